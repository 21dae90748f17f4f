/*
 * Drives the migration job history report wizard. init creates one wizard page or checkbox page
 * per report option, each checkbox tied to its own bit of a long flag word, plus a throughput unit
 * combo and an application type page. setReportTaskItem spreads a saved MigrationRptTaskItem's
 * clients, flags and app types across those controls, and getReportTaskItem gathers them back into
 * a new item by OR-ing every control's value, adding the throughput bit, time range, schedule and
 * save details. sendData builds a fresh item on each call and sends it, while next and
 * verifyValues gate wizard progress on page validation.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class MigrationJobHistoryController extends    ReportControllerImpl
                                            implements SetReportController
{
    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportComputerChooserWP computer;
    ReportApplicationTypeWP appTypes;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents, viewFailReason, viewMedia,failedInFiles; 
    ViewAdvancedOptionsWP viewAdvancedOptions = null;
    ReportCheckBoxWP initiatingUser;
    ReportCheckBoxWP viewContentsWP; 
    ReportCheckBoxWP storagePolicy;
    ReportCheckBoxWP viewDrive, viewMediaAgents, includeArchiveObjects,includeAgedData,includeContentIndexingFailures;
    ReportCheckBoxWP includeJobAttempts, includePreviousUnsuccessfulJobs;
    SComboBox throughPutUnitCombo;

    private int reportType = 0;

    /**
     * Starts at 1 and is copied into every item getReportTaskItem builds.
     */
    private int m_operationForSchedule = 1;
    /**
     * When set, getReportTaskItem links each new item and this schedule item to each other.
     */
    private ScheduleViewItem m_schViewItem = null;

    public MigrationJobHistoryController(int reportType)
    {
        super(CommCellAware.OLD_SCHEDULE, null);
        init(reportType);        
    }

    public MigrationJobHistoryController(final Wizard wizard, int reportType)
    {
        super(CommCellAware.OLD_SCHEDULE, wizard);
        init(reportType);
    }
    
    private void init(int reportType)
    {
        this.reportType = reportType;
        // Every page receives super.wizard, which is null under the reportType-only constructor;
        // the group-by page also receives this controller.
        groupBy = new ReportGroupByWP(super.wizard, 38, this);
        groupBy.setDefaultSeletedItem(32);
        computer = new ReportComputerChooserWP(super.wizard);
        jobStatus = new ReportJobStatusWP(super.wizard);
        // Each checkbox page is built with the mask of its own bit. setReportTaskItem and
        // getReportTaskItem must use the same masks, and because the checkbox masks here are
        // distinct single bits, OR-ing their values back together loses nothing.
        viewEvents    = new ReportCheckBoxWP(super.wizard, 0x4000L);
        viewMedia     = new ReportCheckBoxWP(super.wizard, 0x10000L);
        failedInFiles = new ReportCheckBoxWP(super.wizard, 0x20000L);
        viewAdvancedOptions = new ViewAdvancedOptionsWP(super.wizard, 7715);        

        timeChooser = new ReportTimeChooserWP(super.wizard, 7715);

        viewFailReason = new ReportCheckBoxWP(super.wizard,
                                          0x40000L);
        
        initiatingUser = new ReportCheckBoxWP(super.wizard, 0x20000000L);
        viewContentsWP = new ReportCheckBoxWP(super.wizard, 0x40000000L);
        storagePolicy  = new ReportCheckBoxWP(super.wizard, 0x10L);
        
        viewDrive      = new ReportCheckBoxWP(super.wizard, 0x80000000L);
        viewMediaAgents = new ReportCheckBoxWP(super.wizard, 0x100000000L);
        
        includeArchiveObjects = new ReportCheckBoxWP(super.wizard, 0x1000000000L);
        includeAgedData = new ReportCheckBoxWP(super.wizard, 0x8000000000L);
        includeContentIndexingFailures = new ReportCheckBoxWP(super.wizard, 0x80000000000L);
        includeJobAttempts = new ReportCheckBoxWP(super.wizard, 0x4000000000L);
        includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(super.wizard, 0x10000000000L);
        // The prototype value only fixes the combo's display width. The flags record the selected
        // index, not the text: index 1 maps to bit 0x2000000000L.
        throughPutUnitCombo = new SComboBox();
        throughPutUnitCombo.setEditable(false);
        throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
        SortedComboBoxModel model = (SortedComboBoxModel)throughPutUnitCombo.getModel();
        model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
        model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
       
    	appTypes = new ReportApplicationTypeWP(super.wizard, 1);
    }
    
    public ReportApplicationTypeWP getApplicationTypeWP()
    {
        return appTypes;
    }
    
    public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs()
    {
        return includePreviousUnsuccessfulJobs;
    }
    
    public SComboBox getThroughPutUnitCombo()
    {
        return throughPutUnitCombo;        
    }
    
    public  ReportGroupByWP getGroupByWP()
    {
        return groupBy;
    }

    public  ReportTimeChooserWP getTimeChooserWP()
    {
        return timeChooser;
    }

    public ReportComputerChooserWP getComputerChooserWP()
    {
        return computer;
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

    public ReportCheckBoxWP getFailedInFilesWP()
    {
        return failedInFiles;
    }

    public ViewAdvancedOptionsWP getViewAdvancedOptionsWP()
    {
        return viewAdvancedOptions;
    }

    public ReportCheckBoxWP getMediaWP()
    {
        return viewMedia;
    }

    public ReportCheckBoxWP getViewContentsWP()
    {
        return viewContentsWP;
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

    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    public ReportCheckBoxWP getViewInitiatingUserWP()
    {
        return initiatingUser;
    }

    public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy)
    {
        this.storagePolicy = storagePolicy;
    }

    public ReportCheckBoxWP getViewStoragePolicyWP()
    {
        return storagePolicy;
    }

    /**
     * Returns viewOptionType, which also becomes the report type of every item getReportTaskItem
     * creates; it starts at 7717, the same value MigrationRptTaskItem's no-argument constructor
     * uses.
     */
    public int getMessageType()
    {
        return viewOptionType;
    }

    int viewOptionType = 7717;
    
    public void setViewOptionType(int vot)
    {
    	viewOptionType = vot;
    }
    
    public ReportCheckBoxWP getViewDriveWP()
    {
    	return viewDrive;
    }
   
    public ReportCheckBoxWP getViewMediaAgentsWP()
    {
    	return viewMediaAgents;
    }
   
    public ReportCheckBoxWP getIncludeArchiveObjectsWP()
    {
        return includeArchiveObjects;
    }
   
    public ReportCheckBoxWP getIncludeContentIndexingFailuresWP()
    {
        return includeContentIndexingFailures;
    }

    public ReportCheckBoxWP getIncludeAgedDataWP()
    {
        return includeAgedData;
    }

    public ReportCheckBoxWP getJobAttemptsWP()
    {
        return includeJobAttempts;
    }
    
    /**
     * Expects a MigrationRptTaskItem; any other ReportTaskItem fails the casts with
     * ClassCastException. Group-by and job status receive the whole flag word, while each checkbox
     * receives it masked to its own bit, so its value is either 0 or that bit. For flags 0x4010,
     * viewEvents gets 0x4000, storagePolicy gets 0x10 and viewMedia gets 0.
     */
    public void setReportTaskItem(ReportTaskItem rptTI)
    {
        ((DefaultRptTaskItem)rptTI).setClientsAndGroupsTo(computer);
        groupBy.setGroupBy(((MigrationRptTaskItem)rptTI).getReportFlags());
        jobStatus.setJobStatus(((MigrationRptTaskItem)rptTI).getReportFlags());
        viewEvents.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x4000L);
        viewFailReason.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x40000L);
        viewMedia.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x10000L);
        failedInFiles.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x20000L);
        viewAdvancedOptions.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS);
        initiatingUser.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x20000000L);
        viewContentsWP.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x40000000L);
        storagePolicy.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x10L);
        
        viewDrive.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x80000000L);
        viewMediaAgents.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x100000000L);
            
        includeArchiveObjects.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x1000000000L);
        includeContentIndexingFailures.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x80000000000L);
        includeAgedData.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x8000000000L);
        includeJobAttempts.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x4000000000L);
        includePreviousUnsuccessfulJobs.setOptionValue(((MigrationRptTaskItem)rptTI).getReportFlags() & 0x10000000000L);
        
        // throughput in MB per second
        if((((MigrationRptTaskItem)rptTI).getReportFlags()& 0x2000000000L) != 0)
        {
            // Index 1 when the throughput bit is set and 0 otherwise, the inverse of the index
            // test in getReportTaskItem.
            throughPutUnitCombo.setSelectedIndex(1);
        }
        else
        {
            throughPutUnitCombo.setSelectedIndex(0);
        }
        
        appTypes.setApplicationTypes(((MigrationRptTaskItem)rptTI).getAppTypesFirst(), ((MigrationRptTaskItem)rptTI).getAppTypesSecond());
    }

    /**
     * Builds a new item on every call, so page changes made after a call are not reflected in an
     * item already returned.
     */
    public ReportTaskItem getReportTaskItem()
    {
        MigrationRptTaskItem rptTI = null;

        ReportTimeChooserWP tmpChooser;

        rptTI = new MigrationRptTaskItem(viewOptionType);

        rptTI.setClientsAndGroupsFrom(computer);
                
        tmpChooser = (ReportTimeChooserWP)timeChooser;
        // Stores either a relative range or an explicit start and end time, never both; the time
        // zone is stored in both cases.
        if(tmpChooser.isRangeSelected() == true)
        {
            rptTI.setRangeType(tmpChooser.getRangeType());
            rptTI.setRangeValue(tmpChooser.getRangeValue());
        }
        else
        {
            rptTI.setStartTime(tmpChooser.getStartTime());
            rptTI.setEndTime(tmpChooser.getEndTime());
        }

        rptTI.setTimeZoneIdItem(tmpChooser.getSelectedTimeZoneItem());
            
        // OR-ing works because each option contributes only its own bits, and an unchecked
        // checkbox contributes 0. For example, with only viewEvents and storagePolicy checked and
        // ignoring the group-by and job status bits, the word is 0x4010, and it becomes
        // 0x2000004010 when the combo is at index 1.
        long flags = groupBy.groupBy() | jobStatus.getJobStatus()
        | viewEvents.getOptionValue()
        | viewFailReason.getOptionValue()
        | viewMedia.getOptionValue()
        | failedInFiles.getOptionValue()
        | viewContentsWP.getOptionValue()
        | viewAdvancedOptions.getOptionValue()
        | initiatingUser.getOptionValue()
        | storagePolicy.getOptionValue()
        | viewDrive.getOptionValue()
        | viewMediaAgents.getOptionValue()
        | includeArchiveObjects.getOptionValue()
        | includeContentIndexingFailures.getOptionValue()
        | includeAgedData.getOptionValue()
        | includeJobAttempts.getOptionValue()
        | includePreviousUnsuccessfulJobs.getOptionValue();
        if(throughPutUnitCombo.getSelectedIndex() == 1)
        {
            // throughput in MB per second
            flags |= 0x2000000000L;
        }
        rptTI.setReportFlags(flags);
        
        rptTI.setAppTypesFirst(appTypes.getApplicationTypesFirst());
        rptTI.setAppTypesSecond(appTypes.getApplicationTypesSecond());

        rptTI.setOperationForSchedule(getOperationForSchedule());

        // The save mark and name come from static NewReportNameDialog state rather than from this
        // controller, so the item is marked for saving whenever that dialog reports a save press.
        if(NewReportNameDialog.isSavedButtonPressed() == true)
        {
            rptTI.setSaveReportItem(1);
            rptTI.setName(NewReportNameDialog.getReportName());
        }

        // The schedule item is repointed to this new item on every call, and the item keeps a
        // reference back to it.
        if(getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(rptTI);
            rptTI.setScheduleViewItem(getScheduleViewItem());
        }

        return rptTI;
    }

    /**
     * Each send builds a fresh item from the current page state.
     */
    public void sendData()
    {
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer)
    {
        getReportTaskItem().sendData(observer);
    }

    public void setOperationForSchedule(int oper)
    {
        m_operationForSchedule = oper;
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
     * Checks only the job status, view events, time chooser, fail reason, media, advanced options
     * and failed-in-files pages, and stops at the first one that fails.
     */
    public boolean verifyValues()
    {
        if(     jobStatus.validateInput() && viewEvents.validateInput()
                && timeChooser.validateInput() && viewFailReason.validateInput()
                && viewMedia.validateInput() && viewAdvancedOptions.validateInput()
                && failedInFiles.validateInput()
        )
        return true;

        return false;
    }

    /**
     * When the current controller is a wizard page whose input does not validate, focus returns to
     * the wizard and the step is not taken. A controller that is not a page, or an index past the
     * end of controllers, goes straight to super.next().
     */
    public void next()
    {
    	if(currentIndex < controllers.size())
        {
            Object controller = controllers.get(currentIndex);

            if(controller instanceof WizardPage)
            {
                if(((WizardPage)controller).validateInput() == false)
                {
                    wizard.requestFocus();
                    return;
                }
            }
        }

        super.next();
    }
    
    public void groupByStoragePolicyOptionSelected(boolean val)
    {
    	if(val == true)
    	{
    		storagePolicy.setOptionValue(1);
    	}
    	else
    		storagePolicy.setOptionValue(0);
    }

    public boolean isSaveReportOptionSelected()
    {
    	return false;        
    }
    
}
