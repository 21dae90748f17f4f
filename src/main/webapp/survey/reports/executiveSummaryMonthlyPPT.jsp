<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SurveyHandler's dialog for the Executive Summary (monthly presentation): the CommCell, group or company and the period of the document, which the survey's export makes. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Executive Summary (monthly presentation)</title></head>
<body>
<h1>Executive Summary (monthly presentation)</h1>
<form action="${ctx}/survey.do" method="post">
  <label>commUniId <input type="text" name="commUniId" value="<c:out value='${param.commUniId}'/>"/></label>
  <label>ccGroupId <input type="text" name="ccGroupId" value="<c:out value='${param.ccGroupId}'/>"/></label>
  <label>companyId <input type="text" name="companyId" value="<c:out value='${param.companyId}'/>"/></label>
  <input type="hidden" name="action" value="GetSurveyList"/>
  <button type="submit">Reports</button>
</form>
</body>
</html>
