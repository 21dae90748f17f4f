/*
 * Gates export requests. When the "url" parameter is empty, doFilter loads report capabilities for
 * the request and requires Survey report access. The one exception is a cell-level
 * report-management user asking for a "netbackupppt" or "word" export. Any non-empty url is let
 * through. A denied request ends in an EndUserException carrying 403, and an allowed one continues
 * down the chain unchanged. The nested wrapper serves parameters and servlet path taken from that
 * url instead of from the outer request.
 */
package telnerex.web.reports;

import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet Filter implementation class ExportFilter
 */
@WebFilter(filterName = "ExportFilter")
public class ExportFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(ExportFilter.class);

    /**
     * Default constructor.
     */
    public ExportFilter() {
    }

    /**
     * @see Filter#init(FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {
    }

    /**
     * @see Filter#destroy()
     */
    @Override
    public void destroy() {

    }

    /**
     * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException {

        String url = request.getParameter("url");
        boolean access = false;
        if (CVCoreUtil.isNullOrEmpty(url)) {
            // Runs before the access checks below, which take no request argument.
            ReportsUtil.initReportsCapability((HttpServletRequest) request);
            access = ReportsUtil.hasUserAccess(ReportsEnum.Survey);
            // Allow exports of Netbackup PPT and Word if:
            // 1. Report management at Cell level
            // 2. Export Type is netbackupppt or word
            if (!access && ("netbackupppt".equalsIgnoreCase(request.getParameter("exportType"))
                    || "word".equalsIgnoreCase(request.getParameter("exportType")))
                    && ReportsUtil.isReportManagementAtCellLevelUser()) {
                access = true;
            }
        } else if (url.contains("webanalytics") || url.contains("searchResultExport")) {
            // This branch and the final else both grant access, so any non-empty url passes the
            // filter.
            access = true;
        } else {
            // anyone can access anything
            access = true;
        }

        if (!access) {
            // The exception is thrown instead of writing the response here, so the chain is never
            // invoked for a denied request.
            throw new EndUserException("Not authorized to see this page", HttpServletResponse.SC_FORBIDDEN);
        }

        chain.doFilter(request, response);
    }

    /**
     * Request wrapper that reads parameters and path from the export url.
     */
    public static class ExportServletRequest extends HttpServletRequestWrapper {

        /**
         * Holds one value per name. For a repeated name the last value wins because put
         * overwrites, so "?a=1&a=2" yields "2".
         */
        private HashMap<String, String> urlParams;
        private String urlPath;

        /**
         * Requires the url parameter to be present, since the URI constructor throws
         * NullPointerException on null. On a syntax error, the params map and path stay null.
         */
        private ExportServletRequest(HttpServletRequest request) {
            super(request);
            String url = request.getParameter("url");

            logger.debug("Parsing parameters from the url: " + url);
            try {
                URI u = new URI(url);
                urlPath = u.getPath();
                List<NameValuePair> params = URLEncodedUtils.parse(u, "UTF-8");
                urlParams = new HashMap<String, String>();
                for (NameValuePair param : params) {
                    urlParams.put(param.getName(), param.getValue());
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        /**
         * Only the url's own query values are visible through this wrapper, and the outer
         * request's parameters are hidden, including "url" itself.
         */
        public String getParameter(String name) {
            return urlParams.get(name);
        }

        /**
         * Returns just the path part of the url, so "/reports/x?y=1" gives "/reports/x".
         */
        public String getServletPath() {
            return urlPath;
        }

    }

    /**
     * True when the servlet path contains "/cireports" and the type parameter is not "eDiscovery"
     * in any case. Under that path the type parameter must be present.
     */
    private boolean isAnalyticsReport(HttpServletRequest request) {
        String path = request.getServletPath();
        if (path.contains("/cireports")) {
            String type = request.getParameter("type");
            if (type.equalsIgnoreCase("eDiscovery")) {
                return false;
            }
            return true;
        }
        return false;
    }

}
