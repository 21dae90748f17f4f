/*
 * Application-type tree node that opens its property dialog, starts new backup sets and picks the
 * path separator for its paths. propertyAction first hands the items to send and the type
 * parameters to the controller. It then tries to lock the node. The dialog is editable only when
 * that lock succeeds, and the lock is cancelled only if this call acquired it. Backup sets built
 * here or by the base class are NWBackupSetNode instances.
 */
package telnerex.ida.netwareFS;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NWApplicationPropertyDialog;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

public class NWApplicationNode extends ClientApplicationTypeNode
{
    /**
     * Starts as UTF8String.emptyString and changes only through setUserName; nothing here checks
     * the value for null.
     */
    String userName = UTF8String.emptyString;

    /**
     * This constructor fixes Id at 12, while the other constructor takes the id from the caller.
     */
    public NWApplicationNode(IContext arg, String name)
    {
        super(arg, name);
        Id = 12;
    }

    public NWApplicationNode(IContext arg, int id, String name)
    {
        super(arg, name);
        Id = id;
    }

    public void setUserName(String user)
    {
        userName = user;
    }

    public String getUserName()
    {
        return userName;
    }

    public void propertyAction()
    {
        // Records whether this call acquired the lock, so cancelLock runs only for a lock held by
        // this call.
        boolean flag = false;
        getController().setItemsToSend(getItemsToSend());
        super.getAppTypeParams(this);
        ClientNode clientnode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // When the node is marked for delete and the client's package is absent, the dialog opens
        // read-only and no lock is requested.
        if(isMarkedForDelete() && clientnode.isCommCellPackageAbsent())
        {
            (new NWApplicationPropertyDialog(this, false)).setVisible(true);
        } else
        if(getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0))
        {
            // Lock granted: the request names the parent's id after 2009 and this node's id after
            // 2230, and the dialog opens editable.
            flag = true;
            (new NWApplicationPropertyDialog(this, true)).setVisible(true);
        } else
        {
            flag = false;
            // A result of 2 from the lock error prompt resets the busy cursor and opens nothing;
            // any other answer opens the dialog read-only.
            if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
            {
                BaseFrame.instance().resetFullBusyCursor();
                return;
            }
            (new NWApplicationPropertyDialog(this, false)).setVisible(true);
        }
        // Only a lock taken in this call is cancelled.
        if(flag)
            cancelLock(0);
    }

    public void newAction()
    {
        // The new set starts with an empty name, id -1 and this node as parent; if its lock fails,
        // no dialog opens.
        NWBackupSetNode backupsetnode = new NWBackupSetNode(getContext(), "", -1, this);
        if(backupsetnode.getLock())
        {
            (new NewBackupSetDialog(backupsetnode)).setVisible(true);
        }
    }

    public String getSeparator()
    {
        // GUIMessage.isLinuxOESFileSystem decides from this node's id: "/" when it returns true, a
        // backslash otherwise.
        return GUIMessage.isLinuxOESFileSystem(getId()) ? "/" : "\\";
    }

    /**
     * Factory override so backup sets the base class creates are NWBackupSetNode instances.
     */
    protected BackupSetNode newBackupSetNode(IContext context, String s, int i)
    {
        return new NWBackupSetNode(context, s, i);
    }
}
