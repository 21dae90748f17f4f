/*
 * Builds a stub-recall job history task from three pages: computer chooser, time chooser and
 * application types. getReportTaskItem reads the pages into a new StubRecallReportTaskItem, while
 * setReportTaskItem pushes a saved task's clients, groups and application types back into them.
 * Each sendData call builds a fresh task and sends it, with the schedule operation, saved name and
 * schedule view item attached as in the spare-media controller.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class StubRecallJobHistoryController extends ReportControllerImpl implements SetReportController
{
  ReportTimeChooserWP     timeChooser;
  ReportComputerChooserWP computer;
  ReportApplicationTypeWP appTypes;
  private int             reportType = 0;
  private int             m_operationForSchedule = 1;  
  private ScheduleViewItem m_schViewItem = null;

	public StubRecallJobHistoryController(int reportType)
	{
		super(CommCellAware.OLD_SCHEDULE, null);
		init(reportType);
	}

	public StubRecallJobHistoryController(Wizard wizard, int reportType)
	{
		super(CommCellAware.OLD_SCHEDULE, wizard);
		init(reportType);
	}

	/**
	 * Creates the pages but adds none of them to controllers.
	 */
	private void init(int reportType) {
	  this.reportType = reportType;
		computer = new ReportComputerChooserWP(wizard);
    // The time chooser gets the same number that getMessageType returns.
    timeChooser = new ReportTimeChooserWP(wizard, 7732);
    appTypes = new ReportApplicationTypeWP(wizard, 8);
	}
  
  public ReportApplicationTypeWP getApplicationTypeWP() {
    return appTypes;
  }
  
  public ReportTimeChooserWP getTimeChooserWP() {
    return timeChooser;
  }
  
  public ReportComputerChooserWP getComputerChooserWP() {
    return computer;
  }
  
  public void setTimeChooserWP(ReportTimeChooserWP timeChooser) {
    this.timeChooser = timeChooser;
  }

	public int getMessageType()
	{
		return 7732;
	}
  
  /**
   * T must be a StubRecallReportTaskItem that can also be cast to DefaultRptTaskItem. Only
   * clients, groups and application types are restored; the time settings are left as they are.
   */
  public void setReportTaskItem(ReportTaskItem T)
  {
    DefaultRptTaskItem task = (DefaultRptTaskItem)T;
    task.setClientsAndGroupsTo(computer);
    
    /// Set the Application Types
    StubRecallReportTaskItem tRDefaultRptTaskItem = (StubRecallReportTaskItem)T;
    appTypes.setApplicationTypes(tRDefaultRptTaskItem.getAppTypesFirst(), tRDefaultRptTaskItem.getAppTypesSecond());
  }
	
	public ReportTaskItem getReportTaskItem()
	{
		StubRecallReportTaskItem task = new StubRecallReportTaskItem();
		task.setClientsAndGroupsFrom(computer);

		// A relative range sends its type and value; otherwise an absolute start and end time are
		// sent. Never both.
		if( timeChooser.isRangeSelected() ) {
			task.setRangeType( timeChooser.getRangeType() );
			task.setRangeValue( timeChooser.getRangeValue() );	
		} else {
			task.setStartTime( timeChooser.getStartTime() );
			task.setEndTime( timeChooser.getEndTime() );
		}
    /// Set the Time Zone ID
    task.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());    
    
    /// Set the Application Types
    task.setAppTypesFirst(appTypes.getApplicationTypesFirst());
    task.setAppTypesSecond(appTypes.getApplicationTypesSecond());
		task.setOperationForSchedule(getOperationForSchedule());
    /** Fill Report Name  */ 
    if(NewReportNameDialog.isSavedButtonPressed())
    {
      task.setSaveReportItem(1);
      task.setName(NewReportNameDialog.getReportName());
    }

    // Links the schedule view item and the task in both directions.
    if(getScheduleViewItem() != null)
    {
      getScheduleViewItem().setTaskItem(task);
      task.setScheduleViewItem(getScheduleViewItem());
    }  

		return task;
	}
  
  public void sendData()
  {
    ReportTaskItem item = getReportTaskItem();
    item.sendData();
  }  
  
  public void sendData(ObserverEx ex)
  {
    ReportTaskItem item = getReportTaskItem();
    item.sendData(ex);
  }
  
  public void setOperationForSchedule(int operationForschedule)
  {
    m_operationForSchedule = operationForschedule;
  }
  
  public int getOperationForSchedule()
  {
    return m_operationForSchedule;
  }  
  
  public void setScheduleViewItem(ScheduleViewItem schViewItem)
  {
    m_schViewItem = schViewItem;
  }
  
  public ScheduleViewItem getScheduleViewItem()
  {
    return m_schViewItem;
  }  

  /**
   * Only the time chooser is validated; the computer and application type pages are not checked.
   */
  public boolean verifyValues()
  {
    if(timeChooser.validateInput())
      return true;
    return false;
  }
  
  public void next()
  {
    // Validate the current page before moving on
    if (currentIndex < controllers.size()) {
      Object obj = controllers.get(currentIndex);
      if (obj instanceof WizardPage && !((WizardPage)obj).validateInput()) {
        wizard.requestFocus();
        return;
      }
    }
    super.next();
  }

  /**
   * Always reports the save-report option as not selected.
   */
  public boolean isSaveReportOptionSelected()
  {
    return false;
  }

}
