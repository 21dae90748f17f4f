package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.role.RolePropertiesPanel;
import telnerex.features.security.role.RolePropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Security.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The "Roles" node of the CommCell browser, one per CommCell: its children are the role nodes
 * of the CommCell's roles, loaded from the CommServe.
 */
public class RolesNode extends CommNetTreeNode
{
    private RolesNode(IContext context)
    {
        super(context, SecurityStringBank.Roles.getI18n());
    }

    public static RolesNode getInstance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(RolesNode.class);
    }

    /** One role node for each role of the CommCell. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        List<Role> roles = SecurityUtils.getRolesList(getContext());
        for (Role role : roles)
        {
            addLogicalChild(new RoleNode(getContext(), role));
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** The roles node's menu: a new role. */
    public String[] getPopupStrings()
    {
        return new String[] {SecurityStringBank.New_Role.getI18n()};
    }

    /** A new role in the role dialog; the roles are listed again afterwards. */
    public void menuAction(String menuName)
    {
        if (menuName.equals(SecurityStringBank.New_Role.getI18n()))
        {
            new RolePropertyDialog(getContext(), BaseFrame.instance(), SecurityStringBank.New_Role, true, new Role(), OperationType.ADD,
                RolePropertiesPanel.RolePropetiesScope.ROLE_LEVEL).setVisible(true);
            refresh(null);
        }
        else
        {
            super.menuAction(menuName);
        }
    }

    /** Lists the items again from the CommServe (after one was added, changed or deleted). */
    @Override
    public void refresh(Object node)
    {
        removeAll();
        setVirgin(true);
        populate();
        notifyAllExplorers(-1);
    }

    /**
     * The menu for a selection of role nodes: new role, delete, and enable/disable as the
     * selection's disabled flags allow (a leading '*' marks an entry, as in the other lists'
     * menus, for the one that does not apply).
     */
    public String[] getMultiSelectPopupString(Vector v)
    {
        List<String> menuList = new ArrayList<String>();
        menuList.add(SecurityStringBank.New_Role.getI18n());
        menuList.add(StringBank.DELETE.getI18n());
        if (allSelectedRoles(v, false))
        {
            menuList.add('*' + StringBank.ENABLE_1.getI18n());
            menuList.add(StringBank.DISABLE_1.getI18n());
        }
        else if (allSelectedRoles(v, true))
        {
            menuList.add(StringBank.ENABLE_1.getI18n());
            menuList.add('*' + StringBank.DISABLE_1.getI18n());
        }
        else
        {
            menuList.add(StringBank.ENABLE_1.getI18n());
            menuList.add(StringBank.DISABLE_1.getI18n());
        }
        return menuList.toArray(new String[0]);
    }

    /** Whether every selected role node's disabled flag is the one given. */
    private boolean allSelectedRoles(Vector v, boolean disabled)
    {
        for (int i = 0; i < v.size(); i++)
        {
            if (v.get(i) instanceof RoleNode
                    && ((RoleNode) v.get(i)).getRole().getFlags().getDisabled() != disabled)
            {
                return false;
            }
        }
        return true;
    }
}
