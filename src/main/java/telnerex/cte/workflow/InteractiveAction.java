package telnerex.cte.workflow;

import telnerex.msgs.Workflow.InteractiveRequest;

/**
 * Receives the requests of an interactive session and is told when the session closes.
 */
public interface InteractiveAction
{
    void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException;

    void onInteractiveSessionClosed();
}
