<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DataSourceHandler.dcube.do: the data cube, its data sources (listDataSources.do) and the forms of its next steps
     (createDataSource.do with reqPayload, crawl.do, getDSSchema.do), with the features the configuration turns on
     (isROCEnabled, isDcubeHandlerEnabled, isEntityExtractionEnabled, isLookupEnabled, isDetectDataTypeEnabled,
     isDcubeEnabledInCustomReports, isAllSchemaFieldDataTypes, isDcubeExportEnabled, isWebhookEnabled). --%>
<!DOCTYPE html>
<html>
<head><title>Data cube</title></head>
<body>
<h1>Data cube</h1>
<p><a href="${pageContext.request.contextPath}/listDataSources.do">Data sources</a> ·
   <a href="${pageContext.request.contextPath}/dcubesearch.do">Search</a></p>
<ul>
  <li>Rate of change: <c:out value="${requestScope.isROCEnabled}"/></li>
  <li>Handlers: <c:out value="${requestScope.isDcubeHandlerEnabled}"/></li>
  <li>Entity extraction: <c:out value="${requestScope.isEntityExtractionEnabled}"/></li>
  <li>Lookup: <c:out value="${requestScope.isLookupEnabled}"/></li>
  <li>Detect data types: <c:out value="${requestScope.isDetectDataTypeEnabled}"/></li>
  <li>In custom reports: <c:out value="${requestScope.isDcubeEnabledInCustomReports}"/></li>
  <li>All schema field types: <c:out value="${requestScope.isAllSchemaFieldDataTypes}"/></li>
  <li>Export: <c:out value="${requestScope.isDcubeExportEnabled}"/></li>
  <li>Webhooks: <c:out value="${requestScope.isWebhookEnabled}"/></li>
</ul>
<h2>New data source</h2>
<form method="post" action="${pageContext.request.contextPath}/createDataSource.do">
  <textarea name="reqPayload" rows="4" cols="80"></textarea>
  <button type="submit">Create</button>
</form>
<h2>Crawl a data source</h2>
<form method="post" action="${pageContext.request.contextPath}/crawl.do">
  <label>Data source id <input name="datasourceId"></label> <button type="submit">Crawl</button>
</form>
</body>
</html>
