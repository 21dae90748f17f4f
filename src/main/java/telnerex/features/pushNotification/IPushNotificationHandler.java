/*
 * Receives the data string of one push notification so it can act on it.
 */
package telnerex.features.pushNotification;

public interface IPushNotificationHandler {
	public void handleMessage(String message);
}
