<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- BrowseHandler (fsBrowse.do, exchangeBrowse.do, sharepointBrowse.do, MyDrive.do): the browse of a client's backed-up
     data. The table fragment (TABLE_JSP) names the browse read and the application type; the page lists the folder's
     items (browsePath), opens a folder, shows a file's versions, searches (ADV_SEARCH_JSP), and sends the selected items
     (selections: the rows as the browse read gave them) to the actions of the handler's controls (browse.controlsJson). --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${browse.pageTitleLocalized}"/></title></head>
<body>
<h1><c:out value="${browse.headerTitleLocalized}"/> <c:out value="${requestScope.cciClientName}"/></h1>
<jsp:include page="${requestScope.TABLE_JSP}"/>
<p>Folder: <span id="path"></span> · <a href="#" id="up">Up</a>
  <c:if test="${requestScope.IS_SYNC_FOLDER}"> · <a href="#" id="trash">Trash</a></c:if></p>
<jsp:include page="${requestScope.ADV_SEARCH_JSP}"/>
<p id="controls"></p>
<p id="message"></p>
<table id="items" border="1">
  <thead><tr><th></th><th>Name</th><th>Size</th><th>Modified</th></tr></thead>
  <tbody></tbody>
</table>
<jsp:include page="${requestScope.TABLE2_JSP}"/>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${pageContext.request.contextPath}", page = new URLSearchParams(location.search);
    var controls = JSON.parse('<c:out value="${browse.controlsJson}" escapeXml="false"/>' || "{}");
    var path = page.get("path") || "", rows = [], delim = "${requestScope.OS_DELIM}" || "\\", userdata = {}, folders = {};
    // The read of a folder (or of a search, or of a file's versions) with the page's own parameters (the client).
    function read(extra) {
        var q = new URLSearchParams(page);
        q.set("path", path); q.set("iDisplayStart", "0"); q.set("iDisplayLength", "${requestScope.PAGE_LENGTH}" || "50");
        Object.keys(extra || {}).forEach(function (k) { q.set(k, extra[k]); });
        return fetch(ctx + browseTable.read, {method: "POST", body: q}).then(function (r) { return r.json(); });
    }
    function show(d) {
        rows = d.aaData || [];
        userdata = d.userdata || {};
        rows.forEach(function (r) { if (r.isFolder) { folders[r.name] = r.path; } });
        document.getElementById("path").textContent = path || delim;
        var body = document.querySelector("#items tbody");
        body.innerHTML = "";
        rows.forEach(function (r, i) {
            var tr = document.createElement("tr");
            tr.innerHTML = "<td><input type=checkbox></td><td></td><td></td><td></td>";
            tr.querySelector("input").value = i;
            var folder = r.isFolder || r.type === "Folder" || r.aliasName !== undefined;
            var name = folder ? document.createElement("a") : document.createElement("span");
            name.textContent = r.subject || r.displayName || r.name;
            if (folder) { name.href = "#"; name.onclick = function () { path = r.path; read().then(show); return false; }; }
            tr.children[1].appendChild(name);
            tr.children[2].textContent = r.unformattedSize != null ? r.unformattedSize : "";
            tr.children[3].textContent = r.modifiedTime || "";
            body.appendChild(tr);
        });
    }
    function selected() {
        var items = [];
        document.querySelectorAll("#items tbody input:checked").forEach(function (c) { items.push(rows[c.value]); });
        return JSON.stringify({items: items});
    }
    // An action of a control: its URL and whether it opens a page (a form posted in this window) or answers text.
    var actions = {
        downloadLink: {url: "/server/doDownload", params: {type: "remote"}, page: true},
        restoreLink: {url: browseTable.appType === "SYNCFOLDER" ? "/restoreOptionsSync.do" : "/restoreOptionsFs.do", page: true, get: true},
        shareLink: {url: "/shareFileDialog.do", page: true, get: true, params: {isCreateFolder: "true", isEdgeClient: String(browseTable.appType === "SYNCFOLDER")}},
        publicLink: {url: "/getPublicLink.do"},
        euErase: {url: "/doEraseFS.do"},
        renameLink: {url: "/doRename.do", ask: "newName", item: function (r, q) {
            q.set("actualNewFileName", q.get("newName")); q.set("parentGuid", r.path);
            q.set("actualFilePath", r.actualPath || r.path); q.set("isFolder", r.isFolder); }},
        moveLink: {url: "/doMove.do", ask: "newName", item: function (r, q) { q.set("newName", folders[q.get("newName")] || q.get("newName")); }},
        deleteLink: {url: "/doDelete.do"},
        unDeleteLink: {url: "/doUnDelete.do"},
        emptyTrashLink: {url: "/doEmptyTrash.do"},
        createFolderLink: {url: "/createFolder.do", ask: "folderName", here: true},
        createFolder: {url: "/createFolder.do", ask: "folderName", here: true},
        uploadLink: {url: "/uploadFileDialog.do", page: true, here: true},
        tagMultiple: {url: "/addTagToItems.do", ask: "tagName"}
    };
    (controls.controlList || []).forEach(function (ctl) {
        if (!ctl || !ctl.id) { return; }
        var b = document.createElement("button");
        b.textContent = ctl.label || ctl.title || ctl.id;
        b.onclick = function () {
            if (ctl.id === "viewVersionsLink") {
                var r = rows[(document.querySelector("#items tbody input:checked") || {}).value];
                if (r) { read({viewVersions: "true", path: r.path, itemAttrsEncoded: decodeURIComponent(r.selectionAttrsEncoded)}).then(show); }
                return;
            }
            var a = actions[ctl.id];
            if (!a) { document.getElementById("message").textContent = ctl.id; return; }
            var q = new URLSearchParams(page);
            q.set("appType", browseTable.appType); q.set("path", path); q.set("selections", selected());
            Object.keys(a.params || {}).forEach(function (k) { q.set(k, a.params[k]); });
            if (a.ask) { var v = prompt(ctl.label || a.ask); if (v === null) { return; } q.set(a.ask, v); }
            var first = rows[(document.querySelector("#items tbody input:checked") || {}).value];
            if (a.item && first) { a.item(first, q); }
            if (a.here) {
                // the folder shown: its GUID and place (the synced drive), or its path
                q.set("parentGuid", userdata.parentGuid || ""); q.set("actualFilePath", userdata.actualFilePath || delim.replace("\\\\", "\\"));
                q.set("destLocation", userdata.actualFilePath || path); q.set("fullPath", path);
            }
            if (a.page) {
                var f = document.createElement("form");
                f.method = a.get ? "get" : "post"; f.action = ctx + a.url;
                q.forEach(function (v, k) { var i = document.createElement("input"); i.type = "hidden"; i.name = k; i.value = v; f.appendChild(i); });
                document.body.appendChild(f); f.submit();
                return;
            }
            fetch(ctx + a.url, {method: "POST", body: q}).then(function (r) { return r.text(); }).then(function (t) {
                document.getElementById("message").textContent = t;
                read().then(show);
            });
        };
        document.getElementById("controls").appendChild(b);
    });
    document.getElementById("up").onclick = function () {
        path = path.replace(/[\\\/][^\\\/]*[\\\/]?$/, "");
        read().then(show);
        return false;
    };
    var trash = document.getElementById("trash");
    if (trash) { trash.onclick = function () { path = "Trash"; read().then(show); return false; }; }
    var search = document.getElementById("search");
    if (search) {
        search.onsubmit = function (e) { e.preventDefault(); read({keyword: search.keyword.value}).then(show); };
    }
    read().then(show);
})();
</script>
</body>
</html>
