/*
 * Controller for the GUI audit trail web report wizard. When built from a tree node, it adopts
 * that node's task through setCvTask. Loading a task option does nothing, verifyValues reports
 * false, and getCVTaskDetails returns null.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.GUIAuditTrailWebReportTreeNode;
import telnerex.schedule.CVTask;

public class GuiAuditTrailWebReportController extends ReportWizardController
		implements ReportController, SetReportController
{
	private GUIAuditTrailWebReportTreeNode reportTreeNode;

	
	public GuiAuditTrailWebReportController(IContext context)
	{
		super(context);
	}
	
	/**
	 * reportTreeNode must be non-null, because its task is read at once.
	 */
	public GuiAuditTrailWebReportController(IContext context,
			GUIAuditTrailWebReportTreeNode reportTreeNode)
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
