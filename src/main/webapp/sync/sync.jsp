<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SyncHandler.syncFolder.do: a sync folder (WEB_FOLDER_INFO, its clients with their path and paused flag), or a new
     one (NEW_FOLDER) with the user's computers (FS_BK_LIST) to sync; saved through doAddSync / doUpdateSync, paused,
     resumed, synced now and deleted through doPauseSync, doResumeSync, doForceSync and doDeleteSync. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Sync folder</title></head>
<body>
<h1><c:out value="${requestScope.NEW_FOLDER != null ? 'New sync folder' : requestScope.FOLDER_NAME}"/></h1>
<form id="sync">
  <input type="hidden" name="webFolderId" value="${requestScope.FOLDER_ID}">
  <input type="hidden" name="filters" value='{"syncFilters":[{}]}'>
  <p><label>Name <input name="webFolderName" value="<c:out value='${requestScope.FOLDER_NAME}'/>"></label></p>
  <table>
    <tr><th>Sync</th><th>Computer</th><th>Path</th><th>Mode</th><th>Paused</th></tr>
    <c:forEach var="info" items="${requestScope.WEB_FOLDER_INFO}">
      <c:forEach var="a" items="${info.associatedClients}">
        <tr data-client="<c:out value='${a.client.clientName}'/>,${a.client.clientId}">
          <td><input type="checkbox" checked></td><td><c:out value="${a.client.clientName}"/></td>
          <td><input value="<c:out value='${a.syncPath}'/>"></td><td><input value="${a.syncType.enumValue}" size="2"></td>
          <td><c:out value="${requestScope.CLIENT_LEVEL_PROP_FLAGS_PAUSED[a.client.clientId]}"/>
            <button type="button" class="pause">Pause</button> <button type="button" class="resume">Resume</button></td></tr>
      </c:forEach>
    </c:forEach>
    <c:if test="${requestScope.NEW_FOLDER != null}">
      <c:forEach var="l" items="${requestScope.FS_BK_LIST}">
        <tr data-client="<c:out value='${l.clientName}'/>,${l.clientId}">
          <td><input type="checkbox"></td><td><c:out value="${l.clientName}"/></td><td><input></td><td><input value="0" size="2"></td><td></td></tr>
      </c:forEach>
    </c:if>
  </table>
  <p><button type="submit">Save</button>
  <c:if test="${requestScope.NEW_FOLDER == null}">
    <button type="button" id="force">Sync now</button> <button type="button" id="delete">Delete</button>
    Paused: <c:out value="${requestScope.CLIENT_PROP_FLAGS_PAUSED[1]}"/>
  </c:if></p>
  <p id="message"></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}", f = document.getElementById("sync"), msg = document.getElementById("message");
    function send(url, extra) {
        var q = new URLSearchParams({webFolderId: f.webFolderId.value, webFolderName: f.webFolderName.value});
        Object.keys(extra || {}).forEach(function (k) { q.set(k, extra[k]); });
        return fetch(ctx + "/server/" + url, {method: "POST", body: q}).then(function (r) { return r.text(); })
            .then(function (t) { msg.textContent = t; });
    }
    f.onsubmit = function (e) {
        e.preventDefault();
        var clients = [];
        f.querySelectorAll("tr[data-client]").forEach(function (tr) {
            var in_ = tr.querySelectorAll("input");
            if (in_[0].checked) { clients.push(tr.dataset.client + "," + in_[2].value + "," + in_[1].value); }
        });
        send(f.webFolderId.value && f.webFolderId.value !== "0" ? "doUpdateSync" : "doAddSync",
            {associatedClients: clients.join(";;"), filters: f.filters.value});
    };
    f.querySelectorAll("button.pause, button.resume").forEach(function (b) {
        b.onclick = function () {
            var c = b.closest("tr").dataset.client.split(",");
            send(b.className === "pause" ? "doPauseSync" : "doResumeSync", {clientName: c[0], clientId: c[1]});
        };
    });
    var force = document.getElementById("force"), del = document.getElementById("delete");
    if (force) { force.onclick = function () { send("doForceSync"); }; }
    if (del) { del.onclick = function () { send("doDeleteSync"); }; }
})();
</script>
</body>
</html>
