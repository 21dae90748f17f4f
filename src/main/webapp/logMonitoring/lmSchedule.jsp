<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- handleNewSchedule opens a new log monitoring schedule. --%>
<!DOCTYPE html>
<html>
<head><title>New schedule</title></head>
<body>
<h1>New schedule</h1>
</body>
</html>
