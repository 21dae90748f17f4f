package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.PackageImporter;
import telnerex.msgs.Workflow.ImportActivities;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Imports an activity package for the requesting user.
 */
public class ImportActivitiesHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        PackageImporter.importPackage((ImportActivities) request, request.getProcessingInstructionInfo().getUser());
        response.setResponse(RequestManager.getGenericResponse());
    }
}
