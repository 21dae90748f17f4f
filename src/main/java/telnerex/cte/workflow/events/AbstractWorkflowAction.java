/*
 * Supplies empty implementations of every WorkflowAction callback, so a subclass overrides only
 * the engine, workflow or activity events it needs and inherits do-nothing versions of the rest.
 */
package telnerex.cte.workflow.events;

import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.WorkflowStep;

public class AbstractWorkflowAction implements WorkflowAction
{
    @Override
    public void onActivityEnd(WorkflowStep step)
    {

    }

    @Override
    public void onActivityStart(WorkflowStep step)
    {
    }

    @Override
    public void onWorkflowEnd(WorkflowProcess workflow)
    {
    }

    @Override
    public void onWorkflowStart(WorkflowProcess workflow)
    {
    }

    @Override
    public void onEngineStart()
    {
    }

    @Override
    public void onEngineStop()
    {
    }
}
