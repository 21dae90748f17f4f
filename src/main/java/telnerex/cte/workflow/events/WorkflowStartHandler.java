package telnerex.cte.workflow.events;

import telnerex.cte.workflow.WorkflowProcess;

/**
 * Runs when a workflow job starts.
 */
public interface WorkflowStartHandler
{
    void onWorkflowStart(WorkflowProcess workflow);
}
