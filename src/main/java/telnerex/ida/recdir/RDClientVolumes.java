/*
 * Enumerates a client's SNR volumes once, at construction. It then builds an id-to-volume map
 * covering every volume, plus a name-sorted list of id/name items for volumes that belong to no
 * scratch or replication pool. Getters return copies of the lists.
 */
package telnerex.ida.recdir;

import telnerex.components.IdNameItemComparator;
import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.net.EnumSNRVolumes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * contains all the volumes of a client
 *
 */
public class RDClientVolumes
{
    private ArrayList volumes = null;

    private ArrayList nonPoolVolumes = null; // volIdNameItems of all non Scratch/Repl Pool volumes
    private HashMap idToVolumeMap = null;

    public RDClientVolumes( IContext context, int clientId )
    {
        volumes = new ArrayList();

        EnumSNRVolumes.getSNRVolumes( context, clientId, volumes );

        nonPoolVolumes = new ArrayList();
        idToVolumeMap = new HashMap();

        Iterator iter = volumes.iterator();
        while ( iter.hasNext() )
        {
            SNRVolume v = (SNRVolume) iter.next();
            // A volume counts as pool-free only when both pool ids are zero or below; for example,
            // scratch 0 with replication 5 is excluded.
            if( (v.getScratchVolumeID() <= 0) && (v.getReplicationVolumeID() <= 0) )
            {
                // not in any pool
                nonPoolVolumes.add( v.getIdNameItem( clientId ) );
            }
            // Every volume is mapped, pooled or not; a repeated volume id keeps the later volume.
            idToVolumeMap.put( new Integer( v.getVolumeID() ), v );
        }

        // Sorted ignoring case so that the items appear in name order.
        Collections.sort( nonPoolVolumes, IdNameItemComparator.CASE_INSENSITIVE_ORDER );
    }

    public ArrayList getVolumes()
    {
        return new ArrayList( volumes );
    }

    public ArrayList getNonPoolVolumes()
    {
        return new ArrayList( nonPoolVolumes );
    }

    public SNRVolume getVolume( int volumeId )
    {
        // Returns null for an id not among the client's volumes.
        return (SNRVolume) idToVolumeMap.get( new Integer( volumeId ) );

    }

}
