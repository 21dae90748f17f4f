/*
 * Static helpers that format Unix timestamps in seconds and choose locale-specific date
 * formatters. The locale comes from the current request and the time zone from the servlet context
 * attribute CS_TIMEZONE, so these helpers need an active request in RequestContext.
 */
package telnerex.web.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class FormatUtil {
	
	public static final String DATE_FORMAT_PATTERN = "MMM dd, yyyy hh:mm:ss a Z";
	
	private FormatUtil () {
		
	}
	
	/**
	 * Converts seconds to milliseconds: 90 gives 90000.
	 */
	public static long convertUnixTsToMs(long ts) {
		return ts * 1000L;
	}
	
	public static DateFormat getTableDateFormatter() {
		return DateFormat.getDateInstance(DateFormat.MEDIUM, RequestContext.getRequest().getLocale());
	}




	public static DateFormat getTableDateTimeFormatter() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, RequestContext.getRequest().getLocale());
	}


	public static DateFormat getShortDateFormatter() {
		return DateFormat.getDateInstance(DateFormat.SHORT, RequestContext.getRequest().getLocale());
	}

	public static DateFormat getShortDateTimeFormatter() {
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, RequestContext.getRequest().getLocale());
	}

	public static final String convertUnixTsToDateString(long ts, String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, RequestContext.getRequest().getLocale());
		// Without CS_TIMEZONE, the formatter keeps the JVM default time zone.
		if (RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null)
			sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(RequestContext.getServletContext().getAttribute("CS_TIMEZONE"))));

		return sdf.format(new Date(ts * 1000));
	}

	public static final String convertUnixTsToDateString(long ts) {
		return convertUnixTsToDateString(ts, DATE_FORMAT_PATTERN);
	}
	
	/**
	 * Formats the timestamp with DATE_FORMAT_PATTERN and parses it back with Date(String), then
	 * compares that calendar month with the current one.
	 */
	public static boolean isCurrentMonth (int date) {
		int month = Calendar.getInstance().get(Calendar.MONTH);
		Date dt = new Date(FormatUtil.convertUnixTsToDateString(date));
		Calendar cal = Calendar .getInstance();
		cal.setTime(dt);
		return cal.get(Calendar.MONTH) == month;
	}
	
	
	public static String getLastBackupTime (long nextBk, final String dateFormat)
	{
		// Zero means no value, so a localized not-available text is shown instead of a 1970 date.
		if(nextBk == 0) {
			return Util.getLocalizedStringForBundle("date.NotAvailable", "localization.messages");
		}
		return convertUnixTsToDateString(nextBk, dateFormat);
	}
	
	public static String getLastBackupTime (long nextBk)
	{
		
		if(nextBk == 0) {
			return Util.getLocalizedStringForBundle("date.NotAvailable", "localization.messages");
		}
		// This pattern is DATE_FORMAT_PATTERN without the trailing zone offset.
		return convertUnixTsToDateString(nextBk,"MMM dd, yyyy hh:mm:ss a");
	}
	
	public static String getNextBackupTime (long nextBk)
	{
		if(nextBk == 0) {
			return Util.getLocalizedStringForBundle("not.scheduled", "localization.messages");
		}
		
		// A time already past, compared in seconds against now, shows the localized automatic
		// text. Otherwise the default pattern is used.
		if(nextBk < System.currentTimeMillis() / 1000)
			return Util.getLocalizedStringForBundle("automatic", "localization.messages");
		
		return FormatUtil.convertUnixTsToDateString(nextBk);
	}
}
