/*
 * Drives the media-in-copy report wizard and turns its pages' current state into a
 * MediaInCopyRptTaskItem. It builds the status, location, job-ID, policy/copy tree and output
 * pages and registers them as the wizard's page sequence. getReportTaskItem is the only path from
 * the pages to a task item, and sendData calls it again each time, so every send reflects the
 * pages at that moment. Report names come from static dialog state, two of whose sources are
 * cleared on read. An optional schedule view item is linked to each task item built.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.ArrayList;

public class MediaInCopyReportController extends ReportControllerImpl implements ReportController
{
    private ReportMediaInCopyWP treePage;
    private ReportMediaLocationWP locationWP;
    private ReportMediaStatusWP status;
    private ReportCheckBoxWP jobID;
    private ReportOutputWP output;    
    /**
     * Passed to every task item built; defaults to 1 and is changed only through
     * setOperationForSchedule.
     */
    private int m_operationForSchedule = 1;
    /**
     * When set, each task item built is attached to it, and it to the task item.
     */
    private ScheduleViewItem m_schViewItem = null;
    
    public MediaInCopyReportController()
    {
    	super(CommCellAware.OLD_SCHEDULE, null);
        init();
    }
    
    public MediaInCopyReportController(Wizard wizard)
    {
    	super(CommCellAware.OLD_SCHEDULE, wizard);
        init();
    }
    
    /**
     * Creates all pages even without a wizard, but adds them to the controllers sequence only when
     * a wizard exists; the add order is the order next() walks through.
     */
    private void init()
    {
        
        this.treePage = new ReportMediaInCopyWP(wizard);
        this.locationWP=new ReportMediaLocationWP(wizard);
        // 7755 is also the value getMessageType returns and the second value
        // MediaInCopyRptTaskItem passes to its superclass.
        this.status = new ReportMediaStatusWP(wizard, 7755);
        // 64L is the flag bit this page contributes; MediaInCopyRptTaskItem reads the same bit as
        // 0x40 to show whether job IDs are included.
        this.jobID = new ReportCheckBoxWP(wizard, 
                								64L);
        this.output = new ReportOutputWP(this, wizard);
        this.output.enableFormatOption();
        
        // hide these statuses
        status.setStatusVisible(4,false);
        status.setStatusVisible(32, false);
        
        // show these statuses
        status.setStatusVisible(256, true);
        status.setStatusVisible(128, true);
        status.setStatusVisible(32768, true);
        
        // Bad and read-only media are preselected, so a report run without touching the status
        // page includes them.
        status.badMediaCheck.setSelected(true);
        status.readOnlyCheck.setSelected(true);
        
        if(wizard != null)
        {
	        controllers.add(status);
	        controllers.add(locationWP);
	        controllers.add(jobID);

	        controllers.add(treePage);      
	        controllers.add(output);
        }
    }
    
    public ReportOutputWP getOutputWP()
    {
        return output;
        
    }
    
    public ReportMediaLocationWP getLocationWP() 
    {
        return locationWP;
    }
    
    public ReportMediaStatusWP getStatusWP() 
    {
        return status;
    }
    
    public ReportCheckBoxWP getJobIDWP() 
    {
        return jobID;
    }
    
    public ReportMediaInCopyWP getPage()
    {
        return treePage;
    }
    
    public int getMessageType()
    {
        return 7755;
    }
    
    
    /**
     * An empty tree selection sets noSPorCopySelected. Otherwise type 1 nodes become policies, and
     * type 2 nodes become copies keyed by their parent node's id, which the task item later uses
     * to look up the policy name. Nodes of any other type are ignored.
     */
    public ReportTaskItem getReportTaskItem()
    {
        MediaInCopyRptTaskItem media = new MediaInCopyRptTaskItem();
                
        if(!treePage.isDataSelected()) {
            media.setNoSPorCopySelected(true);
        } else {
            ArrayList mReportTreeItems = treePage.getSelectedItems();
            int itemsCount = mReportTreeItems.size();
            ReportBrowseTreeNode item;
            
            for(int i=0;i<itemsCount;i++)
            {
                item = (ReportBrowseTreeNode) mReportTreeItems.get(i);
                // node type 1 is a storage policy, 2 is a policy copy
                if(item.getNodeType()==1)
                {
                    media.addPolicy(item.getIdNameItem());
                }
                
                else if(item.getNodeType()==2)
                {
                    media.addCopy(new IdIdNameItem(((ReportBrowseTreeNode)item.getParent()).getId(), item.getId(),item.toString()));
                }
            }
        }
        
        // The three pages' bits are combined with OR into one flag word; for example the job-ID
        // bit 0x40 with a status bit 0x1 gives 0x41.
        long flags = jobID.getOptionValue() |  
                                    status.getMediaStatus() |
                                    locationWP.getMediaLocation();
                                    
        media.setReportFlags(flags);
        
        // Credentials and the copy location are set only when the output page asks to save the
        // report; otherwise they are set to null explicitly.
        if(!output.isSaveReportSelected())
        {
            media.setUserNameItem(null);
            media.setPasswordItem(null);
            media.setReportCopyLocation(null);
        }
        else
        {
            media.setUserNameItem(output.getUserName());
            media.setPasswordItem(output.getUserPassword());
            media.setReportCopyLocation(output.getOutputLocation());
        }
        media.setReportFormatItem(output.getSelectedFormat());
        media.setLocaleItem(output.getSelectedLocale());
        media.setOperationForSchedule(getOperationForSchedule());
        
        // Name priority is the name entered in the new-report dialog, then a report-dialog
        // template name, then a saved-report template name. The two template names are static and
        // cleared after use, so each applies to one task item only; the new-report name is left in
        // place.
        if (NewReportNameDialog.isSavedButtonPressed())
        {
        	media.setSaveReportItem(1);
        	media.setName (NewReportNameDialog.getReportName());
        }
        else if (ReportDialog.getRptTemplateName() != null)
        {
        	String reportName = ReportDialog.getRptTemplateName();
        	media.setName (reportName);
        	ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null)
        {
        	String repName = SavedReportNode.getReportTemplateName();
        	media.setName (repName);
        	SavedReportNode.setReportTemplateName(null);
        }
        
        // The two-way link lets the schedule view reach the new task and the task reach its
        // schedule.
        if (getScheduleViewItem() != null)
        {
            getScheduleViewItem().setTaskItem (media);
            media.setScheduleViewItem(getScheduleViewItem());
        }
        
        return media;
    }
    
    public void sendData()
    {
        // Builds a fresh task item from the current page state on every call.
        this.getReportTaskItem().sendData();
    }
    
    public void sendData (ObserverEx obs)
    {
    	this.getReportTaskItem().sendData(obs);
    }
    
    public void setOperationForSchedule(int i)
    {
    	m_operationForSchedule = i;
    }
    
    public int getOperationForSchedule()
    {
    	return m_operationForSchedule;
    }
    
    public void setScheduleViewItem (ScheduleViewItem i)
    {
    	m_schViewItem = i;
    }
    
    public ScheduleViewItem getScheduleViewItem()
    {
    	return m_schViewItem;
    }

	/**
	 * All four checks must pass, and evaluation stops at the first failing one, so later pages go
	 * unchecked in that case.
	 */
	public boolean verifyValues()
	{
		if (
			this.treePage.checkForData() && 
			status.validateInput() &&
			this.locationWP.validateInput() &&
			output.validatePath())
		return true;
		else return false;
	}
        
    /**
     * Stays on the current page and returns focus to the wizard when that page is a WizardPage
     * whose validateInput fails; any other entry, or an index past the end, goes straight to the
     * superclass.
     */
    public void next() 
    {
        if (currentIndex < controllers.size()) 
        {
            Object current = controllers.get(currentIndex);
            if ((current instanceof WizardPage) && !((WizardPage) current).validateInput())
            {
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
