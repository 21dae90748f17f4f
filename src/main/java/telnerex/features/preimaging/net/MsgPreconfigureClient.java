/*
 * Sends the preconfigure-client request built from a ClientRegistrationData and waits for the
 * result through a StepsAndProgressObserver. The constructor creates that observer. sendRequest
 * makes it the observer of a new queue, registers the queue with the network thread, sends three
 * sub-messages that share the queue id, and then blocks in the observer's waitForResponse.
 * getRequestData serialises the registration data as tagged items, and getFlag supplies the mode
 * flag.
 */
package telnerex.features.preimaging.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.msgprogress.StepsAndProgressObserver;
import telnerex.features.preimaging.ClientRegistrationData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.io.IOException;
import java.util.List;
import java.util.Observer;

public class MsgPreconfigureClient implements PreimagingMessageConstants, GUIMessageConstants, CommCellAware
{
	private IContext context;
	private ClientRegistrationData data;
	/**
	 * Observes the request's queue and is the object sendRequest blocks on.
	 */
	private StepsAndProgressObserver stepsAndProgressObserver;

	public IContext getContext()
	{
		return this.context;
	}

	public MsgPreconfigureClient(IContext context, ClientRegistrationData data, List dataListeners, Component parentComp)
	{
		this.context = context;
		this.data = data;
		this.stepsAndProgressObserver = new StepsAndProgressObserver(getContext(), dataListeners, parentComp, this.data);
	}

	public void sendRequest()
	{
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this.stepsAndProgressObserver, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		// All three sub-messages carry this same queue id.
		int queueId = queue.getId();

		GUIMessage endMsg = null;
		byte[] emptyData = new byte[0];
		// The three sub-messages go out in this order: the first and last have empty payloads, and
		// only the middle one carries getRequestData().
		GUIMessage ctxMsg = new GUIMessage(getContext(), 46, MSG_PRECONFIGURE_CLIENT, queueId, emptyData);
		ctxMsg.sendSub();
		GUIMessage dataMsg = new GUIMessage(getContext(), 47, MSG_PRECONFIGURE_CLIENT, queueId, getRequestData());
		dataMsg.sendSub();
		GUIMessage closeMsg = new GUIMessage(getContext(), 48, MSG_PRECONFIGURE_CLIENT, queueId, emptyData);
		closeMsg.sendSub();
		MessageLogger.logMessage(true, "MSG_PRECONFIGURE_CLIENT", MSG_PRECONFIGURE_CLIENT);
		this.stepsAndProgressObserver.waitForResponse();
	}

	/**
	 * Items are written in a fixed order: client name, host name, file path, the credentials when
	 * present, CVD port and flags, then the end item and the item count. After an IOException the
	 * exception is logged, and whatever bytes were written so far are still returned.
	 */
	protected byte[] getRequestData()
	{
		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream ouputStream = new UTFOuputStream(baos);
		try
		{
			ouputStream.writeNameItem(PRECFG_CLIENT_NAME_ITEM, this.data.getClientName());
			ouputStream.writeNameItem(PRECFG_HOST_NAME_ITEM, this.data.getHostName());
			ouputStream.writeNameItem(PRECFG_FILEPATH_ITEM, this.data.getFilePath());
			// A null password leaves out both the user name and the password items, even if a user
			// name is set.
			if (this.data.getPassword() != null)
			{
				ouputStream.writeSecureNameItem(PRECFG_USER_NAME_ITEM, this.data.getUserName());
				ouputStream.writePasswordItem(PRECFG_PASSWORD_ITEM, this.data.getPassword());
			}
			ouputStream.writeIDItem(PRECFG_CVD_PORT_ITEM, this.data.getCvdPort());
			ouputStream.writeIDItem(PRECFG_FLAGS_ITEM, getFlag());
			ouputStream.writeEndItem();
			ouputStream.writeItemCount();
		}
		catch (IOException ex)
		{
			Object[] params = new Object[]
			{
				ex
			};
			Logger.instance().println(params);
		}
		return baos.toByteArray();
	}

	/**
	 * Returns 2 when the client should be contacted now and 1 otherwise. These are the values of
	 * PRECFG_FINISH_CFG and PRECFG_FROM_INPUT_FILE.
	 */
	private int getFlag()
	{
		int flag = 0;
		if (this.data.isConnectToClientNow()) {
			flag = 2;
		} else {
			flag = 1;
		}
		return flag;
	}
}
