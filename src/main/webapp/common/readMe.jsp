<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DownloadHandler puts a download's read-me text (README_CONTENT) and the download's URL (README_DOWLONAD_URL) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Read me</title></head>
<body>
<h1>Read me</h1>
<pre><c:out value="${requestScope.README_CONTENT}"/></pre>
<p><a href="<c:out value='${requestScope.README_DOWLONAD_URL}'/>">Download</a></p>
</body>
</html>
