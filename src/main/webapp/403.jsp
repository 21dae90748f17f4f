<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The auth and reports filters send a request the user may not make here. --%>
<!DOCTYPE html>
<html>
<head><title>Not allowed</title></head>
<body>
<h1>Not allowed</h1>
<p>You are not allowed to open this page.</p>
<ul>
  <li><a href="${pageContext.request.contextPath}/applications/">Applications</a></li>
</ul>
</body>
</html>
