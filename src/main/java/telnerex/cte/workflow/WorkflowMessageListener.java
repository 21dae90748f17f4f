package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;

/**
 * Listens on the engine's mailbox for the emails of one job; onReceive returns true once it took
 * the message.
 */
public interface WorkflowMessageListener
{
    boolean onReceive(WorkflowMessage message);

    ProcessStatus getStatus();

    long getJobId();

    void setClosed(boolean closed);

    boolean isClosed();
}
