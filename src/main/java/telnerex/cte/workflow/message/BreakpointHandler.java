package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.DebugBreakpointRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Sets or clears a breakpoint on a step of a debugged job.
 */
public class BreakpointHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        WorkflowEngine.instance().processBreakpointRequest((DebugBreakpointRequest) request, response);
    }
}
