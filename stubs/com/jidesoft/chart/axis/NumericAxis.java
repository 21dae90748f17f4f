/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import com.jidesoft.range.NumericRange;

/** An axis over a range of numbers. */
public class NumericAxis extends Axis
{
    public NumericAxis()
    {
        this(new NumericRange(0, 1));
    }

    public NumericAxis(NumericRange range)
    {
        super(range);
    }

    public NumericAxis(NumericRange range, String label)
    {
        super(range, label);
    }

    public NumericAxis(double min, double max)
    {
        super(new NumericRange(min, max));
    }
}
