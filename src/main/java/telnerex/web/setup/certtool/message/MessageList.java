/*
 * Keeps messages in the order they are added, with a shortcut that appends a message from a
 * severity and a text.
 */
package telnerex.web.setup.certtool.message;

import java.util.ArrayList;

/**
 * Contains a list of message.
 */
public class MessageList extends ArrayList<Message> {
    public void message(MessageSeverity severity, String text) {
        add(new Message(severity, text));
    }

    public MessageList filter(MessageSeverity maximumSeverity) {
        MessageList ml = new MessageList();
        for (Message m : this) {
            // With WARNING (2) as the limit, ERROR and WARNING are kept and OUTPUT through TRACE
            // are dropped, and the original list is left unchanged.
            if (m.getSeverity().getSeverity() <= maximumSeverity.getSeverity()) {
                ml.add(m);
            }
        }
        return ml;
    }
}
