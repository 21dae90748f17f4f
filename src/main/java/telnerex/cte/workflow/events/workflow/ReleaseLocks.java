/*
 * At workflow end, releases the job's locks by one of two paths. A workflow with a global lock
 * deletes its WF_Lock rows in the CommCell database by job ID. Any other workflow hands the
 * release to the WorkflowLock singleton. A failed delete is logged and not rethrown.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.WorkflowLock;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;

public class ReleaseLocks implements WorkflowEndHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReleaseLocks.class);
	
	private static final String DELETE_JOB_LOCKS_QUERY = "DELETE FROM WF_Lock WHERE jobId = ?";
	
	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {

		if (workflow.isGlobalLock()) {
			
			CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
			
			try {
				
				PreparedStatement stmt = res.createStatement(DELETE_JOB_LOCKS_QUERY);
				stmt.setInt(1, (int) workflow.getJobId());
				
				stmt.executeUpdate();
				
			} catch (Exception excep) {
				logger.error("failed to remove locks on job id [" + workflow.getJobId() + "]", excep);
			} finally {
				// Closes the reservation whether or not the delete succeeded.
				res.close();
			}
			
		} else {
			WorkflowLock.getInstance().onWorkflowEnd(workflow);
		}
	}
	
}
