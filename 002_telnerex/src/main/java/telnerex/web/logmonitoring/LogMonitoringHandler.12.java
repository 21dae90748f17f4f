/*
 * Serves log-monitoring web requests by reading request parameters, calling backend services over
 * serverBroker or the Solr-facing service, and either writing JSON or forwarding to a JSP with
 * request attributes set. The timeline endpoint depends on a per-session map of earlier
 * SQL-to-Solr results, keyed by query text plus time bounds, so it only works after another
 * request has stored a matching entry in that map. Template definitions are cached in cacheManager
 * by template id. The template and policy lists are built as JSON arrays and placed on the request
 * for upload pages, and facet endpoints rebuild the current search before asking for facet counts.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.TemplateEntity;
import telnerex.msgs.web.LogMonitoring.Column;
import telnerex.msgs.web.LogMonitoring.GetListOfTemplatesByTemplateId;
import telnerex.msgs.web.LogMonitoring.GetListOfTemplatesResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPolicyPropsRequestType;
import telnerex.msgs.web.LogMonitoring.LMTemplate;
import telnerex.msgs.web.LogMonitoring.LMUploadedFileStatusReq;
import telnerex.msgs.web.LogMonitoring.LMUploadedFileStatusResp;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.TemplateXML;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	/**
	 * One service instance per handler object; every Solr timeline and date query below goes
	 * through it.
	 */
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
	@Inject
	private LoginContext loginContext;

	@RequestHandlerMethod(url="getFacetRangeOnGlobalQuery", requestMethod=RequestMethod.POST)
	public void retrieveFacetRangeOnGlobalQuery() throws Exception {
		// The current search and filter queries come from the request; when both are empty the
		// whole block is skipped and an empty string is sent as the result.
		SolrQueryFields inputQuery = getInputQuery();
		String result="";
		String minDateFromGraphInput = null;
		String maxDateFromGraphInput = null;
		String range = null;
		boolean isAllTime = LegacyRequestUtil.getBooleanParameter("isAllTime", false);
		String allTimeKey = LegacyRequestUtil.getParameter("allTimeKey", "");
		if (!inputQuery.getSearchQuery().trim().isEmpty() || !inputQuery.getFilterQueries().isEmpty()) {			
			// Each optional parameter is trimmed, and a missing or blank value becomes null rather
			// than an empty string, so the graph parameters below see either a real value or null.
			minDateFromGraphInput = RequestContext.getRequest().getParameter("minDate") != null && !RequestContext.getRequest().getParameter("minDate").trim().isEmpty() ? RequestContext.getRequest().getParameter("minDate").trim() : null;
			maxDateFromGraphInput = RequestContext.getRequest().getParameter("maxDate") != null && !RequestContext.getRequest().getParameter("maxDate").trim().isEmpty() ? RequestContext.getRequest().getParameter("maxDate").trim() : null;
			range = RequestContext.getRequest().getParameter("gap") != null && !RequestContext.getRequest().getParameter("gap").trim().isEmpty() ? RequestContext.getRequest().getParameter("gap").trim() : null;
			// The time difference is parsed as a long; it is null when the parameter is absent or
			// blank.
			Long estimatedTimeDiff = RequestContext.getRequest().getParameter("estimatedTimeDiff") != null && !RequestContext.getRequest().getParameter("estimatedTimeDiff").trim().isEmpty() ? Long.valueOf(Long.parseLong(RequestContext.getRequest().getParameter("estimatedTimeDiff").trim())) : null; 
			InputQueryToSolr inputQueryToSolr = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null);
			// The key must match the one used when the session map was filled: query text, then
			// start and end times joined by underscores, e.g. query q, start 10, end 20 gives
			// "q_10_20". With an all-time key it becomes "q__" plus that key, and the time bounds
			// are ignored.
			String searchKey = inputQueryToSolr.getSqluery()+"_"+LegacyRequestUtil.getParameter("startTime", "")+"_"+LegacyRequestUtil.getParameter("endTime", "");
			if(!allTimeKey.isEmpty()){
				searchKey = inputQueryToSolr.getSqluery()+"__"+allTimeKey;
			}
			HashMap<String, SqlToSOLRQueryResponse> sqlToSolrMap=LogMonitoringHandler.getSqlToSolrMap(RequestContext.getSession());
			// Looks up the cached result table for this exact key; it is null when the session has
			// no map or no entry for the key.
			SolrResultsTable sqlToSolrInfo = (sqlToSolrMap!=null &&sqlToSolrMap.get(searchKey) != null) ? sqlToSolrMap.get(searchKey).getSolrResultsTable() :null;
			GraphQueryParams graphParams = new GraphQueryParams();
			MapQueryParams mapParams = new MapQueryParams();
			// The same graph and map parameter objects are attached first and then filled in
			// below, so the query object sees every setter call made afterwards.
			inputQueryToSolr.setGraphParams(graphParams);
			inputQueryToSolr.setMapParams(mapParams);
			//Setting sqlToSolrQuery 
			if(!allTimeKey.isEmpty()){
				// The cached table is passed to the service only in the all-time case; otherwise
				// the query relies on the graph and map parameters alone.
				inputQueryToSolr.setSqlToSolrQuery(sqlToSolrInfo);
			}
			// Graph and map settings are stored as JSON in the cached table; the fields read here
			// (graphField, graphType, mapType, mapCountField, mapFacetingField) must be present in
			// it.
			JsonObject gInfo = getGraphInfo(sqlToSolrInfo.getGraphInfo());
			JsonObject mInfo = getMapInfo(sqlToSolrInfo.getMapInfo());
			mapParams.setMapType(mInfo.get("mapType").getAsInt());
			mapParams.setMapCountField(mInfo.get("mapCountField").getAsString());
			mapParams.setMapFacetingField(mInfo.get("mapFacetingField").getAsString());
			mapParams.setMapConfigInfo(mInfo.toString());
			inputQueryToSolr.setMapReq(sqlToSolrInfo.isMapReq());
			String rangeResp = LegacyRequestUtil.getParameter("rangeResp", null);
			graphParams.setRangeResp(rangeResp);
			graphParams.setGap(range);
			graphParams.setMinDate(minDateFromGraphInput);
			graphParams.setMaxDate(maxDateFromGraphInput);
			graphParams.setGraphField(gInfo.get("graphField").getAsString());
			graphParams.setEstimatedTimeDiff(estimatedTimeDiff);
			graphParams.setGraphType(gInfo.get("graphType").getAsInt());
			
			String dayListObj = LegacyRequestUtil.getParameter("dayListObj", null);
			// The optional day list is merged into the graph info before that info is serialized
			// below, so it reaches the service as part of the config string.
			if(dayListObj!=null){
				JsonParser parser=new JsonParser();
				JsonElement element=parser.parse(dayListObj);
				gInfo.add("dayListObj", element.getAsJsonObject());
			}
			
			graphParams.setConfigInfo(gInfo.toString());
			// The all-time path asks Solr for dates, then stores the same cached entry again under
			// the key plus "allTime" and saves the map back to the session so later requests with
			// that key can find it.
			if(isAllTime){
				result = lmService.retrieveDateFromSolr(inputQueryToSolr);
				sqlToSolrMap.put(searchKey+"allTime", sqlToSolrMap.get(searchKey));
				RequestContext.getSession().setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrMap);
			}
			else {
				result = lmService.retrieveTimeLineResult(inputQueryToSolr);	
			}
		}
		
		logger.debug("Result on global range query : "+result);
		sendJSONResponse(result);
	}

	@RequestHandlerMethod(url="templateDefinition", requestMethod=RequestMethod.POST)
	public void retrieveTemplateDefinition() throws Exception {

		
		
		Integer templateId = LegacyRequestUtil.getIntegerParameter("templateId", null);
		GetListOfTemplatesResp sResp = new GetListOfTemplatesResp();
		RequestObject requestObjectTest = null;
		
		List<LMTemplate> templates = null;
		TemplateDefinitionInfo templateInfo = null;
		LMTemplate template = null;
		if(templateId!=null){
			// The cache key is built from the id, e.g. id 42 gives "LMTemplate_42_Definition";
			// only a miss goes to the backend.
			templateInfo = (TemplateDefinitionInfo) cacheManager.get("LMTemplate_"+templateId+"_Definition");
			if(templateInfo == null){
				ArrayList<Integer> templateList = new ArrayList<Integer>();
				templateList.add(templateId);
				GetListOfTemplatesByTemplateId req = new GetListOfTemplatesByTemplateId();
				req.setTemplateId(templateList);
				// Flag 0 with the XML included requests the full template, whose XML is needed to
				// list its columns.
				req.setIncludeTemplateXML(true);
				req.setFlag(0);
				requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/search/getListOfTemplate", req);
				sResp = serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
				templates = sResp.getLMTemplates();
	
				if(templates != null && templates.size() > 0) { 
					
					ArrayList<TemplateColumnInfo> colsList = new ArrayList<TemplateColumnInfo>();
				// Only the first returned template is used, since the request names a single id.
				template = templates.get(0);
					String description = template.getDescription();
					// The stored template XML is decoded into message classes under the
					// telnerex.msgs.web package.
					TemplateXML templateXML = (TemplateXML)XMLDecoder.decode(template.getLMTemplateXML(), "telnerex.msgs.web.");
					List<Column> cols = templateXML.getColumns();
					if(cols!=null && cols.size() > 0) {
						TemplateColumnInfo templateCol;
						for(Column column:cols) {
							templateCol = new TemplateColumnInfo();
							templateCol.setName(column.getColumn().getColumnName());
							templateCol.setDataType(column.getPrimaryDataType().name());
							// Both data type and format are taken from the column's primary data
							// type name.
							templateCol.setFormat(column.getPrimaryDataType().name());
							colsList.add(templateCol);
						}
						// A definition is built and cached only when the template has at least one
						// column; otherwise templateInfo stays null, the JSP receives null, and
						// the next request queries the backend again.
						templateInfo = new TemplateDefinitionInfo();
						templateInfo.setDescription(description);
						templateInfo.setTemplateXML(templateXML);
						templateInfo.setColList(colsList);
						templateInfo.setTemplateName(template.getLMTemplateEntity().getTemplateName());

						cacheManager.put("LMTemplate_"+templateId+"_Definition", templateInfo);
					}

				}

			}
		}
		// The JSP reads the definition from this request attribute; it is null when no id was
		// given or nothing usable came back.
		RequestContext.getRequest().setAttribute("TEMPLATE_DEF", templateInfo);
		forwardTo("/logMonitoring/templateDefinition.jsp");	
	}
	@RequestHandlerMethod(url="uploadStatus", requestMethod = RequestMethod.POST)
	public void retrieveUploadStatus() throws Exception {

		LMUploadedFileStatusReq req = new LMUploadedFileStatusReq();
		
		// Status is always requested for the logged-in user; the page offset defaults to 0, the
		// page size to 10, and the active-uploads flag to true.
		req.setUserId(loginContext.getUserEntity().getUserId());
		req.setPageOffset(LegacyRequestUtil.getIntegerParameter("page", 0));
		req.setTagsPerPage(LegacyRequestUtil.getIntegerParameter("length", 10));
		req.setActiveUploadsFlag(LegacyRequestUtil.getBooleanParameter("activeUploadsFlag", true));
		// Encoding the message to XML is done only when debug logging is on, so the cost is
		// avoided otherwise.
		if(logger.isDebugEnabled())
			logger.debug("Upload Status Req: "+ XMLEncoder.encode(req));
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/search/getLMUploadedFileStatus", req);
		LMUploadedFileStatusResp statusResp = serverBroker.getResponse(requestObjectTest, LMUploadedFileStatusResp.class);
		if(logger.isDebugEnabled())
			logger.debug("Upload Status Resp: "+ XMLEncoder.encode(statusResp));
		
		Util.writeResponseAsJson(statusResp);
	}
	/**
	 * Fetches every template for the application type (empty id list, flag 1, no XML) and returns
	 * names alone or name/value objects; any failure is logged and yields whatever was collected
	 * so far, possibly an empty array.
	 */
	public JsonArray getLMTemplates(MonitoringApplicationType appType, boolean fetchAllTempates, boolean returnAsSimpleArray) {
		GetListOfTemplatesByTemplateId req = new GetListOfTemplatesByTemplateId(); 
		req.setTemplateId(new ArrayList<Integer>());
		req.setIncludeTemplateXML(false);
		req.setAppType(appType);
		req.setFlag(1);
		GetListOfTemplatesResp sResp = null;
		RequestObject requestObjectTest = null;
		List<LMTemplate> templates;
		JsonArray tList  = new JsonArray();
		
		try {
			requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/search/getListOfTemplate",req);
			sResp = serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
			if (logger.isDebugEnabled())
				logger.debug("Upload Template Resp: " + XMLEncoder.encode(sResp));
			if (sResp != null) {
				JsonObject curTemplate = null;
				
				templates = sResp.getLMTemplates();
				
				if (templates != null) {
					
					for(LMTemplate lmTemplate: templates) {
						if(lmTemplate !=null) {
							curTemplate = new JsonObject();
							MonitoringType mType = lmTemplate.getTemplateForMonitoringType();
							TemplateEntity entity = lmTemplate.getLMTemplateEntity();
							// Unless all templates are wanted, a template is skipped when its
							// monitoring type is null, or when the app type is log monitoring and
							// the template type is not text, syslog or event logs. For example,
							// log monitoring with a system-monitoring template is skipped, while
							// for the system-monitoring app type any non-null type is kept.
							if(!fetchAllTempates  && (mType == null || (appType != MonitoringApplicationType.SYSTEM_MONITORING || mType != MonitoringType.SYSTEM_MONITORING) && 
									appType == MonitoringApplicationType.LOG_MONITORING && mType != MonitoringType.TEXTLOGS  && mType != MonitoringType.SYSLOGS && mType != MonitoringType.EVENTLOGS) ) {
								continue;
							}
							if(entity != null) {
								String templateName = entity.getTemplateName();
								templateName = templateName.replaceAll("\"", "\\\"");
								templateName = templateName.replaceAll("'", "\\'");
								
								// The simple form adds bare name strings; otherwise each entry
								// pairs the name with the template id as value.
								if(returnAsSimpleArray) {
									tList.add(new JsonPrimitive(templateName));

								}
								else {
									curTemplate.add("name", new JsonPrimitive(templateName)); 
									curTemplate.add("value", new JsonPrimitive(entity.getTemplateId()));
									tList.add(curTemplate);
								}	
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error retrieving template List"+ e.getMessage());
		}
		return tList;
	}
	public void updateTemplatesAndPoliciesForUpload(MonitoringApplicationType appType) throws Exception {
		//Get Templates List
		JsonArray tList  = getLMTemplates(appType, false, false);
		RequestContext.getRequest().setAttribute("TEMPLATE_LIST", CVCoreUtil.getJsonForObject(tList));
		RequestContext.getRequest().setAttribute("DRAGDROP", LegacyRequestUtil.getBooleanParameter("dragDrop",false));
		//Get Policies List

		GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq(); 
		// The flag limits the backend reply to monitoring policies meant for uploads.
		mpReq.setFlag(GetMonitoringPolicyPropsRequestType.GET_UPLOAD_MPS_ONLY.getEnumValue());
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/monitoringpolicy", mpReq);
		
		
		GetMonitoringPoliciesListResp pResp = null;
		List<MonitoringPolicy> policies;
		JsonArray pList  = new JsonArray();
		
		try {
			pResp = serverBroker.getResponse(requestObjectTest, GetMonitoringPoliciesListResp.class);
			if(pResp != null)
			{
				JsonObject curPolicy = null;
				policies = pResp.getMonitoringPolicies();
				
				if(policies != null) {
					
					// Each policy becomes an object with name, id as value, and its disabled
					// state; policies with a null or blank name are left out.
					for(MonitoringPolicy currentPolicy: policies) {
						curPolicy = new JsonObject();
						
						Long policyId = currentPolicy.getMonitoringPolicyid();				
						
						String policyName = currentPolicy.getMonitoringPolicyName();
						if(policyName!=null && !policyName.trim().isEmpty())
						{
						policyName = policyName.replaceAll("\"", "\\\"");
						policyName = policyName.replaceAll("'", "\\'");
						
						curPolicy.add("name", new JsonPrimitive(policyName)); 
						curPolicy.add("value", new JsonPrimitive(policyId));
						curPolicy.add("disabled", new JsonPrimitive(currentPolicy.getDisabled()));
						
						pList.add(curPolicy);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error retrieving policy List"+ e.getMessage());
		}
		// Set even after a failure, so the page always gets a JSON array, empty if the lookup
		// failed.
		RequestContext.getRequest().setAttribute("UPLOAD_POLICIES", CVCoreUtil.getJsonForObject(pList));
	}

	@RequestHandlerMethod(url="appropriateView", requestMethod=RequestMethod.POST)
	public void redirectToAppropriateview() throws Exception {
		String viewId = LegacyRequestUtil.getParameter("viewId","");

		// An empty or "0" view id opens the home page; ids 1 to 9 each map to one page, and any
		// other value forwards nowhere.
		if(viewId.isEmpty() || viewId.equals("0")) {
			
			forwardTo("/logMonitoring/home.jsp");	
		}  else if(viewId.equals("1")) {
			//Display search.jsp
			forwardTo("/logMonitoring/search.jsp");

		} else if(viewId.equals("2")) {
			//Display upload.jsp
			forwardTo("/logMonitoring/upload.jsp");
		} else if(viewId.equals("3")) {
			//Display alert.jsp
			forwardTo("/logMonitoring/alert.jsp");
		} else if(viewId.equals("4")) {
			//Display viewAllLMSchedules.jsp
			forwardTo("/logMonitoring/viewAllLMSchedules.jsp");
		} else if(viewId.equals("5")) {
			//Display dashboard.jsp
			if(getActiveAppType()==MonitoringApplicationType.SYSTEM_MONITORING){
				forwardTo("/logMonitoring/dashboardView.jsp");
			}else{
				forwardTo("/logMonitoring/dashboard.jsp");
			}
		}else if(viewId.equals("6")) {
			//Display application dashboards
			forwardTo("/logMonitoring/importDashboard.jsp");
		}else if(viewId.equals("8")) {
			//Display list of dashboards
			forwardTo("/logMonitoring/dashboardList.jsp");
		} else if(viewId.equals("7")) {
			//Display viewReIndexJobStatus.jsp
			forwardTo("/logMonitoring/viewReIndexJobStatus.jsp");
		}else if(viewId.equals("9")){
			//Display solutions.jsp
			forwardTo("/logMonitoring/solutions.jsp");
		}
	}
	
	@RequestHandlerMethod(url="getAllCategoriesOnSpecifiedFacet", requestMethod=RequestMethod.POST)
	public void retrieveAllCategoriesOnSpecifiedFacet() throws Exception {
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		String facetKeyWord = RequestContext.getRequest().getParameter("facetKeyWord") != null ? RequestContext.getRequest().getParameter("facetKeyWord").trim() : null;
		
		// A keyword not ending in _s, _b or _d has "cv_dis_del" appended, e.g. "host" becomes
		// "hostcv_dis_del" while "host_s" stays unchanged.
		if(facetKeyWord!=null && !facetKeyWord.isEmpty() && !facetKeyWord.endsWith("_s") && !facetKeyWord.endsWith("_b") && !facetKeyWord.endsWith("_d")) {
			facetKeyWord += "cv_dis_del";
		}
		
		String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
		SolrQueryFields inputQuery = getInputQuery();
		// The page number defaults to 0 and the facet limit to -1 when the parameters are absent.
		int pageNo = RequestContext.getRequest().getParameter("pageNo") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("pageNo")) : 0;
		int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		FacetInfo desiredFacetInfo = null;
			
		desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, facetKeyWord, false);
		// An empty facet result is replaced by a FacetInfo with this field and a total count of 0,
		// so the JSP always gets an object.
		if(desiredFacetInfo == null) {
			desiredFacetInfo = new FacetInfo();
			desiredFacetInfo.setFacetType(facetField);
			desiredFacetInfo.setTotalFacetCount(0);
		}
		
		desiredFacetInfo.setDisplayName(facetDisplayName);
		RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
		forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
	}
	
	@RequestHandlerMethod(url="getCountOnSpecifiedFacet", requestMethod=RequestMethod.POST)
	public void retrieveCountOnSpecifiedFacet() throws Exception {
		boolean mode = LegacyRequestUtil.getBooleanParameter("mode", false);
		
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		
		FacetInfo desiredFacetInfo = null;
		// When mode is true, no query is run and the client receives a FacetInfo holding only the
		// facet field.
		if(!mode){
			String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
			SolrQueryFields inputQuery = getInputQuery();
			String facetFilter = RequestContext.getRequest().getParameter("facetFilter") != null ? RequestContext.getRequest().getParameter("facetFilter") : "";
			if(!facetFilter.trim().isEmpty()) {
				// A non-blank facet filter is turned into a comparison query on the facet field
				// and added to the current filter queries, which narrows the facet counts to
				// matching values.
				facetFilter = this.getComparisonQuery(facetField, facetFilter);
				List<String> fq = inputQuery.getFilterQueries();
				fq.add(facetFilter);
				inputQuery.setFilterQueries(fq);
			}
			int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
			logger.info("InputQuery to server for " + facetField + " : " + inputQuery);
			// Unlike the all-categories endpoint, this call starts at page 0 and passes no
			// keyword.
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, facetField, limit, facetDisplayName, false);
			 if(desiredFacetInfo == null) {
				desiredFacetInfo = new FacetInfo();
				desiredFacetInfo.setFacetType(facetField);
				desiredFacetInfo.setTotalFacetCount(0);
			} 
			 desiredFacetInfo.setDisplayName(facetDisplayName);
			 boolean dashMode = LegacyRequestUtil.getBooleanParameter("dashMode", false);
			 // The "keys" facet and dashboard callers get JSON directly; every other facet is
			 // rendered through the summary JSP.
			 if(facetField.equals("keys") || dashMode){
				 Util.writeResponseAsJson(desiredFacetInfo);
			 }else{
				 RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
				 forwardTo("/logMonitoring/displayFacetInfoSummary.jsp");
			 }
		}else{
			desiredFacetInfo = new FacetInfo();
			desiredFacetInfo.setFacetType(facetField);
			Util.writeResponseAsJson(desiredFacetInfo);
		}
		
	}

}
