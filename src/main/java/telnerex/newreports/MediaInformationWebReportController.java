/*
 * Controller for the web media information report. The two-argument constructor keeps the tree
 * node and passes that node's task to setCvTask before init. The one-argument constructor leaves
 * the node and task unset. Of its overrides, verifyValues returns false and getCVTaskDetails
 * returns null.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.MediaInformationWebReportTreeNode;
import telnerex.schedule.CVTask;

public class MediaInformationWebReportController extends
		ReportWizardController implements ReportController,
		SetReportController {

	private MediaInformationWebReportTreeNode  reportTreeNode;
	 
	public MediaInformationWebReportController(IContext context) {
		super(context);
	}
	
	public MediaInformationWebReportController(IContext context, MediaInformationWebReportTreeNode reportTreeNode){
		super(context);
		this.reportTreeNode = reportTreeNode;
		this.setCvTask(reportTreeNode.getCVTask());
		init();
	}
	
	private void init(){
		
	}

	public void setCVReportTaskItem(ReportOption rptOpt, CVTask task) {

	}

	public boolean verifyValues() {
		return false;
	}

	public CVTask getCVTaskDetails() {
		return null;
	}

}
