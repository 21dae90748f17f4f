<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.publicLink.do puts whether the link is public (publicMode) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Public link</title></head>
<body>
<h1>Public link</h1>
<dl>
  <dt>Public mode</dt><dd><c:out value="${requestScope.publicMode}"/></dd>
</dl>
<form action="${pageContext.request.contextPath}/publicLink.do" method="get">
  <label>path <input type="text" name="path"/></label>
  <button type="submit">Open</button>
</form>
</body>
</html>
