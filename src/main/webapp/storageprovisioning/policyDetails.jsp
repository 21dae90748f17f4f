<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SProvHandler.policyDetails.do: policy details (policyDetails). --%>
<!DOCTYPE html>
<html>
<head><title>Policy details</title></head>
<body>
<h1>Policy details</h1>
<dl>
  <dt>policyDetails</dt><dd><c:out value="${policyDetails}"/></dd>
</dl>
</body>
</html>
