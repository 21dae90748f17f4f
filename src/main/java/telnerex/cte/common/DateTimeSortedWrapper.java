package telnerex.cte.common;

import java.text.DateFormat;
import java.util.Date;

/**
 * A date and time shown as text in a table cell that sorts by the time.
 */
public class DateTimeSortedWrapper extends DateSortedWrapper {

    public DateTimeSortedWrapper(Date date) {
        super(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }
}
