<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler.foreignCallback puts the login's answer (loginResp), the foreign callback URL, the referrer and the query string in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Signing in</title></head>
<body>
<h1>Signing in</h1>
<dl>
  <dt>Referrer</dt><dd><c:out value="${requestScope.referrerUrl}"/></dd>
</dl>
<form action="<c:out value='${requestScope.foreignCallbackUrlConfig}'/>" method="post">
  <input type="hidden" name="loginResp" value="<c:out value='${requestScope.loginResp}'/>"/>
  <input type="hidden" name="completeQS" value="<c:out value='${requestScope.completeQS}'/>"/>
  <button type="submit">Continue</button>
</form>
</body>
</html>
