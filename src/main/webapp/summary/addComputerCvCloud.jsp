<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SummaryHandler.addComputer.do for the cloud edition: the packages of the three platforms (packageinfo1 to 3) and the
     last step's text (step3). --%>
<!DOCTYPE html>
<html>
<head><title>Add a computer</title></head>
<body>
<h1>Add a computer</h1>
<ul>
  <li><c:out value="${requestScope.packageinfo1.downloadText}"/> <c:out value="${requestScope.packageinfo1.installFile}"/></li>
  <li><c:out value="${requestScope.packageinfo2.downloadText}"/> <c:out value="${requestScope.packageinfo2.installFile}"/></li>
  <li><c:out value="${requestScope.packageinfo3.downloadText}"/> <c:out value="${requestScope.packageinfo3.installFile}"/></li>
</ul>
<p><c:out value="${requestScope.instructions}"/></p>
<p><c:out value="${requestScope.step3}"/></p>
</body>
</html>
