/*
 * Answers backup-dialog questions about a task's selected entity, and fills in default backup
 * options before a task is submitted. Most predicates turn the task's source entity into a node of
 * the shared client tree with ClientsNode.instance(context).getTreeNodeOfAppIdItem, then branch on
 * the node's concrete type. Overloads that take an Object node skip that lookup and test the given
 * node instead. createTask builds an immediate task and runs the private setDefs helpers in a
 * fixed order, while other setDefaults methods adjust options on an existing task. A few helpers
 * send requests through XMLServerObject and show failures with Utilities.showErrorMessage instead
 * of throwing.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetDataPathMAReq;
import telnerex.msgs.EVGui.GetDataPathMAResp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BaselineBackup;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.msgs.TMMsg.IncrementalLevel;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VSASelectiveVMInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreeNode;

/**
 * Declares no fields, so the helpers keep no state of their own; they read everything from the
 * task, its context and the client tree.
 */
public class BackupTaskUtil
{

    /**
     * True only when the task's entity has the backup set entity type. A missing entity or a null
     * type gives false, so a subclient-level task never counts as backing up all subclients.
     */
    public static boolean isBackupAllSubclients(CVTask task)
	{
		if (task.getEntity() == null)
			return false;
		EntityType type = task.getEntity().get_type_(false);
		if (type != null && type == EntityType.BACKUPSET_ENTITY)
			return true;
		return false;
	}

	/**
	 * Answers false for backup-set-level tasks before any tree lookup. Otherwise the node found
	 * for the source entity must be a SubClientNode whose isDefault is set. An exception during
	 * the lookup is printed and gives false.
	 */
	public static boolean isDefaultSubclients(CVTask task)
	{
		if (task.getEntity() == null)
			return false;
		EntityType type = task.getEntity().get_type_(false);
		if (type != null && type == EntityType.BACKUPSET_ENTITY)
			return false;
		boolean retVal = false;
		if (task.getEntity() != null)
		{
			try
			{
				CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
				if (node == null)
					return false;
				if (node instanceof SubClientNode)
				{
					SubClientNode subClientNode = (SubClientNode) node;
					retVal = subClientNode.isDefault();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return retVal;
	}

	/**
	 * True for a system-state subclient that is not also the default subclient. Policy tasks,
	 * missing nodes and nodes other than SubClientNode give false.
	 */
	public static boolean isSystemStateSubClient(CVTask task)
	{
		if (task.isPolicy())
			return false;
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (node != null && node instanceof SubClientNode)
		{
			SubClientNode subClientNode = (SubClientNode) node;
			if (subClientNode.isSystemStateSubClient() && !subClientNode.isDefault())
				return true;
			else
				return false;
		}
		return false;
	}
	
	/**
	 * True when the source node is a SharePoint V2 subclient, or a SharePoint V2 application node
	 * with at least one such subclient among its direct children. Deeper descendants are not
	 * searched.
	 */
	public static boolean isSharepointV2SubClient(CVTask task)
	{
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if ((node instanceof SharePointV2SubClientNode))
		{
			return true;
		}
		else if ((node instanceof SharePointV2ApplicationNode))
		{
			SharePointV2ApplicationNode applicationNode = (SharePointV2ApplicationNode) node;
            List<CommNetTreeNode> childs = applicationNode.getChildrens();
            for(CommNetTreeNode childNode : childs)
            {
            	if(childNode instanceof SharePointV2SubClientNode)
            		return true;
            }
		}
		return false;
	}

	/**
	 * Reads the snapshot setting of the source node, but only for non-policy tasks whose app group
	 * supports snapshots. Node types are tested in order and the first match decides: the Exchange
	 * mailbox and database node checks run before the generic SubClientNode check, which reads the
	 * VSS selection.
	 */
	public static boolean isUseSnapShot(CVTask task)
	{
		if (task.isPolicy())
			return false;
		if (task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SUPPORTS_SNAPSHOT) == false)
			return false;
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (node == null)
			return false;
		if (node instanceof XmbSubClientNode)
			return ((XmbSubClientNode) node).isUsingSnapShot();
		if (node instanceof XdbSubClientNode)
			return ((XdbSubClientNode) node).isUsingSnapShot();
		if (node instanceof XdbApplicationNode)
		{
			return ((XdbApplicationNode) node).getUseSnapShotWriter();
		}
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isVssSelected();
		if (node instanceof SqlSubClientNode)
			return ((SqlSubClientNode) node).isVssOptionSelected();
		return false;
	}

	/**
	 * The task argument is not read. Only a SubClientNode can report DDB backup as enabled; any
	 * other object, null included, gives false.
	 */
	public static boolean isDDBSubclient(CVTask task, Object node)
	{
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isEnableDdbBackup();
		return false;
	}
	
	/**
	 * Looks up the tree node of the task's source entity and passes it to the node overload, so
	 * both overloads give the same answer for the same node.
	 */
	public static boolean isMongoDbSubclient(CVTask task)
	{
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		return isMongoDbSubclient(node);
	}
	
	/**
	 * MongoDB is recognized from the distributed cluster type stored on a SubClientNode. Any other
	 * object, including null, gives false.
	 */
	public static boolean isMongoDbSubclient(Object node)
	{
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).getType() == DistributedClusterType.MONGODB;
		return false;
	}


	/**
	 * Only a SubClientNode carries the indexing-backup flag; the task argument is not read.
	 */
	public static boolean isIndexBackupSubclient(CVTask task, Object node)
	{
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isIndexingBackupSubClient();
		return false;
	}

	/**
	 * Reads the reference-copy flag directly from subclient and Exchange mailbox subclient nodes.
	 * For any other non-null node it climbs two levels and asks the grandparent ClientNode. Such a
	 * node must be a CommNetTreeNode, because it is cast before the parent walk.
	 */
	public static boolean isRefCopySubclient(CVTask task, Object node)
	{
		if (node == null)
			return false;
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isRefCopyBackup();
		if (node instanceof XmbSubClientNode)
			return ((XmbSubClientNode) node).isRefCopyBackup();

		CommNetTreeNode commNode = (CommNetTreeNode) node;
		if (commNode.getParent() != null && commNode.getParent().getParent() != null)
		{
			if (commNode.getParent().getParent() instanceof ClientNode)
				return ((ClientNode) commNode.getParent().getParent()).isRefrenceCopyClient();
		}
		return false;
	}

	/**
	 * Only Exchange mailbox subclient nodes count here. isTurboSubclient covers the generic
	 * SubClientNode case.
	 */
	public static boolean isExchangeTurboSubclient(CVTask task, Object node)
	{
		if (node instanceof XmbSubClientNode)
		{
			return ((XmbSubClientNode) node).isTurboSubClient();
		}
		return false;

	}

	/**
	 * Generic subclient turbo flag; Exchange mailbox nodes are handled by
	 * isExchangeTurboSubclient.
	 */
	public static boolean isTurboSubclient(CVTask task, Object node)
	{
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isTurboSubClient();
		return false;
	}

	/**
	 * Returns true when the node is a turbo subclient and the task's backup set is a NAS turbo
	 * backup set within app group 33.
	 */
	public static boolean isNasTurboSubclient(CVTask task, Object node)
	{
		// The backup set is found from the task's source entity, not from the node argument. Both
		// the backup set condition and the node's own turbo flag must hold.
		boolean isNasTurboBackupAppg = false;
		CommNetTreeNode commonNode = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
		if(commonNode != null && commonNode instanceof BackupSetNode)
		{
			BackupSetNode backupsetnode = (BackupSetNode) commonNode;
			if (backupsetnode.isNasTurboBackupset() && task.getAppGroupContext().isSubContextOf(Integer.valueOf(33)))
			{
				isNasTurboBackupAppg = true;
			}
		}
		
		if (node instanceof SubClientNode)
		{
			SubClientNode subClientNode = (SubClientNode) node;
			return isNasTurboBackupAppg && subClientNode.isTurboSubClient();
		}
		return false;
	}

	/**
	 * Decides on-demand status from the backup set, or SharePoint V2 application, that owns the
	 * source node. A subclient whose parent is not a BackupSetNode falls through to the later type
	 * checks, and if none of them match the result is false. Database subclients answer from their
	 * own subclient data instead of a parent.
	 */
	public static boolean isOnDemandBackupSet(CVTask task)
	{
		if (task.isPolicy())
			return false;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof SubClientNode)
			{
				TreeNode parent = ((SubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof NasSubClientNode)
			{
				TreeNode parent = ((NasSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof HSMSubClientNode)
			{
				TreeNode parent = ((HSMSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof BackupSetNode)
			{
				BackupSetNode bkpNode = (BackupSetNode) node;
				return bkpNode.isOnDemand();
			}
			
			if (node instanceof SharePointV2SubClientNode)
			{
				TreeNode parent = ((SharePointV2SubClientNode) node).getParent();
				if (parent instanceof SharePointV2ApplicationNode)
				{
					return ((SharePointV2ApplicationNode) parent).isOnDemand();
				}
			}
			
			if (node instanceof SharePointV2ApplicationNode)
			{
				SharePointV2ApplicationNode sharePointV2ApplicationNode = (SharePointV2ApplicationNode) node;
				return sharePointV2ApplicationNode.isOnDemand();
			}
			
			if(node instanceof DbSubClientNode)
			{
				DbSubClientNode dbSubClientNode = (DbSubClientNode)node;
				return dbSubClientNode.getSubClientData().isOndemandSubclient();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Walks the same way as isOnDemandBackupSet, but only for file-system-style subclients and
	 * backup sets. Both isOnDemand and isCdrFsdmBackupset must be true on the owning backup set.
	 * Example: an on-demand backup set that is not a CDR FSDM set gives false.
	 */
	public static boolean isCDROnDemandBackupSet(CVTask task)
	{
		if (task.isPolicy())
			return false;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof SubClientNode)
			{
				TreeNode parent = ((SubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}

			if (node instanceof NasSubClientNode)
			{
				TreeNode parent = ((NasSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}

			if (node instanceof HSMSubClientNode)
			{
				TreeNode parent = ((HSMSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}
			
			if (node instanceof BackupSetNode)
			{
				BackupSetNode bkNode = (BackupSetNode) node;
				return bkNode.isOnDemand() && ((BackupSetNode) node).isCdrFsdmBackupset();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns false for policy tasks and when app group id 125 is absent. Otherwise it looks for a
	 * PostgreSQLBackupSetNode at the node itself or at its parent, and answers the negation of
	 * isFSBackupSet. When no such backup set is found, including for a null node, it answers true.
	 */
	public static boolean isPostgresDefaultFSBackupSet(Object compNode, CVTask task)
	{
		if (task.isPolicy())
			return false;
		if (task.getAppGroupContext().isIdExists(125) == false)
			return false;
		PostgreSQLBackupSetNode bkpNode = null;

		if (compNode != null)
		{
			CommNetTreeNode node = null;
			CommNetTreeNode actualNode = (CommNetTreeNode) compNode;

			node = actualNode;
			if (node != null)
			{
				if (node instanceof PostgreSQLBackupSetNode)
					bkpNode = (PostgreSQLBackupSetNode) node;
				else if (node.getParent() instanceof PostgreSQLBackupSetNode)
					bkpNode = (PostgreSQLBackupSetNode) node.getParent();

				if (bkpNode != null)
				{
					return !bkpNode.isFSBackupSet();
				}
			}
		}

		return true;
	}

	/**
	 * Uses the backup set node found from the source entity, so a subclient selection still
	 * reaches the image flag of its NAS backup set.
	 */
	public static boolean isNASImageBackupSet(CVTask task)
	{
		if (task.isPolicy())
			return false;
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
		if (node instanceof NasBackupSetNode)
			return ((NasBackupSetNode) node).getImageBackupSet();
		return false;
	}

	/**
	 * Only Notes database subclients can be transaction-log subclients. Policy tasks, missing
	 * nodes and lookup exceptions give false.
	 */
	public static boolean isTransacLogSubclient(CVTask task)
	{
		if (task.isPolicy())
			return false;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof NotesDBSubClientNode)
			{
				return ((NotesDBSubClientNode) node).isTransactionLogSubclient();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Policy tasks answer true without a lookup. For real tasks only an Oracle subclient node can
	 * answer true, and a missing node gives false.
	 */
	public static boolean isBackupArchiveLog(CVTask task)
	{
		if (task.isPolicy())
			return true;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof OSubClientNode)
			{
				return ((OSubClientNode) node).getBackupArchiveLog();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Archive logs are shown by default: policy tasks, missing nodes and non-Oracle nodes all give
	 * true. An Oracle subclient hides them when its backup mode is OFFLINEDB, or when bit 0x100 is
	 * set in its property flags. Example: flags 0x104 masked with 0x100 give 0x100, so they are
	 * hidden.
	 */
	public static boolean showArchiveLogs(CVTask task)
	{
		if (task.isPolicy())
			return true;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null || node instanceof OSubClientNode == false)
				return true;
			OSubClientNode oSubClient = (OSubClientNode) node;
			if (oSubClient.getBackupMode() == OSubClientNode.OFFLINEDB)
				return false;
			if ((oSubClient.getSubClientPropertiesFlags() & 0x100) != 0)
				return false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Database subclient nodes report snap from their subclient data and are checked before the
	 * generic SubClientNode case. Policy tasks answer true; every other node gives false.
	 */
	public static boolean isSnapEnabled(CVTask task)
	{
		if (task.isPolicy())
			return true;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node != null && node instanceof DbSubClientNode)
			{
				return ((DbSubClientNode) node).getSubClientData().isSnapEnabled();
			}
			else if (node != null && node instanceof SubClientNode)
			{
				return ((SubClientNode) node).isSnapOptionEnabled();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the default replication set cached on a file replication application node. Other
	 * nodes, a missing node or a lookup exception give null.
	 */
	public static ReplicationSetData getDefaultReplicationSetData(CVTask task)
	{
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null || node instanceof FileReplicationApplicationNode == false)
				return null;
			FileReplicationApplicationNode appNode = (FileReplicationApplicationNode) node;
			ReplicationSetData defReplicationData = appNode.getCache().getDefaultReplicationSet();
			return defReplicationData;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Compares the source application id with 80 only; no tree lookup is made.
	 */
	public static boolean isOracleRac(CVTask task)
	{
		return task.getSourceAppId().getApplicationId() == 80;
	}

	/**
	 * Without a client name item on the source entity the answer is false. Otherwise it is the
	 * negation of the 7.0-or-newer client check.
	 */
	public static boolean isPre70Release(CVTask task)
	{
		if (task.getSourceAppId().getClientIdNameItem() != null)
		{
			return !ClientsUtil.getInstance(task.getContext()).is70OrMoreRecentClient(task.getSourceAppId().getClientId());
		}
		return false;
	}
	
	/**
	 * Same shape as isPre70Release, against the 6.1-or-newer check. Policy tasks answer false
	 * first.
	 */
	public static boolean isPre61Release(CVTask task)
	{
		if (task.isPolicy()) {
			return false;
		}
		
		if (task.getSourceAppId().getClientIdNameItem() != null)
		{
			return !ClientsUtil.getInstance(task.getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId());
		}
		return false;
	}

	/**
	 * Null unless the source node is a replication subclient; exceptions are printed and also give
	 * null.
	 */
	public static ReplicationSubClientData getQRSubclientData(CVTask task)
	{
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null || node instanceof ReplicationSubClientNode == false)
				return null;
			ReplicationSubClientNode appNode = (ReplicationSubClientNode) node;
			return appNode.getSubclientData();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the data of the replication set node for the source entity, or null for any other
	 * node.
	 */
	public static ReplicationSetData getCDRReplicationSetData(CVTask task)
	{
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null || node instanceof ReplicationSetNode == false)
				return null;
			ReplicationSetNode replSetNode = (ReplicationSetNode) node;
			return replSetNode.getReplicationSetData();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Shared lookup behind the CDR helpers below: returns the node only when it is a
	 * ReplicationSetNode, and null otherwise or on an exception.
	 */
	public static ReplicationSetNode getCDRReplicationSetNode(IContext context, CvEntity sourceAppId)
	{
		try
		{
			CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(sourceAppId);
			if (node == null || node instanceof ReplicationSetNode == false)
				return null;
			return (ReplicationSetNode) node;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds an immediate task for the node's entity with the given operation type.
	 * EXTERNAL_DATA_PROCESSOR and PREPARATION become admin subtasks; all other types become backup
	 * subtasks. PREPARATION tasks return right after that, with no backup defaults. Other types
	 * get the same default steps as the one-argument overload, except the SharePoint and
	 * granular-recovery steps.
	 */
	public static CVTask createTask(CommNetTreeNode node, TaskOperationType operType)
	{
		CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(node));
		SubTaskInfo job = task.getJob();
		job.getSubTask().setOperationType(operType);
		job.getSubTask().setSubTaskType((operType == TaskOperationType.EXTERNAL_DATA_PROCESSOR || operType == TaskOperationType.PREPARATION) ? SubTaskType.ADMIN : SubTaskType.BACKUP);
		task.getTask().setTaskType(TaskType.IMMEDIATE);
		if (operType == TaskOperationType.PREPARATION)
			return task;
		
		IGroupContext appContext = task.getAppGroupContext();

		// Order matters here. If both the Exchange mailbox and file-system-like groups exist and
		// synthetic-full incrementals are enabled, the file-system step runs second, so its
		// BEFORE_SYNTH level replaces AFTER_SYNTH.
		setDefsForXMb(appContext, task, node);
		setDefsForFileSystem(appContext, task, node);
		setDefsForDMAs(appContext, task);
		setBackupAllSubclient(appContext, task);
		setBackSetID(task,node);

		return task;
	}

	/**
	 * Builds an immediate BACKUP task for the node and applies every default step. It ends with
	 * the SharePoint user object and the granular-recovery defaults, which read the backup options
	 * set by the earlier steps.
	 */
	public static CVTask createTask(CommNetTreeNode node)
	{
		CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(node));
		SubTaskInfo job = task.getJob();
		job.getSubTask().setOperationType(TaskOperationType.BACKUP);
		job.getSubTask().setSubTaskType(SubTaskType.BACKUP);
		task.getTask().setTaskType(TaskType.IMMEDIATE);
		IGroupContext appContext = task.getAppGroupContext();

		setDefsForXMb(appContext, task, node);
		setDefsForFileSystem(appContext, task, node);
		setDefsForDMAs(appContext, task);
		setBackupAllSubclient(appContext, task);
		setBackSetID(task,node);
		setDefsForSP(task,node);
		setDefaultsForGranularRecovery(task, node);
		return task;
	}
	
	/**
	 * True only for a subclient on a NAS-OS client with the snap option on. Policy tasks, other
	 * node types and exceptions give false.
	 */
	public static boolean isNetAppAndSnapEnabled(CVTask task)
	{
		if (task.isPolicy())
			return false;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof SubClientNode)
			{
				SubClientNode subNode = (SubClientNode) node;
				ClientNode client = subNode.getClientNode();
				if (!client.isNAS_OS())
					return false;
				if (subNode.isSnapOptionEnabled())
					return true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Reads the NAS turbo flag from the backup set itself, or from the parent backup set of a
	 * subclient. Every other case gives false.
	 */
	public static boolean isNASTurboBackupSet(CVTask task)
	{
		if (task.isPolicy())
			return false;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return false;
			if (node instanceof SubClientNode)
			{
				TreeNode parent = ((SubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isNasTurboBackupset();
				}
			}

			if (node instanceof BackupSetNode)
			{
				return ((BackupSetNode) node).isNasTurboBackupset();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	private static boolean setOperationTypeForTurboNasArchiveSet(CVTask task, CommNetTreeNode selNode)
	{
		try
		{
			if (selNode == null)
				return false;
			if (selNode instanceof SubClientNode)
			{
				TreeNode parent = ((SubClientNode) selNode).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isNasTurboBackupset();
				}
			}

			if (selNode instanceof BackupSetNode)
			{
				return ((BackupSetNode) selNode).isNasTurboBackupset();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Stores the SharePoint V2 subclient node itself as the task's user object. Other nodes leave
	 * the user object unchanged.
	 */
	private static void setDefsForSP(CVTask task,CommNetTreeNode node)
	{
		if(node != null && node instanceof SharePointV2SubClientNode)
		{
			task.setUserObject(node);
		}
	}

	private void setDefsForSybase(IGroupContext appContext, CVTask task)
	{
	}

	/**
	 * Tasks in the DMA app group always start at the FULL backup level; this level later decides
	 * prepBackupTaskBeforeSubmit's index handling.
	 */
	private static void setDefsForDMAs(IGroupContext appContext, CVTask task)
	{
		if (appContext.isGroupExists(AppTypes.APPGRP_DMA) == false)
			return;

		task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
	}

	/**
	 * Changes only policy tasks. A policy at backup set level, where the subclient id is 0, gets
	 * bkpAllSubclients when the group context has an entity. When the HSM file system group is
	 * also present, it additionally skips the default subclient.
	 */
	private static void setBackupAllSubclient(IGroupContext appContext, CVTask task)
	{
		if(!task.isPolicy())
			return;

		if (task.getSourceAppId().getSubclientId() == 0 && appContext.isGroupExists(AppTypes.APPGRP_HSMFs))
			task.getBackupOpts().setBkpExceptDefaultSubclient(true);

		if (appContext.getEntity() != null && task.getSourceAppId().getSubclientId() == 0)
			task.getBackupOpts().setBkpAllSubclients(true);
	}
	
	/**
	 * Returns the Oracle subclient's backup device value, which setDefaultsForNewTask uses to
	 * choose the default level. Policies, other nodes and failures give 0.
	 */
	public static int getSapForOraclebackupLevel(CVTask task)
	{
		if (task.isPolicy())
			return 0;
		try
		{
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (node == null)
				return 0;
			if (node instanceof OSubClientNode)
			{
				return ((OSubClientNode) node).getBackupDevice();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * File-system-like groups run an incremental before the synthetic full, but only when the
	 * global synthetic-full-run-incremental setting is on.
	 */
	private static void setDefsForFileSystem(IGroupContext appContext, CVTask task, CommNetTreeNode node)
	{
		if (appContext.isGroupExists(AppTypes.APPGRP_FileSystemLikeIDA) == false)
		{
			return;
		}

		if (Utilities.enableSynthFullRunIncremental())
		{
			task.getBackupOpts().setRunIncrementalBackup(true);
			task.getBackupOpts().setIncLevel(IncrementalLevel.BEFORE_SYNTH);
		}
	}

	/**
	 * Exchange mailbox groups run the incremental after the synthetic full, under the same global
	 * setting.
	 */
	private static void setDefsForXMb(IGroupContext appContext, CVTask task, CommNetTreeNode node)
	{
		if (appContext.isGroupExists(AppTypes.APPGRP_ExchangeMailbox) == false)
		{
			return;
		}

		if (Utilities.enableSynthFullRunIncremental())
		{
			task.getBackupOpts().setRunIncrementalBackup(true);
			task.getBackupOpts().setIncLevel(IncrementalLevel.AFTER_SYNTH);
		}
	}

	/**
	 * Copies the node's backup set id into the task entity, so later lookups through the entity
	 * see the backup set. A null node leaves the id unset.
	 */
	private static void setBackSetID(CVTask bkpTask, CommNetTreeNode node) {
		if(node != null){
			bkpTask.getEntity().setBackupsetId(node.getBackupSetId());
		}

	}


	/**
	 * Runs the DMA index adjustment first, then sends the task info as a CreateTaskReq. A
	 * RemoteException is shown to the user and not rethrown, so callers get no return value or
	 * exception telling them the submit failed.
	 */
	public static void submitTask(CVTask task)
	{
		prepBackupTaskBeforeSubmit(task);
		
		CreateTaskReq req = new CreateTaskReq();
		req.setTaskInfo(task.getTaskInfo());

		try
		{
			XMLServerObject.getInstance(task.getContext()).requestServer(req);
			System.out.println("test");
		}
		catch (RemoteException re)
		{
			Utilities.showErrorMessage(re.getMessage());
		}

	}

	/**
	 * For DMA applications, any level other than FULL or SYNTHETIC_FULL clears createNewIndex.
	 * Example: INCREMENTAL clears it, FULL leaves it as it was.
	 */
	public static void prepBackupTaskBeforeSubmit(CVTask task)
	{
		if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId()))
		{
			if ((task.getBackupOpts().getBackupLevel() != BackupLevel.FULL) && task.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL)
			{
				task.getBackupOpts().getDataOpt().setCreateNewIndex(false);
			}
		}
	}
	
	/**
	 * Records whether a CDR backup started from browse should back up the recovery point;
	 * isbackupCDRfromBrowse reads the same flag back.
	 */
	public static void backupCDRfromBrowse(CVTask task, boolean bBackupRP)
	{
		task.getBackupOpts().getCdrOptions().setBackupRecoveryPoint(bBackupRP);
	}
	
	/**
	 * True when the CDR options hold at least one destination volume; a null or empty list gives
	 * false.
	 */
	public static boolean backupCDRfromDestinationVolume(CVTask task)
	{
		List voltList = task.getBackupOpts().getCdrOptions().getDestinationVolumes(false);
		if (voltList != null && voltList.size() > 0) return true;
		return false;
	}

	/**
	 * Stores the recovery point job id. isOnlyFullBackupSupported treats a positive id as forcing
	 * full backups for application ids 84 and 92.
	 */
	public static void setRpJobId(CVTask task, long jobId)
	{
		task.getBackupOpts().getCdrOptions().setJobId(jobId);
	}
	
	public static boolean isbackupCDRfromBrowse(CVTask task)
	{
		return task.getBackupOpts().getCdrOptions().getBackupRecoveryPoint();
	}
	
	/**
	 * True only when the replication set node for the source entity is in DDR mode and its data
	 * allows consistency points.
	 */
	public static boolean hideCreateRecoveryPointOption(CVTask task)
	{
		ReplicationSetNode repSetNode = getCDRReplicationSetNode(task.getContext(),task.getSourceAppId());
		if (repSetNode != null)
		{
			return repSetNode.isDDR() && isAllowRecoveryPointSetonRepsetNode(task);
		}
		return false;
	}	
	
	/**
	 * The entity needs a positive backup set id. Zero or negative ids answer false without a
	 * lookup.
	 */
	public static boolean isDDR(IContext context, CvEntity task)
	{
		if (task.getBackupsetId() <= 0)
			return false;
		ReplicationSetNode repSetNode = getCDRReplicationSetNode(context, task);
		if (repSetNode != null)
			return repSetNode.isDDR();
		return false;
	}
	
	/**
	 * Reads SDR mode from the replication set data, which must also be present. The same positive
	 * backup set id rule as isDDR applies.
	 */
	public static boolean isSDR(IContext context, CvEntity task)
	{
		if (task.getBackupsetId() <= 0)
			return false;
		ReplicationSetNode repSetNode = getCDRReplicationSetNode(context, task);
		if (repSetNode != null && repSetNode.getReplicationSetData() != null)
			return repSetNode.getReplicationSetData().isSDRMode();
		return false;
	}
	
	public static boolean isAllowRecoveryPointSetonRepsetNode(CVTask task)
	{
		ReplicationSetData replicationSetData = BackupTaskUtil.getCDRReplicationSetData(task);
		if (replicationSetData != null)
			return replicationSetData.isAllowConsistencyPoints();
		return false;
	}

	public static boolean is11orMoreRecentClient(CVTask task)
	{
		return ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId());
	}
	
	/**
	 * Sets advanced-tab defaults. New tasks get DMA index, catalog-phase, mount-point and
	 * consistency-check defaults. Every task loses storagePolicyOverride and, depending on the app
	 * group, some SQL or Oracle options. New tasks finally get the catalog server settings.
	 */
	public static void setAdvacedTabDefaultValuesBaseonConditions(CVTask task)
	{
		if(task == null)
			return;

		if (!task.isEditing() && task.getAppGroupContext()!=null && task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_DMA))
		{
			task.getBackupOpts().getDataOpt().setCreateNewIndex(false);
		}

		if (!task.isEditing())
		{
			// Defaults only an unset catalog-phase value, so a choice already stored on the task
			// is kept.
			if (task.getBackupOpts().getDataOpt().getSkipCatalogPhaseForSnapBackup(false) == null)
			{
				//MongoDB subclients do not skip the catalog phase
	        	if (BackupTaskUtil.isMongoDbSubclient(task))
	        		task.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(false);
	        	else
	        		task.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(true);
	        }
			
			// New tasks take the follow-mount-points default from isFollowMountPointsSupported,
			// which rules out DDR snap on Unix, block-level and SILO backups.
			task.getBackupOpts().getDataOpt().setFollowMountPoints(isFollowMountPointsSupported(task));
			task.getBackupOpts().getDataOpt().setSkipConsistencyCheck(task.getBackupOpts().getDataOpt().getSkipConsistencyCheck());
			ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
			// Pseudo DAG clients at version 11 or newer skip the consistency check, overriding the
			// value set on the line above.
			if(clientNode != null && clientNode.isPseudoDAGClient() && is11orMoreRecentClient(task))
			{
				task.getBackupOpts().getDataOpt().setSkipConsistencyCheck(true);
			}
		}
		
		Utilities.setNull("storagePolicyOverride", task.getBackupOpts().getMediaOpt());      //remove it for backup operations
		
		IGroupContext appGroupContext = task.getAppGroupContext();
		if(appGroupContext != null){
			// In SQL policy contexts, createNewIndex and followMountPoints are cleared by name, so
			// neither value is sent.
			if(appGroupContext.isSubContextOf(AppTypes.APPGRP_SQL_POLICY)){
				Utilities.setNull("createNewIndex", task.getBackupOpts().getDataOpt());
				Utilities.setNull("followMountPoints", task.getBackupOpts().getDataOpt());
			}
			
			// In DB2 contexts, any Oracle options present on the task are dropped.
			if(appGroupContext.isSubContextOf(AppTypes.APPGRP_DB2) && task.getBackupOpts().getOracleOptions(false) != null){
				task.getBackupOpts().setOracleOptions(null);
			}
		}
		
		
		if (!task.isEditing())
        {
			// New tasks outside the content index group use the catalog server when the
			// index-based IDA group exists or isCatalogSupported agrees. Transaction log
			// enforcement is turned off on both branches.
			if(!appGroupContext.isSubContextOf(AppTypes.APPGRP_ContentIndex) && (appGroupContext.isGroupExists(AppTypes.APPGRP_IndexBasedIDA) || isCatalogSupported(task, appGroupContext)))
        	{
				task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
	        	task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
        	}
    		else
    		{
    			task.getBackupOpts().getDataOpt().setUseCatalogServer(false);
	        	task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
    		}
        }
	}
	
	/**
	 * Application ids 81, 84, 92, 107 and 137 cannot back up all subclients; every other id can.
	 */
	public static boolean isBackupAllSubclientsSupported(CVTask task)
	{
		switch(task.getEntity().getApplicationId())
		{
		case 81:
		case 84:
		case 92:
		case 107:
		case 137:
			
			return false;
			
		default:
			return true;				
		}		
	}

	/**
	 * The cases fall through. For 84 and 92, a positive CDR job id answers true; otherwise control
	 * drops into the 81 case and then into default. The 81 case answers true for an SQL Analysis
	 * Server instance. Example: app 84 with job id 0 reaches isSqlAnalysisServer, which returns
	 * false unless the source application id is 81.
	 */
	public static boolean isOnlyFullBackupSupported(CVTask task)
	{
		switch(task.getEntity().getApplicationId())
		{
		case 84:
		case 92:
		{
			if (task.getBackupOpts().getCdrOptions().getJobId() > 0)
				return true;
		}
		case 81:
		{
			if (isSqlAnalysisServer(task))
				return true;
		}

		default:
			return false;				
		}		

		
	}
	
	/**
	 * Acts only when app group id 61 exists. The Oracle backup device then decides the level:
	 * UTIL_FILE or UTIL_FILE_ONLINE gives FULL, and any other value, including 0 for a missing
	 * node, gives INCREMENTAL.
	 */
	public static void setDefaultsForNewTask(CVTask task)
	{
		IGroupContext appGroupContext = task.getAppGroupContext();
		if ((appGroupContext.isGroupExists(AppTypes.APPGRP_ORACLE) || appGroupContext.isIdExists(61))
				&& appGroupContext.isIdExists(61))
		{
			int sapVal = BackupTaskUtil.getSapForOraclebackupLevel(task);
			if (sapVal == OracleBackupPanel.UTIL_FILE || sapVal == OracleBackupPanel.UTIL_FILE_ONLINE )
				task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
			else
				task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
		}
	}
	
	/**
	 * Applies only when a restore task with sync restore is given. It marks the backup as
	 * initiated for sync, and picks FULL for a NEW_FULL baseline and INCREMENTAL for any other
	 * baseline.
	 */
	public static void setDefaultsForDbLiveSync(CVTask task, CVTask restoreTask)
	{
		if(restoreTask != null && restoreTask.getRestoreOptions().getCommonOptions().getSyncRestore() == true)
		{
			task.getBackupOpts().setInitiatedForSync(true);
			
			if(restoreTask.getRestoreOptions().getCommonOptions().getBaselineBackup() == BaselineBackup.NEW_FULL)
			{
				task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
			}
			else
				task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);	
		}		
	}

	/**
	 * Replication subclients start at QR_CREATE_QR_VOLUME. A policy that is present and supports
	 * snapshots switches the level to QR_SNAPSHOT. Other nodes leave the level unchanged.
	 */
	public static void setDefaultsForQR(CVTask task, CommNetTreeNode node)
	{
		if(!(node instanceof ReplicationSubClientNode))
			return;
		
		ReplicationSubClientNode qrSubClient = (ReplicationSubClientNode)node;
		ReplicationPolicy policy = qrSubClient.getSubclientData().regetReplicationPolicyDetails();
		task.getBackupOpts().setBackupLevel(BackupLevel.QR_CREATE_QR_VOLUME);
		if((policy != null) && (policy.supportsSnapshot()))
			task.getBackupOpts().setBackupLevel(BackupLevel.QR_SNAPSHOT);
	}
	
	/**
	 * Builds an instance-level entity by zeroing the subclient and backup set ids, so a subclient
	 * selection still reaches its CVSqlInstanceNode.
	 */
	public static boolean isSqlAnalysisServer(CVTask task)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		
		GenericEntity entity = new GenericEntity(task.getSourceAppId());
		entity.setSubclientId(0);
		entity.setBackupsetId(0);
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);

		if(node != null && node instanceof CVSqlInstanceNode)
		{
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)node;

			return instanceNode.getInstanceObject().isSqlAnalysiServer();
		}

		return false;
	}

	/**
	 * Uses the same instance-level lookup as isSqlAnalysisServer and reads the database engine
	 * flag.
	 */
	public static boolean isSqlDatabaseEngine(CVTask task)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		
		GenericEntity entity = new GenericEntity(task.getSourceAppId());
		entity.setSubclientId(0);
		entity.setBackupsetId(0);
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);

		if(node != null && node instanceof CVSqlInstanceNode)
		{
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)node;

			return instanceNode.getInstanceObject().isSqlDatabaseEngine();
		}

		return false;
	}

	/**
	 * Tests the given node instead of doing a lookup, so the node must itself be a
	 * CVSqlInstanceNode and the source application id must be 81.
	 */
	public static boolean isSqlAzureInstance(CVTask task, Object compNode)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		
		if(compNode == null || compNode instanceof CVSqlInstanceNode == false)
			return false;
		return ((CVSqlInstanceNode)compNode).getInstanceObject().isSqlAzureInstance();
	}

	public static boolean isSqlAwsInstance(CVTask task, Object compNode)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		
		if(compNode == null || compNode instanceof CVSqlInstanceNode == false)
			return false;
		return ((CVSqlInstanceNode)compNode).getInstanceObject().isSqlAwsInstance();
	}

	/**
	 * Unlike the node-based checks, this loads instance properties from the server. It uses an
	 * instance-level entity with application id 81 and zero backup set and subclient ids.
	 */
	public static boolean isSqlAwsInstance(CVTask task)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		CvEntity entity = new CvEntity(task.getContext(), task.getSourceAppId().getClientId(), 81, task.getSourceAppId().getInstanceId(), 0, 0);
		SqlInstanceObject sqlOb = loadSqlInstanceObject(task.getContext(), entity);

		if(sqlOb == null)
			return true;
		
		return sqlOb.isSqlAwsInstance();
	}

	/**
	 * Reads the Azure flag through the same instance-level tree lookup as isSqlAnalysisServer.
	 */
	public static boolean isSqlAzureInstance(CVTask task)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		
		GenericEntity entity = new GenericEntity(task.getSourceAppId());
		entity.setSubclientId(0);
		entity.setBackupsetId(0);
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);

		if(node != null && node instanceof CVSqlInstanceNode)
		{
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)node;

			return instanceNode.getInstanceObject().isSqlAzureInstance();
		}

		return false;
	}

	/**
	 * Sends a GetInstancePropertiesRequest for one instance entity at the given property level. A
	 * properties response is returned as it is. A GenericEntityResponse with a positive error code
	 * shows its message and gives null, and so does any thrown exception. A GenericEntityResponse
	 * with code 0 or below also ends as null, without a message.
	 */
	public static GetInstancePropertiesResponse getInstanceNode(IContext context, ListPropertyLevels prop, GenericEntity currEntity)
	{
		GetInstancePropertiesResponse instanceResp = null;
		try
		{
			GetInstancePropertiesRequest instanceReq = new GetInstancePropertiesRequest();
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(prop);
			instanceReq.setFilterOptions(listOptions);
			listOptions.setAllEntities(false);
			// Copies only the client, application and instance ids, so the request is
			// instance-scoped whatever backup set or subclient the caller's entity carries.
			ArrayList<GenericEntity> entityList = new ArrayList<GenericEntity>();
			GenericEntity ent = new GenericEntity();
			ent.setClientId(currEntity.getClientId());
			ent.setApplicationId(currEntity.getApplicationId());
			ent.setInstanceId(currEntity.getInstanceId());
			ent.set_type_(EntityType.INSTANCE_ENTITY);
			entityList.add(ent);
			Associations assoc = new Associations();
			assoc.setEntity(entityList);
			instanceReq.setAssociation(assoc);
			Object responseObj = XMLServerObject.getInstance(context).requestServer(instanceReq);
			if (responseObj instanceof GetInstancePropertiesResponse)
				instanceResp = (GetInstancePropertiesResponse) responseObj;
			else if (responseObj instanceof GenericEntityResponse)
			{
				GenericEntityResponse err = (GenericEntityResponse) responseObj;
				if (err.getErrorCode() > 0)
				{
					Utilities.showErrorMessage(err.getErrorString());
					instanceResp = null;
				}
			}
		}
		catch (Exception e)
		{
			Utilities.showErrorMessage(e.getMessage());
			instanceResp = null;
		}
		return instanceResp;
	}

	/**
	 * Maps the first instance record of the response into a new SqlInstanceObject; any further
	 * records are ignored. Listed errors are joined without separators and shown once, so errors
	 * "A" and "B" appear as "AB". A null response gives null.
	 */
	public static SqlInstanceObject loadSqlInstanceObjectBasedOnPropertyLevel(IContext context, CvEntity entity, ListPropertyLevels prop)
	{
		SqlInstanceObject sqlObject = null;
		String errorMessage = "";
		GetInstancePropertiesResponse instanceResp = getInstanceNode(context, prop, entity);
		if (instanceResp != null)
		{
			if (instanceResp.getInstanceProperties(false) != null)
			{

				InstanceInformation instanceInfo = (InstanceInformation) instanceResp.getInstanceProperties().get(0);
				sqlObject = new SqlInstanceObject();

				sqlObject.description = instanceInfo.getDescription();
				sqlObject.serverType = instanceInfo.getMssqlInstance().getServerType();
				sqlObject.m_useVSSOption = instanceInfo.getMssqlInstance().getUseVss();
				sqlObject.m_version = new IdNameItem();
				sqlObject.m_version.setName(instanceInfo.getVersion());
				IdNameItem instanceName = new IdNameItem(instanceInfo.getInstance().getInstanceId(), instanceInfo.getInstance().getInstanceName());
				// appIdItem is built from the caller's entity through getCopy, together with the
				// instance id and name returned by the server.
				SelfAppIdItem appItem = new SelfAppIdItem(entity.getCopy(), instanceName);
				appItem.setIdNameItem(5, instanceName);
				appItem.setIdName(instanceName);
				appItem.setEntityType(4);

				sqlObject.m_appIdItem = appItem;
				// The availability group settings are read through several nested getters, so the
				// response must carry AG properties for these lines to complete.
				sqlObject.setAgsqlserverInstanceOnCreation(instanceInfo.getMssqlInstance().getAgProperties().getSQLServerInstance());
				sqlObject.setAvailabilityGp(instanceInfo.getMssqlInstance().getAgProperties().getAvailabilityGroup());
				sqlObject.setSQLAvailabilityReplicas(instanceInfo.getMssqlInstance().getAgProperties().getSQLAvailabilityReplicasList().getSQLAvailabilityReplicasList());

			}
			if (instanceResp.getErrors(false) != null)
			{
				List<GenericEntityResponse> errList = instanceResp.getErrors();
				for (GenericEntityResponse err : errList)
				{
					errorMessage += err.getErrorString();
				}
				if (!"".equals(errorMessage))
					Utilities.showErrorMessage(errorMessage);
			}
		}
		return sqlObject;
	}

	/**
	 * Loads at the BasicProperties level; callers that need more use
	 * loadSqlInstanceObjectBasedOnPropertyLevel directly.
	 */
	public static SqlInstanceObject loadSqlInstanceObject(IContext context, CvEntity entity)
	{
		return loadSqlInstanceObjectBasedOnPropertyLevel(context, entity, ListPropertyLevels.BasicProperties);
	}
	

	/**
	 * Policies always show SQL compression. Otherwise the SQL policy group is required, and the
	 * answer comes from the instance's version-10-or-more check. For a subclient node the instance
	 * is its parent, which is cast to CVSqlInstanceNode and so must be one.
	 */
	public static boolean showSqlCompression(CVTask task)
	{
		if(task.isPolicy())
			return true;
		if (task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SQL_POLICY) == false)
			return false;
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		
		if(node == null)
			return false;
		if(node instanceof CVSqlSubclientNode)
		{
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) node.getParent();
			
			return instanceNode.isSQLVersion10orMore();
		}
		else
		{
			if (node instanceof CVSqlInstanceNode)
			{
				return ((CVSqlInstanceNode) node).isSQLVersion10orMore();
			}
		}
		
		return false;
	}
        
        /**
         * Node-based form of getSapForOraclebackupLevel: returns 0 for policies, nulls and
         * non-Oracle nodes.
         */
        public static int getSapForOraclebackupLevel(CVTask task, Object node)
	{
		if (task.isPolicy())
			return 0;
		try
		{
			if (node == null || node instanceof OSubClientNode == false)
				return 0;

			return ((OSubClientNode) node).getBackupDevice();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
        }
        
        /**
         * Walks the same way as the task overload, but on a given node, with one added
         * CVSqlSubclientNode case that reads the node's own on-demand flag.
         */
        public static boolean isOnDemandBackupSet(CVTask task, Object node)
	{
		if (task.isPolicy())
			return false;
		try
		{
			if (node == null)
				return false;
			if (node instanceof SubClientNode)
			{
				TreeNode parent = ((SubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof NasSubClientNode)
			{
				TreeNode parent = ((NasSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof HSMSubClientNode)
			{
				TreeNode parent = ((HSMSubClientNode) node).getParent();
				if (parent instanceof BackupSetNode)
				{
					return ((BackupSetNode) parent).isOnDemand();
				}
			}

			if (node instanceof BackupSetNode)
			{
				BackupSetNode bkpNode = (BackupSetNode) node;
				return bkpNode.isOnDemand();
			}
			
			if (node instanceof SharePointV2SubClientNode)
			{
				TreeNode parent = ((SharePointV2SubClientNode) node).getParent();
				if (parent instanceof SharePointV2ApplicationNode)
				{
					return ((SharePointV2ApplicationNode) parent).isOnDemand();
				}
			}
			
			if (node instanceof SharePointV2ApplicationNode)
			{
				SharePointV2ApplicationNode sharePointV2ApplicationNode = (SharePointV2ApplicationNode) node;
				return sharePointV2ApplicationNode.isOnDemand();
			}

			if (node instanceof CVSqlSubclientNode)
			{
				return ((CVSqlSubclientNode) node).isOnDemandNode();
			}
			
			if(node instanceof DbSubClientNode)
			{
				DbSubClientNode dbSubClientNode = (DbSubClientNode)node;
				return dbSubClientNode.getSubClientData().isOndemandSubclient();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
        
        /**
         * Reads the on-demand flag of the subclient itself, not of its backup set as
         * isOnDemandBackupSet does.
         */
        public static boolean isOnDemandOpenVmsSubclientNode(Object compNode) {
            if (compNode instanceof SubClientNode) {
                return ((SubClientNode) compNode).isOndemandSubclient();
            }
            return false;
        }
        
        /**
         * Node-based form of isTransacLogSubclient; policy tasks and non-Notes nodes give false.
         */
        public static boolean isTransacLogSubclient(CVTask task, Object node)
	{
		if (task.isPolicy())
			return false;
		try
		{
			if (node == null || node instanceof NotesDBSubClientNode == false)
				return false;

			return ((NotesDBSubClientNode) node).isTransactionLogSubclient();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
        
        /**
         * Node-based form of isSystemStateSubClient with the same default-subclient exclusion.
         */
        public static boolean isSystemStateSubClient(CVTask task, Object compNode)
	{
		if (task.isPolicy())
			return false;
		if (compNode != null && compNode instanceof SubClientNode)
		{
			SubClientNode subClientNode = (SubClientNode) compNode;
			if (subClientNode.isSystemStateSubClient() && !subClientNode.isDefault())
				return true;
			else
				return false;
		}
		return false;
	}
        
        /**
         * Node-based form of isUseSnapShot, with the same group precondition and the same order of
         * type checks.
         */
        public static boolean isUseSnapShot(CVTask task, Object compNode)
	{
		if (task.isPolicy())
			return false;
		if (task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SUPPORTS_SNAPSHOT) == false)
			return false;
		Object node = compNode;
		if (node == null)
			return false;
		if (node instanceof XmbSubClientNode)
			return ((XmbSubClientNode) node).isUsingSnapShot();
		if (node instanceof XdbSubClientNode)
			return ((XdbSubClientNode) node).isUsingSnapShot();
		if (node instanceof XdbApplicationNode)
		{
			return ((XdbApplicationNode) node).getUseSnapShotWriter();
		}
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).isVssSelected();
		if (node instanceof SqlSubClientNode)
			return ((SqlSubClientNode) node).isVssOptionSelected();
		return false;
	}

        /**
         * Answers false only for an Oracle subclient with application id 22 or 80 that uses RMAN
         * for tape movement and whose snap proxy is either null or has a positive id. Everything
         * else, including null and non-Oracle nodes, gives true. Example: app 22 with RMAN on and
         * proxy id 0 gives true.
         */
        public static boolean isSnapPxoxyAndUseRmanSelected(Object node)
	{
		if (node == null || node instanceof OSubClientNode == false)
			return true;

		OSubClientNode oSubNode = (OSubClientNode) node;
		if (oSubNode.getAppId() != 22 && oSubNode.getAppId() != 80)
			return true;

		if (!oSubNode.isUseRmanForTapeMovement())
			return true;
		
		if (oSubNode.getSnapProxyIdName() != null && oSubNode.getSnapProxyIdName().getId() <= 0)
			return true;
		return false;
	}
                
        /**
         * The group checks form an else-if chain. An Oracle group with snap enabled tests for the
         * VOLUME_COPY interface, while an Oracle group without snap falls on to the Postgres and
         * MySQL checks. Postgres needs block-level subclient data; MySQL needs block level or a
         * full-instance XtraBackup.
         */
        public static boolean isDbVolumnCopy(CVTask task, Object node)
	{
		IGroupContext context = task.getAppGroupContext();
		if (context.isGroupExists(AppTypes.APPGRP_ORACLE) && isSnapEnabled(task, node))
		{
			if (node != null && node instanceof OSubClientNode)
			{
				if (((OSubClientNode) node).getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY)
					return true;
			}
		}
		else if (context.isGroupExists(AppTypes.APPGRP_POSTGRES))
		{
			if (node != null && node instanceof DbSubClientNode && ((DbSubClientNode)node).getSubClientData().isBlockLevel())
			{
				return true;
			}
		}
		else if (context.isGroupExists(AppTypes.APPGRP_MySql))
                {
			if (node != null && node instanceof MySqlSubClientNode && 
				( ((MySqlSubClientNode) node).getSubClientData().isBlockLevel() 
				|| ((MySqlSubClientNode) node).getSubClientData().isFullInstanceXtraBackup() ))
			{
				return true;
			}
                }
		return false;
	}
        
        /**
         * Node-based snap check limited to SubClientNode. isSnapEnabled(task) also handles
         * database subclients and answers true for policies.
         */
        public static boolean isSnapEnabled(CVTask task, Object node)
	{
		try
		{
			if (node == null || node instanceof SubClientNode == false)
				return false;
			else
			{
				return ((SubClientNode) node).isSnapOptionEnabled();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
        
        /**
         * Each database node type reads its own block-level setting, SQL subclients read their
         * volume-level backup setting, and plain subclients read isUseBlockLevelBackups. Null and
         * other node types give false.
         */
        public static boolean isUseBlockLevelBackups(CVTask task, Object node) 
        {
		try
		{
			if (node != null && node instanceof DbSubClientNode)
			{
				if (((DbSubClientNode) node).getSubClientData() != null)
					return ((DbSubClientNode) node).getSubClientData().isBlockLevel();
			}
			else if (node != null && node instanceof MySqlSubClientNode)
			{
				if (((MySqlSubClientNode) node).getSubClientData() != null)
					return ((MySqlSubClientNode) node).getSubClientData().isBlockLevel();
			}
			else if (node != null && node instanceof CVSqlSubclientNode)
			{
				return ((CVSqlSubclientNode) node).getUseVolumeLevelBackups();
			}
			else if (node == null || node instanceof SubClientNode == false)
			{
				return false;
			}
			return ((SubClientNode) node).isUseBlockLevelBackups();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
        
        /**
         * Returns the snap engine of whichever node type matches first: database, MySQL, SQL, then
         * generic subclient. It returns -1 when none applies or an exception is thrown.
         */
        public static int getSnapEngine(CVTask task, Object node)
        {
            try
            {
            	if (node != null && node instanceof DbSubClientNode && ((DbSubClientNode) node).getSubClientData() != null)
                    return ((DbSubClientNode) node).getSubClientData().getSnapEngine();
            	if (node != null && node instanceof MySqlSubClientNode && ((MySqlSubClientNode) node).getSubClientData() != null)
                    return ((MySqlSubClientNode) node).getSubClientData().getSnapEngine();
                if (node != null && node instanceof CVSqlSubclientNode)
		    return ((CVSqlSubclientNode) node).getSnapEngine();
            	if (node == null || node instanceof SubClientNode == false)
		    return -1;
		return ((SubClientNode) node).getSnapEngine();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return -1;
        }
        
        /**
         * Node-based form: the given node must be the CVSqlInstanceNode itself, and the source
         * application id must be 81.
         */
        public static boolean isSqlAnalysisServer(CVTask task, Object node)
	{
		if((task.getSourceAppId().getApplicationId() != 81))
			return false;
		if(node != null && node instanceof CVSqlInstanceNode)
		{
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)node;

			return instanceNode.getInstanceObject().isSqlAnalysiServer();
		}
                
		return false;
	}
        
        /**
         * Falls through the same way as the task overload, but uses the node-based analysis server
         * check for the 81 case.
         */
        public static boolean isOnlyFullBackupSupported(CVTask task, Object node)
	{
		switch(task.getEntity().getApplicationId())
		{
		case 84:
		case 92:
		{
			if (task.getBackupOpts().getCdrOptions().getJobId() > 0)
				return true;
		}
		case 81:
		{
			if (isSqlAnalysisServer(task, node))
				return true;
		}

		default:
			return false;				
		}		

		
	}
        
        /**
         * Returns a two-element list: first the node for the given entity, then the node for the
         * same entity with backup set and subclient ids zeroed, which is the instance-level node.
         * Either element can be null.
         */
        public static List getTreeNodeOfAppIdItem(CVTask task, GenericEntity appId)
	{
		List nodeList = new ArrayList();
		CommNetTreeNode treeNode = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appId);
		nodeList.add(treeNode);

		GenericEntity appIdLocal = new GenericEntity(appId);
		appIdLocal.setSubclientId(0);
		appIdLocal.setBackupsetId(0);
		
		// For a CvEntity, the zeroed copy is made with getCopy instead of the GenericEntity copy
		// constructor above, and the ids are zeroed again on it.
		if (appId instanceof CvEntity) {
			appIdLocal = ((CvEntity)appId).getCopy();
			appIdLocal.setSubclientId(0);
			appIdLocal.setBackupsetId(0);
		}

		treeNode = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appIdLocal);
		nodeList.add(treeNode);

		return nodeList;
	}
        
        /**
         * Node-based form of isSharepointV2SubClient; it also searches only direct children.
         */
        public static boolean isSharepointV2SubClient(Object compNode)
	{
		if ((compNode instanceof SharePointV2SubClientNode))
		{
			return true;
		}
		else if ((compNode instanceof SharePointV2ApplicationNode))
		{
			SharePointV2ApplicationNode applicationNode = (SharePointV2ApplicationNode) compNode;
            List<CommNetTreeNode> childs = applicationNode.getChildrens();
            for(CommNetTreeNode childNode : childs)
            {
            	if(childNode instanceof SharePointV2SubClientNode)
            		return true;
            }            
		}
		return false;
	}
        
        /**
         * Reads the archiving flag of a SharePoint V2 subclient node only; every other object
         * gives false.
         */
        public static boolean isRBSEnabledSharepointBackupset(Object compNode)
	{
		if (compNode instanceof SharePointV2SubClientNode)
		{
			SharePointV2SubClientNode sharePointV2SubClientNode = (SharePointV2SubClientNode) compNode;
			return sharePointV2SubClientNode.isEnableForArchiving();
		}
		return false;
	}
        
        /**
         * Rebuilds the entity at backup set level, with subclient 0 and the GUI client group, and
         * checks whether that node is a SharePoint V2 application node.
         */
        public static boolean isSharepointDatabase(IContext context, GenericEntity appEntity)
	{
		IdNameItem clientItem = new IdNameItem(appEntity.getClientId(), appEntity.getClientName());
		IdNameItem appName = new IdNameItem(appEntity.getApplicationId(), appEntity.getAppName());
		IdNameItem instanceItem = new IdNameItem(appEntity.getInstanceId(), appEntity.getInstanceName());
		IdNameItem backupsetItem = new IdNameItem(appEntity.getBackupsetId(), appEntity.getBackupsetName());
		IdNameItem subClientItem = new IdNameItem(0, "");

		CvEntity entity = new CvEntity(context, clientItem, appName, instanceItem, backupsetItem, subClientItem, new IdNameItem(appEntity.getClientGroupIdForGUI(), ""));
		CommNetTreeNode backupsetNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
		if (backupsetNode != null && backupsetNode instanceof SharePointV2ApplicationNode)
		{
			return true;
		}

		return false;
	}
        
        /**
         * Uses the same backup-set-level lookup. A Sharepoint XPB backup set of type
         * SITE_COLLECTION gives true, and a null entity gives false.
         */
        public static boolean isSharepointSiteCollection(GenericEntity appEntity, IContext context)
	{
		if (appEntity != null)
		{
			IdNameItem clientItem = new IdNameItem(appEntity.getClientId(), appEntity.getClientName());
			IdNameItem appName = new IdNameItem(appEntity.getApplicationId(), appEntity.getAppName());
			IdNameItem instanceItem = new IdNameItem(appEntity.getInstanceId(), appEntity.getInstanceName());
			IdNameItem backupsetItem = new IdNameItem(appEntity.getBackupsetId(), appEntity.getBackupsetName());
			IdNameItem subClientItem = new IdNameItem(0, "");

			CvEntity entity = new CvEntity(context, clientItem, appName, instanceItem, backupsetItem, subClientItem, new IdNameItem(appEntity.getClientGroupIdForGUI(), ""));
			CommNetTreeNode backupsetNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
			if (backupsetNode != null && backupsetNode instanceof XPBBackupSetNode)
			{
				return ((XPBBackupSetNode) backupsetNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.SITE_COLLECTION;
			}
		}
		return false;
	}
        
        /**
         * Builds the lookup entity without the client group item, unlike
         * isSharepointSiteCollection, and matches the OFFICE365 backup set type.
         */
        public static boolean isSharepointOffice365(GenericEntity appEntity, IContext context)
	{
		IdNameItem clientItem = new IdNameItem(appEntity.getClientId(), appEntity.getClientName());
		IdNameItem appName = new IdNameItem(appEntity.getApplicationId(), appEntity.getAppName());
		IdNameItem instanceItem = new IdNameItem(appEntity.getInstanceId(), appEntity.getInstanceName());
		IdNameItem backupsetItem = new IdNameItem(appEntity.getBackupsetId(), appEntity.getBackupsetName());
		IdNameItem subClientItem = new IdNameItem(0, "");

		CvEntity entity = new CvEntity(context, clientItem, appName, instanceItem, backupsetItem, subClientItem);

		CommNetTreeNode backupsetNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
		if (backupsetNode != null && backupsetNode instanceof XPBBackupSetNode)
		{
			return ((XPBBackupSetNode) backupsetNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365;
		}

		return false;
	}

	/**
	 * True exactly when app group id 107 exists in the context.
	 */
	public static boolean isWBAAppType(IGroupContext appContext)
	{
		if (appContext.isIdExists(107))
		{
			return true;
		}
		return false;
	}
	
        /**
         * Snap option check for a generic SubClientNode; other objects and exceptions give false.
         */
        public static boolean isDb2SnapEnabled(Object node)
	{
		try
		{
			if (node == null || node instanceof SubClientNode == false)
				return false;
			else
				return ((SubClientNode) node).isSnapOptionEnabled();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Snap option check limited to Notes database subclient nodes.
	 */
	public static boolean isNotesDbSnapEnabled(Object node)
	{
		try
		{
			if (node == null || node instanceof NotesDBSubClientNode == false)
				return false;
			else
				return ((NotesDBSubClientNode) node).isSnapOptionEnabled();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Snap option check limited to SQL subclient nodes.
	 */
	public static boolean isSqlServerSnapEnabled(Object node)
	{
		try
		{
			if (node == null || node instanceof CVSqlSubclientNode == false)
				return false;
			else
				return ((CVSqlSubclientNode) node).isSnapOptionEnabled();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Non-policy tasks return the source entity. Policies return their first association, or fall
	 * back to the source entity when the association list is null or empty.
	 */
	public static GenericEntity getEntity(CVTask task) {
		GenericEntity entity = task.getSourceAppId();
		if (!task.isPolicy()) {
			return entity;
		}

		if (task.getTaskInfo().getAssociations() != null && task.getTaskInfo().getAssociations().size() >= 1) {
			Iterator<GenericEntity> iter = task.getTaskInfo().getAssociations().iterator();
			if (iter.hasNext()) {
				entity = iter.next();
			}
		}
		return entity;
	}
	
	/**
	 * Policies answer true. For a subclient node, Oracle contexts need snap or table browse on the
	 * Oracle subclient, and contexts under group ids 61, 104 or 125 are always supported. Context
	 * 128 with a Documentum subclient is supported when its properties request SA or FTI backup.
	 * Other nodes and contexts give false.
	 */
	public static boolean isCatalogSupported(CVTask task, IGroupContext appGroupContext)
	{
		boolean bFlag = false;
		
		if(task.isPolicy())
			return true;
		
		CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(getEntity(task));
		
		if(node != null && node instanceof SubClientNode)
		{
			if(appGroupContext.isSubContextOf(AppTypes.APPGRP_ORACLE))
			{
			   if(node instanceof OSubClientNode)
			   {
					if(((OSubClientNode)node).isSnapOptionEnabled() || ((OSubClientNode)node).isEnableTableBrowse())
					{
						bFlag = true;
					}
			   }
			}
			else if(appGroupContext.isSubContextOf(Integer.valueOf(61)) || appGroupContext.isSubContextOf(Integer.valueOf(104)) || appGroupContext.isSubContextOf(Integer.valueOf(125)))
			{
				bFlag = true;
			}
			else if(appGroupContext.isSubContextOf(Integer.valueOf(128)) && node instanceof DocumentumSubClientNode ) 
			{
				Object xmlObj = ((DocumentumSubClientNode)node).getXmlObject();
				if(xmlObj instanceof DocumentumSubclientProperties)
				{
					DocumentumSubclientProperties subclientProperties = (DocumentumSubclientProperties)xmlObj;
					if(subclientProperties != null)
					{
						if(subclientProperties.getSaProperties() != null && subclientProperties.getSaProperties().getBackupSA())
						{
							return true;
						}
						
						if(subclientProperties.getFtiProperties() != null && subclientProperties.getFtiProperties().getBackupFTI())
						{
							return true;
						}					
					}
				}
			}				
			
		}
		
		return bFlag;
	}
	
	/**
	 * Virtual server applications use the hypervisor-based rule. Otherwise group id 106 must
	 * exist, and the task must be a policy, have application id 106, or be an image IDA.
	 */
	public static boolean isGranularRecoveryApplicable(CVTask task)
	{
		if (GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId())){
			return BackupTaskUtil.isVSAGranularRecoveryVisible(BackupTaskUtil.getHypervisorVendorFromTask(task), task);
		}
		else if (task.getAppGroupContext().isIdExists(106) && (task.isPolicy() || task.getSourceAppId().getApplicationId() == 106 || GUIMessage.isImageIDA(task.getSourceAppId().getApplicationId()))){
			return true;
		}
		return false;
	}
		
	
	/**
	 * Only VMW, XEN_SERVER and MICROSOFT can show it. It is true when the client id is positive
	 * and the client is older than version 11, or when the global metadata-collection option is
	 * on. Every other vendor gives false.
	 */
	public static boolean isVSAGranularRecoveryVisible(VSVendor vendor, CVTask task)
	{
		boolean retVal = false;
		switch(vendor) {
			case VMW:
			case XEN_SERVER:
			case MICROSOFT:
			{
				if (ClientsUtil.getInstance(task.getContext()) != null && task.getEntity() != null && task.getEntity().getClientId() > 0) {
					boolean is11OrMoreRecentClient = ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getEntity().getClientId());
					if (!is11OrMoreRecentClient) {
						retVal = true;
					}
				}
				
				if(Utilities.isVSAShowCollectMetadaJobOption()){
					retVal = true;
				}
			}
			break;
			default:
				break;
		}
		
		return retVal;
	}
	/**
	 * Reads the vendor from the VMware IDA instance properties of the source entity. A null task,
	 * missing properties or a RemoteException gives NONE.
	 */
	public static VSVendor getHypervisorVendorFromTask (CVTask task) {
		if (task == null) {
			return VSVendor.NONE;
		}
		VSVendor vendor = VSVendor.NONE;
		try {
			VirtaulServerInstanceInfo instanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
			if (instanceInfo != null) {
				vendor = instanceInfo.getVendor();
			}}
			catch (RemoteException e) {
			e.printStackTrace();
		}
		return vendor;
	}
	/**
	 * Selected by default only for a known client, one with a positive id, that is older than
	 * version 11.
	 */
	public static boolean isVSAGranularRecoverySelected(CVTask task)
	{
		boolean retVal = false;
		if (ClientsUtil.getInstance(task.getContext()) != null && task.getEntity() != null && task.getEntity().getClientId() > 0) {
			boolean is11OrMoreRecentClient = ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getEntity().getClientId());
			if (is11OrMoreRecentClient) {
				return retVal;
			}
			retVal = true;
		}
		return retVal;
	}
	
	private static void getVSAGranularMetadataSetting(Set<String> metadataVM)
	{

	}
	
	private static String getKeywordForHypervisor(VSVendor vendor) 
	{
		String retVal = "";
		switch(vendor) {
			case VMW:
				retVal = "vmware";
				break;
			case MICROSOFT:
				retVal = "hyperv";
				break;
			case XEN_SERVER:
				retVal = "xen";
				break;
			case AMAZON:
				retVal = "amazon";
				break;
			case REDHAT:
				retVal = "redhat";
				break;
			case NUTANIX:
				retVal = "nutanix";
				break;
			case AZURE:
			case AZURE_V2:
				retVal  = "azure";
				break;
			case DOCKER:
				retVal  = "docker";
				break;
			case ORACLE_VM:
				retVal  = "oraclevm";
				break;
			case OPENSTACK:
				retVal  = "OpenStack";
				break;
			case ORACLE_CLOUD:
				retVal  = "oraclecloud";
				break;
			case FUSIONCOMPUTE:
				retVal  = "fusioncompute";
				break;
			default:
				break;
		}
		
		return retVal;
	}
	
	private static boolean getHypervisorMetadataCollectionDefault(VSVendor vendor) {
		return false;
	}
	
	/**
	 * VSA branch: skipped for resubmits and edits. Otherwise metadata collection and granular
	 * recovery both follow isVSAGranularRecoverySelected, and metadata collection is then turned
	 * off when snap backup is available and the node is snap-enabled. Snap backup counts as
	 * available through the client setting or a NetApp license. Other applications only turn
	 * metadata collection off, under the same snap condition, when granular recovery applies and
	 * the app is not an image IDA.
	 */
	private static void setDefaultsForGranularRecovery(CVTask task, CommNetTreeNode node)
    {
        if(node != null && node.getEntity() != null && GUIMessage.isVirtualServerIDA(node.getEntity().getApplicationId())){
            if(task.isResubmitJob() || task.isEditing()){
                return;
            }
            boolean granularChecked = isVSAGranularRecoverySelected(task);
            task.getBackupOpts().setCollectMetaInfo(granularChecked);
            task.getBackupOpts().getDataOpt().setGranularrecovery(granularChecked);
            if (ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId())|| LicenseType.isNetAppSnapPresent())
            {
                if(isSnapEnabled(task, node)){
                    task.getBackupOpts().setCollectMetaInfo(false);
                    return;
                }
            }
            return;
        }
        
		if(isGranularRecoveryApplicable(task)){
            task.getBackupOpts().getCollectMetaInfo();

            if(GUIMessage.isImageIDA(node.getEntity().getApplicationId())) {
            	return;
            }
           
            if (!(ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId())|| LicenseType.isNetAppSnapPresent())){
                return;
            }

            if (!isSnapEnabled(task, node)){
                return;
            }

            task.getBackupOpts().setCollectMetaInfo(false);
        }
	}

	/**
	 * Nodes other than subclients do not send collectMetaInfo, so the option is cleared by name.
	 */
	public static void validateGranularRecovery(CVTask task, CommNetTreeNode node){

		if(!(node instanceof SubClientNode)){
			Utilities.setNull("collectMetaInfo", task.getBackupOpts());
		}

	}
	
	
	
	
        /**
         * Defaults to true unless the task's entity is an Oracle subclient, whose control-file
         * setting then decides.
         */
        public static boolean isBackupControlFileSelected(CVTask task)
	{
		CommNetTreeNode compNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
		if(compNode != null && compNode instanceof OSubClientNode)
		{
			return ((OSubClientNode)compNode).getBackupControllFile();	
		}

		return true;
	}
        
        /**
         * Needs both the client-level snap backup setting and a snap-enabled subclient node for
         * the task entity.
         */
        public static boolean isSnapProtected(CVTask task)
	{
		return ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId()) && BackupTaskUtil.isSnapEnabled(task, ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity()));
	}
        
        /*
         * @task - CVTask
         * return - whether follow mount point should be shown on UI by default
         */
    	public static boolean isFollowMountPointsSupported(CVTask task)
    	{
        	// Mount points are not followed for DDR snap on Unix applications, for block-level
        	// backups, or for SILO backups. Every other case answers true.
        	Object node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
        	boolean useBlockLevelBackups = isUseBlockLevelBackups(task, node);
                
        	if ((isDDRSnap(task) && GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId()))
             || useBlockLevelBackups)	
        	{
        		return false;
        	}
        	if(task.getBackupOpts().getRunSILOBackup())
        		return false;
        	return true;
    	}
    	
    	/**
    	 * A subclient counts here when its snap option is on and its snap engine id equals 15.
    	 * Other nodes give false.
    	 */
    	public static boolean isDDRSnap(CVTask task)
		{
			CommNetTreeNode selNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		    if (selNode != null && selNode instanceof SubClientNode )
		    {
		        boolean isReg = ((SubClientNode) selNode).isSnapOptionEnabled();
		        if (isReg && ((SubClientNode) selNode).getSnapEngine() == 15)
		            return true;
		    }
		    return false;
		}
		
		/**
		 * Requests the MediaAgents on the subclient's data paths. A GenericResp with a non-zero
		 * error code is shown and gives an empty list. A RemoteException is shown and gives an
		 * empty list, and any other response type also gives an empty list.
		 */
		public static List<ClientEntity> sendReqForDataPathMAs(IContext context, SubClientEntity subclient)
		{
			GetDataPathMAReq dataPathMAReq = new GetDataPathMAReq();
			dataPathMAReq.setSubClient(subclient);
			
			try 
			{
				Object response  = XMLServerObject.getInstance(context).requestServer(dataPathMAReq);
				if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0)
				{
					Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
					return Collections.emptyList();
				}

				if (response != null && response instanceof GetDataPathMAResp) 
				{
					return ((GetDataPathMAResp) response).getMediaAgents();
				}

			}
			catch (RemoteException e)
			{
				Utilities.showErrorMessage(e.getMessage());
			}
			
			return Collections.emptyList();
		}
		
		
		/**
		 * File-system IDAs support disk reads, except NetWare file systems.
		 */
		public static boolean isDiskReadSupported(int appId)
		{
			return GUIMessage.isFileSystemIDA(appId) && !GUIMessage.isNetwareFileSystem(appId);
		}
		
		/**
		 * Finds the replication set through the task's source entity with its subclient id set to
		 * 0. The CDR options tab is hidden for CDR or DDR sets that run a data verification job.
		 */
		public static boolean hideCDROptionsTab(CVTask task)
		{
			CvEntity repEntity = task.getSourceAppId();
			repEntity.setSubclientId(0); //Make repset entity
			ReplicationSetNode repSetNode = getCDRReplicationSetNode(task.getContext(), repEntity);
			if (repSetNode != null && (((repSetNode.getReplicationSetData().getReplicationMode() == ReplicationSetData.ReplicationMode.CDR) || (repSetNode.getReplicationSetData().getReplicationMode() == ReplicationSetData.ReplicationMode.DDR)) && repSetNode.isDataVerificationJob()))
			{
				return true;
			}
			return false;
		}
		
		/**
		 * Tests whether getIsPerformanceJob(false) returns any value at all, not what that value
		 * is.
		 */
		public static boolean isbackupPerformanceTest(CVTask task)
		{
			return task.getJob().getOptions().getCommonOpts().getPerfJobOpts().getIsPerformanceJob(false) != null;
		}
		
		/**
		 * Rebuilds the task entity at backup set level and asks the Exchange mailbox backup set
		 * node for its compliance flag.
		 */
		public static boolean isComplianceBackupset(CVTask task)
		{
			GenericEntity entity = task.getEntity();

			IdNameItem clientName = new IdNameItem(entity.getClientId(), entity.getClientName());
			IdNameItem appName = new IdNameItem(entity.getApplicationId(), entity.getAppName());
			IdNameItem instanceName = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
			IdNameItem backupsetName = new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName());
			IdNameItem sclientName = new IdNameItem(0, "");
			IdNameItem agentName = new IdNameItem(entity.getClientGroupIdForGUI(), "");

			CvEntity appEntity = new CvEntity(task.getContext(), clientName, appName, instanceName, backupsetName, sclientName, agentName);
	
			CommNetTreeNode selectedNode = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appEntity);
			if(selectedNode != null && selectedNode instanceof XmbBackupSetNode)
			{
				return ((XmbBackupSetNode)selectedNode).isComplianceBackupset();
			}
			
			return false;
		}
		
		/**
		 * Keeps the subclient in the lookup entity. Oracle subclients report their own DB archive
		 * flag; SQL subclients report theirs through the subclient object when it is present.
		 */
		public static boolean isDBArchiveSubclient(IContext context, GenericEntity entity) 
	    {
			if (entity == null) {
				return false;
			}
			IdNameItem clientName = new IdNameItem(entity.getClientId(), entity.getClientName());
			IdNameItem appName = new IdNameItem(entity.getApplicationId(), entity.getAppName());
			IdNameItem instanceName = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
			IdNameItem backupsetName = new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName());
			IdNameItem sclientName = new IdNameItem(entity.getSubclientId(), entity.getSubclientName());
			IdNameItem agentName = new IdNameItem(entity.getClientGroupIdForGUI(), "");

			CvEntity appEntity = new CvEntity(context, clientName, appName, instanceName, backupsetName, sclientName, agentName);
			
			CommNetTreeNode selectedNode = (CommNetTreeNode) ClientsNode.instance(context).getTreeNodeOfAppIdItem(appEntity);
			if(selectedNode != null && selectedNode instanceof OSubClientNode) 
			{
				if (((OSubClientNode)selectedNode).isDBArchiveSubClient()) { 
					return true;
				}
			}
			else if(selectedNode != null && selectedNode instanceof CVSqlSubclientNode)
			{
				if(((CVSqlSubclientNode)selectedNode).getSubclientObject() != null && ((CVSqlSubclientNode)selectedNode).getSubclientObject().isDBArchiveSubclient())
					return true;
			}
		    return false;
	    }
		
		/**
		 * Looks up the entity exactly as given, without rebuilding it with the GUI client group.
		 */
		public static boolean isLogicalDumpSubclient(IContext context, GenericEntity entity) 
	    {
			if (entity == null) {
				return false;
			}
			
			CommNetTreeNode selectedNode = (CommNetTreeNode) ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
			if (selectedNode instanceof OSubClientNode) 
			{
				return ((OSubClientNode)selectedNode).isLogicalDumpSubClient();
			}
		    return false;
	    }
		
		/**
		 * Same full-entity lookup as isDBArchiveSubclient, but only Oracle subclients can answer
		 * true.
		 */
		public static boolean isSimplifiedArchiveSubclient(IContext context, GenericEntity entity) 
	    {
			if (entity == null) {
				return false;
			}
			IdNameItem clientName = new IdNameItem(entity.getClientId(), entity.getClientName());
			IdNameItem appName = new IdNameItem(entity.getApplicationId(), entity.getAppName());
			IdNameItem instanceName = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
			IdNameItem backupsetName = new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName());
			IdNameItem sclientName = new IdNameItem(entity.getSubclientId(), entity.getSubclientName());
			IdNameItem agentName = new IdNameItem(entity.getClientGroupIdForGUI(), "");

			CvEntity appEntity = new CvEntity(context, clientName, appName, instanceName, backupsetName, sclientName, agentName);
			
			CommNetTreeNode selectedNode = (CommNetTreeNode) ClientsNode.instance(context).getTreeNodeOfAppIdItem(appEntity);
			if(selectedNode != null && selectedNode instanceof OSubClientNode) 
			{
				if (((OSubClientNode)selectedNode).isSimplifiedArchivingSubclient()) { 
					return true;
				}
			}
		    return false;
	    }
		
		/**
		 * OnePass is decided from the source application id alone.
		 */
		public static boolean isExchangeOnePass(CVTask task)
        {
			if(GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())) {
				return true;
			}
            return false;
        }
		
		/**
		 * Needs an OnePass application and the STUBBING backup level.
		 */
		public static boolean isExchangeOnePassWithStubbing(CVTask task)
        {
			if(GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())) {
				if (task.getBackupOpts().getBackupLevel() == BackupLevel.STUBBING) {
					return true;
				}
			}
            return false;
        }
		
		/**
		 * Needs an OnePass application, the SYNTHETIC_FULL level and the import-job option all at
		 * once.
		 */
		public static boolean isExchangeOnePassWithImportJob(CVTask task)
        {
			if(GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())) {
				if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
					if (task.getBackupOpts().getExchOnePassOptions().getImportJob()) {
						return true;
					}
				}
			}
            return false;
        }
		
		/**
		 * Creates a backup task for an Oracle subclient through createTask and turns it into a DB
		 * archive data preview. It sets the PREVIEW task type, the INCREMENTAL level, and preview
		 * options for the first page of 100 rows, starting at row 1, for the given entity. Any
		 * other node gives null.
		 */
		public static CVTask createDataPreviewTask(IContext context, GenericEntity appEntity)
		{
			CvEntity entity = new CvEntity(context,
					new IdNameItem(appEntity.getClientId(), appEntity.getClientName()), 
					new IdNameItem(appEntity.getApplicationId(), appEntity.getAppName()), 
					new IdNameItem(appEntity.getInstanceId(), appEntity.getInstanceName()), 
					new IdNameItem(appEntity.getBackupsetId(), appEntity.getBackupsetName()), 
					new IdNameItem(appEntity.getSubclientId(), appEntity.getSubclientName()),
					new IdNameItem(appEntity.getClientGroupIdForGUI(), ""));
			CommNetTreeNode node = (CommNetTreeNode) ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
			
			if (node != null && node instanceof OSubClientNode) {
				CVTask task = createTask(node);

				task.getTaskInfo().getTask().setTaskType(TaskType.PREVIEW);
				task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
				task.getBackupOpts().getOracleOptions().setIsDBArchDataPreview(true);
				DBArchiveDataPreviewOptions dbArchDataPreviewOpt = new DBArchiveDataPreviewOptions();
				dbArchDataPreviewOpt.setStartRow(1);
				dbArchDataPreviewOpt.setPageSize(100);
				dbArchDataPreviewOpt.setEntity(appEntity);
				task.getBackupOpts().getOracleOptions().setDbArchiveDataPreviewOptions(dbArchDataPreviewOpt);
				return task;
			}
			return null;
		}
		
		public static boolean isGreenplum(CVTask task) {
			return isGreenplum(task.getSourceAppId());
		}
		
		/**
		 * True when the node is a distributed instance whose vendor is Greenplum, or a subclient
		 * whose cluster type is Greenplum.
		 */
		public static boolean isGreenplum(CvEntity entity) {
			CommNetTreeNode node = (CommNetTreeNode) ClientsNode.instance(entity.getContext()).getTreeNodeOfAppIdItem(entity);
			if ((node instanceof DistributedInstanceNode) && ((DistributedInstanceNode)node).getInstanceVendor() == DistributedClusterType.GREENPLUM) {
				return true;
			}
			if ((node instanceof SubClientNode) && ((SubClientNode)node).getType() == DistributedClusterType.GREENPLUM) {
				return true;
			}
			return false;
		}
		
		/**
		 * Looks up the instance-level node, with backup set and subclient zeroed. It returns the
		 * cloud instance type of a CCDummyInstanceNode, or UNKNOWN for anything else.
		 */
		public static CloudAppsInstanceType getCloudInstanceType(CVTask task) {
			GenericEntity entity = task.getEntity();

			IdNameItem clientName = new IdNameItem(entity.getClientId(), entity.getClientName());
			IdNameItem appName = new IdNameItem(entity.getApplicationId(), entity.getAppName());
			IdNameItem instanceName = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
			IdNameItem backupsetName = new IdNameItem(0, "");
			IdNameItem sclientName = new IdNameItem(0, "");
			IdNameItem agentName = new IdNameItem(entity.getClientGroupIdForGUI(), "");

			CvEntity appEntity = new CvEntity(task.getContext(), clientName, appName, instanceName, backupsetName, sclientName, agentName);
	
			CommNetTreeNode selectedNode = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appEntity);
			if(selectedNode != null && selectedNode instanceof CCDummyInstanceNode)
			{
				return ((CCDummyInstanceNode)selectedNode).getCloudInstanceType();
			}
			
			return CloudAppsInstanceType.UNKNOWN;
		}
		
		/**
		 * Skips edits and policies. Edge drive clients get SYNTHETIC_FULL with no incremental
		 * level and no incremental run.
		 */
		public static void setEdgeBackupOptions(CVTask task) {
			if(task.isEditing() || task.isPolicy()) {
				return;
			}
			IClient client = ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId());
                        if (client != null && client.isEdgeDriveClient()) {
                        	task.getJob().getOptions().getBackupOpts().setBackupLevel(BackupLevel.SYNTHETIC_FULL);
                        	task.getJob().getOptions().getBackupOpts().setIncLevel(IncrementalLevel.NONE);
                        	task.getJob().getOptions().getBackupOpts().setRunIncrementalBackup(false);
                        }
                }
		
		/**
		 * Requires application id 81, a client at version 11 or newer, and a client node that
		 * passes isEqualOrHigherThanVersion for the given service pack string. A missing client
		 * node gives false.
		 */
		public static boolean is11Sp6OrMoreSqlClient(CVTask task)
		{
			if(task.getSourceAppId().getApplicationId() == 81)
			{
				if(ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
				{
					ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
					if(client != null && client.isEqualOrHigherThanVersion("6"))
						return true;
				}
			}
		
			return false;
		}
		
		public static boolean is11Sp6aOrMoreSqlClient(CVTask task)
		{
			if(task.getSourceAppId().getApplicationId() == 81)
			{
				if(ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
				{
					ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
					if(client != null && client.isEqualOrHigherThanVersion("6a"))
						return true;
				}
			}
		
			return false;
		}
		
		public static boolean is11Sp5aOrMoreSqlClient(CVTask task)
		{
			if(task.getSourceAppId().getApplicationId() == 81)
			{
				if(ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
				{
					ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
					if(client != null && client.isEqualOrHigherThanVersion("5a"))
						return true;
				}
			}
		
			return false;
		}
		
		public static boolean is11SpOrMoreSqlClient(CVTask task, String servicePack)
		{
			if(task.getSourceAppId().getApplicationId() == 81)
			{
				if(ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
				{
					ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
					if(client != null && client.isEqualOrHigherThanVersion(servicePack))
						return true;
				}
			}
		
			return false;
		}

		/**
		 * Applies only to app group ids 125 or 104. It is true when the client runs Solaris or
		 * Linux, and false when the client node is not found.
		 */
		public static boolean isForceCreateBackupCopyImmediatelyForNative(CVTask task)
		{
			boolean unixOs = false;
			if(!task.getAppGroupContext().isGroupExists(125) && !task.getAppGroupContext().isGroupExists(104))
				return false;
			ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
			if(client != null)
			{
				unixOs = client.isSolarisOS() || GUIMessage.isLinuxOS(client.getOSType());
			}
			return unixOs;
		}
		
		
		/**
		 * Shown only for subclient nodes when every condition holds: ad hoc support on, a
		 * file-system IDA, a V2 indexing client, and an application id other than 38. The
		 * subclient must also have snap off, not be on demand, not be an SR Unix subclient, and
		 * not be OnePass with archiver native snap. Application 64 also needs distributed ad hoc
		 * support, and the client must be loaded. Qumulo clients are then excluded.
		 */
		public static boolean showAdHocBackup(CVTask task, Object node) {
			
			if(!(node instanceof SubClientNode))
                return false;
			int appId = task.getEntity().getApplicationId();
			ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getEntity().getClientId());
			
			SubClientNode subClientNode = (SubClientNode) node;
			if (Utilities.isAdHocSupported()
			 && GUIMessage.isFileSystemIDA(appId) 
			 && Utilities.isV2IndexingClient(task.getContext(), task.getEntity().getClientId()) 
			 && appId != 38
			 && !subClientNode.isSnapOptionEnabled()
			 && !isOnDemandBackupSet(task, node)
			 && !((subClientNode instanceof UnixSubClientNode) && ((UnixSubClientNode)subClientNode).isSRSubclient())
			 && !(subClientNode.isOnePassFunctionalityEnabled() && subClientNode.isArchiverNativeSnapEnabled())
			 && !(appId == 64 && !DistributedClientUtils.isAdhocbackupSupported(task, subClientNode)) 
			 && client != null && client.getClient() != null)  {
				if (client.getClient().getClientAppType() == ClientAppType.QUMULO) {
					return false;
				}
				return true;
			}
			return false;
		}
		
		/**
		 * Turns a VM's task into a VM-level backup through its VSA subclient. It needs a non-zero
		 * client id, a parent VM instance with a non-zero instance id, and client properties with
		 * VM status that carries a VSA subclient entity. If any of these is missing, nothing
		 * changes.
		 */
		public static void setDefaultsForVMLevelBackup(CVTask task) 
		{
			if (task == null || task.getSourceAppId() == null) {
				return;
			}
			CvEntity entity = task.getSourceAppId();
			
			int clientId = entity.getClientId();
			
			if (clientId == 0) {
				return;
			}
			
			CvEntity parentVMInstance = Utilities.getParentVMinstanceEntity(entity);
			
			if (parentVMInstance == null || parentVMInstance.getInstanceId() == 0) {
				return;
			}
			
			ClientsNode cnode = ClientsNode.instance(task.getContext());
			ClientNode clientNode = null;
			ClientInfo clientprop = null;
			
			if (cnode != null) {
				clientNode = cnode.getClientForId(clientId);
				if (clientNode != null) {
					clientprop = clientNode.loadClientProperties();
				}
			}
			
			if (clientprop == null || clientprop.getVmStatusInfo(false) == null || clientprop.getVmStatusInfo(false).getVsaSubClientEntity(false) == null) {
				return;
			}
			
			VMStatusInfo vmStatus = clientprop.getVmStatusInfo(false);
			
			String vmguid = vmStatus.getStrGUID();
			int subclientId = vmStatus.getVsaSubClientEntity(false).getSubclientId();
			
			// Each association keeps only the VSA subclient id, becomes a client-side-package,
			// license-consuming client entity, and has its client, backup set, instance and
			// application fields cleared.
			task.getTaskInfo().getAssociations().forEach(assoc-> {
				assoc.setSubclientId(subclientId);
				assoc.setClientId(0);
				assoc.setClientName(null);
				assoc.setBackupsetId(0);
				assoc.setBackupsetName(null);
				assoc.setInstanceId(0);
				assoc.setInstanceName(null);
				assoc.setApplicationId(0);
				assoc.setAppName(null);
				assoc.set_type_(EntityType.CLIENT_ENTITY);
				assoc.setClientSidePackage(true);
				assoc.setConsumeLicense(true);
			});
			
			// Each subtask's selective VM list is cleared and then given a single entry holding
			// this VM's GUID.
			task.getTaskInfo().getSubTasks().forEach(subtask -> {
				subtask.getOptions().getBackupOpts().getVsaBackupOptions().getSelectiveVMInfo().clear();
				VSASelectiveVMInfo selectedVM = new VSASelectiveVMInfo();
				selectedVM.setVmGuid(vmguid);
				subtask.getOptions().getBackupOpts().getVsaBackupOptions().getSelectiveVMInfo().add(selectedVM);
			});
		}
}
