/*
 * Serves the report-scheduling web endpoints: it fills request attributes for the schedule and
 * email dialog pages, and turns posted forms into create, modify, delete and batch task requests
 * sent to the server through getBaseURL() and serverBroker. Dialog pages are built by
 * setRequestScheduleObjects or handleNewEmail, which put radio-group entry lists and the schedule
 * object on the request before forwarding to a JSP. Mutating endpoints build a ReportsSchedule
 * with ReportsScheduleHelper, convert it to a task message, send it and pass the reply to the
 * helper's error checks. List endpoints convert each returned TaskInfo to a ReportsSchedule, cache
 * that TaskInfo in the session by task id, and write JSON under "aaData".
 */
package telnerex.web.reports;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.CvEntities.SubtaskEntity;
import telnerex.msgs.web.CvEntities.TaskEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.GetTaskListResp;
import telnerex.msgs.web.TMMsg.ReportType;
import telnerex.msgs.web.TMMsg.RptOutputType;
import telnerex.msgs.web.TMMsg.SvcModifyTaskReq;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.tag.CvRadioGroup;
import telnerex.web.export.ExportType;
import telnerex.web.reports.model.ReportsSchedule;
import telnerex.web.reports.shared.SharedReportsUtil;
import telnerex.web.reports.shared.i18n.LocaleService;
import telnerex.web.summary.model.WcScheduleFreqType;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ReportsScheduleHandler extends DefaultHandler {

	/**
	 * Request attribute names read by the forwarded schedule pages; SCHEDULE holds the
	 * ReportsSchedule object and SCHEDULE_JSON its JSON form, so both views of one object reach
	 * the page.
	 */
	private static final String SCHEDULE = "SCHEDULE";
	private static final String SCHEDULE_JSON = "SCHEDULE_JSON";
	private static final String SCHEDULE_FREQTYPE = "SCHEDULE_FREQTYPE";
	private static final String REPORT_FORMATS = "reportFormat";
	private static final String EMAIL_TYPES = "emailTypes";
	private static final String AVAILABLE_LOCALES = "availableLocales";
	/**
	 * Codes compared against the showCustomDocuments parameter to decide which custom document
	 * formats are offered; the comparison is an exact string match, so "01" or " 1" matches none.
	 */
	private static final String COMMCELL_DASHBOARD = "1";
	private static final String COMMCELL_GROUP_DASHBOARD = "2";
	private static final String COMPANY_DASHBOARD = "3";
	private static final String WORLDWIDE_DASHBOARD = "4";
	/**
	 * Stored on the request as the string "true" or "false", not as a Boolean.
	 */
	public static final String NETWORK_SHARE_ENABLED = "networkShareEnabled";

	private static Logger logger = LoggerFactory.getLogger(ReportsScheduleHandler.class);

	/**
	 * Gives the signed-in user's locale, user entity and SMTP address, used by the modify
	 * endpoints and the OSOS/Charter permission check.
	 */
	@Inject
	private LoginContext loginContext;

	/**
	 * Supplies the OSOS and Charter permitted-user strings and the switch that enables network
	 * shares on schedules.
	 */
	@Inject
	private CVConfig cvConfig;
	
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Provides the current locale for a new schedule and the cached list of locales offered in the
	 * dialog.
	 */
	@Inject
	private LocaleService localeService;

	public ReportsScheduleHandler() {

	}

	@RequestHandlerMethod(url = "newReportSchedule.do", requestMethod = RequestMethod.GET)
	public void handleNewSchedule() {
		showScheduleDialog();
	}

	/**
	 * The edit URL renders the same blank dialog as the new URL; no existing task is loaded in
	 * this handler.
	 */
	@RequestHandlerMethod(url = "editReportSchedule.do", requestMethod = RequestMethod.GET)
	public void handleEditSchedule() {
		showScheduleDialog();
	}

	private void showScheduleDialog() {
		// A freshly constructed schedule, so the frequency radio that is checked depends on its
		// default freqType; if that default is none of DAILY, WEEKLY or MONTHLY, no option is
		// checked.
		ReportsSchedule sched = new ReportsSchedule();
		setRequestScheduleObjects(sched);
		forwardTo("/reports/reportSchedule.jsp");
	}

	@RequestHandlerMethod(url = "newReportEmail.do", requestMethod = RequestMethod.GET)
	public void handleNewEmail(){
		List<CvRadioGroup.Entry> formats = null;
		HttpServletRequest request = RequestContext.getRequest();
		String format = request.getParameter("format");
		
		// With a format list, the first allowed entry is pre-selected; if none of the requested
		// names is allowed the list is empty and nothing is checked, while with no parameter PDF
		// is the default choice.
		if (format != null) {
			formats = getAllowedOutputFormats(format);
			if (formats.size() > 0) {
				formats.get(0).setChecked(true);
			}
		} else {
			formats = new ArrayList<CvRadioGroup.Entry>();
			formats.add(new CvRadioGroup.Entry("PDF", "PDF", "PDF", true));
			formats.add(new CvRadioGroup.Entry("HTML", "HTML", "HTML",false));
			formats.add(new CvRadioGroup.Entry("CSV", "CSV", "CSV",false));
			formats.add(new CvRadioGroup.Entry(ExportType.EMAIL_BODY.name(), ExportType.EMAIL_BODY.name(), getString("schedule.output_format_inline"), false));
		}
		request.setAttribute(REPORT_FORMATS, formats);
		forwardTo("/reports/reportEmail.jsp");
    }

	/**
	 * Splits the comma-separated names and keeps only those equal to an ExportType constant name,
	 * in input order and with duplicates kept. Matching is case-sensitive and nothing is trimmed,
	 * so "PDF, CSV" keeps at most PDF because " CSV" has a leading space. For "EMAIL_BODY,NOPE",
	 * assuming NOPE is no ExportType name, one entry survives, titled with the localized
	 * inline-format string rather than its raw name.
	 */
	private List<CvRadioGroup.Entry> getAllowedOutputFormats(String format) {
		String[] formatList = format.split(",");
		List<String> allowedFormats = Arrays.asList(ExportType.values()).stream().map(t -> t.name()).collect(Collectors.toList());
		
		List<CvRadioGroup.Entry> list = Arrays.asList(formatList).stream()
							.filter(f ->allowedFormats.contains(f))
							.map(f -> { 
								String title = f;
								if (ExportType.EMAIL_BODY.name().equals(f)) {
									title = getString("schedule.output_format_inline");
								}
								return new CvRadioGroup.Entry(f, f, title, false);
						}).collect(Collectors.toList());
		
		// The guard avoids building the joined title string when trace logging is off.
		if (logger.isTraceEnabled()) {
			logger.trace("Allowed formats: {}", list.stream().map(c -> c.getTitle()).collect(Collectors.joining(",")));
		}
		return list;
	}

	/**
	 * Puts everything the schedule dialog needs on the request: the schedule and its JSON,
	 * frequency options, output formats, email types, locales, time zones and the network-share
	 * flag.
	 */
	private void setRequestScheduleObjects(ReportsSchedule sched) {
		HttpServletRequest request = RequestContext.getRequest();
		String format = request.getParameter("format");
		// The schedule takes the viewer's current locale before it is serialized, so the JSON copy
		// carries it too.
		sched.setLocale(localeService.getCurrentLocaleEntity());
		request.setAttribute(SCHEDULE, sched);
		request.setAttribute(SCHEDULE_JSON, CVCoreUtil.getJsonObjectForJavaObject(sched));

		ArrayList<CvRadioGroup.Entry> entries = new ArrayList<CvRadioGroup.Entry>();
		entries.add(
				new CvRadioGroup.Entry("freqDaily", "DAILY", getString("schedule.option.daily"), sched.getFreqType() == WcScheduleFreqType.DAILY));
		entries.add(
				new CvRadioGroup.Entry("freqWeekly", "WEEKLY", getString("schedule.option.weekly"), sched.getFreqType() == WcScheduleFreqType.WEEKLY));
		entries.add(new CvRadioGroup.Entry("freqMonthly", "MONTHLY", getString("schedule.option.monthly"),
				sched.getFreqType() == WcScheduleFreqType.MONTHLY));
		request.setAttribute(SCHEDULE_FREQTYPE, entries);

		ArrayList<CvRadioGroup.Entry> emailTypes = new ArrayList<CvRadioGroup.Entry>();
		// Attachment is the only email delivery type offered and it is always pre-checked.
		emailTypes.add(new CvRadioGroup.Entry("ATTACHMENT", "ATTACHMENT", "ATTACHMENT", true));

		String showCustomDocuments = reqUtil.getParameter("showCustomDocuments");
		String scheduleSettingsPage = reqUtil.getParameter("scheduleSettingsPage");
		// Defaults to false when the parameter is absent, so HTML stays in the list unless hidden
		// explicitly.
		Boolean hideHTMLExport = reqUtil.getBooleanParameter("hideHTMLExport", false);
		
		List<CvRadioGroup.Entry> formats = new ArrayList<CvRadioGroup.Entry>();

		// Without a format parameter a fixed list is built, with PDF checked, and optional entries
		// are switched on by showPPT, showExecutivePPT and scheduleSettingsPage.
		if(format == null){
			formats.add(new CvRadioGroup.Entry("PDF", RptOutputType.PDF.name(), "PDF",true));
			if(!hideHTMLExport)
				formats.add(new CvRadioGroup.Entry("HTML", RptOutputType.HTML.name(),"HTML", false));
			formats.add(new CvRadioGroup.Entry("CSV", RptOutputType.CSV.name(),"CSV",false));
			formats.add(new CvRadioGroup.Entry(ExportType.EMAIL_BODY.name(), ExportType.EMAIL_BODY.name(), getString("schedule.output_format_inline"), false));

			if(reqUtil.getParameter("showPPT","").equalsIgnoreCase("true")){
				// This entry and the next both show the title "Executive Summary" but carry
				// different output types, EXECUTIVESUMMARY and CUSTOM_PPT.
				formats.add(new CvRadioGroup.Entry("PPTX", RptOutputType.EXECUTIVESUMMARY.name(), "Executive Summary",false));
			}

			if(reqUtil.getParameter("showExecutivePPT","").equalsIgnoreCase("true")){
				formats.add(new CvRadioGroup.Entry("ExecutiveSummary", RptOutputType.CUSTOM_PPT.name(), "Executive Summary",false));
			}
			
			// Custom document formats appear here only on the settings page; the first SurveyUtils
			// user check gets all five, otherwise premium or admin users get only the two QBR
			// entries.
			if (scheduleSettingsPage != null && scheduleSettingsPage.equalsIgnoreCase("true")) {
				if (SurveyUtils.isTelnerexUser()) {
					formats.add(new CvRadioGroup.Entry("RMS", RptOutputType.CUSTOM_PPT.name(), "RMS PPT", false));
					formats.add(new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT",
							false));
					formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT",
							false));
					formats.add(new CvRadioGroup.Entry("OSOS", RptOutputType.CUSTOM_PPT.name(), "OSOS PPT",false));
					formats.add(new CvRadioGroup.Entry("Charter", RptOutputType.CUSTOM_DOC.name(), "Charter",false));
					
				} else  if(SurveyUtils.isStorePremiumUser() || ReportsUtil.isAdminUser()) {
						formats.add(new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT",false));
					formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT",false));
				}
			}
		}
		else{
			// With a format parameter, the filtered list is extended by dashboard type: codes 1 to
			// 3 add the QBR entries, code 1 also adds RMS, and code 4 adds OSOS or Charter only
			// for listed users.
			formats = getAllowedOutputFormats(format);
			
			if (SurveyUtils.isTelnerexUser()) {
				if (COMMCELL_DASHBOARD.equals(showCustomDocuments)) {
					formats.add(new CvRadioGroup.Entry("RMS", RptOutputType.CUSTOM_PPT.name(), "RMS PPT", false));
					formats.add(
							new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT", false));
					formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT",
							false));
				} else if (COMMCELL_GROUP_DASHBOARD.equals(showCustomDocuments)) {
					formats.add(
							new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT", false));
					formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT",
							false));
				} else if (COMPANY_DASHBOARD.equals(showCustomDocuments)) {
					formats.add(
							new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT", false));
					formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT",
							false));
				} else if (WORLDWIDE_DASHBOARD.equals(showCustomDocuments)) {
					String OSOSUsers = cvConfig.getUsersPermittedToUseOSOS();
					String CharterUsers = cvConfig.getUsersPermittedToUseCharter();
					// The user's SMTP address is matched against the configured user string with
					// contains(), a substring test; an empty address skips both checks, so neither
					// entry is added.
					String LoggedInUser = loginContext.getUserInfo().getSmtpAddress();

					if (!CVCoreUtil.isNullOrEmpty(LoggedInUser)) {
						if ( !CVCoreUtil.isNullOrEmpty(OSOSUsers) && OSOSUsers.contains(LoggedInUser)) {
							formats.add(new CvRadioGroup.Entry("OSOS", RptOutputType.CUSTOM_PPT.name(), "OSOS PPT",
									false));
						}
						if ( !CVCoreUtil.isNullOrEmpty(CharterUsers) && CharterUsers.contains(LoggedInUser)) {
							formats.add(new CvRadioGroup.Entry("Charter", RptOutputType.CUSTOM_DOC.name(), "Charter",
									false));
						}
					}
				}
			} else {
                // Users failing the first SurveyUtils check get the two QBR entries only when
                // premium or admin and on dashboard code 1, 2 or 3; code 4 adds nothing for them.
                if (SurveyUtils.isStorePremiumUser() || ReportsUtil.isAdminUser()) {
                    if (COMMCELL_DASHBOARD.equals(showCustomDocuments) || COMMCELL_GROUP_DASHBOARD.equals(showCustomDocuments) || COMPANY_DASHBOARD.equals(showCustomDocuments)) {
                        formats.add(new CvRadioGroup.Entry("QBR", RptOutputType.CUSTOM_PPT.name(), "ESP Quarterly PPT", false));
                        formats.add(new CvRadioGroup.Entry("QBR-Monthly", RptOutputType.CUSTOM_PPT.name(), "ESP Monthly PPT", false));
                    }
				}
			}
		}
		request.setAttribute(REPORT_FORMATS, formats);

		request.setAttribute(AVAILABLE_LOCALES, localeService.getLocalesWithCaching());

		request.setAttribute(EMAIL_TYPES, emailTypes);
		
		// Set to "false" first so the attribute is always present; it becomes "true" only when the
		// config switch is on and SurveyUtils does not report public metrics.
		request.setAttribute(NETWORK_SHARE_ENABLED, "false");
		request.setAttribute("timeZonesList", SharedReportsUtil.getCommServTimeZones());

		if(cvConfig.isEnableNetworkShareOnReportSchedules() && !SurveyUtils.isPublicMetrics()) {
			request.setAttribute(NETWORK_SHARE_ENABLED, "true");
		}
	}

	/**
	 * Builds the schedule from the posted form, sends CreateTask, and writes the created job ids
	 * back as text.
	 */
	@RequestHandlerMethod(url = "addReportSchedule.do", requestMethod = RequestMethod.POST)
	public void handleAddSchedule() {
		ReportsScheduleHelper helper = new ReportsScheduleHelper();
		ReportsSchedule sched = null;
		sched = helper.createSchedule(RequestContext.getRequest(), false);
		// Must run before the task request is built so a Survey report carries its web server
		// client id into the request.
		setWebServerId(sched);
		CreateTaskReq addReq = helper.createTaskRequest(sched);
		RequestObject reqObj = new RequestObject(getBaseURL() + "CreateTask", addReq);

		ServerResponse serverResponse = null;
		try {
			serverResponse = serverBroker.getServerResponse(reqObj, CreateTaskResp.class);
		} catch (ServerException se) {

			// A ServerException body is decoded so that a GenericResp error reaches
			// handleResponseForError as a normal response; if decoding throws, the raw server
			// message is rethrown unchecked.
			try {
				Object errResp = Util.decodeXml(se.getResponseMessage());
				if (errResp instanceof GenericResp) {
					GenericResp resp = (GenericResp) errResp;
					serverResponse = new ServerResponse(resp, false, se.getResponseCode(), se.getResponseMessage());
				}
			} catch (Exception e) {
				throw new RuntimeException(se.getResponseMessage());
			}
		}
		CreateTaskResp response = (CreateTaskResp) ReportsScheduleHelper.handleResponseForError(serverResponse);
		logger.debug("Add schedule request successful: taskId=" + response.getTaskId());

		// Writes the toString form of the job id collection, not a JSON encoder's output, despite
		// the text/json type.
		write(response.getJobIds().toString(), "text/json");
	}

	private void setWebServerId(ReportsSchedule sched) {
		// Only Survey reports get a web server client id; other report types leave the field as
		// the schedule built it.
		if (sched.getReportEnum() == ReportsEnum.Survey) {
			Long webserverClientId = SurveyUtils.getWebServerId();
			sched.setWebserverClientId(webserverClientId);
		}
	}

	/**
	 * Same form parsing as add, but sends modifyTask with the login context's locale and user;
	 * success produces an empty text/plain body.
	 */
	@RequestHandlerMethod(url = "modifyReportSchedule.do", requestMethod = RequestMethod.POST)
	public void handleModifySchedule() {
		ReportsScheduleHelper helper = new ReportsScheduleHelper();
		ReportsSchedule sched = null;
		sched = helper.createSchedule(RequestContext.getRequest(), false);
		setWebServerId(sched);
		SvcModifyTaskReq svcReq = helper.modifyTaskRequest(sched);
		svcReq.setLocale(loginContext.getLocaleEntity());
		svcReq.setUser(loginContext.getUserEntity() );
		RequestObject reqObj = new RequestObject(getBaseURL() + "modifyTask", svcReq);
		ServerResponse response = serverBroker.getServerResponse(reqObj, telnerex.msgs.web.TMMsg.GenericResp.class);
		setContentType("text/plain");
		Object r = response.getResponse();
		// The helper inspects the decoded reply for an error; nothing is written when none is
		// found.
		ReportsScheduleHelper.checkErrorInResponse(r);
	}

	@RequestHandlerMethod(url = "updateReportScheduleUrl.do", requestMethod = RequestMethod.POST)
	public void handleUpdateReportScheduleUrl() {
		ReportsScheduleHelper helper = new ReportsScheduleHelper();
		// The modification request is built from request and session state by the helper; locale
		// and user are then added exactly as in handleModifySchedule.
		SvcModifyTaskReq svcReq = helper.getModificationReqUrlUpdate(RequestContext.getRequest(),RequestContext.getSession());
		svcReq.setLocale(loginContext.getLocaleEntity());
		svcReq.setUser(loginContext.getUserEntity() );
		RequestObject reqObj = new RequestObject(getBaseURL() + "modifyTask", svcReq);
		ServerResponse response = serverBroker.getServerResponse(reqObj, telnerex.msgs.web.TMMsg.GenericResp.class);
		setContentType("text/plain");
		Object r = response.getResponse();
		ReportsScheduleHelper.checkErrorInResponse(r);
		
		// The text written back comes from the first subtask of the request that was sent, not
		// from the server reply.
		String description = svcReq.getTaskModifyReq().getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskName().toString();
		
		write(description);
	}
	
	@RequestHandlerMethod(url = "deleteReportSchedule.do", requestMethod = RequestMethod.POST)
	public void handleDeleteSchedule() {
		// taskId is mandatory here; the delete goes out as a single-entity TaskOperation with op
		// type DELETE and the reply string is not inspected.
		int taskId = reqUtil.getRequiredIntegerParameter("taskId");
		TaskOperationReq deleteRequest = new TaskOperationReq();
		List<TaskEntity> teList = new ArrayList<TaskEntity>();
		TaskEntity te = new TaskEntity();
		te.setTaskId(taskId);
		teList.add(te);
		deleteRequest.setTaskEntities(teList);
		deleteRequest.setOpType(TaskOpType.DELETE);
		RequestObject reqObj = new RequestObject(getBaseURL() + "TaskOperation", deleteRequest);
		serverBroker.getStringResponseForReq(reqObj);
	}

	/**
	 * Parses alertId and emailId, asks AlarmsService to unsubscribe, and always forwards to the
	 * unsubscribe page with a message; status is set only when something fails.
	 */
	@RequestHandlerMethod(url = "unsubscribeFromReportAlert.do", requestMethod = RequestMethod.GET)
	public void handleUnsubscribeAlert() {
		HttpServletRequest request = RequestContext.getRequest();
		String message = "";
		try {
			String alarmIdStr = reqUtil.getParameter("alertId", "");
			String email = reqUtil.getParameter("emailId", "");
			logger.debug("Request received to unsubscribe " + email + "from alertid " + alarmIdStr);
			// Either parameter missing raises a localized EndUserException, whose text is shown to
			// the user instead of the generic message.
			if (alarmIdStr.isEmpty() || email.isEmpty())
				throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("Invalid_request",
						"localization.ReportsMessages", RequestContext.getRequest()));

			// A non-numeric alertId throws NumberFormatException, caught below and reported with
			// the generic message.
			int alarmId = Integer.parseInt(alarmIdStr);

			AlarmsService service = new AlarmsService();
			service.handleUnsubscribeAlert(email, alarmId);
			message = getString("schedule.email.unsubscribe", email);

		} catch (EndUserException e) {
			logger.error(e.getMessage(), e);
			message = e.getMessage();
			request.setAttribute("status", "error");
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			message = "Something went wrong.";
			request.setAttribute("status", "error");
		}

		request.setAttribute("message", message);

		forwardTo("/unsubscribeFromSchedule.jsp");
	}
	

	@RequestHandlerMethod(url = "resubmitReportSchedule.do", requestMethod = RequestMethod.GET)
	public void handleResubmitSchedule() {
		forwardTo("/reports/resubmitScheduleJob.jsp");
	}

	@RequestHandlerMethod(url = "unsubscribeFromReportSchedule.do", requestMethod = RequestMethod.GET)
	public void handleUnsubscribe() {
		HttpServletRequest request = RequestContext.getRequest();
		ReportsScheduleHelper helper = new ReportsScheduleHelper();
		String message = "";
		try {
			// All three ids default to 0 when absent, and 0 means "not supplied" in the checks
			// below.
			int taskId = reqUtil.getIntegerParameter("taskId", 0);
			String email = reqUtil.getParameter("emailId", "");
			int userId = reqUtil.getIntegerParameter("userId", 0);
			int expandUserId = reqUtil.getIntegerParameter("expandUserId", 0);
			logger.debug("Request received to unsubscribe " + email + " or userid " + userId + "from taskId " + taskId);
			// Each clause needs taskId == 0, so any request with a nonzero taskId passes this
			// check.
			if ((taskId == 0 && email.isEmpty()) || ((taskId == 0 && userId == 0))||((taskId == 0 && expandUserId == 0)))
				throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("Invalid_request",
						"localization.ReportsMessages", RequestContext.getRequest()));
			// The email takes precedence over userId, which takes precedence over expandUserId;
			// the helper receives 0 for each identifier not in use.
			if (!email.isEmpty()) {
				helper.unsubscribe(email, taskId , 0 ,0);
				message = getString("schedule.email.unsubscribe", email);
			} else if (userId > 0) {
				helper.unsubscribe(email, taskId , userId , 0);
				message = getString("schedule.email.unsubscribeUserId");
			} else if (expandUserId > 0) {
				helper.unsubscribe(email, taskId , 0 , expandUserId);
				message = getString("schedule.email.unsubscribeUserId");
			}

			request.setAttribute("status", "success");
		} catch (EndUserException e) {
			logger.error(e.getMessage(), e);
			message = e.getMessage();
			request.setAttribute("status", "error");
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			message = "Something went wrong.";
			request.setAttribute("status", "error");
		}
		request.setAttribute("message", message);
		forwardTo("/unsubscribeFromSchedule.jsp");
	}
	
	@RequestHandlerMethod(url = "WfUnsubscribeFromReportSchedule.do", requestMethod = RequestMethod.GET)
	public void handleWfUnsubscribe() {
		handleUnsubscribe();
	}
	
	@RequestHandlerMethod(url = "reportBatchSchedules.do", requestMethod = RequestMethod.POST)
	public void handleReportsBatchScheduleOperation() {
		handleBatchScheduleOperation();
	}

	/**
	 * Applies one TaskOpType to every posted task id, then writes a ClientResp JSON with either an
	 * error message or a success text.
	 */
	@RequestHandlerMethod(url = "scheduleOperationsOnBatchSchedules.do", requestMethod = RequestMethod.POST)
	public void handleBatchScheduleOperation() {
		String[] taskIds = RequestContext.getRequest().getParameterValues("taskIds[]");
		String[] subtaskIds = RequestContext.getRequest().getParameterValues("subtaskIds[]");

		TaskOperationReq taskOpReq = new TaskOperationReq();			
		List<TaskEntity> teList = new ArrayList<TaskEntity>();
		
		if (taskIds != null) {
			for (String taskId : taskIds) {
				TaskEntity te = new TaskEntity();
				te.setTaskId(Integer.parseInt(taskId));
				teList.add(te);
			}
		}
		taskOpReq.setTaskEntities(teList);			

		// Subtask pairs are built only when both arrays exist and have equal length, pairing by
		// index; taskIds [5,7] with subtaskIds [50,70] gives (5,50) and (7,70), while mismatched
		// lengths send task entities alone.
		if(taskIds != null && subtaskIds != null && taskIds.length == subtaskIds.length) {
			List<SubtaskEntity> seList = new ArrayList<SubtaskEntity>();
			for (int i = 0; i < taskIds.length; i++) {
				SubtaskEntity se = new SubtaskEntity();
				se.setTaskId(Integer.parseInt(taskIds[i]));
				se.setSubtaskId(Integer.parseInt(subtaskIds[i]));
				seList.add(se);
			}
			taskOpReq.setSubtaskEntity(seList);
		}
		
		String operation = RequestContext.getRequest().getParameter("operation");
		// operation must exactly name a TaskOpType constant; valueOf throws for any other value.
		taskOpReq.setOpType(TaskOpType.valueOf(operation));
		RequestObject reqObj = new RequestObject(getBaseURL() + "TaskOperation", taskOpReq);
		String response = serverBroker.getStringResponseForReq(reqObj);
		ClientResp finalResponse = new ClientResp();

		Object respXML=null;
		try {
			respXML = Util.decodeXml(response);
		} catch (Exception e) {
			logger.error("Failed to convert XML response",e);
			finalResponse.setErrorResponse(getString("schedule.Operation_Failed"));
			writeJson(CVCoreUtil.getJsonObjectForJavaObject(finalResponse).toString());
			return;
		}
		// Only a decoded GenericResp with a nonzero error code counts as failure; any other
		// decoded reply type is treated as success.
		if (respXML instanceof telnerex.msgs.web.TMMsg.GenericResp) {
			telnerex.msgs.web.TMMsg.GenericResp gResp = (telnerex.msgs.web.TMMsg.GenericResp) respXML;

			if (gResp.getErrorCode() != 0) {
				finalResponse.setErrorResponse(gResp.getErrorMessage());
				writeJson(CVCoreUtil.getJsonObjectForJavaObject(finalResponse).toString());
				return;
			}
		}

		// RUN gets a trigger message, plural when more than one task id was posted; every other
		// operation gets the generic success text.
		if (operation.equals(TaskOpType.RUN.toString())) {
			if(taskIds != null && taskIds.length >  1)
				finalResponse.addData("output",getString("schedule.Trigger_Submitted_Successfully_Multiple"));
			else
				finalResponse.addData("output",getString("schedule.Trigger_Submitted_Successfully"));
		} else {
			finalResponse.addData("output",getString("schedule.Operation_success"));
		}
		
		writeJson(CVCoreUtil.getJsonObjectForJavaObject(finalResponse).toString());				
	}
	

	/**
	 * Lists web-report schedules, optionally narrowed by reportUniqId and reportType, and returns
	 * them wrapped under "aaData".
	 */
	@RequestHandlerMethod(url = "reportSchedules.do", requestMethod = RequestMethod.GET)
	public void handleSchedulesList() throws UnsupportedEncodingException {
		// With reportUniqId=abc and reportType=Survey the query becomes "?typeId=" plus the
		// WEB_REPORT enum value, then "&reportId=abc&reportType=Survey".
		String s = "?typeId=" + ReportType.WEB_REPORT.getEnumValue();
		String reportUniqId = reqUtil.getParameter("reportUniqId", "");
		if (!reportUniqId.isEmpty()) {
			s = s + "&reportId=" + reportUniqId;
		}

		String reportTypeParam = reqUtil.getParameter("reportType");
		if (reportTypeParam != null && !reportTypeParam.isEmpty()) {
			// valueOf rejects names outside ReportsEnum with IllegalArgumentException, so only a
			// valid constant name is added to the URL.
			ReportsEnum reportType = ReportsEnum.valueOf(reportTypeParam);
			s = s + "&reportType=" + reportType;
		}

		RequestObject reqObj = new RequestObject(getBaseURL() + "ScheduleReports" + s);
		reqObj.setRequestMethod(RequestMethod.GET);

		// Sends the FormatOutput header with value "false" on the listing request; the same header
		// is set in handleAlarmScheduleDetails.
		Map<String, String> hMap = new HashMap<String, String>();
		hMap.put("FormatOutput", "false");
		reqObj.setCustomHeaders(hMap);

		GetTaskListResp resp = (GetTaskListResp) serverBroker.getResponse(reqObj, GetTaskListResp.class);
		List<TaskInfo> list = resp.getTaskDetail();
		List<ReportsSchedule> schedules = new ArrayList<ReportsSchedule>();
		ReportsScheduleHelper helper = new ReportsScheduleHelper();

		for (TaskInfo task : list) {
			ReportsSchedule rs = helper.convertReportSchedule(task);
			// Tasks the helper cannot convert come back null and are neither cached nor listed.
			if (rs != null) {
				// The raw TaskInfo is cached in the session under its task id for later requests
				// in the same session.
				helper.putTaskInfoInCache(getSession(), task.getTask().getTaskId(), task);
				schedules.add(rs);
			}
		}
		Map<String, List<ReportsSchedule>> response = new HashMap<String, List<ReportsSchedule>>();
		response.put("aaData", schedules);
		Util.writeResponseAsJson(response);
	}

	/**
	 * Fetches schedule tasks for one alarm id (0 when absent) and returns only the first as a
	 * one-element "aaData" list.
	 */
	@RequestHandlerMethod(url = "reportAlarmSchedules.do", requestMethod = RequestMethod.POST)
	public void handleAlarmScheduleDetails() throws UnsupportedEncodingException {
		String entity = "?entityId=" + reqUtil.getIntegerParameter("alarmId", 0);
		RequestObject reqObj = new RequestObject(getBaseURL() + "ScheduleMetricsAlerts" + entity);
		reqObj.setRequestMethod(RequestMethod.GET);

		Map<String, String> hMap = new HashMap<String, String>();
		hMap.put("FormatOutput", "false");
		reqObj.setCustomHeaders(hMap);

		GetTaskListResp resp = (GetTaskListResp) serverBroker.getResponse(reqObj, GetTaskListResp.class);
		List<TaskInfo> list = resp.getTaskDetail();
		ReportsScheduleHelper helper = new ReportsScheduleHelper();
		TaskInfo task = new TaskInfo();
		if(!list.isEmpty()) {
			task = list.get(0);
		}
		ReportsSchedule schedules = helper.convertReportSchedule(task);
		if (schedules != null) {
			helper.putTaskInfoInCache(getSession(), task.getTask().getTaskId(), task);
		}
		Map<String, List<ReportsSchedule>> response = new HashMap<String, List<ReportsSchedule>>();
		response.put("aaData", Arrays.asList(schedules));
		Util.writeResponseAsJson(response);
	}

	@SuppressWarnings("unused")
	private List<ReportsSchedule> mockData() {
		List<ReportsSchedule> schedules = new ArrayList<ReportsSchedule>();
		return schedules;
	}

	/**
	 * Names the localization bundle this handler supplies to DefaultHandler.
	 */
	@Override
	protected String getBaseBundleName() {
		return "localization.ScheduleMessages";
	}
}
