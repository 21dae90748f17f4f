package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.GroupDetailDialog;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.UserGroupDetailDialogXML;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.net.IdNameItem;

import java.util.List;
import java.util.Vector;

/**
 * The "User Groups" node of the CommCell browser, one per CommCell: its children are the user
 * group nodes of the CommCell's groups, loaded from the CommServe.
 */
public class UserGroupsNode extends CommNetTreeNode
{
    private UserGroupsNode(IContext context)
    {
        super(context, StringBank.USER_GROUPS.getI18n());
    }

    public static UserGroupsNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(UserGroupsNode.class);
    }

    /** One user group node for each group of the CommCell. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        List<GroupInfo> groups = SecurityUtils.getUserGroupsList(getContext(), null);
        for (GroupInfo group : groups)
        {
            UserGroupNode node = new UserGroupNode(getContext());
            node.Id = group.getUserGroupEntity().getUserGroupId();
            node.setName(group.getUserGroupEntity().getUserGroupName());
            node.setEnabled(group.getEnabled(false) == null || group.getEnabled());
            addLogicalChild(node);
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** The user groups node's menu: a new user group. */
    @Override
    public String[] getPopupStrings()
    {
        return new String[] {StringBank.NEW_USER_GROUP_1.getI18n()};
    }

    /** A new user group in the group dialog of the security model in use (which lists it here on OK). */
    @Override
    public void menuAction(String menuName)
    {
        if (!menuName.equalsIgnoreCase(StringBank.NEW_USER_GROUP_1.getI18n()))
        {
            super.menuAction(menuName);
        }
        else if (Utilities.isNewSecurityEnabled())
        {
            new UserGroupDetailDialogXML(getContext(), new GroupInfo(), GroupDetailDialog.CreatedFrom.MENU, OperationType.ADD, true,
                null).setVisible(true);
        }
        else
        {
            new UserGroupNode(getContext()).addGroupAction();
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

    /** The user group node of a group id, or null. */
    public UserGroupNode findUserGroup(int groupId)
    {
        populate();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            if (child instanceof UserGroupNode && child.getId() == groupId)
            {
                return (UserGroupNode) child;
            }
        }
        return null;
    }

    /** Whether the group of a group id is enabled; false for an unknown group. */
    public boolean isEnabledUserGroup(int groupId)
    {
        UserGroupNode group = findUserGroup(groupId);
        return group != null && group.isEnabled();
    }

    /** The group named "View All" (it sees all entities), or null when the CommCell has none. */
    public IdNameItem getViewAllGroup()
    {
        populate();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            if ("View All".equals(child.toString()))
                return new IdNameItem(child.getId(), child.toString());
        }
        return null;
    }

    /** Id and name of each group, but those in exclude (null: none left out). */
    public Vector<IdNameItem> getGroupIdNames(Vector<IdNameItem> exclude)
    {
        populate();
        Vector<IdNameItem> groups = new Vector<IdNameItem>();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            IdNameItem item = new IdNameItem(child.getId(), child.toString());
            if (exclude == null || !exclude.contains(item))
                groups.add(item);
        }
        return groups;
    }
}
