/*
 * Adds the stored share token for the requested folder to the customHeaders request attribute
 * before passing the request on. The tokens live in the session under Authsharetoken, keyed by
 * folder id, and the folder id comes from the shareFolderId request parameter. Every path calls
 * chain.doFilter exactly once, so requests always continue down the chain.
 */
package telnerex.web.core;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "passwordFilter", asyncSupported = true)
public class PasswordFilter implements Filter {
    private static Logger logger = LoggerFactory.getLogger(PasswordFilter.class);

    public void destroy() {
    }

    public void doFilter(ServletRequest servletReq,
            ServletResponse servletResp,
            FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletReq;
        // The session is taken from RequestContext rather than from the request; with no session
        // there is no token map, and the request passes through unchanged.
        HttpSession session = RequestContext.getSession();
        if (session == null) {
            chain.doFilter(servletReq, servletResp);
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, String> authShareToken = (Map<String, String>) session.getAttribute("Authsharetoken");
        // LegacyRequestUtil returns the given null default when the parameter is absent.
        Integer shareFolderId = LegacyRequestUtil.getIntegerParameter("shareFolderId", null);
        if (shareFolderId == null) {
            // Nothing to do
            chain.doFilter(servletReq, servletResp);
            return;
        }
        // Without stored share tokens there is nothing to inject
        if (authShareToken == null || authShareToken.size() == 0) {
            chain.doFilter(servletReq, servletResp);
            return;
        }
        // Inject in customHeaders so that it will be sent to server in this same request
        @SuppressWarnings("unchecked")
        Map<String, String> customHeaders = (Map<String, String>) request
                .getAttribute("customHeaders");
        // An existing customHeaders map set earlier in this request is extended rather than
        // replaced, so headers already queued are kept.
        if (customHeaders == null) {
            customHeaders = new HashMap<>();
        }
        // The token map is keyed by the folder id's decimal string; for example, folder 42 looks
        // up "42". A folder without a stored token puts a null value.
        customHeaders.put("Authsharetoken", authShareToken.get(shareFolderId.toString()));
        request.setAttribute("customHeaders", customHeaders);
        chain.doFilter(servletReq, servletResp);
    }

    public void init(FilterConfig config) throws ServletException {
    }
}
