package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles one kind of workflow request.
 */
public interface RequestHandler
{
    void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException;
}
