package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.RegistryRestoreDialog;
import telnerex.schedule.restore.RestoreAction;

import java.util.Observer;
import java.util.Vector;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.msgs.CvEntities.GenericEntity;

/**
 * The browse root of a file system backup set (or of a node of the CommCell browser standing
 * for one): it stands for the browsed node, with its name and id.
 */
public class FsBrowseBackupSetNode extends AbstractBrowseNode implements Observer
{
    protected CommNetTreeNode browsedNode;

    public FsBrowseBackupSetNode(IContext context)
    {
        super(context);
    }

    public FsBrowseBackupSetNode(IContext context, String name, int id)
    {
        super(context, name, id);
    }

    public FsBrowseBackupSetNode(CommNetTreeNode node)
    {
        super(node.getContext(), node.toString(), node.getId());
        browsedNode = node;
        // the columns of a backup set's items (the agents' browse nodes drop or replace some)
        columnNames.addAll(java.util.List.of(StringBank.SELECTED.getI18n(), StringBank.NAME.getI18n(),
                StringBank.SIZE.getI18n(), StringBank.TYPE.getI18n(), StringBank.MODIFIED.getI18n()));
    }

    public FsBrowseBackupSetNode(IContext context, CommNetTreeNode parent, GenericEntity entity, String name)
    {
        super(context, parent, entity, name);
    }

    public CommNetTreeNode getBrowsedNode()
    {
        return browsedNode;
    }

    /** The browse is of the browsed node's entity (that of the browse's place otherwise). */
    public telnerex.net.CvEntity getEntity()
    {
        return browsedNode != null ? browsedNode.getEntity() : super.getEntity();
    }

    /** Browses the top of the backup data of the browsed node; the items become this node's children. */
    public void loadFromServer()
    {
        sendRequest(getBrowseRequestXML(0));
    }

    /**
     * The menu of the top of a browse: explore, the restore of the whole backup set and the
     * restore of what is checked in the browse.
     */
    public String[] getPopupStrings()
    {
        return new String[] { StringBank.EXPLORE.getI18n(), "", StringBank.FULL_IDA_RESTORE.getI18n(),
                StringBank.RESTORE_ALL_SELECTED.getI18n() };
    }

    public void menuAction(String command)
    {
        if (command.equals(StringBank.EXPLORE.getI18n()))
            exploreAction();
        else if (command.equals(StringBank.FULL_IDA_RESTORE.getI18n()))
            fullRestoreAction();
        else if (command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
            new RestoreAction(this).actionPerformed(null);
        else
            super.menuAction(command);
    }

    /** Restores the whole backup set, after a confirmation (the Windows agents' system state too). */
    public void fullRestoreAction()
    {
        if (Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.WARNING.getI18n(),
                3) == 0)
            new RegistryRestoreDialog(this).setVisible(true);
    }

    /** The browsed node's separator of paths. */
    public String getSeparator()
    {
        return browsedNode != null ? browsedNode.getSeparator() : super.getSeparator();
    }

    /** The top of the backup data (the root of the browsed node's paths): what a restore of all of it names. */
    public String getSourcePath()
    {
        return getBrowsedPath();
    }

    /** The top of the backup data: the root of the browsed node's paths. */
    protected String getBrowsedPath()
    {
        return getSeparator();
    }

    // -- properties read and written by the property dialogs --

    protected Object m_folderNameBasedOnFileType;

    protected boolean m_volumeBrowse;

    public boolean isVolumeBrowse()
    {
        return m_volumeBrowse;
    }

    public void setVolumeBrowse(boolean value)
    {
        m_volumeBrowse = value;
    }

    protected telnerex.net.CvEntity m_appId;

    /** The entity (client, agent, instance, backup set) the browse is of: the browsed node's. */
    public telnerex.net.CvEntity getAppId()
    {
        if (m_appId == null)
            m_appId = browsedNode != null ? browsedNode.getEntity() : getEntity();
        return m_appId;
    }

    /** The number of items the last browse reply listed. */
    protected int itemCount;

    protected int m_refTime;

    public int getRefTime()
    {
        return m_refTime;
    }

    protected Object m_browseRequestXML;

    protected java.util.Map m_vmGuidToMetaDataMap = new java.util.HashMap();

    public java.util.Map getVmGuidToMetaDataMap()
    {
        return m_vmGuidToMetaDataMap;
    }

    public void setVmGuidToMetaDataMap(java.util.Map value)
    {
        m_vmGuidToMetaDataMap = value;
    }

    protected Vector m_selectedChildren2;

    public Vector getSelectedChildren2()
    {
        return m_selectedChildren2;
    }

    protected Object m_supportStatusColumn;

    // inferred: the status column is shown when this node's flag says so; no app type list is known
    protected boolean isSupportStatusColumn(int appTypeId)
    {
        return Boolean.TRUE.equals(m_supportStatusColumn);
    }

    protected boolean m_systemStateBackedup;

    public boolean isSystemStateBackedup()
    {
        return m_systemStateBackedup;
    }

    protected String m_startBrowsePath = "";

    public String getStartBrowsePath()
    {
        return m_startBrowsePath;
    }

    protected Object m_sourceFilterPaths;

    protected boolean m_isSystemStateAllowed;

    public void setIsSystemStateAllowed(boolean value)
    {
        m_isSystemStateAllowed = value;
    }


    /**
     * Adds the node of an item of a browse reply at the top of the backup set: a drive for a
     * directory, a file node otherwise.
     */
    protected void handleItem(telnerex.net.BrowseItem item)
    {
        boolean deletedItem = item.getFlags() != null && item.getFlags().getDeleted();
        if (item.getFlags() != null && item.getFlags().getDirectory())
        {
            BrowseDriveNode drive = new BrowseDriveNode(getContext(), item.getName(), item.getSize(),
                    getFolderNameBasedOnFileType(item), item.getModificationTime(), deletedItem, item.getBackupTime());
            drive.setBrowseItem(item);
            addRow(drive, item, drive.getType());
            add(drive);
            return;
        }
        BrowseFileNode file = new BrowseFileNode(getContext(), item.getName(), item.getSize(), getTypeName(!deletedItem),
                item.getModificationTime(), deletedItem, item.getBackupTime());
        file.setBrowseItem(item);
        addRow(file, item, getTypeName(!deletedItem));
        add(file);
    }

    /** The item's row in this node's columns: its check, name, size, type and time of change. */
    private void addRow(CommNetTreeNode node, telnerex.net.BrowseItem item, String type)
    {
        node.getProperties().addAll(java.util.List.of("", item.getName(), Utilities.getSizeString(item.getSize()), type,
                Utilities.getFormattedDateFromUnixTime(item.getModificationTime())));
    }
}
