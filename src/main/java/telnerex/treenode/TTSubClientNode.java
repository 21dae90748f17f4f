package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * Subclient of the Windows file system agent.
 */
public class TTSubClientNode extends SubClientNode
{
    public TTSubClientNode(IContext context, String name, int id)
    {
        super(context, name, id);
    }

    public TTSubClientNode(IContext context, String name, int id, CommNetTreeNode parent, String longName)
    {
        super(context, name, id, parent, longName);
    }

    // -- properties read and written by the property dialogs --

}
