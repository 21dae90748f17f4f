/*
 * Builds workflow schedules and submits them to the task manager. createTask makes a main CVTask
 * whose task list holds one sub-task per selected workflow step that has a subclient node.
 * runWorkflowTask shows the dialog for it, and on OK calls createTaskServer to create each
 * sub-task, recording the returned ids as task entities in the main job's workflow options. The
 * main task is then created with its own job as its only sub-task. If sub-task creation fails for
 * a task without a positive id, the sub-tasks already created are deleted again.
 */
package telnerex.schedule.backup.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.ida.recdir.WorkflowOperationItem;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.TaskEntity;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.IncrementalLevel;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.snrconfig.ReplicationSubClientNode;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class WorkFlowTaskUtil
{	
	public static void runWorkflowTask( WorkflowNode wfn )
	{
		// create cvtask
		CVTask cvtask = createTask(wfn);
		
		// show dialog/panels
		BackupTaskPanelFactory wfTaskPanelFactory = new WorkFlowTaskPanelFactory(cvtask);

		// Nothing is sent to the server unless the dialog closes with OK.
		if (TaskDialog.showDialog( wfTaskPanelFactory ) == TaskDialog.OK) {
			boolean result = createTaskServer(cvtask);
			// Only entities recorded before the failure are deleted. For example, if the second of
			// three sub-tasks fails, just the first one's task id is removed.
			if(result == false && cvtask.getTask().getTaskId() <= 0) {			
				deleteTaskEntities( cvtask.getJob().getOptions().getWorkflowOptions().getTaskEntities(), wfn.getContext());
				return;
			}
			// add main task
			CreateTaskReq req = new CreateTaskReq();
			// The job is added back here because createTask cleared the sub-task list, so the
			// request carries the job holding the task entities recorded above.
			cvtask.getTaskInfo().getSubTasks().add(cvtask.getJob());
			req.setTaskInfo(cvtask.getTaskInfo());

			// send to TM
			try {			
				XMLServerObject.getInstance(wfn.getContext()).requestServer(req);
			} catch (RemoteException ex) {
				//error message
				Utilities.showErrorMessage(ex.getMessage());
			}
		}
	}
	
	public static CVTask createTask( WorkflowNode wfn )
	{
		// one main task
		CVTask main = CommonTaskUtil.createTask( wfn.getEntity() );
		main.getJob().getSubTask().setSubTaskType(SubTaskType.WORKFLOW);
		main.getJob().getSubTask().setOperationType(TaskOperationType.WORKFLOW);
		main.getTask().setTaskName(BackupStringBank.New_Workflow_Schedule.getI18n());

		
		WorkflowData workflowData = wfn.getWorkflowData();
		// Every step looks up its subclient node from the snapshot volume unit's data.
		VolumeUnitData unitData = workflowData.getVolumeUnitNode(workflowData.getSnapshotVolumeUnit().getId()).data();
		main.getTaskInfo().getTask().getTaskFlags().setWorkFlow(true);
		// The main task starts with no sub-tasks; runWorkflowTask adds its own job back before
		// sending.
		main.getTaskInfo().getSubTasks().clear();
		// Each step is added only when it is selected and its node exists. Steps take sub-task
		// names from WorkflowOperationItem ids 1 to 4, in this order.
		if(workflowData.isQrSelected()) {
			ReplicationSubClientNode qrNode = unitData.getReplicationSubClientNode(false);
			if(qrNode != null) {
				CVTask qrTask = BackupTaskUtil.createTask(qrNode);
				qrTask.getJob().getSubTask().setSubTaskName(WorkflowOperationItem.getNameForId(1));
				qrTask.getTask().getTaskFlags().setWorkFlow(true);
				qrTask.getJob().getSubTask().setOperationType(TaskOperationType.QR);
				qrTask.getTaskInfo().getTask().setTaskType(TaskType.WORKFLOW);
				// The QR step also gets the defaults that BackupTaskUtil sets for QR tasks on this
				// node.
				BackupTaskUtil.setDefaultsForQR(qrTask, qrNode);
				main.getTaskList().add( qrTask );
			}
		}
		
		if(workflowData.isProxyHostSelected())  {
			 TimeFinderW2KSubClientNode cturNode =  unitData.getProxyHostSubClientNode(false);
			 if(cturNode != null) {
				 CVTask cturTask = BackupTaskUtil.createTask(cturNode);
				 cturTask.getJob().getSubTask().setSubTaskName(WorkflowOperationItem.getNameForId(2));
				 cturTask.getJob().getSubTask().setOperationType(TaskOperationType.FS_BACKUP);
				 cturTask.getTask().getTaskFlags().setWorkFlow(true);

				 // The proxy host step runs as a file system backup at the BEFORE_SYNTH
				 // incremental level.
				 cturTask.getBackupOpts().setIncLevel(IncrementalLevel.BEFORE_SYNTH);
				 cturTask.getTaskInfo().getTask().setTaskType(TaskType.WORKFLOW);
				 main.getTaskList().add( cturTask );			 
			 }
		}
		
		if(workflowData.isProxyImageSelected()) {
			TimeFinderW2KSubClientNode cturNode =  unitData.getProxyHostForImageSubClientNode(false);
			 if(cturNode != null) {
				 CVTask cturTask = BackupTaskUtil.createTask(cturNode);
				 cturTask.getJob().getSubTask().setSubTaskName(WorkflowOperationItem.getNameForId(3));
				 cturTask.getTask().getTaskFlags().setWorkFlow(true);
				 cturTask.getJob().getSubTask().setOperationType(TaskOperationType.IMAGE_BACKUP);

				 cturTask.getTaskInfo().getTask().setTaskType(TaskType.WORKFLOW);;
				 main.getTaskList().add( cturTask );			 
			 }
		}
		
		if(workflowData.isSdmSelected()) {
			ServerlessSubClientNode psNode =  unitData.getServerlessSubClientNode(false,false);
			 if(psNode != null) {
				 CVTask psTask = BackupTaskUtil.createTask(psNode);
				 psTask.getJob().getSubTask().setSubTaskName(WorkflowOperationItem.getNameForId(4));
				 psTask.getJob().getSubTask().setOperationType(TaskOperationType.SERVERLESS_BACKUP);
				 psTask.getTaskInfo().getTask().setTaskType(TaskType.WORKFLOW);
				 psTask.getTask().getTaskFlags().setWorkFlow(true);
				 main.getTaskList().add( psTask );			 
			 }
		}

		return main;
	}
	
	public static boolean modifyTaskServer(CVTask task) {
		// Sub-tasks with an id of 0 or less are skipped. The first RemoteException shows its
		// message and returns false, so later sub-tasks are not sent.
		for(int i=0; i<task.getTaskList().size(); i++){
			CVTask subTask = (CVTask)task.getTaskList().get( i );
			 if(subTask.getTask().getTaskId() > 0){
				 ModifyTaskReq req = new ModifyTaskReq();
					req.setTaskInfo(subTask.getTaskInfo());
					// send to TM
					try {			
						XMLServerObject.getInstance(task.getContext()).requestServer(req);
					} catch (RemoteException ex) {
						//error message
						Utilities.showErrorMessage(ex.getMessage());
						return false;
					}
			}
		}
	
		return true;
	}
	
	public static boolean createTaskServer(CVTask task) {
		// Every sub-task is created, whatever its id. Each success appends an entity with the
		// returned id and the sub-task name. The first failure shows the message and returns
		// false, leaving earlier entities in the list for the caller to delete.
		for(int i=0; i<task.getTaskList().size(); i++){
			CVTask subTask = (CVTask)task.getTaskList().get( i );
			
				CreateTaskReq req = new CreateTaskReq();
				req.setTaskInfo(subTask.getTaskInfo());				
				try {			
					CreateTaskResp resp = (CreateTaskResp)XMLServerObject.getInstance(task.getContext()).requestServer(req);
					TaskEntity entity = new TaskEntity();
					entity.setTaskId(resp.getTaskId());
					entity.setTaskName(subTask.getJob().getSubTask().getSubTaskName());
					entity.set_type_(EntityType.TASK_ENTITY);
					task.getJob().getOptions().getWorkflowOptions().getTaskEntities().add(entity);
				} catch (RemoteException ex) {
					//error message
					Utilities.showErrorMessage(ex.getMessage());
					return false;
				}
			}
		
		return true;
	}
	private static void deleteTaskEntities(List<TaskEntity> list, IContext context)
	{
		// All recorded task ids go in a single DELETE request; a RemoteException only shows its
		// message.
		TaskOperationReq req = new TaskOperationReq();
		req.setOpType(TaskOpType.DELETE);
		for(Iterator it = list.iterator(); it.hasNext(); )
		{
			TaskEntity ent = (TaskEntity)it.next();
			req.getTaskIds().add(Integer.valueOf(ent.getTaskId()));
		}
		try {
			XMLServerObject.getInstance(context).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	}
}
