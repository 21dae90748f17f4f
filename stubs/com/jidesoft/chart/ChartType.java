/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart;

/** How a chart draws its models: points, lines and bars over axes (XY), or slices of a pie. */
public enum ChartType
{
    XY, PIE
}
