/*
 * Builds a GetWorkflowExecutionResp that describes one workflow job and its child executions, then
 * sets it as the async response. The job is found through WorkflowEngine by job id and commCellId,
 * and the top-level fields come from the in-memory workflow. Children come from one of two
 * sources. For a suspended job they are rebuilt from WF_SuperProcess_t database rows by parsing
 * each row's stored execution XML; for any other status they are copied from the workflow's live
 * child processes. A failure to read the rows or an XML path is logged and rethrown as
 * EvFailureException.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.AsyncWorkflowResponse;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.WorkflowManager;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.GetWorkflowExecutionReq;
import telnerex.msgs.Workflow.GetWorkflowExecutionResp;
import telnerex.msgs.Workflow.WorkflowExecution;
import telnerex.msgs.Workflow.WorkflowRequest;

import java.util.List;

public class GetExecutionHandler implements RequestHandler {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(GetExecutionHandler.class);

    private CTEProcessingModel handle(WorkflowRequest request) throws EvFailureException {
        // The caller must pass a GetWorkflowExecutionReq; any other request type fails here with
        // ClassCastException.
        GetWorkflowExecutionReq msg = (GetWorkflowExecutionReq) request;

        // default the CommCell id when it is not set
        if (msg.getCommCellId() == 0) {
            // This changes the request message itself, so the value 2 is also what the manager
            // lookup below and any later reader of msg see.
            msg.setCommCellId(2);
        }

        GetWorkflowExecutionResp resp = new GetWorkflowExecutionResp();
        // Every top-level field set below is read from this manager's workflow.
        WorkflowManager manager = WorkflowEngine.getInstance().getWorkflowManager(msg.getJobId(), msg.getCommCellId());
        resp.getExecution().getEntity().setWorkflowId(manager.getWorkflow().getWorkflowId());
        resp.getExecution().getEntity().setWorkflowName(manager.getWorkflow().getWorkflowName());

        resp.getExecution().setJobId(manager.getWorkflow().getJobId());
        resp.getExecution().setCommCellId(manager.getWorkflow().getCommCellId());
        // Inputs and variables are sent as their toString() text, not as structured objects.
        resp.getExecution().setInputs(manager.getWorkflow().getWorkflowExecution().getInputs().toString());
        resp.getExecution().setVariables(manager.getWorkflow().getWorkflowExecution().getVariables().toString());
        resp.getExecution().setStatus(manager.getWorkflow().getStatus().toInt());
        resp.getExecution().setVersion(manager.getWorkflow().getVersion());

        // if suspended, need to retrieve the underlying workflow from the database
        if (manager.getWorkflow().getStatus() == ProcessStatus.SUSPENDED) {
            List<WF_SuperProcess_t> embbedded_wfs;
            try {
                // Reads only rows for this job id that meet the State and DeploymentId conditions;
                // each row becomes one child entry.
                embbedded_wfs =
                                WF_SuperProcess_t.select("State = 1 AND DeploymentId IS NOT NULL AND jobId = "
                                                                         + manager.getJobId());
            } catch (CTEDBException excep) {
                logger.error(manager.getJobId(), "failed to retrieve embedded workflows for job id [" + manager.getJobId()
                                                 + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }

            for (WF_SuperProcess_t row : embbedded_wfs) {
                WorkflowExecution c = new WorkflowExecution();
                resp.getExecution().getChildren().add(c);
                // get the workflow name for the super process
                WorkflowElement execDoc = WorkflowElement.parse(row.Execution.get());
                execDoc.createDocument();
                String swfid;
                try {
                    // The string() wrapper makes the XPath result text, which Integer.valueOf then
                    // turns into the child's workflow id.
                    swfid = (String) execDoc.getNode("string(/workflow/system/workflow/workflowId)");
                } catch (Exception e) {
                    logger.error("failed to get elements for path /workflow/system/workflow/workflowId", e);
                    throw new EvFailureException(new EvMessageContainer(e.getMessage()));
                }
                c.getEntity().setWorkflowId(Integer.valueOf(swfid));
                try {
                    c.getEntity().setWorkflowName(String.valueOf(execDoc.getNode("string(/workflow/system/workflow/workflowName)")));
                } catch (Exception e) {
                    logger.error("failed to get elements for path /workflow/system/workflow/workflowName", e);
                    throw new EvFailureException(new EvMessageContainer(e.getMessage()));
                }
                c.setProcessId(row.SuperProcessId.get());
                // The child's job id is the row's ProcessStepId narrowed to int, not the parent's
                // job id.
                c.setJobId(row.ProcessStepId.get().intValue());

                try {
                    // String.valueOf turns a null node into the text "null" instead of failing.
                    c.setInputs(String.valueOf(execDoc.getNode("/workflow/inputs")));
                } catch (Exception e) {
                    logger.error("failed to get elements for path /workflow/inputs", e);
                    throw new EvFailureException(new EvMessageContainer(e.getMessage()));
                }

                try {
                    c.setVariables(String.valueOf(execDoc.getNode("/workflow/variables")));
                } catch (Exception e) {
                    logger.error("failed to get elements for path /workflow/variables", e);
                    throw new EvFailureException(new EvMessageContainer(e.getMessage()));
                }
                // Children rebuilt from the database are always reported as SUSPENDED, like their
                // parent.
                c.setStatus(ProcessStatus.SUSPENDED.toInt());
            }
        } else {
            // For any status other than SUSPENDED, the children come from memory and each keeps
            // its own status.
            for (ProcessContext p : manager.getWorkflow().getChildProcesses()) {
                WorkflowExecution c = new WorkflowExecution();
                resp.getExecution().getChildren().add(c);
                c.getEntity().setWorkflowId(p.getWorkflowId());
                c.getEntity().setWorkflowName(p.getName());
                c.setProcessId(p.getSuperProcessId());
                // The process step id is narrowed to int here, the same as in the suspended
                // branch.
                c.setJobId(p.getProcessStepId().intValue());
                c.setInputs(p.getWorkflowExecution().getInputs().toString());
                c.setVariables(p.getWorkflowExecution().getVariables().toString());
                c.setStatus(p.getStatus().toInt());
            }
        }

        return resp;
    }

    @Override
    public void handle(WorkflowRequest request, AsyncWorkflowResponse response) throws EvFailureException {
        // An EvFailureException from the lookup propagates, and the response is left unset.
        response.setResponse(handle(request));
    }
}
