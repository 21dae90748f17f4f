/*
 * Holds the outcome of one cert tool action: the action, its exit code and the messages gathered
 * while handling it. The constructor always creates an empty message list, so callers can append
 * to it at once.
 */
package telnerex.web.setup.certtool.message;

import telnerex.web.setup.certtool.CertToolAction;
import telnerex.web.setup.certtool.CertToolExitCode;

/**
 * This is used to contain information about the response to a specific action,
 * such as the exit code representing success/failure and the messages produced
 * while handling the action.
 */
public class ActionResponse {

    CertToolAction action;
    /**
     * The EXIT_CODE_NOT_SET default is always overwritten by the only constructor, which stores
     * the code it is given.
     */
    CertToolExitCode exitCode = CertToolExitCode.EXIT_CODE_NOT_SET;

    
    MessageList messages;

    public ActionResponse(CertToolAction action, CertToolExitCode exitCode) {
        this.action = action;
        messages = new MessageList();
        this.exitCode = exitCode;
    }

    @Override
    public String toString() {
        // The constructor never leaves this null; it can only become null through
        // setMessages(null).
        if (messages == null) {
            return super.toString();
        }
        // For example, one message gives "1 message: [ERROR] text", while zero or three messages
        // give "0 messages" or "3 messages".
        if (messages.size() == 1) {
            return "1 message: " + messages.get(0);
        } else {
            return messages.size() + " messages";
        }
    }

    public CertToolExitCode getExitCode() {
        return exitCode;
    }

    public void setExitCode(CertToolExitCode exitCode) {
        this.exitCode = exitCode;
    }

    public MessageList getMessages() {
        return messages;
    }

    public void setMessages(MessageList messages) {
        this.messages = messages;
    }

    public CertToolAction getAction() {
        return action;
    }

    public void setAction(CertToolAction action) {
        this.action = action;
    }

}
