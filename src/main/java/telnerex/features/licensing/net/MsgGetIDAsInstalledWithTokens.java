/*
 * Requests the installations that hold tokens and fills a TokensUsageData. send builds an instance
 * and calls sendRequest. sendRequest registers a new MessageQueue with the network thread, sets
 * reply id 7456, sends request 201 through that queue, logs the outgoing message and calls
 * waitForResponse. In populateData each 7433 item adds one TokenUsageMessageItem and an 8061 item
 * sets the drive pool of the latest one. A 7446 item stores the server's current time in data.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.TokenUsageMessageItem;
import telnerex.features.licensing.TokensUsageData;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observer;

public class MsgGetIDAsInstalledWithTokens extends AbstractMsgGetData implements
		LicenseMessageConstants {

	/**
	 * Caller-supplied holder that populateData writes into.
	 */
	private TokensUsageData data;

	public MsgGetIDAsInstalledWithTokens(IContext context, TokensUsageData data, List list) {
		super(context, list);
		this.data = data;
	}

	public static final void send(IContext context, TokensUsageData data, List list) {
		MsgGetIDAsInstalledWithTokens msg = 
			new MsgGetIDAsInstalledWithTokens(context, data, list);
		msg.sendRequest();
	}

	private void sendRequest() {
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(this, new Observer[] {});

		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
		.addMessageQueue(messageQueue);

		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		new UTFOuputStream(byteOutputStream);

		setReturnMessageId(7456);
		setReturnMessageName("GET_IDAS_INSTALLED_WITH_TOKENS");

		GUIMessage msg = new GUIMessage(getContext(),
				201, messageQueue
				.getId(), byteOutputStream);
		msg.send();
		// Logged only after msg.send() has been called, with the same request id 201.
		MessageLogger.logMessage(true, "MSG_GET_IDAS_INSTALLED_WITH_TOKENS",
				201);

		// we should now wait for GUI response
		waitForResponse();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator message) {
		int type;
		// item keeps the entry from the latest 7433 item so that a following 8061 item can set its
		// drive pool.
		TokenUsageMessageItem item = null;

		try {

			while (message.next()) {
				type = message.getItemType();
				message.getItemSize();
				switch (type) {

				case 7433: {
					int clientId = message.readInt();
					int licenseId = message.readInt();
					int installTime = message.readInt();
					int expireTime = message.readInt();
					Object args[] = { "EVAL_LICENSE_LINE_ITEM=7433, clientId="
							+ clientId + ", licenseId=" + licenseId
							+ ", installTime=" + installTime + ", expireTime="
							+ expireTime };
					Logger.instance().println(args);

					item = new TokenUsageMessageItem();
					// Added to data before its fields are set; the setters below act on this same
					// object.
					this.data.addTokenUsageMessageItem(item);	
					item.setClientId(clientId);
					item.setLicenseId(licenseId);
					item.setInstallTime(installTime);
					item.setExpiryTime(expireTime);
					break;
				}

				case 7446: {
					// setCurrentTime is called once per 7446 item, so the last such item in the
					// reply is applied last.
					int curTime = message.readInt();
					MessageLogger.logIdItem("LICENSE_CUR_SERVER_ITEM",
							7446, curTime);
					this.data.setCurrentTime(curTime);
					break;
				}

				case 8061: {
					IdNameItem instobj = message.getIdNameItem();
					MessageLogger.logIdNameItem("DRIVE_POOL_ITEM",
							8061, instobj);
					// An 8061 item needs an earlier 7433 item in the same reply, because item
					// starts null.
					item.setDrivePool(instobj);
					break;
				}

				default: {
					Object args[] = { "Unknown Item: " + "Type=" + type };
					Logger.instance().println(args);
					break;
				}
				}
			}

		} catch (IOException e) {
			// A read error stops parsing; items already added to data remain.
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}

	}
}
