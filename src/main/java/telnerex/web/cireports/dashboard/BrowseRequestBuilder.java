/*
 * Turns dashboard requests into browse or search server calls, then shapes the replies into
 * ClientResp data for charts, facet lists and tables. Subclasses build the concrete BrowseRequest
 * or CVSearchReq. The helpers here fill in stats groups, facet buckets, paging, sort fields and
 * processing parameters, and the concrete getBrowseResponse and getSearchResponse send the request
 * through ServerBroker and convert the XML reply. Each instance holds per-request state read from
 * RequestContext at construction, plus flags such as isFile, isEmail and isDuplicate that
 * subclasses set and that steer most branches. The HTTP session acts as a cache (FACET_LIST,
 * totalHits), and cacheManager holds custom bucket filters and client lists keyed by the user
 * GUID.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsClient;
import telnerex.msgs.web.DM2ContentIndexing.AppSpecificItemFlags;
import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.CVExportSearchType;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.web.DM2ContentIndexing.GAppSpecificResult;
import telnerex.msgs.web.DM2ContentIndexing.GProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GSearchClients;
import telnerex.msgs.web.DM2ContentIndexing.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.Modifier;
import telnerex.msgs.web.DM2ContentIndexing.RestoreAllReq;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.ValueDataType;
import telnerex.msgs.web.DM2ContentIndexing.ValueType;
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.IdxMetadata.ExchangeData;
import telnerex.msgs.web.IdxMetadata.IdxMetaData;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseAdvancedData;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowsePaging;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.DataParam;
import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.SortParam;
import telnerex.msgs.web.databrowse.Stats;
import telnerex.msgs.web.databrowse.StatsDateParameter;
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.msgs.web.databrowse.StatsRangeParameter;
import telnerex.msgs.web.databrowse.StatsStringParameter;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.ExportTaskItem;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.cireports.dashboard.model.FlaChartData;
import telnerex.web.cireports.dashboard.model.FlaChartPoint;
import telnerex.web.cireports.dashboard.model.GresultItemWrapper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.facets.DateFormatConstants;
import telnerex.web.facets.FacetFormatter;
import telnerex.web.facets.FacetNavigatorInfo;
import telnerex.web.facets.FacetTypeConstants;
import telnerex.web.facets.RangeFormatConstants;
import telnerex.web.facets.SharedConstants;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.model.DataTableData;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.model.ChartData;
import telnerex.web.util.TimeZoneUtil;

import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Content Indexing JSON Data Request Builder - A model service class that builds the
 * server browse request message for Content Indexing Dashboard
 */
public abstract class BrowseRequestBuilder implements SearchUtils.SearchProcessingConstants {
	
	private Logger logger = LoggerFactory.getLogger(BrowseRequestBuilder.class);

	/**
	 * Captured at construction. getBrowseResponse and getSearchResponse refresh it from
	 * RequestContext before use, while getFormattedBrowseFacetResults, getBrowseTotalHits and
	 * getRequestedCIServer use whatever value it holds when they run.
	 */
	protected HttpSession session = RequestContext.getSession();

	protected String endval = "";
	protected String startval = "";

	/**
	 * Last facet results passed to getFormattedBrowseFacetResults, which overwrites it; the
	 * cached-session branch of getBrowseResponse replaces it with results rebuilt from FACET_LIST.
	 */
	private FacetResults facetResults = null;
	/**
	 * Filled by the concrete getBrowseResponse from the DoBrowse reply; getBrowseTotalHits
	 * iterates it, so it must be set before that call.
	 */
	protected List<BrowseResponse> browseResponses = null;
	protected Locale locale = null;
	/**
	 * Maps a facet display name to its comma-joined filter labels, kept in filter order by the
	 * LinkedHashMap; built by populateFilterLabels and copied into every search reply when
	 * non-null.
	 */
	protected HashMap<String, String> appliedFilter = null;
	protected HashMap<String, String> additionalFilters = null;
	protected DateFormatConstants dateFormatConst = null;
	protected ExtTypeConstant extTypeConst = null;
	/**
	 * Bucket name given to the remainder entry that getOtherFileTypes builds.
	 */
	protected String OTHERS_FILE_TYPES = "OTHERS";
	/**
	 * Passed through to the extension bucket builder and to ChartDataProcessor; no method here
	 * assigns it, so its value comes from subclasses.
	 */
	protected Boolean customBucteksReq = false;
	/**
	 * Sort fields for browse paging. createDataPagingParam replaces it with a new list before
	 * getSortingColumns appends to it, so getSortingColumns depends on that call order.
	 */
	protected List<FilteredBrowseField> sortBy = null;
	/**
	 * Set by getBrowseResponse and lowercased into cookie names such as
	 * customcategories_<component>_<facet>, so it must be non-null before addToStatsInfoList,
	 * populateFilterLabels, addFacetInfo or getFacetRequests run.
	 */
	protected String componentReq = null;

	protected boolean isFile = false;
	protected boolean isDuplicate = false;
	protected boolean isOwnershipReport = false;
	protected boolean isEmail = false;
	protected boolean useAccessTime = false;
	protected SiteMode siteModeValue = SiteMode.WebConsole;
	protected boolean analyticsFacetsEnabled = false;
	protected boolean flaFacetRendering = false;
	protected boolean isFlaDiscovery = false;
	protected boolean isEmailDiscovery = false;
	protected boolean isSearchResultsExport = false;
	
	/**
	 * Filters that populateFilterLabels could not turn into a label, such as string facets other
	 * than CV_STUB, kept in request order; recreated only on calls that carry filters.
	 */
	protected Queue<FacetFilter> facetFilterQueue = null;
	/**
	 * Applied as the request timeout for duplicate-report searches in getSearchResponse; the debug
	 * log reports it in milliseconds.
	 */
	protected Integer duplicateReportTimeOut = 0;
	
	protected boolean isExportAllRecords = false;
	/**
	 * Read from request parameters in the constructor. When set, duplicate paging and sorting come
	 * from duplicateFileStatusObj and default facets are not added.
	 */
	protected boolean enableDuplicateFilesStats = false;
	/**
	 * Parsed JSON object that must carry limit, start, sortCol and sortDir; these are read in
	 * addSortForDuplicateReport.
	 */
	protected JsonElement duplicateFileStatusObj = null;
	/**
	 * When set, getProcessingInfo adds the FLA aggregate parameters and processSearchResponse
	 * skips the cached client list.
	 */
	protected boolean isFLAAggregated = false;
	
	
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	protected CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
	private CacheManager cacheManager = CVCoreUtil.lookup(CacheManager.class);

	/**
	 * Requires a current request in RequestContext. Setting enabledefaultfacet to false ensures
	 * addToStatsInfoList finds a value to cast; code handling the same request can switch default
	 * facets on by setting it true later. FLA date values are preloaded into dateFormatConst for
	 * later bucket and label building.
	 */
	public BrowseRequestBuilder() {
		locale = RequestContext.getRequest().getLocale();
		dateFormatConst = new DateFormatConstants(locale);
		extTypeConst = new ExtTypeConstant();
		dateFormatConst.putFLAValues();
		RequestContext.getRequest().setAttribute("enabledefaultfacet", false);
		isExportAllRecords = LegacyRequestUtil.getBooleanParameter("isExportAllRecords", false);
		enableDuplicateFilesStats = LegacyRequestUtil.getBooleanParameter("enableDuplicateFilesStats",false);
		// The duplicate-stats object is parsed only when the parameter is present. Otherwise
		// duplicateFileStatusObj stays null, and addSortForDuplicateReport then uses zero paging
		// and no sort.
		if(LegacyRequestUtil.getParameter("duplicateFileStatusObj")!=null) {
			JsonParser parser = new JsonParser();
			duplicateFileStatusObj = parser.parse(LegacyRequestUtil.getParameter("duplicateFileStatusObj"));
		}
	}

	// Implemented in subclasses
	protected abstract BrowseRequest getBrowseRequest(Object oRequest) throws UnsupportedEncodingException, ParseException;
	protected abstract CVSearchReq getSearchRequest(Object oRequest, String nextAction, boolean isEmailPhaseTwo) throws Exception;
	protected abstract JsonObject getBrowseResponse(Object oRequest, String action, ReportRequestDeserializer reqDeser, BrowseRequest browseReq, Locale locale, Boolean requestCriteria) throws Exception;

	/**
	 * Replaces the first dateRanges entry in place with the concrete date field and returns the
	 * same list. The replacement is appended rather than put at the old position: [EXT_NAME,
	 * dateRanges, SIZE] becomes [EXT_NAME, SIZE, <date field>]. A null or empty list comes back
	 * unchanged.
	 */
	protected List<String> getRequestedFacets(List<String> listRequestedFlaFacet, String dateFacetToUse) {
		if (!CVCoreUtil.isNullOrEmpty(listRequestedFlaFacet)) {
			int idx = listRequestedFlaFacet.indexOf("dateRanges");
			if (idx >= 0) {
				listRequestedFlaFacet.remove(idx);
				listRequestedFlaFacet.add(dateFacetToUse);
			}			
		}
		return listRequestedFlaFacet;
	}

	/**
	 * Fills statsInfo with buckets for the group-by field and picks the stats groups the server
	 * should return. Default facets go into listFacetInfo and the two maps only when the
	 * enabledefaultfacet request attribute is true. Plain stats-table and email-analytics
	 * stats-table requests return early, before any default facets. reqObj.getRequestedFacets() is
	 * changed in place.
	 */
	protected StatsInfo addToStatsInfoList(CIReqParamObj reqObj, StatsInfo statsInfo, List<FacetInfo> listFacetInfo, Map<Long, RangeParameter> rangeParamMap, Map<Long, DateParameter> dateParamMap) {

		// A stats-table request for the EmailAnalytics or duplicates component takes its own
		// sort-and-page path below.
		Boolean emailAnalyticsStatsTable = (componentReq != null && componentReq.equalsIgnoreCase(ReportsEnum.EmailAnalytics.toString()))
				&& reqObj.isStatsTable() ? true : false;
		
		Boolean duplicateStatsTable = (componentReq != null && componentReq.equalsIgnoreCase("duplicates"))	&& reqObj.isStatsTable() ? true : false;
		
		
		// dateRanges resolves to the access-time field when useAccessTime is set, and to the
		// modified-time field otherwise.
		String dateFacetToUse = useAccessTime ? SharedConstants.FILE_ACCESSEDTIME : SharedConstants.MODIFIEDTIME;
		// The cast unboxes the attribute; the constructor sets it, so it is non-null within the
		// same request.
		boolean enableDefaultFacet = (boolean) RequestContext.getRequest().getAttribute("enabledefaultfacet");
		List<String> listRequestedFlaFacet = reqObj.getRequestedFacets();
		List<StatsGroup> lstStatsGroup = new ArrayList<StatsGroup>();
		
		
		// File requests scoped to a client group also ask for the CLIENTID facet.
		if(reqObj.getClientGrpId()!=null && isFile)
			listRequestedFlaFacet.add("CLIENTID");
		
		getRequestedFacets(listRequestedFlaFacet, dateFacetToUse);

		if (!CVCoreUtil.isNullOrEmpty(listRequestedFlaFacet) && (isFile || isOwnershipReport)) {
			int idx = listRequestedFlaFacet.indexOf("dateRanges");
			if (idx >= 0) {
				listRequestedFlaFacet.remove(idx);
				listRequestedFlaFacet.add(dateFacetToUse);
			}
			if (reqObj.getClientGrpId() != null)
				listRequestedFlaFacet.add("CLIENTID");
		}

		// Example: component FLA with group-by EXT_NAME reads the cookie
		// customcategories_fla_EXT_NAME. The value is either a String range such as 0-1024 or a
		// List of JSON bucket objects, and the branches below test for each.
		String cookieName = "customcategories_" + componentReq.toLowerCase() + "_" + reqObj.getGroupBy();
		Object customCategoryReqObj = CommonUtil.getFLACustomCategoriesFromCookie(cookieName);
		
		FacetInfo facetInfo = new FacetInfo();

		// Duplicate reports build no buckets here and rely on the stats groups added further down.
		if (!isDuplicate) {
			facetInfo.setName(reqObj.getGroupBy());
			facetInfo.setCount(10);
			facetInfo.setOffset(0);
			// Size buckets apply only outside the email-analytics stats table.
			if (reqObj.getGroupBy().equalsIgnoreCase(SharedConstants.SIZEINKB_RND) && emailAnalyticsStatsTable == false) {
				List<StatsRangeParameter> lstStatsRangeParam = new ArrayList<StatsRangeParameter>();
				List<RangeParameter> lstRangeParam = new ArrayList<RangeParameter>();

				// Because && binds tighter than ||, the custom path runs for a custom request that
				// has a bucket key or user input, or whenever a custom-categories cookie exists,
				// even if the request is not marked custom.
				if (reqObj.getCustom() && (reqObj.getCustomBucketKey() != null || reqObj.getUserInput() != null) || customCategoryReqObj != null) {

					Long end = 0L;
					Long start = 0L;
					String startUnit = "0";
					String endUnit = "2";
					String step = null;
					String startType = null;
					int counter = 0;

					// A single range string is split on '-', taking the request bucket key first
					// and a String cookie second. For example, 0-1024 gives start 0 and end 1024,
					// and the step and start type are derived from the end value. The generated
					// buckets are reversed before use.
					if (reqObj.getUserInput() == null && !(customCategoryReqObj instanceof List)) {
						String[] arrRangeVal = null;
						if(reqObj.getCustomBucketKey() != null){
							arrRangeVal = reqObj.getCustomBucketKey().split("-");
						}else if(customCategoryReqObj instanceof String){
							arrRangeVal = customCategoryReqObj.toString().split("-");
						}	
						if (arrRangeVal != null) {
							start = Long.parseLong(arrRangeVal[0]);
							end = Long.parseLong(arrRangeVal[1]);
							step =  RangeFormatConstants.getSizeCategoryDivision(arrRangeVal[1], isFile);
							startType = RangeFormatConstants.getSizeCategoryDivisionType(arrRangeVal[1], isFile);
						}
						RangeFormatConstants.createCustomBuckets(start, end, step, startType, lstStatsRangeParam, lstRangeParam, rangeParamMap);
						Collections.reverse(lstStatsRangeParam);
						Collections.reverse(lstRangeParam);
					} else {
						// Each user-defined bucket object must contain start, end, startUnit and
						// endUnit, or get() fails. rangeParamMap receives entries keyed by start
						// only when default facets are enabled.
						ArrayList<JsonObject> jsonArrlist = reqObj.getUserInput();
						if(CVCoreUtil.isNullOrEmpty(jsonArrlist)){
							jsonArrlist = (ArrayList<JsonObject>) customCategoryReqObj;
						}
						if(CVCoreUtil.isNullOrEmpty(jsonArrlist)){
							jsonArrlist = (ArrayList<JsonObject>) customCategoryReqObj;
						}
						for (JsonObject jObStatParam : jsonArrlist) {
							start = jObStatParam.get("start").getAsLong();
							end = jObStatParam.get("end").getAsLong();
							startUnit = jObStatParam.get("startUnit").getAsString();
							endUnit = jObStatParam.get("endUnit").getAsString();
							step = null;
							startType = "userInput";
							lstStatsRangeParam.add(RangeFormatConstants.getStatsParam(start, end));
							RangeParameter rangeParam = RangeFormatConstants.getFacetRangeParam(start, end, true);
							if (rangeParamMap != null && enableDefaultFacet) {
								rangeParamMap.put(start, rangeParam);
							}
							lstRangeParam.add(rangeParam);
							counter++;
						}
					}

					statsInfo.setRangeParameter(lstStatsRangeParam);
					facetInfo.setRangeParameter(lstRangeParam);
					// The bucketed statsInfo is cached per user GUID so later requests can reuse
					// the custom filter; the default branch removes that entry so an earlier
					// custom filter is not picked up.
					cacheManager.put("cachedCustomFilter_"+CommonUtil.getUserGuidFromSession(), statsInfo);
				} else {
					RangeFormatConstants.getFLASizeRanges(isFile, lstStatsRangeParam, lstRangeParam, rangeParamMap);
					statsInfo.setRangeParameter(lstStatsRangeParam);
					facetInfo.setRangeParameter(lstRangeParam);
					cacheManager.remove("cachedCustomFilter_"+CommonUtil.getUserGuidFromSession());
				}
			} else if (reqObj.getGroupBy().equalsIgnoreCase(dateFacetToUse) && emailAnalyticsStatsTable == false && reqObj.isStatsTable() == false) {

				// Date grouping follows the same custom-or-default pattern as size. A date bucket
				// key is split on '-' into start and end strings for createCustomDateBuckets, and
				// the result is cached or cleared under the same cachedCustomFilter_ key.
				List<StatsDateParameter> lstStatsDateParams = new ArrayList<StatsDateParameter>();
				List<DateParameter> lstDateParams = new ArrayList<DateParameter>();
				if (reqObj.getCustom() && (reqObj.getCustomBucketKey()!=null || reqObj.getUserInput()!=null) || customCategoryReqObj != null) {
					String startDate = null, endDate = null;
					if (reqObj.getUserInput() == null && !(customCategoryReqObj instanceof List)){
						String[] arrDateVal = null;
						if(reqObj.getCustomBucketKey() != null){
							arrDateVal =  reqObj.getCustomBucketKey().split("-");
						}else if(customCategoryReqObj instanceof String){
							arrDateVal = customCategoryReqObj.toString().split("-");
						}
						if(arrDateVal != null){
							startDate = arrDateVal[0]; 
							endDate = arrDateVal[1];
						}
						if(dateFormatConst != null)
							dateFormatConst.createCustomDateBuckets(startDate, endDate, dateFacetToUse, lstStatsDateParams, lstDateParams, dateParamMap);
						statsInfo.setDateParameter(lstStatsDateParams);
						facetInfo.setDateParameter(lstDateParams);
					} else {
						ArrayList<JsonObject> jsonArrlist = reqObj.getUserInput();
						if(CVCoreUtil.isNullOrEmpty(jsonArrlist)){
							jsonArrlist = (ArrayList<JsonObject>) customCategoryReqObj;
						}					
						dateFormatConst.createDateBucketsForUserInput(jsonArrlist, dateFacetToUse, lstStatsDateParams, lstDateParams, dateParamMap);
						statsInfo.setDateParameter(lstStatsDateParams);
						facetInfo.setDateParameter(lstDateParams);
					}
					cacheManager.put("cachedCustomFilter_"+CommonUtil.getUserGuidFromSession(), statsInfo);
				} else {
					// Passing null as the map means the default date buckets are not recorded in
					// dateParamMap.
					DateFormatConstants.createDateBuckets(dateFacetToUse, lstStatsDateParams, lstDateParams, null);

					statsInfo.setDateParameter(lstStatsDateParams);
					facetInfo.setDateParameter(lstDateParams);
					cacheManager.remove("cachedCustomFilter_"+CommonUtil.getUserGuidFromSession());
				}
			} else if (reqObj.getGroupBy().equalsIgnoreCase("EXT_NAME") && emailAnalyticsStatsTable == false && reqObj.isStatsTable() == false) {
				 // For a custom non-stats request, the user's bucket list is used when present;
				 // otherwise default extensions are loaded. Any other request takes the cookie
				 // value as the bucket list and also loads defaults. createExtTypeBuckets then
				 // returns the string stats parameters.
				 ArrayList<JsonObject> jsonArrayList = null;
				if(reqObj.getCustom() && reqObj.isStatsTable() == false){
					if(reqObj.getUserInput() != null){
						jsonArrayList = reqObj.getUserInput();
					}else{
						extTypeConst.putDefaultValues();
					}
				}else{
					if(CVCoreUtil.isNullOrEmpty(jsonArrayList) || (customCategoryReqObj != null && customCategoryReqObj instanceof List)){
						jsonArrayList = (ArrayList<JsonObject>) customCategoryReqObj;
					}
					extTypeConst.putDefaultValues();
				}

				statsInfo.setStringParameter((List<StatsStringParameter>) extTypeConst.createExtTypeBuckets(null,jsonArrayList,customBucteksReq, false));
			} else if (reqObj.getGroupBy().equalsIgnoreCase("HAS_ATTACHMENT") && emailAnalyticsStatsTable == false && reqObj.isStatsTable() == false) {
				// Attachment grouping uses a fixed set of string stats parameters from
				// SearchUtils.
				statsInfo.setStringParameter(SearchUtils.getEmailAttatchmentStatsParams());
			}
		}	

		// Stats tables page through groups on the server: page size becomes the group count and
		// page number the offset, so page size 25 and page number 2 send count 25 and offset 2.
		// Ownership reports always group by the owner field. Returning here skips the default
		// facets and stub groups below.
		if (reqObj.isStatsTable() && emailAnalyticsStatsTable==false && duplicateStatsTable==false) { // If statsTable is requested
			StatsGroup statsGrp = new StatsGroup();
			statsGrp.setCount(new Long(reqObj.getPageSize()));
			statsGrp.setOffset(new Long(reqObj.getPageNo()));
			String groupName = isOwnershipReport ? SharedConstants.CVOWNER : reqObj.getGroupBy();
			statsGrp.setGroupName(groupName);
			lstStatsGroup.add(statsGrp);
			statsInfo.setStatsGroup(lstStatsGroup);
			return statsInfo;
		}
		// Duplicate stats tables add their own paged, sorted group and then carry on, unlike the
		// other stats-table cases.
		if(duplicateStatsTable)
			addSortForDuplicateReport(reqObj, statsInfo, lstStatsGroup);
		
		// Email-analytics stats tables group by CUSTODIAN, using the table's paging and a sort
		// field mapped from the column index, then return.
		if (emailAnalyticsStatsTable) { 
			String sortStyle = reqObj.getSortDir();
			int sort_index = reqObj.getiSortCol();
			String sortCol_Name = getSortFieldByIdx(sort_index);
			SearchUtils.getStatsGroupInfo("CUSTODIAN", reqObj.getPageSize(), reqObj.getPageNo(), lstStatsGroup, false, 0L,sortCol_Name,sortStyle);
			statsInfo.setStatsGroup(lstStatsGroup);
			return statsInfo;
		}

		// The same lstStatsGroup list is handed to each later getStatsGroupInfo call and set on
		// statsInfo again, so groups placed in it by earlier calls stay alongside later ones.
		if(isEmail) {
			SearchUtils.getStatsGroupInfo("CUSTODIAN", 0L, 0L, lstStatsGroup, false, 0L,null,null);
			statsInfo.setStatsGroup(lstStatsGroup);
		}
		
		// Default facets are added only when the request attribute enables them, facets were asked
		// for, and duplicate-file stats mode is off.
		if (enableDefaultFacet && !CVCoreUtil.isNullOrEmpty(listRequestedFlaFacet) && !enableDuplicateFilesStats) {
			addFacetInfo(reqObj, listRequestedFlaFacet, listFacetInfo, rangeParamMap, dateParamMap);
		}

		// File and email requests always get a CV_STUB group with count 2 and offset 0.
		if ((isFile || isEmail)) {
			SearchUtils.getStatsGroupInfo(SharedConstants.CV_STUB, 2L, 0L, lstStatsGroup, false, 0L,null,null);
			statsInfo.setStatsGroup(lstStatsGroup);
		} 
		return statsInfo;
	}
	
	/**
	 * Builds the duplicate report's stats group with a minimum count of 2. Paging and sorting
	 * normally come from the request's table parameters, and from duplicateFileStatusObj when
	 * duplicate-file stats are on. If that mode is on but the object is absent, page size and
	 * number stay 0 and both sort values stay null.
	 */
	protected void addSortForDuplicateReport(CIReqParamObj reqObj, StatsInfo statsInfo, List<StatsGroup> lstStatsGroup){
		Long mincount = 2L;
		Long pageSize = 0L;
		Long pageNo = 0L;
		String sortField = null;
		String sortStyle = null;
		if(!enableDuplicateFilesStats){
			pageSize = reqObj.getPageSize();
			pageNo = reqObj.getPageNo();
			int sort_index = reqObj.getiSortCol();
			sortField = getSortFieldByIdx(sort_index);
			sortStyle = reqObj.getSortDir();
		}else if(duplicateFileStatusObj!= null){		
			pageSize = duplicateFileStatusObj.getAsJsonObject().get("limit").getAsLong();
			pageNo = duplicateFileStatusObj.getAsJsonObject().get("start").getAsLong();
			sortField = duplicateFileStatusObj.getAsJsonObject().get("sortCol").getAsString();
			sortStyle = duplicateFileStatusObj.getAsJsonObject().get("sortDir").getAsString();
		}
		
		SearchUtils.getStatsGroupInfo(reqObj.getGroupBy(), pageSize, pageNo, lstStatsGroup, isDuplicate, mincount,sortField,sortStyle);
		statsInfo.setStatsGroup(lstStatsGroup);
		
	}
	
	/**
	 * Maps a stats-table column index to a server sort field. 1 gives cvownerdisp_sort for email
	 * and facetField otherwise, 2 gives sum, 3 gives count, and 0 or any other index falls back to
	 * sum.
	 */
	protected String getSortFieldByIdx(int index) {
		String sortField = null;
		switch(index){
		case 1:
			sortField = isEmail ? "cvownerdisp_sort" : "facetField";
			break;	
		case 2:
			sortField = "sum";
			break;
		case 3:
			sortField = "count";
			break;
		default:
			sortField = "sum";
		}
		return sortField;
	}

	/**
	 * Turns each applied facet filter into a localized label grouped by the facet's display name.
	 * Range filters, date filters and CV_STUB string filters are labelled; all others are queued
	 * in facetFilterQueue. appliedFilter is reset on every call, even with no filters, but
	 * facetFilterQueue is recreated only when filters exist.
	 */
	protected void populateFilterLabels(CIReqParamObj requestObj) {
		FacetFilters facetFilters = requestObj.getCIFacetReqName();
		List<FacetFilter> lstFacetFilter = facetFilters.getFilter();
		int filterSize = lstFacetFilter != null ? lstFacetFilter.size() : 0;
		appliedFilter = new LinkedHashMap<String, String>();
		Object customCategoryReqObj = null;
		if (filterSize > 0) {
			FacetTypeConstants facetConst = new FacetTypeConstants(locale);
			FacetNavigatorInfo facetNavInfo = null;
			
			facetFilterQueue = new LinkedList<FacetFilter>();
			
			for (FacetFilter facetFilter : lstFacetFilter) {
				boolean filterEvaluated = false;
				String facetName = facetFilter.getFilterName();
				
				// In duplicate reports, the filter for the previous group-by level is dropped: it
				// gets no label and does not join the queue.
				if(isDuplicate && facetName.equalsIgnoreCase(requestObj.getGroupPrevious()))
					continue;
					
				String filterValue = facetFilter.getFilterValue();
				boolean isCustom = facetFilter.isCustom();
				
				if (!CVCoreUtil.isNullOrEmpty(facetName)) {
					// dateRanges resolves to the concrete date field as in addToStatsInfoList, so
					// cookie names, type lookups and labels use that field name.
					if (facetName.equalsIgnoreCase("dateRanges")) {
						if (useAccessTime) {
							facetName = SharedConstants.FILE_ACCESSEDTIME;
						} else {
							facetName = SharedConstants.MODIFIEDTIME;
						}
					} else if (facetName.equalsIgnoreCase(SharedConstants.MODIFIEDTIME)) {
						facetName = SharedConstants.MODIFIEDTIME;
					}
				}
				String label = null;
				String facetType = "";
				// The per-facet custom-categories cookie is read here; the date branch uses it to
				// build custom buckets.
				String cookieName = "customcategories_" + componentReq.toLowerCase() + "_" + facetName;
				customCategoryReqObj = CommonUtil.getFLACustomCategoriesFromCookie(cookieName);
				// The facet type decides the labelling path. A facet missing from the type map
				// keeps an empty type and ends up in the queue.
				if (SearchUtils.getFacetTypeMap().containsKey(facetName)) {
					facetType = SearchUtils.getFacetTypeMap().get(facetName);
				}
				facetNavInfo = facetConst.getNavigatorInfo(facetName, isEmail, locale, false);
				if (facetType.equalsIgnoreCase("stringParameter")) {
					if (facetName.equalsIgnoreCase(SharedConstants.CV_STUB)) {
						// CV_STUB filters become archived or non-archived labels by comparison
						// with the CVStub enum values. Any other CV_STUB value still counts as
						// evaluated, with an empty label.
						if (filterValue.equalsIgnoreCase(CVStub.isFile.getEnumValue())) {
							label = Util.getLocalizedStringForBundle(SharedConstants.NON_ARCHIVED,"localization.CIReportsMessages");
						} else if (filterValue.equalsIgnoreCase(CVStub.isStub.getEnumValue())) {
							label = Util.getLocalizedStringForBundle(SharedConstants.ARCHIVED, "localization.CIReportsMessages");
						}
						filterEvaluated = true;
					}					
				} else if (facetType.equalsIgnoreCase("rangeParameter")) {
					// Range filter values must have the form start-end, so 100-200 yields start
					// 100 and end 200. Discovery views format the label with FacetFormatter from
					// the parsed longs; other views use RangeFormatConstants.
					String[] filterRangeVal = filterValue.split("-");
					String start = filterRangeVal[0]; 
					String end = filterRangeVal[1];					
					if(!isFlaDiscovery && !isEmailDiscovery){
						label = RangeFormatConstants.getRangeLabel(start, end, isCustom, isFile);
					}else{
						FacetFormatter formattedFacetResults = new FacetFormatter();
						label = formattedFacetResults.getRangeFacetFormat(Long.parseLong(start),Long.parseLong(end),isCustom);
					}					
					filterEvaluated = true;
				} else if (facetType.equalsIgnoreCase("dateParameter")) {
					List<StatsDateParameter> lstStatsDateParams = new ArrayList<StatsDateParameter>();
					List<DateParameter> lstDateParams = new ArrayList<DateParameter>();
					// Splitting at the last hyphen keeps a leading minus sign in the first part:
					// -5-0 gives x -5 and y 0, while 10-20 gives 10 and 20.
					int lastIdxOfDelim = filterValue.lastIndexOf("-");
					String x = null;
					String y = null;
					if (lastIdxOfDelim != -1) {
						x = filterValue.substring(0, lastIdxOfDelim);
						y = filterValue.substring(lastIdxOfDelim + 1, filterValue.length());
					}					
					// Non-discovery labels come from getAccessTime, using the two integers and the
					// custom flag.
					if(!isFlaDiscovery && !isEmailDiscovery){	
						if(customCategoryReqObj != null){
							if(customCategoryReqObj instanceof List){
								ArrayList<JsonObject> jsonArrlist = (ArrayList<JsonObject>)customCategoryReqObj;
								dateFormatConst.createDateBucketsForUserInput(jsonArrlist, facetName, lstStatsDateParams, lstDateParams, null);
							}else if(customCategoryReqObj instanceof String){
								String[] arrDateVal = customCategoryReqObj.toString().split("-");
								String startDate = arrDateVal[0]; 
								String endDate = arrDateVal[1];
								dateFormatConst.createCustomDateBuckets(startDate, endDate, facetName, lstStatsDateParams, lstDateParams, null);
							}
						}
						label = dateFormatConst.getAccessTime(Integer.valueOf(Integer.parseInt(x)),Integer.valueOf(Integer.parseInt(y)),Boolean.valueOf(isCustom));
					}else{
						// Discovery labels are the formatted custom range when the filter is
						// custom; otherwise they describe the day gap between the two values.
						Integer daysGap = null;
						if(!CVCoreUtil.isNullOrEmpty(x) && !CVCoreUtil.isNullOrEmpty(y)){
							 daysGap = dateFormatConst.getGapInDays(Integer.parseInt(x),Integer.parseInt(y));
						}
						if (isCustom) {
							label = dateFormatConst.formatFacetCustomDate(Integer.parseInt(x),Integer.parseInt(y));
						} else {
							label = dateFormatConst.getDateInfo(daysGap.toString());
						}
					}					
					filterEvaluated = true;
				}
				if (CVCoreUtil.isNullOrEmpty(label)) {
					label = "";
				}
				// A second filter on the same facet extends the existing label, so two size
				// filters produce label1,label2 under one display name.
				if (appliedFilter.containsKey(facetNavInfo.getDisplayName())){
					String addedLabel = appliedFilter.get(facetNavInfo.getDisplayName());
					label = addedLabel + "," + label;
				}
				// Only evaluated filters are stored in appliedFilter; the rest wait in the queue.
				if(!filterEvaluated) {					
					facetFilterQueue.add(facetFilter);									
				}
				
				if (filterEvaluated) {
					appliedFilter.put(facetNavInfo.getDisplayName(), label);
				}
			}
		}
	}

	/**
	 * Browse path of the dashboard. It calls the server with DoBrowse when a session exists and
	 * either the request is a service call or no FACET_LIST is cached; otherwise it rebuilds the
	 * reply from FACET_LIST and totalHits in the session. With no session at all, the cached
	 * branch runs and E2006 is thrown. Results go into oClientResp, and server errors are thrown
	 * as EndUserException.
	 */
	protected void getBrowseResponse(CIReqParamObj oRequest, String componentReq, ReportRequestDeserializer reqDeser, BrowseRequest browseRequest, Locale locale, ClientResp oClientResp) throws Exception {

		session = RequestContext.getSession();
		boolean requestCriteria = false;
		if (session != null) {
			requestCriteria = (oRequest.isServiceCallReq() && session != null) || (session.getAttribute("FACET_LIST") == null);
		}
		// sessionValid gates the cached branch: the session must already hold FACET_LIST from an
		// earlier browse.
		boolean sessionValid = session != null && session.getAttribute("FACET_LIST") != null;
		Long itemCount = 0L;
		// componentReq is stored before any helper builds cookie names from it.
		this.componentReq = componentReq;
		GSearchClients ciEnanledClients = CICommonBuilder.getClientList();
		if (requestCriteria) {
			BrowseResponseList resp = null;
			RequestObject oRequestObjectCacheable = CommonUtil.buildBrowseRequestObject("DoBrowse", browseRequest, false, false, null);			
			String serverResponse = serverBroker.getStringResponseForReq(oRequestObjectCacheable);
			// The raw XML reply is converted to BrowseResponseList. If conversion fails, resp
			// stays null and nothing is added to oClientResp.
			ServerResponse response = CVCoreUtil.getRespObjectFromXml(BrowseResponseList.class, serverResponse);
			if (response.isSuccessful()) {
				logger.info("response conversion is successfull");
				resp = ((BrowseResponseList)  response.getResponse());
			} else {
				logger.info("response conversion not successful");
			}
						
			if (resp != null) {
				oClientResp.addData("searchKeyword", CVCoreUtil.toJsonTree(oRequest.getSearchKeyword()));
				browseResponses = resp.getBrowseResponses();
				if (browseResponses != null && browseResponses.size() > 0) {
					// Total hits are read once up front; getBrowseTotalHits also stores them in
					// the session as totalHits for the cached branch.
					itemCount = getBrowseTotalHits();
					for (BrowseResponse browseResponse : browseResponses) {
						if (browseResponse != null) {
							if (browseResponse.getRespType().getEnumValue() == BrowseResponseType.Data.getEnumValue()) {
								BrowseResult browseResult = browseResponse.getBrowseResult();
								// TopBottom and dataQuery results carry facets, stats and table
								// rows, and getFormattedBrowseFacetResults also refreshes
								// FACET_LIST in the session. chartOthers requests are stored under
								// their own key; all others go under facetResults.
								if (browseResult.getQueryId().equalsIgnoreCase("TopBottom") || browseResult.getQueryId().equalsIgnoreCase("dataQuery")) {
									FacetResults facetResults = browseResult.getFacetResults();
									boolean hasFacetResults = !browseResult.getFacetResults().getFacetResult().isEmpty() || !browseResult.getFacetResults().getStatsResult().isEmpty();
									if (hasFacetResults) {
										if (facetResults != null) {
											if (componentReq != null && componentReq.equalsIgnoreCase("facetsPaging")) {
												oClientResp.addData("facetResults", getFormattedBrowseFacetResults(facetResults, oRequest, false));
											} else if (componentReq != null && componentReq.equalsIgnoreCase("chartOthers")) {
												oClientResp.addData("chartOthers", getFormattedBrowseFacetResults(facetResults, oRequest, false));
											} else {
												oClientResp.addData("facetResults", getFormattedBrowseFacetResults(facetResults, oRequest, false));
											}
										}							
										if (facetResults != null) {
											List<StatsInfo> lstStatsInfo = facetResults.getStatsResult();
											if (lstStatsInfo != null && lstStatsInfo.size() != 0) {
												ChartDataProcessor oDataProcessor = new ChartDataProcessor();
												FlaChartData flaChartData = oDataProcessor.getChartSpecificData(lstStatsInfo, ChartData.ChartType.BAR, oRequest.getGroupBy(), oRequest.getCustomY(), 
												oRequest.isStatsTable(), oRequest.getsEcho(), isEmail,customBucteksReq, useAccessTime, isDuplicate, isEmailDiscovery);
												oClientResp.addData("statsResults", flaChartData);
											}
										}
									}
									// Table rows are converted from the data result set. Totals
									// use itemCount cut to int, and the display length is the
									// number of rows on this page.
									if (oRequest.isShowDataTable()) {
										List<BrowseData> resultSet = extractBrowseResult(browseResponse);
										FLATableData tableData = new FLATableData(oRequest.getsEcho());
										List<GresultItemWrapper> items = createResultItems(resultSet, oRequest.getClientName(), tableData, locale);
										tableData.setiTotalDisplayRecords(itemCount.intValue());
										tableData.setiTotalRecords(itemCount.intValue());
										tableData.setiDisplayLength(items.size());
										tableData.setAaData(items);
										tableData.setEmailSpecific(isEmail);
										tableData.setFileSpecific(isFile);
										oClientResp.addData("tableData", tableData);
									}
									oClientResp.addData("searchKeyword", oRequest.getSearchKeyword());
									oClientResp.addData("searchResults", itemCount);
									oClientResp.addData("formattedSearchResults", CommonUtil.formatNumbers(itemCount));
									oClientResp.addData("clientList", ciEnanledClients);
									oClientResp.addData("renderChart", !oRequest.isShowDataTable());	
								} else if (browseResult.getQueryId().equalsIgnoreCase("Aggregate") 
									|| browseResult.getQueryId().equalsIgnoreCase("countQuery") 
									|| browseResult.getQueryId().equalsIgnoreCase("dataQuery")) {
									// dataQuery is already matched by the first branch, so only
									// Aggregate and countQuery results reach here, and they report
									// just the hit count.
									oClientResp.addData("searchResults", itemCount);
									oClientResp.addData("formattedSearchResults", CommonUtil.formatNumbers(itemCount));
								}
							}  else if (browseResponse.getRespType().getEnumValue() == BrowseResponseType.Error.getEnumValue()) { 
							            // The first BrowseError ends processing. A numeric error
							            // code becomes the key E<code> in the error bundle.
							            // Without a code, the message is mapped by
							            // CommonUtil.getCvSearchErrCode: an Integer becomes a key,
							            // and a String is thrown as it is. Later errors in the
							            // list are never reached.
							            List<BrowseError> errorList = browseResponse.getMessages(); 
							            for (BrowseError browseError : errorList) {
											BrowseErrorCode errorCode = browseError.getErrorCode();
											String errorMsg = browseError.getErrorMessage();
										    String localeErrKey = null;
											if(errorCode != null){
												 localeErrKey = "E"+errorCode.getEnumValue();
											}else if (errorMsg != null){
												Object errorObj = CommonUtil.getCvSearchErrCode(errorMsg);
												if(errorObj instanceof Integer){
													localeErrKey = "E"+errorObj;
												}else if(errorObj instanceof String){
													 throw new EndUserException(errorObj.toString());
												}
											}
											throw new EndUserException(getErrorString(localeErrKey));
							            }
							   }  
						}
					}
				}
			}
		} else {
			if (sessionValid) {
				// Cached reply: facets come from FACET_LIST and the hit count from totalHits,
				// which is cast to Long for formatting, so an earlier server browse must have
				// stored both.
				List<FacetInfo> FacetInfoFrmSession = (List<FacetInfo>) session.getAttribute("FACET_LIST");
				facetResults = new FacetResults();
				facetResults.setFacetResult(FacetInfoFrmSession);
				oClientResp.addData("facetResults", facetResults);
				oClientResp.addData("searchResults", session.getAttribute("totalHits"));
				oClientResp.addData("formattedSearchResults",CommonUtil.formatNumbers((Long) session.getAttribute("totalHits")));
				oClientResp.addData("searchKeyword", oRequest.getSearchKeyword());
				oClientResp.addData("clientList", ciEnanledClients);
				oClientResp.addData("renderChart", true);
			} else {
				throw new EndUserException(getErrorString("E2006"));
			 }
		}
	}	

	protected abstract JsonObject getSearchResponse(Object oRequest, ReportRequestDeserializer reqDeser, CVSearchReq searchRequest, Locale locale) throws Exception;

	/**
	 * Search path for FLA-style reports. Export requests go to doEnhanceExportReport, and its
	 * reply is returned. Otherwise the CVSearchReq goes to GetFLAAggregates with a fresh SAML
	 * token for aggregate views, or to doWebSearch without one, and processSearchResponse shapes a
	 * successful reply. A failed XML conversion returns the JSON of an empty ClientResp.
	 */
	protected JsonObject getSearchResponse(CIReqParamObj oRequest, ReportRequestDeserializer reqDeser, CVSearchReq searchRequest, Locale locale, ChartDataProcessor oChartDataProcessor) throws Exception {
		if(isSearchResultsExport){
			String exportFilePrefix = LegacyRequestUtil.getParameter("exportFilePrefix");
			String groupBy = oRequest.getGroupBy();
			// For stats-table exports, the facet field is the first stats group's name, such as
			// the owner field for ownership reports. The request's group-by is kept when no group
			// exists.
			if(oRequest.isStatsTable()){
				List<StatsInfo> statsInfoLst = searchRequest.getFacetRequests().getStatsRequest();
				if(!CVCoreUtil.isNullOrEmpty(statsInfoLst)){
					StatsInfo statsInfo = searchRequest.getFacetRequests().getStatsRequest().get(0);
					List<StatsGroup> statsGroupLst = statsInfo.getStatsGroup();
					if(!CVCoreUtil.isNullOrEmpty(statsGroupLst)){
						StatsGroup statsGroup = statsGroupLst.get(0);
						groupBy = statsGroup.getGroupName();
					}
				}
			}
			return doEnhanceExportReport(searchRequest, groupBy, oRequest.isStatsTable(), exportFilePrefix, oRequest.getReqType());
		}
		session = RequestContext.getSession();
		boolean requestCriteria = false;
		if (session != null) {
			requestCriteria = (oRequest.isServiceCallReq() && session!=null) || (session.getAttribute("CACHED_FLA_RESPONSE") == null);
			
		}
		boolean sessionValid = session != null && session.getAttribute("CACHED_FLA_RESPONSE") != null;		
		CVSearchResp searchResp = null;
		ServerResponse responseObj = null;
		ClientResp oClientResp = new ClientResp();
		boolean cacheble = !oRequest.isShowDataTable() && !oRequest.isStatsTable() && !oRequest.getCustom();
		String apiName = oRequest.isAggregateView() ? "GetFLAAggregates" : "doWebSearch";
		String tokenInfo = oRequest.isAggregateView() ? (new SAMLTokenGenerator()).getNewSamlTokenInString() : null;
		RequestObject oRequestObjectCacheable = CommonUtil.buildBrowseRequestObject(apiName, searchRequest, false, false, tokenInfo);
		// Duplicate reports override the request timeout with duplicateReportTimeOut.
		if(isDuplicate){
			oRequestObjectCacheable.setTimeout(duplicateReportTimeOut);
			logger.debug("Setting timout of " + duplicateReportTimeOut +" MS for duplicate files report.");
		}
		searchRequest = null;
		String serverResponseXml = serverBroker.getStringResponseForReq(oRequestObjectCacheable);
		responseObj = CVCoreUtil.getRespObjectFromXml(CVSearchResp.class, serverResponseXml);
		if (responseObj.isSuccessful()) {
			logger.info("response conversion is successfull");
			searchResp = ((CVSearchResp)  responseObj.getResponse());			
			processSearchResponse(searchResp, oRequest, oClientResp, oChartDataProcessor);
		} else {
			logger.info("response conversion not successful");
		} 
		return (JsonObject)CVCoreUtil.toJsonTree(oClientResp);
	}
	
	/**
	 * Starts an asynchronous export job and queues background polling for it. A stats export sends
	 * writer=1&exportType=<StatsFacetSearch>&statsField=SIZE_KB_ROUND&statsFacetField=<field>,
	 * followed by FileType, ContainerType, filters and ExportName; a normal export sends the
	 * NormalSearch type in place of the three stats parameters. Returns exportGuid and the poll
	 * task, or throws the localized export error when the reply fails to convert or carries
	 * errors.
	 */
	protected JsonObject doEnhanceExportReport(CVSearchReq searchRequest, String statsFacetField, boolean isStatsRequest, String exportFilePrefix, String reportType) throws Exception {
		
		StringBuilder apiParams = new StringBuilder();
		apiParams.append("writer=1");
		logger.debug("export with stats request " + isStatsRequest);
		if (isStatsRequest == true) {
			 apiParams.append("&exportType="+CVExportSearchType.StatsFacetSearch.getEnumValue());
			 apiParams.append("&statsField=SIZE_KB_ROUND");
			 apiParams.append("&statsFacetField="+statsFacetField);
  
		} else {
            //add non stats criteria
			 apiParams.append("&exportType="+CVExportSearchType.NormalSearch.getEnumValue()); 
		}
		// reportType is matched case-insensitively against FileType names; with no match, the
		// value of the other type is kept.
		int filetype = CommonUtil.FileType.other.getValue();
		for( CommonUtil.FileType fileTypes :CommonUtil.FileType.values()){			
			if(reportType.equalsIgnoreCase(fileTypes.name())){
				filetype = fileTypes.getValue();
				break ;
			}
		}
		apiParams.append("&FileType="+ filetype);
		apiParams.append("&ContainerType=" + DM2EntityType.AsyncExportSet.getEnumValue());	
		
		// An empty applied-filter list is sent as the literal None.
		String filterList = LegacyRequestUtil.getParameter("appliedFilterList");
		if(CVCoreUtil.isNullOrEmpty(filterList))
			filterList="None";
		apiParams.append("&filters=" +  filterList); 
		
		String exportName = LegacyRequestUtil.getParameter("exportName");
		apiParams.append("&ExportName="+ exportName); 
		
		RequestObject oRequestObject = CommonUtil.buildExportReportReqObj(searchRequest,apiParams.toString());
		String serverResponseXml = serverBroker.getStringResponseForReq(oRequestObject);
		ClientResp oClientResp = new ClientResp();
		ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(GenericResp.class, serverResponseXml);
		if (responseObj.isSuccessful()) {
			GenericResp resp = (GenericResp) responseObj.getResponse();
			if (CVCoreUtil.isNullOrEmpty(resp.getErrList())) {
				// The generic response object holds the export GUID. The configured poll interval
				// in seconds is converted to milliseconds for the Task, which carries the request,
				// GUID and zip file name for POLL_EXPORT_JOB.
				String exportGuid = resp.getGenericRespObject();
				long downloadPollInterval = Util
						.convertSecondsToMs(cvConfig
								.getDownloadPollInterval());
				String exportFileName = CommonUtil.createFileName(exportFilePrefix,
								eDownloadType.zip.toString() );
				ExportTaskItem et = new ExportTaskItem(searchRequest, exportGuid, exportFileName);
				// poll the export job in the background queue
				Task<ExportTaskItem> exportQTask = new Task<ExportTaskItem>(
						CommonUtil.POLL_EXPORT_JOB, downloadPollInterval,
						et, -1);
				QueueManager.addTask(exportQTask);
				oClientResp.addData("exportGuid", exportGuid);
				oClientResp.addData("pollTask", exportQTask);
				return (JsonObject)CVCoreUtil.toJsonTree(oClientResp);
			} else {
				throw new EndUserException(Util.getLocalizedStringForBundle(
						"searchresult.export.error","localization.CIReportsMessages"));
			}
		} else {
			throw new EndUserException(Util.getLocalizedStringForBundle(
					"searchresult.export.error","localization.CIReportsMessages"));
		}
	}

	/**
	 * Builds the table data from the result items of the search response
	 * 
	 * @param searchResp
	 * @param oRequest
	 * @param itemCount
	 * @return
	 */
	private FLATableData createTabledata(CVSearchResp searchResp,
			CIReqParamObj oRequest, Long itemCount) {

		// Wraps every result item for the table widget. Totals come from itemCount via intValue,
		// so counts above Integer.MAX_VALUE wrap. allPage shows that total and currentPage the
		// number of items on this page, both formatted by CommonUtil.
		List<GResultItem> resultItems = searchResp.getSearchResult()
				.getResultItem();

		List<GresultItemWrapper> convertedItem = new ArrayList<GresultItemWrapper>(
				resultItems.size());

		DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
		for (GResultItem gResultItem : resultItems) {

			GresultItemWrapper item = createResultItems(gResultItem,
					modTimeFormatter);
			convertedItem.add(item);
		}
		FLATableData tableData = new FLATableData(oRequest.getsEcho());
		int totalDisplayRecords = itemCount.intValue(); 
		tableData.setiTotalDisplayRecords(totalDisplayRecords);
		tableData.setiTotalRecords(totalDisplayRecords);
		tableData.setAllPage(CommonUtil.formatNumbers(totalDisplayRecords));
		tableData.setCurrentPage(CommonUtil.formatNumbers(resultItems.size()));
		tableData.setiDisplayLength(convertedItem.size());
		tableData.setAaData(convertedItem);
		return tableData;
	}

	/**
	 * Forms the UI response 1) In case response is successful 2) response has
	 * facets,stats 3) response has data for data table 3.1) return data for
	 * table build 3.2) return data for chart build
	 * 
	 * @param searchResp
	 * @param oRequest
	 * @param oClientResp
	 * @param chartDataProcessor
	 * @throws Exception
	 */
	private void processSearchResponse(CVSearchResp searchResp, CIReqParamObj oRequest, ClientResp oClientResp, ChartDataProcessor chartDataProcessor) throws Exception {

		// Only the first server error is read. 10208 is localized with the server list from the
		// log message. 10211 reuses the E10208 text but keeps processing, and the text is reported
		// as listOfAnalyticsEnginesOffline. Any other code throws its E<code> message.
		String errorMessage = null;
		boolean continueWithError = false;
		boolean noError = true;
		if (searchResp.getErrList() != null && searchResp.getErrList().size() != 0 ) {
			noError = false;
			telnerex.msgs.web.DM2ContentIndexing.Error error = searchResp.getErrList().get(0);
			if (error.getErrorCode() == 10208) {
				String servers = error.getErrLogMessage();
				errorMessage = Util.getLocalizedStringForBundle("E"+ error.getErrorCode().toString(), getErrorBundleName(), false, new Object[]{servers});
			} else if (error.getErrorCode() == 10211) { // continue processing the result despite this error
				continueWithError = true;
				String servers = error.getErrLogMessage();
				errorMessage = Util.getLocalizedStringForBundle("E"+ 10208,  getErrorBundleName(), false, new Object[]{servers});
			} else {
				errorMessage = getErrorString("E"+ error.getErrorCode().toString());
			}
			if (!continueWithError) {
				throw new EndUserException(errorMessage);
			}
			oClientResp.addData("listOfAnalyticsEnginesOffline", errorMessage);
		}

		if (continueWithError || noError) {
			Long itemCount = searchResp.getProccessingInfo().getTotalHits();
			Double totalSizeInByte = 0d;
			Double totalNonStubSizeInByte = 0d;
			String formattedNonStubTotalSize = "";
			String formattedTotalSize = "";
			Long nonArchivedFileCount = 0L;
			String nonArchivedFilePercent = "";
			String totalDupSize = "";
			long dupcount = 0L;
			Long totalMailboxCount = 0L;
			String noDataFoundTxtAccessTime = getErrorString("E0001");
			String userGuid = CommonUtil.getUserGuidFromSession();			
			FlaChartData flaChartData = null;

			// Zero hits produce the null response, except in access-time mode, which still builds
			// the full reply so the E0001 text and documentation link are attached below.
			if (itemCount <= 0 && !useAccessTime) {
				createNullResponse(searchResp, oRequest, oClientResp);
			} else {
				// Process only non-zero responses
				boolean hasFacetResults = !searchResp.getFacetResults().getFacetResult().isEmpty() || !searchResp.getFacetResults().getStatsResult().isEmpty();
				boolean hasSearchResults = !searchResp.getSearchResult().getResultItem().isEmpty();
				if (hasFacetResults) {
					FacetFormatter formattedFacetResults = new FacetFormatter();
					List<FacetInfo> lstFacetInfo = null;
					FacetResults facetResults = null;
					JsonElement facetResultsEl = null;
					String facetRequestId = "File";
					if(isEmail)
						facetRequestId="Email";

					// Requests with none of the file, duplicate, discovery or ownership flags are
					// formatted as EmailAnalytics facets scoped by client group. The others use
					// the generic formatter with File or Email as the request id.
					if (!isFile && !isDuplicate && !isEmailDiscovery && !isOwnershipReport && !isFlaDiscovery) {
						lstFacetInfo = formattedFacetResults.formulateFlaFacetInformation(searchResp.getFacetResults(), "EmailAnalytics", oRequest.getClientGrpId());
					} else {
						lstFacetInfo = formattedFacetResults.formulateFacetInformation(searchResp.getFacetResults(), facetRequestId, flaFacetRendering);
					}
					// Facets reach the client only when analyticsFacetsEnabled is set and the
					// formatter returned entries.
					if (!CVCoreUtil.isNullOrEmpty(lstFacetInfo) && analyticsFacetsEnabled) {
						facetResults = new FacetResults();
						facetResults.setFacetResult(lstFacetInfo);
						facetResultsEl = CVCoreUtil.toJsonTree(facetResults);
					}
					if (facetResultsEl != null) {
						if(componentReq != null && componentReq.equalsIgnoreCase("facetsPaging")){
							oClientResp.addData("facetResults", facetResults);
						}else{
							oClientResp.addData("facetResults", facetResults);
						}
						
					}

					List<StatsInfo> lstStatsInfo = searchResp.getFacetResults().getStatsResult();
					// Chart requests take their totals from the chart data. File, discovery and
					// email requests use the stacked chart; the rest use the plain bar chart.
					// Duplicate reports also read the duplicate size and count from it.
					if (!oRequest.isShowDataTable()) {
						if (!CVCoreUtil.isNullOrEmpty(lstStatsInfo)) {
							if (isFile || isFlaDiscovery || isEmail) {
								flaChartData = chartDataProcessor.getStackChartSpecificData(lstStatsInfo, ChartData.ChartType.BAR,
										oRequest.getGroupBy(), oRequest.getCustomY(), oRequest.isStatsTable(),
										oRequest.getsEcho(), isEmail, customBucteksReq, useAccessTime, isFlaDiscovery, isEmailDiscovery);
							} else {
								flaChartData = chartDataProcessor.getChartSpecificData(lstStatsInfo, ChartData.ChartType.BAR, oRequest.getGroupBy(), 
										oRequest.getCustomY(), oRequest.isStatsTable(), oRequest.getsEcho(), isEmail, customBucteksReq, useAccessTime, isDuplicate, isEmailDiscovery);
							}
							totalSizeInByte = flaChartData.getTotalSizeInBytes();
							totalNonStubSizeInByte = flaChartData.getNonArchivedDataInByte();
							formattedNonStubTotalSize = flaChartData.getNonArchivedFileSize();
							formattedTotalSize = flaChartData.getTotalSize();
							nonArchivedFileCount = flaChartData.getNonArchivedFileCount();
							nonArchivedFilePercent = flaChartData.getFormattedNonArchivedSizeValue();
							totalMailboxCount = flaChartData.getTotalMailboxCount();
							if (isDuplicate) {
								totalDupSize = flaChartData.getFormattedDupSize();
								dupcount = flaChartData.gettotalDuplicatecount();
							}
							oClientResp.addData("statsResults", flaChartData);
						}
					} else { // compute the totals from the stats results
						// Data tables have no chart, so totals are computed straight from the
						// stats results. Every byte counts as non-stub, giving a fixed 100% share.
						formattedNonStubTotalSize = SearchUtils
								.formatDataSize(lstStatsInfo);
						totalSizeInByte = SearchUtils
								.getSizeInBytes(lstStatsInfo);
						totalNonStubSizeInByte = totalSizeInByte;
						formattedTotalSize = SearchUtils
								.formatDataSize(lstStatsInfo);
						nonArchivedFileCount = SearchUtils
								.getObjectCount(lstStatsInfo);
						nonArchivedFilePercent = "100%";
					}
				}
				// Table data is sent when the page has rows, and always in access-time mode, even
				// when empty.
				if (hasSearchResults || useAccessTime) {
					oClientResp.addData("tableData",
							createTabledata(searchResp, oRequest, itemCount));
				}

				// The stub report needs a file or email request, the config switch, and a table
				// view of either kind. Facet rendering needs facets enabled, a data table and
				// requested facets.
				boolean stubReportEnabled = (isFile || isEmail)
						&& cvConfig.isShowStubSizeInAnalytics()
						&& (oRequest.isShowDataTable() || oRequest.isStatsTable());
				boolean facetsEnabled = analyticsFacetsEnabled
						&& oRequest.isShowDataTable()
						&& !CVCoreUtil.isNullOrEmpty(oRequest
								.getRequestedFacets());

				oClientResp.addData("searchResults", itemCount);
				oClientResp.addData("totalSizeInBytes", totalSizeInByte);
				oClientResp.addData("nonStubTotalSize", formattedNonStubTotalSize);
				oClientResp.addData("totalSize", formattedTotalSize);
				oClientResp.addData("nonStubFileCount",
						CommonUtil.formatNumbers(nonArchivedFileCount));
				oClientResp.addData("nonStubFilePercent",
						nonArchivedFilePercent);
				oClientResp.addData("totalNonStubSizeInBytes",
						totalNonStubSizeInByte);
				oClientResp.addData("totalMailboxCount", totalMailboxCount);
				oClientResp.addData("stubReportEnabled", stubReportEnabled);
				oClientResp.addData("drillPath", getDrillPathDisplay(oRequest
						.getDrillPath(), oRequest.getGroupBy(), oRequest
						.isShowDataTable(), oRequest.isStatsTable(), oRequest
						.isServiceCallReq(), isFile));
				if (isDuplicate && oRequest.isStatsTable()) {
					oClientResp.addData("formattedDupResults", dupcount);
					oClientResp.addData("formattedDupsize", totalDupSize);
				}
				// Client lists come from the per-user cache: file requests look up
				// flaClientGrp_<guid> by group id, and email requests look up
				// exchangeServerInfo_<guid> by group name. The cache entry must exist once a
				// client group is set, because get() is called on it directly.
				if (oRequest.getClientGrpId() != null && !isFLAAggregated) {
					HashMap<String, List<AnalyticsClient>> clientListMap = null;
					List<AnalyticsClient> clientLst = null;
					if (!isEmail) {
						clientListMap = (HashMap<String, List<AnalyticsClient>>) cacheManager.get("flaClientGrp_" + userGuid);
						clientLst = clientListMap.get(oRequest.getClientGrpId());
					} else {
						clientListMap = (HashMap<String, List<AnalyticsClient>>) cacheManager.get("exchangeServerInfo_" + userGuid);
						clientLst = clientListMap.get(oRequest.getClientGrpName());
					}
					if (!CVCoreUtil.isNullOrEmpty(clientLst))
						oClientResp.addData("clientList", clientLst);
				}
				oClientResp.addData("searchKeyword", oRequest.getSearchKeyword());
				oClientResp.addData("formattedSearchResults", CommonUtil.formatNumbers(itemCount));
				oClientResp.addData("renderChart", !oRequest.isShowDataTable());
				oClientResp.addData("renderStatsTable", oRequest.isStatsTable());
				oClientResp.addData("facetsEnabled", facetsEnabled);
				if (appliedFilter != null) {
					oClientResp.addData("appliedFilter", appliedFilter);
				}
				if (additionalFilters != null) {
					oClientResp.addData("additionalFilters", additionalFilters);
				}
				oClientResp.addData("isNullResponse", false);
				// In access-time mode, the E0001 message and doc link are sent on every reply,
				// whether or not hits were found.
				if (useAccessTime) {
					oClientResp.addData("errorMsg", noDataFoundTxtAccessTime);
					oClientResp.addData("docLink", CommonUtil.getFlaAcessTimeDoc());
				}
				oClientResp.addData("isNewExportEnabled", cvConfig.isNewFlaExportEnabled());
			}
		}

	}

	/**
	 * Fills oClientResp with a zero-hit reply shaped like the normal one. Data-table views get an
	 * empty table; other views get an empty bar chart whose only point, for stats tables, carries
	 * an empty table. Totals are fixed at 0 and 0 byte, isNullResponse is true, and the same
	 * object is returned.
	 */
	private ClientResp createNullResponse(CVSearchResp searchResp,
			CIReqParamObj oRequest, ClientResp oClientResp) {

		Long itemCount = 0L;
		if (oRequest.isShowDataTable()) {
			oClientResp.addData("tableData", createTabledata(searchResp,
					oRequest, itemCount));
		} else {
			searchResp.getFacetResults().getStatsResult();

			FlaChartPoint flachartpoint = new FlaChartPoint("EXT_NAME", 0.0);
            FlaChartData flachartdata = null;
            String chartTitle = "";
			ArrayList<FlaChartPoint> flaPointLst = new ArrayList<FlaChartPoint>();
			if (oRequest.isStatsTable()) {
				flachartpoint.setFlaTableData(createTabledata(
						searchResp, oRequest, itemCount));
				flaPointLst.add(flachartpoint);
			}			
            flachartdata = new FlaChartData(ChartData.ChartType.BAR,new ArrayList<>(), chartTitle, flaPointLst); 
			oClientResp.addData("renderChart", !oRequest.isShowDataTable());
			oClientResp.addData("renderStatsTable", oRequest.isStatsTable());
			oClientResp.addData("statsResults", flachartdata);
		}
		oClientResp.addData("formattedSearchResults", CommonUtil
				.formatNumbers(itemCount));
		oClientResp.addData("searchResults", itemCount);
		oClientResp.addData("totalSize", "0 byte");

		oClientResp.addData("isNullResponse", true);
		oClientResp.addData("searchKeyword", oRequest.getSearchKeyword());

		oClientResp.addData("drillPath", getDrillPathDisplay(oRequest
				.getDrillPath(), oRequest.getGroupBy(), oRequest
				.isShowDataTable(), oRequest.isStatsTable(), oRequest
				.isServiceCallReq(), isFile));
		if (appliedFilter != null) {
			oClientResp.addData("appliedFilter", appliedFilter);
		}
		// Duplicate stats tables get zeroed duplicate totals; all other views are told facets are
		// enabled.
		if (isDuplicate && oRequest.isStatsTable()) {
			oClientResp.addData("formattedDupResults", CommonUtil
					.formatNumbers(itemCount));
			oClientResp.addData("formattedDupsize", "0 byte");
		} else {
			oClientResp.addData("facetsEnabled", true);
		}
		return oClientResp;
	}

	/**
	 * Builds the breadcrumb as facet name to display name, in insertion order. Earlier filter
	 * levels are listed only for web-service calls. The current group-by is appended unless it is
	 * na or CLIENTID; when it already appears as a filter level, it is appended only for FLA
	 * requests or a null filter list. Table views end with a file_listing entry.
	 */
	protected LinkedHashMap<String, String> getDrillPathDisplay(
			ArrayList<String> filterNameLst, String currentGrpBy,
			boolean isDataTable, boolean isStatsTable, boolean viaWs,
			boolean isFla) {

		FacetTypeConstants facetConst = new FacetTypeConstants(locale);
		FacetNavigatorInfo facetNavInfo = null;
		LinkedHashMap<String, String> drillPath = new LinkedHashMap<String, String>();
		if (filterNameLst != null && filterNameLst.size() != 0 && viaWs) {

			for (String filterName : filterNameLst) {
				String facetName = filterName;
				if (!CVCoreUtil.isNullOrEmpty(facetName)) {
					if (facetName.equalsIgnoreCase("dateRanges")) {
						if (useAccessTime) {
							facetName = SharedConstants.FILE_ACCESSEDTIME;
						} else {
							facetName = SharedConstants.MODIFIEDTIME;
						}
					} else if (facetName.equalsIgnoreCase(SharedConstants.MODIFIEDTIME)) {
						facetName = SharedConstants.MODIFIEDTIME;
					}
				}
				// Duplicate reports leave date facets out of the breadcrumb.
				if (isDuplicate
						&& (facetName.equalsIgnoreCase(SharedConstants.MODIFIEDTIME) || facetName.equalsIgnoreCase(SharedConstants.FILE_ACCESSEDTIME)))
					continue;
				facetNavInfo = facetConst.getNavigatorInfo(facetName,
						isEmail, locale, false);
				drillPath.put(facetName, facetNavInfo.getDisplayName());
			}
		}

		if (!currentGrpBy.equalsIgnoreCase("na") &&
			!currentGrpBy.equalsIgnoreCase("CLIENTID") &&
			(!drillPath.containsKey(currentGrpBy) || filterNameLst == null || isFla)) {
			facetNavInfo = facetConst.getNavigatorInfo(currentGrpBy,
					isEmail, locale, false);
			drillPath.put(currentGrpBy, facetNavInfo.getDisplayName());
		}
		if (isDataTable) {
			drillPath.put("file_listing", Util.getLocalizedStringForBundle("Object_Listing", "localization.CIReportsMessages"));
		}
		// For stats tables, the file_listing label is replaced, and putting an existing key into a
		// LinkedHashMap keeps its original position. Non-email stats tables use the extension or
		// client-name column title; email stats tables use Mailboxes.
		if (!isDuplicate && !isOwnershipReport) {
			if (isStatsTable && isEmail == false) {
				String breadCrumbDisp = null;
				if (currentGrpBy.equalsIgnoreCase("EXT_NAME")) {
					breadCrumbDisp = "fla.tableColumn.extension";
				} else if (currentGrpBy.equalsIgnoreCase("CLIENTID")) {
					breadCrumbDisp = "fla.tableColumn.clientName";
				}
				drillPath.put("file_listing", Util.getLocalizedStringForBundle(breadCrumbDisp, "localization.CIReportsMessages"));
			} else // for statics drop down
			if (isStatsTable && isEmail == true) {
				drillPath.put("file_listing", Util.getLocalizedStringForBundle("Mailboxes", "localization.CIReportsMessages"));
			}
		}
		return drillPath;
	}

	/**
	 * This is creating GresultItemWrapper
	 * 
	 * It is used to create response format which JQuery table widget can
	 * understand.
	 * 
	 * @param resultItem
	 * @param dateFormat
	 * @return
	 */
	private GresultItemWrapper createResultItems(GResultItem resultItem,
			DateFormat dateFormat) {

		// Email rows show the HTML file name, with the folder as path. File rows use the file name
		// as path and folder plus separator plus file name as display name, so folder /data and
		// file a.txt give /data/a.txt when the separator is /. When there is no folder, the full
		// file path is shown.
		GresultItemWrapper itemWrapper = new GresultItemWrapper();
		if (isEmail) {
			itemWrapper.setName(resultItem.getFileNameHTML());
			itemWrapper.setPath(resultItem.getFolderPath());
		} else {
			itemWrapper.setPath(resultItem.getFileName());
			if (!CVCoreUtil.isNullOrEmpty(resultItem.getFolderPath())) {

				String fileSeparator = CommonUtil
						.getFileSeparatorFromPathStr(resultItem.getFolderPath());
				itemWrapper.setName(resultItem.getFolderPath() + fileSeparator
						+ resultItem.getFileName());
			} else
				itemWrapper.setName(resultItem.getFilePath());
		}

		itemWrapper.setMenuPath("/cireports/tablemenus.jsp");
		itemWrapper.setClientName(resultItem.getClientName());
		Long itemSize = null;

		itemSize = resultItem.getSizeKB();

		// A missing size becomes 0, so the size column is always formatted and never empty.
		if (itemSize == null) {
			itemSize = 0l;
		}
		String sizeCol = itemSize == null ? "" : Util.formatSizeString(
				itemSize, locale);

		itemWrapper.setSize(sizeCol);

		Date modTime = null;
		Integer timestamp = 0;

		// The time column holds the raw integer timestamp as text, taken from access time in
		// access-time mode.
		if (useAccessTime) {
			timestamp = resultItem.getAccessTime();
		} else {
			timestamp = resultItem.getModifiedTime();
		}
		itemWrapper.setModifiedTime(timestamp.toString());

		itemWrapper.setBackupEndTime(resultItem.getBackupEndTime().toString());
		getResultAppSpecificFlags(resultItem, itemWrapper);
		return itemWrapper;

	}

	/**
	 * It sets the Data Attribute of isStub as of now depending on result set
	 * which has Stub
	 * 
	 * @param resultItem,
	 *            itemWrapper
	 * @return
	 */
	private void getResultAppSpecificFlags(GResultItem resultItem,
			GresultItemWrapper itemWrapper) {

		// Copies only the stub flag; the app-specific block and its flags must be present.
		GAppSpecificResult appSpecific = resultItem.getAppSpecific();
		AppSpecificItemFlags appSpecificFlags = (AppSpecificItemFlags) appSpecific
				.getAppSpecificFlags();
		Boolean isStub = appSpecificFlags.getStub();
		itemWrapper.setStub(isStub);
		return;
	}

	// Formatting of the facet results
	private JsonElement getFormattedFacetResults(FacetResults facetResults, String requestId, Boolean isFlaContext) {
		// Returns the formatted facets as JSON, or null when the formatter yields none.
		FacetResults newFacetResults = null;
		FacetFormatter formattedFacetResults = new FacetFormatter();
		List<FacetInfo> lstFacetInfo = formattedFacetResults.formulateFacetInformation(facetResults, requestId, isFlaContext);
		if (lstFacetInfo != null && lstFacetInfo.size() != 0) {
			newFacetResults = new FacetResults();
			newFacetResults.setFacetResult(lstFacetInfo);
			return CVCoreUtil.toJsonTree(newFacetResults);
		}
		return null;
	}



	private JsonElement getTotalHits(JsonElement gProceesingInfo) {
		// Parses the processing-info JSON into GProcessingInfo and returns only its total hits as
		// a JSON element.
		GProcessingInfo oProcessingInfo = (GProcessingInfo) CVCoreUtil
				.getRespObjectFromJson(GProcessingInfo.class, gProceesingInfo
						.toString(), true);
		return new Gson().toJsonTree(oProcessingInfo.getTotalHits());
	}

	protected DataParam createDataPagingParam(Integer pageNo, Integer pageSize, Integer sortCol, String sortDir) {
		// Browse paging always starts at node 0 and skips pageNo nodes. sortBy is replaced before
		// getSortingColumns fills it, and the returned descending flag is inverted into ascending.
		// For example, sortCol 2 with asc on a file request sorts by modified date and time,
		// ascending.
		BrowsePaging paging = new BrowsePaging();
		paging.setFirstNode(0L);
		paging.setSkipNode(pageNo);
		paging.setPageSize(pageSize);
		sortBy = new ArrayList<FilteredBrowseField>();
		boolean descending = getSortingColumns(sortCol, sortDir);
		DataParam pagingDataParam = new DataParam();
		pagingDataParam.setPaging(paging);
		SortParam sortParam = new SortParam();
		sortParam.setAscending(!descending);
		sortParam.setSortBy(sortBy);
		pagingDataParam.setSortParam(sortParam);
		return pagingDataParam;
	}

	protected CIServer getRequestedCIServer(String reqEngineName, int reqCloudId) {

		// Returns a new CIServer copied from the session's listOfCiServers entry whose engine name
		// (case-insensitive) and cloud id both match. The loop runs to the end, so the last match
		// wins. Returns null when nothing matches, the name is empty, the cloud id is 0 or the
		// list is empty.
		List<CIServer> lstCiServer = (List<CIServer>) session.getAttribute("listOfCiServers");
		CIServer ciserv = null;
		if (reqEngineName != null && (!reqEngineName.equalsIgnoreCase("")) && reqCloudId != 0 && lstCiServer != null && !lstCiServer.isEmpty() ) {
			for (CIServer ciServer : lstCiServer) {
				if (ciServer.getEngineName().equalsIgnoreCase(reqEngineName) && ciServer.getCloudID() == reqCloudId) {
					ciserv = new CIServer();
					ciserv.setCcn(ciServer.getCcn());
					ciserv.setCIServerURL(ciServer.getCIServerURL());
					ciserv.setIsUnity(ciServer.getIsUnity());
					ciserv.setEngineName(ciServer.getEngineName());
					ciserv.setIsDefaultCIServer(ciServer.getIsDefaultCIServer());
					ciserv.setType(ciServer.getType());
					ciserv.setBasePort(ciServer.getBasePort());
					ciserv.setClientName(ciServer.getClientName());
					ciserv.setHostName(ciServer.getHostName());
					ciserv.setVersion(ciServer.getVersion());
					ciserv.setClientId(ciServer.getClientId());
					ciserv.setCloudID(ciServer.getCloudID());
				}
			}
		} else {
			logger.info("list of ciservers is empty...");
		}
		return ciserv;

	}

	
	protected FacetRequests getFacetRequests(FacetFilters facetFilters, HashMap<String, String> facetsPagingMap, HashMap<String, String> chartOthersMap) throws UnsupportedEncodingException,
			ParseException {

		// Fresh range and date maps are used on each call, so buckets from a previous request do
		// not carry over.
		FacetRequests facetReq = new FacetRequests();
		List<FacetInfo> lstFacetInfo = new ArrayList<FacetInfo>();

		Map<Long, RangeParameter> rangeParamMap = new HashMap<Long, RangeParameter>();
		Map<Long, DateParameter> dateParamMap = new HashMap<Long, DateParameter>();
		SearchUtils.getFacetInfoList(facetFilters, false, null, false, lstFacetInfo, rangeParamMap, dateParamMap, facetsPagingMap, chartOthersMap, false, componentReq.toLowerCase());
		facetReq.setFacetRequest(lstFacetInfo);
		return facetReq;
	}
	/**
	 * For statics table as from UI we not passing all listed facet in wrt UI now we are adding default facets 
	 * @param facetRequestList
	 * @param facetInfoLst
	 * @param facetListToShow
	 */
	protected void addToFacetInfoList(List<String> facetRequestList, List<FacetInfo> facetInfoLst, List<String> facetListToShow) {
		// Adds a plain FacetInfo for each facet to show that the request did not already include.
		// ERRNO gets count 11 and offset 0; others keep the FacetInfo defaults.
		for (String facetName : facetListToShow) {
			if (!facetRequestList.contains(facetName)) {
				FacetInfo facetInfo = new FacetInfo();
				facetInfo.setName(facetName);
				if (facetName.equalsIgnoreCase("ERRNO")) {
					facetInfo.setCount(11);
					facetInfo.setOffset(0);
				}
				facetInfoLst.add(facetInfo);
			}
		}
	}
	protected void addFacetInfo(CIReqParamObj reqObj, List<String> facets, List<FacetInfo> facetInfoLst, Map<Long, RangeParameter> rangeParamMap, Map<Long, DateParameter> dateParamMap) {

		// Each facet is requested with 10 values from offset 0. Its type is looked up in the
		// SearchUtils facet type map, falling back to the facet name itself.
		for (String facet : facets) {
			String cookieName = "customcategories_" + componentReq.toLowerCase() + "_" + facet;
			CommonUtil.getFLACustomCategoriesFromCookie(cookieName);
			String facetName = facet;
			FacetInfo facetInfo = new FacetInfo();
			facetInfo.setName(facetName);
			facetInfo.setCount(10);
			facetInfo.setOffset(0);
			
			String facetType = SearchUtils.getFacetTypeMap().get(facet);
			if(CVCoreUtil.isNullOrEmpty(facetType)){
				facetType = facet;
			}
			List<StringParameter> strParams = new ArrayList<StringParameter>();
			List<DateParameter> dateParams = new ArrayList<DateParameter>();
			List<RangeParameter> rangeParams = new ArrayList<RangeParameter>();
			// Date buckets are written into the shared dateParamMap, and every entry in it becomes
			// a parameter, so a later date facet also receives entries an earlier one added. Order
			// follows the map's iteration.
			if (facetType.equalsIgnoreCase("dateParameter")) {
				DateFormatConstants.createFacetDateBuckets(facetName, dateParamMap);
				for (Map.Entry<Long, DateParameter> entry : dateParamMap.entrySet()) {
					dateParams.add(entry.getValue());
				}
				facetInfo.setDateParameter(dateParams);
			}

			if (facetType.equalsIgnoreCase("rangeParameter")) {

				// Duplicate reports always use the file size ranges; other reports choose by
				// isFile.
				if (isDuplicate) {
					RangeFormatConstants.getPredefinedSizeRangesForFacet(true, rangeParamMap);
				} else {
					RangeFormatConstants.getPredefinedSizeRangesForFacet(isFile, rangeParamMap);
				}

				for (Map.Entry<Long, RangeParameter> entry : rangeParamMap.entrySet()) {
					rangeParams.add(entry.getValue());
				}
				facetInfo.setRangeParameter(rangeParams);
			}
			if (!CVCoreUtil.isNullOrEmpty(strParams)) {
				facetInfo.setStringParameter(strParams);
			}
			facetInfoLst.add(facetInfo);
		}
	}

	/**
	 * Appends the sort fields for a browse column to sortBy and returns true for descending. The
	 * switch unboxes sorCol, so it must be non-null, and sortBy must already exist. A null sortDir
	 * also sorts descending.
	 */
	protected boolean getSortingColumns(Integer sorCol, String sortDir) {
		// Sorting is descending unless "asc" is requested
		boolean sortFlag = false;
		// Column mapping for email, file and other requests: 0 is From, FileName,
		// FileName+Subject; 1 is Subject, Folderpath, ModifiedDate+ModifiedTime; 2 is
		// ReceivedTime, ModifiedDate+ModifiedTime, FileSize; 3 is MailSize, FileSize, FileSize.
		// Any other index uses FileSize.
		switch (sorCol) {
		case 0: {
			if (isEmail) {
				sortBy.add(FilteredBrowseField.From);
			} else if (isFile) {
				sortBy.add(FilteredBrowseField.FileName);
			} else {
				sortBy.add(FilteredBrowseField.FileName);
				sortBy.add(FilteredBrowseField.Subject);
			}
			break;
		}
		case 1: {
			if (isEmail) {
				sortBy.add(FilteredBrowseField.Subject);
			} else if (isFile) {
				sortBy.add(FilteredBrowseField.Folderpath);
			} else {
				sortBy.add(FilteredBrowseField.ModifiedDate);
				sortBy.add(FilteredBrowseField.ModifiedTime);
			}
			break;
		}
		case 2: {
			if (isFile) {
				sortBy.add(FilteredBrowseField.ModifiedDate);
				sortBy.add(FilteredBrowseField.ModifiedTime);
			} else if (isEmail) {
				sortBy.add(FilteredBrowseField.ReceivedTime);
			} else {
				sortBy.add(FilteredBrowseField.FileSize);
			}
			break;
		}
		case 3: {
			if (isFile) {
				sortBy.add(FilteredBrowseField.FileSize);
			} else if (isEmail) {
				sortBy.add(FilteredBrowseField.MailSize);
			} else {
				sortBy.add(FilteredBrowseField.FileSize);
			}
			break;
		}
		default: {
			sortBy.add(FilteredBrowseField.FileSize);
		}
		}
		sortFlag = !"asc".equalsIgnoreCase(sortDir);		
		return sortFlag;
	}

	/**
	 * Builds the server query parameters on cvProcessingInfo and returns that same object. Exports
	 * restrict the response fields and add display names, the mapped time zone and an optional
	 * yes/no field list. Data tables add SORT_STYLE and SORTFIELD; chart views add
	 * ENABLE_OVERALLSTATS. Paging comes from the request, except for exports and duplicate-file
	 * stats.
	 */
	protected SearchProcessingInfo getProcessingInfo(CIReqParamObj reqObj, boolean isFlaRequest, List<String> excludeDefaultFacets,
			SearchProcessingInfo cvProcessingInfo) {
		String requiredFields = null;
		if (isSearchResultsExport)
			requiredFields = LegacyRequestUtil.getParameter("respField");
		List<SearchParameters> searchParamsList = SearchUtils.getSearchParmList(true, false, isFlaRequest, false, excludeDefaultFacets, requiredFields);
		if (isSearchResultsExport) { // Search Result Export i.e. Search
										// Param Changes
			String dispField = LegacyRequestUtil.getParameter("dispField");
			String timezoneid = LegacyRequestUtil.getParameter("timezoneid");
			String maptimezoneid = TimeZoneUtil.INSTANCE.getTimeZoneID(timezoneid);
			logger.info("TimeZone id received : ["+timezoneid+"] Mapped TimeZone id : ["+ maptimezoneid+"]");
			String intToStr = LegacyRequestUtil.getParameter("intToStr");
			if (!CVCoreUtil.isNullOrEmpty(intToStr)) {
				searchParamsList.add(SearchUtils.getSearchParam("INTEGER_TO_YES_NO_FIELDS", intToStr));
			}
			searchParamsList.add(SearchUtils.getSearchParam("RESPONSE_FIELD_DISP_NAME_LIST", dispField));
			searchParamsList.add(SearchUtils.getSearchParam("JAVA_CLIENT_TIMEZONE_ID", maptimezoneid));
		}

		if (reqObj.isShowDataTable()) {
			SearchParameters sortStyle = new SearchParameters();
			sortStyle.setParam("SORT_STYLE");
			if (reqObj.getSortDir().equalsIgnoreCase("asc")) {
				sortStyle.setValue("ASCENDING");
			} else {
				sortStyle.setValue("DESCENDING");
			}

			// SORT_STYLE and SORTFIELD share one literal ValueType carrying the MODE=PHRASE
			// modifier.
			ValueType valType = new ValueType();
			valType.setValTyp(ValueDataType.literal);
			List<Modifier> modifiers = new ArrayList<Modifier>();
			Modifier modifier = new Modifier();
			modifier.setValDataType(ValueDataType.literal);
			modifier.setField("MODE");
			modifier.setValue("PHRASE");
			modifiers.add(modifier);
			valType.setModifiers(modifiers);
			sortStyle.setValtype(valType);
			searchParamsList.add(sortStyle);

			SearchParameters sortField = new SearchParameters();
			sortField.setParam("SORTFIELD");
			setSortFields(isEmailDiscovery, reqObj.getiSortCol(), sortField);
			sortField.setValtype(valType);
			searchParamsList.add(sortField);

		} else {
			SearchParameters statsParams = new SearchParameters();
			statsParams.setParam("ENABLE_OVERALLSTATS");
			statsParams.setValue("true");
			searchParamsList.add(statsParams);
		}

		if(!isSearchResultsExport && !enableDuplicateFilesStats){
			cvProcessingInfo.setPageSize(reqObj.getPageSize().intValue());
			cvProcessingInfo.setResultOffset(reqObj.getPageNo());
		}
		// Duplicate-file stats and aggregated FLA views add their own switches, and the aggregate
		// view also names the client group.
		if(isDuplicate && enableDuplicateFilesStats)
			searchParamsList.add(SearchUtils.getSearchParam("ENABLE_DUPLICATE_FILE_STATS", "true"));
		
		if (isFLAAggregated) {
			searchParamsList.add(SearchUtils.getSearchParam("FLA_AGGREGATE_VIEW", "true"));
			searchParamsList.add(SearchUtils.getSearchParam("FLA_AGGREGATE_CLIENT_GROUP", reqObj.getClientGrpName()));
		}

		cvProcessingInfo.setQueryParams(searchParamsList);
		return cvProcessingInfo;
	}
	
	

	/**
	 * Maps a data-table column to the search sort field. 0 is CLIENTID. 1 is FILE_NAME_STRING for
	 * email discovery and url_sort otherwise. 2 is modified time, or the access-time field when
	 * useAccessTime is set outside email discovery. 3 and any other index sort by size in KB. The
	 * isEmailDiscovery parameter, not the field, decides the discovery cases.
	 */
	protected void setSortFields(boolean isEmailDiscovery, int sortColIdx, SearchParameters sortField) {

		switch (sortColIdx) {
		case 0: {
			sortField.setValue("CLIENTID");
			break;
		}
		case 1: {
			if (isEmailDiscovery) {
				sortField.setValue("FILE_NAME_STRING");
			} else {
				sortField.setValue("url_sort");
			}
			break;
		}
		case 2: {
			if (isEmailDiscovery) {
				sortField.setValue("MODIFIEDTIME");
			} else if (useAccessTime) {
				sortField.setValue(SharedConstants.FILE_ACCESSEDTIME);
			} else {
				sortField.setValue("MODIFIEDTIME");
			}
			break;
		}
		case 3: {
			sortField.setValue(SharedConstants.SIZEINKB);
			break;
		}
		default: {
			sortField.setValue(SharedConstants.SIZEINKB);
		}
		}
	}

	protected List<GresultItemWrapper> createResultItems(List<BrowseData> returnedItems, String clientName, DataTableData tableData, Locale locale) {

		// Returns an empty list for null or empty input. Whether viewVersions is present is read
		// once and passed to every conversion.
		List<GresultItemWrapper> gRows = new ArrayList<GresultItemWrapper>();

		DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
		if (returnedItems != null && !returnedItems.isEmpty()) {
			boolean viewVersions = LegacyRequestUtil.isParameterPresent("viewVersions");
			for (BrowseData bdata : returnedItems) {
				GresultItemWrapper item = convertBrowseItem(bdata, modTimeFormatter, locale, viewVersions);
				gRows.add(item);
			}
		}
		return gRows;
	}

	protected GresultItemWrapper convertBrowseItem(BrowseData bdata, DateFormat modTimeFormatter, Locale locale, boolean versionsRestore) {

		// A missing size becomes 0 before formatting, and the modification time is kept as its raw
		// integer text. getAdvancedBrowseData fills name, path and archive fields, and its result
		// replaces resultItem.
		GresultItemWrapper resultItem = new GresultItemWrapper();
		isDirectory(bdata);

		resultItem.setMenuPath("/cireports/tablemenus.jsp");

		Long itemSize = null;

		itemSize = bdata.getSize();

		if (itemSize == null)
			itemSize = 0l;
		String sizeCol = itemSize == null ? "" : Util.formatSizeString(itemSize, locale);
		resultItem.setSize(sizeCol);
		Integer modTimeNum = bdata.getModificationTime();
		resultItem.setModifiedTime(modTimeNum.toString());
		resultItem = getAdvancedBrowseData(resultItem, bdata);
		return resultItem;
	}

	private GresultItemWrapper getAdvancedBrowseData(GresultItemWrapper item, BrowseData bdata) {
		// Requires advanced data, index metadata and exchange data on every item. Items with
		// neither subject nor sender keep their browse name. Otherwise the subject is used, or the
		// localized EmailWithNoSubject text when only the sender exists.
		BrowseAdvancedData browseAdvData = bdata.getAdvancedData();
		IdxMetaData browseMetaData = browseAdvData.getBrowseMetaData();
		ExchangeData exchangeMetaData = browseMetaData.getExchData();
		item.setPath(bdata.getPath());
		if (CVCoreUtil.isNullOrEmpty(exchangeMetaData.getSubject()) && CVCoreUtil.isNullOrEmpty(exchangeMetaData.getFromRecipientInfo())) {
			item.setName(bdata.getName());
		} else {
			String subject = exchangeMetaData.getSubject();
			if(CVCoreUtil.isNullOrEmpty(exchangeMetaData.getSubject())){
				subject = Util.getLocalizedStringForBundle("EmailWithNoSubject","localization.CIReportsMessages");
			 }
			item.setName(subject);
		}
		
		// Email rows also get the sender cut at the first | and the mailbox display name.
		if(isEmail){
			String fromDisp = getFromDisp(exchangeMetaData.getFromRecipientInfo());
			String mailBoxDisp = exchangeMetaData.getMailboxDisplayName();	
			item.setFromDisp(fromDisp);
			item.setMailboxDisp(mailBoxDisp);
		}else if(isFile){
			
		}
		
		
		item.setaFileId(browseAdvData.getArchiveFileId().longValue());
		item.setaFileOffset(browseAdvData.getOffset().longValue());

		// A null commcell number is stored as -1.
		Integer ccn = 	browseAdvData.getAdvConfig().getBrowseAdvancedConfigResp().getCommcellNumber(false);
		if(ccn != null){
			item.setCommcellNo(ccn);			
		}else{
			item.setCommcellNo(-1);
		}

		return item;
	}
	
	
    /**
     * Returns the text before the first |, so abc|def gives abc; input without | is returned
     * unchanged.
     */
    private String getFromDisp(String inputStr) {
    	if(inputStr.contains("|")){
			int index = inputStr.indexOf("|");
			inputStr = inputStr.substring(0, index);
			return  inputStr;
		}else{
			return inputStr;
		}
    		   
     }
	
	
	

	/**
	 * Tells weither browseItem is in Failed State
	 * 
	 * @param bdata
	 * @return
	 */
	protected boolean isFailed(BrowseData bdata) {
		// A null item, flags block or failed flag all count as not failed.
		if ((null != bdata) && (null != bdata.getFlags()) && null != bdata.getFlags().getFailed()) {
			return bdata.getFlags().getFailed();
		}
		return false;
	}

	/**
	 * Tells wether browseItem is a Directory or not
	 * 
	 * @param item
	 * @return
	 */
	protected boolean isDirectory(BrowseData item) {
		// Defaults to false when the flags or the directory value is absent.
		boolean itemIsDirectory = false;
		if ((null != item.getFlags(false)) && null != item.getFlags(false).getDirectory(false)) {
			itemIsDirectory = item.getFlags().getDirectory();
		}
		return itemIsDirectory;
	}

	/**
	 * Given the browse response object, extracts the BrowseData objects of the
	 * result.
	 * 
	 * Expects a response of type BrowseResponseType.Data
	 * 
	 * @param response
	 * @return List of BrowseData objects extracted or null if unable to extract
	 */
	protected List<BrowseData> extractBrowseResult(BrowseResponse response) {
		// A non-Data response is only logged, and the data result set is still read. A null set
		// becomes an empty list, so callers can iterate without a check.
		if (response == null)
			return null;

		List<BrowseData> data = null;

		if (response.getRespType() != BrowseResponseType.Data) {
			logger.warn("Expected BrowseResponse of type BrowseResponseType.Data, received type: " + response.getRespType());
		}

		data = response.getBrowseResult(true).getDataResultSet();
		if (data == null)
			data = new ArrayList<BrowseData>();

		return data;
	}

	/**
	 * It construct other file buckets from overall stats
	 * 
	 * @param lstStatsStringParams
	 * @param overAllStats
	 * @return
	 */
	private StatsStringParameter getOtherFileTypes(List<StatsStringParameter> lstStatsStringParams, Stats overAllStats) {
		// Builds the OTHERS bucket as overall stats minus the listed buckets. Overall sum 500 and
		// count 50, against buckets totalling 300 and 30, leave OTHERS with sum 200 and count 20.
		Double bucketsStatSum = 0D;
		Long bucketsStatCount = 0L;
		for (StatsStringParameter sp : lstStatsStringParams) {
			Stats stats = sp.getStatistics();
			bucketsStatSum += stats.getSum();
			bucketsStatCount += stats.getCount();
		}
		StatsStringParameter statsSp = new StatsStringParameter();
		statsSp.setName(OTHERS_FILE_TYPES);
		Stats stats = new Stats();
		stats.setSum(overAllStats.getSum() - bucketsStatSum);
		stats.setCount(overAllStats.getCount() - bucketsStatCount);
		statsSp.setStatistics(stats);
		return statsSp;
	}

	protected FacetResults getFormattedBrowseFacetResults(FacetResults facetResults, CIReqParamObj oRequestObj, boolean isFlaContext) {
		FacetResults newFacetResults = null;
		// Remembers the raw results, formats them by view type and moves CISTATE first for
		// eDiscovery. Unless this is a chart-others click, it caches the list in the session as
		// FACET_LIST, so later cached browses replay the last regular facet view. Returns null,
		// without touching the session, when nothing is formatted.
		this.facetResults = facetResults;
		FacetFormatter formattedFacetResults = new FacetFormatter();
		List<FacetInfo> lstFacetInfo = formattedFacetResults.formulateFacetInformation(facetResults,
				oRequestObj.getViewType(), isFlaContext);
		if (lstFacetInfo != null && lstFacetInfo.size() != 0) {
			newFacetResults = new FacetResults();
			if(oRequestObj.getReqType().equalsIgnoreCase("eDiscovery"))
			   lstFacetInfo = setFacetOrdering(lstFacetInfo);
			if (!oRequestObj.isChartOthersClick()) {
				session.setAttribute("FACET_LIST", lstFacetInfo);
			}
			newFacetResults.setFacetResult(lstFacetInfo);
			return newFacetResults; 
		}
		return null;
	}

	/**
	 * Scans browseResponses for the first response with a non-empty query id and an aggregate
	 * list, and looks only at that list's first AggregateResult. A value is stored in the session
	 * as totalHits and returned; a null value returns 0. Returns 0 when no such response exists.
	 */
	protected Long getBrowseTotalHits() {
		for (BrowseResponse browseResponse : browseResponses) {			
				if (browseResponse != null) {
					BrowseResult browseResult = browseResponse.getBrowseResult();
					if (browseResult.getQueryId().length() != 0) {
							List<AggregateResult> aggrResultLst = browseResult.getAggrResultSet();
							Long result = null;
							if (aggrResultLst != null) {
								for (AggregateResult aggregateResult : aggrResultLst) {
									result = aggregateResult.getResult();
									if (result != null) {
										session.setAttribute("totalHits",result);
										return result;
									}
									return 0L;
								}
							}
					  }
				}
		  }
		 return 0L;
	}
	
	protected List<FacetInfo> setFacetOrdering(List<FacetInfo> aLstFacetInfo) {
		// Moves the CISTATE facet to the front by swapping index 0 with each position in turn: [A,
		// B, CISTATE] becomes [B, A, CISTATE] and then [CISTATE, A, B]. The list is reordered in
		// place and returned.
		int i =0;
		for(FacetInfo fInfo :aLstFacetInfo){	
			if(fInfo.getName().equalsIgnoreCase("CISTATE")){
				Collections.swap(aLstFacetInfo, 0, i);
				break;
			}
			else{
				Collections.swap(aLstFacetInfo, 0, i);
			}
			i=i+1;
		}
		return aLstFacetInfo;
	}

	/**
	 * Bundle used for all error text here; processSearchResponse also passes it directly for
	 * parameterized messages, so overriding it changes both.
	 */
	protected String getErrorBundleName(){
	    return "localization.CIReportsError";
	 }

	protected String getErrorString(String key){ 
	    return Util.getLocalizedStringForBundle(key, getErrorBundleName());
	} 
    
	protected RestoreAllReq makeBulkJobReq(Object oRequest) throws Exception {
		if (oRequest instanceof BrowseRequest) {
			RestoreAllReq bulkReq = new RestoreAllReq();

			return bulkReq;
		}
		return null;
	}
	
     protected List<StatsStringParameter> getStringParameterQuery(){
		  // Returns a single string stats parameter whose name and display name are both *.
		  List<StatsStringParameter> stringQueryLst = new ArrayList<StatsStringParameter>();
          StatsStringParameter statsStringQuery = new StatsStringParameter();
		  statsStringQuery.setName("*");
		  statsStringQuery.setDisplayName("*");
		  stringQueryLst.add(statsStringQuery);
		  return stringQueryLst;
	}
     /**
      * Method to check of Custom bucket are present
      * @param type string of request type
      * @param groupBy groupBy attr 
      * @param isCustom whether a custom bucket is requested
      * @return boolean true if custom bucket are present or requested rest false
      */
     
   protected boolean isCustomCategoryBucketReq(String type, String groupBy, boolean isCustom) {
		// True when isCustom is set, or when the customcategories_<type>_<groupBy> cookie holds a
		// value other than empty or the literal text null. && binds first, so isCustom alone is
		// enough.
		String cookieName = "customcategories_" + type + "_" + groupBy;
		String cookieVal = Util.getCookie(cookieName);
		boolean retVal = false;
		if (!CVCoreUtil.isNullOrEmpty(cookieVal) && !cookieVal.equalsIgnoreCase("null") || isCustom) {
			retVal = true;
		}
		return retVal;
	}
}
