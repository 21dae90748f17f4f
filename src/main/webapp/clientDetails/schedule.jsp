<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoadScheduleHandler.loadSchedule.do / newSchedule.do: a client's backup schedule (SCHEDULE, a WcSchedule) and the
     frequency choices (SCHEDULE_FREQTYPE). Saving sends doAddSchedule for a new schedule (clientId) or doModifySchedule
     for a loaded one (taskId); doDeleteSchedule deletes it. --%>
<c:set var="s" value="${requestScope.SCHEDULE}"/>
<!DOCTYPE html>
<html>
<head><title>Schedule</title></head>
<body>
<h1>Backup schedule</h1>
<form method="post" action="${pageContext.request.contextPath}/server/${empty param.taskId ? 'doAddSchedule' : 'doModifySchedule'}">
  <input type="hidden" name="clientId" value="<c:out value='${param.clientId}'/>">
  <input type="hidden" name="taskId" value="<c:out value='${param.taskId}'/>">
  <p><c:forEach var="e" items="${requestScope.SCHEDULE_FREQTYPE}">
    <label><input type="radio" name="freqType" id="${e.id}" value="${e.value}" ${e.checked ? 'checked' : ''}> <c:out value="${e.title}"/></label>
  </c:forEach></p>
  <p><label>Start time (HH:mm or seconds) <input name="activeStartTime" value="${s.activeStartTime}"></label></p>
  <p>Days: <c:forEach var="d" begin="0" end="6"><label><input type="checkbox" name="daysToRun${d}" ${s.daysToRun[d] ? 'checked' : ''}> ${d}</label> </c:forEach></p>
  <p>Automatic: between <input name="minBackupIntervalHours" value="${s.minBackupIntervalHours}" size="3"> h
     <input name="minBackupIntervalMinutes" value="${s.minBackupIntervalMinutes}" size="3"> min and
     <input name="maxBackupIntervalHours" value="${s.maxBackupIntervalHours}" size="3"> h
     <input name="maxBackupIntervalMinutes" value="${s.maxBackupIntervalMinutes}" size="3"> min</p>
  <p><button type="submit">Save</button></p>
</form>
<c:if test="${not empty param.taskId}">
<form method="post" action="${pageContext.request.contextPath}/server/doDeleteSchedule"><input type="hidden" name="taskId" value="<c:out value='${param.taskId}'/>">
  <input type="hidden" name="clientId" value="<c:out value='${param.clientId}'/>"><button type="submit">Delete</button></form>
</c:if>
</body>
</html>
