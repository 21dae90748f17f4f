<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ShareFileHandler.shareFileDialog.do / shareOptionsFs.do: the share of the item selected in the browse (its client,
     browse path and name), or of the share already made (shareFolderId); the users it is shared with (their login
     names), sent to createShareFolder.do or updateShareFolder.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Share</title></head>
<body>
<h1>Share <c:out value="${requestScope.shareFolderName}"/></h1>
<form id="share">
  <input type="hidden" name="clientId" value="<c:out value='${requestScope.clientId}'/>">
  <input type="hidden" name="clientName" value="<c:out value='${requestScope.clientName}'/>">
  <input type="hidden" name="subclientId" value="<c:out value='${requestScope.subclientId}'/>">
  <input type="hidden" name="browseParentShareId" value="<c:out value='${requestScope.browseParentShareId}'/>">
  <input type="hidden" name="isEdgeClient" value="<c:out value='${requestScope.isEdgeClient}'/>">
  <input type="hidden" name="browsePath" value="<c:out value='${requestScope.browsePath}'/>">
  <input type="hidden" name="isFolder" value="<c:out value='${requestScope.isFolder}'/>">
  <input type="hidden" name="appType" value="<c:out value='${requestScope.appType}'/>">
  <input type="hidden" name="noSelections" value="<c:out value='${requestScope.noSelections}'/>">
  <input type="hidden" name="shareFolderId" value="<c:out value='${requestScope.shareFolderId}'/>">
  <p><label>Name <input name="shareFolderName" value="<c:out value='${requestScope.shareFolderName}'/>"></label></p>
  <p><label>Share with (login names, comma-separated) <input name="users"></label>
     <label><input type="checkbox" name="edit"> May edit</label></p>
  <p><label>Message <input name="message"></label> <label><input type="checkbox" name="notifyViaEmail"> Notify by e-mail</label></p>
  <p><button type="submit">Share</button> <span id="message"></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}", f = document.getElementById("share"), page = new URLSearchParams(location.search);
    f.onsubmit = function (e) {
        e.preventDefault();
        var q = new URLSearchParams(new FormData(f));
        if (page.get("selections")) { q.set("selections", page.get("selections")); }
        var users = f.users.value.split(",").map(function (u) { return u.trim(); }).filter(function (u) { return u; })
            .map(function (u) { return {userName: u, loginName: u, type: u.indexOf("@") > 0 ? "EMAIL" : "USER", mode: f.edit.checked ? "editMode" : "viewModeOnly"}; });
        q.set("usersList", JSON.stringify({addedUsers: users}));
        q.set("notifyViaEmail", f.notifyViaEmail.checked);
        fetch(ctx + (f.shareFolderId.value && f.shareFolderId.value !== "0" ? "/updateShareFolder.do" : "/createShareFolder.do"), {method: "POST", body: q})
            .then(function (r) { return r.text(); }).then(function (t) { document.getElementById("message").textContent = t; });
    };
})();
</script>
</body>
</html>
