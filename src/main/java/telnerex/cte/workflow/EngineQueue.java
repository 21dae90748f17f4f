package telnerex.cte.workflow;

/**
 * The engine queue a workflow manager is in.
 */
public enum EngineQueue
{
    PENDING, QUEUED, EXECUTING, ONDEMANDQUEUE, CACHED, CLEANUP
}
