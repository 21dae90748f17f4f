<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- StoreClientHandler.activity.do (under /softwarestore/): the store's activity: its updates (checkStoreUpdates.do) and the automatic update setting (getAUConf.do, saveAUConf.do). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Store activity</title></head>
<body>
<h1>Store activity</h1>
<ul>
  <li><a href="${ctx}/checkStoreUpdates.do">Updates</a></li>
  <li><a href="${ctx}/getAUConf.do">Automatic updates</a></li>
</ul>
</body>
</html>
