package telnerex.web.logmonitoring;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import telnerex.msgs.web.LogMonitoring.LMIndexAndRestoreFactor;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
	private static HashMap<Integer, String> columnInfoTable = null;
	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	private static long cbTimeOffset;
	private static long webOffset;
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
	
	public static String filterShardsUsingTimeRange(String filteredShards,String startTimeStr,String endTimeStr)
	{
		String timeFilteredShards = "";
		try{
		long startTime = Long.parseLong(startTimeStr);
		long endTime = Long.parseLong(endTimeStr);
		if((startTime == 0  || endTime == 0) || (filteredShards.isEmpty()) ) 
			return filteredShards; // If any of the time param not present then, apply full time span filtering, ie return the original list
	
		int startingWeeKNumber = findFactorForGivenDate(startTime);
		int endingWeekNumber = findFactorForGivenDate(endTime);
		int startingYear = findYearFactorForGivenDate(startTime);
		int endingYear = findYearFactorForGivenDate(endTime);
		int startingMonthNumber = findMonthFactorForGivenDate(startTime);
		int endingMonthNumber = findMonthFactorForGivenDate(endTime);
		
		List<String> shardsList= new ArrayList<String>();
		shardsList = Arrays.asList(filteredShards.split(","));
		for(String curShards:shardsList)
		{
			boolean isValidShard = false; // finding whether the current core url is valid to query on the given time range
			//check whether the current shardUrl is corout or not, if core shardUrl then include it as valid shardUrl
			if((curShards.indexOf("cvcorelm0") > -1) || (curShards.indexOf("cvcorelm1") > -1) || (curShards.indexOf("cvcorelm2") > -1) || (curShards.indexOf("cvcorelm3") > -1) )
				isValidShard = true;
						
			if( (isValidShard == false) && (curShards.indexOf("_W") > -1))// week Core
					{
				 isValidShard = checkWhetherFactorCoreIsValidToQuery(curShards,startingWeeKNumber,startingYear,endingWeekNumber,endingYear,LMIndexAndRestoreFactor.WEEK); 
					}						
			else if ((isValidShard == false) && (curShards.indexOf("_M") > -1)) // month Core
			{
				isValidShard = checkWhetherFactorCoreIsValidToQuery(curShards,startingMonthNumber,startingYear,endingMonthNumber,endingYear,LMIndexAndRestoreFactor.MONTH); 
			}
			else if ((isValidShard == false)) // for Day Core
			{
				int startingDate = findDayFactorForGivenDate(startTime);
				int endingDate = findDayFactorForGivenDate(endTime);
				
				isValidShard = checkWhetherDayFactorCoreIsValidToQuery(curShards,startingDate,startingMonthNumber,startingYear,endingDate,endingMonthNumber,endingYear);
			}
			if(isValidShard)
			{
				if(timeFilteredShards.isEmpty() == false)
					timeFilteredShards = timeFilteredShards+",";
				
				timeFilteredShards = timeFilteredShards+curShards;   //if valid add shardsurl to filteredshards string				
			}

		} // end of for											
		}catch(Exception ex)
		{
			return filteredShards;
		}
		
		return timeFilteredShards;
	}
	
	public static InputQueryToSolr prepareQuery(SolrQueryFields query, boolean isFacetEnabled,String facetField,String sortField,int noOfRows,int pageNo,int limit,boolean isHighlighting,String highlightField) throws Exception {
		return prepareQuery(query, isFacetEnabled, facetField, sortField, noOfRows, pageNo, limit, isHighlighting, highlightField, false, null, null);
	}

	public static InputQueryToSolr prepareQuery(SolrQueryFields query, boolean isFacetEnabled,String facetField,String sortField,int noOfRows,int pageNo,int limit,boolean isHighlighting,String highlightField,boolean isStats,ArrayList<String> statsField,String statsType) throws Exception {
		

		InputQueryToSolr queryToSolr = new InputQueryToSolr();

		FacetQueryParams facetParams = null;
		if(isFacetEnabled){
			facetParams = new FacetQueryParams();
			facetParams.setFacetField(facetField);
			facetParams.setLimit(limit);
			facetParams.setPageNo(pageNo);
			facetParams.setSortField(sortField);
			facetParams.setExactCount(LegacyRequestUtil.getBooleanParameter("exactCount", false));
		}
		queryToSolr.setFacetParams(facetParams);
		queryToSolr.setNoOfRows(noOfRows);
		queryToSolr.setPageNo(pageNo);
		if(isStats){
			queryToSolr.setStats(true);
			queryToSolr.setStatsField(statsField);
			queryToSolr.setStatsType(statsType);
		}
		
		if (RequestContext.getRequest() != null) {
			String startTime = RequestContext.getRequest().getParameter("startTime");
			String endTime = RequestContext.getRequest().getParameter("endTime");
			String range = RequestContext.getRequest().getParameter("gap");
			
			queryToSolr.setStartTime(startTime);
			queryToSolr.setEndTime(endTime);
			queryToSolr.setRange(range);
			
			int searchId = LegacyRequestUtil.getIntegerParameter("searchId", 1);
			queryToSolr.setSearchId(searchId);

			HttpSession session = RequestContext.getSession();
			HashMap<String, SqlToSOLRQueryResponse> sqlToSolrMap = getSqlToSolrMap(session);
			String key = query.getSearchQuery() + "_" + LegacyRequestUtil.getParameter("startTime", "") + "_" + LegacyRequestUtil.getParameter("endTime", "");


			
			queryToSolr.setSqlToSolrQuery(sqlToSolrMap != null && sqlToSolrMap.get(key) != null ? sqlToSolrMap.get(key).getSolrResultsTable() : null);

			String uniqueDashSearchKey = getUniqueDashSearchKey();
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP" + uniqueDashSearchKey);
			@SuppressWarnings("unchecked")
			HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + uniqueDashSearchKey);

			String exportMode = LegacyRequestUtil.getParameter("exportMode", null);
			queryToSolr.setExportMode((exportMode != null && !exportMode.isEmpty()) ? Enum.valueOf(telnerex.web.logmonitoring.export.ExportMode.class, exportMode) : null);

			queryToSolr.setFieldMap(fieldMap);
			queryToSolr.setDisplay_SolrNameWithoutSuffix_Map(display_SolrNameWithoutSuffix_Map);

			// set graph params
			if(queryToSolr.getSqlToSolrQuery() != null){
				JsonObject gInfo = getGraphInfo(queryToSolr.getSqlToSolrQuery().getGraphInfo());
				GraphQueryParams graphParams = new GraphQueryParams();
				queryToSolr.setGraphParams(graphParams);
				graphParams.setGraphType(gInfo.get("graphType").getAsInt());
				String dayListObj = LegacyRequestUtil.getParameter("dayListObj", null);
				if(dayListObj != null){
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(dayListObj);
					gInfo.add("dayListObj",element.getAsJsonObject());
				}
				graphParams.setConfigInfo(gInfo.toString());

				//set map params
				JsonObject mInfo = getMapInfo(queryToSolr.getSqlToSolrQuery().getMapInfo());
				MapQueryParams mapParams = new MapQueryParams();
				queryToSolr.setMapParams(mapParams);
				mapParams.setMapType(mInfo.get("mapType").getAsInt());
				mapParams.setMapCountField(mInfo.get("mapCountField").getAsString());
				mapParams.setMapFacetingField(mInfo.get("mapFacetingField").getAsString());
				mapParams.setMapConfigInfo(mInfo.toString());
				
				queryToSolr.setMapReq(!mInfo.isJsonNull());
			}
			
			boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
			if(isLmScaleEnabled)
			{
                String filteredShards = (String) RequestContext.getSession().getAttribute("filteredShardsUrl");
				
			//time filtering starts here
				CloudInfo cloudInfo = (CloudInfo) session.getAttribute("LM_CLOUD_INFO");
				CloudInfo filteredCloud = new CloudInfo(); 
				if (filteredShards != null && !filteredShards.isEmpty())
				{
						if(logger.isDebugEnabled())
						{
							logger.debug("policy filtered shards url : "+filteredShards);
						}
				}
				else
				{
					filteredShards = cloudInfo.getShardsURL(); // for non policy filter in time_mode search we need to search user's complete shardslist
				}
				
				//now we have to filter shardsurl based on time range						
				filteredShards = filterShardsUsingTimeRange(filteredShards,startTime,endTime);	
				if(logger.isDebugEnabled())
				{
					logger.debug("Time filtered shards url : "+filteredShards);
				}

				filteredCloud.setBaseSolrURL(cloudInfo.getBaseSolrURL());
				filteredCloud.setUnavailableClouds(cloudInfo.getUnavailableClouds());
				filteredCloud.setShardsURL(filteredShards);

				queryToSolr.setCloudInfo(filteredCloud);	
			}
			else
			{
				queryToSolr.setCloudInfo((CloudInfo) session.getAttribute("LM_CLOUD_INFO"));				
			}
			queryToSolr.setCustomFacetQuery(LegacyRequestUtil.getParameter("customFacetQuery", ""));
			int LMDocType = getAppTypeParam().getEnumValue();
			queryToSolr.setLMDocType(LMDocType);
			
			String clientQuery = (String) session.getAttribute("userAssociatedClients");
			String shareClientQuery = "";
			Long shareId = LegacyRequestUtil.getLongParameter("shareId", 0L);
			if (shareId != 0 && session.getAttribute("clientQueryForShare_search_" + shareId) != null) {
				shareClientQuery = (String) session.getAttribute("clientQueryForShare_search_" + shareId);
			} else {
				shareId = LegacyRequestUtil.getLongParameter("sharedDashId", 0L);
				if (shareId != 0 && session.getAttribute("clientQueryForShare_dashBoard_" + shareId) != null) {
					shareClientQuery = (String) session.getAttribute("clientQueryForShare_dashBoard_" + shareId);
				}

			}
			if (!shareClientQuery.isEmpty() && clientQuery != null && !clientQuery.isEmpty()) {
				logger.debug("Adding shareClientQuery : " + shareClientQuery + " with client query " + clientQuery);
				clientQuery = clientQuery + " OR " + shareClientQuery;
			}
			queryToSolr.setClientQuery(clientQuery);

			

		}
		queryToSolr.setSqluery(query.getSearchQuery());
		queryToSolr.setQuery(query.getFilterQueries());
		queryToSolr.setPolicyQuery(query.getPolicyQuery());//setting the policy query
		queryToSolr.setCbTimeOffset(cbTimeOffset);
		queryToSolr.setWebconsoleTimeOffset(webOffset);
		
		if(isHighlighting && queryToSolr.getExportMode() == null){
			queryToSolr.setHighlighting(true);
			queryToSolr.setHighlightField(highlightField);
		}
		
		if(RequestContext.getSession() != null)
		{
			
			@SuppressWarnings("unchecked")
			HashMap<Long, Integer> monitoringPolicyType = (HashMap<Long, Integer>) RequestContext.getSession().getAttribute("monitoringPolicyType");
			if(monitoringPolicyType != null)
			{
				queryToSolr.setMonitoringPolicyType(monitoringPolicyType);
			}
		
		}
		queryToSolr.setDashReq(isDashReq());
		return queryToSolr;
	}
	
	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, Boolean isSortByName) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, null, isSortByName, false);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, Boolean isSortByName, Boolean skipFieldMapUsage) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, null, isSortByName, skipFieldMapUsage);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, Boolean isSortByName) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, facetPrefix, 1, isSortByName, false);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, Boolean isSortByName, Boolean skipFieldMapUsage)
			throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, facetPrefix, 1, isSortByName, skipFieldMapUsage);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, int minCount, Boolean isSortByName, Boolean skipFieldMapUsage)
			throws Exception {
		String facetSort = LegacyRequestUtil.getParameter("facetSort", isSortByName? "name" : "count");
		String sortOrder = LegacyRequestUtil.getParameter("sortOrder", "desc");

		InputQueryToSolr inputQuery = null;
		inputQuery = prepareQuery(query, true, facetField, facetSort, 0, pageNo, limit, false, null);
		inputQuery.getFacetParams().setMinCount(minCount);
		inputQuery.getFacetParams().setFacetPrefix(facetPrefix);
		inputQuery.getFacetParams().setSortDirection(sortOrder);
		inputQuery.setSkipFieldMapUsage(skipFieldMapUsage);

		return lmService.retrieveFacetList(inputQuery);
	}

	@RequestHandlerMethod(url = "getSortResult", requestMethod = RequestMethod.POST)
	public void retrieveSortResult() {
		columnInfoTable.clear();
		columnInfoTable.put(0, "ClientName");
		columnInfoTable.put(1, "FilePath");
		columnInfoTable.put(2, "LogLine");
		logger.info("No of Columns to sort : " + RequestContext.getRequest().getParameter("iSortingCols"));
		logger.info("Column to sort : " + RequestContext.getRequest().getParameter("iSortCol_0"));
		logger.info("Sorting Direction : " + RequestContext.getRequest().getParameter("sSortDir_0"));
		String inputQuery = RequestContext.getRequest().getParameter("keyWord");
		if (inputQuery != null && (inputQuery.trim().equals("*") || !inputQuery.trim().contains(":")))
			inputQuery = "LogLine" + ":" + inputQuery;
		// Check if the input query contains any <Field Name>:<Value>, if not then
		// default to LogLine
		// searching
		logger.info("Search Term : " + inputQuery);

	}
	
	public void prepareFilteredShardsUrl(String[] currentFieldValues) {
		
		String filteredShardsUrl = "";
		try {
		HashMap<String, String> policyToShardsUrlMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_SHARDSURL_MAP");
		HashMap<String, String> defaultShardListMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("DEFAULT_SHARDSURL_MAP");
		HashMap<String, String> policyToCloudMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_CLOUD_MAP");
		List<String> hostNameFlag = new ArrayList<>();
			if(policyToShardsUrlMap != null )
			{
								
				for (String curPolicy : currentFieldValues)
				{
					//currentFieldValues look like this ["Sample -30Days (Default Value)"] 
					// remove \"chars
					curPolicy = curPolicy.replaceAll("^\"|\"$", "");
					
					String curShards = policyToShardsUrlMap.get(curPolicy.trim());				
					if(curShards != null && !curShards.isEmpty())
					{							
						if (filteredShardsUrl.isEmpty())
							filteredShardsUrl = curShards;
						else
							filteredShardsUrl += ","+ curShards;
					}
					
					//add the default shards of the policy's host, once per host
					String curHostName = policyToCloudMap.get(curPolicy.trim());
					curShards ="";
					if(!hostNameFlag.contains(curHostName))
					{
						curShards = defaultShardListMap.get(curHostName);
						hostNameFlag.add(curHostName);
					}
					if(curShards != null && !curShards.isEmpty())
					{							
						if (filteredShardsUrl.isEmpty())
							filteredShardsUrl = curShards;
						else
							filteredShardsUrl += ","+ curShards;
					}					
				}
			} 
		}catch(Exception ex)
		{
			filteredShardsUrl ="";
		}

				RequestContext.getSession().setAttribute("filteredShardsUrl",filteredShardsUrl);		
	}

	public static String escapeSolrFilterQueryValue(String solrFQValue) {
		// Replacing single back slash by two back slashes, as it is masking
		// character in java
		solrFQValue = solrFQValue.trim().replaceAll("\\\\", "\\\\\\\\");
		solrFQValue = solrFQValue.replaceAll("&", "&amp;");
		solrFQValue = solrFQValue.replaceAll("'", "&apos;");
		solrFQValue = solrFQValue.replaceAll("<", "&lt;");
		solrFQValue = solrFQValue.replaceAll(">", "&gt;");
		return solrFQValue;
	}

	public SolrQueryFields getInputQuery() {
		String[] fieldList = RequestContext.getRequest().getParameterValues("fieldList");
		String[] excludeFieldList = RequestContext.getRequest().getParameterValues("excludeFieldList");
		String[] searchKeyWords = RequestContext.getRequest().getParameterValues("keyWord");
		SolrQueryFields inputQuery = new SolrQueryFields();
		String searchQuery = "";
		StringBuffer keyValsEncountered = new StringBuffer("false");
		if (searchKeyWords != null && !searchKeyWords[0].trim().isEmpty())
			searchQuery = searchKeyWords[0];
		searchQuery = searchQuery.replaceAll("\\[", "\\\\[").replaceAll("\\]", "\\\\]").replaceAll("\\:", "\\\\:").replaceAll("/", "\\\\/");
		inputQuery.setSearchQuery(searchQuery);

		List<String> filterQueries = new ArrayList<String>();
		boolean isFilterForPolicy = false;
		if (fieldList != null) {
		    boolean isInclude = true;
			for (String currentField : fieldList) {				
				String[] currentFieldValues = RequestContext.getRequest().getParameterValues(currentField);
				// Temporary If Condition, we need to change this approach
				if (currentField.endsWith("keyVals")) {
					currentField = "keyVals";
				}
				// This Stringbuffer is created newly as we are sending one
				// fieldName Query to solr

				StringBuffer inputSubQuery = new StringBuffer("");
				addQuery(inputSubQuery, currentFieldValues, currentField, keyValsEncountered);
				filterQueries.add(inputSubQuery.toString());
				boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
					if(isLmScaleEnabled && currentField.equals("MonitoringPolicyName"))					
					{
						prepareFilteredShardsUrl(currentFieldValues);
						isFilterForPolicy = true;
					}
			}
		}
		if(excludeFieldList != null)
		{
			 boolean isInclude = false;
			 for (String currentField : excludeFieldList) {				 
				 String[] currentFieldValues = RequestContext.getRequest().getParameterValues("-" + currentField);
				 if(currentField.endsWith("keyVals")){
					 currentField = "keyVals";
				 }
				 StringBuffer inputSubQuery = new StringBuffer();

				 addQuery(inputSubQuery, currentFieldValues, currentField, keyValsEncountered, isInclude);
				 filterQueries.add(inputSubQuery.toString().replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
				 ((Boolean) RequestContext.getSession().getAttribute("discoverLmScalability")).booleanValue();
			 }
		}
		boolean previewInfoReq = LegacyRequestUtil.getBooleanParameter("previewInfoReq", false);
		if(isFilterForPolicy == false && previewInfoReq == false)
		{
			RequestContext.getSession().removeAttribute("filteredShardsUrl");
		}		
		String pieQuery = LegacyRequestUtil.getParameter("pieQuery", null);
		keyValsEncountered = new StringBuffer("false");
		StringBuffer inputSubQuery = new StringBuffer("");
		String policyQuery = (String) RequestContext.getSession().getAttribute("USERASSOCIATEDPOLICIES_"+getActiveAppType().getEnumValue());
		
		if (pieQuery != null && !pieQuery.trim().isEmpty())
			filterQueries.add(pieQuery.replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\\\\", "\\\\\\\\"));

		String sharedPolicyQuery = LegacyRequestUtil.getParameter("SharedPolicyQuery", null);
		if (sharedPolicyQuery != null) {
			if (policyQuery.equals("")) {
				policyQuery = sharedPolicyQuery;
			} else {
				policyQuery += " OR " + sharedPolicyQuery;
			}
		}
		String statsField = LegacyRequestUtil.getParameter("statsField", null);
		if (statsField != null && !statsField.isEmpty()) {
			String[] statsVals = RequestContext.getRequest().getParameterValues("statsVals");
			keyValsEncountered = new StringBuffer("false");
			inputSubQuery = new StringBuffer("");
			addQuery(inputSubQuery, statsVals, statsField, keyValsEncountered);
			String statsQuery = inputSubQuery.toString().trim();
			if(statsQuery != null && !statsQuery.trim().isEmpty())
				filterQueries.add(statsQuery.replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
		}
		inputQuery.setFilterQueries(filterQueries);
		inputQuery.setPolicyQuery(policyQuery);
		return inputQuery;
	}

}
