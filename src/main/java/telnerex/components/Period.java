package telnerex.components;

public class Period 
{
	private static final int YEARSINDAYS = 365;
	/**
	 * Average month length in days used for both directions of the conversion.
	 */
	private static final float MONTHSINDAYS = 30.41f;

	public static final int NO_OF_YEARS_IN_90_DAYS = 0;
	public static final int NO_OF_MONTHS_IN_90_DAYS = 2;
	public static final int DAYS_90 = 90;

	public static final int DAYS_FIELD_MAX_30 = 30;
	public static final int DAYS_FIELD_MAX_29 = 29;
	
	public int years;
	public int months;
	public int days;
	
	
	
	/**
	 * Returns -1 for null. Example: 1 year, 2 months, 5 days is 5 + floor(60.82) + 365 = 430.
	 */
	static public int getNumberOfDays(Period p)
	{
		if(p == null)
			return -1;
		
		return (int)( p.days + Math.floor(p.months*MONTHSINDAYS) + p.years*YEARSINDAYS);
		
	}

	
	/**
	 * Returns null for a negative count. Days are capped at 29 except for exactly 90 days.
	 * Example: 90 gives months floor(91/30.41)=2, days 90-60=30, so 0y 2m 30d.
	 */
	static public Period getPeriod(int numDays)
	{
		int origNumDays = numDays; //store orig value before altering
		if(numDays < 0)
			return null;
		
		Period returnPeriod = new Period();
		
		try
		{
			int years = numDays/YEARSINDAYS;		
			numDays -= years*YEARSINDAYS;

			// The +1 lets 29-day remainders like 334 become 11 months, not 10 months and 30+ days.
			int months = (int)Math.floor((numDays+1.0)/MONTHSINDAYS);
			numDays -= (int)(months*MONTHSINDAYS);

			// If we have the user sets 30 days ( the last day of the month ) and if we had set this to reflect as 1 month
			//in all cases we would get 1 month and 29 days. In order to avoid this case we do the following irrespective of
			//whether we have years and months. But this breaks the 90 days case. So we need to address that.
			if(numDays >= DAYS_FIELD_MAX_30)
			{
				if( !(origNumDays == 90 && months == 2 && years == 0)) 
				{
					numDays = DAYS_FIELD_MAX_29; 
				}
			}

			returnPeriod.years = years;
			returnPeriod.months = months;
			returnPeriod.days = numDays;
		}
		catch(Exception e)
		{
			return null;
		}
		
		return returnPeriod;
	}
}
