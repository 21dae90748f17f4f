<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- VideoSearchHandlers.videosearch.do without a query: the search box, with the suggestions set up
     (videoSearchSuggestions) unless the demo is off (disableVideoSearchDemo). --%>
<!DOCTYPE html>
<html>
<head><title>Video search</title></head>
<body>
<h1>Video search</h1>
<form method="get" action="${pageContext.request.contextPath}/videosearch.do">
  <input name="q"> <button type="submit">Search</button>
</form>
<c:if test="${!requestScope.disableVideoSearchDemo}"><p>Try: <c:out value="${requestScope.videoSearchSuggestions}"/></p></c:if>
</body>
</html>
