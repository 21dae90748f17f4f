/*
 * Holds one workflow schedule for a client: a ScheduleViewItem plus a task item per protection
 * type (QR, proxy host, proxy image, SDM) built from the workflow's volume unit.
 * initSchedulesAndTaks must run first; it sets the volume unit node and creates each task only
 * when the workflow selects that type and the matching subclient node exists, leaving the rest
 * null. Which tasks are null then decides the operations getOperationsList emits and whether the
 * QR task gets activate-snapshot and transportable-shadow settings. WfRunNowPanel reads these
 * items and may replace the QR item through setQrTaskItem.
 */
package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ImportVssShadowData;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.ReplicationSubClientVolumeItem;
import telnerex.snrconfig.SNRHost;
import telnerex.wizard.BackupTaskItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class represents the association between the client and schedule at the
 * Workflow level. The client owns all the tasks with this schedule, which are
 * represented by separate task items (like ReplicationBackupTaskItem for QR)
 * for the various backup choices.
 */
public class WfSchedule 
{
    private WorkflowNode workflowNode;
	private int taskId;
	private String taskName;

	private ScheduleViewItem scheduleViewItem;

	private ReplicationSubClientData qrSubData; // subclient data of the QR subclient node
	private ReplicationBackupTaskItem qrTask; // per (client, schedule) basis 

    private BackupTaskItem proxyTask, proxyForImageTask, sdmTask; // per (client, schedule) basis for all types of backup choices

    private VolumeUnitNode vunode; //per client  with its volume protection content
    /**
     * Built lazily by getOperationsList or set by setOperationsList; once non-null it is returned
     * as is.
     */
    private List operationsList;
    
    private boolean multiVolumesContent;//identify whether the volume containing multiple volumes

	public WfSchedule(WorkflowNode workflowNode)
	{
		this.workflowNode = workflowNode;
	}
    
	//method called when creating workflow new plan, the schedule need to be created without any selection like backup type
	public void initSchedulesAndTaks()
	{
		// create a schedule first
		scheduleViewItem = new ScheduleViewItem();
		scheduleViewItem.setTimeZone(Application.commServerTimeZone);
		taskName = RecdirStringBank.New_Workflow_Schedule.getI18n();

		WorkflowData wfData = workflowNode.getWorkflowData();
		// Kept in vunode because initVssMapForQrTask reads it later, so that method needs this one
		// to have run.
		this.vunode = wfData.getVolumeUnitNode(wfData.getSnapshotVolumeUnit().getId());
		
		VolumeUnitData voDataForWorkflow = this.vunode.data();
		List vs = voDataForWorkflow.getVolumeItems();
		// Two or more volume items count as multi-volume; one or none do not.
		if(vs.size()>1)
		  multiVolumesContent = true;
		else
		  multiVolumesContent = false;
		
		IdNameItem ci = voDataForWorkflow.getClient();

		// QR Focus
		ReplicationSubClientNode qrnode = null;
		// Each block below creates its task only when the type is selected and the volume unit
		// returns a subclient node; otherwise the task field stays null.
		if (wfData.isQrSelected())
		{
			if ((qrnode = voDataForWorkflow.getReplicationSubClientNode(false)) != null)
			{
				qrSubData = qrnode.getSubclientData();

				//create a task item contains all the protection information
				qrTask = createTaskForQr(ci, qrnode,voDataForWorkflow);
			}
		}

		// Proxy Focus
		TimeFinderW2KSubClientNode proxynode = null;
		if (wfData.isProxyHostSelected())
		{
			if ((proxynode = voDataForWorkflow.getProxyHostSubClientNode(false)) != null)
			{
				proxyTask = createTaskForProxyHost(ci, proxynode);
			}
		}
		
		boolean isProxyImageSelected = wfData.isProxyImageSelected();

		//Proxy for Image Focus
		TimeFinderW2KSubClientNode proxyForImageNode = null;
		if (isProxyImageSelected==true)
		{
			if ((proxyForImageNode = voDataForWorkflow.getProxyHostForImageSubClientNode(false)) != null)  
			{
				// Built by the same method as the proxy host task, from a different subclient
				// node.
				proxyForImageTask = createTaskForProxyHost(ci, proxyForImageNode);
			}
		}

		// SDM Focus
		ServerlessSubClientNode sdmnode = null;
		if (wfData.isSdmSelected())
		{
			if ((sdmnode = voDataForWorkflow.getServerlessSubClientNode(false, false)) != null)
			{
				sdmTask = createTaskForSdm(ci, sdmnode);
			}
		}
	}

	// The volumeUnitNode keeps track of client, app, instance, backup set, and
	// subclient nodes for this task.
	private ReplicationBackupTaskItem createTaskForQr(
			IdNameItem ci, ReplicationSubClientNode qrNode,VolumeUnitData voDataForWorkflow)
	{
		// Instance and backup set items carry ids only, with empty names. Each subclient content
		// volume is matched by id against the workflow's volume items, giving one mount path per
		// content entry in content order. For example, content ids 5 and 9 where only 5 is in the
		// workflow give [mount point of 5, ""].
		String name = "";
		IdNameItem ai = qrNode.getSubclientData().getAppType();
		IdNameItem sci = qrNode.getIdNameItem();

		int instId = qrNode.getSubclientData().getInstanceId();
		int bsId = qrNode.getSubclientData().getBackupSetId();

		IdNameItem iti = new IdNameItem(instId, name);
		IdNameItem bsi = new IdNameItem(bsId, name);

		ReplicationBackupTaskItem task = new ReplicationBackupTaskItem(ci, ai,
				iti, bsi, sci, 1);


		Vector content = qrNode.getSubclientData().contents;

		List eachVolumeItems = voDataForWorkflow.getVolumeItems();

		// destination mount point per subclient content volume, "" when none is mapped
		Vector mountPathsForQr = new Vector(content.size());
		// Stops at the first volume item with the same id, so a duplicate id uses the first mount
		// point.
		for(Iterator it = content.iterator();it.hasNext();)
		{
			ReplicationSubClientVolumeItem item =(ReplicationSubClientVolumeItem)it.next();
			int vvid = item.volume.getId();

			boolean found = false;
			for(Iterator it2 = eachVolumeItems.iterator();it2.hasNext();)
			{
				RDSubClientVolumeItem item2 = (RDSubClientVolumeItem)(it2.next());
				if(item2.volume().getId()==(vvid))
				{
					mountPathsForQr.add(item2.getDestMountPoint());
					found = true;
					break;
				}
			}
			if(!found)
				mountPathsForQr.add("");
		}

		task.setQrPolicy(qrNode.getSubclientData().getReplicationPolicyDetails());
		task.setWorkflowMountHost(workflowNode.getWorkflowData().getMountHostItem());
		// mountPathsForQr lines up index for index with content, which is why unmatched volumes
		// get "" instead of being dropped.
		task.setMountPoints(mountPathsForQr, content, true);

		return task;
	}

	private BackupTaskItem createTaskForProxyHost(IdNameItem ci,
			TimeFinderW2KSubClientNode proxyNode)
	{
		// Instance and backup set names are left empty; only their ids come from the node.
		String name = "";
		IdNameItem ai = proxyNode.getApplicationNode().getIdNameItem();
		IdNameItem sci = proxyNode.getIdNameItem();

		int instId = proxyNode.getInstanceId();
		int bsId = proxyNode.getBackupSetId();

		IdNameItem iti = new IdNameItem(instId, name);
		IdNameItem bsi = new IdNameItem(bsId, name);

		return new BackupTaskItem(ci, ai, iti, bsi, sci, 1);

	}

	private BackupTaskItem createTaskForSdm(IdNameItem ci,
			ServerlessSubClientNode sdmNode)
	{
		// Same construction as the proxy host task, from the serverless node.
		String name = "";
		IdNameItem ai = sdmNode.getApplicationNode().getIdNameItem();
		IdNameItem sci = sdmNode.getIdNameItem();

		int instId = sdmNode.getInstanceId();
		int bsId = sdmNode.getBackupSetId();

		IdNameItem iti = new IdNameItem(instId, name);
		IdNameItem bsi = new IdNameItem(bsId, name);

		return new BackupTaskItem(ci, ai, iti, bsi, sci, 1);

	}

	public ReplicationSubClientData getQrSubClientData()
	{
		return qrSubData;
	}

	public void setQrTaskItem(ReplicationBackupTaskItem qrtask)
	{
		qrTask = qrtask;
	}

	public ReplicationBackupTaskItem getQrTaskItem()
	{
		return qrTask;
	}

	public void setProxyHostTaskItem(BackupTaskItem proxytask)
	{
		proxyTask = proxytask;
	}

	public BackupTaskItem getProxyHostTaskItem()
	{
		return proxyTask;
	}

	public BackupTaskItem getProxyImageTask() 
	{
		return proxyForImageTask;
	}

	public void setProxyImageTask(BackupTaskItem proxyImagetask) 
	{
		this.proxyForImageTask = proxyImagetask;
	}

	public void setSdmTaskItem(BackupTaskItem sdmtask)
	{
		sdmTask = sdmtask;
	}

	public BackupTaskItem getSdmTaskItem()
	{
		return sdmTask;
	}

	public void setScheduleViewItem(ScheduleViewItem scheduleViewItem)
	{
		this.scheduleViewItem = scheduleViewItem;
	}

	public ScheduleViewItem getScheduleViewItem()
	{
		return scheduleViewItem;
	}

	public int getClientId()
	{
		return workflowNode.getClientNode().getId();
	}
	
	public IdNameItem getWorkflowItem()
	{
	    return this.workflowNode.getIdNameItem();
	}

	/**
	 * Returns every operation, selected or not; getOperationsList filters it.
	 */
	public List getOperationsListFromWorkflowProperties() 
	{
		WorkflowData wfData = workflowNode.getWorkflowData();
		return wfData.getOperationsList();
	}
	
	//take out current operation list the the list can participate in create schedule
	public synchronized List getOperationsList() 
	{
		
		// Built only once per cache, under the object's lock. Selected operations are converted to
		// backend op ids and dropped when their task is null (2 proxy host, 3 proxy image, 4 SDM,
		// 1 QR). Each kept entry is an int triple with the op id in the middle and a last value of
		// 1, or 3 once taskId is positive. For example, QR and proxy host selected, no proxy task
		// and taskId 0 give [{0,1,1}].
		if(this.operationsList==null)
		{
            this.operationsList = new ArrayList();
			for(Iterator it  = getOperationsListFromWorkflowProperties().iterator();it.hasNext();)
			{
				WorkflowOperationItem item = (WorkflowOperationItem) it.next();
				if (item.isSelected())
				{
					int opId = WfScheduleBackendData.convertToBackendOpId(item.getId());
					// skip operations whose task was not created
					if (opId == 2 && proxyTask == null)
						continue;
					if (opId == 3 && proxyForImageTask == null)
						continue;
					if (opId == 4 && sdmTask == null)
						continue;
					if (opId == 1 && qrTask == null)
						continue;
					int[] ops = {0,opId,1};
					if (taskId > 0)
						ops[2] = 3;
					this.operationsList.add(ops);
				}
			}
		}
        return this.operationsList;
	}

	/**
	 * The list given here is returned by getOperationsList without filtering.
	 */
	public void setOperationsList(List operationsListFromSched) 
	{
		this.operationsList = operationsListFromSched;
	}

	public int getTaskId()
	{
		return taskId;
	}

	public void setTaskId(int taskId)
	{
		this.taskId = taskId;
	}

	public String getTaskName()
	{
		return taskName;
	}

	public void setTaskName(String workflowName)
	{
		this.taskName = workflowName;
	}

	/* For debugging purposes. */
	public void printTaskIds()
	{
		ReplicationBackupTaskItem qrTaskItem = getQrTaskItem();
		if (qrTaskItem != null)
		{
			System.out.println("QR task id = " + qrTaskItem.getTaskId());
		}
		BackupTaskItem phTaskItem = getProxyHostTaskItem();
		if (phTaskItem != null)
		{
			System.out.println("Proxy Host Task id = " + phTaskItem.getTaskId());
		}
		BackupTaskItem piTaskItem = getProxyImageTask();
		if (piTaskItem != null)
		{
			System.out.println("Proxy Image Task id=" + piTaskItem.getTaskId());
		}

		System.out.println("Printed Tasks in WfSchedule");
	}
	
	/**
	 * Needs vunode and a non-null QR task. If any proxy, proxy image or SDM task exists, the QR
	 * task gets option flag 2 set and a transportable shadow. The shadow data's execution host is
	 * the workflow mount host, and each workflow volume id is mapped to its destination mount
	 * point.
	 */
	public void initVssMapForQrTask()
	{
		WorkflowData wfData = workflowNode.getWorkflowData();
	    VolumeUnitData voDataForWorkflow = this.vunode.data();
		
	    if(proxyTask!=null||proxyForImageTask!=null||sdmTask!=null)
	    {
	    	qrTask.applyFlagToQrSpecificOptions(2, true);
	    	qrTask.setMakeShadowTransportable(true);
	    }
	    
	    ImportVssShadowData vssShadowData = qrTask.getVssShadowData();
	    
	    vssShadowData.executionHost = SNRHost.getInstance(workflowNode.getContext(),wfData.getMountHostItem().getId());

		for(Iterator it = voDataForWorkflow.getVolumeItems().iterator();it.hasNext();)
		{
			RDSubClientVolumeItem item =(RDSubClientVolumeItem)it.next();
			vssShadowData.setDestinationMountPointForSourceVol(item.volume().getId(),
					item.getDestMountPoint());
		}
	}

	public boolean isMultiVolumesContent()
	{
		 return this.multiVolumesContent;
	}
	
	/**
	 * Leaves the QR task unchanged when no other task exists; otherwise it needs a non-null QR
	 * task.
	 */
	public void initSnapEngineSpecificJobOptions()
	{
		if(proxyTask!=null || proxyForImageTask != null || sdmTask!=null)
			qrTask.setActivateSnapshot(true);
	}
	
	public IContext getContext() 
	{
		return this.workflowNode.getContext();
	}


}
