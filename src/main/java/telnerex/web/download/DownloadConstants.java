/*
 * Gathers the shared constants for download handling: request parameter names, download type
 * values, server API names, response keys and client handler names, polling path pieces, list
 * keys, restore type numbers and status codes. As interface fields they are all implicitly public,
 * static and final, so implementing classes can use them without qualification.
 */
package telnerex.web.download;

/**
 * This interface contains constants used for downloading operations
 *
 */
public interface DownloadConstants
{
	/**
	 * Name of the parameter that selects the download type; the strings under the next heading are
	 * its values.
	 */
	String PARAM_DOWNLOADTYPE = "type";

	/*===========================
	 * Download type constants
	 ===========================*/
	String REPORT_DOWNLOADTYPE = "report";
	String LMREPORT_DOWNLOADTYPE = "lmreport";
	String REMOTE_DOWNLOADTYPE = "remote";
	String PACKAGE_DOWNLOADTYPE = "package";
	String PACKAGE_ID = "packageId";
	String PARAM_FILENAME = "fileName";
	String PARAM_CLIENT_ID = "clientId";
	String PARAM_LIVEBROWSE = "liveBrowse";
	String PARAM_TASK_ID = "taskId";
	String PARAM_DOWNLOAD_ID = "downloadId";
	String REMOTEPACKAGE_DOWNLOADTYPE = "remotepackage";
	String CUSTOM_REPORT_CSV_DOWNLOADTYPE = "customReport";
	String SEARCH_RESULT_EXPORT = "exportSearchResults";

	//==========================
	// Content Browser specific constants
	//==========================
	String DOWNLOAD_GUID = "downloadGuid";
	String FILE_TYPE = "fileType";
	
	String DOWNLOAD_API = "getDownloadPackages";//API to get list of packages available for download
	String METADATA_API = "ResultItemsMetaData";
	String ADD_TO_RESTORE_API = "addRetrieveItems";
	String ADD_TO_DOWNLOAD_API = "addDownLoadItems";
	/**
	 * The trailing slash lets an identifier be appended directly to form the next path segment.
	 */
	String CHECK_DOWNLOAD_COMPLETE_API = "isDownloadComplete/";
	String START_RESTORE_API = "startRetrieveProcess";
	String DOWNLOAD_FILE_API = "DownloadFile";
	String GET_FILE_STREAM = "Stream/getDownloadCenterFileStream";
	String RESPONSE_RESTORE_STATUS = "restoreStatus";
	String RESPONSE_RESTORE_TASK = "task";
	String RESPONSE_POLLING_STATUS = "done";
	String RESPONSE_POLLING_CALLBACK = "callbackFunction";
	String RESPONSE_DOWNLOAD_COMPLETED_FUNCTION = "downloadCompleteHandler";
	String RESPONSE_DOWNLOAD_COMPLETED_MESSAGE = "Download_Complete_Message";
	String RESPONSE_DOWNLOAD_ERROR_FUNCTION = "downloadErrorHandler";
	String RESPONSE_DOWNLOAD_ERROR_MESSAGE = "Download_Failed_Message";
	String RESPONSE_DOWNLOAD_UNAVAILABLE_MESSAGE = "Download_Unavailable_Message";
	/**
	 * Starts with a slash, so unlike the bare API names above it is already a server-relative
	 * path.
	 */
	String RESPONSE_POLLING_CALLBACK_PARAM_URL = "/server/doDownloadReady";
	
	String MULTI_FILE_DOWNLOAD_FILENAME_PREFIX = "Download_";
	/**
	 * Ends with a slash so a poll API name below joins on directly, as "/server/" plus
	 * "pollOneJobFs" giving "/server/pollOneJobFs".
	 */
	String POLL_DOWNLOAD_URL_PREFIX = "/server/";
	/**
	 * Each source kind has a single-item and a multi-item poll name, kept in pairs.
	 */
	String POLL_SINGLE_DOWNLOAD_API_FS = "pollOneJobFs";
	String POLL_MULTI_DOWNLOAD_API_FS = "pollDownloadJobFs";
	String POLL_SINGLE_DOWNLOAD_API_EXCHANGE = "pollOneJobExchange";
	String POLL_MULTI_DOWNLOAD_API_EXCHANGE = "pollDownloadJobExchange";
	String POLL_SINGLE_DOWNLOAD_API_SHAREPOINT = "pollOneJobSharepoint";
	String POLL_MULTI_DOWNLOAD_API_SHAREPOINT = "pollDownloadJobSharepoint";
	String POLL_SINGLE_DOWNLOAD_API_VIRTUALSERVER = "pollOneJobVirtualServer";
	String POLL_MULTI_DOWNLOAD_API_VIRTUALSERVER = "pollDownloadJobVirtualServer";
	
	String SOFTWARE_LIST = "SOFTWARE_LIST";
	String MOBILE_LIST = "MOBILE_LIST";
	
	/**
	 * A boxed Integer is not a compile-time constant, so it cannot be a switch case label; compare
	 * it with equals or intValue rather than ==.
	 */
	Integer RESTORE_ZIP_TYPE = 6;
	String EMAIL_MESSAGE_EXTENSION = ".msg";
	String EMAIL_MESSAGE_EXTENSION_MAC = ".eml";
	String PLATFORM_LIST = "PLATFORM_LIST";
	String CATEGORY_LIST = "CATEGORY_LIST";
	
	Integer RESTORE_LIVE_BROWSE_TYPE_MULTIPLE = 8;
	Integer RESTORE_LIVE_BROWSE_TYPE_SINGLE = 9;
	
	//constants related to content browser dialogs
	public static final int RESTORE_TYPE_VM_DOWNLOAD_MULTIPLE = 11;
	/**
	 * Unlike the Integer constants, this and the int above are compile-time constants copied into
	 * callers when they compile, so changing a value needs the callers recompiled.
	 */
	public static final int RESTORE_TYPE_VM_DOWNLOAD_SINGLE = 12;
	
	Integer SHARE_FILE_TYPE = 10;
	
	
	String PLATFORM_ID = "platformId";

	/**
     * Indicates that download will exceed limit.
     */public static final String DOWNLOAD_LIMIT_EXCEEDED = "LIMIT_EXCEED";
    
    /**
     * Indicates download is not allowed.
     */
     public static final String DOWNLOAD_NOT_ALLOWED = "DOWNLOAD_NOT_ALLOWED";
     
     /**
     * Indicates download is not ready.
     */
     public static final String DOWNLOAD_NOT_READY = "DOWNLOAD_NOT_READY";
     
     /**
     * Indicates download failed.
     */
     public static final String DOWNLOAD_FAILED = "DOWNLOAD_FAILED";
     
    /**
     * Kept as a short code rather than a spelled-out word like the statuses above, so match on
     * this constant and not on its name.
     */
    public static final String RECALL_DOWNLOAD_ERROR = "RDC";

}
