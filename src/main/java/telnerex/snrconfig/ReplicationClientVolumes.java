package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.net.EnumSNRVolumes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The SNR volumes of a client, in the order of the text the client sees for them; either all of
 * them or only those in no scratch or replication pool (as RDClientVolumes sorts them out).
 */
public class ReplicationClientVolumes extends Vector
{
    /** The client's volumes that are in no pool. */
    public ReplicationClientVolumes(IContext context, int clientId)
    {
        this(context, clientId, true);
    }

    public ReplicationClientVolumes(IContext context, int clientId, boolean nonPoolOnly)
    {
        List volumes = new ArrayList();
        EnumSNRVolumes.getSNRVolumes(context, clientId, volumes);
        for (Iterator it = volumes.iterator(); it.hasNext();)
        {
            SNRVolume v = (SNRVolume) it.next();
            if (!nonPoolOnly || (v.getScratchVolumeID() <= 0 && v.getReplicationVolumeID() <= 0))
                add(v);
        }
        Collections.sort(this, new SNRVolumesSortComparator(clientId));
    }

    /** The volume of the item's id, null when the client has none. */
    public SNRVolume getSNRVolume(IdNameItem volume)
    {
        for (Iterator it = iterator(); it.hasNext();)
        {
            SNRVolume v = (SNRVolume) it.next();
            if (v.getVolumeID() == volume.getId())
                return v;
        }
        return null;
    }
}
