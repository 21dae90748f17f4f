/*
 * Defines the shared constant values for the download center web code: operation names, key
 * strings, short query parameter names, URL path fragments, field names, error codes and a few
 * numeric defaults. The type is an interface with no methods, so every field is implicitly public,
 * static and final, and callers read them as DownloadCenterConstants.NAME or inherit them by
 * implementing the interface. Several constants hold the same string under different names, so
 * editing one leaves its twin unchanged and code that mixes the two can fall out of step.
 */
package telnerex.web.downloadcenter;

/**
 * The explicit public static final on each field repeats what an interface field already is;
 * removing those modifiers would change nothing.
 */
public interface DownloadCenterConstants {
	/**
	 * The operation names are plain strings in mixed case, lower camel here and upper camel for
	 * names such as GET_ENTITY_PROPS_API, so any exact comparison must keep each spelling as
	 * written.
	 */
	public static final String GET_PACKAGE_DETAILS_API = "getDownloadCenterLookupData";
	public static final String SAVE_PACKAGE_DETAILS_API = "saveDownloadCenterPackage";
	public static final String SAVE_LOOKUP_ENTITY_API = "saveDownloadCenterLookupEntities";
	public static final String SAVE_SUB_CAT_LOOKUP_ENTITY_API = "saveDownloadCenterSubCategory";
	public static final String SAVE_ENTITY_PROPERTIES_API = "saveEntityProperties";
	public static final String SEARCH_PACKAGES_API = "searchPackages";
	public static final String SEARCH_REPORTS_API = "searchReports";
	public static final String GET_EDIT_PACKAGE_DETAILS_API = "getDownloadCenterPackageDetail";
	public static final String GET_RELATED_PACKAGES = "getRelatedPackages";
	public static final String DELETE_DC_PACKAGE = "deleteDownloadCenterPackage";
	
	public static final String GET_ENTITY_PROPS_API = "GetEntityProperties";
	public static final String GET_ALL_ENTITY_PROPS_API = "GetAllEntityProperties";

	// Resource Apis
	public static final String DC_PACKAGE_README = "GetReadmeContent";
	// Read Me Preview Json
	public static final String DC_PACKAGE_README_PREVIEW = "GetReadmePreview";

	public static final String GET_LOCAL_PACKAGE_REPOSITORY = "getLocalPackageRepository";
	
	//User Entity Suggestions
	public static final String GET_DC_USER_ENTITIES_SUGGESTION = "getADUserSuggestions";

	/**
	 * This constant is named with the same text as its value, unlike the upper case naming used
	 * elsewhere, and must be referenced exactly as written.
	 */
	public static final String GetUserCapabilitiesAtCommcell = "GetUserCapabilitiesAtCommcell";
	
	public static final String GET_DC_ANONYMOUS_ENTITIES = "GetDownloadCenterAnonymousEntities";
	
	//Anonymous access entities
	public static final String DC_ANONYMOUS_ACCESS_ENTITIES = "downloadCenterAnonymousAccessEntities";
	
	// JS related data objects
	public static final String CATEGORY_LIST = "CATEGORY_LIST";
	public static final String SUB_CAT_LIST = "SUB_CAT_LIST";
	public static final String SUB_CATS_FOR_CAT = "SUB_CATS_FOR_CAT";
	public static final String PLATFORM_LIST = "PLATFORM_LIST";
	/**
	 * The name and value differ here: DOWNLOAD_TYPE_LIST holds "DOWNLOAD_TYPE", while
	 * DOWNLOAD_TYPE further down holds "downloadType". The same split holds for PROD_VERSION_LIST,
	 * RECUT_NUMBER_LIST and VENDOR_LIST against their lower camel namesakes, so these are distinct
	 * keys despite the similar names.
	 */
	public static final String DOWNLOAD_TYPE_LIST = "DOWNLOAD_TYPE";
	public static final String PROD_VERSION_LIST = "PROD_VERSION";
	public static final String RECUT_NUMBER_LIST = "RECUT_NUMBER";
	public static final String VENDOR_LIST = "VENDOR";
	public static final String USER_LIST = "USER_LIST";
	public static final String COMMCELL_GRP_LIST = "COMMCELL_GRP_LIST";
	public static final String EXT_GRP_LIST = "EXT_GRP_LIST";
	public static final String COMMCELL_USER_LIST = "COMMCELL_USER_LIST";
	public static final String EXT_USER_LIST = "EXT_USER_LIST";
	
	
	public static final String NAME = "name";
	public static final String LOCATION = "location";
	/**
	 * SERV_ID and SERVER_ID both hold "serverId", so either name reaches the same key; changing
	 * only one of them splits them apart.
	 */
	public static final String SERV_ID = "serverId";
	public static final String SEL_SERV_ID="selectedServerId";
	public static final String SEL_PACKAGE_SIZE="selectedPackageSize";
	public static final String DESCRIPTION = "description";
	public static final String REMOTE_SECURE_LINK = "remoteSecureLink";
	public static final String READ_ME_LOCATION = "readMeLocation";
	public static final String BOL_LINK = "bolLink";
	public static final String VALID_FROM = "validFrom";
	public static final String VALID_TO = "validTo";
	public static final String VISIBLE_TO = "visibleTo";
	public static final String NOT_VISIBLE_TO = "notVisibleTo";
	public static final String EARLT_PREV_USERS = "earlyPreviewUsers";
	public static final String CATEGORY = "category";
	public static final String SUB_CATEGORY = "subCategory";
	public static final String PLATFORM = "platform";
	public static final String DOWNLOAD_TYPE = "downloadType";
	public static final String PROD_VERSION = "productVersion";
	public static final String RECUT_NUMBER = "recutNumber";
	public static final String VENDOR = "vendor";
	public static final String PACKAGE_IMAGE_LOC_TEXT = "packageImageLocationText";
	public static final String PACKAGE_IMAGE_LOCATION = "packageImageLocation";
	public static final String INSTALL_PREF = "installPref";
	public static final String NOTIFICATION_CONTENT = "notificationContent";
	public static final String WHOM_TO_NOTIFY = "whomToNotify";
	public static final String DATE_FORMAT = "MM/DD/YYYY";
	public static final String SERVERS_LIST = "SERVERS_LIST";
	public static final String WS_FAVBROWSEPATH_MAP = "WS_FAVBROWSEPATH_MAP";
	public static final String PACKAGE_SAVE_ERROR = "PACKAGE_SAVE_ERROR";
	public static final String PACKAGE_SAVE_ERROR_FLAG = "PACKAGE_SAVE_ERROR_FLAG";
	public static final String PACKAGE = "PACKAGE";
	public static final String SERVERS_LIST_CACHED = "SERVERS_LIST_CACHED";
	public static final String SELECTED_SERVER = "SELECTED_SERVER";
	public static final String SELECTED_SERVER_ID = "SELECTED_SERVER_ID";
	public static final String SELECTED_SERVER_NAME = "SELECTED_SERVER_NAME";
	public static final String SELECTED_SERVER_TYPE = "SELECTED_SERVER_TYPE";
	/**
	 * As a Java literal, OS_DELIM is two backslash characters, which as a regular expression
	 * matches one literal backslash, so it fits String.split or replaceAll. WS_DELIM is a single
	 * backslash, which suits literal methods such as indexOf or String.replace but is not a
	 * complete regular expression on its own.
	 */
	public static final String OS_DELIM = "\\\\";
	public static final String WS_DELIM = "\\";
	/**
	 * DATE_FORMAT holds the format text itself, whereas DATE_FORMAT_PATTERN holds only its own
	 * name, so the two cannot stand in for each other.
	 */
	public static final String DATE_FORMAT_PATTERN = "DATE_FORMAT_PATTERN";
	public static final String SAVE_PACKAGE_SUCCESS = "SAVE_PACKAGE_SUCCESS";
	//Saved Package Name
	public static final String SAVED_PACKAGE_NAME = "SAVED_PACKAGE_NAME";
	
	//All the data of Page 1 of Create Package page for cache support
	public static final String CACHED_PACKAGE_CREATION_DATA = "CACHED_PACKAGE_CREATION_DATA";
	/**
	 * Unlike OS_DELIM and WS_DELIM, REMOTE_DELIM holds its own name rather than a separator
	 * character.
	 */
	public static final String REMOTE_DELIM ="REMOTE_DELIM";
	
	public static final String WS_FAVOURITE_PATH = "WS_FAVOURITE_PATH";
	
	/**
	 * RANK and SORT_RANK both hold "rank".
	 */
	public static final String RANK = "rank";
	public static final String WEIGHTAGE = "weightage";
	public static final String PACKAGE_LIST = "PACKAGE_LIST";
	/**
	 * DEF_PAGE_SIZE, pageNumMax and maxFacetsCount are the only int values in this block.
	 * PAGE_SIZE, PAGE_NUM_MAX and MAX_FACET_COUNT hold names, not numbers, so a value stored under
	 * one of those names is separate from these defaults.
	 */
	public static final int DEF_PAGE_SIZE = 10;
	public static final int pageNumMax = 5;
	/**
	 * KEYWORD, PAGE_SIZE, CURR_PAGE and SORTING_PARAM use the short values "q", "ps", "cp" and
	 * "sp", so any URL or form that sends them must use exactly those letters.
	 */
	public static final String KEYWORD = "q";
	public static final String ENABLE_DOWNLOADCENTER = "ENABLE_DOWNLOADCENTER";
	public static final String POPULATE_SECURITY_FIELDS = "POPULATE_SECURITY_FIELDS";
	
	// Weightage for priority pricing
	public static final String ITEM_PRICE_WEIGHTAGE = "ITEM_PRICE_WEIGHTAGE";
	public static final String SHOW_DELETED_PKGS_ONLY = "SHOW_DELETED_PKGS_ONLY";

	
	public static final String FACET_INFO = "FACET_INFO";
	public static final String PAGE_SIZE = "ps";
	public static final String NO_OF_PAGES = "NO_OF_PAGES";
	public static final String CURR_PAGE = "cp";
	
	public static final String CLEAR_FACET = "clearFacet";
	public static final String PACKAGE_KEYWORD ="packageKeyword";
	public static final String TOTAL_HITS = "TOTAL_HITS";
	public static final String PAGE_NUM_MAX = "PAGE_NUM_MAX";
	public static final String PACKAGE_ID = "packageId";

	public static final String PACKAGE_NAME = "packageName";

	public static final String SOFT_DELETE = "softDeletePkg";
	public static final String EMPTY_TRASH = "emptyTrash";
	
	/**
	 * The sort values mix cases: "rank", "relDateAsc" and "relDateDesc" are lower camel,
	 * "ITEM_RANK", "ASCENDING" and "DESCENDING" are upper case, and a case-sensitive comparison
	 * will only match the exact spelling.
	 */
	public static final String	SORTING_PARAM							= "sp";
	public static final String	SORTING_DIR								= "sortDir";
	public static final String SORT_RANK 								= "rank";
	public static final String SORT_REL_DATE_ASC 						= "relDateAsc";
	public static final String SORT_REL_DATE_DESC 						= "relDateDesc";
	public static final String SORT_ITEM_RANK = "ITEM_RANK";
	
	public static final String SUB_CAT_FACET_LIST = "SUB_CAT_FACET_LIST";
	public static final String MAX_FACET_COUNT = "MAX_FACET_COUNT";

	
	public static final String		RESULTSET_OFFSET						= "resultSetOffSet";
	public static final int			maxFacetsCount							= 5;
	/**
	 * defSortParam and SORT_ITEM_RANK both hold "ITEM_RANK".
	 */
	public static final String defSortParam = "ITEM_RANK";
	
	public static final String SORT_STYLE		= "SORT_STYLE";
	
	public static final String SORT_ASCENDING = "ASCENDING";
	public static final String SORT_DESCENDING = "DESCENDING";
	
	public static final String SORTFIELD = "SORTFIELD";
	public static final String DC_VALID_FROM = "VALID_FROM";
	
	
	
	public static final String fwdSlash = "/";
public static final String AKAMAI_FILENAME = "fileName";
	
	public static final String AKAMAI_BROWSE_PATH = "akamaiBrowsePath";
	
	public static final String AKAMAI_BASE_URL = "BASE_URL";
	public static final String AKAMAI_BASE_PATH = "BASE_PATH";


	// Application Messages
	public static final String GENERIC_ERR_CODE_STR = "E0000";
	/**
	 * The dotted value has the form of a resource bundle base name. If it is passed to
	 * ResourceBundle.getBundle, it resolves to localization/DownloadCenterMessages.properties and
	 * that file's locale variants.
	 */
	public static final String LOCALIZATION_DOWNLOAD_CENTER_MESSAGES = "localization.DownloadCenterMessages";
	public static final String EXT_ICON_MAPPING = "EXT_ICON_MAPPING";
	public static final String EXT_ICON_MAPPING_FILE_LOC = "ExtPathMapping.properties";
	/**
	 * The path has no leading slash, so it is relative to whatever base it is joined with.
	 */
	public static final String DEF_ICON_PATH = "img/windows_symbol_clr_56x56.png";
	public static final String DEF_ICON_KEY = "defaultIcon";
	/**
	 * Both constants name the same two segments. In the Java literal, "\\" is one backslash, so
	 * DC_ICON_TEMP_LOC is downloadcenter\dctempimg, while DC_CONTEXT_LOC uses the forward slash
	 * form.
	 */
	public static final String DC_ICON_TEMP_LOC = "downloadcenter\\dctempimg";
	public static final String DC_CONTEXT_LOC = "downloadcenter/dctempimg";

	
	/**
	 * DC_CATEGORY and DC_CATEGORY_NAME both hold "CATEGORY_NAME", and DC_SUB_CAT and
	 * DC_SUBCATEGORY_NAME both hold "SUBCATEGORY_NAME".
	 */
	public static final String		DC_CATEGORY						= "CATEGORY_NAME";
	public static final String DC_SUB_CAT = "SUBCATEGORY_NAME";
	public static final String DC_PLATFORM = "PLATFORM_NAME"	;
	public static final String DC_PRODUCT_VERSION = "PRODUCT_VERSION_NAME";

	/**
	 * The dotted dc.facet values follow the four upper case names above one for one and in the
	 * same order, and DC_PKG_STATUS_DISP does the same for DC_PKG_STATUS.
	 */
	public static final String DC_CAT_DISPLAY_NAME = "dc.facet.category";
	public static final String DC_SUBCAT_DISPLAY_NAME = "dc.facet.subcategory";
	public static final String DC_PLATFORM_DISPLAY_NAME	 = "dc.facet.platform";
	public static final String DC_PRODUCT_VERSION_DISPLAY_NAME = "dc.facet.productversion";
	
	public static final String DC_PKG_STATUS = "PKG_STATUS";
	public static final String DC_PKG_STATUS_DISP	= "dc.facet.package.status";

	public static final String SERVER_TYPE = "serverType";
	public static final String SERVER_ID = "serverId";
	public static final String PACKAGE_LOCATION = "packageLocation";

	public static final String DOWNLOAD_PACKAGE_ENTITY = "DOWNLOAD_PACKAGE_ENTITY";
	
	//Related package solr parameters
	public static final String	PACKAGE_ID_SOLR_FIELD			= "packageid";
	public static final String	PACKAGE_NAME_SOLR_FIELD			= "packagename";


	public static final String	DC_PACKAGE						= "DC_PACKAGE";
	/**
	 * REL_PACK_CAT_VAR equals CATEGORY ("category"), but REL_PACK_SUB_CAT_VAR is "subcategory"
	 * while SUB_CATEGORY is "subCategory", so a case-sensitive match on one will not find the
	 * other.
	 */
	public static final String	REL_PACK_CAT_VAR				= "category";
	public static final String	REL_PACK_SUB_CAT_VAR			= "subcategory";
	public static final String	REL_PACK_PACK_ID_VAR			= "packageid";
	public static final String REL_PACKAGE_LIST = "REL_PACKAGE_LIST";
	
	public static final String LOGGED_IN_USER_CAP = "LOGGED_IN_USER_CAP";
	public static final String IS_ADMIN_USER = "IS_ADMIN_USER";
	public static final String IS_HIDE_RELATED_LINKS = "IS_HIDE_RELATED_LINKS";
	
	public static final String DC_REDIRECT = "dc.redirect";
	/**
	 * E20000 to E20003 and E5509 are code strings, while DC_REDIRECT and DATA_LOAD_ERROR between
	 * them are dotted keys.
	 */
	public static final String NO_MATCHING_PACKAGES_FOUND_ERR = "E20000";
	public static final String DATA_LOAD_ERROR = "package.data.error";
	public static final String PACKAGE_NOT_VISIBLE_ERR = "E20001";
	public static final String PACKAGE_ID_NOT_RCVD_ERR = "E20002";
	public static final String PACKAGE_FAILED_UNEXPECTEDLY = "E20003";
	public static final String UNAUTHORIZED_PACKAGE_DOWNLOAD_ERR = "E5509";
	
	// Param in case of creating a package or editing a package. Display the previous set users in case of an edit
	public static final String SHOW_USERS = "showUsers";
	
	// Read Me
	public static final String		README_VIEW_ERROR				= "dc.package.ReadMe.error";
	
	/**
	 * Each prev value sits beside a current field name: prevVisibleTo beside visibleTo,
	 * prevNotVisibleTo beside notVisibleTo, and prevEarlyPreview beside earlyPreviewUsers, whose
	 * wording differs. viewReadMe holds "viewReadme", with a lower case m.
	 */
	public static final String prevVisibleTo = "prevVisibleTo";
	public static final String prevNotVisibleTo = "prevNotVisibleTo";
	public static final String prevEarlyPreview = "prevEarlyPreview";
	public static final String viewReadMe = "viewReadme";
	
	
	// Admin Console : Download Center Packages grid
	public static final String PACKAGE_STATUS = "packageStatus";
	public static final String PACKAGE_TYPE = "packageType";
	public static final String MY_PACKAGES = "MY_PACKAGES";
	public static final String AVAILABLE_PACKAGES = "AVAILABLE_PACKAGES";
	public static final String ALL_PACKAGES = "ALL_PACKAGES";
	/**
	 * The type values are lower camel ("report", "workflow", "customRule"), unlike the upper case
	 * MY_PACKAGES, AVAILABLE_PACKAGES and ALL_PACKAGES beside them.
	 */
	public static final String TYPE_REPORTS = "report";
	public static final String TYPE_WORKFLOWS = "workflow";
	public static final String TYPE_CUSTOM_RULES = "customRule";
	public static final String SHOW_FULLY_VISIBLE_PKGS_ONLY = "SHOW_FULLY_VISIBLE_PKGS_ONLY";
	public static final String SHOW_EARLY_PREVIEW_PKGS_ONLY = "SHOW_EARLY_PREVIEW_PKGS_ONLY";
	public static final String SKIP_EARLY_PREVIEW_TIME_VALIDITY_CHECK = "SKIP_EARLY_PREVIEW_TIME_VALIDITY_CHECK";


	//Navigation Header search parameter
	public static final String ENABLE_NAVIGATION = "ENABLE_NAVIGATION";
	public static final String SUBCATEGORYID = "SUBCATEGORYID";
	public static final String CATEGORYID = "CATEGORYID";
	/**
	 * These numeric ids are held as String, so they compare with String.equals against text ids
	 * and need Integer.parseInt wherever an int is expected.
	 */
	public static final String REPORTS_CATEGORY = "394";
	public static final String WORKFLOWS_CATEGORY = "385";
	public static final String INSTALLED_PACKAGES = "INSTALLED_PACKAGES";
	
	public static final String REPORTS_REQUEST = "REPORTS_REQUEST";
	
	//Application Catalog Reports Search Parameters
	public static final String REPORT_GUID = "REPORT_GUID";
	public static final String DC_REPORT_REVISION = "REPORT_REVISION";
	/**
	 * DC_SUBCATEGORY_NAME and DC_CATEGORY_NAME repeat the values of DC_SUB_CAT and DC_CATEGORY,
	 * whereas DC_SUBCATEGORY and DC_CATEGORY2 drop the _NAME suffix and are different keys.
	 */
	public static final String DC_SUBCATEGORY_NAME = "SUBCATEGORY_NAME";
	public static final String DC_CATEGORY_NAME= "CATEGORY_NAME";
	public static final String DC_SUBCATEGORY = "SUBCATEGORY";
	public static final String DC_CATEGORY2= "CATEGORY";

	public static final String DC_APP_STORE_CATEGORY = "APPSTORE_CATEGORY";
	
	//Report Configurations
	public static final String GUID = "guid";
	public static final String REPORT_NAME = "reportName";
	public static final String REPORT_REVISION = "reportRevision";
	public static final String REPORT_DESCRIPTION = "reportDescription";
	public static final String SS_WHATS_NEW = "ssWhatsNew";
	public static final String SS_MIN_VERSION = "ssMinVersion";
	public static final String SS_MIN_SP = "ssMinSP";
	public static final String SS_IS_CERTIFIED = "ssCertified";
	public static final String SS_IS_PULLABLE = "ssPullable";
	/**
	 * The two release-and-SP names are upper case among otherwise lower camel report fields.
	 */
	public static final String REPORT_MIN_RELEASE_AND_SP ="MIN_RELEASE_AND_SP";
	public static final String REPORT_MAX_RELEASE_AND_SP= "MAX_RELEASE_AND_SP";
	/**
	 * The names do not predict the values: STORE_PULLABLE holds "pushtostoreclients", and neither
	 * store value matches SS_IS_CERTIFIED ("ssCertified") or SS_IS_PULLABLE ("ssPullable").
	 */
	public static final String STORE_CERTIFIED = "certified";
	public static final String STORE_PULLABLE = "pushtostoreclients";
	public static final String IS_STORE = "isStore";
	
	

	
	
		
	// Download URLs
	public static final String GET_DC_CONFIG_STATUS = "GetDownloadCenterStatus";
	public static final String ADD_PACKAGE_REPOSITORY =  "AddPackageRepository";
	public static final String REASSOCIATE_PACKAGE =  "reassociateDownloadCenterPackages";
	public static final String GET_PACKAGE_REPOSITORIES = "GetAvailRepositories";
	public static final String IMPORT_PACKAGES = "ImportPackages";
	public static final String GET_CONFIGURED_REPOSITORIES="GetConfiguredRepositories";
	public static final String GET_WEBCONSOLE_URL="GetWebconsoleUrl";
	public static final String VALIDATE_NETWORK_REPOSITORY="ValidateNetworkShareRepository";
	
	/**
	 * Only the content store values start with a slash. VALIDATE_OBJECT_STORE_REPOSITORY holds
	 * "/api/Login", not a name matching its constant.
	 */
	public static final String VALIDATE_OBJECT_STORE_REPOSITORY="/api/Login";
	/**
	 * This value ends in "?packageRepositoryId=", and CONTENT_STORE_BROWSE and
	 * DOWNLOAD_FROM_CONTENT_STORE end in "?path=", so the id or path is concatenated directly
	 * after. A path containing spaces, ampersands or other reserved characters must be URL encoded
	 * first, for example with URLEncoder.encode(path, DC_FORM_ENCODING).
	 */
	public static final String DC_LOGIN_CONTENT_STORE = "DCLoginContentStore?packageRepositoryId=";
	public static final String CONTENT_STORE_BROWSE = "/api/contentstore/action/list?path=";

	public static final String CONTENT_STORE_SHARE= "/api/contentstore/action/share";
	public static final String DOWNLOAD_FROM_CONTENT_STORE="/api/contentstore/action/download?path=";
	/**
	 * {0} and {1} are positional placeholders in java.text.MessageFormat syntax:
	 * MessageFormat.format(DOWNLOAD_FROM_CONTENT_STORE_SHARE, "abc", "x.zip") gives
	 * "/api/contentstore/publicshare/abc/file/x.zip/action/download". MessageFormat groups
	 * numbers, so an int 12345 passed for {0} becomes "12,345" in an English locale unless it is
	 * passed as a string.
	 */
	public static final String DOWNLOAD_FROM_CONTENT_STORE_SHARE="/api/contentstore/publicshare/{0}/file/{1}/action/download";
	public static final String AUDIT_FILE_DOWNLOAD = "DownloadCenter/Download/Audit";
	

	/**
	 * The name and the value are the same text, including the mixed case.
	 */
	public static final String fn_SUBCATEGORY_NAME_val = "fn_SUBCATEGORY_NAME_val";	
	public static final String DC_REPOSITORY_LIST="DC_REPOSITORY_LIST";

	public static final String GROUP_RESULTS_BY = "GROUP_RESULTS_BY";
	public static final String GROUP_LIMIT = "GROUP_LIMIT";
	/**
	 * DEFAULT_GROUP_LIMIT is the String "50", not an int, so it needs Integer.parseInt before any
	 * arithmetic or comparison with a count.
	 */
	public static final String DEFAULT_GROUP_LIMIT = "50";
	public static final String GROUP_FACETS = "GROUP_FACETS";
	public static final String GROUP_FLAT_RESULTS = "GROUP_FLAT_RESULTS";
	
	/**
	 * "UTF-8" is a standard charset name, accepted by URLEncoder.encode(String, String) and
	 * Charset.forName.
	 */
	public static final String DC_FORM_ENCODING = "UTF-8";
	/**
	 * The version is text, so "10.0" does not equal "10" under String.equals.
	 */
	public static final String VERSION_10_0 = "10.0";
	public static final int	   UNAUTHORIZED_DOWNLOAD_ATTEMPT				= 10039;

	// Download Center Extension Entity Properties
	public static final String DC_ENTITY_PROPS_DISPLAY_ORDER = "DisplayOrder";
	public static final String DC_ENTITY_PROPS_DEFAULT_ICON = "DefaultIcon";
	
	public static final String DC_ENTITY_PROPS_DEFAULT_ICON_SMALL = "DefaultIconSmall";
	
	public static final String DC_ENTITY_PROPS_DEFAULT_ICON_LARGE = "DefaultIconLarge";

	public static final String DC_ENTITY_PROPS_COLOR_CODE = "ColorCode";
	public static final String DC_ENTITY_PROPS_INTERNAL_NAME = "InternalName";	
	public static final String DC_ENTITY_PROPS_IS_INSTALLABLE = "IsInstallable";
	public static final String DC_ENTITY_PROPS_IS_PUBLIC = "IsPublic";
	
	// Extension Property
	public static final String DC_ENTITY_PROPERTY_CVSTORE_BANNER_IMAGE = "CVSTORE-BANNER-IMAGE-";
	
	// Download Center Extensions
	public static final String PARAM_DC_ENTITY_DISPLAY_ORDER = "displayOrder";
	public static final String PARAM_DC_ENTITY_COLOR_CODE = "colorCode";
	public static final String PARAM_DC_ENTITY_CATEGORY_ICON = "categoryIcon";
	public static final String PARAM_DC_ENTITY_ICON_LARGE = "iconLarge";
	public static final String PARAM_DC_ENTITY_PACKAGE_DEFAULT_ICON = "packageDefaultIcon";
	public static final String PARAM_DC_ENTITY_INTERNAL_NAME = "internalName";
	public static final String PARAM_DC_ENTITY_INSTALLABLE = "installable";
	
	/**
	 * "showInStore" has no DC_ENTITY_PROPS_ counterpart above, and DC_ENTITY_PROPS_IS_PUBLIC has
	 * no PARAM_ counterpart here.
	 */
	public static final String PARAM_DC_ENTITY_SHOW_IN_STORE = "showInStore";
}
