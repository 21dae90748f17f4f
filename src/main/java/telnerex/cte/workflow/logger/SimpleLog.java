/*
 * Appends UTF-8 text to a single file with no rotation, size tracking or header. The constructor
 * opens the file in append mode and throws if it cannot be opened, and each publish flushes right
 * away so the text reaches the file stream before it returns.
 */
package telnerex.cte.workflow.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes to the specified file is appends to the end of the file.
 * Does not apply any rotation.
 * 
 */
public class SimpleLog implements LoggerFile {

    private File log;
    private FileOutputStream stream;
    private OutputStreamWriter writer;

    public SimpleLog(String fileName) throws Exception {
        log = new File(fileName);
        stream = new FileOutputStream(log.toString(), true);
        writer = new OutputStreamWriter(stream, "UTF-8");
    }

    @Override
    public void close() throws IOException {
        writer.close();
        stream.close();
    }

    @Override
    public void publish(String message) throws Exception {
        writer.write(message);
        writer.flush();
    }

}
