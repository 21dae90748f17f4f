/*
 * Wraps a value in seconds, with an optional time zone, and renders it as a short localized date
 * and time. A value of 0 or -1 shows the localized None text instead. Ordering compares the raw
 * numbers, while equals and hashCode both go through toString, so two objects that print the same
 * text are equal. The locale is read once when the class loads and is used for every instance's
 * calendar and formatter.
 */
package telnerex.reports.components;

import telnerex.components.StringBank;
import telnerex.cte.util.RuntimeContext;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The DateToDisplayNone object Which also handles EPOCH
 */
public class DateToDisplayNone implements Comparable, Comparator
{
    /**
     * The actual date in UTC 
     */
    public long date = 0;
    
    /**
     * User client timezone 
     */
    public TimeZone timezone = null;
    
    /**
     * Read once at class load, so a later change of the logged-in locale does not reach this
     * class.
     */
    static Locale locale = RuntimeContext.instance().getLoggedInLocale();
    
    // Calendar
    Calendar cal = GregorianCalendar.getInstance(locale);

    // date formatter
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
    
    /**
     * ctor
     */
    public DateToDisplayNone()
    {
        
    }
    
    /**
     * ctor
     * @param date - date to be converted
     */
    public DateToDisplayNone(long date)
    {
        this.date = date;
    }
    
    /**
     * ctor
     * @param date - date to be converted
     * @param timezone - user timezone
     */
    public DateToDisplayNone(long date, TimeZone timezone) 
    {
        this.date = date;
        this.timezone = timezone;
    }
    
    /**
     * Compare date objects
     */
    public int compareTo(Object o)
    {
        if (o instanceof DateToDisplayNone)
        {
            DateToDisplayNone ddNode = (DateToDisplayNone)o;
            if (this.date == ddNode.date)
                return 0;
            if (this.date < ddNode.date)
                return -1;
            return 1;
        }
        return 1;
    }
    
    /**
     * toString
     * @param date - date value
     * @param dateFormat - date format to convert
     * @param timezone - timezone to convert
     * @return The modified string with date or 'None' string. 
     */
    public static String toString(long date, DateFormat dateFormat, SimpleTimeZone timezone)
    {
        String dateStr = "";
        
        // Both 0 and -1 show as None. Any other value is taken as seconds and multiplied by 1000,
        // so 60 becomes 60000 milliseconds.
        if (date == 0 || date == -1) 
            dateStr = StringBank.NONE_1.getI18n();
        else
        {
            Calendar cal = GregorianCalendar.getInstance(locale);
            cal.setTimeZone(timezone);
            cal.setTimeInMillis(date*1000);
            dateStr = dateFormat.format(cal.getTime());
        }

        return dateStr;
    }
    
    /**
     * The toString implementation - converts eopch to 'None' and UTC to user timezone.
     */
    public String toString()
    {
        String dateStr = "";
        
        if (this.date == 0 || date == -1) 
            dateStr = StringBank.NONE_1.getI18n();
        else
        {
            // The instance calendar and formatter are reused, so both get this object's zone again
            // on every call before formatting.
            cal.setTimeZone(this.timezone);
            dateFormat.setTimeZone(this.timezone);
            cal.setTimeInMillis(this.date*1000);
            dateStr = dateFormat.format(cal.getTime());
        }

        return dateStr;
    }
    
    /**
     * Implement compare method
     */
    public int compare(Object o1, Object o2) 
    {
        if (o1 == null || o2 == null || !(o1 instanceof DateToDisplayNone) || !(o2 instanceof DateToDisplayNone))
            return 1;
        // Ordering uses the difference of the raw values; for example, 100 and 40 give 60, a
        // positive result.
        return (int) (((DateToDisplayNone)o1).date - ((DateToDisplayNone)o2).date);
    }
    
    /**
     * Returns the hashCode of the String object
     * @return hashCode of the String object
     */
    public int hashCode()
    {
        // Hashes the displayed text so it agrees with equals; 0 and -1 therefore hash alike, both
        // being None.
        return this.toString().hashCode();
    }
    
    /**
     * Checks the equality of the object with the current object 
     * @param o object to be compared
     * @return boolean to indicate equality
     */
    public boolean equals(Object o)
    {
        if (o == null) return false;
        if (!(o instanceof DateToDisplayNone)) return false;
        return this.toString().equals(o.toString());
    }
}
