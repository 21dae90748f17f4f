/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart;

import java.awt.Graphics;

/** Something a chart draws over its plot after its models. */
public interface Drawable
{
    void draw(Graphics g);
}
