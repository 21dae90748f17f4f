/*
 * Builds the option pages of a report wizard for backup history, backup status tracking and
 * restore history reports, and moves the user's choices between Swing controls and a CVTask's
 * ReportOption message. The constructor stores the backup/restore mode in a static flag. init then
 * builds the widgets, creating the backup-only ones just for backup report types, and adds the
 * wizard pages to controllers. getCVTaskDetails reads the controls into a task and hands the
 * job-summary flags to getSelectedOptions, while setCVReportTaskItem and setSelectedOptions copy a
 * saved ReportOption back into the controls. viewOptionType, JobIdSelected and the shared isBackup
 * flag choose which branches run on both paths.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.msgs.TMMsg.RptSubclientJobInfo;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The controller registers itself as the ItemListener of several checkboxes, but itemStateChanged
 * acts only on events from includeArchiveObjects and failedInFiles; events from the others are
 * received and ignored.
 */
public class BKAndRestoreHistoryReportController extends ReportWizardController implements SetReportController, ItemListener
{
    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportComputerChooserWP computer;
    ReportApplicationTypeWP appTypes;
    ReportBackupLevelWP backupLevels;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP includeJobStatus;
    ReportCheckBoxWP viewMedia;
    /**
     * Built for every report type. In the backup-history branch its state decides whether the
     * failed-object limit is sent, and whether the failed-object limit field is enabled.
     */
    JCheckBox failedInFiles = new JCheckBox(NewreportsStringBank.Failed_Objects.getI18n());
    JCheckBox showFailedFiles = new JCheckBox(NewreportsStringBank.Display_Failed_Files.getI18n());
    ReportCheckBoxWP viewFailReason;
    ViewAdvancedOptionsWP viewAdvancedOptions = null;
    ReportCheckBoxWP initiatingUser;
    ReportCheckBoxWP viewContentsWP;
    ReportCheckBoxWP viewSubClientContentsFilter;
    ReportCheckBoxWP viewProtectedDatabases;
    ReportCheckBoxWP viewFailedSkippedMailboxes;
    ReportCheckBoxWP reportOptions;
    ReportCheckBoxWP storagePolicy;
    ReportCheckBoxWP viewDrive;
    ReportCheckBoxWP viewMediaAgents;
    ReportCheckBoxWP failedFiles;
    ReportCheckBoxWP successfulFiles;
    /**
     * Built for every report type. Ticking it enables the protected-object limit row through
     * itemStateChanged.
     */
    JCheckBox includeArchiveObjects = new JCheckBox(StringBank.PROTECTED_OBJECTS_1.getI18n());
    /**
     * Both limit panels always exist, but rows are added to them only for backup reports. For a
     * restore report they stay empty, so the enable/disable loops over their components do
     * nothing.
     */
    private JPanel limitNumberofObjectsPanel = new JPanel();
    private JPanel limitNumberofFailedObjectsPanel = new JPanel();
    JNumericTextField limitNumberOfObjectsThreshold;
    JNumericTextField limitNumberOfFailedObjectsThreshold;
    ReportCheckBoxWP includeAgedData;
    ReportCheckBoxWP includeJobAttempts;
    ReportCheckBoxWP includePreviousUnsuccessfulJobs;
    ReportCheckBoxWP includeContentIndexingFailures;
    /**
     * True while the user has entered job IDs. Client and subclient selection, job status and
     * backup levels are then skipped when the task is built, and a freshly created task is used.
     */
    private boolean JobIdSelected = false;
    /**
     * Static, so one value is shared by every instance: each constructor overwrites it, and init,
     * getMessageType and getCVTaskDetails all read it.
     */
    public static boolean isBackup = true;
    public static final int RESTORE = 1;
    private ReportType reportType = ReportType.UNKNOWN;
    /**
     * Starts at the BACKUP_HISTORY_REPORT enum value until setViewOptionType changes it.
     * getMessageType and getCVTaskDetails map it back to a ReportType, and getSelectedOptions and
     * setSelectedOptions branch on it directly.
     */
    int viewOptionType = ReportType.BACKUP_HISTORY_REPORT.getEnumValue();
    JCheckBox sizeChangePercentage;
    JCheckBox includeBkpFilesOnlyCB;
    JCheckBox includePerformanceJobsOnlyCB;
    JRadioButton includeBackupCopyJobs;
    JRadioButton includeBackupCopyJobsOnly;
    JRadioButton includeSnapProtectionJobsOnly;
    private JCheckBox enableSnapAndBackupCopyOptionsCB;
    private TogglePanel snapAndBackupCopyOptions;
    JCheckBox includeDisabledActivityClients;
    JCheckBox includeDeconfiguredClients;
    JCheckBox includeLaptopClientOwners;
    JCheckBox referenceCopyClientMap;
    /**
     * Replaced on every getCVTaskDetails call with either the entity panel's task or a newly
     * created one.
     */
    private CVTask task;
    private ReportEntitySelectionPanel rptEntitySelectionPanel;
    private JCheckBox stubbedFilesCB;
    private JCheckBox includeClientGroupCB;

    public BKAndRestoreHistoryReportController(IContext context, ReportType reportType, boolean isBackup, CVTask task)
    {
        super(context);
        // Writing the static flag here changes the mode seen by any other live controller of this
        // class too.
        BKAndRestoreHistoryReportController.isBackup = isBackup;

        // The task is stored before init runs, so whatever init builds can already see it.
        setCvTask(task);

        // Every widget and wizard page is created inside the constructor, so the getters return
        // built objects as soon as construction finishes.
        init(reportType);
    } //end of constructor

    private void init(ReportType reportType)
    {

        // The reportType argument is replaced in every case: backup mode picks one of the two
        // backup types by viewOptionType, and restore mode always gives RESTORE_HISTORY_REPORT.
        // During construction viewOptionType still holds its default, because setViewOptionType
        // cannot have run yet.
        if (isBackup && viewOptionType == 2)
            reportType = ReportType.BACKUP_HISTORY_REPORT;
        else if (isBackup)
            reportType = ReportType.BACKUP_STATUS_TRACKING_REPORT;
        else if (!isBackup)
            reportType = ReportType.RESTORE_HISTORY_REPORT;

        this.reportType = reportType;

        // For restore reports viewMedia stays null, so the media option is only available on
        // backup types.
        if (reportType != ReportType.RESTORE_HISTORY_REPORT)
            viewMedia = new ReportCheckBoxWP(this.wizard, 65536L);

        //Adding Sub-Panels in option Advanced Options for Backup report only
        if (isBackupReport(this.reportType))
        {
            // The advanced-options page, drive and media-agent checkboxes exist only for backup
            // types; their getters return null otherwise.
            viewAdvancedOptions = new ViewAdvancedOptionsWP(this.wizard, ReportType.BACKUP_HISTORY_REPORT);
            viewDrive = new ReportCheckBoxWP(this.wizard, 2147483648L);
            viewMediaAgents = new ReportCheckBoxWP(this.wizard, 4294967296L);

            // When the reports parameter is set, the protected-object limit accepts 0 to
            // 2147483647 instead of 1 to 10000. For example, 50000 is a valid entry with the
            // parameter set and is out of range without it; the field starts at 100 either way.
            boolean bLimitValue = Utilities.isReportsParamSet(getContext(), "bRemoveProtectedObjectsLimit");
            limitNumberOfObjectsThreshold = new JNumericTextField("100", new NumericDocument(bLimitValue ? 0L : 1L, bLimitValue ? 2147483647L : 10000L));
            limitNumberOfObjectsThreshold.setSize(4, 1);
            LayoutUtils.addRow(this.limitNumberofObjectsPanel, new JSLabel(NewreportsStringBank.LimitNumberofObjects.getI18n()), limitNumberOfObjectsThreshold);

            // The row starts disabled because includeArchiveObjects starts unticked;
            // itemStateChanged enables it when the box is ticked.
            Component[] components = limitNumberofObjectsPanel.getComponents();
            for(int i=0;i<components.length;i++)
                components[i].setEnabled(false);

            // The failed-object limit has its own range of 1 to 25000 and, like the other row,
            // starts disabled until failedInFiles is ticked.
            limitNumberOfFailedObjectsThreshold = new JNumericTextField(100, new NumericDocument(1L, 25000L), 1);
            limitNumberOfFailedObjectsThreshold.setSize(4, 1);
            LayoutUtils.addRow(this.limitNumberofFailedObjectsPanel, new JSLabel(NewreportsStringBank.LimitNumberofObjects.getI18n()), limitNumberOfFailedObjectsThreshold);

            components = limitNumberofFailedObjectsPanel.getComponents();
            for(int i=0;i<components.length;i++)
                components[i].setEnabled(false);

            includeAgedData = new ReportCheckBoxWP(this.wizard, 549755813888L);
            includeJobAttempts = new ReportCheckBoxWP(this.wizard, 274877906944L);
            includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(this.wizard, 1099511627776L);
            includeContentIndexingFailures = new ReportCheckBoxWP(this.wizard, 8796093022208L);
            sizeChangePercentage = new JCheckBox(StringBank.SHOW_PERCENTAGE_SIZE_CHANGE.getI18n());
            includeBackupCopyJobs = new JRadioButton(NewreportsStringBank.Include_BackupCopy_SnapCopy_Jobs.getI18n());
            includeBackupCopyJobsOnly = new JRadioButton(NewreportsStringBank.Include_BackupCopy_Jobs_Only.getI18n());
            // These three client filters default to ticked. setSelectedOptions uses the same
            // default when a saved task has no value for them.
            includeDisabledActivityClients = new JCheckBox(NewreportsStringBank.includeDisabledActivityClients.getI18n(), true);
            includeDeconfiguredClients = new JCheckBox(NewreportsStringBank.includeDeconfiguredClients.getI18n(), true);
            includeLaptopClientOwners = new JCheckBox(NewreportsStringBank.includeLaptopClientOwners.getI18n(), true);
            includeSnapProtectionJobsOnly = new JRadioButton(NewreportsStringBank.IncludeSnapBackupJobsOnly.getI18n());
            includeBkpFilesOnlyCB = new JCheckBox(NewreportsStringBank.includeBackupFilesOnly.getI18n());
            stubbedFilesCB = new JCheckBox(NewreportsStringBank.StubbedFiles.getI18n());
            includeClientGroupCB = new JCheckBox(NewreportsStringBank.includeClientGroup.getI18n());
            /**
             * Only one of them is relevant, create a button group.
             */
            ButtonGroup group = new ButtonGroup();
            // Putting the three radio buttons in one ButtonGroup allows at most one of them to be
            // selected at a time.
            group.add(includeBackupCopyJobs);
            group.add(includeBackupCopyJobsOnly);
            group.add(includeSnapProtectionJobsOnly);
            // includeBackupCopyJobs is the default choice, but no radio value reaches the task
            // unless enableSnapAndBackupCopyOptionsCB is ticked.
            includeBackupCopyJobs.setSelected(true);
            enableSnapAndBackupCopyOptionsCB = new JCheckBox(NewreportsStringBank.snapAndBackupCopyOptions.getI18n());
            // The TogglePanel is tied to the enable checkbox that heads it, and the radio panel is
            // placed inside it.
            snapAndBackupCopyOptions = new TogglePanel(enableSnapAndBackupCopyOptionsCB);
            JPanel panel = new JPanel(new java.awt.GridLayout(2, 2, 4, 4));
            panel.add(includeBackupCopyJobs);
            panel.add(includeBackupCopyJobsOnly);
            panel.add(includeSnapProtectionJobsOnly);
            // REMAINDER width with weightx 1.0 and NONE fill lets the radio grid take the full row
            // without being stretched, anchored to the west.
            snapAndBackupCopyOptions.add(panel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE));
        }

        // Only these two registrations lead to action in itemStateChanged.
        failedInFiles.addItemListener(this);
        includeArchiveObjects.addItemListener(this);

        //Below code adds the wrapper panels of Option options
        includePerformanceJobsOnlyCB = new JCheckBox(NewreportsStringBank.ViewPerformanceJobsOnly.getI18n());
        // groupBy gets the resolved report type. For backup types it is then preset to group by
        // client.
        groupBy = new ReportGroupByWP(this.wizard, reportType, this);
        if(isBackupReport(this.reportType))
            groupBy.setGroupBy(RptGroupByOption.CLIENT);
        computer = new ReportComputerChooserWP(this.getContext(), this);
        appTypes = new ReportApplicationTypeWP(this.getContext(), this.wizard, 68);
        // getMessageType is evaluated here with the construction-time viewOptionType, so a later
        // setViewOptionType does not change the type the entity panel was built with.
        rptEntitySelectionPanel = new ReportEntitySelectionPanel(this.getContext(), getMessageType(), this);
        jobStatus = new ReportJobStatusWP(this.wizard);
        viewEvents = new ReportCheckBoxWP(this.wizard, 16384L);

        viewContentsWP = new ReportCheckBoxWP(this.wizard, 99079191802150912L);
        // These listeners are registered, but itemStateChanged has no branch for these sources.
        viewContentsWP.addItemListener(this);
        viewSubClientContentsFilter = new ReportCheckBoxWP(this.wizard, 225179981368524800L);
        viewSubClientContentsFilter.addItemListener(this);
        viewProtectedDatabases = new ReportCheckBoxWP(this.wizard, 450359962737049600L);
        viewProtectedDatabases.addItemListener(this);
        viewFailedSkippedMailboxes = new ReportCheckBoxWP(this.wizard, 512L);
        viewFailedSkippedMailboxes.addItemListener(this);

        failedFiles = new ReportCheckBoxWP(this.wizard, 131072L);
        successfulFiles = new ReportCheckBoxWP(this.wizard, 8589934592L);

        // The time chooser is built for BACKUP_HISTORY_REPORT for both backup types, and for
        // RESTORE_HISTORY_REPORT otherwise.
        if(isBackupReport(this.reportType))
            timeChooser = new ReportTimeChooserWP(this.wizard, ReportType.BACKUP_HISTORY_REPORT);
        else
            timeChooser = new ReportTimeChooserWP(this.wizard, ReportType.RESTORE_HISTORY_REPORT);

        // backupLevels stays null for restore reports; verifyValues checks for null before
        // validating it.
        if(isBackupReport(this.reportType))
            backupLevels = new ReportBackupLevelWP(this.wizard);

        viewFailReason = new ReportCheckBoxWP(this.wizard, 262144L);
        initiatingUser = new ReportCheckBoxWP(this.wizard, 536870912L);
        referenceCopyClientMap = new JCheckBox(NewreportsStringBank.ReferenceCopyMap.getI18n());
        referenceCopyClientMap.addItemListener(this);
        storagePolicy = new ReportCheckBoxWP(this.wizard, 16L);
        reportOptions = new ReportCheckBoxWP(this.wizard, 1048576L);

        //Below code adds the Wizard panel
        if (this.wizard != null)
        {
            // The order of the add calls is the order the pages are registered. Backup types get
            // backup levels, job status, group-by and then one combined options page.
            if(isBackupReport(this.reportType))
                this.controllers.add(backupLevels);
            this.controllers.add(this.jobStatus);
            this.controllers.add(groupBy);

            if(isBackupReport(this.reportType))
            {
                // viewMedia and viewAdvancedOptions are non-null here because both are created
                // only for backup types. Their four option boxes are shown together on one
                // ReportBkpOptionsWP page.
                JCheckBox[] boxs = {viewFailReason.optionBox, viewEvents.optionBox, viewMedia.optionBox, viewAdvancedOptions.optionBox};
                viewAdvancedOptions.optionBox.setMnemonic('A');
                ReportBkpOptionsWP wp = new ReportBkpOptionsWP(this.wizard, boxs, NewreportsStringBank.Please_select_report_options6.getI18n(), NewreportsStringBank.Report_Options.getI18n());
                this.controllers.add(wp);
            }
            else
            {
                // Restore reports get separate pages for failure reason, events, report options,
                // failed files and successful files.
                this.controllers.add(viewFailReason);
                this.controllers.add(viewEvents);
                this.controllers.add(reportOptions);
                this.controllers.add(failedFiles);
                this.controllers.add(successfulFiles);
            }
        }
    }

    /**
     * Enables or disables the object limit fields when the user checks/unchecks
     * "Include Archive Objects" or "Failed Objects".
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Example: ticking includeArchiveObjects enables the label and field in
        // limitNumberofObjectsPanel, and unticking it disables them again. Changing the checkbox
        // in code, as setSelectedOptions does, fires the same event.
        if (event.getSource().equals(includeArchiveObjects))
        {
            Component[] components = limitNumberofObjectsPanel.getComponents();
            if (this.includeArchiveObjects.isSelected())
            {
                components = limitNumberofObjectsPanel.getComponents();
                for(int i=0;i<components.length;i++)
                    components[i].setEnabled(true);
            }
            else
            {
                components = limitNumberofObjectsPanel.getComponents();
                for(int i=0;i<components.length;i++)
                    components[i].setEnabled(false);
            }
        }

        // Same logic for failedInFiles and the failed-object limit row. Because it uses a separate
        // if rather than an else, both checks are made for every event.
        if (event.getSource().equals(failedInFiles))
        {
            Component[] components = limitNumberofFailedObjectsPanel.getComponents();
            if (this.failedInFiles.isSelected())
            {
                components = limitNumberofFailedObjectsPanel.getComponents();
                for(int i=0;i<components.length;i++)
                    components[i].setEnabled(true);
            }
            else
            {
                components = limitNumberofFailedObjectsPanel.getComponents();
                for(int i=0;i<components.length;i++)
                    components[i].setEnabled(false);
            }
        }
    }
    
    public JPanel getSubclientFilter()
    {
        // Delegates to the entity selection panel created in init.
        return rptEntitySelectionPanel.getSubclientFilter();
    }
    
    public JPanel getClientFilter()
    {
        return rptEntitySelectionPanel.getClientFilter();
    }

    public ReportGroupByWP getGroupByWP()
    {
        return groupBy;
    }

    public ReportCheckBoxWP getIncludeContentIndexingFailuresWP()
    {
        return this.includeContentIndexingFailures;
    }

    public SComboBox getThroughPutUnitCombo()
    {
        // This controller has no throughput unit combo, so callers always get null.
        return null;
    }

    public ReportCheckBoxWP getViewDriveWP()
    {
        // Null unless the report type resolved in init is a backup type.
        return this.viewDrive;
    }

    public ReportCheckBoxWP getViewMediaAgentsWP()
    {
        return this.viewMediaAgents;
    }

    public ReportCheckBoxWP getFailedFilesWP()
    {
        return this.failedFiles;
    }

    public ReportCheckBoxWP getSuccessfulFilesWP()
    {
        return this.successfulFiles;
    }

    public JCheckBox getFailedInFilesWP()
    {
        return this.failedInFiles;
    }

    public ReportTimeChooserWP getTimeChooserWP()
    {
        return timeChooser;
    }

    public ReportApplicationTypeWP getApplicationTypeWP()
    {
        return appTypes;
    }

    public ReportComputerChooserWP getComputerChooserWP()
    {
        return computer;
    }

    public ReportBackupLevelWP getBackupLevelWP()
    {
        // Null for restore reports.
        return backupLevels;
    }

    public ReportJobStatusWP getJobStatusWP()
    {
        return jobStatus;
    }

    public ReportCheckBoxWP getViewEventsWP()
    {
        return viewEvents;
    }

    public ReportCheckBoxWP getMediaWP()
    {
        // Null for restore reports, since init creates viewMedia only for other types.
        return viewMedia;
    }

    public ReportCheckBoxWP getViewFailReasonWP()
    {
        return viewFailReason;
    }

    public ReportCheckBoxWP getReportOptionsWP()
    {
        return reportOptions;
    }

    public JCheckBox getFailedFilesBox()
    {
        return showFailedFiles;
    }

    public JCheckBox getsizeChangePercentageOption()
    {
        return sizeChangePercentage;
    }

    public ReportCheckBoxWP getViewContentsWP()
    {
        return this.viewContentsWP;
    }

    public ReportCheckBoxWP getviewSubClientContentsFilter()
    {
        return this.viewSubClientContentsFilter;
    }

    public ReportCheckBoxWP getviewProtectedDatabases()
    {
        return this.viewProtectedDatabases;
    }

    public ReportCheckBoxWP getviewFailedSkippedMailboxes()
    {
        return this.viewFailedSkippedMailboxes;
    }


    /**
     * @param timeChooser
     */
    public void setTimeChooserWP(ReportTimeChooserWP timeChooser)
    {
        this.timeChooser = timeChooser;
    }

    /**
     * @param jobStatus
     */
    public void setJobStatusWP(ReportJobStatusWP jobStatus)
    {
        this.jobStatus = jobStatus;
    }

    /**
     * @param viewEvents
     */
    public void setViewEventsWP(ReportCheckBoxWP viewEvents)
    {
        this.viewEvents = viewEvents;
    }

    /**
     * @param viewFailReason
     */
    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason)
    {
        this.viewFailReason = viewFailReason;
    }

    /**
     * @param reportOptions
     */
    public void setReportOptionsWP(ReportCheckBoxWP reportOptions)
    {
        this.reportOptions = reportOptions;
    }

    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    public void setViewReferenceCopyClientMapWP(JCheckBox referenceCopyClientMap)
    {
        this.referenceCopyClientMap = referenceCopyClientMap;
    }

    public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy)
    {
        this.storagePolicy = storagePolicy;
    }

    public ReportCheckBoxWP getViewStoragePolicyWP()
    {
        return this.storagePolicy;
    }

    public JCheckBox getStubbedFileCb()
    {
        // Null for restore reports, since init creates the checkbox only for backup types.
        return this.stubbedFilesCB;
    }

    /*
     * This controller is used by different reports but has to send a different
     * message type to back-end.
     */
    public ReportType getMessageType()
    {
        // For backup reports the message type follows viewOptionType, so the same controller can
        // report as either backup type. Restore mode always sends RESTORE_HISTORY_REPORT.
        if (isBackup)
        {
            return (ReportType) EnumUtil.getEnum(ReportType.class, viewOptionType);
        }
        else
        {
            return ReportType.RESTORE_HISTORY_REPORT;
        }
    }

    public void setViewOptionType(int viewOptionType)
    {
        this.viewOptionType = viewOptionType;
    }

    public JCheckBox getIncludeArchiveObjectsWP()
    {
        return this.includeArchiveObjects;
    }

    public JPanel getLimitNumberofObjectsPanel()
    {
        return this.limitNumberofObjectsPanel;
    }

    public JPanel getLimitNumberofFailedObjectsPanel()
    {
        return this.limitNumberofFailedObjectsPanel;
    }

    public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs()
    {
        return this.includePreviousUnsuccessfulJobs;
    }

    public ReportCheckBoxWP getJobAttemptsWP()
    {
        return this.includeJobAttempts;
    }

    public ReportCheckBoxWP getIncludeAgedDataWP()
    {
        return this.includeAgedData;
    }

    public JCheckBox getIncludeDisabledActivityClientsWP()
    {
        return this.includeDisabledActivityClients;

    }

    public JCheckBox getIncludeDeconfiguredClientsWP()
    {
        return this.includeDeconfiguredClients;
    }

    public JCheckBox getIncludeLaptopClientOwnersWP()
    {
        return this.includeLaptopClientOwners;
    }

    public JCheckBox getIncludeBkpFilesOnly()
    {
        return this.includeBkpFilesOnlyCB;
    }

    public JCheckBox getViewPerformanceJobsOnlyCB()
    {
        return this.includePerformanceJobsOnlyCB;
    }

    public JCheckBox getReferenceCopyClientMapCB()
    {
        return this.referenceCopyClientMap;
    }

    public TogglePanel getSnapAndBackupCopyOptions()
    {
        return snapAndBackupCopyOptions;
    }

    /**
     *
     * @return Task for this report. Fetch values displayed in UI components and set into cvtask object
     */
    @Override
    public CVTask getCVTaskDetails()
    {
        // reportType must be refreshed before getSelectedOptions runs, because that method reads
        // this field to decide whether to copy backup levels.
        reportType = (ReportType) EnumUtil.getEnum(ReportType.class, viewOptionType);
        // A backup report with no job IDs takes its task, with client and subclient selection,
        // from the entity panel. Every other case starts from a new task.
        if (!JobIdSelected && isBackupReport(reportType))
            task = rptEntitySelectionPanel.getSelectedOptions();
        else
            task = ReportsUtil.createTask(this.getContext());

        ReportOption reportOption = task.getReportOption();

        // Only restore reports without job IDs copy the computer chooser's include-all flag,
        // clients, client groups and agent list. Backup reports get these from the entity panel
        // task.
        if(!JobIdSelected && !isBackupReport(reportType))
        {
            reportOption.getComputerSelectionList().setIncludeAll(this.computer.isIncludeAll());
            reportOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(this.computer.getClientComputers()));
            reportOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(this.computer.getClientGroups()));
            reportOption.setAgentList(this.appTypes.getSelectedAgentList());
        }

        // getSelectedOptions fills the job summary in place and returns the same object, which is
        // set back on the option.
        reportOption.setJobSummaryReport(this.getSelectedOptions(reportOption.getJobSummaryReport()));
        reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(this.timeChooser, reportOption.getTimeRangeOption()));

        // Common options are rebuilt from the task first, then their report type is overwritten
        // with the one derived from viewOptionType.
        reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
        reportOption.getCommonOpt().setReportType(reportType);

        // The client-group and reference-copy flags are sent only for BACKUP_HISTORY_REPORT;
        // status tracking and restore leave them untouched.
        if(reportType == ReportType.BACKUP_HISTORY_REPORT)
        {
            reportOption.setIncludeClientGroup(this.includeClientGroupCB.isSelected());
            reportOption.getJobSummaryReport().getRptSelections().setIncludeReferenceCopyClientMap(referenceCopyClientMap.isSelected());
        }
        
        return task;
    }

    /**
     * Used for basic client side validation of fields selected by user.
     */
    @Override
    public boolean verifyValues()
    {
        // The && chain stops at the first failing page. backupLevels is validated only when it
        // exists, which is never the case for restore reports.
        if (this.jobStatus.validateInput() && this.viewEvents.validateInput() && (this.backupLevels == null || this.backupLevels.validateInput()) && this.timeChooser.validateInput() && this.viewFailReason.validateInput() && this.reportOptions.validateInput())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     *
     * @param isOptionEnabled if true, selects the storage policy option.
     */
    public void groupByStoragePolicyOptionSelected(boolean isOptionEnabled)
    {
        // Maps the boolean onto the checkbox wrapper's option value, 1 for selected and 0 for
        // cleared.
        storagePolicy.setOptionValue(isOptionEnabled?1:0);
    }
    
     public void groupByClientGroupOptionSelected(boolean isOptionEnabled)
    {
        // Called when the group-by page changes; it ties includeClientGroupCB to the client-group
        // grouping choice.
        this.includeClientGroupCB.setSelected(isOptionEnabled);
    }

    /**
     *
     * @param reportType type of report we are verifying
     * @return true if report type is backup/backup status tracking, false otherwise.
     */
    private boolean isBackupReport(ReportType reportType)
    {
        return reportType == ReportType.BACKUP_HISTORY_REPORT || reportType == ReportType.BACKUP_STATUS_TRACKING_REPORT;
    }

    private RptJobSummary getSelectedOptions(RptJobSummary jobSummary)
    {
        // Job status and backup levels come from the wizard only when no job IDs were entered.
        // With job IDs the summary keeps whatever values it already had.
        if (!JobIdSelected)
        {
            jobSummary.getJobOptions().setJobStatus(jobStatus.getJobStatus(jobSummary.getJobOptions().getJobStatus()));

            if (isBackupReport(reportType))
                jobSummary.getJobOptions().setBackupTypes(backupLevels.getBackupLevels(jobSummary.getJobOptions().getBackupTypes()));
        }
        // Checkbox wrappers report a long option value, and any value above zero is sent as true.
        jobSummary.getRptSelections().setAssociatedEvent(this.viewEvents.getOptionValue() > 0L ? true : false);
        jobSummary.getRptSelections().setFailureReason(this.viewFailReason.getOptionValue() > 0L ? true : false);

        // This branch tests viewOptionType, not reportType. A BACKUP_STATUS_TRACKING_REPORT view
        // therefore falls through every branch and sends only the shared flags below.
        if (viewOptionType == ReportType.BACKUP_HISTORY_REPORT.getEnumValue())
        {
            jobSummary.getRptSelections().setJobAttempts(this.includeJobAttempts.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setSubclientContent(this.viewContentsWP.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setSubclientFilters(this.viewSubClientContentsFilter.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setIncludeProtectedDatabases(this.viewProtectedDatabases.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setIncludeFailedSkippedMailboxes(this.viewFailedSkippedMailboxes.getOptionValue() > 0L ? true : false);

            jobSummary.getRptSelections().setProtectedObjects(includeArchiveObjects.isSelected());
            jobSummary.getRptSelections().setFailedObjects(failedInFiles.isSelected());
            // The protected-object limit is always sent in this branch, while the failed-object
            // limit is sent only when failedInFiles is ticked.
            jobSummary.getRptSelections().setNumberOfObjects(limitNumberOfObjectsThreshold.getInt());
            if(failedInFiles.isSelected())
                jobSummary.getRptSelections().setNumberOfFailedObjects(this.limitNumberOfFailedObjectsThreshold.getInt());
            jobSummary.getRptSelections().setContentIndexingFailures(this.includeContentIndexingFailures.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setAssociatedMedia(this.viewMedia.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setDrive(this.viewDrive.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setMediaAgents(this.viewMediaAgents.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setSizeChangePercentage(this.sizeChangePercentage.isSelected());
            jobSummary.getRptSelections().setIncludeDisabledActivityClients(this.includeDisabledActivityClients.isSelected());
            jobSummary.getRptSelections().setIncludeDeconfiguredClients(this.includeDeconfiguredClients.isSelected());
            jobSummary.getRptSelections().setIncludeLaptopClientOwners(this.includeLaptopClientOwners.isSelected());
            jobSummary.getRptSelections().setIncludeBackupFilesOnly(this.includeBkpFilesOnlyCB.isSelected());
            jobSummary.getRptSelections().setStubbedFiles(this.stubbedFilesCB.isSelected());

            boolean incBackupCopyJobs = false;
            boolean incBackupCopyJobsOnly = false;
            boolean incSnapProtectionJobsOnly = false;
            // Example: with the enable box unticked and the default includeBackupCopyJobs
            // selected, all three flags are sent as false. Ticking the enable box and choosing
            // "only" jobs sends incBackupCopyJobsOnly as true and the rest as false.
            if (enableSnapAndBackupCopyOptionsCB.isSelected())
            {
                if (includeBackupCopyJobs.isSelected())
                {
                    incBackupCopyJobs = true;
                }
                else if (includeBackupCopyJobsOnly.isSelected())
                {
                    incBackupCopyJobsOnly = true;
                }
                else if (includeSnapProtectionJobsOnly.isSelected())
                {
                    incSnapProtectionJobsOnly = true;
                }
            }

            jobSummary.getRptSelections().setIncBackupCopyJobs(incBackupCopyJobs);
            jobSummary.getRptSelections().setIncBackupCopyJobsOnly(incBackupCopyJobsOnly);
            jobSummary.getRptSelections().setIncludeSnapProtectionJobsOnly(incSnapProtectionJobsOnly);

            // Aged data and previous-unsuccessful-job options apply only without job IDs. The
            // latter is converted from the wrapper into the current subclient job option value.
            if (!JobIdSelected)
            {
                jobSummary.getRptSelections().setAgedData(this.includeAgedData.getOptionValue() > 0L ? true : false);
                jobSummary.getRptSelections().setSubclientJobOpt(this.includePreviousUnsuccessfulJobs.getAdvancedOptionValue(jobSummary.getRptSelections().getSubclientJobOpt()));
            }
        }
        else if (viewOptionType == ReportType.RESTORE_HISTORY_REPORT.getEnumValue())
        {
            // Restore reports use the failedFiles and successfulFiles wrappers, not the
            // failedInFiles checkbox that the backup branch reads.
            jobSummary.getRptSelections().setFailedObjects(failedFiles.getOptionValue() > 0);
            jobSummary.getRptSelections().setRestoredObjects(successfulFiles.getOptionValue() > 0);
        }
        else if (viewOptionType == ReportType.SILO_ARCHIVE_REPORT.getEnumValue())
        {
            jobSummary.getRptSelections().setAssociatedMedia(this.viewMedia.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setDrive(this.viewDrive.getOptionValue() > 0L ? true : false);
            jobSummary.getRptSelections().setMediaAgents(this.viewMediaAgents.getOptionValue() > 0L ? true : false);
            // The silo archive branch always clears the subclient job option to NONE.
            jobSummary.getRptSelections().setSubclientJobOpt(RptSubclientJobInfo.NONE);
        }

        // These flags are sent for every view type, after the type-specific branch.
        jobSummary.getRptSelections().setInitializingUser(this.initiatingUser.getOptionValue() > 0L ? true : false);
        jobSummary.getRptSelections().setStoragePolicy(this.storagePolicy.getOptionValue() > 0L ? true : false);
        jobSummary.getRptSelections().setIncludePerformanceJobsOnly(this.includePerformanceJobsOnlyCB.isSelected());

        // The grouping choice always comes from the group-by page, whatever the view type.
        jobSummary.setGroupBy(this.groupBy.groupByOption());

        return jobSummary;
    }

    private void setSelectedOptions(RptJobSummary jobSummary)
    {
        // setSelectedOptions mirrors getSelectedOptions, turning each saved boolean into option
        // value 1 or 0 and branching on the same viewOptionType values.
        this.viewEvents.setOptionValue(jobSummary.getRptSelections().getAssociatedEvent() ? 1L : 0L);
        this.viewFailReason.setOptionValue(jobSummary.getRptSelections().getFailureReason() ? 1L : 0L);

        if (viewOptionType == ReportType.BACKUP_HISTORY_REPORT.getEnumValue())
        {
            this.includeJobAttempts.setOptionValue(jobSummary.getRptSelections().getJobAttempts() ? 1L : 0L);
            this.viewContentsWP.setOptionValue(jobSummary.getRptSelections().getSubclientContent() ? 1L : 0L);
            this.viewSubClientContentsFilter.setOptionValue(jobSummary.getRptSelections().getSubclientFilters() ? 1L : 0L);
            this.viewProtectedDatabases.setOptionValue(jobSummary.getRptSelections().getIncludeProtectedDatabases() ? 1L : 0L);
            this.viewFailedSkippedMailboxes.setOptionValue(jobSummary.getRptSelections().getIncludeFailedSkippedMailboxes() ? 1L : 0L);
            // A saved combined content-and-filters flag forces both separate checkboxes on, even
            // when their own saved flags were false.
            if(jobSummary.getRptSelections().getSubclientContentAndFilters())
            {
                this.viewContentsWP.setOptionValue(1L);
                this.viewSubClientContentsFilter.setOptionValue(1L);
            }

            this.includeArchiveObjects.setSelected(jobSummary.getRptSelections().getProtectedObjects());
            // Setting these checkboxes fires itemStateChanged, so restoring a ticked value also
            // enables the matching limit row.
            this.failedInFiles.setSelected(jobSummary.getRptSelections().getFailedObjects());
            this.limitNumberOfObjectsThreshold.setInt(jobSummary.getRptSelections().getNumberOfObjects());
            this.limitNumberOfFailedObjectsThreshold.setInt(jobSummary.getRptSelections().getNumberOfFailedObjects());
            this.includeContentIndexingFailures.setOptionValue(jobSummary.getRptSelections().getContentIndexingFailures() ? 1L : 0L);
            this.viewMedia.setOptionValue(jobSummary.getRptSelections().getAssociatedMedia() ? 1L : 0L);
            this.viewDrive.setOptionValue(jobSummary.getRptSelections().getDrive() ? 1L : 0L);
            this.viewMediaAgents.setOptionValue(jobSummary.getRptSelections().getMediaAgents() ? 1L : 0L);
            this.sizeChangePercentage.setSelected(jobSummary.getRptSelections().getSizeChangePercentage());
            // A null from the false-argument getter means no value was saved, and the checkbox
            // falls back to its ticked default. The same rule applies to the next two client
            // filters.
            if (jobSummary.getRptSelections().getIncludeDisabledActivityClients(false) == null)
            {
                this.includeDisabledActivityClients.setSelected(true);
            }
            else
            {
                this.includeDisabledActivityClients.setSelected(jobSummary.getRptSelections().getIncludeDisabledActivityClients());
            }
            if (jobSummary.getRptSelections().getIncludeDeconfiguredClients(false) == null)
            {
                this.includeDeconfiguredClients.setSelected(true);
            }
            else
            {
                this.includeDeconfiguredClients.setSelected(jobSummary.getRptSelections().getIncludeDeconfiguredClients());
            }
            if (jobSummary.getRptSelections().getIncludeLaptopClientOwners(false) == null)
            {
                this.includeLaptopClientOwners.setSelected(true);
            }
            else
            {
                this.includeLaptopClientOwners.setSelected(jobSummary.getRptSelections().getIncludeLaptopClientOwners());
            }
            
            boolean incBackupCopyJobs = jobSummary.getRptSelections().getIncBackupCopyJobs();
            boolean incBackupCopyJobsOnly = jobSummary.getRptSelections().getIncBackupCopyJobsOnly();
            boolean includeSnapProtectionJobsOnly = jobSummary.getRptSelections().getIncludeSnapProtectionJobsOnly();

            // The enable box is ticked when any saved flag is set. It is never unticked here, so
            // an earlier ticked state survives loading a task with none set.
            if(incBackupCopyJobs || incBackupCopyJobsOnly || includeSnapProtectionJobsOnly)
            {
                this.enableSnapAndBackupCopyOptionsCB.setSelected(true);
            }

            // The three radio buttons are restored one after another. Because they share a
            // ButtonGroup, selecting one deselects whichever was selected before.
            this.includeBackupCopyJobsOnly.setSelected(incBackupCopyJobsOnly);
            this.includeSnapProtectionJobsOnly.setSelected(includeSnapProtectionJobsOnly);
            this.includeBackupCopyJobs.setSelected(incBackupCopyJobs);

            this.includeAgedData.setOptionValue(jobSummary.getRptSelections().getAgedData() ? 1L : 0L);
            // The wrapper converts the saved subclient job option into its own option value, which
            // is then applied to the same wrapper.
            this.includePreviousUnsuccessfulJobs.setOptionValue(this.includePreviousUnsuccessfulJobs.setAdvancedOptionValue(jobSummary.getRptSelections().getSubclientJobOpt()));

            this.includeBkpFilesOnlyCB.setSelected(jobSummary.getRptSelections().getIncludeBackupFilesOnly());
            this.stubbedFilesCB.setSelected(jobSummary.getRptSelections().getStubbedFiles());
            // Backup levels are restored only in this branch, where backupLevels exists because
            // the branch is reached for backup views.
            this.backupLevels.setBackupLevels(jobSummary.getJobOptions().getBackupTypes());
            this.referenceCopyClientMap.setSelected(jobSummary.getRptSelections().getIncludeReferenceCopyClientMap());
        }
        else if (viewOptionType == ReportType.SILO_ARCHIVE_REPORT.getEnumValue())
        {
            this.viewMedia.setOptionValue(jobSummary.getRptSelections().getAssociatedMedia() ? 1L : 0L);
            this.viewDrive.setOptionValue(jobSummary.getRptSelections().getDrive() ? 1L : 0L);
            this.viewMediaAgents.setOptionValue(jobSummary.getRptSelections().getMediaAgents() ? 1L : 0L);
        }

        this.initiatingUser.setOptionValue(jobSummary.getRptSelections().getInitializingUser() ? 1L : 0L);
        this.storagePolicy.setOptionValue(jobSummary.getRptSelections().getStoragePolicy() ? 1L : 0L);
        // failedFiles is restored from the same FailedObjects flag that the backup branch uses for
        // failedInFiles.
        this.failedFiles.setOptionValue(jobSummary.getRptSelections().getFailedObjects() ? 1L : 0L);
        this.successfulFiles.setOptionValue(jobSummary.getRptSelections().getRestoredObjects()?1L:0L);

        this.includePerformanceJobsOnlyCB.setSelected(jobSummary.getRptSelections().getIncludePerformanceJobsOnly());

        // Grouping and job status are restored for every view type.
        this.groupBy.setGroupBy(jobSummary.getGroupBy());
        this.jobStatus.setJobStatus(jobSummary.getJobOptions().getJobStatus());
    }

    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvReportTask)
    {
        // The branch follows the saved option's report type, not this controller's field. Backup
        // tasks are loaded through the entity panel, others through the computer chooser and
        // application types.
        if (isBackupReport(reportOption.getCommonOpt().getReportType()))
            this.rptEntitySelectionPanel.setSelectedOptions(cvReportTask);
        else
        {
            ReportsUtil.setClientsAndGroupsTo(computer, reportOption);
            appTypes.setApplicationTypes( reportOption );
        }

        this.setSelectedOptions(reportOption.getJobSummaryReport());
        // For BACKUP_HISTORY_REPORT the client-group checkbox is always ticked after loading,
        // replacing any value the saved task held.
        if(reportType == ReportType.BACKUP_HISTORY_REPORT)
        {
            includeClientGroupCB.setSelected(true);
        }
    }


    /**
     * Set this as true when user enters jobIds on the WP. So that wizard will not validate for subclient selection
     */
    public void setJobIdStatus(boolean JobIdSelected)
    {
        // The flag is read the next time getCVTaskDetails, getSelectedOptions or
        // isValidClientSelectedForNonAdmins runs; values already built into a task are not
        // changed.
        this.JobIdSelected = JobIdSelected;
    }
    public void enableJobIdBasedOptions(boolean enable)
    {
        // When job-ID-based options are turned off the checkbox is also unticked, so a selection
        // the user can no longer change is not carried into the task.
        this.includeBkpFilesOnlyCB.setEnabled(enable);
        if(!enable)
            this.includeBkpFilesOnlyCB.setSelected(false);
    }

    public JCheckBox getIncludeClientGroupcb()
    {
        return includeClientGroupCB;
    }    
    
    public boolean isValidClientSelectedForNonAdmins()
    {
        // The check runs only for users who are not the master user, without job IDs and on backup
        // reports. Every other case passes.
        if(!RuntimeContext.instance().isMasterUser() && !JobIdSelected && isBackupReport(reportType))
        {
            if(!rptEntitySelectionPanel.isValidClientSelectedForNonAdmins())
                return false;
        }
        return true;
    }

}
