package telnerex.commcell.security;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.Properties;
import telnerex.msgs.Security.Role;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The role part of a security association: the CommCell's roles (SecurityUtils.getRolesList) in a
 * combo box, the association's role preselected; the chosen role is written into the
 * association's properties by name.
 */
public class RolePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final IContext context;
    private final JDialog parent;
    private final Properties properties;
    private final JComboBox<String> roleComboBox = new JComboBox<String>();

    public RolePanel(IContext context, JDialog parent) {
        this(context, parent, null);
    }

    /** @param properties the association's properties, or null for a new association */
    public RolePanel(IContext context, JDialog parent, Properties properties) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.context = context;
        this.parent = parent;
        this.properties = properties != null ? properties : new Properties();
        for (Role role : SecurityUtils.getRolesList(context)) {
            roleComboBox.addItem(role.getRole().getRoleName());
        }
        String current = this.properties.getRole(false);
        roleComboBox.setSelectedItem(current);
        if (current == null) {
            roleComboBox.setSelectedIndex(-1);
        }
        add(new JLabel(SecurityStringBank.Please_select_Role_1.getI18n()));
        add(roleComboBox);
    }

    public IContext getContext() {
        return context;
    }

    public boolean isUserInputValid() {
        if (roleComboBox.getSelectedItem() == null) {
            Utilities.showErrorMessage(parent, SecurityStringBank.Please_select_Role.getI18n());
            return false;
        }
        return true;
    }

    /** Writes the chosen role into the association's properties. */
    public void updateAssociation() {
        Object role = roleComboBox.getSelectedItem();
        properties.setRole(role == null ? null : role.toString());
    }

    /** The association's properties with the chosen role (after updateAssociation). */
    public Properties getSelectedRoles() {
        return properties;
    }
}
