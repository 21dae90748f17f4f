/*
 * Wraps an ActivityContext as a TimedActivity whose interval is read from the context's raw repeat
 * interval once, when the object is built.
 */
package telnerex.cte.workflow.queue;

import telnerex.cte.workflow.ActivityContext;

/**
 * java Class representing a Repeating Activity on the Queue
 *
 */
public class RepeatingActivity extends TimedActivity {

    /**
     * creates a new {@link RepeatingActivity} with given parameters
     *
     * @param activity activity to schedule
     */
    public RepeatingActivity(ActivityContext activity) {
        super(activity, activity.getRawRepeatInterval());
    }

}
