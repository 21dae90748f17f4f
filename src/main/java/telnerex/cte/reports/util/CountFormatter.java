/*
 * Defines decimal count scales (ones, thousands, millions, billions, trillions) for chart units.
 * Each scale holds its multiplier, a short suffix and a localized display name.
 */
package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.ChartUnitConverter;

/**
 * Count formatter
 * Defines possible discrete scale factors from ones... trillions
 * Also provides minimum number of units required in the scale.
 */
public final class CountFormatter implements ChartUnitConverter
{
	/**
	 * Takes the arguments in the order multiplier, display name, then short suffix; the fields are
	 * stored under different names.
	 */
	public CountFormatter(long minFactor, String displayGraph, String units)
	{
		_minfactor = minFactor;
		_units = units;
		_displayString = displayGraph;
	}
	
    /** Ones. */
    public static final CountFormatter ONES = new CountFormatter( 1, "", "" );
    /** Thousands */
    public static final CountFormatter THOUSANDS = new CountFormatter( 1000L, CteStringBank.Thousands.getI18n(), "K" );
    /** Millions */
    public static final CountFormatter MILLIONS = new CountFormatter( 1000000L, CteStringBank.Millions.getI18n(), "M" );
    /** Billions */
    public static final CountFormatter BILLIONS = new CountFormatter( 1000000000L, CteStringBank.Billions.getI18n(), "B" );
    /** Trillions */
    public static final CountFormatter TRILLIONS = new CountFormatter( 1000000000000L, CteStringBank.Trillions.getI18n(), "T" );
    
    /**
     * Ordered from smallest to largest multiplier, so a search from the end finds the largest
     * scale first.
     */
    public static final CountFormatter[] _formats = new CountFormatter[] { ONES , THOUSANDS , MILLIONS , BILLIONS , TRILLIONS };

    private long _minfactor = 1;
    private final String _units;
    private final String _displayString;

    /**
     * Returns the short suffix such as "K", while toString and getDisplayName both return the
     * localized display name; ONES has empty strings for both.
     */
    public String getUnitString()   { return _units; }
    
    public long getUnitValue()   { return _minfactor; }
    
    public String toString() { return _displayString; }

	public String getDisplayName()
	{
		return _displayString;
	}
}
