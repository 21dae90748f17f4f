/*
 * Converts between a day count and years, months and days, using 365-day years and 30.41-day
 * months. Null input gives -1 and a negative count gives null.
 */
package telnerex.web.archiving;

public class Period {
	private static final int YEARSINDAYS = 365;
	private static final float MONTHSINDAYS = 30.41f;
	public int years;
	public int months;
	public int days;

	public static int getNumberOfDays(Period p) {
		if (p == null)
			return -1;
		int retVal = (int) (p.days + Math.floor(p.months * MONTHSINDAYS) + p.years * YEARSINDAYS);
		return retVal;
	}

	public static Period getPeriod(int days) {
		if (days < 0)
			return null;
		Period p = new Period();
		try {
			int years = days / YEARSINDAYS;
			days = days - years * YEARSINDAYS;
			// Example: 400 gives 1 year with 35 days left, then floor(36 / 30.41) = 1 month and 5
			// days; getNumberOfDays converts that back to 400.
			int months = (int) Math.floor((double) (days + 1) / MONTHSINDAYS);// compute complete months
			days = days - (int) (months * MONTHSINDAYS);
			// For 90 days the steps give 2 months and 30 days, which this cap stores as 2 months
			// and 29 days.
			if (days >= 30)
				days = 29;// max possible numbers of remaining days to a month

			p.years = years;
			p.months = months;
			p.days = days;
		} catch (Exception e) {
			return null;
		}
		return p;
	}
}
