/*
 * Starts a workflow by handing the request, viewed as a StartWorkflow, to WorkflowEngine together
 * with the requesting user and the async response object.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvEvent;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.WorkflowRequest;

public class StartRequestHandler implements RequestHandler {

	@Override
	public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
		StartWorkflow start = (StartWorkflow) (Object) request;
		try {
			WorkflowEngine.getInstance().submit(start, request.getProcessingInstructionInfo().getUser(), response);
		}
		catch (EvFailureException excep) {
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_START_FAILED", start.getWorkflow().getWorkflowName());
			EvEvent event = new EvEvent(EventSeverity.MAJOR, container);
			EventMessage.getInstance().generateEvent(event);
			throw excep;
		}
	}

}
