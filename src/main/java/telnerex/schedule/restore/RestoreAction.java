/*
 * Turns a restore request into a CVTask and hands it on. The constructor used decides whether
 * actionPerformed builds the task from a selected browse node, from a RestoreOptionsArgument
 * prepared by an agent dialog, or from a list of jobs. The setDefaultValues overloads then copy
 * browse settings, selected paths and per-agent options onto the task. Most of these come from the
 * node's ClientRootNode2 root and its numbered extended options, and they are dispatched to
 * setDefaultFor... helpers by node class or application id. VM selections become VMBrowsePathNode
 * lists, partly through asynchronous browse requests that a VSABrowseReceiver answers while the
 * caller waits on a lock for up to 30 seconds.
 */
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
import telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import java.util.Arrays;
import telnerex.client.ClientNode;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.activeDirectory.ADFsBrowseBackupSetNode;
import telnerex.ida.cloudConnector.RDSBrowseInstanceNode;
import telnerex.ida.cloudConnector.browse.oci.OCIBrowseInstanceNode;
import telnerex.ida.db2.DB2BrowseBackupSetNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.HSMBrowseBackupSetNode;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.informix.InfBrowseInstanceNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.nas.NasFsBrowseBackupSetNode;
import telnerex.ida.notes.db.NotesDBBrowseInstanceNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.oracle.OBrowseInstanceNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;
import telnerex.ida.sharepointV2.SharePointDBBrowseAppTypeNode;
import telnerex.ida.sharepointV2.SharePointV2BrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseFileGroupNode;
import telnerex.ida.sql.CVSqlBrowseFileNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sybase.SybaseBrowseInstanceNode;
import telnerex.ida.sybase.SybaseIQBrowseInstanceNode;
import telnerex.ida.sybase.SybaseTableBrowseInstanceNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.pb.XPBBrowseBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DatabaseInformation;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.msgs.TMMsg.VSAAlternateViewType;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.snrconfig.QrBrowseNasVolumeNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import javax.swing.tree.TreeNode;
import telnerex.components.StringPath;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.ida.distributed.MongoDBInstanceBrowseNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.io.UnsupportedEncodingException;
import telnerex.bizdata.ClientsUtil;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseRootNode;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.databrowse.BrowseMode;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.DataOperator;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.msgs.IdxMetadata.VirtualServerBrowseLinkData;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.VMRoleInfo;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.ida.oracle.OVolumeBrowseInstanceNode;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.msgs.TMMsg.TaskType;
import java.util.Collections;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.components.HostToOSMap;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgresBrowseBackupSetNode;
import telnerex.msgs.TMMsg.MySqlRstOption;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import java.util.TimeZone;
import telnerex.cte.util.UTF8String;
import telnerex.ida.sharepointV2.SharePointDBMetaDataMap;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.SharePointRestoreDestination;
import telnerex.msgs.TMMsg.SharepointRBSOption;
import java.util.HashMap;
import java.util.Iterator;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.ida.distributed.MongoDbUtils;
import telnerex.ida.sharepoint.SPDBrowseFileNode;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.MongoDBRestoreOptions;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.net.AbstractXmlResponseReceiver;

/**
 * Swing action that builds and launches one restore task each time it fires. Its state is fixed by
 * the constructor: restoreFromJob and isSimpleRestore pick the creation path in actionPerformed.
 * The source field stays null for the context-only and job constructors, so the node-based helpers
 * that dereference source can only be reached on the paths that started from a browse node.
 */
public class RestoreAction extends CTEAction  implements CommCellAware
{
	/**
	 * Context used for server requests and entity creation. Depending on the constructor, it is
	 * taken from the browse node, from the job's RestoreOptionsItem, or passed in directly.
	 */
	private IContext context ;
	/**
	 * Browse node whose checked selection is restored. It is null when the action was built from a
	 * context or from jobs. actionPerformed and setDefaultValues(arg, task) test it before use,
	 * but most node-based helpers read it without a check.
	 */
	private CommNetBrowseTreeNode source;
	/**
	 * Extra node set only by the three-argument constructor. In the application-106 branch of
	 * setDefaultValues(arg, task) it becomes the single browse node handed to the VM path helpers.
	 */
	private CommNetBrowseTreeNode currentSelectedNode = null;
	/**
	 * Job-side options, set only by the job constructor. Besides creating the task, setVMWMetaData
	 * falls back to its ids to build an entity when source is null.
	 */
	private RestoreOptionsItem restoreOptions= null;
	/**
	 * Jobs to restore by job id; when null, setDefaultValuesForJobs leaves the task as created.
	 */
	private CXJob[] jobs = null;
	/**
	 * True only for the job constructor. actionPerformed tests it before isSimpleRestore, so it
	 * decides the path if both were ever set.
	 */
	private boolean restoreFromJob = false;
	/**
	 * True for every constructor that takes a RestoreOptionsArgument. Those tasks get most of
	 * their defaults from the argument through setDefaultValues(arg, task) rather than from the
	 * node.
	 */
	private boolean isSimpleRestore = false;
		
	/**
	 * Agent-prepared restore choices (paths, time zone, per-agent data) for the simple-restore
	 * path. actionPerformed also reads its legal-hold flag once the task exists.
	 */
	private RestoreOptionsArgument restoreOptionsArgument;
	
	/**
	 * When true, setDefaultValues(arg, task) turns on the all-version common option; the
	 * node-based path does not read it.
	 */
	private boolean allVersion = false;
	
	
	public static final String VSA_VM_INSTANCE_NAME = "VMInstance"; 
		
	public IContext getContext()
	{
		return context;
	}
	
	/**
	 * Only affects tasks built on the simple-restore path, and only if called before
	 * actionPerformed runs.
	 */
	public void setAllVersion(boolean allVersion)
	{
		this.allVersion = allVersion;
	}

	/**
	 * Node-based restore: neither path flag is set, so actionPerformed builds the task from the
	 * node and its selection.
	 */
	public RestoreAction(CommNetBrowseTreeNode source)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = source.getContext();
		this.source = source;
	}
	
	/**
	 * When true, setDefaultsForFS marks the task as a copy to an object store.
	 */
	private boolean isCopyToOperation=false;
	private boolean isSharepointGranularRestore = false;
	/**
	 * Same as the node constructor but titled Copy To. The copy option itself follows the flag, so
	 * passing false keeps the title but adds no copy option.
	 */
	public RestoreAction(CommNetBrowseTreeNode source, boolean isCopyToOperation)
	{
		super(StringBank.Copy_To.getI18n());
		this.isCopyToOperation = isCopyToOperation;
		this.context = source.getContext();
		this.source = source;
	}
	/**
	 * Simple restore with no browse node. Source stays null, so only the argument-driven branches
	 * that test source for null can take node data.
	 */
	public RestoreAction(IContext context, RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = context;
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	/**
	 * Simple restore that also keeps the browse node. This lets setDefaultValues(arg, task) read
	 * the root's dump view, NAS live browse and file-system settings.
	 */
	public RestoreAction(CommNetBrowseTreeNode source, RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.source = source;
		this.context = source.getContext();
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	/**
	 * Like the previous constructor plus currentSelectedNode, which feeds the VM branch for
	 * application id 106.
	 */
	public RestoreAction(CommNetBrowseTreeNode source, CommNetBrowseTreeNode currentSelectedNode,RestoreOptionsArgument restoreOptionsArgument)
	{
		super(StringBank.RESTORE.getI18n());
		this.source = source;
		this.currentSelectedNode = currentSelectedNode;
		this.context = source.getContext();
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
	}
	
	/**
	 * Context-only simple restore that also asks for all versions.
	 */
	public RestoreAction(IContext context, RestoreOptionsArgument restoreOptionsArgument,boolean allVersion)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = context;
		this.restoreOptionsArgument = restoreOptionsArgument;
		this.isSimpleRestore = true;
		this.allVersion = allVersion;
	}
	
	/**
	 * Restore by job: the context comes from the options item and actionPerformed takes the job
	 * branch.
	 */
	public RestoreAction(RestoreOptionsItem restoreOptions, CXJob[] jobs)
	{
		super(StringBank.RESTORE.getI18n());
		this.context = restoreOptions.getContext();
		this.restoreOptions = restoreOptions;
		this.jobs = jobs;
		this.restoreFromJob = true;
	}

	/**
	 * Runs in three steps. First it builds the task on the path chosen by the constructor, then it
	 * copies browse flags from the node's root, then it routes the task. End-user mode submits
	 * through NotesGUI, and a VM source whose task the wizard supports opens VSARestoreDialog.
	 * Everything else goes through TaskDialog and, only when that returns OK, is submitted or, for
	 * block-level replication, saved on the subclient.
	 */
	public void actionPerformed(ActionEvent e)
	{
		CVTask task = null;

		if (!restoreFromJob && !isSimpleRestore)
		{
			// SharePoint granular selections are built by the SQL granular task builder instead of
			// the generic node-based one.
			if (RestoreTaskUtil.isSharePointGranularRestore(source))
			{
				task = RestoreTaskUtil.getSQLGranularRestoreTask(source, true);
			}
			else
			{
				task = RestoreTaskUtil.createTask(source);
			}
			// For metadata-capable browses, the task's user object records as a Boolean whether
			// the first selected child is a drive, file or directory node.
			if (source instanceof XmbArchiverSubclientBrowseAppTypeNode && ((XmbArchiverSubclientBrowseAppTypeNode)source).isIncludeMetaDataBrowse())
			{
				if(CheckForMetaDataRestore())
					task.setUserObject(true);
				else
					task.setUserObject(false);
			}
			// Same Boolean flag for subclient backup-set browses that include metadata.
			if(source instanceof SubclientBrowseBackupSetNode 
					&& ((SubclientBrowseBackupSetNode)source).isIncludeMetaDataBrowse())
			{
				if(CheckForMetaDataRestore())
					task.setUserObject(true);
				else
					task.setUserObject(false);
			}
			// Node defaults run after the user object is set, because setDefaultValues(task) may
			// replace it for VM, live-sync and MySQL tasks.
			setDefaultValues(task);
		}
		else if (restoreFromJob)
		{
			// Job path: the task comes from the job options item. Job ids and RESTORE_BY_JOB are
			// then filled in, and after that the item's restore-to-disk and admin-job flags are
			// copied.
			task = RestoreTaskUtil.createTask(restoreOptions);
			setDefaultValuesForJobs(task);
			task.getRestoreOptions().getCommonOptions().setRestoreToDisk(restoreOptions.isRestoreToDisk());
			task.setFromCommNetBrowserRootNode(restoreOptions.isAdminJob());
		}
		 else if(isSimpleRestore)
		 {
			// The isSybaseAppType, isMySqlAppType and isDB2AppType branches and application id 125
			// create the task from entity ids inside the argument's agent-specific data, not from
			// the options item. Only the MySQL branch passes a subclient id; the others pass 0.
			if( GUIMessage.isSybaseAppType(restoreOptionsArgument.getAppTypeId()) )
			{
				 task = CommonTaskUtil.createTask(new CvEntity(getContext(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getClientId(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getApplicationId(), restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceId()
			, restoreOptionsArgument.getSybaseRestoreOptionsData().m_appIdItem.getBackupsetId() , 0)) ;
				 // Sub-task info is initialised before browse options are applied. Browse options
				 // are copied only when the argument carries a RestoreOptionsItem.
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
				// The entity was built from ids only, so the client, instance and backup set names
				// are copied separately from the argument's SelfAppIdItem.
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
				// Application id 125 takes its ids from the argument's database restore data, with
				// subclient 0.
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
			 // Any other agent: the task comes from the argument's RestoreOptionsItem, and the
			 // argument-driven defaults choose paths and options by application id.
			 task = RestoreTaskUtil.createTask(restoreOptionsArgument.getRestoreOptionsItem());
			 if(restoreOptionsArgument.getRestoreOptionsItem() != null)
				 RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptionsArgument.getRestoreOptionsItem());
			 setDefaultValues(restoreOptionsArgument,task);

			 }
		 }

		// A failed validation ends the action without a dialog; isRestoreAllowed shows its own
		// message where one applies.
		if (!isRestoreAllowed(task))
			return;

		// Legal hold is only switched on here, never off, so the task's default stays when the
		// argument does not ask for it.
		if(this.restoreOptionsArgument != null 
				&& restoreOptionsArgument.isLegalHoldRestore())
				task.getRestoreOptions().getDestination().setIsLegalHold(
					restoreOptionsArgument.isLegalHoldRestore());
	
		// Root-level browse flags apply only when a node exists; tasks built from jobs or a bare
		// context skip this block.
		if (source != null)
		{
			
		CommNetTreeNode root = (CommNetTreeNode)source.getRoot() ;
		if ( root instanceof ClientRootNode2) 
		{
			// Extended option 90 on the root asks for metadata to be included in the browse.
			if (((ClientRootNode2)root).getExtendedOptions().isExtendedOptionExists(90))
			{
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setIncludeMetaData(true);
			}
			
			// The iSCSI mount flag is always copied from the root; a server entity is added only
			// when the root names one with a positive id.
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
		// Bit 0x10 of the root's option word turns on noImage.
		if ((((ClientRootNode2) root).getOption() & 0x10L)== 0x10L)
		{
			task.getJob().getOptions().getRestoreOptions().getBrowseOption().setNoImage(true);
		}
		
		// Bit 62 (0x4000000000000000) of the same option word turns on the include-aged-data
		// option.
		if ((((ClientRootNode2) root).getOption() & 0x4000000000000000L)== 0x4000000000000000L)
		{
			task.getJob().getOptions().getRestoreOptions().getCommonOptions().setIncludeAgedData(true);
		}
		
		// A browse job id is copied only together with its CommCell; if either is missing, both
		// stay unset.
		if(((ClientRootNode2) root).getJobId() != null &&  ((ClientRootNode2) root).getCommcellIdOfJob()!=null)
		{
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobId( ((ClientRootNode2) root).getJobId());
				task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobCommCellId( ((ClientRootNode2) root).getCommcellIdOfJob().getId());
		}
		}
		// End-user mode skips both the wizard and the task dialog.
		if(RuntimeContext.instance().isEndUserEnabled())
			NotesGUI.submiteRestore(task);
		else if (source != null && GUIMessage.isVirtualServerIDA(source.getAppTypeId()) && Utilities.isVSARestoreWizardSupported(task))
		{

			// VM restores that the wizard supports open a modal 800 by 460 wizard. The controller
			// must get its page vectors and pages before it is attached to the dialog.
			VSARestoreDialog dlg = new VSARestoreDialog(BaseFrame.instance(), RestoreStringBank.VSA_Restore_Restore_VM.getI18n(), true, 800, 460, task);
			VSARestoreController controller = new VSARestoreController(BaseFrame.instance(), RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
			VirtaulServerInstanceInfo info = null;
			// Instance properties come from the server; on RemoteException an empty
			// VirtaulServerInstanceInfo is used so the wizard still opens.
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
			// With the OPENSTACK vendor, a VMDK_FILES or DISK_ATTACH restore needs at least one VM
			// browse path. With none, an error is shown and the dialog is built but left hidden.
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
			
			// Non-wizard VM restores: DISK_ATTACH to AZURE_V2, AZURE_STACK or AMAZON rewrites the
			// source items as GUID-rooted disk paths before the dialog opens.
			if (source != null && GUIMessage.isVirtualServerIDA(source.getAppTypeId()))
			{
				if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH)
				{
					VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
					if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.AMAZON)
					{
						// Non-disk selections are dropped first. If no path remains, the action
						// stops with a message and no dialog.
						removeNonDiskFilesFromVmdkRestore(task);
						if(task.getVmbrowsePaths().size()==0)
						{
							Utilities.showErrorMessage(RestoreStringBank.VSA_Restore_Select_Vhd_File.getI18n());
							return;
						}

						// Each non-drive path has its first backslash-separated segment replaced
						// by the VM GUID and gets a leading backslash. For example, VM1\disk0.vhd
						// with GUID 4f2c becomes \4f2c\disk0.vhd.
						List<String> files = new ArrayList<>();
						boolean vhdFileSelected = false;
						for(VMBrowsePathNode pathNode :task.getVmbrowsePaths())
						{
							if (pathNode.isDriveNode())
								continue;
							try
							{
								String path = pathNode.getBrowsePath();
								// The regex argument matches one literal backslash, so index 0 is
								// the text before the first separator.
								String vmVolume = pathNode.getBrowsePath().split("\\\\")[0];
								// the first path segment is replaced literally by the VM GUID
								path = path.replaceFirst(Pattern.quote(vmVolume), pathNode.getVMGuid());
								files.add("\\" + path);
								if(vhdFileSelected==false)
									vhdFileSelected = true;

							}
							catch(ArrayIndexOutOfBoundsException ex)
							{
								// A path made only of separators splits into an empty array. The
								// flag is then cleared and the loop stops, so the source items
								// stay as they were even if earlier paths converted.
								vhdFileSelected = false;
								ex.printStackTrace();
								break;
							}
						}
						// Source items are replaced only when at least one path converted and no
						// split failed.
						if(vhdFileSelected)
						{
							task.getRestoreOptions().getFileOption().getSourceItem().clear();
							task.getRestoreOptions().getFileOption().setSourceItem(files);
						}
					}
				}
			}
			
			// TaskDialog blocks until it is closed; any status other than BasicJDialog.OK drops
			// the task.
			String status = TaskDialog.showDialog(task);
			if(status == BasicJDialog.OK)
			{
				// Either the pipeline-speed or the media-read-speed measurement marks the job as a
				// performance job.
				if(task.getRstPerformanceOpts().getPipelineTransmittingSpeed() || task.getRstPerformanceOpts().getMediaReadSpeed())
				{
					task.getJob().getOptions().getCommonOpts().getPerfJobOpts().setIsPerformanceJob(true);;
				}

				// Block-level replication tasks are not submitted as jobs. The task XML is sent to
				// the server as an EDIT of the subclient's replication settings. A GenericResp
				// with a non-zero code and a message shows that message, and a RemoteException is
				// only printed.
				if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
				{
					try
					{
						SetVMBlockLevelReplicationReq req = new SetVMBlockLevelReplicationReq();
						req.setSubclientId(task.getSourceAppId().getSubclientId());
						req.setBlockLevelReplicationTaskXML(Utilities.serialiseToXML(task.getTaskInfo()));
						req.setOpType(SetReplicationOPType.EDIT);
						Object genResp = XMLServerObject.getInstance(context).requestServer(req);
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
		// Uses two passes so that every disk's VM GUID is known before drive nodes are filtered,
		// whatever order the paths came in. The new list holds the disks first, then the kept
		// drives, and replaces the task's list.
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
	 * Builds a node-based task with the same defaults actionPerformed applies, but without
	 * validation, dialog or submission. Needs a non-null source.
	 */
	public CVTask createBlockReplicationTask()
	{
		CVTask task = RestoreTaskUtil.createTask(source);
		setDefaultValues(task);
		return task;
	}
	
	/**
	 * True only when the root is a ClientRootNode2 whose operation type is SITE_REPLICATION, and
	 * needs a non-null source. Many setDefaultFor... helpers branch on it to add live-sync
	 * settings, and setDefaultValues(task) skips path collection when it holds.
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
	 * Reads the standalone data-masking flag from the root; gives false for any other root type.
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

    /**
     * This method determines whether Restore is allowed for the browse selections.
     * @param browseTaskModel the task model to validate
     * @return true if the restore can proceed, else false
     */
    private boolean isRestoreAllowed(final CVTask browseTaskModel) {
        // Checks run in order, and each later one runs only while the result is still true, so at
        // most one message is shown per call.
        boolean isValid = true;
        final int appId = browseTaskModel.getSourceAppId().getApplicationId();
        
        // 106: virtual server restore
        if (appId == 106) {
            // Application 106: a disk browse with no VM browse paths is refused with a message
            // unless this is a replication job.
            if (browseTaskModel.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse() && browseTaskModel.getVmbrowsePaths().size() <= 0 && !isReplicationJob()) {
                Utilities.showErrorMessage(RestoreStringBank.VirtualServerRestoreErrorNoBrowseData.getI18n());
                isValid = false;
            } else if (source.getChildren().isEmpty() && !isReplicationJob()) {
                 // A source with no children is refused silently, again except for replication
                 // jobs.
                 isValid = false;
            } else {
                getVirtualServerVendor(browseTaskModel.getSourceAppId());
            }
        }
        
        // 137: Exchange restore, limited to 5000 selected items
        if (isValid && browseTaskModel.getSourceAppId().getApplicationId() == 137 && browseTaskModel.getRestoreOptions().getFileOption().getSourceItem().size() > 5000) {
            // The limit counts the task's file-option source items and shows a warning rather than
            // an error.
            Utilities.showWarningMessage(RestoreStringBank.Exchange_Restore_Large_Num_Error.getI18n());
            isValid = false; 
        }
        
        //Checking for the browse items selected in UNIX file system browse if they are mount-points for volume level restore
        if (isValid && this.source != null
                && GUIMessage.isUnixFileSystem(browseTaskModel.getSourceAppId().getApplicationId())) {
            // For Unix file systems browsed at volume level, every selected UnixBrowseDirNode must
            // be a mount point, and the first that is not stops the check with an error. Other
            // node types, and nodes without a browse item, are not checked.
            final CommNetTreeNode rootNode = (CommNetTreeNode) this.source.getRoot();
            if (rootNode instanceof ClientRootNode2 && ((ClientRootNode2) rootNode).isVolumeLevelBrowse()) {
                CommNetBrowseTreeNode selectedNode;
                BrowseItem selectedItem;
                
                final Vector<CommNetBrowseTreeNode> selectedSubClients = this.source.getSelectedChildrenExpanded();
                for (int index = 0; index < selectedSubClients.size(); index++) {
                    selectedNode = (CommNetBrowseTreeNode) selectedSubClients.elementAt(index);
                    if (selectedNode != null && selectedNode instanceof UnixBrowseDirNode) {
                        selectedItem = selectedNode.getBrowseItem();
                        if (selectedItem != null && !selectedItem.getFlags().getMountPoint()) {
                            Utilities.showErrorMessage(StringBank.browse_mountpoint_error.getI18n());
                            isValid = false;
                            break;
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Checks only the first selected node: true if it is a drive, file or directory node.
     */
    private boolean CheckForMetaDataRestore()
    {
    	// Returns false when the selection is empty.
    	final Vector< CommNetBrowseTreeNode >  nodeList = new Vector();
        Object rootNode = null;
        boolean metaDataRestore = false;
        final Vector<CommNetBrowseTreeNode> rootNode1 = (Vector<CommNetBrowseTreeNode> )this.source.getSelectedChildren();
        if (!rootNode1.isEmpty())
        {
        	rootNode = rootNode1.get(0);
            if( rootNode instanceof BrowseDriveNode)
            	return true;
            if( rootNode instanceof BrowseFileNode)
            	return true;
            if( rootNode instanceof BrowseDirNode)
            	return true;
            return false;
        }
        return metaDataRestore;
    }

    /**
     * Each job becomes a commcellId:jobId source item and its id is appended to jobIds; for
     * example, CommCell 2 with job 1234 gives 2:1234. The operation is then RESTORE_BY_JOB with
     * index-free restore. A null jobs array returns before any of this, so the operation type
     * stays as created.
     */
    private void setDefaultValuesForJobs(final CVTask task) {
        if (jobs == null) {
            return;
        }

        // Browse options come from the shared options item before the job list replaces the source
        // items.
        RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptions);
        final List<CXJob> jobsList = Arrays.<CXJob>asList(jobs);
        final List<String> selectedJobs = new ArrayList<String>();
        if (jobsList != null && jobsList.size() > 0) {
            for (final CXJob job : jobsList) {
                selectedJobs.add("" + job.getCommcell().getId() + ":" + job.getJobId());
                task.getRestoreOptions().getJobIds()
                        .add(Long.valueOf(job.getJobId()));
            }
            task.getRestoreOptions().getFileOption().setSourceItem(selectedJobs);
        }
        
        task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE_BY_JOB);
        task.getRestoreOptions().getCommonOptions().setIndexFreeRestore(true);
    }

    /**
     * Fills a node-based task from source and its root, and the order matters. Path-independent
     * flags and agent options come first, then setDefaultBrowseOptions, then the selected paths
     * are collected and written as source and filter items. Finally, node-class helpers may
     * overwrite those items. Returns at once when source is null, and in end-user mode stops
     * before the agent helpers.
     */
    @SuppressWarnings("unchecked")
    public void setDefaultValues(CVTask task) {
        if (source == null)
            return;
        
        task.getTask().getTaskFlags().setIsEZOperation(source.isEZOperation());

        task.getRestoreOptions().getCommonOptions().setOnePassRestore(source.isOnePassRestore());
        
        // May be null; it only feeds the cluster flag, the time zone and the NAS map file below.
        RestoreOptionsArgument restoreoptionsargument = source.getRestoreOptionsArgument();
        if (source.getRoot() instanceof ClientRootNode2) {
            task.setFromSyntheticJobBrowse(((ClientRootNode2) source.getRoot()).isFromSyntheticJobBrowse());
        }

        if (restoreoptionsargument != null) {
            //Set clusterAware property
            task.getRestoreOptions().getCommonOptions()
                    .setClusterDBBackedup(restoreoptionsargument.isClusterDBBackedup());

            // Set Timezone for Restore Options Browse Option
            if (restoreoptionsargument.getTimeZone() != null
                    && task.getRestoreOptions().getBrowseOption() != null) {
                    CVTimeZone cvtimezone = new CVTimeZone();
                    cvtimezone.setTimeZoneName(restoreoptionsargument.getTimeZone().getID());
                    // The time zone is sent both as its Java id (the name) and as a numeric id
                    // from RestoreTaskUtil.
                    cvtimezone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreoptionsargument.getTimeZone()));
                    cvtimezone.set_type_(EntityType.TIME_ZONE);
                    task.getRestoreOptions().getBrowseOption().setTimeZone(cvtimezone);
                }
        }
        // Set M_MapFile Items
        if (GUIMessage.isNasAppType(source.getAppTypeId())) {
            // A map file is used only when the argument names one; live browse below follows
            // extended option 88 on the root.
            if (restoreoptionsargument != null
                    && restoreoptionsargument.getM_mapFileItem() != null) {
                task
                        .getRestoreOptions()
                        .getFileOption()
                        .getMapFiles()
                        .setMapFilePath(restoreoptionsargument.getM_mapFileItem().getName());

                task
                        .getRestoreOptions()
                        .getFileOption()
                        .getMapFiles()
                        .setUseMapFile(true);
            }
            // Set Live Browse
            task.getRestoreOptions()
            .getBrowseOption()
            .setLiveBrowse(((ClientRootNode2) source.getRoot())
                .getExtendedOptions().isExtendedOptionExists(88));

        }

        if (GUIMessage.isWindowsFileSystemIDA(source.getAppTypeId()))
            task.getRestoreOptions().getCommonOptions().setIsFromBrowseBackup(true);

        //Set isVolumeLevel flag
        if (GUIMessage.isFileSystemIDA(source.getAppTypeId())){
            // Volume-level restore mirrors whether the FsBrowseBackupSetNode was browsed by
            // volume.
            if(source instanceof FsBrowseBackupSetNode){
                task.getRestoreOptions().getVolumeRstOption()
                    .setVolumeLeveRestore(((FsBrowseBackupSetNode)source).isVolumeBrowse());
            }
        }
        
        // 134: cloud apps
        if(source.getAppTypeId() == 134) {
            // The cloud instance type picks the branch. AMAZON_RDS copies the node's own options,
            // and SALESFORCE with a metadata view sets metadata restore. GOOGLE_DRIVE, GOOGLE_MAIL
            // and ONEDRIVE use the root's browse subclient. OCI_DATABASE takes options at the
            // node's from-time and restores to the source client.
            CloudAppsInstanceType cloudInstanceType= RestoreTaskUtil.getCloudInstanceType(task);
            
            if(cloudInstanceType == CloudAppsInstanceType.AMAZON_RDS) {
                if(source instanceof RDSBrowseInstanceNode) {
                    RDSBrowseInstanceNode tmp= (RDSBrowseInstanceNode) source;
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setRdsRestoreOptions(tmp.getRestoreOptions());
                    }
            } else if(cloudInstanceType == CloudAppsInstanceType.SALESFORCE){
                ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                if (rootNode != null && rootNode.getMetadataView()) {
                    task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().setIsMetadataRestore(true);
                }
            } else if (cloudInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE ||
                    cloudInstanceType == CloudAppsInstanceType.GOOGLE_MAIL || cloudInstanceType ==  CloudAppsInstanceType.ONEDRIVE) {
                ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                task.getEntity().setSubclientId(rootNode.getSubClientIdForBrowse());
            } else if (cloudInstanceType == CloudAppsInstanceType.OCI_DATABASE) {
                if(source instanceof OCIBrowseInstanceNode) {
                    OCIBrowseInstanceNode tmp= (OCIBrowseInstanceNode) source;
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setOracleServicesRestoreOptions(
                            tmp.getRestoreOptions(source.getFromTime()));
                    task.getRestoreOptions().getDestination().getDestClient().setClientId(source.getClientId());
                }
            }
        }

        // DB archive restore applies to any DBArchiveBrowseNode, or to a CVSqlBrowseInstanceNode
        // of browse type 3. For the latter, the first logical child, when it is a database node,
        // supplies the mount database name, destination instance and client, and turns on
        // table-level restore.
        if ((source instanceof DBArchiveBrowseNode) ||
                ((source instanceof CVSqlBrowseInstanceNode) &&
                ((CVSqlBrowseInstanceNode)source).getBrowseType() ==  3)) {
            
            task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
            if ((source instanceof CVSqlBrowseInstanceNode) && (source instanceof CVSqlBrowseInstanceNode) &&
                    ((CVSqlBrowseInstanceNode)source).getBrowseType() ==  3) {
                CommNetTreeNode instanceNode = ((CVSqlBrowseInstanceNode)source).getLogicalChildAt(0);
                if (instanceNode instanceof CVSqlBrowseDatabaseNode) {
                    DatabaseInformation databaseInformation = new DatabaseInformation();
                    databaseInformation.setDbName(((CVSqlBrowseDatabaseNode)instanceNode).getMountDatabaseName());
                    databaseInformation.setInstance(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationInstance());
                    task.getRestoreOptions().getDestination()
                            .setDestClient(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationClient());
                    task.getRestoreOptions().getDbArchiveRestoreOptions()
                            .setDatabaseName(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationInstance());
                    task.getRestoreOptions().getDbArchiveRestoreOptions().getSqlArchiveOptions()
                            .setSourceDatabaseInfo(databaseInformation);
                    task.getRestoreOptions().getDbArchiveRestoreOptions().setIsTableLevelRestore(true);
                    task.getRestoreOptions().getDbArchiveRestoreOptions().getSqlArchiveOptions()
                            .setSourceDBName(((CVSqlBrowseDatabaseNode)instanceNode).getM_database().getName());
                }
            }
        }

        // A logical dump view on the root enables dump options. setDefaultForOracleRestore later
        // reads this flag to choose which source paths to use.
        if ((source.getRoot() instanceof ClientRootNode2) && ((ClientRootNode2)source.getRoot()).getLogicalDumpView()) {
            task.getRestoreOptions().getDbDumpOptions().setEnabled(true);
        }

        // Registers the node with RestoreTaskUtil before the browse options and per-agent helpers
        // below call into that class.
        RestoreTaskUtil.setSource(source);
        // Copies copy precedence, media, time range, backup set and image options from the node,
        // including the block-level proxy choice. The path and agent steps below may still
        // override them.
        setDefaultBrowseOptions(task); //this should happen first before setting other options
        // getSourceFilterPaths fills four vectors. Two hold selected and excluded paths as
        // strings, for the source and filter items. The two ForTask vectors are walked by the VM
        // helpers as tree nodes, as browse nodes and excluded nodes. All four stay empty for
        // replication jobs.
        @SuppressWarnings("rawtypes")
        Vector treeNodeRestorePath = new Vector();
        @SuppressWarnings("rawtypes")
        Vector minTreeNodeRestorePath = new Vector();
        // Paths kept on the task object itself
        @SuppressWarnings("rawtypes")
		Vector treeNodeRestorePathForTask = new Vector();
        @SuppressWarnings("rawtypes")
        Vector minTreeNodeRestorePathForTask = new Vector();
        // Set Source item and FilterItem
        if (source instanceof CommNetBrowseTreeNode) {
            
            @SuppressWarnings("rawtypes")
			Vector browseFilter = new Vector();
            // Browse filters come from the root's query list, or from the node's own root when
            // extended option 99 is set. For one-pass mailbox types, a single DATA query with id 0
            // is built from the root's criteria minus its parent-GUID criterion, and it replaces
            // the contents of the root's own list.
            try {
                final ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                List queryList = rootNode.getQueryList();
                RestoreTaskExtendedOptions extOptions = rootNode.getExtendedOptions();
                if ((source instanceof AbstractBrowseNode) && extOptions != null
                        && extOptions.isExtendedOptionExists(99)) {
                    queryList = ((AbstractBrowseNode) source).getClientRootNode2().getQueryList();
                } else if (GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())){
                    Query query = new Query();
                    query.setQueryId(String.valueOf(0));
                    query.setType(QueryType.DATA);
                    List criteiaList = ((ClientRootNode2) ((CommNetBrowseTreeNode)source).getRoot())
                            .getCriteiaList();
                    ArrayList arrayList= new ArrayList(criteiaList);
                    removeParentGuidsFromQuery(arrayList);
                    query.setWhereClause(arrayList);
                    queryList.clear();
                    queryList.add(query);
                }
                // Each query is XML-encoded; an exception is printed and the filters collected so
                // far are still set.
                for (int i = 0; i < queryList.size(); i++) {
                    browseFilter.add(XMLEncoder.encode(queryList.get(i), false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (browseFilter != null) {
                task.getRestoreOptions().getFileOption().setBrowseFilters(browseFilter);
            }
            
            //set One pass restore
            if(GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())){
                // One-pass restores always browse; the alternate index server is set only when the
                // root names one.
                task.getRestoreOptions().getCommonOptions().setBrowse(true);
                ClientEntity alternateClient = new ClientEntity();
                if ( source.getRoot() instanceof ClientRootNode2 
                    && ((ClientRootNode2) source.getRoot()).getIndexServer() != null) {
                    alternateClient.setClientId(((ClientRootNode2) source.getRoot()).getIndexServer().getId());
                    alternateClient.setClientName(((ClientRootNode2) source.getRoot()).getIndexServer().getName());
                    task.getRestoreOptions().getExchangeOption().setAlternateIndexServer(alternateClient);
                }
            }
            
            if(!isReplicationJob()) {
                // VM browses wait for the index restore to finish before paths are read from the
                // tree.
                if (GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId()) && source instanceof AbstractBrowseNode) {
                    ((AbstractBrowseNode)source).waitForIndexRestore();
                }
                source.getSourceFilterPaths(treeNodeRestorePath, minTreeNodeRestorePath, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
            }

            GenericEntity clientEntity = null;
            // 106: virtual server
            if (task.getSourceAppId().getApplicationId() == 106) {
                // Application 106: the view type comes from the root's browser, or DEFAULT when
                // there is none.
                final ClientRootNode2 rootnode = (ClientRootNode2) source.getRoot();
                if (rootnode.getBrowser() != null) {
                    task.getRestoreOptions().getVirtualServerRstOption()
                            .setViewType(rootnode.getBrowser().getSelectedView());
                } else {
                    task.getRestoreOptions().getVirtualServerRstOption()
                            .setViewType(VSAAlternateViewType.DEFAULT);
                }
                VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
                // When the first collected path is \ alone and a vendor is known, isClick is
                // cleared on the node and all four vectors are collected again from scratch.
                if (treeNodeRestorePath.size() > 0
                        && ((String) treeNodeRestorePath.get(0)).toString().equals("\\")
                        && vendor != VSVendor.NONE) {
                    source.isClick = false;
                    treeNodeRestorePath = new Vector();
                    minTreeNodeRestorePath = new Vector();
                    treeNodeRestorePathForTask = new Vector();
                    minTreeNodeRestorePathForTask = new Vector();
                    source.getSourceFilterPaths(treeNodeRestorePath, minTreeNodeRestorePath, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
                }
                TreeNode rootNode = source.getRoot();
                if (rootNode instanceof ClientRootNode2) {
                    ClientRootNode2 clientRootNode = (ClientRootNode2) rootNode;
                    // For discovered end-user VM clients that are not restoring whole VMs, the
                    // paths are copied into a new vector. The task's associations are replaced by
                    // one client entity carrying only the first association's subclient and
                    // application ids.
                    if (clientRootNode.getEndUserRetsoreOperation() == ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS
                            && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() != VolumeLevelRestoreType.VIRTUAL_MACHINE) {

                        clientRootNode.getChildClientGUID();
                        Vector list = new Vector();
                        StringBuffer fullPath = new StringBuffer();

                        int j = 0;
                        for (; j < treeNodeRestorePath.size(); j++) {
                            fullPath.append((String) treeNodeRestorePath.get(j));
                            list.add(fullPath.toString());
                            fullPath.setLength(0);
                        }
                        treeNodeRestorePath = list;
                        if (task.getTaskInfo().getAssociations().size() > 0) {
                            clientEntity = new GenericEntity();
                            clientEntity.setSubclientId(((GenericEntity) task.getTaskInfo().getAssociations().get(0))
                                    .getSubclientId());
                            clientEntity.setApplicationId(((GenericEntity) task.getTaskInfo().getAssociations().get(0))
                                    .getApplicationId());
                            clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                            task.getTaskInfo().getAssociations().clear();
                            task.getTaskInfo().getAssociations().add(clientEntity);
                        }
                    }
                }
            }

            // Generic source and filter items and the RESTORE operation are set for every agent;
            // the class-specific branches below replace them where their format differs.
            task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
            task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
            
            task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE);

            
            
            // Admin mode: the first matching node class picks the helper. FsBrowseBackupSetNode is
            // excluded here for application ids 125 and 3.
            if (!RuntimeContext.instance().isEndUserEnabled())
            {
            if ((source instanceof OBrowseInstanceNode) || (source instanceof OracleTableBrowseInstanceNode)){
                setDefaultForOracleRestore(task);
            }else if((source instanceof DB2BrowseBackupSetNode) || (source instanceof DB2TableBrowseBackupSetNode)){
                setDefaultForDB2Restore(task);
            }else if((source instanceof FsBrowseBackupSetNode)&&(source.getAppTypeId()!=125)&& source.getAppTypeId()!=3) {
                setDefaultsForFS(task, treeNodeRestorePath, minTreeNodeRestorePath);
                if (source instanceof NasFsBrowseBackupSetNode){
                    task.getRestoreOptions().getVolumeRstOption()
                        .setVolumeLeveRestore(((NasFsBrowseBackupSetNode) source).isVolumeBrowse());
                }
            }
            else if((source instanceof DocumentumBrowseInstanceNode)&&(source.subClientIdForBrowse>0))
            {
                // Documentum browses with a positive browse subclient move paths out of the
                // generic items into Documentum source and filter path lists, stripping two
                // levels. A path that starts with the separator followed by +CVDOCVIEW, such as
                // \+CVDOCVIEW\Cab1, turns on DocView restore.
                task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
                // Clear "get Source item" and "get Filter Item"
                task.getRestoreOptions().getFileOption().setSourceItem(null);
                task.getRestoreOptions().getFileOption().setFilterItem(null);
                // Set Sync Strip Level and "Set Document Source Paths"
                task.getRestoreOptions().getCommonOptions().setStripLevel(2);
                for (int i = 0; i < treeNodeRestorePath.size(); i++) {
                    DocumentumSourcePath cvdsp = new DocumentumSourcePath();
                    cvdsp.setPaths(((String) treeNodeRestorePath.get(i)).toString());
                    task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(cvdsp);
                    if (((String) treeNodeRestorePath.get(i)).toString().startsWith((source.getSeparator() + "+CVDOCVIEW").toString()))
                        task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                }
                for (int i = 0; i < minTreeNodeRestorePath.size(); i++) {
                    DocumentumSourcePath cvdsp = new DocumentumSourcePath();
                    cvdsp.setPaths(((String) minTreeNodeRestorePath.get(i)).toString());
                    task.getRestoreOptions().getDocumentumOption().getFilterPaths().add(cvdsp);
                }
            }else if((source instanceof ImageFSBrowseAppTypeNode)||(source instanceof TimeFinderW2KBrowseAppTypeNode)){
                setDefaultsForImage(task, treeNodeRestorePath, minTreeNodeRestorePath);
            }else if(source instanceof ServerlessBrowseAppTypeNode){
                RestoreTaskUtil.setDefaultsForServerless(task, treeNodeRestorePath, minTreeNodeRestorePath);
             }else if(source instanceof HSMBrowseBackupSetNode){
                 RestoreTaskUtil.setDefaultsForFSDM(task, treeNodeRestorePath, minTreeNodeRestorePath);
            }else if((source instanceof XmbBrowseBackupSetNode)||(source instanceof XPBBrowseBackupSetNode)||(source instanceof XmbArchiverBrowseAppTypeNode)
                    || RestoreTaskUtil.isSharePointGranularRestore(source)){
                RestoreTaskUtil.setDefaultsForXchange(task, treeNodeRestorePath, minTreeNodeRestorePath);
                
            }else if(source instanceof NotesDocBrowseBackupSetNode){
                task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
                task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
            }
            }
            else {
                // End-user mode: only the Xmb, XPB, SharePoint-granular and NotesDoc nodes reshape
                // paths. The browse time range comes from the node's options item.
                if((source instanceof XmbBrowseBackupSetNode)||(source instanceof XPBBrowseBackupSetNode)||(source instanceof XmbArchiverBrowseAppTypeNode)
                        || RestoreTaskUtil.isSharePointGranularRestore(source)) {
                    RestoreTaskUtil.setDefaultsForXchange(task, treeNodeRestorePath, minTreeNodeRestorePath);
                } else if (source instanceof NotesDocBrowseBackupSetNode) {
                    task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
                    task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
                }
                
                if (source.getRestoreOptionsItem() != null) {
                    task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getRestoreOptionsItem().fromTime);
                    task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getRestoreOptionsItem().refTime);
                }
                // DMA types always browse without images here.
                if (RuntimeContext.instance().isEndUserEnabled() && GUIMessage.isDMA(source.getAppTypeId())  ) {
                    task.getRestoreOptions().getBrowseOption().setNoImage(true);
                }
            }
            
            // 64: distributed apps
            if (task.getSourceAppId().getApplicationId() == 64) {
                // The cluster type is read from the node's entity. GREENPLUM uses / when all
                // children are selected; otherwise it uses each selected asset's source path and
                // no filters. CASSANDRA, and HADOOP with HBase, use the selected asset paths and
                // truncate tables. MONGODB and HBase also get their distributed defaults.
                DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromAppItem(new SelfAppIdItem(source.getEntity(), source.getEntity().getAppTypeIdNameItem()));
            
                if (clusterType ==  telnerex.msgs.App.DistributedClusterType.MONGODB) {
                    setDefaultsForMongoDB(task);
                }
                
                if (clusterType == telnerex.msgs.App.DistributedClusterType.HADOOP) {
                    if (DistributedClientUtils.isHBaseApp(source.getEntity()))
                    {
                        setDefaultsForHBase(task);
                    }
                }
                
                if (clusterType == telnerex.msgs.App.DistributedClusterType.GREENPLUM) {
                    if ((source != null)) {
                        if (source.isAllChildSelected() == true) {
                            List pathList = Arrays.asList(new String[]{"/"});
                            task.getRestoreOptions().getFileOption().setSourceItem(pathList);
                        } else {
                            Vector pathList = new Vector();
                            Vector<AbstractBrowseNode> selectedChildren = source.getSelectedChildrenExpanded2();
                            for (AbstractBrowseNode asset : selectedChildren) {
                                pathList.add(asset.getSourcePath());
                            }
                            task.getRestoreOptions().getFileOption().setSourceItem(pathList);
                            task.getRestoreOptions().getFileOption().setFilterItem(null);
                        }
                    }
                }
                
                if (clusterType == telnerex.msgs.App.DistributedClusterType.CASSANDRA || 
                        (clusterType == telnerex.msgs.App.DistributedClusterType.HADOOP &&
                                DistributedClientUtils.isHBaseApp(source.getEntity()))) {
                    
                    Vector<AbstractBrowseNode> selectedChildren = source.getSelectedChildrenExpanded2();
                    Vector selection = new Vector();
                    for (AbstractBrowseNode asset : selectedChildren) 
                    {
                        selection.add(asset.getSourcePath());
                    }
                    task.getRestoreOptions().getFileOption().setSourceItem(selection);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().getCassandraRestoreOptions().setTruncateTables(true);
                }
            }
        }
        
        // End-user tasks stop here; the per-agent helpers below run only in admin mode.
        if (RuntimeContext.instance().isEndUserEnabled())
            return;
        
               // Only the first matching branch runs, so a SharePoint granular source is handled
               // by setDefaultForSharePointDoc before the SQL node classes are tested.
               if(source instanceof NotesDBBrowseInstanceNode){
                   setDefaultForNotes(task);
               }else if(source instanceof ADFsBrowseBackupSetNode){
                   setDefaultActiveDirectory(task, null);
               }
                else if( RestoreTaskUtil.isSharePointGranularRestore(source) ){
                    setDefaultForSharePointDoc(task);
                }
                else if((source instanceof CVSqlBrowseFileNode) || (source instanceof CVSqlBrowseFileGroupNode)
                        || (source instanceof CVSqlBrowseInstanceNode) || (source instanceof CVSqlBrowseDatabaseNode)
                        || RestoreTaskUtil.isSharePointGranularRestore(source)) {
                    // SQL node restores first point the first association at the root's browse
                    // subclient, then read the rest from restoreAllAutoAction.
                    GenericEntity appEntity = (GenericEntity)task.getTaskInfo().getAssociations().get(0);
                    ClientRootNode2 rootNode2 = (ClientRootNode2) ((ClientRootNode2) source.getRoot());
                    appEntity.setSubclientId(rootNode2.getSubClientIdForBrowse());
                    setDefaultForSqlServer(task);
                }else if((source instanceof SybaseBrowseInstanceNode)||(source instanceof SybaseTableBrowseInstanceNode)){
                    setDefaultForSyabseRestore(task);
                }else if(source.getAppTypeId() == 125) {
                    setDefaultForPostgresRestore(task);
                }
                else if(source instanceof SybaseIQBrowseInstanceNode){
                    setDefaultForSybaseIQRestore(task);
                } else if(source instanceof MySqlBrowseInstanceNode){
                    ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setSubclientId(((ClientRootNode2) ((ClientRootNode2)(source.getRoot()))).getSubClientIdForBrowse());
                    setDefaultForMySqlRestore(task);
                } else if(source instanceof XdbBrowseIndexNode){
                    // Xdb index restores carry the index node and, from the argument, a non-zero
                    // CommCell id and a job id parsed from text. Text that does not parse leaves
                    // 0, which is skipped. Source paths then come from restoreAction, with empty
                    // filters.
                    RestoreOptionsArgument restoreOption = source.restoreAction();
                    if (restoreOption != null) {
                        task.getExtraTaskInfo().setXdbBrowseIndexNode(restoreOption.getXdbBrowseIndexNode());
                        long jobId = 0;
                        try {
                            jobId = Long.parseLong(restoreOption.getXdbJobId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jobId != 0) {
                            task.getRestoreOptions().getExchangeOption().setJobId(jobId);
                        }
                        if (restoreOption.getCommcellId() != 0) {
                            task.getRestoreOptions().getExchangeOption().setCommCellId(restoreOption.getCommcellId());
                        }
                    }
                    setDefaultSourcePath(task);
                } else if(source instanceof W2KXdbBrowseAppTypeNode) {
                    RestoreOptionsArgument restoreOption = source.restoreAction();
                    if (restoreOption != null) {
                        task.getExtraTaskInfo().setXdbBrowseAppTypeNode(restoreOption.getXdbBrowseAppNode());
                    }
                    setDefaultSourcePath(task);
                } else if(source instanceof SharePointV2BrowseAppTypeNode || source instanceof SharePointDBBrowseAppTypeNode) {
                    // The SharePointV2 and SharePointDB app-type nodes use the node-based DB
                    // defaults, and XPB backup sets use the document defaults.
                    setDefaultForSharePointDB(task);
                } else if (source instanceof XPBBrowseBackupSetNode){
                    setDefaultForSharePointDoc(task);
                } else if (source instanceof InfBrowseInstanceNode) {
                        setDefaultForInformixRestore(task);
                } else if((source instanceof QrBrowseNasVolumeNode)) {
                    setDefaultForQRRestore(task);
                } else if(source.getRoot() instanceof ClientRootNode2 && source.getAppTypeId() == 106) {
                    // VM restores: setDefaultForVMRestore sets the browse kind from extended
                    // options. Disk browses then build VM paths from the ForTask node vectors, and
                    // file browses replace drive paths by their children.
                    setDefaultForVMRestore(task);
                    if(task.getRestoreOptions() != null && task.getRestoreOptions().getVirtualServerRstOption(false) != null ) {
                        if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse()){
                            setDefaultsForVMW(task, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask, task.getVmbrowsePaths());
                        } else if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsFileBrowse()){
                            setDefaultsForVMWFileBrowse(task, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
                        }
                    }
                } else if(source instanceof DocumentumBrowseInstanceNode) {
                        setDefaultForDocumentum(task);
               }
    }

    /**
     * Removes at most the first criterion whose field is ParentObjectGUID; removeAll then drops
     * every element equal to it by Criteria.equals. A list without that field is left unchanged.
     */
    private void removeParentGuidsFromQuery(List<Criteria> criteriaList) {
        List<Criteria> criteriaToRemoveList = new ArrayList<>();

        for (int i = 0; i < criteriaList.size(); i++) {
            Criteria criteria = criteriaList.get(i);
            if (criteria.getCriteria().getField() == FilteredBrowseField.ParentObjectGUID) {
                criteriaToRemoveList.add(criteria);
                break;
            }
        }

        criteriaList.removeAll(criteriaToRemoveList);
    }

    /**
     * Asks VMWIDAContext for the instance's vendor. A null entity, a null answer or any exception
     * gives VSVendor.VMW, so callers never get null.
     */
    private VSVendor getVirtualServerVendor(CvEntity entity) {
        VSVendor vsVendor = null;
        if (entity != null) {
            try {
                vsVendor = VMWIDAContext.getInstanceVendor(entity);
                if (vsVendor == null) {
                    vsVendor = VSVendor.VMW;
                }
            } catch (Exception e) {
                vsVendor = VSVendor.VMW;
                e.printStackTrace();
            }
        } else {
            vsVendor = VSVendor.VMW;
        }
        return vsVendor;
    }

    /**
     * Builds Documentum options from the node and restoreAllAutoAction. For a SQL database type,
     * the SharePoint metadata list is replaced by one entry naming the new server and database,
     * and a DB2 type renames the backup set after the DB2 database. Paths are then split by
     * separateDocumentumPaths, and Oracle or DB2 restore settings follow the stored type.
     */
    private void setDefaultForDocumentum(CVTask task) {
        OracleRstOption oracleRestoreOption = null;

        oracleRestoreOption = task.getRestoreOptions().getOracleOpt();
        RestoreOptionsArgument restoreOptionsArg = source.restoreAllAutoAction();

        List sourceItems = new ArrayList();
        List filterItems = new ArrayList();
        List sourcePaths = new ArrayList();
        List filterPath = new ArrayList();
        DatabaseType databaseType = ((DocumentumBrowseInstanceNode) source).getDatabaseType();
        String db2DBName = ((DocumentumBrowseInstanceNode) source).getDb2DatabaseName();
        task.getSourceAppId().setInstanceName(((DocumentumBrowseInstanceNode) source).getIdNameItem().getName());
        if (databaseType == DatabaseType.SQL) {
            task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            SharePointMetaData metaData = new SharePointMetaData();
            List  metaDatas = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            metaDatas.clear();
            metaData.setNewDatabaseServerName(((DocumentumBrowseInstanceNode) source).dB2Properties.getInstanceName());
            metaData.setNewDatabaseName(((DocumentumBrowseInstanceNode) source).dB2Properties.getDbName());
            metaDatas.add(metaData);
            task.getRestoreOptions().getSharePointDBRestoreOption().setSharePointMetaData(metaDatas);
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient().setClientId(((DocumentumBrowseInstanceNode) source).dB2Properties.getClientId());
            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)((DocumentumBrowseInstanceNode) source).getChildOfName("Database");
            // A tri-state of 2 on the child named Database turns on restoreContentDatabase.
            if(node != null && node.getTriState() ==2){
                task.getRestoreOptions().getDocumentumOption().setRestoreContentDatabase(true);
            }
        }

        if (databaseType == DatabaseType.DB2) {
            task.getSourceAppId().setBackupsetName(db2DBName);
        }
        if (databaseType != null) {
            // The type is stored as its enum ordinal and compared the same way further down.
            task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
        }
        // Source items are split into plain paths and storage or index paths, and filter items the
        // same way; filter entries are kept as strings.
        separateDocumentumPaths(sourcePaths, sourceItems, task.getRestoreOptions().getFileOption().getSourceItem(), false);
        separateDocumentumPaths(filterPath, filterItems, task.getRestoreOptions().getFileOption().getFilterItem(), true);

        // Only DB2 keeps the plain paths as generic source items; every other type clears them.
        if (databaseType == DatabaseType.DB2) {
            task.getRestoreOptions().getFileOption().setSourceItem(sourcePaths);
        } else {
            task.getRestoreOptions().getFileOption().setSourceItem(null);
        }

        task.getSourceAppId().setClientName(restoreOptionsArg.getOracleRstTask().getClient().getName());

        if (databaseType == DatabaseType.ORACLE) {
            task.getRestoreOptions().getOracleOpt().setSourcePaths(sourcePaths);
        }

        task.getRestoreOptions().getOracleOpt().setPartialRestore(true);

        // Unless DocView restore was chosen, Documentum source paths become the storage and index
        // entries, and string filter entries are wrapped as DocumentumSourcePath.
        if (task.getRestoreOptions().getDocumentumOption().getDocViewRestore() == false) {
            task.getRestoreOptions().getDocumentumOption().setSourcePaths(sourceItems);
            if (filterItems != null && filterItems.size() > 0) {
                List<DocumentumSourcePath> sPaths = new ArrayList<DocumentumSourcePath>();
                for (int i = 0; i < filterItems.size(); i++) {
                    Object obj = filterItems.get(i);
                    if (obj instanceof String) {
                        DocumentumSourcePath documentumSourcePath = new DocumentumSourcePath();
                        documentumSourcePath.setPaths(obj.toString());
                        sPaths.add(documentumSourcePath);
                    }
                }
                task.getRestoreOptions().getDocumentumOption().setFilterPaths(sPaths);
            }
        }

        // For the Oracle type, restore and recover points and the time zone come from the
        // argument's Oracle task. For DB2, restore-data, only-db, target database and partial or
        // entire restore come from the node.
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE.ordinal()) {
            if (source instanceof DocumentumBrowseInstanceNode) {
                task.getRestoreOptions().getOracleOpt().setRestoreData(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            }

            oracleRestoreOption.setRestoreFrom(restoreOptionsArg.getOracleRstTask().getRestoreFrom());
            oracleRestoreOption.getRestoreTime().setTime(restoreOptionsArg.getOracleRstTask().getRestoreTime());

            oracleRestoreOption.setRecoverFrom(restoreOptionsArg.getOracleRstTask().getRecoverFrom());
            oracleRestoreOption.getRecoverTime().setTime(restoreOptionsArg.getOracleRstTask().getRecoverTime());

            if (restoreOptionsArg.getTimeZone() != null) {
                CVTimeZone timeZone = new CVTimeZone();
                timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreOptionsArg.getTimeZone()));
                timeZone.setTimeZoneName(restoreOptionsArg.getTimeZone().getID());
                timeZone.set_type_(EntityType.TIME_ZONE);
                task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
            }

        } else if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.DB2.ordinal()) {
            if (source instanceof DocumentumBrowseInstanceNode) {
                task.getRestoreOptions().getDb2Option().setRestoreData(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            }
            task.getRestoreOptions().getDb2Option().setIsOnlyDB(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            DB2RstOption db2RstOption = task.getRestoreOptions().getDb2Option();
            db2RstOption.setTargetDb(((DocumentumBrowseInstanceNode) source).getDb2DatabaseName());
            if (((DocumentumBrowseInstanceNode) source).isPartial()) {
                db2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);
            } else {
                db2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);
            }
        }
        // noImage is cleared last, overriding what setDefaultBrowseOptions set from the node.
        task.getRestoreOptions().getBrowseOption().setNoImage(false);
    }

    /**
     * Drops each item's first character and tests for Storage Area or Full Text Index, so \Storage
     * Area\fs1 matches. Matches go to docSourcePaths, as strings for filters or as
     * DocumentumSourcePath for sources. Other items reach sourcePaths only when they are
     * StringPath objects, so plain strings that do not match are dropped.
     */
    private void separateDocumentumPaths(List sourcePaths, List docSourcePaths, List sourceItems, boolean isFilters) {
        for (Object obj : sourceItems) {
            String path = obj.toString().substring(1);
            if (path.startsWith("Storage Area") || path.startsWith("Full Text Index")) {
                if (isFilters) {
                    docSourcePaths.add(obj.toString());
                } else {
                    DocumentumSourcePath documentumSourcePath = new DocumentumSourcePath();
                    documentumSourcePath.setPaths(obj.toString());
                    docSourcePaths.add(documentumSourcePath);
                }
            } else {
                if (obj instanceof StringPath)
                    sourcePaths.add(((StringPath) obj).getPath());
            }
        }
    }

    /**
     * Maps extended options on the root to VM restore settings. Options 59, 61 and 60 choose file,
     * volume and disk browse, and 91, 92 and 93 pick the restore type. Options 102 and 101 are
     * checked afterwards and override that type, so with both 92 and 102 set the type becomes
     * DISK_ATTACH to a new VM. Option 107 toggles block-level replication.
     */
    private void setDefaultForVMRestore(CVTask task) {
        ClientRootNode2 clientRootNode = (ClientRootNode2) source.getRoot();
        RestoreTaskExtendedOptions extendedOptions = clientRootNode.getExtendedOptions();
        task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(extendedOptions.isExtendedOptionExists(59));
        task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(extendedOptions.isExtendedOptionExists(61));
        task.getRestoreOptions().getVirtualServerRstOption().setIsDiskBrowse(extendedOptions.isExtendedOptionExists(60));

        VolumeLevelRestoreType volumeLevelRestoreType = null;

        if (extendedOptions.isExtendedOptionExists(91)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VIRTUAL_MACHINE;
        } else if (extendedOptions.isExtendedOptionExists(92)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VMDK_FILES;
        } else if (extendedOptions.isExtendedOptionExists(93)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.DISK_ATTACH;
            task.getRestoreOptions().getVirtualServerRstOption().setIsAttachToNewVM(false);
        }
        if (extendedOptions.isExtendedOptionExists(102)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.DISK_ATTACH;
            task.getRestoreOptions().getVirtualServerRstOption().setIsAttachToNewVM(true);
        }

        if (extendedOptions.isExtendedOptionExists(101)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VIRTUAL_MACHINE;
            task.getRestoreOptions().getVirtualServerRstOption().setIsVirtualLab(true);
        }

        if (extendedOptions.isExtendedOptionExists(107)) {
            task.getRestoreOptions().getVirtualServerRstOption().setIsBlockLevelReplication(true);
        } else
            task.getRestoreOptions().getVirtualServerRstOption().setIsBlockLevelReplication(false);

        // A destination vendor is set only when some restore type was chosen.
        if (volumeLevelRestoreType != null) {

            task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(volumeLevelRestoreType);
            // Destination vendor follows the selected extended option, else the source instance's vendor
            if (extendedOptions.isExtendedOptionExists(94)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.MICROSOFT);
            } else if (extendedOptions.isExtendedOptionExists(95)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE);
            } else if (extendedOptions.isExtendedOptionExists(96)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AMAZON);
            } else if (extendedOptions.isExtendedOptionExists(100)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE_V2);
            } else if (extendedOptions.isExtendedOptionExists(115)){
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE_STACK);
            } else if (extendedOptions.isExtendedOptionExists(103)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.OPENSTACK);
            } else if (extendedOptions.isExtendedOptionExists(104)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.REDHAT);
            } else if (extendedOptions.isExtendedOptionExists(105)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.FUSIONCOMPUTE);
            } else if (extendedOptions.isExtendedOptionExists(108)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.NUTANIX);
            } else if (extendedOptions.isExtendedOptionExists(109)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.ORACLE_VM);
            } else if (extendedOptions.isExtendedOptionExists(110)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.XEN_SERVER);
            } else if (extendedOptions.isExtendedOptionExists(111)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.ORACLE_CLOUD);
            } else if (extendedOptions.isExtendedOptionExists(114)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.GOOGLE_CLOUD);
            }  else if (extendedOptions.isExtendedOptionExists(116)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.VMW);
            } else if (extendedOptions.isExtendedOptionExists(117)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.VCLOUD);
            } else {
                // With no vendor option, the source instance's vendor is used, which is VMW when
                // unknown.
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(getVirtualServerVendor(task.getSourceAppId()));
            }
        }

        // Default to file browse when no browse type is selected
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() == false &&
                task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse() == false &&
                task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() == false
                ) {
            task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(true);
        }

        // Volume and file browses and replication jobs keep the node as the task's user object.
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse() || isReplicationJob() ||
                task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
            task.setUserObject(source);
        }

        // File browses with a Unix FBR media agent on the root use it as the snap proxy, typed as
        // MEDIAAGENT_ENTITY.
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() &&
                source != null && source.getRoot() instanceof ClientRootNode2 &&
                ((ClientRootNode2) source.getRoot()).getFbrUnixMAEntity() != null) {

            task.setUserObject(source);

            MediaAgentEntity mediaAgentEntity = ((ClientRootNode2) source.getRoot()).getFbrUnixMAEntity();

            IdNameItem idNameItem = new IdNameItem(mediaAgentEntity.getMediaAgentId(), mediaAgentEntity.getMediaAgentName());
            ClientEntity onlineLinuxMA = RestoreTaskUtil.convertToClientEntity(idNameItem);
            onlineLinuxMA.set_type_(EntityType.MEDIAAGENT_ENTITY);
            task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(onlineLinuxMA);
        }


        // Restore from a V1 job on a V2 VM: point the association at the original client
        if (clientRootNode != null &&
                clientRootNode.getAdvancedOptionsPanel() != null &&
                clientRootNode.getAdvancedOptionsPanel().getBodParent() != null) {
            // When the panel marks a V1 job restored on a V2 VM, the first association takes the
            // original client id. Where the job copy has positive ids, it also takes the instance,
            // subclient and backup set, and the backup set goes into the browse option with an
            // empty instance name.
            int originalClientId = clientRootNode.getAdvancedOptionsPanel().getBodParent().getOriginalClientid();
            CXJob jobCopy = clientRootNode.getAdvancedOptionsPanel().getBodParent().getJobCopy();
            if (clientRootNode.getAdvancedOptionsPanel().getBodParent().getIsRestoreFromV1JobOnV2VM() && originalClientId > 0 && jobCopy != null) {
                ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setClientId(originalClientId);
                if (jobCopy != null) {
                    if (jobCopy.getInstance().getId() > 0)
                        ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setInstanceId(jobCopy.getInstance().getId());
                    if (jobCopy.getSubClient().getId() > 0)
                        ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setSubclientId(jobCopy.getSubClient().getId());
                    if (jobCopy.getBackupSet().getId() > 0) {
                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setBackupsetId(jobCopy.getBackupSet().getId());
                        BackupSetEntity backupSetEntity = new BackupSetEntity();
                        backupSetEntity.setBackupsetId(jobCopy.getBackupSet().getId());
                        if (originalClientId > 0)
                            backupSetEntity.setClientId(originalClientId);
                        backupSetEntity.setInstanceName("");
                        task.getRestoreOptions().getBrowseOption().setBackupset(backupSetEntity);
                    }
                }
            }
        }
    }

    /**
     * Fills a simple-restore task from the argument. Common flags come first, then one branch is
     * chosen by the argument's application id. The SALESFORCE metadata, NAS and MongoDB settings
     * are added after that branch. Returns at once when arg is null.
     */
    private void setDefaultValues(RestoreOptionsArgument arg, CVTask task) {

        if (arg == null) return;
        // The node is used only when one was given; a dump view on its root enables dump options.
        if (source != null && source.getRoot() instanceof ClientRootNode2) {
            ClientRootNode2 rn = (ClientRootNode2) source.getRoot();
            boolean logicalDumpView = rn.getLogicalDumpView();
            if(logicalDumpView){
                task.getRestoreOptions().getDbDumpOptions().setEnabled(true);
            }

        }
        // The bare time zone is the default user object; the MySQL and Postgres helpers replace it
        // with a one-element list.
        task.setUserObject(arg.getTimeZone());
        task.getTask().setIsEZOperation(arg.isEzOperation());
        task.getRestoreOptions().getCommonOptions().setClusterDBBackedup(arg.isClusterDBBackedup());
        if(allVersion){
        	task.getRestoreOptions().getCommonOptions().setAllVersion(true);
        }

        if (arg != null) {
            task.getExtraTaskInfo().setXdbBrowseAppTypeNode(arg.getXdbBrowseAppNode());
        }
        if (source != null && source.getRoot() instanceof ClientRootNode2) {
            task.setFromSyntheticJobBrowse(((ClientRootNode2) source.getRoot()).isFromSyntheticJobBrowse());
        }

        // The DB archive flag is set before the Oracle helper runs, and that helper skips
        // control-file and related options for DB archive restores.
        if ((Object) source instanceof telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode ||
            (Object) source instanceof DBArchiveBrowseNode) {
                task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
        }
        //Setting Oracle Restore Defaults
        if (GUIMessage.isOracleAppType(arg.getAppTypeId()) || GUIMessage.isSAPApptype(arg.getAppTypeId())) {
            setDefaultForOracleRestore(task, arg);
        } //Setting Db2 Restore Defaults
        else if (GUIMessage.isDB2AppType(arg.getAppTypeId())) {
            setDefaultForDB2Restore(task, arg);
        } //Setting Informix Restore Defaults
        else if (3 == arg.getAppTypeId()) {
            setDefaultForInformixRestore(task, arg);
        } //Setting Sybase Restore Defaults
        else if (GUIMessage.isSybaseAppType(arg.getAppTypeId())) {
            setDefaultForSyabseRestore(task, arg);
        } //Setting SQL Server restore Defaults
        else if(GUIMessage.isSqlServerAppType(arg.getAppTypeId())) {
            setDefaultForSqlServer(task, arg);
        } //Setting MySQL Restore Defaults
        else if(GUIMessage.isMySqlAppType(arg.getAppTypeId())){
            setDefaultForMySqlRestore(task, arg);
        } else if(arg.getAppTypeId()==  125){
        	setDefaultForPostgresRestore(task, arg);
        } // Setting the documentum RestoreOptions Defaults
        else if (restoreOptionsArgument.getAppTypeId() == 128) {
            // Get the values
            Vector srcPaths = arg.getSrcPaths();
            // Documentum paths replace any existing ones. A path that begins with its own first
            // character followed by +CVDOCVIEW, such as \+CVDOCVIEW\Cab1, also turns on DocView
            // restore and strips two levels.
            if (srcPaths != null && srcPaths.size() > 0) {
                task.getRestoreOptions().getDocumentumOption().getSourcePaths().clear();
                for (int i = 0; i < srcPaths.size(); i++) {
                    DocumentumSourcePath sp = new DocumentumSourcePath();
                    sp.setPaths(srcPaths.get(i).toString());
                    task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(sp);

                    String docViewSubString = srcPaths.get(i).toString().substring(0, 1) + "+CVDOCVIEW";
                    String strVal = srcPaths.get(i).toString();

                    if (strVal.startsWith( docViewSubString)) {
                        // set docviewrestore to true and strip path
                        task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                        task.getRestoreOptions().getCommonOptions().setStripLevel(2);
                        task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
                    }
                }
            }
            // no subclient id set yet, take it from the browse node
            if ((source != null) && (task.getSourceAppId()).getSubclientId()==0 && (Object) source instanceof DocumentumBrowseInstanceNode) {
                task.getAppGroupContext().getEntity().setSubclientId(source.getSubClientIdForBrowse());
            }
            // Filter paths from the argument always replace the Documentum filter list, even when
            // the argument has none.
            List<DocumentumSourcePath> argFilterPaths = new ArrayList<DocumentumSourcePath>();
            for (Object filterPath : arg.getFilterPaths()) {
                DocumentumSourcePath documentumSourcePath = new DocumentumSourcePath();
                documentumSourcePath.setPaths(filterPath.toString());
                argFilterPaths.add(documentumSourcePath);
            }
            task.getRestoreOptions().getDocumentumOption().setFilterPaths(argFilterPaths);

            if (source != null && (Object) source instanceof DocumentumBrowseInstanceNode) {
                DatabaseType databaseType = 	((DocumentumBrowseInstanceNode)(Object)source).getDatabaseType();
                if(databaseType != null){
                    task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
                }
                // For a DB2 database type, backup set, client and target database come from the
                // node, and isPartial picks PARTIALDB or ENTIREDB.
                if(databaseType != null && databaseType == DatabaseType.DB2){
                    //read db2 database name from source.
                    String backupSetName = ((DocumentumBrowseInstanceNode)(Object)source).getDb2DatabaseName();
                    String clientName = ((DocumentumBrowseInstanceNode)(Object)source).getAppId().getClientName();
                    String targetDBName = ((DocumentumBrowseInstanceNode)(Object)source).getDb2DatabaseName();
                    boolean isPartial = ((DocumentumBrowseInstanceNode)(Object)source).isPartial();

                    task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
                    task.getSourceAppId().setBackupsetName(backupSetName);
                    task.getSourceAppId().setClientName(clientName);
                    task.getRestoreOptions().getDb2Option().setTargetDb(targetDBName);
                    task.getRestoreOptions().getDb2Option().setRestoreType(isPartial?DB2RestoreType.PARTIALDB:DB2RestoreType.ENTIREDB);
                }
            }
        } else if(arg.getAppTypeId() == 41){
            // Application 41 passes the argument itself to setDefaultActiveDirectory.
            setDefaultActiveDirectory(task, arg);
        } else if(RestoreTaskUtil.isSharepointDoc(task.getEntity(),context) || RestoreTaskUtil.isSharePointOffice365(task.getEntity(),context)
                || (RestoreTaskUtil.isSharepointDBRel10(task.getEntity(),context) && arg.getRemoteBrowse() != null)){//For SharePointDoc iDA
        	// isSharepointDoc and isSharePointOffice365 sources, and isSharepointDBRel10 sources
        	// with a remote browse, go to setDefaultForSharePointDoc.
        	setDefaultForSharePointDoc(task, arg);
        }else if(GUIMessage.isSharePointDB(arg.getAppTypeId())){//SharePoint DB iDA
        	setDefaultForSharePointDB(task, arg);
        } 
        else if(arg.getAppTypeId() == 106){
        	// Application 106: generic items come from the argument, then the VM defaults run.
        	// currentSelectedNode is the only browse node and the excluded-node vector is empty,
        	// so setDefaultsForVMW takes its select-all branch.
        	task.getRestoreOptions().getFileOption().setSourceItem(arg.getSrcPaths());
            task.getRestoreOptions().getFileOption().setFilterItem(arg.getFilterPaths());
            setDefaultForVMRestore(task);
            Vector<CommNetBrowseTreeNode> vBNode  = new Vector<CommNetBrowseTreeNode>();
            Vector vRstOpt = new Vector();
            if(currentSelectedNode instanceof CommNetBrowseTreeNode)
            	vBNode.add(currentSelectedNode);
            if(task.getRestoreOptions() != null && task.getRestoreOptions().getVirtualServerRstOption(false) != null){
        		if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse()){
                		setDefaultsForVMW(task,vBNode,vRstOpt, task.getVmbrowsePaths());
        		}
        		else if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsFileBrowse()){
                		setDefaultsForVMWFileBrowse(task, vBNode, vRstOpt);
            	}
        	}
        	
        }else{
            // Any other application: the argument's paths become the generic items.
            task.getRestoreOptions().getFileOption().setSourceItem(arg.getSrcPaths());
            task.getRestoreOptions().getFileOption().setFilterItem(arg.getFilterPaths());

            if (source instanceof FsBrowseBackupSetNode) {               
                task.getRestoreOptions().getCommonOptions().setSystemStateBackup((((FsBrowseBackupSetNode) source).isSystemStateBackedup()));
            }
            // File-system sources browsed by volume get volume-level restore and FS defaults. All
            // file-system sources then get the block-level proxy choice.
            if (source != null && GUIMessage.isFileSystemIDA(source.getAppTypeId())) {
                if (source instanceof FsBrowseBackupSetNode &&
                    ((FsBrowseBackupSetNode) source).isVolumeBrowse()) {
                    task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(((FsBrowseBackupSetNode) source).isVolumeBrowse());
                    setDefaultsForFS(task, arg.getSrcPaths(), arg.getFilterPaths());
                }
                setBlockLevelProxySnapOption(source, task);
            }
        }
        if (source != null && source.getAppTypeId() == 134) {
        	CloudAppsInstanceType cloudInstanceType = RestoreTaskUtil.getCloudInstanceType(task);
        	if (cloudInstanceType == CloudAppsInstanceType.SALESFORCE) {
        		ClientRootNode2 rn = (ClientRootNode2) source.getRoot();
        		boolean metadataView = rn != null && rn.getMetadataView();
        		if(metadataView) {
    	    		task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().setIsMetadataRestore(true);
        		}
        	}
        }

        // Set NAS Options
        if(GUIMessage.isNasAppType(arg.getAppTypeId())){
            if (arg.getM_mapFileItem() != null) {
                task.getRestoreOptions().getFileOption().getMapFiles().setMapFilePath(arg.getM_mapFileItem().getName());
                task.getRestoreOptions().getFileOption().getMapFiles().setUseMapFile(true);
            }
            // Live browse follows extended option 88 on the node's root.
            task.getRestoreOptions().getBrowseOption().setLiveBrowse(((ClientRootNode2)source.getRoot()).getExtendedOptions().isExtendedOptionExists(88));
        }

        if((Object) source instanceof MongoDBInstanceBrowseNode ){
        	setDefaultsForMongoDB(task);
        }
    }

    /**
     * Chooses a snap or block-level proxy for Unix or Windows file-system restores that are not
     * volume level. It uses the subclient tree node and the client found for the task. A clustered
     * client with snap on, a non-independent engine and a snap proxy uses that proxy. Otherwise,
     * block-level backups, a Windows or Unix media-agent client, or a NAS client with a
     * file-system agent gets a proxy: the root's mount MA for V2 indexing clients, else the client
     * itself.
     */
    private void setBlockLevelProxySnapOption(CommNetBrowseTreeNode btNode, CVTask task) {
        if (btNode != null && task != null) {
            boolean vmGuest = GUIMessage.isUnixFileSystem(btNode.getAppTypeId()) || GUIMessage.isWindowsFileSystemIDA(btNode.getAppTypeId());
            if (vmGuest && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {// Not for volume level restore
                CommNetTreeNode treeNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
                ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(btNode.getClientId());
                if (client != null && treeNode != null) {
                    // Get Block Level
                    boolean blockLevel = false;
                    boolean snapCopyOn = false;
                    boolean independent = false;
                    IdNameItem proxyItem = null;
                    if ((Object) treeNode instanceof SubClientNode) {
                        SubClientNode subClient = (SubClientNode) (Object) treeNode;
                        blockLevel = subClient.isUseBlockLevelBackups();
                        snapCopyOn = subClient.isSnapOptionEnabled();
                        // Snap engine 1 with block-level backups counts as independent, which
                        // rules out the snap proxy below.
                        if (subClient.getSnapEngine() == 1 && blockLevel) {
                            independent = true;
                        }
                        proxyItem = subClient.getSnapProxyIdName();
                    }
                    boolean hasMedia = (client.isWindowsOS() || client.isUnixOS()) && client.getClient().isMediaAgent();
                    boolean useProxy = client.isNasClient() && (client.isWinFs() || client.isUnixFs());
                    boolean clustered = client.isClusterClient();
                    // Snap on, snap proxy configured and cluster client - use the snap proxy
                    if (snapCopyOn && !independent && (proxyItem.getId() > 0) && clustered) {
                        ClientEntity proxy = RestoreTaskUtil.convertToClientEntity(proxyItem);
                        task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(proxy);
                    }
                    else if (blockLevel || hasMedia || useProxy) {
                        // For V2 indexing without a mount MA on the root, the proxy entity stays
                        // empty but is still set.
                        ClientEntity proxy = new ClientEntity();
                        //Proxies for V2 indexing clients.
                        if(GUIMessage.isV2IndexingClient(task.getContext(), task.getEntity().getBackupsetId(), treeNode)){
                            //get the mount ma from the browse root.
                            if (btNode.getRoot() instanceof ClientRootNode2) {
                                ClientRootNode2 rt = (ClientRootNode2) btNode.getRoot();
                                if (rt.getMountMa() != null) {
                                    proxy.setClientId(rt.getMountMa().getId());
                                    proxy.setClientName(rt.getMountMa().getName());
                                }
                            }
                        } else{
                            proxy.setClientId(client.getId());
                            proxy.setClientName(client.getName());
                        }
                        task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(proxy);
                    }
                }
            }
        }
    }

    /**
     * Copies the node's browse settings onto the task; the CommCell is always the default domain
     * id. The end time is the node's actual reference time, and noImage is the inverse of image
     * browsing. setDefaultValues(task) calls this before collecting paths.
     */
    private void setDefaultBrowseOptions(CVTask task) {
        task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(source.getCopyPrecedence()));
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(source.getDrivePool());
        task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getFromTime());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(source.getMediaAgent());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(source.getLibrary());
        // The proxy choice reads the volume-level flag, which setDefaultValues(task) has already
        // set by this point.
        setBlockLevelProxySnapOption(source, task);
        // Set the client Id where to browse data from
        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(source.getClientId());

        // Set time
        task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getActualRefTime());
        // Exact Index
        task.getRestoreOptions().getBrowseOption().setUseExactIndex(source.isUseExactIndex());
        // set useBackup set Id
        task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(source.getBackupSetId());
        // establish the image option
        task.getRestoreOptions().getBrowseOption().setNoImage(!source.isImageBrowsing());

        if (source.getRestoreOptionsArgument() != null && source.getRestoreOptionsArgument().getEncryptionPass() != null) {
            try {
                // The encryption pass phrase is sent as UTF-8 bytes; every Java runtime supports
                // UTF-8, so the catch is not expected to run.
                task.getRestoreOptions().getBrowseOption().getMediaOption().setPassPhrase(source.getRestoreOptionsArgument().getEncryptionPass().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();  
            }
        }
    }

	/**
	 * Builds the VM browse path list for disk browses; tasks of SQL application types return
	 * untouched. With no excluded nodes (select-all), alternate views of disk-attach or full-VM
	 * restores query the server through getVMsUnderNode. Otherwise each browse node is walked
	 * locally, and drive nodes add the VM and its disk files. With excluded nodes, the same
	 * alternate-view case queries the server; otherwise drives and their files are added and the
	 * excluded files removed.
	 */
	private void setDefaultsForVMW(CVTask task, Vector browseNodeVector, Vector nodeVector, Vector<VMBrowsePathNode> browsePaths)
	{
		if (GUIMessage.isSqlServerAppType(task.getEntity().getApplicationId()))
			return;
		
		if (isReplicationJob())
		{
			// Replication jobs switch the first sub-task to SITE_REPLICATION before any path work.
			SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
			subTaskInfo.getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);                    	                                                    	
		}
		
		VolumeLevelRestoreType restoreType = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
		
		if ((nodeVector!= null) && (nodeVector.size() == 0) )   //Select all nodes
		{
			if (task.getRestoreOptions().getVirtualServerRstOption().getViewType() != VSAAlternateViewType.DEFAULT && 
					task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() && 
					(restoreType == VolumeLevelRestoreType.DISK_ATTACH || restoreType == VolumeLevelRestoreType.VIRTUAL_MACHINE))
				getVMsUnderNode(task, browseNodeVector, browsePaths, nodeVector);
			else
			{
				ClientRootNode2 root = (ClientRootNode2)source.getRoot();
				root.getExtendedOptions();
				
				for (Object anode : browseNodeVector)
				{
					if ((anode instanceof CommNetBrowseTreeNode) && !(anode instanceof BrowseFileNode))  //check for Null children
					{
						// Nodes with no children are marked virgin; only V1 indexing clients
						// populate them here, so V2 children stay empty at this point.
						if (((CommNetBrowseTreeNode)anode).getChildVector().isEmpty())
						{
							((CommNetBrowseTreeNode)anode).setVirgin(true);
							if(!Utilities.isV2IndexingClient(task.getContext(), task.getEntity().getClientId()))	//Fetch content during restore for client in indexing v1
								((CommNetBrowseTreeNode)anode).populate();
						}
					}
					
					if (anode instanceof ImageFSBrowseDriveNode) 
					{
						ImageFSBrowseDriveNode newBrNode = (ImageFSBrowseDriveNode) anode;
						    // A drive counts as a V2 backup-set node when the root is an
						    // indexing-V2 VSA client and the drive has no VM metadata or an empty
						    // ESX host. Such drives are resolved by a server query.
						    boolean vcBackupSet = false; // check to see if the backupset level node is Indexing V2
							ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
							if(clientsUtil != null  && clientsUtil.isIndexingV2VSA(root.getId()))
							{
								if (newBrNode.getBrowseItem() != null)
								{
								    if (newBrNode.getBrowseItem().getBrowseMetaData(false) == null || newBrNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) == null || newBrNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost().isEmpty())
								    	vcBackupSet = true;
								}
							}							
							
							// Drives of the V2 backup-set kind skip the index wait; their contents
							// come from the server query below.
							if(!vcBackupSet)
								((AbstractBrowseNode)anode).waitForIndexRestore();
							
							List childNodes = newBrNode.getChildVector(); 
							
							VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
							
							// DOCKER drives are processed even with no children; other drives need
							// children or the V2 backup-set case.
							if ((vendor == VSVendor.DOCKER) || (newBrNode.getChildVector() != null && newBrNode.getChildVector().size() > 0 || vcBackupSet))						
							{					
								if(vcBackupSet)
								{
									Vector newBrVect = new Vector();
									newBrVect.add(newBrNode);
									Vector<VMBrowsePathNode> browsePaths1 = new Vector<>();
									
									// VMs found by the server are gathered in a private vector and
									// then appended to the caller's list.
									getVMsUnderNodeForIndexingV2(task, newBrVect, browsePaths1, nodeVector, vendor);
									
									for(VMBrowsePathNode vmbpnode: browsePaths1)
									{
										browsePaths.add(vmbpnode);
									}
								}
								else
								{
									
								// The VM GUID comes from the drive's link data, falling back to
								// its user object text.
								String vmGuid = "";
								if(newBrNode.getBrowseItem() != null && newBrNode.getBrowseItem().getBrowseMetaData() != null &&
										newBrNode.getBrowseItem().getBrowseMetaData().getVirtualServerLinkData(false) != null)
								{
									vmGuid = newBrNode.getBrowseItem().getBrowseMetaData().getVirtualServerLinkData(false).getVmGuid();
								}
								if(vmGuid.isEmpty())
								{
									if(newBrNode.getUserObject() != null)
										vmGuid = newBrNode.getUserObject().toString();
								}
								
								VMBrowsePathNode vmNode;
		
									vmNode = new VMBrowsePathNode(newBrNode.getDisplayName(),vmGuid);
								
								vmNode.setDriveNode(true);
								setVMWMetaData(vmNode, newBrNode.getBrowseItem());
								
								browsePaths.add(vmNode);
								/*adding files from child of drive nodes*/
									
								String path = newBrNode.getDisplayName();
					            // Each file child becomes drive-name\indexing-name, for example
					            // VM1\VM1_1.vmdk. It gets the drive's datastore and resource pool,
					            // and its ESX host except for OPENSTACK.
					            for(Object child : childNodes)
					            {
					        		if (child instanceof ImageFSBrowseFileNode)	
					        		{
					        			ImageFSBrowseFileNode fileChild = (ImageFSBrowseFileNode)child;
					        			VMBrowsePathNode vmbsnode;
					        			vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)child).getIndexingName(), vmGuid);
				        				
										setVMWMetaData(vmbsnode, fileChild.getBrowseItem());
										
										vmbsnode.setDisplayName(((ImageFSBrowseFileNode)child).getDisplayName());
										
										if (vendor != VSVendor.OPENSTACK)
											vmbsnode.setVmEsxHost(vmNode.getEsxHost());
										vmbsnode.setVmDataStore(vmNode.getDatastore());
										vmbsnode.setVmeResourcePoolPath(vmNode.getResourcePoolPath());			        			
	        			        		
	        			        		browsePaths.add(vmbsnode);	
						        	}
					            }
								}
							} 
						
					}
					else if (anode instanceof ImageFSBrowseFileNode)
					{
						// A file selected on its own takes its path prefix and metadata item from
						// its parent. A drive parent also provides the ESX host and the GUID; a
						// directory parent provides neither.
						TreeNode treeNode = ((ImageFSBrowseFileNode)anode).getParent();
						String path = null, vmGuid = "";
						String esxHost = "";
						BrowseItem item = null;
						
						if (treeNode instanceof ImageFSBrowseDirNode)
						{
							path =  ((ImageFSBrowseDirNode)treeNode).getDisplayName();
							item = ((ImageFSBrowseDirNode)treeNode).getBrowseItem();
						}
						else
						{
							path = ((ImageFSBrowseDriveNode)treeNode).getDisplayName();
							item = ((ImageFSBrowseDriveNode)treeNode).getBrowseItem();
							
							// Save the ESX host of the parent drive node; it is set on the selected file node below if missing
							ImageFSBrowseDriveNode node = (ImageFSBrowseDriveNode)treeNode;
							if (node != null && node.getBrowseItem() != null && node.getBrowseItem().getBrowseMetaData(false) != null
								&& node.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) != null)
								esxHost = node.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost();
						
							if(node.getUserObject() != null)
								vmGuid = node.getUserObject().toString();
						}
						
						getVirtualServerVendor(task.getSourceAppId());
						
						ImageFSBrowseFileNode flNode = (ImageFSBrowseFileNode)anode;
						VMBrowsePathNode vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)anode).getIndexingName(), vmGuid);
						
						if (VSARestoreUtilities.isDiskAttachRestore(task) || VSARestoreUtilities.isVMFilesRestore(task))
						{ 
						// For disk-attach or VM-file restores, the file's own metadata is used,
						// with a missing ESX host filled from the drive. Otherwise the parent's
						// item supplies the metadata.
						if (flNode != null && flNode.getBrowseItem() != null && flNode.getBrowseItem().getBrowseMetaData(false) != null
								&& flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false) != null
								&& flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).getEsxHost().equals("") && !esxHost.equals(""))
								
						{
							flNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false).setEsxHost(esxHost); 
						}
						
						setVMWMetaData(vmbsnode, flNode.getBrowseItem());
						}
						else
						{
							setVMWMetaData(vmbsnode, item);
						}	
	        			vmbsnode.setDisplayName(((ImageFSBrowseFileNode)anode).getDisplayName());
	        			browsePaths.add(vmbsnode);	
					}
					else if(anode instanceof TTFsBrowseBackupSetNode)
					{
						 // For each drive child, a backup-set node adds the file nodes found among
						 // the backup set's own children, named under that drive. Directory
						 // children go through setBrowsePathsForBrowseDirNode.
						 TTFsBrowseBackupSetNode backupNode = (TTFsBrowseBackupSetNode) anode;
						 
						 List childNodes = backupNode.getChildVector();
						 
						 for(Object node : childNodes)
						 {
							 if(node instanceof ImageFSBrowseDriveNode)
							 {
								 ImageFSBrowseDriveNode dnode = (ImageFSBrowseDriveNode) node;
								 String drivePath = dnode.getDisplayName();
								 
								 for(Object fchild : childNodes)
								 { 
									 if (fchild instanceof  ImageFSBrowseFileNode)
									 {	
										 VMBrowsePathNode vmbsnodefile = new VMBrowsePathNode(drivePath + "\\" + ((ImageFSBrowseFileNode)fchild).getDisplayName());
							    		 browsePaths.add(vmbsnodefile);
									 }	
								 }
								 
							 }
							 else if(node instanceof BrowseDirNode)
							 {
								 setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)node, browsePaths);
							 } 
						 }
					}
					else if (anode instanceof BrowseDirNode)
					{
						setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)anode, browsePaths);
					}
					else if (anode instanceof BrowseFileNode)
					{
						setBrowsePathsForBrowseFileNode((BrowseFileNode) anode, browsePaths);
					}
				}
			}
		}
		else if (task.getRestoreOptions().getVirtualServerRstOption().getViewType() != VSAAlternateViewType.DEFAULT && 
				task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() && 
				(restoreType == VolumeLevelRestoreType.DISK_ATTACH || restoreType == VolumeLevelRestoreType.VIRTUAL_MACHINE))
			getVMsUnderNode(task, browseNodeVector, browsePaths, nodeVector);
		else
		{
			String path = "";
			// Excluded-node case: every drive and its file children are added, with metadata from
			// the drive's item.
			for (Object anode : browseNodeVector)
			{
				if (anode instanceof ImageFSBrowseDriveNode)
	     		{
	      			ImageFSBrowseDriveNode newBrNode = (ImageFSBrowseDriveNode) anode;
	      			VMBrowsePathNode vmNode = null;
	      			BrowseItem item = newBrNode.getBrowseItem();
	      			
					vmNode = new VMBrowsePathNode(newBrNode.getDisplayName());
					
					/*Create a browsePaths for drive */
					browsePaths.add(vmNode);
					path = newBrNode.getDisplayName();
		            for(Object child : newBrNode.getChildVector())
		            {
		        		if (child instanceof ImageFSBrowseFileNode)	
		        		{
		        			VMBrowsePathNode vmbsnode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)child).getDisplayName());
		        			setVMWMetaData(vmbsnode, item);
		        			browsePaths.add(vmbsnode);	
		        		}
		            }
	      		}
			}
			
			// Each excluded file is removed by building an equal VMBrowsePathNode. The prefix is
			// the display name of the last drive in the loop above, and the removal relies on
			// VMBrowsePathNode equality.
			for (Object anode : nodeVector)
			{
				if (anode instanceof ImageFSBrowseFileNode)
				{					
					VMBrowsePathNode vmNode = new VMBrowsePathNode(path + "\\" + ((ImageFSBrowseFileNode)anode).getDisplayName());
					browsePaths.remove(vmNode);
				}
			}
		}
		return;
	}

	/**
	 * A directory with VM metadata and no subdirectories is treated as a VM. It becomes a drive
	 * node keyed by its item path with backslashes removed (\4f2c becomes 4f2c), followed by one
	 * node per file child carrying that VM's ESX host, datastore and resource pool. Other
	 * directories recurse: an empty one adds a plain node, and a populated one visits its
	 * subdirectories and files.
	 */
	private void setBrowsePathsForBrowseDirNode(CVTask task, BrowseDirNode bdnode, Vector<VMBrowsePathNode> browsePaths)
	{
		if((bdnode.getBrowseItem() != null) &&
				bdnode.getBrowseItem().getBrowseMetaData().getVirtualServerMetaData(false) != null &&
				!hasDirNodeChild(bdnode))
		{
				String path = "";
				path = bdnode.getBrowseItem().getPath().replace("\\", "");
			
				VMBrowsePathNode vmbsnode = new VMBrowsePathNode(bdnode.getDisplayName(), path);
				
				vmbsnode.setDriveNode(true);			
                setVMWMetaData(vmbsnode, bdnode.getBrowseItem());
					
				browsePaths.add(vmbsnode);	
					
				String directoryPath = bdnode.getDisplayName();
    		    for(Object child : bdnode.getChildVector()) // add files under folder children
            	{
    		    	if(child instanceof BrowseFileNode)
    		    	{
    		    		BrowseFileNode fileChild = (BrowseFileNode)child;
    		    		VMBrowsePathNode vmbsnodefile = new VMBrowsePathNode(directoryPath + "\\" + ((BrowseFileNode)child).getDisplayName(), vmbsnode.getVMGuid());
						setVMWMetaData(vmbsnodefile, fileChild.getBrowseItem());
						vmbsnodefile.setVmEsxHost(vmbsnode.getEsxHost());
			        	vmbsnodefile.setVmDataStore(vmbsnode.getDatastore());
			        	vmbsnodefile.setVmeResourcePoolPath(vmbsnode.getResourcePoolPath());
			        	browsePaths.add(vmbsnodefile);
    		    	}
				}
		}
		else
		{
			if(bdnode.getChildVector().size() == 0)
			{
				VMBrowsePathNode vmbsnode = new  VMBrowsePathNode(bdnode.getDisplayName());
				browsePaths.add(vmbsnode);
			}
			else
			{
				for(Object bnode : bdnode.getChildVector())
				{
					if (bnode instanceof BrowseDirNode) // call recursion here
						setBrowsePathsForBrowseDirNode(task,(BrowseDirNode)bnode, browsePaths);
					else if(bnode instanceof BrowseFileNode)
						setBrowsePathsForBrowseFileNode((BrowseFileNode)bnode, browsePaths);
				}
			}
		}
	}

	private void setBrowsePathsForBrowseFileNode(BrowseFileNode file, Vector<VMBrowsePathNode> browsePaths)
	{
		CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) file.getParent();
		String path =  null, path1 = "";
		BrowseItem item = null;
		if ((Object)node instanceof BrowseDirNode)
		{
			path =  ((BrowseDirNode)(Object)node).getDisplayName();
			item = ((BrowseDirNode)(Object)node).getBrowseItem();
			if(item!=null)
				path1 = ((BrowseDirNode)(Object)node).getBrowseItem().getPath().replace("\\", "");
		}
		
		VMBrowsePathNode vmNode;
		vmNode = new VMBrowsePathNode(path + "\\" + ((BrowseFileNode) file).getUserObject().toString(), path1);
		
		vmNode.setDisplayName(file.getDisplayName());
		setVMWMetaData(vmNode, item);
		browsePaths.add(vmNode);
	}

	/**
	 * True as soon as any direct child is a directory.
	 */
	private boolean hasDirNodeChild(BrowseDirNode dnode)
	{
		for (Object cnode : dnode.getChildVector())
		{
			if (cnode instanceof BrowseDirNode)
				return true;
		}
		return false;
	}

	/**
	 * Asks the server, with a Find request, for the VMs under the given nodes of an indexing-V2
	 * client. Each backup set, directory or drive adds its path plus \**\* as a recursive search
	 * path, and excluded directories become filter paths. A directory with excluded files instead
	 * adds its remaining files locally. With no search path there is no request; otherwise results
	 * are merged into browsePaths by browse path after the receiver signals or 30 seconds pass.
	 */
	private void getVMsUnderNodeForIndexingV2(CVTask task, Vector nodeVector, Vector<VMBrowsePathNode> browsePaths, Vector excludedPaths, VSVendor vendor)
	{
		
		BrowseRequest browseRequest = new BrowseRequest();
		browseRequest.setOpType(BrowseOperation.Find);
		GenericEntity entity = new GenericEntity();
		if (source.getRoot() instanceof ClientRootNode2)
		{
			ClientRootNode2 browseroot = (ClientRootNode2) source.getRoot();
			entity.setClientId(browseroot.getId());
			entity.setApplicationId(task.getSourceAppId().getApplicationId());
			entity.setInstanceId(task.getSourceAppId().getInstanceId());
			entity.setBackupsetId(task.getSourceAppId().getBackupsetId());
			new ClientEntity().setClientId( browseroot.getMediaAgentId());
			entity.setLibraryId(browseroot.getLibrary());
			entity.setDrivePoolId(browseroot.getDrivePoolId());
			entity.setSubclientId(browseroot.getSubClientIdForBrowse());
            BrowseTimeRange timeRange = new BrowseTimeRange();
			timeRange.setFromTime(browseroot.getFromTime());
			timeRange.setToTime(browseroot.getRefTime());
		    
			// Reference-copy roots use their plain reference time; other roots use the time for
			// this backup set.
			if((Object)browseroot instanceof ReferenceCopyBrowseRootNode)
				 timeRange.setToTime(browseroot.getRefTime());
			else
				 timeRange.setToTime(browseroot.getRefTime(task.getSourceAppId().getBackupsetId()));
			
			// An end before the start, such as from 1000 to 500, falls back to the root's actual
			// reference time.
			if (timeRange.getToTime() < timeRange.getFromTime())
				 timeRange.setToTime(browseroot.getActualRefTime());
			
			browseRequest.setTimeRange(timeRange);
		}
		browseRequest.getAdvOptions().setCopyPrecedence(source.getCopyPrecedence());
		browseRequest.setEntity(entity);
		
        BrowseMode browseMode = new BrowseMode();
        browseMode.setMode(2);
	    browseRequest.setMode(browseMode);
		browseRequest.getOptions().setVsListVMs(true);
		
		int querycount = 0;
		
		Query query = new Query();
		query.setQueryId(String.valueOf(querycount));
		query.setType(QueryType.DATA);		
		browseRequest.getQueries().add(query);
		
		Criteria criteria = new Criteria();
		FilteredBrowseCriteriaValue criteriaValue = new FilteredBrowseCriteriaValue();
		// One DATA query keeps only rows whose Flags include viewlink.
		criteriaValue.setField(FilteredBrowseField.Flags);
	   	criteriaValue.setDataOperator(DataOperator.IN);
	   	List<String> values = new ArrayList<String>();
	   	values.add("viewlink");
	   	criteriaValue.setValues(values);
	   	criteria.setConnector(LogicalOperator.AND);
	   	criteria.setCriteria(criteriaValue);
	   	query.getWhereClause().add(criteria);	
		
		for (Object anode: nodeVector)
		{
			String browsePath = "";
			if (anode instanceof TTFsBrowseBackupSetNode)
			{
				TTFsBrowseBackupSetNode newBbSetNode = (TTFsBrowseBackupSetNode)anode;
				browsePath = newBbSetNode.getStartBrowsePath() + "\\**\\*";
				BrowsePath browsePathObj = new BrowsePath();
				browsePathObj.setPath(browsePath);
				browseRequest.getPaths().add(browsePathObj);
			}
			else if (anode instanceof BrowseDirNode)
			{
				boolean removePathFromNodeVector = false; 
				List<BrowseFileNode> NewNodeVector =  new ArrayList<>();
				// A directory's file children are checked only when exclusions exist. One excluded
				// file switches the directory from a server search path to its remaining files
				// added locally.
				if (excludedPaths.size() != 0)
				{
					BrowseDirNode newBrNode = (BrowseDirNode)anode;
					for(Object bnode1:newBrNode.getChildVector())
						if (bnode1 instanceof BrowseFileNode)
						{
							if (excludedPaths.contains(bnode1))
								removePathFromNodeVector = true;
							else
								NewNodeVector.add((BrowseFileNode)bnode1);
						}
				}
				if (removePathFromNodeVector)
				{
					for(BrowseFileNode bNode2: NewNodeVector)
						setBrowsePathsForBrowseFileNode(bNode2,browsePaths);
				}
				else
				{
					browsePath = ((BrowseDirNode) anode).getSourcePath() + "\\**\\*";
					BrowsePath browsePathObj = new BrowsePath();
					browsePathObj.setPath(browsePath);
					browseRequest.getPaths().add(browsePathObj);
				}
			}
			else if (anode instanceof BrowseFileNode)
			{
				setBrowsePathsForBrowseFileNode((BrowseFileNode) anode, browsePaths);
			}
			else if (anode instanceof ImageFSBrowseDriveNode)
			{
				browsePath = ((ImageFSBrowseDriveNode) anode).getSourcePath() + "\\**\\*";
				BrowsePath browsePathObj = new BrowsePath();
				browsePathObj.setPath(browsePath);
				browseRequest.getPaths().add(browsePathObj);
			}
		}
		
		if (excludedPaths.size() != 0)
		{
			for( Object bnode1 : excludedPaths )
			{
				if(bnode1 instanceof BrowseDirNode)
				{
					BrowsePath browsePathObj = new BrowsePath();
					browsePathObj.setPath(((BrowseDirNode) bnode1).getSourcePath());
					browseRequest.getFilterPaths().add(browsePathObj);
				}
			}
		}
		
		// With no search path there is nothing to ask; any locally added file paths are already in
		// browsePaths.
		if (browseRequest.getPaths().isEmpty())
			return;
		
		//request server asynchronously and wait for it
		Object locker = new Object();
		Vector<VMBrowsePathNode> browsedPathNodes = new Vector<>();
		
		try 
		{
			// The receiver adds the first drive entry of each data response straight to
			// browsePaths and collects every row with metadata into browsedPathNodes. A
			// RemoteException is printed, and the wait below still happens.
			XMLServerObject.getInstance(getContext()).requestServer(browseRequest, new VSABrowseReceiver(locker , browsedPathNodes  , browsePaths, true, vendor));
		} 
		catch (RemoteException ex) 
		{
			ex.printStackTrace();
		}
		
		// Waits for the receiver's End notification or 30 seconds, then appends only the nodes
		// whose browse path is not already in browsePaths.
		synchronized(locker)
		{
			try 
			{
				locker.wait(30000l);
				if (browsedPathNodes.size() != 0)
				{
					HashSet<String> pathSet = new HashSet<>();
					
					for(VMBrowsePathNode node : browsePaths)
					{
						pathSet.add(node.getBrowsePath());
					}
					for(VMBrowsePathNode node : browsedPathNodes)
					{
						if(!pathSet.contains(node.getBrowsePath()))
							browsePaths.add(node);
					}
				}
			} 
			catch (Exception ex) 
			{
				System.err.println(ex.getMessage());
			}
		}
	}

	/**
	 * Sends a Find request listing VMs under the selected nodes for alternate views; unlike the V2
	 * variant it sends no time range. The receiver writes straight into vmnodes, and after the
	 * wait each drive node gets its disk files through getVMFiles.
	 */
	private void getVMsUnderNode(final telnerex.schedule.CVTask cvTask,java.util.Vector sourceItems, Vector<VMBrowsePathNode> vmnodes, java.util.Vector filterItems )
	{		
		telnerex.msgs.databrowse.BrowseRequest bReq = new telnerex.msgs.databrowse.BrowseRequest();
		bReq.setOpType(telnerex.msgs.databrowse.BrowseOperation.Find);

		telnerex.msgs.CvEntities.GenericEntity entity = new telnerex.msgs.CvEntities.GenericEntity();

		if (source.getRoot() instanceof telnerex.databrowse.ClientRootNode2) {
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2) source.getRoot();

			entity.setClientId(root.getId());			
			
			entity.setApplicationId(cvTask.getSourceAppId().getApplicationId());
						
			entity.setInstanceId(cvTask.getSourceAppId().getInstanceId());
			
			entity.setBackupsetId(cvTask.getSourceAppId().getBackupsetId());
			
			ClientEntity mEntity = new ClientEntity();
			mEntity.setClientId(root.getMediaAgentId());
			
			entity.setLibraryId(root.getLibrary());
			
			entity.setDrivePoolId(root.getDrivePoolId());
			
			entity.setSubclientId(root.getSubClientIdForBrowse());
		}

		bReq.setEntity(entity);

		BrowseMode bmode = new BrowseMode();
		bmode.setMode(2);
		bReq.setMode(bmode);
  
		bReq.getOptions().setVsListVMs(true);
		
			int index = 0;
		
			Query query = new Query();
			query.setQueryId(String.valueOf(index));
			query.setType(QueryType.DATA);
			bReq.getQueries().add(query);
			
		for(Object imageNode : sourceItems)
		{

			String sourcePath = "";
			if(imageNode instanceof TTFsBrowseBackupSetNode)
			{
				sourcePath = ((TTFsBrowseBackupSetNode)imageNode).getStartBrowsePath() + "\\**\\*" ;

				BrowsePath bPath = new BrowsePath();
				bPath.setPath(sourcePath);
				bReq.getPaths().add(bPath);
			}else if (imageNode instanceof BrowseDirNode )
			{
				//If filter preset then dont send the path of Top level dir back to Server			
				Boolean filterTopLevelNode = false; 
				BrowseDirNode node = (BrowseDirNode)imageNode;
				java.util.ArrayList<BrowseFileNode> list = new java.util.ArrayList<BrowseFileNode>();
				// A directory with an excluded file child is not sent as a search path; its other
				// file children are added locally instead.
				if(filterItems.size() != 0)
				{
					for(Object tnode : node.getChildVector())
					{
						if(tnode instanceof BrowseFileNode)
						{
							BrowseFileNode tempNode = (BrowseFileNode) tnode;
							if(filterItems.contains(tempNode))
							{
								filterTopLevelNode = true;
							}else{
								list.add(tempNode);
							}
						}
					}
				}



				if(filterTopLevelNode)
				{

					for(BrowseFileNode FileBrowseDirNode : list)
					{						
						setBrowsePathsForBrowseFileNode(FileBrowseDirNode, vmnodes);							
					}
				}
				else{
					//Construct the Browse Query and send it to Server
					sourcePath = ((BrowseDirNode)imageNode).getSourcePath() + "\\**\\*" ;
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(sourcePath);
					bReq.getPaths().add(bPath);
				}				
			}
			else if (imageNode instanceof BrowseFileNode )
				this.setBrowsePathsForBrowseFileNode((BrowseFileNode)imageNode, vmnodes);
				
		}

		// Excluded directories go into the request as filter paths.
		if(filterItems.size() != 0)
		{
			for(Object filterItem : filterItems)
			{
					
				if(filterItem instanceof BrowseDirNode)
				{
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(((BrowseDirNode)filterItem).getSourcePath());
					bReq.getFilterPaths().add(bPath);
				}
			}							
		}

		if(bReq.getPaths().isEmpty())
		{
			return;
		}
		
		final Object lock    = new Object();
		try {
			// This receiver has no drive list, so file rows cannot be matched to a VM here; disk
			// files are fetched per drive by getVMFiles after the wait.
			XMLServerObject.getInstance(getContext()).requestServer(bReq, new VSABrowseReceiver(lock, vmnodes));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		synchronized(lock) {
			try	{
				// wait for the receiver, at most 30 seconds
				lock.wait(30000);

				//only check drive nodes
				java.util.Vector newNodes = new java.util.Vector();
				// Only drive nodes are expanded. New file nodes are collected in a separate vector
				// and added after the loop, because adding to vmnodes while iterating it would
				// break the iteration.
				for(VMBrowsePathNode vmNode : vmnodes) {
					if(vmNode.isDriveNode())
						getVMFiles(cvTask,vmNode.getVMGuid(), newNodes, vmnodes);
				}
				if(newNodes.size()!=0)
					vmnodes.addAll(newNodes);
			}
			catch(Exception e) {
				System.err.println(e.getMessage());
			}
		}
	}

	/**
	 * Browses one VM's GUID folder for its disk files, using a Browse request in disk-browse mode.
	 * The folder gets a leading backslash if missing, so 4f2c is sent as \4f2c. Results go into
	 * browseaDMNodes, and the receiver uses vmNodes to match each file to its drive. The call
	 * waits up to 30 seconds.
	 */
	private void getVMFiles(final telnerex.schedule.CVTask cvTask, final String vmGuidFolder, final Vector<VMBrowsePathNode> browseaDMNodes, Vector<VMBrowsePathNode> vmNodes) {
		telnerex.msgs.databrowse.BrowseRequest bReq = new telnerex.msgs.databrowse.BrowseRequest();

		bReq.setOpType(telnerex.msgs.databrowse.BrowseOperation.Browse);

		telnerex.msgs.CvEntities.GenericEntity entity = new telnerex.msgs.CvEntities.GenericEntity();

		if (source.getRoot() instanceof telnerex.databrowse.ClientRootNode2) {
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2) source.getRoot();

			entity.setClientId(root.getId());			
			
			entity.setApplicationId(cvTask.getSourceAppId().getApplicationId());
						
			entity.setInstanceId(cvTask.getSourceAppId().getInstanceId());
			
			entity.setBackupsetId(cvTask.getSourceAppId().getBackupsetId());
			
			ClientEntity mEntity = new ClientEntity();
			mEntity.setClientId(root.getMediaAgentId());
			
			entity.setLibraryId(root.getLibrary());
			
			entity.setDrivePoolId(root.getDrivePoolId());
			
			entity.setSubclientId(root.getSubClientIdForBrowse());
		}
		bReq.setEntity(entity);

		bReq.getOptions().setSkipIndexRestore(false);
		bReq.getOptions().setVsDiskBrowse(true);

		BrowseMode bmode = new BrowseMode();
		bmode.setMode(6);
		bReq.setMode(bmode);

			{
				int index = 0;
				
				Query query = new Query();
				query.setQueryId(String.valueOf(index));

				query.setType(QueryType.DATA);
				bReq.getQueries().add(query);

				if(!vmGuidFolder.startsWith("\\"))
				{
					String newvmGuidFolder = "" + "\\" + vmGuidFolder;
					BrowsePath bPath = new BrowsePath();	
					bPath.setPath(newvmGuidFolder);				
					bReq.getPaths().add(bPath);
				}
				else 
				{
					BrowsePath bPath = new BrowsePath();
					bPath.setPath(vmGuidFolder);
					bReq.getPaths().add(bPath);
				}

			}


			final Object lock    = new Object();
			try {
				// browseaDMNodes receives the files, while vmNodes is the drive list searched for
				// the matching GUID.
				XMLServerObject.getInstance(getContext()).requestServer(bReq, new VSABrowseReceiver(lock, browseaDMNodes, vmNodes ));
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			synchronized(lock) {
				try	{
					lock.wait(30000);
				}
				catch(Exception e) {
					System.err.println(e.getMessage());
				}
			}

	}

	/**
	 * Copies VM metadata from a browse result row onto a path node. REDHAT and ORACLE_VM use the
	 * cluster name as ESX host, VMW keeps NIC rules while other vendors keep plain NICs, and a
	 * non-empty cluster name marks a failover-cluster VM. Link data, when present, sets the GUID
	 * if it is non-empty and sets the browse path to the row's display name.
	 */
	private void setVMWMetaData(VMBrowsePathNode vmFileNode, BrowseData brRow, VSVendor vsVendor){
		if(brRow!=null && brRow.getAdvancedData() != null && brRow.getAdvancedData().getBrowseMetaData(false) != null){
			
			if(brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false)!=null){
				VirtualServerIdxMetaData vsMetaData = brRow.getAdvancedData().getBrowseMetaData(false)
						.getVirtualServerMetaData(false);
				vmFileNode.setDatastore(vsMetaData.getDatastore());
				vmFileNode.setEsxHost(vsMetaData.getEsxHost());
				
				CvEntity entity = null;
				if (source != null) {
					entity = source.getEntity();
				} else if (restoreOptions != null) {
					entity = new CvEntity(getContext(), restoreOptions.subClientId,
					                      restoreOptions.appTypeId, restoreOptions.instanceId,
					                      restoreOptions.backupSetId, restoreOptions.subClientId);
				}
				if(vsVendor!=null && (vsVendor == VSVendor.REDHAT || vsVendor== VSVendor.ORACLE_VM))
                                {
					vmFileNode.setEsxHost(vsMetaData.getClusterName());
                                }
				vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
				vmFileNode.setMetadataAvaiable(true); 
				vmFileNode.setFolder(vsMetaData.getFolder());
				if(vsVendor != null && vsVendor== VSVendor.VMW) 
					vmFileNode.setNicsToRules(vsMetaData.getNics());
				else
					vmFileNode.setNics(vsMetaData.getNics());
				
				//vCloud Virtual Server
				vmFileNode.setVCloudOrgName(vsMetaData.getVcloudOrgName());
				vmFileNode.setVCloudOrgVdcName(vsMetaData.getVcloudOrgVdcName());
				vmFileNode.setVCloudVappName(vsMetaData.getVcloudVappName());
				vmFileNode.setVCloudOwner(vsMetaData.getVcloudOwner());
				vmFileNode.setVCloudNics(vsMetaData.getVcloudNics());
				//end of vCloud Virtual Server
				vmFileNode.setRegisteredFailOverCluster(!vsMetaData.getClusterName().isEmpty());	
				vmFileNode.setVmInventoryPath(vsMetaData.getInventoryPath());
				
				vmFileNode.setDiskType(vsMetaData.getDiskType());
				vmFileNode.setProjectId(vsMetaData.getProjectId());
				vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
				vmFileNode.setIsManagedVM(vsMetaData.getManagedVM());
				vmFileNode.setSecurityGroups_String(vsMetaData.getNetworkSecurityGroups());
				vmFileNode.setKeyPair_String(vsMetaData.getLoginKeyPairs());
				vmFileNode.setDatacenter(vsMetaData.getDataCenter());
				vmFileNode.setCluster(vsMetaData.getClusterName());
                vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
			}
			
			if(brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerLinkData(false)!=null){
				VirtualServerBrowseLinkData vsLinkData = brRow.getAdvancedData().getBrowseMetaData(false)
						.getVirtualServerLinkData(false);
				
				if(!vsLinkData.getVmGuid().isEmpty()) {
					 vmFileNode.setGuid(vsLinkData.getVmGuid());
				}
				
				if(!brRow.getDisplayName().isEmpty()){
					vmFileNode.setBrowsePath(brRow.getDisplayName());    
				}
			}
		}
	}

	/**
	 * Builds a disk-file node from a file row whose path has the form \guid\file; for example,
	 * \4f2c\disk0.vmdk gives GUID 4f2c and file disk0.vmdk. The first drive node with that GUID
	 * supplies the prefix, so a drive with browse path VM1 yields VM1\disk0.vmdk with the row's
	 * metadata. Rows without metadata or without a matching drive give a node with an empty path.
	 */
	private VMBrowsePathNode createVMFileNode(BrowseData brRow, Vector<VMBrowsePathNode> vecDMNodes){
		
		String  sVmIdGuid =  "";
		VMBrowsePathNode vmFileNode = null;
		
		if(brRow!=null && brRow.getAdvancedData() != null && brRow.getAdvancedData().getBrowseMetaData(false) != null
				&& brRow.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false) != null){
		
		VirtualServerIdxMetaData vsMetaData = brRow.getAdvancedData().getBrowseMetaData(false)
				.getVirtualServerMetaData(false);
			
			if(vecDMNodes!=null){
				for(VMBrowsePathNode vmNode: vecDMNodes){
					// Get the VM GUID from the path
					String fileName = "";
					if(brRow.getPath().indexOf("\\", 1) != -1){
						sVmIdGuid = brRow.getPath().substring(1, brRow.getPath().indexOf("\\", 1));
						fileName  = brRow.getPath().substring(brRow.getPath().indexOf("\\", 1) + 1);
					}
					
					if(vmNode.getVMGuid().equals(sVmIdGuid)){
						vmFileNode = new VMBrowsePathNode(vmNode.getBrowsePath() + "\\" + fileName, sVmIdGuid);	
						vmFileNode.setDisplayName(brRow.getDisplayName());

						vmFileNode.setDatastore(vsMetaData.getDatastore());
						vmFileNode.setEsxHost(vsMetaData.getEsxHost());
						vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
						vmFileNode.setMetadataAvaiable(true);
						vmFileNode.setVmDataStore(vmNode.getVmDataStore());
						vmFileNode.setVmeResourcePoolPath(vmNode.getVmeResourcePoolPath());
						vmFileNode.setVmEsxHost(vmNode.getVmDataStore());
						
						vmFileNode.setDiskType(vsMetaData.getDiskType());
						vmFileNode.setProjectId(vsMetaData.getProjectId());
						vmFileNode.setDatacenter(vsMetaData.getDataCenter());
						vmFileNode.setCluster(vsMetaData.getClusterName());
                        vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
						vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
						return vmFileNode;
					}
				}
			}
		}
		
		return new VMBrowsePathNode("");
	}

	/**
	 * For VM file browses, each selected drive's own path is taken out of the source items (first
	 * case-insensitive match) and replaced by the paths of its logical children. The first
	 * selected node is then walked up to its drive, whose name and GUID fill the file-level VM
	 * option.
	 */
	private void setDefaultsForVMWFileBrowse(telnerex.schedule.CVTask cvTask,java.util.Vector sourceItems,java.util.Vector filterItems)
	{
		//Replace Disk nodes with Child App 

		for(Object imageNode : sourceItems)
		{
			if(imageNode instanceof ImageFSBrowseDriveNode)
			{
				ImageFSBrowseDriveNode vmDrivenode = (ImageFSBrowseDriveNode)imageNode;

				//First remove the dir node path from the source items  
				for(Object sPath : cvTask.getRestoreOptions().getFileOption().getSourceItem())
				{
					if(vmDrivenode.getSourcePath().equalsIgnoreCase(sPath.toString()))
					{
						cvTask.getRestoreOptions().getFileOption().getSourceItem().remove(sPath);
						// Leaving the loop right after the removal avoids iterating further over
						// the list that was just changed.
						break;
					}
				}	  

				for(int i =0; i< vmDrivenode.getRowCount2(); i++)
				{
					CommNetBrowseTreeNode vRow = (CommNetBrowseTreeNode)((ImageFSBrowseDriveNode)vmDrivenode).getLogicalChildAt2(i);				
					cvTask.getRestoreOptions().getFileOption().getSourceItem().add(vRow.getSourcePath());
				}

			}
		}    	  
		
		// With no selected nodes, the VM name and GUID stay unset.
		if(sourceItems==null||sourceItems.size()==0)
			return;
		java.lang.Object vm = sourceItems.get(0);
		
		ImageFSBrowseDriveNode vmNode = null;
		if(vm instanceof TreeNode)
		{
			TreeNode vmNode2 = (TreeNode)vm;
			// Climbs parents until it reaches a drive node; reaching the top gives null and ends
			// the climb with no VM set.
			while(!(vmNode2 instanceof ImageFSBrowseDriveNode) )
			{
				if(vmNode2 != null)
					vmNode2 = vmNode2.getParent();
				else
					break;
			}
			if(vmNode2 instanceof ImageFSBrowseDriveNode)
				vmNode = (ImageFSBrowseDriveNode)vmNode2;	            	
		}
		
		if(vmNode!=null) {
			cvTask.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmName(vmNode.getDisplayName());	
			cvTask.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmGuid(vmNode.getUserObject().toString());
		}
	}

	/**
	 * BrowseItem variant of the metadata copy, used for tree nodes. The vendor is looked up on
	 * each call from source's entity or, without a source, from restoreOptions. REDHAT uses the
	 * cluster name as ESX host and VMW keeps NIC rules. It also copies protection domain, role (id
	 * and name both get the role text), size, termination protection and optimization, and sets
	 * the GUID from link data.
	 */
	private void setVMWMetaData(VMBrowsePathNode vmFileNode, BrowseItem brRow ){
		if(brRow!=null && brRow.getBrowseMetaData(false) != null){
			
			if(brRow.getBrowseMetaData(false).getVirtualServerMetaData(false)!=null){
				VirtualServerIdxMetaData vsMetaData = brRow.getBrowseMetaData(false).getVirtualServerMetaData(false);
				vmFileNode.setDatastore(vsMetaData.getDatastore());
				vmFileNode.setEsxHost(vsMetaData.getEsxHost());
				CvEntity entity = null;
				if (source != null) {
					entity = source.getEntity();
				} else if (restoreOptions != null) {
					entity = new CvEntity(getContext(), restoreOptions.subClientId,
					                      restoreOptions.appTypeId, restoreOptions.instanceId,
					                      restoreOptions.backupSetId, restoreOptions.subClientId);
				}
				
				 if (getVirtualServerVendor(entity) == telnerex.msgs.Common.VSVendor.REDHAT)
					 vmFileNode.setEsxHost(vsMetaData.getClusterName());
	                            
				vmFileNode.setProtectionDomain(vsMetaData.getProtectionGroup());
				vmFileNode.setResourcePoolPath(vsMetaData.getResourcePoolPath());
				vmFileNode.setMetadataAvaiable(true); 
				vmFileNode.setRegisteredFailOverCluster(!vsMetaData.getClusterName().isEmpty());	
				vmFileNode.setFolder(vsMetaData.getFolder());
				if(getVirtualServerVendor(entity) == telnerex.msgs.Common.VSVendor.VMW) 
					vmFileNode.setNicsToRules(vsMetaData.getNics());
				else
					vmFileNode.setNics(vsMetaData.getNics());
				
				vmFileNode.setProjectId(vsMetaData.getProjectId());

				//vCloud Virtual Server
				vmFileNode.setVCloudOrgName(vsMetaData.getVcloudOrgName());
				vmFileNode.setVCloudOrgVdcName(vsMetaData.getVcloudOrgVdcName());
				vmFileNode.setVCloudVappName(vsMetaData.getVcloudVappName());
				vmFileNode.setVCloudOwner(vsMetaData.getVcloudOwner());
				vmFileNode.setVCloudNics(vsMetaData.getVcloudNics());
				//end of vCloud Virtual Server
				vmFileNode.setVmInventoryPath(vsMetaData.getInventoryPath());
				vmFileNode.setDiskType(vsMetaData.getDiskType());
				vmFileNode.setIsOSDisk(vsMetaData.getIsOSDisk());
				VMRoleInfo roleInfo=new VMRoleInfo();
				roleInfo.setId(vsMetaData.getRole());
				roleInfo.setName(vsMetaData.getRole());
				vmFileNode.setRole(roleInfo);
				vmFileNode.setDatacenter(vsMetaData.getDataCenter());
				vmFileNode.setCluster(vsMetaData.getClusterName());
                vmFileNode.setSimGuestOSId(vsMetaData.getSimGuestOperatingSystemId());
				vmFileNode.setVmSize(vsMetaData.getInstanceSize());
				vmFileNode.setTerminationProtected(vsMetaData.getTerminationProtected());
				vmFileNode.setOptimizationEnabled(vsMetaData.getOptimizationEnabled());
				vmFileNode.setIsManagedVM(vsMetaData.getManagedVM());
				vmFileNode.setSecurityGroups_String(vsMetaData.getNetworkSecurityGroups());
				vmFileNode.setKeyPair_String(vsMetaData.getLoginKeyPairs());
			}
			
			if(brRow.getBrowseMetaData(false).getVirtualServerLinkData(false)!=null){
				VirtualServerBrowseLinkData vsLinkData = brRow.getBrowseMetaData(false).getVirtualServerLinkData(false);
				
				if(!vsLinkData.getVmGuid().isEmpty()) {
					vmFileNode.setGuid(vsLinkData.getVmGuid());
				}
			}
		}
	}

	/**
	 * File-system defaults. Non-volume restores convert the paths to StringPath form. Volume-level
	 * restores rebuild source items from the node's expanded selection, replacing VOLUMEVIEW with
	 * EXTENTVIEW in each item path, so \VOLUMEVIEW\C: becomes \EXTENTVIEW\C:. Filters, regex
	 * detection, system state, search-and-retrieve, wildcard, iSeries and copy-to flags follow.
	 */
	private void setDefaultsForFS(telnerex.schedule.CVTask cvTask,final java.util.Vector sourceItems,final java.util.Vector filterItems)
	{
		if (!cvTask.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
		{
			RestoreTaskUtil.convertToStringPath(cvTask,sourceItems,filterItems);

			cvTask.getRestoreOptions().getFileOption().setSourceItem(sourceItems);
		} else 	
			if (source instanceof FsBrowseBackupSetNode)
			{
				cvTask.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore((( FsBrowseBackupSetNode )source).isVolumeBrowse());
				Vector sourceItem = source.getSelectedChildrenExpanded();
				Vector sourceItemList= new Vector();
				for(Object AbstractNode : sourceItem){
					String filePath= (( AbstractBrowseNode )AbstractNode).getBrowseItem().getPath();
					filePath=filePath.replace("VOLUMEVIEW","EXTENTVIEW");
					sourceItemList.add(filePath);
				}
				cvTask.getRestoreOptions().getFileOption().setSourceItem(sourceItemList);
			}
		
		// Replication jobs add live-sync settings before the filters are applied.
		if(isReplicationJob())
			{setDefaultsForFSLiveSync(cvTask);}
		
		//for Image Level IDA's we need to remove the size value from path "32AF3245DFA23:234543"
		removeSizeValueFromImageLevelPaths(cvTask.getSourceAppId().getApplicationId(), sourceItems);
		
		cvTask.getRestoreOptions().getFileOption().setFilterItem(filterItems);
		setAutoDetectRegularExpression(cvTask, true);

		
		// Casts source to FsBrowseBackupSetNode, so every caller must pass a file-system
		// backup-set source.
		cvTask.getRestoreOptions().getCommonOptions().setSystemStateBackup((( FsBrowseBackupSetNode )source).isSystemStateBackedup());
		cvTask.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		cvTask.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(cvTask));

		if (source.getRoot() != null && source.getRoot() instanceof telnerex.databrowse.ClientRootNode2)
		{
			telnerex.databrowse.ClientRootNode2 root = (telnerex.databrowse.ClientRootNode2)(source.getRoot());

			telnerex.client.ClientNode clientNode = root.getClientNode();
			if (clientNode != null && clientNode.isiSeriesClient()) // for iSeries
				cvTask.getRestoreOptions().getCommonOptions().getISeriesObject().setRestoreSpooledFileData(true);
		}		
	if(isCopyToOperation)
			cvTask.getRestoreOptions().getCommonOptions().setCopyToObjectStore(isCopyToOperation);
			
	}

	/**
	 * Live-sync settings for file systems: extended option 112 sets both volume browse and
	 * volume-level restore. The node becomes the user object, and the job becomes a scheduled
	 * SITE_REPLICATION that shows deleted items.
	 */
	private void setDefaultsForFSLiveSync( CVTask task)
	{
		RestoreTaskExtendedOptions extendedOptions = ((ClientRootNode2)source.getRoot()).getExtendedOptions();
		// extended option 112: volume browse
		task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(extendedOptions.isExtendedOptionExists(112));
		task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(extendedOptions.isExtendedOptionExists(112));
		task.setUserObject(source);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);	
		task.getRestoreOptions().getBrowseOption().setShowDeletedItems(true);
	}

	/**
	 * Image defaults: paths are converted and stripped of size components before being set, then
	 * the regex detection, search-and-retrieve and wildcard flags follow.
	 */
	private void setDefaultsForImage(CVTask task,Vector sourceV,Vector filterV) 
	{
		RestoreTaskUtil.convertToStringPath(task,sourceV,filterV);
		removeSizeValueFromImageLevelPaths(task.getSourceAppId().getApplicationId(), sourceV);
		task.getRestoreOptions().getFileOption().setSourceItem(sourceV);
		task.getRestoreOptions().getFileOption().setFilterItem(filterV);

		setAutoDetectRegularExpression(task, true);
		task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
	}

	/**
	 * Defaults from restoreAllAutoAction. Restore mode 6, or any unknown value, gives
	 * ENTIRE_INSTANCE_RESTORE; 7 gives PARTIAL_RESTORE and 1 gives WHOLE_SYSTEM_RESTORE.
	 * Restore-from 0, 1 and 2 give LATEST, TIME and UPTOLOGICAL, and other values leave the option
	 * type as it was. A positive copy id also sets the copy flag.
	 */
	private void setDefaultForInformixRestore(CVTask task) {
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
		task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
		task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
		task.getRestoreOptions().getDestination()
		.setDestClient(RestoreTaskUtil
				.convertToClientEntity(argument.getInformixTask().getDestClientId()));
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath());

		if (argument.getInformixTask().getRestoreMode() == 6)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		else if (argument.getInformixTask().getRestoreMode() == 7)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
		else if (argument.getInformixTask().getRestoreMode() == 1)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
		else 
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);

		CVDate date = new CVDate();
		date.setTime(argument.getInformixTask().getRestoreTime());
		task.getRestoreOptions().getInformixOption().setRestoreTime(date);

		int ifxOption = argument.getInformixTask().getRestoreFrom();

		if (ifxOption == 0)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
		else if (ifxOption == 1)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
		else if (ifxOption == 2)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);

		task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
		task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
		if (argument.getInformixTask().getCopyId() > 0) {
			task.getRestoreOptions().getInformixOption().setCopyId(true);
		}
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			task.getRestoreOptions().getInformixOption().setTimeZone(timeZone);
		}
	}

	/**
	 * Defaults from restoreAllAutoAction. Restore types 0, 1 and 2 map to ENTIREDB, PARTIALDB and
	 * HISTORYFILE, and a positive actual reference time rolls forward to that time. Table browses
	 * reset many options for a table-view restore and set a log window. Paths, time range, copy id
	 * and destinations then come from the argument, and replication jobs add live sync.
	 */
	private void setDefaultForDB2Restore(CVTask task) {
		DB2RstOption db2RstOption = task.getRestoreOptions().getDb2Option();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		if (argument.getDB2Task().getRestoreType() == 0)
			db2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);

		if (argument.getDB2Task().getRestoreType() == 1)
			db2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);

		if (argument.getDB2Task().getRestoreType() == 2)
			db2RstOption.setRestoreType(DB2RestoreType.HISTORYFILE);

		if(source.getActualRefTime() > 0){
			db2RstOption.getRollForwardTime().setTime(source.getActualRefTime());
			db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
		}

		if (argument.getDB2Task().getAppTypeIdItem() != null)
			task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());

		if ((Object) source instanceof DB2TableBrowseBackupSetNode) {

			db2RstOption.setTableViewRestore(true);
			task.getRestoreOptions().getDb2Option().setRecoverDb(false);
			task.getRestoreOptions().getDb2Option().setRestoreType(DB2RestoreType.ENTIREDB);
			task.getRestoreOptions().getDb2Option().setRestoreIncremental(false);
			task.getRestoreOptions().getDb2Option().setRestoreOnline(false);
			task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().setExtractDDLStatements(true);
			task.getRestoreOptions().getDb2Option().setDbHistoryFilepath(false);
			task.getRestoreOptions().getDb2Option().setAlternateLogFile("");
			task.getRestoreOptions().getDb2Option().setArchiveLogLSN(false);
			task.getRestoreOptions().getDb2Option().setStartLSN(false);
			task.getRestoreOptions().getDb2Option().setEndLSN(false);
			task.getRestoreOptions().getDb2Option().setStartLSNNum(1);
			task.getRestoreOptions().getDb2Option().setEndLSNNum(1);
			task.getRestoreOptions().getDb2Option().setRollForward(true);
			task.getRestoreOptions().getDb2Option().setRollForwardDir("");
			task.getRestoreOptions().getDb2Option().setRollForwardPending(false);
			task.getRestoreOptions().getDb2Option().setUseAlternateLogFile(false);
			task.getRestoreOptions().getDb2Option().setUseLatestImage(true);
			task.getRestoreOptions().getDb2Option().setUseSnapRestore(false);     	   			

			// With a browse job id, the log window runs from the task's from-time to the browse
			// time plus 10 * 60, so browse time 1000000 ends at 1000600, and archive logs are
			// restored.
			if (this.source.getJobId() != null && this.source.getJobId() > 0L)
			{
				db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
				db2RstOption.setRestoreArchiveLogs(true);
				task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
				task.getRestoreOptions().getDb2Option().getLogTimeRange().setFromTime(argument.getDB2Task().getFromTime());
				task.getRestoreOptions().getDb2Option().getLogTimeRange().setToTime(argument.getDB2Task().getBrowseTime()+ 10 * 60);
			}
			else{
				// Without a job id, no reference time means roll forward to the end. Otherwise the
				// window starts 3600 before the from-time and ends 600 after the browse time.
				if(source.getActualRefTime() <= 0 )
				{
					db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_END);
					db2RstOption.setRestoreArchiveLogs(false);
					task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
				}
				else{
					db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
					db2RstOption.setRestoreArchiveLogs(false);
					task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
					task.getRestoreOptions().getDb2Option().getLogTimeRange().setFromTime(argument.getDB2Task().getFromTime() - 60*60);
					task.getRestoreOptions().getDb2Option().getLogTimeRange().setToTime(argument.getDB2Task().getBrowseTime()+ 10 * 60);
				}
			}
		}
		else{
			db2RstOption.setTableViewRestore(false);
			if (this.source.getJobId() != null && this.source.getJobId() > 0L)
				db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
		}

		task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());

		task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
		task.getEntity().setCopyId(argument.getDB2Task().getCopyId());

		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
		if (argument.getDB2Task().getDestInstance() != null)
		{
			task.getRestoreOptions().getDestination()
			.setDestinationInstance(RestoreTaskUtil
					.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));
			// The destination instance takes its client, app name and ids from the source entity.
			InstanceEntity entity = task.getRestoreOptions().getDestination().getDestinationInstance();
			if (entity != null)
			{
				entity.setClientName(task.getSourceAppId().getClientName());
				entity.setAppName(task.getSourceAppId().getAppName());
				entity.setApplicationId(task.getSourceAppId().getApplicationId());
				entity.setClientId(task.getSourceAppId().getClientId());
			}
		}
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			db2RstOption.setTimeZone(timeZone);
		}
		if( argument.getDB2Task().getTargetDb() != null)
			db2RstOption.setTargetDb(argument.getDB2Task().getTargetDb());
		
		// Clone recovery follows the root's create-clone flag.
		if(source.getRoot() instanceof ClientRootNode2) 
			db2RstOption.setCloneRecovery(((ClientRootNode2)source.getRoot()).isIscreateClone());
		
		if (isReplicationJob()) {
			setDefaultForDb2LiveSync(task);
		}
	}

	/**
	 * Turns the task into a scheduled SITE_REPLICATION sync restore. The schedule pattern is
	 * created last, after the task type is SCHEDULE.
	 */
	private void setDefaultForDb2LiveSync(CVTask task) {
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		task.getJob().setPattern(CommonTaskUtil.createPattern(task));
	}

	/**
	 * Defaults from restoreAllAutoAction and the root. Root data (clone, control-file backup
	 * piece, last backup SCN) is applied first. File-level browses (dump options enabled) take
	 * source paths from the task, and others take them from the argument. The node class then
	 * decides volume-level, DB archive or table-view handling, and replication or data-masking
	 * settings come last.
	 */
	private void setDefaultForOracleRestore(CVTask task) {
		OracleRstOption oracleRstOption = task.getRestoreOptions().getOracleOpt();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		boolean isInFileLevel = task.getRestoreOptions().getDbDumpOptions().getEnabled();

		if (source != null)
		{
			if(source.getRoot() instanceof ClientRootNode2) 
			{
				ClientRootNode2 rootNode = ((ClientRootNode2)source.getRoot());
				oracleRstOption.setCloneEnv(rootNode.isIscreateClone());
				// A control-file backup piece on the root makes the control file restore from that
				// piece.
				if(rootNode.getOraControlFileBackupPiece() != null && !rootNode.getOraControlFileBackupPiece().isEmpty()) 
				{
					oracleRstOption.setCtrlRestoreFrom(true);
					oracleRstOption.setCtrlFileBackupType(CtrlandSpFileBackupType.BACKUP_PIECE);
					oracleRstOption.setCtrlBackupPiece(rootNode.getOraControlFileBackupPiece());

				}
				if (source.getAppTypeId() != 61
						&& rootNode.getBackupJob()!=null
						&& rootNode.getBackupJob().getOraBackupLsn() != null)
				{
					// Recover-from 2 is written into the argument so that the copy from the
					// argument further down picks it up.
					argument.getOracleRstTask().setRecoverFrom(2);
					String scn = rootNode.getBackupJob().getOraBackupLsn();
					// Oracle RAC: pick the lowest SCN across the listed entries
					if(source.getAppTypeId() == 80) {
						try
						{
							// For application 80 the SCN text is a comma list whose entries may
							// carry a prefix and a dash, and the lowest value wins; for example,
							// 1-500, 2-450 gives 450. Any parse error is printed and the raw text
							// is kept.
							String[] scnArry = scn.split(",");
							List<Long> scnList = new ArrayList();
							for (String tempScn : scnArry)
							{
								if(tempScn.contains("-"))
								{
									String[] tempc = tempScn.split("-");
									if (tempc.length > 1 && tempc[1] != null)
									{
										tempScn = tempc[1].trim();                   
									}
								}	            		
								scnList.add((Long.parseLong(tempScn)));
							}
							Collections.sort(scnList);
							scn = scnList.get(0)+"";

						}
						catch (Exception e)
						{
							System.out.println("Error while parsing Oracle RAC last SCN number : " + e.getMessage());
						}		            			
					}
					oracleRstOption.setRecoverSCN(scn);
				}
			}
		}
		oracleRstOption.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
		oracleRstOption.setRecover(argument.getOracleRstTask().getRecover());
		oracleRstOption.setRestoreData(argument.getOracleRstTask().getRestoreData());
		if( argument.getOracleRstTask().getDestinationInstance() != null)
			task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
		// Dump-view (file-level) browses reuse the task's source items as Oracle source paths.
		if (isInFileLevel)
			oracleRstOption.setSourcePaths(task.getRestoreOptions().getFileOption().getSourceItem()) ;
		else
			oracleRstOption.setSourcePaths(argument.getOracleRstTask().getSrcPath()) ;
		oracleRstOption.setPartialRestore(argument.getOracleRstTask().getPatial());
		task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
		task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
		if(argument.getOracleRstTask().getAppType() != null) 
			task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
		oracleRstOption.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
		oracleRstOption.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
		oracleRstOption.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
		oracleRstOption.setDuplicate(argument.getOracleRstTask().getDuplicate());
		oracleRstOption.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
		oracleRstOption.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
		oracleRstOption.setValidate(argument.getOracleRstTask().getValidate());
		oracleRstOption.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());			
		oracleRstOption.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleRstOption.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());			
		oracleRstOption.setRecoverFrom(argument.getOracleRstTask().getRecoverFrom());
		oracleRstOption.getRecoverTime().setTime(argument.getOracleRstTask().getRecoverTime());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());			
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
		}					
		task.getTask().setIsEZOperation(argument.isEzOperation());
		// Table view is on whenever the argument carries table restore data; the node class below
		// can change it.
		oracleRstOption.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null);
		if ((Object) source instanceof OVolumeBrowseInstanceNode) 
			task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(true);
		else if((Object) source instanceof telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode)
		{
			oracleRstOption.setTableViewRestore(false);
			// file-level restores are not flagged as DB archive restores
			if (!isInFileLevel) {
				task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
			}
		}
		else if ((Object) source instanceof OracleTableBrowseInstanceNode)
		{
			oracleRstOption.setTableViewRestore(true);
			if (argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null) 
			{
				oracleRstOption.setAuxiliaryInstance(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isAuxiliaryInstance());
				oracleRstOption.setDropTable(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isDropTable());
				if(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient() != null)
					oracleRstOption.setDatabseClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient()));
				oracleRstOption.setFileName(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getPfile());
				oracleRstOption.setImportDatabase(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getImportDatatabase());
				oracleRstOption.setStagingPath(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getStagingPath());                		           		                		
			}
		}
		
		// Table-view restores clear any existing source items.
		if (oracleRstOption.getTableViewRestore() && task.getRestoreOptions().getFileOption(false) != null
				&& task.getRestoreOptions().getFileOption().getSourceItem(false)!=null) 
			task.getRestoreOptions().getFileOption().setSourceItem(null);

		// Application 135 also copies the clone flag to its own options.
		if (task.getSourceAppId().getApplicationId() == 135 
				&& source != null && source.getRoot() instanceof ClientRootNode2) {
			ClientRootNode2 rootNode = ((ClientRootNode2) source.getRoot());
			if (rootNode != null)  
				task.getRestoreOptions().getHanaOpt().setCloneEnv(rootNode.isIscreateClone());
		}
		
		if (isReplicationJob()) {
			setDefaultForOracleLiveSync(task);
		}else if (isDataMaskingStandAloneJob()) {
			setDefaultForOracleDataMaskingStandAlone(task);
		}
	}

	/**
	 * Standalone data-masking jobs drop the Oracle options altogether and mark masking as
	 * standalone.
	 */
	private void setDefaultForOracleDataMaskingStandAlone(final CVTask task) {
		task.getRestoreOptions().setOracleOpt(null);
		task.getRestoreOptions().getDbDataMaskingOptions().setIsStandalone(true);
	}

	private void setDefaultForSQLDataMaskingStandAlone(final CVTask task) {
		task.getRestoreOptions().setSqlServerRstOption(null);
		task.getRestoreOptions().getDbDataMaskingOptions().setIsStandalone(true);
	}

	/**
	 * Live sync on the first sub-task: a scheduled SITE_REPLICATION sync restore with no catalog,
	 * the control file from auto backup, a full restore, and restore and recover from 3.
	 */
	private void setDefaultForOracleLiveSync(final CVTask task) {
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setNoCatalog(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRestoreControlFile(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setPartialRestore(false);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRecoverFrom(3);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRestoreFrom(3);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setCtrlRestoreFrom(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setCtrlFileBackupType(CtrlandSpFileBackupType.AUTO_BACKUP);
	}

	/**
	 * SQL live sync on the first sub-task: a scheduled SITE_REPLICATION sync restore from the
	 * latest backup data, with log shipping only, overwrite and dropped connections.
	 */
	private void setDefaultForSQLLiveSync(final CVTask task) {
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setHotServer(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setLogShippingOnly(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setLatestBkpData(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setPartialRestore(false);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setOverWrite(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setDropConnectionsToDatabase(true);
	}

	/**
	 * Argument-based defaults. Control-file, archive-log, SP-file, duplicate and related options
	 * are copied only for restores that are not DB archive restores. Unlike the node variant,
	 * recover-from is not copied and source items come from the argument.
	 */
	private void setDefaultForOracleRestore(final CVTask task, final RestoreOptionsArgument argument) {
		final OracleRstOption oracleOpt = task.getRestoreOptions().getOracleOpt();
		
		if(source != null && source.getRoot() instanceof ClientRootNode2) {
			oracleOpt.setCloneEnv(((ClientRootNode2)source.getRoot()).isIscreateClone());
		}
		
		oracleOpt.setRecover(argument.getOracleRstTask().getRecover());
    	oracleOpt.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
    	oracleOpt.setRestoreData(argument.getOracleRstTask().getRestoreData());
		if (argument.getOracleRstTask().getDestinationInstance() != null)
             task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));
        task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
        oracleOpt.setSourcePaths(argument.getOracleRstTask().getSrcPath());
        oracleOpt.setPartialRestore(argument.getOracleRstTask().getPatial());
        
        task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
        task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
        if (argument.getOracleRstTask().getAppType() != null) {
	        task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
	        // isSAPApptype apps also put the instance name on the entity.
	        if (GUIMessage.isSAPApptype(argument.getOracleRstTask().getAppType().getId())) {
	        	task.getEntity().setInstanceName(argument.getOracleRstTask().getInst().getName());
	        }
        }
        
        if( !task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
        	oracleOpt.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
        	oracleOpt.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
        	oracleOpt.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
        	oracleOpt.setDuplicate(argument.getOracleRstTask().getDuplicate());
        	oracleOpt.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
        	oracleOpt.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
        	oracleOpt.setValidate(argument.getOracleRstTask().getValidate());
        	oracleOpt.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());
        	oracleOpt.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null ? true : false);
        }
        
		oracleOpt.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleOpt.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());
		
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
		
		if (argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
         	timeZone.setTimeZoneName(argument.getTimeZone().getID());
         	timeZone.set_type_(EntityType.TIME_ZONE);
         	task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
		}
		task.getTask().setIsEZOperation(argument.isEzOperation());
		
		// table/view restores clear the source items
		if(oracleOpt.getTableViewRestore() && (task.getRestoreOptions().getFileOption(false) != null && task.getRestoreOptions().getFileOption().getSourceItem(false) != null)) {
			task.getRestoreOptions().getFileOption().setSourceItem(null);
		}
     }

	 /**
	  * Argument-based defaults: restore types 0, 1 and 2 map as in the node variant. Names, paths,
	  * time range, copy id, destinations and the target database come from the argument's DB2
	  * task.
	  */
	 private void setDefaultForDB2Restore(final CVTask task, final RestoreOptionsArgument argument) {
         final DB2RstOption db2Option = task.getRestoreOptions().getDb2Option();
        
         if(argument.getDB2Task().getRestoreType() == 0)
         	db2Option.setRestoreType(DB2RestoreType.ENTIREDB);
         if(argument.getDB2Task().getRestoreType() == 1)
         	db2Option.setRestoreType(DB2RestoreType.PARTIALDB);
         if(argument.getDB2Task().getRestoreType() == 2)
         	db2Option.setRestoreType(DB2RestoreType.HISTORYFILE);
         
         task.getSourceAppId().setInstanceName(argument.getDB2Task().getInstanceIdItem().getName());
         task.getSourceAppId().setBackupsetName(argument.getDB2Task().getIdName().toString());         
         task.getSourceAppId().setClientName(argument.getDB2Task().getClientIdName().toString());
             
         task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());
         task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
         task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
         if (argument.getDB2Task().getAppTypeIdItem() != null)
             task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());
           
         task.getEntity().setCopyId(argument.getDB2Task().getCopyId());
         
         task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
    
         if (argument.getDB2Task().getDestInstance() != null)
             task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));
        
         if (argument.getTimeZone() != null) {
 			CVTimeZone timeZone = new CVTimeZone();
 			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
             timeZone.setTimeZoneName(argument.getTimeZone().getID());
             timeZone.set_type_(EntityType.TIME_ZONE);
             db2Option.setTimeZone(timeZone);
 		}
         db2Option.setTargetDb(argument.getDB2Task().getTargetDb());
    }

	/**
	 * Argument-based defaults with the same restore-mode and restore-from mappings as the node
	 * variant.
	 */
	private void setDefaultForInformixRestore(final CVTask task, final RestoreOptionsArgument argument) {
         task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
         task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
         task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
         task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getInformixTask().getDestClientId()));
         task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath());
         if (argument.getInformixTask().getRestoreMode() == 6)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
         else if (argument.getInformixTask().getRestoreMode() == 7)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
         else if (argument.getInformixTask().getRestoreMode() == 1) 
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
         else
        	 // apply default value
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
         
		CVDate restoreTimeDate = new CVDate();
		restoreTimeDate.setTime(argument.getInformixTask().getRestoreTime());
         task.getRestoreOptions().getInformixOption().setRestoreTime(restoreTimeDate);
         
         int restoreFrom = argument.getInformixTask().getRestoreFrom();
         if (restoreFrom == 0)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
         else if(restoreFrom == 1)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
         else if(restoreFrom == 2)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);
         
         task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
         task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
         if( argument.getInformixTask().getCopyId() > 0)
        	 task.getRestoreOptions().getInformixOption().setCopyId(true);
         
         if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
		    task.getRestoreOptions().getInformixOption().setTimeZone(timeZone);
		}
    }

	/**
	 * Argument-based defaults: names, from and reference times, instance restore, copy id and
	 * destination come from the argument's Sybase data. Instance restores also create devices.
	 */
	private void setDefaultForSyabseRestore(final CVTask task, final RestoreOptionsArgument argument) {
        final SybaseRstOption sybaseRstOption = task.getRestoreOptions().getSybaseRstOption();
        
        task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
        sybaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);

		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		
		sybaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		
		sybaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);

        task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
        
        task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
        
        if (sybaseRstOption.getInstanceRestore()) {
        	task.getRestoreOptions().getCommonOptions().setSybaseCreateDevices(true);
        }
        
        if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
			sybaseRstOption.setTimeZone(timeZone);
		}
        
        if (argument.getSybaseRestoreOptionsData() != null) {
        	sybaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
        }
   }

	/**
	 * Argument-based SQL defaults. The SQL task's paths become filter items, not source items, and
	 * the browse range is replaced by one that has only an end time. Replication or data-masking
	 * settings are applied last.
	 */
	private void setDefaultForSqlServer(final CVTask task, final RestoreOptionsArgument argument) {
		if(source != null && source.getRoot() instanceof ClientRootNode2) {
			final ClientRootNode2 root = (ClientRootNode2)source.getRoot();
			task.getRestoreOptions().getSqlServerRstOption().setCloneEnv(root.isIscreateClone());
		}
		
		task.getRestoreOptions().getFileOption().setFilterItem(argument.getSqlRestoreTask().getSrcPaths());
		task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(argument.getSqlRestoreTask().isFFGRestore());
		final CVTimeRange timeRange = new CVTimeRange();
		timeRange.setToTime(argument.getSqlRestoreTask().getRefTime());
		task.getRestoreOptions().getBrowseOption().setTimeRange(timeRange);
		task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(argument.getSqlRestoreTask().isVSSBackup());
		task.getSourceAppId().setInstanceName(argument.getSqlRestoreTask().getInstance().getName());
		if (argument.getSqlRestoreTask().getApplication() != null ) {
			task.getSourceAppId().setAppName(argument.getSqlRestoreTask().getApplication().getName());
		}
		task.getEntity().setCopyId(argument.getSqlRestoreTask().getCopyId());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		
		if (argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
         	task.getRestoreOptions().getSqlServerRstOption().setTimeZone(timeZone);
		}
		if (argument.getSqlRestoreTask().getDeviceList() != null ) {
			task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(argument.getSqlRestoreTask().getDeviceList());
		}
		
		if (isReplicationJob()) {
			setDefaultForSQLLiveSync(task);
		} else if(isDataMaskingStandAloneJob()) {
			setDefaultForSQLDataMaskingStandAlone(task);
		}
	}

	/**
	 * Node-based defaults from restoreAction; table-level follows whether the node is a
	 * SybaseTableBrowseInstanceNode.
	 */
	private void setDefaultForSyabseRestore(final CVTask task) {
		RestoreOptionsArgument argument = source.restoreAction();
        final SybaseRstOption sybaseRstOption = task.getRestoreOptions().getSybaseRstOption();
        
        task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
        sybaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);

		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		
		sybaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		
		sybaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);

        task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
        
        task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
        
        if ((Object) source instanceof SybaseTableBrowseInstanceNode) 
        {
            sybaseRstOption.setIsTableLevel(true);
        }
        else
        {
        	sybaseRstOption.setIsTableLevel(false);
        }

        if (sybaseRstOption.getInstanceRestore()) {
        	task.getRestoreOptions().getCommonOptions().setSybaseCreateDevices(true);
        }
        
        if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
			sybaseRstOption.setTimeZone(timeZone);
		}
        
        if (argument.getSybaseRestoreOptionsData() != null) {
        	sybaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
        }
   }

    /**
     * Sets source items from restoreAction, with an empty filter list.
     */
    private void setDefaultSourcePath(CVTask task) {
        task.getRestoreOptions().getFileOption().setSourceItem(this.source.restoreAction().getSrcPaths());
        task.getRestoreOptions().getFileOption().setFilterItem(new Vector<String>());
    }

    /**
     * Argument-based defaults. Table-level restores restore both log and data. The user object
     * becomes a one-element list holding the argument's time zone, which may itself be null.
     */
    private void setDefaultForMySqlRestore(CVTask task, RestoreOptionsArgument restoreOptionsArg) {
        MySqlRstOption mySqlOptions = task.getRestoreOptions().getMySqlRstOption();

        // set instance
        task.getSourceAppId().setInstanceName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());

        if (restoreOptionsArg.getMySqlRestoreOptionsData().isTableLevelRestore()) {
            mySqlOptions.setTableLevelRestore(true);
            // restore both log and data
            mySqlOptions.setLog(true);
            mySqlOptions.setData(true);
        }
        task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(restoreOptionsArg.getMySqlRestoreOptionsData().isVolumelevelRestore());

        // set timerange
        mySqlOptions.getFromTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreFromTime);
        mySqlOptions.getRefTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreRefTime);
        mySqlOptions.setInstanceRestore(restoreOptionsArg.getMySqlRestoreOptionsData().m_instanceRestore);

        // set copyId
        task.getEntity().setCopyId(restoreOptionsArg.getMySqlRestoreOptionsData().m_copyPrecedence);

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set file option
        task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getMySqlRestoreOptionsData().getSourcePaths());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(restoreOptionsArg.getTimeZone());
        task.setUserObject(list);
    }

    /**
     * Node-based defaults: names, copy id and destination client come from restoreAction, and the
     * user object is a one-element time-zone list.
     */
    private void setDefaultForSybaseIQRestore(CVTask task) {

        RestoreOptionsArgument sybRstArg = this.source.restoreAction();
        task.getRestoreOptions().getSybaseIqRstOption();

        task.getSourceAppId().setInstanceName(sybRstArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(sybRstArg.getDbRestoreOptionData().getEntity().getClientName());


        // set copyId
        task.getEntity().setCopyId(sybRstArg.getDbRestoreOptionData().getCopyPrecedence());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(sybRstArg.getDestClientID());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(sybRstArg.getTimeZone());
        task.setUserObject(list);

    }

    /**
     * Node-based defaults. Instance restores, and any node that is not a
     * PostgresBrowseBackupSetNode, use the database entities as source items. A backup-set node
     * backed by a file-system backup set marks an fs restore and returns early after its own time
     * range and live sync. In that case volume browses set volume level, file browses without
     * table level use /, and table level points the association at the set's first subclient.
     */
    private void setDefaultForPostgresRestore(CVTask task) {
        RestoreOptionsArgument restoreOptionsArg = this.source.restoreAction();
        PostgresRstOption postgresOptions = task.getRestoreOptions().getPostgresRstOption();

        task.getSourceAppId().setInstanceName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getClientName());

        // set copyId
        task.getEntity().setCopyId(restoreOptionsArg.getDbRestoreOptionData().getCopyPrecedence());

        postgresOptions.setInstanceRestore(restoreOptionsArg.getDbRestoreOptionData().isInstanceRestore());
        postgresOptions.setTableLevelRestore(restoreOptionsArg.getDbRestoreOptionData().isTableLevelRestore());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        if (source.getRoot() instanceof ClientRootNode2) {
            postgresOptions.setIsCloneRestore(((ClientRootNode2) source.getRoot()).isIscreateClone());
        }

        // If the restore is for fs backupset or the child subclients
        // Pass it as fs backupset restore
            if (postgresOptions.getInstanceRestore() || !(source instanceof PostgresBrowseBackupSetNode)) {
                task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
            } else {
                PostgresBrowseBackupSetNode postgresNode = (PostgresBrowseBackupSetNode) source;
                // Backup-set nodes not backed by a file-system backup set fall to the plain
                // database-entity source items.
                if (postgresNode.isFsBackupSet()) {
                    postgresOptions.setFsBackupSetRestore(true);
                    //if its a volume level browse set volume level restore to true
                    if (((PostgresBrowseBackupSetNode) source).isVolumeBrowse()) {
                        task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(true);
                    } else {
                        // if its file level restore and not a table level
                        // then provide "/" has default source path
                        if (!postgresOptions.getTableLevelRestore()) {
                            task.getRestoreOptions().getFileOption().setSourceItem(Arrays.asList("/"));
                        } else {
                            ClientsNode clients = ClientsNode.instance(task.getContext());
                            CommNetTreeNode postgresSet = (CommNetTreeNode) clients.getTreeNodeOfAppIdItem(postgresNode.getAppId());
                            if (postgresSet instanceof PostgreSQLBackupSetNode) {
                                // The backup-set tree node is populated on demand so that its
                                // first child subclient can be read.
                                if (postgresSet.isVirgin()) {
                                    postgresSet.populate();
                                }
                                if (((PostgreSQLBackupSetNode) postgresSet).getChildVector().size() > 0) {
                                    CommNetTreeNode subclientNode = (CommNetTreeNode) ((PostgreSQLBackupSetNode) postgresSet).getChildVector().get(0);
                                    if (subclientNode == null || subclientNode.getIdNameItem() == null) {
                                        // take any default value
                                    } else {
                                        IdNameItem subclientItem = subclientNode.getIdNameItem();
                                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setSubclientId(subclientItem.getId());
                                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setSubclientName(subclientItem.getName());
                                    }
                                }
                            }
                            task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
                        }
                    }
                    // set user object to the time zone
                    task.setUserObject(restoreOptionsArg.getTimeZone());

                    postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
                    postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());

                    // This branch sets its own time range and returns, skipping the shared tail
                    // below.
                    setDefaultForPostgresLiveSync(task);
                    return;
                } else {
                    task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
                }
            }

        // set user object to the time zone
        task.setUserObject(restoreOptionsArg.getTimeZone());

        // time range is set only for instance or fs backupset restores
        if (postgresOptions.getInstanceRestore() || postgresOptions.getFsBackupSetRestore()) {
            postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
            postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());
        }
        setDefaultForPostgresLiveSync(task);

    }

    /**
     * Adds a scheduled SITE_REPLICATION sync restore, but only for replication jobs.
     */
    private void setDefaultForPostgresLiveSync(CVTask task) {
        if (this.isReplicationJob()) {
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
            task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
        }
    }

    /**
     * Builds a restore from a NAS volume node. Source paths come from the node, and volume and
     * snapshot ids from the source and destination volumes. The client is the source volume's
     * first associated host, or 0 if none. That client's agent node, id 50 for Unix hosts and 47
     * otherwise, is populated if empty and supplies the instance and backup set ids for the
     * association.
     */
    private void setDefaultForQRRestore(CVTask task) {
        QrBrowseNasVolumeNode source = (QrBrowseNasVolumeNode) this.source;
        SNRVolume dest = source.getDestinationVolume();
        SNRVolume src = source.getSourceVolume();
        int clientId = 0;

        Vector<String> sourceList = new Vector<>();

        source.addSourcePaths(sourceList);
        task.getRestoreOptions().getFileOption().setSourceItem(sourceList);

        // Volume id
        task.getRestoreOptions().getQrOption().setVolumeId(source.getReplicationVolume().getReplicationVolumeID());
        task.getRestoreOptions().getQrOption().setNasSnapId(dest.getID());
        task.getRestoreOptions().getQrOption().setDestVolumeId(dest.getVolumeID());
        task.getRestoreOptions().getQrOption().setSourceVolumeId(src.getVolumeID());

        // Recover mode 1 - OSSV 2 - SNR
        int l_recoverMode = source.isOssv() ? 1 : 2;
        task.getRestoreOptions().getQrOption().setRepRecover(l_recoverMode + "");

        SNRHost host = src.getFirstAssociatedHost();
        if (host != null) {
            clientId = host.getClientID();
        }
        int agentId = HostToOSMap.isUnixOs(source.getContext(), clientId) ? 50 : 47;

        ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        ReplicationApplicationNode appNode = (ReplicationApplicationNode) client.getChildOfId(agentId);
        // Populate the app node
        if (appNode.getLogicalChildCount() == 0) {
            appNode.populate();
        }

        int repPolicyId = source.getReplicationVolume().getReplicationPolicyID().getId();
        task.getRestoreOptions().getQrOption().setRepPolicyId(repPolicyId);
        int instanceId = appNode.getInstanceId();
        int backupSetId = appNode.getBackupSetId();

        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setInstanceId(instanceId);
        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setBackupsetId(backupSetId);
        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setApplicationId(agentId);

        task.getRestoreOptions().getQrOption().setTaskOptions(576L);

        // A NAS LUN outside OSSV is addressed by its id; anything else is addressed by its display
        // text for that client.
        if (src.isNasLun() && !source.isOssv()) {
            task.getRestoreOptions().getDestination().getDestPath().add(String.valueOf(src.getID()));
        } else {
            task.getRestoreOptions().getDestination().getDestPath().add(src.getDisplayText(clientId, false));
        }

        task.getRestoreOptions().getDestination().getDestClient().setClientId(clientId);
    }

    /**
     * Argument-based defaults: time range, instance and table-level flags, names and destination
     * come from the argument, and the user object is a one-element time-zone list.
     */
    private void setDefaultForPostgresRestore(CVTask task, RestoreOptionsArgument restoreOptionsArg) {

        PostgresRstOption postgresOptions = task.getRestoreOptions().getPostgresRstOption();

        // set timerange
        postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
        postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());
        postgresOptions.setInstanceRestore(restoreOptionsArg.getDbRestoreOptionData().isInstanceRestore());
        postgresOptions.setTableLevelRestore(restoreOptionsArg.getDbRestoreOptionData().isTableLevelRestore());

        // set instance
        task.getSourceAppId().setInstanceName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getClientName());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<TimeZone>();
        list.add(restoreOptionsArg.getTimeZone());
        task.setUserObject(list);

    }

    /**
     * Node-based defaults from restoreAction. Table browses restore log and data, volume browses
     * set volume level, and live sync is added last for replication jobs.
     */
    private void setDefaultForMySqlRestore(CVTask taskInfo) {
        RestoreOptionsArgument restoreOptionsArg = this.source.restoreAction();
        MySqlRstOption mySqlOptions = taskInfo.getRestoreOptions().getMySqlRstOption();

        // set instance
        taskInfo.getSourceAppId().setInstanceName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        taskInfo.getSourceAppId().setClientName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());

        if (this.source instanceof MySqlBrowseInstanceNode && ((MySqlBrowseInstanceNode) this.source).isTableBrowse()) {
            mySqlOptions.setTableLevelRestore(true);
            // restore both log and data
            mySqlOptions.setLog(true);
            mySqlOptions.setData(true);
        }
        if (this.source instanceof MySqlBrowseInstanceNode)
            taskInfo.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(((MySqlBrowseInstanceNode) this.source).isVolumeBrowse());

        if (source.getRoot() instanceof ClientRootNode2) {
            mySqlOptions.setIsCloneRestore(((ClientRootNode2) source.getRoot()).isIscreateClone());
        }

        // set timerange
        mySqlOptions.getFromTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreFromTime);
        mySqlOptions.getRefTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreRefTime);
        mySqlOptions.setInstanceRestore(restoreOptionsArg.getMySqlRestoreOptionsData().m_instanceRestore);

        // set copyId
        taskInfo.getEntity().setCopyId(restoreOptionsArg.getMySqlRestoreOptionsData().m_copyPrecedence);

        //set destination client
        taskInfo.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set file option
        taskInfo.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getMySqlRestoreOptionsData().getSourcePaths());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(restoreOptionsArg.getTimeZone());
        taskInfo.setUserObject(list);

        setDefaultForMySqlLiveSync(taskInfo);
    }

    private void setDefaultForMySqlLiveSync(CVTask taskInfo) {
        if (this.isReplicationJob()) {
            ((SubTaskInfo) taskInfo.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
            taskInfo.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
            ((SubTaskInfo) taskInfo.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
        }

    }

    /**
     * Node-based SQL defaults from restoreAllAutoAction. The SQL paths become filter items and the
     * browse range gets both ends. The destination client is left alone for DB archive restores,
     * whose destination setDefaultValues(task) already took from the database node.
     */
    private void setDefaultForSqlServer(CVTask task) {
        RestoreOptionsArgument restoreArgs = this.source.restoreAllAutoAction();

        ClientRootNode2 root = null;
        if (this.source != null && this.source.getRoot() instanceof ClientRootNode2) {
            root = (ClientRootNode2) this.source.getRoot();
        }
        if (root != null) {
            task.setRestoreOptionsProvider(root.getRestoreOptionsProvider());
            task.getRestoreOptions().getSqlServerRstOption().setCloneEnv(root.isIscreateClone());
        }

        task.getRestoreOptions().getFileOption().setFilterItem(restoreArgs.getSqlRestoreTask().getSrcPaths());
        task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(restoreArgs.getSqlRestoreTask().isFFGRestore());

        CVTimeRange timeRange = new CVTimeRange();
        timeRange.setToTime(restoreArgs.getSqlRestoreTask().getRefTime());
        timeRange.setFromTime(restoreArgs.getSqlRestoreTask().getFromTime());

        task.getRestoreOptions().getBrowseOption().setTimeRange(timeRange);
        task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(restoreArgs.getSqlRestoreTask().isVSSBackup());

        task.getSourceAppId().setInstanceName(restoreArgs.getSqlRestoreTask().getInstance().getName());
        task.getEntity().setCopyId(restoreArgs.getSqlRestoreTask().getCopyId());

        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
            task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreArgs.getDestClientID());
        }

        if (restoreArgs.getTimeZone() != null) {
            CVTimeZone cvCalendar = new CVTimeZone();
            cvCalendar.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreArgs.getTimeZone()));
            cvCalendar.setTimeZoneName(restoreArgs.getTimeZone().getID());
            cvCalendar.set_type_(EntityType.TIME_ZONE);
            task.getRestoreOptions().getSqlServerRstOption().setTimeZone(cvCalendar);

        }
        if (restoreArgs.getSqlRestoreTask().getDeviceList() != null) {
            task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(restoreArgs.getSqlRestoreTask().getDeviceList());
        }
        if (this.isReplicationJob()) {
            setDefaultForSQLLiveSync(task);
        } else if (this.isDataMaskingStandAloneJob()) {
            setDefaultForSQLDataMaskingStandAlone(task);
        }
    }

	/**
	 * Set default task options for SharePoint DB Restore
	 * 
	 * @param task
	 */
	private void setDefaultForSharePointDB(CVTask task) {
		// Node-based DB defaults, with source paths set first. When RBS is enabled and
		// is90OrUpgradedClient is false, each source item (or each metadata entry while editing)
		// is looked up in the object-type map to count database entries and gather blob servers.
		// RBS needs a blob server, an SP6+ entry and a SQL client on the subclient. A temporary
		// SQL browse node over the same time range then supplies SQL paths and options.
		setDefaultSourcePath(task); // set task.src_paths

		RestoreOptionsArgument argument = source.restoreAction();
		if (argument != null) {
			task.getTask().setIsEZOperation(argument.isEzOperation());
			task.setHashMapofObjectTypeForSharepointDB(argument.getHashMapofObjectTypeForSharepointDB());
			task.getRestoreOptions().getSharePointRstOption().setIs90OrUpgradedClient(argument.is90OrUpgradedClient());
		}
		if (isVersionV2(task)) {
			task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
		}

		task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(false);
		// Clients for which is10OrMoreRecentClient is true restore all versions.
		if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(
				task.getAppGroupContext().getEntity().getClientId())) {
			task.getRestoreOptions().getCommonOptions().setAllVersion(true);
		}

		
		boolean isStub90OrUpgradeClient = task.getRestoreOptions().getSharePointRstOption().getIs90OrUpgradedClient();
		if (Utilities.isSharepointRBSEnabled() && !isStub90OrUpgradeClient) {
			Iterator sourceIterator = null;
			if (task.isEditing()) {
				sourceIterator = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().iterator();
			} else {
				sourceIterator = task.getRestoreOptions().getFileOption().getSourceItem().iterator();
			}
			SharePointDBMetaDataMap metaDataMap = null;
			int likeSQL = 0;
			boolean isSP6 = false;
			boolean blbMetadataEntryFound = false;
			int regularClientFound = 0;
			List blbServers = new ArrayList();
			
			for (Iterator iterator = sourceIterator;
					iterator.hasNext();) {
				
				Object srcObj = iterator.next();
				Object entity = null;
				metaDataMap = null;
					

					HashMap idxSharepointObjectTyepMap = task.getHashMapofObjectTypeForSharepointDB();
							
					if (srcObj != null) {
					
					if (idxSharepointObjectTyepMap.containsKey(srcObj)){
							metaDataMap = (SharePointDBMetaDataMap) idxSharepointObjectTyepMap.get(srcObj);
							int type = Integer.valueOf(metaDataMap.getGroupType()).intValue();
					}							
					
					// Only entries whose group type is a database type count. Any such entry with
					// metadata sets blbMetadataEntryFound, even when its blob server text is
					// empty.
					if (metaDataMap != null && RestoreTaskUtil.isDatabaseTypeSelected(Integer.valueOf(metaDataMap.getGroupType()))){
						regularClientFound++;
						SharePointIdxMetaData idxMetaData = metaDataMap.getMetadata();
						if (idxMetaData != null){
							String spServer = idxMetaData.getSpServer();
							if (!isSP6 && idxMetaData.getSpDescription().equalsIgnoreCase("SP6+")) {
								isSP6 = true;
							}
							// Blb or External container
							String blbServer = idxMetaData.getReserved_SP_2();
							blbMetadataEntryFound = true;
							if (blbServer != null && !blbServer.equals(UTF8String.emptyString)) {
								blbServers.add(blbServer);
							}
						}
					}
				}
			}
			
			// exactly one database selected
			if(regularClientFound == 1) {
				task.getRestoreOptions().getSharePointRstOption().setConfigContentDatabase(true);
			}
			
			// RBS needs at least one non-empty blob server.
			boolean isBlbSupported = blbServers.size() > 0;

			ClientNode srcClient = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());			
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
			// blbMetadataEntryFound stays true only with an SP6+ entry and a SQL client with a
			// non-zero id on the subclient node. The result also decides whether SQL databases are
			// fetched.
			if (blbMetadataEntryFound && node != null) {
				IdNameItem sqlDestClient = ((SharePointV2SubClientNode) (Object) node).getSqlServerClient();
				blbMetadataEntryFound = blbMetadataEntryFound && isSP6 && sqlDestClient != null && sqlDestClient.getId() != 0;
				task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(blbMetadataEntryFound);
			}
			
			
			boolean isSharepointRBS = isBlbSupported && blbMetadataEntryFound;
			task.getRestoreOptions().getSharePointRstOption().setIsSharePointRBS(isSharepointRBS? true : false);						
			// RBS restores add the regex, search-and-retrieve and wildcard flags and list the blob
			// servers as file-system sources. The subclient's RBS store client becomes the source,
			// and also the destination for new tasks, and ACLs are restored with data.
			if (isSharepointRBS) {
				
				setAutoDetectRegularExpression(task, true);
				task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
				task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
				
				SharepointRBSOption rbsOption = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions();
				rbsOption.setFileSystemSource(blbServers);
				
				if ((Object) node instanceof SharePointV2SubClientNode) {
					
					SharePointV2SubClientNode subClientNode = (SharePointV2SubClientNode) (Object) node;
					IdNameItem rbsClientItem = subClientNode.getRbsStoreClient();
					if (rbsClientItem != null) {
						ClientEntity clientEntity = new ClientEntity();
						clientEntity.setClientId(rbsClientItem.getId());
						clientEntity.setClientName(rbsClientItem.getName());
						rbsOption.setFileSystemSourceClient(clientEntity);
						
						RestoreDestination fsDestination = rbsOption.getFileSystemDestination();
						// Editing keeps the existing file-system destination.
						if (! task.isEditing()) {
							fsDestination.getDestClient().setClientId(rbsClientItem.getId());
							fsDestination.getDestClient().setClientName(rbsClientItem.getName());
							fsDestination.getInPlace();						
						}
					}
					
				}
				task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
			}

			// Each pseudo source becomes a destination pair that restores to itself.
			List sources = argument.getSharePointPseudoSource();
			for (int index = 0; index < sources.size(); ++index) {
				SharePointRestoreDestination dest = new SharePointRestoreDestination();
				dest.setSpSource((ClientEntity) sources.get(index));
				dest.setSpDestination((ClientEntity) sources.get(index));
				task.getRestoreOptions().getSharePointDBRestoreOption().getSharepointDestination().add(dest);
			}
			
			if (blbMetadataEntryFound && (srcClient != null)) {
				SharepointRBSOption rbsOption = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions();
				IdNameItem sqlDestClient = ((SharePointV2SubClientNode) (Object) node).getSqlServerClient();
				if (sqlDestClient != null) {
					ClientEntity clientEntity = new ClientEntity();
					clientEntity.setClientId(sqlDestClient.getId());
					clientEntity.setClientName(sqlDestClient.getName());
					rbsOption.getSqlSource().setClientId(sqlDestClient.getId());
					rbsOption.getSqlSource().setClientName(sqlDestClient.getName());
				}
				
				
				
				// A temporary ClientRootNode2 is built over the task's browse range. The anonymous
				// CVSqlBrowseInstanceNode overrides getRoot to return it, so populating it and
				// selecting everything reads that range. Its auto-action SQL paths are appended to
				// the filter items, its SQL options, copy id and instance name replace the task's,
				// and the destination is set to the source instance.
				ClientRootNode2 root = new ClientRootNode2(srcClient, 
						task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime(),
						task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime(),
						task.getRestoreOptions().getBrowseOption().getNoImage() ? false : true,
						false);
				if (root != null) {
					root.setActualRefTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
					IdNameItem inst = new IdNameItem(task.getSourceAppId().getInstanceId(), task.getSourceAppId().getInstanceName());
					SqlInstanceObject sqlInst = null;
					sqlInst = new SqlInstanceObject();
					sqlInst.m_appIdItem = new SelfAppIdItem(task.getSourceAppId(), inst);
					CVSqlBrowseInstanceNode sqlInstNode = new CVSqlBrowseInstanceNode(task.getContext(), sqlInst, 1) {
						public TreeNode getRoot() {
							return root;
						}
					};

					if (sqlInstNode != null) {
						sqlInstNode.populate();

						sqlInstNode.toggleRestoreCheck();
						RestoreOptionsArgument op = sqlInstNode.restoreAllAutoAction();
						Vector srcPaths = op.getSqlRestoreTask().getSrcPaths();
						task.getRestoreOptions().getFileOption().getFilterItem().addAll(srcPaths);
						task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(op.getSqlRestoreTask().isFFGRestore());
						CVTimeRange ref = new CVTimeRange();
						ref.setToTime(op.getSqlRestoreTask().getRefTime());
						ref.setFromTime(op.getSqlRestoreTask().getFromTime());
						task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(op.getSqlRestoreTask().isVSSBackup());
						task.getSourceAppId().setInstanceName(op.getSqlRestoreTask().getInstance().getName());
						task.getEntity().setCopyId(op.getSqlRestoreTask().getCopyId());

						if (op.getTimeZone() != null) {
							CVTimeZone timeZone = new CVTimeZone();
							timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
							timeZone.setTimeZoneName(argument.getTimeZone().getID());
							timeZone.set_type_(EntityType.TIME_ZONE);
							task.getRestoreOptions().getSqlServerRstOption().setTimeZone(timeZone);
						}
						if (op.getSqlRestoreTask().getDeviceList() != null) {
							task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(op.getSqlRestoreTask().getDeviceList());
						}

						InstanceEntity destAppId = new InstanceEntity();
						destAppId.setInstanceId(task.getSourceAppId().getInstanceId());
						destAppId.setInstanceName(task.getSourceAppId().getInstanceName());
						destAppId.set_type_(EntityType.INSTANCE_ENTITY);
						destAppId.setApplicationId(task.getSourceAppId().getApplicationId());
						destAppId.setClientId(task.getSourceAppId().getClientId());
						destAppId.setClientName(task.getSourceAppId().getClientName());
						destAppId.setAppName(task.getSourceAppId().getAppName());
						task.getRestoreOptions().getDestination().setDestinationInstance(destAppId);
					}
				}
			}
		}
	}

    /** Set default task options for SharePoint DB Restore
    * @param task
    */
   private void setDefaultForSharePointDB(CVTask task, RestoreOptionsArgument argument) {
       // Argument-based DB defaults: paths come from the argument, and the document flag is the
       // inverse of the DB-restore flag. Clients for which is10OrMoreRecentClient is true restore
       // all versions.
       task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
       task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
       if (argument != null) {
           task.getTask().setIsEZOperation(argument.isEzOperation());
           task.setHashMapofObjectTypeForSharepointDB(argument.getHashMapofObjectTypeForSharepointDB());
           task.getRestoreOptions().getSharePointRstOption().setIs90OrUpgradedClient(argument.is90OrUpgradedClient());
       }
       if (isVersionV2(task)) {
           task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
       }
       if (argument != null)
           task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(!argument.isSharepointDBRestore());
       if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId())) {
           task.getRestoreOptions().getCommonOptions().setAllVersion(true);
       }
    }

/** Set default task options for SharePoint Doc Restore
* @param task
*/
    
       private void setDefaultForSharePointDoc(CVTask task, RestoreOptionsArgument argument) {

           // Argument-based document defaults. Offline mining is on whenever a remote browse is
           // present, and bit 0x8 of the options item marks restores started from the all-versions
           // dialog. The UNC dump path is set only for clients for which is10OrMoreRecentClient is
           // true.
           task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
           task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());

           task.getRestoreOptions().getSharePointRstOption()
                   .setSharePointDocument(!argument.isSharepointDBRestore());

           task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);

           task.getTask().setIsEZOperation(argument.isEzOperation());
           if (argument.getRestoreOptionsItem() != null) {
               task.getRestoreOptions().getSharePointRstOption()
                       .setFromAllversionsDialog((argument.getRestoreOptionsItem().option & 0x8L) > 0);
           }
           if (argument.getRemoteBrowse() != null) {
           if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()))
           {
               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setDestinationUncPath(argument.getRemoteBrowse().getPathToDumpFile());
           }

               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setSqlInstance(argument.getRemoteBrowse().getSpdocSQLInstance());
               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setConfigDatabase(argument.getRemoteBrowse().getSpdocConfigDb());
           }
       }

    /**
     * Node-based document defaults from the node's argument, plus the root's migration flag. With
     * a remote browse, the SQL instance, config database, recovery-point flag and SQL credentials
     * are copied, the password as bytes in the platform default charset. For granular restores,
     * each selected database, folder or file node points source, destination and browse at the
     * chosen SharePoint client id and clears the media agent.
     */
    private void setDefaultForSharePointDoc(CVTask data) {
        RestoreOptionsArgument args = source.getRestoreOptionsArgument();
        data.getRestoreOptions().getSharePointRstOption().setSharePointDocument(!args.isSharepointDBRestore());
        data.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(args.getRemoteBrowse() != null);
        data.getTask().setIsEZOperation(args.isEzOperation());
        if (args.getRestoreOptionsItem() != null) {
            data.getRestoreOptions().getSharePointRstOption().setFromAllversionsDialog((args.getRestoreOptionsItem().option & 8L) > 0);
        }
        ClientRootNode2 root;
        root = (ClientRootNode2) source.getRoot();
        if (root.isIsSPMigrate()) {
            data.getRestoreOptions().getSharePointDocRstOption().setIsOnPremiseMigration(root.isIsSPMigrate());
        }
        if (args.getRemoteBrowse() != null) {
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(args.getRemoteBrowse().getSpdocSQLInstance());
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(args.getRemoteBrowse().getSpdocConfigDb());
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setReserved_1(args.getRemoteBrowse().getIsRecoveryPointBrowse());
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(data.getSourceAppId().getClientId())) {
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setDestinationUncPath(args.getRemoteBrowse().getPathToDumpFile());
            }
            UserPassword userPassword = new UserPassword();
            userPassword.setUserName(source.getRestoreOptionsArgument().getRemoteBrowse().getSpdocUserName());
            final String spdocPassword = source.getRestoreOptionsArgument().getRemoteBrowse().getSpdocPassword();
            if (spdocPassword != null) {
                userPassword.setPassword(spdocPassword.getBytes());
            }
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setUserAccountOfSQL(userPassword);
        }
        if (RestoreTaskUtil.isSharePointGranularRestore(source)) {
            java.util.Vector browseVector = source.getBrowseNodes(new java.util.Vector());
            if (browseVector.size() == 0) {
                return;
            }
            for (int i = 0; i < browseVector.size(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) browseVector.elementAt(i);
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setIsApplicationMiningRestore(true);
                // The SQL client id is read from the entity before this iteration replaces the
                // entity's client id, so on later nodes it is the SharePoint id chosen before.
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlClientId(data.getEntity().getClientId());
                if (node instanceof CVSQLSPGranularBrowseDatabaseNode) {
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(((CVSQLSPGranularBrowseDatabaseNode) node).getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getEntity().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(((CVSQLSPGranularBrowseDatabaseNode) node).getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(((CVSQLSPGranularBrowseDatabaseNode) node).getDestinationInstance().getInstanceName());
                }
                if (node instanceof SPDBrowseFolderNode) {
                    CVSQLSPGranularBrowseDatabaseNode APPFullBackupDatabaseNode = ((SPDBrowseFolderNode) node).getCVSQLSPGranularBrowseDatabaseNode();
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(APPFullBackupDatabaseNode.getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getEntity().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(APPFullBackupDatabaseNode.getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(APPFullBackupDatabaseNode.getDestinationInstance().getInstanceName());
                }
                if (node instanceof SPDBrowseFileNode) {
                    CVSQLSPGranularBrowseDatabaseNode APPFullBackupDatabaseNode = ((SPDBrowseFileNode) node).getCVSQLSPGranularBrowseDatabaseNode();
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(APPFullBackupDatabaseNode.getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getEntity().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(APPFullBackupDatabaseNode.getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(APPFullBackupDatabaseNode.getDestinationInstance().getInstanceName());
                }
            }
        }
    }

    /**
     * Takes paths, destination, offline-mining flag, time zone and dump path from the given
     * argument, or from the node's argument when that is null. Does nothing if both are missing.
     */
    private void setDefaultActiveDirectory(CVTask data, RestoreOptionsArgument args) {
        if (args == null) {
            args = source.getRestoreOptionsArgument();
        }
        if (args != null) {
            data.getRestoreOptions().getFileOption().setSourceItem(args.getSrcPaths());
            data.getRestoreOptions().getFileOption().setFilterItem(args.getFilterPaths());
            data.getRestoreOptions().getDestination().getDestClient().setClientId(args.getDestClientID());
            data.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(args.getRemoteBrowse() != null);
            data.getTask().setIsEZOperation(args.isEzOperation());
            data.setUserObject(args.getTimeZone());
            if (args.getRemoteBrowse() != null) {
                data.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(args.getRemoteBrowse().getDumpFile());
            }
        }
    }

    /**
     * Copies source and filter paths from the node's argument when it has one.
     */
    private void setDefaultForNotes(CVTask data) {
        RestoreOptionsArgument args = source.getRestoreOptionsArgument();
        if (args != null) {
            data.getRestoreOptions().getFileOption().setSourceItem(args.getSrcPaths());
            data.getRestoreOptions().getFileOption().setFilterItem(args.getFilterPaths());
        }
    }

    private void setUseExactIndex(CVTask data, boolean checked) {
        if ((data.getSourceAppId().getApplicationId() == 13)
                || (data.getSourceAppId().getApplicationId() == 88)
                || GUIMessage.isNetwareOrLinuxOesFileSystem(data.getSourceAppId().getApplicationId())) {
            data.getRestoreOptions().getBrowseOption().setUseExactIndex(false);
        } else {
            data.getRestoreOptions().getBrowseOption().setUseExactIndex(checked);
        }
    }

    /**
     * Turns regex detection off for image types and application ids 76, 87, 10, 13, 88 and 1000,
     * and leaves it untouched for 29. It is also off for 58, 73 and 66, and for Windows
     * file-system restores from browse. Otherwise it is set to checked.
     */
    private void setAutoDetectRegularExpression(CVTask data, boolean checked) {
        int applicationId = data.getSourceAppId().getApplicationId();
        if (GUIMessage.isImageIDA(applicationId)
                || applicationId == 76
                || applicationId == 87
                || applicationId == 10
                || applicationId == 13
                || applicationId == 88
                || applicationId == 1000) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
            return;
        } else if (applicationId == 29) {
            return;
        } else if (applicationId == 58
                || applicationId == 73
                || applicationId == 66) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
            return;
        } else if (RestoreTaskUtil.isRestoreFromBrowse(data) && GUIMessage.isWindowsFileSystemIDA(applicationId)) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
        } else {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(checked);
        }
    }

    /**
     * For application ids 65, 75, 76 and 87, each path has its size component stripped by
     * ServerlessBrowseVolumeName, with the second flag true for 75 and 87. The vector is cleared
     * and refilled in place, so callers holding it see the new paths.
     */
    private void removeSizeValueFromImageLevelPaths(int appType, Vector paths) {
        if (appType == 65 || appType == 75
                || appType == 76 || appType == 87) {
            ArrayList pathArray = new ArrayList(paths);
            ArrayList afterRemoveItemArray = new ArrayList(pathArray.size());
            String afterRemoveItem = null;
            for (Object o : pathArray) {
                afterRemoveItem = (String) o;
                afterRemoveItemArray.add(ServerlessBrowseVolumeName.removeSizeComponentFromPath(afterRemoveItem, appType == 75 || appType == 87));
            }
            paths.clear();
            paths.addAll(afterRemoveItemArray);
        }
    }

    /**
     * True when the client's application node has a backup-set child that is a
     * SharePointV2ApplicationNode with database version id 20. Any missing node gives false.
     */
    public boolean isVersionV2(CVTask data) {
        CommNetTreeNode appTreeNode;
        int applicationId = data.getSourceAppId().getApplicationId();

        CommNetTreeNode backsetTreeNode;
        CommNetTreeNode clientTreeNode = ClientsNode.instance(data.getContext()).getChildOfId(data.getSourceAppId().getClientId());
        if (clientTreeNode != null) {
            appTreeNode = clientTreeNode.getChildOfId(applicationId);
            if (appTreeNode != null) {
                backsetTreeNode = appTreeNode.getChildOfId(data.getSourceAppId().getBackupsetId());

                if (backsetTreeNode != null && backsetTreeNode instanceof SharePointV2ApplicationNode
                        && ((SharePointV2ApplicationNode) backsetTreeNode).getSharePointDBVersion() != null) {
                    if (((SharePointV2ApplicationNode) backsetTreeNode).getSharePointDBVersion().getId() == 20) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shard data is copied from a MongoDBInstanceBrowseNode source. New tasks (not being edited)
     * also become distributed multi-node restores to the end of backup, with one stream per
     * destination shard.
     */
    private void setDefaultsForMongoDB(CVTask data) {

        if (source instanceof MongoDBInstanceBrowseNode) {
            MongoDBInstanceBrowseNode mongodbnode = (MongoDBInstanceBrowseNode) source;
            MongoDbUtils.setShardData(data, mongodbnode);
        }

        if (!data.isEditing()) {
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
            MongoDBRestoreOptions rstObj = data.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions();
            rstObj.setPointInTimeToEndOfBackup(true);
            data.getRestoreOptions().getDestination().setNoOfStreams(rstObj.getDestShardList().size());
        }
    }

    /**
     * New tasks become distributed multi-node restores; tasks being edited are left alone.
     */
    private void setDefaultsForHBase(CVTask data) {
        if (!data.isEditing()) {
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
        }
    }

    /**
     * Receives asynchronous browse responses for the VM helpers. Data responses add nodes to the
     * shared vectors, and the End response notifies the lock the caller waits on. One instance
     * serves one request and filters duplicates only within it.
     */
    public class VSABrowseReceiver extends AbstractXmlResponseReceiver {

        private Object lock;

        /**
         * Output vector: each row with metadata whose browse path this receiver has not seen
         * before.
         */
        private Vector<VMBrowsePathNode> browsePaths;
        /**
         * Drive nodes. In V2 mode the first drive row of each data response is added here, and
         * file rows are matched against this list by VM GUID. Null with the two-argument
         * constructor, in which case file rows give empty-path nodes.
         */
        private Vector<VMBrowsePathNode> vmBrowsePaths;

        /**
         * Browse paths already added to browsePaths by this receiver.
         */
        private Set<String> uniqueBrowsePaths = new HashSet<String>();

        /**
         * Set only by the five-argument constructor, which getVMsUnderNodeForIndexingV2 uses.
         */
        private boolean bV2Vm = false;
        /**
         * A null vendor argument becomes NONE; the vendor is passed to the metadata copy for
         * vendor-specific fields.
         */
        private VSVendor vendor = VSVendor.NONE;

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
        }

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vmBrowsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
            this.vmBrowsePaths = vmBrowsePaths;
        }

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vmBrowsePaths, boolean bV2Vm, VSVendor vendor) {
            this.lock = lock;
            this.browsePaths = browsePaths;
            this.vmBrowsePaths = vmBrowsePaths;
            this.bV2Vm = bV2Vm;
            this.vendor = vendor == null ? VSVendor.NONE : vendor;
        }

        /**
         * Handles one response for the waiting caller. BrowseSession is ignored, Data rows become
         * path nodes, and End resets progress and wakes the waiting thread. Progress is reset
         * after every response.
         */
        @Override
        public final void processResponse(Object response) {
            BaseFrame.instance().setBusyCursor();

            if (response instanceof BrowseSession) {
                // session responses need no handling
            } else if (response instanceof BrowseResponse) {
                if (response instanceof BrowseResponse) {
                    BrowseResponseType responseType = ((BrowseResponse) response).getRespType();
                    if (responseType == BrowseResponseType.Data) {
                        List<BrowseData> results = ((BrowseResponse) response).getBrowseResult().getDataResultSet();
                        // V2 mode: the first non-file row that is not the root \ becomes a drive
                        // node. It is added straight to vmBrowsePaths before the file rows are
                        // matched against that list.
                        if (bV2Vm) {
                            // only the first drive entry becomes the VM drive node
                            VMBrowsePathNode csDriveNode = null;
                            for (BrowseData browseData : results) {
                                if (!browseData.getFlags().getFile() && !browseData.getPath().equals("\\")) {
                                    String displayName = browseData.getDisplayName();
                                    String driveName = browseData.getPath().replace("\\", "");

                                    csDriveNode = new VMBrowsePathNode(displayName, driveName);
                                    csDriveNode.setIndexPath(browseData.getPath());
                                    setVMWMetaData(csDriveNode, browseData, vendor);
                                    csDriveNode.setVmDataStore(csDriveNode.getDatastore());
                                    csDriveNode.setVmeResourcePoolPath(csDriveNode.getResourcePoolPath());
                                    csDriveNode.setVmEsxHost(csDriveNode.getEsxHost());
                                    csDriveNode.setDriveNode(true);
                                    vmBrowsePaths.add(csDriveNode);
                                    break;
                                }
                            }
                        }
                        // File rows are matched to a drive by GUID. Other rows become drive nodes
                        // keyed by the path without backslashes, so \4f2c gives 4f2c.
                        for (BrowseData browseData : results) {
                            VMBrowsePathNode backupPathNode = null;
                            if (browseData.getFlags().getFile()) {
                                backupPathNode = (VMBrowsePathNode) createVMFileNode(browseData, vmBrowsePaths);
                            } else {
                                String path = browseData.getPath().replace("\\", "");
                                backupPathNode = new VMBrowsePathNode(browseData.getDisplayName(), path);
                                backupPathNode.setIndexPath(browseData.getPath());
                                setVMWMetaData(backupPathNode, browseData, vendor);
                                backupPathNode.setVmDataStore(backupPathNode.getDatastore());
                                backupPathNode.setVmeResourcePoolPath(backupPathNode.getResourcePoolPath());
                                backupPathNode.setVmEsxHost(backupPathNode.getEsxHost());
                                backupPathNode.setDriveNode(true);
                            }


                            // Rows lacking metadata are dropped, as are repeated browse paths.
                            if (backupPathNode.isMetadataAvailable()) {
                                if (!uniqueBrowsePaths.contains(backupPathNode.getBrowsePath())) {
                                    uniqueBrowsePaths.add(backupPathNode.getBrowsePath());
                                    browsePaths.add(backupPathNode);
                                }
                            }
                        }
                    } else if (responseType == BrowseResponseType.End) {
                        RuntimeContext.setProgress(0);
                        // notifyAll under the same lock ends the caller's timed wait before 30
                        // seconds.
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                }
            } else {
                // Unexpected response types are printed and otherwise ignored.
                System.out.println("Unknown:" + response);
            }
            RuntimeContext.setProgress(0);
        }

    }
}
