<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ReportsScheduleHandler.newReportEmail.do puts the output formats (reportFormat) in the request: a report mailed once. --%>
<!DOCTYPE html>
<html>
<head><title>E-mail report</title></head>
<body>
<h1>E-mail report</h1>
<form action="${pageContext.request.contextPath}/addReportSchedule.do" method="post">
  <c:forEach var="f" items="${requestScope.reportFormat}">
    <label><input type="radio" name="exportType" value="${f.value}" ${f.checked ? 'checked' : ''}/><c:out value="${f.title}"/></label>
  </c:forEach>
  <label>emails <input type="text" name="emails"/></label>
  <input type="hidden" name="reportUrl" value="<c:out value='${param.reportUrl}'/>"/>
  <input type="hidden" name="reportEnum" value="<c:out value='${param.reportEnum}'/>"/>
  <input type="hidden" name="reportUniqId" value="<c:out value='${param.reportUniqId}'/>"/>
  <button type="submit">Send</button>
</form>
</body>
</html>
