<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Manage aggregators (manage or admin permission): the aggregators (iAggregator 1), one's details, one saved or deleted, and their contracts. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Manage Aggregators</title></head>
<body>
<h1>Manage Aggregators</h1>
<form action="${ctx}/getAggregators.do" method="post"><input type="hidden" name="iAggregator" value="1"/><button type="submit">Aggregators</button></form>
<form action="${ctx}/getAggregatorDetail.do" method="post">
  <input type="hidden" name="iAggregator" value="1"/>
  <label>groupId <input type="text" name="groupId"/></label>
  <button type="submit">Details</button>
</form>
<form action="${ctx}/saveAggregator.do" method="post">
  <input type="hidden" name="iAggregator" value="1"/>
  <label>aggregator <input type="text" name="aggregator" value='{}'/></label>
  <button type="submit">Save</button>
</form>
<form action="${ctx}/getContractAssociations.do" method="post"><input type="hidden" name="iAggregator" value="1"/><button type="submit">Contracts</button></form>
</body>
</html>
