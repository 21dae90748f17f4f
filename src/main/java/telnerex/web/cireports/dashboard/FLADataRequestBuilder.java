/*
 * Builds the content-index search request for the file analytics reports (plain file, duplicates,
 * ownership and discovery), with the report mode fixed once by the constructor's component string.
 * getSearchRequest first sets the per-request flags through doCommon and fills the applied-filter
 * labels, then adds stats requests, facet requests (filter facets ahead of plain facets, one entry
 * per name), stub and export filters and the advanced search group, and wraps them in a
 * CVSearchReq. Fields such as useAccessTime, customBucteksReq, flaFacetRendering and siteModeValue
 * are inherited instance state that doCommon writes and the later steps read, so doCommon must run
 * before them. getSearchResponse hands the built request to the inherited response path with a
 * ChartDataProcessor.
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
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.facets.FacetNavigatorInfo;
import telnerex.web.facets.FacetTypeConstants;
import telnerex.web.facets.SharedConstants;
import telnerex.web.reports.ReportRequestDeserializer;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FLADataRequestBuilder extends BrowseRequestBuilder
{
    private Logger        logger = LoggerFactory.getLogger(FLADataRequestBuilder.class);

    /**
     * The match is case-insensitive, and any component string other than the three named ones
     * selects plain file mode. The mode flags are only ever set to true, so each instance serves a
     * single mode.
     */
    public FLADataRequestBuilder(String componentReq) {

        if (componentReq.equalsIgnoreCase("duplicates")) {
            isDuplicate = true;
        } 
        else if (componentReq.equalsIgnoreCase("ownership")) {
            isOwnershipReport = true;
        }
        else if (componentReq.equalsIgnoreCase("flaDiscovery")) {
            isFlaDiscovery = true;
        } else {
            isFile = true;
        }

        // When analytics facets are disabled in the configuration, the inherited field keeps
        // whatever value it already had.
        if (cvConfig.isAnalyticsFacetsEnabled()) {
            analyticsFacetsEnabled = true;
        }
    }

    @Override
    protected BrowseRequest getBrowseRequest(Object reqObj) throws UnsupportedEncodingException,
            ParseException {
        return null;

    }

    /**
     * Common function to be called for FLA,Duplicates,Ownership report 
     * @param oFlaReqParamObj
     * @param componentReq
     */
	private void doCommon(CIReqParamObj oFlaReqParamObj, String componentReq) {
		// Whether it's access or modified time.
		if (oFlaReqParamObj.getUseAccessTime()) {
		    // Both branches assign the flag so that it reflects the current request, because the
		    // helpers that pick the date field read this instance field.
		    useAccessTime = true;
		} else {
		    useAccessTime = false;
		}

		// Decided from the component, the group-by field and the custom flag; getFacetInfoList
		// reads it later when it builds the filter facets.
		customBucteksReq = isCustomCategoryBucketReq(componentReq, oFlaReqParamObj.getGroupBy(),
				oFlaReqParamObj.getCustom());

		// Duplicates always use FLA facet rendering; the other modes use it only when the
		// component equals the FileAnalytics report name, ignoring case. Nothing here resets it to
		// false.
		if (isDuplicate == false) {
		    if (componentReq.equalsIgnoreCase(ReportsEnum.FileAnalytics.toString())) {
		        flaFacetRendering = true;
		    }
		} else {
		    flaFacetRendering = true;
		}

		// A request without browse access is searched in end-user site mode; otherwise the
		// inherited site mode is left as it is.
		if (oFlaReqParamObj.getHasBrowse() == false) {
		    siteModeValue = SiteMode.EndUser;
		}
        
        if (oFlaReqParamObj.isAggregateView()) {
            // When set, the finished search request has its user information cleared.
            isFLAAggregated = true;
        }
	}

    @Override
    public CVSearchReq getSearchRequest(Object requestObj, String componentReq, boolean isSearchResultsExport)
            throws Exception {
    	// The export flag and component are kept on the instance because doCommon and the
    	// inherited helpers read them rather than taking parameters.
    	this.isSearchResultsExport = isSearchResultsExport;
        CIReqParamObj oFlaReqParamObj = (CIReqParamObj) requestObj;
        this.componentReq = componentReq;
        List<FieldValue> lstFieldVal = new ArrayList<FieldValue>();
        List<StatsInfo> statsLst = new ArrayList<StatsInfo>();

        List<FacetInfo> facetInfoLst = new ArrayList<FacetInfo>();
        // create list of statsparams

        FacetRequests facetRequests = new FacetRequests();
        StatsInfo statsInfo = new StatsInfo();
        CvAdvancedSearchGroup advGroup = new CvAdvancedSearchGroup();
        Map<String, FacetInfo> facetInfoMap = new LinkedHashMap<String, FacetInfo>();
        Map<Long, RangeParameter> rangeParameterMap = new LinkedHashMap<Long, RangeParameter>();
        Map<Long, DateParameter> dateParameterMap = new LinkedHashMap<Long, DateParameter>();
        Map<String, FacetInfo> filterFacetInfoMap = new LinkedHashMap<String, FacetInfo>();
        // A copy of the requested facets, so the edits made near the end of the method do not
        // change the list held by the request object.
        List<String> defaultFacetsNotRequired = new ArrayList<String>(oFlaReqParamObj.getRequestedFacets());
        List<FacetInfo> filterFacetInfo = new ArrayList<FacetInfo>();

        // Only file and duplicates modes enable default facets; the choice is published on the
        // current HTTP request as "enabledefaultfacet".
        boolean isEnableDefaultFacet = (isFile == true || isDuplicate == true) ? true : false;

        RequestContext.getRequest().setAttribute("enabledefaultfacet", isEnableDefaultFacet);
        // Must run before any stats or facet building, since it sets the access-time,
        // custom-bucket and rendering flags those steps read.
        doCommon(oFlaReqParamObj, componentReq);
        populateFilterLabels(oFlaReqParamObj);

        // Stats information
        statsInfo.setStatsField(SharedConstants.SIZEINKB_RND);
        // A duplicates stats table asks for sum and count, plus conv unless it is grouped by file
        // name; grouping by FILE_NAME therefore yields [sum, count].
        if (isDuplicate && oFlaReqParamObj.isStatsTable()) {
            ArrayList<String> reponseField = new ArrayList<String>();
            reponseField.add("sum");
            reponseField.add("count");

            if (oFlaReqParamObj.getGroupBy().equalsIgnoreCase(SharedConstants.FILE_NAME) == false) {
                reponseField.add("conv");
            }
            statsInfo.setResponseFields(reponseField);
        }

        if (this.isSearchResultsExport == false) {
                    
	        // Only file and duplicates modes take this path; their facets are moved into
	        // facetInfoMap keyed by name, so a repeated name keeps its first position but the last
	        // FacetInfo.
	        if (isFlaDiscovery == false && isOwnershipReport == false) {
	            // facet information and range parameters, add stats information
	            // for the facet
	            addToStatsInfoList(oFlaReqParamObj, statsInfo, facetInfoLst, rangeParameterMap, dateParameterMap);
	            if (CVCoreUtil.isNullOrEmpty(facetInfoLst) == false) {
	                // Build facet hashMap
	                for (FacetInfo facetInfo : facetInfoLst) {
	                    facetInfoMap.put(facetInfo.getName(), facetInfo);
	                }
	                // The list is emptied because it is reused below as the final ordered facet
	                // list.
	                facetInfoLst = new ArrayList<FacetInfo>();
	            }
	    
	            // Stats Request
	            if (oFlaReqParamObj.isShowDataTable() == false || oFlaReqParamObj.isStatsTable()) {

	                // Stats are requested when the report is a chart with no data table, or when
	                // it is a stats table.
	                statsLst.add(statsInfo);
	                facetRequests.setStatsRequest(statsLst);
	            }
	        }
        }
        else if (isDuplicate && this.isSearchResultsExport) {
            // A duplicates export does not request facets; instead the stats info gets the sort
            // groups for the duplicate listing.
            List<StatsGroup> statsGrpLst = new ArrayList<StatsGroup>();
            addSortForDuplicateReport(oFlaReqParamObj, statsInfo, statsGrpLst);
            statsLst.add(statsInfo);
            facetRequests.setStatsRequest(statsLst);
        }
        
        // Ownership mode runs in both the export and non-export cases, and its facets stay in
        // facetInfoLst instead of going through facetInfoMap, so they come ahead of the filter
        // facets appended later.
        if(isOwnershipReport){
        	// facet information and range parameters, add stats information
        	// for the facet            
            addToStatsInfoList(oFlaReqParamObj, statsInfo, facetInfoLst, rangeParameterMap, dateParameterMap);            
            
            // Stats Request
            if (oFlaReqParamObj.isShowDataTable() == false || oFlaReqParamObj.isStatsTable()) {
                statsLst.add(statsInfo);
                facetRequests.setStatsRequest(statsLst);
            }
        }
        else if (oFlaReqParamObj.isShowDataTable() && isDuplicate == false) {
            // A plain file data table replaces facetRequests with a new stats request for the
            // group-by field, discarding any stats request set above.
            facetRequests = SearchUtils.getStatsRequest(oFlaReqParamObj.getGroupBy(), isFile, true, false, 0L, null,
                    null, 0L, 0L, 0L, 0L);
        }

        // Facet request
        
        SearchUtils.getFacetInfoList(oFlaReqParamObj.getCIFacetReqName(), customBucteksReq, lstFieldVal,
                useAccessTime, filterFacetInfo, rangeParameterMap, dateParameterMap, oFlaReqParamObj.getFacetsPaging(),
                oFlaReqParamObj.getChartOthers(), flaFacetRendering, componentReq.toLowerCase());
        
        // For FLA discovery and ownership reports only the facets selected by the user are requested.
        if (isFlaDiscovery || isOwnershipReport ) {
        	// getFacetInfoList, called just above, has filled filterFacetInfo and lstFieldVal from
        	// the selected facet filters; the date facet used here follows the access-time choice.
        	String dateFacetToUse = useAccessTime ? SharedConstants.FILE_ACCESSEDTIME : SharedConstants.MODIFIEDTIME;

           	List<String> requestedFacets = oFlaReqParamObj.getRequestedFacets();
    		getRequestedFacets(requestedFacets, dateFacetToUse);
    		// The names of facets already present as filters are collected so that
    		// addToFacetInfoList receives them together with the user's requested facets.
    		List<String> facetRequestList = new ArrayList<String>(requestedFacets.size());

    		for (FacetInfo facetInfo : filterFacetInfo) {
    			facetRequestList.add(facetInfo.getName());
    		}
    		addToFacetInfoList(facetRequestList, filterFacetInfo, requestedFacets);
            //Not require default facet
            defaultFacetsNotRequired = null; 
		}

        // Dummy stats request for FLA discovery
        if (isFlaDiscovery) {
			// Discovery mode always sends the stats info, which carries only the size stats field
			// set earlier.
			statsLst.add(statsInfo);
			facetRequests.setStatsRequest(statsLst);
		}
        
        // A filter facet whose name repeats keeps its first position and the last FacetInfo.
        if (CVCoreUtil.isNullOrEmpty(filterFacetInfo) == false) {
            for (FacetInfo facetInfo : filterFacetInfo) {
                filterFacetInfoMap.put(facetInfo.getName(), facetInfo);
            }
        }

        // Processing for filter before facets
        for (Map.Entry<String, FacetInfo> entry : filterFacetInfoMap.entrySet()) {
            // Filter facets are placed first in the facet request.
            facetInfoLst.add(filterFacetInfoMap.get(entry.getKey()));
        }

        // Processing for facets
        for (Map.Entry<String, FacetInfo> entry : facetInfoMap.entrySet()) {
            // Check if this filter has already been added
            if (filterFacetInfoMap.size() != 0 && filterFacetInfoMap.containsKey(entry.getKey())) {
                continue;
            }
            facetInfoLst.add(facetInfoMap.get(entry.getKey()));
        }

        facetRequests.setFacetRequest(facetInfoLst);

        if (isFlaDiscovery == false && isDuplicate == false) {
        	// cond to check if value 'true/false' in the stubsize node will filter only
            // stubs or filter anything but stubs.
            FieldValue stubFilter = null;
        	// Plain file and ownership modes always add a stub filter; its second argument follows
        	// the show-stub-size setting.
        	if (cvConfig.isShowStubSizeInAnalytics())
        		stubFilter = SearchUtils.getStubFilter(true, true);
        	else
        		stubFilter = SearchUtils.getStubFilter(true, false);
        	lstFieldVal.add(stubFilter);
        }

        // Filter for exports.
        if ( (this.isSearchResultsExport && !(isExportAllRecords) && cvConfig.isNewFlaExportEnabled()) ) {
        	// An export of the selected rows, rather than all records with the new export enabled,
        	// limits the search to the items in the table data for the group-by field.
        	FieldValue fileFilter = SearchUtils.getFileItemFilter(oFlaReqParamObj.getFlaTableData(),
        			oFlaReqParamObj.getGroupBy());
        	lstFieldVal.add(fileFilter);
        }

        // Must come after every addition to lstFieldVal, since those field values are folded into
        // the advanced search group here.
        SearchUtils.addCVSeachGroup(oFlaReqParamObj, lstFieldVal, advGroup, useAccessTime, true);

        // The list is null in discovery and ownership modes, so this step is skipped there.
        // Otherwise "dateRanges" is swapped for the real date field, and EXT_NAME and CV_STUB are
        // removed; for example, [dateRanges, EXT_NAME, OWNER] with access time becomes [OWNER,
        // FILE_ACCESSEDTIME].
        if (CVCoreUtil.isNullOrEmpty(defaultFacetsNotRequired) == false) {
            if (defaultFacetsNotRequired.contains("dateRanges")) {
                defaultFacetsNotRequired.remove("dateRanges");
                if (useAccessTime) {
                    defaultFacetsNotRequired.add(SharedConstants.FILE_ACCESSEDTIME);
                } else {
                    defaultFacetsNotRequired.add(SharedConstants.MODIFIEDTIME);
                }

            }
            defaultFacetsNotRequired.remove("EXT_NAME");
            defaultFacetsNotRequired.remove(SharedConstants.CV_STUB);
        }
        SearchProcessingInfo cvProcessingInfo = new SearchProcessingInfo();
		// Takes the adjusted list of default facets that are not required, together with the
		// request parameters, when filling the processing info.
		getProcessingInfo(oFlaReqParamObj, true, defaultFacetsNotRequired, cvProcessingInfo);
		CVSearchReq searchReq = SearchUtils.getCVSearchReq(advGroup,
				cvProcessingInfo, facetRequests, siteModeValue);   
		// Aggregated views send no user information.
		if ( isFLAAggregated ) {
    		searchReq.setUserInformation(null);
    	}
		return searchReq;
    }

    @Override
    protected JsonObject getBrowseResponse(Object oRequest, String componentReq,
            ReportRequestDeserializer deserializer, BrowseRequest browseRequest, Locale locale,
            Boolean isExport) throws Exception {
        return null;

    }

    @Override
    protected void populateFilterLabels(CIReqParamObj requestObj) {
        // The parent call runs first; this override then adds a label for each entry of
        // facetFilterQueue into appliedFilter, keyed by the facet's localized display name.
        super.populateFilterLabels(requestObj);
        int filterSize = (facetFilterQueue != null) ? facetFilterQueue.size() : 0;

        if (filterSize > 0) {
            FacetTypeConstants facetConst = new FacetTypeConstants(locale);
            FacetNavigatorInfo facetNavInfo = null;

            if (appliedFilter == null) {
                appliedFilter = new LinkedHashMap<String, String>();
            }

            Iterator itr = facetFilterQueue.iterator();

            while (itr.hasNext()) {
                FacetFilter facetFilter = (FacetFilter) itr.next();
                String facetName = facetFilter.getFilterName();
                String filterValue = facetFilter.getFilterValue();
                facetFilter.isFacet();
                facetFilter.isCustom();
                String filterDisp = facetFilter.getFilterDisp();
                // Get navigatorInfo
                facetNavInfo = facetConst.getNavigatorInfo(facetName, isEmail, locale, false);
                // Determine label according to its type.
                String label = null;
                String facetType = "";

                // A facet missing from the type map gets an empty type, so its label stays null
                // and becomes an empty string below.
                if (SearchUtils.getFacetTypeMap().containsKey(facetName)) {
                    facetType = (String) SearchUtils.getFacetTypeMap().get(facetName);
                }

                if (facetType.equalsIgnoreCase("stringParameter")) {
                    if (facetName.equalsIgnoreCase("EXT_NAME")) {

                        // The "others" extension bucket is shown as a localized string from the CI
                        // reports bundle.
                        if (filterValue.equalsIgnoreCase("others")) {
                            filterValue = Util.getLocalizedStringForBundle("fla.others",
                                    "localization.CIReportsMessages");
                        }

                        label = filterValue;
                        
                    } else if (facetName.equalsIgnoreCase("CLIENTID")) {
                        // For CLIENTID the display text is used instead of the raw filter value.
                        label = filterDisp;
                    } else {
                        label = filterValue;
                    }
                }

                if (CVCoreUtil.isNullOrEmpty(label)) {
                    label = "";
                }

                // Several filters on the same facet are joined with commas; filters "pdf" then
                // "doc" under one display name give "pdf,doc".
                if (appliedFilter.containsKey(facetNavInfo.getDisplayName())) {
                    String addedLabel = appliedFilter.get(facetNavInfo.getDisplayName());
                    label = addedLabel + "," + label;
                }
                appliedFilter.put(facetNavInfo.getDisplayName(), label);
            }
        }
    }

    @Override
    protected JsonObject getSearchResponse(Object oRequest, ReportRequestDeserializer deserializer,
            CVSearchReq searchRequest, Locale locale) throws Exception {
        JsonObject jsonResponse = null;
        CIReqParamObj reqObject = (CIReqParamObj) oRequest;
        // A new processor is created for each call and passed to the inherited response method,
        // which does the parsing.
        ChartDataProcessor oDataProcessor = new ChartDataProcessor();

        jsonResponse = super.getSearchResponse(reqObject, deserializer, searchRequest, locale,
                oDataProcessor);

        return jsonResponse;
    }

}
