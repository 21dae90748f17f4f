<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- EmailRecallHandler: the mail's preview could not be had (isAgedItem: the mail has aged out of its backups). --%>
<!DOCTYPE html>
<html>
<head><title>Preview</title></head>
<body>
<p><c:out value="${requestScope.isAgedItem ? 'The message is no longer kept.' : 'The message cannot be shown.'}"/></p>
</body>
</html>
