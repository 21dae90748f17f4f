<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SummaryHandler.addComputer.do: how to add a computer: the package for the visitor's platform (packageinfo), the
     configured HTML (customHTML) and the last step's text (step3). --%>
<!DOCTYPE html>
<html>
<head><title>Add a computer</title></head>
<body>
<h1>Add a computer</h1>
<c:if test="${not empty requestScope.customHTML}"><div>${requestScope.customHTML}</div></c:if>
<c:set var="p" value="${requestScope.packageinfo}"/>
<c:if test="${not empty p}"><p><c:out value="${p.downloadText}"/> <c:out value="${p.installFile}"/> (<c:out value="${p.requirements}"/>)</p></c:if>
<p><c:out value="${requestScope.instructions}"/></p>
<p><c:out value="${requestScope.step3}"/></p>
</body>
</html>
