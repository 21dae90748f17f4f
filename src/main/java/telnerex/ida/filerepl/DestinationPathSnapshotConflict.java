/*
 * Records one destination path together with the client and replication set that conflict with it;
 * the path comes from the constructor, and the other two are filled in later.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

public class DestinationPathSnapshotConflict {
	private String destinationPath;
	private IdNameItem client;
	private IdNameItem replicationSet;
	
	public DestinationPathSnapshotConflict(String path) {
		destinationPath = path;
	}
	public IdNameItem getClient() {
		return client;
	}
	public void setClient(IdNameItem client) {
		this.client = client;
	}
	public String getDestinationPath() {
		return destinationPath;
	}
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}
	public IdNameItem getReplicationSet() {
		return replicationSet;
	}
	public void setReplicationSet(IdNameItem replicationSet) {
		this.replicationSet = replicationSet;
	}
	/**
	 * Needs both the client and the replication set to be present; it produces the set name
	 * followed by the client label and client name in square brackets.
	 */
	public String getRepSetDesc() {
		return replicationSet.getName() + "["+StringBank.CLIENT2.getI18n()+client.getName()+"]";
	}
}
