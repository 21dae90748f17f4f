<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The auth filter and the login handler send a user whose console type is refused here. --%>
<!DOCTYPE html>
<html>
<head><title>Access restricted</title></head>
<body>
<h1>Access restricted</h1>
<p>This console is not open to your account.</p>
<dl>
  <dt>LOGIN_ID</dt><dd><c:out value="${requestScope['LOGIN_ID']}"/></dd>
  <dt>CONSOLE_TYPE</dt><dd><c:out value="${requestScope['CONSOLE_TYPE']}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/logout.do">Sign out</a></li>
</ul>
</body>
</html>
