/*
 * Collects shared constants: session and request attribute keys, HTTP header names, configuration
 * and registry key names, and cloud proxy setting names. As interface fields, all are implicitly
 * public static final. All are compile-time constants except the two registry paths built with
 * File.separator.
 */
package telnerex.web.core;

import java.io.File;

/**
 * This class is used to store some core constants used by CV Framework
 * 
 *
 */
public interface CoreConstants {
	
	/**
	 * Deprecated, yet CvAbstractMessageListener still passes it to XMLDecoder.decode as the
	 * package prefix for decoding push notifications.
	 */
	@Deprecated
	String BASE_MSGS_PACKAGE = "telnerex.msgs.web.";
	
	
	String REFRESH_CACHE = "REFRESH_CACHE";
	
	String CONTENT_TYPE_RAW = "application/raw";
	
	/**
	 * This key and SESSION are used by the framework's own Inject annotation in DefaultHandler for
	 * the bundleBaseName and httpSession fields.
	 */
	String BUNDLE_BASE_NAME = "BUNDLE_BASE_NAME";
	String SESSION = "SESSION";
	
	/**
	 * Expressed in seconds: 30 * 60 = 1800.
	 */
	int DEFAULT_TIMEOUT = 30 * 60; //30 minutes
	
	/**
	 * Session attribute name read by DefaultHandler.getBaseURL, where a present value overrides
	 * the configured base URL.
	 */
	String CUSTOM_BASE_URL = "CUSTOM_BASE_URL";
	

	String INSTANCE_FILENAME = "instance.properties";
	String DEFAULT_INSTANCE = "Instance001";
	String REGKEY_WEB_CONSOLE = "WebConsole";
	String REGKEY_BASE = "Base";
	String REGKEY_CLOUD = "Cloud";
	String REGKEY_DATABASE = "Database";
	String REGKEY_CUSTOMREPORTSENGINE = "CustomReportsEngine";

	/**
	 * Uses the platform separator, giving WebConsole\Customization on Windows and
	 * WebConsole/Customization on Unix-like systems.
	 */
	String REGKEY_CUSTOMIZATION = REGKEY_WEB_CONSOLE + File.separator + "Customization" ;
	String REGKEY_WS_PACKAGE = "InstalledPackages" + File.separator + "252";
	String REGKEY_DM2_WEB_SEARCH_SERVER = "DM2WebSearchServer";
	String REGKEY_CS = "CommServe";
	
	
	String CONFIG_FILENAME = "config.properties";
	
	String DEV_CONFIG = "console.config";
	
	String LOGIN_CONTEXT = "LOGIN_CONTEXT";
	String LOGIN_TOKEN = "LOGIN_TOKEN";
	String CLOUD_LOGIN_TOKEN = "CLOUD_LOGIN_TOKEN";
	String USE_PROXY_FOR_CLOUD = "USE_PROXY_FOR_CLOUD";

	String LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL";
	String CACHEDCLIENTINFO_MAP = "CACHEDCLIENTINFO_MAP";
	
	String LOGIN_TOKEN_INFO = "LOGIN_TOKEN_INFO";
	String CLOUD_LOGIN_TOKEN_INFO = "CLOUD_LOGIN_TOKEN_INFO";
	

	String CONSOLE_TYPE = "CONSOLE_TYPE";
	
	
	String CLOUD_STORE_URL = "cloudStoreURL";
	String AUTH_HEADER_KEY = "Authtoken";
	String AUTH_SHARE_TOKEN = "Authsharetoken";
	
	String CUSTOM_HEADERS = "customHeaders";
	
	String LOCALE_HEADER = "Accept-Language";
	
	String LOG_KEY = "LOG_KEY";
	
	String SERVER_ERROR_DETAILS = "SERVER_ERROR_DETAILS";
	
	String CSRF_TOKEN = "X-CSRF-Token";
	
	String CONTENT_LENGTH = "Content-Length";

	String USE_PROXY_FOR_CLOUD_CONNECTION = "useProxyForCloudConnection";
	String HOST_PROXY_FOR_CLOUD_CONNECTION = "hostProxyForCloudConnection";
	String PORT_PROXY_FOR_CLOUD_CONNECTION = "portProxyForCloudConnection";
	String USER_PROXY_FOR_CLOUD_CONNECTION = "userProxyForCloudConnection";
	String PASS_PROXY_FOR_CLOUD_CONNECTION = "passwordProxyForCloudConnection";

	String IS_STORE = "isStore";
	
	String LOOKUP_NAMES_HEADER = "LookupNames";

	String REMOTE_CS_CLIENT_ID = "_cid";
	String REMOTE_CS_CLIENT_NAME = "_cn";
	String CS_VERSION = "csVersion";
	
	String LOGIN_TOKEN_SESSION_GUID = "tokenSessionGUID";
	String CSP_ID = "exportCspId";
}
