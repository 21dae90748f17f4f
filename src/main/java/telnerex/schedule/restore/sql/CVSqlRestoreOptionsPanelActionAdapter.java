/*
 * Sends action events from a CVSqlRestoreOptionsPanel to the right handler by comparing the event
 * source with the panel's widgets. It reads and writes that panel's fields directly. A change of
 * destination server updates both browse actions with the new client. For a single-database
 * restore that is not FFG, it also starts a background refresh of the database state and then
 * refreshes the lower-version options. The other handlers turn the security-level and undo-path
 * widgets on or off to match their checkbox or radio button.
 */
package telnerex.schedule.restore.sql;

import telnerex.net.IdIdNameItem;
import telnerex.ida.common.services.IDatabase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CVSqlRestoreOptionsPanelActionAdapter implements ActionListener {

    private CVSqlRestoreOptionsPanel parent;

    public CVSqlRestoreOptionsPanelActionAdapter(CVSqlRestoreOptionsPanel parent) {
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // The refresh button is matched here so that it reaches no other branch, but it does
        // nothing.
        if (source == parent.m_refreshButton) {
        } else if (source == parent.includeSecurityInformationCB) {

            handleIncludeSecurityInfoAction();

        } else if (source == parent.m_recoverRb || source == parent.m_norecoverRb || source == parent.m_standbyRb) {
            //restore option radio button states changed
            handleUndoFilePath();

        } else if (parent.destServerActionListenerActive && source == parent.m_destinationServerComboBox) {
            // Server changes are handled only when the panel's destServerActionListenerActive flag
            // is set and the task is new rather than being edited.
            if (!parent.task.isEditing()) {
                IdIdNameItem selectedItem = (IdIdNameItem) parent.m_destinationServerComboBox.getSelectedItem();
                // Choosing the server that is already selected, or having no selection, does
                // nothing. Otherwise the new item becomes m_selectedServer before the browse
                // actions are updated.
                if (selectedItem != null && (parent.m_selectedServer == null || !parent.m_selectedServer.equals(selectedItem))) {
                    //server selection changed
                    parent.m_selectedServer = selectedItem;
                    parent.browseAction.setClientId(selectedItem.getFirstId());
                    parent.browseAction.setClientName(parent.getProvider().parseName(1, selectedItem.getName()));
                    
                    parent.browseActionForClone.setClientId(selectedItem.getFirstId());
                    parent.browseActionForClone.setClientName(parent.getProvider().parseName(1, selectedItem.getName()));
                    // The database state is refreshed only when the first entry of sourecePath is
                    // an IDatabase. An empty path, or a first entry of another type, skips it.
                    if(!parent.m_multipleDatabaseRestore && !parent.isSqlFFGRestore && parent.sourecePath != null){
                    	Object object = null;
                    	if(parent.sourecePath != null && parent.sourecePath.size() > 0){
                    		object = parent.sourecePath.get(0);
                    	}
                    	if(object instanceof IDatabase){
                    		IDatabase db = (IDatabase)object;
                    		parent.executePopulateDatabaseStateInNewThread(db);
                    	}
                    }

                    parent.updateLowerVersionOptions(selectedItem.getFirstId());
                }
            }
        }

    }

    /**
     * Applies the database chain model to the database chain combo box.
     */
    public void processDatabaseRestoreEvent() {
    	// Does nothing when the panel has no database chain combo box.
    	if(parent.m_databaseChainComboBox !=null) {
	        parent.m_databaseChainComboBox.setModel(parent.m_dbChainModel);
	        parent.setTimeComboHolderComponent(parent.m_databaseChainComboBox);
    	}
    }

    public void handleIncludeSecurityInfoAction() {
        parent.securityLevel.setEnabled(parent.includeSecurityInformationCB.isSelected());
    }

    public void handleUndoFilePath() {
        parent.m_undoPathValueTf.setEnabled(parent.m_standbyRb.isSelected());
        // The field is never editable, even when it is enabled, so it cannot be typed into
        // directly.
        parent.m_undoPathValueTf.setEditable(false);

        parent.m_undoPathLabel.setEnabled(parent.m_standbyRb.isSelected());
        parent.m_browseUndoPath.setEnabled(parent.m_standbyRb.isSelected());
    }
}
