<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CloneHandler.cloneDetails.do?dataBaseName=D: a clone's details (Clone_Details, Clone_Details_Json), its creation and expiry times (Clone_Time); cloneOperations.do extends or deletes it. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Clone</title></head>
<body>
<h1>Clone <c:out value="${param.dataBaseName}"/></h1>
<p>Created: <c:out value="${Clone_Time[0]}"/>; expires: <c:out value="${Clone_Time[1]}"/></p>
<pre><c:out value="${Clone_Details_Json}"/></pre>
<form action="${ctx}/cloneOperations.do" method="post">
  <label>Clone job <input type="text" name="cloneJobId"/></label>
  <label>Operation <input type="text" name="opType"/></label>
  <label>Extend by <input type="text" name="extendPeriod" value="0"/></label>
  <button type="submit">Apply</button>
</form>
<p><a href="${ctx}/cloneDetails.do?dataBaseName=<c:out value='${param.dataBaseName}'/>&amp;reload=true">Reload</a></p>
</body>
</html>
