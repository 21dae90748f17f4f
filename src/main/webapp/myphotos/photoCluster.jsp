<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- MyPhotosHandlers.photoCluster.do: the photos of one face (getPhotosForCluster.do, the page's clusterId). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Photos</title></head>
<body>
<h1>Photos</h1>
<pre id="photos"></pre>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
fetch("${ctx}/getPhotosForCluster.do?clusterId=" + encodeURIComponent(new URLSearchParams(location.search).get("clusterId") || ""))
    .then(function (r) { return r.text(); }).then(function (t) { document.getElementById("photos").textContent = t; });
</script>
</body>
</html>
