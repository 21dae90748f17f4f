/*
 * Drives the wizard that builds a creation job-history report request. init creates one page or
 * checkbox per option, and each checkbox owns one bit of a shared 64-bit report-flags word.
 * setReportTaskItem spreads a saved QRCreationRptTaskItem's flags back onto those widgets.
 * getReportTaskItem reverses this by ORing the widget values into a new item, together with
 * clients, time range, time zone, save name and schedule link. sendData builds a fresh item and
 * sends it, so the widget state at call time is what goes out. The schedule operation and schedule
 * view item are held here and copied into each item built.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class QRCreationJobHistoryController extends ReportControllerImpl implements SetReportController 
{
	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportComputerChooserWP computer;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP viewFailReason;
	ReportQRCreationOPTypeWP operationType;
	ReportCheckBoxWP viewContentsWP;
	ReportCheckBoxWP storagePolicy;
	ReportCheckBoxWP initiatingUser;
	ReportCheckBoxWP includeArchiveObjects;
	ReportCheckBoxWP includeAgedData;
	ReportCheckBoxWP includeJobAttempts;
	ReportCheckBoxWP includePreviousUnsuccessfulJobs;
	ReportCheckBoxWP reportOptions;
	ReportCheckBoxWP failedInFiles;
	ReportCheckBoxWP includeContentIndexingFailures;
	
	private int reportType = 0;
	/**
	 * Holds two fixed entries. Index 1 is stored as flag bit 0x2000000000 and index 0 as its
	 * absence, so the entry positions are part of the saved format.
	 */
	SComboBox throughPutUnitCombo;
	
	public QRCreationJobHistoryController(int reportType)	{
		super(CommCellAware.OLD_SCHEDULE, null);
		init(reportType);
	}

	public QRCreationJobHistoryController(Wizard wizard, int reportType) {
		super(CommCellAware.OLD_SCHEDULE,wizard);
		init(reportType);
	}

	/**
	 * Both constructors call this after the superclass call, so every page is built with the same
	 * wizard, which is null for the one-argument constructor. Each checkbox's long constant is its
	 * flag bit written in decimal. For example, 16384L is 0x4000L, the mask setReportTaskItem uses
	 * for viewEvents, so changing a constant here also means changing the matching mask there.
	 */
	private void init(int reportType) {
		this.reportType = reportType;
		groupBy = new ReportGroupByWP(this.wizard,
				38,this);
		groupBy.setDefaultSeletedItem(32);
		computer = new ReportComputerChooserWP(this.wizard);
		jobStatus = new ReportJobStatusWP(this.wizard);
		viewEvents = new ReportCheckBoxWP(this.wizard,
				16384L);
		timeChooser = new ReportTimeChooserWP(this.wizard,
				7715);
		viewFailReason = new ReportCheckBoxWP(this.wizard,
				262144L);
		operationType = new ReportQRCreationOPTypeWP();
		viewContentsWP = new ReportCheckBoxWP(this.wizard,
				1073741824L);
		initiatingUser = new ReportCheckBoxWP(this.wizard,
				536870912L);
		storagePolicy = new ReportCheckBoxWP(this.wizard,
				16L);
		storagePolicy.setOptionText(OSSVMigrationUtil.getQRPolicyString());
		includeArchiveObjects = new ReportCheckBoxWP(this.wizard,
				68719476736L);
		includeAgedData = new ReportCheckBoxWP(this.wizard,
				549755813888L);
		includeJobAttempts = new ReportCheckBoxWP(this.wizard,
				274877906944L);
		includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(this.wizard,
				1099511627776L);
		reportOptions = new ReportCheckBoxWP(this.wizard,
				1048576L);
		failedInFiles= new ReportCheckBoxWP(this.wizard,
				131072L);
		// 8796093022208L is 0x80000000000L, the same mask setReportTaskItem applies to this
		// checkbox.
		includeContentIndexingFailures = new ReportCheckBoxWP(this.wizard,8796093022208L);
		failedInFiles.optionBox.setMnemonic('F');
		throughPutUnitCombo = new SComboBox();
		throughPutUnitCombo.setEditable(false);
	    throughPutUnitCombo
	        .setPrototypeDisplayValue("XXX  XXX XXX XX");
	    // The cast requires the combo's model to be a SortedComboBoxModel; any other model type
	    // throws ClassCastException here.
	    SortedComboBoxModel model = (SortedComboBoxModel) throughPutUnitCombo.getModel();
	    model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
	    model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
	}
	public ReportCheckBoxWP getIncludeContentIndexingFailuresWP(){
		return includeContentIndexingFailures;
	}
	public ReportCheckBoxWP getReportOptionsWP(){
		return reportOptions;
	}
	public ReportCheckBoxWP getFailedInFilesWP(){
		return failedInFiles;
	}
	public void setReportOptionsWP(ReportCheckBoxWP reportOptions){
		this.reportOptions=reportOptions;
	}
	public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs() {
		return includePreviousUnsuccessfulJobs;
	}
	public SComboBox getThroughPutUnitCombo() {
        return throughPutUnitCombo;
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

	public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser) {
		this.initiatingUser = initiatingUser;
	}
	    
	public ReportCheckBoxWP getViewInitiatingUserWP() {
		return initiatingUser;
	}
	
	public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy) {
		this.storagePolicy = storagePolicy;
	}
	    
	public ReportCheckBoxWP getViewStoragePolicyWP() {
		return storagePolicy;
	}
	    
	public int getMessageType() {
		return 7716;
	}

	public ReportCheckBoxWP getIncludeArchiveObjectsWP() {
		return includeArchiveObjects;
	}
	
	public ReportCheckBoxWP getIncludeAgedDataWP() {
		return includeAgedData;
	}
	
	public ReportCheckBoxWP getJobAttemptsWP() {
		return includeJobAttempts;
	}	
	
	/**
	 * Precondition: item must be a QRCreationRptTaskItem, or the cast throws ClassCastException.
	 * Each checkbox receives the flags masked with its own bit, so it gets either 0 or that bit.
	 * The group-by, job-status and operation-type pages receive the whole word and pick out their
	 * own bits.
	 */
	public void setReportTaskItem(ReportTaskItem item) {
		QRCreationRptTaskItem qrc = (QRCreationRptTaskItem)item;
		qrc.setClientsAndGroupsTo(computer);
		groupBy.setGroupBy(qrc.getReportFlags());
		jobStatus.setJobStatus(qrc.getReportFlags());
		viewEvents.setOptionValue(qrc.getReportFlags()& 0x4000L);
		viewFailReason.setOptionValue(qrc.getReportFlags()& 0x40000L);
		viewContentsWP.setOptionValue(qrc.getReportFlags()& 0x40000000L);
		initiatingUser.setOptionValue(qrc.getReportFlags()& 0x20000000L);
		storagePolicy.setOptionValue(qrc.getReportFlags()& 0x10L);
		operationType.setOperationTypes(qrc.getReportFlags());
		includeAgedData.setOptionValue(qrc.getReportFlags()&0x8000000000L);
		includeJobAttempts.setOptionValue(qrc.getReportFlags()&0x4000000000L);
		includePreviousUnsuccessfulJobs.setOptionValue(qrc.getReportFlags()&0x10000000000L);
		reportOptions.setOptionValue(qrc.getReportFlags()&0x100000L);
		failedInFiles.setOptionValue(qrc.getReportFlags()&(0x20000L));
		includeContentIndexingFailures.setOptionValue(qrc.getReportFlags()&(0x80000000000L));
		// throughput unit flag selects the second combo entry
		if((qrc.getReportFlags() & 0x2000000000L) != 0){
			throughPutUnitCombo.setSelectedIndex(1);
		}else{
			throughPutUnitCombo.setSelectedIndex(0);
		}
	}

	/**
	 * Builds a new item from the current widget state on every call, with nothing cached, so two
	 * calls give two distinct objects. It stores either a relative range (type plus value) or
	 * explicit start and end times, never both.
	 */
	public ReportTaskItem getReportTaskItem() {
		ReportTaskItem reportTaskItem = null;
		QRCreationRptTaskItem item = new QRCreationRptTaskItem();
		item.setClientsAndGroupsFrom(computer);
		if (timeChooser.isRangeSelected()) {
			item.setRangeType(timeChooser.getRangeType());
			item.setRangeValue(timeChooser.getRangeValue());
		} else {
			item.setStartTime(timeChooser.getStartTime());
			item.setEndTime(timeChooser.getEndTime());
		}
		item.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

		// Bitwise OR works here because each page contributes its own bits. For example,
		// viewEvents checked (0x4000) plus failedInFiles checked (0x20000) gives 0x24000.
		long flags = groupBy.groupBy() | jobStatus.getJobStatus()
				| viewEvents.getOptionValue() | viewFailReason.getOptionValue()
				| operationType.getOperationTypes()
				| viewContentsWP.getOptionValue()
				| initiatingUser.getOptionValue()
				| storagePolicy.getOptionValue()
				| failedInFiles.getOptionValue()
				| includeAgedData.getOptionValue()
				| includeJobAttempts.getOptionValue()
				| includePreviousUnsuccessfulJobs.getOptionValue()
				| reportOptions.getOptionValue()
				| includeContentIndexingFailures.getOptionValue();
		// The combo has no option value of its own, so its bit is added by hand to match the test
		// in setReportTaskItem.
		if(throughPutUnitCombo.getSelectedIndex() == 1){
			flags |= 0x2000000000L;
		}
		item.setReportFlags(flags);
		item.setOperationForSchedule(getOperationForSchedule());

		// Save state is read from static NewReportNameDialog methods, so it reflects that dialog's
		// last use, not anything this controller holds.
		if (NewReportNameDialog.isSavedButtonPressed()) {
			item.setSaveReportItem(1);
			item.setName(NewReportNameDialog.getReportName());
		}
		// Links the view item and the new item both ways, replacing whatever task item the view
		// item held before.
		if (getScheduleViewItem() != null) {
			getScheduleViewItem().setTaskItem(item);
			item.setScheduleViewItem(getScheduleViewItem());
		}
		reportTaskItem = item;
		return reportTaskItem;
	}

	/**
	 * Rebuilds the item from the widgets before sending, so values changed since the last build
	 * are included.
	 */
	public void sendData() {
		getReportTaskItem().sendData();
	}

	public void sendData(ObserverEx observerObj) {
		getReportTaskItem().sendData(observerObj);
	}
	
	

	/**
	 * Defaults to 1 until setOperationForSchedule is called, and is copied into every item
	 * getReportTaskItem builds.
	 */
	private int m_operationForSchedule = 1;

	/**
	 * Sets the operation to perform for the schedule.
	 * 
	 * @param operation the schedule operation
	 */
	public void setOperationForSchedule(int operation) {
		m_operationForSchedule = operation;
	}

	/**
	 * Gets the operation to perform for the schedule.
	 */
	public int getOperationForSchedule() {
		return m_operationForSchedule;
	}

	private ScheduleViewItem m_schViewItem = null;

	public void setScheduleViewItem(ScheduleViewItem schViewItem) {
		m_schViewItem = schViewItem;
	}

	public ScheduleViewItem getScheduleViewItem() {
		return m_schViewItem;
	}

	/**
	 * Because && short-circuits, pages after the first failing one are not validated. Only five
	 * pages are checked; the computer chooser, group-by and the remaining checkboxes are not
	 * asked.
	 */
	public boolean verifyValues() {
		boolean retVal = false;

		if ((jobStatus.validateInput() && viewEvents.validateInput()
				&& timeChooser.validateInput()
				&& viewFailReason.validateInput()
				&& operationType.validateInput()
				)) {
			retVal = true;
		}

		return retVal;
	}
	
	/**
	 * Validate the controller before moving to the next page
	 */
	public void next() {
		
		// When currentIndex is past the end of controllers, or the current entry is not a
		// WizardPage, nothing is validated and the wizard advances.
		if (currentIndex < controllers.size()) {
			Object obj = controllers.get(currentIndex);
			if (obj instanceof WizardPage) {
				WizardPage wp = (WizardPage) obj;
				if (!wp.validateInput()) {
					// Returning before super.next() keeps the wizard on the page that failed
					// validation.
					wizard.requestFocus();
					return;
				}
			}
		}	
		
		super.next();
			
	}	
	
	/**
	 * Passes 1 or 0, whereas setReportTaskItem passes 0 or the 0x10 bit, so the checkbox state
	 * depends on how setOptionValue treats any nonzero value.
	 */
	public void groupByStoragePolicyOptionSelected(boolean isSelected) {
		storagePolicy.setOptionValue(isSelected ? 1
				: 0);
	}

	/**
	 * Always returns false, whatever the save dialog state is.
	 */
	public boolean isSaveReportOptionSelected() {
		return false;
	}
}
