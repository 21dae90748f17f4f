package telnerex.oldschedule;

/**
 * One action of an auxiliary copy schedule policy (template type bit 4): when the copy runs.
 */
public class AuxCopyTemplateAction
{
    public ScheduleViewItem scheduleItem;

    public AuxCopyTemplateAction(ScheduleViewItem scheduleItem)
    {
        this.scheduleItem = scheduleItem;
    }
}
