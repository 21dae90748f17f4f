/*
 * Takes decoded workflow messages, picks a handler for each request type and turns failures into
 * generic error responses. A single instance, built when the class loads, registers one handler
 * per request class in a map; interactive requests are routed by type instead. handle decodes the
 * message, fills in a missing user id from the message and resolves the requester from the users
 * table. It then marks the message as processing and calls the handler, which either sets the
 * response or throws. The static builders create the generic, debug and completion responses,
 * copying workflow, job and context ids from a workflow context.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.CheckEngineRequest;
import telnerex.msgs.Workflow.DebugBreakpointRequest;
import telnerex.msgs.Workflow.DebugGenericResp;
import telnerex.msgs.Workflow.DebugSetActivityRequest;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.GetOnDemandWorkflowInputsReq;
import telnerex.msgs.Workflow.GetWorkflowExecutionReq;
import telnerex.msgs.Workflow.GetWorkflowInputsReq;
import telnerex.msgs.Workflow.ImportActivities;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.InteractiveResponse;
import telnerex.msgs.Workflow.ModifyOnDemandRequest;
import telnerex.msgs.Workflow.ModifyVersionReq;
import telnerex.msgs.Workflow.OnDemandWorkflow;
import telnerex.msgs.Workflow.OutputFormat;
import telnerex.msgs.Workflow.RefreshSchemaLocationRequest;
import telnerex.msgs.Workflow.RemoveSchemaLocationRequest;
import telnerex.msgs.Workflow.SetCurrentStepReq;
import telnerex.msgs.Workflow.SetWebFormInteractionRequest;
import telnerex.msgs.Workflow.SetWorkflowExecutionReq;
import telnerex.msgs.Workflow.SetWorkflowVariablesReq;
import telnerex.msgs.Workflow.StartDataAging;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.WorkflowCompletionResponse;
import telnerex.msgs.Workflow.WorkflowJobControl;
import telnerex.msgs.Workflow.WorkflowRequest;
import telnerex.msgs.Workflow.WorkflowResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages the request processing and distributes the requests to the appropriate handler
 */
public class RequestManager {
   private static final CTELogger.LoggerInstance logger =
      CTELogger.getLogger (RequestManager.class);

   /**
    * Created eagerly, so the handler map is filled once before getInstance can return the
    * instance.
    */
   private static RequestManager instance = new RequestManager ();

   /**
    * Gets the instance of the request manager
    * 
    * @return The instance of the RequestManager
    */
   public static RequestManager getInstance () {
      return instance;
   }

   /**
    * Keyed by the exact runtime class of the request, since lookups use getClass; a subclass of a
    * registered type finds no handler here.
    */
   private Map<Class<? extends WorkflowRequest>, RequestHandler> handlers = 
      new HashMap<Class<? extends WorkflowRequest>, RequestHandler>();

   /**
    * Creates the request manager and registers the handlers
    */
   private RequestManager () {
      // Each handler is created once here and shared by every request of its type.
      handlers.put(StartWorkflow.class, new StartRequestHandler());
      handlers.put(CheckEngineRequest.class, new CheckEngineHandler());
      handlers.put(DeployWorkflow.class, new DeployRequestHandler());
      handlers.put(GetWorkflowExecutionReq.class, new GetExecutionHandler());
      handlers.put(ImportActivities.class, new ImportActivitiesHandler());
      handlers.put(ImportSOAPService.class, new ImportSOAPRequestHandler());
      handlers.put(WorkflowJobControl.class, new JobControlHandler());
      handlers.put(RefreshSchemaLocationRequest.class,new RefreshLocationRequestHandler());
      handlers.put(RemoveSchemaLocationRequest.class, new RemoveLocationRequestHandler());
      handlers.put(SetWorkflowExecutionReq.class, new SetExecutionHandler());
      handlers.put(SetWorkflowVariablesReq.class, new SetWorkflowVariablesHandler());
      handlers.put(ModifyVersionReq.class, new ModifyVersionRequestHandler());
      handlers.put(OnDemandWorkflow.class, new OnDemandHandler());

      handlers.put(DebugBreakpointRequest.class, new BreakpointHandler());
      handlers.put(DebugSetActivityRequest.class, new DebugSetActivityHandler()); 
      handlers.put(SetCurrentStepReq.class, new SetCurrentActivityHandler());
      handlers.put(ModifyOnDemandRequest.class, new ModifyDebugJobHandler());
      handlers.put(GetWorkflowInputsReq.class, new GetInputFormHandler());
      handlers.put(GetOnDemandWorkflowInputsReq.class, new GetOnDemandInputFormHandler());
      handlers.put(StartDataAging.class, new DataAgingHandler());
   }

   /**
    * Error code 0 with the message "Success" marks a successful request.
    */
   public static GenericResp getGenericResponse () {
      return getGenericResponse (0, "Success");
   }

   /**
    * The code comes from the container and the text is formatted for the given locale; handle
    * passes locale 0 when no request locale is known.
    */
   public static GenericResp getGenericResponse (EvMessageContainer container, int localeId) {
      return getGenericResponse (container.getErrorCode (),
         EventMessage.getInstance ().formatMessage (container, localeId));
   }

   public static DebugGenericResp getDebugGenericResponse (EvMessageContainer container, int localeId, WorkflowContext context) {
      return getDebugGenericResponse (container.getErrorCode (),
         EventMessage.getInstance ().formatMessage (container, localeId), context);
   }

   public static GenericResp getGenericResponse (int errorCode, String errorMessage) {
      GenericResp resp = new GenericResp();
      resp.setErrorCode (errorCode);
      resp.setErrorMessage (errorMessage);
      return resp;
   }   

   /**
    * Fills in the error fields, then copies the workflow, session, step, job and context ids from
    * the context.
    */
   public static DebugGenericResp getDebugGenericResponse (int errorCode, String errorMessage, WorkflowContext context) {
      DebugGenericResp resp = new DebugGenericResp();
      resp.setErrorCode (errorCode);
      resp.setErrorMessage (errorMessage);
      populateInteractiveResponse (resp, context);
      return resp;
   }
   
   /**
    * Builds the reply for a workflow process from its identity, version, status, start and end
    * times, outputs and error fields.
    */
   public static WorkflowCompletionResponse buildCompletionResponse (WorkflowProcess context) {
      WorkflowCompletionResponse res = new WorkflowCompletionResponse ();
      res.getWorkflow ().setWorkflowId (context.getWorkflowId ());
      res.getWorkflow ().setWorkflowName (context.getWorkflowName ());
      res.setVersion (context.getVersion ());
      res.setStatus (context.getStatus ().toInt ());
      // Milliseconds are divided down to whole seconds and cast to int, so 5,250 ms becomes 5.
      res.setStartTime ((int)(context.getStartTime ().getTime ()/1000));
      res.setStatusCode (context.getStatusCode ());
      
      // A process with no end time yet gets the current time from WorkflowUtils.getNow as its end
      // time.
      if (context.getEndTime () != null) {
         res.setEndTime ((int)(context.getEndTime ().getTime ()/1000));
      } else {
         res.setEndTime (WorkflowUtils.getNow ());
      }

      // For XML output the text is parsed and its system attributes removed before sending. A
      // parse failure only logs a warning and leaves outputs unset rather than failing the reply.
      // Null or empty XML output is also left unset.
      if (context.getOutputFormat () == OutputFormat.XML) {         
         if (context.getOutputs () != null && context.getOutputs ().length () > 0) {
            try {          
               WorkflowElement e = WorkflowElement.parse (context.getOutputs ());
               WorkflowUtils.removeSystemAttributes (e);

               res.setOutputs (e.toString ());                     
            } catch (EvFailureException excep) {
               logger.warn ("failed to set outputs in completion response");
            }
         }
      } else {
         // Output in any other format is copied as it is, including null.
         res.setOutputs (context.getOutputs ());
      }
      
      // Only COMPLETED counts as success. Any other status becomes the error code, and the message
      // is filled in only when the process recorded a failure, formatted with locale 0.
      if (context.getStatus () == ProcessStatus.COMPLETED) {
    	  res.setErrorCode (0); // success
    	  res.setErrorMessage("");
      } else {
    	  res.setErrorCode (context.getStatus ().toInt ());
    	  if (context.getLastFailure () != null) {
    		  res.setErrorMessage (EventMessage.getInstance ().formatMessage (
    				  context.getLastFailure ().getMessageContainer (), 0));
    	  }
      }
      
      populateWorkflowResponse (res, context);

      return res;
   }

   public static void populateInteractiveResponse (InteractiveResponse response, WorkflowContext context) {
      response.getWorkflow ().setWorkflowId (context.getWorkflowId ());
      response.getWorkflow ().setWorkflowName (context.getWorkflowName ());
      // Client and CommCell come from the global workflow properties, not from the context.
      response.setClient (WorkflowProperties.getInstance().getClient ());
      response.setCommCell (WorkflowProperties.getInstance().getCommCell ());
      // The step id is copied only when the context has one, leaving the response's own value
      // otherwise.
      if (context.getProcessStepId () != null) {
         response.setProcessStepId (context.getProcessStepId ());
      }
      response.setSessionId (context.getSessionId ());
      populateWorkflowResponse (response, context);
   }

   /**
    * The context's process id is sent as the response's context id.
    */
   public static void populateWorkflowResponse (WorkflowResponse response, WorkflowContext context) {
      response.setJobId (context.getJobId ());
      response.setContextId (context.getProcessId ());
   }

   private RequestHandler getHandler (WorkflowRequest request) {

      // use the generic interaction handler for any InteractiveRequest, except web form
      // interactions that come without a session id
      if (request instanceof InteractiveRequest) {
         // A web form interaction with an empty session id goes to InteractionRequestHandler.
         // Every other interactive request, including web forms that have a session, goes to
         // InteractiveHandler. These handlers are created fresh on each call instead of coming
         // from the map.
         if (request instanceof SetWebFormInteractionRequest && ((InteractiveRequest)request).getSessionId().length() == 0) {
            return new InteractionRequestHandler();
         } else {
            return new InteractiveHandler();
         }
      }
      // Returns null for an unregistered type, which handle reports as not implemented.
      return handlers.get (request.getClass ());
   }

   /**
    * Processes messages and sets the response on the message
    * 
    * @param message The message to process
    */
   public void handle (WorkflowMessage message) {
      // first convert client request / response into the model object
      CTEProcessingModel obj;
      // Any exception while decoding is caught, logged and answered with the initialize-request
      // failure in locale 0, because no request locale is available yet.
      try {
         obj = message.getRequest ();
      }
      catch (Exception excep) {
         logger.error ("error decoding message", excep);
         EvMessageContainer container =
            EventMessage.getContainer (
               "JM_WORKFLOW_FAILED_INITIALIZE_REQUEST");
         message.setResponse (getGenericResponse (container, 0));
         return;
      }

      // make sure we received a workflow request object
      if (obj instanceof WorkflowRequest) {
         WorkflowRequest request = (WorkflowRequest) obj;
         // The locale is read first so that failures thrown by the handler can be formatted in the
         // requester's language.
         int localeId =
             request.getProcessingInstructionInfo ().getLocale ().getLocaleId ();
         // The message's user id is copied in only when the request carries none (0) and the
         // message has a positive one; getRequester then looks up that id.
         if (request.getProcessingInstructionInfo ().getUser ().getUserId () == 0 && 
             message.getUserId () > 0) {
            // user info did not come in the model message, try to use the user id set in the message
            logger.debug ("did not find user id in processing instruction information, " + 
                 "setting it from WF_MessageQuery row");
            request.getProcessingInstructionInfo ().getUser ().setUserId (message.getUserId ()); 
         } 
         
         RequestHandler handler = getHandler (request);
         if (handler != null) {
            // determine the requesting user's information
            UserEntity user = getRequester (request);
            // The request's user is replaced by the looked-up entity, so handlers see the id and
            // login from the users table, or id 0 and "Unknown".
            request.getProcessingInstructionInfo ().setUser (user);

            // The message is marked as processing before the handler runs, because some handlers,
            // such as the on-demand one, pass the message on and do not set the response before
            // returning.
            message.setProcessing ();
            try {
               // calls the corresponding handle
               handler.handle (request, message);
            }
            catch (EvFailureException excep) {
               // The locale is stored on the exception as well, and the response is built from its
               // container in that locale.
               excep.setLocaleId (localeId);
               message.setResponse (getGenericResponse (excep.getMessageContainer (), localeId));
            }
         }
         else {
            String msg = String.format ("request [%s] not implemented",
               request.getClass().getName());
            logger.error (msg);
            // Error code -1 with the request's class name; this text is not localized.
            message.setResponse (getGenericResponse (-1, msg));
         }
      }
      else {
         // Reached when the decoded object is not a WorkflowRequest.
         logger.error ("request object [" + obj.getClass () +
            "] not a valid workflow request");
         EvMessageContainer container =
            EventMessage.getContainer (
               "JM_WORKFLOW_FAILED_INITIALIZE_REQUEST");
         message.setResponse (getGenericResponse (container, 0));
      }
   }

   /**
    * Retrieves the user information from the request
    * 
    * @param request 
    * 
    * @return The user information for the given request
    */
   private UserEntity getRequester (WorkflowRequest request) {
      // Chooses the user id from the processing instruction info first, then from the submitted-by
      // property, taking each only when it is above 0. Having no id, finding no row and a database
      // error all return id 0 and "Unknown" instead of throwing, so none of these cases fails the
      // request.
      UserEntity requestor = new UserEntity ();
      String userWhere = null;
      
      // first try to retrieve the requestor from the ProcessingInstructionInfo property
      if (request.getProcessingInstructionInfo().getUser().getUserId() > 0) {
         logger.debug("using user id [%s] from ProcessingInstructionInfo of the message", request.getProcessingInstructionInfo().getUser().getUserId());
         // A user id of 7 gives the where clause "id = 7".
         userWhere = String.format ("id = %s", request.getProcessingInstructionInfo().getUser().getUserId());
      // then if not present use the SubmittedBy property
      } else if (request.getSubmittedBy().getUserId() > 0) {
         logger.debug("using user id [%s] from submitted by property of the message", request.getSubmittedBy().getUserId());
         userWhere = String.format ("id = %s", request.getSubmittedBy().getUserId());
      } 
      // else we really have no idea who the user is
      else {
         logger.warn("no user information was recieved with request");
         requestor.setUserId (0);
         requestor.setUserName ("Unknown");
         return requestor;
      }  

      UMUsers_t user = new UMUsers_t ();
      try {
         // When the row is found, both the id and the user name come from the table, and the name
         // is the row's login.
         if (user.fill (userWhere)) {
            requestor.setUserId (user.id.get ());
            requestor.setUserName (user.login.get ());
         }
         else {
            logger.error ("could not retrieve user information using where clause [" + 
                userWhere + "]");
            requestor.setUserId (0);
            requestor.setUserName ("Unknown");
         }
      }
      catch (CTEDBException excep) {
         logger.error ("failed to read UMUsers table", excep);
         requestor.setUserId (0);
         requestor.setUserName ("Unknown");
      }

      return requestor;
   }
}
