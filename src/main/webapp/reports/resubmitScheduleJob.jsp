<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ReportsScheduleHandler.resubmitReportSchedule.do: runs a schedule again (reportBatchSchedules.do, operation RUN). --%>
<!DOCTYPE html>
<html>
<head><title>Run the schedule again</title></head>
<body>
<h1>Run the schedule again</h1>
<form action="${pageContext.request.contextPath}/reportBatchSchedules.do" method="post">
  <input type="hidden" name="taskIds[]" value="<c:out value='${param.taskId}'/>"/>
  <input type="hidden" name="operation" value="RUN"/>
  <button type="submit">Run now</button>
</form>
</body>
</html>
