<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DownloadCenterPackageDetailsHandler.packageDetails.do: a package's page (packageId in the query); its details come from getPackageDetailsFromSearch.do, its download from downloadPackage.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Package <c:out value="${param.packageId}"/></title></head>
<body>
<h1>Package <c:out value="${param.packageId}"/></h1>
<ul>
  <li><a href="${ctx}/getPackageDetailsFromSearch.do?packageId=<c:out value='${param.packageId}'/>">Details</a></li>
  <li><a href="${ctx}/downloadPackage.do?packageId=<c:out value='${param.packageId}'/>">Download</a></li>
  <li><a href="${ctx}/dcReadme.do?packageId=<c:out value='${param.packageId}'/>">Readme</a></li>
</ul>
</body>
</html>
