<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- ServerUtil.showFooterLinks puts the footer links (footerLinks) in the request; feedback.do takes the feedback. --%>
<!DOCTYPE html>
<html>
<head><title>Feedback</title></head>
<body>
<h1>Feedback</h1>
<ul>
  <c:forEach var="link" items="${requestScope.footerLinks}"><li><c:out value="${link}"/></li></c:forEach>
</ul>
<form action="${pageContext.request.contextPath}/feedback.do" method="post">
  <label>subject <input type="text" name="subject"/></label>
  <label>body <input type="text" name="body"/></label>
  <button type="submit">Send</button>
</form>
</body>
</html>
