<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The events application's responses page, linked from the organizer's mail (MiscActions.getMailContentForEvent, ?eventId=N): the responses come from ResponseAction.do (action=view). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Responses</title></head>
<body>
<h1>Responses to <c:out value="${param.eventId}"/></h1>
<form action="${ctx}/ResponseAction.do" method="post">
  <input type="hidden" name="action" value="view"/>
  <input type="hidden" name="eventId" value="<c:out value='${param.eventId}'/>"/>
  <button type="submit">Show responses</button>
</form>
</body>
</html>
