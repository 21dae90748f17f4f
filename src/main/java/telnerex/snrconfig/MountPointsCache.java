package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.net.EnumSNRVolumes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The mount points (with the size of their volume) of clients, read from the clients' SNR volumes
 * the first time a client is asked for and kept for the life of the cache.
 */
public class MountPointsCache
{
    private IContext context;

    private Map mountPointsByClient = new HashMap();

    public MountPointsCache(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** The client's mount points (MountPointWithSize), in the order of its volumes. */
    public synchronized List getMountPoints(int clientId)
    {
        Integer key = Integer.valueOf(clientId);
        List mountPoints = (List) mountPointsByClient.get(key);
        if (mountPoints == null)
        {
            mountPoints = new ArrayList();
            List volumes = new ArrayList();
            if (EnumSNRVolumes.getSNRVolumes(context, clientId, volumes))
            {
                for (Iterator it = volumes.iterator(); it.hasNext();)
                {
                    SNRVolume volume = (SNRVolume) it.next();
                    SNRHost host = volume.getAssociatedHost(clientId);
                    for (Iterator mp = volume.getMountPoints(host).iterator(); mp.hasNext();)
                    {
                        MountPointWithSize item = new MountPointWithSize(((MountPoint) mp.next()).getPathAsString());
                        item.setCapacity(volume.getCapacity());
                        mountPoints.add(item);
                    }
                }
                mountPointsByClient.put(key, mountPoints);
            }
        }
        return new ArrayList(mountPoints);
    }
}
