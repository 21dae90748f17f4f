<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- EmailTemplateHandler.emailEditorWrapper.do (templateId, type): the editor of an e-mail template's body (template), its tokens from emailTemplateToken.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>E-mail template</title></head>
<body>
<h1>E-mail template</h1>
<textarea name="emailBody" rows="12" cols="80"><c:out value="${template}"/></textarea>
<p><a href="${ctx}/emailTemplateToken.do?type=<c:out value='${type}'/>">Tokens</a></p>
</body>
</html>
