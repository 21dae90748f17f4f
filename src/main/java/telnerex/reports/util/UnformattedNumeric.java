package telnerex.reports.util;

import telnerex.reports.ReportsStringBank;

/**
 * Holds an unformatted numeric that implements compareTo.
 * 
 */
public class UnformattedNumeric implements Comparable<UnformattedNumeric>
{

	/**
	 * The value of the numeric.
	 */
	private String value;
	
	private Double numericValue;
	
	/**
	 * Creates an unformatted numeric with the specified string value. Ex "2000000".
	 * @param value
	 */
	public UnformattedNumeric(String value)
	{
		this.value = value;
		// The value must parse as a double; bad text throws NumberFormatException both here and in
		// setValue.
		this.numericValue = Double.parseDouble(value);
	}
	
	public String getValue()
	{
		return value; 
	}
	
	public void setValue(String value)
	{
		this.value = value; 
		this.numericValue = Double.parseDouble(value);
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(UnformattedNumeric o)
	{
		// A null argument compares as equal, not as greater.
		if (o == null)
		{
			return 0;
		}
		else
		{
			return this.numericValue.compareTo(o.numericValue);
		}
	}
	
	@Override
	public String toString()
	{
		// The sentinel strings "-1" and "-2" only change the display. Sorting still uses their
		// numeric values.
		if ("-1".equals(this.value))
		{
			return QsmConstants.NA_STRING;
		}
		else if ("-2".equals(this.value))
		{
			return ReportsStringBank.Error.getI18n();
		}
		else
			return this.value;
	}
	
	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	/**
	 * Equality compares the text, so "2" and "2.0" are unequal even though compareTo returns 0 for
	 * them.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof UnformattedNumeric)
		{
			UnformattedNumeric un = (UnformattedNumeric) obj;
			return this.value.equals(un.value);
		}
		else
		{
			return false;
		}
	}

}
