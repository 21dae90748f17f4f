<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.legal.do puts the legal text (MAIN_LEGAL_TEXT) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>Legal</title></head>
<body>
<h1>Legal</h1>
<pre><c:out value="${requestScope.MAIN_LEGAL_TEXT}"/></pre>
</body>
</html>
