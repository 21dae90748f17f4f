package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * The Windows file system agent of a client; its backup sets are file system backup sets.
 */
public class TTApplicationNode extends ApplicationNode
{
    public TTApplicationNode(IContext context, String name, int appTypeId)
    {
        super(context, name, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(String name, int id)
    {
        return new TTBackupSetNode(getContext(), name, id, this);
    }

    // -- properties read and written by the property dialogs --

}
