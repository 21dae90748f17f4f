/*
 * A logback pattern converter that shortens each logging event's thread name to its trailing
 * segment, so log lines show a compact thread identifier.
 */
package telnerex.web.core.util.log;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

/**
 * Class {@link CVThreadIDConverter} returns the threadID extracted from thread name set.
 */
public class CVThreadIDConverter extends ClassicConverter {

    @Override
    public String convert(ILoggingEvent event) {
        // Takes the part after the last '-' of the thread name, or the whole name if there is none
        int pos = event.getThreadName().lastIndexOf("-");
        // The length check keeps a trailing dash intact: "pool-3-" returns the whole name, while
        // "pool-3-17" returns "17".
        return (pos >= 0 && (pos + 1) < event.getThreadName().length()) ?
                event.getThreadName().substring(pos + 1) : event.getThreadName();
    }

}
