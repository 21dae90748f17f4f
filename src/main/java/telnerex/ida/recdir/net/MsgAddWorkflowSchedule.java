/*
 * Serializes a request that adds a workflow schedule for one client; send builds an instance from
 * a WfScheduleBackendData and returns the inherited sendRequest result, with getRequestData
 * supplying the payload. The payload is an item count, a header group (CommCell, client, workflow,
 * task id, schedule view items, task description, end item), then one group per operation: a
 * task-type item, an optional task block chosen by that operation's task type, and an end item.
 * Every item written is also traced to the Logger.
 */
package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WfScheduleBackendData;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MsgAddWorkflowSchedule extends MsgManageWorkflowSchedule implements CommCellAware {
    private IContext 				context;
	/**
	 * Read only by getRequestData, which copies its fields into locals but iterates operationsList
	 * straight from it.
	 */
	private WfScheduleBackendData	scheduleData;

@Override
public IContext getContext() {
	return context;
}
    
	/**
	 * Private, so instances come only from send, one per request.
	 */
	private MsgAddWorkflowSchedule(IContext ctx, WfScheduleBackendData scheduleData) {
		this.context = ctx;
		this.scheduleData = scheduleData;
	}

	public static boolean send(IContext ctx, WfScheduleBackendData scheduleData) {
		return new MsgAddWorkflowSchedule(ctx, scheduleData).sendRequest();
	}

	@Override
	protected byte[] getRequestData() {
		 int clientId = scheduleData.clientId;
		 IdNameItem workflowItem = scheduleData.workflowItem;
		 ScheduleViewItem scheduleView = scheduleData.scheduleView;
		 int taskId = scheduleData.taskId;
		 String taskName = scheduleData.taskName;
		 List operationsList = scheduleData.operationsList;
		ReplicationBackupTaskItem qrTask = scheduleData.qrTask ;
		BackupTaskItem proxyHostTask = scheduleData.proxyHostTask;
		BackupTaskItem proxyForImageTask = scheduleData.proxyForImageTask;
 		BackupTaskItem sdmTask = scheduleData.sdmTask;

		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteOutputStream);
		try {
			// None of these has a stream; the first two also get null data and the third gets
			// qrTask. They serve only the getNumItems counts in the total below, and the writers
			// that actually write are built later with out.
			ScheduleViewWriter schedViewWriterer = new ScheduleViewWriter(null, null);
            BackupTaskWriter backupTaskWriterer = new BackupTaskWriter(null, null);
            ReplicationBackupTaskWriter qrTaskWriterer = new ReplicationBackupTaskWriter( qrTask, null);
			// Write header

			boolean writeQr = scheduleData.isQrPresent() && (qrTask != null);  
            boolean writeProxyHost = scheduleData.isProxyForFileSysPresent() && (proxyHostTask != null);
            boolean writeProxyForImage = scheduleData.isProxyForImagePresent() && (proxyForImageTask != null);
            boolean writeSdm = scheduleData.isSdmPresent() && (sdmTask != null);

			// The leading count must match the items that follow. Example: two operations, N
			// schedule view items and no optional tasks give 6 + N + 4; each counted task adds its
			// writer's item count.
			out.writeInt(6 +							// CommCell, client, workflow, workflow admin, task description and end items
					schedViewWriterer.getNumItems() +	// Schedule view items
					( operationsList.size() * 2 ) +		// 2 items for task type each operation
					(writeQr?qrTaskWriterer.getNumItems():0) +
					(writeProxyHost?backupTaskWriterer.getNumItems():0) +
					(writeProxyForImage?backupTaskWriterer.getNumItems():0) +
					(writeSdm?backupTaskWriterer.getNumItems():0)
					);

			// Header items go first in this fixed order, each followed by a trace line; the
			// workflow and task items carry a second id fixed at 1.
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object [] traceAttrs = { "COMM_CELL_ID_ITEM=4106, id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
        	Logger.instance().println(traceAttrs);
			out.writeIDItem(2009, clientId);
			traceAttrs = new Object[]{ "CLIENT_ITEM2009, id=" + clientId };
        	Logger.instance().println(traceAttrs);
			out.writeIDIDItem(14033, workflowItem.getId(), 1);
			traceAttrs = new Object[]{ "WORKFLOW_ITEM=14033, id1=" + workflowItem.getId() + ", id2=" + 1 };
        	Logger.instance().println(traceAttrs);
			out.writeIDIDItem(7336, taskId, 1);
			traceAttrs = new Object[]{ "WORKFLOW_ADMIN_ITEM=7336, id1=" + taskId + ", id2=" + 1 };
        	Logger.instance().println(traceAttrs);
			// This writer has the real schedule view and out, so its items land between the task
			// item and the description.
			ScheduleViewWriter scheduleViewWriterer = new ScheduleViewWriter(scheduleView, out);
			scheduleViewWriterer.write();
			out.writeNameItem(2333, taskName);
			traceAttrs = new Object[]{ "TASK_DESCRIPTION_ITEM=2333, name=" + taskName };
        	Logger.instance().println(traceAttrs);
			out.writeEndItem();
			traceAttrs = new Object[]{ "END_ITEM" };
        	Logger.instance().println(traceAttrs);
			Iterator it = scheduleData.operationsList.iterator();
			while (it.hasNext()) {
				// Each entry must be an int[] of at least three values, or this line throws
				// ClassCastException or ArrayIndexOutOfBoundsException.
				int[] operation = (int[]) it.next();
				out.writeIDIDIDItem(14034, operation[0], operation[1], operation[2]);
				traceAttrs = new Object[]{ "WORKFLOW_TASK_TYPE_ITEM=14034, id1=" + operation[0] + ", id2=" + operation[1] + ", id3=" + operation[2] };
	        	Logger.instance().println(traceAttrs);
				// The second value picks the block: 1 writes qrTask, 2 proxyHostTask, 3
				// proxyForImageTask, 4 sdmTask, each only when non-null; any other value writes
				// none.
				int taskType = operation[1];
				if(taskType == 2)
				{
					if( proxyHostTask != null )
					{
						BackupTaskWriter taskWriterer = new BackupTaskWriter(proxyHostTask, out);
						taskWriterer.write();
					}
				}
				else if(taskType == 3)
				{
					if( proxyForImageTask != null )
					{
						BackupTaskWriter taskWriterer = new BackupTaskWriter(proxyForImageTask, out);
						taskWriterer.write();
					}
				}
				else if(taskType == 4)
				{
					if( sdmTask != null )
					{
						BackupTaskWriter taskWriterer = new BackupTaskWriter(sdmTask, out);
						taskWriterer.write();
					}
				}
				else if(taskType == 1)
				{
					if( qrTask != null )
					{
						ReplicationBackupTaskWriter taskWriterer = new ReplicationBackupTaskWriter(qrTask, out);
						taskWriterer.write();
					}
				}
				// Every operation group ends with its own end item, whichever block was written.
				out.writeEndItem();
				traceAttrs = new Object[]{ "END_ITEM" };
	        	Logger.instance().println(traceAttrs);
			}
		} catch (IOException ex) {
			// On an IOException the exception is only logged and the bytes written so far are
			// returned as the payload.
			Object [] traceAttrs = { ex };
			RuntimeContext.instance();
         	Logger.instance().println(traceAttrs); 	
		}
		return byteOutputStream.toByteArray();
	}

    @Override
    protected void showErrorMessage( String errorMsg ) {
        // The localized failure text is followed by the server's message in square brackets, shown
        // over the focused component.
        String buffer = RecdirStringBank.Add_Workflow_Schedule_Failed6.getI18n() + "[" + errorMsg + "]";
        Utilities.showErrorMessage( Utilities.getFocusOwner(), buffer );
	}
}
