package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SoapDeploymentManager;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Deploys the operations of a SOAP service as activities.
 */
public class ImportSOAPRequestHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        response.setResponse(SoapDeploymentManager.deploy((ImportSOAPService) request, request.getProcessingInstructionInfo().getUser()));
    }
}
