<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- MyPhotosHandlers.myPhotos.do: the faces found in the user's photos (getClusters.do), each shown by its photo
     (loadImage.do), labelled (labelCluster.do) and opened (photoCluster.do). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html>
<head><title>People</title></head>
<body>
<h1>People</h1>
<ul id="clusters"></ul>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
(function () {
    var ctx = "${ctx}";
    fetch(ctx + "/getClusters.do").then(function (r) { return r.json(); }).then(function (d) {
        ((typeof d === "string" ? JSON.parse(d) : d).clusters || []).forEach(function (c, i) {
            var li = document.createElement("li");
            li.innerHTML = "<img width=64> <a></a> <input placeholder=name> <button type=button>Label</button>";
            li.querySelector("img").src = ctx + "/loadImage.do?id=" + encodeURIComponent(c.faceDocId);
            li.querySelector("a").href = ctx + "/photoCluster.do?clusterId=" + (i + 1);
            li.querySelector("a").textContent = c.faceDocId;
            li.querySelector("button").onclick = function () {
                fetch(ctx + "/labelCluster.do?clusterId=" + (i + 1) + "&label=" + encodeURIComponent(li.querySelector("input").value));
            };
            document.getElementById("clusters").appendChild(li);
        });
    });
})();
</script>
</body>
</html>
