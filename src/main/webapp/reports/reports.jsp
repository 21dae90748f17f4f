<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The reports page behind ReportsFilter, which puts the report's enum and unique id (reportEnum, reportUniqId) in the request; getAllReports.do lists the reports. --%>
<!DOCTYPE html>
<html>
<head><title>Reports</title></head>
<body>
<h1>Reports</h1>
<dl>
  <dt>Report</dt><dd><c:out value="${requestScope.reportEnum}"/> <c:out value="${requestScope.reportUniqId}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/getAllReports.do">All reports</a></li>
  <li><a href="${pageContext.request.contextPath}/reports/jobsummary.jsp">Job summary</a></li>
  <li><a href="${pageContext.request.contextPath}/reportSchedules.do">Report schedules</a></li>
</ul>
</body>
</html>
