<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The page after login; the auth filter lets only a signed-in session reach it. --%>
<!DOCTYPE html>
<html>
<head><title>Signed in</title></head>
<body>
<p>Signed in.</p>
<p><a href="${pageContext.request.contextPath}/logout.do">Sign out</a></p>
</body>
</html>
