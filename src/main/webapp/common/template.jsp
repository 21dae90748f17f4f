<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.getAppBase (app.do), the admin console's main page: the time of the load (ts), the locale a cookie or
     forceLanguage chose (ANGULAR_LOCALE_SUFFIX, overriddenLocale), and in the session the operator's company
     (operatorCompanyId) and whether the language list shows (showLanguageSelectionDropdown). --%>
<!DOCTYPE html>
<html lang="${empty requestScope.ANGULAR_LOCALE_SUFFIX ? 'en' : requestScope.ANGULAR_LOCALE_SUFFIX}">
<head><title>Command Center</title></head>
<body data-ts="<c:out value='${requestScope.ts}'/>">
<h1>Command Center</h1>
<ul>
  <li>Company: <c:out value="${sessionScope.operatorCompanyId}"/></li>
  <li>Locale: <c:out value="${empty requestScope.overriddenLocale ? 'default' : requestScope.overriddenLocale}"/></li>
  <c:if test="${sessionScope.showLanguageSelectionDropdown}"><li><a href="${pageContext.request.contextPath}/app.do?forceLanguage=en_US">Language</a></li></c:if>
  <li><a href="${pageContext.request.contextPath}/getSetupSteps.do">Setup steps</a></li>
  <li><a href="${pageContext.request.contextPath}/logout.do">Log out</a></li>
</ul>
</body>
</html>
