/*
 * Wraps an ActivityContext as a TimedActivity whose interval is read from the context's raw
 * restart interval once, when the object is built.
 */
package telnerex.cte.workflow.queue;

import telnerex.cte.workflow.ActivityContext;

/**
 * java class representing an activities waiting to be executed
 *
 */
public class PendingActivity extends TimedActivity {

    /**
     * creates a Pending Activity with appropriate restart interval
     *
     * @param activity activity to schedule
     */
    public PendingActivity(ActivityContext activity) {
        super(activity, activity.getRawRestartInterval());
    }

}
