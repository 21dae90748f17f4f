/*
 * Renders list entries that wrap user, user group or external group details, replacing the default
 * text with the user or group name and picking a matching icon for each kind. The label comes from
 * DefaultListCellRenderer, so selection and focus colours stay as Swing sets them; details of any
 * other kind keep the default text and icon.
 */
package telnerex.features.complience;

import telnerex.msgs.DM2ContentIndexing.ExternalGroupDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserGroupDetailsAndCapabilities;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class ListRenderer extends DefaultListCellRenderer {
	
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		

		JLabel label = (JLabel)super.getListCellRendererComponent(
				list, value, index, isSelected, cellHasFocus);
		// Zero aligns the label on its left edge when a box layout places it.
		label.setAlignmentX(0.0f);
			
			
		// Every list value must be a UserAndCapabilities; anything else fails this cast.
		UserAndCapabilities uc = (UserAndCapabilities)value;
			
		if(uc.getUserDetails() instanceof UserDetailsAndCapabilities) {
			label.setText(((UserDetailsAndCapabilities)uc.getUserDetails()).getUserName());
			label.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
		} else if (uc.getUserDetails() instanceof UserGroupDetailsAndCapabilities) {
			label.setText(((UserGroupDetailsAndCapabilities)uc.getUserDetails()).getGroupName());
			label.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
		} else if (uc.getUserDetails() instanceof ExternalGroupDetailsAndCapabilities) {
			label.setText(((ExternalGroupDetailsAndCapabilities)uc.getUserDetails()).getGroupName());
			label.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
		}
			
		
		return label;
	}

}
