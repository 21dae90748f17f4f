package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * One volume of a replication subclient's contents with the applications that live on it.
 */
public class ReplicationSubClientVolumeItem implements CommCellAware
{
    private IContext context;

    /** The volume (id and name). */
    public IdNameItem volume;

    /** The applications (IdNameItem) on the volume. */
    public Vector iDAs;

    /** User defined application types (ApplicationTypeData) on the volume. */
    private List userDefinedApps;

    private boolean stale;

    private Capacity capacity;

    public ReplicationSubClientVolumeItem(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** The volume id, or 0 when no volume is set. */
    public int getId()
    {
        return volume == null ? 0 : volume.getId();
    }

    public List getUserDefinedApps()
    {
        return userDefinedApps;
    }

    public void addUserDefinedApps(List apps)
    {
        if (userDefinedApps == null)
        {
            userDefinedApps = new ArrayList();
        }
        userDefinedApps.addAll(apps);
    }

    public boolean isStale()
    {
        return stale;
    }

    public void setIsStale(boolean stale)
    {
        this.stale = stale;
    }

    public Capacity getCapacity()
    {
        return capacity;
    }

    public void setCapacity(Capacity capacity)
    {
        this.capacity = capacity;
    }

    public String toString()
    {
        return volume == null ? "" : volume.getName();
    }
}
