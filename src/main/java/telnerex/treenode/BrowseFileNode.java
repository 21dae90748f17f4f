package telnerex.treenode;

import telnerex.net.BrowseItem;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * An item of a browse of backed-up data (a file): its name, size, type, times of the last
 * change and of the backup, and whether it was deleted.
 */
public class BrowseFileNode extends AbstractBrowseNode
{
    protected long size;
    /** The kind of item as the browse reply flags it (for agents that browse records, not files). */
    protected String browseFlagType = "";
    protected String type = "";
    protected int modificationTime;
    protected int backupTime;
    protected boolean deleted;
    protected int jobId;
    protected int mode;
    /** Marks the version part of a source path: separator + VERSION_DILIMETER + separator + version. */
    public static final String VERSION_DILIMETER = new String(new char[]{21}) + "vErSiOnS" + new String(new char[]{21});

    public BrowseFileNode(IContext context)
    {
        super(context);
    }

    public BrowseFileNode(IContext context, String name)
    {
        super(context, name, false);
    }

    public BrowseFileNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    public BrowseFileNode(IContext context, String name, long size, String type, int modificationTime, int backupTime)
    {
        this(context, name);
        this.size = size;
        this.type = type;
        this.modificationTime = modificationTime;
        this.backupTime = backupTime;
    }

    /** A file of a browse reply, from the fields its reader gathered. */
    public BrowseFileNode(IContext context, telnerex.databrowse.BrowseFileInfoHolder info)
    {
        this(context, info.string, info.size, info.type, info.modified, info.backup);
        setTriState(info.triState);
        notDelete = info.notDelete;
        isClick = info.isClick;
        setBrowseItem(info.getBrowseItem());
    }

    public BrowseFileNode(IContext context, String name, long size, boolean deleted, int jobId, boolean unused, int mode)
    {
        this(context, name);
        this.size = size;
        this.deleted = deleted;
        this.jobId = jobId;
        this.mode = mode;
    }

    public BrowseFileNode(IContext context, boolean deleted, String name, long size, String type, int modificationTime)
    {
        this(context, name, size, type, modificationTime, 0);
        this.deleted = deleted;
    }

    public BrowseFileNode(IContext context, boolean deleted, String name, long size, String type, int modificationTime,
            boolean renamed, int jobId)
    {
        this(context, deleted, name, size, type, modificationTime);
        this.jobId = jobId;
    }

    public BrowseFileNode(IContext context, String name, long size, boolean deleted, int modificationTime, int backupTime)
    {
        this(context, name, size, "", modificationTime, backupTime);
        this.deleted = deleted;
    }

    public BrowseFileNode(IContext context, String name, long size, String type, int modificationTime, boolean deleted,
            int backupTime)
    {
        this(context, name, size, type, modificationTime, backupTime);
        this.deleted = deleted;
    }

    /** An item of an image browse: its entry id and media index, below the given parent. */
    public BrowseFileNode(IContext context, String name, long entryId, long size, String date, int time, int mediaFileIndex,
            TreeNode parent)
    {
        this(context, name, size, date, time, 0);
        Id = (int) entryId;
        if (parent != null)
            setParent((MutableTreeNode) parent);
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

    protected BrowseItem m_actualBrowseItem;

    public void setActualBrowseItem(BrowseItem value)
    {
        m_actualBrowseItem = value;
    }

    /** The item as an XML browse reply gives it. */
    protected telnerex.msgs.databrowse.BrowseItem m_actualBrowseItemXML;

    public void setActualBrowseItem(telnerex.msgs.databrowse.BrowseItem value)
    {
        m_actualBrowseItemXML = value;
    }

    /** The dialog listing the versions of this file while it is open; repainted after a restore. */
    protected javax.swing.JDialog allVersionsDialog;

    /** The source paths of the versions in the rows of the versions table (the file's path each). */
    public java.util.Vector getAllVersionSourcePaths(int[] rows)
    {
        java.util.Vector paths = new java.util.Vector();
        for (int row : rows)
            if (getLogicalChildAt(row) != null)
                paths.add(getSourcePath());
        return paths;
    }

    /** Restores the version in the row (its own restore, at its time). */
    public telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument restoreOneVersionAction(int row)
    {
        CommNetTreeNode version = getLogicalChildAt(row);
        return version instanceof VersionNode ? ((VersionNode) version).restoreAction() : null;
    }

    /** Restores the versions in the rows; all versions of the file when allVersions is set. */
    public telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument restoreAction(int[] rows, boolean allVersions)
    {
        return doNewRestore(getAllVersionSourcePaths(rows), new java.util.Vector());
    }

    public telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument restoreAction(int[] rows)
    {
        return restoreAction(rows, false);
    }

    /** Restores every version of the file. */
    public telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument restoreAllVersionAction(boolean allVersions)
    {
        int[] rows = new int[getLogicalChildCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = i;
        return restoreAction(rows, allVersions);
    }

    protected int m_findRefTime;

    public int getFindRefTime()
    {
        return m_findRefTime;
    }

    public void setFindRefTime(int value)
    {
        m_findRefTime = value;
    }

    /** The start of the time range of the find the file came from (0: none). */
    protected int m_findFromTime;

    public int getFindFromTime()
    {
        return m_findFromTime;
    }

    public void setFindFromTime(int value)
    {
        m_findFromTime = value;
    }

    /** Lists all the versions of the file (a versions browse) in the versions dialog. */
    public void showAllVersionAction()
    {
        viewAllVersion(0);
        allVersionsDialog = new telnerex.dialog.AllVersionsDialog(this, getAppTypeId());
        allVersionsDialog.setVisible(true);
    }

    protected Object m_browseRequestXML;

    protected Object m_allVersionSourcePaths;

}
