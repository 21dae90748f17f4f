/*
 * Builds the body of a request asking the CommServ to delete a consistency point, using message
 * 11824. The body holds an item count, a delete operation, the default domain user account, the
 * point's id and an end item.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Sends a message to the CommServ so it can delete a consistency point.
 */
public class MsgDeleteConsistencyPoint extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	private ConsistencyPoint data;

	private MsgDeleteConsistencyPoint(IContext context, ConsistencyPoint data, List msgs)
	{
		super(context, msgs);
		this.data = data;

		setMessageId ( 11824 );
		setMessageName("MSG_MANAGE_FLR_CP_CMD");
	}

	public static void send(IContext context, ConsistencyPoint data, List msgs)
	{
		new MsgDeleteConsistencyPoint(context, data, msgs).sendRequest();
	}

	protected byte[] getRequestData()
	{
		ByteArrayOutputStream		bOut	= new ByteArrayOutputStream();
		UTFOuputStream				out		= new UTFOuputStream(bOut);

		try
		{
			// Three items plus the end item make 4.
			out.writeInt(4);	// # of items below

			// Operation type
			out.writeIDItem(OPERATION_ITEM, 2);
			MessageLogger.logIdItem("OPERATION_ITEM", OPERATION_ITEM, 2L);

			// UserAccountIdItem
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

			// CP ID
			out.writeIDItem(FLR_CP_ID_ITEM, data.getId());
			MessageLogger.logIdItem("FLR_CP_ID_ITEM", FLR_CP_ID_ITEM, data.getId());

			out.writeEndItem();
			MessageLogger.logEndItem();

		} catch (IOException e)
		{
			// An IOException is only logged, and the bytes already written are still returned.
			Object[] args = { e };
			Logger.instance().println(args);
		}

		return bOut.toByteArray();
	}
}
