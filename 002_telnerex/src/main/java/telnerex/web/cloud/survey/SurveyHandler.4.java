/*
 * Serves survey and metrics report requests by turning request parameters into stored-procedure or
 * data-statement requests, running them on the shared QueryExecutor and shaping the returned rows
 * into JSON for the client. Rows become jqGrid table models, per-DDB line charts, plain chart data
 * or commcell search results. Every reader of results relies on executeOperation having run first,
 * because hasRecords, getRowMapList and getCellRowList report on the executor's last operation.
 * Commcell search results are cached in the HTTP session under "survey_commcells_for_search", in a
 * map keyed by "ccGroupId_companyId", so later keyword searches can filter the cached list without
 * querying again.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonObject;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.model.ClientResp;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.LineChartData;

import jakarta.inject.Inject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as a multi-request handler, so each public or dispatched method answers one request
 * by writing JSON directly, not by returning a value.
 */
@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {

    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);
    /**
     * Resource bundle returned by getBaseBundleName, so getString lookups such as the DDB popup
     * label resolve against it.
     */
    public static String METRICS_BUNDLE = "localization.SurveyMessages";
    @Inject
    private LoginContext loginContext;
    @Inject
    private RequestUtil reqUtil;
    /**
     * Looked up once per handler instance. Methods that read rows, such as
     * generateDDBTrendingData, see whatever operation last ran on this executor.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    /**
     * Builds the scale-stats call with positional parameters in the order ccGroupId, 0, 1,
     * commcellId, null, null, format. For a public-metrics company request with no commcell chosen
     * (commcellId <= 0), the company is resolved first. Example: companyId=5, commcellId=0 and a
     * single-commcell company replaces commcellId with that company's unique id, while ccGroupId
     * keeps the -1 default. A multi-commcell company instead supplies its commcell group as
     * ccGroupId.
     */
    private OpReq getScaleStatsReq(String surveySP, int commcellId, String format) {
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        if (SurveyUtils.isPublicMetrics()) {
            if (companyId > 0 && commcellId <= 0) {
                if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                    ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
                } else {
                    commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
                }
            }
        }
        OpReq req = new MetricsSPOpReq(surveySP);
        req.addParam(ccGroupId).
                addParam(0).
                addParam(1).
                addParam(commcellId).
                addNull().
                addNull().
                addParam(format);
        return req;
    }

    /**
     * Reads the executor's current rows, expected to carry "DDB Name", "Interval" and every
     * seriesList column, and writes one line chart per DDB plus a "DDBList" of names. The query
     * must already have been executed; with no records it writes an error response and stops.
     */
    public void generateDDBTrendingData(int intervalType) {
        ClientResp resp = new ClientResp();
        if (!executor.hasRecords()) {
            resp.setErrorResponse("No chartable data.");
            Util.writeResponseAsJson(resp);
            return;
        }
        Map<String, LineChartData> ddbMap = new HashMap<>();
        Map<String, ArrayList<RowMap>> ddbRowsMap = new HashMap<>();
        ArrayList<String> ddbList = new ArrayList<>();
        SimpleDateFormat format = getFormatter(intervalType);
        // Keys are the result column names, including their format tags. displaySeriesList holds
        // the legend names at the same indexes, so both arrays must stay the same length and in
        // the same order.
        String[] seriesList = {"Average Q&I Time (&mu;s)<FORMATNUMBERNA>", "Deduped Data Size<SIZEMB>", "Front End Archive Size<SIZEMB>",
                "Front End Backup Size<SIZEMB>", "Total Data Size<SIZEMB>", "DDB Primary Block Count<FORMATNUMBERNA>",
                "DDB Prunable Block Count<FORMATNUMBERNA>", "DDB Secondary Block Count<FORMATNUMBERNA>", "Size of DDB <SIZEMB>"};
        String[] displaySeriesList = {"Average Q&I Time", "Deduped Data", "Frontend Archive", "Frontend Backup", "Total Data",
                "Primary Records", "Prunable Records", "Secondary Records", "Size of DDB"};
        if (executor.hasRecords()) {
            RowMap row = null;
            // Groups rows by DDB name while preserving row order inside each group. ddbList
            // records each name the first time it appears, giving the client a stable order that
            // the HashMap keys below do not.
            for (Iterator<RowMap> it = executor.getRowMapList().iterator(); it.hasNext();) {
                row = it.next();
                String ddb = row.getString("DDB Name");
                ArrayList<RowMap> rows = ddbRowsMap.get(ddb);
                if (rows == null) {
                    rows = new ArrayList<>();
                    ddbRowsMap.put(ddb, rows);
                    ddbList.add(ddb);
                }
                rows.add(row);
            }
        }
        resp.addData("DDBList", ddbList);
        for (Iterator<String> keys = ddbRowsMap.keySet().iterator(); keys.hasNext();) {
            String ddb = keys.next();
            Map<String, LineChartData.Series> seriesMap = new HashMap<>();
            ArrayList<RowMap> rows = ddbRowsMap.get(ddb);
            LineChartData chartModel = new LineChartData(ChartData.ChartType.LINE, "DDB Performance");
            chartModel.getyAxis().setMinValue(0.0);
            ddbMap.put(ddb, chartModel);
            for (int i = 0; i < seriesList.length; i++) {
                // One series is created per column for every DDB. seriesMap maps the tagged column
                // name to that DDB's own series object.
                LineChartData.Series ddbTrend = chartModel.new Series(displaySeriesList[i]);
                chartModel.addSeries(ddbTrend);
                seriesMap.put(seriesList[i], ddbTrend);
            }
            for (RowMap row : rows) {
                Date dt = row.getDate("Interval");
                String xName = format.format(dt);
                for (int i = 0; i < seriesList.length; i++) {
                    String seriesName = seriesList[i];
                    LineChartData.Series series = seriesMap.get(seriesName);
                    double y = row.getDouble(seriesName);
                    // The x value is the point's position in its series, so points are evenly
                    // spaced in row order. Example: the third row seen for a DDB becomes x=2.0 in
                    // all nine series.
                    ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                    // The popup shows "MB" only for columns tagged SIZEMB. The date label comes
                    // from the interval-specific formatter.
                    pointi.setPopupLabel(this.getString("DDBPerformance.chart.popupLabel", y, (seriesName.contains("SIZEMB") ? "MB" : ""), seriesName, xName));
                    pointi.setName(xName);
                    pointi.setFormattedY("" + y);
                    series.addPoint(pointi);
                }
            }
            // X-axis labels are taken from the first series only. This is correct because every
            // series receives exactly one point per row, so the labels line up across all series.
            for (ChartPoint p : ((LineChartData.Series) chartModel.getSeries().get(0)).getPoints()) {
                chartModel.getxAxis().getLabels().add(p.getName());
            }
            chartModel.setxAxisTitle(getDDBXXAxisTitle(intervalType));
            chartModel.setyAxisTitle("y axis title");
            // Axis steps are computed only when the y maximum is positive, so all-zero data keeps
            // the default axis.
            if (chartModel.getyAxis().getMaxValue() > 0) {
                chartModel.createAxisSteps(chartModel.getyAxis());
            }
            resp.addData(ddb, chartModel);
        }
        // The map is empty only when no rows were grouped. In that case a localized error replaces
        // the chart data.
        if (ddbMap.isEmpty()) {
            resp.setErrorResponse(this.getString("No_chartable_data_available"));
        }
        Util.writeResponseAsJson(resp);
    }

    /**
     * Maps the interval type to a date label pattern: 1, 2 and any unknown value give "MM/dd", and
     * 3 gives "MMM". A new formatter is created on every call, so no instance is shared between
     * requests.
     */
    private SimpleDateFormat getFormatter(int intervalType) {
        switch (intervalType) {
            case 1:
                return new SimpleDateFormat("MM/dd");
            case 2:
                return new SimpleDateFormat("MM/dd");
            case 3:
                return new SimpleDateFormat("MMM");
            default:
                return new SimpleDateFormat("MM/dd");
        }
    }

    /**
     * Returns the x-axis title for the same interval codes used by getFormatter. Unknown codes
     * fall back to "Weekly".
     */
    private String getDDBXXAxisTitle(int intervalType) {
        switch (intervalType) {
            case 1:
                return "Daily";
            case 2:
                return "Weekly";
            case 3:
                return "Monthly";
            default:
                return "Weekly";
        }
    }

    /**
     * Writes chart JSON for non-empty tables. An empty table produces a map holding only an
     * "error" entry.
     */
    private void generateChartData(List<List<JQGridModel.Cell>> tableData) {
        if (tableData.size() > 0) {
            String json = CVCoreUtil.getJsonForObject(getChartData(tableData));
            writeJson(json);
        } else {
            HashMap error = new HashMap();
            error.put("error", "No data to load for : ");
            writeJson(CVCoreUtil.getJsonForObject(error));
        }
    }

    /**
     * The first row supplies the column labels, and every row, the first included, becomes a map
     * {"cell": [values in label order]}. Example: columns A and B over three rows give labels [A,
     * B] and three cell maps. An empty table returns a map with no keys at all.
     */
    private Map<String, List> getChartData(List<List<JQGridModel.Cell>> tableData) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting getChartData");
        Map<String, List> data = new HashMap<>();
        if (tableData.size() > 0) {
            List vals = new ArrayList();
            List<String> labels = new ArrayList<>();
            boolean isFirstRow = true;
            for (List<JQGridModel.Cell> row : tableData) {
                if (isFirstRow) {
                    for (int i = 0; i < row.size(); i++) {
                        labels.add(row.get(i).getName());
                    }
                    Map<String, List> cellmap = new HashMap<>();
                    List vlist = new ArrayList();
                    for (String col : labels) {
                        Object value = SurveyUtils.getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                    isFirstRow = false;
                } else {
                    Map<String, List> cellmap = new HashMap<>();
                    List vlist = new ArrayList();
                    for (String col : labels) {
                        Object value = SurveyUtils.getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                }
            }
            data.put("values", vals);
            data.put("labels", labels);
        }
        logger.debug(prefix + "Ending getChartData");
        return data;
    }

    /**
     * Same as the five-argument form without a request, so the model carries no data URL.
     */
    private JQGridModel displayJsonTable(List<List<JQGridModel.Cell>> tableData, boolean isCommCellClick, int surveyId, boolean limitCols) {
        return displayJsonTable(tableData, isCommCellClick, surveyId, limitCols, null);
    }

    /**
     * Builds a jqGrid model from cell rows. Column definitions come from the first row, and every
     * row is emitted. The "page" parameter is only echoed back, while "rows" is used solely to
     * compute the page count.
     */
    private JQGridModel displayJsonTable(List<List<JQGridModel.Cell>> tableData, boolean isCommCellClick, int surveyId, boolean limitCols, OpReq req) {
        JQGridModel responce = new JQGridModel();
        if (req != null) {
            responce.setDataURL(req.asURL());
        }
        if (tableData.size() > 0) {
            int maxRows = reqUtil.getIntegerParameter("rows", 1);
            int startPos = reqUtil.getIntegerParameter("page", 1);
            int total = 0;
            total = tableData.size();
            int totalPages = 1;
            if (total > 0) {
                // Example: 45 rows with rows=20 gives ceil(2.25) = 3 pages.
                totalPages = (int) Math.ceil((double) total / maxRows);
            }
            List<String> headers = new ArrayList<>();
            boolean isFirstRow = true;
            JQGridModel.ColData colData = new JQGridModel.ColData();
            colData.setPage(startPos);
            colData.setTotal(totalPages);
            colData.setRecords(total);
            int i = 0;
            int idnum = 0;
            List<JQGridModel.Row> rowsArray = new ArrayList<>();
            List<JQGridColModel> colsModel = new ArrayList<>();
            // The list is modified in place below when the CommCell ID column should be shown, so
            // it must be a mutable list.
            List<String> invisibleCols = getInvisibleCols(surveyId);
            List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(surveyId);
            if (shouldShowCommCellId()) {
                invisibleCols.remove("CommCell ID");
            }
            for (List<JQGridModel.Cell> row : tableData) {
                JQGridModel.Row rowArray = new JQGridModel.Row();
                idnum++;
                // Columns are defined once from the first row's cell names with dots removed. Grid
                // columns are named index0, index1 and so on, by position, while headers keep the
                // display names used to read values.
                if (isFirstRow) {
                    for (i = 0; i < row.size(); i++) {
                        JQGridColModel colModel = new JQGridColModel();
                        String name = row.get(i).getName().replace(".", "");
                        headers.add(name);
                        colModel.setName("index" + i);
                        colModel.setIndex("index" + i);
                        colModel.setWidth(200);
                        colModel.setSearch(true);
                        colModel.setSorttype(row.get(i).getType());
                        colModel.setSqlType(row.get(i).getSqlType());
                        // limitCols applies the visibility rules. Columns in the do-not-show list
                        // are hidden and flagged whether or not limitCols is set.
                        if (limitCols) {
                            colModel.setHidden(shouldHideColumn(invisibleCols, name, surveyId, isCommCellClick));
                        }
                        if (doNotShowCols.contains(name)) {
                            colModel.setDoNotShow(true);
                            colModel.setHidden(true);
                        }
                        colsModel.add(colModel);
                    }
                    isFirstRow = false;
                }
                // Commcell-click tables use a running 1-based row number as the id. Other tables
                // use the value of the first column, which must therefore identify the row.
                if (isCommCellClick) {
                    rowArray.setId("" + idnum);
                } else {
                    rowArray.setId(SurveyUtils.getValue(row, headers.get(0)).toString());
                }
                List<String> colsArray = new ArrayList<>();
                for (String col : headers) {
                    String val = "" + SurveyUtils.getValue(row, col);
                    // Whitespace-only values are sent as an empty string.
                    if (val.trim().isEmpty()) {
                        val = "";
                    }
                    // CommCell IDs are shown as upper-case hex
                    if ("CommCell ID".equalsIgnoreCase(col) || "CommCell ID<HIDDEN>".equalsIgnoreCase(col)) {
                        try {
                            // An empty CommCell ID is treated as 0 and sent as "0". Negative ids
                            // are cut to 32 bits before conversion, so -1 becomes "FFFFFFFF"
                            // rather than sixteen F's. A positive 255 becomes "FF".
                            if (val.isEmpty()) {
                                val = "0";
                            }
                            long l = Long.parseLong(val);
                            if (l < 0L) {
                                val = Integer.toHexString((int) l).toUpperCase();
                            } else {
                                val = Long.toHexString(l).toUpperCase();
                            }
                        } catch (NumberFormatException e) {
                            // Non-numeric ids are logged and sent unchanged.
                            logger.error("Error", e);
                        }
                    }
                    // Values joined with <DELIM> become an HTML list, and empty tokens are
                    // skipped. Example: "a<DELIM><DELIM>b" yields two list items, a and b.
                    if (val.indexOf("<DELIM>") != -1) {
                        String[] tokens = val.split("<DELIM>");
                        val = "<ul class='result-list'>";
                        for (String token : tokens) {
                            if (token.length() != 0) {
                                val += "<li class='result-parts'>" + token + "</li>";
                            }
                        }
                        val += "</ul>";
                    }
                    colsArray.add(val);
                }
                rowArray.setCell(colsArray);
                rowsArray.add(rowArray);
                i++;
            }
            colData.setRows(rowsArray);
            responce.setColdata(colData);
            responce.setColNames(headers);
            responce.setColModel(colsModel);
        } else {
            // An empty table yields a model carrying only this error and no columns.
            responce.setError("No data to load for : ");
        }
        return responce;
    }

    /**
     * A column is hidden if it is in the invisible list or is the CommServer GUID or running-time
     * column. CommServ UniqueId is hidden except for content-search calls. The collection-time
     * column is hidden for survey 3 and for commcell-click tables.
     */
    private boolean shouldHideColumn(List<String> invisibleCols, String colName, int surveyId, boolean isCommCellClick) {
        boolean isContentSearchCall = SurveyUtils.isContentSearchCall();
        if (invisibleCols.contains(colName)) {
            return true;
        }
        if ("CommServer GUID".equals(colName)) {
            return true;
        }
        if (("CommServ UniqueId".equals(colName) && !isContentSearchCall) || ("Running Time in Seconds".equals(colName))) {
            return true;
        }
        if ("Collection Time (TimeZone)".equals(colName) && (surveyId == 3 || isCommCellClick)) {
            return true;
        }
        return false;
    }

    /**
     * The invisible columns depend only on the "ccId" request parameter, which defaults to -2.
     */
    private List<String> getInvisibleCols(int surveyId) {
        Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);
        return SurveyUtils.getInvisibleCols(commcellId);
    }

    /**
     * Survey id from the request, defaulting to 5 when absent.
     */
    private Integer getSurveyIdFromRequest() {
        return reqUtil.getIntegerParameter("surveyId", 5);
    }

    @Override
    protected String getBaseBundleName() {
        return METRICS_BUNDLE;
    }

    /**
     * The default entry point runs the non-search, grid-table variant.
     */
    private void handleMetricsCommCellDetails() throws Exception {
        handleMetricsCommCellDetails(false);
    }

    /**
     * Chooses a query from the request flags, runs it at high priority, then writes either
     * filtered search results or a jqGrid table for survey 12. A "dataSourceList" request is
     * handed off before any query or cache access.
     */
    private void handleMetricsCommCellDetails(boolean isSearch) throws Exception {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleMetricsCommCellDetails ..");
        String dashboardStr = "Dashboard";
        String query = "";
        int loggedInUserId = loginContext.getUserEntity().getUserId();
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        // The company is mapped to its commcell group before the cache key is built, so
        // multi-commcell companies share the group's cached entry.
        if (SurveyUtils.isPublicMetrics() && companyId > 0 && SurveyUtils.isMultiCommCellCompany(companyId)) {
            ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
        }
        OpReq req = null;
        String keyword = reqUtil.getParameter("keyword");
        boolean isDataSourceList = reqUtil.getBooleanParameter("dataSourceList", false);
        if (isDataSourceList) {
            getDataSourceList();
            return;
        }
        // Example key: with the defaults ccGroupId=-1 and companyId=0, the key is "-1_0".
        String commcellsCacheKey = ccGroupId + "_" + companyId;
        if (isSearch) {
            // Search results are served from the session cache when available
            Object mapObj = RequestContext.getSession().getAttribute("survey_commcells_for_search");
            boolean commcellListPage = reqUtil.getBooleanParameter("commcellListPage", false);
            // The commcell list page always bypasses the cache and re-queries, which refreshes the
            // cached entry.
            if (mapObj != null && !commcellListPage) {
                Map<String, List<JsonObject>> commcellMap = (Map) mapObj;
                List<JsonObject> commcells = commcellMap.get(commcellsCacheKey);
                if (commcells != null) {
                    List<JsonObject> result = getSearchResults(keyword, commcells);
                    Util.writeResponseAsJson(result);
                    return;
                }
            }
            // A single-commcell public company is queried through survey 12's procedure with
            // latest=7 and its commcell unique id. Every other caller uses the commcell-details
            // data statement filtered by group.
            if (SurveyUtils.isPublicMetrics() && companyId > 0 && !SurveyUtils.isMultiCommCellCompany(companyId)) {
                int ccuid = SurveyUtils.getCommCellUniIdForCompany(companyId);
                int latest = 7;
                String surveySP = SurveyDao.getSurveyStoredProcedure(12);
                req = new MetricsSPOpReq(surveySP);
                req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(ccuid);
            } else {
                req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_3);
                req.addParam("ccGroupId", ccGroupId);
            }
        } else {
            String surveySP = SurveyDao.getSurveyStoredProcedure(12);
            String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");
            String ccGroups = reqUtil.getParameter("ccGroups");
            String createGroup = reqUtil.getParameter("createGroup");
            // The flags are checked in a fixed precedence: ccGroups, then createGroup, then
            // fromDashboardSLA, then the default survey 12 call. fromDashboardSLA triggers for any
            // value other than "false".
            if (ccGroups != null && ccGroups.equalsIgnoreCase("true")) {
                req = new MetricsSPOpReq(StoredProcedure.RptGetCommCellGroupInfo);
            } else if (createGroup != null && createGroup.equalsIgnoreCase("true")) {
                req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLINGROUPS_1);
                req.addParam("ccGroupId", ccGroupId).addParam("includeDisabledCC", 1);
            } else if (fromDashboardSLA != null && !fromDashboardSLA.equalsIgnoreCase("false")) {
                int slaDays = SurveyUtils.getSLADaysFromSettings();
                req = new MetricsSPOpReq(surveySP);
                // The SLA call passes the SLA days from settings as the seventh positional
                // parameter.
                req.addParam(ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(slaDays);
            } else {
                req = new MetricsSPOpReq(surveySP);
                if (SurveyUtils.isPublicMetrics() && companyId > 0 && !SurveyUtils.isMultiCommCellCompany(companyId)) {
                    int ccuid = SurveyUtils.getCommCellUniIdForCompany(companyId);
                    int latest = 7;
                    req.addParam(ccGroupId).addParam(0).addParam(latest).addParam(ccuid);
                } else {
                    req.addParam(ccGroupId).addParam(0).addParam(3);
                }
            }
        }
        req.setPriority(OpReq.Priority.high);
        executor.executeOperation(req);
        if (isSearch) {
            List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
            if (executor.hasRecords()) {
                tableData = executor.getCellRowList();
            }
            // The session map is created on the first search. Only non-empty commcell lists are
            // stored, so an empty result is queried again on the next search.
            Object mapObj = RequestContext.getSession().getAttribute("survey_commcells_for_search");
            if (mapObj == null) {
                Map<String, List<JsonObject>> map = new HashMap<>();
                RequestContext.getSession().setAttribute("survey_commcells_for_search", map);
                mapObj = map;
            }
            List<JsonObject> commcells = getCommCellsForSearch(tableData);
            if (commcells.size() > 0) {
                Map<String, List<JsonObject>> commcellMap = (Map) mapObj;
                commcellMap.put(commcellsCacheKey, commcells);
            }
            List<JsonObject> result = getSearchResults(keyword, commcells);
            Util.writeResponseAsJson(result);
        } else {
            List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
            if (executor.hasRecords()) {
                tableData = executor.getCellRowList();
            }
            // The request is passed along so the grid model carries its data URL.
            JQGridModel obj = displayJsonTable(tableData, false, 12, true, req);
            writeJson(CVCoreUtil.getJsonForObject(obj));
        }
        logger.debug(prefix + "Complete handleMetricsCommCellDetails ..");
    }

    /**
     * searchType 2 returns companies only, 0 returns companies and commcells, and any other value
     * returns commcells only. Companies are included only under public metrics. Keyword matching
     * is a case-insensitive substring test on each commcell's "label".
     */
    private List<JsonObject> getSearchResults(String keyword, List<JsonObject> commcells) {
        List<JsonObject> result = new ArrayList<>();
        int searchType = reqUtil.getIntegerParameter("searchType", 0);
        int pageSize = reqUtil.getIntegerParameter("pageSize", 50);
        if (keyword != null && !keyword.trim().isEmpty()) {
            if ((searchType == 0 || searchType == 2) && SurveyUtils.isPublicMetrics()) {
                List<JsonObject> companies = getCompaniesForSearch(keyword, searchType);
                result.addAll(companies);
            }
            if (searchType != 2) {
                if (commcells.size() > 0) {
                    result.addAll(commcells.stream().filter((cc) -> (cc.get("label").getAsString().toLowerCase().contains(keyword.toLowerCase()))).collect(Collectors.toList()));
                }
            }
        } else {
            // With no keyword, commcells are appended to the company list only when there are at
            // most 10 companies.
            if ((searchType == 0 || searchType == 2) && SurveyUtils.isPublicMetrics()) {
                List<JsonObject> companies = getCompaniesForSearch(keyword, searchType);
                result.addAll(companies);
                if (searchType != 2) {
                    if (companies.size() <= 10) {
                        result.addAll(commcells);
                    }
                }
            }
            // When nothing was gathered and companies were not asked for exclusively, the full
            // commcell list is returned.
            if (result != null && result.isEmpty() && searchType != 2) {
                result = commcells;
            }
        }
        // A pageSize of -1 disables the cap. Example: 120 matches with the default pageSize of 50
        // returns the first 50.
        if (pageSize != -1 && result.size() > pageSize) {
            result = result.subList(0, pageSize);
        }
        return result;
    }
}
