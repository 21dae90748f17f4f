package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.SetCurrentStepReq;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Moves a debugged job to another step.
 */
public class SetCurrentActivityHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        WorkflowEngine.instance().processSetCurrentStepRequest((SetCurrentStepReq) request, response);
    }
}
