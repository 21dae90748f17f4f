<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.report.do: the reports application opens on the session's default report (the app's report of that name). --%>
<!DOCTYPE html>
<html>
<head><title>Reports</title></head>
<body>
<h1>Reports</h1>
<p>Report: <c:out value="${param.name}"/> (<c:out value="${param.app}"/>)</p>
<p><a href="<c:url value='/reportView.do'><c:param name='name' value='${param.name}'/><c:param name='app' value='${param.app}'/></c:url>">View the report</a></p>
</body>
</html>
