<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The applications page, where a signed-in user lands; the auth filter lets only a signed-in session reach it. --%>
<!DOCTYPE html>
<html>
<head><title>Signed in</title></head>
<body>
<p>Signed in as <c:out value="${sessionScope.LOGIN_TOKEN_INFO.userName}"/>.</p>
<p><a href="${pageContext.request.contextPath}/logout.do">Sign out</a></p>
</body>
</html>
