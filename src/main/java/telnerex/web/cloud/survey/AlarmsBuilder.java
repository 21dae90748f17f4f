/*
 * Serves alarm requests from the web console by turning request parameters into an AlarmRequest,
 * sending it to the Alarms web service through a ServerBroker, and returning the reply as a JSON
 * string. handleRequest drives the flow and calls buildRequest. For create and edit, buildRequest
 * also calls buildDescriptionText to get HTML condition text, and populatescheduleInfo with
 * createPattern to get an XML schedule. For listings, getTablesFromResp reshapes each returned
 * AlarmProps into a row of a DataTableModel for a client-side table. The static deleteAllAlerts
 * sends a delete for one CommCell through a static broker and does not touch the per-instance
 * request field.
 */
package telnerex.web.cloud.survey;

import com.google.common.base.Strings;
import com.google.common.html.HtmlEscapers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CVGui.AlarmAction;
import telnerex.msgs.web.CVGui.AlarmColumn;
import telnerex.msgs.web.CVGui.AlarmProps;
import telnerex.msgs.web.CVGui.AlarmRequest;
import telnerex.msgs.web.CVGui.AlarmResponse;
import telnerex.msgs.web.CVGui.AlertOperationType;
import telnerex.msgs.web.CVGui.CVAlertSeverity;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CVGui.NotificationType;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.msgs.web.TMMsg.Day;
import telnerex.msgs.web.TMMsg.DaysToRun;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.ReportOption;
import telnerex.msgs.web.TMMsg.ReportType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskDetailsList;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.WebReportOption;
import telnerex.msgs.web.TMMsg.WeekOfMonth;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reports.ReportsScheduleHelper;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.summary.ScheduleHelper;

import jakarta.inject.Inject;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builder for alarm operations in the survey area. Each instance holds the request it built last
 * in the request field, so one instance serves one call of handleRequest at a time.
 */
public class AlarmsBuilder extends BaseSurveyBuilder {

	/**
	 * Gets its value from both injection and a CVCoreUtil lookup at construction. Every request
	 * parameter in this class is read through it.
	 */
	@Inject
	private RequestUtil reqUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);

	private static final Logger logger = LoggerFactory.getLogger(CloudHandler.class);

	/**
	 * Default for the reportType parameter when the client sends none.
	 */
	public static final Integer ALARM_TYPE_HEALTH = 0;
	public static final Integer ALARM_TYPE_GENERAL = 1;
	
	public static final String WS_API_ALARM = "Alarms";
	public static String METRICS_BUNDLE = "localization.ReportsPlusMessages";
	/**
	 * MessageFormat pattern for one general condition row: column, localized "value" label,
	 * operator, search value and join word, wrapped in a list item.
	 */
	public static final String General_Alarm_Condition_Template = "<li class=\"gen-alarm-row\"><b> {0}</b><label> {1} </label><em>{2}</em><b>{3}</b>{4}</li>";
	/**
	 * MessageFormat pattern for a health condition that has a parameter status: name, localized
	 * "status" label, operator and status.
	 */
	public static final String Health_Alarm_Condition_Template = "<b>{0}</b><label> {1} </label><em>{2}</em><b>{3}</b>";
	/**
	 * Wraps the built health condition markup in one list item.
	 */
	public static final String Health_Alarm_Condition_Row_Generation = "<li class=\"gen-alarm-row\">{0}</li>";

	/**
	 * Set at the start of handleRequest and read again there to pick how the response is shaped.
	 */
	private AlarmRequest request;
	private ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
	/**
	 * Used only by the static deleteAllAlerts, which has no instance fields to use.
	 */
	private static ServerBroker serverBrokerStatic = CVCoreUtil.getServerBroker();

	private LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

	private ReportsPlusService reportPlusService = (ReportsPlusService) CVCoreUtil
			.lookup(ReportsPlusService.class);

	/**
	 * Returns JSON in every case. A service error with a non-zero code gives errorMsg and
	 * errorCode. GET_LIST gives alarmTable0, alarmTable1 and so on. TRIGGER_ALERT gives a
	 * localized success message. Other actions give an empty object. Any exception, including an
	 * unknown action name, gives a generic localized errorMsg.
	 */
	@Override
	public String handleRequest() throws Throwable {
		try {
			request = buildRequest();
			logger.debug("Request XML: " + CVCoreUtil.encodeXml(request, true));

			JsonObject jsonResp = new JsonObject();

			RequestObject reqObj = new RequestObject(Util.getBaseUrl() + WS_API_ALARM, request);
			AlarmResponse resp = (AlarmResponse) serverBroker.getResponse(reqObj, AlarmResponse.class);

			logger.debug("Response XML: " + CVCoreUtil.encodeXml(resp, true));
			// A null reply is turned into an exception so that the catch block below sends the
			// generic error message.
			if (resp == null) {
				throw new RuntimeException("Error occurred getting response");
			}

			// An error object with code 0 is not a failure. Processing continues to the
			// action-specific output just as when no error object is present.
			if (resp.getErrorResponse() != null) {
				GenericResp errorResponse = resp.getErrorResponse();

				if (errorResponse.getErrorCode() != 0) {
					logger.error("Something went wrong while performing alert operation " + request.getAction().toString()
							+ " the error code is : " + errorResponse.getErrorCode() + " and the error message is : "
							+ errorResponse.getErrorMessage());
					String errMsg = errorResponse.getErrorMessage();
					jsonResp.add("errorMsg", new JsonPrimitive(errMsg));
					jsonResp.add("errorCode", new JsonPrimitive(errorResponse.getErrorCode()));

					return jsonResp.toString();
				} 

			} else {
				logger.debug("Successfully performed alert operation " + request.getAction().toString());

			}
			// Only GET_LIST and TRIGGER_ALERT add data. Any other action that succeeds returns the
			// empty object "{}".
			if (request.getAction() == AlarmAction.GET_LIST) {
				List<AlarmProps> list = resp.getAlarmProps();
				Map<String, DataTableModel> tableMap = getTablesFromResp(list);

				int i = 0;
				// tableMap is a TreeMap, so the numbered keys follow the sorted order of the
				// titles. With the single "Alerts" table built today, the result holds only
				// alarmTable0.
				for (Map.Entry<String, DataTableModel> entry : tableMap.entrySet()) {
					String title = entry.getKey();
					DataTableModel tbl = entry.getValue();
					tbl.setTableTitle(title);
					jsonResp.add("alarmTable" + (i++), CVCoreUtil.getJsonObjectForJavaObject(tbl));
				}

			} else if (request.getAction() == AlarmAction.TRIGGER_ALERT) {
				String submittedSuccessfullyMsg = getString("Alarm_Trigger_Submitted_Successfully");

				jsonResp.add("success", new JsonPrimitive(submittedSuccessfullyMsg));
			}

			return jsonResp.toString();
		} catch (Exception e) {
			logger.error(e.getMessage());
			JsonObject resp = new JsonObject();
			resp.add("errorMsg", new JsonPrimitive(getString("Something_went_wrong_please_try_again")));
			return resp.toString();
		}
	}

	/**
	 * Builds the service request from HTTP parameters. The action parameter must match an
	 * AlarmAction constant name exactly, or valueOf throws. CREATE and EDIT fill a full
	 * AlarmProps. GET_LIST sends only the CommCell id. Every other action sends a list of alarm
	 * ids.
	 */
	private AlarmRequest buildRequest() throws Exception {
		AlarmRequest req = new AlarmRequest();

		AlarmAction action = AlarmAction.valueOf(reqUtil.getParameter("action"));
		req.setAction(action);

		// If the web server id can't be resolved, the request still goes out with client id 0.
		try {
			req.setWebServerClientId(SurveyUtils.getWebServerId());
		} catch (Exception e) {
			logger.error("Error", e);
			req.setWebServerClientId(0L);
		}

		if (action == AlarmAction.CREATE || action == AlarmAction.EDIT) {
			AlarmProps props = new AlarmProps();
			if (action == AlarmAction.EDIT) {
				Integer alarmId = reqUtil.getIntegerParameter("alarmId", 0);
				props.setAlarmId(alarmId);

				// Bit 1 of the flags marks a disabled alert
				String alertStatus = reqUtil.getParameter("alertStatus");
				// "yes" in any case clears the flags to 0. Any other value sets them to 1, and the
				// listing then shows the status "No".
				if (alertStatus.equalsIgnoreCase("yes")) {
					props.setFlags(0);
				} else {
					props.setFlags(1);
				}
			}

			String aName = reqUtil.getParameter("alarmName");
			// The name arrives URL-encoded. After decoding, angle brackets become entities, so
			// "a<b" is stored as "a&lt;b".
			String alarmName = URLDecoder.decode(aName, "UTF-8");

			alarmName = alarmName.replaceAll("<", "&lt;");
			alarmName = alarmName.replaceAll(">", "&gt;");

			String reportName = reqUtil.getParameter("reportName");
			String email = reqUtil.getParameter("email");
			String emailCc = reqUtil.getParameter("emailCc");
			String emailBcc = reqUtil.getParameter("emailBcc");
			Integer type = reqUtil.getIntegerParameter("reportType", ALARM_TYPE_HEALTH);
			String reportURL = reqUtil.getParameter("reportURL");
			String alarmURL = reqUtil.getParameter("alarmURL");
			String manageURL = reqUtil.getParameter("manageURL");
			boolean isOr = reqUtil.getBooleanParameter("isOr", false);
			String reportEnum = reqUtil.getParameter("reportEnum");
			String reportUniqId = reqUtil.getParameter("reportUniqId");
			

			// Uses the action and alarmType parameters as well. For EDIT with an empty description
			// it yields null.
			String description = buildDescriptionText(reqUtil.getParameter("description"));
			String nTypesSelectedStr = reqUtil.getParameter("notificationsSelected");
			int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
			String colJson = reqUtil.getParameter("columnJson", "");
			String freqType = reqUtil.getParameter("freqType");
			String activeStartTimeStr = reqUtil.getParameter("activeStartTime");
			String activeEndTimeStr = reqUtil.getParameter("activeEndTime", "");
			String everyNHoursSpinnerStr = reqUtil.getParameter("everyNHoursSpinner", "");
			String everyNMinsSpinnerStr = reqUtil.getParameter("everyNMinsSpinner", "");
			Integer timezone = reqUtil.getIntegerParameter("timezone", 0);
			int scheduleTaskID = reqUtil.getIntegerParameter("scheduleTaskID", 0);
			String headerTemplate = reqUtil.getParameter("emailHeader");

			int version = reqUtil.getIntegerParameter("version", 1);
			
			boolean tileAlert = reqUtil.getBooleanParameter("isTileAlert", false);
			String paramValue = reqUtil.getParameter("paramValue", "");
			int criteriaId = reqUtil.getIntegerParameter("alertCriteriaIdForTile", 0);
			int tileID = reqUtil.getIntegerParameter("tileID", 0);

			int operator = reqUtil.getIntegerParameter("operator", 0);
			
			int templateId = reqUtil.getIntegerParameter("templateId", 0);
			int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
			int companyId = reqUtil.getIntegerParameter("companyId", 0);
			
			// The severity name is upper-cased before the lookup, so "information" matches
			// INFORMATION. When the parameter is absent, INFORMATION is used.
			CVAlertSeverity alertSeverity = CVAlertSeverity
					.valueOf(reqUtil.getParameter("severity", "INFORMATION").toUpperCase());
			
			req.setCommUniId(commUniId);
			// The CommCell entity is looked up only for a positive id. An id missing from the map
			// leaves commcellInfo null, while commUniId is still set.
			if (commUniId > 0) {
				Map<Integer, CommCellEntity> commCellMap = SurveyUtils.getCommCellsAsEntityMap();

				CommCellEntity ccEntity = commCellMap.get(commUniId);
				props.setCommcellInfo(ccEntity);
				props.setCommUniId(commUniId);
			}
			props.setVersion(version);
			props.setHeaderTemplate(headerTemplate);
			props.setAlarmName(alarmName);
			props.setReportName(reportName);
			props.setEmail(email);
			props.setCcEmail(emailCc);
			props.setBccEmail(emailBcc);
			props.setType(type);
			props.setReportURL(reportURL);
			props.setAlarmURL(alarmURL);
			props.setManageURL(manageURL);
			props.setIsOr(isOr);
			props.setReportEnum(reportEnum);
			props.setReportUniqId(reportUniqId);
			
			props.setDescription(description);
			props.setAlertSeverity(alertSeverity);
			props.setIsTileAlert(tileAlert);
			props.setParamValue(paramValue);

			props.setAlertCriteriaIdForTile(criteriaId);
			props.setTileID(tileID);
			props.setTemplateId(templateId);
			props.setCcGroupId(ccGroupId);
			props.setCompanyId(companyId);
			
			// Maps numeric operator codes to the enum: 1 to MORETHAN, 2 to EQUALTO, 8 to
			// NOTEQUALTO. Any other value, including the default 0, gives LESSTHAN.
			switch (operator) {
			case 1:
				props.setAlarmOperationType(AlertOperationType.MORETHAN);
				break;
			case 2:
				props.setAlarmOperationType(AlertOperationType.EQUALTO);
				break;
			case 8:
				props.setAlarmOperationType(AlertOperationType.NOTEQUALTO);
				break;
			default:
				props.setAlarmOperationType(AlertOperationType.LESSTHAN);
			}

			// Tokens are split on commas and must match NotificationType names exactly, because
			// valueOf is case-sensitive. The SNMP, APPLOG and SCOM check that follows ignores
			// case. If any of those three is present, the same templateDescriptionSNMP parameter
			// is stored.
			if (!CVCoreUtil.isNullOrEmpty(nTypesSelectedStr)) {
				String[] nTypeTokens = nTypesSelectedStr.split(",");

				List<NotificationType> list = new ArrayList<>();
				for (String nType : nTypeTokens) {
					list.add(NotificationType.valueOf(nType));
					if (nType.equalsIgnoreCase("SNMP") || nType.equalsIgnoreCase("APPLOG")
							|| nType.equalsIgnoreCase("SCOM")) {
						String templateDescriptionSNMP = reqUtil.getParameter("templateDescriptionSNMP");
						props.setSNMPDescription(templateDescriptionSNMP);
					}
				}

				props.setNotificationTypesSelected(list);
			}

			props.setUserId(loginContext.getUserEntity().getUserId());

			// The column JSON is URL-decoded and parsed. Only a JSON array is used, and each
			// element is mapped to an AlarmColumn by Gson. Any other JSON shape leaves the column
			// list unset.
			if (!colJson.isEmpty()) {
				String jsonStr = URLDecoder.decode(colJson, "UTF-8");
				JsonElement json = CVCoreUtil.parseJson(jsonStr);
				if (json != null && !json.isJsonNull() && json.isJsonArray()) {
					JsonArray jArray = (JsonArray) json;

					List<AlarmColumn> list = new ArrayList<>();
					for (JsonElement ele : jArray) {
						Gson gson = new Gson();
						AlarmColumn aCol = gson.fromJson(ele, AlarmColumn.class);
						list.add(aCol);
					}

					props.setAlarmColList(list);
				}
			}

			// The schedule is stored on the props as serialized XML text, not as an object.
			props.setScheduleInfo(populatescheduleInfo(freqType, activeStartTimeStr, scheduleTaskID, props,
					activeEndTimeStr, everyNHoursSpinnerStr, everyNMinsSpinnerStr, timezone));

			req.setAlarmProps(props);
		} else if (action == AlarmAction.GET_LIST) {
			int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
			req.setCommUniId(commUniId);
		} else {
			// Extract 1 or more alarm ID string. Delimiter = ","
			String alarmIdList = reqUtil.getParameter("alarmIdList");
			// Tokens that are not integers are logged and skipped, so "3,x,7" becomes [3, 7]. An
			// empty or missing parameter leaves the id list unset.
			if (!CVCoreUtil.isNullOrEmpty(alarmIdList)) {
				String[] idTokens = alarmIdList.split(",");

				List<Integer> list = new ArrayList<>();
				for (String token : idTokens) {
					try {
						list.add(Integer.parseInt(token));
					} catch (NumberFormatException e) {
						logger.debug("Invalid Alert ID : " + token, e);
					}
				}

				req.setAlarmIdList(list);
			}
		}

		return req;
	}

	/**
	 * Builds a one-task schedule for the alarm and returns it as XML. When scheduleTaskID is
	 * non-zero, the task comes from the session cache; otherwise a fresh task is made for the
	 * logged-in user. The first sub-task becomes a custom query run with a web report option that
	 * points at the alarm's report, so reportEnum and reportUniqId must already be set on props.
	 * If serialization fails, the result is an empty string.
	 */
	private String populatescheduleInfo(String freqType, String activeStartTimeStr, int scheduleTaskID,
			AlarmProps props, String activeEndTimeStr, String everyNHoursSpinnerStr, String everyNMinsSpinnerStr,
			Integer timezone) {

		TaskDetailsList taskDetailList = new TaskDetailsList();

		TaskInfo taskInfo = ReportsUtil.createscheduleTaskInfo(loginContext.getUserEntity());
		if (scheduleTaskID != 0) {
			ReportsScheduleHelper helper = new ReportsScheduleHelper();
			taskInfo = helper.getTaskInfoFromCache(RequestContext.getSession(), scheduleTaskID);
		} else {
			taskInfo = ReportsUtil.createscheduleTaskInfo(loginContext.getUserEntity());
		}

		// Relies on the task having at least one sub-task. Only the first is kept, because the
		// list is replaced with that single entry further down.
		SubTaskInfo subTaskInfo = taskInfo.getSubTasks().get(0);
		SubTask subTask = taskInfo.getSubTasks().get(0).getSubTask();
		subTask.setOperationType(TaskOperationType.CUSTOM_QUERY_EXEC);
		subTask.setSubTaskName("");
		subTaskInfo.setSubTask(subTask);

		Pattern pattern = createPattern(freqType, activeStartTimeStr, activeEndTimeStr, everyNHoursSpinnerStr,
				everyNMinsSpinnerStr, timezone);

		subTaskInfo.setPattern(pattern);

		ReportOption reportOptions = subTaskInfo.getOptions().getAdminOpts().getReportOption();
		reportOptions.getCommonOpt().setReportType(ReportType.WEB_REPORT);
		WebReportOption webOpts = reportOptions.getWebReportOption();
		webOpts.setReportType(props.getReportEnum());
		webOpts.setReportId(props.getReportUniqId());

		reportOptions.setWebReportOption(webOpts);
		taskInfo.setSubTasks(Arrays.asList(subTaskInfo));

		String serializedObject = "";
		taskDetailList.setTaskDetails(Arrays.asList(taskInfo));
		try {
			serializedObject = CVCoreUtil.encodeXml(taskDetailList, false);
		} catch (Exception e) {
			System.out.println(e);
		}
		return serializedObject;
	}

	/**
	 * A positive timeZoneId is used as given. Null or zero falls back to CS_TZ. The start time
	 * must be numeric, or parseInt throws to the caller.
	 */
	private Pattern createPattern(String freqType, String activeStartTimeStr, String activeEndTimeStr,
			String everyNHoursSpinnerStr, String everyNMinsSpinnerStr, Integer timeZoneId) {

		CVTimeZone timezone = new CVTimeZone();

		if (timeZoneId != null && timeZoneId > 0) {
			timezone.setTimeZoneID(timeZoneId);
		} else {
			timezone.setTimeZoneID(CSTimeZoneId.CS_TZ.getEnumValue());
		}

		int activeStartTime = Integer.parseInt(activeStartTimeStr);
		int repeatNHoursInterval = 0;
		int activeEndTime = 0;

		// All three optional values are parsed in one block. If any of them fails, the values
		// parsed after it stay 0. The interval is in seconds: 2 hours and 30 minutes gives 2*3600
		// + 30*60 = 9000.
		try {
			int everyNHoursSpinner = Integer.parseInt(everyNHoursSpinnerStr);
			int everyNMinsSpinner = Integer.parseInt(everyNMinsSpinnerStr);

			activeEndTime = Integer.parseInt(activeEndTimeStr);
			repeatNHoursInterval = (everyNHoursSpinner * 3600) + (everyNMinsSpinner * 60);
		} catch (NumberFormatException e) {
			// Ignore and continue
		}

		Pattern pattern = new Pattern();
		pattern.setActive_start_time(activeStartTime);
		pattern.setTimeZone(timezone);

		pattern.setFreq_recurrence_factor(1);

		// The end time and sub-day repeat are set only when both are positive. Otherwise the
		// pattern runs once at the start time.
		if (activeEndTime > 0 && repeatNHoursInterval > 0) {
			pattern.setActive_end_time(activeEndTime);
			pattern.setFreq_subday_interval(repeatNHoursInterval);
		}
		// The frequency type is matched ignoring case. A value other than daily, weekly or monthly
		// leaves freq_type unset.
		if (freqType.equalsIgnoreCase("daily")) {
			pattern.setFreq_type(FreqType.Daily);
			pattern.setDaysToRun(null);
			pattern.setFreq_interval(1);
		} else if (freqType.equalsIgnoreCase("weekly")) {
			pattern.setFreq_type(FreqType.Weekly);
			pattern.setFreq_interval(1);
			DaysToRun daysToRun = new DaysToRun();

			int freqInterval = 0;
			boolean[] dayToRun = new boolean[7];
			// Checkbox index 0 is Monday and index 6 is Sunday, matching the setters below. The
			// interval is the bitwise OR of the ScheduleHelper masks for the checked days.
			for (int i = 0; i < 7; i++) {
				dayToRun[i] = reqUtil.getCheckboxParameter("daysToRun" + i, false);
				if (dayToRun[i]) {
					freqInterval |= ScheduleHelper.MONDAY_TO_SUNDAY[i];
				}
			}

			daysToRun.setMonday(dayToRun[0]);
			daysToRun.setTuesday(dayToRun[1]);
			daysToRun.setWednesday(dayToRun[2]);
			daysToRun.setThursday(dayToRun[3]);
			daysToRun.setFriday(dayToRun[4]);
			daysToRun.setSaturday(dayToRun[5]);
			daysToRun.setSunday(dayToRun[6]);

			pattern.setDaysToRun(daysToRun);
			pattern.setFreq_interval(freqInterval);

		} else if (freqType.equalsIgnoreCase("monthly")) {
			String dayOfMonth = reqUtil.getParameter("dayOfMonth", "");
			String dayOfWeek = reqUtil.getParameter("dayOfWeek", "");
			// A day of month takes precedence over a weekday. The relative form needs both
			// dayOfWeek and weekOfMonth to be valid enum names.
			if (dayOfMonth != null && !dayOfMonth.isEmpty()) {
				pattern.setFreq_type(FreqType.Monthly);
				int dayOfMonthValue = Integer.parseInt(dayOfMonth);
				pattern.setFreq_interval(dayOfMonthValue);
				pattern.getDaysToRun().setOnDayNumber(dayOfMonthValue);
			} else if (dayOfWeek != null && !dayOfWeek.isEmpty()) {
				pattern.setFreq_type(FreqType.Monthly_Relative);
				String weekOfMonth = reqUtil.getParameter("weekOfMonth", "");
				pattern.setFreq_interval(Day.valueOf(dayOfWeek).getEnumValue());
				pattern.setFreq_relative_interval(WeekOfMonth.valueOf(weekOfMonth).getEnumValue());
				pattern.getDaysToRun().setDay(Day.valueOf(dayOfWeek));
				pattern.getDaysToRun().setWeek(WeekOfMonth.valueOf(weekOfMonth));

			}
		}

		// The description is built last so that it reflects every field set above.
		pattern.setDescription(ScheduleHelper.createDescription(pattern));
		return pattern;
	}

	/**
	 * Turns listed alarms into table models for the client. Every alarm goes into one table under
	 * the key "Alerts", and all rows share the same column definitions and sort settings. Custom
	 * report names are taken from the ReportsPlus listing when it is available.
	 */
	private Map<String, DataTableModel> getTablesFromResp(List<AlarmProps> list) {
		Map<Integer, String> reportMap = null;
		DataTableModel.DataTableColumn col = new DataTableModel.DataTableColumn();
		DataTableModel table = null;
		Map<String, DataTableModel> tableMap = new TreeMap<>();

		List<DataTableModel.DataTableColumn> aoColumns = new ArrayList<>();
		List<List<Object>> aaSorting = new ArrayList<>();
		// Sorts ascending on column index 3. Counting selectionCB as 0, name as 1 and status as 2,
		// that is the "report" column.
		List<Object> sortElem = new ArrayList<>();
		sortElem.add(3);
		sortElem.add("asc");
		aaSorting.add(sortElem);

		col.setmDataProp("selectionCB");
		col.setRendererType("alarmCheckBoxRenderer");
		col.setsClass("selectionCB alarmActions");
		col.setsWidth("30px");
		col.setsTitle("<div class='selectAllReport custom-cb unchecked' data-state='unchecked'></div>");
		col.setbMandatoryCol(true);
		col.setbSortable(false);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("name");
		col.setRendererType("alarmNameLinkRenderer");
		col.setsTitle("Name");
		col.setbVisible(true);
		col.setbFilterRendered(false);
		col.setbUseRendered(false);
		col.setbMandatoryCol(true);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("status");
		col.setRendererType("alarmStatusRenderer");
		col.setsTitle("Status");
		col.setbVisible(true);
		col.setsWidth("60px");
		col.setbFilterRendered(false);
		col.setbUseRendered(false);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("report");
		col.setRendererType("");
		col.setsTitle("Report Name");
		col.setbVisible(true);
		col.setbFilterRendered(true);
		col.setbUseRendered(true);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("commCellName");
		col.setRendererType("alarmCCName");
		col.setsTitle("CommCell Name");
		col.setbVisible(true);
		col.setbFilterRendered(true);
		col.setbUseRendered(true);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("email");
		col.setRendererType("alarmEmailRenderer");
		col.setsTitle("Email");
		col.setbVisible(true);
		col.setbFilterRendered(false);
		col.setbUseRendered(false);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("createdBy");
		col.setRendererType("userNameRenderer");
		col.setsTitle("Created By");
		col.setsWidth("120px");
		col.setbVisible(true);
		col.setbFilterRendered(true);
		aoColumns.add(col);

		col = new DataTableModel.DataTableColumn();
		col.setmDataProp("patternDescription");
		col.setRendererType("userNameRenderer");
		col.setsTitle("Time & Frequency");
		col.setsWidth("350px");
		col.setbVisible(true);
		col.setbFilterRendered(true);
		aoColumns.add(col);

		table = new DataTableModel();

		// If the report listing fails, reportMap stays null and custom report rows keep the name
		// stored on the alarm.
		try {
			ReportListingResponse reportList = reportPlusService.getAllReports(false, false);

			reportMap = new HashMap<>();
			for (ReportOverview report : reportList.getReports()) {
				reportMap.put(report.getReportId(), report.getReportName());
			}
		} catch (Exception e) {
			logger.error("Some thing went wrong when getting the customreports. " + e.getMessage());
		}

		for (AlarmProps props : list) {
			Map<String, String> row = new HashMap<>();

			String reportName = props.getReportName();
			if (CVCoreUtil.isNullOrEmpty(reportName)) {
				reportName = "Uncategorized";
			}

			List<Map<String, String>> aaData = null;

			// The table is created on the first alarm and fetched from the map for every later
			// alarm, so rows keep adding to the same aaData list.
			if (tableMap.containsKey("Alerts")) {
				table = tableMap.get("Alerts");
				aaData = table.getAaData();
			} else {
				aaData = new ArrayList<>();
			}

			table.setAaData(aaData);
			table.setAoColumns(aoColumns);
			table.setAaSorting(aaSorting);
			tableMap.put("Alerts", table);

			// Fill entries into each row
			int alarmId = props.getAlarmId();
			String alarmName = props.getAlarmName();
			CommCellEntity commcellInfo = props.getCommcellInfo();
			// Only bit 1 is tested: flags 0 shows "Yes", and flags 1 or 3 both show "No".
			String status = ((props.getFlags() & 1) == 1) ? "No" : "Yes";
			String email = props.getEmail();
			String emailCc = props.getCcEmail();
			String emailBcc = props.getBccEmail();
			String createdBy = props.getUserName();
			String alarmURL = props.getAlarmURL();
			String reportURL = props.getReportURL();
			String description = props.getDescription();
			boolean isOr = props.getIsOr();
			String reportEnum = props.getReportEnum();
			String reportUniqId = props.getReportUniqId();
			int type = props.getType();
			String alertSeverity = "INFORMATION";
			String headerTemplate = props.getHeaderTemplate();
			TaskDetailsList taskDetails = null;
			String patternDescription = "";
			
			int templateId = props.getTemplateId();
			int ccGroupId = props.getCcGroupId();
			int companyId = props.getCompanyId();
			int commUniId = props.getCommUniId();
			String patternPrefix = "Web Console schedule pattern is";
			int taskInfoIndex = 0;
			// Reads only the first sub-task of the first task. A prefix such as "Web Console
			// schedule pattern is daily at 9" is cut off and the rest is capitalized to "Daily at
			// 9". Decoding errors are printed and leave the description blank.
			try {
				if(!props.getScheduleInfo().isEmpty()) {
					taskDetails = (TaskDetailsList) Util.decodeXml(props.getScheduleInfo());
					List<TaskInfo> taskInfo = taskDetails.getTaskDetails();
					if (taskInfo != null && taskInfo.size() > 0) {
						List<SubTaskInfo> sTask = taskInfo.get(taskInfoIndex).getSubTasks();
						if (sTask != null && sTask.size() > 0) {
							Pattern pattern = sTask.get(taskInfoIndex).getPattern();
							if (pattern != null) {
								patternDescription = pattern.getDescription();
								if(patternDescription.startsWith(patternPrefix)) {
									patternDescription = patternDescription.replace(patternPrefix, "").trim();
								}
								patternDescription = StringUtils.capitalize(patternDescription);
							}
						}
					}
				}
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			if (props.getAlertSeverity() != null)
				alertSeverity = props.getAlertSeverity().toString();

			String snmpDescription = props.getSNMPDescription();
			// Turns the stored ##lt; and ##gt; markers into HTML entities for display.
			snmpDescription = snmpDescription.replaceAll("##lt;", "&lt;").replaceAll("##gt;", "&gt;");

			// For custom reports with a numeric report id that is found in the listing, the
			// listing's name replaces the stored one. A non-numeric id is logged and the stored
			// name stays.
			if (!CVCoreUtil.isNullOrEmpty(reportEnum) && ReportsEnum.valueOf(reportEnum) == ReportsEnum.CustomReports) {
				try {
					if (!CVCoreUtil.isNullOrEmpty(reportUniqId) && reportMap != null) {
						Integer reportId = Integer.valueOf(reportUniqId);
						if (reportMap.containsKey(reportId))
							reportName = reportMap.get(reportId);
					}
				} catch (NumberFormatException e) {
					logger.error("Some thing went wrong while parsing customreports ID: " + e.getMessage());
				}
			}

			row.put("report", reportName);
			row.put("selectionCB", "");
			row.put("name", alarmName);
			row.put("status", status);
			
			// Setting commcellinfo
			// for ww and NULL 
			if(!CVCoreUtil.isNullOrEmpty(reportEnum)) {
				// A positive company or CommCell group id shows N/A, whatever the report type.
				if(ccGroupId > 0 || companyId > 0) {
					row.put("commCellName", "N/A");
				} else {
					if(ReportsEnum.valueOf(reportEnum) == ReportsEnum.Survey) {
						// For Survey reports, a positive commUniId shows the entity's name, or the
						// id itself if there is no name. Otherwise the text after "commUniId=" in
						// reportUniqId is used. For example, "...commUniId=0" shows "ww" and
						// "...commUniId=42" shows "42", unless the entity has a name. With
						// neither, the row shows "ww".
						if (commUniId > 0) {
							if (commcellInfo != null && commcellInfo.getCommCellName() != null) {
								row.put("commCellName", commcellInfo.getCommCellName());
							} else {
								row.put("commCellName", Integer.valueOf(commUniId).toString());
							}
						} else if (!CVCoreUtil.isNullOrEmpty(reportUniqId) && reportUniqId.contains("commUniId=")) {
							String uniqId = reportUniqId
									.substring(reportUniqId.indexOf("commUniId=") + "commUniId=".length());
							if (uniqId.trim().equalsIgnoreCase("0")) {
								uniqId = "ww";
							}
							if (commcellInfo != null && commcellInfo.getCommCellName() != null) {
								row.put("commCellName", commcellInfo.getCommCellName());
							} else {
								row.put("commCellName", uniqId);
							}
						} else {
							row.put("commCellName", "ww");
						}
					} else if (ReportsEnum.valueOf(reportEnum) == ReportsEnum.CustomReports) {
						row.put("commCellName", getString("custom_Report_N/A"));
					} else {
						row.put("commCellName", "");
					}
				}
			} else {
				row.put("commCellName", "");
			}
			
			// Only version 1 alarms send their header template to the client. Other versions get
			// null.
			if (props.getVersion() != 1) {
				headerTemplate = null;
			}
			row.put("commUniId", String.valueOf(commUniId));
			row.put("email", email);
			row.put("emailCc", emailCc);
			row.put("emailBcc", emailBcc);
			row.put("createdBy", createdBy);
			row.put("alarmId", String.valueOf(alarmId));
			row.put("reportEnum", reportEnum);
			row.put("reportUniqId", reportUniqId);
			row.put("alarmURL", alarmURL);
			row.put("reportURL", reportURL);
			row.put("description", description);
			row.put("isOr", String.valueOf(isOr));
			row.put("type", String.valueOf(type));
			row.put("notificationTypes", StringUtils.join(props.getNotificationTypesSelected(), ","));
			row.put("SNMPDescription", snmpDescription);
			row.put("alertSeverity", alertSeverity);
			row.put("headerTemplate", headerTemplate);
			row.put("patternDescription", patternDescription);
			
			
			row.put("templateId", String.valueOf(templateId));
			row.put("ccGroupId", String.valueOf(ccGroupId));
			row.put("companyId", String.valueOf(companyId));
			
			// Tile-specific fields are added only for tile alerts. The operation type is sent as
			// its numeric enum value.
			if (props.getIsTileAlert()) {
				row.put("isTileAlert", props.getIsTileAlert().toString());
				row.put("tileID", props.getTileID().toString());
				row.put("alertCriteriaIdForTile", props.getAlertCriteriaIdForTile().toString());
				row.put("paramValue", props.getParamValue().toString());
				if(props.getAlarmOperationType() != null) {
					row.put("alarmOperationType", new Integer(props.getAlarmOperationType().getEnumValue()).toString());
				}
			}
			
			aaData.add(row);
			// The totals are rewritten after each row, so they end up equal to the final row
			// count.
			table.setiTotalRecords(aaData.size());
			table.setiTotalDisplayRecords(aaData.size());
			table.setiDisplayLength(10);
		}
		return tableMap;
	}

	/**
	 * Asks the Alarms service to delete by CommCell id alone, without an id list. Returns false on
	 * a null reply or a non-zero error code. A reply with no error object, or with code 0, counts
	 * as success.
	 */
	static boolean deleteAllAlerts(int commUniId) {
		AlarmRequest req = new AlarmRequest();
		req.setCommUniId(commUniId);
		req.setAction(AlarmAction.DELETE);

		RequestObject reqObj = new RequestObject(Util.getBaseUrl() + WS_API_ALARM, req);
		AlarmResponse resp = (AlarmResponse) serverBrokerStatic.getResponse(reqObj, AlarmResponse.class);

		boolean successful = true;

		if (resp != null) {
			if (resp.getErrorResponse() != null) {
				GenericResp errorResponse = resp.getErrorResponse();

				if (errorResponse.getErrorCode() != 0) {
					logger.error("Failed to delete alarms while the CommCell(" + commUniId + ") is deleted...");
					logger.error("With error code " + errorResponse.getErrorCode() + " and message: "
							+ errorResponse.getErrorMessage());

					successful = false;
				} else {
					logger.info("Successfully removed alerts for CommCell UniqueId " + commUniId);
				}
			}
		} else {
			successful = false;
			logger.error("Something went wrong during CommCell(" + commUniId + ") level alert removal");
		}

		return successful;
	}

	/**
	 * The returned deserializer ignores its input and always returns an empty SurveyRequest. This
	 * builder reads its parameters through reqUtil instead.
	 */
	@Override
	public SurveyRequestDeserializer getRequestDeserializer() {
		return new SurveyRequestDeserializer() {
			@Override
			public SurveyRequest deserializeRequest(String request) {
				return new SurveyRequest();
			}
		};
	}

	/**
	 * Builds display HTML from a JSON array of condition rows, using the alarmType parameter. For
	 * GENERAL, each row becomes one list item, with the join word blanked on the last row: two
	 * rows joined by AND and OR give "...AND" and then "...". For HEALTH, the loop's template is
	 * wrapped in one list item. Any other alarm type gives an empty string. Outside EDIT, the
	 * description must be a JSON array, or the cast throws.
	 */
	private String buildDescriptionText(String description) throws Exception {
		AlarmAction action = AlarmAction.valueOf(reqUtil.getParameter("action"));
		if (action == AlarmAction.EDIT && Strings.isNullOrEmpty(description)) {
			return null;
		}
		JsonElement jsonElement = new JsonParser().parse(description);
		JsonArray jsonArray = (JsonArray) jsonElement;
		String alarmType = reqUtil.getParameter("alarmType");
		String descriptionText = "";
		if (alarmType.equalsIgnoreCase("GENERAL")) {
			for (JsonElement conditionRow : jsonArray) {
				String filteredColumn = escapeHtml(conditionRow.getAsJsonObject().get("filteredColumn").getAsString());
				String oper = escapeHtml(conditionRow.getAsJsonObject().get("oper").getAsString());
				String search = escapeHtml(conditionRow.getAsJsonObject().get("search").getAsString());
				String join = escapeHtml(conditionRow.getAsJsonObject().get("join").getAsString());
				String value = Util.getLocalizedStringForBundle("value", "localization.SurveyMessages");
				// The last row is found by reference equality with the array's final element.
				if (jsonArray.size() == 1 || jsonArray.get(jsonArray.size() - 1) == conditionRow) {
					join = "";
				}
				descriptionText = descriptionText + new MessageFormat(General_Alarm_Condition_Template)
						.format(new String[] { filteredColumn, value, oper, search, join });
            }
		} else if (alarmType.equalsIgnoreCase("HEALTH")) {
			String template = "";
			for (JsonElement conditionRow : jsonArray) {
				String paramStatus = conditionRow.getAsJsonObject().get("paramStatus").getAsString();
				// With no parameter status, the row brings its own template. ##op## and ##val##
				// are replaced with the escaped operator and value in em and b tags.
				if (paramStatus.trim().isEmpty()) {
					template = conditionRow.getAsJsonObject().get("template").getAsString();
					String oper = escapeHtml(conditionRow.getAsJsonObject().get("oper").getAsString());
					String paramValue = escapeHtml(conditionRow.getAsJsonObject().get("paramValue").getAsString());
					template = template.replace("##op##", "<em>" + oper + "</em>").replace("##val##",
							"<b>" + paramValue + "</b>");
				} else {
					String oper = escapeHtml(conditionRow.getAsJsonObject().get("oper").getAsString());
					String paramName = escapeHtml(conditionRow.getAsJsonObject().get("paramName").getAsString());
					String status = Util.getLocalizedStringForBundle("status", "localization.SurveyMessages");
					template = new MessageFormat(Health_Alarm_Condition_Template)
							.format(new String[] { paramName, status, oper, escapeHtml(paramStatus) });
				}
			}
			descriptionText = new MessageFormat(Health_Alarm_Condition_Row_Generation)
					.format(new String[] { template });
		}
		return descriptionText;
	}

	/**
	 * Escapes HTML-special characters with Guava's escaper and passes null through unchanged.
	 */
	private static String escapeHtml(String text) {
		return text == null ? null : HtmlEscapers.htmlEscaper().escape(text);
	}
}
