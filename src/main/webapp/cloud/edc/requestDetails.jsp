<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- RequestDetailsHandler.getrequestDetails.do (action adminDetails or userDetails, id): a cloud service request's company, contact, VM name and reports, and its phases. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Request <c:out value="${param.id}"/></title></head>
<body>
<h1>Request <c:out value="${param.id}"/></h1>
<dl>
  <dt>Company</dt><dd><c:out value="${company}"/></dd>
  <dt>Contact</dt><dd><c:out value="${contact}"/></dd>
  <dt>VM name</dt><dd><c:out value="${vmname}"/></dd>
</dl>
<ul>
<c:forEach var="report" items="${reports}"><li><c:out value="${report}"/></li></c:forEach>
</ul>
<form action="${ctx}/getCloudRequestData.do" method="post">
  <input type="hidden" name="requestId" value="<c:out value='${param.id}'/>"/>
  <label>Type <input type="text" name="type"/></label>
  <button type="submit">Request data</button>
</form>
</body>
</html>
