/*
 * Drives the wizard for a NAS backup archive report. It builds three pages: a policy list filled
 * with NDMP devices, a time chooser, and output settings. It turns their current state into a
 * NASBackupArchiveRptTaskItem on demand. getReportTaskItem reads each page plus some static dialog
 * state, and both sendData methods build a fresh task item and send it. verifyValues and next
 * check page input before the report runs or the wizard advances, while setReportTaskItem goes the
 * other way and loads a saved task back into the three pages.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.WizardPage;

import java.util.ArrayList;

public class NASBackupArchiveReportController extends ReportControllerImpl implements SetReportController
{
    /**
     * The three pages are created in init and read by getReportTaskItem, setReportTaskItem and
     * verifyValues.
     */
    ReportTimeChooserWP timeChooser;
    ReportModifyListContentWP listOfPolicies;
    ReportOutputWP output;

    /**
     * Copied into every task item this controller builds; starts at 1 and changes only through
     * setOperationForSchedule.
     */
    private int m_operationForSchedule = 1;
    /**
     * When non-null, each built task item is linked to this schedule item.
     */
    private ScheduleViewItem m_schViewItem = null;

  	private IContext context;

    public NASBackupArchiveReportController(IContext context)
    {
    	super(CommCellAware.OLD_SCHEDULE, null);
    	this.context = context;
        // init must run after the context is stored, because it calls getContext() to reach
        // DevicesNode.
        init();
    }

    private void init()
    {
        listOfPolicies =
            new ReportModifyListContentWP(wizard, ReportsStringBank.NAS_Storage_Policies.getI18n(), DevicesNode.instance(this.getContext()), false, 6);
        listOfPolicies.populateList(DevicesNode.instance(this.getContext()).getNDMPDevicesOnly());
        // 7770: NAS backup archive report message type
        timeChooser = new ReportTimeChooserWP(wizard, 7770);
        output = new ReportOutputWP(this, wizard);

        output.enableFormatOption();

        // Pages join wizard navigation only when the inherited wizard is non-null. They are
        // created either way, so the getters and getReportTaskItem still work without a wizard.
        if (wizard != null)
        {
            controllers.add(listOfPolicies);
            controllers.add(timeChooser);
            controllers.add(output);
        }
    }

    public ReportOutputWP getOutputWP()
    {
        return output;
    }

    public ReportTimeChooserWP getTimeChooserWP()
    {
        return timeChooser;
    }

    public ReportModifyListContentWP getPolicyListWP()
    {
        return listOfPolicies;
    }

    public int getMessageType()
    {
        return 7770;
    }

    /**
     * Reverse of getReportTaskItem: the same saved task is handed to each of the three pages to
     * load.
     */
    public void setReportTaskItem(ReportTaskItem rptTaskItem)
    {
        timeChooser.setReportTaskItem(rptTaskItem);
        output.setReportTaskItem(rptTaskItem);
        listOfPolicies.setReportTaskItem(rptTaskItem);
    }
    
    
    /**
     * A new task item is built on every call, so page changes made after one call appear only in
     * later calls.
     */
    public ReportTaskItem getReportTaskItem()
    {
    	NASBackupArchiveRptTaskItem reportTask = new NASBackupArchiveRptTaskItem();

        if (!listOfPolicies.isIncludeAllSelected())
        {
        	reportTask.setListOfPolicies(listOfPolicies.getListAsIdNameItems());
        }
        else
        {
            // In this branch the individual selections are ignored entirely; only the single
            // marker item is stored.
            ArrayList list = new ArrayList();
            list.add(new IdNameItem(0, new String(""))); // a single item with id 0 stands for all policies
            reportTask.setListOfPolicies(list);
        }

        // Stores either a relative range (type plus value) or an absolute start and end time,
        // never both.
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

		// With saving off, credentials and copy location are set to null, so values typed into the
		// output page are not carried into the task.
		if(!output.isSaveReportSelected())
		{
			reportTask.setUserNameItem(null);
			reportTask.setPasswordItem(null);
			reportTask.setReportCopyLocation(null);
		}
		else
		{

			reportTask.setUserNameItem(output.getUserName());
			reportTask.setPasswordItem(output.getUserPassword());
			reportTask.setReportCopyLocation(output.getOutputLocation());

		}

		reportTask.setReportFormatItem(output.getSelectedFormat());
		reportTask.setTextDelimiterItem(output.getTexDelimiterItem());
        reportTask.setLocaleItem(output.getSelectedLocale());

        reportTask.setOperationForSchedule(getOperationForSchedule());


        // Name precedence is the new-report dialog first, then ReportDialog's template name, then
        // SavedReportNode's. The two template names are static and reset to null once used, so a
        // later build does not reuse them.
        if(NewReportNameDialog.isSavedButtonPressed())
        {
        	reportTask.setSaveReportItem(1);
        	reportTask.setName(NewReportNameDialog.getReportName());
        }

		else if(ReportDialog.getRptTemplateName() != null)
		{
        	reportTask.setName(ReportDialog.getRptTemplateName());
        	ReportDialog.setRptTemplateName(null);
		}
        else if(SavedReportNode.getReportTemplateName() != null)
        {
        	reportTask.setName(SavedReportNode.getReportTemplateName());
        	SavedReportNode.setReportTemplateName(null);
        }

        // The link runs both ways: the schedule item gets the task and the task gets the schedule
        // item.
        if (getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem(reportTask);
            reportTask.setScheduleViewItem(getScheduleViewItem());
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

	/**
	 * An invalid policy list returns false at once; otherwise the time page and the output path
	 * must both be valid. Example: valid list, valid time and a bad path give false.
	 */
	public boolean verifyValues()
	{
		boolean result = false;
        if (!listOfPolicies.validateInput())
        {
            return (result);
        }
        else if (timeChooser.validateInput()
			     && output.validatePath())
		{
			result = true;
		}

		return (result);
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

    public boolean isSaveReportOptionSelected()
    {
    	return output.isSaveReportCheckBoxSelected();
    }

	@Override
	public IContext getContext() 
	{
		return this.context;
	}
}
