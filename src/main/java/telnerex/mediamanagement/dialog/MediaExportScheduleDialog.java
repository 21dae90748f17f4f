/*
 * Schedule detail dialog for a media export task: construction links the task item back to its
 * schedule, and saving collects the form data and then submits the task.
 */
package telnerex.mediamanagement.dialog;

import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;

public class MediaExportScheduleDialog extends ScheduleDetailDialog
{
	int appTypeId = 0;

	public MediaExportScheduleDialog(ScheduleViewItem schedule)
	{
		super(schedule);

		schedule.getTaskItem().setSchedule(schedule);
	}

	public synchronized boolean saveChanges()
	{               
		if (!collectScheduleData())
			return false;         

		return task.submit();
	}
	
	public TaskItem getTask()
	{
		return task;
	}
}
