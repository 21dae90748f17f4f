/*
 * Requests eval-to-permanent license conversion details and fills a
 * ConversionDetailsOfEvalToPermanent from the reply. The static send builds an instance and calls
 * sendRequest. sendRequest registers a new MessageQueue with the network thread, sets the expected
 * reply id and name, sends request 193 through that queue and calls waitForResponse. populateData
 * walks the reply items in order. Each 7433 item records a license/client pair, 7436 items carry
 * per-type totals, and an 8061 item attaches an installed-on entity to the pair from the latest
 * 7433 item.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.ConversionDetailsOfEvalToPermanent;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observer;

public class MsgGetConversionDetailsOfEvalToPermanent extends
		AbstractMsgGetData implements LicenseMessageConstants {
	/**
	 * Caller-supplied result holder that populateData fills in place.
	 */
	private ConversionDetailsOfEvalToPermanent details;

	protected MsgGetConversionDetailsOfEvalToPermanent(IContext context,
			ConversionDetailsOfEvalToPermanent details, List list) {
		super(context, list);
		this.details = details;
	}

	public static void send(IContext context,
			ConversionDetailsOfEvalToPermanent details, List list) {
		MsgGetConversionDetailsOfEvalToPermanent msg = new MsgGetConversionDetailsOfEvalToPermanent(
				context, details, list);
		msg.sendRequest();
	}

	private void sendRequest() {
		MessageQueue messageQueue = new MessageQueue(getContext());
		// The queue is made and registered first because messageQueue.getId() is passed into the
		// GUIMessage built below.
		messageQueue.addObserver(this, new Observer[] {});

		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(messageQueue);

		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		new UTFOuputStream(byteOutputStream);

		// Expected reply id and name are set before the request is sent, so they are in place
		// before any reply can arrive.
		setReturnMessageId(7439);
		setReturnMessageName("EVAL_TO_PERM_LIC_DETAILS");

		GUIMessage msg = new GUIMessage(getContext(),
				193,
				messageQueue.getId(), byteOutputStream);
		msg.send();

		// we should now wait for GUI response
		waitForResponse();
	}

	protected void populateData(GUIMessageIterator message) {
		int type;
		// clientId and licenseType live outside the loop so an 8061 item can reuse the values of
		// the most recent 7433 item; before any 7433 item both stay 0.
		int clientId = 0;
		int licenseType = 0;
		try {
			while (message.next()) {
				type = message.getItemType();
				message.getItemSize();
				switch (type) {

				case 7433: {
					clientId = message.readInt();
					licenseType = message.readInt();
					// Install and expiry dates are read to move past them and to fill the log
					// line; they are not stored.
					int installDate = message.readInt();// installDate
					int expiryDate = message.readInt();// expiryDate

					MessageLogger.logItem("EVAL_LICENSE_LINE_ITEM",
							7433);
					Object args[] = { "clientId=" + clientId + ", licenseType="
							+ licenseType + ", installDate=" + installDate
							+ ", expiryDate=" + expiryDate };
					Logger.instance().println(args);

					// Each 7433 item adds one pair, e.g. clientId 12 with licenseType 5 calls
					// addLicenseCumClient(5, 12).
					details.addLicenseCumClient(licenseType, clientId);

					break;
				}

				case 7436: {

					IdIdItem idIdItem = message.getIdIdItem();
					MessageLogger.logIdIdItem("PERM_LIC_INFO_ITEM",
							7436, idIdItem);
					// The item's first and second ids are passed in that order; no state from
					// earlier items is used.
					details.putNumTotalAvailableForLicenseType(idIdItem
							.getFirstId(), idIdItem.getSecondId());

					break;
				}

				case 8061: {
					IdNameItem instobj = message.getIdNameItem();
					MessageLogger.logIdNameItem("DRIVE_POOL_ITEM",
							8061, instobj);
					// Uses the pair from the latest 7433 item, so an 8061 item applies to the
					// license line just before it.
					details.updateLicenseCumClientWithInstalledOnEntity(
							licenseType, clientId, instobj);
					break;
				}

				// The end marker is only logged; the loop ends when next() returns false.
				case 2052: {
					MessageLogger.logEndItem();
					break;
				}

				default: {
					Object args[] = { "Unknown Item." + type };
					Logger.instance().println(args);
					break;
				}
				}
			}

		} catch (IOException e) {
			// A read failure is logged and ends parsing; entries already added to details stay.
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}

}
