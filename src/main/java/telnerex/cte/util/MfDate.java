package telnerex.cte.util;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * A calendar day without time of day, as the financial calendars use it. Months count from 0 as in
 * java.util.Calendar. Values are immutable: addDays and addMonths return new dates.
 */
public class MfDate {

    private final LocalDate date;

    public MfDate(int year, int month, int dayOfMonth) {
        this(LocalDate.of(year, month + 1, dayOfMonth));
    }

    private MfDate(LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
    }

    /** The month, 0 for January. */
    public int getMonth() {
        return date.getMonthValue() - 1;
    }

    public int getDayOfMonth() {
        return date.getDayOfMonth();
    }

    public boolean before(MfDate other) {
        return date.isBefore(other.date);
    }

    /** The number of days from this date to the other one, negative if the other one is earlier. */
    public int daysUntil(MfDate other) {
        return (int) ChronoUnit.DAYS.between(date, other.date);
    }

    public MfDate addDays(int days) {
        return new MfDate(date.plusDays(days));
    }

    /** Adds months; a day past the end of the new month becomes its last day. */
    public MfDate addMonths(int months) {
        return new MfDate(date.plusMonths(months));
    }

    /** A new Calendar at the start of this day, in the default time zone. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth(), getDayOfMonth());
        return calendar;
    }

    public MfDate copy() {
        return new MfDate(date);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MfDate && date.equals(((MfDate) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /** The date in the medium style of the default locale, e.g. "Jan 4, 2005". */
    @Override
    public String toString() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM)
                .format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }
}
