<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- EmailRecallHandler.fetchEmailPreview.do: the preview of a backed-up mail (From, To, Cc, Bcc, SentReceivedTime,
     Subject, Importance, Body, Attachments) with the download of the whole message (DownloadMSG). --%>
<!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope.Subject}"/></title></head>
<body>
<h1><c:out value="${requestScope.Subject}"/></h1>
<table>
  <tr><th>From</th><td><c:out value="${requestScope.From}"/></td></tr>
  <tr><th>To</th><td><c:forEach var="r" items="${requestScope.To}"><c:out value="${r.displayName}"/> </c:forEach></td></tr>
  <tr><th>Cc</th><td><c:forEach var="r" items="${requestScope.Cc}"><c:out value="${r.displayName}"/> </c:forEach></td></tr>
  <tr><th>Sent</th><td><c:out value="${requestScope.SentReceivedTime}"/></td></tr>
  <tr><th>Importance</th><td><c:out value="${requestScope.Importance}"/></td></tr>
</table>
<pre><c:out value="${requestScope.Body}"/></pre>
<ul><c:forEach var="a" items="${requestScope.Attachments}"><li><a href="<c:out value='${a.downloadLink}'/>"><c:out value="${a.name}"/></a></li></c:forEach></ul>
<p><a href="<c:out value='${requestScope.DownloadMSG}'/>">Download the message</a></p>
</body>
</html>
