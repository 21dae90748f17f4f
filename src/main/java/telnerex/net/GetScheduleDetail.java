package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.List;

/**
 * One schedule read again from the CommServe with its details; the reply has the form of a
 * schedule list and is read by a ScheduleViewParser.
 */
public class GetScheduleDetail
{
    /** The schedule with the id; null when the CommServe sends none. */
    public static ScheduleViewItem getSchedule(IContext context, int scheduleId)
    {
        ScheduleViewParser parser = new ScheduleViewParser();
        synchronized (parser)
        {
            int sqn = CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
                GUIMessageConstants.MSG_GET_SCHEDULE_DETAIL, parser, scheduleId);
            parser.setCurrentSeqNo(sqn);
            try
            {
                parser.wait();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        List data = parser.getData();
        return data.isEmpty() ? null : (ScheduleViewItem) data.get(0);
    }
}
