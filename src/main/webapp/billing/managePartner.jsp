<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Manage partners (manage or admin permission): the partners (iAggregator 2), one's details, one saved or deleted, and their contracts. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Manage Partners</title></head>
<body>
<h1>Manage Partners</h1>
<form action="${ctx}/getAggregators.do" method="post"><input type="hidden" name="iAggregator" value="2"/><button type="submit">Partners</button></form>
<form action="${ctx}/getAggregatorDetail.do" method="post">
  <input type="hidden" name="iAggregator" value="2"/>
  <label>groupId <input type="text" name="groupId"/></label>
  <button type="submit">Details</button>
</form>
<form action="${ctx}/saveAggregator.do" method="post">
  <input type="hidden" name="iAggregator" value="2"/>
  <label>aggregator <input type="text" name="aggregator" value='{}'/></label>
  <button type="submit">Save</button>
</form>
<form action="${ctx}/getContractAssociations.do" method="post"><input type="hidden" name="iAggregator" value="2"/><button type="submit">Contracts</button></form>
</body>
</html>
