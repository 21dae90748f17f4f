/*
 * Refreshes an imported schema location by loading its stored record and handing it to the package
 * importer with the requesting user. The record is looked up by the location id in the request; a
 * missing row and a database error both end in the same refresh-import failure. Only JAR and
 * internal location types can be refreshed; any other type is logged and rejected. On success a
 * generic success response is returned and set on the asynchronous response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.PackageImporter;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.RefreshSchemaLocationRequest;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles refresh location requests
 * 
 * @see telnerex.cte.workflow.message.RequestHandler#handle(telnerex.msgs.Workflow.WorkflowRequest,
 *      telnerex.cte.workflow.AsyncWorkflowResponse)
 */
public class RefreshLocationRequestHandler implements RequestHandler {

   private static final CTELogger.LoggerInstance logger =
      CTELogger.getLogger(RefreshLocationRequestHandler .class);
   
   private CTEProcessingModel handle (WorkflowRequest request) throws EvFailureException {
      
      RefreshSchemaLocationRequest slr =
         (RefreshSchemaLocationRequest) request;
      WF_SchemaLocation_t schemaLocation = new WF_SchemaLocation_t();

      // The id is inserted as text into the where clause, so id 42 gives "LocationId = 42".
      String sWhere = String.format("LocationId = %s", 
         slr.getSchemaLocation ().getSchemaLocationId ());

      try {
         logger.debug ("retrieving location [%s]", slr.getSchemaLocation ().getSchemaLocationUrl ());
         // A false result from fill is treated as the location not being found, and no refresh is
         // tried on the empty record.
         if (!schemaLocation.fill (sWhere)) {
            logger.error ("could not retrieve location id [" +
               slr.getSchemaLocation ().getSchemaLocationId () + "]");
            EvMessageContainer container =
               EventMessage.getContainer ("JM_WORKFLOW_FAILED_REFRESH_IMPORT");
            throw new EvFailureException (container);
         } 
      }
      catch (CTEDBException excep) {
         logger.error ("error retrieving location id [" + 
            slr.getSchemaLocation ().getSchemaLocationId () + "]",excep);
         EvMessageContainer container =
            EventMessage.getContainer ("JM_WORKFLOW_FAILED_REFRESH_IMPORT");
         throw new EvFailureException (container);
      }

      // The type checked is the stored record's, not the one in the request, so the database row
      // decides whether a refresh is allowed.
      if (schemaLocation.LocationType.get () == SchemaLocationType.JAR.getEnumValue () ||
         schemaLocation.LocationType.get () == SchemaLocationType.INTERNAL.getEnumValue () ) {
         PackageImporter.refresh (schemaLocation, request.getProcessingInstructionInfo ().getUser ());
      }
      else {
         logger.error ("cannot refresh schema location type [" +
            schemaLocation.LocationType.get () + "]"); 
         EvMessageContainer container =
            EventMessage.getContainer ("JM_WORKFLOW_FAILED_REFRESH_IMPORT");
         throw new EvFailureException (container);
      }

      // Reached only when the importer call returns without throwing.
      return RequestManager.getGenericResponse ();
   }

   @Override
   public void handle (WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
      response.setResponse (handle (request));
   }
}
