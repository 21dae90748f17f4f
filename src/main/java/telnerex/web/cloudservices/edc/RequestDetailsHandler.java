/*
 * Serves cloud-service requests over HTTP: one request's details as JSON, a request list for a
 * client-side data table, a server-rendered details page, and single-field updates. Each read runs
 * a stored-procedure operation on the shared executor and then walks executor.iterator(), where a
 * row whose id column is 0 carries ErrorCode and ErrorStr instead of data. The list path turns
 * rows into request objects, then JSON, then wraps them with a column model and paging fields. The
 * details-page path stores company, contact, VM name, report links and phase fields as request
 * attributes and then forwards to a JSP. Updates map a column name to a field key for one wrapper
 * procedure and echo the escaped value back.
 */
package telnerex.web.cloudservices.edc;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.web.cloud.metrics.GLDBSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloudservices.edc.entity.CloudServicesEDCRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.utils.CloudServicesUtil;
import telnerex.web.cloudservices.utils.RequestType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class RequestDetailsHandler extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(RequestDetailsHandler.class);

	@Inject
	private RequestUtil reqUtil;

	@Inject
	private CloudServicesUtil csUtil;

	/**
	 * Looked up once per handler instance and shared by every database method here; each method
	 * reads executor.iterator() right after its own executeOperation call, so results come from
	 * the most recent operation run on this executor.
	 */
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

	@RequestHandlerMethod(url = "getCloudRequestData.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType=RespBody.ContentType.JSON)
	public ClientResp getCloudRequestData() throws Exception {
		//validate parameters
		ClientResp response = new ClientResp();
		// The default of 0 doubles as the "no id" marker checked below, so a missing or defaulted
		// id is rejected before any lookup.
		int reqId = reqUtil.getIntegerParameter("requestId", 0);
		String type = reqUtil.getParameter("type", "");
		if (reqId == 0) {
			response.setErrorResponse("Invalid Request id provided.");
		} else if (type.trim().isEmpty()) {
			response.setErrorResponse("Invalid Request type.");
		} else {
			// create specific cloud request object and fetch data
			CloudServicesRequest cloudReq = csUtil.createSpecificCloudRequest(type);
			// The id must be set before fetchDetails is called on the same object, and getAsJson
			// and getRequestData read what that fetch loaded.
			cloudReq.setRequestId(reqId);
			cloudReq.fetchDetails();

			//add data to response
			response.addData("details", cloudReq.getAsJson());
			// "sdt" is matched ignoring case but "BET Prediction" must match exactly; any other
			// type gets only the "details" entry.
			if (type.equalsIgnoreCase("sdt")){
				response.addData("requestData",cloudReq.getRequestData("SDT_CONFIG"));
				response.addData("recalculate",cloudReq.getRequestData("Recalculate_SDT"));
				response.addData("documentguid",cloudReq.getRequestData("SDT_PPT_GUID"));
				response.addData("qList", cloudReq.getRequestData("SDT_QUESTION"));
			}
			else if(type.equals(("BET Prediction"))) {
				// BET_INPUT is XML text, converted with org.json XML.toJSONObject and sent as a
				// JSON string, while BET_OUTPUT is added as returned.
				response.addData("betInput", XML.toJSONObject(((String)cloudReq.getRequestData("BET_INPUT"))).toString());
				response.addData("betOutput", cloudReq.getRequestData("BET_OUTPUT"));
			}
		}

		return response;
	}

	@RequestHandlerMethod(url = "getrequestDetails.do", requestMethod = RequestMethod.GET)
	public void handleGetRequestDetails() throws Throwable {

		// List actions produce a JSON string that is written below; detail actions forward to a
		// JSP and leave dataTbl empty.
		String action = reqUtil.getParameter("action");
		String dataTbl = "";
		try{
			if ("GetUserCloudRequests".equals(action)) {
				// A view of 1 filters the list by the session user name, and a view of 0 sends an
				// empty name for all requests.
				dataTbl = this.handleGetRequestList(1);
			} else if ("GetAllCloudRequests".equals(action)) {
				dataTbl = this.handleGetRequestList(0);
			} else if ("adminDetails".equals(action)) {
				// Integer.parseInt throws NumberFormatException for a missing or non-numeric id,
				// which the catch below turns into the generic message.
				int requestId = Integer.parseInt(reqUtil.getParameter("id"));
				this.fetchRequestDetails(requestId, 0);
			} else if ("userDetails".equals(action)) {
				int requestId = Integer.parseInt(reqUtil.getParameter("id"));
				this.fetchRequestDetails(requestId, 1);
			} else {
				// An unknown action goes through the same catch, so the client sees only the
				// generic message and the action name appears only in the log.
				throw new RuntimeException(action + " : This action is not implemented");
			}
			// For list actions this writes the table JSON, or an empty body when there were no
			// rows or the query failed.
			this.getResponse().getWriter().write(dataTbl);
		}catch(Exception e){
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("Something went wrong, Please try again."));
			logger.error("Exception in fetching request details:", e);
			// The cause is only logged; the caller gets this fixed message whatever went wrong.
			throw new RuntimeException("Unable to fetch request details at this time. Please try again.");

		}
	}

	/**
	 * A userView of 0 shows the admin page and 1 the user page; the value is passed on to
	 * getRequestPhaseDetails, where 1 leaves out the phase attributes.
	 */
	public void fetchRequestDetails(int requestId, int userView) {

		HttpServletRequest req = RequestContext.getRequest();
		try{
			// Each attribute comes from its own stored-procedure call and is an empty string when
			// that data name has no value for the request.
			req.setAttribute("company", this.getRequestData("Company",requestId));
			req.setAttribute("contact", this.getRequestData("Contact",requestId));
			req.setAttribute("vmname",this.getRequestData("VMName",requestId));
			req.setAttribute("reports", this.getRequestReports(requestId));
			// Its -1 result is not checked here, so the page is still forwarded when no phase rows
			// were found.
			this.getRequestPhaseDetails(requestId, userView);
		}catch(Exception e){
			logger.error("Exception while fetching request details ", e);
			// Any exception raises a bare RuntimeException before the forward, so the JSP is never
			// reached on failure.
			throw new RuntimeException();
		}
		// Forwarded only after every attribute is set, since the JSP reads them from the same
		// request.
		this.forwardTo("/cloud/edc/requestDetails.jsp");

	}

	/**
	 * Builds HTML links back to this server's report endpoint for the request's type, "Not
	 * Applicable" for other types, and an empty string if the lookup throws.
	 */
	public String getRequestReports(int requestId){
		HttpServletRequest request = RequestContext.getRequest();
		String reportsHtml = "";
		try {
			int requestTypeId = getRequestTypeId(requestId);
			// The database id is used as an index into RequestType.values(), so ids must follow
			// the enum's declaration order: id 3 picks the fourth constant, an error result of 0
			// picks the first, and an id past the end throws and leaves an empty string.
			RequestType requestType = RequestType.values()[requestTypeId];
			switch(requestType) {
			case EDC:
			case EDC_NetBackup:
			case EDC_TSM:
			case EDC_BackupExec:
			case EDC_Networker:
			case EDC_Veeam:
				reportsHtml = "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=sArch\">System Recommendation</a>";
				break;
			case SystemDiscovery_Emails:
				reportsHtml = "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=eAnalytics\">Email Analytics</a>";
				break;
			case SystemDiscovery_Files:
				// File discovery gets two links, File Analytics and Server Capacity, joined by a
				// line break tag.
				reportsHtml = "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=fAnalytics\">File Analytics</a></br>" 
								+ "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=sCapacity\">Server Capacity</a>";
				break;
			case StagedDBforV9:
			case StagedDBforV10:
				reportsHtml = "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=edcDataView\">EDC Dataview</a>"; 
				break;
			case ExpressDBUpgrade:
				reportsHtml = "<a href=\"" + request.getScheme() +"://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/server/getrequestreportsDetails?id="+ requestId + "&type=configChk\">Configuration And LicenseCheck Report</a>"; 
				break;
			default:
				reportsHtml = "Not Applicable";
				break;
			}
		}catch(Exception e) {
			// The exception is logged with an empty message, and the empty initial string is
			// returned.
			logger.error("", e);
		}
		return reportsHtml;
	}

	/**
	 * Returns the RequestTypeId of the last returned row; 0 means an error row came last, no rows
	 * came back, or the query threw, since exceptions are logged and not rethrown.
	 */
	public int getRequestTypeId(int requestId) throws Exception {
		int requestTypeId = 0;

		// Error data
		int errorCode = 0;
		String errorStr = "";

		OpReq req = new GLDBSPOpReq(StoredProcedure.CloudRequestDetails);
		req.addParam(requestId);
		try {
			//execute operation
			executor.executeOperation(req);

			//fetch data result set from query executor
			RowMap rs;
			for (Iterator<RowMap> it = executor.iterator(); it.hasNext();) {
				rs = it.next();
				// Each row overwrites the id, so with several rows only the last one counts.
				requestTypeId = rs.getInt("RequestTypeId");
				if (requestTypeId == 0) {
					errorCode = rs.getInt("ErrorCode");
					errorStr = rs.getString("ErrorStr");
				}
			}
			if (requestTypeId == 0) {
				logger.error("Error returned from the sever. ErrorCode: [" + errorCode +  "], ErrorString: [" + errorStr + "]");
			}
		} catch (Exception e) {
			logger.error("Exception while getting request type id from cloud services db.", e);
		}
		// This runs after the catch as well, so the exception path also logs the zero result, and
		// an error row is logged here as well as inside the try.
		if (requestTypeId == 0) {
			logger.error("Error returned from the sever. ErrorCode: [" + errorCode +  "], ErrorString: [" + errorStr + "]");
		}
		return requestTypeId;
	}

	/**
	 * Uses the same procedure as getRequestTypeId but copies phase and status fields into request
	 * attributes for the JSP; returns 0 on success, or -1 for an error row, no rows or an
	 * exception.
	 */
	public int getRequestPhaseDetails(int requestId, int usrView ) throws Exception{
		int ret = 0;
		// Set before the query, so the JSP gets the view flag even when the lookup fails.
		RequestContext.getRequest().setAttribute("view", usrView);
		logger.debug("fetching request phase details");
		OpReq req = new GLDBSPOpReq(StoredProcedure.CloudRequestDetails);
		req.addParam(requestId);
		int requestTypeId = 0;
		String errorStr = "";
		int errorCode = 0;
		try{
			executor.executeOperation(req);
			RowMap rs;
			for (Iterator<RowMap> it = executor.iterator(); it.hasNext();){
				rs=it.next();
				requestTypeId=rs.getInt("RequestTypeId");
				if (requestTypeId == 0) {
					errorCode = rs.getInt("ErrorCode");
					errorStr = rs.getString("ErrorStr");
				}
				else{
					// Only the non-user view (0 from the admin action) gets phase and sub-phase
					// attributes; both views get the request status.
					if(usrView != 1)
					{
						RequestContext.getRequest().setAttribute("subPhase", rs.getString("SubPhase"));
						RequestContext.getRequest().setAttribute("subPhaseStatus", rs.getString("SubPhaseStatus"));
						RequestContext.getRequest().setAttribute("Phase", rs.getString("Phase"));
					}
					RequestContext.getRequest().setAttribute("reqStatus", rs.getString("RequestStatus"));
				}
			}
			if (requestTypeId == 0){
				logger.error("Error returned from the sever. ErrorCode: [" + errorCode +  "], ErrorString: [" + errorStr + "]");
				ret = -1;
			}
		} catch (Exception e){
			logger.error("Exception while getting request phase details from cloud services db.", e);
			ret = -1;
		}
		return ret;
	}

	/**
	 * The procedure takes the request id first and the data name second; the result is the
	 * DataValue of the last data row, or "" when the last row is an error row, no rows return or
	 * the query throws.
	 */
	public String getRequestData(String DataName , int requestId) throws Exception{

		OpReq req = new GLDBSPOpReq(StoredProcedure.CloudRequestGetRequestData);
		req.addParam(requestId).addParam(DataName);
		String errorStr = "";
		int errorCode = 0;
		String DataValue = "";
		// Left at 0 when no rows come back, which is logged the same way as an error row.
		int reqId = 0;
		try{
			executor.executeOperation(req);
			RowMap rs;
			for (Iterator<RowMap> it = executor.iterator(); it.hasNext();){
				rs=it.next();
				reqId=rs.getInt("RequestId");
				if (reqId == 0) {
					errorCode = rs.getInt("ErrorCode");
					errorStr = rs.getString("ErrorStr");
				}
				else{
					DataValue=rs.getString("DataValue");
				}
			}
			if (reqId == 0){
				logger.error("Error returned from the sever. ErrorCode: [" + errorCode +  "], ErrorString: [" + errorStr + "]");
			}
		} catch (Exception e) {
			logger.error("Exception while getting request phase details from cloud services db.", e);
		}
		return DataValue;
	}

	/**
	 * Returns a JSON string holding the table under the key "summary23", or an empty string when
	 * there are no rows or the query throws.
	 */
	public String handleGetRequestList(int usrView) throws Throwable {

		String userName = "";
		//if request come from user view, get its user name
		if (usrView == 1) {
			// This lookup is outside the try, so a session without "username" makes userName null
			// and the contains call throws NullPointerException out of this method.
			userName = (String) RequestContext.getSession().getAttribute("username");
			if(userName.contains("\\\\")) {
				userName = userName.replaceAll("\\\\\\\\", "\\\\");
			}
		}

		OpReq req = new GLDBSPOpReq(StoredProcedure.CloudRequestGetRequestsList);
		req.addParam(userName);

		JsonArray colModel = null;		
		JsonObject jsonResponse = new JsonObject();
		try{			
			executor.executeOperation(req);
			Iterator<RowMap> it = executor.iterator();
			JsonArray summaryData = convertResultSet(it);
			logger.debug("fetched " + summaryData.size() + " records");

			// Only a non-empty result builds the table; an empty list falls through to the
			// empty-string return.
			if (summaryData != null && summaryData.size() > 0) {

				DataTableModel.DataTableColumn reqId= new DataTableModel.DataTableColumn("requestId", "requestId", "requestId", false, true);
				DataTableModel.DataTableColumn reqType = new DataTableModel.DataTableColumn("requestType", "requestType", "requestType", false, true);
				DataTableModel.DataTableColumn company = new DataTableModel.DataTableColumn("company", "company");
				DataTableModel.DataTableColumn priority = new DataTableModel.DataTableColumn("priority", "priority");
				DataTableModel.DataTableColumn contact = new DataTableModel.DataTableColumn("contact", "contact");
				DataTableModel.DataTableColumn createTime = new DataTableModel.DataTableColumn("createdTime", "createdTime", "createdTime", false, false);
				DataTableModel.DataTableColumn reqStatus = new DataTableModel.DataTableColumn("status", "status", "status", false, true);
				DataTableModel.DataTableColumn phase = new DataTableModel.DataTableColumn("phase", "phase", "phase", false, true);

				// The argument order sets the column order, so createdTime is shown last even
				// though it is built earlier.
				colModel = buildColumnModel(reqId, reqType, company, priority, contact, reqStatus, phase, createTime);				
				// 20 becomes iDisplayLength, the number of rows the table shows per page.
				JsonObject dataVal = buildDataTable(colModel, summaryData,20);
				jsonResponse.add("summary23", CVCoreUtil.getJsonObjectForJavaObject(dataVal));
				return jsonResponse.toString();
			}	
		}catch(Exception e){
			logger.error("Exception while getting requests list from cloud services db.",e);
		}
		return "";		
	}

	/**
	 * All rows are sent at once, so the total and displayed record counts both equal the list
	 * size: 35 rows give 35 and 35, shown 20 per page.
	 */
	protected JsonObject buildDataTable(JsonArray columnModel,  JsonArray dataList, int colval) {
		JsonObject target= new JsonObject();
		target.add("aaData", dataList);
		target.add("aoColumns", columnModel);
		target.add("iDisplayLength", new JsonPrimitive(colval));
		target.add("iTotalRecords", new JsonPrimitive(dataList.size()));
		target.add("iTotalDisplayRecords", new JsonPrimitive(dataList.size()));
		return target;
	}

	/**
	 * Rows with RequestId 0 are error rows that are logged and skipped, so the array holds only
	 * real requests; every row is filled into a CloudServicesEDCRequest before being turned into
	 * JSON.
	 */
	protected JsonArray convertResultSet(Iterator<RowMap> it) throws SQLException {
		List<CloudServicesRequest> tableData = new ArrayList<CloudServicesRequest>();
		RowMap rs=null;
		JsonArray aaData = new JsonArray();

		while(it.hasNext()){
			rs=it.next();
			if(rs.getInt("RequestId")==0){
				logger.error("Error while getting cloud request list. ErrorCode: [" + rs.getInt("ErrorCode") + "], Error String: [" + rs.getString("ErrorStr") + "]");
			}
			else{
				CloudServicesRequest row = new CloudServicesEDCRequest();
				row.setRequestId(rs.getInt("RequestId"));
				row.setCompany(rs.getString("Company"));
				row.setContact(rs.getString("Contact"));
				row.setCreatedTime(rs.getDate("CreatedTime"));
				row.setPriority(rs.getInt("Priority"));
				row.setStatus(rs.getString("Status"));
				row.setPhase(rs.getString("Phase"));
				row.setComments(rs.getString("Comments"));
				row.setRequestType(rs.getString("RequestType"));
				aaData.add(CVCoreUtil.getJsonObjectForJavaObject(row));		
				tableData.add(row);
			}
		}
		return aaData;
	}

	/**
	 * Maps a column type name to a table sort type, ignoring case: "BIGINT" or "int" give "int",
	 * "double" gives "number", "date" gives "date", and anything else such as "varchar" stays
	 * "text"; a null type throws NullPointerException.
	 */
	public static String getSortType(String colType) {
		String retString = "text";
		if (colType.equalsIgnoreCase("integer") || colType.equalsIgnoreCase("int") || colType.equalsIgnoreCase("long") || colType.equalsIgnoreCase("bigint")){  //$NON-NLS-1$
			retString = "int";   //$NON-NLS-1$
		}
		if (colType.equalsIgnoreCase("double")){  //$NON-NLS-1$
			retString = "number";
		}
		if (colType.equalsIgnoreCase("date")){  //$NON-NLS-1$
			retString = "date";
		}
		return retString;
	}

	/**
	 * Each cell becomes a string property named after the cell, so a null cell value throws
	 * NullPointerException and a later cell with the same name replaces an earlier one; null or
	 * empty input gives an empty array.
	 */
	private JsonArray getDataList(List<List<JQGridModel.Cell>> tableData) {

		JsonArray rows = new JsonArray();
		if (tableData != null && tableData.size() > 0) {
			for (List<JQGridModel.Cell> list : tableData){
				JsonObject row = new JsonObject();
				for (JQGridModel.Cell cell : list){
					row.add(cell.getName(), new JsonPrimitive(cell.getValue().toString()));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/**
	 * Emits one column object per argument in argument order, reusing the title as the CSS class,
	 * fixing bFilterRendered to true and bHidden to false, and adding sWidth only when a width is
	 * set; null input gives an empty array.
	 */
	protected JsonArray buildColumnModel(DataTableModel.DataTableColumn... colsWithOptions) {

		JsonArray columnModel = new JsonArray();
		JsonObject column = null;
		if (colsWithOptions != null){
			for (DataTableModel.DataTableColumn col : colsWithOptions){
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(col.getsTitle())); //$NON-NLS-1$
				column.add("sClass", new JsonPrimitive(col.getsTitle())); //$NON-NLS-1$
				column.add("mDataProp", new JsonPrimitive(col.getmDataProp())); //$NON-NLS-1$
				column.add("bFilterRendered", new JsonPrimitive(true));
				column.add("bSortable", new JsonPrimitive(col.isbSortable()));//$NON-NLS-1$
				column.add("rendererType", new JsonPrimitive(col.getRendererType()));//$NON-NLS-1$
				column.add("bVisible", new JsonPrimitive(col.isbVisible()));
				column.add("bUseRendered", new JsonPrimitive(col.isbUseRendered()));
				column.add("bHidden", new JsonPrimitive(false));
				if (col.getsWidth() != null){
					column.add("sWidth", new JsonPrimitive(col.getsWidth())); //$NON-NLS-1$
				}
				columnModel.add(column);
			}
		}
		return columnModel;
	}
	@RequestHandlerMethod(url = "setrequestDetails.do", requestMethod = RequestMethod.POST)
	public void handleSetRequestDetails() throws Throwable {
		String updateField = reqUtil.getParameter("colName");
		// Parsed outside the try, so a missing or non-numeric reqId throws out of the handler
		// instead of producing the error JSON.
		int requestId = Integer.parseInt(reqUtil.getParameter("reqId"));
		String val = reqUtil.getParameter("value");
		logger.debug("Saving request details for requestId : " + requestId +  " field : " + updateField);
		try{
			int retVal = this.handleUpdateRequest(requestId, updateField, val);
			// Any non-zero result, which handleUpdateRequest gives as -1, becomes an exception so
			// that the catch below writes the error JSON.
			if(retVal != 0)
				throw new RuntimeException(updateField + " : Error occurred while updating request details.");
		}catch(Exception e){
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("Something went wrong, Please try again."));
			logger.error("Exception in handleSetRequestDetails():" + e.getMessage(),e);
			this.getResponse().getWriter().write(primitive.toString());
			return;
		}finally{
			// The finally block also runs after the return in the catch, so a failed update writes
			// the escaped value right after the error JSON in the same body; a successful one
			// writes only the value.
			this.getResponse().getWriter().write(escapeHtml(reqUtil.getParameter("value")));
		}	
	}

	/**
	 * Replaces the five HTML-special characters with entities, so a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;; null input returns null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c); break;
			}
		}
		return sb.toString();
	}

	/**
	 * Matches the field name ignoring case to one procedure key and sends the parameters as
	 * request id, key, value; returns 0 on success, or -1 for a bad contact, an unknown field, a
	 * non-zero error code or an exception.
	 */
	public int handleUpdateRequest(int requestId, String updateField, String val) throws Throwable{
		OpReq req = new GLDBSPOpReq(StoredProcedure.CloudRequestUpdateCloudRequestWrapper);
		if (updateField.equalsIgnoreCase("Priority")){
			// The numeric fields parse outside any try, so a non-numeric value throws
			// NumberFormatException to the caller and no update runs.
			int priority = Integer.parseInt(val);
			logger.debug("updating request ID:" + requestId + "with priority : " + priority);
			req.addParam(requestId).addParam("priority").addParam(priority);
		} else if (updateField.equalsIgnoreCase("Contact")) {
			String contact = val;
			String[] emailAdrs = contact.split(",");
			for(int i = 0; i < emailAdrs.length; i++){
				try{
					InternetAddress emailAddr = new InternetAddress(emailAdrs[i]);
					emailAddr.validate();
				}catch(AddressException e){
					logger.error("Exception in updating request with the given contact details" + e.getMessage() ,e);
					return -1;            
				}
			}
			logger.debug("updating request ID:" + requestId + "with contact : " + contact);
			req.addParam(requestId).addParam("contactemail").addParam(contact);
		} else if (updateField.equalsIgnoreCase("Company")) {
			String company = val;
			logger.debug("updating request ID:" + requestId + "with company : " + company);
			req.addParam(requestId).addParam("companyname").addParam(company);
		} else if (updateField.equalsIgnoreCase("Status")) {
			String status = val;
			logger.debug("updating request ID:" + requestId + "with request status : " + status);
			req.addParam(requestId).addParam("requeststatus").addParam(status);
		} else if(updateField.equalsIgnoreCase("Phase")){
			int phaseId = Integer.parseInt(val);
			logger.debug("updating request ID:" + requestId + "with phaseId : " + phaseId);			
			req.addParam(requestId).addParam("phaseid").addParam(phaseId);		
		} else if(updateField.equalsIgnoreCase("SubPhase")){
			int subPhaseId = Integer.parseInt(val);
			logger.debug("updating request ID:" + requestId + "with subPhaseId : " + subPhaseId);			
			req.addParam(requestId).addParam("subphaseid").addParam(subPhaseId);		
		}else if(updateField.equalsIgnoreCase("SubPhaseStatus")) {
			int subPhaseStatusId = Integer.parseInt(val);
			logger.debug("updating request ID:" + requestId + "with subPhaseStatusId : " + subPhaseStatusId);			
			req.addParam(requestId).addParam("subphasestatusid").addParam(subPhaseStatusId);
		}
		// An unmatched field name adds no parameters, so the procedure is skipped and -1 is
		// returned.
		if(!req.getRequestParams().isEmpty()){
			String errorStr = "";
			// Starting at 1 makes an empty result count as a failure, and only the last row's
			// ErrorCode decides success.
			int errorCode = 1;
			try{
				executor.executeOperation(req);
				RowMap r;
				for (Iterator<RowMap> it=executor.iterator();it.hasNext();  ){
					r=it.next();
					errorCode = r.getInt("ErrorCode");
					errorStr = r.getString("ErrorStr");
				}		
				if (errorCode != 0){
					// Thrown inside the try and caught just below, so the caller only gets -1 and
					// the reason appears only in the log.
					throw new RuntimeException(requestId + ": This request could not be updated. Reason: "+ errorStr);
				}
			}catch(Exception e){
				logger.error("Exception while getting request phase details from cloud services db.",e);
				return -1;
			}
			return 0;
		}else{
			logger.error("There was nothing provided to update, not running update SP, retunrning with error.");
			return -1;
		}
	}

}
