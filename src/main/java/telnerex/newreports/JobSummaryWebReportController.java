/*
 * Controller for the job summary web report wizard. When built from a tree node, it takes that
 * node's task as its own through setCvTask. Loading a task option does nothing, verifyValues
 * reports false, and getCVTaskDetails returns null.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.JobSummaryWebReportTreeNode;
import telnerex.schedule.CVTask;

public class JobSummaryWebReportController extends ReportWizardController
		implements ReportController, SetReportController
{
	private JobSummaryWebReportTreeNode reportTreeNode;

	public JobSummaryWebReportController(IContext context)
	{
		super(context);
	}

	/**
	 * reportTreeNode must be non-null, because getCVTask is called on it immediately.
	 */
	public JobSummaryWebReportController(IContext context,
			JobSummaryWebReportTreeNode reportTreeNode)
	{
		super(context);
		this.reportTreeNode = reportTreeNode;
		this.setCvTask(reportTreeNode.getCVTask());
		init();
	}

	private void init()
	{

	}
	
	public void setCVReportTaskItem(ReportOption option, CVTask cvTask)
	{
	}

	public boolean verifyValues()
	{
		return false;
	}
	
	public CVTask getCVTaskDetails()
	{
		CVTask cvTask = null;

		return cvTask;
	}

}
