package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SessionManager;
import telnerex.msgs.Workflow.SessionRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Hands a request of an interactive session to the session; the answer comes when the session
 * sends it.
 */
public class InteractiveHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        SessionManager.getInstance().setRequest((SessionRequest) request, response);
    }
}
