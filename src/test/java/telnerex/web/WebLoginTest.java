package telnerex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.standin.WebServiceStandIn;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Login through the running web server (/commandcenter) against the stand-in web service. */
class WebLoginTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;

    @BeforeAll
    static void start() throws Exception
    {
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret"));
        standIn = service.start(0);
        String baseURL = "http://localhost:" + standIn.getAddress().getPort() + "/webservice/";
        // The CommCell's metrics upload site, a global parameter that the web server needs to start.
        service.setGlobalParam("CommservSurveyCVMetricServer", baseURL + "metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        System.setProperty("baseURL", baseURL);
        System.setProperty("web.port", "0");
        System.setProperty("web.contexts", "commandcenter");
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/commandcenter";
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        standIn.stop(0);
    }

    private static HttpResponse<String> get(HttpClient client, String path) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> login(HttpClient client, String password) throws Exception
    {
        String form = "username=admin&password="
                + Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)).replace("=", "%3D");
        return client.send(HttpRequest.newBuilder(URI.create(base + "/login.do"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpClient client()
    {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
    }

    @Test
    void wrongPasswordStaysOnTheLoginPage() throws Exception
    {
        HttpClient client = client();
        HttpResponse<String> resp = login(client, "wrong");
        assertEquals(200, resp.statusCode());
        assertTrue(resp.body().contains("name=\"password\""));
        HttpResponse<String> page = get(client, "/applications/");
        assertEquals(302, page.statusCode());
        assertTrue(page.headers().firstValue("Location").orElse("").contains("/login"));
    }

    @Test
    void goodPasswordReachesAPageThatNeedsTheSession() throws Exception
    {
        HttpClient client = client();
        HttpResponse<String> resp = login(client, "secret");
        assertEquals(302, resp.statusCode());
        HttpResponse<String> page = get(client, "/applications/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("Signed in as admin."));
    }
}
