/*
 * Dialog for creating or editing a workflow association's title and workflow inputs. In create
 * mode it shows a title field and a workflow combo that stays disabled until populateData loads
 * workflows in a background worker, from the given container list or from the server. Choosing a
 * workflow builds a new admin workflow task and rebuilds the input area from a
 * WorkflowEngineScheduleTaskPanelFactory. In edit mode the input area is built directly from the
 * existing task and association. OK validates the selection, the title and the factory's input,
 * writes the input into the task and the title into workFlowData, and sets isOkPressed.
 */
package telnerex.schedule.policy;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.SearchableComboFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.workflowAssociation;
import telnerex.msgs.Workflow.GetWorkflowsRequest;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.workflow.WorkflowEngineScheduleTaskPanelFactory;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class WorkFlowEntityDialog extends PropertyDialog {
    /**
     * Set only when OK passes validation; callers read it after the dialog closes.
     */
    public boolean isOkPressed = false;

    private IContext context;
    private boolean isEditing;
    private JComboBox workflowCombo;
    /**
     * In create mode it is replaced by a copy of each selected combo entry; in edit mode it is the
     * object passed in, whose title OK overwrites.
     */
    public WorkFlowEntityPanel.WorkFlowData workFlowData;
    /**
     * When non-empty it is used instead of asking the server; after a server response it holds the
     * response's containers.
     */
    public List<WorkflowContainer> containerList;
    private TaskInfo task;
    /**
     * Task built for the workflow currently selected in create mode; reset to null on each
     * selection.
     */
    private CVTask cvTask = null;

    private JPanel mainPanel;
    JDialog parent;
    /**
     * Created only by initUI(CVTask, association); OK and validation call it, so it must exist
     * before they run.
     */
    private WorkflowEngineScheduleTaskPanelFactory factory;
    private JTextField titleField = new JTextField();
    private JComponent inputPanel;
    private JComponent inputParentPanel;

    public WorkFlowEntityDialog(TaskInfo task, JDialog parent, IContext context
            , WorkFlowEntityPanel.WorkFlowData workFlowData, boolean isEditing, List<WorkflowContainer> containerList) {
        super(BaseFrame.instance(), isEditing ? ScheduleStringBank.ModifyWorkflowInputs.getI18n() : ScheduleStringBank.CreateWorkflowInputs.getI18n(), true);

        this.parent = parent;
        this.task = task;
        this.context = context;
        this.isEditing = isEditing;
        this.containerList = containerList;

        // The skeleton is built first so populateData has a combo to fill and the edit-mode
        // rebuild has panels to replace.
        initUI();
        if (!isEditing) {
            populateData((BasicJDialog)parent, context);
        } else {
            this.workFlowData = workFlowData;

            initUI(this.workFlowData.cvTask, this.workFlowData.workflowAssociationData);
        }

        setSize(new Dimension(800, 700));
        setMinimumSize(new Dimension(700, 700));
        // Positioning is queued on the event thread so it runs after the sizing above.
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                setLocationRelativeTo(parent);
            }
        });

        setVisible(true);
        pack();
    }

    /**
     * Builds the base layout. Create mode gets a title row, a disabled combo showing a
     * placeholder, and an input section with a prompt; edit mode gets only the empty input
     * section, and workflowCombo stays null.
     */
    private void initUI() {
        mainPanel = new JPanel(new GridBagLayout());

        if (!isEditing) {
            workflowCombo = SearchableComboFactory.getSearchableCombo(true);
            workflowCombo.setEditable(false);
            workflowCombo.setPreferredSize(new Dimension(250, 21));
            workflowCombo.setMaximumRowCount(10);

            workflowCombo.setModel(
                new SortedComboBoxModel(new String[] {CommonStringBank.PopulatingTheData.getI18n()})
            );
            workflowCombo.setEnabled(false);

            LayoutUtils.addRow(mainPanel, new JLabel(ScheduleStringBank.Title.getI18n()), titleField, true);
            LayoutUtils.addRow(mainPanel, new JLabel(StringBank.Workflows.getI18n()), workflowCombo, true);
        }

        inputParentPanel = new JPanel(new GridBagLayout());
        inputParentPanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Input.getI18n()));
        if (!isEditing) {
            LayoutUtils.addRow(inputParentPanel, new JLabel(PolicyStringBank.WorkflowSelectionMessage.getI18n(), JLabel.CENTER), true, true);
        }
        LayoutUtils.addRow(mainPanel, inputParentPanel, true, true);

        getContentPane().add(mainPanel, BorderLayout.CENTER);
    }

    /**
     * Rebuilds the dialog around the factory's first main tab for the task. A null task returns
     * early and leaves the current layout; if the factory lists no main tabs, the layout is
     * unchanged but the factory is still replaced.
     */
    private void initUI(CVTask task, workflowAssociation association) {
        if (task == null) {
            return;
        }

        factory = new WorkflowEngineScheduleTaskPanelFactory(task, context, association);
        Iterator it = factory.getMainTabs().iterator();
        if (it.hasNext()) {
            Enum id = (Enum)it.next();

            // Both panels are cleared and refilled, so repeated workflow selections replace rows
            // instead of stacking them.
            mainPanel.removeAll();
            inputParentPanel.removeAll();

            if (!isEditing) {
                LayoutUtils.addRow(mainPanel, new JLabel(ScheduleStringBank.Title.getI18n()), titleField, true);
                LayoutUtils.addRow(mainPanel, new JLabel(StringBank.Workflows.getI18n()), workflowCombo, true);
            } else {
                // Edit mode fills the title from the existing data. Create mode re-adds the same
                // titleField, so text the user typed survives a new selection.
                titleField.setText(workFlowData.title);
                LayoutUtils.addRow(mainPanel, new JLabel(ScheduleStringBank.Title.getI18n()), titleField, true);
            }

            inputPanel = factory.createPanel(id);
            LayoutUtils.addRow(inputParentPanel, inputPanel, true, true);
            inputParentPanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Input.getI18n()));
            LayoutUtils.addRow(mainPanel, inputParentPanel, true, true);
            LayoutUtils.fillRemaining(inputParentPanel);

            inputPanel.revalidate();
            inputPanel.repaint();
            inputParentPanel.revalidate();
            inputParentPanel.repaint();
            mainPanel.revalidate();
            mainPanel.repaint();

            if (workflowCombo != null) {
                workflowCombo.requestFocus();
            }

            // pack is queued so it measures the newly added input panel.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    pack();
                    setLocationRelativeTo(parent);
                }
            });
        }
    }

    /**
     * A validation failure returns without closing. Otherwise the factory pushes the user input
     * into the task before the superclass handles OK.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (!isDataValid()) {
            return;
        }

        isOkPressed = true;
        factory.updateCVTaskWithUserInput();
        workFlowData.title = titleField.getText();

        super.okButtonActionPerformed(e);
    }

    /**
     * Checks run in order: a workflow selection (create mode only), a non-blank title (whitespace
     * such as "  " is rejected after trim), then the factory's input. Each failure stops the
     * checks.
     */
    private boolean isDataValid() {
        if ( !isEditing && workflowCombo != null ) {
            if ( workflowCombo.getSelectedItem() == null ){
                Utilities.showErrorMessage(this, PolicyStringBank.WorkflowSelectionMessage.getI18n());
                return false;
            }
        }

        if(titleField.getText() == null || titleField.getText().trim().length() == 0) {
            Utilities.showErrorMessage(this, PolicyStringBank.WorkflowTitleMessage.getI18n());
            return false;
        }

        if ( !factory.isUserInputValid() ){
            // The factory decides whether its failures get a dialog; otherwise OK is refused
            // silently.
            if (factory.isShowErrorDialog()){
                showErrorDialog();
            }
            return false;
        }

        return factory.isUserInputValid();
    }

    private void showErrorDialog() {
        // With no validation messages nothing is shown, though OK is still refused.
        if (factory.getValidationResultModel().hasMessages()){
            JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private JPanel getMessagesComponent(){
        JPanel panel = new JPanel(new GridBagLayout());
        // One left-aligned row per validation message.
        for(ValidationMessage message : (List<ValidationMessage>) factory.getValidationResultModel().getResult().getMessages()){
            LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(message), GridBagConstraints.WEST, false, 0, 3);
        }

        return panel;
    }

    private JSLabel getMessageLabel(ValidationMessage message){
        // The text is tokenised and wrapped in HTML so long messages wrap, with an icon chosen by
        // the message severity.
        String newline = Utilities.tokenize(message.formattedText());
        return new JSLabel(Utilities.wrapStringInHtml(newline, true), ValidationResultViewFactory.getIcon(message.severity()), JSLabel.LEFT);
    }

    /**
     * Shows a busy status, then loads workflows off the event thread. construct returns the cached
     * containerList when non-empty; otherwise it returns the server response, or null when the
     * reply is not a GetWorkflowsResponse or an exception occurs. The finally block restores the
     * cursor and status bar on every path, and finished then fills the combo.
     */
    public void populateData(final BasicJDialog parent, final IContext context){
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        RuntimeContext.instance().getStatusBar().setStatusMessage(ScheduleStringBank.PopulatingWorkflows.getI18n());
        if (parent != null) {
            parent.setBusyCursor();
        }

        SwingWorker thread = new SwingWorker() {
            @Override
            public Object construct() {
                try {
                    // A null or empty list triggers a server request; hidden workflows are
                    // requested only when Utilities allows them to be edited.
                    if(containerList == null || containerList.size() == 0 ) {
                        GetWorkflowsRequest request = new GetWorkflowsRequest();
                        request.setShowHidden(Utilities.isAllowHiddenWorkflowsEditable());
                        Object foo = XMLServerObject.getInstance(context).requestServer(request);
                        if ( foo != null && foo instanceof GetWorkflowsResponse) {
                            return (GetWorkflowsResponse) foo;
                        }

                        return null;
                    }

                    return containerList;
                } catch (Exception ex) {
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    if (parent!=null) {
                        parent.resetCursor();
                    }
                    ex.printStackTrace();
                    // construct runs on the worker thread, so the error dialog is queued onto the
                    // event thread.
                    SwingUtilities.invokeLater(()->{
                        JOptionPane.showMessageDialog(parent, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                    });
                    return null;
                } finally {
                    if ( parent != null ){
                        parent.resetCursor();
                    }
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                }
            }

            @Override
            public void finished() {
                // A response object means server data was fetched. A negative error code shows the
                // server's message and leaves the combo disabled with its placeholder. Any other
                // result takes the cached containerList branch.
                if ( get() instanceof GetWorkflowsResponse ) {
                    GetWorkflowsResponse response = (GetWorkflowsResponse)get();

                    if ( response == null ) {
                        new GetWorkflowsResponse();
                    } else {
                        if ( response.getErrorCode() < 0 ) {
                            JOptionPane.showMessageDialog(parent, response.getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                            return;
                        }

                        // Kept in the field so the list is held for later use.
                        containerList = response.getContainer();
                        populateCombo(containerList);
                    }
                } else {
                    populateCombo(containerList);
                }
            }
        };
        thread.start();
    }

    /**
     * Builds one WorkFlowData per container, carrying its workflow name, a new WorkflowContainer
     * made from it and the dialog's context; the sorted model orders them.
     */
    private void populateCombo(List<WorkflowContainer> containerList) {
        Vector<WorkFlowEntityPanel.WorkFlowData> workflowsVector = new Vector<WorkFlowEntityPanel.WorkFlowData>();
        for ( WorkflowContainer container : containerList ) {
            WorkFlowEntityPanel.WorkFlowData workflowData = new WorkFlowEntityPanel.WorkFlowData();
            workflowData.name = container.getEntity().getWorkflowName();
            workflowData.workflowContainer = new WorkflowContainer(container);
            workflowData.context = context;
            workflowsVector.add(workflowData);
        }

        setListener(workflowsVector);
    }

    private void setListener(Vector<WorkFlowEntityPanel.WorkFlowData> workflowsVector) {
        // Replaces the placeholder model and enables the combo.
        workflowCombo.setModel(new SortedComboBoxModel(workflowsVector));
        workflowCombo.setEnabled(true);
        // Index -1 leaves nothing selected, so validation refuses OK until the user picks a
        // workflow.
        workflowCombo.setSelectedIndex(-1);
        // On each selection cvTask is cleared and workFlowData becomes a copy of the selected
        // entry. In create mode a task is then built from the workflow's id and name and attached
        // to a further copy whose association has the workflow entity set.
        workflowCombo.addActionListener(e -> {
            cvTask = null;
            WorkFlowEntityPanel.WorkFlowData workFlowDataSelected = (WorkFlowEntityPanel.WorkFlowData)workflowCombo.getSelectedItem();
            if ( workFlowDataSelected != null ) {
                workFlowData = workFlowDataSelected.copy();

                WorkflowContainer container = workFlowDataSelected.workflowContainer;
                if ( !isEditing && container != null ){
                    GenericEntity genericEntity = new GenericEntity();
                    genericEntity.setWorkflowId(container.getEntity().getWorkflowId());
                    genericEntity.setWorkflowName(container.getEntity().getWorkflowName());
                    cvTask = CommonTaskUtil.createTask(context, genericEntity);
                    // Marks the new task as an admin subtask of WORK_FLOW type with empty workflow
                    // job options.
                    cvTask.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
                    cvTask.getJob().getSubTask().setOperationType(TaskOperationType.WORK_FLOW);

                    cvTask.getJob().getOptions().setWorkflowJobOptions("");

                    workFlowData.cvTask = cvTask;
                    workFlowData = workFlowData.copy();
                    workFlowData.workflowAssociationData.setWorkflow(genericEntity);
                }

                // The rebuild is queued so it runs after the combo's own event handling finishes.
                SwingUtilities.invokeLater(()-> {
                    initUI(cvTask, workFlowData.workflowAssociationData);
                });
            }
        });
    }
}
