package telnerex.cte.workflow;

import telnerex.msgs.App.EventSeverity;

/**
 * An event raised to the CommServe, for a job or (with job id 0) for the engine.
 */
public class EvEvent
{
    private final EventSeverity severity;
    private final long jobId;
    private final int taskId;
    private final int subTaskId;
    private final EvMessageContainer container;

    public EvEvent(EventSeverity severity, EvMessageContainer container)
    {
        this(severity, 0L, 0, 0, container);
    }

    public EvEvent(EventSeverity severity, long jobId, int taskId, int subTaskId, EvMessageContainer container)
    {
        this.severity = severity;
        this.jobId = jobId;
        this.taskId = taskId;
        this.subTaskId = subTaskId;
        this.container = container;
    }

    public EventSeverity getSeverity()
    {
        return severity;
    }

    public long getJobId()
    {
        return jobId;
    }

    public int getTaskId()
    {
        return taskId;
    }

    public int getSubTaskId()
    {
        return subTaskId;
    }

    public EvMessageContainer getContainer()
    {
        return container;
    }
}
