<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- share puts ENTITYID, ENTITYNAME and ENTITYTYPE in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Share</title></head>
<body>
<h1>Share</h1>
<dl>
  <dt>Id</dt><dd><c:out value="${requestScope.ENTITYID}"/></dd>
  <dt>Name</dt><dd><c:out value="${requestScope.ENTITYNAME}"/></dd>
  <dt>Type</dt><dd><c:out value="${requestScope.ENTITYTYPE}"/></dd>
</dl>
<form action="${pageContext.request.contextPath}/shareSavedSearch.do" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <input type="hidden" name="entityId" value="${requestScope.ENTITYID}"/>
  <input type="hidden" name="entityType" value="${requestScope.ENTITYTYPE}"/>
  <label>userName <input type="text" name="userName" value=""/></label>
  <button type="submit">Share</button>
</form>
</body>
</html>
