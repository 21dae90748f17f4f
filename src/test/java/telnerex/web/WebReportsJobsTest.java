package telnerex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.standin.WebServiceStandIn;

import java.io.ByteArrayInputStream;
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
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

/**
 * The web console's reports, analytics, log monitoring and data sources from the web server's start (/webconsole),
 * against the stand-in web service with its data folder (which also stands in for the custom reports engine).
 */
class WebReportsJobsTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;
    private static Path docBase;
    private static HttpClient client;
    /** The admin console's session (/commandcenter), where the custom reports' handlers are. */
    private static HttpClient adminClient;

    @BeforeAll
    static void start() throws Exception
    {
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret"));
        service.setDataDir(Paths.get("stubs/telnerex/standin/webdata"));
        standIn = service.start(0);
        String standInURL = "http://localhost:" + standIn.getAddress().getPort();
        service.setGlobalParam("CommservSurveyCVMetricServer", standInURL + "/webservice/metrics")
            .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        docBase = Files.createTempDirectory("webreports");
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
        System.setProperty("baseURL", standInURL + "/webservice/");
        System.setProperty("crEngineURL", standInURL + "/CustomReportsEngine/rest/");
        System.setProperty("web.port", "0");
        System.setProperty("web.contexts", "webconsole,commandcenter");
        System.setProperty("web.docBase", docBase.toString());
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/webconsole";
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<String> login = post("/doLogin.do", "username", "admin", "password",
            Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)));
        assertTrue(login.body().contains("\"redirect\""), login.body());
        adminClient = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<String> adminLogin = adminClient.send(form(base.replace("/webconsole", "/commandcenter") + "/login.do", "username", "admin",
            "password", Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8))), HttpResponse.BodyHandlers.ofString());
        assertEquals("/commandcenter", adminLogin.headers().firstValue("Location").orElse(""), adminLogin.body());
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        standIn.stop(0);
        System.clearProperty("web.docBase");
        System.clearProperty("web.contexts");
        System.clearProperty("crEngineURL");
        try (Stream<Path> files = Files.walk(docBase))
        {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** A POST of the form's fields (name, value, ...), as the pages' scripts send them. */
    private static HttpResponse<String> post(String path, String... fields) throws Exception
    {
        return client.send(form(base + path, fields), HttpResponse.BodyHandlers.ofString());
    }

    /** The same POST in the admin console's session. */
    private static HttpResponse<String> adminPost(String path, String... fields) throws Exception
    {
        return adminClient.send(form(base.replace("/webconsole", "/commandcenter") + path, fields), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpRequest form(String url, String... fields)
    {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2)
        {
            form.append(form.length() > 0 ? "&" : "").append(fields[i]).append('=')
                .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
            .header("X-Requested-With", "XMLHttpRequest").POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
    }

    private static HttpResponse<String> get(String path) throws Exception
    {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).header("X-Requested-With", "XMLHttpRequest").build(),
            HttpResponse.BodyHandlers.ofString());
    }

    /** 31: the job summary report over the stand-in's jobs, with its filters; the report's locales. */
    @Test
    void builtInReportRunsWithItsFilters() throws Exception
    {
        HttpResponse<String> report = post("/server/report", "type", "jobsummary", "json",
            "{\"jobStatus\":[\"completed\",\"failed\"],\"clientFilter\":[\"fileserver01\",\"dbserver01\"],\"operationType\":[\"opBackup\"],"
                + "\"groupBy\":\"Client\",\"timeFrameType\":\"Relative\",\"frequency\":\"Daily\",\"lastN\":7}");
        assertEquals(200, report.statusCode());
        JsonObject json = JsonParser.parseString(report.body()).getAsJsonObject();
        JsonArray points = json.getAsJsonObject("chart").getAsJsonArray("points");
        assertEquals(2, points.size(), report.body());
        assertEquals("dbserver01", points.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals(2.0, points.get(1).getAsJsonObject().get("y").getAsDouble());
        JsonObject jobs = json.getAsJsonObject("backupJobs");
        assertEquals(3, jobs.get("iTotalRecords").getAsInt());
        assertEquals(3, jobs.getAsJsonArray("aaData").size());
        assertTrue(json.get("timeZone").getAsString().contains("Eastern"), report.body());
        assertEquals(-300, json.get("tzOffset").getAsInt());

        HttpResponse<String> all = post("/server/report", "type", "jobsummary", "json",
            "{\"jobStatus\":[\"all\"],\"groupBy\":\"JobStatus\",\"timeFrameType\":\"Relative\",\"frequency\":\"Daily\",\"lastN\":7}");
        JsonObject allJson = JsonParser.parseString(all.body()).getAsJsonObject();
        assertEquals(6, allJson.getAsJsonObject("backupJobs").get("iTotalRecords").getAsInt(), all.body());
        assertEquals(4, allJson.getAsJsonObject("jobSummary").getAsJsonArray("aaData").size(), all.body());

        HttpResponse<String> locales = get("/locales.do");
        assertTrue(locales.body().contains("\"locale\":\"de-de\""), locales.body());
    }

    /** 32: a report schedule made, listed, changed, run and deleted; a recipient unsubscribed from a report's alarm. */
    @Test
    void reportSchedulesAndAlarms() throws Exception
    {
        HttpResponse<String> dialog = get("/newReportSchedule.do?reportEnum=JobSummary&reportUniqId=2");
        assertTrue(dialog.body().contains("value=\"WEEKLY\"") && dialog.body().contains("Eastern Time"), dialog.body());

        HttpResponse<String> add = post("/addReportSchedule.do", "freqType", "DAILY", "activeStartTime", "09:00", "description",
            "Daily failed jobs", "reportUrl", "http://localhost/webconsole/reports/jobsummary.jsp", "reportEnum", "JobSummary",
            "reportUniqId", "7", "exportType", "CSV", "emails", "ops@example.com");
        assertEquals(200, add.statusCode(), add.body());
        JsonObject task = JsonParser.parseString(get("/reportSchedules.do?reportUniqId=7").body()).getAsJsonObject()
            .getAsJsonArray("aaData").get(0).getAsJsonObject();
        assertEquals("Daily failed jobs", task.get("description").getAsString());
        assertEquals(32400, task.get("activeStartTime").getAsInt());
        String taskId = task.get("taskId").getAsString();

        post("/modifyReportSchedule.do", "taskId", taskId, "freqType", "DAILY", "activeStartTime", "10:30", "description",
            "Failed jobs at 10.30", "exportType", "PDF", "emails", "ops@example.com;lead@example.com");
        JsonObject changed = JsonParser.parseString(get("/reportSchedules.do?reportUniqId=7").body()).getAsJsonObject()
            .getAsJsonArray("aaData").get(0).getAsJsonObject();
        assertEquals("Failed jobs at 10.30", changed.get("description").getAsString());
        assertEquals(2, changed.getAsJsonArray("emailUsers").size());

        assertTrue(post("/reportBatchSchedules.do", "taskIds[]", taskId, "operation", "RUN").body().contains("Trigger_Submitted"));
        post("/deleteReportSchedule.do", "taskId", taskId);
        assertEquals(0, JsonParser.parseString(get("/reportSchedules.do?reportUniqId=7").body()).getAsJsonObject()
            .getAsJsonArray("aaData").size());

        // The alarm of the data folder mails two recipients: each unsubscribes, the second deletes the alarm.
        assertTrue(get("/unsubscribeFromReportAlert.do?alertId=1&emailId=ops@example.com").body().contains("class=\"\""));
        assertTrue(get("/unsubscribeFromReportAlert.do?alertId=1&emailId=admin@example.com").body().contains("class=\"\""));
        assertTrue(get("/unsubscribeFromReportAlert.do?alertId=1&emailId=admin@example.com").body().contains("class=\"error\""));
    }

    /** 33: the reports' tags listed, a report's tags set (a new tag gets an id) and a tag renamed in every report. */
    @Test
    void reportTags() throws Exception
    {
        HttpResponse<String> add = post("/addReportsTags.do", "tags", "[{\"tagId\":0,\"tagName\":\"Storage\"},{\"tagId\":1,\"tagName\":\"Daily\"}]",
            "reportId", "custom_2", "reportName", "Storage usage", "publishToAll", "false");
        JsonArray reports = JsonParser.parseString(add.body()).getAsJsonArray();
        assertEquals(2, reports.size(), add.body());
        JsonArray tags = reports.get(1).getAsJsonObject().getAsJsonArray("tagList");
        assertEquals("Storage", tags.get(0).getAsJsonObject().get("tagName").getAsString());
        assertEquals(3, tags.get(0).getAsJsonObject().get("tagId").getAsInt());

        post("/updateTags.do", "tagId", "1", "tagName", "Every day");
        JsonArray listed = JsonParser.parseString(post("/getReportsTags.do").body()).getAsJsonArray();
        assertEquals("Every day", listed.get(0).getAsJsonObject().getAsJsonArray("tagList").get(0).getAsJsonObject().get("tagName").getAsString());
        assertEquals("Every day", listed.get(1).getAsJsonObject().getAsJsonArray("tagList").get(1).getAsJsonObject().get("tagName").getAsString());
    }

    /** 34: a custom report deployed on the engine is listed as deployed with its version; the data sources and data sets. */
    @Test
    void customReportsDeployAndList() throws Exception
    {
        HttpResponse<String> deploy = adminPost("/deployReport.do", "reportId", "2");
        assertEquals("The report Storage usage is deployed (version 1).", deploy.body());
        HttpResponse<String> list = adminClient.send(HttpRequest.newBuilder(URI.create(base.replace("/webconsole", "/commandcenter")
            + "/reportsList.do?includeMetricsReports=false")).header("X-Requested-With", "XMLHttpRequest").build(), HttpResponse.BodyHandlers.ofString());
        JsonArray reports = JsonParser.parseString(list.body()).getAsJsonObject().getAsJsonArray("reports");
        assertEquals(4, reports.size(), list.body());
        assertEquals("Storage usage", reports.get(1).getAsJsonObject().get("reportName").getAsString());
        assertTrue(reports.get(1).getAsJsonObject().get("deployed").getAsBoolean());
        assertEquals(1, reports.get(1).getAsJsonObject().get("deployedVersion").getAsInt());

        JsonArray sources = JsonParser.parseString(adminPost("/dsList.do", "refreshDataSources", "false").body()).getAsJsonArray();
        assertEquals("Reports database", sources.get(1).getAsJsonObject().get("connectionName").getAsString());
        assertEquals("sqlserver", sources.get(1).getAsJsonObject().get("dbType").getAsString());
        JsonObject sets = JsonParser.parseString(adminPost("/getAllDataSets.do", "includeNonDeployed", "true").body()).getAsJsonObject();
        assertEquals(2, sets.getAsJsonArray("dataSet").size());
    }

    /** 38: the log monitoring dashboards listed, each with the navigation that its properties name. */
    @Test
    void logMonitoringDashboards() throws Exception
    {
        HttpResponse<String> list = post("/server/dashboardList", "writeResponseJson", "true");
        JsonArray dashboards = JsonParser.parseString(list.body()).getAsJsonObject().getAsJsonArray("dashBoardInfoList");
        assertEquals(2, dashboards.size(), list.body());
        assertEquals("Failed backups", dashboards.get(0).getAsJsonObject().get("dashBoardName").getAsString());
        assertTrue(dashboards.get(0).getAsJsonObject().get("isClientNavigation").getAsBoolean());
        assertEquals("fs", dashboards.get(0).getAsJsonObject().get("clientNavigationApp").getAsString());
        assertEquals(false, dashboards.get(1).getAsJsonObject().get("isClientNavigation").getAsBoolean());
    }

    /** 38: the log monitoring pages that appropriateView opens by view id, with the forms of their next steps. */
    @Test
    void logMonitoringPages() throws Exception
    {
        HttpResponse<String> list = post("/server/appropriateView", "viewId", "8");
        assertEquals(200, list.statusCode(), list.body());
        assertTrue(list.body().contains("<h1>Dashboards</h1>"), list.body());
        assertTrue(list.body().contains("/server/dashboardList\""), list.body());
        HttpResponse<String> search = post("/server/appropriateView", "viewId", "1");
        assertTrue(search.body().contains("/server/getSearchResult\""), search.body());
        assertTrue(search.body().contains("value=\"LOG_MONITORING\""), search.body());
    }

    /**
     * 41: a Word document made from its template and the data sets that its configuration names (exp.do, customdoc);
     * ReportsDir is target/webreports/ (config.properties).
     */
    @Test
    void documentFromTemplateAndData() throws Exception
    {
        Path reports = Paths.get("target/webreports");
        Path templates = Paths.get("stubs/telnerex/standin/reportsdir/templates");
        Files.createDirectories(reports.resolve("templates"));
        Files.copy(templates.resolve("CommCellSummary_Template.docx"), reports.resolve("templates/CommCellSummary_Template.docx"),
            StandardCopyOption.REPLACE_EXISTING);
        // the configuration is read at ReportsDir + "\\templates\\" + its name, a Windows path: one file name here
        Files.copy(templates.resolve("CommCellSummaryConfig.xml"), reports.resolve("\\templates\\CommCellSummaryConfig.xml"),
            StandardCopyOption.REPLACE_EXISTING);
        HttpResponse<byte[]> doc = client.send(HttpRequest.newBuilder(URI.create(base
            + "/exp.do?exportType=customdoc&documentGUID=3f0e2d1c-0b9a-4877-a665-544332211000")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, doc.statusCode(), new String(doc.body(), StandardCharsets.UTF_8));
        assertTrue(doc.headers().firstValue("Content-disposition").orElse("").contains("CommCell_summary_cs01.docx"), doc.headers().toString());
        String text = "";
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(doc.body())))
        {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
            {
                if (e.getName().equals("word/document.xml"))
                {
                    text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(text.contains("CommCell: cs01") && text.contains("Clients: 4") && text.contains("last week: 12"), text);
    }

    /** 62: a data monitoring rule added (an alert rule with its search criteria), listed, read back and deleted. */
    @Test
    void dataMonitoringRules() throws Exception
    {
        HttpResponse<String> add = post("/server/DataMonitoringAction", "action", "addRule", "ruleName", "Large deletes", "isEnabled", "true",
            "CvSearchReq", "{\"mode\":1}");
        int id = JsonParser.parseString(add.body()).getAsJsonObject().getAsJsonObject("data").get("ruleCreationSuccess").getAsInt();
        assertTrue(post("/server/DataMonitoringAction", "action", "getRules").body().contains("{\"id\":" + id + ",\"name\":\"Large deletes\"}"));
        JsonObject rule = JsonParser.parseString(post("/server/DataMonitoringAction", "action", "getRule", "ruleId", String.valueOf(id)).body())
            .getAsJsonObject();
        assertTrue(rule.get("isEnabled").getAsBoolean(), rule.toString());
        assertEquals("admin", rule.getAsJsonObject("cvSearchReq").getAsJsonObject("userInformation").get("userName").getAsString());
        assertEquals("{\"errorCode\":0}", post("/server/DataMonitoringAction", "action", "deleteRule", "ruleId", String.valueOf(id)).body());
        assertTrue(!post("/server/DataMonitoringAction", "action", "getRules").body().contains("Large deletes"));
    }

    /** 39: a rate-of-change job of a data source created, listed, run (its status), read back as configured and deleted. */
    @Test
    void rateOfChangeJobs() throws Exception
    {
        String job = "{\"id\":{\"name\":\"ClientName\",\"type\":\"string\"},\"timeSeries\":{\"name\":\"JobTime\",\"type\":\"date\"},"
            + "\"addiColumns\":[{\"name\":\"Size\",\"type\":\"long\"}],\"mathFunctions\":[\"0\"]}";
        String id = JsonParser.parseString(get("/server/rocCreateJob?datasourceId=7&jobName=Backup%20size%20change&json="
            + URLEncoder.encode(job, StandardCharsets.UTF_8)).body()).getAsString();
        assertTrue(get("/server/rocGetJobDetails?datasourceId=7").body().contains("name=\\\"Backup size change\\\""));
        assertEquals("\"Running\"", get("/server/rocRunJob?datasourceId=7&jobId=" + id).body());
        assertEquals("\"Running\"", get("/server/rocJobStatus?datasourceId=7&jobId=" + id).body());
        // the job's configuration as the web server made it: the id column first, named for the search index
        String config = JsonParser.parseString(get("/server/rocGetJobConfig?datasourceId=7&jobId=" + id).body()).getAsString();
        assertEquals("ai_c0_s", JsonParser.parseString(config).getAsJsonObject().getAsJsonObject("DM2ContentIndexing_AnalyticsJobRequest")
            .getAsJsonObject("jobConfig").getAsJsonArray("columnConfig").get(0).getAsJsonObject().get("solrFieldName").getAsString());
        get("/server/rocDeleteJob?datasourceId=7&jobId=" + id);
        assertTrue(get("/server/rocJobStatus?datasourceId=7&jobId=" + id).body().contains("\"errorCode\":1"));
    }

    /** 40: the web analytics sites of the user, registered and shared with him; the analytics engine's check leads home. */
    @Test
    void webAnalyticsSites() throws Exception
    {
        JsonObject sites = JsonParser.parseString(get("/server/getSites").body()).getAsJsonObject();
        assertEquals("Intranet", sites.getAsJsonArray("Registered").get(0).getAsJsonObject().get("name").getAsString(), sites.toString());
        assertEquals("support.example.com", sites.getAsJsonArray("Shared").get(0).getAsJsonObject().get("url").getAsString());
        HttpResponse<String> engine = get("/server/isAnalyticsEngineEnabled");
        assertEquals(302, engine.statusCode());
        assertTrue(engine.headers().firstValue("Location").orElse("").endsWith("home.jsp"), engine.headers().toString());
    }

    /** 36: the content-index analytics client groups, and the facets of a mail group's index with their values. */
    @Test
    void contentAnalyticsFacets() throws Exception
    {
        JsonObject groups = JsonParser.parseString(get("/server/getFlaClientGrpList").body()).getAsJsonObject().getAsJsonObject("clientGrpSummaryData");
        assertEquals("Mail", groups.getAsJsonArray("aaData").get(0).getAsJsonObject().get("clientGrpName").getAsString(), groups.toString());
        JsonArray facets = JsonParser.parseString(get("/server/getFacetResult?facetList=FileExtension,From&defaultFacetBuckets=5&clientGrpId=1"
            + "&clientGrpName=Mail").body()).getAsJsonObject().getAsJsonObject("facetResults").getAsJsonArray("facetResult");
        assertEquals(2, facets.size(), facets.toString());
        JsonObject pdf = facets.get(0).getAsJsonObject().getAsJsonArray("stringParameter").get(1).getAsJsonObject();
        assertEquals("pdf", pdf.get("displayName").getAsString());
        assertEquals(7, pdf.get("count").getAsInt());
    }

    /** 37: the data cube's page (its analytics applications let it through) and its data sources, one a collection. */
    @Test
    void dataCubeDataSources() throws Exception
    {
        HttpResponse<String> page = client.send(HttpRequest.newBuilder(URI.create(base + "/dcube.do")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, page.statusCode(), page.headers().toString());
        assertTrue(page.body().contains("<h1>Data cube</h1>"), page.body());
        JsonArray sources = JsonParser.parseString(get("/listDataSources.do").body()).getAsJsonObject().getAsJsonArray("datasourceList");
        assertEquals(2, sources.size(), sources.toString());
        assertEquals("Sales figures", sources.get(0).getAsJsonObject().get("dsName").getAsString());
        assertEquals("csv", sources.get(0).getAsJsonObject().get("dsType").getAsString());
        assertEquals(1200, sources.get(0).getAsJsonObject().get("docsCount").getAsInt());
    }

    /**
     * 38: the log monitoring application opens (logMonitoring.do) over the stand-in's monitoring policy, whose cloud the
     * log monitoring engine opens (initLogMonitoring gives the policy's shard); a search of its log lines for a word.
     */
    @Test
    void logMonitoringSearch() throws Exception
    {
        HttpResponse<String> app = get("/logMonitoring.do");
        assertEquals(200, app.statusCode());
        assertTrue(app.body().contains("LOG_MONITORING") && !app.body().contains("Log monitoring error"), app.body());
        JsonObject found = JsonParser.parseString(post("/server/getSearchResult", "json", "{\"displayNames\":[]}", "keyWord", "error",
            "start", "0", "length", "10", "isInitialRequest", "true").body()).getAsJsonObject();
        assertEquals(2, found.get("iTotalRecords").getAsInt(), found.toString());
        assertEquals("Job 1012 failed: error writing to the disk library",
            found.getAsJsonArray("aaData").get(0).getAsJsonObject().get("LogLine").getAsString());
        assertEquals("2026-12-19T09:02:55Z", found.get("endTime").getAsString());
    }
}
