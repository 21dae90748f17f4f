<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- StorageReplicationHandler.sr.do (srId; none for a new one), srClone.do: a storage replication's details, saved with saveSr.do; the attributes the handler set from GetStorageReplicationEntityDetails. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>Storage Replication</title></head>
<body>
<h1>Storage Replication <c:out value="${param.srId}"/></h1>
<form action="${ctx}/saveSr.do" method="post">
  <input type="hidden" name="srId" value="<c:out value='${param.srId}'/>"/>
  <label>Name <input type="text" name="srName"/></label>
  <button type="submit">Save</button>
</form>
<form action="${ctx}/SRList.do" method="post"><button type="submit">Replications</button></form>
</body>
</html>
