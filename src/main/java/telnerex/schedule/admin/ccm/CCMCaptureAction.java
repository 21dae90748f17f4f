/*
 * Runs a CommCell capture from a browser root node. It first checks that the user has admin
 * capability, then builds a capture task for the node, marks its subtask as a CCM_CAPTURE
 * operation, and shows the task dialog built from that task. Only when the dialog returns OK is
 * the task submitted; a RemoteException from the submit is shown to the user as an error.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.XMLAction;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class CCMCaptureAction extends XMLAction 
{
    
    CommNetBrowserRootNode node;
    
    public CCMCaptureAction(CommNetBrowserRootNode node) {
        super(StringBank.CCM_Capture.getI18n());
        this.node = node;    
    }

    /**
     * Shows the CommCell capture task dialog and submits the task when confirmed.
     */
    public void actionPerformed(ActionEvent event) 
    {
        // The privilege check comes first, so no task is built for a user without admin
        // capability.
        if(!Utilities.isAdminCapUser(node.getContext()))
        {
            Utilities.showErrorMessage(ScheduleStringBank.The_User_does_not_have_privileges_to_run_admin_job.getI18n());
            return ;
        }
        
		CVTask task = AdminTaskUtil.createCommCellCapture(node);

		// The operation type is set before the panel factory is built from the task.
		task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_CAPTURE);
		TaskPanelFactory taskPanelFactory = TaskPanelFactory.createFactory(task);
		String result = TaskDialog.showDialog(taskPanelFactory);
		if (result == TaskDialog.OK)
		{
			try
			{
				submitTask(task);
			}
			catch (RemoteException ex)
			{
				// On a RemoteException only its message is shown; the task is not submitted again.
				Utilities.showErrorMessage(ex.getMessage());
			}
		}
	}
}
