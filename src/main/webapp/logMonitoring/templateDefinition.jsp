<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- retrieveTemplateDefinition puts TEMPLATE_DEF in the request for templateId. --%>
<!DOCTYPE html>
<html>
<head><title>Template</title></head>
<body>
<h1>Template</h1>
<pre><c:out value="${requestScope.TEMPLATE_DEF}"/></pre>
</body>
</html>
