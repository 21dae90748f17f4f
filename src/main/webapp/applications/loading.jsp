<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler.loadApps and the store filter send the browser here while the applications load. --%>
<!DOCTYPE html>
<html>
<head><title>Loading</title></head>
<body>
<h1>Loading</h1>
<p>The applications are being loaded.</p>
<p><a href="${pageContext.request.contextPath}/applications/">Continue</a></p>
</body>
</html>
