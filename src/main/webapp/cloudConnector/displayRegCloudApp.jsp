<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CloudConnectorHandler.showCloudApps.do: the registered OAuth applications (CC_APPLICATIONS, the reply's error code APP_PAGE_RESPONSE); an application is added with addCloudApp.do and removed with removeCloudApp.do; getAppRegInstruction tells how to register one. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Cloud applications</title></head>
<body>
<h1>Cloud applications</h1>
<p>Reply: <c:out value="${APP_PAGE_RESPONSE}"/></p>
<ul>
<c:forEach var="a" items="${CC_APPLICATIONS.oauthApplications}">
  <li><c:out value="${a}"/></li>
</c:forEach>
</ul>
<form action="${ctx}/addCloudApp.do" method="post">
  <label>Provider <input type="text" name="providerId"/></label>
  <label>Application id <input type="text" name="appId"/></label>
  <label>Secret <input type="password" name="appSecret"/></label>
  <button type="submit">Add</button>
</form>
<form action="${ctx}/removeCloudApp.do" method="post">
  <label>Provider <input type="text" name="providerId"/></label>
  <button type="submit">Remove</button>
</form>
<form action="${ctx}/getAppRegInstruction" method="get">
  <label>Provider <input type="text" name="providerId"/></label>
  <button type="submit">How to register</button>
</form>
</body>
</html>
