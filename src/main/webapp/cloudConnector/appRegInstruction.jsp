<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CloudConnectorHandler.getAppRegInstruction?providerId=N: how to register an application with that provider, then add it with addCloudApp.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Registering an application</title></head>
<body>
<h1>Registering an application</h1>
<p>Provider: <c:out value="${providerId}"/></p>
<form action="${ctx}/addCloudApp.do" method="post">
  <input type="hidden" name="providerId" value="<c:out value='${providerId}'/>"/>
  <label>Application id <input type="text" name="appId"/></label>
  <label>Secret <input type="password" name="appSecret"/></label>
  <button type="submit">Add</button>
</form>
</body>
</html>
