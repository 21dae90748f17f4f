/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.jidesoft.range.Range;

/** About six ticks over a time range (milliseconds), labelled in the date format. */
public class DefaultTimeTickCalculator implements TimeTickCalculator
{
    private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    public java.util.TimeZone getTimeZone()
    {
        return dateFormat.getTimeZone();
    }

    /** The time zone the labels are written in. */
    public void setTimeZone(java.util.TimeZone timeZone)
    {
        dateFormat.setTimeZone(timeZone);
    }

    public DateFormat getDateFormat()
    {
        return dateFormat;
    }

    public void setDateFormat(DateFormat dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public Tick[] calculateTicks(Range<Date> range)
    {
        List<Tick> ticks = new ArrayList<Tick>();
        double step = (range.maximum() - range.minimum()) / 6;
        for (int i = 0; i <= 6 && step > 0; i++) {
            double t = range.minimum() + i * step;
            ticks.add(new Tick(t, dateFormat.format(new Date((long) t))));
        }
        return ticks.toArray(new Tick[ticks.size()]);
    }
}
