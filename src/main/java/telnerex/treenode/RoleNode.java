package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.role.RolePropertiesPanel;
import telnerex.features.security.role.RolePropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.RoleEntity;
import telnerex.msgs.Security.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * One role of the CommCell under the Roles node: the role's properties as the CommServe lists
 * them, and the delete, enable/disable and new-role actions on a selection of roles.
 */
public class RoleNode extends CommNetTreeNode
{
    private Role role;

    public RoleNode(IContext context, Role role)
    {
        super(context, role.getRole().getRoleName());
        this.role = role;
        this.Id = role.getRole().getRoleId();
        setAllowsChildren(false);
    }

    public Role getRole()
    {
        return role;
    }

    /** A role's menu: a new role, delete, enable or disable (as the role is), and its properties. */
    public String[] getPopupStrings()
    {
        return new String[] {SecurityStringBank.New_Role.getI18n(), StringBank.DELETE.getI18n(),
            role.getFlags().getDisabled() ? StringBank.ENABLE_1.getI18n() : StringBank.DISABLE_1.getI18n(), "",
            Utilities.PROPERTIES};
    }

    public String getDefaultString()
    {
        return Utilities.PROPERTIES;
    }

    public void menuAction(String menuName)
    {
        List<Role> roles = new ArrayList<Role>();
        roles.add(role);
        if (menuName.equals(SecurityStringBank.New_Role.getI18n()))
        {
            newRoleAction();
        }
        else if (menuName.equals(StringBank.DELETE.getI18n()))
        {
            deleteAction(roles);
        }
        else if (menuName.equals(StringBank.ENABLE_1.getI18n()) || menuName.equals(StringBank.DISABLE_1.getI18n()))
        {
            boolean disable = menuName.equals(StringBank.DISABLE_1.getI18n());
            enableDisableAction(disable, roles, disable ? OperationType.DISABLE : OperationType.ENABLE);
        }
        else if (menuName.equals(Utilities.PROPERTIES))
        {
            RoleEntity entity = new RoleEntity();
            entity.setRoleId(role.getRole().getRoleId());
            entity.setRoleName(role.getRole().getRoleName());
            Role properties = SecurityUtils.getRoleProperties(getContext(), entity);
            new RolePropertyDialog(getContext(), BaseFrame.instance(), SecurityStringBank.Role, true,
                properties != null ? properties : role, OperationType.MODIFY, RolePropertiesPanel.RolePropetiesScope.ROLE_LEVEL)
                    .setVisible(true);
            getParentNode().refresh(null);
        }
        else
        {
            super.menuAction(menuName);
        }
    }

    /** Deletes the roles after the user confirms (a reply of 1 from the yes/no dialog cancels). */
    public void deleteAction(List<Role> roles)
    {
        if (Utilities.showYesNoMessage(BaseFrame.instance(), SecurityStringBank.confirm_delete_message.getI18n(),
                LMStringBank.Confirm_Delete.getI18n()) == 1)
        {
            return;
        }
        SecurityUtils.sendRoleOperationRequest(getContext(), roles, OperationType.DELETE);
        getParentNode().refresh(null);
    }

    /**
     * Sets the disabled flag of the roles (opType is DISABLE or ENABLE, as disable tells) and
     * sends them as a modify of the roles.
     */
    public void enableDisableAction(boolean disable, List<Role> roles, OperationType opType)
    {
        for (Role r : roles)
        {
            r.getFlags().setDisabled(disable);
        }
        SecurityUtils.sendRoleOperationRequest(getContext(), roles, OperationType.MODIFY);
        getParentNode().refresh(null);
    }

    /** Opens the properties dialog for a new role; the role list is reloaded afterwards. */
    public void newRoleAction()
    {
        RolePropertyDialog dialog = new RolePropertyDialog(getContext(), BaseFrame.instance(), SecurityStringBank.New_Role,
                true, new Role(), OperationType.ADD, RolePropertiesPanel.RolePropetiesScope.ROLE_LEVEL);
        dialog.setVisible(true);
        getParentNode().refresh(null);
    }
}
