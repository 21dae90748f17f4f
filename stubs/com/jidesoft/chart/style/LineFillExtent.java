/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.style;

/** How far down the area under a line is filled: to the value 0, or to the bottom of the chart. */
public enum LineFillExtent
{
    TO_ZERO, TO_AXIS
}
