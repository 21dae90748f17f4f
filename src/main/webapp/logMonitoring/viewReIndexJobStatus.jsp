<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LogMonitoringHandler.redirectToAppropriateview (appropriateView) forwards here for viewId 7: the re-index jobs. --%>
<!DOCTYPE html>
<html>
<head><title>Re-index jobs</title></head>
<body>
<h1>Re-index jobs</h1>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Log monitoring</a></p>
</body>
</html>
