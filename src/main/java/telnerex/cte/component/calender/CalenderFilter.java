package telnerex.cte.component.calender;

import com.jidesoft.grid.FilterableTableModelListener;

/**
 * Contract for filtering calendar data, notifying table-model listeners and re-applying on
 * refresh.
 */
public interface CalenderFilter {
	boolean isApplicable(Object data);
	void addFilterableTableModelListener(FilterableTableModelListener listener);
	void refresh();
}
