/*
 * Read-only view of one job attempt: number, phase, status, table row and parameters.
 */
package telnerex.jobmanager;

import telnerex.net.IdNameItem;

import java.util.Vector;

public interface IJobAttempt {
	int getAttemptNumber();
	
	String getAttemptPhase();
	
	IdNameItem getStatus();
	
	Vector getTableRow();

	IdNameItem getJPRParameters();

}
