/*
 * Turns failover and failback requests into DR orchestration tasks and sends them to the server,
 * and forwards automatic-failover actions as a direct request. Failover and failback first gather
 * replication ids and build a DROrchestrationOption through DRGroupService.
 * createDROrchestrationTaskRequest then wraps that option in a single immediate admin task, which
 * executeTask posts to CreateTask. All outbound calls go through the injected ServerBroker.
 */
package telnerex.web.dr;

import telnerex.msgs.web.Api.AutoFailoverAction;
import telnerex.msgs.web.Api.AutoFailoverOpReq;
import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.App.LiveSyncReplicationInfo;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TModifyOperationType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.StartWorkflowResponse;
import telnerex.web.browse.RestoreService;
import telnerex.web.browse.RestoreServiceUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.utils.URIBuilder;

public class FailoverService {

    @Inject
    ServerBroker        serverBroker;
    @Inject
    RestoreServiceUtil  restoreUtil;
    @Inject
    DRGroupService      drGroupService;
    @Inject
    RestoreService      restoreService;
    static Integer      InitiatedFromMonitor = 0;


    public CreateTaskResp performFailover(VirtualApp vApp,
                                          DROrchestrationType  drOrchestrationType,
                                          boolean skipDisableNetworkAdapter,
                                          List<Integer> repIds,
                                          boolean retainIntegritySnapshot) {
        Boolean useSelectiveReplication = false;
        // A non-empty repIds list means the caller picked specific replications, so selective
        // replication is turned on and the list is used as given; null and empty are treated alike
        // and replaced by every replication id of the group, with the flag left false. Example:
        // repIds [7, 9] gives selective mode for those two ids only.
        if (repIds != null && !repIds.isEmpty()) {
            useSelectiveReplication = true;
        } else {
            repIds = drGroupService.getReplicationIds(vApp);
        }
        // The group's replication type, the network-adapter flag and the snapshot flag all go into
        // the option; the task request is built from it and posted in one chain.
        return executeTask(createDROrchestrationTaskRequest(drGroupService.buildDROrchestrationOption(
                            repIds, vApp.getVAppEntity(), drOrchestrationType, null, skipDisableNetworkAdapter,
                                   vApp.getReplicationType(), useSelectiveReplication, retainIntegritySnapshot)));
    }

    public CreateTaskResp performFailback(VirtualApp vApp, DROrchestrationType drOrchestrationType,
                                          Integer subclientId) {
        // Failback always uses every replication id of the group and the shorter overload of
        // buildDROrchestrationOption, with network-adapter skipping turned off.
        return executeTask(createDROrchestrationTaskRequest(drGroupService.buildDROrchestrationOption(
                                   drGroupService.getReplicationIds(vApp),
                                   vApp.getVAppEntity(), drOrchestrationType, null, false,
                                   vApp.getReplicationType())));
    }
    public GenericResp performAutoFailover(VirtualAppEntity vAppEntity, AutoFailoverAction action) {

        AutoFailoverOpReq req = new AutoFailoverOpReq();
        req.setVAppEntity(vAppEntity);
        req.setAction(action);

        // With only a path set, the builder's string form is just "/FailoverGroups/AutoFailover",
        // with no scheme or host.
        URIBuilder url = new URIBuilder();
        url.setPath("/FailoverGroups/AutoFailover");

        GenericResp resp = serverBroker.getResponse(RequestObject.post(url.toString(), req), GenericResp.class);
        // A null reply from the broker is replaced by an empty GenericResp so callers never
        // receive null.
        return resp == null ? new GenericResp() : resp;
    }

    /**
     * Builds a StartWorkflow body from the given options string and workflow name and posts it to
     * that workflow's Execute action; the broker's reply is returned without a null check.
     */
    protected StartWorkflowResponse executeFailoverWorkFlow(String workFlowName, String workflowOptions) {
        StartWorkflow workFlow = new StartWorkflow();
        workFlow.setOptions(workflowOptions);
        workFlow.getWorkflow().setWorkflowName(workFlowName);
        workFlow.getClient().setClientId(0);
        return serverBroker.getResponse(RequestObject.post("/workflow/" + workFlowName + "/Action/Execute?outputOnly=0", workFlow),
                                StartWorkflowResponse.class);
    }

    /**
     * Looks up the live-sync replication details of the subclient and lets RestoreServiceUtil fill
     * vsRstOption for failback; the local replicationIds list is handed to that helper and is not
     * returned.
     */
    protected VirtualServerRestoreOption getVirtualServerRestoreOption(Integer vAppId, Integer subclientId) {
        VirtualServerRestoreOption vsRstOption = new VirtualServerRestoreOption();
        List<Integer> replicationIds = new ArrayList<Integer>();
        List<LiveSyncReplicationInfo> vmInfoList =
                restoreService.getVMGroupReplicationDetails(subclientId, null).getSiteInfo();
        restoreUtil.buildVSRstOptionForFailback(vmInfoList, subclientId, vsRstOption, replicationIds);
        return vsRstOption;
    }

    /**
     * Posts to the relative CreateTask endpoint and returns the broker's CreateTaskResp as is,
     * with no null replacement as in performAutoFailover.
     */
    protected CreateTaskResp executeTask(CreateTaskReq createTaskReq) {
        return serverBroker.getResponse(RequestObject.post("CreateTask", createTaskReq), CreateTaskResp.class);
    }

    /**
     * The request always holds exactly one task: an immediate, enabled task marked as initiated
     * from COMMANDLINE, whose single ADMIN subtask has operation DRORCHESTRATION and carries the
     * given option in its admin options.
     */
    protected CreateTaskReq createDROrchestrationTaskRequest(DROrchestrationOption drOrchestrationOption) {
        TaskInfo taskInfo = new TaskInfo();

        Task task = taskInfo.getTask();
        task.setOwnerId(1);
        task.setOwnerName("admin");
        task.setTaskType(TaskType.IMMEDIATE);
        task.setSequenceNumber(new Long(0L));
        task.setInitiatedFrom(InitFromType.COMMANDLINE);
        task.getTaskFlags().setDisabled(false);

        List<SubTaskInfo> subTasks  = taskInfo.getSubTasks();
        SubTaskInfo       subTask   = new SubTaskInfo();
        // OVERWRITE is the modify operation recorded on the one subtask attached here.
        subTask.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        subTask.getSubTask().setOperationType(TaskOperationType.DRORCHESTRATION);
        subTask.getOptions().getAdminOpts().setDrOrchestrationOption(drOrchestrationOption);
        subTasks.add(subTask);

        return new CreateTaskReq().setTaskInfo(taskInfo);
    }
}
