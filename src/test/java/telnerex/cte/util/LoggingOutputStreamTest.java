package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class LoggingOutputStreamTest {

    @Test
    void logsEachPrintedLineAndDropsEmptyOnes() {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger("LoggingOutputStreamTest");
        logger.setUseParentHandlers(false);
        List<LogRecord> records = new ArrayList<>();
        logger.addHandler(new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() { }
            public void close() { }
        });

        PrintStream out = new PrintStream(new LoggingOutputStream(logger, Logger.STDOUT), true);
        out.println("first line");
        out.println();
        out.println("second line");

        assertEquals(2, records.size());
        assertEquals("first line", records.get(0).getMessage());
        assertEquals(Logger.STDOUT, records.get(1).getLevel());
        assertEquals("second line", records.get(1).getMessage());
    }
}
