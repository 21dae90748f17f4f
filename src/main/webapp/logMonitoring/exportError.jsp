<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- initializeApplication or initStats put the failure in the session under ERROR. --%>
<!DOCTYPE html>
<html>
<head><title>Log monitoring error</title></head>
<body>
<h1>Log monitoring error</h1>
<p class="error"><c:out value="${sessionScope.ERROR}"/></p>
<p><a href="${pageContext.request.contextPath}/logMonitoring.do">Back</a></p>
</body>
</html>
