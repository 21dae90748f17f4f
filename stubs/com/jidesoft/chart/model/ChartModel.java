/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

/** A named series of chart points. */
public interface ChartModel extends Iterable<Chartable>
{
    String getName();

    int getPointCount();

    Chartable getPoint(int index);
}
