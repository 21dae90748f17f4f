/*
 * Swing action that launches a workflow from the console. It loads the workflow's deployments, and
 * opens the Command Center web form in the browser when the workflow is flagged for web execution
 * and a base URL is configured. If the workflow has no deployments, it offers to deploy it first.
 * It then builds a workflow admin task and shows it in a modal task dialog. On OK, the dialog
 * either starts an interactive or API-mode deployment directly and waits for its response, or
 * submits the task on a shared thread pool. The deployments travel on the task as its user object;
 * the panel factories then replace that with the inputs panel that isInteractive reads.
 */
package telnerex.schedule.workflow;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.InitFromType;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.msgs.Workflow.WorkflowFlags;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.XMLAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.workflow.DeployWorkflowDialog;
import telnerex.workflow.InteractiveTask;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;
import java.rmi.RemoteException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.jdom2.Element;

public class WorkflowEngineAction extends XMLAction implements CommCellAware {		
	private final IContext context;
    private final WorkflowEntity workflow;
    private final Element inputs;
    private final Component parent;
    /**
     * Zero unless built from a StartWorkflow; the value is later stored as the task's alert id,
     * which the panel factories pass on to the inputs panel.
     */
    private final long resubmitJobId;    
    
    public IContext getContext() {
    	return context;
    }
    
    /*
     * Provides ability to use a different Client as the default Engine for running the workflow 
     */
	private ClientEntity defaultClient = null;
    
	public WorkflowEngineAction(WorkflowEntity workflow, Element workflowInputs, IContext context) {
		// Uses the main frame as the parent for error and question dialogs.
		this(workflow, workflowInputs, context, BaseFrame.getInstance());		
	}
  
    public WorkflowEngineAction(WorkflowEntity workflow, Element workflowInputs, IContext context, Component parent) {
		super(AdminStringBank.WorkflowOptions.getI18n());
		this.context = context;
		
        this.workflow = workflow;
        this.inputs = workflowInputs;        
        this.parent = parent;
        this.resubmitJobId = 0;
    }
    
    public WorkflowEngineAction(StartWorkflow startWF, long resubmitJobId, IContext context, Component parent) {
    	super(AdminStringBank.WorkflowOptions.getI18n());
    	this.context = context;
    	
    	this.workflow = startWF.getWorkflow();
    	// The StartWorkflow options string is parsed into the input element; this constructor also
    	// takes the engine client to preselect.
    	this.inputs = Util.parseXml(startWF.getOptions());    	
    	this.resubmitJobId = resubmitJobId;
    	
    	this.defaultClient = startWF.getClient();
    	this.parent = parent;
    	
    }     

    @Override
    public void actionPerformed(ActionEvent ae) {
        WorkflowDeployments deployments = null;
        try {
            // If loading fails, the error is shown and nothing else happens.
            deployments = WorkflowContext.getInstance().getWorkflowDeployments(workflow);
        } catch (Exception ex) {
            ex.printStackTrace();
            Utilities.showErrorMessage(parent, ex.getMessage());
            return;
        }

        // Tests the EXECUTE_WEB bit in the deployments' flag mask.
        if ((deployments.getFlags() & WorkflowFlags.EXECUTE_WEB.getEnumValue()) > 0) {
        	String cc = RuntimeContext.getCommandCenterURL();
        	
            if (cc != null && cc.length() > 0) {

                // Ensures exactly one slash before the fragment. A base ending in "cc" with
                // workflow id 42 becomes "cc/#/forms?workflowId=42".
                if (!cc.endsWith("/")) {
                    cc += "/";
                }
                
                String url = cc + "#/forms?workflowId=" + deployments.getWorkflow().getWorkflowId();

                try {
                    Desktop.getDesktop().browse(URI.create(url));
                    // The action returns only after the browser opens. On an IOException, or with
                    // no URL configured, it falls through to the desktop task dialog.
                    return;
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Utilities.showErrorMessage(parent, ex.getMessage());
                }
            }
        }

        // With no deployments, the user is asked to deploy. Declining, or a failed deploy, ends
        // the action; otherwise the deployments are fetched again so the task sees the new one.
        if (deployments.getDeployments().size() == 0) {
            int ret = Utilities.showYesNoMessage(parent, WorkflowStringBank.WorkflowDeploymentQuestion.getI18n(),
                    WorkflowStringBank.Deploy.getI18n());
            if (ret != JOptionPane.YES_OPTION) {
                return;
            }

            if (!DeployWorkflowDialog.deploy(workflow, context, null, null, parent, false, false)) {
                return;
            }

            try {
                // reload the deployments of the newly deployed workflow
                deployments = WorkflowContext.getInstance().getWorkflowDeployments(workflow);

            } catch (Exception ex) {
                ex.printStackTrace();
                Utilities.showErrorMessage(parent, ex.getMessage());
                return;
            }
        }

        // The entity carries the commcell, workflow id and workflow name, and optionally the
        // engine client, into the new task.
        GenericEntity wf = new GenericEntity();
        wf.setCommCellId(getContext().getCommCellId());
        wf.setWorkflowId(workflow.getWorkflowId());
        wf.setWorkflowName(workflow.getWorkflowName());

        // Preselect the default engine client, if one was given

        if (defaultClient != null) {
            wf.setClientId(defaultClient.getClientId());        	
        }
        CVTask newTask = CommonTaskUtil.createTask(context, wf);        

        newTask.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        newTask.getJob().getSubTask().setOperationType(TaskOperationType.WORK_FLOW);

        if (inputs != null) {
            // Inputs are serialized into the job's workflow options, where the panel factory for a
            // new task reads and parses them again.
            newTask.getJob().getOptions().setWorkflowJobOptions(Util.serializeElement(inputs));
        }
        
        // Passing the deployments here lets the panel factory skip a second fetch.
        newTask.setUserObject(deployments);
        // The resubmit job id is stored in the alert id slot; it is 0 for ordinary launches.
        newTask.getTask().setAlertId(resubmitJobId);

        // Send the active window as parent for the modal dialog
        TaskDialog taskDialog = null;
        Window activeWindow = Utilities.getActiveWindow();
        // The dialog is parented to the active window, using the dialog constructor when that
        // window is a JDialog and the frame constructor otherwise.
        if (activeWindow instanceof JDialog) {
            taskDialog = new WorkflowTaskDialog((JDialog) activeWindow, newTask,
                    TaskPanelFactory
                    .createFactory(newTask));
        } else {
            taskDialog = new WorkflowTaskDialog((JFrame) activeWindow, newTask,
                    TaskPanelFactory
                    .createFactory(newTask));
        }
        
        taskDialog.setVisible(true);

    }

    /**
     * Task dialog whose OK action runs interactive deployments directly and queues the others for
     * submission.
     */
    private class WorkflowTaskDialog extends TaskDialog {

        private final CVTask task;

        public WorkflowTaskDialog(JDialog parent, CVTask task, TaskPanelFactory taskPanelFactory) {
            super(parent, taskPanelFactory);
            this.task = task;
        }

        public WorkflowTaskDialog(JFrame parent, CVTask task, TaskPanelFactory taskPanelFactory) {
            super(parent, taskPanelFactory);
            this.task = task;
        }

        @Override
        public void okButtonActionPerformed(ActionEvent ae) {
            // On failed validation, the action command is cleared and the dialog stays open.
            if (!validateInput()) {
                actionCommand = null;
                return;
            }

            // An interactive run blocks the calling thread under a busy cursor until the workflow
            // responds. Other tasks are submitted on a pool thread, and remote errors are reported
            // from that thread.
            if (isInteractive(task)) {
                this.setBusyCursor();
                startInteractiveWorkflow(task);
                this.resetCursor();
            } else {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            submitTask(task);
                        } catch (RemoteException rex) {
                            Utilities.showErrorMessage(parent, rex.getMessage());
                        }
                    }
                });
            }

            // The dialog is hidden right away, even while a queued submission may still be
            // running.
            super.setVisible(false);

            if (disposable) {
                dispose();
            }
        }

        @Override
        public void cancelButtonActionPerformed(ActionEvent ae) {
            super.cancelButtonActionPerformed(ae);
        }

    }

    private boolean isInteractive(CVTask task) {

        // Only immediate tasks whose user object has become the inputs panel qualify. The check
        // then looks for the INTERACTIVE or API_MODE bit in the selected deployment's flags.
        if (task.getTask().getTaskType() == TaskType.IMMEDIATE
                && task.getUserObject() instanceof WorkflowScheduleInputsPanel) {
            WorkflowScheduleInputsPanel wsip = (WorkflowScheduleInputsPanel) task.getUserObject();

            if ((wsip.getSelectedDeployment() != null
                    && (wsip.getSelectedDeployment().getFlags() & DeploymentFlags.INTERACTIVE.getEnumValue()) > 0)
                    || (wsip.getSelectedDeployment().getFlags() & DeploymentFlags.API_MODE.getEnumValue()) > 0) {
                return true;
            }
        }

        return false;
    }

    private void startInteractiveWorkflow(CVTask task) {
        // Only run if the deployment is interactive or in API mode;
        // starts the workflow directly and waits for its response.
        StartWorkflow sw = new StartWorkflow();
        // Copies the workflow id and name, and then the engine client id and name, from the task's
        // entity into a fresh request.
        WorkflowEntity entity = new WorkflowEntity();
        entity.setWorkflowId(task.getEntity().getWorkflowId());
        entity.setWorkflowName(task.getEntity().getWorkflowName());
        sw.setWorkflow(entity);
        ClientEntity ent = new ClientEntity();
        ent.setClientId(task.getEntity().getClientId());
        ent.setClientName(task.getEntity().getClientName());
        sw.setClient(ent);
        // Makes the call wait for the workflow's response; the options are the serialized inputs
        // stored on the job.
        sw.setWaitForResponse(true);
        sw.setOptions(task.getJob().getOptions().getWorkflowJobOptions());
        sw.setInitiatedFrom(InitFromType.COMMANDLINE);
        InteractiveTask tc = new InteractiveTask(parent, context);
        try {
            // Failures are shown to the user and are not rethrown.
            tc.execute(sw);
        } catch (Exception ex) {
            ex.printStackTrace();
            Utilities.showErrorMessage(parent, ex.getMessage());
        }
    }
    
}
