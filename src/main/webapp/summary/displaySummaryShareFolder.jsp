<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The shares of the summary page (PAGE: sharedWithMeLi, sharedByMeLi, publicShareLi, collabShareLi), from
     getShareFolderSummary.do, each opening its browse. --%>
<h2>Shares</h2>
<p><a href="${pageContext.request.contextPath}/summary/index.do?page=sharedWithMeLi">Shared with me</a> · <a href="${pageContext.request.contextPath}/summary/index.do?page=sharedByMeLi">Shared by me</a>
 · <a href="${pageContext.request.contextPath}/summary/index.do?page=publicShareLi">Public links</a> · <a href="${pageContext.request.contextPath}/summary/index.do?page=collabShareLi">Collaborative shares</a></p>
<ul id="shares"></ul>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
fetch("${pageContext.request.contextPath}/getShareFolderSummary.do?page=<c:out value='${requestScope.PAGE}'/>").then(function (r) { return r.json(); }).then(function (d) {
    var ul = document.getElementById("shares");
    ["SHARED_WITHME_FOLDER_INFO", "SHARED_BYME_FOLDER_INFO", "SHARED_BYME_LINKS_INFO", "SYSTEM_SHARE_FOLDER_INFO"].forEach(function (k) {
        (d[k] || []).forEach(function (s) {
            var li = document.createElement("li"), a = document.createElement("a"), f = s.shareFolder || {};
            a.textContent = f.name || f.syncWebFolderName || ("share " + f.syncWebFolderId);
            a.href = "${pageContext.request.contextPath}/MyDrive.do?shareFolderId=" + f.syncWebFolderId;
            li.appendChild(a);
            ul.appendChild(li);
        });
    });
});
</script>
