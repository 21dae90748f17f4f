/*
 * Loads the client's audit data the first time the Audit tab is selected in the dialog's main
 * tabbed pane, matching the tab by title while ignoring case. Later selections return early once
 * the audit panel reports its data as loaded.
 */
package telnerex.clientgroup;

import telnerex.components.ComponentsStringBank;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ClientPropertyDialogXML$8
implements ChangeListener
{
    
    /** The dialog. */
    final ClientPropertyDialogXML dialog;
    
    /**
     * Instantiates a new audit tab listener for the given dialog.
     */
    ClientPropertyDialogXML$8(ClientPropertyDialogXML parentDialog)
    {
        super();
        dialog = parentDialog;
    }
    /* (non-Javadoc)
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    @Override
    public void stateChanged(ChangeEvent e)
    {
        int selectedIndex = dialog.getTabbedPane().getSelectedIndex();
        if(selectedIndex >= 0 && dialog.getTabbedPane().getTitleAt(selectedIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()))
        {
            if (dialog.entityAuditPanel.isDataLoaded()) {
            	return;
            }
            // The busy cursor covers the server load, which runs inside the listener call.
            dialog.setBusyCursor();
            dialog.entityAuditPanel.loadDataFromServer();
        	dialog.resetCursor();
        }
    }
    
}
