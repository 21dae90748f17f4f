<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- CloneHandler.cloneSourceTargetList.do?database=D&client=C&instance=I&subClient=S: a new clone of a database, to one of the targets (Source_Target_List), from a snapshot (existingSnap, newSnap, latestSnap; snapJobList.do lists the snapshots), made by createClone.do. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>New clone</title></head>
<body>
<h1>New clone of <c:out value="${param.database}"/></h1>
<p>Client <c:out value="${param.client}"/>, instance <c:out value="${param.instance}"/>, subclient <c:out value="${param.subClient}"/></p>
<p>Targets: <c:out value="${Source_Target_List}"/></p>
<p>Snapshots: existing <c:out value="${existingSnap}"/>, new <c:out value="${newSnap}"/>, latest <c:out value="${latestSnap}"/></p>
<form action="${ctx}/createClone.do" method="post">
  <input type="hidden" name="sourceDB" value="<c:out value='${param.database}'/>"/>
  <input type="hidden" name="sourceClientName" value="<c:out value='${param.client}'/>"/>
  <input type="hidden" name="sourceInstanceId" value="<c:out value='${param.instance}'/>"/>
  <input type="hidden" name="subclientId" value="<c:out value='${param.subClient}'/>"/>
  <label>Source client id <input type="text" name="sourceClientId"/></label>
  <label>Source instance name <input type="text" name="sourceInstanceName"/></label>
  <label>Subclient name <input type="text" name="subclientName"/></label>
  <label>Target client id <input type="text" name="trgtClientId"/></label>
  <label>Target client <input type="text" name="trgtClientName"/></label>
  <label>Target instance id <input type="text" name="trgtInstanceId"/></label>
  <label>Target instance <input type="text" name="trgtInstanceName"/></label>
  <label>Target database <input type="text" name="trgtDB"/></label>
  <label>Snapshot job <input type="text" name="snapJobId" value="0"/></label>
  <label>Creation type <input type="text" name="creationType" value="0"/></label>
  <label>Refresh period <input type="text" name="refreshPeriod" value="0"/></label>
  <button type="submit">Create</button>
</form>
</body>
</html>
