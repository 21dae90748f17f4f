/*
 * A wizard controller for a migration job history report. It owns the option pages and checkboxes
 * and translates between them and the RptJobSummary inside a CVTask. init creates every widget;
 * setCVReportTaskItem loads a saved task into the entity selection panel and then into the
 * widgets; getCVTaskDetails takes the task from the entity selection panel and fills it from the
 * widgets. The report type comes from viewOptionType, which defaults to MIGRATION_REPORT, and
 * per-option selections are copied out only when that type is MIGRATION_REPORT. The Failed Objects
 * and Protected Objects checkboxes control, through itemStateChanged, whether the object-limit
 * panel is enabled.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MigrationJobHistoryController extends ReportWizardController implements SetReportController,ItemListener {
	ReportGroupByWP groupBy;

	ReportTimeChooserWP timeChooser;

	ReportJobStatusWP jobStatus;

	ReportCheckBoxWP viewEvents;

	ReportCheckBoxWP viewFailReason;

	ReportCheckBoxWP viewMedia;

	/**
	 * Failed Objects and includeArchiveObjects are the only two components this controller listens
	 * to; together they gate limitNumberofObjectsPanel.
	 */
	JCheckBox failedInFiles = new JCheckBox(NewreportsStringBank.Failed_Objects.getI18n());

	ViewAdvancedOptionsWP viewAdvancedOptions = null;

	ReportCheckBoxWP initiatingUser;
	
	ReportCheckBoxWP viewContentsWP;
	
	ReportCheckBoxWP viewSubClientContentsFilter;

	ReportCheckBoxWP storagePolicy;

	ReportCheckBoxWP viewDrive;
	
	ReportCheckBoxWP viewMediaAgents;
	
	JCheckBox  includeArchiveObjects= new JCheckBox(StringBank.PROTECTED_OBJECTS_1.getI18n());
	
	/**
	 * Holds the object-limit label and field; init disables all its children, and itemStateChanged
	 * re-enables them.
	 */
	private JPanel limitNumberofObjectsPanel = new JPanel();
	
	/**
	 * Backed by a document limited to 1 through 10000. Its value is copied into the job summary
	 * whether or not its panel is enabled.
	 */
	JNumericTextField limitNumberOfObjectsThreshold;
	
	ReportCheckBoxWP includeAgedData;
	
	ReportCheckBoxWP includeContentIndexingFailures;
	
	ReportCheckBoxWP includeJobAttempts;
	
	ReportCheckBoxWP includePreviousUnsuccessfulJobs;
	
	SComboBox throughPutUnitCombo;
	
	/**
	 * Replaced by getMessageType on every getCVTaskDetails call, so setViewOptionType is what
	 * really decides the written report type.
	 */
	private ReportType reportType = ReportType.UNKNOWN;
	
	private JCheckBox sizeChangePercentage;
	
	/**
	 * Replaced with the entity selection panel's task on each getCVTaskDetails call; it is not
	 * read before that.
	 */
	private CVTask task; 
	
	private ReportEntitySelectionPanel rptEntitySelectionPanel ;

	private JCheckBox stubbedFilesCB;
	
	public MigrationJobHistoryController(IContext dc, ReportType rptType, CVTask task) {
		super(dc);
		// The task is stored before init builds the pages.
		setCvTask(task);
		init(rptType);
	}

	private void init(ReportType rpType) {
		reportType = rpType;
		// Group-by defaults to source client until a saved task overrides it in
		// setSelectedOptions.
		groupBy = new ReportGroupByWP(wizard, reportType, this);
		groupBy.setDefaultSeletedItem(StringBank.SOURCE_CLIENT_1.getI18n());
		// getMessageType reads viewOptionType, whose field initializer has already run by this
		// point, so the panel is built for MIGRATION_REPORT unless the value changed earlier.
		rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(), getMessageType(), this);
		
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384L);

		viewMedia = new ReportCheckBoxWP(wizard, 65536L);
		// The advanced options page and the time chooser are built for BACKUP_HISTORY_REPORT
		// rather than for reportType.
		viewAdvancedOptions = new ViewAdvancedOptionsWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.BACKUP_HISTORY_REPORT);
		viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
		initiatingUser = new ReportCheckBoxWP(wizard, 536870912L);
		viewContentsWP = new ReportCheckBoxWP(wizard, 99079191802150912L);
		viewSubClientContentsFilter = new ReportCheckBoxWP(wizard,225179981368524800L);
		storagePolicy = new ReportCheckBoxWP(wizard, 16L);
		viewDrive = new ReportCheckBoxWP(wizard, 2147483648L);
		viewMediaAgents = new ReportCheckBoxWP(wizard, 4294967296L);
		includeAgedData = new ReportCheckBoxWP(wizard, 549755813888L);
		includeContentIndexingFailures = new ReportCheckBoxWP(wizard, 8796093022208L);
		includeJobAttempts = new ReportCheckBoxWP(wizard, 274877906944L);
		includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard, 1099511627776L);
		sizeChangePercentage = new JCheckBox(StringBank.SHOW_PERCENTAGE_SIZE_CHANGE.getI18n());
		throughPutUnitCombo = new SComboBox();
		throughPutUnitCombo.setEditable(false);
		// The prototype string fixes the combo's preferred width independently of the unit labels
		// it holds.
		throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
		// The cast relies on SComboBox using a SortedComboBoxModel, so the two throughput units
		// are kept in that model's sort order.
		SortedComboBoxModel model = (SortedComboBoxModel) throughPutUnitCombo.getModel();
		model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
		model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
		limitNumberOfObjectsThreshold = new JNumericTextField(100, new NumericDocument(1l, 10000l), 1);
		
		limitNumberOfObjectsThreshold.setSize(2, 1);

		LayoutUtils.addRow(limitNumberofObjectsPanel, new JSLabel(NewreportsStringBank.LimitNumberofObjects.getI18n()), limitNumberOfObjectsThreshold);
			// Both gating checkboxes start unchecked, so the object-limit label and field start
			// disabled to match.
			Component[] tempList = limitNumberofObjectsPanel.getComponents();
			for (int i = 0; i < tempList.length; i++){
				tempList[i].setEnabled(false);
			}
		
		// Listeners are added only after the panel is built, so the enabling logic always has
		// components to act on.
		failedInFiles.addItemListener(this);
		includeArchiveObjects.addItemListener(this);
		stubbedFilesCB =  new JCheckBox(NewreportsStringBank.StubbedFiles.getI18n());	

	}

	public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs(){return includePreviousUnsuccessfulJobs;}
		
	public SComboBox getThroughPutUnitCombo(){return throughPutUnitCombo;}
	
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

	public JCheckBox getFailedInFilesWP() {
		return failedInFiles;
	}
	
	public JPanel getLimitNumberofObjectsPanel(){
		return limitNumberofObjectsPanel;
	}

	public ViewAdvancedOptionsWP getViewAdvancedOptionsWP() {
		return viewAdvancedOptions;
	}

	public ReportCheckBoxWP getMediaWP() {
		return viewMedia;
	}

	public ReportCheckBoxWP getViewContentsWP() {
		return viewContentsWP;
	}

	public ReportCheckBoxWP getviewSubClientContentsFilter() {
		return viewSubClientContentsFilter;
	}
	
	public void setTimeChooserWP(ReportTimeChooserWP ptimeChooser) {
		timeChooser = ptimeChooser;
	}

	public void setJobStatusWP(ReportJobStatusWP pjobStatus) {
		jobStatus = pjobStatus;
	}

	public void setViewEventsWP(ReportCheckBoxWP pviewEvents) {
		viewEvents = pviewEvents;
	}

	public void setViewFailReasonWP(ReportCheckBoxWP pviewFailReason) {
		viewFailReason = pviewFailReason;
	}

	public void setViewInitiatingUserWP(ReportCheckBoxWP pinitiatingUser) {
		initiatingUser = pinitiatingUser;
	}
	
	public ReportCheckBoxWP getViewInitiatingUserWP() {
		return initiatingUser;
	}
	
	public void setViewStoragePolicyWP(ReportCheckBoxWP pstoragePolicy) {
		storagePolicy = pstoragePolicy;
	}

	public ReportCheckBoxWP getViewStoragePolicyWP() {
		return storagePolicy;
	}

	/**
	 * The report type is held as an int and converted on demand, so setViewOptionType can switch
	 * the type written by getCVTaskDetails without rebuilding any pages.
	 */
	int viewOptionType = ReportType.MIGRATION_REPORT.getEnumValue();

	public ReportType getMessageType()
	{
		return (ReportType)EnumUtil.getEnum(ReportType.class,viewOptionType);
	}
	
	public void setViewOptionType(int viewOptionType) {
		this.viewOptionType = viewOptionType;
	}

	public ReportCheckBoxWP getViewDriveWP() {
		return viewDrive;
	}

	public ReportCheckBoxWP getViewMediaAgentsWP() {
		return viewMediaAgents;
	}
	
	public JCheckBox getIncludeArchiveObjectsWP(){
		return includeArchiveObjects;
	}

	public ReportCheckBoxWP getIncludeContentIndexingFailuresWP(){
		return includeContentIndexingFailures;
	}

	
	public JCheckBox getStubbedFileCb() {
		return stubbedFilesCB;
	}
	
	public ReportCheckBoxWP getIncludeAgedDataWP(){
		return includeAgedData;
	}

	public ReportCheckBoxWP getJobAttemptsWP(){
		return includeJobAttempts;
	}
	public JPanel getSubclientFilter() {
		return rptEntitySelectionPanel.getSubclientFilter();
	}

	public JPanel getClientFilter() {
		return rptEntitySelectionPanel.getClientFilter();
	}
	
	/**
	 * Entity selections are restored first; then every widget is set from the job summary of the
	 * saved options.
	 */
	@Override
	public void setCVReportTaskItem(ReportOption reportType, CVTask task) {
		rptEntitySelectionPanel.setSelectedOptions(task);
		setSelectedOptions(reportType.getJobSummaryReport());
	
	}
	
	/**
	 * Checks six pages in a fixed order and stops at the first failure. The remaining checkbox
	 * pages and the threshold field are not checked here.
	 */
	@Override
	public boolean verifyValues() {
		if (!jobStatus.validateInput())
			return false;
		if (!viewEvents.validateInput())
			return false;
		if (!timeChooser.validateInput())
			return false;
		if (!viewFailReason.validateInput())
			return false;
		if (!viewMedia.validateInput())
			return false;
		if (!viewAdvancedOptions.validateInput())
			return false;
		return true;
	}
	
    /**
     * The page at currentIndex is validated only when the index is in range and the entry is a
     * WizardPage. Other entries, or an index past the end, advance without a check.
     */
    @Override
	public void next() {
		// allow the next page only if the current page is valid 
    	if (currentIndex < controllers.size()) {
    		Object current = controllers.get(currentIndex);
    		if (current instanceof WizardPage) {
    			WizardPage c = (WizardPage)current;
    			boolean valid = c.validateInput();
    			// On failure, focus returns to the wizard and the current page stays shown.
    			if (valid == false) {
    				wizard.requestFocus();    			
    				return;
    			}
    		}
    	}
    	super.next();
	}

    public void groupByStoragePolicyOptionSelected(boolean bool) {
    	// Maps true/false to the option values 1/0, which getSelectedOptions later reads as "> 0".
    	storagePolicy.setOptionValue(bool ? 1 : 0);	
    }
    
	
	@Override
	public CVTask getCVTaskDetails() {
		// The report type is refreshed from viewOptionType before anything else, because the
		// branch below and the final setReportType both use it.
		reportType = getMessageType();
		task = rptEntitySelectionPanel.getSelectedOptions();
		ReportOption reportOption = task.getReportOption();
		// get job summary report options
		reportOption.getJobSummaryReport().setGroupBy(groupBy.groupByOption());
		// The job status is computed from the status already in the task, so the page can combine
		// the stored value with its own selection.
		reportOption.getJobSummaryReport().getJobOptions().setJobStatus(
				jobStatus.getJobStatus(reportOption.getJobSummaryReport().getJobOptions().getJobStatus()));
		
		// Under any other report type, only group-by, job status, time range and common options
		// are written, and the per-option selections keep their old values.
		if (reportType == ReportType.MIGRATION_REPORT)
		{
			RptJobSummary jobSummary = reportOption.getJobSummaryReport();
			jobSummary = getSelectedOptions(jobSummary);
			reportOption.setJobSummaryReport(jobSummary);
		}
		// set timerange options
		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportOption.getTimeRangeOption()));
		// set common options
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
		// Runs after setCommonOptions, so this report type replaces whatever type those common
		// options carried.
		reportOption.getCommonOpt().setReportType(reportType);
		return task;
	}

	/**
	 * Every ReportCheckBoxWP counts as on when its option value is above zero. For example, option
	 * value 1 gives true and option value 0 gives false.
	 */
	private RptJobSummary getSelectedOptions(RptJobSummary jobSummary) {
		jobSummary.getRptSelections().setAssociatedEvent(viewEvents.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setFailureReason(viewFailReason.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setJobAttempts(includeJobAttempts.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setSubclientContent(viewContentsWP.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setSubclientFilters(viewSubClientContentsFilter.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setProtectedObjects(includeArchiveObjects.isSelected() ? true : false);
		jobSummary.getRptSelections().setFailedObjects(failedInFiles.isSelected() ? true : false);
		jobSummary.getRptSelections().setNumberOfObjects(limitNumberOfObjectsThreshold.getInt());
		jobSummary.getRptSelections().setContentIndexingFailures(includeContentIndexingFailures.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setAssociatedMedia(viewMedia.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setDrive(viewDrive.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setMediaAgents(viewMediaAgents.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setSizeChangePercentage(sizeChangePercentage.isSelected());
		jobSummary.getRptSelections().setAgedData(includeAgedData.getOptionValue() > 0 ? true : false);
		// Unlike the other checkbox pages, this one merges its state into the existing subclient
		// job option instead of producing a boolean.
		jobSummary.getRptSelections().setSubclientJobOpt(includePreviousUnsuccessfulJobs.getAdvancedOptionValue(jobSummary.getRptSelections().getSubclientJobOpt()));
		jobSummary.getRptSelections().setInitializingUser(initiatingUser.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setStoragePolicy(storagePolicy.getOptionValue() > 0 ? true : false);
		jobSummary.getRptSelections().setStubbedFiles(stubbedFilesCB.isSelected());
		return jobSummary;
	}

	/**
	 * Mirror of getSelectedOptions, extended to restore group-by and job status. Setting the two
	 * gating checkboxes fires itemStateChanged, so the object-limit panel's enabled state follows
	 * the loaded values.
	 */
	private void setSelectedOptions(RptJobSummary jobSummary) {
		viewEvents.setOptionValue(jobSummary.getRptSelections().getAssociatedEvent() ? 1 : 0);
		viewFailReason.setOptionValue(jobSummary.getRptSelections().getFailureReason() ? 1 : 0);
		includeJobAttempts.setOptionValue(jobSummary.getRptSelections().getJobAttempts() ? 1 : 0);
		viewContentsWP.setOptionValue(jobSummary.getRptSelections().getSubclientContent() ? 1 : 0);
		viewSubClientContentsFilter.setOptionValue(jobSummary.getRptSelections().getSubclientFilters() ? 1 : 0);
		// Placed after the separate content and filter flags so that the combined flag turns both
		// pages on. For example, content=false, filters=false and combined=true leave both pages
		// on.
		if(jobSummary.getRptSelections().getSubclientContentAndFilters()){
			viewContentsWP.setOptionValue(1);
			viewSubClientContentsFilter.setOptionValue(1);
		}
		includeArchiveObjects.setSelected(jobSummary.getRptSelections().getProtectedObjects());	
		failedInFiles.setSelected(jobSummary.getRptSelections().getFailedObjects());	
		includeContentIndexingFailures.setOptionValue(jobSummary.getRptSelections().getContentIndexingFailures() ? 1 : 0);
		limitNumberOfObjectsThreshold.setInt(jobSummary.getRptSelections().getNumberOfObjects());
		viewMedia.setOptionValue(jobSummary.getRptSelections().getAssociatedMedia() ? 1 : 0);
		viewDrive.setOptionValue(jobSummary.getRptSelections().getDrive() ? 1 : 0);
		viewMediaAgents.setOptionValue(jobSummary.getRptSelections().getMediaAgents() ? 1 : 0);
		sizeChangePercentage.setSelected(jobSummary.getRptSelections().getSizeChangePercentage());
		includeAgedData.setOptionValue(jobSummary.getRptSelections().getAgedData() ? 1 : 0);
		// The page converts the saved subclient job option into an option value, and that value is
		// then set on the same page.
		includePreviousUnsuccessfulJobs.setOptionValue(includePreviousUnsuccessfulJobs.setAdvancedOptionValue(jobSummary.getRptSelections().getSubclientJobOpt()));
		initiatingUser.setOptionValue(jobSummary.getRptSelections().getInitializingUser() ? 1 : 0);
		storagePolicy.setOptionValue(jobSummary.getRptSelections().getStoragePolicy() ? 1 : 0);
		groupBy.setGroupBy(jobSummary.getGroupBy());
		jobStatus.setJobStatus(jobSummary.getJobOptions().getJobStatus());
		stubbedFilesCB.setSelected(jobSummary.getRptSelections().getStubbedFiles());
	}

	
	@Override
	public void itemStateChanged(ItemEvent event)
	{
		// Only the two gating checkboxes are handled; any other source leaves the panel unchanged.
		if(event.getSource().equals(failedInFiles) || event.getSource().equals(includeArchiveObjects))
		{
			// Create a component list & enable/disable based on check status.
			Component[] tempList = limitNumberofObjectsPanel.getComponents();
			// The panel stays enabled while either checkbox is checked. For example, unchecking
			// Failed Objects while Protected Objects is still checked leaves the limit field
			// enabled.
			if (failedInFiles.isSelected() || includeArchiveObjects.isSelected())
			{
				tempList = limitNumberofObjectsPanel.getComponents();
				for (int i = 0; i < tempList.length; i++){
						tempList[i].setEnabled(true);
				}

			} else {
				tempList = limitNumberofObjectsPanel.getComponents();
				for (int i = 0; i < tempList.length; i++)
					tempList[i].setEnabled(false);
			}
		}
	}
	public JCheckBox getsizeChangePercentageOption()
	{
		return sizeChangePercentage;
	}

}
