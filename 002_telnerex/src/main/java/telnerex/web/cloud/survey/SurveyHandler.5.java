/*
 * Serves survey and license-usage requests. handleCommCellGrowth reads request parameters and
 * resolves a company to a CommCell group or unique id. It runs a stored procedure through the
 * shared executor and rounds count-license numbers down to integers. It then writes one of three
 * outputs: chart JSON from CommcellGrowthReportBuilder, a grid table of the raw rows, or, for CSV,
 * a prediction table built by createPredictionTable and populatePredictionTable from the builder's
 * growth array. Separate helpers turn company and CommCell rows into label/value search entries
 * sorted case-insensitively, and isValidFileName checks a file extension against an allowed list.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import telnerex.msgs.web.WebReport.CloudCompany;
import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler

public class SurveyHandler extends DefaultHandler {

    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);

    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;

    /**
     * Looked up once when the handler is built rather than injected. handleCommCellGrowth calls
     * executeOperation on it and only then reads the resulting rows with getCellRowList, so those
     * two calls must stay in that order.
     */
    private QueryExecutor executor = (QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);

    @Inject
    private ReportsPlusService reportPlusService = null;

    /**
     * Returns null, not an empty list, when public metrics is off. Otherwise it returns one
     * label/value/companyId object per company, ordered by lower-cased label, so "beta" and
     * "Alpha" come out as "Alpha", "beta".
     */
    private List<JsonObject> getCompaniesForSearch(String keyword, int searchType) {
        if (SurveyUtils.isPublicMetrics()) {
            List<JsonObject> cclist = new ArrayList<JsonObject>();
            // Companies whose CommCell group id is zero or negative are dropped, so only companies
            // tied to a group can be searched.
            List<CloudCompany> cloudCompaniesList = SurveyUtils.getCloudCompaniesList(keyword).stream().filter(cp -> cp.getCommcellGroup().getClientGroupId() > 0).collect(Collectors.toList());

            for (CloudCompany company : cloudCompaniesList) {
                JsonObject row = new JsonObject();
                row.addProperty("label", company.getCompany().getUserGroupName());
                row.addProperty("value", company.getCompany().getUserGroupName());
                row.addProperty("companyId", company.getCompany().getUserGroupId());
                cclist.add(row);
            }

            // Lower-casing both labels makes the order case-insensitive; a company without a label
            // would make getAsString throw here.
            Collections.sort(cclist, new Comparator<JsonObject>() {
                @Override
                public int compare(final JsonObject cc1, final JsonObject cc2) {
                    String cname1 = cc1.get("label").getAsString();
                    String cname2 = cc2.get("label").getAsString();
                    return cname1.toLowerCase().compareTo(cname2.toLowerCase());
                }
            });

            return cclist;
        }
        return null;
    }

    /**
     * Builds one search entry per grid row, picking cells by name case-insensitively and accepting
     * two spellings each for the unique id and the GUID. The label shows the name followed by the
     * hexadecimal id.
     */
    private List<JsonObject> getCommCellsForSearch(List<List<JQGridModel.Cell>> commcells) {

        List<JsonObject> cclist = new ArrayList<JsonObject>();
        for (List<JQGridModel.Cell> rowList : commcells) {
            JsonObject row = new JsonObject();
            String cId = "";
            String ccName = "";
            String ccGuid = "";
            for (JQGridModel.Cell cell : rowList) {
                String cellName = cell.getName();
                if ( cellName.equalsIgnoreCase("CommServ UniqueId") || cellName.equalsIgnoreCase("CommServe UniqueId")) {
                    // The value must parse as an int or NumberFormatException ends the whole
                    // search; a row with no unique-id cell simply gets no commUniId property.
                    row.addProperty("commUniId", Integer.parseInt(cell.getValue().toString()));
                } else if (cellName.equalsIgnoreCase("CommCell Name")) {
                    ccName = cell.getValue().toString();
                } else if (cellName.equalsIgnoreCase("CommCell ID")) {
                    cId = cell.getValue().toString();
                } else if (cellName.equalsIgnoreCase("CommServGUID") || cellName.equalsIgnoreCase("GUID<DONOTSHOW>")) {
                    ccGuid = cell.getValue().toString();
                }
            }
            // cId stays empty when no ID cell was found, so it defaults to "0" to let parseLong
            // succeed.
            if ( cId == null || cId.isEmpty()) {
                cId = "0";
            }
            long ccId = Long.parseLong(cId);
            // negative ids are shown as their 32-bit hex form
            if ( ccId < 0) {
                // For example, -1 becomes "FFFFFFFF" and 255 becomes "FF"; the int cast keeps only
                // the low 32 bits of the negative value.
                cId = Integer.toHexString((int)ccId).toUpperCase();
            } else {
                cId = Long.toHexString(ccId).toUpperCase();
            }
            String labelStr = "";
            // A row named "Lab" with id 255 gets the label "Lab - FF"; with no name it is just
            // "FF".
            if ( !ccName.isEmpty()) {
                labelStr = ccName + " - " + cId.toUpperCase();
            } else {
                labelStr = cId.toUpperCase();
            }
            row.addProperty("label", labelStr);
            row.addProperty("value", labelStr);
            row.addProperty("ccGuid", ccGuid);
            row.addProperty("ccName", ccName);
            // ccId keeps the decimal number while label and value carry the hex form.
            row.addProperty("ccId", ccId);
            cclist.add(row);
        }

        // sort the list
        Collections.sort(cclist, new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(final JsonObject cc1, final JsonObject cc2) {
                String cname1 = cc1.get("label").getAsString();
                String cname2 = cc2.get("label").getAsString();
                return cname1.toLowerCase().compareTo(cname2.toLowerCase());
            }
        });

        return cclist;
    }

    /**
     * Fetches the "CommCellList" data set with no parameters and writes the service's string
     * response straight out as JSON.
     */
    private void getDataSourceList() throws Exception {
        String response = (String)this.reportPlusService.retrieveDataSetByGet("CommCellList", new HashMap(), new ArrayList());
        writeJson(response);
    }


    private void handleCommCellGrowth() throws Throwable {

        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleCommCellGrowth() ..");

        int predictionTableData = 0;
        Integer latest = 0, surveyId = 1;
        // -2 is the marker for "no CommCell requested" and selects a different parameter layout
        // below; -1 means no group.
        Integer commcellId = reqUtil.getIntegerParameter("commUniId", -2);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);

        Integer monthsOfTrend = reqUtil.getIntegerParameter("monthsOfTrend", 12);
        String exportType = reqUtil.getParameter("exportType", "");
        boolean isChart = reqUtil.getBooleanParameter("isChart", true);
        boolean getChartData = reqUtil.getBooleanParameter("getChartData", false);

        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);

        // In public metrics a company given without a positive unique id is mapped either to its
        // CommCell group, when it has several CommCells, or to its single CommCell's unique id.
        if (SurveyUtils.isPublicMetrics() && (companyId > 0 && commcellId <= 0)) {
            if(SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }

        // For CSV with getChartData the chart path runs and its prediction table is exported.
        // Without getChartData the raw table path runs, and predictionTableData is set to 1,
        // though that flag is only sent when commcellId is -2.
        if(exportType.equalsIgnoreCase("CSV")){
            if(!getChartData){
                predictionTableData = 1;
            }
            isChart = getChartData;
        }

        Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick", false);

        // The parameter layout chosen below depends on which procedure this names.
        String surveySP = StoredProcedure.Lic_Current_LicenseUsage.name();


        logger.debug(prefix + "Survey SP is .." + surveySP);

        this.loginContext.getUserEntity().getUserId().intValue();

        String resultQuery = "";

        OpReq req = new MetricsSPOpReq(surveySP);

        if(StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP)) {
            if ( commcellId == -2) {
                req.addParam(surveyId).addParam(1).addParam(latest);
            } else {
                req.addParam(surveyId).addParam(1).addParam(latest).addParam(commcellId);
            }
        } else {
            // With no CommCell (-2) the group id and prediction flag are sent. Otherwise exactly
            // one of group and unique id is kept and the other becomes -1. For example, commcellId
            // 42 sends (-1, 42, 77), commcellId 0 with group 5 sends (5, -1, 77), and commcellId 0
            // with group -1 sends (-99, -1, 77).
            if (commcellId == -2) {
                req.addParam(ccGroupId).addParam(predictionTableData);
            } else {
                int uniqId = commcellId, cgId = ccGroupId;
                if (cgId <= 0) {
                    cgId = -99;
                }
                if (uniqId > 0) {
                    cgId = -1;
                } else {
                    uniqId = -1;
                }
                req.addParam(cgId).addParam(uniqId).addParam(77);
            }
        }

        logger.debug(prefix + "Query request : " + req);
        executor.executeOperation(req);

        // Reads the rows produced by the executeOperation call just above.
        List<List<JQGridModel.Cell>> tableData = executor.getCellRowList( false, true);
        logger.debug(prefix + tableData);

        // count based licenses are shown as whole numbers
        for (List<JQGridModel.Cell> row : tableData) {
            // The second cell of each row is taken as the license name, so a row with fewer than
            // two cells throws. Matching numeric cells are truncated toward zero, turning 12.7
            // into 12, while null and "N/A" values are left as they are.
            if (isCountLicense(row.get(1).getValue().toString())) {
                for ( JQGridModel.Cell cell : row) {
                    if (cell.getType().equals("numeric") && cell.getValue() != null && !cell.getValue().equals("N/A")) {
                        cell.setValue((int) (Double.parseDouble(cell.getValue().toString())));
                    }
                }
            }
        }


        if (isChart) {
            String json;
            HashMap<String, String> ccDetails;
            // commcellId 0 skips the detail lookup; the empty map then yields a null CommCellID,
            // which becomes "0" and stays "0" in hex.
            if (commcellId != 0) {
                ccDetails = handleGetCommCellDetailsOfUniqId(false);
            } else {
                ccDetails = new HashMap<>();
            }

            String val = ccDetails.get("CommCellID");
            if (val == null || val.isEmpty()) {
                val = "0";
            }
            // Uses the same hex rule as getCommCellsForSearch, so -1 shows as "FFFFFFFF".
            long l = Long.parseLong(val);
            if (l < 0) {
                val = Integer.toHexString((int) l).toUpperCase();
            } else {
                val = Long.toHexString(l).toUpperCase();
            }


            // This default response is kept when getChartData returns an empty map, so processResp
            // always gets an object.
            CommCellGrowthResp resp = new CommCellGrowthResp();

            CommcellGrowthReportBuilder commcellGrowthReportBuilder = new CommcellGrowthReportBuilder(null);

            Map<String, List> map = getChartData(tableData);

            if (map.size() > 0) {
                List<Map<String, List>> valuesList = map.get("values");
                resp = commcellGrowthReportBuilder.convertIntoCommCellGrowthResp(valuesList, monthsOfTrend);
            }

            // Name, hex id, capacity time and edition are copied from the detail map only when a
            // CommCell was looked up.
            if(commcellId != 0) {
                resp.getCcInfo().setCommCellName(ccDetails.get("Customer"));
                resp.getCcInfo().setCommCellID(val);
                resp.setCapacityAsOf(ccDetails.get("time"));
                resp.getCcInfo().setEdition(ccDetails.get("Edition"));
            }
            json = commcellGrowthReportBuilder.processResp(resp);

            // For CSV the chart JSON is not written. Instead the builder's growth array, read
            // after processResp has run, is turned into a prediction table and sent as a grid.
            if(exportType.equalsIgnoreCase("CSV")) {
                List<List<JQGridModel.Cell>> predictionTable = createPredictionTable(commcellGrowthReportBuilder.getGrowthDataArray());
                writeJson(CVCoreUtil.getJsonForObject(displayJsonTable(
                        predictionTable, isCommcellClick.booleanValue(),
                        surveyId.intValue(), false, req)));
            } else {
                writeJson(json);
            }
        } else {
            // The non-chart path sends the stored-procedure rows, already rounded for count
            // licenses, as a grid table.
            writeJson(CVCoreUtil.getJsonForObject(displayJsonTable(
                    tableData, isCommcellClick.booleanValue(),
                    surveyId.intValue(), false, req)));
        }
        logger.debug(prefix + "Complete handleCommCellGrowth ..");
    }

    /**
     * The match is on substrings and is case-sensitive, so "Protected VMs" counts but "protected
     * vms" does not.
     */
    private boolean isCountLicense(String licName) {
        boolean result = false;
        // List of count license names
        if(licName.contains("Sockets") || licName.contains("VMs") || licName.contains("Users")
                || licName.contains("MailBoxes") || licName.contains("CI Objects")) {
            result = true;
        }

        return result;
    }

    /**
     * Each array element must hold a chartData.detail object and a gType string, or the JSON
     * accessors throw. One row is appended per element, in array order.
     */
    private List<List<JQGridModel.Cell>> createPredictionTable(JsonArray dataArray) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting createPredictionTable");
        List<List<JQGridModel.Cell>> tableData = new ArrayList<>();
        for(JsonElement data :dataArray){
            JsonElement chartData = data.getAsJsonObject().get("chartData");
            JsonElement details = chartData.getAsJsonObject().get("detail");
            // populatePredictionTable appends to the list it is given and returns that same list.
            tableData =populatePredictionTable(tableData, details.getAsJsonObject(),data.getAsJsonObject().get("gType").getAsString());
        }
        logger.debug(prefix + "Ending createPredictionTable");
        return tableData;
    }

    /**
     * Builds one row in a fixed column order: hidden license type, localized name, peak usage,
     * current usage, the 6, 12 and 18 month predictions, then the note. A prediction or peak that
     * is missing or blank is shown as "N/A".
     */
    private List<List<JQGridModel.Cell>> populatePredictionTable(
            List<List<JQGridModel.Cell>> tableData,
            JsonObject detail,String rowName) {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting populatePredictionTable");

        List<JQGridModel.Cell> row = new ArrayList<>();
        String next6Months = "N/A";
        String next12Months = "N/A";
        String next18Months = "N/A";
        String peakUsageLastMonth = "N/A";
        double currentUsage = 0;

        if(detail.get("next6Months") != null && !detail.get("next6Months").getAsString().trim().isEmpty()){
            next6Months = detail.get("next6Months").getAsString().trim();
        }
        if(detail.get("next12Months") != null && !detail.get("next12Months").getAsString().trim().isEmpty()){
            next12Months = detail.get("next12Months").getAsString().trim();
        }
        if(detail.get("next18Months") != null && !detail.get("next18Months").getAsString().trim().isEmpty()){
            next18Months = detail.get("next18Months").getAsString().trim();
        }
        if(detail.get("peakUsageLastMonth") != null && !detail.get("peakUsageLastMonth").getAsString().trim().isEmpty()){
            peakUsageLastMonth = detail.get("peakUsageLastMonth").getAsString();
        }
        if(detail.get("currentUsage") != null && !detail.get("currentUsage").getAsString().trim().isEmpty()){
            // The value is scaled by 1024*1024, so 2.5 becomes 2621440.0; a missing value leaves
            // it at 0.
            currentUsage = 1024*1024*detail.get("currentUsage").getAsFloat();
        }

        // A gType that has no entry here gets a null Name cell.
        Map<String, String> rowNameMap = new HashMap<>();
        rowNameMap.put("protectionEnterprise", Util.getLocalizedStringForBundle("CommCellGrowth.DataProtectionEnterprise", "localization.ReportsMessages"));
        rowNameMap.put("protectionCore", Util.getLocalizedStringForBundle("CommCellGrowth.DataProtectionCore", "localization.ReportsMessages"));
        rowNameMap.put("archiveEnterprise", Util.getLocalizedStringForBundle("CommCellGrowth.DataArchiveEnterprise", "localization.ReportsMessages"));
        rowNameMap.put("archiveCore", Util.getLocalizedStringForBundle("CommCellGrowth.DataArchiveCore", "localization.ReportsMessages"));
        rowNameMap.put("replication", Util.getLocalizedStringForBundle("CommCellGrowth.ReplicationLicense", "localization.ReportsMessages"));
        rowNameMap.put("snapshot", Util.getLocalizedStringForBundle("CommCellGrowth.SnapshotLicense", "localization.ReportsMessages"));
        rowNameMap.put("vmsockets", Util.getLocalizedStringForBundle("CommCellGrowth.VMSocketsLicense", "localization.ReportsMessages"));
        rowNameMap.put("protectedvms", Util.getLocalizedStringForBundle("CommCellGrowth.ProtectedVMsLicense", "localization.ReportsMessages"));
        rowNameMap.put("users", Util.getLocalizedStringForBundle("CommCellGrowth.UsersLicense", "localization.ReportsMessages"));
        rowNameMap.put("archived_mailboxes", Util.getLocalizedStringForBundle("CommCellGrowth.ArchivedMailBoxes", "localization.ReportsMessages"));
        rowNameMap.put("ci_objects", Util.getLocalizedStringForBundle("CommCellGrowth.CIObjects", "localization.ReportsMessages"));

        row.add(new JQGridModel.Cell("licenseType<HIDDEN>", rowName, SurveyUtils.getSortType("text"), "VARCHAR"));

        row.add(new JQGridModel.Cell("Name", rowNameMap.get(rowName), SurveyUtils.getSortType("text"), "VARCHAR"));

        row.add(new JQGridModel.Cell("Peak Usage Current Month<licenseCapacityUsage>",
                peakUsageLastMonth, SurveyUtils.getSortType("bigint"), ""));

        row.add(new JQGridModel.Cell("Current Usage<licenseCapacityUsage>", Double.valueOf(currentUsage), SurveyUtils.getSortType("bigint"), ""));

        // Only the text before the first colon of the localized string is used as the column
        // header; a string with no colon is used whole.
        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next6Months", "localization.ReportsMessages").split(":")[0], next6Months, SurveyUtils.getSortType("text"),
                ""));

        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next12Months", "localization.ReportsMessages").split(":")[0], next12Months, SurveyUtils.getSortType("text"),
                ""));
        row.add(new JQGridModel.Cell(Util.getLocalizedStringForBundle("CommCellGrowth.Next18Months", "localization.ReportsMessages").split(":")[0], next18Months, SurveyUtils.getSortType("text"),
                ""));

        String usageNote = "";
        if(detail.get("usageNote") != null && !detail.get("usageNote").getAsString().trim().isEmpty()){
            usageNote = detail.get("usageNote").getAsString().trim();
        }
        // outOfCapacityDay is appended after a single space, so with no usage note the result
        // starts with a space.
        if(detail.get("outOfCapacityDay") != null && !detail.get("outOfCapacityDay").getAsString().trim().isEmpty()){
            usageNote = usageNote+ " "+detail.get("outOfCapacityDay").getAsString();
        }

        row.add(new JQGridModel.Cell("Prediction Note", usageNote, SurveyUtils.getSortType("text"),
                ""));

        tableData.add(row);

        return tableData;
    }


    /**
     * Returns false when either argument is null. A purely numeric extension is stripped first, so
     * "report.pdf.1" is checked as "pdf". The pattern also matches an empty extension, so "report"
     * is checked with an empty extension. The comparison lower-cases the extension with the
     * English locale, so "PDF" matches "pdf".
     */
    private static boolean isValidFileName(String fileName, List<String> allowedFormats) {
        if(fileName != null && allowedFormats != null){
            // a trailing numeric extension is dropped before the real extension is checked
            if(FilenameUtils.getExtension(fileName).matches("\\d*$")){
                fileName = FilenameUtils.removeExtension(fileName);
            }
            if(allowedFormats.contains(FilenameUtils.getExtension(fileName).toLowerCase(Locale.ENGLISH))){
                return true;
            }
        }
        return false;
    }
}
