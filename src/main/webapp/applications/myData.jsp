<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SummaryHandler.myData.do: the kinds of the user's data that the web service enables (MyDataApplications), each
     opening its summary page. --%>
<c:set var="apps" value="${requestScope.MyDataApplications}"/>
<!DOCTYPE html>
<html>
<head><title>My data</title></head>
<body>
<h1>My data</h1>
<ul>
  <c:if test="${apps.isComputersEnabled}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=fs">Computers</a></li></c:if>
  <c:if test="${apps.isDriveEnabled}"><li><a href="#" id="drive">Drive</a> <span id="driveMessage"></span></li></c:if>
  <c:if test="${apps.isEmailEnabled}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=email">E-mail</a></li></c:if>
  <c:if test="${apps.isVMEnabled}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=virtualServer">Virtual machines</a></li></c:if>
  <c:if test="${apps.isSharePointEnabled}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=sharepoint">SharePoint</a></li></c:if>
  <c:if test="${apps.isSharesEnabled}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=sharedWithMeLi">Shares</a></li></c:if>
  <c:if test="${apps.isSyncAllowed}"><li><a href="${pageContext.request.contextPath}/summary/index.do?page=webFolder">Sync folders</a></li></c:if>
</ul>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
// The drive: its client, set up by the web service when the user has none, opens in the drive's browse.
var drive = document.getElementById("drive");
if (drive) {
    drive.onclick = function () {
        fetch("${pageContext.request.contextPath}/server/drive", {method: "POST"}).then(function (r) { return r.json(); }).then(function (d) {
            if (d.returnCode === "Success") { location = "${pageContext.request.contextPath}/MyDrive.do?clientId=" + d.clientId; }
            else { document.getElementById("driveMessage").textContent = d.error; }
        });
        return false;
    };
}
</script>
</body>
</html>
