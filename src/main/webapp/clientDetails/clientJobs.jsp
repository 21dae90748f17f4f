<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ClientJobHandler.fsJobs.do (and the mailbox's and SharePoint's): the client's jobs, read from listJobs (one row a
     job: id, type, start, duration, status, files, size, savings), the progress of one (jobProgress.do), its suspend,
     resume and kill (doJobAction), and a backup started now (doStartBackup). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Jobs <c:out value="${requestScope.clientName}"/></title></head>
<body>
<h1>Jobs of <c:out value="${requestScope.clientName}"/></h1>
<p><button type="button" id="backup">Back up now</button> <span id="message"></span></p>
<table id="jobs" border="1">
  <thead><tr><th>Job</th><th>Type</th><th>Start</th><th>Duration</th><th>Status</th><th>Files</th><th>Size</th><th>Savings</th><th></th></tr></thead>
  <tbody></tbody>
</table>
<pre id="progress"></pre>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}", page = new URLSearchParams(location.search);
    var client = {clientId: page.get("clientId") || "", clientName: "<c:out value='${requestScope.clientName}'/>"};
    function post(url, extra) {
        var q = new URLSearchParams(client);
        Object.keys(extra || {}).forEach(function (k) { q.set(k, extra[k]); });
        return fetch(ctx + url, {method: "POST", body: q});
    }
    function text(html) { var d = document.createElement("div"); d.innerHTML = html; return d.textContent; }
    function list() {
        post("/server/listJobs", {iDisplayStart: 0, iDisplayLength: 50, isCloudLaptop: "false"}).then(function (r) { return r.json(); }).then(function (d) {
            var body = document.querySelector("#jobs tbody");
            body.innerHTML = "";
            (d.aaData || []).forEach(function (row) {
                var tr = document.createElement("tr"), id = text(row[0]), type = text(row[1]);
                for (var i = 0; i < 8; i++) { var td = document.createElement("td"); td.textContent = text(row[i]); tr.appendChild(td); }
                var td = document.createElement("td");
                ["progress", "suspend", "resume", "kill"].forEach(function (a) {
                    var b = document.createElement("button");
                    b.type = "button"; b.textContent = a;
                    b.onclick = a === "progress"
                        ? function () { post("/jobProgress.do", {jobId: id, jobType: type.toLowerCase()}).then(function (r) { return r.text(); })
                            .then(function (t) { document.getElementById("progress").textContent = t; }); }
                        : function () { post("/server/doJobAction", {jobId: id, action: a}).then(list); };
                    td.appendChild(b);
                });
                tr.appendChild(td);
                body.appendChild(tr);
            });
        });
    }
    document.getElementById("backup").onclick = function () {
        post("/server/doStartBackup").then(function (r) { return r.text(); }).then(function (t) {
            document.getElementById("message").textContent = "Job " + t; list();
        });
    };
    list();
})();
</script>
</body>
</html>
