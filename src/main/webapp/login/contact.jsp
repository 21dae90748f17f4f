<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- LoginHandler.contactUsRequest puts the client asked about (CLIENT_DETAIL) in the request; contact.do takes the form. --%>
<!DOCTYPE html>
<html>
<head><title>Contact</title></head>
<body>
<h1>Contact</h1>
<dl>
  <dt>Client</dt><dd><c:out value="${requestScope.CLIENT_DETAIL}"/></dd>
</dl>
<form action="${pageContext.request.contextPath}/contact.do" method="post" enctype="multipart/form-data">
  <label>fullName <input type="text" name="fullName"/></label>
  <label>email <input type="text" name="email"/></label>
  <label>subject <input type="text" name="subject"/></label>
  <label>ques <input type="text" name="ques"/></label>
  <input type="hidden" name="clientId" value="<c:out value='${param.clientId}'/>"/>
  <input type="hidden" name="clientName" value="<c:out value='${param.clientName}'/>"/>
  <button type="submit">Send</button>
</form>
</body>
</html>
