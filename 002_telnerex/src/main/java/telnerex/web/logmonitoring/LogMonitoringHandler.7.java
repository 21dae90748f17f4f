/*
 * Serves the log-monitoring web requests. It builds pages of preview log lines, exports those
 * lines as CSV, log or zip downloads, converts a SQL-like search into a search-engine query with a
 * per-session cache, and writes JSON responses. retrievePreviewResult reads the request parameters
 * and builds the column list. For exports it widens the row window, then queries lmService and
 * either streams a file through sendLogFile or builds a table JSON sent through sendJSONResponse.
 * updateSQLToSolrQuery can initialize the application once per session, reuses converted queries
 * stored in the session, and checks time spans for comparison graphs. The static cbTimeOffset and
 * SAVE_LIMIT are shared by every instance and request.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.logmonitoring.export.CSVExportGenerator;
import telnerex.web.logmonitoring.export.ExportAllColumns;
import telnerex.web.logmonitoring.export.ExportBase;
import telnerex.web.logmonitoring.export.ExportGenerator;
import telnerex.web.logmonitoring.export.ExportSelectQueryColumns;
import telnerex.web.logmonitoring.export.ExportType;
import telnerex.web.logmonitoring.export.TXTExportGenerator;
import telnerex.web.logmonitoring.export.TXTRawExportGenerator;
import telnerex.web.reportsplus.common.v1.dto.ErrorResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method tagged with RequestHandlerMethod declares the url it answers and the HTTP methods it
 * accepts.
 */
@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
	
	private static Logger logger = LoggerFactory
			.getLogger(LogMonitoringHandler.class);
	/**
	 * Field name placed before every client id clause built by formClientQuery and
	 * fetchUserAssociatedClients.
	 */
	private static final Object CLIENTID_FIELD;
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
	private static long cbTimeOffset;
	/**
	 * Static and reassigned on every preview export, so the registry value read last is the one
	 * every later request starts from.
	 */
	private static int SAVE_LIMIT;
	@Inject
	protected CVConfig cvConfigObj;
	/**
	 * Path added to the base URL and sent as a POST to learn whether the user may see every
	 * client.
	 */
	private static final String USER_PERMISSION_ON_ALL_CLIENTS_API;

	/**
	 * Answers both table pages and exports, chosen by summaryType, exportMode and previewInfoReq;
	 * only one of the three response paths runs per call.
	 */
	@RequestHandlerMethod(url = "getPreviewResult", requestMethod = { RequestMethod.POST, RequestMethod.GET })
	public void retrievePreviewResult() throws Exception {
		logger.info("start : " + RequestContext.getRequest().getParameter("start"));
		logger.info("length : " + RequestContext.getRequest().getParameter("length"));
		long sTime = System.currentTimeMillis();
		GlobalSearchResult resultModel = null;
        JsonObject target = null;
        boolean isInitialRequest = LegacyRequestUtil.getBooleanParameter("isInitialRequest",false);
		GetDisplayNameForFieldNamesResp fieldResp = null;
		String fileUniqueId = LegacyRequestUtil.getParameter("fileUniqueId", null);
		String previewInfoResp = "";
		String summaryType = LegacyRequestUtil.getParameter("summaryType","showPreview");
		SolrQueryFields queryList = null;
		String exportMode = LegacyRequestUtil.getParameter("exportMode", null);
		// Similar-lines requests build on the user's search. An export fetches the field names
		// again, while a table page takes them from the json parameter, which is expected to hold
		// a serialized GetDisplayNameForFieldNamesResp.
		if (summaryType.equals("showSimilarLines")) {
			queryList = getInputQuery();
			if(exportMode != null){
				fieldResp = retrieveFieldNamesHandler();
			} else {
				String json = RequestContext.getRequest().getParameter("json");
				JsonParser parser = new JsonParser();
				JsonElement element = parser.parse(json);
				fieldResp = (GetDisplayNameForFieldNamesResp) CVCoreUtil.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, element);
			}
		} else {
			// Preview and saveLog filter on FileUniqueId; every other summary type filters on
			// hash_if.
			String hash = summaryType.equals("showPreview") || summaryType.equals("saveLog") ? "FileUniqueId"
					: "hash_if";
			queryList = getPreviewQuery(hash, fileUniqueId);
			fieldResp = retrieveFieldNamesHandler(true);
		}
		// Fetch the LogLine of the preview along with the dynamic columns
		displayNameForField displayNameForFieldObj = new displayNameForField();
        displayNameForFieldObj.setTemplateId(0L);
        displayNameForFieldObj.setSolrFieldName("LogLine");
        displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
        displayNameForFieldObj.setDisplayName("LogLine");
        displayNameForFieldObj.setType(8L);
        // LogLine is appended at the end, then index 0 is overwritten with eventTime, so the list
        // must already hold at least one entry. For example [A, B] becomes [A, B, LogLine] and
        // then [eventTime, B, LogLine].
        fieldResp.getDisplayNames().add(displayNameForFieldObj);
        // Event time replaces the first column
        displayNameForFieldObj = new displayNameForField();
        displayNameForFieldObj.setTemplateId(0L);
        displayNameForFieldObj.setSolrFieldName("eventTime");
        displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
        displayNameForFieldObj.setDisplayName("Event Time");
        displayNameForFieldObj.setType(8L);
        fieldResp.getDisplayNames().set(0,displayNameForFieldObj);

		String lineNumber = LegacyRequestUtil.getParameter("lineNumber", "0");
		String clientName = LegacyRequestUtil.getParameter("clientName", "");
		String fileName = LegacyRequestUtil.getParameter("fileName", "");

		PreviewQueryParams previewParams = new PreviewQueryParams();
		Integer lower = LegacyRequestUtil.getIntegerParameter("lower", 0);
		// The window ends one page past lower: lower 200 with length 100 gives upper 300.
		Integer upper = lower + LegacyRequestUtil.getIntegerParameter("length", 100);
		int noOfRows = LegacyRequestUtil.getIntegerParameter("length", 100);
		int pageNo = LegacyRequestUtil.getIntegerParameter("start", 0);
		boolean previewInfoReq = LegacyRequestUtil.getBooleanParameter("previewInfoReq",false);
		String dtSortField = LegacyRequestUtil.getParameter("dtSortField",null);
		String dtSortType = LegacyRequestUtil.getParameter("dtSortType",null);

		// Preview-info requests take the end of the window straight from the upper parameter,
		// which defaults to 0.
		if (previewInfoReq) {
			upper = LegacyRequestUtil.getIntegerParameter("upper", 0);
		}
		
		
		if (exportMode != null && !exportMode.isEmpty()) {
			if (summaryType.equals("showSimilarLines")) {
				// Similar-lines exports take their page number and row count from
				// getExportSearchParamValues instead of the table paging values.
				JsonObject paramVals = getExportSearchParamValues(pageNo, upper);
				pageNo = paramVals.get("pageNo").getAsInt();
				noOfRows = paramVals.get("noOfRows").getAsInt();
			} else {
				String cvWebconsoleRegPath = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\"
						+ cvConfigObj.getInstance() + "\\WebConsole";

				// Reads exportRows from the WebConsole key and falls back to the current
				// SAVE_LIMIT when it is absent.
				SAVE_LIMIT = getIntRegKey("WebConsole", "exportRows", SAVE_LIMIT);

				// Widens the window by SAVE_LIMIT on both sides, clamping the start at zero. With
				// lower 200, upper 300 and SAVE_LIMIT 500, lower becomes 0, upper becomes 800 and
				// noOfRows becomes 800.
				lower -= SAVE_LIMIT;
				if (lower < 0)
					lower = 0;
				upper = upper + SAVE_LIMIT;
				noOfRows = (upper - lower);
			}
		}
		
		boolean fetchCount = LegacyRequestUtil.getBooleanParameter("fetchCount", false);
		// With no query or no rows, nothing is fetched: resultModel stays null and previewInfoResp
		// stays the empty string.
		if (queryList != null && noOfRows > 0) {
			previewParams.setLower("" + lower);
			previewParams.setUpper("" + upper);
			// Only the first filter query is used as the preview query.
			previewParams.setPreviewQuery(queryList.getFilterQueries().get(0));
			previewParams.setFetchTotalSize(fetchCount);
			previewParams.setSummaryType(summaryType);
			// A lineNumber that is not numeric throws NumberFormatException here.
			previewParams.setLineNo(Long.parseLong(lineNumber));

			InputQueryToSolr inputQuery = prepareQuery(queryList, false, null, null, noOfRows, pageNo, 0, false, null);
			inputQuery.setPreviewParams(previewParams);
			// The adjusted column list travels to the service as a JSON string.
			inputQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());
			inputQuery.setDtSortField(dtSortField);
			inputQuery.setDtSortType(dtSortType);
			
			if (previewInfoReq)
				previewInfoResp = lmService.retrieveIntialPreviewInfo(inputQuery);
			else
				resultModel = lmService.retrievePreviewResult(inputQuery);
		}
		
		if(!previewInfoReq) {
			String[] visibleCols = RequestContext.getRequest().getParameterValues("visibleCols");
			if (exportMode != null && !exportMode.isEmpty()) {
				// Removes only the last extension: "app.log" gives "app", "notes" stays "notes",
				// and a blank name gives "".
				String fileNameWithoutExt = fileName.trim().isEmpty() ? ""
						: (fileName.lastIndexOf('.') == -1 ? fileName : fileName.substring(0, fileName.lastIndexOf('.')));
				// For example, lower 0, upper 800 and file app.log give
				// "PreviewResultfromline0to800forapp".
				String exportFileName = "PreviewResultfromline" + previewParams.getLower() + "to"
						+ previewParams.getUpper() + "for" + fileNameWithoutExt;

				String exportFileType = "";
				telnerex.web.logmonitoring.export.ExportMode expMode;

				// Any exportMode other than the CSV name is treated as TXT with a .log extension.
				if (exportMode.equals(telnerex.web.logmonitoring.export.ExportMode.CSV.toString())) {
					exportFileType = exportFileName + ".csv";
					expMode = telnerex.web.logmonitoring.export.ExportMode.CSV;
				} else {
					exportFileType = exportFileName + ".log";
					expMode = telnerex.web.logmonitoring.export.ExportMode.TXT;
				}
				// Under the log-monitoring app type the download is always named .zip, while
				// expMode still decides the content format.
				if (getActiveAppType() == MonitoringApplicationType.LOG_MONITORING) {
					exportFileType = exportFileName + ".zip";
				}

				sendLogFile(resultModel, exportFileType, fieldResp, expMode, visibleCols);
			} else if (summaryType.equals("showPreview") || summaryType.equals("showSimilarLines")) {
				 target = generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols,0);
				// draw is echoed back only when the client sent it.
				if (RequestContext.getRequest().getParameter("draw") != null)
					target.add("draw", new JsonPrimitive(RequestContext.getRequest().getParameter("draw")));
				String startTime = "";
				String endTime = "";

				// startTime and endTime stay empty strings when no query ran.
				if (resultModel != null) {
					startTime = resultModel.getStartTime();
					endTime = resultModel.getEndTime();
				}
				target.add("startTime", new JsonPrimitive(startTime));
				target.add("endTime", new JsonPrimitive(endTime));
				target.add("clientName", new JsonPrimitive(clientName));
				target.add("fileName", new JsonPrimitive(fileName));
				// lineNumber is parsed as an int here after being parsed as a long above, so
				// values beyond the int range fail at this point.
				target.add("lineNumber", new JsonPrimitive(Integer.parseInt(lineNumber)));
				sendJSONResponse(target.toString());
			}
		} else {
			// Sends the service's string unchanged, which is empty when no query ran.
			sendJSONResponse(previewInfoResp);
		}
		long eTime = System.currentTimeMillis();
		long duration = eTime - sTime;

		logger.info("Time for search " + duration);
	}
	
	/**
	 * True for a null list or for a single "*" entry, even with spaces around it such as " * ". An
	 * empty list returns false.
	 */
	public boolean useAllFields(ArrayList<String> selectCols){
		return (selectCols == null || (selectCols.size() == 1 && selectCols.get(0).trim().equals("*")));
	}
	
	/**
	 * Sorts the caller's list in place by client id, then merges runs of consecutive ids into
	 * range clauses joined by OR. Ids 3, 4, 5, 9 give "F:[3 TO 5] OR F:[9 TO 9]", where F is
	 * CLIENTID_FIELD. Returns "" when the client query setting is off or the list is null or
	 * empty.
	 */
	private String formClientQuery(List<ClientEntity> clientList){
		StringBuffer clientQuery = new StringBuffer("");
		if (cvConfigObj.isAddClientQuery() && clientList != null && clientList.size() > 0) {
			Collections.sort(clientList, new Comparator<ClientEntity>() {
				@Override
			    public int compare(ClientEntity client1, ClientEntity client2) {
			        return client1.getClientId().compareTo(client2.getClientId());
			    }
			});
			int noOfClients = clientList.size();
			int start = 0;
			// Collapse consecutive client ids into range queries
			for (int index = 1; index < noOfClients; index++) {
				if (clientList.get(index - 1).getClientId().intValue() + 1
						!= clientList.get(index).getClientId().intValue()) {
					clientQuery.append(CLIENTID_FIELD + ":[" + clientList.get(start).getClientId() + " TO "
							+ clientList.get(index - 1).getClientId() + "]");
					clientQuery.append(" OR ");
					start = index;
				}
			}
			clientQuery.append(CLIENTID_FIELD + ":[" + clientList.get(start).getClientId() + " TO "
					+ clientList.get(noOfClients - 1).getClientId() + "]");
		}
		return clientQuery.toString();
	}

	/**
	 * Returns "" when the client query setting is off or the capability value is exactly 1.
	 * Otherwise it returns range clauses for the user's clients followed by a clientId "-1"
	 * clause.
	 */
	private String fetchUserAssociatedClients() throws Exception {

		RequestObject requestObject = null;

		StringBuffer clientQuery = new StringBuffer("");
		GetClientPropertiesResponse resp = null;

		if (cvConfigObj.isAddClientQuery()) {
			// Check if user can see all clients.
			requestObject = new RequestObject(Util.getBaseUrl() + USER_PERMISSION_ON_ALL_CLIENTS_API);
			requestObject.setRequestMethod(RequestMethod.POST);
			CapabilityMask canSeeAllClients = serverBroker.getResponse(requestObject, CapabilityMask.class);
			// A missing capability response is handled the same as a user limited to some clients.
			if (canSeeAllClients == null || (canSeeAllClients != null && canSeeAllClients.getValue() != 1)) {
				try {
					requestObject = new RequestObject(Util.getBaseUrl() + "/Client");
					requestObject.setRequestMethod(RequestMethod.GET);
					resp = serverBroker.getResponse(requestObject, GetClientPropertiesResponse.class);
				} catch (Exception e) {
					e.printStackTrace();
					// The stack trace is printed and a generic message replaces the cause.
					throw new Exception("Unable to fetch client association list. Please check the logs for more details.");
				}

				if (resp != null && resp.getClientProperties() != null
						&& !resp.getClientProperties().isEmpty()) {
					List<ClientInfo> clients = resp.getClientProperties();
					// The response list is sorted in place by the nested client id before ranges
					// are merged.
					Collections.sort(clients, new Comparator<ClientInfo>() {
						@Override
					    public int compare(ClientInfo client1, ClientInfo client2) {
					        return client1.getClient().getClientEntity().getClientId().compareTo(client2.getClient().getClientEntity().getClientId());
					    }
					});
					int noOfClients = clients.size();
					int start = 0;
					// Collapse consecutive client ids into range queries
					for (int index = 1; index < noOfClients; index++) {
						if (clients.get(index - 1).getClient().getClientEntity().getClientId().intValue() + 1
								!= clients.get(index).getClient().getClientEntity().getClientId().intValue()) {
							clientQuery.append(CLIENTID_FIELD + ":["
									+ clients.get(start).getClient().getClientEntity().getClientId() + " TO "
									+ clients.get(index - 1).getClient().getClientEntity().getClientId() + "]");
							clientQuery.append(" OR ");
							start = index;
						}
					}
					clientQuery.append(CLIENTID_FIELD + ":["
							+ clients.get(start).getClient().getClientEntity().getClientId() + " TO "
							+ clients.get(noOfClients - 1).getClient().getClientEntity().getClientId() + "]");
				}

				if (clientQuery.length() > 0) {
					clientQuery.append(" OR ");
				}
				// The "-1" clause is always added in this branch, so a user with no associated
				// clients gets only F:"-1".
				clientQuery.append(CLIENTID_FIELD + ":\"-1\"");
			}
		}
		return clientQuery.toString();
	}

	/**
	 * Picks a format generator from exportMode, then an export strategy from exportType and the
	 * selected columns, and streams the file to the response.
	 */
	protected void sendLogFile(GlobalSearchResult result, String fileName, GetDisplayNameForFieldNamesResp fieldResp, telnerex.web.logmonitoring.export.ExportMode exportMode, String[] visibleCols) {
		HttpServletResponse response = RequestContext.getResponse();
		String srcArrStr = result.getSrcArray();

		JsonParser parser = new JsonParser();
		// getSrcArray must hold a JSON array string; getAsJsonArray throws otherwise.
		JsonElement element = parser.parse(srcArrStr);
		JsonArray srcArrJSON = element.getAsJsonArray();

		ExportGenerator generator = null;
		HashMap<String, Integer> maxStrLengthMap = result.getMaxStrLengthMap();
		ExportBase export = null;

		if (exportMode == telnerex.web.logmonitoring.export.ExportMode.CSV) {
			generator = new CSVExportGenerator();
		} else {
			// The text generator receives the maximum string length recorded for each column.
			generator = new TXTExportGenerator(maxStrLengthMap);
		}
		
		// Defaults to the raw view when no exportType is sent.
		int exportType = LegacyRequestUtil.getIntegerParameter("exportType", ExportType.RAW_VIEW.getEnumValue());

		ArrayList<String> selectCols = result.getSelectColumns();
		
		boolean useAllFields = useAllFields(selectCols);
		
		HashMap<String,String> fileMap = null;
		// The file map is passed to the exporter only under the log-monitoring app type and is
		// null otherwise.
		if(getActiveAppType() == MonitoringApplicationType.LOG_MONITORING){
			fileMap = result.getFileMap();
		}
		
		// The raw view discards both the chosen generator and the caller's field list and uses a
		// fresh GetDisplayNameForFieldNamesResp.
		if(exportType == ExportType.RAW_VIEW.getEnumValue()){
			generator = new TXTRawExportGenerator(exportMode);
			fieldResp = new GetDisplayNameForFieldNamesResp();
			fieldResp.getDisplayNames(true);
			export = new ExportAllColumns(fieldResp, generator, fileName, srcArrJSON, response, visibleCols,
					fileMap, exportMode);
		}else if(useAllFields){
			export = new ExportAllColumns(fieldResp, generator, fileName, srcArrJSON, response, visibleCols, fileMap ,exportMode);
		}else{
			// Exports of selected columns ignore the given file name and use fixed names, which is
			// also the name logged below.
			if(exportMode == telnerex.web.logmonitoring.export.ExportMode.CSV){
				fileName = "SearchResult.csv";
			}else{
				fileName = "SearchResult.log";
			}
			
			export = new ExportSelectQueryColumns(result.isNonAggregateQuery(), generator, srcArrJSON, fileName, selectCols, response, result.getAliasColumns(), result.getStatsMap());
		}
		
		logger.info("Download FileName: " + fileName);
		logger.trace("Start Writing to the response...");

		export.exportFile(response);
	}
	
  /**
   * Converts the current search into a query and puts the result details on the request as
   * attributes. It rejects comparison graphs whose time range is missing or too long, then sends
   * the field response.
   */
  @RequestHandlerMethod(url = "updateSqlToSolrQuery", requestMethod = RequestMethod.POST)
  public void updateSQLToSolrQuery() throws Exception {
	boolean statsMode = LegacyRequestUtil.getBooleanParameter("statsMode", false);
	// Initialization runs only in stats mode and only while the session lacks the LMIntialized
	// attribute.
	if (statsMode && RequestContext.getSession().getAttribute("LMIntialized") == null) {
        enableorDisableLmScale();
        // Read right after enableorDisableLmScale, which decides between initializeApp and
        // initialize.
        boolean isLmScaleEnabled = (Boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
        ErrorResponse exc;
        if (isLmScaleEnabled) {
            exc = initializeApp();
        } else {
            exc = initialize();
        }
        // postInitialize runs only after an error-free initialize and never in scalable mode.
        if (exc == null) {
            MonitoringApplicationType appType = getActiveAppType();
            if (!isLmScaleEnabled) {
                postInitialize(exc, appType);
            }
        }
     }
    	// Static, so each call overwrites the offset seen by every other request.
    	cbTimeOffset = LegacyRequestUtil.getLongParameter("cbTimeOffset", 0L);
	SolrQueryFields inputQuery = null;		
	inputQuery = getInputQuery();		
	GetDisplayNameForFieldNamesResp fieldResp = retrieveFieldNamesHandler(true, false, false);
	InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null);
	HttpSession session = RequestContext.getSession();
	String searchQuery = solrQuery.getSqluery() != null ? solrQuery.getSqluery().trim() : "";		
	HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = 
			(HashMap<String, SqlToSOLRQueryResponse>) session.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
	SqlToSOLRQueryResponse response = null;
	String curStartTime = LegacyRequestUtil.getParameter("startTime","");
        String curEndTime = LegacyRequestUtil.getParameter("endTime","");
	// The cache key joins query text and time bounds, for example "select *_100_200"; the same
	// query over another range is converted again.
	String key = searchQuery + "_" + curStartTime + "_" + curEndTime;
	response = sqlToSolrQueryMap.get(key);
	// On a cache miss the service converts the query and the map is stored back under the same
	// session attribute.
	if (response == null) {
		response = lmService.updateSQLToSOLRQuery(solrQuery);
		sqlToSolrQueryMap.put(key, response);											
		RequestContext.getSession().setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrQueryMap);
	}
	SolrResultsTable result = response.getSolrResultsTable();
	RequestContext.getRequest().setAttribute("isProcessingReq", result != null ? result.isH2ProcessingReq() : false);
	// The query counts as plain SQL unless its selection is exactly one "*".
	RequestContext.getRequest().setAttribute("isSQLQuery", !(result.getSelectColumns().size() == 1 && result.getSelectColumns().get(0).equals("*"))); 
	RequestContext.getRequest().setAttribute("fieldResp",fieldResp);			
        JsonObject gInfo = getGraphInfo(result.getGraphInfo());
	JsonObject mInfo = getMapInfo(result.getMapInfo());			
	RequestContext.getRequest().setAttribute("graphInfo", gInfo);
	RequestContext.getRequest().setAttribute("mapInfo", mInfo);
	RequestContext.getRequest().setAttribute("solrWOSuffixToDispMap", result.getSolrNameWithoutSuffix_Display_Map());				
	// Daily graphs allow up to 86400000 ms (24 hours), weekly and weekly-days up to 604800000 ms
	// (7 days), and monthly up to 2592000000 ms (30 days). A missing start or end fails any of
	// these. Start 0 with end 90000000 (25 hours) is rejected for a daily graph, and other compare
	// options are not checked.
	if (gInfo != null && gInfo.get("compareOption") != null) {
		boolean timeRangeNotSpecified = false;
		long diff = 0l;
		if (curEndTime == "" || curEndTime == null
				|| curStartTime == "" || curStartTime == null) {
			timeRangeNotSpecified = true;
		} else {
                diff = Long.parseLong(curEndTime) - Long.parseLong(curStartTime);
		}
		if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.DAILY.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 86400000L)
				throw new Exception("Time range should be within 24 Hours for Daily graph");
		} else if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.WEEKLY.getEnumValue()
				|| gInfo.get("compareOption").getAsInt() == CompareDaysType.WEEKLY_DAYS
						.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 604800000L)
				throw new Exception("Time range should be within a Week for Weekly graph");
		} else if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.MONTHLY.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 2592000000L)
				throw new Exception("Time range should be within a Month for Monthly graph");
		}
	}

	// Reached only when the time-range checks pass.
	sendFieldRespAsJSON();
 }
  
  /**
   * Returns the session's cached conversion map as stored, without creating one.
   */
  public static HashMap<String, SqlToSOLRQueryResponse> getSqlToSolrMap(HttpSession session) {
	  HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = 
				(HashMap<String, SqlToSOLRQueryResponse>) session.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
	  return sqlToSolrQueryMap;
  }
  /**
   * Sets the JSON content type and UTF-8 encoding before writing. A write failure is logged and
   * rethrown unchecked, with the whole body in the message.
   */
  public void sendJSONResponse(String responseStr) {
	  RequestContext.getResponse().setContentType("application/json");
        try {
	  logger.debug("Response sent to browser:" + responseStr);
            HttpServletResponse resp = RequestContext.getResponse();
		resp.setCharacterEncoding("UTF-8");
		resp.getWriter().write(responseStr);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: " + responseStr;
            logger.error(err);
            throw new RuntimeException(err, e);
        }
     }
  
	
}
