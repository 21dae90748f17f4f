/*
 * Builds and drives the wizard pages for the report whose message type is QR_CREATION_REPORT, and
 * converts between those pages and a CVTask carrying a ReportOption. The constructor stores the
 * task and then builds every page once in init. setCVReportTaskItem copies a saved task into the
 * pages: the entity selection panel reads the task, and the checkboxes, group-by, job status and
 * operation types read its job summary. getCVTaskDetails does the reverse, starting from the task
 * held by the entity selection panel. verifyValues and next stop the wizard while a page reports
 * invalid input.
 */
package telnerex.newreports;

import telnerex.client.OSSVMigrationUtil;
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

public class QRCreationJobHistoryController extends ReportWizardController implements SetReportController {
	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP viewFailReason;
	ReportQRCreationOPTypeWP operationType;

	ReportCheckBoxWP viewContentsWP;
	ReportCheckBoxWP storagePolicy;

	ReportCheckBoxWP initiatingUser;
	ReportCheckBoxWP includeAgedData;
	ReportCheckBoxWP includeJobAttempts;
	ReportCheckBoxWP includePreviousUnsuccessfulJobs;

	ReportCheckBoxWP reportOptions;
	ReportCheckBoxWP failedInFiles;
	ReportCheckBoxWP includeContentIndexingFailures;

	/**
	 * Report type passed to the constructor; getCVTaskDetails writes it into the common options,
	 * while getMessageType returns a fixed type instead.
	 */
	private ReportType reportType = ReportType.UNKNOWN;
	SComboBox  throughPutUnitCombo; //throughput unit: GB per hour or MB per second
	JCheckBox sizeChangePercentage;
	private CVTask task;
	/**
	 * Holds the client and subclient selection; it is the source of the task that getCVTaskDetails
	 * fills in.
	 */
	private ReportEntitySelectionPanel rptEntitySelectionPanel;
	
	public QRCreationJobHistoryController(IContext context, ReportType reportType, CVTask cvTask) {
		super(context);
		setCvTask(cvTask);
		init(reportType);
	}
	/**
	 * Creates each page with the shared wizard; each ReportCheckBoxWP gets its own numeric option
	 * argument, used here exactly as given.
	 */
	private void init(ReportType reportType){
		this.reportType= reportType;
		groupBy = new ReportGroupByWP(wizard, this.reportType, this);
		// Source is the default grouping until setSelectedOptions loads a saved group-by choice.
		groupBy.setGroupBy(RptGroupByOption.SOURCE);
		
		// Built with the fixed QR_CREATION_REPORT type from getMessageType, not the reportType
		// argument.
		rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(), getMessageType(), this);
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384);
		// The time chooser gets a fixed BACKUP_HISTORY_REPORT type rather than the report type
		// passed in.
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144);
		operationType = new ReportQRCreationOPTypeWP(getContext());
		
		viewContentsWP = new ReportCheckBoxWP(wizard,1073741824);
		initiatingUser = new ReportCheckBoxWP(wizard,536870912);
		storagePolicy = new ReportCheckBoxWP(wizard, 16);
		// Replaces the default checkbox label with the text returned by OSSVMigrationUtil.
		storagePolicy.setOptionText(OSSVMigrationUtil.getQRPolicyString());
		includeAgedData = new ReportCheckBoxWP(wizard, 549755813888L);
		includeJobAttempts = new ReportCheckBoxWP(wizard, 274877906944L);
		includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard, 1099511627776L);
		
		reportOptions = new ReportCheckBoxWP(wizard, 1048576);
		failedInFiles = new ReportCheckBoxWP(wizard, 131072);
		includeContentIndexingFailures = new ReportCheckBoxWP(wizard, 8796093022208L);
		// A plain Swing checkbox, not a wizard page, so it is read and written with isSelected and
		// setSelected instead of option values.
		sizeChangePercentage = new JCheckBox(StringBank.SHOW_PERCENTAGE_SIZE_CHANGE.getI18n());
		// Swing mnemonic: Alt+F toggles the failed-files checkbox from the keyboard.
		failedInFiles.optionBox.setMnemonic('F');
		throughPutUnitCombo = new SComboBox();
		throughPutUnitCombo.setEditable(false);
		// The prototype string sets the combo width, so the width does not depend on how long the
		// translated unit labels are.
		throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
		// This cast only works if SComboBox's default model is a SortedComboBoxModel; any other
		// model type throws ClassCastException here.
		SortedComboBoxModel cbm    = (SortedComboBoxModel)throughPutUnitCombo.getModel();
		cbm.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
		cbm.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
	}

	public ReportCheckBoxWP getIncludeContentIndexingFailuresWP(){
		return includeContentIndexingFailures;
	}
	public ReportCheckBoxWP getReportOptionsWP() {
		return reportOptions;
	}
	public ReportCheckBoxWP getFailedInFilesWP() {
		return failedInFiles;
	}
	public void setReportOptionsWP(ReportCheckBoxWP reportOptionsWP) {
		reportOptions= reportOptionsWP;
	}
	public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs() {
		return includePreviousUnsuccessfulJobs;
	}

	public SComboBox getThroughPutUnitCombo(){
		return throughPutUnitCombo; 
	}
	public ReportGroupByWP getGroupByWP() {
		return groupBy;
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
	
	public ReportQRCreationOPTypeWP getOperationTypeWP() {
		return operationType;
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

	public void setViewInitiatingUserWP(ReportCheckBoxWP initUser) {
		initiatingUser = initUser;
	}
	
	public ReportCheckBoxWP getViewInitiatingUserWP() {
		return initiatingUser;
	}
	public void setViewStoragePolicyWP(ReportCheckBoxWP strPolicy) {
		storagePolicy = strPolicy;
	}
	public ReportCheckBoxWP getViewStoragePolicyWP() {
		return storagePolicy;
	}
	/**
	 * Always QR_CREATION_REPORT, whatever type the constructor received.
	 */
	public ReportType getMessageType() {
		return ReportType.QR_CREATION_REPORT;
	}
	public ReportCheckBoxWP getIncludeAgedDataWP() {
		return includeAgedData;
	}
	
	public ReportCheckBoxWP getJobAttemptsWP() {
		return includeJobAttempts;
	}
	
	public JCheckBox getsizeChangePercentageOption(){
		return sizeChangePercentage;
	}

	/**
	 * Loads a saved task: the entity panel reads cvTask itself, while the checkbox, group-by, job
	 * status and operation type pages read the job summary inside reportOption.
	 */
	@Override
	public void setCVReportTaskItem(ReportOption reportOption,CVTask cvTask) {
		rptEntitySelectionPanel.setSelectedOptions(cvTask);
		setSelectedOptions(reportOption.getJobSummaryReport());
	}

	public JPanel getSubclientFilter() {
		return rptEntitySelectionPanel.getSubclientFilter();
	}
	public JPanel getClientFilter() {
		return rptEntitySelectionPanel.getClientFilter();
	}
	/**
	 * Checks only the job status, events, time, failure-reason and operation-type pages; && stops
	 * at the first page that fails.
	 */
	@Override
	public boolean verifyValues() {
		if (jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput()
				&& viewFailReason.validateInput() && operationType.validateInput()) {
			return true;
		}
		return false;
	}

	/**
	 * Leaves the wizard on the current page if that page is a WizardPage whose input is invalid;
	 * other entries, or an index past the end of the list, go straight to the base next().
	 */
	@Override
	public void next() {

		if (currentIndex < controllers.size()) {
			Object obj = controllers.get(currentIndex);

			// On invalid input the wizard gets focus back and super.next() is never reached, so
			// the page does not change.
			if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
				wizard.requestFocus();
				return;
			}
		}

		super.next();
	}
	
	/**
	 * Sets the storage policy checkbox to 1 when selected and to 0 otherwise.
	 */
	public void groupByStoragePolicyOptionSelected(boolean selected){
		storagePolicy.setOptionValue(( (selected) ? 1 : 0 ));
	}
	/**
	 * Fills the task from the entity panel in place and also keeps it in the task field; group-by,
	 * job status and operation types are written here because getSelectedOptions only handles
	 * group-by and the checkboxes.
	 */
	@Override
	public CVTask getCVTaskDetails() {
		task=rptEntitySelectionPanel.getSelectedOptions();
		ReportOption reportOption = task.getReportOption();
		reportOption.getJobSummaryReport().setGroupBy(groupBy.groupByOption());
		// The current job status is passed into the page, and the value the page returns replaces
		// it.
		reportOption.getJobSummaryReport().getJobOptions().setJobStatus(jobStatus.getJobStatus(reportOption.getJobSummaryReport().getJobOptions().getJobStatus()));
		// The operation type page gets job options that already hold the status set on the line
		// above, and the object it returns replaces the whole job options.
		reportOption.getJobSummaryReport().setJobOptions(operationType.getOperationTypes(reportOption.getJobSummaryReport().getJobOptions()));
		
		reportOption.setJobSummaryReport(getSelectedOptions(reportOption.getJobSummaryReport()));
		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportOption.getTimeRangeOption()));
		// setCommonOptions replaces the common options object, so the report type must be set
		// after this call or it would be lost.
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
		reportOption.getCommonOpt().setReportType(reportType);
		return task;
	}
	/**
	 * Each checkbox gets 1 when the saved flag is true and 0 when it is false; for example,
	 * getFailureReason() == true gives viewFailReason the value 1.
	 */
	private void setSelectedOptions(RptJobSummary rptJobSummary){
		viewEvents.setOptionValue(rptJobSummary.getRptSelections().getAssociatedEvent()?1:0);
		includeJobAttempts.setOptionValue(rptJobSummary.getRptSelections().getJobAttempts()?1:0);
		viewFailReason.setOptionValue(rptJobSummary.getRptSelections().getFailureReason()?1:0);
		viewContentsWP.setOptionValue(rptJobSummary.getRptSelections().getSubclientContentAndFilters()?1:0);
		failedInFiles.setOptionValue(rptJobSummary.getRptSelections().getFailedObjects()?1:0);
		includeContentIndexingFailures.setOptionValue(rptJobSummary.getRptSelections().getContentIndexingFailures()?1:0);
		storagePolicy.setOptionValue(rptJobSummary.getRptSelections().getQuickRecoveryAgentPolicy()?1:0);
		initiatingUser.setOptionValue(rptJobSummary.getRptSelections().getInitializingUser()?1:0);
		sizeChangePercentage.setSelected(rptJobSummary.getRptSelections().getSizeChangePercentage());
		includeAgedData.setOptionValue(rptJobSummary.getRptSelections().getAgedData()?1:0);
		// The saved subclient job option goes through the page's setAdvancedOptionValue, and the
		// result becomes the checkbox value.
		includePreviousUnsuccessfulJobs.setOptionValue(includePreviousUnsuccessfulJobs.setAdvancedOptionValue(rptJobSummary.getRptSelections().getSubclientJobOpt()));
		groupBy.setGroupBy(rptJobSummary.getGroupBy());
		jobStatus.setJobStatus(rptJobSummary.getJobOptions().getJobStatus());
		operationType.setOperationTypes(rptJobSummary.getJobOptions());
	}
	/**
	 * Writes the page state back into the given summary and returns that same object; any option
	 * value above zero counts as selected, so 1 gives true and 0 gives false.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary rptJobSummary){
		rptJobSummary.getRptSelections().setAssociatedEvent(viewEvents.getOptionValue()>0);
		rptJobSummary.getRptSelections().setFailureReason(viewFailReason.getOptionValue()>0);
		rptJobSummary.getRptSelections().setJobAttempts(includeJobAttempts.getOptionValue()>0);
		rptJobSummary.getRptSelections().setSubclientContentAndFilters(viewContentsWP.getOptionValue()>0);
		rptJobSummary.getRptSelections().setFailedObjects(failedInFiles.getOptionValue()>0);
		rptJobSummary.getRptSelections().setContentIndexingFailures(includeContentIndexingFailures.getOptionValue()>0);
		rptJobSummary.getRptSelections().setQuickRecoveryAgentPolicy(storagePolicy.getOptionValue()>0);
		rptJobSummary.getRptSelections().setInitializingUser(initiatingUser.getOptionValue()>0);
		rptJobSummary.getRptSelections().setSizeChangePercentage(sizeChangePercentage.isSelected());
		rptJobSummary.getRptSelections().setAgedData(includeAgedData.getOptionValue()>0);
		// The current subclient job option is passed in, and the page returns the value to store
		// in its place.
		rptJobSummary.getRptSelections().setSubclientJobOpt(includePreviousUnsuccessfulJobs.getAdvancedOptionValue(rptJobSummary.getRptSelections().getSubclientJobOpt()));
		rptJobSummary.setGroupBy(groupBy.groupByOption());
		return rptJobSummary;
	}
}
