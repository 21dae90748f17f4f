package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * Backup set of the Windows file system agent.
 */
public class TTBackupSetNode extends BackupSetNode
{
    public TTBackupSetNode(IContext context, String name, int id)
    {
        super(context, name, id);
    }

    public TTBackupSetNode(IContext context, String name, int id, CommNetTreeNode parent)
    {
        super(context, name, id, parent);
    }

    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new TTSubClientNode(getContext(), name, id);
    }

    // -- properties read and written by the property dialogs --

}
