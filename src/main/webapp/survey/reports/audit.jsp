<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- AuditHandler.audit.do: the configuration audit. The request holds the CommCells (DiffCommcells), the entity types
     (DiffEntityTypes) and the chosen type's configuration (Select_Entity); the entities of a CommCell come from
     getAuditEntities.do, the audit of the chosen entity against the others from generateAudit.do (its request as JSON),
     an entity's properties from getAuditProperties.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Configuration Audit</title></head>
<body>
<h1>Configuration Audit: <c:out value="${requestScope.Select_Entity.localizedPluralName}"/></h1>
<h2>Entity types</h2>
<ul>
  <c:forEach var="t" items="${requestScope.DiffEntityTypes}">
    <li><a href="${ctx}/audit.do?type=audit&amp;entityTypeId=${t.id}"><c:out value="${t.value}"/></a></li>
  </c:forEach>
</ul>
<form action="${ctx}/getAuditEntities.do" method="get">
  <input type="hidden" name="entityTypeId" value="<c:out value='${requestScope.Select_Entity.id}'/>"/>
  <select name="masterCommservId">
    <c:forEach var="cc" items="${requestScope.DiffCommcells}">
      <option value="${cc.id}"><c:out value="${cc.value}"/></option>
    </c:forEach>
  </select>
  <button type="submit">Entities</button>
</form>
<form action="${ctx}/generateAudit.do" method="post">
  <input type="hidden" name="entityTypeId" value="<c:out value='${requestScope.Select_Entity.id}'/>"/>
  <label>json <input type="text" name="json" size="80" value='{"entityTypeId":<c:out value="${requestScope.Select_Entity.id}"/>,"masterCommservId":0,"entityId":0}'/></label>
  <button type="submit">Audit</button>
</form>
<form action="${ctx}/getAuditProperties.do" method="get">
  <input type="hidden" name="entityTypeId" value="<c:out value='${requestScope.Select_Entity.id}'/>"/>
  <label>masterCommservId <input type="text" name="masterCommservId"/></label>
  <label>entityId <input type="text" name="entityId"/></label>
  <button type="submit">Properties</button>
</form>
</body>
</html>
