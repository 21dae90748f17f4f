<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LicenseHandler (licenseError.do, generateLicense.do, generateNewLicense.do) and LicensePurchaseHandler (pdtListener.do): a licence that could not be made or a payment not completed, with its error code and message. --%>
<!DOCTYPE html>
<html>
<head><title>Licence error</title></head>
<body>
<h1>Licence error</h1>
<p>Error code: <c:out value="${ERROR_CODE}"/></p>
<p><c:out value="${LICENSE_ERROR}"/></p>
</body>
</html>
