<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Where LoginUtils sends the browser after signing out. --%>
<!DOCTYPE html>
<html>
<head><title>Signed out</title></head>
<body>
<h1>Signed out</h1>
<p>You are signed out.</p>
<ul>
  <li><a href="${pageContext.request.contextPath}/login/">Sign in again</a></li>
</ul>
</body>
</html>
