/*
 * Sets up and tears down the web application's shared state. At startup it resolves singleton
 * services, configures loggers, SSO, encoders and tracing, then pulls settings from configuration
 * and the remote web service and publishes them as servlet-context attributes that pages and
 * handlers read. initializeApplication fixes the order of steps. initializeServerProperties is
 * guarded by a three-state SERVER_PROPERTIES_INITIALIZED flag, so a failed attempt can be retried
 * later with a forced configuration refresh. Calls to the web service reuse a config token cached
 * by a dummy login, a config-change listener and a background WOPI discovery thread keep some
 * attributes current, and destroyApplication stops the poller and removes temporary files.
 */
package telnerex.web.core;

import telnerex.cte.registry.CvRegistry;
import telnerex.cte.util.Application;
import telnerex.cte.util.PasswordEncoder;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.Api.ConsoleParamsRes;
import telnerex.msgs.web.Api.MQConnectionInfo;
import telnerex.msgs.web.Api.PasswordComplexity;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.msgs.web.DM2ContentIndexing.GetLogonListResp;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.core.blockapplicationservice.BlockableApplicationsService;
import telnerex.web.core.config.ConfigPoller;
import telnerex.web.core.config.common.ConfigChangeListener;
import telnerex.web.core.config.common.ConfigChangedEvent;
import telnerex.web.core.config.common.LoggerProperties;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.push.QListener;
import telnerex.web.core.sso.openId.connect.OpenIdConnectUtil;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.export.ExportService;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.login.idpSSO.IDPSSOUtils;
import telnerex.web.reports.ExportHandler;
import telnerex.web.util.ClientManager;
import telnerex.web.util.TimeZoneUtil;
import telnerex.web.util.TripleDESCipher;
import telnerex.web.vmprov.VMUtil;

import io.opentelemetry.api.OpenTelemetry;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.tomcat.util.http.parser.Cookie;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Every member is static and shared by the whole web application. The service fields below stay
 * null until initCDI assigns them, so methods that use them depend on initializeApplication having
 * run first.
 */
public class ServerUtil {

    private static Logger logger = LoggerFactory.getLogger(ServerUtil.class);
    private static final String GET_DOMAIN_API = "getDomains";

    /**
     * Created and started by initializeMonitors and shut down by destroyApplication; it stays null
     * until initializeMonitors runs.
     */
    private static ConfigPoller configPoller;
    /**
     * Context attribute names under which initSecurityProtocol publishes the development login
     * values, only when dev login is enabled.
     */
    private static final String DEV_USER_NAME = "devUserName";
    private static final String DEV_USER_PASSWORD = "devPassword";

    /**
     * Relative API path that initTimeZone appends to the base URL.
     */
    private static final String GET_TIMEZONE = "getCommServTimeTimeZone";

    /**
     * Context attribute key for the hardware address cached by initHardwareAddress.
     */
    private static final String MAC_ADDR = "__MAC_ADDR__";

    /**
     * Singleton services resolved once by initCDI and shared by every static method in the class.
     */
    private static ServerBroker serverBroker = null;
    private static CVConfig cvConfig = null;
    private static WebServiceMonitor wsMonitor = null;
    private static LoginService loginService;
    private static CacheManager cacheManager;
    private static QListener qListener;
    private static CVAppContext cvAppContext;

    /**
     * Context attribute key for the initialization flag. Absent means never attempted, TRUE means
     * done and FALSE means the last attempt failed; isServerInitialized and
     * isPreviousInitializationFailed read these three states differently.
     */
    private static final String SERVER_PROPERTIES_INITIALIZED = "SERVER_PROPERTIES_INITIALIZED";
    /**
     * Passed to RequestObject.get without the base URL, unlike the other requests here, and
     * queried only when no message broker URL is configured.
     */
    private static final String GET_ACTIVE_MQ_URL = "/MQ/ConnectString?clientId=0";

    /**
     * Initializes the application components and stores the settings in the servlet context.
     *
     * @param servletContext
     */

    public static void initializeApplication(ServletContext servletContext) {
        // initCDI must come first because every later step reads cvConfig, wsMonitor or the other
        // fields it assigns.
        logger.info("Initializing CDI...");
        initCDI();
        logger.info("Initializing Application...");

        logger.debug("Intializing logger...");
        // Loggers are configured before the remaining steps so their messages follow the
        // configured levels.
        initLoggers();

        logger.debug("Intializing Security Context...");
        // Runs before initializeServerProperties because checkAndEnableSSO and ssoReport read the
        // SSO_PROTOCOL_TYPE attribute this step sets or leaves out.
        initSecurityProtocol(servletContext);

        logger.debug("Intializing Encoders...");
        // Also creates the TripleDESCipher instance from the configured private key before any
        // server calls are made.
        initPasswordEncoder();

        // Failures inside are caught and recorded in the context flag, so startup carries on with
        // the remaining steps even when the web service is down.
        initializeServerProperties(servletContext);

        // Check if session timeout is configured correctly
        cvConfig.warnIfSessionTimeoutMismatch();

        logger.debug("Loading Footer Links...");
        // One footer link uses the WHATSNEW_LINK attribute as its default, so it takes whatever
        // value is in the context at this point.
        showFooterLinks(servletContext);

        logger.debug("Intializing Application Monitors...");
        // Starts the configuration poller thread and registers the change listener;
        // destroyApplication relies on this having run to shut the poller down.
        initializeMonitors(servletContext);
        logger.debug("Application Monitors Intialized");

        initializeBuildTimestamp(servletContext);

        logger.info("Application Initialized.");

        // initAppsPage only fills attributes that are still absent, so any value set earlier in
        // startup is kept.
        initAppsPage(servletContext);

        logger.info("Initialize VMProv");
        initVMProv(servletContext);

        logger.info("Initializing show GUI options");
        initShowGUIConsoleSSO(servletContext);

        logger.info("Checking for Tomcat default app changes");
        // Does nothing unless a custom default app is configured; otherwise it may rewrite the
        // ROOT webapp's index file.
        updateAppRedirectionUrl(servletContext);

        logger.info("Initializing hardware address");
        initHardwareAddress(servletContext);

        logger.info("Initializing password requirements");
        // Needs the config token path used by prepareRequestWithDummyLogin; any failure is logged
        // and startup continues.
        initPasswordComplexityRequirements(servletContext);
        // Tracing errors are logged and swallowed, so they never stop startup.
        initGlobalTracer();

        triggerBadCookieLogging();
    }

    /**
     * Does nothing unless the prevent-invalid-cookie-logging setting is on; any failure is logged
     * at info level and ignored.
     */
    private static void triggerBadCookieLogging() {
        if (cvConfig.isPreventInvalidCookieValueLogging())
        {
            try
            {
                 logger.debug("Triggering bad-cookie log entry in Tomcat_0.log to prevent invalid cookie values from being logged later");
                 // request an invalid cookie to make sure if later a bad
                 // cookie is tried again, we do not log the cookiename
                 // and value - This stores the cookie in the Tomcat code
                 // and prevents unnecessary logging
                 Cookie.parseCookie(new byte[]{(byte)'@'}, 0, 1, null);
            } catch (Exception e)
            {
                logger.info("Failed to trigger log entry for invalid cookie. This can be ignored.", e);
            }
        }
    }

    private static void initWebDomainsWhitelist(ServletContext servletContext) {
        HashSet<String> whiteListDomains = new HashSet<String>();
        for (String host : cvConfig.getWebDomainsWhiteList().split(",")) {
            if (!host.equals("")) {
                try {
                    URL hUrl = new URL(host);
                    String stringUrl = hUrl.getProtocol() + "://" + hUrl.getHost()
                            + (hUrl.getPort() != -1 ? ":" + hUrl.getPort() : ":" + hUrl.getDefaultPort());
                    whiteListDomains.add(stringUrl);
                    logger.info("Web Domain name addded in AdminConsole: "+ stringUrl);
                } catch (MalformedURLException e) {
                    logger.warn("Web Domain name addded in AdminConsole is malformed: " + host);
                }
            }
        }

        // Replaces the whole set on every call; the config listener in initializeMonitors also
        // writes this attribute.
        servletContext.setAttribute("WHITELIST_DOMAINS", whiteListDomains);
    }

    /**
     * Reads the hardware address once at startup so later readers take it from the context instead
     * of querying the interfaces again.
     */
    private static void initHardwareAddress(ServletContext servletContext) {
        // Cache the hardware address in the servlet context
        synchronized (servletContext) {
            servletContext.setAttribute(MAC_ADDR, CVCoreUtil.getHardwareAddress());
        }
    }

    private static void initMetrics(ServletContext context) {
        if (wsMonitor.isWebServiceAvailable(context)) { // metrics is checked only when WS is available
            SurveyUtils.isMetricsInstalled();
        }
        // Published whatever the web service state is, unlike the metrics probe above.
        context.setAttribute("isAsBuiltEnabled", cvConfig.isAsBuiltEnabled());
    }

    /**
     * Falls back to the general web console URL when the email-specific one is null or empty; the
     * CSV-injection flag is stored as a string, not a Boolean.
     */
    private static void initReports(ServletContext context) {
        String webConsoleURL = cvConfig.getWebConsoleURLForEmail();
        if (webConsoleURL == null || webConsoleURL.isEmpty())
        {
            webConsoleURL = cvConfig.getWebConsoleURL();
        }
        context.setAttribute("webConsoleURLForExports", webConsoleURL);
        context.setAttribute("checkCSVInjection", String.valueOf(cvConfig.isCheckCSVInjection()));
    }

    /**
     * The lookup can return null, in which case the exports module is skipped but the completion
     * message is still logged.
     */
    private static void initExports() {
        ExportService exportService = CVCoreUtil.lookup(ExportService.class);
        if(exportService != null)
        {
            exportService.setup();
        }
        logger.info("Done inititalizing exports module");
    }

    /**
     * Resolves the shared services once. wsMonitor is initialised with the required CS version
     * before any poll is made.
     */
    private static void initCDI()
    {
        serverBroker = CVCoreUtil.getServerBroker();
        logger.debug("Intializing properties...");
        cvConfig = CVCoreUtil.lookup(CVConfig.class);
        wsMonitor = CVCoreUtil.lookup(WebServiceMonitor.class);
        wsMonitor.initialize(cvConfig.getRequiredCsVersion());
        loginService = CVCoreUtil.lookup(LoginService.class);
        cacheManager = CVCoreUtil.lookup(CacheManager.class);
        qListener = CVCoreUtil.lookup(QListener.class);
        cvAppContext = CVCoreUtil.lookup(CVAppContext.class);
    }

    /**
     * Synchronized so concurrent callers cannot run the sequence twice; a caller that waited
     * returns at once if the first one succeeded. On any exception the flag becomes FALSE, so the
     * next call refreshes configuration first and logs only the message, not the stack trace.
     */
    public static synchronized void initializeServerProperties(ServletContext servletContext) {

        if (isServerInitialized(servletContext)) {
            logger.info("Server already initialized - skipping initialization");
            return;
        }

        try {

            // A FALSE flag means configuration may be stale, so values are re-read and read
            // counters reset before trying again.
            if (isPreviousInitializationFailed(servletContext)) {
                logger.info("Previous initialization attempt failed - forcing configuration refresh");

                cvConfig.refreshConfigValuesAndResetReadCounters(true);
                logger.info("Configuration refreshed - attempting reinitialization");
            }

            logger.debug("Checking Web Service status and CommServe version...");
            wsMonitor.pollWebService(true); // must poll before web apis are called to determine if ws is up

            // Stops the sequence early; the exception lands in the catch below and marks
            // initialization as failed.
            if (!wsMonitor.isWebServiceAvailable(servletContext)) {
                throw new Exception("Web service is not available: state="
                        + wsMonitor.getWebServiceState(servletContext));
            }

            logger.debug("Intializing OEM...");
            OEMUtil.getInstance().getOEMInfo(servletContext);

            logger.debug("Intializing SSO Domains...");
            // The SSO refresh and host match depend on SSO_PROTOCOL_TYPE, which
            // initSecurityProtocol already set or left out.
            checkAndEnableSSO(servletContext);

            OEMUtil.getInstance().getDocumentationLink(servletContext);

            logger.info("Intializing Global Parameter...");
            // Throws on server errors other than a 401, which skips every later step in this
            // block.
            initializeAllGlobalParams(servletContext);

            logger.info("Intializing Print Service Status...");
            // getWebPrintStatus always stores false.
            ServerUtil.getWebPrintStatus(servletContext);

            logger.info("Initializing TimeZone...");
            initTimeZone();

            logger.info("Initilizing CvAccounts Settings...");
            CvAccountsUtils.initCvAccountsSettings(servletContext, cvConfig);

            logger.info("Initilizing IDP SSO Settings...");
            IDPSSOUtils.initIdpSSOSettings(servletContext, serverBroker);

            logger.info("Initilizing Comments pane...");
            getCommentsServerStatus();

            logger.info("Intitializing OpenID Connect Client Applications");
            setApplicationScopeVars(servletContext);
            logger.info("Initializing and setting application scope variables");
            // Loads the OpenID Connect clients into the context through serverBroker; the config
            // listener repeats this when apps are added or removed.
            OpenIdConnectUtil.initializeOpenIdConnectClients(servletContext, serverBroker);

            logger.info("Initializing activemq url");
            // Errors there are handled inside and only disable push notifications, so they do not
            // fail initialization.
            getActiveMqConnectionString(servletContext);

            logger.info("Initialize Web Domains whitelist");
            // Builds the normalised whitelist set that the config listener may later replace.
            initWebDomainsWhitelist(servletContext);

            logger.info("Initializing Metrics");
            initMetrics(servletContext);

            logger.info("Initializing Reports");
            initReports(servletContext);

            logger.info("Inititalizing commcellrole");
            // Same call the config listener makes when nMultiCommcellRole changes.
            initCommcellRole();

            logger.info("Inititalizing exports module");
            initExports();

            // Set only after every step above returned; any exception skips this line.
            setServerInitialized(servletContext, true);

        } catch (Exception e) {
            if (!isPreviousInitializationFailed(servletContext)) { // Log stack trace only if its first attempt
                logger.error("Failed to load all server properties as an exception was thrown. ", e);
            } else {
                logger.error("Failed to load all server properties as an exception was thrown. " + e.getMessage());
                logger.debug("Failed to load all server properties as an exception was thrown. Detailed error- ", e); // if previous attempt failed, no need to log the stacktrace at error level.
            }

            // Writing FALSE rather than removing the flag is what marks the next attempt as a
            // retry.
            setServerInitialized(servletContext, false);
        }
    }

    /**
     * Each setting is published only when configured, so a null leaves any earlier value of the
     * attribute in place.
     */
    private static void setApplicationScopeVars(ServletContext servletContext)
    {
        if (cvConfig.getConnectionTimeout() != null)
        {
            servletContext.setAttribute("connectionTimeout" , cvConfig.getConnectionTimeout());
        }
        if( cvConfig.isStorageProvisioningEnabled() != null)
        {
            servletContext.setAttribute("bShowStorageProvisioning", cvConfig.isStorageProvisioningEnabled());
        }
        if( cvConfig.isFaceDetectionEnabledForEdge() != null)
        {
            servletContext.setAttribute("sEnableEdgeFaceDetection", cvConfig.isFaceDetectionEnabledForEdge());
        }
        if( cvConfig.isVideoSearchEnabled() != null)
        {
            servletContext.setAttribute("enableVideoSearch", cvConfig.isVideoSearchEnabled());
        }

    }

    /**
     * Any error, including an unreachable endpoint, is treated as the comments server being
     * disabled. The response counts as enabled only when Util.isTrue accepts its trimmed text.
     */
    private static void getCommentsServerStatus()
    {
        boolean isMongoDBEnabled = false;
        try {

            RequestObject req = new RequestObject(cvConfig.getBaseUrl() + "Discussion/Enabled");
            req.setRequestMethod(RequestMethod.GET);
            String response = (String) serverBroker.getStringResponseForReq(req);
            if (response != null && Util.isTrue(response.trim())) {
                isMongoDBEnabled = true;
            }
        } catch(Exception e) {
            logger.debug("Exception while checking MogoDB status. Assuming MongoDB is not installed.");
        }
        // Written to the context returned by RequestContext, not to a passed-in context.
        RequestContext.getServletContext().setAttribute("IS_COMMENTS_SERVER_ENABLED", isMongoDBEnabled);
        logger.info("Comments available: " + isMongoDBEnabled);
    }


    /**
     * Entries are upper-cased and trimmed and blanks dropped, so " legal , ,faq" becomes [LEGAL,
     * FAQ]. An unset or empty setting stores an empty list, so readers never see null.
     */
    private static void showFooterLinks(ServletContext servletContext) {
        String footerString = cvConfig.getFooterLinks();

        if (footerString != null && !footerString.isEmpty()) {
            String footerItems[] = footerString.split(",");
            List<String> footerLinks = new ArrayList<String>();

            for (int i = 0; i < footerItems.length; i++) {
                if (!footerItems[i].toUpperCase().trim().isEmpty()) {
                    footerLinks.add(footerItems[i].toUpperCase().trim());
                }
            }
            servletContext.setAttribute("footerLinks", footerLinks);
        } else {
            servletContext.setAttribute("footerLinks", new ArrayList<String>());
        }

        // Each custom value wins over its default whenever it is non-null, even if empty. The
        // defaults are context-relative paths, except the what's-new link, which comes from an
        // existing context attribute.
        setFooterLink(servletContext, "CUSTOM_WHATSNEW", cvConfig.getFooterLinksCustomWhatsNew(), (servletContext.getAttribute("WHATSNEW_LINK")));
        setFooterLink(servletContext, "CUSTOM_LEGAL", cvConfig.getFooterLinksCustomLegal(), (servletContext.getContextPath() + "/legal.do"));
        setFooterLink(servletContext, "CUSTOM_CONTACTUS", cvConfig.getFooterLinksCustomContactUs(), (servletContext.getContextPath() + "/doContact.do"));
        setFooterLink(servletContext, "CUSTOM_FEEDBACK", cvConfig.getFooterLinksCustomFeedback(), (servletContext.getContextPath() + "/common/feedback.jsp"));
    }

    private static void setFooterLink(ServletContext servletContext, String key, String customVal, Object defaultVal) {
        if (customVal == null) {
            servletContext.setAttribute(key, defaultVal);
        } else {
            servletContext.setAttribute(key, customVal);
        }
    }

    /**
     * Applies the same filter as getSSOEnabledDomains (enabled, serviceType 2, flags 1, host name
     * present) and compares host names ignoring case. Returns false when no domains have been
     * cached yet.
     */
    public static boolean isSSOEnabledForHostName(ServletContext servletContext, String hostName) {
        boolean returnBoolean = false;
        DomainInfo domainInfo;
        Map<String, DomainInfo> ssoDomains = (Map<String, DomainInfo>) servletContext.getAttribute("SSO_DOMAINS");
        if (ssoDomains != null) {
            for (String key : ssoDomains.keySet()) {
                domainInfo = ssoDomains.get(key);
                if ((domainInfo.getEnabled(false) != null) && (domainInfo.getEnabled())
                        && (domainInfo.getServiceType() == 2) && (domainInfo.getFlags() == 1)
                        && (domainInfo.getHostName(false) != null)
                        && (domainInfo.getHostName().equalsIgnoreCase(hostName))) {
                    returnBoolean = true;
                    break;
                }
            }
        }
        return returnBoolean;
    }


    /**
     * gets the enabled sso domains from the CS
     * is used to retreive SPNEGO SSO settings, the first time cached
     * later when called it is to refresh if any chages were done on the CS
     */
    public static void getSSOEnabledDomains(ServletContext servletContext) {
        GetLogonListResp response;
        String baseUrl = cvConfig.getBaseUrl();

        // With no base URL configured nothing is requested and the cached attributes stay as they
        // were.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            RequestObject req = new RequestObject(baseUrl + GET_DOMAIN_API);
            try {
                response = serverBroker.getResponse(req, GetLogonListResp.class);
                // The raw response is kept even when it carries an error, because ssoReport prints
                // it in the report.
                servletContext.setAttribute("SSO_GETDOMAINS_RESPONSE", response);
                if (response.getErr(false) != null) {
                    logger.error(response.getErr().getErrLogMessage());
                }
                if (response.getDomains(false) != null && response.getDomains().size() > 0) {
                    Map<String, DomainInfo> ssoDomains = new HashMap<String, DomainInfo>();
                    for (DomainInfo domainInfo : response.getDomains()) {

                        // Only enabled domains with serviceType 2, flags 1 and a host name are
                        // kept. They are keyed by host name, so a later entry with the same name
                        // replaces an earlier one.
                        if ((domainInfo.getEnabled(false) != null) && (domainInfo.getEnabled())
                                && (domainInfo.getServiceType() == 2) && (domainInfo.getFlags() == 1)
                                && (domainInfo.getHostName(false) != null)) {
                            ssoDomains.put(domainInfo.getHostName(), domainInfo);
                        }

                    }
                    // When no domain qualifies, the previous SSO_DOMAINS and refresh time are left
                    // unchanged, so checkAndEnableSSO queries again on its next call.
                    if (ssoDomains != null && ssoDomains.size() > 0) {
                        servletContext.setAttribute("SSO_DOMAINS", ssoDomains);
                        servletContext.setAttribute("SSO_DOMAINS_LAST_REFRESH", System.currentTimeMillis());
                    }
                }
            } catch (Exception e) {
                // The initialization flag is reused here only to decide how loudly to log repeated
                // failures.
                if (!isPreviousInitializationFailed(servletContext)) { // Log stack trace only if its first attempt
                    logger.error("Unable to load domain information. ", e);
                } else {
                    logger.error("Unable to load domain information. " + e.getMessage());
                    logger.debug("Unable to load domain information. Detailed error- ", e); // if previous attempt failed, no need to log the stacktrace at error level.
                }
            }
        }
    }

    /**
     * Refreshes the domain cache when it is missing or older than the configured interval, then
     * finds the first local host name that ends with a cached domain key and stores that domain as
     * CURRENT_SSO_DOMAIN. Matching ignores case: the host web1.corp.local matches the key
     * corp.local.
     */
    public static void checkAndEnableSSO(ServletContext servletContext) {
        logger.trace("Check if Domain Refresh is required.");

        // The interval comes from the configured hours through Util.convertHoursToMs and is
        // compared with millisecond timestamps below.
        long interval = Util.convertHoursToMs(cvConfig.getDomainCacheInterval());
        Long lastRefresh = (Long) servletContext.getAttribute("SSO_DOMAINS_LAST_REFRESH");
        logger.debug("Domain Refresh Interval: " + interval);
        logger.debug("Last Domain Refresh was done @ " + lastRefresh);
        if (lastRefresh == null || System.currentTimeMillis() > (lastRefresh + interval)) {
            getSSOEnabledDomains(servletContext);
        }

        // Don't clutter the log with SSO status messages if SecurityProtocol is set to 0 (SSO explicitly disabled)
        if (servletContext.getAttribute("SSO_PROTOCOL_TYPE") == null) {
            ssoReport(servletContext, null, null, false);
            return;
        }

        Map<String, DomainInfo> ssoDomains = (Map<String, DomainInfo>) servletContext.getAttribute("SSO_DOMAINS");
        // Host names are resolved once and cached in the context; an empty cached list is resolved
        // again.
        List<String> localServerHostNames = (List<String>) servletContext.getAttribute("hostnames");

        if (localServerHostNames == null || localServerHostNames.size() == 0) {
            localServerHostNames = getHostNames();
            servletContext.setAttribute("hostnames", localServerHostNames);
        }

        servletContext.setAttribute("LoginSSORedirectTimeout", cvConfig.getLoginSSORedirectTimeout());

        // Records whether any host name checked so far contains a dot; it only feeds the warning
        // in ssoReport.
        boolean anyFqdnExists = false;
        if (ssoDomains != null && ssoDomains.size() > 0 && !localServerHostNames.isEmpty()) {
            for (String hostName : localServerHostNames) {
                if (hostName.contains("."))
                    anyFqdnExists = true;
                for (String domainNetBios : ssoDomains.keySet()) {
                    // The first host and domain pair that matches wins and ends the method. This
                    // method never clears CURRENT_SSO_DOMAIN when nothing matches.
                    if (hostName.toLowerCase().endsWith(domainNetBios.toLowerCase())) {
                        servletContext.setAttribute("CURRENT_SSO_DOMAIN", ssoDomains.get(domainNetBios));
                        ssoReport(servletContext, localServerHostNames, domainNetBios, anyFqdnExists);
                        return;
                    }
                }
            }
        }

        ssoReport(servletContext, localServerHostNames, null, anyFqdnExists);
    }

    /**
     * Logs status and diagnostic messages for SSO
     * @param servletContext
     * @param localServerHostNames The hostnames detected by this CommCell Console
     * @param ssoHostMatch The CommServe-configured domain that matched with one of the hosts, if any; if null, no match
     * @param anyFqdnExists true if, in the localServerHostNames set, any of the entries contain a domain
     */
    private static void ssoReport(ServletContext servletContext, List<String> localServerHostNames, String ssoHostMatch,
            boolean anyFqdnExists) {
        StringBuffer report = new StringBuffer("SSO report: ");

        if (servletContext.getAttribute("SSO_PROTOCOL_TYPE") == null) {
            report.append("SSO is NOT enabled because SecurityProtocol is set to " + cvConfig.getSecurityProtocol());
        } else {
            Set<String> ssoDomainNames = null;
            Map<String, DomainInfo> ssoDomains = (Map<String, DomainInfo>) servletContext.getAttribute("SSO_DOMAINS");

            if (ssoDomains != null && !ssoDomains.isEmpty()) {
                ssoDomainNames = ssoDomains.keySet();
            }

            if (ssoHostMatch != null) {
                report.append("SSO is enabled for domain: [").append(ssoHostMatch).append("]; ");
            } else if (ssoDomainNames == null) {
                report.append("SSO is NOT enabled because no domains are enabled for SSO on the CommServe").append(
                        "; ");
            } else {
                report.append(
                        "SSO is NOT enabled because the local system is not a member of any SSO-enabled domain").append(
                        "; ");
                if (!anyFqdnExists)
                    report.append(
                            "WARNING: no entries in the local FQDN list contain a domain, which makes SSO impossible. This server may not be a member of any domain or its network settings may be misconfigured")
                            .append("; ");
            }

            // Shows both the raw setting and the protocol name derived from it, for example
            // [2/NTLM].
            report.append("SecurityProtocol: [").append(cvConfig.getSecurityProtocol()).append("/").append(servletContext.getAttribute("SSO_PROTOCOL_TYPE")).append("]; ");
            report.append("CommServe SSO-enabled domains: ");
            if (ssoDomainNames == null)
                report.append("<none>").append("; ");
            else
                report.append(ssoDomainNames.toString()).append("; ");
            report.append("Local FQDNs: ").append(localServerHostNames).append("; ");

            String getDomainsResponse = null;

            try {
                // A response that cannot be encoded is replaced by a note holding the exception,
                // so the report is always produced.
                getDomainsResponse = CVCoreUtil.encodeXml(servletContext
                        .getAttribute("SSO_GETDOMAINS_RESPONSE"), true);
            } catch (Exception e) {
                getDomainsResponse = "(unavailable: " + e + ")";
            }

            report.append("GetDomains response used to evaluate SSO status: [").append(getDomainsResponse).append("]");
        }

        // If SSO status message has not changed from the last time this method was called, lower the log level so as not to clutter up the log file
        // We check for the "GetDomains" response being used to evaluate SSO status in addition to the general status, and we do NOT use hashCodes
        // or strings shorter than the whole report to determine whether something in the report has changed - this is because we want to be sure
        // that if any of the factors which may change the SSO status changes this will be displayed at the info level.
        String oldReport = (String) servletContext.getAttribute("SSO_REPORT");

        if (report.toString().equals(oldReport)) {
            logger.debug(report.toString());
        } else {
            logger.info(report.toString());
            servletContext.setAttribute("SSO_REPORT", report.toString());
        }
    }

    /**
     * Reruns the SSO check when either cached attribute is missing, so a lookup that failed at
     * startup is retried on demand. Returns true only when a domain matched a local host name.
     */
    public static boolean isSsoEnabled(ServletContext servletContext) {
        if (servletContext.getAttribute("SSO_PROTOCOL_TYPE") != null) {
            if (servletContext.getAttribute("SSO_DOMAINS") == null
                    || servletContext.getAttribute("CURRENT_SSO_DOMAIN") == null) {
                checkAndEnableSSO(servletContext);
            }
            return (servletContext.getAttribute("CURRENT_SSO_DOMAIN") != null);
        } else {
            return false;
        }
    }

    /**
     * Logs every header at trace level; the raw Enumeration needs the cast to String.
     */
    public static void printRequestHeader(HttpServletRequest request) {
        Enumeration headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String headerName = (String) headerNames.nextElement();
            logger.trace(headerName + " = " + request.getHeader(headerName));
        }
    }

    /**
     * Only logs at trace level; the IP returned by getClientHostName is discarded.
     */
    public static void printClientInfo(HttpServletRequest request) throws UnknownHostException {
        logger.trace("Client AuthType: " + request.getAuthType());
        logger.trace("Client RemoteUser: " + request.getRemoteUser());
        logger.trace("Client UserPrincipal: " + request.getUserPrincipal());

        ServerUtil.getClientHostName(request);

    }

    /**
     * Returns null when the local host cannot be resolved, after logging the error.
     */
    public static String getHostName() {
        String hostName = null;

        try {
            InetAddress inet = InetAddress.getLocalHost();
            hostName = inet.getCanonicalHostName();
        } catch (UnknownHostException e) {
            logger.error("Cannot resolve Server Host Name", e);
        }

        return hostName;
    }

    /**
     * Gets the hostnames WebConsole is running on.
     * Returns InetAddr.getCanonicalHostName (fqdn) where available for all NICS (except loopback/link-local addrs)
     * @return List of HostNames
     */
    public static List<String> getHostNames() {
        logger.trace("Determining hostnames for all NICs");
        List<String> hostNames = new ArrayList<String>();
        try
        {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces.hasMoreElements())
            {
                NetworkInterface iface = ifaces.nextElement();
                Enumeration<InetAddress> inetAddrs = iface.getInetAddresses();
                while (inetAddrs.hasMoreElements())
                {
                    InetAddress inetAddr = inetAddrs.nextElement();
                    String iaHostName = inetAddr.getCanonicalHostName();
                    // Loopback and link-local addresses are excluded. An address with no reverse
                    // name still yields its IP text from getCanonicalHostName, so it is included.
                    boolean include = iaHostName != null && !inetAddr.isLoopbackAddress() && !inetAddr.isLinkLocalAddress();
                    if (logger.isTraceEnabled())
                    {
                        logger.trace("{} address: IP=[{}], hostname=[{}], NIC=[{}], loopback={}, link local={}",
                                    (include ? "Including" : "Excluding"), inetAddr, iaHostName, iface.getDisplayName(), inetAddr.isLoopbackAddress(), inetAddr.isLinkLocalAddress());
                    }
                    if (include) hostNames.add(iaHostName);
                }
            }
        } catch (Exception e)
        {
            // Any failure returns whatever names were collected before it, possibly an empty list.
            logger.error("Failed to resolve hostnames for all NICs", e);
        }
        return hostNames;
    }

    /**
     * Returns the client IP address extracted by NetworkUtil, after logging it at trace level.
     */
    public static String getClientHostName(HttpServletRequest request) throws UnknownHostException {
        String clientIp = NetworkUtil.getClientIpAddr(request);
        logger.trace("Client IP: " + clientIp);

        return clientIp;
    }

    /**
     * Configures every logger listed in configuration, then reports the formatted-XML logging
     * setting.
     */
    public static void initLoggers()
    {
        configureLoggers(cvConfig.getLoggerIds());
        cvConfig.formattedXmlLoggingNotification();
    }

    /**
     * Does nothing unless tracing is enabled; a null tracer or any exception is only logged.
     */
    private static void initGlobalTracer()
    {
        try {
            if (cvConfig.isTracingEnabled()) {
                String OPEN_TELEMETRY_COLLECTOR_ENDPOINT = cvConfig.getOpenTelemetryCollectorEndpoint();
                OpenTelemetry openTelemetry = TraceConfiguration.initializeOpenTelemetryTracer("webconsole", OPEN_TELEMETRY_COLLECTOR_ENDPOINT);
                if (openTelemetry == null) {
                    logger.error("Couldn't configure global tracer.");
                }
            }
        } catch (Exception e) {
            logger.error("Failed to initialize global tracer", e);
        }

    }
    /**
     * Also called by the config listener with just the changed logger IDs. A null set does nothing
     * and IDs without properties are skipped. The log-backup defaults are written once after the
     * loop and a failure there is only logged.
     */
    public static void configureLoggers(Set<String> loggerIds) {
        if(loggerIds != null)
        {
            for (String loggerId : loggerIds) {
                LoggerProperties loggerProps = cvConfig.getLoggerProperties(loggerId);
                if (loggerProps != null) cvConfig.configureLogger(loggerProps);
            }
            try {
                cvConfig.writeDefaultLogFileBackupsValues(true,false);
            } catch (Exception e) {
                logger.error("Failed to update default log file backups values: " + e);
            }
        }
    }

    /**
     * Maps the SecurityProtocol setting to SSO_PROTOCOL_TYPE: 1 gives Negotiate, forced to 0 on
     * Linux; 2 gives NTLM; 0 and any other number leave the attribute unset. A non-numeric value
     * such as "x" fails to parse, keeps protocolType at 0 and so disables SSO. A null or empty
     * setting skips the block entirely.
     */
    public static void initSecurityProtocol(ServletContext servletContext) {
        // Get SPNEGO Security Protocols from Global Param "SecurityProtocol"
        String spnegoSecurityProtocol = cvConfig.getSecurityProtocol();
        if (spnegoSecurityProtocol != null && !spnegoSecurityProtocol.isEmpty()) {
            // Defaults to 0 so a parse failure falls through to the form-only branch.
            int protocolType = 0;

            try {
                protocolType = Integer.parseInt(spnegoSecurityProtocol);
            } catch (NumberFormatException nfe) {
                logger.error("Disabling SSO...Not a valid option for Security Protocol", nfe);
            }

            // 0 = form only, 1 = Negotiate, 2 = NTLM; Negotiate is not available on Linux
            if (protocolType == 1) {
                String osname = System.getProperty("os.name");
                if (osname != null && osname.toLowerCase().contains("linux")) {
                    logger.info("SPNEGO Security Protocol 1 (SSO) is not supported on Linux. Changing to 0.");
                    protocolType = 0;
                }
            }

            logger.trace("SPNEGO Security Protocol : " + protocolType);

            if (protocolType == 0) {
                logger.info("Disabling SSO...Form Only.");
            } else if ((protocolType == 1)
                    || (protocolType == 2)) {
                String ssoProtocolType = "";

                if (protocolType == 1) {
                    ssoProtocolType = "Negotiate";
                } else if (protocolType == 2) {
                    ssoProtocolType = "NTLM";
                }

                logger.trace("Security Protocol for the Context: " + ssoProtocolType);
                servletContext.setAttribute("SSO_PROTOCOL_TYPE", ssoProtocolType);

            } else {
                logger.error("Disabling SSO...Not a valid option for Security Protocol");
            }
        }

        // Development login values are copied into the context only when dev login is on.
        if (cvConfig.isDevLogin()) {

            String devUserName = cvConfig.getDevUserName();
            String devPassword = cvConfig.getDevPassword();

            servletContext.setAttribute(DEV_USER_NAME, devUserName);
            servletContext.setAttribute(DEV_USER_PASSWORD, devPassword);

        }

    }

    /**
     * Installs an encoder that returns its input bytes as given, then builds the TripleDESCipher
     * instance from the configured private key.
     */
    public static void initPasswordEncoder() {
        Application.instance().setPasswordEncoder(new PasswordEncoder() {
            @Override
            public byte[] encode(final byte[] v) {
                return v;
            }
        });
        TripleDESCipher.createInstance(cvConfig.getPrivateKey(), true);
    }

    /**
     * Requests one console parameter with the config token attached. Returns null when the
     * response, the parameter or its trimmed value is empty, so callers only need a null check.
     */
    public static ConsoleParamsRes getConsoleParam(String key, ServletContext servletContext) throws Exception {

        String baseUrl = cvConfig.getBaseUrl();

        RequestObject consoleParamRequest = new RequestObject(baseUrl + "commserv/consoleParams?paramName="+key);
        consoleParamRequest.setRequestMethod(RequestMethod.GET);
        prepareRequestWithDummyLogin(servletContext, consoleParamRequest);

        ConsoleParamsRes consoleParamResponse = (ConsoleParamsRes) serverBroker.getXmlResponse(consoleParamRequest);

        if(consoleParamResponse != null && consoleParamResponse.getConsoleParam()!=null
                    && !consoleParamResponse.getConsoleParam().getValue().trim().isEmpty()){
            return consoleParamResponse;
        }
        return null;

    }

    /**
     * Ensures a config token is cached, doing a dummy login if not, then sets it as the request's
     * override cookie token. If the login fails no token is set and the request goes out without
     * one.
     */
    public static void prepareRequestWithDummyLogin(ServletContext servletContext, RequestObject globalParamRequest )
        throws Exception{

        if(!configTokenExists(true)){
            doDummyLogin(servletContext);
        }
        // The flag passed here is the global-param logging suppression setting, forwarded to the
        // cache lookup.
        String token = (String) cacheManager.get("QSDK_FOR_CONFIG", cvConfig.isSupressGlobalParamLogging()) ;

        if(token  != null){
            globalParamRequest.setOverrideCookieToken(token);
        }
    }

    /**
     * Retries exactly once after a 401, with a fresh dummy-login token. Other ServerException
     * codes, non-ServerException errors and a second failure all propagate to the caller.
     */
    public static void initializeAllGlobalParams(ServletContext servletContext) throws Exception {
        try {
            processGlobalParams(servletContext);
        } catch (ServerException e ) {
            logger.debug("Exception occurred while processing global params" + e);
            if(e.getResponseCode() != 401)
                throw e;
            else{
                logger.debug("retry with a new dummy user");
                doDummyLogin(servletContext);
                processGlobalParams(servletContext);
            }
        }

    }
    /**
     * Refreshes configuration and copies a long list of settings into context attributes; several
     * go through RequestContext.getServletContext() instead of the passed context. Because it
     * throws on the first failing step, attributes after that step keep their older values.
     */
    private static void processGlobalParams(ServletContext servletContext) throws Exception {

        boolean showIndRegLink = false;
        boolean showBizRegLink = false;
        boolean showSocialRegLink = false;

        // A missing token triggers a dummy login before the configuration refresh; the
        // getConsoleParam call further down also relies on that token.
        if(!configTokenExists(false)){
            doDummyLogin(servletContext);
        }
        cvConfig.refreshConfigValues();

     // Get CommcellConsoleUrl values from Global parameters
        String commcellConsoleUrl = cvConfig.getCommcellConsoleURL();

        // An unset or blank console URL redirects to this app's /applications page and leaves
        // CommcellConsoleUrl unset.
        if (commcellConsoleUrl == null || (commcellConsoleUrl.trim()).isEmpty() || commcellConsoleUrl == "") {
            servletContext.setAttribute("CommcellConsoleUrlredirect", (servletContext.getContextPath() + "/applications"));
        } else {
            servletContext.setAttribute("CommcellConsoleUrl", commcellConsoleUrl);
            servletContext.setAttribute("CommcellConsoleUrlredirect", commcellConsoleUrl);
        }

        // Get User Registration values from Global parameters
        Integer userRegistration = cvConfig.getUserRegistration();
        try {
            // UserRegistration is a bit mask: bit 0 individual, bit 1 business, bit 2 social. For
            // 5 (binary 101) the individual and social links are shown and business is not. A null
            // value fails on unboxing and lands in the catch, which turns all three off.
            showIndRegLink = (BigInteger.valueOf(userRegistration).testBit(0));
            showBizRegLink = (BigInteger.valueOf(userRegistration).testBit(1));
            showSocialRegLink = (BigInteger.valueOf(userRegistration).testBit(2));

        } catch (Exception e) {
            logger.error("UserRegistration failed.", e);
            showIndRegLink = false;
            showBizRegLink = false;
            showSocialRegLink = false;
        }

        // Set user registration link to servlet context (global parameter)
        servletContext.setAttribute("SHOW_INDIVIDUAL_REG_LINK", showIndRegLink);
        servletContext.setAttribute("SHOW_BIZ_REG_LINK", showBizRegLink);
        servletContext.setAttribute("SHOW_SOCIAL_REG_LINK", showSocialRegLink);
        logger.debug("Show Individual: " + showIndRegLink + ", Show Business: " + showBizRegLink
                + ", Show Social Sign In: " + showSocialRegLink);

        // Signup: Get Social Sign In registration enabled value from Global
        // parameters
        servletContext.setAttribute("ENABLE_SOCIAL_SIGN_IN_REGISTRATION", cvConfig.isEnableSocialSignIn());

        // get customRegisterUrl(Global Param)
        String customRegisterUrl = cvConfig.getCustomRegisterUrl();
        servletContext.setAttribute("customRegisterUrl", customRegisterUrl);

        boolean enableMbQuotaManagement = cvConfig.isEnableQuotaManagement();
        RequestContext.getServletContext().setAttribute("EnableQuotaManagement", enableMbQuotaManagement);
        logger.debug("Enable Exchange Mailbox Quota Management: " + enableMbQuotaManagement);

        boolean enableMbEndUserErase = cvConfig.isEnableEndUserErase();
        RequestContext.getServletContext().setAttribute("EnableEndUserErase", enableMbEndUserErase);
        logger.debug("Enable Exchange Mailbox End User Erase: " + enableMbEndUserErase);

        boolean enableFsQuotaManagement = cvConfig.isEnableFSQuotaManagement();
        RequestContext.getServletContext().setAttribute("EnableFSQuotaManagement", enableFsQuotaManagement);
        logger.debug("Enable File System Quota Management: " + enableFsQuotaManagement);

        boolean isShowMobileInfoEnabled = cvConfig.isShowMobileInfoEnabled();
        RequestContext.getServletContext().setAttribute("showMobileInfoEnabled", isShowMobileInfoEnabled);
        logger.debug("Show mobile info: " + isShowMobileInfoEnabled);


        boolean enableFsEndUserErase = cvConfig.isEnableFSEndUserErase();
        RequestContext.getServletContext().setAttribute("EnableFSEndUserErase", enableFsEndUserErase);
        logger.debug("Enable FS End User Erase: " + enableFsEndUserErase);

        // The stored attribute is true when DLP is enabled even though the key says Disable; only
        // a setting of exactly 1 stores false.
        boolean isDLPEnabled = true;
        Integer prop = cvConfig.getWebconsoleDisableDLP();
        if (prop != null && prop.equals(1)) {
            isDLPEnabled = false;
            logger.debug("DLP Feature Enabled: " + isDLPEnabled);
        }
        RequestContext.getServletContext().setAttribute("WebconsoleDisableDLP", isDLPEnabled);

        // get shareFolderEnabled(Global Param)
        servletContext.setAttribute("shareFolderEnabled", "true");
        logger.debug("Share Folder Enabled:" + servletContext.getAttribute("shareFolderEnabled"));

        // Get share folder username pulic sharing (Global Param)
        String appShareUser = cvConfig.getAppSharingUserNameForPublicSharing();
        servletContext.setAttribute("publicShareFolderUserName", appShareUser);
        logger.debug("Share Folder Public Username:" + appShareUser);

        // The store and download-center settings are refreshed in this same pass.
        initStore(servletContext);
        initDownloadCenter(servletContext);

        // get EventOrganizerPublicUserName(Global Param)
        String eventOrganizerUserName = cvConfig.getEventOrganizerPublicUserName();
        servletContext.setAttribute("EventOrganizerPublicUser", eventOrganizerUserName);
        logger.debug("Event organizer public user name:" + eventOrganizerUserName);

        boolean isPublicShareEnabled = !cvConfig.isWebconsoleDisablePublicShare();
        RequestContext.getServletContext().setAttribute("isPublicShareEnabled", isPublicShareEnabled);

        boolean isPolicyContentOverrideEnabled = !cvConfig.isWebconsoleDisablePolicyContentOverride();
        RequestContext.getServletContext().setAttribute("isPolicyContentOverrideEnabled", isPolicyContentOverrideEnabled);

        servletContext.setAttribute("AddNewComputerDownloadCenterUrl", cvConfig.getAddNewComputerDownloadCenterUrl());
        servletContext.setAttribute("AddNewComputerDownloadCenterOtherPlatformUrl",
                cvConfig.getAddNewComputerDownloadCenterOtherPlatformUrl());

        // Client package URLs and paths
        servletContext.setAttribute("PackageUrlWin32", cvConfig.getPackageUrlWin32());
        servletContext.setAttribute("PackagePathWin32", cvConfig.getPackagePathWin32());
        servletContext.setAttribute("PackageUrlWin64", cvConfig.getPackageUrlWin64());
        servletContext.setAttribute("PackagePathWin64", cvConfig.getPackagePathWin64());
        servletContext.setAttribute("PackageUrlMac", cvConfig.getPackageUrlMac());
        servletContext.setAttribute("PackagePathMac", cvConfig.getPackagePathMac());

        servletContext.setAttribute("geoLocationURL", cvConfig.getGeoLocationURL());

        // Wopi Discovery Url
        servletContext.setAttribute("WopiDiscoveryUrl", cvConfig.getWopiDiscoveryUrl());

        // get defaultSharePassword(Global Param)
        servletContext.setAttribute("defaultSharePassword", cvConfig.getDefaultSharePassword());

        servletContext.setAttribute("EnableEdgeAuditNotification", cvConfig.getEnableEdgeAuditNotification());

        boolean disableUserPasswordManagement = cvConfig.isDisableUserPasswordManagement();
        RequestContext.getServletContext().setAttribute("disableUserPasswordManagement", disableUserPasswordManagement);
        logger.debug("Disable user password management: " + disableUserPasswordManagement);

        boolean ssoUserPasswordManagement = cvConfig.isSSOUserPasswordManagement();
        RequestContext.getServletContext().setAttribute("ssoUserPasswordManagement", ssoUserPasswordManagement);
        logger.debug("Redirect to SSO user password management: " + disableUserPasswordManagement);

        String ssoUserPasswordRedirectUrl = cvConfig.ssoUserPasswordRedirectUrl();
        RequestContext.getServletContext().setAttribute("ssoUserPasswordRedirectUrl", ssoUserPasswordRedirectUrl);
        logger.debug("Redirect URL for user password management: " + ssoUserPasswordRedirectUrl);

        // Starts WOPI discovery on a background thread, so this method continues before the WOPI
        // maps exist.
        addWopiSourceURLToMapAsync();

        int downloadSizeLimitMB = cvConfig.getWebconsoleDownloadSizeLimitMB();
        RequestContext.getServletContext().setAttribute("WebconsoleDownloadSizeLimitMB", downloadSizeLimitMB);
        logger.debug("Download Size Limit: " + downloadSizeLimitMB + " MB");

        int recallDownloadSizeLimitMB = cvConfig.getWebconsoleRecallDownloadSizeLimitMB();
        // A recall limit that is not below the download limit is switched off: recall 500 with
        // download 200, or both 200, stores 0.
        if (recallDownloadSizeLimitMB >= downloadSizeLimitMB) {
            logger.warn("Recall Download Size Limit setting is greater than maximum download size so setting it to 0 to disable it: "
                    + "WebconsoleRecallDownloadSizeLimitMB=" + recallDownloadSizeLimitMB
                    + ", WebconsoleDownloadSizeLimitMB=" + downloadSizeLimitMB);
            recallDownloadSizeLimitMB = 0;
        }
        RequestContext.getServletContext().setAttribute("WebconsoleRecallDownloadSizeLimitMB", recallDownloadSizeLimitMB);
        logger.debug("Recall Download Size Limit: " + recallDownloadSizeLimitMB + " MB");


        boolean isLocalEditAvailable = cvConfig.isWebconsoleIsLocalEditAvailable();

        boolean isLocalEditAvailableCheckLockdown = cvConfig.isLocalEditAvailableCheckLockdown();

        // Local edit is offered only when both the feature flag and the lockdown check allow it;
        // the executable path override is published only in that case.
        isLocalEditAvailable = isLocalEditAvailable && isLocalEditAvailableCheckLockdown;

        RequestContext.getServletContext().setAttribute("WebconsoleIsLocalEditAvailable", isLocalEditAvailable);
        logger.debug("Local web edit available: " + isLocalEditAvailable);

        if(isLocalEditAvailable){
                String localEditExecutablePath = cvConfig.getWebconsoleLocalEditExecutablePathOverride();
                RequestContext.getServletContext().setAttribute("WebconsoleLocalEditExecutablePathOverride", localEditExecutablePath);
                logger.debug("Overriden path of local edit executable to: " + localEditExecutablePath);
        }

        boolean showAllMonikerContent = cvConfig.isShowCloudAppsMonikerContent();
        RequestContext.getServletContext().setAttribute("showCloudAppsMonikerContent", showAllMonikerContent);
        logger.debug("Enable ALL Moniker Content: " + showAllMonikerContent);

        //Admin config; If Admin wants to show/hide from client receptacles
        boolean showAddNewComputerLink = cvConfig.isWebconsoleShowAddNewComputerLink();
        RequestContext.getServletContext().setAttribute("WebconsoleShowAddNewComputerLink", showAddNewComputerLink);
        logger.debug("Show add new computer link: " + showAddNewComputerLink);
                
        boolean isMonikerBrowseEnabled = cvConfig.isMonikerBrowseEnabled();
        RequestContext.getServletContext().setAttribute("isMonikerBrowseEnabled", isMonikerBrowseEnabled);
        logger.debug("Enable moniker browse: " + isMonikerBrowseEnabled);

        servletContext.setAttribute("enableEdgeDriveQuote", true);
        
        // Global param NTDigestDurationInMins is stored in the context divided by 60
        servletContext.setAttribute("NTDigestDurationInMins", (cvConfig.getNTDigestDurationInMins())/60);

        int webconsoleDefaultShareExpiryOverride = cvConfig.getWebconsoleDefaultShareExpiryOverride();
        // Zero or negative overrides are ignored, leaving any existing defaultShareExpiry
        // attribute as it was.
        if (webconsoleDefaultShareExpiryOverride > 0) {
            servletContext.setAttribute("defaultShareExpiry", webconsoleDefaultShareExpiryOverride);
        }

        boolean bEnableConfirmMessageForRestoreToSameFolderWithOverwrite = false;
        // A remote call using the config token; a blank or missing parameter reads as false.
        ConsoleParamsRes consoleParamRes = ServerUtil.getConsoleParam("bEnableConfirmMessageForRestoreToSameFolderWithOverwrite", servletContext);
        if(consoleParamRes != null && consoleParamRes.getConsoleParam()!=null &&  Util.isTrue(consoleParamRes.getConsoleParam().getValue())){
            bEnableConfirmMessageForRestoreToSameFolderWithOverwrite =true;
        }

        RequestContext.getServletContext().setAttribute("bEnableConfirmMessageForRestoreToSameFolderWithOverwrite", bEnableConfirmMessageForRestoreToSameFolderWithOverwrite);
        logger.debug("Enable confirm message for restore to same folder with overwrite: " + bEnableConfirmMessageForRestoreToSameFolderWithOverwrite);

        String shareFolderIdForCVLegalApp = cvConfig.getCvLegalAppShareId();
        RequestContext.getServletContext().setAttribute("CvLegalAppShareId", shareFolderIdForCVLegalApp);
        logger.debug("CVLegal Share ID: " + shareFolderIdForCVLegalApp);
        
        // for CVMetrics Survey
        populateUploadSiteField(servletContext);
        servletContext.setAttribute("MetricsReportingSLADays", cvConfig.getMetricsReportingSLADays());

        // For Application Migration Variables
        setEdgeDriveConfiguredForProfile(servletContext);
        servletContext.setAttribute("discoverLmScalability", cvConfig.isEnableLmScalability());

        setPulledItems(servletContext);
        servletContext.setAttribute("CommservSurveyProactiveSupportToolsList", cvConfig.getCommservSurveyProactiveSupportToolsList());

        servletContext.setAttribute("bEnableTroubleShooting", cvConfig.isTroubleShootingEnabled());

        boolean enableCloudChat = cvConfig.isEnableCvChat();
        String chatURL = cvConfig.getChatURL();
        RequestContext.getServletContext().setAttribute("EnableChat", enableCloudChat);
        logger.debug("Enable Chat on Telnerex Cloud: " + enableCloudChat);

        RequestContext.getServletContext().setAttribute("chatURL", chatURL);
        logger.debug("Chat URL on Telnerex Cloud: " + chatURL);
    }

    /**
     * Throws ServerException when the metrics server URL, user name or password is missing;
     * nothing is stored unless all three are present.
     */
    private static void populateUploadSiteField(ServletContext servletContext) {
        String url = cvConfig.getCommservSurveyCVMetricServer();
        String userName = cvConfig.getCommservSurveyUploadsiteUser();
        String passwordContent = cvConfig.getCommservSurveyUploadsitePasswd();

        if(url == null){
            throw new ServerException("Server url not configured", true);
        }

        if(userName == null || passwordContent == null){
            throw new ServerException("User name or password is not configured", true);
        }
        
        servletContext.setAttribute("CommservSurveyCVMetricServer", url);
        servletContext.setAttribute("CommservSurveyUploadsiteUser",userName);
        servletContext.setAttribute("CommservSurveyUploadsitePasswd", passwordContent);


    }

    /**
     * The internal system user name is trimmed and stored only when non-empty; the disabled flag
     * is stored as given, even when null.
     */
    private static void initStore( ServletContext servletContext )
    {
        String swUserName = cvConfig.getSWStoreInternalSystemUser();
        Boolean swStoreAppDisabled = cvConfig.isSWStoreAppDisabled();

        if(swUserName != null){
            swUserName = swUserName.trim();
            if (!swUserName.isEmpty()) {
                servletContext.setAttribute( "SWStoreInternalSystemUser", swUserName );
            }
        }

        servletContext.setAttribute( "SWStoreAppDisabled", swStoreAppDisabled );
        servletContext.setAttribute( "SWStoreIsCVStore", StoreUtil.isCVStore() );
    }

    private static void initDownloadCenter(ServletContext servletContext)
    {
        logger.trace("Initializing download center related global params.");

        boolean openDownloadCenter = cvConfig.isOpenDownloadCenterEnabled();
        servletContext.setAttribute("bEnableOpenAccessDownloadCenter", openDownloadCenter);
    }

    /**
     * Marks in the servlet context whether a profile service URL is configured.
     *
     * @throws Exception
     */
    public static void setEdgeDriveConfiguredForProfile(ServletContext servletContext) throws Exception {
        // Only checks that a profile service URL is non-null; an empty string still counts as
        // configured.
        String profileServiceUrl = cvConfig.getProfileServiceURL();
        boolean enable = profileServiceUrl != null;
        servletContext.setAttribute("EdgeDriveConfiguredForProfile", enable);
    }

    /**
     * Splits the comma-separated GUID list into a set of trimmed entries, for example "a, b" gives
     * {a, b}. An unset value stores an empty set rather than null.
     */
    private static void setPulledItems(ServletContext sc) throws Exception
    {
        Set<String> guidSet = new HashSet<String>();
        String value = cvConfig.getSWStorePulledGUIDs();

        if( value != null )
        {
            String[] guids = value.trim().split( ",") ;
            Arrays.asList( guids ).forEach( g -> guidSet.add( g.trim() ) );
        }

        sc.setAttribute( "SWStorePulledGUIDs", guidSet );
    }

    /**
     * Always stores false; the catch only guards the attribute write itself.
     */
    public static void getWebPrintStatus(ServletContext servletContext) {
        try {
            servletContext.setAttribute("webprintStatus", false);
        } catch(Exception e) {
            logger.error("Error while getting Print Svc Status", e);
            servletContext.setAttribute("webprintStatus", false);
        }
    }

    /**
     * Returns UNKNOWN for a null context and AVAILABLE straight from the cache. Any other state
     * triggers one forced poll and returns the state after it, so a call can block on the web
     * service.
     */
    public static WebServiceMonitor.WebServiceState getWebServiceState(ServletContext servletContext) {

        if (servletContext == null) {
            logger.debug("Null servlet context - Unable to detemine web service state");
            return WebServiceMonitor.WebServiceState.UNKNOWN;
        }

        WebServiceMonitor.WebServiceState state = wsMonitor.getWebServiceState(servletContext);

        if (state == WebServiceMonitor.WebServiceState.AVAILABLE) { // don't need to refresh if state is AVAILABLE
            return state;
        }

        logger.debug("Last poll indicated web service was unavailable - re-polling to confirm status (previous state: "
                + state + ")");

        wsMonitor.pollWebService(true);// re-polling to confirm it is not available

        return wsMonitor.getWebServiceState(servletContext);
    }

    /**
     * Returns the cached version only when the state is AVAILABLE or
     * INCOMPATIBLE_COMMSERVE_VERSION; otherwise null.
     */
    public static Integer getCsVersion(ServletContext servletContext) {
        WebServiceMonitor.WebServiceState state = getWebServiceState(servletContext);

        if (state != WebServiceMonitor.WebServiceState.AVAILABLE && state != WebServiceMonitor.WebServiceState.INCOMPATIBLE_COMMSERVE_VERSION) {
            return null;
        }

        return wsMonitor.getCachedCsVersion(servletContext);
    }

    /**
     * Sets the build timestamp in "BUILD_TS" attribute of the supplied servlet context - if buildInfo file not found or
     * empty, a default value is supplied
     *
     * @param servletContext
     */
    public static void initializeBuildTimestamp(ServletContext servletContext) {

        String ts = null;
        String buildInfo = servletContext.getRealPath("buildInfo");

        if (buildInfo == null) {
            logger.warn("buildInfo not found, so build timestamp is not available. Defaulting to current timestamp");
        } else {
            try {
                // A missing file raises IOException and lands in the catch, leaving ts null.
                List<String> lines = FileUtils.readLines(new File(buildInfo));

                if (lines != null && !lines.isEmpty()) {
                    // Uses the trimmed last line with a leading underscore, so a last line " 20 "
                    // gives "_20"; an empty file leaves ts null.
                    ts = "_" + (lines.get(lines.size() - 1)).trim();
                }
            } catch (IOException e) {
                logger.warn("Build timestamp not found in buildinfo. Defaulting to current timestamp");
            }
        }

        if (ts == null) {
            // The fallback is the current time in milliseconds, without the underscore.
            ts = String.valueOf(System.currentTimeMillis());
        }

        servletContext.setAttribute("BUILD_TS", ts);
    }

    /**
     * Starts the configuration poller and registers a listener that applies configuration changes.
     *
     */
    public static void initializeMonitors(final ServletContext servletContext) {
        // Set here and again on every config change, so the dev-mode flag follows the current
        // configuration.
        servletContext.setAttribute("IS_DEVMODE", Boolean.TRUE.equals(cvConfig.isDevMode()));
        configPoller = new ConfigPoller(cvConfig);
        configPoller.startPollingThread();
        // Runs on every reported change. The context comes from RequestContext, so the dev-mode
        // and whitelist updates are skipped when it is null, while the other handlers still run.
        ConfigChangeListener listener = new ConfigChangeListener() {

            @Override
            public void configPropertiesChanged(ConfigChangedEvent event) {

                logger.debug("Configuration changed: keys=" + event.getChangedKeys());

                if (event.isLogConfigurationChanged()) {
                    logger.debug("Logger configuration has changed for these loggers: "
                            + event.getChangedLoggerIds());
                    configureLoggers(event.getChangedLoggerIds());
                } else {
                    logger.trace("Logger configuration did not change");
                }
                ServletContext servletContext = RequestContext.getServletContext();

                if (servletContext != null) {
                    servletContext.setAttribute("IS_DEVMODE", Boolean.TRUE.equals(cvConfig.isDevMode()));
                if (event.getChangedKeys().contains("webDomainsWhiteList"))
                {
                    String whitelistDomains = cvConfig.getWebDomainsWhiteList();

                    // Stores the comma-split entries as given, without the protocol, host and port
                    // form that initWebDomainsWhitelist builds.
                    List<String> whitelistArray = (whitelistDomains.length()> 0)? Arrays.asList(whitelistDomains.split(",")) : new ArrayList<String>();

                    if(!whitelistArray.isEmpty()) {
                        Set<String> whitelistSet = whitelistArray.stream().collect(Collectors.toSet());
                        servletContext.setAttribute("WHITELIST_DOMAINS", whitelistSet);
                       }
                }
                }

                // After re-reading the role it is logged only when the stored info carries a
                // commcell type.
                if (event.getChangedKeys().contains("nMultiCommcellRole")) {
                    logger.debug("Attempting to refresh commcellType");
                    initCommcellRole();
                    if (cvAppContext.getCommcellInfo() != null
                             && cvAppContext.getCommcellInfo().getCommcellType() != null) {
                        Integer commcellRole = cvAppContext.getCommcellInfo().getCommcellRole();
                        logger.info("CommcellRole changed to " + commcellRole);
                    }
                }

                // A change to either blocking setting makes the service reload all its settings; a
                // missing service is skipped.
                if (event.getChangedKeys().contains("blockApplicationsEnabled") || event.getChangedKeys().contains("blockApplicationsConfig"))
                {
                    BlockableApplicationsService blockAppService = CVCoreUtil.lookup(BlockableApplicationsService.class);
                    if (blockAppService != null)
                    {
                        blockAppService.updateSettings();
                    }
                }

                if (event.getChangedKeys().contains("openIdAppAddedOrDeleted"))
                {
                    logger.trace(cvConfig.isOpenIdAppAddedOrDeleted() ?
                            "First openid app created. So updating the openid applications in cache" : "Last openId app deleted. So updating the openid applications in cache");
                    // Rebuilds the OpenID Connect client cache whenever an app is added or
                    // removed; the trace text only reflects the flag's current value.
                    OpenIdConnectUtil.initializeOpenIdConnectClients(servletContext, serverBroker);
                }
            }
        };

        // The listener is only registered after the poller has started.
        cvConfig.addChangeListener(listener);
    }

    public static boolean isTestLocaleEnabled() {
        return cvConfig.isTestLocaleEnabled();
    }

    public static void destroyApplication(ServletContext servletContext) {
        logger.info("Destroying Application...");
        LocationManager.shutDownLocationService();
        deleteTempLocalPathForIconImg(servletContext);
        // configPoller is the instance started by initializeMonitors.
        configPoller.shutdown();
        ExportHandler.destroy();
        logger.info("Application Destroyed.");
    }

    private static void deleteTempLocalPathForIconImg(ServletContext servletContext)
    {
        // The folder name is joined with a backslash before getRealPath resolves it; the directory
        // is removed recursively only when it exists.
        String localImgToBeDeleted = servletContext.getRealPath("downloadcenter"+"\\"+"dctempimg");
        logger.info("DC local images directory is:"+localImgToBeDeleted);
        File directory = new File(localImgToBeDeleted);
        if (!localImgToBeDeleted.equals("") && directory.exists()) {

            try {
                FileUtils.deleteDirectory(directory);
                logger.info("Deleted DC temp image dir");
            } catch (IOException e) {
                logger.error("Unable to delete the DC local images directory",e);
            }

        } else {
            logger.info("DC local images directory is empty or does not exist");
        }
    }

    private static void initAppsPage(ServletContext servletContext) {
        if (servletContext.getAttribute("showMicrosoftReports") == null) {
            servletContext.setAttribute("showMicrosoftReports", cvConfig.isShowMicrosoftReports());
        }

        // A custom help link is stored only when configured and the attribute is still empty.
        if (servletContext.getAttribute("customHelpUrl") == null && cvConfig.getCustomHelpLink() != null) {
            servletContext.setAttribute("customHelpUrl", cvConfig.getCustomHelpLink());
        }
    }

    /**
     * Clears the user client cache, expires the login-related cookies by sending them back with
     * max age 0 and a null value, updates the redirects cookie, then invalidates the session if
     * one exists.
     */
    public static void doLogout(HttpServletRequest request, HttpServletResponse response) {
        // remove all user client in cache
        ClientManager.clearUserClientListCache();

        jakarta.servlet.http.Cookie[] savedCookies = request.getCookies();
        if (null != savedCookies) {
            jakarta.servlet.http.Cookie loginCookie = null;
            for (int i = 0; i < savedCookies.length; i++) {
                if (savedCookies[i].getName().equals("wc_user")) {  // delete the login cookie
                    loginCookie = savedCookies[i];
                    loginCookie.setMaxAge(0);
                    loginCookie.setValue(null);
                    // The wc_user cookie is expired on the servlet path while the others use the
                    // root path; a browser only drops a cookie whose path and domain match the one
                    // it holds.
                    loginCookie.setPath(request.getServletPath());
                    loginCookie.setSecure(request.isSecure());
                    response.addCookie(loginCookie);
                }
                else if (savedCookies[i].getName().equals("cvlcjs"))  {
                    loginCookie = savedCookies[i];
                    loginCookie.setMaxAge(0);
                    loginCookie.setValue(null);
                    loginCookie.setPath("/");
                    loginCookie.setSecure(request.isSecure());
                    response.addCookie(loginCookie);
                }
                else if (savedCookies[i].getName().equals("cc_sip"))  {
                    loginCookie = savedCookies[i];
                    loginCookie.setMaxAge(0);
                    loginCookie.setValue(null);
                    loginCookie.setPath("/");
                    loginCookie.setSecure(request.isSecure());
                    response.addCookie(loginCookie);
                } else if (savedCookies[i].getName().equals("commcellAsSAMLIDPRedirectsInfo")) {
                    loginCookie = savedCookies[i];
                    loginCookie.setMaxAge(0);
                    loginCookie.setValue(null);
                    loginCookie.setPath("/");
                    loginCookie.setSecure(request.isSecure());
                    // This cookie also gets the subdomain from LoginUtils, so the expiring copy
                    // matches the domain it was set with.
                    loginCookie.setDomain(LoginUtils.getSubDomain(request));
                    response.addCookie(loginCookie);
                }
            }
        }

        // Update status to show that user has logged out from the commcell so that next time onwards
        // when user uses the same redirect link, user is forced to enter credentials.

        LoginUtils.updateLogoutStatusInRedirectsCookie(request, response, "activeRedirectsInfo");

        // getSession(false) returns null instead of creating a session, so invalidate runs only
        // for an existing one.
        HttpSession session = request.getSession(false);

        logger.info("### invalidating JSessionId: " + StatelessCookieFilter.getJSessionId(request) + " SessionId: "
                + request.getSession().getId());

        if (session != null) {
            session.invalidate();
        }
    }

    /**
     * Keeps only the text after the last colon of the server's time zone name: "A:B" gives "B",
     * and a name without a colon is used whole. Both the converted zone ID and that text are
     * stored; any failure leaves the attributes unchanged.
     */
    public static void initTimeZone() {
        try {
            IdName tz = CVCoreUtil.lookup(ServerBroker.class).getResponse(
                    new RequestObject(Util.getBaseUrl() + GET_TIMEZONE), IdName.class);

            if (tz != null) {
                String tzString = tz.getName();
                tzString = tzString.substring(tzString.lastIndexOf(":") + 1);
                RequestContext.getServletContext().setAttribute("CS_TIMEZONE",  TimeZoneUtil.INSTANCE.getTimeZoneID(tzString));
                RequestContext.getServletContext().setAttribute("CS_TIMEZONE_STR", tzString);
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
    }

    private static void initVMProv(ServletContext servletContext)
    {
        VMUtil.initOnStartup(servletContext);
    }

    /**
     * Builds the map of URLs for WOPI applications on a background thread, unless one is
     * already running. The attribute WOPIThreadRunning in servlet context marks a running thread.
     *
     */
    public static void addWopiSourceURLToMapAsync() {
        final ServletContext context = RequestContext.getServletContext();
        if (null != context) {
            Boolean isWOPIThreadRunning = (Boolean) context.getAttribute("WOPIThreadRunning");
            if (isWOPIThreadRunning == null || !isWOPIThreadRunning) {
                context.setAttribute("WOPIThreadRunning", Boolean.TRUE);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            addWopiSourceURLToMap();
                        } catch (Exception e) {
                            logger.error("WOPI URL to MAP Error", e);
                        }
                        // Reset after the work finishes, even when it threw an Exception, so a
                        // later call can start a new run.
                        context.setAttribute("WOPIThreadRunning", Boolean.FALSE);
                    }
                }.start();
            }
        }
    }

    /**
     * Builds the map of URLs for WOPI applications from the WOPI discovery document
     *
     */
    public static void addWopiSourceURLToMap() throws ParserConfigurationException, SAXException, IOException {
        String discoveryXML = null;
        ServletContext context = RequestContext.getServletContext();
        URL url = null;

        try {
			// A missing or malformed discovery URL leaves url null, and the method then does
			// nothing.
			if (context != null && context.getAttribute("WopiDiscoveryUrl") != null) {
			   String tmpURL = (String) context.getAttribute("WopiDiscoveryUrl");
			   url = new URL(tmpURL.trim());
			}
		} catch (MalformedURLException e) {
			logger.error("Error", e);
		}

        try {
            if (url != null) {
                // Fetch failures are logged and leave discoveryXML null, which skips parsing.
                discoveryXML = IOUtils.toString(url.openStream());
                logger.debug("discoveryXML: " + discoveryXML);
            }
        } catch (IOException e) {
            logger.error("Failed to get discoveryxml from URL: " + url.toString());
            logger.error("Error", e);
        }

        if(discoveryXML !=null){
        	// Indexes of the four net-zone kinds in the document; -1 means absent, and a later
        	// zone of the same kind overwrites an earlier index.
        	int extHttpsIdx = -1;
        	int	extHttpIdx = -1;
        	int intHttpsIdx = -1;
        	int	intHttpIdx = -1;
        	boolean internalURLReachable = false;
        	String srcURL = null;

	        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        // The discovery document comes from a remote server, so DTDs and external entities are refused
	        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	        dbf.setXIncludeAware(false);
	        dbf.setExpandEntityReferences(false);
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        InputSource is = new InputSource();
	        is.setCharacterStream(new StringReader(discoveryXML));
	        Document doc = db.parse(is);
	        Element docEle = doc.getDocumentElement();

	        Map<String, String> extMap = new HashMap<String, String>();
	        Map<String, String> extIconMap = new HashMap<String, String>();
		    // Only a wopi-discovery root is processed; any other root leaves the context
		    // attributes untouched.
		    if (docEle.getNodeName().equals("wopi-discovery")) {
		    	NodeList httpGroup = docEle.getElementsByTagName("net-zone");
				if (httpGroup != null && httpGroup.getLength() > 0) {
					for (int i = 0; i < httpGroup.getLength(); i++) {
						Element eleGroup = (Element) httpGroup.item(i);
						if (eleGroup.getAttribute("name").equals("external-https")) {
							extHttpsIdx = i;
						} else if (eleGroup.getAttribute("name").equals("external-http")) {
							extHttpIdx = i;
						} else if (eleGroup.getAttribute("name").equals("internal-https")) {
							intHttpsIdx = i;
						} else if (eleGroup.getAttribute("name").equals("internal-http")) {
							intHttpIdx = i;
						}
					}
					// Probes reachability by fetching the favIconUrl of the first app in the
					// internal zone, preferring internal-https; any non-null response counts as
					// reachable.
					if((intHttpsIdx >=0 ) || (intHttpIdx >=0 ) ) {
	        			Element eleGroup =null;
	        			if(intHttpsIdx >=0 ){
	        				eleGroup = (Element) httpGroup.item(intHttpsIdx);
	        			} else if (intHttpIdx >=0 ){
							eleGroup = (Element) httpGroup.item(intHttpIdx);
	        			}
						if(eleGroup != null) {

							NodeList appNode = eleGroup.getElementsByTagName("app");
							if (appNode != null && appNode.getLength() > 0) {
								Element appElement = (Element) appNode.item(0);
								srcURL = appElement.getAttribute("favIconUrl");
								if (srcURL != null) {
									RequestObject req = new RequestObject(srcURL);
									try {

										req.setRequestMethod(RequestMethod.GET);
										String response = (String) serverBroker.getStringResponseForReq(req);
										if (response != null) {
											internalURLReachable = true;
										}

									} catch (Exception e) {
										logger.error(e.getMessage());
									}
								}
							}
						}	// if(eleGroup != null) End.

					}

					 // External zones are used when the internal probe failed and at least one
					 // exists, https before http; otherwise internal, again https before http. For
					 // example, with internal-http and external-https present and the probe
					 // failing, external-https fills the maps.
					 if(!internalURLReachable && (extHttpsIdx >=0 || extHttpIdx >=0)){   //ONLY choose external
						if (extHttpsIdx >=0 ) {
	 						Element eleGroup = (Element) httpGroup.item(extHttpsIdx);
							addURLToMap(extMap, extIconMap, eleGroup, "edit");
					    } else {
					    	Element eleGroup = (Element) httpGroup.item(extHttpIdx);
	    	 				addURLToMap(extMap, extIconMap, eleGroup, "edit");
					   	}
	        		 } else {//ONLY choose internal
			        	if (intHttpsIdx >=0 ) {
							Element eleGroup = (Element) httpGroup.item(intHttpsIdx);
							addURLToMap(extMap, extIconMap, eleGroup, "edit");
						} else {
							Element eleGroup = (Element) httpGroup.item(intHttpIdx);
							addURLToMap(extMap, extIconMap, eleGroup, "edit");
						}
	        		 }
	        	}
		    	// Both maps are stored even when empty, replacing the results of earlier runs.
		    	RequestContext.getServletContext().setAttribute("WopiDiscoveryXml", extMap);
		    	RequestContext.getServletContext().setAttribute("WopiDiscoveryIcon", extIconMap);

		    	// WopiHost holds the docx host patterns of the URL map and the icon map, joined by
		    	// a space.
		    	String wopiHost = getWopiHostFromMap(extMap) + " " + getWopiHostFromMap(extIconMap);
		    	RequestContext.getServletContext().setAttribute("WopiHost", wopiHost);

		    	logger.debug("extension Map: " + extMap.keySet());
		    }
        }
    }

    /**
     * Collects, for every app except the one excluded name, each action with a non-empty ext whose
     * name matches the requested one ignoring case, plus the view action of the wopitest
     * extension. The first URL for an extension wins and its icon is recorded at the same time
     * from the app's favIconUrl. Action URLs are unescaped and passed through parseWopiUrl.
     */
    public static void addURLToMap(Map<String, String> extMap, Map<String, String> extIconMap, Element eleGroup, String name) {
    	String srcURL = null;
		String favIconURL = null;

    	NodeList appNode = eleGroup.getElementsByTagName("app");
		if (appNode != null && appNode.getLength() > 0) {
			for( int i = 0; i<appNode.getLength(); i++) {
		    	Element appElement = (Element) appNode.item(i);
		    	if(!appElement.getAttribute("name").equalsIgnoreCase("OneNote")) {
		    		favIconURL = StringEscapeUtils.unescapeXml(appElement.getAttribute("favIconUrl"));
		    		NodeList actionNode = appElement.getElementsByTagName("action");
		    		if (actionNode != null && actionNode.getLength() > 0) {
			    		for(int j =0; j <actionNode.getLength(); j++) {
			    			Element el = (Element) actionNode.item(j);
							// Also include the view action of the wopitest extension
			    			if (!el.getAttribute("ext").equals("") && (el.getAttribute("name").equalsIgnoreCase(name) || ( el.getAttribute("ext").equalsIgnoreCase("wopitest") && el.getAttribute("name").equalsIgnoreCase("view") ))  ) {
			    				srcURL = parseWopiUrl(StringEscapeUtils.unescapeXml(el.getAttribute("urlsrc")));
			    				// Later apps or actions for an extension already mapped are
			    				// ignored, so document order decides which URL is kept.
			    				if (!extMap.containsKey(el.getAttribute("ext"))) {
			    					extMap.put(el.getAttribute("ext"), srcURL);
			    					if(!extIconMap.containsKey(el.getAttribute("ext"))) {
			    						extIconMap.put(el.getAttribute("ext"), favIconURL);
			    					}
			    					
			    				}
			    			}
			    		}
		    		}
		    	}
	    	}
		}
    }

    public static String parseWopiUrl(String url) {
    	String parsedQueryString = UTF8String.emptyString;
    	String[] pathTokens = url.split("[?]");
		if (pathTokens.length > 1) {
		   String origQueryString = pathTokens[1];

		   int length = origQueryString.length();
		   int expectedBeginIdx = 0;

		   int beginIdx = origQueryString.indexOf("<");
		   int endIdx = origQueryString.indexOf(">");
		   while(beginIdx >= 0) {
		      if(expectedBeginIdx < beginIdx) {
		   		  parsedQueryString += origQueryString.substring(expectedBeginIdx, beginIdx);
		      }

			  // The substring skips the "<" and the character just before ">", so "<ui=UI_LLCC&>"
			  // yields "ui=UI_LLCC"; the text after "=" selects the replacement.
			  String[] nameValue = origQueryString.substring(beginIdx+1, endIdx-1).split("=");
	     	  switch (nameValue[1]) {
		     	case "VALIDATOR_TEST_CATEGORY":
		     		parsedQueryString += nameValue[0]+ "=OfficeOnline&";
		     		break;
		     	default:
		     		break;
		      }
		      // Continues after the closing bracket; endIdx is only advanced when another "<"
		      // exists.
		      expectedBeginIdx = endIdx+1;
		      beginIdx = origQueryString.indexOf("<", expectedBeginIdx);
	          if(beginIdx != -1) {
		  		endIdx = origQueryString.indexOf(">", beginIdx);
		      }
		   }

		   // Literal text after the last placeholder is kept as is.
		   if(expectedBeginIdx < length) {
	   			parsedQueryString += origQueryString.substring(expectedBeginIdx, length);
		   }

		   if (parsedQueryString.length() > 0 && !parsedQueryString.endsWith("&")){
				   parsedQueryString += "&";
		   }
		}
	    // Anything after a second "?" is dropped, because only the first two split tokens are
	    // used.
	    return pathTokens[0] + "?" + parsedQueryString;
    }
    /**
     * Reads the physical node name from the registry of the configured instance.
     */
    public static String getClientNameFromRegistry() {
        String clientNameFromRegistry = CvRegistry.getInstance(cvConfig.getInstance())
                .getStringValue("", "sPhysicalNodeName");

        return clientNameFromRegistry;
    }

    /**
     * True only for an explicit FALSE flag; an absent flag, meaning never attempted, returns
     * false.
     */
    public static boolean isPreviousInitializationFailed(ServletContext servletContext) {

        Object o = servletContext.getAttribute(SERVER_PROPERTIES_INITIALIZED);
        return (o instanceof Boolean && !(Boolean) o);
    }

    public static void setServerInitialized(ServletContext servletContext, boolean initialized) {
        logger.debug("Setting initialization flag: {}={}", SERVER_PROPERTIES_INITIALIZED, initialized);
        servletContext.setAttribute(SERVER_PROPERTIES_INITIALIZED, initialized);
    }

    public static boolean isServerInitialized(ServletContext servletContext) {
        Boolean initialized = (Boolean) servletContext.getAttribute(SERVER_PROPERTIES_INITIALIZED);
        // Absent and FALSE both read as not initialized here.
        return initialized != null && initialized;
    }

    private static void initShowGUIConsoleSSO(ServletContext servletContext) {
        // Offered only when the console is installed and the show-console setting is on.
        boolean showGuiConsoleForSSO = cvConfig.isCommcellConsoleInstalled() && cvConfig.showGUIConsole();
        servletContext.setAttribute("showGuiConsoleForSSO", showGuiConsoleForSSO);
        logger.debug("Gui console " + (showGuiConsoleForSSO ? "will" : "will NOT") + " be displayed in applications page");
    }

    /**
     * The flag only controls logging of the cache lookup; the token checked is the one
     * doDummyLogin caches under QSDK_FOR_CONFIG.
     */
    public static boolean configTokenExists(boolean suppressKeepaliveLogging){
        return (cacheManager.get("QSDK_FOR_CONFIG", suppressKeepaliveLogging) != null);
    }

    public static String getCsGuid(ServletContext servletContext) {
        return getCsGuid(servletContext, null);
    }

    /**
     * Looks in the context cache first, then configuration, then asks the server at baseUrl +
     * "CommServ", using the configured base URL when baseUrl is null. The found GUID is cached in
     * the context; if none is found a ServerException is thrown.
     */
    public static String getCsGuid(ServletContext servletContext, String baseUrl) {

        String guid = (String) servletContext.getAttribute("CS_GUID");
        if (guid != null) {
            return guid;
        }

        guid = cvConfig.getCsGuid();

        if (guid == null || guid.trim().isEmpty()) {
            logger.info("csGUID not present in configuration properties - querying from server");
            if (baseUrl == null)
                baseUrl = cvConfig.getBaseUrl();
            RequestObject request = RequestObject.get(baseUrl + "CommServ");
            CommCellProperties response = serverBroker.getResponse(request, CommCellProperties.class);
            guid = response.getCommcell().getCsGUID();
            logger.info("csGUID retrieved: " + guid);
        }
        if (guid == null) {
            throw new ServerException("CS guid unavailable");
        }
        servletContext.setAttribute("CS_GUID", guid);
        return guid;

    }

    public static void doDummyLogin(ServletContext servletContext)  {
        doDummyLogin(servletContext, null, null, null);
    }

    /**
     * With a null baseUrl the given user name and password are ignored and replaced by the
     * configured base URL, the fixed public sharing user and the CS GUID. Only a successful login
     * with a non-null token updates the cached config token; failures are logged at debug level
     * and leave any older token in place.
     */
    public static void doDummyLogin(ServletContext servletContext, String baseUrl, String userName, String password)  {

        if(baseUrl == null){
            baseUrl = cvConfig.getBaseUrl();
            userName = "_+_PublicSharingUser_";
            password = ServerUtil.getCsGuid(servletContext);
        }

        CheckCredentialResp credentials = loginService.doDummyLogin(baseUrl, userName, password);

        if (credentials == null || (credentials.getErrList() != null && credentials.getErrList().size() > 0)) {
            logger.debug("dummy login failed");

        } else {
            String token = credentials.getToken();
            if (token != null) {
                cacheManager.put("QSDK_FOR_CONFIG", token);
            }
        }
    }

    /**
     * When no broker URL is configured, asks the server for one and stores it. Push stays on only
     * if a URL is known and QListener reports no initialization error; any exception, including a
     * failed request, turns push off.
     */
    private static void getActiveMqConnectionString(final ServletContext servletContext)
    {
      try
      {
        if (cvConfig.getMessageBrokerUrl() == null || cvConfig.getMessageBrokerUrl().equals(""))
        {
          MQConnectionInfo connectionInfo =
              (MQConnectionInfo) RequestObject.get(GET_ACTIVE_MQ_URL)
                  .execute(
                      MQConnectionInfo.class, new ServiceCallContext(CVCoreUtil.lookup(CVConfig.class), null, null,
                          null))
                  .getResponse();

          // An empty connection string disables push and leaves the broker URL unset.
          if (connectionInfo.getConnectionString() == null || connectionInfo.getConnectionString().equals(""))
          {
            logger.warn("No connection URL is available for the Message Service. Push notifications will be disabled.");
            cvConfig.setPushEnabled(false);
          }
          else
          {
            cvConfig.setPushEnabled(true);
            cvConfig.setMessageBrokerUrl(connectionInfo.getConnectionString());
            initializeQListener();
          }
        }
        else
        {
          cvConfig.setPushEnabled(true);
          initializeQListener();
        }
      }
      catch (Exception e)
      {
        logger.error("Cannot connect to ActiveMQ. Push notifications will be disabled.");
        cvConfig.setPushEnabled(false);
      }

    }

    /**
     * Re-throws the error QListener recorded while starting, so the caller turns push
     * notifications off.
     */
    private static void initializeQListener() throws Exception
    {
        if (qListener.getInitializationException() != null) {
            logger.error("QListener failed to initialize");
            throw qListener.getInitializationException();
        }
    }

    /**
     * Rewrites the ROOT webapp's index.jsp, found beside this webapp's directory, so its meta
     * refresh points at the custom default app. Every line containing a meta http-equiv tag is
     * replaced by the new tag; if such a line already holds the exact tag, the file is left
     * untouched. For the app "/x" the tag content is "0;url=/x".
     */
    private static void updateAppRedirectionUrl(ServletContext servletContext)
    {
        if (cvConfig.getCustomDefaultApp() == null)
            return;

        String path = servletContext.getRealPath("/");

        // The parent of this webapp's real path is taken as the install root that holds the Apache
        // folder.
        String telnerexRoot = new File(path).getParent();

        File indexFile = new File(telnerexRoot, "Apache/webapps/ROOT/index.jsp");
        if (!indexFile.exists())
        {
            logger.info("Can't find index.jsp");
            return;
        }

        String indexFileStr = null;

        // The whole file is read into memory first, so it can be reopened for writing after the
        // reader closes.
        try (BufferedReader file = new BufferedReader(new FileReader(indexFile)))
        {
            String line;
            StringBuffer inputBuffer = new StringBuffer();
            String newTag = "<meta http-equiv=\"refresh\" content=\"0;url=" + cvConfig.getCustomDefaultApp() + "\" />";

            while ((line = file.readLine()) != null)
            {
                if (line.contains("<meta http-equiv="))
                {
                    if (line.contains(newTag))
                    {
                        // Returning here skips the write, so an up-to-date file is never
                        // rewritten.
                        return;
                    }
                    else
                    {
                        inputBuffer.append(newTag);
                    }
                }
                else
                {
                    inputBuffer.append(line);
                }
                // Lines are rejoined with the platform separator, so a file with no meta tag is
                // still rewritten with that separator.
                inputBuffer.append(System.lineSeparator());
            }
            indexFileStr = inputBuffer.toString();
        }
        catch (Exception e)
        {
            logger.error("Exception while reading the root index.jsp file.", e);
            return;
        }

        try (FileOutputStream fileOut = new FileOutputStream(indexFile))
        {
            // getBytes uses the platform default charset.
            fileOut.write(indexFileStr.getBytes());
            logger.info("ROOT index.jsp updated with: " + cvConfig.getCustomDefaultApp());
        }
        catch (Exception e)
        {
            logger.error("Eception while modifying root index.jsp.", e);
        }

    }

    /**
     * Stores the multi-commcell type response in the shared app context; failures are only logged
     * and keep any earlier value.
     */
    private static void initCommcellRole(){

        try{
            RequestObject req = new RequestObject(cvConfig.getBaseUrl() + "multicommcell/commcellType");
            req.setRequestMethod(RequestMethod.GET);

            GetCommcellTypeInMultiCommcellResp response = (GetCommcellTypeInMultiCommcellResp) serverBroker
                    .getResponse(req, GetCommcellTypeInMultiCommcellResp.class);
            if (response != null) {
                cvAppContext.setCommcellInfo(response);
            }

        } catch(Exception e) {
            logger.debug("Exception while initializing commmellType" );
            logger.error(e.getMessage());
        }
    }
    /**
     * Copies each password rule from the server into its own context attribute. The request
     * carries the config token, and any failure leaves the attributes unchanged.
     */
    private static void initPasswordComplexityRequirements(ServletContext servletContext)
    {
        try {
            RequestObject userPasswordComplexityReq = new RequestObject(cvConfig.getBaseUrl() + "UserPasswordComplexity");
            userPasswordComplexityReq.setRequestMethod(RequestMethod.GET);
            ServerUtil.prepareRequestWithDummyLogin(servletContext, userPasswordComplexityReq);

            PasswordComplexity resp = serverBroker.getResponse(userPasswordComplexityReq, PasswordComplexity.class);
            if (resp != null) {
                servletContext.setAttribute("minCharsInPassword", resp.getMinCharsInPassword());
                servletContext.setAttribute("maxCharsInPassword", resp.getMaxCharsInPassword());
                servletContext.setAttribute("numOfDigitsToCheckInPassword", resp.getNumOfDigitsToCheckInPassword());
                servletContext.setAttribute("numOfLowerCaseCharsToCheckInPassword", resp.getNumOfLowerCaseCharsToCheckInPassword());
                servletContext.setAttribute("numOfUpperCaseCharsToCheckInPassword", resp.getNumOfUpperCaseCharsToCheckInPassword());
                servletContext.setAttribute("numOfSpecialCharsToCheckInPassword", resp.getNumOfSpecialCharsToCheckInPassword());
                servletContext.setAttribute("regularExpressionToMatchPassword", resp.getRegularExpressionToMatchPassword());
            }

        } catch(Exception e)
        {
            logger.error("Exception while fetching password complexity requirements.", e);
        }
    }

    private static String getWopiHostFromMap(Map<String, String> extMap) {
    	String wopiHost = null;

    	if (extMap == null) {
    		return null;
    	}

    	if (extMap != null) {
	        wopiHost =  extMap.get("docx");
	        if(wopiHost != null) {
	        	String[] strURL = wopiHost.split("/");
		        if (strURL.length >= 3) {
		    		String[] hostTokens = strURL[2].split("[.]");
		    		if (hostTokens.length > 2){
		    			wopiHost = "*";
		    			for(int i = 1; i<hostTokens.length; i++ ){
		    				wopiHost = wopiHost + "." + hostTokens[i];
		    			}
		    		} else {
		    			wopiHost = strURL[2];
		    		}
		    	}
	        }
    	}

    	return wopiHost;

    }

}
