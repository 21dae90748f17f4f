/*
 * Builds restore tasks from tree nodes, entities or saved option items, marks each one as a
 * restore subtask, and sends it to the server as a CreateTaskReq while a progress dialog is shown.
 * The submit path has a fixed order: submitTaskRequest first runs prepRestoreTaskBeforeSubmit,
 * which turns source items into strings and tidies the time range, and only then copies the task
 * info into the request. convertToStringPath and convertToXchangeStringPath do the reverse and
 * wrap stored strings back into StringPath objects. The three copyBrowsePaths overloads move VM
 * browse paths between the GUI node type and the message type. Most of the remaining methods are
 * predicates that decide which tabs, panels and modes apply, using application type ids, the
 * task's subtask types or tree nodes looked up through ClientsNode.
 */
package telnerex.schedule.restore;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.components.XPBStringPath;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.ida.sharepoint.SharePointDocStringPath;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseFileNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.msgs.TMMsg.CopyPrecedence;
import telnerex.msgs.TMMsg.CopyPrecedenceType;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsHelper;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JPanel;

/**
 * Static helpers for building, preparing and submitting restore tasks, and for deciding which
 * restore options and tabs apply to an application type. The static source and
 * includeMetaDataInBrowse fields are shared by every caller in the process, so whoever last called
 * setSource decides the answers of isVolumeLevelRestore, showJobRetryTab and getSQLBackupFile.
 */
public class RestoreTaskUtil implements CommCellAware {
    /**
     * Null until setSource is called. The instanceof tests that read it treat null as no match, so
     * the predicates then fall back to their task-based or app-id-based answers.
     */
    private static CommNetBrowseTreeNode source = null;
    /**
     * Starts false and is read and written only through its static accessor pair in this class.
     */
    private static boolean includeMetaDataInBrowse = false;
    /**
     * Per-instance context handed back by getContext. None of the static helpers use it; they take
     * their context from the task or from a parameter.
     */
    private IContext context;

    public RestoreTaskUtil(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return this.context;
    }

    /**
     * Builds a restore task for a tree node: CommonTaskUtil creates the task from the node's
     * entity, the browse subclient id may fill an empty subclient, and initSubTaskInfo then marks
     * the task as a restore.
     */
    public static CVTask createTask(CommNetTreeNode source) {
        CVTask task = CommonTaskUtil.createTask((CvEntity)CvEntity.getAppIdItem(source));
        CvEntity entity = (CvEntity) CvEntity.getAppIdItem(source);
        // When the entity carries no subclient but the node has a browse subclient id, that id is
        // copied onto the task entity. For application 106 the matching tree node then also
        // supplies the subclient or backup set name.
        if (((CvEntity)entity).getSubclientIdNameItem().getId() == 0 && source.getSubClientIdForBrowse() != 0) {
            task.getEntity().setSubclientId(source.getSubClientIdForBrowse());
            if (entity != null && ((CvEntity)entity).getApplicationId() == 106) {
                // The lookup uses the task's entity, which now carries the browse subclient id, so
                // the node found belongs to that id. Because that id is non-zero, a positive value
                // takes the subclient-name branch, and the backup-set branch is reached only when
                // it is negative and a backup set id is present.
                CommNetTreeNode treeNode = ClientsNode.instance((IContext)source.getContext()).getTreeNodeOfAppIdItem((GenericEntity)task.getEntity());
                if (treeNode != null && task.getEntity().getSubclientId() > 0) {
                    task.getEntity().setSubclientName(treeNode.toString());
                } else if (treeNode != null && task.getEntity().getBackupsetId() > 0) {
                    task.getEntity().setBackupsetName(treeNode.toString());
                }
            }
        }
        // Must run after the task exists because it writes into the task's job subtask, and it
        // overwrites any operation type set earlier.
        RestoreTaskUtil.initSubTaskInfo(task);
        return task;
    }

    /**
     * Builds a restore task for SQL browsing. The granular branch forces application 78 and keeps
     * the browsed node as the task's user object. The other branch goes through createTask.
     */
    public static CVTask getSQLGranularRestoreTask(CommNetTreeNode node, boolean sqlGranular) {
        CvEntity appIdItem = CvEntity.getAppIdItem((CommNetTreeNode)node);
        CVTask restoreTask = null;
        if (sqlGranular) {
            // Application 78, APPTYPE_ENTITY and an empty application name are set on the entity
            // before the task is built, so the new task starts from that application type.
            appIdItem.setApplicationId(78);
            appIdItem.set_type_(EntityType.APPTYPE_ENTITY);
            appIdItem.setAppName("");
            restoreTask = CommonTaskUtil.createTask((CvEntity)appIdItem);
            restoreTask.setUserObject((Object)node);
            // A media agent id of 0 clears any media agent that came from the entity, so the
            // granular restore starts without one.
            restoreTask.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
            // The task's own entity is also set to 78, regardless of what CommonTaskUtil copied
            // into it.
            restoreTask.getEntity().setApplicationId(78);
            RestoreTaskUtil.initSubTaskInfo(restoreTask);
        } else {
            if (appIdItem.getApplicationId() != 81) {
                appIdItem.setApplicationId(81);
            }
            restoreTask = RestoreTaskUtil.createTask((CommNetTreeNode)source);
        }
        return restoreTask;
    }

    public static boolean isSharePointGranularRestore(CommNetTreeNode source) {
        if (source == null && CvEntity.getAppIdItem((CommNetTreeNode)source).getApplicationId() != 78) {
            return false;
        }
        // Only the two SharePoint granular node types count, and only when their granular-browse
        // flag is set. Every other node type gives false.
        return source instanceof CVSQLSPGranularBrowseDatabaseNode && ((CVSQLSPGranularBrowseDatabaseNode)source).isGranularBrowse() || source instanceof SPDBrowseFolderNode && ((SPDBrowseFolderNode)source).isGranularBrowse();
    }

    public static boolean isSqlGranularRestore(CommNetTreeNode source) {
        if (source == null) {
            return false;
        }
        // Only a CVSqlBrowseDatabaseNode with granular browse set counts. Other SQL browse nodes,
        // such as files or instances, give false.
        return source instanceof CVSqlBrowseDatabaseNode && ((CVSqlBrowseDatabaseNode)source).isGranularBrowse();
    }

    /**
     * Same as the tree-node variant, except that no browse subclient id is filled in: the entity
     * is used as given.
     */
    public static CVTask createTask(CvEntity source) {
        CVTask task = CommonTaskUtil.createTask((CvEntity)source);
        RestoreTaskUtil.initSubTaskInfo(task);
        return task;
    }

    public static CVTask createTask(RestoreOptionsItem node) {
        // The entity is rebuilt from the saved item's ids in the order client, application type,
        // instance, backup set, subclient. No names are copied from the item.
        CVTask task = CommonTaskUtil.createTask((CvEntity)new CvEntity(node.getContext(), node.srcClientId, node.appTypeId, node.instanceId, node.backupSetId, node.subClientId));
        RestoreTaskUtil.initSubTaskInfo(task);
        return task;
    }

    /**
     * Sets both the operation type and the subtask type of the job to RESTORE. isRestoreFromBrowse
     * and isRestoreByJob need the operation type BROWSE or RESTORE_BY_JOB, so a caller that wants
     * those must set the operation type after this call.
     */
    public static void initSubTaskInfo(CVTask task) {
        SubTaskInfo subTaskDlg = task.getJob();
        subTaskDlg.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTaskDlg.getSubTask().setSubTaskType(SubTaskType.RESTORE);
    }

    /**
     * A RemoteException is shown to the user as an error message and is not passed on; this
     * includes the server error that submitTaskRequest raises for synchronous restores. The dialog
     * built here is separate from the one that submitTaskRequest passes to requestServer.
     */
    public static void submitTask(CVTask task) {
        try {
            ProgressDialog ProgressDlg = new ProgressDialog(task.getContext(), StringBank.RESTORE_PROGRESS.getI18n(), StringBank.SEARCHING_FOR_FILES.getI18n(), false, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false);
            // The dialog is registered under id 2323 on the item-based handler before the request
            // is sent, so it is already in place while the request runs.
            XMLServerObjectItemBasedHandler.instance((IContext)task.getContext()).addObservers(2323, ProgressDlg);
            RestoreTaskUtil.submitTaskRequest(task);
        }
        catch (RemoteException ex) {
            Utilities.showErrorMessage((String)ex.getMessage());
        }
    }

    /**
     * DMA application types get Exchange progress wording: retrieve wording for archivers,
     * recovery wording for the rest. Every other type gets the generic restore wording. In both
     * cases the dialog is tied to the destination client id.
     */
    private static ProgressDialog createProgressDialog(CVTask task) {
        int applicationId = task.getSourceAppId().getApplicationId();
        int destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        ProgressDialog ProgressDlg = null;
        if (GUIMessage.isDMA((int)applicationId)) {
            String progressTitle = GUIMessage.isArchiver((int)applicationId) ? XChangeStringBank.Retrieve_Progress.getI18n() : XChangeStringBank.Recovery_Progress.getI18n();
            String searchingMsg = GUIMessage.isArchiver((int)applicationId) ? XChangeStringBank.Searching_for_files_to_retrieve666.getI18n() : XChangeStringBank.Searching_for_files_to_recover666.getI18n();
            ProgressDlg = new ProgressDialog(task.getContext(), progressTitle, searchingMsg, false, destClientId);
        } else {
            ProgressDlg = new ProgressDialog(task.getContext(), StringBank.RESTORE_PROGRESS.getI18n(), StringBank.SEARCHING_FOR_FILES.getI18n(), false, destClientId);
        }
        return ProgressDlg;
    }

    public static void submitTaskRequest(CVTask task) throws RemoteException {
        // Read once at the start. At the end it decides whether an error text from the server
        // becomes an exception.
        boolean syncRestore = task.getRestoreOptions().getCommonOptions().getSyncRestore();
        // Preparation must run before getTaskInfo is copied into the request, because it rewrites
        // source items and time ranges in place.
        RestoreTaskUtil.prepRestoreTaskBeforeSubmit(task);
        CreateTaskReq restoreRequest = new CreateTaskReq();
        restoreRequest.setTaskInfo(task.getTaskInfo());
        // For application 106 the task's VM browse paths are rebuilt into the first subtask's
        // options, replacing whatever list it held.
        if (106 == task.getSourceAppId().getApplicationId()) {
            RestoreTaskUtil.copyBrowsePaths(task.getVmbrowsePaths(), (List)((SubTaskInfo)restoreRequest.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes());
        }
        // The dialog is created after the request is fully built and goes to requestServer
        // together with the request.
        ProgressDialog ProgressDlg = RestoreTaskUtil.createProgressDialog(task);
        Object response = XMLServerObject.getInstance((IContext)task.getContext()).requestServer(restoreRequest, ProgressDlg);
        // The response is logged at INFO level whatever its type, including when it is null or an
        // error.
        Logger.write(Level.INFO, RestoreTaskUtil.class, "submitTaskThrowEx", "GUIServer Response :: " + response);
        // A non-empty error from the server is raised as a RemoteException only for synchronous
        // restores. Asynchronous submits only log the response.
        if (syncRestore && response instanceof GenericResp && !((GenericResp)response).getErrorMessage().isEmpty()) {
            throw new RemoteException(((GenericResp)response).getErrorMessage());
        }
    }

    /**
     * Converts GUI browse paths into message nodes field by field, for the request's first
     * subtask. The target list's previous contents are lost.
     */
    public static void copyBrowsePaths(Vector<VMBrowsePathNode> browsePaths, List<telnerex.msgs.TMMsg.VMBrowsePathNode> vVmNodes) {
        VMBrowsePathNode vmbrowseNode;
        telnerex.msgs.TMMsg.VMBrowsePathNode vmBrowsePathNode;
        // The target list is emptied first, so the result holds only the converted paths.
        vVmNodes.removeAll(vVmNodes);
        // Browse paths are converted in the order the Vector holds them, so the request keeps the
        // GUI order apart from the skipped entries.
        Iterator<VMBrowsePathNode> it = browsePaths.iterator();
        while (it.hasNext()) {
            vmbrowseNode = it.next();
            // Entries whose datastore equals "-- Do Not Attach --", ignoring case, are left out of
            // the request.
            if (null != vmbrowseNode.getDatastore() && vmbrowseNode.getDatastore().equalsIgnoreCase("-- Do Not Attach --")) continue;
            vmBrowsePathNode = new telnerex.msgs.TMMsg.VMBrowsePathNode();
            vmBrowsePathNode.setBrowsePath(vmbrowseNode.getBrowsePath());
            vmBrowsePathNode.setVmGUID(vmbrowseNode.getVMGuid());
            vmBrowsePathNode.setEsxHost(vmbrowseNode.getEsxHost());
            vmBrowsePathNode.setDatastore(vmbrowseNode.getDatastore());
            vmBrowsePathNode.setResourcePoolPath(vmbrowseNode.getResourcePoolPath());
            vmBrowsePathNode.setVmDataStore(vmbrowseNode.getVmDataStore());
            vmBrowsePathNode.setVmEsxHost(vmbrowseNode.getVmEsxHost());
            vmBrowsePathNode.setVmeResourcePoolPath(vmbrowseNode.getVmeResourcePoolPath());
            vmBrowsePathNode.setIsDriveNode(vmbrowseNode.isDriveNode());
            vmBrowsePathNode.setIsMetadataAvaiable(vmbrowseNode.isMetadataAvailable());
            vmBrowsePathNode.setDisplayName(vmbrowseNode.getDisplayName());
            vmBrowsePathNode.setFolder(vmbrowseNode.getFolder());
            vmBrowsePathNode.setVcloudOrgName(vmbrowseNode.getVCloudOrgName());
            vmBrowsePathNode.setNics(vmbrowseNode.getNics());
            vmBrowsePathNode.setVcloudNics(vmbrowseNode.getVCloudNics());
            vmBrowsePathNode.setVcloudOrgVdcName(vmbrowseNode.getVCloudOrgVdcName());
            vmBrowsePathNode.setVcloudOwner(vmbrowseNode.getVCloudOwner());
            vmBrowsePathNode.setVcloudVappName(vmbrowseNode.getVCloudVappName());
            vmBrowsePathNode.setVmInventoryPath(vmbrowseNode.getVmInventoryPath());
            vmBrowsePathNode.setDiskType(vmbrowseNode.getDiskType());
            // A null guest OS id is sent as 0.
            int guestOSId = null == vmbrowseNode.getSimGuestOSId() ? 0 : vmbrowseNode.getSimGuestOSId();
            vmBrowsePathNode.setGuestOperatingSystemId(guestOSId);
            vVmNodes.add(vmBrowsePathNode);
        }
    }

    /**
     * Reverse of the method above: converts message nodes back into VMBrowsePathNode objects,
     * clearing the target first. No datastore filtering is done on this path.
     */
    public static void copyBrowsePaths(List<telnerex.msgs.TMMsg.VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vVmNodes) {
        VMBrowsePathNode vmbrowseNode;
        telnerex.msgs.TMMsg.VMBrowsePathNode vmBrowsePathNode;
        vVmNodes.removeAll(vVmNodes);
        Iterator<telnerex.msgs.TMMsg.VMBrowsePathNode> it = browsePaths.iterator();
        while (it.hasNext()) {
            vmBrowsePathNode = it.next();
            // The browse path and VM GUID go through the constructor, and every other field is
            // copied with its own setter.
            vmbrowseNode = new VMBrowsePathNode(vmBrowsePathNode.getBrowsePath(), vmBrowsePathNode.getVmGUID());
            vmbrowseNode.setEsxHost(vmBrowsePathNode.getEsxHost());
            vmbrowseNode.setDatastore(vmBrowsePathNode.getDatastore());
            vmbrowseNode.setResourcePoolPath(vmBrowsePathNode.getResourcePoolPath());
            vmbrowseNode.setVmDataStore(vmBrowsePathNode.getVmDataStore());
            vmbrowseNode.setVmEsxHost(vmBrowsePathNode.getVmEsxHost());
            vmbrowseNode.setVmeResourcePoolPath(vmBrowsePathNode.getVmeResourcePoolPath());
            vmbrowseNode.setDriveNode(vmBrowsePathNode.getIsDriveNode());
            vmbrowseNode.setMetadataAvaiable(vmBrowsePathNode.getIsMetadataAvaiable());
            vmbrowseNode.setDisplayName(vmBrowsePathNode.getDisplayName());
            vmbrowseNode.setFolder(vmBrowsePathNode.getFolder());
            vmbrowseNode.setVCloudOrgName(vmBrowsePathNode.getVcloudOrgName());
            vmbrowseNode.setNics(vmBrowsePathNode.getNics());
            vmbrowseNode.setVCloudNics(vmBrowsePathNode.getVcloudNics());
            vmbrowseNode.setVCloudOrgVdcName(vmBrowsePathNode.getVcloudOrgVdcName());
            vmbrowseNode.setVCloudOwner(vmBrowsePathNode.getVcloudOwner());
            vmbrowseNode.setVCloudVappName(vmBrowsePathNode.getVcloudVappName());
            vmbrowseNode.setVmInventoryPath(vmBrowsePathNode.getVmInventoryPath());
            vmbrowseNode.setDiskType(vmBrowsePathNode.getDiskType());
            // Because the forward copy turns a null guest OS id into 0, a path that goes out and
            // back holds 0 rather than null.
            vmbrowseNode.setSimGuestOSId(vmBrowsePathNode.getGuestOperatingSystemId());
            vVmNodes.add(vmbrowseNode);
        }
    }

    /**
     * Expands the disk-level options into one VM entry followed by one entry per disk. Null
     * options, or options without advanced options, leave the target untouched; otherwise the
     * target is cleared.
     */
    public static void copyBrowsePaths(DiskLevelVMRestoreOption diskLevelRestoreOption, Vector<VMBrowsePathNode> vVmNodes) {
        if (diskLevelRestoreOption == null || null == diskLevelRestoreOption.getAdvancedRestoreOptions(false)) {
            return;
        }
        vVmNodes.removeAll(vVmNodes);
        // The no-argument getter is used only after the false-argument form has shown the advanced
        // options exist.
        List<VMWAdvancedRestoreOptions> advancedVmRestoreOptions = (List)diskLevelRestoreOption.getAdvancedRestoreOptions();
        for (VMWAdvancedRestoreOptions vmNode : advancedVmRestoreOptions) {
            // The VM entry's browse path comes from the VM name, and its GUID is the VM GUID.
            VMBrowsePathNode vmNodeLocal = new VMBrowsePathNode(vmNode.getName(), vmNode.getGuid());
            vmNodeLocal.setEsxHost(vmNode.getEsxHost());
            vmNodeLocal.setDatastore(vmNode.getDatastore());
            vmNodeLocal.setResourcePoolPath(vmNode.getResourcePoolPath());
            // The VM-level datastore, ESX host and resource pool fields repeat the values just set
            // on the main fields, so both sets agree for the VM entry.
            vmNodeLocal.setVmDataStore(vmNode.getDatastore());
            vmNodeLocal.setVmEsxHost(vmNode.getEsxHost());
            vmNodeLocal.setVmeResourcePoolPath(vmNode.getResourcePoolPath());
            // The VM entry is marked as a drive node with metadata available. Disk entries later
            // end up as non-drive nodes.
            vmNodeLocal.setDriveNode(true);
            vmNodeLocal.setMetadataAvaiable(true);
            vmNodeLocal.setDisplayName(vmNode.getName());
            vmNodeLocal.setFolder(vmNode.getFolderPath());
            vmNodeLocal.setVCloudOrgName(vmNode.getVcloudOrgName());
            vmNodeLocal.setNics(vmNode.getNics());
            // vCloud fields are filled only when an organisation name is present, reusing the NIC,
            // resource pool and folder values.
            if (!vmNode.getVcloudOrgName().isEmpty()) {
                vmNodeLocal.setVCloudNics(vmNode.getNics());
                vmNodeLocal.setVCloudOrgVdcName(vmNode.getResourcePoolPath());
                vmNodeLocal.setVCloudOwner(vmNode.getVcloudOwner());
                vmNodeLocal.setVCloudVappName(vmNode.getFolderPath());
            }
            // The inventory path reuses the folder path.
            vmNodeLocal.setVmInventoryPath(vmNode.getFolderPath());
            vVmNodes.add(vmNodeLocal);
            // Disks are added right after their VM, so the target list reads VM, its disks, the
            // next VM, and so on.
            List<VMWAdvancedRestoreOptionsDisk> advancedRestoreOptionsDisks = (List)vmNode.getDisks();
            for (VMWAdvancedRestoreOptionsDisk disk : advancedRestoreOptionsDisks) {
                // A disk path is the VM path, a backslash, then the disk name, and it keeps the
                // VM's GUID.
                VMBrowsePathNode vmDiskNode = new VMBrowsePathNode(vmNodeLocal.getBrowsePath() + "\\" + disk.getName(), vmNodeLocal.getVMGuid());
                // For example, a VM entry whose browse path is "vm1" and a disk named "d1" give
                // the disk entry "vm1\d1".
                vmDiskNode.setEsxHost(vmNode.getEsxHost());
                // The disk entry's datastore is the disk's own datastore, while VmDataStore keeps
                // the VM's datastore.
                vmDiskNode.setDatastore(disk.getDatastore());
                vmDiskNode.setVmDataStore(vmNode.getDatastore());
                vmDiskNode.setVmEsxHost(vmNode.getEsxHost());
                vmDiskNode.setVmeResourcePoolPath(vmNode.getResourcePoolPath());
                vmDiskNode.setDriveNode(true);
                vmDiskNode.setMetadataAvaiable(true);
                vmDiskNode.setDisplayName(disk.getDisplayName());
                // The final state of each disk entry is a non-drive node; the earlier true value
                // is overwritten here.
                vmDiskNode.setDriveNode(false);
                // An empty display name falls back to the disk name.
                if (vmDiskNode.getDisplayName().isEmpty()) {
                    vmDiskNode.setDisplayName(disk.getName());
                }
                // Every disk entry gets disk type 1.
                vmDiskNode.setDiskType(1L);
                vVmNodes.add(vmDiskNode);
            }
        }
    }

    /**
     * Converts source items to strings and normalises the browse time range before submit. A task
     * with no restore options is left as is.
     */
    public static void prepRestoreTaskBeforeSubmit(CVTask task) {
        if (task.getRestoreOptions() == null) {
            return;
        }
        // Source items are rewritten in place, so after this call the task holds strings instead
        // of StringPath or job objects.
        RestoreTaskUtil.convertStringPathToString(task.getRestoreOptions().getFileOption().getSourceItem());
        RestoreTaskUtil.convertStringPathToString(task.getRestoreOptions().getFileOption().getSourceItem());
        RestoreOption restoreOptions = task.getRestoreOptions();
        // The false-argument getters test for presence. The no-argument forms are used only once
        // the browse option and time range are known to exist.
        if (restoreOptions != null && restoreOptions.getBrowseOption(false) != null && restoreOptions.getBrowseOption().getTimeRange(false) != null) {
            CVTimeRange timeRange = restoreOptions.getBrowseOption().getTimeRange();
            // The media option entities are given explicit types whenever a time range exists.
            restoreOptions.getBrowseOption().getMediaOption().getDrivePool().set_type_(EntityType.DRIVE_POOL_ENTITY);
            restoreOptions.getBrowseOption().getMediaOption().getLibrary().set_type_(EntityType.LIBRARY_ENTITY);
            restoreOptions.getBrowseOption().getMediaOption().getMediaAgent().set_type_(EntityType.MEDIAAGENT_ENTITY);
            // A zero time is set to null so it is not sent. The range is marked TIME_RANGE only if
            // either end is still set and non-zero.
            if (timeRange.getFromTime() == 0) {
                Utilities.setNull((String)"fromTime", (Object)timeRange);
            }
            if (timeRange.getToTime() == 0) {
                Utilities.setNull((String)"toTime", (Object)timeRange);
            }
            // For example, a from time of 0 and a to time of 500 leave only toTime and set
            // TIME_RANGE. When both are 0, both are nulled and the type is not set.
            if (timeRange.getToTime(false) != null && timeRange.getToTime(false) != 0 || timeRange.getFromTime(false) != null && timeRange.getFromTime(false) != 0) {
                timeRange.set_type_(EntityType.TIME_RANGE);
            }
        }
    }

    /**
     * Turns every source item into a plain String in place. It removes the head and appends the
     * converted value once per original element, so the order is kept. For example, [a, b] becomes
     * [a, b] as strings after two rotations. Items with a find time are encoded as
     * ":findTime:path", which convertToStringPath parses back. CXJob items become
     * "commcellId:jobId". If any conversion throws, the loop stops and leaves the list partly
     * rotated.
     */
    private static void convertStringPathToString(List sourceList) {
        // Each pass removes one element and appends one, so the size stays constant and x counts
        // the elements already converted.
        int x = 0;
        while (x < sourceList.size()) {
            try {
                Object path = sourceList.remove(0);
                if (path instanceof CXJob) {
                    // For example, a job 77 in commcell 2 becomes the string "2:77".
                    path = "" + ((CXJob)path).getCommcell().getId() + ":" + ((CXJob)path).getJobId();
                } else if (path instanceof ServerlessStringPath) {
                    path = ((ServerlessStringPath)path).getPath();
                } else if (path instanceof XmbFullPath) {
                    // For example, an XmbFullPath with find time "100" and path "/inbox" becomes
                    // ":100:/inbox". Without a find time only the path is kept.
                    path = ((XmbFullPath)path).getFindTime() != null ? ":" + ((XmbFullPath)path).getFindTime() + ":" + ((XmbFullPath)path).getPath() : ((XmbFullPath)path).getPath();
                } else if (path instanceof XPBStringPath) {
                    if (((XPBStringPath)path).getFindTime() != null) {
                        path = ":" + ((XPBStringPath)path).getFindTime() + ":" + ((XPBStringPath)path).getPath();
                    } else {
                        path = ((XPBStringPath)path).getPath();
                    }
                } else if (path instanceof StringPath) {
                    // Branches are tried in the order written, so an object that matches more than
                    // one type takes the first matching branch. For StringPath the path part comes
                    // from toString, not getPath.
                    path = ((StringPath)path).getFindTime() != null ? ":" + ((StringPath)path).getFindTime() + ":" + path.toString() : path.toString();
                }
                // Items of any other type, such as strings that were already converted, pass
                // through toString unchanged.
                sourceList.add(path.toString());
                ++x;
                continue;
            }
            catch (Exception exp) {
                break;
            }
        }
    }

    /**
     * Replaces the shared source for every caller. Passing null clears it.
     */
    public static void setSource(CommNetBrowseTreeNode _source) {
        source = _source;
    }

    /**
     * Packs a CopyPrecedence into one int: 0 means not applicable, a synchronous precedence is
     * kept as is, and a selective precedence is offset by 1000. For example, selective 3 gives
     * 1003 and synchronous 2 gives 2. getCopyPrecedenceFromInteger is the inverse.
     */
    public static int getCopyPrecedenceAsInteger(CopyPrecedence cp) {
        if (cp.getCopyPrecedenceApplicable()) {
            if (cp.getCopyPrecedenceType() == CopyPrecedenceType.SYNCHRONOUS) {
                return cp.getSynchronousCopyPrecedence();
            }
            // Any applicable type other than SYNCHRONOUS takes the selective branch and gets the
            // offset of 1000.
            return 1000 + cp.getSelectiveCopyPrecedence();
        }
        return 0;
    }

    /**
     * Decodes the int made by getCopyPrecedenceAsInteger. Only values strictly above 1000 are read
     * as selective, so 1003 becomes selective 3 while 1000 stays synchronous 1000. The generic
     * copyPrecedence field is set to the same number as the type-specific one.
     */
    public static CopyPrecedence getCopyPrecedenceFromInteger(int copyPrecedence) {
        // Fields that the chosen branch does not set keep the defaults of a new CopyPrecedence.
        CopyPrecedence cp = new CopyPrecedence();
        if (copyPrecedence == 0) {
            cp.setCopyPrecedenceApplicable(false);
        } else {
            cp.setCopyPrecedenceApplicable(true);
            if (copyPrecedence > 1000) {
                int selectivePrecedence = copyPrecedence - 1000;
                cp.setCopyPrecedenceType(CopyPrecedenceType.SELECTIVE);
                cp.setSelectiveCopyPrecedence(selectivePrecedence);
                cp.setCopyPrecedence(selectivePrecedence);
            } else {
                cp.setCopyPrecedenceType(CopyPrecedenceType.SYNCHRONOUS);
                cp.setSynchronousCopyPrecedence(copyPrecedence);
                cp.setCopyPrecedence(copyPrecedence);
            }
        }
        return cp;
    }

    /**
     * Only the first source item is inspected: a CXJob there allows multiple streams for every
     * application except 1000. An empty list gives false.
     */
    public static boolean isMultipleStreamSupported(CVTask task) {
        // A null source list gives false before any iteration.
        if (task.getRestoreOptions().getFileOption().getSourceItem() == null) {
            return false;
        }
        Iterator it = task.getRestoreOptions().getFileOption().getSourceItem().iterator();
        if (it.hasNext()) {
            if (it.next() instanceof CXJob) {
                // Application 1000 is the only type excluded when the first item is a job.
                return task.getSourceAppId().getApplicationId() != 1000;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns false for the nine application ids listed and true for every other id. For example,
     * 13 gives false and 12 gives true.
     */
    public static boolean isFolderCreationSupported(int appId) {
        switch (appId) {
            case 500: 
            case 400: 
            case 300: 
            case 200: 
            case 100: 
            case 13: 
            case 78: 
            case 88: 
            case 89: {
                return false;
            }
        }
        return true;
    }

    /**
     * Wildcard restore requires an application type other than 13 or 88, auto-detect to be
     * allowed, a restore that is not by job, and at least one StringPath source item flagged as a
     * wildcard.
     */
    public static boolean isWildCard(CVTask task) {
        if (task.getSourceAppId().getApplicationId() == 13 || task.getSourceAppId().getApplicationId() == 88) {
            return false;
        }
        if (!RestoreTaskUtil.isAutoDetectWildCard(task)) {
            return false;
        }
        if (RestoreTaskUtil.isRestoreByJob(task)) {
            return false;
        }
        for (int i = 0; i < task.getRestoreOptions().getFileOption().getSourceItem().size(); ++i) {
            // This cast assumes the source item list is a Vector.
            Object obj = ((Vector)task.getRestoreOptions().getFileOption().getSourceItem()).get(i);
            // Items that are not StringPath, such as plain strings or jobs, are skipped. The first
            // wildcard StringPath ends the search with true.
            if (!(obj instanceof StringPath) || !((StringPath)obj).isWildCard()) continue;
            return true;
        }
        return false;
    }

    public static IdName convertToIdName(IdNameItem idNameItem) {
        // Copies only the id and the name. No entity type is set, unlike the two entity converters
        // below.
        IdName idName = new IdName();
        idName.setId(idNameItem.getId());
        idName.setName(idNameItem.getName());
        return idName;
    }

    public static InstanceEntity convertToInstanceEntity(IdNameItem idNameItem) {
        // The entity type is set to INSTANCE_ENTITY, which marks the object as an instance entity.
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setInstanceId(idNameItem.getId());
        instanceEntity.setInstanceName(idNameItem.getName());
        instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
        return instanceEntity;
    }

    public static ClientEntity convertToClientEntity(IdNameItem idNameItem) {
        // The id becomes the client id, and the entity type is set to CLIENT_ENTITY.
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(idNameItem.getId());
        clientEntity.setClientName(idNameItem.getName());
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        return clientEntity;
    }

    public static IdNameItem convertToIdNameItem(IdName idNameItem) {
        return new IdNameItem(idNameItem.getId(), idNameItem.getName());
    }

    public static OInstanceNode getOracleInstance(CVTask entity) {
        // The cast throws ClassCastException when the node found is some other non-null type. A
        // null lookup result is returned as null.
        OInstanceNode instNode = (OInstanceNode)ClientsNode.instance((IContext)entity.getContext()).getInstanceNodeFromAppIdItem((CvEntity)entity.getSourceAppId());
        return instNode;
    }

    public static boolean isAutoDetectWildCard(CVTask task) {
        // Applications 58, 73 and 66 never allow automatic wildcard detection.
        if (task.getSourceAppId().getApplicationId() == 58 || task.getSourceAppId().getApplicationId() == 73 || task.getSourceAppId().getApplicationId() == 66) {
            return false;
        }
        // Windows file-system agents also give false when the restore comes from a browse, meaning
        // operation type BROWSE. Any other combination gives true.
        if (RestoreTaskUtil.isRestoreFromBrowse(task) && GUIMessage.isWindowsFileSystemIDA((int)task.getSourceAppId().getApplicationId())) {
            return false;
        }
        return true;
    }

    public static boolean isRestoreFromBrowse(CVTask task) {
        // Both conditions are needed: the subtask type must be RESTORE and the operation type must
        // be BROWSE. createTask sets the operation to RESTORE, so this is true only after a caller
        // changes it.
        return task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE && task.getJob().getSubTask().getOperationType() == TaskOperationType.BROWSE;
    }

    public static boolean isRestoreByJob(CVTask task) {
        // Under isLittleQOem this is always false, whatever the task holds.
        return task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE && task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE_BY_JOB && !OEMType.isLittleQOem();
    }

    public static boolean isPathEditable(int appId) {
        // Paths are editable for file-system, proxy-host-only and file replication or workstation
        // agents, and for the eight application ids listed. Every other type gives false.
        if (GUIMessage.isFileSystemIDA((int)appId) || GUIMessage.isProxyHostOnlyAppType((int)appId) || GUIMessage.isFileReplicationOrWorkstationAgent((int)appId) || appId == 1000 || appId == 41 || appId == 10 || appId == 12 || appId == 86 || appId == 58 || appId == 83 || appId == 66) {
            return true;
        }
        return false;
    }

    public static boolean showGeneralTab() {
        // Always true. The general tab does not depend on the application type.
        return true;
    }

    /**
     * A serverless browse source changes the rule: application 65 shows the tab only when the
     * restore is not volume level, and Unix image agents show it only when it is.
     */
    public static boolean showJobRetryTab(int appId) {
        if (source != null && source instanceof ServerlessBrowseAppTypeNode) {
            if (appId == 65) {
                return !RestoreTaskUtil.isVolumeLevelRestore();
            }
            if (GUIMessage.isUnixImageIDA((int)appId)) {
                return RestoreTaskUtil.isVolumeLevelRestore();
            }
        }
        // Outside the serverless cases the tab is hidden only for Exchange-like types, 41,
        // SharePoint document types and Notes document types.
        if (!RestoreTaskUtil.isXchangeIDA(appId) && appId != 41 && !GUIMessage.isSharePointDoc((int)appId) && !GUIMessage.isNotesDoc((int)appId)) {
            return true;
        }
        return false;
    }

    public static final boolean isNotesDb(int appId) {
        // Delegates directly to GUIMessage.isNotesDb.
        return GUIMessage.isNotesDb((int)appId);
    }

    public static boolean showPrePostTab(int appId) {
        // The answer comes entirely from GUIMessage.isRestorePrePostSupported.
        if (GUIMessage.isRestorePrePostSupported((int)appId)) {
            return true;
        }
        return false;
    }

    public static boolean showMediaAgentTab(int appId) {
        // Hidden only for file replication or workstation agents. showCopyPrecedenceTab uses the
        // same rule.
        if (GUIMessage.isFileReplicationOrWorkstationAgent((int)appId)) {
            return false;
        }
        return true;
    }

    public static boolean showCopyPrecedenceTab(int appId) {
        if (GUIMessage.isFileReplicationOrWorkstationAgent((int)appId)) {
            return false;
        }
        return true;
    }

    public static boolean showStartUpTab(int appId) {
        // Depends only on the OEM type. The appId parameter is not read.
        if (OEMType.isLittleQOem()) {
            return false;
        }
        return true;
    }

    public static boolean showPathsFiltersTab(CVTask task) {
        // Replication tasks are excluded before any other check.
        if (RestoreTaskUtil.isReplicationTask(task)) {
            return false;
        }
        boolean showPathFilterTab = true;
        // isSearchAndRetrieve always returns false, so in practice only restore-by-job clears the
        // flag here.
        if (RestoreTaskUtil.isRestoreByJob(task) || RestoreTaskUtil.isSearchAndRetrieve()) {
            showPathFilterTab = false;
        }
        // These application types never show the paths and filters tab, whatever the task type.
        if (task.getSourceAppId().getApplicationId() == 13 || task.getSourceAppId().getApplicationId() == 88 || GUIMessage.isImageLevelLikeIDA((int)task.getSourceAppId().getApplicationId()) || RestoreTaskUtil.isXchangeIDA(task.getSourceAppId().getApplicationId()) || GUIMessage.isNotesDoc((int)task.getSourceAppId().getApplicationId()) || GUIMessage.isSharePointDoc((int)task.getSourceAppId().getApplicationId()) || task.getSourceAppId().getApplicationId() == 41 || task.getSourceAppId().getApplicationId() == 135 || task.getSourceAppId().getApplicationId() == 134) {
            showPathFilterTab = false;
        }
        return showPathFilterTab;
    }

    public static boolean showRenamePanel(IContext context, int appId, int destClientId) {
        // Requires a file-system agent other than 12, one that is not Netware or Linux OES, and a
        // destination client that Utilities does not report as an iSeries client.
        if (GUIMessage.isFileSystemIDA((int)appId) && appId != 12 && !GUIMessage.isNetwareOrLinuxOesFileSystem((int)appId) && !Utilities.isISeriesClient((IContext)context, (int)appId, (int)destClientId)) {
            return true;
        }
        return false;
    }

    public static boolean showDecryptionTab(IContext context, int appId) {
        boolean show = false;
        // Starts from the encryption licence. Applications 24 and 48 are then always hidden, even
        // when encryption is licensed.
        if (LicenseType.instance((IContext)context).isEncryptionLicensed()) {
            show = true;
        }
        if (appId == 24 || appId == 48) {
            show = false;
        }
        return show;
    }

    public static boolean showMapTab(IContext context, int appId, int destClientId) {
        // NAS types other than 13 are excluded first. After that, only Windows or Unix file
        // systems, 13 or 88 pass, and only for destination clients the 59 check accepts.
        if (GUIMessage.isNasAppType((int)appId) && appId != 13) {
            return false;
        }
        if (!(GUIMessage.isWindowsFileSystemIDA((int)appId) || GUIMessage.isUnixFileSystem((int)appId) || appId == 13 || appId == 88)) {
            return false;
        }
        if (!ClientsUtil.getInstance((IContext)context).is59OrMoreRecentClient(destClientId)) {
            return false;
        }
        return true;
    }

    public static boolean showNASOptionsPanel(int appId) {
        // Shown exactly for NAS application types.
        if (GUIMessage.isNasAppType((int)appId)) {
            return true;
        }
        return false;
    }

    public static boolean isSearchAndRetrieve() {
        // Always false, so every caller takes the non-search-and-retrieve path.
        return false;
    }

    public static boolean showImpersonateUserIDPanel(int appId) {
        // Reads the shared source through isVolumeLevelRestore(), so a serverless browse source
        // hides this panel for every application type.
        if (!(appId == 13 || RestoreTaskUtil.isVolumeLevelRestore() || RestoreTaskUtil.isXchangeIDA(appId) || GUIMessage.isSharePointDoc((int)appId) || appId == 41 || appId == 53 || GUIMessage.isFileReplicationOrWorkstationAgent((int)appId))) {
            return true;
        }
        return false;
    }

    public static boolean showUseExactIndex(int appId) {
        // Hidden for the listed types and, through isVolumeLevelRestore(), whenever the shared
        // source is a serverless browse node. Otherwise it is shown.
        if (!(appId == 13 || appId == 88 || GUIMessage.isNetwareOrLinuxOesFileSystem((int)appId) || RestoreTaskUtil.isVolumeLevelRestore() || RestoreTaskUtil.isXchangeIDA(appId) || GUIMessage.isNotesDoc((int)appId) || GUIMessage.isSharePointDoc((int)appId) || GUIMessage.isSqlServerAppType((int)appId) || appId == 41 || appId == 53 || GUIMessage.isFileReplicationOrWorkstationAgent((int)appId))) {
            return true;
        }
        return false;
    }

    public static boolean showRestoreDeviceFilesAsRegularFiles(int appId) {
        // Hidden only for applications 13, 88 and 41.
        if (!(appId == 13 || appId == 88 || appId == 41)) {
            return true;
        }
        return false;
    }

    /**
     * Only MySQL types and 125 are checked; every other type returns true. For those, a pseudo
     * Amazon client, a client without snap backup, or a subclient that has snap disabled or uses
     * snap engine 1 returns false.
     */
    public static boolean showHardwareRevertCapability(CVTask task) {
        int appType = task.getSourceAppId().getApplicationId();
        if (GUIMessage.isMySqlAppType((int)appType) || appType == 125) {
            CommNetTreeNode relevantInstanceNode;
            if (RDSUtils.isPseudoAmazonClient((IContext)task.getContext(), (int)task.getSourceAppId().getClientId())) {
                return false;
            }
            if (!ClientsUtil.getInstance((IContext)task.getContext()).isSnapBackupEnabled(task.getSourceAppId().getClientId())) {
                return false;
            }
            GenericEntity entity = task.getEntity();
            // Negative subclient ids are reset to 0 on the task's own entity before the lookup, so
            // this check changes the task.
            if (entity.getSubclientId() <= 0) {
                entity.setSubclientId(0);
            }
            // When the entity resolves to a backup set, the node is populated and its first child
            // is used as the subclient.
            if ((relevantInstanceNode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(entity)) instanceof BackupSetNode) {
                // populate runs before the children are read. get(0) then needs at least one child
                // to be present.
                relevantInstanceNode.populate();
                relevantInstanceNode = (CommNetTreeNode)relevantInstanceNode.getChildrens().get(0);
            }
            if (relevantInstanceNode instanceof DbSubClientNode && (!((DbSubClientNode)relevantInstanceNode).getSubClientData().isSnapEnabled() || ((DbSubClientNode)relevantInstanceNode).getSubClientData().getSnapEngine() == 1)) {
                return false;
            }
            if (relevantInstanceNode instanceof MySqlSubClientNode && (!((MySqlSubClientNode)relevantInstanceNode).getSubClientData().isSnapEnabled() || ((MySqlSubClientNode)relevantInstanceNode).getSubClientData().getSnapEngine() == 1)) {
                return false;
            }
        }
        return true;
    }

    public static boolean showHardwareRevertCapability(int appId) {
        // Lists the application families and ids for which hardware revert applies. Unlike the
        // task overload, no client or subclient checks are made here.
        return GUIMessage.isXchangeDBAppType((int)appId) || GUIMessage.isOracleAppType((int)appId) || GUIMessage.isSAPApptype((int)appId) || GUIMessage.isSqlServerAppType((int)appId) || GUIMessage.isDB2AppType((int)appId) || GUIMessage.isMySqlAppType((int)appId) || appId == 125 || appId == 5 || appId == 135;
    }

    public static boolean isSQLUnix(CVTask task) {
        // An unknown client id gives false, as does any client that is not on a Unix OS.
        ClientNode cnode = ClientsNode.instance((IContext)task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        if (cnode != null && cnode.isUnixOS()) {
            return true;
        }
        return false;
    }

    public static boolean showAutoDetectRegularExpression(int appId) {
        // Automatic regular-expression detection is hidden for image agents, the listed ids, Notes
        // and SharePoint document types, SQL Server, Exchange-like types and file replication
        // agents.
        if (GUIMessage.isImageIDA((int)appId) || appId == 76 || appId == 87 || appId == 10 || appId == 13 || appId == 88 || appId == 1000 || appId == 41 || GUIMessage.isNotesDoc((int)appId) || GUIMessage.isSharePointDoc((int)appId) || GUIMessage.isSqlServerAppType((int)appId) || RestoreTaskUtil.isXchangeIDA(appId) || appId == 53 || GUIMessage.isFileReplicationOrWorkstationAgent((int)appId)) {
            return false;
        }
        return true;
    }

    public static boolean showSkipAndContinue(int appId) {
        // True for file-system-like agents that are not NAS or any of the Notes variants, and
        // always true for SharePoint document types, Exchange-like types and 41.
        if (GUIMessage.isFileSystemLikeIDA((int)appId) && !GUIMessage.isNasAppType((int)appId) && !GUIMessage.isNotesDb((int)appId) && !GUIMessage.isNotesDoc((int)appId) && !GUIMessage.isNotesDocDataMigrator((int)appId) && !GUIMessage.isNotesOnUnix((int)appId) || GUIMessage.isSharePointDoc((int)appId) || RestoreTaskUtil.isXchangeIDA(appId) || appId == 41) {
            return true;
        }
        return false;
    }

    public static boolean showRecoverAllProtectedMail(int appId) {
        // Shown only for applications 45, 56, 14, 54 and 82.
        if (appId == 45 || appId == 56 || appId == 14 || appId == 54 || appId == 82) {
            return true;
        }
        return false;
    }

    public static boolean isEnableSparceCopy(int appId) {
        // Always true. The appId parameter is not read.
        return true;
    }

    public static boolean isMultiIndexSearch(CVTask task) {
        // True for DMA types or whenever a from time is set.
        if (GUIMessage.isDMA((int)task.getSourceAppId().getApplicationId()) || task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime() > 0) {
            return true;
        }
        return false;
    }

    public static boolean isVolumeLevelRestore() {
        // Passes a null task, so only the shared source is consulted.
        return RestoreTaskUtil.isVolumeLevelRestore(null);
    }

    /**
     * A serverless browse source counts as volume level regardless of the task. With a null task
     * only that shared source is considered.
     */
    public static boolean isVolumeLevelRestore(CVTask task) {
        if (source instanceof ServerlessBrowseAppTypeNode) {
            return true;
        }
        // Without a serverless source, the task's volume restore flag decides.
        if (task != null && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
            return true;
        }
        return false;
    }

    /**
     * The destination client's own NDMP capabilities are used only when it is known and has a NAS
     * OS type; otherwise recursive restore capabilities are returned.
     */
    public static NDMPCapabilities getNDMPCapabilities(CVTask task) {
        NDMPCapabilities ndmp = null;
        ClientNode cnode = ClientsNode.instance((IContext)task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        // Starts as true so that an unknown client also falls to the recursive capabilities. For
        // example, a known client whose OS is not NAS gives isNASClient false and takes that same
        // branch.
        boolean isNASClient = true;
        if (cnode != null) {
            isNASClient = GUIMessage.isNasOS((int)cnode.getOSType());
        }
        if (!isNASClient || cnode == null) {
            ndmp = NDMPCapabilities.getRestoreRecursiveCapabilities();
        } else {
            ndmp = cnode.getNDMPCapabilities();
        }
        return ndmp;
    }

    public static boolean showRetryCountOptions(CVTask task) {
        // Only restore subtasks of NAS application types hide the retry count. Any other subtask
        // type keeps it.
        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE && GUIMessage.isNasAppType((int)task.getSourceAppId().getApplicationId())) {
            return false;
        }
        return true;
    }

    public static boolean isSystemStateBackup() {
        // Always false, so the system state branches in callers never run.
        return false;
    }

    public static GenericEntity getAppIdItem(CVTask restoreTask) {
        // Copies only the five ids from the task entity. Names are not carried into the new
        // CvEntity.
        return new CvEntity(restoreTask.getContext(), restoreTask.getEntity().getClientId(), restoreTask.getEntity().getApplicationId(), restoreTask.getEntity().getInstanceId(), restoreTask.getEntity().getBackupsetId(), restoreTask.getEntity().getSubclientId());
    }

    public static boolean isXchangeIDA(int appTypeID) {
        return GUIMessage.isExchangeMailboxLikeAppType((int)appTypeID) || GUIMessage.isExchangeMailboxArchiver((int)appTypeID) || GUIMessage.isXchangeDataMigrator((int)appTypeID) || GUIMessage.isXPublicFolderAppType((int)appTypeID) || GUIMessage.isExchangeComplainceArchiver((int)appTypeID);
    }

    public static void setDefaultBrowseOptionsForJobs(CVTask task, RestoreOptionsItem restoreOptionsItem) {
        // Fills the task's browse option from a saved item: the commcell becomes the default
        // domain, the stored copy precedence integer is decoded, refTime becomes the time range's
        // to time, and the remaining ids are copied as stored. For example, an option mask of 0x30
        // sets noImage, while 0x20 does not.
        task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(restoreOptionsItem.copyPrecedence));
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(restoreOptionsItem.drivePoolId);
        task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(restoreOptionsItem.fromTime);
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(restoreOptionsItem.mediaAgentId);
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(restoreOptionsItem.library);
        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(restoreOptionsItem.srcClientId);
        task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(restoreOptionsItem.refTime);
        task.getRestoreOptions().getBrowseOption().setUseExactIndex(restoreOptionsItem.useExactIndex);
        task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(restoreOptionsItem.backupSetId);
        // Bit 0x10 of the option mask switches on noImage.
        task.getRestoreOptions().getBrowseOption().setNoImage((restoreOptionsItem.option & 0x10L) == 16L);
    }

    /**
     * Inverse of convertStringPathToString: rebuilds StringPath objects from strings, reading a
     * leading ":findTime:path" prefix. For example, ":12345:C:\dir" gives find time "12345" and
     * path "C:\dir". Restore-by-job tasks and application types listed in
     * isConversionToStringPathRequired are left untouched.
     */
    public static void convertToStringPath(CVTask task, Vector sFiles, Vector vExclusionFilter) {
        String filePath;
        String strFindTime;
        if (RestoreTaskUtil.isRestoreByJob(task)) {
            return;
        }
        if (!RestoreTaskUtil.isConversionToStringPathRequired(task.getSourceAppId().getApplicationId())) {
            return;
        }
        // A null file list is skipped, and the exclusion filters are still processed below.
        for (int i = 0; null != sFiles && i < sFiles.size(); ++i) {
            String strTest;
            int index2;
            // Same head-remove / tail-append rotation as above. The size does not change inside
            // the loop, so each original element is visited exactly once.
            Object selItem = sFiles.remove(0);
            String filePathTmp = selItem.toString();
            if (filePathTmp.startsWith(":")) {
                // index1 is always 0 here because the string starts with a colon. A leading colon
                // with no second colon makes substring throw.
                int index1 = filePathTmp.indexOf(":");
                index2 = filePathTmp.indexOf(":", index1 + 1);
                strFindTime = filePathTmp.substring(index1 + 1, index2);
                filePath = filePathTmp.substring(index2 + 1);
                StringPath filePathTemp = StringPath.getStringPath((int)task.getSourceAppId().getApplicationId(), (String)filePath, false);
                filePathTemp.setFindTime(strFindTime);
                sFiles.add(filePathTemp);
                continue;
            }
            // Items that are already StringPath are re-appended as they are, so they keep their
            // own find time.
            if (selItem instanceof StringPath) {
                sFiles.add(selItem);
                continue;
            }
            strTest = filePathTmp;
            // Plain values go through StringPath.getStringPath with the task's application type
            // and the false flag, and get no find time.
            sFiles.add(StringPath.getStringPath((int)task.getSourceAppId().getApplicationId(), (String)strTest, (boolean)false));
        }
        // A null filter list ends the method after the files have been converted.
        if (vExclusionFilter == null) {
            return;
        }
        for (int i = 0; null != vExclusionFilter && i < vExclusionFilter.size(); ++i) {
            // Filters are always wrapped, with no find-time parsing, even when a filter is already
            // a StringPath.
            String filterPath = vExclusionFilter.remove(0).toString();
            vExclusionFilter.add(StringPath.getStringPath((int)task.getSourceAppId().getApplicationId(), (String)filterPath, (boolean)false));
        }
    }

    public static boolean isConversionToStringPathRequired(int applicationId) {
        // Application types whose selected paths are kept as they are rather than wrapped in
        // StringPath.
        int[] nonStr = new int[]{76, 87, 65, 75, 24, 48, 73, 10, 41, 106, 64};
        boolean isConversionRequired = true;
        // A linear scan that stops at the first match. For example, 106 gives false and 12 gives
        // true.
        for (int i = 0; i < nonStr.length; ++i) {
            if (applicationId != nonStr[i]) continue;
            isConversionRequired = false;
            break;
        }
        return isConversionRequired;
    }

    public static void setDefaultsForServerless(CVTask task, Vector selectedItems, Vector filterItems) {
        // The selected and filter vectors are stored as given, with no path conversion.
        // setDefaultsForFSDM does the same.
        task.getRestoreOptions().getFileOption().setSourceItem(selectedItems);
        task.getRestoreOptions().getFileOption().setFilterItem(filterItems);
    }

    public static void setDefaultsForFSDM(CVTask task, Vector selectedItems, Vector filterItems) {
        task.getRestoreOptions().getFileOption().setSourceItem(selectedItems);
        task.getRestoreOptions().getFileOption().setFilterItem(filterItems);
    }

    public static void setDefaultsForXchange(CVTask task, List selectedItems, List filterItems) {
        // The conversion runs in place on the same lists that are then stored, so the task ends up
        // holding the wrapped paths.
        RestoreTaskUtil.convertToXchangeStringPath(task, selectedItems, filterItems);
        task.getRestoreOptions().getFileOption().setSourceItem(selectedItems);
        task.getRestoreOptions().getFileOption().setFilterItem(filterItems);
    }

    /**
     * The counts are captured before each loop because every pass removes one element and appends
     * one; this keeps items converted in this call from being converted again.
     */
    public static void convertToXchangeStringPath(CVTask task, List sFiles, List vExclusionFilter) {
        int objCnt = sFiles.size();
        for (int i = 0; i < objCnt; ++i) {
            String filePath = sFiles.remove(0).toString();
            // The flag passed to getStringPath here is true, whereas convertToStringPath passes
            // false.
            sFiles.add(StringPath.getStringPath((int)task.getSourceAppId().getApplicationId(), (String)filePath, (boolean)true));
        }
        objCnt = vExclusionFilter.size();
        for (int i = 0; i < objCnt; ++i) {
            String filePath = vExclusionFilter.remove(0).toString();
            vExclusionFilter.add(StringPath.getStringPath((int)task.getSourceAppId().getApplicationId(), (String)filePath, (boolean)true));
        }
    }

    public static void updateCVTask(CVTask task) {
        // Only Exchange-like application types are rewrapped. Other tasks are left unchanged.
        if (RestoreTaskUtil.isXchangeIDA(task.getSourceAppId().getApplicationId())) {
            RestoreTaskUtil.setDefaultsForXchange(task, task.getRestoreOptions().getFileOption().getSourceItem(), task.getRestoreOptions().getFileOption().getFilterItem());
        }
    }

    /**
     * One line per path; every line after the first starts with two tabs and two spaces. Paths are
     * made readable per application type.
     */
    public static StringBuffer getPaths(List selected, int appTypeID) {
        // For example, the items "a" and "b" with application 12 give "a\n\t\t  b\n". Every line,
        // the last included, ends with a newline.
        StringBuffer paths = new StringBuffer();
        String temp = "";
        int count = selected.size();
        for (int x = 0; x < count; ++x) {
            if (x != 0) {
                paths.append("\t\t  ");
            }
            temp = selected.get(x).toString();
            switch (appTypeID) {
                case 46: 
                case 78: 
                case 89: {
                    temp = SharePointDocStringPath.getReadableString((String)temp);
                    break;
                }
                case 65: 
                case 75: 
                case 24: 
                case 48: {
                    // Serverless paths are cut at the delimiter, and paths without it are kept
                    // whole.
                    int serverlessIndex = temp.indexOf(ServerlessStringPath.DELIMITER);
                    if (serverlessIndex == -1) break;
                    temp = temp.substring(0, serverlessIndex);
                    break;
                }
                case 35: 
                case 44: 
                case 55: {
                    temp = XPBStringPath.getReadableString((String)temp);
                    break;
                }
                // This is the last case, so execution leaves the switch without a break.
                case 41: {
                    temp = ADPath.replacecvgxCommaWithComma((String)temp);
                }
            }
            paths.append(temp);
            paths.append("\n");
        }
        return paths;
    }

    public static boolean isIncludeMetaDataInBrowse() {
        return includeMetaDataInBrowse;
    }

    public static void setIncludeMetaDataInBrowse(boolean includeMetaDataInBrowse) {
        RestoreTaskUtil.includeMetaDataInBrowse = includeMetaDataInBrowse;
    }

    /**
     * Strips a localised "Client Time Zone " or "CommServe Time Zone " prefix from the ID, which
     * changes the passed TimeZone itself, and then looks up the id by exact ID. The result is 0
     * when no timezone matches.
     */
    public static int getTimeZoneId(TimeZone timeZone) {
        int id = 0;
        if (timeZone.getID().startsWith(CteStringBank.Client_Time_Zone.getI18n() + " ")) {
            String strOldValue = CteStringBank.Client_Time_Zone.getI18n() + " ";
            int index = timeZone.getID().indexOf(CteStringBank.Client_Time_Zone.getI18n() + " ");
            // Because startsWith has already matched, index is 0 here. For example, an ID "Client
            // Time Zone Pacific" becomes "Pacific" before the lookup.
            if (index > -1) {
                timeZone.setID(timeZone.getID().substring(index + strOldValue.length()));
            }
        } else if (timeZone.getID().startsWith(CteStringBank.CommServe_Time_Zone.getI18n() + " ")) {
            String strOldValue = CteStringBank.CommServe_Time_Zone.getI18n() + " ";
            int index = timeZone.getID().indexOf(CteStringBank.CommServe_Time_Zone.getI18n() + " ");
            if (index > -1) {
                timeZone.setID(timeZone.getID().substring(index + strOldValue.length()));
            }
        }
        // The first CVTimezone with an equal ID wins. If two entries share an ID, the map's value
        // order decides which id is returned.
        Iterator it = Application.instance().getTimezones().values().iterator();
        if (it != null) {
            while (it.hasNext()) {
                Object object = it.next();
                if (!(object instanceof CVTimezone)) continue;
                CVTimezone ctimezone = (CVTimezone)object;
                if (!ctimezone.getID().equals(timeZone.getID())) continue;
                id = ctimezone.getTZId();
                break;
            }
        }
        return id;
    }

    public static boolean isSearchTask(CVTask task) {
        // A task counts as a search either by operation type or by a positive power search id.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SEARCH || task.getRestoreOptions().getSearchOption(false) != null && task.getRestoreOptions().getSearchOption(false).getPowerSearchId() > 0L) {
            return true;
        }
        return false;
    }

    public static boolean isNotRestoreSearchResults(CVTask task) {
        // True only for search tasks whose search-and-retrieve options save the results to a file
        // or email them to users.
        if (RestoreTaskUtil.isSearchTask(task) && task.getRestoreOptions().getSearchAndRetrieve(false) != null && (task.getRestoreOptions().getSearchAndRetrieve().getSaveTofile() || task.getRestoreOptions().getSearchAndRetrieve().getEmailToUsers())) {
            return true;
        }
        return false;
    }

    public static boolean isInfoMgmtTask(CVTask task) {
        // True only when the operation type is INFOMGMT. The subtask type is not checked.
        return task.getJob().getSubTask().getOperationType() == TaskOperationType.INFOMGMT;
    }

    public static boolean isTurboFs(CVTask task) {
        int fileSystemAgentProps = 0;
        boolean turboFS = false;
        boolean isSubclientExtended = false;
        boolean subclientTurboFS = false;
        try {
            CommNetTreeNode clientDeviceTreenode;
            // With only the client and application set, the lookup resolves to the agent-level
            // node.
            GenericEntity clientDeviceEntity = new GenericEntity();
            clientDeviceEntity.setClientId(task.getSourceAppId().getClientId());
            clientDeviceEntity.setApplicationId(task.getSourceAppId().getApplicationId());
            CommNetTreeNode treeNode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem((GenericEntity)clientDeviceEntity);
            // The first guess comes from the agent node: the XML flag for XML-protocol agents,
            // otherwise the bit test.
            if (treeNode != null && treeNode instanceof ApplicationNode && (ApplicationNode)treeNode != null) {
                if (GUIMessage.isXMLProtocolIDA((int)((ApplicationNode)treeNode).getId())) {
                    turboFS = ((ApplicationNode)treeNode).getAgentPropertiesFlagXML();
                } else {
                    // For non-XML agents the turbo state is bit 0x2 of the agent properties flag.
                    turboFS = (((ApplicationNode)treeNode).getAgentPropertiesFlag() & 2) == 2;
                }
            }
            // Application id 0 makes the lookup below resolve to the client node instead of the
            // agent node.
            clientDeviceEntity.setApplicationId(0);
            clientDeviceTreenode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem((GenericEntity)clientDeviceEntity);
            if (clientDeviceTreenode != null && clientDeviceTreenode instanceof ClientsNode) {
                turboFS = ((ClientNode)clientDeviceTreenode).getSnapBackupsMaInstalled() > 0;
            }
            if (clientDeviceTreenode != null && clientDeviceTreenode instanceof ClientNode) {
                // isIndexingV2 on the client decides whether the subclient lookup below takes over
                // the result.
                isSubclientExtended = ((ClientNode)clientDeviceTreenode).getClient().isIndexingV2();
                if (isSubclientExtended) {
                    subclientTurboFS = turboFS;
                    int appId = task.getSourceAppId().getApplicationId();
                    int backupsetId = task.getSourceAppId().getBackupsetId();
                    int instanceId = task.getSourceAppId().getInstanceId();
                    int subclientId = task.getSourceAppId().getSubclientId();
                    // Exactly one task association overrides the source ids, so the subclient
                    // found is the one the task is bound to.
                    if (task.getTaskInfo() != null && task.getTaskInfo().getAssociations().size() > 0 && task.getTaskInfo().getAssociations().size() == 1) {
                        appId = ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).getApplicationId();
                        backupsetId = ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).getBackupsetId();
                        instanceId = ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).getInstanceId();
                        subclientId = ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).getSubclientId();
                    }
                    clientDeviceEntity.setApplicationId(appId);
                    clientDeviceEntity.setBackupsetId(backupsetId);
                    clientDeviceEntity.setInstanceId(instanceId);
                    clientDeviceEntity.setSubclientId(subclientId);
                    // Looked up with the full id chain, so a SubClientNode result is the exact
                    // subclient the task or its single association names.
                    CommNetTreeNode clientDeviceTreenode2 = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem((GenericEntity)clientDeviceEntity);
                    if (clientDeviceTreenode2 != null && clientDeviceTreenode2 instanceof SubClientNode) {
                        List subclientProps = SubClientDataServiceXml.getInstance((IContext)task.getContext()).getSubClients(((SubClientNode)clientDeviceTreenode2).getEntity(), ListPropertyLevels.AllProperties);
                        // The subclient value is used only when the service returns exactly one
                        // subclient; otherwise the earlier default stands.
                        if (subclientProps != null && subclientProps.size() == 1) {
                            subclientTurboFS = ((SubClientInfo)subclientProps.get(0)).getFsSubClientProp().getExtendStoragePolicyRetention();
                        }
                    }
                }
            }
        }
        catch (Exception exp) {
        }
        // When the client uses the extended subclient model (isIndexingV2), the subclient's own
        // flag decides, and the agent and client flags are only a fallback default. Otherwise the
        // result is the agent flag or the client snap value. Any exception during the lookups
        // leaves whatever was computed so far.
        return isSubclientExtended ? subclientTurboFS : fileSystemAgentProps != 0 || turboFS;
    }

    public static boolean isExchangeTurbo(CVTask task) {
        boolean turboMailbox = false;
        int mailboxAgentProps = 0;
        try {
            // Only the client and application ids are set, so the lookup resolves to the
            // agent-level node.
            GenericEntity clientDeviceEntity = new GenericEntity();
            clientDeviceEntity.setClientId(task.getSourceAppId().getClientId());
            clientDeviceEntity.setApplicationId(task.getSourceAppId().getApplicationId());
            CommNetTreeNode clientDeviceTreenode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem((GenericEntity)clientDeviceEntity);
            // The result of this call is not used; only the application node check below affects
            // the return value.
            if (clientDeviceTreenode != null && clientDeviceTreenode instanceof XmbSubClientNode) {
                ((XmbSubClientNode)clientDeviceTreenode).isTurboSubClient();
            }
            if (clientDeviceTreenode != null && clientDeviceTreenode instanceof XmbApplicationNode && (XmbApplicationNode)clientDeviceTreenode != null) {
                mailboxAgentProps = ((XmbApplicationNode)clientDeviceTreenode).getAgentPropertiesFlag();
                // Turbo mailbox is bit 0x2 of the agent properties flag.
                turboMailbox = (mailboxAgentProps & 2) == 2;
            }
        }
        catch (Exception exp) {
        }
        // False when the lookup fails, when the node is not an XmbApplicationNode, or when the bit
        // is clear.
        return turboMailbox;
    }

    /**
     * Collects backup metadata from the selected database children of the shared source node. It
     * returns null rather than an empty list when nothing is found.
     */
    public static List<SQLDBBackupMetadata> getSQLBackupFile() {
        ArrayList<SQLDBBackupMetadata> backupInfoList = new ArrayList<SQLDBBackupMetadata>();
        if (source instanceof CVSqlBrowseInstanceNode) {
            Vector<?> items = new Vector<Object>();
            items = source.getSelectedChildren();
            for (int m = 0; m < items.size(); ++m) {
                // Both database node types contribute their backup info. Entries with null info
                // are skipped, and children of any other type are ignored.
                if (items.get(m) instanceof CVSqlBrowseDatabaseNode) {
                    CVSqlBrowseDatabaseNode dbNode = (CVSqlBrowseDatabaseNode)items.get(m);
                    if (dbNode.getSQLDBBackupInfo() != null) {
                        backupInfoList.add(dbNode.getSQLDBBackupInfo());
                    }
                    continue;
                }
                if (!(items.get(m) instanceof CVSQLSPGranularBrowseDatabaseNode)) continue;
                CVSQLSPGranularBrowseDatabaseNode spNode = (CVSQLSPGranularBrowseDatabaseNode)items.get(m);
                if (spNode.getSQLDBBackupInfo() == null) continue;
                backupInfoList.add(spNode.getSQLDBBackupInfo());
            }
        }
        if (backupInfoList.size() == 0) {
            return null;
        }
        return backupInfoList;
    }

    /**
     * The databases and database files selected under the shared SQL browse source, in the order
     * of the selection: a database node gives its database, a file node its file. Empty when the
     * source is no SQL instance browse.
     */
    public static Vector<Object> getSQLSelectedObjects() {
        Vector<Object> objects = new Vector<Object>();
        if (source instanceof CVSqlBrowseInstanceNode) {
            Vector<?> items = source.getSelectedChildren();
            for (int m = 0; m < items.size(); ++m) {
                if (items.get(m) instanceof CVSqlBrowseDatabaseNode) {
                    objects.add(((CVSqlBrowseDatabaseNode)items.get(m)).getSqlDatabase());
                } else if (items.get(m) instanceof CVSqlBrowseFileNode) {
                    objects.add(((CVSqlBrowseFileNode)items.get(m)).getFile());
                }
            }
        }
        return objects;
    }

    public static boolean isClientUpgadedToVersion10(IContext context, ClientEntity client, int minTime, int maxTime) {
        GetIsClientFreshlyInstalledOnOrBeforeReleaseResp submitResponse = null;
        long upgradedClientTime = 0L;
        // A failed request is only printed, and it leaves the upgrade time at 0.
        GetIsClientFreshlyInstalledOnOrBeforeReleaseReq req = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
        req.setReleaseID(14);
        req.setClientEntity(client);
        try {
            Object response = XMLServerObject.getInstance((IContext)context).requestServer(req);
            if (response instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
                submitResponse = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)response;
            }
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
        if (submitResponse != null && submitResponse.getUpgradeTime() != 0L) {
            upgradedClientTime = Utilities.convertToUtc((long)submitResponse.getUpgradeTime(), (TimeZone)Application.commServerTimeZone);
        }
        // True when the upgrade time is unknown (0, including when the request fails), later than
        // maxTime, or, with a positive minTime, later than minTime. The release id sent to the
        // server is fixed at 14.
        if (upgradedClientTime == 0L || maxTime < upgradedClientTime || minTime > 0 && minTime < upgradedClientTime) {
            return true;
        }
        return false;
    }

    /**
     * Returns the client's upgrade time converted from CommServe time to UTC, or 0 when the
     * request fails or the server reports none.
     */
    public static long getClientUpgradedTime(IContext context, int releaseID, ClientEntity client) {
        GetIsClientFreshlyInstalledOnOrBeforeReleaseResp submitResponse = null;
        long upgradedClientTime = 0L;
        GetIsClientFreshlyInstalledOnOrBeforeReleaseReq req = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
        req.setReleaseID(releaseID);
        req.setClientEntity(client);
        try {
            Object response = XMLServerObject.getInstance((IContext)context).requestServer(req);
            if (response instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
                submitResponse = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)response;
            }
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
        if (submitResponse != null && submitResponse.getUpgradeTime() != 0L) {
            upgradedClientTime = Utilities.convertToUtc((long)submitResponse.getUpgradeTime(), (TimeZone)Application.commServerTimeZone);
        }
        return upgradedClientTime;
    }

    public static boolean isNASTurboBackupSet(CVTask task) {
        // The lookup returns the backup set node for the source entity. Any other node type, or no
        // node, gives false.
        CommNetTreeNode treeNode = ClientsNode.instance((IContext)task.getContext()).getBackupSetNodeFromAppIdItem((CvEntity)task.getSourceAppId());
        if (treeNode instanceof BackupSetNode) {
            return ((BackupSetNode)treeNode).isNasTurboBackupset();
        }
        return false;
    }

    public static boolean isDefaultBackupSet(CVTask task) {
        // Same lookup as isNASTurboBackupSet. Only a BackupSetNode can report being the default.
        CommNetTreeNode treeNode = ClientsNode.instance((IContext)task.getContext()).getBackupSetNodeFromAppIdItem((CvEntity)task.getSourceAppId());
        if (treeNode instanceof BackupSetNode) {
            return ((BackupSetNode)treeNode).isDefault();
        }
        return false;
    }

    public static JPanel getMessagesComponent(CVValidationResultModel validationResultmodel) {
        JPanel messagecomp = new JPanel(new GridBagLayout());
        // Messages are added one row each, in the order the validation result lists them.
        List messages = validationResultmodel.getResult().getMessages();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            ValidationMessage message = (ValidationMessage)iterator.next();
            LayoutUtils.addRowLeftAlign((JPanel)messagecomp, null, RestoreTaskUtil.getMessageLabel((ValidationMessage)message), (int)17, (boolean)false, (int)0, (int)3);
        }
        return messagecomp;
    }

    private static JSLabel getMessageLabel(ValidationMessage message) {
        // The message text is tokenized and wrapped in HTML before it goes into the label, and the
        // icon comes from the message's severity.
        String tokenizedString = Utilities.tokenize((String)message.formattedText());
        String s = Utilities.wrapStringInHtml((String)tokenizedString, (boolean)true);
        JSLabel messageLbl = new JSLabel(s, ValidationResultViewFactory.getIcon(message.severity()), 2);
        return messageLbl;
    }

    public static boolean isSharepointDB(GenericEntity entity, IContext context) {
        // Looks up the node at backup set level by passing subclient id 0.
        CommNetTreeNode spDBNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (spDBNode == null || !(spDBNode instanceof SharePointV2ApplicationNode)) {
            return false;
        }
        return true;
    }

    public static boolean isSharepointDBRel10(GenericEntity entity, IContext context) {
        CommNetTreeNode spDBNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        boolean isSPDB = false;
        if (spDBNode != null && spDBNode instanceof SharePointV2ApplicationNode) {
            isSPDB = true;
        }
        // Both conditions are needed: the backup set level node must be a SharePoint V2
        // application node, and the client must be release 10 or newer.
        if (ClientsUtil.getInstance((IContext)context).is10OrMoreRecentClient(entity.getClientId()) && isSPDB) {
            return true;
        }
        return false;
    }

    public static boolean isSharepointDocRel90(GenericEntity entity, IContext context) {
        CommNetTreeNode spDocNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        // The client-version check runs before the node check. A node that is not an
        // XPBBackupSetNode gives false whatever that result is.
        boolean lessThan100Client = ClientsUtil.getInstance((IContext)context).isLessThan100Client(entity.getClientId());
        if (spDocNode != null && spDocNode instanceof XPBBackupSetNode) {
            SharepointBackupSetType sharepointBackupSetType = ((XPBBackupSetNode)spDocNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();
            if (lessThan100Client && sharepointBackupSetType == SharepointBackupSetType.DOCUMENT) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean showOfflineBrowse(GenericEntity entity, IContext context) {
        if (GUIMessage.isSharePointDoc((int)entity.getApplicationId())) {
            // Only SharePoint document types are considered. For them, Office 365, a release 10
            // database or an older document backup set enables offline browse.
            return RestoreTaskUtil.isSharePointOffice365(entity, context) || RestoreTaskUtil.isSharepointDBRel10(entity, context) || RestoreTaskUtil.isSharepointDocRel90(entity, context);
        }
        return false;
    }

    public static boolean isSharepointDoc(GenericEntity entity, IContext context) {
        CommNetTreeNode spDocNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (spDocNode != null && spDocNode instanceof XPBBackupSetNode) {
            SharepointBackupSetType sharepointBackupSetType = ((XPBBackupSetNode)spDocNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();
            // True only for a DOCUMENT backup set. A site collection or any other type gives
            // false.
            if (sharepointBackupSetType == SharepointBackupSetType.DOCUMENT) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean isSharePointOffice365(GenericEntity entity, IContext context) {
        CommNetTreeNode spDocNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (spDocNode != null && spDocNode instanceof XPBBackupSetNode) {
            SharepointBackupSetType sharepointBackupSetType = ((XPBBackupSetNode)spDocNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();
            // True only when the SharePoint backup set type is OFFICE365.
            if (sharepointBackupSetType == SharepointBackupSetType.OFFICE365) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean isExcludeContentDatabases(GenericEntity entity, IContext context) {
        // Looks up the node at application level, with backup set and subclient both 0.
        CommNetTreeNode spDBAppTypeNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(0, ""), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (spDBAppTypeNode instanceof XPBApplicationNode) {
            // Returns the database property's SQL-hosted-on-remote-IIS flag. Any other node type
            // gives false.
            boolean sqlHostedOnRemoteIIS = ((XPBApplicationNode)spDBAppTypeNode).getSharepointDBProperty().getSqlHostedOnRemoteIIS();
            return sqlHostedOnRemoteIIS;
        }
        return false;
    }

    public static boolean isComplianceBackupset(CVTask task) {
        GenericEntity entity = task.getEntity();
        // The task entity is looked up at backup set level, with the subclient cleared, and must
        // be an Exchange mailbox backup set flagged as compliance.
        CommNetTreeNode xchangeBackupset = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(new CvEntity(task.getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (xchangeBackupset != null && xchangeBackupset instanceof XmbBackupSetNode && ((XmbBackupSetNode)xchangeBackupset).isComplianceBackupset()) {
            return true;
        }
        return false;
    }

    public static boolean isJournalMailboxBackupset(CVTask task) {
        GenericEntity entity = task.getEntity();
        CommNetTreeNode xchangeBackupset = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(new CvEntity(task.getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        // Same backup set level lookup. Only a one-pass backup set node flagged as journal mailbox
        // gives true.
        if (xchangeBackupset != null && xchangeBackupset instanceof ExchangeOnePassBackupSetNode && ((ExchangeOnePassBackupSetNode)xchangeBackupset).isJournalMailboxBackupset()) {
            return true;
        }
        return false;
    }

    public static boolean isContentStoreMailboxBackupset(CVTask task) {
        GenericEntity entity = task.getEntity();
        CommNetTreeNode xchangeBackupset = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(new CvEntity(task.getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        // Only a one-pass backup set node flagged as content store mailbox gives true.
        if (xchangeBackupset != null && xchangeBackupset instanceof ExchangeOnePassBackupSetNode && ((ExchangeOnePassBackupSetNode)xchangeBackupset).isContentStoreMailboxBackupset()) {
            return true;
        }
        return false;
    }

    public static boolean isUserMailboxBackupset(CVTask task) {
        GenericEntity entity = task.getEntity();
        CommNetTreeNode xchangeBackupset = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(new CvEntity(task.getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        // Only a one-pass backup set node flagged as user mailbox gives true.
        if (xchangeBackupset != null && xchangeBackupset instanceof ExchangeOnePassBackupSetNode && ((ExchangeOnePassBackupSetNode)xchangeBackupset).isUserMailboxBackupset()) {
            return true;
        }
        return false;
    }

    public static boolean isReplicationTask(CVTask task) {
        if (task == null) {
            return false;
        }
        // A null task info, a null subtask list or an empty one gives false before the first
        // subtask is read.
        if (task.getTaskInfo() == null || task.getTaskInfo().getSubTasks() == null || task.getTaskInfo().getSubTasks().size() == 0) {
            return false;
        }
        TaskOperationType operationType = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType();
        // A scheduled, synchronous restore also counts as replication, besides SITE_REPLICATION.
        if (operationType == TaskOperationType.RESTORE && task.getTaskInfo().getTask().getTaskType() == TaskType.SCHEDULE && task.getRestoreOptions().getCommonOptions().getSyncRestore()) {
            return true;
        }
        // Otherwise only SITE_REPLICATION counts.
        return operationType != null && operationType == TaskOperationType.SITE_REPLICATION;
    }

    public static boolean isVMWareBlockLevelReplicationTask(CVTask editTask) {
        // Each level of the chain is checked for null first, so a partly built task gives false
        // instead of throwing.
        if (editTask != null && editTask.getJob() != null && editTask.getJob().getOptions() != null && editTask.getJob().getOptions().getRestoreOptions() != null && editTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption() != null && editTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()) {
            return true;
        }
        return false;
    }

    public static boolean isAttachDiskToExistingVM(CVTask editTask) {
        // True only when the volume restore type is DISK_ATTACH. Each level is checked for null
        // first.
        if (editTask != null && editTask.getRestoreOptions() != null && editTask.getRestoreOptions().getVolumeRstOption() != null && editTask.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() != null && editTask.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
            return true;
        }
        return false;
    }

    public static boolean isAttachDiskToNewVM(CVTask editTask) {
        // Reads the attach-to-new-VM flag through the job's options, not through
        // getRestoreOptions.
        if (editTask != null && editTask.getJob() != null && editTask.getJob().getOptions() != null && editTask.getJob().getOptions().getRestoreOptions() != null && editTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption() != null && editTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM()) {
            return true;
        }
        return false;
    }

    public static boolean isAttachDiskRestore(CVTask task) {
        // True when either attach-disk form applies, whether to an existing VM or to a new one.
        if (RestoreTaskUtil.isAttachDiskToExistingVM(task) || RestoreTaskUtil.isAttachDiskToNewVM(task)) {
            return true;
        }
        return false;
    }

    public static boolean isDatabaseTypeSelected(int metadataType) {
        // Only the SharePoint configuration and content database metadata types count.
        if (metadataType == SharePointMetaDataType.SPConfigurationDatabase.getEnumValue() || metadataType == SharePointMetaDataType.SPContentDatabase.getEnumValue()) {
            return true;
        }
        return false;
    }

    public static DatabaseArchiveOptions getDbArchiveSubcleintOptions(CVTask source) {
        DatabaseArchiveOptions dbArchiveSubclientOpt = null;
        try {
            GenericEntity clientDeviceEntity = new GenericEntity();
            clientDeviceEntity.setClientId(source.getSourceAppId().getClientId());
            clientDeviceEntity.setApplicationId(source.getSourceAppId().getApplicationId());
            clientDeviceEntity.setInstanceId(source.getSourceAppId().getInstanceId());
            // Ids from the source app id win; the task entity fills in only when the source has
            // none.
            if (source.getSourceAppId().getBackupsetId() > 0) {
                clientDeviceEntity.setBackupsetId(source.getSourceAppId().getBackupsetId());
            } else if (source.getEntity().getBackupsetId() > 0) {
                clientDeviceEntity.setBackupsetId(source.getEntity().getBackupsetId());
            }
            if (source.getSourceAppId().getSubclientId() > 0) {
                clientDeviceEntity.setSubclientId(source.getSourceAppId().getSubclientId());
            } else if (source.getEntity().getSubclientId() > 0) {
                clientDeviceEntity.setSubclientId(source.getEntity().getSubclientId());
            }
            CommNetTreeNode treeNode = ClientsNode.instance((IContext)source.getContext()).getTreeNodeOfAppIdItem((GenericEntity)clientDeviceEntity);
            // Only Oracle and SQL subclient nodes flagged as database archive return options. Any
            // other node, a failed lookup or an exception gives null.
            if (treeNode != null) {
                if (treeNode instanceof OSubClientNode) {
                    OSubClientNode subclientNode = (OSubClientNode)treeNode;
                    if (subclientNode.isDBArchiveSubClient()) {
                        dbArchiveSubclientOpt = subclientNode.getDatabaseArchiveOptions();
                    }
                } else if (treeNode instanceof CVSqlSubclientNode) {
                    CVSqlSubclientNode subclientNode = (CVSqlSubclientNode)treeNode;
                    if (subclientNode.getSubclientObject().isDBArchiveSubclient()) {
                        dbArchiveSubclientOpt = subclientNode.getSubclientObject().getDatabaseArchiveOptions();
                    }
                }
            }
        }
        catch (Exception exp) {
        }
        return dbArchiveSubclientOpt;
    }

    public static boolean is10SharepointDocOrSiteCollection(GenericEntity entity, IContext context) {
        CommNetTreeNode spDocNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        boolean greaterThanEqualTo10Client = ClientsUtil.getInstance((IContext)context).is10OrMoreRecentClient(entity.getClientId());
        if (spDocNode != null && spDocNode instanceof XPBBackupSetNode) {
            SharepointBackupSetType sharepointBackupSetType = ((XPBBackupSetNode)spDocNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();
            // Needs a client at release 10 or newer and a DOCUMENT or SITE_COLLECTION backup set.
            if (greaterThanEqualTo10Client && (sharepointBackupSetType == SharepointBackupSetType.DOCUMENT || sharepointBackupSetType == SharepointBackupSetType.SITE_COLLECTION)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean is11SharepointSiteCollection(GenericEntity entity, IContext context) {
        CommNetTreeNode spDocNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(new CvEntity(context, new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        boolean greaterThanEqualTo11Client = ClientsUtil.getInstance((IContext)context).is11OrMoreRecentClient(entity.getClientId());
        if (spDocNode != null && spDocNode instanceof XPBBackupSetNode) {
            SharepointBackupSetType sharepointBackupSetType = ((XPBBackupSetNode)spDocNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();
            // Needs a client at release 11 or newer and a SITE_COLLECTION backup set. A document
            // backup set gives false.
            if (greaterThanEqualTo11Client && sharepointBackupSetType == SharepointBackupSetType.SITE_COLLECTION) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Parses a version string of the form "SQL" followed by hex digits. For example, "SQL0A01"
     * decodes 0x0A01 = 2561. Null input, a missing prefix, or a non-hex suffix gives 0.
     */
    public static int getDb2VersionNumber(String version) {
        int db2Version = 0;
        if (version != null && version.startsWith("SQL")) {
            try {
                // The "0X" prefix makes Integer.decode read the rest as hexadecimal. An empty
                // rest, as in "SQL" alone, throws and is caught, so the result stays 0.
                db2Version = Integer.decode("0X" + version.substring(3));
            }
            catch (NumberFormatException | IndexOutOfBoundsException exp) {
            }
        }
        return db2Version;
    }

    public static boolean isDbBlockLevelRestore(CVTask source) {
        // Resolves the node for the task's source entity and lets the node overload decide.
        CommNetTreeNode blockLevelNode = ClientsNode.instance((IContext)source.getContext()).getTreeNodeOfAppIdItem(source.getSourceAppId());
        return RestoreTaskUtil.isDbBlockLevelRestore(blockLevelNode);
    }

    public static boolean isDbBlockLevelRestore(Object sourceNode) {
        if (sourceNode instanceof PostgreSQLBackupSetNode && ((PostgreSQLBackupSetNode)sourceNode).isFSBackupSet()) {
            PostgreSQLBackupSetNode pgbn = (PostgreSQLBackupSetNode)sourceNode;
            // An unpopulated backup set is populated so its first subclient can be read.
            if (pgbn.isVirgin()) {
                pgbn.populate();
            }
            if (pgbn.getChildVector().size() > 0) {
                CommNetTreeNode childNode = (CommNetTreeNode)pgbn.getChildVector().get(0);
                if (childNode instanceof DbSubClientNode) {
                    return ((DbSubClientNode)childNode).getSubClientData().isBlockLevel();
                }
            }
        } else if (sourceNode instanceof DbSubClientNode) {
            // A DbSubClientNode without subclient data gives false rather than throwing.
            if (((DbSubClientNode)sourceNode).getSubClientData() != null) {
                return ((DbSubClientNode)sourceNode).getSubClientData().isBlockLevel();
            }
        } else if (sourceNode instanceof MySqlSubClientNode && ((MySqlSubClientNode)sourceNode).getSubClientData() != null) {
            return ((MySqlSubClientNode)sourceNode).getSubClientData().isBlockLevel();
        }
        return false;
    }

    public static CloudAppsInstanceType getCloudInstanceType(CVTask task) {
        GenericEntity entity = task.getEntity();
        // Looked up at instance level with the backup set and subclient cleared. Any node other
        // than a cloud connector dummy instance gives UNKNOWN.
        CommNetTreeNode instanceNode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(new CvEntity(task.getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(0, ""), new IdNameItem(0, ""), new IdNameItem(entity.getClientGroupIdForGUI(), "")));
        if (instanceNode != null && instanceNode instanceof CCDummyInstanceNode) {
            return ((CCDummyInstanceNode)instanceNode).getCloudInstanceType();
        }
        return CloudAppsInstanceType.UNKNOWN;
    }

    public static DistributedClusterType getDistributedClusterType(CVTask task) {
        CvEntity entity = task.getSourceAppId();
        // The backup set and subclient are cleared so the lookup resolves to the instance node.
        GenericEntity genericEntity = new GenericEntity(entity);
        genericEntity.setBackupsetId(0);
        genericEntity.setSubclientId(0);
        CommNetTreeNode instanceNode = ClientsNode.instance((IContext)task.getContext()).getTreeNodeOfAppIdItem(genericEntity);
        if (instanceNode instanceof DistributedInstanceNode) {
            return ((DistributedInstanceNode)instanceNode).getInstanceVendor();
        }
        return DistributedClusterType.UNKNOWN;
    }

    public static boolean isSolrIndexClientRestore(CVTask task) {
        // True only when the instance vendor is SOLRINDEXSERVER. A failed lookup yields UNKNOWN
        // and therefore false.
        return RestoreTaskUtil.getDistributedClusterType(task) == DistributedClusterType.SOLRINDEXSERVER;
    }

    public static boolean isGreenplumRestore(CVTask task) {
        return RestoreTaskUtil.getDistributedClusterType(task) == DistributedClusterType.GREENPLUM;
    }

    public static boolean isOutOfPlaceDestination(CVTask restoreTask) {
        // Out of place means a different destination client, or an explicit positive destination
        // instance that differs from the source instance.
        return restoreTask.getSourceAppId().getClientId() != restoreTask.getRestoreOptions().getDestination().getDestClient().getClientId() || restoreTask.getRestoreOptions().getDestination().getDestinationInstance(false) != null && restoreTask.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() > 0 && restoreTask.getSourceAppId().getInstanceId() != restoreTask.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
    }

    public static boolean isOracleRestore(CVTask restoreTask, boolean isOracleDuplicate, boolean isOraclePDBClone) {
        // The two flags let a duplicate or a PDB clone still count as an Oracle restore. Clone
        // environment, sync, table view, database archive, dump and standalone masking restores
        // are always excluded.
        return GUIMessage.isOracleAppType((int)restoreTask.getSourceAppId().getApplicationId()) && !restoreTask.getRestoreOptions().getOracleOpt().getCloneEnv() && (isOraclePDBClone || !OracleRestoreOptionsHelper.isPDBClone((CVTask)restoreTask)) && !restoreTask.getRestoreOptions().getCommonOptions().getSyncRestore() && !restoreTask.getRestoreOptions().getOracleOpt().getTableViewRestore() && (isOracleDuplicate || !restoreTask.getRestoreOptions().getOracleOpt().getDuplicate()) && !restoreTask.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !restoreTask.getRestoreOptions().getDbDumpOptions().getEnabled() && (restoreTask.getRestoreOptions().getDbDataMaskingOptions(false) == null || !restoreTask.getRestoreOptions().getDbDataMaskingOptions().getIsStandalone());
    }

    public static boolean isOracleRestore(CVTask restoreTask) {
        // Passes false for both flags, so duplicates and PDB clones do not count.
        return RestoreTaskUtil.isOracleRestore(restoreTask, false, false);
    }

    public static boolean isPostgresRestore(CVTask restoreTask) {
        // Excludes clone restores, synchronous restores while editing, and site replication.
        return restoreTask.getSourceAppId().getApplicationId() == 125 && !restoreTask.getRestoreOptions().getPostgresRstOption().getIsCloneRestore() && (!restoreTask.isEditing() || !restoreTask.getRestoreOptions().getCommonOptions().getSyncRestore()) && restoreTask.getJob().getSubTask().getOperationType() != TaskOperationType.SITE_REPLICATION;
    }

    public static boolean isADAppwareBackupSet(CVTask task) {
        // Uses the backup set lookup. Any other node type gives false.
        CommNetTreeNode treeNode = ClientsNode.instance((IContext)task.getContext()).getBackupSetNodeFromAppIdItem((CvEntity)task.getSourceAppId());
        if (treeNode instanceof BackupSetNode) {
            return ((BackupSetNode)treeNode).isADAppwareBackupSet();
        }
        return false;
    }

    public static boolean isPostgreSQLFSBackupset(IContext context, int clientId, int instanceId, int backupsetId) {
        GenericEntity genericEntity = new GenericEntity();
        genericEntity.setClientId(clientId);
        // The application id is fixed at 125, the same id that isPostgresRestore checks.
        genericEntity.setApplicationId(125);
        genericEntity.setInstanceId(instanceId);
        genericEntity.setBackupsetId(backupsetId);
        CommNetTreeNode instanceNode = ClientsNode.instance((IContext)context).getTreeNodeOfAppIdItem(genericEntity);
        if (instanceNode instanceof PostgreSQLBackupSetNode) {
            return ((PostgreSQLBackupSetNode)instanceNode).isFSBackupSet();
        }
        return false;
    }

    public static SubClientEntity getSubclientEntity(CvEntity cvEntity) {
        SubClientEntity subclient = new SubClientEntity();
        subclient.set_type_(EntityType.SUBCLIENT_ENTITY);
        // Copies the client, backup set, instance and application ids and names. The entity type
        // is always SUBCLIENT_ENTITY.
        subclient.setClientId(cvEntity.getClientId());
        subclient.setClientName(cvEntity.getClientName());
        subclient.setBackupsetId(cvEntity.getBackupsetId());
        subclient.setBackupsetName(cvEntity.getBackupsetName());
        subclient.setInstanceId(cvEntity.getInstanceId());
        subclient.setInstanceName(cvEntity.getInstanceName());
        subclient.setApplicationId(cvEntity.getApplicationId());
        // The subclient id is copied only when it is positive, so 0 or a negative value leaves the
        // entity's default.
        if (cvEntity.getSubclientId() > 0) {
            subclient.setSubclientId(cvEntity.getSubclientId());
        }
        subclient.setSubclientName(cvEntity.getSubclientName());
        return subclient;
    }
}
