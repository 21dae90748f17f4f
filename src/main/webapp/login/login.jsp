<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="jakarta.tags.core" %>
<%-- The login form: login.do takes username and password (Base64, as the web service wants it). The web console
     (handler family "Handler") signs in through doLogin.do, which answers JSON: the page follows its redirect, opens
     the legal notice when the agreement is to be accepted (isEULANeeded) and shows its message otherwise; it also
     offers the forgotten-password, reset and registration forms of the web console's login. --%>
<!DOCTYPE html>
<html>
<head><title>Sign in</title></head>
<body>
<c:choose>
<c:when test="${initParam['telnerex.handlerFamily'] == 'Handler'}">
<form id="login" method="post" action="${pageContext.request.contextPath}/doLogin.do">
  <p class="error" id="message"><c:out value="${LOGIN_MESSAGE}"/></p>
  <p><label>User name <input name="username" autofocus></label></p>
  <p><label>Password <input name="password" type="password"></label></p>
  <p><label><input name="stayLoggedIn" type="checkbox" value="1"> Stay signed in</label></p>
  <p><button type="submit">Sign in</button></p>
</form>
<h2>Forgot your password?</h2>
<form class="ajax" method="post" action="${pageContext.request.contextPath}/resetPassword.do">
  <p><label>User name <input name="username"></label> <button type="submit">Send reset link</button> <span></span></p>
</form>
<h2>Reset your password</h2>
<form class="ajax" method="post" action="${pageContext.request.contextPath}/resetPasswordReq.do">
  <p><label>Reset token <input name="token"></label> <label>New password <input name="password" type="password" class="b64"></label>
     <button type="submit">Reset</button> <span></span></p>
</form>
<h2>Register</h2>
<form class="ajax" method="post" action="${pageContext.request.contextPath}/register.do">
  <input type="hidden" name="regType" value="0">
  <p><label>User name <input name="username"></label> <label>Password <input name="password" type="password"></label></p>
  <p><label>Full name <input name="fullName"></label> <label>E-mail <input name="email"></label>
     <label>Company <input name="coName"></label> <label>Description <input name="description"></label></p>
  <p><img src="${pageContext.request.contextPath}/getCaptcha.do" alt="captcha"> <label>Answer <input name="captcha"></label>
     <button type="submit">Register</button> <span></span></p>
</form>
<script nonce="<c:out value='${sessionScope.cspNonce}'/>">
function b64(s) { return btoa(unescape(encodeURIComponent(s))); }
document.getElementById("login").onsubmit = function (e) {
    e.preventDefault();
    var f = this, body = new URLSearchParams(new FormData(f));
    body.set("password", b64(f.password.value));
    fetch(f.action, {method: "POST", body: body}).then(function (r) { return r.json(); }).then(function (r) {
        var d = r.data || {};
        if (d.error) { document.getElementById("message").textContent = d.message; }
        else if (d.isEULANeeded) { location = "${pageContext.request.contextPath}/legalNotice.do"; }
        else { location = d.redirect; }
    });
};
document.querySelectorAll("form.ajax").forEach(function (f) {
    f.onsubmit = function (e) {
        e.preventDefault();
        var body = new URLSearchParams(new FormData(f)), out = f.querySelector("span");
        f.querySelectorAll("input.b64").forEach(function (i) { body.set(i.name, b64(i.value)); });
        var send = function () {
            fetch(f.action, {method: "POST", body: body}).then(function (r) { return r.text(); }).then(function (t) {
                out.textContent = t === "" ? "Done." : t;
            });
        };
        if (!f.captcha) { send(); return; }
        fetch("${pageContext.request.contextPath}/checkCaptchaValue.do", {method: "POST", body: new URLSearchParams({captcha: f.captcha.value})})
            .then(function (r) { return r.text(); }).then(function (ok) { if (ok === "true") { send(); } else { out.textContent = "Wrong answer."; } });
    };
});
</script>
</c:when>
<c:otherwise>
<form method="post" action="${pageContext.request.contextPath}/login.do"
      onsubmit="this.password.value = btoa(unescape(encodeURIComponent(this.password.value)))">
  <p class="error"><c:out value="${LOGIN_MESSAGE}"/></p>
  <p><label>User name <input name="username" autofocus></label></p>
  <p><label>Password <input name="password" type="password"></label></p>
  <p><label><input name="stayLoggedIn" type="checkbox" value="1"> Stay signed in</label></p>
  <p><button type="submit">Sign in</button></p>
</form>
</c:otherwise>
</c:choose>
</body>
</html>
