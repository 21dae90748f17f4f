<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- Where a handler or filter sends a request for a page or item that is not there (forwardTo /404.jsp). --%>
<!DOCTYPE html>
<html>
<head><title>Not found</title></head>
<body>
<h1>Not found</h1>
<p>The page asked for is not here.</p>
<ul>
  <li><a href="${pageContext.request.contextPath}/applications/">Applications</a></li>
</ul>
</body>
</html>
