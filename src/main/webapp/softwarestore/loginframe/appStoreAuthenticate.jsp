<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- AppStoreClientFilter, StoreContextFilter: the store needs a login first (appstoreLogin.do: username and password, or autoLogin with the CommCell's details); storeAutoLoginDisabled, storeAutoChecksTurnedOff, storeAutoUpdateEnabled and SERVER_ERROR_DETAILS as the filters set them. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Store login</title></head>
<body>
<h1>Store login</h1>
<c:if test="${not empty SERVER_ERROR_DETAILS}"><p><c:out value="${SERVER_ERROR_DETAILS}"/></p></c:if>
<form action="${ctx}/appstoreLogin.do" method="post">
  <label>User name <input type="text" name="username"/></label>
  <label>Password <input type="password" name="password"/></label>
  <button type="submit">Log in</button>
</form>
<c:if test="${storeAutoLoginDisabled != true}">
<form action="${ctx}/appstoreLogin.do" method="post">
  <input type="hidden" name="autoLogin" value="true"/>
  <button type="submit">Log in with the CommCell</button>
</form>
</c:if>
</body>
</html>
