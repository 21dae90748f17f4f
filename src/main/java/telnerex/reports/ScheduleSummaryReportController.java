/*
 * Builds the schedule summary report request from two pages, the task page and then the computer
 * chooser, which are the only pages a wizard steps through. getReportTaskItem always makes a new
 * JobSchSummaryRptTaskItem under the fixed message type 7711. It names the item from whichever
 * static name source is set and links the schedule view item when there is one. sendData sends
 * that freshly built item.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class ScheduleSummaryReportController extends ReportControllerImpl 
    implements ReportController
{

    ReportComputerChooserWP computer;
    ReportTaskWP tasks;

    /**
     * Copied into each built item; it stays 1 unless changed before getReportTaskItem runs.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;


    public ScheduleSummaryReportController()
                  {
        super (CommCellAware.OLD_SCHEDULE, null);
        init();
    }

    public ScheduleSummaryReportController(Wizard wizard)
                  {
        super (CommCellAware.OLD_SCHEDULE, wizard);
        init();
    }

    private void init() {
        computer = new ReportComputerChooserWP(wizard);
        tasks = new ReportTaskWP(wizard);

        if ( wizard != null ) {
            controllers.add( tasks );
            controllers.add( computer );
        }
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public ReportTaskWP getTaskWP() {
        return tasks;
    }

    public int getMessageType() {
        return 7711;
    }

    /**
     * Name precedence: the saved-dialog name comes first, then the ReportDialog template name,
     * then the SavedReportNode template name. A template name is reset to null once used, so a
     * later call with no source set does not name the item.
     */
    public ReportTaskItem getReportTaskItem() {	
        JobSchSummaryRptTaskItem item = new JobSchSummaryRptTaskItem();

        item.setClientsAndGroupsFrom( computer );   
        item.setReportFlags( tasks.getTasks() );
	item.setOperationForSchedule(getOperationForSchedule());

 	if ( NewReportNameDialog.isSavedButtonPressed() )
        {
	    item.setSaveReportItem( 1 );
            item.setName( NewReportNameDialog.getReportName() );
        }
        else if ( ReportDialog.getRptTemplateName() != null )
	{
	    item.setName( ReportDialog.getRptTemplateName() );
	    ReportDialog.setRptTemplateName(null);
	}
        else if (SavedReportNode.getReportTemplateName() != null )
	{
	    item.setName( SavedReportNode.getReportTemplateName());
	    SavedReportNode.setReportTemplateName(null);
	}
        
        if (getScheduleViewItem() != null) {
            getScheduleViewItem().setTaskItem(item);
            item.setScheduleViewItem(getScheduleViewItem());
        }

	return item;
    }
   
    public void sendData() {
	ReportTaskItem item = getReportTaskItem();
	item.sendData();
    }

    public void sendData( ObserverEx observer ) {
	ReportTaskItem item = getReportTaskItem();
	item.sendData( observer );
    }
    
    public void setOperationForSchedule(int operationForSchedule)
    {
        m_operationForSchedule = operationForSchedule;
    }
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }
    
    public void setScheduleViewItem(ScheduleViewItem item)
    {
        m_schViewItem = item;
    }
    
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    /**
     * Only the task page is checked; the computer choices are never validated here.
     */
    public boolean verifyValues(){
        if(tasks.validateInput())
            return true;
        
        return false;
    }
    
    /**
     * When the current page fails validateInput, advancing stops and focus returns to the wizard;
     * otherwise super.next() runs.
     */
    public void next() {
	if ( currentIndex < controllers.size() ) {
	    Object obj = (Object)controllers.get( currentIndex );
	    if ( obj instanceof WizardPage ) {
		if ( !((WizardPage)obj).validateInput() ) {
		    wizard.requestFocus();
		    return;
		}
	    }
	}
	super.next();
    }

    /**
     * Always false, because this controller has no output page.
     */
    public  boolean isSaveReportOptionSelected()
    {
	return false;
    }

}
