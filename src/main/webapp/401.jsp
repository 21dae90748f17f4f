<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.authError.do sends a request without a session here. --%>
<!DOCTYPE html>
<html>
<head><title>Not signed in</title></head>
<body>
<h1>Not signed in</h1>
<p>This needs a signed-in session.</p>
<ul>
  <li><a href="${pageContext.request.contextPath}/login/">Sign in</a></li>
</ul>
</body>
</html>
