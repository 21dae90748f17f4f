/*
 * Controls the backup status tracking report wizard. It owns a computer chooser page and a time
 * chooser page, checks the current page before each step, and turns the pages' selections into a
 * BackupStatusTrackingRptTaskItem that is then sent. The subtype given to the constructor is
 * reduced to 7714 or 7712, both for the message type and for the task item. Schedule state set
 * through the setters is copied onto each task item that getReportTaskItem builds.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

/** 
 * This class is the intermediate class between the report page and the actual sub-pages.
 * This will call next on the sub-pages. 
 */

public class BackupStatusTrackingReportController extends ReportControllerImpl implements ReportController {

    ReportComputerChooserWP computer;
    ReportTimeChooserWP timeChooser;
    int m_reportType;
    /**
     * Passed to every task item built. It stays 1 unless setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;
    

    public BackupStatusTrackingReportController(int type) {
	super(CommCellAware.DEFAULT,null);
	m_reportType = type;
	init(type);
    }

    public BackupStatusTrackingReportController(int type,Wizard wizard) {
	super(CommCellAware.DEFAULT,wizard);
	m_reportType = type;
	init(type);
    }

    /**
     * Both pages are created even without a wizard, because getReportTaskItem and verifyValues
     * read them. They are added as steps, computer chooser first, only when a wizard exists.
     */
    private void init(int type) {
	computer = new ReportComputerChooserWP(wizard);
	timeChooser = new ReportTimeChooserWP(wizard,type);
        if (wizard != null) {
	    controllers.add(computer);
	    controllers.add(timeChooser);
	}
    }

    public ReportComputerChooserWP getComputerChooserWP() {
	return computer;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
	return timeChooser;
    }

    /**
     * Any subtype other than 7714 reports as 7712.
     */
    public int getMessageType() {
	return m_reportType == 7714 ? 7714 : 7712;
    } 

    public ReportTaskItem getReportTaskItem() {
	BackupStatusTrackingRptTaskItem taskItem = 
	    new BackupStatusTrackingRptTaskItem(m_reportType == 7714 ? 7714 : 7712);
	taskItem.setClientsAndGroupsFrom(computer);
        // A relative range and an explicit start/end pair are exclusive here, so only the chosen
        // one is copied onto the item.
        if (timeChooser.isRangeSelected()) {
            taskItem.setRangeType(timeChooser.getRangeType());
            taskItem.setRangeValue(timeChooser.getRangeValue());
        }
        else {
            taskItem.setStartTime(timeChooser.getStartTime());
            taskItem.setEndTime(timeChooser.getEndTime());
        }
        taskItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());       
        taskItem.setOperationForSchedule(getOperationForSchedule() );
        // The saved name is read from the dialog's static state, so it reflects the last use of
        // that dialog.
        if(NewReportNameDialog.isSavedButtonPressed())
	{
	    taskItem.setSaveReportItem(1);
  	    taskItem.setName(NewReportNameDialog.getReportName());
	}
	// Links the schedule item and the task item to each other, so each can reach the other.
	if(getScheduleViewItem() != null)
	{
	    getScheduleViewItem().setTaskItem(taskItem);
	    taskItem.setScheduleViewItem(getScheduleViewItem());
	}
	return taskItem;
    }


    public void sendData() {
	getReportTaskItem().sendData();
    }

     public void sendData(ObserverEx observer) {
	getReportTaskItem().sendData(observer);
    }

    // Schedule support
    public void setOperationForSchedule( int operation)
    {
        m_operationForSchedule = operation;
    }
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }
    public void setScheduleViewItem( ScheduleViewItem schViewItem )
    {
        m_schViewItem = schViewItem;
    }
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    /**
     * Only the time chooser is checked. The computer selection is not validated here.
     */
    public boolean verifyValues() {
	if (timeChooser.validateInput())
	return true;
	else 
	return false;
    }

     /**
      * Blocks the step while the current page fails validation. Focus returns to the wizard and
      * currentIndex is left unchanged. Past the last page, the check is skipped and super.next
      * runs.
      */
     public void next() {
	if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                if (!((WizardPage)obj).validateInput()) {
		    wizard.requestFocus();
		    return;
		}
	    }
        }
	super.next();
    }
public boolean isSaveReportOptionSelected()
    {
        return false;
    }
}
