/*
 * Serves POST endpoints that check whether a cell can take remote log requests, list its machines,
 * and create log-gathering, database-collection, log-streaming, proactive-tool and license-fetch
 * requests stored as cloud request records. Handlers resolve the cell through getCommCellDetails,
 * build an encoded task XML from form options or a JSON rule list, save the record with
 * createCloudRequest and pass it to processGatherlogRequest, which uploads the XML, mails the
 * requesters and may push it over a SignalR hub. Mail text comes from servlet request attributes
 * that setRequestContextAttr and setOptionSelected fill first. Static helpers sign, upload and
 * edit XML files.
 */
package telnerex.web.cloudservices.handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.OSTypeForTools;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.ToolInfo;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.App.ToolType;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.Visibility;
import telnerex.msgs.web.App.WhereToRunTool;
import telnerex.msgs.web.CVGui.MetricServiceMessaging;
import telnerex.msgs.web.CVGui.MetricServiceMsgType;
import telnerex.msgs.web.CVGui.MetricServiceRequest;
import telnerex.msgs.web.CVGui.MetricsServiceCommandRequest;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.TemplateEntity;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.EVGui.FetchLicense;
import telnerex.msgs.web.EVGui.WIASetupConfigType;
import telnerex.msgs.web.LogMonitoring.DataCapturingOptions;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyOperationReq;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.Operation;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SendLogFilesOption;
import telnerex.msgs.web.TMMsg.SendLogsDumpProcess;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.Workflow.OutputFormat;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.survey.SurveyHandler;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.cloudservices.edc.entity.CloudServicesGLRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.utils.ActiveCsDbRequest;
import telnerex.web.cloudservices.utils.CloudFeature;
import telnerex.web.cloudservices.utils.CloudServicesDBUtil;
import telnerex.web.cloudservices.utils.CloudServicesUtil;
import telnerex.web.cloudservices.utils.CommcellDetails;
import telnerex.web.cloudservices.utils.GatherlogRequest;
import telnerex.web.cloudservices.utils.RequestType;
import telnerex.web.cloudservices.utils.Status;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVXMLDecoder;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.events.server.MiscActions;
import telnerex.web.login.LoginUtils;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.github.signalr4j.client.hubs.HubConnection;
import com.github.signalr4j.client.hubs.HubProxy;
import com.github.signalr4j.client.hubs.SubscriptionHandler1;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Registers this class as a handler whose annotated methods each serve one .do URL; its instance
 * fields are constant keys and injected helpers, so per-call data travels through RequestContext
 * attributes, the session and method parameters.
 */
@MultiRequestHandler
public class GetRemoteLogHandler extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(GetRemoteLogHandler.class);
	/**
	 * Prefix of the cache key for a CommcellDetails; getCommCellDetails appends the cell unique id
	 * and the user GUID, so two users of one cell get separate ten-minute entries.
	 */
	private static final String COMMCELL_DETAILS = "GL_COMMCELL_DETAILS";
	/**
	 * Prefix of the cache key for the client and MA name JSON built in getCLndMANames, keyed the
	 * same way as COMMCELL_DETAILS.
	 */
	private static final String COMMCELL_CLIENTS = "GL_COMMCELL_CLIENTS";
	/**
	 * System cache key for the binary list; it has no cell or user suffix, so one list serves all
	 * cells.
	 */
	private static final String BINARY_LIST = "GL_BINARY_LIST";
	/**
	 * Marker put in front of each log name in a log-streaming policy's content;
	 * constructProactiveXML writes it and extendLogStreamingReqExpiration turns it back into
	 * commas for the mail text.
	 */
	private static final String LOG_DIR_SEP = "%LOG_DIR%";
	/**
	 * Nanoseconds per second; 1000 × 1000 × 1000 = 10^9 still fits in an int before the widening
	 * to long.
	 */
	private static long SECOND_IN_NANOS = 1000 * 1000 * 1000;
	/**
	 * 10 × 60 × 10^9 = 6 × 10^11 ns, the ten-minute lifetime given to cached cell details and
	 * client name lists.
	 */
	private static long DEFAULT_CACHE_TIMEOUT_IN_NANOS = 10 * 60 * SECOND_IN_NANOS;
	/**
	 * Request type name to id map, filled lazily by getGatherlogRequestType and extended by
	 * setGatherlogRequestType; being static it is shared by all handler instances.
	 */
	private static HashMap<String, Integer> gatherlogTypes = new HashMap<String, Integer>();
	/**
	 * Servlet-context attribute names read by cvMetricsServiceRequest and populateUploadSiteField
	 * for the fallback metrics server URL and its account.
	 */
	private static final String COMMSERV_SURVEY_METRICS_SERVER        = "CommservSurveyCVMetricServer";
	private static final String COMMSERV_SURVEY_UPLOADSITE_USER       = "CommservSurveyUploadsiteUser";
	private static final String COMMSERV_SURVEY_UPLOADSITE_PWD        = "CommservSurveyUploadsitePasswd";

	/**
	 * Placeholder put in request XML before the cloud record exists; submitProactiveRequest and
	 * extendLogStreamingReqExpiration replace it with the assigned request id, and
	 * constructProactiveXML also builds the policy name from it.
	 */
	private static final String CLOUDSERVICES_REQUEST_ID = "CLOUDSERVICES_REQUEST_ID";
	/**
	 * Session key for the JSON object of existing log-streaming XMLs keyed by request id, stored
	 * by getExistingLogStreamingList and read by getLogStreamingRequestForCloudReq.
	 */
	private static final String EXISTING_LOG_STREAMING_REQS = "EXISTING_LOG_STREAMING_REQS";
	/**
	 * Subject suffixes; createRemoteTroubleshootingRequest picks the WIA one first, then the FA
	 * one, else the troubleshooting one.
	 */
	private static final String EMAILSUBJECT_WIA = " Remote WIA Setup";
	private static final String EMAILSUBJECT_TROUBLESHOOTING = " Remote Troubleshooting";
	private static final String EMAILSUBJECT_TROUBLESHOOTING_FLA = " File Analytics";
	/**
	 * Audit logger written by the SignalR OnReceive callback in cvMetricsServiceRequest.
	 */
	private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");
	
	/**
	 * Keys of servlet request attributes; setRequestContextAttr and the handlers set them, and
	 * FormatMessageBody, SendMessage and getCSDBRequestAdditionMailContent read them, so they must
	 * be filled before any mail is built in the same request.
	 */
	private String COMMCELL_ID = "COMMCELL_HEX_ID";
	private String COMMCELL_UID = "COMMCELL_UNIQUEID";
	/**
	 * MAIL_OPTIONS holds the option lines shown in the confirmation mail: a List<String> for log
	 * requests, a List<List<String>> for proactive ones.
	 */
	private String MAIL_OPTIONS = "MAIL_OPTIONS";
	private String OPT_NOT_IN_DB = "OPT_NOT_IN_DB";
	private String CUSTOMER_NAME = "CUSTOMER_NAME";
	private String WIA_CONFIGURATION = "WIA_CONFIGURATION";
	private String WIA_DELAY_DAYS = "WIA_DELAY_DAYS";
	private String COMMCELL_NAME = "commcellname";
	private String GL_USER_EMAIL = "GL_USER_EMAIL";

	/**
	 * Option codes sent by the browser as a comma-joined selectedoptions parameter; every check is
	 * a contains on the split list, so a code matches only as a whole list element.
	 */
	private String LOG_FILE_OPTION = "1";
	private String COMMSERVER_OPTION = "2";
	private String MALIST_OPTION = "3";
	private String CLIENTS_LIST_OPTION = "4";
	private String PSEUDO_CLIENTS_LIST_OPTION = "25";
	private String LAPTOPS_LIST_OPTION = "26";
	private String CSDB_OPTION = "5";
	private String INDEX_OPTION = "6";
	private String STAGE_DB_OPTION = "7";
	private String JOB_RESULTS_OPTION = "8";
	private String UPLD_OPTION = "9";
	private String FTP_OPTION = "10";
	private String HTTP_OPTION = "11";
	private String MAILS_OPTION = "12";
	private String SAVETODISK_OPTION = "13";
	private String JOBID_OPTION = "14";
	private String LOG_FRAGMENTS = "15";
	private String DATABASE_LOG_OPTION = "17";
	private final String DUMP_PROCESS_OPTION = "18";
	private final String OTHER_DB_OPTION = "19";
	private final String CRM_OPTION = "20";
	private final String WIASETUP_OPTION = "21";
	private final String FINDSOLUTIONAUTO_OPTION = "22";
	private final String GET_LATEST_DB = "23";
	private final String DO_NOT_USE_CLOUD_DR_BACKUP = "24";
	private final String COLLECT_EXISTING_PROCESS_DUMP = "27";
	private final String COLLECT_RFC = "28";
	/**
	 * Joins log paths inside one policy content string; extendLogStreamingReqExpiration replaces
	 * it with a space.
	 */
	private static char CONTENT_SEPARATOR = (char) 18;
	
	/**
	 * Options that may accompany a database collection: createNewCsDbRequest copies the selected
	 * ones into the CSDB request, and shouldCreateSeparateRequest ignores them when deciding
	 * whether a logs request is still needed.
	 */
	private List<String> commonOptions = Arrays.asList(STAGE_DB_OPTION, UPLD_OPTION, FTP_OPTION, HTTP_OPTION,
			MAILS_OPTION, SAVETODISK_OPTION, CRM_OPTION, DO_NOT_USE_CLOUD_DR_BACKUP, GET_LATEST_DB,
			COMMSERVER_OPTION);

	private static final int SIG_SP = 21;

	public static String PROACTIVE_TOOLS = "CommservSurveyProactiveSupportToolsList";

	/**
	 * Static, so SurveyUtils.initProperties runs once per JVM on the first call of any handler
	 * that checks this flag.
	 */
	private static boolean surveyInit = false;

	@Inject
	private CloudServicesUtil cloudServicesUtil;

	@Inject
	private LoginContext loginContext;

	@Inject
	private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	/**
	 * Looked up once at class load and used by both static and instance methods to call the REST
	 * server.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);

	@Inject
	private RequestUtil reqUtil;
	
	@Inject
	private CloudServicesDBUtil dbUtil;

	/**
	 * Answers the browser's cell check with a JSON object of capability flags and messages.
	 * errorCode is 0 on success, 1 when no user id is set, 2 when neither commUniId nor ccuid is
	 * sent, the code from isCommcellSupportedForGatherlogRequest when the cell is rejected, 5 on a
	 * MetricsException and 999 otherwise; errorString is added only when a message exists.
	 */
	@RequestHandlerMethod(url = "checkcommcelltroubleshootinginfo.do", requestMethod = RequestMethod.POST)
	public void remoteTroubleShootingInfo() {
		if (!surveyInit) {
			// Initialize the properties.
			SurveyUtils.initProperties();
			surveyInit = true;
		}

		JSONObject result = new JSONObject();
		GatherlogRequest reqResp = new GatherlogRequest();

		RequestContext.getResponse().setContentType("application/json");
		try {
			// The code is set before throwing so the catch block, which fills 999 only while the
			// code is still 0, keeps 1.
			if (loginContext.getUserEntity().getUserId() == null) {
				logger.error("Please login to access this page.");
				reqResp.setErrorCode(1);
				throw new RuntimeException("User not logged in.");
			}
			String commUId = reqUtil.getParameter("commUniId");

			/***** getting the commcell details ********/
			// once commcell detail gets commcell unique id,system cache it for this browser session
			// and for other requests it will get data from there

			if (commUId == null || commUId.isEmpty()) {
				// ccuid is the fallback parameter name; getCommCellDetails resolves the id in the
				// same order and also accepts commCellId.
				commUId = reqUtil.getParameter("ccuid");
			}
			if (commUId != null && !commUId.isEmpty()) {

				CommcellDetails comcellDtls = getCommCellDetails();
				ClientResp clResp = new ClientResp();

				// On failure the check leaves errCode and errStr in clResp, which the else branch
				// copies into the response.
				if (isCommcellSupportedForGatherlogRequest(comcellDtls, clResp)) {
					result.put("isCloudDRBackupAvailable", comcellDtls.isDRBackupInCloud(cvConfig,serverBroker));
					result.put("isDBCollectionFromCustomerBlocked",
							comcellDtls.isCloudFeatureBlocked(CloudFeature.ForceDBCollectionFromCustomer));
					result.put("wiaprogress", comcellDtls.getWIAProgress());
					result.put("wialasttime", comcellDtls.getWIALasttime());
					result.put("commcellid", comcellDtls.getCommcellid());
					result.put(COMMCELL_NAME, comcellDtls.getCommcellname());
					result.put("ischecked", comcellDtls.getIsTroubleShootingchecked());
					// isServicePackSupported is called with the major version 11 and a pack
					// number; here and below only its boolean result reaches the browser.
					result.put("isprocdumpsupported", comcellDtls.isServicePackSupported(
							Integer.parseInt("11"), 5));
					result.put("isProactiveEnabled", comcellDtls.isProactiveEnabled());
					result.put("dbnotsupported", comcellDtls.isDBNotSupported());
					result.put("isEvalCommCell", comcellDtls.isEvalLicense());
					result.put("evalCode", comcellDtls.getEvalCode());
					// This message can be replaced below by the V11SP9 text when
					// isServicePackSupported(11, 9) holds.
					if (!comcellDtls.isProactiveEnabled()) {
						result.put("proactiveNotEnabledMsg", getString("Proactive_not_enabled"));
					}
					result.put("isVersionSupportForProactive", comcellDtls.isVersionSupportForProactive());
					if (!comcellDtls.isVersionSupportForProactive()) {
						result.put("proactiveVersionNotSupportedMsg", getString("Proactive_version_not_supported"));
					}
					// 0 means no earlier successful request, so the last-request message is left
					// out.
					if (comcellDtls.getLastSuccessfullRequest() != 0) {
						result.put("lastsuccessrequest", comcellDtls.getLastSuccessfullRequest());
						String logLocation = cvConfig.getDefaultLogLocationForRemoteTroubleshooting();
						// With isServicePackSupported(11, 28) the message points at the
						// uncompressed log location instead of the default one; the cell hex id is
						// appended to the location.
						if (comcellDtls.isServicePackSupported(
								Integer.parseInt("11"), 28)) {
							logLocation = cvConfig.getUncompressedLogLocationForRemoteTroubleshooting();
						}

						result.put("lastSuccReqMsg",
								getString("gatherlog.lastSuccessReqMsg") + " " + logLocation
										+ comcellDtls.getCommCellHexID() + ". "
										+ getString("gatherlog.lastSuccessReqMsg2"));
					}
					if(comcellDtls.isServicePackSupported(
							Integer.parseInt("11"), 9)) {
						result.put("troubleshootingNotEnabledMsg",
								getString("gatherlog.notselectedmsgV11SP9"));
						if (!comcellDtls.isProactiveEnabled()) {
							result.put("proactiveNotEnabledMsg",
								getString("Proactive_not_enabledV11SP9"));
						}
					} else {
						result.put("troubleshootingNotEnabledMsg",
								getString("gatherlog.notselectedmsg"));
					}
					
					// The flag mirrors the isServicePackSupported(11, 13) check that
					// extendLogStreamingReqExpiration enforces on the server side.
					if(comcellDtls.isServicePackSupported(Integer.parseInt("11"), 13)) {
						result.put("extendLogStreamingSupported", true);
					}else {
						result.put("extendLogStreamingSupported", false);
					}
					// Besides returning the list, getExistingLogStreamingList stores each
					// request's XML in the session, which a later extend call needs.
					result.put("LogStreamingReq", getExistingLogStreamingList(comcellDtls.getGuid()));
				} else {
					// getData returns an Object, so errCode is unboxed from the Integer the check
					// stored.
					reqResp.setErrorCode((int)clResp.getData("errCode"));
					reqResp.setErrorMessage((String) clResp.getData("errStr"));
				}
			} else {
				logger.error("Commcell unique ID is empty.");
				reqResp.setErrorCode(2);
			}

		} catch (Exception e) {
			logger.error("Exception while check commcell for remote trouble shooting check:" + e.getMessage(), e);
			// Codes already set, such as 1 for a missing login, survive; only a still-zero code
			// becomes 999 with the exception message.
			if (e instanceof MetricsException) {
				reqResp.setErrorCode(5);
			}
			if (reqResp.getErrorCode() == 0) {
				reqResp.setErrorCode(999);
				reqResp.setErrorMessage(e.getMessage());
			}
		} finally {
			// The finally block always writes one JSON body, so the browser gets errorCode even
			// after an exception.
			try {
				result.put("errorCode", reqResp.getErrorCode());
				if (reqResp.getErrorMessage() != null && !reqResp.getErrorMessage().isEmpty()) {
					result.put("errorString", reqResp.getErrorMessage());
				}

			} catch (JSONException e) {
				logger.error("Excep:", e);
			}
			write(result.toString());
		}
	}

	/**
	 * Extends an existing log-streaming policy by creating a new ProActive cloud request whose XML
	 * is a MODIFY of the old policy with a later expiry. It needs the policy XML that an earlier
	 * remoteTroubleShootingInfo call in the same session stored; without it the response is an
	 * error. An interval of 7 adds seven days, any other value adds that many hours.
	 */
	@RequestHandlerMethod(url = "extendlogstreamingreq.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp extendLogStreamingReqExpiration() {
		ClientResp response = new ClientResp();
		CommcellDetails comcellDtls = getCommCellDetails();
		GatherlogRequest respReq = new GatherlogRequest();
		// Marks the request as proactive so attachment names, error mails and the upload type use
		// the proactive variants.
		respReq.setProactiveSupportReq();
		// Created up front so the finally block can pass a non-null request to sendErrorMails even
		// when an exception comes before createCloudRequest.
		CloudServicesRequest newReq = new CloudServicesGLRequest();
		StringBuffer reqXML = new StringBuffer();
		int reqid = 0;
		try {
			reqid = reqUtil.getRequiredIntegerParameter("reqid");
			if (comcellDtls != null && comcellDtls.getCommcellid() != null) {
				if (comcellDtls.isServicePackSupported(
						Integer.parseInt("11"), 13)) {

					// Request attributes must be set before submitProactiveRequest builds the
					// confirmation mail.
					setRequestContextAttr(comcellDtls);

					MonitoringPolicyOperationReq logStreamReq = getLogStreamingRequestForCloudReq(reqid); //Old request xml
					// null covers a missing session entry, an unknown reqid and a decode failure
					// alike.
					if (logStreamReq == null) {
						response.setErrorResponse("Unable to get existing log streaming request details for ["
								+ reqid + "], please check with administrator.");
					} else {
						// Example: interval 7 gives 7 × 24 = 168 hours, × 3600 = 604800 seconds;
						// interval 48 gives 48 × 3600 = 172800 seconds.
						int interval = reqUtil.getRequiredIntegerParameter("interval");
						int policyExpiryTime = interval;
						if (interval == 7) {
							policyExpiryTime = interval * 24;
						}
						policyExpiryTime = policyExpiryTime * 60 * 60;
						MonitoringPolicy policy = logStreamReq.getPolicy();

						// The extension is added to the policy's stored expiry, not to the current
						// time.
						policy.setPolicyExpiryTime(policy.getPolicyExpiryTime() + policyExpiryTime);
						// MODIFY makes the cell update the existing policy rather than add a
						// second one.
						logStreamReq.setOp(Operation.MODIFY);
						String xml = XMLEncoder.encode(logStreamReq);

						// Length of the fixed prolog XMLEncoder output starts with (38
						// characters); cutting it lets the XML be embedded as an attribute value.
						int beginIndex = "<?xml version='1.0' encoding='UTF-8'?>".length();

						// The wrapper carries the CLOUDSERVICES_REQUEST_ID placeholder until
						// submitProactiveRequest knows the new request id.
						reqXML.append("<CVGui_MetricsServiceCommandRequest requestId=\"" + CLOUDSERVICES_REQUEST_ID + "\">");
						xml = xml.substring(beginIndex);
						reqXML.append("<tasks taskId=\"" + 1 + "\"");
						reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
						// The single target is the cell itself, by name; the encoded policy inside
						// lists the clients.
						reqXML.append("<client _type_=\"0\" clientName=\"" + comcellDtls.getCommcellname() + "\"/>");
						reqXML.append("</tasks>");
						reqXML.append("</CVGui_MetricsServiceCommandRequest>");

						// A request object given only an id is used to read and update the
						// existing record's data.
						CloudServicesRequest oldReq = new CloudServicesGLRequest();
						oldReq.setRequestId(reqid);

						String contact = (String) oldReq.getRequestData("Contact");
						List<GenericEntity> clients = policy.getAssociations();
						String clientNames = "";
						// Clients without a name are skipped; every kept name is followed by a
						// comma.
						for(int i = 0; i < clients.size(); i++) {
							GenericEntity aClient = clients.get(i);
							clientNames = clientNames + (aClient.getClientName() != null ? aClient.getClientName() + "," : "");
						}
						if(!clientNames.isEmpty()) {
							// Example: "a, b," becomes "a,b"; spaces after commas and trailing
							// commas are removed.
							clientNames = clientNames.replaceAll(",\\s+", ",").replaceAll(",+$", "");
						}
						String logfiles = "All";
						// Only a one-client policy lists its log names; with several clients the
						// content holds only the bare marker, so "All" is shown.
						if (clients.size() == 1) {
							logfiles = policy.getContent();
							// Example: "%LOG_DIR%a.log" + separator + "%LOG_DIR%b.log" becomes
							// ",a.log" + separator + ",b.log", then "a.log" + separator +
							// ",b.log", then "a.log ,b.log".
							logfiles = logfiles.replaceAll(LOG_DIR_SEP, ",").replaceAll("^,", "").replace(CONTENT_SEPARATOR, ' ');	
						}

						HashMap<String, String> usrInputsMap = new HashMap<String, String>();
						usrInputsMap.put("NotifyEmail", contact);
						usrInputsMap.put("Request", "ProActive");
						usrInputsMap.put("Comments", "Extending log streaming request for requestid: ["
								+ Integer.toString(reqid) + "]");

						// The new record is created before the XML is attached, because its id
						// replaces the placeholder in submitProactiveRequest.
						newReq = createCloudRequest(usrInputsMap);

						newReq.setAdditionalData("GatherLogXML", reqXML.toString(), false);
						List<List<String>> optionsSelected = new ArrayList<List<String>>();
						List<String> opts = new ArrayList<String>();
						opts.add("Log Streaming Extension for Request id : " + Integer.toString(reqid));
						// Any interval other than 7 is shown as 48 hours in the mail.
						opts.add("Extension for : " + (interval == 7 ? "7 days" : "48 hours"));
						opts.add("Client : " + clientNames);
						opts.add("Log files : " + logfiles);
						optionsSelected.add(opts);

						// submitProactiveRequest substitutes the id, stores the base64 XML,
						// uploads it and sends the mail; failures come back as flags on respReq.
						submitProactiveRequest(comcellDtls, newReq, optionsSelected, respReq);
						// The substituted XML is read back and written, base64 encoded, over the
						// old record's GatherLogXML too, before the submit result is checked.
						String reqXMLString = (String) newReq.getAdditionalData("GatherLogXML");
						reqXMLString = reqXMLString.replaceAll(CLOUDSERVICES_REQUEST_ID,
								String.valueOf(newReq.getRequestId()));
						String base64ReqString = Base64.encode(reqXMLString.getBytes());
						oldReq.updateRequestData("GatherLogXML", base64ReqString);
						if (!respReq.noError()) {
							response.setErrorResponse((respReq.getErrorMessage() != null
									&& !respReq.getErrorMessage().isEmpty()) ? respReq.getErrorMessage()
											: "Unable to process your request right now, please wait for some time(15 minutes minimum) and then try again later.");
						} else {
							// Links the new record to the one it extends; a failed update only
							// queues an internal error mail, and the user still sees success.
							newReq.updateRequestData("ExtendLogStreamingRequestID",
									Integer.toString(oldReq.getRequestId()));
							if (newReq.getErrorCode() != 0) {
								logger.error("Unable to add Extend Req id in DB for new RequestId: ["
										+ Integer.toString(newReq.getRequestId()) + "] - Old req id["
										+ Integer.toString(oldReq.getRequestId()) + "], Error String["
										+ newReq.getErrorString() + "]");
								respReq.setSendErrorMail(true);
								respReq.setErrorMailMsg("Unable to update Extend Req id in DB for new RequestId: ["
										+ Integer.toString(newReq.getRequestId()) + "] - Old req id["
										+ Integer.toString(oldReq.getRequestId()) + "], Error String["
										+ newReq.getErrorString() + "]");
							}
							response.setSuccessResponse();
						}
					}
					
				} else {
					response.setErrorResponse(getString("gatherlog.logstreaming.extendNotSupported"));
				}
			} else {
				// If the details lookup itself failed, its own code (such as 5) is returned;
				// otherwise 3 marks a cell without an id.
				if (comcellDtls.getErrorCode() != 0) {
					response.addData("errorCode", comcellDtls.getErrorCode());
				} else {
					response.addData("errorCode", 3);
				}
				response.setErrorResponse(
						"Unable to get commcell details while extending streaming request [" + reqid + "]");
			}
		} catch (Exception ex) {
			logger.error("Unable to extend log streaming request: " + reqid, ex);
			response.setErrorResponse("Exception while extending streaming request [" + reqid + "]");
		} finally {
			// Runs even after an exception, so internal mails queued on respReq are still sent.
			sendErrorMails(respReq, newReq, comcellDtls);
		}

		return response;

	}

	/**
	 * Returns the cell's client and MA names, encrypted database names (EDB) and binary list (BL)
	 * as JSON, plus the proactive tool list when isProactive is true. The per-user cache entry
	 * lasts ten minutes; error codes follow remoteTroubleShootingInfo (1, 2, 5, 999).
	 */
	@RequestHandlerMethod(url = "getclndmanames.do", requestMethod = RequestMethod.POST)
	public void getCLndMANames() {
		if (!surveyInit) {
			// Initialize the properties.
			SurveyUtils.initProperties();
			surveyInit = true;

		}
		JSONObject result = new JSONObject();
		GatherlogRequest reqResp = new GatherlogRequest();

		try {
			if (loginContext.getUserEntity().getUserId() == null) {
				logger.error("Please login to access this page.");
				reqResp.setErrorCode(1);
				throw new RuntimeException("User not logged in.");
			}

			boolean isProactive = reqUtil.getBooleanParameter("isProactive", false);
			String commUId = reqUtil.getParameter("commUniId");
			/*********** getting client and MA names ************/

			if (commUId == null || commUId.isEmpty()) {
				commUId = reqUtil.getParameter("ccuid");
			}

			if (commUId != null && !commUId.isEmpty()) {
				// once clients and ma names get ,system cache it for this browser session and for other requests it will
				// get data from there
				String attrName = COMMCELL_CLIENTS + "_" + commUId + "_" + loginContext.getUserEntity().getUserGUID();

				// A cache miss returns null; a hit is reused as the response for later calls
				// within the timeout.
				result = (JSONObject) getFromSystemCache(attrName);
				if (result == null) {
					result = new JSONObject();
					if (commUId != null && !commUId.isEmpty()) {
						// The database helper builds the base object; EDB and BL are added before
						// it is cached, so later hits include them.
						result = dbUtil.getClientNamesForACommcell(commUId);
						result.put("EDB", dbUtil.getEncryptedDBNames(commUId));
						result.put("BL", getBinaryList());
						cacheManager.put(attrName, result, DEFAULT_CACHE_TIMEOUT_IN_NANOS);
					}
				}
			} else {
				logger.error("Commcell unique ID is empty.");
				reqResp.setErrorCode(2);
			}
			// Tools are added after the cache step, so the list is read through getToolNames on
			// every call.
			if (isProactive) {
				result.put("tools", getToolNames());
			}
			// success is the string "true" or "false", not a JSON boolean.
			result.put("success", reqResp.getErrorCode() == 0 ? "true" : "false");
			result.put("errorCode", reqResp.getErrorCode());

		} catch (Exception e) {
			logger.error("Exception while getting client and client group names:" + e.getMessage());
			try {
				result.put("success", "false");
				if (e instanceof MetricsException) {
					reqResp.setErrorCode(5);
				}

				// A code set earlier, such as 1 or 5, keeps its value and gets no errorString.
				if (reqResp.getErrorCode() == 0) {
					result.put("errorString", e.getMessage());
					reqResp.setErrorCode(999);
				}
				result.put("errorCode", reqResp.getErrorCode());
			} catch (JSONException e1) {
				logger.error("Exception:" + e1.getMessage(), e1);
			}
		} finally {
			// Written in finally, so the browser always gets a body.
			write(result.toString());
		}
	}

	/**
	 * Looks in the session first, then the servlet context (copying a hit into the session), and
	 * falls back to a fixed semicolon-separated list that is not cached. constructProactiveXML
	 * checks tool names against this string with contains, so a name is accepted if it occurs
	 * anywhere in it.
	 */
	private String getToolNames() {
		String tools = (String) RequestContext.getSession().getAttribute(PROACTIVE_TOOLS);
		if (tools == null) {
			tools = (String) RequestContext.getServletContext().getAttribute(PROACTIVE_TOOLS);
			if (tools != null) {
				RequestContext.getSession().setAttribute(PROACTIVE_TOOLS, tools);
			} else {
				tools = "ping;ipconfig;ifconfig;netstat;cvping";
			}
		}
		return tools;
	}

	/**
	 * Appends one line to the MAIL_OPTIONS list of the current servlet request, creating the list
	 * on first use; FormatMessageBody prints the lines in insertion order. Proactive paths store a
	 * List<List<String>> under the same key, so the two forms must not be mixed in one request.
	 */
	private void setOptionSelected(String opt) {
		if (RequestContext.getRequest().getAttribute(MAIL_OPTIONS) == null) {
			ArrayList<String> optionsSelected = new ArrayList<String>();
			optionsSelected.add(opt);
			RequestContext.getRequest().setAttribute(MAIL_OPTIONS, optionsSelected);
		} else {
			ArrayList<String> optionsSelected = (ArrayList<String>) RequestContext.getRequest().getAttribute(
					MAIL_OPTIONS);
			optionsSelected.add(opt);
			RequestContext.getRequest().setAttribute(MAIL_OPTIONS, optionsSelected);
		}
	}

	/**
	 * Clears the lines so a second request built in the same servlet request does not repeat the
	 * first one's options.
	 */
	private void resetOptionSelected() {
		RequestContext.getRequest().setAttribute(MAIL_OPTIONS, null);
	}

	/**
	 * Creates the remote troubleshooting requests from the form: a separate CSDB request when the
	 * database is selected and may be split off, then a logs request when options outside
	 * commonOptions remain, linked to the CSDB one. The JSON answer always has success, errorCode,
	 * reqID and csdbReqId, each id being 0 for a request not created.
	 */
	@RequestHandlerMethod(url = "getremoteloginfo.do", requestMethod = RequestMethod.POST)
	public void getLogInformation() {
		
	
		
		String reqXML = "";
		CommcellDetails comcellDtls = null;
									
		// Separate request and response pairs for the two possible requests; the finally block
		// reports the basic pair.
		GatherlogRequest basicReqResp = new GatherlogRequest();
		CloudServicesRequest basicClReq = new CloudServicesGLRequest();
		GatherlogRequest csdbReqResp = new GatherlogRequest();
		CloudServicesRequest csdbClReq = new CloudServicesGLRequest();

		try {
			if (!surveyInit) {
				// Initialize the properties.
				SurveyUtils.initProperties();
				surveyInit = true;
			}

			// Login here is checked by the session username attribute, which
			// addContactsToExistingCsDbRequest also reads.
			if (RequestContext.getSession().getAttribute("username") == null) {
				basicReqResp.setErrorCode(1);
				throw new RuntimeException("You are not logged in.");
			}

			comcellDtls = getCommCellDetails();

			ClientResp clResp = new ClientResp();

			if (isCommcellSupportedForGatherlogRequest(comcellDtls, clResp)) {
				// Stored for FormatMessageBody, which prints the WIA configuration and delay in
				// the mail.
				RequestContext.getRequest().setAttribute(WIA_CONFIGURATION, reqUtil.getParameter("wiaconfiguration"));
				RequestContext.getRequest().setAttribute(WIA_DELAY_DAYS, reqUtil.getParameter("wiadelay"));
				setRequestContextAttr(comcellDtls);

				String slctedopts = reqUtil.getParameter("selectedoptions");
				

				if (slctedopts == null) {
					slctedopts = "";
				}

				// An absent parameter becomes [""]; the empty code matches no option, and since it
				// is not in commonOptions shouldCreateSeparateRequest returns true, so a default
				// log-file request is still made.
				List<String> slctopts = new ArrayList<String>(Arrays.asList(slctedopts.split(",")));
				// The FA app always needs the database, unless the cell is listed as not supported
				// for DB troubleshooting.
				if (reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equals("FA")
						&& !slctopts.contains(CSDB_OPTION) && !comcellDtls.isDBNotSupported()) {
					slctopts.add(CSDB_OPTION);
				}
				if (reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equalsIgnoreCase("DBUPGRADE")) {
					// DBUPGRADE ignores the submitted options and collects only the database, with
					// mails and HTTP upload.
					slctopts.clear();
					slctopts.add(CSDB_OPTION);
					slctopts.add(MAILS_OPTION);
					slctopts.add(HTTP_OPTION);
				}
				
				// The CommServe database goes into its own request unless it is staged together with the index
				
				if(slctopts.contains(CSDB_OPTION) && canSplitRemoteTroubleshootingRequest(slctopts)) {
					// createCsDbRequest removes CSDB_OPTION and, as cleanupRequestOptions decides,
					// the stage and do-not-use-DR-backup codes from slctopts, so the checks below
					// see only what is left.
					csdbClReq = createCsDbRequest(comcellDtls, csdbReqResp, csdbClReq, slctopts);
					if (!csdbReqResp.noError()) {
						// On failure the CSDB pair replaces the basic pair so the finally block
						// reports its error and id.
						basicClReq = csdbClReq;
						basicReqResp = csdbReqResp;
						throw new Exception("There was an error while creating CSDB request. " + csdbReqResp.getErrorMessage());
					}
					logger.info("CSDB request handled successfully. Request ID: " + csdbClReq.getRequestId());
				}
				// Example: ["5","13"] leaves ["13"] after the CSDB split; "13" is in
				// commonOptions, so no logs request is made. ["5","1"] leaves ["1"], and one is
				// made.
				if (shouldCreateSeparateRequest(slctopts)) {
					// Drops the option lines the CSDB request wrote, so the logs request's mail
					// lists only its own.
					resetOptionSelected();
					basicClReq = createRemoteTroubleshootingRequest(comcellDtls, basicReqResp, slctopts, false);
					// Does nothing when either id is 0, such as when no CSDB request was made.
					updateLinkedCsDbRequest(basicClReq, csdbClReq);
				}
			} else {
				basicReqResp.setErrorCode((int)clResp.getData("errCode"));
				// The check always stores a nonzero code, but 999 guarantees a rejected cell is
				// never reported as success.
				if (basicReqResp.noError()) {
                    basicReqResp.setErrorCode(999);
                }
				if (basicReqResp.getErrorMessage() == null || basicReqResp.getErrorMessage().isEmpty()) {
                    basicReqResp.setErrorMessage((String)clResp.getData("errStr"));
                }
			}
		} catch (Exception ex) {
			logger.error("Exception:" + ex.getMessage(), ex);
			basicReqResp.setErrorsBasedOnException(ex);
		} catch (Throwable e) {
			logger.error("Exception:" + e.getMessage(), e);
			basicReqResp.setErrorsBasedOnException((Exception) e);
		} finally {
			// Reports the basic pair; csdbReqId stays 0 when no CSDB request was made or joined.
			JsonObject result = new JsonObject();
			result.add("success", new JsonPrimitive(basicReqResp.noError() ? "true" : "false"));
			if (basicReqResp.getErrorMessage() != null && !basicReqResp.getErrorMessage().isEmpty()) {
                result.add("errorString", new JsonPrimitive(basicReqResp.getErrorMessage()));
            }
			result.add("errorCode", new JsonPrimitive(basicReqResp.getErrorCode()));
			result.add("reqID", new JsonPrimitive(basicClReq.getRequestId()));
			result.add("csdbReqId", new JsonPrimitive(csdbClReq.getRequestId()));
			write(result.toString());
			// Internal error mails are sent last, after the body is written.
			sendErrorMails(basicReqResp, basicClReq, comcellDtls);
		}
	}
	
	/**
	 * Creates a CS DB request if none exist, or if one exists it adds user to that request
	 */
	private CloudServicesRequest createCsDbRequest(CommcellDetails comcellDtls, GatherlogRequest csdbReqResp, CloudServicesRequest csdbClReq, List<String> requestOptions) throws Exception {
		// Mode "1" or "2" from getDbCollectionMode is part of the lookup, so an active request
		// with the other mode is not reused.
		String dbCollectionMode = getDbCollectionMode(comcellDtls, requestOptions);
		ActiveCsDbRequest activeCsDbRequest = dbUtil.getActiveCsDbRequest(comcellDtls.getGuid(), dbCollectionMode);
		
		// A nonzero id means an active CSDB request exists; the user is added to it instead of
		// creating a duplicate.
		if  (activeCsDbRequest.getReqId() != 0) {
			addUserToExistingRequest(comcellDtls, csdbReqResp, csdbClReq, requestOptions, activeCsDbRequest);
		} else {
			
			// Only this branch replaces the passed object; the other branch fills the caller's
			// object with the existing id.
			csdbClReq = createNewCsDbRequest(comcellDtls, csdbReqResp, requestOptions);
		}
		
		// Runs on both branches and mutates the caller's list.
		cleanupRequestOptions(requestOptions);
		return csdbClReq;
	}

	private void addUserToExistingRequest(CommcellDetails comcellDtls, GatherlogRequest csdbReqResp,
			CloudServicesRequest csdbClReq, List<String> requestOptions, ActiveCsDbRequest activeCsDbRequest)
			throws Exception {
		// The id is remembered on the details object because addContactsToExistingCsDbRequest
		// reads it from there.
		comcellDtls.setActiveCsDbRequest(activeCsDbRequest.getReqId());
		csdbClReq.setRequestId(activeCsDbRequest.getReqId());
		// Also-notify addresses count only when the mails option was selected.
		String contactEmails = getContactEmailsForRequest(requestOptions.contains(MAILS_OPTION));
		if (contactEmails.trim().isEmpty()) {
	        csdbReqResp.setErrorCode(7);
	        throw new RuntimeException("No mails provided.");
	    }
		addContactsToExistingCsDbRequest(comcellDtls, contactEmails);
		// NewRequesters is recorded only for requests already in progress or completed.
		if (activeCsDbRequest.isInProgress() || activeCsDbRequest.isCompleted()) {
			addNewRequesterData(csdbClReq, contactEmails);
		}
		
		
		// A staging request is added when staging was asked for and the active request does not
		// stage, or always for a cell in the critical list.
		if(requestOptions.contains(STAGE_DB_OPTION) 
				&& (!activeCsDbRequest.isStagingRequest() || isCriticalCommcell(comcellDtls.getCommCellHexID()))) {
			createNewStagingRequest(activeCsDbRequest.getReqId(), contactEmails);
			
		}
		logger.info("Added user to existing CSDB request with Request ID: " + csdbClReq.getRequestId());
	}

	private CloudServicesRequest createNewCsDbRequest(CommcellDetails comcellDtls, GatherlogRequest csdbReqResp, List<String> requestOptions) throws NumberFormatException, Exception {
		// The CSDB request always gets the CSDB and server options, plus whichever commonOptions
		// the user selected; other options stay with the logs request.
		List<String> csdbRequestOptions = new ArrayList<>();
		csdbRequestOptions.add(CSDB_OPTION);
		csdbRequestOptions.add(COMMSERVER_OPTION);
		for(String option : commonOptions) {
			if(requestOptions.contains(option)){
				csdbRequestOptions.add(option);
			}
		}
		// true keeps createRemoteTroubleshootingRequest from adding the default log-file option
		// and selects the database wording in the mail.
		CloudServicesRequest csdbClReq = createRemoteTroubleshootingRequest(comcellDtls, csdbReqResp, csdbRequestOptions, true);
		return csdbClReq;
	}

	/**
	 * Example: ["5","7","1"] becomes ["1"], since stage is dropped without index; ["5","24","19"]
	 * becomes ["24","19"], keeping "24" because other databases are still selected.
	 */
	private void cleanupRequestOptions(List<String> requestOptions) {
		requestOptions.remove(CSDB_OPTION);
		if (requestOptions.contains(STAGE_DB_OPTION) && !requestOptions.contains(INDEX_OPTION)) {
			requestOptions.remove(STAGE_DB_OPTION);
		}
		if (requestOptions.contains(DO_NOT_USE_CLOUD_DR_BACKUP) && !requestOptions.contains(OTHER_DB_OPTION)) {
			requestOptions.remove(DO_NOT_USE_CLOUD_DR_BACKUP);
		}
	}

	/** Check to see if the commcell is defined in critical commcells list.
	 */
	private boolean isCriticalCommcell(String comcellHexId) {
		// The configured list is split on commas without trimming, so "A1,B2" matches "B2" but
		// "A1, B2" does not.
		List<String> criticalCommcells = Arrays.asList(cvConfig.getCriticalCommcells().split(","));
		if (criticalCommcells.contains(comcellHexId)) {
			return true;
		}
		return false;
	}

	/**
	 * Creates a separate StageDbFromExistingRequest record whose ExistingRequestId points at the
	 * active request; failures are rethrown naming that id.
	 */
	private void createNewStagingRequest(int activeReqId, String contactEmails) throws Exception {
		HashMap<String, String> inputsMap = new HashMap<String, String>();
		inputsMap.put("Request", RequestType.StageDbFromExistingRequest.name());
		inputsMap.put("NotifyEmail", contactEmails);
		inputsMap.put("Comments", "Request from cloud to stage DB collected in an existing request");
		try {
			CloudServicesRequest stagingRequest = createCloudRequest(inputsMap);
			stagingRequest.updateRequestData("ExistingRequestId", String.valueOf(activeReqId));
		} catch (Exception e) {
			logger.error("Unable to create staging request to stage db collected in existing request with id: " + activeReqId, e);
			throw new Exception("Unable to create staging request to stage db collected in existing request with id: " + activeReqId, e);
		}
	}

	/**
	 * Existing requesters are read through a fresh object with the same id, merged with the new
	 * ones and written back through the active request object.
	 */
	private void addNewRequesterData(CloudServicesRequest activeRequest, String newContactEmails) {
		CloudServicesRequest clReq = new CloudServicesGLRequest();
		clReq.setRequestId(activeRequest.getRequestId());
		String existingContacts = (String) clReq.getRequestData("NewRequesters");
		String mergedEmails = mergeContactEmails(newContactEmails, existingContacts);
		if (mergedEmails != null && !mergedEmails.isEmpty()) {
			activeRequest.updateRequestData("NewRequesters", mergedEmails);
		} 
	}

	/**
	 * Splitting is refused only when CSDB, index and stage are all selected, so the database stays
	 * with the request that stages the index.
	 */
	private boolean canSplitRemoteTroubleshootingRequest(List<String> slctopts) {
		return !slctopts.containsAll(Arrays.asList(CSDB_OPTION, INDEX_OPTION, STAGE_DB_OPTION));
	}

	/**
	 * Returns true when any selected code is outside commonOptions; e.g. ["10","12"] gives false,
	 * ["10","4"] gives true.
	 */
	private boolean shouldCreateSeparateRequest(List<String> slctopts) {
		List<String> difference = new ArrayList<String>(slctopts);
		difference.removeAll(commonOptions);
		if(difference.isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Records LinkedCsDbRequest on the logs request only when both records exist, that is both ids
	 * are nonzero.
	 */
	private void updateLinkedCsDbRequest(CloudServicesRequest basicClReq, CloudServicesRequest csdbClReq) {
		if (basicClReq == null || csdbClReq == null) {
			return;
		}
		
		if (basicClReq.getRequestId() == 0 || csdbClReq.getRequestId() == 0) {
			return;
		}
		
		basicClReq.updateRequestData("LinkedCsDbRequest", String.valueOf(csdbClReq.getRequestId()));
		
	}

	/**
	 * Validates the options, builds the send-logs task, creates the cloud record and fills its
	 * request data, then hands it to processGatherlogRequest for upload and mail. It mutates
	 * slctopts (job-id replacements, defaults, WIA) and throws RuntimeException with reqResp's
	 * code set for invalid input; a record that gets id 0 is returned with code 5 and nothing else
	 * done.
	 */
	private CloudServicesRequest createRemoteTroubleshootingRequest(CommcellDetails comcellDtls, GatherlogRequest reqResp, List<String> slctopts, boolean isCsDbRequest) throws Exception {
		String reqXML;
		String nMails = "";

        boolean isTobeStaged = true;
        // Staging needs something to stage (index or CSDB) and an upload path; codes 8 and 11 tell
        // the two cases apart.
        if (slctopts.contains(STAGE_DB_OPTION)) {
        	if (!slctopts.contains(INDEX_OPTION) && !slctopts.contains(CSDB_OPTION)) {
                reqResp.setErrorCode(8);
                throw new RuntimeException("Index or db is not selected, but stage is selected.");
            } else if (!slctopts.contains(UPLD_OPTION) && !slctopts.contains(HTTP_OPTION)) {
                reqResp.setErrorCode(11);
                throw new RuntimeException("Upload option is not selected, but stage is selected.");
            }
        } else {
            isTobeStaged = false;
        }
       
        if (slctopts.contains(JOBID_OPTION)) {
            // tryParseLong returns 0 for missing or bad input, so 0 is treated as no job id (code
            // 9).
            Long jobid = cloudServicesUtil.tryParseLong(reqUtil.getParameter("jobid"), 0L);
            if (jobid == 0) {
                reqResp.setErrorCode(9);
                throw new RuntimeException("Incorrect or no job id provided.");
            }
           
            if (slctopts.contains(CLIENTS_LIST_OPTION)) {
            	// Machine options are overwritten with "0", which matches no option, because a
            	// job-id request collects by job rather than by machine.
            	slctopts.set(slctopts.indexOf(CLIENTS_LIST_OPTION),"0");
            }
            
            if (slctopts.contains(MALIST_OPTION)) {
            	slctopts.set(slctopts.indexOf(MALIST_OPTION),"0");
            }
            
            if (slctopts.contains(COMMSERVER_OPTION)) {
            	slctopts.set(slctopts.indexOf(COMMSERVER_OPTION),"0");
            }
            

            // A job-id request with no log, fragment or job-result option still gets log files.
            if(isEmptyJobIdRequest(slctopts)) {
            	slctopts.add(LOG_FILE_OPTION);
            } 
        } else if(!(slctopts.contains(LOG_FILE_OPTION))) {
        	// Add Log files as a default option for non Job ID request.
        	// It is not added for CSDB only request
    		if(!isCsDbRequest) {
        		// The default log-file option is skipped for the CSDB-only request built by
        		// createNewCsDbRequest.
        		slctopts.add(LOG_FILE_OPTION);
        	}
        }
        String inputClNames = "";
        if (slctopts.contains(CLIENTS_LIST_OPTION)) {

            // Example: clients "c1" and pseudo clients "p1" give "c1,p1"; pseudo clients alone
            // give ",p1", and the blank entry is skipped in createRequestObject.
            inputClNames += reqUtil.getParameter("clnames");
        }
        if (slctopts.contains(PSEUDO_CLIENTS_LIST_OPTION)) {
            inputClNames += "," + reqUtil.getParameter("pclnames");
            
        }
        if (slctopts.contains(LAPTOPS_LIST_OPTION)) {
            inputClNames += "," + reqUtil.getParameter("lanames");
        }
        
        String inputMaNames = ""; 
        if (slctopts.contains(MALIST_OPTION)) {
            inputMaNames = reqUtil.getParameter("manames");
        }
        
        // Code 7 is raised when neither the user's own address nor any also-notify address is
        // found.
        String contactEmails = getContactEmailsForRequest(slctopts.contains(MAILS_OPTION));
            if (contactEmails.trim().isEmpty()) {
                reqResp.setErrorCode(7);
                throw new RuntimeException("No mails provided.");
            }
		

        if (slctopts.contains(WIASETUP_OPTION)) {
            // WIA setup collects the database too, unless the cell is not supported for it.
            if(!slctopts.contains(CSDB_OPTION) && !comcellDtls.isDBNotSupported()) {
                slctopts.add(CSDB_OPTION);
            }
        }
        CreateTaskReq sendLogReq = createRequestObject(slctopts, inputClNames, inputMaNames, nMails);

        // Names the browser could not resolve are listed in red in the mail through OPT_NOT_IN_DB;
        // they are not part of the task.
        String cl = reqUtil.getParameter("clientsnotindb");
        String ma = reqUtil.getParameter("masnotindb");
        String clg = reqUtil.getParameter("clientgroupsnotindb");
        ArrayList<String> optionsNotInDBSelected = new ArrayList<String>();
        if (cl != null && !cl.trim().isEmpty()) {
        	optionsNotInDBSelected.add("Clients not found in Database: [" + cl.trim() + "]");
        }
        if (ma != null && !ma.trim().isEmpty()) {
        	optionsNotInDBSelected.add("MA not found in Database: " + "[" + ma.trim() + "]");
        }
        if (clg != null && !clg.trim().isEmpty()) {
        	optionsNotInDBSelected.add("Client Groups not found in Database: [" + clg.trim() + "]");
        }
        RequestContext.getRequest().setAttribute(OPT_NOT_IN_DB, optionsNotInDBSelected);

        // Example: stage with index on a current-version cell gives GatherLogStagewithIndexV11;
        // stage alone on an older cell gives GatherLogStage; the app and WIA cases below override
        // both.
        String reqType = RequestType.GatherLog.name();

        if (isTobeStaged) {
        	reqType = RequestType.GatherLogStage.name();
            if (slctopts.contains(INDEX_OPTION)) {
            	reqType = RequestType.GatherLogStagewithIndex.name();
            	setOptionSelected("Stage the database and perform file analytics on the index.");
            } else {
        		setOptionSelected("Stage the database.");
            }
            if (comcellDtls.isCurrentVersion()) {
            	reqType += "V11";
            }
        }
        if (reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equals("FA")) {
        	// FA also marks reqResp, which picks the file-analytics subject suffix.
        	reqType = RequestType.GatherLogStagewithIndexForFA.name();
            reqResp.setFLAReq();
            if (comcellDtls.isCurrentVersion()) {
            	reqType = RequestType.GatherLogStagewithIndexV11.name();
            }
		} else if(reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equalsIgnoreCase("DBUPGRADE")) {
			// The name must exist in RequestType, since createCloudRequest calls
			// RequestType.valueOf on it.
			reqType = "ExpressDBUpgradeV11";
        } else if (slctopts.contains(WIASETUP_OPTION)) {
        	reqType = "WIASetup";
            reqResp.setWIAReq();
        }
        if (nMails != null && !nMails.isEmpty()) {
        	setOptionSelected("Email notification to: [" + nMails + "]");
        }
        if(reqUtil.getParameter("comments") != null && !reqUtil.getParameter("comments").trim().isEmpty()) {
        	setOptionSelected("Comments: " + reqUtil.getParameter("comments"));
        }
        
        HashMap<String, String> usrInputsMap = new HashMap<String, String>();
		usrInputsMap.put("NotifyEmail", contactEmails);
		usrInputsMap.put("Request", reqType);
		usrInputsMap.put("Comments", reqUtil.getParameter("comments"));
		
		// The record must exist before the XML is finished because the request id goes into the
		// email subject and the troubleshooting id.
		CloudServicesRequest clReq = createCloudRequest(usrInputsMap);

		// Id 0 means the record was not created; code 5 is reported and no XML is stored or
		// uploaded.
		if (clReq.getRequestId() == 0) {
			reqResp.setErrorCode(5);
		} else {

			if (clReq.getErrorCode() == 0) {
				Long reqID = (long) clReq.getRequestId();
				
				if (slctopts.contains(FINDSOLUTIONAUTO_OPTION)) {
					setOptionSelected("Findsolution automatically");
					// createRequestObject always builds exactly one subtask, so index 0 is its
					// send-logs option.
					sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setFindSolutionsAutomatically(true);
	    		}
				
				if (slctopts.contains(WIASETUP_OPTION))
                {
					// wiaconfiguration is an index into WIASetupConfigType.values(); a non-numeric
					// or out-of-range value throws here. FormatMessageBody uses the same index
					// into its own list of labels.
					sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setWIAConfig(WIASetupConfigType.values()[Integer.parseInt(reqUtil.getParameter("wiaconfiguration"))].getEnumValue());
					sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setWIADelayDays(Integer.parseInt(reqUtil.getParameter("wiadelay")));
					sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setWIAUrl(cvConfig.getWIADownloadLink());
                }
				
				// Subject = cell hex id + suffix (WIA, else FA, else troubleshooting) + request
				// id.
				String emailSubject = "CommCell ID " + comcellDtls.getCommCellHexID() + (reqResp.isWIAReq() ? EMAILSUBJECT_WIA : (reqResp.isFLAReq() ? EMAILSUBJECT_TROUBLESHOOTING_FLA : EMAILSUBJECT_TROUBLESHOOTING)) + ", REQUEST ID: " + reqID;
				sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setEmailSubject(emailSubject);
				sendLogReq.getTaskInfo().getSubTasks().get(0).getOptions().getAdminOpts().getSendLogFilesOption().setTroubleshootingRequestId(reqID.toString());

				if (comcellDtls.isCurrentVersion()) {
					// Failing to store the GUID does not stop the request; it only queues an
					// internal error mail.
					clReq.updateRequestData("CommServGUID", comcellDtls.getGuid());
					if (clReq.getErrorCode() != 0) {
                        reqResp.setSendErrorMail(true);
                        reqResp.setErrorMailMsg("Unable to add commserv guid to db, Error code[" + clReq.getErrorCode() + "], Error String[" + clReq.getErrorString() + "]");
                    }
				}
				if (slctopts.contains(CRM_OPTION)) {
					// The token is also put on the servlet request so SendMessage copies the CRM
					// mailbox and appends the token to the subject.
					String crmtoken = reqUtil.getParameter("crmt");
					if (crmtoken != null && !crmtoken.isEmpty()) {
						clReq.updateRequestData("CRMToken", crmtoken);
						RequestContext.getRequest().setAttribute("CRMToken", crmtoken);
					} else {
						logger.error("Empty CRM token.");
					}
				}

				if (isTobeStaged) {
					// stgeV defaults to 2 and then nothing is stored; any other value records the
					// cell's major version.
					Integer stageV = reqUtil.getIntegerParameter("stgeV", 2);
					if (stageV != 2) {
						String commV = comcellDtls.getVersion();
						// Example: "9.0" gives V9, "10 R2" gives V10, "11" gives V11.
						if (commV != null && commV.startsWith("9")) {
                            commV = "V9";
                        } else if (commV != null && commV.startsWith("10")) {
                            commV = "V10";
                        } else {
                            commV = "V" + commV;
                        }
						clReq.updateRequestData("StagingVersion", commV);
						if (clReq.getErrorCode() != 0) {
                            logger.error("Unable to update staging version.");
                        }
					}
				}
				// "0" means no database; otherwise the mode from getDbCollectionMode ("1" or "2")
				// is stored.
				String dbSelected = "0";
                    if (!slctopts.contains(OTHER_DB_OPTION) && !slctopts.contains(CSDB_OPTION)) {
                        dbSelected = "0";
                    } else {
                        dbSelected = getDbCollectionMode(comcellDtls, slctopts);
                    }
                    clReq.updateRequestData("DBCollectionOpted", dbSelected);
                    if (clReq.getErrorCode() != 0) {
                        logger.error("Unable to set if database is selected or not.");
                    }
                    if (slctopts.contains(CSDB_OPTION)) {
                        clReq.updateRequestData("CsDbOpted", "true");
                    } else {
                        clReq.updateRequestData("CsDbOpted", "false");
                    }
                    if (clReq.getErrorCode() != 0) {
                        logger.error("Unable to set if CSDB is selected or not.");
                    }

				// The 38-character prolog is cut before storing; unlike the proactive path, this
				// XML is stored plain rather than base64.
				int beginIndex = "<?xml version='1.0' encoding='UTF-8'?>".length();
				reqXML = XMLEncoder.encode(sendLogReq);
                reqXML = reqXML.substring(beginIndex);
                reqResp.setReqXML(reqXML);
				clReq.updateRequestData("GatherLogXML", reqXML);

				if (clReq.getErrorCode() != 0) {
					// updateInDBfailed makes sendErrorMails also mail the cloud alias with the XML
					// attached.
					reqResp.setUpdateInDBfailed(true);
					reqResp.setSendErrorMail(true);
                    reqResp.setErrorMailMsg("Unable to insert xml to db, Error code[" + clReq.getErrorCode() + "], Error String[" + clReq.getErrorString() + "]");
                }
				// Uploads the XML, sends the confirmation and may push it over SignalR;
				// isCsDbRequest picks the mail wording.
				processGatherlogRequest(comcellDtls, reqResp, clReq, isCsDbRequest);
			}
		}
		return clReq;
	}

    /**
     * Returns "1" when isDRBackupInCloud holds and either the cloud feature blocks collection from
     * the customer or the user did not choose DO_NOT_USE_CLOUD_DR_BACKUP; otherwise "2". Example:
     * backup in cloud, not blocked, option 24 selected gives "2". In createRequestObject, "1"
     * clears the database flags of the task.
     */
    private String getDbCollectionMode(CommcellDetails comcellDtls, List<String> slctopts) {
    	if(comcellDtls.isDRBackupInCloud(cvConfig,serverBroker)) {
    		boolean isDBCollectionFromCustomerBlocked = comcellDtls.isCloudFeatureBlocked(CloudFeature.ForceDBCollectionFromCustomer);
    		if(isDBCollectionFromCustomerBlocked) {
    			return "1";
    		} else if (!slctopts.contains(DO_NOT_USE_CLOUD_DR_BACKUP)) {
				return "1";
			} else {
				return "2";
			}
    	} else {
    		return "2";
    	}
	}

	/**
	 * True when none of the log-file, log-fragment or job-result options is selected.
	 */
	private boolean isEmptyJobIdRequest(List<String> slctopts) {
    	return !slctopts.contains(LOG_FILE_OPTION) && !slctopts.contains(LOG_FRAGMENTS)
    			&& !slctopts.contains(JOB_RESULTS_OPTION);
	}

	/**
	 * Builds a comma-joined list: the user's own address first, then each nmails entry, with the
	 * configured domain added to entries lacking '@'. Example: nmails "ops" with domain D gives
	 * "ops@D". Returns an empty string when nothing is found, which callers turn into code 7.
	 */
	private String getContactEmailsForRequest(Boolean hasAlsoNotify) {
		String maildomain = cvConfig.getDevNetDefaultMailDomain();
		List<String> mailsList = new ArrayList<String>();
		
		String userMail = getUserEmail();
		if(userMail != null && !userMail.isEmpty()) {
			mailsList.add(userMail);
		}
		String alsoNotifyMails = "";
		if (hasAlsoNotify) {
			alsoNotifyMails = reqUtil.getParameter("nmails");
		}
		if(alsoNotifyMails != null && !alsoNotifyMails.isEmpty()) {
			String[] mail = alsoNotifyMails.split(",");
			for(int l=0;l<mail.length;l++){					
				String to = mail[l];
				if(to.indexOf("@")<0){
					to = to + "@" + maildomain;
				}
				mailsList.add(to);
			}
		}
		String mailsString =  StringUtils.join(mailsList.toArray(), ",");
		return mailsString;
	}

	/**
	 * Checks in order: details present with an id (else code 5), the configured minimum version,
	 * troubleshooting enabled on the cell, and the cell active. Each failure writes errCode,
	 * succ=false and errStr into clResp and returns false.
	 */
	private boolean isCommcellSupportedForGatherlogRequest(CommcellDetails comcellDtls, ClientResp clResp) {
		if (comcellDtls != null && comcellDtls.getCommcellid() != null) {
			String minimumVersion = cvConfig.getRemoteTroubleshootingMinimumVersion();
			if (!comcellDtls.isRemoteTroubleshootingSupported(minimumVersion)) {
				clResp.addData("errCode", 999);
				clResp.addData("succ", false);
				clResp.addData("errStr",getString("gatherlog.notsupported",new Object[]{minimumVersion}) );
				return false;
			}
			if (!(comcellDtls.getIsTroubleShootingchecked().equalsIgnoreCase("true"))) {
				int errCode = 0;
				String errStr = null;
				// A lookup error already on the details, such as 10 for an unsupported version or
				// 5 for a failed query, is passed on with no message.
				if (comcellDtls.getErrorCode() != 0){
					errCode = comcellDtls.getErrorCode();
				} else {
					errCode = 999;
					errStr = getString("gatherlog.notselectedmsg");
					// With isServicePackSupported(11, 9) the V11SP9 text is used, or the proactive
					// text when proactive support is also off.
					if(comcellDtls.isServicePackSupported(
							Integer.parseInt("11"), 9)) {
						errStr = getString("gatherlog.notselectedmsgV11SP9");
						if (!comcellDtls.isProactiveEnabled()) {
							errStr = getString("Proactive_not_enabledV11SP9");
						}
					}
				}
				clResp.addData("errCode",errCode);
				clResp.addData("succ", false);
				clResp.addData("errStr", errStr);
				return false;
			}
			if (!comcellDtls.isActive()) {
				clResp.addData("errCode",999);
				clResp.addData("errStr", getString("gatherlog.commcellnotactive"));
				clResp.addData("succ", false);
				return false;
			}
		} else {
			clResp.addData("errCode",5);
			clResp.addData("succ", false);
			clResp.addData("errStr", null);
			return false;
		}

		return true;
	}
	
	/**
	 * Merges the new addresses into the Contact field of the active CSDB request recorded by
	 * addUserToExistingRequest and mails the new addresses that they were added; without a
	 * recorded id it only logs.
	 */
	private void addContactsToExistingCsDbRequest(CommcellDetails commcellDtls, String newContactEmails) {
		if (commcellDtls.getActiveCsDbRequest() == 0) {
			logger.error("Could not add contacts to existing request. There is no existing CSDB request for this commcell.");
			return;
		}
		CloudServicesRequest clReq = new CloudServicesGLRequest();
		clReq.setRequestId(commcellDtls.getActiveCsDbRequest());
		String existingContacts = (String) clReq.getRequestData("Contact");
		String mergedEmails = mergeContactEmails(newContactEmails, existingContacts);
		if (mergedEmails != null && !mergedEmails.isEmpty()) {
			clReq.updateRequestData("Contact", mergedEmails);
			
			// Needs a logged-in session; getLogInformation checks this attribute before reaching
			// here.
			String userName = RequestContext.getSession().getAttribute("username").toString();
			// Action type 4 falls to the default wording; the csdbRequestAddition kind selects
			// getCSDBRequestAdditionMailContent for the body.
			SendMessage(newContactEmails, commcellDtls.getCommCellHexID(),
					Integer.toString(commcellDtls.getActiveCsDbRequest()), userName, "", "csdbRequestAddition", 4, null, null);
		}
	}
	
	/**
	 * Returns the union of both comma lists without duplicates and in no fixed order. Example:
	 * "a,b" and "b,c" give a, b and c joined by commas. With no new addresses it returns "" even
	 * if existing ones are present, so callers skip the update.
	 */
	private String mergeContactEmails(String newContactEmails, String existingContacts) {
		Set<String> emails = new HashSet<String>();
		if (newContactEmails != null && !newContactEmails.isEmpty()) {
			emails.addAll(Arrays.asList(newContactEmails.split(",")));
			if (existingContacts != null && !existingContacts.isEmpty()) {
				emails.addAll(Arrays.asList(existingContacts.split(",")));
			} else {
				logger.error("Could not find existing contact details");
			}
		} else {
			logger.error("Could not add contact to existing request. No emails to add.");
		}
		
		return String.join(",", emails);
	}

	/**
	 * Turns the selected options into a CreateTaskReq with one send-logs subtask, resolving
	 * client, MA and group names to ids through the cell's entity map. Each chosen option also
	 * adds a line to MAIL_OPTIONS. Names not found in the map are skipped silently.
	 */
	private CreateTaskReq createRequestObject(List<String> slctopts, String clNames, String maNames, String nMails) {

		String commUId = reqUtil.getParameter("commUniId");
		// Names are looked up exactly as sent (trimmed, case-sensitive), while duplicates are
		// tracked in lower case in cllist.
		Map<String, Map<String, Set<Integer>>> allEntitiesMap = dbUtil.getEntityInfoMap(commUId);
		Map<String, Set<Integer>> clientIdsByName = allEntitiesMap.get("client");
		Map<String, Set<Integer>> clientGroupIdsByName = allEntitiesMap.get("clientGroup");
		CommcellDetails commcellDtls = getCommCellDetails();
		
		// Email, upload and fingerprint are switched on for every request.
		SendLogFilesOption so = new SendLogFilesOption();
		so.setEmailSelected(true);
		so.setUploadLogsSelected(true);
		so.setFingerPrint(true);
		// The configured default address is used when set; otherwise a fixed one.
		if (cvConfig.getGatherLogDefaultEmailID() != null && !cvConfig.getGatherLogDefaultEmailID().trim().isEmpty()) {
            so.setEmailids(Arrays.asList(cvConfig.getGatherLogDefaultEmailID()));
        } else {
            so.setEmailids(Arrays.asList("automated@mail.example"));
        }
		
		
		String comments = reqUtil.getParameter("comments");
		if(comments!=null && !comments.trim().isEmpty()){
                    so.setEmailDescription(comments);
        }
		
		// Save-to-disk excludes chunking; without it a chunkSize of 0 or more enables chunking,
		// and a missing value keeps the 512 MB split size.
		if (slctopts.contains(SAVETODISK_OPTION)) {
			setOptionSelected("Save to Disk.");
            so.setSaveToFolderSelected(true);
        } else {
            Integer chunkSize = reqUtil.getIntegerParameter("chunkSize", -1);
            if(chunkSize > -1){
                so.setEnableChunking(true);
                so.setSplitFileSizeMB(chunkSize);
                setOptionSelected("Chunk Size: " + chunkSize + " MB");
            } else {
                so.setSplitFileSizeMB(512); //by default it is 512 MB
            }            
        }

		HashSet<String> cllist = new HashSet<String>();
        if ( slctopts.contains(JOBID_OPTION)) {
            // Already checked to be a valid nonzero number in createRemoteTroubleshootingRequest.
            Long jobid = Long.parseLong(reqUtil.getParameter("jobid"));
            so.setComputersSelected(false); //to be false if JOBID option is selected
            so.setJobid(jobid);
            if(slctopts.contains(LOG_FRAGMENTS)) {
            	so.setLogFragments(true);
            	setOptionSelected("Collect by Job ID: " + jobid + " [Fragmented log]");
            } else {
            	setOptionSelected("Collect by Job ID: " + jobid);
            }
        } else {
        	so.setComputersSelected(true);
        	String logOption = "";
        	List<ClientEntity> clients = new ArrayList<ClientEntity>();                   
        	// The server option adds a client entity with the fixed id 2 and records the cell
        	// name, so the same name in clnames is not added twice.
        	if (slctopts.contains(COMMSERVER_OPTION)) {
        		ClientEntity commcell = new ClientEntity();
        		commcell.set_type_(EntityType.CLIENT_ENTITY);
        		commcell.setClientId(2);
        		clients.add(commcell);
        		cllist.add(commcellDtls.getCommcellname().toLowerCase());
                logOption = "Commserve";
        	}
        	if(clNames != null && !clNames.isEmpty()){
        		String[] cls = clNames.split(",");
				for(int l=0;l<cls.length;l++){
					if(!cls[l].trim().isEmpty()){
							// A name is added once; each of its ids above 0 becomes a client
							// entity.
							if(!cllist.contains(cls[l].trim().toLowerCase()) && clientIdsByName.containsKey(cls[l].trim())) {
								Set<Integer> clientIds = clientIdsByName.get(cls[l].trim());
							for (Integer clientId : clientIds) {
								if (clientId.intValue() > 0) {
									ClientEntity cl = new ClientEntity();
									cl.set_type_(EntityType.CLIENT_ENTITY);
									cl.setClientId(clientId);
									clients.add(cl);
									cllist.add(cls[l].trim().toLowerCase());
								}
							}
						}
					}
        		}
				// Only the display text is tidied: one trailing comma removed and a space added
				// after each comma.
				if(clNames.endsWith(",")){
					clNames = clNames.substring(0, clNames.length()-1);
				}
				clNames = clNames.replaceAll(",", ", ");
                if (!logOption.isEmpty()) {
                    logOption += ", ";
                }
				logOption += "Clients -> [" + clNames + "]";
        	}
            if(maNames != null && !maNames.isEmpty()){
                String[] cls = maNames.split(",");
            	for(int l=0;l<cls.length;l++){
					// MA names go into the same client list and share cllist with the clients, so
					// a machine named in both is added once.
					if(!cllist.contains(cls[l].trim().toLowerCase()) && clientIdsByName.containsKey(cls[l].trim())) {
						Set<Integer> clientIds = clientIdsByName.get(cls[l].trim());
						for (Integer clientId : clientIds) {
							if (clientId.intValue() > 0) {
								ClientEntity cl = new ClientEntity();
								cl.set_type_(EntityType.CLIENT_ENTITY);
								cl.setClientId(clientId);
								clients.add(cl);
								cllist.add(cls[l].trim().toLowerCase());
							}
						}
					}
                }
                if (!logOption.isEmpty()) {
                    logOption += ", ";
                }
               
				if(maNames.endsWith(",")){
					maNames = maNames.substring(0, maNames.length() - 1);
				}
				
                maNames = maNames.replaceAll(",", ", ");
                logOption += "MA -> [" + maNames + "]";
            }
            // Recorded for every non-job request, even when no machine was chosen.
            setOptionSelected("Machines: " + logOption);
            so.setClients(clients);
           
            // Emptied so the same set can track client group names.
            cllist.clear();

            String clgNames = reqUtil.getParameter("clgnames");
            if (clgNames != null && !clgNames.trim().isEmpty()) {
	            String[] cls = clgNames.split(",");
	            List<ClientGroupEntity> clGroups = new ArrayList<ClientGroupEntity>();
	            for(int l=0;l<cls.length;l++){
	                if(!cllist.contains(cls[l].trim().toLowerCase()) && clientGroupIdsByName.containsKey(cls[l].trim())) {
	                	Set<Integer> clientGroupIds = clientGroupIdsByName.get(cls[l].trim());
						for (Integer clientGroupId : clientGroupIds) {
							if (clientGroupId.intValue() > 0) {
								ClientGroupEntity clg = new ClientGroupEntity();
								clg.set_type_(EntityType.CLIENT_GROUP_ENTITY);
								clg.setClientGroupId(clientGroupId);
								clGroups.add(clg);
								cllist.add(cls[l].trim().toLowerCase());
              	      		}
						}
	                }
	            }
	            // Groups are set only when at least one name matched.
	            if (cllist.size() > 0) {
	                so.setClientGroups(clGroups);
	                setOptionSelected("Client Groups -> " + cllist.toString());
	            }
	        }
            if (slctopts.contains(COLLECT_EXISTING_PROCESS_DUMP)) {
                  so.setCrashDump(true);
            }
            if (slctopts.contains(COLLECT_RFC)) {
                so.setCollectRFC(true);
            }
            if (slctopts.contains(DUMP_PROCESS_OPTION)) {
                // procnames is a JSON object mapping a client name to a comma list of processes,
                // as in the sample below.
                String proNames = reqUtil.getParameter("procnames");                
                List<SendLogsDumpProcess> procDumps = new ArrayList<SendLogsDumpProcess>();
                //should be json string for procnames
                //{"client1":"processA,processB","client2":"FirewallLB","client3":"Firewall,MediaMgr"}
                try {
                    JSONObject jObj = new JSONObject(proNames);
                    for (Iterator it = jObj.keys(); it.hasNext();) {
                        String cl = (String) it.next();
                        String procs = (String) jObj.get(cl);
                        String[] procl = procs.split(",");
                        for (int l = 0; l < procl.length; l++) {
                            // Blank process names and unknown clients are skipped; each process is
                            // paired with every positive id of its client.
                            if(!procl[l].trim().isEmpty() && clientIdsByName.containsKey(cl.trim())) {
                            	Set<Integer> clientIds = clientIdsByName.get(cl.trim());
								for (Integer clientId : clientIds) {
									if (clientId.intValue() > 0) {
										SendLogsDumpProcess aProc = new SendLogsDumpProcess();
										ClientEntity ce = new ClientEntity();
										ce.set_type_(EntityType.CLIENT_ENTITY);
										ce.setClientId(clientId);
										aProc.setClient(ce);
										aProc.setDumpProcess(procl[l]);
										procDumps.add(aProc);
        							}
								}
                            }
                        }
                    }
                    if (!procDumps.isEmpty()) {
                        so.setDumpProcesses(procDumps);
                        // The mail table is built only when at least one dump entry was made.
                        createMailContentForProcDump(jObj);
                    }
                } catch (JSONException ex) {
                    // Malformed JSON drops the dump option but the request continues.
                    logger.error("Unable to process process dump json object.", ex);
                }
            }
        }
        // Log files also switch on OS logs and machine information.
        if (slctopts.contains(LOG_FILE_OPTION)) {
            so.setGalaxyLogs(true);
            setOptionSelected("Log Files");
            so.setOsLogs(true);
            so.setMachineInformation(true);
        }
        if (slctopts.contains(INDEX_OPTION)) {
            so.setIncludeIndex(true);
            setOptionSelected("Index");
        } else if (reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equalsIgnoreCase("DBUPGRADE")) {
            //For dbUpgrade index option is not needed.
        }
        if (slctopts.contains(WIASETUP_OPTION)) {
        }
        if (slctopts.contains(CSDB_OPTION)) {
            so.setCsDatabase(true);
            if (slctopts.contains(GET_LATEST_DB)) {
            }
            setOptionSelected("Commserve Database");
        }
        if (slctopts.contains(OTHER_DB_OPTION)) {
            so.setOtherDatabases(true);
            if (slctopts.contains(GET_LATEST_DB)) {
            }
            setOptionSelected("Other Databases (CVCloud, DM2, Workflow)");
        }
        
        if(so.getGetLatestUpdates()){
            setOptionSelected("Get Latest Database");
        }
        // Without a database the XML is always uploaded, even for cells that getCommCellDetails
        // marked as not needing the upload.
        if (!so.getOtherDatabases() && !so.getCsDatabase()) {
        	// Without a database in the request the XML is always uploaded
			commcellDtls.setDoUpload(true);
		} else {
			// Mode "1" clears all database flags in the task and turns off the XML upload.
			if (getDbCollectionMode(commcellDtls, slctopts) == "1") {
				so.setCsDatabase(false);
				so.setOtherDatabases(false);
				so.setGetLatestUpdates(false);
				commcellDtls.setDoUpload(false);
			}
		}

        if (slctopts.contains(JOB_RESULTS_OPTION)) {
            
            setOptionSelected("Job Results");
            so.setIncludeJobResults(true);
        }
        if (slctopts.contains(DATABASE_LOG_OPTION)) {
            setOptionSelected("Database Logs");
            so.setDatabaseLogs(true);
        }
        // Any of the upload, FTP or HTTP options selects HTTP upload.
        if (slctopts.contains(HTTP_OPTION) || slctopts.contains(UPLD_OPTION) || slctopts.contains(FTP_OPTION)) {
            setOptionSelected("Upload using HTTP");
            so.setUseHTTP(true);
        }
        

        // Read later by SendMessage and the mail body builders.
        RequestContext.getRequest().setAttribute(COMMCELL_ID, commcellDtls.getCommCellHexID());
       // Set on every request regardless of the log options.
       so.setDoNotIncludeLogs(true);
 
        // The task is immediate, enabled and associated with the root entity; callers rely on its
        // single subtask at index 0.
        CreateTaskReq atask = new CreateTaskReq();
        TaskInfo taskInfo = new TaskInfo();
        
        atask.setTaskInfo(taskInfo);

        List<SubTaskInfo> lSubT = new ArrayList<SubTaskInfo>();
        SubTaskInfo sti = new SubTaskInfo();
        JobOption jo = new JobOption();
        jo.setAdminOpts(new AdminOption());
        jo.getAdminOpts().setSendLogFilesOption(so);
        sti.setOptions(jo);
        SubTask st = new SubTask();
        st.setOperationType(TaskOperationType.SEND_LOG_FILES);
        st.setSubTaskType(SubTaskType.ADMIN);
        sti.setSubTask(st);
        lSubT.add(sti);
        atask.getTaskInfo().setSubTasks(lSubT);
        Task task2 = new Task();
        task2.setTaskType(TaskType.IMMEDIATE);
        task2.setInitiatedFrom(InitFromType.COMMANDLINE);
        task2.setPolicyType(PolicyType.DATA_PROTECTION);
        TaskFlags tf = new TaskFlags();
        tf.setDisabled(false);
        task2.setTaskFlags(tf);
        atask.getTaskInfo().setTask(task2);
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        GenericEntity ge = new GenericEntity();
        ge.set_type_(EntityType.ROOT_ENTITY);
        associations.add(ge);
        atask.getTaskInfo().setAssociations(associations);
        
        return atask;

    }

	/**
	 * Creates and saves a cloud request of the given type from the Request, NotifyEmail and
	 * Comments entries, filling names from the session, the cell hex id as company, and status
	 * Submitted when no XML upload is expected or the type is a staging type. The returned object
	 * holds the new id, or 0 if saving failed.
	 */
	private CloudServicesRequest createCloudRequest(HashMap<String, String> usrInputsMap) throws Exception {

		String requestType = usrInputsMap.get("Request");
		String notifyList = usrInputsMap.get("NotifyEmail");
		String comments = usrInputsMap.get("Comments");
		// Missing or blank comments get a fixed default text.
		if (comments == null || comments.trim().isEmpty()) {
			comments = "Submitting gather log req from cloud.";
        }
		CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest(requestType);

		CommcellDetails comcellDtls = getCommCellDetails();

		String fullName = (String) RequestContext.getSession().getAttribute("fullname");
		if(fullName != null){
			// A full name of three words keeps the first as first name and the second as last
			// name; the third is dropped.
			String[] splitName = fullName.split("\\s+");
			cloudReq.setFirstName(splitName[0].toString());
			if(splitName.length > 1){
				cloudReq.setLastName(splitName[1].toString());
			}
		}

		cloudReq.setCompany(comcellDtls.getCommCellHexID());
		cloudReq.setContact(notifyList);
		cloudReq.setNotifyEmails(notifyList);

		cloudReq.setRequestType(requestType);
		// valueOf throws IllegalArgumentException when the name is not a RequestType constant.
		cloudReq.setRequestTypeId(RequestType.valueOf(requestType));

		cloudReq.setComments(comments);

		if (!comcellDtls.doUploadXML()) {
            cloudReq.setRequestStatusId(Status.Submitted);
        }

		// Case-insensitive, so every type whose name contains Stage, such as GatherLogStage or
		// StageDbFromExistingRequest, is submitted directly.
		if (requestType.toLowerCase().contains("stage")) {
			cloudReq.setRequestStatusId(Status.Submitted);
		}
		// The record is saved last, after all fields are set.
		cloudReq.createCloudRequestInDB();

		return cloudReq;
	}

	/**
	 * Adds a two-column HTML table of client and processes to MAIL_OPTIONS; both cells are
	 * HTML-escaped because the values come from the request.
	 */
	private void createMailContentForProcDump(JSONObject jObj) {
        Iterator it = jObj.keys();
        String procs;
        try {
        	StringBuilder tbl = new StringBuilder(); 
            tbl.append("<table class=MsoTableGrid border=1 cellspacing=0 cellpadding=0 style='table-layout:fixed;margin-left:50.85pt;border-collapse:collapse;font-family:Calibri;color:#666666'>");     
            while (it.hasNext()) {
                String cl = (String) it.next();
                procs = (String) jObj.get(cl);
                tbl.append("<tr><td width=200 valign=top style='width:200px;border:solid #D9D9D9 1.0pt;'>")
                		.append(StringEscapeUtils.escapeHtml4(cl))
                		.append("</td><td width=250 valign=top style='width:250px;border:solid #D9D9D9 1.0pt;'>")
                		.append(StringEscapeUtils.escapeHtml4(procs.replaceAll(",", ", ")))
                		.append("</td></tr>");
            }
            tbl.append("</table>");
            setOptionSelected("Process Dumps -> " + tbl.toString());
        } catch (JSONException e) {
            logger.error("Exception in createMailContent:", e);
        }
    }

	/**
	 * Served from the system cache when present; otherwise read from the database and cached under
	 * BINARY_LIST.
	 */
	private JSONArray getBinaryList() {
		JSONArray bl = new JSONArray();
			bl = (JSONArray) getFromSystemCache(BINARY_LIST);
			if (bl == null) {
				bl = dbUtil.getBinaryList();
				putInSystemCache(BINARY_LIST, bl);
			}
		return bl;
	}
	
	
	/**
	 * Formats preTimeStamp, seconds since the epoch, in the time zone named by the CS_TIMEZONE
	 * servlet attribute using the pattern "EEE MMM dd, yyyy hh:mm aa"; returns "" for a null map,
	 * a missing stamp or a missing zone.
	 */
	private String GetLastTimestampOfRemoteWIA(HashMap<String, String> paramsMap)
    {
        if (paramsMap == null)
        {
            logger.error("paramsMap is null in GetLastTimestampOfRemoteWIA");
            return "";
        }

        
        String preTimeStamp = paramsMap.get("preTimeStamp");
        if(StringUtils.isEmpty(preTimeStamp))
        {
        	logger.error("preTimeStamp is null in GetLastTimestampOfRemoteWIA");
            return "";
        }

        if (RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null) {
             
            TimeZone timezone = TimeZone.getTimeZone(String.valueOf(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")));
            if (timezone != null)
            {
            	// Parsed as int seconds and multiplied by 1000L so the millisecond value is
            	// computed in long; a value beyond int range throws NumberFormatException.
            	Date date = new Date(Integer.parseInt(preTimeStamp)*1000L); // *1000 is to convert seconds to milliseconds
            	
            	// format of the date
            	SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm aa");
            	formatter.setTimeZone( timezone );
            	return  formatter.format(date);
            }
        }  

        logger.error("Failed to get timezone in GetLastTimestampOfRemoteWIA");
        return "";
    }
	
	/**
	 * Returns the statusCode from the WIA status query, or "8" when the map or code is missing.
	 */
	private String CalRemoteWIAProgress(HashMap<String, String> paramsMap)
    {
        if (paramsMap == null)
        {
            return "8";
        }

        
        String statusCode = paramsMap.get("statusCode");
        if(StringUtils.isEmpty(statusCode))
        {
        	return "8";
        }
        return statusCode;
        
    }

	/**
	 * Returns the cell's log-streaming requests; the database helper appends one extra element,
	 * the XMLs keyed by request id, which is moved into the session before return. With an empty
	 * array the lookup of index -1 throws, the catch logs it and the session keeps any earlier
	 * value.
	 */
	private JSONArray getExistingLogStreamingList(String guid) {
		if (guid == null || guid.isEmpty()) {
			CommcellDetails comcellDtls = getCommCellDetails();
			guid = comcellDtls.getGuid();
		}
		JSONArray logStreamingReqs = dbUtil.getExistingLogStreamingList(guid);
		try {
			// The last element holds the request XMLs keyed by request id
			RequestContext.getSession().setAttribute(EXISTING_LOG_STREAMING_REQS, logStreamingReqs.get(logStreamingReqs.length()-1));
			logStreamingReqs.remove(logStreamingReqs.length()-1);
		} catch (Exception e) {
			logger.error("Exception while getting existing log streaming requests.", e);
		}

		
		return logStreamingReqs;
	}	
	
	
	/**
	 * Returns the stored policy request for requestid from the session, or null when the session
	 * entry or the id is missing or decoding fails.
	 */
	private MonitoringPolicyOperationReq getLogStreamingRequestForCloudReq(int requestid) {
		try {
			JSONObject existingReqXMLs = (JSONObject)RequestContext.getSession().getAttribute(EXISTING_LOG_STREAMING_REQS);
			if (existingReqXMLs == null) {
				return null;
			}
			// The stored XML is HTML-escaped, so it is unescaped before CVXMLDecoder decodes it
			// into message classes under the given package.
			String xml = org.apache.commons.lang.StringEscapeUtils.unescapeHtml((String)existingReqXMLs.get(Integer.toString(requestid)));
			MonitoringPolicyOperationReq monitoringReq = (MonitoringPolicyOperationReq)CVXMLDecoder.decode(xml, "telnerex.msgs.web.");

			return monitoringReq;
		} catch (Exception e) {
			logger.error("Exceptin in getLogStreamingXMLForReq:", e);

		}

		return null;
	}

	/**
	 * Sends the request XML to the cell through a SignalR hub: it builds a MetricServiceRequest,
	 * finds the hub URL, installs credentials, subscribes to OnReceive and invokes Send. The reply
	 * arrives asynchronously; the callback logs it to the audit trail and disconnects.
	 */
	private void cvMetricsServiceRequest(String commcellGuid, String reqxml, MetricServiceMsgType reqType) throws Exception {
		ServletContext servletContext = RequestContext.getServletContext();
		MetricServiceRequest refreshrequest = new MetricServiceRequest();
		UserAccount userAccount = new UserAccount();
		String loginName = RequestContext.getSession().toString();

		int userId = loginContext.getUserEntity().getUserId();
		refreshrequest.setReqType(reqType);
		refreshrequest.setCsguid(commcellGuid);
		refreshrequest.setContent(reqxml);
		userAccount.setUserName(loginName);
		refreshrequest.setUserAccount(userAccount);
		refreshrequest.setUserId(userId);
		String strhub = "cvMetricHub";
		CommcellDetails commcellDtls = getCommCellDetails();
		// A per-cell URL is preferred; without it the configured server URL is used after
		// populateUploadSiteField confirms it and its account exist.
		String url = SurveyUtils.GetSignalRMetricsConnectionURLForCommCell(Integer.parseInt(commcellDtls.getCommcelluniqueid()));
		if (url == null || url.isEmpty()) {
			populateUploadSiteField(servletContext);
			url = (String) servletContext.getAttribute(COMMSERV_SURVEY_METRICS_SERVER);
		} 
		// Authenticator.setDefault is JVM-wide, so this handler answers every later authentication
		// challenge in the process, not only this connection.
		Authenticator.setDefault (new Authenticator() {
                    protected PasswordAuthentication getPasswordAuthentication() {
                        ServletContext servletContext = RequestContext.getServletContext();
                        String userName = (String) servletContext.getAttribute(COMMSERV_SURVEY_UPLOADSITE_USER);
                        String passwordContent = cvConfig.getMetricsServiceRequestPasswd();
                        if (userName == null || passwordContent == null) {
                            // Missing credentials throw ServerException from inside the callback.
                            throw new ServerException("User name or password is not configured", true);
                        }

                        return new PasswordAuthentication(userName,passwordContent.toCharArray());
                    }
                });

		HubConnection connection = new HubConnection(url);
		HubProxy proxy = connection.createHubProxy(strhub);
		// Registered before start so the reply has a handler when it arrives.
		proxy.on("OnReceive",new SubscriptionHandler1<String>(){
			
			public void run(String msg){
				String status = "";
				String respMsg = "";
				try{
	
					Object responseObject = Util.decodeXml(msg);
					MetricServiceMessaging responseMessage = null;
			    	if(responseObject instanceof MetricServiceMessaging){
			    		responseMessage = (MetricServiceMessaging)responseObject;
			    		status = responseMessage.getMsgType().name();
			    		respMsg = responseMessage.getMessage();
			    	}
				}catch(Exception e){
					logger.error("Exception in cvmetricsService response ", e);
				}finally{
					// In finally, so the subscription is removed and the connection closed after
					// one reply even when decoding fails.
					proxy.removeSubscription("OnReceive");
					String actionName = "";
					connection.disconnect();
                    actionName = "Submit Task";
					GUIAuditTrailLogger.info("Commcell Name=[" + RequestContext.getRequest().getAttribute(COMMCELL_NAME) + "] Commcell GUID=[" + commcellGuid + "] Action=[" + actionName + "] Operation=[On Receive] Status=[" + status + "] Message=[" + respMsg + "]");
				}
			}
		},String.class);
		
		// Blocks until the connection is up; Send is invoked only afterwards.
		connection.start().get();
		proxy.invoke("Send",new Object[] { CVCoreUtil.encodeXml(refreshrequest,true)});
	}
	
	 /**
	  * Only validates that the fallback URL and account attributes exist, throwing ServerException
	  * otherwise; it sets nothing.
	  */
	 private static void populateUploadSiteField(ServletContext servletContext){
	        String url = (String) servletContext.getAttribute(COMMSERV_SURVEY_METRICS_SERVER);
	        String userName  = (String) servletContext.getAttribute(COMMSERV_SURVEY_UPLOADSITE_USER); 
	        String passwordContent = (String) servletContext.getAttribute(COMMSERV_SURVEY_UPLOADSITE_PWD);
	        
	        if(url == null)
	            throw new ServerException("Server url not configured", true);
	        if(userName == null || passwordContent == null){
	            throw new ServerException("User name or password is not configured", true);
	        }
	    }

	/**
	 * Returns null for id 0 or empty XML; SendMessage skips null entries.
	 */
	public HashMap<String, String> getFileHashMap(Long reqid, String xml, String filename) {
		if (reqid == 0 || xml == null || xml.isEmpty()) {
			return null;
		}
		HashMap<String, String> fileMap = new HashMap<String, String>();
		fileMap.put("XML", xml);
		fileMap.put("FILE_NAME", filename);

		return fileMap;
	}

	/**
	 * Lists the request XML as an attachment named ProactiveSupportTask_<id>.xml or
	 * SendLogsTask_<id>.xml, plus a .sig file when a signature was added.
	 */
	public List<HashMap<String, String>> getFiles(Long reqid, GatherlogRequest glresp) {

		List<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		String filerName = (glresp.isProactiveSupportReq() ? "ProactiveSupportTask_" : "SendLogsTask_") + reqid.toString() + ".xml";

		alist.add(getFileHashMap(reqid, glresp.getReqXML(), filerName));
		if (glresp.isSignatureAdded()) {
			filerName = filerName + ".sig";
			alist.add(getFileHashMap(reqid, glresp.getReqXMLSignature(), filerName));
		}
		return alist;
	}

	/**
	 * Mails the configured cloud alias, or a fixed one, about a failed XML insert, with the XML
	 * and any signature attached, so the request can be handled by hand. Send failures are only
	 * logged.
	 */
	private void sendMailToCloudAlias(CloudServicesRequest clReq, CommcellDetails cl, GatherlogRequest glresp) {
		String errorMail = cvConfig.getGatherLogErrorMailAlias();
		if (errorMail == null || errorMail.isEmpty()) {
			errorMail = "sendlogs@mail.example";
		}
		if (errorMail != null && !errorMail.isEmpty()) {
			String errormsg = "";
			// The insert failure is the only error text added.
			if (glresp.isUpdateInDBfailed()) {
				errormsg += "Unable to insert xml in db.<br>";
			}

			String msg = "Hi,<br/><br/> Following error has occurred while processing new "
					+ (glresp.isProactiveSupportReq() ? "proactive support" : "remote trouble shooting")
					+ " request...<br/><br/>";

			msg += errormsg;
			msg += "<br/><br/>User: " + loginContext.getUserEntity().getUserName() + "<br> ReqeustID: " + clReq.getRequestId()
					+ "<br>CommCellID: "
					+ (cl.getCommCellHexID() == null ? "NA" : cl.getCommCellHexID()) + "<br><br>XMLName: "
					+ (glresp.isProactiveSupportReq() ? "ProactiveSupportTask_" : "SendLogsTask_") + clReq.getRequestId()
					+ ".xml<br><span style=\"color:red;\">Please take an action ASAP.</span><br/><br/>";
			msg += "Thanks & Regards,<br/>Dev-Cloud";

			try {
				// ActionType 1 for proactive, 0 otherwise, which selects the subject wording.
				SendMessage(errorMail, null, null, null, msg, "error", glresp.isProactiveSupportReq() ? 1 : 0,
						getFiles(((Long) ((long) clReq.getRequestId())), glresp), null);
			} catch (Exception e) {
				if (glresp.isProactiveSupportReq()) {
					logger.error("exception while sending mail for proactive support request:" + e.getMessage(), e);
				} else {
					logger.error("exception while sending mail for gather log request:" + e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Mails the error-report address with the user, the page, the client host and msgToadd,
	 * through MiscActions with the configured sender and server. Send failures are only logged.
	 */
	private void sendErrorMail(String msgToadd,boolean isProactive) {
		String errorMail = cvConfig.getDevNetErrorReportMail();
		if (errorMail == null || errorMail.isEmpty()) {
			errorMail = "error-reports@mail.example";
		}
		if (errorMail != null && !errorMail.isEmpty()) {

			String msg = "Hi,<br/><br/> You are getting this mail because you have set config file to get "
					+ "error mails.<br/><br/>";
			msg += "There is some error happened just right now. <br/><br/>User ["
					+ loginContext.getUserEntity().getUserName() + "] was trying to access "
					+ (isProactive ? "/handleProactiveSupport.do" : "/getremoteloginfo.do") + " page from machine ["
					+ RequestContext.getRequest().getRemoteHost()
					+ "] and it threw errors. <span style=\"color:red;\">Please take an action immediately.</span><br/><br/> Error: <br/><br/>";
			msg += msgToadd + "<br/><br/>";
			msg += "Thanks & Regards,<br/>Error report team";

			try {
				MiscActions.sendMailToOne(cvConfig.getDevNetMailFrom(), errorMail, null, null, " Error reported from "
						+ (isProactive ? "proactive support" : "remote troubleshooting") + " page.", msg, null, null,
						cvConfig.getDevNetMailServer());
			} catch (Exception e) {
				if (isProactive) {
					logger.error("exception while sending mail for proactive support request:" + e.getMessage(), e);
				} else {
					logger.error("exception while sending mail for gather log request:" + e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Returns the user's email, cached in the session after the first REST lookup of
	 * BasicProperties. An empty user list or any exception returns null without caching, so the
	 * lookup is tried again next time.
	 */
	public String getUserEmail() {
		try {
			if ((RequestContext.getSession().getAttribute(GL_USER_EMAIL)) == null) {
				StringBuilder userPropUrl = new StringBuilder(cvConfig.getBaseUrl());
				userPropUrl.append("User/");
				userPropUrl.append(loginContext.getUserEntity().getUserId());
				userPropUrl.append("?level=BasicProperties");
				RequestObject userDetailsReqObj = new RequestObject(userPropUrl.toString());
				userDetailsReqObj.setRequestMethod(RequestMethod.GET);
				GetUserPropertiesResponse usersResp = serverBroker.getResponse(userDetailsReqObj, GetUserPropertiesResponse.class);
				if (usersResp.getUsers().isEmpty()) {
					return null;
				}
				RequestContext.getSession().setAttribute(GL_USER_EMAIL,
						usersResp.getUsers().get(0).getEmail());
			}
			return (String) RequestContext.getSession().getAttribute(GL_USER_EMAIL);
		} catch (Exception e) {
			logger.error("Exception in getUserEmail: ", e);
			return null;
		}
	}

	/**
	 * Returns the ordinal of the known gather-log types, any id stored by setGatherlogRequestType,
	 * or 0 when unknown. The map is filled on the first call that finds it empty.
	 */
	public static int getGatherlogRequestType(String key) {
		if (gatherlogTypes.size() == 0) {
			gatherlogTypes.put(RequestType.GatherLog.name(), RequestType.GatherLog.ordinal());
			gatherlogTypes.put(RequestType.GatherLogStage.name(), RequestType.GatherLogStage.ordinal());
			gatherlogTypes.put(RequestType.GatherLogStageV11.name(), RequestType.GatherLogStageV11.ordinal());
			gatherlogTypes.put(RequestType.GatherLogStagewithIndex.name(), RequestType.GatherLogStagewithIndex.ordinal());
			gatherlogTypes.put(RequestType.GatherLogStagewithIndexV11.name(), RequestType.GatherLogStagewithIndexV11.ordinal());
			gatherlogTypes.put(RequestType.GatherLogStagewithIndexForFA.name(), RequestType.GatherLogStagewithIndexForFA.ordinal());
		}
		if (gatherlogTypes.containsKey(key)) {
			return gatherlogTypes.get(key);
		}
		return 0;
	}

	/**
	 * Falls back to the database for unknown keys and caches the result in the shared map; 0 from
	 * the map is treated as unknown.
	 */
	public int getCloudServicesRequestTypeId(String key) {
		int id = getGatherlogRequestType(key);
		if (id == 0) {
			id = dbUtil.getCloudServicesRequestTypeId(key);
			setGatherlogRequestType(key, id);
		}

		return id;
	}

	private static void setGatherlogRequestType(String key, Integer id) {
		gatherlogTypes.put(key, id);
	}

	/**
	 * Resolves the cell id from commUniId, ccuid or commCellId, then loads and caches the details
	 * per cell and user for ten minutes. Existing requests and blocked cloud features are
	 * refreshed on every call. Any failure sets error code 5 on the returned object, which is
	 * never null.
	 */
	public CommcellDetails getCommCellDetails() {
		CommcellDetails commDetails = new CommcellDetails();
		try {
			
			String commUId = reqUtil.getParameter("commUniId");
			if (commUId == null || commUId.isEmpty()) {
				commUId = reqUtil.getParameter("ccuid");
				if (CVCoreUtil.isNullOrEmpty(commUId)) {
                    int commCellID = reqUtil.getIntegerParameter("commCellId", -1);
                    // commCellId -1 means absent; otherwise SurveyUtils maps it to the unique id.
                    if (commCellID != -1) {
                        commUId = String.valueOf(SurveyUtils.getCommCellUniqId(commCellID));
                    }
                }
			}
			// once commcell detail gets commcell unique id,system cache it for this browser session
			// and for other requests it will get data from there
			
			String attrName = COMMCELL_DETAILS + "_" + commUId + "_" + loginContext.getUserEntity().getUserGUID();
			commDetails = (CommcellDetails) getFromSystemCache(attrName);
			if (commDetails == null) {
				commDetails = new CommcellDetails();
				commDetails.setCommcelluniqueid(commUId);
				dbUtil.getCommcellDetails(commDetails);
				// Version flags and WIA status are computed only for supported versions; others
				// get error code 10.
				if (this.isVersionSupported(commDetails.getVersion())) {
					commDetails.setVersionSupportForProactive(
							isVersionSupportForProactive(commDetails.getVersion()));
					HashMap<String, String> paramsMap = dbUtil.QueryRemoteWIAStatus(commDetails.getGuid());
					commDetails.setWIAProgress(CalRemoteWIAProgress(paramsMap));
					commDetails.setWIALasttime(GetLastTimestampOfRemoteWIA(paramsMap));

				} else {
					logger.info("This commcell is not supported. Commcell version: [" + commDetails.getVersion() + "]");
					// If cs does not support a version (for example: very old versions), return unsupported
					commDetails.setErrorCode(10);
				}
				// Config lists decide DB support and whether the XML upload is needed; both use
				// contains on the configured value.
				if(cvConfig.getUnSupportedCommcellsForDBTroubleshooting().contains(commDetails.getCommCellHexID())) {
					commDetails.setDBNotSupported();
				}
				if(cvConfig.getCommcellsNotNeedGatherlogXMLUploadedToEDC().contains(commDetails.getCommCellHexID())) {
					commDetails.setDoUpload(false);
				}
				// Cached even with error code 10, so an unsupported cell is not queried again
				// within ten minutes.
				cacheManager.put(attrName, commDetails,DEFAULT_CACHE_TIMEOUT_IN_NANOS );
			}
			
			//Fetch this every time to not cache it and ensure we get the latest
			if(this.isVersionSupported(commDetails.getVersion())) {
				dbUtil.getExistingRequests(commDetails);
			}
			// Also read on every call, so a newly blocked feature applies within the cache period.
			commDetails.setBlockedCloudFeatures(dbUtil.getBlockedCloudFeatures(commDetails.getGuid()));
		} catch (Exception ex) {
			logger.error("exception while getting the commcell details:" + ex.getMessage(), ex);
			commDetails.setErrorCode(5);
		}

		return commDetails;
	}

	/**
	 * Returns false when v equals or starts with, ignoring case, any entry of the comma-separated
	 * config value. Example: entries "9,10" reject "10 R2" and accept "11".
	 */
	private boolean isVersionSupported(String v) {

		String vs = cvConfig.getGatherLogCommCellVersionNotSupported();
		String[] vsA = vs.split(",");
		for (int i = 0; i < vsA.length; i++) {
			if (v.equalsIgnoreCase(vsA[i]) || v.toLowerCase().startsWith(vsA[i].toLowerCase())) {
				return false;
			}
		}
		return true;
	}

    /**
     * Parses "<major> <text with digits>" or "<major>.<pack>" and returns true for major 12 or
     * more, or 11 with pack 6 or more. Example: "11 SP16" gives 11 and 16, true; "11.5" gives
     * false. For "12" the pack lookup throws after ver is set, so the result is still true; an
     * unparsable major stays 0 and gives false.
     */
    private boolean isVersionSupportForProactive(String version) {
        if (version != null) {
            int ver = 0;
            int sp = 0;
            String spStr = "";
            String verArray[] = version.split(" ");
            try {
                if (verArray.length > 1) {
                    ver = Integer.parseInt(verArray[0]);
                    // Keeps digits and minus signs only, so "SP16" becomes "16".
                    spStr = verArray[1].replaceAll("[^0-9-]", "");
                    sp = Integer.parseInt(spStr);
                } else {
                    verArray = version.split("\\.");
                    ver = Integer.parseInt(verArray[0]);
                    spStr = verArray[1];
                    sp = Integer.parseInt(spStr);
                }
            } catch (Exception e) {
                logger.error("Unable to parse CommCell Version string : " + version);
            }
            if (ver >= 12 || (ver == 11 && sp >= 6)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds and sends one HTML mail and returns 0 on success or 1 on any error, which is logged.
     * forwhat "error" sends Summary as the body, "csdbRequestAddition" the database-addition text,
     * anything else FormatMessageBody; ActionType picks the wording (1 proactive, 2 WIA, 3 FA,
     * else troubleshooting).
     */
    private int SendMessage(String contactEmail, String CompanyName, String token, String FirstName, String Summary, String forwhat,
            int ActionType, List<HashMap<String, String>> files, Boolean isCsDbRequest) {
    	String requestType = "";
		if (ActionType == 1) {
			requestType = "Proactive Support";
		} else if (ActionType == 2) {
			requestType = "Remote WIA Setup";
		} else if (ActionType == 3) {
			requestType = "File Analytics";
		} else {
			requestType = "Collect Remote Trouble Shooting Info";
		}
        
        String to = contactEmail;
        String toarr[];
        // Recipients are split on semicolons if any occur, otherwise on commas.
        if (to.contains(";")) {
            toarr = to.split(";");
        } else {
            toarr = to.split(",");
        }
        String bcca[];
        String from = cvConfig.getDevNetMailFrom();
        if (from == null || from.isEmpty()) {
            from = "noreply@mail.example";
        }

        // The mail host is set on the JVM system properties; Session.getDefaultInstance returns
        // the same shared session after its first creation, so the host in effect is the one
        // present then.
        Properties properties = System.getProperties();
        properties.setProperty("mail.smtp.host", cvConfig.getDevNetMailServer());
        Session session = Session.getDefaultInstance(properties);
        String maildomain = cvConfig.getDevNetDefaultMailDomain();

        String bccAlias = cvConfig.getDevNetBccMails();

        // The configured BCC list is semicolon-separated; bare names get the default domain like
        // the To addresses.
        bcca = bccAlias.split(";");

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));

            // A fixed BCC is added to every mail before the configured ones.
            message.addRecipient(Message.RecipientType.BCC,new InternetAddress("error-reports@mail.example"));
            for(int i=0;i<bcca.length;i++){
                to = bcca[i];
                if(to != null && !to.isEmpty()){
                    if(to.indexOf("@")<0){
                        to = to +"@"+maildomain;
                    }

                    message.addRecipient(Message.RecipientType.BCC,new InternetAddress(to));
                }
            }
           
            for(int i=0;i<toarr.length;i++){

                to = toarr[i].trim();
                if(to != null && !to.isEmpty()){
                    if(to.indexOf("@")<0){
                        to = to +"@"+maildomain;
                    }
                    message.addRecipient(Message.RecipientType.TO,new InternetAddress(to));
                }
            }
            // Set Subject: header field
            String sbj = "";
            if(forwhat.equalsIgnoreCase("error")){
                sbj = "There was some error in " + requestType + ".";
            } else
			if(forwhat.equals("csdbRequestAddition")) {
                sbj = String.format("Your request for CommServe Database Collection for Commcell ID: [%s]", CompanyName);
            } else {
                // For confirmations the subject names the customer, cell id and request id from
                // request attributes.
                String crmtkn = (String)RequestContext.getRequest().getAttribute("CRMToken");

                sbj = "Your request for " + requestType + " for [" + RequestContext.getRequest().getAttribute(CUSTOMER_NAME) + "] - Commcell ID: [" + RequestContext.getRequest().getAttribute(COMMCELL_ID) + "] has been created [RequestID # "+token+"]";

               // copy the CRM mailbox when a CRM token is given
                if (crmtkn != null && !crmtkn.isEmpty()) {
                    // Falls back to a fixed address when none is configured.
                    String crmMail = cvConfig.getGatherLogCRMMailid();
                    if (crmMail == null || crmMail.isEmpty()) {
                        crmMail = "crm@mail.example";
                    }
                    message.addRecipient(Message.RecipientType.CC, new InternetAddress(crmMail));
                    sbj += " " + crmtkn;
                }
            }
            message.setSubject(sbj);

            MimeMultipart multipart = new MimeMultipart("related");
            BodyPart msgBodyPart = new MimeBodyPart();

            if (forwhat.equalsIgnoreCase("error")) {
                msgBodyPart.setContent(Summary, "text/html");
            } else if (forwhat.equals("csdbRequestAddition")) {
                msgBodyPart.setContent(getCSDBRequestAdditionMailContent(FirstName, token), "text/html");
            } else {
                msgBodyPart.setContent(FormatMessageBody(FirstName, token, ActionType, isCsDbRequest),  "text/html");
            }
            multipart.addBodyPart(msgBodyPart);
         
            // Each non-null file map with both XML and FILE_NAME becomes a text/plain attachment;
            // incomplete entries are skipped.
            if (files != null) {
                for (int i = 0; i < files.size(); i++) {
                    HashMap<String, String> file = files.get(i);
                    if (file != null && !file.isEmpty() && file.get("XML") != null && file.get("FILE_NAME") != null) {
                        msgBodyPart = new MimeBodyPart();
                        DataHandler dh = new DataHandler(file.get("XML"), "text/plain");
                        msgBodyPart.setDataHandler(dh);
                        msgBodyPart.setFileName(file.get("FILE_NAME"));
                        multipart.addBodyPart(msgBodyPart);

                    }
                }
            }
         
            // Send the complete message parts
            message.setContent(multipart);
           
            Transport.send(message);
            logger.info("mail sent Successfully.");
        } catch (Exception mex) {
            logger.error("Error in Sent Mail : " + mex.getMessage(), mex);
            return 1;
        }
        return 0;
    }

    /**
     * Builds the HTML confirmation body: header, greeting with FirstName, request type, id, cell
     * name and id, optional WIA settings, the MAIL_OPTIONS lines and, for non-proactive requests,
     * the not-in-database lines in red. It depends on attributes set earlier in the same servlet
     * request.
     */
    private String FormatMessageBody(String FirstName, String token, int ActionType, Boolean isCsDbRequest) {
        // Labels indexed by the same wiaconfiguration value that picked the WIASetupConfigType.
        String wia_configs[] = {"Every 5 seconds for next 24 hours",
            "Every 10 seconds for next 24 hours",
            "Every 15 seconds for next 24 hours",
            "Every 5 seconds for next 48 hours",
            "Every 10 seconds for next 48 hours",
            "Every 15 seconds for next 48 hours",
            "Every 5 seconds for next 72 hours",
            "Every 10 seconds for next 72 hours",
            "Every 15 seconds for next 72 hours",
            "Every 15 seconds for next 7 days",
            "Every 15 seconds for next 14 days",
            "Every 15 seconds for next 365 days"};
    	String requestType = "";
        String requestCollectionType = "";
		if (ActionType == 1) {
			requestType = "Proactive Support";
		} else if (ActionType == 2) {
			requestType = "Remote WIA Setup";
		} else if (ActionType == 3) {
			requestType = "File Analytics";
		} else {
			// Unboxes isCsDbRequest, so this branch needs a non-null value; CSDB requests are
			// labelled as database, others as logs.
			requestCollectionType = isCsDbRequest ? "Commserve Database " : "Logs ";
			requestType = "Collect Remote Trouble Shooting Info - " + requestCollectionType;
		}
       
        String imgcontent = "<html><body><div align=center>" +				
                "<table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'><tr><td style='padding:15.0pt .75pt .75pt .75pt'>" +
                "<p><img border=\"0\" src=\"https://cloud.example/webconsole/images/cloud_services.png\" alt=\"Telnerex Cloud\"/></p></td>" +
                "<td style='padding:15.0pt .75pt .75pt .75pt'>" +
                "</td></tr></table></div>" +
                "<div align=center><table border=0 cellpadding=0 style='width:800px;background:white'>" +
                "<tr><td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'><p><span style='font-family:Calibri,sans-serif;color:#666666'>";

        String WIASetupContent = "";
        if (ActionType == 2) { 
        	
        	// The WIA_CONFIGURATION attribute is parsed as the index into wia_configs; values
        	// outside 0 to 11 throw.
        	WIASetupContent = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>WIA Configuration: [" + wia_configs[Integer.parseInt("" + RequestContext.getRequest().getAttribute(WIA_CONFIGURATION))] + "]</span></p>"
        			+ "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Send WIA Trace After [" +
                    RequestContext.getRequest().getAttribute(WIA_DELAY_DAYS) + " day(s) ]</span></p>";
        }
		
                    String content2 = "<br><br>Thank you for using TelneRex's Cloud Services.<br>Your " + requestCollectionType + "request for [" + RequestContext.getRequest().getAttribute(CUSTOMER_NAME) + "] has been placed and will be processed in the order it was received.<br>" +
                    " <p><span style='font-family:Calibri,sans-serif;color:#666666'> Request Type: " + requestType + " </span></p>" +
                    "<p><span style='font-family:Calibri,sans-serif;color:#666666'>RequestID created: [" + token + "].</span></p>" +
                    "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Commcell Name: [" + RequestContext.getRequest().getAttribute(COMMCELL_NAME) + "]</span></p>" +
                    "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Commcell ID: [" + RequestContext.getRequest().getAttribute(COMMCELL_ID) + "]</span></p>" +
                    "" + WIASetupContent + "<span style='font-family:Calibri,sans-serif;color:#666666'>You selected following options...</span>";
        if (ActionType == 1) {
            // Proactive requests store a list of lists, one inner list per task, printed as
            // separate groups.
            List<List<String>> optionsSelected = (ArrayList<List<String>>) RequestContext.getRequest().getAttribute(MAIL_OPTIONS);
            for (List<String> list : optionsSelected) {
                content2 = content2 + "<br>";
                for (String option : list) {
                    if (option.indexOf("Commserve Database") != -1) {
                        if (ActionType == 2) {
                            option += " and Troubleshooting Database";
                        }
                    }
                    content2 = content2 + "<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+option+"</span>";
                }
            }
        } else {
            // Other requests store the flat list of strings built by setOptionSelected.
            for (int i = 0; i < ((ArrayList<String>) RequestContext.getRequest().getAttribute(MAIL_OPTIONS)).size(); i++) {
                String MailOption = ((ArrayList<String>) RequestContext.getRequest().getAttribute(MAIL_OPTIONS)).get(i);
                if (MailOption.indexOf("Commserve Database") != -1) {
                    if (ActionType == 2) {
                        MailOption += " and Troubleshooting Database";
                    }
                }
                content2 = content2 + "<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+MailOption+"</span>";
            }

            if (RequestContext.getRequest().getAttribute(OPT_NOT_IN_DB) != null) {
                for (int i = 0; i < ((ArrayList<String>) RequestContext.getRequest().getAttribute(OPT_NOT_IN_DB)).size(); i++) {
                    String OptNotInDb = ((ArrayList<String>) RequestContext.getRequest().getAttribute(OPT_NOT_IN_DB)).get(i);
                    if (OptNotInDb.indexOf("Commserve Database") != -1) {
                        if (ActionType == 2) {
                            OptNotInDb += " and Troubleshooting Database";
                        }
                    }
                    content2 = content2 + "<br><span style='font-family:Calibri,sans-serif;color:red'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+ OptNotInDb+"</span>";
                }
            }
        }

        String content3 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:sendlogs@mail.example'><span style='color:#008ACD;text-decoration:none'>contact us</span></a> with your RequestID [" + token + "].</span></p>";

        // The cell unique id goes into a hidden span at the end of the body.
        String content4 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>TelneRex Cloud Services</span></p>" +
                "<div align=center ><span style='font-family:Calibri,sans-serif;color:#666666'>" +
                "<hr size=1 width='100%' align=center></span></div></td></tr></table></div><span style=\"display: none; visibility: hidden;\">"+
        		 "CommUniqID: ["+ RequestContext.getRequest().getAttribute(COMMCELL_UID) +"]</span></body></html>";

        String mailBody = imgcontent + FirstName + "," + content2 + content3 + content4;
        return mailBody;
    }

	/**
	 * Builds the HTML body telling a user they were added to the existing CSDB request, with a
	 * link to its tracking report.
	 */
	private String getCSDBRequestAdditionMailContent(String firstName, String requestId) {
		String imgcontent = "<html><body><div align=center>" + "<table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'><tr><td style='padding:15.0pt .75pt .75pt .75pt'>"
				+ "<p><img border=\"0\" src=\"https://cloud.example/webconsole/images/cloud_services.png\" alt=\"Telnerex Cloud\"/></p></td>"
				+ "<td style='padding:15.0pt .75pt .75pt .75pt'>" +
				"</td></tr></table></div>" + "<div align=center><table border=0 cellpadding=0 style='width:800px;background:white'>"
				+ "<tr><td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'><p><span style='font-family:Calibri,sans-serif;color:#666666'>";

		String url = RequestContext.getRequest().getRequestURL().toString();
		// The base is the request URL minus its path, plus a slash; the report path and request id
		// are appended to it.
		String baseURL = url.substring(0, url.length() - RequestContext.getRequest().getRequestURI().length()) + "/";
		StringBuilder reportUrl = new StringBuilder(baseURL);
		reportUrl.append("webconsole/reportsplus/reportViewer.jsp?reportId=Cloud%20Tracking%20Details&Details.filter.RequestID=");
		reportUrl.append(requestId);

		String content1 = "<br><br>Thank you for using TelneRex's Cloud Services.<br>Your request for ["
				+ RequestContext.getRequest().getAttribute(CUSTOMER_NAME) + "] has been received.<br>"
				+ " <p><span style='font-family:Calibri,sans-serif;color:#666666'>You have been added to existing CommServe Database request with Request ID: [" + requestId + "]. Please <a href=\"" + reportUrl.toString() + "\">track</a> that request for CommServe Database Collection. </span></p>"
				+ "<p><span style='font-family:Calibri,sans-serif;color:#666666'>CSDB RequestID: [" + requestId + "].</span></p>"
				+ "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Commcell Name: ["
				+ RequestContext.getRequest().getAttribute(COMMCELL_NAME) + "]</span></p>"
				+ "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Commcell ID: ["
				+ RequestContext.getRequest().getAttribute(COMMCELL_ID) + "]</span></p>";

		String content2 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:sendlogs@mail.example'><span style='color:#008ACD;text-decoration:none'>contact us</span></a>"
				+ " with your RequestID [" + requestId + "].</span></p>";

		String content3 = "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>TelneRex Cloud Services</span></p>"
				+ "<div align=center ><span style='font-family:Calibri,sans-serif;color:#666666'>" + "<hr size=1 width='100%' align=center></span></div></td></tr></table></div><span style=\"display: none; visibility: hidden;\">"
				+ "CommUniqID: [" + RequestContext.getRequest().getAttribute(COMMCELL_UID) + "]</span></body></html>";
		String mailBody = imgcontent + firstName + "," + content1 + content2 + content3;
		return mailBody;
	}
    
    /**
     * Posts each file, with a .sig part when getSignatureForSendLogFile returns one, and
     * optionally a Timestamp.txt part, as one multipart request to urltoupload. Returns success
     * "true" or "false" and MesgStr, plus each signature under its .sig name, or sigmsg when
     * signing failed.
     */
    public static HashMap<String, String> fileUploads(List<String> filesList, String urltoupload,
            boolean isTimeStampTobeAttached) {
           HashMap<String, String> responseMap = new HashMap<>();
           try {
               MultipartEntityBuilder entity = MultipartEntityBuilder.create();
               for (int f = 0; f < filesList.size(); f++) {
                   File file = new File(filesList.get(f));
                   //check for signature
                   String sig = getSignatureForSendLogFile(file);
                   if (sig != null && !sig.isEmpty()) {
                       InputStream is = new ByteArrayInputStream(sig.getBytes());
                       String fileName = file.getName() + ".sig";
                       entity.addBinaryBody("uploaded" + fileName, is,
                               ContentType.APPLICATION_OCTET_STREAM, fileName);
                       responseMap.put(fileName,sig);
                   } else {
                       responseMap.put("sigmsg","Unable to generate signature. Check with Admin");
                   }
                   // Files are named uploaded0, uploaded1 and so on by index; signature parts use
                   // uploaded + file name + .sig.
                   entity.addPart("uploaded" + f, new FileBody((file)));
               }

               if(isTimeStampTobeAttached){

                   // Epoch seconds as text; its part name follows the last file index, e.g.
                   // uploaded2 after two files.
                   InputStream is = new ByteArrayInputStream(Long.toString(System.currentTimeMillis()/1000).getBytes());
                   String fileName = "Timestamp.txt";
                   entity.addBinaryBody(
                                  "uploaded" + filesList.size(), is,
                                  ContentType.APPLICATION_OCTET_STREAM, fileName);
               }

               HttpClient httpClient = HttpClientBuilder.create().build();

               HttpContext httpContext = new BasicHttpContext();
               httpContext.setAttribute("http.cookie-store", new BasicCookieStore());
               HttpPost httpPost = new HttpPost(urltoupload);
               httpPost.setEntity(entity.build());
               HttpResponse postResponse = httpClient.execute(httpPost,httpContext);
               int upstatuscode = postResponse.getStatusLine().getStatusCode();
               BufferedHttpEntity bentity = new BufferedHttpEntity(postResponse.getEntity());
               InputStreamReader localInputStreamReader = new InputStreamReader(bentity.getContent());
               BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);
               StringBuilder localStringBuilder = new StringBuilder();

               String str;
               String succ = "false";
               String msg = "";
               while ((str = localBufferedReader.readLine()) != null) {
                   localStringBuilder.append(str).append("\n");
               }
               logger.debug("OUTPUT from upload url: " + localStringBuilder);

               // Only a 200 body is parsed, and success needs "success": true in it. 400 and 500
               // get fixed messages; any other status leaves MesgStr empty with success false.
               if(upstatuscode==200){
                   try {
                       JSONObject resObj = new JSONObject(localStringBuilder.toString());
                       if (resObj.getBoolean("success")) {
                           succ = "true";
                       } else {
                           if (resObj.has("exception")) {
                               logger.error("Exception in upload response: " + resObj.getString("errMsg"));
                               msg = "Exception while upload, please contact admin.";
                           } else {
                               msg = resObj.getString("errMsg");
                           }
                       }
                   }catch (Exception ex){
                       logger.error("Exception while converting upload response:["+localStringBuilder.toString()+"] to json object.",ex);
                       msg = "Exception while upload, please contact admin.";

                   }
                   logger.debug("Message from uploader: "+localStringBuilder.toString());
               }else if (upstatuscode == 400){
                   msg = "Uploader url not found it seems, please contact admin.";

               }else if(upstatuscode==500){
                   msg = "Internal Server Error. Please contact administrator.";
               }
               responseMap.put("success",succ);
               responseMap.put("MesgStr",msg);

           } catch (FileNotFoundException e) {
               logger.error("File not found to be uploaded.", e);
               responseMap.put("success","false");
               responseMap.put("MesgStr","File to be uploaded not found.");

           }catch (ClientProtocolException e){
               logger.error("ClientProtocolException.", e);
               responseMap.put("success","false");
               responseMap.put("MesgStr",e.getMessage());

           }  catch (Exception e) {
               logger.error("Exception:", e);
               responseMap.put("success","false");
               responseMap.put("MesgStr",e.getMessage());

           }

           return responseMap;
       }
       
    /**
     * Reads the file as UTF-8 and runs the signature workflow (configured name, default "Create
     * Signature") as the workflow user, waiting for a JSON reply. Returns the Signature value, or
     * "" when reading, the call or the reply fails. When the reply includes a non-empty inputXML,
     * the file is overwritten with it.
     */
    public static String getSignatureForSendLogFile(File f){

        String fname = f.getName();
        String xmlcontent = "";
        try {
            xmlcontent = FileUtils.readFileToString(f,"UTF-8");
        }catch (Exception e){
            logger.error("unable to get file content for generating sig.");
        }
        String sig = "";
        try {
            if (xmlcontent != null && !xmlcontent.isEmpty()) {
                String wrkflw = cvConfig.getRemoteTroubleShootingWorkflow();
                if (wrkflw == null || wrkflw.trim().isEmpty()) {
                    wrkflw = "Create Signature";
                }

                StartWorkflow startWorkFlow = new StartWorkflow();
                // The file content is placed inside the inputs XML as is.
                String inputs = "<inputs><fileName>"+fname+"</fileName><fileContent>"+xmlcontent+"</fileContent></inputs>";
                startWorkFlow.setOptions(inputs);
                startWorkFlow.setWaitForResponse(true);
                startWorkFlow.setOutputFormat(OutputFormat.JSON);
                RequestObject reqObj = new RequestObject(cvConfig.getBaseUrl()+"Workflow/"+wrkflw+"/Action/Execute?outputOnly=true",startWorkFlow);
                // Runs with the workflow user's token, not the caller's session.
                reqObj.setOverrideCookieToken(getAuthTokenForGatherlogWorkflowUser());
                String jsonResp = serverBroker.getStringResponseForReq(reqObj);
                logger.info("JSON Response:" + jsonResp);
                JsonElement respObj = CVCoreUtil.parseJson(jsonResp);
                if (respObj != null && respObj.isJsonObject()) {
                    JsonObject jObj = respObj.getAsJsonObject();
                    JsonElement sigEl = jObj.get("Signature");
                    JsonElement errEl = jObj.get("ErrorCode");
                    JsonElement xml = jObj.get("inputXML");
                    if (sigEl == null) {
                        logger.error("Error code from sig workflow: " + (errEl != null ? errEl.getAsString() : ""));
                    } else {
                        sig = sigEl.getAsString();
                        if (xml != null) {
                            String xmlContent = xml.getAsString();
                            if (xmlContent != null && !xmlContent.isEmpty()) {
                                FileUtils.writeStringToFile(f, xmlContent, "UTF-8");
                            }
                        }

                    }
                }
            }
        }catch (Exception e){
            logger.error("Exceptin while creating sig",e);

        }
        return sig;
    }
    
    /**
     * Returns the workflow user's token kept in the servlet context, logging in again when none is
     * stored or when the stored one no longer resolves to a user name.
     */
    public static String getAuthTokenForGatherlogWorkflowUser() {
        String wrkflwlogintoken = (String)RequestContext.getServletContext().getAttribute("GATHERLOG_WRKFLOW_LOGINTOKEN");
        if (wrkflwlogintoken == null) {
            CheckCredentialResp response = loginForGatherlogWorkflow();
            wrkflwlogintoken = response.getToken();
            RequestContext.getServletContext().setAttribute("GATHERLOG_WRKFLOW_LOGINTOKEN", wrkflwlogintoken);
        } else {
            String userName = LoginUtils.getLoggedInUserName(wrkflwlogintoken, serverBroker);
            if (userName == null || userName.isEmpty()) {
                CheckCredentialResp rsp = loginForGatherlogWorkflow();
                wrkflwlogintoken = rsp.getToken();
                RequestContext.getServletContext().setAttribute("GATHERLOG_WRKFLOW_LOGINTOKEN", wrkflwlogintoken);
            }
        }
        return wrkflwlogintoken;
    }
    
    /**
     * Logs in with the configured workflow account in WebConsole mode with auto-login off and
     * returns the server's reply, token included.
     */
    public static CheckCredentialResp loginForGatherlogWorkflow() {
        CheckCredentialReq loginReq = new CheckCredentialReq();
        loginReq.setUsername(cvConfig.getRemoteTroubleShootingWorkflowUser());
        loginReq.setPassword(cvConfig.getRemoteTroubleShootingWorkflowPassword());
        loginReq.setMode(SiteMode.WebConsole);
        loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
        RequestObject reqlogin = new RequestObject(Util.getBaseUrl() + "Login", loginReq);
        CheckCredentialResp response = serverBroker.getResponse(reqlogin, CheckCredentialResp.class);
        return response;
    }

    /**
     * Always throws: logs the exception and rethrows a RuntimeException whose text depends on the
     * type, so the XML helpers below never return normally after a failure.
     */
    public static void handleXMLException(Exception ex) {
        if (ex instanceof ParserConfigurationException) {
            logger.error("XML malformed exception." + ex.getMessage(), ex);
            throw new RuntimeException("Parser could not parse the xml. Check your inputs: " + ex.getMessage());
        } else if (ex instanceof SAXException) {
            logger.error("SAX error. Please check inputs or talk to administrator: " + ex.getMessage(), ex);
            throw new RuntimeException("SAX error. Please check inputs or talk to administrator: " + ex.getMessage());
        } else if (ex instanceof IOException) {
            logger.error("IOException: " + ex.getMessage(), ex);
            throw new RuntimeException("Please check with administrator:" + ex.getMessage());
        } else if (ex instanceof TransformerException) {
            logger.error("Transformer Exception: " + ex.getMessage(), ex);
            throw new RuntimeException("XML transformer exception. Please check inputs or talk to administrator: " + ex.getMessage());
        } else {
            logger.error("Some exception while modifying xml: " + ex.getMessage(), ex);
            throw new RuntimeException("Exception while generating xml. Please check inputs or talk to administrator: " + ex.getMessage());
        }
    }

    /**
     * Sets attrName to attrValue on every element named tagName and writes the document back to
     * filepath. An element lacking the attribute makes getNamedItem return null, and the resulting
     * failure is rethrown through handleXMLException.
     */
    public static void modifyAttributeInXML(String filepath, String tagName, String attrName, String attrValue) {

        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docFactory.setExpandEntityReferences(false);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

            Document doc = docBuilder.parse(filepath);
            NodeList tagToMod = doc.getElementsByTagName(tagName);
            for (int i = 0; i < tagToMod.getLength(); i++) {
                Node aTag = tagToMod.item(i);
                NamedNodeMap attr = aTag.getAttributes();
                Node nodeAttr = attr.getNamedItem(attrName);
                nodeAttr.setTextContent(attrValue);
            }

            // write the content into xml file
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            // The path is turned into a URI path for the StreamResult, so the parsed file itself
            // is overwritten.
            StreamResult result = new StreamResult(new File(filepath).toURI().getPath());

            transformer.transform(source, result);
        } catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e);
            handleXMLException(e);

        }
    }
   
    /**
     * Applies regEx to the HTML-escaped text of each tagName element, then unescapes and writes
     * the file back. The pattern must match the escaped form: to replace "<", the regex must
     * target "&lt;".
     */
    public static void modifyTextInaTagofXML(String filepath, String tagName, String regEx, String replacingVal){

        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docFactory.setExpandEntityReferences(false);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.parse(filepath);
            NodeList tagToMod = doc.getElementsByTagName(tagName);
            for (int i = 0; i < tagToMod.getLength(); i++) {
                Node aTag = tagToMod.item(i);
                String textVal = aTag.getTextContent();
                logger.info("TextValue of node["+tagName+"]:"+textVal);

                textVal = StringEscapeUtils.escapeHtml4(textVal);
                textVal = textVal.replaceAll(regEx, replacingVal);
                textVal = StringEscapeUtils.unescapeHtml4(textVal);
                aTag.setTextContent(textVal);

            }

            // write the content into xml file
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(new File(filepath).toURI().getPath());

            transformer.transform(source, result);
        } catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e);
            handleXMLException(e);
        }
    }

    /**
     * Returns the text of the last element named tagName, or "" when there is none; parse errors
     * are rethrown through handleXMLException.
     */
    public static String getTextValueofaTag(String filepath, String tagName){
        String textVal = "";
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docFactory.setExpandEntityReferences(false);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.parse(filepath);
            NodeList tagToMod = doc.getElementsByTagName(tagName);
            for (int i = 0; i < tagToMod.getLength(); i++) {
                Node aTag = tagToMod.item(i);
                textVal = aTag.getTextContent();
            }
        }catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e);
            handleXMLException(e);
        }
        return textVal;
    }
    
    /**
     * Appends one tagName element per map in elList, each map's entries becoming attributes and
     * tagTextValue, when non-null, the text. rtEl "root" in any case targets the document's first
     * child, otherwise the first element named rtEl. The file is rewritten in place.
     */
    public static void addATagInXML(String filepath, String rtEl, String tagName, List<HashMap<String,String>> elList, String tagTextValue ){
        // childels - <mail email="e1b"/><mail email="e2b"/> each s denotes an el in list
        ///path/sendlogsfileoptions/emailids
        //,{{"email":"valueofe1b"},{"email":"valueofe2b"}}
         try {
             DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
             // do not resolve external entities
             docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
             docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
             docFactory.setExpandEntityReferences(false);
             DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
             Document doc = docBuilder.parse(filepath);
             Node elTag = doc.getFirstChild();
             if(!rtEl.equalsIgnoreCase("root")){
                 elTag = doc.getElementsByTagName(rtEl).item(0);
             }
             for(HashMap<String,String> o: elList){
                 Element newTag = doc.createElement(tagName);
                 if(tagTextValue != null){
                     newTag.appendChild(doc.createTextNode(tagTextValue));
                 }
                 for(String attrName: o.keySet()){
                     newTag.setAttributeNS(null, attrName, o.get(attrName));
                 }
                 elTag.appendChild(newTag);
             }

             // write the content into xml file
             TransformerFactory transformerFactory = TransformerFactory.newInstance();
             Transformer transformer = transformerFactory.newTransformer();
             DOMSource source = new DOMSource(doc);
             StreamResult result = new StreamResult(new File(filepath).toURI().getPath());

             transformer.transform(source, result);
         } catch (Exception e) {
             logger.error("Exception:" + e.getMessage(), e);
             handleXMLException(e);
         }
    }

    /**
     * Entry point for proactive tool, debug-level and log-streaming requests; see processRequest.
     */
    @RequestHandlerMethod(url="handleProactiveSupport.do", requestMethod=RequestMethod.POST)
	public void processProactiveSupport(){
    	processRequest(RequestType.ProActive);
    }
    
    /**
     * Entry point for license-fetch requests, which processRequest also allows for the configured
     * fetch-license user.
     */
    @RequestHandlerMethod(url="setFetchLicenseTask.do", requestMethod=RequestMethod.POST)
	public void setLicenseFetchTask(){
    	processRequest(RequestType.FetchLicense);
    }
    
    /**
     * Checks permission, builds the request XML from the json parameter, creates the cloud record
     * and submits it. The JSON reply has success as a boolean, errorCode, optional errorString and
     * reqID. A user without permission gets a RuntimeException instead of the JSON reply.
     */
    private void processRequest(RequestType reqType) {
    	logger.debug("Entering processRequest with request type: " + reqType);
    	boolean isAllowedToSubmit = false;
    	if (!surveyInit) {
			// Initialize the properties.
			SurveyUtils.initProperties();
			surveyInit = true;
		}
    	// SurveyUtils decides which users may submit; the fetch-license user is allowed only for
    	// FetchLicense.
    	if(SurveyUtils.isTelnerexUser()) {
    		isAllowedToSubmit = true;
    	} else if (reqType == RequestType.FetchLicense && isFetchLicenseTaskUser()) {
    		isAllowedToSubmit = true;
    	}
    	if (!isAllowedToSubmit){
    		String loginName = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
    		logger.debug("The user: " + loginName + " doesn't have permissions to submit " + reqType.name() + " + request.");
    		throw new RuntimeException(getString("error.msg.no_permissions_request"));
    	}

    	StringBuffer reqXML = new StringBuffer();
        List<List<String>> optionsSelected = new ArrayList<List<String>>();
        String requestJson = reqUtil.getParameter("json");
        // Without a json parameter an empty array is used, which for a proactive request ends as
        // error 12.
        JsonElement json = new JsonArray();
        if (!CVCoreUtil.isNullOrEmpty(requestJson)) {
            json = CVCoreUtil.parseJson(requestJson);
        }
        
        CommcellDetails comcellDtls = getCommCellDetails();
        CloudServicesRequest clReq = new CloudServicesGLRequest();
        GatherlogRequest glResp = new GatherlogRequest();
        if (reqType == RequestType.ProActive) {
        	glResp.setProactiveSupportReq();
        } else if (reqType == RequestType.FetchLicense) {
            glResp.setFetchLicenseReq();
        }
        
        
        try {
        	// The cell must be proactive-enabled unless this is a license fetch; otherwise the
        	// whole try body is skipped.
        	if (comcellDtls != null && comcellDtls.getCommcellid() != null && (comcellDtls.isProactiveEnabled() || reqType == RequestType.FetchLicense)) {
        		setRequestContextAttr(comcellDtls);
        		// Reads the session copy first and falls back to getUserEmail.
        		String userMail = (String)RequestContext.getSession().getAttribute(GL_USER_EMAIL);
        		if(userMail == null){
        			userMail = getUserEmail();
        			RequestContext.getSession().setAttribute(GL_USER_EMAIL, userMail);
        		}

        		List<String> sMail = new ArrayList<String>();
        		List<HashMap<String,String>> mailList = new ArrayList<HashMap<String,String>>();
        		if(userMail != null && !userMail.isEmpty()){
        			HashMap<String,String> attrValmap = new HashMap<String,String>();
        			attrValmap.put("val", userMail);
        			mailList.add(attrValmap);
        			sMail.add(userMail);
        		}
        		String nsMail = StringUtils.join(sMail.toArray(), ",");
        		// Code 7 when the user has no email address.
        		if(nsMail.trim().isEmpty()){
        			glResp.setErrorCode(7);
        			throw new RuntimeException("No mails provided.");
        		}

        		if (json != null) {
        			JsonObject error = null;
                    if (reqType == RequestType.ProActive) {
                        // The builder writes into reqXML and optionsSelected and returns an error
                        // object, empty on success.
                        error = constructProactiveXML(json, reqXML, optionsSelected);
                    } else if (reqType == RequestType.FetchLicense) {
                        error = constructFetchLicenseXML(json, reqXML, optionsSelected);
                    }

    				// Error fields absent from the object leave glResp unchanged; only the last
    				// error a builder recorded is kept.
    				glResp.setErrorCode(error.get("errorCode") != null ? error.get("errorCode").getAsInt() : glResp.getErrorCode());
    				glResp.setErrorMessage(error.get("errorMsg") != null ? error.get("errorMsg").getAsString() : glResp.getErrorMessage());

    				if(glResp.noError()){
    					HashMap<String, String> usrInputsMap = new HashMap<String, String>();
    					usrInputsMap.put("NotifyEmail", nsMail);
    					usrInputsMap.put("Request", reqType.name());
    					
                        if (reqType == RequestType.ProActive) {
                            usrInputsMap.put("Comments", "Submitting proactive support req from cloud.");
                        } else if (reqType == RequestType.FetchLicense) {
                            usrInputsMap.put("Comments", "Submitting fetch license req from cloud.");
                        }
    					
    					clReq = createCloudRequest(usrInputsMap);
    					// Id 0 means the record was not created (code 5).
    					if (clReq.getRequestId() == 0) {
    						logger.error("Error code from GatherLogSP: {}", clReq.getErrorString());
    						glResp.setErrorCode(5);
    					} else {
    						// The XML, still with the placeholder, rides on the record for
    						// submitProactiveRequest to finish.
    						clReq.setAdditionalData("GatherLogXML", reqXML.toString(), false);
    						submitProactiveRequest(comcellDtls, clReq, optionsSelected, glResp);
    					}

    				}
        		}
        	}

        } catch (Exception ex) {
            logger.error("Exception:" + ex.getMessage(), ex);
            glResp.setErrorsBasedOnException(ex);
        } catch (Throwable e) {
            logger.error("Exception:" + e.getMessage(), e);
            glResp.setErrorsBasedOnException((Exception) e);
        } finally {
            JsonObject result = new JsonObject();
            result.add("success", new JsonPrimitive(glResp.noError()));
            if (glResp.getErrorMessage() != null && !glResp.getErrorMessage().isEmpty()) {
                result.add("errorString", new JsonPrimitive(glResp.getErrorMessage()));
            }
            result.add("errorCode", new JsonPrimitive(glResp.getErrorCode()));
            result.add("reqID", new JsonPrimitive(clReq.getRequestId()));

            // JSON is written before the internal mails are sent.
            writeJson(result.toString());
            sendErrorMails(glResp, clReq, comcellDtls);
        }	
	}
    
    /**
     * Compares the configured user with the session LOGIN_ID, ignoring case.
     */
    private boolean isFetchLicenseTaskUser() {
		String userName = cvConfig.getFetchLicenseTaskUser();
		String loggedInUser = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
		if(userName.equalsIgnoreCase(loggedInUser)) {
			return true;
		}
		return false;
	}

	/**
	 * Sends the internal error mail when a step asked for it, and separately mails the cloud alias
	 * when the XML insert failed; both can happen.
	 */
	private void sendErrorMails(GatherlogRequest glResp, CloudServicesRequest clReq, CommcellDetails comcellDtls) {
        if (glResp.isSendErrorMail()) {
            sendErrorMail(glResp.getErrorMailMsg(), glResp.isProactiveSupportReq());
        }

        if (glResp.isUpdateInDBfailed()) {
            sendMailToCloudAlias(clReq, comcellDtls, glResp);
        }	
	}

	/**
	 * Fills the attributes the mail builders read; must run before any mail is built for the
	 * request.
	 */
	private void setRequestContextAttr(CommcellDetails comcellDtls) {
		RequestContext.getRequest().setAttribute(CUSTOMER_NAME, comcellDtls.getCustomername());
		RequestContext.getRequest().setAttribute(COMMCELL_NAME, comcellDtls.getCommcellname());
		RequestContext.getRequest().setAttribute(COMMCELL_UID, comcellDtls.getCommcelluniqueid());
		RequestContext.getRequest().setAttribute(COMMCELL_ID, comcellDtls.getCommCellHexID());
	}
	
	/**
	 * Replaces the id placeholder in the XML, stores the cell GUID for current versions, saves the
	 * XML base64 encoded, sets the option lines and runs processGatherlogRequest. Storage failures
	 * are flagged on glresp, not thrown.
	 */
	private void submitProactiveRequest(
			CommcellDetails comcellDtls, CloudServicesRequest clReq,
			List<List<String>> optionsSelected, GatherlogRequest glresp) throws Exception{
		String reqXMLString = (String) clReq.getAdditionalData("GatherLogXML");
		// replaceAll treats the placeholder as a regex; it has no special characters, so every
		// occurrence becomes the numeric id.
		reqXMLString = reqXMLString.replaceAll(CLOUDSERVICES_REQUEST_ID, String.valueOf(clReq.getRequestId()));
		clReq.setAdditionalData("GatherLogXML", reqXMLString, false);
		if (comcellDtls.isCurrentVersion()) {
			clReq.updateRequestData("CommServGUID", comcellDtls.getGuid());
			if (clReq.getErrorCode() != 0) {
				logger.error("Proactive RequestId: ["
						+ Integer.toString(clReq.getRequestId())
						+ "] - Unable to add commserv guid to db, Error code["
						+ clReq.getErrorCode() + "], Error String["
						+ clReq.getErrorString() + "]");
                glresp.setSendErrorMail(true);
                glresp.setErrorMailMsg("Proactive RequestId: ["
						+ Integer.toString(clReq.getRequestId())
						+ "] - Unable to add commserv guid to db, Error code["
						+ clReq.getErrorCode() + "], Error String["
						+ clReq.getErrorString() + "]");
            }
		}
		// glresp keeps the plain XML for upload and the alias mail; only the stored copy is
		// base64.
		glresp.setReqXML(reqXMLString);
		// the XML is stored base64 encoded
		String base64ReqString = Base64.encode(reqXMLString.getBytes());
		clReq.updateRequestData("GatherLogXML", base64ReqString);
		if (clReq.getErrorCode() != 0) {
			glresp.setUpdateInDBfailed(true);
			logger.error("Proactive RequestId: ["
					+ Integer.toString(clReq.getRequestId())
					+ "] - Unable to insert xml to db, Error code["
					+ clReq.getErrorCode() + "], Error String["
					+ clReq.getErrorString() + "]");
            glresp.setSendErrorMail(true);
            glresp.setErrorMailMsg("Proactive RequestId: ["
					+ Integer.toString(clReq.getRequestId())
					+ "] - Unable to insert xml to db, Error code["
					+ clReq.getErrorCode() + "], Error String["
					+ clReq.getErrorString() + "]");
        }
		// Proactive option lines replace any MAIL_OPTIONS list with the list-of-lists form
		// FormatMessageBody expects for action type 1.
		RequestContext.getRequest().setAttribute(MAIL_OPTIONS, optionsSelected);
		processGatherlogRequest(comcellDtls, glresp, clReq, null);
	}

	/**
	 * Posts the request to the RemoteTroubleshooting REST endpoint with the cell unique id and a
	 * reqType: 1 for log requests, 2 proactive, 3 license fetch. The body is the decoded send-logs
	 * option for type 1 or the decoded command request for types 2 and 3.
	 */
	private GenericResp uploadGatherLogRequest(CommcellDetails comcellDtls, GatherlogRequest glReq,
			CloudServicesRequest cloudReq) throws Exception{
		StringBuilder apiUrl = new StringBuilder(cvConfig.getBaseUrl());
		apiUrl.append("CommServ/MetricsReporting/RemoteTroubleshooting");
		apiUrl.append("?commcellUniId=" + comcellDtls.getCommcelluniqueid());

		String reqType = "1";
		if(glReq.isProactiveSupportReq()) {
			reqType = "2";
		} if(glReq.isFetchLicenseReq()) {
            reqType = "3";
        }
		apiUrl.append("&reqType="+reqType);
		Object body = null;
		try {
			if (reqType == "1") {
				
				CreateTaskReq createTaskRequest = (CreateTaskReq) XMLDecoder
						.decode(glReq.getReqXML(), "telnerex.msgs.web.");
				List<SubTaskInfo> subTasks = createTaskRequest.getTaskInfo().getSubTasks();
				SendLogFilesOption sendLogFilesoption = subTasks.get(0).getOptions().getAdminOpts().getSendLogFilesOption();
				body = sendLogFilesoption;
			} else if(reqType == "2" || reqType == "3") {
				MetricsServiceCommandRequest metricsServiceCommandRequest = (MetricsServiceCommandRequest) XMLDecoder
						.decode(glReq.getReqXML(), "telnerex.msgs.web.");
				body = metricsServiceCommandRequest;
			}

		} catch (Exception e) {
			logger.error("Unable to decode xml for GatherLogRequest", e);
			throw new Exception("Unable to decode xml for GatherLogRequest", e);
		}

		RequestObject reqObj = new RequestObject(apiUrl.toString(), body);
		GenericResp response = serverBroker.getResponse(reqObj, GenericResp.class);
		return response;
	}
	
	/**
	 * Uploads the XML when the cell needs it, records upload failures, then either kills a failed
	 * license fetch or sends the confirmation and, for supported versions, pushes the XML over
	 * SignalR. The user sees an error only when both the database insert and the upload failed, or
	 * a license fetch failed to upload.
	 */
	private void processGatherlogRequest(CommcellDetails comcellDtls, GatherlogRequest glReq,
			CloudServicesRequest cloudReq, Boolean isCsDbRequest) throws Exception {
		
		boolean shouldKillFetchLicenseRequest = false;
		if (comcellDtls.doUploadXML()) {
			try {
				GenericResp response = uploadGatherLogRequest(comcellDtls, glReq, cloudReq);
				if(response.getErrorCode() == 0) {
					logger.info("Upload and signature generation was successful in remote troubleshooting request with id: ["
							+ Integer.toString(cloudReq.getRequestId()) + "]");
				} else {
					logger.error("Error in remote troubleshooting request with id: [" + Integer.toString(cloudReq.getRequestId()) + "] - "
							+ response.getErrorMessage());
					glReq.setSendErrorMail(true);
					// Code 5 from the server marks only the upload as failed; other codes mark the
					// signature as failed too and pass the server message into the error mail.
					if (response.getErrorCode() == 5) {
						glReq.setUploadFailed(true);
						if (glReq.isFetchLicenseReq()) {
						    // A license fetch whose upload failed is killed below and reported to
						    // the user with code 4.
						    shouldKillFetchLicenseRequest = true;
	                        glReq.setErrorCode(4);
	                        glReq.setErrorMessage("Failed to upload request XMLs");
						}
					} else {
						glReq.setUploadFailed(true);
						glReq.setCreateSigFailed(true);
						glReq.setErrorMailMsg(response.getErrorMessage());
					}
				}
			} catch (Exception e) {
				logger.error("Upload of request xml to EDC failed with exception", e);
				glReq.setUploadFailed(true);
				glReq.setCreateSigFailed(true);

			}
		} else {
			// Cells that skip the upload count as neither upload nor signature failures.
			glReq.setUploadFailed(false);
			glReq.setCreateSigFailed(false);
		}

		// With no stored XML and no upload the request cannot proceed, so the user gets 999 and a
		// retry message unless a code or message is already set.
		if (glReq.isUpdateInDBfailed() && glReq.isUploadFailed()) {
            if (glReq.noError()) {
                glReq.setErrorCode(999);
            }
            if (glReq.getErrorMessage() == null || glReq.getErrorMessage().isEmpty()) {
                glReq.setErrorMessage("Unable to process your request right now, please wait for some time and then try again later.");
            }
            
        } else if (glReq.isUploadFailed()) {
            // The upload failed but the XML is stored, so the record is flagged and the request
            // goes on.
            cloudReq.updateRequestData("UploadToEDCFailed", "true");
        }
		
		if (shouldKillFetchLicenseRequest) {
		    cloudReq.killRequest();
		    if (cloudReq.getErrorCode() != 0) {
		        logger.error("Unable to kill request with id: " + cloudReq.getRequestId() + ", Error code["
                        + cloudReq.getErrorCode() + "], Error String[" + cloudReq.getErrorString() + "]");
		        glReq.setSendErrorMail(true);
		        glReq.setErrorMailMsg(glReq.getErrorMailMsg() + ", Unable to kill request with id: " + cloudReq.getRequestId() + ", Error code["
                        + cloudReq.getErrorCode() + "], Error String[" + cloudReq.getErrorString() + "]"
                        + ", please kill the request");
		    }
		} else {
		    // No confirmation when both the insert and the upload failed, or for DBUPGRADE.
		    if(!(glReq.isUpdateInDBfailed() && glReq.isUploadFailed()) && !(reqUtil.getParameter("app") != null && reqUtil.getParameter("app").equalsIgnoreCase("DBUPGRADE"))){
	            String userName = glReq.getLoggedinUserName();
	            if (userName == null || userName.isEmpty()) {
	                logger.warn("unable to get username from session, either you have not loggedin or there is some problem.");
	                // Without a user name the mail opens with "Hi,".
	                userName = "Hi";
	            }
	            SendMessage(cloudReq.getNotifyEmails(), "",
	                    Integer.toString(cloudReq.getRequestId()), userName, "", glReq.isProactiveSupportReq() ? "proactive" : "gatherlog", glReq.getActionType(), null, isCsDbRequest);
	        }
	        // The SignalR push needs isServicePackSupported(11, 6) for proactive or (11, 4)
	        // otherwise, and an uploaded XML; its failure is only logged.
	        if (comcellDtls.isServicePackSupported(Integer.parseInt("11"),
	                glReq.isProactiveSupportReq() ? 6 : 4) && comcellDtls.doUploadXML()) {
	            try {
	                cvMetricsServiceRequest(comcellDtls.getGuid(), glReq.getReqXML(),
	                        glReq.isProactiveSupportReq() ? MetricServiceMsgType.SUBMITCOMMAND
	                                : MetricServiceMsgType.SUBMITTASK);
	            } catch (Exception e) {
	                logger.error("Exception while submitting metrics signal R: ", e);
	            }
	        }
		}
	}

	/**
	 * Turns the JSON rule array into one MetricsServiceCommandRequest XML with a task per tool,
	 * per process setting and per log-streaming rule, each holding an escaped inner XML. Each rule
	 * must have clients and may have tool, process and cloudlogs objects. Option lines for the
	 * mail go to optionsSelected. The returned object carries the errorCode and errorMsg of the
	 * last problem, or is empty.
	 */
	private JsonObject constructProactiveXML(JsonElement json, StringBuffer reqXML,
			List<List<String>> optionsSelected) {
		JsonArray rulesList = json.getAsJsonArray();

        int beginIndex = "<?xml version='1.0' encoding='UTF-8'?>".length();

        reqXML.append("<CVGui_MetricsServiceCommandRequest requestId=\"" + CLOUDSERVICES_REQUEST_ID + "\">");
        int taskId = 0;
        JsonObject error = new JsonObject();
        for (JsonElement ruleEle : rulesList) {
            JsonObject rule = (JsonObject) ruleEle;
            String clients = rule.get("clients").getAsString();
            if (rule.get("tool") != null) {
                JsonObject tools = rule.get("tool").getAsJsonObject();
                String name = tools.get("name").getAsString();
                String toolsList = getToolNames();
				// Example: tool "ping" with param "-n 4 host" passes; a param containing '&', ';'
				// or '|' gives error 13 and adds no task.
				String params = tools.get("param").getAsString();
				// Only known tools, and no command separators in the parameters
				if(toolsList.contains(name) && params.indexOf("&") < 0 && params.indexOf(";") < 0
						&& params.indexOf("|") < 0) {
					String aliasName = "Cloud tool " + name;
	                ToolOperationReq toolsReq = new ToolOperationReq();
	                toolsReq.setOpType(OperationType.ADD);
	                // The tool is registered as a private executable run on the client machine for
	                // all OS types, associable with the cell, clients and media agents.
	                ToolInfo toolInfo = toolsReq.getToolInfoEx().getToolInfo();
	                toolInfo.setAliasName(aliasName);
	                toolInfo.setExecutablename(name);
	                toolInfo.setToolParameters(params);
	                toolInfo.setShowOutputOnCommcellConsole(true);
	                toolInfo.setAlwaysAskForCredentials(false);
	                toolInfo.setEnabled(true);
	                toolInfo.setExecuteImmediately(false);
	                toolInfo.setToolType(ToolType.EXECUTABLE);
	                toolInfo.setVisibility(Visibility.PRIVATE);
	                toolInfo.setWhereToRunTool(WhereToRunTool.CLIENT_MACHINE);
	                toolInfo.setOsType(OSTypeForTools.CLIENT_PLATFORM_OSTYPE_ALL);
	                toolInfo.getAssociatedEntityTypes().add(EntityType.COMMCELL_ENTITY);
	                toolInfo.getAssociatedEntityTypes().add(EntityType.CLIENT_ENTITY);
	                toolInfo.getAssociatedEntityTypes().add(EntityType.MEDIAAGENT_ENTITY);
	                List<String> taskOpts = new ArrayList<String>();
	                taskOpts.add("Client : " + clients);
	                // Angle brackets are written as entities because the line is inserted into the
	                // HTML mail.
	                taskOpts.add("Tool : " + name + (params.length() > 0 ? "&lt;" + params + "&gt;" : ""));
	                optionsSelected.add(taskOpts);

	                try {
	                    String xml = XMLEncoder.encode(toolsReq);
	                    xml = xml.substring(beginIndex);
	                    taskId++;
	                    reqXML.append("<tasks taskId=\"" + taskId + "\"");
	                    reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
	                    // Client names are escaped since they go inside an XML attribute.
	                    reqXML.append("<client _type_=\"0\" clientName=\"" + StringEscapeUtils.escapeXml11(clients) + "\"/>");
	                    reqXML.append("</tasks>");
	                } catch (Exception e) {
	                    logger.error("Unable to construct proactive tool xml", e);
	                }
				} else {
					logger.error("Invalid tool name or parameter received, name=" + name + ", params=" + params);
					error.addProperty("errorCode", 13);
        			error.addProperty("errorMsg", " Invalid tool name or tool parameter received, name=" + name + ", param=" + params);
				}
            }
            if (rule.get("process") != null) {
                JsonObject process = rule.get("process").getAsJsonObject();
                String processnames = process.get("name").getAsString();
                String[] processList = processnames.split(",");
                for (String processName : processList) {
                    // One request per process; the same regInfo is reused for up to three keys,
                    // and each key is encoded before the next overwrites it, so each task carries
                    // one setting.
                    SetClientPropertiesRequest processReq = new SetClientPropertiesRequest();
                    GenericEntity client = new GenericEntity();
                    client.setClientName(clients);
                    client.set_type_(EntityType.CLIENT_ENTITY);
                    processReq.getAssociation().getEntity().add(client);
                    RegistryKeyInfo regInfo = new RegistryKeyInfo();
                    regInfo.setDeleted(0);
                    regInfo.setEnabled(1);
                    regInfo.setIsInheritedFromClientGroup(false);
                    // Keys live under EventManager as INTEGER values named <process>_DEBUGLEVEL,
                    // _MAXLOGFILEBACKUPS or _MAXLOGFILESIZE.
                    regInfo.setRelativepath("EventManager");
                    regInfo.setType("INTEGER");
                    processReq.getClientProperties().getClientProps().getRegistryKeys().add(regInfo);

                    if (process.get("debuglevel") != null) {
                        String debuglevel = process.get("debuglevel").getAsString();
                        regInfo.setKeyName(processName + "_DEBUGLEVEL");
                        regInfo.setValue(debuglevel);
                        List<String> taskOpts = new ArrayList<String>();
                        taskOpts.add("Client : " + clients);
                        taskOpts.add("Log File : " + processName);
                        taskOpts.add("Debug Level : " + debuglevel);
                        optionsSelected.add(taskOpts);
                        try {
                            String xml = XMLEncoder.encode(processReq);
                            xml = xml.substring(beginIndex);
                            taskId++;
                            reqXML.append("<tasks taskId=\"" + taskId + "\"");
                            reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
                            reqXML.append("<client _type_=\"0\" clientName=\"" + StringEscapeUtils.escapeXml11(clients) + "\"/>");
                            reqXML.append("</tasks>");
                        } catch (Exception e) {
                            logger.error("Proactive - Unable to construct debug level xml", e);
                        }
                    }
                    if (process.get("maxversion") != null) {
                        String maxversion = process.get("maxversion").getAsString();
                        regInfo.setKeyName(processName + "_MAXLOGFILEBACKUPS");
                        regInfo.setValue(maxversion);
                        List<String> taskOpts = new ArrayList<String>();
                        taskOpts.add("Client : " + clients);
                        taskOpts.add("Process : " + processName);
                        taskOpts.add("Max Version : " + maxversion);
                        optionsSelected.add(taskOpts);
                        try {
                            String xml = XMLEncoder.encode(processReq);
                            xml = xml.substring(beginIndex);
                            taskId++;
                            reqXML.append("<tasks taskId=\"" + taskId + "\"");
                            reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
                            reqXML.append("<client _type_=\"0\" clientName=\"" + StringEscapeUtils.escapeXml11(clients) + "\"/>");
                            reqXML.append("</tasks>");
                        } catch (Exception e) {
                            logger.error("Proactive - Unable to construct max version xml", e);
                        }
                    }
                    if (process.get("maxsize") != null) {
                        String maxsize = process.get("maxsize").getAsString();
                        regInfo.setKeyName(processName + "_MAXLOGFILESIZE");
                        regInfo.setValue(maxsize);
                        List<String> taskOpts = new ArrayList<String>();
                        taskOpts.add("Client : " + clients);
                        taskOpts.add("Process : " + processName);
                        taskOpts.add("Max Size : " + maxsize);
                        optionsSelected.add(taskOpts);
                        try {
                            String xml = XMLEncoder.encode(processReq);
                            xml = xml.substring(beginIndex);
                            taskId++;
                            reqXML.append("<tasks taskId=\"" + taskId + "\"");
                            reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
                            reqXML.append("<client _type_=\"0\" clientName=\"" + StringEscapeUtils.escapeXml11(clients) + "\"/>");
                            reqXML.append("</tasks>");
                        } catch (Exception e) {
                            logger.error("Proactive - Unable to construct max size xml", e);
                        }
                    }
                }
            }
            if (rule.get("cloudlogs") != null) {
                JsonObject cloudlogs = rule.get("cloudlogs").getAsJsonObject();
                String name = cloudlogs.get("name").getAsString();
                int interval = cloudlogs.get("interval").getAsInt();
                long policyExpiryTime = interval;
                if (interval == 7) {
                    policyExpiryTime = interval * 24;
                }
                policyExpiryTime = policyExpiryTime * 60 * 60;
                // Unlike the extend path, expiry is counted from now: epoch seconds plus the
                // interval, e.g. now + 172800 for 48 hours.
                policyExpiryTime = (new Date().getTime() / 1000) + policyExpiryTime;
                // The policy name carries the id placeholder, replaced with the request id in
                // submitProactiveRequest.
                String monitoringPolicyName = "LogStreamingToCloud_" + CLOUDSERVICES_REQUEST_ID;
                String content = "";
                // Example: "c1, c2," becomes ["c1","c2"].
                String[] clientArr = clients.replaceAll(",\\s+", ",").replaceAll(",+$", "").split(",");
                // More than five clients gives error 14; taskId is still bumped so the final
                // empty-request check does not override that error.
                if(clientArr.length > 5) {
                	error.addProperty("errorCode", 14);
        			error.addProperty("errorMsg", "Maximum 5 clients supported.");
        			taskId++;
        			continue;
                }
                // Several clients stream the whole log directory; one client streams the named
                // logs, or the whole directory when none are named.
                if (clientArr.length > 1) {
                    content = LOG_DIR_SEP;
                    name = "All";
                } else if(!CVCoreUtil.isNullOrEmpty(name)) {
                	String[] logs = name.split(",");
                	boolean isFirst = true;
                	for(String log : logs) {
                		if (isFirst) {
                			// Example: "a.log,b.log" gives "%LOG_DIR%a.log" + separator +
                			// "%LOG_DIR%b.log".
                			content += LOG_DIR_SEP + log;
                			isFirst = false;
                		} else {
                			content += CONTENT_SEPARATOR + LOG_DIR_SEP + log;
                		}
                	}
                } else {
                    content = content + LOG_DIR_SEP;
                    name = "All";
                }
                MonitoringPolicyOperationReq monitoringReq = new MonitoringPolicyOperationReq();
                monitoringReq.setOp(Operation.ADD);
                MonitoringPolicy policy = monitoringReq.getPolicy();
                policy.setContent(content);
                policy.setContinuousMode(true);
                // Stored as int seconds since the epoch.
                policy.setPolicyExpiryTime((int) policyExpiryTime);
                policy.setDisabled(false);
                policy.setIndexAllLines(true);
                policy.setMonitoringPolicyName(monitoringPolicyName);
                policy.setIsContentNetAppFiller(false);
                policy.setMonitoringPolicyid(0L);
                policy.setSearchInSubFolders(false);
                // Polls every 2 minutes and indexes all lines, with template id 1.
                policy.setTimeIntervalInMinutes(2);
                TemplateEntity template = new TemplateEntity();
                template.set_type_(EntityType.LM_TEMPLATE_ENTITY);
                template.setTemplateId(1);
                template.setTemplateName("TelnerexLogs");
                policy.getLMTemplates().add(template);
                for(int cl=0;cl<clientArr.length;cl++){
                    String aClient = clientArr[cl];
                    if(aClient != null && !aClient.trim().isEmpty()){
                        GenericEntity client = new GenericEntity();
                        client.setClientName(aClient);
                        client.set_type_(EntityType.CLIENT_ENTITY);
                        policy.getAssociations().add(client);
                    }
                }
                // The policy creator is the logged-in user.
                policy.getCreator().setUserName(loginContext.getUserEntity().getUserName());
                policy.getMonitoringTypes().add(MonitoringType.TEXTLOGS);
                DataCapturingOptions dataCapturingOptions = policy.getDataCapturingOptions();
                
                dataCapturingOptions.setAsAttachment(false);
                dataCapturingOptions.setAsFtp(false);
                dataCapturingOptions.setCaptureEntireFile(false);
                dataCapturingOptions.setCaptureLinesAfterMatch(false);
                dataCapturingOptions.setCaptureLinesBeforeMatch(false);
                dataCapturingOptions.setCaptureLogFileHeader(true);
                dataCapturingOptions.setDiscoverEvent(false);
                dataCapturingOptions.setDoNotMonitorOldData(false);
                dataCapturingOptions.setDonotMonitorEntriesOlderThan(false);
                dataCapturingOptions.setDonotMonitorEntriesOlderThanDays(7);
                dataCapturingOptions.setEnableAgeCIData(true);
                dataCapturingOptions.setEnableContentIndexing(true);
                dataCapturingOptions.setNoOfAssociations(1);
                dataCapturingOptions.setNumberOfLinesAfterMatch(5);
                dataCapturingOptions.setNumberOfLinesBeforeMatch(1);
                dataCapturingOptions.setStoreCapturedData(false);
                dataCapturingOptions.getCloudPolicy().setPolicyName("Troubleshooting Policy");
                List<String> taskOpts = new ArrayList<String>();
                taskOpts.add("Client : " + clients);
                taskOpts.add("Log files : " + name);
                taskOpts.add("Monitoring interval : " + (interval == 7 ? "7 days" : "48 hours"));
                optionsSelected.add(taskOpts);
                try {
                    String xml = XMLEncoder.encode(monitoringReq);
                    xml = xml.substring(beginIndex);
                    taskId++;
                    reqXML.append("<tasks taskId=\"" + taskId + "\"");
                    reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
                    // The task targets the cell by name, like the extend path, while the policy
                    // lists the clients.
                    reqXML.append("<client _type_=\"0\" clientName=\""+getCommCellDetails().getCommcellname()+"\"/>");
                    reqXML.append("</tasks>");

                } catch (Exception e) {
                    // A failed encoding resets taskId, so error 12 is reported even if earlier
                    // rules produced tasks.
                    taskId = 0;
                    logger.error("Proactive - Unable to construct log streaming to cloud xml", e);
                }

            }
        }
    	// Zero tasks means nothing usable was sent.
    	if (taskId == 0) {
    		error.addProperty("errorCode", 12);
    		error.addProperty("errorMsg", "Probably empty json sent from browser.");
	        logger.error("Empty json sent for proactive support req creation.");
    	}
    	// The wrapper is closed in every case, including after errors.
    	reqXML.append("</CVGui_MetricsServiceCommandRequest>");
		return error;
	}
	
	/**
	 * Builds a one-task request XML with an empty FetchLicense message and no client element. The
	 * returned error object is always empty; if encoding fails reqXML stays empty and only a log
	 * entry records it.
	 */
	private JsonObject constructFetchLicenseXML(JsonElement json, StringBuffer reqXML,
            List<List<String>> optionsSelected) {
        
	    JsonObject error = new JsonObject();
	    FetchLicense fetchLicense = new FetchLicense();
	    int beginIndex = "<?xml version='1.0' encoding='UTF-8'?>".length();
	    
	    int taskId = 0;
	    
	    try {
            String xml = XMLEncoder.encode(fetchLicense);
            xml = xml.substring(beginIndex);
            reqXML.append("<CVGui_MetricsServiceCommandRequest requestId=\"" + CLOUDSERVICES_REQUEST_ID + "\">");
            taskId++;
            reqXML.append("<tasks taskId=\"" + taskId + "\"");
            reqXML.append(" xmlString=\"" + StringEscapeUtils.escapeXml11(xml) + "\">");
            reqXML.append("</tasks>");
            reqXML.append("</CVGui_MetricsServiceCommandRequest>");
        } catch (Exception e) {
            logger.error("Unable to construct fetch license XML", e);
        }
	    
        return error;
	}

	/**
	 * Resource bundle used by getString for the messages above.
	 */
	@Override
	protected String getBaseBundleName() {
		return SurveyHandler.METRICS_BUNDLE;
	}
	

}
