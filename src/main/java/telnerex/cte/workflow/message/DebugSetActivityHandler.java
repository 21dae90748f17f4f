package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.DebugSetActivityRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Changes an activity of a debugged job.
 */
public class DebugSetActivityHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        WorkflowEngine.instance().processDebugSetActivity((DebugSetActivityRequest) request, response);
    }
}
