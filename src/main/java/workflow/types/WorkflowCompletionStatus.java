package workflow.types;

/**
 * Final outcome reported for a workflow run.
 */
public enum WorkflowCompletionStatus
{
    /** Workflow completed with everything succeeding */
    COMPLETED,

    /** Workflow completed but there are some errors */
    COMPLETED_WITH_ERRORS,

    /** Workflow failed */
    FAILED
}
