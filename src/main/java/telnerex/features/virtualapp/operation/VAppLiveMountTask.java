/*
 * Builds and submits the task that runs a live mount plan. execute picks one of three ways to send
 * it: submit now, schedule it, or initiate a job. Each way builds a fresh TaskInfo through
 * createTask. createTask also stores the CVTask in the task field, which the schedule and
 * job-initiation helpers receive alongside the TaskInfo. That TaskInfo asks for VM management on
 * the plan, with the lab workflow invoked per job.
 */
package telnerex.features.virtualapp.operation;

import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Ida.VAppSource;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VAppLiveMountTask implements VAppLibrary.IVAppTask {
    /**
     * Null until createTask first runs, then replaced on every run.
     */
    CVTask task;
    VirtualApp selectedApp;
    public VAppLiveMountTask(VirtualApp vapp) {
        selectedApp = vapp;
    }
    
    @Override
    public void execute(VAppLibrary.VAppTaskOperation operation) {
        switch (operation) {
            case RUN:
                VAppHelper.sendRequest(createTask());
                break;
            case SCHEDULE:
                // Java evaluates arguments left to right, so task already holds the CVTask that
                // createTask just built.
                VAppHelper.scheduleApp(createTask(), task);
                break;
            case JOB_INITIATION:
                VAppHelper.jobInitiation(createTask(), task);
                break;
            // Any other operation is ignored.
            default:
                break;
        }
    }
    
    private TaskInfo createTask() {
        GenericEntity associations = new GenericEntity();
        WorkflowEntity workflowEntity = new WorkflowEntity();
        
        associations.setApplicationId(106);
        task = CommonTaskUtil.createTask(null, associations);
        // The job's subtask is marked as an administrative one.
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        TaskInfo t = task.getTaskInfo();
        SubTaskInfo subTask = null;
        // Reuses the first subtask if the created task has one, otherwise adds one. Either way,
        // only subtask 0 is configured.
        if(!t.getSubTasks().isEmpty()) {
            subTask = (SubTaskInfo) t.getSubTasks().get(0);
        } else {
            subTask = new SubTaskInfo();
            t.getSubTasks().add(subTask);
        }
        
        subTask.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
		VMProvisioningOption vmOption = subTask.getOptions().getAdminOpts().getVmProvisioningOption();
        // Template-sourced plans create a lab; all other sources live mount. The workflow and
        // options below are set in both cases.
        if (selectedApp.getSource() == VAppSource.Templates){
            vmOption.setOperationType(VMOperationType.CREATE_LAB);
        } else {
            vmOption.setOperationType(VMOperationType.LIVE_MOUNT);
        }
        vmOption.setInvokeWorkflowperJob(true);
        // set the CreateLab Workflow
        workflowEntity.setWorkflowName(FeatureStringBank.CreateLabWorkflow.getI18n());
        vmOption.setWorkflow(workflowEntity);
        // Exactly one VM option, with flags 0, is sent.
        VMOpReq vmOpt = new VMOpReq();
        vmOpt.setFlags(0);
        List<VMOpReq> temp_list = new ArrayList<VMOpReq>();
        temp_list.add(vmOpt);
        vmOption.setVirtualMachineOption(temp_list);
        vmOption.setVAppEntity(selectedApp.getVAppEntity());
        // The association carries only the plan's id and name, and it replaces the association
        // list on the TaskInfo.
        GenericEntity ent = new GenericEntity();
        ent.setVAppId(selectedApp.getVAppEntity().getVAppId());
        ent.setVAppName(selectedApp.getVAppEntity().getVAppName());
        t.setAssociations(new ArrayList<GenericEntity>(Arrays.asList(ent)));
        
        return t;
    }


}
