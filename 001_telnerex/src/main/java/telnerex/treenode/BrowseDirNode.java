package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * An item of a browse of backed-up data (a folder): its name, size, type, times of the last
 * change and of the backup, and whether it was deleted.
 */
public class BrowseDirNode extends AbstractBrowseNode
{
    protected long size;
    protected String type = "";
    protected int modificationTime;
    protected int backupTime;
    protected boolean deleted;
    protected int jobId;
    protected int mode;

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
        super(context, name, allowsChildren);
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

    protected Object m_actualRowCount;

    public Object getActualRowCount()
    {
        return m_actualRowCount;
    }

    protected Object m_page;

    public Object getPage()
    {
        return m_page;
    }

    protected Object m_pageSize;

    public Object getPageSize()
    {
        return m_pageSize;
    }

    protected Object m_typeName;

    protected Object m_folderNameBasedOnFileType;

    protected int m_eMSkipNodeCnt;

    public int getEMSkipNodeCnt()
    {
        return m_eMSkipNodeCnt;
    }

}
