<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ReportsScheduleHandler (unsubscribeFromReportSchedule.do, unsubscribeFromReportAlert.do) puts the outcome (status) and its message in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Unsubscribe</title></head>
<body>
<h1>Unsubscribe</h1>
<p class="<c:out value='${requestScope.status}'/>"><c:out value="${requestScope.message}"/></p>
</body>
</html>
