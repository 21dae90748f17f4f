<%@ page contentType="text/html; charset=UTF-8" %>
<%-- SampleReportHandler.samplereport (cookbook): the parameters the report was sent, one a line (REPORT_DATA, made by
     the handler as "name = value<hr/>" each). --%>
<!DOCTYPE html>
<html>
<head><title>Sample report</title></head>
<body>
<h1>Sample report</h1>
<div id="reportData">${requestScope.REPORT_DATA}</div>
</body>
</html>
