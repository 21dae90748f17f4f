/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import com.jidesoft.chart.Chart;
import com.jidesoft.range.Range;

/**
 * Pans a chart's shown ranges by dragging the mouse, horizontally and/or vertically, within the
 * limits set; continuous: the chart follows while dragging, otherwise it moves on release.
 */
public class MouseDragPanner extends MouseAdapter
{
    private final Chart chart;
    private final boolean panX;
    private final boolean panY;
    private Range<?> xLimits;
    private Range<?> yLimits;
    private boolean continuous;
    private Point start;
    private double[] startRanges;

    public MouseDragPanner(Chart chart)
    {
        this(chart, true, true);
    }

    public MouseDragPanner(Chart chart, boolean panX, boolean panY)
    {
        this.chart = chart;
        this.panX = panX;
        this.panY = panY;
        chart.addMouseListener(this);
        chart.addMouseMotionListener(this);
    }

    public void setXLimits(Range<?> xLimits)
    {
        this.xLimits = xLimits;
    }

    public void setYLimits(Range<?> yLimits)
    {
        this.yLimits = yLimits;
    }

    public void setContinuous(boolean continuous)
    {
        this.continuous = continuous;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        start = e.getPoint();
        startRanges = chart.getShownRanges();
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
        if (continuous) {
            pan(e.getPoint());
        }
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        if (start != null && !e.getPoint().equals(start)) {
            pan(e.getPoint());
        }
        start = null;
    }

    private void pan(Point to)
    {
        if (start == null || startRanges == null || chart.getPlotArea() == null) {
            return;
        }
        java.awt.Rectangle area = chart.getPlotArea();
        if (panX) {
            double shift = (start.x - to.x) * (startRanges[1] - startRanges[0]) / area.width;
            double[] r = shifted(startRanges[0], startRanges[1], shift, xLimits);
            chart.setShownRange(chart.getXAxis(), r[0], r[1]);
        }
        if (panY) {
            double shift = (to.y - start.y) * (startRanges[3] - startRanges[2]) / area.height;
            double[] r = shifted(startRanges[2], startRanges[3], shift, yLimits);
            chart.setShownRange(chart.getYAxis(), r[0], r[1]);
        }
    }

    private static double[] shifted(double min, double max, double shift, Range<?> limits)
    {
        double size = max - min;
        double newMin = min + shift;
        if (limits != null) {
            newMin = Math.max(limits.minimum(), Math.min(newMin, limits.maximum() - size));
        }
        return new double[] { newMin, newMin + size };
    }
}
