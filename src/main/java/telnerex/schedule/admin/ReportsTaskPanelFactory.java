/*
 * Supplies the report task's tabs and panels. The main tabs are job initiation (only for saved
 * reports), report options and notification. createPanel builds each panel and keeps a reference
 * to it, and validation and update then run through those references. The report and notification
 * panels must have been created before isUserInputValid or updateCVTaskWithUserInput runs, while
 * the job-initiation panel is optional.
 */
package telnerex.schedule.admin;

import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobInitiationPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class ReportsTaskPanelFactory extends TaskPanelFactory
{
	private static final Enum REPORT_OPTIONS = ScheduleStringBank.ReportDetails;
	private static final Enum REPORT_JOB_INITIATION = ScheduleStringBank.JOB_INITATION;

	private static final String MAIN_TITILE = ScheduleStringBank.SCHEDULE_DETAILS_1.getI18n();
	private static final Enum NOTIFICATION = ScheduleStringBank.notification;

	private ReportTaskPanel rptPanel;
	private NotificationTaskPanel notificationPanel;
	private JobInitiationPanel jobInitiationPanel;

	public ReportsTaskPanelFactory(CVTask task)
	{
		super(task);
	}

	@Override
	public List<Enum> getAdvancedTabs()
	{
		return null;
	}

	@Override
	public List<Enum> getMainTabs()
	{
		List<Enum> enums = new ArrayList<Enum>();
		// Job initiation comes first, and only for a task that is already a saved report.
		boolean isSavedReport = (task.getTask().getTaskType() == TaskType.SAVED_REPORT);
		if (isSavedReport)
			enums.add(REPORT_JOB_INITIATION);
		enums.add(REPORT_OPTIONS);
		enums.add(NOTIFICATION);
		return enums;
	}

	@Override
	public JComponent createPanel(Enum enume)
	{
		if (enume == REPORT_OPTIONS)
		{
			rptPanel = new ReportTaskPanel(task);
			return rptPanel;
		}
		else if(enume == NOTIFICATION)
		{
			notificationPanel = new NotificationTaskPanel(task);
			return notificationPanel;
		}
		else if (enume == REPORT_JOB_INITIATION)
		{
			// Opening job initiation makes the task a saved report and clears its create-as value
			// before the panel reads the task.
			task.getTaskInfo().getTask().setTaskType(TaskType.SAVED_REPORT);
			task.getTaskInfo().getTask().setCreateAs(null);
			jobInitiationPanel = new JobInitiationPanel(task);
			return jobInitiationPanel;
		}
		return super.createPanel(enume);
	}
	
	public boolean isUserInputValid(){
		// The checks short-circuit, so the notification panel is checked only after the base
		// checks and the report panel pass.
		return super.isUserInputValid() && rptPanel.isValidInput() && notificationPanel.isValidInput();
	}

	public void updateCVTaskWithUserInput(){
		rptPanel.updateTask();
		notificationPanel.updateTask();
		// The job-initiation panel exists only for saved reports, hence the null check.
		if(jobInitiationPanel != null)
			jobInitiationPanel.updateTask();
	}
	
	public String getMainTitle(){
		// Saved reports get their own title, and every other report task gets the schedule-details
		// title.
		if(task.getTask().getTaskType() == TaskType.SAVED_REPORT)
			return ScheduleStringBank.savedReports.getI18n();
		return MAIN_TITILE;
	}
}
