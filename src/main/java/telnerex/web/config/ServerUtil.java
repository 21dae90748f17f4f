/*
 * Bootstraps the web application's server-side state when the servlet context starts, and keeps
 * parts of it current afterwards. initializeApplication runs a fixed sequence of steps: logger
 * setup, SSO protocol and domain detection, config polling and a keep-alive ping, build timestamp,
 * push-broker setup, and the server properties phase. The server properties phase pulls global
 * params, time zones, licensing, locales and service CommCell data from the CommServe, and writes
 * per-CommCell Tomcat context files. Most CommServe calls reuse a token cached under
 * "QSDK_FOR_CONFIG", obtained by a dummy login. Results are spread across CVAppContext, the global
 * cache and servlet context attributes.
 */
package telnerex.web.config;

import com.google.gson.JsonObject;

import telnerex.cte.registry.CvRegistry;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.Api.GetGlobalParamsRequest;
import telnerex.msgs.web.Api.GetGlobalParamsResponse;
import telnerex.msgs.web.Api.GetLocalesResponse;
import telnerex.msgs.web.Api.IsActivityEnabledResponse;
import telnerex.msgs.web.Api.MQConnectionInfo;
import telnerex.msgs.web.Api.SubscriptionType;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.GetServiceCommcellPropertiesListResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.MSPLicenseInfo;
import telnerex.msgs.web.App.ServiceCommcellProperties;
import telnerex.msgs.web.App.WebPackageAvailabilityStatus;
import telnerex.msgs.web.App.WebPackageAvailableClientInfo;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2TimeZone;
import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.msgs.web.DM2ContentIndexing.GetLogonListResp;
import telnerex.msgs.web.DM2ContentIndexing.TimeZoneList;
import telnerex.msgs.web.EVGui.LicenseAndRegistrationInfo;
import telnerex.web.commcellSSO.CommcellSSOService;
import telnerex.web.commonForAllAgents.model.ServiceCommcellPropertiesForWeb;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.Global;
import telnerex.web.core.blockapplicationservice.BlockableApplicationsService;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.config.ConfigPoller;
import telnerex.web.core.config.common.ConfigChangeListener;
import telnerex.web.core.config.common.ConfigChangedEvent;
import telnerex.web.core.config.common.LoggerProperties;
import telnerex.web.core.model.HttpReqResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.push.QListener;
import telnerex.web.core.push.SubscriptionInfo;
import telnerex.web.core.push.SubscriptionService;
import telnerex.web.core.util.mdc.MDC;
import telnerex.web.cvAccounts.CvAccountsUtil;
import telnerex.web.export.ExportService;
import telnerex.web.login.LoginService;
import telnerex.web.settings.SettingsService;
import telnerex.web.settings.model.LicenseAndRegistrationVO;
import telnerex.web.settings.model.LicenseMode;
import telnerex.web.util.TimeZoneUtil;
import telnerex.web.vsa.RegionService;

import io.opentelemetry.api.OpenTelemetry;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class ServerUtil {

	private static Logger logger = LoggerFactory.getLogger(ServerUtil.class);

	/**
	 * Static, so every instance shares it. It is set true only after a broker connection string
	 * was fetched from the server and the listener checked out, and reset to false when that setup
	 * throws.
	 */
	private static boolean IS_ACTIVEMQ_INITIALIZED = false;

	private static final String GET_DOMAIN_API = "getDomains";
	private static final String GET_DOCLINK_API = "getDocumentationLink";
	private static final String GET_OEMID_API = "getOemId";
	/**
	 * Servlet context attribute key for the Boolean read by isServerInitialized. The ping task
	 * checks it before it sends anything.
	 */
	private static final String SERVER_PROPERTIES_INITIALIZED = "SERVER_PROPERTIES_INITIALIZED";
	private static final String SERVICE_COMMCELL_LOGS_FOLDER = "CVChildCommCells";
	private static final String HOTKEYS_JSON_PATH = "/res/hotkeys.json";
	private static final String HOTKEYS = "hotkeys";

	@Inject
	private transient SettingsService settingService;
	@Inject
	private CVAppContext appContext;
    @Inject 
    CVUtil cvUtil;
	@Inject
	private AppNavService appNavService;
	@Inject
	private ContextPaths contextPaths;
	private static final String GET_ACTIVE_MQ_URL = "/MQ/ConnectString?clientId=0";

	/**
	 * A single worker thread runs the keep-alive ping at a fixed rate. stopMonitor shuts it down.
	 */
	private ScheduledExecutorService pingScheduler = Executors.newScheduledThreadPool(1);
	/**
	 * Static and created in initializeMonitors, so the most recent call owns the poller that
	 * stopMonitor shuts down.
	 */
	private static ConfigPoller configPoller;

	@Inject
	private CVConfig cvConfig;

	@Inject
	@Global
	private CacheService cacheService;

	@Inject
	private LoginService loginService;

	@Inject
	private QListener qListener;

	@Inject
	private RegionService regionService;

	/**
	 * Upper bound on consecutive ping failures. Once serverPingFailureCount reaches it,
	 * pingRemainActive stops sending requests. Nothing resets the count after that, because the
	 * reset only happens after a successful send.
	 */
	private static int SERVER_PING_MAX_FAILURES_ALLOWED = 3;
	private int serverPingFailureCount = 0;

	/**
	 * The order matters. Loggers are configured first so later steps log at the configured levels.
	 * initSecurityProtocol must run before checkAndEnableSSO, because SSO is skipped unless
	 * SSO_PROTOCOL_TYPE is already set. initializeMonitors starts the ping thread early, but the
	 * ping only fires once initializeServerProperties has set the initialized flag. A failure
	 * inside initializeServerProperties is caught there, so the remaining steps still run.
	 */
	void initializeApplication(ServletContext servletContext) {
		initLoggers();
		initRegionAutoComplete();
		initSecurityProtocol(servletContext);
		checkAndEnableSSO(servletContext);
		initializeMonitors(servletContext);
		initializeBuildTimestamp(servletContext);
		getActiveMqConnectionString(servletContext);
		initializeServerProperties(servletContext);
		cvConfig.warnIfSessionTimeoutMismatch();
		processNavigationItems(servletContext);
		initContext(servletContext);
		initGlobalTracer();
	}

	/**
	 * Stores the context path without its leading slash, for example "/adminconsole" becomes
	 * "adminconsole". The path must be non-empty, because substring(1) on an empty root path
	 * throws.
	 */
	private void initContext(ServletContext servletContext){
		appContext.setCurrentContext(servletContext.getContextPath().substring(1));
	}
	/**
	 * Fetches the CommCell type and caches it in appContext. A null response leaves the cached
	 * value as it was. Errors are logged and rethrown, so during startup they abort the rest of
	 * initializeServerProperties. When called from the config listener, they propagate out of the
	 * listener callback.
	 */
	private void initCommcellType() {
		RequestObject req = RequestObject.get("/multicommcell/CommcellType");
		try {
			GetCommcellTypeInMultiCommcellResp resp = req.execute(GetCommcellTypeInMultiCommcellResp.class)
					.getResponse();
			if (resp != null) {
				appContext.setCommcellInfo(resp);
			}
		} catch (Exception e) {
			logger.error("Error initializing commcellType:", e);
			throw e;
		}
	}

	/**
	 * Copies the OEM id from the settings service into both the config registry value and
	 * appContext. If the lookup throws, appContext falls back to the OEM id already in the
	 * registry, and the registry is left unchanged.
	 */
	private void initOemInfo() {
		try {
			int oemId = settingService.getOemId();
			cvConfig.setConfigRegistryOemId(oemId);
			appContext.setOemId(oemId);
		} catch (Exception e) {
			logger.warn("Unable to initilize oemId info. Falling back to registry current oemId "
					+ cvConfig.getRegistryOemId());
			appContext.setOemId(cvConfig.getRegistryOemId());
		}
	}

	private void initHardwareAddress(ServletContext servletContext) {
		servletContext.setAttribute("__MAC_ADDR__", CVCoreUtil.getHardwareAddress());
	}

	private void initWebDomainsWhitelist(ServletContext servletContext) {
		HashSet<String> whiteListDomains = new HashSet<String>();
		String rawWcUrl = (String) appContext.getGlobalParams().get(ConfigConstants.WEB_CONSOLE_URL.getKey());
		String wcUrl = null;
		if (rawWcUrl != null) {
			rawWcUrl = rawWcUrl.toLowerCase();
			int wcIdx = rawWcUrl.indexOf("/webconsole");
			if (wcIdx > -1) {
				wcUrl = rawWcUrl.substring(0, wcIdx);
			}
		}
		String whiteListDomainsStr = cvConfig.getWebDomainsWhiteList();
		// The configured list must be non-null here, since it is trimmed and split without a null
		// check.
		if (wcUrl != null && !wcUrl.isEmpty()) {
			if (!whiteListDomainsStr.trim().isEmpty()) {
				whiteListDomainsStr = whiteListDomainsStr + "," + wcUrl;
			} else {
				whiteListDomainsStr = wcUrl;
			}
		}
		// Empty entries from stray commas are skipped. Malformed entries are logged and skipped,
		// so one bad entry does not drop the others.
		for (String host : whiteListDomainsStr.split(",")) {
			if (!host.equals("")) {
				try {
					URL hUrl = new URL(host);
					String stringUrl = hUrl.getProtocol() + "://" + hUrl.getHost()
							+ (hUrl.getPort() != -1 ? (":" + hUrl.getPort()) : (":" + hUrl.getDefaultPort()));
					whiteListDomains.add(stringUrl);
					logger.info("Web Domain name addded in AdminConsole: " + stringUrl);
				} catch (MalformedURLException e) {
					logger.warn("Web Domain name addded in AdminConsole is malformed: " + host);

				}
			}
		}
		// Replaces the attribute with a new set on every call, so a config change that removes a
		// domain takes effect.
		servletContext.setAttribute("WHITELIST_DOMAINS", whiteListDomains);
	}

	private void processNavigationItems(ServletContext servletContext) {
		appNavService.processAndLoadNavigationItems(servletContext);
	}

	/**
	 * Calls the MSP license endpoint with the cached config token when one exists. The result is
	 * passed into initLicenseInfo.
	 */
	public MSPLicenseInfo getMSPLicenseInfo() {
		RequestObject req = RequestObject.get("/MSP/LicenseInfo");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		if (token != null) {
			req.setOverrideCookieToken(token);
		}
		MSPLicenseInfo mspLicInfo = req.execute(MSPLicenseInfo.class).getResponse();
		return mspLicInfo;
	}

	/**
	 * Wraps the CommServe registration info in a view object and hands it to appContext, together
	 * with the MSP licensed flag. A license mode of 0 leaves the view object's default mode
	 * unchanged. Any other value is mapped to a LicenseMode name. When registration info is
	 * present, mspLicInfo must be non-null, because its licensed flag is read without a check.
	 */
	public void initLicenseInfo(MSPLicenseInfo mspLicInfo) {
		RequestObject requestObject = RequestObject.get("CommcellRegistrationInformation");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		if (token != null) {
			requestObject.setOverrideCookieToken(token);
		}
		LicenseAndRegistrationInfo licenseAndRegistrationInfo = requestObject.execute(LicenseAndRegistrationInfo.class)
				.getResponse();
		if (licenseAndRegistrationInfo != null) {
			LicenseAndRegistrationVO licenseVO = new LicenseAndRegistrationVO(licenseAndRegistrationInfo);
			if (licenseAndRegistrationInfo.getLicenseMode() != 0) {
				LicenseMode mode = EnumUtil.getEnum(LicenseMode.class, licenseAndRegistrationInfo.getLicenseMode());
				licenseVO.setLicenseMode(mode.name());
			}
			appContext.initLicenseConf(licenseVO, mspLicInfo.getIsLicensed());
		}
	}

	/**
	 * Publishes an all-false environment object before making the request, so appContext holds
	 * defaults even if the appliance-type call throws. The raw string response, or null, is stored
	 * separately as the appliance info.
	 */
	private void initCSinfoResp() {
		JsonObject environmentInfo = new JsonObject();
		environmentInfo.addProperty("isApplianceCS", false);
		environmentInfo.addProperty("isCSWithApplianceNode", false);
		environmentInfo.addProperty("isRefArchitecture", false);
		environmentInfo.addProperty("isHwMonitoringSupportedOnAnyNode", false);
		appContext.setCsEnvironmentInfo(environmentInfo);
		String api = "commserv/appliancetype";
		RequestObject reqObj = RequestObject.get(api);
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		if (token != null) {
			reqObj.setOverrideCookieToken(token);
		}
		logger.debug("initCSApplianceInfo():: sending message to the server");
		String initCSinfoResp = reqObj.execute(String.class).getStringResponse();
		logger.debug("initCSApplianceInfo():: received message from the server");
		initCSinfoResp = initCSinfoResp != null ? initCSinfoResp.toString() : initCSinfoResp;
		appContext.setApplianceInfoResp(initCSinfoResp);
	}

	/**
	 * Runs the CommServe-dependent setup in order, and stops at the first exception. The
	 * initialized flag ends up true only if every step succeeded, and false otherwise. In
	 * review-app mode, a missing base URL fails immediately.
	 */
	public void initializeServerProperties(ServletContext servletContext) {
		logger.debug("Executing initializeServerProperties");
		try {
			if (cvConfig.isReviewAppMode() && (cvConfig.getBaseUrl() == null || cvConfig.getBaseUrl().equals(""))) {
				throw new Exception("base url is not set. for review apps");
			}
			getDocumentationLink(servletContext);
			initCommcellSSOSettings(servletContext);
			initCvAccountsSettings(servletContext);
			// Global params must be loaded before initWebDomainsWhitelist, which reads the web
			// console URL from them. This step also obtains the config token that the later
			// requests attach.
			initializeAllGlobalParams();
			initalizeTimeZonelist(servletContext);
			initWebDomainsWhitelist(servletContext);
			initHardwareAddress(servletContext);
			initializeMultiCommCellInfo();
			initOemInfo();
			initIsRecentDownloadsFeatureEnabled();
			initExports();
			initCommcellType();
			initHotkeys(servletContext);
			// The MSP license result is fetched first and passed in, because initLicenseInfo reads
			// its licensed flag.
			initLicenseInfo(getMSPLicenseInfo());
			initCSinfoResp();
			initializeLocaleList();
			setServerInitialized(servletContext, true);
		} catch (Exception e) {
			logger.error("caught exception in initializeServerProperties: " + e.getMessage());
			setServerInitialized(servletContext, false);
		}

	}

	/**
	 * Updates appContext's recent-downloads flag only when the response has no error and carries a
	 * non-null flag. An error counts only if it has both a non-zero code and a non-empty message.
	 * On any error or exception, the previously set value stays in place.
	 */
	private void initIsRecentDownloadsFeatureEnabled() {
		RequestObject req = RequestObject.get("/Download/RecentFeature/Enabled");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		try {
			if (token != null) {
				req.setOverrideCookieToken(token);
			}
			IsActivityEnabledResponse resp = req.execute(IsActivityEnabledResponse.class).getResponse();
			if (resp != null) {
				if (resp.getError() != null && resp.getError().getErrorMessage() != null
						&& resp.getError().getErrorCode() != 0 && !resp.getError().getErrorMessage().isEmpty()) {
					logger.error("RecentDownloadsFeature will be disabled as the api returned error: "
							+ resp.getError().getErrorMessage());
				} else {
					if (resp.getIsEnabled() != null) {
						appContext.setRecentDownloadsEnabled(resp.getIsEnabled());
					}
				}
			}
		} catch (Exception e) {
			logger.error("RecentDownloadsFeature will be disabled as the api returned error", e);
		}
	}

	/**
	 * Looks up the export service from the container and runs its setup. If the lookup returns
	 * null, the step is skipped.
	 */
	private static void initExports() {
		ExportService exportService = CVCoreUtil.lookup(ExportService.class);
		if (exportService != null) {
			exportService.setup();
		}
		logger.info("Done inititalizing exports module");
	}

	/**
	 * Same login-and-retry pattern as initializeMultiCommCellInfo. If there is no cached token, it
	 * logs in first. A 401 from the server triggers one fresh login and a single retry. Any other
	 * server error is rethrown.
	 */
	private void subscribeToMultiCommCellInfo(ServletContext servletContext) {
		CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
		if (cvConfig.doContextResourcesExist()) {
			logger.info("Dynamic app creation is not required for app that is created dynamically itself. Skipping...");
			return;
		}
		logger.debug("This app is not created dynamically");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		try {
			if (token == null) {
				doDummyLogin();
			}
			subscribeToServiceCommCellProperties(servletContext);
		} catch (ServerException e) {
			if (e.getRespCode() == 401) {
				doDummyLogin();
				subscribeToServiceCommCellProperties(servletContext);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Idempotent. It returns early when a subscriber id is already stored in appContext, and only
	 * the admin console context subscribes. The subscription identifies this host by name, so a
	 * host-name lookup failure aborts it. The stored id is what
	 * unsubscribeToServiceCommCellProperties later uses.
	 */
	private void subscribeToServiceCommCellProperties(ServletContext servletContext) {
		if(StringUtils.isNotBlank(appContext.getServiceCommCellSubscriberId())) {
			logger.debug("Already subscribed for Service CommCell");
			return;
		}
		if(!servletContext.getContextPath().substring(1).equals(contextPaths.getAcNoSlash())) {
			logger.debug("Not subscribing for app "+servletContext.getContextPath().substring(1));
			return;
		}
		String subscriberId = CVCoreUtil.getSubscriberId(servletContext, "serviceCommcellSubscription");
		SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
		subscriptionInfo.setMsg("subscribe");
		subscriptionInfo.setType(SubscriptionType.SERVICECOMMCELL_PROPERTIES_LIST);
		String hostName = null;
		try {
			hostName = CVCoreUtil.getHostName();
		} catch (UnknownHostException e) {
			logger.error("Failed to get host name", e);
			return;
		}
		ClientEntity client = new ClientEntity();
		client.setHostName(hostName);
		subscriptionInfo.setClient(client);
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		ServiceCallContext scc = new ServiceCallContext(CVCoreUtil.lookup(CVConfig.class), null, null, token);
		String resp = CVCoreUtil.lookup(SubscriptionService.class).subscribe(subscriberId, scc, subscriptionInfo, null, null);			
		appContext.setServiceCommCellSubscriberId(subscriberId);
		logger.debug("Service commcell subscription successful. subscriptionId : " + resp);
	}
	
	/**
	 * Unsubscribes with the stored id and then clears it, so a later subscribe call can register
	 * again.
	 */
	public void unsubscribeToServiceCommCellProperties() {
		if(StringUtils.isBlank(appContext.getServiceCommCellSubscriberId())){
			logger.debug("No service commcell subscriberId is available to unsubscribe");
			return;
		}
		logger.debug("Unsubscribing for service commcell push notification");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		ServiceCallContext scc = new ServiceCallContext(CVCoreUtil.lookup(CVConfig.class), null, null, token);
		CVCoreUtil.lookup(SubscriptionService.class).unsubscribe(appContext.getServiceCommCellSubscriberId(), scc);
		logger.debug("Service commcell subscription has been unsubscribed");
		appContext.setServiceCommCellSubscriberId(null);
	}
	
	/**
	 * Loads the locale list used for email templates into appContext. A null response leaves the
	 * previous list in place.
	 */
	private void initializeLocaleList(){
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		RequestObject reqHolder = RequestObject.get("CommServ/locales");
		if(token != null){
			reqHolder.setOverrideCookieToken(token);
		}
		logger.debug("Getting locales for email templates");
		GetLocalesResponse response = (GetLocalesResponse)reqHolder
				.execute(GetLocalesResponse.class)
				.getResponse();
		if(response != null) {
			appContext.setLocalesList(response.getLocaleList());
		}
	}

	/**
	 * Skipped for contexts that are themselves built from generated context resources, so child
	 * apps do not generate further apps. If there is no cached token, it logs in first. A 401
	 * triggers one re-login and a single retry. Any other server error propagates to
	 * initializeServerProperties.
	 */
	public void initializeMultiCommCellInfo() {
		CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
		if (cvConfig.doContextResourcesExist()) {
			logger.info("Dynamic app creation is not required for app that is created dynamically itself. Skipping...");
			return;
		}
		logger.debug("This app is not created dynamically");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		try {
			if (token == null) {
				doDummyLogin();
			}
			processServiceCommCellInfo();
		} catch (ServerException e) {
			if (e.getRespCode() == 401) {
				doDummyLogin();
				processServiceCommCellInfo();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Asks the CommServe for the service CommCells tied to this web console's host name. If the
	 * host name cannot be resolved, it returns without touching appContext or the context files.
	 */
	private void processServiceCommCellInfo() {
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		String hostName = null;
		try {
			hostName = CVCoreUtil.getHostName();
		} catch (UnknownHostException e) {
			logger.error("Failed to get host name", e);
			return;
		}
		RequestObject reqHolder = RequestObject.get("servicecommcell?webconsoleHostname=" + hostName);
		if (token != null) {
			reqHolder.setOverrideCookieToken(token);
		}
		logger.debug("Getting service commcell information");
		GetServiceCommcellPropertiesListResponse response = (GetServiceCommcellPropertiesListResponse) reqHolder
				.execute(GetServiceCommcellPropertiesListResponse.class).getResponse();
		processServiceCommCellInfo(response);
	}

	/**
	 * Reconciles generated Tomcat context files with the CommCells in the response. Existing files
	 * start out marked false. Each processed CommCell marks its two app names true. Anything still
	 * false at the end is deleted. A null response returns early and deletes nothing. An empty
	 * list, however, stores an empty list and deletes every existing generated app.
	 */
	public void processServiceCommCellInfo(GetServiceCommcellPropertiesListResponse response) {
		if (response == null) {
			logger.info("Service commcell information is null");
			return;
		}
		List<ServiceCommcellProperties> commcells = response.getServiceCommcells();
		List<ServiceCommcellPropertiesForWeb> commcellsForWeb = new ArrayList<>();
		String contextFolderpath = getContextFolderpath();
		Map<String, Boolean> existingMCCAppsInfo = getExistingServiceCommCellApps(contextFolderpath);
		if (commcells != null && commcells.size() > 0) {
			// Per-CommCell log folders live under the registry's event log directory in a
			// CVChildCommCells subfolder.
			String logFilesParentFolderPath = CvRegistry.getInstance(cvConfig.getInstance())
					.getStringValue("EventManager", "dEVLOGDIR");
			logFilesParentFolderPath = logFilesParentFolderPath + File.separator + SERVICE_COMMCELL_LOGS_FOLDER;
			logger.debug("Log files folder path is " + logFilesParentFolderPath);
			for (ServiceCommcellProperties commcell : commcells) {
				processServiceCommcell(commcell, contextFolderpath, logFilesParentFolderPath, existingMCCAppsInfo,
						commcellsForWeb);
			}
		} else {
			logger.info("Service commcell response is empty");
		}
		appContext.setServiceCommCellInfoForWeb(commcellsForWeb);
		cleanupUnusedServiceCommcellApps(contextFolderpath, existingMCCAppsInfo);
	}

	/**
	 * Entries that are null or have a blank name are skipped and add nothing to the web list. Each
	 * valid CommCell gets a web console app named "webconsole-<sanitized>" and an admin console
	 * app named "<acNoSlash>-<sanitized>". The admin console app name doubles as the dynamic
	 * CommCell URL.
	 */
	private void processServiceCommcell(ServiceCommcellProperties commcell, String contextFolderpath,
			String logFilesParentFolderPath, Map<String, Boolean> existingMCCAppsInfo,
			List<ServiceCommcellPropertiesForWeb> commcellsForWeb) {
		if (commcell == null) {
			logger.error("Commcell info is not available ");
			return;
		}
		if (StringUtils.isBlank(commcell.getCommcellName())) {
			logger.error("Commcell name is not available ");
			return;
		}
		logger.debug("Start processing service commcell : " + commcell.getCommcellName());
		String sanitizedCommcellName = getSanitizedCommcellName(commcell.getCommcellName());
		logger.debug("Sanitized commcell name : " + sanitizedCommcellName);
		ServiceCommcellPropertiesForWeb commcellForWeb = new ServiceCommcellPropertiesForWeb();
		commcellForWeb.setServiceCommcellProperties(commcell);
		commcellForWeb.setSanitizedCommcellName(sanitizedCommcellName);
		String wcAppName = "webconsole" + "-" + commcellForWeb.getSanitizedCommcellName();
		if (createContextContainterForServiceCommcell(contextFolderpath, logFilesParentFolderPath, commcellForWeb,
				"webconsole", wcAppName)) {
			commcellForWeb.setWebconsoleAppCreated(true);
		}
		// Only names that already existed are flipped to true. Newly created files are not added
		// to the map, so the cleanup never looks at them.
		if (existingMCCAppsInfo.containsKey(wcAppName)) {
			existingMCCAppsInfo.replace(wcAppName, true);
		}
		String acAppName = contextPaths.getAcNoSlash() + "-" + commcellForWeb.getSanitizedCommcellName();
		if (createContextContainterForServiceCommcell(contextFolderpath, logFilesParentFolderPath, commcellForWeb,
				"adminconsole", acAppName)) {
			commcellForWeb.setAdminconsoleAppCreated(true);
		}
		if (existingMCCAppsInfo.containsKey(acAppName)) {
			existingMCCAppsInfo.replace(acAppName, true);
		}
		commcellForWeb.setDynamicCommcellUrl(acAppName);
		commcellsForWeb.add(commcellForWeb);
		logger.debug("Finished processing service commcell : " + commcell.getCommcellName());
	}

	/**
	 * Deletes <contextFolderpath>/<name>.xml for every app still marked false. A file that is
	 * already gone counts as a failed deletion in the log. Exceptions are caught per entry, so one
	 * failure does not stop the rest.
	 */
	private void cleanupUnusedServiceCommcellApps(String contextFolderpath,
			Map<String, Boolean> existingMCCAppsInfo) {
		for (Map.Entry<String, Boolean> existingApp : existingMCCAppsInfo.entrySet()) {
			if (!existingApp.getValue()) {
				logger.debug("Deleting app for: " + existingApp.getKey());
				List<String> contextFilePathParts = Arrays.asList(contextFolderpath, existingApp.getKey() + ".xml");
				String contextFilePath = String.join(File.separator, contextFilePathParts);
				logger.debug("Deleting file: " + contextFilePath);

				try {
					if (Files.deleteIfExists(Paths.get(contextFilePath))) {
						logger.info("Deleted app for: " + existingApp.getKey());
					} else {
						logger.error("Deletion failed for app: " + existingApp.getKey());
					}
				} catch (IOException e) {
					logger.error("Deletion failed for app: " + existingApp.getKey() + " Exception occurred."
							+ e.getMessage(), e);
				}

			}
		}
	}

	/**
	 * Uses mkdirs, which returns false when the folder already exists. That case is also logged as
	 * a failure, and callers ignore the result.
	 */
	private Boolean createFolder(String path) {
		File dir = new File(path);
		if (dir.mkdirs()) {
			logger.info("Folder is created for path : " + path);
			return true;
		} else {
			logger.error("Folder cannot be created for path : " + path);
			return false;
		}
	}

	/**
	 * Builds <sZTOMCATHOME>/conf/Catalina/localhost from the registry value. This is the folder
	 * scanned for existing apps, and the one the generated context files are written into.
	 */
	private String getContextFolderpath() {
		logger.debug("Getting file path for context xml");
		String tomcatHome = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("WebConsole",
				"sZTOMCATHOME");
		List<String> contextFilePathParts = Arrays.asList(tomcatHome, "conf", "Catalina", "localhost");
		String path = String.join(File.separator, contextFilePathParts);
		logger.debug("Folder path for MCC context files is : " + path);
		return path;
	}

	/**
	 * Keys are file names without ".xml", all set to false. The caller later marks the ones still
	 * in use as true. A missing or unreadable folder makes listFiles return null, which yields an
	 * empty map, so nothing will be deleted.
	 */
	private Map<String, Boolean> getExistingServiceCommCellApps(String contextFolderpath) {
		Map<String, Boolean> existingAppsInfo = new HashMap<String, Boolean>();
		File folder = new File(contextFolderpath);
		File[] listOfFiles = folder.listFiles();
		if (listOfFiles != null) {
			for (File listOfFile : listOfFiles) {
				if (listOfFile.isFile() && listOfFile.getName() != null
						&& (listOfFile.getName().startsWith("adminconsole-")
								|| listOfFile.getName().startsWith("webconsole-")
								|| listOfFile.getName().startsWith(contextPaths.getAcNoSlash() + "-"))
						&& listOfFile.getName().endsWith(".xml")) {
					logger.debug("Found existing context file : " + listOfFile.getName());
					existingAppsInfo.put(FilenameUtils.removeExtension(listOfFile.getName()), false);
				}
			}
		}
		return existingAppsInfo;
	}

	/**
	 * Returns true when the file is already current or was written successfully. It returns false
	 * when no content could be generated or the write threw. The log folder is created before the
	 * comparison, so it exists even when the file is left untouched. The content is written with
	 * the platform default charset.
	 */
	private boolean createContextContainterForServiceCommcell(String contextFolderpath,
			String logFilesParentFolderPath, ServiceCommcellPropertiesForWeb commcellForWeb, String application,
			String appName) {
		String content = getContextFileContent(commcellForWeb, application, commcellForWeb.getSanitizedCommcellName());
		if (content == null) {
			logger.error("Content could not be generated. Context file will not be created or updated");
			return false;
		}
		createFolder(logFilesParentFolderPath + File.separator + commcellForWeb.getSanitizedCommcellName());
		List<String> contextFilePathParts = Arrays.asList(contextFolderpath, appName + ".xml");
		String contextFile = String.join(File.separator, contextFilePathParts);
		if (!contextNeedsUpdate(contextFile, content)) {
			logger.error("Context exists and does not need to be updated");
			return true;
		}
		File commcellContextFile = new File(contextFile);
		try {
			if (commcellContextFile.exists()) {
				logger.info("Overwriting context file");
			}
			Files.write(Paths.get(contextFile), content.getBytes());
			logger.info("Added/updated context file");
			return true;
		} catch (Exception e) {
			logger.error("context file could not be created" + e);
			return false;
		}
	}

	/**
	 * A missing file, different content, or a read error all count as needing an update. The file
	 * is therefore rewritten whenever it cannot be compared.
	 */
	private boolean contextNeedsUpdate(String contextFile, String content) {
		File f = new File(contextFile);
		if (!f.exists()) {
			logger.debug("context file does not exist");
			return true;
		} else {
			try {
				String data = new String(Files.readAllBytes(Paths.get(contextFile)));
				if (content.equals(data)) {
					return false;
				} else {
					logger.debug("Context file has stale data. Hence needs to be updated");
					return true;
				}
			} catch (IOException e) {
				logger.error("Context file could not be read. Error : " + e);
				return true;
			}
		}
	}

	/**
	 * Uses the first web-package client whose status is COMPLETE, and returns null when none
	 * exists or the list is absent. The fixed template is parsed with dom4j. docBase becomes
	 * <dGALAXYHOME>/<package path> for "adminconsole" or "webconsole". Any other application name
	 * leaves docBase empty.
	 */
	private String getContextFileContent(ServiceCommcellPropertiesForWeb commcellForWeb, String applicationName,
			String sanitizedCommcellName) {
		String content = null;
		WebPackageAvailableClientInfo webPackageInfo = null;
		ServiceCommcellProperties commcell = commcellForWeb.getServiceCommcellProperties();
		logger.debug("Getting context content for commcell : {}", commcell.getCommcellName());
		if (commcell.getWebPackageAvailableClients() != null
				&& commcell.getWebPackageAvailableClients().getWebPackageAvailableClient() != null) {
			for (WebPackageAvailableClientInfo wpClientInfo : commcell.getWebPackageAvailableClients()
					.getWebPackageAvailableClient()) {

				if (wpClientInfo.getStatus() != null
						&& wpClientInfo.getStatus().equals(WebPackageAvailabilityStatus.COMPLETE)) {
					logger.debug(
							"Service commcell webPackageAvailableClient match found with completed status. Proceeding to create context template");
					webPackageInfo = wpClientInfo;
					break;
				}
			}
			if (webPackageInfo == null) {
				logger.error(
						"No Service commcell webPackageAvailableClient match found with completed status or matched hostname.");
				return content;
			}
		} else {
			logger.error("web package available client list is not found");
			return content;
		}
		String contextTemplate = "<Context reloadable=\"true\" privileged=\"true\" docBase=\"\" >\r\n"
				+ "    <Resource name=\"BeanManager\" auth=\"Container\" type=\"javax.enterprise.inject.spi.BeanManager\" factory=\"org.jboss.weld.resources.ManagerObjectFactory\"/> \r\n"
				+ "        \r\n"
				+ "    <Environment name=\"baseURL\"\r\n                     value=\"\"\r\n                     type=\"java.lang.String\"/>\r\n"
				+ "                     \r\n "
				+ "   <Environment name=\"csGUID\"\r\n                     value=\"\"\r\n                     type=\"java.lang.String\"/>\r\n\r\n"
				+ "    <Environment name=\"crEngineURL\"\r\n                     value=\"\"\r\n                     type=\"java.lang.String\"/>  \r\n"
				+ "    <Environment name=\"forceHttps\"\r\n                     value=\"\"\r\n                     type=\"java.lang.String\"/>  \r\n"
				+ "    <Environment name=\"logsFolder\"\r\n                     value=\"\"\r\n                     type=\"java.lang.String\"/>\r\n"
				+ "</Context>";
		try {
			Document doc = DocumentHelper.parseText(contextTemplate);
			logger.debug("Updating docBase");
			Element context = (Element) (doc.selectNodes("//Context")).get(0);
			String baseDir = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("Base", "dGALAXYHOME");
			if (applicationName.equals("adminconsole")) {
				context.addAttribute("docBase", baseDir + File.separator + webPackageInfo.getAdminconsolePackagePath());
			} else if (applicationName.equals("webconsole")) {
				context.addAttribute("docBase", baseDir + File.separator + webPackageInfo.getWebconsolePackagePath());
			}
			// Each Environment value is filled from the CommCell data. baseURL and crEngineURL are
			// left empty when the web server info or CRE is absent. csGUID becomes empty when
			// there is no client. forceHttps is always "true". logsFolder gets a relative path
			// such as "/CVChildCommCells/<name>/".
			List<Node> envNodes = doc.selectNodes("//Context/Environment");
			for (Node node : envNodes) {
				String name = ((Element) node).attributeValue("name");
				if ("baseURL".equals(name)) {
					logger.debug("Updating baseURL");
					if (commcell.getWebserverInfo() != null) {
						((Element) node).addAttribute("value", commcell.getWebserverInfo().getWebServiceUrl());
					}
				} else if ("csGUID".equals(name)) {
					logger.debug("Updating csGUID");
					((Element) node).addAttribute("value",
							webPackageInfo.getServiceCommcellClient(false) == null ? ""
									: webPackageInfo.getServiceCommcellClient(false).getClientGUID(false));
				} else if ("crEngineURL".equals(name)) {
					logger.debug("Updating crEngineURL");
					if (commcell.getWebserverInfo() != null && commcell.getWebserverInfo().getCre() != null) {
						((Element) node).addAttribute("value", commcell.getWebserverInfo().getCre().getCreUrl());
					}
				} else if ("forceHttps".equals(name)) {
					logger.debug("Updating forceHttps");
					((Element) node).addAttribute("value", "true");
				} else if ("logsFolder".equals(name)) {
					logger.debug("Updating logsFolder");
					((Element) node).addAttribute("value", File.separator + SERVICE_COMMCELL_LOGS_FOLDER + File.separator
							+ sanitizedCommcellName + File.separator);
				}
			}
			// Any exception while parsing or filling the template leaves content null, and the
			// caller treats that as "do not create".
			content = doc.asXML();
			logger.debug("Context content prepared successfully");
		} catch (Exception e) {
			logger.error("Exception occurred when preparing context content. " + e.getMessage());
		}
		return content;
	}

	/**
	 * Replaces every character other than letters, digits, '.' and '-' with '_'. For example, "cs
	 * 01/prod" becomes "cs_01_prod". Different names can therefore map to the same app name.
	 */
	private String getSanitizedCommcellName(String commcellName) {
		String sanitizedCommcellName = commcellName.replaceAll("[^a-zA-Z0-9\\.\\-]", "_");
		logger.debug("Sanitized commcell name : " + sanitizedCommcellName);
		return sanitizedCommcellName;
	}

	/**
	 * If there is no cached token, it logs in first, then loads global params and refreshes the
	 * config values. A 401 triggers one re-login and a single retry of the fetch. Other server
	 * errors propagate.
	 */
	void initializeAllGlobalParams() {
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		try {
			if (token == null) {
				doDummyLogin();
			}
			getGlobalParam();
			cvConfig.refreshConfigValues();
		} catch (ServerException e) {
			if (e.getRespCode() == 401) {
				doDummyLogin();
				getGlobalParam();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads hotkeys.json from the deployed web root and caches its raw text under "hotkeys". A
	 * read failure is logged, and the cache entry is left unset.
	 */
	void initHotkeys(ServletContext servletContext) {
		String path = servletContext.getRealPath(HOTKEYS_JSON_PATH);
		try {
			logger.info("Start fetching hotkeys from json file");
			String hotkeys = cvUtil.getFileContentForLocalFile(path);
			cacheService.put(HOTKEYS, hotkeys);
			logger.info("Fetching hotkeys successfully");
		} catch (IOException e) {
			logger.error("Unable to load hotkeys json file " + e);
		}
	}

	/**
	 * The keys come from config. A null key array returns without touching appContext. Otherwise
	 * the whole global-params map is replaced with the response. If a name appears twice, the
	 * later value wins.
	 */
	private void getGlobalParam() {
		String[] keysArray = cvConfig.getGlobalParamsToFetch();
		if(keysArray ==null) {
			logger.debug("no keys to fetch from global params");
			return;
		}
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		Map<String, String> globalParams = new HashMap<>();
		GetGlobalParamsRequest ggp = new GetGlobalParamsRequest().setGlobalParamsRequestList(Arrays.asList(keysArray));
		RequestObject reqHolder = RequestObject.post("CommServ/GlobalParams", ggp);
		if(token != null){
			reqHolder.setOverrideCookieToken(token);
		}
		GetGlobalParamsResponse response = (GetGlobalParamsResponse) reqHolder.execute((GetGlobalParamsResponse.class))
				.getResponse();
		List<NameValue> gpList = response.getGlobalParamsResultList();
		for (NameValue gp : gpList) {
			globalParams.put(gp.getName(), gp.getValue());
		}
		appContext.setGlobalParams(globalParams);
	}
	public void doDummyLogin(){
		doDummyLogin(null, null, null);
	}
	/**
	 * When no base URL is given, it logs in as the public sharing user, with the Base64 of the CS
	 * GUID as the password. A successful login caches its token as the config token. A failed
	 * login leaves the cache unchanged, and it throws only in review-app mode.
	 */
	public void doDummyLogin(String baseUrl, String userName, String password) {
		if(baseUrl == null) {
			baseUrl = cvConfig.getBaseUrl();
			userName = "_+_PublicSharingUser_";
			password = Base64.encodeBase64String(cvConfig.getCsGuid().getBytes());
		}
		CheckCredentialResp creds = loginService.doDummyLogin(baseUrl, userName, password);
		if (creds == null || (creds.getErrList() != null && creds.getErrList().size() > 0)) {
			logger.debug("dummy login failed" + (creds != null ? creds.getErrList().get(0).getErrLogMessage() : ""));
			if(cvConfig.isReviewAppMode()) {
				throw new RuntimeException("dummy login failed");
			}
			return;
		}
		String token = creds.getToken();
		if (token != null) {
			cacheService.put("QSDK_FOR_CONFIG", token);
		}
	}

	private boolean configTokenExists(boolean suppressKeepaliveLogging) {
		return cacheService.get("QSDK_FOR_CONFIG") != null;
	}
	/**
	 * Ensures a config token exists, logging in if needed, then attaches it to the given request.
	 * If the login fails, the request goes out without an override token.
	 */
	public void prepareRequestWithDummyLogin(RequestObject globalParamRequest) throws Exception {
		if (!configTokenExists(true)) {
			doDummyLogin();
		}
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		if (token != null) {
			globalParamRequest.setOverrideCookieToken(token);
		}
	}

	/**
	 * Reads the last line of the admin console and command center buildInfo files and keeps the
	 * later of the two timestamps. If only one file exists, that one is used. If neither exists,
	 * the current millisecond time is used. The value is then stored as "_" plus the timestamp in
	 * the BUILD_TS attribute.
	 */
	private void initializeBuildTimestamp(ServletContext servletContext) {
		String ts = null;
		String buildInfoPath = servletContext.getRealPath("buildInfo");
		String ccBuildInfoPath = servletContext
				.getRealPath(Paths.get("dist-cc", "buildInfo").toString());
		final String BUILDINFO_TIMESTAMP_PATTERN = "yyyyMMddHHmmss";
		String acTimestamp = getBuildInfo(buildInfoPath);
		String ccTimestamp = getBuildInfo(ccBuildInfoPath);
		if (acTimestamp != null && ccTimestamp != null) {
			long acEpoch = getEpochTime(acTimestamp, BUILDINFO_TIMESTAMP_PATTERN);
			long ccEpoch = getEpochTime(ccTimestamp, BUILDINFO_TIMESTAMP_PATTERN);
			ts = acEpoch > ccEpoch ? acTimestamp : ccTimestamp;
		} else if (acTimestamp != null) {
			ts = acTimestamp;
		} else if (ccTimestamp != null) {
			ts = ccTimestamp;
		} else {
			ts = String.valueOf(System.currentTimeMillis());
		}
		ts = "_" + ts;
		servletContext.setAttribute("BUILD_TS", ts);
	}

	/**
	 * Parses the timestamp as UTC and returns epoch seconds. On a parse failure it logs and
	 * returns System.currentTimeMillis() instead.
	 */
	public static long getEpochTime(String formattedTimeStamp, String dateTimePattern) {
		long secondsSinceEpoch = System.currentTimeMillis();
		DateTimeFormatter format = DateTimeFormatter.ofPattern(dateTimePattern);
		try {
			LocalDateTime ldt = LocalDateTime.parse(formattedTimeStamp, format);
			secondsSinceEpoch = ldt.toEpochSecond(ZoneOffset.UTC);
		} catch (DateTimeParseException e) {
			logger.warn("Unable to parse the buildInfo timestamp: " + formattedTimeStamp);
		}
		return secondsSinceEpoch;
	}

	/**
	 * Returns the trimmed last line of the file, or null when the file is empty, missing or
	 * unreadable.
	 */
	public static String getBuildInfo(String filePath) {
		String ts = null;
		try {
			List<String> lines = FileUtils.readLines(new File(filePath));
			if (lines != null && !lines.isEmpty()) {
				ts = lines.get(lines.size() - 1).trim();
			}
		} catch (Exception e) {
			logger.warn(filePath + " file not found");
		}
		return ts;
	}

	/**
	 * Reads the static flag, so the result is the same for every servlet context passed in.
	 */
	public static boolean isActiveMqInitialized(ServletContext servletContext) {
		return IS_ACTIVEMQ_INITIALIZED;

	}

	/**
	 * A broker URL that is already configured enables push directly, and the flag is left
	 * unchanged. Otherwise the server is asked for the connection string. An empty string disables
	 * push. A non-empty one is stored along with the client id before the listener is checked. Any
	 * exception, including a stored listener failure, disables push and clears the flag.
	 */
	public void getActiveMqConnectionString(final ServletContext servletContext) {
		try {
			if (cvConfig.getMessageBrokerUrl() != null && !cvConfig.getMessageBrokerUrl().equals("")) {
				cvConfig.setPushEnabled(true);
				initializeQListener();
			} else {
				MQConnectionInfo connectionInfo = (MQConnectionInfo) RequestObject.get(GET_ACTIVE_MQ_URL).execute(
						MQConnectionInfo.class,
						new ServiceCallContext(CVCoreUtil.lookup(CVConfig.class), null, null, null)).getResponse();
				if (connectionInfo.getConnectionString() == null || connectionInfo.getConnectionString().equals("")) {
					cvConfig.setPushEnabled(false);
				} else {
					cvConfig.setPushEnabled(true);
					String connectionString = connectionInfo.getConnectionString();
					cvConfig.setMessageBrokerUrl(connectionString);
					cvConfig.setActiveMqClientId(connectionInfo.getClientEntity().getClientId());
					initializeQListener();
					IS_ACTIVEMQ_INITIALIZED = true;
				}
			}
		} catch (Exception e) {
			logger.error("Cannot connect to ActiveMQ",e);
			IS_ACTIVEMQ_INITIALIZED = false;
			cvConfig.setPushEnabled(false);
		}
	}

	/**
	 * Rethrows the exception the injected listener recorded during its own start-up. This lets the
	 * caller fall back to push being disabled.
	 */
	private void initializeQListener() throws Exception{
		if(qListener.getInitializationException()!=null) {
			logger.error("QListener failed to initialize");
			throw qListener.getInitializationException();
		}
	}
	
	void stopMonitor() {
		pingScheduler.shutdown();
		configPoller.shutdown();
	}

	private void startPingThread(ServletContext servletContext) {
		Runnable pingTask = () -> pingRemainActive(servletContext);
		int pingPollinterval = cvConfig.getPingPollInterval();
		pingScheduler.scheduleAtFixedRate(pingTask, 0, pingPollinterval, TimeUnit.SECONDS);
	}

	/**
	 * Only pings while fewer than the maximum failures have occurred, polling is enabled in
	 * config, and the server-initialized flag is set. It issues a GET for remainActive.do over
	 * plain HTTP on localhost, using the port from the registry. A success resets the failure
	 * count. Each failure increments it, and the third consecutive failure ends pinging for good.
	 */
	private void pingRemainActive(ServletContext servletContext) {
		if ((serverPingFailureCount < SERVER_PING_MAX_FAILURES_ALLOWED) && cvConfig.isEnablePollingOfIndexJsp()
				&& isServerInitialized(servletContext)) {
			logger.trace("RemainActive: Sending request to remainActive.do");
			StringBuffer details = new StringBuffer(
					"The RemainActive feature prevents the OS from swapping out or pausing ");
			details.append(
					"tomcat (which can cause the subsequent request to fail or respond slowly). ");
			details.append(
					"The connections used for this feature will fail if the Command Center's ");
			details.append("tomcat server is using a self-signed, expired, or otherwise invalid ");
			details.append(
					"certificate. This can be addressed by installing a valid CA-signed ");
			details.append("certificate.");
			if (cvConfig.isDevMode()) {
				details.append(
						" You can disable this feature by setting the enablePollingOfIndexJsp additional setting to false.");
			}
			try {
				String contextPath = servletContext.getContextPath();
				String port = CVCoreUtil.getPortFromRegistry(cvConfig.getInstance());
				port = port == null ? "" : (":" + port);
				String url = "http://localhost" + port;
				String target = "remainActive.do";
				logger.trace("RemainActive: Sending request to " + url);

				RequestObject.get(url + contextPath + "/" + target, true).executeForHtml();
				logger.trace("RemainActive: Ping completed");
				serverPingFailureCount = 0;
			} catch (Exception e) {
				serverPingFailureCount++;
				if (serverPingFailureCount < SERVER_PING_MAX_FAILURES_ALLOWED) {
					logger.debug(
							"RemainActive: Ping attempt {} of {} for AdminConsole failed with exception: [{}]. Explanation: {}",
							serverPingFailureCount, SERVER_PING_MAX_FAILURES_ALLOWED, e.getMessage(), details);
				} else {
					logger.info(
							"RemainActive: {} ping attempts failed for AdminConsole and no further attempts will be made. Last exception: [{}]. Explanation: {}",
							serverPingFailureCount, e.getMessage(), details);
				}
			}
		}

	}

	/**
	 * Starts the config poller and then registers a listener that re-applies specific settings
	 * when they change. Logger ids are reconfigured. The CommCell type is re-fetched when the role
	 * differs from the cached one. The whitelist is rebuilt. Completed setups are copied into
	 * global params. Block-application settings are refreshed and cached config info is cleared.
	 * The ping thread starts last, with no initial delay.
	 */
	private void initializeMonitors(final ServletContext servletContext) {
		configPoller = new ConfigPoller(cvConfig);

		configPoller.startPollingThread();
		ConfigChangeListener listener = new ConfigChangeListener() {

			@Override
			public void configPropertiesChanged(ConfigChangedEvent event) {
				logger.debug("Configuration changed: keys=" + event.getChangedKeys());
				if (event.isLogConfigurationChanged()) {
					logger.debug(
							"Logger configuration has changed for these loggers: " + event.getChangedLoggerIds());
					configureLoggers(event.getChangedLoggerIds());
				} else {
					logger.trace("Logger configuration did not change");
				}
				if(event.getChangedKeys().contains(ConfigConstants.COMMCELL_ROLE.getKey()) && shouldCommcellTypeUpdate()) {
					initCommcellType();
					logger.info("Commcellrole flag changed to "+ appContext.getCommcellInfo().getCommcellRole());
				}
				if(event.getChangedKeys().contains(ConfigConstants.WEB_DOMAINS_WHITE_LIST.getKey())) {
					initWebDomainsWhitelist(servletContext);
				}
				if (event.getChangedKeys().contains(ConfigConstants.COMPLETED_SETUPS.getKey())) {
					appContext.getGlobalParams().put(ConfigConstants.COMPLETED_SETUPS.getKey(),
							cvConfig.getCompletedSetups());
				}
				if (event.getChangedKeys().contains("blockApplicationsEnabled")
						|| event.getChangedKeys().contains("blockApplicationsConfig")) {
					BlockableApplicationsService blockAppSvc = CVCoreUtil.lookup(BlockableApplicationsService.class);
					if (blockAppSvc != null) {
						blockAppSvc.updateSettings();
					}
					cvConfig.clearCachedInfo();
				}
				
			}
		};
		cvConfig.addChangeListener(listener);
		startPingThread(servletContext);
	}

	/**
	 * Returns true only when a role is already cached and it differs from the role status now in
	 * config. It is false before the first initCommcellType has run.
	 */
	private boolean shouldCommcellTypeUpdate() {
		return appContext.getCommcellInfo() !=null && appContext.getCommcellInfo().getCommcellRole() != null && !(appContext.getCommcellInfo().getCommcellRole().equals(cvConfig.getCommcellRoleStatus()));
	}

	/**
	 * Refreshes the SSO domain map when it has never been loaded or the interval has passed since
	 * the last refresh. It does nothing further unless a protocol type was set. It then stores the
	 * first domain whose host name is a case-insensitive suffix of this server's host name. For
	 * example, host "web1.corp.local" matches the key "corp.local". When several keys match, the
	 * choice follows HashMap iteration order.
	 */
	private void checkAndEnableSSO(ServletContext servletContext) {
		logger.trace("Check if Domain Refresh is required.");
		long interval = 24 * 24 * 60 * 60L;

		Long lastRefresh = (Long) servletContext.getAttribute("SSO_DOMAINS_LAST_REFRESH");

		logger.debug("Domain Refresh Interval: " + interval);
		logger.debug("Last Domain Refresh was done @ " + lastRefresh);

		if (lastRefresh == null || System.currentTimeMillis() > (lastRefresh + interval)) {
			getSSOEnabledDomains(servletContext);
		}

		if (servletContext.getAttribute("SSO_PROTOCOL_TYPE") == null) {
			logger.debug("No Security Protocol defined. Disabling SSO...");
			return;
		}

		@SuppressWarnings("unchecked")
		Map<String, DomainInfo> ssoDomains = (Map<String, DomainInfo>) servletContext
				.getAttribute("SSO_DOMAINS");


		String hostName = null;
		try {
			hostName = CVCoreUtil.getHostName();
		} catch (UnknownHostException e) {
			logger.warn("Failed to get host name");
			return;
		}
		logger.debug("Server Host Name: " + hostName);

		if (ssoDomains != null && ssoDomains.size() > 0) {
			if (hostName != null && !hostName.isEmpty()) {
				Iterator<String> keyIter = ssoDomains.keySet().iterator();
				while (keyIter.hasNext()) {
					String domainNetBios = keyIter.next();
					if (hostName.toLowerCase().endsWith(domainNetBios.toLowerCase())) {
						logger.debug("SSO Enabled host " + hostName + " for Domain " + domainNetBios);
						servletContext.setAttribute("CURRENT_SSO_DOMAIN", ssoDomains.get(domainNetBios));
						return;
					}
				}
			}
		}

		logger.debug("SSO not enabled for host " + hostName);
	}

	/**
	 * Keeps only domains that are enabled, have service type 2 and flags 1, and have a host name,
	 * keyed by that host name. SSO_DOMAINS is replaced only when at least one qualifies. The
	 * refresh time is recorded whenever the server returned any domains, even if none qualified.
	 */
	@SuppressWarnings("unchecked")
	private void getSSOEnabledDomains(ServletContext servletContext) {
		try {
			GetLogonListResp response = RequestObject.get(GET_DOMAIN_API)
					.execute(GetLogonListResp.class,
							new ServiceCallContext(CVCoreUtil.lookup(CVConfig.class), null, null, null))
					.getResponse();

			if (response.getErr(false) != null) {
				logger.error(response.getErr().getErrLogMessage());
			}
			if (response.getDomains(false) != null && response.getDomains().size() > 0) {
				Map<String, DomainInfo> ssoDomains = new HashMap<String, DomainInfo>();
				for (DomainInfo domainInfo : response.getDomains()) {
					if (domainInfo.getEnabled(false) != null && domainInfo.getEnabled()
							&& domainInfo.getServiceType() == 2 &&
							domainInfo.getFlags() == 1 && domainInfo.getHostName(false) != null) {
						ssoDomains.put(domainInfo.getHostName(), domainInfo);
					}
				}
				if (ssoDomains != null && ssoDomains.size() > 0) {
					servletContext.setAttribute("SSO_DOMAINS", ssoDomains);
				}
				servletContext.setAttribute("SSO_DOMAINS_LAST_REFRESH", System.currentTimeMillis());
			}
		} catch (Exception e) {
			logger.error("Error getting domain information", e);
		}
	}

	/**
	 * If a protocol is set but the domain data or current domain is missing, it retries detection
	 * first. The answer then depends on whether a current domain was found.
	 */
	public boolean isSsoEnabled(ServletContext servletContext) {
		if (servletContext.getAttribute("SSO_PROTOCOL_TYPE") != null) {
			if (servletContext.getAttribute("SSO_DOMAINS") == null
					|| servletContext.getAttribute("CURRENT_SSO_DOMAIN") == null) {
				checkAndEnableSSO(servletContext);
			}

			return servletContext.getAttribute("CURRENT_SSO_DOMAIN") != null;
		}

		return false;
	}

	/**
	 * Maps the configured protocol as follows: 0 means forms only, 1 means "Negotiate", 2 means
	 * "NTLM", and anything else disables SSO. Protocol 1 is downgraded to 0 when the OS name
	 * contains "linux". When the setting is null, or the result is 0 or invalid, SSO_PROTOCOL_TYPE
	 * is never set.
	 */
	private void initSecurityProtocol(ServletContext servletContext) {
		Integer spnegoSecurityProtocol = cvConfig.getSSOSecurityProtocol();
		if (spnegoSecurityProtocol != null) {
			int protocolType = 0; // Default Form Only
			try{
				protocolType = spnegoSecurityProtocol;
			}
			catch (NumberFormatException nfe){
				logger.error("Disabling SSO...Not a valid option for Security Protocol: {}", nfe.getMessage());
			}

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
			}
			else if (protocolType == 1 || protocolType == 2){
				String ssoProtocolType = "";
				switch (protocolType){
				case 1:
					ssoProtocolType = "Negotiate";
					break;
				case 2:
					ssoProtocolType = "NTLM";
					break;
				}
				logger.trace("Security Protocol for the Context: " + ssoProtocolType);
				servletContext.setAttribute("SSO_PROTOCOL_TYPE", ssoProtocolType);
			}
			else{
				logger.error("Disabling SSO...Not a valid option for Security Protocol");
			}
		}
	}

	private void getDocumentationLink(ServletContext servletContext) {
		logger.debug("Fetching what's new and documentation link");
		String documentationLink;
		String whatsNewLinkPath = "";
		String newDocumentationLink;

		IdName newId = new IdName();
		newId.setName("");
		IdName globalParamResponse = RequestObject.post(GET_DOCLINK_API, newId).execute(IdName.class).getResponse();
		documentationLink = new String(globalParamResponse.getName());
		newDocumentationLink = new String(globalParamResponse.getNewName());
		servletContext.setAttribute("DOCUMENTATION_LINK", documentationLink);
		servletContext.setAttribute("NEW_DOCUMENTATION_LINK", newDocumentationLink);
		String[] splitLink = documentationLink.split("/");
		if (splitLink != null && splitLink.length > 2) {
			for (int i = 0; i < splitLink.length - 2; i++) {
				whatsNewLinkPath = whatsNewLinkPath + splitLink[i] + "/";
			}
			whatsNewLinkPath = whatsNewLinkPath + "rss";
			servletContext.setAttribute("WHATSNEW_LINK", whatsNewLinkPath);
		}
		logger.debug("Documentation link set to: " + documentationLink);
		logger.debug("Whats New link set to: " + whatsNewLinkPath);

	}

	private void initLoggers() {
		configureLoggers(cvConfig.getLoggerIds());
	}

	/**
	 * Tracing is set up only when enabled in config. A null tracer or an exception is logged and
	 * does not stop start-up.
	 */
	private void initGlobalTracer() {
		try {
			if (cvConfig.isTracingEnabled()) {
				String OPEN_TELEMETRY_COLLECTOR_ENDPOINT = cvConfig.getOpenTelemetryCollectorEndpoint();
				OpenTelemetry openTelemetry = TraceConfiguration.initializeOpenTelemetryTracer("command-center",
						OPEN_TELEMETRY_COLLECTOR_ENDPOINT);
				if (openTelemetry == null) {
					logger.error("Couldn't configure global tracer.");
				}
			}
		} catch (Exception e) {
			logger.error("Failed to initialize global tracer", e);
		}
	}

	/**
	 * Creates the region CSV file used for region auto-completion.
	 */
	private void initRegionAutoComplete() {

		try {
			regionService.createRegionCsv();
		} catch (Exception e) {
			logger.error("Unable to insert data in region CSV: ", e);
		}
	}

	/**
	 * Applies stored properties for each logger id that has them, then rewrites the default log
	 * backup values. A null set does neither.
	 */
	private void configureLoggers(Set<String> loggerIds) {
		if (loggerIds != null) {
			for (String loggerId : loggerIds) {
				LoggerProperties loggerProps = cvConfig.getLoggerProperties(loggerId);
				if (loggerProps != null) {
					cvConfig.configureLogger(loggerProps);
				}
			}

			try {
				cvConfig.writeDefaultLogFileBackupsValues(true, false);
			} catch (Exception e) {
				logger.error("Failed to update default log file backups values: ", e);
			}
		}
	}

	private void initCvAccountsSettings(ServletContext servletContext) {
		CvAccountsUtil.initCvAccountsConfig(servletContext, cvConfig);
	}

	private void initCommcellSSOSettings(ServletContext servletContext) {
		try {
			CommcellSSOService ssoservice = CVCoreUtil.lookup(CommcellSSOService.class);
			ssoservice.initCommcellSSOSettings(servletContext, true);
		} catch (Exception e) {
			logger.error("Couldn't load commcell-SSO properties.", e);
		}
	}

	/**
	 * Stores the CommServe time zones in appContext, and a map from tzId to a Java zone id in the
	 * "timeZoneList" servlet attribute. The loop dereferences the response, so it must be
	 * non-null.
	 */
	private void initalizeTimeZonelist(ServletContext servletContext) {
		logger.debug("Sending request to GetCommServTimeZones");
		String token = (String) cacheService.get("QSDK_FOR_CONFIG");
		RequestObject reqHolder = RequestObject.get("GetCommServTimeZones");
		if(token != null){
			reqHolder.setOverrideCookieToken(token);
		}
		TimeZoneList resp = reqHolder.execute(TimeZoneList.class).getResponse();
		if (resp != null && resp.getTimezones() != null) {
			appContext.setTimeZones(resp.getTimezones());
		}
		logger.debug("Response to GetCommServTimeZones");
		Map<Integer, String> timezoneList = new HashMap<>();
		for (DM2TimeZone t : resp.getTimezones()) {
			timezoneList.put(t.getTzId(), TimeZoneUtil.INSTANCE.getTimeZoneID(t.getTimezoneStdName()));
		}
		servletContext.setAttribute("timeZoneList", timezoneList);
	}

	/**
	 * A missing attribute counts as not initialized.
	 */
	public static boolean isServerInitialized(ServletContext servletContext) {
		Boolean initialized = (Boolean) servletContext.getAttribute(SERVER_PROPERTIES_INITIALIZED);
		return initialized != null && initialized;
	}

	public static void setServerInitialized(ServletContext servletContext,
			boolean value) {
		logger.debug("Setting initialization flag: {}={}", SERVER_PROPERTIES_INITIALIZED, value);
		servletContext.setAttribute(SERVER_PROPERTIES_INITIALIZED, value);
	}

	public static <T> T getCompanyContext(CVCompanySpecificContext companiesLoginContext) {
		return getCompanyContext(companiesLoginContext, null);
	}

	/**
	 * Resolves which company's context to return, in this order: an explicit selected id, then the
	 * companyId stored in MDC, then the request's companyId parameter, and finally "0". Only for
	 * Login-type contexts reached through the request parameter is a missing context initialized
	 * and then fetched again.
	 */
	public static <T> T getCompanyContext(CVCompanySpecificContext companyContext, String selectedCompanyId) {
		HttpReqResp reqResp = (HttpReqResp) MDC.get("httpReqResp");
		String companyId = (String) MDC.get("companyId");
		String companyIdParam = reqResp != null && reqResp.getReq() != null ? reqResp.getReq().getParameter("companyId") : null;
		if (StringUtils.isNotBlank(selectedCompanyId)) {
			return companyContext.getContextForCompany(selectedCompanyId);
		} else if (StringUtils.isNotBlank(companyId)) {
			return companyContext.getContextForCompany(companyId);
		} else if (StringUtils.isNotBlank(companyIdParam)) {
			T contextObj = companyContext.getContextForCompany(companyIdParam);
			if (companyContext.getType() == ContextType.Login && contextObj == null) {
				companyContext.initializeContextForCompany(companyIdParam);
				contextObj = companyContext.getContextForCompany(companyIdParam);
			}
			return contextObj;
		} else {
			return companyContext.getContextForCompany("0");
		}
	}
}
