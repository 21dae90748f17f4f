/*
 * Tree node that passes its context, id, name and virgin flag to CommNetTreeNode and adds nothing
 * more.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

/**
* This is a CustomersListNode
*/


public class CustomersListNode  extends CommNetTreeNode
{
    public CustomersListNode(IContext a_req, int nId, String name, boolean bVirgin)
    {
        super(a_req, nId, name, bVirgin);
    }
}
