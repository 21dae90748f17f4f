/*
 * Public-field record for one replication pair; each instance gets its own new StateSubState, so
 * that field stays non-null until reassigned.
 */
package telnerex.ida.filerepl.net;

import telnerex.ida.filerepl.StateSubState;

public class ReplicationPairMessageData {

	public int pairId;
	public int operation;
	public String sourcePath;
	public String appList;
	public String destinationPath;
	public String destinationVolumeGuiid;
	public StateSubState  stateSubState = new StateSubState();
	public int userIdWhoCreatedPair; 
	public int outOfBandSyncType;
	
}
