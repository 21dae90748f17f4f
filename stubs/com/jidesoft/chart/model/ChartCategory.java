/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

import com.jidesoft.range.Category;

/** A category on a chart's axis, at the position given (or at its place in its range). */
public class ChartCategory<T> extends Category<T>
{
    private final Double fixedPosition;

    public ChartCategory(T value)
    {
        super(value);
        fixedPosition = null;
    }

    public ChartCategory(T value, int position)
    {
        super(value);
        fixedPosition = (double) position;
    }

    @Override
    public double position()
    {
        return fixedPosition != null ? fixedPosition : getRange() == null ? 0 : super.position();
    }
}
