<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DBHandler.selectTableAndShowOptions.do (cookbook): the columns of the session's TABLE (COLS) to choose for
     showData.do (cols[]), or a query of one's own (query). --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${sessionScope.TABLE}"/></title></head>
<body>
<h1><c:out value="${sessionScope.TABLE}"/></h1>
<form method="post" action="${pageContext.request.contextPath}/showData.do">
<c:forEach var="col" items="${requestScope.COLS}">
  <label><input type="checkbox" name="cols[]" value="<c:out value='${col}'/>"> <c:out value="${col}"/></label><br>
</c:forEach>
  <label>Query <input name="query" size="60"></label>
  <button type="submit">Show data</button>
</form>
</body>
</html>
