/*
 * Subclient tree node that opens its property dialog under a lock built from its ancestors' ids,
 * and finds its application node two levels up.
 */
package telnerex.ida.netwareFS;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NWSubClientPropertyDialog;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

public class NWSubClientNode extends SubClientNode
{

    /**
     * No parent node or backup set name is given.
     */
    public NWSubClientNode(IContext context, String name,int levelFlag)
    {
        this(context, name,levelFlag, null, null);
    }

    public NWSubClientNode(IContext context, String name, int levelFlag, CommNetTreeNode node,String backupsetName)
    {
        super(context, name,levelFlag, node,backupsetName);
    }

    protected void propertyAction()
    {
        // Starts true, so the marked-for-delete branch also reaches cancelLock(0) without having
        // requested a lock.
        boolean flag = true;
        ClientNode clientnode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        if(isMarkedForDelete() && clientnode.isCommCellPackageAbsent())
        {
            (new NWSubClientPropertyDialog(this, false)).setVisible(true);
        } else
        {
            // The lock names the great-grandparent's, grandparent's and parent's ids; this node's
            // own id is not part of it.
            if(getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(), 2230, ((CommNetTreeNode)getParent().getParent()).getId(), 2012, ((CommNetTreeNode)getParent()).getId()))
                flag = true;
            else
            {
                flag = false;
                // A result of 2 opens nothing; any other answer opens the dialog read-only.
                if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
                    return;
            }
            (new NWSubClientPropertyDialog(this, flag)).setVisible(true);
        }
        if(flag)
        {
            cancelLock(0);
        }
    }

    public CommNetTreeNode getApplicationNode()
    {
        // Expects the node to sit at least two levels below a CommNetTreeNode; the cast fails
        // otherwise.
        return (CommNetTreeNode)getParent().getParent();
    }
}
