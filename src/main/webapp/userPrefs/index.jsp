<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.loadPreferences.do: the user's preferences: the general settings (server/settings: date format, rows
     per page; saved with jsonSaveSettings), the password change when the user may (canChangePassword), and whether
     alerts are managed for all clients (isManageAlertsSetForAllClients). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Preferences</title></head>
<body>
<h1>Preferences</h1>
<form id="general">
  <p><label>Date format <select name="dateFormat"><option>MMDD</option><option>DDMM</option></select></label>
     <label>Rows per page <input name="rowsPerPage" size="4"></label>
     <button type="submit">Save</button> <span id="message"></span></p>
</form>
<p>Alerts for all clients: <c:out value="${requestScope.isManageAlertsSetForAllClients}"/></p>
<c:if test="${requestScope.canChangePassword == 'true'}">
<form id="password">
  <p><label>Old password <input type="password" name="oldPassword"></label>
     <label>New password <input type="password" name="newPassword"></label> <button type="submit">Change password</button></p>
</form>
</c:if>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}", f = document.getElementById("general");
    fetch(ctx + "/server/settings", {method: "POST", body: new URLSearchParams({jsonLoadSettings: "1"})}).then(function (r) { return r.json(); })
        .then(function (d) { f.dateFormat.value = d.dateFormat; f.rowsPerPage.value = (d.rowsPerPage || [""])[0]; });
    f.onsubmit = function (e) {
        e.preventDefault();
        var s = {dateFormat: f.dateFormat.value, rowsPerPage: Number(f.rowsPerPage.value)};
        fetch(ctx + "/server/settings", {method: "POST", body: new URLSearchParams({jsonSaveSettings: JSON.stringify(s)})})
            .then(function () { document.getElementById("message").textContent = "Saved"; });
    };
    var p = document.getElementById("password");
    if (p) {
        p.onsubmit = function (e) {
            e.preventDefault();
            fetch(ctx + "/changePassword.do", {method: "POST", body: new URLSearchParams({oldPassword: btoa(p.oldPassword.value), newPassword: btoa(p.newPassword.value)})})
                .then(function (r) { return r.text(); }).then(function (t) { alert(t || "Changed"); });
        };
    }
})();
</script>
</body>
</html>
