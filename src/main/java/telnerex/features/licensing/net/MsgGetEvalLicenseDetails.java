/*
 * Requests evaluation license details and appends one EvalLicenseData per license line to a
 * caller-supplied list. send builds an instance and calls sendRequest. sendRequest registers a new
 * MessageQueue with the network thread, sets reply id 7437, sends request 192 through that queue
 * and calls waitForResponse. In populateData a 7433 item starts a new record, and a following 8061
 * item marks the most recent record as installed on an entity.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.EvalLicenseData;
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

public class MsgGetEvalLicenseDetails extends AbstractMsgGetData implements
		LicenseMessageConstants {
	/**
	 * Raw List that receives EvalLicenseData objects; it is separate from the list passed to the
	 * superclass.
	 */
	private List details;

	public MsgGetEvalLicenseDetails(IContext context, List details, List list) {
		super(context, list);
		this.details = details;
	}

	public static final void send(IContext context, List details, List list) {
		MsgGetEvalLicenseDetails msg = new MsgGetEvalLicenseDetails(context,
				details, list);
		msg.sendRequest();
	}

	private void sendRequest() {
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(this, new Observer[] {});

		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(messageQueue);

		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		new UTFOuputStream(byteOutputStream);

		setReturnMessageId(7437);
		setReturnMessageName("LICENSE_EVAL_DETAILS");

		GUIMessage msg = new GUIMessage(getContext(),
				192,
				messageQueue.getId(), byteOutputStream);
		msg.send();

		// we should now wait for GUI response
		waitForResponse();
	}

	protected void populateData(GUIMessageIterator message) {
		int type;
		int clientId = 0;
		int licenseId = 0;
		// data holds the record from the latest 7433 item, so later 8061 items can change it after
		// it is already in details.
		EvalLicenseData data = null;

		try {

			while (message.next()) {
				type = message.getItemType();
				message.getItemSize();
				switch (type) {

				case 7433: {
					clientId = message.readInt();
					licenseId = message.readInt();
					int installTime = message.readInt();
					int expireTime = message.readInt();
					Object args[] = { "EVAL_LICENSE_LINE_ITEM=7433, clientId="
							+ clientId + ", licenseId=" + licenseId
							+ ", installTime=" + installTime + ", expireTime="
							+ expireTime };
					Logger.instance().println(args);

					data = new EvalLicenseData();
					data.setClientId(clientId);
					data.setLicenseId(licenseId);
					data.setInstallUnixTime(installTime);
					data.setExpireUnixTime(expireTime);
					// Starts false; only an 8061 item after this 7433 item turns it on.
					data.setUseInstalledOnEntity(false);
					details.add(data);

					break;
				}

				case 7446: {
					// The 7446 value is read to consume it and is logged, but nothing is stored.
					int carverId = message.readInt();
					MessageLogger.logIdItem("LICENSE_CUR_SERVER_ITEM",
							7446, carverId);
					break;
				}

				case 8061: {
					IdNameItem instobj = message.getIdNameItem();
					MessageLogger.logIdNameItem("DRIVE_POOL_ITEM",
							8061, instobj);
					// Changes the object already added to details, so the list holds the entity
					// without the record being added again.
					data.setUseInstalledOnEntity(true);
					data.setInstalledOnEntity(instobj);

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
			// On a read error, records appended so far remain in details and the rest of the reply
			// is dropped.
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}

}
