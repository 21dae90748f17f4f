/*
 * Builds the option pages and check boxes of a replication job summary report wizard and converts
 * them to and from a FileReplicationReportTaskItem, whose long report flags hold one bit mask per
 * option. setReportTaskItem decodes a saved item's flags into the pages. getReportTaskItem reads
 * the pages back into a new item, and the two statistics check boxes decide which option bits are
 * kept. The schedule settings held here and the static state of NewReportNameDialog are copied
 * onto each new item, and both sendData overloads send a freshly built item. Toggling a statistics
 * check box is passed on to the tree node.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.JobSummaryReportTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Listens to its own two statistics check boxes. The pages are created in init and can be replaced
 * through the setters; later reads and writes use whichever page is current.
 */
public class FileReplicationJobHistoryController extends DefaultWizardController implements SetReportController, ActionListener
{
    ReportGroupByWP groupBy;
    ReportTimeChooserWP timeChooser;
    ReportComputerChooserWP computer;
    ReportJobStatusWP jobStatus;
    ReportCheckBoxWP viewEvents;
    ReportCheckBoxWP viewFailReason;
    ReportQRCreationOPTypeWP operationType;
    ReportCheckBoxWP viewContentsWP;
    ReportCheckBoxWP storagePolicy;
    ReportCheckBoxWP initiatingUser;
    ReportCheckBoxWP includeArchiveObjects;
    ReportCheckBoxWP includeAgedData;
    ReportCheckBoxWP includeJobAttempts;
    ReportCheckBoxWP includePreviousUnsuccessfulJobs;
    ReportCheckBoxWP reportOptions;
    ReportCheckBoxWP failedInFiles;
    ReportCheckBoxWP AttemptsCB;
    ReportCheckBoxWP includeContentIndexingFailures;
    
    public static final String REPLICATION_STATS            = ReportsStringBank.Replication_Statistics.getI18n();
    public static final String CONSISTENCY_POINT            = ReportsStringBank.Recovery_Point.getI18n();
    
    /**
     * The replication statistics and recovery point boxes each gate a group of option bits in
     * getReportTaskItem, and init selects both.
     */
    JCheckBox replicationStatisticsCB                       = new JCheckBox(REPLICATION_STATS);
    JCheckBox consistancyPointStatCB                        = new JCheckBox(CONSISTENCY_POINT);
    /**
     * init leaves this box unselected. When it is selected, getReportTaskItem adds bit 0x40000000,
     * which is the same mask setReportTaskItem reads into viewContentsWP.
     */
    JCheckBox applicationsAndVolumesCB                      = new JCheckBox(ReportsStringBank.Applications_and_Volumes.getI18n());  
             
             // Reference of the tree node from which the user initiated the Job History Report wizard.
    JobSummaryReportTreeNode treeNode;
    
    private int reportType = 0;
    SComboBox throughPutUnitCombo;
    
    /**
     * Operation code copied onto every built task item; it stays 1 until setOperationForSchedule
     * changes it.
     */
    private int m_operationForSchedule = 1;
    /**
     * Schedule entry that, when set, is linked both ways with each task item getReportTaskItem
     * builds.
     */
    private ScheduleViewItem m_schViewItem = null;
    
    /**
     * Uses the old-schedule CommCell mode and leaves treeNode unset.
     */
    public FileReplicationJobHistoryController(int type)
    {
        super(CommCellAware.OLD_SCHEDULE);
        init(type);
    }
    
    /**
     * Binds the pages to an existing wizard; treeNode stays unset.
     */
    public FileReplicationJobHistoryController(Wizard wizard, int type)
    {
        super(wizard);
        init(type);
    }
    
    /**
     * Only constructor that sets treeNode, which actionPerformed calls when a statistics box is
     * toggled.
     */
    public FileReplicationJobHistoryController(int type, JobSummaryReportTreeNode treeNode)
    {
        super(CommCellAware.OLD_SCHEDULE);
        this.treeNode = treeNode;
        init(type);
    }
    
    /**
     * Creates each check box page with the flag mask it stands for, and these masks must match the
     * ones setReportTaskItem uses. For example, failedInFiles is built with 0x20000 and restored
     * from flags & 0x20000.
     */
    private void init(int type)
    {
               // first save the report type.
        reportType=type;
            
        groupBy = new ReportGroupByWP(wizard, 38, this);
                                                        
        groupBy.setDefaultSeletedItem(32);                                                               
        computer = new ReportComputerChooserWP(wizard);
        jobStatus  = new ReportJobStatusWP(wizard);
        viewEvents = new ReportCheckBoxWP(wizard, 0x4000L);
        timeChooser = new ReportTimeChooserWP(wizard, 7715);
        viewFailReason = new ReportCheckBoxWP(wizard, 0x40000L);
        operationType = new ReportQRCreationOPTypeWP();
        viewContentsWP = new ReportCheckBoxWP(wizard,0x40000000L);
        initiatingUser = new ReportCheckBoxWP(wizard,0x20000000L );
        storagePolicy = new ReportCheckBoxWP(wizard,0x10L );
        storagePolicy.setOptionText(OSSVMigrationUtil.getQRPolicyString());
        //include Archive check box                
        includeArchiveObjects = new ReportCheckBoxWP(wizard, 0x1000000000L);
        
        //include Aged check box                
        includeAgedData = new ReportCheckBoxWP(wizard, 0x8000000000L);
        
        //include Job Attempts check box                
        includeJobAttempts = new ReportCheckBoxWP(wizard, 0x4000000000L);
        
        includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard, 0x10000000000L);

        //Report Options check box
        reportOptions = new ReportCheckBoxWP(wizard, 0x100000L); 
        
        AttemptsCB = new ReportCheckBoxWP(wizard, 0x1000000000000L); 
        
        //FailedIn Files check box
        failedInFiles = new ReportCheckBoxWP(wizard, 0x20000L); 
        
        includeContentIndexingFailures = new ReportCheckBoxWP(wizard,0x80000000000L );

        
        // Both statistics boxes start selected, so a new report keeps both option groups unless
        // the user clears one.
        consistancyPointStatCB.setSelected(true);
        replicationStatisticsCB.setSelected(true);
        
        // JCheckBox.setSelected fires no action event. Selection set in code, here or in
        // setReportTaskItem, therefore never reaches actionPerformed; only user clicks do.
        replicationStatisticsCB.addActionListener(this);
        consistancyPointStatCB.addActionListener(this);
                
        //initializing the throughput unit combo
        throughPutUnitCombo = new SComboBox();
        throughPutUnitCombo.setEditable(false);
        throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
        // The cast requires SComboBox's model to be a SortedComboBoxModel; any other model throws
        // ClassCastException here.
        SortedComboBoxModel model = (SortedComboBoxModel)throughPutUnitCombo.getModel();
        model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
        model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));
        
        
    }
    
    public JCheckBox getReplicationStatisticsCB()
    {
        return replicationStatisticsCB;
    }
    
    public JCheckBox getConsistancyPointStatCB()
    {
        return consistancyPointStatCB;
    }
    
    
    public JCheckBox getApplicationsAndVolumesCB()
    {
        return applicationsAndVolumesCB;
    }
            
    public ReportCheckBoxWP getIncludeContentIndexingFailuresWP()
    {
        return includeContentIndexingFailures;
    }
           
    public ReportCheckBoxWP getReportOptionsWP()  
    {
            return reportOptions;  
    }
    /**
     * Replaces the report-options page; getReportTaskItem and setReportTaskItem then use the new
     * page.
     */
    public void setReportOptionsWP(ReportCheckBoxWP AttemptsWP) 
    {           
            this.reportOptions= AttemptsWP;   
    }
    public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs()
    {
        return includePreviousUnsuccessfulJobs;
    }    
    
    public ReportCheckBoxWP getFailedInFilesWP()
    {
        return failedInFiles;
    }
    
    public ReportCheckBoxWP getAttemptsWP()
    {
        return AttemptsCB;
    }
    public SComboBox getThroughPutUnitCombo(){
        return throughPutUnitCombo;
    }
    
    public ReportGroupByWP getGroupByWP() 
    {
        return groupBy;
    }
        
    public ReportTimeChooserWP getTimeChooserWP() 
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
    public ReportQRCreationOPTypeWP getOperationTypeWP()  
    {
        return operationType;
    }
    public ReportCheckBoxWP getViewContentsWP()
    {
        return viewContentsWP;
    }
    public void setTimeChooserWP(ReportTimeChooserWP timerChooser) 
    {
        this.timeChooser= timerChooser;
    }
    public void setJobStatusWP(ReportJobStatusWP jobStatus)
    {
        this.jobStatus= jobStatus;
    }
    public void setViewEventsWP(ReportCheckBoxWP viewEvents)  
    {
        this.viewEvents= viewEvents;
    }
    public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason)  
    {
        this.viewFailReason= viewFailReason;
    }
    public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser)  
    {
        this.initiatingUser= initiatingUser;
    }
    public ReportCheckBoxWP getViewInitiatingUserWP()
    {
        return initiatingUser;
    }
    public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy)  
    {
        this.storagePolicy= storagePolicy;
    }
    
    public ReportCheckBoxWP getViewStoragePolicyWP()
    {
        return storagePolicy;
    }
   

      
    /**
     * Same message type that the FileReplicationReportTaskItem constructor passes to its
     * superclass.
     */
    public int getMessageType() 
    {
        return 7792;
    }
    
    public ReportCheckBoxWP getIncludeArchiveObjectsWP() 
    {
        return includeArchiveObjects;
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
     * Needs a FileReplicationReportTaskItem, since any other type fails the cast. Each check box
     * page gets its flags masked by its own bit, so it receives either 0 or that bit; for example,
     * flags 0x20010 give storagePolicy 0x10 and failedInFiles 0x20000.
     */
    @Override
    public void setReportTaskItem(ReportTaskItem taskItem)
    {
       FileReplicationReportTaskItem item =(FileReplicationReportTaskItem)taskItem;

       item.setClientsAndGroupsTo(computer);
       groupBy.setGroupBy(item.getReportFlags());
       
       jobStatus.setJobStatus(item.getReportFlags());
       viewEvents.setOptionValue(
           (item.getReportFlags() & 0x4000L));
       viewFailReason.setOptionValue(
          (item.getReportFlags() & 0x40000L));
       viewContentsWP.setOptionValue(   
          (item.getReportFlags() & 0x40000000L) );
       initiatingUser.setOptionValue(
          (item.getReportFlags() & 0x20000000L) );
       storagePolicy.setOptionValue(
          (item.getReportFlags() & 0x10L) );
       operationType.setOperationTypes(item.getReportFlags());
       
           //Include archive Objects
       includeArchiveObjects.setOptionValue(
             (item.getReportFlags() & 0x1000000000L));
       
           //Include Aged data
       includeAgedData.setOptionValue(
             (item.getReportFlags() & 0x8000000000L));
       
           //Include JOB Attempts
       includeJobAttempts.setOptionValue(
             (item.getReportFlags() & 0x4000000000L));
       
       includePreviousUnsuccessfulJobs.setOptionValue(
             (item.getReportFlags() & 0x10000000000L));
       
           //Failed in Files
       failedInFiles.setOptionValue(
           (item.getReportFlags() & 0x20000L));
       
       AttemptsCB.setOptionValue(
             (item.getReportFlags() & 0x1000000000000L));
       
       reportOptions.setOptionValue(
             (item.getReportFlags() & 0x100000L));
       
       includeContentIndexingFailures.setOptionValue(
           (item.getReportFlags() & 0x80000000000L));
       

       // A statistics box is selected only when its bit is set. For example, flags 0x400000000000
       // select replication statistics and clear the recovery point box.
       if ((item.getReportFlags() & 0x400000000000L) == 0x400000000000L)
       {
           replicationStatisticsCB.setSelected(true);
       }
       else
       {
           replicationStatisticsCB.setSelected(false);
       }
      
       if ((item.getReportFlags() & 0x200000000000L) == 0x200000000000L)
       {
           consistancyPointStatCB.setSelected(true);
       }
       else
       {
           consistancyPointStatCB.setSelected(false);
       }
       
    }
    /**
     * Builds a new item from the pages' current state on every call and caches nothing.
     */
    @Override
    public ReportTaskItem getReportTaskItem()
    {
        FileReplicationReportTaskItem item = new FileReplicationReportTaskItem(); 
        item.setClientsAndGroupsFrom(computer);
        
        // Time is stored either as a relative range or as explicit start and end times, never
        // both; the time zone is copied in both cases.
        if(timeChooser.isRangeSelected())
        {
            item.setRangeType(timeChooser.getRangeType());
            item.setRangeValue(timeChooser.getRangeValue());
        }
        else
        {
            item.setStartTime(timeChooser.getStartTime());
            item.setEndTime(timeChooser.getEndTime());  
        }
        item.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());
                        
        // Flags are rebuilt from zero, so bits from pages that are not read here are not carried
        // over. For example, with only replication statistics selected, flags are 0x400000000000
        // ORed with the failedInFiles and AttemptsCB values, and group-by, job status and the
        // other recovery point options are dropped.
        long flags = 0;
        if(replicationStatisticsCB.isSelected())
        {   
            flags = flags|0x400000000000L| 
                     failedInFiles.getOptionValue() | AttemptsCB.getOptionValue();
        }
        // Group-by, job status and most check box options count only while the recovery point box
        // is selected.
        if(consistancyPointStatCB.isSelected())
        {                         
            flags = flags | groupBy.groupBy() | 0x200000000000L|
            jobStatus.getJobStatus()|viewFailReason.getOptionValue()|
            includeJobAttempts.getOptionValue()|viewEvents.getOptionValue()|
            includePreviousUnsuccessfulJobs.getOptionValue()|
            initiatingUser.getOptionValue()| reportOptions.getOptionValue()|includeContentIndexingFailures.getOptionValue();
        }
        
        if (applicationsAndVolumesCB.isSelected())
        {
            //applications report
            flags |= 0x40000000L;
        }
        
        item.setReportFlags(flags);       
        item.setOperationForSchedule(getOperationForSchedule());        
        
        // Save state comes from NewReportNameDialog's static accessors, not from
        // isSaveReportOptionSelected, which returns false.
        if(NewReportNameDialog.isSavedButtonPressed() == true)
        {
            item.setSaveReportItem(1);//MAGIC VALUE                      
            item.setName(NewReportNameDialog.getReportName());
        }
        
        // The schedule entry and the item refer to each other, so the entry holds the item built
        // most recently.
        if(getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(item);
            item.setScheduleViewItem(getScheduleViewItem());
        }
        
        return item;
    }
    
    /**
     * Builds a fresh item before sending, which also relinks the schedule entry when one is set.
     */
    @Override
    public void sendData()
    {
        getReportTaskItem().sendData();
    }
    
    @Override
    public void sendData(ObserverEx observer)
    {
        getReportTaskItem().sendData(observer);
    }
    
    @Override
    public void setOperationForSchedule(int operation)
    {
        m_operationForSchedule = operation;
    }
    
    @Override
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }
    
    @Override
    public void setScheduleViewItem(ScheduleViewItem item)
    {
        m_schViewItem = item;
    }
    
    @Override
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }
    
    /**
     * Checks only these five pages. The && chain stops at the first failure, so later pages go
     * unvalidated once one fails.
     */
    @Override
    public boolean verifyValues()
    {
       if (!(jobStatus.validateInput() &&
            viewEvents.validateInput() &&
            timeChooser.validateInput() &&
            viewFailReason.validateInput() &&
            failedInFiles.validateInput()))
         return false;
       return true;
    }
    
    /**
     * Validates the page at currentIndex before advancing. A failing page keeps the wizard where
     * it is and gives focus back to the wizard. Non-page controllers, or an index past the end, go
     * straight to super.next().
     */
    @Override
    public void next()
    {
        if (currentIndex < controllers.size())
        {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage)
            {
                WizardPage wp = (WizardPage)obj;
                if (!(wp.validateInput()))
                {
                    wizard.requestFocus();
                    return;
                }
            }
            
        }
        super.next();
    }
   
    public void groupByStoragePolicyOptionSelected(boolean enable)
    {
        storagePolicy.setOptionValue(enable ? 1 : 0);
    }
    
    /**
     * Always false; getReportTaskItem reads save state from NewReportNameDialog instead.
     */
    @Override
    public boolean isSaveReportOptionSelected()
    {
        return false;
    }
    
    /**
     * Reports both statistics selections to treeNode when either box fires, and ignores events
     * from other sources.
     */
    @Override
    public void actionPerformed(ActionEvent evt) 
    {
        if(evt.getSource() == replicationStatisticsCB || evt.getSource() == consistancyPointStatCB)
        {
            treeNode.statisticsOptionChanged(consistancyPointStatCB.isSelected(), replicationStatisticsCB.isSelected());
        }
    }
}
