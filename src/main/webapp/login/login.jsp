<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The login form: login.do takes username and password (Base64, as the web service wants it). --%>
<!DOCTYPE html>
<html>
<head><title>Sign in</title></head>
<body>
<form method="post" action="${pageContext.request.contextPath}/login.do"
      onsubmit="this.password.value = btoa(unescape(encodeURIComponent(this.password.value)))">
  <p class="error"><c:out value="${LOGIN_MESSAGE}"/></p>
  <p><label>User name <input name="username" autofocus></label></p>
  <p><label>Password <input name="password" type="password"></label></p>
  <p><label><input name="stayLoggedIn" type="checkbox" value="1"> Stay signed in</label></p>
  <p><button type="submit">Sign in</button></p>
</form>
</body>
</html>
