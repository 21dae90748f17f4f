package telnerex.commcell.security;

import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a user's or user group's entity by its name, with the user, group or domain group icon. */
public class UsersAndGroupsTableCellRenderer extends DefaultTableCellRenderer
{
    private final boolean withIcons;

    public UsersAndGroupsTableCellRenderer(boolean withIcons)
    {
        this.withIcons = withIcons;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column)
    {
        JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof GenericEntity)
        {
            GenericEntity entity = (GenericEntity) value;
            String icon;
            if (entity.get_type_() == EntityType.USER_ENTITY)
            {
                comp.setText(entity.getUserName());
                icon = "usersNodeIcon";
            }
            else if (entity.get_type_() == EntityType.EXTERNAL_GROUP_ENTITY)
            {
                comp.setText(entity.getExternalGroupName());
                icon = "externalDomainUserGroupsNodeIcon";
            }
            else
            {
                comp.setText(entity.getUserGroupName());
                icon = "userGroupsNodeIcon";
            }
            comp.setIcon(withIcons ? ImageManager.getInstance().getIcon(icon) : null);
        }
        return comp;
    }
}
