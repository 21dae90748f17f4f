package telnerex.cte.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;

/**
 * An output stream that writes each flushed line as one record of a logger, so that System.out and
 * System.err can be sent to the log. Empty lines are dropped.
 */
public class LoggingOutputStream extends ByteArrayOutputStream {

    private final String lineSeparator = System.getProperty("line.separator");

    private final java.util.logging.Logger logger;

    private final Level level;

    public LoggingOutputStream(java.util.logging.Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public synchronized void flush() throws IOException {
        super.flush();
        String record = toString();
        reset();
        if (record.length() == 0 || record.equals(lineSeparator)) {
            return;
        }
        if (record.endsWith(lineSeparator)) {
            record = record.substring(0, record.length() - lineSeparator.length());
        }
        logger.logp(level, "", "", record);
    }
}
