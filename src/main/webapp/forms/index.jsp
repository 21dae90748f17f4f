<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- WorkflowHandler.form.do, tableForm.do: the workflow forms; a workflow's form comes from retrieveForm.do (workflowName), is started with startForm.do, the open actions from openActionsCount.do; onSuccessURL, onFailureURL, backURL and reqFromOutsideForms as the handler checked them. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Forms</title></head>
<body>
<h1>Forms</h1>
<form action="${ctx}/retrieveForm.do" method="post">
  <label>Workflow <input type="text" name="workflowName"/></label>
  <button type="submit">Open</button>
</form>
<form action="${ctx}/openActionsCount.do" method="post"><button type="submit">Open actions</button></form>
<c:if test="${not empty backURL}"><p><a href="<c:out value='${backURL}'/>">Back</a></p></c:if>
<c:if test="${not empty onSuccessURL}"><p>On success: <c:out value="${onSuccessURL}"/></p></c:if>
<c:if test="${not empty onFailureURL}"><p>On failure: <c:out value="${onFailureURL}"/></p></c:if>
</body>
</html>
