/*
 * Loads the snapshots of one consistency point and the replication pairs they protect.
 * loadSnapshots builds a new Snapshots from the client, destination client, replication set and
 * consistency point set beforehand, and fills it from the server. It then fetches the pairs as a
 * map keyed by pair id and hands that map to every snapshot. Each request shows its own errors on
 * the given owner before the next step runs.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.net.MsgGetCPSnapshots;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SnapshotsServer implements ISnapshotsServer, CommCellAware {
  /**
   * Null until the first loadSnapshots; each load replaces it with a new instance.
   */
  private Snapshots snapshots = null;
  private IdNameItem client;
  private int apptypeId;
  private IdNameItem destinationClient;
  private IdNameItem replicationSet;
  
  private ConsistencyPoint consistencyPoint;
  /**
   * Rebuilt on every load, so pairs from an earlier load never linger.
   */
  private Map pairsMap;
  private IContext context;
  
  
  public SnapshotsServer(IContext context, int apptypeId) {
    this.context = context;
    this.apptypeId = apptypeId;
    this.context = context;
  }
  

  public Snapshots getSnapshots() {
    return snapshots;
  }
  
  public void loadSnapshots(Object owner) {
    // Order matters: the pairs request reads the client and replication set from the freshly built
    // Snapshots, and the paths step needs both the snapshots and the pairs map.
    Utilities.setBusyCursor(owner);
    actualSnapshotsLoad(owner);
    initPairsMap(owner);
    initCpPaths();
    Utilities.resetBusyCursor(owner);
  }
 
  private void initPairsMap(Object owner) {
    pairsMap = new HashMap();
    
    ReplicationPairsMessageContainer container = 
        new ReplicationPairsMessageContainer(getContext());
    List errorList = new ArrayList();
    // The creation time is divided by 1000 with integer division before narrowing to int, e.g.
    // 1500000000999 becomes 1500000000.
    MsgGetReplicationPairs.send(
        getContext(),
        snapshots.getClient().getId(),
        apptypeId,
        snapshots.getReplicationSet().getId(),
        (int) (consistencyPoint.getCreationTime() / 1000l),
        container,
        errorList);
    // Errors are shown but do not stop the steps that follow; whatever pairs arrived are still
    // mapped.
    Utilities.showErrorMessage(owner, errorList);
    Iterator it = container.pairs.iterator();
    while (it.hasNext()) {
      ReplicationPairMessageData messageData = 
          (ReplicationPairMessageData) it.next();
      ReplicationPairData pairData = new ReplicationPairData();
      pairData.setId(messageData.pairId);
      pairData.setSourcePath(messageData.sourcePath);
      pairData.setApps(FileReplicationCache.parseAppsFromString(
          messageData.appList));
      pairData.setDestinationPath(messageData.destinationPath);
      pairData.setState(messageData.stateSubState);
      // A repeated pair id overwrites the earlier entry.
      pairsMap.put(new Integer(pairData.getId()), pairData);
    }
    
  }
  public IContext getContext() {
    return context;
  }


  private void initCpPaths() {
    snapshots.initCpPaths(pairsMap);
  }

  private void actualSnapshotsLoad(Object owner) {
    snapshots = new Snapshots();
    snapshots.setClient(client);
    snapshots.setDestinationClient(destinationClient);
    snapshots.setReplicationSet(replicationSet);
    // Needs setConsistencyPoint beforehand, or the load fails here with a NullPointerException.
    snapshots.setConsistencyPointId(getConsistencyPoint().getId());
    
    List errorList = new ArrayList();
    MsgGetCPSnapshots.send(getContext(), snapshots, errorList);
    Utilities.showErrorMessage(owner, errorList);
  }

  public IdNameItem getClient() {
    return client;
  }

  public void setClient(IdNameItem client) {
    this.client = client;
  }

  public IdNameItem getReplicationSet() {
    return replicationSet;
  }

  public void setReplicationSet(IdNameItem replicationSet) {
    this.replicationSet = replicationSet;
  }

  public IdNameItem getDestinationClient() {
    return destinationClient;
  }

  public void setDestinationClient(IdNameItem destinationClient) {
    this.destinationClient = destinationClient;
  }

  private ConsistencyPoint getConsistencyPoint() {
    return consistencyPoint;
  }


  public void setConsistencyPoint(ConsistencyPoint consistencyPoint) {
    this.consistencyPoint = consistencyPoint;
  }

}
