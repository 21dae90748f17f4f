/*
 * Declares what a copyback paths window offers the code that drives it: a paths table filled and
 * refreshed from CopybackPaths, a copy-to host choice and a selected path row, browse, OK and
 * save-as-script listeners, the unconditional overwrite choice, error messages for a missing path,
 * and showing or closing the window.
 */
package telnerex.ida.filerepl.browse;

import telnerex.net.IdNameItem;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public interface ICopybackPathsView
{
	//general screen methods
	void packAndShow();
	void setTableData( CopybackPaths paths );
	void addOkListener( ActionListener listener );
	void setOkClickedAndAccepted( boolean ok );
	void closeWindow();
    void setCopyToHosts( IdNameItem[] items );
    void showErrorMessageForNoCopyToPath();
    /**
     * Returned as Object, so callers cast it to the window type they need.
     */
    Object getOwnerWindow();
    void setSelectedCopyToHostIndex( int index );
    IdNameItem getSelectedCopyToHost();
    void refreshTable();
    void addBrowseListener( ActionListener listener );
    int getSelectedCopyToPathIndex();
    void showErrorMessageForNoPathIncluded();
    boolean isUnconditionalOverwrite();
    void setUnconditionalOverwrite(boolean overwrite);
    void addRowSelectionListener( ListSelectionListener listener );
    void setEnabledBrowseButton( boolean enabled );
    void stopCellEditing();
    void setSelectedCopyToPathIndex(int shownIdx);
    
    void addSaveAsScriptListener(ActionListener listener);
    void setSaveAsScriptSelection(boolean scrptStatus);
}
