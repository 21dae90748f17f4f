package telnerex.dialog;

import telnerex.jobmanager.CXJob;

/**
 * Job history views implement this interface
 * mostly to select next/prev rows.
 *
 */

public interface JobHistoryDialog {

	/**
	 * Moves the selection one row forward or back and returns the job now selected.
	 */
	public CXJob selectNextJobOnTable(boolean forward) ;

	public void refreshAction();

	public boolean isRowSelected();

}
