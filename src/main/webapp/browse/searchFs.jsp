<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The search of the browse page: the words to look for below the folder (keyword), with the search keys of the
     application (SEARCH_KEYS). --%>
<form id="search"><label>Search <input name="keyword"></label> <button type="submit">Search</button>
  <small><c:forEach var="k" items="${requestScope.SEARCH_KEYS}"><c:out value="${k.key}"/> </c:forEach></small></form>
