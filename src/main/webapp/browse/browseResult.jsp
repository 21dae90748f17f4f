<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DummyBrowseHandler.dummyBrowse (cookbook): the items of the folder asked for (BROWSE_DATA), each opened by the
     same request (folder). --%>
<!DOCTYPE html>
<html>
<head><title>Browse</title></head>
<body>
<ul>
<c:forEach var="item" items="${requestScope.BROWSE_DATA}">
  <li><form method="post" action="${pageContext.request.contextPath}/server/dummyBrowse">
    <input type="hidden" name="folder" value="<c:out value='${item}'/>"><button type="submit"><c:out value="${item}"/></button>
  </form></li>
</c:forEach>
</ul>
</body>
</html>
