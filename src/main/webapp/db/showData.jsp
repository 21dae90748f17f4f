<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DBHandler.showData.do (cookbook): the rows (DATA) of the chosen columns (COLNAMES). --%>
<!DOCTYPE html>
<html>
<head><title>Data</title></head>
<body>
<h1><c:out value="${sessionScope.TABLE}"/></h1>
<table>
  <tr><c:forEach var="col" items="${requestScope.COLNAMES}"><th><c:out value="${col}"/></th></c:forEach></tr>
<c:forEach var="row" items="${requestScope.DATA}">
  <tr><c:forEach var="v" items="${row}"><td><c:out value="${v}"/></td></c:forEach></tr>
</c:forEach>
</table>
</body>
</html>
