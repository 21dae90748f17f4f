<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ConfigServlet (GET /JiveEsf/Config): the collaboration platform's add-on signs in to this CommCell; the POST to /JiveEsf/Config (signed by the platform) stores the account for its tenant. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Connect to the CommCell</title></head>
<body>
<h1>Connect to the CommCell</h1>
<form action="${ctx}/JiveEsf/Config" method="post">
  <label>User name <input type="text" name="username"/></label>
  <label>Password <input type="password" name="password"/></label>
  <label>Web service endpoint <input type="text" name="endpoint"/></label>
  <label>Service URL <input type="text" name="serviceUrl"/></label>
  <button type="submit">Connect</button>
</form>
</body>
</html>
