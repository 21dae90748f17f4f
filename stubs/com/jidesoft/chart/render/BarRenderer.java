/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.render;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

/** Draws one bar of a chart. */
public interface BarRenderer
{
    void renderBar(Graphics2D g, Rectangle bar, Paint paint, String label);
}
