/*
 * Holds the snapshots of one consistency point together with the client, destination client and
 * replication set they belong to, and exposes per-row values that table code can read by index.
 */
package telnerex.ida.filerepl.browse;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Snapshots {
  private List snapshots;
  private IdNameItem replicationSet;
  private int consistencyPointId;
  
  private IdNameItem client;
  private IdNameItem destinationClient;
  
  public Snapshots() {
    snapshots = new ArrayList();
  }
  public void add(Snapshot snapshot) {
    snapshots.add(snapshot);
  }
  public int size() {
    return snapshots.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size() - 1; every per-row getter
   * below goes through here.
   */
  public Snapshot get(int i) {
    return (Snapshot) snapshots.get(i);
  }

  public String getName(int i) {
    return get(i).getName();
  }

  public boolean isMounted(int i) {
    return get(i).isMounted();
  }

  public String getMountPoint(int i) {
    IdNameItem item = get(i).getMountPoint();
    // An absent mount point reads as an empty string rather than null, so callers can show it
    // directly.
    return (item == null?"":item.getName());
  }

  public boolean isNetworkShared(int i) {
    return get(i).isNetworkShared();
  }

  public String getNetworkSharePath(int i) {
    IdNameItem item = get(i).getNetworkSharePath();
    // As with the mount point, a missing share path becomes an empty string.
    return (item == null?"":item.getName());
  }
  public IdNameItem getClient() {
    return client;
  }
  public void setClient(IdNameItem client) {
    this.client = client;
  }
  
  public int getConsistencyPointId() {
    return consistencyPointId;
  }
  public void setConsistencyPointId(int consistencyPointId) {
    this.consistencyPointId = consistencyPointId;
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
  /**
   * Passes the same map of pairs, keyed by pair id, to every snapshot, so each one receives the
   * full set.
   */
  public void initCpPaths(Map pairsMap) {
    for (int i=0;i<size();i++) {
      get(i).initCpPaths(pairsMap);
    }
  }
  public String getSnapshotTypeDesc(int i) {
    return get(i).getSnapshotTypeDesc();
  }


}
