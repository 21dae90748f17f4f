/*
 * Fetches the installed advanced features and fills an InstalledAdvancedFeatures with them.
 * sendRequest registers a message queue with the network thread, sends an empty request tagged
 * with the queue id, and blocks in waitForResponse. The reply is then parsed by populateData. It
 * creates one feature per LICENSE_NAME_ITEM and applies each following LIC_CONFIGURED_ITEM to the
 * latest one.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.InstalledAdvancedFeature;
import telnerex.features.licensing.InstalledAdvancedFeatures;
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

public class MsgGetAllInstalledAdvanceFeatures extends AbstractMsgGetData implements LicenseMessageConstants {

	private final InstalledAdvancedFeatures data;
	
	private MsgGetAllInstalledAdvanceFeatures(IContext context, InstalledAdvancedFeatures data, List obsc) {
		super(context, obsc);
		this.data = data;
	}
	
	public static void send(IContext context, InstalledAdvancedFeatures data, List obsc) {
		new MsgGetAllInstalledAdvanceFeatures(context, data, obsc).sendRequest();
	}
    
	private void sendRequest() {
		
		MessageQueue queue = new MessageQueue(getContext());
		// The queue routes the reply back to this object, so it is registered before the message
		// goes out.
		queue.addObserver(this, new Observer[0]);
		
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		// Nothing is written to this stream, so the request carries an empty body.
		CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
		new UTFOuputStream(bos);

		// Set before sending, so the expected reply id is in place when the reply arrives.
		setReturnMessageId(GET_ALL_INSTALLED_ADV_FEATURES);
		setReturnMessageName("GET_ALL_INSTALLED_ADV_FEATURES");

		MessageLogger.logMessage(true, "MSG_GET_ALL_INSTALLED_ADV_FEATURES",
				MSG_GET_ALL_INSTALLED_ADV_FEATURES);

		new GUIMessage(getContext(), MSG_GET_ALL_INSTALLED_ADV_FEATURES, queue.getId(), bos).send();
		
		waitForResponse();
	}
	
	/**
	 * Item order matters: a configured item applies to the most recently created feature, so one
	 * arriving before any name item would dereference a null featureItem.
	 */
	protected void populateData(GUIMessageIterator iter) {
		int id = 0;
		IdNameItem nameItem = null;
		InstalledAdvancedFeature featureItem = null;

		try {
			while (iter.next()) {
				id = iter.getItemType();

				switch (id) {

				case LICENSE_NAME_ITEM:
					nameItem = iter.getIdNameItem();
					
					MessageLogger.logIdNameItem("LICENSE_NAME_ITEM", LICENSE_NAME_ITEM, nameItem);
					
					featureItem = new InstalledAdvancedFeature();
					featureItem.setLicenseIdName(nameItem);
					data.addFeature(featureItem);
					break;
					
				case LIC_CONFIGURED_ITEM:
				    int val = iter.readInt();
				    // Any positive value counts as configured; zero or a negative value sets it to
				    // false.
				    featureItem.setConfigured(val > 0);
				    break;
				    
				default:
				    // Unrecognised item types are logged rather than treated as errors.
				    Logger.instance().println(new Object[] {"Unknown Item." + id});
				}
				
			}
			
		} catch (IOException e) {
			// An IOException ends parsing, and the features already added stay in data.
			Logger.instance().println(new Object[] {e});
			e.printStackTrace();
		}
	}
}
