package telnerex.cte.workflow;

/**
 * How one attempt of an activity ended.
 */
public enum AttemptStatus
{
    SUCCESS, FAILED
}
