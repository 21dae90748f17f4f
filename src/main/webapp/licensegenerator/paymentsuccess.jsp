<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LicensePurchaseHandler.pdtListener.do: where a completed payment's data transfer leads (?GUID=G, the purchase). --%>
<!DOCTYPE html>
<html>
<head><title>Payment received</title></head>
<body>
<h1>Payment received</h1>
<p>Purchase: <c:out value="${param.GUID}"/></p>
</body>
</html>
