<%@ page contentType="text/css; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CompanySettingsHandler.customTheme.do: the style sheet of the company's theme (theme: its colours and logo). --%>
<c:set var="t" value="${requestScope.theme}"/>
<c:if test="${not empty t.headerColor}">header, .vw-header { background-color: <c:out value="${t.headerColor}"/>; }</c:if>
<c:if test="${not empty t.headerTextColor}">header, .vw-header { color: <c:out value="${t.headerTextColor}"/>; }</c:if>
<c:if test="${not empty t.primaryColor}">.vw-btn-primary { background-color: <c:out value="${t.primaryColor}"/>; }</c:if>
<c:if test="${not empty t.secondaryColor}">.vw-btn-secondary { background-color: <c:out value="${t.secondaryColor}"/>; }</c:if>
<c:if test="${not empty t.navBg}">nav { background-color: <c:out value="${t.navBg}"/>; }</c:if>
<c:if test="${not empty t.linkText}">a { color: <c:out value="${t.linkText}"/>; }</c:if>
<c:if test="${not empty t.customLogo}">.vw-logo { background-image: url("<c:out value="${t.customLogo}"/>"); }</c:if>
<c:if test="${not empty t.customizeCSS}"><c:out value="${t.customizeCSS}" escapeXml="false"/></c:if>
