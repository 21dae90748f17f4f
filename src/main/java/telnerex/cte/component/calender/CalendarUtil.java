package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.calender.CalendarViewModel.CalendarType;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtil {

	/**
	 * creates a calendar to get easy access to its functionality
	 */
	public static Calendar createCalendar(Date time) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTime(time);
		return calendar;
	}

	public static Calendar createCalendar(TimeZone timeZone, Date time) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTime(time);
		return calendar;
	}

	/**
	 * assemble since start time and cell width in time slots. returns the
	 * calendar date at this pos
	 */
	public static Date getTime(int row, Date timeInMonthFirstWeekSunday) {
		// Each row is half an hour, so row / 2 whole hours are added; odd rows fall into the same
		// hour as the even row before them, e.g. rows 4 and 5 both give start + 2 h.
		Calendar calendar = createCalendar(timeInMonthFirstWeekSunday);
		calendar.add(Calendar.HOUR_OF_DAY, row / 2);
		return calendar.getTime();
	}

	/**
	 * creates a time for a day in the monthly calendar view
	 */
	public static Date getDay(int row, int column, Date startDate) {
		Calendar calendar = createCalendar(startDate);
		calendar.add(Calendar.WEEK_OF_YEAR, row);
		// Column 0 is the locale's first day of week; with first day Sunday (1), column 3 sets
		// DAY_OF_WEEK 4, Wednesday, in the week shifted by row.
		calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + column);
		return calendar.getTime();
	}

	public static Date getTime(int row, int column, Date dateTimeOfSunday) {
		Calendar calendar = createCalendar(dateTimeOfSunday);
		// HOUR is added before the weekday is set, so the hour offset is kept when the date moves
		// within that week.
		calendar.add(Calendar.HOUR, row);
		// Column 0 maps to DAY_OF_WEEK 1 (Sunday) regardless of the locale's first day of week.
		calendar.set(Calendar.DAY_OF_WEEK, column + 1);

		return calendar.getTime();
	}

	public static Date getNextFocusDate(Date currentFocus, CalendarType clType) {
		Calendar calendar = createCalendar(currentFocus);
		if (clType == CalendarType.MONTHLY) {
			// Snapping to day 1 of the week before adding 35 days (5 weeks) keeps the result on a
			// week start.
			calendar.set(Calendar.DAY_OF_WEEK, 1);
			calendar.add(Calendar.DAY_OF_YEAR, 35);
		} else if (clType == CalendarType.WEEKLY) {
			calendar.set(Calendar.DAY_OF_WEEK, 1);
			calendar.add(Calendar.WEEK_OF_YEAR, 1);
		} else {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}

		return calendar.getTime();
	}

	public static Date getPreviousFocusDate(Date currentFocus,
			CalendarType clType) {
		Calendar calendar = createCalendar(currentFocus);
		if (clType == CalendarType.MONTHLY) {
			calendar.set(Calendar.DAY_OF_WEEK, 1);
			calendar.add(Calendar.WEEK_OF_YEAR, -5);
		} else if (clType == CalendarType.WEEKLY) {
			calendar.set(Calendar.DAY_OF_WEEK, 1);
			calendar.add(Calendar.WEEK_OF_YEAR, -1);
		} else {
			calendar.add(Calendar.DAY_OF_YEAR, -1);
		}

		return calendar.getTime();
	}

	public static int getWeekIndex(Calendar startWeekDay, Date selectedDay) {
		int startYear = startWeekDay.get(Calendar.YEAR);
		int startWeek = startWeekDay.get(Calendar.WEEK_OF_YEAR);

		int weekIndex = 0;
		Calendar cal = createCalendar(selectedDay);
		weekIndex = cal.get(Calendar.WEEK_OF_YEAR) - startWeek;
		// Each year of difference counts as 52 weeks, so a 53-week year shifts the index by one.
		weekIndex += (cal.get(Calendar.YEAR) - startYear) * 52;

		// late December days already counted in week 1 of the following year
		if (cal.get(Calendar.WEEK_OF_YEAR) == 1&& cal.get(Calendar.DAY_OF_MONTH)>10){
			weekIndex+=52;
		}
		return weekIndex;
	}

	/**
	 * Return the min(first day of month) calendar date for the calendar date
	 */
	public static Calendar getMonthStartWeek(Date focusDate) {
		Calendar semiCalendar = createCalendar(focusDate);
		// Weekday and time are set after the week, so the result is the first day of the first
		// week shown for the month, which may lie in the previous month.
		semiCalendar.set(Calendar.WEEK_OF_MONTH, semiCalendar
				.getActualMinimum(Calendar.WEEK_OF_MONTH));
		semiCalendar.set(Calendar.DAY_OF_WEEK, semiCalendar
				.getActualMinimum(Calendar.DAY_OF_WEEK));
		semiCalendar.set(Calendar.HOUR_OF_DAY, semiCalendar
				.getActualMinimum(Calendar.HOUR_OF_DAY));
		semiCalendar.set(Calendar.MINUTE, semiCalendar
				.getActualMinimum(Calendar.MINUTE));
		semiCalendar.set(Calendar.SECOND, semiCalendar
				.getActualMinimum(Calendar.SECOND));

		return semiCalendar;
	}

	/**
	 * Mirrors getMonthStartWeek: the last weekday of the last week of the month at its latest
	 * hour, minute and second; this may lie in the next month.
	 */
	public static Calendar getMonthEndWeekEndTime(Date focusDate) {
		Calendar semiCalendar = createCalendar(focusDate);
		semiCalendar.set(Calendar.WEEK_OF_MONTH, semiCalendar
				.getActualMaximum(Calendar.WEEK_OF_MONTH));
		semiCalendar.set(Calendar.DAY_OF_WEEK, semiCalendar
				.getActualMaximum(Calendar.DAY_OF_WEEK));
		semiCalendar.set(Calendar.HOUR_OF_DAY, semiCalendar
				.getActualMaximum(Calendar.HOUR_OF_DAY));
		semiCalendar.set(Calendar.MINUTE, semiCalendar
				.getActualMaximum(Calendar.MINUTE));
		semiCalendar.set(Calendar.SECOND, semiCalendar
				.getActualMaximum(Calendar.SECOND));

		return semiCalendar;
	}

	/**
	 * Gets the start date for the monthly calendar view in the default time zone.
	 * The current date is used unless the focus time lies more than 732 days ahead.
	 *
	 * @param focusTime    - the focus time
	 * @return the start time
	 */
	public static Date getStartDateForMonthlyView(Date focusTime) {
		Calendar semiCalendar = createCalendar(new Date());

		// 732 days in milliseconds; the long literal keeps the product from overflowing int.
		// Nearer focus times start the view from the current month.
		if ((focusTime.getTime() - (new Date()).getTime()) >
				((732L * 24 * 60 * 60 * 1000))) {
			semiCalendar = createCalendar(focusTime);
		}
		// Week 1 then weekday 1 gives the Sunday of the month's first week, which may fall in the
		// previous month.
		semiCalendar.set(Calendar.WEEK_OF_MONTH, 1);
		semiCalendar.set(Calendar.DAY_OF_WEEK, 1);

		// Milliseconds are not cleared, so the result keeps the milliseconds of the source time.
		semiCalendar.set(Calendar.HOUR_OF_DAY, 0);
		semiCalendar.set(Calendar.MINUTE, 0);
		semiCalendar.set(Calendar.SECOND, 0);

		return semiCalendar.getTime();
	}

	public static Date getScrolledDateByWeek(Date currentFocus, int scrollInWeeks) {
		Calendar calendar = createCalendar(currentFocus);
		calendar.add(Calendar.WEEK_OF_YEAR, scrollInWeeks);
		return calendar.getTime();
	}

	/**
	 * <tt>getDay</tt> - Gets day at midnight in calendar object.
	 *
	 * @param date     The date which to get midnight time form
	 * @param timeZone The time zone
	 * @return The calendar object at midnight
	 */
	public static Calendar getDay(Date date, TimeZone timeZone) {
		Calendar calendar = createCalendar(timeZone, date);
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));

		return calendar;
	}

	/**
	 * <tt>getDay</tt> - Gets day at midnight in calendar object.
	 *
	 * @param date The date which to get midnight time form
	 * @return The calendar object at midnight
	 */
	public static Calendar getDay(Date date) {
		Calendar calendar = createCalendar(date);
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));

		return calendar;
	}	

	/**
	 * <tt>getStartDayOfMonth</tt> - Gets the first day of the month
	 * for the date passed in.
	 *
	 * @param date The date for which to get the first day of month
	 * @return The Calendar for the first day of month
	 */
	public static Calendar getStartDayOfMonth(Date date) {
		// Uses the default time zone and locale, unlike the overload that takes a time zone.
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);

		calendar.set(Calendar.DATE, calendar
				.getMinimum(Calendar.DAY_OF_MONTH));

		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));

		return calendar;
	}

	/**
	 * <tt>getEndDayOfMonth</tt> - Gets the end day of month for the desired
	 * date
	 */
	public static Calendar getEndDayOfMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, calendar
				.getMinimum(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));
		// The result is midnight on the first day of the next month, the exclusive end of the
		// given month.
		calendar.add(Calendar.MONTH, +1);
		return calendar;
	}

	/**
	 * <tt>getStartDayOfMonth</tt> - Gets the first day of the month
	 * for the date passed in.
	 *
	 * @param date The date for which to get the first day of month
	 * @return The Calendar for the first day of month
	 */
	public static Calendar getStartDayOfMonth(Date date, TimeZone timeZone) {
		Calendar calendar = createCalendar(timeZone, date);
		// createCalendar already set this time, so this call changes nothing.
		calendar.setTime(date);

		calendar.set(Calendar.DATE, calendar
				.getMinimum(Calendar.DAY_OF_MONTH));

		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));

		return calendar;
	}

	/**
	 * <tt>getEndDayOfMonth</tt> - Gets the end day of month for the desired
	 * date
	 */
	public static Calendar getEndDayOfMonth(Date date, TimeZone timeZone) {
		Calendar calendar = createCalendar(timeZone, date);
		calendar.setTime(date);
		calendar.set(Calendar.DATE, calendar
				.getMinimum(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));
		// As in the default-zone variant, the result is the first instant of the following month.
		calendar.add(Calendar.MONTH, +1);

		return calendar;
	}

	/**
	 * <tt>getEndTimeOfMonth</tt> - Gets the end time of the month.
	 *
	 * @param date The date for which to get the end time of month
	 * @return The end time of the month
	 */
	@SuppressWarnings("unused")
	public static Date getEndTimeOfMonth(Date date) {
		Calendar calendar = createCalendar(date);
		// getActualMaximum follows the month's real length, e.g. 29 in a leap February.
		calendar.set(Calendar.DAY_OF_MONTH, calendar
				.getActualMaximum(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMaximum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMaximum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMaximum(Calendar.SECOND));

		return calendar.getTime();
	}

	/**
	 * <tt>getEndTimeOfNextMonth</tt> - Gets the end time of next month.
	 *
	 * @param date The date for which to get the end time of month
	 * @return The Calendar for the end time of month
	 */
	public static Calendar getEndTimeOfNextMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, calendar
				.getMinimum(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, calendar
				.getMinimum(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, calendar
				.getMinimum(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, calendar
				.getMinimum(Calendar.SECOND));
		// Adding 2 months to the month start gives midnight on the first day of the month after
		// next, the exclusive end of next month.
		calendar.add(Calendar.MONTH, 2);
		return calendar;
	}

	/**
	 * Gets the start date for the weekly calendar view in the default time zone
	 *
	 * @param focusTime    - the focus time e.g. date that you want to set the view on
	 * @return the start time for weekly view
	 */
	public static Date getStartDateForWeeklyView(Date focusTime) {
		Calendar semiCalendar = createCalendar(focusTime);
		semiCalendar.set(Calendar.HOUR_OF_DAY, semiCalendar.getMinimum(Calendar.HOUR_OF_DAY));
		semiCalendar.set(Calendar.MINUTE, semiCalendar.getMinimum(Calendar.MINUTE));
		semiCalendar.set(Calendar.SECOND, semiCalendar.getMinimum(Calendar.SECOND));
		// Weekday is set after the time, so the result is midnight on the first day of the
		// calendar's week holding the focus time.
		semiCalendar.set(Calendar.DAY_OF_WEEK, semiCalendar.getMinimum(Calendar.DAY_OF_WEEK));

		return semiCalendar.getTime();
	}

	/**
	 * Gets the start date for the one day  calendar view in a default time zone
	 *
	 * @param focusTime    - the focus time e.g. date that you want to set the view on
	 * @return the start time for daily view in default time zone
	 */
	public static Date getStartDateForDailyView(Date focusTime) {
		Calendar semiCalendar = createCalendar(focusTime);
		semiCalendar.set(Calendar.HOUR_OF_DAY, semiCalendar.getMinimum(Calendar.HOUR_OF_DAY));
		semiCalendar.set(Calendar.MINUTE, semiCalendar.getMinimum(Calendar.MINUTE));
		semiCalendar.set(Calendar.SECOND, semiCalendar.getMinimum(Calendar.SECOND));

		return semiCalendar.getTime();
	}

	public static String getTimeForDisplay(int timeInSeconds){
		// Minutes are not zero-padded, so 3900 seconds gives "1:5".
		return "" + (timeInSeconds/3600 + ":" + (timeInSeconds % 3600)/60 );
	}

	/**
	 * Get the previous day Date for Calendar Daily View
	 *
	 * @param focusTime    - the focus time e.g. date that you want to set the view on
	 * @return focus time of the previous day
	 */
	public static Date getPreviousDay(Date focusTime) {
		return CalendarUtil.getPreviousFocusDate(focusTime, CalendarViewModel.CalendarType.DETAIL);
	}

	/**
	 * Get the next day Date for Calendar Daily View
	 *
	 * @param focusTime    - the focus time e.g. date that you want to set the view on
	 * @return focus time of the next day
	 */
	public static Date getNextDay(Date focusTime) {
		return CalendarUtil.getNextFocusDate(focusTime, CalendarViewModel.CalendarType.DETAIL);
	}

	/**
	 * <tt>getTimeString</tt> - Gets the time in string format.
	 *
	 * @param utcTime The date
	 * @return The formated date string.
	 */
	public static String getTimeString(Date utcTime, TimeZone timeZone) {
		Calendar calendar = createCalendar(timeZone, utcTime);
		// HOUR is 0 to 11, so 0 is shown as 12 through the zeroToTwelve flag; AM_PM 0 means AM.
		return convertNumberToString(calendar.get(Calendar.HOUR), 2, true) + ":" +
				convertNumberToString(calendar.get(Calendar.MINUTE), 2, false) + " "
				+ ((calendar.get(Calendar.AM_PM) == 0) ? CteStringBank.AM.getI18n() : CteStringBank.PM.getI18n());
	}

	/**
	 * <tt>getTimeString</tt> - Gets the time in string format.
	 *
	 * @param utcTime The date
	 * @return The formated date string.
	 */
	public static String getTimeString(Date utcTime) {
		Calendar calendar = createCalendar(utcTime);
		return convertNumberToString(calendar.get(Calendar.HOUR), 2, true) + ":" +
				convertNumberToString(calendar.get(Calendar.MINUTE), 2, false) + " "
				+ ((calendar.get(Calendar.AM_PM) == 0) ? CteStringBank.AM.getI18n() : CteStringBank.PM.getI18n());
	}

	/**
	 * <tt>convertNumberToString</tt> - Converts the int to a String. Adds
	 * a '0' to any time you get passed in that is less than desired minimum
	 * number of digits.
	 *
	 * @param number    The number to check
	 * @param minDigits The minimum digits for the number
	 * @return The formated integer (in String format!)
	 */
	public static String convertNumberToString(int number, int minDigits,
			boolean zeroToTwelve) {
		// Only with zeroToTwelve set does 0 become "12"; negatives are padded after the sign is in
		// place, e.g. -5 with 3 digits gives "0-5".
		if (zeroToTwelve && number == 0) {
			return "12";
		} else {
			StringBuffer stringBuff = new StringBuffer(Integer.toString(number));

			while (stringBuff.length() < minDigits) {
				stringBuff.insert(0, "0");
			}
			return stringBuff.toString();
		}
	}
}
