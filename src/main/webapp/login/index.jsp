<%-- The landing page of /login (where the auth filter sends a request without a session). --%>
<jsp:forward page="login.jsp"/>
