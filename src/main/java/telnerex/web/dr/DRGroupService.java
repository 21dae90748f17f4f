/*
 * Builds and sends the server requests that manage failover (DR) groups, their schedules,
 * test-failover labs and replication lookups, all through the injected ServerBroker. Read methods
 * turn a null reply or null list into an empty list, while write methods hand back the broker's
 * reply object unchanged. Scheduling combines three steps: convertSchedule_ToXmlMessageSubTaskInfo
 * converts the schedule, getReplicationIds collects replication ids from the group's VM sequences,
 * and buildDROrchestrationOption puts those ids and the operation type into the subtask's admin
 * options. getDRGroup blanks script passwords in what it returns, and getReplicationIds reuses it
 * when the group it is given has no VM groups.
 */
package telnerex.web.dr;

import telnerex.msgs.web.Api.ArrayReplicationEntitiesResp;
import telnerex.msgs.web.Api.GetSnapDRReplicationReq;
import telnerex.msgs.web.Api.GetSnapDRReplicationResp;
import telnerex.msgs.web.Api.GetVirtualAppResp;
import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Api.VirtualAppAction;
import telnerex.msgs.web.Api.VirtualAppJobDetailsResp;
import telnerex.msgs.web.Api.VirtualAppReq;
import telnerex.msgs.web.Api.VirtualAppResp;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.TaskEntity;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.Ida.ClientForVApp;
import telnerex.msgs.web.Ida.ClientListForVAppResp;
import telnerex.msgs.web.Ida.GetVMProvLabReq;
import telnerex.msgs.web.Ida.GetVMProvLabResp;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.DRReplicationType;
import telnerex.msgs.web.TMMsg.GetTaskListResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VMGroup;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.schedule.ScheduleConverterUtil;
import telnerex.web.schedule.model.Schedule;

import jakarta.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.utils.URIBuilder;

public class DRGroupService {

    /**
     * Field injection, so every method depends on the container filling this broker before the
     * first call.
     */
    @Inject
    ServerBroker serverBroker;

    static Integer InitiatedFromMonitor = 0;

    /**
     * Creates a group by POSTing a CREATE action, after marking every selected entity and client
     * with a single entity type.
     */
    public VirtualAppResp createDRGroup(VirtualApp virtualApp) {

        EntityType entityType;

        // Client-group and plain-client selections cannot be mixed: the one flag decides the type
        // stamped on both lists below.
        if(virtualApp.getIsClientGroup()){
            entityType = EntityType.CLIENT_GROUP_ENTITY;
        }
        else
            entityType = EntityType.CLIENT_ENTITY;

        // Both lists are changed in place on the caller's object before it is wrapped in the
        // request.
        virtualApp.getSelectedEntities().forEach(entity -> entity.set_type_(entityType));
        virtualApp.getClientList().forEach(client -> client.set_type_(entityType));

        VirtualAppReq request = new VirtualAppReq();

        request.setVApp(virtualApp);

        request.setAction(VirtualAppAction.CREATE);

        VirtualAppResp response = serverBroker.getResponse(RequestObject.post("/FailoverGroups", request), VirtualAppResp.class);

        return response;
    }

    /**
     * Fetches one group by id and returns the server's list, or an empty list when the reply or
     * its list is null.
     */
    public List<VirtualApp> getDRGroup(String vAppId) {

        URIBuilder url = new URIBuilder();

        url.setPath("/FailoverGroups/" + vAppId);

        GetVirtualAppResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), GetVirtualAppResp.class);

        List<VirtualApp> drGroup;

        if (resp != null && (drGroup = resp.getVApp()) != null) {

            // Only the first group in the reply is cleaned; any further entries are returned
            // unchanged.
            List<VMGroup> vmGroups = drGroup.get(0).getConfig().getVmGroups();
            if(vmGroups!=null) {
                // For each VM sequence, the pre-script and post-script UNC and impersonation
                // credentials have both password fields set to null, so the returned groups carry
                // no passwords.
                drGroup.get(0).getConfig().getVmGroups().forEach(vmGroup -> vmGroup.getVmSequence().forEach(sequence -> {
                    setPasswordstoNull(sequence.getPostScript().getUNCCredentials());
                    setPasswordstoNull(sequence.getPostScript().getUserImpersonation());
                    setPasswordstoNull(sequence.getPreScript().getUNCCredentials());
                    setPasswordstoNull(sequence.getPreScript().getUserImpersonation());

                }));
            }
            return drGroup;
        } else
            return new ArrayList<>();
    }

    /**
     * Same as the two-argument form with advanced set to "false".
     */
    public List<VirtualApp> getDRGroups(String vAppOperation) {
        return getDRGroups(vAppOperation, "false");
    }

    /**
     * Lists groups filtered by operation type; both values are sent as query parameters exactly as
     * given.
     */
    public List<VirtualApp> getDRGroups(String vAppOperation, String advanced) {
        URIBuilder url = new URIBuilder();

        url.setPath("/FailoverGroups");

        url.addParameter("advanced", advanced);
        url.addParameter("operationType", vAppOperation);

        GetVirtualAppResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), GetVirtualAppResp.class);

        List<VirtualApp> drGroups;

        if (resp != null && (drGroups = resp.getVApp()) != null)
            return drGroups;
        else
            return new ArrayList<>();
    }

    /**
     * Edits a group with a PUT whose path carries the group's own vApp id, so the VAppEntity id
     * must be set.
     */
    public VirtualAppResp updateDRGroup(VirtualApp virtualApp) {
        VirtualAppReq request = new VirtualAppReq();

        request.setVApp(virtualApp);

        request.setAction(VirtualAppAction.EDIT);

        VirtualAppResp response = serverBroker.getResponse(RequestObject.put("/FailoverGroups/" + virtualApp.getVAppEntity().getVAppId(), request), VirtualAppResp.class);

        return response;
    }

    /**
     * Removes a group with a DELETE on its id and returns the reply as-is, which may be null.
     */
    public VirtualAppResp deleteDRGroup(String vAppId) {
        URIBuilder url = new URIBuilder();

        url.setPath("/FailoverGroups/" + vAppId);

        VirtualAppResp resp = serverBroker.getResponse(RequestObject.delete(url.toString()), VirtualAppResp.class);
        return resp;
    }

    /**
     * Lists the machines that can go into a group for one entity of the given source.
     */
    public List<ClientForVApp> getDRMachinesList(String entityID, String entityType, String vAppSource) {

        // With a null or empty id or type no request is made and an empty list is returned;
        // vAppSource is not checked.
        if(CVCoreUtil.isNullOrEmpty(entityID) || CVCoreUtil.isNullOrEmpty(entityType)) {
            return new ArrayList<>();
        }
        else {
            URIBuilder url = new URIBuilder();

            url.setPath("/FailoverGroups/ClientList");

            url.addParameter("source", vAppSource);
            url.addParameter("entityType", entityType.toString());
            url.addParameter("entityId", entityID.toString());

            ClientListForVAppResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), ClientListForVAppResp.class);

            List<ClientForVApp> machinesList;
            if (resp != null && (machinesList = resp.getClient()) != null)
                return machinesList;
            else
                return new ArrayList<>();
        }
    }

    /**
     * Reads job statistics for one DR job; jobId must be non-null because toString is called on
     * it.
     */
    public VirtualAppJobDetailsResp getDRJobDetails(Integer jobId) {
        URIBuilder url = new URIBuilder();

        url.setPath("/DR/JobStats");

        url.addParameter("jobId", jobId.toString());

        VirtualAppJobDetailsResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), VirtualAppJobDetailsResp.class);

        return resp;
    }

    /**
     * Creates a SCHEDULE task that runs DR orchestration of the given type for the group on the
     * given timing.
     */
    public CreateTaskResp createDRGroupSchedule(Schedule schedule, VirtualApp virtualApp, DROrchestrationType drOrchestrationType, Locale locale) {

        TaskInfo taskInfo = new TaskInfo();

        // The converter fills the subtask's operation type from the schedule, so the override on
        // the next line must come after it.
        SubTaskInfo subTaskInfo = convertSchedule_ToXmlMessageSubTaskInfo(schedule, virtualApp, schedule.getVMOperationType(), locale);

        subTaskInfo.getSubTask().setOperationType(TaskOperationType.DRORCHESTRATION);

        // No restore option is passed, so the shorter overloads supply their defaults. Collecting
        // the replication ids may trigger an extra group fetch from the server.
        DROrchestrationOption drOrchestrationOption = buildDROrchestrationOption(getReplicationIds(virtualApp), virtualApp.getVAppEntity(), drOrchestrationType, null);

        // This works because the converter always gives the subtask's options an AdminOption to
        // hang this on.
        subTaskInfo.getOptions().getAdminOpts().setDrOrchestrationOption(drOrchestrationOption);

        List<SubTaskInfo> subTasks = new ArrayList<>();

        subTasks.add(subTaskInfo);

        taskInfo.setSubTasks(subTasks);

        Task scheduleTask = new Task();
        // A new schedule task: task id and sequence number are 0, and the owner is fixed to id 1
        // with the name "admin".
        scheduleTask.setTaskType(TaskType.SCHEDULE);
        scheduleTask.setOwnerId(1);
        scheduleTask.setOwnerName("admin");
        scheduleTask.setSequenceNumber(new Long(0));
        scheduleTask.setInitiatedFrom(InitFromType.NONE);
        scheduleTask.setPolicyType(PolicyType.DATA_PROTECTION);
        scheduleTask.setTaskId(0);
        taskInfo.setTask(scheduleTask);

        // The task is tied to the group by vApp id and name inside a single association.
        GenericEntity association = new GenericEntity();
        association.setType(CommCellType.GALAXY);
        association.setClientSidePackage(true);
        association.setVAppId(virtualApp.getVAppEntity().getVAppId());
        association.setVAppName(virtualApp.getVAppEntity().getVAppName());
        association.setConsumeLicense(true);
        association.setClientSidePackage(true);

        List<GenericEntity> associations = new ArrayList<>();
        associations.add(association);

        taskInfo.setAssociations(associations);

        CreateTaskReq req = new CreateTaskReq();

        req.setTaskInfo(taskInfo);

        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", req), CreateTaskResp.class);

        return resp;
    }

    /**
     * Lists schedules stored under the group; the orchestration type goes as its numeric enum
     * value in drType.
     */
    public List<TaskInfo> getDRGroupSchedules(DROrchestrationType drOrchestrationType, String vAppId) {

        URIBuilder url = new URIBuilder();

        url.setPath("/FailoverGroups/" + vAppId + "/Schedules");

        url.addParameter("drType", String.valueOf(drOrchestrationType.getEnumValue()));

        GetTaskListResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), GetTaskListResp.class);

        // A null reply becomes an empty list; otherwise the reply's task list is returned
        // directly.
        return (resp == null) ? new ArrayList<TaskInfo>() : resp.getTaskDetail();
    }

    /**
     * Sends a modified task to the generic qcommand endpoint and turns a non-zero error code into
     * a ServerException.
     */
    public void modifySchedule(TaskInfo taskInfo) {
        ModifyTaskReq req = new ModifyTaskReq();

        req.setTaskInfo(taskInfo);

        GenericResp resp = serverBroker.getResponse(RequestObject.post("qcommand/qoperation execute", req), GenericResp.class);

        // A null reply is treated as success and nothing is thrown.
        if (resp != null && resp.getErrorCode(true) != 0)
            throw new ServerException(resp.getErrorCode(true), resp.getErrorMessage(), true);

    }

    /**
     * Deletes one schedule task through the task operation endpoint, naming the id in the path, in
     * the id list and as a task entity.
     */
    public telnerex.msgs.web.TMMsg.GenericResp deleteDRGroupSchedule(String taskId) {

        Integer taskID = null;

        URIBuilder url = new URIBuilder();

        TaskOperationReq req = new TaskOperationReq();

        // An id that is not an integer becomes 0 instead of raising an error; for example, "abc"
        // yields the path /Task/0/Operation/DELETE.
        try {
            taskID = Integer.valueOf(taskId);
        } catch (java.lang.NumberFormatException ex) {
            taskID = 0;
        }

        url.setPath("/Task/" + taskID + "/Operation/" + TaskOpType.DELETE);

        List<Integer> taskIDs = new ArrayList<>();

        taskIDs.add(taskID);

        List<TaskEntity> taskEntities = new ArrayList<>();

        TaskEntity taskEntity = new TaskEntity();
        taskEntity.setTaskId(taskID);
        taskEntity.set_type_(EntityType.TASK_ENTITY);
        taskEntities.add(taskEntity);

        req.setOpType(TaskOpType.DELETE);

        req.setTaskIds(taskIDs);

        req.setTaskEntities(taskEntities);

        telnerex.msgs.web.TMMsg.GenericResp resp = serverBroker.getResponse(RequestObject.post(url.toString(), req), telnerex.msgs.web.TMMsg.GenericResp.class);

        return resp;
    }

    /**
     * Starts an immediate VM-management task that brings up a test-failover lab for the group on
     * the given hypervisor.
     */
    public CreateTaskResp createVirtualLab(String vAppId, String vAppName, VSVendor vendor) {
        VMProvisioningOption vmProvisioningOption = new VMProvisioningOption();
        // One VM request powers the VM on and stores "Testing failover of group:" plus the group
        // name as its purpose.
        vmProvisioningOption.setInvokeWorkflowperJob(true);

        String description = "Testing failover of group:" + vAppName;

        List<VMOpReq> vmOpReqs = new ArrayList<>();
        VMOpReq vmOpReq = new VMOpReq();
        vmOpReq.setDoLinkedCloneFromLocalTemplateCopy(false);

        vmOpReq.setPowerOnVM(true);
        vmOpReq.setVendor(vendor);
        vmOpReq.getVmInfo().setPurpose(description);
        vmOpReqs.add(vmOpReq);
        vmProvisioningOption.setVirtualMachineOption(vmOpReqs);

        // The vendor decides the VM operation, as worked out in
        // getOperationTypeForTestFailoverJob.
        vmProvisioningOption.setOperationType(getOperationTypeForTestFailoverJob(vendor));

        VirtualAppEntity vAppEntity = vmProvisioningOption.getVAppEntity();
        // vAppId must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException before any request is sent.
        vAppEntity.setVAppId(Integer.valueOf(vAppId));
        vAppEntity.setVAppName(vAppName);

        // Only VMW requests get the CreateLab workflow name; other vendors leave the workflow
        // entity untouched.
        if(VSVendor.VMW == vendor) {
            WorkflowEntity workFlowEntity = vmProvisioningOption.getWorkflow();
            workFlowEntity.setWorkflowName("CreateLab");
        }

        CreateTaskReq taskReq = new CreateTaskReq();

        TaskInfo info = new TaskInfo();

        Task task = new Task();
        // The task is immediate, marked as started from the command line, and created enabled.
        task.setInitiatedFrom(InitFromType.COMMANDLINE);
        task.setTaskType(TaskType.IMMEDIATE);

        TaskFlags flags = new TaskFlags();
        flags.setDisabled(false);

        task.setTaskFlags(flags);
        info.setTask(task);

        JobOption jobOption = new JobOption();
        jobOption.getAdminOpts().setVmProvisioningOption(vmProvisioningOption);

        // Exactly one ADMIN subtask of type VIRTUAL_MACHINE_MANAGEMENT carries the provisioning
        // options.
        ArrayList<SubTaskInfo> subtasks = new ArrayList<>();
        subtasks.add(new SubTaskInfo());

        SubTask subtask = new SubTask();
        subtask.setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
        subtask.setSubTaskType(SubTaskType.ADMIN);
        subtasks.get(0).setSubTask(subtask);
        subtasks.get(0).setOptions(jobOption);

        // The group association is appended to the list that TaskInfo already holds and is then
        // set back on it.
        List<GenericEntity> associations = info.getAssociations();
        GenericEntity association = new GenericEntity();
        association.setConsumeLicense(true);
        association.setType(CommCellType.GALAXY);
        association.setVAppId(vAppEntity.getVAppId());
        association.setVAppName(vAppEntity.getVAppName());
        association.setClientSidePackage(true);
        associations.add(association);

        info.setAssociations(associations);

        info.setSubTasks(subtasks);

        taskReq.setTaskInfo(info);

        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("CreateTask", taskReq), CreateTaskResp.class);
        return resp;
    }

    /**
     * Fetches VM labs with an empty GetVMProvLabReq; vmAllocPolicyId does not go into the request.
     */
    public GetVMProvLabResp getVirtualLabs(Integer vmAllocPolicyId) {
        GetVMProvLabResp labs = serverBroker.getResponse(RequestObject.post("/GetVMLabs",new GetVMProvLabReq()), GetVMProvLabResp.class);
        return labs;
    }


    /**
     * Looks up array replication entities; all three ids must be non-null because each is turned
     * into a query parameter with toString.
     */
    public ArrayReplicationEntitiesResp getArrayEntities(Integer applicationId, Integer copyId, Integer clientId) {
        URIBuilder url = new URIBuilder();

        url.setPath("/Replications/ArrayEntities");

        url.addParameter("applicationId",applicationId.toString());
        url.addParameter("copyId", copyId.toString());
        url.addParameter("clientId", clientId.toString());

        ArrayReplicationEntitiesResp resp = serverBroker.getResponse(RequestObject.get(url.toString()), ArrayReplicationEntitiesResp.class);

        return resp;
    }

    /**
     * Turns a UI schedule into a SubTaskInfo that holds the timing pattern, the subtask identity
     * and VM provisioning admin options for the group.
     */
    protected SubTaskInfo convertSchedule_ToXmlMessageSubTaskInfo(final Schedule sched, VirtualApp virtualApp, VMOperationType vmOperationType, Locale locale) {
        // Timestamps use the caller's locale and the pattern yyyy-MM-dd HH.mm.ss.S, which uses
        // dots rather than colons between the time fields.
        SimpleDateFormat tsFormatter = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.S", locale);
        ScheduleConverterUtil scheduleConverterUtil = new ScheduleConverterUtil();

        //
        // Fill in the schedule pattern
        //
        Pattern nPattern = null;

        nPattern = new Pattern();
        // ScheduleConverterUtil fills in the timing fields of the pattern. Name and description
        // are set afterwards, so these two values are the ones that remain.
        scheduleConverterUtil.convertSchedule_ToXmlMessagePattern (sched, nPattern);
        String name = "Admin Console schedule pattern " + tsFormatter.format(new java.util.Date());

        nPattern.setName(sched.getName());
        nPattern.setDescription(name);

        //
        // fill in the subtask part of the option
        //
        SubTask nSubTask = new SubTask();
        // Operation type, subtask type and flags are copied from the schedule; callers such as
        // createDRGroupSchedule may overwrite the operation type later.
        nSubTask.setOperationType(sched.getOperationType());
        nSubTask.setSubTaskType(sched.getSubTaskType());
        nSubTask.setFlags( sched.getFlags() );

        String desc = sched.getName();
        // A missing or empty schedule name falls back to a timestamped default subtask name.
        if( desc == null || desc.isEmpty() ) {
            desc = "Admin Console backup schedule " + tsFormatter.format(new java.util.Date());
        }
        nSubTask.setSubTaskName( desc );

        //
        // fill in the job options
        //

        // AdminOpts
        AdminOption nAdminOption = new AdminOption();
        JobOption nJobOption = new JobOption();

        // The VM provisioning option comes from the new AdminOption's getter and is filled in
        // place with the group entity and operation type.
        VMProvisioningOption vmProvisioningOption = nAdminOption.getVmProvisioningOption();
        vmProvisioningOption.setVAppEntity(virtualApp.getVAppEntity());

        vmProvisioningOption.setOperationType(vmOperationType);

        nJobOption.setAdminOpts(nAdminOption);

        SubTaskInfo nSubTaskInfo = new SubTaskInfo();

        //
        // Finally, fill it all together
        //
        if (nPattern != null)
            nSubTaskInfo.setPattern( nPattern );

        nSubTaskInfo.setSubTask( nSubTask );
        nSubTaskInfo.setOptions( nJobOption );

        return nSubTaskInfo;
    }

    /**
     * Asks for SnapDR replication status of one group by sending a request whose vApp entity has
     * only its id set.
     */
    public GetSnapDRReplicationResp getSnapDRReplicationStatusDetails(Integer vAppId) {
        GetSnapDRReplicationReq req = new GetSnapDRReplicationReq();

        VirtualAppEntity vAppEntity = new VirtualAppEntity();

        vAppEntity.setVAppId(vAppId);

        req.setVApp(vAppEntity);

        // Goes to the same qcommand endpoint as modifySchedule; the request type selects the
        // operation.
        GetSnapDRReplicationResp resp = serverBroker.getResponse(RequestObject.post("qcommand/qoperation execute", req), GetSnapDRReplicationResp.class);
        return resp;
    }

    /**
     * Collects the distinct replication ids of all VM sequences in the group, in first-seen order.
     */
    protected List<Integer> getReplicationIds(VirtualApp vApp) {
        // When the given group has no VM groups, it is reloaded by id from the server, and the
        // first reloaded group is used if any came back.
        if (vApp.getConfig().getVmGroups().size() == 0) {
            List<VirtualApp> vApps = getDRGroup(vApp.getVAppEntity().getVAppId().toString());
            if (vApps.size() > 0) {
                vApp = vApps.get(0);
            }
        }

        List<Integer> repIds = new ArrayList<>();

        // Repeats are dropped with a list scan; for example, sequences with ids 5, 7, 5 give [5,
        // 7].
        vApp.getConfig().getVmGroups().forEach(vmGroup -> {

            vmGroup.getVmSequence().forEach(vmSequence -> {

                Integer repId = vmSequence.getReplicationId();

                if (!repIds.contains(repId))
                    repIds.add(repId);
            });

        });

        return repIds;
    }

    /**
     * Overloads chain down to the eight-argument form. Defaults: skipDisableNetworkAdapter false,
     * replicationType null, useSelectiveReplication false, retainIntegritySnapshot true.
     */
    protected DROrchestrationOption buildDROrchestrationOption(List<Integer> repIds, VirtualAppEntity vAppEntity, DROrchestrationType drOrchestrationType, VirtualServerRestoreOption vsRstOption) {
        return buildDROrchestrationOption(repIds, vAppEntity, drOrchestrationType, vsRstOption, false);
    }

    protected DROrchestrationOption buildDROrchestrationOption(List<Integer> repIds, VirtualAppEntity vAppEntity, DROrchestrationType drOrchestrationType, VirtualServerRestoreOption vsRstOption, boolean skipDisableNetworkAdapter) {
        return buildDROrchestrationOption(repIds, vAppEntity, drOrchestrationType, vsRstOption, skipDisableNetworkAdapter, null);
    }

    protected DROrchestrationOption buildDROrchestrationOption(List<Integer> repIds, VirtualAppEntity vAppEntity, DROrchestrationType drOrchestrationType, VirtualServerRestoreOption vsRstOption, boolean skipDisableNetworkAdapter, DRReplicationType replicationType) {
        return buildDROrchestrationOption(repIds, vAppEntity, drOrchestrationType, vsRstOption, skipDisableNetworkAdapter, replicationType, false);
    }

    protected DROrchestrationOption buildDROrchestrationOption(List<Integer> repIds, VirtualAppEntity vAppEntity, DROrchestrationType drOrchestrationType, VirtualServerRestoreOption vsRstOption, boolean skipDisableNetworkAdapter, DRReplicationType replicationType, Boolean useSelectiveReplication) {
        return buildDROrchestrationOption(repIds, vAppEntity, drOrchestrationType, vsRstOption, skipDisableNetworkAdapter, replicationType, useSelectiveReplication, true);
    }

    /**
     * Builds the orchestration option used in DR tasks, always marked as not started from the
     * monitor.
     */
    protected DROrchestrationOption buildDROrchestrationOption(List<Integer> repIds, VirtualAppEntity vAppEntity, DROrchestrationType drOrchestrationType, VirtualServerRestoreOption vsRstOption, boolean skipDisableNetworkAdapter, DRReplicationType replicationType, boolean useSelectiveReplication, Boolean retainIntegritySnapshot) {
        DROrchestrationOption drOrchestrationOption = new DROrchestrationOption();

        drOrchestrationOption.setInitiatedfromMonitor(false);
        drOrchestrationOption.setOperationType(drOrchestrationType);

        // The replication id list is stored as given, and the group entity and restore option are
        // set by reference.
        drOrchestrationOption.getReplicationInfo().setReplicationId(repIds);
        drOrchestrationOption.getReplicationInfo().setReplicationType(replicationType);
        drOrchestrationOption.getReplicationInfo().setUseSelectiveReplication(useSelectiveReplication);

        drOrchestrationOption.setVApp(vAppEntity);
        drOrchestrationOption.setVirtualServerRstOption(vsRstOption);

        // Adapter handling goes in the advanced options, while integrity-snapshot retention is set
        // on the option itself.
        drOrchestrationOption.getAdvancedOptions().setSkipDisableNetworkAdapter(skipDisableNetworkAdapter);
        drOrchestrationOption.setRetainIntegritySnapshot(retainIntegritySnapshot);

        return drOrchestrationOption;
    }

    /**
     * Joins month, day of month, year, hour and minute as plain numbers with no separators or
     * zero-padding; Calendar.MONTH starts at 0.
     */
    private String getDate() {
        Calendar c = Calendar.getInstance();
        String seconds = String.valueOf(c.get(Calendar.MONTH)) + String.valueOf(c.get(Calendar.DATE)) + String.valueOf(c.get(Calendar.YEAR)) + String.valueOf(c.get(Calendar.HOUR_OF_DAY)) + String.valueOf(c.get(Calendar.MINUTE));
        return seconds;
    }

    /**
     * Both the password and its confirmation are cleared; a null userPassword would throw.
     */
    private void setPasswordstoNull(UserPassword userPassword) {
        userPassword.setPassword(null);
        userPassword.setConfirmPassword(null);
    }

    /**
     * Maps the hypervisor to the VM operation of a test-failover job: AZURE_V2 gets CREATE_LAB,
     * while VMW and every other vendor get LIVE_MOUNT.
     */
    private VMOperationType getOperationTypeForTestFailoverJob(VSVendor vendor) {
        VMOperationType opType;

        // Switching on a null vendor throws NullPointerException, so callers must pass a value.
        switch (vendor) {
            case VMW:
                opType = VMOperationType.LIVE_MOUNT;
                break;
            case AZURE_V2:
                opType = VMOperationType.CREATE_LAB;
                break;
            default:
                opType = VMOperationType.LIVE_MOUNT;
                break;
        }
        return opType;
    }

}
