<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.reportView.do: a report by its name or id, in the report viewer. --%>
<!DOCTYPE html>
<html>
<head><title>Report</title></head>
<body>
<h1>Report <c:out value="${empty param.reportName ? param.name : param.reportName}"/></h1>
<dl>
  <dt>Report id</dt><dd><c:out value="${param.reportId}"/></dd>
  <dt>Application</dt><dd><c:out value="${param.app}"/></dd>
</dl>
</body>
</html>
