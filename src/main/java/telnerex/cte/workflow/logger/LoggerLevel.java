/*
 * Maps log levels to integer flags from 0 to 7, ordered from DISABLED up to TRACE, each with a
 * label string; fromInt converts a number back to a level.
 */
package telnerex.cte.workflow.logger;

/**
 * List of common flags that can be logged:
 * 0 - None
 * 1 - severe
 * 2 - warning
 * 3 - Information
 * 4 - Details
 * 5 - debug
 * 6 - XML
 * 7 - Trace
 * 
 * 
 */
public enum LoggerLevel {
    /**
     * DISABLED has flag 0 and an empty label.
     */
    DISABLED(0, ""),
    ERROR(1, "SEVERE"),
    WARNING(2, "WARNING"),
    //Normal Information that should be visible in normal circumstances
    INFO(3, "INFO"),
    DETAILS(4, "DETAILS"), //administrative details. Not visible in normal circusmtances
    DEBUG(5, "DEBUG"), //More debug details
    XML(6, "XML"), //Everything related to basic XML Processing
    TRACE(7, "TRACE");

    private int flag;
    private String name;

    private LoggerLevel(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    /**
     * 
     * @return integer equivalent
     */
    public int toInt() {
        return this.flag;
    }

    /**
     * 
     * @return name of the level constant
     */
    public String getName() {
        return this.name();
    }

    /**
     * Converts int alias to a loggerlevel
     * 
     * @param status
     * @return
     *      Invalid - INFO
     */
    public static LoggerLevel fromInt(int status) {
        // Clamping: negative numbers give DISABLED, anything above TRACE's flag of 7 gives TRACE,
        // and 0 to 7 match a constant exactly, e.g. 4 gives DETAILS.
        if (status < 0) {
            return DISABLED;
        }
        if (status > LoggerLevel.TRACE.toInt()) {
            return TRACE;
        }
        for (LoggerLevel s : LoggerLevel.values()) {
            if (s.toInt() == status) {
                return s;
            }
        }
        return INFO;
    }

}
