<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Billing: the contracts and the customers associated with them (getContracts.do, getContractAssociations.do), for the
     user's billing permission (securityPermission, set by ContractManagementFilter); customerId in the query picks a customer. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Billing</title></head>
<body>
<h1>Billing</h1>
<p>Permission: <c:out value="${requestScope.securityPermission}"/></p>
<form action="${ctx}/getContracts.do" method="post"><button type="submit">Contracts</button></form>
<form action="${ctx}/getContractAssociations.do" method="post">
  <label>iAggregator <input type="text" name="iAggregator" value="0"/></label>
  <button type="submit">Associations</button>
</form>
<form action="${ctx}/getContract.do" method="post">
  <label>contractId <input type="text" name="contractId" value="<c:out value='${param.customerId}'/>"/></label>
  <button type="submit">Contract</button>
</form>
<ul>
  <li><a href="${ctx}/billing/manageContract.jsp">Contracts</a></li>
  <li><a href="${ctx}/billing/manageBillingGroup.jsp">Billing groups</a></li>
  <li><a href="${ctx}/billing/manageAggregator.jsp">Aggregators</a></li>
  <li><a href="${ctx}/billing/managePartner.jsp">Partners</a></li>
</ul>
</body>
</html>
