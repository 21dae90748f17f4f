package telnerex.ida.filerepl.monitor;

/**
 * Abstract filter class.  This class defines operations for filters.
 */
public abstract class AbstractFilter implements Comparable<AbstractFilter> {
	/**
	 * Does the given table entry match the filter criteria that this class represents?
	 * @param entry the table entry to check
	 * @return true if the given entry matches this filter, else false.
	 */
	public abstract boolean matches(MonitorTableEntry entry);

	/**
	 * Does this filter object represent the "Show All" filter, which is a filter that will cause all filters to be
	 * disabled.
	 * @return true if this filter object represents the "Show All" filter, false if this filter represents some other filter.
	 */
	public boolean isShowAllFilter() { return false; }

	/**
	 * Compare this filter to another filter.
	 * @param filter the filter to compare to this filter
	 * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than
	 * the specified object.
	 */
	public int compareTo(AbstractFilter filter) {
		// Ordering is case-insensitive on the display text, so filters sort by what the user sees;
		// two filters whose strings differ only in case compare as equal.
		return this.toString().compareToIgnoreCase(filter.toString());
	}
}
