/*
 * Builds the job summary report from a JobReportReq. processReport sends the request to the server
 * under "JobSummaryReport", turns the XML reply into JSON, and assembles the output: a pie chart,
 * the summary table, an optional job detail table, the time range text and the server time zone.
 * The two inner Command classes give the base class's table builder its titles, column headers and
 * column visibility. The export type held by the shared deserializer changes the paging in
 * processReport and the rows in createTaskSummary. createTaskSummary reads "chart", "timeRange"
 * and the backupJobs table from the response, so it must run on the object that processReport
 * returned.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.WebReport.EntityNameID;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.ExportOutputFormat;
import telnerex.msgs.web.WebReport.JobDetailItem;
import telnerex.msgs.web.WebReport.JobDetailView;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.JobReportReq;
import telnerex.msgs.web.WebReport.JobReportResp;
import telnerex.msgs.web.WebReport.JobSummaryEntity;
import telnerex.msgs.web.WebReport.RelTimeFreq;
import telnerex.msgs.web.WebReport.SortDirection;
import telnerex.msgs.web.WebReport.TimeFrameType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;

import jakarta.servlet.http.HttpSession;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobSummaryReportBuilder extends BaseReportBuilder {

	/**
	 * getRequestDeserializer hands out this same instance, and processReport and createTaskSummary
	 * both read its export type. Whatever sets the export type on it therefore controls page size,
	 * sort order and the task summary rows.
	 */
	JobReportReqDesrializer desrializer=new JobReportReqDesrializer();
	/**
	 * Looked up once per builder. It is only used for the HTML/PDF row limit in createTaskSummary.
	 */
	private CVConfig cvConfig=CVCoreUtil.lookup(CVConfig.class);

	public JobSummaryReportBuilder(ReportsService handler) {
		super(handler);
	}
	private static Logger logger=LoggerFactory.getLogger(JobSummaryReportBuilder.class);

	/**
	 * Fetches only the job detail page for the request and returns it as the backupJobs table. A
	 * DisplayCalculator supplies the headers and column rules. Exceptions from the send or the XML
	 * parse reach the caller.
	 */
	public JsonObject generateTableDetail(JobReportReq req)  throws Exception
	{
		int totalJobs=0;
		String serverResponse=sendRequest(req,"JobSummaryReport");
		JobReportResp resp= CVCoreUtil.getRespObjectFromXml(JobReportResp.class,serverResponse).getResponse();
		JsonObject jsonObj=CVCoreUtil.getJsonObjectForJavaObject(resp.getBackupJobs());
		JsonArray backupData=ReportsUtil.getAsJsonArray(jsonObj.get("jobs"));
		DisplayCalculator displayCal=new DisplayCalculator(req);
		// When the reply has no totalJobs, the total stays 0 rather than failing.
		if(jsonObj.get("totalJobs")!=null){
			totalJobs=jsonObj.get("totalJobs").getAsInt();
		}
		return generateTableDetail(backupData, ReportTable.backupJobs.toString(),JobDetailItem.getAllFields(),JobDetailItem.class,totalJobs,displayCal);
	}

	@Override
	public JsonObject processReport(Object t) {
		HttpSession session=RequestContext.getSession();
		JobReportReq req=(JobReportReq)t;
		// PDF and HTML set the page size to 2. CSV sets it to 0 and sorts jobs ascending. Any
		// other export type sends the page size and sort order the caller supplied.
		if(desrializer.getExportType()==ExportOutputFormat.PDF || desrializer.getExportType()==ExportOutputFormat.HTML)
		{
			req.setPageSize(2);
		}
		else if(desrializer.getExportType()==ExportOutputFormat.CSV)
		{
			req.setPageSize(0);
			req.getBackupJobDetails().setJobsSortOrder(SortDirection.ascending);
		}		
		String serverResponse=sendRequest(req,"JobSummaryReport");
		String json="";
		// A conversion failure is only logged, and json stays the empty string for the parse
		// below.
		try {
			json = CVCoreUtil.getJsonFromXml(JobReportResp.class,serverResponse);
		} catch (Exception e) {
			logger.error("", e);
		}
		// Clearing serverResponse, and json after parsing, drops the method's references to the
		// raw reply text for the rest of this long method.
		serverResponse=null;
		JsonObject jsonResponse=new JsonObject();
		JsonParser parser=new JsonParser();
		JsonObject jsonObj=(JsonObject)parser.parse(json);
		json=null;
		// The constructor with the JSON is used so that getChartTitle can append the CommCell name
		// from ccInfo.
		GroupCalculator cal=new GroupCalculator(req, jsonObj);
		jsonResponse.add("chart", generateChart(jsonObj,req.getGroupBy(), cal.getChartTitle()));
		// Summary rows come from viewDetails.aggregate.entities. The -1 total is passed instead of
		// a job count because this table has no paging total.
		JsonArray summaryData=ReportsUtil.getAsJsonArray(jsonObj.get("viewDetails").getAsJsonObject().get("aggregate").getAsJsonObject().get("entities"));
		JsonArray backupData=ReportsUtil.getAsJsonArray(jsonObj.get("backupJobs").getAsJsonObject().get("jobs"));

		jsonResponse.add(ReportTable.jobSummary.toString(),generateTableDetail(summaryData,ReportTable.jobSummary.toString(),JobSummaryEntity.getAllFields(),JobSummaryEntity.class,-1,cal));

		// The detail table is only added when backup or archive jobs are requested. Its total
		// comes from backupJobs.totalJobs, or 0 when that field is absent.
		if(req.getBackupJobs() || req.getArchiveJobs() ){
			int totalJobs=0;
			DisplayCalculator displayCal=new DisplayCalculator(req);
			if(jsonObj.get("backupJobs").getAsJsonObject().get("totalJobs")!=null){
				totalJobs=jsonObj.get("backupJobs").getAsJsonObject().get("totalJobs").getAsInt();
			}
			jsonResponse.add(ReportTable.backupJobs.toString(), generateTableDetail(backupData, ReportTable.backupJobs.toString(),JobDetailItem.getAllFields(),JobDetailItem.class,totalJobs,displayCal));	
		}
		String timeRangeStr="";
		// Custom ranges show formatted start and end dates, and the current month and week use
		// fixed strings. Every other frequency becomes "last N units". For example, Daily with
		// numberOfPeriods 7 formats Time_Range_LastN with 7 and the TimeFrame.Days text.
		if(req.getFrequency() == RelTimeFreq.Custom){
			timeRangeStr=getTimeRangeString(req);
		}
		else if(req.getFrequency() == RelTimeFreq.CurrentMonth){
			timeRangeStr=getLocaleString("Time_Range_CurrentMonth");		
		}
		else if(req.getFrequency() == RelTimeFreq.CurrentWeek){
			timeRangeStr=getLocaleString("Time_Range_CurrentWeek");		
		}
		else{
			// Hours is the fallback unit for any frequency not matched below.
			String freq=getLocaleString("TimeFrame.Hours");
			if(req.getFrequency() == RelTimeFreq.Hourly){
				freq = getLocaleString("TimeFrame.Hours");		
			}
			else if(req.getFrequency() == RelTimeFreq.Daily){
				freq = getLocaleString("TimeFrame.Days");		
			}
			else if(req.getFrequency() == RelTimeFreq.Weekly){
				freq = getLocaleString("TimeFrame.Weeks");		
			}
			else if(req.getFrequency() == RelTimeFreq.Monthly){
				freq = getLocaleString("TimeFrame.Months");		
			}
			else if(req.getFrequency() == RelTimeFreq.Yearly){
				freq = getLocaleString("TimeFrame.Years");		
			}
			timeRangeStr=MessageFormat.format(getLocaleString("Time_Range_LastN"), req.getNumberOfPeriods(),freq);
		}
		jsonResponse.add("timeRange", new JsonPrimitive(timeRangeStr));
		jsonResponse.add("timeZone", new JsonPrimitive(getTimeZone(jsonObj)));
		jsonResponse.add("tzOffset", new JsonPrimitive(getTZOffset(jsonObj)));
		// The request is stored in the session under a new random UUID, and that key is returned
		// as jobSummaryQueryGuid. Each call adds one more attribute. Without a session, nothing is
		// stored and the key is left out.
		if(session!=null){
			String jobSummaryQueryGuid=UUID.randomUUID().toString();
			session.setAttribute(jobSummaryQueryGuid, req);
			jsonResponse.add("jobSummaryQueryGuid", new JsonPrimitive(jobSummaryQueryGuid));
		}
		return jsonResponse;
	}



	/**
	 * Uses the service's five-argument sendRequest and returns the typed response object instead
	 * of JSON. If the XML cannot be parsed, the error is logged and null is returned.
	 */
	public JobReportResp getJobSummaryExportData(JobReportReq req){

		String serverResponse=service.sendRequest(req,"JobSummaryReport",false,false,0);
		JobReportResp resp=null;
		try {
			resp = CVCoreUtil.getRespObjectFromXml(JobReportResp.class,serverResponse).getResponse();
		} catch (Exception e) {
			logger.error("Error retrieving Job summary Export Data", e);
		}
		return resp;
	}

	/**
	 * Formats the request's start and end times, which are in seconds and are multiplied by 1000
	 * for Date, as the Time_Range message. The date part follows the user's preference: DDMM gives
	 * dd/MM/yyyy, MMDD gives MM/dd/yyyy, and anything else gives MMM dd, yyyy. A 12-hour time with
	 * AM/PM is appended.
	 */
	private String getTimeRangeString(JobReportReq req) {
		String endTimeStr="";
		String startTimeStr="";
		String datePattern="";
		switch(ReportsUtil.getCVUserPreferences().getGeneral().getDateFormat()){
		case DDMM:
			datePattern="dd/MM/yyyy";
			break;
		case MMDD:
			datePattern="MM/dd/yyyy";
			break;
		default:
			datePattern="MMM dd, yyyy";
		}
		SimpleDateFormat formatter=new SimpleDateFormat(datePattern+" hh:mm aa");
		// Relative monthly ranges replace the whole pattern with the full month name and year,
		// with no day or time.
		if(req.getTimeFrameType() == TimeFrameType.Relative && req.getFrequency() == RelTimeFreq.Monthly){
			formatter=new SimpleDateFormat("MMMMM yyyy");
		}

		// startDate is created here from the end time, but it only receives the start time at the
		// later setTime, just before it is formatted.
		Date startDate=new Date(req.getEndTime()*1000);
		// GMT is used unless the servlet context has a CS_TIMEZONE attribute. In that case, the
		// attribute's string form is looked up with TimeZone.getTimeZone, which returns GMT for
		// IDs it does not recognise.
		TimeZone timezone=TimeZone.getTimeZone("GMT");
		if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")!=null){
			TimeZone tz=TimeZone.getTimeZone(((RequestContext.getServletContext().getAttribute("CS_TIMEZONE")))+"");
			if(timezone!=null){
				timezone=tz;
			}
		}
		formatter.setTimeZone(timezone);
		Date endDate=new Date(req.getEndTime()*1000);
		endDate.setTime(req.getEndTime()*1000);
		endTimeStr=formatter.format(endDate);

		startDate.setTime(req.getStartTime()*1000);
		startTimeStr=formatter.format(startDate);

		return MessageFormat.format(getLocaleString("Time_Range"), startTimeStr,endTimeStr);
	}

	/**
	 * Builds a pie chart with one point per aggregate entity: its name, its total job count as the
	 * value, its id, and the groupBy type name. The chart is rendered through the base class into
	 * "piechartcontainer".
	 */
	private JsonElement generateChart(JsonObject jsonObj, EntityType groupBy,String chartTitle) {
		List<ChartPoint> points=new ArrayList<ChartPoint>();
		ChartData chart=new ChartData(ChartData.ChartType.PIE, points, chartTitle);

		// The string comparison also catches a JSON null, so a reply without view details yields a
		// chart with no points.
		if(jsonObj.get("viewDetails") != null && !jsonObj.get("viewDetails").toString().equals("null")){
			JobDetailView view = CVCoreUtil.getRespObjectFromJson(JobDetailView.class, jsonObj.get("viewDetails").toString(), true);
			List<JobSummaryEntity> entities=view.getAggregate().getEntities();
			for (JobSummaryEntity entity : entities) {
				ChartPoint point=new ChartPoint(entity.getEntityName(), new Double(entity.getTotalJobs()),entity.getEntityId(),groupBy.toString());
				points.add(point);
			}
		}		
		return super.addChart(chart,"piechartcontainer");
	}


	/**
	 * Returns ccInfo.commServeTZ from the reply, or an empty string when the reply or ccInfo is
	 * absent.
	 */
	private String getTimeZone(JsonObject resp){
		if(resp!=null){
			JsonObject obj=(resp.get("ccInfo")!=null)?resp.get("ccInfo").getAsJsonObject():null;
			if(obj!=null && !obj.isJsonNull()){
				return obj.get("commServeTZ").getAsString();
			}
		}
		return "";

	}

	/**
	 * For example, "1:-300 (Zone)" has "(" at index 7, so substring(2, 6) gives "-300", and the
	 * leading '1' turns it into -360. Any string that cannot be cut or parsed this way, including
	 * the empty string, returns 0.
	 */
	private int getTZOffset(JsonObject resp){
		String tz=getTimeZone(resp);
		String offset;
		try {
			// offset sits between the second character and the text before "("; a leading '1' shifts it back an hour
			offset = tz.substring(2, tz.indexOf("(") -1);
			if(offset.startsWith("+")){
				offset=offset.substring(1);
			}
			if(tz.charAt(0)=='1'){				
				return Integer.parseInt(offset)-60;
			}
			else{
				return Integer.parseInt(offset);
			}
		} catch (Exception e) {
			return 0;
		}
	}
	private String getLocaleString(String string) {
		return getString(string);
	}

	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return desrializer;
	}


	/**
	 * Column and title logic for the summary table and the chart. The constructor calls calculate
	 * once, which fixes isVSA, chartTitle and columnName for the object's lifetime. resp is only
	 * read when the title is built.
	 */
	class GroupCalculator implements ReportsUtil.Command{
		private JobReportReq req;
		private String chartTitle="";
		private String columnName="";
		private boolean isVSA=false;
		private JsonObject resp;

		public GroupCalculator(JobReportReq req){
			this.req=req;
			calculate();
		}

		public GroupCalculator(JobReportReq req,JsonObject resp){
			this.req=req;
			this.resp=resp;
			calculate();
		}
		/**
		 * For example, a title of "All Jobs" with commCellName X gives "All Jobs (X)". Without
		 * resp there is no suffix. If resp has no ccInfo, an error is logged and there is no
		 * suffix.
		 */
		public String getChartTitle() {
			String host = null;
			if(resp != null)
			{
				JsonObject obj=(resp.get("ccInfo") != null)?resp.get("ccInfo").getAsJsonObject():null;
				if(obj != null && !obj.isJsonNull())
				{
					host = obj.get("commCellName").getAsString();
				}
				else
					logger.error("Hostname is null");
			}
			return chartTitle+((host!=null)?" ("+host+")":"");
		}

		/**
		 * Known total columns get fixed localized names, and protected or failed object columns
		 * switch to VM wording when isVSA is set. Any other column, which in practice is the
		 * grouping column, gets the entity header chosen by calculate. That header is empty if no
		 * case matched.
		 */
		public String getDisplayName(String colName){
			if(colName.equals("totalProtectedObjects"))
			{
				if(isVSA)
					return getLocaleString("JobSummary.ProtectedVMs");
				return  getLocaleString("JobSummary.ProtectedObjects");
			}			
			if(colName.equals("totalFailedObjects"))
			{
				if(isVSA)
					return  getLocaleString("JobSummary.FailedVMs");
				return  getLocaleString("JobSummary.FailedObjects");
			}
			if(colName.equals("totalJobs"))
			{
				return getLocaleString("JobSummary.totalJobs");
			}
			if(colName.equals("totalAppSize"))
			{
				return getLocaleString("JobSummary.totalAppSize");
			}
			if(colName.equals("totalDataWritten"))
			{
				return getLocaleString("JobSummary.totalDataWritten");
			}
			if(colName.equals("totalFailedFolders"))
			{
				return getLocaleString("JobSummary.totalFailedFolders");
			}
			return columnName;			
		}
		
		@Override
		public boolean isApplicableColumn(String fieldName) {
			return true;
		}

		/**
		 * For the VSA case, the failed folders total is forced to be optional.
		 */
		@Override
		public boolean isForceOptional(String fieldName) {
			if(isVSA && (fieldName.equals("totalFailedFolders")))
				return true;
			
			return false;
		}
		
		@Override
		public boolean isForceVisible(String fieldName) {
			return false;
		}

		/**
		 * VSA is set by one of two tests. The first is an Agent distribution with exactly one
		 * drill filter whose entity id is 106. The second is exactly one agent filter entity named
		 * "Virtual Server", compared case-insensitively. Then the title and column header are
		 * chosen from the distribution and groupBy. Any combination not listed leaves both as
		 * empty strings.
		 */
		public void calculate() {
			if(req.getReportFilter(false) != null && req.getReportFilter(false).getFilters().size() ==1
					&& req.getDistribution() == EntityType.Agent ){ //determine if VSA for header purposes.
				JobReportFilter drillFilter=req.getReportFilter().getFilters().get(0);
				if(drillFilter.getEntityId() == 106) {
					isVSA = true;
				}
			}
			else if(req.getAgentFilter().getEntities().size() == 1 && req.getAgentFilter().getEntities().get(0).getEntityName().equalsIgnoreCase("Virtual Server")){
				isVSA = true;
			}
			// With drill filters, the last filter's name is used as the path, and earlier filters
			// are read by position. Each branch assumes enough filters exist: for example, a
			// CommCell or ClientGroup distribution grouped by Client reads filters 0, 1 and 2.
			// Fewer filters throw IndexOutOfBoundsException.
			if(req.getReportFilter(false) != null && req.getReportFilter(false).getFilters().size() > 0 ){
				List<JobReportFilter> filters=req.getReportFilter().getFilters();
				JobReportFilter drillFilter=req.getReportFilter().getFilters().get(req.getReportFilter().getFilters().size()-1);
				String pathName=drillFilter.getEntityName();
				if(req.getDistribution() == EntityType.JobStatus){
					if(req.getGroupBy() == EntityType.Agent){
						chartTitle=pathName+" "+getLocaleString("Jobs_By_Agents");
						columnName=getLocaleString("Agent");//Agent
					}
					else if(req.getGroupBy() == EntityType.Client){
						chartTitle=MessageFormat.format(getLocaleString("Jobs_In_Agent_By_Clients"),filters.get(0).getEntityName(),pathName);
						columnName=getLocaleString("Client");//Client
					}

				}
				else if(req.getDistribution() == EntityType.CommCell || req.getDistribution()==EntityType.ClientGroup){
					if(req.getGroupBy() == EntityType.JobStatus){
						chartTitle=MessageFormat.format(getLocaleString("Entity_Jobs"),filters.get(0).getEntityName());
						columnName=getLocaleString("Job_Status");//Job Status
					}
					else if(req.getGroupBy() == EntityType.Agent){
						chartTitle=MessageFormat.format(getLocaleString("Jobs_In_Agent"),filters.get(1).getEntityName(),filters.get(0).getEntityName());
						columnName=getLocaleString("Agent");//Agent
					}
					else if(req.getGroupBy() == EntityType.Client){
						chartTitle=MessageFormat.format(getLocaleString("Jobs_In_CommCell_In_Agent_By_Clients"),filters.get(1).getEntityName(),filters.get(2).getEntityName(),filters.get(0).getEntityName());
						columnName=getLocaleString("Client");//Client
					}
				}
				else if(req.getDistribution() == EntityType.Agent){
					if(req.getGroupBy() == EntityType.JobStatus){
						chartTitle=MessageFormat.format(getLocaleString("Entity_Jobs"),filters.get(0).getEntityName());
						columnName=getLocaleString("Job_Status");//Job Status
					}
					else if(req.getGroupBy() == EntityType.Client){
						chartTitle=MessageFormat.format(getLocaleString("Jobs_In_Agent_By_Clients"),filters.get(1).getEntityName(),filters.get(0).getEntityName());
						columnName=getLocaleString("Client");//Client
					}

				}
			}
			else{
				// Without drill filters, only JobStatus, CommCell, Agent and ClientGroup grouping
				// set a title. Client grouping here leaves both fields empty.
				if(req.getGroupBy() == EntityType.JobStatus){
					chartTitle= getLocaleString("All_Jobs");
					columnName=getLocaleString("Job_Status");//Job Status
				}
				else if(req.getGroupBy() == EntityType.CommCell ){
					chartTitle= getLocaleString("All_Jobs_by_CommCells");
					columnName=getLocaleString("CommCell");//CommCell
				}
				else if(req.getGroupBy() == EntityType.Agent){
					chartTitle= getLocaleString("All_Jobs_by_Agents");
					columnName=getLocaleString("Agent");//Agent
				}
				else if(req.getGroupBy() == EntityType.ClientGroup){
					chartTitle= getLocaleString("All_Jobs_by_Client_Groups");
					columnName=getLocaleString("Client_Group");
				}
			}

		}



	}

	/**
	 * Column logic for the job detail table. It has no chart title, and its VSA test is the same
	 * as GroupCalculator's, so the two must be changed together.
	 */
	class DisplayCalculator implements ReportsUtil.Command{
		private JobReportReq req;
		private boolean isVSA=false;

		public DisplayCalculator(JobReportReq req){
			this.req=req;
			calculate();
		}
		public String getChartTitle() {
			return "";
		}
		/**
		 * Maps each JobDetailItem field to its localized key. Any field not listed uses its own
		 * name as the lookup key.
		 */
		public String getDisplayName(String colName){
			switch (colName) {
			case "jobId":
				return getLocaleString("JobDetailItem.jobId");
			case "commCellName":
				return getLocaleString("JobDetailItem.commCellName");
			case "vmClientName":
				return getLocaleString("JobDetailItem.vmClientName");
			case "clientName":
				return getLocaleString("JobDetailItem.clientName");
			case "agentName":
				return getLocaleString("JobDetailItem.agentName");
			case "instanceName":
				return getLocaleString("JobDetailItem.instanceName");
			case "backupsetName":
				return getLocaleString("JobDetailItem.backupsetName");
			case "subclientName":
				return getLocaleString("JobDetailItem.subclientName");
			case "backupType":
				return getLocaleString("JobDetailItem.backupType");
			case "opType":
				return getLocaleString("JobDetailItem.opType");
			case "startTime":
				return getLocaleString("JobDetailItem.startTime");
			case "endTime":
				return getLocaleString("JobDetailItem.endTime");
			case "vmStatus":
				return getLocaleString("JobDetailItem.vmStatus");
			case "status":
				return getLocaleString("JobDetailItem.status");
			case "appSize":
				return getLocaleString("JobDetailItem.appSize");
			case "mediaSize":
				return getLocaleString("JobDetailItem.mediaSize");
			case "networkSize":
				return getLocaleString("JobDetailItem.networkSize");
			case "dedupeSavings":
				return getLocaleString("JobDetailItem.dedupeSavings");
			case "protectedObjects":
				return getLocaleString("JobDetailItem.protectedObjects");
			case "failedObjects":
				return getLocaleString("JobDetailItem.failedObjects");
			case "failedFolders":
				return getLocaleString("JobDetailItem.failedFolders");
			case "clientGroup":
				return getLocaleString("JobDetailItem.clientGroup");
			case "failure":
				return getLocaleString("JobDetailItem.failure");
			case "JobThroughputinGBHour":
				return getLocaleString("JobDetailItem.JobThroughputinGBHour");
			case "isProtectVM":
				return getLocaleString("JobDetailItem.isProrectedVM");
			case "ParentJobid":
				return getLocaleString("JobDetailItem.parentJobId");
			case "virtualizationClient":
				return getLocaleString("JobDetailItem.virtualizationClient");
			case "retainedUntil":
				return getLocaleString("JobDetailItem.retainedUntil");
			case "retainedBy":
				return getLocaleString("JobDetailItem.retainedBy");



			default:
				return getLocaleString(colName);
			}
		}
		@Override
		public boolean isApplicableColumn(String fieldName) {
			// The VM client and VM status columns are dropped entirely unless the request is VSA.
			if(!isVSA && (fieldName.equals("vmClientName") || fieldName.equals("vmStatus")))
				return false;
			return true;
		}

		public void calculate() {
			if(req.getReportFilter(false) != null && req.getReportFilter(false).getFilters().size() ==1
					&& req.getDistribution() == EntityType.Agent ){ //determine if VSA for header purposes.
				JobReportFilter drillFilter=req.getReportFilter().getFilters().get(0);
				if(drillFilter.getEntityId() == 106) {
					isVSA = true;
				}
			}

			else if(req.getAgentFilter().getEntities().size() == 1 && req.getAgentFilter().getEntities().get(0).getEntityName().equalsIgnoreCase("Virtual Server") ){
				isVSA = true; //If Selected Agent Filter is Virtual Server, set isVSA flag.
			}
		}

		@Override
		public boolean isForceOptional(String fieldName) {
			// In the VSA case, client, agent and subclient names become optional columns instead
			// of being removed.
			if(isVSA && (fieldName.equals("clientName") || fieldName.equals("agentName") || fieldName.equals("subclientName")))			
				return true;
			
			return false;
		}
		
		@Override
		public boolean isForceVisible(String fieldName) {
			return false;
		}

	}
	@Override
	protected ReportTable[] getTableInfo() {
		return new ReportTable[]{ReportTable.jobSummary,ReportTable.backupJobs};
	}

	@Override
	protected void createTaskSummary(Object request, Object resp) {
		JobReportReq req=(JobReportReq)request;
		JsonObject jsonResponse=(JsonObject)resp;

		JsonArray valArray=new JsonArray();
		ExportOutputFormat exportType=desrializer.getExportType();
		if(exportType != null && exportType == ExportOutputFormat.CSV && resp instanceof JsonObject){
			String chartTitle=(((JsonObject) resp).get("chart") != null)? ((JsonObject) resp).get("chart").getAsJsonObject().get("chartTitle").getAsString(): "";
			valArray.add(getJsonArray(chartTitle, ""));
		}

		// A filter row appears when includeAll is set or entities exist. An empty entity list
		// shows the localized "All".
		if(req.getClientFilter().getIncludeAll() || req.getClientFilter().getEntities().size()>0)
			valArray.add(getJsonArray(getString("Clients"), toString(req.getClientFilter().getEntities(),getString("All"))));
		
		if(req.getClientGroupFilter().getIncludeAll() || req.getClientGroupFilter().getEntities().size()>0)
			valArray.add(getJsonArray(getString("ClientGroups"), toString(req.getClientGroupFilter().getEntities(),getString("All"))));

		if(req.getAgentFilter().getIncludeAll() || req.getAgentFilter().getEntities().size()>0)
			valArray.add(getJsonArray(getString("Agents"), toString(req.getAgentFilter().getEntities(), getString("All"))));

		if(req.getMediaAgentFilter().getIncludeAll() || req.getMediaAgentFilter().getEntities().size()>0)
			valArray.add(getJsonArray(getString("Media_Agents"), toString(req.getMediaAgentFilter().getEntities(), getString("All"))));

		valArray.add(getJsonArray(getString("JobTypes"), getJobTypes(req)));
		valArray.add(getJsonArray(getString("Job_Status"), getJobStatus(req)));

		if(exportType != null && exportType == ExportOutputFormat.CSV && resp instanceof JsonObject){
			String timeRangeStr=(((JsonObject) resp).get("timeRange") != null)?((JsonObject) resp).get("timeRange").getAsString():"";
			// The stored time range is split at its first colon into label and value. For example,
			// "Range: Last 7 Days" gives "Range" and " Last 7 Days". When numberOfPeriods is above
			// 0, the text after the first colon of the formatted date span is appended in
			// parentheses. Without a colon, no row is added.
			if(timeRangeStr.indexOf(":") >-1){
				String key=timeRangeStr.substring(0, timeRangeStr.indexOf(":"));
				String val=timeRangeStr.substring(timeRangeStr.indexOf(":")+1);
				if(req.getNumberOfPeriods()>0){
					String rangeStr=getTimeRangeString(req);
					if(rangeStr.indexOf(":") >-1){
						val=val+" ("+rangeStr.substring(rangeStr.indexOf(":")+1)+")";
					}				
				}
				valArray.add(getJsonArray(key,val));
			}
		}

		String yesString=getString("Yes");
		if(req.getIncludeLogDeletedSubclients()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeDeconfiguredSubclients"),yesString));
		}		
		if(req.getIncludeDisabledSubClients()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeBackupActivityDisabledSubclients"),yesString));
		}		
		if(req.getIncludeAgedJobs()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeAgedJobs"),yesString));
		}		
		if(req.getIncludeMediaDeletedJobs()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeMediaDeletedJobs"),yesString));
		}		
		if(req.getIncludeBackupCopyJobs()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeBackupCopyCatalogSnapshotJobs"),yesString));
		}		
		if(req.getIncludeReferenceCopyJobs()){
			valArray.add(getJsonArray(getString("JobSummary.IncludeReferenceCopyJobs"),yesString));
		}	
		if(req.getLastJobOfEachSubclientOnly()){
			valArray.add(getJsonArray(getString("JobSummary.lastJobOfEachSubclientOnly"),yesString));
		}	
		
		// Only the four listed retention types add a row. Any other value leaves retentionType
		// null, and it is skipped.
		if(req.getRetentionType() != null){			
			String retentionType=null;
			switch (req.getRetentionType()) {
				case All:
					retentionType=getString("JobSummary.RetainedJobs.All");
					break;
				case Basic:
					retentionType=getString("JobSummary.RetainedJobs.Basic");
					break;
				case Extended:
					retentionType=getString("JobSummary.RetainedJobs.Extended");
					break;
				case Manual:
					retentionType=getString("JobSummary.RetainedJobs.Manual");
					break;
				default:
					break;
			}
			if(!CVCoreUtil.isNullOrEmpty(retentionType)){
				valArray.add(getJsonArray(getString("JobSummary.IncludeRetainedJobs"),retentionType));
			}
		}
		
		// For PDF and HTML, a warning row is added when the detail table's total exceeds the
		// configured row limit. For example, a limit of 1000 with 2500 records formats the warning
		// with 1000 and 2500. The row key is the literal "truncatedResultsWarning".
		if((exportType == ExportOutputFormat.PDF) || (exportType == ExportOutputFormat.HTML))
		{
			JsonElement backupJobsElm = jsonResponse.get(ReportTable.backupJobs.toString());
			if(backupJobsElm != null && ((JsonObject)backupJobsElm).get("iTotalRecords") != null)
			{
				int totalBackupJobRecords = ((JsonObject)backupJobsElm).get("iTotalRecords").getAsInt();
				if(totalBackupJobRecords > cvConfig.getMaxRowsForHtmlPdfExport())
				{
					valArray.add(getJsonArray("truncatedResultsWarning", MessageFormat.format(getLocaleString("JobSummary.truncatedResults.warning"), cvConfig.getMaxRowsForHtmlPdfExport(), totalBackupJobRecords)));
				}
			}
		}
		
		JsonObject summary=new JsonObject();
		summary.addProperty("noData", false);
		summary.addProperty("viewType", "taskSummary");
		summary.add("value", valArray);
		jsonResponse.add("reportTaskSummary", summary);
	}

	/**
	 * Builds the two-element [key, value] array that each summary row uses.
	 */
	private JsonArray getJsonArray(String key, String val){
		JsonArray arr=new JsonArray();
		arr.add(new JsonPrimitive(key));
		arr.add(new JsonPrimitive(val));
		return arr;
	}

	/**
	 * Returns "All" only when all eight status flags are set. Otherwise it returns the set
	 * statuses in a fixed order, joined by ", ". For example, Failed and Killed give "Failed,
	 * Killed", and no flags give an empty string.
	 */
	private String getJobStatus(JobReportReq req) {
		StringBuffer buf=new StringBuffer();
		boolean first=true;
		boolean all=(req.getStatusActive() && req.getStatusCompleted() && req.getStatusCompletedErr() && req.getStatusCompletedWrn() && req.getStatusDelayed() && req.getStatusFailed() && req.getStatusKilled() && req.getStatusNoRun());
		if(all)
			buf.append(getString("All"));
		else{
			if(req.getStatusActive()){
				appendToBuffer(buf, first, getString("Active"));
				first=false;
			}
			if(req.getStatusCompleted()){
				appendToBuffer(buf, first, getString("Completed"));
				first=false;
			}
			if(req.getStatusDelayed()){
				appendToBuffer(buf, first, getString("Delayed"));
				first=false;
			}
			if(req.getStatusFailed()){
				appendToBuffer(buf, first, getString("Failed"));
				first=false;
			}
			if(req.getStatusNoRun()){
				appendToBuffer(buf, first, getString("No_Run"));
				first=false;
			}			
			if(req.getStatusKilled()){
				appendToBuffer(buf, first, getString("Killed"));
				first=false;
			}
			if(req.getStatusCompletedErr()){
				appendToBuffer(buf, first, getString("Completed_with_Errors"));
				first=false;
			}
			if(req.getStatusCompletedWrn()){
				appendToBuffer(buf, first, getString("Completed_with_warnings"));
			}
		}

		return buf.toString();
	}

	/**
	 * The separator is written before every value except the first, so callers must clear first
	 * after their first append.
	 */
	private void appendToBuffer(StringBuffer buf, boolean first,String val) {
		if(!first)
			buf.append(", ");
		buf.append(val);
	}

	/**
	 * Lists the selected backup types in a fixed order without an "All" shortcut. No selected
	 * types give an empty string.
	 */
	private String getJobTypes(JobReportReq req) {
		StringBuffer buf=new StringBuffer();
		boolean first=true;
		if(req.getBackupFull()){
			appendToBuffer(buf, first, getString("Full"));
			first=false;
		}
		if(req.getBackupIncremental()){
			appendToBuffer(buf, first, getString("Incremental"));
			first=false;
		}
		if(req.getBackupSynthetic()){
			appendToBuffer(buf, first, getString("Synthetic_Full"));
			first=false;
		}
		if(req.getBackupDifferential()){
			appendToBuffer(buf, first, getString("Differential"));
			first=false;
		}
		if(req.getBackupTransactionLog()){
			appendToBuffer(buf, first, getString("TRANSACTION_LOG"));
		}
		return buf.toString();
	}

	/**
	 * Null or empty lists return defaultValue. Otherwise each name is prefixed with ", ", and
	 * substring(1) removes the first comma: for example, A and B give " A, B".
	 */
	private String toString(List<EntityNameID> list,String defaultValue) {
		if(CVCoreUtil.isNullOrEmpty(list)){
			return defaultValue;
		}

		StringBuilder b=new StringBuilder();
		for (EntityNameID entity : list) {
			b.append(", "+entity.getEntityName());
		}
		return b.toString().substring(1);
	}

	/**
	 * Replaces the deserializer whose export type processReport and createTaskSummary read, and
	 * which getRequestDeserializer returns.
	 */
	public void setDesrializer(JobReportReqDesrializer desrializer) {
		this.desrializer = desrializer;
	}
}
