/*
 * Contract for the consistency points window. Callers give it table data and application names and
 * register listeners for row selection and for each action: view paths, copy back, view snapshots,
 * delete and backup to tape. They enable or disable each action from the selection read through
 * getSelectedRowCount and getSelectedRowIndex, and the view shows the delete confirmation and
 * deletion errors.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public interface IConsistencyPointsView
{
	void packAndShow();

	void setRowSelectionListener(ListSelectionListener listener);

	int getSelectedRowCount();
	
	void setIsViewPathsButtonEnabled(boolean isViewPathButtonEnabled);

	void setViewPathsActionListener(ActionListener listener);

	int getSelectedRowIndex();

	void setIsCopybackButtonEnabled(boolean isCopybackButtonEnabled);

	void setCopybackActionListener(ActionListener listener);

	void setIsViewSnapshotsButtonEnabled(boolean isViewSnapshotEnabled);

	void setViewSnapshotsListener(ActionListener listener);

	void setTableData(ConsistencyPoints consistencyPoints);

	void showConsistencyPointDeletionError();

	void setDeleteListener(ActionListener listener);

	void setIsDeleteButtonEnabled(boolean isDeleteButtonEnabled);

	Object getOwnerWindow();

	void refreshTable();

	void setApplications(String[] applications);

	void setBackupToTapeListener(ActionListener listener);

	void setIsBackupToTapeEnabled(boolean isBackupToTapeEnabled);
	
	boolean showConfirmDeleteDialog();
}
