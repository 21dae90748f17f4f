package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WfScheduleBackendData;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Represents RUN_WORKFLOW_SCHEDULE request that determines
 * how workflow have to be Run. The workflow is run immediately
 * for the particular schedule.
 */
public class MsgRunWorkflowSchedule extends MsgManageWorkflowSchedule implements CommCellAware
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	/** Defines the backend data of workflow to be sent to Run Workflow for specified schedule request */
	private WfScheduleBackendData scheduleData;
	
	/**
	 * Constructs the object to run workflow for particular schedule.
	 * @param scheduleData - backend data of workflow used to set backup task data 
	 */
	public MsgRunWorkflowSchedule(IContext context, WfScheduleBackendData scheduleData)
	{
		this.context = context;
		this.scheduleData = scheduleData;
	}

	/**
	 * sends request to run workflow for particular schedule.
	 * @return - Returns the result ie status of send request
	 *           result  = true if request to run workflow is successful
	 *           result  = false if request to run workflow is not successful
	 */
	public static boolean send(IContext context, WfScheduleBackendData scheduleData)
	{	
		// Returns whatever the inherited sendRequest reports for this request.
		return new MsgRunWorkflowSchedule(context, scheduleData).sendRequest();
	}

	/** Builds the request data to run workflow for particular schedule request */
	protected byte[] getRequestData()
	{
		int clientId = scheduleData.clientId;
		IdNameItem workflowItem = scheduleData.workflowItem;
		int taskId = scheduleData.taskId;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream ostream = new UTFOuputStream(baos);

		// Fixed count: four items plus the closing end item.
		int numItems = 5;
		try
		{
			ostream.writeInt(numItems);
			ostream.writeIDItem(
			4106, 
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println("COMM_CELL_ID_ITEM=4106, id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			ostream.writeIDItem(2009, clientId);
			Logger.instance().println("CLIENT_ITEM2009, id=" + clientId);
			// The schedule variant sends 4194304 as the second id where the run-now request sends
			// 1; the same value goes with the task item.
			ostream.writeIDIDItem(
			14033, 
			workflowItem.getId(), 
			4194304);
			Logger.instance().println("WORKFLOW_ITEM=14033, id1=" + workflowItem.getId() + ", id2=" + 4194304);
			ostream.writeIDIDItem(
			7336,
			taskId,
			4194304
			);
			Logger.instance().println("WORKFLOW_ADMIN_ITEM=7336, id1=" + taskId + ", id2=" + 4194304);
			ostream.writeEndItem();
			Logger.instance().println("END_ITEM");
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
		String title = RecdirStringBank.Run_Workflow_Schedule_Failed6.getI18n() + "[" + message + "]";
		Utilities.showErrorMessage(Utilities.getFocusOwner(), title);
	}
}
