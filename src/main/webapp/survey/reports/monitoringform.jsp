<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SurveyIDFilter: the CommCell ID form of the metrics reports, shown when a report's CommCell ID is not known (the filter's message); showUrl is the report asked for. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Metrics Reports</title></head>
<body>
<h1>Metrics Reports</h1>
<p><c:out value="${sessionScope.message}"/></p>
<form action="${ctx}/survey/reports/dashboard.jsp" method="get">
  <label>CommCell ID <input type="text" name="commcellid"/></label>
  <button type="submit">Show</button>
</form>
</body>
</html>
