/*
 * Drives the wizard pages for a media-in-library report and packs their choices into a
 * MediaInLibRptTaskItem. init builds the library list, media status, media location, job ID and
 * output pages; when a wizard is present, all but the output page join the inherited controllers
 * list that next() steps through. getReportTaskItem builds a new task item on every call by ORing
 * the page values into one flag word and copying output, naming and schedule settings.
 * setReportTaskItem goes the other way, loading an existing task item into the library, output and
 * job ID pages.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.Vector;

/**
 * Controller class for Media in Library Report. There are various sections for report:
 * Library
 * Status
 * Location
 * Adding Jobs
 * Generating Output
 */
public class MediaInLibraryReportController extends ReportControllerImpl implements SetReportController
{
    ReportModifyListContentWP listOfLibraries;
    ReportMediaStatusWP mediaStatus;
    ReportMediaLocationWP mediaLocation;
    ReportCheckBoxWP jobID;
    ReportOutputWP output;

    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    @Override
    public void setReportTaskItem(ReportTaskItem reportTaskItem)
    {
        // The cast throws ClassCastException if the item is not a MediaInLibRptTaskItem.
        MediaInLibRptTaskItem taskItem = (MediaInLibRptTaskItem) reportTaskItem;

        listOfLibraries.setReportTaskItem(taskItem);

        //output controller specific
        output.setReportTaskItem(taskItem);

        // JobID (flag 0x40)
        long flags = taskItem.getReportFlags();
        // Keeps only bit 0x40, so flags 0x49 set the option to 64 and flags 0x09 set it to 0.
        jobID.setOptionValue((flags & 0x40L) == 64L ? 64L : 0x0);
    }

    public MediaInLibraryReportController()
    {
        super(CommCellAware.OLD_SCHEDULE, null);
        init();
    }

    public MediaInLibraryReportController(Wizard wizard)
    {
        super(CommCellAware.OLD_SCHEDULE, wizard);
        init();
    }

    private void init()
    {
        // Both constructors call init, so wizard may be null here; the library tree comes from the
        // context returned by getContext.
        this.listOfLibraries = new ReportModifyListContentWP(wizard,StringBank.LIBRARIES_1.getI18n(),LibrariesNode.instance(getContext()),true,2);
        
        this.mediaStatus = new ReportMediaStatusWP(wizard,7760);
        // retired, cleaning, appendable and full statuses
        mediaStatus.setStatusVisible(4096,true);
        mediaStatus.setStatusVisible(2048,true);
        mediaStatus.setStatusVisible(32768,true);
        mediaStatus.setStatusVisible(2,true);
        // These two check boxes start selected, so a new report includes their media unless the
        // user clears them.
        mediaStatus.expiredMediaCheck.setSelected(true);
        mediaStatus.cleaningMediaCheck.setSelected(true);

        this.mediaLocation = new ReportMediaLocationWP(wizard);

        this.jobID = new ReportCheckBoxWP(wizard,64L);

        this.output = new ReportOutputWP(this,wizard);
        this.output.enableFormatOption();

        // add to controllers List only if wizard
        if (wizard != null)
        {
            controllers.add(mediaStatus);
            controllers.add(mediaLocation);
            controllers.add(jobID);
            controllers.add(listOfLibraries);
        }
    }

    public ReportOutputWP getOutputWP()
    {
        return output;
    }

    public ReportModifyListContentWP getLibraryListWP()
    {
        return listOfLibraries;
    }

    public ReportMediaStatusWP getMediaStatusWP()
    {
        return mediaStatus;
    }

    public ReportMediaLocationWP getMediaLocationWP()
    {
        return mediaLocation;
    }

    public ReportCheckBoxWP getJobIDWP()
    {
        return jobID;
    }

    public int getMessageType()
    {
        return 7760;
    }

    public ReportTaskItem getReportTaskItem()
    {
        MediaInLibRptTaskItem taskItem = new MediaInLibRptTaskItem();
        // When include-all is selected no library is added, and the empty list is later read as
        // all libraries.
        if(!listOfLibraries.isIncludeAllSelected())
        {
            Vector ids = listOfLibraries.getList();
            for(int eleCount=0;eleCount < ids.size();eleCount++)
            {
                taskItem.addElement(((CommNetTreeNode)ids.elementAt(eleCount)).getIdNameItem());
            }
        }
        // Example: job ID checked, active status (0x1) and in location (0x8) give 0x40 | 0x1 | 0x8
        // = 0x49.
        taskItem.setReportFlags(jobID.getOptionValue() | mediaStatus.getMediaStatus() | mediaLocation.getMediaLocation());
        // Credentials and copy location are set only when saving is selected; otherwise they are
        // set to null.
        if(!output.isSaveReportSelected())
        {
            taskItem.setUserNameItem(null);
            taskItem.setPasswordItem(null);
            taskItem.setReportCopyLocation(null);
        }
        else{
            taskItem.setUserNameItem(output.getUserName());
            taskItem.setPasswordItem(output.getUserPassword());
            taskItem.setReportCopyLocation(output.getOutputLocation());
        }

        taskItem.setReportFormatItem(output.getSelectedFormat());
        taskItem.setLocaleItem(output.getSelectedLocale());
        taskItem.setOperationForSchedule(getOperationForSchedule());

        // Naming goes by priority: a name from the save dialog, then the report dialog template
        // name, then the saved report node template name. Each template name is reset to null once
        // used, so a later call does not pick it up again.
        if (NewReportNameDialog.isSavedButtonPressed())
        {
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        }
        else if(ReportDialog.getRptTemplateName()!= null){
            taskItem.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if(SavedReportNode.getReportTemplateName() != null){
            taskItem.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

        // Links the schedule item and the task item both ways when a schedule item has been set.
        if(getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(taskItem);
            taskItem.setScheduleViewItem(getScheduleViewItem());
        }

        return taskItem;
    }

    public void sendData()
    {
        // Each send builds a fresh task item from the current page state.
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer)
    {
        getReportTaskItem().sendData(observer);
    }

    /**
     * Called when you want to set the operation to perform on the task while sending.
     *
     * @param operation the operation to perform on the schedule
     */
    public void setOperationForSchedule(int operation)
    {
        m_operationForSchedule = operation;
    }

    /**
     * Call this method to know the operation to be performed on the schedule by the task item.
     */
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem scheduleViewItem)
    {
        this.m_schViewItem = scheduleViewItem;
    }

    /**
     * Gets schedule view item associated with the controller
     */
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    /**
     * Checks stop at the first failing page; the job ID page is not checked.
     */
    public boolean verifyValues()
    {
        return (listOfLibraries.validateInput() && mediaStatus.validateInput() && mediaLocation.validateInput() && 
                output.validatePath());
    }

    public void next()
    {
        // validate the current page before moving on
        if (currentIndex < controllers.size())
        {
            Object obj = controllers.get(currentIndex);
            if ((obj instanceof WizardPage) && (!((WizardPage) obj).validateInput()))
            {
                wizard.requestFocus();
                return;
            }
        }
        
        super.next();
    }
    public boolean isSaveReportOptionSelected()
    {
         return (output.isSaveReportCheckBoxSelected());
    }
    
    
    
    @Override
    public IContext getContext()
    {
        return CommCellAware.DEFAULT;
    }


}
