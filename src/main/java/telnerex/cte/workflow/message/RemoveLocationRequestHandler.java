/*
 * Deletes the stored record of an imported schema location, found by the location id in the
 * request. A location with no matching record is not an error, and the request still gets a
 * generic success response. Only a database error during the lookup or the delete becomes a
 * remove-import failure.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.RemoveSchemaLocationRequest;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles remove location requests
 * 
 * @see telnerex.cte.workflow.message.RequestHandler#handle(telnerex.msgs.Workflow.WorkflowRequest,
 *      telnerex.cte.workflow.AsyncWorkflowResponse)
 */
public class RemoveLocationRequestHandler implements RequestHandler {
  
   private static final CTELogger.LoggerInstance logger =
      CTELogger.getLogger(RemoveLocationRequestHandler.class);

   private CTEProcessingModel handle (WorkflowRequest request) throws EvFailureException {
         
      RemoveSchemaLocationRequest slr =
            (RemoveSchemaLocationRequest) request;

      logger.info ("removing imported location [%s]", slr.getSchemaLocation ().getSchemaLocationUrl ());
      
      // delete the schema location record if it exists
      try {
         WF_SchemaLocation_t schemaLocation = new WF_SchemaLocation_t();
         String sWhere = String.format("LocationId = %s", 
            slr.getSchemaLocation ().getSchemaLocationId ());
         // Delete is called only after fill succeeds, on the same object that fill loaded; when
         // fill finds nothing, the delete is skipped.
         if (schemaLocation.fill (sWhere))
         {
            schemaLocation.delete ();
         }
      }
      catch (CTEDBException excep) {
         logger.error ("error removing import location id [" + 
            slr.getSchemaLocation ().getSchemaLocationId () + "]",excep);
         EvMessageContainer container =
            EventMessage.getContainer ("JM_WORKFLOW_FAILED_REMOVE_IMPORT");
         throw new EvFailureException (container);
      }
      return RequestManager.getGenericResponse ();
   }

   @Override
   public void handle (WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
      response.setResponse (handle (request));
   }
}
