package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.ChartUnitConverter;

/**
 *  Duration formatter
 *  Defines possible discrete scale factors from seconds... years
 *  Also provides minimum number of seconds required in the scale.
 */
public class DurationFormatter implements ChartUnitConverter
{
    // Use 365 days for 1 year even though leap years.
    /** Seconds */
    public static final DurationFormatter SECONDS = new DurationFormatter( 1 , CteStringBank.Seconds.getI18n() , "S");
    /** Minutes */
    public static final DurationFormatter MINUTES = new DurationFormatter( 60 , CteStringBank.Minutes.getI18n() , "M" );
    /** Hours */
    public static final DurationFormatter HOURS = new DurationFormatter( 3600 , CteStringBank.Hours.getI18n(),  "H" );
    /** Days */
    public static final DurationFormatter DAYS = new DurationFormatter( 86400 ,  CteStringBank.Days.getI18n() , "D" );
    /** Years */
    public static final DurationFormatter YEARS = new DurationFormatter( 365L * 86400L , CteStringBank.Years.getI18n(), "Y" );
    
    public static final DurationFormatter[] _formats = new DurationFormatter[] { SECONDS , MINUTES , HOURS , DAYS , YEARS };
    
    private long _minfactor = 1;
    private final String _units;
    private final String _displayString;
    
    public DurationFormatter( long min , String displayString,  String units  )
    {
        _minfactor = min;
        _units = units;
        _displayString = displayString;
    }
    
    /**
     * Returns the same value as getUnitValue.
     */
    public long getMinFactor()   { return _minfactor; }
    
	public String getUnitString() {
		return _units;
	}

	public long getUnitValue() {
		return _minfactor;
	}

	/**
	 * Returns the 'Display Name' as needs to be shown on Chart
	 */
	public String getDisplayName() {
		return _displayString;
	}
	
	public String toString() { return _displayString; }

}
