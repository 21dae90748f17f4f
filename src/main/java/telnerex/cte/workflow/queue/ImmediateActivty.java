/*
 * Wraps an ActivityContext as a TimedActivity that always passes 0 as the interval, so the queued
 * activity carries no repeat interval at all.
 */
package telnerex.cte.workflow.queue;

import telnerex.cte.workflow.ActivityContext;

/**
 * class representing an activity that needs to be immediately processed as part
 * of the workflow on the Activity Processor
 *
 */
public class ImmediateActivty extends TimedActivity {

    /**
     * creates an IMMEDIATE Activity with a zero repeat interval, just used for
     * scheduling
     *
     * @param activity activity to schedule
     */
    public ImmediateActivty(ActivityContext activity) {
        super(activity, 0);
    }
}
