/*
 * Drives the jobs history report wizard through its pages: job status, two option check boxes and
 * a time range chooser, all built in init against the inherited wizard. setCVReportTaskItem loads
 * a saved ReportOption into the pages, and getCVTaskDetails builds a fresh task from their values.
 * verifyValues and next check page input before finishing or moving on. The setters let callers
 * swap in other page instances.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class JobsHistoryReportController extends ReportWizardController
		implements SetReportController
{
	ReportTimeChooserWP timeChooser;

	ReportJobStatusWP jobStatus;

	ReportCheckBoxWP viewEvents;

	ReportJobTypeWP jobTypes;
	
	ReportCheckBoxWP viewFailReason;
	
	private ReportType reportType = ReportType.UNKNOWN;

	public JobsHistoryReportController(IContext context, ReportType reportType,
			CVTask cvTask)
	{
		super(context);
		this.setCvTask(cvTask);
		init(reportType);
	}

	private void init(ReportType reportType)
	{
		this.reportType = reportType;

		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard,
				16384L);

		viewFailReason = new ReportCheckBoxWP(wizard,
				262144L);
		timeChooser = new ReportTimeChooserWP(wizard, this.reportType);
	}

	public ReportType getMessageType()
	{
		return reportType;
	}

	/**
	 * Copies the job status and the associated-event and failure-reason flags into the pages. The
	 * check box pages hold longs, so true becomes 1L and false becomes 0L.
	 */
	public void setCVReportTaskItem(ReportOption reportOption, CVTask cvTask)
	{
		jobStatus.setJobStatus(reportOption.getJobSummaryReport()
				.getJobOptions().getJobStatus());

		viewEvents.setOptionValue((reportOption.getJobSummaryReport()
				.getRptSelections().getAssociatedEvent() ? 1L : 0L));

		viewFailReason.setOptionValue((reportOption.getJobSummaryReport()
				.getRptSelections().getFailureReason() ? 1L : 0L));
	}

	/**
	 * Starts from a new task made by ReportsUtil.createTask and writes each page's value into its
	 * ReportOption. The job status page is handed the option's current status as its argument.
	 */
	public CVTask getCVTaskDetails()
	{
		CVTask cvTask = ReportsUtil.createTask(getContext());
		ReportOption reportOption = cvTask.getReportOption();
		// Get all the wizard values to ReportOption
		reportOption.getJobSummaryReport().getJobOptions().setJobStatus(
				jobStatus.getJobStatus(reportOption.getJobSummaryReport()
						.getJobOptions().getJobStatus()));

		// Any positive value counts as checked, so the 1L written by setCVReportTaskItem reads
		// back as true.
		reportOption.getJobSummaryReport().getRptSelections()
				.setAssociatedEvent((viewEvents.getOptionValue() > 0L));

		reportOption.getJobSummaryReport().getRptSelections()
				.setFailureReason((viewFailReason.getOptionValue() > 0L));

		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
				timeChooser, reportOption.getTimeRangeOption()));

		// The common options are replaced before the type is set. A type set first would stay on
		// the object that setCommonOpt replaces.
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
		// The type is always ALL_JOBS_HISTORY_REPORT, whatever reportType the constructor
		// received.
		reportOption.getCommonOpt()
				.setReportType(ReportType.ALL_JOBS_HISTORY_REPORT);

		return cvTask;
	}

	// Check the values entered while finish
	public boolean verifyValues()
	{
		// Checks run left to right and stop at the first page that rejects its input.
		boolean retValue = false;

		if (jobStatus.validateInput()
				&& viewEvents.validateInput() && timeChooser.validateInput() && viewFailReason.validateInput())
		{
			retValue = true;
		}

		return retValue;

	}

	public void next()
	{
		// currentIndex and controllers come from ReportWizardController. If the current entry is a
		// WizardPage whose input fails, focus goes back to the wizard and the step is not taken.
		if (currentIndex < controllers.size())
		{
			Object obj = controllers.get(currentIndex);

			if (obj instanceof WizardPage)
			{
				if (!((WizardPage) obj).validateInput())
				{
					wizard.requestFocus();
					return;
				}
			}
		}
		super.next();

	}

	/**
	 * These setters replace the pages built in init. verifyValues and getCVTaskDetails then read
	 * the replacements.
	 */
	public void setTimeChooserWP(ReportTimeChooserWP timeChooser)
	{
		this.timeChooser = timeChooser;
	}

	public void setJobStatusWP(ReportJobStatusWP jobStatus)
	{
		this.jobStatus = jobStatus;
	}

	public void setViewEventsWP(ReportCheckBoxWP viewEvents)
	{
		this.viewEvents = viewEvents;
	}

	public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason)
	{
		this.viewFailReason = viewFailReason;
	}

}
