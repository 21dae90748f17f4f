<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler.samlResponse and SAMLHandler put the master CommCell's URL (masterURL) and the SAML response or request, relay state and app key in the request: the form posts them there. --%>
<!DOCTYPE html>
<html>
<head><title>Signing in</title></head>
<body>
<h1>Signing in</h1>
<form id="post" action="<c:out value='${requestScope.masterURL}'/>" method="post">
  <input type="hidden" name="SAMLResponse" value="<c:out value='${requestScope.SAMLResponse}'/>"/>
  <input type="hidden" name="SAMLRequest" value="<c:out value='${requestScope.SAMLRequest}'/>"/>
  <input type="hidden" name="RelayState" value="<c:out value='${requestScope.RelayState}'/>"/>
  <input type="hidden" name="samlAppKey" value="<c:out value='${requestScope.samlAppKey}'/>"/>
  <input type="hidden" name="spURL" value="<c:out value='${requestScope.spURL}'/>"/>
  <input type="hidden" name="isLogoutReq" value="<c:out value='${requestScope.isLogoutReq}'/>"/>
  <button type="submit">Continue</button>
</form>
</body>
</html>
