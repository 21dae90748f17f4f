/*
 * Writes debug lines to the logger named PERF, each prefixed with the LOG_KEY MDC value and "::",
 * or "null::" when no key is set. startContext and finishContext set and clear that key;
 * finishContext ignores its argument.
 */
package telnerex.web.core.util;

import telnerex.web.core.util.mdc.MDC;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerfLogger {
    private static Logger logger = LoggerFactory.getLogger("PERF");

    private PerfLogger() {}

    public static boolean isEnabled() {
        return logger.isDebugEnabled();
    }

    public static void log(String msg) {
        if (isEnabled()) {
            String logKey = String.valueOf(MDC.get("LOG_KEY"));
            logger.debug(logKey + "::" + msg);
        }
    }

    public static void startContext(String key) {
        MDC.put("LOG_KEY", key);
    }

    public static void finishContext(String key) {
        MDC.remove("LOG_KEY");
    }
}
