/*
 * Wraps a Date and prints it for reports, with special texts for sentinel timestamps. Instances
 * come from an ISO-style string read in GMT or from epoch seconds. toString works out its text
 * once, caches it, and keeps it until setValue replaces the date. Ordering, equality and hash are
 * all based on the wrapped Date.
 */
package telnerex.web.reports;

import telnerex.cte.util.Application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateNA implements Comparable<DateNA> {

    private Date date;

    private String text = null;

    /**
     * Static and not final: both numeric constructors replace it, so the pattern used by every
     * instance is the one passed most recently.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");

    /**
     * Shared by all instances; both the string constructor and setValue set it to GMT before
     * parsing.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public static final long JAN_1_1900_GMT = -2208970800000L;

    public static final long DEC_31_1899_GMT = -2208988800000L;

    public static final long DEC_31_1969_GMT = -1000L;

    public DateNA(String value) throws ParseException {
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        date = dateFormatter.parse(value);
    }

    public DateNA(long udate) {
        this(udate, new SimpleDateFormat("MM/dd/yyyy hh:mm aa"));
    }

    public DateNA(long udate, SimpleDateFormat fmt) {
        // The argument is in seconds. For example, 0 gives epoch 0, which prints "N/A", and -1
        // gives -1000 ms, which prints "Infinite".
        date = new Date(udate * 1000L);
        format = fmt;
    }

    @Override
    public String toString() {
        // Double-checked locking: the text is built once under the instance lock and then returned
        // without locking.
        if (text == null) {
            synchronized (this) {
                if (text == null) {
                    // The -1000 ms sentinel is tested first, so it prints "Infinite" even though
                    // it is not positive. Every other non-positive time, and both 1900-era
                    // constants, prints "N/A".
                    if (date != null && date.getTime() == DEC_31_1969_GMT)
                        text = "Infinite";
                    else if ((date != null && (date.getTime() == JAN_1_1900_GMT || date.getTime() == DEC_31_1899_GMT))
                            || date.getTime() <= 0L)
                        text = "N/A";
                    else {
                        // Real dates are shown in the CommServe time zone, not in GMT.
                        format.setTimeZone(Application.commServerTimeZone);
                        final String string = format.format(date);
                        text = string;
                    }
                }
            }
        }
        return text;
    }

    @Override
    public int compareTo(DateNA rhs) {
        // A null argument ranks below any instance.
        if (rhs == null)
            return 1;
        if (rhs == this)
            return 0;
        return date.compareTo(rhs.date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return (o != null && (o instanceof DateNA) && (date.equals(((DateNA) o).date)));
    }
    
    public synchronized void setValue(String value) throws ParseException {
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        date = dateFormatter.parse(value);
        // Clears the cached text so the next toString rebuilds it from the new date.
        text = null;
    }

}
