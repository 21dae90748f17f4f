/*
 * Builds and submits full virtual-machine restore jobs along two paths. submitVmFullRestoreJob
 * fills in a missing instance id from the server id, then createVmFullRestoreTaskRequest takes a
 * base request from RestoreServiceUtil and layers vendor, volume, disk-level, credential and
 * vCenter-instance options onto its first subtask before RestoreServiceUtil submits it and returns
 * the job id. submitVMFullInPlaceRestore instead builds a complete CreateTaskReq itself from the
 * VM status that VmService reports for a GUID, and returns the first job id of the response.
 * Beyond its injected services the class keeps no fields, so each call works on a fresh request.
 */
package telnerex.web.browse;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.App.SnapCopyInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.TransportModeForVMWare;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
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
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CopyPrecedence;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.DiskOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.MediaBrowseOption;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VmWareTransportMode;
import telnerex.msgs.web.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.vsa.ServerService;
import telnerex.web.vsa.VmService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VmFullRestoreService {

    /**
     * Supplies the base VM restore request and performs the actual job submission on both paths.
     */
    @Inject
    RestoreServiceUtil restoreUtil;

    /**
     * Used to find a default instance for a server id and to read instance application properties
     * when no vCenter host is given.
     */
    @Inject
    ServerService serverService;

    @Inject
    EntityService entityService;

    @Inject
    CVUtil cvUtil;

    @Inject
    VmService vmService;

    /**
     * Every change below goes through subtask 0 of the base request, so createVmRestoreTaskRequest
     * must return a request with at least one subtask carrying common and restore options. The
     * order matters: explicit host and credentials are set first, the instance-derived values may
     * then overwrite them, and the MICROSOFT vendor check runs last.
     */
    private CreateTaskReq createVmFullRestoreTaskRequest(BackupSetEntity sourceBackupSet, int subclientId, int parentSubclientId, boolean powerOn, boolean overwrite,
            boolean generateNewGuid, boolean reuseExistingVMClient, boolean failover, Integer fromTime, Integer toTime,
            List<VMWAdvancedRestoreOptions> advRestoreOptions, ClientEntity dest, ClientGroupEntity clientGroup, String userName, String password,
            String vcenterHost, String vcenter, Integer serverId, Integer instanceId, boolean inPlaceRestore, boolean restoreToDefaultHost,
            String transportMode, Integer diskProvAfterRestore, String destVendor, Integer copyPrecedence, Integer delayMigration,
            String livePublishSubsystemToBeBlocked, Boolean publishVmAfterRestore, Boolean migrateVMToDestAfterDelay, VMAllocationPolicyEntity allocationPolicy,
            boolean notifyUser, int mediaAgent, boolean isVcloudCredentials, String modifiersToBeApplied) {

        CreateTaskReq req = restoreUtil.createVmRestoreTaskRequest(subclientId, dest, clientGroup, sourceBackupSet, overwrite, fromTime, toTime,
                inPlaceRestore, copyPrecedence, migrateVMToDestAfterDelay, allocationPolicy, null, false, mediaAgent, isVcloudCredentials, modifiersToBeApplied);

        // set notify user option
        req.getTaskInfo().getSubTasks().get(0).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

        // These are references into req, so every setter called on them edits the request that is
        // finally returned.
        RestoreOption rstOptions = req.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions();
        VirtualServerRestoreOption vstOption = rstOptions.getVirtualServerRstOption();
        vstOption.setIsDiskBrowse(false);

        // to fetch proxy for snap copy in case of Hyper-V browse
        if (VSVendor.MICROSOFT.name().equals(destVendor)) {
            // The snap-to-tape proxy lookup runs only for the MICROSOFT vendor and a positive
            // parent subclient id. Any exception from the lookup or the nested getters is
            // swallowed, so the request still goes out, just without a snap proxy.
            if (parentSubclientId > 0) {
                try {
                    SubClientInfo subclientInfo = entityService.getSubclientForId(parentSubclientId);
                    // The proxy is copied only when snap backup is enabled and a separate
                    // snap-to-tape proxy is flagged and present.
                    if (subclientInfo.getCommonProperties().getSnapCopyInfo(false) != null
                            && subclientInfo.getCommonProperties().getSnapCopyInfo(false).getIsSnapBackupEnabled()) {
                        SnapCopyInfo snapCopyInfo = subclientInfo.getCommonProperties().getSnapCopyInfo(false);
                        if (snapCopyInfo != null && snapCopyInfo.getUseSeparateProxyForSnapToTape(false)) {
                            ClientEntity snapProxyToUse = snapCopyInfo.getSeparateProxyForSnapToTape(false);
                            if (snapProxyToUse != null) {
                                // A new ClientEntity carrying only the id and name is built, so no
                                // other field of the fetched proxy reaches the media option.
                                ClientEntity proxyForSnapClients = new ClientEntity();
                                proxyForSnapClients.setClientId(snapProxyToUse.getClientId());
                                proxyForSnapClients.setClientName(snapProxyToUse.getClientName());
                                rstOptions.getBrowseOption().getMediaOption().setProxyForSnapClients(proxyForSnapClients);
                            }

                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        VSVendor vsVendor = null;
        // A null or empty destVendor leaves vsVendor null. The destination vendor then stays as
        // the base request set it, and the MICROSOFT clearing at the end is skipped.
        if (!cvUtil.isNullOrEmpty(destVendor)) {
            vsVendor = VSVendor.valueOf(destVendor); // It will throw
            // IllegalArgumentException
            // if destVendor is not valid
            // enum
        }
        if (vsVendor != null) {
            rstOptions.getVolumeRstOption().setDestinationVendor(vsVendor);
        }

        DiskLevelVMRestoreOption diskRestoreOption = vstOption.getDiskLevelVMRestoreOption();
        VolumeLevelRestoreType volumeLevelRestoreType;
        VolumeLevelRestoreType instantVm = VolumeLevelRestoreType.INSTANT_VM;

        // INSTANT_VM is chosen when any one of three inputs asks for it. For example,
        // delayMigration 0 on its own selects it with a zero delay, while delayMigration -1 with
        // no publish flag and a blank subsystem falls through to VIRTUAL_MACHINE.
        if ((publishVmAfterRestore != null && publishVmAfterRestore == true) || StringUtils.isNotBlank(livePublishSubsystemToBeBlocked)
                || (delayMigration != null && delayMigration >= 0)) {
            volumeLevelRestoreType = instantVm;
            rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(volumeLevelRestoreType);
            // The incoming value is multiplied by 60, so 5 becomes 300. A value of 0 or null
            // stores 0.
            if (delayMigration != null && delayMigration > 0) {
                diskRestoreOption.setDelayMigrationMinutes(delayMigration * 60);
            } else {
                diskRestoreOption.setDelayMigrationMinutes(0);
            }

            // This is stored even when blank, because instant mode may have been selected by the
            // publish flag or the delay alone.
            diskRestoreOption.setRedirectWritesToDatastore(livePublishSubsystemToBeBlocked);
        } else {
            volumeLevelRestoreType = VolumeLevelRestoreType.VIRTUAL_MACHINE;
            rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(volumeLevelRestoreType);
        }

        // TransportModeForVMWare.valueOf throws on a null or unknown name, so transportMode is
        // effectively required. The matched constant's numeric value is then mapped onto
        // VmWareTransportMode.
        VmWareTransportMode transMode = EnumUtil.getEnum(VmWareTransportMode.class, TransportModeForVMWare.valueOf(transportMode).getEnumValue());
        // A null value leaves whatever disk provisioning option the base request already holds.
        if (diskProvAfterRestore != null) {
            diskRestoreOption.setDiskOption(EnumUtil.getEnum(DiskOption.class, diskProvAfterRestore));
        }
        diskRestoreOption.setTransportMode(transMode);
        diskRestoreOption.setUseVcloudCredentials(isVcloudCredentials);
        diskRestoreOption.setPassUnconditionalOverride(overwrite);
        diskRestoreOption.setPowerOnVmAfterRestore(powerOn);
        diskRestoreOption.setGenerateNewGuid(generateNewGuid);
        diskRestoreOption.setReuseExistingVMClient(reuseExistingVMClient);
        diskRestoreOption.setRestoreToDefaultHost(restoreToDefaultHost);

        // An explicit host takes precedence. The instance lookup further down runs only when this
        // is empty.
        if (!cvUtil.isNullOrEmpty(vcenterHost)) {
            diskRestoreOption.setEsxServerName(vcenterHost);
        }

        // With a user name, credentials go on the disk-level option. Without one, the
        // virtual-server-level credentials are cleared instead.
        if (!cvUtil.isNullOrEmpty(userName)) {
            UserPassword userPassword = new UserPassword();
            userPassword.setUserName(userName);
            userPassword.setPassword(password.getBytes());
            diskRestoreOption.setUserPassword(userPassword);
        } else {
            vstOption.setUserPassword(null);
        }

        diskRestoreOption.setAdvancedRestoreOptions(advRestoreOptions);

        FileRstOption fileOption = rstOptions.getFileOption();
        List<String> sourceItems = fileOption.getSourceItem();
        // The same list was just stored on diskRestoreOption, so these changes also show up there.
        // Each GUID becomes a source item with a leading backslash, so GUID abc yields "\abc". An
        // empty list adds no source items.
        for (VMWAdvancedRestoreOptions adv : advRestoreOptions) {
            sourceItems.add("\\" + adv.getGuid());
            adv.setAddToFailoverCluster(failover);
        }

        // if instanceId is passed then set it on the vCenter instance
        if (instanceId != null) {
            vstOption.getVCenterInstance().setInstanceId(instanceId);
        }

        // if serverId is passed then set it on the vCenter instance
        if (serverId != null) {
            vstOption.getVCenterInstance().setClientId(serverId);
        }

        // The application id is always set to 106, the same value the in-place path puts on its
        // association.
        vstOption.getVCenterInstance().setApplicationId(106);

        // if instance is present get the VC from instance
        if (cvUtil.isNullOrEmpty(vcenterHost) && instanceId != null && instanceId != 0) {
            String hostname = null;
            String user = null;

            ApplicationProp applicationProp = null;
            try {
                applicationProp = serverService.getAppPropertiesForInstance(instanceId);
            } catch (Exception ex) {
                applicationProp = null;
            }

            if (applicationProp != null) {
                hostname = applicationProp.getVirtualServerInfo().getHostName();
                user = applicationProp.getVirtualServerInfo().getVcPassword().getUserName();
                if (!StringUtils.isEmpty(hostname)) {
                    // The instance hostname becomes both the vCenter client name and the ESX
                    // server name.
                    vstOption.getVCenterInstance().setClientName(applicationProp.getVirtualServerInfo().getHostName());
                    diskRestoreOption.setEsxServerName(applicationProp.getVirtualServerInfo().getHostName());
                }

                // Only the user name is taken from the instance. No password is copied onto the
                // disk-level credentials.
                if (!StringUtils.isEmpty(user)) {
                    UserPassword userPassword = new UserPassword();
                    userPassword.setUserName(user);
                    diskRestoreOption.setUserPassword(userPassword);
                }
            }
        }
        // This runs last, so for MICROSOFT the ESX server name is always empty, whatever
        // vcenterHost or the instance lookup supplied.
        if (vsVendor == VSVendor.MICROSOFT)
            diskRestoreOption.setEsxServerName("");
        return req;
    }

    /**
     * Returns the job id that restoreUtil.submitRestoreJob reports for the built request.
     */
    protected int submitVmFullRestoreJob(BackupSetEntity sourceBackupSet, Integer subclientId, Integer parentSubclientId, boolean powerOn, boolean overwrite,
            boolean generateNewGuid, boolean reuseExistingVMClient, boolean failover, Integer fromTime, Integer toTime,
            List<VMWAdvancedRestoreOptions> advRestoreOptions, ClientEntity dest, ClientGroupEntity clientGroup, String userName, String password,
            String vcenterHost, String vcenter, Integer serverId, Integer instanceId, boolean inPlaceRestore,
            boolean restoreToDefaultHost, String transportMode, Integer diskProvAfterRestore, String destVendor, Integer copyPrecedence, Integer delayMigration,
            String livePublishSubsystemToBeBlocked, Boolean publishVmAfterRestore, Boolean migrateVMToDestAfterDelay, VMAllocationPolicyEntity allocationPolicy,
            boolean notifyUser, int mediaAgent, boolean isVcloudCredentials, String modifiersToBeApplied) {

        // set default instanceId if it is not set

        if ((instanceId == null || instanceId == 0) && (serverId != null && serverId != 0)) {
            // The lookup happens only when instanceId is missing or zero and serverId is non-zero.
            // A null instance gives 0. An exception keeps the original null or 0, which later
            // skips the instance-based vCenter fallback.
            try {
                InstanceEntity instance = serverService.getInstanceProperties(serverId);
                instanceId = instance == null ? 0 : instance.getInstanceId();
            } catch (Exception ex) {
            }
        }

        CreateTaskReq taskReq = createVmFullRestoreTaskRequest(sourceBackupSet, subclientId, parentSubclientId, powerOn, overwrite, generateNewGuid,
                reuseExistingVMClient, failover, fromTime, toTime, advRestoreOptions, dest, clientGroup, userName, password, vcenterHost, vcenter, serverId,
                instanceId, inPlaceRestore, restoreToDefaultHost, transportMode, diskProvAfterRestore, destVendor, copyPrecedence, delayMigration,
                livePublishSubsystemToBeBlocked, publishVmAfterRestore, migrateVMToDestAfterDelay, allocationPolicy, notifyUser, mediaAgent, isVcloudCredentials, modifiersToBeApplied);

        return restoreUtil.submitRestoreJob(taskReq);
    }

    /**
     * Restores a single VM, chosen by GUID, either over itself or, when destVM differs from
     * clientName, under the new name. The request is assembled from scratch rather than from the
     * shared base request.
     */
    public String submitVMFullInPlaceRestore(String vmGuid, String clientName, String destVM, Boolean powerOn, Boolean overwrite, Boolean generateNewGuid,
            Boolean reuseExistingVMClient, Integer toTime, Integer copyPrecedence, Integer mediaAgent, boolean notifyUser) {

        VMStatusInfoResp vmResp = vmService.getVmDetails(vmGuid);
        List<VMStatusInfo> vmStatusList = vmResp.getVmStatusInfoList();

        // A null or empty status list is reported as a missing capability through ServerException,
        // and no request is built.
        if (vmStatusList != null && vmStatusList.size() > 0) {
            VMStatusInfo vmStatusInfo = vmStatusList.get(0);
            ClientEntity proxyClient = vmStatusInfo.getProxyClient();
            Integer subClientId = vmStatusInfo.getSubclientId();
            Integer clientId = vmStatusInfo.getPseudoClient().getClientId();

            // A non-zero id on the VM's own subclient entity replaces the pseudo-client defaults.
            // The subclient id and the client id then both come from the VM entry.
            if (vmStatusInfo.getVmSubClientEntity().getSubclientId() != 0) {
                subClientId = vmStatusInfo.getVmSubClientEntity().getSubclientId();
                clientId = vmStatusInfo.getClient().getClientId();
            }

            VirtualMachine vm = new VirtualMachine();
            vm.getVm().setClientName(clientName);
            vm.getVm().setVmGUID(vmGuid);
            vm.getVm().setVmName(clientName);

            CreateTaskReq req = new CreateTaskReq();
            TaskInfo taskInfo = new TaskInfo();
            // The single association carries the resolved client and subclient ids under
            // application id 106.
            List<GenericEntity> associations = new ArrayList<>();
            GenericEntity ge = new GenericEntity();
            ge.setClientId(clientId);
            ge.setClientName(clientName);
            ge.setApplicationId(106);
            ge.setSubclientId(subClientId);
            associations.add(ge);
            taskInfo.setAssociations(associations);

            List<SubTaskInfo> subTasks = new ArrayList<>();
            SubTaskInfo task = new SubTaskInfo();
            SubTask subTask = new SubTask();
            subTask.setSubTaskType(SubTaskType.RESTORE);
            subTask.setOperationType(TaskOperationType.RESTORE);
            task.setSubTask(subTask);

            JobOption options = new JobOption();
            RestoreOption restoreOption = new RestoreOption();

            FileRstOption fileOption = new FileRstOption();
            List<String> sourceItemList = new ArrayList<>();
            // As on the other path, the source item is the VM GUID with a leading backslash.
            sourceItemList.add("\\" + vmGuid);
            fileOption.setSourceItem(sourceItemList);
            restoreOption.setFileOption(fileOption);

            BrowseOption browseOption = new BrowseOption();
            browseOption.setCommCellId(2);

            BackupSetEntity backupset = new BackupSetEntity();
            backupset.setClientId(clientId);
            browseOption.setBackupset(backupset);

            // setting time range in browse and cvTimeRange object
            if (toTime != 0) {
                browseOption.setToTime(toTime);
                CVTimeRange cvTimeRange = new CVTimeRange();
                cvTimeRange.set_type_(EntityType.TIME_RANGE);
                cvTimeRange.setToTime(toTime);
                browseOption.setTimeRange(cvTimeRange);
            } else
                browseOption.setTimeRange(new CVTimeRange());

            MediaBrowseOption mediaOption = new MediaBrowseOption();

            CopyPrecedence cp = new CopyPrecedence();
            // Copy precedence is attached only when given, and is marked applicable so it takes
            // effect.
            if (copyPrecedence != null) {
                cp.setCopyPrecedence(copyPrecedence);
                cp.setCopyPrecedenceApplicable(true);
                mediaOption.setCopyPrecedence(cp);
            }

            // A media agent is attached only for a positive id. 0 or a negative id lets the media
            // agent stay unspecified.
            if (mediaAgent > 0) {
                MediaAgentEntity ma = new MediaAgentEntity();
                ma.set_type_(EntityType.MEDIAAGENT_ENTITY);
                ma.setMediaAgentId(mediaAgent);
                mediaOption.setMediaAgent(ma);

            }

            browseOption.setMediaOption(mediaOption);

            VirtualServerRestoreOption virtualServerRstOption = new VirtualServerRestoreOption();
            virtualServerRstOption.setIsDiskBrowse(false);

            DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
            diskLevelVMRestoreOption.setVmName(destVM);
            // Power-on defaults to true and changes only when powerOn is non-null.
            diskLevelVMRestoreOption.setPowerOnVmAfterRestore(true);

            if (powerOn != null) {
                diskLevelVMRestoreOption.setPowerOnVmAfterRestore(powerOn);
            }

            diskLevelVMRestoreOption.setEndUserVMRestore(true);

            diskLevelVMRestoreOption.setUseVcloudCredentials(true);

            // The override default depends on the names. For example, clientName "vm1" with destVM
            // "vm1-copy" and a null overwrite gives false. A non-null overwrite then wins, and it
            // also sets both common overwrite flags.
            diskLevelVMRestoreOption.setPassUnconditionalOverride(true);

            // by default would be same source and destination VM
            if (!clientName.equals(destVM))
                diskLevelVMRestoreOption.setPassUnconditionalOverride(false);

            if (overwrite != null) {
                RestoreCommonOptions commonOptions = restoreOption.getCommonOptions();
                commonOptions.setOverwriteFiles(overwrite);
                commonOptions.setUnconditionalOverwrite(overwrite);
                diskLevelVMRestoreOption.setPassUnconditionalOverride(overwrite);
            }

            if (generateNewGuid != null)
                diskLevelVMRestoreOption.setGenerateNewGuid(generateNewGuid);

            if (reuseExistingVMClient != null)
                diskLevelVMRestoreOption.setReuseExistingVMClient(reuseExistingVMClient);

            // A single advanced option maps the source name and GUID to the destination VM name.
            VMWAdvancedRestoreOptions advancedRestoreOption = new VMWAdvancedRestoreOptions();
            advancedRestoreOption.setName(clientName);
            advancedRestoreOption.setNewName(destVM);
            advancedRestoreOption.setGuid(vmGuid);
            List<VMWAdvancedRestoreOptions> advRestoreOptions = new ArrayList<>();
            advRestoreOptions.add(advancedRestoreOption);
            diskLevelVMRestoreOption.setAdvancedRestoreOptions(advRestoreOptions);

            virtualServerRstOption.setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);

            restoreOption.setVirtualServerRstOption(virtualServerRstOption);

            RestoreDestination restoreDestination = new RestoreDestination();
            ClientEntity destClient = new ClientEntity();

            // With a real proxy, vendors in the list still restore to the resolved client id, and
            // only other vendors go to the proxy. For example, an AZURE VM uses clientId, while a
            // vendor outside the list uses the proxy id. Without a proxy, clientId is always used.
            if (proxyClient != null && proxyClient.getClientId() != 0) {
                VSVendor[] vsaWeb = { VSVendor.AZURE, VSVendor.AZURE_V2, VSVendor.VMW, VSVendor.AMAZON, VSVendor.GOOGLE_CLOUD, VSVendor.MICROSOFT };

                List<VSVendor> list = Arrays.asList(vsaWeb);
                boolean supportedVendor = list.contains(vmStatusInfo.getVendor());

                if (supportedVendor)
                    destClient.setClientId(clientId);
                else
                    destClient.setClientId(proxyClient.getClientId());
            } else
                destClient.setClientId(clientId);

            restoreDestination.setDestClient(destClient);
            restoreOption.setDestination(restoreDestination);
            // The restore is in place only when the destination VM name equals clientName. This
            // matches the override default above.
            restoreDestination.setInPlace(true);
            if (!clientName.equals(destVM))
                restoreDestination.setInPlace(false);

            VolumeRestoreOption volumeRstOption = new VolumeRestoreOption();
            // This path always uses VIRTUAL_MACHINE and never instant mode.
            volumeRstOption.setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_MACHINE);
            restoreOption.setVolumeRstOption(volumeRstOption);

            options.setRestoreOptions(restoreOption);
            task.setOptions(options);
            subTasks.add(task);
            taskInfo.setSubTasks(subTasks);

            Task mainTask = new Task();
            taskInfo.setTask(mainTask);
            req.setTaskInfo(taskInfo);

            // set notify user option
            req.getTaskInfo().getSubTasks().get(0).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

            // Only the first job id is returned, so the response must contain at least one.
            CreateTaskResp resp = restoreUtil.submitVMFullInPlaceRestore(req);
            return resp.getJobIds().get(0);
        } else {
            throw new ServerException("User does not have required capability");
        }

    }
}
