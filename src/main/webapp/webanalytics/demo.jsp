<%@ page contentType="text/html; charset=UTF-8" %>
<%-- RegistrationHandler.isAnalyticsEngineEnabled sends here when no analytics engine is enabled: the media agents
     that can hold one (getMediaAgents) and the form that enables it (enableAnalyticsEngine). --%>
<!DOCTYPE html>
<html>
<head><title>Web analytics</title></head>
<body>
<h1>Web analytics</h1>
<p>No analytics engine is enabled.</p>
<p><a href="${pageContext.request.contextPath}/server/getMediaAgents">Media agents</a></p>
<form method="post" action="${pageContext.request.contextPath}/server/enableAnalyticsEngine">
  <label>Media agent <input name="data"></label> <button type="submit">Enable the analytics engine</button>
</form>
</body>
</html>
