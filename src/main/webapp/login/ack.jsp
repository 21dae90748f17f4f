<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.contact.do puts the acknowledgement (ACK_TITLE, ACK_MESSAGE) in the request. --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.ACK_TITLE}"/></title></head>
<body>
<h1><c:out value="${requestScope.ACK_TITLE}"/></h1>
<dl>
  <dt>Message</dt><dd><c:out value="${requestScope.ACK_MESSAGE}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/login/">Sign in</a></li>
</ul>
</body>
</html>
