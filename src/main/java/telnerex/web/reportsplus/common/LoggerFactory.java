/*
 * Supplies CommonLogger objects. By default, each wraps an SLF4J logger for the requesting class
 * and forwards every call at the matching level. Once setInstance installs another CommonLogger,
 * getLogger hands creation to that object's newInstance.
 */
package telnerex.web.reportsplus.common;

import org.slf4j.Logger;

public class LoggerFactory implements CommonLogger {
    /**
     * Shared by all callers, and null means the SLF4J default is used. Loggers obtained before
     * setInstance keep their SLF4J backing, because the setting affects only later getLogger
     * calls.
     */
    private static CommonLogger instance;
    private Logger jLogger;

    public static void setInstance(CommonLogger instance) {
        LoggerFactory.instance = instance;
    }

    public static CommonLogger getLogger(final Class<?> clazz) {
        if (instance == null) {
            return new LoggerFactory(clazz);
        }
        return instance.newInstance(clazz);
    }

    public LoggerFactory(final Class<?> clazz) {
        jLogger = org.slf4j.LoggerFactory.getLogger(clazz);
    }

    /**
     * Routes back through getLogger, so when no instance is installed this returns a fresh
     * SLF4J-backed logger for clazz.
     */
    public CommonLogger newInstance(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }

    public boolean isDebugEnabled() {
        return jLogger.isDebugEnabled();
    }

    public void info(final String msg) {
        jLogger.info(msg);
    }

    public void debug(final String msg) {
        jLogger.debug(msg);
    }

    public void trace(final String msg) {
        jLogger.trace(msg);
    }

    /**
     * track has no level of its own and is written at trace.
     */
    public void track(final String msg) {
        jLogger.trace(msg);
    }

    public void warn(final String msg) {
        jLogger.warn(msg);
    }

    public void error(final String msg) {
        jLogger.error(msg);
    }

    public void info(final String msg, final Throwable thrown) {
        jLogger.info(msg, thrown);
    }

    public void debug(final String msg, final Throwable thrown) {
        jLogger.debug(msg, thrown);
    }

    public void trace(final String msg, final Throwable thrown) {
        jLogger.trace(msg, thrown);
    }

    public void warn(final String msg, final Throwable thrown) {
        jLogger.warn(msg, thrown);
    }

    public void error(final String msg, final Throwable thrown) {
        jLogger.error(msg, thrown);
    }
}
