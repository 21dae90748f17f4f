package telnerex.features.extendedsummary;

/**
 * Denotes the table setting for the custom view
 */
public class ExtendedSummaryTableSetting {
	/**
	 * Public fields with no checks; tableId is boxed and may be null.
	 */
	public Integer tableId;
	public String tableSetting;
}
