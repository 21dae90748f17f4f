<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ShareFileHandler.collaborativeShareDialog.do: a collaborative share (its name and the users to share it with),
     sent to addCollaborativeShare.do, which starts the collaborative share's workflow; its reply (messageCode,
     message) is shown. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Collaborative share</title></head>
<body>
<h1>Collaborative share</h1>
<form id="collab">
  <p><label>Name <input name="shareFolderName"></label></p>
  <p><label>Users (comma-separated) <input name="userString"></label></p>
  <p><button type="submit">Create</button> <span id="message"></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var f = document.getElementById("collab");
    f.onsubmit = function (e) {
        e.preventDefault();
        var q = new URLSearchParams();
        q.set("shareFolderName", encodeURIComponent(f.shareFolderName.value));
        q.set("userString", encodeURIComponent(f.userString.value));
        fetch("${ctx}/addCollaborativeShare.do", {method: "POST", body: q})
            .then(function (r) { return r.text(); }).then(function (t) {
                var m = document.getElementById("message");
                try { m.textContent = JSON.parse(t).message; } catch (x) { m.textContent = t; }
            });
    };
})();
</script>
</body>
</html>
