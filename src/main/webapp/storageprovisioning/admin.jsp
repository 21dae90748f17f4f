<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- SProvHandler.adminPage.do (AdminPage: Admin or none): the storage provisioning page "Storage Provisioning Administration". --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Storage Provisioning Administration</title></head>
<body>
<h1>Storage Provisioning Administration</h1>
<ul>
  <li><a href="${ctx}/adminPage.do?AdminPage=Admin">Administration</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=Import">Import</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=Configuration">Configuration</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=Policies">Policies</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=Reports">Reports</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=StorageReports">Storage reports</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=UserReports">User reports</a></li>
  <li><a href="${ctx}/adminPage.do?AdminPage=HostReports">Host reports</a></li>
</ul>
</body>
</html>
