<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CvAccountsController sends a user without a registered product here (operatorCompanyId where it was given). --%>
<!DOCTYPE html>
<html>
<head><title>Register</title></head>
<body>
<h1>Register</h1>
<p>Register the product with your account.</p>
<dl>
  <dt>operatorCompanyId</dt><dd><c:out value="${requestScope['operatorCompanyId']}"/></dd>
</dl>
<ul>
  <li><a href="${pageContext.request.contextPath}/login/">Sign in</a></li>
</ul>
</body>
</html>
