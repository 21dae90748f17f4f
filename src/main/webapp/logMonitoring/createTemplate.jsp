<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- showColumnInfoToCreateTemplate puts HTML and NOOFHEADERS in the request. --%>
<!DOCTYPE html>
<html>
<head><title>New template</title></head>
<body>
<h1>New template</h1>
<p>Columns: <c:out value="${requestScope.NOOFHEADERS}"/></p>
<div><c:out value="${requestScope.HTML}" escapeXml="false"/></div>
</body>
</html>
