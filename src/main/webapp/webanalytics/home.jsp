<%@ page contentType="text/html; charset=UTF-8" %>
<%-- RegistrationHandler.isAnalyticsEngineEnabled sends here when an analytics engine is enabled: the web analytics
     home, with the user's registered and shared sites (getSites) and the forms of registering, updating and deleting
     a site (registerSite, updateRegisteredSite, deleteRegisteredSite: data is the site's JSON). --%>
<!DOCTYPE html>
<html>
<head><title>Web analytics</title></head>
<body>
<h1>Web analytics</h1>
<p><a href="${pageContext.request.contextPath}/server/getSites">My sites</a> (registered and shared)</p>
<h2>Register a site</h2>
<form method="post" action="${pageContext.request.contextPath}/server/registerSite">
  <textarea name="data" rows="4" cols="80">{"_name":"","_dns":[""],"_scls":[],"_cref":[]}</textarea>
  <button type="submit">Register</button>
</form>
<h2>Update a site</h2>
<form method="post" action="${pageContext.request.contextPath}/server/updateRegisteredSite">
  <textarea name="data" rows="4" cols="80"></textarea>
  <button type="submit">Update</button>
</form>
<h2>Open a site's reports</h2>
<form method="get" action="${pageContext.request.contextPath}/webanalytics/dashboard.jsp">
  <label>Site id <input name="_cvid"></label> <button type="submit">Dashboard</button>
</form>
</body>
</html>
