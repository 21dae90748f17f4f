/*
 * Requests express conversion details and builds ExpressConversionRecord entries into an
 * ExpressConversionData. sendRequest registers a new MessageQueue with the network thread and sets
 * reply id 7439 named EVAL_TO_PERM_LIC_DETAILS. It then sends request 193 through that queue and
 * calls waitForResponse. populateData depends on item order. A 7436 item sets the current license
 * type and token count, each following 7433 item creates a record carrying those values, and an
 * 8061 item marks the latest record as installed on an entity.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.ExpressConversionData;
import telnerex.features.licensing.ExpressConversionRecord;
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

public class MsgGetExpressConversionDetails extends AbstractMsgGetData
implements LicenseMessageConstants {
	private ExpressConversionData conversionData;

	/**
	 * Private, so instances come only from send.
	 */
	private MsgGetExpressConversionDetails(IContext context, ExpressConversionData conversionData, List list) {
		super(context, list);
		this.conversionData = conversionData;
	}

	public static void send(IContext context, ExpressConversionData conversionData, List list) {
		MsgGetExpressConversionDetails msg = new MsgGetExpressConversionDetails(context, conversionData, list);
		msg.sendRequest();
	}

	private void sendRequest() {
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(this,new Observer[] {});

		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);

		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		new UTFOuputStream(byteOutputStream);

		setReturnMessageId(7439);
		setReturnMessageName("EVAL_TO_PERM_LIC_DETAILS");

		GUIMessage msg = new GUIMessage(getContext(), 
				193, 
				messageQueue.getId(), 
				byteOutputStream);
		msg.send();

		// we should now wait for GUI response
		waitForResponse();
	}

	protected void populateData(GUIMessageIterator message) {
		int type;
		int clientId = 0;
		// licenseType and tokens carry across loop passes and stay 0 until a 7436 item is seen;
		// clientId is overwritten by each 7433 item.
		int licenseType = 0;
		int tokens = 0;
		ExpressConversionRecord record = null;

		try
		{
			while (message.next()) {
				type = message.getItemType();
				message.getItemSize();
				switch (type) {

				case 7433:
				{
					clientId = message.readInt();
					// licenseId is only compared with the type from the last 7436 item; the record
					// stores the 7436 value, not this one.
					int licenseId = message.readInt();
					int installDate = message.readInt();// installDate
					int expiryDate = message.readInt();// expiryDate

					MessageLogger.logItem("EVAL_LICENSE_LINE_ITEM", 7433);
					Object args[] = { "clientId=" + clientId + 
							", licenseType=" + licenseId + 
							", installDate=" + installDate + 
							", expiryDate=" + expiryDate };
					Logger.instance().println(args);

					// A mismatch is only logged and the record is still built; e.g. a 7436 item
					// with first id 3 then a 7433 item with licenseId 4 logs type1=3, type2=4 and
					// stores type 3.
					if (licenseType != licenseId) {
						Object args1[] = { "ERROR: License types in the 2 items do not match. " +
								"type1=" + licenseType + ", type2=" + licenseId };
						Logger.instance().println(args1);
					}

					// record keeps the newest entry so a following 8061 item can update it.
					record = new ExpressConversionRecord();
					conversionData.addRecord(record);
					record.setLicenseType(licenseType);
					record.setClient(clientId);
					record.setTokens(tokens);

					break;
				}

				case 7436:
				{
					IdIdItem idIdItem = message.getIdIdItem();
					MessageLogger.logIdIdItem("PERM_LIC_INFO_ITEM", 7436, idIdItem);
					// First id becomes the license type and second id the token count for every
					// 7433 item until the next 7436 item.
					licenseType = idIdItem.getFirstId();
					tokens = idIdItem.getSecondId();

					break;
				}

				case 8061:
				{
					IdNameItem instobj = message.getIdNameItem();
					MessageLogger.logIdNameItem("DRIVE_POOL_ITEM", 8061, instobj);
					// Applies to the record of the most recent 7433 item, since record starts
					// null.
					record.setUseInstalledOnEntity(true);
					record.setInstalledOnEntity(instobj);
					break;
				}

				case 2052:
				{
					// The end marker is only logged; the loop ends when next() returns false.
					MessageLogger.logEndItem();
					break;
				}

				default:
				{
					Object args[] = { "Unknown Item." + type };
					Logger.instance().println(args);
					break;
				}
				}
			}

		}
		catch(IOException e)
		{
			// A read error ends parsing; records added to conversionData before it remain.
			Object args[] = {e};
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}


}
