<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 1: the saved searches (searchList) and a search run over the log lines (getSearchResult). --%>
<!DOCTYPE html>
<html>
<head><title>Search</title></head>
<body>
<h1>Search</h1>
<form action="${pageContext.request.contextPath}/server/searchList" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value="0"/></label>
  <label>infoLevel <input type="text" name="infoLevel" value=""/></label>
  <button type="submit">List saved searches</button>
</form>
<form action="${pageContext.request.contextPath}/server/getSearchResult" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <label>q <input type="text" name="q" value="*"/></label>
  <label>start <input type="text" name="start" value="0"/></label>
  <label>length <input type="text" name="length" value="50"/></label>
  <label>highlightField <input type="text" name="highlightField" value=""/></label>
  <button type="submit">Run search</button>
</form>
<form action="${pageContext.request.contextPath}/server/lmSavedSearchDetails" method="get">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <button type="submit">Search details</button>
</form>
<form action="${pageContext.request.contextPath}/server/getSimilarLines" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>noOfRows <input type="text" name="noOfRows" value="10"/></label>
  <label>pageNo <input type="text" name="pageNo" value="0"/></label>
  <button type="submit">Similar lines</button>
</form>
<form action="${pageContext.request.contextPath}/server/stopLMSearch" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <button type="submit">Stop search</button>
</form>
<form action="${pageContext.request.contextPath}/server/deleteSearchResult" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>searchId <input type="text" name="searchId" value=""/></label>
  <button type="submit">Delete search result</button>
</form>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
