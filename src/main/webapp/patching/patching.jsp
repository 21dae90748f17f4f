<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- PatchingStatusServlet (/patching) puts the patching service's answer (PatchingStatus: each node's install status) and whether the user is an admin (IsAdminUser) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Updates being installed</title></head>
<body>
<h1>Updates being installed</h1>
<p>The CommServe is being updated; the pages come back when it is done.</p>
<dl>
  <dt>Admin user</dt><dd><c:out value="${requestScope.IsAdminUser}"/></dd>
</dl>
<table>
  <tr><th>Client</th><th>Status</th><th>Phase</th><th>Percent</th><th>Packages</th></tr>
  <c:forEach var="node" items="${requestScope.PatchingStatus.info}">
  <tr><td><c:out value="${node.clientName}"/></td><td><c:out value="${node.installStatus}"/></td><td><c:out value="${node.installPhase}"/></td><td><c:out value="${node.installPercentage}"/></td><td><c:out value="${node.installedPackages}"/></td></tr>
  </c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/patching?ref=${pageContext.request.contextPath}/">Check again</a></p>
</body>
</html>
