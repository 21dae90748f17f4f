/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.Drawable;
import com.jidesoft.chart.util.Pair;
import com.jidesoft.range.Range;

/** An arrow at one edge of a chart's plot, shown while there are points beyond that edge to pan to. */
public class PanIndicator implements Drawable
{
    public enum Placement
    {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Chart chart;
    private final Placement placement;

    public PanIndicator(Chart chart, Placement placement)
    {
        this.chart = chart;
        this.placement = placement;
    }

    public void draw(Graphics g)
    {
        double[] shown = chart.getShownRanges();
        Rectangle a = chart.getPlotArea();
        if (shown == null || a == null) {
            return;
        }
        Pair<Range<?>, Range<?>> all = chart.getAutoRanger().getRanges(chart);
        boolean beyond;
        switch (placement) {
        case LEFT:
            beyond = all.getFirst().minimum() < shown[0];
            break;
        case RIGHT:
            beyond = all.getFirst().maximum() > shown[1];
            break;
        case BOTTOM:
            beyond = all.getSecond().minimum() < shown[2];
            break;
        default:
            beyond = all.getSecond().maximum() > shown[3];
        }
        if (!beyond) {
            return;
        }
        g.setColor(Color.GRAY);
        int cx = a.x + a.width / 2, cy = a.y + a.height / 2;
        switch (placement) {
        case LEFT:
            g.fillPolygon(new int[] { a.x + 4, a.x + 12, a.x + 12 }, new int[] { cy, cy - 6, cy + 6 }, 3);
            break;
        case RIGHT:
            g.fillPolygon(new int[] { a.x + a.width - 4, a.x + a.width - 12, a.x + a.width - 12 }, new int[] { cy, cy - 6, cy + 6 }, 3);
            break;
        case TOP:
            g.fillPolygon(new int[] { cx, cx - 6, cx + 6 }, new int[] { a.y + 4, a.y + 12, a.y + 12 }, 3);
            break;
        default:
            g.fillPolygon(new int[] { cx, cx - 6, cx + 6 }, new int[] { a.y + a.height - 4, a.y + a.height - 12, a.y + a.height - 12 }, 3);
        }
    }
}
