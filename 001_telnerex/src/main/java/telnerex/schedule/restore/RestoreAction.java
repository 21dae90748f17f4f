package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.frame.NotesGUI;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.mailbox.XmbArchiverSubclientBrowseAppTypeNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SetReplicationOPType;
import telnerex.msgs.EVGui.SetVMBlockLevelReplicationReq;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DBArchiveBrowseNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Menu action that builds a restore CVTask from one of several sources and then submits it
 * directly, opens the VSA wizard, or shows the task dialog. Which source applies is fixed by the
 * constructor used: restoreFromJob for job-based restores, isSimpleRestore for the
 * RestoreOptionsArgument constructors, and otherwise the browse node.
 */
public class RestoreAction extends CTEAction  implements CommCellAware
{
	private IContext context ;
	private CommNetBrowseTreeNode source;
	private CommNetBrowseTreeNode currentSelectedNode = null;
	private RestoreOptionsItem restoreOptions= null;
	private CXJob[] jobs = null;
	private boolean restoreFromJob = false;
	private boolean isSimpleRestore = false;
		
	private RestoreOptionsArgument restoreOptionsArgument;
	
	private boolean allVersion = false;
	
	
	public static final String VSA_VM_INSTANCE_NAME = "VMInstance"; 
		
	public IContext getContext()
	{
		return context;
	}
	
	public void setAllVersion(boolean allVersion)
	{
		this.allVersion = allVersion;
	}

	public RestoreAction(CommNetBrowseTreeNode source)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = source.getContext();
		this.source = source;
	}
	
	private boolean isCopyToOperation=false;
	private boolean isSharepointGranularRestore = false;
	public RestoreAction(CommNetBrowseTreeNode source, boolean isCopyToOperation)
	{
		super(StringBank.Copy_To.getI18n());
		this.isCopyToOperation = isCopyToOperation;
		this.context = source.getContext();
		this.source = source;
	}
	/**
	 * Context-only constructors leave source null, so actionPerformed skips every root-node and
	 * virtual-server step for these tasks.
	 */
	public RestoreAction(IContext context, RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = context;
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	public RestoreAction(CommNetBrowseTreeNode source, RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.source = source;
		this.context = source.getContext();
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	public RestoreAction(CommNetBrowseTreeNode source, CommNetBrowseTreeNode currentSelectedNode,RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.source = source;
		this.currentSelectedNode = currentSelectedNode;
		this.context = source.getContext();
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	public RestoreAction(IContext context, RestoreOptionsArgument restoreOptionsArgument,boolean allVersion)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = context;
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
		this.allVersion = allVersion;
	}
	
	/**
	 * The context comes from restoreOptions, so restoreOptions must not be null here.
	 */
	public RestoreAction(RestoreOptionsItem restoreOptions, CXJob[] jobs)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = restoreOptions.getContext();
		this.restoreOptions = restoreOptions;
		this.jobs = jobs;
		this.restoreFromJob = true;
	}

	public void actionPerformed(ActionEvent e)
	{
		CVTask task = null;

		// Browse-node path, used when neither job nor simple restore was selected; source must be
		// non-null.
		if (!restoreFromJob && !isSimpleRestore)
		{
			if (RestoreTaskUtil.isSharePointGranularRestore(source))
			{
				task = RestoreTaskUtil.getSQLGranularRestoreTask(source, true);
			}
			else
			{
				task = RestoreTaskUtil.createTask(source);
			}
			// For metadata-including browses, the user object records whether
			// CheckForMetaDataRestore chose a metadata restore. Both node kinds are tested
			// independently, so a node matching both is asked twice.
			if (source instanceof XmbArchiverSubclientBrowseAppTypeNode && ((XmbArchiverSubclientBrowseAppTypeNode)source).isIncludeMetaDataBrowse())
			{
				if(CheckForMetaDataRestore())
					task.setUserObject(true);
				else
					task.setUserObject(false);
			}
			if(source instanceof SubclientBrowseBackupSetNode 
					&& ((SubclientBrowseBackupSetNode)source).isIncludeMetaDataBrowse())
			{
				if(CheckForMetaDataRestore())
					task.setUserObject(true);
				else
					task.setUserObject(false);
			}
			setDefaultValues(task);
		}
		else if (restoreFromJob)
		{
			task = RestoreTaskUtil.createTask(restoreOptions);
			setDefaultValuesForJobs(task);
			// Applied after setDefaultValuesForJobs so the job's restore-to-disk flag and
			// admin-job origin replace any defaults it set.
			task.getRestoreOptions().getCommonOptions().setRestoreToDisk(restoreOptions.isRestoreToDisk());
			task.setFromCommNetBrowserRootNode(restoreOptions.isAdminJob());
		}
		 else if(isSimpleRestore)
		 {
			// Each application branch builds its CvEntity from that application's option data.
			// Subclient id 0 is passed except in the MySQL branch, which carries the real
			// subclient id. The getter for the other application types is not consulted, so the
			// matching data object must be populated.
			if( GUIMessage.isSybaseAppType(restoreOptionsArgument.getAppTypeId()) )
			{
				 task = CommonTaskUtil.createTask(new CvEntity(getContext(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getClientId(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getApplicationId(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceId()
			, restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getBackupsetId() , 0)) ;
				 RestoreTaskUtil.initSubTaskInfo(task);
				 if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			else if(GUIMessage.isMySqlAppType(restoreOptionsArgument.getAppTypeId()))
			{
				task = CommonTaskUtil.createTask(new CvEntity(getContext(), restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getClientId(), restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getApplicationId(), restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getInstanceId()
				, restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getBackupsetId() , restoreOptionsArgument.getMySqlRestoreOptionsData().m_appIdItem.getSubclientId()));
				 RestoreTaskUtil.initSubTaskInfo(task);
				 if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			else if (GUIMessage.isDB2AppType(restoreOptionsArgument.getAppTypeId())) {
				task = CommonTaskUtil.createTask(new CvEntity(getContext(), restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getClientIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getAppTypeIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getInstanceIdNameItem().getId(),
						restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getId(), 0));
				// Names are copied onto the source app id because the CvEntity here is built from
				// ids only.
				task.getSourceAppId().setClientName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getClientIdNameItem().getName());
				task.getSourceAppId().setInstanceName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getInstanceIdNameItem().getName());
				task.getSourceAppId().setBackupsetName(restoreOptionsArgument.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getName());
				RestoreTaskUtil.initSubTaskInfo(task);
				if(restoreOptionsArgument.getRestoreOptionsItem() != null) {
					RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
				}
				setDefaultValues(restoreOptionsArgument,task);
			}
			else if(restoreOptionsArgument.getAppTypeId() == 125)
			{
				task = CommonTaskUtil.createTask(new CvEntity(getContext(), restoreOptionsArgument.getDbRestoreOptionData().getEntity().getClientId(), restoreOptionsArgument.getDbRestoreOptionData().getEntity().getApplicationId(), restoreOptionsArgument.getDbRestoreOptionData().getEntity().getInstanceId()
						, restoreOptionsArgument.getDbRestoreOptionData().getEntity().getBackupsetId() , 0)) ;
				RestoreTaskUtil.initSubTaskInfo(task);
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(restoreOptionsArgument,task);
			}
			else if(restoreOptionsArgument.getAppTypeId() == 81 && source instanceof DBArchiveBrowseNode) {
				task = RestoreTaskUtil.createTask(source);
				RestoreTaskUtil.initSubTaskInfo(task);
				if(restoreOptionsArgument.getRestoreOptionsItem() != null)
					 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
				setDefaultValues(task);
			} else
			{
			 // The browse-options step is skipped when the restore options item is null, but
			 // createTask still receives that null.
			 task = RestoreTaskUtil.createTask(restoreOptionsArgument.getRestoreOptionsItem());
			 if(restoreOptionsArgument.getRestoreOptionsItem() != null)
				 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
			 setDefaultValues(restoreOptionsArgument,task);

			 }
		 }

		// Every later step, including the legal-hold flag and root-node options, runs only once
		// the task is allowed.
		if (!isRestoreAllowed(task))
			return;

		// The flag is only ever set to true here and is never cleared.
		if(this.restoreOptionsArgument != null 
				&& restoreOptionsArgument.isLegalHoldRestore())
				task.getRestoreOptions().getDestination().setIsLegalHold(
					restoreOptionsArgument.isLegalHoldRestore());
	
		if (source != null)
		{
			
		CommNetTreeNode root = (CommNetTreeNode)source.getRoot() ;
		if ( root instanceof ClientRootNode2) 
		{
			if (((ClientRootNode2)root).getExtendedOptions().isExtendedOptionExists(90))
			{
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setIncludeMetaData(true);
			}
			
			task.getJob().getOptions().getRestoreOptions().getBrowseOption().getMediaOption().setUseISCSIMount(((ClientRootNode2) root).getUseISCSIMount());
			IdNameItem iscsiServer = ((ClientRootNode2) root).getISCSIServer();
			if (iscsiServer != null && iscsiServer.getId() > 0)
			{
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.setClientId(iscsiServer.getId());
				clientEntity.setClientName(iscsiServer.getName());
				
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().getMediaOption().setISCSIServer(clientEntity);
			}
		}
		// This and the following root checks sit outside the instanceof test above, so a root that
		// is not a ClientRootNode2 throws ClassCastException.
		if ((((ClientRootNode2) root).getOption() & 0x10L)== 0x10L)
		{
			task.getJob().getOptions().getRestoreOptions().getBrowseOption().setNoImage(true);
		}
		
		// The mask is bit 62 of the option word. It is compared with the mask itself rather than
		// with zero, so the sign bit plays no part.
		if ((((ClientRootNode2) root).getOption() & 0x4000000000000000L)== 0x4000000000000000L)
		{
			task.getJob().getOptions().getRestoreOptions().getCommonOptions().setIncludeAgedData(true);
		}
		
		// The browse job and its CommCell are set together or not at all.
		if(((ClientRootNode2) root).getJobId() != null &&  ((ClientRootNode2) root).getCommcellIdOfJob()!=null)
		{
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobId( ((ClientRootNode2) root).getJobId());
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobCommCellId( ((ClientRootNode2) root).getCommcellIdOfJob().getId());
		}
		}
		// End-user mode always submits directly, skipping both the wizard and the task dialog.
		if(RuntimeContext.instance().isEndUserEnabled())
			NotesGUI.submiteRestore(task);
		else if (source != null && GUIMessage.isVirtualServerIDA(source.getAppTypeId()) && Utilities.isVSARestoreWizardSupported(task))
		{

			VSARestoreDialog dlg = new VSARestoreDialog(BaseFrame.instance(), RestoreStringBank.VSA_Restore_Restore_VM.getI18n(), true, 800, 460, task);
			VSARestoreController controller = new VSARestoreController(BaseFrame.instance(), RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
			VirtaulServerInstanceInfo info = null;
			try{
				info = VMWIDAContext.getInstanceProperty(task.getSourceAppId()); 
			}
			catch(RemoteException re){
				info = new VirtaulServerInstanceInfo();
				re.printStackTrace();
			}
			controller.initPageVectors(dlg,task, info );
			controller.addPages();
			dlg.setWizardController(controller);
			dlg.setDisposeOnClose(true);
			boolean visible = true;
			// For OpenStack, disk-level restore types need at least one selected image path. When
			// none is selected the error is shown and the dialog is built but never shown.
			if (getVirtualServerVendor(task.getSourceAppId()) == VSVendor.OPENSTACK 
					&& (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES
							|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()== VolumeLevelRestoreType.DISK_ATTACH ) 
					&& task.getVmbrowsePaths().size() ==0)
			{
				Utilities.showErrorMessage(RestoreStringBank.VSA_Restore_Images_Error.getI18n());
				visible = false;
			}
			dlg.setVisible(visible);
		}
		else
		{
			
			if (source != null && GUIMessage.isVirtualServerIDA(source.getAppTypeId()))
			{
				if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH)
				{
					VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
					// For these vendors a disk-attach restore may only carry disk files. After
					// filtering, an empty selection aborts the whole action.
					if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.AMAZON)
					{
						removeNonDiskFilesFromVmdkRestore(task);
						if(task.getVmbrowsePaths().size()==0)
						{
							Utilities.showErrorMessage(RestoreStringBank.VSA_Restore_Select_Vhd_File.getI18n());
							return;
						}

						List<String> files = new ArrayList<>();
						boolean vhdFileSelected = false;
						for(VMBrowsePathNode pathNode :task.getVmbrowsePaths())
						{
							// Drive nodes are kept in the browse paths but are not turned into
							// source items.
							if (pathNode.isDriveNode())
								continue;
							try
							{
								String path = pathNode.getBrowsePath();
								// The first backslash-separated segment is the volume name. A path
								// starting with a backslash gives an empty segment.
								String vmVolume = pathNode.getBrowsePath().split("\\\\")[0];
								// the first path segment is replaced literally by the VM GUID
								path = path.replaceFirst(Pattern.quote(vmVolume), pathNode.getVMGuid());
								// Example: "vol1\\disk.vhd" with GUID "g" becomes "\\g\\disk.vhd".
								files.add("\\" + path);
								if(vhdFileSelected==false)
									vhdFileSelected = true;

							}
							catch(ArrayIndexOutOfBoundsException ex)
							{
								// One failure discards the whole rewrite. Source items stay
								// unchanged even if earlier paths were converted.
								vhdFileSelected = false;
								ex.printStackTrace();
								break;
							}
						}
						if(vhdFileSelected)
						{
							task.getRestoreOptions().getFileOption().getSourceItem().clear();
							task.getRestoreOptions().getFileOption().setSourceItem(files);
						}
					}
				}
			}
			
			int status = TaskDialog.showDialog(task);
			if(status == BasicJDialog.OK)
			{
				// Marks the job as a performance job when either throughput measurement is
				// requested.
				if(task.getRstPerformanceOpts().getPipelineTransmittingSpeed() || task.getRstPerformanceOpts().getMediaReadSpeed())
				{
					task.getJob().getOptions().getCommonOpts().getPerfJobOpts().setIsPerformanceJob(true);;
				}

				// Block-level replication tasks are saved as a subclient edit request instead of
				// being submitted as a job.
				if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
				{
					try
					{
						SetVMBlockLevelReplicationReq req = new SetVMBlockLevelReplicationReq();
						req.setSubclientId(task.getSourceAppId().getSubclientId());
						req.setBlockLevelReplicationTaskXML(Utilities.serialiseToXML(task.getTaskInfo()));
						req.setOpType(SetReplicationOPType.EDIT);
						Object genResp = XMLServerObject.getInstance(context).requestServer(req);
						// A GenericResp ends the action whether it succeeded or not. Its error is
						// shown only when the code is nonzero and a message is present. Any other
						// response, or a RemoteException, falls through without submitting.
						if (genResp instanceof GenericResp)
						{
							GenericResp genericResp = (GenericResp) genResp;
							if (genericResp != null && genericResp.getErrorCode() != 0 && genericResp.getErrorMessage() != null )
								Utilities.showErrorMessage(genericResp.getErrorMessage());
							return;
						}
					}
					catch(RemoteException re)
					{
						re.printStackTrace();
					}
					
				}
				else
					RestoreTaskUtil.submitTask(task);
			}
		}
	}

	/*
	 * Keeps only the disk nodes and the drive nodes of VMs that have a selected disk
	 */
	private void removeNonDiskFilesFromVmdkRestore(CVTask task)
	{
		Vector<VMBrowsePathNode> vmdkPaths = new Vector<>();
		Set<String> guids = new HashSet<>();
		task.getVmbrowsePaths().forEach(node -> {
			if(node.isDisk())
			{
				vmdkPaths.add(node);
				guids.add(node.getVMGuid());
			}
		});
		task.getVmbrowsePaths().forEach(node -> {
			if(node.isDriveNode())
			{
				if(guids.contains(node.getVMGuid()))
					vmdkPaths.add(node);
			}
		});
		task.setVmbrowsePaths(vmdkPaths);
	}
	
	/**
	 * Builds a browse-node task with default values but does not show or submit it. source must be
	 * non-null.
	 */
	public CVTask createBlockReplicationTask()
	{
		CVTask task = RestoreTaskUtil.createTask(source);
		setDefaultValues(task);
		return task;
	}
	
	/**
	 * True only for a ClientRootNode2 root whose operation type is SITE_REPLICATION. source must
	 * be non-null.
	 */
	private boolean isReplicationJob()
	{

		if (source.getRoot() instanceof ClientRootNode2)
		{
			ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
			if (rootNode.getTaskOperationType() != null
					&& rootNode.getTaskOperationType() == TaskOperationType.SITE_REPLICATION)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * False for any root that is not a ClientRootNode2.
	 */
	private boolean isDataMaskingStandAloneJob()
	{
		if (source.getRoot() instanceof ClientRootNode2)
		{
			ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
			return rootNode.isDataMaskingStandAloneJob();
		}
		return false;
	}
}
