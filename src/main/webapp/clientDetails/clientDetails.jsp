<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SummaryHandler.fsDetails.do / sharepointDetails.do: a client's details (CLIENT_DETAIL, a LaptopBackupInfo) with the
     links of its next steps: browse (BROWSE_PAGE), jobs (JOBS_PAGE), content, schedules, alerts, backup and the laptop's
     security actions (lock, mark stolen, secure erase). --%>
<c:set var="c" value="${requestScope.CLIENT_DETAIL}"/>
<c:set var="q" value="clientId=${c.clientId}&clientName=${c.clientName}"/>
<!DOCTYPE html>
<html>
<head><title><c:out value="${c.clientName}"/></title></head>
<body>
<h1><c:out value="${c.clientName}"/></h1>
<table>
  <tr><th>Last backup</th><td><c:out value="${c.lastBackup}"/></td></tr>
  <tr><th>Next backup</th><td><c:out value="${c.nextBackup}"/></td></tr>
  <tr><th>Last online</th><td><c:out value="${c.lastOnlineTime}"/></td></tr>
  <tr><th>Protection</th><td><c:out value="${c.protectedStatus}"/></td></tr>
  <tr><th>Backup size</th><td><c:out value="${c.size}"/> (total <c:out value="${c.totalSize}"/>)</td></tr>
  <tr><th>Content</th><td><c:forEach var="p" items="${c.localContents}"><c:out value="${p}"/><br></c:forEach>
      <c:forEach var="p" items="${c.policyContents}"><c:out value="${p}"/> (plan)<br></c:forEach></td></tr>
  <tr><th>Excluded</th><td><c:forEach var="p" items="${c.localExcludes}"><c:out value="${p}"/><br></c:forEach>
      <c:forEach var="p" items="${c.policyExcludes}"><c:out value="${p}"/> (plan)<br></c:forEach></td></tr>
  <tr><th>Schedules</th><td><c:forEach var="s" items="${c.schedules}">
      <a href="${pageContext.request.contextPath}/loadSchedule.do?taskId=${s.taskId}&subtaskId=${s.subtaskId}"><c:out value="${s.description}"/></a><br></c:forEach>
      <a href="${pageContext.request.contextPath}/newSchedule.do?${q}">New schedule</a></td></tr>
  <tr><th>Locked</th><td><c:out value="${c.isClientLocked}"/></td></tr>
  <tr><th>Marked stolen</th><td><c:out value="${c.isDLPStolen}"/></td></tr>
  <tr><th>Secure erase</th><td><c:out value="${c.isSecureEraseEnabledOnClient}"/> <c:out value="${c.clientSecureEraseStatus}"/></td></tr>
</table>
<ul>
  <c:if test="${not empty requestScope.BROWSE_PAGE}"><li><a href="${pageContext.request.contextPath}/${requestScope.BROWSE_PAGE}?${q}">Browse and restore</a></li></c:if>
  <c:if test="${not empty requestScope.JOBS_PAGE}"><li><a href="${pageContext.request.contextPath}/${requestScope.JOBS_PAGE}?${q}">Jobs</a></li></c:if>
  <li><a href="${pageContext.request.contextPath}/server/contentList?${q}&mode=CONTENT_MODE">Content</a></li>
</ul>
<form method="post" action="${pageContext.request.contextPath}/server/doStartBackup"><input type="hidden" name="clientId" value="${c.clientId}">
  <input type="hidden" name="clientName" value="${c.clientName}"><button type="submit">Back up now</button></form>
<form method="post" action="${pageContext.request.contextPath}/lockClient.do"><input type="hidden" name="clientId" value="${c.clientId}">
  <input type="hidden" name="clientLockStatus" value="${!c.isClientLocked}">
  <button type="submit"><c:out value="${c.isClientLocked ? 'Unlock' : 'Lock'}"/></button></form>
<form method="post" action="${pageContext.request.contextPath}/markAsStolen.do"><input type="hidden" name="clientId" value="${c.clientId}">
  <input type="hidden" name="markAsStolenDLP" value="${!c.isDLPStolen}">
  <button type="submit"><c:out value="${c.isDLPStolen ? 'Not stolen' : 'Mark as stolen'}"/></button></form>
<form method="post" action="${pageContext.request.contextPath}/submitSecureErase.do"><input type="hidden" name="clientId" value="${c.clientId}">
  <input type="hidden" name="osDelim" value="${c.osDelim}"><input type="hidden" name="secureEraseContents" value="[]">
  <input type="hidden" name="secureEraseFilters" value="[]"><input type="hidden" name="isDeleteAllContent" value="true">
  <input type="hidden" name="isSecureEraseEnabledOnClient" value="${c.isSecureEraseEnabledOnClient}">
  <button type="submit">Secure erase</button></form>
<c:if test="${requestScope.isEnableClientDelete}">
<form method="post" action="${pageContext.request.contextPath}/validateNDeleteFsClient.do"><input type="hidden" name="clientId" value="${c.clientId}">
  <input type="hidden" name="deleteFlag" value="true"><label>Password <input type="password" name="password"></label>
  <button type="submit">Delete this computer</button></form>
</c:if>
<h2>Alerts</h2>
<form id="alerts" method="post" action="${pageContext.request.contextPath}/setAlertsForClient.do">
  <input type="hidden" name="clientId" value="${c.clientId}"><ul></ul><button type="submit">Save alerts</button> <span></span>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var f = document.getElementById("alerts"), ctx = "${pageContext.request.contextPath}";
    fetch(ctx + "/loadAlertsForClient.do", {method: "POST", body: new URLSearchParams({clientId: f.clientId.value})})
        .then(function (r) { return r.text(); }).then(function (t) {
            (t ? JSON.parse(t).JSONArray : []).forEach(function (a) {
                var li = document.createElement("li");
                li.innerHTML = "<label><input type=checkbox></label>";
                li.querySelector("input").value = a.Name;
                li.querySelector("input").checked = a.Subscribed == 1 || a.Subscribed == 2;
                li.querySelector("label").appendChild(document.createTextNode(" " + a.Name + ": " + a.Description));
                f.querySelector("ul").appendChild(li);
            });
        });
    f.onsubmit = function (e) {
        e.preventDefault();
        var names = [];
        f.querySelectorAll("input:checked").forEach(function (i) { names.push(i.value.replace(/ /g, "-_")); });
        fetch(f.action, {method: "POST", body: new URLSearchParams({clientId: f.clientId.value, alertsList: names.join(";")})})
            .then(function (r) { return r.text(); }).then(function (t) { f.querySelector("span").textContent = t || "Saved."; });
    };
})();
</script>
</body>
</html>
