/*
 * Builds the wizard for online content indexing history reports and converts between its pages and
 * a report task's job summary. init creates the pages, a client and subclient entity selection
 * panel and a throughput unit combo, and when a wizard exists queues backup levels, job status,
 * group-by and one combined options page. setCVReportTaskItem fills the entity panel from the
 * whole task and the check boxes, levels, status and grouping from the job summary;
 * getCVTaskDetails runs the reverse, starting from the task the entity panel produces. next()
 * blocks on the current page's validation, and verifyValues checks a subset of pages together.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class OnlineContentIndexingHistoryReportController extends
        ReportWizardController implements SetReportController {

    ReportGroupByWP groupBy;

    ReportTimeChooserWP timeChooser;

    ReportBackupLevelWP backupLevels;

    ReportJobStatusWP jobStatus;

    ReportCheckBoxWP viewEvents;

    ReportCheckBoxWP includeJobStatus;

    ReportCheckBoxWP viewMedia;

    ReportCheckBoxWP failedInFiles;

    /**
     * A plain Swing check box created at field initialization and handed out by getFailedFilesBox.
     */
    JCheckBox showFailedFiles = new JCheckBox(
            NewreportsStringBank.Display_Failed_Files.getI18n());

    ReportCheckBoxWP viewFailReason;

    /**
     * Its optionBox joins the combined options page built in init.
     */
    ViewAdvancedOptionsWP viewAdvancedOptions = null;

    ReportCheckBoxWP initiatingUser;

    ReportCheckBoxWP viewContentsWP;

    ReportCheckBoxWP storagePolicy;

    ReportCheckBoxWP viewDrive;

    ReportCheckBoxWP viewMediaAgents;

    /**
     * Non-editable, so the choice is limited to the two units added in init.
     */
    SComboBox throughPutUnitCombo;

    ReportCheckBoxWP includeArchiveObjects;

    ReportCheckBoxWP includeAgedData;

    ReportCheckBoxWP includeJobAttempts;

    ReportCheckBoxWP includePreviousUnsuccessfulJobs;

    ReportCheckBoxWP includeContentIndexingFailures;

    /**
     * Set from the constructor argument and written into the task as its report type;
     * getMessageType returns a fixed type instead.
     */
    private ReportType reportType = ReportType.UNKNOWN;

    /**
     * A Swing check box rather than a page; its selected state maps straight onto the summary's
     * size change percentage flag.
     */
    JCheckBox sizeChangePercentage;

    /**
     * Holds the task last built by getCVTaskDetails.
     */
    private CVTask task;
    
    /**
     * Owns client and subclient selection; it reads and produces whole tasks, not just the job
     * summary.
     */
    private ReportEntitySelectionPanel rptEntitySelectionPanel;

    public OnlineContentIndexingHistoryReportController(
            IContext ctx, ReportType type, CVTask cvTask) {
        super(ctx);
        setCvTask(cvTask);
        init(type);
    }

    private void init(ReportType type) {
        reportType = type;

        // Each check-box page below is built with its own long constant.
        viewMedia = new ReportCheckBoxWP(wizard, 65536L);

        failedInFiles = new ReportCheckBoxWP(wizard,
                131072L);

        // The advanced options page and the time chooser are both keyed to BACKUP_HISTORY_REPORT,
        // not to the passed type.
        viewAdvancedOptions = new ViewAdvancedOptionsWP(wizard,
                ReportType.BACKUP_HISTORY_REPORT);

        viewDrive = new ReportCheckBoxWP(wizard,
                2147483648L);

        viewMediaAgents = new ReportCheckBoxWP(wizard,
                4294967296L);

        includeArchiveObjects = new ReportCheckBoxWP(wizard,
                68719476736L);

        includeAgedData = new ReportCheckBoxWP(wizard,
                549755813888L);

        includeJobAttempts = new ReportCheckBoxWP(wizard,
                274877906944L);

        includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard,
                1099511627776L);

        includeContentIndexingFailures = new ReportCheckBoxWP(wizard,
                8796093022208L);

        sizeChangePercentage = new JCheckBox(
                StringBank.SHOW_PERCENTAGE_SIZE_CHANGE.getI18n());

        groupBy = new ReportGroupByWP(wizard, reportType, this);
        // CLIENT is only the starting grouping; setSelectedOptions replaces it with the saved one.
        groupBy.setGroupBy(RptGroupByOption.CLIENT);

        // Built with getMessageType(), so it uses ONLINE_CONTENT_INDEXING_REPORT even when another
        // type was passed to the constructor.
        rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(), 
                getMessageType(), this);

        jobStatus = new ReportJobStatusWP(wizard);

        viewEvents = new ReportCheckBoxWP(wizard,
                16384L);

        viewContentsWP = new ReportCheckBoxWP(wizard,
                1073741824L);

        timeChooser = new ReportTimeChooserWP(wizard,
                ReportType.BACKUP_HISTORY_REPORT);

        backupLevels = new ReportBackupLevelWP(wizard);

        viewFailReason = new ReportCheckBoxWP(wizard,
                262144L);

        initiatingUser = new ReportCheckBoxWP(wizard,
                536870912L);

        storagePolicy = new ReportCheckBoxWP(wizard,
                16L);

        throughPutUnitCombo = new SComboBox();
        throughPutUnitCombo.setEditable(false);
        // The prototype string fixes the combo's preferred width without Swing measuring each
        // entry.
        throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");

        // The cast requires SComboBox to use a SortedComboBoxModel; any other model throws
        // ClassCastException here.
        SortedComboBoxModel model = (SortedComboBoxModel) throughPutUnitCombo
                .getModel();
        model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
        model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
        
        // The queue order backup levels, job status, group-by, options page is the order next()
        // steps through; without a wizard nothing is queued here.
        if (wizard != null) {
            controllers.add(backupLevels);
            controllers.add(jobStatus);
            controllers.add(groupBy);
            // Five options share one page: failure reason, events, media, advanced options and
            // failed files, each shown through its page's optionBox.
            JCheckBox bx[] = { viewFailReason.optionBox,
                    viewEvents.optionBox, viewMedia.optionBox,
                    viewAdvancedOptions.optionBox, failedInFiles.optionBox };
            // Mnemonics give keyboard access to the failed-files and advanced-options boxes on the
            // shared page.
            failedInFiles.optionBox.setMnemonic('F');
            viewAdvancedOptions.optionBox.setMnemonic('A');
            ReportBkpOptionsWP valueWP = new ReportBkpOptionsWP(wizard, bx,
                    NewreportsStringBank.Please_select_report_options6
                            .getI18n(),
                    NewreportsStringBank.Report_Options.getI18n());
            controllers.add(valueWP);
        }
    }

    public ReportGroupByWP getGroupByWP() {
        return groupBy;
    }

    public ReportCheckBoxWP getIncludeContentIndexingFailuresWP() {
        return includeContentIndexingFailures;
    }

    public ReportCheckBoxWP getViewDriveWP() {
        return viewDrive;
    }

    public ReportCheckBoxWP getViewMediaAgentsWP() {
        return viewMediaAgents;
    }

    public ReportCheckBoxWP getFailedInFilesWP() {
        return failedInFiles;
    }

    public ViewAdvancedOptionsWP getViewAdvancedOptionsWP() {
        return viewAdvancedOptions;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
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

    public ReportCheckBoxWP getMediaWP() {
        return viewMedia;
    }

    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    public JCheckBox getFailedFilesBox() {
        return showFailedFiles;
    }

    public ReportCheckBoxWP getViewContentsWP() {
        return viewContentsWP;
    }

    public void setTimeChooserWP(ReportTimeChooserWP timeChooserWP) {
        timeChooser = timeChooserWP;
    }

    public void setJobStatusWP(ReportJobStatusWP jobStatusWP) {
        jobStatus = jobStatusWP;
    }

    public void setViewEventsWP(ReportCheckBoxWP viewEventsWP) {
        viewEvents = viewEventsWP;
    }

    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReasonWP) {
        viewFailReason = viewFailReasonWP;
    }

    public void setViewInitiatingUserWP(ReportCheckBoxWP viewInitiatingUserWP) {
        initiatingUser = viewInitiatingUserWP;
    }

    public ReportCheckBoxWP getViewInitiatingUserWP() {
        return initiatingUser;
    }

    public void setViewStoragePolicyWP(ReportCheckBoxWP viewStoragePolicyWP) {
        this.storagePolicy = viewStoragePolicyWP;
    }

    public ReportCheckBoxWP getViewStoragePolicyWP() {
        return storagePolicy;
    }

    public ReportType getMessageType() {
        return ReportType.ONLINE_CONTENT_INDEXING_REPORT;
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

    /**
     * Delegates to the entity panel, which owns the client and subclient filter panels.
     */
    public JPanel getSubclientFilter() {
        return rptEntitySelectionPanel.getSubclientFilter();
    }

    public JPanel getClientFilter() {
        return rptEntitySelectionPanel.getClientFilter();
    }

    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
        // The entity panel reads the whole task, while the check boxes, levels, status and
        // grouping come only from the job summary.
        rptEntitySelectionPanel
        .setSelectedOptions(cvTask);
        setSelectedOptions(reportOption.getJobSummaryReport());
    }

    public boolean verifyValues() {
        // Checks only job status, events, backup levels, time range and failure reason, stopping
        // at the first failure; a null backupLevels counts as valid.
        boolean bRet = false;
        if (jobStatus.validateInput() && viewEvents.validateInput()
                && (backupLevels == null || backupLevels.validateInput())
                && timeChooser.validateInput()
                && viewFailReason.validateInput()) {
            bRet = true;
        }
        return bRet;
    }

    public void next() {
        // Only the page at currentIndex is validated: with four queued pages and currentIndex 2, a
        // failing group-by page keeps the wizard on that step and takes focus back; at index 4 the
        // check is skipped and super.next() decides.
        if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                WizardPage page = (WizardPage) obj;
                if (!page.validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

    /**
     * Starts as the numeric enum value of the online content indexing type; setViewOptionType
     * overwrites it.
     */
    int viewOptionType = ReportType.ONLINE_CONTENT_INDEXING_REPORT
            .getEnumValue();

    public void setViewOptionType(int type) {
        viewOptionType = type;
    }

    public CVTask getCVTaskDetails() {
        // Starts from the task the entity panel builds, so client and subclient choices are
        // already in it, and keeps that task in the task field.
        task = rptEntitySelectionPanel.getSelectedOptions();
        ReportOption option = task.getReportOption();
        option
                .setJobSummaryReport(getSelectedOptions(option
                        .getJobSummaryReport()));
        option.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,
                option.getTimeRangeOption()));

         // Common options are replaced before the report type is set, so the type survives; the
         // type is the one passed to the constructor.
         option.setCommonOpt(ReportsUtil
         .setCommonOptions(task));
         option.getCommonOpt().setReportType(reportType);
        return task;
    }

    /**
     * Writes into the given summary in place and returns it. A check-box page maps to true when
     * its option value is above zero, and sizeChangePercentage is read straight from the Swing
     * box. Job status, backup types and the subclient job option are each passed their stored
     * value and replaced by what the page returns.
     */
    private RptJobSummary getSelectedOptions(RptJobSummary rptJobSummary) {
        rptJobSummary.getJobOptions().setJobStatus(
                jobStatus.getJobStatus(rptJobSummary.getJobOptions()
                        .getJobStatus()));
        rptJobSummary.getRptSelections().setAssociatedEvent(
                viewEvents.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setFailureReason(
                viewFailReason.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setJobAttempts(
                includeJobAttempts.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setSubclientContentAndFilters(
                viewContentsWP.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setProtectedObjects(
                includeArchiveObjects.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setFailedObjects(
                failedInFiles.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setContentIndexingFailures(
                includeContentIndexingFailures.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setAssociatedMedia(
                viewMedia.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setDrive(
                viewDrive.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setStoragePolicy(
                storagePolicy.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setMediaAgents(
                viewMediaAgents.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setInitializingUser(
                initiatingUser.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setSizeChangePercentage(
                sizeChangePercentage.isSelected());
        rptJobSummary.getRptSelections().setAgedData(
                includeAgedData.getOptionValue() > 0);
        // This option goes through getAdvancedOptionValue on the stored subclient job option
        // rather than an above-zero test.
        rptJobSummary.getRptSelections().setSubclientJobOpt(
                includePreviousUnsuccessfulJobs
                        .getAdvancedOptionValue(rptJobSummary.getRptSelections()
                                .getSubclientJobOpt()));
     
        rptJobSummary.getJobOptions().setBackupTypes(
                backupLevels.getBackupLevels(rptJobSummary.getJobOptions()
                        .getBackupTypes()));
        rptJobSummary.setGroupBy(groupBy.groupByOption());
        return rptJobSummary;
    }

    /**
     * Reverse of getSelectedOptions: each boolean becomes option value 1 or 0,
     * setAdvancedOptionValue turns the subclient job option back into an option value, and levels,
     * status and grouping are restored last.
     */
    private void setSelectedOptions(RptJobSummary rptJobSummary) {
        viewEvents.setOptionValue(rptJobSummary.getRptSelections()
                .getAssociatedEvent() ? 1 : 0);
        viewFailReason.setOptionValue(rptJobSummary.getRptSelections()
                .getFailureReason() ? 1 : 0);
        includeJobAttempts.setOptionValue(rptJobSummary.getRptSelections()
                .getJobAttempts() ? 1 : 0);
        viewContentsWP.setOptionValue(rptJobSummary.getRptSelections()
                .getSubclientContentAndFilters() ? 1l : 0);
        includeArchiveObjects.setOptionValue(rptJobSummary.getRptSelections()
                .getProtectedObjects() ? 1 : 0);
        failedInFiles.setOptionValue(rptJobSummary.getRptSelections()
                .getFailedObjects() ? 1 : 0);
        includeContentIndexingFailures.setOptionValue(rptJobSummary
                .getRptSelections().getContentIndexingFailures() ? 1 : 0);
        viewMedia.setOptionValue(rptJobSummary.getRptSelections()
                .getAssociatedMedia() ? 1 : 0);
        viewDrive.setOptionValue(rptJobSummary.getRptSelections().getDrive() ? 1
                : 0);
        storagePolicy.setOptionValue(rptJobSummary.getRptSelections()
                .getStoragePolicy() ? 1 : 0);
        viewMediaAgents.setOptionValue(rptJobSummary.getRptSelections()
                .getMediaAgents() ? 1 : 0);
        initiatingUser.setOptionValue(rptJobSummary.getRptSelections()
                .getInitializingUser() ? 1 : 0);
        sizeChangePercentage.setSelected(rptJobSummary.getRptSelections()
                .getSizeChangePercentage());
        includeAgedData.setOptionValue(rptJobSummary.getRptSelections()
                .getAgedData() ? 1 : 0);
        includePreviousUnsuccessfulJobs.setOptionValue(includePreviousUnsuccessfulJobs
                        .setAdvancedOptionValue(rptJobSummary.getRptSelections()
                                .getSubclientJobOpt()));
        backupLevels.setBackupLevels(rptJobSummary.getJobOptions()
                .getBackupTypes());
        jobStatus.setJobStatus(rptJobSummary.getJobOptions().getJobStatus());
        groupBy.setGroupBy(rptJobSummary.getGroupBy());
    }

    /**
     * Exposes the size-change check box whose state getSelectedOptions reads directly.
     */
    public JCheckBox getsizeChangePercentageOption() {
        return sizeChangePercentage;
    }
}
