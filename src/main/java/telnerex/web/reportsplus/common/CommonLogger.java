/*
 * Declares the logging contract used across this package: plain message and message-with-throwable
 * overloads at info, debug, trace, warn and error, plus a debug-level check. Code obtains
 * implementations from LoggerFactory.getLogger. That method wraps SLF4J by default. Once an
 * implementation is installed with setInstance, it calls that object's newInstance instead.
 */
package telnerex.web.reportsplus.common;

public interface CommonLogger {
    /**
     * Checks whether debug is enabled.
     *
     * @return true if debug level is enabled, false otherwise.
     */
    boolean isDebugEnabled();

    /**
     * Logs the message at Info level.
     *
     * @param msg the msg to log
     */
    void info(final String msg);

    /**
     * Logs the message at debug level.
     *
     * @param msg the msg to log
     */
    void debug(final String msg);

    /**
     * Logs the msg at Trace level.
     *
     * @param msg the msg to log
     */
    void trace(final String msg);

    /**
     * Logs the msg at Trace level.
     *
     * @param msg the msg to log
     */
    void track(final String msg);

    /**
     * Logs the msg at warn level.
     *
     * @param msg the msg to log
     */
    void warn(final String msg);

    /**
     * Logs the msg at error level.
     *
     * @param msg the msg to log
     */
    void error(final String msg);

    /**
     * Logs the msg and the exception at info level.
     *
     * @param msg     -  the msg to log
     * @param thrown -  the exception
     */
    void info(final String msg, final Throwable thrown);

    /**
     * Logs the message and the exception at debug level.
     *
     * @param msg     - the msg to log
     * @param thrown - the exception
     */
    void debug(final String msg, final Throwable thrown);

    /**
     * Logs the message and the exception at trace level.
     *
     * @param msg     - the msg to log
     * @param thrown - the exception
     */
    void trace(final String msg, final Throwable thrown);

    /**
     * Logs the message and the exception at warn level.
     *
     * @param msg     - the msg to log
     * @param thrown - the exception
     */
    void warn(final String msg, final Throwable thrown);

    /**
     * Logs the message and the exception at error level.
     *
     * @param msg     - the msg to log
     * @param thrown - the exception
     */
    void error(final String msg, final Throwable thrown);

    /**
     * Returns a logger tied to clazz. Once an instance is installed, LoggerFactory.getLogger
     * routes every request through this method on that instance, so the installed implementation
     * decides how all later loggers are built.
     */
    CommonLogger newInstance(Class<?> clazz);
}
