<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The mobile page of the summary: where the mobile applications come from. --%>
<h2>Mobile devices</h2>
<p>Install the mobile application from your device's application store and sign in with this account.</p>
