/*
 * Asks the server to remove one application type from a client and blocks until it answers.
 * sendRequest makes this object the observer of a new MessageQueue, hands the queue to the network
 * thread, then sends three messages of type 11767 on that queue id: subtypes 46 and 48 with empty
 * payloads around subtype 47, which carries getRequestData. A subtype 1024 reply reaching update
 * is parsed by onResponseReturn, which sets result and wakes the waiting caller.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.ApplicationTypeData;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;

public class MsgDeleteApplicationType implements GUIMessageConstants, ObserverEx {
	private IContext 			context;
	private ApplicationTypeData applicationTypeData;

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * responseReceived is the wait condition. result is written before responseReceived is set
	 * inside the synchronized block, so the waiting thread sees it once wait returns; it stays
	 * false unless a response item with a non-zero id arrives.
	 */
	private boolean responseReceived = false;
	private boolean result = false;

	public MsgDeleteApplicationType(ApplicationTypeData applicationTypeData) {
		// The context is read from the data object, so a null applicationTypeData throws
		// NullPointerException here.
		this.context = applicationTypeData.getContext();
		this.applicationTypeData = applicationTypeData;
	}

	public static boolean send(ApplicationTypeData applicationTypeData) {
		return new MsgDeleteApplicationType(applicationTypeData).sendRequest();
	}

	private boolean sendRequest() {
		MessageQueue queue = new MessageQueue(getContext());
		// Observer and queue are registered before anything is sent, so no reply can arrive
		// without a listener.
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		int qId = queue.getId();
		byte[] data = null;
		data = new byte[0];
		GUIMessage request = new GUIMessage(getContext(),
				46,
				11767, qId, data);
		Object messageObj[] = {request};
		RuntimeContext.instance();
		Logger.instance().println(messageObj);
		request.sendSub();

		request = new GUIMessage(getContext(),
				47,
				11767, qId, getRequestData());
		Object msgObj[] = {request};
		RuntimeContext.instance();
		Logger.instance().println(msgObj);
		request.sendSub();

		request = new GUIMessage(getContext(),
				48,
				11767, qId, data);

		Object msg[] = {request};
		RuntimeContext.instance();
		Logger.instance().println(msg);
		request.sendSub();

		synchronized(this)
		{
			// The loop re-checks the flag after each wakeup; interrupts are swallowed and waiting
			// resumes, so the call returns only after onResponseReturn has run.
			while (!responseReceived)
			{
				try { wait(); } catch (InterruptedException ie) {}
			}
		}

		return result;
	}

	/**
	 *  Item count followed by:
	 *  1. IDItem CommCell
	 *  2. IDItem Client
	 *  3. IDItem Operation
	 *  4. IDItem App Type
	 *  5. End item
	 */
	private byte[] getRequestData()
	{
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteOutputStream);
		try
		{
			out.writeInt(5); 		// 5 items to follow
			// IdName data
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object [] traceAttrs = { "COMM_CELL_ID_ITEM=4106, id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
			Logger.instance().println(traceAttrs);
			int clientId = applicationTypeData.getClient().getId();
			out.writeIDItem(11761, clientId);
			traceAttrs = new Object[] { "QR_USER_APP_CLIENT_ID_ITEM=11761, id=" + clientId };
			Logger.instance().println(traceAttrs);
			// Operation value 2, the same value the subclient and volume unit deletes in this
			// package send.
			int operation = 2;
			out.writeIDItem(4001, operation);
			traceAttrs = new Object[] { "OPERATION_ITEM=4001, id=" + operation };
			Logger.instance().println(traceAttrs);
			int applicationTypeId = applicationTypeData.getApplicationType().getId();
			out.writeIDItem(11764, applicationTypeId);
			traceAttrs = new Object[] { "QR_USER_APP_ID_ITEM=11764, id=" + applicationTypeId };
			Logger.instance().println(traceAttrs);
			out.writeEndItem();
			traceAttrs = new Object[] { "END_ITEM" };
			Logger.instance().println(traceAttrs);
		}
		catch (IOException ex) {
			Object [] traceAttrs = {ex};
			RuntimeContext.instance();
			Logger.instance().println(traceAttrs);
		}
		// If writing fails, the partial bytes are still returned and sent as the subtype 47
		// payload.
		return byteOutputStream.toByteArray();
	}

	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator message = (GUIMessageIterator)arg;
		// Only subtype 1024 is handled; other notifications are ignored and leave the caller
		// waiting.
		switch(message.getSubType()) {
		case 1024:
			onResponseReturn(message);
			break;
		}
	}

	private void onResponseReturn(GUIMessageIterator message) {
		try {
			while(message.next())
			{
				int type = message.getItemType();
				int size = message.getItemSize();
				switch (type) {
				case 2051:
					IdNameItem result = message.getIdNameItem();
					Object [] traceAttrs = { "RESPONSE_ITEM=" + type + ", id=" + result.getId() + ", name=" + result.getName() };
					Logger.instance().println(traceAttrs);
					// A zero id marks failure and its name holds the server's message, shown to
					// the user; any other id is success. If several response items arrive, the
					// last one decides result.
					if( result.getId() == 0 ){
						//The operation failed on the server side
						this.result = false;
						Utilities.showErrorMessage(Utilities.getFocusOwner(), result.getName());
					}
					else {
						this.result = true;
					}
					break;

				default:
					Object [] traceAttrs1 = { "Unknown item received: type=" + type + ", size=" + size };
					Logger.instance().println(traceAttrs1);
					break;
				}
			}
		} catch (IOException e) {
			Object [] traceAttrs = { e };
			Logger.instance().println(traceAttrs);
		}
		// Runs even after an IOException, releasing the caller with whatever result was set before
		// the failure.
		synchronized(this)
		{
			responseReceived = true;
			notifyAll();
		}
	}
}
