/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.annotation;

/** The label of an axis, placed by the chart beside the axis. */
public class AutoPositionedLabel
{
    private final String label;

    public AutoPositionedLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    @Override
    public String toString()
    {
        return label;
    }
}
