package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.SNRVolume;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The replication volumes of a client: its SNR volumes that belong to a replication pool.
 */
public class EnumReplicationVolumes
{
    /**
     * Adds the client's replication volumes (SNRVolume) to the list.
     *
     * @return false when the server reports a failure
     */
    public static boolean getReplicationVolumesByClient(List volumes, int clientId, IContext context)
    {
        List all = new ArrayList();
        boolean ok = EnumSNRVolumes.getSNRVolumes(context, clientId, all);
        for (Iterator it = all.iterator(); it.hasNext();)
        {
            SNRVolume v = (SNRVolume) it.next();
            if (v.getReplicationVolumeID() > 0)
                volumes.add(v);
        }
        return ok;
    }
}
