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
        // the online editor's discovery (OfficeServerPart)
        service.setGlobalParam("WopiDiscoveryUrl", "http://localhost:" + standIn.getAddress().getPort() + "/hosting/discovery");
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
    void openIdConnectSignInGoesToTheIdentityProviderAndEndsAtItsToken() throws Exception
    {
        // The stand-in identity provider's application: the sign-in goes to its authorization page, which posts the
        // code back; its token exchange is refused (no signed ID token), so nobody is signed in.
        HttpClient client = client();
        HttpResponse<String> start = get(client, "/initOpenIdAuthFlow.do?clientId=webconsole-standin");
        String location = start.headers().firstValue("Location").orElse("");
        assertTrue(start.statusCode() == 302 && location.contains("/idp/authorize?") && location.contains("client_id=webconsole-standin"), location);
        String form = client.send(HttpRequest.newBuilder(URI.create(location)).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(form.contains(base + "/openIdConnectCallback.do"), form);
        post(client, "/openIdConnectCallback.do", "code", form.replaceAll("(?s).*name=\"code\" value=\"([^\"]*)\".*", "$1"),
                "state", form.replaceAll("(?s).*name=\"state\" value=\"([^\"]*)\".*", "$1"));
        assertTrue(get(client, "/applications/").statusCode() != 200);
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
        assertEquals("Success", post(client, "/lockClient.do", "clientId", "11", "clientLockStatus", "true").body());
        assertEquals("Success", post(client, "/markAsStolen.do", "clientId", "11", "markAsStolenDLP", "true").body());
        assertEquals("Success", post(client, "/submitSecureErase.do", "clientId", "11", "osDelim", "\\", "secureEraseContents", "[]",
                "secureEraseFilters", "[]", "isDeleteAllContent", "true", "isSecureEraseEnabledOnClient", "false").body());
        String fs = get(client, "/getFSSummary.do?REFRESH_CACHE=true").body();
        String laptop = fs.substring(fs.indexOf("\"clientName\":\"laptop01\""));
        assertTrue(laptop.contains("\"isDLPStolen\":true") && laptop.contains("\"isClientLocked\":true")
                && laptop.contains("\"isSecureEraseEnabledOnClient\":true"), laptop);
        assertEquals("Success", post(client, "/lockClient.do", "clientId", "11", "clientLockStatus", "false").body());
        assertEquals("Success", post(client, "/markAsStolen.do", "clientId", "11", "markAsStolenDLP", "false").body());
        fs = get(client, "/getFSSummary.do?REFRESH_CACHE=true").body();
        laptop = fs.substring(fs.indexOf("\"clientName\":\"laptop01\""));
        assertTrue(laptop.contains("\"isDLPStolen\":false") && laptop.contains("\"isClientLocked\":false"), laptop);
        // a passkey set, then restores authorized with it: the client's privacy settings show both
        assertTrue(laptop.contains("\"isClientLockPasskeySet\":false"), laptop);
        assertEquals("Success", post(client, "/setPasskey.do", "clientId", "11", "setPasskeyRequest", "{\"currentPasskey\":\"\"}").body());
        assertEquals("Success", post(client, "/authorizeForRestore.do", "clientId", "11", "authorizeForRestoreReq", "{}").body());
        fs = get(client, "/getFSSummary.do?REFRESH_CACHE=true").body();
        laptop = fs.substring(fs.indexOf("\"clientName\":\"laptop01\""));
        assertTrue(laptop.contains("\"isClientLockPasskeySet\":true") && laptop.contains("\"isAuthorizeForRestoreSet\":true"), laptop);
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

    /** The rows of a browse read (doSyncBrowse, doFsBackupBrowse) of a folder. */
    private static org.json.JSONArray rows(HttpClient client, String read, String... params) throws Exception
    {
        String[] all = java.util.Arrays.copyOf(params, params.length + 4);
        all[params.length] = "iDisplayStart";
        all[params.length + 1] = "0";
        all[params.length + 2] = "iDisplayLength";
        all[params.length + 3] = "50";
        return new org.json.JSONObject(post(client, read, all).body()).getJSONArray("aaData");
    }

    /** The names of the rows. */
    private static java.util.List<String> names(org.json.JSONArray rows)
    {
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (int i = 0; i < rows.length(); i++)
        {
            names.add(rows.getJSONObject(i).getString("name"));
        }
        return names;
    }

    /** The selections parameter of the rows of those names, as the browse page sends it. */
    private static String selections(org.json.JSONArray rows, String... names)
    {
        org.json.JSONArray items = new org.json.JSONArray();
        for (int i = 0; i < rows.length(); i++)
        {
            if (java.util.Arrays.asList(names).contains(rows.getJSONObject(i).getString("name")))
            {
                items.put(rows.getJSONObject(i));
            }
        }
        return new org.json.JSONObject().put("items", items).toString();
    }

    private static final String DRIVE_ROOT = "0d1e2f30-4152-4637-8495-a6b7c8d9e0f1";

    @Test
    void driveFileOperationsKeepWhatTheySet() throws Exception
    {
        HttpClient client = signedIn("admin");
        assertTrue(post(client, "/server/drive").body().contains("\"rootPath\":\"" + DRIVE_ROOT + "\""));
        org.json.JSONArray root = rows(client, "/server/doSyncBrowse", "clientId", "10", "path", "");
        String sel = selections(root, "todo.txt");
        String guid = root.getJSONObject(names(root).indexOf("todo.txt")).getString("path");

        // Deleted to the trash and back, renamed, a new folder (the same name again refused).
        assertEquals("Success", post(client, "/doDelete.do", "clientId", "10", "appType", "SYNCFOLDER", "selections", sel).body());
        assertTrue(!names(rows(client, "/server/doSyncBrowse", "clientId", "10", "path", "")).contains("todo.txt"));
        assertTrue(names(rows(client, "/server/doSyncBrowse", "clientId", "10", "path", "Trash")).contains("todo.txt"));
        assertEquals("Success", post(client, "/doUnDelete.do", "clientId", "10", "appType", "SYNCFOLDER", "selections", sel).body());
        assertEquals("Success", post(client, "/doRename.do", "clientId", "10", "appType", "SYNCFOLDER", "newName", "todo2.txt",
                "actualNewFileName", "todo2.txt", "parentGuid", guid, "actualFilePath", "\\todo.txt", "isFolder", "false", "selections", sel).body());
        assertEquals("Success", post(client, "/createFolder.do", "clientId", "10", "appType", "SYNCFOLDER", "folderName", "Plans",
                "parentGuid", DRIVE_ROOT, "actualFilePath", "\\", "destLocation", "").body());
        assertTrue(!post(client, "/createFolder.do", "clientId", "10", "appType", "SYNCFOLDER", "folderName", "Plans",
                "parentGuid", DRIVE_ROOT, "actualFilePath", "\\", "destLocation", "").body().equals("Success"));
        java.util.List<String> now = names(rows(client, "/server/doSyncBrowse", "clientId", "10", "path", ""));
        assertTrue(now.contains("todo2.txt") && now.contains("Plans") && !now.contains("todo.txt"), now.toString());

        // The item's activities, newest first.
        String activities = get(client, "/getActivities.do?fileId=" + guid + "&pageSize=10&offset=0").body();
        assertTrue(activities.indexOf("RenameFile") < activities.indexOf("PutBackFileFromTrash")
                && activities.indexOf("PutBackFileFromTrash") < activities.indexOf("\"DeleteFile\""), activities);

        // Its permissions: saved for a user, read back, dropped when the inheritance resumes.
        assertEquals("Success", post(client, "/savePermissions.do", "guid", guid, "usersList",
                "{\"addedUsers\":[{\"view\":true,\"edit\":false,\"noAccess\":false,\"type\":\"USER\",\"loginName\":\"dave\"}]}").body());
        String permissions = get(client, "/getPermissionsList.do?guid=" + guid).body();
        assertTrue(permissions.contains("dave") && permissions.contains("VIEW") && !permissions.contains("EDIT"), permissions);
        assertEquals("Success", post(client, "/deletePermissions.do", "guid", guid).body());
        assertTrue(!get(client, "/getPermissionsList.do?guid=" + guid).body().contains("dave"));
    }

    @Test
    void tagsAndCustomPropertiesOfDriveItems() throws Exception
    {
        HttpClient client = signedIn("admin");
        post(client, "/server/drive");
        String photos = selections(rows(client, "/server/doSyncBrowse", "clientId", "10", "path", ""), "Photos");
        assertTrue(post(client, "/addTag.do", "clientId", "10", "appType", "SYNCFOLDER", "tag", "holiday", "selections", photos).body().contains("success"));
        assertTrue(post(client, "/addTag.do", "clientId", "10", "appType", "SYNCFOLDER", "tag", "a,b", "selections", photos).body().contains("invalid tag"));
        assertTrue(get(client, "/getTags.do?clientId=10&appType=SYNCFOLDER&selections=" + URLEncoder.encode(photos, StandardCharsets.UTF_8))
                .body().contains("holiday"));
        post(client, "/removeTag.do", "clientId", "10", "appType", "SYNCFOLDER", "tag", "holiday", "selections", photos);
        assertTrue(!get(client, "/getTags.do?clientId=10&appType=SYNCFOLDER&selections=" + URLEncoder.encode(photos, StandardCharsets.UTF_8))
                .body().contains("holiday"));

        // Custom properties in the drive's share of Photos.
        get(client, "/MyDrive.do?shareFolderId=3");
        String team = selections(rows(client, "/server/doSyncBrowse", "shareFolderId", "3", "path", ""), "team.jpg");
        post(client, "/updateCustomProperties.do", "shareFolderId", "3", "appType", "SYNCFOLDER", "propertyName", "project",
                "propertyValue", "[\"apollo\",\"zeus\"]", "selections", team);
        post(client, "/deleteCustomProperties.do", "shareFolderId", "3", "appType", "SYNCFOLDER", "propertyName", "project",
                "propertyValue", "[\"zeus\"]", "selections", team);
        String props = get(client, "/getCustomProperties.do?shareFolderId=3&appType=SYNCFOLDER&selections=" + URLEncoder.encode(team, StandardCharsets.UTF_8)).body();
        assertTrue(props.contains("apollo") && !props.contains("zeus"), props);
    }

    @Test
    void browseDialogsPublicLinkAndSyncedClients() throws Exception
    {
        HttpClient client = signedIn("admin");
        // A public link of a file: the dialog, the link made, the dialog of the share shows it.
        org.json.JSONArray docs = rows(client, "/server/doFsBackupBrowse", "clientId", "11", "clientName", "laptop01", "path", "C:\\Users\\admin\\Documents");
        String notes = selections(docs, "notes.txt");
        String dialog = get(client, "/shareFileDialog.do?isCreateFolder=true&isPublicLink=true&clientId=11&clientName=laptop01&subclientId=21&selections="
                + URLEncoder.encode(notes, StandardCharsets.UTF_8)).body();
        assertTrue(dialog.contains("getPublicLink.do") && dialog.contains("<h1>Public link notes</h1>"), dialog);
        org.json.JSONObject link = new org.json.JSONObject(post(client, "/getPublicLink.do", "clientId", "11", "clientName", "laptop01",
                "subclientId", "21", "isEdgeClient", "false", "noSelections", "false", "selections", notes).body());
        assertEquals("Success", link.getString("code"), link.toString());
        assertTrue(get(client, "/shareFileDialog.do?shareFolderId=" + link.getInt("shareFolderId")).body().contains(link.getString("sLink")));
        // The clients that the drive syncs with, and the files that wait for review on each.
        assertTrue(get(client, "/edgeSyncedClient.do?clientId=10").body().contains("edgeSyncedClientList.do"));
        String synced = get(client, "/edgeSyncedClientList.do?clientId=10").body();
        assertTrue(synced.contains("\"clientName\":\"laptop01\"") && synced.contains("\"blackListedFiles\":2"), synced);
        assertTrue(post(client, "/collaborativeShareDialog.do").body().contains("addCollaborativeShare.do"));
    }

    @Test
    void webPrintingRestoresAFileThenPrintsItOnThePrinterNamed() throws Exception
    {
        HttpClient client = signedIn("admin");
        org.json.JSONArray docs = rows(client, "/server/doFsBackupBrowse", "clientId", "11", "clientName", "laptop01", "path", "C:\\Users\\admin\\Documents");
        String restored = post(client, "/server/doPowerRestoreForPrint", "clientId", "11", "appType", "FILESYSTEM", "selections", selections(docs, "notes.txt"),
                "duplexState", "0", "numOfCopies", "1", "isPortrait", "true", "selectedPrinter", "Office-2F").body();
        java.util.regex.Matcher task = java.util.regex.Pattern.compile("taskId\\\\u003d([0-9a-f-]+)").matcher(restored);
        assertTrue(task.find(), restored);
        String printed = post(client, "/server/doWebPrint", "taskId", task.group(1)).body();
        assertTrue(printed.contains("\"printSuccess\"") && printed.contains("\"done\":true"), printed);
    }

    @Test
    void commentsOnADriveFileAreAddedRepliedEditedAndDeleted() throws Exception
    {
        HttpClient client = signedIn("admin");
        org.json.JSONArray root = rows(client, "/server/doSyncBrowse", "clientId", "10", "path", "");
        String guid = root.getJSONObject(names(root).indexOf("Photos")).getString("path");
        String[] item = {"appType", "SYNCFOLDER", "clientId", "10", "guid", guid};
        String started = post(client, "/addComment.do", concat(item, "commentContent", "Which ones go on the site?")).body();
        assertTrue(started.contains("Which ones go on the site?"), started);
        String first = started.replaceAll("(?s).*commentId\\\\\":(\\d+).*", "$1");
        post(client, "/addComment.do", concat(item, "discussionId", guid, "parentCommentId", first, "commentContent", "The team photo."));
        String second = post(client, "/addComment.do", concat(item, "discussionId", guid, "commentContent", "Also the logo")).body()
                .replaceAll("(?s).*commentId\\\\\":(\\d+).*", "$1");
        post(client, "/editPost.do", concat(item, "discussionId", guid, "commentId", second, "commentContent", "Also the new logo"));
        String discussion = get(client, "/getDiscussion.do?appType=SYNCFOLDER&clientId=10&guid=" + guid).body();
        assertTrue(discussion.contains("The team photo.") && discussion.contains("Also the new logo"), discussion);
        get(client, "/deleteComment.do?appType=SYNCFOLDER&clientId=10&guid=" + guid + "&discussionId=" + guid + "&commentId=" + first);
        discussion = get(client, "/getDiscussion.do?appType=SYNCFOLDER&clientId=10&guid=" + guid).body();
        assertTrue(!discussion.contains("The team photo.") && discussion.contains("Also the new logo"), discussion);
    }

    private static String[] concat(String[] a, String... b)
    {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    void aDocumentOpensInTheOnlineEditor() throws Exception
    {
        HttpClient client = signedIn("admin");
        org.json.JSONArray docs = rows(client, "/server/doFsBackupBrowse", "clientId", "11", "clientName", "laptop01", "path", "C:\\Users\\admin\\Documents");
        String guid = docs.getJSONObject(names(docs).indexOf("report.docx")).getString("objectGuid");
        String edit = "";
        // the editor's discovery is read once the server has started, in the background
        for (int i = 0; i < 50 && !edit.contains("wopi-standin/editor"); i++, Thread.sleep(200))
        {
            edit = get(client, "/browse/editFile.do?title=report.docx&parentGuid=&clientId=11&clientName=laptop01&subClientId=21&appType=FILESYSTEM&guid=" + guid).body();
        }
        assertTrue(edit.contains("<title>report</title>") && edit.contains("wopi%2Ffiles%2F" + guid) && edit.matches("(?s).*name=\"access_token\" value=\"[0-9a-f-]{36}\".*"), edit);
    }

    @Test
    void syncFoldersAreAddedPausedChangedAndDeleted() throws Exception
    {
        HttpClient client = signedIn("admin");
        String added = post(client, "/server/doAddSync", "webFolderName", "Music", "associatedClients", "laptop01,11,0,C:\\Music",
                "filters", "{\"syncFilters\":[{}]}").body();
        assertTrue(added.startsWith("Success,"), added);
        String id = added.substring("Success,".length());
        assertTrue(post(client, "/syncFolderList.do", "clientId", "11").body().contains("\"FolderName\":\"Music\""));
        assertEquals("0", post(client, "/server/doPauseSync", "webFolderId", id, "webFolderName", "Music", "clientName", "laptop01", "clientId", "11").body());
        assertTrue(get(client, "/syncFolder.do?folderId=" + id + "&folderName=Music").body().matches("(?s).*laptop01</td>.*<td>true.*"));
        assertEquals("0", post(client, "/server/doResumeSync", "webFolderId", id, "webFolderName", "Music", "clientName", "laptop01", "clientId", "11").body());
        assertEquals("Success", post(client, "/server/doForceSync", "webFolderId", id, "webFolderName", "Music").body());
        assertEquals("0", post(client, "/server/doUpdateSync", "webFolderId", id, "webFolderName", "Music",
                "associatedClients", "fileserver01,3,2,/srv/music", "filters", "{\"syncFilters\":[{}]}").body());
        assertTrue(!post(client, "/syncFolderList.do", "clientId", "11").body().contains("Music"));
        assertTrue(post(client, "/syncFolderList.do", "clientId", "3").body().contains("Music"));
        assertEquals("0", post(client, "/server/doDeleteSync", "webFolderId", id, "webFolderName", "Music").body());
        assertTrue(!post(client, "/syncFolderList.do", "clientId", "3").body().contains("Music"));
    }

    @Test
    void backupJobsAndRestoreOfAClient() throws Exception
    {
        HttpClient client = signedIn("admin");
        String job = post(client, "/server/doStartBackup", "clientId", "11", "clientName", "laptop01").body();
        assertTrue(job.matches("\\d+"), job);
        assertTrue(post(client, "/jobProgress.do", "jobId", job, "jobType", "backup", "clientId", "11", "clientName", "laptop01")
                .body().contains("\"status\":\"Running\""));
        assertEquals(job, post(client, "/server/doJobAction", "jobId", job, "action", "kill").body());
        assertTrue(post(client, "/jobProgress.do", "jobId", job, "jobType", "backup", "clientId", "11", "clientName", "laptop01")
                .body().contains("\"status\":\"Killed\""));

        // A file restored to another folder: a restore job of the client, listed with its backups.
        get(client, "/fsBrowse.do?clientId=11&clientName=laptop01");
        org.json.JSONArray docs = rows(client, "/server/doFsBackupBrowse", "clientId", "11", "clientName", "laptop01", "path", "C:\\Users\\admin\\Documents");
        String restore = post(client, "/server/doRestore", "clientId", "11", "clientName", "laptop01", "appType", "FILESYSTEM",
                "destinationPath", "C:\\Restored", "destinationClientId", "11", "selections", selections(docs, "notes.txt")).body();
        String restoreJob = restore.replace("\"", "");
        assertTrue(restoreJob.matches("\\d+"), restore);
        String list = post(client, "/server/listJobs", "clientId", "11", "clientName", "laptop01", "iDisplayStart", "0", "iDisplayLength", "50",
                "isCloudLaptop", "false").body();
        assertTrue(list.matches("(?s).*\\D" + job + "\\D.*") && list.matches("(?s).*\\D" + restoreJob + "\\D.*"), list);
        assertTrue(!list.contains("\"101\""), list);
    }

    @Test
    void restartableUploadInChunksThenDownload() throws Exception
    {
        HttpClient client = signedIn("admin");
        StringBuilder text = new StringBuilder();
        for (int i = 0; text.length() < 1500000; i++)
        {
            text.append("line ").append(i).append(" of the upload\n");
        }
        byte[] file = text.toString().getBytes(StandardCharsets.UTF_8);
        String[] header = {"clientId", "11", "destPath", "C:\\Users\\admin\\Documents", "fileName", "chunks.txt", "fileSize",
                String.valueOf(file.length), "isFile", "true", "incompatibleBrowser", "false", "streamingProtocol", "true"};
        String requestId = new org.json.JSONObject(post(client, "/laptopUploadHandler.do", header).body()).getString("requestId");
        org.json.JSONObject first = chunk(client, requestId, java.util.Arrays.copyOfRange(file, 0, 1048576));
        assertEquals(1048576, first.getLong("chunkOffset"));

        // The upload broken off: a resumed header learns where it stands, and the rest goes from there.
        String[] resume = java.util.Arrays.copyOf(header, header.length + 2);
        resume[header.length] = "resumeUpload";
        resume[header.length + 1] = "true";
        org.json.JSONObject resumed = new org.json.JSONObject(post(client, "/laptopUploadHandler.do", resume).body());
        assertEquals(1048576, resumed.getLong("chunkOffset"));
        assertEquals("Success", chunk(client, resumed.getString("requestId"), java.util.Arrays.copyOfRange(file, 1048576, file.length))
                .getString("returnCode"));

        org.json.JSONArray docs = rows(client, "/server/doFsBackupBrowse", "clientId", "11", "clientName", "laptop01", "path", "C:\\Users\\admin\\Documents");
        assertEquals(file.length, docs.getJSONObject(names(docs).indexOf("chunks.txt")).getLong("unformattedSize"));

        // Its download: ready at once (the stand-in holds it), then its bytes under its name.
        String ready = get(client, "/server/doAdhocDownload?clientId=11&clientName=laptop01&appType=FILESYSTEM&selections="
                + URLEncoder.encode(selections(docs, "chunks.txt"), StandardCharsets.UTF_8)).body();
        String taskId = ready.replaceAll("(?s).*taskId\\\\u003d([0-9a-f-]+).*", "$1");
        HttpResponse<byte[]> download = client.send(HttpRequest.newBuilder(URI.create(base + "/server/doDownloadReady?type=remote&liveBrowse=false&clientId=11&taskId="
                + taskId)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertTrue(download.headers().firstValue("Content-disposition").orElse("").contains("chunks.txt"), ready);
        assertTrue(java.util.Arrays.equals(file, download.body()));
    }

    /** One data chunk of a restartable upload; the reply. */
    private static org.json.JSONObject chunk(HttpClient client, String requestId, byte[] data) throws Exception
    {
        return new org.json.JSONObject(client.send(HttpRequest.newBuilder(URI.create(base + "/laptopUploadHandler.do?requestId=" + requestId))
                .header("Content-Type", "application/offset+octet-stream").POST(HttpRequest.BodyPublishers.ofByteArray(data)).build(),
                HttpResponse.BodyHandlers.ofString()).body());
    }
}
