/*
 * Draws each list row as a label with a name and icon chosen by the entry's type, keeping
 * DefaultListCellRenderer's colours and selection look. Users get the user icon, with the
 * localized owner text appended when the row is marked owner. User groups get the group icon.
 * External groups marked regular show only their name with the group icon; others show
 * "provider\name" with the external-domain group icon. Rows of other subtypes keep the default
 * text from toString.
 */
package telnerex.ida.edgeDrive;

import telnerex.features.security.share.CapabilityStringBank;
import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.ExternalGroups;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.App.UserGroupCapability;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

@SuppressWarnings("rawtypes")
class ListRenderer extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		
		  
		   JLabel lbl = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus); 
		   
		   lbl.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		   
		   // Every value is cast to EdgeUserAndCapabilities, so the list model has to hold only
		   // such rows.
		   EdgeUserAndCapabilities data=((EdgeUserAndCapabilities) value);
		   
		   if (data.getUserDetails() instanceof UserCapability) {
			   	if(data.isOwner()) 
			   	{
			   		lbl.setText(((UserCapability) data.getUserDetails()).getUser().getUserName()+CapabilityStringBank.owner.getI18n());
			   		lbl.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
			   	}
				else
				{		
					lbl.setText(((UserCapability) data.getUserDetails()).getUser().getUserName());
					lbl.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
				}
			}
			else if (data.getUserDetails() instanceof UserGroupCapability) {
				lbl.setText(((UserGroupCapability) data.getUserDetails()).getGroup().getUserGroupName());
				lbl.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
			}
			else if (data.getUserDetails() instanceof ExternalGroupCapability) {
				ExternalGroups externalGroup = ((ExternalGroupCapability) data.getUserDetails()).getExternalGroup();
				if(data.isRegularGroup())
				{
					lbl.setText(externalGroup.getName());
					lbl.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
				}
				else
				{
					lbl.setText(externalGroup.getUmdsProviderName() + "\\" + externalGroup.getName());
					lbl.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
				}
			}
		   
		   return lbl; 
		} 
	
}
