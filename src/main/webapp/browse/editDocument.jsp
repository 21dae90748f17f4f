<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.editFile.do: the document (FILE_NAME) opened in the online editor whose address the editor's discovery
     gives (EDIT_URL): the access token and its expiry are posted to it in a frame, as that editor takes them. --%>
<!DOCTYPE html>
<html>
<head>
<title><c:out value="${requestScope.FILE_NAME}"/></title>
<c:if test="${not empty requestScope.FAV_ICON}"><link rel="icon" href="<c:out value='${requestScope.FAV_ICON}'/>"></c:if>
</head>
<body>
<form id="office" name="office" target="editor" method="post" action="<c:out value='${requestScope.EDIT_URL}'/>">
  <input type="hidden" name="access_token" value="<c:out value='${requestScope.ACCESS_TOKEN}'/>">
  <input type="hidden" name="access_token_ttl" value="<c:out value='${requestScope.ACCESS_TOKEN_TTL}'/>">
</form>
<iframe name="editor" id="editor" title="<c:out value='${requestScope.FILE_NAME}'/>" style="width:100%;height:95vh;border:0"></iframe>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
document.getElementById("office").submit();
</script>
</body>
</html>
