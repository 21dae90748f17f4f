/*
 * Drives a wizard of report pages for a search/restore history report and converts between the
 * pages' selections and a scheduled task's ReportOption. The constructor builds every page once;
 * getCVTaskDetails reads them into a new task, while setCVReportTaskItem pushes a stored
 * ReportOption back into them. Check-box pages keep an integer option value that stands for a
 * boolean: any positive value reads as true, and true is written back as 1, false as 0. next
 * refuses to advance while the current page fails validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class SearchRestoreReportController extends ReportWizardController
		implements SetReportController {

	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportComputerChooserWP computer;
	ReportApplicationTypeWP appTypes;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewFailReason;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP failedFiles;
	ReportCheckBoxWP successfulFiles;
	ReportCheckBoxWP failedInFiles;
	ReportCheckBoxWP reportOptions;
	private ReportType reportType;
	
	public SearchRestoreReportController(IContext context, ReportType reportType, CVTask cvTask) {
		// The base constructor must run first, because init builds the pages from the inherited
		// wizard and getContext().
		super(context);
		setCvTask(cvTask);
		init(reportType);
	}

	private void init(ReportType reportType) {
		this.reportType = reportType;
		groupBy = new ReportGroupByWP(wizard, ReportType.SEARCH_RESTORE_HISTORY_REPORT, this);
		computer = new ReportComputerChooserWP(this.getContext(), this);
		appTypes = new ReportApplicationTypeWP(wizard, 32);
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384L);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
		failedFiles = new ReportCheckBoxWP(wizard, 131072L);
		successfulFiles = new ReportCheckBoxWP(wizard, 8589934592L);
		reportOptions = new ReportCheckBoxWP(wizard, 1048576L);		
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.SEARCH_RESTORE_HISTORY_REPORT);		
	}

	public ReportGroupByWP getGroupByWP() {
		return groupBy;
	}
	
	public ReportCheckBoxWP getFailedFilesWP() {
	   return failedFiles ;
	}
	
	public ReportCheckBoxWP getSuccessfulFilesWP() {
		   return successfulFiles ;
	}

	public ReportCheckBoxWP getFailedInFilesWP () {
		return failedInFiles;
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
	
	public ReportJobStatusWP getJobStatusWP() {
	   return jobStatus;	
	}
	
	public ReportCheckBoxWP getViewEventsWP() {
		return viewEvents;
	}
	
	public ReportCheckBoxWP getViewFailReasonWP() {
		return viewFailReason;
	}	
	
	public ReportCheckBoxWP getReportOptionsWP() {
		return reportOptions;
	}
	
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

	
	/**
	 * Returns true only when all five listed pages validate; the && chain stops at the first
	 * failing page, so pages after it are not checked on that call.
	 */
	public boolean verifyValues() {
		if(jobStatus.validateInput() &&
				viewEvents.validateInput() &&
				timeChooser.validateInput() &&
				viewFailReason.validateInput() &&
				 reportOptions.validateInput()) {
				return true;
		}
		return false;
	}

	public void next() {
		// The index check keeps get from running past the list; at or beyond the end the base next
		// runs without a page check.
		if(currentIndex < controllers.size()) {
			Object o = controllers.get(currentIndex);
			// Non-page entries are never blocked; a page that fails keeps the wizard where it is
			// and returns focus to it.
			if ((o instanceof WizardPage) && !(((WizardPage)o).validateInput())) {
				wizard.requestFocus();
				return;
			}
		}
		super.next();
	}

	public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
		ReportsUtil.setClientsAndGroupsTo(computer, reportOption);
		appTypes.setApplicationTypes(reportOption);
		setSelectedOptions(reportOption.getJobSummaryReport());
	}

	public CVTask getCVTaskDetails() {
		// Starts from a fresh task, so every field read below comes from the pages, not from an
		// earlier task.
		CVTask cvTask = ReportsUtil.createTask(getContext());
		ReportOption reportOptions = cvTask.getReportOption();
		reportOptions.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
		reportOptions.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
		reportOptions.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups()));
		reportOptions.setAgentList(appTypes.getSelectedAgentList());
		reportOptions.setJobSummaryReport(getSelectedOptions(reportOptions.getJobSummaryReport()));
		reportOptions.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportOptions.getTimeRangeOption()));
		reportOptions.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
		reportOptions.getCommonOpt().setReportType(reportType);
		return cvTask;
	}

	/**
	 * Fills the summary in place and returns the same object, e.g. viewEvents value 1 gives
	 * associatedEvent true and 0 gives false.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary jobSummaryRpt) {
		jobSummaryRpt.getJobOptions().setJobStatus(jobStatus.getJobStatus(jobSummaryRpt.getJobOptions().getJobStatus()));
		jobSummaryRpt.getRptSelections().setAssociatedEvent((viewEvents.getOptionValue() > 0) ? true: false);
		jobSummaryRpt.getRptSelections().setFailureReason((viewFailReason.getOptionValue() > 0) ? true: false);
		jobSummaryRpt.getRptSelections().setFailedObjects((failedFiles.getOptionValue() > 0) ? true: false);
		jobSummaryRpt.getRptSelections().setRestoredObjects((successfulFiles.getOptionValue() > 0) ? true: false);
		jobSummaryRpt.setGroupBy(groupBy.groupByOption());
		return jobSummaryRpt;
	}

	/**
	 * Inverse of getSelectedOptions: failureReason true becomes option value 1, which reads back
	 * as true, so a save and reload round-trips.
	 */
	private void setSelectedOptions(RptJobSummary jobSummaryRpt) {
		jobStatus.setJobStatus(jobSummaryRpt.getJobOptions().getJobStatus());
		viewFailReason.setOptionValue((jobSummaryRpt.getRptSelections().getFailureReason()) ? 1 : 0);
		viewEvents.setOptionValue((jobSummaryRpt.getRptSelections().getAssociatedEvent()) ? 1 : 0);
		failedFiles.setOptionValue((jobSummaryRpt.getRptSelections().getFailedObjects()) ? 1 : 0);
		successfulFiles.setOptionValue((jobSummaryRpt.getRptSelections().getRestoredObjects()) ? 1 : 0);
		groupBy.setGroupBy(jobSummaryRpt.getGroupBy());
	}

}
