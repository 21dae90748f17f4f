/*
 * Percentage that treats negative values as not available and then shows the shared N/A string
 * instead of a percent.
 */
package telnerex.reports.util;

public class PercentageNA extends Percentage implements NumberNA
{
	public PercentageNA(float usages)
	{
		super(usages);
	}

	public String getFormattedValue()
	{
		// Falls back to Percentage's percent format only for non-negative values.
		return (isNA()) ? QsmConstants.NA_STRING : super.toString();
	}

	public boolean isNA()
	{
		return floatValue() < 0;
	}

	public int compareTo(Object obj)
	{
		if (obj == null)
			return 1;
		if (obj == this)
			return 0;
		return super.compareTo(obj);
	}
	
	public boolean equals(Object obj)
	{
		// Any Percentage subclass with the same float value is equal, regardless of its class.
		return obj != null &&
				(obj == this || 
					(obj instanceof Percentage && 
							this.floatValue() == ((Percentage)obj).floatValue()));
	}

	public String toString()
	{
		return getFormattedValue();
	}

}
