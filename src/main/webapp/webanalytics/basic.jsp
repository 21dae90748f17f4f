<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%@ taglib prefix="fn" uri="jakarta.tags.functions" %>
<%-- The basic reports of a site (_cvid), whose title and first domain WebAnalyticsFilter sets (siteTitle, primaryURL) with
     whether its search and referrer sources are on (searchEnabled, cReferrerEnabled); each report is a getWAReports
     query (_func, _json naming the site in _id). --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.siteTitle}"/></title></head>
<body>
<h1><c:out value="${requestScope.siteTitle}"/></h1>
<p><c:out value="${requestScope.primaryURL}"/></p>
<p>Search sources: <c:out value="${requestScope.searchEnabled}"/> · Referrers: <c:out value="${requestScope.cReferrerEnabled}"/></p>
<p><a href="dashboard.jsp?_cvid=${fn:escapeXml(param._cvid)}">Dashboard</a> ·
   <a href="basic.jsp?_cvid=${fn:escapeXml(param._cvid)}">Basic</a> ·
   <a href="advanced.jsp?_cvid=${fn:escapeXml(param._cvid)}">Advanced</a></p>
<form method="get" action="${pageContext.request.contextPath}/server/getWAReports">
  <label>Report <input name="_func"></label>
  <input type="hidden" name="_json" value="{&quot;_id&quot;:&quot;${fn:escapeXml(param._cvid)}&quot;}">
  <button type="submit">Show</button>
</form>
</body>
</html>
