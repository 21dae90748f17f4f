/*
 * Draws each entry of a list of user and capability pairs as a label whose text and icon depend on
 * the runtime type of the wrapped details. A single user shows the user name, with the owner
 * suffix added when the entry is the owner. A user group shows its group name. An external group
 * shows its domain and group name joined by a backslash. Any other type keeps the default
 * renderer's text, taken from toString, with no icon set here. The default renderer does the first
 * pass, so selection and focus colors stay standard.
 */
package telnerex.features.security.share;

import telnerex.msgs.GuiServer.ExternalGroupCapability;
import telnerex.msgs.GuiServer.UserCapability;
import telnerex.msgs.GuiServer.UserGroupCapability;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class ListRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        JLabel c = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        c.setAlignmentX(0.0f);
        // Every list value must be a UserAndCapabilities; any other value makes this cast throw.
        UserAndCapabilities<?> uacValue = (UserAndCapabilities<?>) value;
        if (uacValue.getUserDetails() instanceof UserCapability) {
            if (uacValue.isOwner()) {
                // For example, a user named admin who owns the item shows as "admin (owner)", the
                // suffix text coming from the string bank.
                c.setText(((UserCapability) uacValue.getUserDetails()).getUser().getUserName() + CapabilityStringBank.owner.getI18n());
                c.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
            }
            else {
                c.setText(((UserCapability) uacValue.getUserDetails()).getUser().getUserName());
                c.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
            }
        }
        else if (uacValue.getUserDetails() instanceof UserGroupCapability) {
            c.setText(((UserGroupCapability) uacValue.getUserDetails()).getGroup().getUserGroupName());
            c.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
        }
        else if (uacValue.getUserDetails() instanceof ExternalGroupCapability) {
            String externalGroupName = ((ExternalGroupCapability) uacValue.getUserDetails()).getExternalGroup().getExternalGroupName();
            String providerDomainName = ((ExternalGroupCapability) uacValue.getUserDetails()).getExternalGroup().getProviderDomainName();
            // For example, provider domain CORP and group Sales give the text CORP\Sales; the Java
            // literal needs a doubled backslash to produce one.
            c.setText(providerDomainName + "\\" + externalGroupName);
            c.setIcon(ImageManager.getInstance().getIcon("externalDomainUserGroupsNodeIcon"));
        }
        return c;
    }
}
