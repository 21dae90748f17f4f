/*
 * Serves the cloud survey web endpoints: reporting whether this is a cloud survey environment,
 * creating or updating a cloud request for a survey report, reading the report's data collection
 * status, setting its status for data collection, and, on final deployment, writing the report
 * template XML to disk and mailing it. Every endpoint except isCloudSurvey first calls
 * cloudSurveyCheck and fails when the configuration flag is off. Database work goes through the
 * shared executor; each helper runs one operation and reads the rows it returns before issuing
 * another. A report is mapped to its cloud request by getRequestId, and when none is found it
 * yields 0, which submitMetricsReport takes as the cue to create a new request.
 */
package telnerex.web.cloud;

import com.google.gson.JsonObject;

import telnerex.msgs.web.App.UserInfo;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.GLDBDataOpReq;
import telnerex.web.cloud.metrics.GLDBSPOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reportsplus.common.dto.ExportTemplateResponse;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as a handler with several request methods, each bound to a URL by its annotation and
 * answering with JSON.
 */
@MultiRequestHandler
public class CloudSurveyHandler extends DefaultHandler {
	/**
	 * Fixed values passed to the create and update stored procedures for phase, sub-phase,
	 * statuses, priority and attributes; they are only read in this class.
	 */
	private int SP_PHASEID_VAL = 1;
	private int SP_SUB_PHASEID_VAL = 1;
	private int SP_REQUEST_STATUS_ID_VAL = 1;
	private int SP_PHASE_STATUS_ID_VAL = 1;
	private int SP_SUBPHASE_STATUS_ID_VAL = 1;
	private int SP_PRIORITY_VAL = 0;
	private int SP_ATTR_VAL = 0;
	/**
	 * Path relative to the web application root; the mail code prefixes it with the servlet
	 * context's real path and embeds that file as the header image.
	 */
	private static String EMAIL_HEADER_IMG = "reports\\img\\Simpana_email_masthead.png";
	/**
	 * Looked up once per handler instance and shared by every database call below, so each helper
	 * reads its results immediately after its own executeOperation and before another operation is
	 * issued.
	 */
	private QueryExecutor executor = (QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);
	private final Logger logger = LoggerFactory.getLogger(CloudSurveyHandler.class);
	@Inject
	private CVConfig cvConfig;
	@Inject
	private RequestUtil reqUtil;
	@Inject
	private ReportsPlusService reportsPlusService;

	/**
	 * Final deployment: checks for recipients, writes the template XML to the survey folder, mails
	 * it as an attachment, then writes a JSON status.
	 */
	@RequestHandlerMethod(url = "finalDeployMetricsReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public void finalDeployMetricsReport() throws Exception {
		// Rejects the call before any parameter is read when this is not a cloud survey
		// environment.
		cloudSurveyCheck();
		int reportId = reqUtil.getRequiredIntegerParameter("reportId");
		String reportName = reqUtil.getParameter("reportName");
		String reportUrl = reqUtil.getParameter("reportUrl");
		// Request id as text for the mail subject and body; 0 when no cloud request is found for
		// the report.
		String RequestId = "" + getRequestId(reportId);
		String userName = "";
		try
		{
			// A missing session attribute makes toString throw; that and any other failure is
			// logged and leaves userName empty.
			userName = RequestContext.getSession().getAttribute("username").toString();
		}
		catch(Exception ex)
		{
			logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
		}
		// An empty name falls back to "Hi", so the greeting then reads "Hello  Hi,".
		if(userName == null || userName.isEmpty())
			userName = "Hi";

		String nsMail = getEMails();
		// With no recipient there is nothing to send, so the call fails before any file is
		// written.
		if(nsMail.trim().isEmpty())
		{
			logger.error("No mails provided.");
			throw new RuntimeException("No mails provided.");
		}

		// The XML is written before mailing; if writing fails the exception ends the handler and
		// no mail is sent.
		executePythonScript(reportId, reportName);
		deploySendMessage(nsMail, RequestId, userName, reportName, "Survey deployment", reportUrl, reportId);

		JsonObject resp = new JsonObject();
		resp.addProperty("status", "Successfully sent mail for survey [" + reportName + "] deployment."); 
		writeJson(resp.toString());
	}

	/**
	 * Fetches the report's template XML from the reports service and writes it as <reportName>.xml
	 * into the folder chosen by getFileLocation, replacing any file of that name. A null location,
	 * meaning the folder could not be created or the name could not be checked, is turned into a
	 * RuntimeException so the caller stops.
	 */
	private void executePythonScript(int reportId, String reportName) throws Exception
	{
		ExportTemplateResponse resp = reportsPlusService.getReportTemplate(reportId);
		String xml = resp.getReportXML();
	
		String filename = getFileLocation(reportName);
		if(filename != null) {
			// PrintWriter with a file name writes in the platform default charset and truncates an
			// existing file.
			PrintWriter out = new PrintWriter(filename);
			out.write(xml);
			out.close();
			out = null;
			logger.info("Survey [" + reportName + ".xml] file uploaded successfully.");	
		} else {
			String errorMsg = "Unable to upload Survey [" + reportName + ".xml] file.";
			logger.error(errorMsg);
			throw new RuntimeException(errorMsg);
		}	
	}

	/**
	 * Chooses the survey XML folder from configuration, falls back to a folder under the home
	 * directory when the setting is empty, creates the folder when it is missing, and returns the
	 * full file name for the report. Returns null when the folder cannot be created or the
	 * canonical path cannot be resolved.
	 */
	private String getFileLocation(String reportName) {
		String fileLocation = cvConfig.getSurveyXMLLocation();
		if( fileLocation == null || fileLocation.length() <= 0)
		{
			// Fallback folder below the configured home directory.
			fileLocation = cvConfig.getHomeDir() + "\\WebConsole\\survey\\SurveyLocalStorage";
			logger.info("No entry for SurveyXMLLocation in registry");
			logger.info("Survey XML location: " + fileLocation);
		}
		
		File folderFile = new File(fileLocation);
		if(!folderFile.exists()) {
			try{
				// mkdirs also creates missing parent folders; false means the folder was not
				// created.
				boolean folderCreated = folderFile.mkdirs();
				if(!folderCreated) {
					logger.error("Unable to create folder " + fileLocation);
					return null;
				}
			}
			catch(Exception e) {
				logger.error("Unable to create folder " + fileLocation + ": " + e.getMessage());
				return null;
			}
		}		

		try {
			// For folder F and report name Sales the result is F, the separator, then Sales.xml.
			String filename = fileLocation + File.separator + reportName + ".xml";
			File file = new File(filename);
			File surveyXMLDir = new File(fileLocation);
			// The file must stay inside the survey XML folder
			if (!file.getCanonicalPath().startsWith(surveyXMLDir.getCanonicalPath() + File.separator)){
				throw new RuntimeException("Invalid file location: " + filename);
			}
			return filename;
		} catch(IOException e) {
			logger.error("Unable to verify file name: " , e);
			return null;
		}
	}

	@RequestHandlerMethod(url = "getMetricsReportDCStatus.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject getMetricsReportDCStatus() throws Exception {
		cloudSurveyCheck();
		JsonObject resp = new JsonObject();
		// Non-admin users get -2 and no database call is made.
		boolean userStatus = SurveyUtils.isCloudSurveyAdminUser();
		if(!userStatus)
		{
			resp.addProperty("repDCStatus", -2);
		}
		else
		{
			int reportId = reqUtil.getRequiredIntegerParameter("reportId");
			
			OpReq req;
			// These starting values stand when the procedure returns no row: status stays -1 and
			// errorCode -5, which is then logged as an error.
			int errorCode = -5;
			String errorStr = "";
			Iterator<RowMap> it;
			RowMap rs;		
			int status = -1;

			req = new MetricsSPOpReq(StoredProcedure.CustomReportDCStatus);
			req.addParam(reportId);
			executor.executeOperation(req);

			it = executor.iterator();
			// When several rows come back, the values of the last one are kept.
			while( it.hasNext())
			{
				rs = it.next();
				status = rs.getInt("repStatus");
				errorCode = rs.getInt("ErrorCode");
				errorStr = rs.getString("ErrorStr");
			}

			resp.addProperty("repDCStatus", status);
			// A non-zero error code is only logged; the status read is still returned.
			if( errorCode != 0)
			{
				logger.error("Unable to get CustomReportDCStatus " + reportId + ", ErrorCode: " + errorCode + ", Error: " + errorStr);
			}
			logger.debug("Report ID:" +reportId);
			logger.debug("Error code from cloud sp:" +errorCode);
			logger.debug("Error String:" +errorStr);
		}
		return resp;
	}


	/**
	 * Not guarded by cloudSurveyCheck, so clients can read the flag in any environment.
	 */
	@RequestHandlerMethod(url = "isCloudSurvey.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject isCloudSurvey() throws Exception{
		JsonObject resp = new JsonObject();
		resp.addProperty("isCloudSurvey", cvConfig.isCloudSurvey());
		return resp;
	}

	@RequestHandlerMethod(url = "submitMetricsReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject submitMetricsReport() throws Exception {
		cloudSurveyCheck();
		int requestId;
		int reportId = reqUtil.getRequiredIntegerParameter("reportId");
		String reportName = reqUtil.getParameter("reportName");
		String reportUrl = reqUtil.getParameter("reportUrl");
		OpReq req;
		int errorCode = -5;
		String errorStr = "";
		Integer reqTypeId = 0;
		
		// Resolves the numeric request type from the configured survey request type name; a
		// missing row or a failed query leaves 0.
		req = new GLDBDataOpReq(DataStatementOperation.GLDB_GET_REQUESTTYPEID_BY_REQUEST_TYPE);
		req.addParam("requestType", cvConfig.getSurveyRequestType());
		try {
			executor.executeOperation(req);
	
			if(executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				reqTypeId = row.getInt("requestTypeId");
			}
		} catch(Exception e) {
			logger.error("Exception while getting request type id from cloud services db.", e);
		}

		// Any id of 0 or less is replaced by the literal 43.
		if(reqTypeId <= 0)
			reqTypeId = 43;	//Setting hard-coded value as a fallback
		
		Iterator<RowMap> it;
		RowMap rs;

		String userName = "", company = "";
		try
		{
			userName = RequestContext.getSession().getAttribute("username").toString();
		}
		catch(Exception ex)
		{
			logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
		}
		if(userName == null || userName.isEmpty())
			userName = "Hi";

		// The same fixed company value is sent for every request.
		company = "Telnerex";	//Hardcoding company name for all surveys

		String nsMail = getEMails();
		if( nsMail.trim().isEmpty() )
			throw new RuntimeException("No mails provided.");

		//Check for requestid in CR table if there, do update else create new request
		requestId = getRequestId(reportId);
		// getRequestId returns 0 both when nothing matches and when the lookup throws, so either
		// case creates a new request.
		if(requestId <= 0 ) {
			logger.info("Submitting new survey....creating new cloud request...");
			// Built the same way as nsMail, from the current user's email.
			String notifyEmails = getEMails();
			// The session user name is sent as user name, first name and last name alike.
			String firstName = userName;
			String lastName = userName;
			req = new GLDBSPOpReq(StoredProcedure.CreateCloudRequest);
			// Parameters are positional and follow the procedure's order: type, company,
			// notification mails, the three name values, the fixed phase, status, priority and
			// attribute values, then a description text.
			req.addParam(reqTypeId)
			.addParam(company)
			.addParam(notifyEmails)
			.addParam(userName)
			.addParam(firstName)
			.addParam(lastName)
			.addParam(SP_PHASEID_VAL)
			.addParam(SP_SUB_PHASEID_VAL)
			.addParam(SP_REQUEST_STATUS_ID_VAL)
			.addParam(SP_PHASE_STATUS_ID_VAL)
			.addParam(SP_SUBPHASE_STATUS_ID_VAL)
			.addParam(SP_PRIORITY_VAL)
			.addParam(SP_ATTR_VAL)
			.addParam("Submitting cloud survey request.");

			executor.executeOperation(req);

			it = executor.iterator();
			// The new id comes from the returned row; with no row requestId keeps the value from
			// getRequestId.
			while( it.hasNext())
			{
				rs = it.next();
				requestId = rs.getInt("RequestId");
				errorCode = rs.getInt("ErrorCode");
				errorStr = rs.getString("ErrorStr");
			}
			logger.info("Created new cloud survey request id:" + requestId);
			logger.debug("Error code from cloud services:" + errorCode);
			logger.debug("Error String:" + errorStr);
		} else {
			logger.info("Re-submitting surey....update existing cloud request...");
			// Re-submission updates the existing request with the fixed phase values and 6 in the
			// position after the sub-phase, then sets attributes in a separate call.
			req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequest);
			req.addParam(requestId)
			.addParam(SP_PHASEID_VAL)
			.addParam(SP_SUB_PHASEID_VAL)
			.addParam(6)
			.addParam(SP_PHASE_STATUS_ID_VAL)
			.addParam(SP_SUBPHASE_STATUS_ID_VAL)
			.addParam(SP_PRIORITY_VAL);

			logger.info("updating cloud survey request:" + req.toString());
			executor.executeOperation(req);

			it = executor.iterator();
			while( it.hasNext())
			{
				rs = it.next();
				errorCode = rs.getInt("ErrorCode");
				errorStr = rs.getString("ErrorStr");
			}
			// With a null status this call sends only the id and the attributes value, with nulls
			// in every other position.
			updateCloudRequest(requestId, SP_ATTR_VAL, null);
		}

		JsonObject resp = new JsonObject();
		// The response carries the request id, whether it was created or reused.
		resp.addProperty("reqId", requestId);

		//Updating Cloud Request Data
		boolean success = updateCloudRequestData(requestId, "Contact", nsMail);
		success = updateCloudRequestData(requestId, "SurveyReportName", reportName);
		success = updateCloudRequestData(requestId, "SurveyReportId", "" + reportId);
		String url = reportUrl;
		// Points the stored URL at the viewer page: .../index.jsp?reportId=7 becomes
		// .../reportViewer.jsp?reportId=7, and .../?reportId=7 becomes
		// .../reportViewer.jsp?reportId=7; a URL already naming reportViewer.jsp is kept.
		// String.replace changes every occurrence of the matched text.
		if(!url.contains("reportViewer.jsp")) {
			if(url.contains("index.jsp"))
				url = url.replace("index.jsp", "reportViewer.jsp");
			else
				url = url.replace("?reportId", "reportViewer.jsp?reportId");
		}
		success = updateCloudRequestData(requestId, "SurveyReportURL", url);

		return resp;
	}

	/**
	 * Runs UpdateCloudRequestData to store one name and value pair for the request and returns
	 * true only when the last returned row has error code 0; no row leaves -5 and counts as
	 * failure.
	 */
	private boolean updateCloudRequestData(int requestId, String dataName, String dataVal) throws Exception {
		OpReq req;
		int errorCode = -5;
		String errorStr = "";
		Iterator<RowMap> it;
		RowMap rs;
		req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequestData);
		req.addParam(requestId)
		.addParam(dataName)
		.addParam(dataVal);
		executor.executeOperation(req);

		it = executor.iterator();
		while( it.hasNext())
		{
			rs = it.next();
			errorCode = rs.getInt("ErrorCode");
			errorStr = rs.getString("ErrorStr");
		}

		if( errorCode != 0)
		{
			logger.error("Unable to add " + dataName + ", ErrorCode: " + errorCode + ", Error: " + errorStr);
			return false;
		}
		return true;
	}

	/**
	 * Updates one field of an existing request by position: requestId first, the status fourth,
	 * attributes next to last, null everywhere else. Callers pass either attributes or a status,
	 * and the parameter name in the error log is chosen by whether attributes is non-null. Returns
	 * true only on error code 0; no returned row counts as failure.
	 */
	private boolean updateCloudRequest(int requestId, Integer attributes, Integer requestStatusId) throws Exception {
		OpReq req;
		int errorCode = -5;
		String errorStr = "";
		Iterator<RowMap> it;
		RowMap rs;
		req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequest);
		req.addParam(requestId).addNull().addNull().addParamOrNull(requestStatusId).addNull().addNull().addNull().addNull().addNull().addNull().addNull().addNull().addNull().addNull().addParamOrNull(attributes).addNull();
		executor.executeOperation(req);

		it = executor.iterator();
		while( it.hasNext())
		{
			rs = it.next();
			errorCode = rs.getInt("ErrorCode");
			errorStr = rs.getString("ErrorStr");
		}

		if( errorCode != 0)
		{
			String param = attributes != null ? "i_attributes" : "i_requestStatusId";
			logger.error("Unable to add " + param + ", ErrorCode: " + errorCode + ", Error: " + errorStr);
			return false;
		}
		logger.debug("Request ID:" + requestId);
		logger.debug("Error code from cloud sp:" + errorCode);
		logger.debug("Error String:" + errorStr);

		return errorCode == 0;
	}

	/**
	 * Finds the cloud request tied to the report id and returns 0 when no row matches or the query
	 * throws, so callers treat 0 or less as no request.
	 */
	private int getRequestId(int reportId) {
		int id = 0;

		OpReq req = new GLDBDataOpReq(DataStatementOperation.GLDB_GET_REQUESTID_BY_REPORTID);
		req.addParam("reportId", reportId);

		try {
			executor.executeOperation(req);

			if(executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				id = row.getInt("RequestId");
			}
		} catch(Exception e) {
			logger.error("Exception while getting request type id from cloud services db.", e);
		}

		return id;
	}

	/**
	 * Returns the current user's email as the recipient list, or an empty string when there is
	 * none, which the handlers treat as no recipients.
	 */
	private String getEMails() {
		String nMails = "";

		String maildomain = cvConfig.getSurveyDefaultMailDomain();
		String userMail = getUserEmail();
		List<String> sMail = new ArrayList<String>();
		List<HashMap<String, String>> mailList = new ArrayList<HashMap<String, String>>();
		if( userMail != null && !userMail.isEmpty()  )
		{
			HashMap<String, String> attrValmap = new HashMap<String, String>();
			attrValmap.put("val", userMail);
			mailList.add(attrValmap);
			sMail.add(userMail);
		}
		if( nMails != null && !nMails.isEmpty() )
		{
			String[] cls = nMails.split(",");
			for(int l = 0;l < cls.length; l++)
			{
				HashMap<String, String> attrValmap = new HashMap<String, String>();
				String to = cls[l];
				if(to.indexOf("@") < 0) {
					to = to + "@" +maildomain;
				}
				attrValmap.put("val",to);
				sMail.add(to);
				mailList.add(attrValmap);
			}
		}
		String nsMail = StringUtils.join(sMail.toArray(), ",");
		return nsMail;
	}

	private int SendMessage(String contactEmail, long token, String FirstName, String reportName, String forwhat, String reportUrl) {

		// Recipient's email ID needs to be mentioned.
		String to = contactEmail;
		String[] toarr;
		toarr = to.contains(";") ? to.split(";") : to.split(",");
		String cc = cvConfig.getSurveyCCEmailGroup();
		if( cc == null || cc.length() <= 0)
		{
			cc = "survey-owner@corp.example";
		}

		String from = cvConfig.getSurveyEmailFrom();
		if( from == null || from.isEmpty())
		{
			from = "Dev-Survey@corp.example";
		}
		String host = "mail.corp.example";

		// Get system properties
		Properties properties = System.getProperties();

		// Setup mail server
		properties.setProperty("mail.smtp.host", host);

		// Get the default Session object.
		Session session = Session.getDefaultInstance(properties);
		String maildomain = cvConfig.getSurveyDefaultMailDomain();
		String bccAlias =  cvConfig.getSurveyBccEmails();
		String [] cca = cc.split(";");
		try {
			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			// Set From: header field of the header.
			message.setFrom(new InternetAddress(from));
			
			if(!CVCoreUtil.isNullOrEmpty(bccAlias)){
				message.addRecipient(javax.mail.Message.RecipientType.BCC,new InternetAddress(bccAlias));
			}

			//*************** CC type add hander ***********************************************************
			for(int i= 0 ; i < cca.length;i++){
				to = cca[i];
				if(to != null && !to.isEmpty()) {
					if(to.indexOf("@") < 0) {
						to = to + "@" +maildomain;
					}
					message.addRecipient(javax.mail.Message.RecipientType.CC,new InternetAddress(to));
				}
			}
			//**********************************************************************************************

			for(int i= 0 ; i < toarr.length;i++){
				to = toarr[i];
				if(to != null && !to.isEmpty()) {
					if(to.indexOf("@") < 0) {
						to = to + "@" +maildomain;
					}
					message.addRecipient(javax.mail.Message.RecipientType.TO,new InternetAddress(to));
				}
			}

			if( forwhat.equalsIgnoreCase("error") )
				message.setSubject("There was some error in submission of survey query.");
			else
			{
				String statusText = token > 0 ? "submitted" : "created" ;
				message.setSubject("Your request for Survey[" + reportName + "] has been " + statusText + " [RequestID # "+ token +"]");
			}


			// This mail has 2 part, the BODY and the embedded image
			Multipart multipart = new MimeMultipart("related");

			// first part (the html)
			BodyPart msgBodyPart = new MimeBodyPart();
			if( forwhat.equalsIgnoreCase("error") )
				msgBodyPart.setContent(reportName, "text/html");
			else
				msgBodyPart.setContent(FormatMessageBody(FirstName, token, reportName, reportUrl), "text/html");
			multipart.addBodyPart(msgBodyPart);

			if( !forwhat.equalsIgnoreCase("error") )
			{
			logger.debug("image path " + getServletContext().getRealPath("/") + EMAIL_HEADER_IMG);
				DataSource fds = new FileDataSource(
						getServletContext().getRealPath("/") + EMAIL_HEADER_IMG);
				// second part (the image)
				msgBodyPart = new MimeBodyPart();
				msgBodyPart.setDataHandler(new DataHandler(fds));
				msgBodyPart.setHeader("Content-ID", "<companylogo>");
				msgBodyPart.setFileName("Simpana_email_masthead.png");
				multipart.addBodyPart(msgBodyPart);
			}

			// put everything together
			message.setContent(multipart);
			// Send message
			Transport.send(message);

			logger.info("Survey mail sent Successfully.");
			return 0;
		} catch (Exception mex) {
			logger.error("Error in Sent Mail : " + mex.getMessage(),mex);
		}
		return 1;
	}

	private String FormatMessageBody(String FirstName, long token, String reportName, String reportUrl){

		FirstName = "Hello " + FirstName;

		String imgcontent="<html><body><div align=center>"
				+"<table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'>"
				+ "<tr>"
				+"<td style='padding:15.0pt .75pt .75pt .75pt'>"
				+"<p><img src=\"cid:companylogo\"/></p>"
				+ "</td>"
				+ "<td style='padding:15.0pt .75pt .75pt .75pt'>"
				+ "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</div>"
				+ "<div align=center>"
				+ "<table border=0 cellpadding=0 style='width:800px;background:white'>"
				+ "<tr>"
				+ "<td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'>"
				+ "<p>"
				+ "<span style='font-family:Calibri,sans-serif;color:#666666'>";

		String content2 = "<br><br>Thank you for using TelneRex's Cloud Services.<br>Your request for Survey [" + reportName +"] has been placed and will be processed in the order it was received." +
				"<br> <p><span style='font-family:Calibri,sans-serif;color:#666666'> Request Type: Survey [" +reportName+ "].</span></p>" +
				"<p><span style='font-family:Calibri,sans-serif;color:#666666'>RequestID: " + token +".</span></p>" +
				"<p><span style='font-family:Calibri,sans-serif;color:#666666'>Report Name: <a href='" + reportUrl + "'>" + reportName + "</a></span></p>";
		String content3 ="<p><span style='font-family:Calibri,sans-serif;color:#666666'>Please configure some CommServers with valid data to upload to cloudsurvey in order for us to validate this report.  Follow below steps to configure the upload.<br><br></p>";
		String content4 ="<p><span style='font-family:Calibri,sans-serif;color:#666666'>Go to CommCell Console -> control panel -> Private Metrics Reporting. Change download and upload URLs as below. Save it. Open it again and do upload now.<br>http://cloudsurvey.corp.example/downloads/sqlscripts/<br>http://cloudsurvey.corp.example/webconsole/<br>For sp22 and above commcells, Change metrics server url as below<br>http://cloudsurvey.corp.example/<br><br></p>";
		String mailTo = cvConfig.getSurveyEmailFrom();
		if( mailTo == null || mailTo.length() <= 0)
		{
			mailTo = "Dev-Survey@corp.example";
		}
		String content5 ="<p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:" + mailTo + "'>" +
				"<span style='color:#008ACD;text-decoration:none'>contact us</span></a> with your RequestID [" + token + "].</span></p>";
		String content6 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>TelneRex Cloud Services</span></p>"
				+ "<div align=center >"
				+ "<span style='font-family:Calibri,sans-serif;color:#666666'>"
				+ "<hr size=1 width='100%' align=center>"
				+ "</span></div>"
				+ "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</div>"
				+ "</body></html>";

		String mailBody = imgcontent + FirstName + ","  + content2 + content3 + content4 + content5 + content6;
		return mailBody;
	}

	/**
	 * Builds and sends the deployment mail: TO holds the contact list, CC the contacts plus the
	 * configured group, BCC an optional alias, and the body is HTML with the header image and the
	 * report template attached as XML. Returns 0 on success and 1 on any failure, which is logged
	 * and not thrown, so the caller carries on either way.
	 */
	private int deploySendMessage(String contactEmail, String token, String FirstName, String reportName, String forwhat, String reportUrl, int reportId) {

		String to = contactEmail;
		// Fallback recipient when the contact list is empty.
		if( to == null || to.length() <= 0)
		{
			to = "survey-owner@corp.example";
		}

		// Group added to CC, with a fixed fallback when the setting is empty.
		String cc = cvConfig.getSurveyCCEmailGroup();
		if( cc == null || cc.length() <= 0)
		{
			cc = "survey-owner@corp.example";
		}
		// Contacts go on CC ahead of the group; for contact c and group g the CC text is c;g,
		// split on ; below into c and g.
		cc = contactEmail + ";" + cc;		
		String[] toarr;
		// Splits on ; when present, otherwise on commas, which matches the comma-joined list from
		// getEMails.
		toarr = to.contains(";") ? to.split(";") : to.split(",");

		String from = cvConfig.getSurveyEmailFrom();
		if( from == null || from.isEmpty())
		{
			from = "Dev-Survey@corp.example";
		}
		String host = "mail.corp.example";

		// Get system properties
		Properties properties = System.getProperties();

		// Setup mail server
		properties.setProperty("mail.smtp.host", host);

		// Get the default Session object.
		Session session = Session.getDefaultInstance(properties);
		String maildomain = cvConfig.getSurveyDefaultMailDomain();
		String bccAlias =  cvConfig.getSurveyBccEmails();
		String [] cca = cc.split(";");
		try {
			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			// Set From: header field of the header.
			message.setFrom(new InternetAddress(from));
			
			// The alias is given to a single InternetAddress, so it is used as one address.
			if(!CVCoreUtil.isNullOrEmpty(bccAlias)){
				message.addRecipient(javax.mail.Message.RecipientType.BCC,new InternetAddress(bccAlias));
			}

			//*************** CC type add hander ***********************************************************
			for(int i= 0 ; i < cca.length;i++){
				to = cca[i];
				if(to != null && !to.isEmpty()) {
					// Entries without @ are taken as local names and get @ plus the configured
					// default mail domain.
					if(to.indexOf("@") < 0) {
						to = to + "@" +maildomain;
					}
					message.addRecipient(javax.mail.Message.RecipientType.CC,new InternetAddress(to));
				}
			}
			//**********************************************************************************************

			for(int i= 0 ; i < toarr.length;i++){
				to = toarr[i];
				if(to != null && !to.isEmpty()) {
					if(to.indexOf("@") < 0) {
						to = to + "@" +maildomain;
					}
					message.addRecipient(javax.mail.Message.RecipientType.TO,new InternetAddress(to));
				}
			}

			// The subject carries the report name and request id except for error mails.
			if( forwhat.equalsIgnoreCase("error") )
				message.setSubject("There was some error in submission of survey query.");
			else
			{
				message.setSubject("Your request for Survey [" + reportName + "] has been submitted. [RequestID # "+ token + "]");
			}


			// This mail has the BODY, the embedded image and the XML attachment
			Multipart multipart = new MimeMultipart("related");

			// first part (the html)
			BodyPart msgBodyPart = new MimeBodyPart();
			// For error mails the reportName argument itself is used as the HTML body.
			if( forwhat.equalsIgnoreCase("error") )
				msgBodyPart.setContent(reportName, "text/html");
			else
				msgBodyPart.setContent(deployFormatMessageBody(FirstName, token, reportName, reportUrl), "text/html");
			multipart.addBodyPart(msgBodyPart);

			msgBodyPart = new MimeBodyPart();
			if( !forwhat.equalsIgnoreCase("error") )
			{
			logger.debug("image path " + getServletContext().getRealPath("/") + EMAIL_HEADER_IMG);
				DataSource fds = new FileDataSource(
						getServletContext().getRealPath("/") + EMAIL_HEADER_IMG);
				// second part (the image)
				msgBodyPart.setDataHandler(new DataHandler(fds));
				msgBodyPart.setFileName("Simpana_email_masthead.png");
			}
			// The Content-ID <companylogo> matches the cid:companylogo image source in the body,
			// so the logo is shown inline.
			msgBodyPart.setHeader("Content-ID", "<companylogo>");
			multipart.addBodyPart(msgBodyPart);

			//create XML file from the report template and attach to mail
			ExportTemplateResponse resp = reportsPlusService.getReportTemplate(reportId);
			String xml = resp.getReportXML();		
			String filename = reportName + ".xml";
			File workingDir = new File(".");
			// The attachment file must stay inside the working folder
			if (!new File(filename).getCanonicalPath().startsWith(workingDir.getCanonicalPath() + File.separator)) {
				throw new RuntimeException("Invalid file location: " + filename);
			}
			PrintWriter out = new PrintWriter(filename);
			out.write(xml);
			out.close();
			out = null;

			DataSource source = new FileDataSource(filename);
			 
			msgBodyPart = new MimeBodyPart();
			msgBodyPart.setDataHandler(new DataHandler(source));

			// The attachment is named with the bare report file name.
			msgBodyPart.setFileName(filename);

			multipart.addBodyPart(msgBodyPart);

			// put everything together
			message.setContent(multipart);
			// Send message
			Transport.send(message);

			// Removes the temporary XML once the mail has been sent.
			File file = new File(filename);
			if(file != null && file.exists())	//Delete xml file
				file.delete();

			logger.info("Survey deploy email sent Successfully.");
			return 0;
		} catch (Exception mex) {
			logger.error("Error in sent Survey deploy email : " + mex.getMessage(),mex);
			mex.printStackTrace();
		}
		return 1;
	}

	/**
	 * Assembles the deployment mail HTML by concatenation: the header table with the inline logo,
	 * the greeting, request details with a link to the report, the upload and release steps, a
	 * tracking link from the configured survey URL, and a contact link whose address falls back to
	 * a fixed sender when the setting is empty.
	 */
	private String deployFormatMessageBody(String FirstName, String token, String reportName, String reportUrl){

		// Target of the tracking link near the end of the body.
		String surveyReportUrl = cvConfig.getSurveyUrl();
		FirstName = "Hello  " + FirstName;

		String imgcontent="<html><body><div align=center>"
				+"<table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'>"
				+ "<tr>"
				+"<td style='padding:15.0pt .75pt .75pt .75pt'>"
				+"<p><img src=\"cid:companylogo\"/></p>"
				+ "</td>"
				+ "<td style='padding:15.0pt .75pt .75pt .75pt'>"
				+ "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</div>"
				+ "<div align=center>"
				+ "<table border=0 cellpadding=0 style='width:800px;background:white'>"
				+ "<tr>"
				+ "<td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'>"
				+ "<p>"
				+ "<span style='font-family:Calibri,sans-serif;color:#666666'>";

		String content2 = "<br><br>Thank you for using TelneRex's Cloud Services." +
				"<br> <p><span style='font-family:Calibri,sans-serif;color:#666666'> Request Type: Survey [" +reportName+ "].</span></p>" +
				"<p><span style='font-family:Calibri,sans-serif;color:#666666'>RequestID: " + token +".</span></p>" +
				"<p><span style='font-family:Calibri,sans-serif;color:#666666'>Report Name: <a href='" + reportUrl + "'>" + reportName + "</a></span></p>";
		String content3 ="<p><span style='font-family:Calibri,sans-serif;color:#666666'>The report is deployed on the CloudSurvey Web Console. Please configure a few CommServe servers with valid data to upload to the CloudSurvey Web Console. " +
				"To configure the data upload, perform the following steps:<br><br></p>";
		String mailTo = cvConfig.getSurveyEmailFrom();
		if( mailTo == null || mailTo.length() <= 0)
		{
			mailTo = "Dev-Survey@corp.example";
		}
		String content4 ="<p><span style='font-family:Calibri,sans-serif;color:#666666'>1.\tFrom the CommCell Console ribbon, click Home, and then click Control Panel.<br>" +
				"2. Click <b>Private Metrics Reporting.</b><br>3. Change the <b>Metrics Server URL</b> to http://cloudsurvey.corp.example.<br>" +
				"4. To upload the data, click <b>Upload Now</b>, and then click <b>OK</b>.<br><br></p>";
		String content5 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>After the report data is verified, create a tip update form with the attached XML file. Add the tip update form to the source location: <b> vaultcx/Source/CommServer/Db/Survey</b>. Then select the <b>CVSurvey</b> binary.<br> " +
				"After the form is released, it will be deployed to the cloud by next Friday.<br><br></p>";
		String content6 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>You can track the request here,<a href='" + surveyReportUrl + "'>Cloud Survey Request</a></span></p>";
		String content7 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:" + mailTo + "'>" +
				"<span style='color:#008ACD;text-decoration:none'>contact us</span></a> with your RequestID [" + token + "].</span></p>";
		String content8 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>TelneRex Cloud Services</span></p>"
				+ "<div align=center >"
				+ "<span style='font-family:Calibri,sans-serif;color:#666666'>"
				+ "<hr size=1 width='100%' align=center>"
				+ "</span></div>"
				+ "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</div>"
				+ "</body></html>";

		// Order matters for the layout: imgcontent opens the tables that content8 closes.
		String mailBody = imgcontent + FirstName + ","  + content2 + content3 + content4 + content5 + content6 + content7 + content8;
		return mailBody;
	}

	/**
	 * Returns the email from the current user's properties, or null when no user properties are
	 * available.
	 */
	public String getUserEmail()
	{
		UserInfo user = SurveyUtils.getUserProps();
		if(user != null)
			return user.getEmail();
		return null;
	}

	@RequestHandlerMethod(url = "deployMetricsReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject deployMetricsReport() throws Exception {
		cloudSurveyCheck();
		int reportId = reqUtil.getRequiredIntegerParameter("reportId");

		int requestId = getRequestId(reportId);
		// Looks up the report's request and sets its status value to 1, leaving attributes null.
		updateCloudRequest(requestId, null, 1);			
		
		JsonObject resp = new JsonObject();
		resp.addProperty("status", "Successfully submitted for data collection request.");
		logger.info("Successfully submitted for data collection request.");
		return resp;
	}
	
	/**
	 * Guard called by every endpoint except isCloudSurvey; throws when the configuration says this
	 * is not a cloud survey environment, before the endpoint reads any parameter.
	 */
	private void cloudSurveyCheck() {
		if(!cvConfig.isCloudSurvey()) {
			logger.error("Invalid request, this is not a Cloud Survey environment." );
			throw new RuntimeException("Invalid request, this is not a Cloud Survey environment.");
		}
	}
}
