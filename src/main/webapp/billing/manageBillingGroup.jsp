<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Manage billing groups (admin permission): the groups, a group's details, a group saved (its JSON) or deleted. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Manage Billing Groups</title></head>
<body>
<h1>Manage Billing Groups</h1>
<form action="${ctx}/getBillingGroups.do" method="post"><button type="submit">Billing groups</button></form>
<form action="${ctx}/getBillingGroupDetail.do" method="post">
  <label>groupId <input type="text" name="groupId"/></label>
  <button type="submit">Details</button>
</form>
<form action="${ctx}/saveBillingGroup.do" method="post">
  <label>billingGroup <input type="text" name="billingGroup" value='{}'/></label>
  <label>option <input type="text" name="option" value="1"/></label>
  <button type="submit">Save</button>
</form>
<form action="${ctx}/deleteBillingGroupEntity.do" method="post">
  <label>groupId <input type="text" name="groupId"/></label>
  <button type="submit">Delete</button>
</form>
</body>
</html>
