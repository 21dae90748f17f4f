/*
 * Relays migration progress notifications from a messaging topic to connected web clients. Each
 * text message is decoded from XML into a push notification, and its inner message is converted to
 * JSON. The JSON is then sent, through the application context, to the subscription named in the
 * notification.
 */
package telnerex.web.nas;

import telnerex.msgs.web.Api.PushNotification;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvMessageListener;
import telnerex.web.core.net.XMLDecoder;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@CvMessageListener(topic="WebConsole.MigrationStatus")
public class MigrationProgressStatusListener implements MessageListener {
	private Logger logger = LoggerFactory.getLogger(MigrationProgressStatusListener.class);

	@Override
	public void onMessage(Message message) {
		// Messages that are not text messages are ignored and nothing is logged for them.
		if (message instanceof TextMessage) {
			try {
				logger.debug("Received message on migration status topic: {}", ((TextMessage) message).getText());
				TextMessage textMessage = (TextMessage) message;
				String content  = textMessage.getText();
				// The second argument is the package prefix given to the decoder. The cast assumes
				// the payload is a PushNotification, so any other decoded type ends up in the
				// catch block.
				PushNotification pn = (PushNotification) XMLDecoder.decode(content, "telnerex.msgs.web.");
				String migrationProgressResp = CVCoreUtil.convertXmlToJson(pn.getMessage());
				CVAppContext appContext  = (CVAppContext) CVCoreUtil.lookup(CVAppContext.class);
				appContext.sendToWebClients(pn.getSubscription(), migrationProgressResp);
			} catch (Exception e) {
				// A failure in decoding, converting or sending only logs the exception message, so
				// the notification is dropped and the listener stays active.
				logger.error("Error interpreting message from topic: {}", e.getMessage());
			}
		}
	}
}
