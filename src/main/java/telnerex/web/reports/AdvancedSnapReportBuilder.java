/*
 * Builds the JSON sent to the browser for the array snapshot report. processRequest sends the
 * request to the server as ArraySnapReport and converts the XML reply to JSON. It then builds one
 * object holding a pie chart from the reply's viewDetails aggregate and a snapshot detail table
 * from snapList. The request deserializer is held in a field and returned through
 * getRequestDeserializer, so one deserializer instance serves every request this builder handles.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.WebReport.ArraySnapReportReq;
import telnerex.msgs.web.WebReport.ArraySnapReportResp;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.JobDetailView;
import telnerex.msgs.web.WebReport.JobSummaryEntity;
import telnerex.msgs.web.WebReport.SnapDetailItem;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvancedSnapReportBuilder extends BaseReportBuilder {

    /**
     * There is one deserializer per builder, and each request it parses overwrites its
     * distribution and filters fields.
     */
    AdvancedSnapReqDesrializer desrializer = new AdvancedSnapReqDesrializer();


    public AdvancedSnapReportBuilder(ReportsService handler){
        super(handler);
    }

    private static Logger logger = LoggerFactory.getLogger(AdvancedSnapReportBuilder.class);


    @Override
    public String processRequest(Object request) {
        // The cast expects the ArraySnapReportReq produced by the deserializer; any other type
        // throws ClassCastException.
        ArraySnapReportReq req = (ArraySnapReportReq) request;
        String serverResponse = sendRequest(req, "ArraySnapReport");

        String json = "";
        // A conversion failure is only logged, and json stays the empty string.
        try {
            json = CVCoreUtil.getJsonFromXml(ArraySnapReportResp.class, serverResponse);
        } catch (Exception e) {
            logger.error("",e);
        }
        JsonObject jsonResponse = new JsonObject();
        JsonParser parser = new JsonParser();
        logger.debug("Json is: " + json);
        JsonObject jsonObj = (JsonObject) parser.parse(json);
        // The grouping type from the request is passed down so that every slice carries it.
        jsonResponse.add("chart", generateChart(jsonObj, req.getGroupBy(), "All Snapshots"));

        // The snapDetails rows pass through ReportsUtil.getAsJsonArray, and totalSnaps from the
        // same snapList object goes to the table builder with them.
        JsonArray snapList = ReportsUtil.getAsJsonArray(jsonObj.get("snapList").getAsJsonObject().get("snapDetails"));
        jsonResponse.add(ReportTable.snapDetail.toString(), generateTableDetail(snapList, ReportTable.snapDetail.toString(), SnapDetailItem.getAllFields(), SnapDetailItem.class, jsonObj.get("snapList").getAsJsonObject().get("totalSnaps").getAsInt()));

        logger.debug("Response sent to browser: " + jsonResponse.toString());
        return jsonResponse.toString();
    }

    /**
     * Returns the base class's rendering of a pie chart for the pie chart container; the points
     * list is filled after the ChartData is built.
     */
    private JsonElement generateChart(JsonObject jsonObj, EntityType groupBy, String chartTitle) {
        List<ChartPoint> points = new ArrayList<ChartPoint>();
        ChartData chart = new ChartData(ChartData.ChartType.PIE, points, chartTitle);

        // A missing key and an explicit JSON null are both treated as no data. The pie then has no
        // points, but the chart is still added.
        if (jsonObj.get("viewDetails") != null && !jsonObj.get("viewDetails").toString().equals("null")) {
            JobDetailView view = (JobDetailView) CVCoreUtil.getRespObjectFromJson(JobDetailView.class, jsonObj.get("viewDetails").toString(), true);
            List<JobSummaryEntity> entities = view.getAggregate().getEntities();
            for (JobSummaryEntity entity : entities) {
                // Each aggregate entity becomes one slice, using its name as the label, its total
                // job count as the value, its id, and the grouping type name.
                ChartPoint point = new ChartPoint(entity.getEntityName(), new Double(entity.getTotalJobs()), entity.getEntityId(), groupBy.toString());
                points.add(point);
            }
        }
        return super.addChart(chart, "piechartcontainer");
    }


    @Override
    public ReportRequestDeserializer getRequestDeserializer() {
        return desrializer;
    }


    @Override
    protected ReportTable[] getTableInfo() {
        return new ReportTable[] { ReportTable.jobSummary, ReportTable.backupJobs, ReportTable.restoreJobs, ReportTable.adminJobs};
    }
}
