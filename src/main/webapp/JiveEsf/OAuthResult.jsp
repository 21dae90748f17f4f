<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ConfigServlet (GET /JiveEsf/Config/oauth?code=C&state=TENANT): the outcome of the platform's authorization for the object store. --%>
<!DOCTYPE html>
<html>
<head><title>Authorization</title></head>
<body>
<h1>Authorization</h1>
<p><c:out value="${message}"/></p>
</body>
</html>
