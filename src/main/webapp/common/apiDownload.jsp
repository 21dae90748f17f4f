<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler puts the shared file's download URL (shareDownloadUrl) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Download</title></head>
<body>
<h1>Download</h1>
<p><a href="<c:out value='${requestScope.shareDownloadUrl}'/>">Download the shared file</a></p>
</body>
</html>
