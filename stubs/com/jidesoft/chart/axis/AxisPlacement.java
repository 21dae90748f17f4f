/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

/** Which side of the chart an axis is drawn on: the usual one (LEADING) or the other. */
public enum AxisPlacement
{
    LEADING, TRAILING
}
