<%-- The landing page (open to all, as the auth filter has it): on to the applications, which need the session. --%>
<% response.sendRedirect(request.getContextPath() + "/applications/"); %>
