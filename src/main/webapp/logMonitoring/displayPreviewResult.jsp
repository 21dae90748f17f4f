<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- retrieveSimilarLines (getSimilarLines) puts PREVIEW_RESULT_INFO and SL_RESULT in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Similar lines</title></head>
<body>
<h1>Similar lines</h1>
<pre><c:out value="${requestScope.PREVIEW_RESULT_INFO}"/></pre>
<form action="${pageContext.request.contextPath}/server/getSimilarLines" method="post">
  <input type="hidden" name="currentMonitoringApplication" value="${empty requestScope.MONITORING_APP ? (empty param.currentMonitoringApplication ? 'LOG_MONITORING' : param.currentMonitoringApplication) : requestScope.MONITORING_APP}"/>
  <label>noOfRows <input type="text" name="noOfRows" value="${param.noOfRows}"/></label>
  <label>pageNo <input type="text" name="pageNo" value="${param.pageNo + 1}"/></label>
  <button type="submit">Next page</button>
</form>
</body>
</html>
