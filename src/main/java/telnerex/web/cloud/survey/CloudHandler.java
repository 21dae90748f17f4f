/*
 * Serves the survey and metrics web endpoints: each annotated method reads request parameters
 * through the injected RequestUtil, builds a response and writes it as JSON. The generic
 * cloudsurvey.do endpoint picks a BaseSurveyBuilder subclass by the type parameter, deserializes
 * the json parameter with that builder's own deserializer, hands the result back through
 * setRequest and only then calls handleRequest. Alarm details come from a server broker call to
 * the Alarms service, checked by checkAlarmResponse before use. Dashboard alert data comes from
 * two metrics queries run in turn on the one shared QueryExecutor field. The protected getters
 * supply parameter defaults and the bundle name.
 */
package telnerex.web.cloud.survey;

import telnerex.msgs.web.CVGui.AlarmAction;
import telnerex.msgs.web.CVGui.AlarmProps;
import telnerex.msgs.web.CVGui.AlarmRequest;
import telnerex.msgs.web.CVGui.AlarmResponse;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskDetailsList;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CloudHandler extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(CloudHandler.class);
    /**
     * Bundle name returned by getBaseBundleName.
     */
    public static String METRICS_BUNDLE = "localization.SurveyMessages";
    @Inject
    private RequestUtil reqUtil;

    /**
     * Looked up once per handler instance when the field is initialized; getDashboardAlertData
     * runs an operation on it and then reads hasRecords and getDataTable, so each result must be
     * read before the next operation is executed.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    /**
     * Writes one status row as JSON for the queryId and commUniId parameters; both go through
     * Integer.parseInt, so a missing or non-numeric value throws NumberFormatException out of the
     * method before anything is written.
     */
    @RequestHandlerMethod(url = "statusRow.do", requestMethod = RequestMethod.GET)
    public void handleStatusRowRequest() throws Throwable {
        HealthParamsBuilder builder = new HealthParamsBuilder(this);
        int queryId = Integer.parseInt(reqUtil.getParameter("queryId"));
        int commUniId = Integer.parseInt(reqUtil.getParameter("commUniId"));
        Map<String, String> row = builder.getStatusRow(queryId, commUniId);
        String resp = CVCoreUtil.getJsonForObject(row);
        write(resp, "application/json");
    }

    /**
     * Dispatches on the type parameter, matched case-insensitively; every failure, including the
     * RuntimeExceptions thrown here for a missing or unmapped type, is caught below, so the client
     * only ever sees the localized failure text as text/plain.
     */
    @RequestHandlerMethod(url = "cloudsurvey.do", requestMethod = RequestMethod.POST)
    public void handleRequest() throws Throwable {
        try {
            String type = reqUtil.getParameter("type");
            String json = reqUtil.getParameter("json");
            BaseSurveyBuilder builder = null;

            // A null or empty type is rejected before any builder is chosen.
            if (type == null || type.isEmpty())
                throw new RuntimeException("Invalid Request");

            // Each branch creates a fresh builder for this request; type=HEALTH, for example,
            // still matches the health branch through equalsIgnoreCase, while general, manage and
            // reports end at the null check below exactly like an unknown type.
            if(type.equalsIgnoreCase("operations")){
                builder = new OperationsReportBuilder();
            }else if(type.equalsIgnoreCase("general") ||
                    type.equalsIgnoreCase("manage") || type.equalsIgnoreCase("reports")) {
                // no builder for these types
            }else if(type.equalsIgnoreCase("health")){
                builder = new HealthBuilder();
            }else if(type.equalsIgnoreCase("healthparams")){
                // HealthParamsBuilder is the only builder here that is given the handler itself.
                builder = new HealthParamsBuilder(this);
            }else if(type.equalsIgnoreCase("alarms")){
                builder = new AlarmsBuilder();
            }else if(type.equalsIgnoreCase("defaultAlarms")){
                builder = new DefaultAlarmsBuilder();
            }else if(type.equalsIgnoreCase("managebilling")){
                builder = new ManageBillingTagsBuilder();
            }else if(type.equalsIgnoreCase("chargebackmonthly")){
                builder = new ChargeBackMonthlyReportBuilder();
            }

            // The logged message includes the raw type, while the thrown one does not.
            if (builder == null) {
                logger.error("No builder available for the specified type: " + type);
                throw new RuntimeException("No builder available for the specified type");
            }

            // The builder supplies its own deserializer, so the expected shape of the json
            // parameter depends on the chosen type; the request must be set before handleRequest
            // runs.
            SurveyRequest request = builder.getRequestDeserializer().deserializeRequest(json);
            builder.setRequest(request);

            String jsonResponse = builder.handleRequest();
            // The content type is set before the writer is fetched and printed to.
            RequestContext.getResponse().setContentType("application/json");
            RequestContext.getResponse().getWriter().print(jsonResponse);
        }
        catch (Exception e) {
            // Logs the exception and records it through ReportsUtil with its message, then
            // switches the content type to text/plain for the localized failure text.
            logger.error("", e);
            ReportsUtil.recordError(e, e.getMessage());
            RequestContext.getResponse().setContentType("text/plain");
            try {
                RequestContext.getResponse().getWriter().print(getString("Failed_to_process_the_request"));
            } catch (IOException e1) {
                logger.error("", e1);
            }
        }
    }

    /**
     * Looks up one alarm by the alarmId parameter, passing 0 as the default, and always writes a
     * one-element JSON list holding either the alarm's fields or alarmId plus a localized
     * not-found error.
     */
    @RequestHandlerMethod(url = "getAlarmDetails.do", requestMethod = RequestMethod.GET)
    public void getAlarmDetails() throws Throwable {
        Integer alarmId = reqUtil.getIntegerParameter("alarmId", 0);
        AlarmRequest req = new AlarmRequest();
        // GET_SPECIFIC carries the id both in the AlarmProps and in the id list.
        AlarmAction action =  AlarmAction.GET_SPECIFIC;
        req.setAction(action);
        List<Integer> alarmIdList = new ArrayList<>();
        AlarmProps props = new AlarmProps();
        props.setAlarmId(alarmId);
        req.setAlarmProps(props);
        alarmIdList.add(alarmId);
        req.setAlarmIdList(alarmIdList);
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "Alarms", req);
        AlarmResponse resp = (AlarmResponse) CVCoreUtil.getServerBroker().getResponse(reqObj, AlarmResponse.class);
        // Throws EndUserException on a null response or a non-zero error code, so the scan below
        // only runs on an accepted response.
        checkAlarmResponse(resp);
        List<AlarmProps> alarms = resp.getAlarmProps();
        AlarmProps alarm = null;
        // Only the first entry whose id equals the requested one is used; Integer.equals compares
        // values, so boxed ids beyond the small Integer cache still match.
        for(AlarmProps alarmProp : alarms){
            if(alarmProp.getAlarmId().equals(alarmId)) {
                alarm = alarmProp;
                break;
            }
        }
        List<Map<String, String>> aaData = new ArrayList<>();
        Map<String, String> alarmDetail = new HashMap<>();
        if(alarm == null) {
            alarmDetail.put("alarmId", alarmId.toString());
            alarmDetail.put("error", CVCoreUtil.getLocalizedStringForBundle("alert.Alert_not_found",
                    "localization.ReportsMessages", RequestContext.getRequest()));
        } else {
            String reportName = alarm.getReportName();
            // A null or empty report name is shown as Uncategorized.
            if(CVCoreUtil.isNullOrEmpty(reportName))
                reportName = "Uncategorized";
            String alarmName = alarm.getAlarmName();
            // bit 0 of the flags marks a disabled alarm
            String status = (alarm.getFlags() & 0x01) == 0x01 ? "No" : "Yes";
            String email = alarm.getEmail();
            String emailCc = alarm.getCcEmail();
            String emailBcc = alarm.getBccEmail();
            String createdBy = alarm.getUserName();
            String alarmURL = alarm.getAlarmURL();
            String reportURL = alarm.getReportURL();
            String description = alarm.getDescription();
            boolean isOr = alarm.getIsOr();
            String reportEnum = alarm.getReportEnum();
            String reportUniqId = alarm.getReportUniqId();
            int type = alarm.getType();
            // This default is kept when the alarm carries no severity.
            String alertSeverity = "INFORMATION";
            String headerTemplate = alarm.getHeaderTemplate();
            TaskDetailsList taskDetails = null;
            String patternDescription = "";
            String patternPrefix = "Web Console schedule pattern is";
            // Index 0 selects both the first task and, further down, its first subtask.
            int taskInfoIndex = 0;

            try {
                // The schedule info is decoded from XML into a TaskDetailsList, and only the
                // pattern of the first subtask of the first task feeds patternDescription.
                if(!alarm.getScheduleInfo().isEmpty()) {
                    taskDetails = (TaskDetailsList) Util.decodeXml(alarm.getScheduleInfo());
                    List<TaskInfo> taskInfo = taskDetails.getTaskDetails();
                    if(taskInfo != null && taskInfo.size() > 0) {
                        List<SubTaskInfo> sTask = taskInfo.get(taskInfoIndex).getSubTasks();
                        if(sTask != null && sTask.size() > 0) {
                            Pattern pattern = sTask.get(taskInfoIndex).getPattern();
                            if(pattern != null) {
                                patternDescription = pattern.getDescription();
                                // For example, "Web Console schedule pattern is daily at 10:00"
                                // loses the prefix and is trimmed to "daily at 10:00", then
                                // becomes "Daily at 10:00" once capitalized.
                                if(patternDescription.startsWith(patternPrefix)) {
                                    patternDescription = patternDescription.replace(patternPrefix, "").trim();
                                }
                                patternDescription = StringUtils.capitalize(patternDescription);
                            }
                        }
                    }
                }
            }
            catch(Exception e) {
                // Any failure while decoding or walking the schedule is printed and otherwise
                // ignored, so patternDescription keeps whatever value it had reached, which is
                // empty if the failure came before the pattern was read.
                e.printStackTrace();
            }

            if(alarm.getAlertSeverity() != null) {
                alertSeverity = alarm.getAlertSeverity().toString();
            }

            String snmpDescription = alarm.getSNMPDescription();
            // Turns the ##lt; and ##gt; markers into HTML entities, so ##lt;b##gt; becomes
            // &lt;b&gt;.
            snmpDescription = snmpDescription.replaceAll("##lt;", "&lt;").replaceAll("##gt;", "&gt;");

            alarmDetail.put("report", reportName);
            alarmDetail.put("selectionCB", "");
            alarmDetail.put("name", alarmName);
            alarmDetail.put("status", status);
            // commCellName depends on the report type. Survey alarms take the text after
            // commUniId= in reportUniqId, and a value of 0 or a missing marker maps to ww. Custom
            // reports get the localized N/A text. Everything else, including an alarm with no
            // reportEnum, gets an empty string.
            if(!CVCoreUtil.isNullOrEmpty(reportEnum)) {
                // valueOf throws IllegalArgumentException for a name that is not a ReportsEnum
                // constant, which ends the request before any row is written.
                if (ReportsEnum.valueOf(reportEnum) == ReportsEnum.Survey) {
                    if(!CVCoreUtil.isNullOrEmpty(reportUniqId) &&
                            reportUniqId.contains("commUniId=")) {
                        // Takes everything after the marker, so a value ending in commUniId=42
                        // yields 42.
                        String uniqId = reportUniqId.substring(reportUniqId.indexOf("commUniId=") + "commUniId=".length());
                        if(uniqId.trim().equalsIgnoreCase("0")) {
                            uniqId = "ww";
                        }
                        alarmDetail.put("commCellName", uniqId);
                    }
                    else {
                        alarmDetail.put("commCellName", "ww");
                    }
                }
                else if(ReportsEnum.valueOf(reportEnum) == ReportsEnum.CustomReports) {
                    alarmDetail.put("commCellName", getString("custom_Report_N/A"));
                }
                else {
                    alarmDetail.put("commCellName", "");
                }
            }
            else {
                alarmDetail.put("commCellName", "");
            }
            // The header template is returned only for version 1 alarms; for any other version,
            // null is stored under headerTemplate.
            if(alarm.getVersion() != 1) {
                headerTemplate = null;
            }

            alarmDetail.put("email", email);
            alarmDetail.put("emailCc", emailCc);
            alarmDetail.put("emailBcc", emailBcc);
            alarmDetail.put("createdBy", createdBy);
            alarmDetail.put("alarmId", String.valueOf(alarmId));
            alarmDetail.put("reportEnum", reportEnum);
            alarmDetail.put("reportUniqId", reportUniqId);
            alarmDetail.put("alarmURL", alarmURL);
            alarmDetail.put("reportURL", reportURL);
            alarmDetail.put("description", description);
            alarmDetail.put("isOr", String.valueOf(isOr));
            alarmDetail.put("type", String.valueOf(type));
            // Selected notification types are joined with commas, so a list of 1 and 4 becomes
            // 1,4.
            alarmDetail.put("notificationTypes", StringUtils.join(alarm.getNotificationTypesSelected(), ","));
            alarmDetail.put("SNMPDescription", snmpDescription);
            alarmDetail.put("alertSeverity", alertSeverity);
            alarmDetail.put("headerTemplate", headerTemplate);
            alarmDetail.put("patternDescription", patternDescription);
            // Tile alert fields are added only when isTileAlert is true.
            if(alarm.getIsTileAlert()) {
                alarmDetail.put("isTileAlert", alarm.getIsTileAlert().toString());
                alarmDetail.put("tileID", alarm.getTileID().toString());
                alarmDetail.put("alertCriteriaIdForTile", alarm.getAlertCriteriaIdForTile().toString());
                alarmDetail.put("paramValue", alarm.getParamValue().toString());
                if(alarm.getAlarmOperationType() != null) {
                    // The operation type is stored as its numeric enum value in string form.
                    alarmDetail.put("alarmOperationType", new Integer(alarm.getAlarmOperationType().getEnumValue()).toString());
                }
            }
        }
        // Both the found and the not-found case end here, so the list always holds exactly one
        // map.
        aaData.add(alarmDetail);
        Util.writeResponseAsJson(aaData);
    }

    /**
     * Under public metrics, a request for a company with no CommCell id is resolved either to the
     * company's CommCell group or to its single CommCell. The resolved id is also added to the
     * response as companyCCGroupId or companyCommcellId.
     */
    @RequestHandlerMethod(url = "getDashboardAlertData.do", requestMethod = RequestMethod.POST)
    public void getDashboardAlertData() throws Throwable {
        // All three ids are read with 0 as the default.
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        Integer commcellId = reqUtil.getIntegerParameter("commUniId", 0);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        int aggregate = 0;

        ClientResp resp = new ClientResp();
        if(SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
            if(SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
                resp.addData("companyCCGroupId", ccGroupId);
            }
            else {
                commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
                resp.addData("companyCommcellId", commcellId);
            }
        }
        // The first query asks for individual alerts, at most 6, from the last 7 days.
        OpReq getCommCellAlert = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_ALERTS);
        getCommCellAlert.addParam("commUniId", commcellId);
        getCommCellAlert.addParam("ccGroupId", ccGroupId);
        getCommCellAlert.addParam("aggregate", 0); // need individual alerts
        getCommCellAlert.addParam("topNAlerts", 6);
        getCommCellAlert.addParam("lastNDays", 7);
        executor.executeOperation(getCommCellAlert);
        if(executor.hasRecords()) {
            DataTableModel table = executor.getDataTable();
            List<DataTableModel.DataTableColumn> columns = table.getAoColumns();
            List<DataTableModel.DataTableColumn>newColumns = new ArrayList<>();
            // Keeps only the severity, alertname and detectedtime columns, compared
            // case-insensitively and in their original order; only the column list is replaced.
            for(DataTableModel.DataTableColumn col : columns) {
                if(col.getsName().equalsIgnoreCase("severity") ||
                        col.getsName().equalsIgnoreCase("alertname") ||
                        col.getsName().equalsIgnoreCase("detectedtime")) {
                    newColumns.add(col);
                }
            }
            table.setAoColumns(newColumns);
            // alertSummary is added only when the first query returned records.
            resp.addData("alertSummary", table);
        }
        // A second request with the same ids asks for aggregated data over the same 7 days, with
        // topNAlerts 0; its table, if there is one, goes under alertAggregate.
        getCommCellAlert = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_ALERTS);
        getCommCellAlert.addParam("commUniId", commcellId);
        getCommCellAlert.addParam("ccGroupId", ccGroupId);
        getCommCellAlert.addParam("aggregate", 1); // need aggregated data
        getCommCellAlert.addParam("topNAlerts", 0);
        getCommCellAlert.addParam("lastNDays", 7);
        executor.executeOperation(getCommCellAlert);
        if(executor.hasRecords()) {
            DataTableModel table = executor.getDataTable();
            resp.addData("alertAggregate", table);
        }
        // The response carries neither table when both queries return no records.
        Util.writeResponseAsJson(resp);

    }
    /**
     * Follows the same deserialize-then-setRequest order as cloudsurvey.do, but always uses
     * OperationsReportBuilder and has no catch, so any failure propagates out of the method.
     */
    @RequestHandlerMethod(url = "getDashboardDataReq1.do", requestMethod = RequestMethod.POST)
    public void getDashboardDataReq1() throws Throwable {
        OperationsReportBuilder builder = new OperationsReportBuilder();
        String json = reqUtil.getParameter("json");
        SurveyRequest request = builder.getRequestDeserializer().deserializeRequest(json);
        builder.setRequest(request);
        String jsonResponse = builder.handleGetDashboardDataReq1();
        RequestContext.getResponse().setContentType("application/json");
        RequestContext.getResponse().getWriter().print(jsonResponse);
    }

    /**
     * Differs from getDashboardDataReq1 only in calling handleGetDashboardDataReq2.
     */
    @RequestHandlerMethod(url = "getDashboardDataReq2.do", requestMethod = RequestMethod.POST)
    public void getDashboardDataReq2() throws Throwable {
        OperationsReportBuilder builder = new OperationsReportBuilder();
        String json = reqUtil.getParameter("json");
        SurveyRequest request = builder.getRequestDeserializer().deserializeRequest(json);
        builder.setRequest(request);
        String jsonResponse = builder.handleGetDashboardDataReq2();
        RequestContext.getResponse().setContentType("application/json");
        RequestContext.getResponse().getWriter().print(jsonResponse);
    }

    /**
     * The defaults passed to RequestUtil are 5 for surveyId, -2 for ccId and false for isChart.
     */
    protected Integer getSurveyIdFromRequest() {
        return reqUtil.getIntegerParameter("surveyId", 5);
    }

    protected Integer getCommCellId() {
        return reqUtil.getIntegerParameter("ccId", -2);
    }

    protected boolean isChart() {
        return reqUtil.getBooleanParameter("isChart", false);
    }

    protected String getBaseBundleName() {
        return METRICS_BUNDLE;
    }

    /**
     * Both getString overloads only delegate to DefaultHandler.
     */
    @Override
    public String getString(String key, Object... arguments) {
        return super.getString(key, arguments);
    }

    @Override
    public String getString(String key) {
        return super.getString(key);
    }

    /**
     * Accepts a response that has no error response or an error code of 0. A non-zero code raises
     * EndUserException carrying the code and message. A null response is logged and raises one
     * with a localized generic message.
     */
    public void checkAlarmResponse(AlarmResponse resp) {
        if(resp != null) {
            if (resp.getErrorResponse() != null) {
                GenericResp errorResponse = resp.getErrorResponse();
                if(errorResponse.getErrorCode() != 0) {
                    throw new EndUserException("Something went wrong  the error code is : " +
                            errorResponse.getErrorCode() +
                            " and the error message is : " + errorResponse.getErrorMessage());
                }
            }
        } else {
            logger.error("Null response received");
            throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("Something_went_wrong",
                    "localization.ReportsMessages",RequestContext.getRequest()));
        }
    }

}
