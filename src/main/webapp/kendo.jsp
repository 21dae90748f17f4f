<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- JobController.activeJobs.do puts the poll interval (jobPollInterval, milliseconds) in the request; the next steps are its list, detail, log and operation handlers. --%>
<!DOCTYPE html>
<html>
<head><title>Active jobs</title></head>
<body>
<h1>Active jobs</h1>
<p>The jobs running now: the list, a job's details and logs, and its operations.</p>
<dl>
  <dt>Poll interval (ms)</dt><dd><c:out value="${requestScope.jobPollInterval}"/></dd>
</dl>
<form action="${pageContext.request.contextPath}/performJobOperation.do" method="post">
  <label>jobId <input type="text" name="jobId"/></label>
  <select name="action"><option value="JOB_SUSPEND">Suspend</option><option value="JOB_RESUME">Resume</option><option value="JOB_KILL">Kill</option></select>
  <button type="submit">Apply</button>
</form>
<form action="${pageContext.request.contextPath}/jobList.do" method="get">
  <label>completedJobLookupTime <input type="text" name="completedJobLookupTime"/></label>
  <label>showAnomalous <input type="text" name="showAnomalous" value="0"/></label>
  <button type="submit">List jobs</button>
</form>
<form action="${pageContext.request.contextPath}/jobDetail.do" method="get">
  <label>jobId <input type="text" name="jobId"/></label>
  <label>commcellId <input type="text" name="commcellId"/></label>
  <label>showAttempt <input type="text" name="showAttempt" value="false"/></label>
  <button type="submit">Job details</button>
</form>
<form action="${pageContext.request.contextPath}/getJobLogs.do" method="get">
  <label>jobId <input type="text" name="jobId"/></label>
  <button type="submit">Job logs</button>
</form>
<form action="${pageContext.request.contextPath}/getViewFailedItems.do" method="get">
  <label>jobId <input type="text" name="jobId"/></label>
  <button type="submit">Failed items</button>
</form>
<form action="${pageContext.request.contextPath}/resubmitJobOperation.do" method="post">
  <label>jobId <input type="text" name="jobId"/></label>
  <button type="submit">Resubmit job</button>
</form>
<ul>
  <li><a href="${pageContext.request.contextPath}/getJobsSummary.do">Jobs summary</a></li>
  <li><a href="${pageContext.request.contextPath}/jobs.do">All jobs</a></li>
</ul>
</body>
</html>
