/*
 * Serves the POST endpoints of an upgrade workflow for a commcell identified by a hex ID. It loads
 * status and end-of-life data, records a closed end-of-life notice, creates cloud requests,
 * resubmits failed ones and builds remote SQL tasks. handleloadupgradecommcelldata must run before
 * updateEolstatus and resubmitfailedrequest, because it seeds the session attributes
 * EOLStatusClosed and CloudRequestID that they read. The two task endpoints write SQL, timestamp
 * and XML files into a per-commcell folder, sign each SQL text with generateChecksum, upload the
 * files and then delete the folder. The four endpoints that reply with Error and success fields
 * write that reply in a finally block, so each early return still answers.
 */
package telnerex.web.cloudservices.handler;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.GetUserPropertiesRequest;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.GLDBDataOpReq;
import telnerex.web.cloud.metrics.GLDBSPOpReq;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.cloudservices.edc.RequestDetailsHandler;
import telnerex.web.cloudservices.utils.RequestType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each handler method maps one .do URL. All of them share this instance's executor field, so query
 * results always belong to whichever operation ran last on it.
 */
@MultiRequestHandler
public class UpgradeCommcellHandler extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(UpgradeCommcellHandler.class);

	/**
	 * Keeps the result of the last executeOperation call. hasRecords, getFirstRow and iterator
	 * read that result, so each read must come right after its own operation and before the next
	 * one runs.
	 */
	private QueryExecutor executor = CVCoreUtil.lookup(QueryExecutorImpl.class);
	/**
	 * Name of the working copy of the classpath template. Once the cloud request exists, the name
	 * without extension builds the renamed file, for example MetricsRemoteOperationsReq_1234.xml
	 * for RequestId 1234.
	 */
	private String XML_NAME = "MetricsRemoteOperationsReq.xml";
	private String XML_NameWithoutExtension = "MetricsRemoteOperationsReq";
	/**
	 * SQL_NAME, DISABLE_SQL_NAME and GXGLOBALPARAM_SQL_NAME are the file names written into the
	 * working folder and also placed in the XML reqFileName attribute, so each name in the XML
	 * matches an uploaded file.
	 */
	private String SQL_NAME = "EnablePreUpgradReadiness.sql";
	private String DISABLE_SQL_NAME = "DisablePreUpgradReadiness.sql";
	private String GXGLOBALPARAM_SQL_NAME = "UpdateGxGlobalParam.sql";
	/**
	 * This file holds the epoch seconds that were appended to the HMAC key for the SQL files
	 * uploaded with it.
	 */
	private String TIMESTAMP_NAME = "Timestamp.txt";
	/**
	 * HEARDER_TAG and TASK_TAG name the XML elements whose attributes GetRemoteLogHandler sets.
	 * The four names that follow are the attribute keys used there.
	 */
	private String HEARDER_TAG = "TMMsg_MetricsRemoteOperationsReq";
	private String TASK_TAG = "taskDetails";
	/**
	 * Passed both to SecretKeySpec and to Mac.getInstance, so key and MAC always use the same
	 * algorithm.
	 */
	private String CHECKSUMALG = "HmacMD5";
	private String REQFILENAME = "reqFileName";
	private String REQTYPE = "reqType";
	private String MAGICSTRING = "magicString";
	private String EMAILID = "emailId";

	/**
	 * These seven values are the trailing numeric arguments to CreateCloudRequest. They are passed
	 * in this order, after the request type, the hex ID, the email and the username three times.
	 */
	private int SP_PHASEID_VAL = 1;
	private int SP_SUB_PHASEID_VAL = 1;
	private int SP_REQUEST_STATUS_ID_VAL = 1;
	private int SP_PHASE_STATUS_ID_VAL = 1;
	private int SP_SUBPHASE_STATUS_ID_VAL = 1;
	private int SP_PRIORITY_VAL = 0;
	private int SP_ATTR_VAL = 0;

	@Inject
	private CVConfig cvConfig;

	@Inject
	private LoginContext loginContext;

	@Inject
	private RequestDetailsHandler cloudRequest;

	@Inject
	private RequestUtil reqUtil;

	/**
	 * Handles update the EOL status when user closed the EOL message
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "updateEolstatus.do", requestMethod = { RequestMethod.POST })
	public void handleupdateEolstatus() {
		// Requires the session attribute EOLStatusClosed to exist, because toString is called on
		// it directly. handleloadupgradecommcelldata seeds it.
		logger.trace("Start handleupdateEolstatus ..");
		String CommCellHexID = reqUtil.getParameter("CommCellHexID");
		String eolStatusMap = null;
		eolStatusMap = RequestContext.getSession().getAttribute("EOLStatusClosed").toString();
		logger.trace("Before setting EOL string : " + eolStatusMap);
		// The string holds entries of the form HEXID-0, or HEXID-1,. With ID 1A, "1A-0,2B-0,"
		// becomes "1A-1,2B-0,". An absent ID is appended as "1A-1,". An existing "1A-1," entry is
		// left unchanged.
		if (eolStatusMap.indexOf(CommCellHexID + "-0,") != -1) {
			eolStatusMap = eolStatusMap.replace(CommCellHexID + "-0,", CommCellHexID + "-1,");
		} else if (!eolStatusMap.contains(CommCellHexID + "-1,")) {
			eolStatusMap = eolStatusMap + CommCellHexID + "-1,";
		}
		logger.trace("After setting EOL string : " + eolStatusMap);
		RequestContext.getSession().setAttribute("EOLStatusClosed", eolStatusMap);
		// The reply is always the JSON form of "success", whatever state the string was in before.
		write(CVCoreUtil.getJsonForObject("success"));
		logger.trace("Complete handleupdateEolstatus ..");
	}

	/**
	 * Builds a string map about the commcell with unique ID commCellUID and writes it as JSON. It
	 * runs a details lookup, an upgrade-message lookup, a duplicate count, an optional
	 * enabled-services lookup and end-of-life checks. When public metrics or auto DB upgrade is
	 * off, the still-null map goes to the JSON writer. Any exception or error thrown inside the
	 * try is only logged, and then nothing is written.
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "loadupgradecommcelldata.do", requestMethod = { RequestMethod.POST })
	public void handleloadupgradecommcelldata() {
		logger.trace("Start handleloadupgradecommcelldata ..");
		String commUId = reqUtil.getParameter("commCellUID");
		HashMap<String, String> valMap = null;
		Long commcellid = null;
		Date now = new Date();
		// Current time in epoch seconds, compared below with ExpiryDate and with the configured
		// end-of-life times, which are treated as seconds.
		Long longTime = (long) ((now.getTime()) / 1000);
		try {
			if (SurveyUtils.isPublicMetrics() && cvConfig.isAutoDBUpgradeEnabled()) {
				valMap = new HashMap<String, String>();
				OpReq ccdetailsreq = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_2);
				ccdetailsreq.addParam("commUniId", commUId);
				ccdetailsreq.addParam("surveyId", 0);
				executor.executeOperation(ccdetailsreq);
				if (executor.hasRecords()) {
					RowMap row = executor.getFirstRow();
					try {
						long cid = row.getLong("commcellid");
						commcellid = cid;
						// A negative ID is cast to int so it prints as 32-bit two's complement.
						// For example, -5 gives "FFFFFFFB", while 255 gives "FF".
						if (cid < 0) {
							valMap.put("CommCellHexID", Integer.toHexString((int) cid).toUpperCase());
						} else {
							valMap.put("CommCellHexID", Long.toHexString(cid).toUpperCase());
						}
						String ver = row.getString("Version");
						// Splits on the literal "SP". For example, "11 SP20" gives ["11 ", " 20"],
						// so Version becomes "11" and sp becomes "20".
						String[] verlist = ver.split("SP");
						String sp = "";
						if (verlist.length > 1) {
							// Strips every character other than digits, '-' and '?'. For example,
							// " 20 Hotfix" becomes "20".
							sp = verlist[1].trim().replaceAll("[^-?0-9]+", "");
						} else {
							sp = null;
						}
						valMap.put("Version", verlist[0].trim());
						// Version is already stored at this point. If there is no "SP" part, or it
						// has no digits, parseInt gets null or "" and throws
						// NumberFormatException, which is logged, and SP is left out of the map.
						valMap.put("SP", "" + Integer.parseInt(sp));
					} catch (NumberFormatException ne) {
						logger.error("Error", ne);
					}
				} else {
					// With no details row, commcellid stays null and CommCellHexID is absent, so
					// the lookups below run with null parameters.
					logger.error("Failed to get CommCell details for uniqueid : " + commUId);
					valMap.put("Error", "Something went wrong, Please try again.");
				}
				// Reads the stored upgrade state for the hex ID: PhaseName, PhaseID, ExpiryDate
				// and CloudRequestID.
				OpReq req2 = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_GETUPGRADECOMMCELLMESSAGE);
				req2.addParam("CommCellID", valMap.get("CommCellHexID"));
				logger.info("CommCellID : " + valMap.get("CommCellHexID"));
				executor.executeOperation(req2);
				String PhaseName = null;
				String ExpiryDate = null;
				int PhaseID = 0;
				int CloudRequestID = 0;
				boolean RetestFalg = false;
				if (executor.hasRecords()) {
					RowMap row = executor.getFirstRow();
					PhaseName = row.getString("PhaseName");
					PhaseID = row.getInt("PhaseID");
					ExpiryDate = row.getString("ExpiryDate");
					CloudRequestID = row.getInt("CloudRequestID");
					// Only phase 13 with a usable ExpiryDate gets a suffix. ExpiryDate "1000" plus
					// 2629743 gives 2630743 seconds, shown as " Until <d MMM yyyy>". RetestFalg
					// becomes true once that sum is below the current seconds.
					if (PhaseID == 13 && ExpiryDate != null && !ExpiryDate.equalsIgnoreCase("NULL")
							&& !ExpiryDate.isEmpty()) {
						int adddays = 2629743;
						Date expdate = new Date((Long.parseLong(ExpiryDate) + adddays) * 1000L);
						// SimpleDateFormat uses the JVM default time zone and locale, so the shown
						// day can shift with server settings.
						SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
						String date = sdf.format(expdate);
						PhaseName += (" Until " + date.toString());
						if ((Long.parseLong(ExpiryDate) + adddays) < longTime) {
							RetestFalg = true;
						}
					}
					valMap.put("PhaseName", PhaseName);
					valMap.put("PhaseID", "" + PhaseID);
					// Writes back the value that is already present, which leaves the map
					// unchanged.
					valMap.put("CommCellHexID", valMap.get("CommCellHexID"));
					valMap.put("CloudRequestID", "" + CloudRequestID);
					valMap.put("RetestFalg", "" + RetestFalg);
					// Saved in the session so that resubmitfailedrequest can update the same cloud
					// request later.
					RequestContext.getSession().setAttribute("CloudRequestID", row.getString("CloudRequestID"));
				}
				// Counts records carrying the numeric commcell ID. The result decides whether
				// enabled services are looked up.
				OpReq getccidcountreq = new MetricsDataOpReq(DataStatementOperation.METRICS_DUPLICATE_COMMCELL_COUNT);
				getccidcountreq.addParam("commcellId", commcellid);
				executor.executeOperation(getccidcountreq);
				int commcellcount = 0;
				if (executor.hasRecords()) {
					RowMap row = executor.getFirstRow();
					commcellcount = row.getInt("commcellcount");
				}
				int enabledservices = 0;
				// enabledservices is fetched only when exactly one record exists and Version is
				// "10". Every other case reports 0.
				if (commcellcount == 1 && valMap.get("Version").equals("10")) {
					OpReq gettbscheck = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_COMMCELLDETAILS);
					gettbscheck.addParam("uniqID", commUId);
					executor.executeOperation(gettbscheck);
					if (executor.hasRecords()) {
						RowMap row = executor.getFirstRow();
						enabledservices = row.getInt("enabledservices");
					}
				}
				valMap.put("CommcellCount", "" + commcellcount);
				valMap.put("EnabledServices", "" + enabledservices);
				String ver = valMap.get("Version");
				/*
				 * 0-No end of life information
				 * 1-EOF
				 * 2-BEFORE EOF
				 */
				int isV10EOF = 0;
				int isV9EOF = 0;
				String V10EolDate = "";
				// Classifies end of life from the configured seconds. Past the time gives 1.
				// Before it gives 2, with V10EolDate formatted as "MMM d yyyy". An exact match or
				// a missing setting stays 0. Version "9.0" can only reach 1.
				if (ver.equals("10")) {
					if ((null != cvConfig.getV10EndOfLifeTime()) && (longTime > cvConfig.getV10EndOfLifeTime())) {
						isV10EOF = 1;
					} else if ((null != cvConfig.getV10EndOfLifeTime())
							&& (longTime < cvConfig.getV10EndOfLifeTime())) {
						isV10EOF = 2;
						SimpleDateFormat df = new SimpleDateFormat("MMM d yyyy");
						Date eoldate = new Date(cvConfig.getV10EndOfLifeTime() * 1000L);
						String date = df.format(eoldate);
						V10EolDate = date;
					}
				} else if (ver.equals("9.0")) {
					if ((null != cvConfig.getV9EndOfLifeTime()) && (longTime > cvConfig.getV9EndOfLifeTime())) {
						isV9EOF = 1;
					}
				}
				valMap.put("V10EOF", "" + isV10EOF);
				valMap.put("V9EOF", "" + isV9EOF);
				valMap.put("V10EolDate", "" + V10EolDate);
				// Seeded only when absent. An existing string from an earlier call is kept, and
				// the current ID is not added to it.
				if (RequestContext.getSession().getAttribute("EOLStatusClosed") == null) {
					RequestContext.getSession().setAttribute("EOLStatusClosed",
							valMap.get("CommCellHexID") + "-0,");
				}
				valMap.put("EOLStatusClosed",
						RequestContext.getSession().getAttribute("EOLStatusClosed").toString());

			}
			write(CVCoreUtil.getJsonForObject(valMap));
		} catch (Exception e) {
			logger.error("Error", e);
		} catch (Throwable t) {
			logger.error("Error", t);
		}
		logger.trace("Complete handleloadupgradecommcelldata ..");
	}

	/**
	 * Handles the create dbUpgradeRequest
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "createautpupgraderequest.do", requestMethod = { RequestMethod.POST })
	public void createautpupgraderequest() {
		// Creates an auto-DB-upgrade cloud request for CommCellHexID. It then stores the optional
		// request fields, moves the commcell to phase 2 and mails a confirmation. The finally
		// block always replies with Error and success, plus PhaseName on success.
		logger.trace("Start createautpupgraderequest ..");
		String CommCellHexID = reqUtil.getParameter("CommCellHexID");
		String NotifyEmails = reqUtil.getParameter("NotifyEmails");
		String UpgradeType = reqUtil.getParameter("RequestType");
		String FeaturesToEnable = reqUtil.getParameter("FeaturesEnabled");
		String UpgradeComments = reqUtil.getParameter("Comments");
		String Email = "";
		String successmsg = "false";
		String errmsg = "";
		Long RequestId = (long) 0;
		int ErrorCode = -5;
		String ErrorStr = "";
		String PhaseName = "";
		try {
			logger.trace(" start new cloud request. ");
			// getUserEmail returns "" on any failure, so the empty check below stops the request
			// in that case.
			Email = getUserEmail();
			logger.trace("User Email : " + Email);
			int reqTypeId = RequestType.AUTODBUPGRADE.ordinal();
			String eMail = Email; String userName = "";
			try {
				userName = RequestContext.getSession().getAttribute("username").toString();
			} catch (Exception ex) {
				logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
			}
			// The fallback "Hi" is what the stored procedure receives and what the mail salutation
			// prints, as "Dear Hi,".
			if (userName == null || userName.isEmpty()) {
				userName = "Hi";
			}

			// Returning here happens before any database call. The finally block still writes
			// Error with success "false".
			if (eMail.trim().isEmpty()) {
				logger.error("Email is empty.");
				errmsg = "Email is empty. Please update user with correct email address.";
				return;
			}

			OpReq req = new GLDBSPOpReq(StoredProcedure.CreateCloudRequest);
			req.addParam(reqTypeId)
					.addParam(CommCellHexID).addParam(eMail)
					.addParam(userName).addParam(userName).addParam(userName)
					.addParam(SP_PHASEID_VAL).addParam(SP_SUB_PHASEID_VAL)
					.addParam(SP_REQUEST_STATUS_ID_VAL).addParam(SP_PHASE_STATUS_ID_VAL)
					.addParam(SP_SUBPHASE_STATUS_ID_VAL).addParam(SP_PRIORITY_VAL).addParam(SP_ATTR_VAL);

			executor.executeOperation(req);
			// If several rows come back, the last one wins. With no rows, RequestId stays 0 and
			// the check below stops the request.
			Iterator<RowMap> it = executor.iterator();
			while (it.hasNext()) {
				RowMap rs = it.next();
				RequestId = rs.getLong("RequestId");
				ErrorCode = rs.getInt("ErrorCode");
				ErrorStr = rs.getString("ErrorStr");
			}

			logger.info("Request ID:" + RequestId.toString());

			if (RequestId == 0) {
				logger.error("Error creating request, error code:" + ErrorCode + " " + ErrorStr);
				errmsg = "Error creating cloud request. Please contact administrator.";
				return;
			}

			// A non-zero ErrorCode with a valid RequestId skips only the optional fields. The flow
			// still goes on to the phase update and the mail.
			if (ErrorCode == 0) {
				req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequestData);
				// Each optional parameter is stored as a key/value pair through
				// UpdateCloudRequestData. A failure is only logged, and ErrorCode is overwritten
				// by each call.
				if ((NotifyEmails != null) && !(NotifyEmails.isEmpty())) {
					req.addParam(RequestId).addParam("NotifyEmails").addParam(NotifyEmails);
					executor.executeOperation(req);
					it = executor.iterator();
					while (it.hasNext()) {
						RowMap rs = it.next();
						ErrorCode = rs.getInt("ErrorCode");
						ErrorStr = rs.getString("ErrorStr");
					}
					if (ErrorCode != 0) {
						logger.error("Unable to insert notify emails to db, Error code[" + ErrorCode
								+ "], Error String[" + ErrorStr + "]");
					}
				}

				if ((UpgradeComments != null) && !(UpgradeComments.isEmpty())) {
					req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequestData);
					req.addParam(RequestId).addParam("UpgradeComments")
							.addParam(UpgradeComments);
					executor.executeOperation(req);
					it = executor.iterator();
					while (it.hasNext()) {
						RowMap rs = it.next();
						ErrorCode = rs.getInt("ErrorCode");
						ErrorStr = rs.getString("ErrorStr");
					}
					if (ErrorCode != 0) {
						logger.error("Unable to insert UpgradeComments to db, Error code[" + ErrorCode
								+ "], Error String[" + ErrorStr + "]");
					}
				}

				if ((UpgradeType != null) && !(UpgradeType.isEmpty())) {
					req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequestData);
					req.addParam(RequestId).addParam("UpgradeType")
							.addParam(UpgradeType);
					executor.executeOperation(req);
					it = executor.iterator();
					while (it.hasNext()) {
						RowMap rs = it.next();
						ErrorCode = rs.getInt("ErrorCode");
						ErrorStr = rs.getString("ErrorStr");
					}
					if (ErrorCode != 0) {
						logger.error("Unable to insert UpgradeType to db, Error code[" + ErrorCode
								+ "], Error String[" + ErrorStr + "]");
					}
				}

				if ((FeaturesToEnable != null) && !(FeaturesToEnable.isEmpty())) {
					req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequestData);
					req.addParam(RequestId).addParam("FeaturesToEnable")
							.addParam(FeaturesToEnable);
					executor.executeOperation(req);
					it = executor.iterator();
					while (it.hasNext()) {
						RowMap rs = it.next();
						ErrorCode = rs.getInt("ErrorCode");
						ErrorStr = rs.getString("ErrorStr");
					}
					if (ErrorCode != 0) {
						logger.error("Unable to insert FeaturesToEnable to db, Error code[" + ErrorCode
								+ "], Error String[" + ErrorStr + "]");
					}
				}
			}
			logger.trace("Cloud requst creation completed successfully.");
			successmsg = "true";
			logger.trace("Complete createautpupgraderequest ..");
			// Moves the commcell to phase 2. The returned PhaseName goes into the reply. A
			// returned PhaseID other than 2 stops the request before the mail is sent.
			int PhaseID = 2;
			OpReq updatereq = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_SETUPGRADECOMMCELLMESSAGE);
			updatereq.addParam("CommCellID", CommCellHexID);
			updatereq.addParam("PhaseID", PhaseID);
			executor.executeOperation(updatereq);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				PhaseName = row.getString("PhaseName");
				if (PhaseID != row.getInt("PhaseID")) {
					logger.error("Failed to Update CommcellId Phase in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
			}
			// The user email goes on the To line and NotifyEmails on the CC line. RequestId serves
			// as the token in the subject and body, and userName fills the salutation.
			SendMessage(Email, NotifyEmails, CommCellHexID, RequestId.toString(), userName);
		} catch (Exception e) {
			errmsg = "Something went wrong, Please try again.";
			logger.error("Exception in createautpupgraderequest.do:" + e.getMessage(), e);
		} finally {
			JsonObject primitive = new JsonObject();
			primitive.add("Error", new JsonPrimitive(errmsg));
			primitive.add("success", new JsonPrimitive(successmsg));
			if (successmsg.equals("true")) {
				primitive.add("PhaseName", new JsonPrimitive(PhaseName));
			}
			write(primitive.toString());
		}
	}

	/**
	 * Handles running the Upgrade pre-checks before database upgrade
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "triggerpreupgradereadinesstask.do", requestMethod = { RequestMethod.POST })
	public void triggerpreupgradereadinesstask() {
		// Enables the pre-upgrade readiness task on the remote side. It writes a signed SQL file,
		// a timestamp file and a request XML, creates a MetricsRemoteOperation cloud request,
		// uploads the files and moves the commcell to phase 2. The working folder is removed after
		// the reply.
		logger.trace("Start triggerpreupgradereadinesstask ..");
		String CommCellHexID = reqUtil.getParameter("CommCellHexID");
		// Parses the hex ID for embedding in the SQL. For example, "1A" gives 26. Values above
		// 7FFFFFFF, or a missing parameter, throw here, before the try block.
		int commcellid = Integer.parseInt(CommCellHexID, 16);
		Long RequestId = (long) 0;
		int ErrorCode = -5;
		String ErrorStr = "";
		String Email = reqUtil.getParameter("Email");
		String successmsg = "false";
		String errmsg = "";
		String PhaseName = null;
		File reportRootDir = null;
		try {
			// Layout is reportsDir/exported/<hex ID>. If a mkdirs call fails, the code falls back
			// to the reports directory itself.
			File reportRootParent = new File(cvConfig.getReportsDir());
			File exportreportRootDir = new File(reportRootParent, "exported");
			if (!exportreportRootDir.exists()) {
				if (!exportreportRootDir.mkdirs()) {
					logger.error("Unable to create Reports folder: " + exportreportRootDir.getAbsolutePath());
					exportreportRootDir = reportRootParent;
				} else {
					logger.trace("Successfully created Reports Folder : " + exportreportRootDir);
				}
			}
			reportRootDir = new File(exportreportRootDir, CommCellHexID);
			if (!reportRootDir.exists()) {
				if (!reportRootDir.mkdirs()) {
					logger.error("Unable to create Reports folder: " + reportRootDir.getAbsolutePath());
					reportRootDir = reportRootParent;
				} else {
					logger.trace("Successfully created Reports Folder : " + reportRootDir);
				}
			}
			// A leftover file from an earlier run is deleted before the new text is written.
			String sqlfilePath = reportRootDir + File.separator + SQL_NAME;
			File sqlFilePath = new File(sqlfilePath);
			if (sqlFilePath.exists()) {
				sqlFilePath.delete();
			}
			// The script reads a code from the commcell's csguid and enables
			// CloudMonitoringService row 4 only when that code is non-empty. It also resets
			// CommservSurveyLastScriptDownloadTime to 0 and returns the UpgradeReadiness row as
			// XML. commcellid is an int, so only digits enter the text.
			String enbalepreupgradereadiness = "DECLARE @guid nvarchar(70)=''; SET @guid = (select replace(substring(csguid,27,10),'-','') from APP_CommCell where number = " + commcellid + "); UPDATE CloudMonitoringService SET isEnabled = 1 where id = 4 and @guid <> '';update gxglobalparam set value = 0 where name like 'CommservSurveyLastScriptDownloadTime'; SELECT(select @guid AS RegCode,* from CloudMonitoringService where name = 'UpgradeReadiness' FOR XML PATH('UGCheck'))";
			sqlFilePath.createNewFile();
			FileWriter sqlFilePathwriter = new FileWriter(sqlFilePath);
			sqlFilePathwriter.write(enbalepreupgradereadiness);
			sqlFilePathwriter.flush();
			sqlFilePathwriter.close();
			logger.trace("Successfully created enable upgrade readiness sql file : " + reportRootDir);
			long unixTimestamp = Instant.now().getEpochSecond();
			// The HMAC key is the fixed prefix followed by the current epoch seconds. The same
			// seconds are written to Timestamp.txt and uploaded alongside the SQL.
			String HashKey = "<CHECKSUM_KEY_PREFIX>" + unixTimestamp;
			String checksum = generateChecksum(enbalepreupgradereadiness, HashKey, CHECKSUMALG);
			// generateChecksum returns null on any exception. In that case no request is created,
			// and the finally block still removes the folder.
			if (checksum == null) {
				logger.error("Failed to generate checksum.");
				errmsg = "Failed to generate checksum.";
				return;
			}
			logger.trace("generated checksum [" + checksum + "] for sql file: " + sqlfilePath);
			String unixTimestampfilepath = reportRootDir + File.separator + TIMESTAMP_NAME;
			File Timestampfilepath = new File(unixTimestampfilepath);
			if (Timestampfilepath.exists()) {
				Timestampfilepath.delete();
			}
			logger.trace("Created timestamp file: " + unixTimestampfilepath);
			Timestampfilepath.createNewFile();
			FileWriter Timestampfilepathwriter = new FileWriter(Timestampfilepath);
			Timestampfilepathwriter.write("" + unixTimestamp);
			Timestampfilepathwriter.flush();
			Timestampfilepathwriter.close();
			String filePath = reportRootDir + File.separator + XML_NAME;
			File fFilePath = new File(filePath);
			if (fFilePath.exists()) {
				fFilePath.delete();
			}
			// Copies the template from the classpath. It then sets emailId on the header element,
			// and reqFileName and magicString on the task element, so the XML names the SQL file
			// and carries its signature.
			org.apache.commons.io.FileUtils.copyInputStreamToFile(this.getClass()
					.getResourceAsStream("/survey/templates/MetricsRemoteOperationsReq.xml"), new File(filePath));
			logger.trace("Created MetricsRemoteOperationsReq xml file : " + filePath);
			logger.trace("User Email : " + Email);
			GetRemoteLogHandler.modifyAttributeInXML(filePath, HEARDER_TAG, "emailId", Email);
			GetRemoteLogHandler.modifyAttributeInXML(filePath, TASK_TAG, "reqFileName", SQL_NAME);
			GetRemoteLogHandler.modifyAttributeInXML(filePath, TASK_TAG, "magicString", checksum);

			logger.trace(" start new cloud request. ");
			int reqTypeId = RequestType.MetricsRemoteOperation.ordinal();
			// Here the email comes from the Email request parameter, not from getUserEmail.
			String eMail = Email; String userName = "";
			try {
				userName = RequestContext.getSession().getAttribute("username").toString();
			} catch (Exception ex) {
				logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
			}
			if (userName == null || userName.isEmpty()) {
				userName = "Hi";
			}

			if (eMail.trim().isEmpty()) {
				logger.error("Email is empty.");
				errmsg = "Email is empty. Please update user with correct email address.";
				return;
			}

			// Same arguments as in createautpupgraderequest, plus a trailing description text.
			OpReq req = new GLDBSPOpReq(StoredProcedure.CreateCloudRequest);
			req.addParam(reqTypeId)
					.addParam(CommCellHexID).addParam(eMail)
					.addParam(userName).addParam(userName).addParam(userName)
					.addParam(SP_PHASEID_VAL).addParam(SP_SUB_PHASEID_VAL)
					.addParam(SP_REQUEST_STATUS_ID_VAL).addParam(SP_PHASE_STATUS_ID_VAL)
					.addParam(SP_SUBPHASE_STATUS_ID_VAL).addParam(SP_PRIORITY_VAL).addParam(SP_ATTR_VAL)
					.addParam("Submitting MetricsRemoteOperation req from cloud.");

			executor.executeOperation(req);
			Iterator<RowMap> it = executor.iterator();
			while (it.hasNext()) {
				RowMap rs = it.next();
				RequestId = rs.getLong("RequestId");
				ErrorCode = rs.getInt("ErrorCode");
				ErrorStr = rs.getString("ErrorStr");
			}

			logger.info("Request ID:" + RequestId.toString());

			if (RequestId == 0) {
				logger.error("Error creating request, error code:" + ErrorCode + " " + ErrorStr);
				errmsg = "Error creating cloud request. Please contact administrator.";
				return;
			}
			logger.trace("Cloud requst creation completed successfully.");
			String destfilePath = "";
			File destFfilePath = null;
			// Renames the XML to include the new request ID, for example
			// MetricsRemoteOperationsReq_1234.xml. Any older file with that name is deleted first
			// so renameTo can succeed.
			destfilePath = reportRootDir + File.separator + XML_NameWithoutExtension + "_" + RequestId.toString()
					+ ".xml";
			File file2 = new File(destfilePath);
			if (file2.exists()) {
				file2.delete();
			}
			File f1 = new File(filePath);
			boolean success = f1.renameTo(file2);
			if (!success) {
				logger.error("While renaming the file with req id it failed.");
				errmsg = "Something went wrong, Please try again.";
				return;
			} else {
				// After a successful rename the old path is normally gone. The delete only clears
				// leftovers, and filePath now names the renamed file that gets uploaded.
				destFfilePath = new File(filePath);
				if (destFfilePath.exists()) {
					destFfilePath.delete();
				}
				filePath = destfilePath;
			}
			logger.trace(" Start upload files. ");
			String url = cvConfig.getGatherLogRemoteTroubleShootingUploadUrl();
			List<String> fl = new ArrayList<String>();
			// Uploads the XML, SQL and timestamp files in that order. The hex ID is appended to
			// the configured URL with "&".
			fl.add(filePath); fl.add(sqlfilePath); fl.add(unixTimestampfilepath);
			url += "&commcellID=" + CommCellHexID;
			HashMap<String, String> respMap = GetRemoteLogHandler.fileUploads(fl, url, false);
			// There are three failure cases: no response map, success "false", or a non-empty
			// sigmsg. Each case stops before the phase update.
			if (respMap == null) {
				logger.error("File Upload Failed");
				errmsg = "File Upload Failed. Please contact administrator.";
				return;
			} else if (respMap.get("success").equalsIgnoreCase("false")) {
				logger.error("File Upload Failed");
				errmsg = "File Upload Failed. Please contact administrator.";
				return;
			} else if ((respMap.get("sigmsg") != null) && !respMap.get("sigmsg").isEmpty()) {
				logger.error("Signature creation failed for XML request");
				errmsg = "Unable to create signature. Please contact administrator.";
				return;
			} else {
				logger.info("Files Uploaded successfully");
			}
			// Moves the commcell to phase 2 and records the email. A returned PhaseID other than 2
			// is treated as failure.
			int PhaseID = 2;
			OpReq updatereq = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_SETUPGRADECOMMCELLMESSAGE);
			updatereq.addParam("CommCellID", CommCellHexID);
			updatereq.addParam("PhaseID", PhaseID);
			updatereq.addParam("Email", eMail);
			executor.executeOperation(updatereq);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				PhaseName = row.getString("PhaseName");
				if (PhaseID != row.getInt("PhaseID")) {
					logger.error("Failed to Update CommcellId Phase in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
			}
			successmsg = "true";
			logger.trace("Complete triggerpreupgradereadinesstask ..");
		} catch (Exception e) {
			errmsg = "Something went wrong, Please try again.";
			logger.error("Exception in triggerpreupgradereadinesstask.do:" + e.getMessage(), e);
		} finally {
			JsonObject primitive = new JsonObject();
			primitive.add("Error", new JsonPrimitive(errmsg));
			primitive.add("success", new JsonPrimitive(successmsg));
			if (successmsg.equals("true")) {
				primitive.add("PhaseName", new JsonPrimitive(PhaseName));
			}
			write(primitive.toString());
			// The folder is deleted after the reply is written, on every path once reportRootDir
			// is set. A delete failure is only logged.
			if (reportRootDir != null && reportRootDir.exists()) {
				try {
					FileUtils.forceDelete(reportRootDir);
				} catch (IOException e) {
					logger.error("Exception in triggerpreupgradereadinesstask.do:" + e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Handles resubmit the failed request using previous cloudrequestid
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "resubmitfailedrequest.do", requestMethod = { RequestMethod.POST })
	public void resubmitfailedrequest() {
		// Reopens the cloud request saved in the session by handleloadupgradecommcelldata. It
		// resets statuses through cloudRequest, then moves the commcell to phase 2 or phase 6
		// depending on flags.
		logger.trace("Start resubmitfailedrequest ..");
		String CommCellHexID = reqUtil.getParameter("CommCellHexID");
		// Requires the session attribute CloudRequestID. This line is outside the try block, so a
		// missing attribute produces no JSON reply.
		String CloudRequestID = RequestContext.getSession().getAttribute("CloudRequestID").toString();
		String flags = reqUtil.getParameter("flags");
		String PhaseName = null;
		String errmsg = "";
		String successmsg = "false";
		try {
			int PhaseID;
			// For flags "1" or "3", Phase and SubPhase are first reset to "1" and the target phase
			// is 2. Any other value targets phase 6. A missing flags value throws inside the try
			// and is reported as a failure.
			if (flags.equals("1") || flags.equals("3")) {
				PhaseID = 2;
				int status = cloudRequest.handleUpdateRequest(Integer.parseInt(CloudRequestID), "Phase", "1");
				if (status != 0) {
					logger.error("Failed to Update CloudRequest(Phase) Status in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
				int reqstatus = cloudRequest.handleUpdateRequest(Integer.parseInt(CloudRequestID), "SubPhase", "1");
				if (reqstatus != 0) {
					logger.error("Failed to Update CloudRequest(SubPhase) Status in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
			} else {
				PhaseID = 6;
			}
			// Any non-zero status stops the sequence. Updates that already ran stay in place.
			int status = cloudRequest.handleUpdateRequest(Integer.parseInt(CloudRequestID), "SubPhaseStatus", "1");
			if (status != 0) {
				logger.error("Failed to Update CloudRequest(SubPhaseStatus) Status in DB");
				errmsg = "Something went wrong, Please try again.";
				return;
			}
			int reqstatus = cloudRequest.handleUpdateRequest(Integer.parseInt(CloudRequestID), "Status", "1");
			if (reqstatus != 0) {
				logger.error("Failed to Update CloudRequest(Status) Status in DB");
				errmsg = "Something went wrong, Please try again.";
				return;
			}
			OpReq updatereq = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_SETUPGRADECOMMCELLMESSAGE);
			updatereq.addParam("CommCellID", CommCellHexID);
			updatereq.addParam("PhaseID", PhaseID);
			executor.executeOperation(updatereq);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				PhaseName = row.getString("PhaseName");
				if (PhaseID != row.getInt("PhaseID")) {
					logger.error("Failed to Update CommcellId Phase in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
			}
			successmsg = "true";
			logger.trace("Complete resubmitfailedrequest ..");
		} catch (Exception e) {
			errmsg = "Something went wrong, Please try again.";
			logger.error("Exception in resubmitfailedrequest.do:" + e.getMessage(), e);
		} catch (Throwable t) {
			logger.error("Error", t);
		} finally {
			JsonObject primitive = new JsonObject();
			primitive.add("Error", new JsonPrimitive(errmsg));
			primitive.add("success", new JsonPrimitive(successmsg));
			if (successmsg.equals("true")) {
				primitive.add("PhaseName", new JsonPrimitive(PhaseName));
			}
			write(primitive.toString());
		}
	}

	/**
	 * Disables the upgrade readiness check and sends the upgrade authorization code to the CommServe
	 */
	@SuppressWarnings("deprecation")
	@RequestHandlerMethod(url = "upgradeconfigurations.do", requestMethod = { RequestMethod.POST })
	public void upgradeconfigurations() {
		// Builds two signed SQL tasks for the remote side. One disables the readiness check; the
		// other stores an encrypted upgrade authorization code in gxglobalparam. Both tasks go
		// into one XML with a MetricsRemoteOperation cloud request, the files are uploaded, and
		// the commcell moves to phase 11.
		logger.trace("Start upgradeconfigurations ..");
		String CommCellHexID = reqUtil.getParameter("CommCellHexID");
		int commcellid = Integer.parseInt(CommCellHexID, 16);
		String Email = reqUtil.getParameter("Email");
		int ErrorCode = -5;
		String ErrorStr = "";
		Long RequestId = (long) 0;
		String errmsg = "";
		String success = "false";
		String regcode = "";
		// unix30days is added to the current epoch seconds to form the last part of authCode.
		int unix30days = 2629743;
		int csversion = 11;
		File reportRootDir = null;
		try {
			File reportRootParent = new File(cvConfig.getReportsDir());
			File exportreportRootDir = new File(reportRootParent, "exported");
			if (!exportreportRootDir.exists()) {
				if (!exportreportRootDir.mkdirs()) {
					logger.error("Unable to create Reports folder: " + exportreportRootDir.getAbsolutePath());
					exportreportRootDir = reportRootParent;
				} else {
					logger.trace("Successfully created Reports Folder : " + exportreportRootDir);
				}
			}
			reportRootDir = new File(exportreportRootDir, CommCellHexID);
			if (!reportRootDir.exists()) {
				if (!reportRootDir.mkdirs()) {
					logger.error("Unable to create Reports folder: " + reportRootDir.getAbsolutePath());
					reportRootDir = reportRootParent;
				} else {
					logger.trace("Successfully created Reports Folder : " + reportRootDir);
				}
			}
			String sqlfilePath = reportRootDir + "\\" + DISABLE_SQL_NAME;
			File sqlFilePath = new File(sqlfilePath);
			if (sqlFilePath.exists()) {
				sqlFilePath.delete();
			}
			String gxsqlfilePath = reportRootDir + "\\" + GXGLOBALPARAM_SQL_NAME;
			File gxsqlFilePath = new File(gxsqlfilePath);
			if (gxsqlFilePath.exists()) {
				gxsqlFilePath.delete();
			}
			// RegCode comes from the stored upgrade state. A missing value, an empty value or the
			// text "NULL" stops the request before any file is written.
			OpReq reqdetails = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_GETUPGRADECOMMCELLMESSAGE);
			reqdetails.addParam("CommCellID", CommCellHexID);
			executor.executeOperation(reqdetails);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				regcode = row.getString("RegCode");
			}
			if (regcode == null || regcode.equals("") || regcode.equalsIgnoreCase("NULL") || regcode.isEmpty()) {
				logger.error("Failed to get Registration Code from CommServer");
				errmsg = "Failed to get Registration Code from CommServer";
				return;
			}
			regcode = regcode.trim();
			// For example, with RegCode "R1" and a current time of 1000 seconds, authCode is
			// "R1_11_2630743".
			String authCode = regcode + "_" + csversion + "_" + (Instant.now().getEpochSecond() + unix30days);
			// Sets isEnabled to 0 for CloudMonitoringService row 4, but only if the commcell
			// number exists. It also resets the script download time and returns the
			// UpgradeReadiness row as XML.
			String disablepreupgradereadiness = "UPDATE CloudMonitoringService SET isEnabled = 0 where id = 4 and 1 = (select 1 from APP_CommCell where number = " + commcellid + "); update gxglobalparam set value = 0 where name like 'CommservSurveyLastScriptDownloadTime'; SELECT(select * from CloudMonitoringService where name = 'UpgradeReadiness' FOR XML PATH('UGCheck'))";
			// Encrypts authCode with RegCode as the passphrase and stores it under
			// AUTHCODEFORUPGRADE. It inserts the row when absent and updates value and modified
			// otherwise, and only when the commcell number exists. RegCode and authCode are placed
			// into the SQL text as they are.
			String updategxglobalparam = "DECLARE @AUTHCODEFORV11UPGRADE varbinary(8000); Set @AUTHCODEFORV11UPGRADE = (select EncryptByPassPhrase('" + regcode + "','" + authCode + "')); if exists (select 1 from APP_CommCell where number = " + commcellid + ") BEGIN if not exists(select 1 from gxglobalparam where name like 'AUTHCODEFORUPGRADE') BEGIN INSERT INTO gxglobalparam values('AUTHCODEFORUPGRADE',convert(VARCHAR(4000),@AUTHCODEFORV11UPGRADE,1),dbo.getunixtime(getutcdate()),0) END else BEGIN update gxglobalparam set value = convert(VARCHAR(4000),@AUTHCODEFORV11UPGRADE,1), modified =dbo.getunixtime(getutcdate()) where name like 'AUTHCODEFORUPGRADE' END END; SELECT(select * from gxglobalparam where name like 'AUTHCODEFORUPGRADE' FOR XML PATH('GXV11UpgradeValue'))";
			sqlFilePath.createNewFile();
			gxsqlFilePath.createNewFile();
			FileWriter sqlFilePathwriter = new FileWriter(sqlFilePath);
			FileWriter gxsqlFilePathwriter = new FileWriter(gxsqlFilePath);
			sqlFilePathwriter.write(disablepreupgradereadiness);
			sqlFilePathwriter.flush();
			sqlFilePathwriter.close();
			gxsqlFilePathwriter.write(updategxglobalparam);
			gxsqlFilePathwriter.flush();
			gxsqlFilePathwriter.close();
			logger.trace("Successfully created enable upgrade readiness sql file : " + reportRootDir);
			long unixTimestamp = Instant.now().getEpochSecond();
			String HashKey = "<CHECKSUM_KEY_PREFIX>" + unixTimestamp;
			// Both scripts are signed with the same key, so the single timestamp file serves both.
			String checksum = generateChecksum(disablepreupgradereadiness, HashKey, CHECKSUMALG);
			String gxchecksum = generateChecksum(updategxglobalparam, HashKey, CHECKSUMALG);
			if ((checksum == null) || (gxchecksum == null)) {
				logger.error("Failed to generate checksum.");
				errmsg = "Failed to generate checksum.";
				return;
			}
			logger.trace("generated checksum [" + checksum + "] for sql file: " + sqlfilePath);
			logger.trace("generated checksum [" + gxchecksum + "] for sql file: " + gxsqlfilePath);
			String unixTimestampfilepath = reportRootDir + "\\" + TIMESTAMP_NAME;
			File Timestampfilepath = new File(unixTimestampfilepath);
			if (Timestampfilepath.exists()) {
				Timestampfilepath.delete();
			}
			logger.trace("Created timestamp file: " + unixTimestampfilepath);
			Timestampfilepath.createNewFile();
			FileWriter Timestampfilepathwriter = new FileWriter(Timestampfilepath);
			Timestampfilepathwriter.write("" + unixTimestamp);
			Timestampfilepathwriter.flush();
			Timestampfilepathwriter.close();
			String filePath = reportRootDir + "\\" + XML_NAME;
			File fFilePath = new File(filePath);
			if (fFilePath.exists()) {
				fFilePath.delete();
			}
			org.apache.commons.io.FileUtils.copyInputStreamToFile(this.getClass().getResourceAsStream("/survey/templates/MetricsRemoteOperationsReq.xml"), new File(filePath));
			logger.trace("Created MetricsRemoteOperationsReq xml file : " + filePath);
			// The template's task element describes the disable script. The second script gets an
			// extra task element added under the header, with reqType "1" and its own checksum.
			GetRemoteLogHandler.modifyAttributeInXML(filePath, HEARDER_TAG, EMAILID, Email);
			GetRemoteLogHandler.modifyAttributeInXML(filePath, TASK_TAG, REQFILENAME, DISABLE_SQL_NAME);
			GetRemoteLogHandler.modifyAttributeInXML(filePath, TASK_TAG, MAGICSTRING, checksum);
	        List<HashMap<String, String>> clList2 = new ArrayList<HashMap<String, String>>();
	        HashMap<String, String> attrValmap1 = new HashMap<String, String>();
	        attrValmap1.put(REQFILENAME, GXGLOBALPARAM_SQL_NAME); attrValmap1.put(REQTYPE, "1");
	        attrValmap1.put(MAGICSTRING, gxchecksum); clList2.add(attrValmap1);
	        GetRemoteLogHandler.addATagInXML(filePath, HEARDER_TAG, TASK_TAG, clList2, null);

			logger.trace(" start new cloud request. ");
			int reqTypeId = RequestType.MetricsRemoteOperation.ordinal();
			String eMail = Email; String userName = "";
			try {
				userName = RequestContext.getSession().getAttribute("username").toString();
			} catch (Exception ex) {
				logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
			}
			if (userName == null || userName.isEmpty()) {
				userName = "Hi";
			}
			
			if (eMail.trim().isEmpty()) {
				logger.error("Email is empty.");
				errmsg = "Email is empty. Please update user with correct email address.";
				return;
			}
			
			OpReq req1 = new GLDBSPOpReq(StoredProcedure.CreateCloudRequest);
			req1.addParam(reqTypeId)
					.addParam(CommCellHexID).addParam(eMail)
					.addParam(userName).addParam(userName).addParam(userName)
					.addParam(SP_PHASEID_VAL).addParam(SP_SUB_PHASEID_VAL)
					.addParam(SP_REQUEST_STATUS_ID_VAL).addParam(SP_PHASE_STATUS_ID_VAL)
					.addParam(SP_SUBPHASE_STATUS_ID_VAL).addParam(SP_PRIORITY_VAL).addParam(SP_ATTR_VAL)
					.addParam("Submitting MetricsRemoteOperation req from cloud.");
			executor.executeOperation(req1);
			Iterator<RowMap> it = executor.iterator();
			while (it.hasNext()) {
				RowMap rs = it.next();
				RequestId = rs.getLong("RequestId");
				ErrorCode = rs.getInt("ErrorCode");
				ErrorStr = rs.getString("ErrorStr");
			}
			logger.info("Request ID:" + RequestId.toString());
			if (RequestId == 0) {
				logger.error("Error creating request, error code:" + ErrorCode + " " + ErrorStr);
				errmsg = "Error creating cloud request. Please contact administrator.";
				return;
			}
			logger.trace("Cloud requst creation completed successfully.");
			String destfilePath = "";
			File destFfilePath = null;
			destfilePath = reportRootDir + File.separator + XML_NameWithoutExtension + "_" + RequestId.toString()
					+ ".xml";
			File file2 = new File(destfilePath);
			if (file2.exists()) {
				file2.delete();
			}
			File f1 = new File(filePath);
			boolean bsuccess = f1.renameTo(file2);
			if (!bsuccess) {
				logger.error("While renaming the file with req id it failed.");
				errmsg = "Something went wrong, Please try again.";
				return;
			} else {
				destFfilePath = new File(filePath);
				if (destFfilePath.exists()) {
					destFfilePath.delete();
				}
				filePath = destfilePath;
			}
			logger.trace(" Start upload files. ");
			String url = cvConfig.getGatherLogRemoteTroubleShootingUploadUrl();
			List<String> fl = new ArrayList<String>();
			// Four files are uploaded here: the renamed XML, both SQL files and the timestamp.
			fl.add(filePath); fl.add(sqlfilePath); fl.add(gxsqlfilePath); fl.add(unixTimestampfilepath);
			url += "&commcellID=" + CommCellHexID;
			HashMap<String, String> respMap = GetRemoteLogHandler.fileUploads(fl, url, false);
			if (respMap == null) {
				logger.error("File Upload Failed");
				errmsg = "File Upload Failed. Please contact administrator.";
				return;
			} else if (respMap.get("success").equalsIgnoreCase("false")) {
				logger.error("File Upload Failed");
				errmsg = "File Upload Failed. Please contact administrator.";
				return;
			} else if ((respMap.get("sigmsg") != null) && !respMap.get("sigmsg").isEmpty()) {
				logger.error("Signature creation failed for XML request");
				errmsg = "Unable to create signature. Please contact administrator.";
				return;
			} else {
				logger.info("Files Uploaded successfully");
			}
			// Phase 11 marks this step. Unlike the other endpoints, PhaseName is not read back or
			// returned.
			int PhaseID = 11;
			OpReq updatereq = new GLDBDataOpReq(DataStatementOperation.GATHERLOG_SETUPGRADECOMMCELLMESSAGE);
			updatereq.addParam("CommCellID", CommCellHexID);
			updatereq.addParam("PhaseID", PhaseID);
			updatereq.addParam("Email", eMail);
			executor.executeOperation(updatereq);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				if (PhaseID != row.getInt("PhaseID")) {
					logger.error("Failed to Update CommcellId Phase in DB");
					errmsg = "Something went wrong, Please try again.";
					return;
				}
			}
			success = "true";
			logger.trace("Complete upgradeconfigurations ..");
		} catch (Exception e) {
			errmsg = "Something went wrong, Please try again.";
			logger.error("Exception in triggerpreupgradereadinesstask.do:" + e.getMessage(), e);
		} finally {
			// This reply carries only Error and success.
			JsonObject primitive = new JsonObject();
			primitive.add("Error", new JsonPrimitive(errmsg));
			primitive.add("success", new JsonPrimitive(success));
			write(primitive.toString());
			if (reportRootDir != null && reportRootDir.exists()) {
				try {
					FileUtils.forceDelete(reportRootDir);
				} catch (IOException e) {
					logger.error("Exception in triggerpreupgradereadinesstask.do:" + e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Sends the upgrade request confirmation mail to the user.
	 *
	 * @return 0 if the mail was sent, 1 otherwise
	 */
	private int SendMessage(String contactEmail, String ccEmail, String commcellID, String token, String FirstName) {

		// Splits on ';' when the string contains one, and on ',' otherwise. For example, "a;b,c"
		// gives ["a", "b,c"]. An empty or null CC string gives no CC recipients.
		String to = contactEmail;
		String toarr[] = (to.contains(";") ? to.split(";") : to.split(","));
		String cc = ccEmail;
		String ccarr[] = new String[0];
		if ((cc != null) && (!cc.isEmpty()))
			ccarr = (cc.contains(";") ? cc.split(";") : cc.split(","));

		String from = cvConfig.getDevNetMailFrom();
		if ((from == null) || (from.isEmpty()))
			from = "noreply@mail.example";// default mail id

		// Get system properties
		Properties properties = System.getProperties();

		// Setup mail server
		properties.setProperty("mail.smtp.host", cvConfig.getDevNetMailServer());

		// Get the default Session object.
		Session session = Session.getDefaultInstance(properties);
		String maildomain = cvConfig.getDevNetDefaultMailDomain();
		String bccAlias = cvConfig.getDevNetBccMails();

		// BCC aliases are split on ';' only. A fixed BCC address is added first, then each
		// non-empty alias.
		String[] bcca = bccAlias.split(";");
		try {
			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			// Set From: header field of the header.
			message.setFrom(new InternetAddress(from));

			message.addRecipient(Message.RecipientType.BCC, new InternetAddress("bcc@mail.example"));
			for (int i = 0; i < bcca.length; i++) {
				to = bcca[i];
				if ((to != null) && !to.isEmpty()) {
					// An entry without '@' gets the configured domain appended, so "user1" becomes
					// "user1@" followed by the domain. The To and CC loops below do the same.
					if (to.indexOf("@") < 0) {
						to = to + "@" + maildomain;
					}
					message.addRecipient(Message.RecipientType.BCC, new InternetAddress(to));
				}
			}

			for (int i = 0; i < toarr.length; i++) {
				to = toarr[i];
				if ((to != null) && !to.isEmpty()) {
					if (to.indexOf("@") < 0) {
						to = to + "@" + maildomain;
					}
					message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
				}
			}

			for (int i = 0; i < ccarr.length; i++) {
				to = ccarr[i];
				if ((to != null) && !to.isEmpty()) {
					if (to.indexOf("@") < 0) {
						to = to + "@" + maildomain;
					}
					message.addRecipient(Message.RecipientType.CC, new InternetAddress(to));
				}
			}

			// Set Subject: header field
			message.setSubject("Your upgrade request to V11 for CommCell ID: [" + commcellID
					+ "] has been created [RequestID # " + token + "]");

			// A "related" multipart: the HTML part comes first, then the image part. The image's
			// Content-ID <companylogo> is the target of the cid:companylogo reference in the HTML.
			MimeMultipart multipart = new MimeMultipart("related");

			// first part (the html)
			BodyPart msgBodyPart = new MimeBodyPart();
			msgBodyPart.setContent(FormatMessageBody(FirstName, token, commcellID), "text/html");
			multipart.addBodyPart(msgBodyPart);

			// second part (the image)
			msgBodyPart = new MimeBodyPart();
			logger.debug("image path " + getServletContext().getRealPath("/")
					+ "cloud\\edc\\img\\Simpana_email_masthead.png");
			// The image path is the servlet context's real root path plus a relative path joined
			// with backslashes.
			DataSource fds = new FileDataSource(
					getServletContext().getRealPath("/") + "cloud\\edc\\img\\Simpana_email_masthead.png");

			msgBodyPart.setDataHandler(new DataHandler(fds));
			msgBodyPart.setHeader("Content-ID", "<companylogo>");

			// add image to the multipart
			multipart.addBodyPart(msgBodyPart);

			// put everything together
			message.setContent(multipart);
			Transport.send(message);

			logger.info("mail sent Successfully.");
			return 0;
		} catch (Exception mex) {
			logger.error("Error in Sent Mail : " + mex.getMessage(), mex);
		}
		return 1;
	}

	/**
	 * Concatenates fixed HTML around the three inputs, which are inserted as given without
	 * escaping. FirstName goes into "Dear <FirstName>,", and token and commcellID go into the
	 * Request ID and CommCell ID lines.
	 */
	private String FormatMessageBody(String FirstName, String token, String commcellID) {
		String imgcontent = "<html><body><div align=center><table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'><tr>"
				+ "<td style='padding:15.0pt .75pt .75pt .75pt'><p><img src=\"cid:companylogo\"/>"
				+ "</p></td><td style='padding:15.0pt .75pt .75pt .75pt'></td></tr></table></div><div align=center><table border=0 cellpadding=0 style='width:800px;background:white'>"
				+ "<tr><td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'><p><span style='font-family:Calibri,sans-serif;color:#666666'>";

		String content2 = "<br><br>Your upgrade request has been received. Keep the following information in your records:"
				+
				"<br> <p><span style='font-family:Calibri,sans-serif;color:#666666'><b> Request Type:</b> Upgrade to V11 </span>"
				+
				"<br/><span style='font-family:Calibri,sans-serif;color:#666666'><b>Request ID:</b> " + token + "</span>"
				+ "<br/><span style='font-family:Calibri,sans-serif;color:#666666'><b>CommCell ID:</b> " + commcellID
				+ "</span></p>" +
				" <p>Your request will be processed in the order it was received. Generally, upgrade requests are processed within 24 hours.</p>"
				+
				"<p>When your request is processed, we run preupgrade checks on your CommServe database and report issues that must be fixed before the upgrade.</p>";

		String content3 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, <a href='mailto:upgrade-advisor@mail.example'><span style='color:#008ACD;text-decoration:none'>contact us</span></a> with your Request ID.</span></p>";

		String content4 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>The Upgrade Team</span></p><div align=center >"
				+ "<span style='font-family:Calibri,sans-serif;color:#666666'><hr size=1 width='100%' align=center></span></div>"
				+ "</td></tr></table></div>  </body></html>";

		String mailBody = imgcontent + "Dear " + FirstName + "," + content2 + content3 + content4;
		return mailBody;
	}

	/**
	 * Returns the MAC of msg as lowercase hex, two digits per byte, or null if any step throws. A
	 * byte 0x0A becomes "a", which is padded to "0a". With HmacMD5 the 16-byte result gives 32
	 * characters.
	 */
	public String generateChecksum(String msg, String keyString, String algo) {
		String digest = null;
		try {
			SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), algo);
			Mac mac = Mac.getInstance(algo);
			mac.init(key);
			// The key is encoded as UTF-8 but the message as ASCII, so non-ASCII characters in msg
			// become '?' before the MAC is computed.
			byte[] bytes = mac.doFinal(msg.getBytes("ASCII"));
			StringBuffer hash = new StringBuffer();
			for (int i = 0; i < bytes.length; i++) {
				String hex = Integer.toHexString(0xFF & bytes[i]);
				if (hex.length() == 1) {
					hash.append('0');
				}
				hash.append(hex);
			}
			digest = hash.toString();
		} catch (Exception e) {
			logger.error("Error", e);
		}
		return digest;
	}

	/**
	 * Looks up the logged-in user's properties and returns the first user's email. An empty user
	 * list or any exception gives "".
	 */
	public String getUserEmail() {
		String Email = "";
		try {
			String baseUrl = cvConfig.getBaseUrl();
            // The login token is only checked for presence in the log. If the attribute is
            // missing, the resulting exception is caught and "" is returned.
            CheckCredentialResp credentialResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
            
            logger.info("url: " + baseUrl);
            logger.info("login token present: " + (credentialResp.getToken() != null));
            
            GetUserPropertiesRequest req = new GetUserPropertiesRequest();
            req.setUser(loginContext.getUserEntity());
            req.setLevel(ListPropertyLevels.AllProperties);
            
            // Sends the request to the "Users" path under the configured base URL, asking for all
            // property levels of the current user entity.
            GetUserPropertiesResponse usersResp = serverBroker.getResponse(new RequestObject((baseUrl + "Users"), req), GetUserPropertiesResponse.class);
            if(usersResp.getUsers().isEmpty()) {
            	return Email;
            }
            else {
				Email = usersResp.getUsers().get(0).getEmail();
				return Email;
            }

		} catch (Exception e) {
			logger.error("Error", e);
		}
		return Email;
	}

}
