/*
 * Gathers the spare-media report settings from a parameters page and an output page, checks them,
 * and turns them into a ScratchPoolRptTaskItem that sendData sends. Each task also carries the
 * schedule operation, a report name when NewReportNameDialog's save button was pressed, and the
 * schedule view item if one was set.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class SpareMediaGRRptController extends ReportControllerImpl implements
		ReportController
{

	private ReportSpareMediaGPParamsWP params;
	private ReportSortingOrderChooserWP sortList;
	ReportOutputWP           output; 
	private int     itemNo = 0;
	private int     m_operationForSchedule = 1;
  private ScheduleViewItem m_schViewItem = null;
  
	public SpareMediaGRRptController()
	{
		super(CommCellAware.OLD_SCHEDULE, null);
		init();
	}
	
	public SpareMediaGRRptController(Wizard wizard)
	{
		super(CommCellAware.OLD_SCHEDULE, wizard);
		init();
	}

	/**
	 * All three pages are built, but only the parameters and output pages join the wizard's
	 * controllers, and only when a wizard exists.
	 */
	private void init()
	{
	  params   = new ReportSpareMediaGPParamsWP(wizard);
		sortList = new ReportSortingOrderChooserWP(wizard, 15);
		output   = new ReportOutputWP(this, wizard);
		if( wizard != null ) {
			controllers.add(params); 
			controllers.add(output);
		}
	}
	
	public ReportOutputWP getOutputWP() {
		return output;
	}
	
	public WizardPage getSortList()
	{
		return sortList;
	}
	
	public WizardPage getGroupParams()
	{
		return params;
	}

	public int getMessageType()
	{
		return 7725;
	}
	
	/**
	 * Selection 1 sends no value, 2 sends the media number, and any other selection sends the low
	 * watermark.
	 */
	public ReportTaskItem getReportTaskItem()
	{
	  ScratchPoolRptTaskItem task = new ScratchPoolRptTaskItem();  
		int selection = params.getSelection();
		task.setSelection( selection );
		switch (selection) 
		{
      case 1:
        break;
      case 2:
        task.setSelectionValue( params.getMediaNumber() );
        break;
      default:
        task.setSelectionValue( params.getLowWaterMark() );
        break;
		}
		// When saving is off, the user name, password and copy location are sent as null.
		if( !output.isSaveReportSelected() ) {
			task.setUserNameItem(null);
			task.setPasswordItem(null);
			task.setReportCopyLocation(null);
		} else {
			task.setUserNameItem(output.getUserName());
			task.setPasswordItem(output.getUserPassword());
			task.setReportCopyLocation(output.getOutputLocation());
		}
		task.setReportFormatItem(output.getSelectedFormat());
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
   * Selection 2 rejects -1 and any count below 1, so 0 fails with the "greater than 0" message.
   * Selection 3 rejects only -1. The output path is checked last, whatever the selection.
   */
  public boolean verifyValues() {
		int selection = params.getSelection();
		switch ( selection ) {
			case 2:
				if ( params.getMediaNumber() == -1 ) {
					Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_valid_value_for_media6.getI18n());
					return false;
				} else if ( params.getMediaNumber() < 1 ) {
					Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_value_greater_than_0_for_media6.getI18n());
					return false;
				}
				break;
			case 3:
			  if ( params.getLowWaterMark() == -1 ) {
			    Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_valid_value_for_Low_Watermark6.getI18n());
          return false;
        }
        break;
			default:
				break;
		}
		if( !output.validatePath() )      return false;
		return true;
	}
  
  /**
   * Stays on the current page and returns focus to the wizard when that page fails validateInput;
   * otherwise it advances.
   */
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

  public boolean isSaveReportOptionSelected()
  {
    return output.isSaveReportCheckBoxSelected();
  }
}
