/*
 * Task panel factory for running or scheduling a workflow. For an existing task it reads the
 * workflow id, engine client id and saved input XML from the task's info; for a new task it reads
 * them from the task's entity and job. It builds a WorkflowScheduleInputsPanel over the workflow's
 * deployments and stores that panel as the task's user object. The main tab holds the inputs panel
 * unless the task is a policy, and the advanced tabs are the alert and startup panels. Validation
 * checks the engine, then required inputs, then input validity, stopping at the first failure. The
 * update step copies the panel's inputs and engine back into the job options, the first
 * association and the task entity.
 */
package telnerex.schedule.workflow;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.jdom2.Element;

public class WorkflowEngineTaskPanelFactory extends TaskPanelFactory {

    /**
     * createPanel compares tabs to this constant by identity.
     */
    private final static Enum WORKFLOW_INPUTS = WorkflowStringBank.Inputs;

    protected WorkflowScheduleInputsPanel inputsPanel;

    /**
     * Stays as the generic label when the deployments cannot be loaded.
     */
    protected String workflowName = WorkflowStringBank.Workflow.getI18n();

    protected int workflowId;

    public WorkflowEngineTaskPanelFactory(CVTask task) {
        super(task);
    }

    public WorkflowEngineTaskPanelFactory(CVTask task, IContext context) {
        super(task);

        String workflowInputs;
        // Holds the client id used to preselect the engine on the panel.
        int commCellId = 0;

        try {            
            // We have an existing task: read the workflow information from its TaskInfo
            if (task.getTaskInfo().getTask().getTaskId() > 0) {
                workflowId = ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).getWorkflowId();

                if(workflowId == 0) {
                    Utilities.showErrorMessage("failed to retrieve workflow information from CVTask");
                    // Error is not an Exception, so this escapes the catch below and aborts the
                    // constructor.
                    throw new Error("workflow id was not found in TaskInfo for task id [" + task.getTaskInfo().getTask().getTaskId() +"]");
                }

                commCellId = ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).getClientId();
                // Saved inputs come from the first subtask's workflow job options.
                workflowInputs = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getWorkflowJobOptions();
            } else {
                // New task: read the workflow information from the task's entity and job
                workflowId = task.getEntity().getWorkflowId();
                commCellId = task.getEntity().getClientId();
                workflowInputs = task.getJob().getOptions().getWorkflowJobOptions();
            }
            
            WorkflowEntity wfEntity = new WorkflowEntity();
            wfEntity.setWorkflowId(workflowId);

            Element inputs = null;

            inputs = Util.parseXml(workflowInputs);

            WorkflowDeployments deployments = null;
            //performance implementation
            //check if user object is being set
            if (task.getUserObject() != null && task.getUserObject() instanceof WorkflowDeployments) {
                deployments = (WorkflowDeployments) task.getUserObject();
            } else {
                deployments = WorkflowContext.getInstance().getWorkflowDeployments(wfEntity);
            }
            
            // The alert id passed here carries the resubmit job id set by the launching action.
            inputsPanel = new WorkflowScheduleInputsPanel(deployments, inputs, task.getTaskInfo().getTask().getTaskId(), task.getTask().getAlertId(), context);
            // Update the task with the user object
            task.setUserObject(inputsPanel);

            inputsPanel.setSelectedEngine(commCellId);
            workflowName = deployments.getWorkflow().getWorkflowName();         
        } catch (Exception ex) {
            ex.printStackTrace();
            // After a failure, inputsPanel may be null; isUserInputValid then returns false and
            // the inputs tab falls back to the superclass panel.
            JOptionPane.showMessageDialog(CVFrame.getInstance(), ex.getMessage(), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
        }
        
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();

        // Policies have no inputs tab
        if (!task.isPolicy()) {
            tabs.add(WORKFLOW_INPUTS);
        }

        return tabs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(ALERT);
        tabs.add(START_UP);
        return tabs;
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == WORKFLOW_INPUTS && inputsPanel != null) {            
            return inputsPanel;
        } else if (tab == ALERT) {
        	// Alert and startup panels are built anew on each request.
        	return new AlertPanel(this.task, this.trigger, 63);
        } else if (tab == START_UP) {
            return new StartupPanel(this.task, this.trigger, false);
        }
        return super.createPanel(tab);
    }

    @Override
    public String getTitle(Enum tab) {
        return EnumUtil.getI18n(tab);
    }

    @Override
    public String getMainTitle() {
        // For a workflow named X, the title is "X" followed by a space and the localized Options
        // label.
        return workflowName + " " + AdminStringBank.Options.getI18n();
    }

    @Override
    public String getAdvancedTitle() {
        return AdminStringBank.WorkflowOptions.getI18n();
    }

    @Override
    public boolean isUserInputValid() {
        // The model is created before the null check, so it exists even when validation fails
        // early.
        createValidationResultModel();
        if (inputsPanel == null) {
            return false;
        }

        ValidationResult validationResult = new ValidationResult();
        // A fresh result replaces the previous one, so messages from an earlier check are cleared.
        validationResultModel.setResult(validationResult);

        // Only one message is ever added, because each failing check returns at once.
        if (!inputsPanel.isEngineValid()) {
            validationResult.add(new ValidationMessage() {
                @Override
                public Severity severity() {
                    return Severity.ERROR;
                }

                public Object key() {
                    return "MissingEngine";
                }

                @Override
                public String formattedText() {
                    return WorkflowStringBank.WorkflowEngineRequired.getI18n();
                }
            });

            return false;
        }

        if (inputsPanel.isRequiredInputsMissing()) {
            validationResult.add(new ValidationMessage() {
                @Override
                public Severity severity() {
                    return Severity.ERROR;
                }

                public Object key() {
                    return "RequiredInputsMissing";
                }

                @Override
                public String formattedText() {
                    return WorkflowStringBank.MissingRequiredInputs.getI18n();
                }
            });

            return false;
        }

        if (!inputsPanel.isInputsValid()) {
            validationResult.add(new ValidationMessage() {
                @Override
                public Severity severity() {
                    return Severity.ERROR;
                }

                public Object key() {
                    return "InvalidInputs";
                }

                @Override
                public String formattedText() {
                    return inputsPanel.getInvalidInputErrorMessage();
                }
            });

            return false;
        }

        return true;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        return true;
    }

    @Override
    public void updateCVTaskWithUserInput() {
        // Inputs are written to the job options before the engine is copied to the first
        // association and the entity.
        this.getTask().getJob().getOptions().setWorkflowJobOptions(inputsPanel.getInputs());

        if(getTask().getTaskInfo().getAssociations().get(0) != null) {
            ((GenericEntity) this.getTask().getTaskInfo().getAssociations().get(0)).setClientId(inputsPanel.getEngine().getClientId());
            ((GenericEntity) this.getTask().getTaskInfo().getAssociations().get(0)).setClientName(inputsPanel.getEngine().getClientName());
        }
        
        // The task entity is updated whether or not the first association is null.
        this.getTask().getEntity().setClientId(inputsPanel.getEngine().getClientId());
        this.getTask().getEntity().setClientName(inputsPanel.getEngine().getClientName());        
    }

} // WorkflowEngineTaskPanelFactory
