/*
 * At workflow start, writes an INFO JM_WORKFLOW_JOB_STARTED event carrying the workflow name to
 * the job manager, except for API workflows, which get no start event.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.events.WorkflowStartHandler;
import telnerex.msgs.App.EventSeverity;

public class WorkflowGuiEvent implements WorkflowStartHandler {

	@Override
	public void onWorkflowStart(WorkflowProcess workflow) {
		
		if ( !workflow.isApiWorkflow() ) {
			EvMessageContainer evContainer = EventMessage.getContainer("JM_WORKFLOW_JOB_STARTED", workflow.getName());
			workflow.getJobManager().writeEvent(EventSeverity.INFO, evContainer);	
		}
	}

}
