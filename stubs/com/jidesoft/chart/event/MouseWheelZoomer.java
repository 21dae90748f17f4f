/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Point2D;

import javax.swing.event.EventListenerList;

import com.jidesoft.chart.Chart;
import com.jidesoft.range.Range;

/**
 * Zooms a chart's shown ranges with the mouse wheel (each notch by a tenth), horizontally and/or
 * vertically, around the mouse or the middle of the plot, within the limits and range sizes set;
 * tells the zoom listeners.
 */
public class MouseWheelZoomer extends MouseAdapter implements MouseWheelListener
{
    private final Chart chart;
    private final boolean zoomX;
    private final boolean zoomY;
    private ZoomLocation zoomLocation = ZoomLocation.MOUSE_CURSOR;
    private Range<?> xLimits;
    private Range<?> yLimits;
    private double minXRangeSize;
    private double maxXRangeSize = Double.MAX_VALUE;
    private double minYRangeSize;
    private double maxYRangeSize = Double.MAX_VALUE;
    private final EventListenerList listeners = new EventListenerList();

    public MouseWheelZoomer(Chart chart, boolean zoomX, boolean zoomY)
    {
        this.chart = chart;
        this.zoomX = zoomX;
        this.zoomY = zoomY;
        chart.addMouseWheelListener(this);
    }

    public void setZoomLocation(ZoomLocation zoomLocation)
    {
        this.zoomLocation = zoomLocation;
    }

    public void setXLimits(Range<?> xLimits)
    {
        this.xLimits = xLimits;
    }

    public void setYLimits(Range<?> yLimits)
    {
        this.yLimits = yLimits;
    }

    public void setMinXRangeSize(double size)
    {
        minXRangeSize = size;
    }

    public void setMaxXRangeSize(double size)
    {
        maxXRangeSize = size;
    }

    public void setMinYRangeSize(double size)
    {
        minYRangeSize = size;
    }

    public void setMaxYRangeSize(double size)
    {
        maxYRangeSize = size;
    }

    public void addZoomListener(ZoomListener listener)
    {
        listeners.add(ZoomListener.class, listener);
    }

    public void removeZoomListener(ZoomListener listener)
    {
        listeners.remove(ZoomListener.class, listener);
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e)
    {
        double[] shown = chart.getShownRanges();
        if (shown == null) {
            return;
        }
        double factor = Math.pow(1.1, e.getWheelRotation());
        Point2D at = zoomLocation == ZoomLocation.MOUSE_CURSOR ? chart.calculateUserPoint(e.getPoint()) : null;
        if (zoomX) {
            double fixed = at != null ? at.getX() : (shown[0] + shown[1]) / 2;
            double[] r = zoom(shown[0], shown[1], fixed, factor, minXRangeSize, maxXRangeSize, xLimits);
            chart.setShownRange(chart.getXAxis(), r[0], r[1]);
        }
        if (zoomY) {
            double fixed = at != null ? at.getY() : (shown[2] + shown[3]) / 2;
            double[] r = zoom(shown[2], shown[3], fixed, factor, minYRangeSize, maxYRangeSize, yLimits);
            chart.setShownRange(chart.getYAxis(), r[0], r[1]);
        }
        ChartSelectionEvent event = new ChartSelectionEvent(chart);
        for (ZoomListener l : listeners.getListeners(ZoomListener.class)) {
            l.zoomChanged(event);
        }
    }

    /** The range scaled by the factor around the fixed value, kept within its size bounds and limits. */
    static double[] zoom(double min, double max, double fixed, double factor, double minSize, double maxSize, Range<?> limits)
    {
        double size = Math.max(minSize, Math.min(maxSize, (max - min) * factor));
        double share = max > min ? (fixed - min) / (max - min) : 0.5;
        double newMin = fixed - share * size;
        double newMax = newMin + size;
        if (limits != null) {
            size = Math.min(size, limits.maximum() - limits.minimum());
            newMin = Math.max(limits.minimum(), Math.min(newMin, limits.maximum() - size));
            newMax = newMin + size;
        }
        return new double[] { newMin, newMax };
    }
}
