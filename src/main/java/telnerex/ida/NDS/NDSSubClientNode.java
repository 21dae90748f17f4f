/*
 * Tree node for an NDS subclient that adds content, property and backup handling to the shared
 * subclient node. Properties open under a lock keyed on the ids of this node's three nearest
 * ancestors, released after the dialog's setVisible returns. The backup action opens an option
 * dialog filled with the client, application, instance and backup-set identities.
 */
package telnerex.ida.NDS;

import telnerex.client.ClientNode;
import telnerex.components.NWPath;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NDSSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.tree.DefaultMutableTreeNode;

public class NDSSubClientNode extends SubClientNode
{
    public NDSSubClientNode(IContext context, String name, int i)
    {
        this(context, name, i, null, null);
    }

    public NDSSubClientNode(IContext context, String name, int i, CommNetTreeNode otherNode, String s)
    {
        super(context, name, i, otherNode, s);
    }

    public void setOneContent(String s)
    {
        // content is replaced before the empty check, so a null or empty path still resets it; a
        // non-empty path is then wrapped in an NWPath and added under child 2 of the new content
        // node.
        content = BackupSetNode.getContentNode();
        if(s == null || s.length() == 0)
            return;
        NWPath nwpath = new NWPath(s, getSeparator(), getOrder(), true);
        DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode)content.getChildAt(2);
        defaultmutabletreenode.add(new DefaultMutableTreeNode(nwpath));
    }

    protected void propertyAction()
    {
        boolean flag = false;
        ClientsNode clientsnode = ClientsNode.instance(getContext());
        ClientNode clientnode = clientsnode.getClientForId(getEntity().getClientId());
        // A node marked for delete whose client package is absent skips locking and opens the
        // dialog with false.
        if(isMarkedForDelete() && clientnode.isCommCellPackageAbsent())
            (new NDSSubClientPropertyDialog(this, false)).setVisible(true);
        else
        {
            // The lock pairs fixed numbers with the ids of the great-grandparent, grandparent and
            // parent, in that order.
            if(getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(), 2230, ((CommNetTreeNode)getParent().getParent()).getId(), 2012, ((CommNetTreeNode)getParent()).getId()))
            {
                flag = true;
            } else
            {
                flag = false;
                // After a failed lock a result of 2 aborts; any other answer still opens the
                // dialog, passing false.
                if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
                    return;
            }
            (new NDSSubClientPropertyDialog(this, flag)).setVisible(true);
        }
        // Only a lock this method acquired is cancelled.
        if(flag)
            cancelLock(0);
    }

    public CommNetTreeNode getApplicationNode()
    {
        // The grandparent, the same node whose id is the second lock key in propertyAction.
        return (CommNetTreeNode)getParent().getParent();
    }

    protected void backupAction()
    {
        String s = StringBank.BACKUP_OPTIONS_3.getI18n() + " " + toString();
        int i = getDefaultOption();
        BackupTypeOptionDialog backuptypeoptiondialog = new BackupTypeOptionDialog(getContext(), s, i,
            new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppId(), getAppTypeName()), getDefaultInstanceId(), new IdNameItem(getBackupSetId(), getBackupSetName()), getIdNameItem());
        backuptypeoptiondialog.setDefault(isDefault());
        backuptypeoptiondialog.setVisible(true);
    }
}
