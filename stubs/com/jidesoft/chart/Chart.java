/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Arc2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.axis.Tick;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.render.BarRenderer;
import com.jidesoft.chart.style.ChartStyle;

/**
 * Draws its models: as points, lines and bars over an x and a y axis (XY; a model may have a
 * y axis of its own), or as the slices of a pie (PIE: the points of the first model, each slice
 * in its highlight's style or the next colour). Axes without a range take the range of the data.
 * The point nearest the mouse is the current chart point.
 */
public class Chart extends JPanel
{
    private static final Color[] PALETTE = { new Color(0x4F81BD), new Color(0xC0504D), new Color(0x9BBB59), new Color(0x8064A2),
            new Color(0x4BACC6), new Color(0xF79646), new Color(0x7F7F7F) };

    private final List<ChartModel> models = new ArrayList<ChartModel>();
    private final Map<ChartModel, ChartStyle> styles = new HashMap<ChartModel, ChartStyle>();
    private final Map<ChartModel, Axis> modelAxes = new HashMap<ChartModel, Axis>();
    private final Map<Highlight, ChartStyle> highlightStyles = new HashMap<Highlight, ChartStyle>();
    private final List<Axis> extraYAxes = new ArrayList<Axis>();
    private Axis xAxis;
    private Axis yAxis;
    private ChartType chartType = ChartType.XY;
    private String title;
    private int barGap = 4;
    private int barGroupGap = 8;
    private boolean barsGrouped;
    private BarRenderer barRenderer;
    private boolean horizontalGridLinesVisible = true;
    private boolean verticalGridLinesVisible;
    private Chartable currentChartPoint;
    private boolean animateOnShow;
    private Color chartBackground;
    private Color gridColor = new Color(230, 230, 230);
    private java.awt.Stroke horizontalGridStroke = new BasicStroke(1);
    private java.awt.Stroke verticalGridStroke = new BasicStroke(1);
    private final List<Drawable> drawables = new ArrayList<Drawable>();
    private final AutoRanger autoRanger = new AutoRanger();
    private Rectangle plotArea;
    private double[] plotXRange;
    private double[] plotYRange;
    // Rendering options of the commercial chart (rollover, lazy rendering, label overlap, auto
    // ranging): this stand-in always ranges unset axes on the data and draws at once.
    private final Map<String, Object> options = new HashMap<String, Object>();
    private final Map<Chartable, Rectangle> pointBounds = new HashMap<Chartable, Rectangle>();

    public Chart()
    {
        setBackground(Color.WHITE);
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e)
            {
                currentChartPoint = null;
                double best = Double.MAX_VALUE;
                for (Map.Entry<Chartable, Rectangle> entry : pointBounds.entrySet()) {
                    Rectangle r = entry.getValue();
                    double d = r.contains(e.getPoint()) ? 0 : e.getPoint().distance(r.getCenterX(), r.getCenterY());
                    if (d < best && d < 12) {
                        best = d;
                        currentChartPoint = entry.getKey();
                    }
                }
            }
        });
    }

    public Chart(ChartModel model)
    {
        this();
        addModel(model);
    }

    public void setModel(ChartModel model)
    {
        removeModels();
        addModel(model);
    }

    public void setModel(ChartModel model, ChartStyle style)
    {
        removeModels();
        addModel(model, style);
    }

    public Chart addModel(ChartModel model)
    {
        return addModel(model, null, null);
    }

    public Chart addModel(ChartModel model, ChartStyle style)
    {
        return addModel(model, null, style);
    }

    public Chart addModel(ChartModel model, Axis axis, ChartStyle style)
    {
        if (!models.contains(model)) {
            models.add(model);
        }
        if (style != null) {
            styles.put(model, style);
        }
        if (axis != null) {
            modelAxes.put(model, axis);
        }
        repaint();
        return this;
    }

    public void removeModels()
    {
        models.clear();
        styles.clear();
        modelAxes.clear();
        repaint();
    }

    public List<ChartModel> getModels()
    {
        return new ArrayList<ChartModel>(models);
    }

    public ChartModel getModel()
    {
        return models.isEmpty() ? null : models.get(0);
    }

    /** The style of the model: the one given, else the next colour with points and lines. */
    public ChartStyle getStyle(ChartModel model)
    {
        ChartStyle style = styles.get(model);
        if (style == null) {
            style = new ChartStyle(PALETTE[Math.max(0, models.indexOf(model)) % PALETTE.length], true, true);
            styles.put(model, style);
        }
        return style;
    }

    public void setStyle(ChartModel model, ChartStyle style)
    {
        styles.put(model, style);
        repaint();
    }

    public void setHighlightStyle(Highlight highlight, ChartStyle style)
    {
        highlightStyles.put(highlight, style);
        repaint();
    }

    public Axis getXAxis()
    {
        return xAxis;
    }

    public void setXAxis(Axis xAxis)
    {
        this.xAxis = xAxis;
        repaint();
    }

    public Axis getYAxis()
    {
        return yAxis;
    }

    /** The y axis at index: 0 the chart's own, then those added by addYAxis in order. */
    public Axis getYAxis(int index)
    {
        return index == 0 ? yAxis : extraYAxes.get(index - 1);
    }

    public void setYAxis(Axis yAxis)
    {
        this.yAxis = yAxis;
        repaint();
    }

    public void addYAxis(Axis axis)
    {
        extraYAxes.add(axis);
        repaint();
    }

    public ChartType getChartType()
    {
        return chartType;
    }

    public void setChartType(ChartType chartType)
    {
        this.chartType = chartType;
        repaint();
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
        repaint();
    }

    /** Whether the chart would grow into view when first shown; this chart draws at once either way. */
    public void setAnimateOnShow(boolean animateOnShow)
    {
        this.animateOnShow = animateOnShow;
    }

    public boolean isAnimateOnShow()
    {
        return animateOnShow;
    }

    /** The colour of the plot area (the chart's background shows around it). */
    public void setChartBackground(Color chartBackground)
    {
        this.chartBackground = chartBackground;
        repaint();
    }

    public void setGridColor(Color gridColor)
    {
        this.gridColor = gridColor;
    }

    public void setHorizontalGridStroke(java.awt.Stroke stroke)
    {
        horizontalGridStroke = stroke;
    }

    public void setVerticalGridStroke(java.awt.Stroke stroke)
    {
        verticalGridStroke = stroke;
    }

    public void setRolloverEnabled(boolean enabled)
    {
        options.put("rolloverEnabled", enabled);
    }

    public void setAutoRanging(boolean autoRanging)
    {
        options.put("autoRanging", autoRanging);
    }

    public void setAllowTickLabelOverlap(boolean allow)
    {
        options.put("allowTickLabelOverlap", allow);
    }

    public void setLazyRenderingThreshold(int threshold)
    {
        options.put("lazyRenderingThreshold", threshold);
    }

    /** Draws the drawable over the plot (a legend not at front: under the models). */
    public void addDrawable(Drawable drawable)
    {
        drawables.add(drawable);
        repaint();
    }

    public AutoRanger getAutoRanger()
    {
        return autoRanger;
    }

    /** Lets the user pan the shown ranges by dragging (horizontally, vertically). */
    public Chart addMousePanner(boolean horizontal, boolean vertical)
    {
        new com.jidesoft.chart.event.MouseDragPanner(this, horizontal, vertical);
        return this;
    }

    /** Lets the user zoom the shown ranges with the mouse wheel (horizontally, vertically). */
    public Chart addMouseZoomer(boolean horizontal, boolean vertical)
    {
        new com.jidesoft.chart.event.MouseWheelZoomer(this, horizontal, vertical);
        return this;
    }

    /** The data point under the given pixel of the last drawn plot, or null outside it. */
    public java.awt.geom.Point2D calculateUserPoint(java.awt.Point p)
    {
        if (plotArea == null || !plotArea.contains(p)) {
            return null;
        }
        double x = plotXRange[0] + (p.x - plotArea.x) * (plotXRange[1] - plotXRange[0]) / plotArea.width;
        double y = plotYRange[0] + (plotArea.y + plotArea.height - p.y) * (plotYRange[1] - plotYRange[0]) / plotArea.height;
        return new java.awt.geom.Point2D.Double(x, y);
    }

    /** The model's point nearest the given data point (as seen on the plot), with its distance in pixels. */
    public com.jidesoft.chart.util.Pair<Chartable, Double> nearestPoint(java.awt.geom.Point2D p, ChartModel model)
    {
        Chartable nearest = null;
        double best = Double.MAX_VALUE;
        for (Chartable c : model) {
            double dx = plotArea == null ? c.getX().position() - p.getX()
                    : (c.getX().position() - p.getX()) * plotArea.width / (plotXRange[1] - plotXRange[0]);
            double dy = plotArea == null ? c.getY().position() - p.getY()
                    : (c.getY().position() - p.getY()) * plotArea.height / (plotYRange[1] - plotYRange[0]);
            double d = Math.hypot(dx, dy);
            if (d < best) {
                best = d;
                nearest = c;
            }
        }
        return new com.jidesoft.chart.util.Pair<Chartable, Double>(nearest, best);
    }

    /** The pixel of the given data point on the last drawn plot, or null before the first. */
    public java.awt.Point calculatePixelPoint(double x, double y)
    {
        return plotArea == null ? null : new java.awt.Point(toX(x, plotXRange, plotArea), toY(y, plotYRange, plotArea));
    }

    /** The plot area and shown ranges as last drawn (x min, x max, y min, y max), or null. */
    public double[] getShownRanges()
    {
        return plotArea == null ? null : new double[] { plotXRange[0], plotXRange[1], plotYRange[0], plotYRange[1] };
    }

    public Rectangle getPlotArea()
    {
        return plotArea;
    }

    /** Shows the axis from min to max (a time axis as times, another as numbers). */
    public void setShownRange(Axis axis, double min, double max)
    {
        if (axis == null || !(max > min)) {
            return;
        }
        if (axis.getRange() instanceof com.jidesoft.range.TimeRange) {
            axis.setRange(new com.jidesoft.range.TimeRange((long) min, (long) max));
        }
        else if (!(axis.getRange() instanceof com.jidesoft.range.CategoryRange)) {
            axis.setRange(new com.jidesoft.range.NumericRange(min, max));
        }
        repaint();
    }

    public void setBarGap(int barGap)
    {
        this.barGap = barGap;
    }

    public void setBarGroupGap(int barGroupGap)
    {
        this.barGroupGap = barGroupGap;
    }

    /** On: the bars of the models at one x stand side by side instead of over each other. */
    public void setBarsGrouped(boolean barsGrouped)
    {
        this.barsGrouped = barsGrouped;
    }

    public void setBarRenderer(BarRenderer barRenderer)
    {
        this.barRenderer = barRenderer;
    }

    public void setHorizontalGridLinesVisible(boolean visible)
    {
        horizontalGridLinesVisible = visible;
    }

    public void setVerticalGridLinesVisible(boolean visible)
    {
        verticalGridLinesVisible = visible;
    }

    /** The point nearest the mouse, or null. */
    public Chartable getCurrentChartPoint()
    {
        return currentChartPoint;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        pointBounds.clear();
        int top = 8;
        if (title != null && title.length() > 0) {
            g2.setFont(getFont().deriveFont(Font.BOLD));
            FontMetrics fm = g2.getFontMetrics();
            g2.setColor(getForeground());
            g2.drawString(title, (getWidth() - fm.stringWidth(title)) / 2, fm.getAscent() + 4);
            top += fm.getHeight();
            g2.setFont(getFont());
        }
        if (chartType == ChartType.PIE) {
            paintPie(g2, new Rectangle(8, top, getWidth() - 16, getHeight() - top - 8));
        }
        else {
            paintXY(g2, new Rectangle(56, top, getWidth() - 72, getHeight() - top - 36));
        }
        g2.dispose();
    }

    private void paintPie(Graphics2D g, Rectangle area)
    {
        ChartModel model = getModel();
        if (model == null) {
            return;
        }
        double total = 0;
        for (Chartable p : model) {
            total += Math.max(0, p.getY().position());
        }
        int size = Math.min(area.width, area.height);
        Rectangle pie = new Rectangle(area.x + (area.width - size) / 2, area.y + (area.height - size) / 2, size, size);
        double start = 90;
        int i = 0;
        for (Chartable p : model) {
            double extent = total <= 0 ? 0 : 360 * Math.max(0, p.getY().position()) / total;
            g.setPaint(slicePaint(p, i++));
            g.fill(new Arc2D.Double(pie, start, -extent, Arc2D.PIE));
            pointBounds.put(p, pie);
            start -= extent;
        }
    }

    /** The paint of the i-th slice of a pie: its highlight's style, else the i-th colour. */
    java.awt.Paint slicePaint(Chartable p, int i)
    {
        ChartStyle style = p.getHighlight() != null ? highlightStyles.get(p.getHighlight()) : null;
        return style != null ? style.getBarPaint() : PALETTE[i % PALETTE.length];
    }

    private static double[] range(Axis axis, List<Double> values)
    {
        if (axis != null && axis.getRange() != null && axis.getRange().maximum() > axis.getRange().minimum()) {
            return new double[] { axis.getRange().minimum(), axis.getRange().maximum() };
        }
        double min = 0, max = 1;
        if (!values.isEmpty()) {
            min = Math.min(0, values.stream().mapToDouble(Double::doubleValue).min().getAsDouble());
            max = values.stream().mapToDouble(Double::doubleValue).max().getAsDouble();
        }
        return new double[] { min, max > min ? max : min + 1 };
    }

    private void paintXY(Graphics2D g, Rectangle area)
    {
        if (area.width <= 0 || area.height <= 0) {
            return;
        }
        List<Double> xs = new ArrayList<Double>();
        List<Double> ys = new ArrayList<Double>();
        for (ChartModel model : models) {
            for (Chartable p : model) {
                xs.add(p.getX().position());
                if (!modelAxes.containsKey(model)) {
                    ys.add(p.getY().position());
                }
            }
        }
        double[] xr = range(xAxis, xs);
        double[] yr = range(yAxis, ys);
        boolean categories = xAxis != null && xAxis.getRange() instanceof com.jidesoft.range.CategoryRange;
        if (categories || hasBars()) {
            xr = new double[] { xr[0] - 0.5, xr[1] + 0.5 };
        }
        plotArea = new Rectangle(area);
        plotXRange = xr;
        plotYRange = yr;
        if (chartBackground != null) {
            g.setColor(chartBackground);
            g.fill(area);
        }
        for (Drawable d : drawables) {
            if (d instanceof Legend && !((Legend) d).isAtFront()) {
                d.draw(g);
            }
        }
        FontMetrics fm = g.getFontMetrics();
        g.setColor(yAxis != null ? yAxis.getAxisColor() : Color.GRAY);
        g.setStroke(yAxis != null ? yAxis.getStroke() : new BasicStroke(1));
        g.drawLine(area.x, area.y, area.x, area.y + area.height);
        g.setColor(xAxis != null ? xAxis.getAxisColor() : Color.GRAY);
        g.setStroke(xAxis != null ? xAxis.getStroke() : new BasicStroke(1));
        g.drawLine(area.x, area.y + area.height, area.x + area.width, area.y + area.height);
        g.setStroke(new BasicStroke(1));
        if (yAxis != null) {
            for (Tick t : yAxis.getTicks()) {
                int y = toY(t.getPosition(), yr, area);
                if (yAxis.isTicksVisible() && yAxis.isVisible()) {
                    g.setColor(yAxis.getTickColor());
                    g.drawLine(area.x - 3, y, area.x, y);
                }
                if (horizontalGridLinesVisible) {
                    g.setColor(gridColor);
                    g.setStroke(horizontalGridStroke);
                    g.drawLine(area.x + 1, y, area.x + area.width, y);
                    g.setStroke(new BasicStroke(1));
                }
                if (t.getLabel() != null && yAxis.isVisible()) {
                    g.setColor(yAxis.getTickLabelColor());
                    g.drawString(t.getLabel(), area.x - 4 - fm.stringWidth(t.getLabel()), y + fm.getAscent() / 2);
                }
            }
        }
        if (xAxis != null) {
            int labelEnd = Integer.MIN_VALUE;
            for (Tick t : xAxis.getTicks()) {
                int x = toX(t.getPosition(), xr, area);
                if (xAxis.isTicksVisible()) {
                    g.setColor(xAxis.getTickColor());
                    g.drawLine(x, area.y + area.height, x, area.y + area.height + 3);
                }
                if (verticalGridLinesVisible) {
                    g.setColor(gridColor);
                    g.setStroke(verticalGridStroke);
                    g.drawLine(x, area.y, x, area.y + area.height - 1);
                    g.setStroke(new BasicStroke(1));
                }
                int labelX = t.getLabel() == null ? 0 : x - fm.stringWidth(t.getLabel()) / 2;
                if (t.getLabel() != null && labelX > labelEnd + 4) {
                    g.setColor(xAxis.getTickLabelColor());
                    g.drawString(t.getLabel(), labelX, area.y + area.height + fm.getAscent() + 3);
                    labelEnd = labelX + fm.stringWidth(t.getLabel());
                }
            }
            if (xAxis.getLabel() != null) {
                g.drawString(xAxis.getLabel(), area.x + (area.width - fm.stringWidth(xAxis.getLabel())) / 2, area.y + area.height + 2 * fm.getHeight() + 2);
            }
        }
        int barModels = 0;
        for (ChartModel model : models) {
            barModels += getStyle(model).isBarsVisible() ? 1 : 0;
        }
        java.awt.Shape clip = g.getClip();
        g.clip(new Rectangle(area.x, area.y - 1, area.width + 1, area.height + 2));
        int slot = (int) (area.width / Math.max(1, xr[1] - xr[0]));
        int barIndex = 0;
        for (ChartModel model : models) {
            ChartStyle style = getStyle(model);
            Axis axis = modelAxes.get(model);
            double[] r = axis != null ? range(axis, new ArrayList<Double>()) : yr;
            if (style.getLineFill() != null && model.getPointCount() > 0) {
                java.awt.Polygon fill = new java.awt.Polygon();
                int base = style.getLineFillExtent() == com.jidesoft.chart.style.LineFillExtent.TO_ZERO
                        ? toY(Math.max(r[0], Math.min(0, r[1])), r, area) : area.y + area.height;
                for (Chartable p : model) {
                    fill.addPoint(toX(p.getX().position(), xr, area), toY(p.getY().position(), r, area));
                }
                fill.addPoint(toX(model.getPoint(model.getPointCount() - 1).getX().position(), xr, area), base);
                fill.addPoint(toX(model.getPoint(0).getX().position(), xr, area), base);
                g.setPaint(style.getLineFill());
                g.fill(fill);
            }
            int prevX = 0, prevY = 0;
            boolean first = true;
            for (Chartable p : model) {
                int x = toX(p.getX().position(), xr, area);
                int y = toY(p.getY().position(), r, area);
                int base = toY(Math.max(r[0], 0), r, area);
                if (style.isBarsVisible()) {
                    int width = Math.max(2, slot - barGroupGap);
                    int bx = x - width / 2;
                    if (barsGrouped && barModels > 1) {
                        width = Math.max(2, (width - barGap * (barModels - 1)) / barModels);
                        bx += barIndex * (width + barGap);
                    }
                    Rectangle bar = new Rectangle(bx, Math.min(y, base), width, Math.abs(base - y));
                    ChartStyle h = p.getHighlight() != null ? highlightStyles.get(p.getHighlight()) : null;
                    if (barRenderer != null) {
                        barRenderer.renderBar(g, bar, (h != null ? h : style).getBarPaint(), String.valueOf(p.getY()));
                    }
                    else {
                        g.setPaint((h != null ? h : style).getBarPaint());
                        g.fill(bar);
                    }
                    pointBounds.put(p, bar);
                }
                if (style.isLinesVisible() && !first) {
                    g.setColor(style.getLineColor());
                    g.setStroke(style.getLineStroke());
                    g.drawLine(prevX, prevY, x, y);
                    g.setStroke(new BasicStroke(1));
                }
                ChartStyle pointStyle = p.getHighlight() != null && highlightStyles.containsKey(p.getHighlight()) ? highlightStyles.get(p.getHighlight()) : style;
                if (pointStyle.isPointsVisible()) {
                    drawPoint(g, pointStyle, x, y);
                }
                if (!style.isBarsVisible()) {
                    pointBounds.put(p, new Rectangle(x - 4, y - 4, 8, 8));
                }
                prevX = x;
                prevY = y;
                first = false;
            }
            barIndex += style.isBarsVisible() ? 1 : 0;
        }
        g.setClip(clip);
        for (Drawable d : drawables) {
            if (!(d instanceof Legend) || ((Legend) d).isAtFront()) {
                d.draw(g);
            }
        }
    }

    private static void drawPoint(Graphics2D g, ChartStyle style, int x, int y)
    {
        int s = style.getPointSize();
        g.setColor(style.getPointColor());
        switch (style.getPointShape()) {
        case SQUARE:
            g.fillRect(x - s / 2, y - s / 2, s, s);
            break;
        case DIAMOND:
            g.fillPolygon(new int[] { x, x + s / 2, x, x - s / 2 }, new int[] { y - s / 2, y, y + s / 2, y }, 4);
            break;
        case UP_TRIANGLE:
            g.fillPolygon(new int[] { x - s / 2, x + s / 2, x }, new int[] { y + s / 2, y + s / 2, y - s / 2 }, 3);
            break;
        case CIRCLE:
            g.drawOval(x - s / 2, y - s / 2, s, s);
            break;
        default:
            g.fillOval(x - s / 2, y - s / 2, s, s);
        }
    }

    private boolean hasBars()
    {
        for (ChartModel model : models) {
            if (getStyle(model).isBarsVisible()) {
                return true;
            }
        }
        return false;
    }

    private static int toX(double v, double[] r, Rectangle area)
    {
        return area.x + (int) Math.round((v - r[0]) / (r[1] - r[0]) * area.width);
    }

    private static int toY(double v, double[] r, Rectangle area)
    {
        return area.y + area.height - (int) Math.round((v - r[0]) / (r[1] - r[0]) * area.height);
    }
}
