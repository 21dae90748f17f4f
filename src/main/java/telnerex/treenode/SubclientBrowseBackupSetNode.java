package telnerex.treenode;

/**
 * The browse root of one subclient's backed up data (the backup set browse narrowed to the
 * subclient given); it can also browse the subclient's metadata, which marks a restore from it as
 * a metadata restore.
 */
public class SubclientBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    private boolean includeMetaDataBrowse;

    public SubclientBrowseBackupSetNode(CommNetTreeNode subclientNode)
    {
        super(subclientNode);
    }

    public boolean isIncludeMetaDataBrowse()
    {
        return includeMetaDataBrowse;
    }

    public void setIncludeMetaDataBrowse(boolean includeMetaDataBrowse)
    {
        this.includeMetaDataBrowse = includeMetaDataBrowse;
    }
}
