/*
 * Fetches the Windows user name and domain stored for a client and app type, and decrypts the user
 * name. sendCommand sends the domain id, client id and app type, then waits until a type 8 message
 * marks the end of the reply. Data arrives in type 9, subtype 1107 messages, which
 * onReplicationInstancesReturn parses into dataList: index 0 holds the user name and index 1 the
 * domain. If sendRequest returns false, sendCommand throws CvGuiCommError carrying errorMsg.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class GetNasDiscoveryCredentialsCommand implements GUIMessageConstants, ObserverEx {

	private int clientId, appType;
	/**
	 * Gets two entries for each data message received, user name then domain; each entry is an
	 * empty string until its matching item arrives.
	 */
	private List dataList;
	/**
	 * Filled from a 2051 item with id 0; it stays null when the failure comes from a send error or
	 * an unexpected subtype.
	 */
	private String errorMsg;
	private boolean result;
	private boolean isMsgCdrEndReceived;
	private IContext context;

	public GetNasDiscoveryCredentialsCommand(IContext ctx, int clientId, int appType) {
		this.context = ctx;
		this.clientId = clientId;
		this.context = ctx;
		this.appType = appType;
		this.dataList = new  ArrayList();
	}

	public final static List sendCommand(IContext ctx, int clientId, int appType) throws CvGuiCommError {
		GetNasDiscoveryCredentialsCommand cmd = new  GetNasDiscoveryCredentialsCommand(ctx, clientId, appType);
		if(!cmd.sendRequest()) {
			throw new CvGuiCommError(cmd.errorMsg);
		}
		// Empty if the reply held no data message, two entries after one data message, and longer
		// if several arrived.
		return cmd.dataList;
	}

	/**
	 * Sends the request and waits until the end of the reply is received.
	 * 
	 * @return false if the request could not be sent or the reply reported
	 *    a failure.
	 */
	private boolean sendRequest() {
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(queue);

		// build the request body
		CXByteArrayOutputStream byteArray = new CXByteArrayOutputStream();
		UTFOuputStream dataOutStream = (new UTFOuputStream(byteArray));

		Logger.instance().println(new Object[] { "sending MSG_GET_REPLICATION_INSTANCES=134" });
		try {
			
			dataOutStream.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			
			dataOutStream.writeInt(clientId);
			Logger.instance().println(new Object[] { "clientId: " + clientId });

            dataOutStream.writeInt(appType);
            Logger.instance().println(new Object[] { "appTypeId: " + appType });

			new GUIMessage(getContext(),
					134, queue.getId(),
					byteArray).send();
		} catch (IOException imcoe) {
			imcoe.printStackTrace();
			Utilities.showErrorMessage(SnrconfigStringBank.snrconfig_net_GetNasDiscoveryCredentialsCommand_key1.getI18n());
			return false;
		}
		synchronized (this) {
			while (!isMsgCdrEndReceived) {
				try {
					wait();
				} catch (InterruptedException ie) {
					Logger.instance().println(new Object[] { ie });
				}
			}
			// Cleared after the wait, so the flag starts false for any further wait on this
			// object.
			isMsgCdrEndReceived = false;
		}
		
		return this.result;
	}

	/**
	 * @param o
	 *            Observable
	 * @param obj
	 *            Object
	 * 
	 * @see telnerex.net.GUIMessageIterator
	 * @see telnerex.net.MessageQueue
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable o, Object obj) {
		GUIMessageIterator it = (GUIMessageIterator) obj;

		switch (it.getType()) {
		// Type 7 messages are ignored.
		case 7:
			break;

		case 9:
			switch (it.getSubType()) {

			case 1107:
				Logger.instance().println(
						new Object[] { "Received REPLICATION_INSTANCES_RETURN: 1107" });
				// Each data message overwrites result, so the last one decides it.
				result = onReplicationInstancesReturn(it);
				break;

			default:
				System.err
						.println("Error: Unexpected message received - GetOracleInstancesForQRAgent.update: Message subtype: "
								+ it.getSubType() + ", type=" + it.getType());
				// An unexpected subtype marks failure but does not end the wait; only a type 8
				// message does that.
				result = false;
				break;
			}
			break;

		case 8:
			synchronized (this) {
				isMsgCdrEndReceived = true;
				notifyAll();
			}
			break;
		default:
			break;
		}
	}

	private boolean onReplicationInstancesReturn(GUIMessageIterator it) {
		boolean isSuccess = true;
		try {
			String userName = "";
			String domain = "";
			// These placeholders make set(0) and set(1) valid even when an item is missing. Each
			// call adds two more entries, and set(0) and set(1) overwrite only the first pair.
			dataList.add(userName);
			dataList.add(domain);
			while (it.next()) {
				int len = it.getItemSize();
				int itemType = it.getItemType();
				switch (itemType) {
				case 2051:
					int resId = it.readInt();
					// Only id 0 is a failure; any other id leaves isSuccess true. The error text
					// is both shown to the user and kept for the exception.
					if (resId == 0) {
						isSuccess = false;
						errorMsg = it.getUTFString();
						Logger.instance().println(
								new Object[] { "Error getting NAS credentials under QR agent: " + errorMsg });
						Utilities.showErrorMessage(Utilities.getHtmlWrappedString(errorMsg));
					}
					break;
				case 2052:
					Logger.instance().println(new Object[] { "END_ITEM=" + itemType });
					break;
				case 11743:
					// The item size sets the buffer length; the bytes are decrypted with
					// SecureCryptor before being decoded as UTF-8.
					byte[] value = new byte[len];
					it.readFully(value);
					value = SecureCryptor.instance().decrypt(value);
					String decryptUserName = UTF8String.newString(value);
					dataList.set(0, decryptUserName); 
					// The log line leaves out the decrypted user name.
					Logger.instance().println(
							new Object[] { "QR_WINDOWS_USER_ID_ITEM=" + itemType + ", userName=" + "NotPrinting"});
					break;
				case 11745:
					String temp = "";
					temp = it.getUTFString();
					dataList.set(1, temp); 
					Logger.instance().println(
							new Object[] { "QR_WINDOWS_DOMAIN_ITEM=" + itemType + ", domain=" + temp });

					break;
				default:
					Logger.instance().println(
							new Object[] { "Unknown Item=" + itemType + ", value=" + it });
					break;
				}
			}
		} catch (IOException e) {
			// A read error ends the parsing, and isSuccess keeps the value it had so far.
			e.printStackTrace();
		}
		return isSuccess;
	}

	@Override
	public IContext getContext() {
		return context;
	}
}
