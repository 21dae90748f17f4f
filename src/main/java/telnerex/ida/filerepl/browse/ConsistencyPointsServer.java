/*
 * Loads the consistency points for one client, replication set and destination client by sending
 * MsgGetFLRConsistencyPoints. It sorts the points, appends a live recovery point, and attaches the
 * sorted set of application names taken from the cache's replication pairs. Each load replaces
 * consistencyPoints with a new object, so getConsistencyPoints returns null before the first load,
 * and a caller that kept an earlier reference sees old data. The boolean result reflects only the
 * points request; errors from the replication-pair lookup are displayed but do not change it.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.net.MsgGetFLRConsistencyPoints;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConsistencyPointsServer implements IConsistencyPointsServer, CommCellAware
{
    private IContext context;//CTE CONTEXT
    public IContext getContext()
    {
        return this.context;
    }

    private IdNameItem client;
    private IdNameItem repset;
    private IdNameItem destinationClient;
    private ConsistencyPoints consistencyPoints;
    private FileReplicationCache cache;
    
    public ConsistencyPointsServer(IdNameItem client, IdNameItem repset, IdNameItem destinationClient, FileReplicationCache cache)
    {
        this.context = cache.getContext();
        this.client = client;
        this.repset = repset;
        this.destinationClient = destinationClient;
        this.cache = cache;
    }
    
    public ConsistencyPoints getConsistencyPoints()
    {
        return consistencyPoints;
    }
    
    /**
     * Returns true if call was successful.
     */
    public boolean loadConsistencyPoints(Object owner)
    {
        boolean isSuccess;
        Utilities.setBusyCursor(owner);
        // A fresh object on every call; previous results are dropped instead of being merged.
        consistencyPoints = new ConsistencyPoints(getContext());
        consistencyPoints.setClient(client);
        consistencyPoints.setDestinationClient(destinationClient);
        consistencyPoints.setReplicationSet(repset);

        List errors = new ArrayList();
        MsgGetFLRConsistencyPoints.send(consistencyPoints, errors);
        // Success means the points message added nothing to the error list.
        isSuccess = errors.size() == 0;

        Utilities.showErrorMessage(owner, errors);
        // Sorting happens before the live point is added, so the live point always stays the last
        // row.
        consistencyPoints.sortPoints();
        consistencyPoints.add(new LiveRecoveryPoint());
        
        // Collect the application names of the replication set's replication pairs.
        errors = new ArrayList();
        List replicationPairs = cache.getReplicationPairs(repset.getId(), errors);
        Utilities.showErrorMessage(owner, errors);
        
        // The HashSet drops duplicate names; for example, pairs listing {A, B} and {B, C} give the
        // three names A, B and C.
        Set apps = new HashSet();
        for (Iterator iterator = replicationPairs.iterator(); iterator.hasNext();) 
        {
            ReplicationPairData replicationPair = (ReplicationPairData) iterator.next();
            if(replicationPair.getApps() != null)
                apps.addAll(Arrays.asList(replicationPair.getApps()));
        }
        // When no pair lists any application, setApplications is never called on the new object.
        if(apps.size() > 0)
        {
            consistencyPoints.setApplications((String[])apps.toArray(new String[]{}));
            consistencyPoints.sortApplications();
        }
        
        Utilities.resetBusyCursor(owner);
        return isSuccess;
    }
    
    public boolean isUnix()
    {
        // Decided by the cache's source client node, not by the client passed to the constructor.
        return cache.getSourceClientNode().isUnixOS();
    }
}
