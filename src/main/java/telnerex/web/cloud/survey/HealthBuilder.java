/*
 * Builds the health part of a survey response for one CommCell, both as a JSON object for the page
 * and as a CSV export. handleRequest authorizes the user, binds the typed request, and fills
 * commCellEntityData with the CommCell details. getJsonResponse then copies that data and adds the
 * health tables from getHealthStatus. getHealthStatus runs one of two modes: a single-alert stored
 * procedure when paramId is positive, or a grouped listing otherwise. exportToCSV reuses
 * getHealthStatus, turns the tables into quoted CSV rows and writes them to a file under the
 * report root directory.
 */
package telnerex.web.cloud.survey;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.nimbusds.jose.util.StandardCharset;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.DataTableConverter;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.ExportHandler;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.jsoup.Jsoup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Results from the executor are read right after each executeOperation, before the next query on
 * the same executor.
 */
public class HealthBuilder extends BaseSurveyBuilder {
    private static final Logger logger = LoggerFactory.getLogger(HealthBuilder.class);
    /**
     * Typed view of super.request, so HealthRequest getters need no cast; handleRequest and
     * setRequest keep the two references in step.
     */
    private HealthRequest request;
    private LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
    private QueryExecutor executor = (QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);
    /**
     * Maps each CommCell detail name to a serialized literal SurveyView. populateCommCellData
     * fills it, and getJsonResponse and exportToCSV read the CommServeGUID entry from it.
     */
    private JsonObject commCellEntityData = new JsonObject();

    /**
     * DLOException is logged, recorded and turned into a localized message returned as a JSON
     * string primitive; any other Throwable reaches the caller.
     */
    public String handleRequest() throws Throwable {
        try {
            logger.debug("HealthReport: Entering handleRequest");
            this.checkIfUserIsAuthorized();
            // instanceof is false for null too, so a missing request is rejected here as well as
            // one of another subtype.
            if (!(super.request instanceof HealthRequest)) {
                throw new IllegalArgumentException("Invalid request constructed");
            }

            this.request = (HealthRequest)super.request;
            // Must run before getJsonResponse, because the response starts as a copy of this data.
            this.populateCommCellData();
            JsonObject resp = this.getJsonResponse();
            logger.debug("HealthReport: Exiting handleRequest");
            return resp.toString();
        } catch (DLOException e) {
            logger.error("Error", e);
            ReportsUtil.recordError(e, "Something went wrong, Please try again.");
            return (new JsonPrimitive(this.getString("Something_went_wrong_please_try_again"))).toString();
        }
    }

    public void setRequest(HealthRequest request) {
        this.request = request;
        super.setRequest(request);
    }

    /**
     * Serializes the object to JSON with Gson and parses it back as the same type, so the result
     * shares no structure with the input; on any exception it prints the stack trace and returns
     * null.
     */
    public <T> T deepCopy(T object, Class<T> type) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(object, type), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JsonObject getJsonResponse() throws Throwable {
        // Copying keeps the additions below out of commCellEntityData, so repeated calls do not
        // pile tables onto the shared object.
        JsonObject resp = (JsonObject)this.deepCopy(this.commCellEntityData, JsonObject.class);
        String guid = "";
        // The GUID is the value member of the serialized SurveyView stored under CommServeGUID; it
        // stays "" when either level is absent.
        if (this.commCellEntityData.get("CommServeGUID") != null && this.commCellEntityData.get("CommServeGUID").getAsJsonObject().get("value") != null) {
            guid = this.commCellEntityData.get("CommServeGUID").getAsJsonObject().get("value").getAsString();
        }

        List<DataTableModel> tables = this.getHealthStatus(guid);
        SurveyView view;
        // A positive paramId means a drill-down into one alert. Only the first table is shown,
        // under key table_0 with an empty title, and an empty list yields an errorMsg instead.
        if (this.request.getParamId() > 0) {
            if (tables.isEmpty()) {
                resp.addProperty("errorMsg", this.getString("health.No_records_for_this_alert"));
                return resp;
            }

            view = new SurveyView(SurveyConstants.ViewType.clientTable, "", CVCoreUtil.getJsonObjectForJavaObject((DataTableModel)tables.get(0)));
            view.setCollapsible(true);
            resp.add("table_" + 0, CVCoreUtil.getJsonObjectForJavaObject(view));
        } else {
            int i;
            // In listing mode the no-data panel is always added first, so even the early errorMsg
            // response below carries it.
            resp.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Health", this.request.getUniqId()))));
            // The app-enabled check only applies when uniqId is positive; for zero or negative ids
            // the tables are built without it.
            if (this.request.getUniqId() > 0 && !SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.HEALTH, this.request.getUniqId())) {
                resp.addProperty("errorMsg", SurveyUtils.getNoDataMessage("No_Data_Health", this.request.getUniqId()));
                return resp;
            }

            i = 0;

            // The loop's update clause adds the view built in the body under table_i and then
            // increments i. Three group tables give keys table_0, table_1 and table_2 in list
            // order.
            for(Iterator tableIterator = tables.iterator(); tableIterator.hasNext(); resp.add("table_" + i++, CVCoreUtil.getJsonObjectForJavaObject(view))) {
                DataTableModel table = (DataTableModel)tableIterator.next();
                view = new SurveyView(SurveyConstants.ViewType.clientTable, table.getTableTitle(), CVCoreUtil.getJsonObjectForJavaObject(table));
                view.setCollapsible(true);
            }

            view = new SurveyView(SurveyConstants.ViewType.literal, this.isAllowedToExportDoc());
            resp.add("enableDoc", CVCoreUtil.getJsonObjectForJavaObject(view));
            // Exports omit the parameters table, which would cost one more query through
            // getHealthParams.
            if (!this.request.isExport()) {
                resp.add("paramsTable", CVCoreUtil.getJsonObjectForJavaObject(this.getHealthParams()));
            }
        }

        return resp;
    }

    /**
     * Builds the rows in this order: title, detail names, detail values, blank, then for each
     * table its title, a header row, its data rows and a blank. Only the file name is returned.
     */
    public String exportToCSV() throws Throwable {
        List<List<String>> builder = new ArrayList();
        // One empty cell, which convertToCSV writes as "" so the line holds a single empty quoted
        // field.
        List<String> BLANK_LINE = new ArrayList();
        BLANK_LINE.add("");
        String guid = "";
        if (this.commCellEntityData.get("CommServeGUID") != null && this.commCellEntityData.get("CommServeGUID").getAsJsonObject().get("value") != null) {
            guid = this.commCellEntityData.get("CommServeGUID").getAsJsonObject().get("value").getAsString();
        }

        // The details come from SurveyUtils, not from commCellEntityData. The names and values
        // rows follow the HashMap's iteration order, which is consistent between the two loops.
        HashMap<String, String> commcellDetailsMap = SurveyUtils.getCommCellDetails(String.valueOf(this.request.getUniqId()));
        List<String> CSVTitleMeta = new ArrayList();
        CSVTitleMeta.add(this.getString("Health_Report"));
        builder.add(CSVTitleMeta);
        List<String> metaColumns = new ArrayList();
        List<String> metaColumnValues = new ArrayList();
        Iterator detailIterator = commcellDetailsMap.entrySet().iterator();

        while(detailIterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)detailIterator.next();
            metaColumns.add(entry.getKey());
            metaColumnValues.add(String.valueOf(entry.getValue()));
        }

        builder.add(metaColumns);
        builder.add(metaColumnValues);
        builder.add(BLANK_LINE);
        List<DataTableModel> tables = this.getHealthStatus(guid);
        List<String> row;
        if (tables.isEmpty()) {
            row = new ArrayList();
            row.add(SurveyUtils.getNoDataMessage("No_Data_Health", this.request.getUniqId()));
            builder.add(row);
        } else {
            Iterator tableIterator = tables.iterator();

            while(tableIterator.hasNext()) {
                DataTableModel table = (DataTableModel)tableIterator.next();
                row = new ArrayList();
                row.add(table.getTableTitle());
                builder.add(row);
                List<Map<String, String>> tableData = table.getAaData();
                // The column set comes from the first row's keys, so a key found only in later
                // rows never reaches the export.
                Map<String, String> firstData = (Map)tableData.get(0);
                if (firstData != null) {
                    // Columns marked <DONOTSHOW> are internal and left out of the export
                    List<String> columnNameList = new ArrayList();
                    Iterator columnIterator = firstData.entrySet().iterator();

                    while(columnIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)columnIterator.next();
                        if (!((String)entry.getKey()).contains("<DONOTSHOW>")) {
                            columnNameList.add((String)entry.getKey());
                        }
                    }

                    builder.add(columnNameList);
                    Iterator dataIterator = tableData.iterator();

                    while(dataIterator.hasNext()) {
                        Map<String, String> data = (Map)dataIterator.next();
                        List<String> rowBuilder = new ArrayList();
                        Iterator nameIterator = columnNameList.iterator();

                        while(nameIterator.hasNext()) {
                            String columnName = (String)nameIterator.next();
                            // A row without a header column gets an empty cell rather than the
                            // text "null".
                            Object val = data.get(columnName);
                            if (val == null) {
                                rowBuilder.add("");
                            } else {
                                rowBuilder.add(String.valueOf(val));
                            }
                        }

                        builder.add(rowBuilder);
                    }
                }

                builder.add(BLANK_LINE);
            }
        }

        // The CSV text is built in full in memory before it is written.
        String csvFile = this.writeCSVToFile(this.convertToCSV(builder)).getName();
        return csvFile;
    }

    /**
     * Empty or null input gives "". <DELIM> markers become newlines, then Jsoup parses the value
     * as HTML and text() keeps only the text content, dropping tags and decoding entities.
     */
    private String cleanUpCSVData(String cellVal) {
        if (CVCoreUtil.isNullOrEmpty(cellVal)) {
            return "";
        } else {
            String result = cellVal.replaceAll("<DELIM>", "\n");
            result = Jsoup.parse(result).text();
            return result;
        }
    }

    /**
     * Every cell is cleaned and wrapped in quotes, cells are joined by commas and rows by \n. The
     * row [a"b, <b>x</b>] becomes "a""b","x".
     */
    private String convertToCSV(List<List<String>> builder) {
        List<String> result = new ArrayList();
        Iterator rowIterator = builder.iterator();

        while(rowIterator.hasNext()) {
            List<String> row = (List)rowIterator.next();
            List<String> newRow = new ArrayList();
            Iterator valueIterator = row.iterator();

            while(valueIterator.hasNext()) {
                String val = (String)valueIterator.next();
                // Embedded quotes are doubled so the quoted cell stays intact
                newRow.add("\"" + this.cleanUpCSVData(val).replace("\"", "\"\"") + "\"");
            }

            result.add(newRow.stream().collect(Collectors.joining(",")));
        }

        return result.stream().collect(Collectors.joining("\n"));
    }

    private File writeCSVToFile(String data) throws IOException {
        // The target name comes from the exportedFileName parameter of the current HTTP request,
        // not from the HealthRequest.
        String reportFileName = RequestContext.getRequest().getParameter("exportedFileName");
        File reportRootDir = ExportHandler.getReportRootDir();
        File exportedFile = new File(reportRootDir, reportFileName);
        // Reject file names that resolve outside the report directory
        if (!exportedFile.getCanonicalPath().startsWith(reportRootDir.getCanonicalPath() + File.separator)) {
            throw new RuntimeException("File does not exist " + reportFileName);
        } else {
            // Written as UTF-8, replacing any file already at that path.
            FileUtils.writeStringToFile(exportedFile, data, StandardCharset.UTF_8.toString());
            return exportedFile;
        }
    }

    /**
     * Each detail for the request's uniqId and the HEALTH app is stored as a literal SurveyView.
     * JsonObject.add replaces an existing key, so a second call overwrites entries rather than
     * duplicating them.
     */
    public JsonObject populateCommCellData() throws Throwable {
        HashMap<String, String> details = this.handleGetCommCellDetailsOfUniqId(this.request.getUniqId(), 0, BaseSurveyBuilder.AppType.HEALTH);
        Iterator detailIterator = details.entrySet().iterator();

        while(detailIterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)detailIterator.next();
            SurveyView view = new SurveyView(SurveyConstants.ViewType.literal, entry.getValue());
            this.commCellEntityData.add((String)entry.getKey(), CVCoreUtil.getJsonObjectForJavaObject(view));
        }

        return this.commCellEntityData;
    }

    private List<DataTableModel> getHealthStatus(String guid) throws Exception {
        List<DataTableModel> tableList = new ArrayList();
        DataTableModel table;
        OpReq req;
        if (this.request.getParamId() > 0) {
            req = new MetricsSPOpReq(StoredProcedure.RptGetServerHealthAlrm);
            // Positional parameters in procedure order: uniqId, paramId, paramValue bound as
            // DataType.Integer, op, paramStatus.
            req.addParam(this.request.getUniqId()).addParam(this.request.getParamId()).addParam(DataType.Integer, this.request.getParamValue()).addParam(this.request.getOp()).addParam(this.request.getParamStatus());
            logger.debug("Health Alert query: " + req);
            this.executor.executeOperation(req);
            table = this.executor.getDataTable();
            // The table is kept only when it has rows, so the caller's isEmpty check means the
            // alert returned nothing.
            table.setTableTitle("");
            if (table.getAaData().size() > 0) {
                tableList.add(table);
            }
        } else {
            // The survey group list is loaded first and kept, because the executor is reused for
            // the health query right after.
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_COMMSERVSURVEYQUERIES_GROUPS);
            this.executor.executeOperation(req);
            List<RowMap> groups = this.executor.getRowMapList();
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_ALL_ENTRIES);
            // isLocal is always 0, and ccGroupId comes from the request alongside the CommCell id.
            req.addParam("commUniId", this.request.getUniqId()).addParam("ccGroupId", this.request.getCcGroupId()).addParam("isLocal", 0);
            this.executor.executeOperation(req);
            DataTableModel fullTable = this.executor.getDataTable();
            // One table per group, titled with the matching survey group name
            Map<Object, DataTableModel> tables = DataTableConverter.split(fullTable, "GroupSortOrder<DONOTSHOW>", "MonitorSortOrder<DONOTSHOW>");
            // One entry per group produced by split; each entry's value is a table holding only
            // that group's rows.
            Iterator tIterator = tables.entrySet().iterator();

            while(tIterator.hasNext()) {
                Map.Entry<Object, DataTableModel> entry = (Map.Entry)tIterator.next();
                entry.getKey();
                table = (DataTableModel)entry.getValue();
                // The group id is read from the first row of each split table, whose rows are
                // treated as TreeMaps.
                Object GroupIdFromTable = ((TreeMap)table.getAaData().get(0)).get("GroupID<DONOTSHOW>");
                // The column definitions are replaced with the fixed health layout, whatever
                // columns the query returned.
                table.setAoColumns(this.getHealthTableModel().getAoColumns());
                Iterator groupIterator = groups.iterator();

                while(groupIterator.hasNext()) {
                    RowMap rowMap = (RowMap)groupIterator.next();
                    Integer groupID = rowMap.getInt("SurveyGroupId");
                    // The title is set only when the GroupID is an Integer equal to a group's
                    // SurveyGroupId. A GroupID of 4 matching a row with SurveyGroupId 4 takes that
                    // row's Name; with no match the title split assigned stays.
                    if (GroupIdFromTable instanceof Integer && groupID.equals(GroupIdFromTable)) {
                        table.setTableTitle(rowMap.getString("Name"));
                        break;
                    }
                }

                // Both counts equal the row count, since the whole group is sent at once without
                // paging.
                table.setiTotalRecords(table.getAaData().size());
                table.setiTotalDisplayRecords(table.getAaData().size());
                tableList.add(table);
            }
        }

        return tableList;
    }

    /**
     * Seven columns in display order, none sortable. ParamId, CommUniId and SurveyId are not
     * visible, and Status, Outcome and Remarks name client-side renderers.
     */
    private DataTableModel getHealthTableModel() {
        DataTableModel tableModel = new DataTableModel();
        List<DataTableModel.DataTableColumn> aoColumns = new ArrayList();
        DataTableModel.DataTableColumn col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("Parameter");
        col.setsTitle("Parameter");
        col.setbVisible(true);
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("ParamId");
        col.setsTitle("ParamId");
        col.setbHidden(true);
        col.setbVisible(false);
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("Status");
        col.setsTitle("Status");
        col.setbVisible(true);
        col.setRendererType("statusRenderer");
        col.setsWidth("100px");
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("Outcome");
        col.setsTitle("Outcome");
        col.setRendererType("outcomeRenderer");
        col.setbVisible(true);
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("Remarks");
        col.setsTitle("Remarks");
        col.setRendererType("remarkRenderer");
        col.setbVisible(true);
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("CommUniId");
        col.setsTitle("CommUniId");
        col.setbVisible(false);
        aoColumns.add(col);
        col = new DataTableModel.DataTableColumn();
        col.setbSortable(false);
        col.setmDataProp("SurveyId");
        col.setsTitle("SurveyId");
        col.setbVisible(false);
        aoColumns.add(col);
        tableModel.setAoColumns(aoColumns);
        return tableModel;
    }

    /**
     * Runs the parameters query with no filters and titles the result "Parameters" for the page.
     */
    private DataTableModel getHealthParams() throws Exception {
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_HEALTH_PARAMS);
        this.executor.executeOperation(req);
        DataTableModel table = this.executor.getDataTable();
        table.setTableTitle("Parameters");
        return table;
    }

    /**
     * True only when SurveyUtils.isTelnerexUser returns true; it becomes the enableDoc literal in
     * the response.
     */
    private boolean isAllowedToExportDoc() {
        return SurveyUtils.isTelnerexUser();
    }

    /**
     * The base fields are parsed by the parent deserializer and copied into a HealthRequest. The
     * JSON is then parsed again for paramId, paramValue, paramStatus and op. An absent key leaves
     * that field at its default, while a non-numeric paramId or op makes getAsInt throw.
     */
    public SurveyRequestDeserializer getRequestDeserializer() {
        return new SurveyRequestDeserializer() {
            public HealthRequest deserializeRequest(String requestJson) {
                HealthRequest req = new HealthRequest();
                req.copy(super.deserializeRequest(requestJson));
                JsonParser parser = new JsonParser();
                JsonElement json = parser.parse(requestJson);
                JsonObject jsonObj = json.getAsJsonObject();
                JsonElement paramidStr = jsonObj.get("paramId");
                if (paramidStr != null) {
                    int paramId = paramidStr.getAsInt();
                    req.setParamId(paramId);
                }

                JsonElement paramValueStr = jsonObj.get("paramValue");
                if (paramValueStr != null) {
                    String paramValue = paramValueStr.getAsString();
                    req.setParamValue(paramValue);
                }

                JsonElement paramStatusStr = jsonObj.get("paramStatus");
                if (paramStatusStr != null) {
                    String paramStatus = paramStatusStr.getAsString();
                    req.setParamStatus(paramStatus);
                }

                JsonElement opStr = jsonObj.get("op");
                if (opStr != null) {
                    int op = opStr.getAsInt();
                    req.setOp(op);
                }

                return req;
            }
        };
    }
}
