package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Tells the caller whether the engine is running.
 */
public class CheckEngineHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        if (WorkflowEngine.getInstance().isRunning()) {
            response.setResponse(RequestManager.getGenericResponse());
        } else {
            response.setResponse(RequestManager.getGenericResponse(1, "workflow engine is not running"));
        }
    }
}
