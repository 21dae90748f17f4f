package telnerex.mediamanagement.dialog;

import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;

/**
 * <p>
 * Title: CleanDrivesScheduleDialog
 * </p>
 * <p>
 * Description: schedule dialog for cleaning drives.
 * </p>
 */

public class CleanDrivesScheduleDialog extends ScheduleDetailDialog
{

	/**
	 * Kept at zero in this class.
	 */
	int appTypeId = 0;

	/**
	 * Registers the schedule item with its own task item, so the task submitted on save carries
	 * this schedule.
	 */
	public CleanDrivesScheduleDialog(ScheduleViewItem item)
	{
		super(item);
		item.getTaskItem().setSchedule(item);
	}

	/**
	 * Saves only when the collected schedule data is valid; returns false and submits nothing
	 * otherwise, else returns the result of submitting the task.
	 */
	public synchronized boolean saveChanges()
	{
		if (!collectScheduleData())
		{
			return false;
		}
		return task.submit();
	}

}
