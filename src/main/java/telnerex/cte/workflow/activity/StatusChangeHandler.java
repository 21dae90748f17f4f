package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.ActivityContext;

/**
 * An activity told each time its step's status changes.
 */
public interface StatusChangeHandler
{
    void onStatusChanged(ActivityContext context);
}
