package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ReplicationSetLevelActionData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * This handles the sending of an execution command for an action on the entire
 * replication set
 */
public class MsgExecuteReplicationSetLevelAction extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	/** The data we need to send for executing the replication set level action */
	private ReplicationSetLevelActionData actionData;

	/**
	 * Static factory method for generating and sending a message object
	 * @param context	- our context
	 * @param data		- the action data object containing info about our actions
	 * @param errors	- the set of failure messages from the UI
	 */
	public static void send(IContext context, ReplicationSetLevelActionData data, List errors)
	{
		// sendRequest is called on the new instance right away; the instance is not kept.
		new MsgExecuteReplicationSetLevelAction(context, data, errors).sendRequest();
	}

	/*
	 * Constructor
	 */
	private MsgExecuteReplicationSetLevelAction(IContext context, ReplicationSetLevelActionData data, List errors)
	{
		super(context, errors);
		actionData = data;
		setMessageId(15420);
		setMessageName("MSG_REPLICATION_SET_ACTION");
	}
	
	/*
	 * @see telnerex.net.AbstractMsgSendData#getRequestData()
	 */
	protected byte[] getRequestData()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream data = new UTFOuputStream(baos);

		try
		{
			// Three items follow: the set, the action id and the end item.
			data.writeInt(3);
			data.writeIDNameItem(8500, actionData.getReplicationSet());
			MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM", 8500, actionData.getReplicationSet());
			data.writeIDItem(15371, actionData.getActionId());
			MessageLogger.logIdItem("FLR_ACTION_ID_ITEM", 15371, actionData.getActionId());
			data.writeEndItem();
			MessageLogger.logEndItem();
		}
		catch (IOException e)
		{
			Object[] args = { e };
			Logger.instance().println(args);
		}
		// On an IOException whatever was written before the failure is still returned.
		return baos.toByteArray();
	}
}
