/*
 * Builds and drives the wizard pages for the replica recovery job history report and converts
 * between them and a CVTask. setCVReportTaskItem loads clients and groups into the computer
 * chooser, and loads failure reason, events, group-by and job status into their pages.
 * getCVTaskDetails creates a new task and writes the computer selection, job status, those
 * selections, the time range and common options into it. verifyValues and next stop the wizard
 * from advancing while a page fails validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class ReplicaRecoveryJobHistoryController extends ReportWizardController implements SetReportController {
	private ReportGroupByWP groupBy;
	private ReportTimeChooserWP timeChooser;
	private ReportComputerChooserWP computer;
	private ReportJobStatusWP jobStatus;
	private ReportCheckBoxWP viewEvents;
	private ReportCheckBoxWP viewFailReason;
	private ReportCheckBoxWP reportOptions;
	private ReportType reportType = ReportType.UNKNOWN;
	
	public ReplicaRecoveryJobHistoryController(IContext context, ReportType reportType, CVTask cvTask) {
		super(context);
		setCvTask(cvTask);
		init(reportType);
	}

	
	private void init(ReportType reportType){
		this.reportType = reportType;
		groupBy = new ReportGroupByWP(wizard, this.reportType);
		computer = new ReportComputerChooserWP(getContext(), this);
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144);
		reportOptions = new ReportCheckBoxWP(wizard, 1048576);
		// The time chooser gets the fixed CDR_RECOVERY_REPORT type, not the report type passed in.
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.CDR_RECOVERY_REPORT);
	}

	public ReportCheckBoxWP getReportOptionsWP() {
		return reportOptions;
	}
	
	public void setReportOptionsWP(ReportCheckBoxWP reportOptionsWP) {
		reportOptions= reportOptionsWP;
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

	/**
	 * Only the computer selection and the job summary of reportOption are read.
	 */
	@Override
	public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask) {
		ReportsUtil.setClientsAndGroupsTo(computer,reportOption);
		setSelectedOptions(reportOption.getJobSummaryReport());
	}
	
	/**
	 * && stops at the first failing page; only the job status, events, time and failure-reason
	 * pages are checked.
	 */
	@Override
	public boolean verifyValues() {
		if (jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput()
				&& viewFailReason.validateInput()) {
			return true;
		}
		return false;
	}

	
	/**
	 * An invalid WizardPage at the current index keeps the wizard where it is and gives it focus;
	 * anything else goes to the base next().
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
	 * Each call starts from a new task, so the result depends only on the current page state.
	 */
	@Override
	public CVTask getCVTaskDetails(){
		CVTask cvTask = ReportsUtil.createTask(getContext());
		ReportOption reportOption = cvTask.getReportOption();
		reportOption.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
		reportOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
		reportOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups()));
		// Job status is written here because getSelectedOptions does not touch the job options.
		reportOption.getJobSummaryReport().getJobOptions().setJobStatus(jobStatus.getJobStatus(reportOption.getJobSummaryReport().getJobOptions().getJobStatus()));
		reportOption.setJobSummaryReport(getSelectedOptions(reportOption.getJobSummaryReport()));
		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportOption.getTimeRangeOption()));
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
		// Set after setCommonOptions, which replaces the common options object.
		reportOption.getCommonOpt().setReportType(reportType);
		return cvTask;
	}
	
	/**
	 * Restores only failure reason, events, group-by and job status, with true stored as 1 and
	 * false as 0.
	 */
	private void setSelectedOptions(RptJobSummary rptJobSummary){
		viewFailReason.setOptionValue(rptJobSummary.getRptSelections().getFailureReason()?1:0);
		viewEvents.setOptionValue(rptJobSummary.getRptSelections().getAssociatedEvent()?1:0);
		groupBy.setGroupBy(rptJobSummary.getGroupBy());
		jobStatus.setJobStatus(rptJobSummary.getJobOptions().getJobStatus());
	}
	
	/**
	 * Reads the two checkboxes through isSelected rather than comparing option values with zero,
	 * and returns the summary it was given.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary rptJobSummary){
		rptJobSummary.getRptSelections().setFailureReason(viewFailReason.isSelected());
		rptJobSummary.getRptSelections().setAssociatedEvent(viewEvents.isSelected());
		rptJobSummary.setGroupBy(groupBy.groupByOption());
		return rptJobSummary;
	}
}
