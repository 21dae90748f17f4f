<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UploadFileHandler.uploadFileDialog.do: the upload of files into the folder shown (fullPath on the client, or the
     synced drive's folder by parentGuid and actualFilePath, or a share), sent to uploadFile.do as a multipart form;
     the fields go before the file, with each file's size and modified time. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Upload</title></head>
<body>
<h1>Upload to <c:out value="${not empty requestScope.actualFilePath ? requestScope.actualFilePath : requestScope.fullPath}"/></h1>
<form id="upload" method="post" enctype="multipart/form-data" action="${ctx}/uploadFile.do">
  <input type="hidden" name="clientId" value="<c:out value='${requestScope.clientId}'/>">
  <c:if test="${not empty requestScope.shareFolderId}"><input type="hidden" name="shareFolderId" value="<c:out value='${requestScope.shareFolderId}'/>"></c:if>
  <c:if test="${not empty requestScope.parentGuid}"><input type="hidden" name="parentGuid" value="<c:out value='${requestScope.parentGuid}'/>"></c:if>
  <c:if test="${not empty requestScope.actualFilePath}"><input type="hidden" name="actualFilePath" value="<c:out value='${requestScope.actualFilePath}'/>"></c:if>
  <input type="hidden" name="destPath" value="<c:out value='${requestScope.fullPath}'/>">
  <input type="hidden" name="isFile" value="true"><input type="hidden" name="incompatibleBrowser" value="false">
  <input type="hidden" name="fileSize" value="">
  <input type="hidden" name="lastModifiedTime" value="">
  <input type="file" name="file">
  <button type="submit">Upload</button>
</form>
<p id="message"></p>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var f = document.getElementById("upload");
    f.onsubmit = function (e) {
        e.preventDefault();
        var file = f.file.files[0];
        if (!file) { return; }
        f.fileSize.value = file.size;
        f.lastModifiedTime.value = Math.floor(file.lastModified / 1000);
        fetch(f.action, {method: "POST", body: new FormData(f)}).then(function (r) { return r.json(); }).then(function (d) {
            document.getElementById("message").textContent = d.returnCode === "Success"
                ? "Uploaded " + d.returnFilesList + " to " + d.returnDestPath : d.returnErrorMessage || d.returnCode;
        });
    };
})();
</script>
</body>
</html>
