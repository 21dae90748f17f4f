<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DCMediaKitListHandler.dc.do: the download center; its packages come from doDownloadCenterSearch (q, ps, cp, sp), a package's page is packageDetails.do, a new package createpackage.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Download Center</title></head>
<body>
<h1>Download Center</h1>
<c:if test="${isAFullImportNeeded}"><p>A full import of the packages is needed to make them searchable.</p></c:if>
<form action="${ctx}/server/doDownloadCenterSearch" method="get">
  <label>Search <input type="text" name="q" value="<c:out value='${param.q}'/>"/></label>
  <input type="hidden" name="ps" value="10"/>
  <label><input type="checkbox" name="showDeleted" value="true"/> Deleted packages</label>
  <button type="submit">Search</button>
</form>
<ul>
  <li><a href="${ctx}/createpackage.do">New package</a></li>
  <li><a href="${ctx}/server/getDCCategories?entityType=categories">Categories</a></li>
  <li><a href="${ctx}/getDCProductVersions.do">Product versions</a></li>
</ul>
</body>
</html>
