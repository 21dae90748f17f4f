/*
 * Builds a "save as" dialog for a report task. The user either saves the report under a name or
 * saves it as a script, which may become a schedule. The inner SaveAsPanel binds a text field to
 * the subtask name and binds two radio buttons to the task's taskType. Selecting a radio button
 * therefore changes the type on the CVTask itself. On OK the script panel's values are written
 * into the task, the input is checked for the chosen type, and the task goes to
 * ReportsUtil.submitTask. The dialog closes only when that submission succeeds. The report name
 * and the save flag are static, so their getters return the value left by the last dialog that
 * wrote them.
 */
package telnerex.dialog;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.SubTask;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.newreports.ReportsUtil;
import telnerex.reports.ReportController;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptPanel;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SaveReportDialog extends PropertyDialog2 implements telnerex.msgs.TMMsg.Task.Fields {
    JTextField textField;
    ReportController controller;
    telnerex.newreports.ReportController newReportController;
    /**
     * This field is static and shared by every instance; it is written by setReportName and by
     * SaveAsPanel.isUserInputValid.
     */
    static String reportName = "";
    /**
     * This flag is static and is changed only through setSaveButtonPressed; in this class only
     * cancel writes it, setting it to false.
     */
    private static boolean saveButtonPressed = false;
    private String m_reportName = "";
    SaveAsPanel saveAsPanel;
    CVTask task;
    
    public SaveReportDialog(ReportController newController, String reportname) {
        super(newController.getReportTaskItem().getContext());
        setTitle(StringBank.REPORT_NAME.getI18n());
        this.controller = newController;
        m_reportName = reportname;
        initDialog();
    }
    
    /**
     * The task type is forced to SAVED_REPORT before the panel is built, so the bound report radio
     * button starts selected. The current subtask name becomes the default report name.
     */
    public SaveReportDialog(telnerex.newreports.ReportController newController) {
        super(newController.getContext());
        setTitle(StringBank.SAVE_AS.getI18n());
        this.newReportController = newController;
        task = newReportController.getCVTaskDetails();
        task.getTask().setTaskType(TaskType.SAVED_REPORT);
        m_reportName = task.getJob().getSubTask().getSubTaskName();
        initDialog();
        
    }
    
    private void initDialog() {
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        
        saveAsPanel = new SaveAsPanel(task);
        LayoutUtils.addRow(panel, saveAsPanel, true);
        
        // The button row is rebuilt so it holds exactly OK, Cancel and Help, in that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        pack();
    }
    
    public void setSaveButtonPressed(boolean value) {
        saveButtonPressed = value;
    }
    
    public void setReportName() {
        // The text is trimmed, so surrounding spaces are not stored in the shared name.
        reportName = textField.getText().trim();
    }
    
    public static String getReportName() {
        return reportName;
    }
    
    public static boolean isSavedButtonPressed() {
        return saveButtonPressed;
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The script panel must push its fields into the task before validation and submission, or
        // the submitted task would lack the script settings.
        saveAsPanel.updateCVTask();
        
        if (!saveAsPanel.isUserInputValid()) {
            return;
        }
        
        // If submission fails, the dialog stays open so the user can change the input and try
        // again.
        if (ReportsUtil.submitTask(task)) {
            dispose();
        }
    }
    
    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // The shared flag is cleared before the base cancel handling runs.
        setSaveButtonPressed(false);
        super.cancelButtonActionPerformed(e);
    }
    
    public class SaveAsPanel extends BindingPanel implements Task.Fields, SubTask.Fields {
        CVTask cvtask;
        SaveAsScriptPanel scriptPanel;
        
        public SaveAsPanel(CVTask task) {
            // The base panel is bound to the subtask, so the inherited model used for the name
            // field edits the subtask directly.
            super(task.getJob().getSubTask());
            cvtask = task;
            initUI();
        }
        
        private void initUI() {
            scriptPanel = new SaveAsScriptPanel(cvtask);
            
            // A second presentation model over the task itself supplies the taskType value that
            // both radio buttons share.
            PresentationModel pm = new PresentationModel(cvtask.getTask());
            ValueModel type = pm.getModel("taskType");
            
            // Save as Saved Report
            JPanel nameRow = new JPanel(new GridBagLayout());
            textField = UIFactory.createTextField(model.getModel("subTaskName"));
            textField.setColumns(40);
            LayoutUtils.addRow(nameRow, new JSLabel(DialogStringBank.Enter_Report_Name.getI18n()), textField, true);
            
            // Both buttons write one ValueModel: selecting the first sets taskType to SAVED_REPORT
            // and selecting the second sets it to IMMEDIATE.
            final JRadioButton reportBtn = createRadioButton(type, "taskType", TaskType.SAVED_REPORT);
            final JRadioButton saveAsScriptRB = createRadioButton(type, "taskType", TaskType.IMMEDIATE);
            
            // re-check the save-as-script permission whenever the task type switches to immediate
            type.addValueChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Whenever the type changes to IMMEDIATE, the script button's enabled state is
                    // checked again against the admin-only save-as-script setting.
                    if (evt.getPropertyName().equals("value") && TaskType.IMMEDIATE.equals(evt.getNewValue())) {
                        saveAsScriptRB.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
                    }
                }
            });
            
            saveAsScriptRB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Choosing the script option turns off the script panel's synchronous option.
                    if (saveAsScriptRB.isSelected()) {
                        scriptPanel.disableSynchronousOption();
                    }
                }
            });
            // This sets the starting enabled state; afterwards the listener above keeps it
            // current.
            saveAsScriptRB.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
            
            reportBtn.setText(StringBank.saveReport.getI18n());
            saveAsScriptRB.setText(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
            
            // Layout
            LayoutUtils.addRow(this, new TogglePanel(reportBtn, nameRow), true);
            LayoutUtils.addRow(this, new TogglePanel(saveAsScriptRB, scriptPanel), true);
            LayoutUtils.fillRemaining(this);
        }
        
        public boolean isUserInputValid() {
            // Saved report case: an empty text field shows an error and fails. Otherwise the name
            // goes into the shared field and the subtask, and the script is cleared. The text is
            // not trimmed here, so a name made only of spaces passes.
            if (cvtask.getTask().getTaskType() == TaskType.SAVED_REPORT) {
                reportName = textField.getText();
                if (reportName.length() <= 0) {
                    telnerex.cte.component.Utilities.showErrorMessage(DialogStringBank.Please_enter_a_name.getI18n());
                    return false;
                }
                task.getJob().getSubTask().setSubTaskName(reportName);
                cvtask.getTask().setScript(null);
            } else {
                // Script case: the script panel validates its own input. If the job has a pattern,
                // the type becomes SCHEDULE, so the task is submitted as a schedule instead of an
                // immediate run.
                if (!scriptPanel.isUserInputValid())
                    return false;
                
                if (task.getJob().getPattern(false) != null) {
                    cvtask.getTask().setTaskType(TaskType.SCHEDULE);
                }
            }
            return true;
        }
        
        /**
         * Delegates to the script panel, which writes its fields into the task.
         */
        public void updateCVTask() {
            scriptPanel.updateCVTask();
        }
    }
}
