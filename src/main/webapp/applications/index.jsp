<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The applications page, where a signed-in user lands; the auth filter lets only a signed-in session reach it. In the
     web console it leads to the end-user pages (my data, preferences) and signs out through doLogout.do. --%>
<!DOCTYPE html>
<html>
<head><title>Signed in</title></head>
<body>
<p>Signed in as <c:out value="${sessionScope.LOGIN_TOKEN_INFO.userName}"/>.</p>
<c:choose>
<c:when test="${initParam['telnerex.handlerFamily'] == 'Handler'}">
<ul>
  <li><a href="${pageContext.request.contextPath}/myData.do">My data</a></li>
  <li><a href="${pageContext.request.contextPath}/loadPreferences.do">Preferences</a></li>
  <li><a href="${pageContext.request.contextPath}/about.do">About</a></li>
</ul>
<p><a href="${pageContext.request.contextPath}/doLogout.do">Sign out</a></p>
</c:when>
<c:otherwise>
<p><a href="${pageContext.request.contextPath}/logout.do">Sign out</a></p>
</c:otherwise>
</c:choose>
</body>
</html>
