<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The mailboxes of the summary (own, delegated, shared), from getMailSummary.do, each opening its browse. --%>
<h2>E-mail</h2>
<ul id="mail"></ul>
<ul id="delegated"></ul>
<ul id="shared"></ul>
<%@ include file="summaryList.jspf" %>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
function mailLink(e) { return "${pageContext.request.contextPath}/exchangeBrowse.do?clientId=" + e.clientId + "&subclientId=" + e.subclientId + "&backupsetId=" + e.backupsetId; }
summaryList("mail", "${pageContext.request.contextPath}/getMailSummary.do", "MAIL_BK_LIST", "annotatedDisplayName", mailLink);
summaryList("delegated", "${pageContext.request.contextPath}/getMailSummary.do", "DEL_MAIL_BK_LIST", "annotatedDisplayName", mailLink);
summaryList("shared", "${pageContext.request.contextPath}/getMailSummary.do", "SHARED_BK_LIST", "annotatedDisplayName", mailLink);
</script>
