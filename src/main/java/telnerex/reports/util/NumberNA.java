/*
 * Contract for numbers that can be not available and carry display text.
 */
package telnerex.reports.util;

public interface NumberNA
{
	public String getFormattedValue();

	public boolean isNA();
}
