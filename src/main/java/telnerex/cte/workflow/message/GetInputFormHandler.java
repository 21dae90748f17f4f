/*
 * Handles a request for a workflow's input form by passing it, with the requesting user and the
 * async response, to WorkflowEngine.retrieveInputs; this handler sets no response itself.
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
import telnerex.msgs.Workflow.GetWorkflowInputsReq;
import telnerex.msgs.Workflow.WorkflowRequest;

public class GetInputFormHandler implements RequestHandler {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(GetInputFormHandler.class);

    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        // A request of any other type fails with ClassCastException before the engine is called.
        GetWorkflowInputsReq req = (GetWorkflowInputsReq) request;
        try {
            WorkflowEngine.getInstance().retrieveInputs(req, request.getProcessingInstructionInfo().getUser(), response);
        } catch (EvFailureException excep) {
            // On failure, a MAJOR JM_WORKFLOW_START_FAILED event naming the workflow is raised,
            // then the same exception is rethrown so the caller still gets it.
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
