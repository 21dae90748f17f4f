/*
 * Streams search results to a client over an Atmosphere WebSocket at /ws/lm/aggregateResults. When
 * the connection becomes ready, onReady reads the request parameters through the small getter
 * helpers. It builds the column list and an InputQueryToSolr from the parameters and from session
 * attributes such as FIELD_MAP, FIELD_DISPLAY_MAP, LM_CLOUD_INFO and LOGIN_TOKEN_INFO, packs
 * everything into a SearchQueryInfo and passes it to getNextChunkResultsAndPublish. That method
 * polls the log monitoring service and writes one JSON frame per poll until the table leaves the
 * processing status, the connection closes or retrieval fails. onMessage records a per-table stop
 * flag in the HTTP session.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.http.HttpSession;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.atmosphere.config.service.Disconnect;
import org.atmosphere.config.service.ManagedService;
import org.atmosphere.config.service.Message;
import org.atmosphere.config.service.Ready;
import org.atmosphere.cpr.AtmosphereRequest;
import org.atmosphere.cpr.AtmosphereResource;
import org.atmosphere.cpr.AtmosphereResourceEvent;
import org.atmosphere.cpr.AtmosphereResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SOCKET METHODOLOGY FOR SEARCH RESULTS
 *
 */
@ManagedService(path = "/ws/lm/aggregateResults")
public class GlobalSearchResultsWebSocket
{
	private static final String PARAM_DISPLAY_LENGTH = "length" ;
	private static final String PARAM_DISPLAY_START = "start";
	
	private static Logger logger = LoggerFactory.getLogger(GlobalSearchResultsWebSocket.class);
	
	/**
	 * When a WebSocket connection is opened, run the search and publish the results to the client.
	 * 
	 * @param r the AtmosphereResource
	 */
	@Ready
	public final void onReady(final AtmosphereResource r) throws Exception
	{
	    AtmosphereRequest request = r.getRequest();
	    // Highlighting is on whenever highlightField has a non-empty first value; getStringParam
	    // returns the null default for a missing or empty value, so highlighting then stays off.
	    String highlightingField = getStringParam("highlightField", request, null);
	    boolean highlightingEnabled = false;
	    if(highlightingField != null) {
	        highlightingEnabled = true;	        
	    }
	    /** FILTER QUERIES REQUEST **/
        SolrQueryFields inputQuery = getInputQuery(request);        
        String statsField = getStringParam("statsField", request, null);
	    boolean scheduleMode = getBooleanParameter("scheduleMode", request, false);
	    // Null when the parameter is missing or its first value is empty; the schedule-mode branch
	    // below iterates it.
	    String[] visibleCols = getParamValAsStringArray("visibleCols", request);
	    String dataView = getStringParam("dataView", request, "rawView");
	    String json = getStringParam("json", request, "");
	    JsonParser parser = new JsonParser();
	    // The json parameter is URL-decoded, parsed with Gson and mapped onto
	    // GetDisplayNameForFieldNamesResp to give the client's column list; schedule mode replaces
	    // this object below.
	    JsonElement element = parser.parse(URLDecoder.decode(json));
	    GetDisplayNameForFieldNamesResp fieldResp = (GetDisplayNameForFieldNamesResp) CVCoreUtil.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, element);
	    boolean isInitialRequest = getBooleanParameter("isInitialRequest", request, false);
	    
	    // The session supplies the field maps, cloud info, login token and SQL-to-Solr cache that
	    // the rest of this method reads.
	    HttpSession httpSession = request.getSession();
        
	    // Schedule mode discards the client-supplied columns and rebuilds them: the raw view gets
	    // a single LogLine column, and other views take the visible columns found in the session's
	    // FIELD_DISPLAY_MAP.
	    if(scheduleMode)
	    {
	        fieldResp = new GetDisplayNameForFieldNamesResp();
            List<displayNameForField> displayNames = new ArrayList<displayNameForField>();
            if(dataView.equals("rawView"))
            {
                displayNameForField field = new displayNameForField();
                field.setTemplateId(0L);
                field.setSolrFieldName("LogLine");
                field.setDisplayName("LogLine");
                field.setType(8L);
                field.setDescriptioOfField(null);
                field.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
                displayNames.add(field);
                fieldResp.setDisplayNames(displayNames);
            }else {
                HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>)httpSession.getAttribute("FIELD_DISPLAY_MAP");
                // Names missing from the session map are skipped, so the list keeps the client's
                // column order minus unknown names.
                for(String currCol:visibleCols)
                {
                    displayNameForField curDisplay = fieldDisplayMap.get(currCol);
                    if(curDisplay != null)
                        displayNames.add(curDisplay);
                }
                
                fieldResp.setDisplayNames(displayNames); 
                displayNameForField field = new displayNameForField();
                field.setTemplateId(0L);
                field.setSolrFieldName("eventTime");
                field.setDisplayName("Event Time");
                field.setType(8L);
                field.setDescriptioOfField(null);
                field.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
                fieldResp.setDisplayNames(displayNames);
                fieldResp.getDisplayNames().set(0, field);
            }           
	    }
	    else
	    {
	        // Outside schedule mode, fixed LogLine and Event Time entries with template id 0 and
	        // type 8 are written into the parsed list.
	        displayNameForField field = new displayNameForField();
            field.setTemplateId(0L);
            field.setSolrFieldName("LogLine");
            field.setDisplayName("LogLine");
            field.setType(8L);
            field.setDescriptioOfField(null);
            field.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
            fieldResp.getDisplayNames().add(field);
            field = new displayNameForField();
            field.setTemplateId(0L);
            field.setSolrFieldName("eventTime");
            field.setDisplayName("Event Time");
            field.setType(8L);
            field.setDescriptioOfField(null);
            field.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
            fieldResp.getDisplayNames().set(0, field);           
	    }
	    // The application type defaults to LOG_MONITORING; Enum.valueOf throws
	    // IllegalArgumentException for an unknown name, which ends onReady before any search
	    // starts.
	    MonitoringApplicationType appType = Enum.valueOf(MonitoringApplicationType.class, getStringParam("currentMonitoringApplication", request, ""+MonitoringApplicationType.LOG_MONITORING));
	    // For system monitoring, columns whose Solr field name is in
	    // LogMonitoringHandler.removeFieldsForSM are dropped, keeping the order of the rest; a
	    // null or empty list becomes an empty list.
	    if(appType == MonitoringApplicationType.SYSTEM_MONITORING) {
	        List<displayNameForField> dispNames = fieldResp.getDisplayNames();
	        List<displayNameForField> newDispNames = new ArrayList<displayNameForField>();
	        if(dispNames != null && !dispNames.isEmpty()) {
	            for(displayNameForField curDisplayName: dispNames) {
	                if(!LogMonitoringHandler.removeFieldsForSM.contains(curDisplayName.getSolrFieldName())) {
	                    newDispNames.add(curDisplayName);
	                }
	            }
	        }
	        fieldResp.setDisplayNames(newDispNames);
	    }
	    // Page size and offset fall back to 100 and 0 when missing or not parseable as an int,
	    // e.g. length=abc gives 100.
	    int noOfRows = getIntegerParameter("length", request, 100);		
        int pageNo = getIntegerParameter("start", request, 0);
		String exportMode = getStringParam("exportMode", request, null);
		
        // The base query carries the filter and free-text input, page size, offset and
        // highlighting choice; the time window, gap and search id are set on it afterwards.
        InputQueryToSolr solrQuery = LogMonitoringHandler.prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, highlightingEnabled, highlightingField);
		String startTime = getStringParam("startTime", request, "") ;
		String endTime = getStringParam("endTime", request, "") ;
		String range = getStringParam("gap", request, "");
        solrQuery.setStartTime(startTime);
        solrQuery.setEndTime(endTime);
        solrQuery.setRange(range);
        // Search id defaults to 1 when absent or not numeric.
        solrQuery.setSearchId(getIntegerParameter("searchId", request, 1));
        HashMap<String, SqlToSOLRQueryResponse> sqlToSolrMap = LogMonitoringHandler.getSqlToSolrMap(httpSession);
        // The cache key joins the decoded search text, start time and end time with underscores,
        // e.g. text error, start 10 and end 20 give error_10_20; a miss or a null map sets the
        // SQL-to-Solr query to null.
        String key = inputQuery.getSearchQuery()+"_"+startTime+"_"+endTime;
        solrQuery.setSqlToSolrQuery((sqlToSolrMap!=null && sqlToSolrMap.get(key)!=null)?sqlToSolrMap.get(key).getSolrResultsTable():null);
        // The table id starts empty here; getNextChunkResultsAndPublish sets it from each
        // retrieval result so later polls target the table the service returned.
        solrQuery.getSqlToSolrQuery().setTableId("");
		HashMap<String, String> fieldMap = (HashMap<String, String>)httpSession.getAttribute("FIELD_MAP");
		solrQuery.setFieldMap(fieldMap);		
		solrQuery.setSessionId(httpSession.getId());
		solrQuery.setCloudInfo((CloudInfo) httpSession.getAttribute("LM_CLOUD_INFO"));
		key = "";
		// A non-empty statsField turns on stats for the query; a null or empty one turns them off.
		if(statsField == null || statsField.isEmpty())
		{
		    solrQuery.setStats(false);
		    key = "search_";
		}else {		    
			solrQuery.setStats(true);
			key = "statsSearch_";
		}
		
		solrQuery.setCustomFacetQuery(getStringParam("customFacetQuery", request, ""));
		// The final column list, after any system-monitoring filtering, is serialised to JSON and
		// sent as the query's field list.
		solrQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());		
		
        String[] templates = getParamValAsStringArray("TemplateName", request);
        // The draw value is kept so each published frame can echo it back to the client.
        String echoParam = getStringParam("draw", request, null);
        SearchQueryInfo curSearchQuery = new SearchQueryInfo();
        // prepareHeader reads LOGIN_TOKEN_INFO from the session, so a session without it fails
        // here before any search runs.
        solrQuery.setHeaderInfo(prepareHeader(httpSession, request));
        solrQuery.setLMDocType(appType.getEnumValue());
		curSearchQuery.setSolrQuery(solrQuery);
		curSearchQuery.setEchoParam(echoParam); 
		curSearchQuery.setExportMode(exportMode);
		curSearchQuery.setFieldResp(fieldResp);
		curSearchQuery.setInitialRequest(isInitialRequest);
		curSearchQuery.setStatsField(statsField);
		curSearchQuery.setTemplates(templates);
		curSearchQuery.setVisibleCols(visibleCols);
		
		// The poll loop runs on this callback's thread, so onReady returns only after the search
		// finishes, fails or the connection closes.
		getNextChunkResultsAndPublish(r, curSearchQuery);
	}
	
	/**
	 * Builds the service request header from the session's login token and the request locale
	 * written with Locale.toString, e.g. an English United States locale gives en_US.
	 */
	private LMRequestHeaderInfo prepareHeader(HttpSession httpSession, AtmosphereRequest request)
	{
	    LMRequestHeaderInfo headerInfo = new LMRequestHeaderInfo();
        /** LOGIN TOKEN INFORMATION FETCHED FROM DASHBOARD **/
        CheckCredentialResp resp = (CheckCredentialResp)httpSession.getAttribute("LOGIN_TOKEN_INFO");
        headerInfo.setLoginToken(resp.getToken());
   
        Locale prefLocale = request.getLocale();
        if(prefLocale == null) {
            prefLocale = new Locale("en_US");
        }
        
        String alh = prefLocale.toString();
        /** LOCALE INFO **/
        headerInfo.setLocale(alh);
	    
	    return headerInfo;
	}
	
	/**
	 * Runs the search loop: each pass first checks whether the connection has closed, then fetches
	 * a fresh result, publishes it as one JSON frame and carries the returned table id forward.
	 * The loop ends when the table status is no longer PROCESSING, when retrieval throws, or by
	 * returning early on close.
	 */
	void getNextChunkResultsAndPublish(AtmosphereResource r, SearchQueryInfo curSearchQuery) throws Exception
	{
	    AtmosphereResponse response = r.getResponse(); 
	    long sTime = System.currentTimeMillis();
	    GlobalSearchResult resultModel = null;
        boolean isProcessingReq = true;        
        InputQueryToSolr solrQuery = curSearchQuery.getSolrQuery();
		String exportMode = curSearchQuery.getExportMode();
		String[] templates = curSearchQuery.getTemplates();
        String statsField = curSearchQuery.getStatsField();
        String[] visibleCols = curSearchQuery.getVisibleCols();
		GetDisplayNameForFieldNamesResp fieldResp = curSearchQuery.getFieldResp();
        boolean isInitialRequest = curSearchQuery.isInitialRequest();
        String echoParam = curSearchQuery.getEchoParam();
        String tableName = "";
        
        // The stop request gets its header and base Solr URL up front, so on close only the table
        // name remains to be set.
        StopLMAggregateReq stopReq = new StopLMAggregateReq();
        stopReq.setHeaderInfo(solrQuery.getHeaderInfo());
        stopReq.setBaseSolrURL(solrQuery.getCloudInfo().getBaseSolrURL());
        
		while(isProcessingReq)
		{
        	AtmosphereResourceEvent event = r.getAtmosphereResourceEvent();
            // Any of the three closure signals counts, whether the client closed, the application
            // closed or the resource was cancelled.
            boolean isClosed = event.isClosedByClient() || event.isClosedByApplication() || r.isCancelled();
            /** CONNECTION CLOSED: STOP THE AGGREGATE SEARCH **/
            if(isClosed)
            {
            	LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
            	// tableName is still empty when the connection closes before the first successful
            	// retrieval.
            	stopReq.setTableName(tableName);
            	lmService.stopLMAggregateSearch(stopReq);
            	return;
            }
        	// resultModel is reset to null at the end of each pass, so every pass fetches a new
        	// result from the service.
        	if(resultModel == null) {
                LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
                try {
                	resultModel = lmService.retrieveSearchResult(solrQuery);
				} catch (Exception e) {
					JsonObject errorMsg = new JsonObject();
					errorMsg.add("error", new JsonPrimitive(e.getMessage()));
					response.write(errorMsg.toString(), true);
					isProcessingReq = false;
					continue;
				}	
				// Storing the table id lets both the stop request and the next retrieval refer to
				// the same server-side table.
				tableName = resultModel.getTableId(); 
				solrQuery.getSqlToSolrQuery().setTableId(tableName);
            }
        	if(exportMode != null)
            {
               continue; 
            }
        	// The template count is the number of TemplateName values, else 1 when a stats field
        	// is set, else 0; e.g. two TemplateName values give 2.
        	int templateCount = 0;
            if(templates != null)
            {
                templateCount = templates.length;
            }else if(statsField != null && !statsField.isEmpty())
            {
                templateCount = 1;
            }        	
        	JsonObject target = LogMonitoringHandler.generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols, templateCount);                
            if(echoParam != null)
            {
                target.add("draw", new JsonPrimitive(echoParam));                
            }
        
            String startTime = "";
            String endTime = "";
            if(resultModel != null)
            {
                startTime = resultModel.getStartTime();
                endTime = resultModel.getEndTime();
            }
            target.add("startTime", new JsonPrimitive(startTime));
            target.add("endTime", new JsonPrimitive(endTime));
            target.add("tableName", new JsonPrimitive(resultModel.getTableId()));
            // Polling continues only while the service reports PROCESSING; no delay is inserted
            // between passes.
            isProcessingReq = (resultModel.getTableStatus() == SqlToSolrTableStatus.PROCESSING.getEnumValue());
            // The client reads isProcessingReq together with the record counters to tell a partial
            // frame from the final one.
            target.add("isProcessingReq", new JsonPrimitive(isProcessingReq));
            target.add("recordsProcessed", new JsonPrimitive(resultModel.getRecordsProcessed()));
            target.add("totalRecordsToProcess", new JsonPrimitive(resultModel.getTotalRecordsToProcess()));
            response.write(target.toString(), true);
            solrQuery.getSqlToSolrQuery().setTableId(resultModel.getTableId());
            resultModel = null;
	    }
        // The duration spans every poll pass; the early return on close skips this log line.
        long eTime = System.currentTimeMillis();
        long duration = eTime - sTime;
        logger.info("Time for search "+duration);
	}

	/**
	 * Handles a message from the client; a message naming a table flags
	 * that table as stopped in the session.
	 *
	 * @param message
	 * @return null
	 */
	@Message
	public final String onMessage(final AtmosphereResource resource, final String message) throws Exception
	{
	    JsonParser parser = new JsonParser();
        // The incoming message is URL-decoded and parsed as JSON; it must carry tableName and
        // uuid, because get returns null for a missing member and getAsString on that null throws.
        JsonElement element = parser.parse((URLDecoder.decode(message)));
        if(element != null)
        {
            JsonObject messageJSON = (JsonObject) element.getAsJsonObject();
            String tableName = messageJSON.get("tableName").getAsString();
            messageJSON.get("uuid").getAsString();
            if((tableName != null) && (!tableName.isEmpty()))
            {
                HttpSession httpSession = resource.getRequest().getSession();
                // The flag is stored under the key stop followed by the table name, e.g. table T1
                // sets session attribute stopT1 to true.
                httpSession.setAttribute("stop"+tableName, true);               
            }
        }
		logger.info(message);
		return null;
	}

	/**
	 * Invoked when the client disconnect or when an unexpected closing of the
	 * underlying connection happens.
	 *
	 * @param event
	 *            the event
	 */
	@Disconnect
	public final void onClose(final AtmosphereResourceEvent event)
	{
	
	}	
	
	/**
	 * Parses the first value of the parameter, e.g. 25 gives 25, while a missing value or text
	 * such as abc or 2.5 gives defaultVal.
	 */
	private int getIntegerParameter(String paramName, AtmosphereRequest request, int defaultVal)
	{
		String fieldVal = getStringParam(paramName, request, null);
		int val = defaultVal;
		if(fieldVal == null)
		{
			return defaultVal;
		}else{
			try {
				val = Integer.parseInt(fieldVal);
			} catch (Exception e) {
				val = defaultVal;
			}
		}
		
		return val;		
	}

	/**
	 * Matches true and false ignoring case; any other text, e.g. yes, gives defaultVal.
	 */
	private boolean getBooleanParameter(String paramName, AtmosphereRequest request, boolean defaultVal)
    {
        String fieldVal = getStringParam(paramName, request, null); 
        if(fieldVal == null)
        {
            return defaultVal;
        }else{
            if(fieldVal.equalsIgnoreCase("true")) 
            {
                return true;
            }else if(fieldVal.equalsIgnoreCase("false")) 
            {
                return false;
            }
            return defaultVal;
        }
    }
	
	private String[] getParamValAsStringArray(String paramName, AtmosphereRequest request)
	{
		String[] fieldVals = request.getParameterValues(paramName);
		if(isParamValEmpty(fieldVals))
		{
			return null;
		}else{
			return fieldVals;
		}		
	}
	
	/**
	 * Only the first value is checked, so an array such as ["", "x"] counts as empty.
	 */
	public boolean isParamValEmpty(String[] paramVals)
	{		
		if(paramVals == null || paramVals.length== 0 || paramVals[0] == null || paramVals[0].isEmpty())
		{
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Returns the first value of the parameter, or defaultVal when isParamValEmpty reports none.
	 */
	private String getStringParam(String paramName, AtmosphereRequest request, String defaultVal)
	{
		String fieldVals[] = request.getParameterValues(paramName);
		if(isParamValEmpty(fieldVals))
		{
			return defaultVal;
		}else{
			return fieldVals[0];
		}
	}
	
	/**
	 * Builds the search input: the free-text search from keyWord, one filter query per name listed
	 * in fieldList, and pieQuery appended as an extra filter when present.
	 */
	private SolrQueryFields getInputQuery(AtmosphereRequest request) 
	{
		String[] fieldList = getParamValAsStringArray("fieldList", request);
		String[] searchKeyWords = getParamValAsStringArray("keyWord", request);
		
		SolrQueryFields queryList = new SolrQueryFields();
		/** FREE TEXT SEARCH REQUEST **/
		String searchQuery = "";
		StringBuffer keyValsEncountered = new StringBuffer("false");
		// Only the first keyWord value is used; it is URL-decoded before being stored, and
		// whitespace-only input leaves the search text empty.
		if(searchKeyWords != null && (!searchKeyWords[0].trim().isEmpty()))
		{
			//This condition will be true only while doing free text search (i.e. not pie query, filter query etc.)
			searchQuery = "";
			searchQuery = searchKeyWords[0];	
			searchQuery = URLDecoder.decode(searchQuery);
		}
		queryList.setSearchQuery(searchQuery);
		
		/** FILTER QUERIES REQUEST **/
		List<String> filterQueries = new ArrayList<String>();
		if(fieldList != null)
		{
			for(String currentField:fieldList)
			{
				// Each name in fieldList is itself a parameter holding that field's values; names
				// ending in keyVals collapse to keyVals, e.g. host_keyVals becomes keyVals.
				String currentFieldValues[] = getParamValAsStringArray(currentField, request);
				if(currentField.endsWith("keyVals"))
				{
					currentField = "keyVals"; 
				}				
				StringBuffer inputSubQuery = new StringBuffer("");
				// One keyValsEncountered buffer is passed to every addQuery call in this loop, so
				// anything addQuery writes to it carries over from one field to the next.
				LogMonitoringHandler.addQuery(inputSubQuery, currentFieldValues, currentField, keyValsEncountered);
				filterQueries.add(inputSubQuery.toString());
			}
		}
		String pieQuery = getStringParam("pieQuery", request, null);
		keyValsEncountered = new StringBuffer("false");
		String policyQuery = "";
		// The pie query is added verbatim after the field filters.
		if((pieQuery != null) && (!pieQuery.trim().isEmpty()))
		{
			//This condition will be true only while clicking on pie chart portion
			filterQueries.add(pieQuery);
		}
		queryList.setFilterQueries(filterQueries);
		queryList.setPolicyQuery(policyQuery);
		return queryList;
	}
}
