/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.render;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

/** Draws bars as cylinders: the body with an ellipse of the depth ratio on top, an outline, and the value above when asked. */
public class CylinderBarRenderer implements BarRenderer
{
    private double depthRatio = 0.3;
    private boolean labelsVisible;
    private boolean alwaysShowOutlines;

    public void setDepthRatio(double depthRatio)
    {
        this.depthRatio = depthRatio;
    }

    public void setLabelsVisible(boolean labelsVisible)
    {
        this.labelsVisible = labelsVisible;
    }

    public void setAlwaysShowOutlines(boolean alwaysShowOutlines)
    {
        this.alwaysShowOutlines = alwaysShowOutlines;
    }

    public void renderBar(Graphics2D g, Rectangle bar, Paint paint, String label)
    {
        int ellipse = (int) Math.max(2, bar.width * depthRatio);
        g.setPaint(paint);
        g.fillRect(bar.x, bar.y, bar.width, bar.height);
        g.fillOval(bar.x, bar.y + bar.height - ellipse / 2, bar.width, ellipse);
        Color top = paint instanceof Color ? ((Color) paint).brighter() : Color.LIGHT_GRAY;
        g.setColor(top);
        g.fillOval(bar.x, bar.y - ellipse / 2, bar.width, ellipse);
        if (alwaysShowOutlines) {
            g.setColor(Color.DARK_GRAY);
            g.drawOval(bar.x, bar.y - ellipse / 2, bar.width, ellipse);
            g.drawLine(bar.x, bar.y, bar.x, bar.y + bar.height);
            g.drawLine(bar.x + bar.width, bar.y, bar.x + bar.width, bar.y + bar.height);
        }
        if (labelsVisible && label != null) {
            g.setColor(Color.BLACK);
            g.drawString(label, bar.x, bar.y - ellipse / 2 - 2);
        }
    }
}
