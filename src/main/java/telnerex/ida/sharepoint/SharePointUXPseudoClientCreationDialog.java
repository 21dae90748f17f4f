/*
 * Looks up the deployment of the workflow named Configure SharePoint, wraps it in an
 * administrative workflow task, and opens a task dialog for it while the object is being
 * constructed. The inner dialog checks the input when OK is pressed. It then hands the task to
 * submitTask on a shared thread pool and hides itself without waiting for that call to finish. If
 * the lookup fails, the error is shown and no dialog is opened.
 */
package telnerex.ida.sharepoint;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.SharePointPseudoClientProperties;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.XMLAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.workflow.context.WorkflowContext;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class SharePointUXPseudoClientCreationDialog extends XMLAction implements ActionListener {

    SharePointPseudoClientProperties spClientProp;
    private IContext context;
    
	
	/**
	 * Constructor
	 */
	public SharePointUXPseudoClientCreationDialog(final IContext context) {
		super(AdminStringBank.WorkflowOptions.getI18n());
		this.context = context;
		spClientProp = new SharePointPseudoClientProperties();
		// The dialog is built and shown from inside the constructor, so constructing this object
		// is what opens it.
		initUI();
	}
	
	/*
	 * Opens the task dialog for the "Configure SharePoint" workflow.
	 */
	private void initUI() {
		// The active window becomes the dialog owner; further down it is cast to JDialog or,
		// failing that, to JFrame.
		final Window w = Utilities.getActiveWindow();
        TaskDialog td = null;
        final WorkflowEntity workflowEntity = new WorkflowEntity();
        workflowEntity.setWorkflowName("Configure SharePoint");
        WorkflowDeployments wfd = null;
		try {
			// The deployment is looked up by workflow name only, because the lookup entity carries
			// no id yet.
			wfd = WorkflowContext.getInstance().getWorkflowDeployments(workflowEntity);
		} catch (Exception e1) {
			e1.printStackTrace();
			Utilities.showErrorMessage(e1.getMessage());
			// On failure the error message is shown and no task or dialog is created.
			return;
		}
		final GenericEntity entity = new GenericEntity();
		// The workflow id comes from the deployment that was found and the name from the lookup
		// entity, so the task names the same workflow.
		entity.setWorkflowId(wfd.getWorkflow().getWorkflowId());
		entity.setWorkflowName(workflowEntity.getWorkflowName());
        CVTask task = CommonTaskUtil.createTask(context , entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.WORK_FLOW);
        // The deployment object is attached to the task as its user object.
        task.setUserObject(wfd);
        task.getTask().setAlertId(0);
        // The owner's type decides which constructor runs; both receive the same task and a panel
        // factory built from it.
        if (w instanceof JDialog)
            td = new WorkflowTaskDialog((JDialog)w, task, TaskPanelFactory.createFactory(task));
        else
            td = new WorkflowTaskDialog((JFrame)w, task, TaskPanelFactory.createFactory(task));
        td.setVisible(true);
	}
	
    /**
     * Task dialog that keeps the task it was opened for, so the OK handler can submit it.
     */
    public class WorkflowTaskDialog extends TaskDialog
    {
        private final CVTask task;

        public WorkflowTaskDialog(final JDialog owner, final CVTask task, final TaskPanelFactory factory)
        {
            super(owner, factory);
            this.task = task;
        }
        
        public WorkflowTaskDialog(final JFrame owner, final CVTask task, final TaskPanelFactory factory)
        {
            super(owner, factory);
            this.task = task;
        }
        
        public void okButtonActionPerformed(final ActionEvent e)
        {
        	
            // Invalid input clears actionCommand and returns, which leaves the dialog open for
            // correction.
            if (!validateInput())
            {
                actionCommand = null;
                return;
            }
            // The submission runs on a shared pool thread so the remote call does not block the
            // Swing event thread. The dialog is hidden right after the job is queued, before the
            // call completes.
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        SharePointUXPseudoClientCreationDialog.this.submitTask(task);
                    }
                    catch (RemoteException e)
                    {
                        // A RemoteException is reported from the pool thread; by then the dialog
                        // is already hidden and nothing reopens it.
                        Utilities.showErrorMessage(e.getMessage());
                    }
                }
            });
            
            super.setVisible(false);
            // The dialog is disposed only when the inherited disposable flag is set; otherwise it
            // stays hidden and can be reused.
            if (disposable)
            {
                dispose();
            }
        }
        
        public void cancelButtonActionPerformed(final ActionEvent e)
        {
        	super.cancelButtonActionPerformed(e);
        }
    }
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	}

}
