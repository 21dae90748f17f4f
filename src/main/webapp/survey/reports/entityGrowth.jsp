<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- GrowthDashboardHandler's top-n pages (commcellGrowthTopn.do, agentGrowthTopn.do, ...): the chart of the top five entities of the type in the query (entityType), from top5EntityGrowthChart.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Top five: <c:out value="${param.entityType}"/></title></head>
<body>
<h1>Top five: <c:out value="${param.entityType}"/></h1>
<form action="${ctx}/top5EntityGrowthChart.do" method="post">
  <input type="hidden" name="entityType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="entityDisplayType" value="<c:out value='${param.entityType}'/>"/>
  <label>growthType <input type="text" name="growthType" value="0"/></label>
  <label>aggregate <input type="text" name="aggregate" value="2"/></label>
  <button type="submit">Chart</button>
</form>
<p><a href="${ctx}/growthDashboard.do">Growth and Trends</a></p>
</body>
</html>
