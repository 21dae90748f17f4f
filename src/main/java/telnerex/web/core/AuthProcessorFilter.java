/*
 * Runs the auth filter classes returned by HandlerMap before the rest of the servlet chain. init
 * creates one instance per class and reflects its doFilter(ServletRequest, ServletResponse,
 * AtomicBoolean) method. It then maps each of the class's URL patterns to that pair, renaming
 * global patterns so that several can coexist. doFilter walks the map in insertion order and calls
 * every filter whose key matches. It passes the request on only if some filter left the shared
 * flag true.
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

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "AuthFilter", asyncSupported = true)
public class AuthProcessorFilter implements Filter {

    private Logger logger = LoggerFactory.getLogger(AuthProcessorFilter.class);

    /**
     * Keys are URL patterns in registration order, with global ones stored as "*0", "*1" and so
     * on. The map is built in init and only read afterward.
     */
    private Map<String, FilterInstanceAndMethod> patternToFilterCache;


    /**
     * Pairs a filter instance with its reflected doFilter method; toString gives
     * "ClassName.doFilter" for the debug log, or "NULL".
     */
    private class FilterInstanceAndMethod {
        Object filterObject;
        Method filterMethod;

        private FilterInstanceAndMethod(Object filterObject, Method filterMethod) {
            this.filterObject = filterObject;
            this.filterMethod = filterMethod;
        }

        @Override
        public String toString() {
            return (filterObject != null && filterMethod != null?
                    filterObject.getClass().getName() + "." + filterMethod.getName():"NULL");
        }
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        String uri = ((HttpServletRequest) req).getRequestURI();

        // One flag is shared by all matching filters, and the last value written decides whether
        // the chain continues.
        AtomicBoolean continueFilterChain = new AtomicBoolean(false);
        for (String pattern : patternToFilterCache.keySet()) {
            // TODO : Need to do proper pattern matching.
            // For now, consider - will match
            // - any pattern starting with a *
            // - any pattern that contains the uri
            if (pattern.startsWith("*") || pattern.contains(uri)) {

                FilterInstanceAndMethod filter = patternToFilterCache.get(pattern);
                if (filter == null) {
                    continue;
                }

                try {
                    logger.debug("Invoking auth filter {} for pattern {}", filter, pattern);
                    filter.filterMethod.invoke(filter.filterObject, req, resp, continueFilterChain);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    logger.error("Error invoking auth filter chain", e);
                } catch (InvocationTargetException e) {
                    // The actual exception thrown by the filter is the cause
                    logger.error("Re-throwing the exception from invoked method.");
                    
                    // The filter's own exception is rethrown, unwrapped if it is unchecked and
                    // wrapped otherwise. The remaining filters are skipped and the chain is not
                    // called.
                    if(e.getCause() instanceof RuntimeException)
                        throw (RuntimeException) e.getCause();
                    else
                        throw  new RuntimeException(e.getCause());
                    
                }
            }
        }

        // If no key matched, or no filter set the flag, the method returns without calling the
        // chain, and the request goes no further.
        if (continueFilterChain.get()) {
            chain.doFilter(req, resp);
            return;
        }

    }


    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        patternToFilterCache = new LinkedHashMap<>();
        Set<Class<?>> filters = HandlerMap.getAuthFilters();

        try {
            int globalPatternCounter = 0;

            for (Class<?> filterClz : filters) {
                telnerex.web.core.ann.AuthFilter afAnn = filterClz.getAnnotation(telnerex.web.core.ann.AuthFilter.class);

                String[] patterns = afAnn.urlPatterns();

                Method method = filterClz.getMethod("doFilter",
                        new Class[] {ServletRequest.class, ServletResponse.class, AtomicBoolean.class});

                // One instance per class serves all of its patterns and all concurrent requests.
                Object instance = filterClz.newInstance();

                for (String pattern : patterns) {
                    if (patternToFilterCache.containsKey(pattern)) {
                        throw new RuntimeException("Duplicate pattern found for auth filter");
                    }

                    if (pattern.equals("*") || pattern.equals("/*")) {
                        // provided the GLOBAL filter
                        pattern = "*" + (globalPatternCounter++);
                    }

                    patternToFilterCache.put(pattern, new FilterInstanceAndMethod(instance, method));
                }
            }
        } catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Error building auth filter chain: ", e);

        }

    }

    @Override
    public void destroy() {

    }
}
