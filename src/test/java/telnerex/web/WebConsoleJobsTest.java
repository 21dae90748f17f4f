package telnerex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.standin.WebServiceStandIn;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The web console's end-user jobs (/webconsole, the Handler family) through the running server against the stand-in
 * web service and its data folder (stubs/telnerex/standin/webdata), one server start for all of them.
 */
class WebConsoleJobsTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;

    @BeforeAll
    static void start() throws Exception
    {
        Map<String, String> users = new HashMap<String, String>();
        users.put("admin", "secret");
        users.put("dave", "secret");
        WebServiceStandIn service = new WebServiceStandIn(users).setDataDir(Paths.get("stubs/telnerex/standin/webdata"));
        standIn = service.start(0);
        String baseURL = "http://localhost:" + standIn.getAddress().getPort() + "/webservice/";
        service.setGlobalParam("CommservSurveyCVMetricServer", baseURL + "metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        System.setProperty("baseURL", baseURL);
        System.setProperty("web.port", "0");
        System.setProperty("web.contexts", "webconsole");
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/webconsole";
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        standIn.stop(0);
    }

    private static HttpClient client()
    {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
    }

    private static String b64(String s)
    {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The form body of name/value pairs. */
    private static String form(String... pairs)
    {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2)
        {
            b.append(b.length() > 0 ? "&" : "").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    static HttpResponse<String> get(HttpClient client, String path) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> post(HttpClient client, String path, String... pairs) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(pairs))).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> login(HttpClient client, String user, String password) throws Exception
    {
        return post(client, "/doLogin.do", "username", user, "password", b64(password));
    }

    private static HttpClient signedIn(String user) throws Exception
    {
        HttpClient client = client();
        assertTrue(login(client, user, "secret").body().contains("\"redirect\""));
        return client;
    }

    @Test
    void loginChangePasswordRegisterAndCaptcha() throws Exception
    {
        // The login page of the web console signs in through doLogin.do; a wrong password gets the login error.
        HttpClient client = client();
        assertTrue(get(client, "/login/").body().contains("doLogin.do"));
        assertTrue(login(client, "admin", "wrong").body().contains("\"error\":true"));
        HttpResponse<String> ok = login(client, "admin", "secret");
        assertTrue(ok.body().contains("\"redirect\":\"/webconsole/applications\""), ok.body());
        assertEquals(200, get(client, "/applications/").statusCode());

        // A user registers and signs in; the same name again is refused.
        HttpClient anonymous = client();
        String register = post(anonymous, "/register.do", "regType", "1", "username", "erin", "password", "pw1", "fullName", "Erin",
                "email", "erin@example.com").body();
        assertTrue(register.contains("\"isErrorResponse\":false"), register);
        assertTrue(post(anonymous, "/register.do", "regType", "1", "username", "erin", "password", "pw2").body()
                .contains("\"isErrorResponse\":true"));
        assertTrue(login(anonymous, "erin", "pw1").body().contains("\"redirect\""));

        // The signed-in user changes the password: a wrong old one is refused, then the new one signs in.
        assertTrue(post(anonymous, "/changePassword.do", "oldPassword", b64("nope"), "newPassword", b64("pw3")).body().contains("wrong"));
        assertEquals("", post(anonymous, "/changePassword.do", "oldPassword", b64("pw1"), "newPassword", b64("pw3")).body());
        assertTrue(login(client(), "erin", "pw1").body().contains("\"error\":true"));
        assertTrue(login(client(), "erin", "pw3").body().contains("\"redirect\""));

        // A forgotten password for an unknown user gets the web service's error; a known one is sent the link.
        assertEquals("", post(client(), "/resetPassword.do", "username", "erin").body());
        assertTrue(post(client(), "/resetPassword.do", "username", "nobody").body().contains("No user"));

        // The captcha: the image, then the answer checked against it.
        HttpClient captcha = client();
        HttpResponse<byte[]> image = captcha.send(HttpRequest.newBuilder(URI.create(base + "/getCaptcha.do")).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertTrue(image.headers().firstValue("Content-Type").orElse("").startsWith("image/png"));
        assertEquals("false", post(captcha, "/checkCaptchaValue.do", "captcha", "-1").body());

        // The two-factor status of a user, as the login page asks for it.
        assertTrue(post(client(), "/TFAStatus.do", "username", "admin").body().contains("isTwoFactorAuthenticationEnabled"));
    }

    @Test
    void myDataListsTheUsersClientsAndTheirDetails() throws Exception
    {
        HttpClient client = signedIn("admin");
        assertTrue(get(client, "/getMyDataNav.do").body().contains("\"isComputersEnabled\":true"));
        assertTrue(get(client, "/myData.do").body().contains("page=fs"));
        String fs = get(client, "/getFSSummary.do").body();
        assertTrue(fs.contains("\"clientName\":\"laptop01\"") && fs.contains("\"clientName\":\"fileserver01\""), fs);
        assertTrue(get(client, "/getMailSummary.do").body().contains("\"clientName\":\"exchange01\""));
        assertTrue(get(client, "/getVMSummary.do").body().contains("\"clientName\":\"vm01\""));
        String page = get(client, "/summary/index.do?page=fs").body();
        assertTrue(page.contains("getFSSummary.do"), page);
        String details = get(client, "/fsDetails.do?clientId=3&clientName=fileserver01").body();
        assertTrue(details.contains("<h1>fileserver01</h1>") && details.contains("/srv/share"), details);
    }

    @Test
    void laptopActionsShowOnTheClient() throws Exception
    {
        HttpClient client = signedIn("admin");
        assertEquals("Success", post(client, "/lockClient.do", "clientId", "5", "clientLockStatus", "true").body());
        assertEquals("Success", post(client, "/markAsStolen.do", "clientId", "5", "markAsStolenDLP", "true").body());
        assertEquals("Success", post(client, "/submitSecureErase.do", "clientId", "5", "osDelim", "\\", "secureEraseContents", "[]",
                "secureEraseFilters", "[]", "isDeleteAllContent", "true", "isSecureEraseEnabledOnClient", "false").body());
        String fs = get(client, "/getFSSummary.do?REFRESH_CACHE=true").body();
        String laptop = fs.substring(fs.indexOf("\"clientName\":\"laptop01\""));
        assertTrue(laptop.contains("\"isDLPStolen\":true") && laptop.contains("\"isClientLocked\":true")
                && laptop.contains("\"isSecureEraseEnabledOnClient\":true"), laptop);
        assertEquals("Success", post(client, "/lockClient.do", "clientId", "5", "clientLockStatus", "false").body());
        assertEquals("Success", post(client, "/markAsStolen.do", "clientId", "5", "markAsStolenDLP", "false").body());
        fs = get(client, "/getFSSummary.do?REFRESH_CACHE=true").body();
        laptop = fs.substring(fs.indexOf("\"clientName\":\"laptop01\""));
        assertTrue(laptop.contains("\"isDLPStolen\":false") && laptop.contains("\"isClientLocked\":false"), laptop);
    }

    @Test
    void contentSchedulesAndAlertsOfAClient() throws Exception
    {
        HttpClient client = signedIn("admin");
        // Content: a folder added, one taken out.
        post(client, "/server/doSaveContent", "clientId", "3", "isDecoupledContent", "false", "contentsAdded", "[\"/var/www\"]",
                "contentsDeleted", "[\"/home\"]", "excludesAdded", "[\"*.log\"]", "excludesDeleted", "[]");
        String content = get(client, "/server/contentList?clientId=3&clientName=fileserver01&mode=CONTENT_MODE&REFRESH_CACHE=true").body();
        assertTrue(content.contains("/var/www") && content.contains("*.log") && !content.contains("<li>/home</li>"), content);

        // A schedule: added, listed with the client, changed, deleted.
        assertEquals(200, post(client, "/server/doAddSchedule", "clientId", "3", "freqType", "DAILY", "activeStartTime", "08:30").statusCode());
        String details = get(client, "/fsDetails.do?clientId=3&clientName=fileserver01&REFRESH_CACHE=true").body();
        String taskId = details.replaceAll("(?s).*loadSchedule.do\\?taskId=(\\d+).*", "$1");
        assertTrue(taskId.matches("\\d+"), details);
        assertTrue(get(client, "/loadSchedule.do?taskId=" + taskId).body().contains("value=\"30600\""));
        post(client, "/server/doModifySchedule", "taskId", taskId, "freqType", "WEEKLY", "activeStartTime", "09:00", "daysToRun2", "on");
        String loaded = get(client, "/loadSchedule.do?taskId=" + taskId).body();
        assertTrue(loaded.contains("value=\"32400\"") && loaded.contains("name=\"daysToRun2\" checked"), loaded);
        post(client, "/server/doDeleteSchedule", "taskId", taskId);
        assertTrue(!get(client, "/fsDetails.do?clientId=3&clientName=fileserver01&REFRESH_CACHE=true").body().contains("taskId=" + taskId));

        // Alerts: the client's subscription kept.
        assertTrue(post(client, "/loadAlertsForClient.do", "clientId", "3").body().contains("\"Name\":\"Restore completed\""));
        post(client, "/setAlertsForClient.do", "clientId", "3", "alertsList", "Restore-_completed");
        org.json.JSONArray alerts = new org.json.JSONObject(post(client, "/loadAlertsForClient.do", "clientId", "3").body())
                .getJSONArray("JSONArray");
        for (int i = 0; i < alerts.length(); i++)
        {
            assertEquals(alerts.getJSONObject(i).getLong("ID") == 103 ? 1 : 0, alerts.getJSONObject(i).getInt("Subscribed"));
        }
    }
}
