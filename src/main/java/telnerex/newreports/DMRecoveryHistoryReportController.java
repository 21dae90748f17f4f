package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

/**
 * Controller class for the Data and Media management restores report.
 * It is responsible in managing the flow of wizard panel and contains the api 
 * which retrieves the configured information from all registered wizard pages.<br>
 * 
 * It is also responsible for setting the details of the selected report.
 */
public class DMRecoveryHistoryReportController extends ReportWizardController implements SetReportController {
	
	private ReportGroupByWP groupBy;
	private ReportTimeChooserWP timeChooser;
	private ReportComputerChooserWP computer;
	private ReportApplicationTypeWP appTypes;
	private ReportJobStatusWP jobStatus;
	private ReportCheckBoxWP viewEvents;
	private ReportCheckBoxWP viewFailReason;
	private ReportCheckBoxWP failedFiles;
	private ReportCheckBoxWP successfulFiles;
	private ReportType reportType = ReportType.UNKNOWN;
	
	/**
	 * Constructs a DMRecoveryHistoryReportController.
	 * @param context context of the report execution
	 * @param reportType associated report type.
	 */
    public DMRecoveryHistoryReportController(IContext context, ReportType reportType, CVTask task) {
        super(context);
        this.setCvTask(task);
        init(reportType);        
    }
	
	/**
	 * Builds every page the restore report uses. Each checkbox page gets its own option value, and
	 * the time chooser is always tied to the recovery report type whatever reportType was passed
	 * in.
	 */
	private void init(ReportType reportType) {
		this.reportType = reportType;
		groupBy = new ReportGroupByWP(wizard, this.reportType);
        computer = new ReportComputerChooserWP(getContext(), this);
        jobStatus = new ReportJobStatusWP(wizard);
        // The four checkbox pages are given 16384, 262144, 131072 and 8589934592, which are 2^14,
        // 2^18, 2^17 and 2^33. The last one does not fit in an int, which is why these are long
        // literals.
        viewEvents = new ReportCheckBoxWP(wizard, 16384L);
        viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
        failedFiles = new ReportCheckBoxWP(wizard, 131072L);
        successfulFiles = new ReportCheckBoxWP(wizard, 8589934592L);
        timeChooser = new ReportTimeChooserWP(wizard, ReportType.DM_RECOVERY_REPORT);
        appTypes = new ReportApplicationTypeWP(wizard, 1);
	}
	
	public ReportApplicationTypeWP getApplicationTypeWP() {
		return appTypes;
	}
	
	/**
	 * Get the wizard page associated with groupy by
	 * @return the wizard page corresponding to group by.
	 */
	public ReportGroupByWP getGroupByWP() {
		return groupBy;
	}
	
	/**
	 * Get the wizard page associated with time chooser
	 * @return the wizard page corresponding to time chooser.
	 */
	public ReportTimeChooserWP getTimeChooserWP() {
		return timeChooser;
	}
	
	/**
	 * Get the wizard page associated with computer chooser
	 * @return the wizard page corresponding to computer chooser.
	 */
	public ReportComputerChooserWP getComputerChooserWP() {
		return computer;
	}
	
	/**
	 * Get the wizard page associated with failed files
	 * @return the wizard page corresponding to failed files.
	 */
	public ReportCheckBoxWP getFailedFilesWP() {
		return failedFiles;
	}
	
	/**
	 * Get the wizard page associated with successful files
	 * @return the wizard page corresponding to successful files.
	 */
	public ReportCheckBoxWP getSuccessfulFilesWP() {
		return successfulFiles;
	}
	
	/**
	 * Sets the wizard page corresponding to time chooser.
	 * @param timeChooserWP the time chooser wizard page.
	 */
	public void setTimeChooserWP(ReportTimeChooserWP timeChooserWP) {
		timeChooser = timeChooserWP;
	}
	
	/**
	 * Sets the wizard page corresponding to job status.
	 * @param jobStatusWP the job status wizard page.
	 */
	public void setJobStatusWP(ReportJobStatusWP jobStatusWP) {
		jobStatus = jobStatusWP;
	}

	/**
	 * Sets the wizard page corresponding to view events.
	 * @param viewEventsWP the view events wizard page.
	 */
	public void setViewEventsWP(ReportCheckBoxWP viewEventsWP) {
		viewEvents = viewEventsWP;
	}

	/**
	 * Sets the wizard page corresponding to view fail reason.
	 * @param viewFailReasonWP the view fail reason wizard page.
	 */
	public void setViewFailReasonWP(ReportCheckBoxWP viewFailReasonWP) {
		viewFailReason = viewFailReasonWP;
	}
	
	/**
	 * Sets the wizard page corresponding to failed files.
	 * @param failedFilesWP the failed files wizard page.
	 */
	public void setFailedFilesWP(ReportCheckBoxWP failedFilesWP) {
		failedFiles = failedFilesWP;
	}
	
	/**
	 * Sets the wizard page corresponding to successful files.
	 * @param successfulFilesWP the successful files wizard page.
	 */
	public void setSuccessfulFilesWP(ReportCheckBoxWP successfulFilesWP) {
		successfulFiles = successfulFilesWP;
	}

	/**
	 * Returns the message type for the particular report.
	 * @return the message id for the particular report.
	 */
	public int getMessageType() {
		// Fixed message id for this report.
		return 7719;
	}

	/**
	 * Verifies whether the user configured data on the wizard pages are valid.
	 */
	public boolean verifyValues() {
		if (jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput() 
				&& viewFailReason.validateInput() && failedFiles.validateInput() && successfulFiles.validateInput()) {
			return true;
		}
		return false;
	}

	/**
	 * It is invoked when user clicks next button in wizard.
	 */
	public void next() {
		// Validation only runs while the index points at a registered controller. Past the end,
		// control goes straight to super.next().
		if (currentIndex < controllers.size()) {			
            final Object obj = controllers.get(currentIndex);

            if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
                wizard.requestFocus();
                return;
            }
        }

        super.next();
	}

	/**
	 * It sets the details of the selected report.
	 * @param report is the selected report.
	 * @param task is the selected java object associated with the report.
	 */
	public void setCVReportTaskItem(ReportOption report, CVTask task) {
		// Restores clients and groups, then application types, then the job summary choices, from
		// the saved report.
		ReportsUtil.setClientsAndGroupsTo(computer, report);
		
		appTypes.setApplicationTypes(report);
		
		setSelectedOptions(report.getJobSummaryReport());
	}

	/**
	 * Builds a task holding the user selected information
	 * from the wizard pages.
	 */
	public CVTask getCVTaskDetails() {
		final CVTask task = ReportsUtil.createTask(getContext());
		final ReportOption reportOpt = task.getReportOption();

        // The include-all flag and the explicit client and group lists are all copied, so the
        // saved selection keeps both.
        reportOpt.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());

        reportOpt.getComputerSelectionList().setClientList(
            ReportsUtil.getClientList(computer.getClientComputers()));

        reportOpt.getComputerSelectionList().setClientGroupList(
            ReportsUtil.getClientGroupList(computer.getClientGroups()));
        
        reportOpt.setAgentList(appTypes.getSelectedAgentList());

        reportOpt.setJobSummaryReport(getSelectedOptions(reportOpt.getJobSummaryReport()));

        reportOpt.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, 
        		reportOpt.getTimeRangeOption()));

        // The common options are replaced here, so the report type has to be set after this call
        // or it would be lost.
        reportOpt.setCommonOpt(ReportsUtil.setCommonOptions(task));
        
        reportOpt.getCommonOpt().setReportType(reportType);
		
		return task;
	}
	
	/**
	 * Sets options based on users selection.
	 * @param summary job summary object
	 * @return job summary object
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary summary) {
		summary.getJobOptions().setJobStatus(jobStatus.getJobStatus(summary.getJobOptions().getJobStatus()));
		summary.getRptSelections().setAssociatedEvent(viewEvents.getOptionValue() > 0);
		summary.getRptSelections().setFailureReason(viewFailReason.getOptionValue() > 0);
		summary.getRptSelections().setFailedObjects(failedFiles.getOptionValue() > 0);
		summary.getRptSelections().setRestoredObjects(successfulFiles.getOptionValue() > 0);
		summary.setGroupBy(groupBy.groupByOption());
		return summary;
	}
	
	/**
	 * Set the fields based on the report selected.
	 * @param summary job summary object
	 */
	private void setSelectedOptions(RptJobSummary summary) {
		// Booleans are stored as 1 or 0, which getSelectedOptions reads back through its
		// greater-than-zero test.
		viewFailReason.setOptionValue((summary.getRptSelections().getFailureReason() ? 1L : 0L));
		viewEvents.setOptionValue((summary.getRptSelections().getAssociatedEvent() ? 1L : 0L));
		failedFiles.setOptionValue((summary.getRptSelections().getFailedObjects() ? 1L : 0L));
		successfulFiles.setOptionValue((summary.getRptSelections().getRestoredObjects() ? 1L : 0L));
		groupBy.setGroupBy(summary.getGroupBy());
		jobStatus.setJobStatus(summary.getJobOptions().getJobStatus());
	}
}
