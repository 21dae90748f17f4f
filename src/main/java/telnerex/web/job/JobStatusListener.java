/*
 * Receives messages from the WebConsole.Job topic and relays them to browser clients. Each text
 * message is XML for a PushNotification; its inner message is turned into JSON and sent to the
 * clients of the notification's subscription through CVAppContext.
 */
package telnerex.web.job;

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

@CvMessageListener(topic = "WebConsole.Job")
public class JobStatusListener implements MessageListener
{
    private Logger logger = LoggerFactory.getLogger(JobStatusListener.class);

    public void onMessage(Message message)
    {
        // Messages that are not text are dropped without logging.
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
                // Any failure in decoding, converting or sending is only logged, by message text
                // without a stack trace, so the message is lost and nothing is thrown back to the
                // JMS provider.
                logger.error("Error interpreting message from topic: {}", e.getMessage());
            }
        }
    }
}
