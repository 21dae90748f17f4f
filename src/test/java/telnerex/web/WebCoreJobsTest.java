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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The web server's core jobs from its start (/commandcenter, against the stand-in web service): a
 * handler page behind the application list (jobs.do and its view), the configuration refresh, the
 * web service proxy (/api with a token of its own, /RestServlet), the push channel's handshake,
 * the console's error reports, /scripts/*, /proxyPort and the pages' own JSP tags. The pages are a
 * copy of src/main/webapp with a script under WEB-INF/node_modules and a page that uses the tags.
 */
class WebCoreJobsTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;
    private static Path docBase;

    @BeforeAll
    static void start() throws Exception
    {
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret"));
        standIn = service.start(0);
        String baseURL = "http://localhost:" + standIn.getAddress().getPort() + "/webservice/";
        service.setGlobalParam("CommservSurveyCVMetricServer", baseURL + "metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        docBase = Files.createTempDirectory("webcore");
        Path webapp = Paths.get("src/main/webapp");
        try (Stream<Path> files = Files.walk(webapp))
        {
            for (Path p : (Iterable<Path>) files::iterator)
            {
                Path to = docBase.resolve(webapp.relativize(p).toString());
                if (Files.isDirectory(p))
                {
                    Files.createDirectories(to);
                }
                else
                {
                    Files.copy(p, to);
                }
            }
        }
        Files.createDirectories(docBase.resolve("WEB-INF/node_modules/probe"));
        Files.writeString(docBase.resolve("WEB-INF/node_modules/probe/probe.js"), "probe();");
        Files.writeString(docBase.resolve("tagprobe.jsp"), "<%@ taglib prefix=\"cv\" uri=\"/WEB-INF/tlds/cv.tld\" %>"
                + "<cv:bundle base=\"probe.Messages\"/>bundle=${requestScope.base_bundle}");
        System.setProperty("baseURL", baseURL);
        System.setProperty("web.port", "0");
        System.setProperty("web.contexts", "commandcenter");
        System.setProperty("web.docBase", docBase.toString());
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/commandcenter";
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        standIn.stop(0);
        System.clearProperty("web.docBase");
        try (Stream<Path> files = Files.walk(docBase))
        {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private static HttpClient signedIn() throws Exception
    {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
        String form = "username=admin&password="
                + Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)).replace("=", "%3D");
        HttpResponse<String> login = client.send(HttpRequest.newBuilder(URI.create(base + "/login.do"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(302, login.statusCode());
        return client;
    }

    private static HttpResponse<String> send(HttpClient client, HttpRequest.Builder req) throws Exception
    {
        return client.send(req.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpRequest.Builder get(String path)
    {
        return HttpRequest.newBuilder(URI.create(base + path));
    }

    @Test
    void coreJobsWorkFromTheStart() throws Exception
    {
        HttpClient client = signedIn();

        // A handler page behind the application list: the jobs controller and its view.
        HttpResponse<String> jobs = send(client, get("/jobs.do"));
        assertEquals(200, jobs.statusCode());
        assertTrue(jobs.body().contains("jobList.do") && jobs.body().contains("performJobOperation.do"), jobs.body());

        // The configuration refresh answers (refreshed, or too soon after the last one).
        HttpResponse<String> refresh = send(client, get("/refreshConfiguration.do"));
        assertEquals(200, refresh.statusCode());
        assertTrue(refresh.body().contains("Refresh"), refresh.body());

        // The proxy: a login of its own through /api, then a call with that token; /RestServlet passes on the
        // browser's headers, so without a token the web service refuses.
        HttpResponse<String> apiLogin = send(client, get("/api/Login").header("Content-Type", "application/xml")
                .POST(HttpRequest.BodyPublishers.ofString("<DM2ContentIndexing_CheckCredentialReq username=\"admin\" password=\""
                        + Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)) + "\"/>")));
        assertEquals(200, apiLogin.statusCode());
        String token = apiLogin.body().replaceAll("(?s).*token=\"([^\"]*)\".*", "$1");
        HttpResponse<String> whoAmI = send(client, get("/api/WhoAmI").header("Authtoken", token));
        assertEquals(200, whoAmI.statusCode());
        assertTrue(whoAmI.body().contains("userName=\"admin\""), whoAmI.body());
        assertEquals(401, send(client, get("/RestServlet/WhoAmI")).statusCode());

        // The push channel: the session's handshake gets a tracking id; without a session it is refused.
        // (A long poll stays open: only its headers are read.)
        HttpResponse<java.io.InputStream> push = client.send(get("/ws/?X-Atmosphere-tracking-id=0&X-Atmosphere-Framework=2.3.2-javascript"
                + "&X-Atmosphere-Transport=long-polling&X-atmo-protocol=true").build(), HttpResponse.BodyHandlers.ofInputStream());
        push.body().close();
        assertEquals(200, push.statusCode());
        assertTrue(push.headers().firstValue("X-Atmosphere-tracking-id").isPresent());
        HttpClient anonymous = HttpClient.newHttpClient();
        assertEquals(401, send(anonymous, get("/ws/?X-Atmosphere-tracking-id=0&X-Atmosphere-Transport=long-polling")).statusCode());

        // The console's error report.
        HttpResponse<String> error = send(client, get("/consoleError.do").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"message\":\"probe\",\"name\":\"TypeError\",\"url\":\"x\","
                        + "\"info\":[{\"functionName\":\"f\",\"lineNumber\":1,\"columnNumber\":2}]}")));
        assertEquals(200, error.statusCode());

        // The scripts (from WEB-INF/node_modules), none outside it; the proxy port.
        HttpResponse<String> script = send(client, get("/scripts/probe/probe.js"));
        assertEquals(200, script.statusCode());
        assertTrue(script.body().contains("probe();"));
        assertEquals(404, send(client, get("/scripts/missing/none.js")).statusCode());
        assertEquals(200, send(client, get("/proxyPort")).statusCode());

        // The pages' own tags.
        HttpResponse<String> tags = send(client, get("/tagprobe.jsp"));
        assertEquals(200, tags.statusCode());
        assertTrue(tags.body().contains("bundle=probe.Messages"), tags.body());
    }
}
