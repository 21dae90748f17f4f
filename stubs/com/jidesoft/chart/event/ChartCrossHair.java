/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.Drawable;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;

/**
 * Lines across a chart's plot through the mouse, or, snapping to points, through the model's
 * point nearest the mouse, with a circle of the given diameter round it. While it updates from
 * the model it stays on the point last snapped to (update() moves it back there after a zoom).
 */
public class ChartCrossHair implements Drawable
{
    private final Chart chart;
    private ChartModel model;
    private boolean snapToPoints;
    private boolean updateFromModel;
    private int circleDiameter = 10;
    private Point mouse;
    private Chartable point;

    public ChartCrossHair(Chart chart, boolean visible)
    {
        this.chart = chart;
        if (visible) {
            chart.addDrawable(this);
        }
        MouseAdapter tracker = new MouseAdapter() {
            public void mouseMoved(MouseEvent e)
            {
                mouse = e.getPoint();
                if (!updateFromModel) {
                    snap();
                }
                chart.repaint();
            }

            public void mouseExited(MouseEvent e)
            {
                mouse = null;
                chart.repaint();
            }
        };
        chart.addMouseMotionListener(tracker);
        chart.addMouseListener(tracker);
    }

    private void snap()
    {
        Point2D p = mouse == null ? null : chart.calculateUserPoint(mouse);
        if (snapToPoints && model != null && p != null) {
            point = chart.nearestPoint(p, model).getFirst();
        }
    }

    /** Puts the cross hair on the given point. */
    public void setPosition(Chartable point)
    {
        this.point = point;
        chart.repaint();
    }

    public void setModel(ChartModel model)
    {
        this.model = model;
    }

    public void setSnapToPoints(boolean snapToPoints)
    {
        this.snapToPoints = snapToPoints;
    }

    public void setUpdateFromModel(boolean updateFromModel)
    {
        this.updateFromModel = updateFromModel;
    }

    public void setCircleDiameter(int circleDiameter)
    {
        this.circleDiameter = circleDiameter;
    }

    /** Places the cross hair again (after the shown ranges changed). */
    public void update()
    {
        if (!updateFromModel) {
            snap();
        }
        chart.repaint();
    }

    public void draw(Graphics g)
    {
        Rectangle a = chart.getPlotArea();
        if (a == null) {
            return;
        }
        Point at = snapToPoints && point != null ? chart.calculatePixelPoint(point.getX().position(), point.getY().position()) : mouse;
        if (at == null || !a.contains(at)) {
            return;
        }
        g.setColor(Color.GRAY);
        g.drawLine(a.x, at.y, a.x + a.width, at.y);
        g.drawLine(at.x, a.y, at.x, a.y + a.height);
        if (snapToPoints && point != null) {
            g.drawOval(at.x - circleDiameter / 2, at.y - circleDiameter / 2, circleDiameter, circleDiameter);
        }
    }
}
