/*
 * At workflow end, builds the user-defined outputs string with OutputBuilder, passing true, and
 * stores it on the WorkflowProcess. A build failure is logged against the job ID and leaves the
 * outputs unset.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.OutputBuilder;

/**
 * Build user defined outputs for the workflow.
 */
public class BuildOutputs implements WorkflowEndHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(BuildOutputs.class);
	
	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		
		try {
			String outputs = OutputBuilder.buildOutputs(workflow, true);
			logger.info("built workflow outputs [%s]", outputs);
			workflow.setOutputs(outputs);
		} catch (EvFailureException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "failed to build outputs");
		}
	}
}
