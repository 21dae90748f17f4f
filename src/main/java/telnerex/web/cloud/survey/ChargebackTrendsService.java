/*
 * Builds chargeback trend charts and tables. It sends stored-procedure requests through one shared
 * query executor and shapes the returned rows into chart or table models. getOpReq fixes the
 * positional parameter order for the trend procedure. The chart methods turn each row's FirstDate
 * and size value into a ChartPoint of a per-entity series, take x-axis labels from the first
 * series, rescale MB values and set axis titles. The table methods hand back the executor's data
 * table directly. Every method reads results from the executor right after executeOperation, so
 * one request's results must be consumed before the next request is sent.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.BarChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.LineChartData;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChargebackTrendsService {
    /**
     * Shared by all methods of this instance. Results are read from it with hasRecords,
     * getRowMapList or getDataTable after each executeOperation call, so calls must not interleave
     * on one instance.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    private static final Logger logger = LoggerFactory.getLogger(ChargebackTrendsService.class);


    /**
     * Builds a RptChargebackTrend request. The chained calls below define the procedure's
     * positional parameters in this order: group, commcell, graph flag, top count, groupBy,
     * groupById, entityType, entityId, growthType, interval type, interval count, end date,
     * options. Reordering them changes what the procedure receives.
     */
    private OpReq getOpReq(int ccGroupId, int commcellId, String entityType, int isGraph, int topN, String entityName,
                                                int growthType, int aggregate,
                                                String groupBy, int groupById, int entityId, int intervalType,
                                                int noOfIntervals, String endDate, Integer options)  throws SQLException, DLOException {

        OpReq req = new MetricsSPOpReq(StoredProcedure.RptChargebackTrend);



        req.addParamOrNull(ccGroupId)
                .addParamOrNull(commcellId)
                .addParamOrNull(isGraph)
                .addParamOrNull(topN)
            .addParamOrNull(groupBy)
                .addParamOrNull(groupById)
                .addParamOrNull(entityType)
                .addParamOrNull(entityId)
                .addParamOrNull(growthType)
                .addParamOrNull(intervalType)
                .addParamOrNull(noOfIntervals)
                .addParamOrNull(endDate)
                .addParamOrNull(options);


        return req;

    }


    /**
     * Interval type 1 (day) and 2 (week) label points as month/day, for example "03/15". Any other
     * value labels them with the abbreviated month name in the default locale. Each call returns a
     * fresh formatter, so none is shared between requests.
     */
    private SimpleDateFormat getDateFormat(int intervalType) {
        if (intervalType == 1) {
            return new SimpleDateFormat("MM/dd");
        }

        if (intervalType == 2) {
            return new SimpleDateFormat("MM/dd");
        }

        return new SimpleDateFormat("MMM");
    }


    /**
     * Sends one graph request for the top entities and groups its rows into series by entity name.
     * Returns null when the procedure yields no records or the y-axis maximum is not positive.
     * Returns an empty model when no series was built. Exceptions are logged; the "statement did
     * not return a result set" message yields null, and any other exception is rethrown wrapped.
     */
    public LineChartData getTop5EntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType,
                                                      int growthType, String applicationName, int aggregate,
                                                      String groupBy, int groupById, int entityId, int intervalType,
                                                      int noOfIntervals, String endDate, Integer options) throws DLOException, SQLException {


        // A growth type of -1 is treated as 0, which getYAxisTitle titles as backup size.
        if (growthType == -1) {
            growthType = 0;
        }

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);

        // getColumnName returns "DataSizeMB" for every input, so row values are read as megabytes.
        String sizeColumnName = getColumnName(growthType, groupBy);
        // When aggregate is 3, rows are grouped by CommServName; otherwise by EntityName.
        final String entityColumnName = aggregate == 3 ? "CommServName" : "EntityName";

        boolean isSize = true;
        BarChartData chartModel = new BarChartData(entityDisplayType);

        chartModel.getyAxis().setMinValue(0.0);


        // Keyed by series name, so rows for the same entity append to one series even when they
        // are not adjacent.
        Map<String, LineChartData.Series> seriesMap = new HashMap<String, LineChartData.Series>();
        SimpleDateFormat format = getDateFormat(intervalType);

        Long startDate = null;
        String startDateStr = null;
        if(sizeColumnName.equals("Number Of Clients")) {
            isSize = false;
        }
        OpReq metricsOpReq = null;

        RowMap row = null;
        try {

            // Graph flag 1 with a top count of 5, or -1 when aggregate is -1.
            metricsOpReq = getOpReq(ccGroupId,commcellId,
                    entityType,
                    1,
                    aggregate == -1 ? -1 : 5,
                    null, growthType, aggregate,
                    groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options);
            executor.executeOperation(metricsOpReq);
            // No records gives null, which callers can tell apart from an empty chart model.
            if (!executor.hasRecords()) {
                return null;
            }
            LineChartData.Series libTrend = null;
            for (Iterator<RowMap> it = executor.getRowMapList().iterator(); it.hasNext(); ) {
                row = (RowMap) it.next();
                String seriesName = row.getString(entityColumnName);

                // A series is created the first time its name appears, so series order follows
                // first appearance in the rows.
                if (seriesMap.get(seriesName) == null) {
                    libTrend = chartModel.new Series(seriesName);
                    chartModel.addSeries(libTrend);
                    seriesMap.put(seriesName, libTrend);
                }

                Date dt = row.getDate("FirstDate");
                String xName = format.format(dt);
                // The start date comes from the first row returned, not the earliest date seen. It
                // is stored both as epoch milliseconds and as an MM/dd/yyyy string.
                if (startDate == null) {
                    startDate = dt.getTime();
                    SimpleDateFormat dtFormat = new SimpleDateFormat("MM/dd/yyyy");
                    startDateStr = dtFormat.format(dt);

                }
                LineChartData.Series series = seriesMap.get(seriesName);
                double y = row.getDouble(sizeColumnName);
                // The x value is the point's index within its own series; an entity's third row
                // gets x = 2. Series therefore line up by position, not by date.
                ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                pointi.setName(xName);

                // A negative value keeps the point but gives it no popup label and no formatted y.
                if (y >= 0) {
                    if (isSize) {
                        // The point was already built with the MB value. Only the local y is
                        // scaled by ReportsUtil.MB for unit selection, so the popup shows the
                        // value divided by getMinFactor with at most two fraction digits, followed
                        // by the unit string.
                        y *= ReportsUtil.MB;

                        double factor = ReportsUtil.getMinFactor(y);
                        double convertedVal = y / factor;

                        pointi.setPopupLabel(formatter.format(convertedVal) + " " + ReportsUtil.getUnitString(y) + " used in " + xName);

                    } else {
                        // Whole counts print without ".0": 12.0 becomes "12 clients in 03/15".
                        if ((Math.floor(y) == y)) {
                            pointi.setPopupLabel(((int)Math.floor(y)) + " clients in " + xName);
                        } else {
                            pointi.setPopupLabel(y + " clients in " + xName);
                        }
                    }

                    // For growth type 4, whole values drop ".0", so 7.0 becomes "7". Other types
                    // use Java's default double text, such as "7.0". In the size branch y has
                    // already been scaled.
                    if (growthType == 4) {
                        String fy = String.valueOf(y);
                        if ((Math.floor(y) == y)) {
                            fy = String.valueOf((int) Math.floor(y));
                        }

                        pointi.setFormattedY(fy);
                    } else {
                        pointi.setFormattedY("" + y);
                    }

                }

                series.addPoint(pointi);
            }

            // With no series the model is returned empty rather than null.
            if (chartModel.getSeries().size() == 0) {
                return chartModel;
            }

            // X labels come from the first series only; other series share those labels by index.
            for (ChartPoint p : ((LineChartData.Series) chartModel.getSeries().get(0)).getPoints()) {
                chartModel.getxAxis().getLabels().add(p.getName());
            }

            // Interval 1 is titled Day, 2 Week, and anything else Month.
            if (intervalType == 1) {
                chartModel.setxAxisTitle("Day");
            } else {
                if (intervalType == 2) {
                    chartModel.setxAxisTitle("Week");
                } else {
                    chartModel.setxAxisTitle("Month");
                }
            }


            double factor = 0;



            // autoConvertFromMB returns the factor whose unit names the y-axis. For non-size data
            // the factor stays 0.
            if (chartModel.getyAxis().getMaxValue() > 0) {
                if (isSize) {
                    factor = chartModel.autoConvertFromMB();
                }

                chartModel.createAxisSteps(chartModel.getyAxis());
                chartModel.addYAxisForStackedChart();
                chartModel.setyAxisTitle(getYAxisTitle(growthType, groupBy, factor));
                // With aggregate -1 the request returns an aggregate trend, and the first series
                // is relabelled "Aggregate".
                if (aggregate == -1) {
                    ((LineChartData.Series) chartModel.getSeries().get(0)).setSeriesName("Aggregate");
                }

                if (chartModel.getUserData() == null) {
                    chartModel.setUserData(new HashMap<String, Object>());
                }
                // The start values fall back to 0 and an empty string when no row set them.
                chartModel.getUserData().put("startDate", startDate != null ? startDate.longValue() : 0L);

                chartModel.getUserData().put("startDateStr", startDateStr != null ? startDateStr : "");

                return chartModel;
            }

            return null;
        } catch (Exception e) {

            logger.error("",e);


            // The message is compared case-insensitively. Only this message maps to null.
            if("statement did not return a result set".equalsIgnoreCase(e.getMessage())){
                return null;
            }

            throw new RuntimeException("Something went wrong", e);

        }

    }






	/**
	 * Returns "DataSizeMB" whatever the arguments are.
	 */
	private String getColumnName(int growthType, String groupBy) {
		return "DataSizeMB";
	}

    /**
     * A "Disk Library" grouping is always titled "Size (unit)". Growth types 0 to 3 select backup,
     * archive, primary app or media size, and any other type falls back to backup size. The unit
     * text comes from the factor. groupBy must not be null, because equals is called on it.
     */
    private String getYAxisTitle(int growthType, String groupBy, double factor) {
        String unit = ReportsUtil.getUnitString(factor);
        if (groupBy.equals("Disk Library")) {
            return  "Size (" + unit + ")";
        }
        String sizeColumnName = "Backup Size (" + unit + ")";
        switch (growthType) {
            case 0:
                return  "Backup Size (" + unit + ")";
            case 1:
                return  "Archive Size (" + unit + ")";
            case 2:
                return  "Primary App Size (" + unit + ")";
            case 3:
                return  "Media Size (" + unit + ")";
        }
        return sizeColumnName;
    }


    /**
     * Delegates with a null application, so each entity's request takes the no-application branch.
     */
    public LineChartData getEntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType,
                                                  String[] entitiesArray, int growthType, int aggregate,
                                                  String groupBy, int groupById, int entityId, int intervalType,
                                                  int noOfIntervals, String endDate, Integer options) throws SQLException, DLOException {

        return getEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, entitiesArray, growthType,  aggregate,
                                        null, groupBy, groupById, entityId, intervalType,
                                        noOfIntervals, endDate, options);

    }
    /**
     * Sends one request per entity and builds one series from each entity's rows. An entity that
     * fails to parse or query is logged and skipped, so the others still chart. Returns an empty
     * model when no entity produced records, and null when the y-axis maximum is not positive.
     */
    public LineChartData getEntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType,
                                                        String[] entitiesArray, int growthType, int aggregate, String application,
                                                        String groupBy, int groupById, int entityId, int intervalType,
                                                        int noOfIntervals, String endDate, Integer options) throws SQLException, DLOException {
        if (growthType == -1) {
            growthType = 0;
        }

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);

        String sizeColumnName = getColumnName(growthType, groupBy);
        boolean isSize = true;
        BarChartData chartModel = new BarChartData(entityDisplayType);
        chartModel.getyAxis().setMinValue(0.0);
        SimpleDateFormat format = getDateFormat(intervalType);
        Long startDate = null;
        // With no entities given, a single aggregate entity for the commcell is used, with entity
        // id 0.
        if (entitiesArray == null || entitiesArray.length == 0) {
            // fall back to a single aggregate entity for the commcell
            entitiesArray = new String[]{commcellId + ":" + 0 + ":Aggregate"};
        }

        // The client count path also formats labels with zero fraction digits.
        if(sizeColumnName.equals("Number Of Clients")) {
            isSize = false;
            formatter.setMaximumFractionDigits(0);

        }
        OpReq metricsOpReq = null;

        RowMap row = null;
        LineChartData.Series series = null;
        for (String entity : entitiesArray) {

            try {
                // entity format: commcellId:entityId:entityName
                String[] entityIds = entity.split(":");
                // The parsed ids overwrite the commcellId and entityId parameters for this
                // request. An entry with fewer than three parts or non-numeric ids throws here and
                // is skipped. Only the third part becomes the name, so "2:15:a:b" gives "a".
                commcellId = Integer.parseInt(entityIds[0]);
                entityId = Integer.parseInt(entityIds[1]);
                String entityName = entityIds[2];

                // entityType is replaced by groupBy for every request and for the later y-axis
                // title.
                entityType = groupBy;
                // With an application, the top count is -1. Without one, it is 0, and the entity
                // name is passed only when aggregate is 0.
                if(application != null){

                    metricsOpReq = getOpReq(ccGroupId,commcellId,
                            entityType,
                            1, -1,
                            application,growthType, aggregate,
                            groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options);
                }else {
                    metricsOpReq = getOpReq(ccGroupId, commcellId,
                            entityType,
                            1, 0,
                            aggregate == 0 ? entityName : null, growthType, aggregate,
                            groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options);
                }
                executor.executeOperation(metricsOpReq);
                // Entities without records add no series, so series count can be lower than the
                // entity count.
                if (!executor.hasRecords()) {
                    continue;
                }
                // A new series is created per entity even if two entries share a name.
                series = chartModel.new Series(entityIds[2]);
                chartModel.addSeries(series);
                for (Iterator<RowMap> it = executor.getRowMapList().iterator(); it.hasNext(); ) {
                    row = (RowMap) it.next();
                    Date dt = row.getDate("FirstDate");
                    String xName = format.format(dt);
                    if (startDate == null) {
                        startDate = dt.getTime();
                    }
                    double y = row.getDouble(sizeColumnName);
                    ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                    pointi.setName(xName);

                    if (y >= 0) {
                        if (isSize) {
                            y *= ReportsUtil.MB;

                            double factor = ReportsUtil.getMinFactor(y);
                            double convertedVal = y / factor;

                            pointi.setPopupLabel(formatter.format(convertedVal) + " " + ReportsUtil.getUnitString(y) + " used in " + xName);

                        } else {
                            // The formatter has zero fraction digits here, so 12.0 prints as "12
                            // clients in 03/15".
                            pointi.setPopupLabel(formatter.format(y) + " clients in " + xName);
                        }

                        // Formatted y is always the default double text of y, which is scaled in
                        // the size branch.
                        pointi.setFormattedY("" + y);

                    }
                    series.addPoint(pointi);
                }

            } catch (Exception e) {
                logger.error("Error",e);
            }


        }

        if (chartModel.getSeries().size() == 0) {
            return chartModel;
        }

        // Labels come from the first entity that returned records.
        for (ChartPoint p : ((LineChartData.Series) chartModel.getSeries().get(0)).getPoints()) {
            chartModel.getxAxis().getLabels().add(p.getName());
        }

        if (intervalType == 1) {
            chartModel.setxAxisTitle("Day");
        } else {
            if (intervalType == 2) {
                chartModel.setxAxisTitle("Week");
            } else {
                chartModel.setxAxisTitle("Month");
            }
        }


        double factor = 0;

        if (chartModel.getyAxis().getMaxValue() > 0) {
            if (isSize) {
                factor = chartModel.autoConvertFromMB();
            }

            chartModel.createAxisSteps(chartModel.getyAxis());
            chartModel.addYAxisForStackedChart();
            chartModel.setyAxisTitle(getYAxisTitle(growthType, entityType, factor));

            if (chartModel.getUserData() == null) {
                chartModel.setUserData(new HashMap<String, Object>());
            }
            // Only the epoch start date is stored here; there is no startDateStr.
            chartModel.getUserData().put("startDate", startDate != null ? startDate.longValue() : 0L);

            return chartModel;
        }

        return null;

    }


    /**
     * Sends a non-graph request (flag 0, top count -1) and returns the executor's table as is. Any
     * exception is logged and turns into null, so the declared throws clause is not reached from
     * the try block.
     */
    public DataTableModel getEntityGrowthTableData(int ccGroupId, int commcellId, String entityType,
                                                       String entityDisplayType, String application, Integer aggregate, int growthType,
                                                       String groupBy, int groupById, int entityId, int intervalType,
                                                       int noOfIntervals, String endDate, Integer options) throws Exception {


        try {


            OpReq metricsOpReq = getOpReq(ccGroupId, commcellId, entityType,
                                                                        0, -1,
                                                                        application,
                                                                        growthType, aggregate, groupBy, groupById, entityId,
                                                                        intervalType, noOfIntervals, endDate, options);
            executor.executeOperation(metricsOpReq);

            return  executor.getDataTable();

        } catch (Exception e) {


            logger.error("Error", e);

            return null;

        }


    }
    /**
     * Converts a JDBC result set into a table model. Tags in column labels set visibility and
     * renderer, and each row becomes a map keyed like the column data properties.
     */
    private DataTableModel getDataTableFromResultSet(ResultSet rs) throws Exception {
        ResultSetMetaData rsmd = rs.getMetaData();
        DataTableModel table = new DataTableModel();
        List<DataTableModel.DataTableColumn> aoColumns = new ArrayList<DataTableModel.DataTableColumn>();
        List<Map<String, Object>> aaData = new ArrayList<Map<String, Object>>();


        // Column labels in this list are treated like columns tagged <DONOTSHOW>.
        List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(0);

        // captures a trailing "<rendererName>" tag in a column label
        Pattern p = Pattern.compile("^.+<(.+)>$");

        // JDBC column indexes start at 1.
        for (int i = 1; i <= rsmd.getColumnCount(); i++) {
            String colName = rsmd.getColumnLabel(i);
            DataTableModel.DataTableColumn col = new DataTableModel.DataTableColumn();
            // Dots are removed and spaces become underscores, so "Size. MB" gives "Size_MB". Row
            // keys are built the same way so they match.
            col.setmDataProp(colName.replace(".", "").replace(" ", "_"));
            col.setsTitle(colName);
            col.setbVisible(true);

            boolean visible = true;

            // <HIDDEN> only hides the column; it stays in the table and is not marked do-not-show.
            if (colName.contains("<HIDDEN>")) {
                col.setsTitle(colName.replace("<HIDDEN>", ""));
                visible = false;
            }
            if (colName.contains("<DONOTSHOW>") || doNotShowCols.contains(colName)) {
                if (colName.contains("<DONOTSHOW>")) {
                    col.setsTitle(colName.replace("<DONOTSHOW>", ""));
                }
                visible = false;
                col.setDoNotShow(true);
            }

            // <SIZEMB> selects the capacityMB renderer. The title is rebuilt from the raw label,
            // so only this tag is removed.
            if (colName.indexOf("<SIZEMB>") != -1) {
                col.setsTitle(colName.replace("<SIZEMB>", ""));
                col.setRendererType("capacityMB");

            }else if (colName.indexOf("<DATETIME>") != -1) {
                col.setsTitle(colName.replace("<DATETIME>", ""));
            } else {

                // Any other trailing tag names the renderer: "Status<statusIcon>" gives renderer
                // "statusIcon" and title "Status".
                String rendererName = "";
                String sTitle = colName;
                Matcher m = p.matcher(sTitle);
                if (m.matches()) {
                    rendererName = m.group(1);
                    col.setRendererType(rendererName);
                    col.setsTitle(sTitle.replace("<" + rendererName + ">", ""));
                } else {
                    col.setsTitle(colName);
                }

            }
            // sName mirrors the final title after tag removal.
            col.setsName(col.getsTitle());
            col.setbVisible(visible);
            col.setbUseRendered(false);

            // The database type name is mapped to a sort type by SurveyUtils.getSortType.
            col.setSqlType(SurveyUtils.getSortType(rsmd.getColumnTypeName(i)));

            aoColumns.add(col);
        }
        table.setAoColumns(aoColumns);

        int colCount = rsmd.getColumnCount();
        // Every row starts with "selected" set to the string "false". Null values become empty
        // strings so no map value is null.
        while (rs.next()) {
            Map<String, Object> row = new HashMap<String, Object>();
            row.put("selected", "false");

            for (int i = 1; i <= colCount; i++) {
                row.put((rsmd.getColumnLabel(i)).replace(".", "").replace(" ", "_"),
                        (rs.getObject(i) == null) ? "" : rs.getObject(i));
            }
            aaData.add(row);
        }
        table.setAaData(aaData);
        // Total and display counts are both the full row count; no paging is applied here.
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());
        return table;
    }


    /**
     * Sends a RptChargebackDiff request in the same order as the trend procedure, but with two
     * dates in place of interval count and end date. Graph flag 0 and top count -1 are fixed.
     * Exceptions are logged and yield null.
     */
    public DataTableModel getChargebackDiffTableData(int ccGroupId, int commcellId, String entityType,
                                                       String entityDisplayType, String application, Integer aggregate,
                                                       int growthType, String groupBy, int groupById, int entityId,
                                                       int intervalType, String firstDate, String secondDate,
                                                       Integer options) throws Exception {


        try {


            OpReq metricsOpReq = new MetricsSPOpReq(StoredProcedure.RptChargebackDiff);
            metricsOpReq.addParamOrNull(ccGroupId).
                    addParamOrNull(commcellId)
                    .addParamOrNull(0)
                    .addParamOrNull(-1)
                    .addParamOrNull(groupBy)
                    .addParamOrNull(groupById)
                    .addParamOrNull(entityType)
                    .addParamOrNull(entityId)
                    .addParamOrNull(growthType)
                    .addParamOrNull(intervalType)
                    .addParamOrNull(firstDate)
                    .addParamOrNull(secondDate)
                    .addParamOrNull(options);

            executor.executeOperation(metricsOpReq);

            return  executor.getDataTable();


        } catch (Exception e) {


            logger.error("Error", e);

            return null;

        }


    }


}
