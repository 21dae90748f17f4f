/*
 * Holds the wizard state for an offline content indexing history report. init creates a job status
 * page, checkbox pages that each own one report flag bit, and a time chooser. getReportTaskItem
 * ORs the job status and all five checkbox values into one long flag word on a new
 * OfflineContentRptTaskItem. setReportTaskItem splits a saved flag word back into the pages by
 * masking each bit. The setters swap pages, which changes what later builds read. verifyValues
 * checks the pages before the report runs, and next validates only the current page.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class OfflineContentIndexingHistoryReportController extends ReportControllerImpl implements SetReportController
{
    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP viewFailReason;
    ReportCheckBoxWP initiatingUser;
	 ReportCheckBoxWP failedFiles;
	 ReportCheckBoxWP successfulFiles;

	 private int reportType = 0;
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;


    /**
     * Without a wizard the base class gets null; init still creates all pages.
     */
    public OfflineContentIndexingHistoryReportController( int reportType)
	{
		super(CommCellAware.OLD_SCHEDULE, null);
		init(reportType);
	}

    public OfflineContentIndexingHistoryReportController(Wizard wizard, int reportType)
	{
		super(CommCellAware.OLD_SCHEDULE, wizard);
		init(reportType);
	}

    private void init(int reportType)
    {
		 this.reportType = reportType;

		 // option values are report flag bits
		 jobStatus = new ReportJobStatusWP(wizard);
		 // Each bit is kept by its checkbox page and read back by getOptionValue. 0x200000000L
		 // lies above bit 31, so these values and the combined word must stay long.
		 viewEvents = new ReportCheckBoxWP(wizard, 0x4000L);
		 viewFailReason = new ReportCheckBoxWP(wizard, 0x40000L);
		 failedFiles = new ReportCheckBoxWP(wizard, 0x20000L);
		 successfulFiles = new ReportCheckBoxWP(wizard, 0x200000000L);

		 // 7787: offline content indexing history report message type
		 timeChooser = new ReportTimeChooserWP(wizard, 7787);

		 initiatingUser = new ReportCheckBoxWP(wizard, 0x20000000L);
    }
    
    
    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser ) 
    {
		this.initiatingUser = initiatingUser;
	}
    
    public ReportCheckBoxWP getViewInitiatingUserWP() 
    {
		return this.initiatingUser;
	}


    public ReportGroupByWP getGroupByWP()
    {
        return groupBy;
    }

    public ReportTimeChooserWP getTimeChooserWP()
    {
        return timeChooser;
    }

    public ReportJobStatusWP getJobStatusWP()
    {
        return jobStatus;
    }

    public ReportCheckBoxWP getViewEventsWP()
    {
        return viewEvents;
    }

    public ReportCheckBoxWP getViewFailReasonWP()
	{
		return viewFailReason;
	}

    public ReportCheckBoxWP getFailedFilesWP()
	{
		return failedFiles;
	}

    public ReportCheckBoxWP getSuccessfulFilesWP()
	{
		return successfulFiles;
	}

    public void setTimeChooserWP(ReportTimeChooserWP timeChooser)
    {
        this.timeChooser = timeChooser;
    }

    public void setJobStatusWP(ReportJobStatusWP jobStatus)
    {
        this.jobStatus = jobStatus;
    }

    public void setViewEventsWP(ReportCheckBoxWP viewEvents)
    {
        this.viewEvents = viewEvents;
    }

    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason)
	{
		this.viewFailReason = viewFailReason;
	}

    public void setFailedFilesWP(ReportCheckBoxWP failedFiles)
	{
		this.failedFiles = failedFiles;
	}

    public void setSuccessfulFilesWP(ReportCheckBoxWP successfulFiles)
	{
		this.successfulFiles = successfulFiles;
	}

    public int getMessageType()
    {
        return 7787;
    }

    /**
     * Precondition: the item must be an OfflineContentRptTaskItem, because every line casts it;
     * any other type throws ClassCastException.
     */
    public void setReportTaskItem(ReportTaskItem rptTaskItem)
    {
        // The job status page gets the whole flag word, while each checkbox gets only its own
        // masked bit. Example: flags 0x44000 give viewEvents 0x4000, viewFailReason 0x40000, and
        // failedFiles 0.
        jobStatus.setJobStatus(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags());
        viewEvents.setOptionValue(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags() & 0x4000L);
        viewFailReason.setOptionValue(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags() & 0x40000L);
        initiatingUser.setOptionValue(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags() & 0x20000000L);
        failedFiles.setOptionValue(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags() & 0x20000L);
        successfulFiles.setOptionValue(((OfflineContentRptTaskItem)rptTaskItem).getReportFlags() & 0x200000000L);
    }

    /**
     * A new task item is built on every call from the current page state.
     */
    public ReportTaskItem getReportTaskItem()
    {
        Object[] args = null;

		OfflineContentRptTaskItem reportTask = new OfflineContentRptTaskItem();

        if (timeChooser.isRangeSelected())
        {
            reportTask.setRangeType(timeChooser.getRangeType());
            reportTask.setRangeValue(timeChooser.getRangeValue());
        }
        else
        {
            reportTask.setStartTime(timeChooser.getStartTime());
            reportTask.setEndTime(timeChooser.getEndTime());
        }

		  reportTask.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

        // The word starts at zero, so a build carries only bits set in the pages now. Example:
        // viewEvents 0x4000 and failedFiles 0x20000 together with the job status bits give
        // jobStatus | 0x24000.
        long flags = 0;
        flags  |= (long) jobStatus.getJobStatus();
        flags  |= (long) viewEvents.getOptionValue();
        flags  |= (long) viewFailReason.getOptionValue();
        flags  |= (long) initiatingUser.getOptionValue();
        flags  |= (long) failedFiles.getOptionValue();
        flags  |= (long) successfulFiles.getOptionValue();
        reportTask.setReportFlags(flags);

        reportTask.setOperationForSchedule(getOperationForSchedule());

        // Only the new-report dialog supplies a name here; no template name is consulted.
        if ( NewReportNameDialog.isSavedButtonPressed() )
        {
            reportTask.setSaveReportItem(1);
            reportTask.setName(NewReportNameDialog.getReportName());
        }

        // The link runs both ways: the schedule item gets the task and the task gets the schedule
        // item.
        if (getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(reportTask);
            reportTask.setScheduleViewItem( getScheduleViewItem() );
        }

        return reportTask;
    }

    /**
     * Each send builds a new task item from the current page state.
     */
    public void sendData()
	{
		getReportTaskItem().sendData();
	}

    public void sendData(ObserverEx observerEx)
	{
		getReportTaskItem().sendData(observerEx);
	}

    public void setOperationForSchedule(int operation)
    {
        m_operationForSchedule = operation;
    }

    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem viewItem)
    {
        m_schViewItem = viewItem;
    }

    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    public boolean verifyValues()
    {
        // Checks short-circuit, so once one listed page fails, the pages after it are not
        // validated.
        if ( jobStatus.validateInput()
			&& viewEvents.validateInput()
			&& timeChooser.validateInput())
        {
			if ( viewFailReason.validateInput()
			    && failedFiles.validateInput()
				&& successfulFiles.validateInput())
			{
				return (true);
			}
        }

        return (false);
    }

    /**
     * verify current page and move to next
     */
    public void next()
    {
        // Only the current page is checked, and only if it is a WizardPage; an index past the end
        // or a non-page controller goes straight to super.next().
        if ((currentIndex < controllers.size())
            && controllers.get(currentIndex) instanceof WizardPage
            && !((WizardPage) controllers.get(currentIndex)).validateInput())
        {
            // On invalid input, focus returns to the wizard and the current index stays put.
            wizard.requestFocus();
            return;
        }

        super.next();
    }

    /**
     * Fixed at false regardless of any page state.
     */
    public boolean isSaveReportOptionSelected()
    {
    	return false;
    }
}
