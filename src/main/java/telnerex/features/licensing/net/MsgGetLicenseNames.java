package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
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
import java.util.Map;

/**
 * This Class is used to receive the license names
 */
public class MsgGetLicenseNames extends AbstractMsgGetData implements LicenseMessageConstants {
	private Map<Integer, IdNameItem> licenseMap;
	private Map tokensMap;

	/**
	 * The maps are filled in place, so the caller reads the results from the same instances it
	 * passed in.
	 */
	protected MsgGetLicenseNames(IContext context, Map<Integer, IdNameItem> licenseMap, Map tokensMap, List list) {
		super(context, list);
		this.licenseMap = licenseMap;
		this.tokensMap = tokensMap;
	}

	/**
	 * Requests the license names and token values and fills the given
	 * licenseMap and tokensMap with the reply
	 */
	public static final void send(IContext context, Map<Integer, IdNameItem> licenseMap, Map tokensMap, List list) {
		// Blocks until the reply arrives, because sendRequest ends in waitForResponse.
		new MsgGetLicenseNames(context, licenseMap, tokensMap, list).sendRequest();
	}

	/**
	 * Used to send a request to the server
	 */
	private void sendRequest() {
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		CXByteArrayOutputStream bufOS = new CXByteArrayOutputStream();
		// The request carries no items, so the stream is wrapped and never written to.
		new UTFOuputStream(bufOS);
		// Only a reply with this id and name is routed to populateData; both must match what the
		// server sends back for request 194.
		setReturnMessageId(7442);
		setReturnMessageName("ALL_LIC_NAMES");
		new GUIMessage(getContext(), 194, queue.getId(), bufOS).send();
		super.waitForResponse();
	}

	
	/**
	 * This Method is used to populate all the LicenseNames into the map from
	 * the server.
	 */
	protected void populateData(GUIMessageIterator iter) {
		IdIdNameItem licenseItem = null;
		int itemType = 0;
		int tokenCount = 0;

		try {
			while (iter.next()) {

				itemType = iter.getItemType();
				switch (itemType) {

				case 7445: {
					// Updating the tokens Map with license Ids and values
					tokenCount = iter.readInt();
					MessageLogger.logIdItem("LIC_TOKEN_VALUE_ITEM", 7445, tokenCount);
					// A token item is keyed by the license that came just before it, so the reply
					// must send 7999 before each 7445; a token item first would throw on a null
					// licenseItem.
					tokensMap.put(new Integer(licenseItem.getFirstId()), new Integer(tokenCount));

					break;
				}

				case 7999: {
					// Updating the licenseMap with license Ids and Names
					licenseItem = iter.getIdIdNameItem();
					// A repeated license id replaces the earlier entry, so the last name received
					// wins.
					licenseMap.put(new Integer(licenseItem.getFirstId()), new IdNameItem(licenseItem.getSecondId(),
					        licenseItem.getName()));

					break;
				}

				default:
					Object[] objArray = { "Unknown Item." + itemType };
					Logger.instance().println(objArray);

				}// switch
			}

		} catch (IOException e) {
			// A read failure stops the loop but keeps the entries already added to both maps.
			Object[] objArray = { e };
			Logger.instance().println(objArray);
			e.printStackTrace();

		}
	}

}// class
