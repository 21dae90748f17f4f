/*
 * Edits the from and to times of the preparation option in the task's admin options. The option
 * object is handed to the binding panel base. When an existing task is edited, both choosers are
 * loaded from its saved time range. updateCVTask writes both values back as unix times.
 */
package telnerex.schedule.externaldataprocessor;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.ida.common.Utils;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;

import javax.swing.JLabel;

public class PreparationPanel extends BindingPanel
{
	private TimeChooser fromTimeChooser = new TimeChooser(true);
	private TimeChooser toTimeChooser = new TimeChooser(true);
	private CVTask task;
	
	public PreparationPanel(CVTask task)
	{
		super(task.getJob().getOptions().getAdminOpts().getPreparationOption());
		this.task = task;
		initUI();
	}
	
	private void initUI()
	{
		Utils.addRowNoFillLeftAligned(this, new JLabel(ScheduleStringBank.From_Time.getI18n()), fromTimeChooser);
		Utils.addRowNoFillLeftAligned(this, new JLabel(ScheduleStringBank.To_Time.getI18n()), toTimeChooser);
		Utils.fillRemainingRows(this);
		// A new task leaves the choosers at their initial state; only an edited task loads the
		// saved range.
		if(task.isEditing())
		{
			fromTimeChooser.setUnixTime(task.getJob().getOptions().getAdminOpts().getPreparationOption().getTimeRange().getFromTime());
			toTimeChooser.setUnixTime(task.getJob().getOptions().getAdminOpts().getPreparationOption().getTimeRange().getToTime());
		}
	}
	/**
	 * Overwrites both ends of the range on every call, whether or not the user changed them.
	 */
	@Override
    public void updateCVTask()
    {
		task.getJob().getOptions().getAdminOpts().getPreparationOption().getTimeRange().setFromTime(fromTimeChooser.getUnixTime());
		task.getJob().getOptions().getAdminOpts().getPreparationOption().getTimeRange().setToTime(toTimeChooser.getUnixTime());
    }

}
