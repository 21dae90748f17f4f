<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Where the analytics filters send a user who may not see the application or the site asked for. --%>
<!DOCTYPE html>
<html>
<head><title>No permission</title></head>
<body>
<h1>No permission</h1>
<p>You do not have permission to view this page.</p>
</body>
</html>
