package telnerex.cte.common;

import java.text.DateFormat;
import java.util.Date;

/**
 * A date shown as text in a table cell that sorts by the date, not by the text. DEFAULT stands for
 * "no date": it shows as an empty string and sorts before every date.
 */
public class DateSortedWrapper implements Comparable<DateSortedWrapper> {

    public static final DateSortedWrapper DEFAULT = new DateSortedWrapper(null);

    private final Date date;

    private final DateFormat format;

    public DateSortedWrapper(Date date) {
        this(date, DateFormat.getDateInstance(DateFormat.MEDIUM));
    }

    public DateSortedWrapper(Date date, DateFormat format) {
        this.date = date;
        this.format = format;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int compareTo(DateSortedWrapper other) {
        if (date == null || other.date == null) {
            return (date == null ? 0 : 1) - (other.date == null ? 0 : 1);
        }
        return date.compareTo(other.date);
    }

    @Override
    public String toString() {
        return date == null ? "" : format.format(date);
    }
}
