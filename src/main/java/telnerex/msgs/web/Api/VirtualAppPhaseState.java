/*
 * Enumerates phase outcomes, each with a display label and an integer code. Apart from SUCCESS at
 * 0, every code is a distinct single bit from 1 to 256.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum VirtualAppPhaseState {
	@Text(text = "Completed") SUCCESS(0),					// successfully completed.
	@Text(text = "Failed") FAILURE(1),
	@Text(text = "In Progress") RUNNING(2), 				// Currently in progress.
	/**
	 * Code 3 is never used, so from here on ordinal() and the code differ: this constant has
	 * ordinal 3 but code 4.
	 */
	@Text(text = "Completed with errors") COMPLETED_WITH_ERRORS(4), 		// Completed with errors.
	@Text(text = "Skipped") SKIPPED(8),
	@Text(text = "Killed") KILLED(16),
	@Text(text = "Suspended") SUSPENDED(32),
	@Text(text = "Pending") PENDING(64),
	@Text(text = "Not Started") NOT_STARTED(128), 			// Waiting to start
	@Text(text = "Invalid") INVALID(256); 					// Invalid state
	
	int value;
	
	VirtualAppPhaseState(int enumVal){
		this.value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
