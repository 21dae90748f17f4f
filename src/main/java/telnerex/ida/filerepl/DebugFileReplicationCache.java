/*
 * Fills caller-supplied collections with made-up replication data for debugging, with no server
 * involved. Pair lists live in a HashMap keyed by replication set id. getReplicationPairs creates
 * an empty list on first request, registers it and fills it with nineteen sample pairs, and
 * saveUpdatedPairsForDebug applies additions, updates and deletions to that same list. Sets are
 * kept in a plain List and are matched and numbered by id.
 */
package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DebugFileReplicationCache  {

    /**
     * Requires a list already stored under repSetId, as getReplicationPairs ensures. Adds pairs
     * with ids 1 to 19; the state is the id mod 4, so it cycles 1, 2, 3, 0, and ids 5, 10 and 15
     * get two sample application names.
     */
    protected void createReplicationPairsForDebug (int repSetId, HashMap repPairsCache) {
        ArrayList pairs = (ArrayList) repPairsCache.get(new Integer(repSetId));
        for (int i = 1; i < 20; i++) {

            ReplicationPairData pair = new ReplicationPairData();
            pair.setId(i);
            pair.setSourcePath("C:\\abc\\def" + i);
            pair.setDestinationPath("D:\\pqr\\tuv" + i);
            pair.getState().state = i%4;
            if (i%5 == 0) {
               pair.setApps(new String[] {"SQL Server 2000", "Exchange 2k"});
            }
            pairs.add (pair);
        }
    }


    /**
     * Replaces every entry whose id equals the given set's id; nothing is added when none matches.
     */
    protected void updateReplicationSetForDebug(ReplicationSetData replicationSet, List sets) {
        for (int i = 0; i < sets.size(); i++) {
            if (((ReplicationSetData)sets.get(i)).getId() == replicationSet.getId())
                sets.set(i, replicationSet);
        }
    }

    /**
     * The new id is one more than the first entry's id, not the largest; for example, with one set
     * of id 5 the new set gets 6. An empty list throws IndexOutOfBoundsException.
     */
    protected void addReplicationSetForDebug(ReplicationSetData replicationSet, List sets) {
        replicationSet.setId(((ReplicationSetData)sets.get(0)).getId()+1);
        sets.add(replicationSet);
    }


    protected void createReplicationSetsForDebug(List sets) {
        ReplicationSetData rs = new ReplicationSetData();
        rs.setId(5);
        rs.setName("Test set");
        rs.setDestinationHost(new IdNameItem(3, "Test Host"));

        rs.setUseCommonBaseFolder(false);
        rs.setCommonBaseFolder("");

        sets.add(rs);
    }

    /**
     * The empty list is put in the cache before loading because the loading methods look it up
     * there; the list returned is the same object they filled.
     */
    protected ArrayList getReplicationPairs(int repSetId, HashMap repPairsCache) {
        ArrayList pairs = (ArrayList) repPairsCache.get(new Integer(repSetId));
        if (pairs == null) {
            pairs = new ArrayList();
            repPairsCache.put(new Integer(repSetId), pairs);
            loadReplicationPairs(repSetId, repPairsCache);
        }
        return pairs;
    }

    private void loadReplicationPairs(int repSetId, HashMap repPairsCache) {
        ArrayList pairs = (ArrayList) repPairsCache.get(new Integer(repSetId));
        pairs.clear();
        createReplicationPairsForDebug(repSetId, repPairsCache);
    }


    /**
     * New pairs get their ids first, so the later updates and deletes can also find them. With
     * existing ids up to 19, two new pairs become 20 and 21.
     */
    protected void saveUpdatedPairsForDebug (UpdatedPairsData updatedPairsData, HashMap repPairsCache) {
        ArrayList pairs = getReplicationPairs(updatedPairsData.getReplicationSetId(), repPairsCache);
        int maxId = getHighestIdForPairs (pairs);

        ArrayList newlyAddedPairs = updatedPairsData.getNewlyAdded();
        for (Iterator iter = newlyAddedPairs.iterator(); iter.hasNext();) {
            ReplicationPairData pair = (ReplicationPairData) iter.next();
            pair.setId(++maxId);
            pairs.add(pair);
        }

        ArrayList updatedPairs = updatedPairsData.getUpdated();
        for (Iterator iter = updatedPairs.iterator(); iter.hasNext();) {
            ReplicationPairData pair = (ReplicationPairData) iter.next();
            FileReplicationUtils.getPair(pair.getId(), pairs).updateFrom(pair);
        }

        ArrayList deletedPairs = updatedPairsData.getDeleted();
        for (Iterator iter = deletedPairs.iterator(); iter.hasNext();) {
            ReplicationPairData pair = (ReplicationPairData) iter.next();
            pairs.remove(FileReplicationUtils.getPair(pair.getId(), pairs));
        }
    }

    /**
     * Returns 0 for an empty list, so the first new pair then gets id 1.
     */
    private int getHighestIdForPairs (ArrayList pairs) {
        int maxId = 0;
        for (Iterator iter = pairs.iterator(); iter.hasNext(); ) {
            ReplicationPairData pair = (ReplicationPairData) iter.next();
            if (pair.getId() > maxId) {
                maxId = pair.getId();
            }
        }

        return maxId;
    }
    /**
     * Adds two sample applications with three paths each; the third path is shared by both.
     */
    public void createDiscoveredAppsForDebug (AddAppApplications discoveredApps) {
        AddAppApplication app = new AddAppApplication();
        app.setApplication("SQL Server 2000");
        app.addPath("C:\\sql2000\\data");
        app.addPath("F:\\sql2000\\data");
        app.addPath("J:\\sqlAndExch\\data");
        discoveredApps.addApp(app);

        app = new AddAppApplication();
        app.setApplication("Exchange DB 2003");
        app.addPath("G:\\exchange2003\\data");
        app.addPath("D:\\exchange2003\\data");
        app.addPath("J:\\sqlAndExch\\data");
        discoveredApps.addApp(app);
    }
}
