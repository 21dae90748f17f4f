/*
 * Servlet filter that redirects any request whose path contains "/events/" to the matching
 * "/cvevents/" path and keeps the query string. Every other request gets the events org features
 * flag set as a request attribute and continues down the filter chain.
 */
package telnerex.web.events;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;

import jakarta.inject.Inject;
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

@WebFilter(filterName = "eventsAppFilter")
public class EventsAppFilter implements Filter {

    String contextPath;
    /**
     * Resolved once per filter instance through CVCoreUtil.lookup at construction, not by
     * injection, so it is already set when the first request arrives.
     */
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    @Inject
    private RequestUtil requestUtil;

    public void init(FilterConfig filterConfig)throws ServletException {}    

    public void doFilter(final ServletRequest req, final ServletResponse resp, final FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) resp;

        String requestURI = request.getRequestURI();
        String parameters = request.getQueryString();
        // Example: for "/app/events/a/page?x=1", toReplace runs from the first "/events" up to and
        // including the last slash, which is "/events/a/". So newURI is "/app/cvevents/page", and
        // "?x=1" is then appended.
        if(requestURI.indexOf("/events/") != -1) {
            String toReplace = requestURI.substring(requestURI.indexOf("/events"), (requestURI.lastIndexOf("/")+1));
            String newURI = requestURI.replace(toReplace, "/cvevents/");
            if(parameters != null && !parameters.equals("")) {
                newURI = newURI + "?" + parameters;
            }
            // The redirect ends handling here and the chain is not continued, so no later filter
            // or servlet sees this request.
            response.sendRedirect(newURI);
        } else {
            //Setting the events org features flag so that this will be rendered on front end 
            requestUtil.setRequestAttribute("eventsOrgFeatures", cvConfig.getEventsOrgFeatures());
            chain.doFilter(req, resp);
        }
    }
    
    public void destroy()
    {
    }
}
