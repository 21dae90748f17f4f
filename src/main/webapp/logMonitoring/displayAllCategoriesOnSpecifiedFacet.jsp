<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The facet handlers put FACET_LIST in the request, for facetField and facetKeyWord. --%>
<!DOCTYPE html>
<html>
<head><title>Log monitoring</title></head>
<body>
<h1><c:out value="${param.facetDisplayName}"/></h1>
<table>
  <c:forEach var="f" items="${requestScope.FACET_LIST}">
    <tr><td><c:out value="${f}"/></td></tr>
  </c:forEach>
</table>
<form action="${pageContext.request.contextPath}/server/getAllCategoriesOnSpecifiedFacet" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>facetField <input type="text" name="facetField" value="${param.facetField}"/></label>
  <label>facetKeyWord <input type="text" name="facetKeyWord" value="${param.facetKeyWord}"/></label>
  <label>facetDisplayName <input type="text" name="facetDisplayName" value="${param.facetDisplayName}"/></label>
  <label>pageNo <input type="text" name="pageNo" value="0"/></label>
  <label>facetLimit <input type="text" name="facetLimit" value="10"/></label>
  <button type="submit">More</button>
</form>
</body>
</html>
