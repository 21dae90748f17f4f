package telnerex.clientgroup;

import telnerex.components.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the network property dialog of the client and marks the firewall settings as visited when it is not canceled.
 */
class ClientPropertyDialogXML$10
implements ActionListener
{

    /** The dialog. */
    final ClientPropertyDialogXML dialog;
    
    /**
     * Instantiates a new network property listener for the given dialog.
     */
    ClientPropertyDialogXML$10(ClientPropertyDialogXML parentDialog) {
    	super();
        dialog = parentDialog;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    	dialog.networkPropertyDialog = new NetworkPropertyDialog(dialog.getContext(), dialog ,dialog.clientNode, dialog.clientInfo);
    	
    	// Only an editable dialog can be changed here; a pseudo SAP HANA client shows its network
    	// settings read-only while database agents are shown in the UI.
    	if(dialog.clientNode.isClientMarkedPsuedoSAPHANA() && Utilities.isShowDBAgentsInUI() ) 
    	{
    		dialog.networkPropertyDialog.setEditable(false);
    	}
    	
        dialog.networkPropertyDialog.setVisible(true);
        
        // setVisible blocks until the modal dialog closes, so isCanceled reflects the user's final
        // choice.
        if(!dialog.networkPropertyDialog.isCanceled()) {
        	dialog.firewallVisited = true;
        }
    }
}
