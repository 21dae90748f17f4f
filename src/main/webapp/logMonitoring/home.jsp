<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 0 (or none). --%>
<!DOCTYPE html>
<html>
<head><title>Home</title></head>
<body>
<h1>Home</h1>
<ul>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="0"/>   <button type="submit">Home</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="1"/>   <button type="submit">Search</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="2"/>   <button type="submit">Upload</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="3"/>   <button type="submit">Alerts</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="4"/>   <button type="submit">Schedules</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="5"/>   <button type="submit">Dashboard</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="6"/>   <button type="submit">Import dashboard</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="7"/>   <button type="submit">Re-index jobs</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="8"/>   <button type="submit">Dashboards</button> </form></li>
  <li><form action="${pageContext.request.contextPath}/server/appropriateView" method="post">   <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>   <input type="hidden" name="viewId" value="9"/>   <button type="submit">Solutions</button> </form></li>
</ul>
<form action="${pageContext.request.contextPath}/server/dashboardList" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <input type="hidden" name="writeResponseJson" value="true"/>
  <label>pageNo <input type="text" name="pageNo" value="0"/></label>
  <label>limit <input type="text" name="limit" value="20"/></label>
  <label>showMyEntity <input type="text" name="showMyEntity" value="false"/></label>
  <button type="submit">List dashboards</button>
</form>
<form action="${pageContext.request.contextPath}/server/searchList" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value="0"/></label>
  <label>infoLevel <input type="text" name="infoLevel" value=""/></label>
  <button type="submit">List saved searches</button>
</form>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
