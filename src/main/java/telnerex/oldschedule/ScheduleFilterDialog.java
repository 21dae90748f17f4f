package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.schedule.ViewScheduleFilterPanel;

/**
 * The schedule filter of the old schedule view, for the CommCell the console is connected to: the
 * job types to list are chosen, and OK opens the schedules of those types.
 */
public class ScheduleFilterDialog extends ViewScheduleFilterPanel
{
    public ScheduleFilterDialog()
    {
        super(CommCellAware.ASSIGNED);
    }
}
