package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.handler.ProcessHandler;

/**
 * Names the handlers that run, in order, for each execution of a step.
 */
public interface PhaseHandler
{
    ProcessHandler[] getExecutionPhases();
}
