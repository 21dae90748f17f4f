/*
 * Builds chart and table models for growth dashboards by running metrics stored procedures and
 * shaping the returned rows into BarChartData series or DataTableModel tables. Each public method
 * builds an OpReq through getOpReq, getDedupeOpReq or an inline request for client counts. It runs
 * that request on the shared executor and then reads the results back from the same executor
 * through hasRecords, getRowMapList or getDataTable, so reading must directly follow execution.
 * Size values arrive in MB: chart models scale them for display, while table models keep the raw
 * values. Helper methods pick column names, date patterns and axis titles from growthType,
 * entityType and intervalType.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.metrics.DataStatementOperation;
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
import telnerex.web.core.Util;
import telnerex.web.reports.ReportsServiceImpl;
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
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All methods share the executor field, which holds the outcome of its most recent
 * executeOperation. Each method reads those results right after issuing its own request.
 */
@SuppressWarnings({"squid:S00117", "squid:S1192"})
public class GrowthDashboardService {

    // Looked up through CVCoreUtil when the instance is constructed.
    private LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
    // Runs every request and keeps the latest result, which hasRecords, getRowMapList and
    // getDataTable read, so callers use it immediately after executeOperation.
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    // Registered under SurveyHandler's class, so entries from this service appear under that
    // logger name.
    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);


    // Builds the RptDataGrowthTrend call. Parameters are positional, so the procedure receives the
    // order of the chain below, where isGraph and topN come before commcellId, not the order of
    // this method's arguments. Callers pass isGraph 1 for chart rows and 0 for table rows, and
    // topN -1 when every entity is wanted.
    private OpReq getOpReq(int ccGroupId, int commcellId, String entityType,
                           int isGraph, int topN, String entityName, int growthType, int aggregate) throws SQLException, DLOException {

        OpReq req = new MetricsSPOpReq(StoredProcedure.RptDataGrowthTrend);

        req.addParamOrNull(ccGroupId)
                .addParamOrNull(isGraph)
                .addParamOrNull(topN)
                .addParamOrNull(commcellId)
                .addParamOrNull(entityType)
                .addParamOrNull(entityName)
                .addParamOrNull(growthType)
                .addParamOrNull(aggregate);

        return req;
    }

    // Builds the RptDedupeSavingTrend call with twelve positional parameters in the order of the
    // chain below, which here matches the argument order. The table path passes null for endDate.
    private OpReq getDedupeOpReq(int ccGroupId, int commcellId, int isGraph, int topN, String groupBy,
                                 int groupById, String entityType, int entityId, int isFullBackup, int intervalType, int numOfInterval, Date endDate) throws SQLException, DLOException {

        OpReq req = new MetricsSPOpReq(StoredProcedure.RptDedupeSavingTrend);

        req.addParamOrNull(ccGroupId)
                .addParamOrNull(commcellId)
                .addParamOrNull(isGraph)
                .addParamOrNull(topN)
                .addParamOrNull(groupBy)
                .addParamOrNull(groupById)
                .addParamOrNull(entityType)
                .addParamOrNull(entityId)
                .addParamOrNull(isFullBackup)
                .addParamOrNull(intervalType)
                .addParamOrNull(numOfInterval)
                .addParamOrNull(endDate);

        return req;
    }

    /* This method would return a map with 2 keys:
     *   - chartData - the chart model for the graph
     *   - tableData - the chart model with unconverted values for the table
     */
    public Map<String, Object> getTop5EntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType, int growthType, String applicationName, int aggregate) throws DLOException, SQLException {
        // Delegates with topN fixed at 5, so the result map and the null cases are those of
        // getTopNEntityGrowthChartData.
        return getTopNEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, growthType, applicationName, aggregate, 5);
    }

    // Runs the growth procedure once and builds two models from the same rows. chartData is scaled
    // for display and is null when no value is positive; tableData holds raw MB values. A model
    // that comes back null is simply left out of the map. Returns null when the driver reports
    // that the statement returned no result set; any other failure is logged and rethrown wrapped
    // in a RuntimeException.
    public Map<String, Object> getTopNEntityGrowthChartData(int ccGroupId, int commcellId, String entityType,
                                                            String entityDisplayType, int growthType, String applicationName, int aggregate, int topN)
            throws DLOException, SQLException {
        OpReq metricsOpReq;
        // Example: -1 becomes 0, which getColumnName maps to 'Size On Media<SIZEMB>' unless the
        // entity type is a library.
        if (growthType == -1) { // request for all types of growth.. so make the growth type Online Media Size On Disk
            growthType = 0;
        }
        Map<String, Object> growthData = new HashMap<>();
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);

        // Chosen before querying so both models read the same column; Disk Library and Cloud
        // Library override growthType here.
        String sizeColumnName = getColumnName(growthType, entityType);

        // With aggregate 3 the series are keyed on the 'Commcell Name' column, otherwise on
        // 'Entity Name'.
        String entityColumnName = aggregate == 3 ? "Commcell Name" : "Entity Name";
        // Null for entity types without a purchased or total column, which disables the threshold
        // line later.
        String purchasedColumnName = getPurchasedColumnName(entityType);
        try {
            // isGraph is 1, and applicationName is sent in the procedure's entity-name position.
            metricsOpReq = getOpReq(ccGroupId, commcellId, entityType, 1, topN, applicationName, growthType, aggregate);
            executor.executeOperation(metricsOpReq);
            // Read once and shared by both model builds; getTop5ChartModel also calls
            // executor.hasRecords, which relies on this execution still being the latest.
            List<RowMap> rowMapList = executor.getRowMapList();

            // forTable false scales values to display units and may return null; forTable true
            // keeps raw MB values and skips the threshold block.
            LineChartData chartModel = getTop5ChartModel(entityColumnName, sizeColumnName, purchasedColumnName, entityType, entityDisplayType, growthType, aggregate, false, rowMapList);
            LineChartData tableModel = getTop5ChartModel(entityColumnName, sizeColumnName, purchasedColumnName, entityType, entityDisplayType, growthType, aggregate, true, rowMapList);

            if (chartModel != null) {
                // Both models get the same URL taken from the request.
                chartModel.setDataURL(metricsOpReq.asURL());
                growthData.put("chartData", chartModel);
            }
            if (tableModel != null) {
                tableModel.setDataURL(metricsOpReq.asURL());
                growthData.put("tableData", tableModel);
            }

        } catch (Exception e) {
            logger.error("", e);
            // Matched on the exact message text, ignoring case. That one message yields null
            // instead of an error, while any other message is rethrown.
            if ("statement did not return a result set".equalsIgnoreCase(e.getMessage())) {
                return null;
            }
            throw new RuntimeException("Something went wrong", e);
        }
        return growthData;
    }

    // Groups rows into one series per distinct value of entityColumnName and appends one point per
    // row, so point order follows row order. Returns null when the executor has no records, or for
    // charts when the y-axis maximum is not positive. Returns the bare model when no series was
    // made. For tables the forTable flag skips unit scaling and the threshold block, so a table
    // model is never nulled for zero values.
    public LineChartData getTop5ChartModel(String entityColumnName, String sizeColumnName, String purchasedColumnName,
                                           String entityType, String entityDisplayType, int growthType, int aggregate, boolean forTable, List<RowMap> rowMapList) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        String xFormat;
        Date dt;
        LineChartData.Series series, libTrend;
        boolean isSize = true;
        BarChartData chartModel = new BarChartData(entityDisplayType);
        // Pins the y-axis minimum at zero.
        chartModel.getyAxis().setMinValue(0d);

        Map<String, LineChartData.Series> seriesMap = new HashMap<>();

        Map<String, Double> purchasedMap = new HashMap<>();
        Map<String, Double> previousYMap = new HashMap<>();

        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");

        RowMap row = null;
        // Client counts are not sizes, so they skip MB scaling and use 'clients' popup labels;
        // only this column name turns that off.
        if (sizeColumnName.equals("Number Of Clients")) {
            isSize = false;
        }
        // Checks the executor's last result rather than rowMapList, so this must run right after
        // the query that produced rowMapList.
        if (executor.hasRecords()) {

            Iterator<RowMap> it = rowMapList.iterator();
            double totalPurchased = 0;
            while (it.hasNext()) {
                double purchased = 0;
                row = it.next();
                String seriesName = row.getString(entityColumnName);
                // The first row for a name creates its series and later rows with that name append
                // to it, so series order follows first appearance.
                if (seriesMap.get(seriesName) == null) {
                    libTrend = chartModel.new Series(seriesName);
                    chartModel.addSeries(libTrend);
                    seriesMap.put(seriesName, libTrend);
                    previousYMap.put(seriesName, 0d);

                }
                dt = row.getDate("Month");
                xFormat = format.format(dt);
                series = seriesMap.get(seriesName);
                double y = row.getDouble(sizeColumnName);
                previousYMap.put(seriesName, y);

                // x is the index within its own series: the third row for an entity gets x 2,
                // whatever rows for other entities came in between.
                ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);


                pointi.setName(xFormat);
                // Negative values still become points, but they get no popup label and no
                // formatted y.
                if (y >= 0) {
                    if (isSize) {
                        if (!forTable) {
                            // For charts the MB value is multiplied by ReportsUtil.MB, and the
                            // popup divides it by ReportsUtil.getMinFactor of that product.
                            y = y * ReportsUtil.MB;
                        }

                        // For tables the factor is 1 and y stays in MB; the unit suffix still
                        // comes from ReportsUtil.getUnitString(y).
                        double factor = (forTable) ? 1 : ReportsUtil.getMinFactor(y);
                        double convertedVal = y / factor;
                        pointi.setPopupLabel(formatter.format(convertedVal) + " " + ReportsUtil.getUnitString(y) + " used in " + xFormat);

                    } else {
                        // Whole counts print without a decimal: 12.0 shows as '12 clients in' plus
                        // the month, while 12.5 shows as '12.5 clients in'.
                        if (Math.floor(y) == y) {
                            pointi.setPopupLabel(((Double) Math.floor(y)).intValue() + " clients in " + xFormat);
                        } else {
                            pointi.setPopupLabel(y + " clients in " + xFormat);
                        }
                    }
                    // formattedY follows the same rule: 7.0 becomes '7'. Other growth types keep
                    // Double text such as '7.0', which for charts is the value already multiplied
                    // by ReportsUtil.MB.
                    if (growthType == 4) { //then show the y in int
                        String fy = String.valueOf(y);
                        if (Math.floor(y) == y) {
                            fy = String.valueOf(((Double) Math.floor(y)).intValue());
                        }
                        pointi.setFormattedY(fy);

                    } else {
                        pointi.setFormattedY("" + y);
                    }

                }
                series.addPoint(pointi);

                // Only the last positive purchased value per series survives. Rows with 100 then
                // 200 keep 200, and zero or negative values never overwrite it.
                if (purchasedColumnName != null) {
                    purchased = row.getDouble(purchasedColumnName);
                    if (purchased > 0) {
                        purchasedMap.put(seriesName, purchased);
                    }
                }
            }

            // Sums the kept value of each series: series A at 200 and series B at 50 give a
            // threshold of 250 in MB.
            for (String series1 : purchasedMap.keySet()) {
                totalPurchased += purchasedMap.get(series1);
            }

            // Happens when rowMapList is empty even though the executor reports records; the model
            // is returned without axes or titles.
            if (chartModel.getSeries().size() == 0) {
                return chartModel;
            }

            // Axis labels come from the first series only, taking the first three characters of
            // each 'MMM yyyy' name; labels for other series are not checked against them.
            List<ChartPoint> points = chartModel.getSeries().get(0).getPoints();
            for (ChartPoint p : points) {
                chartModel.getxAxis().getLabels().add(p.getName().substring(0, 3));
            }
            // The axis title spans the first series' first and last point names, in the form 'MMM
            // yyyy - MMM yyyy'.
            String firstMonth = points.get(0).getName();
            String lastMonth = points.get(points.size() - 1).getName();
            chartModel.setxAxisTitle(firstMonth + " - " + lastMonth);

            double factor = 1;

            if (!forTable) {
                // A chart whose largest value is zero or less returns null, so the caller's map
                // then has no chartData key.
                if (chartModel.getyAxis().getMaxValue() > 0) {
                    if (purchasedColumnName != null && totalPurchased > 0) {
                        // Set in MB, before the conversion below.
                        chartModel.getyAxis().setThresholdValue(totalPurchased);
                    }
                    if (isSize) {
                        // The factor returned here is reused below to scale the purchased total
                        // and to pick the axis unit, so it must be computed before both.
                        factor = chartModel.autoConvertFromMB();
                    }
                    chartModel.createAxisSteps(chartModel.getyAxis());


                    chartModel.addYAxisForStackedChart();
                    if (purchasedColumnName != null && totalPurchased > 0) {
                        // Converts the total to the same unit as the converted data: the MB total
                        // times ReportsUtil.MB, divided by factor.
                        totalPurchased = (totalPurchased * ReportsUtil.MB) / factor;
                        String thresholdLabel = "";
                        // Disk Library uses the Growth.Total_Space message and every other type
                        // with a purchased column uses Growth.Purchased. The formatted number plus
                        // unit string fills the message argument.
                        if (entityType.equals("Disk Library")) {
                            thresholdLabel = Util.getLocalizedStringForBundle("Growth.Total_Space", ReportsServiceImpl.REPORTS_BUNDLE, false, new Object[]{formatter.format(totalPurchased) + ReportsUtil.getUnitString(factor)});

                        } else {

                            thresholdLabel = Util.getLocalizedStringForBundle("Growth.Purchased", ReportsServiceImpl.REPORTS_BUNDLE, false, new Object[]{formatter.format(totalPurchased) + ReportsUtil.getUnitString(factor)});
                        }
                        chartModel.getyAxis().setThresholdLabel(thresholdLabel);

                        // The stacked axis added just above gets the same scaled value and label.
                        chartModel.getStackedYAxis().setThresholdValue(totalPurchased);
                        chartModel.getStackedYAxis().setThresholdLabel(thresholdLabel);

                    }

                } else {
                    return null;
                }
            }
            // factor stays 1 for tables and for client counts, and getYAxisTitle drops the unit
            // for tables.
            chartModel.setyAxisTitle(getYAxisTitle(growthType, entityType, factor, forTable));
            // With aggregate 1 the first series is renamed 'Aggregate' after all its points are
            // in.
            if (aggregate == 1)
                chartModel.getSeries().get(0).setSeriesName("Aggregate");

            return chartModel;
        }
        return null;
    }


    // Charts dedupe saving percentage for the top 5 entities in a single query sent with groupById
    // 0. Series are keyed on EntityName, and points are labelled from FirstDate using the pattern
    // for intervalType. Returns null when the query has no records or no positive value, and
    // handles errors the same way as getTopNEntityGrowthChartData.
    public LineChartData getTop5DedupeGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType, String groupBy, int groupById, int entityId,
                                                      int isFullBackup, int intervalType, int numOfInterval, Date endDate)
            throws DLOException, SQLException {


        OpReq metricsOpReq;

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        String xFormat;
        Date dt;
        LineChartData.Series series, libTrend;
        String entityColumnName = "EntityName";
        String sizeColumnName = "DedupeSavingPct";
        BarChartData chartModel = new BarChartData(entityDisplayType);
        chartModel.getyAxis().setMinValue(0d);

        Map<String, LineChartData.Series> seriesMap = new HashMap<>();

        Map<String, Double> previousYMap = new HashMap<>();

        // intervalType 3 formats as 'MMM' and every other value as 'MM/dd'.
        SimpleDateFormat format = getFormatter(intervalType);
        RowMap row = null;


        try {
            // isGraph 1 and topN 5; groupById is always sent as 0 here, whatever the argument
            // holds.
            metricsOpReq = getDedupeOpReq(ccGroupId, commcellId, 1, 5, groupBy, 0, entityType, entityId, isFullBackup, intervalType, numOfInterval, endDate);
            executor.executeOperation(metricsOpReq);
            if (executor.hasRecords()) {

                Iterator<RowMap> it = executor.getRowMapList().iterator();
                while (it.hasNext()) {
                    row = it.next();
                    String seriesName = row.getString(entityColumnName);
                    if (seriesMap.get(seriesName) == null) {
                        libTrend = chartModel.new Series(seriesName);
                        chartModel.addSeries(libTrend);
                        seriesMap.put(seriesName, libTrend);
                        previousYMap.put(seriesName, 0d);

                    }
                    dt = row.getDate("FirstDate");
                    series = seriesMap.get(seriesName);
                    xFormat = format.format(dt);
                    double y = row.getDouble(sizeColumnName);
                    previousYMap.put(seriesName, y);

                    ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                    // Percentages are shown as stored: 42.5 gives '42.5% Dedupe Savings on'
                    // followed by the formatted date.
                    pointi.setPopupLabel(y + "% Dedupe Savings on " + xFormat);

                    pointi.setName(xFormat);
                    pointi.setFormattedY("" + y);


                    series.addPoint(pointi);

                }
                if (chartModel.getSeries().size() == 0) {
                    return chartModel;
                }

                List<ChartPoint> points = chartModel.getSeries().get(0).getPoints();
                for (ChartPoint p : points) {
                    chartModel.getxAxis().getLabels().add(p.getName());
                }
                chartModel.setxAxisTitle(getDedupeXAxisTitle(intervalType));
                // Skipped labels are shown only for interval types 1 and 2.
                chartModel.getxAxis().setShowSkippedLabels(intervalType == 1 || intervalType == 2);

                if (chartModel.getyAxis().getMaxValue() > 0) {
                    chartModel.createAxisSteps(chartModel.getyAxis());

                    chartModel.addYAxisForStackedChart();

                    // growthType 5 selects 'Dedupe Savings (%)' unless entityType is Disk Library
                    // or Cloud Library, which get the size title; factor 0 is passed because
                    // nothing was scaled.
                    chartModel.setyAxisTitle(getYAxisTitle(5, entityType, 0, false));
                    // Caps the stacked axis at 100 because the values are percentages.
                    chartModel.getStackedYAxis().setMaxValue((double) 100);
                } else {
                    return null;
                }

            } else {
                return null;
            }

        } catch (Exception e) {
            logger.error("", e);
            if ("statement did not return a result set".equalsIgnoreCase(e.getMessage())) {
                return null;
            }
            throw new RuntimeException("Something went wrong", e);
        }


        return chartModel;
    }

    // Returns the date pattern per interval type: 3 gives the month abbreviation 'MMM', while 1, 2
    // and any other value give 'MM/dd'. A new SimpleDateFormat is made on each call, so no
    // instance is shared between callers.
    private SimpleDateFormat getFormatter(int intervalType) {
        SimpleDateFormat format;
        switch (intervalType) {
            case 1:
                format = new SimpleDateFormat("MM/dd");
                break;
            case 2:
                format = new SimpleDateFormat("MM/dd");
                break;
            case 3:
                format = new SimpleDateFormat("MMM");
                break;
            default:
                format = new SimpleDateFormat("MM/dd");
        }
        return format;
    }

    // Returns the axis title per interval type; unknown values fall back to 'Week', the same as 2.
    private String getDedupeXAxisTitle(int intervalType) {

        switch (intervalType) {
            case 1:
                return "Day";
            case 2:
                return "Week";
            case 3:
                return "Month";
            default:
                return "Week";
        }
    }

    // Maps growthType to the size column read from each row. Library entity types win over
    // growthType: Disk Library reads 'Consumed Space<SIZEMB>' and Cloud Library reads 'Data
    // Written<SIZEMB>' for any growthType. Values outside 0 to 4 fall back to 'Size On
    // Media<SIZEMB>', so growthType 9 reads the same column as 0.
    private String getColumnName(int growthType, String entityType) {
        if (entityType.equals("Disk Library")) {
            return "Consumed Space<SIZEMB>";
        } else if (entityType.equals("Cloud Library")) {
            return "Data Written<SIZEMB>";
        }
        String sizeColumnName = "Size On Media<SIZEMB>";
        switch (growthType) {
            //Online Media Size for BYO
            case 0:
                return "Size On Media<SIZEMB>";
            //Online Application Size
            case 1:
                return "Protected App Size <SIZEMB>";
            //Capacity License Usage
            case 2:
            case 3:
                return "Used Capacity<SIZEMB>";
            //Number Of Clients
            case 4:
                return "Number Of Clients";
        }
        return sizeColumnName;
    }

    // Both library types read 'Total Space<SIZEMB>' and Capacity License Usage reads 'Purchased
    // Capacity<SIZEMB>'. Every other type returns null, which callers treat as having no
    // threshold.
    private String getPurchasedColumnName(String entityType) {

        if (entityType.equals("Disk Library") || entityType.equals("Cloud Library")) {
            return "Total Space<SIZEMB>";
        } else if (entityType.equals("Capacity License Usage")) {
            return "Purchased Capacity<SIZEMB>";
        }
        return null;
    }

    // Builds the axis title with a parenthesized unit from ReportsUtil.getUnitString(factor), or
    // with no unit when isTable is set. Library types always get 'Size ' plus the unit. growthType
    // 4 and 5 never carry a unit, and values outside 0 to 5 fall back to 'Media Size '. Example:
    // growthType 2 for a table gives 'Used Capacity ' with a trailing space.
    private String getYAxisTitle(int growthType, String entityType, double factor, boolean isTable) {
        String unit = "(" + ReportsUtil.getUnitString(factor) + ")";
        if (isTable) {//unit as part of yaxis not required
            unit = "";
        }
        if (entityType.equals("Disk Library") || entityType.equals("Cloud Library")) {
            return "Size " + unit;
        }

        String sizeColumnName = "Media Size " + unit;

        switch (growthType) {
            //Online Media Size for BYO
            case 0:
                return "Media Size " + unit;
            //Online Application Size
            case 1:
                return "App Size " + unit;
            //Capacity License Usage
            case 2:
            case 3:
                return "Used Capacity " + unit;
            //Number Of Clients
            case 4:
                return "Number Of Clients";
            case 5:
                return "Dedupe Savings (%)";
        }
        return sizeColumnName;
    }

    public Map<String, Object> getEntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType, String[] nameArray, int growthType, int aggregate) throws SQLException, DLOException {
        // Same as the eight-argument overload with a null application, so each name is sent as
        // entity name only when aggregate is 0.
        return getEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, nameArray, growthType, aggregate, null);
    }

    /* This method would return a map with 2 keys:
     *   - chartData - the chart model for the graph
     *   - tableData - the chart model with unconverted values for the table
     */
    public Map<String, Object> getEntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType, String[] nameArray, int growthType, int aggregate, String application) throws SQLException, DLOException {
        // Runs one query per name and adds one series per name to both a chart model and a table
        // model, whereas getTopNEntityGrowthChartData takes all series from a single query. The
        // request of the last name run supplies both data URLs. Returns an empty map when no
        // series was built or the chart's largest value is not positive.
        OpReq metricsOpReq = null;
        if (growthType == -1) { // request for all types of growth.. so make the growth type Online Media Size On Disk
            growthType = 0;
        }
        Map<String, Object> growthData = new HashMap<>();
        NumberFormat formatter = NumberFormat.getInstance();

        formatter.setMaximumFractionDigits(2);


        String sizeColumnName = getColumnName(growthType, entityType);
        boolean isSize = true;
        BarChartData chartModel = new BarChartData(entityDisplayType);
        BarChartData chartModel2 = new BarChartData(entityDisplayType);
        chartModel.getyAxis().setMinValue(0d);
        chartModel.getyAxis().setMinValue(0d);
        // Falls back to a single 'Aggregate' name so the loop still runs once.
        if ((nameArray == null) || (nameArray.length == 0)) {//if prev selection was all, but now scope is narrowed down
            nameArray = new String[]{"Aggregate"};
        }
        LineChartData.Series series = null;

        if (sizeColumnName.equals("Number Of Clients")) {
            isSize = false;
            // Counts show whole numbers in the threshold label.
            formatter.setMaximumFractionDigits(0);
        }
        double totalPurchased = 0;
        String purchasedColumnName = getPurchasedColumnName(entityType);

        for (String name : nameArray) {
            try {

                // With an application, the name is parsed as a commcell id when aggregate is 3,
                // and the application is sent as entity name; a non-numeric name throws and is
                // logged. Without an application, the name is sent as entity name only when
                // aggregate is 0.
                if (application != null) {
                    metricsOpReq = getOpReq(ccGroupId, (aggregate == 3) ? Integer.parseInt(name) : commcellId, entityType, 1, -1, application, growthType, aggregate);
                } else {
                    metricsOpReq = getOpReq(ccGroupId, commcellId, entityType, 1, -1, (aggregate == 0) ? name : null, growthType, aggregate);
                }

                executor.executeOperation(metricsOpReq);
                List<RowMap> rowMapList = executor.getRowMapList();
                if (executor.hasRecords()) {
                    // The same rows feed the chart model, with scaled popup labels, and the table
                    // model, with raw MB. The chart series' last positive purchased value is added
                    // to the threshold total.
                    series = populateSeriesPoints(chartModel, name, sizeColumnName, isSize, false, purchasedColumnName, rowMapList);
                    totalPurchased += series.getMaxEntityValue();

                    series = populateSeriesPoints(chartModel2, name, sizeColumnName, isSize, true, purchasedColumnName, rowMapList);

                }
            } catch (Exception e) {
                // A failure for one name is logged and skipped, so the remaining names still
                // produce series.
                logger.error("Error", e);
            }

        }


        if (chartModel.getSeries().size() == 0) {
            return growthData;
        }

        // x labels come from the first series' full 'MMM' names and are copied to both models.
        List<ChartPoint> points = chartModel.getSeries().get(0).getPoints();
        for (ChartPoint p : points) {
            chartModel.getxAxis().getLabels().add(p.getName());

            chartModel2.getxAxis().getLabels().add(p.getName());
        }
        chartModel.setxAxisTitle("Month");
        // Stays 0 when the values are not sizes.
        double factor = 0;
        if (chartModel.getyAxis().getMaxValue() > 0) {

            if (purchasedColumnName != null && totalPurchased > 0) {
                chartModel.getyAxis().setThresholdValue(totalPurchased);
            }
            if (isSize) {
                factor = chartModel.autoConvertFromMB();
            }

            chartModel.createAxisSteps(chartModel.getyAxis());


            chartModel.addYAxisForStackedChart();
            if (purchasedColumnName != null && totalPurchased > 0) {
                // Converts the summed MB total to the chart's unit using the factor from
                // autoConvertFromMB.
                totalPurchased = (totalPurchased * ReportsUtil.MB) / factor;

                String thresholdLabel = Util.getLocalizedStringForBundle("Growth.Purchased", ReportsServiceImpl.REPORTS_BUNDLE, false, new Object[]{formatter.format(totalPurchased) + ReportsUtil.getUnitString(factor)});
                chartModel.getyAxis().setThresholdLabel(thresholdLabel);

                chartModel.getStackedYAxis().setThresholdValue(totalPurchased);
                chartModel.getStackedYAxis().setThresholdLabel(thresholdLabel);

            }

            chartModel.setyAxisTitle(getYAxisTitle(growthType, entityType, factor, false));
            // The table model gets the same title text without the unit.
            chartModel2.setyAxisTitle(getYAxisTitle(growthType, entityType, factor, true));


            if (chartModel != null) {
                // metricsOpReq holds the request of the last name run in the loop.
                chartModel.setDataURL(metricsOpReq.asURL());
                growthData.put("chartData", chartModel);
            }
            if (chartModel2 != null) {
                chartModel2.setDataURL(metricsOpReq.asURL());
                growthData.put("tableData", chartModel2);
            }
        }
        return growthData;
    }

    // Adds a new series named name to chartModel, even when rowMapList is empty, and appends one
    // point per row in row order. Each point's x is the running index and its name is the 'MMM'
    // month. Returns the series with maxEntityValue set to the last positive purchased value seen
    // in a non-negative row, or 0 when there was none.
    private LineChartData.Series populateSeriesPoints(BarChartData chartModel, String name, String sizeColumnName, boolean isSize, boolean forTable, String purchasedColumnName, List<RowMap> rowMapList) {
        LineChartData.Series series;
        series = chartModel.new Series(name);
        RowMap row = null;
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        SimpleDateFormat format = new SimpleDateFormat("MMM");
        Date dt;
        String xFormat;
        chartModel.addSeries(series);
        double y, purchased;
        Iterator<RowMap> it = rowMapList.iterator();
        double seriesPurchased = 0;
        while (it.hasNext()) {
            row = it.next();
            dt = row.getDate("Month");
            xFormat = format.format(dt);
            y = row.getDouble(sizeColumnName);
            ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
            pointi.setName(xFormat);
            if (y >= 0) {
                if (isSize) {
                    if (!forTable) {
                        y = y * ReportsUtil.MB;
                    }
                    // Same scaling as getTop5ChartModel: charts multiply by ReportsUtil.MB and
                    // divide by getMinFactor, while tables keep MB with a factor of 1.
                    double factor = (forTable) ? 1 : ReportsUtil.getMinFactor(y);
                    double convertedVal = y / factor;
                    pointi.setPopupLabel(formatter.format(convertedVal) + " " + ReportsUtil.getUnitString(y) + " used in " + xFormat);

                } else {
                    // Counts go through the two-digit formatter, so 12.0 shows '12' and 3.456
                    // shows '3.46'.
                    pointi.setPopupLabel(formatter.format(y) + " clients in " + xFormat);

                }
                // formattedY is plain Double text such as '12.0', and for charts the value is
                // already multiplied by ReportsUtil.MB.
                pointi.setFormattedY("" + y);
                if (purchasedColumnName != null) {
                    purchased = row.getDouble(purchasedColumnName);
                    if (purchased > 0) {
                        seriesPurchased = purchased;
                    }

                }

            }
            series.addPoint(pointi);

        }
        // Stored on the series so the caller can sum purchased totals across series.
        series.setMaxEntityValue(seriesPurchased);
        return series;
    }

    // Runs one dedupe query per selected entity and merges the rows into series keyed on
    // EntityName, so two selections returning the same name share one series. Each selection has
    // the form 'commcellId_entityId', and each one overwrites the commcellId and entityId
    // arguments. Returns the bare model when no rows were seen and null when no value is positive;
    // errors are handled as in the other chart methods.
    public LineChartData getDedupeEntityGrowthChartData(int ccGroupId, int commcellId, String entityType, String entityDisplayType,
                                                        String groupBy, int groupById, int entityId, int isFullBackup, int intervalType, int numOfInterval, Date endDate, String[] selectedEntities)
            throws DLOException, SQLException {


        OpReq metricsOpReq;

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        String xFormat;
        Date dt;
        LineChartData.Series series, libTrend;
        String entityColumnName = "EntityName";
        String sizeColumnName = "DedupeSavingPct";
        BarChartData chartModel = new BarChartData(entityDisplayType);
        chartModel.getyAxis().setMinValue(0d);

        Map<String, LineChartData.Series> seriesMap = new HashMap<>();

        Map<String, Double> previousYMap = new HashMap<>();

        SimpleDateFormat format = getFormatter(intervalType);
        RowMap row = null;


        try {

            for (String name : selectedEntities) {
                // Example: '12_34' gives commcell 12 and entity 34. A value without '_' or with
                // non-numeric parts throws, and the catch below wraps it in a RuntimeException.
                String ids[] = name.split("_");
                commcellId = Integer.parseInt(ids[0]);
                entityId = Integer.parseInt(ids[1]);
                // With a nonzero groupById the two ids swap positions: groupById 7 with '12_34'
                // sends groupById 34 and entityId 7, while groupById 0 sends 0 and 34.
                metricsOpReq = getDedupeOpReq(ccGroupId, commcellId, 1, 5, groupBy, (groupById != 0) ? entityId : groupById, entityType, (groupById != 0) ? groupById : entityId, isFullBackup, intervalType, numOfInterval, endDate);

                executor.executeOperation(metricsOpReq);
                if (executor.hasRecords()) {

                    Iterator<RowMap> it = executor.getRowMapList().iterator();
                    while (it.hasNext()) {
                        row = it.next();
                        String seriesName = row.getString(entityColumnName);
                        if (seriesMap.get(seriesName) == null) {
                            libTrend = chartModel.new Series(seriesName);
                            chartModel.addSeries(libTrend);
                            seriesMap.put(seriesName, libTrend);
                            previousYMap.put(seriesName, 0d);

                        }
                        dt = row.getDate("FirstDate");
                        series = seriesMap.get(seriesName);
                        xFormat = format.format(dt);
                        double y = row.getDouble(sizeColumnName);
                        previousYMap.put(seriesName, y);

                        ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                        pointi.setPopupLabel(y + "% Dedupe Savings on " + xFormat);

                        pointi.setName(xFormat);
                        pointi.setFormattedY("" + y);


                        series.addPoint(pointi);

                    }
                }
            }
            // Reached when no selection returned records, including when selectedEntities is
            // empty.
            if (chartModel.getSeries().size() == 0) {
                return chartModel;
            }

            List<ChartPoint> points = chartModel.getSeries().get(0).getPoints();
            for (ChartPoint p : points) {
                chartModel.getxAxis().getLabels().add(p.getName());
            }
            chartModel.setxAxisTitle(getDedupeXAxisTitle(intervalType));

            if (chartModel.getyAxis().getMaxValue() > 0) {
                chartModel.createAxisSteps(chartModel.getyAxis());

                chartModel.addYAxisForStackedChart();

                chartModel.setyAxisTitle(getYAxisTitle(5, entityType, 0, false));
                chartModel.getStackedYAxis().setMaxValue((double) 100);
            } else {
                return null;
            }

        } catch (Exception e) {
            logger.error("", e);
            if ("statement did not return a result set".equalsIgnoreCase(e.getMessage())) {
                return null;
            }
            throw new RuntimeException("Something went wrong", e);
        }


        return chartModel;
    }


    // Table form of the dedupe trend, sent with isGraph 0, topN 0, groupById 0 and a null endDate.
    // Returns the executor's DataTableModel, or null after logging any failure.
    public DataTableModel getDedupeEntityGrowthTableData(int ccGroupId, int commcellId, String entityType
            , int entityId, String groupBy, int groupById, Integer isFullBackup, int intervalType, int numOfInterval) throws Exception {
        DataTableModel tableModel;
        try {
            OpReq metricsOpReq = getDedupeOpReq(ccGroupId, commcellId, 0, 0, groupBy, 0, entityType, entityId, isFullBackup, intervalType, numOfInterval, null);
            executor.executeOperation(metricsOpReq);
            tableModel = executor.getDataTable();

        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
        return tableModel;
    }

    // Table form of the growth trend, sent with isGraph 0 and topN -1. growthType is sent as
    // given, without the chart methods' mapping of -1 to 0. A null aggregate fails when unboxed;
    // that is caught and, like any other failure, is logged and yields null.
    public DataTableModel getEntityGrowthTableData(int ccGroupId, int commcellId, String entityType, String entityDisplayType, String application, Integer aggregate, int growthType) throws Exception {
        OpReq metricsOpReq;
        DataTableModel tableModel;
        try {

            metricsOpReq = getOpReq(ccGroupId, commcellId, entityType, 0, -1, application, growthType, aggregate);

            executor.executeOperation(metricsOpReq);
            tableModel = executor.getDataTable();
            return tableModel;
        } catch (Exception e) {
            logger.error("Error", e);
            return null;

        }
    }

    // Converts a JDBC result set into a DataTableModel: one column per result column, then one map
    // per row. Column labels carry tags in angle brackets. <HIDDEN> hides a column, while
    // <DONOTSHOW> or membership in SurveyUtils.getDoNotShowCols(0) hides and flags it. <SIZEMB>
    // selects the 'capacityMB' renderer, <DATETIME> is only stripped, and any other trailing tag
    // names the renderer. Row keys use the same form as mDataProp so they match their columns.
    private DataTableModel getDataTableFromResultSet(ResultSet rs) throws Exception {
        ResultSetMetaData rsmd = rs.getMetaData();
        DataTableModel table = new DataTableModel();
        List<DataTableModel.DataTableColumn> aoColumns = new ArrayList<>();
        List<Map<String, Object>> aaData = new ArrayList<>();
        List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(0);
        DataTableModel.DataTableColumn col;
        int i;
        String colName, rendererName, sTitle;

        // Matches a label ending in one tag: 'Status<icon>' gives renderer 'icon' and title
        // 'Status'. A label with no tag, or one that is only a tag, does not match.
        Pattern p = Pattern.compile("^.+<(.+)>$");
        Matcher m;
        for (i = 1; i <= rsmd.getColumnCount(); i++) {
            colName = rsmd.getColumnLabel(i);
            col = new DataTableModel.DataTableColumn();
            // Ensure data with space and dot is substituted correctly by JQuery
            col.setmDataProp(colName.replace(".", "").replace(" ", "_"));
            col.setsTitle(colName);
            col.setbVisible(true);
            boolean visible = true;
            if (colName.contains("<HIDDEN>")) {
                col.setsTitle(colName.replace("<HIDDEN>", ""));
                visible = false;
            }
            if (colName.contains("<DONOTSHOW>") || doNotShowCols.contains(colName)) {
                if (colName.contains("<DONOTSHOW>"))
                    col.setsTitle(colName.replace("<DONOTSHOW>", ""));
                visible = false;
                col.setDoNotShow(true);
            }
            // Checked in this order, so a label with <SIZEMB> or <DATETIME> never reaches the
            // generic tag pattern.
            if (colName.indexOf("<SIZEMB>") != -1) {
                col.setsTitle(colName.replace("<SIZEMB>", ""));
                col.setRendererType("capacityMB");
            } else if (colName.indexOf("<DATETIME>") != -1) {
                col.setsTitle(colName.replace("<DATETIME>", ""));
            } else {
                rendererName = "";
                sTitle = colName;
                m = p.matcher(sTitle);
                if (m.matches()) {
                    rendererName = m.group(1);
                    col.setRendererType(rendererName);
                    col.setsTitle(sTitle.replace("<" + rendererName + ">", ""));
                } else {
                    col.setsTitle(colName);
                }
            }
            // sName mirrors the final title, and visibility is applied last so the tag checks
            // above decide it.
            col.setsName(col.getsTitle());
            col.setbVisible(visible);
            col.setbUseRendered(false);
            // Sort type comes from the database type name through SurveyUtils.getSortType.
            col.setSqlType(SurveyUtils.getSortType(rsmd.getColumnTypeName(i)));
            aoColumns.add(col);
        }
        table.setAoColumns(aoColumns);
        Map<String, Object> row;
        int colCount = rsmd.getColumnCount();
        while (rs.next()) {
            row = new HashMap<String, Object>();
            // Every row starts unselected, stored as the string 'false'.
            row.put("selected", "false");
            // Null values become empty strings, so every column key is present in each row.
            for (i = 1; i <= colCount; i++) {
                // Ensure data with space and dot is substituted correctly by JQuery
                row.put(rsmd.getColumnLabel(i).replace(".", "").replace(" ", "_"),
                        rs.getObject(i) == null ? "" : rs.getObject(i));
            }
            aaData.add(row);
        }
        table.setAaData(aaData);
        // No paging happens here, so the total and displayed counts are both the full row count.
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());
        return table;
    }


    // True only when the query returns at least one record; any failure is logged and treated as
    // false.
    public boolean isDedupeApplicable() {
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_QUERY174_RESULTS_EXIST);
        try {
            executor.executeOperation(req);
            if (!executor.hasRecords()) {
                return false;
            }
        } catch (Exception e) {
            logger.error("Unable to check if Query 174 results exists.", e);
            return false;
        }

        return true;
    }

    // Charts three fixed series, Total, Added and Removed, adding one point to each per row of
    // Rpt_77ClientDetails, so all three share x positions and labels. Returns null when the query
    // has no records or the largest value is not positive; errors are handled as in the other
    // chart methods.
    public LineChartData getClientsCountChartDataUpdated(int ccGroupId, int commcellId, String entityDisplayType,
                                                         int intervalType, int aggregate, int includePsuedoClient, int showDeconfigClients)
            throws DLOException, SQLException {

        BarChartData chartModel = new BarChartData(entityDisplayType);
        chartModel.getyAxis().setMinValue(0d);

        Map<String, LineChartData.Series> seriesMap = new HashMap<>();

        SimpleDateFormat format = getFormatter(intervalType);
        LineChartData.Series series, libTrend;
        String xFormat;
        String TOTAL = "Total";
        String ADDED = "Added";
        String REMOVED = "Removed";
        String MONTH = "MonthStart";
        // showDeconfigClients 0 sends 3 and any other value sends 0.
        int latestSurveyVal = showDeconfigClients == 0 ? 3 : 0;
        RowMap row = null;
        Date dt;
        try {
            OpReq req = new MetricsSPOpReq(StoredProcedure.Rpt_77ClientDetails);
            // commcellId -2 is sent as 0; other values pass through unchanged.
            commcellId = (commcellId == -2) ? 0 : commcellId;
            // Positional order: ccGroupId, 0 for chart rows (the table method sends 1),
            // latestSurveyVal, commcellId, three nulls, then includePsuedoClient.
            req.addParam(ccGroupId).addParam(0)
                    .addParam(latestSurveyVal).addParam(commcellId).addNull()
                    .addNull().addNull().addParam(includePsuedoClient);

            executor.executeOperation(req);
            if (executor.hasRecords()) {
                Iterator<RowMap> it = executor.getRowMapList().iterator();
                libTrend = chartModel.new Series("Total");
                chartModel.addSeries(libTrend);
                seriesMap.put("Total", libTrend);
                libTrend = chartModel.new Series("Added");
                chartModel.addSeries(libTrend);
                seriesMap.put("Added", libTrend);
                libTrend = chartModel.new Series("Removed");
                chartModel.addSeries(libTrend);
                seriesMap.put("Removed", libTrend);
                // The default zone is read once and reused for every row.
                TimeZone tz = TimeZone.getDefault();
                long offset;
                long longdt;
                double y;
                while (it.hasNext()) {
                    row = it.next();

                    // MonthStart is read as seconds and converted to milliseconds, then the
                    // default zone's offset at that instant is subtracted. In a zone one hour
                    // ahead, 1700000000 becomes 1700000000000 minus 3600000 ms, so formatting in
                    // the local zone shows the UTC calendar fields.
                    longdt = row.getLong(MONTH) * 1000;
                    offset = tz.getOffset(longdt);
                    dt = new Date(longdt - offset);
                    xFormat = format.format(dt);
                    series = seriesMap.get(TOTAL);
                    y = row.getDouble(TOTAL);

                    // Each series places its point at its own current size; the sizes stay equal
                    // because every row adds one point to each series.
                    ChartPoint pointi = new ChartPoint((double) series.getPoints().size(), y);
                    pointi.setPopupLabel("Total Clients on " + xFormat + ": " + y);
                    pointi.setName(xFormat);
                    pointi.setFormattedY("" + y);
                    series.addPoint(pointi);

                    series = seriesMap.get(ADDED);
                    y = row.getDouble(ADDED);
                    pointi = new ChartPoint((double) series.getPoints().size(), y);
                    pointi.setPopupLabel("Added Clients on " + xFormat + ": " + y);
                    pointi.setName(xFormat);
                    pointi.setFormattedY("" + y);
                    series.addPoint(pointi);

                    series = seriesMap.get(REMOVED);
                    y = row.getDouble(REMOVED);
                    pointi = new ChartPoint((double) series.getPoints().size(), y);
                    pointi.setPopupLabel("Removed Clients on " + xFormat + ": " + y);
                    pointi.setName(xFormat);
                    pointi.setFormattedY("" + y);
                    series.addPoint(pointi);
                }
            } else {
                return null;
            }

            if (chartModel.getSeries().size() == 0) {
                return chartModel;
            }

            List<ChartPoint> points = chartModel.getSeries().get(0).getPoints();
            for (ChartPoint p : points) {
                chartModel.getxAxis().getLabels().add(p.getName());
            }
            // Reuses the dedupe title helper, so intervalType 3 gives 'Month', 1 gives 'Day' and
            // other values give 'Week'.
            chartModel.setxAxisTitle(getDedupeXAxisTitle(intervalType));

            if (chartModel.getyAxis().getMaxValue() > 0) {
                chartModel.createAxisSteps(chartModel.getyAxis());

                chartModel.addYAxisForStackedChart();

                // Title text comes from the metrics bundle through getString.
                chartModel.setyAxisTitle(getString("chart.axis.title.Clients_Count"));
            } else {
                return null;
            }

        } catch (Exception e) {
            logger.error("", e);
            if ("statement did not return a result set".equalsIgnoreCase(e.getMessage())) {
                return null;
            }
            throw new RuntimeException("Something went wrong", e);
        }

        return chartModel;
    }

    public LineChartData getClientsCountChartData(int ccGroupId, int commcellId, String entityDisplayType,
                                                  int intervalType, int aggregate)
            throws DLOException, SQLException {
        // Defaults to includePsuedoClient 0 and showDeconfigClients 1, which sends latestSurveyVal
        // 0.
        return getClientsCountChartDataUpdated(ccGroupId, commcellId, entityDisplayType, intervalType, aggregate, 0, 1);
    }

    // Rpt_77ClientDetails
    public DataTableModel getClientsCountEntityGrowthTableData(int ccGroupId, int commcellId, Integer aggregate, int includePsuedoClient, int showDeconfigClients) throws Exception {
        // Table form of the client-count query, with the same parameters as the chart except 1 in
        // the second position. Returns the executor's DataTableModel, or null after logging any
        // failure.
        DataTableModel tableModel;
        try {
            OpReq req = new MetricsSPOpReq(StoredProcedure.Rpt_77ClientDetails);
            int latestSurveyVal = showDeconfigClients == 0 ? 3 : 0;
            commcellId = (commcellId == -2) ? 0 : commcellId;
            req.addParam(ccGroupId).addParam(1)
                    .addParam(latestSurveyVal).addParam(commcellId).addNull()
                    .addNull().addNull().addParam(includePsuedoClient);
            executor.executeOperation(req);
            tableModel = executor.getDataTable();
            return tableModel;
        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    public String getString(String key) {
        // Looks up key in SurveyHandler.METRICS_BUNDLE, with the request taken from
        // RequestContext.
        return CVCoreUtil.getLocalizedStringForBundle(key, SurveyHandler.METRICS_BUNDLE, RequestContext.getRequest());
    }

}
