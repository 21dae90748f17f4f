<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ProfileHandler.profileTask.do: a task of the customer profile (taskId, and ccGroupId or companyId in the query); its details come from getProfileTaskInfo.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Profile Task <c:out value="${param.taskId}"/></title></head>
<body>
<h1>Profile Task <c:out value="${param.taskId}"/></h1>
<form action="${ctx}/getProfileTaskInfo.do" method="get">
  <input type="hidden" name="taskId" value="<c:out value='${param.taskId}'/>"/>
  <input type="hidden" name="ccGroupId" value="<c:out value='${param.ccGroupId}'/>"/>
  <input type="hidden" name="companyId" value="<c:out value='${param.companyId}'/>"/>
  <button type="submit">Task details</button>
</form>
</body>
</html>
