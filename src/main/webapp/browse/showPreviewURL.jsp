<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ShareFileHandler.shareFileDialog.do with isPublicLink=true (or of a share that is a public link already): the
     public link of the item selected in the browse (its client, name), made by getPublicLink.do, or of the share
     (shareFolderInfo), changed by updatePublicLink.do; an expiry date (ms) and a password may be set. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="link" value="${requestScope.shareFolderInfo.browseInfo.emailInfo.browseUrl}"/>
<!DOCTYPE html>
<html>
<head><title>Public link</title></head>
<body>
<h1>Public link <c:out value="${requestScope.shareFolderName}"/></h1>
<p>Link: <a id="link" href="<c:out value='${link}'/>"><c:out value="${link}"/></a></p>
<form id="public">
  <input type="hidden" name="clientId" value="<c:out value='${requestScope.clientId}'/>">
  <input type="hidden" name="clientName" value="<c:out value='${requestScope.clientName}'/>">
  <input type="hidden" name="subclientId" value="<c:out value='${requestScope.subclientId}'/>">
  <input type="hidden" name="browseParentShareId" value="<c:out value='${requestScope.browseParentShareId}'/>">
  <input type="hidden" name="isEdgeClient" value="<c:out value='${requestScope.isEdgeClient}'/>">
  <input type="hidden" name="noSelections" value="<c:out value='${requestScope.noSelections}'/>">
  <input type="hidden" name="shareFolderId" value="<c:out value='${requestScope.shareFolderId}'/>">
  <input type="hidden" name="shareFolderName" value="<c:out value='${requestScope.shareFolderName}'/>">
  <p><label>Expires (ms since 1970) <input name="expirationDate"></label></p>
  <p><label>Password <input type="password" name="ePwd"></label></p>
  <p><button type="submit">${empty link ? 'Get link' : 'Update link'}</button> <span id="message"></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var f = document.getElementById("public"), page = new URLSearchParams(location.search);
    f.onsubmit = function (e) {
        e.preventDefault();
        var q = new URLSearchParams(new FormData(f)), update = f.shareFolderId.value && f.shareFolderId.value !== "0";
        if (!f.expirationDate.value) { q.delete("expirationDate"); }
        q.set("isPwdChanged", f.ePwd.value !== "");
        if (page.get("selections")) { q.set("selections", page.get("selections")); }
        fetch("${ctx}" + (update ? "/updatePublicLink.do" : "/getPublicLink.do"), {method: "POST", body: q})
            .then(function (r) { return r.json(); }).then(function (j) {
                document.getElementById("message").textContent = j.code + (j.ErrorMessage ? ": " + j.ErrorMessage : "");
                if (j.sLink) { var a = document.getElementById("link"); a.href = j.sLink; a.textContent = j.sLink; f.shareFolderId.value = j.shareFolderId; }
            });
    };
})();
</script>
</body>
</html>
