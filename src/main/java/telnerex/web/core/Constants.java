/*
 * Holds shared constants: header and cookie names, content types, encoding, cache timing, error
 * keys, configuration names and the web application names.
 */
package telnerex.web.core;

public interface Constants {
    String BASE_MSGS_PACKAGE = "telnerex.msgs.web.";

    String CACHE_KEY_DELIM = "_";

    String CLIENT_LOCATION = "client-location";

    String CONTENT_TYPE_BINARY = "application/octet-stream";
    String CONTENT_TYPE_JSON = "application/json";
    String CONTENT_TYPE_PLAIN = "text/plain";
    String CONTENT_TYPE_XML = "application/xml";

    /**
     * 4 × 60 × 60 seconds × 1,000,000,000 = 14,400,000,000,000 ns. The long literal makes the
     * product long, which it must be because the value exceeds the int range.
     */
    long DEFAULT_CACHE_TIMEOUT_IN_NANOS = 4 * 60 * 60 * 1000000000L; // 4 HOURS

    String ERROR = "ERROR";

    String ERROR_PAGE_TITLE = "ERROR_PAGE_TITLE";
    String INCIDENT_ID = "INCIDENT_ID";
    String SHOW_ERROR_TO_USER = "SHOW_ERROR_TO_USER";

    String LOCALE_HEADER_KEY = "locale";

    /**
     * One second in nanoseconds, the unit that cache lifetimes use, as in CacheManager.put.
     */
    long SECOND_IN_NANOS = 1000000000L;

    int SERVER_ERROR = 900;

    int SERVER_SECURITY_ERROR = 901;

    String SHARING_TOKEN_HEADER_KEY = "SharedTokenID";

    String TOKEN_HEADER_KEY = "Authtoken";
    String UTF8_ENCODING = "UTF-8";

    String USER_AGENT = "User-Agent";

    String CUSTOM_BASE_URL = "CUSTOM_BASE_URL";

    String REFRESH_CACHE = "REFRESH_CACHE";

    String OEM_PATH = "OEM_PATH";

    String CONFIG_FILENAME = "config.properties";
    
    /**
     * The reference is fixed, but the array is a single instance shared by every class that uses
     * this interface.
     */
    String[] applicationNames = {"webconsole","adminconsole","compliancesearch", "search","searchadmin"};

    String REMOTE_CS_CLIENT_ID = "_cid";

    String REMOTE_CS_CLIENT_NAME = "_cn";

    String WHITELIST_DOMAINS = "WHITELIST_DOMAINS";

    String PERMITTED_URLS = "PERMITTED_URLS";

    String REQ_PATCHING_INFO_HEADER = "SendPatchingInfo";
    String RESP_PATCHING_INFO_HEADER = "PatchingInfoAttached";
    
    String SHOW_INSTALL_PROGRESS_COOKIE_NAME = "cc_sip";

    String JAEGER_COMMAND_CENTER = "webconsole";

    String TRACE_ID_MDC = "TRACE_ID";
    
    String REF_PAGE = "ref-page";

}
