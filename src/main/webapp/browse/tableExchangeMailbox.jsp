<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The browse table of the page's application (EXCHANGEMAILBOX): the read that lists a folder (the synced drive reads through
     doSyncBrowse). --%>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
var browseTable = {appType: "${requestScope.IS_SYNC_FOLDER ? 'SYNCFOLDER' : 'EXCHANGEMAILBOX'}",
    read: "${requestScope.IS_SYNC_FOLDER ? '/server/doSyncBrowse' : '/server/doExchangeMailboxBrowse'}"};
</script>
