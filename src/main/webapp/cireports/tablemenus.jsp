<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The menu of an item of the content-index browse table (the menu path that BrowseRequestBuilder gives each item):
     the item's preview and download. --%>
<ul class="tableMenu">
  <li><a href="#" data-action="preview">Preview</a></li>
  <li><a href="#" data-action="download">Download</a></li>
</ul>
