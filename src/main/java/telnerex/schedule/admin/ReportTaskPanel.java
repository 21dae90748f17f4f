/*
 * Hosts the report-options panel that ReportsUtil supplies for the task's report type, but only
 * when that type supports modification. The task's report option is passed to the panel's
 * controller when that controller is a SetReportController. isValidInput fetches the controller
 * into a field and verifies it, and updateTask then copies the report option and job description
 * back into the task. For that reason updateTask does nothing unless isValidInput has already run
 * and found a controller.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.ReportController;
import telnerex.newreports.ReportsUtil;
import telnerex.newreports.SetReportController;
import telnerex.newreports.treenode.GetReportPanelInterface;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class ReportTaskPanel extends JPanel implements CommCellAware
{
	private IContext context;
	CVTask cvtask;
	private ReportController reportController;

	public IContext getContext()
	{
		return context;
	}

	public ReportTaskPanel(CVTask task)
	{
		super();
		this.context = task.getContext();
		this.cvtask = task;
		init();
	}

	public void init()
	{
		setLayout(new GridBagLayout());
		ReportType reportType = cvtask.getReportOption().getCommonOpt().getReportType();
		if (ReportsUtil.isModifySupported(reportType))
		{
			// setReportInterface must come before getReportPanelInterface, which returns the panel
			// for the type set here.
			ReportsUtil.setReportInterface(getContext(), reportType);
			GetReportPanelInterface reportPanel = ReportsUtil.getReportPanelInterface();
			if (reportPanel != null)
			{
				LayoutUtils.addRow(this, reportPanel.getReportComponentsPanelCopy());
				// This local controller is separate from the reportController field, which only
				// isValidInput sets.
				ReportController reportController = reportPanel.getReportControllerCopy();
				if (implementsSetReportController(reportController))
					((SetReportController) reportController).setCVReportTaskItem(cvtask.getReportOption(), cvtask);
			}
		}
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Looks only at interfaces declared directly by the controller's own class. Superclasses and
	 * superinterfaces are not checked.
	 */
	protected boolean implementsSetReportController(ReportController reportController)
	{
		boolean implementsInterface = false;
		Class<?> reportClass = reportController.getClass();
		Class<?> interfaces[] = reportClass.getInterfaces();
		for (int i = 0; i < interfaces.length; i++)
		{
			if (interfaces[i] == SetReportController.class)
			{
				implementsInterface = true;
				break;
			}
		}
		return implementsInterface;
	}

	public boolean isValidInput()
	{
		boolean isValid = true;
		GetReportPanelInterface reportPanel = ReportsUtil.getReportPanelInterface();
		// The controller is fetched again here and stored, so that updateTask can use it.
		this.reportController = reportPanel != null ? reportPanel.getReportControllerCopy() : null;
		if (ReportsUtil.isModifySupported(cvtask.getReportOption().getCommonOpt().getReportType()))
		{
			// A missing report panel, or a type that does not support modification, counts as
			// valid.
			if (reportPanel != null && !reportController.verifyValues())
			{
				isValid = false;
			}
		}
		return isValid;
	}

	public void updateTask()
	{
		if (reportController != null)
		{
			CVTask task = reportController.getCVTaskDetails();
			cvtask.setReportOption(task.getReportOption());
			cvtask.getCommonOpts().setJobDescription(task.getCommonOpts().getJobDescription());
		}
	}
}
