package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * A subclient of a Documentum instance (app type 128). Its subclients sit right under the
 * instance, with no backup set node between, so the backup set id is the one the instance read
 * from the server; its properties are the Documentum subclient properties (getXmlObject).
 */
public class DocumentumSubClientNode extends SubClientNode
{
    private int backupSetId;

    /** A subclient being created under the instance parent (id -1 until the server made it). */
    public DocumentumSubClientNode(IContext context, String name, int id, CommNetTreeNode parent, String longName)
    {
        super(context, name, id, parent, longName);
        backupSetId = parent instanceof InstanceNode ? ((InstanceNode) parent).getBackupSetId() : 0;
    }

    /** A subclient the server listed, in the instance's backup set backupSetId. */
    public DocumentumSubClientNode(IContext context, String name, int id, int backupSetId)
    {
        super(context, name, id);
        this.backupSetId = backupSetId;
    }

    public int getBackupSetId()
    {
        return backupSetId;
    }
}
