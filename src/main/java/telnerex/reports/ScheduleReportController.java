/*
 * Builds and reads back a scheduled job report request from a set of wizard pages. It serves both
 * a wizard and a tree node that shows the same pages without one. setReportTaskItem spreads a
 * saved JobSchRptTaskItem over the pages, and getReportTaskItem gathers them into a new item whose
 * message type (7711 or 7710) follows the list-or-interval choice on the schedule type page. That
 * page calls back into enableOrdisableTimeChooserOptions, so choosing list switches off the time
 * chooser options and the tree node's time range tab. sendData always builds a fresh item, and a
 * schedule view item, when set, is linked to that item both ways.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.JobScheduleReportTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class ScheduleReportController extends ReportControllerImpl 
    implements ReportController, SetReportController
{

    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportComputerChooserWP computer;
    ReportApplicationTypeWP appTypes;
    ReportTaskWP tasks;
    ScheduleReportTypeOptionWP scheduleType;
    ReportOutputWP output;
    JobScheduleReportTreeNode treeNode;
    
    /**
     * Copied into every item built by getReportTaskItem; it stays 1 unless setOperationForSchedule
     * is called before the item is built.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    /**
     * Tree node form: there is no wizard, so init registers no pages in controllers.
     */
    public ScheduleReportController(JobScheduleReportTreeNode treeNode) {
        super (CommCellAware.OLD_SCHEDULE, null);
        init(treeNode);
    }

    public ScheduleReportController(Wizard wizard) {
        super (CommCellAware.OLD_SCHEDULE, wizard);
        init(null);
    }

    /**
     * treeNode must be stored before anything else, because the enableOrdisableTimeChooserOptions
     * call at the end of init reads it.
     */
    private void init(JobScheduleReportTreeNode treeNode) {
        this.treeNode = treeNode;
        groupBy = new ReportGroupByWP(wizard, 12288);
        timeChooser = new ReportTimeChooserWP(wizard, 7710);

        computer = new ReportComputerChooserWP(wizard);
        appTypes = new ReportApplicationTypeWP(wizard);
        tasks = new ReportTaskWP(wizard);
        scheduleType = new ScheduleReportTypeOptionWP(wizard, this);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        
        // Starts with every time option on, matching the interval button that the schedule type
        // page selects by default.
        enableOrdisableTimeChooserOptions(true);


        // next() validates controllers.get(currentIndex), so the order of these adds decides which
        // page is checked at each step.
        if ( wizard != null ) {
            controllers.add( tasks );
            controllers.add( groupBy );
            controllers.add( scheduleType );
            controllers.add( computer );
            controllers.add( appTypes );
            controllers.add( timeChooser );
            controllers.add( output );
        }
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ScheduleReportTypeOptionWP getScheduleTypeOptionWP() {
        return scheduleType;
    }
    public ReportGroupByWP getGroupByWP() {
        return groupBy;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportApplicationTypeWP getApplicationTypeWP() {
        return appTypes;
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public ReportTaskWP getTaskWP() {
        return tasks;
    }

    /**
     * Example: list selected gives LIST and so 7711; interval gives 7010-free path 7710.
     * getReportTaskItem and setJobType use the same pairing.
     */
    public int getMessageType() {
        
        if(scheduleType.getSelectedOption() == ScheduleReportTypeOptionWP.LIST)
            return 7711;
        else
            return 7710;
    }

    /**
     * The item must be a JobSchRptTaskItem that is also a DefaultRptTaskItem, otherwise the casts
     * throw ClassCastException.
     */
    public void setReportTaskItem( ReportTaskItem item ) {
        ((JobSchRptTaskItem)item).setClientsAndGroupsTo(computer);
        appTypes.setApplicationTypes(
            ((JobSchRptTaskItem)item).getAppTypesFirst(),
            ((JobSchRptTaskItem)item).getAppTypesSecond());
	timeChooser.setReportTaskItem(item);
	output.setReportTaskItem(item);

        // One flag word feeds both the group by page and the task page; getReportTaskItem ORs
        // their results back into a single value.
        long flag = ((DefaultRptTaskItem)item).getReportFlags();

        // Runs after the time chooser is filled. For 7711 it selects the list button and disables
        // the time options through this controller, because setSelected fires no action event.
        scheduleType.setJobType(item.getTaskType());
        // The controller is wired in before the flags are applied to the page.
        groupBy.setReportController(this);
        groupBy.setGroupBy(flag);
        tasks.setTasks(flag);
    }

    /**
     * Each call creates a new item; the message type follows the same LIST to 7711 rule as
     * getMessageType.
     */
    public ReportTaskItem getReportTaskItem() {	
        JobSchRptTaskItem item;
        
        if(scheduleType.getSelectedOption() == ScheduleReportTypeOptionWP.LIST)
            item = new JobSchRptTaskItem(7711);
        else
            item = new JobSchRptTaskItem(7710);

        item.setClientsAndGroupsFrom( computer );
            
        // Only one form is stored: either a relative range type and value, or a fixed start and
        // end time.
        if( timeChooser.isRangeSelected() ) {
	    item.setRangeType(timeChooser.getRangeType());
	    item.setRangeValue(timeChooser.getRangeValue());
	}
	else {
	    item.setStartTime(timeChooser.getStartTime());
	    item.setEndTime(timeChooser.getEndTime());
        }
	item.setTimeZoneIdItem( timeChooser.getSelectedTimeZoneItem());
	item.setReportFlags(groupBy.groupBy() | tasks.getTasks() );

	item.setAppTypesFirst(appTypes.getApplicationTypesFirst());
	item.setAppTypesSecond(appTypes.getApplicationTypesSecond());
	// Without saving, the user name, password and copy location are sent as null.
	if(output.isSaveReportSelected() == false){
            item.setUserNameItem(null);
            item.setPasswordItem(null);
            item.setReportCopyLocation(null);
	}
	else{
            item.setUserNameItem(output.getUserName());
            item.setPasswordItem(output.getUserPassword());
            item.setReportCopyLocation(output.getOutputLocation());
	}

	item.setReportFormatItem(output.getSelectedFormat());
	item.setTextDelimiterItem(output.getTexDelimiterItem());
	item.setLocaleItem(output.getSelectedLocale());
        item.setOperationForSchedule(getOperationForSchedule());

        // Reads static dialog state, so the save flag and name are set only when that dialog's
        // save button was pressed.
        if ( NewReportNameDialog.isSavedButtonPressed() )
        {
	    item.setSaveReportItem( 1 );
            item.setName( NewReportNameDialog.getReportName() );
	}

        // The link is made both ways: the schedule view item gets this item, and this item gets
        // the schedule view item.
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
     * Short-circuit order: the time chooser is checked only when the task page passes, and the
     * output path only when both pass.
     */
    public boolean verifyValues(){
        if(tasks.validateInput() && timeChooser.validateInput() 
           && output.validatePath())
            return true;
        
        return false;
    }
    
    /**
     * Advancing stops when the current page fails validateInput, and focus goes back to the
     * wizard. Past the end of the list, no page is checked and super.next() runs directly.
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
     * Called with true from init and with false by the schedule type page when list is chosen.
     */
    public void enableOrdisableTimeChooserOptions(boolean enable)
    {
        timeChooser.enableOrdisableAllOption(enable);
	// the wizard-based controller has no tree node
	if (treeNode != null)
	    treeNode.enableOrdisableTimeRangeTab(enable);
        
    }

    public  boolean isSaveReportOptionSelected()
    {
        return output.isSaveReportCheckBoxSelected();
     }  
   
}
