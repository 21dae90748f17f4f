<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DBHandler.getTables.do (cookbook): the tables of the database named in the session's DB_INFO (TABLES), each a
     choice of the next step, selectTableAndShowOptions.do (table). --%>
<!DOCTYPE html>
<html>
<head><title>Tables</title></head>
<body>
<h1>Tables</h1>
<form method="post" action="${pageContext.request.contextPath}/selectTableAndShowOptions.do">
<c:forEach var="t" items="${requestScope.TABLES}">
  <label><input type="radio" name="table" value="<c:out value='${t}'/>"> <c:out value="${t}"/></label><br>
</c:forEach>
  <button type="submit">Columns</button>
</form>
</body>
</html>
