<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UploadFileHandler.uploadFile.do for a browser that takes no JSON (incompatibleBrowser): the result (Cancel, Error)
     or the files uploaded (FILE_NAMES) and where (destPath). --%>
<!DOCTYPE html>
<html>
<head><title>Upload</title></head>
<body>
<c:choose>
  <c:when test="${not empty requestScope.RESULT}"><p>Upload: <c:out value="${requestScope.RESULT}"/></p></c:when>
  <c:otherwise><p>Uploaded <c:out value="${requestScope.FILE_NAMES}"/> to <c:out value="${requestScope.destPath}"/></p></c:otherwise>
</c:choose>
</body>
</html>
