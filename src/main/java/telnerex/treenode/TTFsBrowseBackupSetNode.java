package telnerex.treenode;

/**
 * The browse root of a backup set of the Windows file system agent.
 */
public class TTFsBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    public TTFsBrowseBackupSetNode(CommNetTreeNode backupSet)
    {
        super(backupSet);
    }

    // -- properties read and written by the property dialogs --

    protected String m_startBrowsePath = "";

    public void setStartBrowsePath(String value)
    {
        m_startBrowsePath = value;
    }

}
