/*
 * Drives the wizard for a recovery job-history report request. init builds eight pages, four of
 * which are checkboxes that each own one bit of a 64-bit report-flags word. setReportTaskItem
 * copies a saved QRRecoveryRptTaskItem's flags back onto those pages. getReportTaskItem ORs the
 * page values into a new item, together with clients, time range, time zone, save name and
 * schedule link. sendData rebuilds the item from the current page state on each call, and the
 * schedule operation and view item kept here are copied into each item built.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class QRRecoveryHistoryReportController extends ReportControllerImpl implements SetReportController {
	ReportGroupByWP groupBy;
	ReportTimeChooserWP timeChooser;
	ReportComputerChooserWP computer;
	ReportJobStatusWP jobStatus;
	ReportCheckBoxWP viewEvents;
	ReportCheckBoxWP viewFailReason;
	ReportCheckBoxWP failedFiles;
	ReportCheckBoxWP successfulFiles;

    private int reportType = 0;

    public QRRecoveryHistoryReportController(int reportType) {
		super(CommCellAware.OLD_SCHEDULE, null);
		init(reportType);
	}

	public QRRecoveryHistoryReportController(Wizard wizard, int reportType) {
		super(CommCellAware.OLD_SCHEDULE,wizard);
		init(reportType);
	}

	/**
	 * Checkbox constants are flag bits written in decimal: 131072L is 0x20000L and 8589934592L is
	 * 0x200000000L. These are the masks setReportTaskItem uses for failedFiles and
	 * successfulFiles, so changing only one side breaks the round trip. The time chooser gets
	 * 7718, the same value getMessageType returns.
	 */
	private void init(int reportType) {
        this.reportType = reportType;
		groupBy = new ReportGroupByWP(this.wizard,34);
		computer = new ReportComputerChooserWP(this.wizard);
		jobStatus = new ReportJobStatusWP(this.wizard);
		viewEvents = new ReportCheckBoxWP(this.wizard,16384L);
        viewFailReason = new ReportCheckBoxWP(this.wizard,262144L);
        failedFiles = new ReportCheckBoxWP(this.wizard,131072L);
        successfulFiles = new ReportCheckBoxWP(this.wizard,8589934592L);
        timeChooser = new ReportTimeChooserWP(this.wizard,7718);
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
        this.failedFiles = failedFilesWP;
	}

    public void setSuccessfulFilesWP(ReportCheckBoxWP successfulFiles) {
        this.successfulFiles = successfulFiles;
    }

    public int getMessageType() {
		return 7718;
	}

	/**
	 * Needs a QRRecoveryRptTaskItem. The first cast only requires a DefaultRptTaskItem, but every
	 * later line casts to QRRecoveryRptTaskItem and throws ClassCastException otherwise. Each
	 * checkbox receives either 0 or its own bit.
	 */
	public void setReportTaskItem(ReportTaskItem item){
		((DefaultRptTaskItem)item).setClientsAndGroupsTo(computer);
		groupBy.setGroupBy(((QRRecoveryRptTaskItem)item).getReportFlags());
		jobStatus.setJobStatus(((QRRecoveryRptTaskItem)item).getReportFlags());
    	viewEvents.setOptionValue(((QRRecoveryRptTaskItem)item).getReportFlags()&0x4000L);
        viewFailReason.setOptionValue(((QRRecoveryRptTaskItem)item).getReportFlags()&0x40000L);
        failedFiles.setOptionValue(((QRRecoveryRptTaskItem)item).getReportFlags()&0x20000L);
        successfulFiles.setOptionValue(((QRRecoveryRptTaskItem)item).getReportFlags()&0x200000000L);
	}

	/**
	 * Builds a new item on every call. It stores either a relative range (type plus value) or
	 * explicit start and end times, never both.
	 */
	public ReportTaskItem getReportTaskItem() {
		ReportTaskItem reportTaskItem = null;
		QRRecoveryRptTaskItem item = new  QRRecoveryRptTaskItem();
		item.setClientsAndGroupsFrom(computer);
        if(timeChooser.isRangeSelected()){
			item.setRangeType(timeChooser.getRangeType());
			item.setRangeValue(timeChooser.getRangeValue());
		}
        else{
			item.setStartTime(timeChooser.getStartTime());
			item.setEndTime(timeChooser.getEndTime());
		}
        item.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());
		// OR is valid because the pages set separate bits. For example, viewFailReason (0x40000)
		// plus successfulFiles (0x200000000) gives 0x200040000.
		item.setReportFlags(groupBy.groupBy()|
							jobStatus.getJobStatus()|
                            viewEvents.getOptionValue()|
                            viewFailReason.getOptionValue()|
                            failedFiles.getOptionValue()|
                            successfulFiles.getOptionValue());
    	item.setOperationForSchedule(getOperationForSchedule());

		// Save state comes from static NewReportNameDialog methods, so it reflects that dialog's
		// last use.
		if(NewReportNameDialog.isSavedButtonPressed()) {
			item.setSaveReportItem(1);
			item.setName(NewReportNameDialog.getReportName());
		}
	    // Links the view item and the new item both ways, replacing the view item's previous task
	    // item.
	    if(getScheduleViewItem() != null) {
	    	getScheduleViewItem().setTaskItem(item);
	    	item.setScheduleViewItem(getScheduleViewItem());
        }
		reportTaskItem = (ReportTaskItem)item;
        return reportTaskItem;
	}

	public void sendData() {
		getReportTaskItem().sendData();
	}

	public void sendData(ObserverEx observerObj) {
		getReportTaskItem().sendData(observerObj);
	}

    /**
     * Defaults to 1 until setOperationForSchedule is called, and is copied into each built item.
     */
    private int m_operationForSchedule = 1;
	/**
	 * Sets the operation to perform for the schedule.
	 * @param operation the schedule operation
	 */
    public void setOperationForSchedule(int operation) {
    	m_operationForSchedule = operation;
    }

    /**
     * Gets the operation to perform for the schedule.
     */
    public int getOperationForSchedule(){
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
     * Six of the eight pages are checked; group-by and the computer chooser are not. Because &&
     * short-circuits, pages after the first failing one are not validated.
     */
    public boolean verifyValues() {
    	boolean retVal = false;

    	if(( jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput() && viewFailReason.validateInput() && failedFiles.validateInput() && successfulFiles.validateInput() ) ){
    		retVal = true;
    	}

    	return retVal;
    }
	
	/**
	 * Validate the controller before moving to the next page
	 */
	public void next() {
		
		// When the index is past the end of controllers, or the entry is not a WizardPage, the
		// wizard advances without validation. When validation fails, returning before super.next()
		// keeps the wizard on the current page.
		if (currentIndex < controllers.size()) {
			Object obj = controllers.get(currentIndex);
			if (obj instanceof WizardPage) {
				WizardPage wp = (WizardPage) obj;
				if (!wp.validateInput()) {
					wizard.requestFocus();
					return;
				}
			}
		}	
		
		super.next();
			
	}	
	
	/**
	 * Always returns false, whatever the save dialog state is.
	 */
	public boolean isSaveReportOptionSelected(){
	    return false;
	}
}
