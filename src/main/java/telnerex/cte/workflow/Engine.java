package telnerex.cte.workflow;

import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.GetWorkflowInputsReq;
import telnerex.msgs.Workflow.OnDemandWorkflow;
import telnerex.msgs.Workflow.SetWorkflowVariablesReq;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.WorkflowExecution;

/**
 * The workflow engine as its parts see it: jobs are submitted to it and found in it.
 */
public interface Engine
{
    long submit(OnDemandWorkflow request, UserEntity user, AsyncWorkflowResponse responseHandler) throws EvFailureException;
    long submit(StartWorkflow request, UserEntity user, AsyncWorkflowResponse responseHandler) throws EvFailureException;
    void retrieveInputs(GetWorkflowInputsReq request, UserEntity user, AsyncWorkflowResponse responseHandler) throws EvFailureException;
    void updateWorkflowVariables(SetWorkflowVariablesReq request) throws EvFailureException;
    void updateWorkflowExecution(WorkflowExecution execution) throws EvFailureException;
    WF_Process_t getJobRecord(long jobId, int commCellId) throws EvFailureException;
    WorkflowManager getWorkflowManager(long jobId, int commCellId) throws EvFailureException;
    void completeManager(WorkflowManager p);
    void suspendAll(UserEntity user, String jobDescription, int resumeInterval) throws EvFailureException;
    void suspend(long jobId, int commCellId, UserEntity user, String jobDescription, int resumeInterval) throws EvFailureException;
    void killAll(UserEntity user, String jobDescription) throws EvFailureException;
    void kill(long jobId, int commCellId, UserEntity user, String jobDescription) throws EvFailureException;
    void resumeAll(UserEntity user) throws EvFailureException;
    void resume(long jobId, int commCellId, UserEntity user) throws EvFailureException;
    boolean isRunning();
    void shutdown();
}

