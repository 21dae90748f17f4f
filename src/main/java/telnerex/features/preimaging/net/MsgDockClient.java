/*
 * Sends one dock request that carries a client id, then blocks until the reply comes. sendRequest
 * creates a message queue observed by this object and registers it with the network thread. It
 * then writes the id into the payload, sends MSG_DOCK_CLIENT tagged with the queue id, and waits.
 * populateData does nothing, so no reply items are read here.
 */
package telnerex.features.preimaging.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observer;

public class MsgDockClient
    extends AbstractMsgGetData
    implements PreimagingMessageConstants
{
	private int clientId;

	public MsgDockClient(IContext context, int id, List dataListeners)
	{
		super(context, dataListeners);
		clientId = id;
	}

	/**
	 * Left empty, so the reply's items are ignored.
	 */
	@Override
	protected void populateData(GUIMessageIterator itr)
	{
	}

	public void sendRequest()
	{
		MessageQueue queue = new MessageQueue(getContext());
		// The queue is built and registered before the message goes out, and its id is put in the
		// GUIMessage.
		queue.addObserver(this, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream ouputStream = new UTFOuputStream(baos);

		try
		{
			ouputStream.writeInt(this.clientId);
			Object[] params = new Object[]
			{
				"client id=" + this.clientId
			};
			Logger.instance().println(params);
			setReturnMessageId(0);
			GUIMessage guiMessage = new GUIMessage(getContext(), MSG_DOCK_CLIENT, queue.getId(), baos);
			guiMessage.send();
			MessageLogger.logMessage(true, "MSG_DOCK_CLIENT", MSG_DOCK_CLIENT);			
		}
		catch (IOException ex)
		{
			Object[] params = new Object[]
			{
				ex
			};
			Logger.instance().println(params);
		}
		// This line is reached even after an IOException, so the wait happens whether or not the
		// message was built.
		waitForResponse();
	}
}
