/*
 * Handles the merge (import) menu action. Users without admin capability get an error and nothing
 * else happens. For other users, a merge task is created for the node, its subtask is marked as a
 * merge operation, and the import wizard is started with the import-from flag given to the
 * constructor.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.XMLAction;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.wizard.CCMImportWizardController;

import java.awt.event.ActionEvent;

public class CCMMergeAction extends XMLAction
{
	private CommNetBrowserRootNode	node;
	/**
	 * Passed through unchanged to the wizard.
	 */
	private boolean isImportFrmCC = false;

	public CCMMergeAction(CommNetBrowserRootNode node,boolean isImportFrmCC)
	{
		super(StringBank.CCM_Merge.getI18n());
		this.node = node;
		this.isImportFrmCC = isImportFrmCC;
	}

	public void actionPerformed(ActionEvent e)
	{
		if(!Utilities.isAdminCapUser(node.getContext())){
			Utilities.showErrorMessage(ScheduleStringBank.The_User_does_not_have_privileges_to_run_admin_job.getI18n());
			return;
		}

		CVTask task = AdminTaskUtil.createCommCellMerge(node);		
		// The operation type is set before the wizard is constructed, so the wizard receives the
		// task already marked CCM_MERGE.
		task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
		new CCMImportWizardController(node,task,isImportFrmCC);
	}
}
