package telnerex.cte.workflow.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import telnerex.cte.workflow.logger.CTELogger;

/**
 * Reads a process's output or error stream to its end on its own thread, so the process never
 * blocks on a full pipe; the lines read are kept in the buffer.
 */
public class StreamGobbler extends Thread
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(StreamGobbler.class);

    private final InputStream stream;
    private final String type;
    private final StringBuffer buffer = new StringBuffer();

    public StreamGobbler(InputStream stream, String type)
    {
        this.stream = stream;
        this.type = type;
    }

    @Override
    public void run()
    {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                buffer.append(line).append(System.lineSeparator());
            }
        }
        catch (IOException excep)
        {
            logger.error("failed to read process " + type + " stream", excep);
        }
    }

    public StringBuffer getBuffer()
    {
        return buffer;
    }
}
