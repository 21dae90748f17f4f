<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DataSourceHandler.dcube.do: the data cube's page, with the features the configuration turns on; its search is dcubesearch.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Data cube</title></head>
<body>
<h1>Data cube</h1>
<ul>
  <li>Rate of change reports: <c:out value="${isROCEnabled}"/></li>
  <li>Handlers: <c:out value="${isDcubeHandlerEnabled}"/></li>
  <li>Entity extraction: <c:out value="${isEntityExtractionEnabled}"/></li>
  <li>Lookup: <c:out value="${isLookupEnabled}"/></li>
  <li>Detect data types: <c:out value="${isDetectDataTypeEnabled}"/></li>
  <li>In custom reports: <c:out value="${isDcubeEnabledInCustomReports}"/></li>
  <li>All schema field types: <c:out value="${isAllSchemaFieldDataTypes}"/></li>
  <li>Export: <c:out value="${isDcubeExportEnabled}"/></li>
  <li>Webhooks: <c:out value="${isWebhookEnabled}"/></li>
</ul>
<p><a href="${ctx}/dcubesearch.do">Search</a></p>
</body>
</html>
