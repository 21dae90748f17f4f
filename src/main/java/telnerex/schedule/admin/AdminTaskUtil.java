/*
 * Builds scheduler task objects for administrative operations, submits them to the GUI server, and
 * reads back or summarises their options. Most factory methods follow the same path: obtain a
 * CVTask from CommonTaskUtil.createTask, mark its sub task as ADMIN, set one TaskOperationType,
 * and for some operations fill the matching block of the job's admin options. A caller can then
 * hand the task to submitTask or submitTaskRequest, which wrap the task info in a CreateTaskReq.
 * Several factories rewrite the type of the entity they receive before the task is created, so the
 * caller's object is changed too. The remaining helpers decide whether a task can be
 * auto-scheduled or is continuous, fetch the send-log options of a job by id, and render those
 * options as an HTML summary.
 */
package telnerex.schedule.admin;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CVInstallManager.ClientSetup;
import telnerex.msgs.CVInstallManager.RequestType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.TMMsg.AdminOption;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.ContentIndexingOption;
import telnerex.msgs.TMMsg.ContentIndexingPolicyOption;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.JobOption;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;

/**
 * Holds only static methods and declares no fields, so no state is shared between calls; every
 * method works only on the task, context or entity passed in.
 */
public class AdminTaskUtil {
    /**
     * Creates the Compliance task object
     *
     * @param context : Runtime context
     * @param compliance : Id of the compliance search to be grouped with the compliance task
     * @return task having compliance id set in the InfoMgmtOption object
     */
    public static CVTask createComplianceTask(final IContext context, final int compliance) {
        // Casting null to GenericEntity selects the createTask overload that takes a context and a
        // GenericEntity rather than the one taking the result of CvEntity.getAppIdItem, so the
        // task starts without any entity.
        CVTask task = CommonTaskUtil.createTask(context, ((GenericEntity) null));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INFOMGMT);
        // Storing the search id in the info management block of the admin options is what links
        // this task to that compliance search; nothing else distinguishes it from a bare INFOMGMT
        // task.
        task.getJob().getOptions().getAdminOpts().getInfoMgmtOption().setComplianceId(compliance);
        return task;
    }



    /**
     * Builds a SNAP_TO_TAPE task for the caller's entity; isContinousSchedule counts SNAP_TO_TAPE
     * as continuous, so isAutoScheduleSupported returns true for tasks built here.
     */
    public static CVTask createBackupCopyTask(final IContext context, final GenericEntity entity) {

        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.SNAP_TO_TAPE);
        return task;
    }

    /**
     * DELAYED_CATALOGING is one of the operation types isAutoScheduleSupported accepts directly,
     * so tasks from this factory report auto-schedule support.
     */
    public static CVTask createDelayedCatalogingTask(final IContext context, final GenericEntity entity) {

        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DELAYED_CATALOGING);
        return task;
    }

    public static CVTask createDataAgingTask(IContext context, GenericEntity entity) {
        // The entity is retyped to the CommCell entity before createTask sees it, so the task
        // targets the CommCell whatever type the caller passed; the change stays on the caller's
        // object, and a null entity throws NullPointerException here.
        entity.set_type_(EntityType.COMMCELL_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DATA_AGING);
        return task;
    }

    public static CVTask createVaultTrackerTask(IContext context) {

        // Passes no entity, so the vault tracker task is built only from the context.
        CVTask task = CommonTaskUtil.createTask(context, (GenericEntity) null);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.VT);
        return task;
    }

    public static CVTask createEraseDataTask(final CommNetTreeNode entity) {

        // Uses the one-argument createTask overload fed by the node's app id item, so no IContext
        // is supplied and everything comes from the tree node.
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        // For SELECTIVE_DELETE tasks, setSelectiveDeleteEntity can later copy the subclient
        // identity from the task's app group context into the selective delete option.
        task.getJob().getSubTask().setOperationType(TaskOperationType.SELECTIVE_DELETE);
        return task;
    }

    public static CVTask createEraseDatabyBrowseTask(final CommNetTreeNode entity) {

        // The tree-node overload of createEraseDatabyBrowseTask converts the node with
        // CvEntity.getAppIdItem; the CvEntity overload below passes its argument to createTask as
        // is, and both end with a BROWSE_DELETE task.
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.BROWSE_DELETE);
        return task;
    }

    public static CVTask createEraseDatabyBrowseTask(final CvEntity entity) {

        // Takes an already built CvEntity, so no conversion from a tree node is needed before
        // createTask.
        CVTask task = CommonTaskUtil.createTask(entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.BROWSE_DELETE);
        return task;
    }

    public static CVTask createCommCellCapture(final CommNetTreeNode entity) {

        // The CommCell capture task is built from the node's app id item alone and sets
        // CCM_CAPTURE as its operation type.
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_CAPTURE);
        return task;
    }

    public static CVTask createCommCellMerge(final CommNetTreeNode entity) {

        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        // No operation type is set, so the sub task keeps whatever createTask assigned to it.
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);

        //The merge option in the admin options is not filled here
        return task;
    }

    public static CVTask createShareCommCell(final CommNetTreeNode entity) {

        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        // As with the merge task, only the ADMIN sub task type is set here; the operation type is
        // left as createTask produced it.
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);

        return task;
    }
    public static CVTask createVirtualizeMe(final CommNetTreeNode entity) {

        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        // Only the ADMIN sub task type is applied; the operation type and admin options stay as
        // created.
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);

        return task;
    }

    public static CVTask createAuxCopyTask(final IContext context, final GenericEntity entity) {
        // Retypes the caller's entity as a storage policy copy before the task is built; AUX_COPY
        // is counted as continuous by isContinousSchedule, so auto-schedule is reported as
        // supported.
        entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);        
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.AUX_COPY);
        return task;
    }

   
    public static CVTask createMediaRefreshingTask(IContext context, GenericEntity entity) {
        // Unlike the other media tasks below, this one keeps the caller's entity and uses the
        // two-argument createTask overload.
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.MEDIA_REFRESHING);
        return task;
    }

    public static CVTask createShelfManagementTask(IContext context) {
        // Shelf management and the other media and library tasks below use the three-argument
        // overload with a null entity and true, so their tasks carry no entity.
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.SHELF_MANAGEMENT);
        return task;
    }

    public static CVTask createCleanDriveTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DRIVE_CLEANING);
        return task;
    }

    public static CVTask createExportMediaLocationTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.SCHED_EXPORT);
        return task;
    }

    public static CVTask createMonitorRemoteCSTask(IContext context, GenericEntity entity) {
        // Like data aging, monitoring of a remote CommServe forces the caller's entity to the
        // CommCell type before the task is created.
        entity.set_type_(EntityType.COMMCELL_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.CN2_MONITORING);
        return task;
    }

    public static CVTask createCatalogMediaTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.CATALOGUE_MEDIA);
        return task;
    }

    public static CVTask createMediaInventoryTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.MEDIA_INVENTORY);
        return task;
    }

    public static CVTask createValidateDriveTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DRIVE_VALIDATION);
        return task;
    }

    public static CVTask createEraseMediaTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.TAPE_ERASE);
        return task;
    }

    public static CVTask createStampMedia(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.STAMP_MEDIA);
        return task;
    }

    public static CVTask createArchiveTask(IContext context, GenericEntity entity) {
        // ARCHIVE_CHECK tasks count as auto-schedulable only when their archive check option
        // carries a DDB verification level other than DDB_DEFRAGMENTATION; see
        // isAutoScheduleSupported.
        CVTask task = CommonTaskUtil.createTask(context, entity);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.ARCHIVE_CHECK);
        return task;
    }


    /**
     * Builds an OFFLINE_CONTENT_INDEX task; that operation type is accepted by
     * isAutoScheduleSupported.
     */
    public static CVTask createContentIndexingTask(IContext context, GenericEntity entity,boolean subClientBasedAnalytics) {

        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.OFFLINE_CONTENT_INDEX);
        // When subClientBasedAnalytics is true, a new JobOption holding only a content indexing
        // option replaces the job's options, so any options createTask had placed on the job are
        // discarded; when false, the options stay as created.
        if(subClientBasedAnalytics){
            ContentIndexingOption contentIndexingOption = new ContentIndexingOption();
            contentIndexingOption.setSubClientBasedAnalytics(true);
            AdminOption adminOption = new AdminOption();
            adminOption.setContentIndexingOption(contentIndexingOption);
            JobOption jobOption = new JobOption();
            jobOption.setAdminOpts(adminOption);
            task.getJob().setOptions(jobOption);
            task.getJob().setSubTask(task.getJob().getSubTask());
        }

        return task;
    }

    public static CVTask createContentIndexingPolicyTask(IContext context){

        // Uses the three-argument overload with no entity, so the policy task is tied only to the
        // context.
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.CONTENT_INDEX_FROM_POLICY);

        // The content indexing policy option is left with its default values; only its presence in
        // the admin options marks the task.
        ContentIndexingPolicyOption contentIndexingPolicyOption = new ContentIndexingPolicyOption();

        AdminOption adminOption = new AdminOption();
        adminOption.setContentIndexingPolicyOption(contentIndexingPolicyOption);

        JobOption jobOption = new JobOption();
        jobOption.setAdminOpts(adminOption);

        // Replaces the job's whole option set with the new one, so the admin options afterwards
        // hold only the policy option.
        task.getJob().setOptions(jobOption);
        task.getJob().setSubTask(task.getJob().getSubTask());

        return task;


    }

     /**
      * The four download-updates factories differ only in the invoke level they set: COMMCELL
      * here, then CLIENT, MEDIAAGENT and CLIENTGROUP; none of them adds the entity to the update
      * option's client lists, unlike the install-updates factories.
      */
     public static CVTask createDownloadUpdatesTask(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DOWNLOAD_UPDATES);
        // The invoke level tells the update option which scope the download was started from.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.COMMCELL);
        return task;

    }        
    public static CVTask createDownloadUpdatesTaskForClient(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DOWNLOAD_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENT);
        return task;
    }
    public static CVTask createDownloadUpdatesTaskForMA(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DOWNLOAD_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.MEDIAAGENT);
        return task;
    }
    public static CVTask createDownloadUpdatesTaskForClientGroup(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DOWNLOAD_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENTGROUP);
        return task;
    }

    public static CVTask createInstallUpdatesTaskForCommServ(IContext context, GenericEntity entity) {
        // Sets only the COMMCELL invoke level; unlike the client, media agent and group variants,
        // it records no client ids or group ids in the update option.
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INSTALL_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.COMMCELL);
        return task;
    }

    public static CVTask createUnInstallUpdatesTaskForCommServ(IContext context, GenericEntity entity) {
        // Retypes the caller's entity as the CommCell before building an UNINSTALL_CLIENT task.
        entity.set_type_(EntityType.COMMCELL_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.UNINSTALL_CLIENT);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.COMMCELL);
        // Keeps the installer option's existing user object and fills its id and name from the
        // user item of the CommCell runtime context; this variant does not call
        // updatePushUnInstall, so no OS type, discovery type or request type is set.
        ClientInstallOption option = task.getJob().getOptions().getAdminOpts().getClientInstallOption();
        IdNameItem item = CommCellRuntimeContext.instance(context).getUserItem();
        ClientSetup installerOption = option.getInstallerOption();
        installerOption.getUser().setUserId(item.getId());
        installerOption.getUser().setUserName(item.getName());
        return task;
    }

    public static CVTask createUnInstallUpdatesTaskForClientGroup(IContext context, GenericEntity entity) {
        // Retypes the caller's entity as a client group before the task is built.
        entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.UNINSTALL_CLIENT);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENTGROUP);
        // The context must itself be a GroupNode; any other IContext makes this cast throw
        // ClassCastException.
        GroupNode clientGroupNode = (GroupNode) context;
        // Copies the group node's CommCell id onto the caller's entity, so the ClientInfo added
        // below carries it.
        entity.setCommCellId(clientGroupNode.getCommCellId());

        // The ClientInfo wraps the same entity object that was passed in, and it is appended to
        // the install option's client details rather than to the update option's client lists.
        ClientInfo ci1 = new ClientInfo();
        ci1.setClientEntity(entity);

        task.getJob().getOptions().getAdminOpts().getClientInstallOption().getClientDetails().add(ci1);
        ClientInstallOption option = task.getJob().getOptions().getAdminOpts().getClientInstallOption();
        // As in the CommServe variant, the existing installer user object gets the runtime
        // context's user id and name.
        IdNameItem item = CommCellRuntimeContext.instance(context).getUserItem();
        ClientSetup installerOption = option.getInstallerOption();
        installerOption.getUser().setUserId(item.getId());
        installerOption.getUser().setUserName(item.getName());
        return task;
    }

    public static CVTask createUnInstallUpdatesTaskForClient(IContext context, GenericEntity entity) {
        // Retypes the caller's entity as a client; the context must be a ClientNode, or the cast
        // below throws ClassCastException.
        entity.set_type_(EntityType.CLIENT_ENTITY);

        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.UNINSTALL_CLIENT);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENT);

        ClientNode clientNode = (ClientNode) context;
        // The client id, name and CommCell id are copied from the node, so the entity describes
        // that client even if the caller left these fields empty.
        entity.setClientId(clientNode.getIdNameItem().getId());
        entity.setClientName(clientNode.getIdNameItem().getName());
        entity.setCommCellId(clientNode.getContext().getCommCellId());

        
        // Adding the entity to clientAndClientGroups names this client as the target of the
        // uninstall.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups().add(entity);

        // The client node's OS type is passed as the integer updatePushUnInstall expects, so it
        // can choose the Windows or Unix install type.
        updatePushUnInstall(task, context, clientNode.getCommCellId(),clientNode.getOSType());


        return task;
    }

    public static CVTask createUnInstallUpdatesTaskForMediaAgent(IContext context, GenericEntity entity) {
        // Same flow as the client variant, but the entity is retyped as a media agent and the
        // context must be a MediaAgentNode.
        entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.UNINSTALL_CLIENT);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.MEDIAAGENT);

        MediaAgentNode maNode = (MediaAgentNode) context;
        entity.setClientId(maNode.getIdNameItem().getId());
        entity.setClientName(maNode.getIdNameItem().getName());
        entity.setCommCellId(maNode.getContext().getCommCellId());

        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups().add(entity);
        // The media agent node's OS type is an object, so its id is passed to get the same integer
        // form the client variant supplies directly.
        updatePushUnInstall(task, context, maNode.getCommCellId(),maNode.getOSType().getId());
        return task;
    }
   
    /**
     * Fills the client install option for an uninstall: a local (non-remote) PRE_DECLARE_CLIENT
     * request, a new user taken from the runtime context, the CommServe host name, manual
     * discovery, one ClientInfo for the task's entity, and the OS family. It reads
     * task.getEntity(), so it must run after the task has been created.
     */
    private static void updatePushUnInstall(CVTask task,IContext context,int commCellId,int osType){
        ClientInstallOption option = task.getJob().getOptions().getAdminOpts().getClientInstallOption();

        ClientSetup installerOption = option.getInstallerOption();
        installerOption.setRemoteClient(false);
        installerOption.setRequestType(RequestType.PRE_DECLARE_CLIENT);

        IdNameItem item = CommCellRuntimeContext.instance(context).getUserItem();
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(item.getId());
        userEntity.setUserName(item.getName());
        // Replaces the installer's user with a new UserEntity, rather than editing the existing
        // one as the CommServe and group variants do.
        installerOption.setUser(userEntity);

        // Only the name of this IdNameItem is read, so commCellId does not affect the host name
        // stored; it comes from the runtime context's CommServer name.
        IdNameItem itemCommcell = new IdNameItem(commCellId,CommCellRuntimeContext.instance(context).getCommServerName());
        installerOption.setCommServeHostName(itemCommcell.getName());

        option.setDiscoveryType(ClientDiscoveryType.MANUAL);

        ClientInfo info = new ClientInfo();
        // Each call appends one more ClientInfo to the client details, so calling this twice for a
        // task would list the entity twice.
        info.setClientEntity(task.getEntity());
        option.getClientDetails().add(info);

        // If GUIMessage classifies the OS type as neither Windows nor Unix, the install OS type is
        // not set here and keeps its earlier value.
        if(GUIMessage.isWindowsOS(osType))
            option.setInstallOSType(InstallOSType.WINDOWS);
        else if (GUIMessage.isUnixOS(osType))
            option.setInstallOSType(InstallOSType.UNIX);
    }

    public static CVTask createInstallUpdatesTaskForClient(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INSTALL_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENT);
        // Client installs record the target twice: its client id in the clientId list and the
        // whole entity in clientAndClientGroups.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().add(entity.getClientId());
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups().add(entity);
        return task;
    }

    public static CVTask createDdbMoveJobOperationTask(IContext context, GenericEntity entity) {
        // DDB move, mount path move and tape-to-tape copy keep the caller's entity but use the
        // three-argument overload with true.
        CVTask task = CommonTaskUtil.createTask(context, entity, true);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.DDB_MOVE);
        return task;
    }

    public static CVTask createMountPathMoveJobOperationTask(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity, true);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.MOUNTPATH_MOVE);
        return task;
    }
    
    public static CVTask createTapetotapeCopyOperationTask(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity, true);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.TAPE_2_TAPE_COPY);
        return task;
    }
    
    public static CVTask createDisasterRecoveryTask(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        // The DR backup option gets the database name "commserv"; this touches a different object
        // from the operation type set next, so the order of the two lines does not matter.
        task.getJob().getOptions().getAdminOpts().getDrBackupOption().setDbName("commserv");
        task.getJob().getSubTask().setOperationType(TaskOperationType.DRBACKUP);
        return task;
    }

    public static CVTask createMagneticLibraryMaintananceTask(IContext context) {
        // Library maintenance and volume reconciliation tasks carry no entity, like the other
        // media tasks.
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.MAGLIBMAINTENANCE);
        return task;
    }

    public static CVTask createMagneticLibVolReconTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null, true);
        SubTaskInfo job = task.getJob();
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.MAGLIBVOLRECON);
        return task;
    }
    
    
    public static CVTask createInstallUpdatesTaskForMediaAgent(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INSTALL_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.MEDIAAGENT);
        // A media agent is recorded the same way as a client, through its client id plus the
        // entity itself.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().add(entity.getClientId());
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups().add(entity);
        return task;
    }
    public static CVTask createInstallUpdatesTaskForClientGroup(IContext context, GenericEntity entity) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INSTALL_UPDATES);
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.CLIENTGROUP);
        // A client group is recorded through its group id in the clientGroup list, along with the
        // entity in clientAndClientGroups.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().add(entity.getClientGroupId());
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups().add(entity);
        return task;
    }

    /**
     * Starts as an INSTALL_CLIENT task and then adjusts it by install mode; modes other than the
     * two tested below leave a plain INSTALL_CLIENT task.
     */
    public static CVTask createPushInstallTask(IContext context, GenericEntity entity, PushInstallMode InstallMode) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.INSTALL_CLIENT);

        if (InstallMode == PushInstallMode.EXTERNAL_SOFTWARE) {
            // EXTERNAL_SOFTWARE is marked through the install OS type field rather than through a
            // separate operation type.
            task.getJob().getOptions().getAdminOpts().getClientInstallOption().setInstallOSType(InstallOSType.INSTALL_EXTERNAL_SOFTWARE);
        } else if (InstallMode == PushInstallMode.AGENTLESS_SRM) {
            // AGENTLESS_SRM changes both the task type and the operation type, overriding the
            // INSTALL_CLIENT value set above.
            task.getTask().setTaskType(TaskType.AGENTLESS_SRM);
            task.getJob().getSubTask().setOperationType(TaskOperationType.SRM_AGENTLESS);
        }
        return task;
    }
    
   public static CVTask createDedupDBReconstructionTask(CommNetTreeNode entity){
        // The dedup database reconstruction task is built from the node's app id item and uses the
        // DEDUPDBSYNC operation type.
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.DEDUPDBSYNC);
        return task;
   }

   public static CVTask createDiscoverPSTTask(CommNetTreeNode node){
       CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(node));
       task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
       task.getJob().getSubTask().setOperationType(TaskOperationType.DISCOVER_PST);
       // The update option's invoke level is set to COMMCELL here as well, although the operation
       // is DISCOVER_PST.
       task.getJob().getOptions().getAdminOpts().getUpdateOption().setInvokeLevel(InvokedFrom.COMMCELL);
       // PST archiving ids are filled only when the node has a client node; otherwise the task
       // carries only the operation type and invoke level.
       if (node != null && node.getClientNode() != null) {
           // setExMBAClientID receives the actual id of the node's client, whatever kind of node
           // was given.
           task.getJob().getOptions().getAdminOpts().getPstArchivingOption().setExMBAClientID(node.getClientNode().getActualId());
           // For a backup set node, the node's own actual id is the backup set id, and no
           // subclient id is set.
           if(node instanceof XmbBackupSetNode) {
               task.getJob().getOptions().getAdminOpts().getPstArchivingOption().setBackupsetID(node.getActualId());
           }
           // For a subclient node, the backup set id comes from the node's getBackupSetId and the
           // subclient id from its actual id; nodes of other types get only the client id.
           if (node instanceof XmbSubClientNode) {
               task.getJob().getOptions().getAdminOpts().getPstArchivingOption().setBackupsetID(node.getBackupSetId());
               task.getJob().getOptions().getAdminOpts().getPstArchivingOption().setSubclientID(node.getActualId());
           }

       }
       return task;
   }
  
  /**
    * Submits task for processing
    *
    * @param task
    */
    public static void submitTask(CVTask task) {
        // A RemoteException is shown to the user as an error message and not rethrown, so the
        // caller gets no signal that submission failed; use submitTaskRequest to handle the
        // exception yourself.
        try {
            submitTaskRequest(task);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }
     /**
   * Submits the Task for processing to the GUIServer
   *
   * @param task :CVTask
    * @exception java.rmi.RemoteException
   */
    public static void submitTaskRequest(CVTask task) throws RemoteException {
        // The request carries only the task info taken from the CVTask; the server connection is
        // chosen by the task's own context.
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        Object obj = XMLServerObject.getInstance(task.getContext()).requestServer(req);

        // The server's response is only logged at INFO level and is not otherwise inspected, so a
        // response describing a rejected task does not raise anything here.
        Logger.instance().log(Logger.INFO, AdminTaskUtil.class, "submitTaskRequest", new Object[]{"Response from GUIServer:: " + obj});

    }


    /**
     * Requires the task to have an app group context with an entity; a null context makes the
     * first line throw NullPointerException.
     */
    public static void setSelectiveDeleteEntity(CVTask task) {
        GenericEntity contextEntity = task.getAppGroupContext().getEntity();
        // Copies the client, application, instance, backup set and subclient ids and names from
        // the context entity into a new SubClientEntity, then stores it as the selective delete
        // target.
        SubClientEntity entity = new SubClientEntity();
        entity.setClientId(contextEntity.getClientId());
        entity.setClientName(contextEntity.getClientName());
        entity.setApplicationId(contextEntity.getApplicationId());
        entity.setAppName(contextEntity.getAppName());
        entity.setInstanceId(contextEntity.getInstanceId());
        entity.setInstanceName(contextEntity.getInstanceName());
        entity.setBackupsetId(contextEntity.getBackupsetId());
        entity.setBackupsetName(contextEntity.getBackupsetName());
        entity.setSubclientId(contextEntity.getSubclientId());
        entity.setSubclientName(contextEntity.getSubclientName());        
        task.getJob().getOptions().getAdminOpts().getSelectiveDeleteOption().setSubClient(entity);
    }

    public static CVTask createLogMonitoringTask(IContext context, MonitoringPolicyEntity entity) {
        // The null cast picks the context-and-entity overload, so the task has no entity; the
        // monitoring policy is carried only in the log monitoring option.
        CVTask task = CommonTaskUtil.createTask(context, ((GenericEntity) null));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.LOG_MONITORING);
        task.getJob().getOptions().getAdminOpts().getLogMonitoringOption().setMonitoringPolicyEntity(entity);
        return task;
    }

    public static CVTask createSendLogFilesTask(IContext context, GenericEntity entity, CommNetTreeNode node) {
        CVTask task = CommonTaskUtil.createTask(context, entity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.SEND_LOG_FILES);
        // Default selection for a new send-logs task: product logs, OS logs, machine information,
        // all-users profile, updates and upload over HTTP are on, and crash dumps are off.
        SendLogFilesOption sendLogFilesOption = task.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
        sendLogFilesOption.setGalaxyLogs(true);
        sendLogFilesOption.setOsLogs(true);
        sendLogFilesOption.setMachineInformation(true);
        sendLogFilesOption.setCrashDump(false);
        sendLogFilesOption.setAllUsersProfile(true);
        sendLogFilesOption.setUpdates(true);
        sendLogFilesOption.setUploadLogsSelected(true);
        // With doNotIncludeLogs true, getSendLogFilesSelectedOptions leaves out the
        // attach-logs-to-emails entry for a task with these defaults.
        sendLogFilesOption.setDoNotIncludeLogs(true);
        sendLogFilesOption.setUseHTTP(true);
        // Uploaded files are split into pieces of at most 512 MB.
        sendLogFilesOption.setSplitFileSizeMB(512);
        return task;
    }



    /// <summary>
    /// Indicates whether the task supports automatic scheduling
    /// </summary>
    public static boolean isAutoScheduleSupported(CVTask task)
    {
         // Example: an ARCHIVE_CHECK task with a non-null level other than DDB_DEFRAGMENTATION
         // returns true; with DDB_DEFRAGMENTATION or with no level it returns false. Continuous
         // operations (AUX_COPY, AUXCOPY2, SNAP_TO_TAPE) and OFFLINE_CONTENT_INDEX,
         // CONTENT_INDEX_FROM_SUBCLIENT and DELAYED_CATALOGING always return true.
         return isContinousSchedule(task) ||
                     (task.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE_CHECK && task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false) != null &&
                      task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false) != DDBVerificationLevel.DDB_DEFRAGMENTATION) ||
                      task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX
                     || task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT
                      || task.getJob().getSubTask().getOperationType() == TaskOperationType.DELAYED_CATALOGING;
    }

      /// <summary>
    /// Indicates whether the schedule is continous or not
    /// </summary>
    public static boolean isContinousSchedule(CVTask task)
    {
        // Only AUX_COPY, AUXCOPY2 and SNAP_TO_TAPE count as continuous; every other operation type
        // returns false.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY || task.getJob().getSubTask().getOperationType() == TaskOperationType.AUXCOPY2
                ||
            task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE)
            return true;

        return false;
    }

    public static SendLogFilesOption getSendLogsDetails(IContext context, long jobId)
    {
    	// A new, empty option object is returned whenever the job's send-log options cannot be
    	// obtained, so callers never receive null from this method.
    	SendLogFilesOption option= new SendLogFilesOption();
    	GetTaskDetailByJobReq logDetailRequest = new GetTaskDetailByJobReq ();
    	logDetailRequest.setJobId(jobId);
    	Object resp =null;

    	try {
			// On RemoteException the stack trace is printed and resp stays null, which falls
			// through to returning the empty default.
			resp = XMLServerObject.getInstance(context).requestServer(logDetailRequest);
		} catch (RemoteException e) {

			e.printStackTrace();
		}

		// Any response that is not a GetTaskDetailResp, including null, also yields the default
		// option.
		if(resp!=null && resp instanceof GetTaskDetailResp)
    	{
			// The task info is wrapped in a CVTask so its job and option accessors can be used to
			// reach the admin options.
			CVTask task = new CVTask(context,((GetTaskDetailResp)resp).getTaskInfo());
			// The false-argument getters are checked for null before the plain getters are used,
			// so a job without options or admin options returns the default instead of reading
			// through missing blocks.
			if(task.getJob()!=null && task.getJob().getOptions(false) !=null &&	 task.getJob().getOptions().getAdminOpts(false)!=null)
				option = task.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
    	}
		return option;
    }
    /**
     * Builds an HTML list of the chosen send-log options: labels are joined with ", " and a "<br>"
     * is added after a group once the text passes 32, 64, 96 or 128 characters. All flags off
     * gives "<html></html>".
     */
    public static String getSendLogFilesSelectedOptions(SendLogFilesOption option)
    {
    	String s="";
    	boolean bAppended=false;
    	// bAppended records whether the text already ends with a label, so a separator comma goes
    	// only between labels and never first or after a break.
    	if (option.getCsDatabase()== true) {
            s += (bAppended ? ", " : "") + DialogStringBank.CommServ_database.getI18n();
            bAppended = true;
    	}
        if (option.getDatabaseLogs())
        {
            s += (bAppended ? ", " : "") + StringBank.DATABASE_LOGS.getI18n();
            bAppended = true;
        }
        if (option.getGalaxyLogs())
        {
            s+= (bAppended ? ", " : "") + DialogStringBank.Logs.getI18n();
            bAppended = true;
        }
        // The length tests count the whole string built so far, including earlier "<br>" tags. For
        // example, if the first three labels total 40 characters, then 40 > 32 adds a break and
        // the next label starts without a comma; a break can also be added when no label follows.
        if (s.length() > 32)
        {
            s += "<br>";
            bAppended = false;
        }

        if (option.getMachineInformation())
        {
        	s+= (bAppended ? ", " : "") + DialogStringBank.Machine_Configuration.getI18n();
            bAppended = true;
        }

        if (option.getOsLogs())
        {
        	s+= (bAppended ? ", " : "") + DialogStringBank.OS_Logs.getI18n();
            bAppended = true;
        }

        if (option.getCrashDump())
        {
        	s+= (bAppended ? ", " : "") + DialogStringBank.Crash_Dump.getI18n();
            bAppended = true;
        }
        // A break added at 32 adds 4 characters to the count, so this 64 test can trip sooner than
        // the visible text alone would suggest.
        if (s.length() > 64)
        {
            s += "<br>";
            bAppended = false;
        }

        if (option.getIncludeJobResults())
        {
            s += (bAppended ? ", " : "") + AdminStringBank.JobResults.getI18n();
            bAppended = true;
        }

        if (option.getIncludeIndex())
        {
            s+= (bAppended ? ", " : "") + DialogStringBank.Index.getI18n();
            bAppended = true;
        }
        if (s.length() > 96)
        {
            s += "<br>";
            bAppended = false;
        }

        if (option.getUseFTP())
        {
            s += (bAppended ? ", " : "") + DialogStringBank.Upload_to_FTP_Location.getI18n();
            bAppended = true;
        }

        if (option.getUseHTTP())
        {
            s += (bAppended ? ", " : "") + DialogStringBank.Upload_to_HTTP_Server.getI18n();
            bAppended = true;
        }

        if (option.getUsePassiveFTP())
        {
            s += (bAppended ? ", " : "") + DialogStringBank.Use_Passive_FTP_Connection.getI18n();
            bAppended = true;
        }

        if (option.getUseDefaultUploadOption())
        {
            s+= (bAppended ? ", " : "") + DialogStringBank.Use_Default_Upload_Option.getI18n();
            bAppended = true;
        }

        if (s.length() > 128)
        {
            s += "<br>";
            bAppended = false;
        }

        // The flag is inverted: the attach-logs-to-emails label appears only when doNotIncludeLogs
        // is false.
        if (!option.getDoNotIncludeLogs())
        {
             s+= (bAppended ? ", " : "") + AdminStringBank.AttachLogToEmails.getI18n();
            bAppended = true;
        }
        if (option.getEmailSelected())
        {
            s+= (bAppended ? ", " : "") + DialogStringBank.Email.getI18n();
            bAppended = true;
        }

        // The ESX logs label appears if collection by job is enabled or if at least one ESX server
        // is listed.
        if (option.getCollectEsxLogsByJob() || option.getEsxServerLogs().size() > 0)
        {
            s+= (bAppended ? ", " : "") + AdminStringBank.ESXLogs.getI18n();
            bAppended = true;
        }
        // The <html> wrapper makes a component that interprets HTML show the "<br>" tags as line
        // breaks.
        return "<html>"+s+"</html>";

    }

    public static CVTask createVSAFilterDriverTask(IContext context, CommNetTreeNode entity)
    {
        // The VSA tasks use the two-argument overload that takes a context and the node's app id
        // item, not a GenericEntity.
        CVTask task = CommonTaskUtil.createTask(context,CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.VSA_BLOCK_REPLICATION);
        return task;
    }

     public static CVTask createVSABLRTestBootTask(IContext context, CommNetTreeNode entity)
    {
        // Same construction as the VSA filter driver task, but the operation type is
        // BLR_OPERATION.
        CVTask task = CommonTaskUtil.createTask(context,CvEntity.getAppIdItem(entity));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.BLR_OPERATION);
        return task;
    }
 }
