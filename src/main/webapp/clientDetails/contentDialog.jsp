<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ManageContentHandler.contentList: the client's content and exclusions, its own and the plan's (LOCAL_/POLICY_/GLOBAL_
     lists), which doSaveContent changes (JSON lists of the paths added and deleted). --%>
<c:set var="client" value="${requestScope.CLIENT_DETAIL}"/>
<!DOCTYPE html>
<html>
<head><title>Content</title></head>
<body>
<h1>Content of <c:out value="${client.clientName}"/></h1>
<h2>Backed up</h2>
<ul><c:forEach var="p" items="${requestScope.LOCAL_CONTENT_LIST}"><li><c:out value="${p.displayName}"/></li></c:forEach>
    <c:forEach var="p" items="${requestScope.POLICY_CONTENT_LIST}"><li><c:out value="${p.displayName}"/> (plan)</li></c:forEach></ul>
<h2>Excluded</h2>
<ul><c:forEach var="p" items="${requestScope.LOCAL_EXCLUDE_LIST}"><li><c:out value="${p.displayName}"/></li></c:forEach>
    <c:forEach var="p" items="${requestScope.POLICY_EXCLUDE_LIST}"><li><c:out value="${p.displayName}"/> (plan)</li></c:forEach>
    <c:forEach var="p" items="${requestScope.GLOBAL_EXCLUDE_LIST}"><li><c:out value="${p.displayName}"/> (global)</li></c:forEach></ul>
<form method="post" action="${pageContext.request.contextPath}/server/doSaveContent">
  <input type="hidden" name="clientId" value="${client.clientId}">
  <input type="hidden" name="isDecoupledContent" value="false">
  <p>Paths as JSON lists, e.g. ["C:\\\\Data"]</p>
  <p><label>Add to content <input name="contentsAdded" value="[]"></label> <label>Remove from content <input name="contentsDeleted" value="[]"></label></p>
  <p><label>Add to exclusions <input name="excludesAdded" value="[]"></label> <label>Remove from exclusions <input name="excludesDeleted" value="[]"></label></p>
  <p><button type="submit">Save</button></p>
</form>
</body>
</html>
