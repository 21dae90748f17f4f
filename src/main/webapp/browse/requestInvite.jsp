<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UnknownClientExceptionHandler: a share (ShareFolderId, ShareFolderName) that is there but not shared with the
     signed-in user; the user may ask its owner for an invitation (requestInvite.do). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Request an invitation</title></head>
<body>
<h1><c:out value="${requestScope.ShareFolderName}"/></h1>
<p>This share is not shared with you.</p>
<form id="invite">
  <input type="hidden" name="shareFolderId" value="<c:out value='${requestScope.ShareFolderId}'/>">
  <p><button type="submit">Request an invitation</button> <span id="message"></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var f = document.getElementById("invite");
    f.onsubmit = function (e) {
        e.preventDefault();
        fetch("${ctx}/requestInvite.do", {method: "POST", body: new URLSearchParams(new FormData(f))})
            .then(function (r) { return r.text(); }).then(function (t) { document.getElementById("message").textContent = t; });
    };
})();
</script>
</body>
</html>
