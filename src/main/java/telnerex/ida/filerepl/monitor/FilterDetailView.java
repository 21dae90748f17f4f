package telnerex.ida.filerepl.monitor;

import java.awt.event.ActionListener;

/**
 * This is the interface for the filter detail dialog view.
 * This interface knows nothing about the model, it only specifies how to set and retrieve the view.
 */
public interface FilterDetailView {
	void setFilterName(String filterName);
	String getFilterName();
	void setTableData(FilterDetailTableData filterDetailTableData);
	Object getOwnerWindow();
	void setOkListener(ActionListener okListener);
	void showNoClientSelectedError();
	void showNoFilterNameError();
	/**
	 * Set only after validation succeeds and before the window closes.
	 */
	void setOkClicked(boolean clicked);
	void closeWindow();
	void packAndShow();
	void setTitleForNewFilter();
	void setTitleForEditFilter(String filterName);
}
