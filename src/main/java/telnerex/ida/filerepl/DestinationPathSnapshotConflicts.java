/*
 * Collects conflict entries for one replication set and serves them to a table by index. Callers
 * first add paths, then attach a client and set to each path, then drop entries with no valid
 * client. The remaining entries are shown, and the user's answer comes back through the proceed
 * flag.
 */
package telnerex.ida.filerepl;

import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Holds the destination path conflicts passed between the controller and the view.
 */
public class DestinationPathSnapshotConflicts {

	private int replicationSetId;
	private List destinationPaths;
	private boolean isProceedWithConfiguration;
	
	public DestinationPathSnapshotConflicts() {
		destinationPaths = new ArrayList();
	}
	
	/**
	 * Adds one entry per path, in order, without checking for duplicates.
	 */
	public void addDestinationPaths(String[] paths) {
		for (int i = 0; i < paths.length; i++) {
			DestinationPathSnapshotConflict path = 
				new DestinationPathSnapshotConflict(paths[i]);
			destinationPaths.add(path);
		}
	}
	
	/**
	 * When a path appears more than once, only its first entry is updated; an unknown path is
	 * logged and ignored.
	 */
	public void addClientAndRepSetForPath(String destinationPath, 
			IdNameItem client, IdNameItem replicationSet) {
		DestinationPathSnapshotConflict path = getDestinationPathObject (destinationPath);
		if (path == null) {
			Object[] params = {"ERROR: Data for the following path not found: " 
					+ destinationPath};
			Logger.instance().println(params);
			return;
		}
			  
		path.setClient(client);
		path.setReplicationSet(replicationSet);
	}
	
	/**
	 * Uses the iterator's remove so the list can shrink during the loop; a client id below 1, such
	 * as 0, counts as no conflict.
	 */
	public void removePathsWithNoConflicts () {
		DestinationPathSnapshotConflict path = null;
		for (Iterator iter = destinationPaths.iterator(); iter.hasNext(); ) {
			path = (DestinationPathSnapshotConflict) iter.next();
			if (path.getClient() == null || path.getClient().getId() < 1) {
				iter.remove();
			}
		}
	}
	
	/**
	 * Exact, case-sensitive match on the path string; returns null when nothing matches.
	 */
	public DestinationPathSnapshotConflict getDestinationPathObject (String destinationPath) {
		DestinationPathSnapshotConflict path = null;
		for (Iterator iter = destinationPaths.iterator(); iter.hasNext(); ) {
			path = (DestinationPathSnapshotConflict) iter.next();		
			if (path.getDestinationPath().equals(destinationPath)) {
				return path;
			}
		}
		return null;
	}

	public int getReplicationSetId() {
		return replicationSetId;
	}

	public void setReplicationSetId(int replicationSetId) {
		this.replicationSetId = replicationSetId;
	}
	
	private DestinationPathSnapshotConflict getDestinationPathObjectAt (int count) {
		return (DestinationPathSnapshotConflict) destinationPaths.get(count);
	}
	
	/*
	 * For table model
	 */
	public int size () {
		return destinationPaths.size();
	}
	
	/**
	 * The index runs from 0 to size() - 1 and follows list order after any removals.
	 */
	public String getDestinationPathAt (int count) {
		return getDestinationPathObjectAt(count).getDestinationPath();
	}
	
	public String getRepSetDescAt (int count) {
		return getDestinationPathObjectAt(count).getRepSetDesc();
	}
	public boolean isProceedWithConfiguration() {
		return isProceedWithConfiguration;
	}
	public void setProceedWithConfiguration(boolean isProceedWithConfiguration) {
		this.isProceedWithConfiguration = isProceedWithConfiguration;
	}
}
