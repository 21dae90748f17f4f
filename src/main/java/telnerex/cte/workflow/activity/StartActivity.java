package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;

/**
 * The class of a workflow's start step: the step has no work of its own and moves on.
 */
public class StartActivity implements Activity
{
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        return AttemptStatus.SUCCESS;
    }
}
