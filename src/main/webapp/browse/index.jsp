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
<p>Folder: <span id="path"></span> · <a href="#" id="up">Up</a></p>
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
    var path = page.get("path") || "", rows = [], delim = "${requestScope.OS_DELIM}" || "\\";
    // The read of a folder (or of a search, or of a file's versions) with the page's own parameters (the client).
    function read(extra) {
        var q = new URLSearchParams(page);
        q.set("path", path); q.set("iDisplayStart", "0"); q.set("iDisplayLength", "${requestScope.PAGE_LENGTH}" || "50");
        Object.keys(extra || {}).forEach(function (k) { q.set(k, extra[k]); });
        return fetch(ctx + browseTable.read, {method: "POST", body: q}).then(function (r) { return r.json(); });
    }
    function show(d) {
        rows = d.aaData || [];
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
        restoreLink: {url: "/restoreOptionsFs.do", page: true},
        shareLink: {url: "/shareFileDialog.do", page: true},
        publicLink: {url: "/getPublicLink.do"},
        euErase: {url: "/doEraseFS.do"},
        renameLink: {url: "/doRename.do", ask: "newName"},
        moveLink: {url: "/doMove.do", ask: "destinationPath"},
        deleteLink: {url: "/doDelete.do"},
        unDeleteLink: {url: "/doUnDelete.do"},
        emptyTrashLink: {url: "/doEmptyTrash.do"},
        createFolderLink: {url: "/createFolder.do", ask: "folderName"},
        createFolder: {url: "/createFolder.do", ask: "folderName"},
        uploadLink: {url: "/uploadFile.do", page: true},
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
            if (a.page) {
                var f = document.createElement("form");
                f.method = "post"; f.action = ctx + a.url;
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
    var search = document.getElementById("search");
    if (search) {
        search.onsubmit = function (e) { e.preventDefault(); read({keyword: search.keyword.value}).then(show); };
    }
    read().then(show);
})();
</script>
</body>
</html>
