<%@ page contentType="text/html; charset=UTF-8" %>
<%-- DataSourceHandler.dcubesearch.do: the search of the data cube's data sources, with the saved search views
     (getSearchView.do, createSearchView.do). --%>
<!DOCTYPE html>
<html>
<head><title>Data cube search</title></head>
<body>
<h1>Data cube search</h1>
<p><a href="${pageContext.request.contextPath}/listDataSources.do">Data sources</a> ·
   <a href="${pageContext.request.contextPath}/getSearchView.do">Search views</a></p>
<form method="post" action="${pageContext.request.contextPath}/createSearchView.do">
  <textarea name="reqPayload" rows="3" cols="80"></textarea>
  <button type="submit">Save the search view</button>
</form>
</body>
</html>
