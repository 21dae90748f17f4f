/*
 * Servlet filter, supporting async requests, that takes the request path relative to the context
 * and asks the injected BlockableApplicationsService whether it is blocked for the user. A null
 * answer lets the request continue down the chain. A non-null BlockableApplication ends it with a
 * redirect, which may carry the original query string, or with an HTML error page or a 404.
 */
package telnerex.web.core.blockapplicationservice;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This filter blocks requests to paths which the BlockableApplicationsService
 * reports as blocked for the requesting user. A blocked request is either
 * redirected to the application's redirect URL, answered with an error page,
 * or answered with a 404.
 *
 */
@WebFilter(filterName = "blockApplicationsFilter", asyncSupported = true)
public class BlockApplicationsFilter implements Filter {

    private static Logger logger = LoggerFactory.getLogger(BlockApplicationsFilter.class);

    /**
     * Supplied by the container through jakarta.inject, and dereferenced on every request.
     */
    @Inject
    private BlockableApplicationsService blockAppService;

    public void doFilter(ServletRequest req, ServletResponse resp,
                         FilterChain chain) throws IOException,
            ServletException {
        HttpServletRequest request = (HttpServletRequest)req;
        HttpServletResponse response = (HttpServletResponse)resp;

        // Path relative to the web app: with context path "/app" and URI "/app/jobs/list", this
        // yields "/jobs/list". When the URI does not begin with the context path, the servlet path
        // is used instead.
        String path = null;
        if (request.getRequestURI().startsWith(request.getContextPath())) {
            path = request.getRequestURI().substring(request.getContextPath().length());
            logger.trace("Evaluating path: {}", path);
        } else {
            path = request.getServletPath();
            logger.debug("Evaluating path (from getServletPath): {}", path);
        }

        // A null result means the path is not blocked for this user. Otherwise the returned
        // application describes how to refuse the request.
        BlockableApplication blockedBy = blockAppService.isPathBlockedForUser(request, path);
        if (blockedBy == null) {
            chain.doFilter(request, response);
            return;
        }
        String redirectTo = blockedBy.getRedirectUrl();
        // A configured redirect URL takes precedence over both the error page and the 404. The
        // chain is never called for a blocked request.
        if (redirectTo != null) {//redirect should occur
            if (blockedBy.isPreserveQueryStringOnRedirect())
                redirectTo = appendQueryString(redirectTo, (HttpServletRequest) req);
            if (logger.isInfoEnabled())
                logger.info("Access to application '{}' blocked - redirecting user to: {}", blockedBy.getAlias(), redirectTo);
            response.sendRedirect(redirectTo);
        } else { // no redirect configured, return error page
            if (logger.isInfoEnabled()) {
                logger.info("Access to application '{}' blocked.", blockedBy.getAlias());
            }
            if (blockAppService.isErrorPageOnBlock()) {
                StringBuilder sb = new StringBuilder();
                sb.append("<html>");
                sb.append("<div><h1>Request blocked by BlockApplicationsService</h1></div>");
                sb.append("<p>Blocked path: " + escapeHtml(path));
                // The PathNotWhitelisted alias marks a path matched by no whitelisted application,
                // so it gets its own message instead of an alias and a rule.
                if ("PathNotWhitelisted".equals(blockedBy.getAlias())) {
                    sb.append("<p>This path was blocked because it is not associated with any whitelisted application.");
                } else {
                    sb.append("<p>Application associated with blocked path: " + blockedBy.getAlias());
                    sb.append("<p>Application block rule: " + blockedBy.getBlockRule());
                }
                sb.append("</html>");
                response.setContentType("text/html");
                response.getWriter().write(sb.toString());
            } else {
                response.sendError(404);
            }
        }
    }


    /**
     * Adds the request's query string to the redirect target, choosing the joiner from the target.
     * For query string "a=1", "/login?" becomes "/login?a=1", "/login?x=2" becomes
     * "/login?x=2&a=1", and "/login" becomes "/login?a=1". A null or empty query string returns
     * the target unchanged.
     */
    private String appendQueryString(String redirectTo, HttpServletRequest req) {
        logger.trace("Preserving query string for redirect");
        String qs = req.getQueryString();
        if (qs == null || qs.isEmpty()) {//no query string means we have nothing to do
            return redirectTo;
        }
        //determine appropriate concatenator
        if (redirectTo.endsWith("?"))//just add the stuff
            redirectTo += qs;
        else if (redirectTo.contains("?")) //question mark already in redirect, so we add the stuff w/ &
            redirectTo += "&" + qs;
        else //no question mark in redirect, so we add one on the end and add stuff
            redirectTo += "?" + qs;
        return redirectTo;
    }

    // escapes request-derived text before it is written into the HTML error page
    private static String escapeHtml(String value) {
        // String.valueOf turns a null path into the text "null" rather than failing.
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        // Replaces &, <, >, double quote and single quote with entities and copies every other
        // character as is, so "<a&b>" becomes "&lt;a&amp;b&gt;".
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&#39;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
