package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GetScheduleDetail;

/**
 * The details of one schedule, asked of the CommServe by the schedule's id.
 */
public class ScheduleDetailRequest
{
    /** The schedule with the id as the CommServe holds it now; null when it sends none. */
    public static ScheduleViewItem getSchedule(IContext context, int scheduleId)
    {
        return GetScheduleDetail.getSchedule(context, scheduleId);
    }
}
