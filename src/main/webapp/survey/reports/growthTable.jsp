<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- GrowthDashboardHandler's entity pages (commcellGrowth.do, agentGrowth.do, capacityGrowth.do, commcellDedupeSavings.do, clientsCount.do, ...):
     the growth of one entity type, in the query: entityType, isCapacityType, or isDedupe with commUniId, entityId, groupBy,
     isFullBackup, intervalType, numOfInterval, or isClientsCount. The table's rows come from entityGrowthTable.do, the chart of
     chosen entities from entityGrowthChart.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="growthType" value="${param.isDedupe == 'true' ? 5 : (param.isClientsCount == 'true' ? 6 : (param.isCapacityType == 'true' ? 2 : 0))}"/>
<!DOCTYPE html>
<html>
<head><title>Growth: <c:out value="${param.entityType}"/></title></head>
<body>
<h1>Growth: <c:out value="${param.entityType}"/></h1>
<form action="${ctx}/entityGrowthTable.do" method="post">
  <input type="hidden" name="entityType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="entityDisplayType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="groupBy" value="<c:out value='${param.groupBy}'/>"/>
  <input type="hidden" name="entityId" value="<c:out value='${param.entityId}'/>"/>
  <input type="hidden" name="ccId" value="<c:out value='${param.commUniId}'/>"/>
  <input type="hidden" name="isFullBackup" value="<c:out value='${param.isFullBackup}'/>"/>
  <input type="hidden" name="intervalType" value="<c:out value='${param.intervalType}'/>"/>
  <input type="hidden" name="numOfInterval" value="<c:out value='${param.numOfInterval}'/>"/>
  <label>growthType <input type="text" name="growthType" value="${growthType}"/></label>
  <label>aggregate <input type="text" name="aggregate" value="1"/></label>
  <button type="submit">Table</button>
</form>
<form action="${ctx}/entityGrowthChart.do" method="post">
  <input type="hidden" name="entityType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="entityDisplayType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="growthType" value="${growthType}"/>
  <label>entityNames[] <input type="text" name="entityNames[]"/></label>
  <label>aggregate <input type="text" name="aggregate" value="1"/></label>
  <button type="submit">Chart</button>
</form>
<p><a href="${ctx}/growthDashboard.do">Growth and Trends</a></p>
</body>
</html>
