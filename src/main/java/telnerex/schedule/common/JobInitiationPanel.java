/*
 * Builds the job-initiation section of a task dialog and writes the user's choice back into the
 * shared CVTask. The choices are run now, run on a schedule, save as a report or run automatically
 * at an interval, and each is a TogglePanel keyed by a radio button bound to the task's "taskType"
 * property. Which panels appear depends on the task's sub-task type, operation type and options.
 * Listeners on taskType and backupLevel keep the job's pattern and the clone checkbox consistent
 * as the user edits. The owning dialog is expected to call isUserInputValid, then
 * updateCVTaskWithUserInput and updateTask, to check the input and finish the task.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Utils;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.SubTask;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePattern;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.restore.JobBasedListMediaAction;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Binds to the task's Task message. It also serves as its own action listener for the run-now and
 * schedule radio buttons.
 */
public class JobInitiationPanel extends BindingPanel implements Task.Fields, SubTask.Fields,
        ActionListener, CommCellAware {
    private static final long serialVersionUID = -3584653518091165420L;

    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Stays true once the schedule dialog has been confirmed. After that, cancelling a later
     * dialog no longer restores the pattern saved before it opened.
     */
    private boolean isOKClickedBefore = false;

    private CVTask task;
    private JSLabel scheduleLabel = new JSLabel();
    private LabelLikeTextArea scheduleDescription = new LabelLikeTextArea();

    private JCheckBox clonecb = new JCheckBox(CommonStringBank.cloneThisReport.getI18n());
    private JRadioButton runImmediateRb;
    private JRadioButton scheduleRb;
    private JRadioButton saveAsReportRb;
    private JRadioButton automaticCopyRb;
    JPanel schedulePanel;
    JPanel runImmediatePanel;
    JPanel saveReportPanel;
    private JPanel mainPanel;
    private JPanel automaticCopyPanel;
    private ListMediaPathInfoPanel listMediaPathInfoPanel;

    /**
     * Holds the interval in minutes for automatic runs, starting at 30 and built with the bounds
     * 15 and 1440. Snap-to-tape continuous schedules override these values in customize.
     */
    private JNumericTextField intervalNtf = new JNumericTextField("30",
            new NumericDocument(15L, 1440L), " " + CommonStringBank.min_s_.getI18n());

    /**
     * Opens the schedule pattern dialog on a new thread. The dialog may edit the job's pattern in
     * place, so a copy is taken first for Cancel to put back.
     */
    JButton configureSchedule = new JButton(new CTEAction(StringBank.CONFIGURE.getI18n(),
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Thread() {
                        public void run() {

                            Pattern prevPattern = task.getJob().getPattern(false);
                            if (prevPattern != null) {
                                // Copies the pattern so that edits made in the dialog do not reach
                                // this snapshot.
                                prevPattern = new Pattern(prevPattern);
                            }

                            SchedulePatternPanel1 panel = new SchedulePatternPanel1(task);
                            String choice = panel.showInDialog(JobInitiationPanel.this, CommonStringBank.Schedule_details.getI18n());
                            // Compares by reference against the PropertyDialog.OK constant that
                            // showInDialog returns.
                            if (PropertyDialog.OK == choice) {
                                isOKClickedBefore = true;
                                panel.populateData();
                                scheduleLabel.setText(CommonStringBank.ModifySchedulePattern.getI18n());
                                scheduleDescription.setText(SchedulePattern.getDisplayString(task.getJob().getPattern(), task));

                                scheduleDescription.setWrapStyleWord(true);
                            } else {
                                // Restores the snapshot only if OK was never clicked. Once a
                                // pattern has been accepted, a cancelled later edit leaves the
                                // job's current pattern in place.
                                if (!isOKClickedBefore) {
                                    task.getJob().setPattern(prevPattern);
                                }
                            }

                        }
                    }.start();


                }

            }
    ));


    public JobInitiationPanel(CVTask task) {
        this(task, null);
    }

    /**
     * Lays out the rows top to bottom in this order: run now, schedule, the optional saved report
     * row, the optional list media button and the optional automatic row. The trigger is passed to
     * BindingPanel with the Task.
     */
    public JobInitiationPanel(CVTask task, Trigger trigger) {
        super(task.getTask(), trigger);
        this.context = task.getContext();
        setLayout(new GridBagLayout());
        this.task = task;
        mainPanel = new JPanel(new GridBagLayout());

        mainPanel.setBorder(BorderFactory.createTitledBorder(CommonStringBank.Job_Initiation.getI18n()));

        // Replication tasks get no run-now option, so runImmediateRb and runImmediatePanel stay
        // null for them.
        if (!RestoreTaskUtil.isReplicationTask(task)) {
            runImmediateRb = createRadioButton("taskType", TaskType.IMMEDIATE);
            runImmediatePanel = new TogglePanel(runImmediateRb);
            runImmediatePanel.setLayout(new GridBagLayout());
            LayoutUtils.addRow(runImmediatePanel, new JSLabel(CommonStringBank.Run_this_job_now.getI18n()));

            SubTaskType subTaskType = task.getJob().getSubTask().getSubTaskType();
            // The notify-on-completion checkbox is offered for backup and restore sub-tasks, and
            // for the download, install and uninstall update or client operations checked next.
            boolean backuporRestore = (SubTaskType.BACKUP == subTaskType || SubTaskType.RESTORE == subTaskType) ? true : false;

            TaskOperationType updateType = task.getJob().getSubTask().getOperationType();
            boolean relevantUpdateType = (updateType == TaskOperationType.DOWNLOAD_UPDATES ||
                    updateType == TaskOperationType.INSTALL_UPDATES || updateType == TaskOperationType.UNINSTALL_CLIENT ||
                    updateType == TaskOperationType.INSTALL_CLIENT);

            if (backuporRestore || relevantUpdateType) {
                LayoutUtils.addRow(runImmediatePanel, new JComponent[]{new NotifyJobPanel(task)}, 0, 0);
            }
            LayoutUtils.addRow(mainPanel, runImmediatePanel);
            runImmediateRb.addActionListener(this);
        }

        scheduleRb = createRadioButton("taskType", TaskType.SCHEDULE);
        schedulePanel = new TogglePanel(scheduleRb);

        scheduleRb.addActionListener(this);
        String message = CommonStringBank.ModifySchedulePattern.getI18n();
        Pattern jobSchedulePattern = task.getJob().getPattern(false);
        // Fills the label's format argument with the current pattern's description. With no
        // pattern, the text is replaced by the configure prompt instead.
        message = MessageFormat.format(message, jobSchedulePattern == null ? "" : SchedulePattern.getDisplayString(jobSchedulePattern, task));
        if (jobSchedulePattern == null)
            message = CommonStringBank.ConfigureSchedulePattern.getI18n();
        scheduleLabel.setText(message);
        // Measures the text at a width of 150 so the label is tall enough for wrapped text at its
        // fixed preferred width of 200.
        int parHeight = Utils.getParagraphHeight(scheduleLabel, message,
                150);
        scheduleLabel.setPreferredSize(new Dimension(200, parHeight));

        LayoutUtils.addRow(schedulePanel, scheduleLabel,
                configureSchedule);
        LayoutUtils.addRow(schedulePanel, scheduleDescription, true);

        // Walks the option chain with the non-creating getters, so a missing level skips the
        // panel. Only then does it read the list-media flag.
        if (task.getJob().getOptions(false) != null && task.getJob().getOptions(false).getRestoreOptions(false) != null &&
                task.getJob().getOptions(false).getRestoreOptions(false).getBrowseOption(false) != null) {
            if (task.getRestoreOptions().getBrowseOption().getListMedia()) {
                listMediaPathInfoPanel = new ListMediaPathInfoPanel(task);
                LayoutUtils.addRow(schedulePanel, listMediaPathInfoPanel);
                schedulePanel.setPreferredSize(new Dimension(300, 300));
            }
        }
        LayoutUtils.addRow(mainPanel, schedulePanel);
        // Runs the radio-button handler once so the list media components match the initial
        // selection.
        this.actionPerformed(null);
        if (listMediaPathInfoPanel != null)
            listMediaPathInfoPanel.setVisibleComponents(scheduleRb.isSelected());

        // The saved report row is built only when there is no list media panel and the job carries
        // a report option.
        if (listMediaPathInfoPanel == null && task.getJob().getOptions(false) != null &&
                task.getJob().getOptions(false).getAdminOpts(false) != null &&
                task.getJob().getOptions(false).getAdminOpts(false).getReportOption(false) != null) { //if report exists
            PresentationModel subTaskPM = new PresentationModel(task.getJob().getSubTask());
            saveAsReportRb = createRadioButton("taskType", TaskType.SAVED_REPORT);
            saveReportPanel = new TogglePanel(saveAsReportRb);
            saveReportPanel.setLayout(new GridBagLayout());
            LayoutUtils.addRow(saveReportPanel, clonecb, UIFactory.createTextField(subTaskPM.getModel("subTaskName")), true);
            LayoutUtils.fillRemaining(saveReportPanel);
            LayoutUtils.addRow(mainPanel, saveReportPanel);

            // Someone other than the task's owner cannot overwrite it, so cloning is forced on and
            // locked.
            IdNameItem user = CommCellRuntimeContext.instance(getContext()).getUserItem();
            if (task.getTask().getOwnerId(false).intValue() != user.getId()) {
                clonecb.setSelected(true);
                clonecb.setEnabled(false);
            }
        }
        // Restore-by-job tasks get a list media button. A fixed 140 by 50 spacer separates it from
        // its label.
        if (RestoreTaskUtil.isRestoreByJob(task)) {
            JPanel buttonPanel = new JPanel();
            JSLabel buttonTextLabel = new JSLabel(CommonStringBank.listMedia.getI18n());
            JSLabel spacerLabel = new JSLabel(" ");
            buttonPanel.add(buttonTextLabel);
            spacerLabel.setMinimumSize(new Dimension(140, 50));
            spacerLabel.setPreferredSize(new Dimension(140, 50));
            buttonPanel.add(spacerLabel);
            buttonPanel.add(new JButton(new JobBasedListMediaAction(task)));
            LayoutUtils.addRow(mainPanel, buttonPanel);
        }

        // automaticCopyRb exists only when this check passes. Every later use of it repeats the
        // same check first.
        if (AdminTaskUtil.isAutoScheduleSupported(task)) {
            automaticCopyRb = createRadioButton("taskType", TaskType.AUTOMATIC_COPY);
            automaticCopyPanel = new TogglePanel(automaticCopyRb);
            automaticCopyPanel.setLayout(new GridBagLayout());
            JSLabel intervalLabel = new JSLabel(CommonStringBank.Interval.getI18n());
            LayoutUtils.addRow(automaticCopyPanel, intervalLabel, intervalNtf);
            LayoutUtils.fillRemaining(automaticCopyPanel);
            LayoutUtils.addRow(mainPanel, automaticCopyPanel);
        }

        // Reacts whenever the task type changes, including changes made through the radio buttons.
        task.getTask().addPropertyChangeListener("taskType", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                TaskType tType = task.getTask().getTaskType();
                // Switching to run now drops any configured schedule pattern from the job.
                if (tType == TaskType.IMMEDIATE) {
                    task.getJob().setPattern(null);
                }

                // Re-applies the owner rule whenever a report task is switched to saved report.
                if (task.getJob().getSubTask(false) != null && task.getJob().getSubTask(false).getOperationType(false) != null &&
                        task.getJob().getSubTask(false).getOperationType(false) == TaskOperationType.REPORT && tType == TaskType.SAVED_REPORT) {
                    IdNameItem user = CommCellRuntimeContext.instance(getContext()).getUserItem();
                    if (task.getTask().getOwnerId(false).intValue() != user.getId()) {
                        clonecb.setSelected(true);
                        clonecb.setEnabled(false);
                    }
                }
            }
        });

        LayoutUtils.fillRemaining(mainPanel, new JPanel());
        LayoutUtils.addRow(this, mainPanel, true, false);

        LayoutUtils.fillRemaining(this);
        // customize reads schedulePanel, scheduleRb and automaticCopyRb, so it must run after they
        // are built.
        customize();
        attachPatternPropertyChangeListener();
    }

    /**
     * Clears the schedule when the backup level becomes anything but synthetic full while the
     * pattern is weekly with a non-positive freq_interval.
     */
    private void attachPatternPropertyChangeListener() {
        task.getBackupOpts().addPropertyChangeListener("backupLevel", new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("backupLevel") &&
                        !(task.getBackupOpts().getBackupLevel().equals(BackupLevel.SYNTHETIC_FULL)) &&
                        task.getJob().getPattern().getFreq_type().equals(FreqType.Weekly) &&
                        task.getJob().getPattern().getFreq_interval() <= 0) {
                    if (scheduleLabel != null)
                        scheduleLabel.setText(CommonStringBank.ConfigureSchedulePattern.getI18n());
                    if (scheduleDescription != null)
                        scheduleDescription.setText("");
                    // An empty description is what isUserInputValid treats as an unconfigured
                    // schedule, so the user must configure the schedule again before a scheduled
                    // task can be accepted.
                    task.getJob().getPattern().setDescription("");
                }
            }
        });
    }

    /**
     * Prepares report tasks for saving. A task id of 0 makes the task be submitted as a new one.
     */
    public void updateTask() {
        if (task.getJob().getSubTask(false).getOperationType(false) == TaskOperationType.REPORT && task.getTask().getTaskType() == TaskType.SAVED_REPORT) {
            if (clonecb.isSelected()) {
                // Cloning a saved report also drops its pattern and createAs value, so the copy
                // starts without them.
                task.getTask().setTaskId(0);
                task.getJob().setPattern(null);
                task.getTask().setCreateAs(null);
            }
        } else {

            // Report tasks that are not saved as reports always get a new id. Run-now report tasks
            // also lose their createAs value and pattern.
            if (task.getJob().getSubTask(false).getOperationType(false) == TaskOperationType.REPORT) {
                task.getTask().setTaskId(0);
                if (task.getTask().getTaskType() == TaskType.IMMEDIATE) {
                    task.getTask().setCreateAs(null);
                    task.getJob().setPattern(null);
                }
            }
        }
    }

    /**
     * Turns the automatic-run choice into a concrete schedule task. The list media panel may then
     * write its paths, and the task's script is always cleared.
     */
    public void updateCVTaskWithUserInput() {
        // The short-circuit keeps automaticCopyRb from being read when it was never created.
        if (AdminTaskUtil.isAutoScheduleSupported(task) && automaticCopyRb.isSelected()) {
            task.getTask().setTaskType(TaskType.SCHEDULE);
            task.getJob().getPattern().setFreq_type(FreqType.Daily);
            task.getJob().getPattern().setFreq_recurrence_factor(1);
            // Sets the start to midnight GMT of the current GMT day. Milliseconds are not cleared,
            // and the division by 1000 drops them. For example, a remainder of 1,500 ms becomes 1
            // s.
            GregorianCalendar date = new GregorianCalendar();
            date.setTimeZone(TimeZone.getTimeZone("GMT"));
            date.set(GregorianCalendar.HOUR_OF_DAY, 0);
            date.set(GregorianCalendar.MINUTE, 0);
            date.set(GregorianCalendar.SECOND, 0);

            int daySinceJan_1970_in_Secs = (int) (date.getTimeInMillis() / 1000);
            task.getJob().getPattern().setActive_start_date(daySinceJan_1970_in_Secs);
            task.getJob().getPattern().setActive_start_time(0);

            CVTimeZone timeZone = new CVTimeZone();
            timeZone.setTimeZoneID(1000);
            timeZone.setTimeZoneName(CteStringBank.CommServe_Time_Zone.getI18n());
            timeZone.set_type_(EntityType.TIME_ZONE);

            task.getJob().getPattern().setTimeZone(timeZone);
            // Builds 23:59:00 in the default time zone to use as the end of the daily active
            // window.
            GregorianCalendar date1 = new GregorianCalendar();
            date1.set(GregorianCalendar.HOUR_OF_DAY, 23);
            date1.set(GregorianCalendar.MINUTE, 59);
            date1.set(GregorianCalendar.SECOND, 0);
            task.getJob().getPattern().setActive_end_time(HourChooser.getSecondsAfterMidnight(date1));
            // Also turns on the auxiliary copy option that marks the job as automatic.
            task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setAutoCopy(true);

            // The description is set in both branches below. This keeps it non-empty, so the
            // schedule check in isUserInputValid passes.
            String description = ScheduleStringBank.Continuous_schedule.getI18n() + " " + intervalNtf.getInt() + " " + StringBank.Minutes.getI18n();
            // Continuous schedules run after each job completes, with the gap in minutes. Other
            // types repeat within the day, with the minutes multiplied by 60, so 30 becomes 1800.
            if (AdminTaskUtil.isContinousSchedule(task)) {
                task.getJob().getPattern().setFreq_type(FreqType.After_Job_Completes);
                task.getJob().getPattern().setFreq_interval(intervalNtf.getInt());
            } else {

                task.getJob().getPattern().setFreq_subday_interval(intervalNtf.getInt() * 60);
            }

            task.getJob().getPattern().setDescription(description);
        }

        //update mediapathlist
        if (listMediaPathInfoPanel != null)
            listMediaPathInfoPanel.updateTask(scheduleRb.isSelected());

        task.getTask().setScript(null);
    }

    /**
     * Returns false and reopens the schedule dialog when a scheduled task has no pattern or an
     * empty description.
     */
    public boolean isUserInputValid() {
        createValidationResult();
        // VMware block-level replication tasks skip every check below.
        if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
            return true;
        if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
            if (task.getJob().getPattern(false) == null || task.getJob().getPattern().getDescription().equals("")) {
                if (configureSchedule != null) {
                    if (!RestoreTaskUtil.isReplicationTask(task))
                        Utilities.showInfoMessage(CommonStringBank.Please_configure_the_schedule_pattern.getI18n(),
                                CommonStringBank.ConfigureSchedulePattern.getI18n());
                    // Clicking the button programmatically starts the dialog on its own thread, so
                    // this method returns false without waiting for it.
                    configureSchedule.doClick();
                }
                return false;
            }
            // With a list media panel present, that panel's check decides the result for scheduled
            // tasks.
            if (listMediaPathInfoPanel != null) {
                if (listMediaPathInfoPanel.isUserInputValid(this)) {
                    return true;
                } else
                    return false;
            }
        }

        return true;
    }

    /**
     * Called with null from the constructor, as well as from the radio buttons. The list media
     * paths only show while Schedule is selected.
     */
    public void actionPerformed(ActionEvent e) {
        if (listMediaPathInfoPanel != null)
            listMediaPathInfoPanel.setVisibleComponents(scheduleRb.isSelected());
    }


    /**
     * Binds one checkbox to the task's common options so the user can be notified when the job
     * completes.
     */
    private class NotifyJobPanel extends BindingPanel implements CommonOption.Fields {

        public NotifyJobPanel(CVTask task) {
            super(task.getCommonOpts());
            setLayout(new GridBagLayout());

            JCheckBox notifyJobCB = createCheckBox("notifyUserOnJobCompletion");
            notifyJobCB.setText(CommonStringBank.NotifyUserOnJobCompletion.getI18n());
            LayoutUtils.addRow(this, new JComponent[]{notifyJobCB}, 10, 0);
        }
    }

    /**
     * Adjusts the built panels for particular operation types and sets the text of the
     * automatic-run button.
     */
    private void customize() {
        // Disable the schedule panel as it is not relevant for DDB Resync Operation,
        // nor for moving DDBs and mount paths.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DEDUPDBSYNC ||
                task.getJob().getSubTask().getOperationType() == TaskOperationType.DDB_MOVE ||
                task.getJob().getSubTask().getOperationType() == TaskOperationType.MOUNTPATH_MOVE)
            Utilities.disableComponent(schedulePanel, true);

        // New replication tasks start on Schedule. Resubmitted jobs keep their stored task type.
        if (RestoreTaskUtil.isReplicationTask(task) && scheduleRb != null && !task.isResubmitJob())
            scheduleRb.setSelected(true);

        // The label of the automatic-run button describes what runs: data analytics, content
        // indexing, verification, cataloging, continuous runs or automatic copy.
        if (AdminTaskUtil.isAutoScheduleSupported(task)) {
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX ||
                    task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT ||
                    task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_POLICY) {
                if (task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics() ||
                        task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics())
                    automaticCopyRb.setText(CommonStringBank.AutoDataAnalytics.getI18n());
                else
                    automaticCopyRb.setText(CommonStringBank.AutoContentIndexing.getI18n());
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE_CHECK && task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false) != null) {
                automaticCopyRb.setText(ScheduleStringBank.AutomaticVerification.getI18n());
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DELAYED_CATALOGING) {
                automaticCopyRb.setText(ScheduleStringBank.AutomaticCatalog.getI18n());
            } else {
                // Snap-to-tape continuous runs raise the minimum to 30 and default the interval to
                // 240.
                if (AdminTaskUtil.isContinousSchedule(task)) {
                    automaticCopyRb.setText(ScheduleStringBank.Continuous.getI18n());
                    if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE) {
                        intervalNtf.setMinValue(30);
                        intervalNtf.setInt(240); // Snap to tape jobs need a minimum interval of 30 minutes
                    }
                } else automaticCopyRb.setText(CommonStringBank.AutomaticCopy.getI18n());
            }
        }
    }
}
