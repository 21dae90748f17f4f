<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The error page: LoginUtils.showFailureStatus and the unknown-client handler put the error (ERROR) in the request; the store filter its server details. --%>
<!DOCTYPE html>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p>The request could not be completed.</p>
<dl>
  <dt>ERROR</dt><dd><c:out value="${requestScope['ERROR']}"/></dd>
  <dt>SERVER_ERROR_DETAILS</dt><dd><c:out value="${requestScope['SERVER_ERROR_DETAILS']}"/></dd>
  <dt>ShareFolderName</dt><dd><c:out value="${requestScope['ShareFolderName']}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/applications/">Applications</a></li>
</ul>
</body>
</html>
