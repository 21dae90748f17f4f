<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- UtilHandler.sysInfo.do puts the server's settings and memory in the request; setLogLevel.do takes logLevel. --%>
<!DOCTYPE html>
<html>
<head><title>System information</title></head>
<body>
<h1>System information</h1>
<p>What the web server runs with (sysInfo.do, for a user in debug mode).</p>
<dl>
  <dt>BASE_URL</dt><dd><c:out value="${requestScope['BASE_URL']}"/></dd>
  <dt>BASE_PATH</dt><dd><c:out value="${requestScope['BASE_PATH']}"/></dd>
  <dt>CACHE_KEY_COUNT</dt><dd><c:out value="${requestScope['CACHE_KEY_COUNT']}"/></dd>
  <dt>CACHE_KEYS</dt><dd><c:out value="${requestScope['CACHE_KEYS']}"/></dd>
  <dt>HEAP_SIZE</dt><dd><c:out value="${requestScope['HEAP_SIZE']}"/></dd>
  <dt>MAX_HEAP_SIZE</dt><dd><c:out value="${requestScope['MAX_HEAP_SIZE']}"/></dd>
  <dt>AVAILABLE_MEM</dt><dd><c:out value="${requestScope['AVAILABLE_MEM']}"/></dd>
  <dt>DETAILED_MEM_INFO</dt><dd><c:out value="${requestScope['DETAILED_MEM_INFO']}"/></dd>
  <dt>JVM_INFO</dt><dd><c:out value="${requestScope['JVM_INFO']}"/></dd>
  <dt>WCLOGLEVEL</dt><dd><c:out value="${requestScope['WCLOGLEVEL']}"/></dd>
  <dt>SESSION_INFO</dt><dd><c:out value="${requestScope['SESSION_INFO']}"/></dd>
  <dt>APPLICATION_PARAMS</dt><dd><c:out value="${requestScope['APPLICATION_PARAMS']}"/></dd>
  <dt>BUILD_INFO</dt><dd><c:out value="${requestScope['BUILD_INFO']}"/></dd>
</dl>
<form action="${pageContext.request.contextPath}/setLogLevel.do" method="post">
  <label>logLevel <input type="text" name="logLevel"/></label>
  <button type="submit">Set log level</button>
</form>
<ul>
  <li><a href="${pageContext.request.contextPath}/clearcache.do">Clear the cache</a></li>
  <li><a href="${pageContext.request.contextPath}/clearsession.do">Clear the session</a></li>
</ul>
</body>
</html>
