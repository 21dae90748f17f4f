package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.PagedBrowseNode;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * An item of a browse of backed-up data (a folder): its name, size, type, times of the last
 * change and of the backup, and whether it was deleted.
 */
public class BrowseDirNode extends PagedBrowseNode
{
    protected long size;
    protected String type = "";
    protected int modificationTime;
    protected int backupTime;
    protected boolean deleted;
    protected int jobId;
    protected int mode;

    /** Browses the folder of the backup data; its items become this node's children. */
    public void loadFromServer()
    {
        sendRequest(getBrowseRequestXML(0));
    }

    public BrowseDirNode(IContext context)
    {
        super(context);
    }

    public BrowseDirNode(IContext context, String name)
    {
        super(context, name, true);
    }

    public BrowseDirNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, Boolean.valueOf(allowsChildren));
    }

    public BrowseDirNode(IContext context, String name, long size, String type, int modificationTime, int backupTime)
    {
        this(context, name);
        this.size = size;
        this.type = type;
        this.modificationTime = modificationTime;
        this.backupTime = backupTime;
    }

    public BrowseDirNode(IContext context, String name, long size, boolean deleted, int jobId, boolean unused, int mode)
    {
        this(context, name);
        this.size = size;
        this.deleted = deleted;
        this.jobId = jobId;
        this.mode = mode;
    }

    public BrowseDirNode(IContext context, boolean deleted, String name, long size, String type, int modificationTime)
    {
        this(context, name, size, type, modificationTime, 0);
        this.deleted = deleted;
    }

    public BrowseDirNode(IContext context, boolean deleted, String name, long size, String type, int modificationTime,
            boolean renamed, int jobId)
    {
        this(context, deleted, name, size, type, modificationTime);
        this.jobId = jobId;
    }

    public BrowseDirNode(IContext context, String name, long size, boolean deleted, int modificationTime, int backupTime)
    {
        this(context, name, size, "", modificationTime, backupTime);
        this.deleted = deleted;
    }

    public BrowseDirNode(IContext context, String name, long size, String type, int modificationTime, boolean deleted,
            int backupTime)
    {
        this(context, name, size, type, modificationTime, backupTime);
        this.deleted = deleted;
    }

    /** An item of an image browse: its entry id and media index, below the given parent. */
    public BrowseDirNode(IContext context, String name, long entryId, long size, String date, int time, int mediaFileIndex,
            TreeNode parent)
    {
        this(context, name, size, date, time, 0);
        Id = (int) entryId;
        if (parent != null)
            setParent((MutableTreeNode) parent);
    }

    /** The node of a file that a browse reply lists under this folder; subclasses make their own kind. */
    protected BrowseFileNode newBrowseFileNode(telnerex.databrowse.BrowseFileInfoHolder info)
    {
        return new BrowseFileNode(getContext(), info);
    }

    /** The node of a folder that a browse reply lists under this folder; subclasses make their own kind. */
    protected telnerex.databrowse.CommNetBrowseTreeNode newBrowseDirNode(String name, long size, String type,
            int modificationTime, boolean isSelectable, int backupTime)
    {
        return new BrowseDirNode(getContext(), name, size, type, modificationTime, backupTime);
    }

    /** Shows the node's columns and values again (after its items changed); subclasses may rebuild them. */
    public void revalidateColumnsAndValues()
    {
        notifyAllExplorers(-1);
    }

    /** The type shown for a folder that was deleted on the client after the backup. */
    protected String dFolderName()
    {
        return telnerex.components.StringBank.DELETED_FOLDER.getI18n();
    }

    /**
     * Adds the node of an item of a browse reply below this folder: a folder node for a
     * directory, the file node of newBrowseFileNode for anything else.
     */
    protected void handleItem2(telnerex.net.BrowseItem item)
    {
        boolean deletedItem = item.getFlags() != null && item.getFlags().getDeleted();
        if (item.getFlags() != null && item.getFlags().getDirectory())
        {
            BrowseDirNode dir = new BrowseDirNode(getContext(), item.getName(), item.getSize(),
                    deletedItem ? dFolderName() : getFolderNameBasedOnFileType(item), item.getModificationTime(),
                    deletedItem, item.getBackupTime());
            dir.setBrowseItem(item);
            add(dir);
            return;
        }
        telnerex.databrowse.BrowseFileInfoHolder info = new telnerex.databrowse.BrowseFileInfoHolder(
                getTypeName(!deletedItem), item.getName(), item.getSize(), item.getModificationTime(), triState,
                !deletedItem, item.getBackupTime());
        add(newBrowseFileNode(info));
    }

    public long getSize()
    {
        return size;
    }

    public String getType()
    {
        return type;
    }

    public int getModificationTime()
    {
        return modificationTime;
    }

    public int getBackupTime()
    {
        return backupTime;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    // -- properties read and written by the property dialogs --

    protected String m_relativePath = "";

    public void setRelativePath(String value)
    {
        m_relativePath = value;
    }

    protected int m_findRefTime;

    public int getFindRefTime()
    {
        return m_findRefTime;
    }

    protected Object m_typeName;

    protected Object m_folderNameBasedOnFileType;

    protected int m_eMSkipNodeCnt;

    public int getEMSkipNodeCnt()
    {
        return m_eMSkipNodeCnt;
    }

}
