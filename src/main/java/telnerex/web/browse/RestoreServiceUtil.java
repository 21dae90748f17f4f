/*
 * Builds, checks and submits virtual machine restore tasks, all of which reach the server as a
 * CreateTask request through the server broker. createVmRestoreTaskRequest assembles a complete
 * CreateTaskReq, and a caller hands it to one of the submit methods, which return the first job id
 * as an int. checkInPlaceRestore and buildVSRstOptionForFailback each browse a subclient's
 * top-level VM list through the injected browse service and index the entries by name. They then
 * either compare the caller's advanced options with the backed-up metadata or copy that metadata
 * into restore options. No state lives between calls other than the injected collaborators.
 */
package telnerex.web.browse;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.LiveSyncReplicationInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.IdxMetadata.VMNetwork;
import telnerex.msgs.web.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CopyPrecedence;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.InvokedFrom;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.MediaBrowseOption;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.StripLevelType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.UpdateOption;
import telnerex.msgs.web.TMMsg.VMModifierInfo;
import telnerex.msgs.web.TMMsg.VMModifierOptions;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.web.TMMsg.VSAAlternateViewType;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.web.common.PagingInfo;
import telnerex.web.core.LoginContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no fields except injected collaborators, so every method takes its inputs from parameters
 * and its data from those services.
 */
@MultiRequestHandler
public class RestoreServiceUtil {

    private static Logger logger = LoggerFactory.getLogger(RestoreServiceUtil.class);

    @Inject
    EntityService entityService;

    @Inject
    ServerBroker serverBroker;

    @Inject
    LoginContext loginContext;

    @Inject
    @Named("browseService")
    BrowseService browseService;

    @Inject
    ServerService serverService;

    /**
     * Used only to word the error message thrown when a client requires a passkey.
     */
    @Inject
    protected ClientPropertiesUtil clientPropUtil;

    /**
     * Posts the request to "CreateTask" and returns the parsed CreateTaskResp as is, leaving its
     * job ids for the caller to read.
     */
    public CreateTaskResp submitVMFullInPlaceRestore(CreateTaskReq task) {
        RequestObject req = RequestObject.post("CreateTask", task);
        CreateTaskResp resp = serverBroker.getResponse(req, CreateTaskResp.class);
        return resp;
    }

    /**
     * A switch with fall-through returns true only for AZURE_V2, AZURE_STACK and AMAZON, and every
     * other vendor reaches the final false.
     */
    public boolean isCloudVendor(VSVendor vendor) {
        switch (vendor) {
            case AZURE_V2:
            case AZURE_STACK:
            case AMAZON:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * The broker may parse the reply as either CreateTaskResp or GenericResp, and a GenericResp is
     * always treated as a failure and turned into a ServerException.
     */
    public int submitRestoreJob(CreateTaskReq taskReq, Integer clientId, String clientName) {
        ServerResponse serverResponse = serverBroker
                .getServerResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class, GenericResp.class);
        // check for error from server
        if (serverResponse.getResponse() instanceof GenericResp) {
            GenericResp errorResp = (GenericResp) serverResponse.getResponse();
            // error code reported when the client requires a passkey
            if (errorResp.getErrorCode().intValue() == 587206527) {
                // The client id and name are used only to build this message, so they can be
                // anything the caller wants to show.
                throw new ServerException(clientPropUtil.prepareClientPasskeyMessage(clientId, clientName));
            }
            // Every other error code is passed on with the server's own error message.
            throw new ServerException(errorResp.getErrorMessage());
        }
        // else return the returned job Id
        return Integer.parseInt(((CreateTaskResp) serverResponse.getResponse()).getJobIds().get(0));
    }

    /**
     * Unlike the three-argument overload, only CreateTaskResp is requested, so no passkey message
     * is built here, and the first job id is parsed the same way.
     */
    public int submitRestoreJob(CreateTaskReq taskReq) {
        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class);
        return Integer.parseInt(resp.getJobIds().get(0));
    }

    /*
     * Builds the payload for a virtual machine restore
     */
    public CreateTaskReq createVmRestoreTaskRequest(int subclientId, ClientEntity destClient,
                                                    ClientGroupEntity destinationClientGroup,
                                                    BackupSetEntity sourceBackupSet, boolean overwrite,
                                                    Integer fromTime, Integer toTime, boolean inPlaceRestore,
                                                    Integer copyPrecedence,
                                                    Boolean useAllocationPolicyForRestore,
                                                    VMAllocationPolicyEntity allocationPolicyEntity,
                                                    List<BrowsePath> browsePaths,
                                                    boolean showDeletedItems, int mediaAgent,
                                                    boolean isVcloudCredentials, String modifiersToBeApplied) {
        // The request is built top-down: one client association, a Task naming the current user as
        // owner, and a single restore SubTaskInfo whose JobOption holds the restore options and
        // the admin options.
        CreateTaskReq req = new CreateTaskReq();

        TaskInfo taskInfo = new TaskInfo();
        List<GenericEntity> associations = new ArrayList<>();
        taskInfo.setAssociations(associations);
        {
            // client associations list
            GenericEntity client = new GenericEntity();
            ClientEntity clientEntity = new ClientEntity();
            client.setClient(clientEntity);
            client.set_type_(EntityType.CLIENT_ENTITY);
            client.setApplicationId(106);
            {
                // Only the subclient id is copied from this entity into the association, and the
                // entity itself is never attached.
                SubClientEntity scEntity = new SubClientEntity();
                scEntity.setSubclientId(subclientId);
                scEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
                client.setSubclientId(scEntity.getSubclientId());
            }
            associations.add(client);
        }
        {
            // task object
            Task task = new Task();
            taskInfo.setTask(task);
            // The owner is the user of the current login context, so a user entity must be present
            // when this method runs.
            task.setOwnerName(loginContext.getUserEntity().getUserName());
            task.setTaskType(TaskType.IMMEDIATE);
            task.setPolicyType(PolicyType.DATA_PROTECTION);
            task.setInitiatedFrom(InitFromType.GUI);
            {
                // TaskFlags object
                TaskFlags taskFlags = new TaskFlags();
                taskFlags.setDisabled(false);
                task.setTaskFlags(taskFlags);
            }
        }
        {
            // subTasks
            List<SubTaskInfo> subTasks = new ArrayList<>();
            SubTaskInfo subTaskInfo = new SubTaskInfo();
            {
                // subtask object
                SubTask subTask = new SubTask();
                subTask.setOperationType(TaskOperationType.RESTORE);

                subTask.setSubTaskName("");
                subTask.setSubTaskType(SubTaskType.RESTORE);
                subTaskInfo.setSubTask(subTask);
            }
            JobOption options = new JobOption();
            {
                // restore options
                RestoreOption restoreOptions = new RestoreOption();
                restoreOptions.setRestoreACLsType(RestoreACLsType.ACL_DATA);
                {
                    // browse options
                    BrowseOption browseOption = new BrowseOption();
                    browseOption.setShowDeletedItems(showDeletedItems);
                    browseOption.setCommCellId(2);
                    browseOption.setListMedia(false);
                    browseOption.setNoImage(true);
                    {
                        // media option
                        MediaBrowseOption mediaOption = new MediaBrowseOption();
                        CopyPrecedence cp = new CopyPrecedence();
                        // A null copy precedence sends 0 and leaves the applicable flag unset. A
                        // value such as 2 sends 2 and marks it applicable.
                        if (copyPrecedence == null) {
                            cp.setCopyPrecedence(0);
                        } else {
                            cp.setCopyPrecedence(copyPrecedence);
                            cp.setCopyPrecedenceApplicable(true);
                        }
                        mediaOption.setCopyPrecedence(cp);
                        // A media agent is attached only for a positive id, so 0 or a negative
                        // value leaves it unset.
                        if (mediaAgent > 0) {
                            MediaAgentEntity ma = new MediaAgentEntity();
                            ma.set_type_(EntityType.MEDIAAGENT_ENTITY);
                            ma.setMediaAgentId(mediaAgent);
                            mediaOption.setMediaAgent(ma);
                        }
                        browseOption.setMediaOption(mediaOption);
                        browseOption.setUseExactIndex(false);
                        // The same from and to times also go into the CVTimeRange below, so the
                        // two copies always agree.
                        browseOption.setFromTime(fromTime);
                        browseOption.setToTime(toTime);
                    }
                    {
                        // time range
                        CVTimeRange cvTimeRange = new CVTimeRange();
                        cvTimeRange.set_type_(EntityType.TIME_RANGE);
                        cvTimeRange.setToTime(toTime);
                        cvTimeRange.setFromTime(fromTime);
                        browseOption.setTimeRange(cvTimeRange);
                    }
                    // Source browse paths are set only when the list has entries, so a null or
                    // empty list leaves them unset.
                    if (browsePaths != null && browsePaths.size() > 0) {
                        browseOption.setSrcBrowsePaths(browsePaths);
                    }
                    restoreOptions.setBrowseOption(browseOption);
                }
                {
                    // common options
                    RestoreCommonOptions commonOptions = new RestoreCommonOptions();
                    commonOptions.setClusterDBBackedup(false);
                    commonOptions.setDetectRegularExpression(true);
                    commonOptions.setPreserveLevel(1);
                    commonOptions.setRestoreACLs(true);
                    commonOptions.setStripLevel(0);
                    commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
                    // The single overwrite flag drives both the ordinary and the unconditional
                    // overwrite settings.
                    commonOptions.setOverwriteFiles(overwrite);
                    commonOptions.setUnconditionalOverwrite(overwrite);
                    commonOptions.setIsFromBrowseBackup(true);
                    restoreOptions.setCommonOptions(commonOptions);
                }
                {
                    // dest client
                    RestoreDestination restDest = new RestoreDestination();

                    // The destination client is attached only when it carries a non-null, nonzero
                    // id. The client group below follows the same rule, so both can be set at
                    // once.
                    if (destClient != null && destClient.getClientId() != null && destClient.getClientId() != 0) {
                        restDest.setDestClient(destClient);
                    }

                    if (destinationClientGroup != null && destinationClientGroup.getClientGroupId() != null && destinationClientGroup.getClientGroupId() != 0) {
                        restDest.setDestClientGroup(destinationClientGroup);
                    }
                    restDest.setInPlace(inPlaceRestore);
                    restDest.setIsLegalHold(false);
                    restoreOptions.setDestination(restDest);
                }
                {
                    // VM restore options
                    VirtualServerRestoreOption vsOps = new VirtualServerRestoreOption();

                    // Any non-null flag, even false, attaches allocationPolicyEntity as passed and
                    // copies the flag into the restore options. A null flag leaves both unset.
                    if (useAllocationPolicyForRestore != null) {
                        vsOps.setAllocationPolicy(allocationPolicyEntity);
                        restoreOptions.setUseAllocationPolicyForRestore(useAllocationPolicyForRestore);
                    }

                    // A non-empty modifier string is wrapped as the only entry of a one-element
                    // modifier list. Null or empty adds no modifier options.
                    if (modifiersToBeApplied != null && modifiersToBeApplied.length() > 0) {
                        VMModifierInfo modifierInfo = new VMModifierInfo();
                        modifierInfo.setModifier(modifiersToBeApplied);
                        List<VMModifierInfo> modifierOptionsList = new ArrayList<>();
                        modifierOptionsList.add(modifierInfo);

                        VMModifierOptions modifierOptions = new VMModifierOptions();
                        modifierOptions.setModifiers(modifierOptionsList);
                        vsOps.setModifierOptions(modifierOptions);
                    }

                    // Only the user name "root" is set here, and no password is filled in.
                    UserPassword rootPassword = new UserPassword();
                    rootPassword.setUserName("root");
                    vsOps.setUserPassword(rootPassword);

                    {
                        DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
                        // The vCloud credentials flag is the only disk-level option this request
                        // sets.
                        diskLevelVMRestoreOption.setUseVcloudCredentials(isVcloudCredentials);
                        vsOps.setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
                    }
                    vsOps.setViewType(VSAAlternateViewType.DEFAULT);

                    restoreOptions.setVirtualServerRstOption(vsOps);
                }
                {
                    // Volume-level restore is always switched off for this request.
                    VolumeRestoreOption volumeRstOption = new VolumeRestoreOption();
                    volumeRstOption.setVolumeLeveRestore(false);
                    restoreOptions.setVolumeRstOption(volumeRstOption);
                }
                options.setRestoreOptions(restoreOptions);
            }
            {
                // Admin Options
                AdminOption adminOpts = new AdminOption();
                UpdateOption updateOption = new UpdateOption();
                // Admin options carry only an update option with invoke level NONE.
                updateOption.setInvokeLevel(InvokedFrom.NONE);
                adminOpts.setUpdateOption(updateOption);
                options.setAdminOpts(adminOpts);
            }
            subTaskInfo.setOptions(options);
            subTasks.add(subTaskInfo);
            taskInfo.setSubTasks(subTasks);
        }
        req.setTaskInfo(taskInfo);
        return req;
    }

    /*
     * @return the client entity
     */
    public ClientEntity getClientEntity(int clientId) {
        // Unwraps the ClientInfo returned by the entity service down to its ClientEntity.
        ClientInfo client = entityService.getClientForId(clientId);
        return client.getClient().getClientEntity();
    }

    /**
     * Looks up the subclient by id and returns its subclient entity typed as a BackupSetEntity.
     */
    private BackupSetEntity getBackupSetEntityForClient(int subclientId) {
        return entityService.getSubclientForId(subclientId).getSubClientEntity();
    }

    /**
     * Returns the instance part of the entity service's lookup for this id.
     */
    public InstanceEntity getInstanceEntity(int instanceId) {
        return entityService.getInstanceForId(instanceId).getInstance();
    }

    /*
     * @param advRestoreOptions Advance Restore options for VM Endto End wizard
     * @return boolean Set to true if browsemetadata = vmadvrestoreoptions of endtoend wizard
     */
    public boolean checkInPlaceRestore(List<VMWAdvancedRestoreOptions> advRestoreOptions, Integer subclientId, String fromTime, String toTime, String destVendor) {
        // The result starts true and becomes false at the first VM whose options differ from its
        // backed-up metadata. For example, name "web" with new name "web-copy" gives false.
        boolean inPlaceRestore;
        try {
            inPlaceRestore = true;
            //Browse the subclient
            BrowseOptions browseOptions = new BrowseOptions();
            browseOptions.setShowDeletedFiles(false);
            // An empty session id with page 0 and a limit of 100000 fetches the subclient's
            // top-level entries in a single browse call.
            String sessionId = "";
            PagingInfo pagingInfo = new PagingInfo();
            pagingInfo.setPage(0);
            pagingInfo.setLimit(100000);
            Integer copyPrecedence = null;
            // Browses the subclient root "\\" in disk-browse mode, limited to the caller's time
            // window given as strings.
            BrowseResponseList browseResults = browseService.browseVsaSubclient("vsDiskBrowse", "\\",
                    browseOptions, fromTime, toTime, subclientId,
                    pagingInfo, sessionId, true, null, false,
                    copyPrecedence, "", "", false, 106, 0, "", null,
                    null, null, null, null, null);
            List<BrowseData> scBrowseData = null;
            // Only the first browse response is read, and any further responses are ignored.
            if (!browseResults.getBrowseResponses().isEmpty()) {
                BrowseResponse browseResponse = browseResults.getBrowseResponses().get(0);
                scBrowseData = browseResponse.getBrowseResult().getDataResultSet();
            }

            //Checking in Place
            Map<String, BrowseData> vmDataMap = new HashMap<>();
            for (BrowseData browseData : scBrowseData) {
                vmDataMap.put(browseData.getName(), browseData);
            }
            for (VMWAdvancedRestoreOptions vmOptions : advRestoreOptions) {
                BrowseData vmBrowseData = vmDataMap.get(vmOptions.getGuid());
                VirtualServerIdxMetaData vsMetaData = vmBrowseData.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData();
                // A rename, or a datastore or host that differs from the backed-up metadata, means
                // the VM would not land in its original place.
                if (!vmOptions.getName().equals(vmOptions.getNewName()) ||
                        !vmOptions.getDatastore().equals(vsMetaData.getDatastore()) || !vmOptions.getEsxHost().equals(vsMetaData.getEsxHost())) {
                    inPlaceRestore = false;
                    break;
                }
                // For the "VCLOUD" vendor, the resource pool path must also equal the backed-up
                // org name and the folder path the vApp name. Org "orgA" with pool path "orgB"
                // gives false.
                if (destVendor != null && !destVendor.isEmpty() && destVendor.equals("VCLOUD")) {
                    if (!(vsMetaData.getVcloudOrgName().equals(vmOptions.getResourcePoolPath())) ||
                            !(vsMetaData.getVcloudVappName().equals(vmOptions.getFolderPath()))) {
                        inPlaceRestore = false;
                        break;
                    }
                }
            }
            return inPlaceRestore;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Populates the VirtualServerRestoreOption for failing back the given VMs.
     *
     * @param vmInfoList
     * @param subclientId
     * @param vsRstOption VirtualServerRestoreOption to be populated (if null, creates a new one)
     * @param replicationIds List of replication Ids populated from the vmInfoList
     */
    public void buildVSRstOptionForFailback(List<LiveSyncReplicationInfo> vmInfoList, Integer subclientId,
                                            VirtualServerRestoreOption vsRstOption, List<Integer> replicationIds) {
        // An empty or null list only logs and returns, so no browse is made and the passed options
        // stay untouched.
        if (vmInfoList == null || vmInfoList.size() == 0) {
            logger.debug("VSAReplicationInfo is null or empty");
            return;
        }
        if (vsRstOption == null) {
            vsRstOption = new VirtualServerRestoreOption();
        }
        if (replicationIds == null) {
            replicationIds = new ArrayList<>();
        }
        Map<String, LiveSyncReplicationInfo> vmInfoMap = new HashMap<>();
        // VMs are indexed by source GUID for matching against browse names, and each replication
        // id is appended in list order. Duplicate GUIDs keep the last entry in the map, but every
        // id is appended.
        for (LiveSyncReplicationInfo vmInfo : vmInfoList) {
            vmInfoMap.put(vmInfo.getSourceGuid(), vmInfo);
            replicationIds.add(vmInfo.getReplicationId());
        }
        // The subclient supplies the instance id used to read application properties and, below,
        // the client and instance ids for the instance entity.
        SubClientInfo subClient = entityService.getSubclientForId(subclientId);
        ApplicationProp applicationProp = serverService.getAppPropertiesForInstance(subClient.getSubClientEntity().getInstanceId());
        //Browse the subclient to get the VM names
        BrowseOptions browseOptions = new BrowseOptions();
        browseOptions.setShowDeletedFiles(false);
        String sessionId = "";
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setPage(0);
        pagingInfo.setLimit(100000);
        Integer copyPrecedence = null;
        // Browses the subclient root with no time bounds, so the browse service's default point in
        // time applies.
        BrowseResponseList browseResults = browseService.browseVsaSubclient("vsDiskBrowse", "\\",
                browseOptions, null, null, subclientId,
                pagingInfo, sessionId, true, null, false,
                copyPrecedence, "", "", false, 106, 0, "", null,
                null, null, null, null, null);
        List<BrowseData> scBrowseData = null;
        if (!browseResults.getBrowseResponses().isEmpty()) {
            BrowseResponse browseResponse = browseResults.getBrowseResponses().get(0);
            // The session id from this first browse is kept so that each per-VM browse below
            // reuses the same session.
            sessionId = browseResponse.getSession().getSessionId();
            scBrowseData = browseResponse.getBrowseResult().getDataResultSet();
        }
        vsRstOption.setIsDiskBrowse(true);
        // The replication GUID is taken from the first list entry only, so every entry is treated
        // as sharing it.
        vsRstOption.setReplicationGuid(vmInfoList.get(0).getReplicationGuid());

        // The vCenter instance is filled in place on the object the option returns, so that getter
        // must return a non-null entity.
        InstanceEntity instance = vsRstOption.getVCenterInstance();
        instance.setApplicationId(106);
        instance.setClientId(subClient.getSubClientEntity().getClientId());
        instance.setInstanceId(subClient.getSubClientEntity().getInstanceId());

        // Walks the browse entries rather than the input list, so a VM in the input with no
        // matching browse name is silently left out.
        for (BrowseData browseData : scBrowseData) {
            LiveSyncReplicationInfo vmInfo = vmInfoMap.get(browseData.getName());
            if (vmInfo == null) {
                continue;
            }
            VirtualServerIdxMetaData vsMetaData = browseData.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData();

            //Browse each VM
            browseOptions.setFetchFileProperties(true);
            // Browses inside one VM by appending its entry name to the root path. Only the first
            // response's result set is used.
            BrowseResponseList diskResults = browseService.browseVsaSubclient("vsDiskBrowse", "\\" + browseData.getName(),
                    browseOptions, null, null, subclientId, pagingInfo, sessionId,
                    true, null, false, copyPrecedence, "", "", false, 106, 0, "", null,
                    null, null, null, null, null);
            List<BrowseData> diskList = diskResults.getBrowseResponses().get(0).getBrowseResult().getDataResultSet();

            // These disk-level fields live on one shared object and are rewritten for each
            // matching VM, so after the loop the host and cluster hold the last VM's value.
            DiskLevelVMRestoreOption diskRstOptions = vsRstOption.getDiskLevelVMRestoreOption();
            diskRstOptions.setEsxServerName(applicationProp.getVirtualServerInfo().getHostName());
            diskRstOptions.setHostOrCluster(vsMetaData.getEsxHost());
            diskRstOptions.setPassUnconditionalOverride(false);
            diskRstOptions.setPowerOnVmAfterRestore(true);
            // Only the vCenter user name is copied from the instance properties, not a password.
            diskRstOptions.getUserPassword().setUserName(applicationProp.getVirtualServerInfo().getVcPassword().getUserName());

            //Populate Advance restore Options
            VMWAdvancedRestoreOptions advRstOptions = new VMWAdvancedRestoreOptions();
            advRstOptions.setDatastore(vsMetaData.getDatastore());
            advRstOptions.setEsxHost(vsMetaData.getEsxHost());
            advRstOptions.setResourcePoolPath(vsMetaData.getResourcePoolPath());
            advRstOptions.setGuid(vmInfo.getSourceGuid());
            advRstOptions.setName(vmInfo.getSource().getSubclientName());
            advRstOptions.setNewName(vmInfo.getSource().getSubclientName());
            // The options entry is added to the list before its disks and NICs are filled, and
            // those are then added through the lists the getters return.
            diskRstOptions.getAdvancedRestoreOptions().add(advRstOptions);

            List<VMWAdvancedRestoreOptionsDisk> disks = advRstOptions.getDisks();
            for (BrowseData diskData : diskList) {
                // Only entries ending in ".vmdk" become disks, each with its own datastore from
                // metadata, so "vm1.vmdk" is included and "vm1.vmx" is skipped.
                if (diskData.getName().endsWith(".vmdk")) {
                    VMWAdvancedRestoreOptionsDisk disk = new VMWAdvancedRestoreOptionsDisk();
                    disk.setName(diskData.getName());
                    disk.setDatastore(diskData.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().getDatastore());
                    disks.add(disk);
                }
            }
            List<VMWAdvancedRestoreOptionsNic> nics = advRstOptions.getNics();

            // retrieve the NICs from the vmNetworks metadata of the source VM browse
            String nicsString = vsMetaData.getNics();
            if (nicsString != null && nicsString.length() > 0) {
                try {
                    Type listType = new TypeToken<LinkedList<VMNetwork>>() {
                    }.getType();
                    List<VMNetwork> vmNetworks = CVGson.buildGson().fromJson(nicsString, listType);
                    if (vmNetworks != null && vmNetworks.size() > 0) {
                        for (VMNetwork nic : vmNetworks) {
                            VMWAdvancedRestoreOptionsNic vmNic = new VMWAdvancedRestoreOptionsNic();
                            // Source and destination network are both the network's name, so each
                            // NIC maps back onto the network it came from.
                            vmNic.setDestinationNetwork(nic.getName());
                            vmNic.setSourceNetwork(nic.getName());
                            nics.add(vmNic);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, so that VM keeps its disks but gets no NICs,
                    // and the loop continues.
                    logger.error("Error converting nics from XML. " + e);
                }
            }
        }
    }
}
