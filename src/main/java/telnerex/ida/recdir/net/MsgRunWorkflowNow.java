package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WfScheduleBackendData;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Represents RUN_WORKFLOW_NOW request that determines
 * how workflow have to be Run. The workflow is run immediately.
 */
public class MsgRunWorkflowNow extends MsgManageWorkflowSchedule implements CommCellAware
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	/** Defines the backend data of workflow to be sent to Run Workflow request */
	private WfScheduleBackendData scheduleData;
	
	/**
	 * Constructs the object to run workflow.
	 * @param scheduleData - backend data of workflow used to set backup task data 
	 */
	public MsgRunWorkflowNow(IContext context, WfScheduleBackendData scheduleData)
	{
		this.context = context;
		this.scheduleData = scheduleData;
	}

	/**
	 * sends request to run workflow.
	 * @return - Returns the result ie status of send request
	 *           result  = true if request to run workflow is successful
	 *           result  = false if request to run workflow is not successful
	 */
	public static boolean send(IContext context, WfScheduleBackendData scheduleData)
	{	
		// Returns whatever the inherited sendRequest reports for this request.
		return new MsgRunWorkflowNow(context, scheduleData).sendRequest();
	}

	/** Builds the request data to run workflow request */
	protected byte[] getRequestData()
	{
		int clientId = scheduleData.clientId;
		IdNameItem workflowItem = scheduleData.workflowItem;
		int taskId = scheduleData.taskId;
		String taskName = scheduleData.taskName;
		List operationsList = scheduleData.operationsList;
		ReplicationBackupTaskItem qrTask = scheduleData.qrTask;
		BackupTaskItem proxyHostTask = scheduleData.proxyHostTask;
		BackupTaskItem proxyForImageTask = scheduleData.proxyForImageTask;
		BackupTaskItem sdmTask = scheduleData.sdmTask;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream ostream = new UTFOuputStream(baos);
		try {
			// Used only for getNumItems, so it is built without a task or stream.
			BackupTaskWriter taskWriter = new BackupTaskWriter(null, null);
			ReplicationBackupTaskWriter replTaskWriter = new ReplicationBackupTaskWriter(qrTask, null);

			// A task counts only when both its presence flag is set and its data is non-null, so
			// the count stays in step with what the loop writes.
			boolean qrExists = scheduleData.isQrPresent() && qrTask != null;
			boolean proxyHostExist = scheduleData.isProxyForFileSysPresent() && proxyHostTask != null;
			boolean proxyForImageExist = scheduleData.isProxyForImagePresent() && proxyForImageTask != null;
			boolean smdExist = scheduleData.isSdmPresent() && sdmTask != null;

			// The count must match every item written below: 6 fixed items, 2 per operation (its
			// type item and closing end item), plus the items of each optional task writer; e.g.
			// two operations with only a proxy host task gives 6 + 4 + its writer's count. A task
			// whose flag is set but is null adds nothing here.
			int numItems = 6 + 2*operationsList.size() + (qrExists ? replTaskWriter.getNumItems() : 0) + (proxyHostExist ? taskWriter.getNumItems() : 0) + (proxyForImageExist ? taskWriter.getNumItems() : 0) + (smdExist ? taskWriter.getNumItems() : 0);

			ostream.writeInt(numItems);
			ostream.writeIDItem(
			4106, 
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println("COMM_CELL_ID_ITEM=4106, id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			ostream.writeIDItem(2009, clientId);
			Logger.instance().println("CLIENT_ITEM2009, id=" + clientId);
			ostream.writeIDIDItem(
			14033, 
			workflowItem.getId(), 
			1);
			Logger.instance().println("WORKFLOW_ITEM=14033, id1=" + workflowItem.getId() + ", id2=" + 1);
			ostream.writeIDIDItem(
			7336,
			taskId,
			1
			);
			Logger.instance().println("WORKFLOW_ADMIN_ITEM=7336, id1=" + taskId + ", id2=" + 1);
			ostream.writeNameItem(
			2333,
			taskName
			);
			Logger.instance().println("TASK_DESCRIPTION_ITEM=2333, name=" + taskName);
			ostream.writeEndItem();
			Logger.instance().println("END_ITEM");

			Iterator it = operationsList.iterator();
			while (it.hasNext())
			{
				// Each entry is an int triple; index 1 selects which optional task follows its
				// type item.
				int[] operationValues = (int[])it.next();
				ostream.writeIDIDIDItem(
				14034,
				operationValues[0],
				operationValues[1],
				operationValues[2]
				);
				Logger.instance().println("WORKFLOW_TASK_TYPE_ITEM=14034, id1=" + operationValues[0] + ", id2=" + operationValues[1] + ", id3=" + operationValues[2]);
				// operation 2: proxy host, 3: proxy for image, 4: SDM, 1: replication
				int operation = operationValues[1];
				// Only the first matching operation's task is written per entry, and an operation
				// with a null task writes just its type and end items.
				if (operation == 2)
				{
					if (proxyHostTask != null)
						new BackupTaskWriter(proxyHostTask, ostream).write();
				}
				else if (operation == 3)
				{
					if (proxyForImageTask != null)
						new BackupTaskWriter(proxyForImageTask, ostream).write();
				}
				else if (operation == 4)
				{
					if (sdmTask != null)
						new BackupTaskWriter(sdmTask, ostream).write();
				}
				else if (operation == 1 && qrTask != null)
				{
					new ReplicationBackupTaskWriter(qrTask, ostream).write();
				}

				// Every operation entry is closed by its own end item, which the count above
				// reckons as the second item per operation.
				ostream.writeEndItem();
				Logger.instance().println("END_ITEM");
			}
		}
		catch (IOException e)
		{
			RuntimeContext.instance();
			Logger.instance().println(e);
		}
		return baos.toByteArray();
	}

	/** Shows the error during send request */
	protected void showErrorMessage(String message)
	{
		String title = RecdirStringBank.Run_Workflow_Now_Failed6.getI18n() + "[" + message + "]";
		Utilities.showErrorMessage(Utilities.getFocusOwner(), title);
	}
}
