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

    /** The drive of an item of a browse reply, showing the given columns (those of the node above it). */
    public BrowseDriveNode(IContext context, telnerex.net.BrowseItem item, java.util.Vector columnNames)
    {
        this(context, item.getName(), item.getSize(),
                item.getFlags() != null && item.getFlags().getMountPoint()
                        ? telnerex.components.StringBank.MOUNT_POINT.getI18n()
                        : telnerex.components.StringBank.FOLDER.getI18n(),
                item.getModificationTime(), item.getFlags() != null && item.getFlags().getDeleted(), item.getBackupTime());
        setBrowseItem(item);
        if (columnNames != null)
            this.columnNames = new java.util.Vector(columnNames);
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

    /**
     * Whether the drive shows the provisioned (maximum) size of a virtual disk in place of the size
     * backed up: only for a drive of a virtual machine's disk.
     */
    protected boolean isProvisionedSizeApplicable()
    {
        telnerex.net.BrowseItem item = getBrowseItem();
        return item != null && item.getBrowseMetaData(false) != null
                && item.getBrowseMetaData().getVirtualServerMetaData(false) != null;
    }

    /** The children as the last load left them; null until the drive is loaded. */
    protected java.util.Vector subChildList;
}
