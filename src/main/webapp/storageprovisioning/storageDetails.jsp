<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SProvHandler.lunDetails.do: storage details (storageDetails). --%>
<!DOCTYPE html>
<html>
<head><title>Storage details</title></head>
<body>
<h1>Storage details</h1>
<dl>
  <dt>storageDetails</dt><dd><c:out value="${storageDetails}"/></dd>
</dl>
</body>
</html>
