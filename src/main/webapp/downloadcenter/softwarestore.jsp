<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DCMediaKitListHandler.dc.do?isStore=true: the download center's packages as the store shows them (doDownloadCenterSearch with isStore=true). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Store</title></head>
<body>
<h1>Store</h1>
<form action="${ctx}/server/doDownloadCenterSearch" method="get">
  <input type="hidden" name="isStore" value="true"/>
  <label>Search <input type="text" name="q" value="<c:out value='${param.q}'/>"/></label>
  <button type="submit">Search</button>
</form>
</body>
</html>
