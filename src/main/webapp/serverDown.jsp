<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Where the handlers send a request when the web service is down (specialErrors.do, the store filter). --%>
<!DOCTYPE html>
<html>
<head><title>Server not reachable</title></head>
<body>
<h1>Server not reachable</h1>
<p>The web service does not answer now.</p>
<dl>
  <dt>SERVER_ERROR_DETAILS</dt><dd><c:out value="${requestScope['SERVER_ERROR_DETAILS']}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/applications/">Applications</a></li>
</ul>
</body>
</html>
