package telnerex.cte.common.workflow;

/**
 * How a job or one attempt of a phase ended, with the number the job tables store for it.
 */
public enum CompletionStatus {
    COMPLETED(1), FAILED(2), KILLED(3), INTERRUPTED(4), COMPLETED_WITH_ERRORS(5), COMPLETED_PARTIAL(6);

    private final int value;

    private CompletionStatus(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
