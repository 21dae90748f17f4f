/*
 * Builds a JIDE XY area chart of block-replication restore points for one recovery type, plotting
 * each point's time against its data change rate and letting the user pick a point by clicking.
 * The constructor runs filterRPs, initChart, setModel and updateChart in that order: filtering
 * picks the points, initChart registers the four highlight styles the points refer to, setData
 * computes rates and fills defaultModel, and updateChart builds axes, zoom, pan, crosshair and
 * listeners around the filled model. filteredModifiedRestorePointsMap is keyed by timestamp in
 * seconds and links each plotted ChartPoint back to its restore point, so clicks, tooltips,
 * getItemDetails and setCrossHairPoint all convert chart milliseconds to seconds before looking
 * up. The tick-label time zone is a static field, so it is shared by every instance and the last
 * constructor or changeTimeZone call sets it.
 */
package telnerex.ida.filerepl;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Legend;
import com.jidesoft.chart.PointShape;
import com.jidesoft.chart.annotation.AutoPositionedLabel;
import com.jidesoft.chart.axis.DefaultTimeTickCalculator;
import com.jidesoft.chart.axis.NumericAxis;
import com.jidesoft.chart.axis.Tick;
import com.jidesoft.chart.axis.TimeAxis;
import com.jidesoft.chart.event.ChartCrossHair;
import com.jidesoft.chart.event.ChartSelectionEvent;
import com.jidesoft.chart.event.MouseDragPanner;
import com.jidesoft.chart.event.MouseWheelZoomer;
import com.jidesoft.chart.event.PanIndicator;
import com.jidesoft.chart.event.ZoomListener;
import com.jidesoft.chart.event.ZoomLocation;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.style.ChartStyle;
import com.jidesoft.chart.style.LineFillExtent;
import com.jidesoft.chart.util.Pair;
import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;

import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.ChartUnitConverter;
import telnerex.cte.util.ReportUtilities;
import telnerex.ida.filerepl.BLRTestBootWizardPage.LocalRecoveryPoints;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.BlockReplication.BlrRestorePoint;
import telnerex.msgs.BlockReplication.BlrRestorePointType;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * A click is reported out through BLRTestBootUpdateSelections.updateChartSelections; a selection
 * made elsewhere is pushed in through setCrossHairPoint.
 */
public class BLRRestoreChartBase {
    public static final int TOOL_TIP_WIDTH=100, TOOL_TIP_HEIGHT=50,
            toolTipXOffset= 20, toolTipYOffset = -25;
    /**
     * Tick labels use minute precision and the tooltip format adds seconds; both use a 12-hour
     * clock with an am/pm marker.
     */
    private static final String DATE_TIME_FORMAT = "dd-MMM-yy hh:mm a", DATE_TIME_FORMAT_TOOLTIP = "dd-MMM-yy hh:mm:ss a",
            DATE_FORMAT="dd-MMM";
    private final Color POINT_LINE_COLOR = new Color(55, 131, 186);
    private final Color FILL_COLOR = new Color(174, 216, 255, 40);
    private final BasicStroke DEFAULT_STROKE = new BasicStroke(1,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);
    private final BasicStroke GRID_STROKE = new BasicStroke(1.3f,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);
    private final Color BACKGROUND_COLOR = new Color(254, 255, 255), GRID_COLOR = new Color(220, 234, 243);
    private Chart areaChart = new Chart();
    private MouseWheelZoomer zoomer = new MouseWheelZoomer(areaChart, true, false);
    private MouseDragPanner panner = new MouseDragPanner(areaChart);
    private ChartStyle defaultStyle = null;
    /**
     * Four highlight keys whose styles are registered in setChartStyles; each plotted point
     * carries one, and selection swaps a point between the plain and the Selected variant of its
     * kind.
     */
    private Highlight defaultPointHighLight = new Highlight("default"),
            defaultSelectedPointHighLight = new Highlight("defaultSelected"),
            crpPointHighLight = new Highlight("crp"),
            crpSelectedPointHighLight = new Highlight("crpSelected");
    /**
     * The last point highlighted by highlightSelectedPoint and the highlight it had before, so
     * that highlight can be restored when another point is selected.
     */
    private ChartPoint previousClicked = null;
    private Highlight previousClickedHighLight = null;
    /**
     * Replaced in the constructor by a model named after the dataset; this initial instance is
     * never filled.
     */
    private DefaultChartModel defaultModel = new DefaultChartModel("default");
    private LocalRecoveryPoints recoveryType;
    /**
     * The caller's list is kept by reference; in APP_CONSISTENT mode filterRPs writes summed sizes
     * back into its elements.
     */
    private List<BlrRestorePoint> allRestorePoints = new ArrayList<>();
    private List<BlrRestorePoint> filteredRestorePoints = new ArrayList<>();
    /**
     * Keyed by restore point timestamp in seconds, not the chart's milliseconds; a point whose
     * timestamp equals the previous one's adds no new entry.
     */
    private HashMap<Long,ModifiedBlrRestorePoint> filteredModifiedRestorePointsMap = new HashMap<>();
    private SortedSet<Long> sortedFilteredRestorePoints = new TreeSet<>();
    /**
     * Both start in MB; setData replaces the units based on the largest rate and the largest
     * change size, and configures these generators with the chosen unit values.
     */
    private ChartLabelGenerator labelGeneratorForDataChangeRate = new ChartLabelGenerator(0),
            labelGeneratorForDataChange = new ChartLabelGenerator(0);
    private ChartUnitConverter dataRateChangeUnit = ByteDataSizeEnum.MB, dataChangeUnit = ByteDataSizeEnum.MB;
    private ChartCrossHair crossHair = null;
    private BLRTestBootUpdateSelections callBack = null;
    private FittingMouseListener mouseListener = new FittingMouseListener();
    /**
     * Static, so shared across every chart instance; null means updateChart installs no custom
     * tick calculator.
     */
    private static TimeZone timeZoneToUse = null;
    /**
     * Auto-ranged x bounds captured at the end of updateChart, after the model is attached.
     */
    private double originalXaxisMinX = 0, originalXaxisMaxX = 0;
    private int legendX = 300, legendY = 0;

    /**
     * Pairs a filtered restore point with its timestamp in seconds, its computed data change rate,
     * and the ChartPoint drawn for it; the point is attached in setData's second pass.
     */
    class ModifiedBlrRestorePoint {
        private BlrRestorePoint rp;
        private long timestamp;
        private double dataChangeRate;
        private ChartPoint point3D = null;

        ModifiedBlrRestorePoint(BlrRestorePoint rp, long timestamp, double dataChangeRate) {
            this.rp = rp;
            this.timestamp = timestamp;
            this.dataChangeRate = dataChangeRate;
        }

        public BlrRestorePoint getRP() {
            return rp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public double getDataChangeRate() {
            return dataChangeRate;
        }

        public void setPoint(ChartPoint p) {
            point3D = p;
        }

        public ChartPoint getPoint() {
            return point3D;
        }
    }

    /**
     * Pixel sizes for the disc points, the crosshair snap circle, and the triangle markers used
     * for app-consistent points.
     */
    private final int pointDiameter = 6, snapDiameter = 8, triangleSize = 10;

    public void setChartEnabled(boolean enable){
        if(areaChart != null) {
            areaChart.setEnabled(enable);
        }
    }

    /**
     * The selected styles differ from their plain ones only in the green point color, and CRP
     * styles use an up triangle at triangleSize instead of a disc. All four fill the area down to
     * zero in the translucent FILL_COLOR. This must run before points are added, since each point
     * selects its style through these highlight keys.
     */
    private void setChartStyles(){
        //////////////////////////For Regular Points //////////////////////////////////
        defaultStyle=new ChartStyle(POINT_LINE_COLOR, true, true);
        defaultStyle.setPointShape(PointShape.DISC);
        defaultStyle.setLineWidth(1);
        defaultStyle.setLineFill(FILL_COLOR);
        defaultStyle.setLineColor(POINT_LINE_COLOR);
        defaultStyle.setPointSize(pointDiameter);
        defaultStyle.setLineStroke(DEFAULT_STROKE);
        defaultStyle.setLineFillExtent(LineFillExtent.TO_ZERO);
        areaChart.setHighlightStyle(defaultPointHighLight,defaultStyle);
        //////////////////////////For Selected Regular Points //////////////////////
        ChartStyle defaultSelectedPointStyle=new ChartStyle(Color.GREEN, true, true);
        defaultSelectedPointStyle.setPointShape(PointShape.DISC);
        defaultSelectedPointStyle.setLineWidth(1);
        defaultSelectedPointStyle.setLineFill(FILL_COLOR);
        defaultSelectedPointStyle.setLineColor(POINT_LINE_COLOR);
        defaultSelectedPointStyle.setPointSize(pointDiameter);
        defaultSelectedPointStyle.setLineStroke(DEFAULT_STROKE);
        defaultSelectedPointStyle.setLineFillExtent(LineFillExtent.TO_ZERO);
        areaChart.setHighlightStyle(defaultSelectedPointHighLight, defaultSelectedPointStyle);
        //////////////////////////For CRP Points //////////////////////////////////
        ChartStyle crpPointStyle=new ChartStyle(POINT_LINE_COLOR, true, true);
        crpPointStyle.setPointShape(PointShape.UP_TRIANGLE);
        crpPointStyle.setLineWidth(1);
        crpPointStyle.setLineFill(FILL_COLOR);
        crpPointStyle.setLineColor(POINT_LINE_COLOR);
        crpPointStyle.setLineStroke(DEFAULT_STROKE);
        crpPointStyle.setLineFillExtent(LineFillExtent.TO_ZERO);
        crpPointStyle.setPointSize(triangleSize);
        areaChart.setHighlightStyle(crpPointHighLight, crpPointStyle);
        //////////////////////////For Selected CRP Points //////////////////////
        ChartStyle crpSelectedPointStyle=new ChartStyle(Color.GREEN, true, true);
        crpSelectedPointStyle.setPointShape(PointShape.UP_TRIANGLE);
        crpSelectedPointStyle.setLineWidth(1);
        crpSelectedPointStyle.setLineFill(FILL_COLOR);
        crpSelectedPointStyle.setLineColor(POINT_LINE_COLOR);
        crpSelectedPointStyle.setLineStroke(DEFAULT_STROKE);
        crpSelectedPointStyle.setLineFillExtent(LineFillExtent.TO_ZERO);
        crpSelectedPointStyle.setPointSize(triangleSize);
        areaChart.setHighlightStyle(crpSelectedPointHighLight, crpSelectedPointStyle);
    }

    /**
     * Runs once from the constructor, before any model is added, so the styles and grid settings
     * are in place when setData creates points.
     */
    private void initChart(){
        areaChart.setChartBackground(BACKGROUND_COLOR);
        setChartStyles();
        areaChart.setChartType(ChartType.XY);
        areaChart.setRolloverEnabled(true);
        areaChart.setAnimateOnShow(false);
        areaChart.setAutoRanging(true);
        areaChart.setAllowTickLabelOverlap(false);
        areaChart.setLazyRenderingThreshold(0);
        areaChart.setAutoscrolls(true);
        areaChart.setVerticalGridLinesVisible(true);
        areaChart.setHorizontalGridLinesVisible(true);
        areaChart.setHorizontalGridStroke(GRID_STROKE);
        areaChart.setVerticalGridStroke(GRID_STROKE);
        areaChart.setGridColor(GRID_COLOR);
    }

    /**
     * Rebuilds filteredRestorePoints from allRestorePoints for the current recoveryType, keeping
     * input order. RP and SNAP keep only points of the matching BlrRestorePointType.
     * APP_CONSISTENT keeps only app-consistent points and folds into each one the change sizes of
     * the non-consistent points before it: sizes 5 and 3, then an app-consistent 7, leave one
     * point of size 15. Changes after the last app-consistent point are carried nowhere.
     */
    private void filterRPs(){
        filteredRestorePoints.clear();
        // A null source leaves the filtered list empty, which isEmpty, setModel and updateChart
        // treat as nothing to draw.
        if( allRestorePoints == null) return;
        long dataChangedSize = 0l;
        int appConsistentAdded = 0;
        for (BlrRestorePoint rp: allRestorePoints) {
            if(recoveryType == LocalRecoveryPoints.RP){
                if(rp.getRpType() == BlrRestorePointType.BlrRp){
                    filteredRestorePoints.add(rp);
                }
            }
            else if(recoveryType == LocalRecoveryPoints.SNAP) {
                if(rp.getRpType() == BlrRestorePointType.BlrSnap) {
                    filteredRestorePoints.add(rp);
                }
            }
            if(recoveryType == LocalRecoveryPoints.APP_CONSISTENT){
                if(rp.getAppConsistent() == false){
                    dataChangedSize += rp.getDataChangedSize();
                }
                else{
                    // Stores the running total into this point and resets it, so each
                    // app-consistent point carries the change since the previous app-consistent
                    // one.
                    rp.setDataChangedSize(rp.getDataChangedSize() + dataChangedSize);
                    dataChangedSize = 0l;
                    filteredRestorePoints.add(rp);
                    appConsistentAdded = 1;
                }
            }
        }
    }

    /**
     * True when nothing passed the filter; setModel then adds no points.
     */
    public boolean isEmpty(){
        if( filteredRestorePoints == null)
            return true;
        else
            return filteredRestorePoints.size() == 0? true: false;
    }

    /**
     * localTimezone may be null, in which case no custom tick calculator is installed. The dataset
     * name becomes the model's name.
     */
    public BLRRestoreChartBase(LocalRecoveryPoints recoveryType, List < BlrRestorePoint > allRestorePoints, BLRTestBootUpdateSelections callBack, String datasetName, TimeZone localTimezone){
        this.recoveryType = recoveryType;
        this.allRestorePoints = allRestorePoints;
        this.callBack = callBack;
        timeZoneToUse = localTimezone;
        defaultModel = new DefaultChartModel(datasetName);
        filterRPs();
        initChart();
        setModel();
        updateChart();
    }

    /**
     * Converts each filtered point's timestamp from seconds to milliseconds in filtered order, so
     * 5000 becomes 5,000,000. Returns a new Vector on each call, which is empty when nothing
     * passed the filter.
     */
    public Vector<Long> getTimeStamps(){
        Vector<Long> utcTimestampsInMillis = new Vector<>();
        if(areaChart == null)
            return utcTimestampsInMillis;
        if(filteredRestorePoints == null || filteredRestorePoints.isEmpty() ){
            return utcTimestampsInMillis;
        }
        for (BlrRestorePoint rp: filteredRestorePoints) {
            long t = rp.getTimeStamp();
            t = t*1000;
            utcTimestampsInMillis.add(t);
        }
        return utcTimestampsInMillis;
    }

    /**
     * A null zone is ignored. If the chart's x axis is not a TimeAxis, only the static field
     * changes. Setting the axis again and repainting makes the new labels appear.
     */
    public void changeTimeZone(TimeZone newTimeZone){
        if(newTimeZone != null){
            timeZoneToUse = newTimeZone;
            if(areaChart != null){
                if( areaChart.getXAxis() instanceof TimeAxis) {
                    TimeAxis xaxis = (TimeAxis)areaChart.getXAxis();
                    DateTimeTickCalculator tc = new DateTimeTickCalculator();
                    tc.setTimeZone(timeZoneToUse);
                    xaxis.setTickCalculator(tc);
                    areaChart.setXAxis(xaxis);
                    areaChart.repaint();
                }
            }
        }
    }

    /**
     * Static: returns the zone last set by any instance, or null.
     */
    public static TimeZone getCurrentTimezone(){
        return timeZoneToUse;
    }

    /**
     * Keeps the tick positions chosen by the superclass and relabels each one as DATE_TIME_FORMAT
     * in the calculator's own zone, which callers set to timeZoneToUse.
     */
    class DateTimeTickCalculator extends DefaultTimeTickCalculator{

        public DateTimeTickCalculator() {
        }

        @Override
        public Tick[] calculateTicks(Range<Date> range) {
            Tick[] ticks = null;
            // The formatter is rebuilt on each call, so it picks up the zone most recently set
            // through setTimeZone.
            SimpleDateFormat displayFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
            displayFormat.setTimeZone(getTimeZone());
            ticks = super.calculateTicks(range);
            for (Tick tick : ticks) {
                // Tick positions are epoch milliseconds, matching the x values plotted in setData.
                long tk = (long) tick.getPosition();
                tick.setLabel(displayFormat.format(new Date(tk)));
            }
            return ticks;
        }
    }

    /**
     * Returns before creating axes, crosshair or listeners when nothing passed the filter;
     * crossHair then stays null, which setCrossHairPoint checks.
     */
    private void updateChart(){
        long startXValue = 0, endXValue = 0, startYValue = 0, endYValue = 0;

        if(filteredRestorePoints.isEmpty())
            return;

        // Timestamps are in seconds and are converted to milliseconds for the time axis below; the
        // y axis bounds come from the raw change sizes of the first and last points.
        startXValue = filteredRestorePoints.get(0).getTimeStamp();
        startYValue = filteredRestorePoints.get(0).getDataChangedSize();
        endXValue = filteredRestorePoints.get(filteredRestorePoints.size() -1 ).getTimeStamp();
        endYValue = filteredRestorePoints.get(filteredRestorePoints.size() - 1).getDataChangedSize();

        NumericAxis yAxis= new NumericAxis(startYValue, endYValue);
        String yAxisLabel = MessageFormat.format(IdasStringBank.Block_Level_Replication_Boot_Recovery_Chart_Y_Axis.getI18n(),dataRateChangeUnit.getDisplayName());
        yAxis.setLabel(new AutoPositionedLabel(yAxisLabel));
        yAxis.setStroke(DEFAULT_STROKE);
        areaChart.setYAxis(yAxis);

        TimeRange tr = new TimeRange();
        try {
            TimeAxis xAxis = new TimeAxis();
            // A single point would give a zero-width range, so it is centered in a window of one
            // day (86,400 seconds) on each side: a point at 1,000,000 s gives 913,600,000 to
            // 1,086,400,000 ms.
            if (filteredRestorePoints.size() == 1) {
                long oneDayBefore = startXValue - (24 * 60 * 60);
                long oneDayAfter = startXValue + (24 * 60 * 60);
                tr = new TimeRange(oneDayBefore*1000,oneDayAfter*1000);
                xAxis = new TimeAxis(tr);
                xAxis.setRange(oneDayBefore*1000,oneDayAfter*1000);
            } else {
                tr = new TimeRange(startXValue * 1000, endXValue * 1000);
                xAxis = new TimeAxis(tr);
                xAxis.setRange(startXValue * 1000, endXValue * 1000);
            }
            // The axis title follows recoveryType; RP and any other value use the RP label.
            if(recoveryType == LocalRecoveryPoints.SNAP){
                xAxis.setLabel(new AutoPositionedLabel(IdasStringBank.Block_Level_Replication_Boot_Recovery_Chart_X_Snapshot_Axis.getI18n()));
            }
            else if(recoveryType == LocalRecoveryPoints.APP_CONSISTENT){
                xAxis.setLabel(new AutoPositionedLabel(IdasStringBank.Block_Level_Replication_Boot_Recovery_Chart_X_CRP_Axis.getI18n()));
            }
            else {
                xAxis.setLabel(new AutoPositionedLabel(IdasStringBank.Block_Level_Replication_Boot_Recovery_Chart_X_RP_Axis.getI18n()));
            }
            SimpleDateFormat displayFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
            // With no zone, the axis keeps its default tick calculator and the formatter uses the
            // JVM default zone.
            if( timeZoneToUse != null) {
                displayFormat.setTimeZone(timeZoneToUse);
                DateTimeTickCalculator tc = new DateTimeTickCalculator();
                tc.setTimeZone(timeZoneToUse);
                xAxis.setTickCalculator(tc);
            }
            xAxis.setDateFormat(displayFormat);
            xAxis.setStroke(DEFAULT_STROKE);
            areaChart.setXAxis(xAxis);
            //Set zoomer and panner
            zoomer.setZoomLocation(ZoomLocation.MOUSE_CURSOR);
            // Bounds are equal on y whenever the first and last change sizes match, for example
            // with a single point; limits are then left unset on that axis.
            if(yAxis.minimum() != yAxis.maximum()) {
                zoomer.setYLimits(yAxis.getRange());
                panner.setYLimits(yAxis.getRange());
            }
            if(xAxis.minimum() != xAxis.maximum()) {
                zoomer.setXLimits(xAxis.getRange());
                panner.setXLimits(xAxis.getRange());
            }
            areaChart.addMouseWheelListener(zoomer);
            panner.setContinuous(true);
            areaChart.addMouseListener(panner);
        } catch(Exception e){
            e.printStackTrace();
        }
        // The chart's own mouse pan and zoom helpers are added only when there are at least two
        // points.
        if(filteredRestorePoints.size() > 1)
            areaChart.addMousePanner(true, false).addMouseZoomer(true, false);
        //crosshair cursor
        crossHair = new ChartCrossHair(areaChart, true);
        crossHair.setCircleDiameter(snapDiameter);
        crossHair.setModel(defaultModel);
        crossHair.setSnapToPoints(true);
        crossHair.setUpdateFromModel(true);
        //Set zoomer
        zoomer.setMinXRangeSize(tr.minimum());
        zoomer.setMaxXRangeSize(tr.maximum());
        zoomer.setMinYRangeSize(yAxis.minimum());
        zoomer.setMaxYRangeSize(yAxis.maximum());
        // Refreshes the crosshair after each zoom so it is redrawn for the new view.
        zoomer.addZoomListener(new ZoomListener() {
            @Override
            public void zoomChanged(ChartSelectionEvent e) {
                crossHair.update();
            }
        });
        areaChart.addMouseMotionListener(zoomer);
        // The model is added after the axes, with defaultStyle as its base style; each point's
        // highlight then picks its own registered style.
        areaChart.addModel(defaultModel, defaultStyle);
        areaChart.addMouseListener(mouseListener);
        areaChart.addMouseMotionListener(mouseListener);
        areaChart.addDrawable(new PanIndicator(areaChart, PanIndicator.Placement.LEFT));
        areaChart.addDrawable(new PanIndicator(areaChart, PanIndicator.Placement.RIGHT));
        Pair<Range<?>, Range<?>> ranges = areaChart.getAutoRanger().getRanges(areaChart);
        originalXaxisMinX = ranges.getFirst().minimum();
        originalXaxisMaxX = ranges.getFirst().maximum();
        drawLegend();
    }

    /**
     * Translates mouse positions to data coordinates and snaps to the nearest point in
     * defaultModel. A click reports and highlights that point, while moves and drags refresh the
     * tooltip.
     */
    class FittingMouseListener implements MouseListener, MouseMotionListener {
        @Override
        public void mouseClicked(MouseEvent e) {
            Point2D p = areaChart.calculateUserPoint(e.getPoint());
            if (p != null) {
                Pair<?, ?> nearest = areaChart.nearestPoint(p, defaultModel);
                ChartPoint newPoint = (ChartPoint) nearest.getFirst();
                // Passes the x position in milliseconds; the callback runs before the local
                // highlight is updated.
                callBack.updateChartSelections(newPoint.getX().position(), recoveryType);
                // The double x position is rounded to a whole number of milliseconds and divided
                // by 1000 to get the seconds key: 5,000,000.0 becomes key 5000.
                Long newtimestamp = Long.parseLong(String.format("%.0f", newPoint.getX().position()));
                ModifiedBlrRestorePoint modifiedRP = filteredModifiedRestorePointsMap.get(newtimestamp/1000);
                if(modifiedRP != null){
                    highlightSelectedPoint(modifiedRP.getPoint(), modifiedRP.getRP());
                }
            }
            // Repaints on every click, even when the click fell outside the plot and no point was
            // chosen.
            areaChart.repaint();
        }

        @Override
        public void mousePressed(MouseEvent e) {

        }

        @Override
        public void mouseReleased(MouseEvent e) {

        }

        @Override
        public void mouseEntered(MouseEvent e) {
            // Inside the chart the crosshair follows the model; on exit it stops, so a position
            // set by setCrossHairPoint stays put.
            crossHair.setUpdateFromModel(true);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            crossHair.setUpdateFromModel(false);
        }

        @Override
        public void mouseDragged(MouseEvent e) {
                checkTooltip(e);
        }

        @Override
        public void mouseMoved(MouseEvent e) {
                checkTooltip(e);
        }

        /**
         * The tooltip is set only for points found in the map, so otherwise the previous text
         * stays. The y value is already a rate in dataRateChangeUnit from setData, and the change
         * size is converted here with labelGeneratorForDataChange. The time is formatted with
         * SimpleDateFormat's default JVM zone, not timeZoneToUse.
         */
        private void checkTooltip(MouseEvent e){
            crossHair.setUpdateFromModel(true);
            Point2D p = areaChart.calculateUserPoint(e.getPoint());
            if (p != null) {
                Pair<?, ?> nearest = areaChart.nearestPoint(p, defaultModel);
                ChartPoint newPoint = (ChartPoint) nearest.getFirst();
                if (newPoint != null) {
                    Long newtimestamp = Long.parseLong(String.format("%.0f", newPoint.getX().position()));
                    float dataRate = 0.0f;
                    if(filteredModifiedRestorePointsMap.containsKey(newtimestamp/1000)){
                        ModifiedBlrRestorePoint modifiedRP = filteredModifiedRestorePointsMap.get(newtimestamp/1000);
                        if(modifiedRP != null){
                            Date timestamp = new Date(newtimestamp);
                            SimpleDateFormat dateTooltipFormat = new SimpleDateFormat(DATE_TIME_FORMAT_TOOLTIP);
                            dataRate = labelGeneratorForDataChange.getConvertedValue(modifiedRP.getRP().getDataChangedSize());
                            String toolTipText = String.format("<html>Time = %s<br>Data Change Rate= %.2f %s/sec<br>Data Changed = %.0f%s</html>", dateTooltipFormat.format(timestamp), newPoint.getY().position(), dataRateChangeUnit.getDisplayName(), dataRate, dataChangeUnit.getDisplayName());
                            areaChart.setToolTipText(toolTipText);
                        }
                    }
                }
            }
        }
    }

    /**
     * The legend is a drawable inside areaChart, so addChartAndLegend only needs to add the chart
     * to show it.
     */
    private void drawLegend(){
        Legend legend = new Legend(areaChart, 3);
        BevelBorder border = new BevelBorder(0);
        legend.setAtFront(false);
        legend.setBackground(BACKGROUND_COLOR);
        areaChart.addDrawable(legend);
        legend.setLocation(legendX, legendY);
    }

    /**
     * BorderLayout with no constraint puts the chart in the center, where it fills the panel; a
     * null panel is ignored.
     */
    public void addChartAndLegend(JPanel chartPanel){
        if(chartPanel == null)
            return;
        chartPanel.setLayout(new BorderLayout());
        areaChart.setVisible(true);
        chartPanel.add(areaChart);
    }

    /**
     * Skips setData when nothing passed the filter, because setData reads the first filtered point
     * without a size check.
     */
    public void setModel(){
        if(areaChart == null){
            return;
        }
        if(isEmpty()){
            return;
        }
        setData();
    }

    /**
     * Runs in two passes. The first walks the filtered points in order and gives each one a rate
     * equal to its change size divided by the seconds since the previous point, while tracking the
     * largest rate and the largest change size. The first point has no predecessor and gets rate
     * 0. Example: a previous point at 1000 s and this one at 1060 s with size 600 gives a rate of
     * 10 per second.
     */
    private void setData(){
        long prevTimeStamp = 0;
        BlrRestorePoint rp;
        ChartPoint point = null;
        double rate = 0.0, maxRate = 0.0, minRate = 0.0, maxDataChange = 0.0;

        prevTimeStamp = filteredRestorePoints.get(0).getTimeStamp();
        createLocalFilteredMap(filteredRestorePoints.get(0),filteredRestorePoints.get(0).getTimeStamp(), 0);
        for(int count = 1; count < filteredRestorePoints.size(); count++ ){
            rp = filteredRestorePoints.get(count);
            // A point with the same timestamp as the previous one would divide by zero, so it is
            // skipped and gets no map entry.
            if(rp.getTimeStamp() == prevTimeStamp) {
                ;
            }
            else {
                long duration = rp.getTimeStamp() - prevTimeStamp;
                rate = (double) rp.getDataChangedSize() / duration;
                createLocalFilteredMap(rp,rp.getTimeStamp(),rate);
                if(maxRate < rate)
                    maxRate = rate;
                if(minRate == 0)
                    minRate = rate;
                else
                    if(rate != 0 && rate < minRate)
                        minRate = rate;
                if(maxDataChange < rp.getDataChangedSize())
                    maxDataChange = rp.getDataChangedSize();
            }
            prevTimeStamp = rp.getTimeStamp();
        }

        // Display units are chosen from the largest values so that all labels share one unit; if
        // no formatter is found, the MB default stays.
        CapacityFormatter changeSizeFormatter = ReportUtilities.getCapacityFormatter(maxDataChange);
        if (changeSizeFormatter != null) {
            dataChangeUnit = ReportUtilities.getDataSizeUnit(changeSizeFormatter);
        }
        labelGeneratorForDataChange.set(dataChangeUnit.getUnitValue(), 0);
        try {
            CapacityFormatter rateChangeFormatter = ReportUtilities.getCapacityFormatter(maxRate);
            if (rateChangeFormatter != null) {
                dataRateChangeUnit = ReportUtilities.getDataSizeUnit(rateChangeFormatter);
            }
            labelGeneratorForDataChangeRate.set(dataRateChangeUnit.getUnitValue(), 0);
            int appconsistentAdded = 0;
            // Second pass: plots each filtered point found in the map, with x in milliseconds and
            // y as its rate in the chosen unit; app-consistent points get the triangle highlight.
            for (int i = 0; i < filteredRestorePoints.size(); i++) {
                rp = filteredRestorePoints.get(i);
                ModifiedBlrRestorePoint modifiedRp = null;
                if(filteredModifiedRestorePointsMap.containsKey(rp.getTimeStamp())){
                    modifiedRp = filteredModifiedRestorePointsMap.get(rp.getTimeStamp());
                    if(modifiedRp != null) {
                        float dataRate = labelGeneratorForDataChangeRate.getConvertedValue(modifiedRp.getDataChangeRate());
                        point = new ChartPoint(rp.getTimeStamp() * 1000, dataRate);
                        if(rp.getAppConsistent() == true){
                            point.setHighlight(crpPointHighLight);
                            appconsistentAdded = 1;
                        }
                        else
                            point.setHighlight(defaultPointHighLight);
                        // Storing the ChartPoint lets clicks and setCrossHairPoint get from a
                        // timestamp back to the drawn point.
                        modifiedRp.setPoint(point);
                        defaultModel.addPoint(point);
                    }
                }
            }
        } catch(Exception e){

        }
    }

    /**
     * Records one point in both the map and the sorted timestamp set; a repeated timestamp
     * replaces the map entry.
     */
    private void createLocalFilteredMap(BlrRestorePoint rp, long timestamp, double datachangerate){
        try{
            ModifiedBlrRestorePoint modifiedRp = new ModifiedBlrRestorePoint(rp,timestamp, datachangerate);
            filteredModifiedRestorePointsMap.put(new Long(timestamp), modifiedRp);
            sortedFilteredRestorePoints.add(new Long(timestamp));
        } catch(Exception e){
        }
    }

    /**
     * Takes milliseconds, as reported by the click callback, and looks up the seconds key:
     * 5,000,123 ms maps to 5000. Returns null when no plotted point has that second.
     */
    public BlrRestorePoint getItemDetails(long timestamp) {
        if(filteredModifiedRestorePointsMap == null)
            return null;
        if(filteredModifiedRestorePointsMap.containsKey(timestamp/1000)){
            return filteredModifiedRestorePointsMap.get(timestamp/1000).getRP();
        }
        return null;
    }

    /**
     * Restores the previously selected point's saved highlight, saves the new point's current one,
     * then gives the new point the selected variant of its kind. Selecting the same point again
     * does nothing, which keeps the saved highlight from being overwritten by the selected one. rp
     * must be non-null whenever newPoint is.
     */
    public void highlightSelectedPoint(ChartPoint newPoint, BlrRestorePoint rp){
        if(newPoint != null && previousClicked != newPoint) {
            if( previousClicked != null && previousClickedHighLight != null) {
                previousClicked.setHighlight(previousClickedHighLight);
                previousClickedHighLight = null;
            }
            previousClicked = newPoint;
            previousClickedHighLight = previousClicked.getHighlight();
            if(rp.getAppConsistent() == true)
                previousClicked.setHighlight(crpSelectedPointHighLight);
            else
                previousClicked.setHighlight(defaultSelectedPointHighLight);
        }
    }

    /**
     * Moves the crosshair to the point at a millisecond timestamp and highlights that point, for
     * selections made outside the chart. Model following is switched off first, so the crosshair
     * stays on this point until the mouse re-enters. An unknown timestamp changes nothing.
     */
    public void setCrossHairPoint(long timestamp){
        try {
            if (crossHair != null && areaChart != null) {
                ModifiedBlrRestorePoint modifiedRP = filteredModifiedRestorePointsMap.get(timestamp / 1000);
                if (modifiedRP != null) {
                    if (modifiedRP.getPoint() != null) {
                        crossHair.setUpdateFromModel(false);
                        crossHair.setPosition(modifiedRP.getPoint());
                        highlightSelectedPoint(modifiedRP.getPoint(), modifiedRP.getRP());
                        areaChart.repaint();
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
