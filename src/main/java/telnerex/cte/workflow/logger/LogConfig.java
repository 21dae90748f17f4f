/*
 * Holds the log settings for one application: file path, debug flag, size and file-count limits,
 * retention days, level, and an ordered list of header entries. Defaults come from public
 * constants and are applied to the fields at construction; setters change them afterwards. Header
 * entries are appended in call order, and getHeaderProperties hands the list itself to code in
 * this package.
 */
package telnerex.cte.workflow.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Log configuration.
 * 
 */
public class LogConfig {
    public static final int DEFAULT_MAX_SIZE = 5;
    public static final int DEFAULT_NUMBER_FILES = 2;
    public static final LoggerLevel DEFAULT_LEVEL = LoggerLevel.INFO;

    private String applicationName;
    private String fileName;
    private int maxSize = DEFAULT_MAX_SIZE;
    private int numFiles = DEFAULT_NUMBER_FILES;
    /**
     * 0 by default; CVFileHandler treats any value of 0 or less as pruning by file count instead
     * of by age.
     */
    private int retainLogsInDays = 0;
    private LoggerLevel level = DEFAULT_LEVEL;
    /**
     * When passed to CVFileHandler, the entries appear in its header table in this order, one row
     * each.
     */
    private List<HeaderProperty> headerProperties = new ArrayList<HeaderProperty>();
    private boolean debugLog = false;

    /**
     * Logging configuration for the application.
     * @param applicationName - name defining the log
     * @param fileName - full path of the log file to use.
     * @param debugLog - whether this is a debug log
     */
    public LogConfig(String applicationName, String fileName, boolean debugLog) {
        this.applicationName = applicationName;
        this.fileName = fileName;
        this.debugLog = debugLog;
    }

    /**
     * name of the application being executed
     * @return name of the application being executed
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * name of log file.
     * @return name of log file.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Maximum file size.
     * @return Maximum file size.
     */
    public int getMaxSize() {
        return maxSize;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    /**
     * Maximum size of individual file
     * @param maxSize
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getNumFiles() {
        return numFiles;
    }

    /**
     * Number of log files for the application.
     * @param numFiles
     */
    public void setNumFiles(int numFiles) {
        this.numFiles = numFiles;
    }

    public LoggerLevel getLevel() {
        return level;
    }

    public void setLevel(LoggerLevel level) {
        this.level = level;
    }

    /**
     * 
     * @param level - alias user friendly
     */
    public void setLevel(int level) {
        // fromInt clamps out-of-range numbers: -1 gives DISABLED and 9 gives TRACE.
        this.level = LoggerLevel.fromInt(level);
    }

    /**
     * Retain logs for these days.
     *   
     * @return number of days to retain logs
     */
    public int getRetainLogsInDays() {
        return retainLogsInDays;
    }

    /**
     * Number of days to retain log files.
     * @param retainLogsInDays
     */
    public void setRetainLogsInDays(int retainLogsInDays) {
        this.retainLogsInDays = retainLogsInDays;
    }

    /**
     * Add header information to the log file.
     * @param columnName - display name
     * @param value - header value
     */
    public void addFileHeader(String columnName, String value) {
        headerProperties.add(new HeaderProperty(columnName, value));
    }
    
    /**
     * Appends date to the header information.
     * @param columnName
     */
    public void addDateHeader(String columnName) {
        // The value starts as null; CVFileHandler replaces it with the current date each time it
        // writes a header.
        HeaderProperty hp = new HeaderProperty(columnName, null);
        hp.setDate(true);
        headerProperties.add(hp);
    }

    /**
     * Returns the live list, not a copy, so entries added later through addFileHeader or
     * addDateHeader are visible to whoever holds it.
     */
    protected List<HeaderProperty> getHeaderProperties() {
        return headerProperties;
    }

}
