<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The second table of the browse page (SHAREPOINT): the selected items, as the review of selections shows them. --%>
<p><a href="#items">Selected items are marked in the table above.</a></p>
