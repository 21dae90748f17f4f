/*
 * A servlet filter on every URL that grants CORS access only to request origins named in the
 * configured comma-separated list. Allowed origins get the allow-origin, allow-methods and
 * allow-headers response headers, and their OPTIONS preflights end here with 202. OPTIONS requests
 * from any other origin end with 405. Every other request continues down the chain.
 */
package telnerex.web.filter;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@WebFilter(filterName="CORSFilter", urlPatterns="*", asyncSupported=true)
public class CORSFilter implements Filter {
    
    /**
     * Looked up once per filter instance; the origin list and the dev-mode flag are read from it
     * on every request.
     */
    CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    /**
     * The header names sent as Access-Control-Allow-Headers outside dev mode, joined into one
     * comma-separated value.
     */
    private static final String ALLOWED_HEADERS = String.join(",", List.of("Accept", "Accept-Encoding", "Accept-Language", "Access-Control-Request-Headers",
            "Access-Control-Request-Method", "Authtoken", "AuthToken", "cc-req", "Connection",
            "Content-Type", "direct", "DNT", "entitySecurityData", "Host", "limit", "mode", "offset", 
            "Origin", "Referer", "sec-ch-ua", "sec-ch-ua-mobile", "Sec-Fetch-Dest", "Sec-Fetch-Mode", 
            "Sec-Fetch-Site", "sortby", "sortdir", "standalone-cc", "target-server", 
            "use-ac", "use-cc", "User-Agent", "X-Requested-With", "OperatorCompanyId", "pagingInfo"));

    public void destroy() {
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        //set response header to share resource with Client (Browser).
        String httpOrigin = request.getHeader("Origin") != null ? request.getHeader("Origin").toString() : "";
        String corsOriginsURLs = cvConfig.getCORSOriginURLs();
        // Entries are compared whole and without regard to case, so a space after a comma, as in
        // "a.com, b.com", stops the second entry from matching.
        String[] allowedCORSOrigins = corsOriginsURLs.split(",");
        
        boolean isHttpOriginAllowed = false;
        for(String url: allowedCORSOrigins) {
            // Empty entries from doubled or trailing commas are skipped, so a request with no
            // Origin header, which gives an empty string, never matches.
            if(!StringUtils.isEmpty(url) && url.equalsIgnoreCase(httpOrigin)) {
                isHttpOriginAllowed = true;
                break;
            }
        }
        
        /* Only origins listed in the comma-separated CORS origin URLs of the
         * configuration get the CORS response headers.
         */
        if(isHttpOriginAllowed) {
            response.addHeader("Access-Control-Allow-Origin", httpOrigin);
            response.addHeader("Access-Control-Allow-Methods", "GET, OPTIONS, HEAD, PUT, POST");
            // In dev mode any request header is allowed through "*".
            response.addHeader("Access-Control-Allow-Headers", cvConfig.isDevMode() ? "*" : ALLOWED_HEADERS);
            if(request.getMethod().equals("OPTIONS")) {
                // The preflight is answered here and never reaches the chain.
                response.setStatus(HttpServletResponse.SC_ACCEPTED);
                return;
            }
        } else if(request.getMethod().equals("OPTIONS")) {
            response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            return;
        }
        //pass the request along the filter chain
        chain.doFilter(request, response);
    }

    public void init(FilterConfig fConfig) throws ServletException {
    }

}
