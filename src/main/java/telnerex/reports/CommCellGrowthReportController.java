/*
 * Drives a report wizard through two pages, an output page and a time chooser created for report
 * type 7713. Each call to getReportTaskItem turns their current values into a new
 * CommCellGrowthRptTaskItem. Both sendData methods go through getReportTaskItem, so every send
 * builds a fresh item. setReportTaskItem works in the other direction, loading an existing item
 * back into both pages. The schedule operation and view item set on the controller are copied into
 * each built item.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;

public class CommCellGrowthReportController extends ReportControllerImpl implements SetReportController {

    ReportOutputWP output;
    ReportTimeChooserWP timeChooser;
    private ScheduleViewItem m_schViewItem;
    /**
     * Starts at 1 and is copied into every task item that getReportTaskItem builds.
     */
    private int m_operationForSchedule = 1;

    public CommCellGrowthReportController()
    {
        super(CommCellAware.DEFAULT, null);
        init();
    }

    public CommCellGrowthReportController(Wizard wizard)
    {
        super(CommCellAware.DEFAULT, wizard);
        init();
    }

    /**
     * Run by both constructors; it also enables the format choice on the output page.
     */
    private void init()
    {
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();

        timeChooser = new ReportTimeChooserWP(this.wizard, 7713);

    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    /**
     * Only the output path is checked; the time chooser's values are not validated here.
     */
    @Override
    public boolean verifyValues() {

        if (output.validatePath() == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void sendData()
    {
        this.getReportTaskItem().sendData();
    }

    @Override
    public void sendData(ObserverEx obj)
    {
        this.getReportTaskItem().sendData(obj);
    }


    @Override
     public void setOperationForSchedule(int operation)
    {
        this.m_operationForSchedule = operation;
    }

    @Override
    public int getOperationForSchedule()
    {
        return this.m_operationForSchedule;
    }

    @Override
     public void setScheduleViewItem(ScheduleViewItem ii)
    {
        this.m_schViewItem = ii;
    }

   @Override
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }


    /**
     * Credentials and the copy location are taken only when saving is selected on the output page;
     * otherwise they are set to null.
     */
    @Override
    public ReportTaskItem getReportTaskItem() {
        CommCellGrowthRptTaskItem taskItem = new CommCellGrowthRptTaskItem(7713);

        if (!output.isSaveReportSelected())
        {
            taskItem.setUserNameItem(null);
            taskItem.setPasswordItem(null);
            taskItem.setReportCopyLocation(null);
        }
        else
        {
            taskItem.setUserNameItem(output.getUserName());
            taskItem.setPasswordItem(output.getUserPassword());
            taskItem.setReportCopyLocation(output.getOutputLocation());
        }

        taskItem.setReportFormatItem(output.getSelectedFormat());

        taskItem.setTextDelimiterItem(output.getTexDelimiterItem());


        taskItem.setLocaleItem(output.getSelectedLocale());

        if (this.timeChooser.isRangeSelected())//for 'Last n days' option, set time range as rangeType and rangeValue
        {
            taskItem.setRangeType(this.timeChooser.getRangeType());
            taskItem.setRangeValue(this.timeChooser.getRangeValue());

        }
        else//generate report for given date and time ranges.
        {
            taskItem.setStartTime(this.timeChooser.getStartTime());
            taskItem.setEndTime(this.timeChooser.getEndTime());
        }

        taskItem.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());
        taskItem.setOperationForSchedule(this.getOperationForSchedule());


        // The name comes from the first available of three static sources: a pressed save in the
        // name dialog, which also marks the item as saved; then the dialog's template name; then
        // the saved-report node's template name. Both template names are cleared once used, so a
        // later call, such as the next sendData, no longer picks them up.
        if (NewReportNameDialog.isSavedButtonPressed())
        {
            taskItem.setSaveReportItem(1);
            taskItem.setName(NewReportNameDialog.getReportName());
        }
        else if (ReportDialog.getRptTemplateName() != null)
        {
            taskItem.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null)
        {
            taskItem.setName(SavedReportNode.getReportTemplateName() );
            SavedReportNode.setReportTemplateName( null );
        }

        // Links the schedule view item and the task item to each other.
        if ( this.getScheduleViewItem() != null )
        {
            this.getScheduleViewItem().setTaskItem(taskItem);
            taskItem.setScheduleViewItem( this.getScheduleViewItem() );
        }

        return taskItem;
    }

    /**
     * Always returns false, whatever is chosen on the output page.
     */
    @Override
    public boolean isSaveReportOptionSelected()
    {
        return false;
    }




    /**
     * Loads the item into the time chooser first and then into the output page.
     */
    @Override
    public void setReportTaskItem(ReportTaskItem item) {

        timeChooser.setReportTaskItem(item);
        output.setReportTaskItem(item);
    }
}
