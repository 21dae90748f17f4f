<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- retrieveCountOnSpecifiedFacet and retrieveCountOnKeyFacet put FACET_LIST in the request. --%>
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
</body>
</html>
