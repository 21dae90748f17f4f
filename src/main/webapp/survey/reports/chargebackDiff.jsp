<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ChargebackTrendsHandler.chargebackDiff.do: the chargeback of a grouping on two dates side by side (chargebackDiffTableData.do), the grouping, filters and dates in the query (groupBy, entityType, entityId, entityName, intervalType, startDate, date1, date2, endDate). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Chargeback Difference: <c:out value="${param.groupBy}"/></title></head>
<body>
<h1>Chargeback Difference: <c:out value="${param.groupBy}"/></h1>
<form action="${ctx}/chargebackDiffTableData.do" method="post">
  <label>groupBy <input type="text" name="groupBy" value="<c:out value='${param.groupBy}'/>"/></label>
  <input type="hidden" name="entityType" value="<c:out value='${param.entityType}'/>"/>
  <input type="hidden" name="entityId" value="<c:out value='${param.entityId}'/>"/>
  <input type="hidden" name="intervalType" value="<c:out value='${param.intervalType}'/>"/>
  <label>date1 <input type="text" name="date1" value="<c:out value='${param.date1}'/>"/></label>
  <label>date2 <input type="text" name="date2" value="<c:out value='${param.date2}'/>"/></label>
  <button type="submit">Compare</button>
</form>
<p><a href="${ctx}/chargebackTrends.do">Chargeback Trends</a></p>
</body>
</html>
