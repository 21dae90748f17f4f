<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DCMediaKitListHandler.dc.do: the download center is not ready (isError, isAdmin, engineEnabled, repositoryConfigured, showWelcomeMsg in the query). --%>
<!DOCTYPE html>
<html>
<head><title>Download Center</title></head>
<body>
<h1>Download Center</h1>
<c:choose>
  <c:when test="${param.isError}"><p>The download center's configuration could not be read.</p></c:when>
  <c:when test="${param.isAdmin != 'true'}"><p>The download center has no packages yet.</p></c:when>
  <c:when test="${param.repositoryConfigured}"><p>A repository is configured; no package is saved yet.</p></c:when>
  <c:when test="${param.engineEnabled}"><p>The search engine is ready; no package repository is configured.</p></c:when>
  <c:otherwise><p>The download center is not configured.</p></c:otherwise>
</c:choose>
<c:if test="${isAFullImportNeeded}"><p>A full import of the packages is needed.</p></c:if>
</body>
</html>
