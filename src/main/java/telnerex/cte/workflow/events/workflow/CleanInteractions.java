/*
 * At workflow end, loads the interaction rows for the job's ID and CommCell ID. Each row still in
 * NEW status becomes KILLED, with completedBy 0 and completed set to the current CommCell Unix
 * time, and is then saved. If loading fails nothing changes; a failed save is logged and the other
 * rows are still processed.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.Workflow.InteractionStatus;

import java.util.List;

/**
 * Marks user interactions of this job that were not processed as killed.
 */
public class CleanInteractions implements WorkflowEndHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CleanInteractions.class);

	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		
		logger.trace(Long.valueOf(workflow.getJobId()), "checking for any user interactions that were not processed");
		
		List<WF_Interaction_t> rows = null;
		
		try {
			String sWhere = String.format("jobId = %s AND commCellId = %s", workflow.getJobId(), workflow.getCommCellId());
			rows = WF_Interaction_t.select(sWhere);
		} catch (CTEDBException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "failed to retrieve interactions for job", excep);
			return;
		}

		for (WF_Interaction_t i : rows) {
			
			// Rows in any other status are left untouched, so interactions a user already answered
			// keep their result.
			if (i.status.get().intValue() == InteractionStatus.NEW.getEnumValue()) {
				logger.info(Long.valueOf(workflow.getJobId()), "marking user interaction [%s] killed", i.InteractionId.get());
				i.status.set(InteractionStatus.KILLED.getEnumValue());
				i.completedBy.set(0);
				i.completed.set(CommServUtils.getCommCellTimeUnix());
				
				try {
					i.save();
				} catch (CTEDBException excep) {
					logger.error(Long.valueOf(workflow.getJobId()), "failed to retrieve tokens for job", excep);
				}
			}
		}

	}

}
