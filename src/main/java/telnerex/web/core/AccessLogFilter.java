/*
 * Marks long-polling fallback requests so that access logging can skip them, and passes every
 * request down the chain either way. A request counts as long-polling only when its transport
 * parameter is "long-polling" and its servlet path ends in "/ws". Each suppressed request gets an
 * attribute set and adds to a running count. A warning that carries the count is logged at most
 * once per interval. init reads that interval, and zero turns the warnings off.
 */
package telnerex.web.core;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class acts as a filter over the standard Tomcat access valve logs.
 *
 * Sometimes there can be a problem with the websocket protocol such that communication
 * between the browser and Tomcat is redirected over long-polling instead.
 *
 * Long-polling access logs are suppressed by this filter because they are very verbose,
 * obscuring any other interesting logs such as REST API traffic.
 */
public class AccessLogFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(AccessLogFilter.class);

    /**
     * Name of the request attribute that is set to the string "true" on each suppressed request.
     */
    public static final String SKIP_ACCESS_LOG_REQUEST_PARAM = "AccessLoggingOff";
    public static final String WARN_INTERVAL_MINUTES_PARAM = "warningIntervalMinutes";
    public static final int WARN_INTERVAL_MINUTES_DEFAULT = 60;

    /**
     * Minutes between warnings, as set by init; zero disables warnings, and a negative setting is
     * raised to zero.
     */
    private int warningIntervalMinutes = 0;
    /**
     * Milliseconds of the last warning; because it starts at zero, the first eligible request
     * warns at once.
     */
    private long lastWarnTime = 0;
    private long totalSuppressed = 0;

    private Object synchObj = new Object();

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {

        if (request != null && isLongPollingRequest(request)) {
            suppressLongPollingLogging(request);
        }

        chain.doFilter(request, response);
    }

    private boolean isLongPollingWarningNeeded() {
        // Integer division rounds the elapsed time down to whole minutes, so with a 60-minute
        // interval a gap of 59.9 minutes gives 59 and no warning.
        return (((System.currentTimeMillis() - lastWarnTime) / 60000L) >= warningIntervalMinutes);
    }

    private boolean isLongPollingRequest(ServletRequest request) {
        String xat = request.getParameter("X-Atmosphere-Transport");

        if (!"long-polling".equals(xat)) {
            return false;
        }

        if (!((HttpServletRequest)request).getServletPath().endsWith("/ws")) {
            return false;
        }

        return true;
    }

    private void suppressLongPollingLogging(ServletRequest request) {
        request.setAttribute(SKIP_ACCESS_LOG_REQUEST_PARAM, "true");
        ++totalSuppressed;

        // The unlocked check lets most calls skip the lock. The check is repeated under the lock
        // so that two threads that both passed the first check don't both log.
        if ((warningIntervalMinutes > 0) && isLongPollingWarningNeeded()) {
            boolean warnNow = false;

            synchronized (synchObj) {
                if (isLongPollingWarningNeeded()) {
                    warnNow = true;
                    lastWarnTime = System.currentTimeMillis();
                }
            }

            if (warnNow) {
                logger.warn("Fallback to long-polling detected. WebSocket traffic between the browser and tomcat may be blocked. Long-polling access log entries suppressed: {}",
                        totalSuppressed);
            }
        }
    }

    @Override
    public void init(FilterConfig filterConfig) {
        try {
            // A missing or non-numeric parameter throws and falls back to 60 minutes, while an
            // explicit 0 keeps warnings off.
            warningIntervalMinutes = Integer.parseInt(filterConfig.getInitParameter(WARN_INTERVAL_MINUTES_PARAM));

            if (warningIntervalMinutes < 0) {
                warningIntervalMinutes = 0;
            }
        } catch (Exception e) {
            warningIntervalMinutes = WARN_INTERVAL_MINUTES_DEFAULT;
        }

        logger.info("AccessLogFilter initialized: {}={}", WARN_INTERVAL_MINUTES_PARAM, warningIntervalMinutes);
    }
}
