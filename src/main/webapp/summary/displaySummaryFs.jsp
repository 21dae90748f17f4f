<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The computers (file systems) of the summary, from getFSSummary.do, each opening its details page. --%>
<h2>Computers</h2>
<ul id="fs"></ul>
<p><a href="${pageContext.request.contextPath}/addComputer.do">Add a computer</a></p>
<%@ include file="summaryList.jspf" %>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
summaryList("fs", "${pageContext.request.contextPath}/getFSSummary.do", "FS_BK_LIST", "clientName",
    function (e) { return "${pageContext.request.contextPath}/fsDetails.do?clientId=" + e.clientId + "&clientName=" + encodeURIComponent(e.clientName); });
</script>
