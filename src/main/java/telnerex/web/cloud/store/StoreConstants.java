/*
 * Gathers the string keys, endpoint names, timeouts, filter codes and enums that the store code
 * shares. As fields of an interface, every value is implicitly public, static and final, and the
 * String and primitive ones are compile-time constants copied into their callers, so changing one
 * needs those callers rebuilt. StoreHelper appends WS_API_ names to the configured base URL to
 * build request paths. It uses COMMCELL_VERSION_INFO and LOCAL_CS_PROPERTIES as cache keys in the
 * session and the servlet context.
 */
package telnerex.web.cloud.store;

public interface StoreConstants {

    /**
     * getCommCellInfo appends this directly to a base URL with no separator, so any slash must
     * already end that base URL.
     */
    public static final String WS_API_GET_VERSION_INFO = "GetVersionInfo";

    public static final String WS_API_SOFTWARE_STORE_ITEM     = "SoftwareStoreItem";
    public static final String WS_API_SEARCH_REPORTS          = "searchReports";
    public static final String WS_API_LOG_OUT = "Logout";
    public static final String WS_API_GET_REPORT_DETAIL       = "GetReportDetail";
    public static final String WS_API_COMMCELL_PROPERTIES     = "CommServ";
    public static final String WS_API_COMMCELL_REGISTRATION_INFO = "CommcellRegistrationInformation";
    public static final String WS_API_STORE_AUTO_UPDATE_CONFIG_API = "SoftwareStoreAutoUpdate";
    public static final String WS_API_STORE_UPDATE_STORE_ITEM_CACHE = "UpdateStoreItemCache";
    public static final String WS_API_GET_WORKFLOWS = "GetWorkflows";
    /**
     * Unlike the names above, these hold a path with a slash, giving a multi-level path once
     * appended to the base URL.
     */
    public static final String WS_API_STORE_HOME_REQ          = "SoftwareStore/Home";
    public static final String WS_API_STORE_APP_INSATLL       = "SoftwareStore/app/install";
    public static final String WS_API_STORE_GET_CATEGORIES    = "SoftwareStore/Categories";
    public static final String WS_API_Q_COMMAND_QOPERATION_EXECUTE = "QCommand/qoperation execute";

    public static final String WC_API_GET_VERSION_INFO     = "storeVersionInfo.do";
    public static final String WC_API_GET_COMMUNITY_CONFIG = "storeconfig.do";

    public static final String STORE_HOME_URL_SEGMENT = "softwarestore/";
    public static final String DC_HOME_URL_SEGMENT = "downloadcenter/dc.do";

    /**
     * getLocalCommCellInfo stores the fetched CSWSInfo under this session attribute and reuses it
     * for the rest of that session. Keys here must stay spelled exactly as they are, because the
     * code that writes an attribute and the code that reads it must use the same string.
     */
    public static final String COMMCELL_VERSION_INFO     = "appstore.local.cs.version.info";
    public static final String SERVER_VERSION_INFO       = "appstore.server.cs.version.info";
    /**
     * getCommCellProperties stores CommCellProperties under this servlet-context attribute, so the
     * value is shared by every session of the web application rather than kept per user.
     */
    public static final String LOCAL_CS_PROPERTIES       = "appstore.commcell.cs.properties";
    public static final String SERVER_CS_PROPERTIES      = "appstore.server.cs.properties";
    public static final String STORE_SERVER_CONFIG       = "appstore.server.community.config";
    public static final String DERIVED_COMMCELL_VERSION  = "appstore.derived.commcell.version.decimal";
    public static final String STORE_SERVER_GUID         = "appstore.serverGUID";
    public static final String CLOUD_CLIENT_KEY          = "cloudhttpclient";
    public static final String CLOUD_CLIENT_AUTHENTICATED = "cloudAuthenticated";
    public static final String CLOUD_CLIENT_AUTHENTICATED_TIME = "cloudAuthenticatedTime";
    public static final String STORE_CLIENT_RELEASE_ID      = "appstore.client.release.id";
    public static final String STORE_CLIENT_SERVICE_PACK    = "appstore.client.service.pack";
    public static final String STORE_CLIENT_VERSION         = "appstore.client.version";
    public static final String STORE_FEATURE_IS_SUPPORTED   = "_IS_SUPPORTED";
    public static final String STORE_DC_CONFIGURATION_STATUS = "appstore.dcConfigurationStatus";
    public static final String IS_STORE_ACCESSIBLE           = "appstore.is_accessible";
    public static final String IS_ADMIN                      = "appstore.is_admin";
    public static final String STORE_CERTIFICATION_SERVER_URL = "storeCertificationServerUrl";
    public static final String STORE_CERTIFICATION_SERVER_ACCESS = "storeCertificationServerAccess";
    public static final String STORE_CERTIFICATION_TOKEN    = "appstore.certification.token";

    public static final String PARAM_COMMCELL_GUID          = "commCellGuid";
    public static final String PARAM_COMMCELL_ID        = "commCellID";
    public static final String PARAM_COMMCELL_NAME        = "commCellName";
    public static final String PARAM_REMOTE_CONFIG          = "remoteconfig";
    public static final String PARAM_USER_NAME              = "username";
    public static final String PARAM_PASSWORD               = "password";
    public static final String PARAM_ALLOW_DUPLICATE_PACKAGES = "allowDuplicatePackages";
    public static final String CSRF_TOKEN_NAME              = "csrf";
    public static final String STORE_CSRF_TOKEN_NAME        = "storeCsrf";
    public static final String SOFTWARE_STORE_CONTEXT       = "SotwareStoreContext";
    public static final String STORE_SEARCH_REQ_FILTER_CERTIFIED = "STORE_CERTIFIED";
    /**
     * Evaluates to 600,000, and getCommCellInfo passes it to RequestObject.setTimeout. It is not
     * in the nanosecond unit used by the durations below.
     */
    public static final int STORE_REQ_TIMEOUT = 10 * 60 * 1000; // 10 minute timeout

    public static final String CV_STORE_GUID = "AF592295-40A5-492B-803C-5AAF6E340CE9";
    public static final String SRV_PARAM_API = "api";
    public static final String STORE_PULLED_GUIDS_GLOBAL_PARAM = "SWStorePulledGUIDs";
    public static final String DEFAULT_INSTALLED_REPORTS = "defaultSystemInstalledReports";
    /**
     * The long durations below are counted in nanoseconds and built from this factor.
     */
    public static final long SECOND_IN_NANOS = 1_000_000_000L;

    /**
     * 24 * 60 * 60 is first computed as an int, 86,400. The 1L and SECOND_IN_NANOS then carry the
     * rest in long arithmetic, giving 86,400,000,000,000 nanoseconds, well inside long range.
     */
    public static final long STORE_CACHE_FOR_REMOTE_24_HRS = 24 * 60 * 60 * 1L * SECOND_IN_NANOS;
    public static final String STORE_CONFIGURATION         = "store.configuration";
    public static final String CACHE_STORE_CATEGORIES      = "appstore.cache.categories";
    public static final String CACHE_STORE_VENDORS         = "appstore.cache.vendors";
    public static final String CACHE_STORE_PRODUCT_VERSIONS = "appstore.cache.product.versions";
    public static final String CACHE_STORE_DYNAMIC_FILTERS = "appstore.cache.dynamic.filters";
    public static final String CACHE_DC_ENTITY_PROPS       = "appstore.cache.dc.entity.props";
    /**
     * The int 5 * 1 * 60 = 300 times SECOND_IN_NANOS gives 300,000,000,000 nanoseconds.
     * TIMEOUT_TEN_MINS doubles this to 600,000,000,000, so it follows any change made here.
     */
    public static final long TIMEOUT_FIVE_MINS 		     = 5 * 1 * 60 * SECOND_IN_NANOS;
    public static final long TIMEOUT_TEN_MINS 		     = 2 * TIMEOUT_FIVE_MINS;
    /**
     * These two are boxed Integer rather than int, so unlike the other numbers here they are not
     * compile-time constants and are read from this interface at run time.
     */
    public static final Integer DRILL_DOWN_PAGE_SIZE       = 32; // Number of results.
    public static final Integer TOP_LEVEL_PAGE_SIZE        = 2; // Number of results.
    public static final String CACHE_ALL_INSTALLED_ITEMS   = "appstore.cache.installed.items";

    public static final String README_PREVIEW_ERROR_MONICKER = "___ReadMe_CV_Error_";
    public static final String REPORTS_CATEGORY             = "Reports";
    public static final String CACHE_STORE_RESOURCES        = "appstore.cache.resources";
    public static final String NEW_STORE_READY              = "appstore.version.ready";
    public static final String STORE_PENDING_ITEM           = "pendingItem";
    public static final String STORE_PENDING_ITEM_PLATFORM_ID = "pendingItemPlatformId";
    public static final String STORE_HAS_PENDING_ITEM       = "appstore.has.pending.item";
    public static final String STORE_AUTO_LOGIN_ERROR = "storeAutoLoginError";
    public static final String IS_LOGGED_IN_AUTOMATICALLY = "storeIsLoggedInAutomatically";
    public static final String STORE_AUTO_LOGIN_DISABLED = "storeAutoLoginDisabled";

    public static final String REVISION_TOKEN               = "Revision";
    public static final String REVISION_TERM_SYMBOL         = "$";

    public static final int WORKFLOW_READ_ONLY_BIT     = 0x3;

    /**
     * Each filter code is a distinct int, with 100 set well apart from the -1 to 3 range, so one
     * int names exactly one filter.
     */
    public static final int FILTER_ALL         = -1;
    public static final int FILTER_FREE        = 0;
    public static final int FILTER_PREMIUM     = 1;
    public static final int FILTER_PROACTIVE_SUPPORT = 2;
    public static final int FILTER_COMMUNITY = 3;
    public static final int FILTER_UPDATES_AVAILABLE = 100;

    // client side
    public static final int DC_STORE_GROUP_ENTITY_ID_LOCAL  = 1;
    // server side
    public static final int DC_STORE_GROUP_ENTITY_ID_REMOTE = 2;

    public static final String REPORTS_TAG                 = "_Reports_Tags";
    public static final String QUICK_FILTERS = "QuickFilters:";

    /**
     * These reuse 0 and 1, which FILTER_FREE and FILTER_PREMIUM also use, so the int alone does
     * not show which group a value belongs to.
     */
    public static final int PRICE_GROUPS      		 = 0;
    public static final int PRODUCT_VERSIONS         	 = 1;

    public static final String STORE_DOWNLOADS_TEMP_DIR     = "StoreDownloads";
    public static final int LOGIN_ERROR_CODE_SUCCESS = 0;
    public static final int LOGIN_ERROR_CODE_INVALID_COMMCELL_INFO = 1;
    public static final int LOGIN_ERROR_CODE_UNEXPECTED_RESPONSE = 2;

    /**
     * name() and valueOf() use enum constant spellings exactly, including the lower-case ones
     * below. Renaming a constant therefore changes every string produced from it and breaks
     * parsing of the old spelling.
     */
    public enum ErrorType {
        ServerError,
        ValidationError
    }

    /**
     * Reordering these constants also changes their ordinal() values.
     */
    public enum CategoryInternalName {
        report,
        workflow,
        mediakit,
        tool,
        customRule,
        policy,
        virtualization,
        gdpr,
        community,
        cvapp,
        hyperscale
    }

    public enum SubCategoryInternalName {
        quickaccess
    }


}
