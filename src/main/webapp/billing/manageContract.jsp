<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Manage contracts (manage or admin permission, securityPermission): the contracts and currencies, a contract saved
     (its JSON, WebReport Contract), approved or deleted, and its customers associated. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Manage Contracts</title></head>
<body>
<h1>Manage Contracts</h1>
<p>Permission: <c:out value="${requestScope.securityPermission}"/></p>
<form action="${ctx}/getContracts.do" method="post"><button type="submit">Contracts</button></form>
<form action="${ctx}/getCurrencies.do" method="post"><button type="submit">Currencies</button></form>
<form action="${ctx}/saveContract.do" method="post">
  <label>contract <input type="text" name="contract" value='{"contractId":0,"status":0}'/></label>
  <label>option <input type="text" name="option" value="1"/></label>
  <button type="submit">Save</button>
</form>
<form action="${ctx}/setApproveStatus.do" method="post">
  <label>contractId <input type="text" name="contractId"/></label>
  <label>status <input type="text" name="status" value="1"/></label>
  <button type="submit">Approve</button>
</form>
<form action="${ctx}/deleteContract.do" method="post">
  <label>contractId <input type="text" name="contractId"/></label>
  <button type="submit">Delete</button>
</form>
<form action="${ctx}/getNotAssociatedCustomer.do" method="post"><button type="submit">Customers without a contract</button></form>
<form action="${ctx}/addAssociation.do" method="post">
  <label>contractId <input type="text" name="contractId"/></label>
  <label>customerId <input type="text" name="customerId"/></label>
  <label>minimumFee <input type="text" name="minimumFee" value="0"/></label>
  <label>billingType <input type="text" name="billingType" value="1"/></label>
  <label>useAsPO <input type="text" name="useAsPO" value="0"/></label>
  <button type="submit">Associate</button>
</form>
</body>
</html>
