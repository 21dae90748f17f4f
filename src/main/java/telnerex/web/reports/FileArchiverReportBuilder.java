/*
 * Builds the JSON response for the file archiver prediction report in one of two shapes: a
 * per-entity summary with a pie chart and a cost column, or a paged list of individual file rows.
 * The constructor reads the raw request JSON once to set the isFLA and exporting flags. Those
 * flags choose the deserializer that getRequestDeserializer returns and steer processRequest. Each
 * handler sends a typed request to the server, converts the XML reply to JSON with CVCoreUtil,
 * rewrites row fields in place into display strings, and adds a table built by the base class to a
 * shared response object. GroupCalculator works out the chart title and the entity column caption
 * from the grouping, the distribution and the drill-down filters.
 */
package telnerex.web.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.reports.util.Capacity;
import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.Common.DataSizeUnit;
import telnerex.msgs.web.Common.FileData;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.FileArchiverPredictionClientData;
import telnerex.msgs.web.WebReport.FileArchiverPredictionClientReportReq;
import telnerex.msgs.web.WebReport.FileArchiverPredictionClientReportResp;
import telnerex.msgs.web.WebReport.FileArchiverPredictionFLAReportReq;
import telnerex.msgs.web.WebReport.FileArchiverPredictionFLAReportResp;
import telnerex.msgs.web.WebReport.FileArchiverViewType;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.ReportNodeType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileArchiverReportBuilder extends BaseReportBuilder
{

    /**
     * Turns the raw JSON into a per-entity summary request; it is used for non-FLA reports and
     * always when exporting.
     */
    private FileArchiverPredictionClientReportReqDeserializer deserializer;
    /**
     * Turns the raw JSON into a file-list request; getRequestDeserializer returns it only when
     * isFLAReport is set.
     */
    private FileArchiverFLAReqDeserializer deserializer2;
    private boolean isFLAReport = false;
    private boolean isExporting = false;
    /**
     * The raw request JSON is kept so that the export path can deserialize it again into both
     * request types.
     */
    private String reuestJson = null;

    public FileArchiverReportBuilder(ReportsService service, String request)
    {
        super(service);
        deserializer = new FileArchiverPredictionClientReportReqDeserializer();
        deserializer2 = new FileArchiverFLAReqDeserializer();
        reuestJson = request;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(request);
        JsonObject jObj = element.getAsJsonObject();
        // The isFLA key is required: if it is absent, jObj.get returns null and this line throws,
        // so construction fails.
        isFLAReport = jObj.get("isFLA").getAsBoolean();
        JsonElement ele = jObj.get("exporting");
        // The exporting key is optional; a missing key or a JSON null leaves isExporting false.
        if (ele != null && ele != JsonNull.INSTANCE)
        {
            isExporting = ele.getAsBoolean();
        }

    }

    private static Logger logger = LoggerFactory.getLogger(FileArchiverReportBuilder.class);

    /**
     * There are three paths. When exporting, the passed request is ignored and reuestJson is
     * deserialized anew. The summary is always built, and the file list is added to the same
     * response as well when isFLAReport is set. Otherwise the request already produced by
     * getRequestDeserializer goes to the one matching handler. The two handlers write different
     * keys, so an FLA export carries chart, cost data, fileArchiverSummary and flaData together.
     */
    @Override
    public String processRequest(Object request)
    {
        JsonObject jsonResponse = new JsonObject();
        if (isExporting)
        {
            // Reassigning the parameter replaces the caller's object with a summary request built
            // from the stored JSON, which keeps the cast in handleClientRequest valid.
            request = deserializer.desrializeRequest(reuestJson);
            handleClientRequest(request, jsonResponse);
            if (isFLAReport)
            {
                Object req = deserializer2.desrializeRequest(reuestJson);
                handleFLARequest(req, jsonResponse);
            }
        }
        else if (isFLAReport)
        {
            handleFLARequest(request, jsonResponse);
        }
        else
        {
            handleClientRequest(request, jsonResponse);
        }
        return jsonResponse.toString();

    }

    /**
     * Fetches per-entity totals and adds a pie chart plus the currency, cost per unit and unit to
     * the response. It then flattens each row's entity object to its name and replaces the row's
     * cost with a currency-prefixed string before building the summary table.
     */
    private void handleClientRequest(Object request, JsonObject jsonResponse)
    {
        FileArchiverPredictionClientReportReq req = (FileArchiverPredictionClientReportReq) request;
        // Grouping by Client selects the client report node type; every other groupBy value is
        // sent as the volume report node type.
        req.setReportNodeType(req.getGroupBy() == EntityType.Client ? ReportNodeType.FileAchiverPredictionClientReport : ReportNodeType.FileAchiverPredictionVolumeReport);
        String serverResponse = sendRequest(req, "FileArchiverClientReport");
        String json = "";
        try
        {
            json = CVCoreUtil.getJsonFromXml(FileArchiverPredictionClientReportResp.class, serverResponse);
        }
        catch (Exception e)
        {
            logger.error("", e);
        }
        // Construction runs calculate, so the chart title is ready for the chart call. The same
        // object is later passed to generateTableDetail to supply the entity column caption.
        GroupCalculator cal = new GroupCalculator(req);
        JsonParser parser = new JsonParser();
        System.out.println("Json is: " + json);
        JsonObject jsonObj = (JsonObject) parser.parse(json);
        // The chart is built from jsonObj before the rows below are rewritten, while each entity
        // is still an object with id and name that Gson can map.
        jsonResponse.add("chart", generateChart(jsonObj, req.getGroupBy(), req.getSortBy(), cal.getChartTitle()));
        JsonArray summaryData = ReportsUtil.getAsJsonArray(jsonObj.get("clientData"));

        CVUserPreferences pref = ReportsUtil.getCVUserPreferences();
        double divisor = 1.0;
        DataSizeUnit unit = pref.getGeneral().getSizeUnit();

        // Converts bytes into the user's size unit by using the unit's enum value as a power of
        // 1024. For example, an enum value of 3 gives a divisor of 1024^3 = 1073741824.
        if (unit == DataSizeUnit.BYTES)
            divisor = 1.0;
        else
            divisor = Math.pow(1024.0, unit.getEnumValue());
        float cost = pref.getGeneral().getCostPerSizeUnit();

        NumberFormat formatter = new DecimalFormat("###0.00");
        String currency = jsonObj.get("currency").getAsString();
        jsonResponse.add("currency",new JsonPrimitive(currency));
        jsonResponse.add("cost", new JsonPrimitive(cost));
        jsonResponse.add("costUnit", new JsonPrimitive(unit.getEnumValue()));

        for (int i=0;i<summaryData.size();i++) 
        {
            JsonElement row = summaryData.get(i);
            String entityName = row.getAsJsonObject().get("entity").getAsJsonObject().get("name").getAsString();
            row.getAsJsonObject().remove("entity");// we remove the json object and add the flat string
            row.getAsJsonObject().addProperty("entity", (entityName));
            long size = row.getAsJsonObject().get("totalSize").getAsLong();
            // Worked example: a totalSize of 2147483648 with a divisor of 1073741824 and a cost of
            // 0.5 gives 0.5 * 2.0 = 1.0.
            double value = cost * (((double) size) / divisor);
            // The formatter rounds to two decimals, but passing the result back through Double
            // drops trailing zeros. So 1.0 becomes "1.00" and is shown as currency + "1.0", while
            // 3.14159 becomes currency + "3.14".
            String costVal = currency + new Double(formatter.format(value));
            row.getAsJsonObject().remove("cost");
            row.getAsJsonObject().addProperty("cost", (costVal));
        }
        
        // A row total of -1 is passed here, whereas the file-list handler passes the
        // server-reported total.
        jsonResponse.add("fileArchiverSummary", generateTableDetail(summaryData, ReportTable.fileArchiverSummary.name(),
                FileArchiverPredictionClientData.getAllFields(), FileArchiverPredictionClientData.class, -1, cal));
        logger.error("Response sent to browser: " + jsonResponse.toString());
    }
    
    /**
     * Requests one page of file rows, sized by the user's rows-per-page preference with paging
     * switched on. It then turns the raw numeric fields into display strings before building the
     * table.
     */
    private void handleFLARequest(Object request, JsonObject jsonResponse)
    {
        FileArchiverPredictionFLAReportReq req = (FileArchiverPredictionFLAReportReq) request;
        req.setReportNodeType(ReportNodeType.FileAchiverPredictionFLAReport);
        CVUserPreferences pref = ReportsUtil.getCVUserPreferences();
        req.getReportPaging().setRowsPerPage(pref.getGeneral().getRowsPerPage());
        req.setPagingOn(1);
        String serverResponse = sendRequest(req, "FileArchiverFLAReport");
        String json = "";
        try
        {
            json = CVCoreUtil.getJsonFromXml(FileArchiverPredictionFLAReportResp.class, serverResponse);
        }
        catch (Exception e)
        {
            logger.error("", e);
        }
        JsonParser parser = new JsonParser();
        System.out.println("Json is: " + json);
        JsonObject jsonObj = (JsonObject) parser.parse(json);
        // In this reply the rows sit under clientData.rowdata, unlike the summary reply, where
        // clientData itself is the row array.
        JsonArray flaData = ReportsUtil.getAsJsonArray(jsonObj.get("clientData").getAsJsonObject().get("rowdata"));
        
        //we format it here to make sure the string output is formated.
        for (int i=0;i<flaData.size();i++) 
        {
            JsonElement row = flaData.get(i);
            // Every row must carry fileSize, modificationTime, accessTime and creationTime. Each
            // one is removed and re-added so that its number is replaced by a string: the size
            // through Capacity and the three timestamps through DateNA.
            long size = row.getAsJsonObject().get("fileSize").getAsLong();
            row.getAsJsonObject().remove("fileSize");
            row.getAsJsonObject().addProperty("fileSize", new Capacity(size).toString());
            long modTime = row.getAsJsonObject().get("modificationTime").getAsLong();
            row.getAsJsonObject().remove("modificationTime");
            row.getAsJsonObject().addProperty("modificationTime", new DateNA(modTime).toString());
            long accTime = row.getAsJsonObject().get("accessTime").getAsLong();
            row.getAsJsonObject().remove("accessTime");
            row.getAsJsonObject().addProperty("accessTime", new DateNA(accTime).toString());
            long creatTime = row.getAsJsonObject().get("creationTime").getAsLong();
            row.getAsJsonObject().remove("creationTime");
            row.getAsJsonObject().addProperty("creationTime", new DateNA(creatTime).toString());
        }
        
        // total counts all matching files on the server, not only this page, which lets the table
        // page through them. No column command is needed here, so null is passed.
        int totalRows = jsonObj.get("total").getAsInt();
        jsonResponse.add("flaData", generateTableDetail(flaData, ReportTable.flaData.name(),
                FileData.getAllFields(), FileData.class, totalRows,null));
        logger.error("Response sent to browser: " + jsonResponse.toString());
    }

    /**
     * Maps each entity in clientData to a pie slice named after the entity. A slice is sized by
     * file count when the view type is FileCount and by total size otherwise, and it is tagged
     * with the groupBy name.
     */
    private JsonElement generateChart(JsonObject jsonObj, EntityType groupBy, FileArchiverViewType viewType, String chartTitle)
    {
        Gson gson = new Gson();
        FileArchiverPredictionClientData[] clientsData = gson.fromJson(jsonObj.get("clientData"), FileArchiverPredictionClientData[].class);

        List<ChartPoint> points  = new ArrayList<ChartPoint>();
        for (FileArchiverPredictionClientData entity : clientsData)
        {
            int id = entity.getEntity().getId();
            // Ids of zero or below are clamped to 0, so -1 becomes 0.
            id = id > 0 ? id : 0;
            if (viewType == FileArchiverViewType.FileCount)
            {
                ChartPoint point = new ChartPoint(entity.getEntity().getName(), (double) entity.getFilesCount(), id, groupBy.toString());
                points.add(point);
            }
            else
            {
                ChartPoint point = new ChartPoint(entity.getEntity().getName(), (double) entity.getTotalSize(), id, groupBy.toString());
                points.add(point);
            }
        }
        ChartData chart = new ChartData(ChartData.ChartType.PIE, points, chartTitle);
        return super.addChart(chart, "");
    }

    /**
     * The result must match the isFLA flag read in the constructor, because in the non-export
     * paths processRequest hands the deserialized object to the handler that casts it to the
     * matching request type.
     */
    @Override
    public ReportRequestDeserializer getRequestDeserializer()
    {
        if (isFLAReport)
        {
            return deserializer2;
        }
        else
        {
            return deserializer;
        }

    }

    /**
     * Computes chartTitle and columnName once, at construction, from the request's sortBy,
     * groupBy, distribution and filters. getDisplayName returns that same caption whatever column
     * is asked for, and the other callbacks keep every column applicable and force none.
     */
    class GroupCalculator implements ReportsUtil.Command
    {

        private FileArchiverPredictionClientReportReq req;

        private String chartTitle = "";
        private String columnName = "";

        public GroupCalculator(FileArchiverPredictionClientReportReq req)
        {
            this.req = req;
            calculate();
        }
        
        public String getChartTitle()
        {
            return chartTitle;
        }

        @Override
        public String getDisplayName(String colName)
        {
            return columnName;
        }

        public void calculate()
        {
            // prefix is the localized measure placed into slot {0} of every title pattern: the
            // files text for FileCount and the capacity text otherwise.
            String prefix = req.getSortBy() == FileArchiverViewType.FileCount ? getLocaleString("Files") : getLocaleString("Total_Capacity");
            // With no drill-down filters, the title depends only on groupBy; a groupBy value
            // outside the four handled here leaves the title and caption empty.
            if (req.getReportFilter(false) == null || req.getReportFilter(false).getFilters().size() <= 0) 
            {
                if (req.getGroupBy() == EntityType.CommCell)
                {
                    chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_Grouped_By_CommCell"), prefix);
                    columnName = getLocaleString("CommCell");
                }
                else if (req.getGroupBy() == EntityType.ClientGroup)
                {
                    chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_Grouped_By_Client_Group"), prefix);
                    columnName = getLocaleString("Client_Group");
                }
                else if (req.getGroupBy() == EntityType.Client)
                {
                    chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_Grouped_By_Client"), prefix);
                    columnName = getLocaleString("Client");
                }
                else if (req.getGroupBy() == EntityType.FileExtension)
                {
                    chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_Grouped_By_File_Extension"), prefix);
                    columnName = getLocaleString("File_Extension");
                }
            }
            else 
            {
                // The last filter is the deepest drill-down level; its entity name fills slot {1}
                // in the title patterns that take a path.
                List<JobReportFilter> filters = req.getReportFilter().getFilters();
                JobReportFilter drillFilter = req.getReportFilter().getFilters().get(req.getReportFilter().getFilters().size() - 1);
                String pathName = drillFilter.getEntityName();
                // From here the title depends on the distribution and groupBy pair; any pair not
                // handled below leaves chartTitle and columnName empty.
                if (req.getDistribution() == EntityType.CommCell)
                {
                    if (req.getGroupBy() == EntityType.Client)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Client_Grouped_By_CommCell"), prefix);
                        columnName = getLocaleString("Client");
                    }
                    else if (req.getGroupBy() == EntityType.Volume)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Volume_Grouped_By_CommCell"), prefix, pathName);
                        columnName = getLocaleString("Volume");
                    }
                    else if (req.getGroupBy() == EntityType.Client)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Jobs_In_CommCell_In_Agent_By_Clients"), filters.get(1).getEntityName(), filters.get(2).getEntityName(),pathName);
                        
                        columnName = getLocaleString("Client");
                    }
                }
                else if (req.getDistribution() == EntityType.ClientGroup)
                {
                    if (req.getGroupBy() == EntityType.Client)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Client_Grouped_By_ClientGroup"), prefix, pathName);
                        columnName = getLocaleString("Client");
                    }
                    else if (req.getGroupBy() == EntityType.Volume)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Volume_Grouped_By_CommGroup"), prefix, pathName);
                        columnName = getLocaleString("Volume");
                    }
                }
                else if (req.getDistribution() == EntityType.Client)
                {
                    if (req.getGroupBy() == EntityType.Volume)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Volume_Grouped_By_Client"), prefix, pathName);
                        columnName = getLocaleString("Volume");
                    }
                }
                else if (req.getDistribution() == EntityType.FileExtension)
                {
                    if (req.getGroupBy() == EntityType.Client)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Client_Grouped_By_File_Extension"), prefix, pathName);
                        columnName = getLocaleString("Client");
                    }
                    else if (req.getGroupBy() == EntityType.Volume)
                    {
                        chartTitle = MessageFormat.format(getLocaleString("Can_be_Archived_per_Volume_Grouped_By_File_Extension"), prefix, pathName);
                        columnName = getLocaleString("Volume");
                    }
                }
            }
        }

        /**
         * Localized text comes from the enclosing builder's getString.
         */
        private String getLocaleString(String string)
        {
            return FileArchiverReportBuilder.this.getString(string);
        }

        @Override
        public boolean isApplicableColumn(String fieldName)
        {

            return true;
        }

        @Override
        public boolean isForceOptional(String fieldName)
        {

            return false;
        }

        @Override
        public boolean isForceVisible(String fieldName)
        {
            return false;
        }

    }

    /**
     * Declares both tables this builder can fill: the summary table and the file list.
     */
    @Override
    protected ReportTable[] getTableInfo()
    {
        return new ReportTable[] { ReportTable.fileArchiverSummary, ReportTable.flaData };
    }

}
