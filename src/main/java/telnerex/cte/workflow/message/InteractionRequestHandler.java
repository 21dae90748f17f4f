/*
 * Completes a pending web-form user interaction. The request is cast to
 * SetWebFormInteractionRequest and passed to the UserInteractionTask singleton, and whatever
 * completeTask returns becomes the async response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.UserInteractionTask;
import telnerex.msgs.Workflow.SetWebFormInteractionRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

public class InteractionRequestHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {

        // submit the response for a given request.
        SetWebFormInteractionRequest req = (SetWebFormInteractionRequest) request;
        response.setResponse(UserInteractionTask.getInstance().completeTask(req));
    }
}
