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
import java.util.Map;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The web server's metrics, cloud services, stores and internal applications, from its start (/webconsole, and
 * /commandcenter for the handlers outside the Handler family) against the stand-in web service and its data folder,
 * the stand-in also standing in for the custom reports engine (crEngineURL) that the metrics reports read.
 */
class WebCloudJobsTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;
    private static HttpClient webConsole;
    private static HttpClient commandCenter;

    @BeforeAll
    static void start() throws Exception
    {
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret")).setDataDir(Paths.get("stubs/telnerex/standin/webdata"));
        standIn = service.start(0);
        String host = "http://localhost:" + standIn.getAddress().getPort();
        service.setGlobalParam("CommservSurveyCVMetricServer", host + "/webservice/metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        System.setProperty("baseURL", host + "/webservice/");
        System.setProperty("crEngineURL", host + "/CustomReportsEngine/rest/");
        System.setProperty("web.contexts", "webconsole,commandcenter");
        // the app store's cloud is this web server (its store server side), found once the port is known
        java.net.ServerSocket free = new java.net.ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        System.setProperty("web.port", String.valueOf(port));
        service.setAdditionalSetting("cloudURL", "http://localhost:" + port + "/webconsole/")
                .setAdditionalSetting("cloudRequestLogin", "admin").setAdditionalSetting("cloudRequestPassword", "c2VjcmV0")
                .setAdditionalSetting("cloudRequestShareFolderID", "7").setAdditionalSetting("devNetMailServer", "localhost");
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort();
        webConsole = signIn("/webconsole/doLogin.do", 200);
        commandCenter = signIn("/commandcenter/login.do", 302);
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

    private static HttpClient signIn(String path, int status) throws Exception
    {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<String> login = client.send(post(path, Map.of("username", "admin",
                "password", Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)))).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(status, login.statusCode(), login.body());
        return client;
    }

    private static HttpRequest.Builder get(String path)
    {
        return HttpRequest.newBuilder(URI.create(base + path));
    }

    private static HttpRequest.Builder post(String path, Map<String, String> form)
    {
        StringBuilder body = new StringBuilder();
        form.forEach((k, v) -> body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(k, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
        return get(path).header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body.toString()));
    }

    private static String send(HttpClient client, HttpRequest.Builder req) throws Exception
    {
        HttpResponse<String> resp = client.send(req.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /** 42: a survey uploaded to the metrics server, the growth and chargeback trends, the audit, the upgrade readiness. */
    @Test
    void metricsSurveyAndDashboards() throws Exception
    {
        // the upload: chunked to the metrics server, which then lists the file
        String boundary = "----probe";
        String multipart = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"ccid\"\r\n\r\nABC123\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"cs01_survey.xml\"\r\nContent-Type: text/xml\r\n\r\n"
                + "<survey>probe</survey>\r\n--" + boundary + "--\r\n";
        assertEquals("Success", send(commandCenter, get("/commandcenter/metricsUpload.do").header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(multipart))));
        String uploaded = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + standIn.getAddress().getPort()
                + "/webservice/UploadToMetricsServer")).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(uploaded.contains("cs01_survey.xml 22"), uploaded);

        // growth: the dashboard, and the top five CommCells' media size by month in GB (the stand-in's rows are in MB)
        assertTrue(send(webConsole, get("/webconsole/growthDashboard.do")).contains("top5EntityGrowthChart.do"));
        String growth = send(webConsole, post("/webconsole/top5EntityGrowthChart.do",
                Map.of("entityType", "CommCell", "entityDisplayType", "CommCell", "growthType", "0", "aggregate", "2")));
        assertTrue(growth.contains("\"seriesName\":\"cs01\"") && growth.contains("500 GB used in Sep 2026")
                && growth.contains("\"xAxisTitle\":\"Sep 2026 - Nov 2026\""), growth);

        // chargeback: the clients' trend by month, and the difference between two dates
        String chargeback = send(webConsole, post("/webconsole/top5EntityChargebackTrendsChart.do",
                Map.of("groupBy", "Client", "growthType", "0", "aggregate", "2", "intervalType", "3")));
        assertTrue(chargeback.contains("\"seriesName\":\"fileserver01\"") && chargeback.contains("100 GB used in Sep"), chargeback);
        String diff = send(webConsole, post("/webconsole/chargebackDiffTableData.do", Map.of("groupBy", "client", "date1", "09/01/2026", "date2", "11/01/2026")));
        assertTrue(diff.contains("\"iTotalRecords\":3") && diff.contains("mailserver01"), diff);

        // the configuration audit: its page with the CommCells, a CommCell's storage policies, the audit table
        String audit = send(webConsole, get("/webconsole/audit.do?type=audit&entityTypeId=0"));
        assertTrue(audit.contains("cs01 - 1000") && audit.contains("entityTypeId=2"), audit);
        String entities = send(webConsole, get("/webconsole/getAuditEntities.do?entityTypeId=0&masterCommservId=1"));
        assertTrue(entities.contains("\"value\":\"SP-Silver\""), entities);
        String table = send(webConsole, post("/webconsole/generateAudit.do?entityTypeId=0", Map.of("json", "{\"entityTypeId\":0,\"masterCommservId\":1,\"entityId\":11}")));
        assertTrue(table.contains("\"CommCell ID\":\"1FFF\"") && table.contains("\"sClass\":\"greenColumn\""), table);

        // upgrade readiness: the CommCell's details and its checks, passed, failed and with a warning
        String readiness = send(webConsole, post("/webconsole/upgradereadiness.do", Map.of("commUniId", "1")));
        assertTrue(readiness.contains("\"CommCellHexID\":\"1000\"") && readiness.contains("Passed") && readiness.contains("Failed")
                && readiness.contains("\"Comments\":\"The database needs 20 GB free\""), readiness);
    }

    /** 43: the health dashboard's tiles with their thresholds, the tiles of one status, a tile hidden and read back. */
    @Test
    void healthDashboard() throws Exception
    {
        String health = send(webConsole, post("/webconsole/getHealth.do", Map.of("commUniId", "1", "paramId", "0", "paramStatus", "", "paramValue", "", "op", "0")));
        assertTrue(health.contains("\"tileName\":\"CommServe Database Backup\"") && health.contains("\"thresholds\":[\"Not backed up for 2 days\"]")
                && health.contains("\"critical\":1,\"warning\":1,\"good\":1"), health);
        String warnings = send(webConsole, post("/webconsole/getHealthAlertTable.do", Map.of("tileId", "0", "tileStatus", "3")));
        assertTrue(warnings.contains("\"iTotalRecords\":1") && warnings.contains("Run a DR backup"), warnings);
        send(webConsole, post("/webconsole/hideTile.do", Map.of("tileId", "102")));
        assertTrue(send(webConsole, get("/webconsole/getHiddenTiles.do")).contains("\"hiddenTiles\":[102]"));
    }

    /** 44: the billing pages for the user's billing permission, the contracts (nothing paid), a contract approved and read back. */
    @Test
    void contractsAndBilling() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/billing/manageContract.jsp")).contains("Permission: admin"));
        String contracts = send(webConsole, post("/webconsole/getContracts.do", Map.of()));
        assertTrue(contracts.contains("\"iTotalRecords\":2") && contracts.contains("\"ContractName\":\"Globex Archive\"")
                && !contracts.matches("(?s).*\"AmountPaid\":[1-9].*"), contracts);
        assertTrue(send(webConsole, post("/webconsole/setApproveStatus.do", Map.of("contractId", "2", "status", "1"))).contains("\"errorCode\":0"));
        String contract = send(webConsole, post("/webconsole/getContract.do", Map.of("contractId", "2")));
        assertTrue(contract.contains("\"iTotalRecords\":1") && contract.contains("\"Status\":1"), contract);
    }

    /** 47: the download center for its manager, a package saved and found again by a search and by its id. */
    @Test
    void downloadCenter() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/dc.do")).contains("/server/doDownloadCenterSearch"));
        String saved = send(webConsole, post("/webconsole/savePackage.do", Map.of("packageId", "0", "name", "Reports Pack", "description", "Custom reports",
                "category", "2", "subCategory", "21", "productVersion", "1", "vendor", "1", "validFrom", "1767225600", "rank", "3")));
        assertTrue(saved.contains("\"isError\":false"), saved);
        String found = send(webConsole, get("/webconsole/server/doDownloadCenterSearch?q=reports"));
        assertTrue(found.contains("\"name\":\"Reports Pack\"") && found.contains("\"isDcAdmin\":true") && found.contains("\"totalHits\":1"), found);
        String details = send(webConsole, get("/webconsole/getPackageDetailsFromSearch.do?packageId=1"));
        assertTrue(details.contains("\"DC_PACKAGE\":{\"packageId\":1,\"name\":\"Windows Media Kit 11.0 SP24\""), details);
    }

    /** 46: the software store's categories with their properties, its home rows of packages by keyword, a category's page. */
    @Test
    void softwareStore() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/store.do")).contains("store-home.do"));
        String categories = send(webConsole, get("/webconsole/store-categories.do"));
        assertTrue(categories.contains("\"internalName\":\"software\"") && categories.contains("\"displayOrder\":2"), categories);
        String home = send(webConsole, get("/webconsole/store-home.do?keyword=linux"));
        assertTrue(home.contains("Linux Media Kit") && !home.contains("Windows Media Kit"), home);
        HttpResponse<String> redirect = webConsole.send(get("/webconsole/store.do?category=software&subcat=mediakits").build(), HttpResponse.BodyHandlers.ofString());
        assertEquals("/webconsole/softwarestore/#!/1/11", redirect.headers().firstValue("Location").orElse(""));
    }

    /** 45: the app store client logs in to the store (this web server's store side): known, but not authorized, as nothing is paid. */
    @Test
    void appStoreUnpaid() throws Exception
    {
        String login = send(webConsole, post("/webconsole/appstoreLogin.do", Map.of("username", "admin",
                "password", Base64.getEncoder().encodeToString("secret".getBytes(StandardCharsets.UTF_8)))));
        assertTrue(login.contains("\"authenticated\":true") && login.contains("\"authorized\":false"), login);
        assertEquals("{\"sessionAvailable\":false}", send(webConsole, post("/webconsole/checkAppstoreLogin.do", Map.of())));
    }

    /** 48: a cloud service request created, with its folder in the requests' drive share, and listed. */
    @Test
    void cloudServiceRequests() throws Exception
    {
        String created = send(webConsole, post("/webconsole/createcloudrequest.do", Map.of("Request", "Database verification and Upgrade",
                "Company", "Acme", "ccid", "1A2B", "notifyEmail", "ops@acme.example", "version", "11", "comments", "please")));
        assertTrue(!created.contains("\"returnCode\":\"Error\""), created);
        String list = send(webConsole, get("/webconsole/getrequestDetails.do?action=GetAllCloudRequests"));
        assertTrue(list.contains("\"company\":\"Acme\"") && list.contains("\"comments\":\"please\""), list);
        String id = list.replaceFirst("(?s).*\"requestId\":([0-9]+).*", "$1");
        assertTrue(send(webConsole, get("/webconsole/getrequestDetails.do?action=adminDetails&id=" + id)).contains("<dd>Acme</dd>"));
    }

    /** 49: a CommCell checked for remote troubleshooting, a gather-logs request sent to it, a database upgrade requested. */
    @Test
    void remoteTroubleshootingAndUpgrade() throws Exception
    {
        String check = send(webConsole, post("/webconsole/checkcommcelltroubleshootinginfo.do", Map.of("commUniId", "1")));
        assertTrue(check.contains("\"errorCode\":0") && check.contains("\"commcellname\":\"cs01\"") && check.contains("\"isCloudDRBackupAvailable\":false"), check);
        String sent = send(webConsole, post("/webconsole/getremoteloginfo.do", Map.of("commUniId", "1", "selectedoptions", "1,2,12",
                "nmails", "ops@acme.example", "comments", "slow backups")));
        assertTrue(sent.contains("\"success\":\"true\""), sent);
        String toCommCell = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + standIn.getAddress().getPort()
                + "/webservice/CommServ/MetricsReporting/RemoteTroubleshooting")).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(toCommCell.startsWith("1 1 ") && toCommCell.contains("emailDescription=\"slow backups\""), toCommCell);
        String upgrade = send(webConsole, post("/webconsole/createautpupgraderequest.do", Map.of("CommCellHexID", "1000",
                "NotifyEmails", "ops@acme.example", "RequestType", "1", "Comments", "please")));
        assertTrue(upgrade.contains("\"success\":\"true\"") && upgrade.contains("\"PhaseName\":\"Upgrade Requested\""), upgrade);
    }

    /** 58: the VM labs, a new lab shown as being made by its job, and the containers. */
    @Test
    void vmLabsAndContainers() throws Exception
    {
        assertTrue(send(webConsole, post("/webconsole/vmLabsList.do", Map.of())).contains("\"labName\":\"Dev Lab\""));
        String created = send(webConsole, post("/webconsole/createvmlab.do", Map.of("inputJson", "{\"labName\":\"QA Lab\",\"expirationDate\":\"12/31/2027\","
                + "\"vmPassword\":\"c2VjcmV0\",\"policyName\":\"Lab Policy\",\"description\":\"regression\",\"customLabVMConfig\":[{\"vmName\":\"qa-web\","
                + "\"vmGUID\":\"5001a\",\"memory\":4096,\"numberOfCPUs\":2,\"operatingSystem\":\"Windows\",\"isoPath\":\"\"}]}")));
        String job = created.replaceFirst("(?s).*\"jobId\":\"([0-9]+)\".*", "$1");
        String labs = send(webConsole, post("/webconsole/vmLabsList.do", Map.of()));
        assertTrue(labs.contains("\"jobId\":" + job + ",") && labs.contains("\"labName\":\"QA Lab\""), labs);
        assertTrue(send(webConsole, get("/webconsole/containerList.do")).contains("\"vmName\":\"build-agent-01\""));
    }

    /** 60: the app builder: an app made by the administrator (a master group member), read back and listed. */
    @Test
    void appBuilder() throws Exception
    {
        String saved = send(webConsole, json("/webconsole/cvApp.do", "{\"name\":\"Ops Toolkit\",\"description\":\"For operations\",\"components\":[]}"));
        String id = saved.replaceFirst("(?s).*\"id\":([0-9]+).*", "$1");
        assertTrue(saved.contains("\"name\":\"Ops Toolkit\"") && id.matches("[0-9]+"), saved);
        assertTrue(send(webConsole, get("/webconsole/cvApp.do?appId=" + id)).contains("\"description\":\"For operations\""));
        assertTrue(send(webConsole, get("/webconsole/cvApps.do")).contains("\"id\":" + id + ",\"name\":\"Ops Toolkit\""));
    }

    private static HttpRequest.Builder json(String path, String body)
    {
        return get(path).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
    }

    /** 52: a time-off applied for, approved, and in the employee's history with its new status. */
    @Test
    void timeOff() throws Exception
    {
        String applied = send(webConsole, json("/webconsole/applyTimeOff.do", "{\"alias\":\"admin\",\"nRequestTypeID\":1,\"startdate\":\"2027-01-04\",\"enddate\":\"2027-01-08\"}"));
        String id = applied.replaceFirst("(?s).*\"data\":\"([0-9]+)\".*", "$1");
        send(webConsole, json("/webconsole/approveTimeOffs.do", "{\"nID\":" + id + "}"));
        String history = send(webConsole, json("/webconsole/getTimeOffHistoryDetails.do", "{\"alias\":\"admin\",\"startdate\":\"2027-01-01\",\"enddate\":\"2027-01-31\"}"));
        assertTrue(history.contains("\"nID\":" + id) && history.contains("\"status\":\"Approved\""), history);
        assertTrue(send(webConsole, get("/webconsole/getListOfTimeOffs.do")).contains("\"sName\":\"Vacation\""));
    }

    /** 52: a timesheet saved, approved and shown again with its status; the employee's main page. */
    @Test
    void timesheets() throws Exception
    {
        String saved = send(webConsole, json("/webconsole/saveTimeSheet.do", "{\"alias\":\"admin\",\"weekStart\":\"2027-01-04\",\"hours\":40}"));
        String id = saved.replaceFirst("(?s).*\"data\":\"([0-9]+)\".*", "$1");
        send(webConsole, json("/webconsole/approveTimeSheets.do", "{\"nID\":" + id + "}"));
        String edit = send(webConsole, json("/webconsole/getEditTimesheet.do", "{\"id\":" + id + "}"));
        assertTrue(edit.contains("\"weekStart\":\"2027-01-04\"") && edit.contains("\"status\":\"Approved\""), edit);
        assertTrue(send(webConsole, get("/webconsole/timesheetMainPageDetails.do")).contains("\"sName\":\"Administrator\""));
    }

    /** 54: the DR backup portal's files, and a CommServe recovery request made and listed. */
    @Test
    void drBackupPortal() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/CvDRbackupGetFiles.do")).contains("DR_2026_12_19.zip"));
        send(webConsole, json("/webconsole/CSRecoveryRequest.do", "{\"commcellId\":\"1A2B\",\"reason\":\"restore\"}"));
        assertTrue(send(webConsole, get("/webconsole/CSRecoveryRequest.do")).contains("\"reason\":\"restore\""));
    }

    /** 53: an event created in the events application, then among the user's upcoming events. */
    @Test
    void eventsApplication() throws Exception
    {
        long now = System.currentTimeMillis();
        String added = send(commandCenter, post("/commandcenter/EventAction.do", Map.of("action", "add", "title", "Townhall", "shortdesc", "Quarterly",
                "eventType", "8", "createdAt", String.valueOf(now), "scheduledDate", String.valueOf(now + 86400000L),
                "scheduledEndDate", String.valueOf(now + 90000000L), "expiresOn", String.valueOf(now + 86400000L))));
        assertTrue(added.contains("\"CvEventRespSuccess\":"), added);
        String events = send(commandCenter, post("/commandcenter/EventAction.do", Map.of("action", "view", "currentTime", String.valueOf(now))));
        assertTrue(events.contains("\"title\":\"Townhall\"") && events.contains("\"isOwner\":true"), events);
    }

    /** 55: a record added with its folder and retention, then in the records' list. */
    @Test
    void recordsManagement() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/records.do")).contains("Page: records"));
        send(webConsole, post("/webconsole/server/addRecord", Map.of("recordName", "Invoices 2026", "recordDescription", "Invoices",
                "folderPath", "\\\\fileserver01\\invoices", "folderName", "invoices", "retention", "10")));
        String records = send(webConsole, get("/webconsole/server/records"));
        assertTrue(records.contains("\"recordName\":\"Invoices 2026\"") && records.contains("\"retention\":10"), records);
    }

    /** 61: an e-mail template's body in its editor. */
    @Test
    void emailTemplates() throws Exception
    {
        assertTrue(send(commandCenter, get("/commandcenter/emailEditorWrapper.do?templateId=2&type=2")).contains("Welcome, {USER_NAME}."));
    }

    /** 64: the storage-protocol facades under /service/*: an S3 listing without a signature is refused by the facade, CDMI asks for credentials. */
    @Test
    void storageProtocolFacades() throws Exception
    {
        assertEquals(405, webConsole.send(get("/webconsole/service/s3/bucket1").build(), HttpResponse.BodyHandlers.ofString()).statusCode());
        assertEquals(401, webConsole.send(get("/webconsole/service/cdmi/").build(), HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    /** 65: the collaboration-platform connector: its services refuse a request the platform did not sign, its configuration page asks for the CommCell's account. */
    @Test
    void collaborationConnector() throws Exception
    {
        assertEquals(401, webConsole.send(get("/webconsole/service/JiveEsf/healthCheck/isAlive").POST(HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode());
        assertTrue(send(webConsole, get("/webconsole/JiveEsf/Config")).contains("name=\"endpoint\""));
        assertEquals(401, webConsole.send(post("/webconsole/JiveEsf/Config", Map.of("username", "admin")).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    /** 56, 57: the storage provisioning's administration pages for a user with its features, a new storage replication's page. */
    @Test
    void storageProvisioningAndReplication() throws Exception
    {
        assertTrue(send(webConsole, get("/webconsole/adminPage.do?AdminPage=Policies")).contains("<h1>Policies</h1>"));
        assertTrue(send(webConsole, get("/webconsole/sr.do")).contains("saveSr.do"));
    }
}
