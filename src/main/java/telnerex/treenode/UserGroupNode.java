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

import telnerex.dialog.Dialog2StringBank;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.TransferOwnershipInfo;
import telnerex.features.security.UserAndGroupSecurityDialog;
import telnerex.features.security.UserGroupDetailDialogXML;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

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

    /** A group's menu, as a user's: delete, a message to its users, its security (new security) and its properties. */
    public String[] getPopupStrings()
    {
        List<String> menu = new ArrayList<String>();
        menu.add(Utilities.DELETE);
        if (!Utilities.isChatInGUIDisabled())
            menu.add(UserCommunicatorStringBank.Send_Message.getI18n());
        menu.add("");
        if (Utilities.isNewSecurityEnabled())
            menu.add(StringBank.SECURITY.getI18n());
        menu.add(Utilities.PROPERTIES);
        return menu.toArray(new String[0]);
    }

    public String getDefaultString()
    {
        return Utilities.PROPERTIES;
    }

    public void menuAction(String menuName)
    {
        if (menuName.equals(Utilities.PROPERTIES))
        {
            propertiesAction();
        }
        else if (menuName.equals(Utilities.DELETE))
        {
            deleteAction();
        }
        else if (menuName.equals(UserCommunicatorStringBank.Send_Message.getI18n()))
        {
            GroupInfo group = getGroupInfo(ListPropertyLevels.AllProperties);
            if (group != null)
                UserNode.sendMessageToGroupAction(getContext(), group.getUsers(), name);
        }
        else if (menuName.equals(StringBank.SECURITY.getI18n()))
        {
            GroupInfo group = getGroupInfo(ListPropertyLevels.AllProperties);
            if (group != null)
                new UserAndGroupSecurityDialog(getContext(), MessageFormat.format(SecurityStringBank.Edit_Security_for.getI18n(), name),
                    group).setVisible(true);
        }
        else
        {
            super.menuAction(menuName);
        }
    }

    private UserGroupEntity getUserGroupEntity()
    {
        UserGroupEntity entity = new UserGroupEntity();
        entity.setUserGroupId(getId());
        entity.setUserGroupName(name);
        return entity;
    }

    private GroupInfo getGroupInfo(ListPropertyLevels level)
    {
        return SecurityUtils.getUserGroupProperties(getContext(), getUserGroupEntity(), level);
    }

    /**
     * The group's properties under the lock of the group (2403, as the domain groups take it): without the lock
     * the dialog is read-only, or nothing opens when the user cancels.
     */
    private void propertiesAction()
    {
        boolean editable = getLock(2403, getId(), 0, 0, 0, 0) && getLockHandle() != 0;
        if (!editable && Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
            return;
        if (Utilities.isNewSecurityEnabled())
        {
            GroupInfo group = getGroupInfo(ListPropertyLevels.AllProperties);
            if (group != null)
                new UserGroupDetailDialogXML(getContext(), group, GroupDetailDialog.CreatedFrom.MENU, OperationType.MODIFY, editable, null)
                    .setVisible(true);
        }
        else
        {
            UserGroupNode copy = new UserGroupNode(this);
            copy.setMode(3);
            new GroupDetailDialog(copy, editable).setVisible(true);
        }
        if (editable)
            cancelLock(0);
    }

    /** Deletes the group once the user confirms and hands what it owns to another (as a domain group's delete does). */
    private void deleteAction()
    {
        if (Utilities.showYesNoMessage(StringBank.ARE_YOU_SURE_DELETE.getI18n(), StringBank.CONFIRM.getI18n(),
            JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
            return;
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.USERGROUP_ENTITY);
        entity.setUserGroupId(getId());
        entity.setUserGroupName(name);
        TransferOwnershipInfo transfer = SecurityUtils.transferOwnership(getContext(), entity,
            StringBank.TRANSFER_OWNERSHIP.getI18n() + " " + Dialog2StringBank.from_user_group.getI18n() + " : " + name);
        if (!transfer.getIsTransferred())
            return;
        GroupInfo group = new GroupInfo();
        group.setUserGroupEntity(getUserGroupEntity());
        group.setTransferInfo(transfer.getTransferOwnershipObject());
        List<GroupInfo> groups = new ArrayList<GroupInfo>();
        groups.add(group);
        if (SecurityUtils.sendUserGroupOperationRequest(getContext(), groups, OperationType.DELETE))
            UserGroupsNode.instance(getContext()).refresh(null);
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
