<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.embedded.do and fullPreview.do put the page to show (url), its download URL (dUrl), type (t) and name (n) in the request. --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.n}"/></title></head>
<body>
<h1><c:out value="${requestScope.n}"/></h1>
<iframe src="<c:out value='${requestScope.url}'/>" title="preview" width="100%" height="600"></iframe>
<c:if test="${not empty requestScope.dUrl}"><p><a href="<c:out value='${requestScope.dUrl}'/>">Download</a></p></c:if>
</body>
</html>
