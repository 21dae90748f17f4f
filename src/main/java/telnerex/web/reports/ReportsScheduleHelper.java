/*
 * Turns report-schedule form parameters into a ReportsSchedule, and from that builds or updates
 * the TaskInfo carried by create and modify task messages. It also turns a stored TaskInfo back
 * into a ReportsSchedule for display. The usual path is createSchedule, then createTaskRequest for
 * a new task or modifyTaskRequest for an existing one. Both run mergeRequests, which uses
 * convertToPattern for timing and createReportOption or the log-monitoring handler for run
 * options. Editing depends on a per-session map under the "TaskInfoCache" attribute, which must be
 * filled by putTaskInfoInCache before the modify paths read it. The same class also handles server
 * error responses, looks up the web console client, deletes schedules and handles unsubscribe
 * links.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.TaskEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CustomDocumentKeyValuePair;
import telnerex.msgs.web.TMMsg.CustomDocumentOption;
import telnerex.msgs.web.TMMsg.Day;
import telnerex.msgs.web.TMMsg.DaysToRun;
import telnerex.msgs.web.TMMsg.ExecutiveSummaryOption;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.GetTaskDetailResp;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.ReportOption;
import telnerex.msgs.web.TMMsg.ReportType;
import telnerex.msgs.web.TMMsg.RptCommonOptions;
import telnerex.msgs.web.TMMsg.RptEmailType;
import telnerex.msgs.web.TMMsg.RptOutputFormat;
import telnerex.msgs.web.TMMsg.RptOutputType;
import telnerex.msgs.web.TMMsg.RptSaveTo;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.SvcModifyTaskReq;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.WebReportOption;
import telnerex.msgs.web.TMMsg.WeekOfMonth;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.util.Base64;
import telnerex.web.export.ExportType;
import telnerex.web.logmonitoring.LMScheduleHandler;
import telnerex.web.reports.model.ReportsSchedule;
import telnerex.web.reports.shared.i18n.LocaleService;
import telnerex.web.summary.ScheduleHelper;
import telnerex.web.summary.model.WcScheduleFreqType;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper for Schedule specific functionalities Merge Wc Request with db entity ReportsSchedule
 *
 *
 */
public class ReportsScheduleHelper {
    private static Logger logger = LoggerFactory.getLogger(ReportsScheduleHelper.class);
    /**
     * Shared by all instances; getWebConsoleClientName reads the registry instance name from it.
     */
    private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    /**
     * Supplies the current user for new task templates, and the user and locale that go into
     * modify requests.
     */
    private LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
    /**
     * Resolves the localeInfo parameter to a LocaleEntity in createSchedule.
     */
    private LocaleService localeService = (LocaleService) CVCoreUtil.lookup(LocaleService.class);
    /**
     * Fills the log-monitoring search option when mergeRequests runs for a log-monitoring
     * schedule.
     */
    private LMScheduleHandler lmScheduleHandler = (LMScheduleHandler) CVCoreUtil.lookup(LMScheduleHandler.class);

    public final static String API_NAME_REPORTSSCHEDULE = "ScheduleReports";
    /**
     * Path segment appended to the base URL by getClientId.
     */
    public final static String API_NAME_CLIENTID = "GetId";
    public final static String API_NAME_SCHEDULEMETRICSALERTS = "ScheduleMetricsAlerts";

    /**
     * Template path; deleteAllSchedules replaces the literal "commcellId" segment with the numeric
     * id it is given.
     */
    private final static String API_NAME_DELETE_SCHEDULE = "/Commcell/commcellId/Task/WebReport";

    /**
     * UI Request invoked, only apps request will call with LM Schedule flag
     *
     * @param request
     * @return
     */
    public ReportsSchedule createSchedule(HttpServletRequest request) {
        // Passing false means every report-specific parameter (URL, export type, recipients,
        // network share) is read.
        return createSchedule(request, false);
    }

    /**
     * Reads taskId and updatedUrl through LegacyRequestUtil and takes the TaskInfo from the
     * session cache, so the task must have been cached earlier. Only the first subtask's web
     * report URL is replaced, with the relative, encoded form from getChangedUrlForSchedule. The
     * cached object is changed in place and stored again, so the cache keeps the new URL. Unlike
     * modifyTaskRequest, no user or locale is set on the wrapper.
     */
    public SvcModifyTaskReq getModificationReqUrlUpdate(HttpServletRequest request, HttpSession session) {
        ModifyTaskReq modTaskReq = new ModifyTaskReq();
        // Integer.parseInt throws NumberFormatException when taskId is missing or not numeric, so
        // the request fails before any lookup.
        Integer taskId = Integer.parseInt(LegacyRequestUtil.getParameter("taskId"));
        String updatedUrl = LegacyRequestUtil.getParameter("updatedUrl");
        TaskInfo info = this.getTaskInfoFromCache(RequestContext.getSession(), taskId);
        WebReportOption webReportOption = info.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getWebReportOption();
        webReportOption.setUrl(getChangedUrlForSchedule(request, updatedUrl));
        modTaskReq.setTaskInfo(info);
        SvcModifyTaskReq svcReq = new SvcModifyTaskReq();
        svcReq.setTaskModifyReq(modTaskReq);
        this.putTaskInfoInCache(session, taskId, info);
        return svcReq;
    }

    /**
     * UI Request invoked, only apps request will call with LM Schedule flag
     *
     * @param request
     * @return
     */
    public ReportsSchedule createSchedule(HttpServletRequest request, boolean isLMSchedule) {
        // Maps a custom document display name to the GUID stored in the task. The map is rebuilt
        // on every call and is read only for CUSTOM_DOC and CUSTOM_PPT export types.
        HashMap<String, String> customDocuments = new HashMap<String, String>();
        customDocuments.put("RMS PPT", "2c55175c-aa7b-48f9-94a3-c7c82285d3fd");
        customDocuments.put("ESP Quarterly PPT", "8c88f021-3665-4f4c-ac57-790a8cfd8fba");
        customDocuments.put("ESP Monthly PPT", "5d2e3f41-05d0-43b6-bc87-306f6f315976");
        customDocuments.put("EMEA QBR", "be6cde23-94ca-4670-94f6-00bf8b290289");
        customDocuments.put("OSOS PPT", "d302b1d6-b12f-4cdc-a20d-769ad3b4d50d");
        customDocuments.put("Charter", "446e1ce0-eeb4-4aaf-9d4a-2f7e1bdf7f51");
        customDocuments.put("Executive Summary", "4a30f4bf-3862-4725-b985-704f89862943");

        // Default properties
        ReportsSchedule sched = new ReportsSchedule();

        // Schedule Properties
        String f = request.getParameter("freqType");
        // A missing or empty freqType means a one-time run. Any other value must match a
        // WcScheduleFreqType constant exactly, or valueOf throws IllegalArgumentException.
        if (f == null || f.isEmpty()) {
            f = WcScheduleFreqType.ONE_TIME.toString();
        }
        WcScheduleFreqType freqType = WcScheduleFreqType.valueOf(f);
        String stringId = request.getParameter("taskId");
        Integer taskId = null;
        // A present taskId marks an edit of an existing task. A null taskId marks a new schedule,
        // and later checks (URL required, report enum read) depend on that.
        if (stringId != null) {
            taskId = Integer.parseInt(stringId);
        }
        sched.setTaskId(taskId);

        // One-time schedules skip all timing parameters and get a description built from the
        // current time in milliseconds, which keeps the names distinct.
        if (freqType == WcScheduleFreqType.ONE_TIME) {
            sched.setFreqType(WcScheduleFreqType.ONE_TIME);
            sched.setDescription("One time " + new Date().getTime());
        } else {
            // Frequency Schedule options

            Integer activeStartTime = null;
            Integer everyNHoursSpinner = null;
            Integer everyNMinsSpinner = null;
            Integer repeatNHoursInterval = null;
            Integer activeEndTimeNHours = null;

            String activeStartTimeStr = request.getParameter("activeStartTime");
            String everyNHoursSpinnerStr = request.getParameter("everyNHoursSpinner");
            String everyNMinsSpinnerStr = request.getParameter("everyNMinsSpinner");
            String activeEndTimeNHoursStr = request.getParameter("activeEndTime");
            Integer defaultrepeatNDays = 0;

            // The start time comes either in seconds or as hh:mm
            try {
                // A plain number is taken as seconds since midnight. Anything else, such as
                // "14:30", falls through to the HH:mm parse below.
                activeStartTime = Integer.parseInt(activeStartTimeStr);
            } catch (NumberFormatException ne) {
                // we need to convert from hh:mm to seconds
                try {
                    Date activeStartTimeDate = new SimpleDateFormat("HH:mm").parse(activeStartTimeStr);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(activeStartTimeDate);
                    // Converts hours and minutes to seconds since midnight. For example, "14:30"
                    // gives (14*60+30)*60 = 52200, the same scale the numeric form uses.
                    activeStartTime = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) * 60;

                } catch (ParseException e) {
                    // A start time in neither form aborts the whole request, because every
                    // recurring pattern needs a start time.
                    throw new RuntimeException("Can not parse activeStartTime string: " + activeStartTimeStr);
                }
            }

            // Log-monitoring schedules never take repeat-within-day options, so the repeat
            // interval and end time stay null for them.
            if (!isLMSchedule) {
                try {
                    // All three values must parse. For example, 2 hours and 15 minutes gives
                    // 2*3600+15*60 = 8100 seconds between runs. If any value fails, the interval
                    // and end time are cleared, and convertToPattern then sets no repeat within
                    // the day.
                    everyNHoursSpinner = Integer.parseInt(everyNHoursSpinnerStr);
                    everyNMinsSpinner = Integer.parseInt(everyNMinsSpinnerStr);
                    activeEndTimeNHours = Integer.parseInt(activeEndTimeNHoursStr);
                    repeatNHoursInterval = everyNHoursSpinner * 60 * 60 + everyNMinsSpinner * 60;
                } catch (NumberFormatException ne) {// no repeat request
                    repeatNHoursInterval = null;
                    activeEndTimeNHours = null;
                }
            }

            // Read through LegacyRequestUtil rather than the passed request. The empty default
            // means no name, and mergeRequests then keeps the subtask name it already has.
            String descr = LegacyRequestUtil.getParameter("description", "");
            sched.setReportCustomName(LegacyRequestUtil.getParameter("reportCustomName", ""));
            if (descr.length() > 255) {
                // The message quotes only the first 10 characters. Any length over 255 is rejected
                // before the schedule is changed further.
                throw new RuntimeException("Schedule name \"" + descr.substring(0, 10) + "...\" is too long; it may be at most 255 characters.");
            }
            sched.setDescription(LegacyRequestUtil.getParameter("description", ""));
            // Zero is the default; convertToPattern treats any value of zero or less as the server
            // time zone.
            sched.setTimezone(LegacyRequestUtil.getIntegerParameter("timezone", 0));
            if (freqType == WcScheduleFreqType.DAILY) {
                // Daily
                sched.setDaily(activeStartTime, repeatNHoursInterval, activeEndTimeNHours);
            } else if (freqType == WcScheduleFreqType.WEEKLY) {
                // Weekly
                boolean[] daysToRun = new boolean[7];
                // Checkboxes daysToRun0 to daysToRun6 fill an array indexed Monday = 0 through
                // Sunday = 6, the order weeklyFreqInterval_WcToXmlMessage expects.
                for (int i = 0; i < 7; i++) {
                    daysToRun[i] = LegacyRequestUtil.getCheckboxParameter("daysToRun" + i, false);
                }
                sched.setWeekly(activeStartTime, daysToRun);
            } else if (freqType == WcScheduleFreqType.MONTHLY) {
                // Monthly
                String monthlyType = LegacyRequestUtil.getParameter("monthSelection");
                // Repeat every n months, default 1. This becomes the pattern's recurrence factor.
                int nMonths = LegacyRequestUtil.getIntegerParameter("repeatNmonthsValue", 1);
                // monthSelection must be present, because equalsIgnoreCase is called on it.
                // "dateSelector" picks a fixed day of the month. Any other value takes weekOfMonth
                // and dayOfWeek names, which convertToPattern later passes to WeekOfMonth.valueOf
                // and Day.valueOf.
                if (monthlyType.equalsIgnoreCase("dateSelector")) {
                    sched.setMonthly(activeStartTime, LegacyRequestUtil.getIntegerParameter("dateValue", null), nMonths);
                } else {
                    sched.setRelativeMonthly(activeStartTime, LegacyRequestUtil.getParameter("weekOfMonth"), LegacyRequestUtil.getParameter("dayOfWeek"), nMonths);
                }
            }
        }

        // skip if LM scheduling included
        if (!isLMSchedule) {
            // Report specific properties
            String url = LegacyRequestUtil.getParameter("reportUrl");
            // A given URL is reduced to path and query and then encoded. Without a URL an edit
            // keeps the stored one, while a new schedule is rejected.
            if (url != null) {
                sched.setUrl(getChangedUrlForSchedule(request, url));
                sched.setFilePrefix(LegacyRequestUtil.getParameter("filePrefix", "Report"));
            } else if (taskId == null) {
                throw new RuntimeException("ReportURL is blank"); // Url is mandatory, only in editing will it be null
            }
            // The report enum and unique id are read only for new schedules; ReportsEnum.valueOf
            // throws if reportEnum is missing or unknown. Edits keep the values already in the
            // task.
            if (sched.getTaskId() == null) {
                sched.setReportEnum(ReportsEnum.valueOf(LegacyRequestUtil.getParameter("reportEnum")));
                sched.setUniqId(LegacyRequestUtil.getParameter("reportUniqId"));
            }
            // exportType is also compared with equals further down, so it must be present for
            // report schedules.
            sched.setExportType(LegacyRequestUtil.getParameter("exportType"));
            // Network share details are recorded only when the share box is on. passwordChanged
            // defaults to true, and createReportOption sends a password only when this flag is set
            // or the task is new.
            Boolean share = LegacyRequestUtil.getBooleanParameter("networkShare", false);
            if (share) {
                sched.setNetworkShare(share);
                sched.setNetworkPath(LegacyRequestUtil.getParameter("networkPath"));
                sched.setNetworkUser(LegacyRequestUtil.getParameter("networkUser"));
                sched.setPasswordChanged(LegacyRequestUtil.getBooleanParameter("passwordChanged", true));
                sched.setNetworkPassword(LegacyRequestUtil.getParameter("networkPassword"));
            }

            String emails = LegacyRequestUtil.getParameter("emails");
            // Recipients come as one semicolon-separated string; empty pieces are dropped and the
            // rest trimmed. For example, "u1;;u2 " becomes ["u1", "u2"].
            if (!CVCoreUtil.isNullOrEmpty(emails)) {
                sched.setEmail(true);
                sched.setEmailType(LegacyRequestUtil.getParameter("emailType", RptEmailType.ATTACHMENT.toString()));
                Boolean includereportSummary = LegacyRequestUtil.getBooleanParameter("includereportSummary", false);
                // The emailType parameter read just above is always overwritten here:
                // includereportSummary true gives EMBEDDED, otherwise ATTACHMENT.
                if (includereportSummary) {
                    sched.setEmailType(RptEmailType.EMBEDDED.toString());
                } else {
                    sched.setEmailType(RptEmailType.ATTACHMENT.toString());
                }
                String[] emailArray = emails.split(";");
                ArrayList<String> el = new ArrayList<String>();
                for (String e : emailArray) {
                    if (!CVCoreUtil.isNullOrEmpty(e))
                        el.add(e.trim());
                }
                sched.setEmailUsers(el);
            }

            // Stored explicitly either way, so an edit that leaves the box unchecked turns
            // compression off.
            Boolean compressFile = LegacyRequestUtil.getBooleanParameter("compressFile", false);
            if (compressFile) {
                sched.setCompressed(true);
            } else {
                sched.setCompressed(false);
            }
            // Like compression, always set, so an edit can turn end-user security off.
            Boolean endUserSecurity = LegacyRequestUtil.getBooleanParameter("endUserSecurity", false);
            if (endUserSecurity) {
                sched.setEndUserSecurity(true);
            } else {
                sched.setEndUserSecurity(false);
            }

            // An unknown or empty locale leaves the schedule locale unset rather than failing.
            String locale = LegacyRequestUtil.getParameter("localeInfo");
            if (!CVCoreUtil.isNullOrEmpty(locale)) {
                LocaleEntity localeEntity = localeService.getLocaleEntityByLocale(locale);
                if (localeEntity != null) {
                    sched.setLocale(localeEntity);
                }
            }

            //scheduling to parse the json obj form a page
            String usersListToNotify = LegacyRequestUtil.getParameter("usersListToNotify");
            // Expects a JSON array of objects with userId, userType and userName, and sorts each
            // entry into one of four lists by userType. Only non-empty lists are stored on the
            // schedule, and createReportOption then clears any recipient kind left unset.
            if (!CVCoreUtil.isNullOrEmpty(usersListToNotify)) {
                List<UserEntity> emailUsersList = new ArrayList<>();
                List<UserEntity> emailExternalUsersList = new ArrayList<>();
                List<UserGroupEntity> emailUserGroupsList = new ArrayList<>();
                List<UserGroupEntity> emailExternalUserGroupsList = new ArrayList<>();

                try {
                    JsonElement usersListToNotifyObj = CVCoreUtil.parseJson(usersListToNotify);
                    JsonArray usersListToNotifyList = usersListToNotifyObj.getAsJsonArray();
                    for (JsonElement item : usersListToNotifyList) {
                        JsonObject tagObj = item.getAsJsonObject();
                        Integer userId = tagObj.get("userId").getAsInt();
                        String userType = tagObj.get("userType").getAsString();
                        String userName = tagObj.get("userName").getAsString();
                        switch (userType) {
                            case "USER":
                                UserEntity entity = new UserEntity();
                                entity.setUserId(userId);
                                entity.setUserName(userName);
                                emailUsersList.add(entity);
                                break;
                            case "EXTERNALUSER":
                                UserEntity extEntity = new UserEntity();
                                extEntity.setUserId(userId);
                                extEntity.setUserName(userName);
                                emailExternalUsersList.add(extEntity);
                                break;
                            case "USERGROUP":
                                UserGroupEntity groupEntity = new UserGroupEntity();
                                // For groups the userId field carries the group id.
                                groupEntity.setUserGroupId(userId);
                                groupEntity.setUserGroupName(userName);
                                emailUserGroupsList.add(groupEntity);
                                break;
                            case "EXTERNALUSERGROUP":
                                UserGroupEntity extGroupEntity = new UserGroupEntity();
                                extGroupEntity.setUserGroupId(userId);
                                extGroupEntity.setUserGroupName(userName);
                                emailExternalUserGroupsList.add(extGroupEntity);
                                break;
                            default:
                                // Entries with an unrecognised type are logged and skipped; the
                                // other entries still count.
                                logger.error("Invalid user type received" + userType);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, such as malformed JSON or a missing key, is only logged.
                    // Entries collected before the failure are kept and applied below.
                    logger.error("Error while parsing usersToNotify", e);
                }
                if (emailUsersList.size() > 0) {
                    sched.setEmailCommcellUsersList(emailUsersList);
                }
                if (emailExternalUsersList.size() > 0) {
                    sched.setEmailExternalUsersList(emailExternalUsersList);
                }
                if (emailUserGroupsList.size() > 0) {
                    sched.setEmailUserGroupsList(emailUserGroupsList);
                }
                if (emailExternalUserGroupsList.size() > 0) {
                    sched.setEmailExternalUsersGroupsList(emailExternalUserGroupsList);
                }
            }

            // The executive summary fields are stored only when all three are non-empty; if any is
            // missing, none is set.
            if (LegacyRequestUtil.getParameter("exportType").equals(RptOutputType.EXECUTIVESUMMARY.name())) {
                String headName = LegacyRequestUtil.getParameter("field_name");
                String designation = LegacyRequestUtil.getParameter("field_designation");
                String ccgList = LegacyRequestUtil.getParameter("ccgListFinal");
                if (!CVCoreUtil.isNullOrEmpty(headName) && !CVCoreUtil.isNullOrEmpty(designation) && !CVCoreUtil.isNullOrEmpty(ccgList)) {
                    sched.setHeadName(headName);
                    sched.setDesignation(designation);
                    sched.setCcgList(ccgList);
                }
            }

            // The document name must be present, since equalsIgnoreCase is called on it. Two short
            // names are mapped to the map's keys before lookup. A name not in the map leaves the
            // GUID unset.
            if (LegacyRequestUtil.getParameter("exportType").equals(RptOutputType.CUSTOM_DOC.name()) || LegacyRequestUtil.getParameter("exportType").equals(RptOutputType.CUSTOM_PPT.name())) {
                String documentName = LegacyRequestUtil.getParameter("customDocumentName");
                if (documentName.equalsIgnoreCase("QBR PPT")) {
                    documentName = "ESP Quarterly PPT";
                } else if (documentName.equalsIgnoreCase("QBR Monthly PPT")) {
                    documentName = "ESP Monthly PPT";
                }

                if (!CVCoreUtil.isNullOrEmpty(documentName) && customDocuments.containsKey(documentName)) {
                    String guid = customDocuments.get(documentName);
                    if (!CVCoreUtil.isNullOrEmpty(guid)) {
                        sched.setDocumentGUID(guid);
                    }
                }

                // All nine keys are always sent, in this order, read from parameters named
                // "customDocumentInput." plus the key. Missing values become empty strings, so the
                // list always has nine pairs.
                List<String> inputs = Arrays.asList("commUniId", "ccGroupId", "companyId", "sam", "tam", "fromMonth", "toMonth", "headName", "designation");
                ArrayList<CustomDocumentKeyValuePair> finalList = new ArrayList<>();

                for (String i : inputs) {
                    String val = LegacyRequestUtil.getParameter("customDocumentInput." + i);

                    CustomDocumentKeyValuePair map = new CustomDocumentKeyValuePair();
                    map.setKey(i);
                    if (!CVCoreUtil.isNullOrEmpty(val)) {
                        map.setValue(val);
                    } else {
                        map.setValue("");
                    }
                    finalList.add(map);

                }
                sched.setCustomDocumentInputs(finalList);
            }

        } else {
            // set LM specific enable disable property
            Boolean schedEnabled = LegacyRequestUtil.getCheckBoxParameter("schedEnabled");
            sched.setDisabled(!schedEnabled);
        }

        // When true, mergeRequests writes the schedule URL into the task after all other report
        // options are set.
        sched.setUpdateUrl(LegacyRequestUtil.getBooleanParameter("updateUrl", false));
        return sched;
    }

    private String getChangedUrlForSchedule(HttpServletRequest request, String url) {
        try {
            // We need to do changes specific for schedule e.g. remove http://server:port/cvwebservice etc
            URL urlObj = new URL(url);
            url = urlObj.getPath() + "?" + urlObj.getQuery();
            if (!CVCoreUtil.isNullOrEmpty(request.getContextPath())) {
                url = url.substring(request.getContextPath().length());
            }
        } catch (MalformedURLException e) {
            logger.error(url, e);
            // A URL Java cannot parse aborts scheduling; the bad value is logged first.
            throw new RuntimeException("Invalid url");
        }
        try {
            // UTF-8 is a charset every Java runtime must support, so the catch below is not
            // expected to run.
            String result = URLEncoder.encode(url, "UTF-8");
            return result;
        } catch (UnsupportedEncodingException e1) {
            throw new RuntimeException("Failed to encode report url or name");
        }
    }

    /**
     * On an unsuccessful response, checkErrorInResponse first tries to throw a specific message.
     * If it finds none, a generic ServerException follows. A successful payload is returned with
     * an unchecked cast to the caller's type, so a type mismatch shows up as a ClassCastException
     * where the caller assigns the result.
     */
    public static <T> T handleResponseForError(ServerResponse resp) {
        if (resp != null && !resp.isSuccessful()) {
            Object r = resp.getResponse();
            checkErrorInResponse(r);
            throw new ServerException("Server response not as expected");
        }
        return (T) resp.getResponse();
    }

    /**
     * Handles three GenericResp message types in the same way; any other object passes without
     * effect. A fixed error code becomes the duplicate-name message. Messages containing
     * "connectToCS" or "svc" become a general maintenance message, and any other non-null message
     * is thrown as it is. A null message with another code returns normally.
     */
    public static void checkErrorInResponse(Object r) {
        if (r instanceof GenericResp) {
            GenericResp gr = (GenericResp) r;
            if (gr.getErrorCode() == 587204002)
                throw new RuntimeException("Schedule with this name already exists.");
            String error = gr.getErrorMessage(false);

            if (error != null) {
                // This is a plain substring test, so any message containing "svc" anywhere is
                // replaced by the maintenance text.
                if (error.contains("connectToCS") || error.contains("svc"))
                    throw new RuntimeException("Something went wrong. Server may be under maintenance.");
                else
                    throw new RuntimeException(error);
            }
        } else if (r instanceof telnerex.msgs.web.CVGui.GenericResp) {
            telnerex.msgs.web.CVGui.GenericResp gr = (telnerex.msgs.web.CVGui.GenericResp) r;
            if (gr.getErrorCode() == 587204002)
                throw new RuntimeException("Schedule with this name already exists.");
            String error = gr.getErrorMessage(false);

            if (error != null) {
                if (error.contains("connectToCS") || error.contains("svc"))
                    throw new RuntimeException("Something went wrong. Server may be under maintenance.");
                else
                    throw new RuntimeException(error);
            }
        } else if (r instanceof telnerex.msgs.web.Api.GenericResp) {
            telnerex.msgs.web.Api.GenericResp gr = (telnerex.msgs.web.Api.GenericResp) r;
            if (gr.getErrorCode() == 587204002)
                throw new RuntimeException("Schedule with this name already exists.");
            String error = gr.getErrorMessage(false);

            if (error != null) {
                if (error.contains("connectToCS") || error.contains("svc"))
                    throw new RuntimeException("Something went wrong. Server may be under maintenance.");
                else
                    throw new RuntimeException(error);
            }
        }
    }

    public void mergeRequests(TaskInfo task, ReportsSchedule sched) {
        // Report schedules go through here; the log-monitoring path is off.
        mergeRequests(task, sched, false);
    }

    /**
     * Changes the task in place and works only on its first subtask. A non-empty description
     * replaces the subtask name; an empty one keeps the existing name. One-time schedules become
     * IMMEDIATE tasks and leave the pattern untouched. Any other frequency replaces the pattern
     * with a newly built one. The options, adminOpts and report or log-monitoring option objects
     * must already exist on the subtask.
     */
    public void mergeRequests(TaskInfo task, ReportsSchedule sched, boolean isLMSchedule) {
        List<SubTaskInfo> subTaskInfos = task.getSubTasks();
        SubTaskInfo subTaskInfo = subTaskInfos.get(0);
        SubTask subTask = subTaskInfo.getSubTask();

        if (sched.getDescription() != null && !sched.getDescription().isEmpty()) {
            subTask.setSubTaskName(sched.getDescription());
        }

        if (sched.getFreqType() == WcScheduleFreqType.ONE_TIME) {
            task.getTask().setTaskType(TaskType.IMMEDIATE);
        } else {
            // If non one time task, Only create supported pattern
            Pattern nPattern = null;

            // A new Pattern is built instead of editing the stored one, so fields that
            // convertToPattern does not set for this frequency keep the new object's defaults.
            nPattern = new Pattern();

            // convert freq option from REST request to API pattern
            convertToPattern(sched, nPattern);

            // recreate pattern description
            String name = ScheduleHelper.createDescription(nPattern);
            // The name is blanked and the description rebuilt from the filled pattern, so the two
            // cannot disagree after an edit.
            nPattern.setName("");
            nPattern.setDescription(name);
            subTaskInfo.setPattern(nPattern);
        }
        // Copied on every merge, for both new and edited tasks.
        task.getTask().getTaskFlags().setDisabled(sched.isDisabled());

        if (isLMSchedule) { // If LM Search Schedule then
            String subtaskName = sched.getDescription();
            // Uses the trimmed description, or "LogMonitoringSearch" when it is blank.
            subtaskName = subtaskName != null && !subtaskName.trim().isEmpty() ? subtaskName.trim() : "LogMonitoringSearch";

            subTask.setOperationType(TaskOperationType.LM_DASH_SEARCH_OPERATION);
            subTask.setSubTaskType(SubTaskType.ADMIN);
            subTask.setSubTaskName(subtaskName);

            lmScheduleHandler.createLMSearchOption(subTaskInfo.getOptions().getAdminOpts().getLogMonitoringSearchOption());
        } else {
            // Run time Options
            createReportOption(subTaskInfo.getOptions().getAdminOpts().getReportOption(), sched);
        }

        // Runs after createReportOption, so it also replaces the URL on edits, where
        // createReportOption leaves the URL alone.
        if (sched.isUpdateUrl()) {
            subTaskInfo.getOptions().getAdminOpts().getReportOption().getWebReportOption().setUrl(sched.getUrl());
        }

    }

    /**
     * Starts from the template task that ReportsUtil builds for the logged-in user. The first
     * subtask gets the REPORT operation and a name of the form "Web report - <enum>;<uniqId>
     * <millis>", or "<filePrefix> <millis>" when a prefix exists. mergeRequests later replaces
     * this name whenever a description was given.
     */
    public TaskInfo createTaskInfo(final ReportsSchedule sched) {
        // Create a task
        TaskInfo nTaskInfo = ReportsUtil.createscheduleTaskInfo(loginContext.getUserEntity());

        SubTask nSubTask = nTaskInfo.getSubTasks().get(0).getSubTask();
        nSubTask.setOperationType(TaskOperationType.REPORT);
        String subtaskName = "Web report - " + sched.getReportEnum() + ";" + sched.getUniqId() + " " + new Date().getTime();
        if (!CVCoreUtil.isNullOrEmpty(sched.getFilePrefix())) {
            subtaskName = sched.getFilePrefix() + " " + new Date().getTime();
        }

        nSubTask.setSubTaskName(subtaskName);
        // The same subtask object is written back.
        nTaskInfo.getSubTasks().get(0).setSubTask(nSubTask);
        return nTaskInfo;
    }

    public CreateTaskReq createTaskRequest(final ReportsSchedule sched) {
        return createTaskRequest(sched, false);
    }

    /**
     * The order matters: the template is built first, and mergeRequests then adds the pattern and
     * options. For log-monitoring schedules the merge overrides the REPORT operation set by
     * createTaskInfo.
     */
    public CreateTaskReq createTaskRequest(final ReportsSchedule sched, boolean isLMSchedule) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        TaskInfo info = createTaskInfo(sched);
        mergeRequests(info, sched, isLMSchedule);
        createTaskReq.setTaskInfo(info);
        return createTaskReq;
    }

    public SvcModifyTaskReq modifyTaskRequest(final ReportsSchedule sched) {
        return modifyTaskRequest(sched, false);
    }

    /**
     * Starts from the TaskInfo cached under the schedule's task id, so it must have been cached
     * beforehand. The cached object itself is merged, so the session copy holds the edits even if
     * the server call later fails. The current user and locale are added to the service wrapper.
     */
    public SvcModifyTaskReq modifyTaskRequest(final ReportsSchedule sched, boolean isLMSchedule) {
        ModifyTaskReq modTaskReq = new ModifyTaskReq();
        TaskInfo info = this.getTaskInfoFromCache(RequestContext.getSession(), sched.getTaskId());
        mergeRequests(info, sched, isLMSchedule);
        modTaskReq.setTaskInfo(info);

        SvcModifyTaskReq svcReq = new SvcModifyTaskReq();
        svcReq.setLocale(loginContext.getLocaleEntity());
        svcReq.setUser(loginContext.getUserEntity());
        svcReq.setTaskModifyReq(modTaskReq);
        return svcReq;
    }

    /**
     * Fills the given report option in place and returns the same object. EMAIL_BODY exports
     * become HTML with embedded email and leave compression untouched. Any other export type and
     * email type must name RptOutputType and RptEmailType constants, or valueOf throws.
     */
    public ReportOption createReportOption(ReportOption report, final ReportsSchedule sched) {
        RptCommonOptions rpt = report.getCommonOpt();
        RptOutputFormat of = rpt.getOutputFormat();
        if (ExportType.EMAIL_BODY.name().equalsIgnoreCase(sched.getExportType())) {
            of.setOutputType(RptOutputType.HTML);
            rpt.setEmailType(RptEmailType.EMBEDDED);
        } else {
            of.setOutputType(RptOutputType.valueOf(sched.getExportType()));
            rpt.setEmailType(RptEmailType.valueOf(sched.getEmailType()));
            of.setIsCompressed(sched.isCompressed());
        }

        rpt.setEndUserSecurity(sched.isEndUserSecurity());
        rpt.setEmailAddress(sched.getEmailUsers());
        if (sched.isNetworkShare()) {
            RptSaveTo savedTo = rpt.getSavedTo();
            savedTo.setIsNetworkDrive(true);
            savedTo.setLocationURL(sched.getNetworkPath());
            savedTo.setUserName(sched.getNetworkUser());
            // The stored password is replaced only for new tasks or when the user changed it, and
            // is Base64-decoded first. An edit that does not touch the password keeps the one
            // already in the task.
            if ((sched.getPasswordChanged() || sched.getTaskId() == null) && sched.getNetworkPassword() != null) {
                savedTo.setPassword(Base64.decode(sched.getNetworkPassword()));
            }
        } else {
            // Without a network share the whole save-to block is removed from the task.
            rpt.setSavedTo(null);
        }
        WebReportOption web = report.getWebReportOption();
        if (!CVCoreUtil.isNullOrEmpty(sched.getReportCustomName())) {
            // The lower-cased export type is added as an extension; for example, name "Weekly"
            // with export "PDF" gives "Weekly.pdf". convertReportSchedule removes the extension
            // again by cutting at the last dot. Email-body exports get no extension.
            if (!ExportType.EMAIL_BODY.name().equalsIgnoreCase(sched.getExportType()))
                rpt.setReportCustomName(sched.getReportCustomName() + "." + sched.getExportType().toLowerCase());
            else
                rpt.setReportCustomName(sched.getReportCustomName());
        }
        if (sched.getWebserverClientId() != null) {
            web.setWebserverId(sched.getWebserverClientId());
        }

        // Fetches the client id from the server on every call; only the client name is cached, in
        // the servlet context.
        web.setWebconsoleClientId(getClientId(getWebConsoleClientName()));

        // Save Report Specific Option if it is not edit (e.g. url)
        if (sched.getTaskId() == null) {
            rpt.setReportType(ReportType.WEB_REPORT);
            web.setReportType("" + sched.getReportEnum());
            web.setReportId(sched.getUniqId());
            if (!CVCoreUtil.isNullOrEmpty(sched.getUrl())) {
                web.setUrl(sched.getUrl());
            }
            web.setFilePrefix(sched.getFilePrefix());
        }
        if (sched.getLocale() != null) {
            rpt.setLocale(sched.getLocale());
        }
        // All three summary fields must be non-empty, or the stored executive summary option is
        // left as it was.
        if (sched.getExportType().equals(RptOutputType.EXECUTIVESUMMARY.name())) {
            ExecutiveSummaryOption execOption = web.getExecutiveSummaryOption();
            String headName = sched.getHeadName();
            String designation = sched.getDesignation();
            String ccgList = sched.getCcgList();
            if (!CVCoreUtil.isNullOrEmpty(headName) && !CVCoreUtil.isNullOrEmpty(designation) && !CVCoreUtil.isNullOrEmpty(ccgList)) {
                execOption.setHeadName(headName);
                execOption.setDesignation(designation);
                execOption.setCommCellGroupList(ccgList);
            }
        }

        // The input list replaces the stored one only when non-empty, while the GUID is written
        // every time. The cast needs the stored list to be an ArrayList, which createSchedule
        // supplies.
        if (sched.getExportType().equals(RptOutputType.CUSTOM_DOC.name()) || sched.getExportType().equals(RptOutputType.CUSTOM_PPT.name())) {
            CustomDocumentOption docOption = web.getCustomDocumentOption();
            String docGuid = sched.getDocumentGUID();
            ArrayList<CustomDocumentKeyValuePair> inputs = (ArrayList<CustomDocumentKeyValuePair>) sched.getCustomDocumentInputs();
            if (!CVCoreUtil.isNullOrEmpty(inputs)) {
                docOption.setInputsMap(inputs);
            }
            docOption.setGuid(docGuid);
        }

        // Each recipient kind is set only when its list has entries and is otherwise cleared to
        // null, so an edit that removes all recipients of a kind really removes them.
        if (sched.getEmailCommcellUsersList() != null && sched.getEmailCommcellUsersList().size() > 0) {
            rpt.setEmailUsers(sched.getEmailCommcellUsersList());
        } else {
            rpt.setEmailUsers(null);
        }

        if (sched.getEmailExternalUsersList() != null && sched.getEmailExternalUsersList().size() > 0) {
            rpt.setEmailExternalUsers(sched.getEmailExternalUsersList());
        } else {
            rpt.setEmailExternalUsers(null);
        }

        if (sched.getEmailUserGroupsList() != null && sched.getEmailUserGroupsList().size() > 0) {
            rpt.setEmailUserGroups(sched.getEmailUserGroupsList());
        } else {
            rpt.setEmailUserGroups(null);
        }

        if (sched.getEmailExternalUsersGroupsList() != null && sched.getEmailExternalUsersGroupsList().size() > 0) {
            rpt.setEmailExternalUserGroups(sched.getEmailExternalUsersGroupsList());
        } else {
            rpt.setEmailExternalUserGroups(null);
        }

        return report;
    }

    /**
     * Does not populate fields in pattern which are unset in the REST request.
     *
     * @param sched
     *            schedule built from the REST API Request
     * @param pattern
     *            pattern to fill
     */
    public void convertToPattern(final ReportsSchedule sched, final Pattern pattern) {
        // Sets frequency type, start time, time zone and interval fields for each kind. The time
        // zone defaults to the server enum value and is replaced only by a positive schedule time
        // zone. Daily and weekly always use recurrence factor 1; the monthly kinds take the user's
        // repeat count.
        WcScheduleFreqType f = sched.getFreqType();
        CVTimeZone timezone = new CVTimeZone();
        timezone.setTimeZoneID(CSTimeZoneId.CS_TZ.getEnumValue());
        if (sched.getTimezone() > 0) {
            timezone.setTimeZoneID(sched.getTimezone());
        }
        if (f == WcScheduleFreqType.DAILY) {
            // Daily config
            pattern.setFreq_type(FreqType.Daily);
            pattern.setActive_start_time(sched.getActiveStartTime());
            pattern.setTimeZone(timezone);
            pattern.setDaysToRun(null);
            pattern.setFreq_interval(1);
            pattern.setFreq_recurrence_factor(1);
            // Repeat within the day is set only when both the end time and the interval are
            // positive. For example, end 64800 with interval 7200 sets both, while a null or zero
            // value leaves both unset, giving a single run at the start time.
            if ((sched.getActiveEndTimeNHours() != null) && (sched.getActiveEndTimeNHours() > 0) && (sched.getRepeatNHoursInterval() != null) && (sched.getRepeatNHoursInterval() > 0)) {
                // Stop by active end time
                pattern.setActive_end_time(sched.getActiveEndTimeNHours());
                pattern.setFreq_subday_interval(sched.getRepeatNHoursInterval());
            }
        } else if (f == WcScheduleFreqType.WEEKLY) {
            // Weekly config
            pattern.setFreq_type(FreqType.Weekly);
            pattern.setActive_start_time(sched.getActiveStartTime());
            pattern.setTimeZone(timezone);
            pattern.setFreq_interval(1);
            pattern.setFreq_recurrence_factor(1);

            // Days to run
            pattern.setFreq_interval(weeklyFreqInterval_WcToXmlMessage(sched.getDaysToRun()));
            pattern.setDaysToRun(daysToRun_WcToXmlMessage(sched.getDaysToRun()));
        } else if (f == WcScheduleFreqType.MONTHLY) {
            pattern.setFreq_type(FreqType.Monthly);
            pattern.setActive_start_time(sched.getActiveStartTime());
            pattern.setTimeZone(timezone);
            // For example, a repeat count of 3 makes this a run every third month.
            pattern.setFreq_recurrence_factor(sched.getRepeatNFrequencey());

            // Calendar day option only
            pattern.setFreq_interval(sched.getDateOfMonth());
            pattern.getDaysToRun().setOnDayNumber(sched.getDateOfMonth());

        } else if (f == WcScheduleFreqType.MONTHLY_RELATIVE) {
            pattern.setFreq_type(FreqType.Monthly_Relative);
            pattern.setActive_start_time(sched.getActiveStartTime());
            pattern.setTimeZone(timezone);
            pattern.setFreq_recurrence_factor(sched.getRepeatNFrequencey());

            // The day and week names must match Day and WeekOfMonth constants exactly. Their
            // numeric values go into freq_interval and freq_relative_interval, and the enums
            // themselves go into daysToRun.
            pattern.setFreq_interval(Day.valueOf(sched.getDayOfWeek()).getEnumValue());
            pattern.setFreq_relative_interval(WeekOfMonth.valueOf(sched.getWeekOfMonth()).getEnumValue());
            pattern.getDaysToRun().setDay(Day.valueOf(sched.getDayOfWeek()));
            pattern.getDaysToRun().setWeek(WeekOfMonth.valueOf(sched.getWeekOfMonth()));
        } else {
            // ONE_TIME never arrives here from mergeRequests, which handles it before this call;
            // any other frequency without a branch is logged and rejected.
            String err = "Unsupported schedule frequency type: " + f;
            logger.error(err);
            throw new RuntimeException(err);
        }
    }

    /**
     * Our schedule dialogs use a boolean array for days to run (index 0 = Monday ... 6 = Sunday) instead of a bitmap, so
     * convert it to the weekly bitmap.
     *
     * @param daysToRun
     * @return
     */
    public Integer weeklyFreqInterval_WcToXmlMessage(final boolean[] daysToRun) {
        // ORs together the ScheduleHelper.MONDAY_TO_SUNDAY entry for each checked day. A null
        // array gives 0; a non-null array must have at least seven entries.
        int dayMask = 0;
        if (daysToRun != null) {
            for (int i = 0; i < 7; i++) {
                if (daysToRun[i]) {
                    dayMask |= ScheduleHelper.MONDAY_TO_SUNDAY[i];
                }
            }
        }
        return dayMask;
    }

    /**
     * Converts the weekly bitmap given back with the task info to the boolean array used by our schedule dialogs.
     */
    public boolean[] weeklyFreqInterval_XMLToWc(int dayMask) {
        // A day counts as set only when every bit of its MONDAY_TO_SUNDAY entry is present in
        // dayMask. This reverses weeklyFreqInterval_WcToXmlMessage for convertReportSchedule.
        boolean[] daysToRun = new boolean[7];
        for (int i = 0; i < 7; i++) {
            daysToRun[i] = ((dayMask & ScheduleHelper.MONDAY_TO_SUNDAY[i]) == ScheduleHelper.MONDAY_TO_SUNDAY[i]);
        }
        return daysToRun;
    }

    public DaysToRun daysToRun_WcToXmlMessage(final boolean[] lbDtr) {
        // A null array gives a null DaysToRun; otherwise indexes 0 to 6 map Monday to Sunday, so
        // the array needs seven entries.
        if (lbDtr == null) {
            return null;
        }
        DaysToRun dtr = new DaysToRun();
        dtr.setMonday(lbDtr[0]);
        dtr.setTuesday(lbDtr[1]);
        dtr.setWednesday(lbDtr[2]);
        dtr.setThursday(lbDtr[3]);
        dtr.setFriday(lbDtr[4]);
        dtr.setSaturday(lbDtr[5]);
        dtr.setSunday(lbDtr[6]);
        return dtr;
    }

    /**
     * Clear the entire TaskInfo cache.
     *
     * @param session
     *            To work with the HttpSession
     */
    public void clearTaskInfoCache(HttpSession session) {
        if (logger.isDebugEnabled()) {
            logger.debug("Clearing TaskInfo session cache");
        }
        // Drops the whole map; the next putTaskInfoInCache creates a new one.
        session.removeAttribute("TaskInfoCache");
    }

    /**
     * Add an entry to the TaskInfo cache.
     *
     * @param session
     *            To work with the HttpSession
     * @param taskId
     *            Key, id of the task
     * @param taskInfo
     *            Value, taskInfo of the task
     */
    public void putTaskInfoInCache(HttpSession session, Integer taskId, TaskInfo taskInfo) {
        // A null id or TaskInfo is ignored silently, so the cache never stores null values. The
        // map is created and attached to the session on first use; later puts change that same map
        // without setting the attribute again.
        if (taskId == null || taskInfo == null) {
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Putting TaskInfo in session cache: taskId=" + taskId);
        }
        HashMap<Integer, TaskInfo> cache = (HashMap<Integer, TaskInfo>) session.getAttribute("TaskInfoCache");

        if (cache == null) {
            cache = new HashMap<Integer, TaskInfo>();
            session.setAttribute("TaskInfoCache", cache);
        }

        cache.put(taskId, taskInfo);
    }

    /**
     * Get an entry from the TaskInfo cache.
     *
     * @param session
     *            To work with the HttpSession
     * @param taskId
     *            Task id value
     * @return TaskInfo for the specified id, or null if it was not in the cache
     */
    public TaskInfo getTaskInfoFromCache(HttpSession session, Integer taskId) {
        // Gives null when the session has no map or no entry for the id. modifyTaskRequest and
        // getModificationReqUrlUpdate use the result without checking, so the task must be cached
        // first.
        HashMap<Integer, TaskInfo> cache = (HashMap<Integer, TaskInfo>) session.getAttribute("TaskInfoCache");
        TaskInfo taskInfo = null;

        if (cache != null) {
            taskInfo = cache.get(taskId);
        }

        if (logger.isDebugEnabled()) {
            if (taskInfo == null) {
                logger.debug("TaskInfo not found in session cache: taskId=" + taskId);
            } else {
                logger.debug("TaskInfo was found in session cache: taskId=" + taskId);
            }
        }
        return taskInfo;
    }

    /**
     * Reverses mergeRequests for display and editing, reading only the first subtask; a task with
     * no subtasks gives null. Report, save-to, web report and executive summary options, the
     * pattern and its time zone must all be present. The password is never copied back, which is
     * why edits track passwordChanged.
     */
    public ReportsSchedule convertReportSchedule(TaskInfo info) {
        List<SubTaskInfo> subTaskInfos = info.getSubTasks();
        if (subTaskInfos.size() == 0) {
            return null;
        }
        SubTaskInfo subTaskInfo = subTaskInfos.get(0);
        SubTask subTask = subTaskInfo.getSubTask();
        ReportOption report = subTaskInfo.getOptions().getAdminOpts().getReportOption();

        Pattern pattern = subTaskInfo.getPattern();
        ReportsSchedule s = new ReportsSchedule();

        s.setDescription(subTask.getSubTaskName());
        s.setTaskId(info.getTask().getTaskId());
        s.setSubtaskId(subTask.getSubTaskId());

        s.setDisabled(info.getTask().getTaskFlags().getDisabled());
        // The stored URL always goes into savedUrl, but into url only for FileAnalytics and
        // EmailAnalytics reports.
        s.setSavedUrl(report.getWebReportOption().getUrl());
        s.setEmailUsers(report.getCommonOpt().getEmailAddress());
        s.setExportType(report.getCommonOpt().getOutputFormat().getOutputType().toString());
        s.setCompressed(report.getCommonOpt().getOutputFormat().getIsCompressed());
        s.setEndUserSecurity(report.getCommonOpt().getEndUserSecurity());
        if (!CVCoreUtil.isNullOrEmpty(report.getWebReportOption().getReportType())) {
            s.setReportType(report.getWebReportOption().getReportType());
        }

        String reportCustomName = report.getCommonOpt().getReportCustomName();
        // Removes the extension createReportOption added, cutting at the last dot; for example,
        // "a.b.pdf" gives "a.b". The name is left whole when the stored email type's text equals
        // EMAIL_BODY.
        if (!CVCoreUtil.isNullOrEmpty(reportCustomName) && reportCustomName.contains(".") && !ExportType.EMAIL_BODY.name().equalsIgnoreCase(report.getCommonOpt().getEmailType().toString())) {
            reportCustomName = reportCustomName.substring(0, reportCustomName.lastIndexOf("."));
        }

        s.setReportCustomName(reportCustomName);

        s.setEmailCommcellUsersList(report.getCommonOpt().getEmailUsers());
        s.setEmailExternalUsersList(report.getCommonOpt().getEmailExternalUsers());
        s.setEmailUserGroupsList(report.getCommonOpt().getEmailUserGroups());
        s.setEmailExternalUsersGroupsList(report.getCommonOpt().getEmailExternalUserGroups());
        s.setLocale(report.getCommonOpt().getLocale());
        // A task without an email type shows as ATTACHMENT, matching the createSchedule default.
        s.setEmailType(report.getCommonOpt().getEmailType() == null ? RptEmailType.ATTACHMENT.toString() : report.getCommonOpt().getEmailType().toString());
        RptSaveTo savedTo = report.getCommonOpt().getSavedTo();
        s.setNetworkShare(savedTo.getIsNetworkDrive());
        // Path and user are copied only for network drives.
        if (savedTo.getIsNetworkDrive()) {
            s.setNetworkPath(savedTo.getLocationURL());
            s.setNetworkUser(savedTo.getUserName());
        }

        s.setWebserverClientId(report.getWebReportOption().getWebserverId());
        s.setFilePrefix(report.getWebReportOption().getFilePrefix());
        s.setOwner(info.getTask().getOwnerName());
        // PARSING PATTERN
        FreqType type = pattern.getFreq_type();

        if (!CVCoreUtil.isNullOrEmpty(report.getWebReportOption().getReportType())
                && (report.getWebReportOption().getReportType().equalsIgnoreCase(ReportsEnum.FileAnalytics.toString()) || report.getWebReportOption().getReportType().equalsIgnoreCase(ReportsEnum.EmailAnalytics.toString()))) {
            s.setUrl(report.getWebReportOption().getUrl());
        }

        Integer activeStartTime = pattern.getActive_start_time();
        Integer activeEndTimeNHours = pattern.getActive_end_time();
        Integer repeatNHoursInterval = pattern.getFreq_subday_interval();
        // Every supported pattern needs a start time, so a task without one cannot be shown.
        if (activeStartTime == null) {
            throw new RuntimeException("Schedule Pattern is missing  ActiveStartTime");
        }

        // Any frequency type other than Daily, Weekly or Monthly is treated as relative monthly.
        if (type == FreqType.Daily) {
            // Daily
            s.setDaily(activeStartTime, repeatNHoursInterval, activeEndTimeNHours);
        } else if (type == FreqType.Weekly) {
            boolean[] daysToRun = weeklyFreqInterval_XMLToWc(pattern.getFreq_interval());
            s.setWeekly(activeStartTime, daysToRun);
        } else if (type == FreqType.Monthly) {
            s.setMonthly(activeStartTime, pattern.getFreq_interval(), pattern.getFreq_recurrence_factor());
        } else {
            // Monthly relative
            s.setRelativeMonthly(activeStartTime, getWeekEnum(pattern.getFreq_relative_interval()).toString(), getDayEnum(pattern.getFreq_interval()).toString(),
                    pattern.getFreq_recurrence_factor());
            // Both monthly kinds are reported as MONTHLY, matching the single monthly choice
            // createSchedule reads.
            s.setFreqType(WcScheduleFreqType.MONTHLY);
        }
        CustomDocumentOption docOption = report.getWebReportOption().getCustomDocumentOption();
        // Custom document data is copied only when the task has that option.
        if (docOption != null) {
            s.setDocumentGUID(docOption.getGuid());
            s.setCustomDocumentInputs(docOption.getInputsMap());
        }
        ExecutiveSummaryOption execSummary = report.getWebReportOption().getExecutiveSummaryOption();
        s.setHeadName(execSummary.getHeadName());
        s.setDesignation(execSummary.getDesignation());
        s.setCcgList(execSummary.getCommCellGroupList());
        // The stored time zone id comes back, so a later convertToPattern keeps it whenever it is
        // positive.
        s.setTimezone(pattern.getTimeZone().getTimeZoneID());

        return s;
    }

    /**
     * Linear search over the enum constants by numeric value; gives null when nothing matches.
     */
    private static WeekOfMonth getWeekEnum(Integer value) {
        for (WeekOfMonth w : WeekOfMonth.values()) {
            if (w.getEnumValue() == value) {
                return w;
            }
        }
        return null;
    }

    /**
     * Same lookup as getWeekEnum, for days; gives null when nothing matches.
     */
    private static Day getDayEnum(Integer value) {
        for (Day w : Day.values()) {
            if (w.getEnumValue() == value) {
                return w;
            }
        }
        return null;
    }

    // helper to get clientid
    public static Long getClientId(String clientName) {
        // Issues a GET to the GetId endpoint with the client name as a query parameter and returns
        // the id from the response as a long. This is a server round trip on every call.
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + API_NAME_CLIENTID + "?clientName=" + clientName);
        reqObj.setRequestMethod(RequestMethod.GET);
        GenericEntity resp = (GenericEntity) CVCoreUtil.getServerBroker().getResponse(reqObj, GenericEntity.class);
        return resp.getClientId().longValue();
    }

    public static String getWebConsoleClientName() {
        // The name is cached in the servlet context, so it is shared by all sessions of the
        // application.
        String clientName = (String) RequestContext.getServletContext().getAttribute(ReportsConstants.WEBCONSOLE_CLIENT_NAME);
        if (clientName == null) {
            // Get the webconsole client name from the registry
            try {
                String instance = cvConfig.getInstance();
                if (instance == null || instance.isEmpty())
                    instance = "Instance001";

                String location = MessageFormat.format(ReportsConstants.REG_MACHINES_BASE, instance);
                List<String> clients = CvRegistry.getInstance(instance).getKeys("Machines");
                if (clients.size() == 1) {
                    // With a single machine key that key is returned at once, before the
                    // servlet-context store below, so the registry is read again on the next call.
                    return clients.get(0);
                }
                // Among clients with the package installed, the last one found wins, unless one is
                // marked virtual ("1"), which ends the search at once.
                for (String client : clients) {
                    String installed = CvRegistry.getInstance(null).getStringValue(location + "\\" + client + "\\Install", ReportsConstants.WEBCONSOLE_PACKAGEID);

                    if ("Installed".equalsIgnoreCase(installed)) {
                        clientName = client;
                        // If the client is registered with Webconsole virtual id, we have found the webconsole
                        String isVirtual = CvRegistry.getInstance(instance).getStringValue(location + "\\" + client, "bVIRTUALMACHINE");
                        if ("1".equals(isVirtual)) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Registry failures are only logged; whatever name was found so far, possibly
                // null, is returned.
                logger.error("Error while reading webconsole clientname from registry", e);
            }
            // Storing null, as the servlet API treats it, removes the attribute, so a failed
            // lookup is tried again next time.
            RequestContext.getServletContext().setAttribute(ReportsConstants.WEBCONSOLE_CLIENT_NAME, clientName);
        }
        return clientName;
    }

    /**
     * Sends one DELETE TaskOperation for the single task id and returns the server's raw string
     * reply without checking it for errors.
     */
    public String deleteSchedule(final int taskId) {
        TaskOperationReq deleteRequest = new TaskOperationReq();
        List<TaskEntity> teList = new ArrayList<TaskEntity>();
        TaskEntity te = new TaskEntity();
        te.setTaskId(taskId);
        teList.add(te);
        deleteRequest.setTaskEntities(teList);
        deleteRequest.setOpType(TaskOpType.DELETE);
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "TaskOperation", deleteRequest);
        String response = CVCoreUtil.getServerBroker().getStringResponseForReq(reqObj);

        return response;
    }

    /**
     * Loads the task fresh from the server with FormatOutput=false and returns false when it is
     * not found. It then removes the given address, and for a positive userId any external user
     * with that id. If no address, user, group or network drive remains, the whole schedule is
     * deleted. Otherwise expandUserId, when positive, is added to the excluded users and the task
     * is sent back through modifyTask. Errors from that call are thrown by checkErrorInResponse.
     */
    public boolean unsubscribe(String email, int taskId, int userId, int expandUserId) {

        TaskInfo task;
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "Schedules/" + taskId);
        reqObj.setRequestMethod(RequestMethod.GET);
        Map<String, String> hMap = new HashMap<>();
        hMap.put("FormatOutput", "false");
        reqObj.setCustomHeaders(hMap);
        GetTaskDetailResp resp = (GetTaskDetailResp) CVCoreUtil.getServerBroker().getResponse(reqObj, GetTaskDetailResp.class);
        if ((resp != null) && (resp.getTaskInfo(false) != null)) {
            task = resp.getTaskInfo();
        } else {
            logger.info("Invalid Request. Task id " + taskId + " not found. Possibly a stale unsubscribe link clicked. ");
            return false;
        }
        logger.debug("Subtask name is " + task.getSubTasks().get(0).getSubTask().getSubTaskName());
        List<String> emails = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().getEmailAddress();
        List<UserEntity> externalUserList = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().getEmailExternalUsers();
        UserEntity removeUser = new UserEntity();
        removeUser.setUserId(userId);
        List<UserGroupEntity> userGroup = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().getEmailUserGroups();
        List<UserGroupEntity> extUserGroup = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().getEmailExternalUserGroups();
        // emails.remove runs inside the condition and removes the address from the task's list as
        // it is tested. The condition also holds whenever any external user or group list has
        // entries, even if the address was not found.
        if ((!CVCoreUtil.isNullOrEmpty(emails) && emails.remove(email)) || (!CVCoreUtil.isNullOrEmpty(externalUserList)) || (!CVCoreUtil.isNullOrEmpty(extUserGroup)) || (!CVCoreUtil.isNullOrEmpty(userGroup))) {
            if (userId > 0) {
                List<UserEntity> entitities = new ArrayList<UserEntity>();
                // Works on a copy so entries can be removed while looping over the original list,
                // which avoids a ConcurrentModificationException. The original is then refilled
                // from the copy.
                entitities.addAll(externalUserList);
                for (UserEntity userEntity : externalUserList) {
                    if (removeUser.getUserId() == (userEntity.getUserId())) {
                        entitities.remove(userEntity);
                    }
                }
                externalUserList.clear();
                externalUserList.addAll(entitities);
            }
            RptCommonOptions rpt = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt();
            // Only an empty recipient set with no network drive deletes the task; a schedule that
            // still saves to a share is kept.
            if (emails.size() == 0 && externalUserList.size() == 0 && userGroup.size() == 0 && extUserGroup.size() == 0 && !rpt.getSavedTo().getIsNetworkDrive()) {
                logger.info("No other email or network drive with the schedule. Deleting task id " + taskId);
                deleteSchedule(taskId);
            } else {
                // Check for expand email
                if (expandUserId > 0) {
                    List<UserEntity> excludedUserList = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().getExcludedEmailUsers();
                    UserEntity removeExpandUserId = new UserEntity();
                    removeExpandUserId.setUserId(expandUserId);
                    boolean useridExists = false;
                    // Compares by user id so the same user is not added to the excluded list
                    // twice.
                    for (UserEntity userEntity : excludedUserList) {
                        if (removeExpandUserId.getUserId() == (userEntity.getUserId())) {
                            useridExists = true;
                        }
                    }
                    if (!useridExists) {
                        excludedUserList.add(removeExpandUserId);
                    }
                    task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption().getCommonOpt().setExcludedEmailUsers(excludedUserList);
                }
                ModifyTaskReq modTaskReq = new ModifyTaskReq();
                modTaskReq.setTaskInfo(task);
                SvcModifyTaskReq svcReq = new SvcModifyTaskReq();
                svcReq.setTaskModifyReq(modTaskReq);
                reqObj = new RequestObject(Util.getBaseUrl() + "modifyTask", svcReq);
                // Sends the whole changed task back; any error in the response becomes a
                // RuntimeException.
                ServerResponse response = CVCoreUtil.getServerBroker().getServerResponse(reqObj, GenericResp.class);
                Object r = response.getResponse();
                ReportsScheduleHelper.checkErrorInResponse(r);
            }
            logger.info(email + " unsubscribed from schedule " + task.getSubTasks().get(0).getSubTask().getSubTaskName());
        } else {
            logger.info("Invalid Request. Email not found. Possibly a stale unsubscribe link clicked.");
            return false;
        }
        return true;
    }

    /**
     * Removes every web report schedule for the given id with one DELETE. An unsuccessful server
     * response throws through handleResponseForError. Otherwise a non-zero error code or a null
     * response gives false, and a null or zero error code gives true.
     */
    public static boolean deleteAllSchedules(int commUniId) {
        ServerBroker serverBroker = CVCoreUtil.getServerBroker();
        // replaceAll takes a regex, but "commcellId" has no special characters, so this is a plain
        // substitution; for example, id 42 gives "/Commcell/42/Task/WebReport".
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + API_NAME_DELETE_SCHEDULE.replaceAll("commcellId", commUniId + ""));
        reqObj.setRequestMethod(RequestMethod.DELETE);
        telnerex.msgs.web.CVGui.GenericResp response = (telnerex.msgs.web.CVGui.GenericResp) handleResponseForError(serverBroker.getServerResponse(reqObj, telnerex.msgs.web.CVGui.GenericResp.class));
        boolean successful = true;
        if (response != null) {
            // A null or zero error code counts as success and leaves successful true.
            if (response.getErrorCode() != null && response.getErrorCode() != 0) {
                String errorResponse = response.getErrorMessage();
                if (response.getErrorCode() != 0) {
                    logger.error("Failed to delete schedules while the CommCell(" + commUniId + ") is deleted...");
                    logger.error("With error code " + response.getErrorCode() + " and message: " + errorResponse);
                    successful = false;
                } else {
                    logger.info("Successfully removed schedules for CommCell UniqueId " + commUniId);
                }
            }
        } else {
            logger.error("Something went wrong during CommCell(" + commUniId + ") level schedules removal");
            successful = false;
        }
        return successful;
    }

}
