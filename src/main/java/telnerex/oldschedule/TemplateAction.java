package telnerex.oldschedule;

import telnerex.wizard.BackupTaskItem;

/**
 * One action of a schedule policy template: the backup it runs and when it runs it.
 */
public class TemplateAction
{
    public BackupTaskItem taskItem;
    public ScheduleViewItem scheduleItem;

    public TemplateAction(BackupTaskItem taskItem, ScheduleViewItem scheduleItem)
    {
        this.taskItem = taskItem;
        this.scheduleItem = scheduleItem;
    }
}
