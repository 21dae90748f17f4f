package telnerex.cte.workflow.events;

import telnerex.cte.workflow.WorkflowProcess;

/**
 * Runs when a workflow job ends.
 */
public interface WorkflowEndHandler
{
    void onWorkflowEnd(WorkflowProcess workflow);
}
