<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The readiness filter answers with this page until the web server has started. --%>
<!DOCTYPE html>
<html>
<head><title>Starting</title></head>
<body>
<h1>Starting</h1>
<p>The web server is still starting; try again in a moment.</p>
<p><a href="${pageContext.request.contextPath}/">Try again</a></p>
</body>
</html>
