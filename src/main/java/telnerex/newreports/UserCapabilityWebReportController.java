/*
 * Binds a user capability web report to its tree node by taking over the node's task. The verify,
 * build and restore hooks have empty bodies: verification always fails and no task details are
 * produced.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.newreports.treenode.UserCapabilityWebReportTreeNode;
import telnerex.schedule.CVTask;

/**
 * This class provides a WebReport controller to the UserCapabilityWebReportTreeNode
 */
public class UserCapabilityWebReportController extends ReportWizardController implements ReportController,
		SetReportController {
	
	private UserCapabilityWebReportTreeNode reportTreeNode;

	public UserCapabilityWebReportController(IContext context) {
		super(context);
	}


    public UserCapabilityWebReportController(IContext context, UserCapabilityWebReportTreeNode node) {
    	super(context);
    	this.reportTreeNode=node;
    	// The controller reuses the node's existing task rather than creating a new one.
    	this.setCvTask(node.getCVTask());
		init();
    }

	private void init() {
		
	}

	public void setCVReportTaskItem(ReportOption item, CVTask task) {
		
	}

	public boolean verifyValues() {
		return false;
	}

	public CVTask getCVTaskDetails() {
		return null;
	}


}
