/*
 * Fetches a workflow's inputs by passing the request, viewed as a GetWorkflowInputsReq, to
 * WorkflowEngine.retrieveInputs along with the requesting user and the async response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvEvent;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.GetWorkflowInputsReq;
import telnerex.msgs.Workflow.WorkflowRequest;

public class WorkflowInputsHandler implements RequestHandler {

	@Override
	public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
		GetWorkflowInputsReq req = (GetWorkflowInputsReq) (Object) request;
		try {
			WorkflowEngine.getInstance().retrieveInputs(req,request.getProcessingInstructionInfo().getUser(), response);
		}
		catch (EvFailureException excep) {
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_START_FAILED", req.getWorkflow().getWorkflowName());
			EvEvent event = new EvEvent(EventSeverity.MAJOR, container);
			EventMessage.getInstance().generateEvent(event);
			throw excep;
		}
	}

}
