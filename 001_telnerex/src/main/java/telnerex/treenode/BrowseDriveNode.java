package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * A drive (volume or top folder) of a browse of backed-up data: a folder item at the top of a
 * file system's browse, with the same name, size, type and times as BrowseDirNode.
 */
public class BrowseDriveNode extends BrowseDirNode
{
    public BrowseDriveNode(IContext context)
    {
        super(context);
    }

    public BrowseDriveNode(IContext context, String name, long size, String type, int modificationTime, int backupTime)
    {
        super(context, name, size, type, modificationTime, backupTime);
    }

    public BrowseDriveNode(IContext context, String name, long size, String type, int modificationTime, boolean deleted,
            int backupTime)
    {
        super(context, name, size, type, modificationTime, deleted, backupTime);
    }
}
