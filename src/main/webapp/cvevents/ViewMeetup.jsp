<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The events application's meetup page, linked from its mails (MiscActions: invitation, RSVP and organizer links, ?meetupId=N, &action=respond to answer). The meetup comes from EventAction.do (action=getEventToView); an answer goes to ResponseAction.do (action=add). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Meetup</title></head>
<body>
<h1>Meetup <c:out value="${param.meetupId}"/></h1>
<form action="${ctx}/EventAction.do" method="post">
  <input type="hidden" name="action" value="getEventToView"/>
  <input type="hidden" name="eventId" value="<c:out value='${param.meetupId}'/>"/>
  <button type="submit">Show</button>
</form>
<c:if test="${param.action == 'respond'}">
<form action="${ctx}/ResponseAction.do" method="post">
  <input type="hidden" name="action" value="add"/>
  <input type="hidden" name="eventId" value="<c:out value='${param.meetupId}'/>"/>
  <input type="hidden" name="eventType" value="4"/>
  <input type="hidden" name="userGuid" value="<c:out value='${param.guid}'/>"/>
  <input type="hidden" name="responseTime" value="<%= System.currentTimeMillis() / 1000 %>"/>
  <button type="submit">Respond</button>
</form>
</c:if>
</body>
</html>
