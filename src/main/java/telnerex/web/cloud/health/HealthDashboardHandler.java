/*
 * Serves the health dashboard: it asks a HealthBuilder for a CommCell's health JSON, turns each
 * category table in it into TileInfo objects, and adds status counts, thresholds and summary
 * fields. The main path runs from handleGetHealth to handleOldResponse, which reads "table_0",
 * "table_1" and so on. Each tile row goes through populateTileInfo (plot type, remarks, outcomes,
 * severity, height) and then setThreshold against the renamed params table. Other endpoints export
 * CSV, list tiles of one status from the "Tile Reports" dataset, return tile categories, and read
 * or save each user's hidden tiles, grouping and status filter in UserService.
 */
package telnerex.web.cloud.health;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.msgs.web.WebReport.GetTilesResp;
import telnerex.msgs.web.WebReport.OutcomeProp;
import telnerex.msgs.web.WebReport.OutcomeStyle;
import telnerex.msgs.web.WebReport.OutcomeType;
import telnerex.msgs.web.WebReport.TileCategoryInfo;
import telnerex.msgs.web.WebReport.TileHeight;
import telnerex.msgs.web.WebReport.TileInfo;
import telnerex.msgs.web.WebReport.TileOutcome;
import telnerex.msgs.web.WebReport.TilePlotType;
import telnerex.msgs.web.WebReport.TileSeverity;
import telnerex.web.cloud.survey.HealthBuilder;
import telnerex.web.cloud.survey.HealthRequest;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.users.UserPref;
import telnerex.web.users.UserService;

import jakarta.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method annotated with RequestHandlerMethod below is mapped to its own URL and HTTP method.
 */
@MultiRequestHandler
public class HealthDashboardHandler extends DefaultHandler {
    @Inject private CVConfig cvConfig;
    @Inject	private ServerBroker serverBroker;
    @Inject UserService userService;
    @Inject private LoginContext loginContext;
    @Inject private ReportsPlusService reportPlusService;
    @Inject private RequestUtil reqUtil;
    private static final Logger logger = LoggerFactory.getLogger(HealthDashboardHandler.class);
    private String bundleName ="localization.ReportsPlusMessages";
    /**
     * The three status labels are resolved once, when the handler is built, from the ReportsPlus
     * bundle; createDataRow is the only reader.
     */
    private String statusCritical = CVCoreUtil.getLocalizedStringForBundle("Tile_Critical",bundleName,getRequest());
    private String statusWarning = CVCoreUtil.getLocalizedStringForBundle("Tile_Warning",bundleName,getRequest());
    private String statusGood = CVCoreUtil.getLocalizedStringForBundle("Tile_Good",bundleName,getRequest());
    /**
     * Positions inside each record array of the "Tile Reports" dataset. createDataRow reads by
     * these positions, not by column name, so they must follow the dataset's column order.
     */
    private int TILE_NAME_INDEX = 1;
    private int TILE_STATUS_INDEX = 6;
    private int TILE_OUTCOME_INDEX = 7;
    private int TILE_REMARKS_INDEX = 8;

    @RequestHandlerMethod(url = "getHealth.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public String handleGetHealth(@ReqParam Integer commUniId, @ReqParam Integer paramId, @ReqParam String paramStatus, @ReqParam String paramValue, @ReqParam Integer op) throws Exception {
    	if(SurveyUtils.isMetricsInstalled()){
    		return handleOldResponse(commUniId, paramId, paramStatus, paramValue, op);
    	}else{
    		// Without metrics installed, the caller's commUniId is ignored and the host CommCell's
    		// id is used instead.
    		commUniId = ReportsUtil.getHostCommCellCommUniId();
    		return handleOldResponse(commUniId, paramId, paramStatus, paramValue, op);
    	}
    }

    @RequestHandlerMethod(url = "exportHealthCSV.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public void handleExportHealthCSV(@ReqParam Integer commUniId, @ReqParam Integer paramId, @ReqParam String paramStatus, @ReqParam String paramValue, @ReqParam Integer op) throws Exception {
    	if(SurveyUtils.isMetricsInstalled()){
    		handleCSVExport(commUniId, paramId, paramStatus, paramValue, op);
    		return;
    	}else{
			// The default of 0 stays in place if the lookup returns null or throws. The export
			// below still runs with it.
			commUniId = 0;
			String api = "/datasets/d08a6b3b-d27d-4c5a-90ba-2f74fd55387b/data?cache=true";
			// Uses the custom report engine URL from config, with the reportsplusengine path and
			// the dataset query appended.
			RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
			
			try {
                String respStr = serverBroker.getStringResponseForReq(reqObj);
                if(null == respStr){
                    logger.error("Failed to get communiID");
                }else{
                    JsonObject data = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                    JsonArray records = data.get("records").getAsJsonArray();
                    // Takes the third column of the first record as the id. An empty records array
                    // throws here, the catch below logs it, and the id stays 0.
                    commUniId = records.get(0).getAsJsonArray().get(2).getAsInt();
                }
            }catch (Exception e){
                logger.error("Error",e);
            }
    	}
    	// Reached only from the else branch, because the metrics branch has already returned.
    	handleCSVExport(commUniId, paramId, paramStatus, paramValue, op);
    }

    @RequestHandlerMethod(url = "getHealthAlertTable.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public String getHealthAlertTable(@ReqParam Integer tileId, @ReqParam Integer tileStatus) throws Exception {
        ClientResp response = new ClientResp();
        List<Parameter> parameters = new ArrayList<Parameter>();
        List<String> values = new ArrayList<>();
        String tileFlag = "1";
        String type = cvConfig.getHealthTileType();
        // The dataset's tileFlag parameter is "2" when the configured health tile type is
        // "offline", ignoring case, and "1" otherwise.
        if (type != null && type.equalsIgnoreCase("offline")) {
        	tileFlag = "2";
        }
        Parameter p = new Parameter();
		p.setName("tileFlag");
		values = new ArrayList<>();
		values.add(tileFlag);
		p.setValues(values);
		parameters.add(p);
        HashMap opts = new HashMap();
        // For example, tileStatus 3 and tileId 12 give "TileStatus=3 AND TileId=12". A tileId of
        // zero or less leaves only the status filter.
        String whereClause = "TileStatus="+tileStatus;
        if(tileId>0){
            whereClause = whereClause + " AND TileId="+tileId;
        }
        opts.put("where",whereClause);
        opts.put("populateTileData","true");
        String dataSetResponse = "";
        // The "where" option narrows the records on the server side, and populateTileData asks for
        // the tile data fields as well.
        dataSetResponse = (String) reportPlusService.retrieveDataSetByGet("Tile Reports", opts, parameters);
        DataTableModel model = new DataTableModel();
        List<DataTableModel.DataTableColumn> columnModel = new ArrayList<>();
        List<Map<String, Object>> aaData = new ArrayList<>();
        // An empty response leaves both lists empty, so the model reports zero records rather than
        // failing.
        if (!dataSetResponse.isEmpty()) {
            JsonParser parser = new JsonParser();
            JsonObject jObj = (JsonObject) parser.parse(dataSetResponse);
            if (jObj.get("columns") != null) {
                JsonArray cols = jObj.get("columns").getAsJsonArray();
                for (int i = 0; i < cols.size(); i++) {
                    JsonObject column = cols.get(i).getAsJsonObject();
                    String name = column.get("name").getAsString();
                    // Only these four columns go into the model. Every record still becomes a full
                    // row through createDataRow, which reads its fields by position.
                    if (name.equals("TileName") || name.equals("TileStatus") || name.equals("TileOutcome") || name.equals("TileRemarks")) {
                        columnModel.add(createColumn(column));
                    }
                }
            }
            if (jObj.get("records") != null) {
                JsonArray records = jObj.get("records").getAsJsonArray();
                for (int i = 0; i < records.size(); i++) {
                    JsonArray record = records.get(i).getAsJsonArray();
                    aaData.add(createDataRow(record));
                }
            }
        }
        model.setAoColumns(columnModel);
        model.setAaData(aaData);
        // Total, displayed and page length all equal the row count, so the client shows every row
        // on a single page.
        model.setiTotalDisplayRecords(aaData.size());
        model.setiTotalRecords(aaData.size());
        model.setiDisplayLength(aaData.size());
        response.addData("healthData", model);
        return response.toString();
    }

    /**
     * Title, name and data property are all set to the same localized display name.
     */
    private DataTableModel.DataTableColumn createColumn(JsonObject data) {
        DataTableModel.DataTableColumn column = new DataTableModel.DataTableColumn();
        String name = getColumnDisplayName(data.get("name").getAsString());
        column.setsTitle(name);
        column.setsName(name);
        column.setmDataProp(name);
        column.setbUseRendered(false);
        return column;
    }

    /**
     * Maps the four kept dataset column names to SurveyMessages labels. Any other name gives an
     * empty string.
     */
    private String getColumnDisplayName(String colName) {
        if(colName.equals("TileName")){
            return CVCoreUtil.getLocalizedStringForBundle("health.name", "localization.SurveyMessages", getRequest());
        }
        if(colName.equals("TileStatus")){
            return CVCoreUtil.getLocalizedStringForBundle("health.status", "localization.SurveyMessages", getRequest());
        }
        if(colName.equals("TileOutcome")){
            return CVCoreUtil.getLocalizedStringForBundle("health.outcome", "localization.SurveyMessages", getRequest());
        }
        if(colName.equals("TileRemarks")){
            return CVCoreUtil.getLocalizedStringForBundle("health.remarks", "localization.SurveyMessages", getRequest());
        }
        return "";
    }

    private Map<String, Object> createDataRow(JsonArray data) {
        // A TreeMap keeps the row keys in alphabetical order: Name, Outcome, Remarks, Status.
        Map<String, Object> row = new TreeMap<>();
        row.put("Name", data.get(TILE_NAME_INDEX).getAsString());
        int stat = data.get(TILE_STATUS_INDEX).getAsInt();
        // Status codes 2, 3 and 4 map to good, warning and critical. Any other code also shows as
        // critical; for example, 3 becomes the warning label.
        String status = statusCritical;
        switch (stat) {
	    	case 2: status = statusGood;
	    	        break;
	    	case 3: status = statusWarning;
	    	        break;
	    	case 4: status = statusCritical;
	    	        break;
        }
        row.put("Status", status);
        // A JSON null in the outcome or remarks position becomes an empty string. getAsString
        // would throw on JsonNull.
        String outcome = data.get(TILE_OUTCOME_INDEX) != JsonNull.INSTANCE ? data.get(TILE_OUTCOME_INDEX).getAsString() : "";
        String remarks = data.get(TILE_REMARKS_INDEX) != JsonNull.INSTANCE ? data.get(TILE_REMARKS_INDEX).getAsString() : "";
        row.put("Outcome", outcome);
        row.put("Remarks", remarks);
        return row;
    }

    /**
     * Builds the "Tile Reports" parameters from request parameters, with one set for installed
     * metrics and another otherwise. It then returns the raw tile dataset, summary data and the
     * user's tile preferences.
     */
    private String handleResponse(Integer commUniId, Integer paramId, String paramStatus, String paramValue, Integer op) {
      ClientResp response = new ClientResp();
        try {
            String tileFlag = "1";
            boolean isOffline = SurveyUtils.isMetricsInstalled();
            if (isOffline) {
                tileFlag = "2";
            }
            String dataSetResponse = "";
            List<Parameter> params = new ArrayList();
            Parameter p = new Parameter();
			p.setName("tileFlag");
			ArrayList<String> values = new ArrayList<>();
			values.add(tileFlag);
			p.setValues(values);
			params.add(p);
            // With metrics installed, the CommCell id and the optional group id come from the
            // request. Otherwise the alias, CCID and CCGUID are each added only when they are not
            // empty.
            if(isOffline){
				String ccId = reqUtil.getParameter("commUniId", "");
				String ccGroupId = reqUtil.getParameter("ccGroupId", "");
                p = new Parameter();
                p.setName("commUId");
                values = new ArrayList<>();
                values.add(ccId);
                p.setValues(values);
                params.add(p);
                // For the group and the alias, the parameter's name and its single value are both
                // the same request string.
                if(!ccGroupId.isEmpty()){
                    p = new Parameter();
                    p.setName(ccGroupId);
                    values = new ArrayList<>();
                    values.add(ccGroupId);
                    p.setValues(values);
                    params.add(p);
                }
            }else {
                String aliasName = reqUtil.getParameter("aliasName","");
                String ccId = reqUtil.getParameter("CCID","");
                String ccGUID = reqUtil.getParameter("CCGUID","");
                if(!aliasName.isEmpty()){
                    p = new Parameter();
                    p.setName(aliasName);
                    values = new ArrayList<>();
                    values.add(aliasName);
                    p.setValues(values);
                    params.add(p);
                }
                if(!ccId.isEmpty()){
                    p = new Parameter();
                    p.setName("CCID");
                    values = new ArrayList<>();
                    values.add(ccId);
                    p.setValues(values);
                    params.add(p);
                }
                if(!ccGUID.isEmpty()){
                    p = new Parameter();
                    p.setName("CCGUID");
                    values = new ArrayList<>();
                    values.add(ccGUID);
                    p.setValues(values);
                    params.add(p);
                }
            }
            dataSetResponse = (String) reportPlusService.retrieveDataSetByGet("Tile Reports", new HashMap(), params);
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = (JsonObject)jsonParser.parse(dataSetResponse);
            // If the dataset reports zero records, the method returns at once with a localized
            // message and an empty summary. Preferences are not appended in that case.
            if(jsonObject.get("totalRecordCount") != null){
                int count = jsonObject.get("totalRecordCount").getAsInt();
                if(count == 0){
                    response.addData("errorMsg", CVCoreUtil.getLocalizedStringForBundle("Health_No_Tile_Shared", "localization.SurveyMessages", RequestContext.getRequest()));
                    response.addData("summaryData", new JsonObject());
                    return response.toString();
                }
            }
            HealthBuilder builder = new HealthBuilder();
            HealthRequest request = new HealthRequest();
            request.setUniqId(commUniId);
            request.setParamId(paramId);
            request.setParamStatus(paramStatus);
            request.setParamValue(paramValue);
            request.setOp(op);
            builder.setRequest(request);
            // The builder must have its request set before populateCommCellData. The result feeds
            // the summary, and the dataset string itself is returned as "tileData".
            JsonObject obj = builder.populateCommCellData();
            response.addData("tileData", dataSetResponse);
            response.addData("summaryData", populateSummaryData(obj,null));
            logger.info("handleGetSecurityAssociation completed");
        } catch (Throwable e) {
            logger.error("Error", e);
            response.addData("errorMsg", getString("Something_went_wrong_please_try_again"));
            ReportsUtil.recordError(e, "Something went wrong, Please try again.");
        }
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        response.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        response.addData("grouping", userPref.getHealthGrouping());
        response.addData("statusFilter", userPref.getHealthTileStatusFilter());
        return response.toString();
    }

    /**
     * Runs populateCommCellData before exportToCSV on the same builder, so the export follows that
     * call. Failures are only logged, so the endpoint returns normally either way.
     */
    private void handleCSVExport(Integer commUniId, Integer paramId, String paramStatus, String paramValue, Integer op) {
        ClientResp response = new ClientResp();
        HealthBuilder builder = new HealthBuilder();
        HealthRequest request = new HealthRequest();
        request.setUniqId(commUniId);
        request.setParamId(paramId);
        request.setParamStatus(paramStatus);
        request.setParamValue(paramValue);
        request.setOp(op);
        builder.setRequest(request);
        try {
            JsonObject obj = builder.populateCommCellData();
            builder.exportToCSV();
        } catch (Throwable e) {
        	logger.error("Error exporting CSV", e);
        }
    }
    /**
     * Works in two modes. If paramId is positive, it returns the builder's JSON for that single
     * parameter along with a summary. Otherwise it builds every tile, counts the tiles per status
     * and adds thresholds. Both modes end by appending the user's hidden tiles, grouping and
     * status filter.
     */
    private String handleOldResponse(Integer commUniId, Integer paramId, String paramStatus, String paramValue, Integer op) {
        ClientResp response = new ClientResp();
        HealthBuilder builder = new HealthBuilder();
        HealthRequest request = new HealthRequest();
        request.setUniqId(commUniId);
        request.setParamId(paramId);
        request.setParamStatus(paramStatus);
        request.setParamValue(paramValue);
        request.setOp(op);
        builder.setRequest(request);
        try {
            // A null paramId fails on unboxing. The Throwable catch below turns that into the
            // generic error message.
            if(paramId>0){
                JsonObject obj = builder.populateCommCellData();
                JsonObject jsonResp = builder.getJsonResponse();
                if(jsonResp.get("errorMsg")!=null){
                    response.addData("errorMsg",jsonResp.get("errorMsg").getAsString());
                }
                // Summary fields from obj are merged after jsonResp's, so obj's value wins when
                // both hold the same key.
                response.addData("summaryData", populateSummaryData(jsonResp,obj));
                response.addData("paramData", jsonResp);
                return response.toString();
            }
            JsonObject jsonResp = builder.getJsonResponse();
            int ctr = 0;
            // Category tables are named "table_0", "table_1" and so on. The loop below stops at
            // the first missing index, so a gap hides every later table.
            String tableId = "table_" + ctr;
            GetTilesResp clientResp = new GetTilesResp();
            List<TileInfo> tiles = clientResp.getTiles();
            CommCellEntity entity = new CommCellEntity();
            int infoCtr = 0, goodCtr = 0, warningCtr = 0,criticalCtr=0;
            // Must run before the loop, because setThreshold matches tile names against the
            // renamed Parameter values in the same paramsTable object.
            updateParamsTable(jsonResp);
            // A builder error still yields a summary, but no tiles or counts.
            if(jsonResp.get("errorMsg")!=null){
                JsonObject obj = builder.populateCommCellData();
                response.addData("errorMsg",jsonResp.get("errorMsg").getAsString());
                response.addData("summaryData", populateSummaryData(jsonResp,obj));
            }else {
                while (jsonResp.get(tableId) != null) {
                    JsonObject categoryData = jsonResp.getAsJsonObject(tableId);
                    TileCategoryInfo cateInfo = getTileCategoryInfo(categoryData);
                    JsonArray tileList = categoryData.getAsJsonObject("value").getAsJsonArray("aaData");
                    for (int i = 0; i < tileList.size(); i++) {
                        TileInfo tileInfo = new TileInfo();
                        tileInfo.setCategory(cateInfo);
                        JsonObject tileData = tileList.get(i).getAsJsonObject();
                        populateTileInfo(tileData, tileInfo);
                        // Requires paramsTable in the response. Without it, getAsJsonObject fails
                        // and the whole request ends in the generic error.
                        setThreshold(tileInfo.getTileName(),jsonResp.get("paramsTable").getAsJsonObject(),tileInfo);
                        tiles.add(tileInfo);
                        // The entity's CommCell id is overwritten by every tile, so the last tile
                        // processed decides it.
                        entity.setCommCellId(tileData.get("CommUniId").getAsInt());
                        String status = tileData.get("Status").getAsString();
                        // Counted by the first substring that matches, ignoring case, in the same
                        // order as getSeverity. For example, "Warning" adds to warningCtr. A
                        // status matching none of the four is not counted.
                        if (status.toLowerCase().contains("good")) {
                            goodCtr++;
                        } else if (status.toLowerCase().contains("info")) {
                            infoCtr++;
                        } else if (status.toLowerCase().contains("warning")) {
                            warningCtr++;
                        } else if (status.toLowerCase().contains("critical")) {
                            criticalCtr++;
                        }
                    }
                    ctr++;
                    tableId = "table_" + ctr;
                }
                clientResp.setCritical(criticalCtr);
                clientResp.setWarning(warningCtr);
                clientResp.setGood(goodCtr);
                clientResp.setInfo(infoCtr);
                clientResp.setTiles(tiles);
                clientResp.setCommcell(entity);
                response.addData("healthData",clientResp);
                response.addData("commUniId",commUniId);
                // The renamed params table is also returned as "threshold" for the client.
                if(jsonResp.get("paramsTable")!=null) {
                    response.addData("threshold", jsonResp.get("paramsTable").getAsJsonObject());
                }
                JsonObject obj = builder.populateCommCellData();
                response.addData("summaryData", populateSummaryData(jsonResp,obj));
            }
        } catch (Throwable e) {
            logger.error("Error", e);
            response.addData("errorMsg", getString("Something_went_wrong_please_try_again"));
            ReportsUtil.recordError(e, "Something went wrong, Please try again.");
        }
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        response.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        response.addData("grouping", userPref.getHealthGrouping());
		response.addData("statusFilter", userPref.getHealthTileStatusFilter());
        return response.toString();
    }

    @RequestHandlerMethod(url = "getCategories.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public String handleGetCategories() throws Exception {
        String categories = "";
        try {
            HashMap opts = new HashMap();
            opts.put("orderby","Priority");
            categories = (String) reportPlusService.retrieveDataSetByGet("Tile Categories", opts, new ArrayList<>());
            logger.info("handleGetCategories completed");
			return categories;
        } catch (Throwable e) {
            logger.error("Error", e);
            ClientResp response = new ClientResp();
            response.addData("errorMsg", getString("Something_went_wrong_please_try_again"));
            ReportsUtil.recordError(e, "Something went wrong, Please try again.");
			return response.toString();
        }
    }

    @RequestHandlerMethod(url = "getTileUserPrefSetting.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
    public String handleGetHealth() {
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        ClientResp response = new ClientResp();
        response.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        return response.toString();
    }

    /**
     * Rewrites three long parameter names in place inside paramsTable's aaData, comparing names
     * without regard to case. The change is visible to setThreshold and to the "threshold" data
     * returned later.
     */
    private void updateParamsTable(JsonObject jsonResp) {
        if(jsonResp.get("paramsTable")!=null) {
            JsonObject paramsTable = jsonResp.get("paramsTable").getAsJsonObject();
            if(paramsTable !=null && paramsTable.get("aaData")!=null) {
                JsonArray th = paramsTable.get("aaData").getAsJsonArray();
                System.out.println(paramsTable.get("aaData"));
                for (int i = 0; i < th.size(); i++) {
                    JsonObject tData = th.get(i).getAsJsonObject();
                    String name = tData.get("Parameter").getAsString();
                    if(name.equalsIgnoreCase("Prune all database agent logs only by days retention rule")) {
                        tData.add("Parameter",new JsonPrimitive("Prune Database Agent Logs"));
                    }else if(name.equalsIgnoreCase("DDBs protected by a subclient")){
                        tData.add("Parameter",new JsonPrimitive("DDB Partitions protected via subclient"));
                    }else if(name.equalsIgnoreCase("DeDuplication Ratio by Storage Policy Copy in the last 30 days")){
                        tData.add("Parameter",new JsonPrimitive("Deduplication Ratio For The Last 30 Days"));
                    }
                }
            }
        }
    }

    /**
     * Finds the first paramsTable row whose Parameter equals the tile name, ignoring case, and
     * fills the tile's threshold texts from the column named after its severity. Only the first
     * match is used. Severity must already be set, which populateTileInfo does before this is
     * called.
     */
    private void setThreshold(String tileName,JsonObject obj,TileInfo tile) {
        if(obj !=null && obj.get("aaData")!=null) {
            JsonArray th = obj.get("aaData").getAsJsonArray();
            for (int i = 0; i < th.size(); i++) {
                JsonObject tData = th.get(i).getAsJsonObject();
                if (tileName.equalsIgnoreCase(tData.get("Parameter").getAsString())) {
                    String threshold = "";
                    // For Info and Unknown, no column is read and the template stays empty.
                    // "".split then gives one empty string, so one empty threshold entry is added.
                    switch (tile.getStatus().getStatus()) {
                        case Critical:
                            threshold = tData.get("Critical").getAsString();
                            break;
                        case Good:
                            threshold = tData.get("Good").getAsString();
                            break;
                        case Warning:
                            threshold = tData.get("Warning").getAsString();
                            break;
                    }

                    // Placeholder #1 takes WarningThreshold and #2 takes CriticalThreshold; every
                    // occurrence is replaced.
                    if (threshold.contains("#1")) {
                        threshold = threshold.replace("#1", tData.get("WarningThreshold").getAsString());
                    }
                    if (threshold.contains("#2")) {
                        threshold = threshold.replace("#2", tData.get("CriticalThreshold").getAsString());
                    }
                    // Several thresholds are separated by $MULTICRIT$. For example, "Above
                    // #1$MULTICRIT$Above #2" with thresholds 80 and 90 gives "Above 80" and "Above
                    // 90".
                    threshold = threshold.replace("$MULTICRIT$", "::::");
                    String[] thresholds = threshold.split("::::");
                    // The threshold title is set only for non-Info tiles whose Threshold column is
                    // present and not blank.
                    if(tile.getStatus().getStatus()!= TileSeverity.Info && tData.get("Threshold")!=null && !tData.get("Threshold").getAsString().trim().isEmpty()){
                        tile.getStatus().setThresholdTitle(tData.get("Threshold").getAsString());
                    }
                    for (String t : thresholds) {
                        tile.getStatus().getThresholds().add(t);
                    }
                    return;
                }
            }
        }
    }
    @RequestHandlerMethod(url = "getHiddenTiles.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp getHiddenTiles() throws Exception{
        ClientResp resp = new ClientResp();
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        resp.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        return resp;
    }

    @RequestHandlerMethod(url = "hideTile.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp hideTile(@ReqParam Integer tileId)throws Exception{
        ClientResp resp = new ClientResp();
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPref.addHiddenTile(tileId);
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPref);
        resp.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        return resp;
    }

    @RequestHandlerMethod(url = "showTile.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp showTile(@ReqParam Integer tileId)throws Exception{
        ClientResp resp = new ClientResp();
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPref.removeFromHiddenTile(tileId);
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPref);
        resp.addData("hiddenTiles", userPref.getHiddenHealthTiles());
        return resp;
    }
    @RequestHandlerMethod(url = "showAllTile.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp showAllTile()throws Exception{
        ClientResp resp = new ClientResp();
        UserPref userPref = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPref.showAllTiles();
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPref);
        resp.addData("hiddenTiles", new ArrayList<Integer>());
        return resp;
    }

    @RequestHandlerMethod(url = "setHealthGrouping.do", requestMethod = RequestMethod.POST)
    public void setHealthGrouping(@ReqParam String grouping)throws Exception{
        userService.setHealthGrouping(loginContext.getUserEntity().getUserId(), grouping);
    }

    @RequestHandlerMethod(url = "setTileStatusFilter.do", requestMethod = RequestMethod.POST)
    public void setTileStatusFilter(@ReqParam String filter)throws Exception{
    	userService.setHealthTileStatusFilter(loginContext.getUserEntity().getUserId(), filter);
    }

    /**
     * Merges the summary fields of both objects into a new object. Either may be null and is then
     * skipped. data2 is applied second, so its values replace data1's for the same key.
     */
    public JsonObject populateSummaryData(JsonObject data1, JsonObject data2) {
        JsonObject summaryData=new JsonObject();
        if(data1!=null){
            getSummaryData(data1,summaryData);
        }
        if(data2!=null){
            getSummaryData(data2,summaryData);
        }
        return summaryData;
    }
    /**
     * Copies the known summary keys from resp into summaryData and returns the same object. Each
     * copied value must be a JSON object or getAsJsonObject throws. "time" is stored under "Time".
     */
    public JsonObject getSummaryData(JsonObject resp,JsonObject summaryData){

        if (resp.get("CommCellHexID")!=null){
            summaryData.add("CommCellHexID",resp.get("CommCellHexID").getAsJsonObject());
        }
        if (resp.get("TimeZone")!=null){
            summaryData.add("TimeZone",resp.get("TimeZone").getAsJsonObject());
        }
        if (resp.get("Version")!=null){
            summaryData.add("Version",resp.get("Version").getAsJsonObject());
        }

        if (resp.get("Customer")!=null){
            summaryData.add("Customer",resp.get("Customer").getAsJsonObject());
        }
        if (resp.get("CommCellID")!=null){
            summaryData.add("CommCellID",resp.get("CommCellID").getAsJsonObject());
        }

        if (resp.get("time")!=null){
            summaryData.add("Time",resp.get("time").getAsJsonObject());
        }
        if (resp.get("CommServeGUID")!=null){
            summaryData.add("CommServeGUID",resp.get("CommServeGUID").getAsJsonObject());
        }
        if (resp.get("MonitoredGroup")!=null){
            summaryData.add("MonitoredGroup",resp.get("MonitoredGroup").getAsJsonObject());
        }
        if (resp.get("GroupName")!=null){
            summaryData.add("GroupName",resp.get("GroupName").getAsJsonObject());
        }
        if (resp.get("noDataNotificationPanel")!=null){
            summaryData.add("noDataNotificationPanel",resp.get("noDataNotificationPanel").getAsJsonObject());
        }
        // For enableDoc, only its inner "value" element is copied, not the wrapping object.
        if (resp.get("enableDoc")!=null){
            JsonObject docObj = resp.get("enableDoc").getAsJsonObject();
            if(docObj.get("value")!=null){
                summaryData.add("enableDoc",docObj.get("value"));
            }
        }
        return summaryData;
    }

    /**
     * The id is taken from the raw title and the name from the mapped title. For example, "Policy"
     * gives id 8 and name "Usage Profile", and "High-Risk Settings" gives id 1 and name
     * "Configuration", so merged titles share an id.
     */
    private TileCategoryInfo getTileCategoryInfo(JsonObject categoryData) {
        TileCategoryInfo catInfo = new TileCategoryInfo();
        String name = categoryData.get("title").getAsString();
        catInfo.setCategoryId(getCategoryId(name));
        catInfo.setCategoryName(getCategoryName(categoryData.get("title").getAsString()));
        return catInfo;
    }

    private String getCategoryName(String name) {
        switch (name){
            case "Policy": return "Usage Profile";
            case "Value Assessment" : return "Usage Profile";
            case "High-Risk Settings" : return  "Configuration";
            default: return name;
        }
    }

    /**
     * Titles not listed here give 0.
     */
    private int getCategoryId(String catName) {
        switch (catName){
            case "Configuration": return 1;
            case "Readiness" : return 2;
            case "Capacity Planning": return 3;
            case "Client": return 4;
            case "Job": return 5;
            case "DeDuplication" : return 6;
            case "Indexing and Search": return 7;
            case "Usage Profile": return 8;
            case "Snap": return 9;
            case "Policy": return 8;
            case "Audit": return 11;
            case "Chargeback": return 12;
            case "Value Assessment": return 8;
            case "High-Risk Settings": return 1;
            case "Scale Statistics": return 15;
        }
        return 0;
    }

    /**
     * Fills one TileInfo from a tile row: id and name from ParamId and Parameter, plot type by id,
     * recommendations from Remarks, outcomes, severity, survey id and height. The plot type is
     * worked out first because getOutcomes depends on it.
     */
    private void populateTileInfo(JsonObject tileData, TileInfo tileInfo) {
        String remarksStr="";
        String[] remarks=new String[0];
        boolean enableViewDetail = false;
        TilePlotType plotType = getPlotType(tileData.get("ParamId").getAsInt());
        if(tileData.get("Remarks")!=null){
            remarksStr = tileData.get("Remarks").getAsString();
            // Remarks are split on "<DELIM>". A missing Remarks field leaves an empty array, so
            // there are no recommendations and view detail stays off.
            remarks = remarksStr.split("<DELIM>");
        }

        tileInfo.setTileId(tileData.get("ParamId").getAsInt());
        tileInfo.setTileName(tileData.get("Parameter").getAsString());
        tileInfo.setPlotType(plotType);

        List<String> recommendations = new ArrayList<>();
        for(int i=0;i<remarks.length;i++){
            String temp = remarks[i];
            // Any remark containing "<VDL>" turns view detail on for the whole tile.
            if(temp.contains("<VDL>")){
                enableViewDetail = true;
            }
            String startString="<VDL_CR>";
            String endString="</VDL_CR>";
            // The text between the first <VDL_CR> and </VDL_CR> becomes the detail report name and
            // is cut out of the remark. For example, "See jobs<VDL_CR>Job List</VDL_CR>" gives the
            // name "Job List" and leaves "See jobs". A later remark with these tags replaces an
            // earlier name.
            if(temp.contains(startString) && temp.contains(endString)){
                Integer startIndex = temp.indexOf(startString);
                Integer endIndex = temp.indexOf(endString);
                tileInfo.setDetailReportName(temp.substring(startIndex+startString.length(),endIndex));
                temp=temp.substring(0,startIndex)+temp.substring(endIndex+endString.length(),temp.length());
            }
            temp = temp.replaceAll("<b>","");
            temp = temp.replaceAll("</b>","");
            temp = temp.replaceAll("<VDL>","");
            // Remarks that are blank after the tags are stripped are dropped.
            if(temp.trim().length()>0) {
                recommendations.add(temp);
            }
        }
        tileInfo.setOutcomes(getOutcomes(plotType,tileData.get("Outcome"),tileInfo.getTileId()));
        tileInfo.setRecommendations(recommendations);
        tileInfo.getStatus().setStatus(getSeverity(tileData.get("Status").getAsString()));
        // SurveyId is read only when view detail is on. Otherwise -1 marks that there is none.
        if(enableViewDetail) {
            tileInfo.setSurveyId(tileData.get("SurveyId").getAsInt());
        }
        else
        {
        	  tileInfo.setSurveyId(-1);
        }
        tileInfo.getTileProperty().setHeight(getHeight(tileInfo.getTileId()));
    }

    /**
     * Parses the Outcome string into TileOutcome items. Segments are split on "<DELIM>" and
     * formatting tags are stripped. A TEXT plot keeps each whole segment as one Text item. Other
     * plots split each segment on commas into Title items, or into key:value items that are typed
     * and styled by keywords in the key.
     */
    private List<TileOutcome> getOutcomes(TilePlotType plotType, JsonElement outcomeJson, int tileId) {
        List<TileOutcome> outcomeList = new ArrayList<>();
        String outcomeStr="";
        String[] outcomes=new String[0];
        if(outcomeJson!=null) {
            outcomeStr = outcomeJson.getAsString();
            outcomes = outcomeStr.split("<DELIM>");
        }
        for(int i=0;i<outcomes.length;i++){
            String temp = outcomes[i];
            temp=temp.replaceAll("<b>","");
            temp=temp.replaceAll("</b>","");
            temp=temp.replaceAll("<B>","");
            temp=temp.replaceAll("</B>","");
            temp=temp.replaceAll("<BR>","");
            temp=temp.replaceAll("<BR/>","");
            // The "&nbsp&nbsp" pairs become commas so that they separate items in the comma split
            // below. Gauge tiles treat double spaces the same way.
            temp=temp.replaceAll("&nbsp&nbsp", ", ");
            if(plotType == TilePlotType.SOLID_GAUGE_CHART) {
                temp=temp.replaceAll("  ", ", ");
            }
            if(plotType == TilePlotType.TEXT) {
                TileOutcome outcome = new TileOutcome();
                outcome.setKey(temp);
                outcome.setOutcomeType(OutcomeType.Text);
                outcomeList.add(outcome);
            }else {
                String[] items = temp.split(",");
                for (int j = 0; j < items.length; j++) {
                    TileOutcome outcome = new TileOutcome();
                    String item = items[j].trim();
                    if( item.length() == 0) {
                        continue;
                    }
                    // An item with no colon becomes a Title. For tiles 17, 58 and 59, the first
                    // run of digits in the whole segment becomes an "SLA" value; for example, "95
                    // met" gives SLA = "95%". If there are no digits, the whole segment becomes
                    // the key.
                    if (item.indexOf(":") == -1) {
                        outcome.setOutcomeType(OutcomeType.Title);
                        if (tileId == 17 || tileId == 58 || tileId == 59) {
                            Pattern p = Pattern.compile("\\d+");
                            Matcher m = p.matcher(temp);
                            if (m.find()) {
                                outcome.setKey("SLA");
                                outcome.setValue(m.group()+"%");
                            } else {
                                outcome.setKey(temp);
                            }
                        } else {
                            outcome.setKey(item);
                        }
                        outcomeList.add(outcome);
                    } else {
                        // The item is split at its first colon. "Failed: 3" gives key "Failed" and
                        // value " 3". An item with an empty value is skipped.
                        String key = item.substring(0, item.indexOf(":"));
                        String value = item.substring(item.indexOf(":") + 1, item.length());
                        String link = "";
                        if(value.length() ==0) {
                            continue;
                        }
                        // For a value such as "12<URL>x</URL>", the text between the tags becomes
                        // the drill-down link and the value becomes "12".
                        if(value.contains("<URL>")) {
                            link = value.substring(value.indexOf("<URL>")+5, value.indexOf("</URL"));
                            value = value.substring(0, value.indexOf("<URL>"));
                            outcome.setDrillDownLink(link);
                        }
                        // A parenthetical suffix is dropped except for tiles 12, 43 and 6. For
                        // example, "5 (10%)" becomes "5".
                        if (tileId != 12 && tileId != 43 && tileId != 6 && value.indexOf("(") != -1) {

                            value = value.substring(0, value.indexOf("("));
                        }
                        value=value.trim();
                        key=key.trim();
                        String lKey = key.toLowerCase();
                        // A value marked with UNIX tags holds epoch seconds and is formatted as
                        // "MMM dd, yyyy" in the JVM's default time zone. Zero or negative means a
                        // localized "unknown". Text that is not a number throws
                        // NumberFormatException up to the caller's catch.
                        if (value.contains("UNIX")) {
                            Long unixTime = Long.parseLong(value.replace("<UNIX>", "").replaceAll("</UNIX>", ""));
                            if (unixTime > 0) {
                                SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy");
                                value = dateFormatter.format(new Date(unixTime * 1000));
                            } else {
                                value=CVCoreUtil.getLocalizedStringForBundle("health.unknown","localization.SurveyMessages",getRequest());
                            }
                        }
                        outcome.setValue(value);
                        // The keyword checks run in order, so a key such as "total failed" becomes
                        // a Title before the Slice words are tried. Keys matching no list become
                        // Titles.
                        if(lKey.contains("total") || lKey.contains("rate") || lKey.contains("last db maintainance time") || lKey.contains("operational indices")){
                            outcome.setOutcomeType(OutcomeType.Title);
                        }else if(lKey.contains("local") || lKey.contains("network") || lKey.contains("intermediate") || lKey.contains("active") ||lKey.contains("laptops") || lKey.contains("successful") || lKey.contains("failed") || lKey.contains("killed") || lKey.contains("completed") || lKey.contains("sockets") || lKey.contains("mailboxes")
                        || lKey.contains("users") || lKey.contains("completed") || lKey.contains("good") || lKey.contains("warning") || lKey.contains("critical") || lKey.contains("sla") || lKey.contains("fragmented") || lKey.contains("operational indices") 
                        || lKey.contains("errors") || lKey.contains("guest quiesce failures") || lKey.contains("unsupported disk") || lKey.contains("file details collection error")){
                            outcome.setOutcomeType(OutcomeType.Slice);
                        }else if(lKey.contains("strike")) {
                            outcome.setOutcomeType(OutcomeType.Strike);
                        }else {
                            outcome.setOutcomeType(OutcomeType.Title);
                        }
                        OutcomeProp prop = new OutcomeProp();
                        // Gauge styles come from substrings. Pie, bar and donut styles come mostly
                        // from exact lowercase keys. Icon-text strikes are checked from 3 down to
                        // 1, so "strike 3" is never taken for a lower strike.
                        if(plotType == TilePlotType.SOLID_GAUGE_CHART ) {
                            if(lKey.contains("success") || lKey.contains("good")) {
                                prop.setStyle(OutcomeStyle.Good);
                            } else if(lKey.contains("failed") || lKey.contains("warning")) {
                                prop.setStyle(OutcomeStyle.Warning);
                            } else if(lKey.contains("killed") || lKey.contains("critical")) {
                                prop.setStyle(OutcomeStyle.Critical);
                            }
                        } else if(plotType == TilePlotType.PIE_CHART || plotType == TilePlotType.BAR_CHART || plotType == TilePlotType.DONUT_CHART) {
                            if(lKey.equals("successful") || lKey.equals("completed") || lKey.equals("met sla") || lKey.contains("30% fragmented")) {
                                prop.setStyle(OutcomeStyle.Success);
                            } else if(lKey.equals("failed") || lKey.equals("missed sla") || lKey.equals("guest quiesce failures") || lKey.contains(">30% and <50% fragmented")) {
                                prop.setStyle(OutcomeStyle.Failed);
                            } else if(lKey.contains("killed") || lKey.contains(">50% fragmented")){
                                prop.setStyle(OutcomeStyle.Killed);
                            }else if(lKey.equals("completed with errors") || lKey.equals("successful after failed jobs") || lKey.equals("service provider action pending")) {
                                prop.setStyle(OutcomeStyle.CWR);
                            } else if(lKey.equals("completed with warning") || lKey.equals("customer action pending")) {
                                prop.setStyle(OutcomeStyle.CWW);
                            } else if(lKey.equals("unsupported disk")) {
                                prop.setStyle(OutcomeStyle.Unsupported);
                            } else if(lKey.equals("file details collection error")) {
                                prop.setStyle(OutcomeStyle.FileDetailsCollectionFailure);
                            }else if(lKey.equalsIgnoreCase("errors")) {
                            	prop.setStyle(OutcomeStyle.Warning);
                            }
                        }else if(plotType == TilePlotType.ICON_TEXT && outcome.getOutcomeType() == OutcomeType.Strike ){
                            if(lKey.contains("strike 3")) {
                                prop.setStyle(OutcomeStyle.Strike3);
                            }else if(lKey.contains("strike 2")) {
                                prop.setStyle(OutcomeStyle.Strike2);
                            }else if(lKey.contains("strike 1")) {
                                prop.setStyle(OutcomeStyle.Strike1);
                            }
                        }
                        if(plotType == TilePlotType.TEXT) {
                            outcome.setKey(key +": "+value);
                            outcome.setOutcomeType(OutcomeType.Text);
                        }
                        // On pie, bar and donut charts, non-Title items show their value in the
                        // key, for example "Failed(3)". Other plots keep the key alone.
                        if(outcome.getOutcomeType() != OutcomeType.Title && (plotType == TilePlotType.PIE_CHART || plotType == TilePlotType.BAR_CHART || plotType == TilePlotType.DONUT_CHART)) {
                            outcome.setKey(key + "(" + value + ")");
                        }else {
                            if(plotType != TilePlotType.TEXT) {
                                outcome.setKey(key);
                            }
                        }
                        outcome.setProperty(prop);
                        outcomeList.add(outcome);
                    }
                }
            }
        }
        return outcomeList;
    }

    /**
     * Matched by substring, ignoring case, in the order good, info, warning, critical. For
     * example, "Critical - 2" gives Critical. Text matching none of these gives Unknown.
     */
    private TileSeverity getSeverity(String status) {
        if(status.toLowerCase().contains("good")) {
            return TileSeverity.Good;
        }else if(status.toLowerCase().contains("info")) {
            return TileSeverity.Info;
        }else if(status.toLowerCase().contains("warning")) {
            return TileSeverity.Warning;
        }else if(status.toLowerCase().contains("critical")) {
            return TileSeverity.Critical;
        }
        return TileSeverity.Unknown;
    }

    /**
     * The listed tile ids use a half-height tile; every other id, including unknown ones, is full
     * height.
     */
    private TileHeight getHeight(int tileId) {
        switch (tileId){
            case 11 : case 7 : case 2: case 9 :case 27 : case 47 : case 61 : case 15 : case 10 : case 20: case 18 : case 42: case 37 :  case 62: case 19 : case 24 : case 13 : case 16: case 12: case 52: case 53:
                return TileHeight.HALF;
        }
        return TileHeight.FULL;
    }

    /**
     * Maps a tile id to its chart type. Ids not listed fall back to TEXT, the same as the first
     * group.
     */
    private TilePlotType getPlotType(int tileId) {
        switch (tileId){
            case 1: case 2:  case 7: case 10 : case 15 : case 16: case 18: case 19: case 20: case 24: case 25: case 26: case 11: case 13 : case 27 : case 47 : case 52: case 37 : case 42: case 9 : case 62:
                return TilePlotType.TEXT;
            case 3: case 6: case 43: return TilePlotType.PIE_CHART;
            case 14: case 21: case 22: case 23 : case 55: case 54: case 60: case 57: case 63: case 45 : case 48: case 46: case 49: case 61: case 5: case 4 : case 50: case 29:
                return TilePlotType.SOLID_GAUGE_CHART;
            case 12: return TilePlotType.ICON_TEXT;
            case 17 : case 58: case 59: case 65 : return TilePlotType.DONUT_CHART;
            case 28: return TilePlotType.BAR_CHART;
        }
        return TilePlotType.TEXT;
    }

	@Override
	public String getBaseBundleName() {

		return "localization.ReportsPlusMessages";
	}
}
