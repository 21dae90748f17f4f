/*
 * Handles the on-demand form of the input request. The request is cast to
 * GetOnDemandWorkflowInputsReq and handed, with the user and the async response, to
 * WorkflowEngine.retrieveInputs, which is left to fill the response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvEvent;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.GetOnDemandWorkflowInputsReq;
import telnerex.msgs.Workflow.WorkflowRequest;

public class GetOnDemandInputFormHandler implements RequestHandler {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(GetOnDemandInputFormHandler.class);

    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        GetOnDemandWorkflowInputsReq req = (GetOnDemandWorkflowInputsReq) request;
        try {
            WorkflowEngine.getInstance().retrieveInputs(req, request.getProcessingInstructionInfo().getUser(), response);
        } catch (EvFailureException excep) {
            // A failure raises the same MAJOR JM_WORKFLOW_START_FAILED event as the regular
            // input-form handler, carrying the workflow name, before the original exception is
            // rethrown unchanged.
            EvMessageContainer container =
            		EventMessage.getContainer("JM_WORKFLOW_START_FAILED",
                                                        req.getWorkflow().getWorkflowName());
            EvEvent event = new EvEvent(EventSeverity.MAJOR, container);
            EventMessage.getInstance().generateEvent(event);
            // rethrow to the caller
            throw excep;
        }
    }
}
