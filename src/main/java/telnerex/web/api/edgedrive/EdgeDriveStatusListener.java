/*
 * Registers a listener for the "WebConsole.EdgeDrive" message topic through the CvMessageListener
 * annotation.
 */
package telnerex.web.api.edgedrive;

import telnerex.msgs.web.Api.PushNotification;
import telnerex.web.core.CvAbstractMessageListener;
import telnerex.web.core.ann.CvMessageListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@CvMessageListener(topic = "WebConsole.EdgeDrive")
public class EdgeDriveStatusListener extends CvAbstractMessageListener {
	private Logger logger = LoggerFactory.getLogger(EdgeDriveStatusListener.class);

	/**
	 * Received notifications are ignored.
	 */
	@Override
	public void processMessage(String response, String subscriptionId, PushNotification notification) {
	}

}
