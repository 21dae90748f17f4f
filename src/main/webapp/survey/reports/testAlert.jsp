<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ExportHandler.testAlert.do puts the exported report (results), the alert's criteria, the report's name and its table (gridId) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Test alert</title></head>
<body>
<h1>Test alert: <c:out value="${requestScope.reportName}"/></h1>
<dl>
  <dt>Criteria</dt><dd><c:out value="${requestScope.criteria}"/></dd>
  <dt>Table</dt><dd><c:out value="${requestScope.gridId}"/></dd>
</dl>
<div><c:out value="${requestScope.results}" escapeXml="false"/></div>
</body>
</html>
