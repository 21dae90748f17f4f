/*
 * At workflow end, asks the WorkflowProcess to reset its log file, with no error handling here.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.logger.CTELogger;

public class ResetLog implements WorkflowEndHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ResetLog.class);
	
	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		workflow.resetLogFile();
	}
}
