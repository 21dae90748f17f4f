<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- VideoSearchHandlers.videosearch.do?q=...: the query, searched in the data source set up (videoSearchDataSource);
     results are sent to videoSearchEmailTo. --%>
<!DOCTYPE html>
<html>
<head><title>Video search: <c:out value="${param.q}"/></title></head>
<body>
<h1>Videos for “<c:out value="${param.q}"/>”</h1>
<p>Data source: <c:out value="${requestScope.videoSearchDataSource}"/></p>
<p>Results by e-mail to: <c:out value="${requestScope.videoSearchEmailTo}"/></p>
<form method="get" action="${pageContext.request.contextPath}/videosearch.do"><input name="q" value="<c:out value='${param.q}'/>"> <button type="submit">Search</button></form>
</body>
</html>
