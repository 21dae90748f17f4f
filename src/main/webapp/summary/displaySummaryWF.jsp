<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The sync (web) folders of the summary, from getWebFolderSummary.do (wfInfoArr), each opening its sync page. --%>
<h2>Sync folders</h2>
<ul id="wf"></ul>
<p><a href="${pageContext.request.contextPath}/syncFolder.do?newFolder=1">New sync folder</a></p>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
fetch("${pageContext.request.contextPath}/getWebFolderSummary.do").then(function (r) { return r.json(); }).then(function (d) {
    var ul = document.getElementById("wf");
    (d.wfInfoArr || []).forEach(function (w) {
        var f = (w.syncInfo || {}).syncWebFolder || {}, li = document.createElement("li"), a = document.createElement("a");
        a.textContent = f.syncWebFolderName + (w.CLIENT_PROP_FLAGS_PAUSED ? " (paused)" : "");
        a.href = "${pageContext.request.contextPath}/syncFolder.do?folderId=" + f.syncWebFolderId + "&folderName=" + encodeURIComponent(f.syncWebFolderName);
        li.appendChild(a);
        ul.appendChild(li);
    });
});
</script>
