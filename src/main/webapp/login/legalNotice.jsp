<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.legalNotice.do puts the legal texts (MAIN_LEGAL_TEXT, MISSING_LEGAL_TEXT) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Legal notice</title></head>
<body>
<h1>Legal notice</h1>
<pre><c:out value="${requestScope.MAIN_LEGAL_TEXT}"/></pre>
<pre><c:out value="${requestScope.MISSING_LEGAL_TEXT}"/></pre>
</body>
</html>
