<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- StoreHandler.store.do: the software store's home; its categories come from store-categories.do, its rows of packages from store-home.do (keyword), a category's from store-category-level.do (categoryId), a package's page from store-package-details.do (packageId). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Store</title></head>
<body>
<h1>Store</h1>
<form action="${ctx}/store-home.do" method="get">
  <label>Search <input type="text" name="keyword" value="<c:out value='${param.keyword}'/>"/></label>
  <button type="submit">Search</button>
</form>
<ul>
  <li><a href="${ctx}/store-categories.do">Categories</a></li>
  <li><a href="${ctx}/store-quick-filters.do">Quick filters</a></li>
  <li><a href="${ctx}/isStoreAccessible.do">Store accessible</a></li>
</ul>
</body>
</html>
