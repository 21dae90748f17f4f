package telnerex.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
 * The admin console's jobs (/commandcenter, the *Controller family) through the running web server against the stand-in
 * web service and its data folder: the session lock and logout, users and groups, jobs and their controls, alerts,
 * plans, organizations, agents, virtualization, browse, DR orchestration, databases, the registered CommCells, the
 * log viewer, the system settings, mail servers, SaaS applications, activity control, the reports list and the UI mode's
 * style sheet; one short try each, as the admin console's pages call them. The stand-in also stands in for the custom
 * reports engine (crEngineURL).
 */
class WebAdminJobsTest
{
    private static HttpServer standIn;
    private static Tomcat tomcat;
    private static String base;

    @BeforeAll
    static void start() throws Exception
    {
        WebServiceStandIn service = new WebServiceStandIn(Map.of("admin", "secret")).setDataDir(Paths.get("stubs/telnerex/standin/webdata"));
        standIn = service.start(0);
        String baseURL = "http://localhost:" + standIn.getAddress().getPort() + "/webservice/";
        service.setGlobalParam("CommservSurveyCVMetricServer", baseURL + "metrics")
                .setGlobalParam("CommservSurveyUploadsiteUser", "metrics").setGlobalParam("CommservSurveyUploadsitePasswd", "metrics");
        System.setProperty("baseURL", baseURL);
        System.setProperty("web.port", "0");
        System.setProperty("web.contexts", "commandcenter");
        System.setProperty("crEngineURL", "http://localhost:" + standIn.getAddress().getPort() + "/CustomReportsEngine/rest/");
        // the CommServe's GUID (the stand-in's get/commserv.xml): the public sharing user's password
        System.setProperty("csGUID", "3f2b8c1e-6d4a-4e7b-9a15-c0d2e8f4a761");
        tomcat = WebServer.start();
        base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/commandcenter/";
    }

    @AfterAll
    static void stop() throws Exception
    {
        tomcat.stop();
        standIn.stop(0);
        System.clearProperty("crEngineURL");
        System.clearProperty("csGUID");
    }

    private static String base64(String s)
    {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static HttpClient signedIn() throws Exception
    {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<String> login = post(client, "login.do", "username", "admin", "password", base64("secret"));
        assertEquals(302, login.statusCode(), login.body());
        return client;
    }

    private static HttpRequest.Builder request(String path)
    {
        return HttpRequest.newBuilder(URI.create(base + path)).header("X-Requested-With", "XMLHttpRequest");
    }

    private static HttpResponse<String> get(HttpClient client, String path) throws Exception
    {
        return client.send(request(path).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** A form post: the names and values in turn. */
    private static HttpResponse<String> post(HttpClient client, String path, String... form) throws Exception
    {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
        {
            b.append(b.length() > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        return client.send(request(path).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(b.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The reply's body, after its status is 200. */
    private static String ok(HttpResponse<String> response)
    {
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    @Test
    void sessionLockUnlockAndLogout() throws Exception
    {
        HttpClient client = signedIn();
        ok(post(client, "lockSession.do"));
        assertEquals("success", ok(post(client, "unLockSession.do", "pwd", base64("secret"))));
        assertTrue(ok(get(client, "jobs.do")).contains("performJobOperation.do"));
        ok(post(client, "setShowLicenseWarningsForUser.do", "showLicenseWarning", "false"));
        assertEquals("false", ok(get(client, "getShowLicenseWarningsForUser.do")));
        assertTrue(ok(get(client, "logout.do")).contains("logout.jsp"));
        assertEquals(401, get(client, "jobs.do").statusCode());
    }

    @Test
    void usersAndGroupsAreRead() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "user.do?userId=1")).contains("\"userName\":\"admin\""));
        assertTrue(ok(get(client, "userGroups.do")).contains("\"userGroupName\":\"master\""));
    }

    @Test
    void aSuspendedJobShowsSuspended() throws Exception
    {
        HttpClient client = signedIn();
        ok(post(client, "performJobOperation.do", "action", "JOB_SUSPEND", "jobId", "101"));
        assertTrue(ok(get(client, "jobDetail.do?jobId=101&showAttempt=false")).contains("\"status\":\"Suspended\""));
        assertTrue(ok(get(client, "getJobLogs.do?jobId=102")).length() > 0);
    }

    @Test
    void alertsPlansAndOrganizationsAreListed() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "alertsDefinitions.do?pageNumber=1&pageSize=10")).contains("Backup job failed"));
        assertTrue(ok(get(client, "getProfiles.do")).contains("\"planName\":\"Server plan\""));
        ok(post(client, "organization.do", "name", "Initech", "userEmail", "admin@initech.example.com", "userFullName", "Bill Lumbergh",
                "domain", "initech", "companyAlias", "initech", "plans", "[]"));
        assertTrue(ok(get(client, "organizations.do")).contains("Initech"));
    }

    @Test
    void agentsVirtualizationAndBrowse() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "agents.do?clientId=4")).contains("\"appName\":\"Oracle\""));
        assertTrue(ok(get(client, "collectionDetails.do?collectionId=32")).contains("Production VMs"));
        String browse = ok(get(client, "idaBrowse.do?entityId=2&entityType=BACKUPSET_ENTITY&options="
                + URLEncoder.encode("{\"path\":\"\\\\\"}", StandardCharsets.UTF_8) + "&facetList=%5B%5D"));
        assertTrue(browse.contains("\"name\":\"Users\""), browse);
    }

    @Test
    void failoverGroupCreatedIsListedAmongFailoverGroupsOnly() throws Exception
    {
        HttpClient client = signedIn();
        ok(post(client, "devtestGroup.do", "virtualApp", "{\"VAppEntity\":{\"VAppName\":\"Dev lab\"},\"isClientGroup\":false,"
                + "\"selectedEntities\":[{\"clientId\":8,\"clientName\":\"test01\"}],\"clientList\":[{\"clientId\":8,\"clientName\":\"test01\"}]}"));
        String devtest = ok(get(client, "devtestGroups.do"));
        assertTrue(devtest.contains("Dev lab") && devtest.contains("Test lab"), devtest);
        assertFalse(devtest.contains("Web tier failover"), devtest);
        assertTrue(ok(get(client, "failoverGroups.do")).contains("Web tier failover"));
        String task = ok(post(client, "failover.do", "vApp", "{\"VAppEntity\":{\"VAppId\":1,\"VAppName\":\"Web tier failover\"}}",
                "drOrchestrationType", "\"PLANNED_FAILOVER\"", "skipDisableNetworkAdapter", "false"));
        assertTrue(task.contains("jobIds"), task);
    }

    @Test
    void databaseServersByAgent() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "dbClients.do?applicationId=22")).contains("\"clientName\":\"dbserver01\""));
        assertTrue(ok(get(client, "dbServersList.do")).contains("\"22\":[{"));
    }

    @Test
    void registeredCommCellsLogTailAndSettings() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "getRegisteredCommcells.do")).contains("cs-east"));
        assertTrue(ok(get(client, "tail.do?fileName=JobManager.log&clientId=3&search=")).contains("JobManager started."));
        assertTrue(ok(get(client, "emailSettings.do")).contains("emailSettings"));
    }

    @Test
    void mailServersCloudAppsAndActivityControl() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "exchClients.do")).contains("\"clientName\":\"mail01\""));
        assertTrue(ok(get(client, "exchMBClient.do?clientId=9")).contains("\"applicationId\":137"));
        String capps = ok(get(client, "cappsClients.do"));
        assertTrue(capps.contains("\"type\":\"SALESFORCE\"") && !capps.contains("vcenter01"), capps);
        ok(post(client, "setActivityControlForEntity.do", "entityType", "CLIENT_ENTITY", "genericEntityJSON", "{\"clientId\":3}",
                "type", "1", "action", "disable", "enableAfterADelay", "false"));
    }

    @Test
    void reportsListAndUiModeStyleSheet() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "reportsList.do?includeMetricsReports=false")).contains("\"reportName\":\"Job summary\""));
        assertTrue(ok(get(client, "uiMode.css.do")).contains(".uimode-advanced { display: none !important; }"));
    }

    @Test
    void distributedSystemGroupSavedIsListedAndDeletedIsGone() throws Exception
    {
        HttpClient client = signedIn();
        ok(post(client, "setDistributedSystemClientGroupInfo.do", "distSystemClientGroupInfo",
                "{\"metaInfo\":[{\"name\":\"clientGroupName\",\"value\":\"MongoDB shards\"}]}"));
        String groups = ok(get(client, "getDistributedSystemClientGroupInfoList.do"));
        assertTrue(groups.contains("MongoDB shards") && groups.contains("Hadoop cluster"), groups);
        assertTrue(ok(get(client, "getDistributedSystemClientGroupInfoByClientGroupId.do?clientGroupId=1")).contains("Hadoop cluster"));
        assertTrue(ok(post(client, "backupDistributedSystemClientGroup.do", "clientGroupId", "1")).contains("\"errorCode\":0"));
        ok(client.send(request("deleteDistributedSystemClientGroup.do?clientGroupId=2").DELETE().build(), HttpResponse.BodyHandlers.ofString()));
        assertFalse(ok(get(client, "getDistributedSystemClientGroupInfoList.do")).contains("Cassandra ring"));
    }

    @Test
    void fileSystemCollectionCreatedWithItsPolicyAndUpdated() throws Exception
    {
        HttpClient client = signedIn();
        ok(post(client, "createFsCollection.do", "name", "projects", "pathListJson", "[\"/srv/projects\",\"/srv/shared\"]",
                "retentionPeriod", "30", "selectedLibrary", "1", "serverId", "3", "backupSystemState", "false",
                "backupSystemStateForFullOnly", "false"));
        String created = ok(get(client, "collectionDetails.do?collectionId=33"));
        assertTrue(created.contains("\"subclientName\":\"projects\"") && created.contains("/srv/shared")
                && created.contains("\"dataBackupStoragePolicy\":{\"storagePolicyId\":3}"), created);
        ok(post(client, "createFsCollection.do", "collectionId", "4", "name", "documents", "pathListJson", "[\"/srv/docs\"]",
                "retentionPeriod", "30", "selectedLibrary", "1", "serverId", "3", "backupSystemState", "true",
                "backupSystemStateForFullOnly", "false"));
        assertTrue(ok(get(client, "collectionDetails.do?collectionId=4")).contains("/srv/docs"));
    }

    @Test
    void archivingEnabledWithRulesShowsThemAndPermissionsByPath() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "archivingClients.do")).contains("\"dataSourceId\":1,\"dataSourceList\":\"fileserver01\""));
        ok(post(client, "enableArchiving.do", "archivingProps", "{\"dataSourceId\":1,\"accessedDateValue\":6,\"modifiedDateValue\":12,"
                + "\"fileSize\":5,\"extensions\":[\"pdf\"],\"folderpaths\":[\"/srv/projects\"]}"));
        String rules = ok(post(client, "archivingProperties.do", "dataSourceId", "1"));
        assertTrue(rules.contains("\"fileAccessTimeOlderThan\":6,\"fileModifiedTimeOlderThan\":12,\"fileSizeGreaterThan\":5")
                && rules.contains("\"fileTypes\":[\"pdf\"]"), rules);
        assertTrue(ok(post(client, "permissionsByPath.do", "clientId", "1", "path", "\"\\\\\\\\fileserver01\\\\projects\""))
                .contains("\"OwnerName\":\"CORP\\\\alice\""));
    }

    @Test
    void theConsoleOpensWithTheCommCellsGlobalParameters() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "app.do")).contains("<title>Command Center</title>"));
        assertEquals("{\"CORE_SETUP\":true}", ok(get(client, "globalParam.do?key=CompletedSetups")));
        assertTrue(ok(get(client, "getSetupSteps.do")).contains("\\\"completedSetups\\\":{\\\"CORE_SETUP\\\":true}"));
        ok(post(client, "dontAskAboutMSP.do"));
        assertEquals("1", ok(get(client, "globalParam.do?key=DontAskAboutMSP")));
        HttpResponse<String> sso = get(client, "wcSSO.do");
        assertEquals(302, sso.statusCode());
        assertTrue(sso.headers().firstValue("Location").orElse("").contains("/webconsole/cvAccountsSingleSignOn.do?callBackUrl="));
    }

    @Test
    void commcellSSOLoginGoesToAKnownIdentityProvidersHandlerOnly() throws Exception
    {
        HttpClient client = signedIn();
        String handler = "https://cs-idp.example.com/commandcenter/idpSSOLoginHandler.do";
        String callBack = URLEncoder.encode(base + "idpSSOLoginCallBackHandler.do", StandardCharsets.UTF_8);
        String redirect = ok(get(client, "commcellSSOLogin.do?redirectUrl=" + URLEncoder.encode(handler, StandardCharsets.UTF_8)
                + "&callBackUrl=" + callBack));
        assertTrue(redirect.startsWith(handler + "?callBackUrl=" + callBack + "&spSID="), redirect);
        assertEquals("null", ok(get(client, "commcellSSOLogin.do?redirectUrl="
                + URLEncoder.encode("https://elsewhere.example.com/idpSSOLoginHandler.do", StandardCharsets.UTF_8) + "&callBackUrl=" + callBack)));
    }

    @Test
    void inventoryCreatedIsListedAndDeletedIsGone() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "getInventoryList.do")).contains("\"inventoryName\":\"Legal hold\""));
        String created = ok(post(client, "createInventory.do", "analyticsEngineCloudId", "1", "analyticsEngineName", "indexserver01",
                "inventoryName", "Finance", "providers", "[{\"providerDomainName\":\"finance.example.com\"}]"));
        String id = created.replaceAll("(?s).*\"inventoryId\":(\\d+).*", "$1");
        assertTrue(ok(get(client, "getInventoryDetails.do?inventoryId=" + id)).contains("\"assets\":[{\"name\":\"finance.example.com\""));
        ok(client.send(request("deleteInventory.do?inventoryId=" + id).DELETE().build(), HttpResponse.BodyHandlers.ofString()));
        assertFalse(ok(get(client, "getInventoryList.do")).contains("Finance"));
    }

    @Test
    void imagingArchiveConfiguredAndModalityAdded() throws Exception
    {
        HttpClient client = signedIn();
        assertTrue(ok(get(client, "VNAConfiguration.do")).contains("\"aet\":\"CVVNA\""));
        ok(post(client, "VNAConfiguration.do", "aet", "ARCHIVE1", "dport", "11113", "hl7port", "2576", "username", "vnaadmin",
                "password", "pw", "endpoint", "http://pacs01/vna"));
        assertTrue(ok(get(client, "VNAConfiguration.do")).contains("\"aet\":\"ARCHIVE1\",\"dport\":11113"));
        ok(post(client, "Modality.do", "aet", "US01", "host", "us01.example.com", "dport", "104", "alias", "Ultrasound"));
        assertTrue(ok(get(client, "Modalities.do")).contains("\"aet\":\"US01\""));
    }

    @Test
    void eDiscoveryCaseCreatedShowsItsDetailsAndADataSourceItsCollection() throws Exception
    {
        HttpClient client = signedIn();
        String created = ok(post(client, "createCaseClient.do", "req", "{\"entity\":{\"clientName\":\"Case Beta\"},\"clientInfo\":"
                + "{\"edgeDrivePseudoClientProperties\":{\"EDiscoveryInfo\":{\"custodians\":\"\",\"EDiscoverySubType\":\"CASE_MANANGER\"}}}}"));
        String id = created.replaceAll("(?s).*\"clientId\":(\\d+).*", "$1");
        assertTrue(ok(get(client, "getCaseClientDetails.do?checkUserPermissions=1&clientId=" + id)).contains("\"EDiscoverySubType\":\"CASE_MANANGER\""));
        assertTrue(ok(get(client, "getCaseClientDetails.do?checkUserPermissions=1&clientId=21")).contains("\"metrics\":\"{}\""));
        assertTrue(ok(get(client, "getDatasourceDetails.do?id=2")).contains("\"datasourceName\":\"Finance share\",\"createUTCTime\""));
    }

    @Test
    void activeDirectoryClientsListed() throws Exception
    {
        assertTrue(ok(get(signedIn(), "adClients.do")).contains("\"clientName\":\"dc01\",\"appName\":\"Active Directory\""));
    }
}
