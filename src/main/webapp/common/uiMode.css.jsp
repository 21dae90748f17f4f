<%@ page contentType="text/css; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.uiMode.css.do: the user's UI modes up to the one set are shown (modesToEnable), the others hidden (modesToDisable). --%>
<c:forEach var="mode" items="${requestScope.modesToEnable}">.uimode-<c:out value="${mode}"/> { }
</c:forEach>
<c:forEach var="mode" items="${requestScope.modesToDisable}">.uimode-<c:out value="${mode}"/> { display: none !important; }
</c:forEach>
