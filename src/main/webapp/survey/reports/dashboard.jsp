<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The Metrics Dashboard of the metrics reports: the CommCell (commUniId), group (ccGroupId) or company (companyId) in the query, its version (commCellVersion) where SurveyIDFilter set it; its reports are listed by survey.do (GetSurveyList) and its summary by survey.do (GetSurveySummary). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Metrics Dashboard</title></head>
<body>
<h1>Metrics Dashboard</h1>
<p><c:out value="${sessionScope.MetricsNoCommcellsError}"/></p>
<dl>
  <dt>CommCell version</dt><dd><c:out value="${requestScope.commCellVersion}"/></dd>
</dl>
<form action="${ctx}/survey.do" method="post">
  <input type="hidden" name="commUniId" value="<c:out value='${param.commUniId}'/>"/>
  <input type="hidden" name="ccGroupId" value="<c:out value='${param.ccGroupId}'/>"/>
  <input type="hidden" name="companyId" value="<c:out value='${param.companyId}'/>"/>
  <select name="action"><option>GetSurveyList</option><option>GetSurveySummary</option><option>GetTotalCommCells</option></select>
  <button type="submit">Show</button>
</form>
<ul>
  <li><a href="${ctx}/growthDashboard.do">Growth and Trends</a></li>
  <li><a href="${ctx}/chargebackTrends.do">Chargeback Trends</a></li>
  <li><a href="${ctx}/audit.do?type=audit&amp;entityTypeId=0">Configuration Audit</a></li>
</ul>
</body>
</html>
