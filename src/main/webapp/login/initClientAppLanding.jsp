<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler's SAML identity provider steps put the application's URL (destinationUrl) and the fields for it (params, JSON, the SAML response and relay state) in the request: the form posts them there. --%>
<!DOCTYPE html>
<html>
<head><title>Signing in</title></head>
<body>
<h1>Signing in</h1>
<%@ page import="java.util.Map, com.google.gson.Gson" %>
<%
    String json = (String) request.getAttribute("params");
    Map<?, ?> fields = json == null ? java.util.Collections.emptyMap() : new Gson().fromJson(json, Map.class);
    request.setAttribute("fields", fields);
%>
<form id="post" action="<c:out value='${requestScope.destinationUrl}'/>" method="<c:out value='${empty requestScope.method ? "post" : requestScope.method}'/>">
  <c:forEach var="f" items="${fields}"><input type="hidden" name="<c:out value='${f.key}'/>" value="<c:out value='${f.value}'/>"/></c:forEach>
  <button type="submit">Continue</button>
</form>
<script nonce="<c:out value='${requestScope.cspNonce}'/>">document.getElementById("post").submit();</script>
</body>
</html>
