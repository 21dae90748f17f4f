/*
 * Serves an audit report that compares configured entities across CommCells. It calls a stored
 * procedure chosen per entity type and reshapes the returned table for the browser. Each entry
 * point builds a Request from query parameters, the "json" parameter through the deserializer, or
 * legacy parameters; createCallable turns that Request into an ordered parameter list, and
 * executeSP runs it on the shared executor. Entity configuration is looked up by the current
 * request's "entityTypeId" parameter, so getConfig() depends on the request being served. Results
 * are written straight to the servlet response as JSON, and subclasses can supply their own
 * Request type through createRequest and getRequestClass.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.sqlserver.jdbc.SQLServerException;

import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.DropDownModel;
import telnerex.web.reports.model.ReportModel;
import telnerex.web.reports.model.TreeNodeModel;

import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseAuditGenerator {

    private static final Logger logger = LoggerFactory.getLogger(AuditHandler.class);

    /**
     * Entity type IDs compared against Request.entityTypeId; CC_PARAMETERS also narrows the plain
     * leading columns in removeColumns, and CLIENT selects the long parameter list in
     * createCallable.
     */
    private static int CC_PARAMETERS = 3;
    private static int CLIENT = 4;

    /**
     * Bits OR-ed into the last client procedure parameter; for example spAssociation plus
     * numChildEntities gives 0x1 | 0x4 = 5.
     */
    private int STORAGE_POLICY_DIFF_FLAG = 0x1;
    private int ACROSS_CLIENT_TYPES_FLAG = 0x2;
    private int COUNT_CHILD_ENTITIES_FLAG = 0x4;

    AuditHandler handler;

    private RequestUtil reqUtil;

    protected LoginContext loginContext;
    protected QueryExecutor executor;

    /**
     * The login context and executor come from the CVCoreUtil registry; every method shares the
     * executor and reads each result back from it right after executeOperation.
     */
    public BaseAuditGenerator(AuditHandler handler, RequestUtil reqUtil) {
        loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        executor = ((QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class));
        this.handler = handler;
        this.reqUtil = reqUtil;
    }

    /**
     * Carries every input the stored procedures take, filled by the deserializer,
     * createRequestFromParams or callers directly. Defaults are aggregate 1 and ccGroupId -1, and
     * the strings start empty rather than null, so a default instance passes createCallable's
     * propertyGroup.equals check.
     */
    static public class Request {

        int entityTypeId = 0;
        int masterCommservId = 0;
        int entityId = 0;
        int aggregate = 1;
        int selectedCommservId = 0;
        String propertyGroup = "";
        int ccGroupId = -1;
        int companyId = 0;
        int agentId = 0;
        int instanceId = 0;
        int backupsetId = 0;
        int subclientId = 0;
        String clientGroupName = "";
        boolean spAssociation;
        boolean acrossClientType;
        boolean numChildEntities;
    }

    /**
     * Overridden together with createRequest so a subclass deserializes JSON into its own Request
     * subtype; the two must agree or the cast in the deserializer fails.
     */
    protected Class<?> getRequestClass() {
        return Request.class;
    }

    protected Request createRequest() {
        return new Request();
    }

    /**
     * Parses the "json" parameter into getRequestClass(); removeColumns later reads the request
     * back through getRequest(), so generateAudit has to deserialize before removeColumns runs.
     */
    ReportRequestDeserializer desrializer = new ReportRequestDeserializer() {

        @Override
        protected Request desrializeRequest(JsonElement requestJson) {
            Request request = (Request) CVCoreUtil.getRespObjectFromJson(BaseAuditGenerator.this.getRequestClass(), requestJson);
            // Aggregate is forced to 1 whatever the JSON holds; for entity type 4, createCallable
            // may still replace it from the "aggregate" parameter.
            request.aggregate = 1;
            return (request);
        }
    };

    /**
     * Answers the entity dropdown. It runs the entity type's procedure with only masterCommservId
     * and entityTypeId taken from legacy parameters, and writes either {"entities": [...]} or a
     * "noDataNotificationPanel" literal view.
     */
    public void handleGetEntities() {
        Request request = createRequest();
        request.masterCommservId = LegacyRequestUtil.getIntegerParameter("masterCommservId", 0);
        request.entityTypeId = LegacyRequestUtil.getIntegerParameter("entityTypeId", 0);

        JsonObject resp = new JsonObject();
        JsonArray array = new JsonArray();
        List<DropDownModel> rows = getEntities(request);
        // An empty list, including the no-result-set case that getEntities turns into an empty
        // list, yields the localized no-data message; if building that message throws, a fixed
        // fallback text is used and the error is logged.
        if (rows.size() != 0) {
            for (DropDownModel row : rows) {
                array.add(CVCoreUtil.getJsonObjectForJavaObject(row));
            }
            resp.add("entities", array);
        } else {
            try {
                resp.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Audit", request.masterCommservId))));
            } catch (Exception e) {
                resp.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, "Something Went Wrong")));
                logger.error("Error", e);
            }
        }
        // Content type and UTF-8 encoding must be set before getWriter, because the servlet API
        // ignores a character encoding set after the writer is obtained.
        RequestContext.getResponse().setContentType("application/json");
        RequestContext.getResponse().setCharacterEncoding("UTF-8");
        try {
            RequestContext.getResponse().getWriter().write(resp.toString());
        } catch (Exception e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns either the raw table or a tree of agent, instance, backupset and subclient nodes
     * built from it. The request comes from query parameters, and executeSP errors are only
     * printed, which leaves tableModel null.
     */
    public void getFilterEntities() {
        int aggregate = reqUtil.getIntegerParameter("aggregate", -1);
        Request request = createRequestFromParams();
        DataTableModel tableModel = null;
        try {
            tableModel = executeSP(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (aggregate == -2) {
            // aggregate = -2 returns the raw table
            Util.writeResponseAsJson(tableModel);
        } else {
            // otherwise build an agent / instance / backupset / subclient tree
            TreeNodeModel rootNode = new TreeNodeModel(0, "root");
            if (tableModel != null) {
                for (int i = 0; i < tableModel.getAaData().size(); i++) {
                    TreeMap row = (TreeMap) tableModel.getAaData().get(i);
                    // Rows missing any of the agent, instance or backupset names are skipped
                    // entirely, so their subclients never appear in the tree.
                    if (row.get("Agent Name") != null && !row.get("Agent Name").toString().isEmpty()) {
                        if (row.get("Instance Name") != null && !row.get("Instance Name").toString().isEmpty()) {
                            if (row.get("Backupset Name") != null && !row.get("Backupset Name").toString().isEmpty()) {
                                // Agent, instance and backupset nodes are reused by ID through
                                // getChildWithID, so rows sharing an "AppType ID" merge under one
                                // agent node; the ID columns must hold integers or parseInt
                                // throws.
                                int appId = Integer.parseInt(row.get("AppType ID").toString());
                                TreeNodeModel agentNode = rootNode.getChildWithID(appId);
                                if (agentNode == null) {
                                    agentNode = new TreeNodeModel(appId, row.get("Agent Name").toString());
                                    rootNode.addChild(agentNode);
                                }
                                int instanceId = Integer.parseInt(row.get("Instance ID").toString());
                                TreeNodeModel instanceNode = agentNode.getChildWithID(instanceId);
                                if (instanceNode == null) {
                                    instanceNode = new TreeNodeModel(instanceId, row.get("Instance Name").toString());
                                    agentNode.addChild(instanceNode);
                                }
                                int backupsetId = Integer.parseInt(row.get("Backupset ID").toString());
                                TreeNodeModel backupsetNode = instanceNode.getChildWithID(backupsetId);
                                if (backupsetNode == null) {
                                    backupsetNode = new TreeNodeModel(backupsetId, row.get("Backupset Name").toString());
                                    instanceNode.addChild(backupsetNode);
                                }
                                // Subclient nodes are added without an ID lookup, so duplicate
                                // rows give duplicate leaves. Example: two rows with AppType ID
                                // 33, Instance ID 2, Backupset ID 5 and App ID 10 and 11 give one
                                // agent→instance→backupset chain with two subclient children.
                                int subclientId = Integer.parseInt(row.get("App ID").toString());
                                TreeNodeModel subclientNode = new TreeNodeModel(subclientId, row.get("Subclient Name").toString());
                                backupsetNode.addChild(subclientNode);
                            }
                        }
                    }
                }
            }
            Util.writeResponseAsJson(rootNode);
        }
    }

    /**
     * Fills request attributes for the audit page: the sorted CommCell dropdown (also stored in
     * the session as "DiffCommcells"), one dropdown entry per configured entity type, and the
     * current entity config as "Select_Entity".
     */
    public void initPage() {
        HttpServletRequest request = RequestContext.getRequest();
        List<DropDownModel> commcellList = (List<DropDownModel>) RequestContext.getSession().getAttribute("DiffCommcells");
        commcellList = getCommcells();

        RequestContext.getSession().setAttribute("DiffCommcells", commcellList);

        List<DropDownModel> entityTypes = new ArrayList<>();
        AuditConfig config = ConfigManager.getPairs(AuditConfig.getConfigObject());
        for (AuditConfig.EntityConfig c : config.getEntityConfigs().values()) {
            // Each entity type entry carries the id and the localized singular and plural names; a
            // localized description is added only when the config has one.
            DropDownModel et = new DropDownModel(c.getId(), getString(c.getName())).addData("id", c.getId()).addData("name", c.getLocalizedName()).addData("pluralName", c.getLocalizedPluralName());
            if (c.getDesc() != null) {
                et.addData("desc", c.getLocalizedDesc());
            }
            entityTypes.add(et);
        }

        request.setAttribute("DiffCommcells", commcellList);
        request.setAttribute("DiffEntityTypes", entityTypes);

        Request r = createRequest();
        r.entityTypeId = LegacyRequestUtil.getIntegerParameter("entityTypeId", 0);
        r.masterCommservId = LegacyRequestUtil.getIntegerParameter("masterCommservId", -2);
        request.setAttribute("Select_Entity", getConfig());
    }

    /**
     * Maps each procedure row to a dropdown entry, using the column names that the entity config
     * gives for id, value, description and extra data.
     */
    protected List<DropDownModel> getEntities(Request request) {
        List<DropDownModel> entities = new ArrayList<>();
        try {
            List<Map<String, Object>> results = executeSP(request).getAaData();

            AuditConfig.EntityColumns columns = getConfig().getEntityColumns();
            for (Map<String, Object> row : results) {

                // row.get(...).toString() needs every named column to be present and non-null in
                // each row; a missing one throws and surfaces as the generic EndUserException
                // below.
                DropDownModel entity = new DropDownModel(row.get(columns.getId()).toString(), row.get(columns.getValue()).toString());
                if (!CVCoreUtil.isNullOrEmpty(columns.getDesc())) {
                    entity.addData("desc", row.get(columns.getDesc()).toString());
                }

                String others = columns.getOthers();
                if (others != null && !others.isEmpty()) {
                    // Extra column names are split on commas and used exactly as split, so "a, b"
                    // looks up " b" with its leading space.
                    String[] otherColumns = others.split(",");
                    for (String o : otherColumns) {
                        entity.addData(o, row.get(o).toString());
                    }
                }

                entities.add(entity);
            }
            return entities;
        } catch (SQLServerException e) {
            // if SP returns no result set then return the empty list
            if (e.getMessage().toLowerCase().contains("statement did not return a result set")) {
                return entities;
            }

            // Other SQL errors get a message refined by getDisplayableCause.
            String message = getDisplayableCause(e, "Unable to retrieve master entities. ");
            throw new EndUserException(message, e);
        } catch (Exception e) {
            throw new EndUserException(getString("audit.error.Unable_to_retrieve_master_entities"), e);
        }
    }

    /**
     * Matches on the lowercased driver message. A missing procedure appends a configuration hint,
     * while a missing result set replaces the whole message, prefix included, with a "No ...
     * available to audit." line.
     */
    protected String getDisplayableCause(SQLServerException e, String message) {
        if (e.getMessage().toLowerCase().contains("could not find stored procedure")) {
            message += "This is possibly a configuration or installation error. " + "Database is not configured to show report for "
                    + getConfig().getLocalizedPluralName() + ".";
        }
        if (e.getMessage().toLowerCase().contains("statement did not return a result set")) {
            message = "No " + getConfig().getLocalizedPluralName() + " available to audit.";
        }
        return message;
    }

    /**
     * Builds the CommCell dropdown from the commcells query. Each label is the CommServ name
     * followed by " - " and the hex CommCell ID, or only " - " and the hex when the name is empty;
     * for example, name "CS1" and ID 255 give "CS1 - FF".
     */
    private List<DropDownModel> getCommcells() {
        try {
            // collect data to be displayed in the commcell dropdown
            List<DropDownModel> model = new ArrayList<>();
            List<RowMap> results = executeCommcellsSP();

            for (RowMap row : results) {
                String commservName = row.getString("CommServName");
                String commcellString = getCommcellString(row.getString("CommCellID"), false);
                if (!CVCoreUtil.isNullOrEmpty(commservName)) {
                    commcellString = commservName + commcellString;
                }
                model.add(new DropDownModel(row.getString("ID"), commcellString));
            }

            // sort the result based on commcell display value
            Collections.sort(model, new Comparator<DropDownModel>() {
                @Override
                public int compare(DropDownModel o1, DropDownModel o2) {
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            return model;
        } catch (Exception e) {
            // Any failure here becomes a localized EndUserException, including iterating a null
            // list from executeCommcellsSP.
            throw new EndUserException(getString("audit.error.Could_not_retrieve_available_commcells"), e);
        }
    }

    /**
     * Main report. The request comes from the "json" parameter, and the table is trimmed and
     * relabelled, then wrapped as the "audit" ReportModel; per-entity rules may then add an
     * "error" property.
     */
    public void generateAudit() {
        HttpServletRequest httpRequest = RequestContext.getRequest();
        String json = httpRequest.getParameter("json");

        Request request = (Request) desrializer.desrializeRequest(json);

        JsonObject response = new JsonObject();
        try {
            DataTableModel dt = executeSP(request);
            // removeColumns runs before processRows so that it inspects the raw first-row values,
            // and it relies on the deserializer call above having been made.
            removeColumns(dt);
            processRows(dt);
            ReportModel model = new ReportModel("audit", false, "custom", dt);
            response.add("audit", CVCoreUtil.getJsonObjectForJavaObject(model));
            applyEntitySpecificRules(dt, response);
        } catch (SQLServerException e) {
            String message = getDisplayableCause(e, "Unable to generate Audit. ");
            throw new EndUserException(message, e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Util.writeResponseAsJson(response);
    }

    /**
     * Rules come from the entity config as a comma-separated list matched case-insensitively;
     * unknown names are ignored, and names are not trimmed.
     */
    private void applyEntitySpecificRules(DataTableModel dt, JsonObject response) {
        String rules = getConfig().getRules();

        // if no rules then return
        if (rules == null || rules.isEmpty()) {
            return;
        }

        String[] rulesList = rules.split(",");
        for (String rule : rulesList) {
            if (rule.equalsIgnoreCase("noDataIfOneRow")) {
                noDataIfOneRow(dt, response, getConfig());
            }
        }
    }

    /**
     * Returns the property-level table for one entity, with every column rendered as "textR".
     */
    public void generateAuditProperties() {
        Request request = createRequestFromParams();
        // Aggregate 0 asks for property rows; for entity type 4, createCallable recomputes
        // aggregate, so this value only takes effect for other types.
        request.aggregate = 0;
        JsonObject response = new JsonObject();
        try {
            DataTableModel tableModel = processPropertiesColumns(executeSP(request));
            ReportModel model = new ReportModel("auditProperties", false, "clientTable", tableModel);
            response.add("auditProperties", CVCoreUtil.getJsonObjectForJavaObject(model));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Util.writeResponseAsJson(response);
    }

    private DataTableModel processPropertiesColumns(DataTableModel model) {
        List<DataTableModel.DataTableColumn> columnModel = model.getAoColumns();

        for (int i = 0; i < columnModel.size(); i++) {
            columnModel.get(i).setRendererType("textR");
        }
        return model;
    }

    /**
     * Reads every Request field from query parameters; here ccGroupId defaults to 0, not the -1 of
     * a new Request.
     */
    protected Request createRequestFromParams() {
        Request request = createRequest();
        request.entityTypeId = reqUtil.getIntegerParameter("entityTypeId", 0);
        request.entityId = reqUtil.getIntegerParameter("entityId", 0);
        request.masterCommservId = reqUtil.getIntegerParameter("masterCommservId", 0);
        request.ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        request.companyId = reqUtil.getIntegerParameter("companyId", 0);
        request.selectedCommservId = reqUtil.getIntegerParameter("selectedCommservId", 0);
        request.agentId = reqUtil.getIntegerParameter("agentId", 0);
        request.instanceId = reqUtil.getIntegerParameter("instanceId", 0);
        request.backupsetId = reqUtil.getIntegerParameter("backupsetId", 0);
        request.subclientId = reqUtil.getIntegerParameter("subclientId", 0);
        request.clientGroupName = reqUtil.getParameter("clientGroupName", "");
        request.propertyGroup = reqUtil.getParameter("propertyGroup", "");
        request.acrossClientType = reqUtil.getBooleanParameter("acrossClientType", false);
        request.spAssociation = reqUtil.getBooleanParameter("spAssociation", false);
        request.numChildEntities = reqUtil.getBooleanParameter("numChildEntities", false);
        // for public metrics without a master commcell, resolve the company to its commcell group or commcell
        if (SurveyUtils.isPublicMetrics() && request.companyId > 0 && (request.masterCommservId <= 0)) {
            if (SurveyUtils.isMultiCommCellCompany(request.companyId)) {
                request.ccGroupId = SurveyUtils.getCommCellGroupForCompany(request.companyId);
            } else {
                request.masterCommservId = SurveyUtils.getCommCellUniIdForCompany(request.companyId);
            }
        }
        return request;
    }

    /**
     * Rewrites each row's "CommCell ID" value in place as uppercase hex without the " - " prefix,
     * so 255 becomes "FF"; a null or empty value becomes "".
     */
    private void processRows(DataTableModel model) {
        List<Map<String, Object>> aaData = model.getAaData();
        for (Map<String, Object> row : aaData) {
            row.put("CommCell ID", getCommcellString(row.get("CommCell ID"), true));
        }
    }

    /**
     * Drops "CommServ UniqueId" and every column whose first-row value is "-1", then sets
     * visibility, link rendering and colour on the remaining columns.
     */
    private void removeColumns(DataTableModel model) {
        List<?> aaData = model.getAaData();

        List<String> columnsToRemove = new ArrayList<String>();

        // we will not display commserv unique id in anycase, so remove it
        columnsToRemove.add("CommServ UniqueId");

        if (aaData.size() > 0) {
            Map<String, Object> row = (Map<String, Object>) aaData.get(0);

            for (Map.Entry<String, Object> entry : row.entrySet()) {
                // Only the first row is checked, and only a value equal to the String "-1"
                // matches, not a numeric -1.
                if ("-1".equals(entry.getValue())) {
                    columnsToRemove.add(entry.getKey());
                }
            }
        }

        List<DataTableModel.DataTableColumn> columnModel = model.getAoColumns();

        for (String column : columnsToRemove) {
            // Names are compared case-insensitively, and only the first match is removed per name;
            // only the column model changes, and the row maps keep their values.
            for (int i = 0; i < columnModel.size(); i++) {
                if (columnModel.get(i).getsName().equalsIgnoreCase(column)) {
                    columnModel.remove(i);
                    break;
                }
            }
        }

        Request req = (Request) desrializer.getRequest();
        // Columns at indexes 0 through linksCol stay plain and later ones become links; the
        // cut-off is 1 for CC_PARAMETERS and 2 otherwise, counted after the removals above.
        int linksCol = 2;
        if (req.entityTypeId == CC_PARAMETERS) {
            linksCol = 1;
        }

        // Green membership is an exact, case-sensitive match, unlike the removals; every other
        // link column is styled red.
        List<String> greenColumns = Arrays.asList(getConfig().getGreenColumns().split(","));
        for (int i = 0; i < columnModel.size(); i++) {
            // The CommCell ID and collection time columns are hidden wherever they sit, and are
            // then not styled as links.
            if (columnModel.get(i).getsName().equalsIgnoreCase("CommCell ID")) {
                columnModel.get(i).setbVisible(false);
            } else if (columnModel.get(i).getsName().equalsIgnoreCase("Collection Time (Time Zone)")) {
                columnModel.get(i).setbVisible(false);
            } else if (i > linksCol) {
                columnModel.get(i).setRendererType("link");
                columnModel.get(i).setbUseRendered(false);
                if (greenColumns.contains(columnModel.get(i).getsName())) {
                    columnModel.get(i).setsClass("greenColumn");
                } else {
                    columnModel.get(i).setsClass("redColumn");
                }
            }
        }
    }

    /**
     * The procedure name is looked up only for the debug log, and createCallable resolves it
     * again; the table is read from the shared executor after the call.
     */
    protected DataTableModel executeSP(Request request) throws Exception {
        String spName = getConfig("" + request.entityTypeId).getSpName();
        OpReq req = createCallable(request);
        executor.executeOperation(req);
        logger.debug("Complete " + spName + " ..");
        return executor.getDataTable();
    }

// ccGroupId, aggregate, master commserver id, commcell id, propertygroup for CC Params
// ccGroupId, aggregate, master commserver id, entity id, commcell id, propertygroup for others
    protected OpReq createCallable(Request request) throws Exception {
        // Parameters are positional and must match the procedure's signature: ccGroupId, aggregate
        // and masterCommservId come first, followed by a tail that depends on the entity type.
        String spName = getConfig("" + request.entityTypeId).getSpName();
        OpReq req = new MetricsSPOpReq(spName);
        // For clientcentric entity type, aggregate is determined by whether or not the request has entityId.
        // Depending upon JobType or Commcell aggregate toggle, some other logic is applied
        if (request.entityTypeId == 4) {
            int aggregate = reqUtil.getIntegerParameter("aggregate", 0);
            if (aggregate != 0) {
                request.aggregate = aggregate;
            } else {
                if (request.entityId == 0) {
                    request.aggregate = -1;
                } else if (request.propertyGroup.equals("")) {
                    request.aggregate = 1;
                } else {
                    request.aggregate = 0;
                }
            }

        }

        req.addParam(request.ccGroupId).addParam(request.aggregate).addParam(request.masterCommservId);

        if (request.entityTypeId == CC_PARAMETERS) {
            // CC parameters take only selectedCommservId and propertyGroup.
            req.addParam(request.selectedCommservId).addParam(request.propertyGroup);
        } else if (request.entityTypeId == CLIENT && (request.aggregate == 0 || request.aggregate == 1)) {
            req.addParam(request.entityId);
            req.addParam(request.agentId);
            req.addParam(request.instanceId);
            req.addParam(request.backupsetId);
            req.addParam(request.subclientId);
            req.addParam(request.selectedCommservId);
            req.addParam(request.clientGroupName);
            req.addParam(request.propertyGroup);

            int flag = 0;
            if (request.spAssociation) {
                flag |= STORAGE_POLICY_DIFF_FLAG;
            }

            if (request.acrossClientType) {
                flag |= ACROSS_CLIENT_TYPES_FLAG;
            }

            if (request.numChildEntities) {
                flag |= COUNT_CHILD_ENTITIES_FLAG;
            }

            req.addParam(flag);

        } else {
            // Every other case appends entityId, selectedCommservId and propertyGroup.
            req.addParam(request.entityId).addParam(request.selectedCommservId).addParam(request.propertyGroup);
        }
        return req;
    }

    /**
     * Runs the commcells query with a leading 0 and a named ccGroupId parameter (default -1); on
     * any failure it logs the error and returns null.
     */
    private List<RowMap> executeCommcellsSP() {
        try {
            OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPT_AUDIT_COMMCELLS);
            req.addParam(0);
            req.addParam("ccGroupId", reqUtil.getIntegerParameter("ccGroupId", Integer.valueOf(-1)));
            executor.executeOperation(req);
            logger.debug("Complete RptCommServDetails ..");
            List<RowMap> result = executor.getRowMapList();
            return result;
        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    /**
     * Returns "" for null or empty input; otherwise it parses the value as a decimal int and
     * renders it as uppercase hex, prefixed with " - " when includeOriginal is false. For example,
     * "4095" gives "FFF" or " - FFF", "-1" gives "FFFFFFFF", and non-numeric text throws
     * NumberFormatException.
     */
    public static String getCommcellString(Object commcell, boolean includeOriginal) {
        if (commcell == null) {
            return "";
        }

        if (CVCoreUtil.isNullOrEmpty("" + commcell)) {
            return "";
        }

        if (includeOriginal) {
            return Integer.toHexString(Integer.parseInt("" + commcell)).toUpperCase();
        } else {
            return " - " + Integer.toHexString(Integer.parseInt("" + commcell)).toUpperCase();
        }
    }

    /**
     * Takes the entity type from the current request's "entityTypeId" parameter, defaulting to
     * "0".
     */
    public static AuditConfig.EntityConfig getConfig() {
        return getConfig(LegacyRequestUtil.getParameter("entityTypeId", "0"));
    }

    /**
     * Configs are keyed by the entity type id as a string, so callers convert ints with "" + id.
     */
    public static AuditConfig.EntityConfig getConfig(String entityTypeId) {
        AuditConfig config = ConfigManager.getPairs(AuditConfig.getConfigObject());
        return config.getEntityConfigs().get(entityTypeId);
    }

    /**
     * A comparison needs at least two rows, so a null table or one with at most one row adds an
     * "error" property built from the localized plural name; the audit payload stays in the
     * response.
     */
    public void noDataIfOneRow(DataTableModel dt, JsonObject response, AuditConfig.EntityConfig config) {
        if (dt == null || dt.getAaData() == null || dt.getAaData().size() <= 1) {
            response.addProperty("error", getString("No_Comparable_Entities", config.getLocalizedPluralName()));
        }
    }

    /**
     * Looks up the key in the bundle named by getBaseBundleName, which subclasses can override to
     * use their own messages.
     */
    protected String getString(String key) {
        return Util.getLocalizedStringForBundle(key, getBaseBundleName());
    }

    /**
     * Fills the localized pattern with MessageFormat, so {0} takes the first argument, and single
     * quotes in the pattern must be doubled to appear literally.
     */
    protected String getString(String key, Object... arguments) {
        String pattern = getString(key);
        return new MessageFormat(pattern).format(arguments);
    }

    protected String getBaseBundleName() {
        return "localization.SurveyMessages";
    }
}
