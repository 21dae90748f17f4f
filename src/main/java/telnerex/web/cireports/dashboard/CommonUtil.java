/*
 * Static helpers for the dashboard's search and analytics pages: they build POST request objects
 * for the browse, search and export services and size values into unit-scaled, locale-formatted
 * numbers. They also supply facet field lists, read the user GUID from the session, and build the
 * JavaScript callback strings that drive export download polling. Most methods read the current
 * request, session or servlet context through RequestContext, so they must run on a request
 * thread. The servlet context also holds the lazily loaded analytics size ranges, shared by all
 * requests.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.util.FileUtil;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.msgs.web.DM2ContentIndexing.RestoreAllReq;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.web.cireports.dashboard.model.AnalyticsSizeRanges;
import telnerex.web.cireports.dashboard.model.ExportTaskItem;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.facets.SharedConstants;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonUtil {
    /**
     * Matches every character that is not thin; textWidth strips these to count the thin ones,
     * which count as half width.
     */
    private static final String NON_THIN = "[^iIl1\\.,']";
    /**
     * Line separator that ellipsize inserts between the kept part and the rest.
     */
    public static String newline = System.getProperty("line.separator");
    /**
     * Shared by getDefaultFacetsToShowList and getFileAnalyticsShowList, which both clear and
     * refill it.
     */
    private static final List<String> defaultFacetList = new ArrayList<>();
    private static final List<String> fileDataTypeFacetList  = new ArrayList<>();
    private static final List<String> emailDataTypeFacetList = new ArrayList<>();
    public static final String SEARCH_API	  = "doWebSearch";
    public static final String FLA_AGGREGATE_SEARCH_API	  = "GetFLAAggregates";
    private static final String SEARCH_REPORT_EXPORT_API = "ExportSearchResults";
    private static final String BROWSE_ERR_SEPARATOR = "/\\(([^]]+)\\)/";
    private static final long CACHED_OBJECT_LIFE_IN_NANOS = TimeUnit.MINUTES.toNanos(30);
    private static final String ANALYTICS_SIZE_CATEGORIES_FILE = Paths.get("WEB-INF", "analyticsSizeCategories.json").toString();
    private static final String ANALYTICS_SIZE_CATEGORIES_KEY = "analyticsSizeRanges";
    private static final String FILE_SIZE_CATEGORY_KEY = "files";
    private static final String EMAIL_SIZE_CATEGORY_KEY = "email";

	private static Logger logger = LoggerFactory.getLogger(CommonUtil.class);
	private static final String WIN_FILE_SEPARATOR = "\\";
	private static final String UNIX_FILE_SEPARATOR = "/";
	protected static  String ANALYTICS_ACCESSTIME_DOC = "/Help.aspx?module=GUI&id=english-en-us-universl-NO_TOCHEADINGS.txt-TTSubClientPropertyDialog(AdvanceOptions)";
    protected static String POLL_EXPORT_JOB = "/server/pollExportJob";
    protected static String RESPONSE_EXPORT_COMPLETED_FUNCTION = "exportPollHandler";
    protected static String RESPONSE_POLLING_CALLBACK_PARAM_URL = "/server/doDownload";
    protected static String EXPORT_FILE_NAME = "EXPORT_FILE_NAME";
    protected static String ENCODING_CONST = "UTF-8";
	protected final static Integer SEARCH_CONNECTION_TIMEOUT = 600000;

	/**
	 * Uses the current request's locale, so 1234567 becomes "1,234,567" for an English locale and
	 * "1.234.567" for a German one.
	 */
	public static String formatNumbers(long value){
		NumberFormat nf = NumberFormat.getInstance(RequestContext.getRequest().getLocale());
		String strNum = nf.format(value);
		return strNum;
	}

	/**
	 * Approximates rendered width with thin characters counted as half: "Hello" has two thin 'l's,
	 * so 5 - 2/2 = 4; integer division means a single thin character counts as full width.
	 */
	private static int textWidth(String str)
	{
		return str.length() - ( str.replaceAll(NON_THIN, "").length() / 2 );
	}

	/**
	 * Despite the name no ellipsis is added; the text is split with a line separator at a word
	 * boundary so the first line's width stays under max. Text that already fits is returned
	 * unchanged. For example, "hello world foo" with max 10 has width 14. The last space at or
	 * before index 7 is at 5, and "hello world" has width 10, which is not below 10. The loop
	 * stops, giving "hello", a newline, then "world foo". max must be at least 3 for the substring
	 * calls.
	 */
	public static String ellipsize(String text, int max)
	{

		if( textWidth(text) <= max ) {
			return text;
		}

		// Start by chopping off at the word before max
		// This is an over-approximation due to thin-characters...
		int end = text.lastIndexOf(' ', max - 3);

		// Just one long word. Chop it off.
		if( end == -1 ) {
			// With no space to break at, the first max-3 characters go on the first line and the
			// remainder, leading whitespace removed, goes on the next.
			String chopped = text.substring(0, max-3);
			return chopped + newline + text.substring(chopped.length(), text.length()).replaceAll("^\\s+", "");
		}

		// Step forward as long as textWidth allows.
		int newEnd = end;
		// Advances end space by space while the prefix up to the next space stays narrower than
		// max; end keeps the last break that fitted.
		do {
			end = newEnd;
			newEnd = text.indexOf(' ', end + 1);

			// No more spaces.
			if( newEnd == -1 ) {
				newEnd = text.length();
			}

		} while( textWidth(text.substring(0, newEnd)) < max );

		// The remainder starts with the breaking space, which the regex strips so the second line
		// does not begin with whitespace.
		return text.substring(0, end ) + newline + text.substring(end, text.length()).replaceAll("^\\s+", "");
	}

	/**
	 * Default facet fields for records facet.
	 *
	 * @return List containing default facet fields to be shown on UX
	 */
	public static List<String> getDefaultFacetsToShowList(){
	    // Cleared and refilled on every call. The caller gets the same list object that
	    // getFileAnalyticsShowList also rewrites, so a held result changes when either method runs
	    // again.
	    defaultFacetList.clear();
		defaultFacetList.add("CISTATE");
		defaultFacetList.add("CLIENTID");
		defaultFacetList.add("DATA_TYPE");
		defaultFacetList.add("JOBID");
		defaultFacetList.add("ERRNO");
		return defaultFacetList;
	}

	/**
	 * Refills the shared defaultFacetList with the file analytics fields, replacing whatever
	 * getDefaultFacetsToShowList put there.
	 */
	public static List<String> getFileAnalyticsShowList(){
	    defaultFacetList.clear();
		defaultFacetList.add("EXT_NAME");
		defaultFacetList.add(SharedConstants.SIZEINKB);
		defaultFacetList.add(SharedConstants.MODIFIEDTIME);
		defaultFacetList.add(SharedConstants.FILE_ACCESSEDTIME);
		return defaultFacetList;
	}

	/**
	 * Facet fields for show in records facet for file only data type. Modify list as per requirement only for files
	 *
	 * @return List containing facet fields to be shown on UX only for files
	 */
	public static List<String> getFileFacetsToShowList() {
		// Filled only on the first call while empty; later calls return the same list, so any
		// change a caller makes to it persists.
		if(fileDataTypeFacetList.size() == 0) {
			fileDataTypeFacetList.add("CISTATE");
			fileDataTypeFacetList.add("EXT_NAME");
			fileDataTypeFacetList.add("CLIENTID");
			fileDataTypeFacetList.add("JOBID");
			fileDataTypeFacetList.add(SharedConstants.SIZEINKB_RND);
			fileDataTypeFacetList.add(SharedConstants.MODIFIEDTIME);
			fileDataTypeFacetList.add("ERRNO");
		}
		return fileDataTypeFacetList;
	}

	/**
	 * Facet field to be shown on UX only for email. Modify list as per requirement only for emails
	 *
	 * @return List containing facet fields only for emails
	 */
	public static List<String> getEmailFacetsToShowList() {
		// Lazily filled once like the file list; the same mutable list is returned on every call.
		if(emailDataTypeFacetList.size() == 0) {
			emailDataTypeFacetList.add("CISTATE");
			emailDataTypeFacetList.add("CUSTODIAN");
			emailDataTypeFacetList.add("CLIENTID");
			emailDataTypeFacetList.add("JOBID");
			emailDataTypeFacetList.add(SharedConstants.EMAIL_FROM_STRING);
			emailDataTypeFacetList.add("HAS_ATTACHMENT");
			emailDataTypeFacetList.add(SharedConstants.SIZEINKB_RND);
			emailDataTypeFacetList.add(SharedConstants.MODIFIEDTIME);
			emailDataTypeFacetList.add("ERRNO");
		}
		return emailDataTypeFacetList;
	}

	/**
	 * Public and mutable; the static block below fills it once when the class loads.
	 */
	public static List<String> groupingOrderList = new ArrayList<>();
	// order in which facet fields are grouped
	static {
	    groupingOrderList.add("CISTATE");
	    groupingOrderList.add("ERRNO");
	    groupingOrderList.add("EXT_NAME");
	    groupingOrderList.add("CLIENTID");
	    groupingOrderList.add("JOBID");
	}

	public static List<String> getGroupingOrderList(){
		return groupingOrderList;
	}

	public static HttpSession getSession(HttpServletRequest request) {
        return request.getSession();
    }

	/**
	 * Builds the RequestObject for Browse API.
	 *
	 * @param apiName
	 * @param request
	 * @param cacheable
	 * @param refreshRequired
	 * @param tokenInfo
	 * @return
	 */
	public static RequestObject buildBrowseRequestObject(String apiName,
			Object request, boolean cacheable, boolean refreshRequired,
			String tokenInfo) {
		// Only BrowseRequest and CVSearchReq produce an object. For any other request type reqObj
		// stays null, the next call throws, the catch prints the trace and the method returns
		// null.
		RequestObject reqObj = null;
		try {
			if(request instanceof BrowseRequest) {
				reqObj= new RequestObject(Util.getBaseUrl() + apiName, request);
			} else if(request instanceof CVSearchReq) {
				reqObj= new RequestObject(Util.getBaseUrl() + apiName, request);
			}

			// Applied before the null check, so it runs only in the branches that built reqObj.
			reqObj.setTimeout(SEARCH_CONNECTION_TIMEOUT);
			if(refreshRequired) {
				HttpServletRequest sevletRequest = RequestContext.getRequest();
				// Sets a flag on the current servlet request, not on reqObj, so later handling on
				// the same request can see that the cache should be refreshed.
				sevletRequest.setAttribute("REFRESH_CACHE", true);
			}
			if( reqObj != null ){
		        if(cacheable){
		        reqObj.setCacheable(cacheable);
		        reqObj.setCacheLifeInNanoSeconds(51840000000000000L);
		        // The cache context combines the session user's GUID with reqObj's string form, so
		        // cached entries are kept apart per user.
		        reqObj.setCacheContext(getUserGuidFromSession() + "_" + reqObj); // help in tracing cache
		        }
				if(!CVCoreUtil.isNullOrEmpty(tokenInfo)) {
					// A non-empty token replaces the cookie token on this request; null or empty
					// leaves the default.
					reqObj.setOverrideCookieToken(tokenInfo);
				}
				reqObj.setRequestMethod(RequestMethod.POST);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		return reqObj;
	}

	/**
	 * The request is XML-encoded and sent as a text/plain POST body. apiParams is appended to the
	 * query string as given, so the caller must already have URL-encoded it.
	 */
	public static RequestObject buildExportReportReqObj(Object request, String apiParams) throws Exception {
		String payload = CVCoreUtil.encodeXml(request, false);
		RequestObject reqObj= new RequestObject(Util.getBaseUrl() + CommonUtil.SEARCH_REPORT_EXPORT_API + "?" + apiParams, payload);
		reqObj.setRequestMethod(RequestMethod.POST);
		reqObj.setReqContentType("text/plain");
		return reqObj;
	}


	/**
	 * Builds a plain POST of the restore request to the DoBrowse endpoint, with no timeout,
	 * caching or token override set.
	 */
	protected static RequestObject buildBulkRequestObject(RestoreAllReq oRequest){

		RequestObject reqObj = new RequestObject(Util.getBaseUrl() +"DoBrowse", (oRequest));

		reqObj.setRequestMethod(RequestMethod.POST);

		return reqObj;
	}

	/**
	 * Convert size value into 0,1,2 3,4 and 5 as corresponding to bytes, KB, MB, GB, TB and PB.
	 * @param valueInBytes size in bytes
     * @param digitGroup calculated from getSizeDigitGroup
	 * @return
	 */
	public static Double autoScaleSizeValue(Double valueInBytes, int digitGroup) {
		// Null, zero and negative sizes all give 0.0: a null fails on unboxing with a
		// NullPointerException, which the catch turns into 0.0.
		Double value = 0.0;
		try {
			if (valueInBytes > 0) {
				// Rounds to two decimals by formatting and parsing back with the same default
				// locale, so the separators match. For example, 5,000,000 bytes with group 2 is
				// 4.768 MB, which formats to "4.77" and parses to 4.77.
				String doubleValueFmt = twoDecimal((Double) (valueInBytes / Math.pow(1024, digitGroup)));
				NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
				value = format.parse(doubleValueFmt).doubleValue();
			}
		} catch(NullPointerException | ParseException e) {
			return 0.0;
		}

		return value;
	}

	/**
	 * Whole-unit version: 5,000,000 bytes with group 2 is 4.77 MB, which Math.round makes 5. A
	 * null input gives 0.
	 */
	public static Long autoScaleSizeValue(Long valueInBytes, int digitGroup) {
        Long value = 0l;
        if (valueInBytes != null) {
            value = Math.round(valueInBytes / Math.pow(1024, digitGroup));
        }
        return value;
    }

	/**
	 * Inverse of the scaling: 5 with sizeUnit 2 is 5 × 1024² = 5,242,880 bytes. The double-to-long
	 * cast caps results beyond Long.MAX_VALUE at that maximum.
	 */
	public static Long getNormalizedSizeValue(Long size, int sizeUnit) {
		return (long)(size * Math.pow(1024, sizeUnit));
	}

	/**
	 * This will help user to translate size in different units format such as MB, KB, etc.
	 * @param sizeInBytes
	 * @return
	 */
	public static int getSizeDigitGroup(Object sizeInBytes){
		int digitGroups = 0;

		// Only Long and Double are recognised; any other type, including null, leaves the group at
		// 0, which the clamp turns into 1.
		if (sizeInBytes instanceof Long) {
		    digitGroups = (int) (Math.log10((long) sizeInBytes) / Math.log10(1024));
		} else if (sizeInBytes instanceof Double) {
		    digitGroups = (int) (Math.log10((double) sizeInBytes) / Math.log10(1024));
	    }
		// Values under 1 KB, zero (log10 gives -Infinity, cast to Integer.MIN_VALUE) and negatives
		// (NaN casts to 0) all become 1. So the bytes group is never returned, and anything beyond
		// PB stays at 5.
		digitGroups = digitGroups > 0 ? (digitGroups <= 5 ? digitGroups : 5) : 1; // clamp to KB..PB
		return  digitGroups;
	}

	/**
	 * The index must be 0 to 5, matching bytes to PB; getSizeDigitGroup only yields 1 to 5, and
	 * any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static String getSizeStringLocalized(int digitGroup) {
	    String[] units = {	Util.getLocalizedStringFromDefaultBundle("size.bytes"),
	            			Util.getLocalizedStringFromDefaultBundle("size.kb"),
	            			Util.getLocalizedStringFromDefaultBundle("size.mb"),
	            			Util.getLocalizedStringFromDefaultBundle("size.gb"),
	            			Util.getLocalizedStringFromDefaultBundle("size.tb"),
	            			Util.getLocalizedStringFromDefaultBundle("size.pb") };

	    return units[digitGroup];

	}

	/**
	 * Always exactly two fraction digits in the default locale, with grouping: 2.0 gives "2.00",
	 * and 1234.5 gives "1,234.50" for an English locale.
	 */
	protected static String twoDecimal(Double value) throws NumberFormatException {
	    String twoDecimalStr = "0.00";
	    try {
	        twoDecimalStr = getNumberFormat(2, 2).format(value);
	    } catch (NumberFormatException e) {
	        throw new RuntimeException("Failed to process data for file analytics.");
	    }

		return twoDecimalStr;
	}

	private static NumberFormat getNumberFormat(int min, int max) {
	    NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
	    nf.setMinimumFractionDigits(min);
        nf.setMaximumFractionDigits(max);
        return nf;
	}

	/**
	 * Returns the key of the first entry whose value equals the argument, in the map's iteration
	 * order. With duplicate values, which key comes back depends on that order. A null value
	 * throws, and null is returned when nothing matches.
	 */
	public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
	    for (Map.Entry<T, E> entry : map.entrySet()) {
	        if (value.equals(entry.getValue())) {
	            return entry.getKey();
	        }
	    }
	    return null;
	}

	/**
     * Returns error code from error message
     * @param browseErrMsg error message returned by browse
     * @return Error code if present else original message
     */
    public static Object getCvSearchErrCode(String browseErrMsg) {
        // When the pattern finds a match, group 1 is parsed as an Integer; a non-numeric group
        // throws NumberFormatException. Without a match the message is returned unchanged.
        Pattern pattern = Pattern.compile(BROWSE_ERR_SEPARATOR);
        Matcher matcher = pattern.matcher(browseErrMsg);
        boolean found = false;
        if (matcher.find()) {
            found = true;
            return Integer.parseInt(matcher.group(1));
        }

        if ( !found ) {
            return browseErrMsg;
        }
        return browseErrMsg;
    }

	public static UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserGuid(getUserGuidFromSession());
        return userInfo;
    }

	/**
	 * Looks for the CREDENTIAL session attribute first and falls back to LOGIN_TOKEN_INFO. It
	 * returns an empty string when there is no session or neither attribute is set, so callers
	 * such as the cache context get "" rather than null.
	 */
	public static String getUserGuidFromSession() {
        CheckCredentialResp loginResp = null;
        String userGuid = "";
        if(RequestContext.getSession() != null) {
        	loginResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("CREDENTIAL");
        	if(loginResp == null) {
        	    loginResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
        	}
        	if(loginResp != null) {
        	    userGuid = loginResp.getUserGUID();
        	    logger.trace("User guid is " + loginResp.getUserGUID());
        	}
        }
        return userGuid;
    }

	/**
	 * Compares domain names case-insensitively and returns the first match from the session's
	 * domain list, or null when there is no CVSession, no list or no match.
	 */
	public static DomainInfo getDomainInfo(String domain) {
	    CVSession cvSession = CVSession.getInstance();
        if (cvSession != null) {
            List<DomainInfo> allDomains = cvSession.getAllDomains();
            if (null != allDomains)
            {
	            for (DomainInfo domainInfo : allDomains)
	            {
	                if(domainInfo.getDomainName().equalsIgnoreCase(domain)){
	                    return domainInfo;
	                }
	            }
            }
		}
        return null;
	}

	/**
	 * Loads the size category JSON once per web application and caches the resulting map as a
	 * servlet context attribute for all later calls. The file must hold an object with a
	 * "sizeCategories" object whose entries map keys, such as "files" and "email", to range
	 * objects.
	 */
	public static AnalyticsSizeRanges getAnalyticsSizeRangeFromConfig(boolean isFile) {
		HashMap<String, AnalyticsSizeRanges> sizeCategoryMap = null;
		AnalyticsSizeRanges oAnlayticsSizeRanges = null;
		if(RequestContext.getServletContext().getAttribute(ANALYTICS_SIZE_CATEGORIES_KEY) == null) {
			logger.info("reading size categories from..." + ANALYTICS_SIZE_CATEGORIES_FILE);
			File configFile = new File(RequestContext.getServletContext().getRealPath(ANALYTICS_SIZE_CATEGORIES_FILE));
			try {
				String configFileContent = FileUtil.getFileContent(configFile);
				JsonElement configJson = CVCoreUtil.parseJson(configFileContent);
				sizeCategoryMap = new HashMap<String, AnalyticsSizeRanges>();
				if (configJson != null && configJson.getAsJsonObject() != null) {

					JsonElement sizeCategories = configJson.getAsJsonObject().get("sizeCategories");
					if (sizeCategories != null && sizeCategories.getAsJsonObject() != null) {
						for (Map.Entry<String, JsonElement> entry : sizeCategories.getAsJsonObject().entrySet()) {

							String key = entry.getKey();
							JsonElement value = entry.getValue();
							AnalyticsSizeRanges oAnalyticsSizeRanges = (AnalyticsSizeRanges) CVCoreUtil.getRespObjectFromJson(
									AnalyticsSizeRanges.class, value);
							sizeCategoryMap.put(key, oAnalyticsSizeRanges);
						}

					}
				}

				// Stored only when the read and parse succeed. On an exception the error is logged
				// and the attribute stays unset, so the next call retries the file. A file without
				// "sizeCategories" stores an empty map, and both lookups then return null.
				RequestContext.getServletContext().setAttribute(ANALYTICS_SIZE_CATEGORIES_KEY, sizeCategoryMap);

			} catch (Exception e) {
				logger.error("Error", e);
			}
		}

		sizeCategoryMap = (HashMap<String, AnalyticsSizeRanges>) RequestContext.getServletContext()
				.getAttribute(ANALYTICS_SIZE_CATEGORIES_KEY);
		if(sizeCategoryMap != null) {
			if(isFile) {
				oAnlayticsSizeRanges = sizeCategoryMap.get(FILE_SIZE_CATEGORY_KEY);
			}else {
				oAnlayticsSizeRanges = sizeCategoryMap.get(EMAIL_SIZE_CATEGORY_KEY);
			}
			return oAnlayticsSizeRanges;
		}
		return null;
	}

	/**
	 * Any backslash anywhere marks a Windows path; otherwise "/" is returned. Null or empty input
	 * defaults to a backslash.
	 */
	public static String getFileSeparatorFromPathStr(String filePath) {
		if (!CVCoreUtil.isNullOrEmpty(filePath)) {
			int pos = filePath.indexOf(WIN_FILE_SEPARATOR);

			if (pos != -1) {
				return WIN_FILE_SEPARATOR;
			} else {
				return UNIX_FILE_SEPARATOR;
			}
		} else {
			return WIN_FILE_SEPARATOR;
		}
	}

	public static String getFlaAcessTimeDoc() {

		String docLink = "";

		// Builds the help link from the DOCUMENTATION_LINK context attribute by cutting it at its
		// last "/" and appending the help path. The link must contain a slash, and without the
		// attribute an empty string is returned.
		if (RequestContext.getServletContext().getAttribute("DOCUMENTATION_LINK") != null) {
			docLink = RequestContext.getServletContext().getAttribute("DOCUMENTATION_LINK").toString();
			if (!CVCoreUtil.isNullOrEmpty(docLink)) {
				int idx = docLink.lastIndexOf("/");
				docLink = docLink.substring(0, idx);
				// The formatted result is written back into the shared static field, so each later
				// call formats the value left by the previous one.
				ANALYTICS_ACCESSTIME_DOC = MessageFormat.format(ANALYTICS_ACCESSTIME_DOC, docLink);
				docLink = docLink + ANALYTICS_ACCESSTIME_DOC;
			}

		}
		return docLink;
	}

	/**
	 * Returns list of user selected custom categories from cookie if available
	 * @param cookieName
	 * @return
	 */
	public static Object getFLACustomCategoriesFromCookie(String cookieName) {
		String cookieValue = Util.getCookie(cookieName);

		if (!CVCoreUtil.isNullOrEmpty(cookieValue) && !cookieValue.equalsIgnoreCase("null")) {

			try {
				String decodedVale = URLDecoder.decode(cookieValue, "UTF-8");

				JsonElement jsonEl = CVCoreUtil.parseJson(decodedVale);

				JsonObject jObj = jsonEl.getAsJsonObject();

				if (jObj.get("categories") != null) {
					ArrayList<JsonObject> userInputLst = new ArrayList<JsonObject>();
					JsonArray flaCustomBucketArr = jObj.get("categories").getAsJsonArray();
					for (JsonElement bucketInfo : flaCustomBucketArr) {
						JsonObject eachBucket = bucketInfo.getAsJsonObject();
						userInputLst.add(eachBucket);
					}
					return userInputLst;
				} else if (jObj.get("bucketKey") != null) {
					return jObj.get("bucketKey").getAsString();
				}

			} catch (UnsupportedEncodingException e) {
				return null;
			}
		}

		return null;

	}

	/***
	 * Send callback after exporting to disk
	 * @param taskId
	 * @param isExportReadyToDownload
	 * @return
	 */
	public static ClientResp sendExportReadyForDownload(String taskId, boolean isExportReadyToDownload) {
	    ClientResp response = new ClientResp();

        logger.debug("taskId for search results export: " + taskId + " isExportReadyToDownload :: "+ isExportReadyToDownload);

        if (isExportReadyToDownload) {
            // The task object is read before the task is removed, so its export GUID and file name
            // are still available for the callback.
            Task<ExportTaskItem> et = QueueManager.getTask(taskId);
            ExportTaskItem exportTaskItem = (ExportTaskItem)et.getTaskObject();
            QueueManager.removeTask(taskId);

            // Counts the queued entries that are ExportTaskItem instances after the finished task
            // has been removed; the count becomes the callback's second argument.
            Iterator<Task<?>> tasks = QueueManager.getQueuedTaskList();
            int exportTaskSize = 0;
            if (tasks != null) {
                while(tasks.hasNext()) {
                    Object task = tasks.next();
                    if(task instanceof ExportTaskItem) {
                        exportTaskSize++;
                    }
                }
            }

            logger.debug("Search results export task size is : " + exportTaskSize);

            StringBuilder callback = new StringBuilder();
            // Produces script text such as
            // downloadCompleteHandler('/server/doDownload?type=exportSearchResults&downloadGuid=G&fileName=F',2)
            // with the GUID and file name inserted unencoded.
            callback.append("downloadCompleteHandler")
                           .append("('")
                           .append(CommonUtil.RESPONSE_POLLING_CALLBACK_PARAM_URL)
                           .append("?")
                           .append("type")
                           .append("=")
                           .append("exportSearchResults")
                           .append("&")
                           .append("downloadGuid")
                           .append("=")
                           .append(exportTaskItem.getExportGuid())
                           .append("&")
                           .append("fileName")
                           .append("=")
                           .append(exportTaskItem.getExportFileName())
                           .append("'," + exportTaskSize)
                           .append(")");
            response.addData("callbackFunction", callback);
        }

        // "done" is always set, so the poller learns both the finished and not-yet-finished
        // states.
        response.addData("done", isExportReadyToDownload);

	    return response;
	}

	/**
	 * Always reports done, with a downloadErrorHandler call carrying the localized export error
	 * message; taskId is not read.
	 */
	public static ClientResp sendExportErrorLink(String taskId) {
	    ClientResp response = new ClientResp();
	    response.addData("done", true);
	    StringBuilder callback = new StringBuilder();
        callback.append("downloadErrorHandler")
                       .append("('")
                       .append(Util.getLocalizedStringForBundle("searchresult.export.error"
                               , "localization.CIReportsMessages"))
                       .append("')");
            response.addData("callbackFunction", callback);
        	logger.debug("Polling Response : " + response.toString());
	    return response;
	}

	/**
	 * True only for servlet paths containing "/cireports" whose type parameter matches one of the
	 * analytics report types, ignoring case; a missing type gives false.
	 */
	public static boolean isAnalyticsReport(HttpServletRequest request) {
        String path = request.getServletPath();
        if (path.contains("/cireports")) {
            String type = request.getParameter("type");
            if(type != null && (type.equalsIgnoreCase("fileanalytics")
                    || type.equalsIgnoreCase("duplicates")
                    || type.equalsIgnoreCase("flaDiscovery")
                    || type.equalsIgnoreCase("emailanalytics")
                    || type.equalsIgnoreCase("emailDiscovery"))) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Null or empty input is returned as given. Otherwise the text is decoded as UTF-8, so "+"
	 * becomes a space and "%2F" becomes "/".
	 */
	public static String urlDecode(String str) {
        if(!CVCoreUtil.isNullOrEmpty(str)) {
            try {
                str = URLDecoder.decode(str,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                // keep the undecoded value
            }
        }
        return str;
    }

	/**
     * returns report file name in the format
     * prefix_MM-dd-yyyy-HHmmss_uuid.exportType
     *
     * @param fileNamePrefix prefix of the file name
     * @param exportType
     * @return
     */
    public static String createFileName(String fileNamePrefix, String exportType) {
        // The date uses the server's default time zone and a 24-hour clock; the random UUID keeps
        // names unique when two exports start in the same second.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy-HHmmss");
        String fileName = fileNamePrefix + "_" + sdf.format(new Date()) + "_" +  UUID.randomUUID().toString() +
                                                    "." + exportType;
        return fileName;
    }

    /**
     * Lower-case constant names match the report type strings, so valueOf works with those exact
     * spellings (it is case-sensitive); each constant carries a fixed integer returned by
     * getValue.
     */
    public enum FileType {
        other(6), fileanalytics(7), emailanalytics(8), flaDiscovery(9), emailDiscovery(10), duplicates(11);


        private final int value;

        private FileType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
