/*
 * Relays messages from four topics, the three COMETFIRSTLOAD ones and WebConsole.LiveLogs, to
 * browser clients. It follows the same steps as JobStatusListener: decode the text as a
 * PushNotification, turn its inner XML message into JSON, and send it to the notification's
 * subscription through CVAppContext.
 */
package telnerex.web.job;

import telnerex.msgs.web.Api.PushNotification;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvMessageListener;
import telnerex.web.core.ann.CvMessageListeners;
import telnerex.web.core.net.XMLDecoder;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One listener instance is registered for every topic listed, so onMessage cannot tell which topic
 * a message came from; the routing depends only on its subscription.
 */
@CvMessageListeners({
        @CvMessageListener(topic = "WebConsole.COMETFIRSTLOAD"),
        @CvMessageListener(topic = "WebConsole.COMETFIRSTLOAD_ALERT"),
        @CvMessageListener(topic = "WebConsole.COMETFIRSTLOAD_EVENT"),
        @CvMessageListener(topic = "WebConsole.LiveLogs") })
public class LiveLogsStatusListener implements MessageListener
{
    private Logger logger = LoggerFactory.getLogger(JobStatusListener.class);

    public void onMessage(Message message)
    {
        // Any message that is not a TextMessage is skipped with no log entry.
        if (message instanceof TextMessage)
        {
            try
            {
                TextMessage textMessage = (TextMessage) message;
                String content = textMessage.getText();
                PushNotification pn = (PushNotification) XMLDecoder.decode(content, "telnerex.msgs.web.");
                String jobResp = CVCoreUtil.convertXmlToJson(pn.getMessage());
                CVAppContext ctx = (CVAppContext) CVCoreUtil.lookup(CVAppContext.class);
                ctx.sendToWebClients(pn.getSubscription(), jobResp);
            }
            catch (Exception e)
            {
                // Failures are logged without a stack trace and the message is dropped, so a bad
                // message on one topic does not stop later deliveries.
                logger.error("Error interpreting message from topic: {}", e.getMessage());
            }
        }
    }
}
