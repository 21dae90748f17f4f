package telnerex.reports.util.date;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Before or after noon, as the time panel's combo box offers it: the hash code is the
 * Calendar.AM_PM value (Calendar.AM or Calendar.PM), the text the locale's marker.
 */
public final class AM_PM
{
    private static final String[] MARKERS = new DateFormatSymbols().getAmPmStrings();
    private static final AM_PM AM = new AM_PM(Calendar.AM);
    private static final AM_PM PM = new AM_PM(Calendar.PM);

    private final int value;

    private AM_PM(int value)
    {
        this.value = value;
    }

    public static AM_PM[] getValues()
    {
        return new AM_PM[] { AM, PM };
    }

    /**
     * @param value Calendar.AM or Calendar.PM
     */
    public static AM_PM getValue(int value)
    {
        return value == Calendar.PM ? PM : AM;
    }

    public int hashCode()
    {
        return value;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AM_PM && ((AM_PM) obj).value == value;
    }

    public String toString()
    {
        return MARKERS[value];
    }
}
