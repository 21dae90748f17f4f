/*
 * Extends the mount path dialog to browse on the media agent held in the inherited
 * mediaAgentNodeForCCM. One browse runs locally on that media agent; the other is a network
 * browse, which first requires a user name and two matching password entries. Both open a
 * ClientBrowseDialog in write mode, with this dialog as the target for the chosen path.
 */
package telnerex.schedule.admin.ccm;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cvmmInst.dialog.AddMountPathDialog;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;

import java.awt.event.ActionListener;

public class CCMAddMountPath extends AddMountPathDialog implements ActionListener
{

    SComboBox librariesForCCM ;
    
    public CCMAddMountPath(MMMagneticLibraryNode libraryNode,CommcellMountPathPanel commcellMountPathPanel) 
    {
        super(libraryNode,commcellMountPathPanel);
    }
    
	/**
     * Browses the media agent for a mount path.
     */
    public void browseActionPerfromed() {
        // Builds a ClientNode from the media agent's name and id, so the browse runs against that
        // machine.
        ClientNode srcClient = new ClientNode(getContext(), mediaAgentNodeForCCM.getName(), mediaAgentNodeForCCM.getId());
        MediaAgentNode magent = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());
        // The OS type is copied only when the media agent is found under MediaAgentsNode and
        // reports one; otherwise the ClientNode keeps its own default.
        if(magent != null && magent.getOSType() != null)
        {
        	srcClient.setOSType(magent.getOSType().getId());
        }
        ClientBrowseDialog browsePath = null;
        browsePath = new ClientBrowseDialog(false, this, srcClient,
                0,
                1025, 0, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(), false, browseType);
        browsePath.enableWriteMode();
        browsePath.setVisible(true);

    }

    public void networkBrowseActionPerfromed() 
    {
        // An empty user name stops the browse, shows an error, and moves focus back to the user
        // name field.
        if (userNameTextField.getText().length() <= 0) 
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            userNameTextField.requestFocus();
            return;
        }
        else 
        {
            // Both password entries must match.
        	String pass1   = new String(userPasswordTextField.getPassword());
        	String pass2   = new String(userVerifyPasswordTextField.getPassword());
            if (!pass1.equals(pass2))
            {
	            Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
	            return;
            }

        }

        // Opens a network browse in write mode on the media agent, named by
        // mediaAgentNodeForCCM.getName().
        ClientBrowseDialog browsePath = new ClientBrowseDialog(getContext(),false,0,
        		1024,
            StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(), true, this, mediaAgentNodeForCCM.getName(),0);
        browsePath.enableWriteMode();
        browsePath.setVisible(true);

    }
}
