<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The auth filter sends a user who must change the password here; changePassword.do takes oldPassword and newPassword (Base64) and isLogoutAllSessions. --%>
<!DOCTYPE html>
<html>
<head><title>Change your password</title></head>
<body>
<h1>Change your password</h1>
<p>Your password must be changed before you go on.</p>
<form action="${pageContext.request.contextPath}/changePassword.do" method="post"
      onsubmit="this.oldPassword.value = btoa(unescape(encodeURIComponent(this.oldPassword.value))); this.newPassword.value = btoa(unescape(encodeURIComponent(this.newPassword.value)))">
  <label>Current password <input type="password" name="oldPassword"/></label>
  <label>New password <input type="password" name="newPassword"/></label>
  <label>Sign out other sessions <input type="checkbox" name="isLogoutAllSessions" value="true"/></label>
  <button type="submit">Change</button>
</form>
</body>
</html>
