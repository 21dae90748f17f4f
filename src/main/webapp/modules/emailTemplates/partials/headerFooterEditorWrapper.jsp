<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- EmailTemplateHandler.emailHeaderEditorWrapper.do, emailFooterEditorWrapper.do (companyId): the editor of a company's e-mail header or footer (template). --%>
<!DOCTYPE html>
<html>
<head><title>E-mail header and footer</title></head>
<body>
<h1>E-mail header and footer</h1>
<textarea name="template" rows="8" cols="80"><c:out value="${template}"/></textarea>
</body>
</html>
