<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.external.do puts the external page of the guid asked for (url) in the request. --%>
<!DOCTYPE html>
<html>
<head><title>External page</title></head>
<body>
<h1>External page</h1>
<iframe src="<c:out value='${requestScope.url}'/>" title="external page" width="100%" height="600"></iframe>
</body>
</html>
