<%@ page contentType="text/html; charset=UTF-8" %>
<%-- DataSourceHandler.authcallback.do: where a data source's sign-in (OAuth) comes back; it hands the reply's
     parameters to the page that opened it. --%>
<!DOCTYPE html>
<html>
<head><title>Signed in</title></head>
<body>
<p>Signed in. You can close this window.</p>
<script>if (window.opener) { window.opener.postMessage(window.location.search, window.location.origin); }</script>
</body>
</html>
