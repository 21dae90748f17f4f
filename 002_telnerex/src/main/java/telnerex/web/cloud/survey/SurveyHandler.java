package telnerex.web.cloud.survey;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {
	private static final Logger logger= LoggerFactory.getLogger(SurveyHandler.class);
	/** 
	 * METRICS_BUNDLE used to find the locale bundle.
	 */
	public static String METRICS_BUNDLE="localization.SurveyMessages";

	private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");

	@Inject
	private LoginContext loginContext;
	@Inject
	private RequestUtil reqUtil;

	private QueryExecutor executor =(QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);
	private static final String RPT160_WEB_N_JAVA_CONSOLE_UR_LS = "Rpt160WebNJavaConsoleURLs";
	private static final String[] ALLOWED_FILE_FORMATS = {"xml", "txt", "csv", "output", "log", "zip", "7z", "bz", "tar", "json"};
	private static final String[] ALLOWED_UPLOAD_TOKENS = {"SendlogFiles", "Public"};
	
	
	// configuration keys for the metrics server and the upload site credentials
	private static final String COMMSERV_SURVEY_METRICS_SERVER = "CommservSurveyCVMetricServer";
	private static final String COMMSERV_SURVEY_UPLOADSITE_USER = "CommservSurveyUploadsiteUser";
	private static final String COMMSERV_SURVEY_UPLOADSITE_PWD = "CommservSurveyUploadsitePasswd";
	
	public static final int SUCCESS = 0;
	public static final int GENERIC_ERROR = 950;
	public static final int INVALID_UPLOAD_TOKEN = 951;
	public static final int CONNECTION_TIMEDOUT = 952;
	public static final int INVALID_USERNAME_OR_PASSWORD = 953;
	public static final int CONNECTION_INTERRUPTED = 954;
	public static final int INVALID_FILE_TYPE = 955;
	public static final int STREAM_CLOSED = 956;
	
	@Inject
	private CVConfig cvConfig;
	
	@Inject
	private ReportsPlusService reportPlusService = null;
	
	@RequestHandlerMethod(url = "survey.do", requestMethod = RequestMethod.POST)
	public void handleSurvey() throws Throwable{
		
		String prefix=ReportsUtil.getJobIdLog();
		logger.debug(prefix+"Starting handleSurvey");
		String action = reqUtil.getParameter("action");
		initConfigFile();	 
		Integer		commId = reqUtil.getIntegerParameter("commUniId", 0);	 	
		Integer		ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		Integer		companyId  = reqUtil.getIntegerParameter("companyId", 0);
		SurveyUtils.checkIfUserIsAuthorized(commId, ccGroupId, companyId);
		Integer     surveyId = this.getSurveyIdFromRequest();		
		Integer		commUniId  = reqUtil.getIntegerParameter("ccId", 0);
		if(!featureEnabled(surveyId, action, commUniId)){
			return;
		}
		try{
			if ("GetSurveyList".equals(action)) {
				handleGetSurveyList(true);									
			}
			else if ("GetSurveySummary".equals(action)){
				handleGetSurveySummary();
			}
			else if ("GetSurvey".equals(action) || "GetSurveyDetails".equals(action)){
				handleGetSurvey();
			}
			else if ("GetTotalCommCells".equals(action)) { 
				handleGetTotalCommCells(true);
			}
			else if ("CommCellDetailsUid".equals(action)) {
				// CommCell details unless only a group or a company is given, then group details
				if (ccGroupId <=0 && companyId <= 0 || commId > 0) {
					handleGetCommCellDetailsOfUniqId(true);
				}else {
					//Handle Public metrics
					if(SurveyUtils.isPublicMetrics() && companyId > 0 && SurveyUtils.isMultiCommCellCompany(companyId)) {
						ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
					}
					handleGetCommCellGroupDetails(ccGroupId, true);
				}
			
			}
			else if (action.equalsIgnoreCase("CommCellsForSearch")) {
				handleMetricsCommCellDetails(true);
			}
			else if (action.equalsIgnoreCase("metricsReporting")) {
				this.handleMetricsCommCellDetails();
			}
			else if ("CommCellGrowth".equals(action)){
				this.handleCommCellGrowth();
			}
			else if(action.equals("surveyListAndMeta")){
				this.handleSurveyListAndMeta();
			}
			else if (action.equals("exportExcel")) {
				// Export the grid view
				this.handleExportExcel();
			}
			else if(action.equals("GetHealthCardSummary")) {
				this.handleHealthCardSummary();
			}
			
			//survey metaData
			else if(action.equals("GetSurveyMetaData")){
				this.handleGetSurveyMetaData();
			}
			else {
				throw new RuntimeException( action + " : This action is not implemented");
			}
		}catch(Exception e){
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive(getString("Something_went_wrong_please_try_again")));
			logger.error(prefix+"Exception in survey.do:"+e.getMessage(),e);
			ReportsUtil.recordError(e,primitive.toString());
			writeJson(primitive.toString());
		}
	 }
	
    @RequestHandlerMethod(url = "getCommcellsTenants.do",requestMethod = RequestMethod.POST)	
    public void handleSurveyTenantChange() throws Throwable {
    	logger.debug("Starting handleSurveyTenantChange...");
	    int     companyId  = reqUtil.getIntegerParameter("companyId", 0);
	    int 	ccGroupId  = reqUtil.getIntegerParameter("ccGroupId", 0);
	    int 	commUniId = reqUtil.getIntegerParameter("commUniId", 0);
	    
	    if(SurveyUtils.isPublicMetrics() && companyId > 0 && commUniId <= 0){
	    	if(SurveyUtils.isMultiCommCellCompany(companyId)){
	    		//multi commcell company 
	    		ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId); 
	    	}else{
	    		//single commcell company
	    		commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
	    	}
	    }
	    try {
			OpReq req = new MetricsDataOpReq(DataStatementOperation.GET_TENANTS_FOR_USER);
			req.addParam("CSUniqueId", commUniId);
			req.addParam("ccGroupId", ccGroupId);
			req.setPriority(OpReq.Priority.high);
			executor.executeOperation(req);
			
			List<String> aaSorting = null;
			DataTableModel dataTable = executor.getDataTable();
			
			if(DataTableHelper.doesDataTablehaveColumn(dataTable, "TenantName")) {
				aaSorting = DataTableHelper.getValuesForColumn(dataTable,"TenantName");
			}
			Util.writeResponseAsJson(aaSorting);
		} catch (Exception e) {
			logger.debug("Exception:", e);
		}
		logger.debug("Completing handleSurveyTenantChange...");
	}
    
	public void handleHealthCardSummary() throws Throwable {
		String prefix = ReportsUtil.getJobIdLog();
		logger.debug(prefix + "Starting handleHealthCardSummary...");
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
		if (SurveyUtils.isPublicMetrics() && companyId > 0 && SurveyUtils.isMultiCommCellCompany(companyId)) {
			ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
		} 
		logger.debug(prefix + "Survey SP is RptHealthCardSummary...");
		OpReq req = new MetricsSPOpReq(StoredProcedure.RptHealthCardSummary);
		req.addParam(ccGroupId);
		try {
			executor.executeOperation(req);
			List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();
			// create and serialize model then return
			JQGridModel model = displayJsonTable(tableData, false, 0, false, req);
			writeJson(CVCoreUtil.getJsonForObject(model));
		} catch (Exception e) {
			logger.debug(prefix + "Exception:", e);
		}
		logger.debug(prefix + "Complete handleHealthCardSummary...");
	}	
    
    @RequestHandlerMethod(url = "commCellNameChange.do",requestMethod = RequestMethod.POST)	
	public void handleCommCellNameChange() throws Throwable {
    	int uniqId = reqUtil.getIntegerParameter("name-change-uniqid", 0);
    	String displayName = reqUtil.getParameter("name-change-displayname", "");
    	OpReq req = new MetricsSPOpReq(StoredProcedure.RptEditCustomerName);
    	req.addParam(uniqId).addParam(displayName);
    	executor.executeOperation(req);
    	Map<String, String> response = new HashMap<String, String>();
    	
    	if(executor.hasRecords()){
			Iterator<List<Object>> it = executor.getRows().iterator();
			String modifiedName = "";
			
			if(it.hasNext()){
				List<Object> commStr = it.next();
				modifiedName = commStr.get(0).toString();
				RequestContext.getSession().setAttribute("survey_commcells_for_search", null);
				response.put("changedName", modifiedName);
			}
			else{
				response.put("errorMessage", getString("Something_went_wrong_please_try_again"));
			}
		}
    	else{
			response.put("errorMessage", getString("Something_went_wrong_please_try_again"));
		}
    	Util.writeResponseAsJson(response);
    }

	@RequestHandlerMethod(url = "dumpCommCells.do",requestMethod = RequestMethod.POST)	
	public void handleDumpCommCells() throws Exception {
		logger.debug("Received dumpCommCells.do request");
		SurveyUtils.dumpCommCellsInCloudDB(RequestContext.getRequest(), null);
	}
	
	/**
	 * Writes the last recorded reports error, or an empty string if there is none.
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "retrieveReportsError.do",requestMethod = RequestMethod.POST)	
	public void retrieveReportsError() throws Exception {
		String s = ReportsUtil.getError();
		if(s == null) {
			s = "";
		}
		write(s);
	}

	/**
	 * Writes the CommCell console, web console and admin console URLs of a CommCell as JSON.
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "retrieveConsoleUrls.do",requestMethod = RequestMethod.GET)	
	public void retrieveConsoleUrls() throws Exception {
		String prefix = ReportsUtil.getJobIdLog();
		logger.debug(prefix + "Received retrieveConsoleUrls.do request");
		Integer ccuId = reqUtil.getIntegerParameter("commUniId", 1);

		OpReq req = new MetricsSPOpReq(RPT160_WEB_N_JAVA_CONSOLE_UR_LS);
		req.addNull().addParam(0).addParam(0).addParam(ccuId).addNull().addNull();

		JsonObject resp = new JsonObject();

		try{
			executor.executeOperation(req);
	
			if(executor.hasRecords()){
				Iterator<RowMap> it = executor.iterator();
				if(it.hasNext()){
					RowMap rowMap = it.next();
					JsonObject data = new JsonObject();
					data.add("console", new JsonPrimitive(rowMap.getString("Commcell Console URL")));
					if(rowMap.getString("WebConsole URL") != null) {
						String webconsoleURL = rowMap.getString("WebConsole URL");
						String adminconsoleURL = webconsoleURL.replaceAll("webconsole", "adminconsole");
						data.add("webconsole", new JsonPrimitive(webconsoleURL));
						data.add("adminconsole", new JsonPrimitive(adminconsoleURL));
					}
					resp.add("urls", data);
				} else {
					logger.debug(prefix + "WebConsole/Console URL query returned empty result set");	
					resp.add("error", new JsonPrimitive(getString("error.msg.No_URL_available_for_CommCell")));
				}
			} else {
				logger.error(prefix + "WebConsole/Console URL query failed");
				resp.add("error", new JsonPrimitive(getString("error.msg.Database_query_failed")));
			}
		} catch (Exception e) {
			e.printStackTrace();
			resp.add("error", new JsonPrimitive(getString("error.msg.Unknown_error_check_log_files")));
		}

		writeJson(resp.toString());
	}

	private void initConfigFile() throws Exception {
		String prefix = ReportsUtil.getJobIdLog(); 
		ServletContext servletContext=RequestContext.getServletContext();
		logger.debug(prefix + "Intializing survey config properties...");
		SurveyUtils.initProperties(servletContext);
	}

	private String getLatestSuccessfullTime(String ccuid,String sid) throws Throwable{
		Integer surveyId = reqUtil.getIntegerParameter("surveyId", 0);

		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_LATEST_COLLECTION_TIME);
		req.addParam("commUniId",Integer.parseInt(ccuid)).addParam("surveyId", surveyId);
		req.setPriority(OpReq.Priority.high);
		executor.executeOperation(req);
		Iterator<RowMap> it = executor.iterator();

		if(it.hasNext()){
			RowMap rowMap = it.next();
			return rowMap.getString("CollDate");		
		}
		return "Not Found";
	}

	public String handleGetTotalCommCells(boolean writeToResp) throws Throwable {
		String prefix=ReportsUtil.getJobIdLog();
		String tenant = reqUtil.getParameter("tenant","");
		boolean isActivitySurveys= SurveyUtils.isActivitySurveys(getSurveyIdFromRequest());
		
		int activitySurvey = isActivitySurveys?1:0;
		
		StringBuffer buffer = new StringBuffer();
		Integer		 ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);	 
		int		reportType = reqUtil.getIntegerParameter("reportype", activitySurvey);
		Integer		companyId  = reqUtil.getIntegerParameter("companyId", 0);
		
		 if(SurveyUtils.isPublicMetrics() && companyId > 0){
			 buffer.append(SurveyUtils.getCommCellCountForCompany(companyId));
		 }else{
		
			 OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLCOUNT_CC_COUNT);
			 req.addParam("reportType",reportType).addParam("ccGroupId", ccGroupId).addParam("showAllCommcell", 0).addParamOrNull("tenant", tenant);
			 req.setPriority(OpReq.Priority.high);
			 executor.executeOperation(req);
			 Iterator<RowMap> it = executor.iterator();
			 if(it.hasNext()){
				 RowMap rowMap = it.next();
				 buffer.append(rowMap.getString("commCellCount"));		
			 }
		 }
		 if(writeToResp){
			 if(buffer.toString().equalsIgnoreCase("null")){
				 write("0"); 
			 }	else{
				 write(buffer.toString());
			 }
	
		 }
	
		 logger.debug(prefix + "Complete handleGetTotalCommCells ..");
		 if(buffer.toString().equalsIgnoreCase("null")){
			 return "0";
		 }else{
			 return buffer.toString();
		 }
	
	}

	 private HashMap<String, String> handleGetCommCellGroupDetails(int ccGroupId, boolean writeOutput) throws Throwable{
		 String prefix=ReportsUtil.getJobIdLog();
		
		 HashMap<String,String> valMap = SurveyUtils.getCommCellGroupDetails(ccGroupId);

		 if(writeOutput){
			 writeJson(CVCoreUtil.getJsonForObject(valMap));				
		 }
		
		 logger.debug(prefix + "Complete handleGetCommCellGroupDetails ..");
		 return valMap;
	}
	 
	public HashMap<String,String> handleGetCommCellDetailsOfUniqId(boolean writeOutput) throws Throwable{
		String prefix = ReportsUtil.getJobIdLog();
		logger.debug(prefix + "Starting handleGetCommCellDetaulsOfUniqId");

		String commUId = reqUtil.getParameter("commUniId");
		String surveyId = reqUtil.getParameter("surveyId");

		if((commUId == null)||(commUId.isEmpty()))
			commUId = reqUtil.getParameter("ccuid");
		
		HashMap<String,String> valMap = SurveyUtils.getCommCellDetails(commUId);
		
		if(valMap.containsKey("CommServeGUID")){
			valMap.remove("CommServeGUID");
		}
			
		valMap.put("time", getLatestSuccessfullTime(commUId,surveyId));
		
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		int companyId  = reqUtil.getIntegerParameter("companyId", 0);
		
		 if(SurveyUtils.isPublicMetrics() && companyId > 0 && SurveyUtils.isMultiCommCellCompany(companyId)){
			 ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
		 }
		
		if(ccGroupId > 0){
			HashMap<String,String> groupMap = SurveyUtils.getCommCellGroupDetails(ccGroupId);
			valMap.putAll(groupMap);
		}

		if(writeOutput){
			writeJson(CVCoreUtil.getJsonForObject(valMap));			
		}
		
		logger.debug(prefix+"Complete handleGetCommCellDetailsOfUniqId ..");
		return valMap;
	}

	protected void handleSurveyListAndMeta() throws Throwable {
		int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
		JsonObject resp = new JsonObject();
		
		if(commUniId >0){
			HashMap<String,String> details = handleGetCommCellDetailsOfUniqId(false);
			if(!details.isEmpty()){
				
				if(details.get("Customer") != null)
					resp.add("customer", new JsonPrimitive(details.get("Customer")));
				else
					resp.add("customer", new JsonPrimitive(""));

				if(details.get("MonitoredGroup") != null)
					resp.add("monitoredGroup", new JsonPrimitive(details.get("MonitoredGroup")));
				else
					resp.add("monitoredGroup", new JsonPrimitive(""));
			
				if(details.get("time") != null)
					resp.add("time", new JsonPrimitive(details.get("time")));
				else
					resp.add("time", new JsonPrimitive(""));
				
				if(details.get("Version") != null)
					resp.add("version", new JsonPrimitive(details.get("Version")));
				else
					resp.add("version", new JsonPrimitive(""));
			
				if(details.get("TimeZone") != null)
					resp.add("timeZone", new JsonPrimitive(details.get("TimeZone")));
				else
					resp.add("timeZone", new JsonPrimitive(""));
			
				if(details.get("regCode") != null)
					resp.add("regCode", new JsonPrimitive(details.get("regCode")));
				else
					resp.add("regCode", new JsonPrimitive(""));
				
				if(details.get("GroupName") != null)
					resp.add("GroupName", new JsonPrimitive(details.get("GroupName")));
				
				if(details.get("CommCellCount") != null)
					resp.add("CommCellCount", new JsonPrimitive(details.get("CommCellCount")));
				
				if(details.get("licExpirationDate") != null)
					resp.add("licExpirationDate", new JsonPrimitive(details.get("licExpirationDate")));
				
				String val = details.get("CommCellID");
				if(val != null){
					if((val == null)||(val.isEmpty()))
						val = "0";
					
					long l = Long.parseLong(val);
					if(l < 0)
						val = Integer.toHexString((int)l).toUpperCase();
					else
						val = Long.toHexString(l).toUpperCase();
				}
				else
					val = ""; //empty value
					
				resp.add("commCellId", new JsonPrimitive(val));
			}
		}
		else{
			resp.add("totalCCs", new JsonPrimitive(handleGetTotalCommCells(false)));
		}
		
		resp.add("surveys", this.handleGetSurveyList(false));
		writeJson(resp.toString());
	}
	
}
