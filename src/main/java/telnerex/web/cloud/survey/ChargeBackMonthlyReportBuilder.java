/*
 * Serves the chargeback report. It answers interactive requests with JSON payloads and supplies
 * query descriptions for export. The deserializer at the end turns the incoming request into a
 * ChargeBackMonthlyRequest, and handleRequest then dispatches on the action parameter to the full
 * chargeback page or to a single entity table. Both paths resolve a reporting period, taken either
 * from the dates the report procedure returns or from the caller's startDate. They then build one
 * stored-procedure call whose parameters encode grouping, period, size unit and option bits, and
 * shape the result into a SurveyView keyed by grouping. A separate branch saves or reads the
 * twelve global cost parameters, and all database work goes through one shared QueryExecutor.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.web.cloud.metrics.DataFormatDefinition;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.DataTableConverter;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.reports.model.DataTableModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every handler casts request to ChargeBackMonthlyRequest, so it relies on getRequestDeserializer
 * having produced that type.
 */
public class ChargeBackMonthlyReportBuilder extends BaseSurveyBuilder {
    private static final Logger logger = LoggerFactory.getLogger(ChargeBackMonthlyReportBuilder.class);

    /**
     * Shared by every query in this builder. Results are read back from it after each execute
     * call, so an execute and the reads that follow it belong together.
     */
    private QueryExecutor executor;

    /**
     * Obtains the executor through CVCoreUtil.lookup once per builder instance.
     */
    public ChargeBackMonthlyReportBuilder() {
        executor = CVCoreUtil.lookup(QueryExecutorImpl.class);
    }

    /**
     * The ordinal is sent as the grouping parameter of the report procedure: SubClient 0, Client
     * 1, CommCell 2, ClientGroup 3, BillingTag 4, SubClientPerCopy 5, Tenant 6, ChargeBack 7.
     * name() must equal the groupBy text in the request and prefixes the view key. Reordering or
     * renaming constants changes both.
     */
    enum AggregateLevel {
        SubClient, Client, CommCell, ClientGroup, BillingTag, SubClientPerCopy, Tenant, ChargeBack
    }

    /**
     * Ordinals double as period type codes: Monthly 1, Weekly 2 and Daily 4 match the repType
     * strings "1", "2" and "4" and the type column read in getDates. None and Dummy hold positions
     * 0 and 3, which keeps the other three at those numbers.
     */
    enum ReportType {
        None, Monthly, Weekly, Dummy, Daily
    }

    @Override
    public String handleRequest() throws Throwable {
        // Called before any branch, including the not-enabled reply, so whatever it checks applies
        // to every action.
        checkIfUserIsAuthorized();

        // A positive uniqId selects one CommCell. If the chargeback app is off for it, the reply
        // carries only a no-data message and customer details, and no report query runs. A uniqId
        // of 0 or below skips this check entirely.
        if(request.getUniqId() > 0 && !SurveyUtils.isAppEnabled(AppType.CHARGEBACK, request.getUniqId())) {
            JsonObject jsonResponse = new JsonObject();
            jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal,
                    SurveyUtils.getNoDataMessage("No_Data_ChargeBack", request.getUniqId()))));
            // Customer details are included even though no report data is.
            Map<String, String> customerInfo = handleGetCommCellDetailsOfUniqId(request.getUniqId(), request.getSurveyId(), AppType.CHARGEBACK);
            SurveyView customerView = new SurveyView(SurveyConstants.ViewType.custom, customerInfo);
            jsonResponse.add("customerInfo", CVCoreUtil.getJsonObjectForJavaObject(customerView));
            return jsonResponse.toString();
        }
        // Only "chargeback" and "entitytable" are handled, compared case-insensitively; any other
        // action value makes this method return null.
        String action = LegacyRequestUtil.getParameter("action");
        if(action.equalsIgnoreCase("chargeback")) {
            return handleChargeBack();
        } else if(action.equalsIgnoreCase("entitytable")) {
            return handleEntityTable();
        }
        return null;
    }

    /**
     * Builds just the table for the requested grouping, without dates, global costs, flags or
     * customer details. It returns a one-entry map keyed as updateSurveyView names it.
     */
    private String handleEntityTable() throws Throwable {
        int commUniId =request.getUniqId();

        String month = getMonthString(commUniId);

        Map<String, SurveyView> dataMap = new LinkedHashMap<>();
        // valueOf needs groupBy to match a constant name exactly, e.g. "ClientGroup"; any other
        // string throws IllegalArgumentException.
        AggregateLevel aggr = AggregateLevel.valueOf(((ChargeBackMonthlyRequest)request).groupBy);
        DataTableModel table = getTableData(aggr, commUniId, month);
        // A uniqId of 0 or below is passed as the worldwide flag, which changes the title, key
        // suffix, view type and hidden columns.
        updateSurveyView(dataMap, table, aggr, commUniId<=0, false);

        JsonObject jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(dataMap);
        return jsonResponse.toString();
    }

    /**
     * Export does not run the table query here. It attaches the built OpReq, unexecuted, to a
     * SurveyViewServer under the id "entityTable" and returns it after the summary view.
     */
    @Override
    public List<SurveyViewServer> handleExport() throws MetricsException {
        int commUniId =request.getUniqId();

        String month = getMonthString(commUniId);

        AggregateLevel aggr = AggregateLevel.valueOf(((ChargeBackMonthlyRequest)request).groupBy);
        OpReq req;
        try {
            // The original MetricsException is logged here and replaced by one with a generic
            // message, so callers see only that text.
            req = getOperation(aggr, commUniId, month);

        } catch (MetricsException e) {
            logger.error("Error", e);
            throw new MetricsException("Unable to build query");
        }
        SurveyViewServer server = new SurveyViewServer();
        server.setOpReq(req);
        SurveyView view = new SurveyView(SurveyConstants.ViewType.clientTable, null);
        view.setTitle(getTableTitle(aggr, commUniId<=0));
        view.setId("entityTable");
        server.setView(view);
        server.setQueryId("entityTable");

        return Arrays.asList(getSummaryView(), server);
    }

    /**
     * With globalparam true it stores the global cost parameters and returns {"result": true or
     * false}; otherwise it builds the full page payload.
     */
    private String handleChargeBack() throws Throwable {
        int commUniId =request.getUniqId();
        request.isExport();
        if(((ChargeBackMonthlyRequest)request).globalparam) {
            boolean result = setGlobalParamTableData();
            JsonObject jsonResponse = new JsonObject();
            jsonResponse.add("result", new JsonPrimitive(result));
            return jsonResponse.toString();
        } else {
            Map<String, SurveyView> dataMap = new LinkedHashMap<>();
            DataTableModel table = null;
            boolean dataAvailable = false;
            // Fetched first because setReportType needs the available periods to correct repType
            // before getMonthString reads it.
            Map<Integer,List<String>> datesMap = getDates(commUniId);

            // Must run before getMonthString. When startDate is "1" the latest period is looked up
            // by repType, and an uncorrected repType with no dates would fall back to the current
            // time.
            setReportType(datesMap);
            String month = getMonthString(commUniId);
            boolean worldwide = false;

            worldwide = commUniId<=0;
            AggregateLevel aggr = AggregateLevel.valueOf(((ChargeBackMonthlyRequest)request).groupBy);
            // The table query runs even when no dates exist; its view is then left out below
            // because dataAvailable is false.
            table = getTableData(aggr, commUniId, month);

            updateSurveyView(dataMap, table, aggr, commUniId<=0, false);
            // No rows from the dates procedure means there is nothing to report for this scope.
            dataAvailable = datesMap.size()>0;

            JsonObject jsonResponse = new JsonObject();

            // The table map becomes the base object, so the flags and views below are added
            // alongside its entries. Without data the reply carries only those flags and views.
            if(dataAvailable) {
                jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(dataMap);
            }

            jsonResponse.add("isChargebackOnPublic", new JsonPrimitive(SurveyUtils.isChargebackOnPublic()));
            jsonResponse.add("dataAvailable", new JsonPrimitive(dataAvailable));

            // Three display flags go out with every page: chargeback on public cloud, survey
            // capability, and whether trends are shown, the last read from CVConfig.
            boolean canShowAlertsurveyButton = SurveyUtils.hasSurveyCapability();

            jsonResponse.add("hasSurveyCapability", new JsonPrimitive(canShowAlertsurveyButton));

            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            jsonResponse.add("showChargebackTrends", new JsonPrimitive(cvConfig.showChargebackTrendsReport()));

            if(!((ChargeBackMonthlyRequest)request).globalparam) {
                // Customer details are added for a single CommCell, or for a worldwide request
                // scoped to a CommCell group (ccGroupId above 0).
                if(!worldwide || request.getCcGroupId()>0) {
                    Map<String, String> customerInfo = handleGetCommCellDetailsOfUniqId(commUniId, request.getSurveyId(), AppType.CHARGEBACK);
                    SurveyView customerView = new SurveyView(SurveyConstants.ViewType.custom, customerInfo);
                    jsonResponse.add("customerInfo", CVCoreUtil.getJsonObjectForJavaObject(customerView));
                }
            }

            // Current global prices are sent with every page load, under the same keys
            // setGlobalParamTableData stores.
            SurveyView costView = new SurveyView(SurveyConstants.ViewType.custom, getGlobalParamTableData());
            jsonResponse.add("globalParamInfo", CVCoreUtil.getJsonObjectForJavaObject(costView));

            // Sends every available period keyed by type code, not only the period in use.
            SurveyView monthsView = new SurveyView(SurveyConstants.ViewType.custom, datesMap);
            monthsView.setFilters(ManageBillingTagsBuilder.checkIfAuthorisedOnPublicCloud());
            jsonResponse.add("monthsView", CVCoreUtil.getJsonObjectForJavaObject(monthsView));

            // The empty-data message text differs between the single-CommCell and worldwide views.
            if(!worldwide) {
                jsonResponse.add("errorMsg", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, getString("No_Data_Error_Msg_ChargeBack_CommCellLevel"))));
            } else {
                jsonResponse.add("errorMsg", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, getString("No_Data_Error_Msg_ChargeBack_Worldwide"))));
            }

            return jsonResponse.toString();
        }
    }

    /**
     * Keeps the requested period type if the dates map has entries for it, else falls back in the
     * order monthly, weekly, daily, and writes the result back to the request. Example: repType
     * "4" with dates only for types 1 and 2 finds nothing under 4, then finds type 1, so repType
     * becomes "1". If no type has dates, the last fallback leaves "4".
     */
    private void setReportType(Map<Integer,List<String>> datesMap) {

        String repType = ((ChargeBackMonthlyRequest)request).repType;

        // Any repType other than "2" or "4" is looked up as monthly, but the string itself is kept
        // when monthly dates exist.
        int type = ReportType.Monthly.ordinal();
        if(repType.equals("2"))
            type = ReportType.Weekly.ordinal();
        else if(repType.equals("4"))
            type = ReportType.Daily.ordinal();

        // Lookup keys are ordinals, so Weekly reads key 2 and Daily key 4, matching the type
        // column grouped in getDates.
        List<String> dates = datesMap.get(type);
        if(dates == null) {
            repType="1";
            dates = datesMap.get(1);
        }
        if(dates == null) {
            repType="2";
            dates = datesMap.get(2);
        }
        if(dates == null) {
            repType="4";
            dates = datesMap.get(4);
        }
        ((ChargeBackMonthlyRequest)request).repType = repType;
    }

    /**
     * Sends the twelve values from the request, still as strings, to RptSetGlobalCostParam. Their
     * order is the procedure's parameter order and matches the column order
     * getGlobalParamTableData reads back.
     */
    private boolean setGlobalParamTableData() throws Throwable {

        ChargeBackMonthlyRequest req = (ChargeBackMonthlyRequest)request;
        try {
            OpReq opRequest = new MetricsSPOpReq(StoredProcedure.RptSetGlobalCostParam);

            opRequest.addParam(req.fet)
                    .addParam(req.datawritten)
                    .addParam(req.adminclient)
                    .addParam(req.adminsubclient)
                    .addParam(req.dataprotected)

                    .addParam(req.totaldataprotected)
                    .addParam(req.totaldatawritten)

                    .addParam(req.fetarchive)
                    .addParam(req.primaryapp)

                    .addParam(req.discountlevel)
                    .addParam(req.discountsize)
                    .addParam(req.discountpercent);

            // The returned status is only logged. The method reports true whenever no
            // MetricsException occurs and false only when one is caught; other exceptions
            // propagate to the caller.
            boolean status = executor.executeUpdate(opRequest);
            logger.debug("Updated RptSetGlobalCostParam:"+status);

            return true;
        } catch (MetricsException e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * Reads the first row of the global cost view and maps its twelve columns, by position 0 to
     * 11, onto the same keys the save path uses. Returns an empty map when there are no rows or
     * the query fails.
     */
    private Map<String,Float> getGlobalParamTableData() {

        Map<String,Float> map = new HashMap<>();
        String sql = "select * from cf_GlobalCostParamView";
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_GLOBALCOSTPARAMVIEW_ALL);
        try {
            executor.executeOperation(req);
            if(executor.hasRecords()) {
                Iterator<List<Object>> it=executor.getRows().iterator();
                // Only one row is read; any further rows are ignored.
                if (it.hasNext()) {
                    List<Object> row = it.next();
                    // Each cell goes through toString and Float.parseFloat. A cell whose text is
                    // not a number throws NumberFormatException, which the MetricsException catch
                    // below does not handle.
                    map.put("fet", Float.parseFloat(row.get(0).toString()));
                    map.put("datawritten", Float.parseFloat(row.get(1).toString()));
                    map.put("adminclient", Float.parseFloat(row.get(2).toString()));
                    map.put("adminsubclient", Float.parseFloat(row.get(3).toString()));
                    map.put("dataprotected", Float.parseFloat(row.get(4).toString()));
                    map.put("totaldataprotected", Float.parseFloat(row.get(5).toString()));
                    map.put("totaldatawritten", Float.parseFloat(row.get(6).toString()));

                    map.put("fetarchive", Float.parseFloat(row.get(7).toString()));
                    map.put("primaryapp", Float.parseFloat(row.get(8).toString()));

                    map.put("discountlevel", Float.parseFloat(row.get(9).toString()));
                    map.put("discountsize", Float.parseFloat(row.get(10).toString()));
                    map.put("discountpercent", Float.parseFloat(row.get(11).toString()));
                }
            }
        } catch (MetricsException e) {
            logger.error("Error", e);
        }
        return map;
    }

    /**
     * Calls the report procedure registered under survey id 136, the same one getOperation uses,
     * but with only ccGroupId, 0 and uniqId. It groups the returned dates by the type code in
     * column 1. Returns null if any exception is thrown, so callers get null rather than an empty
     * map on failure.
     */
    private Map<Integer,List<String>> getDates(int commUniId) {

        try {
            String spName = SurveyDao.getSurveyStoredProcedure(136);
            OpReq req = new MetricsSPOpReq(spName);
            req.addParam(request.ccGroupId)
                    .addParam(0)
                    .addParam(commUniId);

            logger.debug("Operation = " + req);

            executor.executeOperation(req);

            Map<Integer,List<String>> dateMap = new HashMap<>();
            if (executor.hasRecords()) {
                SimpleDateFormat sdf1 = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf2 = new SimpleDateFormat ("MMM d, yyyy hh:mm:ss a");

                for (List<Object> row : executor.getRows()) {
                    // Column 1 holds the period type (1, 2 or 4 as ReportType ordinals) and column
                    // 0 the period start. Each list keeps the procedure's row order.
                    int type = Integer.parseInt(row.get(1).toString());
                    List<String> dates = dateMap.get(type);
                    if (dates == null) {
                        dates = new ArrayList<>();
                        dateMap.put(type, dates);
                    }
                    // Normalized to "yyyy-MM-dd HH:mm:ss", the form getTimeRangeString later
                    // parses back. SimpleDateFormat.format on an Object accepts a Date or Number
                    // and throws IllegalArgumentException otherwise, which the generic catch turns
                    // into a null return.
                    dates.add(sdf1.format(row.get(0)));
                }
            }
            return dateMap;
        } catch(MetricsException e) {
            logger.error("Error", e);
            e.printStackTrace();
        } catch(Exception e) {
            logger.error("Error", e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Picks the first date listed for the current repType, so the procedure's row order decides
     * which period counts as latest. When that type has no dates, it uses the current time in the
     * same format. It queries the dates again rather than reusing the map handleChargeBack already
     * fetched.
     */
    private String getLatestMonth(int commUniId) {
        Map<Integer,List<String>> map = getDates(commUniId);
        int type = ReportType.Monthly.ordinal();
        if(((ChargeBackMonthlyRequest)request).repType.equals("2"))
            type = ReportType.Weekly.ordinal();
        else if(((ChargeBackMonthlyRequest)request).repType.equals("4"))
            type = ReportType.Daily.ordinal();

        List<String> dates = map.get(type);
        if(dates == null) {
            SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            dates = new ArrayList<>();
            dates.add(sdf.format(new Date()));
        }
        return dates.get(0);
    }

    /**
     * A startDate of "1" is a marker for the most recent available period; any other value is
     * passed through unchanged as the period start text.
     */
    private String getMonthString(int commUniId) {
        String month = "";
        if(((ChargeBackMonthlyRequest)request).startDate.equals("1")) {
            month = getLatestMonth(commUniId);
        }else {
            month = ((ChargeBackMonthlyRequest)request).startDate;
        }
        return month;
    }

    /**
     * Builds, but does not run, the eleven-parameter call to the report procedure. The parameter
     * order is fixed: ccGroupId, aggregate ordinal, uniqId, cost "1", month, size unit, client
     * group, repType, option bits, tag name, tenant name.
     */
    private OpReq getOperation(AggregateLevel aggr, int commUniId, String month) throws MetricsException {
        String cost = "1";
        int queryId = 136;
        String size = ((ChargeBackMonthlyRequest)request).sizeUnit;
        String drillEntity =((ChargeBackMonthlyRequest)request).drillEntity;
        String repType = ((ChargeBackMonthlyRequest)request).repType;
        int excludeDeconfigSubclients = ((ChargeBackMonthlyRequest)request).excludeDeconfigSubclients;
        int showFET = ((ChargeBackMonthlyRequest)request).showFET;
        int showTotals = ((ChargeBackMonthlyRequest)request).showTotals;
        int includeDRSubclients = ((ChargeBackMonthlyRequest)request).includeDRSubclients;
        int primaryCopyOnly = ((ChargeBackMonthlyRequest)request).primaryCopyOnly;
        int excludeSyntheticFullJobs = ((ChargeBackMonthlyRequest)request).excludeSyntheticFullJobs;
        int excludeDataInTapeAndCloudArchiveTier = ((ChargeBackMonthlyRequest)request).excludeDataInTapeAndCloudArchiveTier;
        int computeFrontendSizeFromIndex = ((ChargeBackMonthlyRequest)request).computeFrontendSizeFromIndex;

        // bit flags passed to the stored procedure
        int options = 0;
        // Each flag counts only when exactly 1, and bits 3 and 5 are never set here. Example:
        // excludeDeconfigSubclients, showTotals and primaryCopyOnly at 1 give 1 + 4 + 64 = 69;
        // adding computeFrontendSizeFromIndex adds 512, giving 581.
        if(excludeDeconfigSubclients == 1)
            options |= (1 << 0);
        if(showFET == 1)
            options |= (1 << 1);
        if(showTotals == 1)
            options |= (1 << 2);
        if (includeDRSubclients == 1) {
            options |= (1 << 4);
        }

        if (primaryCopyOnly == 1) {
            options |= (1 << 6);
        }
        if (excludeSyntheticFullJobs == 1) {
            options |= (1 << 7);
        }
        if (excludeDataInTapeAndCloudArchiveTier == 1) {
            options |= (1 << 8);
        }
        if (computeFrontendSizeFromIndex == 1) {
            options |= (1 << 9);
        }
        String spName = SurveyDao.getSurveyStoredProcedure(queryId);
        OpReq req = new MetricsSPOpReq(spName);
        req.addParam(request.ccGroupId)
                .addParam(aggr.ordinal())
                .addParam(commUniId)
                .addParam(cost)
                .addParam(month)
                .addParam(size);

        // Drill filters default to the text "NULL" for client group and to empty strings for tag
        // and tenant.
        String clientGroup = "NULL";
        String tagName = "";
        String tenantName = "";
        // A drill filter applies only when drillEntity is non-empty and drillFrom is set, and only
        // three grouping pairs use it; any other pair sends the defaults. Example: SubClient
        // drilled from Tenant with drillEntity "T1" sends tenantName "T1". drillFrom must be an
        // exact constant name, or valueOf throws.
        if (drillEntity != null && !drillEntity.isEmpty() && ((ChargeBackMonthlyRequest)request).drillFrom!=null) {
            AggregateLevel drillFrom = AggregateLevel.valueOf(((ChargeBackMonthlyRequest)request).drillFrom);
            if (aggr == AggregateLevel.SubClient && drillFrom == AggregateLevel.ClientGroup) {
                clientGroup = drillEntity;
            }else if (aggr == AggregateLevel.BillingTag && drillFrom == AggregateLevel.BillingTag) {
                tagName = drillEntity;
            }else if (aggr == AggregateLevel.SubClient && drillFrom == AggregateLevel.Tenant) {
                tenantName = drillEntity;
            }

        }
        req.addParam(clientGroup)
                .addParam(repType)
                .addParam(options)
                .addParam(tagName)
                .addParam(tenantName);
        return req;
    }

    /**
     * Runs the built operation with clean column definitions and returns the executor's table with
     * a display length of 50 rows. Returns null when the query fails.
     */
    private DataTableModel getTableData(AggregateLevel aggr, int commUniId, String month) {
        try {
            OpReq req = getOperation(aggr, commUniId, month);
            executor.executeOperation(req, DataFormatDefinition.buildCleanColPropDefinition());
            DataTableModel table = executor.getDataTable();
            table.setiDisplayLength(50);
            return table;
        } catch (MetricsException e) {
            logger.error("Error", e);
            e.printStackTrace();
        }

        return null;
    }


    /**
     * CommCell is the only grouping whose title depends on scope: singular for one CommCell,
     * plural worldwide. A grouping with no case would return an empty title.
     */
    private String getTableTitle(AggregateLevel aggr, boolean worldwide) {
        String title="";
        switch(aggr) {
            case CommCell:
                title = "CommCells";
                if(!worldwide)
                    title = "CommCell";
                break;
            case ClientGroup:
                title = "Client Groups";
                break;
            case Client:
                title = "Clients";
                break;
            case SubClient:
                title = "SubClients";
                break;
            case SubClientPerCopy:
                title = "SubClient per Copy";
                break;
            case BillingTag:
                title = "Billing Tags";
                break;
            case Tenant:
                title = "Tenants";
                break;
            case ChargeBack :
                title = "Global Price";
                break;
        }

        return title;
    }

    /**
     * The key is the grouping name plus "_0" when a single CommCell is shown, e.g. "Client_0", or
     * the bare name worldwide; ChargeBack is never suffixed. The view pages unless it shows one
     * CommCell's CommCell row set or holds 10 rows or fewer. Every call shown passes onDemand as
     * false.
     */
    private void updateSurveyView(Map<String, SurveyView> dataMap, DataTableModel table, AggregateLevel aggr, boolean worldwide, boolean onDemand ) {
        String title = getTableTitle(aggr, worldwide);
        String id="";
        SurveyConstants.ViewType viewType = SurveyConstants.ViewType.clientTableWithPaging;
        if(!worldwide) {
            id="_0";
        }
        if(aggr==AggregateLevel.CommCell && !worldwide) {
            viewType = SurveyConstants.ViewType.clientTable;
        }
        if(aggr== AggregateLevel.ChargeBack)
            id="";

        // Column changes must happen before the table is serialized below, or they would not reach
        // the JSON.
        setColumnProperties(table, aggr, worldwide);
        // With 10 or fewer returned rows the plain table is used; 11 rows keep the paging type.
        if(table.getAaData().size()<=10) {
            viewType = SurveyConstants.ViewType.clientTable;
        }
        JsonObject dataTable = CVCoreUtil.getJsonObjectForJavaObject(table);
        SurveyView view = new SurveyView(viewType, title, dataTable);
        view.setCollapsible(true);
        view.setFilters(true);
        view.setexportExcel(true);
        view.setAlarm(true);
        view.setOnDemandLoad(onDemand);
        view.setNoData("No data available.");

        // When the total record count exceeds the report cap, the view gets that cap as its row
        // limit plus the true total.
        if(table.getiTotalRecords()>SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE) {
            view.setMaxRows(SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE);
            view.setTotalRows(table.getiTotalRecords());
        }
        dataMap.put(aggr.name() + id, view);
    }

    /**
     * Adjusts columns by header name. It hides the CommCell Name column in a single-CommCell view
     * and gives the identifying column of each grouping a chargeback-specific renderer. The
     * lookups depend on the exact header text the procedure returns.
     */
    private void setColumnProperties(DataTableModel table, AggregateLevel aggr, boolean worldwide) {

        DataTableModel.DataTableColumn column = null;
        if(!worldwide) {
            column = DataTableConverter.getColumn(table, "CommCell Name");
            column.setbVisible(false);
        }

        switch(aggr) {
            case CommCell:
                column = DataTableConverter.getColumn(table, "CommCell Name");
                column.setRendererType("chargebackCommCellName");
                column.setbUseRendered(false);
                break;
            case ClientGroup:
                column = DataTableConverter.getColumn(table, "Client Groups");
                column.setRendererType("chargebackClientGroup");
                column.setbUseRendered(false);
                break;
            case Client:
                column = DataTableConverter.getColumn(table, "Client Groups");
                column.setbVisible(false);

                column = DataTableConverter.getColumn(table, "Client");
                column.setRendererType("chargebackClient");
                column.setbUseRendered(false);
                break;
            case SubClient:
            case SubClientPerCopy:
                column = DataTableConverter.getColumn(table, "Instance");
                column.setbVisible(false);
                break;
            case BillingTag:
                // The billing-tag renderer is set only on the top-level tag list; once drilled
                // into a tag (drillEntity set), the column stays as returned.
                if(((ChargeBackMonthlyRequest)request).drillEntity==null) {
                    column = DataTableConverter.getColumn(table, "Billing Tag");
                    column.setRendererType("chargebackBillingTag");
                    column.setbUseRendered(false);
                }
                break;
            case Tenant:
                column = DataTableConverter.getColumn(table, "Tenant");
                column.setRendererType("chargebackTenantName");
                column.setbUseRendered(false);
                break;
        }

    }

    /**
     * Turns the period start into a label. Weekly gives the start and the start plus 6 days, a
     * seven-day inclusive range; daily gives the single day as "MMM dd, yyyy"; anything else gives
     * "MMM yyyy". If the start does not parse as "yyyy-MM-dd HH:mm:ss", the raw text is returned
     * and the error logged.
     */
    private String getTimeRangeString() {
        String date = getMonthString(request.getUniqId());
        String str = date;
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        try {
            long time = sdf.parse(date).getTime();
            ChargeBackMonthlyRequest req = (ChargeBackMonthlyRequest)request;
            if(req.repType.equals("2")) {
                sdf = new SimpleDateFormat ("MMM dd, yyyy");
                str = sdf.format(new Date(time));
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // Calendar.add rolls over month and year, so a weekly start on day 28 of a 31-day
                // month ends on day 3 of the next month.
                cal.add(Calendar.DAY_OF_MONTH, 6);
                String edate = sdf.format(cal.getTime());
                str +=" - "+ edate;
            } else if(req.repType.equals("4")) {
                sdf = new SimpleDateFormat ("MMM dd, yyyy");
                str = sdf.format(new Date(time));
            }else {
                sdf = new SimpleDateFormat ("MMM yyyy");
                str = sdf.format(new Date(time));
            }
        } catch (ParseException e) {
            logger.error("Error while parsing date: " + e.getMessage());
        }
        return str;
    }

    /**
     * Builds the export summary as label and value pairs in a LinkedHashMap, so they keep
     * insertion order. Labels come from getString keys, and each numeric option shows "Yes" only
     * when it is exactly 1. ChargeBack has no case in the switch, so its raw groupBy text is
     * shown.
     */
    private SurveyViewServer getSummaryView() {
        Map<String, String> data = new LinkedHashMap<>();
        SurveyViewServer viewServer = new SurveyViewServer();
        SurveyView view = new SurveyView(SurveyConstants.ViewType.custom, "Summary", data);

        ChargeBackMonthlyRequest req = (ChargeBackMonthlyRequest)request;
        // Weekly ("2") and daily ("4") have their own labels; every other repType is labelled as a
        // month.
        String timeType = req.repType.equals("2") ? getString("chargeback.week"):(req.repType.equals("4"))? getString("chargeback.date"): getString("chargeback.month");

        AggregateLevel aggr = AggregateLevel.valueOf(req.groupBy);
        String group = req.groupBy;
        switch(aggr) {
        case CommCell: group = getString("CommCells");
        break;
        case ClientGroup: group = getString("ClientGroups");
        break;
        case Client: group = getString("Clients");
        break;
        case SubClient: group = getString("SubClients");
        break;
        case SubClientPerCopy: group = getString("SubClientPerCopy");
        break;
        case BillingTag: group = getString("BillingTags");
        break;
        case Tenant: group = getString("Tenants");
        break;
        }

        data.put(getString("GroupBy"), group);
        data.put(getString("chargeback.SizeUnit"), req.sizeUnit);
        data.put(timeType, getTimeRangeString());
        data.put(getString("chargeback.Exclude_Deconfigured_Subclients"), req.excludeDeconfigSubclients==1 ? "Yes" : "No");
        data.put(getString("chargeback.show_fet_vsa_ida"), req.showFET==1 ? "Yes" : "No");
        data.put(getString("chargeback.include_subclients"), req.includeDRSubclients==1 ? "Yes" : "No");
        data.put(getString("chargeback.primary_copy_only"), req.primaryCopyOnly==1 ? "Yes" : "No");
        data.put(getString("chargeback.exclude_synthetic_full_jobs"), req.excludeSyntheticFullJobs==1 ? "Yes" : "No");
        data.put(getString("chargeback.exclude_data_in_tape_and_cloud_archive_tier"), req.excludeDataInTapeAndCloudArchiveTier==1 ? "Yes" : "No");
        data.put(getString("chargeback.compute_frontend_size_from_index"), req.computeFrontendSizeFromIndex==1 ? "Yes" : "No");

        viewServer.setView(view);

        return viewServer;
    }

    /**
     * Two parsers for the same request. deserializeForExport reads a flat string map and uses
     * Integer.parseInt, which throws NumberFormatException on non-numeric text. deserialize reads
     * a JSON object and can also resolve a company to CommCells. In both, absent keys leave the
     * request's own defaults, uniqId defaults to 0 and ccGroupId to -1.
     */
    @Override
    public SurveyRequestDeserializer getRequestDeserializer() {
        return new SurveyRequestDeserializer() {
            @Override
            public ChargeBackMonthlyRequest deserializeForExport(Map<String, String> jsonObj) {
                ChargeBackMonthlyRequest req = new ChargeBackMonthlyRequest();

                int uniqId = 0;
                if (jsonObj.get("commUniId") != null) {
                    uniqId = Integer.parseInt(jsonObj.get("commUniId"));
                }

                int ccGroupId = -1;
                if (jsonObj.get("ccGroupId") != null) {
                    ccGroupId = Integer.parseInt(jsonObj.get("ccGroupId"));
                }

                if(jsonObj.get("globalparam") != null)
                    req.globalparam = Boolean.parseBoolean(jsonObj.get("globalparam"));

                if(jsonObj.get("groupBy") != null)
                    req.groupBy = jsonObj.get("groupBy");
                if(jsonObj.get("fet") != null)
                    req.fet = jsonObj.get("fet");
                if(jsonObj.get("datawritten") != null)
                    req.datawritten = jsonObj.get("datawritten");
                if(jsonObj.get("adminclient") != null)
                    req.adminclient = jsonObj.get("adminclient");
                if(jsonObj.get("adminsubclient") != null)
                    req.adminsubclient = jsonObj.get("adminsubclient");
                if(jsonObj.get("dataprotected") != null)
                    req.dataprotected = jsonObj.get("dataprotected");

                if(jsonObj.get("totaldataprotected") != null)
                    req.totaldataprotected = jsonObj.get("totaldataprotected");
                if(jsonObj.get("totaldatawritten") != null)
                    req.totaldatawritten = jsonObj.get("totaldatawritten");

                if(jsonObj.get("sizeUnit") != null)
                    req.sizeUnit = jsonObj.get("sizeUnit");
                if(jsonObj.get("drillEntity") != null)
                    req.drillEntity = jsonObj.get("drillEntity");
                if(jsonObj.get("drillFrom") != null)
                    req.drillFrom = jsonObj.get("drillFrom");
                // An empty startDate or "0" is ignored and leaves the default; "1" is kept and
                // later means the latest period.
                if(jsonObj.get("startDate") != null) {
                    String val = jsonObj.get("startDate");
                    if(val != null && val.length()>0 && !val.equals("0"))
                        req.startDate = val;

                }
                if(jsonObj.get("repType") != null)
                    req.repType = jsonObj.get("repType");
                if(jsonObj.get("fetarchive") != null)
                    req.fetarchive = jsonObj.get("fetarchive");
                if(jsonObj.get("primaryapp") != null)
                    req.primaryapp = jsonObj.get("primaryapp");
                if(jsonObj.get("primaryapp") != null)
                    req.primaryapp = jsonObj.get("primaryapp");

                if(jsonObj.get("discountlevel") != null)
                    req.discountlevel = jsonObj.get("discountlevel");
                if(jsonObj.get("discountsize") != null)
                    req.discountsize = jsonObj.get("discountsize");
                if(jsonObj.get("discountpercent") != null)
                    req.discountpercent = jsonObj.get("discountpercent");


                // The request key is "excludeDeSCs", while the field it fills is
                // excludeDeconfigSubclients.
                if(jsonObj.get("excludeDeSCs") != null)
                    req.excludeDeconfigSubclients = Integer.parseInt(jsonObj.get("excludeDeSCs"));
                if(jsonObj.get("includeDRSubclients") != null)
                    req.includeDRSubclients = Integer.parseInt(jsonObj.get("includeDRSubclients"));

                if(jsonObj.get("primaryCopyOnly") != null)
                    req.primaryCopyOnly = Integer.parseInt(jsonObj.get("primaryCopyOnly"));
                if(jsonObj.get("showFET") != null)
                    req.showFET = Integer.parseInt(jsonObj.get("showFET"));
                if(jsonObj.get("showTotals") != null)
                    req.showTotals = Integer.parseInt(jsonObj.get("showTotals"));

                if(jsonObj.get("excludeSyntheticFullJobs") != null)
                    req.excludeSyntheticFullJobs = Integer.parseInt(jsonObj.get("excludeSyntheticFullJobs"));
                if(jsonObj.get("excludeDataInTapeAndCloudArchiveTier") != null)
                    req.excludeDataInTapeAndCloudArchiveTier = Integer.parseInt(jsonObj.get("excludeDataInTapeAndCloudArchiveTier"));
                if(jsonObj.get("computeFrontendSizeFromIndex") != null)
                    req.computeFrontendSizeFromIndex = Integer.parseInt(jsonObj.get("computeFrontendSizeFromIndex"));

                String errorCode ="";
                if (jsonObj.get("errorCode") != null){
                    errorCode = jsonObj.get("errorCode");
                }

                // This export path never reads companyId, so no company lookup happens here.
                req.setUniqId(uniqId);
                req.setCcGroupId(ccGroupId);
                req.setErrorCode(errorCode);

                return req;
            }


            @Override
            public ChargeBackMonthlyRequest deserialize(String requestJson, JsonObject jsonObj) {
                ChargeBackMonthlyRequest req = new ChargeBackMonthlyRequest();

                int uniqId = 0;
                // Gson returns a JsonNull element, not null, for an explicit JSON null, so such a
                // value passes this check and fails in getAsInt.
                if (jsonObj.get("commUniId") != null) {
                    uniqId = jsonObj.get("commUniId").getAsInt();
                }

                int ccGroupId = -1;
                if (jsonObj.get("ccGroupId") != null) {
                    ccGroupId = jsonObj.get("ccGroupId").getAsInt();
                }

                int companyId = 0;
                if (jsonObj.get("companyId") != null) {
                    companyId = jsonObj.get("companyId").getAsInt();
                }

                if(jsonObj.get("globalparam") != null)
                    req.globalparam = jsonObj.get("globalparam").getAsBoolean();

                if(jsonObj.get("groupBy") != null)
                    req.groupBy = jsonObj.get("groupBy").getAsString();
                if(jsonObj.get("fet") != null)
                    req.fet = jsonObj.get("fet").getAsString();
                if(jsonObj.get("datawritten") != null)
                    req.datawritten = jsonObj.get("datawritten").getAsString();
                if(jsonObj.get("adminclient") != null)
                    req.adminclient = jsonObj.get("adminclient").getAsString();
                if(jsonObj.get("adminsubclient") != null)
                    req.adminsubclient = jsonObj.get("adminsubclient").getAsString();
                if(jsonObj.get("dataprotected") != null)
                    req.dataprotected = jsonObj.get("dataprotected").getAsString();

                if(jsonObj.get("totaldataprotected") != null)
                    req.totaldataprotected = jsonObj.get("totaldataprotected").getAsString();
                if(jsonObj.get("totaldatawritten") != null)
                    req.totaldatawritten = jsonObj.get("totaldatawritten").getAsString();

                if(jsonObj.get("sizeUnit") != null)
                    req.sizeUnit = jsonObj.get("sizeUnit").getAsString();
                if(jsonObj.get("drillEntity") != null)
                    req.drillEntity = jsonObj.get("drillEntity").getAsString();
                if(jsonObj.get("drillFrom") != null)
                    req.drillFrom = jsonObj.get("drillFrom").getAsString();
                if(jsonObj.get("startDate") != null) {
                    String val = jsonObj.get("startDate").getAsString();
                    if(val != null && val.length()>0 && !val.equals("0"))
                        req.startDate = val;

                }
                if(jsonObj.get("repType") != null)
                    req.repType = jsonObj.get("repType").getAsString();
                if(jsonObj.get("fetarchive") != null)
                    req.fetarchive = jsonObj.get("fetarchive").getAsString();
                if(jsonObj.get("primaryapp") != null)
                    req.primaryapp = jsonObj.get("primaryapp").getAsString();
                if(jsonObj.get("primaryapp") != null)
                    req.primaryapp = jsonObj.get("primaryapp").getAsString();

                if(jsonObj.get("discountlevel") != null)
                    req.discountlevel = jsonObj.get("discountlevel").getAsString();
                if(jsonObj.get("discountsize") != null)
                    req.discountsize = jsonObj.get("discountsize").getAsString();
                if(jsonObj.get("discountpercent") != null)
                    req.discountpercent = jsonObj.get("discountpercent").getAsString();

                if(jsonObj.get("excludeDeSCs") != null)
                    req.excludeDeconfigSubclients = jsonObj.get("excludeDeSCs").getAsInt();
                if(jsonObj.get("includeDRSubclients") != null)
                    req.includeDRSubclients = jsonObj.get("includeDRSubclients").getAsInt();

                if(jsonObj.get("primaryCopyOnly") != null)
                    req.primaryCopyOnly = jsonObj.get("primaryCopyOnly").getAsInt();
                if(jsonObj.get("showFET") != null)
                    req.showFET = jsonObj.get("showFET").getAsInt();
                if(jsonObj.get("showTotals") != null)
                    req.showTotals = jsonObj.get("showTotals").getAsInt();

                if(jsonObj.get("excludeSyntheticFullJobs") != null)
                    req.excludeSyntheticFullJobs = jsonObj.get("excludeSyntheticFullJobs").getAsInt();
                if(jsonObj.get("excludeDataInTapeAndCloudArchiveTier") != null)
                    req.excludeDataInTapeAndCloudArchiveTier = jsonObj.get("excludeDataInTapeAndCloudArchiveTier").getAsInt();
                if(jsonObj.get("computeFrontendSizeFromIndex") != null)
                    req.computeFrontendSizeFromIndex = jsonObj.get("computeFrontendSizeFromIndex").getAsInt();


                String errorCode ="";
                if (jsonObj.get("errorCode") != null){
                    errorCode = jsonObj.get("errorCode").getAsString();
                }

                // On public metrics a company id can take the place of a missing uniqId. A
                // multi-CommCell company sets ccGroupId to its group; otherwise uniqId becomes the
                // company's single CommCell. An explicit uniqId above 0 skips this lookup.
                if(SurveyUtils.isPublicMetrics() && companyId > 0 && uniqId <= 0){
                    if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                        ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
                    }else{
                        uniqId= SurveyUtils.getCommCellUniIdForCompany(companyId);
                    }
                }
                req.setUniqId(uniqId);
                req.setCcGroupId(ccGroupId);
                req.setCompanyId(companyId);
                req.setErrorCode(errorCode);
                return req;
            }
        };
    }

    @Override
    public String getSelectedSurveyName() {
        // Fixed name reported for this survey.
        String selectedSurveyName = "Chargeback";
        return selectedSurveyName;
    }
}
