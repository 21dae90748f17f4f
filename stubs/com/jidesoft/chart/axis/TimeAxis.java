/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import com.jidesoft.range.TimeRange;

/** An axis over a range of times (milliseconds), ticked by a DefaultTimeTickCalculator unless given another. */
public class TimeAxis extends Axis
{
    public TimeAxis()
    {
        this(new TimeRange());
    }

    public TimeAxis(TimeRange range)
    {
        super(range);
        setTickCalculator(new DefaultTimeTickCalculator());
    }

    /** Shows the times from one to the other (milliseconds). */
    public void setRange(long from, long to)
    {
        setRange(new TimeRange(from, to));
    }

    /** The format of the tick labels (kept by the default tick calculator). */
    public void setDateFormat(java.text.DateFormat format)
    {
        if (getTickCalculator() instanceof DefaultTimeTickCalculator) {
            ((DefaultTimeTickCalculator) getTickCalculator()).setDateFormat(format);
        }
    }
}
