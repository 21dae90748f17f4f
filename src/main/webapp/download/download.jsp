<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DownloadHandler.downloadcenter.do: the packages the CommServe offers for download (SOFTWARE_LIST), with their categories (CATEGORY_LIST) and platforms (PLATFORM_LIST); a package is fetched with doDownload?type=remotepackage&fileName=F. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Downloads</title></head>
<body>
<h1>Downloads</h1>
<p>Categories: <c:forEach var="c" items="${CATEGORY_LIST}" varStatus="s"><c:out value="${c}"/><c:if test="${!s.last}">, </c:if></c:forEach></p>
<p>Platforms: <c:forEach var="p" items="${PLATFORM_LIST}" varStatus="s"><c:out value="${p}"/><c:if test="${!s.last}">, </c:if></c:forEach></p>
<table>
  <tr><th>Name</th><th>Category</th><th>Platform</th><th>Release</th><th>Size</th><th>Description</th></tr>
<c:forEach var="d" items="${SOFTWARE_LIST}">
  <tr>
    <td><a href="${ctx}/doDownload?type=remotepackage&amp;fileName=<c:out value='${d.fileName}'/>"><c:out value="${d.displayName}"/></a></td>
    <td><c:out value="${d.category}"/></td>
    <td><c:out value="${d.platform}"/></td>
    <td><c:out value="${d.releaseString}"/></td>
    <td><c:out value="${d.fileSize}"/></td>
    <td><c:out value="${d.description}"/></td>
  </tr>
</c:forEach>
</table>
</body>
</html>
