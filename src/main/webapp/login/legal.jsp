<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.about.do puts the vendor, support link and legal text in the request. --%>
<!DOCTYPE html>
<html>
<head><title>About</title></head>
<body>
<h1>About</h1>
<dl>
  <dt>Vendor</dt><dd><c:out value="${requestScope.OEM_VENDOR}"/></dd>
  <dt>Support</dt><dd><c:out value="${requestScope.SUPPORT_LINK}"/></dd>
  <dt>Notice</dt><dd><c:out value="${requestScope.OEM_ABOUT_WARNING}"/></dd>
</dl>
<pre><c:out value="${requestScope.LegalText}"/></pre>
</body>
</html>
