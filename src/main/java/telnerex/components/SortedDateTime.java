/*
 * Wraps a timestamp so values sort and compare by its number while displaying formatted time text.
 */
package telnerex.components;

import telnerex.cte.component.calender.TimeChooser;

import java.util.TimeZone;

/**
 * Wraps a "Unix time in sec" value so that it sorts by the time value.
 */
public class SortedDateTime implements Comparable{

    /**
     * compareTo, equals and hashCode use only this value; the zone fields affect only toString.
     */
    protected int tmStamp;

    protected boolean isApplyCommserveTimeZone = false;
    protected TimeZone timeZone = null;

    public SortedDateTime(int tmStamp) {
        this.tmStamp = tmStamp;
    }

    public SortedDateTime(int tmStamp, boolean isApplyCommserveTimeZone) {
        this(tmStamp);
        this.isApplyCommserveTimeZone = isApplyCommserveTimeZone;
    }

    public int getTimeStamp() {
        return this.tmStamp;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public String toString() {
        
        // The commserve zone flag wins over any zone from setTimeZone; with neither, default
        // formatting is used.
        if (isApplyCommserveTimeZone) {
            return TimeChooser.formatUnixTimeInHourByApplyingCommserveTimeZone(tmStamp);
        }
        if (timeZone == null) {
            return TimeChooser.formatUnixTimeInHour(tmStamp);
        }
        return TimeChooser.formatUnixTimeInHour(tmStamp, timeZone);
    }

    @Override    
    public int compareTo(Object o) {
        SortedDateTime x = (SortedDateTime)o;
        // Comparing instead of subtracting avoids int overflow at extreme values; any argument
        // that is not a SortedDateTime throws ClassCastException.
        return (tmStamp < x.tmStamp ? -1 : (tmStamp == x.tmStamp ? 0 : 1));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
	        return true;
	    // Requires the exact same class, so a subclass with the same stamp is not equal.
	    if (o == null || o.getClass() != this.getClass())
	        return false;
	    SortedDateTime sdt = (SortedDateTime) o;
	    return (tmStamp == sdt.tmStamp );
    }

    @Override
    public int hashCode() {
        return this.tmStamp;
    }
}
