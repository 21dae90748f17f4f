/*
 * Fallback handler for tag ids that have no specific handler; it only logs the message data at
 * INFO level.
 */
package telnerex.features.pushNotification;

import telnerex.cte.util.Logger;

import java.util.logging.Level;

public class PushNotificationDefaultHandler implements IPushNotificationHandler {

	@Override
	public void handleMessage(String message) {
		Logger.instance().println(Level.INFO, new Object[] { "There NO Push Notification Handler for: "+message });
	}

}
