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
import com.google.gson.JsonArray;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.model.ClientResp;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.survey.JQGridModel.Cell;
import telnerex.web.export.ExportType;
import telnerex.web.export.ExportUtils;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.LineChartData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;
import com.google.gson.JsonElement;
import telnerex.msgs.web.WebReport.CloudCompany;
import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import org.apache.commons.io.FilenameUtils;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.WebReport.QueryInfo;
import telnerex.msgs.web.WebReport.ReportConfigReq;
import telnerex.web.core.net.RequestObject;
import telnerex.web.download.DownloadHandler;
import telnerex.web.reports.EndUserException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.apache.commons.lang3.StringEscapeUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CVGui.MetricServiceMessaging;
import telnerex.msgs.web.CVGui.MetricServiceMsgType;
import telnerex.msgs.web.CVGui.MetricServiceRequest;
import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.WebReport.CommCellSKU;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.GetCommCellSKUsReq;
import telnerex.msgs.web.WebReport.GetCommCellSKUsResp;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.msgs.web.Workflow.WorkflowCompletionResponse;
import telnerex.web.core.net.ServerException;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import com.github.signalr4j.client.hubs.HubConnection;
import com.github.signalr4j.client.hubs.HubProxy;
import com.github.signalr4j.client.hubs.SubscriptionHandler1;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.WebReport.CloudUserCapability;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperation;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationReq;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationResp;
import telnerex.msgs.web.WebReport.GetSearchServerInfoReq;
import telnerex.msgs.web.WebReport.GetSearchServerInfoResp;
import telnerex.msgs.web.WebReport.SetSearchServerInfoReq;
import telnerex.msgs.web.WebReport.SetSearchServerInfoResp;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RespBody;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.JsonParser;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.EVGui.CommCellSurveyConfiguration;
import telnerex.msgs.web.EVGui.GetCommServeSurveyConfigurationResp;
import telnerex.msgs.web.EVGui.SetCommServeSurveyConfigurationReq;
import telnerex.msgs.web.WebReport.CloudCompanyInfo;
import telnerex.msgs.web.WebReport.CloudCompanyReq;
import telnerex.msgs.web.WebReport.CloudCompanyResp;
import telnerex.msgs.web.WebReport.CommCellEntityInfo;
import telnerex.msgs.web.WebReport.UserEntityInfo;
import java.net.URLDecoder;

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
	

	/**
	 * With writeToResp false, nothing is written and the caller only gets the returned object.
	 */
	public JsonObject handleGetSurveyList(boolean writeToResp) throws Throwable {
		String prefix = ReportsUtil.getJobIdLog();
		logger.debug("Starting handleGetSurveyList ..");
		JsonObject resp = new JsonObject();

		resp = SurveyUtils.handleGetSurveyList();

		boolean showCRList=false;
		// showCRList needs a positive configured group id, no commUniId and a companyId equal to
		// that group. For example, groupId 5, companyId 5 and commUniId 0 give true, while
		// commUniId 3 gives false.
		if (SurveyUtils.isPublicMetrics() && SurveyUtils.isTelnerexUser()) {
			int groupId = cvConfig.getCvUserDefaultDashboardGroupId();
			int companyId= LegacyRequestUtil.getIntegerParameter("companyId", 0);
			int commUniId = LegacyRequestUtil.getIntegerParameter("commUniId", 0);
			if (groupId > 0 &&
					commUniId <= 0 &&
					companyId== groupId) {
				showCRList=true;
			}
		}

		// A session user with the attribute also enters here, but then the showCRList property is
		// written as false.
		if(RequestContext.getSession().getAttribute("SurveySingleCommcellUser") != null || showCRList)
		{
			boolean includeNonDeployed = reqUtil.getBooleanParameter("includeNonDeployed", false);
			logger.debug("includeNonDeployed is set to " + includeNonDeployed);
			try {
				ReportListingResponse reports = reportPlusService.getAllReports(includeNonDeployed,false);

				for (ReportOverview report : reports.getReports()) {
					// Reports with an empty icon get a default image before they are serialized.
					if(report.getIcon().isEmpty())
						report.setIcon("vertical-bar.png");
				}

				JsonArray array = new JsonArray();
				if (reports != null && reports.getReports().size() > 0) {
					for (ReportOverview report : reports.getReports()) {
						if(report.getGuid().equals("759275a4-7a25-4007-b973-a31e33ab73c4")){ // skip the SLA custom report.
							logger.debug("Skipping SLA custom report from the reports list");
							continue;
                        }
						array.add(CVCoreUtil.getJsonObjectForJavaObject(report));
					}

				}
				// CR_LIST is always added in this branch, even as an empty array.
				resp.add("CR_LIST",array);
				resp.addProperty("showCRList",showCRList);
			} catch (Exception e) {
				// On failure the error is only logged, and the response goes out without CR_LIST
				// or showCRList.
				logger.error("Some thing went wrong when getting the customreports. " + e.getMessage());
			}

		}

		if (writeToResp)
			writeJson(resp.toString());
		logger.debug(prefix + "Complete handleGetSurveyList ..");
		return resp;
	}

	public void handleGetSurveySummary() throws Throwable {

		String prefix = ReportsUtil.getJobIdLog();
		logger.debug(prefix + "Starting handleGetSurveySummary ..");
		Integer latest = reqUtil.getIntegerParameter("latest", 1);

		Integer surveyId = getSurveyIdFromRequest();
		// -2 means no commcell was sent; several branches below turn it into 0 before passing it
		// on.
		Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);

		String isChart = reqUtil.getParameter("isChart", "false");
		Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick",
				false);
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		Integer bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
		String resultQuery = "";
		Integer companyId= reqUtil.getIntegerParameter("companyId", 0);
		String tenant = reqUtil.getParameter("tenant",null);
		// For public metrics with a company and no commcell, a multi-commcell company maps to its
		// commcell group, and any other company maps to its single commcell id.
		if (SurveyUtils.isPublicMetrics() &&
				companyId > 0 &&
				commcellId <= 0) {

			if(SurveyUtils.isMultiCommCellCompany(companyId))
			{
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			}
			else
			{
				commcellId = SurveyUtils
						.getCommCellUniIdForCompany(companyId);
			}
		}

		String surveySP= SurveyDao.getSurveyStoredProcedure(surveyId);
		logger.debug(prefix +"Survey SP is .."+surveySP);
		int userId = loginContext.getUserEntity().getUserId();
		String repType=reqUtil.getParameter("repType");
		// These overrides replace the procedure read from SurveyDao. Surveys 96 and 196 return
		// early, so no procedure runs for them.
		if(surveyId == 51 && repType!=null) {
			surveySP = StoredProcedure.RptHourlyJobStats.name();
		}
		else if ( surveyId == 27 && commcellId > 0){
			surveySP = StoredProcedure.RptCommcellsummary.name();
		}
		else if(surveyId == 67){
			surveySP=StoredProcedure.Rpt_77ClientDetails.name();
		}else if(surveyId == 96 || surveyId == 196) {
			handleGrowthTrendsRequest(surveyId, ccGroupId, commcellId);
			return;
		}

		OpReq req = new MetricsSPOpReq(surveySP);
		// Only survey 55 defaults the aggregate to 2 instead of 1 when the parameter is missing.
		if(surveyId
				== 55)
			bAggregate = reqUtil.getIntegerParameter("bAggregate", 2);

		// Each branch must add parameters in the exact order the chosen procedure expects. This
		// check comes first, so it wins over the survey-id branches whenever the procedure is
		// RptSurveyResultsXML.
		if (StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP))
		{
			// The commcell argument is left off entirely when none was given.
			if (commcellId == -2) {
				req.addParam(ccGroupId).addParam(surveyId).addParam(1).addParam(latest);
			} else {
				req.addParam(ccGroupId).addParam(surveyId).addParam(1).addParam(latest).addParam(commcellId);
			}
		}  else if(surveyId
				== 4) {

			Integer aggr=reqUtil.getIntegerParameter("aggr",1);
			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(1).addParam(commcellId).addNull().addNull().addParam(aggr);
		} else if(surveyId
				== 117) {

			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(commcellId).addParam(reqUtil.getIntegerParameter("onController", 0)).addParam(reqUtil.getParameter("entity","MediaAgent"));

		} else if(surveyId
				== 134) {
			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(commcellId);
		} else if(surveyId
				== 51 && repType!=null) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			// Whole-day bounds are built by appending times, so startDate "D" becomes "D 00:00:00"
			// and endDate "D" becomes "D 23:59:59".
			String startDate=reqUtil.getParameter("startDate")+" 00:00:00";
			String endDate=reqUtil.getParameter("endDate")+" 23:59:59";
			int excludeTranscationLogs=reqUtil.getIntegerParameter("excludeTranscationLogs",0);
			req.addParam(ccGroupId).addParam(startDate).addParam(endDate).addParam(1).addParam(commcellId).addParam(excludeTranscationLogs).addParamOrNull(tenant);

		} else if(surveyId
				== 137) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			String jobStatus=reqUtil.getParameter("jobStatus");
			String startDate=reqUtil.getParameter("startDate");
			String endDate=reqUtil.getParameter("endDate");
			int excludeTranscationLogs=reqUtil.getIntegerParameter("excludeTranscationLogs",0);
			int aggr=0;
			// aggr is 1 only for a monthly repType (any letter case), and 0 otherwise, including
			// when repType is absent.
			if(repType!=null && repType.equalsIgnoreCase("monthly"))
				aggr=1;
			req.addParam(ccGroupId).addParam(commcellId).addParam(startDate).addParam(endDate).addParam(jobStatus).addParam(aggr).
					addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(excludeTranscationLogs).addParamOrNull(tenant);

		}else if ( surveyId == 27 && commcellId > 0){

			// The second argument is 4 for chart requests and 5 for table requests; 30 is passed
			// as given.
			req.addParam(ccGroupId).addParam("true".equals(isChart)?4:5).addParam(1).addParam(commcellId).addNull().addNull().addParam(30).
					addParamOrNull(tenant);

		} else if (surveyId
				== 67) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			int blaggregate = reqUtil.getIntegerParameter("blaggregate",0);
			int includePsuedoClients = reqUtil.getIntegerParameter("includePsuedoClients",0);
			int showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients",1);
			// showDeconfigClients 0 maps to 3, and any other value maps to 0.
			int latestSurveyVal=showDeconfigClients==0?3:0;
			req.addParam(ccGroupId).addParam(blaggregate).addParam(latestSurveyVal).addParam(commcellId).addNull().addNull().addParamOrNull(tenant).addParam(includePsuedoClients);

		} else {
			// Fallback for all other surveys. Without a commcell, only surveys 3 and 55 also get
			// aggregate and latest; the rest get the group id alone. With a commcell, all four are
			// passed.
			if (commcellId == -2) {
				if (surveyId == 3 || surveyId == 55) {
					req.addParam(ccGroupId).addParam(bAggregate).addParam(latest);
				} else
					req.addParam(ccGroupId);
			} else {

				req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId);

			}
		}
		logger.debug(prefix + "QUERY Summary: " + resultQuery);
		executor.executeOperation(req);

		List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();
		logger.debug(prefix + tableData);

		// An isChart value other than "true" or "false" still runs the procedure but writes
		// nothing.
		if ("true".equals(isChart)) {

			if (surveyId
					== 27 && commcellId > 0) {
				writeJson(CVCoreUtil.getJsonForObject(SurveyUtils.getSLATrendLineChartData(tableData)).toString());
			}else {
				generateChartData(tableData);
			}
		} 
		else if ("false".equals(isChart)) {
			
			JQGridModel model=displayJsonTable(tableData, isCommcellClick,
					surveyId, surveyId == 38 , req);
			// Drilldown is set only for the job-stats variants, which are the cases where repType
			// was supplied.
			if( (surveyId == 51 || surveyId==137) && repType!=null){
				model.setEnableDrilldown(SurveyUtils.isEnableJobsDrilldown(commcellId));
			}
			writeJson(CVCoreUtil.getJsonForObject(model));
		}

		logger.debug(prefix + "Complete handleGetSurveySummary ..");
	}

	/**
	 * Survey 196 selects the cloud library type and anything else selects the disk library type.
	 * commcellId -2 or lower becomes 0, and the remaining arguments 0, null, 2 and 10 are passed
	 * as given. If the service throws, the stack trace is printed and an empty ClientResp is still
	 * written.
	 */
	private  void handleGrowthTrendsRequest(Integer surveyId, Integer ccGroupId, Integer commcellId) {
		GrowthDashboardService service = new GrowthDashboardService();
		ClientResp res= new ClientResp();
		commcellId = commcellId <= -2 ? 0 : commcellId;
		String entityType = surveyId == 196 ? "Cloud Library": "Disk Library";
		String entityTypeName = surveyId == 196 ? "Cloud Library Growth": "Disk Library Growth";
		try {
			Map<String,Object> data = service.getTopNEntityGrowthChartData(ccGroupId, commcellId, entityType,entityTypeName, 0,
					null, 2, 10);
			res.addData("cData",data.get("chartData"));
			res.addData("tData",data.get("tableData"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.writeResponseAsJson(res);
	}

    /**
     * Parameter defaults shape every branch below. A missing ccId gives -2, which most branches
     * turn into 0 before sending it. A missing ccGroupId gives -1, and companyId 0 skips the
     * company lookup.
     */
    public void handleGetSurvey() throws Throwable {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleGetSurvey..");

        Integer surveyId = getSurveyIdFromRequest();
        Integer latest = reqUtil.getIntegerParameter("latest", 0);
        Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);
        String isChart = reqUtil.getParameter("isChart", "false");
        Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick", false);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Boolean showSLATrend = reqUtil.getBooleanParameter("showSLATrend", false);
        HttpSession session = RequestContext.getSession();
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        String tenant = reqUtil.getParameter("tenant", null);
        ExportType exportType = ExportUtils.getExportType(reqUtil.getParameter("exportType", ""));
        //If it is public Metrics and a specific company is selected then get the commcell_id or ccgroupid
        //for that company.
        if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
            // Only reached when commcellId is not positive. A company spanning several commcells
            // gets its group id and keeps commcellId as it came in. Otherwise commcellId is
            // replaced and ccGroupId keeps its request value.
            if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }
        // These two surveys write their own response and return before the stored procedure
        // lookup. They see commcellId after the company substitution above.
        if (surveyId == 7) {
            handleScaleReport(surveyId, commcellId);
            return;
        } else if (surveyId == 250) {
            handleSecurityAssessment(surveyId, commcellId);
            return;
        }

        // Example: ccId missing (-2) with no tenant turns 27 into 12, so from here on survey 12's
        // procedure and branches apply. With a tenant but no positive commcellId, 27 survives and
        // later falls into the summary branch at the end.
        if (surveyId == 27 && commcellId <= 0 && CVCoreUtil.isNullOrEmpty(tenant)) {
            surveyId = 12; //For overall, fall back to survey 12
        }

        String resultQuery = "";
        // The procedure name decides the parameter layout. RptSurveyResultsXML takes a short
        // generic list, while every other procedure gets a survey-specific list built in the else
        // part.
        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();

        loginContext.getUserEntity().getUserId().intValue();
        logger.debug(prefix + "Survey SP : " + surveySP);

        OpReq req = new MetricsSPOpReq(surveySP);

        // Matched case-insensitively against the enum name. When commcellId is still -2, only
        // group and survey are passed. Otherwise two zeros are placed before commcellId, so a
        // company-derived -1 or 0 is also sent as is.
        if (StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP)) {
            if (commcellId == -2) {
                req.addParam(ccGroupId).addParam(surveyId);
            } else {
                req.addParam(ccGroupId).addParam(surveyId).addParam(0).addParam(0).addParam(commcellId);
            }
        } else {
            String spName = reqUtil.getParameter("spName");
            String entity = reqUtil.getParameter("entity");
            String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");

            // Parameters are positional, so the addNull placeholders keep later values in their
            // slots. Any change to a branch must match that procedure's parameter order exactly.
            if (surveyId == 60 && commcellId > 0 && spName != null) {
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(spName);
            } else if (surveyId == 4) {
                // Most branches from here on map the -2 default to 0 before passing it as the
                // commcell parameter.
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(0);
            } else if (surveyId == 67) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                int active = reqUtil.getIntegerParameter("Active", 0);
                int blaggregate = reqUtil.getIntegerParameter("blaggregate", 0);
                // A missing entity is sent as the literal string "NULL", not as a null parameter.
                entity = (entity != null) ? entity : "NULL";
                int includePsuedoClients = reqUtil.getIntegerParameter("includePsuedoClients", 0);
                int showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients", 1);
                req.addParam(ccGroupId).addParam(blaggregate).addParam(1).addParam(commcellId).addNull().addNull().addParam(active).addParam(entity).addParamOrNull(tenant).addNull().addParam(includePsuedoClients).addParam(showDeconfigClients);
            } else if (surveyId == 104 && entity != null) {
                entity = (entity != null) ? entity : "NULL";
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(entity);
            } else if (surveyId == 117) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                // Unlike most branches, there is no latest flag and no placeholders: group, 0,
                // commcellId, onController (default 0) and entity (default MediaAgent).
                req
                        .addParam(ccGroupId)
                        .addParam(0)
                        .addParam(commcellId)
                        .addParam(reqUtil.getIntegerParameter("onController", 0))
                        .addParam(reqUtil.getParameter("entity", "MediaAgent"));
            } else if (surveyId == 119) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(commcellId).addParam(reqUtil.getIntegerParameter("OnFullJobs", 0));
            } else if (surveyId == 134) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(commcellId);
            } else if (surveyId == 137) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                String jobStatus = reqUtil.getParameter("jobStatus");
                String startDate = reqUtil.getParameter("startDate");
                String endDate = reqUtil.getParameter("endDate");
                Integer clientId = reqUtil.getIntegerParameter("clientId", 0);
                int excludeTranscationLogs = reqUtil.getIntegerParameter("excludeTranscationLogs", 0);

                // The date and job status strings go to the procedure unparsed, in the order
                // start, end, status; clientId defaults to 0.
                req.addParam(ccGroupId).addParam(commcellId).addParam(startDate).addParam(endDate).addParam(jobStatus).addParam(0).addParam(clientId).
                        addParam(0).addParam(0).addParam(0).addParam(0).addParam(excludeTranscationLogs).addParamOrNull(tenant);
            } else if (surveyId == 142) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(1).addParam(1).addParam(commcellId);
            } else if (surveyId == 25) {
                //it is always latest record when no commcell is selected
                if (commcellId == -2) {
                    latest = 1;
                }
                commcellId = (commcellId == -2) ? 0 : commcellId;
                // strikeType is always sent as an empty string; only strikeAgents comes from the
                // request.
                String strikeType = "";
                Integer strikeAgents = reqUtil.getIntegerParameter("strikeAgents", 0);
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(strikeAgents).addParam(strikeType).addNull().addNull().addParamOrNull(tenant);
            } else if (surveyId == 111) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(0);
            } else if (!showSLATrend && (surveyId != 27 || commcellId > 0)) {
                if (surveyId == 27) {
                    int slaDays = 30;
                    String fromCCDashboardSLA = reqUtil.getParameter("fromCCDashboardSLA");
                    if (fromCCDashboardSLA != null && fromCCDashboardSLA.equalsIgnoreCase("true")) {
                        slaDays = SurveyUtils.getSLADaysFromSettings();
                    }
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(slaDays).addParamOrNull(tenant);
                } else if (surveyId == 12 && fromDashboardSLA != null && fromDashboardSLA.equalsIgnoreCase("true")) { //Specific settings for SLA on dashboard page
                    int slaDays = SurveyUtils.getSLADaysFromSettings();
                    req.addParam(ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(slaDays);
                } else if (surveyId == 144) {
                    String database = reqUtil.getParameter("database");
                    int indexInterval = reqUtil.getIntegerParameter("indexInterval", 1);
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int bAggregate = 1;
                    // Naming a database switches bAggregate from 1 to 0, and indexInterval
                    // defaults to 1.
                    if (database != null) {
                        bAggregate = 0;
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(1).addParam(commcellId).addNull().addNull().addParamOrNull(indexInterval).addParamOrNull(database);
                } else if (surveyId == 38) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int upgradeHistory = reqUtil.getIntegerParameter("upgradeHistory", 0);
                    int bAggregate = reqUtil.getIntegerParameter("bAggregate", 0);
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(upgradeHistory);
                } else if (surveyId == 161) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int bAggregate = reqUtil.getIntegerParameter("bAggregate", 0);
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull();
                } else if (surveyId == 65) {
                    int bAggregate = 0;
                    // The bAggregate request value is honoured only for charts; table requests for
                    // survey 65 always send 0.
                    if (isChart.equals("true")) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                    }
                    Integer SidbStoreId = reqUtil.getIntegerParameter("storeId", 0);
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(SidbStoreId);
                } else if (surveyId == 96) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int blaggregate = reqUtil.getIntegerParameter("blaggregate", 0);
                    req.addParam(ccGroupId).addParam(blaggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(1);
                } else if (commcellId == -2) {
                    int bAggregate = 0;
                    latest = 1;
                    if (surveyId == 1 || surveyId == 3) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                        latest = 1;
                    } else if (surveyId == 204) {
                        bAggregate = 3;
                        latest = 1;
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest);
                } else {
                    int bAggregate = 0;
                    if (surveyId == 5 || surveyId == 12) {
                        latest = 1;
                    } else if (surveyId == 3 || surveyId == 1) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                        latest = 1;
                    } else if (surveyId == 141 && commcellId != -2) {
                        bAggregate = -1;
                    } else if (surveyId == 204) {
                        bAggregate = 3;
                        latest = 1;
                    } else if (surveyId == 55) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 2);
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId);
                }
            } else {
                // Replaces req with a new RptCommcellsummary request, so surveySP is not used on
                // this path. The tenant is read from the request again here.
                commcellId = (commcellId == -2) ? 0 : commcellId;
                int type = 5;
                req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
                req.addParam(ccGroupId).addParam(type).addParam(1).addParam(commcellId).addNull().addNull().addParam(30).addParamOrNull(reqUtil.getParameter("tenant"));
            }
        }

        // For an email body only two rows are fetched and caching is turned on. The cache id read
        // after execution is later attached to the stored request together with the configured
        // email row limit.
        if (exportType == ExportType.EMAIL_BODY) {
            req.setLimit(2);
            req.turnOnCache();
        }

        logger.debug(prefix + "QUERY Details: " + req);

        // Rows and cache id are read immediately, because the shared executor holds the results of
        // the last operation.
        executor.executeOperation(req);
        tableData = executor.getCellRowList();
        String cacheID = executor.getCacheID();
        executor.getTotalRecordsCount();
        int resultCount = tableData.size();

        // An isChart value other than exactly "true" or "false" makes this method write no
        // response at all.
        if ("true".equals(isChart)) {
            if (surveyId == 65) {
                // Survey 65 charts ignore tableData; they are built from bAggregate alone (default
                // 1).
                generateDDBTrendingData(reqUtil.getIntegerParameter("bAggregate", 1));
            } else {
                generateChartData(tableData);
            }
        } else if ("false".equals(isChart)) {
            JQGridModel obj = displayJsonTable(tableData, isCommcellClick, surveyId, true, req);
            if (session != null) {
                // A fresh UUID keys each stored request, and the client receives that key through
                // setdbQuery. Without a session nothing is stored and dbQuery stays unset.
                String dbQueryGuid = UUID.randomUUID().toString();
                if (exportType == ExportType.EMAIL_BODY) {
                    req.setLimit(cvConfig.getMaxTableRowsLimitInEmailBody()); //Since same req object is being used of different call so set the limit accordingly.
                    req.setCacheID(cacheID);
                }
                session.setAttribute(dbQueryGuid, req);
                obj.setdbQuery(dbQueryGuid);
            }
            // When more rows came back than MAX_ROWS_FOR_REPORT_TABLE, the model records both the
            // cap and the real count. With a cap of N and N+5 rows, maxRows is N and totalRows is
            // N+5.
            if (resultCount > SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE) {
                obj.setMaxRows(SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE);
                obj.setTotalRows(resultCount);
            }
            // A tableType request parameter overrides the export key derived from surveyId and
            // "details".
            String key = reqUtil.getParameter("tableType", SurveyUtils.getSqlExportKey(surveyId, "details"));
            obj.setSqlExportKey(key);
            tableData = null;
            writeJson(CVCoreUtil.getJsonForObject(obj));
        }

        logger.debug(prefix + "Complete handleGetSurvey..");

    }

    /**
     * Runs the survey procedure once for each tableid 1, 2, 4, 8, 16 and 32, and concatenates the
     * rows in that order. Answers with a JSON map from table name to grid model, keeping insertion
     * order.
     */
    private void handleSecurityAssessment(Integer surveyId, Integer commcellId) throws MetricsException {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleSecurityAssessment ..");

        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();
        String param = reqUtil.getParameter("param");
        String paramId = reqUtil.getParameter("paramId");

        //Update data...
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 1));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 2));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 4));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 8));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 16));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 32));

        Map<String, JQGridModel> resultMap = new LinkedHashMap<String, JQGridModel>();
        // With param or paramId missing, or paramId 724 or 725, rows are grouped by their first
        // cell's text in first-seen order. Otherwise all rows from the six calls form one table
        // keyed by param.
        if (param == null || paramId == null || (Arrays.asList("724", "725").contains(paramId))) {
            Map<String, List<List<Cell>>> map = new LinkedHashMap<String, List<List<Cell>>>();
            for (List<Cell> row : tableData) {
                // Each row needs a first cell with a non-null value, or get or toString throws and
                // the whole response fails.
                String group = row.get(0).getValue().toString();
                List<List<Cell>> eachTable = map.get(group);
                if (eachTable == null) {
                    eachTable = new ArrayList<List<Cell>>();
                    map.put(group, eachTable);
                }
                eachTable.add(row);
            }
            Set<String> groups = map.keySet();
            for (String group : groups) {
                List<List<Cell>> t = map.get(group);
                JQGridModel tableObj = displayJsonTable(t, false, surveyId, true);
                ((JQGridColModel) tableObj.getColModel().get(0)).setHidden(true);
                resultMap.put(group, tableObj);
            }
        } else {
            JQGridModel tableObj = displayJsonTable(tableData, false, surveyId, true);
            resultMap.put(param, tableObj);
        }

        writeJson(CVCoreUtil.getJsonForObject(resultMap));
        logger.debug(prefix + "Complete handleSecurityAssessment ..");
    }

    /**
     * Positional layout: null group, 0, 1, commcellId, two nulls, then tableid. The rows are
     * returned straight from the shared executor after execution.
     */
    private List<List<Cell>> updateSecurityAssessmentData(String surveySP, int commcellId, int tableid) throws MetricsException {
        OpReq req = new MetricsSPOpReq(surveySP);
        req.addNull().addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(tableid);

        executor.executeOperation(req);

        return executor.getCellRowList();
    }

    /**
     * Same shape as the security assessment, but sections are chosen by name. If param is given,
     * only that section is queried. Otherwise Client, HourlyFormat, DatabaseFormat and
     * ClientScaleParams are queried in that order.
     */
    private void handleScaleReport(int surveyId, int commcellId) throws MetricsException {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleScaleReport ..");

        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();
        String param = reqUtil.getParameter("param");
        String paramId = reqUtil.getParameter("paramId");

        // req stays null when all four sections are queried, so displayJsonTable then receives
        // null as the request.
        OpReq req = null;
        //Update data...
        if (param != null) {
            req = getScaleStatsReq(surveySP, commcellId, param);
            tableData.addAll(updateScaleReportData(req));
        } else {
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "Client")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "HourlyFormat")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "DatabaseFormat")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "ClientScaleParams")));
        }

        Map<String, JQGridModel> resultMap = new LinkedHashMap<String, JQGridModel>();
        JQGridModel tableObj;
        // A given param with a missing paramId, or paramId 724 or 725, still groups that single
        // section's rows by their first cell.
        if (param == null || paramId == null || (Arrays.asList("724", "725").contains(paramId))) {
            Map<String, List<List<Cell>>> map = new LinkedHashMap<String, List<List<Cell>>>();
            for (List<Cell> row : tableData) {
                String group = row.get(0).getValue().toString();
                List<List<Cell>> eachTable = map.get(group);
                if (eachTable == null) {
                    eachTable = new ArrayList<List<Cell>>();
                    map.put(group, eachTable);
                }
                eachTable.add(row);
            }
            Set<String> groups = map.keySet();
            for (String group : groups) {
                List<List<Cell>> t = map.get(group);
                tableObj = displayJsonTable(t, false, surveyId, true, req);
                ((JQGridColModel) tableObj.getColModel().get(0)).setHidden(true);
                resultMap.put(group, tableObj);
            }
        } else {
            tableObj = displayJsonTable(tableData, false, surveyId, true, req);
            resultMap.put(param, tableObj);
        }

        writeJson(CVCoreUtil.getJsonForObject(resultMap));
        logger.debug(prefix + "Complete handleScaleReport ..");
    }

    /**
     * Executes req on the shared executor and returns its rows at once, before any later call can
     * replace what the executor holds.
     */
    private List<List<Cell>> updateScaleReportData(OpReq req) throws MetricsException {
        executor.executeOperation(req);
        return executor.getCellRowList();
    }

    /**
     * Builds the scale-stats call with positional parameters in the order ccGroupId, 0, 1,
     * commcellId, null, null, format. For a public-metrics company request with no commcell chosen
     * (commcellId <= 0), the company is resolved first. Example: companyId=5, commcellId=0 and a
     * single-commcell company replaces commcellId with that company's unique id, while ccGroupId
     * keeps the -1 default. A multi-commcell company instead supplies its commcell group as
     * ccGroupId.
     */
    private OpReq getScaleStatsReq(String surveySP, int commcellId, String format) {
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        if (SurveyUtils.isPublicMetrics()) {
            if (companyId > 0 && commcellId <= 0) {
                if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                    ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
                } else {
                    commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
                }
            }
        }
        OpReq req = new MetricsSPOpReq(surveySP);
        req.addParam(ccGroupId).
                addParam(0).
                addParam(1).
                addParam(commcellId).
                addNull().
                addNull().
                addParam(format);
        return req;
    }

    /**
     * Reads the executor's current rows, expected to carry "DDB Name", "Interval" and every
     * seriesList column, and writes one line chart per DDB plus a "DDBList" of names. The query
     * must already have been executed; with no records it writes an error response and stops.
     */
    public void generateDDBTrendingData(int intervalType) {
        ClientResp resp = new ClientResp();
        if (!executor.hasRecords()) {
            resp.setErrorResponse("No chartable data.");
            Util.writeResponseAsJson(resp);
            return;
        }
        Map<String, LineChartData> ddbMap = new HashMap<>();
        Map<String, ArrayList<RowMap>> ddbRowsMap = new HashMap<>();
        ArrayList<String> ddbList = new ArrayList<>();
        SimpleDateFormat format = getFormatter(intervalType);
        // Keys are the result column names, including their format tags. displaySeriesList holds
        // the legend names at the same indexes, so both arrays must stay the same length and in
        // the same order.
        String[] seriesList = {"Average Q&I Time (&mu;s)<FORMATNUMBERNA>", "Deduped Data Size<SIZEMB>", "Front End Archive Size<SIZEMB>",
                "Front End Backup Size<SIZEMB>", "Total Data Size<SIZEMB>", "DDB Primary Block Count<FORMATNUMBERNA>",
                "DDB Prunable Block Count<FORMATNUMBERNA>", "DDB Secondary Block Count<FORMATNUMBERNA>", "Size of DDB <SIZEMB>"};
        String[] displaySeriesList = {"Average Q&I Time", "Deduped Data", "Frontend Archive", "Frontend Backup", "Total Data",
                "Primary Records", "Prunable Records", "Secondary Records", "Size of DDB"};
        if (executor.hasRecords()) {
            RowMap row = null;
            // Groups rows by DDB name while preserving row order inside each group. ddbList
            // records each name the first time it appears, giving the client a stable order that
            // the HashMap keys below do not.
            for (Iterator<RowMap> it = executor.getRowMapList().iterator(); it.hasNext();) {
                row = it.next();
                String ddb = row.getString("DDB Name");
                ArrayList<RowMap> rows = ddbRowsMap.get(ddb);
                if (rows == null) {
                    rows = new ArrayList<>();
                    ddbRowsMap.put(ddb, rows);
                    ddbList.add(ddb);
                }
                rows.add(row);
            }
        }
        resp.addData("DDBList", ddbList);
        for (Iterator<String> keys = ddbRowsMap.keySet().iterator(); keys.hasNext();) {
            String ddb = keys.next();
            Map<String, LineChartData.Series> seriesMap = new HashMap<>();
            ArrayList<RowMap> rows = ddbRowsMap.get(ddb);
            LineChartData chartModel = new LineChartData(ChartData.ChartType.LINE, "DDB Performance");
            chartModel.getyAxis().setMinValue(0.0);
            ddbMap.put(ddb, chartModel);
            for (int i = 0; i < seriesList.length; i++) {
                // One series is created per column for every DDB. seriesMap maps the tagged column
                // name to that DDB's own series object.
                LineChartData.Series ddbTrend = chartModel.new Series(displaySeriesList[i]);
                chartModel.addSeries(ddbTrend);
                seriesMap.put(seriesList[i], ddbTrend);
            }
            for (RowMap row : rows) {
                Date dt = row.getDate("Interval");
                String xName = format.format(dt);
                for (int i = 0; i < seriesList.length; i++) {
                    String seriesName = seriesList[i];
                    LineChartData.Series series = seriesMap.get(seriesName);
                    double y = row.getDouble(seriesName);
                    // The x value is the point's position in its series, so points are evenly
                    // spaced in row order. Example: the third row seen for a DDB becomes x=2.0 in
                    // all nine series.
                    ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                    // The popup shows "MB" only for columns tagged SIZEMB. The date label comes
                    // from the interval-specific formatter.
                    pointi.setPopupLabel(this.getString("DDBPerformance.chart.popupLabel", y, (seriesName.contains("SIZEMB") ? "MB" : ""), seriesName, xName));
                    pointi.setName(xName);
                    pointi.setFormattedY("" + y);
                    series.addPoint(pointi);
                }
            }
            // X-axis labels are taken from the first series only. This is correct because every
            // series receives exactly one point per row, so the labels line up across all series.
            for (ChartPoint p : ((LineChartData.Series) chartModel.getSeries().get(0)).getPoints()) {
                chartModel.getxAxis().getLabels().add(p.getName());
            }
            chartModel.setxAxisTitle(getDDBXXAxisTitle(intervalType));
            chartModel.setyAxisTitle("y axis title");
            // Axis steps are computed only when the y maximum is positive, so all-zero data keeps
            // the default axis.
            if (chartModel.getyAxis().getMaxValue() > 0) {
                chartModel.createAxisSteps(chartModel.getyAxis());
            }
            resp.addData(ddb, chartModel);
        }
        // The map is empty only when no rows were grouped. In that case a localized error replaces
        // the chart data.
        if (ddbMap.isEmpty()) {
            resp.setErrorResponse(this.getString("No_chartable_data_available"));
        }
        Util.writeResponseAsJson(resp);
    }

    /**
     * Maps the interval type to a date label pattern: 1, 2 and any unknown value give "MM/dd", and
     * 3 gives "MMM". A new formatter is created on every call, so no instance is shared between
     * requests.
     */
    private SimpleDateFormat getFormatter(int intervalType) {
        switch (intervalType) {
            case 1:
                return new SimpleDateFormat("MM/dd");
            case 2:
                return new SimpleDateFormat("MM/dd");
            case 3:
                return new SimpleDateFormat("MMM");
            default:
                return new SimpleDateFormat("MM/dd");
        }
    }

    /**
     * Returns the x-axis title for the same interval codes used by getFormatter. Unknown codes
     * fall back to "Weekly".
     */
    private String getDDBXXAxisTitle(int intervalType) {
        switch (intervalType) {
            case 1:
                return "Daily";
            case 2:
                return "Weekly";
            case 3:
                return "Monthly";
            default:
                return "Weekly";
        }
    }

    /**
     * Writes chart JSON for non-empty tables. An empty table produces a map holding only an
     * "error" entry.
     */
    private void generateChartData(List<List<JQGridModel.Cell>> tableData) {
        if (tableData.size() > 0) {
            String json = CVCoreUtil.getJsonForObject(getChartData(tableData));
            writeJson(json);
        } else {
            HashMap error = new HashMap();
            error.put("error", "No data to load for : ");
            writeJson(CVCoreUtil.getJsonForObject(error));
        }
    }

    /**
     * The first row supplies the column labels, and every row, the first included, becomes a map
     * {"cell": [values in label order]}. Example: columns A and B over three rows give labels [A,
     * B] and three cell maps. An empty table returns a map with no keys at all.
     */
    private Map<String, List> getChartData(List<List<JQGridModel.Cell>> tableData) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting getChartData");
        Map<String, List> data = new HashMap<>();
        if (tableData.size() > 0) {
            List vals = new ArrayList();
            List<String> labels = new ArrayList<>();
            boolean isFirstRow = true;
            for (List<JQGridModel.Cell> row : tableData) {
                if (isFirstRow) {
                    for (int i = 0; i < row.size(); i++) {
                        labels.add(row.get(i).getName());
                    }
                    Map<String, List> cellmap = new HashMap<>();
                    List vlist = new ArrayList();
                    for (String col : labels) {
                        Object value = SurveyUtils.getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                    isFirstRow = false;
                } else {
                    Map<String, List> cellmap = new HashMap<>();
                    List vlist = new ArrayList();
                    for (String col : labels) {
                        Object value = SurveyUtils.getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                }
            }
            data.put("values", vals);
            data.put("labels", labels);
        }
        logger.debug(prefix + "Ending getChartData");
        return data;
    }

    /**
     * Same as the five-argument form without a request, so the model carries no data URL.
     */
    private JQGridModel displayJsonTable(List<List<JQGridModel.Cell>> tableData, boolean isCommCellClick, int surveyId, boolean limitCols) {
        return displayJsonTable(tableData, isCommCellClick, surveyId, limitCols, null);
    }

    /**
     * Builds a jqGrid model from cell rows. Column definitions come from the first row, and every
     * row is emitted. The "page" parameter is only echoed back, while "rows" is used solely to
     * compute the page count.
     */
    private JQGridModel displayJsonTable(List<List<JQGridModel.Cell>> tableData, boolean isCommCellClick, int surveyId, boolean limitCols, OpReq req) {
        JQGridModel responce = new JQGridModel();
        if (req != null) {
            responce.setDataURL(req.asURL());
        }
        if (tableData.size() > 0) {
            int maxRows = reqUtil.getIntegerParameter("rows", 1);
            int startPos = reqUtil.getIntegerParameter("page", 1);
            int total = 0;
            total = tableData.size();
            int totalPages = 1;
            if (total > 0) {
                // Example: 45 rows with rows=20 gives ceil(2.25) = 3 pages.
                totalPages = (int) Math.ceil((double) total / maxRows);
            }
            List<String> headers = new ArrayList<>();
            boolean isFirstRow = true;
            JQGridModel.ColData colData = new JQGridModel.ColData();
            colData.setPage(startPos);
            colData.setTotal(totalPages);
            colData.setRecords(total);
            int i = 0;
            int idnum = 0;
            List<JQGridModel.Row> rowsArray = new ArrayList<>();
            List<JQGridColModel> colsModel = new ArrayList<>();
            // The list is modified in place below when the CommCell ID column should be shown, so
            // it must be a mutable list.
            List<String> invisibleCols = getInvisibleCols(surveyId);
            List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(surveyId);
            if (shouldShowCommCellId()) {
                invisibleCols.remove("CommCell ID");
            }
            for (List<JQGridModel.Cell> row : tableData) {
                JQGridModel.Row rowArray = new JQGridModel.Row();
                idnum++;
                // Columns are defined once from the first row's cell names with dots removed. Grid
                // columns are named index0, index1 and so on, by position, while headers keep the
                // display names used to read values.
                if (isFirstRow) {
                    for (i = 0; i < row.size(); i++) {
                        JQGridColModel colModel = new JQGridColModel();
                        String name = row.get(i).getName().replace(".", "");
                        headers.add(name);
                        colModel.setName("index" + i);
                        colModel.setIndex("index" + i);
                        colModel.setWidth(200);
                        colModel.setSearch(true);
                        colModel.setSorttype(row.get(i).getType());
                        colModel.setSqlType(row.get(i).getSqlType());
                        // limitCols applies the visibility rules. Columns in the do-not-show list
                        // are hidden and flagged whether or not limitCols is set.
                        if (limitCols) {
                            colModel.setHidden(shouldHideColumn(invisibleCols, name, surveyId, isCommCellClick));
                        }
                        if (doNotShowCols.contains(name)) {
                            colModel.setDoNotShow(true);
                            colModel.setHidden(true);
                        }
                        colsModel.add(colModel);
                    }
                    isFirstRow = false;
                }
                // Commcell-click tables use a running 1-based row number as the id. Other tables
                // use the value of the first column, which must therefore identify the row.
                if (isCommCellClick) {
                    rowArray.setId("" + idnum);
                } else {
                    rowArray.setId(SurveyUtils.getValue(row, headers.get(0)).toString());
                }
                List<String> colsArray = new ArrayList<>();
                for (String col : headers) {
                    String val = "" + SurveyUtils.getValue(row, col);
                    // Whitespace-only values are sent as an empty string.
                    if (val.trim().isEmpty()) {
                        val = "";
                    }
                    // CommCell IDs are shown as upper-case hex
                    if ("CommCell ID".equalsIgnoreCase(col) || "CommCell ID<HIDDEN>".equalsIgnoreCase(col)) {
                        try {
                            // An empty CommCell ID is treated as 0 and sent as "0". Negative ids
                            // are cut to 32 bits before conversion, so -1 becomes "FFFFFFFF"
                            // rather than sixteen F's. A positive 255 becomes "FF".
                            if (val.isEmpty()) {
                                val = "0";
                            }
                            long l = Long.parseLong(val);
                            if (l < 0L) {
                                val = Integer.toHexString((int) l).toUpperCase();
                            } else {
                                val = Long.toHexString(l).toUpperCase();
                            }
                        } catch (NumberFormatException e) {
                            // Non-numeric ids are logged and sent unchanged.
                            logger.error("Error", e);
                        }
                    }
                    // Values joined with <DELIM> become an HTML list, and empty tokens are
                    // skipped. Example: "a<DELIM><DELIM>b" yields two list items, a and b.
                    if (val.indexOf("<DELIM>") != -1) {
                        String[] tokens = val.split("<DELIM>");
                        val = "<ul class='result-list'>";
                        for (String token : tokens) {
                            if (token.length() != 0) {
                                val += "<li class='result-parts'>" + token + "</li>";
                            }
                        }
                        val += "</ul>";
                    }
                    colsArray.add(val);
                }
                rowArray.setCell(colsArray);
                rowsArray.add(rowArray);
                i++;
            }
            colData.setRows(rowsArray);
            responce.setColdata(colData);
            responce.setColNames(headers);
            responce.setColModel(colsModel);
        } else {
            // An empty table yields a model carrying only this error and no columns.
            responce.setError("No data to load for : ");
        }
        return responce;
    }

    /**
     * A column is hidden if it is in the invisible list or is the CommServer GUID or running-time
     * column. CommServ UniqueId is hidden except for content-search calls. The collection-time
     * column is hidden for survey 3 and for commcell-click tables.
     */
    private boolean shouldHideColumn(List<String> invisibleCols, String colName, int surveyId, boolean isCommCellClick) {
        boolean isContentSearchCall = SurveyUtils.isContentSearchCall();
        if (invisibleCols.contains(colName)) {
            return true;
        }
        if ("CommServer GUID".equals(colName)) {
            return true;
        }
        if (("CommServ UniqueId".equals(colName) && !isContentSearchCall) || ("Running Time in Seconds".equals(colName))) {
            return true;
        }
        if ("Collection Time (TimeZone)".equals(colName) && (surveyId == 3 || isCommCellClick)) {
            return true;
        }
        return false;
    }

    /**
     * The invisible columns depend only on the "ccId" request parameter, which defaults to -2.
     */
    private List<String> getInvisibleCols(int surveyId) {
        Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);
        return SurveyUtils.getInvisibleCols(commcellId);
    }

    /**
     * Survey id from the request, defaulting to 5 when absent.
     */
    private Integer getSurveyIdFromRequest() {
        return reqUtil.getIntegerParameter("surveyId", 5);
    }

    @Override
    protected String getBaseBundleName() {
        return METRICS_BUNDLE;
    }

    /**
     * The default entry point runs the non-search, grid-table variant.
     */
    private void handleMetricsCommCellDetails() throws Exception {
        handleMetricsCommCellDetails(false);
    }

    /**
     * Chooses a query from the request flags, runs it at high priority, then writes either
     * filtered search results or a jqGrid table for survey 12. A "dataSourceList" request is
     * handed off before any query or cache access.
     */
    private void handleMetricsCommCellDetails(boolean isSearch) throws Exception {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleMetricsCommCellDetails ..");
        String dashboardStr = "Dashboard";
        String query = "";
        int loggedInUserId = loginContext.getUserEntity().getUserId();
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        // The company is mapped to its commcell group before the cache key is built, so
        // multi-commcell companies share the group's cached entry.
        if (SurveyUtils.isPublicMetrics() && companyId > 0 && SurveyUtils.isMultiCommCellCompany(companyId)) {
            ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
        }
        OpReq req = null;
        String keyword = reqUtil.getParameter("keyword");
        boolean isDataSourceList = reqUtil.getBooleanParameter("dataSourceList", false);
        if (isDataSourceList) {
            getDataSourceList();
            return;
        }
        // Example key: with the defaults ccGroupId=-1 and companyId=0, the key is "-1_0".
        String commcellsCacheKey = ccGroupId + "_" + companyId;
        if (isSearch) {
            // Search results are served from the session cache when available
            Object mapObj = RequestContext.getSession().getAttribute("survey_commcells_for_search");
            boolean commcellListPage = reqUtil.getBooleanParameter("commcellListPage", false);
            // The commcell list page always bypasses the cache and re-queries, which refreshes the
            // cached entry.
            if (mapObj != null && !commcellListPage) {
                Map<String, List<JsonObject>> commcellMap = (Map) mapObj;
                List<JsonObject> commcells = commcellMap.get(commcellsCacheKey);
                if (commcells != null) {
                    List<JsonObject> result = getSearchResults(keyword, commcells);
                    Util.writeResponseAsJson(result);
                    return;
                }
            }
            // A single-commcell public company is queried through survey 12's procedure with
            // latest=7 and its commcell unique id. Every other caller uses the commcell-details
            // data statement filtered by group.
            if (SurveyUtils.isPublicMetrics() && companyId > 0 && !SurveyUtils.isMultiCommCellCompany(companyId)) {
                int ccuid = SurveyUtils.getCommCellUniIdForCompany(companyId);
                int latest = 7;
                String surveySP = SurveyDao.getSurveyStoredProcedure(12);
                req = new MetricsSPOpReq(surveySP);
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(ccuid);
            } else {
                req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_3);
                req.addParam("ccGroupId", ccGroupId);
            }
        } else {
            String surveySP = SurveyDao.getSurveyStoredProcedure(12);
            String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");
            String ccGroups = reqUtil.getParameter("ccGroups");
            String createGroup = reqUtil.getParameter("createGroup");
            // The flags are checked in a fixed precedence: ccGroups, then createGroup, then
            // fromDashboardSLA, then the default survey 12 call. fromDashboardSLA triggers for any
            // value other than "false".
            if (ccGroups != null && ccGroups.equalsIgnoreCase("true")) {
                req = new MetricsSPOpReq(StoredProcedure.RptGetCommCellGroupInfo);
            } else if (createGroup != null && createGroup.equalsIgnoreCase("true")) {
                req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLINGROUPS_1);
                req.addParam("ccGroupId", ccGroupId).addParam("includeDisabledCC", 1);
            } else if (fromDashboardSLA != null && !fromDashboardSLA.equalsIgnoreCase("false")) {
                int slaDays = SurveyUtils.getSLADaysFromSettings();
                req = new MetricsSPOpReq(surveySP);
                // The SLA call passes the SLA days from settings as the seventh positional
                // parameter.
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(slaDays);
            } else {
                req = new MetricsSPOpReq(surveySP);
                if (SurveyUtils.isPublicMetrics() && companyId > 0 && !SurveyUtils.isMultiCommCellCompany(companyId)) {
                    int ccuid = SurveyUtils.getCommCellUniIdForCompany(companyId);
                    int latest = 7;
                    req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(ccuid);
                } else {
                    req.addParam(ccGroupId).addParam(0).addParam(3);
                }
            }
        }
        req.setPriority(OpReq.Priority.high);
        executor.executeOperation(req);
        if (isSearch) {
            List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
            if (executor.hasRecords()) {
                tableData = executor.getCellRowList();
            }
            // The session map is created on the first search. Only non-empty commcell lists are
            // stored, so an empty result is queried again on the next search.
            Object mapObj = RequestContext.getSession().getAttribute("survey_commcells_for_search");
            if (mapObj == null) {
                Map<String, List<JsonObject>> map = new HashMap<>();
                RequestContext.getSession().setAttribute("survey_commcells_for_search", map);
                mapObj = map;
            }
            List<JsonObject> commcells = getCommCellsForSearch(tableData);
            if (commcells.size() > 0) {
                Map<String, List<JsonObject>> commcellMap = (Map) mapObj;
                commcellMap.put(commcellsCacheKey, commcells);
            }
            List<JsonObject> result = getSearchResults(keyword, commcells);
            Util.writeResponseAsJson(result);
        } else {
            List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
            if (executor.hasRecords()) {
                tableData = executor.getCellRowList();
            }
            // The request is passed along so the grid model carries its data URL.
            JQGridModel obj = displayJsonTable(tableData, false, 12, true, req);
            writeJson(CVCoreUtil.getJsonForObject(obj));
        }
        logger.debug(prefix + "Complete handleMetricsCommCellDetails ..");
    }

    /**
     * searchType 2 returns companies only, 0 returns companies and commcells, and any other value
     * returns commcells only. Companies are included only under public metrics. Keyword matching
     * is a case-insensitive substring test on each commcell's "label".
     */
    private List<JsonObject> getSearchResults(String keyword, List<JsonObject> commcells) {
        List<JsonObject> result = new ArrayList<>();
        int searchType = reqUtil.getIntegerParameter("searchType", 0);
        int pageSize = reqUtil.getIntegerParameter("pageSize", 50);
        if (keyword != null && !keyword.trim().isEmpty()) {
            if ((searchType == 0 || searchType == 2) && SurveyUtils.isPublicMetrics()) {
                List<JsonObject> companies = getCompaniesForSearch(keyword, searchType);
                result.addAll(companies);
            }
            if (searchType != 2) {
                if (commcells.size() > 0) {
                    result.addAll(commcells.stream().filter((cc) -> (cc.get("label").getAsString().toLowerCase().contains(keyword.toLowerCase()))).collect(Collectors.toList()));
                }
            }
        } else {
            // With no keyword, commcells are appended to the company list only when there are at
            // most 10 companies.
            if ((searchType == 0 || searchType == 2) && SurveyUtils.isPublicMetrics()) {
                List<JsonObject> companies = getCompaniesForSearch(keyword, searchType);
                result.addAll(companies);
                if (searchType != 2) {
                    if (companies.size() <= 10) {
                        result.addAll(commcells);
                    }
                }
            }
            // When nothing was gathered and companies were not asked for exclusively, the full
            // commcell list is returned.
            if (result != null && result.isEmpty() && searchType != 2) {
                result = commcells;
            }
        }
        // A pageSize of -1 disables the cap. Example: 120 matches with the default pageSize of 50
        // returns the first 50.
        if (pageSize != -1 && result.size() > pageSize) {
            result = result.subList(0, pageSize);
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when public metrics is off. Otherwise it returns one
     * label/value/companyId object per company, ordered by lower-cased label, so "beta" and
     * "Alpha" come out as "Alpha", "beta".
     */
    private List<JsonObject> getCompaniesForSearch(String keyword, int searchType) {
        if (SurveyUtils.isPublicMetrics()) {
            List<JsonObject> cclist = new ArrayList<JsonObject>();
            // Companies whose CommCell group id is zero or negative are dropped, so only companies
            // tied to a group can be searched.
            List<CloudCompany> cloudCompaniesList = SurveyUtils.getCloudCompaniesList(keyword).stream().filter(cp -> cp.getCommcellGroup().getClientGroupId() > 0).collect(Collectors.toList());

            for (CloudCompany company : cloudCompaniesList) {
                JsonObject row = new JsonObject();
                row.addProperty("label", company.getCompany().getUserGroupName());
                row.addProperty("value", company.getCompany().getUserGroupName());
                row.addProperty("companyId", company.getCompany().getUserGroupId());
                cclist.add(row);
            }

            // Lower-casing both labels makes the order case-insensitive; a company without a label
            // would make getAsString throw here.
            Collections.sort(cclist, new Comparator<JsonObject>() {
                @Override
                public int compare(final JsonObject cc1, final JsonObject cc2) {
                    String cname1 = cc1.get("label").getAsString();
                    String cname2 = cc2.get("label").getAsString();
                    return cname1.toLowerCase().compareTo(cname2.toLowerCase());
                }
            });

            return cclist;
        }
        return null;
    }

    /**
     * Builds one search entry per grid row, picking cells by name case-insensitively and accepting
     * two spellings each for the unique id and the GUID. The label shows the name followed by the
     * hexadecimal id.
     */
    private List<JsonObject> getCommCellsForSearch(List<List<JQGridModel.Cell>> commcells) {

        List<JsonObject> cclist = new ArrayList<JsonObject>();
        for (List<JQGridModel.Cell> rowList : commcells) {
            JsonObject row = new JsonObject();
            String cId = "";
            String ccName = "";
            String ccGuid = "";
            for (JQGridModel.Cell cell : rowList) {
                String cellName = cell.getName();
                if ( cellName.equalsIgnoreCase("CommServ UniqueId") || cellName.equalsIgnoreCase("CommServe UniqueId")) {
                    // The value must parse as an int or NumberFormatException ends the whole
                    // search; a row with no unique-id cell simply gets no commUniId property.
                    row.addProperty("commUniId", Integer.parseInt(cell.getValue().toString()));
                } else if (cellName.equalsIgnoreCase("CommCell Name")) {
                    ccName = cell.getValue().toString();
                } else if (cellName.equalsIgnoreCase("CommCell ID")) {
                    cId = cell.getValue().toString();
                } else if (cellName.equalsIgnoreCase("CommServGUID") || cellName.equalsIgnoreCase("GUID<DONOTSHOW>")) {
                    ccGuid = cell.getValue().toString();
                }
            }
            // cId stays empty when no ID cell was found, so it defaults to "0" to let parseLong
            // succeed.
            if ( cId == null || cId.isEmpty()) {
                cId = "0";
            }
            long ccId = Long.parseLong(cId);
            // negative ids are shown as their 32-bit hex form
            if ( ccId < 0) {
                // For example, -1 becomes "FFFFFFFF" and 255 becomes "FF"; the int cast keeps only
                // the low 32 bits of the negative value.
                cId = Integer.toHexString((int)ccId).toUpperCase();
            } else {
                cId = Long.toHexString(ccId).toUpperCase();
            }
            String labelStr = "";
            // A row named "Lab" with id 255 gets the label "Lab - FF"; with no name it is just
            // "FF".
            if ( !ccName.isEmpty()) {
                labelStr = ccName + " - " + cId.toUpperCase();
            } else {
                labelStr = cId.toUpperCase();
            }
            row.addProperty("label", labelStr);
            row.addProperty("value", labelStr);
            row.addProperty("ccGuid", ccGuid);
            row.addProperty("ccName", ccName);
            // ccId keeps the decimal number while label and value carry the hex form.
            row.addProperty("ccId", ccId);
            cclist.add(row);
        }

        // sort the list
        Collections.sort(cclist, new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(final JsonObject cc1, final JsonObject cc2) {
                String cname1 = cc1.get("label").getAsString();
                String cname2 = cc2.get("label").getAsString();
                return cname1.toLowerCase().compareTo(cname2.toLowerCase());
            }
        });

        return cclist;
    }

    /**
     * Fetches the "CommCellList" data set with no parameters and writes the service's string
     * response straight out as JSON.
     */
    private void getDataSourceList() throws Exception {
        String response = (String)this.reportPlusService.retrieveDataSetByGet("CommCellList", new HashMap(), new ArrayList());
        writeJson(response);
    }

    private void handleCommCellGrowth() throws Throwable {

        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleCommCellGrowth() ..");

        int predictionTableData = 0;
        Integer latest = 0, surveyId = 1;
        // -2 is the marker for "no CommCell requested" and selects a different parameter layout
        // below; -1 means no group.
        Integer commcellId = reqUtil.getIntegerParameter("commUniId", -2);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);

        Integer monthsOfTrend = reqUtil.getIntegerParameter("monthsOfTrend", 12);
        String exportType = reqUtil.getParameter("exportType", "");
        boolean isChart = reqUtil.getBooleanParameter("isChart", true);
        boolean getChartData = reqUtil.getBooleanParameter("getChartData", false);

        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);

        // In public metrics a company given without a positive unique id is mapped either to its
        // CommCell group, when it has several CommCells, or to its single CommCell's unique id.
        if (SurveyUtils.isPublicMetrics() && (companyId > 0 && commcellId <= 0)) {
            if(SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }

        // For CSV with getChartData the chart path runs and its prediction table is exported.
        // Without getChartData the raw table path runs, and predictionTableData is set to 1,
        // though that flag is only sent when commcellId is -2.
        if(exportType.equalsIgnoreCase("CSV")){
            if(!getChartData){
                predictionTableData = 1;
            }
            isChart = getChartData;
        }

        Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick", false);

        // The parameter layout chosen below depends on which procedure this names.
        String surveySP = StoredProcedure.Lic_Current_LicenseUsage.name();


        logger.debug(prefix + "Survey SP is .." + surveySP);

        this.loginContext.getUserEntity().getUserId().intValue();

        String resultQuery = "";

        OpReq req = new MetricsSPOpReq(surveySP);

        if(StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP)) {
            if ( commcellId == -2) {
                req.addParam(surveyId).addParam(1).addParam(latest);
            } else {
                req.addParam(surveyId).addParam(1).addParam(latest).addParam(commcellId);
            }
        } else {
            // With no CommCell (-2) the group id and prediction flag are sent. Otherwise exactly
            // one of group and unique id is kept and the other becomes -1. For example, commcellId
            // 42 sends (-1, 42, 77), commcellId 0 with group 5 sends (5, -1, 77), and commcellId 0
            // with group -1 sends (-99, -1, 77).
            if (commcellId == -2) {
                req.addParam(ccGroupId).addParam(predictionTableData);
            } else {
                int uniqId = commcellId, cgId = ccGroupId;
                if (cgId <= 0) {
                    cgId = -99;
                }
                if (uniqId > 0) {
                    cgId = -1;
                } else {
                    uniqId = -1;
                }
                req.addParam(cgId).addParam(uniqId).addParam(77);
            }
        }

        logger.debug(prefix + "Query request : " + req);
        executor.executeOperation(req);

        // Reads the rows produced by the executeOperation call just above.
        List<List<JQGridModel.Cell>> tableData = executor.getCellRowList( false, true);
        logger.debug(prefix + tableData);

        // count based licenses are shown as whole numbers
        for (List<JQGridModel.Cell> row : tableData) {
            // The second cell of each row is taken as the license name, so a row with fewer than
            // two cells throws. Matching numeric cells are truncated toward zero, turning 12.7
            // into 12, while null and "N/A" values are left as they are.
            if (isCountLicense(row.get(1).getValue().toString())) {
                for ( JQGridModel.Cell cell : row) {
                    if (cell.getType().equals("numeric") && cell.getValue() != null && !cell.getValue().equals("N/A")) {
                        cell.setValue((int) (Double.parseDouble(cell.getValue().toString())));
                    }
                }
            }
        }


        if (isChart) {
            String json;
            HashMap<String, String> ccDetails;
            // commcellId 0 skips the detail lookup; the empty map then yields a null CommCellID,
            // which becomes "0" and stays "0" in hex.
            if (commcellId != 0) {
                ccDetails = handleGetCommCellDetailsOfUniqId(false);
            } else {
                ccDetails = new HashMap<>();
            }

            String val = ccDetails.get("CommCellID");
            if (val == null || val.isEmpty()) {
                val = "0";
            }
            // Uses the same hex rule as getCommCellsForSearch, so -1 shows as "FFFFFFFF".
            long l = Long.parseLong(val);
            if (l < 0) {
                val = Integer.toHexString((int) l).toUpperCase();
            } else {
                val = Long.toHexString(l).toUpperCase();
            }


            // This default response is kept when getChartData returns an empty map, so processResp
            // always gets an object.
            CommCellGrowthResp resp = new CommCellGrowthResp();

            CommcellGrowthReportBuilder commcellGrowthReportBuilder = new CommcellGrowthReportBuilder(null);

            Map<String, List> map = getChartData(tableData);

            if (map.size() > 0) {
                List<Map<String, List>> valuesList = map.get("values");
                resp = commcellGrowthReportBuilder.convertIntoCommCellGrowthResp(valuesList, monthsOfTrend);
            }

            // Name, hex id, capacity time and edition are copied from the detail map only when a
            // CommCell was looked up.
            if(commcellId != 0) {
                resp.getCcInfo().setCommCellName(ccDetails.get("Customer"));
                resp.getCcInfo().setCommCellID(val);
                resp.setCapacityAsOf(ccDetails.get("time"));
                resp.getCcInfo().setEdition(ccDetails.get("Edition"));
            }
            json = commcellGrowthReportBuilder.processResp(resp);

            // For CSV the chart JSON is not written. Instead the builder's growth array, read
            // after processResp has run, is turned into a prediction table and sent as a grid.
            if(exportType.equalsIgnoreCase("CSV")) {
                List<List<JQGridModel.Cell>> predictionTable = createPredictionTable(commcellGrowthReportBuilder.getGrowthDataArray());
                writeJson(CVCoreUtil.getJsonForObject(displayJsonTable(
                        predictionTable, isCommcellClick.booleanValue(),
                        surveyId.intValue(), false, req)));
            } else {
                writeJson(json);
            }
        } else {
            // The non-chart path sends the stored-procedure rows, already rounded for count
            // licenses, as a grid table.
            writeJson(CVCoreUtil.getJsonForObject(displayJsonTable(
                    tableData, isCommcellClick.booleanValue(),
                    surveyId.intValue(), false, req)));
        }
        logger.debug(prefix + "Complete handleCommCellGrowth ..");
    }

    /**
     * The match is on substrings and is case-sensitive, so "Protected VMs" counts but "protected
     * vms" does not.
     */
    private boolean isCountLicense(String licName) {
        boolean result = false;
        // List of count license names
        if(licName.contains("Sockets") || licName.contains("VMs") || licName.contains("Users")
                || licName.contains("MailBoxes") || licName.contains("CI Objects")) {
            result = true;
        }

        return result;
    }

    /**
     * Each array element must hold a chartData.detail object and a gType string, or the JSON
     * accessors throw. One row is appended per element, in array order.
     */
    private List<List<JQGridModel.Cell>> createPredictionTable(JsonArray dataArray) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting createPredictionTable");
        List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
        for(JsonElement data :dataArray){
            JsonElement chartData = data.getAsJsonObject().get("chartData");
            JsonElement details = chartData.getAsJsonObject().get("detail");
            // populatePredictionTable appends to the list it is given and returns that same list.
            tableData =populatePredictionTable(tableData, details.getAsJsonObject(),data.getAsJsonObject().get("gType").getAsString());
        }
        logger.debug(prefix + "Ending createPredictionTable");
        return tableData;
    }

    /**
     * Builds one row in a fixed column order: hidden license type, localized name, peak usage,
     * current usage, the 6, 12 and 18 month predictions, then the note. A prediction or peak that
     * is missing or blank is shown as "N/A".
     */
    private List<List<JQGridModel.Cell>> populatePredictionTable(
            List<List<JQGridModel.Cell>> tableData,
            JsonObject detail,String rowName) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting populatePredictionTable");

        List<JQGridModel.Cell> row = new ArrayList<>();
        String next6Months = "N/A";
        String next12Months = "N/A";
        String next18Months = "N/A";
        String peakUsageLastMonth = "N/A";
        double currentUsage = 0;

        if(detail.get("next6Months") != null && !detail.get("next6Months").getAsString().trim().isEmpty()){
            next6Months = detail.get("next6Months").getAsString().trim();
        }
        if(detail.get("next12Months") != null && !detail.get("next12Months").getAsString().trim().isEmpty()){
            next12Months = detail.get("next12Months").getAsString().trim();
        }
        if(detail.get("next18Months") != null && !detail.get("next18Months").getAsString().trim().isEmpty()){
            next18Months = detail.get("next18Months").getAsString().trim();
        }
        if(detail.get("peakUsageLastMonth") != null && !detail.get("peakUsageLastMonth").getAsString().trim().isEmpty()){
            peakUsageLastMonth = detail.get("peakUsageLastMonth").getAsString();
        }
        if(detail.get("currentUsage") != null && !detail.get("currentUsage").getAsString().trim().isEmpty()){
            // The value is scaled by 1024*1024, so 2.5 becomes 2621440.0; a missing value leaves
            // it at 0.
            currentUsage = 1024*1024*detail.get("currentUsage").getAsFloat();
        }

        // A gType that has no entry here gets a null Name cell.
        Map<String, String> rowNameMap = new HashMap<>();
        rowNameMap.put("protectionEnterprise", Util.getLocalizedStringForBundle("CommCellGrowth.DataProtectionEnterprise", "localization.ReportsMessages"));
        rowNameMap.put("protectionCore", Util.getLocalizedStringForBundle("CommCellGrowth.DataProtectionCore", "localization.ReportsMessages"));
        rowNameMap.put("archiveEnterprise", Util.getLocalizedStringForBundle("CommCellGrowth.DataArchiveEnterprise", "localization.ReportsMessages"));
        rowNameMap.put("archiveCore", Util.getLocalizedStringForBundle("CommCellGrowth.DataArchiveCore", "localization.ReportsMessages"));
        rowNameMap.put("replication", Util.getLocalizedStringForBundle("CommCellGrowth.ReplicationLicense", "localization.ReportsMessages"));
        rowNameMap.put("snapshot", Util.getLocalizedStringForBundle("CommCellGrowth.SnapshotLicense", "localization.ReportsMessages"));
        rowNameMap.put("vmsockets", Util.getLocalizedStringForBundle("CommCellGrowth.VMSocketsLicense", "localization.ReportsMessages"));
        rowNameMap.put("protectedvms", Util.getLocalizedStringForBundle("CommCellGrowth.ProtectedVMsLicense", "localization.ReportsMessages"));
        rowNameMap.put("users", Util.getLocalizedStringForBundle("CommCellGrowth.UsersLicense", "localization.ReportsMessages"));
        rowNameMap.put("archived_mailboxes", Util.getLocalizedStringForBundle("CommCellGrowth.ArchivedMailBoxes", "localization.ReportsMessages"));
        rowNameMap.put("ci_objects", Util.getLocalizedStringForBundle("CommCellGrowth.CIObjects", "localization.ReportsMessages"));

        row.add(new JQGridModel.Cell("licenseType<HIDDEN>", rowName, SurveyUtils.getSortType("text"), "VARCHAR"));

        row.add(new JQGridModel.Cell("Name", rowNameMap.get(rowName), SurveyUtils.getSortType("text"), "VARCHAR"));

        row.add(new JQGridModel.Cell("Peak Usage Current Month<licenseCapacityUsage>",
                peakUsageLastMonth, SurveyUtils.getSortType("bigint"), ""));

        row.add(new JQGridModel.Cell("Current Usage<licenseCapacityUsage>", Double.valueOf(currentUsage), SurveyUtils.getSortType("bigint"), ""));

        // Only the text before the first colon of the localized string is used as the column
        // header; a string with no colon is used whole.
        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next6Months", "localization.ReportsMessages").split(":")[0], next6Months, SurveyUtils.getSortType("text"),
                ""));

        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next12Months", "localization.ReportsMessages").split(":")[0], next12Months, SurveyUtils.getSortType("text"),
                ""));
        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next18Months", "localization.ReportsMessages").split(":")[0], next18Months, SurveyUtils.getSortType("text"),
                ""));

        String usageNote = "";
        if(detail.get("usageNote") != null && !detail.get("usageNote").getAsString().trim().isEmpty()){
            usageNote = detail.get("usageNote").getAsString().trim();
        }
        // outOfCapacityDay is appended after a single space, so with no usage note the result
        // starts with a space.
        if(detail.get("outOfCapacityDay") != null && !detail.get("outOfCapacityDay").getAsString().trim().isEmpty()){
            usageNote = usageNote+ " "+detail.get("outOfCapacityDay").getAsString();
        }

        row.add(new JQGridModel.Cell("Prediction Note", usageNote, SurveyUtils.getSortType("text"),
                ""));

        tableData.add(row);

        return tableData;
    }

    /**
     * Returns false when either argument is null. A purely numeric extension is stripped first, so
     * "report.pdf.1" is checked as "pdf". The pattern also matches an empty extension, so "report"
     * is checked with an empty extension. The comparison lower-cases the extension with the
     * English locale, so "PDF" matches "pdf".
     */
    private static boolean isValidFileName(String fileName, List<String> allowedFormats) {
        if(fileName != null && allowedFormats != null){
            // a trailing numeric extension is dropped before the real extension is checked
            if(FilenameUtils.getExtension(fileName).matches("\\d*$")){
                fileName = FilenameUtils.removeExtension(fileName);
            }
            if(allowedFormats.contains(FilenameUtils.getExtension(fileName).toLowerCase(Locale.ENGLISH))){
                return true;
            }
        }
        return false;
    }

    @RequestHandlerMethod(url = "httplogupload.do", requestMethod = RequestMethod.POST)
    public void uploadSurveyCollectionScript(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Random id used to prefix every log line of this request and to name the temp file, so
        // two uploads with the same file name don't overwrite each other in the temp directory.
        String uploadRequestId = UUID.randomUUID().toString();
        String fileName = "";
        long startTime = System.currentTimeMillis();
        if (ServletFileUpload.isMultipartContent(request)) {
            logger.debug(uploadRequestId + " upload request recieved.");
            // These defaults remain if the form omits the fields, which then fails the credential
            // check with 953.
            String username = "unavailable";
            String password = "unavailable";
            String ccid = "";
            // The target directory starts at the default upload path; a token can redirect it and
            // a ccid field can extend it before the file name is added after the loop.
            String filePath = SurveyUtils.getUploadPath();
            String tempPath = null;
            boolean movefromTemp = false;
            String uploadToken = request.getHeader("UploadToken");
            List<String> allowedFormats = Arrays.asList(ALLOWED_FILE_FORMATS);
            try {
                if ((uploadToken != null) && (!uploadToken.isEmpty())) {
                    if (!Arrays.asList(ALLOWED_UPLOAD_TOKENS).contains(uploadToken)) {
                        throw new EndUserException("Invalid upload token", 951);
                    }
                    // Swaps the last folder of the default path for the token, e.g. a default of
                    // /data/upload/ with token Public gives /data/Public/.
                    filePath = new File(new File(filePath).getParent(), uploadToken).getAbsolutePath() + File.separator;
                }
                // Captured before ccid and the file name are appended, so it stays the root that
                // the canonical-path check below requires the final file to lie under.
                File baseDir = new File(filePath);
                ServletFileUpload upload = new ServletFileUpload();
                FileItemIterator i = upload.getItemIterator(request);
                // The header value is used as sent, falling back to the socket address; it is
                // later written to the .txt side file.
                String ipAddress = request.getHeader("X-FORWARDED-FOR");
                if (ipAddress == null) {
                    ipAddress = request.getRemoteAddr();
                }
                // The streaming iterator requires each item's stream to be read before the next
                // item. The final path is only assembled after the loop, so a ccid field sent
                // after the file part still takes effect.
                while (i.hasNext()) {
                    FileItemStream fi = i.next();
                    InputStream stream = fi.openStream();
                    /* Check for username and password specified in post */
                    if (fi.getFieldName().equalsIgnoreCase("username")) {
                        username = Streams.asString(stream);
                    }
                    if (fi.getFieldName().equalsIgnoreCase("password")) {
                        password = Streams.asString(stream);
                    }
                    if (fi.getFieldName().equalsIgnoreCase("ccid")) {
                        ccid = Streams.asString(stream);
                        // ccid is appended only when it is non-empty and an upload path is
                        // configured, e.g. /data/Public/ plus 1234 gives /data/Public/1234/.
                        if (!ccid.isEmpty() && !cvConfig.getUploadPath().isEmpty()) {
                            filePath = filePath + ccid + File.separator;
                            logger.debug(uploadRequestId + " Upload request received for Commcell Id." + ccid);
                        }
                    }
                    // Every non-form part is treated as the upload; with several file parts,
                    // fileName and tempPath end up holding the last one.
                    if (!fi.isFormField()) {
                        fileName = fi.getName();
                        // Drops any directory part the client sent, e.g. C:\logs\a.log becomes
                        // a.log, so only the bare name is used in paths.
                        fileName = FilenameUtils.getName(fileName);
                        //checking the file format
                        if (isValidFileName(fileName, allowedFormats)) {
                            // The temp directory comes from the registry of the configured
                            // instance.
                            tempPath = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("Base", "dGALAXYTEMPDIR");
                            // Example: temp dir /tmp and a file a.log give /tmp/<request
                            // id>-a.log.
                            tempPath = tempPath + File.separator + uploadRequestId + "-" + fileName;
                            try (BufferedInputStream bis = new BufferedInputStream(stream)) {
                                logger.debug(uploadRequestId + " Copying the stream to temp location");
                                // movefromTemp is set only after the whole stream is copied, so a
                                // failed copy never leads to a move.
                                long bytesWritten = Files.copy(bis, Paths.get(tempPath), StandardCopyOption.REPLACE_EXISTING);
                                movefromTemp = true;
                                logger.debug(uploadRequestId + " File [" + fileName + "] copied to temp directory [" + tempPath + "]. Total bytes written: [" + bytesWritten + "]");
                            } catch (EOFException eof) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error EOFException" + eof.getMessage());
                                logger.error(eof.getMessage(), eof);
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 956);
                            } catch (IOException io) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error IOException " + io.getMessage());
                                logger.error(io.getMessage(), io);
                                // The IOException's cause is checked because the early-EOF or
                                // timeout condition can arrive wrapped in another IOException.
                                Throwable cause = io.getCause();
                                if (cause != null) {
                                    if (cause instanceof EOFException) {
                                        throw new EndUserException(getString("error.msg.No_File_Uploaded"), 956);
                                    } else if (cause instanceof SocketTimeoutException) {
                                        throw new EndUserException(getString("error.msg.No_File_Uploaded"), 952);
                                    }
                                }
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 950);
                            } catch (Exception e) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error Exception " + e.getMessage());
                                logger.error(e.getMessage(), e);
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 950);
                            }
                        } else {
                            // An unsupported extension is rejected with 955 before any bytes are
                            // written to disk.
                            logger.debug(uploadRequestId + " Invalid file received.");
                            throw new EndUserException(getString("error.msg.No_File_Uploaded"), 955);
                        }
                    }
                }


                // Strip a byte-string wrapper (b'...') from the password
                if (password != null && password.startsWith("b'")) {
                    logger.debug("Invalid password recieved. Scrubbing it.");
                    // Example: b'abc' becomes abc; a value of just b' makes lastIndexOf return 1,
                    // substring throws, and the generic handler answers 950.
                    password = password.substring(2, password.lastIndexOf("'"));
                }

                // The username is compared case-insensitively and the password exactly against the
                // fixed value; any mismatch answers 953, and the finally block removes the already
                // staged temp file.
                if (username == null || username.isEmpty() || !username.equalsIgnoreCase("customer")
                        || password == null || password.isEmpty() || !password.equals("2GGFiggFaggmgggJaggJbggJTggTmggJSggmgggJ7ggFigg")) {
                    logger.debug(uploadRequestId + " Invalid credentials passed. " + username + " are not valid.");
                    throw new EndUserException(getString("error.msg.Invalid_credentials_upload"), 953);
                }
                // Builds the final file path from the chosen directory and the bare file name.
                filePath = filePath + File.separator + fileName;
                File upFile = new File(filePath);
                // Side file holding the client address, e.g. a.log.txt next to a.log.
                String ipFilePath = filePath + ".txt";

                // The trailing separator keeps the prefix test exact, so /data/Public2/x does not
                // pass as being under /data/Public/.
                String baseDirPath = baseDir.getCanonicalPath();
                if (!baseDirPath.endsWith(File.separator)) {
                    baseDirPath = baseDirPath + File.separator;
                }
                // If nothing was staged or the path resolves outside baseDir, nothing is moved or
                // written, and the method still ends without an error status.
                if (movefromTemp && upFile.getCanonicalPath().startsWith(baseDirPath)) {
                    //Checking path exists or not
                    Path source = Paths.get(filePath);
                    if (!Files.exists(source)) {
                        // This creates the target path itself as an empty directory; the move
                        // below with REPLACE_EXISTING replaces that empty directory with the file.
                        Files.createDirectories(source);
                        //Moving the File from Temp Path to Source
                        logger.debug(uploadRequestId + " Moving File from " + tempPath + " to " + filePath);
                        Files.move(Paths.get(tempPath), source, StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        // An existing file is left untouched; the new copy stays in temp and is
                        // deleted in the finally block.
                        logger.debug(uploadRequestId + " File already exists  in the target path " + tempPath + " to " + filePath);
                    }

                    //Write the client IP next to the uploaded file
                    Path ipPath = Paths.get(ipFilePath);
                    // CREATE with TRUNCATE_EXISTING means repeated uploads overwrite the address
                    // rather than append to it.
                    Files.write(ipPath, ipAddress.getBytes("utf-8"), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
                }

                logger.debug(uploadRequestId + " File upload finished for the file " + fileName);
            } catch (EndUserException eux) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error EndUserException " + eux.getMessage());
                response.sendError(eux.getCode(), eux.getMessage());
                return;
            } catch (EOFException eofException) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error EOFException " + eofException.getMessage());
                logger.error(eofException.getMessage(), eofException);
                response.sendError(956, eofException.getMessage());
                return;
            } catch (IOException ioException) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error IOException " + ioException.getMessage());
                logger.error(ioException.getMessage(), ioException);
                response.sendError(954, ioException.getMessage());
                return;
            } catch (Exception ex) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error Exception " + ex.getMessage());
                logger.error(ex.getMessage(), ex);
                response.sendError(950, ex.getMessage());
                return;
            } finally {
                long stopTime = System.currentTimeMillis();
                long elapsedTime = stopTime - startTime;
                logger.debug(uploadRequestId + " Total time take for the upload " + elapsedTime / 1000.00 + " seconds.");
                // After a successful move the temp file no longer exists, so this only removes
                // copies left by rejected or failed uploads.
                if (tempPath != null && Files.exists(Paths.get(tempPath))) {
                    logger.debug(uploadRequestId + " Deleting the file from the temp location " + tempPath);
                    Files.delete(Paths.get(tempPath));
                }
            }
        } else {
            logger.debug(uploadRequestId + " File upload finished for file " + fileName);
            // A request that is not multipart is rejected with 955 without reading the body.
            response.sendError(955, getString("error.msg.No_File_Uploaded"));
        }
    }

    /**
     * Content-search calls always show the id; otherwise the decision is delegated using the
     * action and fromDashboardSLA parameters.
     */
    private boolean shouldShowCommCellId() {
        if (SurveyUtils.isContentSearchCall()) {
            return true;
        }
        String action = reqUtil.getParameter("action");
        String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");
        return SurveyUtils.shouldShowCommCellId(action, fromDashboardSLA);
    }

    /**
     * Produces a CSV download from a client-supplied buffer, naming the file from the fileName
     * parameter, which is expected to be present.
     */
    public void handleExportExcel() throws Throwable {
        String fileName = reqUtil.getParameter("fileName");
        String reportName = reqUtil.getParameter("reportName");
        // (?U) makes \w Unicode-aware, so accented letters survive; everything else except hyphen
        // and space becomes an underscore, e.g. Q1/Jobs: all becomes Q1_Jobs_ all.
        fileName = fileName.replaceAll("(?U)[^\\w- ]", "_");
        // Characters are replaced, not removed, so the length is only zero when the parameter was
        // empty.
        if (fileName.length() < 1) {
            fileName = "Report";
        }

        String exportedFileName = fileName;
        try {
            // Spaces are turned into %20 instead of the + that URLEncoder emits, e.g. My Report
            // becomes My%20Report; if encoding fails, the sanitized name is used as is.
            exportedFileName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ex) {
            logger.error("", ex);
        }

        String csvBuffer = reqUtil.getParameter("csvBuffer");
        // The buffer arrives HTML-escaped, so entities such as &amp; are turned back into & before
        // download.
        csvBuffer = StringEscapeUtils.unescapeHtml4(csvBuffer);
        // The audit entry records the sanitized name, not the URL-encoded one.
        GUIAuditTrailLogger.info("Report=[" + reportName + "] ExportType=[csv] Table=[" + fileName + "]");
        DownloadHandler.downloadExportExcel(csvBuffer, exportedFileName);
    }

    /**
     * for Health/Activity views - check whether the corresponding app is enabled for the commcell;
     * if not, write a no-data notification panel and return false
     * for other action/views - return true
     *
     * @param surveyId  surveyId user triggered
     * @param action    action_name user triggered
     * @param commcellId commcell id
     * @return 'false' if a no-data notification was written, otherwise 'true'
     */
    public boolean featureEnabled(Integer surveyId, String action, int commcellId) {

        // Only these actions are gated; other actions on the same views pass through.
        String[] actionChecked = {"GetSurvey","GetSurveyDetails", "GetSurveySummary"};

        //when surveyId is 'Health' view ID - 27 and the action is in 'actionChecked' list
        if (surveyId == 27 && Arrays.asList(actionChecked).contains(action)) {
            try {
                // A commcellId of zero or less skips the app check and allows the view. surveyId
                // is unboxed by the comparison above, so it must be non-null.
                if (commcellId <= 0 || SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.HEALTH, commcellId)) {
                    return true;
                }
                JsonObject jsonResponse = new JsonObject();
                jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(
                        new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Health", commcellId))));
                // The no-data panel is written here, so a caller receiving false must not write
                // its own response.
                writeJson(jsonResponse.toString());
                return false;
            } catch (Exception e) {
                logger.error("Exception in survey.do:" + e.getMessage(), e);
                // Any failure, including from the app check, is logged and rethrown as a
                // RuntimeException with a localized message.
                throw new RuntimeException(getString(("Something_went_wrong_please_try_again")));
            }

        //when surveyId is 'Activity' view ID - 117 and the action is in 'actionChecked' list
        } else if (surveyId == 117 && Arrays.asList(actionChecked).contains(action)) {
            try {
                if (commcellId <= 0 || SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.ACTIVITY, commcellId)) {
                    return true;
                }

                JsonObject jsonResponse = new JsonObject();
                jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Activity", commcellId))));
                writeJson(jsonResponse.toString());
                return false;
            } catch (Exception e) {
                logger.error("Exception in survey.do:" + e.getMessage(), e);
                throw new RuntimeException(getString(("Something_went_wrong_please_try_again")));
            }
        }

        return true;
    }

    @RequestHandlerMethod(url = "saveSLADays.do", requestMethod = RequestMethod.POST)
    public void saveSLADays(){
        String slaDays = reqUtil.getParameter("slaDays");
        JsonObject jsonResponse = new JsonObject();
        // A missing slaDays answers errorCode 2 without touching storage.
        if(slaDays != null){
            // The value is persisted first. The servlet-context cache is updated whenever a
            // response object comes back, even if that response carries a non-zero error code.
            GenericResp resp = ReportsUtil.setGlobalParam(RequestContext.getServletContext(), "MetricsReportingSLADays", slaDays);
            if (resp != null) {
                // parseInt trims first, so " 30 " caches 30; the value is expected to be an
                // integer string.
                RequestContext.getServletContext().setAttribute("MetricsReportingSLADays", Integer.parseInt(slaDays.trim()));
                jsonResponse.addProperty("errorCode", resp.getErrorCode());
                jsonResponse.addProperty("errorMsg", resp.getErrorMessage());
            } else {
                // A null response from the save is reported as errorCode 1.
                jsonResponse.addProperty("errorCode", 1);
                jsonResponse.addProperty("errorMsg", getString("error.msg.Failed_SLA_days_database"));
            }
        } else {
            jsonResponse.addProperty("errorCode", 2);
            jsonResponse.addProperty("errorMsg", getString("error.msg.SLA_days_value_is_null"));
        }
        writeJson(jsonResponse.toString());
    }

    @RequestHandlerMethod(url = "getSLADays.do", requestMethod = RequestMethod.POST)
    public void fetchSLADays(){
        JsonObject jsonResponse = new JsonObject();
        // The response carries either noSLAData true or the configured days, never both.
        boolean hasSLAData= SurveyUtils.hasCustomSLAData();
        if(!hasSLAData) {
            jsonResponse.addProperty("noSLAData", true);
        } else{
            jsonResponse.addProperty("days", SurveyUtils.getSLADaysFromSettings());
        }
        writeJson(jsonResponse.toString());
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "getProfileEnabledForGroup.do")
    public void handleGetProfileEnabledForGroup() throws Exception {
        JsonObject resp = new JsonObject();
        // Missing ids default to 0.
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        // Runs before the lookup, so if it throws, no profile data is written.
        SurveyUtils.checkIfUserIsAuthorized(0, ccGroupId, companyId);
        resp.addProperty("enabledProfile", SurveyUtils.isProfileEnabledForGroup(ccGroupId));
        writeJson(resp.toString());
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST,url="configureReportSettings.do")
    public void handleConfigureReportSettings() throws Exception {
        String action = reqUtil.getParameter("action");
        JsonObject resp = new JsonObject();
        // GET_LIST returns the report table sorted ascending on column index 1, in the aaSorting
        // form [[1,"asc"]].
        if(action.equalsIgnoreCase("GET_LIST")){
            DataTableModel table = SurveyUtils.getReportListTable(0, 0, "");
            List<List<Object>> aaSorting = new ArrayList<>();
            List<Object> sortElem = new ArrayList<>();
            sortElem.add(1);
            sortElem.add("asc");
            aaSorting.add(sortElem);
            table.setAaSorting(aaSorting);
            resp.add("DataTable",CVCoreUtil.getJsonObjectForJavaObject(table));
            writeJson(resp.toString());
            return;
        }
        else if(action.equalsIgnoreCase("UPDATE")){
            // UPDATE sends one QueryInfo for the report id, with retention and status as
            // name-value columns, on behalf of the logged-in user.
            int reportID = reqUtil.getIntegerParameter("reportId",0);
            String retention = reqUtil.getParameter("retention");
            String status = reqUtil.getParameter("status");
            ReportConfigReq req = new ReportConfigReq();
            UserEntity user = loginContext.getUserEntity();
            req.setUser(user);
            List<QueryInfo> queryInfoList = new ArrayList<>();
            QueryInfo queryInfo = new QueryInfo();
            queryInfo.setQueryId(reportID);
            List<NameValue> columnsInfoList = new ArrayList<>();
            NameValue columnInfo = new NameValue();
            columnInfo.setName("retention");
            columnInfo.setValue(retention);
            columnsInfoList.add(columnInfo);
            columnInfo = new NameValue();
            columnInfo.setName("status");
            columnInfo.setValue(status);
            columnsInfoList.add(columnInfo);
            queryInfo.setColumnsInfo(columnsInfoList);
            queryInfoList.add(queryInfo);
            req.setQueryInfo(queryInfoList);
            logger.debug("ReportConfigRequest = " + XMLEncoder.encode(req));
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "ReportConfigRequest", req);
            // The server's reply is only logged; the client receives the empty JSON object below
            // whatever the outcome.
            GenericResp errorResponse = (GenericResp)serverBroker.getResponse(reqObj, GenericResp.class);
            logger.debug("ReportConfigResponse = " + errorResponse.getErrorMessage());
        }
        // Reached for UPDATE and for unknown actions, both of which answer {}.
        writeJson(resp.toString());
    }

    private void handleCVMetricsServiceRequest(final MetricServiceMsgType reqType,Integer commUniId, final String commcellName)
    throws Exception {        
        
        ServletContext servletContext = RequestContext.getServletContext();
        final String loginName = (String) RequestContext.getSession().getAttribute("LOGIN_ID");
        UserAccount userAccount = new UserAccount();
        
        final int userId = loginContext.getUserEntity().getUserId();
        final String commcellGuid = SurveyUtils.getCommCellGuid(commUniId);
        
        MetricServiceRequest request = new MetricServiceRequest();
        request.setReqType(reqType);
        request.setCsguid(commcellGuid);
        userAccount.setUserName(loginName);
        request.setUserAccount(userAccount);
        request.setUserId(userId);

        String hubName = "cvMetricHub";
        String url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");

        if (url == null) {
            populateUploadSiteField(servletContext);
            url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");
        }

        if (reqType == MetricServiceMsgType.DISCONNECT) {
            logger.info("cvmetricsService is enabled.Disconnecting from cvmetricsService url:" + url);
        } else if (reqType == MetricServiceMsgType.REFRESH) {
            logger.info("cvmetricsService is enabled.Sending refresh request to cvmetricsService url:" + url);
        }

        Authenticator.setDefault(new Authenticator() {
            // This method is called when a password-protected URL is accessed
            protected PasswordAuthentication getPasswordAuthentication() {
                ServletContext servletContext = RequestContext.getServletContext();
                String userName = (String) servletContext.getAttribute("CommservSurveyUploadsiteUser");
                String password = cvConfig.getMetricsServiceRequestPasswd();

                if (userName != null && password != null) {
                    return new PasswordAuthentication(userName, password.toCharArray());
                } else {
                    throw new ServerException(getString("error.msg.User_name_password_not_configured"), true);
                }
            }
        });

        final HubConnection connection = new HubConnection(url);
        HubProxy proxy = connection.createHubProxy(hubName);

        proxy.on("OnReceive", new SubscriptionHandler1<String>() {

            public void run(String msg) {
                String status = "";
                String respMsg = "";
                try {
                    Object responseObject = Util.decodeXml(msg);
                    MetricServiceMessaging responseMessage = null;

                    if (responseObject instanceof MetricServiceMessaging) {
                        responseMessage = (MetricServiceMessaging) responseObject;
                        status = responseMessage.getMsgType().name();
                        respMsg = responseMessage.getMessage();
                    }
                } catch (Exception e) {
                    logger.error("Exception in cvmetricsService response ", e);
                } finally {
                    proxy.removeSubscription("OnReceive");
                    connection.disconnect();

                    String actionName = "";

                    if (reqType == MetricServiceMsgType.DISCONNECT) {
                        actionName = "Disconnect Commcell";
                    } else if (reqType == MetricServiceMsgType.REFRESH) {
                        actionName = "Instant Upload";
                    }

                    GUIAuditTrailLogger.info(
                            "Commcell Name=[" + commcellName + "] Commcell GUID=[" + commcellGuid + "] Action=["
                                    + actionName + "] Operation=[On Receive] Status=[" + status + "] Message=["
                                    + respMsg + "]");
                }
            }
        }, String.class);

        connection.start().get();

        proxy.invoke("Send", CVCoreUtil.encodeXml(request, true));
    }

    @RequestHandlerMethod(url = "refreshCommcellSurvey.do", requestMethod = RequestMethod.POST)
    public void refreshCommcellData() throws Exception {
        handleCVMetricsServiceRequest(MetricServiceMsgType.REFRESH,
                                        reqUtil.getIntegerParameter("commUniId", 0),
                                        reqUtil.getParameter("commcellName", ""));
    }

    private void populateUploadSiteField(ServletContext servletContext) {

        String url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");
        String userName = (String) servletContext.getAttribute("CommservSurveyUploadsiteUser");
        String passwordContent = (String) servletContext.getAttribute("CommservSurveyUploadsitePasswd");

        if (url == null) {
            throw new ServerException(getString("error.msg.Server_url_not_configured"), true);
        }

        if (userName == null || passwordContent == null) {
            throw new ServerException(getString("error.msg.User_name_password_not_configured"), true);
        }
    }

    protected void handleGetSurveyMetaData() throws Throwable {
        JsonObject resp = new JsonObject();
        Integer surveyId = getSurveyIdFromRequest();
        Integer commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String optParameters = reqUtil.getParameter("optParameter", ""); // optional parameter
        if (surveyId.intValue() == 204)
            resp.add("selectedSurveyName", new JsonPrimitive("Top 25 Growing Clients"));
        else
        {   
            resp.add("selectedSurveyName", new JsonPrimitive(SurveyUtils.getSelectedSurveyName(surveyId,commUniId, optParameters)));
        }
        writeJson(resp.toString());
    }

    /* returns a profile group information against a given input */
    @RequestHandlerMethod(url = "getCCGroupProfileInfo.do", requestMethod = RequestMethod.POST)
    public void handleGetCCGroupForProfile() throws Throwable {

        Integer commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);

        JsonObject resp = SurveyUtils.GetProfileGroupInfo(commUniId, ccGroupId, companyId);
        writeJson(resp.toString());
    }

    @RequestHandlerMethod(url = "getCustomerUsers.do", requestMethod = RequestMethod.POST)
    public void getCustomerUsers() throws Throwable 
    {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        String ccGuid = reqUtil.getParameter("ccGuid"); 
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);

        List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);

        ClientResp resp = new ClientResp();
        resp.addData("ccusers", ccusers);

        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        resp.addData("login_user_id", loginContext.getUserEntity().getUserId());
        resp.addData("isTelnerexUser", SurveyUtils.isTelnerexUser());
        resp.addData("isCloudAdminUser", SurveyUtils.isReportsCloudAdminUser());
        resp.addData("isCVDRBackupCSRecoveryFeatureEnabled", cvConfig.isCVDRBackupCSRecoveryFeatureEnabled());
        if (companyId <= 0 && ccGuid != null && !ccGuid.isEmpty()) {
            if (!ccusers.isEmpty()) {
                if(ccusers.size() > 1) {
                    resp.addData("isSingleCCcompany", false);
                } else {

                    GenericEntity entity = ccusers.get(0).getUserGroup().getAssociatedUserOrUserGroup();
                    int cmpyId = entity.getUserGroupId();
                    resp.addData("isSingleCCcompany", !SurveyUtils.isMultiCommCellCompany(cmpyId));
                }
            }
        }

        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "getCommCellSKUs.do", requestMethod = RequestMethod.POST)
    public void getCommCellSKUs() throws Throwable
    {
        String commcellIdStr = reqUtil.getParameter("commcellId");
        int commcellId = 0;
        if (!commcellIdStr.equalsIgnoreCase("ffffffff"))
            commcellId = Integer.parseInt(commcellIdStr, 16);

        ClientResp resp = new ClientResp();
        List<CommCellSKU> skus = new ArrayList<>();
        try 
        {
            GetCommCellSKUsReq req = new GetCommCellSKUsReq();
            req.getCommcell().setCommCellId(commcellId);
            String baseUrl = cvConfig.getBaseUrl();
            String api = "GetSKUQuantityInfoRequest";
            RequestObject skusRequest = new RequestObject(baseUrl+api, req);
            skusRequest.setRequestMethod(RequestMethod.POST);
            Object respObj = serverBroker.getXmlResponse(skusRequest);
            if (respObj == null) 
            {
                logger.error("Failed to get CommCell SKUs.");
            } 
            else if (respObj instanceof GenericResp) 
            {
                GenericResp gresp =  (GenericResp) respObj;              
                if (gresp.getErrorCode() > 0) 
                {
                    logger.error(getString("error.msg.Failed_get_CommCell_SKUs") + ": " + gresp.getErrorMessage());
                    throw new ServerException("Failed to get CommCell SKUs: "+ gresp.getErrorMessage());
                }
            } 
            else if(respObj instanceof GetCommCellSKUsResp ) 
            {
                GetCommCellSKUsResp skusResp = (GetCommCellSKUsResp) respObj;
                if (skusResp.getMsg().getErrorCode() > 0)
                {
                    logger.error("Error while getting CommCell SKUs: " + skusResp.getMsg().getErrorMessage());
                    throw new ServerException(getString("error.msg.Failed_get_CommCell_SKUs") + ": " + skusResp.getMsg().getErrorMessage());
                }
                skus = skusResp.getSkus();                     
            }
        } catch (Exception e) 
        {
            logger.error("Failed to get CommCell SKUs: "+ e.getMessage(), e);
            throw new ServerException(getString("error.msg.Failed_get_CommCell_SKUs") + ": " +e.getMessage());
        }

        resp.addData("ccskus", SurveyUtils.getTableModelFromList(skus, CommCellSKU.class));
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "deleteUserFromGroup.do", requestMethod = RequestMethod.POST)
    public void deleteUserFromGroup() throws Throwable
    {
        int userGroupId = reqUtil.getIntegerParameter("userGroupId", 0);
        int userId = reqUtil.getIntegerParameter("userId", 0);
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String userEmail = reqUtil.getParameter("userEmail");
        String userGroupStr = StringEscapeUtils.escapeXml(reqUtil.getParameter("userGroup"));

       if(CVCoreUtil.isNullOrEmpty(userEmail)) 
       {
            logger.error("User Management: emmail id not found.");
            throw new ServerException(getString("error.msg.Invalid_user_email"));    
        }

        if (userGroupId <= 0 || userId <= 0 || (ccGroupId <= 0 && commUniId <= 0 && companyId <= 0 && commUniId <= 0) || CVCoreUtil.isNullOrEmpty(userGroupStr)) 
        {
            logger.error("User Management: Invalid inputs user group or user.");
            throw new ServerException(getString("error.msg.Invalid_user_group_user"));
        } else {
            
            List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);
            boolean validInputs = false;
            for (CustomerUserGroupInfo group: ccusers) {
                if (group.getUserGroup().getAssociatedUserOrUserGroup().getUserGroupId() == userGroupId) {
                    for (UserOrGroupDetails user: group.getUsers()) {
                        if (user.getAssociatedUserOrUserGroup().getUserId() == userId && user.getEmail().equalsIgnoreCase(userEmail)) {
                            validInputs = true;
                            break;
                        }                
                    }
                }
            }

            if (!validInputs) {
                logger.error("User Management: You are unauthorized to execute this operation. Provided user inputs are not related to currenlty logged-in user.");
                throw new ServerException(getString("error.msg.Unauthorized_user_modification_operation"));
            }
        }  

        String options = "<inputs><Email>"+StringEscapeUtils.escapeXml(userEmail)+"</Email><UserGroup>"+userGroupStr+"</UserGroup></inputs>";
        String workflowName = "Delete User";
        String startWrkflwApiName = "WorkflowRequest";
        StartWorkflow startWorkFlowReq = new StartWorkflow();
        startWorkFlowReq.setWaitForResponse(true);
        startWorkFlowReq.setOptions(options);
        WorkflowEntity workflowEntity = new WorkflowEntity();
        workflowEntity.setWorkflowName(workflowName);
        startWorkFlowReq.setWorkflow(workflowEntity);
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Start Workflow Req : "+ XMLEncoder.encode(startWorkFlowReq));
            } catch (Exception e) {
                logger.error("Error in parsing start workflow  request "+e.getMessage());
            }
        }
        RequestObject reqObj = new RequestObject(Util.getBaseUrl()+startWrkflwApiName, startWorkFlowReq);

        WebInteractiveResponse startWorkflowresp = null;

        try {
            startWorkflowresp = (WebInteractiveResponse)serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
        } catch (Exception e) {
            logger.error("User Management: Error retrieving start workflow response "+e.getMessage());
        }
        
        String reply = startWorkflowresp.getMessage();
        logger.debug("User Management: Response from workflow = " + reply);
        Object respObj = reply;
        try {
            respObj = XMLDecoder.decode(reply, "telnerex.msgs.web.");
        } catch (Exception e) {
            logger.debug("User Management: Unable to decode workflow response.");
        }

        JsonObject resp = new JsonObject();
        if (respObj == null) {
            resp.addProperty("respType", 1);
            resp.addProperty("errorMessage",getString("error.msg.Invalid_response_received"));
        }
        else if (respObj instanceof GenericResp) {
            GenericResp gresp =  (GenericResp) respObj;
            resp.addProperty("respType", 2);
            resp.addProperty("errorCode", gresp.getErrorCode());
            resp.addProperty("errorMessage", gresp.getErrorMessage());
        }  else if (respObj instanceof WorkflowCompletionResponse) {
            WorkflowCompletionResponse wresp = (WorkflowCompletionResponse) respObj;
            resp = CVCoreUtil.getJsonObjectForJavaObject(wresp);
            resp.addProperty("respType", 3);
        } else if (respObj instanceof telnerex.msgs.web.CVGui.GenericResp) {
            telnerex.msgs.web.CVGui.GenericResp gresp =  (telnerex.msgs.web.CVGui.GenericResp) respObj;
            resp.addProperty("respType", 2);
            resp.addProperty("errorCode", gresp.getErrorCode());
            resp.addProperty("errorMessage", gresp.getErrorMessage());
        } else {
            resp.addProperty("respType", 0);
            resp.addProperty("resp", reply);
        }
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "addUser.do", requestMethod = RequestMethod.POST)
    public void addUser() throws Throwable
    {
        String companyName = StringEscapeUtils.escapeXml(reqUtil.getParameter("companyName",""));
        String userName = reqUtil.getParameter("userName","");
        String email = StringEscapeUtils.escapeXml(reqUtil.getParameter("email",""));
        String commGuid = StringEscapeUtils.escapeXml(reqUtil.getParameter("commGuid",""));
        String commCellId = StringEscapeUtils.escapeXml(reqUtil.getParameter("commCellId",""));
        String ipAddress = StringEscapeUtils.escapeXml(reqUtil.getParameter("commIpAddr", ""));
        String installTime = "111111";

        String[] names = userName.split(" ");
        String firstName = "";
        String lastName = "";
        if (names.length > 0) {
            firstName = StringEscapeUtils.escapeXml(names[0]);
        }

        if (names.length > 1) {
            lastName = StringEscapeUtils.escapeXml(names[1]);
        }

        ClientResp clientResp = new ClientResp();
        String companyXMml = "<CompanyInfo><Rpt_CSSXMLDATAROOT commcellID=\""+commCellId+"\"><EVGui_RegistrationInformation activationCode=\"\" ccguid=\""+commGuid+"\" ccinstalltime=\""+installTime+"\" commcellId=\""+commCellId+"\" commcellName=\"\" companyName=\""+companyName+"\" emailAddress=\""+email+"\" description=\"\" ipAddress=\""+ipAddress+"\" isRegistered=\"\" majorbrandid=\"\" minibrandid=\"\" password=\"\" phoneNumber=\"\"><customerName firstName=\""+firstName+"\" lastName=\""+lastName+"\"/><customerAddress address1=\"\" address2=\"\" city=\"\" country=\"\" state=\"\" zip=\"\"/></EVGui_RegistrationInformation></Rpt_CSSXMLDATAROOT></CompanyInfo>";
        String options = "<inputs>"+companyXMml+"</inputs>";
        String workflowName = "Add User to Company and Subgroup";
        String startWrkflwApiName = "WorkflowRequest";
        StartWorkflow startWorkFlowReq = new StartWorkflow();
        startWorkFlowReq.setWaitForResponse(true);

        startWorkFlowReq.setOptions(options);
        WorkflowEntity workflowEntity = new WorkflowEntity();
        workflowEntity.setWorkflowName(workflowName);
        startWorkFlowReq.setWorkflow(workflowEntity);
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Start Workflow Req : "+ XMLEncoder.encode(startWorkFlowReq));
            } catch (Exception e) {
                logger.error("Error in parsing start workflow  request "+e.getMessage());
            }
        }
        RequestObject reqObj = new RequestObject(Util.getBaseUrl()+startWrkflwApiName, startWorkFlowReq);

        WebInteractiveResponse startWorkflowresp = null;

        try {
            startWorkflowresp = (WebInteractiveResponse)serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
        } catch (Exception e) {
            logger.error("User Management: Error retrieving start workflow response "+e.getMessage());
        }
        
        String reply = startWorkflowresp.getMessage();
        logger.debug("User Management: Response from workflow = " + reply);
        Object respObj = reply;

        try {
            respObj = XMLDecoder.decode(reply, "telnerex.msgs.web.");
            if (respObj instanceof telnerex.msgs.web.App.GenericResp) {
                telnerex.msgs.web.App.GenericResp resp = (GenericResp) respObj;
                if (resp.getErrorCode() > 0) {
                    if (!resp.getErrorMessage().isEmpty()) {
                        logger.error(resp.getErrorMessage());
                    } else {
                        logger.error("User Management: Error executing workflow \""+ workflowName + "\"");
                    }
                    
                    clientResp.addData("errorCode", "1");
                } else {

                    if (resp.getErrorCode() < 0 && !resp.getErrorMessage().isEmpty()) {
                        clientResp.addData("errorMessage", resp.getErrorMessage());
                        clientResp.addData("errorCode","1");
                    }

                }
            }
        } catch (Exception e) {
            logger.debug("User Management: Unable to decode workflow response.");
        }
        
        Util.writeResponseAsJson(clientResp);
    }

    private String post_request(String uri, String method, String content, String token){
        String BASE_URI = Util.getBaseUrl();
        if(token==null){
            token = "";
        }
        if(uri==null){
            uri = BASE_URI+"help";
        }
        if(method==null){
            method="GET";
        }
        if(content==null){
            content = "";
        }
        String responseBody;

        if(!(uri.substring(0,BASE_URI.length()).equals(BASE_URI))){
            return getString("error.msg.External_URL_requested");
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(uri).openConnection();
            con.setRequestMethod(method);
            // add request header
            con.setRequestProperty("Accept", "application/xml");
            if(!token.equals("")){
                con.setRequestProperty("Cookie2", token);
            }
            if(method.equals("POST")||method.equals("PUT")){
                con.setRequestProperty("Content-type", "application/xml");
                con.setDoOutput(true);
                OutputStreamWriter postBody = new OutputStreamWriter(con.getOutputStream());
                postBody.write(content);
                postBody.close();
            }

            responseBody="";


            InputStream is = con.getInputStream();

            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            String line;

            while ((line = in.readLine()) != null) {
                responseBody +=line+'\n';
            }
            in.close();
            con.disconnect();
            return responseBody;
        } catch (IOException e) {
            if(e.getMessage().indexOf("Server returned HTTP response code: 401")==0){
                return "Error 401: "+e.getMessage();
            }
            return "Error 503: "+e.getMessage();
        }
    }

    /**
     * Updates the capability of a customer cloud user within one of the customer's user groups.
     *
     * @throws Throwable
     */
    @RequestHandlerMethod (url = "updateCustomerCloudUser.do", requestMethod = RequestMethod.POST)
    public void updateCustomerCloudUser() throws Throwable {
        // get all the inputs for updating user group
        int userGroupId = reqUtil.getIntegerParameter("userGroupId", 0);
        int userId = reqUtil.getIntegerParameter("userId", 0);
        String userName = reqUtil.getParameter("userName");
        String userOp = reqUtil.getParameter("userOp", "NONE");

        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);

        // checking required inputs
        if (userGroupId <= 0 || userId <= 0 || (ccGroupId <= 0 && commUniId <= 0 && companyId <= 0 && commUniId <= 0)) {
            logger.error("User Management: Invalid inputs user group or user.");
            throw new ServerException(getString("error.msg.Invalid_user_group_user"));
        }

        // checking if user operation is valid one or not
        if (userOp.equalsIgnoreCase("NONE")) {
            logger.error("User Management: Invalid user operation.");
            throw new ServerException(getString("error.msg.Invalid_user_operation"));
        }

        // getting all customer users and verifying if all the provided input are verified and matched
        List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);
        boolean validInputs = false;

        for (CustomerUserGroupInfo group:ccusers) {
            if (group.getUserGroup().getAssociatedUserOrUserGroup().getUserGroupId() == userGroupId) {
                for (UserOrGroupDetails user:group.getUsers()) {
                    if (user.getAssociatedUserOrUserGroup().getUserId() == userId) {
                        validInputs = true;
                        break;
                    }
                }
            }
        }

        if (!validInputs) {
            logger.error("User Management: You are unauthorized to execute this operation. Provided user inputs are not related to currenlty logged-in user.");
            throw new ServerException(getString("error.msg.Unauthorized_user_modification_operation"));
        }

        JsonObject resp = new JsonObject();

        // preparing request object for updating user information
        CloudUserCapabilityOperationReq req = new CloudUserCapabilityOperationReq();
        req.setSubmittedBy(loginContext.getUserEntity());

        UserEntity user = new UserEntity();
        user.setUserId(userId);

        // create user object for customer user to be modified
        CloudUserCapability muser = new CloudUserCapability();
        muser.setUser(user);
        muser.setOperation(CloudUserCapabilityOperation.valueOf(userOp));

        // prepare/add company object : CloudUserCapability->company(UserGroupEntity)
        UserGroupEntity company = new UserGroupEntity();
        company.setUserGroupId(userGroupId);
        muser.getCompany().add(company);

        // prepare request
        req.getUsers().add(muser);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "AssociateCloudUserCapability";
        RequestObject usergroupRequest = new RequestObject(baseUrl + api, req);
        usergroupRequest.setRequestMethod(RequestMethod.POST);

        try {
            Object respObj = serverBroker.getXmlResponse(usergroupRequest);

            if (respObj == null) {
                logger.error("Failed to update customer user.");
            }

            else if (respObj instanceof GenericResp) {
                GenericResp gresp  = (GenericResp) respObj;
                if (gresp.getErrorCode() > 0) {
                    logger.error("Error while updating user info: " + gresp.getErrorMessage());
                    resp.addProperty("errorCode", gresp.getErrorCode());
                    resp.addProperty("errorMessage", gresp.getErrorMessage());
                }
            }

            else if (respObj instanceof CloudUserCapabilityOperationResp) {
                CloudUserCapabilityOperationResp data = (CloudUserCapabilityOperationResp) respObj;
                if (data.getMsg().getErrorCode() > 0) {
                    logger.error("Error while updating user info: " + data.getMsg().getErrorMessage());
                    resp.addProperty("errorCode", data.getMsg().getErrorCode());
                    resp.addProperty("errorMessage", data.getMsg().getErrorMessage());
                }
                else {
                    resp.addProperty("message", getString("error.msg.Successfully_updated_user"));
                }
            }
        }
        catch (Exception e) {
            logger.error("Failed to update user information: " + e.getMessage(), e);
            throw new ServerException(getString("error.msg.Failed_update_user_information") + ": " + e.getMessage());
        }

        Util.writeResponseAsJson(resp);
    }

    /**
     * Gets list of commcell groups.
     */

    @RequestHandlerMethod(url="getCommCellGrps.do", requestMethod = RequestMethod.POST)
    public void getCommcellGroups() {

        JSONObject jsonObj = SurveyUtils.getCommcellGroups();

        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }

        writeJson(jsonObj.toString());
    }

    /**
     * Gets all the registered analytics engines and related data for showing in its List view page.
     */
    @RequestHandlerMethod(url="getAnalyticsEngines.do", requestMethod = RequestMethod.POST)
    public void fetchAnalyticsEngines() {
        JsonObject jsonResponse = new JsonObject();

        // preparing request to get Search Server info.
        GetSearchServerInfoReq req = new GetSearchServerInfoReq();
        req.setIncludeAll(true);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "GetSearchServer";
        RequestObject reqObj = new RequestObject(baseUrl + api, req);
        reqObj.setRequestMethod(RequestMethod.POST);

        try {
            String xmlReq = XMLEncoder.encode(req);
            System.out.println("GetSearchServerInfoReq = "+ xmlReq);

            Object respObj = serverBroker.getXmlResponse(reqObj);

            if (respObj == null) {
                logger.error("Unable to get analytics engines.");
                jsonResponse.addProperty("errorMessage", getString("error.Unable_to_get_analytics_engines"));
            }

            else if (respObj instanceof GetSearchServerInfoResp) {
                GetSearchServerInfoResp gresp  = (GetSearchServerInfoResp) respObj;
                if (gresp.getMsg().getErrorCode() > 0) {
                    logger.error("Error while getting analytics engines: " + gresp.getMsg().getErrorMessage());
                    jsonResponse.addProperty("errorCode", gresp.getMsg().getErrorCode());
                    jsonResponse.addProperty("errorMessage", gresp.getMsg().getErrorMessage());
                }
                else {
                    jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(gresp);
                }
            }
        }
        catch (Exception e) {
            logger.error("Error while getting analytics engines: " + e);
            jsonResponse.addProperty("errorMessage", e.getMessage());
        }

        writeJson(jsonResponse.toString());
    }

    /**
     *  Saves analytics engine
     */
    @RequestHandlerMethod (url = "saveAnalyticsEngine.do", requestMethod = RequestMethod.POST)
    public void saveAnalyticsEngine() {
        int clientId = reqUtil.getIntegerParameter("engineId", 0);
        JsonObject jsonResponse = new JsonObject();

        // preparing request to set Search Server info.
        SetSearchServerInfoReq req = new SetSearchServerInfoReq();
        req.getClient().setClientId(clientId);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "SetSearchServer";
        RequestObject reqObj = new RequestObject(baseUrl + api, req);
        reqObj.setRequestMethod(RequestMethod.POST);

        try {
            String xmlReq = XMLEncoder.encode(req);
            System.out.println("SetSearchServerInfoReq = "+ xmlReq);

            Object respObj = serverBroker.getXmlResponse(reqObj);

            if (respObj == null) {
                logger.error("Unable to set analytics engine.");
                jsonResponse.addProperty("errorMessage", getString("error.Unable_to_set_analytics_engines"));
            }

            else if (respObj instanceof SetSearchServerInfoResp) {
                SetSearchServerInfoResp gresp  = (SetSearchServerInfoResp) respObj;
                if (gresp.getMsg().getErrorCode() > 0) {
                    logger.error("Error while saving analytics engine: " + gresp.getMsg().getErrorMessage());
                    jsonResponse.addProperty("errorCode", gresp.getMsg().getErrorCode());
                    jsonResponse.addProperty("errorMessage", gresp.getMsg().getErrorMessage());
                }
            }
        }
        catch (Exception e) {
            logger.error("Error while saving analytics engine: " + e);
            jsonResponse.addProperty("errorMessage", e.getMessage());
        }

        writeJson(jsonResponse.toString());
    }

    /**
     * Handles save side-navigation bar menu state request.
     */
    @RequestHandlerMethod (url = "saveNavigationMenuSate.do", requestMethod = RequestMethod.POST)
    public void saveNavigationMenuSate() {
        boolean collapsed = reqUtil.getBooleanParameter("collapsed", false);
        RequestContext.getSession().setAttribute("UserNavMenuSateCollapsed", collapsed);

        JsonObject resp = new JsonObject();
        resp.addProperty("status", true);
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod (url = "getDefaultInputForExecutiveSummary.do", requestMethod = RequestMethod.GET)
    public void getDefaultInputForExecutiveSummary() {
        JSONObject jsonObj = new JSONObject();
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_GETDEFAULTINPUTFOREXECSUMMARY);
        try {
            executor.executeOperation(req);
            if (executor.hasRecords()) {
                RowMap defaultSettings = executor.getFirstRow();
                String headName = defaultSettings.getString("DefaultHeadName");
                String designation = defaultSettings.getString("DefaultDesignation");
                jsonObj.put("headName", headName);
                jsonObj.put("designation", designation);
            } else {
                jsonObj.put("headName","");
                jsonObj.put("designation","");
            }
        } catch (JSONException jex) {
            logger.error("JSON exception thrown:  ", jex);
        } catch (MetricsException mex) {
            logger.error("Metrics exception thrown:  ", mex);
        }


        writeJson(jsonObj.toString());
    }

    /**
     * Checks if AsBuilt.xml file itself exists or not.
     */
    @RequestHandlerMethod (url = "checkAsBuiltXmlFile.do", requestMethod = RequestMethod.GET)
    public void checkIfAsBuiltXmlFileExists() {
        JSONObject jsonObj = new JSONObject();

        //check if AsBuilt.xml file exists
        CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);
        String reportsDir = cvConfig.getReportsDir();
        String xmlFileName = new String(reportsDir + "/exported/AsBuilt.xml");
        try {
            File xmlFile = new File(xmlFileName);
            if (xmlFile.exists()) {
                jsonObj.put("exists", "true");
            } else {
                jsonObj.put("exists", "false");
            }
        } catch (JSONException jex) {
            logger.error("JSON exception thrown:  ", jex);
        }

        writeJson(jsonObj.toString());
    }

    @RequestHandlerMethod (url = "showMessage.do", requestMethod = RequestMethod.GET)
    public void showInfoMessage() {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String service = reqUtil.getParameter("service");
        String title = reqUtil.getParameter("title", "Reports");

        String params = "";
        String message = "";
        int msgType = 1;

        HttpServletRequest request = RequestContext.getRequest();

        // checking service is enabled or not
        try {
            if (service!=null && commUniId>0) {
                BaseSurveyBuilder.AppType type = BaseSurveyBuilder.AppType.valueOf(service.toUpperCase());
                if (!SurveyUtils.isAppEnabled(type, commUniId)) {
                    message = SurveyUtils.getNoDataMessage("No_Data_Audit", commUniId);
                }
            }
        } catch (Exception e) {
            logger.error("Unable to get service status info for " + service, e);
        }

        if (ccGroupId > 0) {
            params = params + "ccGroupId=" + ccGroupId + "&";
        } else if (companyId > 0) {
            params = params + "&companyId=" + companyId + "&";
        } else if (commUniId > 0) {
            params =  params + "commUniId=" + commUniId;
        }

        request.setAttribute("title", title);
        request.setAttribute("title", title);
        request.setAttribute("msgType", msgType);
        request.setAttribute("message", message);

        forwardTo("/survey/reports/show-message.jsp?" + params);
    }

    /**
     * Gets customer share folder configuration info
     */
    @RequestHandlerMethod (url = "customerShareFolderInfo.do", requestMethod = RequestMethod.GET)
    public void getCustomerShareFolderInfo() {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        JsonObject folders = SurveyUtils.getCutomerShareFolderDetails(commUniId, ccGroupId, companyId);
        Util.writeResponseAsJson(folders);
    }

    /**
     * Returns the details of the given company.
     */
    @RequestHandlerMethod (url = "getCompanyInfo.do", requestMethod = RequestMethod.GET)
    public void getCompanyInfo() {
        int companyId = reqUtil.getIntegerParameter("companyId", 0);

        ClientResp resp = new ClientResp();

        if (companyId > 0) {
            CloudCompany company = SurveyUtils.getCompanyDetails(companyId);
            resp.addData("company", company);
        }

        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "getHealthSummary.do", requestMethod = RequestMethod.GET)
    @RespBody (contentType = RespBody.ContentType.JSON)
    public ClientResp getHealthSummary(@ReqParam(defaultVal = "0") Integer ccGroupId,
                                       @ReqParam(defaultVal = "0") Integer companyId,
                                       @ReqParam(defaultVal = "0") Integer commUniId) throws Exception {

        logger.trace("Entering getHealthSummary()");

        SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);

        ClientResp clientResp = new ClientResp();

        if (SurveyUtils.isPublicMetrics() && companyId > 0 && commUniId <= 0) {
            // let's get commcells for company
            if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }

        // checking if Health app is enabled or not
        if (commUniId > 0 && !SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.HEALTH, commUniId)) {
            clientResp.addData("healthErrorMessage", getString("dashboard.tile.health.disabled"));
        }

        else {
            String options = "&parameter.commUniId=" + commUniId + "&parameter.ccGroupId=" + ccGroupId;
            String api = "/datasets/b50b20ed-5fc4-4b4c-f7c4-fc6b84eb35cc/data?cache=true" + options;

            RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" + api);

            try {
                String respStr = serverBroker.getStringResponseForReq(reqObj);
                if (respStr == null) {
                    logger.error("Failed to get Health.");
                    clientResp.addData("healthErrorMessage", "Failed to get Health.");
                } else {
                    JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                    clientResp.addData("healthData", reportData);
                    clientResp.addData("ccGroupId", ccGroupId);
                    clientResp.addData("commUniId", commUniId);
                    clientResp.addData("api", api);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        logger.trace("Returning getHealthSummary()");

        return clientResp;
    }

    /**
     * Collects CMR, TR, membership and DR summaries for the service tiles of a CommCell.
     */

    @RequestHandlerMethod (url = "getServiceTilesData.do", requestMethod = RequestMethod.GET)
    @RespBody (contentType = RespBody.ContentType.JSON)
    public ClientResp getServiceTilesData(@ReqParam (defaultVal = "90") Integer days,
                                           @ReqParam (defaultVal = "0") Integer companyId,
                                           @ReqParam (defaultVal = "0") Integer ccGroupId,
                                           @ReqParam (defaultVal = "0") Integer commUniId,
                                           @ReqParam (defaultVal = "0") Integer tileType) throws Exception {
        logger.trace("Entering getServiceTilesData()");

        SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);

        ClientResp clientResp = new ClientResp();

        // service tiles are only available for public metrics
        if (!SurveyUtils.isPublicMetrics()) {
            clientResp.addData("errorMessage", "Invalid request");
            return clientResp;
        }

        // get the commcell guid
        String cc_commGuid = null;
        if (commUniId > 0) {
            cc_commGuid = SurveyUtils.getCommCellGuid(commUniId);
        }

        else if (companyId > 0) {
            // get CommCell GUID for this company
            cc_commGuid = SurveyUtils.getFirstCommCellGUIDForCompany(companyId);
            commUniId = SurveyUtils.getCommCellUniqIdByGUID(cc_commGuid);
        }

        if (CVCoreUtil.isNullOrEmpty(cc_commGuid)) {
            clientResp.addData("errorMessage", "CommCell GUID not found.");
            return clientResp;
        }

        // get serial number for CommCell
        String CommGuid = cc_commGuid.replaceAll("-", "");
        String serial = CommGuid.substring(0, CommGuid.length() - 10);
        serial = serial.substring(0, 4) + "-" + serial.substring(4, 8) + "-" + serial.substring(8, 12) + "-"
                + serial.substring(12, 16) + "-" + serial.substring(16);

        // get registration key for CommCell
        String regcode = CommGuid.substring(CommGuid.length() - 10);
        regcode = regcode.substring(0, 3) + "-" + regcode.substring(3, 6) + "-" + regcode.substring(6);

        clientResp.addData("ccGroupId", ccGroupId);
        clientResp.addData("companyId", companyId);
        clientResp.addData("commUniId", commUniId);

        // get CMRs
        if (tileType == 0 || tileType == 1) {
            getCMRsSummary(clientResp, regcode, serial, days);
        }

        // get TRs
        if (tileType == 0 || tileType == 2) {
            getTRsSummary(clientResp, regcode, serial, days);
        }


        // get Membership

        if (tileType == 0 || tileType == 3) {
            getCustomerMembershipInfo(clientResp, cc_commGuid);
            if (commUniId > 0) {
                getDRInfo(clientResp, cc_commGuid);
            }
        }

        logger.trace("Returning getServiceTilesData()");
        return clientResp;
    }

	private void getCMRsSummary(ClientResp clientResp, String regcode, String serial, int days) throws Exception {
		logger.trace("Entering getCMRsSummary()");
		String options = "parameter.regcode=" + regcode + "&parameter.serial=" + serial + "&parameter.days=" + days;
		String dataSetGuid = "e1132694-def5-43f5-9112-04533d6cd5d0";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get CMRs info.");
				clientResp.addData("cmrsErrorMessage", "Failed to get CMRs info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("cmrsData", reportData);
			}
		} catch (Exception e) {
			logger.error("Failed to get CMRs info.", e);
			clientResp.addData("cmrsErrorMessage", "Failed to get CMRs info.");
		}
		logger.trace("Returning getCMRsSummary()");
	}

	private void getTRsSummary(ClientResp clientResp, String regcode, String serial, int days) throws Exception {
		logger.trace("Entering getTRsSummary()");

		//Get commcells list
		List<String> commCellList = new ArrayList<>();
		String options = "parameter.regcode=" + regcode + "&parameter.serial=" + serial;
		String dataSetGuid = "d83d95e7-3ebd-4538-9f23-399ae4f0c2c9";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get commcells list for TRs.");
				clientResp.addData("trsErrorMessage", "Failed to get commcells list for TRs.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				JsonArray cclist = reportData.get("records").getAsJsonArray();
				if(cclist != null && cclist.size()>0) {
					int ccIdPos = 1;
					JsonArray columnslist = reportData.get("columns").getAsJsonArray();
					for(int c=0; c<columnslist.size(); c++) {
						String ccidCol = columnslist.get(c).getAsJsonObject().get("name").getAsString();
						if("commcellid".equalsIgnoreCase(ccidCol)) {
							ccIdPos = c;
							break;
						}
					}
					for(int i=0; i<cclist.size(); i++) {
						String ccid = cclist.get(i).getAsJsonArray().get(ccIdPos).getAsString();
						if(ccid != null) {
							commCellList.add("commCellName:"+ccid);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(commCellList.isEmpty()) {
			clientResp.addData("trsMessage", "No commcells found");
			clientResp.addData("trsErrorMessage", "No support incidents available");
			return;
		}

		String commCellsParam = "";
		String OR_STR = " OR ";
		for(String commcell : commCellList) {
			commCellsParam += commcell + OR_STR;
		}
		commCellsParam = commCellsParam.substring(0, commCellsParam.lastIndexOf(OR_STR));

		String daysStr = days+"DAY";
		String dataSetTRsGuid = "a60d91e3-44b9-47bf-b02d-f276eb2cba86";
		String apiTRs = "/datasets/"+dataSetTRsGuid+"/data/?rawData=true&parameter.ccId="+commCellsParam+"&parameter.days="+daysStr;
		clientResp.addData("trsCommCellsParam", commCellsParam);
		reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+apiTRs);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get TRs info.");
				clientResp.addData("errorMessage", "Failed to get TRs info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("trsData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		logger.trace("Returning getTRsSummary()");
	}

	private void getCustomerMembershipInfo(ClientResp clientResp, String CommGuid) throws Exception{
		logger.trace("Entering getCustomerMembershipInfo()");
		String dataSetGuid = "9a678c4e-8b1d-42d2-951e-dfeb9f0feeda";
		String api = "/datasets/"+dataSetGuid+"/data/?parameter.CCGUID="+CommGuid;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get membership information.");
				clientResp.addData("maErrorMessage", "Failed to get membership information.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("membershipData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		logger.trace("Returning getCustomerMembershipInfo()");
	}

	private void getDRInfo(ClientResp clientResp, String CommGuid) throws Exception{
		logger.trace("Entering DRInfo()");
		String api = cvConfig.getBaseUrl()+"cvdrbackup/status?csguid="+CommGuid;
		RequestObject reqObj = RequestObject.get(api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get DR info.");
				clientResp.addData("drErrorMessage", "Failed to get DR info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
			clientResp.addData("DR", reportData);
			}
		} catch (Exception e) {
			logger.error("Failed to get DR info.", e);
			clientResp.addData("drErrorMessage", "Failed to get DR info.");
		}
		logger.trace("Returning getDRInfo()");
	}

	private void getCommCellCountForDashboard(ClientResp clientResp, Integer companyId, Integer commUniId) throws Exception {
		logger.trace("Entering getCommCellCountForDashboard()");

		if(commUniId > 0 && companyId <= 0) {
			UserGroupEntity company = SurveyUtils.getCompanyInfoForCommCell(commUniId, null);
			if(company != null) {
				companyId = company.getUserGroupId();
				clientResp.addData("companyId", companyId);
			}
		}
		if(companyId <= 0 && commUniId <= 0) {
			clientResp.addData("countErrorMessage", "Invalid request");
			return;
		}
		int ccCount = 1;
		if(companyId > 0) {
			ccCount = SurveyUtils.getCommCellCountForCompany(companyId);
		}
		clientResp.addData("ccCount", ccCount);

		logger.trace("Returning getCommCellCountForDashboard()");
	}

	@RequestHandlerMethod(url = "getCommCellsLocationSummary.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getCommCellsLocationSummary
	(
		@ReqParam(defaultVal = "1") Integer continentSummary,
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "0") Integer ccGroupId,
		@ReqParam(defaultVal = "0") Integer commUniId
			) throws Exception {
		logger.trace("Entering getCommCellsLocationSummary()");
		SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
		ClientResp clientResp = new ClientResp();
		if(!SurveyUtils.isPublicMetrics()) {
			clientResp.addData("errorMessage", "Invalid request");
			return clientResp;
		}

		if(companyId > 0 && commUniId <= 0) {

			if(SurveyUtils.isMultiCommCellCompany(companyId)) {
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			} else {
				commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}

		}
		String options = "parameter.ccGroupId=" + ccGroupId;
		if(commUniId > 0) {
			options = options+"&parameter.commUniId=" + commUniId;
		}
		String dataSetGuid = "0489e720-650c-47a8-b816-eccbd77c443b";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get CommCells location info.");
				clientResp.addData("errorMessage", "Failed to get CommCells location info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("locationsData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		clientResp.addData("ccGroupId", ccGroupId);
		clientResp.addData("commUniId", commUniId);
		clientResp.addData("api", api);

		logger.trace("Returning getCommCellsLocationSummary()");
		return clientResp;
	}

	@RequestHandlerMethod(url = "getNavMenuEntityInfo.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getNavMenuEntityInfo
	(
		@ReqParam(defaultVal = "0") Integer ccGroupId,
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "0") Integer commUniId
	) throws Exception {
		logger.trace("Entering getNavMenuEntityInfo()");
		ClientResp clientResp = new ClientResp();

		if(!SurveyUtils.isMetricsInstalled()) {
			clientResp.addData("errorMessage", "Metrics server not installed");
			return clientResp;
		}

		SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
		if(!SurveyUtils.isPublicMetrics()) {
			SurveyUtils.getCommCellGroupsCount();
			clientResp.addData("CCGroupsCountStr", RequestContext.getSession().getAttribute("CCGroupsCountStr"));
		}
		SurveyUtils.getTotalCommCellsInOperations(0,1,0);
		clientResp.addData("WWCommCellsCountStr", RequestContext.getSession().getAttribute("WWCommCellsCountStr"));

		logger.trace("Returning getNavMenuEntityInfo()");
		return clientResp;
	}

	@RequestHandlerMethod(url="openAPACQbrDialog.do", requestMethod=RequestMethod.GET)
	public void openAPACQbrDialog() {

		forwardTo("/survey/reports/quarterlyBusinessPpt.jsp");

	}

	@RequestHandlerMethod(url="openExecutiveSummaryDialog.do", requestMethod=RequestMethod.GET)
	public void openExecutiveSummaryDialog() {

		forwardTo("/survey/reports/executiveSummaryMonthlyPPT.jsp");

	}

	@RequestHandlerMethod(url="openEMEAQbrDialog.do", requestMethod=RequestMethod.GET)
	public void openQbrDialog() {

		forwardTo("/survey/reports/quarterlyBusinessDoc.jsp");

	}

	@RequestHandlerMethod(url="createUpdateCompany.do", requestMethod=RequestMethod.POST)
	public void createUpdateCompany() throws Exception {
		logger.trace("Entering createCompany.do");

		String requestJson = reqUtil.getParameter("params");

		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();

		int companyId = 0;
		OperationType opType = OperationType.ADD;
		CloudCompanyReq request = new CloudCompanyReq();
		CloudCompanyInfo company = request.getCompanyInfo();
		UserGroupEntity companyEntity = company.getCompany();
		companyEntity.setUserGroupName(URLDecoder.decode(jsonObj.get("companyName").getAsString(), "UTF-8"));

		if(jsonObj.get("companyId")!= null) {
			companyId = jsonObj.get("companyId").getAsInt();
			companyEntity.setUserGroupId(companyId);

			// an existing company keeps its stored name
			CloudCompany cmpy = SurveyUtils.getCompanyDetails(companyId);
			if(cmpy != null) {
				String cname = cmpy.getCompany().getUserGroupName();
				companyEntity.setUserGroupName(cname);
			}

			opType = OperationType.MODIFY;
		}
		if(jsonObj.get("companyPrefix") != null && !jsonObj.get("companyPrefix").getAsString().isEmpty()) {
			company.setPrefix(URLDecoder.decode(jsonObj.get("companyPrefix").getAsString(), "UTF-8"));
		}
		request.setOperation(opType);

		List<CommCellEntityInfo> commcells = company.getCommcells();
		JsonArray ccs = jsonObj.get("commcells").getAsJsonArray();
		for(int i=0; i<ccs.size(); i++) {
			JsonObject cc = ccs.get(i).getAsJsonObject();
			CommCellEntityInfo ccEntityInfo = new CommCellEntityInfo();
			CommCellEntity ccEntity = new CommCellEntity();
			ccEntity.setCommCellName(cc.get("commCellName").getAsString());
			ccEntity.setCommCellId(cc.get("commCellId").getAsInt());
			ccEntity.setCsGUID(cc.get("csGUID").getAsString());

			ccEntityInfo.setCommcell(ccEntity);
			if(cc.get("operation") != null) {
				int oper = cc.get("operation").getAsInt();
				if(oper == 1) {
					ccEntityInfo.setOperation(OperationType.ADD);
				} else if(oper == 2) {
					ccEntityInfo.setOperation(OperationType.DELETE);
				}
			}
			commcells.add(ccEntityInfo);
		}

		List<UserEntityInfo> users = company.getUsers();
		JsonArray userList = jsonObj.get("users").getAsJsonArray();
		for(int i=0; i<userList.size(); i++) {
			JsonObject user = userList.get(i).getAsJsonObject();
			UserEntityInfo userInfo = new UserEntityInfo();
			UserEntity userEntity = userInfo.getUser();
			userEntity.setUserName(user.get("name").getAsString());
			userInfo.setEmail(user.get("email").getAsString());
			if(user.get("operation") != null) {
				int oper = user.get("operation").getAsInt();
				if(oper == 1) {
					userInfo.setOperation(OperationType.ADD);
				} else if(oper == 2) {
					userInfo.setOperation(OperationType.DELETE);
				}
			}
			if(user.get("isCreator") != null) {
				userInfo.setIsCreator(user.get("isCreator").getAsInt() == 1);
			}
			users.add(userInfo);
		}

		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"CloudCompanyOperation", request);
		CloudCompanyResp errorResponse = (CloudCompanyResp) serverBroker.getResponse(reqObj, CloudCompanyResp.class);
		ClientResp resp = new ClientResp();
		if(errorResponse.getMsg().getErrorCode() > 0) {
			resp.addData("errorCode", errorResponse.getMsg().getErrorCode());
			if(!errorResponse.getMsg().getErrorMessage().isEmpty()) {
				resp.addData("message", errorResponse.getMsg().getErrorMessage());
				logger.trace("createCompany = "+errorResponse.getMsg().getErrorMessage());
			} else {
				resp.addData("message", getString("Something_went_wrong_please_try_again"));
				logger.trace("createCompany = Something went wrong");
			}
		} else {
			resp.addData("errorCode", 0);
			if(jsonObj.get("isEdit").getAsInt() == 1) {
				resp.addData("message", getString("company.update_confirmation_message"));
			} else {
				resp.addData("message", getString("company.confirmation_message"));
			}
		}
		Util.writeResponseAsJson(resp);

	}

	@RequestHandlerMethod(url = "getCommCellInfoForCompany.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getCommCellInfoForCompany
	(
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "false") boolean includeCommCellDetails
	) throws Exception {
		logger.trace("Entering getCommCellInfoForCompany()");
		ClientResp clientResp = new ClientResp();


		SurveyUtils.checkIfUserIsAuthorized(0, 0, companyId);

		int commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
		if(commUniId > 0) {
			clientResp.addData("commUniId", commUniId);
			if(includeCommCellDetails) {
				HashMap<String, String> details = SurveyUtils.getCommCellDetails(""+commUniId);
				clientResp.addData("details", details);
			}
		}

		logger.trace("Returning getCommCellInfoForCompany()");
		return clientResp;
	}

	@RequestHandlerMethod(url = "privateMetricsUploadNow.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp privateMetricsUploadNow
	(
		@ReqParam(defaultVal = "0") Integer commUniId
	) throws Exception {
		logger.trace("Entering privateMetricsUploadNow()");
		if(SurveyUtils.isPublicMetrics() || !ReportsUtil.isAdminUser() || !SurveyUtils.isHostCommCell(commUniId)) {
			throw new ServerException("Invalid upload now call.");
		}

		ClientResp clientResp = new ClientResp();
		try {
			// read the current metrics configuration, flag an immediate upload and save it back
			RequestObject requestObject = RequestObject.get(cvConfig.getBaseUrl()+"CommServ/MetricsReporting?isPrivateCloud=1");
			GetCommServeSurveyConfigurationResp getResponse = (GetCommServeSurveyConfigurationResp) serverBroker.getResponse(requestObject, GetCommServeSurveyConfigurationResp.class);
			getResponse.getConfig().setUploadNow(1);
			CommCellSurveyConfiguration config = getResponse.getConfig();
			SetCommServeSurveyConfigurationReq request = new SetCommServeSurveyConfigurationReq();
			request.setIsPrivateCloud(true);
			request.setConfig(config);
			requestObject = RequestObject.post(cvConfig.getBaseUrl()+"CommServ/MetricsReporting", request);
			telnerex.msgs.web.CVGui.GenericResp response = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(requestObject, telnerex.msgs.web.CVGui.GenericResp.class);
			if(response == null) {
				throw new ServerException("No response received");
			}
			if(response.getErrorCode()>0) {
				clientResp.setErrorResponse(response.getErrorMessage());
			}
		} catch (Exception e) {
			throw new ServerException("Protocol on server not implemented yet");
		}
		return clientResp;
	}
}
