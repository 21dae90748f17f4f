/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.util.EventObject;

import com.jidesoft.chart.Chart;

/** Tells that the shown ranges of a chart changed (a zoom). */
public class ChartSelectionEvent extends EventObject
{
    public ChartSelectionEvent(Chart chart)
    {
        super(chart);
    }

    public Chart getChart()
    {
        return (Chart) getSource();
    }
}
