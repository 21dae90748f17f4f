/*
 * Drives the share-CommCell wizard. It opens with only the operation-selection page, and on the
 * first Next it reads the first subtask's operation type to append that operation's pages: seven
 * for CCM_CAPTURE, one for CN2_MONITORING and none for CCM_MERGE or EXPORT_CONFIG. Next runs
 * doNext on a shared pool thread, which validates the current page, advances through the inherited
 * controller and marks the page reached as visited. The link panel moves only to visited pages.
 * Finish commits the trigger, sends the task info to the server in a CreateTaskReq and hides the
 * wizard.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CaptureOptionsPanel;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JPanel;

public class ShareCommCellWizardController extends DefaultWizardController implements CommCellAware,ActionListener {
	
	private ShareCommcellSelectOperationWP commcellSelectOperationWP;
	private ShareCommcellSelectDbWP commcellSelectDBWP;
	private ShareCommCellSelectCommunicationWP commcellSelectCommunicationWP;
	private ShareCommcellShowCSTreeWP commcellShowTree;
	private ShareCommcellExportDataWP selectDataWp;
	private ShareCommcellSelectTargetPathTypeWP targetPathWP;
	private ShareSelectCommCellListWP selectCommCells;
	private CaptureOptionsPanel captureOptionsPanel;
	private CCMExportJobInitiationWP exportJobInIt;
	private ShareCommCellSetupMonitoringWP selectCCForSetUpMonitor;
	
	private Wizard3 wizard;
	private CVTask task ;
	private CommNetBrowserRootNode commNetRootnode;
	
	/**
	 * One flag per page in controllers, reallocated whenever the page list is rebuilt; index 0 is
	 * the operation page.
	 */
	private boolean [] visited;
	private Trigger trigger = new Trigger();
	/**
	 * Operation type at the last page rebuild; it stays null until the first Next and is compared
	 * on the first page to detect a changed operation.
	 */
	private TaskOperationType prevTaskOpType = null;
	
	public ShareCommCellWizardController(CommNetBrowserRootNode commNetRootnode, CVTask task){
		this(new Wizard3(task.getContext(), false, false),commNetRootnode,task);
	}
	
	private ShareCommCellWizardController(Wizard3 wizard, CommNetBrowserRootNode commNetRootnode, CVTask cvTask) 
	{
		super(wizard);
		this.wizard=wizard;
		this.task=cvTask;
		this.commNetRootnode=commNetRootnode;
		wizard.setWizardController(this);
		wizard.setTitle(WizardStringBank.Share_Commcell_Wizard.getI18n());
		inIt();
	}
	
	private void inIt()
	{
		commcellSelectOperationWP=new ShareCommcellSelectOperationWP(wizard,task);
		controllers.addElement(commcellSelectOperationWP);
		Dimension wizardDim = new Dimension(650, 450);
		wizard.setSize(wizardDim);
		wizard.refreshLinksPanel(controllers, this);
		wizard.resetLinkFont(0);
		// The wizard is shown with only the operation page; the remaining pages are added in
		// doNext once the operation type is known.
		start(this,this);
		wizard.setVisible(true);
	}
	
	/*
	 * (non-Javadoc)
	 * @see telnerex.wizard.DefaultWizardController#next()
	 */
	@Override
	public void next()
	{   
		// doNext runs off the calling thread; setBusy(false) runs after doNext returns, whichever
		// case it took.
		final Runnable runnable = new Runnable() {
			public void run() {
				doNext();
				setBusy(false);
			}
	     };
	     
    ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	
	public void actionPerformed(ActionEvent ae) 
	{
		// Link action commands are 1-based page numbers, so command "3" gives index 2.
		int index = Integer.parseInt(ae.getActionCommand()) - 1;
		if (index == currentIndex)
		{
			return;
		}
		
		if (index == 0)
		{
			// currentIndex is set one past the target before back() is called, so back's handling
			// runs as if Back were pressed on the following page.
			currentIndex = 1;
			back();
		}
		else if (visited[index])
		{
			currentIndex = (index + 1);
			back();
		} 
		else 
		{
			Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupWizard_key11.getI18n());
		}
	}

	private TaskOperationType getTaskOpType()
	{
		return ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType();
	}
	
	private void addWizardPages()
	{
		// Stored so that doNext can rebuild the page list if the user returns to the first page
		// and picks another operation.
		prevTaskOpType = getTaskOpType();
		
		if(prevTaskOpType == TaskOperationType.CCM_CAPTURE)
			addWizardPagesForExport();
		else if(prevTaskOpType == TaskOperationType.CCM_MERGE)
		{
		}
		else if(prevTaskOpType == TaskOperationType.CN2_MONITORING)
			addWizardPagesForSetupMonitoring();
		else if(prevTaskOpType == TaskOperationType.EXPORT_CONFIG)	
        {

        }
		
		// Resizing visited to the new page count discards all earlier flags.
		visited = new boolean[controllers.size()];
		wizard.refreshLinksPanel(controllers, this);
		wizard.resetLinkFont(0);
	}
	
	private void addWizardPagesForSetupMonitoring()
	{
		selectCCForSetUpMonitor = new ShareCommCellSetupMonitoringWP(wizard, task);
		controllers.addElement(selectCCForSetUpMonitor);
	}
	
	private void addWizardPagesForExport()
	{
		commcellSelectDBWP=new ShareCommcellSelectDbWP(wizard,task);
		// One capture options panel goes to both the tree page and the export-options page, so
		// both work on the same instance.
		captureOptionsPanel = new CaptureOptionsPanel(task,new Trigger());
		commcellShowTree=new ShareCommcellShowCSTreeWP(wizard, task,captureOptionsPanel);
		selectDataWp=new ShareCommcellExportDataWP(wizard,task,captureOptionsPanel);
		commcellSelectCommunicationWP = new ShareCommCellSelectCommunicationWP(wizard,task);
		selectCommCells = new ShareSelectCommCellListWP(wizard,task);
		targetPathWP=new ShareCommcellSelectTargetPathTypeWP(wizard,task);
		exportJobInIt=new CCMExportJobInitiationWP(wizard, task,new Trigger());
		
		// This order gives the pages indexes 1 to 7, and the switch cases in doNext and back rely
		// on it: database, tree, export options, communication, CommCell list, target path, job
		// initiation.
		controllers.addElement(commcellSelectDBWP);
		controllers.addElement(commcellShowTree);
		controllers.addElement(selectDataWp);
		controllers.addElement(commcellSelectCommunicationWP);
		controllers.addElement(selectCommCells);
		controllers.addElement(targetPathWP);
		controllers.addElement(exportJobInIt);
	}
	
	public void doNext() 
	{
		try 
		{	
			// On the first page, a changed operation type drops every added page, and the size
			// check below then rebuilds the list. Example: choose capture, Next, Back, then choose
			// monitoring: controllers shrinks from 8 entries to 1 and is refilled to 2.
			if(currentIndex == 0 && prevTaskOpType != null && prevTaskOpType != getTaskOpType())
			{
				controllers.clear();
				controllers.addElement(commcellSelectOperationWP);
			}
			
			// A size of 1 means only the operation page exists, either on the first Next or after
			// the reset above.
			if(controllers.size() == 1)
			{
				addWizardPages();
			}
			
			switch (currentIndex) 
			{
				case 0 : //First screen
				{
					setBusy(true);
					
					// Clears the flags of every later page because the page set may just have been
					// rebuilt; index 0 keeps its flag.
					for(int i = 1; i < visited.length; i++)
						visited[i] = false;	
					
	    			wizard.setBackBtnEnabled(true);
	    			
	    			setBusy(false);
	    			
	    			// Monitoring disables Next on the page it moves to; back() from index 1
	    			// enables it again.
	    			if(getTaskOpType() == TaskOperationType.CN2_MONITORING)
	    				wizard.setNextBtnEnabled(false);
	    			
	    			super.next();
					break;
				}
				case 1 : //db selection screen
				{
					setBusy(true);
					// Passes the database chosen on page 1 to the tree page before moving to it.
					commcellShowTree.setCSDbInfo(commcellSelectDBWP.getSelectedDatabaseInfo());
					setBusy(false);
					super.next();
					break;
				}
				case 2 :// show CS tree screen
				{	
					setBusy(true);
					setBusy(false);
					
					if(getTaskOpType() == TaskOperationType.CCM_CAPTURE)
					{	
						if(!commcellShowTree.isAnyEntitySelected())
						{	
							String selectAtleastOneEntity= WizardStringBank.Share_Select_Atleast_One_Entity.getI18n();
							Utilities.showWarningMessage(selectAtleastOneEntity);
							// With nothing selected, a warning is shown and this break keeps the
							// wizard on the tree page.
							break;
						}
						// If the tree page is not editing a time range, next runs twice, skipping
						// the export-options page; back() from index 4 skips it the same way.
						if(!commcellShowTree.isEditTimeRangePanel())
							super.next();
					}
					super.next();
					break;
				}
				case 3: // export options screen
				{
					setBusy(true);
					setBusy(false);
					super.next();
					break;
				}
				
				case 4 : // select communication type
				{
					setBusy(true);
					setBusy(false);
					super.next();
					break;
				}
				case 5 : // select cc screen
				{
					setBusy(true);
					setBusy(false);
					super.next();
					break;
				}	
				case 6 : 
				{
					setBusy(true);
					setBusy(false);
					
					//If operation Type is Capture
					if (getTaskOpType() == TaskOperationType.CCM_CAPTURE)
					{
						// Invalid target-path input stops here without advancing; otherwise Finish
						// replaces Next, because job initiation is the last page.
						if(!targetPathWP.isUserinputValid())
							break;
						
						wizard.setNextBtnEnabled(false);
						wizard.setFinishBtnEnabled(true);
					}
					super.next();
					break;
				}
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Marks the index reached after this step; an exception above is only printed, so this
		// line still runs.
		visited[currentIndex] = true;
	}
	
	@Override
	public void back()
	{
		switch(currentIndex)
		{
		
			case 1://db selection screen
			{
				// Back from page 1 returns to the operation page, so Back is disabled, and Next is
				// re-enabled for the monitoring case that disabled it.
				wizard.setBackBtnEnabled(false);
				if(getTaskOpType() == TaskOperationType.CN2_MONITORING)
	    			wizard.setNextBtnEnabled(true);
				break;
			}	
			case 4:
			{
				if(!commcellShowTree.isEditTimeRangePanel())
					super.back();
				break;
				
			}
			case 7:
			{
				// Leaving the last page restores Next and turns Finish off again for capture.
				if(getTaskOpType() == TaskOperationType.CCM_CAPTURE)
				{	
					wizard.setNextBtnEnabled(true);
					wizard.setFinishBtnEnabled(false);
					
				}
					
				break;
			}	
					
		}
		
		// Every case ends in this single step back, so case 4 can move back two pages in total.
		super.back();
		wizard.resetLinkFont(currentIndex);
	}
	
	@Override
	public void finish()
	{
		// Commits this controller's trigger; the capture-options and job-initiation pages were
		// each given their own Trigger instance, not this one.
		trigger.triggerCommit();
		try {
			submitTask(task);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Runs once submitTask returns; submitTask shows a server RemoteException to the user
		// itself.
		wizard.setVisble(false);
	}

	private void submitTask(CVTask task) throws RemoteException 
	{
		CreateTaskReq  req = new CreateTaskReq();
		req.setTaskInfo(task.getTaskInfo());		
		try 
		{
			Object response = XMLServerObject.getInstance(task.getContext()).requestServer(req);
			Object[] input = { "Response :: " + response };			
			// The response is only logged; its content is not examined here.
			Logger.instance().println(input);	
		} catch (RemoteException re) {
			Utilities.showErrorMessage(re.getMessage());
		}
	}
	
	/**
	 * Builds a centred, bold 16-point title on a gradient panel; the share pages place it in their
	 * NORTH region.
	 */
	public static JPanel getHeaderPanel(String text)
	{
		JSLabel selectOptionLabel = new JSLabel(text);
		selectOptionLabel.setFont(new Font("Frame", Font.BOLD, 16));
		selectOptionLabel.setHorizontalAlignment(JSLabel.CENTER);
		
		JPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());
		headerPanel.add(selectOptionLabel, Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		
		return headerPanel;
	}
	
	/**
	 * Uses the same grid-bag layout as the header but with plain, west-anchored text; the pages
	 * pass a single space.
	 */
	public static JPanel getFooterPanel(String text)
	{
		JSLabel footerMsgLabel = new JSLabel(text);

		JPanel footerPanel = new GradientPanel();
		footerPanel.setLayout(new GridBagLayout());
		footerPanel.add(footerMsgLabel, Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		
		return footerPanel;
	}
}
