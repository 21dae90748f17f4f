<%@ page contentType="text/html; charset=UTF-8" %>
<%-- MlReportsServiceImpl.mlreports.do: the content-index analytics page; its facets come from getFacetResult
     (facetList, defaultFacetBuckets, the client group clientGrpId / clientGrpName, filters), its groups from
     getFlaClientGrpList. --%>
<!DOCTYPE html>
<html>
<head><title>Content analytics</title></head>
<body>
<h1>Content analytics</h1>
<p><a href="${pageContext.request.contextPath}/server/getFlaClientGrpList">Client groups</a></p>
<form method="get" action="${pageContext.request.contextPath}/server/getFacetResult">
  <label>Facets <input name="facetList" value="FileExtension,From"></label>
  <label>Values each <input name="defaultFacetBuckets" value="10" size="3"></label>
  <label>Client group id <input name="clientGrpId"></label>
  <label>Client group <input name="clientGrpName"></label>
  <button type="submit">Facets</button>
</form>
</body>
</html>
