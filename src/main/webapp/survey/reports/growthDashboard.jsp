<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- GrowthDashboardHandler.growthDashboard.do: the growth dashboard; its tiles read the top five of each entity type (top5EntityGrowthChart.do) and open the entity pages. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Growth and Trends</title></head>
<body>
<h1>Growth and Trends</h1>
<form action="${ctx}/top5EntityGrowthChart.do" method="post">
  <label>entityType <input type="text" name="entityType" value="CommCell"/></label>
  <label>entityDisplayType <input type="text" name="entityDisplayType" value="CommCell"/></label>
  <label>growthType <input type="text" name="growthType" value="0"/></label>
  <label>aggregate <input type="text" name="aggregate" value="2"/></label>
  <label>ccGroupId <input type="text" name="ccGroupId" value="${param.ccGroupId}"/></label>
  <label>ccId <input type="text" name="ccId" value="${param.ccId}"/></label>
  <button type="submit">Top five</button>
</form>
<ul>
  <li><a href="${ctx}/commcellGrowth.do">CommCells</a> (<a href="${ctx}/commcellGrowthTopn.do">top five</a>)</li>
  <li><a href="${ctx}/agentGrowth.do">Agents</a> (<a href="${ctx}/agentGrowthTopn.do">top five</a>)</li>
  <li><a href="${ctx}/clientGroupGrowth.do">Client groups</a> (<a href="${ctx}/clientGroupGrowthTopn.do">top five</a>)</li>
  <li><a href="${ctx}/diskLibraryGrowth.do">Disk libraries</a> (<a href="${ctx}/diskLibraryGrowthTopn.do">top five</a>)</li>
  <li><a href="${ctx}/cloudLibraryGrowth.do">Cloud libraries</a> (<a href="${ctx}/cloudLibraryGrowthTopn.do">top five</a>)</li>
  <li><a href="${ctx}/capacityGrowth.do">Capacity licence usage</a></li>
  <li><a href="${ctx}/capacityByApplicationGrowth.do">Capacity by application</a></li>
  <li><a href="${ctx}/clientsCount.do">Number of clients</a></li>
  <li><a href="${ctx}/commcellDedupeSavings.do">Deduplication savings</a></li>
</ul>
</body>
</html>
