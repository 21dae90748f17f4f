<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DownloadCenterPackageDownloadHandler.dcReadme.do: the readme of a package (packageName); its text comes from readmePreview.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Readme of <c:out value="${packageName}"/></title></head>
<body>
<h1>Readme of <c:out value="${packageName}"/></h1>
<iframe src="${ctx}/readmePreview.do?packageId=<c:out value='${param.packageId}'/>" title="readme"></iframe>
</body>
</html>
