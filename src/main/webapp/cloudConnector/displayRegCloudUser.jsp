<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CloudConnectorHandler.initCloudConnectorApp.do: the user's cloud connector accounts (CC_ENTITY_INFO), the services the CommCell enables (CC_USER_SERVICES, in the session), each signed in through invokeOauthDance.do and removed with removeCloudConnectorUser.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Cloud accounts</title></head>
<body>
<h1>Cloud accounts</h1>
<p>Reply: <c:out value="${USER_PAGE_RESPONSE.errorCode}"/></p>
<p>Services enabled: <c:out value="${CC_ENTITY_INFO.accountsEnabled}"/></p>
<ul>
<c:forEach var="s" items="${CC_USER_SERVICES}">
  <li><c:out value="${s.providerName}"/> (<a href="${ctx}/<c:out value='${s.providerURL}'/>">sign in</a>)</li>
</c:forEach>
</ul>
<form action="${ctx}/removeCloudConnectorUser.do" method="post">
  <label>Provider <input type="text" name="providerId"/></label>
  <button type="submit">Remove</button>
</form>
<form action="${ctx}/showCloudApps.do" method="post"><button type="submit">Applications</button></form>
</body>
</html>
