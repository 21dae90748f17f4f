/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import java.text.DateFormat;
import java.util.Date;

/** Ticks a time axis, labelling each tick with its date in the calculator's date format. */
public interface TimeTickCalculator extends TickCalculator<Date>
{
    DateFormat getDateFormat();

    void setDateFormat(DateFormat dateFormat);

    java.util.TimeZone getTimeZone();

    void setTimeZone(java.util.TimeZone timeZone);
}
