/*
 * Runs the wizard for the SRM data collection report. It builds pages for group-by, time range and
 * job status, four check-box selections and an entity selection panel. getCVTaskDetails takes the
 * task held by the entity panel and fills its job summary, time range and common options from the
 * pages. setCVReportTaskItem works the other way, pushing a saved task back onto the panel and the
 * pages. next keeps the user on the current page while that page fails validation.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.msgs.TMMsg.RptSubclientJobInfo;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class SrmDataCollectionController extends
	ReportWizardController implements SetReportController {

	private ReportGroupByWP groupBy;
	private ReportTimeChooserWP timeChooser;
	private ReportJobStatusWP jobStatus;
	private ReportCheckBoxWP viewEvents;
	private JCheckBox showFailedFiles = new JCheckBox(
		NewreportsStringBank.Display_Failed_Files.getI18n() );
	private ReportCheckBoxWP viewFailReason;
	private ViewAdvancedOptionsWP viewAdvancedOptions = null;
	private ReportCheckBoxWP initiatingUser;
	private ReportCheckBoxWP includeJobAttempts;		  //Select Include Job Attempts CheckBox

	private ReportType reportType = ReportType.UNKNOWN;
	private CVTask task;
	private ReportEntitySelectionPanel rptEntitySelectionPanel;

	/**
	 * Instantiates a new SRM data collection controller.
	 *
	 * @param context the context
	 */
	public SrmDataCollectionController(IContext context, ReportType type, CVTask task) {
		super(context);
		setCvTask(task);
		// init must follow super(context) because every page it builds takes the inherited wizard
		// or the context.
		init(type);
	}

	/**
	 * Records the report type, but the entity selection panel is created with getMessageType(),
	 * which is fixed to the SRM report type whatever type was passed in.
	 */
	private  void init(ReportType type) {
		reportType = type;

		viewAdvancedOptions = new ViewAdvancedOptionsWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		includeJobAttempts = new ReportCheckBoxWP(wizard, 274877906944L);	//new CheckBox to include Job attempts
		groupBy = new ReportGroupByWP(wizard, reportType, this);
		// The group-by page starts on the localized client item, so a new report groups by client
		// until the user picks another item.
		groupBy.setDefaultSeletedItem(StringBank.CLIENT.getI18n());

		// The panel receives this controller and supplies both the task used by getCVTaskDetails
		// and the client and subclient filter panels.
		rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(),
				getMessageType(), this);
		jobStatus = new ReportJobStatusWP(wizard);
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		// option flags for the initiating user, failure reason and associated events check boxes
		initiatingUser = new ReportCheckBoxWP(wizard, 536870912L);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
		viewEvents = new ReportCheckBoxWP(wizard, 16384L);
	}

	/**
	 * Gets the group by wp.
	 *
	 * @return the group by wp
	 */
	public ReportGroupByWP getGroupByWP() {
		return groupBy;
	}

	public SComboBox getThroughPutUnitCombo() {
		return null;
	}

	public ViewAdvancedOptionsWP getViewAdvancedOptionsWP() {
		return viewAdvancedOptions;
	}
	/**
	 * returns the time chooser
	 * @return the time chooser
	 */
	public ReportTimeChooserWP getTimeChooserWP() {
		return this.timeChooser;
	}

	/**
	 * @return the job status WP
	 */
	public ReportJobStatusWP getJobStatusWP() {
		return this.jobStatus;
	}

	/**
	 * @return the viewEvents WP
	 */
	public ReportCheckBoxWP getViewEventsWP() {
		return this.viewEvents;
	}

	/**
	 * @return the viewFailReason WP
	 */
	public ReportCheckBoxWP getViewFailReasonWP() {
		return this.viewFailReason;
	}

	/**
	 * @return the showFailedFiles
	 */
	public JCheckBox getFailedFilesBox() {
		return showFailedFiles;
	}


	/**
	 * sets the time Chooser
	 * @param timeChooser
	 */
	public void setTimeChooserWP( ReportTimeChooserWP timeChooser ) {
		this.timeChooser = timeChooser;
	}

	/**
	 * sets the jobStatus
	 * @param jobStatus
	 */
	public void setJobStatusWP( ReportJobStatusWP jobStatus ) {
		this.jobStatus = jobStatus;
	}

	/**
	 * sets the viewEvents
	 * @param events
	 */
	public void setViewEventsWP(ReportCheckBoxWP  events ) {
		this.viewEvents = events;
	}

	/**
	 * sets the viewFailReason
	 * @param failReason
	 */
	public void setViewFailReasonWP( ReportCheckBoxWP failReason ) {
		this.viewFailReason = failReason;
	}

	/**
	 * sets the initiatingUser
	 * @param initiatingUser
	 */
	public void setViewInitiatingUserWP( ReportCheckBoxWP initiatingUser ) {
		this.initiatingUser = initiatingUser;
	}

	/**
	 * @return the viewInitiatingUserWP
	 */
	public ReportCheckBoxWP getViewInitiatingUserWP() {
		return this.initiatingUser;
	}

	/**
	 * Returns the same constant whatever the constructor received; getCVTaskDetails writes the
	 * same value into the common options.
	 */
	public ReportType getMessageType() {
		return ReportType.SRM_DATA_COLLECTION_REPORT;
	}

	public ReportCheckBoxWP getJobAttemptsWP() {
		return this.includeJobAttempts;
	}

	@Override
	public boolean verifyValues() {
		if(!jobStatus.validateInput())
			return false;
		if(!viewEvents.validateInput())
			return false;
		if(!timeChooser.validateInput())
			return false;
		if(!viewFailReason.validateInput())
			return false;

		return true;
	}

	@Override
	public void next() {
		if( currentIndex < controllers.size() ){
			Object o = controllers.get(currentIndex);
			if(o instanceof WizardPage) {
				if(((WizardPage) o).validateInput() == false) {
					wizard.requestFocus();
					return;
				}
			}
		}
		super.next();
	}

	public boolean isSaveReportOptionSelected() {
		return false;
	}

	public JPanel getSubclientFilter() {
		return rptEntitySelectionPanel.getSubclientFilter();
	}

	public JPanel getClientFilter() {
		return rptEntitySelectionPanel.getClientFilter();
	}

	@Override
	public CVTask getCVTaskDetails() {
		task = rptEntitySelectionPanel.getSelectedOptions();
		ReportOption reportOption = task.getReportOption();
		reportOption.setJobSummaryReport(getSelectedOptions(reportOption
				.getJobSummaryReport()));
		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
				timeChooser, reportOption.getTimeRangeOption()));
		reportOption.setCommonOpt( ReportsUtil.setCommonOptions( task ) );
		// The report type must be set after setCommonOpt, since setCommonOpt installs the object
		// returned by setCommonOptions and a type set before that would land on the replaced
		// object.
		reportOption.getCommonOpt().setReportType(ReportType.SRM_DATA_COLLECTION_REPORT);
		return task;
	}

	/**
	 * Edits the given summary in place and returns that same object. Each check box counts as
	 * selected when its option value is above zero, so the 1 written by setSelectedOptions reads
	 * back as true and 0 as false. The subclient job option is always forced to NONE.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary jobSummary) {
		jobSummary.getJobOptions().setJobStatus(
				this.jobStatus.getJobStatus(jobSummary.getJobOptions()
				.getJobStatus()));
		jobSummary.getRptSelections().setAssociatedEvent(
			(viewEvents.getOptionValue() > 0));
		jobSummary.getRptSelections().setFailureReason(
			(viewFailReason.getOptionValue() > 0));
		jobSummary.getRptSelections().setJobAttempts(
			(includeJobAttempts.getOptionValue() > 0));
		jobSummary.getRptSelections().setInitializingUser(
			(initiatingUser.getOptionValue() > 0));
		jobSummary.setGroupBy(groupBy.groupByOption());
		jobSummary.getRptSelections().setSubclientJobOpt(
			RptSubclientJobInfo.NONE);
		return jobSummary;

	}

	/**
	 * Reverse of getSelectedOptions: each stored boolean becomes option value 1 or 0, so a saved
	 * report round-trips through the check boxes. Group-by and job status are copied across
	 * unchanged.
	 */
	private void setSelectedOptions(RptJobSummary jobSummary) {
		viewEvents.setOptionValue(
			(jobSummary.getRptSelections().getAssociatedEvent() ?
				(long)1 : (long)0 ));
		viewFailReason.setOptionValue(
			(jobSummary.getRptSelections().getFailureReason() ?
				(long)1 : (long)0 ));
		includeJobAttempts.setOptionValue(
			( jobSummary.getRptSelections().getJobAttempts() ?
				(long)1 : (long)0 ));
		initiatingUser.setOptionValue(
			( jobSummary.getRptSelections().getInitializingUser() ?
				(long)1 : (long)0 ));
		groupBy.setGroupBy(jobSummary.getGroupBy());
		jobStatus.setJobStatus(jobSummary.getJobOptions().getJobStatus());
	}

	@Override
	public void setCVReportTaskItem(ReportOption reportOption, CVTask task) {
		// The panel is restored from the task before the pages are restored from the job summary;
		// the time chooser is not touched here.
		rptEntitySelectionPanel.setSelectedOptions(task);
		setSelectedOptions(reportOption.getJobSummaryReport());
	}
}
