/*
 * Holds page requests back until a backend web service answers a poll URL with HTTP 200, sending
 * the user to /serverNotReady.jsp until then. init reads the poll URL, the timeout and the enabled
 * flag from filter init parameters. doFilter lets static assets, the poll URL, the not-ready page,
 * API paths and favicon resources through, and otherwise calls performReadyCheck. That check is
 * synchronized and runs at most once every 3 seconds, tracked by the shared lastCheck field. Once
 * ready turns true it never turns back, so later requests skip polling, and a patching
 * CommunicationException is handed to PatchingStatusService to answer the request.
 */
package telnerex.web.core;

import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.model.HttpReqResp;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.CommunicationException;
import telnerex.web.core.net.PatchingStatusService;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.mdc.MDC;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks the availability of the web services and ensures we
 * only forward on to the website if those are available. Otherwise,
 * we give the user a page ("server not ready") and ask them to
 * be patient. This page can be FORWARDed, since it is using an explicit
 * path.
 */
public class ReadinessFilter implements Filter {
    private static final Logger logger = LoggerFactory.getLogger(ReadinessFilter.class);

    /**
     * Only ever changes from false to true, either on a 200 poll or when pollUrl is null, so one
     * success ends all checking for the life of the filter.
     */
    private boolean ready = false;
    /**
     * Epoch millis of the last completed poll; starting at 0 makes the first check run at once. It
     * is not updated when the poll fails because of patching, so the next request retries without
     * waiting.
     */
    private long lastCheck = 0;
    /**
     * Set in init and matched against request URIs in doFilter, both by equality and by suffix.
     */
    private String pollUrl = null;
    private boolean enabled = true;
    private int pollTimeoutMs = 5000; //default is 5 sec
    /**
     * Looked up when the filter is constructed; its review-app mode disables the filter in init.
     */
    private CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
	private ContextPaths contextPaths = CVCoreUtil.lookup(ContextPaths.class);
	/*
	 * Requests whose servlet path ends with one of these extensions bypass this filter.
	 */
    private final List<String> toIgnoreExtensions = List.of(".css", ".js", ".png", ".gif", ".jpg", ".ico");
    
    /**
     * configurePollUrl runs first. Any exception in this block, including one rethrown by
     * configurePollUrl, disables the filter instead of leaving init to throw.
     */
    public void init(FilterConfig filterConfig) throws ServletException {
        try {

            logger.debug("Initializing ReadinessFilter");

            configurePollUrl(filterConfig);

            //pollTimeoutMs
            String pollTimeoutMsString = filterConfig.getInitParameter("pollTimeoutMs");
            if (pollTimeoutMsString != null) {
                try {
                    pollTimeoutMs = Integer.parseInt(pollTimeoutMsString);
                } catch (NumberFormatException e) {
                    logger.error("Could not parse pollTimeoutMs value, defaulting to 5000: {}", pollTimeoutMsString);
                    pollTimeoutMs = 5000;
                }
            }

            //enabled?
            String enabledString = filterConfig.getInitParameter("enabled");
            // Review-app mode always disables the filter. Otherwise "false" or "no" in any case,
            // or exactly "0", disables it; a missing parameter or any other value leaves enabled
            // true.
            if (cvConfig.isReviewAppMode() || (enabledString != null &&
                    (   enabledString.equalsIgnoreCase("false") ||
                        enabledString.equalsIgnoreCase("no") ||
                        enabledString.equals("0")))
            ) {
                enabled = false;
            }
        } catch (Exception e) {
            enabled = false;
            logger.error("Error occured during ReadinessFilter initialization--disabling filter", e);
        }

        logger.info("ReadinessFilter initialized: enabled={}, pollUrl={}, pollTimeoutMs={}", enabled, pollUrl, pollTimeoutMs);
    }

    //configures the poll url that will return valid results once the web api is ready
    private void configurePollUrl(FilterConfig filterConfig) throws Exception{
        // An empty parameter counts as missing. The fallback appends "getOemId" to the base URL
        // with no separator, so the base URL must already end in one.
        pollUrl = filterConfig.getInitParameter("pollUrl");
        if (pollUrl != null && !pollUrl.isEmpty()) {
            logger.debug("pollUrl set from filter parameter: {}", pollUrl);
        } else {
            try {
                CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
                if (cvConfig != null) {
                    pollUrl = cvConfig.getBaseUrl() + "getOemId";
                    logger.debug("pollUrl set from cvConfig.getBaseUrl(): {}", pollUrl);
                } else {
                    // pollUrl stays null here, and performReadyCheck then marks the filter ready
                    // on its first run.
                    logger.error("Unable to determine baseUrl from CVConfig: cvConfig is null");
                }
            } catch (Exception e) {
                logger.error("Unable to determine baseUrl from CVConfig: " + e);
                // Rethrown so the catch in init disables the filter.
                throw e;
            }
        }
    }


    public void destroy() {

    }

    public void doFilter(ServletRequest req, ServletResponse resp, final FilterChain chain) throws IOException, ServletException {
        logger.debug("Applying ReadinessFilter");

        HttpServletRequest httpReq = (HttpServletRequest) req;
        // Asset and /patching requests return before the MDC entry is set, so none of the
        // readiness logic touches them.
        if(ignore(httpReq.getServletPath())) {
            chain.doFilter(req, resp);
            return;
        }

        HttpServletResponse httpRes = (HttpServletResponse) resp;
        // Makes the request and response reachable by code running on this thread. The finally
        // block removes it so it does not carry over to a later request on the same thread.
        MDC.put("httpReqResp", new HttpReqResp(httpReq, httpRes));
        try {
            //skip checks if not enabled, if ready, or for the poll url, the not-ready page, the api and favicons
            if (!enabled || ready || httpReq.getRequestURI().equals(pollUrl)
                    || pollUrl.endsWith(httpReq.getRequestURI())
                    || httpReq.getRequestURI().endsWith("/serverNotReady.jsp")
                    || httpReq.getRequestURI().endsWith("/api")
                    || httpReq.getRequestURI().equals(contextPaths.getAc() + "/common/img/favicon/manifest.json")
                    || httpReq.getRequestURI().equals(contextPaths.getAc() + "/common/img/favicon/favicon.ico")
                    || ((contextPaths.hasAcAlt()) && (httpReq.getRequestURI().equals(contextPaths.getAcAlt() + "/common/img/favicon/manifest.json")
                    || httpReq.getRequestURI().equals(contextPaths.getAcAlt() + "/common/img/favicon/favicon.ico")))
            ) {
                chain.doFilter(req, resp);
                return;
            }

            //check to see the health of the web api
            try {
                // May return without polling while throttled, so ready is read again below. A poll
                // that succeeds in this call lets the same request through at once.
                performReadyCheck((HttpServletRequest) req, (HttpServletResponse) resp);
            } catch (CommunicationException e) {
                // Only patching exceptions get out of performReadyCheck. If the response written
                // here commits, the isCommitted test below skips the forward.
                PatchingStatusService.INSTANCE.checkExceptionAndSendResponse(e, httpReq, (HttpServletResponse) resp);
            }

            //allow the call to be forwarded to proceed--to login, top, etc
            //if the site is not ready, then throw up a forward page (no redirect or forwarding to a /do or a /load)
            //this is so the user can stay in place and then reload while the site is spinning up
            if (ready) {
                chain.doFilter(req, resp);
            } else if (!resp.isCommitted()) { //only forward if not already forwarded!
                // getSession() creates a session if there is none. A forward keeps the browser's
                // URL, so reloading later retries the page the user asked for.
                ServletContext sc = ((HttpServletRequest) req).getSession().getServletContext();
                RequestDispatcher dispatcher = sc.getRequestDispatcher("/serverNotReady.jsp");
                dispatcher.forward(req, resp);
            }
        } catch (Exception e) {
            // Any exception, including one thrown further down the chain, is logged and swallowed;
            // the client receives whatever was already written.
            logger.warn("Exc in readiness filter", e);
        } finally {
            MDC.remove("httpReqResp");
        }
    }

    private boolean ignore(final String servletPath){
    	
    	// Matching is case-sensitive, so "/img/a.PNG" is not ignored and goes through the
    	// readiness check.
    	return servletPath.startsWith("/patching")
    			|| toIgnoreExtensions.stream().anyMatch(i -> servletPath.endsWith(i));
	}

    /**
     * Synchronized, so a thread that arrives while another is polling waits, then sees ready or
     * the fresh lastCheck and returns without polling a second time. The order of the guards
     * matters: ready first, then the throttle, then the null pollUrl case.
     */
    private synchronized void performReadyCheck(HttpServletRequest httpReq, HttpServletResponse resp) {
        //perform at most one check every 3 sec
        if (ready) {
            return;
        } else if (System.currentTimeMillis() - lastCheck < 3000) {
            logger.debug("Skipping Web Service readiness check (too soon since last check)");
            return;
        } else if (pollUrl == null) {
            logger.error("pollURL is not set for ReadinessFilter. Skipping readiness check");
            ready = true;//self-cure ..
            return;
        }
        logger.debug("Performing Web Service readiness check against URL: {}", pollUrl);
        try {
            //attempt to get a valid response from pollUrl
            APIResponse apiResp = CVCoreUtil.lookup(ServerBroker.class).getResponse(RequestObject.get(pollUrl), true);
            String statusString = apiResp.getResponse();
            int status = apiResp.getStatus();
            logger.debug("Web Service readiness check result: {}", statusString);
            // Only 200 sets ready. A 500 is logged as an error but is still polled again after the
            // next 3-second window; any other status is logged at debug.
            if (status == 200) {
                logger.info("Web Service is available");
                ready = true;//cure
            } else if (status == 500) {
                logger.error("Web Service is in an error state and may not recover: {}", status);
            } else {
                logger.debug("Web Service is not ready: {}", statusString);
            }

            Boolean showDebugHelp = CVCoreUtil.showDebugHelp();
            // Stores the formatted failure details in the session under "TRACE". This happens only
            // when debug help is on and ServerBroker classes the status as an API exception.
            if (ServerBroker.isAPIException(apiResp.getStatus()) && showDebugHelp) {
                String apiBreakageMessage = ServerBroker.getAPIBreakageMessage(httpReq.getMethod(), pollUrl, null, apiResp.getStatus(),
                        apiResp.getResponse(), null, showDebugHelp);
                httpReq.getSession().setAttribute("TRACE", apiBreakageMessage);
            }

        } catch (Exception e) {
            // Looks at the root cause because the CommunicationException may be wrapped. Patching
            // rethrows before lastCheck is updated; every other failure falls through and starts a
            // new 3-second wait.
            Throwable exc = CVCoreUtil.getRootCause(e);
            if (exc instanceof CommunicationException) {
                if (((CommunicationException) exc).isPatching()) {
                    //Do not update lastCheck time while patching
                    throw (CommunicationException) exc;
                }
            }
            logger.debug("Web Service is not ready: " + e);
        }
        lastCheck = System.currentTimeMillis();
    }
}
