package telnerex.standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in for the CommServe's web service, the HTTP back end that the web server calls at its
 * baseURL (the CommServe is a server that commands other machines). It listens on this machine
 * and answers the XML messages of the login from what it is sent: POST login with a
 * DM2ContentIndexing_CheckCredentialReq (password Base64-encoded) gives a CheckCredentialResp
 * with a new token (also sent in the Authtoken header) and the user's id as its alias name, for the
 * users it is given, and an error
 * list for a wrong name or password; RenewLoginToken gives a new token for a token it issued;
 * WhoAmI tells the user of the token in the Authtoken header (401 for a token it did not issue);
 * GetCSVersion reports the CommServe version it is given (-version, 16 by default); console
 * parameters (consoleParams?paramName=X) have no value; CommServ/GlobalParams reports the global
 * parameters it is given (-param name=value) among those asked for; ThirdParty/App lists no
 * applications; GET CommServ tells its GUID (new at each start) and host. For a token it issued, the
 * reads after login that it holds no data for (capabilities, user mappings, companies, preferences,
 * permissions, permitted redirects, company settings, licensed applications) give the message with
 * nothing in it, and User/Plan/hasPermissions gives 0 (it holds no plans).
 * Anything else gets a generic error reply. Paths match in any case; most rules look at their last part only.
 * <p>
 * CommServ/Additionalsettings reports the web console's additional settings it is given (-setting name=value).
 * With a data folder holding get/commserv.xml, CommServWebPart answers GET CommServ from it instead, and knows the
 * public sharing user, with that GUID as the password.
 * <p>
 * Usage: WebServiceStandIn [-port N] [-version N] [-param name=value ...] [-setting name=value ...] [-users FILE] [user=password ...]; the users file holds one
 * "user=password" a line; user ids are 1, 2, ... in the order of the names. Port 8081 by default.
 */
public class WebServiceStandIn
{
    private final Map<String, String> users = new HashMap<String, String>();
    private final Map<String, Integer> userIds = new HashMap<String, Integer>();
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private int csVersion = 16;
    private final Map<String, String> globalParams = new HashMap<String, String>();
    /** The web console's additional settings (-setting name=value), which CommServ/Additionalsettings reports. */
    private final Map<String, String> settings = new HashMap<String, String>();
    /** The users who accepted the end-user licence agreement (SetEULAFlag); the login reply tells it. */
    final java.util.Set<String> eulaAccepted = ConcurrentHashMap.newKeySet();
    private final String csGUID = java.util.UUID.randomUUID().toString();
    /** The folder of the replies that the parts read (-data), null for none. */
    private java.nio.file.Path dataDir;
    /** The parts that answer the requests of an area of the web server (each in a file of its own), asked in order. */
    final java.util.List<Part> parts = new java.util.ArrayList<Part>();

    /**
     * A part of the stand-in that answers the requests of one area of the web server. It keeps what the writes of its
     * area set, and answers false for a request that is not its own. user is the user of the request's token, null
     * for a request without a token that the stand-in issued.
     */
    interface Part
    {
        boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception;
    }

    public WebServiceStandIn(Map<String, String> users)
    {
        for (String name : users.keySet().stream().sorted().toList())
        {
            this.users.put(name, users.get(name));
            userIds.put(name, userIds.size() + 1);
        }
        // the healthcare clients before the clients' collections (both answer Client/...)
        parts.add(new VnaWebPart());
        parts.add(new UsersWebPart());
        parts.add(new SecurityWebPart());
        parts.add(new AlertsWebPart());
        parts.add(new PlansWebPart());
        WebCollectionsPart collections = new WebCollectionsPart();
        EndUserClientsPart endUserClients = new EndUserClientsPart(collections);
        parts.add(new EndUserJobsPart(collections, endUserClients));
        // the end users' clients and schedules before the admin console's (both name a client by Client/{id}, a task by
        // CreateTask)
        parts.add(endUserClients);
        parts.add(new EndUserTasksPart(endUserClients));
        parts.add(new ReportSchedulesWebPart());
        parts.add(new VmLabsWebPart());
        parts.add(collections);
        parts.add(new BillingWebPart());
        parts.add(new MetricsWebPart());
        parts.add(new DownloadCenterWebPart());
        parts.add(new CloudRequestsWebPart());
        parts.add(new InternalAppsWebPart());
        parts.add(new EventsWebPart());
        parts.add(new RemoteTroubleshootingWebPart());
        parts.add(new UserCapabilitiesWebPart());
        parts.add(new CvAppsWebPart());
        parts.add(new ShareSearchWebPart());
        parts.add(new UserPreferencesWebPart());
        parts.add(new LogMonitoringEnginePart());
        // the custom reports engine keeps its reports: before the plain reads of the data folder
        parts.add(new CustomReportsEnginePart());
        parts.add(new AdminConsolePart());
        parts.add(new ReportsWebPart());
        parts.add(new ReportTagsWebPart());
        parts.add(new RateOfChangeWebPart());
        parts.add(new WebConsoleLoginPart());
        SharesPart shares = new SharesPart();
        WebBrowsePart browse = new WebBrowsePart(shares);
        parts.add(browse);
        DriveFilesPart driveFiles = new DriveFilesPart(browse);
        parts.add(driveFiles);
        parts.add(new UploadsPart(browse, driveFiles));
        parts.add(new DownloadsPart(browse));
        parts.add(new DriveMetadataPart(browse));
        parts.add(new CommentsPart());
        parts.add(new IdentityProviderPart());
        parts.add(new OfficeServerPart());
        parts.add(new ShortUrlsPart());
        parts.add(new FacesPart(browse));
        parts.add(new MailPreviewPart(browse));
        parts.add(shares);
        parts.add(new SyncFoldersPart());
        parts.add(new WebConsoleReadsPart());
        parts.add(new CommServWebPart());
        parts.add(new EDiscoveryWebPart());
    }

    public static void main(String[] args) throws Exception
    {
        int port = 8081;
        int version = 16;
        java.nio.file.Path data = null;
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> settings = new HashMap<String, String>();
        Map<String, String> users = new HashMap<String, String>();
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-port"))
            {
                port = Integer.parseInt(args[++i]);
            }
            else if (args[i].equals("-version"))
            {
                version = Integer.parseInt(args[++i]);
            }
            else if (args[i].equals("-data"))
            {
                data = Paths.get(args[++i]);
            }
            else if (args[i].equals("-param"))
            {
                addUser(params, args[++i]);
            }
            else if (args[i].equals("-setting"))
            {
                addUser(settings, args[++i]);
            }
            else if (args[i].equals("-users"))
            {
                for (String line : Files.readAllLines(Paths.get(args[++i]), StandardCharsets.UTF_8))
                {
                    addUser(users, line.trim());
                }
            }
            else
            {
                addUser(users, args[i]);
            }
        }
        WebServiceStandIn standIn = new WebServiceStandIn(users).setCsVersion(version).setDataDir(data);
        params.forEach(standIn::setGlobalParam);
        settings.forEach(standIn::setAdditionalSetting);
        HttpServer server = standIn.start(port);
        System.out.println("Stand-in web service listening on port " + server.getAddress().getPort());
    }

    private static void addUser(Map<String, String> users, String entry)
    {
        int eq = entry.indexOf('=');
        if (eq > 0 && !entry.startsWith("#"))
        {
            users.put(entry.substring(0, eq), entry.substring(eq + 1));
        }
    }

    /** The CommServe version that GetCSVersion reports (16 by default, the version the web server requires). */
    public WebServiceStandIn setCsVersion(int csVersion)
    {
        this.csVersion = csVersion;
        return this;
    }

    /** The folder of the replies that the parts read. */
    public WebServiceStandIn setDataDir(java.nio.file.Path dataDir)
    {
        this.dataDir = dataDir;
        return this;
    }

    /** The text of a file of the data folder, null when there is none. */
    String data(String name) throws IOException
    {
        java.nio.file.Path file = dataDir == null ? null : dataDir.resolve(name);
        return file != null && Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }

    /** The user id of a user it was given, null for another. */
    Integer userId(String user)
    {
        return userIds.get(user);
    }

    /** An additional setting of the web console (key of its WebConsole path), which CommServ/Additionalsettings reports. */
    public WebServiceStandIn setAdditionalSetting(String name, String value)
    {
        settings.put(name, value);
        return this;
    }

    /** The user of an id, null for none. */
    synchronized String userOf(int id)
    {
        for (Map.Entry<String, Integer> e : userIds.entrySet())
        {
            if (e.getValue() == id)
            {
                return e.getKey();
            }
        }
        return null;
    }

    /** Whether the password is that of the user. */
    synchronized boolean passwordOf(String user, String password)
    {
        return user != null && password != null && password.equals(users.get(user));
    }

    /** Sets the password of a user, adding the user (with the next id) when new. */
    synchronized void setPassword(String user, String password)
    {
        users.put(user, password);
        userIds.putIfAbsent(user, userIds.size() + 1);
    }

    /** A global parameter of the CommCell, which CommServ/GlobalParams reports when asked for it. */
    public WebServiceStandIn setGlobalParam(String name, String value)
    {
        globalParams.put(name, value);
        return this;
    }

    /** A global parameter of the CommCell that the stand-in holds, null for none. */
    synchronized String globalParam(String name)
    {
        return globalParams.get(name);
    }

    /** Starts serving on the port (0 for a free one) and returns the server. */
    public HttpServer start(int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException
    {
        try
        {
            String path = ex.getRequestURI().getPath();
            String api = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
            // the web service's token header, or the custom reports engine's (Cookie2)
            String token = ex.getRequestHeaders().containsKey("Authtoken") ? ex.getRequestHeaders().getFirst("Authtoken")
                    : ex.getRequestHeaders().getFirst("Cookie2");
            byte[] body = ex.getRequestBody().readAllBytes();
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.length > 0 ? " " + new String(body, StandardCharsets.UTF_8) : ""));
            String tokenUser = token == null ? null : tokens.get(token);
            for (Part part : parts)
            {
                if (part.handle(this, ex, ex.getRequestMethod(), path, tokenUser, body))
                {
                    return;
                }
            }
            if (api.equals("login") && ex.getRequestMethod().equals("POST"))
            {
                Element req = root(body);
                String user = req.getAttribute("username");
                String password = new String(Base64.getMimeDecoder().decode(req.getAttribute("password")), StandardCharsets.UTF_8);
                if (users.containsKey(user) && users.get(user).equals(password))
                {
                    String issued = issue(user);
                    ex.getResponseHeaders().set("Authtoken", issued);
                    reply(ex, 200, "<DM2ContentIndexing_CheckCredentialResp token=\"" + issued + "\" userName=\"" + xml(user)
                            + "\" aliasName=\"" + userIds.get(user) + "\" userGUID=\"" + guid(user) + "\" EULAflag=\""
                            + eulaAccepted.contains(user) + "\"/>");
                }
                else
                {
                    reply(ex, 200, "<DM2ContentIndexing_CheckCredentialResp><errList errorCode=\"1\""
                            + " errLogMessage=\"Invalid user name or password.\"/></DM2ContentIndexing_CheckCredentialResp>");
                }
            }
            else if (api.equals("renewlogintoken") && tokens.containsKey(String.valueOf(token)))
            {
                String user = tokens.remove(token);
                reply(ex, 200, "<DM2ContentIndexing_RenewSessionResp token=\"" + issue(user) + "\"/>");
            }
            else if (api.equals("whoami") && tokens.containsKey(String.valueOf(token)))
            {
                String user = tokens.get(token);
                reply(ex, 200, "<CvEntities_ProcessingInstructionInfo><user userName=\"" + xml(user) + "\" userId=\""
                        + userIds.get(user) + "\" userGUID=\"" + guid(user) + "\"/></CvEntities_ProcessingInstructionInfo>");
            }
            else if (api.equals("getcsversion"))
            {
                reply(ex, 200, "<EVGui_IdName id=\"" + csVersion + "\" name=\"" + csVersion + "\"/>");
            }
            else if (api.equals("commserv") && ex.getRequestMethod().equals("GET"))
            {
                // The CommServe's own properties: its GUID (new at each start) and its host.
                String host = java.net.InetAddress.getLocalHost().getHostName();
                reply(ex, 200, "<Api_CommCellProperties hostName=\"" + xml(host) + "\"><commcell csGUID=\""
                        + csGUID + "\" commCellName=\"" + xml(host) + "\"/></Api_CommCellProperties>");
            }
            else if (api.equals("getdocumentationlink"))
            {
                // The stand-in holds no documentation: its links are empty.
                reply(ex, 200, "<App_IdName name=\"\" newName=\"\"/>");
            }
            else if (api.equals("consoleparams"))
            {
                // A console parameter that the stand-in was not given has no value.
                String name = query(ex, "paramName");
                reply(ex, 200, "<Api_ConsoleParamsRes><consoleParam name=\"" + xml(name) + "\" value=\"\"/></Api_ConsoleParamsRes>");
            }
            else if (api.equals("globalparams") && ex.getRequestMethod().equals("POST"))
            {
                // The global parameters asked for that the stand-in was given.
                StringBuilder resp = new StringBuilder("<Api_GetGlobalParamsResponse>");
                org.w3c.dom.NodeList names = root(body).getElementsByTagName("globalParamsRequestList");
                for (int i = 0; i < names.getLength(); i++)
                {
                    String name = ((Element) names.item(i)).getAttribute("val");
                    if (globalParams.containsKey(name))
                    {
                        resp.append("<globalParamsResultList name=\"").append(xml(name)).append("\" value=\"")
                                .append(xml(globalParams.get(name))).append("\"/>");
                    }
                }
                reply(ex, 200, resp.append("</Api_GetGlobalParamsResponse>").toString());
            }
            else if (api.equals("additionalsettings") && ex.getRequestMethod().equals("POST"))
            {
                // The web console's additional settings that the stand-in was given.
                StringBuilder resp = new StringBuilder("<Api_GetAdditionalSettingsResponse><additionalSettingList>");
                settings.forEach((name, value) -> resp.append("<nameValueAttrType><attrNameValue name=\"").append(xml(name))
                        .append("\" value=\"").append(xml(value)).append("\"/></nameValueAttrType>"));
                reply(ex, 200, resp.append("</additionalSettingList></Api_GetAdditionalSettingsResponse>").toString());
            }
            else if (api.equals("app") && path.toLowerCase().endsWith("/thirdparty/app"))
            {
                // No third-party (SAML, OpenID Connect) applications are registered.
                reply(ex, 200, "<App_GetClientThirdPartyAppPropResp/>");
            }
            else if (tokens.containsKey(String.valueOf(token)) && emptyRead(ex.getRequestMethod(), path) != null)
            {
                // A read of the signed-in user's settings that the stand-in holds no data for: the message with nothing in it.
                reply(ex, 200, "<" + emptyRead(ex.getRequestMethod(), path) + "/>");
            }
            else if (path.toLowerCase().endsWith("/user/plan/haspermissions") && tokens.containsKey(String.valueOf(token)))
            {
                // The stand-in holds no plans, so the user has permissions on none.
                reply(ex, 200, "0");
            }
            else if (api.equals("renewlogintoken") || api.equals("whoami"))
            {
                reply(ex, 401, "<App_GenericResp errorCode=\"401\" errorMessage=\"Access denied.\"/>");
            }
            else
            {
                reply(ex, 200, "<App_GenericResp errorCode=\"1\" errorMessage=\"" + xml(ex.getRequestMethod() + " " + path)
                        + " is not served by the stand-in.\"/>");
            }
        }
        catch (Exception e)
        {
            reply(ex, 400, "<App_GenericResp errorCode=\"1\" errorMessage=\"" + xml(String.valueOf(e.getMessage())) + "\"/>");
        }
    }

    /**
     * The reply message of a read after login (capabilities, user mappings, companies, user preferences, permissions, permitted
     * redirects, company settings, licensed applications) for which the stand-in has no data; null for other paths.
     */
    private static String emptyRead(String method, String path)
    {
        String p = method + " " + path.toLowerCase();
        for (String[] read : EMPTY_READS)
        {
            if (p.matches(read[0]))
            {
                return read[1];
            }
        }
        return null;
    }

    private static final String[][] EMPTY_READS = {
        {"GET .*/usercapabilities/\\d+", "App_CapabilityMask"},
        {"GET .*/getusermappings", "Api_GetUserMappings"},
        {"GET .*/organization", "EVGui_UMDSProviderListResp"},
        {"GET .*/user/\\d+/preferences/\\w+", "App_GetUserPreferenceResponse"},
        {"GET .*/security/\\w+/\\d+/permissions", "App_PermissionList"},
        {"GET .*/permittedredirects", "App_PermittedRedirects"},
        {"GET .*/companysettings", "Api_GetCompanySettingsResp"},
        // no application is licensed: the stand-in holds no licences
        {"POST .*/getapplicationlicenses", "DM2ContentIndexing_ApplicationLicenseResponse"},
    };

    static String query(HttpExchange ex, String name)
    {
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&"))
        {
            if (pair.startsWith(name + "="))
            {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private String issue(String user)
    {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = "QSDK " + java.util.HexFormat.of().formatHex(b);
        tokens.put(token, user);
        return token;
    }

    private String guid(String user)
    {
        return java.util.UUID.nameUUIDFromBytes(user.getBytes(StandardCharsets.UTF_8)).toString();
    }

    static Element root(byte[] body) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
    }

    static String xml(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    static void reply(HttpExchange ex, int status, String xml) throws IOException
    {
        byte[] b = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
