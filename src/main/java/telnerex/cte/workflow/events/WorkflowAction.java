package telnerex.cte.workflow.events;

import telnerex.cte.workflow.WorkflowStep;

/**
 * A handler of an activity package, told of the engine's, the workflows' and the activities'
 * starts and ends.
 */
public interface WorkflowAction extends EngineStartHandler, EngineStopHandler, WorkflowStartHandler, WorkflowEndHandler
{
    void onActivityStart(WorkflowStep step);

    void onActivityEnd(WorkflowStep step);
}
