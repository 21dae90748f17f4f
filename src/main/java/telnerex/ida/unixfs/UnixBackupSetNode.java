/*
 * Builds the Unix file-system backup set node of the client tree: it picks which restore and
 * subclient menu entries a client gets from its OS, version and licence, and runs the chosen
 * action. The one-touch restore finds the SR subclient's boot server, asks the server for the
 * client's upgrade time, and opens one of two recovery wizards according to a user preference.
 * When the wizard finishes, its choices are copied either into a restore browse request that is
 * sent with a progress dialog, or into a restore task that is submitted. The new, on-demand and DR
 * subclient actions pick a property dialog by whether the new subclient protocol is enabled.
 */
package telnerex.ida.unixfs;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.dialog.UnixRegistryRestoreDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.objectserver.ObjServerSubclientNode;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.msgs.TMMsg.OneTouchRestoreOptions;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.SRRestoreDialog;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardData;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardHelper;
import telnerex.oldschedule.restore.onetouch.StartWizardAction;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class UnixBackupSetNode extends BackupSetNode {
   

	public UnixBackupSetNode(IContext context, String item, int id) {
        this(context, item, id, null);
	}

	public UnixBackupSetNode(IContext context, String item, int id, CommNetTreeNode parent) {
		super(context,item, id,  parent);
	}

	public UnixBackupSetNode (IContext context, String item, int id, boolean node_exist, CommNetTreeNode parent) {
		super(context,item, id, node_exist, parent);
	}	
	
	/**
	 * The grandparent of this node is cast to ClientNode, so the node must sit two levels below a
	 * client node. getSelfProperty is called on it each time, before it is returned, and its
	 * result is discarded.
	 */
	public ClientNode getClientNode() {
		ClientNode clientNode = (ClientNode)getParent().getParent();
		clientNode.getSelfProperty();
		return clientNode;
	}
	/*
	 * Overrides BackupSetNode method
	 */
	protected List getAllTasksMenus() {
		// The parent's menu list is changed in place: full restore is marked, Single Touch Restore
		// may be inserted before Restore, and the DR subclient entry may be appended at the end.
		List allTasks = super.getAllTasksMenus();
		//Mark full restore with an asterisk
		int oldRestoreIdx = allTasks.indexOf(StringBank.FULL_IDA_RESTORE.getI18n());
		// The entry is matched by its localized text, so nothing is marked when the parent list
		// lacks it.
		if(oldRestoreIdx >= 0)
			allTasks.set(oldRestoreIdx, '*' + StringBank.FULL_IDA_RESTORE.getI18n());
			
		//Search for index of restore
		int idx = allTasks.indexOf(StringBank.RESTORE.getI18n()); 
		// For HP clients the flag is true only for versions from 8.0 up to, but not including, 11.
		// For example, a 9.0 HP client gives is11OrRecent false and is80OrRecent true, so the flag
		// is true; an 11 client gives false.
		boolean isHPAuxOS = false;
		if (isHPAuxOS()){
			isHPAuxOS = is11OrRecent() ? false : (is80OrRecent() ? true : false);
		}
		// Since && binds tighter than ||, this reads: Restore is present, BMR is licensed for the
		// client, and the client is Solaris, or Linux 2.3+ at 7.0+, or AIX at 7.0+, or HP within
		// the range set above. Inserting at idx puts Single Touch Restore just before Restore.
		if (idx >=0 && LicenseType.instance(getContext()).isBMRLicensed(getClientId(), getContext()) && (isSolarisOS() || isLinux2Dot3OrAbove() && is70OrRecent() || isAIXOs() && is70OrRecent() || isHPAuxOS)) 
        {
			//Single Touch Restore is shown for Linux clients only if they are older than 9.0
			if(!GUIMessage.isLinuxOS(getClientNode().getOSType()) || getClientNode().isLessThan90Client())
				allTasks.add(idx, StringBank.SR_RESTORE.getI18n());
		}
        // The DR subclient entry is offered only for iSeries clients at version 11 or later that
        // have no child passing isIseriesDRSubclient, so a backup set gets at most one such entry
        // from here.
        if(Utilities.isISeriesClient(getContext(), getAppTypeId(), getClientId()) && 
					ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId()) 
					&& (getChildrens().stream().filter(SubClientDataHelper::isIseriesDRSubclient).count() <= 0) )
        {
			allTasks.add(StringBank.DR_Subclient.getI18n());
		}        
		return allTasks;
	}
	/**
	 * Check if the client is version 11 or more recent
	 * @return true if version 11 or more recent, else false.
	 */
	private boolean is11OrRecent() {
		return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientNode().getId());	
	}
	private boolean is70OrRecent() {
		return ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(getClientNode().getId());		
	}
	
	private boolean is80OrRecent() {
		return ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(getClientNode().getId());		
	}
	/**
	 * Check if it is AIX OS
	 * @return true if AIX OS, else false.
	 */
	private boolean isAIXOs() {
		return GUIMessage.isAixOS(getClientNode().getOSType());		
	}
	
	/**Check is it is Solaris OS
	 * @return true if solaris OS, else false.
	 */
	private boolean isSolarisOS() {
		return GUIMessage.isSolarisOS(getClientNode().getOSType());  
	}
	
	/**Check is it is HP OS
	 * @return true if HP OS, else false.
	 */
	private boolean isHPAuxOS() {
		
		return (GUIMessage.isHPOS(getClientNode().getOSType()));		
		
	}
	
	/** Check for Linux Client 2.3+
	 * 
	 * @return true if it is Linux 2.3 client, else false
	 */	
	private boolean isLinux2Dot3OrAbove() {
		return GUIMessage.isLinux2Dot3OrAbove(getClientNode().getOSType());
	}
	
	/*
	 * Overrides BackupSetNode method
	 */
	public void menuAction(String menuItem) {
		super.menuAction(menuItem);
		// The parent's handling runs first for every item; only the two entries added in
		// getAllTasksMenus are handled here. Single Touch Restore runs through an
		// ActionInNewThread, and the DR subclient dialog is started on the shared thread pool.
		if (menuItem.equals(StringBank.SR_RESTORE.getI18n())) {
			new AIXOneTouchRestoreAction().actionPerformed( null );
		}
		else if(menuItem.equals(StringBank.DR_Subclient.getI18n())) {
			executeDRSubclientInNewThread(); 
		}
		
	}
	
	/**
	 * Collects the boot server details from the SR subclient of this backup set.
	 */
	private class GetBootServerDetails {
		/**
		 * Both fields stay null when no SR subclient is found, which the restore action treats as
		 * an error.
		 */
		private IdNameItem bootServer=null;
		private String bootServerDir=null;
		
		public void initBootServerDetails()
		{
	        // populate is called first so the logical children are loaded before they are counted.
	        // Every logical child is cast to UnixSubClientNode. If several are SR subclients, the
	        // last one found sets both fields.
	        populate();		
			//Fetch only SR Subclient belonging to this BackupSetNode
	        int size=getLogicalChildCount();
	        for(int i=0; i<size;i++) 
	        {
	           UnixSubClientNode subClientNode = (UnixSubClientNode)getLogicalChildAt(i);
	           
	           if(subClientNode.isSRSubclient())
	           {
	        	   bootServerDir = subClientNode.getBootServerDir();
	        	   bootServer = subClientNode.getBootServerName();
	           }
	        }
		}
		public IdNameItem getBootServer() {
			return bootServer;
		}
		
		public String getBootServerDir() {
			return bootServerDir;
		}
	}


	
	/**
	 * Runs the one touch recovery wizard and submits the restore
	 * to the boot server of the SR subclient.
	 */	
    private class AIXOneTouchRestoreAction extends ActionInNewThread{
    	/**
    	 * The wizard data, boot server and directory are set by the helper methods below and read
    	 * by actionPerformedInNewThread, so they must be set before the wizard starts.
    	 */
    	private OneTouchRecoveryWizardData wizardData;
    	private IdNameItem bootServer;
    	private String bootServerDir;
    	/**
    	 * It stays 0 when the upgrade-time request fails or gets an unexpected reply, and it is
    	 * passed to the wizard helper.
    	 */
    	private long upgradeTime = 0;
	
		public void actionPerformedInNewThread(ActionEvent ae) 
		{
		
			// This loads the boot server, its directory and the upgrade time; the wizard is shown
			// only when both boot server values were found.
			initBootServerDetails();
			
			if(bootServer != null && bootServerDir != null) 
			{
				createWizardData();
												
				OneTouchRecoveryWizardHelper helper = new OneTouchRecoveryWizardHelper(getContext(),
													   getClientId(),
													   getAppTypeId(),
													   Id,upgradeTime);
				
				helper.setAixNode(isAixNode());
				helper.setSolarisNode(isSolarisOS());
								
				// The preference chooses between the older StartWizardAction and the enhanced one.
				// Exactly one of the two wizard variables is set, and the later branch checks the
				// same flag before using it.
				boolean isOldSchedular = UserPreferences.instance().isOldRestoreScheduler();
	    		
	    		telnerex.schedule.restore.onetouch.StartWizardAction enhancedWizardAction = null;   
	    		StartWizardAction apresWizardAction = null;
	    		
				if (isOldSchedular){
					apresWizardAction = new StartWizardAction(BaseFrame.instance(), wizardData, helper);
					apresWizardAction.start();
                }
					
				else {
					enhancedWizardAction = new telnerex.schedule.restore.onetouch.StartWizardAction(BaseFrame.instance(), wizardData, helper);
					enhancedWizardAction.start();
			     }
				
	            // isFinishClicked is read right after start returns; when the wizard was not
	            // finished, no request is built or sent.
	            if (isOldSchedular){
	            	if(apresWizardAction.isFinishClicked())
	            	{
	            		// In the older path the header gets its destination and options from the
	            		// wizard first, so the progress dialog below reads the boot server id as
	            		// destClientId.
	            		updateRestoreBrowseRequestFromWizard();
	            		
						ProgressDialog dialog = new ProgressDialog(getContext(),
								StringBank.RESTORE_PROGRESS.getI18n(), StringBank.SEARCHING_FOR_FILES
										.getI18n(), false, wizardData
										.getRestoreBrowseRequest().getHeaderItem().destClientId);
						
						//Sending the Restore Browse Request
						wizardData.getRestoreBrowseRequest().send(dialog);
	            	}
	            }
	            
	            else if(enhancedWizardAction.isFinishClicked())
	            {	          	
	            	// In the enhanced path the wizard's task is edited in place: system-state
	            	// backup on, destination client and path set to the boot server, time range
	            	// set, then the task is submitted.
	            	enhancedWizardAction.getTask().getJob().getOptions().getRestoreOptions().getCommonOptions().setSystemStateBackup(true);
	            	
	            	enhancedWizardAction.getTask().getRestoreOptions().getDestination().getDestClient().setClientId(bootServer.getId());
	            		            	
	            	List<String> listOfpath = new ArrayList<>();
	            	
	            	listOfpath.add(bootServerDir);
	            	 
	            	enhancedWizardAction.getTask().getRestoreOptions().getDestination().setDestPath(listOfpath);
	            	
	            	// from time and to time
	            	int[] timeLimits = new int[2];

	            	// The range runs from 0 up to the Unix time picked in the wizard, the same
	            	// limits that updateRestoreBrowseRequestFromWizard uses in the older path.
	            	timeLimits[0] = 0;
	            	
	            	timeLimits[1] = wizardData.getUnixTimeForBackupSelection();
	            	
					
	            	CVTimeRange cvTimeRange = new CVTimeRange();
	            	
	            	cvTimeRange.setFromTime(timeLimits[0]);
	            	
	            	cvTimeRange.setToTime(timeLimits[1]);                    
	            	
	            	enhancedWizardAction.getTask().getRestoreOptions().setOneTouchOption(cvTimeRange);
	            	
	            	OneTouchRestoreOptions oneTouchRestoreOptions = enhancedWizardAction.getTask().getRestoreOptions().getOneTouchRestoreOption();
	            	
					// isAixNode is true for AIX and HP, so only other clients, such as Solaris,
					// have automatic reboot and recovery of all volume groups turned off here.
					if(!helper.isAixNode()) {
						oneTouchRestoreOptions.setAutomaticClientReboot(false);
				        oneTouchRestoreOptions.setRecoverAllVolumeGroups(false);
					}
					
					
					// Skip-if-exists is the inverse of the wizard's "do not restore data other
					// than on root" choice: when that box is cleared, existing files are skipped.
					enhancedWizardAction.getTask().getJob().getOptions().getRestoreOptions().getCommonOptions().setSkipIfExists(!wizardData.isDoNotRestoreDataOtherThanOnRoot());
						
					oneTouchRestoreOptions.setRestoreFromBackupBeforeDate(wizardData.isRestoreFromBackupBeforeDate());
					
					oneTouchRestoreOptions.getResponseData().add(wizardData.getResponseFileBean());
					
					RestoreTaskUtil.submitTask(enhancedWizardAction.getTask());
					
	            } 
			}
			else
			{
				Logger.instance().println(
						"ERROR with restore request: NULL bootServer");
			}
		}
		
		private boolean isAixNode()
		{			
			// HP clients are handled as AIX nodes by the wizard helper.
			return isAIXOs() || isHPAuxOS();
		}
		
		/**
		 * Initializes the boot server details
		 */
		private void initBootServerDetails()
		{
			GetBootServerDetails bootServerDetails = new GetBootServerDetails();
			bootServerDetails.initBootServerDetails();
			bootServer = bootServerDetails.getBootServer();
			bootServerDir = bootServerDetails.getBootServerDir();
			
			// The empty name is used only for logging, so a missing boot server still logs without
			// an exception.
			String serverName = (bootServer != null ? bootServer.getName(): "");
			Logger.instance().println(
					"bootServer=" + serverName + ", " +
				    "bootServerDir=" + bootServerDir);
			
			// The request names this client by id and name. The response's upgrade time goes into
			// upgradeTime for the wizard helper.
			GetIsClientFreshlyInstalledOnOrBeforeReleaseReq getUpgradeTimeOfClientReq = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
			getUpgradeTimeOfClientReq.setReleaseID(13);		

			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(getClientId());
			clientEntity.setClientName(getClientName());
			getUpgradeTimeOfClientReq.setClientEntity(clientEntity);
			
			GetIsClientFreshlyInstalledOnOrBeforeReleaseResp getUpgradeTimeOfClientResp= null;
			// Exceptions from the server call are printed and swallowed, and a reply of any other
			// type is ignored; in both cases upgradeTime keeps its earlier value.
			try {
				Object obj = XMLServerObject.getInstance(getContext()).requestServer(getUpgradeTimeOfClientReq);
				if (obj instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
					getUpgradeTimeOfClientResp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)obj;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(getUpgradeTimeOfClientResp != null) {
			    upgradeTime = getUpgradeTimeOfClientResp.getUpgradeTime();		
			}
		}
		
		
		/**
		 * Creates the one touch recovery wizard data
		 */
		private void createWizardData() {
			// A new wizard data object is made on each run. Its browse request header takes its
			// source client, app type, instance and backup set from the restore options item, and
			// the commcell id from the runtime context.
			wizardData = new OneTouchRecoveryWizardData();
			RestoreOptionsItem restoreOptionsItem = new RestoreOptionsItem(getContext(),getClientId(),getAppTypeId(), 0,Id);
			wizardData.setRestoreOptionsItem(restoreOptionsItem);
			
			//Create RestoreBrowseRequest
			BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
	        headerItem.commCellId = CommCellRuntimeContext.instance(getContext()).getCommCell().getId();
			//Set flag to indicate that we are doing restore of
			//Snap Recovery
			headerItem.setExtendedOption(2,true);
			//Source Header item
			headerItem.sourceClientId = restoreOptionsItem.srcClientId;
			headerItem.appTypeId = restoreOptionsItem.appTypeId;
			headerItem.instanceId = restoreOptionsItem.instanceId;
			headerItem.backupSetId = restoreOptionsItem.backupSetId;
			
			RestoreBrowseRequest restoreBrowseRequest = new RestoreBrowseRequest(getContext(), headerItem);
			wizardData.setRestoreBrowseRequest(restoreBrowseRequest);		                                                                                                                   
		}
		
		
		/**
		 * Updates the restore browse request with one touch properties set by the wizard.
		 */
		private void updateRestoreBrowseRequestFromWizard() {
			// The header is changed in place inside the request held by wizardData, so the send in
			// actionPerformedInNewThread uses these values. bootServer must be non-null, which the
			// caller ensures.
			BrowseRequestHeaderItem headerItem = wizardData.getRestoreBrowseRequest().getHeaderItem();		
			
            //Destination Header item
			headerItem.destClientId = bootServer.getId();
			headerItem.destPath = bootServerDir;
			
			// The selected job's end time is the reference time and its start time is the from
			// time, so a job must have been selected in the wizard.
			headerItem.refTime  = wizardData.getSelectedJob().getEndTimeForProtocol();
			headerItem.fromTime = wizardData.getSelectedJob().getStartTimeForProtocol();
			
			//Recover all volume groups, preserve existing volume groups, automatic client reboot
			headerItem.setExtendedOption(32, wizardData.isRecoverAllVolumeGroups());
			headerItem.setExtendedOption(33, wizardData.isPreserveExistingVolumeGroups());
			headerItem.setExtendedOption(34, wizardData.isAutomaticClientReboot());
			
			//Set Restore from prior Job to true if user chose to recover from the latest backup or from a backup before a date.
			headerItem.setExtendedOption(35, (wizardData.isRestoreFromLatestBackup() || wizardData.isRestoreFromBackupBeforeDate()));
			headerItem.setExtendedOption(36, wizardData.isRestoreFromBackupBeforeDate());				
			
			// from time and to time
			int[] timeLimits = new int[2];
			timeLimits[0] = 0;
			timeLimits[1] = wizardData.getUnixTimeForBackupSelection();
			
			wizardData.getRestoreBrowseRequest().setOneTouchRestoreTimes(timeLimits);
		}
		
	 }
    /**
     * Object store or content store app types get ObjServerSubclientNode children; every other app
     * type gets UnixSubClientNode.
     */
    protected SubClientNode newSubClientNode(String subClientName, int subClientId)
	{
		if(GUIMessage.isObjStoreOrContentStore(getAppTypeId()))
			return new ObjServerSubclientNode(getContext(),subClientName, subClientId);
		return new UnixSubClientNode(getContext(),subClientName, subClientId);
	}
    
	public void newAction() {
		// With the new subclient protocol, the XML property dialog is used with the REGULAR
		// file-system context. Otherwise the node type follows the entity's application id and the
		// older UnixSubClientPropertyDialog is used. In both cases the node is created with an
		// empty name and id -1, and the dialog opens only when getLock returns true.
		if(SubClientDataHelper.isEnableSubclientNewProtocol(getContext(),getClientId(), getAppTypeId())) {
			UnixSubClientNode subClientNode = new UnixSubClientNode(getContext(),"", -1,this, "");
			subClientNode.setTimeStamp(timeStamp);
			if(subClientNode.getLock()) {
				SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.FileSystem, SubClientType.REGULAR ,subClientNode, subClientNode.getLock()));
			}
		} else {
			UnixSubClientNode subClientNode = null;
			if(GUIMessage.isObjStoreOrContentStore(getEntity().getApplicationId()))
				subClientNode = new ObjServerSubclientNode(getContext(),"", -1,this, "");
			else
				subClientNode = new UnixSubClientNode(getContext(),"", -1,this, "");
			subClientNode.setTimeStamp(timeStamp);
			if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()))
				subClientNode.setSRMDCFlag(0); //Force set to false for >=10
			if(subClientNode.getLock()) {
				UnixSubClientPropertyDialog spDialog = new UnixSubClientPropertyDialog(subClientNode);
				spDialog.setVisible(true);
			}
		}
	}
	  
	  public void newOnDemandAction() {
		  // Same flow as newAction. In the new-protocol branch the subclient is also marked
		  // on-demand before the dialog opens.
		  if(SubClientDataHelper.isEnableSubclientNewProtocol(getContext(),getClientId(), getAppTypeId())) {
			  UnixSubClientNode subClientNode = new UnixSubClientNode(getContext(),"", -1,this,"");
			  subClientNode.setOndemandSubclient(true);
			  subClientNode.setTimeStamp(timeStamp);
			  if(subClientNode.getLock()) {
				  SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.FileSystem, SubClientType.REGULAR ,subClientNode, subClientNode.getLock()));
			  }
		  } 
				// Old behaviour
			else {
				UnixSubClientNode subClientNode =null;
				if (GUIMessage.isObjStoreOrContentStore(getEntity().getApplicationId()))
		            subClientNode = new ObjServerSubclientNode(getContext(),"", -1,this, "");
		        else
					subClientNode = new UnixSubClientNode(getContext(),"", -1,this, "");
				subClientNode.setTimeStamp(timeStamp);
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()))
					subClientNode.setSRMDCFlag(0); //Force set to false for >=10
				 if(subClientNode.getLock()) {
                     UnixSubClientPropertyDialog spDialog = new UnixSubClientPropertyDialog(subClientNode);
                     spDialog.setVisible(true);
                 }      
			}
	  }
    
	  public void executeDRSubclientInNewThread() {
		  // Running on the shared thread pool lets the menu handler return before the subclient
		  // dialog work starts.
		  ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				newDRSubclientAction();
			}
		});
	}
    
	  public void newDRSubclientAction() {
		  // Only the new-protocol path is handled: the node is marked as a BMR subclient before
		  // the XML dialog opens. When the protocol is off, nothing happens.
		  if(SubClientDataHelper.isEnableSubclientNewProtocol(getContext(),getClientId(), getAppTypeId())) {
			  UnixSubClientNode subClientNode = new UnixSubClientNode(getContext(),"", -1,this,"");
			  subClientNode.setTimeStamp(timeStamp);
			  subClientNode.setBMRSubClient(true);
			  
			  if(subClientNode.getLock()) {
				  SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.FileSystem, SubClientType.REGULAR ,subClientNode, subClientNode.getLock()));
			  }
		  } 
	  }

	public int getDefaultOption() {
		// The parent's default option bits are kept and bit 0x400 is always set on top of them.
		return super.getDefaultOption() | 0x400;
	}
	
	/* Overriden from BackupSetNode to ask for confirmation
	 * before opening the registry restore dialog.
	 */
	protected void restoreAction() {
			// The registry restore dialog opens only when showOKCancelMessage returns 0.
			if(Utilities.showOKCancelMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.CONFIRMATION_1.getI18n(), 3) == 0) {
				new UnixRegistryRestoreDialog(this).setVisible(true);
			}		
	}
    /*---------------------------------------------------------------------
     * Single Touch Recovery fields
     *--------------------------------------------------------------------- */
    int srFlag = 0;
    IdNameItem bootServerName = new IdNameItem(0, "");
    String bootServerDir = UTF8String.emptyString;
	private void restoreSRData() {
	   RestoreOptionsItem restoreOptionsItem = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, Id);
	   GetBootServerDetails getBootServerDetails = new GetBootServerDetails();
	   getBootServerDetails.initBootServerDetails();
	   IdNameItem bootServerName = getBootServerDetails.getBootServer();
	   String bootServerDir = getBootServerDetails.getBootServerDir();
	   SRRestoreDialog srrDialog = new SRRestoreDialog(restoreOptionsItem, bootServerName, bootServerDir );
	   srrDialog.setVisible(true);
	}
}
