package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * Folder node of a file replication set browse: a browse directory with the size, type,
 * modification time and backup time the browse returned for it.
 */
public class FLRBrowseDirNode extends BrowseDirNode
{
    public FLRBrowseDirNode(IContext context, String name, long size, String type, int modificationTime, int backupTime)
    {
        super(context, name, size, type, modificationTime, backupTime);
    }
}
