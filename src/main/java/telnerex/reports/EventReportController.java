/*
 * Drives the event report wizard by building one page object per report option and moving values
 * between those pages and an EventRptTaskItem. setReportTaskItem spreads a saved item's flags and
 * job ID over the pages, and getReportTaskItem gathers them back into a new item, packing the
 * grouping, severity and details choices into one flags word. When a wizard is given, the pages
 * are also registered in controllers, and next() validates them in that order. The operation and
 * schedule view item set on this controller are copied onto every item that getReportTaskItem
 * builds.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.EventReportTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class EventReportController extends ReportControllerImpl   implements ReportController, SetReportController
{

	ReportGroupByWP groupBy;
    ReportTimeChooserWP   timeChooser;
	ReportJobIDWP jobId;
	ReportSeverityChooserWP severity;
	ReportComputerChooserWP computer;
	ReportCheckBoxWP details;
	ReportOutputWP output;
	/**
	 * Copied into every task item built; stays 1 unless setOperationForSchedule changes it.
	 */
	private int m_operationForSchedule = 1;
	private ScheduleViewItem m_schViewItem = null;
		
	EventReportTreeNode evntReportTreeNode; 

	public EventReportController ()
	{
		super (CommCellAware.OLD_SCHEDULE, null);
		init ();
	}
	
	public EventReportController(EventReportTreeNode evntReportTreeNode)
	{
		super (CommCellAware.OLD_SCHEDULE, null);
		// Must be assigned before init(), which hands this node to the job ID page; the other
		// constructors leave it null.
		this.evntReportTreeNode = evntReportTreeNode;
		init ();
	}

	public EventReportController (Wizard wiz)
	{
		super (CommCellAware.OLD_SCHEDULE, wiz);
		init ();
	}

	private void init()
	{
		// wizard comes from the superclass constructor and is null for the first two constructors;
		// the pages are still built, but they are only registered below when a wizard exists.
		groupBy =  new ReportGroupByWP (wizard,3);
        // 7705 is the same value getMessageType returns and EventRptTaskItem passes to its
        // superclass.
        timeChooser =  new ReportTimeChooserWP (wizard, 7705);
       	jobId =  new ReportJobIDWP (wizard,this, evntReportTreeNode);
 		     
     	severity =  new ReportSeverityChooserWP (wizard);
       	computer =  new ReportComputerChooserWP (wizard);
       	// 4096L is 0x1000, the bit EventRptTaskItem reads as the include event details choice.
       	details =  new ReportCheckBoxWP (wizard,4096L);
        output =  new ReportOutputWP (this,wizard);
        output.enableFormatOption();		

		// This list order is the order next() walks and validates; the computer chooser created
		// above is not in it.
		if (wizard != null)
		{
			controllers.add (jobId);
			controllers.add (groupBy);
			controllers.add (details);
			controllers.add (severity);
		 	controllers.add (timeChooser);
			controllers.add (output);
		}
	}

	public ReportOutputWP getOutputWP() {
		return output;
	 }
	
	 public ReportGroupByWP getGroupByWP() {
		 return groupBy;
	 }
	
	 public ReportTimeChooserWP getTimeChooserWP() {
		 return timeChooser;
	 }	
	 
     public ReportJobIDWP getJobIDWP() {
		 return jobId;
	 }	
	 
     public ReportSeverityChooserWP getSeverityChooserWP (){
		 return severity;
	 }	     
 
    public ReportComputerChooserWP getComputerChooserWP (){
		 return computer;
	 }	
	 
     public ReportCheckBoxWP getDetailWP (){
		 return details;
	 }	  

	 public int getMessageType ()
	{
		return 7705;
	}

	
	public void setReportTaskItem (ReportTaskItem taskItem)
	{
		timeChooser.setReportTaskItem(taskItem);
		output.setReportTaskItem(taskItem);

    	// Throws ClassCastException unless the item is an EventRptTaskItem, since it is cast to
    	// both DefaultRptTaskItem and EventRptTaskItem.
    	DefaultRptTaskItem defItem = (DefaultRptTaskItem) taskItem;
		long flags = defItem.getReportFlags ();

		// The same flags word goes to three pages, and each page reads its own bits from it.
		groupBy.setGroupBy (flags);
		severity.setSeverity (flags);
		details.setOptionValue (flags);
		
    	long jobID = ((EventRptTaskItem)taskItem).getRptJobID();
    
    	// A job ID of 0 means all jobs, so in that case only the job type is set and setJobID is
    	// not called.
    	jobId.setJobType(jobID);
    	
    	if (jobID != 0)
    		jobId.setJobID(jobID);
    
	}

	public ReportTaskItem getReportTaskItem()
	{
		EventRptTaskItem defItem = new EventRptTaskItem ();

		defItem.setClientsAndGroupsFrom (computer);

    	// Either a relative range (type and value) or fixed start and end times are stored, never
    	// both.
    	if(timeChooser.isRangeSelected())
       	{
			defItem.setRangeType(	timeChooser.getRangeType());

       		defItem.setRangeValue(timeChooser.getRangeValue());
       	}
       	else  // set the fixed start and end times
		{
			defItem.setStartTime (timeChooser.getStartTime());
			defItem.setEndTime (timeChooser.getEndTime());
		}

		defItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

		defItem.setRptJobID(jobId.getJobID());

		// Grouping, severity and details bits are ORed into one word; for example, severity 0x900
		// and details 0x1000 give groupBy | 0x1900, which EventRptTaskItem decodes as the
		// Information and Critical levels with details included.
		long gropByFlags=	groupBy.groupBy ();

		Object[] messages = new Object[1];
		messages[0] = "---- gropBy value ( EventRptController )---- " + gropByFlags;
		Logger.instance().println(messages);

    	gropByFlags |= severity.getSeverity ();
		messages = new Object[1];
		messages[0] = "---- Severity value is ( EventRptController )-------- " + gropByFlags;
		Logger.instance().println(messages);

    	gropByFlags |= details.getOptionValue ();
		messages = new Object[1];
		messages[0] = "---- details value is ( EventRptController )-------- " + gropByFlags;
		Logger.instance().println(messages);

		defItem.setReportFlags (gropByFlags);

		messages = new Object[1];
		messages[0] = "-------- setReportFlags--( EventRptController )---- " + gropByFlags;
		Logger.instance().println(messages);

		// Credentials and copy location are carried only when saving is selected; otherwise all
		// three are set to null.
		if(!output.isSaveReportSelected())
        {
          defItem.setUserNameItem(null);

          defItem.setPasswordItem(null);

          defItem.setReportCopyLocation(null);
        }
        else
        {

          defItem.setUserNameItem(output.getUserName());

          defItem.setPasswordItem(output.getUserPassword());

          defItem.setReportCopyLocation(output.getOutputLocation());
        }

		defItem.setReportFormatItem (output.getSelectedFormat ());

        defItem.setTextDelimiterItem (output.getTexDelimiterItem());

		defItem.setLocaleItem(output.getSelectedLocale());

		defItem.setOperationForSchedule((int)getOperationForSchedule());
		// name the report after the saved report or the template it was opened from
    	 if(NewReportNameDialog.isSavedButtonPressed()== true)
	        {
	    	 defItem.setSaveReportItem(1);
	    	 defItem.setName(NewReportNameDialog.getReportName());
	        }
	    	 else if (ReportDialog.getRptTemplateName() != null)
	    	 {
	    		defItem.setName(ReportDialog.getRptTemplateName());
	    		ReportDialog.setRptTemplateName(null);
	    	 }
	        else if (SavedReportNode.getReportTemplateName() != null)
	           {
	        	defItem.setName(SavedReportNode.getReportTemplateName());
	        	SavedReportNode.setReportTemplateName(null);
	           }

    	/*
    	 * set the schedule view item on the task item. 
    	 * This will help in deriving information for firing events for tree 
    	 * node updates. 
    	 */
    	if (null != getScheduleViewItem()) {
    		// The view item's task item is replaced by this new one, so the link runs both ways.
    		getScheduleViewItem().setTaskItem(defItem);
    		defItem.setScheduleViewItem(getScheduleViewItem());
    	}
		return defItem;
	}

	public void sendData ()
	{
		// Each call builds a fresh task item from the pages' current values.
		getReportTaskItem().sendData ();
	}

	public void sendData (ObserverEx observer)
	{
		getReportTaskItem().sendData (observer);
	}
    
	/*
	 * Sets the operationForSchedule value
	 */
	public void setOperationForSchedule(int operationForSchedule) {
    	m_operationForSchedule = operationForSchedule;
	}
	public int getOperationForSchedule() {
    	return m_operationForSchedule;
	}
	
	
	
	
	/*
	 * scheduleViewItem containing scheduleTaskItem and scheduleOptionItem
	 */
	
	public void setScheduleViewItem(ScheduleViewItem schViewItem) {
		this.m_schViewItem = schViewItem;
	}
	
	public ScheduleViewItem getScheduleViewItem() {
		return m_schViewItem;
	}
	/*
	 * returns false if any of the job id, severity, time or output pages fails validation
	 */

	public boolean verifyValues ()
	{
		// && stops at the first failing page, so later pages are not validated; the group-by,
		// details and computer pages are not checked here.
		if (jobId.validateInput () &&
			severity.validateInput () &&
			timeChooser.validateInput () &&
			output.validatePath ())
		{	
			return true;
		}
		return false;
	}

    public void next ()
    {
    	// Only the page at currentIndex is checked; if it fails, focus returns to the wizard and
    	// the step does not advance. An index past the end of the list goes straight to
    	// super.next().
    	if(currentIndex < controllers.size ())
    	{
    		Object obj = controllers.get(currentIndex);
    		if(obj instanceof telnerex.wizard.WizardPage )
    		{
    			if(!((WizardPage)obj).validateInput () )
             	{
             		wizard.requestFocus () ;
             		return;
             	}
    		}
    	}
		super.next ();

    }
	public void jobIdOptionSelected (boolean selected)
	{
		// Passes whether the job ID option is selected on to the time chooser.
		timeChooser.handleJobIDSelectionForEventReport(selected);
	}
	
	
    public boolean isSaveReportOptionSelected()
	 {
		 // Uses isSaveReportCheckBoxSelected, a different call from the isSaveReportSelected used
		 // when building the task item.
		 return output.isSaveReportCheckBoxSelected();
	}
  
   
    
    
	
}
