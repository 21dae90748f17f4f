<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SyncHandler.edgeSyncedClient.do: the clients that the drive of the client (clientId of the page's address) is
     synced with, as edgeSyncedClientList.do lists them (each client's name, its files awaiting review). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Synced clients</title></head>
<body>
<h1>Synced clients</h1>
<table id="clients">
  <tr><th>Client</th><th>Files awaiting review</th></tr>
</table>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var page = new URLSearchParams(location.search), t = document.getElementById("clients");
    fetch("${ctx}/edgeSyncedClientList.do?clientId=" + encodeURIComponent(page.get("clientId") || ""))
        .then(function (r) { return r.json(); }).then(function (j) {
            (j.clientList || []).forEach(function (c) {
                var row = t.insertRow(-1);
                row.insertCell(-1).textContent = c.client ? c.client.clientName : "";
                row.insertCell(-1).textContent = c.blackListedFiles || 0;
            });
        });
})();
</script>
</body>
</html>
