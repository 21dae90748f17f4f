/*
 * Action that, for admin-capable users, creates a CommCell merge task for the CommNet node and
 * marks its subtask CCM_MERGE. The flag fixed at construction then chooses between opening the
 * monitoring dialog and starting the share wizard.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.Utilities;
import telnerex.dialog.MonitorCommcellsDialog;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.XMLAction;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.wizard.ShareCommCellWizardController;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public class ShareCommCellAction extends  XMLAction {
	private CommNetBrowserRootNode cnNode;
	private boolean isMonitor = false;
	public ShareCommCellAction (CommNetBrowserRootNode cnNode, boolean isMonitor) {
		super("");
		this.cnNode = cnNode;
		this.isMonitor = isMonitor;
	}

	public void actionPerformed(ActionEvent ae) {
		// Users without admin capability get an error, and no task is created.
		if(!Utilities.isAdminCapUser(cnNode.getContext()))
		{
			Utilities.showErrorMessage(ScheduleStringBank.The_User_does_not_have_admin_privileges.getI18n());
			return;
		}
		
		CVTask task = AdminTaskUtil.createCommCellMerge(cnNode);
		task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
		// The monitoring dialog opens at 650x450; otherwise the wizard controller takes the task.
		if(isMonitor) {
			MonitorCommcellsDialog dialog = new MonitorCommcellsDialog(task);
			dialog.setSize(new Dimension(650, 450));
			dialog.setVisible(true);
		}
		else
			new ShareCommCellWizardController(cnNode, task);
	}
}
