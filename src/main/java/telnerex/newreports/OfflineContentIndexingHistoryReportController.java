/*
 * Builds the wizard pages for offline content indexing history reports and converts between them
 * and a report task's job summary. init creates a job status page, four check-box pages and a time
 * chooser. setCVReportTaskItem pushes a saved summary into the pages, and getCVTaskDetails reads
 * the pages back into a fresh task together with the time range and common options. next() holds
 * the wizard on a page whose input fails validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

/**
 * This class controls the wizard for Offline Content Indexing History Reports
 */
public class OfflineContentIndexingHistoryReportController extends
        ReportWizardController implements SetReportController {

    private ReportTimeChooserWP timeChooser;

    private ReportJobStatusWP jobStatus;

    /**
     * Each check-box page carries its own long constant and maps one-to-one onto a boolean in the
     * summary's report selections.
     */
    private ReportCheckBoxWP viewEvents;

    private ReportCheckBoxWP viewFailReason;

    private ReportCheckBoxWP failedFiles;

    private ReportCheckBoxWP successfulFiles;

    /**
     * Comes from the constructor argument and is written into the task as its report type;
     * getMessageType returns a fixed type instead.
     */
    private ReportType reportType = ReportType.UNKNOWN;

    public OfflineContentIndexingHistoryReportController(
            IContext ctx, ReportType type, CVTask cvTask) {
        super(ctx);
        setCvTask(cvTask);
        init(type);
    }

    /**
     * Creates the pages for the Offline Content Indexing History Report Wizard
     */
    private void init(ReportType type) {
        reportType = type;
        jobStatus = new ReportJobStatusWP(wizard);
        viewEvents = new ReportCheckBoxWP(wizard,
                16384L);
        viewFailReason = new ReportCheckBoxWP(wizard,
                262144L);
        failedFiles = new ReportCheckBoxWP(wizard,
                131072L);
        successfulFiles = new ReportCheckBoxWP(wizard,
                8589934592L);

        // The time chooser is keyed to OFFLINE_CONTENT_INDEXING_REPORT whatever type was passed
        // in.
        timeChooser = new ReportTimeChooserWP(wizard,
                ReportType.OFFLINE_CONTENT_INDEXING_REPORT);
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportJobStatusWP getJobStatusWP() {
        return jobStatus;
    }

    public ReportCheckBoxWP getViewEventsWP() {
        return viewEvents;
    }

    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    public ReportCheckBoxWP getFailedFilesWP() {
        return failedFiles;
    }

    public ReportCheckBoxWP getSuccessfulFilesWP() {
        return successfulFiles;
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

    public void setFailedFilesWP(ReportCheckBoxWP failedObj) {
        failedFiles = failedObj;
    }

    public void setSuccessfulFilesWP(ReportCheckBoxWP successfulObj) {
        successfulFiles = successfulObj;
    }

    public ReportType getMessageType() {
        return ReportType.OFFLINE_CONTENT_INDEXING_REPORT;
    }

    public boolean verifyValues() {
        // Stops at the first failing page, in the order job status, events, time range, failure
        // reason, failed files, successful files.
        if (!jobStatus.validateInput() || !viewEvents.validateInput()
                || !timeChooser.validateInput()
                || !viewFailReason.validateInput()
                || !failedFiles.validateInput()
                || !successfulFiles.validateInput()) {
            return false;
        } 
        return true;
    }

    public void next() {
        // Only the page at currentIndex is validated; a failing page keeps the wizard on its step
        // and takes focus back, and an index past the last queued page leaves the decision to
        // super.next().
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
     * Fill the UI from the user defined report option
     */
    public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
        // Only the job-summary selections and job status are loaded; the time chooser is left as
        // it is.
        setSelectedOptions(reportOption.getJobSummaryReport());
    }

    /**
     * Create a task based on the selected user options
     */
    public CVTask getCVTaskDetails() {
        // The new task is filled in place: job summary, then time range, then common options, with
        // the report type set last so the replaced common options keep it.
        CVTask cvTask = ReportsUtil.createTask(getContext());
        ReportOption option = cvTask.getReportOption();
        option
                .setJobSummaryReport(getSelectedOptions(option.getJobSummaryReport()));
        option.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,
                option.getTimeRangeOption()));

        option.setCommonOpt(ReportsUtil
                .setCommonOptions(cvTask));
        option.getCommonOpt().setReportType(reportType);
        return cvTask;
    }

    /**
     * Changes the given summary in place and returns it. A check box maps to true when its option
     * value is above zero, so 1 reads true and 0 false; the job status page receives the stored
     * status and its result replaces it.
     */
    private RptJobSummary getSelectedOptions(RptJobSummary rptJobSummary) {
        rptJobSummary.getJobOptions().setJobStatus(
                jobStatus.getJobStatus(rptJobSummary.getJobOptions()
                        .getJobStatus()));
        rptJobSummary.getRptSelections().setAssociatedEvent(
                viewEvents.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setFailureReason(
                viewFailReason.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setFailedObjects(
                failedFiles.getOptionValue() > 0);
        rptJobSummary.getRptSelections().setRestoredObjects(
                successfulFiles.getOptionValue() > 0);
        return rptJobSummary;
    }

    /**
     * Inverse of getSelectedOptions: each boolean becomes option value 1 or 0 on its page, and the
     * job status page is set from the stored status.
     */
    private void setSelectedOptions(RptJobSummary rptJobSummary) {
        viewFailReason.setOptionValue(rptJobSummary.getRptSelections()
                .getFailureReason() ? 1 : 0);
        viewEvents.setOptionValue(rptJobSummary.getRptSelections()
                .getAssociatedEvent() ? 1 : 0);
        failedFiles.setOptionValue(rptJobSummary.getRptSelections()
                .getFailedObjects() ? 1l : 0);
        successfulFiles.setOptionValue(rptJobSummary.getRptSelections()
                .getRestoredObjects() ? 1l : 0);
        jobStatus.setJobStatus(rptJobSummary.getJobOptions().getJobStatus());
    }
}
