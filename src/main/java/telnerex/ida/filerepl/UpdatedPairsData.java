/*
 * Tracks which ReplicationPairData entries of one replication set were newly added, updated or
 * deleted, together with set-level options: mount-point auto-detection, a repset flag and pre-sync
 * verification. The add and remove methods keep the updated list free of pairs that are new or
 * being deleted, and dataExists reports whether any of the three lists is non-empty. The path
 * helpers collect source and destination paths from the new and updated pairs, skipping paths that
 * PathValidator treats as UNC.
 */
package telnerex.ida.filerepl;

import telnerex.components.PathValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class holds the newly added, updated and deleted pairs of a replication set
 */
public class UpdatedPairsData
{
    private int                     replicationSetId;
    private ArrayList               newlyAdded = new ArrayList();
    private ArrayList               updated = new ArrayList();
    private ArrayList               deleted = new ArrayList();
    /**
     * Auto-detection and verifyDataBeforeSync both default to true until set otherwise.
     */
    private boolean                 isAutoDetectMountPoints = true;
    private int                     repsetFlag;

    private boolean                 verifyDataBeforeSync = true; 

    public ArrayList getDeleted()
    {
        return deleted;
    }

    /**
     * The setters store the given list itself, so later add and remove calls also change the
     * caller's list.
     */
    public void setDeleted( ArrayList deleted )
    {
        this.deleted = deleted;
    }

    public ArrayList getNewlyAdded()
    {
        return newlyAdded;
    }

    public void setNewlyAdded( ArrayList newlyAdded )
    {
        this.newlyAdded = newlyAdded;
    }

    public int getReplicationSetId()
    {
        return replicationSetId;
    }

    public void setReplicationSetId( int replicationSetId )
    {
        this.replicationSetId = replicationSetId;
    }

    public ArrayList getUpdated()
    {
        return updated;
    }

    public void setUpdated( ArrayList updated )
    {
        this.updated = updated;
    }

    public void addToNewlyAdded( ReplicationPairData newPair )
    {
        newlyAdded.add( newPair );
    }

    public void removeFromNewlyAdded( ReplicationPairData newPair )
    {
        newlyAdded.remove( newPair );
    }

    public void addToUpdated( ReplicationPairData updatedPair )
    {
        // A pair already in newlyAdded is not also recorded as updated, and a pair already in
        // updated is not added twice; indexOf matches by equals. With newlyAdded [A],
        // addToUpdated(A) does nothing, and calling addToUpdated(B) twice leaves updated as [B].
        if ( newlyAdded.indexOf( updatedPair ) > -1 )
        {
            return;
        }

        if ( updated.indexOf( updatedPair ) < 0 )
        {
            updated.add( updatedPair );
        }
    }

    public void removeFromUpdated( ReplicationPairData updatedPair )
    {
        if ( updated.indexOf( updatedPair ) > -1 )
        {
            updated.remove( updatedPair );
        }
    }

    public void addToDeleted( ReplicationPairData deletedPair )
    {
        // Removing the pair from updated first keeps it from being both updated and deleted. The
        // deleted list is not checked for duplicates, and newlyAdded is left untouched.
        removeFromUpdated( deletedPair );

        deleted.add( deletedPair );
    }

    public void clear()
    {
        // Only the three lists are emptied; the set id and the option flags keep their values.
        newlyAdded.clear();
        updated.clear();
        deleted.clear();
    }

    public boolean dataExists()
    {
        return newlyAdded.size() > 0 || updated.size() > 0 || deleted.size() > 0;
    }

    public String[] getDestinationPathsOfNewlyAddedAndUpdatedPairs()
    {
        List destinationPaths = new ArrayList();
        for ( Iterator iterator = newlyAdded.iterator(); iterator.hasNext(); )
        {
            ReplicationPairData data = ( ReplicationPairData ) iterator.next();
            String destinationPath = data.getDestinationPath();
            // UNC paths are left out. Paths from new pairs come before those from updated pairs,
            // duplicates are kept, and the result is a zero-length array when nothing qualifies.
            if ( ! PathValidator.isUncPath( destinationPath ) )
            {
                destinationPaths.add( destinationPath );
            }
        }
        for ( Iterator iterator = updated.iterator(); iterator.hasNext(); )
        {
            ReplicationPairData data = ( ReplicationPairData ) iterator.next();
            String destinationPath = data.getDestinationPath();
            if ( ! PathValidator.isUncPath( destinationPath ) )
            {
                destinationPaths.add( destinationPath );
            }
        }
        return ( String[] ) destinationPaths.toArray( new String[ 0 ] );
    }

    public boolean isAutoDetectMountPoints() {
        return isAutoDetectMountPoints;
    }

    public void setAutoDetectMountPoints( boolean newIsAutoDetectMountPoints ) {
        this.isAutoDetectMountPoints = newIsAutoDetectMountPoints;
    }

    /**
     * Appends to the caller's lists instead of replacing them. Source and destination paths are
     * filtered separately, so a pair with a UNC source and a local destination adds only to
     * allDestinationPaths, and the two lists can end up different lengths.
     */
    protected void populateModifiedSourceDestPaths( List< String > allSourcePaths, List< String > allDestinationPaths ) {
        for ( Iterator iterator = newlyAdded.iterator(); iterator.hasNext(); ) {
            ReplicationPairData data = ( ReplicationPairData ) iterator.next();
            
            String sourcePath = data.getSourcePath();
            if ( ! PathValidator.isUncPath( sourcePath ) ) {
                allSourcePaths.add( sourcePath );
            }
            
            String destinationPath = data.getDestinationPath();
            if ( ! PathValidator.isUncPath( destinationPath ) ) {
                allDestinationPaths.add( destinationPath );
            }
        }
        for ( Iterator iterator = updated.iterator(); iterator.hasNext(); ) {
            ReplicationPairData data = ( ReplicationPairData ) iterator.next();
            
            String sourcePath = data.getSourcePath();
            if ( ! PathValidator.isUncPath( sourcePath ) ) {
                allSourcePaths.add( sourcePath );
            }
            
            String destinationPath = data.getDestinationPath();
            if ( ! PathValidator.isUncPath( destinationPath ) ) {
                allDestinationPaths.add( destinationPath );
            }
        }
    }

    public int getRepsetFlag()
    {
        return repsetFlag;
    }

    public void setRepsetFlag( int repsetFlag )
    {
        this.repsetFlag = repsetFlag;
    }

    public boolean isVerifyDataBeforeSync() {
        return this.verifyDataBeforeSync;
    }

    public void setVerifyDataBeforeSync( boolean verifyDataBeforeSync ) {
        this.verifyDataBeforeSync = verifyDataBeforeSync;
    }
}
