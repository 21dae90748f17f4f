<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SurveyHandler.showInfoMessage: a message of the metrics reports (title, msgType, message), for the CommCell, group or company in the query. --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.title}"/></title></head>
<body>
<h1><c:out value="${requestScope.title}"/></h1>
<p class="<c:out value='${requestScope.msgType}'/>"><c:out value="${requestScope.message}"/></p>
</body>
</html>
