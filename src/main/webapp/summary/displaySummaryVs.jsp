<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The virtual machines of the summary, from getVMSummary.do, each opening its browse. --%>
<h2>Virtual machines</h2>
<ul id="vms"></ul>
<%@ include file="summaryList.jspf" %>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
summaryList("vms", "${pageContext.request.contextPath}/getVMSummary.do", null, "clientName",
    function (e) { return "${pageContext.request.contextPath}/fsBrowse.do?appType=VIRTUALSERVER&clientId=" + e.clientId; });
</script>
