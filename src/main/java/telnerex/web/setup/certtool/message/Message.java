/*
 * Pairs a text with a severity, and renders it as the bracketed severity followed by the text, as
 * ActionResponse shows for a single message.
 */
package telnerex.web.setup.certtool.message;

/**
 * Contains an individual message along with its severity level.
 */
public class Message {
    MessageSeverity severity;
    String text;


    public Message(MessageSeverity severity, String text) {
        this.severity = severity;
        this.text = text;
    }

    @Override
    public String toString() {
        // For example, WARNING with the text "disk low" renders as "[WARNING] disk low".
        return "[" + severity + "] " + text;
    }

    public MessageSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(MessageSeverity severity) {
        this.severity = severity;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
