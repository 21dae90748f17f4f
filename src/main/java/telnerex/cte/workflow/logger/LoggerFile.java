package telnerex.cte.workflow.logger;

import java.io.IOException;

/**
 * A log file that takes formatted lines.
 */
public interface LoggerFile
{
    void publish(String message) throws Exception;

    void close() throws IOException;
}
