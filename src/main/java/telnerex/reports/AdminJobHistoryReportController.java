/*
 * Drives an admin job-history report. It creates wizard pages for job status, the time range and
 * several option check boxes, gathers their values into an AdminRptTaskItem and sends that item.
 * setReportTaskItem loads a saved item's flags back into the pages, and getReportTaskItem does the
 * reverse by OR-ing each page's bits into one flags word. When a wizard is supplied, four pages
 * become wizard steps, and next() will not move past one that fails validation. The schedule
 * operation and schedule view item are held here and copied onto every item built.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.SComboBox;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class AdminJobHistoryReportController extends ReportControllerImpl implements SetReportController {

    ReportTimeChooserWP timeChooser;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP viewFailReason;
    ReportCheckBoxWP failedInFiles;
    ReportCheckBoxWP includeArchiveObjects;
    /**
     * Set from the constructor argument; it picks the AdminRptTaskItem type that getReportTaskItem
     * builds and is also what getMessageType returns.
     */
    private int reportType = 0;
    /**
     * Copied into each built task item; stays 1 until setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1;
    /**
     * When set, getReportTaskItem links it and each new task item to each other.
     */
    private ScheduleViewItem m_schViewItem = null;

    public AdminJobHistoryReportController( int reportType ) {
        super( CommCellAware.DEFAULT, null );
        init( reportType );
    }

    public AdminJobHistoryReportController( Wizard wizard, int reportType ) {
        super( CommCellAware.DEFAULT, wizard );
        init( reportType );
    }

    private void init( int reportType ) {
        this.reportType = reportType;

        jobStatus = new ReportJobStatusWP( wizard );
        // Each check box page is given the flag bit it contributes; these match the masks in
        // setReportTaskItem, for example 16384 is 0x4000.
        viewEvents = new ReportCheckBoxWP( wizard, 16384L );
        viewFailReason = new ReportCheckBoxWP( wizard, 262144L );
        timeChooser = new ReportTimeChooserWP( wizard, this.reportType );
        failedInFiles = new ReportCheckBoxWP( wizard, 131072L );
        includeArchiveObjects = new ReportCheckBoxWP( wizard, 68719476736L );

        // Only these four pages become wizard steps, in this order; failedInFiles and
        // includeArchiveObjects are still created, so their values reach the flags.
        if ( wizard != null ) {
            controllers.add( jobStatus );
            controllers.add( viewEvents );
            controllers.add( viewFailReason );
            controllers.add( timeChooser );
        }
    }

    public SComboBox getThroughPutUnitCombo() {
        // This report offers no throughput unit choice, so null is returned.
        return null;
    }

    /**
     * @return Returns the timeChooser.
     */
    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    /**
     * @return Returns the jobStatus.
     */
    public ReportJobStatusWP getJobStatusWP() {
        return jobStatus;
    }

    /**
     * @return Returns the viewEvents.
     */
    public ReportCheckBoxWP getViewEventsWP() {
        return viewEvents;
    }

    /**
     * @return Returns the viewFailReason.
     */
    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    /**
     * @return Returns the failedInFiles.
     */
    public ReportCheckBoxWP getFailedInFilesWP() {
        return failedInFiles;
    }

    /**
     * @return Returns the includeArchiveObjects.
     */
    public ReportCheckBoxWP getIncludeArchiveObjectsWP() {
        return includeArchiveObjects;
    }

    /**
     * @param timeChooser The timeChooser to set.
     */
    public void setTimeChooserWP( ReportTimeChooserWP timeChooser ) {
        this.timeChooser = timeChooser;
    }

    /**
     * @param jobStatus The jobStatus to set.
     */
    public void setJobStatusWP( ReportJobStatusWP jobStatus ) {
        this.jobStatus = jobStatus;
    }

    /**
     * @param viewEvents The viewEvents to set.
     */
    public void setViewEventsWP( ReportCheckBoxWP viewEvents ) {
        this.viewEvents = viewEvents;
    }

    /**
     * @param viewFailReason The viewFailReason to set.
     */
    public void setViewFailReasonWP( ReportCheckBoxWP viewFailReason ) {
        this.viewFailReason = viewFailReason;
    }

    public int getMessageType() {
        return reportType;
    }

    @Override
    public void setReportTaskItem( ReportTaskItem taskItem ) {
        // The item must be an AdminRptTaskItem. The job status page receives the whole flags word,
        // while each check box keeps only its own bit; for flags 0x44000, viewEvents gets 0x4000,
        // viewFailReason 0x40000 and failedInFiles 0.
        jobStatus.setJobStatus( ((AdminRptTaskItem) taskItem).getReportFlags() );
        viewEvents.setOptionValue( ((AdminRptTaskItem) taskItem).getReportFlags() & 0x4000L );
        viewFailReason.setOptionValue( ((AdminRptTaskItem) taskItem).getReportFlags() & 0x40000L );
        failedInFiles.setOptionValue( ((AdminRptTaskItem) taskItem).getReportFlags() & 0x20000L );
        includeArchiveObjects.setOptionValue( ((AdminRptTaskItem) taskItem).getReportFlags()
                & 0x1000000000L );
    }

    @Override
    public ReportTaskItem getReportTaskItem() {
        AdminRptTaskItem taskItem = null;
        // Each listed report type yields an item of that same type.
        if ( reportType == 7775 ) {
            taskItem = new AdminRptTaskItem( 7775 );
        } else if ( reportType == 7785 ) {
            taskItem = new AdminRptTaskItem( 7785 );
        } else if ( reportType == 7790 ) {
            taskItem = new AdminRptTaskItem( 7790 );
        } else if ( reportType == 7786 ) {
            taskItem = new AdminRptTaskItem( 7786 );
        } else if ( reportType == 7784 ) {
            taskItem = new AdminRptTaskItem( 7784 );
        } else if ( reportType == 7782 ) {
            taskItem = new AdminRptTaskItem( 7782 );
        } else if ( reportType == 7783 ) {
            taskItem = new AdminRptTaskItem( 7783 );
        } else if ( reportType == 7787 ) {
            taskItem = new AdminRptTaskItem( 7787 );
        } else if ( reportType == 7741 ) {
            taskItem = new AdminRptTaskItem( 7741 );
        } else if ( reportType == 7742 ) {
            taskItem = new AdminRptTaskItem( 7742 );
        } else if ( reportType == 7743 ) {
            taskItem = new AdminRptTaskItem( 7743 );
        } else if ( reportType == 7746 ) {
            taskItem = new AdminRptTaskItem( 7746 );
        } else if ( reportType == 7757 ) {
            taskItem = new AdminRptTaskItem( 7757 );
        }

        // A relative range and an explicit start and end are alternatives; only the one the
        // chooser has selected is copied.
        if ( timeChooser.isRangeSelected() ) {
            taskItem.setRangeType( timeChooser.getRangeType() );
            taskItem.setRangeValue( timeChooser.getRangeValue() );
        } else {
            taskItem.setStartTime( timeChooser.getStartTime() );
            taskItem.setEndTime( timeChooser.getEndTime() );
        }

        taskItem.setTimeZoneIdItem( timeChooser.getSelectedTimeZoneItem() );

        long reportFlags = 0L;
        // The flags are the bitwise OR of every page's value, including jobDescription's; this is
        // the word that setReportTaskItem splits back apart.
        reportFlags |= jobStatus.getJobStatus() | viewEvents.getOptionValue() | viewFailReason.getOptionValue()
                | jobDescription.getOptionValue() | failedInFiles.getOptionValue()
                | includeArchiveObjects.getOptionValue();
        taskItem.setReportFlags( reportFlags );

        taskItem.setOperationForSchedule( m_operationForSchedule );
        // Save state comes from static NewReportNameDialog state, so an item is marked for saving
        // and named only after that dialog's save button was pressed.
        if ( NewReportNameDialog.isSavedButtonPressed() == true ) {
            taskItem.setSaveReportItem( 1 );
            taskItem.setName( NewReportNameDialog.getReportName() );
        }

        // The schedule view item and the task item point at each other, so either can reach the
        // other.
        if ( getScheduleViewItem() != null ) {
            getScheduleViewItem().setTaskItem( taskItem );
            taskItem.setScheduleViewItem( getScheduleViewItem() );
        }

        return taskItem;
    }

    @Override
    public void sendData() {
        // Each send builds a fresh task item from the current page values.
        getReportTaskItem().sendData();
    }

    @Override
    public void sendData( ObserverEx obsExPtr ) {
        // Same as sendData(), but passes the observer along to the task item's send.
        getReportTaskItem().sendData( obsExPtr );
    }

    @Override
    public void setOperationForSchedule( int opForSchedule ) {
        m_operationForSchedule = opForSchedule;
    }

    @Override
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }

    @Override
    public void setScheduleViewItem( ScheduleViewItem item ) {
        m_schViewItem = item;
    }

    @Override
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }

    @Override
    public boolean verifyValues() {
        // Checks the same four pages that init registers as wizard steps.
        if ( jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput()
                && viewFailReason.validateInput() ) {
            return true;
        }
        return false;
    }

    @Override
    public void next() {
        // Only the page at the current step is validated. On failure focus returns to the wizard
        // and super.next() is skipped, so the wizard stays on that page; an index past the
        // registered pages moves on without a check.
        if ( currentIndex < controllers.size() ) {
            Object obj = controllers.get( currentIndex );
            if ( obj instanceof WizardPage ) {
                if ( !((WizardPage) obj).validateInput() ) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }

    @Override
    public boolean isSaveReportOptionSelected() {
        // Always false for this controller, whatever the save dialog state used in
        // getReportTaskItem.
        return false;
    }

}
