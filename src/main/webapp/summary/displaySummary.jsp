<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SummaryHandler.index.do: the end-user summary ("my data") of the page asked for (PAGE), made of the sub-pages of
     DISPLAY_PAGES (displaySummaryFs.jsp, displaySummaryMail.jsp, ...), each of which lists its items from the
     summary's JSON reads. --%>
<!DOCTYPE html>
<html>
<head><title>My data</title></head>
<body>
<h1>My data</h1>
<p><a href="${pageContext.request.contextPath}/myData.do">My data</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=fs">Computers</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=email">E-mail</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=virtualServer">Virtual machines</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=sharepoint">SharePoint</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=webFolder">Sync folders</a> ·
   <a href="${pageContext.request.contextPath}/summary/index.do?page=sharedWithMeLi">Shares</a></p>
<c:forEach var="sub" items="${requestScope.DISPLAY_PAGES}"><jsp:include page="${sub}"/></c:forEach>
</body>
</html>
