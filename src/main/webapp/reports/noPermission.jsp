<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ReportsFilter sends a report that the user's capabilities don't allow here. --%>
<!DOCTYPE html>
<html>
<head><title>No permission</title></head>
<body>
<h1>No permission</h1>
<p>You do not have permission to view this report.</p>
<ul>
  <li><a href="${pageContext.request.contextPath}/reports/reports.jsp">Reports</a></li>
</ul>
</body>
</html>
