/*
 * Drives a report wizard for backup or restore job history. The report type given to the
 * constructor decides which option pages are built and which are registered, in order, as wizard
 * steps. Each page owns a slice of a 64-bit report flag word. getReportTaskItem ORs the slices of
 * the pages that apply to the report type into one task item, and setReportTaskItem masks a saved
 * item's flags back into each page. sendData builds a fresh task item from the pages and sends it,
 * and the schedule operation and schedule view item held here are copied onto every item built.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.SComboBox;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * BKAndRestoreHistoryReportController.java
 * <p>
 * This controller controls the following reports:
 * <p>
 * 1. Backup History report 2. Restore History report
 * </p>
 */
public class BKAndRestoreHistoryReportController extends ReportControllerImpl
        implements SetReportController {
    /**
     * Types of options available. The type of options available depend on
     * whether the report is backup or restore
     */
    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportComputerChooserWP computer;
    ReportApplicationTypeWP appTypes;
    ReportBackupLevelWP backupLevels;
    ReportJobStatusWP jobStatus;
    /**
     * Each ReportCheckBoxWP is built with the single flag bit it contributes, e.g. 16384 = 0x4000
     * for viewEvents, which is the same mask setReportTaskItem applies to it.
     */
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP includeJobStatus;
    /**
     * Created only for non-RESTORE reports; stays null for RESTORE, as do failedInFiles,
     * viewAdvancedOptions, viewDrive, viewMediaAgents, backupLevels and the include* pages.
     */
    ReportCheckBoxWP viewMedia;
    ReportCheckBoxWP failedInFiles;
    /**
     * Built eagerly with its label, but only exposed through getFailedFilesBox; nothing in this
     * class reads it into the report flags.
     */
    JCheckBox showFailedFiles = new JCheckBox(
            ReportsStringBank.Display_Failed_Files.getI18n());
    ReportCheckBoxWP viewFailReason;
    ViewAdvancedOptionsWP viewAdvancedOptions = null;
    ReportCheckBoxWP initiatingUser;
    ReportCheckBoxWP viewContentsWP;
    ReportCheckBoxWP storagePolicy;
    ReportCheckBoxWP reportOptions;
    ReportCheckBoxWP viewDrive;
    ReportCheckBoxWP viewMediaAgents;
    ReportCheckBoxWP failedFiles;
    ReportCheckBoxWP successfulFiles;
    ReportCheckBoxWP includeArchiveObjects;
    ReportCheckBoxWP includeAgedData;

    ReportCheckBoxWP includeJobAttempts;
    ReportCheckBoxWP includePreviousUnsuccessfulJobs;
    ReportCheckBoxWP includeContentIndexingFailures;
    ReportCheckBoxWP includeBackupCopyJobs;

    /**
     * Flag indicates the type of report
     */
    public static final int BACKUP = 0;
    public static final int RESTORE = 1;
    /**
     * Set once by init; init, getMessageType and getReportTaskItem all branch on it.
     */
    private int reportType = BACKUP;

    /**
     * Task type passed to every built item, for both report types, and the message type for
     * BACKUP; defaults to 7715 and can be replaced through setViewOptionType.
     */
    int viewOptionType = 7715;
    /**
     * Application-type bit values that addAppTypeFilterList collects into filterAppTypeList, which
     * init then hands to the application type page.
     */
    public static final long RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR = 0x0400000000000000L;
    public static final long RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR = 0x0008000000000000L;
    public static final long RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR = 0x0000040000000000L;
    public static final long RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR = 0x0010000000000000L;
    public static final long RPT_APPTYPE_MS_EXCHANGE_ARCHIVER = 0x0000000000000002L;
    public static final long RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER = 0x0000000000000004L;
    public static final long RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR = 0x0000000000000800L;

    public static final long RPT_APPTYPE_REPLICATION_IDA = 0x0000400000000000L;
    public static final long RPT_APPTYPE_UNIX_REPLICATION_IDA = 0x0800000000000000L;

    /**
     * Raw Vector of Long values, filled by init through addAppTypeFilterList; each further call of
     * that method appends the same nine values again.
     */
    Vector filterAppTypeList = new Vector();
    /**
     * Copied onto every built task item; stays 1 until setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1;

    /**
     * When non-null, getReportTaskItem links it and each new task item to each other.
     */
    private ScheduleViewItem m_schViewItem = null;


    /**
     * A BKAndRestoreHistoryReportController is constructed with a
     * Wizard that it will control.
     */
    public BKAndRestoreHistoryReportController(int reportType) {
        // Passes no wizard; init registers pages as steps only when the inherited wizard field is
        // non-null.
        super(CommCellAware.DEFAULT, null);
        init(reportType);
    }

    public BKAndRestoreHistoryReportController(Wizard w, int reportType) {
        super(CommCellAware.DEFAULT, w);
        init(reportType);
    }

    private void init(int reportType) {

        this.reportType = reportType;
        // Group-by option bits: 162 (0xA2) is the common base, RESTORE adds 0x40 giving 226, and
        // BACKUP adds 4 giving 166.
        int groupByFlags = 162;
        if (this.reportType == RESTORE) {
            groupByFlags |= 0x40;
        } else {
            // The media page is created in the else branch, so any type other than RESTORE gets
            // it; its bit is 65536 = 0x10000.
            viewMedia = new ReportCheckBoxWP(wizard,
                    65536L);
        }

        if (this.reportType == BACKUP) {
            // failedInFiles uses 131072 (0x20000), the same bit as the failedFiles page;
            // getReportTaskItem ORs only one of the two, depending on the report type.
            failedInFiles = new ReportCheckBoxWP(wizard, 131072L);
            // The advanced options page is given 7715, the same value as the default
            // viewOptionType.
            viewAdvancedOptions = new ViewAdvancedOptionsWP(wizard, 7715);
            viewDrive = new ReportCheckBoxWP(wizard, 2147483648L);
            viewMediaAgents = new ReportCheckBoxWP(wizard, 4294967296L);
            groupByFlags = groupByFlags | 4;
            includeArchiveObjects = new ReportCheckBoxWP(
                    wizard, 68719476736L);
            includeAgedData = new ReportCheckBoxWP(wizard, 549755813888L);
            // 18014398509481984 is 2^54, i.e. 0x40000000000000, the mask setReportTaskItem uses
            // for this page; the other include* values are likewise 2^36, 2^39, 2^38, 2^40 and
            // 2^43.
            includeBackupCopyJobs = new ReportCheckBoxWP(wizard, 18014398509481984L);
            includeJobAttempts = new ReportCheckBoxWP(wizard, 274877906944L);
            includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard,
                    1099511627776L);
            includeContentIndexingFailures = new ReportCheckBoxWP(wizard,
                    8796093022208L);
        }

        // Built only after groupByFlags has its final value, and given a reference to this
        // controller.
        groupBy = new ReportGroupByWP(wizard, groupByFlags, this);
        if (this.reportType == BACKUP) {
            /* default group-by selection for backup reports */
            groupBy.setDefaultSeletedItem(32);
        }
        computer = new ReportComputerChooserWP(wizard);
        appTypes = new ReportApplicationTypeWP(wizard,
                68);
        // The filter list is filled here, before it is handed to the application type page on the
        // next line.
        addAppTypeFilterList();
        appTypes.setFilteredAppTypeList(filterAppTypeList);
        jobStatus = new ReportJobStatusWP(wizard);

        // Built for both report types, although failedFiles and successfulFiles are registered and
        // ORed into the flags only for RESTORE, and viewContentsWP only for BACKUP.
        viewEvents = new ReportCheckBoxWP(wizard, 16384L);
        viewContentsWP = new ReportCheckBoxWP(wizard, 1073741824L);
        failedFiles = new ReportCheckBoxWP(wizard, 131072L);
        successfulFiles = new ReportCheckBoxWP(wizard, 8589934592L);

        // The time chooser gets 7715 for BACKUP and 7720 for RESTORE, matching getMessageType
        // while viewOptionType is left at its default.
        if (this.reportType == BACKUP)
            timeChooser = new ReportTimeChooserWP(wizard,
                    7715);
        else
            timeChooser = new ReportTimeChooserWP(wizard,
                    7720);
        // backupLevels stays null for RESTORE, which is why verifyValues tests it for null.
        if (this.reportType == BACKUP)
            backupLevels = new ReportBackupLevelWP(wizard);

        // initiatingUser and storagePolicy are never registered as steps, yet getReportTaskItem
        // ORs their bits into every item; storagePolicy can also be set through
        // groupByStoragePolicyOptionSelected.
        viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
        initiatingUser = new ReportCheckBoxWP(wizard, 536870912L);
        storagePolicy = new ReportCheckBoxWP(wizard, 16L);
        reportOptions = new ReportCheckBoxWP(wizard, 1048576L);


        // The order of the controllers.add calls is the order next() walks with currentIndex:
        // backup levels (BACKUP only), job status, group-by, options, job description, computers,
        // application types and time range.
        if (wizard != null) {
            if (this.reportType == BACKUP)
                this.controllers.add(backupLevels);
            this.controllers.add(jobStatus);
            this.controllers.add(groupBy);
            if (this.reportType == BACKUP) {
                // For BACKUP, five check boxes share one ReportBkpOptionsWP step instead of
                // separate steps. Only their optionBox components are placed on it, while the
                // ReportCheckBoxWP objects still supply the flag values.
                final JCheckBox[] boxs = {viewFailReason.optionBox,
                        viewEvents.optionBox, viewMedia.optionBox,
                        viewAdvancedOptions.optionBox, failedInFiles.optionBox
                };
                failedInFiles.optionBox.setMnemonic('F');
                viewAdvancedOptions.optionBox.setMnemonic('A');
                ReportBkpOptionsWP wp = new ReportBkpOptionsWP(wizard, boxs,
                        ReportsStringBank.Please_select_report_options6.getI18n(),
                        ReportsStringBank.Report_Options.getI18n());
                this.controllers.add(wp);
            } else {
                // RESTORE registers each option page as its own step.
                this.controllers.add(viewFailReason);
                this.controllers.add(viewEvents);
                this.controllers.add(reportOptions);
                this.controllers.add(failedFiles);
                this.controllers.add(successfulFiles);
            }
            // jobDescription is not declared in this class; its bit 0x8000000000000 (2^51) is read
            // and written alongside initiatingUser and storagePolicy for every report type.
            this.controllers.add(jobDescription);
            this.controllers.add(computer);
            this.controllers.add(appTypes);
            this.controllers.add(timeChooser);
        }
    }

    public ReportGroupByWP getGroupByWP() {
        return groupBy;
    }

    public ReportCheckBoxWP getIncludeContentIndexingFailuresWP() {
        return includeContentIndexingFailures;
    }

    /**
     * Always null; this controller has no throughput unit selector.
     */
    public SComboBox getThroughPutUnitCombo() {
        return null;
    }

    public ReportCheckBoxWP getViewDriveWP() {
        return viewDrive;
    }

    public ReportCheckBoxWP getViewMediaAgentsWP() {
        return viewMediaAgents;
    }

    public ReportCheckBoxWP getFailedFilesWP() {
        return failedFiles;
    }

    public ReportCheckBoxWP getSuccessfulFilesWP() {
        return successfulFiles;
    }

    /**
     * Method to expose the failed files check box of the backup report.
     *
     * @return failedInFiles
     */
    public ReportCheckBoxWP getFailedInFilesWP() {
        return failedInFiles;
    }

    /**
     * Method to return ViewAdvancedOptionsWP which has some advanced options for backup job.
     *
     * @return viewAdvancedOptions
     */
    public ViewAdvancedOptionsWP getViewAdvancedOptionsWP() {
        return viewAdvancedOptions;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportApplicationTypeWP getApplicationTypeWP() {
        return appTypes;
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public ReportBackupLevelWP getBackupLevelWP() {
        return backupLevels;
    }

    public ReportJobStatusWP getJobStatusWP() {
        return jobStatus;
    }

    public ReportCheckBoxWP getViewEventsWP() {
        return viewEvents;
    }

    /**
     * Function which returns viewMedia CheckBox
     */
    public ReportCheckBoxWP getMediaWP() {
        return viewMedia;
    }

    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    public ReportCheckBoxWP getReportOptionsWP() {
        return reportOptions;
    }

    public JCheckBox getFailedFilesBox() {
        return showFailedFiles;
    }

    public ReportCheckBoxWP getViewContentsWP() {
        return viewContentsWP;
    }

    /**
     * Replacing a page here does not touch controllers, which still holds the page registered by
     * init. getReportTaskItem and verifyValues read the replacement.
     */
    public void setTimeChooserWP(ReportTimeChooserWP timeChooser) {
        this.timeChooser = timeChooser;
    }

    public void setJobStatusWP(ReportJobStatusWP jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setViewEventsWP(ReportCheckBoxWP viewEvents) {
        this.viewEvents = viewEvents;
    }

    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason) {
        this.viewFailReason = viewFailReason;
    }

    public void setReportOptionsWP(ReportCheckBoxWP reportOptions) {
        this.reportOptions = reportOptions;
    }

    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public ReportCheckBoxWP getViewInitiatingUserWP() {
        return this.initiatingUser;
    }

    public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy) {
        this.storagePolicy = storagePolicy;
    }

    public ReportCheckBoxWP getViewStoragePolicyWP() {
        return this.storagePolicy;
    }

    /**
     * BACKUP returns viewOptionType (7715 unless changed), and any other report type returns 7720.
     */
    public int getMessageType() {
        if (reportType == BACKUP)
            return viewOptionType;
        else
            return 7720;
    }

    public void setViewOptionType(int viewOptionType) {
        this.viewOptionType = viewOptionType;
    }

    public ReportCheckBoxWP getIncludeArchiveObjectsWP() {
        return includeArchiveObjects;
    }

    public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs() {
        return includePreviousUnsuccessfulJobs;
    }

    public ReportCheckBoxWP getJobAttemptsWP() {
        return includeJobAttempts;
    }

    public ReportCheckBoxWP getIncludeAgedDataWP() {
        return includeAgedData;
    }

    public ReportCheckBoxWP getIncludeBkCopyJobsWP() {
        return includeBackupCopyJobs;
    }

    @Override
    public void setReportTaskItem(ReportTaskItem taskItem) {
        ((DefaultRptTaskItem) taskItem).setClientsAndGroupsTo(computer);
        appTypes.setApplicationTypes(((RestoreRptTaskItem) taskItem)
                .getAppTypesFirst(),
                ((RestoreRptTaskItem) taskItem).getAppTypesSecond());
        this.groupBy.setGroupBy(((RestoreRptTaskItem) taskItem)
                .getReportFlags());
        this.jobStatus.setJobStatus(((RestoreRptTaskItem) taskItem)
                .getReportFlags());
        this.viewEvents.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x4000L);
        this.viewFailReason.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x40000L);
        this.reportOptions.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x100000L);
        jobDescription.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x8000000000000L);
        // failedFiles is restored from bit 0x20000 for every task type; failedInFiles reads the
        // same bit in the block below.
        this.failedFiles.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x20000L);
        this.successfulFiles.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x200000000L);
        this.initiatingUser.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x20000000L);
        this.storagePolicy.setOptionValue(((RestoreRptTaskItem) taskItem)
                .getReportFlags()
                & 0x10L);

        // The backup-only pages are restored only for these three task types. Those pages exist
        // only in a BACKUP controller, so such items must be loaded into one.
        if ((taskItem.getTaskType() == 7715)
                || (taskItem.getTaskType() == 7714)
                || (taskItem.getTaskType() == 7758)) {
            this.backupLevels
                    .setBackupLevels(((RestoreRptTaskItem) taskItem).getReportFlags());
            this.viewMedia
                    .setOptionValue(((RestoreRptTaskItem) taskItem).getReportFlags() & 0x10000L);
            this.failedInFiles.
                    setOptionValue(((RestoreRptTaskItem) taskItem).
                            getReportFlags() & 0x20000L);
            // Uses the mask constant declared by ViewAdvancedOptionsWP rather than a literal.
            this.viewAdvancedOptions.setOptionValue(((RestoreRptTaskItem) taskItem).
                    getReportFlags() & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS);
            this.viewContentsWP.setOptionValue(((RestoreRptTaskItem) taskItem)
                    .getReportFlags()
                    & 0x40000000L);
            viewDrive.setOptionValue(((RestoreRptTaskItem) taskItem)
                    .getReportFlags()
                    & 0x80000000L);
            viewMediaAgents.setOptionValue(((RestoreRptTaskItem) taskItem)
                    .getReportFlags()
                    & 0x100000000L);
            this.includeArchiveObjects
                    .setOptionValue(((RestoreRptTaskItem) taskItem)
                            .getReportFlags()
                            & 0x1000000000L);
            this.includeAgedData.setOptionValue(((RestoreRptTaskItem) taskItem)
                    .getReportFlags()
                    & 0x8000000000L);
            this.includeBackupCopyJobs
                    .setOptionValue(((RestoreRptTaskItem) taskItem)
                            .getReportFlags()
                            & 0x40000000000000L);

            this.includeJobAttempts
                    .setOptionValue(((RestoreRptTaskItem) taskItem)
                            .getReportFlags()
                            & 0x4000000000L);
            this.includePreviousUnsuccessfulJobs
                    .setOptionValue(((RestoreRptTaskItem) taskItem)
                            .getReportFlags()
                            & 0x10000000000L);
            this.includeContentIndexingFailures
                    .setOptionValue(((RestoreRptTaskItem) taskItem)
                            .getReportFlags()
                            & 0x80000000000L);

        }
    }

    @Override
    public ReportTaskItem getReportTaskItem() {
        // Builds a new item on every call from the pages' current state. BackupRptTaskItem is
        // assignable to RestoreRptTaskItem, so one variable serves both report types.
        RestoreRptTaskItem rptTaskItem = null;
        if (reportType == BACKUP) {
            rptTaskItem = new BackupRptTaskItem(viewOptionType);
        } else {
            rptTaskItem = new RestoreRptTaskItem(viewOptionType);
        }
        rptTaskItem.setClientsAndGroupsFrom(computer);
        // A relative range (type plus value) and an explicit start and end are exclusive; only the
        // selected pair is copied.
        if (timeChooser.isRangeSelected()) {
            rptTaskItem.setRangeType(timeChooser.getRangeType());
            rptTaskItem.setRangeValue(timeChooser.getRangeValue());
        } else {
            rptTaskItem.setStartTime(timeChooser.getStartTime());
            rptTaskItem.setEndTime(timeChooser.getEndTime());
        }

        rptTaskItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());
        // Bits common to both report types. For example, viewEvents set (0x4000) and
        // viewFailReason set (0x40000) give 0x44000 before the group-by and job status bits are
        // ORed in.
        long reportFlags = groupBy.groupBy() | jobStatus.getJobStatus()
                | viewEvents.getOptionValue() | viewFailReason.
                getOptionValue();

        // Backup-only pages; they are all non-null only when reportType is BACKUP.
        if (reportType == BACKUP) {
            reportFlags = reportFlags
                    | backupLevels.getBackupLevels()
                    | viewMedia.getOptionValue() //Display Media used report.. flag
                    | failedInFiles.getOptionValue()//REQ_DISPLAY_FAILED_FILES
                    | viewAdvancedOptions.getOptionValue()
                    |
                    /* FORMAT / REPORT_VIEW_CONTENTS_OF_JOB*/
                    viewContentsWP.getOptionValue()
                    | viewDrive.getOptionValue()
                    | viewMediaAgents.getOptionValue()
                    | includeArchiveObjects.getOptionValue()
                    | includeAgedData.getOptionValue()
                    | includeBackupCopyJobs.getOptionValue()

                    | includeJobAttempts.getOptionValue()
                    | includePreviousUnsuccessfulJobs.getOptionValue()
                    | includeContentIndexingFailures.getOptionValue();
        } else {
            // Restore-only pages; failedFiles carries the same 0x20000 bit that failedInFiles
            // carries for backup.
            reportFlags = reportFlags
                    | reportOptions.getOptionValue()
                    | this.failedFiles.getOptionValue()
                    | this.successfulFiles.getOptionValue();
        }

        // initiatingUser, storagePolicy and jobDescription are added for every report type, even
        // though the first two are not wizard steps.
        rptTaskItem.setReportFlags(reportFlags
                | initiatingUser.getOptionValue()
                | storagePolicy.getOptionValue()
                | jobDescription.getOptionValue());

        // The application type selection is held as two values, first and second, and each is
        // copied separately.
        rptTaskItem.setAppTypesFirst(appTypes.getApplicationTypesFirst());
        rptTaskItem.setAppTypesSecond(appTypes.getApplicationTypesSecond());

        rptTaskItem.setOperationForSchedule(getOperationForSchedule());
        // The save state is read statically from NewReportNameDialog, not from this controller.
        // When saved, the item is flagged with 1 and given the entered name.
        if (NewReportNameDialog.isSavedButtonPressed()) {
            rptTaskItem.setSaveReportItem(1);
            rptTaskItem.setName(NewReportNameDialog.getReportName());
        }
        // Two-way link: the schedule view item points to the new task item, and the task item
        // points back to it.
        if (getScheduleViewItem() != null) {
            getScheduleViewItem().setTaskItem(rptTaskItem);
            rptTaskItem.setScheduleViewItem(getScheduleViewItem());
        }

        return rptTaskItem;
    }

    @Override
    public void sendData() {
        // Each send builds a fresh task item from the current page values.
        getReportTaskItem().sendData();
    }

    @Override
    public void sendData(ObserverEx observer) {
        getReportTaskItem().sendData(observer);
    }

    @Override
    public void setOperationForSchedule(int operationForSchedule) {
        this.m_operationForSchedule = operationForSchedule;
    }

    @Override
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }

    @Override
    public void setScheduleViewItem(ScheduleViewItem schViewItem) {
        this.m_schViewItem = schViewItem;
    }

    @Override
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }

    @Override
    public boolean verifyValues() {
        // Checks stop at the first invalid page, and backupLevels is skipped when null, i.e. for
        // RESTORE. reportOptions is validated for both types, though only RESTORE registers it as
        // a step.
        if (!jobStatus.validateInput()) return false;
        if (!viewEvents.validateInput()) return false;
        if (backupLevels != null) {
            if (!backupLevels.validateInput()) return false;
        }
        if (!timeChooser.validateInput()) return false;
        if (!viewFailReason.validateInput()) return false;
        if (!reportOptions.validateInput()) return false;
        return true;
    }

    @Override
    public void next() {
        // Before advancing, the current step is validated if it is a WizardPage. On failure, focus
        // returns to the wizard and the step does not change. An index past the end skips the
        // check and goes straight to super.next().
        if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                if (!((WizardPage) obj).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }


    /**
     * Method which sets the storage policy option from the given
     * boolean value.
     *
     * @param   status      boolean
     */
    public void groupByStoragePolicyOptionSelected(boolean status) {
        // Passes 1 for true and 0 for false as the option value.
        storagePolicy.setOptionValue(status ? 1 : 0);
    }

    @Override
    public boolean isSaveReportOptionSelected() {
        // Always false for this controller.
        return false;
    }

    /**
     * Method which builds the list of application types filtered on the application type page
     */
    public void addAppTypeFilterList() {
        // Appends nine values in fixed order, each boxed with the Long constructor.
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_EXCHANGE_ARCHIVER));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR));

        filterAppTypeList.addElement(new Long(RPT_APPTYPE_REPLICATION_IDA));
        filterAppTypeList.addElement(new Long(RPT_APPTYPE_UNIX_REPLICATION_IDA));
    }
}
