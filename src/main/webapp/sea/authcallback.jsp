<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DataSourceHandler.authcallback.do: where a data source's authorization returns (its code and state in the query). --%>
<!DOCTYPE html>
<html>
<head><title>Authorization</title></head>
<body>
<h1>Authorization</h1>
<p>Code: <c:out value="${param.code}"/></p>
<p>State: <c:out value="${param.state}"/></p>
<c:if test="${not empty param.error}"><p>Error: <c:out value="${param.error}"/></p></c:if>
</body>
</html>
