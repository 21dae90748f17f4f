/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.render;

/** How an axis line is drawn. */
public interface AxisRenderer
{
    /** The depth (pixels) that the axis is drawn with, 0 for a flat line. */
    int getDepth();
}
