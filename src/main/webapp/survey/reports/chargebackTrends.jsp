<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ChargebackTrendsHandler.chargebackTrends.do: the chargeback trends dashboard; its tiles read the top five of each grouping (top5EntityChargebackTrendsChart.do) and open the grouping's pages. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Chargeback Trends</title></head>
<body>
<h1>Chargeback Trends</h1>
<form action="${ctx}/top5EntityChargebackTrendsChart.do" method="post">
  <label>groupBy <input type="text" name="groupBy" value="CommCell"/></label>
  <label>growthType <input type="text" name="growthType" value="0"/></label>
  <label>aggregate <input type="text" name="aggregate" value="2"/></label>
  <label>intervalType <input type="text" name="intervalType" value="3"/></label>
  <label>noOfIntervals <input type="text" name="noOfIntervals" value="12"/></label>
  <label>endDate <input type="text" name="endDate"/></label>
  <button type="submit">Top five</button>
</form>
<ul>
  <li><a href="${ctx}/commcellChargebackTrends.do">CommCells</a> (<a href="${ctx}/commcellChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/clientChargebackTrends.do">Clients</a> (<a href="${ctx}/clientChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/agentChargebackTrends.do">Agents</a> (<a href="${ctx}/agentChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/subclientChargebackTrends.do">Subclients</a> (<a href="${ctx}/subclientChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/storagePolicyChargebackTrends.do">Storage policies</a> (<a href="${ctx}/storagePolicyChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/storagePolicyCopyChargebackTrends.do">Storage policy copies</a> (<a href="${ctx}/storagePolicyCopyChargebackTrendsTopn.do">top five</a>)</li>
  <li><a href="${ctx}/tenantsChargebackTrends.do">Tenants</a> (<a href="${ctx}/tenantsChargebackTrendsTopn.do">top five</a>)</li>
</ul>
</body>
</html>
