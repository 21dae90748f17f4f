<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.getCurrentDownloads puts the user's queued download tasks (TASKS) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Current downloads</title></head>
<body>
<h1>Current downloads</h1>
<ul>
  <c:forEach var="task" items="${requestScope.TASKS}"><li><c:out value="${task}"/></li></c:forEach>
</ul>
<ul>
  <li><a href="${pageContext.request.contextPath}/clearQueuedTasks.do">Clear the list</a></li>
</ul>
</body>
</html>
