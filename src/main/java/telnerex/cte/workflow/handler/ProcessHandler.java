package telnerex.cte.workflow.handler;

import telnerex.cte.workflow.ActivityContext;

/**
 * One phase of a step's execution.
 */
public interface ProcessHandler
{
    void executeHandler(ActivityContext context) throws InterruptedException;
}
