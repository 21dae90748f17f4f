/*
 * Collects the options for a recovery history report from a set of wizard pages and turns them
 * into a DMRecoveryRptTaskItem, or loads an existing item back into those pages. Most option pages
 * contribute bits of one shared long of report flags: getReportTaskItem ORs them together, and
 * setReportTaskItem masks the same bits back out. The schedule operation and schedule view item
 * held here are copied into every task item built. sendData builds a fresh item on each call
 * before sending it.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

/**
 *	Class Overview:
 *
 *	Report controller for the data management recovery history report.
 *	The initiating user option page can be replaced with setViewInitiatingUserWP.
 */
public class DMRecoveryHistoryReportController extends ReportControllerImpl implements telnerex.reports.SetReportController
{   
    ReportGroupByWP          groupBy;
    ReportTimeChooserWP      timeChooser;
    ReportComputerChooserWP  computer;
    ReportApplicationTypeWP  appTypes;
    ReportJobStatusWP        jobStatus;
    ReportCheckBoxWP         viewEvents;
    ReportCheckBoxWP         viewFailReason;
    ReportCheckBoxWP         initiatingUser;
    ReportCheckBoxWP	     failedFiles;
    ReportCheckBoxWP	     successfulFiles;

    private int reportType = 0;
    /**
     * Schedule operation copied into each built task item; it stays 1 until
     * setOperationForSchedule is called.
     */
    private int m_operationForSchedule = 1;
    /**
     * When non-null, each built task item is linked to this schedule view item.
     */
    private ScheduleViewItem m_schViewItem = null;
    
    public DMRecoveryHistoryReportController (int type)
    {
	// No wizard is passed up, but init runs after the superclass constructor, so the pages are
	// built with whatever wizard the superclass holds.
	super(CommCellAware.OLD_SCHEDULE, null);
        init(type);
    }

    public DMRecoveryHistoryReportController (Wizard wizard, int type)
    {
	super(CommCellAware.OLD_SCHEDULE, wizard);
        init(type);
    }


    private void init(int type)
    {
        reportType = type;

        groupBy         = new ReportGroupByWP( wizard, 98 );
        computer        = new ReportComputerChooserWP( wizard );
	jobStatus       = new ReportJobStatusWP( wizard );
       	// Each checkbox page is given the single flag bit it owns, written here in decimal; these
       	// equal the hex masks in setReportTaskItem, for example 16384 is 0x4000, and 8589934592 is
       	// 0x200000000, which exceeds the int range and so needs a long literal.
       	viewEvents      = new ReportCheckBoxWP( wizard,  16384L );
	viewFailReason  = new ReportCheckBoxWP( wizard,  262144L );
	failedFiles     = new ReportCheckBoxWP( wizard,  131072L );
	successfulFiles = new ReportCheckBoxWP( wizard,  8589934592L );
        // Uses the same 7719 that getMessageType returns and that DMRecoveryRptTaskItem passes to
        // its superclass.
        timeChooser     = new ReportTimeChooserWP( wizard, 7719 );
        initiatingUser  = new ReportCheckBoxWP( wizard, 536870912L );
	appTypes        = new ReportApplicationTypeWP ( wizard, 1 );
    }

    public ReportApplicationTypeWP getApplicationTypeWP()
    {
        return appTypes;
    }
       
    /**
     * Both task-item methods read this field at call time, so a replacement page takes effect on
     * their next call.
     */
    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }
    public ReportCheckBoxWP getViewInitiatingUserWP()
    {
        return this.initiatingUser;
    }
   
    public ReportGroupByWP getGroupByWP() { return groupBy; }
    public ReportTimeChooserWP getTimeChooserWP() { return timeChooser; }
    public ReportComputerChooserWP getComputerChooserWP() { return computer; }
    public ReportJobStatusWP getJobStatusWP() { return jobStatus; }
    public ReportCheckBoxWP getViewEventsWP() { return viewEvents; }
    public ReportCheckBoxWP getViewFailReasonWP() { return viewFailReason; }
    public ReportCheckBoxWP getFailedFilesWP(){ return failedFiles; }
    public ReportCheckBoxWP getSuccessfulFilesWP(){ return successfulFiles; }

    public void setTimeChooserWP(ReportTimeChooserWP timeChooser) { this.timeChooser = timeChooser; }
    public void setJobStatusWP(ReportJobStatusWP jobStatus) { this.jobStatus = jobStatus; }
    public void setViewEventsWP(ReportCheckBoxWP viewEvents) { this.viewEvents = viewEvents; }
    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason) { this.viewFailReason = viewFailReason; }
    public void setFailedFilesWP(ReportCheckBoxWP failedFiles){ this.failedFiles = failedFiles; }
    public void setSuccessfulFilesWP(ReportCheckBoxWP successfulFiles){ this.successfulFiles = successfulFiles; }
    
    /**
	    Message type identifying this report request.
    */
    public int getMessageType() { return 7719; }

    /**
       you can set task item directly to the controller
    */
    public void setReportTaskItem(ReportTaskItem item)
    {
  	((DefaultRptTaskItem)item).setClientsAndGroupsTo(computer);
	// The item must be a DMRecoveryRptTaskItem or these casts throw ClassCastException. The
	// group-by and job-status pages get the whole flags word, while each checkbox gets only its
	// masked bit: with flags 0x44000 the view-events page gets 0x4000, the fail-reason page
	// 0x40000 and the failed-files page 0.
	groupBy.setGroupBy(((DMRecoveryRptTaskItem)item).getReportFlags() );
	jobStatus.setJobStatus(((DMRecoveryRptTaskItem)item).getReportFlags() );
	viewEvents.setOptionValue(((DMRecoveryRptTaskItem)item).getReportFlags() & 0x4000L  );
        viewFailReason.setOptionValue(((DMRecoveryRptTaskItem)item).getReportFlags() & 0x40000L  );
        initiatingUser.setOptionValue(((DMRecoveryRptTaskItem)item).getReportFlags() & 0x20000000L  );
        failedFiles.setOptionValue(((DMRecoveryRptTaskItem)item).getReportFlags() & 0x20000L );
        successfulFiles.setOptionValue(((DMRecoveryRptTaskItem)item).getReportFlags() & 0x200000000L );

        appTypes.setApplicationTypes( ((DMRecoveryRptTaskItem)item).getAppTypesFirst(), ((DMRecoveryRptTaskItem)item).getAppTypesSecond());
    }

    /**
     you can get the task item directly from the controller
    */
    public ReportTaskItem getReportTaskItem()
    {
        DMRecoveryRptTaskItem result = null;

        result = new DMRecoveryRptTaskItem();

	// setting clients and groups
	((DefaultRptTaskItem)result).setClientsAndGroupsFrom(computer);

      // A relative range and an explicit start and end are exclusive: only one pair is copied,
      // depending on what the time page has selected.
      if (timeChooser.isRangeSelected())
      {
          result.setRangeType(timeChooser.getRangeType());
          result.setRangeValue(timeChooser.getRangeValue());
      }
      else
      {
          result.setStartTime (timeChooser.getStartTime());
          result.setEndTime (timeChooser.getEndTime());
      }

      result.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

      // All pages share one flags word. For example, with only view events and failed files
      // checked, the checkbox part is 0x4000 | 0x20000 = 0x24000.
      long flags = groupBy.groupBy() | jobStatus.getJobStatus() | viewEvents.getOptionValue() |
                   viewFailReason.getOptionValue() | initiatingUser.getOptionValue() | failedFiles.getOptionValue() | successfulFiles.getOptionValue();

      result.setAppTypesFirst(appTypes.getApplicationTypesFirst());
      result.setAppTypesSecond(appTypes.getApplicationTypesSecond());

      result.setReportFlags( flags );

      result.setOperationForSchedule( getOperationForSchedule());

      // Read statically from NewReportNameDialog, so the item is marked as saved and named only
      // when that dialog's save button was pressed.
      if ( NewReportNameDialog.isSavedButtonPressed() )
      {
          result.setSaveReportItem( 1 );
          result.setName( NewReportNameDialog.getReportName() );
      }

      // The schedule view item receives the new task item, and the task item keeps a reference
      // back to it.
      if ( getScheduleViewItem() != null )
      {
          getScheduleViewItem().setTaskItem(result);
          result.setScheduleViewItem(getScheduleViewItem());
      }

        return result;
    }

    public void sendData()
    {
        // A new task item is built from the current page state on each call, so page changes made
        // before the call are included.
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer)
    {
        getReportTaskItem().sendData(observer);
    }

    public void setOperationForSchedule(int m_operation)
    {
        this.m_operationForSchedule = m_operation;
    }
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem schViewItem)
    {
        this.m_schViewItem = schViewItem;
    }
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    public boolean verifyValues()
    {
        boolean result = false;

        // Returns true only when each of the six listed pages validates; && stops at the first
        // failure, so later pages are not validated then.
        if ( jobStatus.validateInput() &&
             viewEvents.validateInput() && 
             timeChooser.validateInput() &&
	     viewFailReason.validateInput()  &&
	     failedFiles.validateInput()  &&
	     successfulFiles.validateInput()  
             ) result = true;
        return result;
    }

    public void next()
    {
        // Validation happens only when the current index lies within controllers and the entry
        // there is a WizardPage; other entries advance unchecked.
        if ( currentIndex < controllers.size())
        {
            Object o = controllers.get(currentIndex);
            if (o instanceof WizardPage)
            {
                // only validate input if a next button is pressed.
                // We do not want to check for input if the user hit back button
                if ( ! ((WizardPage) o).validateInput() )
                {
                    // When input fails, the wizard takes focus and stays on the current page
                    // because super.next is never reached.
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
