/*
 * Ranks severities by number so that MessageList.filter can compare them. Only the order of the
 * numbers is used, so the gap between DEBUG (5) and TRACE (8) changes nothing.
 */
package telnerex.web.setup.certtool.message;

/**
 * Represents message level severity. Lower numerical values are deemed more
 * important and if a user requests a maximum severity like WARNING, then only
 * messages with severity ERROR or WARNING will be returned.
 */
public enum MessageSeverity {
    ERROR   (1),
    WARNING (2),
    OUTPUT  (3),
    INFO    (4),
    DEBUG   (5),
    TRACE   (8);

    // severity will be the numerical value of the severity, 1 being most important and progressively less important as the number increases.
    int severity;

    private MessageSeverity(int severity) {
        this.severity = severity;
    }

    public int getSeverity() {
        return severity;
    }
}
