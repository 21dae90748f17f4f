package telnerex.cte.component.calender;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarUtilities {

    /**
     * <tt>getListOfMonths</tt> - Gets the correct list of months
     *
     * @return The correct list of months
     */
    public static final String[] getListOfMonths() {
        String[] months = new DateFormatSymbols().getMonths();

        String[] monthsArray = new String[12];
        // getMonths returns 13 entries, the last for a thirteenth month; only the first 12 are
        // kept.
        System.arraycopy(months, 0, monthsArray, 0, 12);

        return monthsArray;
    }

    /**
     * <tt>dayExists</tt>
     *
     * @param year  The year
     * @param month The month
     * @param day   The day
     * @return Whether the day exists in the given month
     */
    public static final boolean dayExists(int year, int month, int day) {
        // month is zero-based as in Calendar; day is only checked against the upper bound, so zero
        // or negative days return true.
        GregorianCalendar cal = new GregorianCalendar(year, month, 1);

        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (day > max) {
            return false;
        }
        return true;
    }

    /**
     * <tt>getCurrentYear</tt>
     *
     * @return The current year
     */
    public static final int getCurrentYear() {
        GregorianCalendar cal = new GregorianCalendar();
        return cal.get(Calendar.YEAR);
    }

    /**
     * <tt>getDaysOfWeek</tt> - Gets the correct days of week.
     *
     * @return The correct days of week for the current locale
     */
    public static final String[] getDaysOfWeek() {
        // The array is indexed by Calendar.SUNDAY to SATURDAY (1 to 7); index 0 is empty.
        return new DateFormatSymbols().getWeekdays();
    }

    /**
     * <tt>getShortWeekdays</tt> - Gets the correct short days of week.
     *
     * @return The correct short days of week for the current locale
     */
    public static final String[] getShortWeekdays() {
        return new DateFormatSymbols().getShortWeekdays();
    }

    /**
     * <tt>getAMString</tt> - Gets the AM string
     *
     * @return The correct strings for AM
     */
    public static final String getAMString() {
        return new DateFormatSymbols().getAmPmStrings()[0];
    }

    /**
     * <tt>getPMString</tt> - Gets the PM string
     *
     * @return The correct strings for PM
     */
    public static final String getPMString() {
        return new DateFormatSymbols().getAmPmStrings()[1];
    }

}
