package telnerex.reports.util;

import telnerex.components.StringBank;
import telnerex.cte.util.DateUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class represents time and date together
 * 
 * 
 */
public class DateClass implements Comparable<DateClass>
{
	private Date date;
	private String text = null;
	/**
	 * Only the long constructors replace this format, and toString() does not use this field.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");

	/**
	 * Parameter Constructor.
	 * 
	 * @param s
	 *            the string representation of the <code>DateClass</code> object
	 * @exception ParseException
	 *                if an error occurs in parsing the input string.
	 */
	public DateClass(String s) throws ParseException
	{
		// The shared formatter is changed to GMT on every parse, which affects every other user of
		// it.
		ReportUtilities.dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		date = (Date) ReportUtilities.dateFormatter.parse(s);
	}

	/**
	 * Constructor
	 * 
	 * @param seconds
	 *            the number of seconds since January 1, 1970 00:00:00 GMT for this date.
	 */
	public DateClass(long seconds) {
		this(seconds, new SimpleDateFormat("MM/dd/yyyy hh:mm aa"));
	}

	/**
	 * Constructor
	 * 
	 * @param seconds
	 *            the number of seconds since January 1, 1970 00:00:00 GMT for this date.
	 * @param sdf
	 *            an explicit <code>SimpleDateFormat</code> object
	 */
	public DateClass(long seconds, SimpleDateFormat sdf) {
		// Seconds are converted to the milliseconds that Date expects.
		date = new Date(seconds * 1000);
		format = sdf;
	}

	public String toString() {
		if (text == null) {
			synchronized (this) {
				if (text == null) {
					// -1 second stands for an infinite time.
					if (date != null && date.getTime() == -1000) {
						text = StringBank.INFINITE.getI18n();
					} else if (date != null
							&& ((date.getTime() == -2208970800000L) || (date.getTime() == -2208988800000L))
							|| date.getTime() <= 0) {
						text = StringBank.N_SLASH_A.getI18n();
					} else {
						DateUtilities dtUtil = DateUtilities.instance();
						TimeZone tz = dtUtil.getTimeZone();
						// The user-defined format wins when enabled. Either way the time is shown
						// in the DateUtilities time zone.
						if (DateUtilities.instance().isUseUserdefinedDateTimeFormat()) {
							text = DateUtilities.getFormattedDate(date.getTime() / 1000, DateUtilities
									.instance().getUserSpecificDateAndTimeFormat(), tz);
						} else {
							text = DateUtilities.getFormattedDate(date.getTime() / 1000,
									"MM/dd/yyyy hh:mm aa", tz);
						}
					}
				}
			}
		}
		return text;
	}

	/**
	 * compares the two <code>DateClass</code> objects
	 * 
	 * @param dc
	 *            another <code>DateClass</code> object
	 * @return -1 if this is less than dc, 1 if this is greater than dc, and 0 if they are equal
	 */
	public int compareTo(DateClass dc) {
		int nRet = 0;
		if (dc == null) {
			nRet = 1;
		} else if (dc == this) {
			nRet = 0;
		} else {
			// A null date throws NullPointerException here.
			nRet = date.compareTo(dc.date);
		}
		return nRet;
	}

	public int hashCode() {
		return date.hashCode();
	}

	public boolean equals(Object o) {
		return o == null ? false : o instanceof DateClass ? date.equals(((DateClass) o).date) : false;
	}

	/**
	 * Synchronized against the lazy toString(). Clearing text forces the text to be rebuilt.
	 */
	public synchronized void setValue(String s) throws ParseException {
		ReportUtilities.dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		date = (Date) ReportUtilities.dateFormatter.parse(s);
		text = null;
	}
}
