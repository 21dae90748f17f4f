/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.style.ChartStyle;

/**
 * Names the models of its charts (or, for a pie, its slices) next to a swatch of their colour, in
 * the given number of columns.
 */
public class Legend extends JPanel implements Drawable
{
    private final List<Chart> charts = new ArrayList<Chart>();
    private final int columns;
    private boolean atFront = true;

    public Legend(Chart chart, int columns)
    {
        this.columns = Math.max(1, columns);
        addChart(chart);
    }

    public Legend(Chart chart, boolean vertical)
    {
        this(chart, vertical ? 1 : 4);
    }

    public boolean isAtFront()
    {
        return atFront;
    }

    /** Whether, drawn on a chart, the legend goes over the chart's models or under them. */
    public void setAtFront(boolean atFront)
    {
        this.atFront = atFront;
    }

    /** Draws the legend in the top right corner of the chart it is drawn on. */
    public void draw(Graphics g)
    {
        java.awt.Dimension size = getPreferredSize();
        setSize(size);
        doLayout();
        for (java.awt.Component c : getComponents()) {
            c.doLayout();
        }
        java.awt.Rectangle clip = g.getClipBounds();
        int x = clip == null ? 0 : clip.x + clip.width - size.width - 8;
        Graphics lg = g.create(Math.max(0, x), 8, size.width, size.height);
        paint(lg);
        lg.dispose();
    }

    public void addChart(Chart chart)
    {
        if (chart != null && !charts.contains(chart)) {
            charts.add(chart);
        }
        rebuild();
    }

    public void removeChart(Chart chart)
    {
        charts.remove(chart);
        rebuild();
    }

    private void rebuild()
    {
        removeAll();
        setLayout(new GridLayout(0, columns, 8, 2));
        for (Chart chart : charts) {
            if (chart.getChartType() == ChartType.PIE && chart.getModel() != null) {
                int i = 0;
                for (Chartable p : chart.getModel()) {
                    add(new JLabel(String.valueOf(p.getX()), new Swatch(chart.slicePaint(p, i++)), JLabel.LEADING));
                }
            }
            else {
                for (ChartModel model : chart.getModels()) {
                    ChartStyle style = chart.getStyle(model);
                    add(new JLabel(model.getName(), new Swatch(style.isBarsVisible() ? style.getBarColor() : style.getLineColor()), JLabel.LEADING));
                }
            }
        }
        revalidate();
        repaint();
    }

    private static class Swatch implements Icon
    {
        private final Paint color;

        Swatch(Paint color)
        {
            this.color = color;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            ((Graphics2D) g).setPaint(color);
            g.fillRect(x, y, 10, 10);
        }

        public int getIconWidth()
        {
            return 10;
        }

        public int getIconHeight()
        {
            return 10;
        }
    }
}
