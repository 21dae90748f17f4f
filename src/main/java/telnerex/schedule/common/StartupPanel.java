/*
 * Builds the start-up options tab of a task dialog, choosing its rows from the task's application
 * group, subtask type, operation type and task type. The panel itself binds to the task's start-up
 * options. A second buffered model on the common options drives the conflict-queueing checkbox and
 * the job description. Listeners on the task's taskType property keep the suspended-state row, the
 * stored dependent job id and the force-run checkbox in step when a task switches between
 * immediate and scheduled. isUserInputValid and validateUserInput report a custom priority of zero
 * and a blank restore description.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.StartupOptions;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GetDefaultTaskPriorityMsg;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class StartupPanel extends BindingPanel implements StartupOptions.Fields, CommCellAware {
    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }

    private CVTask task = null;
    /**
     * Assigned only inside getPriorityPanel, which is also the only path that sets
     * isPrioritySupported, so it is null whenever that flag is false.
     */
    JRadioButton changePrioRb;
    /**
     * Guards the priority check in isUserInputValid, because changePrioRb stays null when no
     * priority panel was built.
     */
    private boolean isPrioritySupported = false;
    DescriptionPanel descriptionPanel;
    private JCheckBox forceRunCheckbox;
    private JCheckBox suspendedCh = null;
    /**
     * Holds either suspendedCh alone or the toggle panel that wraps it with the dependent job id
     * editor; switchComponentState empties and refills it.
     */
    private JPanel parentPanel = new JPanel(new BorderLayout(0, 0));
    private JNumericTextField dJobIdTextField = null;
    /**
     * Upper bound, in seconds, of the stagger time editor; a larger stored value is cut down to it
     * when the panel is built.
     */
    private static int MAX_STAGGER_TIME = 10;

    public StartupPanel(final CVTask task, Trigger trigger, boolean needPriorityPanel) {
        super(task.getCommonOpts().getStartUpOpts(), trigger);

        this.context = task.getContext();
        this.task = task;

        suspendedCh = createCheckBox("startInSuspendedState");
        final IGroupContext appGroupContext = task.getAppGroupContext();

        // needPriorityPanel gates only the first two branches, so admin aux copy and offline
        // content index tasks get the priority row even when it is false; the admin branch is
        // reached only when both earlier conditions fail.
        if (!(appGroupContext.isSubContextOf(AppTypes.APPGRP_ContentIndex)) &&
                needPriorityPanel) {
            isPrioritySupported = true;
            LayoutUtils.addRow(this, getPriorityPanel(), true);

        } else if (appGroupContext.isGroupExists(AppTypes.APPGRP_SqlServerAppType) &&
                needPriorityPanel) {
            isPrioritySupported = true;
            LayoutUtils.addRow(this, getPriorityPanel(), true);
        } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN) {
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY
                    || task.getJob().getSubTask().getOperationType() == TaskOperationType.AUXCOPY2) {
                isPrioritySupported = true;
                LayoutUtils.addRow(this, getPriorityPanel(), true);
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX) {
                isPrioritySupported = true;
                LayoutUtils.addRow(this, getPriorityPanel(), true);
            }
        }

        // SRM report and workflow operations get no suspended-state row at all; other tasks get
        // the dependent job id variant only when isDependentJobIdPanelSupported holds.
        if (!(task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM_REPORT)
                && !(task.getJob().getSubTask().getOperationType() == TaskOperationType.WORK_FLOW)) {
            if (isDependentJobIdPanelSupported()) {
                parentPanel.add(getDependentJobIdPanel());
                LayoutUtils.addRow(this, parentPanel);
            } else {
                parentPanel.add(suspendedCh);
                LayoutUtils.addRow(this, parentPanel);
            }
        }


        // This model wraps the common options rather than the start-up options, because
        // queueJobsIfConflicting and jobDescription are read from there.
        final BufferedPresentationModel model = new BufferedPresentationModel(task.getCommonOpts(), trigger);

        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP) {
            LayoutUtils.addRow(this, UIFactory.createCheckBox(model.getModel("queueJobsIfConflicting"),
                    CommonStringBank.QueuIfOtherConflictingJobsareActive.getI18n()));
        }
        if (task.isPolicy() && task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP) {
            LayoutUtils.addRow(this, addStaggerlpanel(), true);
        }
        // Admin tasks other than send-log-files and virtualize-machine get the low-activity
        // checkbox.
        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN &&
                (task.getJob().getSubTask().getOperationType() != TaskOperationType.SEND_LOG_FILES &&
                        task.getJob().getSubTask().getOperationType() != TaskOperationType.VIRTUALIZE_MACHINE)) {
            LayoutUtils.addRow(this, createCheckBox("startWhenActivityIsLow"));
        }

        // check if is a disaster recovery backup request
        boolean isDRBackup = task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN
                && task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP;
        // add forceRunDisabledActivity control
        boolean needed = isDRBackup || (appGroupContext.isGroupExists(AppTypes.APPGRP_SqlServerAppType) &&
                (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP
                        || task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE));
        if (needed) {
            addForceRunDisabledActivitycontrol();
        }
        // For a DR backup this first visibility pass is skipped, so its force-run checkbox starts
        // visible whatever the task type until a later taskType change runs
        // handleforceRunCheckbox.
        if (!isDRBackup) {
            handleforceRunCheckbox(task.getTask().getTaskType());
        }

        LayoutUtils.addRow(this, descriptionPanel = UIFactory.createDescriptionUI(model.getModel("jobDescription")));

        LayoutUtils.fillRemaining(this);

        // The name check filters this listener down to taskType changes. Switching to a scheduled
        // task clears any dependent job id, and only restore tasks rebuild the suspended-state row
        // here.
        task.getTask().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("taskType")) {
                    //if it is not immediate task, set default dependent job id
                    if (TaskType.SCHEDULE == task.getTask().getTaskType()) {
                        task.getCommonOpts().getStartUpOpts().setUserDependentJobId(0L);
                    }
                    if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) {
                        switchComponentState();
                    }
                }
            }
        });
    }

    /**
     * Picks an origin id from the operation type and looks up the default priority for that origin
     * and the task's source client and application. It then builds a default/custom radio pair,
     * showing the looked-up number beside the default choice.
     */
    private JComponent getPriorityPanel() {
        // task priority origination id of the operation, used to look up the default priority
        int originId = 0;

        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX
                || task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT) {
            originId = 53;
        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY
                || task.getJob().getSubTask().getOperationType() == TaskOperationType.AUXCOPY2) {
            originId = 13;
        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MEDIA_REFRESHING) {
            originId = 74;
        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP) {
            originId = 11;
        } else {
            // Backup options win unless the operation is a restore or restore-by-job, and a
            // synthetic full level turns 4 into 14; with neither backup nor restore options set,
            // originId stays 0.
            if (task.getJob().getOptions().getBackupOpts(false) != null
                    && !(task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE)
                    && !(task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE_BY_JOB)) {
                originId = 4;
                if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
                    originId = 14;
                }
            } else if (task.getJob().getOptions().getRestoreOptions(false) != null) {
                originId = 5;
            }
        }

        int prio = GetDefaultTaskPriorityMsg.getDefaultTaskPriority(getContext(), task.getSourceAppId().getClientId(), task.getSourceAppId().getApplicationId(), originId);

        JPanel priorityPanel;
        priorityPanel = new JPanel(new GridBagLayout());
        priorityPanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Priority.getI18n()));
        // The negated useDefaultPriority value enables the number editor only while the custom
        // radio is chosen.
        Enabler enabler = new Enabler(ConverterFactory.createBooleanNegator(model.getModel("useDefaultPriority")));
        JRadioButton defRb = createRadioButton("useDefaultPriority", true);
        changePrioRb = createRadioButton("useDefaultPriority", false);
        // The editor accepts 0 to 999, but isUserInputValid rejects 0 when the custom radio is
        // chosen.
        JNumericTextField prioEditor = UIFactory.createNumericTF(model.getModel("priority"), 0, 999);

        prioEditor.setPreferredSize(new Dimension(50, 20));

        LayoutUtils.addRow(priorityPanel,
                new TitledComponent(defRb, new JSLabel(ComponentsStringBank.Default_Priority7.getI18n() + prio), true));
        LayoutUtils.addRow(priorityPanel,
                changePrioRb,
                (JComponent) enabler.enable(prioEditor));

        // With the default selected, the looked-up value is written into the start-up options so
        // the stored priority matches the label; a lookup returning 6 stores 6 over any older
        // saved value.
        if (defRb.isSelected()) {
            task.getCommonOpts().getStartUpOpts().setPriority(prio);
        }
        return priorityPanel;
    }

    public StartupPanel(CVTask task, Trigger trigger) {
        this(task, trigger, true);
    }


    /**
     * Starts a fresh validation result and fails only when a priority panel exists, the custom
     * radio is chosen and the bound priority is 0; any other value, or the default radio, passes.
     */
    public boolean isUserInputValid() {
        createValidationResult();
        boolean result = true;
        if (isPrioritySupported) {
            if (changePrioRb.isSelected()) {
                if (((Integer) model.getModel("priority").getValue()) == 0) {
                    addError(CommonStringBank.You_Must_Enter_Valid_Priority.getI18n());
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Adds an error without returning a result, and only when the console key is enabled. It
     * checks only restore or restore-by-job operations whose source application shows the start-up
     * tab. A null description or one of only whitespace such as "  " is reported.
     */
    public void validateUserInput() {
        if (!Utilities.isConsoleKeyEnabled("bEnableRestoreDescriptionCheck")) {
            return;
        }

        int appType = task.getSourceAppId().getApplicationId();
        if ((task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE
                || task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE_BY_JOB)
                && RestoreTaskUtil.showStartUpTab(appType)) {
            String description = task.getCommonOpts().getJobDescription(false);
            if (description == null || description.trim().length() == 0) {
                addError(CommonStringBank.Description_Is_Required.getI18n());
            }
        }
    }


    public void resetValue() {
        descriptionPanel.resetDescription(task.getCommonOpts().getJobDescription());
    }

    /**
     * Does nothing when no force-run checkbox was created. It is shown only for a non-policy
     * immediate task. Otherwise it is unticked, hidden and the stored flag is cleared, so a hidden
     * checkbox never leaves force-run set.
     */
    private void handleforceRunCheckbox(TaskType taskType) {
        if (forceRunCheckbox != null) {
            if (!task.isPolicy() && taskType == TaskType.IMMEDIATE) {
                forceRunCheckbox.setVisible(true);
            } else {
                forceRunCheckbox.setSelected(false);
                forceRunCheckbox.setVisible(false);
                task.getCommonOpts().getStartUpOpts().setForceRunOnDisabledActivity(false);
            }
            revalidate();
            repaint();
        }
    }

    /**
     * The taskType listener is registered before the checkbox exists, which handleforceRunCheckbox
     * tolerates through its null check. The warning is posted with invokeLater and appears only
     * when the box is being ticked.
     */
    private void addForceRunDisabledActivitycontrol() {
        task.getTask().addPropertyChangeListener("taskType",
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        TaskType taskType = task.getTask().getTaskType();
                        handleforceRunCheckbox(taskType);
                    }
                });
        forceRunCheckbox = createCheckBox("forceRunOnDisabledActivity");
        LayoutUtils.addRow(this, forceRunCheckbox);

        forceRunCheckbox.addActionListener(e -> SwingUtilities.invokeLater(() -> {
            if (forceRunCheckbox.isSelected()) {
                Utilities.showWarningMessage(StartupPanel.this, ScheduleStringBank.IgnoreTheDisabledActivityControlSettingsMessage.getI18n());
            }
        }));
    }

    /**
     * Builds the stagger time row, limited to 0 to MAX_STAGGER_TIME seconds; a stored value of 25
     * makes the editor show 10, while null or values up to 10 are left as they are.
     */
    private JPanel addStaggerlpanel() {
        JNumericTextField timeEdit = UIFactory.createNumericTF(model.getModel("jobStaggerTime"), 0, MAX_STAGGER_TIME, StringBank.SECONDS_1.getI18n());
        timeEdit.setPreferredSize(new Dimension(150, 22));

        JPanel jtmp = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
        jtmp.add(new JSLabel(ScheduleStringBank.JobsStaggerTime.getI18n()));
        jtmp.add(timeEdit);

        Integer time = task.getCommonOpts().getStartUpOpts().getJobStaggerTime(false);
        if (time != null && time > MAX_STAGGER_TIME) {
            timeEdit.setInt(MAX_STAGGER_TIME);
        }
        return jtmp;
    }

    /**
     * Each call builds a new job id editor and toggle panel around suspendedCh and adds another
     * listener to it. Unticking the suspended box resets a positive dependent job id to 0, so 1234
     * becomes 0.
     */
    private JPanel getDependentJobIdPanel() {
        dJobIdTextField = UIFactory.createNumericTF(model.getModel("userDependentJobId"), 0, Integer.MAX_VALUE);

        TogglePanel jTPanel = new TogglePanel(suspendedCh);
        JPanel jtmp = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        jtmp.add(new JSLabel(ScheduleStringBank.Dependent_Job_Id.getI18n()));
        jtmp.add(dJobIdTextField);

        jTPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(jTPanel, jtmp, true);

        suspendedCh.addActionListener(e -> SwingUtilities.invokeLater(() -> {
            if (!suspendedCh.isSelected() && dJobIdTextField.getIntValue() > 0) {
                dJobIdTextField.setInt(0);
            }
        }));

        return jTPanel;
    }

    /**
     * True only for non-policy immediate backup or restore tasks.
     */
    private boolean isDependentJobIdPanelSupported() {
        return task != null && !task.isPolicy() && TaskType.IMMEDIATE == task.getTask().getTaskType() &&
                (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP ||
                        task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE);
    }

    public void hideDescriptionPanel(boolean hide) {
        if (descriptionPanel != null) {
            descriptionPanel.setVisible(hide);
            revalidate();
            repaint();
        }
    }

    /**
     * Rebuilds parentPanel for the current task type. When the dependent job id variant no longer
     * applies, a positive id left in the old editor is zeroed. Nothing here revalidates or
     * repaints the panel.
     */
    public void switchComponentState() {
        if (suspendedCh != null) {
            if (isDependentJobIdPanelSupported()) {
                parentPanel.removeAll();
                parentPanel.add(getDependentJobIdPanel());
            } else {
                parentPanel.removeAll();
                parentPanel.add(suspendedCh);
                if (dJobIdTextField != null && dJobIdTextField.getIntValue() > 0) {
                    dJobIdTextField.setIntValue(0L);
                }
            }
        }
    }
}
