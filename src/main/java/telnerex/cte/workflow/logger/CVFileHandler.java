/*
 * Appends UTF-8 log text to one active file, named fileName plus .log, and rolls it over by size.
 * openFiles collects rotated files that already sit in the same directory, then opens the active
 * file. publish writes and flushes each message, and once the metered byte count reaches limit it
 * closes the file and calls rotate. rotate renames the active file with a timestamp suffix, prunes
 * rotatedLogs by age or by count, and reopens a fresh active file; that file gets a boxed header
 * table because it did not exist before. The stream field also serves as the open flag: close sets
 * it to null, and publish reopens the file when it finds null.
 */
package telnerex.cte.workflow.logger;

import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Writes to log file.
 * 
 */
public class CVFileHandler implements LoggerFile {
    private static final String WHITE_SPACE = " ";
    /**
     * Package-visible platform line separator, used between header rows and usable by other
     * classes in this package.
     */
    static final String LINE_SEPERATOR = System.getProperty("line.separator");
    private static final String EXTENSION = ".log";
    /**
     * The quoted underscores make the timestamp suffix contain only digits and underscores, so a
     * fileName of wf rotates to a name shaped like wf_yyyy_MM_dd_HH_mm_ss.log.
     */
    private static final String ROTATE_DATE_FORMAT = "yyyy'_'MM'_'dd'_'HH'_'mm'_'ss";
    private String ROTATE_FORMAT = "%s_%s.log";

    private volatile int limit; // bytes written before rotating
    private volatile int count; // total number of files
    private volatile int retainLogsInDays; // retain logs for number of days.
    private String fileName;
    /**
     * Rotated files tracked by this handler, kept oldest first, so count-based pruning in rotate
     * always removes index 0.
     */
    private List<File> rotatedLogs = new ArrayList<File>();

    // Format to use in naming the file when rotation is performed
    private SimpleDateFormat rotateFormat = new SimpleDateFormat(ROTATE_DATE_FORMAT);
    private List<HeaderProperty> headerProperties;

    /**
     * Null before the first open and after close; publish treats null as the signal to reopen.
     */
    private MeteredStream stream; // keep track of number of bytes 
    private OutputStreamWriter writer;

    /**
     * Initialize a CVFileHandler to write to a set of files with optional rotation.
     * When (approximately) limit bytes have been written to the active file, it is renamed
     * with a timestamp suffix and a new active file is started.
     * @param fileName - fileName to write to
     * @param limit - the approximate maximum amount of bytes to write in any one file
     * @param count - the number of rotate files to use
     * @param retainLogsInDays - numer of days to retain the log files
     */
    public CVFileHandler(String fileName, int limit, int count, int retainLogsInDays, boolean append,
                         List<HeaderProperty> headerProperties) {
        // A limit of 0 is accepted and makes every publish rotate, since written >= 0 always
        // holds. A null fileName fails here with NullPointerException. retainLogsInDays is not
        // checked; 0 or less selects count-based pruning in rotate.
        if (limit < 0 || count < 1 || fileName.length() < 1) {
            throw new IllegalArgumentException();
        }

        this.headerProperties = headerProperties;
        this.fileName = fileName;
        this.limit = limit;
        this.count = count;
        this.retainLogsInDays = retainLogsInDays;
    }

    /**
     * The number of files to use in the rotation.
     * @return  the number of files to use in the rotation.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The limit field specifies the approximate maximum amount to write (in bytes) to any one file. 
     * @return the approximate maximum amount to write (in bytes) to any one file. 
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getRetainLogsInDays() {
        return retainLogsInDays;
    }

    public void setRetainLogsInDays(int retainLogsInDays) {
        this.retainLogsInDays = retainLogsInDays;
    }

    public String getFileName() {
        return fileName;
    }
    
    /**
     * 
     * @return the log file currently writing in.
     */
    public File getLogFile() {
        // Always derived from fileName, e.g. logs/wf becomes logs/wf.log, so after rotate renames
        // the file the next open recreates the same path.
        return new File(getFileName() + EXTENSION);
    }

    /**
     * writes the header section for the log file.
     * 
     * @throws IOException
     */
    private void writeFileHeader() throws IOException {
        // compute the lenghts to write the table correctly
        int col1Length = -1;
        int col2Length = -1;
        // First pass: each date entry gets today's date as yyyy/MM/dd, overwriting any earlier
        // value, and the widest name and widest value are found so every row lines up.
        for (HeaderProperty hp : headerProperties) {
            if (hp.isDate()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                hp.value = formatter.format(Calendar.getInstance().getTime());
            }

            if (hp.getColumnName().length() > col1Length) {
                col1Length = hp.getColumnName().length();
            }

            if (hp.getValue().length() > col2Length) {
                col2Length = hp.getValue().length();
            }
        }

        // The border width equals a row's width: '* ' (2) + name padded to col1Length+1 + ': ' (2)
        // + value padded to col2Length+1 + '*' (1). With names of at most 7 characters and values
        // of at most 3, both come to 17.
        repeat(writer, "*", col1Length + col2Length + 7);
        writer.write(LINE_SEPERATOR);
        for (HeaderProperty hp : headerProperties) {
            writer.write("* ");
            writer.write(hp.getColumnName());
            repeat(writer, WHITE_SPACE, col1Length - hp.getColumnName().length() + 1);
            writer.write(": ");
            writer.write(hp.getValue());
            repeat(writer, WHITE_SPACE, col2Length - hp.getValue().length() + 1);
            writer.write("*");
            writer.write(LINE_SEPERATOR);
        }

        repeat(writer, "*", col1Length + col2Length + 7);
        writer.write(LINE_SEPERATOR);
        writer.write(LINE_SEPERATOR);

        // Flushed so the header bytes pass through MeteredStream and count toward limit before the
        // first message.
        writer.flush();
    }

    public void repeat(OutputStreamWriter output, String text, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            output.write(text);
        }
    }

    private void open() throws IOException {
        File log = getLogFile();
        // Checked before FileOutputStream creates the file, so only a brand-new file gets a header
        // and an existing file is appended to without one.
        boolean writeHeader = !log.exists();
        // Append mode, with the counter seeded from the current length, so bytes already in the
        // file count toward limit; e.g. an existing 4800-byte file with limit 5000 rotates after
        // the next message of 200 bytes or more.
        stream = new MeteredStream(new FileOutputStream(log.toString(), true), log.length());
        writer = new OutputStreamWriter(stream, "UTF-8");
        if (writeHeader) {
            writeFileHeader();
        }
    }

    /**
     * Prepare the rotate file set for output.
     * Collects the existing rotated log files and opens the active log file.
     * @throws IOException
     */
    public void openFiles() throws IOException {
        final File patternFile = new File(getFileName());
        // Matching is a case-insensitive prefix on the base name plus a .log ending, excluding the
        // active file; for base wf, both wf_..._ss.log and wfx.log match.
        File[] files = patternFile.getParentFile().listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return ((pathname.getName().toLowerCase()).startsWith(patternFile.getName().toLowerCase()))
                                && ((pathname.getName().toLowerCase()).endsWith(EXTENSION.toLowerCase()))
                                && !(pathname.equals(getLogFile()));
            }
        });

        for (File f : files) {
            rotatedLogs.add(f);
        }
        // sort by modified
        Collections.sort(rotatedLogs, logFileComparator);

        //create the active log writer;
        open();
    }

    @Override
    public void close() throws IOException {
        // writer.close also closes the wrapped MeteredStream; clearing stream afterwards marks the
        // handler closed for publish.
        writer.close();
        stream.close();
        stream = null;
    }

    /**
     * Do a rotation.
     * Renames the active log file with a timestamp suffix, removes rotated logs that are past
     * the retention period (or beyond the file count) and reopens the active log file.
     * @throws Exception 
     */
    public synchronized void rotate() throws Exception {
        // Filename of the latest log file
        String rotateFileName = String.format(ROTATE_FORMAT, getFileName(), rotateFormat.format(new Date()));
        File rotateFile = new File(rotateFileName);
        // If renameTo fails, the file is not tracked, and the open below appends to the same
        // active file instead of starting a new one.
        if (getLogFile().renameTo(rotateFile)) {
            rotatedLogs.add(rotateFile);
        }

        // delete rotated logs older than the retention period, otherwise keep at most count files
        if (getRetainLogsInDays() > 0) {
            Iterator<File> itr = rotatedLogs.iterator();
            int now = WorkflowUtils.getNow();
            while (itr.hasNext()) {
                File f = itr.next();
                // lastModified is in milliseconds and is converted to seconds for comparison with
                // WorkflowUtils.getNow(); for 2 days the threshold is 2*24*60*60 = 172800.
                int modified = Long.valueOf(f.lastModified() / 1000).intValue();
                if (now - modified > getRetainLogsInDays() * 24 * 60 * 60) {
                    f.delete();
                    itr.remove();
                }
            }
        } else {
            // Removes index 0 each time. After the sort, newly rotated files are appended at the
            // end, so index 0 is the oldest; e.g. count 2 with three rotated files deletes one.
            while (rotatedLogs.size() > getCount()) {
                File f = rotatedLogs.get(0);
                f.delete();
                rotatedLogs.remove(f);
            }
        }
        // After a successful rename the active path no longer exists, so open creates a new file
        // and writes the header.
        open();
    }

    /**
     * Writes the message and rotates once the limit is reached.
     * @throws Exception 
     */
    @Override
    public synchronized void publish(String message) throws Exception {
        // Lazy reopen after close, or when openFiles was never called; in that case rotatedLogs
        // starts empty.
        if (stream == null) {
            open();
        }

        writer.write(message);
        // OutputStreamWriter buffers the encoded bytes, so flushing pushes them through
        // MeteredStream before written is compared with limit; the count is in UTF-8 bytes, not
        // characters.
        writer.flush();
        // Rotation happens after the message that crosses the limit, so a file can exceed limit by
        // up to one message.
        if (stream.written >= this.getLimit()) {
            close();
            rotate();
        }
    }

    /**
     * Sorts by lastModified ascending; files with equal times keep their list order because
     * Collections.sort is stable.
     */
    private static Comparator<File> logFileComparator = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            return Long.valueOf(f1.lastModified()).compareTo(Long.valueOf(f2.lastModified()));
        }
    };

    /**
     * Keep track of bytes written.
     * 
     */
    private static class MeteredStream extends OutputStream {
        OutputStream out;
        /**
         * Bytes accepted since open, starting from the file length passed in, so it reflects the
         * whole file size.
         */
        long written;

        private MeteredStream(OutputStream out, long written) {
            this.out = out;
            this.written = written;
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            written++;
        }

        @Override
        public void write(byte[] buff) throws IOException {
            out.write(buff);
            written += buff.length;
        }

        @Override
        public void write(byte[] buff, int off, int len) throws IOException {
            out.write(buff, off, len);
            // Adds len, not buff.length, because only that slice is written.
            written += len;
        }

        @Override
        public void flush() throws IOException {
            // Flush and close pass straight through and leave written unchanged.
            out.flush();
        }

        @Override
        public void close() throws IOException {
            out.close();
        }
    }

}
