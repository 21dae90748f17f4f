<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SProvHandler: a host's storage: host details (hostName, hostDetails, totalLuns). --%>
<!DOCTYPE html>
<html>
<head><title>Host details</title></head>
<body>
<h1>Host details</h1>
<dl>
  <dt>hostName</dt><dd><c:out value="${hostName}"/></dd>
  <dt>hostDetails</dt><dd><c:out value="${hostDetails}"/></dd>
  <dt>totalLuns</dt><dd><c:out value="${totalLuns}"/></dd>
</dl>
</body>
</html>
