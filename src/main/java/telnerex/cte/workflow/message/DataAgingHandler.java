package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.DataAging;
import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Starts data aging now, whatever its interval.
 */
public class DataAgingHandler implements RequestHandler {
    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        DataAging.getInstance().execute();
        response.setResponse(RequestManager.getGenericResponse());
    }
}
