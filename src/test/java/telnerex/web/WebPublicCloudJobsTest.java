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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.Map;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/**
 * The web server as a public metrics cloud (the metrics package installed, the survey configuration's value 0), from its
 * start against the stand-in web service with the data folder's publiccloud/ files laid over its data.
 */
class WebPublicCloudJobsTest
{
    @TempDir
    static Path data;
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;

    @BeforeAll
    static void start() throws Exception
    {
        Path shared = Paths.get("stubs/telnerex/standin/webdata");
        copy(shared, data);
        copy(shared.resolve("publiccloud"), data);
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret")).setDataDir(data);
        standIn = service.start(0);
        String host = "http://localhost:" + standIn.getAddress().getPort();
        service.setGlobalParam("CommservSurveyCVMetricServer", host + "/webservice/metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        service.setAdditionalSetting("autoDBUpgradeEnabled", "true").setAdditionalSetting("devNetMailServer", "localhost");
        System.setProperty("baseURL", host + "/webservice/");
        System.setProperty("crEngineURL", host + "/CustomReportsEngine/rest/");
        System.setProperty("web.contexts", "webconsole");
        System.setProperty("web.port", "0");
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort();
    }

    private static void copy(Path from, Path to) throws Exception
    {
        try (var files = Files.walk(from))
        {
            for (Path f : files.filter(Files::isRegularFile).toList())
            {
                Path target = to.resolve(from.relativize(f).toString());
                Files.createDirectories(target.getParent());
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        tomcat.destroy();
        standIn.stop(0);
        System.clearProperty("crEngineURL");
        System.clearProperty("web.contexts");
    }

    private static HttpRequest.Builder post(String path, Map<String, String> form)
    {
        StringBuilder body = new StringBuilder();
        form.forEach((k, v) -> body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(k, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
        return HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
    }

    private static HttpClient signIn() throws Exception
    {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        assertEquals(200, client.send(post("/webconsole/doLogin.do", Map.of("username", "admin",
                "password", Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)))).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode());
        return client;
    }

    /** 49: a database upgrade requested for a CommCell, then its upgrade data with the phase it is in. */
    @Test
    void upgradeRequestPhase() throws Exception
    {
        HttpClient client = signIn();
        String requested = client.send(post("/webconsole/createautpupgraderequest.do", Map.of("CommCellHexID", "1000",
                "NotifyEmails", "ops@acme.example", "RequestType", "1", "Comments", "please")).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(requested.contains("\"success\":\"true\""), requested);
        String data = client.send(post("/webconsole/loadupgradecommcelldata.do", Map.of("commCellUID", "1")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(data.contains("\"CommCellHexID\":\"1000\"") && data.contains("\"PhaseName\":\"Upgrade Requested\"")
                && data.contains("\"Version\":\"11\""), data);
    }

    /** 50: a task's attachments, found in the task's folder of the company's drive share. */
    @Test
    void taskAttachments() throws Exception
    {
        HttpClient client = signIn();
        String files = client.send(post("/webconsole/getTaskAttachments.do", Map.of("taskId", "5", "companyId", "3")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(files.contains("\"name\":\"upgrade-plan.pdf\"") && files.contains("\"name\":\"cs01-logs.zip\"")
                && !files.contains("contract.pdf") && files.contains("\"shareFolderId\":7"), files);
    }
}
