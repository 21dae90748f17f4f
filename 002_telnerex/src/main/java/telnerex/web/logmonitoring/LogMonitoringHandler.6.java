package telnerex.web.logmonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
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

	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
	private static int SAVE_LIMIT;


	/**
	 * Retrieving the facet results for a facet field and a facet search keyword
	 */
	public FacetInfo getFacetsFromSolr(String facetField, String facetKeyWord, Boolean discoveredEvents, String facetDisplayName,
			Boolean disEventOnEnter, Boolean isSortByName) throws Exception {
		String facetSearchField = null; //<solrFieldName>+<ls,lf>
		List<String> filterQueries = new ArrayList<String>();
		List<String> defaultFacetFields = Arrays.asList(new String[] {"MonitoringPolicyName", "FileName", "ClientName", "TemplateName"});
		JsonObject dateFilterVal = null;	//{"startDate" :<dateInMills>, "endDate":dateInMills}
		HttpSession session = RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, displayNameForField> fieldDisplayMap =  (HashMap<String, displayNameForField>) session.getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());
		int limit = 0, pageNo = 0;

		//<solrFieldName>_ss
		String facetFieldWithoutIdentifier = facetField.substring(0, facetField.lastIndexOf("_") + 1);

		if (facetField != null) {
			if (facetField.endsWith("_ss") &&
					facetFieldWithoutIdentifier != null && !facetFieldWithoutIdentifier.isEmpty() && fieldDisplayMap.containsKey(facetFieldWithoutIdentifier + "ls")) {
				facetSearchField = facetFieldWithoutIdentifier  + "ls";
			}
			else if (facetField.endsWith("_sf") &&
					facetFieldWithoutIdentifier != null && !facetFieldWithoutIdentifier.isEmpty() && fieldDisplayMap.containsKey(facetFieldWithoutIdentifier + "lf")) {
				facetSearchField = facetFieldWithoutIdentifier + "lf";
			}
			else if (defaultFacetFields.contains(facetField)) {
				facetSearchField = facetField.toLowerCase();
			} else {
				facetSearchField = facetField;
			}
		}

		//Getting inputQuery 
		SolrQueryFields inputQuery = getInputQuery();

		//Fetching page number for the query
		pageNo = RequestContext.getRequest().getParameter("pageNo") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("pageNo")) : 0;
		limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		logger.info("InputQuery to server for " + facetField + " : " + inputQuery.getSearchQuery());

		String subQuery = "";

		//Normalizing whitespace in the key word
		facetKeyWord = facetKeyWord.trim().replaceAll("\\s", " ");

		//Preparing filter queries for each facet field to trigger
		if (isNumericFacet(facetSearchField)) {
			subQuery = getComparisonQuery(facetSearchField, facetKeyWord.replaceAll("\\*", ""));
		} else if (CommonUtils.isDateField(facetField)) {
			String dateFilter = RequestContext.getRequest().getParameter("dateFilter");
			if (dateFilter != null) {
				dateFilterVal = new Gson().fromJson(dateFilter, JsonObject.class);
				if (dateFilterVal != null && !dateFilterVal.isJsonNull()) {
					String startDate = (dateFilterVal.get("startDate") != null) ? CommonUtils.getSolrDate(dateFilterVal.get("startDate").getAsString()) : "*";
					String endDate = (dateFilterVal.get("endDate") != null) ? CommonUtils.getSolrDate(dateFilterVal.get("endDate").getAsString()) : "*";
					subQuery = facetSearchField.trim() + ":" + "[\"" + startDate + "\"" + " TO " + "\"" + endDate + "\"]";
					//Adding filter queries as list
					filterQueries.add(subQuery);
				}
			}
		} else {
			subQuery = getEscapedSolrQuery(facetKeyWord);
			if (facetSearchField.equals("keys")) {
				subQuery = subQuery.toLowerCase();
				subQuery = facetSearchField.trim() + ":" + subQuery + " OR " + facetSearchField.trim() + ":" + "lmdiscover_int_" + subQuery;
			} else {
				subQuery = facetSearchField.trim() + ":" + subQuery;
			}
		}

		//Copying input query to query for facet 
		if (inputQuery.getFilterQueries() != null) {
			filterQueries.addAll(inputQuery.getFilterQueries());
		}

		if (!facetKeyWord.equals("")) {
			filterQueries.add(subQuery);
		}

		inputQuery.setFilterQueries(filterQueries);

		FacetInfo desiredFacetInfo = null;
		if (!(facetField.equals("keyVals")) && !(facetField.equals("keys")) && !isAttachPrefix(facetField, facetKeyWord)) {
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, isSortByName);
		} else {
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, facetKeyWord.trim().replaceAll("\\*", "").toLowerCase(), isSortByName);
		}

		return desiredFacetInfo;
	}//End of getFacetsFromSolr


	/**
	 * Whether the search key word on a "_bs"/"_ds" field is to be used as a facet prefix,
	 * i.e. it is not a comparison or range expression
	 */
	public boolean isAttachPrefix(String facetField, String facetKeyWord) {
		if ((facetField.endsWith("_bs") || facetField.endsWith("_ds"))) {
			if (facetKeyWord.startsWith("<")
					|| facetKeyWord.startsWith(">")
					|| facetKeyWord.startsWith("=")
					|| (facetKeyWord.startsWith("[") && facetKeyWord.endsWith("]"))) {
				return false;
			}
			return true;
		}
		return false;
	}//End of isAttachPrefix

	/**
	 * Method for generating FacetInfo on request parameters
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "isFieldExists", requestMethod = RequestMethod.POST)
	public void getCountOfParticularCategoryInSelectedField() throws Exception {
		//Getting parameters
		String facetField = LegacyRequestUtil.getParameter("facetField", null);
		String facetKeyWord = LegacyRequestUtil.getParameter("facetKeyWord", "");
		String facetDisplayName = LegacyRequestUtil.getParameter("facetDisplayName", null);
		Boolean Json = LegacyRequestUtil.getBooleanParameter("facetReturnType", true);
		Boolean discoveredEvents = LegacyRequestUtil.getBooleanParameter("discoveredEvents", false);
		if (discoveredEvents) {
			HttpSession session = RequestContext.getSession();
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP" + getUniqueDashSearchKey());
			if (fieldMap == null) {
				fieldMap = new HashMap<String, String>();
			}
			if (fieldMap.containsKey(facetKeyWord.toLowerCase())){
				facetKeyWord = fieldMap.get(facetKeyWord.toLowerCase());
			}
		}

		FacetInfo desiredFacetInfo = getFacetsFromSolr(facetField, facetKeyWord, discoveredEvents, facetDisplayName, true, false);

		if(Json){
			Util.writeResponseAsJson(desiredFacetInfo);
		} else {
			RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
			forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
		}
	}


	/**
	 * Getting auto complete list for the search
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "autocompleteList", requestMethod = RequestMethod.POST)
	public void getAutoCompleteList() throws Exception {
		List<String> desiredFacets = new ArrayList<String>();
		FacetInfo desiredFacetInfo = null;

		HttpSession session = RequestContext.getSession();

		//Getting Parameters
		String facetField = LegacyRequestUtil.getParameter("facetField", null);
		String facetKeyWord = LegacyRequestUtil.getParameter("facetKeyWord", "");
		String facetDisplayName = LegacyRequestUtil.getParameter("facetDisplayName", null);
		Boolean discoveredEvents = LegacyRequestUtil.getBooleanParameter("discoveredEvents", false);
		Boolean Json = LegacyRequestUtil.getBooleanParameter("facetReturnType", true);
		Boolean isSortByName = LegacyRequestUtil.getBooleanParameter("isSortByName", false);
		//Removing starting $ in the search key as description always starts with $
		if(discoveredEvents) {
			facetKeyWord = facetKeyWord.substring(1);
		}

		desiredFacetInfo = getFacetsFromSolr(facetField, facetKeyWord, discoveredEvents, facetDisplayName, false, isSortByName);

		//Processing the returned facets
		if (desiredFacetInfo.getFacetList() != null) {
			ArrayList<Facet> facetListTemp = desiredFacetInfo.getFacetList();
			String newFacetName;
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
			if (fieldMap == null) {
				fieldMap = new HashMap<String, String>();
			}
			//Removing appended identifiers from the "Facet -> name" before returning the names
			//Native column names have to be saved in the map
			for (Facet curFacet : facetListTemp) {

				if (discoveredEvents) {
					newFacetName = "$" + getDisplayName(curFacet.getName(), true);
					if(curFacet.getName().contains("_de_")) {
						fieldMap.put(newFacetName, curFacet.getName());
					}
				} else {
					newFacetName = getDisplayName(curFacet.getName(), true);
				}
				desiredFacets.add(newFacetName);
			}
			desiredFacetInfo.setFacetList(facetListTemp);
			session.setAttribute("FIELD_MAP", fieldMap);
		}

		//Send the respective response
		if (Json) {
			Util.writeResponseAsJson(desiredFacets);
		} else {
			RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
			forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
		}
	}//End of getAutoCompleteList


	/**
	 * Remove prepended string from discovered event names
	 */
	private String getDisplayName(String discoveredEventName) {
		return getDisplayName(discoveredEventName, false);
	}

	/**
	 * Remove prepended character and postpended string from field names
	 */
	private String getDisplayName(String fieldName, boolean processSingleValuedStrField) {

		String newFacetName = fieldName;
		//get display name for discovered event fields
		if (fieldName.endsWith("_de_if")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_if")) + "_int";
		} else if (fieldName.endsWith("_de_df")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_df")) + "_double";
		} else if (fieldName.endsWith("_bs")	|| fieldName.endsWith("_bf")
				|| fieldName.endsWith("_is") || fieldName.endsWith("_if")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_")) + "_int";
		} else if (fieldName.endsWith("_ds") || fieldName.endsWith("_df")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_")) + "_double";
		} else if (fieldName.contains("cv_dis_del")) {
			newFacetName = fieldName.substring(fieldName.indexOf("cv_dis_del") + "cv_dis_del".length());
		} else if(processSingleValuedStrField) {
			if (fieldName.endsWith("_de_lf")) {
				newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_lf"));
			}
		}
		return newFacetName;
	}


	/**
	 * Prepare final input query to solr server based on the input query from the form
	 * @param inputSearchQuery
	 * @return
	 */
	public String getFinalSearchQuery(String inputSearchQuery) {

		String currentToken = "";
		int nextDelimiterIndex = 0;
		String inputQueryToServer = "";

		//Normalize spaces and trim the incoming search query
		inputSearchQuery = inputSearchQuery.trim().replaceAll("\\s", " ");

		//Split the query and form final query by parsing
		String[] queryTokens = inputSearchQuery.split(" ");
		boolean isOpEncountered = true;

		for (int index = 0; index < queryTokens.length; index++) {
			currentToken = queryTokens[index];
			//escaping backward slash
			currentToken = currentToken.replaceAll("\\\\", "\\\\\\\\");

			//Skip empty tokens
			if (currentToken.trim().isEmpty()) {
				continue;
			}

			//Keep explicit AND/OR operators, otherwise join terms with AND
			if (!isOpEncountered) {
				if (currentToken.trim().equalsIgnoreCase("AND") || currentToken.trim().equalsIgnoreCase("OR")) {
					inputQueryToServer += currentToken.toUpperCase() + " ";
					isOpEncountered = true;
					continue;
				}
				inputQueryToServer += " AND ";
			}

			isOpEncountered = false;
			//Plain data without field name specification is searched in LogLineData
			if (isNonFieldColon(currentToken)) {
				nextDelimiterIndex = nextDelimiterIndex + currentToken.length();

				//Phrase search
				if(currentToken.startsWith("\"")) {
					String tempString = currentToken;
					while (!tempString.endsWith("\"")) {
						if(index == 0) {
							tempString = tempString.substring(1);
							tempString = tempString.replaceAll("\"", "\\\\\"");
							tempString = "\"" + tempString;
						}
						tempString += " ";
						index += 1;
						if(index >= queryTokens.length) {
							//Closing quote not found
							break;
						}
						queryTokens[index] = queryTokens[index].trim().replaceAll("\\\\", "\\\\\\\\");
						if (index == queryTokens.length - 1) {
							queryTokens[index] = queryTokens[index].substring(0, queryTokens[index].length() - 1);
							queryTokens[index] = queryTokens[index].replaceAll("\"", "\\\\\"");
							queryTokens[index] = queryTokens[index] + "\"";
						} else {
							queryTokens[index] = tempString.replaceAll("\"", "\\\\\"");
						}
						tempString += queryTokens[index];
					}
					tempString = tempString.trim();
					currentToken = "LogLineData:" + tempString + " ";
				} else if (currentToken.trim().startsWith("(")) {
					//Handles "(" at the beginning of the token
					currentToken = currentToken.replaceAll("^\\s+", "");
					int tokenIndex = currentToken.lastIndexOf("(");
					String prefix = currentToken.substring(0, tokenIndex + 1);
					currentToken = currentToken.substring(tokenIndex + 1);
					if (currentToken.charAt(tokenIndex + 1) != '\"') {
						currentToken = "LogLineData:" + currentToken;
					} else {
						currentToken = "LogLineData:\"" + currentToken + "\"";
					}
					currentToken = prefix + currentToken + " ";
				} else {
					currentToken = "LogLineData:\"" + currentToken + "\" ";
				}

				inputQueryToServer += currentToken;
			} else {
				currentToken = currentToken.replaceAll("^\\s+", "");
				//Incoming query has come through UI and field names are specified

				//parse full string in search key word. Eg: keys:"ProxyEnabled : YES"
				if(currentToken.contains("\"")) {
					String tempString = currentToken;
					//Phrase search
					while (!tempString.endsWith("\"")) {
						tempString += " ";
						index += 1;
						if(index >= queryTokens.length) {
							//Closing quote not found
							break;
						}
						tempString += queryTokens[index];
					}
					tempString = tempString.trim();
					currentToken = tempString;
				}

				inputQueryToServer += currentToken + " ";
			}
		}

		logger.info("Input Search Query to Server : " + inputQueryToServer);
		return inputQueryToServer.trim();
	}//End of getFinalSearchQuery


	private boolean isNonFieldColon(String currentToken) {
		if (!currentToken.contains(":")) {
			return true;
		}

		if(currentToken.indexOf("\"") != -1) {
			int colon = currentToken.indexOf(":");
			if(colon > currentToken.indexOf("\"") && colon < currentToken.lastIndexOf("\"")) {
				return true;
			}
			return false;
		}

		return false;
	}


	/**
	 * Retrieve similar matched records
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "getSimilarLines", requestMethod = RequestMethod.POST)
	public void retrieveSimilarLines() throws Exception {
		SolrQueryFields inputQuery = getInputQuery(); 
		//for similar lines
		int noOfRows = Integer.parseInt(RequestContext.getRequest().getParameter("noOfRows"));
		int pageNo  = Integer.parseInt(RequestContext.getRequest().getParameter("pageNo"));
		int templateId = 1;
		
		InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, false, null);
		solrQuery.setSLEnabled(true);
		
		//if it clustered search
		if(templateId == 1 ) {
			solrQuery.setSimilarityField("Description");
		}else {
			solrQuery.setSimilarityField("LogLine");
		}
		
		PreviewResult SLResult = new PreviewResult();
		//Executing query
		SLResult = lmService.retrieveSLResult(solrQuery);
		
		RequestContext.getRequest().setAttribute("PREVIEW_RESULT_INFO", SLResult);
		RequestContext.getRequest().setAttribute("SL_RESULT", true);
		forwardTo("/logMonitoring/displayPreviewResult.jsp");
	}

	/**
	 * Getting top events with their count for the input query,
	 * written as table details in the JSON response
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "getTopEvents", requestMethod = RequestMethod.POST)
	public void retrieveTopEvents() throws Exception {
		logger.info("start : " + RequestContext.getRequest().getParameter("start"));
		logger.info("length : " + RequestContext.getRequest().getParameter("length"));
		long sTime = System.currentTimeMillis();

		SolrQueryFields inputQuery = null;
		GlobalSearchResult resultModel = null;  //Result model for handling datatables

		inputQuery = getInputQuery();
		boolean isInitialRequest = LegacyRequestUtil.getBooleanParameter("isInitialRequest", false);
		
		GetDisplayNameForFieldNamesResp fieldResp = new GetDisplayNameForFieldNamesResp();
		List<displayNameForField> displayNames = new ArrayList<>();			
		displayNameForField displayNameForFieldObj =  new displayNameForField();
		fieldResp.setDisplayNames(displayNames);

		displayNameForFieldObj.setTemplateId(0L);
		displayNameForFieldObj.setSolrFieldName("LogLine");
		displayNameForFieldObj.setDisplayName("LogLine");
		displayNameForFieldObj.setType(8L);
		displayNames.add(displayNameForFieldObj);

		displayNameForFieldObj = new displayNameForField();
		displayNameForFieldObj.setTemplateId(0L);
		displayNameForFieldObj.setSolrFieldName("Count");
		displayNameForFieldObj.setDisplayName("Count");
		displayNameForFieldObj.setType(8L);
		displayNames.add(displayNameForFieldObj);
		

		InputQueryToSolr solrQuery = null;
	
		if(!inputQuery.getSearchQuery().isEmpty() || !inputQuery.getFilterQueries().isEmpty()) {
		
			int noOfRows = LegacyRequestUtil.getIntegerParameter("length",25);
			int pageNo = LegacyRequestUtil.getIntegerParameter("start",0);
			
			solrQuery = prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, false, null); 
			solrQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());
			resultModel = lmService.retrieveTopEvents(solrQuery);
		}
		
		String  []visibleCols = {"LogLine", "Count"};
		JsonObject target = generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols, 1);

		if(RequestContext.getRequest().getParameter("draw")!=null){
			target.add("draw", new JsonPrimitive(RequestContext.getRequest().getParameter("draw")));
		}
		
		String startTime = "";
		String endTime = "";

		if(resultModel != null) {
			startTime = resultModel.getStartTime();
			endTime = resultModel.getEndTime();
		}

		target.add("startTime", new JsonPrimitive(startTime));
		target.add("endTime", new JsonPrimitive(endTime));

		//Writing response
		sendJSONResponse(target.toString());
		long eTime = System.currentTimeMillis();
		long duration = eTime - sTime;
		logger.info("Time for search " + duration);
	}

	public void prepareFilteredShardForPreview(String policyIdStr) throws Exception{
		try{
			@SuppressWarnings("unchecked")
			HashMap<Long,String> policyIdToPolicyNameMap = (HashMap<Long, String>) RequestContext.getSession().getAttribute("POLICYID_TO_POLICYNAME_MAP");
			Long policyId = Long.parseLong(policyIdStr);
			String policyName = policyIdToPolicyNameMap.get(policyId);
			String []policyNameList = new String[1];
			policyNameList[0] = policyName;	
			prepareFilteredShardsUrl(policyNameList);
		}
		catch (Exception ex) {
			throw new Exception(ex);
		}
	}

	public SolrQueryFields getPreviewQuery(String field, String fileUniqueId) throws Exception {
		SolrQueryFields queryList = null;
		String clientName = LegacyRequestUtil.getParameter("clientName", null);
		String policyId = LegacyRequestUtil.getParameter("policyId", null);
		String lineNumber = LegacyRequestUtil.getParameter("lineNumber", null);
		String upper = LegacyRequestUtil.getParameter("upper", "*");
		String lower = LegacyRequestUtil.getParameter("lower", "0");
		int noOfRows = LegacyRequestUtil.getIntegerParameter("noOfRows", 0);
		String previewQuery = "isLMDoc:1";
		
		prepareFilteredShardForPreview(policyId);
		
		if (fileUniqueId == null || fileUniqueId.trim().isEmpty() || 
				lineNumber == null  || lineNumber.trim().isEmpty() ||
				clientName == null || clientName.trim().isEmpty() ||
				policyId == null || policyId.trim().isEmpty() ||
				lower == null || upper == null || noOfRows <= 0 ) {
			return queryList;
		}
		previewQuery += " AND " + field + ":\"" + escapePhraseValue(fileUniqueId) + "\"" + " AND ClientName:\"" + escapePhraseValue(clientName) + "\" AND MonitoringPolicyId:\"" + escapePhraseValue(policyId) + "\"";
		queryList = new SolrQueryFields();
		queryList.setSearchQuery("");
		List<String> filterQueries = new ArrayList<String>();
		filterQueries.add(previewQuery);
		queryList.setFilterQueries(filterQueries);
		queryList.setPolicyQuery("");
		return queryList;
	}

	/**
	 * Escapes backslashes and double quotes so the value stays inside a quoted Solr phrase
	 */
	private static String escapePhraseValue(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}


	JsonObject getExportSearchParamValues(int pageNo, int upper) {
		JsonObject jsonObject = new JsonObject();		
		pageNo -= SAVE_LIMIT;
		if(pageNo < 0) {
			pageNo = 0;
		}
		upper = upper + SAVE_LIMIT;
		jsonObject.add("pageNo", new JsonPrimitive(pageNo));
		jsonObject.add("noOfRows", new JsonPrimitive(pageNo + upper));
		return jsonObject;
	}
	
	
}
