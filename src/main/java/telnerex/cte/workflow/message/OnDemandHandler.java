/*
 * Submits an on-demand workflow to the engine together with the requesting user and the
 * asynchronous response, so the engine, not this handler, supplies the reply. If submission fails,
 * a major-severity event naming the workflow is raised and the same exception is rethrown for the
 * caller to report.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvEvent;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.OnDemandWorkflow;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles On Demand requests
 * 
 * @see telnerex.cte.workflow.message.RequestHandler#handle(telnerex.msgs.Workflow.WorkflowRequest,
 *      telnerex.cte.workflow.AsyncWorkflowResponse)
 */
public class OnDemandHandler implements RequestHandler {
	
   @Override
   public void handle (WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
      
	   OnDemandWorkflow start = (OnDemandWorkflow) request;
      try {
    	  WorkflowEngine.getInstance ().submit (
                start, request.getProcessingInstructionInfo ().getUser (), response);
          return;
      }
      catch (EvFailureException excep) {
         EvMessageContainer container = EventMessage.getContainer ("JM_WORKFLOW_START_FAILED",
           start.getWorkflow ().getWorkflowName ());
         EvEvent event = new EvEvent (EventSeverity.MAJOR, container);
         EventMessage.getInstance ().generateEvent (event);

         // Rethrowing the original exception keeps the engine's message container, so the client's
         // error response reflects the engine failure rather than the event text.
         throw excep;
      }
   }
}
