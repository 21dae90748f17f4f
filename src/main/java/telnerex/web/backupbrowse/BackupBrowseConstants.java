/*
 * Holds string constants shared across the backup browse code: request-attribute and user-data
 * keys, parameter names, API names, query-type tags, date formats and fixed paths.
 * ActivityHandler.encodeParam uses PARAM_ENCODING as the charset for URLEncoder. The class only
 * groups static values and cannot be instantiated. Each constant's value, not its name, is what
 * goes into requests or maps, so renaming a constant is harmless but changing a value changes what
 * is sent or matched.
 */
package telnerex.web.backupbrowse;

public class BackupBrowseConstants {

    // request attributes
    public static final String REQATTR_FSB_RESULT = "FSB_RESULT";

    /**
     * Keys for user data; their values are camelCase words, and lookups with them are
     * case-sensitive when compared by equals.
     */
    public static final String USERDATA_KEY_FACETS = "facets";
    public static final String USERDATA_KEY_DATE_RANGE_LABEL = "dateRangeLabel";
    public static final String USERDATA_KEY_IS_LIVEBROWSE = "isLiveBrowse";
    public static final String USERDATA_KEY_ERROR_MESSAGE = "errorMessage";
    public static final String USERDATA_KEY_MAX_VTAG = "maxVTag";

    /**
     * Parameter-name values. Several differ from their constant names, so search by value when
     * tracing where a parameter comes from.
     */
    public static final String PARAM_CLIENT_NAME = "clientName";
    public static final String PARAM_CLIENT_ID ="clientId";
    public static final String PARAM_SUBCLIENTID = "subclientId";
    public static final String PARAM_BACKUPSETID = "backupsetId";
    public static final String PARAM_APPID = "appId";
    public static final String PARAM_SHAREFOLDERID = "shareFolderId";
    public static final String PARAM_BROWSE_PARENT_SHARE_ID = "browseParentShareId";
    public static final String PARAM_PATH = "path";
    public static final String PARAM_ITEM_ATTRS_ENCODED = "itemAttrsEncoded";
    public static final String PARAM_RETRIEVE_BREADCRUMB = "retrieveBreadcrumb";
    public static final String PARAM_VIEW_VERSIONS = "viewVersions";
    public static final String PARAM_SELECTIONS = "selections";
    public static final String PARAM_SELECT_ACTIONS = "selectActions";
    public static final String PARAM_SHOW_DELETED_ITEMS = "showDeletedItems";
    public static final String PARAM_SHOW_HIDDEN_ITEMS="showHiddenItems";
    public static final String PARAM_TOTIME ="toTime";
    public static final String PARAM_FROMTIME = "fromTime";
    public static final String PARAM_CLEAR_SELECTIONS = "clearSelections";
    public static final String PARAM_SESSION_ID="browseSessionId";
    public static final String PARAM_BROWSETRC = "browseTrc";
    public static final String PARAM_BROWSETRC_FILES = "browseTrcFiles";
    public static final String PARAM_BROWSETRC_FOLDERS = "browseTrcFolders";
    public static final String PARAM_FOLDERSONLY = "browseFoldersOnly";
    public static final String PARAM_FILESONLY = "browseFilesOnly";
    public static final String PARAM_FULLSORTINGENABLED = "fullSortingEnabled";
    public static final String PARAM_ISDELEGATED = "isDelegated";
    /**
     * The value is the short "df", not a spelled-out name.
     */
    public static final String PARAM_DELEGATEDFOLDER = "df";
    public static final String PARAM_FILES_LIST="filesList";
    public static final String PARAM_EMAIL_LIST="emailsList" ;
    public static final String PARAM_EMAIL_MESSAGE="message";
    public static final String PARAM_VMNAME="vmName";
    public static final String PARAM_MAILBOX_QUOTALIMIT="mailBoxQuotaLimit";
    public static final String PARAM_MAILBOX_SPCONSUMED="spaceConsumed";
    public static final String PARAM_ADMIN_MODE="adminMode";
    /**
     * The mixed-case constant name stands as is; its value is the lowercase "delim".
     */
    public static final String PARAM_Delim = "delim";
    public static final String PARAM_MONIKER_REAL_PATH = "monikerRealPath";
    public static final String PARAM_BROWSE_PATH = "browsePath";
    public static final String PARAM_ISPARENTREADONLY = "isParentReadOnly";
    public static final String PARAM_SEARCHKEYWORD = "keyword";
    public static final String PARAM_SEARCHITEMTYPE = "itemType";
    /**
     * The value is "user", not "userGuid".
     */
    public static final String PARAM_USERGUID = "user";
    public static final String PARAM_STARTINDEX = "startIndex";
    public static final String PARAM_PAGESIZE = "pageSize";
    public static final String PARAM_SHOWFOLDERS = "showFolders";
    public static final String PARAM_SHOWALLINCREMENTS = "showAllIncrements";
    public static final String PARAM_VIEW_BACKUP_ITEMS = "viewBackupItems";
    public static final String PARAM_VIEW_FAVORITES = "viewFavorites";
    public static final String PARAM_JOB_ID = "jobId";
    /**
     * Unlike the other PARAM values, this one has spaces and capitals. Put into a URL through
     * URLEncoder with UTF-8, it becomes "Recent+Backup+Jobs".
     */
    public static final String PARAM_RECENT_BACKUP_JOBS = "Recent Backup Jobs";
    public static final String PARAM_VERSION = "Version";
    public static final String PARAM_ISDIRECTORY_SHARE_FOLDER = "isDirectoryShareBrowse";
    public static final String PARAM_REVIEW_DELETION_VIEW = "isReviewDeletionView";
    public static final String PARAM_REVIEW_DELETION_CLIENTID = "reviewDeletionClientId";
    /**
     * The new/old file path constants carry the values "newName" and "oldName".
     */
    public static final String PARAM_NEW_FILEPATH = "newName";
    public static final String PARAM_OLD_FILEPATH = "oldName";
    public static final String PARAM_GUID = "guid";
    public static final String PARAM_IS_FOLDER = "isFolder";    
    public static final String PARAM_RETRIEVE_SIZE_DISTRIBUTIONS = "retrieveSizeDistributions";
    public static final String PARAM_VIEW_RECENT_FILES = "viewRecentFiles";
    public static final String PARAM_PARENT_GUID = "parentGuid";
    public static final String PARAM_ACTUAL_FILE_PATH = "actualFilePath";
    public static final String PARAM_SHARED_PATH = "sharedPath";
    public static final String PARAM_PARENT_FOLDER = "parentFolder"; 
    public static final String PARAM_FULL_PATH = "fullPath";
    public static final String PARAM_DISPLAY_FILE_PATH = "displayFilePath";
    public static final String PARAM_DEST_LOCATION = "destLocation";
    public static final String PARAM_FOLDER_NAME = "folderName";
    public static final String PARAM_PARENT_SIZE = "parentSize";
    public static final String PARAM_REFRESHCACHE = "refreshCache";
    public static final String PARAM_DISPLAY_NAME = "displayName";
    public static final String PARAM_MAILBOX_NAME = "mailBoxName";
    public static final String PARAM_TAG = "tag";
    public static final String PARAM_MB_PARENT_GUID = "mbParentGuid";
    public static final String PARAM_MACHINE_BROWSE = "machineSupportsBrowse";
    public static final String PARAM_MACHINE_USER = "machineUser";
    public static final String PARAM_MACHINE_PASSWORD = "machinePassword";
    public static final String PARAM_MONIKER_SEARCH_PATH = "monikerSearchPath";
    public static final String PARAM_BROWSER_OS = "browserOS";
    /**
     * The Java literal "\\" is one backslash character, so the string has length 1.
     */
    public static final String DEFAULT_FS_PARAM_PATH = "\\";  
    public static final String DEFAULT_SHAREFOLDER_PARAM_PATH="";
    /**
     * encodeParam passes this to URLEncoder.encode. If a name were given that the JVM does not
     * support, encodeParam would throw IllegalStateException on every call.
     */
    public static final String PARAM_ENCODING = "UTF-8";
    
    // api names
    public static final String API_NAME_BROWSE = "DoBrowse";
    /**
     * The two API names differ in capitalization style, "DoBrowse" and "doContentBrowse", so they
     * must be matched exactly.
     */
    public static final String API_SEARCH = "doContentBrowse";
    public static final String ROOT_SEARCH_PATH = "";
    
    /**
     * The value ends in an underscore, which is part of the constant.
     */
    public static final String UNC_INDICATOR ="UNC-NT_";

    // aggregated data query types
    public static final String DATA_QUERY = "dataQuery";
    /**
     * Query-type tags; the FILES and FOLDERS variants below append "Files" or "Folders" to the
     * base tag values.
     */
    public static final String AGGR_COUNT_QUERY = "countQuery";
    public static final String QUOTA_QUERY = "quotaQuery";
    public static final String SIZEDIST_QUERY = "sizeDist";
    public static final String FOLDERSIZE_QUERY = "folderSizeQuery";
    public static final String FILESIZE_QUERY = "fileSizeQuery";
    
    public static final String DATA_QUERY_FILES = "dataQueryFiles";
    public static final String DATA_QUERY_FOLDERS = "dataQueryFolders";
    public static final String AGGR_COUNT_QUERY_FILES = "countQueryFiles";
    public static final String AGGR_COUNT_QUERY_FOLDERS = "countQueryFolders";

    /**
     * The bare word "to" has no surrounding spaces in the constant itself.
     */
    public static final String DATE_SEPARATOR = "to";
    /**
     * Lowercase "mm" in this JavaScript-side format must not be copied into the Java pattern
     * below, where SimpleDateFormat reads "mm" as minutes.
     */
    public static final String SEARCH_DATE_FORMAT = "mm/dd/yy"; // for javascript datepicker
    /**
     * In SimpleDateFormat, "MM" is month and "yyyy" is a four-digit year; this string is the
     * Java-side counterpart of the pattern above.
     */
    public static final String SEARCH_DATE_FORMAT_JAVA = "MM/dd/yyyy"; // for java simpleformatter
    public static final String LOCALIZATION_SEARCH_MESSAGES = "localization.SearchMessages";
    public static final String VIEW_ID ="ViewId";
    /**
     * Short uppercase codes, compared case-sensitively wherever they are matched with equals.
     */
    public static final String VS = "VS";
    public static final String FS = "FS";
    public static final String AUTO = "AUTO";
    
    public static final String USERDATA_KEY_UNC_PATH = "isUNCPath";
    
    /**
     * The path starts with a slash and names a JSP page.
     */
    public static final String DOWNLOAD_SHARE_URL="/common/downloadSharedFile.jsp";
	public static final String PARAM_PARENT_PATH = "parentPath";
	/**
	 * The value's word order, "actualNewFileName", differs from the constant name.
	 */
	public static final String ACUTAL_FILE_NEW_NAME = "actualNewFileName";
	public static final String PARAM_IS_EDGE_CLIENT = "isEdgeClient";
	/**
	 * The value is capitalized as "FileName".
	 */
	public static final String FILENAME = "FileName";
    
     /**
      * These three values repeat their constant names in uppercase.
      */
     public static final String  SHOW_FOLDERS = "SHOW_FOLDERS";
     public static final String RETURN_LATEST_INCREMENTAL_FILES = "RETURN_LATEST_INCREMENTAL_FILES";
     public static final String GROUP_FOLDERS_FIRST = "GROUP_FOLDERS_FIRST";
     public static final String SHOW_RESHARE_FEATURE = "showReshare";
     public static final String PARAM_COMMENT_CONTENT = "commentContent";
     public static final String PARAM_DISCUSSION_ID = "discussionId";
     public static final String PARAM_COMMENT_ID = "commentId";
     public static final String PARAM_LAST_COMMENT_ID = "lastCommentId";
     public static final String PARAM_PARENT_COMMENT_ID = "parentCommentId";
     public static final String PARAM_SINGLE_FILE_SHARE = "isSingleFileShareBrowse";
     
     /**
      * The value contains a slash, so it is a two-segment path with no leading slash.
      */
     public static final String RECALL_API = "Stream/Recall";
     public static final String PARAM_IFS = "ifs";
     public static final String PARAM_APPLICATION_ID = "applicationId";
     
     public static final String SMART_CONTENT = "SmartContent";
     /**
      * The surrounding braces are part of the string, so any comparison against it must include
      * them.
      */
     public static final String SMART_CONTENT_ROOT = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}";

    private BackupBrowseConstants() {
        // private constructor to prevent instantiation
    }
}
