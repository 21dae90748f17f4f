/*
 * Declares the snapshot browser view: a snapshots table with row selection and a settable selected
 * row, plus view-paths, mount, unmount, share and unshare buttons. Each button can be enabled or
 * disabled and given one action listener. A second table is filled from CpPaths and refreshed
 * separately, and the view also exposes its owner Window.
 */
package telnerex.ida.filerepl.browse;

import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public interface ISnapshotsView
{
	void setTableData(Snapshots snapshots);
	
	Window getOwner();
	void addTableRowSelectionListener(ListSelectionListener listener);
	int getSelectedRowIndex();
	
	//buttons
	void setEnabledViewPathsButton(boolean enabled);
	void setEnabledMountButton(	boolean enabled);
	void setEnabledUnmountButton(	boolean enabled);
	void setEnabledShareButton(	boolean enabled);
	void setEnabledUnshareButton(	boolean enabled);
	
	void setViewPathsButtonActionListener(ActionListener listener);
	
	void setMountButtonActionListener(ActionListener listener);
	void setUnmountButtonActionListener(ActionListener listener);
	void setShareButtonActionListener(ActionListener listener);
	void setUnshareButtonActionListener(ActionListener listener);
	void packAndShow();
	void refreshTable();
	void setPairsTableInfo( CpPaths cpPaths );
	void refreshPairsTable();
	void setSelectedTableIndex(int selectedRowIndex);
}
