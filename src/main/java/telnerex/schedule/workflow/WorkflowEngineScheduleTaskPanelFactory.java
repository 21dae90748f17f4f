/*
 * Panel factory for a workflow attached to a schedule through a workflowAssociation. It reads the
 * workflow id, engine client and input XML from that association rather than from the task. It
 * builds the same inputs panel as its parent, and on update writes the edited inputs and engine
 * back into the association. It calls the parent's task-only constructor to bypass the parent's
 * task-based loading, and offers only the inputs panel with no advanced tabs.
 */
package telnerex.schedule.workflow;

import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.TMMsg.workflowAssociation;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.schedule.CVTask;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.jdom2.Element;

public class WorkflowEngineScheduleTaskPanelFactory extends WorkflowEngineTaskPanelFactory {

    private workflowAssociation workflowAssociationData;
    
    public WorkflowEngineScheduleTaskPanelFactory(CVTask task, IContext context, workflowAssociation workflowAssociationData) {
        super(task);
        this.workflowAssociationData = workflowAssociationData;
        // The association must be stored before initUI runs, because initUI reads everything from
        // it.
        initUI(context);
    }
    
    protected void initUI(IContext context) {
        try {
            this.workflowId = workflowAssociationData.getWorkflow().getWorkflowId();
            int engineClientId = workflowAssociationData.getClientEntity().getClientId();
            String workflowInputs = workflowAssociationData.getWorkflowJobOptions();
            WorkflowEntity wf = new WorkflowEntity();
            wf.setWorkflowId(workflowId);

            Element inputs = null;

            inputs = Util.parseXml(workflowInputs);

            WorkflowDeployments deployments = null;
            //performance improvement
            //check if user object is being set
            if (task.getUserObject() != null && task.getUserObject() instanceof WorkflowDeployments) {
                deployments = (WorkflowDeployments) task.getUserObject();
            } else {
                deployments = WorkflowContext.getInstance().getWorkflowDeployments(wf);
            }
            // The panel gets the task id and the alert id; the next step replaces the task's user
            // object with this panel.
            inputsPanel = new WorkflowScheduleInputsPanel(deployments, inputs, task.getTaskInfo().getTask().getTaskId(), task.getTask().getAlertId(), context);
            
            // Update the task with the user object
            task.setUserObject(inputsPanel);

            // Set the Workflow default engine client on the panel
            inputsPanel.setSelectedEngine(engineClientId);

            workflowName = deployments.getWorkflow().getWorkflowName();
        } catch (Exception ex) {
            // Any failure is only reported in a dialog. inputsPanel may then stay null, and
            // createPanel will return null.
            ex.printStackTrace();
            JOptionPane.showMessageDialog(CVFrame.getInstance(), ex.getMessage(), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
        }
    }
    
    @Override
    public List<Enum> getAdvancedTabs() {
       return null;
    }
    
    @Override
    public JComponent createPanel(Enum tab) {
        // The same inputs panel is returned for every tab requested.
        return inputsPanel;
    }
    
    @Override
    public void updateCVTaskWithUserInput() {
        this.workflowAssociationData.setWorkflowJobOptions(inputsPanel.getInputs());
        // The guard checks the task's first association, but the engine is written into
        // workflowAssociationData's client entity.
        if(getTask().getTaskInfo().getAssociations().get(0) != null) {
            this.workflowAssociationData.getClientEntity().setClientId((inputsPanel.getEngine().getClientId()));
            this.workflowAssociationData.getClientEntity().setClientName(inputsPanel.getEngine().getClientName());
        }
    }
}
