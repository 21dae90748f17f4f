/*
 * Tree node for one saved workflow under a workflows node, offering edit, run, schedule and delete
 * actions from its popup menu. Each action runs on a new thread, so the dialogs and server
 * messages do not block the caller. The edit path locks the client's property sheet and edits a
 * copy of the WorkflowData. It adopts the copy only when the save message reports success. Parent
 * links lead up through the workflows node and recovery-director node to the client node, which
 * supplies the client id the actions need.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgDeleteWorkflow;
import telnerex.ida.recdir.net.MsgRunWorkflowNow;
import telnerex.ida.recdir.net.MsgSaveWorkflow;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.recdir.WorkFlowTaskUtil;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Window;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class WorkflowNode extends CommNetTreeNode
{

	/**
	 * Replaced by the edited copy after a successful save; getEntity and the delete message read
	 * it.
	 */
	private WorkflowData workflowData;
    /**
     * Offered in the popup only when the workflow is not marked for delete; RUN_NOW is handled in
     * menuAction but is not in the popup list built here.
     */
    private static final String RUN_WORKFLOW = RecdirStringBank.Run_Workflow.getI18n();
    public static final String EDIT_PROPERTIES = RecdirStringBank.Edit_Properties.getI18n();
    public static final String RUN_NOW = RecdirStringBank.Run_Now.getI18n();
    public static final String VIEW_SCHEDULES = Utilities.VIEW_SCHEDULES;

    public static final String DELETE    = StringBank.DELETE.getI18n();


	/**
	 * Takes its id and name from the workflow's IdNameItem, so that item must be set before the
	 * node is built.
	 */
	public WorkflowNode(WorkflowData workflowData)
	{
		super (workflowData.getContext(), workflowData.getIdName().getId(), workflowData.getIdName().getName(), true);
		this.workflowData = workflowData;

		updateProperties();
		createColumnNames();
	}





    /**
    * updates all properties
    */
    public void updateProperties()
    {
        // Clearing first keeps repeated calls from stacking entries; the single property is the
        // node's string form.
        properties.clear();
        properties.add (this.toString());
    }



    /**
    * Creates the columns to go into the table.
    * Used in the constructor
    */
    private void createColumnNames()
    {
        // One blank column header, matching the single property added by updateProperties.
        columnNames.addElement(" ");
    }
    



    /**
     * A workflow marked for delete gets no run entry; otherwise the order is edit, run, view
     * schedules, delete.
     */
    public String[] getPopupStrings()
    {
        if (isMarkedForDelete())
        {
            return new String[] {EDIT_PROPERTIES, VIEW_SCHEDULES, DELETE};
        }
        else
        {
            return new String[] {EDIT_PROPERTIES,  RUN_WORKFLOW, VIEW_SCHEDULES, DELETE};
        }
    }


    /**
     * Dispatches on the label string. Run workflow is handled here only with the new scheduler,
     * and view schedules only with the old one. In the other case the label falls through the
     * later branches to the superclass.
     */
    public void menuAction(String action)
    {
        if (action.equals (EDIT_PROPERTIES))
        {
            propertyAction();
        }
        else if ((action.equals (RUN_WORKFLOW)) && !UserPreferences.instance().isOldScheduler())
        {
            WorkFlowTaskUtil.runWorkflowTask (this);
        }
        else if (UserPreferences.instance().isOldScheduler() && (action.equals (VIEW_SCHEDULES)))
        {
            viewSchedulesAction();
        }
        else if (action.equals (DELETE))
        {
            deleteAction();
        }
        else if (action.equals (RUN_NOW))
        {
            runNowAction();
        }
        else
        {
            super.menuAction (action);
        }
    }

    private void propertyAction()
    {
        new Thread()
        {
            public void run()
            {
                propertyActionInNewThread();
            }
        }.start();
    }

    /**
     * If the lock is already held elsewhere, the user chooses whether to continue, and continuing
     * opens the dialog with the OK button removed. The lock is released only when this call
     * acquired it, and the busy cursor is reset after the dialog closes.
     */
    private void propertyActionInNewThread()
    {
        BaseFrame.instance().setBusyCursor();

        RecoveryDirectorPropertySheetLocker sheetLocker = new RecoveryDirectorPropertySheetLocker (getContext(), getClientNode().getId());
        boolean status = sheetLocker.lock();

        boolean proceed = true;
        if (status == false)
        {
            proceed = sheetLocker.showWorkflowEditYesNoMessage (BaseFrame.instance());
                        // ask user what to do if client is already locked
        }

        if (proceed)
            editWorkflow(status);

        if (status == true)
            sheetLocker.cancelLock();           // release the lock acquired above

        BaseFrame.instance().resetCursor();
    }


    /**
     * Editing a copy means that cancelling or a failed save leaves this node's data unchanged.
     * When the lock was not obtained the dialog loses its OK button, and a workflow marked for
     * delete is made read-only through setMarkedForDelete. After OK the copy is sent; a status
     * above zero adopts it, and the tree is refreshed after any OK, whatever the status.
     */
    private void editWorkflow(boolean youHaveLock)
    {
        WorkflowData _workflowData = this.workflowData.copy();

        WorkflowPropertyDialog dlg = new WorkflowPropertyDialog (BaseFrame.instance(), _workflowData, RecdirStringBank.Edit_workflow_properties.getI18n());
        if (isMarkedForDelete())
            dlg.setMarkedForDelete(true);
        if ((youHaveLock == false) && (isMarkedForDelete() == false))
            dlg.doNotAllowEditing();
        dlg.setVisible(true);

        if (dlg.isOkClicked())
        {
            int status = MsgSaveWorkflow.send(_workflowData);
            if (status > 0)
            {
                this.workflowData = _workflowData;
            }
            gumRefresh();
        }
    }



    private void viewSchedulesAction()
    {
        new Thread()
        {
            public void run()
            {
                viewSchedulesActionInNewThread();
            }
        }.start();
    }


    /**
     * Runs on the thread started by viewSchedulesAction, so the dialog opens off the caller's
     * thread.
     */
    private void viewSchedulesActionInNewThread()
    {
        WfViewSchedulesDialog dlg = new WfViewSchedulesDialog (BaseFrame.instance(), RecdirStringBank.View_Workflow_Schedules.getI18n(), this);
        if (isMarkedForDelete())      // user is not allowed to change the workflow schedules if it is marked for delete
            dlg.setMarkedForDelete(true);
        dlg.setVisible(true);
    }



    public void deleteAction()
    {
        new Thread()
        {
            public void run()
            {
                deleteActionInNewThread();
            }
        }.start();
    }


    private void deleteActionInNewThread()
    {
        // The localized confirmation is filled with the workflow's name. Work proceeds only on
        // response 0, and the tree is refreshed only when the delete message reports success.
        String msgStr = MessageFormat.format (RecdirStringBank.Are_you_sure_you_want_to_delete_workflow_15_100129.getI18n(), this.getIdNameItem().getName());
        int _resp = Utilities.showYesNoMessage (msgStr, StringBank.CONFIRMATION_1.getI18n());

        if (_resp == 0)
        {
            Utilities.setBusyCursor();
            boolean status = MsgDeleteWorkflow.send(this.workflowData);
            Utilities.resetBusyCursor();
            if (status)
            {
                gumRefresh();
            }
        }
    }



    public void runNowAction()
    {
        new Thread()
        {
            public void run()
            {
                // The full busy cursor covers the whole run-now flow, including the time the
                // dialog is open.
                BaseFrame.instance().setFullBusyCursor();
                runNowActionInNewThread();
                BaseFrame.instance().resetFullBusyCursor();
            }
        }.start();
    }



    /**
     * Client agent nodes are refreshed before the schedules and tasks are initialised, so the
     * dialog works from current data. The dialog is parented to the active window, which is cast
     * to JDialog whenever it is not a JFrame. After OK the schedule is converted to its backend
     * form and sent.
     */
    private void runNowActionInNewThread()
    {
        WfSchedule wfSchedule = new WfSchedule (this);

        int clientId = getClientNode().getId();
        RecdirUtility.refreshIdaNodes (getContext(), clientId);													// re-read schedule policies
        BaseFrame.instance().setFullBusyCursor();
        wfSchedule.initSchedulesAndTaks();
        BaseFrame.instance().setFullBusyCursor();

        String TITLE = RecdirStringBank.Run_Workflow_Now.getI18n();

        Window activeWindow = Utilities.getActiveWindow();
        WfRunNowDialog dialog = null;
        if (activeWindow instanceof JFrame)
            dialog = new WfRunNowDialog (getContext(), (JFrame)activeWindow, TITLE, wfSchedule);
        else
            dialog = new WfRunNowDialog (getContext(), (JDialog)activeWindow, TITLE, wfSchedule);

        dialog.setVisible(true);

        if (dialog.isOkClicked())
        {
            WfScheduleBackendData wfSchedBackendData = WfViewSchedulesPanel.convert (wfSchedule);
            MsgRunWorkflowNow.send (getContext(), wfSchedBackendData);
        }
    }





    /**
     * The parent must be a WorkflowsNode. The three getters below climb from it to the client
     * node, so they need the node to be attached to the tree.
     */
    public WorkflowsNode getWorkflowsNode()
	{
		return (WorkflowsNode)getParent();
	}



	public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
	{
		return getWorkflowsNode().getRecoveryDirectorNode();
	}



    public ClientNode getClientNode()
	{
		return getRecoveryDirectorNode().getClientNode();
	}




    public VolumeUnitsNode getVolumeUnitsNode()
	{
		return getWorkflowsNode().getVolumeUnitsNode();
	}




	public WorkflowData getWorkflowData()
    {
        return this.workflowData;
    }



    /*
    * default popup action string
    */
    public String getDefaultString()
    {
        return WorkflowNode.EDIT_PROPERTIES;
    }





	/**
	 * Builds the entity from the workflow's client, app type and id/name, with id-0 empty-name
	 * items in the instance and subclient positions.
	 */
	public CvEntity getEntity()
    {
        return new CvEntity (getContext(),
                             this.workflowData.getClient(),
                             this.workflowData.getAppType(),
                             new IdNameItem(0, ""),                              // instance node is not much use here
                             new IdNameItem(0, ""),                              // subclient node is not much use here
                             this.workflowData.getIdName());
    }
	

}
