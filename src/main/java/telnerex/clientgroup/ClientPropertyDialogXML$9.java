/*
 * Saves the client's properties as a script. It builds a SetClientPropertiesRequest on the dialog
 * that names the client both in the association and in the script's processing instructions. It
 * then validates and saves the edited values and opens the save-as-script dialog with that
 * request. The request stays on the dialog even when validation or saving stops the action.
 */
package telnerex.clientgroup;

import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Builds the client properties request and opens the save as script dialog for it.
 */
class ClientPropertyDialogXML$9
implements ActionListener
{
    
	final ClientPropertyDialogXML dialog;
    
    /**
     * Instantiates a new save script listener for the given dialog.
     */
    ClientPropertyDialogXML$9(ClientPropertyDialogXML dialog) {
        super();
        this.dialog = dialog;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    	dialog.setModifiedState();
    	
    	ClientEntity clientEntity = new ClientEntity();
    	clientEntity.setClientId(dialog.clientNode.getActualId());
    	clientEntity.setClientName(dialog.clientNode.getClientName());
    	// The script's client entity uses the node's actual id with an empty host name, while the
    	// association entity below uses getId.
    	clientEntity.setHostName("");
    	
        dialog.req = new SetClientPropertiesRequest();
        GenericEntity cliententity = new GenericEntity();
        cliententity.setClientId(dialog.clientNode.getId());
        cliententity.setClientName(dialog.clientInfo.getClient().getClientEntity().getClientName());
        // After a rename, the request carries the new name with the node's name as the client
        // name, and the pending new name is cleared on the client info.
        if(dialog.isClientNameChanged) {
        	cliententity.setNewName(dialog.clientInfo.getClient().getClientEntity().getNewName());
        	cliententity.setClientName(dialog.clientNode.getName());
        	dialog.clientInfo.getClient().getClientEntity().setNewName(null);
        }
        cliententity.set_type_(EntityType.CLIENT_ENTITY);
        dialog.req.getAssociation().getEntity().add(cliententity);
        dialog.req.setClientProperties(dialog.clientInfo);
        dialog.req.getProcessingInstructionInfo().getScript().setClient(clientEntity);
        
        // Validation and saving run only after the request is complete; if either fails, the
        // method returns without showing the script dialog.
        if (!dialog.isValidInputValue()) {
            return;
        }

        if (!dialog.saveChanges()) {
            return;
        }
        //the display name is left out of the script and restored afterwards
        String clientName = dialog.clientInfo.getClient().getClientEntity().getDisplayName(false);
        dialog.clientInfo.getClient().getClientEntity().setDisplayName(null);
        SaveAsScriptPropertiesDialog dlg = new SaveAsScriptPropertiesDialog(dialog.getContext(), dialog.req, ScheduleStringBank.Save_As_Script
                .getI18n(), dialog);
        dlg.setVisible(true);
        // Only a non-null display name is put back, so a client that had none keeps null.
        if (clientName != null) {
        	dialog.clientInfo.getClient().getClientEntity().setDisplayName(clientName);
        }
    }
}
