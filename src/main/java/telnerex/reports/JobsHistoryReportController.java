/*
 * Drives the jobs history report options through five option pages: job status, view events, job
 * types, view fail reason and time chooser. setReportTaskItem loads these pages from a
 * JobsRptTaskItem. getReportTaskItem combines their values into a new item whose report flags are
 * the OR of each page's bits. When a wizard is supplied, four of the pages are registered in the
 * inherited controllers list, and next() validates the current one before moving on.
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

public class JobsHistoryReportController extends ReportControllerImpl implements SetReportController
{

    ReportTimeChooserWP timeChooser;

    ReportJobStatusWP jobStatus;

    ReportCheckBoxWP viewEvents;

    ReportJobTypeWP jobTypes;

    ReportCheckBoxWP viewFailReason;

    /**
     * Used only by the time chooser and getMessageType; the built task item always uses type 7795.
     */
    private int reportType = 0;

    /**
     * Defaults to 1 and is copied unchanged into each built task item.
     */
    private int m_operationForSchedule = 1;

    private ScheduleViewItem m_schViewItem = null;

    public JobsHistoryReportController(int jobsReportType)
    {
        // Without a wizard, the pages are still created but not registered, so items can be built
        // and sent without stepping through pages.
        super (CommCellAware.OLD_SCHEDULE, null);
        init (jobsReportType);
    }

    public JobsHistoryReportController(Wizard theWizard, int jobsReportType)
    {
        super (CommCellAware.OLD_SCHEDULE, theWizard);
        init (jobsReportType);
    }

    private void init (int jobsReportType)
    {
        reportType = jobsReportType;

        jobStatus = new ReportJobStatusWP(wizard);
        viewEvents = new ReportCheckBoxWP(wizard, 0x4000L);
        jobTypes = new ReportJobTypeWP (wizard);
        viewFailReason = new ReportCheckBoxWP (wizard, 0x40000L);
        timeChooser = new ReportTimeChooserWP (wizard, reportType);

        // The job types page is created but not added here, so next() never stops on it. Its value
        // still reaches the flags in getReportTaskItem and is checked by verifyValues.
        if (wizard != null)
        {
            //add wizard pages
            controllers.add(jobStatus);
            controllers.add(viewFailReason);
            controllers.add(viewEvents);
            controllers.add(timeChooser);
        }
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

    public ReportJobTypeWP getJobTypesWP()
    {
        return jobTypes;
    }

    public int getMessageType()
    {
        return reportType;
    }

    /**
     * Casts to JobsRptTaskItem, so any other item type throws ClassCastException. The status and
     * job types pages receive the full flags, while each checkbox page gets only its own bit,
     * 0x4000 or 0x40000. The time chooser is not restored from the item.
     */
    public void setReportTaskItem (ReportTaskItem reportTaskItem)
    {
        jobStatus.setJobStatus(((JobsRptTaskItem)reportTaskItem).getReportFlags ());
        viewEvents.setOptionValue(((JobsRptTaskItem)reportTaskItem).getReportFlags () & 0x4000L);
        viewFailReason.setOptionValue(((JobsRptTaskItem)reportTaskItem).getReportFlags () & 0x40000L);
        jobTypes.setJobTypes (((JobsRptTaskItem)reportTaskItem).getReportFlags ());

    }

    public ReportTaskItem getReportTaskItem ()
    {
        ReportTaskItem rv = null;
        JobsRptTaskItem jri = new JobsRptTaskItem (7795);

        // we need to determine the time format to use
        if (timeChooser.isRangeSelected())
        {
            jri.setRangeType(timeChooser.getRangeType());
            jri.setRangeValue(timeChooser.getRangeValue());
        }
        else
        {
            jri.setStartTime(timeChooser.getStartTime());
            jri.setEndTime(timeChooser.getEndTime());
        }
        jri.setTimeZoneIdItem (timeChooser.getSelectedTimeZoneItem ());

        rv = jri;


        // Each page contributes its own bits. For example, status bits with view events checked
        // and fail reason unchecked yield status | 0x4000.
        long reportFlags =
            0
            | jobStatus.getJobStatus()
            | viewEvents.getOptionValue()
            | jobTypes.getJobTypes()
            | viewFailReason.getOptionValue()
            | jobDescription.getOptionValue();

        jri.setReportFlags (reportFlags);
        jri.setOperationForSchedule(getOperationForSchedule());

        // The name sources are tried in this order. Each template name is cleared to null once
        // used, so a later build does not pick up a stale name. A pressed save button also marks
        // the item for saving with 1.
        if (NewReportNameDialog.isSavedButtonPressed())
        {
            jri.setSaveReportItem(1);
            jri.setName(NewReportNameDialog.getReportName());
        }
        else if (ReportDialog.getRptTemplateName() != null)
        {
            jri.setName (ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null)
        {
            jri.setName (SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

        // Links the schedule view item and the task item to each other, in both directions.
        if (getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(jri);
            jri.setScheduleViewItem(getScheduleViewItem());
        }

        return rv;
    }
    
    /**
     * Each send builds a new item from the current page values.
     */
    public void sendData ()
    {
        ReportTaskItem tmpItem = getReportTaskItem();
        tmpItem.sendData();
    }
    
    public void sendData (ObserverEx observer)
    {
        ReportTaskItem tmpItem = getReportTaskItem();
        tmpItem.sendData(observer);
    }
    
    public void setOperationForSchedule(int operation)
    {
        m_operationForSchedule = operation;
    }
    
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }
    
    public void setScheduleViewItem (ScheduleViewItem item)
    {
        m_schViewItem = item;
    }
    
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }
    
    /**
     * All five pages must validate. The && chain stops at the first page that fails, so later
     * pages are not checked.
     */
    public boolean verifyValues ()
    {
        boolean rv = false;
        
        if (jobStatus.validateInput() && viewEvents.validateInput() && timeChooser.validateInput()
                && jobTypes.validateInput() && viewFailReason.validateInput())
            rv = true;
            
            
        return rv;
    }

    /**
     * Validates only the current entry, and only if it is a WizardPage. On failure, focus returns
     * to the wizard and the step is not taken.
     */
    public void next()
    {
        //make sure we only validate the input on wizard pages
        if (currentIndex < controllers.size())
        {
            Object c = controllers.get(currentIndex);
            if (c instanceof WizardPage)
            {
                if (!((WizardPage)c).validateInput()) 
                {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }




    /**
     * These setters replace the page objects read by getReportTaskItem and verifyValues, but they
     * do not change the controllers list that next() steps through.
     */
    public void setTimeChooserWP (ReportTimeChooserWP timeChooser)
     {
        this.timeChooser = timeChooser;
     }

    public void setJobStatusWP (ReportJobStatusWP jobStatus)
     {
        this.jobStatus = jobStatus;
     }

    public void setViewEventsWP (ReportCheckBoxWP viewEvents)
     {
        this.viewEvents = viewEvents;
     }

    public void setViewFailReasonWP (ReportCheckBoxWP viewFailReason)
     {
        this.viewFailReason = viewFailReason;
     }

    /**
     * Always returns false for this controller.
     */
    public boolean isSaveReportOptionSelected() {
        return false;
        
    }

}
