/*
 * Draws each list entry as a label showing the wrapper's name value, with an icon picked by the
 * type of the wrapped entity. Users, user groups and external groups each get their own icon. Any
 * other entity, including a null one, falls through to the link icon. Every value must be an
 * EntityWrapper or the cast throws a ClassCastException.
 */
package telnerex.workflow.properties.editors;

import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.properties.comp.EntityWrapper;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class AuthenticatedUserListRenderer extends DefaultListCellRenderer {
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// Reuses the default label so that selection and focus colours are already applied before
		// the text and icon are replaced.
		JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		lbl.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		EntityWrapper tmp = (EntityWrapper) value;
		if (tmp.getEntity() instanceof UserEntity) {
			lbl.setText(tmp.getNameValue());
			lbl.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
		} else if (tmp.getEntity() instanceof UserGroupEntity) {
			lbl.setText(tmp.getNameValue());
			lbl.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
		} else if (tmp.getEntity() instanceof ExternalGroupEntity) {
			lbl.setText(tmp.getNameValue());
			lbl.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
		} else {
			// Reached when the entity is none of the three checked types, or is null, since
			// instanceof is false for null.
			lbl.setText(tmp.getNameValue());
			lbl.setIcon(ImageManager.getInstance().getIcon("jgraphx/btnLink.gif"));
		}
		return lbl;
	}
}
