<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Where UtilHandler sends a request while the web server is in maintenance mode. --%>
<!DOCTYPE html>
<html>
<head><title>Maintenance</title></head>
<body>
<h1>Maintenance</h1>
<p>The web server is in maintenance mode; try again later.</p>
</body>
</html>
