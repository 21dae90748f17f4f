<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The job summary report: its filters go as JSON (json) to the report handler (server/report, type jobsummary), which answers the chart and tables. --%>
<!DOCTYPE html>
<html>
<head><title>Job summary</title></head>
<body>
<h1>Job summary</h1>
<form action="${pageContext.request.contextPath}/server/report" method="post">
  <input type="hidden" name="type" value="jobsummary"/>
  <label>json <textarea name="json" rows="4" cols="80">{"jobStatus":["all"],"clientFilter":["all"],"operationType":["opBackup"],"groupBy":"Client","timeFrameType":"Relative","frequency":"Daily","lastN":7}</textarea></label>
  <button type="submit">Run</button>
</form>
</body>
</html>
