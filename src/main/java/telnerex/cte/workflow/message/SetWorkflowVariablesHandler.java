/*
 * Hands the whole set-variables request to the workflow engine, rather than one extracted field,
 * and replies with a generic success response. Failures from the engine propagate so that the
 * request manager can build the error response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.SetWorkflowVariablesReq;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles requests to set workflow variables.
 * 
 * @see telnerex.cte.workflow.message.RequestHandler#handle(telnerex.msgs.Workflow.WorkflowRequest,
 *      telnerex.cte.workflow.AsyncWorkflowResponse)
 */
public class SetWorkflowVariablesHandler implements RequestHandler {
    private static final CTELogger.LoggerInstance logger =
        CTELogger.getLogger(SetExecutionHandler.class);

    private CTEProcessingModel handle (WorkflowRequest request) throws EvFailureException {

    	SetWorkflowVariablesReq msg = (SetWorkflowVariablesReq) request;
    	WorkflowEngine.getInstance().updateWorkflowVariables(msg);

        // create generic response
        return RequestManager.getGenericResponse ();
    }

    @Override
    public void handle (WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        // Set after the engine update returns; nothing is set when the update throws.
        response.setResponse (handle (request));
    }
}
