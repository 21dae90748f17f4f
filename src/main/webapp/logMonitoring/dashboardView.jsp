<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 5 in system monitoring. --%>
<!DOCTYPE html>
<html>
<head><title>Dashboard</title></head>
<body>
<h1>Dashboard</h1>
<form action="${pageContext.request.contextPath}/server/dashboardList" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <input type="hidden" name="writeResponseJson" value="true"/>
  <label>pageNo <input type="text" name="pageNo" value="0"/></label>
  <label>limit <input type="text" name="limit" value="20"/></label>
  <label>showMyEntity <input type="text" name="showMyEntity" value="false"/></label>
  <button type="submit">List dashboards</button>
</form>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
