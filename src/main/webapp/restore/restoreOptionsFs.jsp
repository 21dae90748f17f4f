<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.restoreOptionsFs.do (and those of a share, a virtual machine, the synced drive): the restore of the items
     selected in the browse (the page's parameters: the client, appType, selections), to their own place or to a folder
     of a computer that doGetFsRestoreDestinationClientList offers; sent to doRestore, which answers the job's id. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Restore</title></head>
<body>
<h1>Restore</h1>
<form id="restore">
  <p><label><input type="checkbox" name="restoreToSameFolder" checked> To the same folder</label></p>
  <p><label>Computer <select name="destinationClientId"></select></label></p>
  <p><label>Folder <input name="destinationPath"></label></p>
  <p><label><input type="checkbox" name="overwrite"> Overwrite</label>
     <label><input type="checkbox" name="restoreDeleted" checked> Deleted items too</label></p>
  <p><button type="submit">Restore</button> <span id="message"></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}", page = new URLSearchParams(location.search), f = document.getElementById("restore");
    if ("${requestScope.appType}") { page.set("appType", "${requestScope.appType}"); }
    fetch(ctx + "/server/doGetFsRestoreDestinationClientList", {method: "POST", body: page}).then(function (r) { return r.json(); })
        .then(function (list) {
            list.forEach(function (c) {
                var o = document.createElement("option");
                o.value = c.clientId; o.textContent = c.clientName; o.selected = String(c.clientId) === page.get("clientId");
                f.destinationClientId.appendChild(o);
            });
        });
    f.onsubmit = function (e) {
        e.preventDefault();
        var q = new URLSearchParams(page);
        if (f.restoreToSameFolder.checked) { q.set("restoreToSameFolder", "on"); }
        q.set("destinationClientId", f.destinationClientId.value); q.set("destinationPath", f.destinationPath.value);
        q.set("overwrite", f.overwrite.checked); q.set("restoreDeleted", f.restoreDeleted.checked);
        fetch(ctx + "/server/doRestore", {method: "POST", body: q}).then(function (r) { return r.text(); }).then(function (t) {
            document.getElementById("message").textContent = "Restore job " + t;
        });
    };
})();
</script>
</body>
</html>
