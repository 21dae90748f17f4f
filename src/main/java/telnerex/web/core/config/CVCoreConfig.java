/*
 * Declares the core web configuration keys, registers them with a ConfigPropertySet, and derives a
 * few URLs from the values. initialize adds every core property to the set before the
 * LogbackConfigBase parent initializes it, then asks the native app manager for the TPPM web
 * server URL. When JNDI context resources exist under java:/comp/env, they overwrite baseUrl,
 * sCSGUID, customreportengineurl and forceHttps in the property map the parent builds. Computed
 * values (file cache URL, TPPM base URL, local broker connect string) are kept in instance fields
 * and reused until cleared. Almost every other method casts a value read through
 * getConfigProperty.
 */
package telnerex.web.core.config;

import telnerex.util.shared.CvAppMgrJniUtil;
import telnerex.web.core.config.common.ConfigPropertyDef;
import telnerex.web.core.config.common.ConfigPropertySet;
import telnerex.web.core.config.common.ConfigPropertySource;
import telnerex.web.core.config.common.ConfigPropertyType;
import telnerex.web.core.config.common.ConfigPropertyUpdateType;
import telnerex.web.core.config.common.LogbackConfigBase;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base whose keys are the string constants below. insertCoreProperties registers each
 * key, and the getters read it back by the same string through getConfigProperty, so renaming a
 * key in one place and not the other splits the property in two.
 */
public abstract class CVCoreConfig extends LogbackConfigBase implements CVConfigMXBean {
   
    private static final String PATCHING_SERVICE_URL = "PatchingServiceURL";

    private static final String FORMAT_LOGGED_XML_RESPONSES = "formatLoggedXmlResponses";
    
    private static final String SYSINFO_PWD = "sysInfoPwd";
    private static final String SYSINFO_USER = "sysInfoUser";
    
    /**
     * Keys for the network log store location, its mode and the URLs it skips. setNwLogMode
     * accepts only the two public mode values and stores log for anything else.
     */
    private static final String NW_LOG_DB = "cacheDbLocation"; 
    private static final String NW_LOG_MODE = "cacheDbMode";
    public static final String NW_LOG_MODE_LOG_ONLY = "log";
    public static final String NW_LOG_MODE_CACHE = "cache";
    public static final String NW_LOG_IGNORE_URL = "nwLogIgnoreUrlList";

    private static final String MOCK_MODE = "mockMode";   
    
    private static final String PERF_LOGGING_ENABLED = "perfLoggingEnabled";
    
    private static final String MESSAGE_BROKER_URL = "messageBrokerUrl";
    
    private static final String FETCH_DYNAMIC_TPPM_PORT_RETRY_LIMIT = "fetchDynamicTppmPortRetryLimit";
    
    private static final String FETCH_DYNAMIC_TPPM_PORT_RETRY_DELAY = "fetchDynamicTppmPortRetryDelay";

    private static final String BARE_FRAME_MODE = "bareFrameMode";

    private static final String BARE_FRAME_NAV_MODE = "bareFrameNavMode";

    private static final String LOCALE_OVERRIDE = "localeOverride";

    private static final String DEV_MODE = "devMode";

    private static final String SHOW_DEBUG_HELP = "showDebugHelp";

    private static final String REVIEW_APP_MODE = "reviewAppMode";

    private static final String DISABLE_STATIC_RESOURCE_CACHING = "disableStaticResourceCaching";

    private static final String MAINTENANCE_MODE = "maintenanceMode";

    private static final String TRACE_XML = "traceXML";
    
    private static final String PUSH_ENABLED = "pushEnabled";

    /**
     * Read from the CustomReportsEngine registry section (see insertCoreProperties) and combined
     * by getCustomReportEngineUrl only when no explicit customreportengineurl is configured.
     */
    private static final String CRENGINE_HOST = "sZCRENGINEWEBSERVERHOSTNAME";
    private static final String CRENGINE_PORT = "nCRENGINESITEPORT";

    private static final String IS_CONTAINER_CLIENT = "bContainerClient";

    private static final String TIP = "Tip";

    //Filecache server
    private static final String FILE_CACHE_SERVER_HOST = "sFileCacheServerHost";
    private static final String FILE_CACHE_SERVER_PORT = "nFileCacheServerPort";
    private static final String FILE_CACHE_SERVER_ALIAS = "sFileCacheServerWebAlias"; 
    /**
     * Section names passed to setRegistryPath for the properties read from those registry
     * sections.
     */
    private static final String REGKEY_CUSTOMREPORTSENGINE = "CustomReportsEngine";
    private static final String REGKEY_BASE = "Base";
	public static final String SUPPRESS_GLOBAL_PARAM_LOGGING = "suppressGlobalParamLogging";
	
	/**
	 * Derived-value caches: getFileCacheUrl fills cachedFileCacheBaseUrl; fixAndCacheBaseUrl fills
	 * cachedBaseUrl and fetchTppmBaseUrl clears it; cachedTppmBaseUrl holds the native web server
	 * URL, or null when none was returned.
	 */
	protected String cachedFileCacheBaseUrl = null;
	protected String cachedBaseUrl = null;
	protected String cachedTppmBaseUrl = null;
	/**
	 * Stays null until setActiveMqClientId is called, and getDynamicTppmMQConnectionUrl rejects
	 * null or non-positive ids, so it must be set to a positive value first.
	 */
	private Integer activeMqClientId = null;
	/**
	 * Memoised local broker URL. Once set, getDynamicTppmMQConnectionUrl returns it with no native
	 * call until resetCachedMqTppmConnectString clears it.
	 */
	private String cachedMqTppmConnectString = null;

    private static final String CUSTOM_REPORTS_ENGINE_URL = "customreportengineurl";

	/**
	 * Names looked up in the java:/comp/env context by getContextResources; the same strings are
	 * the keys of the map it returns.
	 */
	private static final String CONTEXT_RESOURCE_BASEURL = "baseURL";
	private static final String CONTEXT_RESOURCE_CSGUID = "csGUID";
	private static final String CONTEXT_RESOURCE_CR_ENGINE_URL = "crEngineURL";
	private static final String CONTEXT_RESOURCE_FORCE_HTTPS = "forceHttps";

	/**
	 * Last result of a JNDI read, or null. doContextResourcesExist always refreshes it, while
	 * populatePropsFromContextResources looks up again only when it is null or empty.
	 */
	private Map<String, String> cachedContextResources = null;

	private static final String INHERITED_CUSTOMIZATION = "inheritedCustomization";

	public static final String SHOW_LANGUAGE_SELECTION = "showLanguageSelection";
	public static final String SHOW_USER_SETTINGS = "showUserSettings";
	public static final String API_CACHE_CONNECTION_URL = "apiCacheConnectionUrl";
	public static final String API_CACHE_IGONRE_LIST = "apiCacheIgnoreList";
	public static final String AUTO_API_CACHE_ENABLED= "autoApiCacheEnabled";
	public static final String API_CACHE_IMPLEMENTATION = "apiCacheImpl";
	/**
	 * Default value registered for apiCacheImpl when nothing is configured.
	 */
	public static final String API_CACHE_DEAULT_IMPLEMENTATION = "redisAPICache";
	public static final String API_CACHE_REDIS_URL = "redis://localhost/";

	public static final String STAY_LOGGED_IN_DEFAULT_VALUE = "stayLoggedInDefaultValue";
	public static final String COMPANY_SESSION_TIMEOUT_FEATURE = "companySessionTimeoutFeature";

	public static final String USE_SERVER_PORT = "useServerPort";

	public static final String ALLOWED_LOGOUT_URLS= "allowedLogoutUrls";

	public static final String SESSION_TIMEOUT = "SessionTimeout";
	public static final String SESSION_TIMEOUT_MINUTES = "SessionTimeoutMinutes";
	public static final String CUSTOM_HOME_URL = "customHomeUrl";
	
	public static final String USE_CRE_SEARCH_API = "useCreSearchApi";
	public static final String USE_CRE_SEARCH_API_CID = "useCreSearchApiCid";
	public static final String FOREIGN_CALLBACK_URL_CONFIG = "foreignCallbackUrlConfig";
	
	public static final String CSP_EXCLUDE_LIST_FORM_ACTION = "cspExcludeListFormAction";

	public static final String BLOCK_APPLICATIONS_ENABLED = "blockApplicationsEnabled";

	public static final String BLOCK_APPLICATIONS_CONFIG = "blockApplicationsConfig";

    public static final String WEBCONSOLE_REQUEST_WHITELIST = "webconsoleRequestWhiteList";
    
    public static final String SPLIT_WEBCONSOLE_MYDATA_APPS = "splitWebconsoleMyDataApps";
	
	public static final String RESTRICT_COMMANDCENTER = "restrictCommandCenter";

    private static final String OEM_ID = "nCurrentOEMId";

	/**
	 * Both keys are listed by getPropsToReadFromEnv, and both are overwritten by
	 * populatePropsFromContextResources when JNDI resources are present.
	 */
	public static final String BASE_URL = "baseUrl";
	public static final String CS_GUID = "sCSGUID";

	public static final String RESET_PASSWORD_SUPPORT_LINK = "resetPasswordSupportLink";
	
	public static final String API_AUDIT_LOG_ENABLED = "apiAuditLogEnabled";

	private static final String METALLIC_BASE_API_PREFIX_KEY = "metallicApiPrefix";
	/**
	 * Default for the API prefix key when no value is configured.
	 */
	private static final String METALLIC_BASE_API_PREFIX_DEFAULT = "/api/core";

	private static final String METALLIC_BASE_URL = "metallicBaseUrl";

    private static final String API_PERF_THRESHOLD_IN_SECS = "apiPerfThresholdSeconds";

	private static final String ENABLE_TRACING = "enableTracing";

	private static final String ADD_PAYLOAD_TO_TRACE = "addPayloadToTrace";
	
	/**
	 * Order matters: the core keys must be in the set before the parent initializes it.
	 * fetchTppmBaseUrl runs afterwards, so once parsing has happened, dynamicTppmEnabled decides
	 * whether the native lookup is done at all.
	 */
	@Override
	public void initialize(ConfigPropertySet propertySet) {		
		insertCoreProperties(propertySet);
		super.initialize(propertySet);
		fetchTppmBaseUrl();	
	}

	/**
	 * Does a fresh JNDI lookup on every call and stores it in cachedContextResources, so a
	 * following populatePropsFromContextResources reuses it. Returns true only for a non-null,
	 * non-empty map.
	 */
	@Override
	public boolean doContextResourcesExist() {
	    cachedContextResources = getContextResources();
		if (cachedContextResources != null && (cachedContextResources.size() != 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Only baseUrl and sCSGUID are named for environment lookup; the parent decides how they are
	 * read.
	 */
	@Override
	protected String[] getPropsToReadFromEnv() {
		return new String[] { BASE_URL, CS_GUID };
	}

	/**
	 * Returns a four-entry map of the looked-up strings, or null when the env context is null or
	 * any lookup throws NamingException. A single missing name therefore discards all four values,
	 * not just its own.
	 */
	private Map<String, String> getContextResources() {
		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
		logger.debug("Get context resources ");
		try {			

			Context context = new InitialContext();

			// java:/comp/env is the standard per-application environment naming context of a Java
			// EE or servlet container.
			Context envContext = (Context) context.lookup("java:/comp/env");

			//if environment variables are not defined, return null to default 
			//all config parameters to http defaults
			if (envContext == null) {
				return null;
			}

			final String baseUrl = (String) envContext.lookup(CONTEXT_RESOURCE_BASEURL);
			logger.debug("baseUrl from context resource: " + baseUrl);

			final String csGUID = (String) envContext.lookup(CONTEXT_RESOURCE_CSGUID);
			logger.debug("csGUID from context resource:" + csGUID);

			final String crEngineUrl = (String) envContext.lookup(CONTEXT_RESOURCE_CR_ENGINE_URL);
			logger.debug("crEngineUrl from context resource:" + crEngineUrl);
			
			final String forceHttps = (String) envContext.lookup(CONTEXT_RESOURCE_FORCE_HTTPS);
			logger.debug("forceHttps from context resource:" + forceHttps);
			
			// Double-brace initialization creates an anonymous HashMap subclass whose initializer
			// reads the four final locals captured above.
			Map<String, String> mapContextResources = new HashMap<String, String>() {{
				put(CONTEXT_RESOURCE_BASEURL, baseUrl);
				put(CONTEXT_RESOURCE_CSGUID, csGUID);
				put(CONTEXT_RESOURCE_CR_ENGINE_URL, crEngineUrl);
				put(CONTEXT_RESOURCE_FORCE_HTTPS, forceHttps);
			}};

			return mapContextResources;
		}
		catch (NamingException e) {
			logger.debug("This exception is related to dynamic tomcat apps. For regular installation, this exception can be ignored. Failure in getting Context Resources  : ", e);
			return null;
		}

	}

	/**
	 * Overwrites four entries of props with the JNDI values and marks each as CONTEXT_RESOURCE in
	 * sourceMap, but only when both baseURL and csGUID keys are present in the map. crEngineURL
	 * and forceHttps are written under customreportengineurl and forceHttps even when their
	 * looked-up values are null.
	 */
	@Override
	protected void populatePropsFromContextResources (Map<String, Object> props, HashMap<String, ConfigPropertySource> sourceMap) {

		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
		// Reuses the map read by doContextResourcesExist when it holds entries; otherwise does the
		// JNDI lookup now. A null result leaves props untouched.
		if (cachedContextResources == null || cachedContextResources.size() == 0) {
			cachedContextResources = getContextResources();
		}
		
		if (cachedContextResources != null) {
			if (cachedContextResources.containsKey(CONTEXT_RESOURCE_BASEURL) &&
					cachedContextResources.containsKey(CONTEXT_RESOURCE_CSGUID)) {

				logger.debug("old baseUrl : " + props.get(BASE_URL));
				// Replaces whatever value another source supplied; the old and new values are
				// logged at debug so the override can be traced.
				props.put(BASE_URL, cachedContextResources.get(CONTEXT_RESOURCE_BASEURL));
				logger.debug("new baseUrl : " + props.get(BASE_URL));
				sourceMap.put(BASE_URL, ConfigPropertySource.CONTEXT_RESOURCE);

				logger.debug("old csGUID : " + props.get(CS_GUID));
				props.put(CS_GUID, cachedContextResources.get(CONTEXT_RESOURCE_CSGUID));
				logger.debug("new csGUID : " + props.get(CS_GUID));
				sourceMap.put(CS_GUID, ConfigPropertySource.CONTEXT_RESOURCE);
				
				logger.debug("old customreportengineurl : " + props.get(CUSTOM_REPORTS_ENGINE_URL));
				props.put(CUSTOM_REPORTS_ENGINE_URL, cachedContextResources.get(CONTEXT_RESOURCE_CR_ENGINE_URL));
				logger.debug("new customreportengineurl : " + props.get(CUSTOM_REPORTS_ENGINE_URL));
				sourceMap.put(CUSTOM_REPORTS_ENGINE_URL, ConfigPropertySource.CONTEXT_RESOURCE);
				
				logger.debug("old forceHttps : " + props.get(CONTEXT_RESOURCE_FORCE_HTTPS));
				props.put(CONTEXT_RESOURCE_FORCE_HTTPS, cachedContextResources.get(CONTEXT_RESOURCE_FORCE_HTTPS));
				logger.debug("new forceHttps : " + props.get(CONTEXT_RESOURCE_FORCE_HTTPS));
				sourceMap.put(CONTEXT_RESOURCE_FORCE_HTTPS, ConfigPropertySource.CONTEXT_RESOURCE);
				
				
				logger.debug("properties populated from context");
			}
		}

	}

	/**
	 * Asks the native CvAppMgrJniUtil for the web server URL and stores it in cachedTppmBaseUrl,
	 * turning empty strings into null. Before configuration is parsed, the native layer is always
	 * called; afterwards, only when dynamicTppmEnabled is true. Any Throwable, including a native
	 * link error, is logged and leaves the cache null. Every path past the early return then
	 * clears cachedBaseUrl so the base URL is rebuilt against the new TPPM value.
	 */
	public void fetchTppmBaseUrl() {
        // Only refresh for dynamic installs.
        if (isConfigParsed() && !isDynamicTppmEnabled()) {
            return;
        }

		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
        logger.debug("Fetching TPPM baseUrl");
        try {
            cachedTppmBaseUrl = new CvAppMgrJniUtil().getWebserverURL();
            
            if ((cachedTppmBaseUrl != null) && (!cachedTppmBaseUrl.isEmpty())) {
                logger.info("TPPM baseUrl retrieved: " + cachedTppmBaseUrl);
            } else {
                logger.info("TPPM baseUrl not found");
                cachedTppmBaseUrl = null;
            }
        }
		catch (Throwable e) {
		// Native library call failures are caught here as well.
        	LoggerFactory.getLogger(CVCoreConfig.class).trace("Unable to fetch TPPM baseUrl - full stacktrace", e);
        	LoggerFactory.getLogger(CVCoreConfig.class).info("Unable to fetch TPPM baseUrl: " + e);
            cachedTppmBaseUrl = null;
        }
        // now housekeeping on the cached values; the base url will need to be regenerated
        cachedBaseUrl = null;
    }

	public String getDynamicTppmMQConnectionUrl() {

		if (cachedMqTppmConnectString != null) {
			return cachedMqTppmConnectString;
		}

		// A null messageBrokerUrl makes new URI throw NullPointerException, which the generic
		// Exception handler below logs before null is returned.
		String remoteConnectionString = getMessageBrokerUrl();
		Integer remoteClientId = getActiveMqClientId();

		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);

		String remoteHostName = "";
		Integer remotePort = 0;
		String scheme = "";

		try {

			// getPort returns -1 when the URL names no port, and getHost returns null when the
			// authority cannot be parsed as a server name (for example a host with an underscore);
			// both cases are rejected below.
			URI url = new URI(remoteConnectionString);
			remoteHostName = url.getHost();
			remotePort = url.getPort();
			scheme = url.getScheme();

			// The client id is checked before the host and port, so a missing id is reported even
			// when the URL is also bad.
			if (remoteClientId == null || remoteClientId <= 0) {
				throw new Exception("Invalid Remote ClientId : " + remoteClientId);
			} else if (remoteHostName == null || remotePort <= 0) {
				logger.error("Invalid Remote ActiveMq connection URL {} Hostname {} Port {} ", remoteConnectionString, remoteHostName, remotePort);
				throw new Exception("Invalid Remote ActiveMq connection URL");
			}

			logger.info("Fetching Dynamic TPPM port for RemoteHost : {} RemotePort : {} RemoteClientId {}", remoteHostName, remotePort, remoteClientId);
			// Can block the calling thread for many minutes; see getDynamicTppmPortWithRetry.
			Integer dynamicTppmPort = getDynamicTppmPortWithRetry(remoteClientId, remotePort);
			if (dynamicTppmPort == null || dynamicTppmPort <= 0) {
				throw new Exception("Received an invalid dynamic tppm port " + dynamicTppmPort);
			}

			logger.trace("Fetched Dynamic TPPM port {} for RemoteHost : {} RemotePort : {} ", dynamicTppmPort, remoteHostName, remotePort);
			// Any path, query or user info in messageBrokerUrl is dropped; only the scheme carries
			// over.
			String tppmMqConnectString = scheme + "://localhost:" + dynamicTppmPort;
			logger.info("Tppm Active Mq connection url : {}", tppmMqConnectString);

			cachedMqTppmConnectString = tppmMqConnectString;

			return tppmMqConnectString;
		}
		catch (URISyntaxException e) {
            logger.error("Invalid Remote Mq connection URI - {} Error : ", remoteConnectionString, e);
        }
		catch (UnsatisfiedLinkError e) {
			logger.error("Failed to invoke the cvAppMgr getTppmPort native method. Error : ", e);
		}
		catch (Exception e) {
			logger.error("Unable to fetch the Tppm MQ Connection url. Error : " + e);
		}

		return null;
	}

	/**
	 * Makes one immediate native getTppmPort call, then up to retryLimit more calls, each delayed
	 * by retryDelayInMinutes minutes, and returns the first positive port, or null when all fail.
	 * With the defaults of 2 minutes and 720 retries, the caller can wait up to 1440 minutes.
	 * Failures inside a retry reach the caller wrapped in ExecutionException from future.get,
	 * including native link errors.
	 */
	private Integer getDynamicTppmPortWithRetry(final Integer remoteClientId, final Integer remotePort) throws Exception {

		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
		final Integer retryDelayInMinutes = getDynamicTppmPortRetryDelay();
		final Integer retryLimit = getDynamicTppmPortRetryLimit();

		Integer dynamicTppmPort = new CvAppMgrJniUtil().getTppmPort(remoteClientId, remotePort, getInstance());
		if (dynamicTppmPort != null && dynamicTppmPort > 0) {
			return dynamicTppmPort;
		}

		logger.error("Received an invalid dynamic TPPM port {} for RemotePort {} RemoteClientId {} after 1st attempt. Retrying...", dynamicTppmPort, remotePort, remoteClientId);
		// The Callable captures the final parameters, so every retry repeats exactly the same
		// request.
		Callable<Integer> callable = new Callable<Integer>() {
			@Override
			public Integer call() {
				return new CvAppMgrJniUtil().getTppmPort(remoteClientId, remotePort, getInstance());
			}
		};

		int retryLimitCounter = retryLimit;
		while (retryLimitCounter > 0) {
			retryLimitCounter--;
			// A one-thread scheduler is created for each attempt and shut down right after
			// scheduling. By default, a ScheduledThreadPoolExecutor still runs already-delayed
			// tasks after shutdown, and future.get blocks until that task has finished.
			ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
			ScheduledFuture<Integer> future = scheduler.schedule(callable, retryDelayInMinutes, TimeUnit.MINUTES);	
			scheduler.shutdown();
			dynamicTppmPort = future.get();
			if (dynamicTppmPort != null && dynamicTppmPort > 0) {
				return dynamicTppmPort;
			}

			// The count includes the first call: after the first retry with a limit of 720, the
			// counter is 719, so 720 - 719 + 1 = 2 attempts are reported.
			logger.error("Received an invalid dynamic TPPM port {} for RemotePort {} RemoteClientId {}  after {} attempt(s). Retrying...", dynamicTppmPort, remotePort, remoteClientId, retryLimit - retryLimitCounter + 1);
		}

		return null;
	}

	public Integer getActiveMqClientId() {
		return activeMqClientId;
	}

	/**
	 * Changing the id does not clear cachedMqTppmConnectString; call
	 * resetCachedMqTppmConnectString for a new connect string to be computed.
	 */
	public void setActiveMqClientId(Integer clientId) {
		activeMqClientId = clientId;
	}

	/**
	 * The next getDynamicTppmMQConnectionUrl call then repeats the full lookup, including the
	 * native port call and any retries.
	 */
	public void resetCachedMqTppmConnectString() {
		cachedMqTppmConnectString = null;
	}

	public String getCachedMqTppmConnectString() {
		return cachedMqTppmConnectString;
	}

	protected void fixAndCacheBaseUrl(String url) {
		if (url != null) {		
			url = url.trim();			
			if (!url.endsWith("/")) {
				 url = url + "/";
			}
			cachedBaseUrl = url;
		}
		else {
			cachedBaseUrl = null;
		}
	}

	/**
	 * Logs the debug hint, naming the key that turns formatting off, only while
	 * formatLoggedXmlResponses is true.
	 */
	public void formattedXmlLoggingNotification() {
       if (isFormatLoggedXmlResponses()) {
            Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
            logger.debug("XML responses will be formatted before logging. To disable this behavior, set " +
                    FORMAT_LOGGED_XML_RESPONSES + "=false");
        }
    }
	
	/**
	 * Registers the ConfigPropertyDef-annotated members of this class first, such as the proxy
	 * password, then every hand-listed key with its visibility (OPTIONAL or HIDDEN), update type
	 * (READONCE or AUTOUPDATE), data type and optional default. Some entries are tagged further
	 * through setRegistryPath or setGlobalParam(true). Package-private and called from initialize
	 * before the parent uses the set.
	 */
	void insertCoreProperties(ConfigPropertySet propertySet) {
		int annCount = propertySet.addAnnotatedProperties(CVCoreConfig.class);
		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
		logger.trace("Added " + annCount + " core config properties from annotations");
		
		// insert the custom ones ...
		// The CommServe's web service; the context resource baseURL sets it (populatePropsFromContextResources).
		propertySet.add(BASE_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		propertySet.add("configurationPollInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 120);
		propertySet.add("configurationPollIntervalForGlobalParams", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 600);
		// Neither timeout key has a default, so each stays null unless configured;
		// getSessionTimeoutOverride relies on that to pick between them.
		propertySet.add(SESSION_TIMEOUT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
		propertySet.add(SESSION_TIMEOUT_MINUTES, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
		propertySet.add("validateReferer", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		propertySet.add(FORMAT_LOGGED_XML_RESPONSES, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add(DEV_MODE, ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add(SHOW_DEBUG_HELP, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, null);
		// Tip and nCurrentOEMId use an empty registry path, unlike the CustomReportsEngine and
		// Base keys further down, which name a section.
		propertySet.add(TIP, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setRegistryPath("");
		propertySet.add(REVIEW_APP_MODE, ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);	
		propertySet.add(DISABLE_STATIC_RESOURCE_CACHING, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);       
		propertySet.add(MESSAGE_BROKER_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// Delay in minutes and retry count for the dynamic TPPM port lookup; together the defaults
		// bound the wait at 2 × 720 = 1440 minutes.
		propertySet.add(FETCH_DYNAMIC_TPPM_PORT_RETRY_DELAY, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 2);
		propertySet.add(FETCH_DYNAMIC_TPPM_PORT_RETRY_LIMIT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 720);
		propertySet.add(BARE_FRAME_MODE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		propertySet.add(SUPPRESS_GLOBAL_PARAM_LOGGING, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
        propertySet.add(OEM_ID, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class).setRegistryPath("");
        propertySet.add("mockRequestMethodWarning", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        propertySet.add("proxyForExternalConnectionsEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        propertySet.add("proxyForExternalConnectionsHost", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
        propertySet.add("proxyForExternalConnectionsPort", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
        propertySet.add("proxyForExternalConnectionsUsername", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
        propertySet.add(SYSINFO_PWD, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        propertySet.add(SYSINFO_USER, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        propertySet.add(BARE_FRAME_NAV_MODE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        propertySet.add(NW_LOG_DB, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        // The mode defaults to log; setNwLogMode can later override it with log or cache only.
        propertySet.add(NW_LOG_MODE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, NW_LOG_MODE_LOG_ONLY);
        propertySet.add(NW_LOG_IGNORE_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		propertySet.add(LOCALE_OVERRIDE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		propertySet.add(MOCK_MODE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        propertySet.add(PERF_LOGGING_ENABLED, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        propertySet.add(MAINTENANCE_MODE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        propertySet.add(TRACE_XML, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        propertySet.add(PUSH_ENABLED, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        propertySet.add("isComputedColumnEnabled",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        
		propertySet.add(CUSTOM_REPORTS_ENGINE_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        // Host and port of the custom reports engine, read from the CustomReportsEngine registry
        // section; getCustomReportEngineUrl uses them only when customreportengineurl is null.
        propertySet.add(CRENGINE_PORT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class).setRegistryPath(REGKEY_CUSTOMREPORTSENGINE);
        propertySet.add(CRENGINE_HOST, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class).setRegistryPath(REGKEY_CUSTOMREPORTSENGINE);
		propertySet.add(IS_CONTAINER_CLIENT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setRegistryPath(REGKEY_BASE);
		propertySet.add(FILE_CACHE_SERVER_HOST, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        propertySet.add(FILE_CACHE_SERVER_PORT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class);
		propertySet.add(FILE_CACHE_SERVER_ALIAS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		// The default evaluates to 10 × 60 × 1000 = 600000.
		propertySet.add("proxyConnectionTimeout", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 10 * 60 * 1000 );
		propertySet.add("proxyMaxConnections", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 50);

        propertySet.add("testLocaleEnabled", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        // After parsing, fetchTppmBaseUrl consults this flag to decide whether to call the native
        // layer again.
        propertySet.add("dynamicTppmEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add(BLOCK_APPLICATIONS_ENABLED, ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		propertySet.add(BLOCK_APPLICATIONS_CONFIG, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, null);
		propertySet.add(RESTRICT_COMMANDCENTER, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add("useLegacyGlobalParamApi", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		propertySet.add(INHERITED_CUSTOMIZATION, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		// Empty-string default and marked as a global parameter through setGlobalParam.
		propertySet.add("webDomainsWhiteList", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "").setGlobalParam(true);
        propertySet.add("mutationsBlockedForUsers", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        propertySet.add("mutationsBlockedForUserGroups", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		propertySet.add("convertChunkedResponses", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add("ignoreXForwardedHeader", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		propertySet.add(SHOW_LANGUAGE_SELECTION, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		propertySet.add(SHOW_USER_SETTINGS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		propertySet.add(API_CACHE_CONNECTION_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
    propertySet.add(AUTO_API_CACHE_ENABLED,ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, true);
    propertySet.add(API_CACHE_IGONRE_LIST,ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,String.class);
		propertySet.add(API_CACHE_IMPLEMENTATION, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, API_CACHE_DEAULT_IMPLEMENTATION);
		propertySet.add(USE_SERVER_PORT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		propertySet.add(ALLOWED_LOGOUT_URLS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		propertySet.add("whitelistedRedirectUrls", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		// A null default, so getStayLoggedInDefaultValue returns null until the value is
		// configured.
		propertySet.add(STAY_LOGGED_IN_DEFAULT_VALUE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, null).setGlobalParam(true);
		propertySet.add(COMPANY_SESSION_TIMEOUT_FEATURE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true).setGlobalParam(true);
		propertySet.add(CUSTOM_HOME_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, null);
		propertySet.add(USE_CRE_SEARCH_API, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		propertySet.add(USE_CRE_SEARCH_API_CID, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "2,20");
		propertySet.add(FOREIGN_CALLBACK_URL_CONFIG, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, null);
		propertySet.add(CSP_EXCLUDE_LIST_FORM_ACTION, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
        propertySet.add(WEBCONSOLE_REQUEST_WHITELIST, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, null);
		propertySet.add("CORSOriginURLs", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
        propertySet.add(SPLIT_WEBCONSOLE_MYDATA_APPS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		propertySet.add(PATCHING_SERVICE_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		propertySet.add(RESET_PASSWORD_SUPPORT_LINK, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
        // Registered with a true default, so getNewSessionIdOnLogin returns true when nothing is
        // configured.
        propertySet.add("newSessionIdOnLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
        propertySet.add("lenientMaxParamSizeUrls", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
        propertySet.add("excludeGETStartWithUrls", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		propertySet.add(API_AUDIT_LOG_ENABLED, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		// The prefix falls back to /api/core; the base URL key beside it has no default and reads
		// as null.
		propertySet.add(METALLIC_BASE_API_PREFIX_KEY, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, METALLIC_BASE_API_PREFIX_DEFAULT);
		propertySet.add(METALLIC_BASE_URL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, null);
		propertySet.add(API_PERF_THRESHOLD_IN_SECS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 4);
		// Tracing is read once and marked global, while the payload flag can change at runtime.
		propertySet.add(ENABLE_TRACING, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		propertySet.add(ADD_PAYLOAD_TO_TRACE, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false).setGlobalParam(true);
		propertySet.add("preventInvalidCookieValueLogging", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
			
	}

	/**
	 * Resolution order: an explicit showDebugHelp value wins, whether true or false; otherwise
	 * devMode true or a Tip build turns help on. Example: showDebugHelp false with devMode true
	 * returns false, and showDebugHelp unset with Tip true returns true.
	 */
	public boolean showDebugHelp() {
		if (showDebugHelpConfig() != null) {
			return showDebugHelpConfig().booleanValue();
		}
		if (Boolean.TRUE.equals(isDevMode())) {
			return true;
		}
		if (isTipBuild()) {
			return true;
		}

		return false;
	}

     public String getExcludeGETStartWithUrls() {
        return (String)getConfigProperty("excludeGETStartWithUrls");
    }

    public String getLenientMaxParamSizeUrls() {
        return (String)getConfigProperty("lenientMaxParamSizeUrls");
    }

    public Boolean getNewSessionIdOnLogin() {
        return (Boolean)getConfigProperty("newSessionIdOnLogin");
    }

    public Integer getConfigurationPollInterval() {
		return (Integer)getConfigProperty("configurationPollInterval");
	}

	public Integer getConfigurationPollIntervalForGlobalParams() {
		return (Integer)getConfigProperty("configurationPollIntervalForGlobalParams");
	}

	/**
	 * Returns seconds: SessionTimeoutMinutes wins and is multiplied by 60 (30 gives 1800);
	 * otherwise the raw SessionTimeout value is used, or null when neither is set.
	 */
	public Integer getSessionTimeoutOverride() {
		Integer min = (Integer)getConfigProperty(SESSION_TIMEOUT_MINUTES);
		if ((min != null)) {
			return Integer.valueOf(min.intValue() * 60);
		}
		return (Integer)getConfigProperty(SESSION_TIMEOUT);
	}

	/*
	 * Ensure the XML-configured settings of SessionTimeout and SessionTimeoutMinutes make logical (and thus practical) sense.
	 * Logs a warning and returns true when they conflict.
	 */
	public boolean warnIfSessionTimeoutMismatch() {
		Integer stm = ((Integer) getConfigProperty(SESSION_TIMEOUT_MINUTES));
		Integer sts = ((Integer) getConfigProperty(SESSION_TIMEOUT));
		// Fires only when both are set; sts is unboxed for the comparison. Example: 30 minutes and
		// a SessionTimeout of 1800 agree, while 1200 would log the warning and return true.
		if (stm != null && sts != null && (sts != stm.intValue()*60)) {
			Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);
			logger.warn("The SessionTimeoutMinutes and (deprecated) SessionTimeout settings are configured to use conflicting values. The SessionTimeoutMinutes value of " + stm + " will be used, and the SessionTimeout value of " + sts + " will be discarded.");
			return true;
		}
		return false;
	}
    
    public String getFileCacheUrl() {
		// If we don't need to fetch, it's here.
		if (cachedFileCacheBaseUrl != null) {
			return cachedFileCacheBaseUrl;
		}
		String host = getFileCacheServerHost();
		Integer port = getFileCacheServerPort();
		String alias = getFileCacheServerAlias();
		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);

		if ((host == null) || host.isEmpty() || (port == null) || (alias == null) || alias.isEmpty()) {
			logger.debug("Unable to find the FileCacheServer registry keys.");
		} else {
			host = host.trim();
			alias = alias.trim();
			// The URL is constructed using 'URI', as the hostname might contain underscores. The 'URL' constructor throws an MalformedURLException for hostnames with underscores.
			// A dummy value is given for the host when constructing the 'URI' and later on, replaced with the actual value, as the 'URI' constructor may encode the hostname incorrectly (see the JAVA doc for the fifth argument)
			String dummyHost = "NoUnderscoresInHostnameForURIConstructor.com";
			try {
				cachedFileCacheBaseUrl = new URI("http", null, dummyHost, port.intValue(), "/" + alias, null, null).toASCIIString().replace(dummyHost, host);
			}
			catch (URISyntaxException e) {
				logger.error("FileCache url is not initialized.");
			}
		}

		return cachedFileCacheBaseUrl;
    }

	public String getCsGuid() {
		return (String) getConfigProperty(CS_GUID);
	}

    /**
     * An explicit customreportengineurl, possibly set from a context resource, is returned
     * unchanged. Otherwise the URL is rebuilt on every call from the registry host and port, with
     * the fixed path /CustomReportsEngine/rest/, and is not cached. The result is null when host
     * or port is missing.
     */
    public String getCustomReportEngineUrl() {
    	String url = (String)getConfigProperty(CUSTOM_REPORTS_ENGINE_URL);
    	if (url == null) {
    		String host = getCreHost();
    		Integer port = getCrePort();
    		Logger logger = LoggerFactory.getLogger(CVCoreConfig.class);

    		if ((host == null) || host.trim().isEmpty() || (port == null)) {
    			logger.error("Unable to find the CustomReportsEngine registry key.");
    		} else {
    			host = host.trim();
    			// The URL is constructed using 'URI', as the hostname might contain underscores. The 'URL' constructor throws an MalformedURLException for hostnames with underscores.
    			// A dummy value is given for the host when constructing the 'URI' and later on, replaced with the actual value, as the 'URI' constructor may encode the hostname incorrectly (see the JAVA doc for the fifth argument)
    			String dummyHost = "NoUnderscoresInHostnameForURIConstructor.com";
    			try {
    				url = new URI("http", null, dummyHost, port.intValue(), "/CustomReportsEngine/rest/", null, null).toASCIIString().replace(dummyHost, host);
    			}
    			catch (URISyntaxException e) {
    				logger.error("CustomReportsEngine url is not initialized.");
    			}
    		}
    	}
        return url;
    }

	public Integer getCrePort() {
		return (Integer)getConfigProperty(CRENGINE_PORT);
	}
	
	public String getCreHost() {
		return (String)getConfigProperty(CRENGINE_HOST);
	}
	
	public Boolean IsContainerClient() { return (Boolean)getConfigProperty(IS_CONTAINER_CLIENT); }
    public String getFileCacheServerHost() { return (String)getConfigProperty(FILE_CACHE_SERVER_HOST); }
    public Integer getFileCacheServerPort() { return (Integer)getConfigProperty(FILE_CACHE_SERVER_PORT); }
	public String getFileCacheServerAlias() { return (String)getConfigProperty(FILE_CACHE_SERVER_ALIAS); }

	public Boolean getInheritedCustomization() { return (Boolean)getConfigProperty(INHERITED_CUSTOMIZATION); }

    public String getNwLogIgnoreUrlList(){
        return (String)getConfigProperty(NW_LOG_IGNORE_URL);
    }
	
    public String getNwLogLocation() {
        return (String) getConfigProperty(NW_LOG_DB);
    }
    
    /**
     * Replaces the network log location through overrideConfigProperty under the key the getter
     * reads.
     */
    public void setNwLogLocation(String loc) {
        overrideConfigProperty(NW_LOG_DB, loc);
    }
    
    public String getNwLogMode() {
        return (String)getConfigProperty(NW_LOG_MODE);
    }
    
    public String getWebconsoleRequestWhiteList() {
    	return (String) getConfigProperty(WEBCONSOLE_REQUEST_WHITELIST);
    }
    
	public Boolean isPreventInvalidCookieValueLogging() {
		return (Boolean) getConfigProperty("preventInvalidCookieValueLogging");
	}

	public Boolean isTipBuild() { return (Boolean) getConfigProperty(TIP); }
	public Boolean isSplitWebconsoleMyDataApps() { return (Boolean) getConfigProperty(SPLIT_WEBCONSOLE_MYDATA_APPS); }
	public String getBlockApplicationsConfig() { return (String) getConfigProperty(BLOCK_APPLICATIONS_CONFIG); }
	public Integer getRegistryOemId() { return (Integer) getConfigProperty(OEM_ID); }

    /**
     * The match is exact and case-sensitive, so "Cache" or null is stored as log.
     */
    public void setNwLogMode(String mode) {
        // some sanitary checks
        mode = (NW_LOG_MODE_LOG_ONLY.equals(mode) || NW_LOG_MODE_CACHE.equals(mode)) ? mode : NW_LOG_MODE_LOG_ONLY;
        overrideConfigProperty(NW_LOG_MODE, mode);
    }
    
    // Forces non binarish xml dumps of network activity
    public Boolean isFormatLoggedXmlResponses() {
        return (Boolean)getConfigProperty(FORMAT_LOGGED_XML_RESPONSES);
    }
    
    public String getSysInfoPwd() {
        return (String)getConfigProperty(SYSINFO_PWD);
    }
    
    public String getSysInfoUser() {
        return (String)getConfigProperty(SYSINFO_USER);
    }
    
   public Boolean isMockModeEnabled() {
            return (Boolean)getConfigProperty(MOCK_MODE);
   }
        
   public void setMockMode(Boolean mode) {
            overrideConfigProperty(MOCK_MODE, mode);
   }
   
   public Boolean isValidateReferer() {
        return (Boolean)getConfigProperty("validateReferer");
   }
   
    /**
     * Unboxes the stored value to a primitive; the registered default of false keeps it non-null
     * unless it is overridden with null.
     */
    public boolean isPerfLoggingEnabled() { 
        return (Boolean) getConfigProperty(PERF_LOGGING_ENABLED);         
    }
    
    /**
     * Autoboxes the flag before storing it under the same key the getter reads.
     */
    public void setPerfLoggingEnabled(boolean enabled) {
        overrideConfigProperty(PERF_LOGGING_ENABLED, enabled);
    }

    public String getMessageBrokerUrl() {
        return (String) getConfigProperty(MESSAGE_BROKER_URL);
    }
    
    public void setMessageBrokerUrl(String messageBrokerUrl) {
        overrideConfigProperty(MESSAGE_BROKER_URL, messageBrokerUrl);
    }

    public Integer getDynamicTppmPortRetryDelay() {
        return (Integer) getConfigProperty(FETCH_DYNAMIC_TPPM_PORT_RETRY_DELAY);
    }

    public Integer getDynamicTppmPortRetryLimit() {
        return (Integer) getConfigProperty(FETCH_DYNAMIC_TPPM_PORT_RETRY_LIMIT);
    }

    public Boolean isBareFrameModeEnabled() {
		return (Boolean) getConfigProperty(BARE_FRAME_MODE);
	}

    /**
     * Overrides the registry-backed nCurrentOEMId, which getRegistryOemId then returns.
     */
    public void setConfigRegistryOemId(Integer oemId) {
        overrideConfigProperty(OEM_ID, oemId);
    }

	public Boolean isBareFrameNavModeEnabled() {
		return (Boolean) getConfigProperty(BARE_FRAME_NAV_MODE);
	}

	public String getLocaleOverride() {
		return (String) getConfigProperty(LOCALE_OVERRIDE);
	}

	@Override
	public Boolean isDevMode() {
		return (Boolean) getConfigProperty(DEV_MODE);
	}

	public Boolean showDebugHelpConfig() {
		return (Boolean) getConfigProperty(SHOW_DEBUG_HELP);
	}

	public Boolean isReviewAppMode() {
		return (Boolean) getConfigProperty(REVIEW_APP_MODE);
	}

	public String getCustomHomeUrl() {
		return (String) getConfigProperty(CUSTOM_HOME_URL);
	}

	public String getForeignCallbackUrlConfig() {
		return (String) getConfigProperty(FOREIGN_CALLBACK_URL_CONFIG);
	}
	
	public String getCspExcludeListFormAction() {
		return (String) getConfigProperty(CSP_EXCLUDE_LIST_FORM_ACTION);
	}

	public Boolean isStaticResourceCachingDisabled() {
		return (Boolean) getConfigProperty(DISABLE_STATIC_RESOURCE_CACHING);
	}

	/**
	 * Like the other primitive-boolean getters here, this relies on the key having a non-null
	 * registered default; maintenanceMode defaults to false.
	 */
	public boolean isMaintenanceModeOn() {
		return (Boolean) getConfigProperty(MAINTENANCE_MODE);
	}

	public Boolean isSupressGlobalParamLogging() {
		return (Boolean) getConfigProperty(SUPPRESS_GLOBAL_PARAM_LOGGING);
	}

	public boolean isUseLegacyGlobalParamApi() {
		return (Boolean) getConfigProperty("useLegacyGlobalParamApi");
	}

	public boolean isIgnoreXForwardedHeader() {
		return (Boolean) getConfigProperty("ignoreXForwardedHeader");
	}

	public boolean isTraceXML() {
		return (Boolean) getConfigProperty(TRACE_XML);
	}

	public Boolean isProxyForExternalConnectionsEnabled() { return (Boolean) getConfigProperty("proxyForExternalConnectionsEnabled"); }

    public String getProxyForExternalConnectionsHost() { return (String)getConfigProperty("proxyForExternalConnectionsHost"); }

    public Integer getProxyForExternalConnectionsPort() { return (Integer)getConfigProperty("proxyForExternalConnectionsPort"); }

    public String getProxyForExternalConnectionsUsername() { return (String)getConfigProperty("proxyForExternalConnectionsUsername"); }

    /**
     * Registered through this annotation by addAnnotatedProperties in insertCoreProperties rather
     * than by hand. doNotLogValue is set so the value is flagged as not to be logged.
     */
    @ConfigPropertyDef(key = "proxyForExternalConnectionsPassword", type = ConfigPropertyType.OPTIONAL, updateType = ConfigPropertyUpdateType.READONCE, dataType = String.class, doNotLogValue = true)
    public String getProxyForExternalConnectionsPassword() { return (String)getConfigProperty("proxyForExternalConnectionsPassword"); }

	public void setPushEnabled(boolean pushEnabled) {
		overrideConfigProperty(PUSH_ENABLED, pushEnabled);
	}

	/**
	 * Unboxed from the stored value; pushEnabled is read once with a default of false, and
	 * setPushEnabled can override it.
	 */
	public boolean getPushEnabled() {
		return (Boolean) getConfigProperty(PUSH_ENABLED);
	}

	public boolean isRequestMethodHandlerMethodMockedWarning() { return (Boolean) getConfigProperty("mockRequestMethodWarning"); }

	public Boolean isTestLocaleEnabled() {
		return (Boolean) getConfigProperty("testLocaleEnabled");
	}

    /**
     * Returns the Boolean as stored; fetchTppmBaseUrl calls it once configuration has been parsed.
     */
    public Boolean isDynamicTppmEnabled() { return (Boolean) getConfigProperty("dynamicTppmEnabled"); }
    public Boolean isBlockApplicationsEnabled(){ return (Boolean) getConfigProperty(BLOCK_APPLICATIONS_ENABLED); }
    public Boolean isRestrictCommandCenter(){ return  (Boolean) getConfigProperty(RESTRICT_COMMANDCENTER); }
    public Boolean isComputedColumnEnabled() { return (Boolean) getConfigProperty("isComputedColumnEnabled");}

    public Integer getProxyConnectionTimeout() { return (Integer) getConfigProperty("proxyConnectionTimeout"); };
	public Integer getMaxProxyMaxConnections() { return (Integer) getConfigProperty("proxyMaxConnections"); };
	public String getWebDomainsWhiteList() { return (String) getConfigProperty("webDomainsWhiteList"); };
	public String getUsersWithBlockedMutations() { return  (String) getConfigProperty("mutationsBlockedForUsers"); };
	public String getUserGroupsWithBlockedMutations() { return  (String) getConfigProperty("mutationsBlockedForUserGroups"); };
	
	public boolean isConvertChunkedResponses(){
		return (Boolean) getConfigProperty("convertChunkedResponses");
	}

	public boolean isShowLanguageSelection(){ return (Boolean) getConfigProperty(SHOW_LANGUAGE_SELECTION); }

	public boolean isShowUserSettings(){ return (Boolean) getConfigProperty(SHOW_USER_SETTINGS); }

	public String getApiCacheConnectionUrl() {
		return (String) getConfigProperty(API_CACHE_CONNECTION_URL);
	}
  public String getApiCacheIgnoreList() {
    return (String) getConfigProperty(API_CACHE_IGONRE_LIST);
  }
  public Boolean isAutoAPICachingEnabled() {
    return (Boolean) getConfigProperty(AUTO_API_CACHE_ENABLED);
  }
	public String getApiCacheImpl() { return (String) getConfigProperty(API_CACHE_IMPLEMENTATION);}
	/**
	 * Primitive return, backed by a read-once default of false.
	 */
	public boolean isUseServerPort() { return (Boolean) getConfigProperty(USE_SERVER_PORT); }
	public String getWhitelistedRedirectUrls() { return (String) getConfigProperty("whitelistedRedirectUrls"); }
	public String getAllowedLogoutUrls() { return (String) getConfigProperty(ALLOWED_LOGOUT_URLS); }
	public Boolean getStayLoggedInDefaultValue() { return (Boolean) getConfigProperty(STAY_LOGGED_IN_DEFAULT_VALUE); }
	public Boolean getCompanySessionTimeoutFeature() { return (Boolean) getConfigProperty(COMPANY_SESSION_TIMEOUT_FEATURE); }
	public String getUseCreSearchApi() { return (String) getConfigProperty(USE_CRE_SEARCH_API); }
	/**
	 * The default is the literal string "2,20", returned as is; this class does not split it.
	 */
	public String getUseCreSearchApiCid() { return (String) getConfigProperty(USE_CRE_SEARCH_API_CID); }
	 
	 	public String getCORSOriginURLs()
	{ return (String) getConfigProperty("CORSOriginURLs"); }
	public String getPatchingServiceURL(){ return (String) getConfigProperty(PATCHING_SERVICE_URL);}
	public String getResetPasswordSupportLink() { return (String) getConfigProperty(RESET_PASSWORD_SUPPORT_LINK);}

	/**
	 * Primitive return, backed by an auto-updating default of false.
	 */
	public boolean isApiAuditLogEnabled() {
		return (Boolean) getConfigProperty(API_AUDIT_LOG_ENABLED);
	}

	public String getMetallicApiPrefix() { return (String) getConfigProperty(METALLIC_BASE_API_PREFIX_KEY);}
	public String getMetallicBaseUrl() { return (String) getConfigProperty(METALLIC_BASE_URL);}

    /**
     * Defaults to 4 when nothing is configured; the value is returned without any range check.
     */
    public Integer getApiPerfThresholdSeconds() {
        return (Integer) getConfigProperty(API_PERF_THRESHOLD_IN_SECS);
    }

	public Boolean isTracingEnabled() {
		return (Boolean) getConfigProperty(ENABLE_TRACING);
	}

	/**
	 * Registered as an auto-updating global parameter with a default of false, unlike
	 * enableTracing, which is read once.
	 */
	public Boolean shouldAddPayloadToTrace() {
		return ((Boolean) getConfigProperty(ADD_PAYLOAD_TO_TRACE));
	}

}
