<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler's preview handlers (preview.do, popupPreview.do, attPreview.do) put the preview's URL, title, download URL and link in the request. --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.PREVIEW_TITLE}"/></title></head>
<body>
<h1><c:out value="${requestScope.PREVIEW_TITLE}"/></h1>
<dl>
  <dt>clientName</dt><dd><c:out value="${requestScope['clientName']}"/></dd>
</dl>
<c:if test="${not empty requestScope.PREVIEW_URL}"><iframe src="<c:out value='${requestScope.PREVIEW_URL}'/>" title="preview" width="100%" height="600"></iframe></c:if>
<c:if test="${not empty requestScope.DOWNLOAD_URL}"><p><a href="<c:out value='${requestScope.DOWNLOAD_URL}'/>">Download</a></p></c:if>
<c:if test="${not empty requestScope.COPY_LINK}"><p>Link: <c:out value="${requestScope.COPY_LINK}"/></p></c:if>
</body>
</html>
