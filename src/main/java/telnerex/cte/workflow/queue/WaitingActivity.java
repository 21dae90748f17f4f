/*
 * Wraps an ActivityContext as a TimedActivity with the constant interval 60, ignoring any interval
 * the context itself carries.
 */
package telnerex.cte.workflow.queue;

import telnerex.cte.workflow.ActivityContext;

/**
 * represents a workflow activity waiting for the Work flow Manager to set it to PENDING state
 * the repeat interval for this type of activity will be fixed to 60
 * 
 */
public class WaitingActivity extends TimedActivity {

    
    /**
     * Shared by every instance, so changing it changes the interval of all waiting activities.
     */
    private static final int repeatInterval = 60;
    
    /**
     * instantiates a {@link WaitingActivity} object with fixed preset values
     * @param activity activity to schedule 
     */
    public WaitingActivity(ActivityContext activity) {
        super(activity, repeatInterval);
    }
    
}
