/*
 * Turns a job control request into one call on the shared workflow engine and replies with a
 * generic success response. The private handle casts the request and switches on its operation.
 * For resume, kill and suspend it calls either the all-jobs engine method or the single-job one,
 * keyed by job id and CommCell id. Every branch passes the requesting user. Any other operation is
 * logged and thrown as a failure, so no response is built for it. The public handle stores the
 * private method's result on the asynchronous response.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.WorkflowJobControl;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Handles Control jobs [e.g. suspend, resume, kill]
 * 
 * @see telnerex.cte.workflow.message.RequestHandler#handle(telnerex.msgs.Workflow.WorkflowRequest,
 *      telnerex.cte.workflow.AsyncWorkflowResponse)
 */
public class JobControlHandler implements RequestHandler {
    private static final CTELogger.LoggerInstance logger =
        CTELogger.getLogger(JobControlHandler.class);

    private CTEProcessingModel handle (WorkflowRequest request) throws EvFailureException {
      
       // The cast relies on the request manager routing only WorkflowJobControl requests here; any
       // other request type would throw ClassCastException.
       WorkflowJobControl msg = (WorkflowJobControl) request;
       CTEProcessingModel response;
       switch (msg.getOperation ()) {
          case RESUME:
          {
             // When the control-all flag is set, the job id and CommCell are not read at all.
             if (msg.getControlAll ()) {
                WorkflowEngine.getInstance ().resumeAll (request.getProcessingInstructionInfo ().getUser ());
             } else {
                WorkflowEngine.getInstance ().resume (
                  msg.getJobId (), msg.getCommCell ().getCommCellId (), request.getProcessingInstructionInfo ().getUser ());
             }
             
             break;
          }
          case KILL:
          {
             if (msg.getControlAll ()) {
                WorkflowEngine.getInstance ().killAll (request.getProcessingInstructionInfo().getUser (), msg.getJobDescription ());
             } else {
                WorkflowEngine.getInstance ().kill (
                  msg.getJobId (), msg.getCommCell ().getCommCellId (), request.getProcessingInstructionInfo().getUser (),
                  msg.getJobDescription ());
             }
             break;
          }
          case SUSPEND:
          {
             if (msg.getControlAll ()) {
                // Suspend is the only operation that passes an auto-resume time in seconds, and it
                // does so in both the all-jobs and single-job branches.
                WorkflowEngine.getInstance ().suspendAll (request.getProcessingInstructionInfo ().getUser (),
                  msg.getJobDescription (), msg.getAutoResumeSeconds ());
             }
             else {
                WorkflowEngine.getInstance ().suspend (msg.getJobId(), msg.getCommCell ().getCommCellId (),
                  request.getProcessingInstructionInfo ().getUser (), msg.getJobDescription (), msg.getAutoResumeSeconds ());
             }
             break;
          }
          default:
          {
             logger.error ("job operation [" + msg.getOperation () + "] not implemented");
             EvMessageContainer container =
                EventMessage.getContainer ("JM_WORKFLOW_FAILED_INITIALIZE_REQUEST");
             // The failure leaves both handle methods, and the request manager's catch turns its
             // message container into the error response.
             throw new EvFailureException (container);
          }
       }

       // create generic response
       response = RequestManager.getGenericResponse ();

       return response;
    }

    @Override
    public void handle (WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
       // The response is set only after the engine call has returned; when it throws, nothing is
       // set here.
       response.setResponse (handle (request));
    }
}
