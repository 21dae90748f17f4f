<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ContainerHandler.getcontainerpage.do?page=createcontainer.jsp: a new container from a template (containers.do?isTemplate=true lists them) in a pool (containerPools.do), made by createContainer.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>New container</title></head>
<body>
<h1>New container</h1>
<p><a href="${ctx}/containers.do?isTemplate=true">Templates</a> | <a href="${ctx}/containerPools.do">Pools</a> | <a href="${ctx}/containerList.do">Containers</a></p>
<form action="${ctx}/createContainer.do" method="post">
  <label>Template GUID <input type="text" name="selectedTemplateGUID"/></label>
  <label>Template name <input type="text" name="selectedTemplateName"/></label>
  <label>Pool <input type="text" name="vmPool"/></label>
  <button type="submit">Create</button>
</form>
</body>
</html>
