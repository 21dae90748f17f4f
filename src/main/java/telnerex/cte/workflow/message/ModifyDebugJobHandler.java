package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.ModifyOnDemandRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Changes a running debug (on-demand) job.
 */
public class ModifyDebugJobHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        WorkflowEngine.instance().modifyDebugJob((ModifyOnDemandRequest) request, response);
    }
}
