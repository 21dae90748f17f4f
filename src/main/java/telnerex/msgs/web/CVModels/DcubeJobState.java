/*
 * Lists job states, each paired with an integer code from 0 to 13 that getEnumValue returns.
 */
package telnerex.msgs.web.CVModels;

public enum DcubeJobState {
	IDLE(0),
	STARTING(1),
	RUNNING(2),
	FINISHING(3),
	FINISHED(4),
	STOPPING(5),
	STOPPED(6),
	ABORTING(7),
	ABORTED(8),
	EXCEPTION(9),
	UNKNOWN(10),
	SYNCING(11),
	PENDING(12),
	COMPLETED_WITH_ERRORS(13);

	int value;

	DcubeJobState(int enumVal) {
		value = enumVal;
	}


	public int getEnumValue() {
		return value;
	}

};
