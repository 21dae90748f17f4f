/*
 * Adds two browse actions to the mount-path dialog for a magnetic library. The local browse opens
 * a folder browser on the media agent held in mediaAgentNodeForCCM, carrying over its OS type when
 * known. The network browse first checks the entered credentials and then opens a browser for the
 * same media agent by name. Both open the browser in write mode and show it.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;

import java.awt.event.ActionListener;

public class CCMAddMountPath extends CCMAddMountPathDialog implements ActionListener
{
	SComboBox librariesForCCM;
	
	public CCMAddMountPath(MMMagneticLibraryNode libraryNode, 
							CCMMountPathSettingsPanel parentPanel, int ownerPlatformType)
	{
		super(libraryNode, parentPanel, ownerPlatformType);
	}
	
	/**
	 * Builds a client node from the media agent's name and id, then looks the agent up among the
	 * media agents by id only to copy its OS type id.
	 */
	public void browseActionPerfromed()
	{
		ClientNode client = new ClientNode(getContext(), mediaAgentNodeForCCM.getName(),
			                                     mediaAgentNodeForCCM.getId());

		MediaAgentNode mediaAgentNode = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());

		// If the agent is not found or has no OS type, the client keeps whatever OS type
		// ClientNode was built with.
		if(mediaAgentNode != null)
		{
			if(mediaAgentNode.getOSType() != null)
				client.setOSType(mediaAgentNode.getOSType().getId());
		}

			 ClientBrowseDialog clientBrowse = new ClientBrowseDialog (false, 
	                                                                    this, 
	                                                                      client, 
	                                                                      0, 
	                                                                      1025, 
	                                                                      0,
                                                                        StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
                                                                        false,browseType );

	    // Write mode is switched on before the dialog is shown.
	    clientBrowse.enableWriteMode();
			clientBrowse.setVisible(true);
	}
	
	/**
	 * Stops with an error if the user name is empty or the two password entries differ; on an
	 * empty name, focus returns to that field. Only when both checks pass is the browse dialog
	 * opened for the media agent name.
	 */
	public void networkBrowseActionPerfromed()
	{
		if(userNameTextField.getText().length() <= 0)
		{
		  Utilities.showErrorMessage( this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n() );
		  userNameTextField.requestFocus();
		  return;
		 }
		 
		 // The password arrays are turned into Strings so equals can compare their contents.
		 String userPassword = new String(userPasswordTextField.getPassword());
		 String verifyPassword = new String(userVerifyPasswordTextField.getPassword());

		 if(!userPassword.equals(verifyPassword))
		 {
		  Utilities.showErrorMessage( this,StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
		  return;
		 }
		
		ClientBrowseDialog clientBrowse = new ClientBrowseDialog( this.getContext(),
		                                                          false, 
		                                                          0, 
		                                                          1024,
		                                                          StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
		                                                          true,
		                                                          this,
		                                                          mediaAgentNodeForCCM.getName(),
		                                                          0);

	  clientBrowse.enableWriteMode();
		clientBrowse.setVisible(true);
	}
}
