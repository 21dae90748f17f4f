<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- RecordsSummaryHandler.records.do (page: records, properties or reports): records management; the records come from /server/records, the custom properties from /server/properties, a record is added with /server/addRecord. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Records</title></head>
<body>
<h1>Records</h1>
<p>Page: <c:out value="${RECORDS_PAGE_TYPE}"/></p>
<ul>
  <li><a href="${ctx}/records.do?page=records">Records</a> (<a href="${ctx}/server/records">list</a>)</li>
  <li><a href="${ctx}/records.do?page=properties">Properties</a> (<a href="${ctx}/server/properties">list</a>)</li>
  <li><a href="${ctx}/records.do?page=reports">Reports</a></li>
</ul>
<form action="${ctx}/server/addRecord" method="post">
  <label>Name <input type="text" name="recordName"/></label>
  <label>Description <input type="text" name="recordDescription"/></label>
  <label>Folder <input type="text" name="folderPath"/></label>
  <label>Retention <input type="text" name="retention" value="1"/></label>
  <button type="submit">Add</button>
</form>
</body>
</html>
