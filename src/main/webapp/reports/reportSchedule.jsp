<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ReportsScheduleHandler (newReportSchedule.do, editReportSchedule.do) puts the schedule (SCHEDULE, SCHEDULE_JSON), the frequencies (SCHEDULE_FREQTYPE), the output formats (reportFormat), the e-mail types (emailTypes), the locales (availableLocales), the time zones (timeZonesList) and networkShareEnabled in the request; addReportSchedule.do and modifyReportSchedule.do take the form. --%>
<!DOCTYPE html>
<html>
<head><title>Report schedule</title></head>
<body>
<h1>Report schedule</h1>
<form action="${pageContext.request.contextPath}/${empty param.taskId ? 'addReportSchedule.do' : 'modifyReportSchedule.do'}" method="post">
  <input type="hidden" name="taskId" value="<c:out value='${param.taskId}'/>"/>
  <label>description <input type="text" name="description"/></label>
  <c:forEach var="f" items="${requestScope.SCHEDULE_FREQTYPE}">
    <label><input type="radio" name="freqType" value="${f.value}" ${f.checked ? 'checked' : ''}/><c:out value="${f.title}"/></label>
  </c:forEach>
  <label>activeStartTime <input type="text" name="activeStartTime" value="09:00"/></label>
  <c:forEach var="f" items="${requestScope.reportFormat}">
    <label><input type="radio" name="exportType" value="${f.value}" ${f.checked ? 'checked' : ''}/><c:out value="${f.title}"/></label>
  </c:forEach>
  <label>emails <input type="text" name="emails"/></label>
  <select name="localeInfo">
    <c:forEach var="l" items="${requestScope.availableLocales}"><option value="${l.locale}"><c:out value="${l.displayString}"/></option></c:forEach>
  </select>
  <select name="timezone">
    <c:forEach var="tz" items="${requestScope.timeZonesList.timezones}"><option value="${tz.tzId}"><c:out value="${tz.timezoneDisplayName}"/></option></c:forEach>
  </select>
  <input type="hidden" name="reportUrl" value="<c:out value='${param.reportUrl}'/>"/>
  <input type="hidden" name="reportEnum" value="<c:out value='${param.reportEnum}'/>"/>
  <input type="hidden" name="reportUniqId" value="<c:out value='${param.reportUniqId}'/>"/>
  <p>Network share: <c:out value="${requestScope.networkShareEnabled}"/></p>
  <button type="submit">Save</button>
</form>
<p><c:out value="${requestScope.SCHEDULE_JSON}"/></p>
</body>
</html>
