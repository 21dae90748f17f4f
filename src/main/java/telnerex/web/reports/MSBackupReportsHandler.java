/*
 * Serves the POST endpoint msbackup.do. It reads a JSON filter from the "json" parameter and a
 * dispatch key from the "action" parameter, and returns report tables as JSON. handleMSRequest
 * first parses the filter into the shared request field, then calls one of four builders. Each
 * builder sends one or more MSDBDataOpReq statements through the shared executor and reads that
 * executor's result straight after each executeOperation call. The "type" parameter switches every
 * query between its restore and backup statement. Results are put into TreeMaps and converted to
 * JSON, and a failure or an unknown action becomes an object with an "error" property.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MSDBDataOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.MicrosoftReportReq;
import telnerex.web.reports.model.MicrosoftReportReq.ServerInfo;

import jakarta.inject.Inject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class MSBackupReportsHandler extends DefaultHandler
{
	
	/**
	 * Looked up once per handler instance. It keeps only the result of the latest
	 * executeOperation, so every query method reads getDataTable or getRowMapList right after
	 * executing and before issuing the next statement.
	 */
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	private static Logger logger = LoggerFactory.getLogger(MSBackupReportsHandler.class);
	/**
	 * Filter for the current call, filled at the start of handleMSRequest and read by every
	 * private builder, so the builders depend on getMSRequest having run first.
	 */
	private MSRequest request = null;
	
	@Inject
	private RequestUtil reqUtil;

	
	@RequestHandlerMethod(url = "msbackup.do", requestMethod = RequestMethod.POST)
	public void handleMSRequest() throws Exception
	{
		
		// Parsing happens before the try block, so malformed JSON or a non-numeric field
		// propagates out of the method instead of becoming an "error" response.
		request = getMSRequest();
		
		String action = reqUtil.getParameter("action");
		
		JsonObject jsonResponse = null;
		
		try {
			// Matching ignores case. An action that matches none of the four leaves jsonResponse
			// null, and the null check below turns that into the generic error message.
			if(action.equalsIgnoreCase("msstats")) {
				
				jsonResponse = handleBackupStatsRequest();
				
			} else if(action.equalsIgnoreCase("entitytable")) {
				
				jsonResponse = handleTableDetails();

			} else if(action.equalsIgnoreCase("msscorecard")) {
				
				jsonResponse = handleScorecardBackup();

			} else if(action.equalsIgnoreCase("msserverstatus")) {
				
				jsonResponse = handleServerStatus();

			}
		} catch(Exception e) {
			// A failure discards any partial result and sends only the exception message.
			jsonResponse = new JsonObject();
			jsonResponse.addProperty("error", e.getMessage());
			logger.error("Error: "+e.getMessage());
			e.printStackTrace();
		}
		
		if(jsonResponse == null) {
			jsonResponse = new JsonObject();
			jsonResponse.addProperty("error", "Something went wrong, Please try again.");
		}
			
		writeJson(jsonResponse.toString());
	}
	
	
	/**
	 * Always loads both lookup maps, then picks one details table. showServersJobs takes
	 * precedence over everything else. serverId > 0, or custId > 0 together with showJobs, yields
	 * job rows. custId > 0 alone yields a summary plus per-server rows, and no filter yields a
	 * summary plus customer-level rows. Example: custId=7, serverId=0, showJobs=false gives
	 * summaryTable and server details.
	 */
	private JsonObject handleBackupStatsRequest() throws Exception
	{
		
		
		Map<String, Object> dataMap = new TreeMap<String, Object>();
		JsonObject jsonResponse = new JsonObject();
		Map<Integer, String> propertyDimension = getPropertyDimension();
		Map<Integer, String> dataCenters = getDataCenters();
		
		dataMap.put("propertyDimension", propertyDimension);
		dataMap.put("dataCenters", dataCenters);
		
		DataTableModel model = null;
		
		if(request.showServersJobs) {
			
			model = handleGetJobsForServers();
			
		} else if(request.serverId > 0 || (request.custId > 0 && request.showJobs)) {
			
			model = getJobsDetails();
			
		} else {
			
			if(request.custId > 0) {
				dataMap.put("summaryTable", getPropertyDimensionSummary());
				model = getServersDetails();
			} else {
				dataMap.put("summaryTable", getPropertyDimensionSummary());
				model = getPropertyDimensionDetails();
			}
			
		}

		dataMap.put("detailsTable", model);
		
		// TreeMap keys come out sorted, so the JSON holds dataCenters, detailsTable,
		// propertyDimension and summaryTable in that order. The "error" property is added after
		// conversion, so an empty result still carries its tables.
		jsonResponse =  CVCoreUtil.getJsonObjectForJavaObject(dataMap);
		
		if(model.getiTotalRecords()<=0)
			jsonResponse.addProperty("error","No Data Available");
		
		return jsonResponse;
	}

	
	/**
	 * Loads entity type 1 as an id-to-name map, using report type 2 for "restore" and 1 for any
	 * other type. The TreeMap orders entries by id, and a repeated EntityId keeps the name from
	 * its last row.
	 */
	private Map<Integer, String> getPropertyDimension() throws Exception
	{
		Map<Integer, String> propertyDimension = new TreeMap<Integer, String>();
		
		String type = reqUtil.getParameter("type");
		
		int reportType = 1;
		
		if(type.equalsIgnoreCase("restore")) {
			
			reportType = 2;
			
		}
		
		OpReq req = new MSDBDataOpReq(DataStatementOperation.MSDB_GET_ENTITIES);
		req.addParam("entityType", 1);
		req.addParam("reportType", reportType);
		req.addParam("entityId", 0);
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		List<RowMap> list = executor.getRowMapList();
		
		if(list.size()>0) {
			
			for(RowMap row:list) {
				
				propertyDimension.put(row.getInt("EntityId"), row.getString("EntityName"));
				
			}
			
		}
		
		return propertyDimension;
	}

	
	/**
	 * Same lookup as getPropertyDimension, but for entity type 2. The map feeds the dataCenters
	 * key of the stats response.
	 */
	private Map<Integer, String> getDataCenters() throws Exception
	{
		Map<Integer, String> dataCenters = new TreeMap<Integer, String>();
		
		String type = reqUtil.getParameter("type");
		
		int reportType = 1;
		
		if(type.equalsIgnoreCase("restore")) {
			
			reportType = 2;
			
		}
		
		OpReq req = new MSDBDataOpReq(DataStatementOperation.MSDB_GET_ENTITIES);
		req.addParam("entityType", 2);
		req.addParam("reportType", reportType);
		req.addParam("entityId", 0);
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		List<RowMap> list = executor.getRowMapList();
		
		if(list.size()>0) {
			
			for(RowMap row:list) {
				
				dataCenters.put(row.getInt("EntityId"), row.getString("EntityName"));
				
			}
			
		}
		
		return dataCenters;
	}

	
	/**
	 * Builds the summary table. It is the only query that rewrites the ids before sending them,
	 * and it passes them under the names "cid" and "dcId".
	 */
	private DataTableModel getPropertyDimensionSummary() throws Exception
	{
		
		int cid = request.custId;
		int dcId = request.dcId;
		// Dates are epoch seconds produced by getDate. A value of 0 means unset and is sent as an
		// empty string, while 86400 is sent as "86400".
		String sdate = request.startDate > 0 ? request.startDate+"" : "";
		String edate = request.endDate > 0 ? request.endDate+"" : "";
		
		// Unset customer ids are passed as -1, unset data center ids as 0
		if(cid <= 0 || dcId <=0) {
			// Worked cases: cid=5 with dcId=0 keeps 5 and 0. cid=0 with dcId=3 becomes -1 and 3.
			// cid=0 with dcId=0 becomes -1 and 0. When both ids are positive this block is
			// skipped.
			if(cid >0 && dcId <=0){
				dcId = 0;
			} else if(dcId>0 && cid <= 0){
				cid = -1;
			} else {
				cid = -1;
			}		
		}
		
		String type = reqUtil.getParameter("type");
		
		OpReq req = null;
		
		if(type.equalsIgnoreCase("restore")) {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_CUSTOMERRESTOREINFO_DETAILS_2);
			req.addParam("cid", cid)
				.addParam("dcId", dcId)
				.addParam("lastNdays", request.lastNdays)
				.addParam("startDate", sdate)
				.addParam("endDate", edate);
		} else {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_CUSTOMERBACKUPINFO_DETAILS_2);
			req.addParam("cid", cid)
				.addParam("dcId", dcId)
				.addParam("lastNdays", request.lastNdays)
				.addParam("startDate", sdate)
				.addParam("endDate", edate);
		}
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		return executor.getDataTable();
	}
	
	
	/**
	 * Customer-level rows for the no-filter case. Unlike the summary, it passes custId and dcId
	 * unchanged, so an unset customer id reaches the statement as 0.
	 */
	private DataTableModel getPropertyDimensionDetails() throws Exception
	{
		
		String type = reqUtil.getParameter("type");
		
		String sdate = request.startDate > 0 ? request.startDate+"" : "";
		String edate = request.endDate > 0 ? request.endDate+"" : "";
		
		OpReq req = null;
		
		if(type.equalsIgnoreCase("restore")) {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_CUSTOMERRESTOREINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate);
		} else {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_CUSTOMERBACKUPINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate);
		}
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		return executor.getDataTable();
	}
	
	
	/**
	 * Per-server rows for one customer. It takes the same parameters as
	 * getPropertyDimensionDetails and differs only in the statement it runs.
	 */
	private DataTableModel getServersDetails() throws Exception
	{
		
		String type = reqUtil.getParameter("type");
		
		String sdate = request.startDate > 0 ? request.startDate+"" : "";
		String edate = request.endDate > 0 ? request.endDate+"" : "";
		
		OpReq req = null;
		
		if(type.equalsIgnoreCase("restore")) {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_SERVERRESTOREINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate);
		} else {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_SERVERBACKUPINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate);
		}
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		return executor.getDataTable();
	}

	
	/**
	 * Job rows for a server or a customer. jobStatus is always sent as 0 here, whereas
	 * handleScorecardBackup forwards the requested status.
	 */
	private DataTableModel getJobsDetails() throws Exception
	{

		String type = reqUtil.getParameter("type");
		
		String sdate = request.startDate > 0 ? request.startDate+"" : "";
		String edate = request.endDate > 0 ? request.endDate+"" : "";
		
		OpReq req = null;
		
		if(type.equalsIgnoreCase("restore")) {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_RESTOREJOBINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("serverId", request.serverId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate)
			.addParam("jobStatus", 0);
		} else {
			
			req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_BACKUPJOBINFO_DETAILS_1);
			req.addParam("custId", request.custId)
			.addParam("dcId", request.dcId)
			.addParam("serverId", request.serverId)
			.addParam("lastNdays", request.lastNdays)
			.addParam("startDate", sdate)
			.addParam("endDate", edate)
			.addParam("jobStatus", 0);
		}
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		return executor.getDataTable();
	}

	
	/**
	 * When jobStatus is set (anything but -1), it lists jobs filtered by that status. Otherwise it
	 * loads scorecard details for dcId and startDate. If this first table has no records, only an
	 * error object is returned and no further queries run.
	 */
	private JsonObject handleScorecardBackup() throws Exception
	{
		
		String type = reqUtil.getParameter("type");
		
		String sdate = request.startDate > 0 ? request.startDate+"" : "";
		String edate = request.endDate > 0 ? request.endDate+"" : "";
		
		OpReq req;

		if(request.jobStatus != -1) {
			
			if(type.equalsIgnoreCase("restore")) {
				
				req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_RESTOREJOBINFO_DETAILS_1);
				
				req.addParam("custId", request.custId)
				
				.addParam("dcId", request.dcId)
				.addParam("serverId", request.serverId)
				.addParam("lastNdays", request.lastNdays)
				.addParam("startDate", sdate)
				.addParam("endDate", edate)
				.addParam("jobStatus", request.jobStatus);
			} else {
				
				req = new MSDBDataOpReq(DataStatementOperation.MSDB_MS_BACKUPJOBINFO_DETAILS_1);
				
				req.addParam("custId", request.custId)
				
				.addParam("dcId", request.dcId)
				.addParam("serverId", request.serverId)
				.addParam("lastNdays", request.lastNdays)
				.addParam("startDate", sdate)
				.addParam("endDate", edate)
				.addParam("jobStatus", request.jobStatus);
			}
			
		} else {
			
			DataStatementOperation spName = DataStatementOperation.MSDB_SCORECARD_DETAILS_BACKUP;
			
			if(type.equalsIgnoreCase("restore")) {
				
				spName = DataStatementOperation.MSDB_SCORECARD_DETAILS_RESTORE;
			}
			
			req = new MSDBDataOpReq(spName);
			req.addParam("dcId", request.dcId)
				.addParam("startDate", sdate);
			
		}
		
		DataTableModel model = null;
		
		logger.debug("MSAsset SQL = " + req);
		
		executor.executeOperation(req);
		
		model = executor.getDataTable();
		
		if(model.getiTotalRecords()<=0) {
			
			JsonObject jsonResponse = new JsonObject();
			jsonResponse.addProperty("error","No Data Available");
			return jsonResponse;
			
		}
		
		Map<String, Object> dataMap = new TreeMap<String, Object>();
		
		// The overall scorecard is added only for an unfiltered scorecard view, meaning no job
		// status and no data center.
		if(request.jobStatus==-1 && request.dcId <=0) {
			
			DataStatementOperation spName = DataStatementOperation.MSDB_SCORECARD_SUMMARY_BACKUP;
			
			if(type.equalsIgnoreCase("restore")) {
				
				spName = DataStatementOperation.MSDB_SCORECARD_SUMMARY_RESTORE;
			}
			
			req = new MSDBDataOpReq(spName);
			req.addParam("startDate", sdate);
			
			logger.debug("MSAsset SQL = " + req);
			
			executor.executeOperation(req);
			
			dataMap.put("totalScorecard", executor.getDataTable());
		}

		dataMap.put("tableModel", model);
		
		// Daily rows additionally need a start date. For example, jobStatus=-1, dcId=0 and
		// startDate=86400 yield totalScorecard, tableModel and dailyTableModel.
		if(request.startDate > 0 && request.jobStatus==-1 && request.dcId <=0) {
			
			DataStatementOperation spName = DataStatementOperation.MSDB_SCORECARD_DAILY_DETAILS_BACKUP;
			
			if(type.equalsIgnoreCase("restore")) {
				
				spName = DataStatementOperation.MSDB_SCORECARD_DAILY_DETAILS_RESTORE;
			}
			
			req = new MSDBDataOpReq(spName);
			req.addParam("startDate", sdate);
			
			logger.debug("MSAsset SQL = " + req);
			
			executor.executeOperation(req);
			
			dataMap.put("dailyTableModel", executor.getDataTable());
			
		}
		
		JsonObject jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(dataMap);
		
		return jsonResponse;
	}

	
	/**
	 * Looks up status for a ';'-separated list of servers by sending them as XML. Entity type 4
	 * switches to the second search statement and adds a date range. Any other type uses the first
	 * statement with no dates.
	 */
	private JsonObject handleServerStatus() throws Exception
	{
		
		MicrosoftReportReq msr = new MicrosoftReportReq();
		
		msr.setEntityType(request.entityType);
		
		DataStatementOperation stmt = DataStatementOperation.MSDB_BACKUPSERVER_SEARCH1;
		
		if(request.entityType == 4) {
			stmt = DataStatementOperation.MSDB_BACKUPSERVER_SEARCH2;
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			
			// Stored dates are seconds, so they are multiplied by 1000 for Date. They are
			// formatted as yyyy-MM-dd in the JVM's default time zone.
			String sdate = request.startDate > 0 ? sdf2.format(new Date(request.startDate*1000)) : "";
			String edate = request.startDate > 0 ? sdf2.format(new Date(request.endDate*1000)) : "";
			
			msr.setStartDate(sdate);
			msr.setEndDate(edate);
		}

		ServerInfo serverInfo = null;
		

		if(request.servers == null)
			return new JsonObject();
		// Blank entries are dropped after trimming, so "a; ;b" yields servers "a" and "b". The
		// input ";" splits into an empty array and reaches the empty-object branch.
		String[] serverList = request.servers.split(";");
		
		if(serverList!=null && serverList.length >0) {
			
			for(String server: serverList) {
				if(!server.trim().isEmpty()) {
					serverInfo = msr.new ServerInfo();
					serverInfo.setServer(server.trim());
					msr.getServerList().add(serverInfo);
				}
			}
			
			String xml = CVCoreUtil.encodeXml(msr, false);
			
			// The statement takes the XML body without its declaration
			xml = xml.replace("<?xml version='1.0' encoding='UTF-8'?>", "");
			
			OpReq req = new MSDBDataOpReq(stmt);
			req.addParam("xmlString", xml);
			
			logger.debug("MSAsset SQL = " + req);
			
			JsonObject jsonResponse = new JsonObject();
			
			executor.executeOperation(req);
			
			// The reply wraps the table under "statusTable" and has no "error" key, even when the
			// table is empty.
			JsonObject statusResult = CVCoreUtil.getJsonObjectForJavaObject(executor.getDataTable());
			
			jsonResponse.add("statusTable", statusResult);
			
			return jsonResponse;
			
		} else {
			
			return new JsonObject();
			
		}
	
	}
	

	/**
	 * Fetches jobs for an explicit list of servers. A positive lastNdays sends entity type 5 with
	 * the day count. Otherwise it sends entity type 4 with yyyy-MM-dd start and end dates.
	 */
	private DataTableModel handleGetJobsForServers() throws Exception
	{
		String type = reqUtil.getParameter("type");
		
		MicrosoftReportReq msr = new MicrosoftReportReq();
		
		DataStatementOperation stmt = DataStatementOperation.MSDB_BACKUP_JOBS_SERVERS;
		
		if(type.equalsIgnoreCase("restore")) {
			
			stmt = DataStatementOperation.MSDB_RESTORE_JOBS_SERVERS;
			
		}
		if(request.lastNdays>0) {
			
			msr.setLastNdays(request.lastNdays);
			msr.setEntityType(5);
			
		} else {
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			
			String sdate = request.startDate > 0 ? sdf2.format(new Date(request.startDate*1000)) : "";
			String edate = request.startDate > 0 ? sdf2.format(new Date(request.endDate*1000)) : "";
			
			msr.setStartDate(sdate);
			msr.setEndDate(edate);
			msr.setEntityType(4);
		}
		
		// Stamps the request's customer id onto every ServerInfo in place before the list is
		// serialized. Any customer id that came with an entry is overwritten.
		for(ServerInfo server: request.serverList) {
			
			server.setCustomerId(request.custId);
			
		}
		
		msr.setServerList(request.serverList);
		
		String xml = CVCoreUtil.encodeXml(msr, false);
		
		// Removes the XML declaration in the same way as handleServerStatus before the XML is
		// passed as "xmlString".
		xml = xml.replace("<?xml version='1.0' encoding='UTF-8'?>", "");
		
		OpReq req = new MSDBDataOpReq(stmt);
		req.addParam("xmlString", xml);
		
		// Logs the XML payload rather than the request object that the other query methods log.
		logger.debug("MSAsset SQL = " + xml);
		
		executor.executeOperation(req);
	
		return executor.getDataTable();
			
	}
	
	
	/**
	 * Uses the same table selection as handleBackupStatsRequest but skips the lookup maps and the
	 * server-jobs path. The keys are only summaryTable (when applicable) and detailsTable.
	 */
	private JsonObject handleTableDetails() throws Exception
	{
		
		DataTableModel model = null;
		
		Map<String, Object> dataMap = new TreeMap<String, Object>();
		
		if(request.serverId > 0 || (request.custId > 0 && request.showJobs)) {
			
			model = getJobsDetails();
			
		} else {
			
			if(request.custId > 0) {
				
				dataMap.put("summaryTable", getPropertyDimensionSummary());
				model = getServersDetails();
				
			} else {
				
				dataMap.put("summaryTable", getPropertyDimensionSummary());
				model = getPropertyDimensionDetails();
				
			}
			
		}
		
		dataMap.put("detailsTable", model);
		
		JsonObject jsonResponse =  CVCoreUtil.getJsonObjectForJavaObject(dataMap);
		
		if(model.getiTotalRecords()<=0)
			jsonResponse.addProperty("error","No Data Available");
		
		return jsonResponse;

	}
	
	// Parses an MM/dd/yyyy date into epoch seconds; "-1" means no date
	private long getDate(String date)
	{
		
		// "-1" maps to 0, which every caller treats as "no date", so the date is sent as an empty
		// string.
		if(date!=null && date.equalsIgnoreCase("-1"))
			return 0;
		
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		
		try {
		
			// The parse gives local midnight in the default time zone. Dividing by 1000 truncates
			// to whole seconds.
			long time = sdf.parse(date).getTime();
			
			return time/1000;
			
		} catch (ParseException e) {
			
			e.printStackTrace();
			// Text that cannot be parsed falls back to the current time in seconds, so the request
			// continues with "now" instead of failing.
			return new Date().getTime()/1000;
		}
		
	}
	
	/**
	 * Every key in the JSON filter is optional, and a missing key leaves the MSRequest default in
	 * place. Type conversions such as getAsInt throw on values of the wrong kind.
	 */
	private MSRequest getMSRequest()
	{
		MSRequest req = new MSRequest();
		
		String requestJson = reqUtil.getParameter("json");
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();
		
		if(jsonObj.get("custId")!=null)
			req.custId = jsonObj.get("custId").getAsInt();
		
		if(jsonObj.get("dcId")!=null)
			req.dcId = jsonObj.get("dcId").getAsInt();
		
		if(jsonObj.get("serverId")!=null)
			req.serverId = jsonObj.get("serverId").getAsInt();
		
		if(jsonObj.get("lastNdays")!=null)
			req.lastNdays = jsonObj.get("lastNdays").getAsInt();
		
		if(jsonObj.get("startDate")!=null)
			req.startDate = getDate(jsonObj.get("startDate").getAsString());
		
		if(jsonObj.get("endDate")!=null)
			req.endDate = getDate(jsonObj.get("endDate").getAsString());
		
		if(jsonObj.get("jobStatus")!=null)
			req.jobStatus = jsonObj.get("jobStatus").getAsInt();
		
		if(jsonObj.get("showJobs")!=null)
			req.showJobs = jsonObj.get("showJobs").getAsBoolean();
		
		if(jsonObj.get("entityType")!=null)
			req.entityType = jsonObj.get("entityType").getAsInt();
		
		if(jsonObj.get("servers")!=null)
			req.servers = jsonObj.get("servers").getAsString();
		
		if(jsonObj.get("showServersJobs")!=null)
			req.showServersJobs = jsonObj.get("showServersJobs").getAsBoolean();
		
		if(jsonObj.get("serverList")!=null) {
			
			JsonArray serverList = jsonObj.get("serverList").getAsJsonArray();
			
			// The JSON array is converted to ServerInfo objects and copied into a new ArrayList,
			// which handleGetJobsForServers later changes in place.
			ServerInfo[] listArray = (ServerInfo[]) CVCoreUtil.getRespObjectFromJson(ServerInfo[].class, serverList);
			
			req.serverList = new ArrayList<ServerInfo>();
			
			for(ServerInfo server: listArray) {
				
				req.serverList.add(server);
				
			}
			
		}
		
		return req;
		
	}
	
	/**
	 * Filter values for one call. A value of 0 means unset for the ids, dates and entity type, and
	 * -1 means unset for lastNdays and jobStatus. The builders test ids and dates with > 0 and
	 * jobStatus with != -1, so these defaults decide which queries run.
	 */
	class MSRequest
	{
		
		int custId = 0;
		int dcId = 0;
		int serverId = 0;
		int lastNdays = -1;
		long startDate = 0;
		long endDate = 0;
		int jobStatus = -1;
		boolean showJobs = false;
		boolean showServersJobs = false;
		int entityType = 0;
		String servers = null;
		List<ServerInfo> serverList = null;
	}
	
	
}
