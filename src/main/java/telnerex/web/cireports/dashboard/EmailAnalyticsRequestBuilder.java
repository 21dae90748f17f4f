/*
 * Builds the content-indexing search request and response for the email analytics and email
 * discovery reports. getSearchRequest chooses a mode from the component name. It fills filter
 * labels, then gathers stats requests, facet info and field filters, with a stub filter always
 * first, into local lists. It passes these to SearchUtils to assemble the advanced search group,
 * processing info and final CVSearchReq. The mode flags and label maps are instance fields shared
 * by these methods, so one request builds on the state the previous steps left. The browse entry
 * points here return null, and getSearchResponse hands the request to the parent with an
 * EmailAnalyticsDataProcessor.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.facets.FacetNavigatorInfo;
import telnerex.web.facets.FacetTypeConstants;
import telnerex.web.facets.SharedConstants;
import telnerex.web.reports.ReportRequestDeserializer;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds search requests for the email analytics and email discovery reports.
 */
public class EmailAnalyticsRequestBuilder extends BrowseRequestBuilder {
	private Logger logger = LoggerFactory.getLogger(EmailAnalyticsRequestBuilder.class);
	
	public EmailAnalyticsRequestBuilder() {
		// Set for every instance, so populateFilterLabels always resolves navigator info with the
		// email flag.
		isEmail = true;
	}
	
	@Override
	protected BrowseRequest getBrowseRequest(Object reqObj)
			throws UnsupportedEncodingException, ParseException {
		return null;
	}

	@Override
	public CVSearchReq getSearchRequest(Object requestObj,
			String componentReq, boolean isSearchResultsExport) throws Exception {
		// Stored on the instance because later inherited steps read it instead of taking it as an
		// argument.
		this.isSearchResultsExport = isSearchResultsExport;
		// Any component name other than EmailAnalytics (case ignored) turns on discovery mode and
		// analytics facets, so "emailanalytics" stays in analytics mode while any other report
		// name switches to discovery.
		if(!componentReq.toLowerCase().equalsIgnoreCase(ReportsEnum.EmailAnalytics.toString().toLowerCase())){
			isEmailDiscovery = true;
			analyticsFacetsEnabled = true;
		}
		
		CIReqParamObj oFlaReqParamObj = (CIReqParamObj)requestObj;
		this.componentReq = componentReq;
		
		// Runs first so appliedFilter and additionalFilters already hold this request's labels
		// before the processing info is built below.
		populateFilterLabels(oFlaReqParamObj);
		// Without browse access the request is sent in EndUser site mode; otherwise siteModeValue
		// keeps whatever the instance already held.
		if(!oFlaReqParamObj.getHasBrowse()){
			siteModeValue = SiteMode.EndUser;
		}
		List<StatsInfo> statsLst = new ArrayList<>();
		List<telnerex.msgs.web.databrowse.FacetInfo> facetInfoLst = new ArrayList<>();
		List<FieldValue> lstFieldVal= new ArrayList<>();
		FacetRequests facetRequests = new FacetRequests();
		StatsInfo statsInfo = new StatsInfo();
		Map<Long, RangeParameter> rangeParameterMap = new HashMap<>();
		Map<Long, DateParameter> dateParameterMap = new HashMap<>();

		List<String>  excludeDefaultFacets= new ArrayList<>();

		// The same StatsInfo over the rounded size field serves both modes: analytics passes it
		// through addToStatsInfoList, while discovery adds it unchanged further down.
		statsInfo.setStatsField(SharedConstants.SIZEINKB_RND);	
		
		if (!isEmailDiscovery) {
			
			// Decided only in analytics mode; in discovery mode the field keeps its current value
			// and is still passed to getFacetInfoList.
			customBucteksReq =  isCustomCategoryBucketReq(componentReq,oFlaReqParamObj.getGroupBy(), oFlaReqParamObj.getCustom());
			
			// A data table without a stats table replaces the empty FacetRequests with a custodian
			// stats request; every other case keeps the object and sets a one-item stats list on
			// it.
			if (oFlaReqParamObj.isShowDataTable() && !oFlaReqParamObj.isStatsTable()) {
				if (oFlaReqParamObj.isShowDataTable()) {
					facetRequests = SearchUtils.getStatsRequest("CUSTODIAN", isFile, true,false
							,0L,null,null,0L,0L,0L,0L);
				}
			} else {
				statsLst.add(addToStatsInfoList(oFlaReqParamObj, statsInfo,
						facetInfoLst, null, null));
				facetRequests.setStatsRequest(statsLst);
			}

			// These two fields are excluded only in analytics mode; in discovery mode the list
			// stays empty when passed to getProcessingInfo.
			excludeDefaultFacets.add(SharedConstants.MODIFIEDTIME);
			excludeDefaultFacets.add(SharedConstants.SIZEINKB_RND);
		}
		
		FieldValue stubFilter = null;

		// Both calls ask for a stub filter and differ only in the second flag, which follows the
		// configuration setting for stub sizes.
		if (cvConfig.isShowStubSizeInAnalytics()) {
			stubFilter = SearchUtils.getStubFilter(true, true);
		} else {
			stubFilter = SearchUtils.getStubFilter(true, false);
		}
		
		// Added before getFacetInfoList runs, so the stub filter is the first field value, ahead
		// of anything that call appends.
		lstFieldVal.add(stubFilter);
		SearchUtils.getFacetInfoList(oFlaReqParamObj.getCIFacetReqName(), customBucteksReq, lstFieldVal,
				useAccessTime, facetInfoLst, rangeParameterMap, dateParameterMap,
				oFlaReqParamObj.getFacetsPaging(),
				oFlaReqParamObj.getChartOthers(), false,
				this.componentReq.toLowerCase());
		
		// Discovery mode resolves the requested facets with modified time as the date facet. It
		// collects the names already in facetInfoLst and passes them with the requested list to
		// addToFacetInfoList. requestedFacets must be non-null here, since its size is read
		// directly.
		if(isEmailDiscovery) {
			String dateFacetToUse = SharedConstants.MODIFIEDTIME;
			List<String> requestedFacets = oFlaReqParamObj.getRequestedFacets();
			getRequestedFacets(requestedFacets, dateFacetToUse);
			List<String> facetRequestList = new ArrayList<>(requestedFacets.size());
			for (telnerex.msgs.web.databrowse.FacetInfo facetInfo : facetInfoLst) {
				facetRequestList.add(facetInfo.getName());
			}
			addToFacetInfoList(facetRequestList, facetInfoLst, requestedFacets);
			statsLst.add(statsInfo);
			facetRequests.setStatsRequest(statsLst);
		}

		// Set only after both modes have finished appending, so discovery facets added above are
		// included.
		facetRequests.setFacetRequest(facetInfoLst);
		CvAdvancedSearchGroup advGroup = new CvAdvancedSearchGroup();
		SearchUtils.addCVSeachGroup(oFlaReqParamObj, lstFieldVal, advGroup,
				useAccessTime, false);
		
		SearchProcessingInfo cvProcessingInfo = new SearchProcessingInfo();
		// Reads excludeDefaultFacets, which holds two entries in analytics mode and none in
		// discovery mode.
		getProcessingInfo(oFlaReqParamObj, true, excludeDefaultFacets, cvProcessingInfo);
		
		CVSearchReq searchReq = SearchUtils.getCVSearchReq(advGroup, cvProcessingInfo, facetRequests,siteModeValue);
		return searchReq;
	}


	@Override
	protected JsonObject getBrowseResponse(Object oRequest,
			String componentReq, ReportRequestDeserializer deserializer,
			BrowseRequest browseRequest, Locale locale, Boolean isExport)
			throws Exception {
		
		return null;
	}
	
	/**
	 * After the parent fills facetFilterQueue, each filter gets a label keyed by its navigator
	 * display name. Several filters on one facet are comma-joined, and any facet recorded in
	 * additionalFilters is kept out of appliedFilter.
	 */
	@Override
	protected void populateFilterLabels(CIReqParamObj requestObj) {

		super.populateFilterLabels(requestObj);
		
		// A null queue counts as empty, which leaves both label maps exactly as the parent left
		// them.
		int filterSize = facetFilterQueue != null ? facetFilterQueue.size()
				: 0;

		if (filterSize > 0) {

			FacetTypeConstants facetConst = new FacetTypeConstants(locale);
			FacetNavigatorInfo facetNavInfo = null;

			// additionalFilters is rebuilt on every call, while appliedFilter is kept if it
			// already exists, so labels are appended to it.
			additionalFilters = new LinkedHashMap<>();
			ArrayList<String> additionalFilterLst = new ArrayList<String>();
			
			if(appliedFilter == null) {
				appliedFilter = new LinkedHashMap<>();
			}

			for (Iterator itr = facetFilterQueue.iterator(); itr.hasNext();) {

				FacetFilter facetFilter = (FacetFilter) itr.next();

				String facetName = facetFilter.getFilterName();
				String filterValue = facetFilter.getFilterValue();
				String filterDisp = facetFilter.getFilterDisp();
				
				facetNavInfo = facetConst.getNavigatorInfo(facetName,
						isEmail, locale,false);

				String label = null;
				String facetType = "";

				// Facets missing from the type map get an empty type, so no branch sets a label
				// and it becomes "" below.
				if (SearchUtils.getFacetTypeMap().containsKey(facetName)) {
					facetType = (String) SearchUtils.getFacetTypeMap().get(facetName);
				}
				if (facetType.equalsIgnoreCase("stringParameter")) {
					
						// Client filters show their display text rather than the stored value.
						if(facetName.equalsIgnoreCase("CLIENTID")) {
							label = filterDisp;
						}
						else if(facetName.equalsIgnoreCase("HAS_ATTACHMENT")){
							// Boolean.valueOf yields true only for "true" in any case, so a value
							// such as "yes" gets the Without_Attachment label.
							Boolean hasAttachment = Boolean.valueOf(filterValue);
							if(hasAttachment){
								label = Util.getLocalizedStringForBundle("With_Attachment", "localization.CIReportsMessages");
							}
							else {
								label = Util.getLocalizedStringForBundle("Without_Attachment", "localization.CIReportsMessages");
							}
						}
						
						else if(facetName.equalsIgnoreCase("CUSTODIAN")) {
							// Drops everything from the first parenthesis on, so "user1 (12)"
							// becomes "user1".
							if(filterValue.indexOf("(") != -1) {
							   filterValue = filterValue.substring(0, filterValue.indexOf("(")).trim();
							}
							// Custodian values accumulate across the loop and each put replaces
							// the entry with the joined list so far, for example "a" and then
							// "a,b"; this happens only in analytics mode.
							additionalFilterLst.add(filterValue);
							String delimitedFilters = StringUtils.join(additionalFilterLst.toArray(), ",");
							if(!isEmailDiscovery){
								additionalFilters.put(facetNavInfo.getDisplayName(), delimitedFilters);
							}
							label = filterValue;
						}
						else {
							label = filterValue;
						}
				}
				if(CVCoreUtil.isNullOrEmpty(label)) {
					label = "";
				}
				
				// A second filter on the same facet is appended, so labels "x" and then "y" end up
				// stored as "x,y".
				if(appliedFilter.containsKey(facetNavInfo.getDisplayName())) {
					String addedLabel = appliedFilter.get(facetNavInfo.getDisplayName());
					label = addedLabel + "," + label;
				}
				// In analytics mode custodian filters live only in additionalFilters, so they
				// never reach appliedFilter.
				if(!additionalFilters.containsKey(facetNavInfo.getDisplayName())) {
					appliedFilter.put(facetNavInfo.getDisplayName(), label);
				}
			}
		}
	}

	@Override
	protected JsonObject getSearchResponse(Object oRequest,	ReportRequestDeserializer deserializer,
			CVSearchReq searchRequest, Locale locale) throws Exception {
		JsonObject jsonResponse = null;
		// The request object must be a CIReqParamObj, or this cast throws.
		CIReqParamObj reqObject = (CIReqParamObj) oRequest;
	
		EmailAnalyticsDataProcessor oDataProcessor;
		oDataProcessor = new EmailAnalyticsDataProcessor();
		jsonResponse = super.getSearchResponse(reqObject, deserializer, searchRequest, locale,
				oDataProcessor);
		return jsonResponse;
	}
}
