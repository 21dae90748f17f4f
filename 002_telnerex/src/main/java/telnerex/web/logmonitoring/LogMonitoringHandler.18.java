/*
 * Serves log-monitoring web requests: listing saved searches and dashboards, counting facet values
 * and listing tagged reports. Each endpoint builds a request message from servlet parameters and
 * sends it through the inherited serverBroker or the injected report service. The reply becomes
 * JSON, a request attribute or a JSP forward. The search list path also reads and writes request
 * and session attributes, so an initialization flow can reuse its raw reply instead of getting
 * JSON. The static addQuery and constructSubQuery helpers append filter-query text to a shared
 * StringBuffer, so each call depends on what earlier calls left in the buffer.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.LogMonitoring.DashBoardInfo;
import telnerex.msgs.web.LogMonitoring.DashBoardListResp;
import telnerex.msgs.web.LogMonitoring.DashBoardProp;
import telnerex.msgs.web.LogMonitoring.GetDashBoardListReq;
import telnerex.msgs.web.LogMonitoring.GetSearchListReq;
import telnerex.msgs.web.LogMonitoring.InfoLevel;
import telnerex.msgs.web.LogMonitoring.PageInfo;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler with several endpoints; each annotated method answers one URL and reads its input from
 * the current request through RequestContext or LegacyRequestUtil.
 */
@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler{
	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	
	/**
	 * Injected by the container and used only by initializeLMCREDashboard to fetch reports by tag.
	 */
	@Inject
	private ReportsPlusService reportsPlusService;
    

	/**
	 * Builds a GetSearchListReq from request parameters, posts it to the searches service and
	 * returns the searches as a JSON object with totalSearch, sList and, for shared requests,
	 * shared-policy and error fields.
	 */
	@RequestHandlerMethod(url = "searchList", requestMethod = RequestMethod.POST)
	public void getSearchView() throws Exception {
		JsonObject obj;
		SearchURLInfo url;
		SearchListResp resp = null;
		List<SearchInfo> sList;
		JsonArray arr = new JsonArray();
		GetSearchListReq req = new GetSearchListReq();
		// The info level starts at BASIC and is overwritten by each later branch that applies:
		// infoLevel 0 gives COMPLETE, a nonzero shareId gives SHARE, a positive searchId gives
		// SEARCH and sharedDashReq gives SHARED_DASH_SEARCHES, so the last one that applies wins.
		req.setInfoLevel(InfoLevel.BASIC);
		boolean getSharedSearchesOnly = LegacyRequestUtil.getBooleanParameter("getSharedSearchesOnly", false);
		int infoLevel = LegacyRequestUtil.getIntegerParameter("infoLevel", 1);
		// A non-numeric dashId throws NumberFormatException before any request is sent.
		long dashId = Long.parseLong(LegacyRequestUtil.getParameter("dashId", "0"));
		if(infoLevel == 0)
		{
			req.setInfoLevel(InfoLevel.COMPLETE);
		}
		req.setGetSharedSearchesOnly(getSharedSearchesOnly);
		Long shareId =LegacyRequestUtil.getLongParameter("shareId", 0L);
		String sharedPolicyQuery = "";
		if(shareId != 0){
		  String entityTypeStr = LegacyRequestUtil.getParameter("entityType", "");
		  // Only the dashId assignment depends on the entity type matching the shared dashboard
		  // entity; the SHARE level and the search id below are set for any nonzero shareId.
		  if(entityTypeStr != null && !entityTypeStr.trim().isEmpty() && entityTypeStr.trim().equals(EntityType.LM_SHARED_DASHBOARD_ENTITY.toString()))
                 dashId = shareId;
		   req.setInfoLevel(InfoLevel.SHARE);
		   SearchInfo searchinforeq = new SearchInfo();
		   searchinforeq.setSearchId(shareId);
		   req.setSearchInfo(searchinforeq);
		  }
		
		long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "0"));
		// The initialization flow marks the request with initializeAlertStatus holding the String
		// "true". Status is then forced to 8, which leaves bit 4 clear, and at the end the reply
		// is stored as a request attribute instead of being written.
		HttpServletRequest httpReq = RequestContext.getRequest();
		 //if request is from initialize, set alert status
       if(httpReq.getAttribute("initializeAlertStatus")!=null && "true".equals(httpReq.getAttribute("initializeAlertStatus")))
    	   status = 8L;
		//Pagination information is initialized below
		int start =  LegacyRequestUtil.getIntegerParameter("pageNo", 0);
		int count =  LegacyRequestUtil.getIntegerParameter("limit", 0);
		
		boolean showMyEntity =  LegacyRequestUtil.getBooleanParameter("showMyEntity", true);
		long searchId =  LegacyRequestUtil.getLongParameter("searchId", -1L);
		boolean includeImplicitSearches = LegacyRequestUtil.getBooleanParameter("includeImplicitSearches", true);
		MonitoringApplicationType appType = getActiveAppType();

		// A positive searchId replaces any shared search set above, so the shared-policy handling
		// after the call is skipped unless sharedDashReq is also set.
		if(searchId > 0) {
			SearchInfo searchInfo = new SearchInfo();
			searchInfo.setSearchId(searchId);
			req.setSearchInfo(searchInfo);
			req.setInfoLevel(InfoLevel.SEARCH);
		}
		req.setIncludeMySearchesOnly(showMyEntity);
        req.setIncludeImplicitSearches(includeImplicitSearches);
		req.setAppType(appType);
		PageInfo pageInfo = new PageInfo();
		// pageNo is zero-based and start is one-based: pageNo 2 with limit 25 gives start 51 and
		// count 25, and the defaults give start 1 and count 0.
		pageInfo.setStart(start*count+1);
		pageInfo.setCount(count);
		req.setStatus(status);
		// status bit 4: list searches of the given dashboard
		if((status & 4L)==4L) {
		    // Reached only when status has bit 4 set, for example 4 or 12 but not 8. dashId is
		    // then the dashId parameter, or the shareId for a shared dashboard entity.
		    DashBoardInfo dInfo= new DashBoardInfo();
	        dInfo.setDashBoardId(dashId);
	        req.setDashBoard(dInfo);
		}
		
		boolean sharedDashReq =  LegacyRequestUtil.getBooleanParameter("sharedDashReq", false);
		if(sharedDashReq)
		{
		 // Applied after the dashboard check, so a dashboard attached above stays on the request
		 // while the status sent is always 2.
		 req.setInfoLevel(InfoLevel.SHARED_DASH_SEARCHES);
		 req.setStatus(2L);
		}
		
		
		sList = null;
		JsonObject searchResp = new JsonObject();
		try {
			req.setPageInfo(pageInfo);
			if(logger.isDebugEnabled())
				logger.debug("List of Searches Req" + XMLEncoder.encode(req)
				        + " " + System.currentTimeMillis());
			    RequestObject searchListReq = new RequestObject(Util.getBaseUrl() + "/logMonitoring/search/searches", req);

			resp = (SearchListResp)serverBroker.getResponse(searchListReq, SearchListResp.class);
			if(logger.isDebugEnabled())
				logger.debug("List of Searches Resp" + XMLEncoder.encode(resp)
				        + " " + System.currentTimeMillis());
			// For shared requests the first returned search supplies the shared policies and
			// creator id used to build the shared-policy query, and its client list is cached in
			// the session.
			if(resp != null && (req.getInfoLevel() == InfoLevel.SHARE || req.getInfoLevel() == InfoLevel.SHARED_DASH_SEARCHES ))
			{
				sharedPolicyQuery="";
				List<SearchInfo> searchInfo = resp.getSearchInfoList();
				if(searchInfo !=null && !searchInfo.isEmpty())
			     sharedPolicyQuery =createSharedPolicyQuery(searchInfo.get(0).getSharedPolicies(),searchInfo.get(0).getCreator().getUserId());

				// For a shared dashboard the query goes into the top-level result once and is then
				// cleared, so the loop below doesn't copy it. For SHARE it is kept and added to
				// every search object.
				if(req.getInfoLevel() == InfoLevel.SHARED_DASH_SEARCHES)
				   {
				    searchResp.add("SharedPolicyQuery",new JsonPrimitive(sharedPolicyQuery));
				    searchResp.add("sharedDashName", new JsonPrimitive(searchInfo.get(0).getDashInfo().get(0).getDashBoardName()));
				    sharedPolicyQuery ="";
				   }
				
				if((req.getInfoLevel() == InfoLevel.SHARE) && (resp.getError() != null) && (resp.getError().getErrorString()!= null) && (!resp.getError().getErrorString().isEmpty()))
					 searchResp.add("errorMsg",new JsonPrimitive(resp.getError().getErrorString()));
				
				if((searchInfo !=null && searchInfo.size() > 0) && (searchInfo.get(0) != null) && (searchInfo.get(0).getShareClientList() != null))
	            {
	            	// The session key is built from shareId for a shared search and from dashId
	            	// otherwise, so later requests can look the client query up by the same id.
	            	String clientQuery = formClientQuery(searchInfo.get(0).getShareClientList());
		    		if (!clientQuery.isEmpty()) {
		    			if (req.getInfoLevel() == InfoLevel.SHARE)
		    				httpReq.getSession().setAttribute("clientQueryForShare_search_" + shareId, clientQuery);
		    			else
		    				httpReq.getSession().setAttribute("clientQueryForShare_dashBoard_" + dashId, clientQuery);
	            	}
	            }
			}
			if(resp != null)
			{
				searchResp.add("totalSearch",new JsonPrimitive(resp.getTotalSearchs()));
				sList = resp.getSearchInfoList();
			}
		}
		catch(Exception e) {
			// Any failure of the call or of the reply handling is only logged. sList then stays
			// null and the response carries an empty sList array.
			logger.error("No Seraches found",e);
		}

		if(sList!=null){
			for(SearchInfo searchInfo:sList){
				// Each search stores its URL settings as XML, which is decoded into a
				// SearchURLInfo before getSearchJsonObject builds that search's JSON.
				url = (SearchURLInfo) XMLDecoder.decode(searchInfo.getUrlInfo(), "telnerex.msgs.web.");
				obj = getSearchJsonObject(searchInfo, url, searchInfo.getSearchId(), searchInfo.getDashInfo());
				if(!sharedPolicyQuery.trim().isEmpty())
					obj.add("SharedPolicyQuery", new JsonPrimitive(sharedPolicyQuery));
				arr.add(obj);
			}
		}
		searchResp.add("sList",arr);
		
		//if request is from initialize, set searchlistResp in request attribute
        if(httpReq.getAttribute("initializeAlertStatus")!=null && "true".equals(httpReq.getAttribute("initializeAlertStatus"))){
			// Stores the raw reply, which is null if the call failed, and removes the flag so a
			// later pass over the same request writes JSON.
			RequestContext.getRequest().setAttribute("searchListResp", resp);
			httpReq.removeAttribute("initializeAlertStatus");
        }
		else{
			sendJSONResponse(searchResp != null ? searchResp.toString() : null);
        }
	}
	
	
	/**
	 * Fetches dashboards with BASIC info for the app type in the request, adds navigation flags to
	 * each entry and returns the JSON. It writes the JSON to the response only when
	 * writeResponseJson is true.
	 */
	@RequestHandlerMethod(url = "dashboardList", requestMethod = RequestMethod.POST)
	public JsonObject getDashBoardView() throws Exception {
		GetDashBoardListReq req = new GetDashBoardListReq();
		boolean writeResponseJson = LegacyRequestUtil.getBooleanParameter("writeResponseJson", false);
		boolean showMyEntity =  LegacyRequestUtil.getBooleanParameter("showMyEntity", false);
		//Pagination information is initialized below
		int start =  LegacyRequestUtil.getIntegerParameter("pageNo", 0);
		int count =  LegacyRequestUtil.getIntegerParameter("limit", 0);
		PageInfo pageInfo = new PageInfo();
		pageInfo.setCount(count);
		pageInfo.setStart(start*count+1);
		req.setPageInfo(pageInfo);
		req.setIncludeMyDashboardListOnly(showMyEntity);
		req.setAppType(getAppTypeParam());
		req.setInfoLevel(InfoLevel.BASIC);
		RequestObject requestObjectTest = new RequestObject(
		        Util.getBaseUrl() + "logmonitoring/dashboard/dashboards",
				req);
		DashBoardListResp dResp = null;
		try {
			 if(logger.isDebugEnabled())
                 logger.debug("List of DashBoards Req" + XMLEncoder.encode(req));
			dResp = (DashBoardListResp) serverBroker.getResponse(
					requestObjectTest, DashBoardListResp.class);
			if(logger.isDebugEnabled())
	            logger.debug("List of DashBoards Resp" + XMLEncoder.encode(dResp));
		} catch (Exception e) {
			logger.error("Error while getting dashboards", e);
		}
		// The reply is turned into a generic JSON tree. dashBoardInfoList is then replaced by a
		// rebuilt array whose entries carry navigation flags decoded from each entry's
		// dashBoardProp XML.
		JsonObject dashboardListResp = CVCoreUtil.getJsonObjectForJavaObject(dResp);
		if (dashboardListResp != null) {
			JsonArray dashboardArr = dashboardListResp.getAsJsonArray("dashBoardInfoList");
			JsonArray newDashboardArr = new JsonArray();
			JsonObject dashboardItem = null;
			int index;
			if (dashboardArr != null) {
				for (index = 0; index < dashboardArr.size(); index++) {
					dashboardItem = (JsonObject) dashboardArr.get(index);
					if (dashboardItem.get("dashBoardProp") != null) {
						String dashboardPropxml = dashboardItem.get("dashBoardProp").getAsString();
						dashboardItem=processDashBoardListResponse(dashboardItem,dashboardPropxml);
					} else {
						// Entries without dashBoardProp get isClientNavigation false and an empty
						// app, but no isVMNavigation field.
						dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
						dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
					}
					newDashboardArr.add(dashboardItem);
				}
				dashboardListResp.remove("dashBoardInfoList");
				dashboardListResp.add("dashBoardInfoList", newDashboardArr);
			}
		}

		if (writeResponseJson)
			Util.writeResponseAsJson(dashboardListResp);
		return dashboardListResp;
	}
	
	/**
	 * Decodes the dashboard property XML and adds isClientNavigation, clientNavigationApp and
	 * isVMNavigation to the item. Blank XML gives false and an empty app without isVMNavigation.
	 */
	public static JsonObject processDashBoardListResponse (JsonObject dashboardItem ,String dashboardPropxml) throws Exception
	 {
		
		if(!dashboardPropxml.trim().isEmpty()) {
			DashBoardProp dashboardProp = (DashBoardProp) XMLDecoder.decode(dashboardPropxml, "telnerex.msgs.web.");
			dashboardItem.add("isClientNavigation", new JsonPrimitive(dashboardProp.getIsClientNavigation()));
			if (dashboardProp.getClientNavigationApp() != null) {
				dashboardItem.add("clientNavigationApp", new JsonPrimitive(dashboardProp.getClientNavigationApp()));
			} else {
				dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
			}
			// A missing VM navigation flag counts as false.
			Boolean isVMNav = dashboardProp.getIsVMNavigation() != null ? dashboardProp.getIsVMNavigation() : false;
			dashboardItem.add("isVMNavigation", new JsonPrimitive(isVMNav));
		} else {
			dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
			dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
		}
		return dashboardItem;
	 }

	/**
	 * Appends the values joined by OR, each prefixed with facetName and a colon unless facetName
	 * is blank. For values the escape leaves as they are, level with ERROR and WARN gives
	 * "level:ERROR OR level:WARN".
	 */
	private static void constructSubQuery(StringBuffer query, String facetName, String[] currentList, StringBuffer keyValsEncountered) {
		if(currentList != null)	{
			String fieldName = !facetName.trim().isEmpty() ? facetName + ":" : facetName;
			for (int i = 0; i < currentList.length; i++) {
				// Escaping writes back into the caller's array, so the caller sees the escaped
				// values afterwards.
				currentList[i] = escapeSolrFilterQueryValue(currentList[i]);
				// for date fields, strip the enclosing characters and convert the value to Solr date format
					if (CommonUtils.isDateField(facetName)) {
						// Date values drop their first and last characters before conversion, and
						// the converted date is wrapped in double quotes.
						String time = currentList[i].substring(1,currentList[i].length() - 1);
							query.append(fieldName + "\""+ CommonUtils.getSolrDate(time) +"\"");
					}
				else
					query.append(fieldName + currentList[i]);
				if (i != currentList.length -1) {
					query.append(" OR ");
				}
			}
		}
	}
	
	/**
	 * Wraps the OR group in parentheses and joins it to earlier text with AND. For example
	 * "(level:ERROR)" followed by client values a and b gives "(level:ERROR) AND (client:a OR
	 * client:b)". Null or empty lists add nothing.
	 */
	public static void addQuery(StringBuffer query, String[] queryList, String fieldName, StringBuffer keyValsEncountered) {
		if(queryList != null && queryList.length > 0)	{
			if(!query.toString().isEmpty())
				query.append(" AND (");
			else
				query.append("(");
			constructSubQuery(query, fieldName, queryList, keyValsEncountered);
			query.append(")");
		}
	}
	
	/**
	 * Like the four-argument form, but isInclude false writes "-(" to exclude the group. The group
	 * always starts with a space, so an empty buffer gets " (level:ERROR)".
	 */
	public static void addQuery(StringBuffer query, String[] queryList, String fieldName, StringBuffer keyValsEncountered, boolean isInclude) {
		if(queryList != null && queryList.length > 0)	{
			if(!query.toString().isEmpty())
				query.append(" AND ");
			else
				query.append("");
			if(isInclude)
				query.append(" (");
			else
				query.append(" -(");
			constructSubQuery(query, fieldName, queryList, keyValsEncountered);
			query.append(")");
		}
	}
	
	/**
	 * Runs a facet query for one field using the current input query plus an optional comparison
	 * filter, stores the FacetInfo as FACET_LIST and forwards to the facet summary JSP.
	 */
	@RequestHandlerMethod(url = "getCountOnKeyFacet", requestMethod = RequestMethod.POST)
	public void retrieveCountOnKeyFacet()throws Exception {
		
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		String facetKeyWord = RequestContext.getRequest().getParameter("facetKeyWord") != null ? RequestContext.getRequest().getParameter("facetKeyWord").trim() : null;
		String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
		SolrQueryFields inputQuery = getInputQuery();
		// A missing facetLimit gives -1, and a non-numeric one throws NumberFormatException.
		int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		String facetFilter = RequestContext.getRequest().getParameter("facetFilter") != null ? RequestContext.getRequest().getParameter("facetFilter") : "";
		if (!facetFilter.trim().isEmpty()) {
			// A non-blank facetFilter is turned into a comparison query on facetField and added to
			// the input query's filter queries.
			facetFilter =  getComparisonQuery(facetField, facetFilter);
			List<String> fq = inputQuery.getFilterQueries();
			fq.add(facetFilter); 
			inputQuery.setFilterQueries(fq);
		}
		logger.info("InputQuery to server for "+facetField+" : "+inputQuery);
		// Keywords not ending in _s, _b or _d get the literal suffix cv_dis_del: host becomes
		// hostcv_dis_del, while host_s is unchanged.
		if(facetKeyWord !=null && !facetKeyWord.isEmpty() && !facetKeyWord.endsWith("_s") && !facetKeyWord.endsWith("_b") && !facetKeyWord.endsWith("_d"))
			facetKeyWord = facetKeyWord+"cv_dis_del"; 

		FacetInfo desiredFacetInfo = null;
		desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, facetField, limit, facetDisplayName, facetKeyWord, false);
		RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo );
		forwardTo("/logMonitoring/displayFacetInfoSummary.jsp");
		return;
	}
	
	/**
	 * Writes as a JSON array the id and name of each report tagged for the appType query
	 * parameter.
	 */
	@RequestHandlerMethod(url = "lmDashboardList", requestMethod = RequestMethod.GET)
	public void getCRReportsList() {
		HttpServletRequest request = RequestContext.getRequest();
		JsonArray reports = new JsonArray();
		reports = initializeLMCREDashboard(request.getParameter("appType"));
		Util.writeResponseAsJson(reports);
	}
	
	public JsonArray initializeLMCREDashboard(String appType) {
		JsonArray reports = new JsonArray();
		try {
			String tag;
			// Only an exact match with the LOG_MONITORING name selects LM_REPORT; a null or any
			// other appType selects SM_REPORT.
			if(MonitoringApplicationType.LOG_MONITORING.name().equals(appType)) {
				tag = "LM_REPORT";     
			}
			else {
				tag = "SM_REPORT";
			}
			ReportListingResponse response = reportsPlusService.getReportsByTag(tag);
			if (response != null) {
				List<ReportOverview> reportList = response.getReports();
				for (ReportOverview report : reportList) {
					JsonObject obj = new JsonObject();
					obj.addProperty("reportId", report.getReportId());
					obj.addProperty("reportName", report.getReportName());
					reports.add(obj);
				}
			}
		} catch (Exception e) {
			// Any exception, even one raised partway through the loop, is logged by message only,
			// and the reports added before it are still returned.
			logger.error(e.getMessage());
		}
		return reports;
	}
	
}
