<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ChargebackTrendsHandler's grouping pages: the chart of the grouping's top five entities (entityChargebackTrendsChart.do), the grouping and its filters in the query (groupBy, entityType, entityId, entityName, intervalType, endDate); chargebackDiff.do compares two dates. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Chargeback Trends: <c:out value="${param.groupBy}"/></title></head>
<body>
<h1>Chargeback Trends: <c:out value="${param.groupBy}"/></h1>
<form action="${ctx}/entityChargebackTrendsChart.do" method="post">
  <input type="hidden" name="groupBy" value="<c:out value='${param.groupBy}'/>"/>
  <input type="hidden" name="entityType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="entityId" value="<c:out value='${param.entityId}'/>"/>
  <input type="hidden" name="intervalType" value="<c:out value='${param.intervalType}'/>"/>
  <input type="hidden" name="endDate" value="<c:out value='${param.endDate}'/>"/>
  <label>growthType <input type="text" name="growthType" value="0"/></label>
  <label>aggregate <input type="text" name="aggregate" value="1"/></label>
  <label>noOfIntervals <input type="text" name="noOfIntervals" value="12"/></label>
  <button type="submit">Chart</button>
</form>
<form action="${ctx}/chargebackDiff.do" method="get">
  <input type="hidden" name="groupBy" value="<c:out value='${param.groupBy}'/>"/>
  <label>date1 <input type="text" name="date1"/></label>
  <label>date2 <input type="text" name="date2"/></label>
  <button type="submit">Compare two dates</button>
</form>
<p><a href="${ctx}/chargebackTrends.do">Chargeback Trends</a></p>
</body>
</html>
