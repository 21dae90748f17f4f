/*
 * Answers whether the given replication set backs up consistency points, which decides whether the
 * backup checkbox may stay checked.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.ida.filerepl.ReplicationSetData;

public class CreateFanInRecoveryPointHelper {

	private ReplicationSetData repset;
	
	public CreateFanInRecoveryPointHelper(ReplicationSetData repset) {
		this.repset = repset;
	}



	public boolean isBackupToTapeOptionSelected() {
		return repset.isBackupConsistencyPoints();
	}
}
