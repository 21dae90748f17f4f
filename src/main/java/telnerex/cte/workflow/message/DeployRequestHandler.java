/*
 * Handles a deploy request by casting it to DeployWorkflow and passing it, with the user from its
 * processing instruction info, to DeploymentManager.deploy; the returned model becomes the async
 * response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.DeploymentManager;
import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles "deploy the workflow" commands. 
 * 
 */
public class DeployRequestHandler implements RequestHandler{

    private CTEProcessingModel handle(WorkflowRequest request) throws EvFailureException {
         return DeploymentManager.deploy((DeployWorkflow)request, request.getProcessingInstructionInfo().getUser());
    }

    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        // An EvFailureException from deploy propagates, and no response is set.
        response.setResponse(handle(request));
    }
    
}
