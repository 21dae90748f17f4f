<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 3: the alerts of saved searches. --%>
<!DOCTYPE html>
<html>
<head><title>Alerts</title></head>
<body>
<h1>Alerts</h1>
<form action="${pageContext.request.contextPath}/server/deleteAlertFromSearch" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <label>alertId <input type="text" name="alertId" value=""/></label>
  <button type="submit">Delete alert</button>
</form>
<form action="${pageContext.request.contextPath}/server/modifyAlertFromSearch" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <label>alertId <input type="text" name="alertId" value=""/></label>
  <button type="submit">Modify alert</button>
</form>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
