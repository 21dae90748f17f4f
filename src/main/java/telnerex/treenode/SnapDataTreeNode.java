package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;

/**
 * A level of a snapshot browse tree (instance, storage group, database, volume): its name and the
 * snapshot's creation time, with the role, snap vault flag and snap engine of the volume it shows
 * and the app type and client it belongs to.
 */
public class SnapDataTreeNode extends CommNetTreeNode
{
    protected int volumeRole;
    protected boolean snapvaultVolume;
    protected int snapEngineType;
    protected int appTypeId;
    protected int clientId;

    /**
     * @param columnTitle heading of the name column (null: "Name")
     * @param snapTime the snapshot's creation time as shown
     */
    public SnapDataTreeNode(IContext context, String name, String columnTitle, boolean allowsChildren, String snapTime, int appTypeId)
    {
        super(context, name, allowsChildren);
        this.appTypeId = appTypeId;
        columnNames.addElement(columnTitle != null ? columnTitle : StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.CREATION_TIME_1.getI18n());
        properties.addElement(name);
        properties.addElement(snapTime);
    }

    /** Drops a column heading (callers drop the name column under a parent that shows it). */
    public void removeColumnName(int index)
    {
        if (index >= 0 && index < columnNames.size())
            columnNames.removeElementAt(index);
    }

    /** Drops a shown value, as removeColumnName drops its heading. */
    public void removePropertiesName(int index)
    {
        if (index >= 0 && index < properties.size())
            properties.removeElementAt(index);
    }

    public int getVolumeRole()
    {
        return volumeRole;
    }

    public void setVolumeRole(int volumeRole)
    {
        this.volumeRole = volumeRole;
    }

    public boolean isSnapvaultVolume()
    {
        return snapvaultVolume;
    }

    public void setSnapvaultVolume(boolean snapvaultVolume)
    {
        this.snapvaultVolume = snapvaultVolume;
    }

    public int getSnapEngineType()
    {
        return snapEngineType;
    }

    public void setSnapEngineType(int snapEngineType)
    {
        this.snapEngineType = snapEngineType;
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId)
    {
        this.appTypeId = appTypeId;
    }

    public int getClientId()
    {
        return clientId;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }
}
