/*
 * Receives JMS text messages and decodes each one as an XML push notification. It converts the
 * notification's message to JSON and passes it to a subclass hook. It then forwards the JSON to
 * web clients of the notification's subscription.
 */
package telnerex.web.core;

import telnerex.msgs.web.Api.PushNotification;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.net.XMLDecoder;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CvAbstractMessageListener implements MessageListener {

    private Logger logger = LoggerFactory.getLogger(CvAbstractMessageListener.class);

    @Override
    public void onMessage(Message message) {
	// Messages that are not text messages are ignored without any logging.
	if (message instanceof TextMessage) {
	    try {
		logger.trace("Received message on event topic: {}", ((TextMessage) message).getText());
		TextMessage textMessage = (TextMessage) message;
		String content = textMessage.getText();
		PushNotification pn = (PushNotification) XMLDecoder.decode(content,CoreConstants.BASE_MSGS_PACKAGE);
		String response = CVCoreUtil.convertXmlToJson(pn.getMessage());
		String subscriptionId = pn.getSubscription().getSubscriptionId().toString();
		// processMessage runs before the broadcast, so a subclass sees each message first. An
		// exception it throws skips sendToWebClients and is only logged.
		processMessage(response, subscriptionId, pn);
		CVCoreUtil.lookup(CVAppContext.class).sendToWebClients(pn.getSubscription(),response);
	    } catch (Exception e) {
		logger.error("Failed to send response {}", e.getMessage());
	    }
	}
    }

    public abstract void processMessage(String response,String subscriptionId, PushNotification pn);

}
