<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- DownloadCenterHandler.createpackage.do: the form of a package (savePackage.do); packageId 0 or none saves a new one. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Package</title></head>
<body>
<h1>Package</h1>
<c:if test="${dcRankingModeEnabled}"><p>Ranking mode</p></c:if>
<c:if test="${isCVStore}"><p>Store package</p></c:if>
<form action="${ctx}/savePackage.do" method="post">
  <input type="hidden" name="packageId" value="<c:out value='${param.packageId}'/>"/>
  <label>Name <input type="text" name="name"/></label>
  <label>Description <input type="text" name="description"/></label>
  <label>Category <input type="text" name="category"/></label>
  <label>Subcategory <input type="text" name="subCategory"/></label>
  <label>Product version <input type="text" name="productVersion"/></label>
  <label>Vendor <input type="text" name="vendor"/></label>
  <label>Valid from <input type="text" name="validFrom"/></label>
  <label>Valid to <input type="text" name="validTo"/></label>
  <label>Rank <input type="text" name="rank"/></label>
  <button type="submit">Save</button>
</form>
</body>
</html>
