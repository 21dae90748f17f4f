/*
 * Builds and drives the wizard pages for the QR recovery history report and converts between them
 * and a CVTask. A computer chooser picks clients and client groups, and checkbox pages pick
 * events, failure reasons, failed files and restored files; group-by, time and job status pages
 * complete the set. setCVReportTaskItem loads a saved ReportOption into these pages.
 * getCVTaskDetails creates a fresh task on each call and fills its computer selection, job
 * summary, time range and common options from the pages.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class QRRecoveryHistoryReportController extends ReportWizardController implements SetReportController{
	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportComputerChooserWP computer;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP viewFailReason;
	ReportCheckBoxWP failedFiles;
	ReportCheckBoxWP successfulFiles;
	private ReportType reportType = ReportType.UNKNOWN;
	
	public QRRecoveryHistoryReportController(IContext context, ReportType reportType, CVTask cvTask) {
		super(context);
		setCvTask(cvTask);
		init(reportType);
	}
	
	private void init(ReportType reportType){
		this.reportType = reportType;
		// Unlike the QR creation controller, the group-by page here is built without a reference
		// back to this controller.
		groupBy = new ReportGroupByWP(wizard, this.reportType);
		computer = new ReportComputerChooserWP(getContext(), this);
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144);
		failedFiles = new ReportCheckBoxWP(wizard, 131072);
		successfulFiles = new ReportCheckBoxWP(wizard, 8589934592L);
		// The time chooser gets the fixed QR_RECOVERY_REPORT type, not the report type passed in.
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.QR_RECOVERY_REPORT);
	}
	
	public ReportGroupByWP getGroupByWP() {
		return groupBy;
	}

	public ReportTimeChooserWP getTimeChooserWP() {
		return timeChooser;
	}

	public ReportComputerChooserWP getComputerChooserWP() {
		return computer;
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

	public void setFailedFilesWP(ReportCheckBoxWP failedFilesWP) {
		failedFiles = failedFilesWP;
	}

	public void setSuccessfulFilesWP(ReportCheckBoxWP successfulFilesWP) {
		successfulFiles = successfulFilesWP;
	}
	
	/**
	 * Always QR_RECOVERY_REPORT; getCVTaskDetails instead writes the reportType field into the
	 * common options.
	 */
	public ReportType getMessageType() {
		return ReportType.QR_RECOVERY_REPORT;
	}

	/**
	 * Requires all six listed pages to validate; the group-by and computer pages are not checked
	 * here.
	 */
	@Override
	public boolean verifyValues()
	{
		if (jobStatus.validateInput()&&
			viewEvents.validateInput() &&
			timeChooser.validateInput()&&
			viewFailReason.validateInput()&&
			failedFiles.validateInput()&&
			successfulFiles.validateInput())
			return true;
		return false;
	}

	/**
	 * Stays on the current page when it is a WizardPage with invalid input and gives focus back to
	 * the wizard; otherwise the base class moves on.
	 */
	@Override
	public void next() {
		
		if (currentIndex < controllers.size()) {
			Object obj = controllers.get(currentIndex);

			if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
				wizard.requestFocus();
				return;
			}
		}

		super.next();
	}

	/**
	 * Client and group selections go into the computer chooser, and the job summary goes into the
	 * other pages.
	 */
	@Override
	public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
		ReportsUtil.setClientsAndGroupsTo(computer,reportOption);
		setSelectedOptions(reportOption.getJobSummaryReport());
	}

	/**
	 * Each call returns a new task from ReportsUtil.createTask, so a task passed earlier to
	 * setCVReportTaskItem is not changed.
	 */
	@Override
	public CVTask getCVTaskDetails(){
		CVTask cvTask = ReportsUtil.createTask(getContext());
		ReportOption reportOption = cvTask.getReportOption();
		// Stores the include-all flag together with the explicit client and group lists from the
		// chooser.
		reportOption.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
		reportOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
		reportOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups()));
		reportOption.setJobSummaryReport(getSelectedOptions(reportOption.getJobSummaryReport()));
		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportOption.getTimeRangeOption()));
		// The report type is set after setCommonOptions, because that call replaces the whole
		// common options object.
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
		reportOption.getCommonOpt().setReportType(reportType);
		return cvTask;
	}

	/**
	 * Updates the given summary in place and returns it; an option value above zero means true.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary rptJobSummary){
		// The current job status is passed into the page, and its return value replaces it.
		rptJobSummary.getJobOptions().setJobStatus(jobStatus.getJobStatus(rptJobSummary.getJobOptions().getJobStatus()));
		rptJobSummary.getRptSelections().setAssociatedEvent(viewEvents.getOptionValue()>0);
		rptJobSummary.getRptSelections().setFailureReason(viewFailReason.getOptionValue()>0);
		rptJobSummary.getRptSelections().setFailedObjects(failedFiles.getOptionValue()>0);
		// The successful-files checkbox is stored as the restored-objects flag.
		rptJobSummary.getRptSelections().setRestoredObjects(successfulFiles.getOptionValue()>0);
		rptJobSummary.setGroupBy(groupBy.groupByOption());
		return rptJobSummary;
	}

	/**
	 * Mirrors getSelectedOptions: true flags become 1 and false flags become 0, then group-by and
	 * job status are restored.
	 */
	private void setSelectedOptions(RptJobSummary rptJobSummary){
		viewFailReason.setOptionValue(rptJobSummary.getRptSelections().getFailureReason()?1:0);
		viewEvents.setOptionValue(rptJobSummary.getRptSelections().getAssociatedEvent()?1:0);
		failedFiles.setOptionValue(rptJobSummary.getRptSelections().getFailedObjects()?1:0);
		successfulFiles.setOptionValue(rptJobSummary.getRptSelections().getRestoredObjects()?1:0);
		groupBy.setGroupBy(rptJobSummary.getGroupBy());
		jobStatus.setJobStatus(rptJobSummary.getJobOptions().getJobStatus());
	}
}
