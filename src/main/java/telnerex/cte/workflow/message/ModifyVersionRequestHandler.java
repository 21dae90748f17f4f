package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.Workflow.ModifyVersionReq;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Moves a job to another version of its workflow.
 */
public class ModifyVersionRequestHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        ModifyVersionReq req = (ModifyVersionReq) request;
        WorkflowEngine.instance().updateVersion(req.getJobId(), req.getCommCellId(), req.getVersion(), request.getProcessingInstructionInfo().getUser());
        response.setResponse(RequestManager.getGenericResponse());
    }
}
