package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.AssociationsList;
import telnerex.features.security.GroupDetailDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

/**
 * A user group. Like UserNode, an existing group (mode 3) is edited through a copy made with the
 * copy constructor; a new group has mode 1. Replies to setGroup arrive through update().
 */
public class UserGroupNode extends CommNetTreeNode implements ObserverEx
{
    private String name = "";
    private int groupOption;
    private int mode = 1;
    private boolean enabled = true;
    private boolean restrictedGroup;
    private boolean allAssociations;
    private boolean allCapabilities;
    private Vector users = new Vector();
    private Vector capabilities = new Vector();
    private Vector associatedObjects = new Vector();
    private AssociationsList associationsList;
    private String complianceDelegationUsers = "";
    private String complianceDelegationUserGroups = "";
    private IdNameItem response = null;
    /** Set by update() before notifyAll(); waitOnGroup() reads and clears it. */
    boolean responseRecieved = false;

    public UserGroupNode(IContext context)
    {
        super(context, "", false);
    }

    /** Copy constructor used for editing; the vectors are copied, so cancelling changes nothing. */
    public UserGroupNode(UserGroupNode group)
    {
        super(group.getContext(), group.getName(), false);
        Id = group.getId();
        name = group.getName();
        groupOption = group.getGroupOption();
        mode = group.getMode();
        enabled = group.isEnabled();
        restrictedGroup = group.isRestrictedGroup();
        allAssociations = group.getAllAssociations();
        allCapabilities = group.getAllCapabilities();
        users = new Vector(group.getUsers());
        capabilities = new Vector(group.getCapabilities());
        associatedObjects = new Vector(group.getAssociatedObjects());
        associationsList = group.getAssociationsList();
        complianceDelegationUsers = group.getComplianceDelegationUsers();
        complianceDelegationUserGroups = group.getComplianceDelegationUserGroups();
        setDescription(group.getDescription());
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    public int getGroupOption()
    {
        return groupOption;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /** A restricted group's capabilities and associations cannot be edited. */
    public boolean isRestrictedGroup()
    {
        return restrictedGroup;
    }

    public boolean getAllAssociations()
    {
        return allAssociations;
    }

    public void setAllAssociations(boolean allAssociations)
    {
        this.allAssociations = allAssociations;
    }

    public boolean getAllCapabilities()
    {
        return allCapabilities;
    }

    public void setAllCapabilities(boolean allCapabilities)
    {
        this.allCapabilities = allCapabilities;
    }

    public Vector getUsers()
    {
        return users;
    }

    public void setUsers(Vector users)
    {
        this.users = users == null ? new Vector() : users;
    }

    public Vector getCapabilities()
    {
        return capabilities;
    }

    public void setCapabilities(Vector capabilities)
    {
        this.capabilities = capabilities == null ? new Vector() : capabilities;
    }

    public Vector getAssociatedObjects()
    {
        return associatedObjects;
    }

    public AssociationsList getAssociationsList()
    {
        return associationsList;
    }

    public void setAssociationsList(AssociationsList associationsList)
    {
        this.associationsList = associationsList;
    }

    public String getComplianceDelegationUsers()
    {
        return complianceDelegationUsers;
    }

    public void setComplianceDelegationUsers(String value)
    {
        complianceDelegationUsers = value;
    }

    public String getComplianceDelegationUserGroups()
    {
        return complianceDelegationUserGroups;
    }

    public void setComplianceDelegationUserGroups(String value)
    {
        complianceDelegationUserGroups = value;
    }

    /** With several groups selected only Delete applies. */
    public String[] getMultiSelectPopupString(Vector v)
    {
        return new String[] { Utilities.DELETE };
    }

    public void addGroupAction()
    {
        setMode(1);
        new GroupDetailDialog(this, GroupDetailDialog.CreatedFrom.MENU).setVisible(true);
    }

    /**
     * Handles the server's replies: type 8 repaints, type 9 subtype 1024 carries an error item
     * (id 0) or the group's id and name, which wakes waitOnGroup().
     */
    public void update(Observable o, Object item)
    {
        GUIMessageIterator iter = (GUIMessageIterator) item;
        switch (iter.getType())
        {
            case 8:
                notifyAllExplorers(-1);
                releaseLock();
                break;
            case 9:
                try
                {
                    if (iter.getSubType() != 1024)
                        break;
                    while (iter.next() == true)
                    {
                        if (iter.getItemType() != 2051)
                            continue;
                        IdNameItem groupItem = iter.getIdNameItem();
                        response = groupItem;
                        responseRecieved = true;
                        synchronized (this)
                        {
                            notifyAll();
                        }
                        if (groupItem.getId() == 0)
                            Utilities.showErrorMessage(StringBank.RECEIVED_ERROR_1.getI18n() + " " + groupItem.getName(),
                                    SecurityStringBank.Action_Error.getI18n());
                    }
                }
                catch (IOException e)
                {
                    Logger.instance().println(new Object[] { e });
                }
                break;
            default:
                break;
        }
    }

    /** Blocks until update() has delivered the reply; returns at once if it already came. */
    public void waitOnGroup()
    {
        synchronized (this)
        {
            if (responseRecieved == false)
            {
                try
                {
                    wait();
                    responseRecieved = false;
                }
                catch (InterruptedException e)
                {
                    System.out.println(e);
                }
            }
        }
    }

    public IdNameItem getResponse()
    {
        return response;
    }
}
