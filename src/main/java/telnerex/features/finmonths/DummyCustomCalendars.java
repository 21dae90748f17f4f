/*
 * Builds fixed sample calendar data in a static initializer when the class first loads: one
 * calendar holding a year of months, and two month collections of different lengths. In the
 * calendar's months, each month gets a day count and only the first gets a start date before
 * populateFromNumDays is called on the collection. The two sample collections keep only their
 * first start date. All lists are public static fields shared by every caller.
 */
package telnerex.features.finmonths;

import telnerex.cte.util.MfDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Generates some dummy custom calendars.
 */
public class DummyCustomCalendars {
  public static final List dummyCals = new ArrayList();
  public static final List monthDetails = new ArrayList();

  static {
    dummyCals.add(getFirstCalendar());

    createMonthDetails();
  }

  public static final List getDummyCalendars() {
    return dummyCals;
  }

  public static final CustomCalendar getFirstCalendar() {
    CustomCalendar cal = new CustomCalendar();
    cal.setId(1);
    cal.setName(FinmonthsStringBank.First_Calendar.getI18n());
    cal.setBeginMonth(0);
    cal.setBeginYear(2005);
    cal.setNumYears(1);
    cal.setStartDate(new MfDate(2005, Calendar.JANUARY, 4));
    cal.setDefault(false);
    cal.setCalendarType(0);

    MonthsCollection monthCol = new MonthsCollection();
    cal.setMonths(monthCol);

    CustomMonth month = null;
    for (int i = 0; i < 12; i++) {
      month = new CustomMonth();
      month.setMonth(i);
      month.setYear(2005);
      // Months 0, 3, 6 and 9 get 35 days and the other eight get 28, so the year totals 4 × 35 + 8
      // × 28 = 364 days.
      month.setDaysInMonth((i % 3 == 0) ? 35 : 28); // all multiples of 3 have 35 days.
      if (i == 0) {
        month.setStartDate(cal.getStartDate());
      }
      monthCol.add(month);
    }

    // Called only after all twelve months are added and the first one holds the calendar's start
    // date.
    monthCol.populateFromNumDays();

    return cal;
  }

  private static final void createMonthDetails() {

    int startMonth = 3;
    int startYear = 2005;

    // Apr 2005 to Mar 2007
    int[] daysInMonth = new int[]{
      30, 32, 35, 27, 29, 36, 26, 35, 34, 22, 30, 32,
      31, 33, 31, 29, 26, 31, 27, 33, 39, 28, 31, 30
    };
    // Twenty-four day counts, one per month from the start month onward.
    monthDetails.add(createMonthCollection(startMonth, startYear, daysInMonth));

    // Jul 2006 to Jun 2009
    startMonth = 6;
    startYear = 2006;
    daysInMonth = new int[]{
      30, 32, 35, 27, 29, 36, 26, 35, 34, 22, 30, 32, 31, 33, 31, 29, 26, 31,
      27, 33, 39, 28, 31, 30, 30, 32, 35, 27, 29, 36, 26, 35, 34, 22, 30, 32
    };

    // Thirty-six day counts, giving the second, longer collection.
    monthDetails.add(createMonthCollection(startMonth, startYear, daysInMonth));
  }

  private static final MonthsCollection createMonthCollection(int startMonth, int startYear, int[] daysInMonth) {
    MonthsCollection monthCol = new MonthsCollection();
    // The first month starts on day 5 of the start month. tempDate begins on day 1 and advances
    // one month per entry, supplying each entry's month and year.
    MfDate startDate = new MfDate(startYear, startMonth, 5);
    MfDate tempDate = new MfDate(startYear, startMonth, 1);

    CustomMonth month = null;
    for (int i =0; i<daysInMonth.length; i++) {
      month = new CustomMonth();
      if (i == 0) {
        month.setStartDate(startDate);
      }
      month.setMonth(tempDate.getMonth());
      month.setYear(tempDate.getYear());
      month.setDaysInMonth(daysInMonth[i]);
      monthCol.add(month);

      tempDate.addMonths(1);
    }

    return monthCol;
  }

  public static final MonthsCollection getMonthsCollection(int index) {
    // The index wraps over the two collections: even indexes give the first collection and odd
    // indexes give the second.
    return (MonthsCollection) monthDetails.get(index % 2);
  }
}
