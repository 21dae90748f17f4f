package telnerex.cte.common.workflow;

/**
 * The state of a workflow job or of one of its steps, numbered as the job manager numbers job
 * states (the workflow tables and the CommServe's job tables store the number).
 */
public enum ProcessStatus {
    SKIPPED(0), RUNNING(1), PENDING(2), WAITING(3), SUSPENDED(5), KILL_PENDING(6), SUSPEND_PENDING(7),
    INTERRUPT_PENDING(8), COMPLETED(9), FAILED(10), KILLED(11), COMPLETED_PARTIAL(12), QUEUED(15);

    private final int value;

    private ProcessStatus(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }

    public static ProcessStatus fromInt(int value) {
        for (ProcessStatus s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        throw new IllegalArgumentException("unknown process status [" + value + "]");
    }

    /** True once the job or step has ended and will not run again by itself. */
    public boolean isJobComplete() {
        return this == COMPLETED || this == COMPLETED_PARTIAL || this == FAILED || this == KILLED || this == SKIPPED;
    }

    public boolean isSuspendable() {
        return this == RUNNING || this == PENDING || this == WAITING || this == QUEUED;
    }

    public boolean isKillable() {
        return !isJobComplete() && this != KILL_PENDING;
    }

    public boolean isResumable() {
        return this == SUSPENDED || this == PENDING;
    }

    /** How an ended state counts for the attempt; a state that was cut off counts as interrupted. */
    public CompletionStatus getCompletionStatus() {
        switch (this) {
        case COMPLETED:
        case SKIPPED:
            return CompletionStatus.COMPLETED;
        case COMPLETED_PARTIAL:
            return CompletionStatus.COMPLETED_PARTIAL;
        case FAILED:
            return CompletionStatus.FAILED;
        case KILLED:
            return CompletionStatus.KILLED;
        default:
            return CompletionStatus.INTERRUPTED;
        }
    }
}
