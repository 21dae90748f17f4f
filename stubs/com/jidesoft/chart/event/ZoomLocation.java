/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

/** Where a zoom keeps its fixed point: under the mouse, or at the middle of the plot. */
public enum ZoomLocation
{
    MOUSE_CURSOR, CENTER
}
