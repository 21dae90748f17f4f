/*
 * Serves survey report data as JSON. handleGetSurvey reads request parameters and looks up the
 * stored procedure for the survey id. It builds that procedure's positional parameter list case by
 * case, runs it through the shared QueryExecutor, and writes either chart data or a jqGrid table
 * model. Surveys 7 and 250 leave early for handleScaleReport and handleSecurityAssessment, which
 * run a procedure several times, merge the rows and split them into one table per first-column
 * value. For table output the built request is stored in the HTTP session under a random key, and
 * the client receives that key as dbQuery.
 */
package telnerex.web.cloud.survey;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.JQGridModel.Cell;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.export.ExportType;
import telnerex.web.export.ExportUtils;
import telnerex.web.reports.ReportsUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every query goes through the single executor field, and each executeOperation call is followed
 * at once by reading its rows back from that executor.
 */
@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);

    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;

    /**
     * Looked up through CVCoreUtil rather than injected. After each execution, callers read
     * getCellRowList and getCacheID from this same instance, so each read must follow its own
     * execute.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    @Inject
    private CVConfig cvConfig;


    /**
     * Parameter defaults shape every branch below. A missing ccId gives -2, which most branches
     * turn into 0 before sending it. A missing ccGroupId gives -1, and companyId 0 skips the
     * company lookup.
     */
    public void handleGetSurvey() throws Throwable {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleGetSurvey..");

        Integer surveyId = getSurveyIdFromRequest();
        Integer latest = reqUtil.getIntegerParameter("latest", 0);
        Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);
        String isChart = reqUtil.getParameter("isChart", "false");
        Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick", false);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Boolean showSLATrend = reqUtil.getBooleanParameter("showSLATrend", false);
        HttpSession session = RequestContext.getSession();
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        String tenant = reqUtil.getParameter("tenant", null);
        ExportType exportType = ExportUtils.getExportType(reqUtil.getParameter("exportType", ""));
        //If it is public Metrics and a specific company is selected then get the commcell_id or ccgroupid
        //for that company.
        if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
            // Only reached when commcellId is not positive. A company spanning several commcells
            // gets its group id and keeps commcellId as it came in. Otherwise commcellId is
            // replaced and ccGroupId keeps its request value.
            if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }
        // These two surveys write their own response and return before the stored procedure
        // lookup. They see commcellId after the company substitution above.
        if (surveyId == 7) {
            handleScaleReport(surveyId, commcellId);
            return;
        } else if (surveyId == 250) {
            handleSecurityAssessment(surveyId, commcellId);
            return;
        }

        // Example: ccId missing (-2) with no tenant turns 27 into 12, so from here on survey 12's
        // procedure and branches apply. With a tenant but no positive commcellId, 27 survives and
        // later falls into the summary branch at the end.
        if (surveyId == 27 && commcellId <= 0 && CVCoreUtil.isNullOrEmpty(tenant)) {
            surveyId = 12; //For overall, fall back to survey 12
        }

        String resultQuery = "";
        // The procedure name decides the parameter layout. RptSurveyResultsXML takes a short
        // generic list, while every other procedure gets a survey-specific list built in the else
        // part.
        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();

        loginContext.getUserEntity().getUserId().intValue();
        logger.debug(prefix + "Survey SP : " + surveySP);

        OpReq req = new MetricsSPOpReq(surveySP);

        // Matched case-insensitively against the enum name. When commcellId is still -2, only
        // group and survey are passed. Otherwise two zeros are placed before commcellId, so a
        // company-derived -1 or 0 is also sent as is.
        if (StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP)) {
            if (commcellId == -2) {
                req.addParam(ccGroupId).addParam(surveyId);
            } else {
                req.addParam(ccGroupId).addParam(surveyId).addParam(0).addParam(0).addParam(commcellId);
            }
        } else {
            String spName = reqUtil.getParameter("spName");
            String entity = reqUtil.getParameter("entity");
            String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");

            // Parameters are positional, so the addNull placeholders keep later values in their
            // slots. Any change to a branch must match that procedure's parameter order exactly.
            if (surveyId == 60 && commcellId > 0 && spName != null) {
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(spName);
            } else if (surveyId == 4) {
                // Most branches from here on map the -2 default to 0 before passing it as the
                // commcell parameter.
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(0);
            } else if (surveyId == 67) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                int active = reqUtil.getIntegerParameter("Active", 0);
                int blaggregate = reqUtil.getIntegerParameter("blaggregate", 0);
                // A missing entity is sent as the literal string "NULL", not as a null parameter.
                entity = (entity != null) ? entity : "NULL";
                int includePsuedoClients = reqUtil.getIntegerParameter("includePsuedoClients", 0);
                int showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients", 1);
                req.addParam(ccGroupId).addParam(blaggregate).addParam(1).addParam(commcellId).addNull().addNull().addParam(active).addParam(entity).addParamOrNull(tenant).addNull().addParam(includePsuedoClients).addParam(showDeconfigClients);
            } else if (surveyId == 104 && entity != null) {
                entity = (entity != null) ? entity : "NULL";
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(entity);
            } else if (surveyId == 117) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                // Unlike most branches, there is no latest flag and no placeholders: group, 0,
                // commcellId, onController (default 0) and entity (default MediaAgent).
                req
                        .addParam(ccGroupId)
                        .addParam(0)
                        .addParam(commcellId)
                        .addParam(reqUtil.getIntegerParameter("onController", 0))
                        .addParam(reqUtil.getParameter("entity", "MediaAgent"));
            } else if (surveyId == 119) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(commcellId).addParam(reqUtil.getIntegerParameter("OnFullJobs", 0));
            } else if (surveyId == 134) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(commcellId);
            } else if (surveyId == 137) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                String jobStatus = reqUtil.getParameter("jobStatus");
                String startDate = reqUtil.getParameter("startDate");
                String endDate = reqUtil.getParameter("endDate");
                Integer clientId = reqUtil.getIntegerParameter("clientId", 0);
                int excludeTranscationLogs = reqUtil.getIntegerParameter("excludeTranscationLogs", 0);

                // The date and job status strings go to the procedure unparsed, in the order
                // start, end, status; clientId defaults to 0.
                req.addParam(ccGroupId).addParam(commcellId).addParam(startDate).addParam(endDate).addParam(jobStatus).addParam(0).addParam(clientId).
                        addParam(0).addParam(0).addParam(0).addParam(0).addParam(excludeTranscationLogs).addParamOrNull(tenant);
            } else if (surveyId == 142) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(1).addParam(1).addParam(commcellId);
            } else if (surveyId == 25) {
                //it is always latest record when no commcell is selected
                if (commcellId == -2) {
                    latest = 1;
                }
                commcellId = (commcellId == -2) ? 0 : commcellId;
                // strikeType is always sent as an empty string; only strikeAgents comes from the
                // request.
                String strikeType = "";
                Integer strikeAgents = reqUtil.getIntegerParameter("strikeAgents", 0);
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(strikeAgents).addParam(strikeType).addNull().addNull().addParamOrNull(tenant);
            } else if (surveyId == 111) {
                commcellId = (commcellId == -2) ? 0 : commcellId;
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(0);
            } else if (!showSLATrend && (surveyId != 27 || commcellId > 0)) {
                if (surveyId == 27) {
                    int slaDays = 30;
                    String fromCCDashboardSLA = reqUtil.getParameter("fromCCDashboardSLA");
                    if (fromCCDashboardSLA != null && fromCCDashboardSLA.equalsIgnoreCase("true")) {
                        slaDays = SurveyUtils.getSLADaysFromSettings();
                    }
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(commcellId).addNull().addNull().addParam(slaDays).addParamOrNull(tenant);
                } else if (surveyId == 12 && fromDashboardSLA != null && fromDashboardSLA.equalsIgnoreCase("true")) { //Specific settings for SLA on dashboard page
                    int slaDays = SurveyUtils.getSLADaysFromSettings();
                    req.addParam(ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(slaDays);
                } else if (surveyId == 144) {
                    String database = reqUtil.getParameter("database");
                    int indexInterval = reqUtil.getIntegerParameter("indexInterval", 1);
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int bAggregate = 1;
                    // Naming a database switches bAggregate from 1 to 0, and indexInterval
                    // defaults to 1.
                    if (database != null) {
                        bAggregate = 0;
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(1).addParam(commcellId).addNull().addNull().addParamOrNull(indexInterval).addParamOrNull(database);
                } else if (surveyId == 38) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int upgradeHistory = reqUtil.getIntegerParameter("upgradeHistory", 0);
                    int bAggregate = reqUtil.getIntegerParameter("bAggregate", 0);
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(upgradeHistory);
                } else if (surveyId == 161) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int bAggregate = reqUtil.getIntegerParameter("bAggregate", 0);
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull();
                } else if (surveyId == 65) {
                    int bAggregate = 0;
                    // The bAggregate request value is honoured only for charts; table requests for
                    // survey 65 always send 0.
                    if (isChart.equals("true")) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                    }
                    Integer SidbStoreId = reqUtil.getIntegerParameter("storeId", 0);
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(SidbStoreId);
                } else if (surveyId == 96) {
                    commcellId = (commcellId == -2) ? 0 : commcellId;
                    int blaggregate = reqUtil.getIntegerParameter("blaggregate", 0);
                    req.addParam(ccGroupId).addParam(blaggregate).addParam(latest).addParam(commcellId).addNull().addNull().addParam(1);
                } else if (commcellId == -2) {
                    int bAggregate = 0;
                    latest = 1;
                    if (surveyId == 1 || surveyId == 3) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                        latest = 1;
                    } else if (surveyId == 204) {
                        bAggregate = 3;
                        latest = 1;
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest);
                } else {
                    int bAggregate = 0;
                    if (surveyId == 5 || surveyId == 12) {
                        latest = 1;
                    } else if (surveyId == 3 || surveyId == 1) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
                        latest = 1;
                    } else if (surveyId == 141 && commcellId != -2) {
                        bAggregate = -1;
                    } else if (surveyId == 204) {
                        bAggregate = 3;
                        latest = 1;
                    } else if (surveyId == 55) {
                        bAggregate = reqUtil.getIntegerParameter("bAggregate", 2);
                    }
                    req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId);
                }
            } else {
                // Replaces req with a new RptCommcellsummary request, so surveySP is not used on
                // this path. The tenant is read from the request again here.
                commcellId = (commcellId == -2) ? 0 : commcellId;
                int type = 5;
                req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
                req.addParam(ccGroupId).addParam(type).addParam(1).addParam(commcellId).addNull().addNull().addParam(30).addParamOrNull(reqUtil.getParameter("tenant"));
            }
        }

        // For an email body only two rows are fetched and caching is turned on. The cache id read
        // after execution is later attached to the stored request together with the configured
        // email row limit.
        if (exportType == ExportType.EMAIL_BODY) {
            req.setLimit(2);
            req.turnOnCache();
        }

        logger.debug(prefix + "QUERY Details: " + req);

        // Rows and cache id are read immediately, because the shared executor holds the results of
        // the last operation.
        executor.executeOperation(req);
        tableData = executor.getCellRowList();
        String cacheID = executor.getCacheID();
        executor.getTotalRecordsCount();
        int resultCount = tableData.size();

        // An isChart value other than exactly "true" or "false" makes this method write no
        // response at all.
        if ("true".equals(isChart)) {
            if (surveyId == 65) {
                // Survey 65 charts ignore tableData; they are built from bAggregate alone (default
                // 1).
                generateDDBTrendingData(reqUtil.getIntegerParameter("bAggregate", 1));
            } else {
                generateChartData(tableData);
            }
        } else if ("false".equals(isChart)) {
            JQGridModel obj = displayJsonTable(tableData, isCommcellClick, surveyId, true, req);
            if (session != null) {
                // A fresh UUID keys each stored request, and the client receives that key through
                // setdbQuery. Without a session nothing is stored and dbQuery stays unset.
                String dbQueryGuid = UUID.randomUUID().toString();
                if (exportType == ExportType.EMAIL_BODY) {
                    req.setLimit(cvConfig.getMaxTableRowsLimitInEmailBody()); //Since same req object is being used of different call so set the limit accordingly.
                    req.setCacheID(cacheID);
                }
                session.setAttribute(dbQueryGuid, req);
                obj.setdbQuery(dbQueryGuid);
            }
            // When more rows came back than MAX_ROWS_FOR_REPORT_TABLE, the model records both the
            // cap and the real count. With a cap of N and N+5 rows, maxRows is N and totalRows is
            // N+5.
            if (resultCount > SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE) {
                obj.setMaxRows(SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE);
                obj.setTotalRows(resultCount);
            }
            // A tableType request parameter overrides the export key derived from surveyId and
            // "details".
            String key = reqUtil.getParameter("tableType", SurveyUtils.getSqlExportKey(surveyId, "details"));
            obj.setSqlExportKey(key);
            tableData = null;
            writeJson(CVCoreUtil.getJsonForObject(obj));
        }

        logger.debug(prefix + "Complete handleGetSurvey..");

    }

    /**
     * Runs the survey procedure once for each tableid 1, 2, 4, 8, 16 and 32, and concatenates the
     * rows in that order. Answers with a JSON map from table name to grid model, keeping insertion
     * order.
     */
    private void handleSecurityAssessment(Integer surveyId, Integer commcellId) throws MetricsException {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleSecurityAssessment ..");

        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();
        String param = reqUtil.getParameter("param");
        String paramId = reqUtil.getParameter("paramId");

        //Update data...
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 1));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 2));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 4));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 8));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 16));
        tableData.addAll(updateSecurityAssessmentData(surveySP, commcellId, 32));

        Map<String, JQGridModel> resultMap = new LinkedHashMap<String, JQGridModel>();
        // With param or paramId missing, or paramId 724 or 725, rows are grouped by their first
        // cell's text in first-seen order. Otherwise all rows from the six calls form one table
        // keyed by param.
        if (param == null || paramId == null || (Arrays.asList("724", "725").contains(paramId))) {
            Map<String, List<List<Cell>>> map = new LinkedHashMap<String, List<List<Cell>>>();
            for (List<Cell> row : tableData) {
                // Each row needs a first cell with a non-null value, or get or toString throws and
                // the whole response fails.
                String group = row.get(0).getValue().toString();
                List<List<Cell>> eachTable = map.get(group);
                if (eachTable == null) {
                    eachTable = new ArrayList<List<Cell>>();
                    map.put(group, eachTable);
                }
                eachTable.add(row);
            }
            Set<String> groups = map.keySet();
            for (String group : groups) {
                List<List<Cell>> t = map.get(group);
                JQGridModel tableObj = displayJsonTable(t, false, surveyId, true);
                ((JQGridColModel) tableObj.getColModel().get(0)).setHidden(true);
                resultMap.put(group, tableObj);
            }
        } else {
            JQGridModel tableObj = displayJsonTable(tableData, false, surveyId, true);
            resultMap.put(param, tableObj);
        }

        writeJson(CVCoreUtil.getJsonForObject(resultMap));
        logger.debug(prefix + "Complete handleSecurityAssessment ..");
    }

    /**
     * Positional layout: null group, 0, 1, commcellId, two nulls, then tableid. The rows are
     * returned straight from the shared executor after execution.
     */
    private List<List<Cell>> updateSecurityAssessmentData(String surveySP, int commcellId, int tableid) throws MetricsException {
        OpReq req = new MetricsSPOpReq(surveySP);
        req.addNull().addParam(0).addParam(1).addParam(commcellId).addNull().addNull().addParam(tableid);

        executor.executeOperation(req);

        return executor.getCellRowList();
    }

    /**
     * Same shape as the security assessment, but sections are chosen by name. If param is given,
     * only that section is queried. Otherwise Client, HourlyFormat, DatabaseFormat and
     * ClientScaleParams are queried in that order.
     */
    private void handleScaleReport(int surveyId, int commcellId) throws MetricsException {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleScaleReport ..");

        String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
        List<List<Cell>> tableData = new ArrayList<List<Cell>>();
        String param = reqUtil.getParameter("param");
        String paramId = reqUtil.getParameter("paramId");

        // req stays null when all four sections are queried, so displayJsonTable then receives
        // null as the request.
        OpReq req = null;
        //Update data...
        if (param != null) {
            req = getScaleStatsReq(surveySP, commcellId, param);
            tableData.addAll(updateScaleReportData(req));
        } else {
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "Client")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "HourlyFormat")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "DatabaseFormat")));
            tableData.addAll(updateScaleReportData(getScaleStatsReq(surveySP, commcellId, "ClientScaleParams")));
        }

        Map<String, JQGridModel> resultMap = new LinkedHashMap<String, JQGridModel>();
        JQGridModel tableObj;
        // A given param with a missing paramId, or paramId 724 or 725, still groups that single
        // section's rows by their first cell.
        if (param == null || paramId == null || (Arrays.asList("724", "725").contains(paramId))) {
            Map<String, List<List<Cell>>> map = new LinkedHashMap<String, List<List<Cell>>>();
            for (List<Cell> row : tableData) {
                String group = row.get(0).getValue().toString();
                List<List<Cell>> eachTable = map.get(group);
                if (eachTable == null) {
                    eachTable = new ArrayList<List<Cell>>();
                    map.put(group, eachTable);
                }
                eachTable.add(row);
            }
            Set<String> groups = map.keySet();
            for (String group : groups) {
                List<List<Cell>> t = map.get(group);
                tableObj = displayJsonTable(t, false, surveyId, true, req);
                ((JQGridColModel) tableObj.getColModel().get(0)).setHidden(true);
                resultMap.put(group, tableObj);
            }
        } else {
            tableObj = displayJsonTable(tableData, false, surveyId, true, req);
            resultMap.put(param, tableObj);
        }

        writeJson(CVCoreUtil.getJsonForObject(resultMap));
        logger.debug(prefix + "Complete handleScaleReport ..");
    }

    /**
     * Executes req on the shared executor and returns its rows at once, before any later call can
     * replace what the executor holds.
     */
    private List<List<Cell>> updateScaleReportData(OpReq req) throws MetricsException {
        executor.executeOperation(req);
        return executor.getCellRowList();
    }
}
