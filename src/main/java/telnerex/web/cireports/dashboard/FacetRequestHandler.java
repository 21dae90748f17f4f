/*
 * Answers dashboard analytics requests by building content-index search requests from query
 * parameters and writing JSON back to the browser. getFacetResult builds a wildcard search with
 * common filters and one facet entry per requested facet, sends it as doWebSearch through
 * serverBroker and returns the formatted facet buckets. getStatsResultForFacet builds a stats
 * request instead, sent either to doWebSearch or to GetFLAAggregates with a SAML token. It then
 * checks the response's error list and hit count and turns each facet's stats into chart data
 * through getSimpleStatsByCategory. Request values are stored in protected instance fields that
 * later steps and helpers read, so each handler fills them before building its request, and
 * userGuid is taken from the session when the handler is constructed.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchType;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.cireports.dashboard.model.FlaChartData;
import telnerex.web.cireports.dashboard.model.FlaChartPoint;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.facets.FacetFormatter;
import telnerex.web.facets.SharedConstants;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.model.ChartData;
import telnerex.web.summary.MonikerUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method is bound to a URL and HTTP method by its RequestHandlerMethod annotation;
 * implementing SearchProcessingConstants brings that interface's constants into scope unqualified.
 */
@MultiRequestHandler
public class FacetRequestHandler extends DefaultHandler implements SearchUtils.SearchProcessingConstants {
	private Logger logger = LoggerFactory.getLogger(FacetRequestHandler.class);

	/**
	 * Per-request values copied from the query string by the handler methods; they stay on the
	 * instance, so helpers such as getSimpleStatsByCategory read isFile and isEmail from here
	 * rather than taking them as arguments.
	 */
	protected String clientName;
	protected String clientGrpId;
	protected String clientGrpName = null;
	protected String clientId;
	protected Boolean isFlaBrowse = false;
	protected Boolean makeTree = false;
	protected String defaultFacetBuckets = null;
	protected List<FacetFilter> filters = null;
	/**
	 * Set once in the constructor from the session; used as the suffix of the custom-filter cache
	 * key and in the proxy-client filter.
	 */
	protected String userGuid = null;
	protected List<FacetFilter> facetFilters = null;
	protected String filterJson = null;
	protected String facetFilterJson = null;
	protected String folderPath = null;
	protected Boolean allowCustomFilter = true;
	protected String reqFacetStr = null;
	protected List<String> facets = null;
	protected Boolean isEmail = false;
	protected Boolean isFile = false;
	/**
	 * Starts as WebConsole; both handlers switch it to EndUser when the browse parameter is false,
	 * and neither handler sets it back to WebConsole.
	 */
	protected SiteMode siteMode = SiteMode.WebConsole;
	protected boolean hasBrowseCap = false;

	/**
	 * Supplies the summary optimization flag and the stub-size flag read by the handlers below.
	 */
	@Inject
	private CVConfig cvConfig;

	@RequestHandlerMethod(url = "getFacetResult", requestMethod = RequestMethod.GET)
	public void getFacetResult() {
		HttpServletResponse response = RequestContext.getResponse();
		HttpServletRequest request = RequestContext.getRequest();
		JsonObject jsonResponse = new JsonObject();


		// Required, because it is split on commas below; for example "a,b" produces two FacetInfo
		// entries.
		reqFacetStr = request.getParameter("facetList");
		defaultFacetBuckets = request.getParameter("defaultFacetBuckets");
		clientGrpId = request.getParameter("clientGrpId");
		clientGrpName = request.getParameter("clientGrpName");
		clientId = request.getParameter("clientId");
		clientName = request.getParameter("clientName");
		filterJson = request.getParameter("filters");
		facetFilterJson = request.getParameter("facetFilters");
		isFlaBrowse = LegacyRequestUtil.getBooleanParameter("flaBrowse", false);
		allowCustomFilter = LegacyRequestUtil.getBooleanParameter("allowCustomFilter", true);
		makeTree = LegacyRequestUtil.getBooleanParameter("makeTree", false);
		hasBrowseCap = LegacyRequestUtil.getBooleanParameter("browse", false);
		// Falls back to clientId when no folderPath parameter is given.
		folderPath = LegacyRequestUtil.getParameter("folderPath", clientId);

		boolean applyFacetFilter = LegacyRequestUtil.getBooleanParameter("applyFacetFilter", true);

		// Custom filters cached per user under "cachedCustomFilter_" plus userGuid; null when
		// nothing is cached, which keeps the AND operator chosen below.
		StatsInfo cachedCustomFilters = (StatsInfo) cacheManager.get("cachedCustomFilter_" + userGuid);

		if (!hasBrowseCap) {
			siteMode = SiteMode.EndUser;
		}


		// Both JSON parameters are skipped when absent or equal to the text null in any case; the
		// field then keeps the value it already held.
		if (!(filterJson == null || filterJson.equalsIgnoreCase("null"))) {

			// Both parameters parse into the same FacetFilters type, but filters takes its filter
			// list while facetFilters takes its facetFilters list.
			FacetFilters facetFilterList = (FacetFilters) CVCoreUtil.getRespObjectFromJson(FacetFilters.class, filterJson);
			filters = facetFilterList.getFilter();
		}

		if (!(facetFilterJson == null || facetFilterJson.equalsIgnoreCase("null"))) {
			System.out.println(facetFilterJson);
			FacetFilters facetFilterList = (FacetFilters) CVCoreUtil.getRespObjectFromJson(FacetFilters.class, facetFilterJson);
			facetFilters = facetFilterList.getFacetFilters();
		}

		// This local list shadows the facets field, which stays null.
		List<String> facets = CVCoreUtil.createList(reqFacetStr.split(","));
		FacetRequests facetReq = new FacetRequests();
		List<FacetInfo> lstFacetInfo = new ArrayList<FacetInfo>();
		CVSearchReq searchReq = new CVSearchReq();
		CvAdvancedSearchGroup advGroup = new CvAdvancedSearchGroup();
		advGroup.setCvSearchKeyword(SearchUtils.getSearchKeyword("*", false));
		// The galaxy filter limits the search to proxy clients of the given client group and user,
		// always with the Email search type.
		advGroup.setGalaxyFilter(SearchUtils.getExchangeServerProxyClients(clientGrpId, clientGrpName, userGuid, CVSearchType.Email));

		List<FieldValue> lstFieldVal = new ArrayList<FieldValue>();
		// The base filter goes first, then request filters and cached custom filters are appended,
		// all joined into one search group.
		FieldValue fld = SearchUtils.getFilters();
		lstFieldVal.add(fld);
		lstFieldVal = SearchUtils.populateFiltersInSearchReq(lstFieldVal, filters, false);
		lstFieldVal = SearchUtils.populateCustomFiltersInSearchReq(lstFieldVal, cachedCustomFilters, false);
		List<CVSearchGroup> lstOfCVSearchGrp = new ArrayList<CVSearchGroup>();

		// Filters are joined with AND unless custom filters are cached, in which case the single
		// search group uses OR.
		IRBooleanOperator interFilterOP = IRBooleanOperator.FTAnd;
		String interFilterOPStr = "AND";

		if (cachedCustomFilters != null) {
			interFilterOP = IRBooleanOperator.FTOr;
			interFilterOPStr = "OR";
		}

		lstOfCVSearchGrp.add(SearchUtils.getCVSearchGroup(lstFieldVal, interFilterOP, interFilterOPStr));
		advGroup.setCommonFilter(lstOfCVSearchGrp);

		for (String facet : facets) {
			FacetInfo facetInfo = new FacetInfo();
			facetInfo.setName(facet);
			// Each facet gets the same bucket count, parsed from defaultFacetBuckets, starting at
			// offset 0; a missing or non-numeric value throws NumberFormatException before any
			// search is sent.
			facetInfo.setCount(Integer.parseInt(defaultFacetBuckets));
			facetInfo.setOffset(0);
			List<StringParameter> strParams = new ArrayList<StringParameter>();
			// Parameters from facetFilters are added whenever present; the general filters are
			// used only when applyFacetFilter is true and no facetFilters were given, e.g.
			// applyFacetFilter=true, facetFilters absent, filters set yields parameters from
			// filters.
			if (facetFilters != null) {
				strParams = SearchUtils.getStringFacetParam(strParams, facetFilters, facet);
			}
			if (applyFacetFilter) {
				if (facetFilters == null) {
					if (filters != null) {
						strParams = SearchUtils.getStringFacetParam(strParams, filters, facet);
					}
				}
			}
			// String parameters are set only when at least one was produced, so facets without
			// matching filters carry none.
			if (strParams != null && strParams.size() > 0)
				facetInfo.setStringParameter(strParams);
			lstFacetInfo.add(facetInfo);
		}
		facetReq.setFacetRequest(lstFacetInfo);
		searchReq.setFacetRequests(facetReq);
		searchReq.setAdvSearchGrp(advGroup);

		SearchProcessingInfo info = new SearchProcessingInfo();
		info.setQueryParams(SearchUtils.getSearchParmList(true, false, true, false, null, null));
		searchReq.setSearchProcessingInfo(info);
		searchReq.setUserInformation(CommonUtil.getUserInfo());
		searchReq.setMode(siteMode);

		// Plain browse request to doWebSearch with no SAML token.
		RequestObject oRequestObjectCacheable = CommonUtil.buildBrowseRequestObject("doWebSearch", searchReq, false, false, null);

		String serverResponseXml = serverBroker.getStringResponseForReq(oRequestObjectCacheable);

		try {
			// The XML reply is parsed into CVSearchResp; when the conversion reports failure, only
			// a log line is written and the browser receives the empty object {}.
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CVSearchResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				CVSearchResp searchResp = (CVSearchResp) responseObj.getResponse();

				FacetResults newFacetResults = new FacetResults();
				FacetFormatter formattedFacetResults = new FacetFormatter();
				// Facet buckets are formatted with the EmailAnalytics label and the client group
				// before being wrapped under facetResults.
				List<FacetInfo> facetInfoLst = formattedFacetResults.formulateFlaFacetInformation(searchResp.getFacetResults(), "EmailAnalytics", clientGrpId);
				newFacetResults.setFacetResult(facetInfoLst);
				jsonResponse.add("facetResults", new Gson().toJsonTree(newFacetResults));
			} else {
				logger.info("response conversion not successful");
			}
			String responseText = jsonResponse.toString();
			// Return the response as a JSON string to the browser
			response.setContentType("application/json");
			response.getWriter().print(responseText);
			logger.debug("Response sent to the browser: " + jsonResponse.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Reports the configured summary-optimization flag as JSON data under the same name.
	 */
	@RequestHandlerMethod(url = "isFlaSummaryOptimizationEnabled", requestMethod = RequestMethod.GET)
	public void isFlaSummaryOptimizationEnabled() {
		ClientResp resp = new ClientResp();
		resp.addData("isFlaSummaryOptimizationEnabled", cvConfig.isFlaSummaryOptimization());
		Util.writeResponseAsJson(resp);
	}

	/**
	 * Handles GET getStatsResultForFacet and writes per-facet chart data, hit count, labels and a
	 * generation timestamp, or an error entry.
	 */
	@RequestHandlerMethod(url = "getStatsResultForFacet", requestMethod = RequestMethod.GET)
	public void getStatsResultForFacet() {
		HttpServletResponse response = RequestContext.getResponse();
		reqFacetStr = LegacyRequestUtil.getParameter("facetList");
		clientGrpId = LegacyRequestUtil.getParameter("clientGrpId");
		// Read from the clientGrp parameter here, whereas getFacetResult reads clientGrpName.
		clientGrpName = LegacyRequestUtil.getParameter("clientGrp");
		clientId = LegacyRequestUtil.getParameter("clientId");
		clientName = LegacyRequestUtil.getParameter("clientName");
		String summaryType = LegacyRequestUtil.getParameter("summaryType");
		boolean showStubSummary = LegacyRequestUtil.getBooleanParameter("showStubSummary", false);
		// This local value shadows the hasBrowseCap field, which this method leaves untouched.
		boolean hasBrowseCap = LegacyRequestUtil.getBooleanParameter("browse", false);
		Boolean useAccessTime = LegacyRequestUtil.getBooleanParameter("accessTime", false);

		// Marks the request so the default facet is not enabled for this stats query.
		RequestContext.getRequest().setAttribute("enabledefaultfacet", false);
		List<String> facetRequestList = Arrays.asList(reqFacetStr.split(","));
		boolean aggregateView = LegacyRequestUtil.getBooleanParameter("aggregateView", false);

		if (!hasBrowseCap) {
			siteMode = SiteMode.EndUser;
		}

		// "fs" selects file analytics and "emails" selects email analytics with access time forced
		// off; any other value leaves isFile and isEmail as they were.
		if (!CVCoreUtil.isNullOrEmpty(summaryType)) {
			if (summaryType.equalsIgnoreCase("fs")) {
				isFile = true;
			} else if (summaryType.equalsIgnoreCase("emails")) {
				isEmail = true;
				//Do not use accessed time for Email analytics data
				useAccessTime = false;
			}
		}

		// Stub reporting applies only to file summaries, and only when the configuration enables
		// stub sizes in analytics.
		boolean stubReportEnabled = (isFile && cvConfig.isShowStubSizeInAnalytics());

		CIReqParamObj reqObj = new CIReqParamObj();

		reqObj.setClientGrpId(clientGrpId);
		reqObj.setClientGrpName(clientGrpName);
		reqObj.setClientId(clientId);
		reqObj.setClientName(clientName);
		reqObj.setSearchKeyword("*");

		List<FieldValue> lstFieldVal = new ArrayList<>();

		CvAdvancedSearchGroup advGroup = new CvAdvancedSearchGroup();
		// Fills advGroup and lstFieldVal from the client and keyword values in reqObj, using
		// access time and the file flag.
		SearchUtils.addCVSeachGroup(reqObj, lstFieldVal, advGroup, useAccessTime, isFile);

		if (stubReportEnabled) {
			// The stub filter flags are (true, false) for the normal summary and (false, true)
			// when the stub summary is requested.
			if (!showStubSummary) {
				FieldValue stubFilter = SearchUtils.getStubFilter(true, false);
				lstFieldVal.add(stubFilter);
			} else {
				FieldValue stubFilter = SearchUtils.getStubFilter(false, true);
				lstFieldVal.add(stubFilter);
			}
		}
		// Building Search Processing info
		SearchProcessingInfo cvProcessingInfo = new SearchProcessingInfo();

		// isFlaBrowse is not set by this method, so it holds its default false or the value left
		// by an earlier getFacetResult on the same instance.
		List<SearchParameters> searchParamsList = SearchUtils.getSearchParmList(false, isFlaBrowse, true, false, null, null);

		// The aggregate view adds two query parameters: the view flag and the client group name.
		if (aggregateView) {
			searchParamsList.add(SearchUtils.getSearchParam("FLA_AGGREGATE_VIEW", "true"));
			searchParamsList.add(SearchUtils.getSearchParam("FLA_AGGREGATE_CLIENT_GROUP", clientGrpName));
		}
		cvProcessingInfo.setQueryParams(searchParamsList);

		FacetRequests facetRequests = SearchUtils.getStatsRequest(facetRequestList, isFile.booleanValue(), false, false, 0L, null, null, 0L, 0L, 0L, 0L);

		CVSearchReq searchReq = SearchUtils.getCVSearchReq(advGroup, cvProcessingInfo, facetRequests, siteMode);

		// Aggregate requests drop the user information and go to GetFLAAggregates with a fresh
		// SAML token string; otherwise doWebSearch is used without a token.
		if(aggregateView){
			searchReq.setUserInformation(null);
		}

		String apiName = aggregateView ? "GetFLAAggregates" : "doWebSearch";
		String tokenInfo = aggregateView ? new SAMLTokenGenerator().getNewSamlTokenInString() : null;

		RequestObject oRequestObjectCacheable = CommonUtil.buildBrowseRequestObject(apiName, searchReq, false, false, tokenInfo);

		String serverResponseXml = serverBroker.getStringResponseForReq(oRequestObjectCacheable);
		ClientResp oClientResp = new ClientResp();

		try {
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CVSearchResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				CVSearchResp searchResp = (CVSearchResp) responseObj.getResponse();

				boolean continueWithError = false;
				boolean noError = true;
				String errorMessage = null;

				// Only the first listed error is examined; codes 10208 and 10211 are formatted
				// with the error's log message as the servers argument, and any other positive
				// code uses the bundle entry "E" plus the code.
				if (searchResp.getErrList() != null && searchResp.getErrList().size() != 0) {
					noError = false;
					telnerex.msgs.web.DM2ContentIndexing.Error error = (telnerex.msgs.web.DM2ContentIndexing.Error) searchResp.getErrList().get(0);
					if (error.getErrorCode() > 0) {
						if (error.getErrorCode() == 10208 || error.getErrorCode() == 10211) {
							String servers = error.getErrLogMessage();
							// Code 10208 stops processing with its own message; code 10211 reuses
							// the E10208 message but continues, returning that message under
							// listOfAnalyticsEnginesOffline beside the results.
							if (error.getErrorCode() == 10208) {
								errorMessage = Util.getLocalizedStringForBundle("E" + error.getErrorCode().toString(),
										this.getErrorBundleName(), false, servers);
							} else {
								continueWithError = true;
								errorMessage = Util.getLocalizedStringForBundle("E" + 10208, this.getErrorBundleName(), false,
										servers);
							}
						} else {
							errorMessage = getErrorString("E"
									+ error.getErrorCode().toString());
						}

						// The thrown EndUserException is caught below, and its message is sent to
						// the browser under the error key.
						if (!continueWithError) {
							throw new EndUserException(errorMessage);
						}
						oClientResp.addData("listOfAnalyticsEnginesOffline", errorMessage);
					}
				}

				// An error entry whose code is zero or below sets noError false without setting
				// continueWithError, so this block is skipped and no body is written.
				if (continueWithError || noError) {


					// No hits ends with an end-user error: E0000 normally, E0002 when the stub
					// summary was requested.
					if (searchResp.getProccessingInfo().getTotalHits() <= 0) {
						String errorCode = "E0000";
						if (showStubSummary) {
							errorCode = "E0002";
						}

						String message = getErrorString(errorCode);
						throw new EndUserException(message);

					}


					// Access time is used only for the FILE_ACCESSEDTIME facet, replacing the
					// earlier value for each facet in turn.
					for(String facet : facetRequestList){
						if(facet.equalsIgnoreCase(SharedConstants.FILE_ACCESSEDTIME)){
							useAccessTime = true;
						}else{
							useAccessTime = false;
						}
						oClientResp.addData(facet, getSimpleStatsByCategory(searchResp.getFacetResults(), facet, useAccessTime));
					}

					String objectCount = CommonUtil.formatNumbers(searchResp.getProccessingInfo().getTotalHits());
					oClientResp.addData("objectCount", objectCount);

					String objectCountLabel = "";
					String dataSize = "";
					// Label keys differ only by isFile: the fla.files keys for file summaries, the
					// fla.email keys otherwise.
					if (isFile) {
						objectCountLabel = Util.getLocalizedStringForBundle("fla.files.count", "localization.CIReportsMessages");
						dataSize = Util.getLocalizedStringForBundle("fla.files.size", "localization.CIReportsMessages");
						oClientResp.addData("objectCountLabel", objectCountLabel);
						oClientResp.addData("dataSizeLabel", dataSize);
					} else {
						objectCountLabel = Util.getLocalizedStringForBundle("fla.email.count", "localization.CIReportsMessages");
						dataSize = Util.getLocalizedStringForBundle("fla.email.size", "localization.CIReportsMessages");
						oClientResp.addData("objectCountLabel", objectCountLabel);
						oClientResp.addData("dataSizeLabel", dataSize);
					}


					// Timestamp uses a medium date and short time in the request's locale.
					DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, RequestContext.getRequest().getLocale());
					String date = formatter.format(new Date());
					String generatedOnSpan = "generatedOnSpan";
					oClientResp.addData(generatedOnSpan, date);
					oClientResp.addData("stubReportEnabled", stubReportEnabled);
					// Return the response as a JSON string to the browser
					response.setContentType("application/json");
					response.getWriter().print(CVCoreUtil.toJsonTree(oClientResp));
				}
			} else {
				logger.info("response conversion not successful");
			}
		} catch (Exception e) {
			// The error reply is written with whatever data was already added, e.g. a
			// listOfAnalyticsEnginesOffline entry, plus the exception message under error.
			logger.error("", e);
			response.setContentType("application/json");
			try {
				oClientResp.addData("error", e.getMessage());
				response.getWriter().print(CVCoreUtil.toJsonTree(oClientResp));
			} catch (IOException e1) {
				logger.error("Error while writing error response", e1);
			}
		}

	}

	/**
	 * Picks ChartDataProcessor for file summaries and EmailAnalyticsDataProcessor otherwise, then
	 * builds bar-chart data for the one facet from all stats results, passing the isEmail field
	 * and the given access-time flag.
	 */
	private FlaChartData getSimpleStatsByCategory(FacetResults facetResults, String facet, Boolean useAccessTime) throws Exception {
		List<StatsInfo> lstStatsInfo = facetResults.getStatsResult();

		for (StatsInfo statsInfo : lstStatsInfo) {
			statsInfo.getDateParameter();
			statsInfo.getStringParameter();
			statsInfo.getRangeParameter();
		}

		ChartDataProcessor oDataProcessor = null;
		if (isFile) {
			oDataProcessor = new ChartDataProcessor();
		} else {
			oDataProcessor = new EmailAnalyticsDataProcessor();
		}

		FlaChartData flaChartData = oDataProcessor.getChartSpecificData(lstStatsInfo, ChartData.ChartType.BAR, facet, false, false, null, isEmail, false, useAccessTime, false, false);

		return flaChartData;
	}


	/**
	 * Sorts the list in place by ascending Y value, using the Y value's own compareTo, so every
	 * point needs a non-null Y.
	 */
	private void sortChartPointsAscending(List<FlaChartPoint> flaChartPointLst) {
		Collections.sort(flaChartPointLst, new Comparator<FlaChartPoint>() {
			@Override
			public int compare(final FlaChartPoint flaChartPoint1, final FlaChartPoint flaChartPoint2) {
				return (flaChartPoint1.getY().compareTo(flaChartPoint2.getY()));
			}
		});
	}


	/**
	 * The item list is recreated for each facet, so the returned list holds only the last facet's
	 * items, and it is null when there are no facets.
	 */
	private List<FLABrowseItem> getFlaBrowseItems(FacetResults facetResults, String clientName) {
		List<FacetInfo> facetResult = facetResults.getFacetResult();
		List<FLABrowseItem> flaBrowseItems = null;
		for (FacetInfo facetInfo : facetResult) {
			facetInfo.getName();
			List<StringParameter> stringParams = facetInfo.getStringParameter();

			flaBrowseItems = new ArrayList<FLABrowseItem>(stringParams.size());
			if (!CVCoreUtil.isNullOrEmpty(stringParams)) {
				for (StringParameter stringParameter : stringParams) {
					String path = stringParameter.getName();
					String pathDisplay = getPathDisplay(path);
					stringParameter.getCount();
					System.out.println(" pathDisplay  " + pathDisplay);

					// Key, href and internal name are all the full path; paths whose display name
					// is a moniker become non-lazy, unselectable folders.
					FLABrowseItem oFlaBrowseItem = new FLABrowseItem(path, pathDisplay, path, path);
					if (MonikerUtil.isMoniker(pathDisplay)) {
						oFlaBrowseItem.isFolder = true;
						oFlaBrowseItem.unselectable = true;
						oFlaBrowseItem.isLazy = false;
					}
					flaBrowseItems.add(oFlaBrowseItem);
				}
			}
		}

		return flaBrowseItems;
	}

	/**
	 * Returns the text after the last backslash, e.g. C:\data\a.txt gives a.txt; empty paths and
	 * paths without a backslash give null.
	 */
	private String getPathDisplay(String actualPath) {
		String pathDisplay = null;
		if (!CVCoreUtil.isNullOrEmpty(actualPath) && actualPath.contains("\\")) {
			pathDisplay = actualPath.substring(actualPath.lastIndexOf("\\") + 1, actualPath.length());
		}
		return pathDisplay;
	}

	/**
	 * Applies the same EmailAnalytics formatting that getFacetResult performs inline.
	 */
	private FacetResults buildFacetResponse(FacetResults facetResults, String clientGrpId) {
		FacetResults newFacetResults = new FacetResults();
		FacetFormatter formattedFacetResults = new FacetFormatter();
		List<FacetInfo> facetInfoLst = formattedFacetResults.formulateFlaFacetInformation(facetResults, "EmailAnalytics", clientGrpId);
		newFacetResults.setFacetResult(facetInfoLst);
		return newFacetResults;
	}


	/**
	 * Overridable bundle name; both getErrorString and the 10208/10211 messages resolve through
	 * it.
	 */
	protected String getErrorBundleName() {
		return "localization.CIReportsError";
	}

	protected String getErrorString(String key) {
		String message = Util.getLocalizedStringForBundle(key, this.getErrorBundleName());
		return message;
	}

	protected String getLocalizedMsg(String key) {
		String message = Util.getLocalizedStringForBundle(key, "localization.CIReportsMessages");
		return message;
	}

	/**
	 * userGuid is fixed here from the session, so the cache key and proxy-client filter use the
	 * user of the session present at construction.
	 */
	public FacetRequestHandler() {
		userGuid = CommonUtil.getUserGuidFromSession();
	}

	/**
	 * Browse tree entry; by default each item is a lazy, selectable folder until getFlaBrowseItems
	 * changes the flags for moniker paths.
	 */
	class FLABrowseItem {
		public FLABrowseItem(String key, String title, String href, String internalName) {
			this.key = key;
			this.title = title;
			this.href = href;
			this.internalName = internalName;
		}

		private String title;
		private String key;
		private String href = null;
		private String internalName;
		private boolean isLazy = true;
		private boolean isFolder = true;
		private boolean unselectable = false;
	}

	/**
	 * Holds a bucket key, a group-by value and a JSON object of custom buckets, exposed through
	 * plain getters and setters.
	 */
	class CustomFilter {
		String bucketKey;
		JsonObject flaCustomBucketArr;

		public String getGroupBy() {
			return groupBy;
		}

		public void setGroupBy(String groupBy) {
			this.groupBy = groupBy;
		}

		String groupBy;

		public String getBucketKey() {
			return bucketKey;
		}

		public void setBucketKey(String bucketKey) {
			this.bucketKey = bucketKey;
		}

		public JsonObject getFlaCustomBucketArr() {
			return flaCustomBucketArr;
		}

		public void setFlaCustomBucketArr(JsonObject flaCustomBucketArr) {
			this.flaCustomBucketArr = flaCustomBucketArr;
		}
	}


}
