/*
 * Shows a SaveAsScriptPanel so a task can be saved as a script. On OK the panel's values go into
 * the task and are validated; then the task is sent by one of several routes: the stored task
 * operation request, a plain create-task request for policies, or a helper chosen by the job's
 * subtask type. If the server returns the file-exists error, the user is asked whether to
 * overwrite; on yes the overwrite flag is set and OK is handled again. Cancel removes the script
 * from the task, and okClicked records which button ended the dialog.
 */
package telnerex.schedule.common;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.msgs.Common.XMLFeature;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.backup.BackupAction;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class SaveAsScriptDialog extends PDialog implements CommCellAware {
    
    private IContext context;

    private CVTask task;
    private SaveAsScriptPanel scriptPanel;
    /**
     * Set true before the request is sent, so it stays true even if submission throws; cancel
     * resets it to false.
     */
    private boolean okClicked;
    /**
     * When present, OK sends this request with a script feature instead of submitting the task
     * itself.
     */
    private TaskOperationReq taskOpReq;

    @Override
    public IContext getContext() {
        return context;
    }
    
    /**
     * Passed to the panel. Only the three-argument constructor changes it from true.
     */
    private boolean hidePassword = true;
    
    public SaveAsScriptDialog(CVTask task, String title) {
        this(task,title,true);
    }
    
    /**
     * initUI has already run inside the delegated constructor, but taskOpReq is only read later,
     * on OK.
     */
    public SaveAsScriptDialog(CVTask task, String title, TaskOperationReq taskOpReq) {
        this(task, title);
        this.taskOpReq = taskOpReq;
    }
    
    /**
     * Wraps the raw TaskInfo in a new CVTask; hidePassword keeps its default of true.
     */
    public SaveAsScriptDialog(IContext context, TaskInfo taskInfo, String title){
        super(context);
        this.context = context;
        task = new CVTask(getContext(), taskInfo);
        initUI(title);
    }
    
    public SaveAsScriptDialog(CVTask task, String title,boolean hidePassword) {
        super(task.getContext());
        this.context = task.getContext();
        this.task = task;
        this.hidePassword = hidePassword;
        initUI(title);
    }
    
    
    /**
     * Must run after task and hidePassword are set, because the panel is built from both.
     */
    private void initUI(String title) {
        setTitle(title);
        
        scriptPanel = new SaveAsScriptPanel(task,hidePassword);
        add(scriptPanel);
        this.pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The task is updated first so that validation sees the values currently in the panel.
        scriptPanel.updateCVTask();
        if(scriptPanel.isUserInputValid())
        {
             try {
                    setFullBusyCursor();
                    okClicked = true;
                    // Checked in order: the stored operation request, then policy tasks, then the
                    // subtask type. Any type other than restore, backup or admin falls back to
                    // submitTask.
                    if(taskOpReq != null){
                        submitTaskOpReq();
                    }else if(task.isPolicy()){
                        submitTask();
                    }else{
                        SubTaskType type = task.getJob().getSubTask().getSubTaskType();
                        if(type == SubTaskType.RESTORE){
                            RestoreTaskUtil.submitTaskRequest(task);
                        }else if(type == SubTaskType.BACKUP){
                            BackupAction.submitTaskSync(task);
                        }else if(type == SubTaskType.ADMIN){
                            AdminTaskUtil.submitTaskRequest(task);
                        }else
                            submitTask();
                    }
                    resetFullBusyCursor();
                    Utilities.showInfoMessage(CommonStringBank.File_Saved.getI18n(), CommonStringBank.SAVE_AS_SCRIPT.getI18n());
                    // Reached only when no RemoteException was thrown, after the saved message is
                    // shown.
                    super.okButtonActionPerformed(e);
                } catch (RemoteException e1) {
                	resetFullBusyCursor();
                	// the script file already exists; ask before overwriting it
                	if((Object) e1 instanceof CVRemoteExecption && ((CVRemoteExecption)(Object) e1).getErrorId() == 587204605)
                	{
                		int i = Utilities.showYesNoMessage(this, e1.getMessage(), CommonStringBank.SAVE_AS_SCRIPT.getI18n());
                		// On answer 0 the overwrite flag is set to 1 and the whole OK handling
                		// runs again, revalidating and resubmitting. Any other answer returns
                		// without the superclass OK handling.
                		if (i == 0)
                		{
                			task.getTask().getScript().setOverWrite(1);
                			okButtonActionPerformed(e);
                		}
                	}
                	else
                		Utilities.showErrorMessage(e1.getMessage());
                }
        }
    }
    
    /**
     * Sends a CreateTaskReq built from the task's TaskInfo. The response is only logged, and a
     * RemoteException goes up to the OK handler.
     */
    private void submitTask() throws RemoteException{
        CreateTaskReq msg = new CreateTaskReq();
        msg.setTaskInfo(task.getTaskInfo());
        Object resp = XMLServerObject.getInstance(task.getContext()).requestServer(msg);
        Logger.instance().log(Logger.INFO, SaveAsScriptDialog.class, "submitTask",new Object[]{"Response from GUIServer:: "+resp});
    }
    
    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Drops any script set up in the panel, so the task carries none after cancel.
        task.getTask().setScript(null);
        okClicked = false;
        super.cancelButtonActionPerformed(e);
    }

    public boolean isOkClicked() {
        return okClicked;
    }
    
    /**
     * Wraps the task's script in an XMLFeature marked as save-as-script, sends it with taskOpReq,
     * and hands the reply to XMLServerObject.checkException.
     */
    public void submitTaskOpReq() throws RemoteException{
        XMLFeature ft = new XMLFeature();
        ft.setSaveAsCript(true);
        ft.setScript(task.getTask().getScript());
        Object obj = XMLServerObject.getInstance(task.getContext()).requestFromServer(taskOpReq, ft, false);
        XMLServerObject.checkException(obj);
    }

    @Override
    public String getDialogClassName() {
        // SRM agentless operations get their own name, for example
        // "SaveAsScriptDialog_SRM_AGENTLESS"; all others use the plain class name.
        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM_AGENTLESS){
            return this.getClass().getSimpleName()+"_"+TaskOperationType.SRM_AGENTLESS.name();
        }
        return this.getClass().getSimpleName();
    }    
}
