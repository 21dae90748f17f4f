/*
 * Drives a report wizard for replication job history: it builds the wizard pages and checkboxes,
 * loads saved job-summary selections into them, and writes the user's choices back into the CVTask
 * owned by the entity selection panel. Every constructor runs init, which creates the pages that
 * all later methods read. setCVReportTaskItem restores state through setSelectedOptions.
 * getCVTaskDetails collects state through getSelectedOptions. The replication-statistics and
 * recovery-point checkboxes decide which selections are written back, and actionPerformed reports
 * their changes to the tree node.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.newreports.treenode.JobSummaryReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Generates File Replication Summary History Report.
 * 
 */
public class FileReplicationJobHistoryController extends ReportWizardController implements SetReportController,
		ActionListener {

	/**
	 * Wizard pages created in init and mirrored to and from RptJobSummary selections; the public
	 * setters can replace some of them after init.
	 */
	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP viewFailReason;
	ReportCheckBoxWP initiatingUser;
	ReportCheckBoxWP includePreviousUnsuccessfulJobs;
	ReportCheckBoxWP reportOptions;
	ReportCheckBoxWP failedInFiles;
	ReportCheckBoxWP AttemptsCB;
	/**
	 * Localized labels resolved once when the class loads and used as the captions of the two
	 * statistics checkboxes.
	 */
	public static final String REPLICATION_STATS = NewreportsStringBank.Replication_Statistics.getI18n();
	public static final String CONSISTENCY_POINT =NewreportsStringBank.Recovery_Point.getI18n();
	
	/**
	 * Both statistics checkboxes start selected in init and notify actionPerformed; each one gates
	 * a group of selections in getSelectedOptions.
	 */
	JCheckBox replicationStatisticsCB = new JCheckBox(REPLICATION_STATS);
	JCheckBox consistancyPointStatCB = new JCheckBox(CONSISTENCY_POINT);
	JCheckBox applicationsAndVolumesCB = new JCheckBox(NewreportsStringBank.Applications_and_Volumes.getI18n());
	/**
	 * Assigned only by the tree-node constructor; actionPerformed dereferences it.
	 */
	JobSummaryReportTreeNode treeNode;
	/**
	 * Stays UNKNOWN until init runs; getCVTaskDetails writes it into the common options.
	 */
	private ReportType reportType = ReportType.UNKNOWN;
	JCheckBox sizeChangePercentage;
	private CVTask task;
	private ReportEntitySelectionPanel rptEntitySelectionPanel;

	public FileReplicationJobHistoryController(IContext parent, ReportType reportType) {
		super(parent);
		init(reportType);
	}

	/**
	 * Builds the same pages as the two-argument form; init binds them to the inherited wizard
	 * field.
	 */
	public FileReplicationJobHistoryController(IContext parent, Wizard wizard, ReportType reportType) {
		super(parent);
		init(reportType);
	}

	/**
	 * Reads the task from treeNode before init, so treeNode must be non-null here.
	 */
	public FileReplicationJobHistoryController(IContext parent, ReportType reportType, JobSummaryReportTreeNode treeNode2) {
		super(parent);
		treeNode = treeNode2;
		this.setCvTask(treeNode.getCVTask());
		init(reportType);
	}

	/**
	 * Must run before any getter or option method, because it creates every page and the
	 * size-change checkbox. The time chooser is built for BACKUP_HISTORY_REPORT, not for the
	 * stored report type. Each ReportCheckBoxWP gets its own numeric option constant.
	 */
	private void init(ReportType reportType) {
		this.reportType = reportType;
		groupBy = new ReportGroupByWP(wizard, this.reportType, this);
		groupBy.setGroupBy(RptGroupByOption.SOURCE);
		// The panel is keyed by getMessageType and supplies the CVTask that getCVTaskDetails fills
		// in.
		rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(), getMessageType(), this);
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384L);
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
		initiatingUser = new ReportCheckBoxWP(wizard, 536870912L);
		sizeChangePercentage = new JCheckBox(StringBank.SHOW_PERCENTAGE_SIZE_CHANGE.getI18n());
		includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard, 1099511627776L);
		reportOptions = new ReportCheckBoxWP(wizard, 1048576L);
		AttemptsCB = new ReportCheckBoxWP(wizard, 281474976710656L);
		failedInFiles = new ReportCheckBoxWP(wizard, 131072L);
		consistancyPointStatCB.setSelected(true);
		replicationStatisticsCB.setSelected(true);
		// JCheckBox.setSelected fires no ActionEvent, so the preselection above does not reach
		// actionPerformed; only clicks do.
		replicationStatisticsCB.addActionListener(this);
		consistancyPointStatCB.addActionListener(this);
	}

	/**
	 * @return the replicationStatisticsCB
	 */
	public JCheckBox getReplicationStatisticsCB() {
		return replicationStatisticsCB;
	}

	/**
	 * @return the consistancyPointStatCB
	 */
	public JCheckBox getConsistancyPointStatCB() {
		return consistancyPointStatCB;
	}

	public JCheckBox getApplicationsAndVolumesCB() {
		return applicationsAndVolumesCB;
	}

	public ReportCheckBoxWP getReportOptionsWP() {
		return reportOptions;
	}

	public void setReportOptionsWP(ReportCheckBoxWP reportOptionsWP) {
		this.reportOptions = reportOptionsWP;
	}

	public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs() {
		return includePreviousUnsuccessfulJobs;
	}

	public ReportCheckBoxWP getFailedInFilesWP() {
		return failedInFiles;
	}

	public ReportCheckBoxWP getAttemptsWP() {
		return AttemptsCB;
	}

	public ReportGroupByWP getGroupByWP() {
		return this.groupBy;
	}

	public ReportTimeChooserWP getTimeChooserWP() {
		return this.timeChooser;
	}

	public ReportCheckBoxWP getViewEventsWP() {
		return this.viewEvents;
	}

	public ReportCheckBoxWP getViewFailReasonWP() {
		return this.viewFailReason;
	}

	public void setTimeChooserWP(ReportTimeChooserWP timeChooserWP) {
		this.timeChooser = timeChooserWP;
	}

	public ReportJobStatusWP getJobStatusWP() {
		return this.jobStatus;
	}

	public void setJobStatusWP(ReportJobStatusWP jobStatusWP) {
		this.jobStatus = jobStatusWP;
	}

	public void setViewEventsWP(ReportCheckBoxWP viewEventsWP) {
		this.viewEvents = viewEventsWP;
	}

	public void setViewFailReasonWP(ReportCheckBoxWP viewFailReasonWP) {
		this.viewFailReason = viewFailReasonWP;
	}

	public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser) {
		this.initiatingUser = initiatingUser;
	}

	public ReportCheckBoxWP getViewInitiatingUserWP() {
		return this.initiatingUser;
	}

	/**
	 * Fixed to CDR_REPORT regardless of the reportType field.
	 */
	public ReportType getMessageType() {
		return ReportType.CDR_REPORT;
	}
	/**
	 * Set Options based on the selected Report to show feature
	 * @param opt reference of ReportOption.
	 * @param task reference of CVTask
	 */
	@Override
	public void setCVReportTaskItem(ReportOption opt,CVTask task){
		// Restores the entity selection from the task first, then the control values from the job
		// summary.
		rptEntitySelectionPanel.setSelectedOptions(task);
		setSelectedOptions(opt.getJobSummaryReport());
	}
	
	@Override
	public boolean verifyValues() {
		// Passes only when all five listed pages validate; evaluation stops at the first failure.
		// Group-by and initiating user are not checked.
		if ((jobStatus.validateInput()) && (viewEvents.validateInput() && timeChooser.validateInput()
				&& viewFailReason.validateInput() && failedInFiles.validateInput())) {
			return true;
		}
		return false;
	}

	@Override
	public void next() {
		// Validation applies only while currentIndex is inside controllers. An entry that is not a
		// WizardPage never blocks the move, while a failing WizardPage keeps the wizard on its
		// page and focused.
		if (this.currentIndex < this.controllers.size()) {
			Object currentController = this.controllers.get(currentIndex);
			if ((currentController instanceof WizardPage)
					&& (!((WizardPage) currentController).validateInput())) {
				wizard.requestFocus();
				return;
			}
		}
		super.next();
	}

	public JPanel getSubclientFilter() {
		return rptEntitySelectionPanel.getSubclientFilter();
	}
	public JPanel getClientFilter() {
		return rptEntitySelectionPanel.getClientFilter();
	}
	@Override
	public CVTask getCVTaskDetails() {
		// Replaces the task field with the panel's current selection and edits its ReportOption in
		// place. Job status takes the existing status as its starting value.
		task = rptEntitySelectionPanel.getSelectedOptions();
		ReportOption opt= task.getReportOption();
		opt.getJobSummaryReport().setGroupBy(groupBy.groupByOption());
		opt.getJobSummaryReport().getJobOptions().setJobStatus(jobStatus.getJobStatus(opt.getJobSummaryReport()
				.getJobOptions().getJobStatus()));
		opt.setJobSummaryReport(getSelectedOptions(opt.getJobSummaryReport()));
		opt.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, opt.getTimeRangeOption()));
		// setCommonOptions returns a new common option, so the report type has to be set after it
		// or it would be lost.
		opt.setCommonOpt(ReportsUtil.setCommonOptions(task));
		opt.getCommonOpt().setReportType(reportType);
		return task;
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		// Reacts only to the two statistics checkboxes and passes their states to the node,
		// recovery point first.
		if (event.getSource() == replicationStatisticsCB || event.getSource() == consistancyPointStatCB) {
			treeNode.statisticsOptionChanged(consistancyPointStatCB.isSelected(), replicationStatisticsCB.isSelected());
			//if consistancy point checkbox is selected, enable the dynamic content checkbox in allJobsHistoryReport
			//only when job options, attempts or view events is selected there
			if(consistancyPointStatCB.isSelected()){
				// Assumes the node's controller is an AllJobsHistoryReportController. For example,
				// with job option and attempts unticked but view events ticked, its
				// dynamic-content checkbox is enabled.
				AllJobsHistoryReportController ctrl = (AllJobsHistoryReportController)treeNode.getReportController();
				if(ctrl != null)
					ctrl.getDynamicContentcb().setEnabled(
							ctrl.getJobOptionCB().isSelected() 
							|| ctrl.getJobAttemptsWP().isSelected()
							|| ctrl.getViewEventsWP().isSelected());
			}
		}

	}
	/**
	 * Apply the saved options to the controls
	 * @param opt saved job summary options
	 */
	private void setSelectedOptions(RptJobSummary opt) {
		// Boolean selections become option values 1L or 0L, so a stored failure reason of true
		// sets viewFailReason to 1L.
		replicationStatisticsCB.setSelected(opt.getRptSelections().getReplicationStatistics());
		failedInFiles
				.setOptionValue(opt.getRptSelections().getFailedObjects() ? 1L : 0L);
		AttemptsCB.setOptionValue(opt.getRptSelections().getAttempts() ? 1L : 0L);
		consistancyPointStatCB.setSelected(opt.getRptSelections().getRecoveryPoint());

		viewEvents.setOptionValue(opt.getRptSelections().getAssociatedEvent() ? 1L : 0L);
		viewFailReason.setOptionValue(opt.getRptSelections().getFailureReason() ? 1L
				: 0L);
		failedInFiles
				.setOptionValue(opt.getRptSelections().getFailedObjects() ? 1L : 0L);
		initiatingUser.setOptionValue(opt.getRptSelections().getInitializingUser() ? 1L : 0L);
		sizeChangePercentage.setSelected(opt.getRptSelections().getSizeChangePercentage());
		// setAdvancedOptionValue turns the stored subclient job option into the value held by the
		// page.
		includePreviousUnsuccessfulJobs.setOptionValue(includePreviousUnsuccessfulJobs
				.setAdvancedOptionValue(opt.getRptSelections().getSubclientJobOpt()));
		// Group-by and job status are restored after the checkbox flags.
		groupBy.setGroupBy(opt.getGroupBy());
		jobStatus.setJobStatus(opt.getJobOptions().getJobStatus());
	}

	/**
	 * Get Selected options per User Preference. Can be later used to generate
	 * ReportOption.
	 * 
	 * @param voption job summary options to fill in
	 * @return RptJobSummary
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary voption) {
		// Both statistics flags are always written. The dependent selections are written only when
		// their parent checkbox is selected; otherwise they keep whatever voption already held.
		// For example, clearing replication statistics leaves failedObjects and attempts as they
		// were loaded.
		voption.getRptSelections().setReplicationStatistics(replicationStatisticsCB.isSelected());
		voption.getRptSelections().setRecoveryPoint(consistancyPointStatCB.isSelected());
		if(replicationStatisticsCB.isSelected()){
			voption.getRptSelections().setFailedObjects(failedInFiles.isSelected());
			voption.getRptSelections().setAttempts(AttemptsCB.isSelected());
		}
		if(consistancyPointStatCB.isSelected()){
			voption.getRptSelections().setFailureReason(viewFailReason.isSelected());
			voption.getRptSelections().setAssociatedEvent(viewEvents.isSelected());
			voption.getRptSelections().setApplicationAndVolumes(applicationsAndVolumesCB.isSelected());
			voption.getRptSelections().setInitializingUser(initiatingUser.isSelected());
			voption.getRptSelections().setSizeChangePercentage(sizeChangePercentage.isSelected());
			// The current subclient job option is passed as the base that getAdvancedOptionValue
			// works from.
			voption.getRptSelections().setSubclientJobOpt(includePreviousUnsuccessfulJobs
					.getAdvancedOptionValue(voption.getRptSelections().getSubclientJobOpt()));
		}
		// Written last, which also overwrites the group-by that getCVTaskDetails set earlier.
		voption.setGroupBy(groupBy.groupByOption());
		return voption;
	}

	/**
	 * Exposes the size-change checkbox; getSelectedOptions reads it only while recovery point is
	 * selected.
	 */
	public JCheckBox getsizeChangePercentageOption() {
		return sizeChangePercentage;
	}
}
