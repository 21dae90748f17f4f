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

    /**
     * Loads the drive's children with an XML browse request of the root; id and vgId name the
     * volume (and its volume group) for browses that address volumes by id, 0 and "" otherwise.
     */
    public void loadChildrenXML(telnerex.databrowse.ClientRootNode2 rootNode, String id, long vgId)
    {
        if (rootNode == null)
            return;
        sendRequest(getBrowseRequestXML(rootNode, 0));
        subChildList = new java.util.Vector(getChildVector());
    }

    /** The children as the last load left them; null until the drive is loaded. */
    protected java.util.Vector subChildList;
}
