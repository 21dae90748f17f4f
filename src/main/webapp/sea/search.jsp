<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DataSourceHandler.dcubesearch.do: the data cube's search page. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Data cube search</title></head>
<body>
<h1>Data cube search</h1>
<form action="${ctx}/dcubesearch.do" method="get">
  <label>Search <input type="text" name="q" value="<c:out value='${param.q}'/>"/></label>
  <button type="submit">Search</button>
</form>
<p><a href="${ctx}/dcube.do">Data cube</a></p>
</body>
</html>
