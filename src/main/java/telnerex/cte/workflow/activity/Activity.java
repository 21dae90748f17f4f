package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;

/**
 * A workflow step's work: loaded by class name and run once per attempt.
 */
public interface Activity
{
    AttemptStatus execute(ActivityContext context) throws InterruptedException;
}
