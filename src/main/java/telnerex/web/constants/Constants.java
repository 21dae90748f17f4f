/*
 * Holds the shared names that the web layer uses: session and map attribute keys, configuration
 * parameter names, cookie and HTTP header names, request parameter names, page and action paths,
 * URL fragments, and a few numeric codes and limits. Nothing here runs or holds changeable state.
 * Every member is a compile-time constant, read through Constants.NAME or inherited by a class
 * that implements the interface. Keys in String-keyed maps and session attributes match only by
 * exact, case-sensitive text, so a value stored under one constant can only be read back through a
 * constant with the identical string. Changing a value changes which stored entry or setting is
 * found, and classes compiled against the old value keep the inlined old text until they are
 * recompiled.
 */
package telnerex.web.constants;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit modifiers
 * are redundant. RSS_LINK and IS_NOTIFICATION are declared without final but are final all the
 * same and cannot be reassigned. A class that implements this interface inherits all of these
 * names unqualified, and a field of the same name declared in that class hides the one declared
 * here.
 */
public interface Constants {
    /**
     * A bare file name with no directory part, so which file is actually loaded depends entirely
     * on how the caller resolves the name.
     */
    public static final String LOG_CONFIG_FILENAME = "log4j.xml";

    //Mail Backup/List; File system backup/list requetst.
    public static final String MAIL_BK_LIST = "MAIL_BK_LIST";
    /**
     * Most upper-case keys here use their own constant name as the value, so DEL_MAIL_BK_LIST
     * stores under the text DEL_MAIL_BK_LIST. A key found in a dumped session or map can therefore
     * be traced back by searching for the same text.
     */
    public static final String DEL_MAIL_BK_LIST = "DEL_MAIL_BK_LIST";
    public static final String FS_BK_LIST = "FS_BK_LIST";
    public static final String VS_BK_LIST = "VS_BK_LIST";
    public static final String SHAREPOINT_BK_LIST = "SHAREPOINT_BK_LIST";
    public static final String REGISTERED_CL_LIST = "REGISTERED_CL_LIST";
    /**
     * These four quota keys mix case with underscores, so a lookup spelled QUOTA_USAGE or
     * quota_usage would not find an entry stored under Quota_Usage in a String-keyed map.
     */
    public static final String QUOTA_USAGE = "Quota_Usage"; 
    public static final String QUOTA_OVER_LIMIT = "Quota_Over_Limit";
    public static final String QUOTA_USED = "Quota_Used";
    public static final String QUOTA_LIMIT = "Quota_Limit";
    /**
     * BASE_URL and TARGETURI hold key names, not URLs; the text is just the constant name, and the
     * address stored under it comes from the code that writes the entry.
     */
    public static final String BASE_URL = "BASE_URL";
    public static final String TARGETURI = "TARGETURI";
    public static final String LOADING_APP_URI = "LOADING_APP_URI";
    
    // session object to hold client details.
    public static final String CLIENT_DETAIL = "CLIENT_DETAIL";
    public static final String SELECTED_PATH = "SELECTED_PATH";
    public static final String CLIENT_LIST = "CLIENT_LIST";
    // contains mail folder list
    public static final String MAIL_DETAIL = "MAIL_DETAIL";
    /**
     * The value is camel case while the constant name is upper case, and only the value takes part
     * in matching.
     */
    public static final String ENABLE_CUSTOM_STARTUP_MESSAGE = "enableCustomStartupMessage";
    public static final String LOGIN_CONTEXT_OBJECT = "LOGIN_CONTEXT_OBJECT";
    public static final String USERNAME = "username";
    public static final String USERNAME_FOR_JS = "usernameforjs"; //JS due to JS file will not take variable with special charater.
    public static final String LOOPY_MOBILE_LOGIN = "loopyMobileLogin";   
    public static final String CLIENT_JOBS = "CLIENT_JOBS";
    public static final String LOCALE_MAP = "LOCALE_MAP";
    
	//Backup requests
    public static final int CV_CONTENT = 1;
    /**
     * These backup request codes are plain int constants, not enum members, so the compiler
     * accepts any int where one is expected. That includes unrelated codes with the same number:
     * CV_CONTENT is 1, as are GENERIC_ERROR and SSO_ENABLED.
     */
    public static final int CV_LOCAL_CONTENT = 18;
    public static final int CV_NODIRS_BACKUP_FILTERS = 3;
    public static final int CV_LOCAL_NODIRS_BACKUP_FILTERS = 20;
    /**
     * The browse action names end in .do and have no leading slash. If used as links they resolve
     * against the directory of the current page, so sharepointBrowse.do seen from /a/b.jsp becomes
     * /a/sharepointBrowse.do.
     */
    public static final String SHAREPOINT_BROWSE = "sharepointBrowse.do";
    public static final String FS_BROWSE = "fsBrowse.do";
    /**
     * The value names MyDrive.do even though the constant is called SYNC_BROWSE; go by the value
     * when tracing which action is requested.
     */
    public static final String SYNC_BROWSE = "MyDrive.do";
    public static final String HIDE_BACKUP_CUSTOM_PAUSE = "hideBackupCustomPause";
    public static final String HIDE_NETWORK_RESTORE = "hideNetworkRestore";
    /**
     * Referer is the standard HTTP request header name, in its standard single-r spelling. Header
     * names are case-insensitive in HTTP and in servlet header lookups, so the client's
     * capitalization does not matter here.
     */
    public static final String TOKEN_REFERER_KEY = "Referer";
    public static final String EXCHANGE_BROWSE = "exchangeBrowse.do";
    
    public static final String GET_LOG = "getLog";
    public static final String APP_LICENSES = "APP_LICENSES";
    public static final String DENIED_APPS = "DENIED_APPS";
    public static final String ASYNC_POST_LOGIN_LATCH = "ASYNC_POST_LOGIN_LATCH";
    public static final String ADDITIONAL_SETTINGS = "ADDITIONAL_SETTINGS";
    public static final String ADDITIONAL_SETTINGS_MAP = "ADDITIONAL_SETTINGS_MAP";
    public static final String USER_PREFS = "userPreferences";
    public static final String COLLABORATIVE_SHARE = "COLLABORATIVE_SHARE";
    public static final String MESSAGE_TEXT = "MESSAGE_TEXT";
    public static final String MESSAGE_TITLE = "MESSAGE_TITLE";
    public static final String CLIENT_ENTITY = "CLIENT_ENTITY";
    /**
     * A numeric type code held as a plain int. Like the other int constants here, it is copied
     * into calling classes at compile time.
     */
    public static final int ACTIVE_DIRECTORY_SERVICE_TYPE = 2;
    // sso specific constants
    public static final int SSO_ENABLED = 1;
    public static final String SSO_PROPERTIES = "SSO_PROPERTIES";
    public static final String SSO_DOMAINS = "SSO_DOMAINS";
    /**
     * A separate key from SSO_DOMAINS, so the domain entry and the value stored under this key are
     * read and replaced independently.
     */
    public static final String SSO_DOMAINS_LAST_REFRESH = "SSO_DOMAINS_LAST_REFRESH";
    public static final String SSO_PROTOCOL_TYPE = "SSO_PROTOCOL_TYPE";
    public static final String SSO_REPORT = "SSO_REPORT";
    public static final String SSO_GETDOMAINS_RESPONSE = "SSO_GETDOMAINS_RESPONSE";
    public static final String CURRENT_SSO_DOMAIN = "CURRENT_SSO_DOMAIN";
    /**
     * Unlike the neighbouring SSO keys, this value is mixed case and differs from the constant
     * name, so searching for the constant's text will not find the stored key.
     */
    public static final String LOGIN_SSO_REDIRECT_TIMEOUT = "LoginSSORedirectTimeout";

	//VM Lists
    public static final String VM_LIST = "VM_LIST";
    public static final String VM_DETAIL = "VM_DETAIL";
    public static final String VM_DETAIL_JSON = "VM_DETAIL_JSON";
    public static final String VM_POOLS = "VM_POOLS";
    
    public static final String CURR_BROWSE_RESP = "CURR_BROWSE_RESP";
 
   //Constants related to CommcellInfo
    //Needed for the scenario in which QInfo is not available
    public static final String COMMCELLCONSOLEURL = "CommcellConsoleUrl";    
    //Needed for getting global param
    public static final String OEM_ID = "OEM_ID";
    public static final String WHATSNEW_LINK = "WHATSNEW_LINK";
    public static final String OEM_PATH = "OEM_PATH";
    
    // Needed to get Global params for documentation links
    public static final String DOCUMENTATION_LINK = "DOCUMENTATION_LINK";
    /**
     * DOCUMENTATION_LINK and NEW_DOCUMENTATION_LINK are distinct keys, so both entries can exist
     * at once. Nothing here decides which one a page uses.
     */
    public static final String NEW_DOCUMENTATION_LINK = "NEW_DOCUMENTATION_LINK";

    public static final String WEB_FOLDER_INFO = "WEB_FOLDER_INFO";
    public static final String NO_CLIENTS = "NO_CLIENTS";
    public static final String FOLDER_TYPE = "FOLDER_TYPE";    
    public static final String NEW_FOLDER = "NEW_FOLDER"; 
    public static final String START_CLIENT = "START_CLIENT";
    /**
     * ComplianceSearchURL is only a parameter name in mixed case; the URL itself is whatever is
     * stored under that name.
     */
    public static final String COMPLIANCESEARCHURL = "ComplianceSearchURL"; 
    public static final String SUPPORT_LINK = "SUPPORT_LINK";
    //Get License and Support Text Link
    public static final String LEGAL_TEXT = "LegalText";
    //Constants related to Rss Feed link.
    public static String RSS_LINK = "rss";  
    //Used for work notification..
    public static String IS_NOTIFICATION = "IS_NOTIFICATION"; 
    public static final String FOLDER_NAME = "FOLDER_NAME";  
    public static final String FOLDER_ID = "FOLDER_ID";

    public static final String IS_ACCEPT_REQUEST = "IS_ACCEPT_REQUEST";
    /**
     * The value is the short lower-case word source, unlike the upper-case keys nearby, and it
     * matches only that exact spelling.
     */
    public static final String REQUEST_SOURCE = "source";
    
    public static final String VM_PROV                 = "vmprov";
    public static final String BACKUPS                 = "backups";
    public static final String VSPHERE_PLUGIN          = "VSPHERE_PLUGIN";
    /**
     * These four constants are named in lower case and are identical to their values, so the
     * constant name and the key text are the same word.
     */
    public static final String moref                   = "moref";
    public static final String serviceUrl              = "serviceUrl";
    public static final String vimSessionKey           = "vimSessionKey";
    public static final String sessionId               = "sessionId";
    /**
     * Both values are dotted names. A dot has no special meaning inside a String key, and the two
     * keys differ only in their last parts.
     */
    public static final String VCENTER_COOKIE          = "vcenter.currentvm";
    public static final String VCENTER_COOKIE_URL      = "vcenter.cookie.url";
    public static final String USER_DOMAIN = "USER_DOMAIN";
    public static final String DIR_DELIM = "DIR_DELIM";

    /**
     * GENERIC_ERROR shares the value 1 with CV_CONTENT and SSO_ENABLED. An int comparison cannot
     * tell these apart by value, only by which constant the reader intended.
     */
    public static final int GENERIC_ERROR = 1;
    public static final String CS_TIMEZONE = "CS_TIMEZONE";
    /**
     * A separate key from CS_TIMEZONE; the _STR suffix is the only difference in the text, and the
     * two entries are stored and read independently.
     */
    public static final String CS_TIMEZONE_STR = "CS_TIMEZONE_STR";
    /*
     * variables from the OEM
     */
    public final static String ARCHIVER = "Archiver";
    public static final String BUILD_TS = "BUILD_TS";
    public static final String OEM_VENDOR = "OEM_VENDOR";
    public static final String OEM_ABOUT_WARNING = "OEM_ABOUT_WARNING";
    public static final String MAIN_LEGAL_TEXT = "MAIN_LEGAL_TEXT";
    /**
     * This is user-facing English text, not a key, and it is the only sentence-like value in this
     * block. Nothing shown here localizes it.
     */
    public static final String No_Legal_Doc = "Legal document could not be found. Please contact your administrator for more information.";
    public static final String ALL_FOLDERS = "ALL_FOLDERS";
    public static final String CLIENT_PROP_FLAGS_TEMPLATE = "CLIENT_PROP_FLAGS_TEMPLATE";
    public static final String CLIENT_PROP_FLAGS_PAUSED = "CLIENT_PROP_FLAGS_PAUSED";
    /**
     * The client-level and client paused flags use separate keys, so setting one leaves the other
     * unchanged.
     */
    public static final String CLIENT_LEVEL_PROP_FLAGS_PAUSED = "CLIENT_LEVEL_PROP_FLAGS_PAUSED";
    public static final String REPORTS_CELL_CAPABILITY = "REPORTS_CELL_CAPABILITY";
    public static final String REPORTS_CAPABILITY = "REPORTS_CAPABILITY";
    public static final String CI_REPORTS_CAPABILITY = "CI_REPORTS_CAPABILITY";
    public static final String DC_CELL_CAPABILITY = "DC_CELL_CAPABILITY";
    public static final String REQ_AUTH_CODE = "REQ_AUTH_CODE";
    public static final String SHOW_INDIVIDUAL_REG_LINK = "SHOW_INDIVIDUAL_REG_LINK";
    public static final String SHOW_BIZ_REG_LINK = "SHOW_BIZ_REG_LINK";

    public static final String LOGIN_ID = "LOGIN_ID";
    public static final String USERID = "USERID";
    public static final String FORCE_PASSWORD_CHANGE = "FORCE_PASSWORD_CHANGE";
    /**
     * The constant is named in camel case, identical to its value, unlike the upper-case constant
     * names around it.
     */
    public static final String isManageAlertsSetForAllClients = "isManageAlertsSetForAllClients";

    public static final String CREDENTIAL = "CREDENTIAL";
    public static final String LOGIN_REQUEST = "LOGIN_REQUEST";
    /**
     * The spaces before the equals sign are alignment only; the value is the plain text CVSESSION.
     */
    public static final String CVSESSION         = "CVSESSION";
    public static final String INSTALLDOWNLOAD_CAPABILITY = "INSTALLDOWNLOAD_CAPABILITY";
    public static final String RESUME_REQ = "RESUME_REQ";        
    /**
     * A cookie name. Cookie names are compared exactly, so wc_user and the cvlcjs name below are
     * two separate cookies.
     */
    public static final String COOKIE_WC_USER        = "wc_user";
    public static final String CV_LOGIN_COOKIE_JS = "cvlcjs";
    public static final String FULL_DIR_SHOW = "fullDirShow";
    public static final String FOOTER_LINKS = "footerLinks";
    public static final String UPLOAD_FILE_NAME = "UPLOAD_FILE_NAME";
    public static final String UPLOAD_FILE_MAP = "UPLOAD_FILE_MAP";
    public static final String SSO_INIT_DONE = "SSO_INIT_DONE";
    // As part of adding support to show Data Monitoring graphs in webconsole.
    public static final String DATA_MONITORING_CONFIG = "ShowDataMonitoring";
    public static final String EARLY_RELEASE_LINK = "EARLY_RELEASE_LINK";
    public static final String FAVORITES = "favorites";
    /**
     * Client/ ends with a slash and GET_DLP_PROPERTIES starts with one, so joining them around an
     * id, as in Client/ + 5 + /DlpProperties, gives Client/5/DlpProperties with no doubled or
     * missing separator.
     */
    public static final String SEND_CLIENT_PROPERTIES_REQUEST = "Client/";
    public static final String GET_DLP_PROPERTIES = "/DlpProperties";
    public static final String SHARED_WITHME_FOLDER_INFO = "SHARED_WITHME_FOLDER_INFO";
    public static final String SHARED_BYME_FOLDER_INFO = "SHARED_BYME_FOLDER_INFO";
    public static final String SYSTEM_SHARE_FOLDER_INFO = "SYSTEM_SHARE_FOLDER_INFO";
    public static final String WEB_PRINT_CONFIG_PREF = "WEB_PRINT_CONFIG_PREF";
    /**
     * The key text webprintEnabled differs from the constant name USE_WEB_PRINT, and it is a
     * different key from both WEB_PRINT_STATUS and WEB_PRINT_CONFIG_PREF.
     */
    public static final String USE_WEB_PRINT = "webprintEnabled";
    public static final String ENABLE_QUOTA_MANAGEMENT = "EnableQuotaManagement";
    // Quota Management for EndUser Erase.
    public static final String ENABLE_ENDUSER_ERASE = "EnableEndUserErase";
    // Share status
    public static final String SHARE_FOLDER_STATUS = "ShareFolderStatus";
    // As part of the new public share feature.
    public static final String IS_PUBLIC_SHARE_FOLDER = "isPublicShareFolder";
    public static final String SHARED_BYME_LINKS_INFO = "SHARED_BYME_LINKS_INFO";
    public static final String PUBLIC_SHARE_FOLDER_USER_NAME = "publicShareFolderUsername";
    // Download Center
    public static final String USE_NEW_DC = "useNewDownloadCenter";
    public static final String DOWNLOAD_CENTER_SORTING_PARAM ="downloadCenterSortingParam";
    public static final String SHARE_FOLDER_ENABLED = "shareFolderEnabled";
    /**
     * SHARE_FOLDER_PUBLIC_USERNAME holds publicShareFolderUserName with a capital N, while
     * PUBLIC_SHARE_FOLDER_USER_NAME holds publicShareFolderUsername with a lower-case n. Java
     * strings compare case-sensitively, so these are two different keys, and a value stored under
     * one is not found under the other.
     */
    public static final String SHARE_FOLDER_PUBLIC_USERNAME = "publicShareFolderUserName";

    // readme option for mac for offline media
    public static final String README_EXPORT_ENABLED = "readmeExportEnabled";

    public static final String EDGE_CLIENT = "EDGE_CLIENT";
    public static final String EDGE_CLIENT_ID = "EDGE_CLIENT_ID";
    public static final String HELP_LINK = "HELP_LINK";
    /**
     * A page name with no leading slash or host, so it is only one fragment of a help address.
     */
    public static final String HELP_PAGE = "Help.aspx";
    /**
     * HELP_MODULE is already a complete name=value pair, while HELP_ID is only the parameter name.
     * A caller must add = and the id itself; with the usual ? and & separators, an id of 123 gives
     * Help.aspx?module=GUI&id=123.
     */
    public static final String HELP_MODULE = "module=GUI";
    public static final String HELP_ID = "id";
    public static final String BOOKS_ONLINE_LINK = "BOOKS_ONLINE_LINK";
    public static final String LOCAL_PACKAGE_REPOSITORY="localPackageRepository";
    /***********************************************************/
    public static final String SHOW_SOCIAL_REG_LINK = "SHOW_SOCIAL_REG_LINK";

    // Social Sign-In registration support
    public static final String ENABLE_SOCIAL_SIGN_IN_REGISTRATION = "ENABLE_SOCIAL_SIGN_IN_REGISTRATION";

    //Webconsole Analytics

    public static final String WEBANALYTICS_SOLR_SERVER= "solrServerWebAnalytics";

    // New Storage Reports
    public static final String SHOW_STORAGEREPLICATION = "showStorageReplication";

    // FS Quota Params
    public static final String ENABLE_FSQUOTA_MANAGEMENT = "EnableFSQuotaManagement";
    /**
     * The extra spaces are alignment only. The key text EnableFSEndUserErase is separate from the
     * mail-side EnableEndUserErase.
     */
    public static final String ENABLE_FS_ENDUSER_ERASE   = "EnableFSEndUserErase";
    /**
     * The fsQuota keys differ from the mail-side Quota_Limit and Quota_Used texts, so file-system
     * and mail quota values never overwrite each other when kept in the same map.
     */
    public static final String FSQUOTA_LIMIT = "fsQuotaLimit";
    public static final String FSQUOTA_USED = "fsQuotaUsed";
    public static final String FSQUOTA_USAGE_SUMMARY = "fsQuotaUsageSummary";
    public static final String FSQUOTA_EXCEEDED = "fsQuotaExceeded";
    
    // List of paths that would be will be used for FS browse .
    public static final String SHAREFOLDER_PATHS_FOR_BROWSE="shareFolderPathsForBrowse";
    
    public static final String COMMSERV_INFO = "CommServInformation";
    public static final String SCHEDULE_ERROR = "SCHEDULE_ERROR";
    
    // Streamlining Table Views
    //MS Reports as configured in CRConfigParam in commserv db
    public static final String SHOW_MS_REPORTS = "showMicrosoftReports";
    
   // Global Parameter for customregister URL
    public static final String CUSTOM_REGISTER_URL = "customRegisterUrl";
    
    // Global Param to hide DLP
    public static final String IS_DLP_ENABLED = "WebconsoleDisableDLP";
    
    //Constants specfic to CR engine
    public static final String CRENGINE_END_POINT = "customreportsengine/";
    // Constants specific to Reports+ engine
    public static final String REPORTSPLUS_ENGINE_END_POINT = "reportsplusengine/";
    // Constants specific to Log Monitoring Engine
    public static final String LM_ENGINE_END_POINT="logmonitoringengine/";
    // Constants specific to Network Graph Engine
    public static final String NETWORK_ENGINE_END_POINT = "networkgraphengine/";
    
    // Global Param to handle custom help link
    public static final String CUSTOM_HELP_LINK = "customHelpUrl";

    // Global parameters related to the AsBuilt Report.
    public static final String IS_AS_BUILT_ENABLED = "isAsBuiltEnabled";
 
    // Custom Dashboards Feature specific flag
    public static final String ENABLE_CUSTOM_DASHBOARDS = "enableCustomDashboards";

    //Netsuite specific keys.
  //As part of Netsuite backup plan.
    public static final String NETSUITE_FOLDER_GUID = "netsuiteFolderGUID";
    public static final String NETSUITE_FOLDER_DISPLAYNAME = "netsuiteFolderDisplayName";

    /**
     * WebconsoleDisablePublicShare and isPublicShareEnabled, declared just below, are separate
     * keys with opposite wording. Neither value is derived from the other here, so each must be
     * set on its own.
     */
    public static final String IS_PUBLIC_SHARE_DISABLED = "WebconsoleDisablePublicShare";
    //Public share for user..
    public static final String IS_PUBLIC_SHARE_ENABLED = "isPublicShareEnabled";
    // Generated pass for Public Share
    public static final String IS_PUBLIC_SHARE_GENERATED_PASS = "isPublicShareGeneratedPass";
    // Policy content override..
    public static final String DISABLE_POLICY_CONTENT_OVERRIDE = "WebconsoleDisablePolicyContentOverride";
    /**
     * The disabling parameter on the line above and this enabled flag are independent keys;
     * nothing in this interface keeps them consistent.
     */
    public static final String IS_POLICY_CONTENT_OVERRIDE_ENABLED = "isPolicyContentOverrideEnabled";
    // Global parameters that are used for Download Center
    public static final String GLOBALPARAM_WIA_DOWNLOAD_LINK = "WIADownloadLink";
    /**
     * Each download center entry is only a parameter name; the URL or path itself is whatever is
     * stored under that name.
     */
    public static final String GLOBALPARAM_DOWNLOAD_CENTER_URL = "AddNewComputerDownloadCenterUrl";
    public static final String GLOBALPARAM_DOWNLOAD_CENTER_OTHER_PLATFORM_URL = "AddNewComputerDownloadCenterOtherPlatformUrl";
    /**
     * The package keys come in per-platform pairs, PackageUrl and PackagePath for Win32, Win64 and
     * Mac. Another platform would follow the same pattern with both a URL key and a path key.
     */
    public static final String GLOBALPARAM_PACKAGE_URL_WIN32 = "PackageUrlWin32";
    public static final String GLOBALPARAM_PACKAGE_URL_WIN64 = "PackageUrlWin64";
    public static final String GLOBALPARAM_PACKAGE_URL_MAC = "PackageUrlMac";
    public static final String GLOBALPARAM_PACKAGE_PATH_WIN32 = "PackagePathWin32";
    public static final String GLOBALPARAM_PACKAGE_PATH_WIN64 = "PackagePathWin64";
    public static final String GLOBALPARAM_PACKAGE_PATH_MAC = "PackagePathMac";

    // Global parameters in reports+ engine
    public static final String GLOBALPARAM_WEBANALYTICS_LOCATION_API = "geoLocationURL";

    // Global parameters wopi 
    public static final String GLOBALPARAM_WOPI_DISCOVERY_XML = "WopiDiscoveryXml";
    public static final String GLOBALPARAM_WOPI_DISCOVERY_URL = "WopiDiscoveryUrl";
    public static final String GLOBALPARAM_WOPI_DISCOVERY_ICON = "WopiDiscoveryIcon";
    /**
     * Both end-of-life keys are all upper case with no separators, unlike the camel-case Wopi keys
     * beside them.
     */
    public static final String GLOBALPARAM_V10ENDOFLIFETIME="V10ENDOFLIFETIME";
    public static final String GLOBALPARAM_V9ENDOFLIFETIME="V9ENDOFLIFETIME";
    
    public static final String GLOBALPARAM_WOPI_HOST="WopiHost";

    public static final String WEB_PRINT_STATUS = "webprintStatus";
    // Enable Monthly Permissions Per Table
    public static final String ENABLE_MONTHLY_PPT = "enableMonthlyPPT";

    // Global parameters related to the Download Size.
    public static final String DOWNLOAD_SIZE_LIMIT_MB = "WebconsoleDownloadSizeLimitMB";
    /**
     * The MB in the key text states the unit. A stored value of 100, taken as megabytes of 1024 *
     * 1024 bytes, comes to 104857600 bytes.
     */
    public static final String DOWNLOAD_RECALL_SIZE_LIMIT_MB = "WebconsoleRecallDownloadSizeLimitMB";

    // Global param for number of login attempt threshold
    public static final String FAILED_LOGIN_ATTEMPT_LIMIT = "FailedLoginAttemptLimit";

    // Metrics Reports
    public static final String IS_METRICS_REPORTS_ENABLED = "isMetricsReportsEnabled";

    // NetBackup PPT in Edge global param.
    public static final String NET_BACKUP_PPT_ENABLED = "netBackupPPTEnabled";
    //EdgeConfig Related.
    public static final String HAS_FLA_PERMISSION = "hasFlaPermission";
    // Indicating applications added/removed from analytics application grid.
    public static final String ANALYTICS_APPLICATIONS = "ANALYTICS_APPLICATIONS";

    //External Portal Pages
    public static final String EVENT_ORGANIZER_PUBLIC_USER_NAME="EventOrganizerPublicUser";
    /**
     * These JSP page names have no directory, so they resolve relative to wherever the caller
     * forwards or links from. EVENT_LOCALE_NAME below is different because it carries its own
     * events/ directory.
     */
    public static final String VIEW_EVENT = "ViewEvent.jsp";
    public static final String VIEW_MEETUP = "ViewMeetup.jsp";
    public static final String VIEW_SURVEY = "ViewSurvey.jsp";
    public static final String THANK_YOU = "thankyou.jsp";
    public static final String EVENT_LOCALE_NAME = "events/getLocaleName.do";
    public static final String MISSING_LEGAL_TEXT = "MISSING_LEGAL_TEXT";
    public static final String IS_RESHARE_ENABLED= "isReshareEnabled";
    public static final String API_AUTH_EXCEPTION = "API_AUTH_EXCEPTION";
    // Global Parameter for showing New Report Configuration option to Commcell users
    public static final String REPORT_CONFIGURATION_ENABLED = "reportConfigurationEnabled";
    public static final String DISABLE_USER_PASSWORD_MANAGEMENT = "disableUserPasswordManagement";
    public static final String SAML_APP_KEY = "samlAppKey";
    public static final String CONSOLE_TYPE = "consoleType";
    public static final String DEVICE_ID = "deviceId";
    /**
     * The value external is shorter than the constant name and lower case, so only that exact text
     * matches.
     */
    public static final String IS_EXTERNAL = "external";
    public static final String V2_MOBILE_LOGIN = "v2MobileLogin";
    /**
     * The value is just app, a short parameter-style name that matches only that exact text.
     */
    public static final String BROWSER_APP_TYPE = "app";
    
    public static final String NATIVE_CALL_BACK_PORT = "nativeCallBackPort";
    public static final String NATIVE_CALL_BACK_URL = "nativeCallBackUrl";
    public static final String NATIVE_CONSOLE_LOGIN = "nativeConsoleLogin";
    /**
     * The four native console keys share the native prefix. The callback user key text is
     * nativeCallBackUser, not the longer form the constant name suggests.
     */
    public static final String NATIVE_CALL_BACK_USERNAME = "nativeCallBackUser";

    public static final String ENABLE_MULTI_COMMCELL = "enableMultiCommCell";
    /**
     * SAML is upper-case prefix text. A String.startsWith check is case-sensitive, so a token
     * beginning with saml would not match.
     */
    public static final String SAML_TOKEN_PREFIX = "SAML";
    /**
     * Success is capitalized, so equals against success or SUCCESS is false, while
     * equalsIgnoreCase would match.
     */
    public static final String SUCCESS_KEYWORD = "Success";
    public static final String USER_LOGGEDIN_STATUS = "userLoggedInStatus";
    public static final String CALL_BACK_URL = "callBackUrl";
    public static final String SAMLTOKEN_KEYWORD = "samlToken";
    public static final String CLIENTNAME = "clientName";
    //For enabling the mechanism to do local edit or not.
    public static final String IS_LOCAL_EDIT_AVAIABLE = "WebconsoleIsLocalEditAvailable";
    /**
     * A relative path that climbs one directory with .. and uses forward slashes, so the file it
     * reaches depends on the base it is resolved against.
     */
    public static final String LOCAL_EDIT_EXECUTABLE_PATH_DEFAULT = "../Packages/cvwebedit.msi";
    public static final String LOCAL_EDIT_EXECUTABLE_PATH_OVERRIDE = "WebconsoleLocalEditExecutablePathOverride";
    public static final String WEBCONSOLE_KEYWORD = "webconsole";
    // Web console data for SSO
    public static final String IS_DOMAIN_USER = "IS_DOMAIN_USER";
    /**
     * The constant name speaks of local edit lockdown, but the key text is CSAllowBuiltInCerts,
     * and every lookup through this constant reads that parameter.
     */
    public static final String IS_LOCAL_EDIT_AVAIABLE_CHECK_LOCKDOWN = "CSAllowBuiltInCerts";
    public static final String CAN_CHANGE_PASSWORD="canChangePassword";
    
    //Support for per user personalization
    public static final String CAN_USER_CUSTOMIZE="CAN_USER_CUSTOMIZE";
    
    // For Showing ALL Moniker Content
    public static final String SHOW_ALL_MONIKER_CONTENT="showCloudAppsMonikerContent";
    public static final String RECORDS_MANAGEMENT = "recordsmanagement";
    public static final String ENABLE_MESSAGE_HANDLER = "bEnableMessageHandler";

    // Global Parameter to show add computer link
    public static final String SHOW_ADD_NEW_COMPUTER_LINK = "WebconsoleShowAddNewComputerLink";
    
    public static final String IS_DEVMODE = "IS_DEVMODE";
    
    // Global Param to disable clientDelete
    public static final String IS_ENABLE_CLIENT_DELETE = "isEnableClientDelete";
    
    //External share preview from customshare.html
    public static final String IS_ENABLE_POPOUT_PREVIEW = "isEnablePopoutPreview";
    
     // Enabling Edge Drive Folder Level Search
    public static final String USE_EDGE_DRIVE_FOLDER_LEVEL_SEARCH = "enableEdgeDriveFolderLevelSearch";
    
    // For showing the Sharepoint and Filesystem Browse using commercial client
    public static final String CCI_CLIENT_NAME = "cciClientName";
    
    //for Global Security Association- needed as part of edit permissions
    public static final int DLP_PERMISSION_ID = 148;
    /**
     * DLP_PERMISSION_ID and the archiving id are plain ints. As compile-time constants they are
     * copied into each class that uses them, so changing a number means recompiling every user.
     */
    public static final int ARCHIVING_PERMISSION_ID = 215;

    
    public static final String IS_MONIKER_BROWSE_ENABLED = "isMonikerBrowseEnabled";

    /**
     * Each password policy constant names a parameter, not a limit; the numbers themselves come
     * from whatever is stored under these names.
     */
    public static final String MINIMUM_CHARS_IN_PWD = "minCharsInPassword";
    public static final String NUMBER_OF_DIGITS_IN_PWD = "numOfDigitsToCheckInPassword";
    public static final String NUMBER_OF_LOWER_CASE_CHARS_IN_PWD = "numOfLowerCaseCharsToCheckInPassword";
    public static final String NUMBER_OF_SPECIAL_CHARS_IN_PWD = "numOfSpecialCharsToCheckInPassword";
    public static final String NUMBER_OF_UPPER_CASE_CHARS_IN_PWD = "numOfUpperCaseCharsToCheckInPassword";
    /**
     * This is the upper-bound counterpart of minCharsInPassword. Nothing here keeps the stored
     * minimum at or below the stored maximum.
     */
    public static final String MAX_CHARS_IN_PWD = "maxCharsInPassword";
    /**
     * The key names the parameter that holds the pattern; the pattern text itself is not part of
     * this interface.
     */
    public static final String PASSWORD_REGEX = "regularExpressionToMatchPassword";    

    /**
     * The edgeDrive keys share one prefix and are distinct from both the mail Quota_ keys and the
     * fsQuota keys, so all three quota sets can sit in one map.
     */
    public static final String EDGE_DRIVE_QUOTA_LIMIT = "edgeDriveQuotaLimit";
    public static final String EDGE_DRIVE_QUOTA_USED = "edgeDriveQuotaUsed";
    public static final String EDGE_DRIVE_QUOTA_EXCEEDED = "edgeDriveQuotaExceeded";
    public static final String EDGE_DRIVE_ERROR_CODE = "edgeDriveErrorCode";
    public static final String EDGE_DRIVE_ERROR_MESSAGE = "edgeDriveErrorMessage";
    public static final String EDGE_DRIVE_SUBCLIENT_ID = "edgeDriveSubClientId";
    public static final String EDGE_DRIVE_QUOTA_SUMMARY = "edgeDriveQuotaUsageSummary";
    /**
     * The key text ends in Quote, not Quota, and a stored entry must use this exact spelling to be
     * found through the constant.
     */
    public static final String ENABLE_EDGE_DRIVE_QUOTA = "enableEdgeDriveQuote";
    
    public static final String DEFAULT_SHARE_EXPIRY = "defaultShareExpiry";
    
    // For storing the view Tree Properties.
    public static final String USER_PROPERTIES = "UserProperties";

    //  As part of the EditInOOR fix.
    public static final String WOPI_DISABLE_EDIT_FOR_USER = "WOPIDisableEditForUser";
    public static final String WOPI_EXTERNAL_USER = "WOPIExternalUser";
    
    public static final String IS_COMMENTS_SERVER_ENABLED = "IS_COMMENTS_SERVER_ENABLED";
    
    public static final String CONTENT_SECURITY_POLICY_MAP = "CONTENT_SECURITY_POLICY_MAP";
    public static final String HPKP_POLICY = "HPKP_POLICY";
    
    public static final String CUSTOM_ICON = "customIcon";
    public static final String CUSTOM_ICON_SMALL = "customIconSmall";
    
    /**
     * The software store keys all begin with SWStore in mixed case, unlike the constant names,
     * which spell out SOFTWARE_STORE.
     */
    public static final String SOFTWARE_STORE_IS_CLOUD_STORE = "SWStoreIsCVStore";
    public static final String SOFTWARE_STORE_INTERNAL_SYSTEM_USERNAME = "SWStoreInternalSystemUser";
    public static final String SOFTWARE_STORE_IS_STORE_APP_DISABLED = "SWStoreAppDisabled";
    // Flag for enabling Anonymous download center
    public static final String ENABLE_OPEN_ACCESS_DOWNLOAD_CENTER = "bEnableOpenAccessDownloadCenter";
    // Url of the page that is used as anonymous download center.
    public static final String SOFTWARE_STORE_CONTEXT  = "SotwareStoreContext";
    /**
     * SOFTWARE_STORE_CONTEXT above holds the parameter name SotwareStoreContext, spelled as shown,
     * not a URL. This path has a slash at each end, so it fits between a context and a page name:
     * /ctx + /softwarestore/ + index.html gives /ctx/softwarestore/index.html.
     */
    public static final String SOFTWARE_STORE_PATH = "/softwarestore/";
    // Flag indicating Download Center is Open Access
    public static final String IS_SOFTWARE_STORE_OPEN_ACCESS  = "isSoftwareStoreOpenAccess";
    
    /**
     * This key and isSoftwareStoreOpenAccess above are separate, and nothing here keeps them in
     * step.
     */
    public static final String IS_DOWNLOAD_CENTER_OPEN_ACCESS = "isDownloadCenterOpenAccess";
    
    public static final String IS_HEADER_CLICKS_DISABLED = "isHeaderClicksDisabled";
    
    /**
     * The key connectionTimeout has no unit in its text, unlike the OIDC timeout key below, which
     * ends in Ms.
     */
    public static final String DEFAULT_CONNECTION_TIMEOUT = "connectionTimeout";
    public static final String CS_GUID = "CS_GUID";

    // Property that is used for host names used for fetching the certificates for WebEdit.
    public static final String HOST_NAMES = "hostnames";

    // To enable or disable preview/message hanlder message for user
    public static final String ENABLE_CONFIRM_MESSAGE_FOR_RESTORE_TO_SAMEFOLDER_WITH_OVERWRITE = "bEnableConfirmMessageForRestoreToSameFolderWithOverwrite";
    
    //CVLEGAL Share id. This is got from Globalparam as CvLegalAppShareId.
    public static final String CVLEGAL_SHARE_ID = "CvLegalAppShareId";

    //SurveyDash Board uploadsite metric server information.
    public static final String COMMSERV_SURVEY_METRICS_SERVER = "CommservSurveyCVMetricServer";
    public static final String COMMSERV_SURVEY_UPLOADSITE_URL = "CommservSurveyUploadsite";
    public static final String COMMSERV_SURVEY_UPLOADSITE_USER = "CommservSurveyUploadsiteUser";
    /**
     * Like its neighbours, this is only the name of a parameter; the value stored under it is not
     * part of this interface.
     */
    public static final String COMMSERV_SURVEY_UPLOADSITE_PWD = "CommservSurveyUploadsitePasswd";
    // Flag that indicates whether the LM Scalability mode is enabled or not.
    public static final String LM_IS_SCALABILITY_ENABLED = "discoverLmScalability";

    // Global param storing the proactive solutions and status of such solutions by id and rquest type.
    public static final String PROACTIVE_TOOLS = "CommservSurveyProactiveSupportToolsList";

    // Global Param to store the status of MSP commcell
    public static final String IS_MSP_COMMCELL = "IsMSPCommcell";
    
    // Param to check whether Library agent installed
    public static final String SHOW_SCVMM = "showSCVMM";

    // constants for secure agent install
    public static final String SECURE_AGENT_INSTALL = "Secure Agent Install";
    /**
     * SECURE_AGENT_INSTALL above contains spaces, so it must be quoted or encoded wherever spaces
     * are not allowed, such as in a URL. The dummy public-share user name below contains +, which
     * form encoding decodes as a space unless it is encoded first.
     */
    public static final String COMPLETED_SETUPS = "CompletedSetups";
    
    // Dummy user for public share
    public static final String DUMMY_USER_NAME = "_+_PublicSharingUser_";

    public static final String QSDK_FOR_CONFIG = "QSDK_FOR_CONFIG";    

    public static final String IS_STORAGE_PROVISIONING_ENABLED = "bShowStorageProvisioning";    
    
    // Flag for enabling chat
    public static final String ENABLE_CHAT = "EnableChat";
    // URL for Chat server
    public static final String CHAT_URL = "chatURL";

    // variable to check whether mobile info is present
    public static final String SHOW_MOBILE_INFO = "showMobileInfoEnabled";
    public static final String VM_DISPLAY_NAME = "VM_DISPLAY_NAME";

    /**
     * The key text starts with s, while the neighbouring flag keys use b or no prefix; only the
     * exact text matters for matching.
     */
    public static final String IS_FACE_DETECTION_ENABLED = "sEnableEdgeFaceDetection";
    public static final String IS_VIDEO_SEARCH_ENABLED = "enableVideoSearch";
    
    // Global parameter that is used as the default password in the edge share options on the share jsp.
    public static final String GLOBAL_DEFAULT_SHARE_PASSWORD = "defaultSharePassword";
    
    // Enable Edge Audit Notification
    public static final String ENABLE_EDGE_AUDIT_NOTIFICATION = "EnableEdgeAuditNotification";
    
    /**
     * The lower-case timezone key is distinct from CS_TIMEZONE and CS_TIMEZONE_STR, so entries
     * under these three names do not collide.
     */
    public static final String TIME_ZONE = "timezone";
    
    // Locale can change any time by changing any parameter of user 
    // For example: changing preferences of user from Desktop.
    // First time locale to be taken from the locale header
    // later from usermanager.getdetail response.
    public static final String LOCALE_HEADER = "Accept-Language";
    
    // Common declartions
    public static final String MACHINE_LEVEL_AUTH_TOKEN_HEADER_KEY = "MachineLevelAuthToken";
    
    /**
     * Unlike the camel-case keys nearby, this value uses a hyphen, so it cannot be used unchanged
     * anywhere a name must be a valid identifier.
     */
    public static final String CLIENT_LOCATION = "client-location";
    
    /**
     * Flag to check if the user connected to an organization or not
     */
    public static final String IS_ORGANIZATION_USER  = "IS_ORGANIZATION_USER";
    
    //Session timeout variable for LoginSessionFilter
    public static final String LOGIN_SESSION_TIMEOUT_IN_MINUTES = "loginSessionTimeoutInMinutes";

    /**
     * Provides details about Commcell level role of current user
     */
    public static final String IS_TENANT_ADMIN  = "IS_TENANT_ADMIN";
    public static final String IS_TENANT_USER  = "IS_TENANT_USER";
    public static final String IS_MSP_USER  = "IS_MSP_USER";
    /**
     * IS_MSP_Admin is mixed case in both name and value, so its text differs in case from
     * IS_MSP_USER. The four role flags are separate keys, and nothing here makes them mutually
     * exclusive.
     */
    public static final String IS_MSP_Admin  = "IS_MSP_Admin";
    // Flags to get the troubleshooting configuration
    public static final String TROUBLESHOOTING_ENABLED = "bEnableTroubleShooting";    
    
    /**
     * The doubled backslashes are Java escapes, so the runtime string has single backslashes and
     * forms a Windows registry key path under HKEY_LOCAL_MACHINE. It ends in a backslash, so a
     * subkey name can be appended by plain concatenation.
     */
    public static final String CV_REGISTRY_PATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\";
    
    public static final String BYPASS_AUTH_TOKEN = "ByPassAuthToken";
    /**
     * Neither sPhysicalNodeName nor Session has a leading backslash, which matters when joining
     * them to CV_REGISTRY_PATH because that path already ends in one.
     */
    public static final String REG_CLIENT_NAME = "sPhysicalNodeName";
    public static final String REG_SESSION_NAME = "Session";
    /**
     * The two client info names differ only in letter case, pCNTINFO against pCntInfo. Java string
     * comparison treats them as different, even though Windows registry names themselves are
     * case-insensitive.
     */
    public static final String REG_CLIENT_INFO_PATH = "pCNTINFO";
    public static final String REG_CLIENT_INFO_PATH_CAMEL_CASE = "pCntInfo";    
    
    /**
     * The keys will have same values as mentioned in JSP version.
     */
    public static final String SSO_USER_PASSWORD_MANAGEMENT = "ssoUserPasswordManagement";
    public static final String SSO_USER_PASSWORD_REDIRECT_URL = "ssoUserPasswordRedirectUrl";
    
    
    /**
     * taskId and scheduleId are plain camel-case names and match only that exact text.
     */
    public static final String TASK_ID = "taskId";
    public static final String SCHEDULE_ID = "scheduleId";
    
    // Whitelist pattern used to validate download center webhooks.
    public static final String WHITELIST_PATTERN_DOWNLOADCENTER = "download-center-whitelist";
    
    //constants for OIDC token verification timeout
    public static final String OIDC_TOKEN_VERIFICATION_TIMEOUT_MS = "OIDCTokenVerificationTimeoutMs";
    /**
     * The default sits inside the bounds: 500 <= 1000 <= 5000 milliseconds, from half a second to
     * five seconds with one second as the default. Keep MIN <= DEFAULT <= MAX when changing any of
     * the three, so the default stays within the range.
     */
    public static final int DEFAULT_OIDC_TOKEN_VERIFICATION_TIMEOUT_MS = 1000;
    public static final int MAX_OIDC_TOKEN_VERIFICATION_TIMEOUT_MS = 5000;
    /**
     * These bounds are int milliseconds fixed at compile time; the parameter named two lines above
     * is a separate stored setting, not one of these numbers.
     */
    public static final int MIN_OIDC_TOKEN_VERIFICATION_TIMEOUT_MS = 500;
    
    /**
     * For storing the list of clients for the specified storage pool
     */
    public static final String TARGETREF = "targetRef";
    /**
     * For supporting hide page numbers in reports PDF
     */
    public static final String HIDE_PAGE_NUMBERS_IN_REPORTS_PDF = "hidePageNumbersInReportsPDF";
    
    /**
     * For storing whitelist for SAML Redirect URLs.
     */
    public static final String WHITELIST_GLOBALPARAM = "webDomainsWhiteList";
    /**
     * For storing CVlite info
     */
    public static final String TELNEREX_APPS = "isTelneRexApps";
    
    /** 
     * Operator company Id  
     */
    public static final String OPERATOR_COMPANY_ID = "operatorCompanyId";
    
    /**
     * for fetching type of distinct saml applications configured in an environment.
     */
    public static final String GET_DISTINCT_SAML_APP_TYPE = "getDistinctSAMLAppType";
    
    /**
     * For storing whether new SLA and Job Summary JS reports flag.
     */
    public static final String USE_CUSTOM_SLA_JS_REPORTS = "useCustomSLAAndJobSummaryReports";
    
    /**
     * For storing commcell role for multi commcell flag.
     */
    public static final String COMMCELL_ROLE = "nMultiCommcellRole";
    
    /**
     * For storing multi commcell idp login state.
     */
    public static final String IS_MULTICOMMCELL_IDP_INITIATED_LOGIN = "isMultiCommcellIDPInitiatedLogin";
    
    /**
     * For storing OIDC IDP name associated to a group.
     */
    public static final String OIDC_IDP_GROUP_PREFIX = "cvoidc_idptogroup_";
    
    /**
     * For storing SAML app complexity level
     */
    public static final String PASSWORD_COMPLEXITY_LEVEL = "passwordComplexityLevel";
    
    /**
     * For loading the webconsole theme css with customized overridden css
     */
    public static final String WEBCONSOLE_THEME_OVERRIDE = "webconsoleThemeOverride";
    /**
     * For loading the login features map
     */
    public static final String LOGIN_FEATURE_MAP = "loginFeatureMap";
    /**
     * OIDC_IDP_GROUP_PREFIX above ends in an underscore, so a group name appended to it forms one
     * key: cvoidc_idptogroup_ + Sales gives cvoidc_idptogroup_Sales. This last key, like
     * LOGIN_FEATURE_MAP, is camel case and distinct from every other value here.
     */
    public static final String OPEN_ID_APPLICATION_ADDED_OR_DELETED = "openIdAppAddedOrDeleted";
}
