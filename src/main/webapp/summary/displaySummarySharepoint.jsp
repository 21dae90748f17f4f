<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The SharePoint sites of the summary, from getSharePointSummary.do, each opening its details page. --%>
<h2>SharePoint</h2>
<ul id="sp"></ul>
<%@ include file="summaryList.jspf" %>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
summaryList("sp", "${pageContext.request.contextPath}/getSharePointSummary.do", null, "clientName",
    function (e) { return "${pageContext.request.contextPath}/sharepointDetails.do?clientId=" + e.clientId; });
</script>
