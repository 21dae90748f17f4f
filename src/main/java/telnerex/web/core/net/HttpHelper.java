/*
 * Sends requests to the server for the user of the current HTTP request (the token of the
 * session's login goes along), and checks that the server session is still alive.
 */
package telnerex.web.core.net;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.RequestContext;
import telnerex.web.core.config.CVCoreConfig;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.PageContext;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class HttpHelper {

    private static Logger logger = LoggerFactory.getLogger(HttpHelper.class);

    /** Session attribute holding the login's CheckCredentialResp. */
    private static final String LOGIN_TOKEN_INFO = "LOGIN_TOKEN_INFO";
    private static final String KEEPALIVE_API = "WhoAmI";

    @Inject
    private CVCoreConfig cvConfig;

    /**
     * DELETE that carries a body, which HttpDelete does not allow.
     */
    public static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
        public HttpDeleteWithBody(String url) {
            setURI(URI.create(url));
        }

        @Override
        public String getMethod() {
            return "DELETE";
        }
    }

    /**
     * Whether e or one of its causes is an instance of cause.
     */
    public static boolean isCausedBy(Throwable e, Class<? extends Throwable> cause) {
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (cause.isInstance(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the request to the configured server with the current request's headers and the
     * token of the session's login, if any.
     */
    public HttpResponse getResponse(RequestObject req) throws Exception {
        HttpServletRequest httpReq = RequestContext.getRequest();
        HttpSession session = httpReq == null ? null : httpReq.getSession(false);
        CheckCredentialResp ccResp = session == null ? null : (CheckCredentialResp) session.getAttribute(LOGIN_TOKEN_INFO);
        ServiceCallContext scc = new ServiceCallContext(cvConfig, httpReq, cvConfig.getBaseUrl(),
                ccResp == null ? null : ccResp.getToken());
        return new PlainHttpHelper().getResponse(req, scc);
    }

    /**
     * Calls the server's WhoAmI with the session's token so that the server session stays alive.
     */
    public void sendKeepalive(boolean suppressLogging) {
        checkSessionAliveStatusWithoutSessionInvalidation(suppressLogging);
    }

    /**
     * Whether the server still accepts the session's token. A session it refuses is invalidated.
     */
    public boolean isSessionAlive(boolean suppressLogging) {
        boolean alive = checkSessionAliveStatusWithoutSessionInvalidation(suppressLogging);
        HttpServletRequest httpReq = RequestContext.getRequest();
        HttpSession session = httpReq == null ? null : httpReq.getSession(false);
        if (!alive && session != null) {
            session.invalidate();
        }
        return alive;
    }

    /**
     * Whether the session has a login whose token the server still accepts (WhoAmI answers 200).
     */
    public boolean checkSessionAliveStatusWithoutSessionInvalidation(boolean suppressLogging) {
        HttpServletRequest httpReq = RequestContext.getRequest();
        HttpSession session = httpReq == null ? null : httpReq.getSession(false);
        if (session == null || session.getAttribute(LOGIN_TOKEN_INFO) == null) {
            return false;
        }
        try {
            HttpResponse resp = getResponse(RequestObject.get(KEEPALIVE_API));
            return resp.getStatusLine().getStatusCode() == HttpServletResponse.SC_OK;
        } catch (Exception e) {
            if (!suppressLogging) {
                logger.warn("Keepalive failed", e);
            }
            return false;
        }
    }

    /**
     * Ends the page's response with the error's status (500 when it has none) and message.
     */
    public void sendError(PageContext pageContext, ServerException e) {
        int status = e.getResponseCode() >= 400 && e.getResponseCode() < 600 ? e.getResponseCode()
                : HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        try {
            ((HttpServletResponse) pageContext.getResponse()).sendError(status, e.getMessage());
        } catch (IOException ioe) {
            logger.error("Failed to send error to page", ioe);
        }
    }

    /** The session attribute under which sendRedirectWithMessage leaves its message for the next page. */
    public static final String REDIRECT_MESSAGE = "redirectMessage";

    /**
     * Sends the browser to the URL, leaving the message in the session (REDIRECT_MESSAGE) for the
     * page it lands on.
     */
    public void sendRedirectWithMessage(HttpServletResponse response, HttpSession session, String url, String message) {
        if (session != null) {
            session.setAttribute(REDIRECT_MESSAGE, message);
        }
        try {
            response.sendRedirect(url);
        } catch (IOException ioe) {
            logger.error("Failed to redirect to {}", url, ioe);
        }
    }
}
