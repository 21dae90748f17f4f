package telnerex.client.clientbrowse;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * A file found while browsing a client's live file system; a leaf under a DirNode. Its row shows
 * name, size, type and modification time, in the same columns as DirNode.
 */
public class FileNode extends CommNetTreeNode
{
    protected boolean deleted;
    protected long size;
    protected String lastModified;
    protected int mode;
    protected boolean unix;

    public FileNode(IContext context, boolean deleted, String name, long size, String lastModified, int mode,
            boolean unix)
    {
        super(context, name, false);
        this.deleted = deleted;
        this.size = size;
        this.lastModified = lastModified;
        this.mode = mode;
        this.unix = unix;
        DirNode.addColumns(this, columnNames, properties, name, size,
                deleted ? "Deleted_File" : StringBank.FILE.getI18n(),
                lastModified != null ? lastModified : new SortedDateTime(mode));
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public String getSeparator()
    {
        return unix ? "/" : "\\";
    }
}
