package telnerex.newreports.chart;

/**
 * One row of data for a quick report, read by column index.
 */
public interface QuickReportRow 
{
	/**
	 * A singleton instance of an array 0 length representing no {@link QuickReportRow}'s.
	 */
	final QuickReportRow[] NO_QUICKROWS = new QuickReportRow[]{};

	/**
	 * Returns the Object value for a given column index. If the cell is NA {@link telnerex.reports.util.QsmConstants#NA_STRING}
	 * is expected or a {@link telnerex.reports.util.NumberNA}. If the cell is Date it is expected to be a java.util.Date.
	 */
	public Object getValueForColumn(int col);

}
