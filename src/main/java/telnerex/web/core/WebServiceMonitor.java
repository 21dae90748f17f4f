/*
 * Tracks whether the backend REST web service can be reached and reports exactly the required
 * CommServe version. pollWebService starts a background thread that calls GetCSVersion through
 * ServerBroker and stores the outcome as a WebServiceState, along with the reported version, in
 * servlet context attributes. The getters only read those attributes, so callers see the result of
 * the last poll, not a live check. initialize must set the required version before any poll runs,
 * or the poll fails, and polls closer together than minimumTimeBetweenPollsMs are skipped.
 */
package telnerex.web.core;

import telnerex.msgs.web.EVGui.IdName;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for checking whether or not the web service is available. The
 * state is kept as an attribute of the servlet context.
 */

@ApplicationScoped
public class WebServiceMonitor {
    /**
     * Appended directly to the configured base URL, so that URL has to end with a separator.
     */
    private static final String GET_CS_VERSION_API = "GetCSVersion";

    /**
     * Servlet context attribute name under which the current WebServiceState is stored.
     */
    private static final String WEB_SERVICE_STATE = "WEB_SERVICE_STATE";
    
    /**
     * Each state carries the localization key of its user-facing description.
     */
    public enum WebServiceState { 
        UNKNOWN("common.webservicestate.unknown"),
        CONNECTION_ERROR("common.webservicestate.connectionError"), 
        RESPONSE_ERROR("common.webservicestate.responseError"), 
        INCOMPATIBLE_COMMSERVE_VERSION("common.webservicestate.incompatibleCommServeVersion"), 
        AVAILABLE("common.webservicestate.available");
        
        String descriptionLocalizationKey;
        
        WebServiceState(String descriptionLocalizationKey) {
            this.descriptionLocalizationKey = descriptionLocalizationKey;
        }
        
        public String getDescriptionLocalizationKey() {
            return descriptionLocalizationKey;
        }
    }
    
    /**
     * Gets the description of a state.  For client-effecting errors there is an incidentId that can be added for support.
     * 
     */
    public static String getLocalizedStateDescription(WebServiceState wsState, String incidentId) {
        // Every constant sets a key, so the toString fallback runs only for a null key.
        String key = wsState.getDescriptionLocalizationKey();
        String message = null;
        if (key != null) { 
            message = Util.getLocalizedStringFromDefaultBundle(key);
        } else {
            message = wsState.toString();
        }
        
        if (incidentId != null) {
            // The {0} placeholder of the incident message is replaced literally by the id; for
            // example, id 42 appends a space and that message with 42 in place of {0}.
            String incidentIdString = Util.getLocalizedStringFromDefaultBundle("common.error.incidentId");
            message += " " + incidentIdString.replace("{0}", incidentId);
        }
        
        return message;
    }   

    private static Logger logger = LoggerFactory.getLogger(DefaultHandler.class);
    
    private Integer requiredCsVersion; 
    
    /**
     * Time of the last finished poll in ms; 0 means no poll has finished yet, so the first poll is
     * never throttled.
     */
    private long lastPollTime = 0;
    private int minimumTimeBetweenPollsMs = 1000;  // 1 seconds in ms
    
    /**
     * Set when a poll thread is started and cleared in its finally block, so a call made while a
     * poll is running starts no new thread.
     */
    boolean pollInProgress = false;
    
    /**
     * Executor of the most recently started poll; it is shut down right after submit, so
     * awaitTermination waits for just that task.
     */
    ExecutorService executorForPollInProgress = null;
    
    @Inject protected ServerBroker serverBroker;
    @Inject protected CVCoreConfig cvConfig;
    
    /**
     * Sets the CommServe version required for the web service to be
     * considered available.
     * @param requiredCsVersion 
     */
    public void initialize(Integer requiredCsVersion) { 
        // Must be called before any poll, because sendPollRequest throws while this is still null.
        this.requiredCsVersion = requiredCsVersion;
    }
    
    private void confirmIsInitialized() { 
        if (requiredCsVersion == null) { 
            throw new RuntimeException("WebServiceMonitor is not initialized");
        }
    }
    
    public WebServiceState getWebServiceState(ServletContext servletContext) {
        if (servletContext != null) {
            // A missing context or a missing attribute reads as UNKNOWN.
            WebServiceState wsState = (WebServiceState)servletContext.getAttribute(WEB_SERVICE_STATE);
            if (wsState != null) { 
                return wsState;
            }
        }
        return WebServiceState.UNKNOWN;
    }
    
    public Integer getCachedCsVersion(ServletContext servletContext) {
        // Returns the version stored by the last poll that got a response, or null if there was
        // none; servletContext must not be null.
        return (Integer)servletContext.getAttribute("csVersion");
    }
    
    public boolean isWebServiceAvailable(ServletContext servletContext) { 
        return getWebServiceState(servletContext) == WebServiceState.AVAILABLE;
    }
    
    private void setWebServiceState(ServletContext servletContext, WebServiceState state) {
        if (servletContext != null) {
            servletContext.setAttribute(WEB_SERVICE_STATE, state);
        }
    }
    
    /**
     * Poll the web service. The REST web service is called at most once every
     * ${minimumTimeBetweenPollsMs} milliseconds.
     * @param waitForResponse 
     *                          If true, waits for the running poll to finish.
     */
    public void pollWebService(boolean waitForResponse) {

        if (!pollInProgress) { 
            pollInProgress = true;
            // Each poll gets its own single-thread executor, which is shut down right after the
            // submit so its thread ends when the poll ends.
            executorForPollInProgress = Executors.newSingleThreadExecutor();
            executorForPollInProgress.submit(() -> {
                try {
                    // The servlet context is looked up from RequestContext inside the task, on the
                    // poll thread.
                    sendPollRequest(RequestContext.getServletContext());
                } finally { 
                    pollInProgress = false;
                }
            });
            executorForPollInProgress.shutdown();
        }
        
        if (waitForResponse) { 
            try {
                // When asked to wait, blocks for up to 30 minutes on the latest poll's executor;
                // an interrupt ends the wait early and is swallowed.
                executorForPollInProgress.awaitTermination(30*60, TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
            }
        }
    }

    
    /**
     * synchronized, so the throttle check and the lastPollTime update happen under one lock.
     */
    private synchronized void sendPollRequest(ServletContext servletContext) {
        confirmIsInitialized();
        logger.trace("Polling for web service status");
        long elapsedMs = System.currentTimeMillis() - lastPollTime;
        // Example: with lastPollTime 10,000 and now 10,400, elapsedMs is 400, below the 1000 ms
        // minimum, so the poll is skipped and the stored state stays as it was.
        if (elapsedMs < minimumTimeBetweenPollsMs) {
            logger.trace("Aborting poll for web service status because previous poll was recent: elapsedMs=" + elapsedMs + ", minimumMs=" + minimumTimeBetweenPollsMs);
            return; 
        }
        // cvConfig.fetchTppmBaseUrl runs on every poll before the base URL is read.
        cvConfig.fetchTppmBaseUrl();
        String baseUrl = cvConfig.getBaseUrl();
        
        // With no servlet context, setWebServiceState stores nothing, so only a missing base URL
        // actually records UNKNOWN.
        if (servletContext == null || baseUrl == null || baseUrl.isEmpty()) { 
            logger.error("Unable to poll web service - servletContext or base URL is unknown - treating as web service is down");
            setWebServiceState(servletContext, WebServiceState.UNKNOWN);
        } else {
            RequestObject req = new RequestObject(baseUrl + GET_CS_VERSION_API);
            req.setIsWebServiceMonitoringRequest(true);
            req.setCacheable(false);
            try { 
                IdName response = serverBroker.getResponse(req, IdName.class);
                Integer csVersion = response.getId(false);
                if (logger.isInfoEnabled()) {
                    logger.info("CommServe version: actual=" + csVersion + ", required=" + requiredCsVersion);
                }
                servletContext.setAttribute("csVersion", csVersion);
                
                // Only an exact match with the required version counts as available; for example,
                // required 11 with reported 11 gives AVAILABLE, and reported 12 gives
                // INCOMPATIBLE_COMMSERVE_VERSION.
                if (csVersion != null && csVersion.equals(requiredCsVersion)) {
                    setWebServiceState(servletContext, WebServiceState.AVAILABLE);
                } else {
                    StringBuilder errsb = new StringBuilder("Incompatible CommServe version: actual=")
                            .append(csVersion)
                            .append(", required=")
                            .append(requiredCsVersion);
                    // Treat a CS version of 0 as a RESPONSE_ERROR.
                    if (csVersion == 0) { 
                        errsb.append(" - since csVersion is 0, treating as RESPONSE_ERROR instead of INCOMPATIBLE_COMMSERVE_VERSION");
                        setWebServiceState(servletContext, WebServiceState.RESPONSE_ERROR);
                    } else {
                        setWebServiceState(servletContext, WebServiceState.INCOMPATIBLE_COMMSERVE_VERSION);    
                    }
                    logger.error(errsb.toString());
                }
            } catch (Exception e) { 
                // Exceptions that HttpHelper.isCausedBy traces to an IOException count as
                // connection failures; all others count as unexpected responses.
                if (HttpHelper.isCausedBy(e, IOException.class)) {
                    String exceptionInfo = e.getClass().getName() + ": " + e.getMessage();
                    if (e instanceof ServerException) {
                        exceptionInfo += " - incidentId=" + ((ServerException)e).getIncidentId();
                    }
                    logger.error("Web Service error: unable to connect to web service: " + exceptionInfo);

                    setWebServiceState(servletContext, WebServiceState.CONNECTION_ERROR);
                } else {
                    logger.error("Web Service error: web service returned an unexpected response", e);
                    setWebServiceState(servletContext, WebServiceState.RESPONSE_ERROR);
                }
            }
        }
        if (isWebServiceAvailable(servletContext)) {
            logger.trace("Web service status: " + WebServiceState.AVAILABLE);
        } else {
            logger.error("Web service status: " + getWebServiceState(servletContext));
        }
        // Set when the poll ends, failed or not, so failed polls are throttled the same way as
        // successful ones.
        lastPollTime = System.currentTimeMillis();
    }
}
