/*
 * Keeps an ordered list of custom months that is normally built twelve entries at a time, so each
 * year fills a block of twelve consecutive entries. A month's start date is the previous month's
 * start date plus the previous month's day count. populateFromNumDays re-derives start dates after
 * day counts change. copyYearDefinitionTo appends whole years when needed and then copies twelve
 * day counts from one year to another. The year lookups rely on the block layout, with index 0
 * holding the first defined year.
 */
package telnerex.features.finmonths;

import telnerex.cte.util.MfDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthsCollection {
    /**
     * Raw list of CustomMonth objects in calendar order. getFirstMonthIndexForYear,
     * getLastDefinedYear and getDaysOfLastTwelveMonths assume its size is a multiple of twelve.
     */
    private List months;
    
    public MonthsCollection() {
        months = new ArrayList();
    }
    
    public void add(CustomMonth month) {
        months.add(month);
    }
    
    public CustomMonth get(int index) {
        return (CustomMonth)months.get(index);
    }
    
    public int size() {
        return months.size();
    }
    
    /**
     * Returns a new list, so adding to or removing from the result leaves this collection's list
     * unchanged, but the CustomMonth objects themselves are shared.
     */
    public List months() {
        return new ArrayList(months);
    }
    
    public void populateFromNumDays() {
        populateFromNumDays(0);
    }

    /**
     * Treats the start date at fromIndex as fixed and chains every later start date from it. For
     * example, a month starting on the 3rd with 28 days makes the next month start on the 31st of
     * that standard month.
     */
    public void populateFromNumDays(int fromIndex) {
        // When fromIndex is at or beyond the end, there is no anchor month to start from.
        if ( months.size() <= fromIndex )
            return;   // Nothing to do here...

        MfDate startDate = ((CustomMonth)months.get(fromIndex)).getStartDate();
        for ( int i=fromIndex; i < months.size(); i++ ) {
            CustomMonth month = (CustomMonth)months.get(i);

            month.setStartDate(startDate);

            startDate = startDate.addDays(month.getDaysInMonth());
        }
    }

    /**
     * Each of the twelve new months takes the real length of the matching standard calendar month
     * from getActualMaximum, so a February in a leap year gets 29 days. Start dates are chained
     * from startDate.
     */
    public void appendTwelveMonthsWithDefaultValues(int startingMonth, int startingYear, MfDate startDate) {
        MfDate month = new MfDate(startingYear, startingMonth, 1);
        MfDate startOfMonth = startDate.copy();

        for ( int i=0; i < 12; i++ ) {
            CustomMonth customMonth = new CustomMonth();

            customMonth.setMonth(month.getMonth());
            customMonth.setYear(month.getYear());
            int daysInMonth = month.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
            customMonth.setDaysInMonth(daysInMonth);
            customMonth.setStartDate(startOfMonth);

            add(customMonth);

            month = month.addMonths(1);
            startOfMonth = startOfMonth.addDays(daysInMonth);
        }
    }

    /**
     * Continues directly after the last entry, so the collection must not be empty: get(-1) would
     * throw. The next month is the standard month after the last entry's month, and its start date
     * is the last entry's start date plus that entry's day count. The twelve day counts are taken
     * from the standard calendar.
     */
    public void appendTwelveMonths() {
        CustomMonth customMonth = get(months.size() - 1);

        MfDate lastMonth = new MfDate(customMonth.getYear(), customMonth.getMonth(), 1);
        MfDate startDate = customMonth.getStartDate();

        MfDate firstMonth = lastMonth.addMonths(1);
        startDate = startDate.addDays(customMonth.getDaysInMonth());

        appendTwelveMonthsWithGivenDays(firstMonth.getMonth(), firstMonth.getYear(), startDate, getDaysOfNextTwelveMonths(firstMonth.getMonth(), firstMonth.getYear()));
    }

    /**
     * numDaysPerMonth must hold at least twelve values, one per appended month in order, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public void appendTwelveMonthsWithGivenDays(int startingMonth, int startingYear, MfDate startDate, int[] numDaysPerMonth) {
        MfDate month = new MfDate(startingYear, startingMonth, 1);
        MfDate startOfMonth = startDate.copy();

        for ( int i=0; i < 12; i++ ) {
            CustomMonth customMonth = new CustomMonth();

            customMonth.setMonth(month.getMonth());
            customMonth.setYear(month.getYear());
            int daysInMonth = numDaysPerMonth[i];
            customMonth.setDaysInMonth(daysInMonth);
            customMonth.setStartDate(startOfMonth);

            add(customMonth);

            month = month.addMonths(1);
            startOfMonth = startOfMonth.addDays(daysInMonth);
        }
    }

    /**
     * Reads the day counts of the final twelve entries. With fewer than twelve entries, the
     * starting index is negative and get throws.
     */
    private int[] getDaysOfLastTwelveMonths() {
        int[] days = new int[12];

        int i = 0;
        for ( int ix = months.size() - 12; ix < months.size(); ix++ ) {
            CustomMonth customMonth = get(ix);
            days[i++] = customMonth.getDaysInMonth();
        }

        return days;
    }

    private int[] getDaysOfNextTwelveMonths(int startingMonth, int startingYear) {
        int[] days = new int[12];

        MfDate month = new MfDate(startingYear, startingMonth, 1);

        for ( int i=0; i < 12; i++ ) {
            days[i] = month.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
            month = month.addMonths(1);
        }

        return days;
    }

    /**
     * Each CustomMonth is copied through its own copy(), so edits to the new collection's months
     * do not reach this one.
     */
    public MonthsCollection copy() {
        MonthsCollection months = new MonthsCollection();

        for ( int i=0, size=size(); i < size; i++ ) {
            CustomMonth customMonth = (CustomMonth)get(i);
            months.add(customMonth.copy());
        }

        return months;
    }

    /**
     * Rejects only years before the first defined year, and appends years until copyYear exists.
     * Start dates of the target year are not re-derived here; populateFromNumDays does that. A
     * startingYear with no block gives index -1, so get throws.
     */
    public void copyYearDefinitionTo(int startingYear, int copyYear) {
        if (isYearOutOfRange(copyYear)) {
            throw new IllegalArgumentException();
        }

        if (!isYearDefined(copyYear)) {
            defineYear(copyYear);
        }

        copyDaysFromOneYearToAnother(startingYear, copyYear);
    }

    private boolean isYearDefined(int year) {
        // A year counts as defined when it is not after the year of the last block's first month.
        return (year <= getLastDefinedYear());
    }

    public int getFirstDefinedYear() {
        return get(0).getYear();
    }

    private int getLastDefinedYear() {
        // size() - 12 is the index of the first month of the last twelve-entry block.
        return get(size() - 12).getYear();
    }

    public boolean isYearOutOfRange(int year) {
        if (year < getFirstDefinedYear()) {
            return true;
        }

        return false;
    }

    private void defineYear(int copyYear) {
        // The loop count is the difference in years. If the last defined year is Y and copyYear is
        // Y + 2, appendTwelveMonths runs twice and adds 24 entries.
        int nMonthsToAppend = copyYear - getLastDefinedYear();

        for (int year = 0; year < nMonthsToAppend; year++) {
            appendTwelveMonths();
        }
    }

    private void copyDaysFromOneYearToAnother(int startingYear, int copyYear) {
        setMonthDaysForYear(copyYear, getMonthDaysInYear(startingYear));
    }

    private void setMonthDaysForYear(int year, int[] monthDays) {
        int firstMonthIndexForYear = getFirstMonthIndexForYear(year);
        for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
            get(firstMonthIndexForYear + monthIndex).setDaysInMonth(monthDays[monthIndex]);
        }
    }

    private int[] getMonthDaysInYear(int year) {
        int[] daysInMonths = new int[12];
        int firstMonthIndexForYear = getFirstMonthIndexForYear(year);
        for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
            daysInMonths[monthIndex] = get(firstMonthIndexForYear + monthIndex).getDaysInMonth();
        }
        return daysInMonths;
    }

    private int getFirstMonthIndexForYear(int year) {
        // Checks only the first entry of each block. The method returns -1 when no block starts in
        // the requested year.
        for (int monthIndex = 0; monthIndex < size(); monthIndex += 12) {
            CustomMonth customMonth = get(monthIndex);
            if (customMonth.getYear() == year) {
                return monthIndex;
            }
        }

        return -1;
    }
    
}
