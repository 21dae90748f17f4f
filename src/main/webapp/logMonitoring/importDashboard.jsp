<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 6: the application dashboards to import. --%>
<!DOCTYPE html>
<html>
<head><title>Import dashboard</title></head>
<body>
<h1>Import dashboard</h1>
<form action="${pageContext.request.contextPath}/server/addImportDashboard" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>dashboardId <input type="text" name="dashboardId" value=""/></label>
  <button type="submit">Import</button>
</form>
<form action="${pageContext.request.contextPath}/server/restoreToPrecookedDashboard" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>dashboardId <input type="text" name="dashboardId" value=""/></label>
  <button type="submit">Restore</button>
</form>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
