package telnerex.cte.workflow.queue;

import telnerex.cte.workflow.ActivityContext;

/**
 * An activity waiting in a queue: it entered at getInTime (seconds) and is due after its interval
 * in seconds, or at once when flagged to resume.
 */
public abstract class TimedActivity {
    private final ActivityContext activity;
    private final long inTime;
    private final int restartInterval;
    private boolean resume;

    /**
     * @param interval seconds to wait; null waits none
     */
    protected TimedActivity(ActivityContext activity, Integer interval) {
        this.activity = activity;
        this.inTime = System.currentTimeMillis() / 1000;
        this.restartInterval = interval == null ? 0 : interval;
    }

    public ActivityContext getActivity() {
        return activity;
    }

    public long getJobId() {
        return activity.getJobId();
    }

    public String getUniqueName() {
        return activity.getUniqueName();
    }

    public long getInTime() {
        return inTime;
    }

    public int getRestartInterval() {
        return restartInterval;
    }

    public boolean isResume() {
        return resume;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }
}
