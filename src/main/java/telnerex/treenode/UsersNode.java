package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.UserInfo;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The "Users" node of the CommCell browser, one per CommCell: its children are the user nodes of
 * the CommCell's users, loaded from the CommServe.
 */
public class UsersNode extends CommNetTreeNode
{
    private UsersNode(IContext context)
    {
        super(context, StringBank.USERS_1.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
        // the columns of the rows that UserNode(IContext, UserInfo) makes
        columnNames.addElement(StringBank.USER_NAME_1.getI18n());
        columnNames.addElement(TreenodeStringBank.Full_Name.getI18n());
        columnNames.addElement(TreenodeStringBank.E15Mail.getI18n());
        columnNames.addElement(StringBank.ENABLED_1.getI18n());
        columnNames.addElement(TreenodeStringBank.Last_Login.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
    }

    public static UsersNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(UsersNode.class);
    }

    /** One user node for each user of the CommCell. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        List<UserInfo> users = SecurityUtils.getUsersList(getContext(), null);
        for (UserInfo user : users)
        {
            addLogicalChild(new UserNode(getContext(), user));
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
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

    /** The user node of a user id, or null. */
    public UserNode findUser(int userId)
    {
        populate();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            if (child instanceof UserNode && child.getId() == userId)
            {
                return (UserNode) child;
            }
        }
        return null;
    }

    /** The user nodes, in a new list (callers sort it). */
    public List<UserNode> getUserNodes()
    {
        populate();
        List<UserNode> users = new ArrayList<UserNode>();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            if (child instanceof UserNode)
            {
                users.add((UserNode) child);
            }
        }
        return users;
    }

    /** Whether the user of a user id is enabled; false for an unknown user. */
    public boolean isEnabledUser(int userId)
    {
        UserNode user = findUser(userId);
        return user != null && user.isEnabled();
    }

    /** Id and name of each user. */
    public Vector<IdNameItem> getUserIdNames()
    {
        populate();
        Vector<IdNameItem> users = new Vector<IdNameItem>();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = getLogicalChildAt(i);
            users.add(new IdNameItem(child.getId(), child.toString()));
        }
        return users;
    }

    /** The users node's menu: a new user. */
    @Override
    public String[] getPopupStrings()
    {
        return new String[] {StringBank.NEW_USER_1.getI18n()};
    }

    /** A new user is made as a user's menu makes it (the dialog lists the new user here on OK). */
    @Override
    public void menuAction(String menuName)
    {
        if (menuName.equalsIgnoreCase(StringBank.NEW_USER_1.getI18n()))
        {
            new UserNode(getContext()).menuAction(menuName);
        }
        else
        {
            super.menuAction(menuName);
        }
    }

    /** The menu for several selected users: what every user's menu holds, the transfer of ownership. */
    public String[] getMultiSelectPopupString(Vector nodes)
    {
        return new String[] {StringBank.TRANSFER_OWNERSHIP.getI18n()};
    }
}
