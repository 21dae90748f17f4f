/*
 * Gates store pages on an active cloud session. Requests whose servlet path mentions dc.do,
 * packageDetails.do or readme.do are checked only when the isStore parameter is true, and every
 * other path that reaches the filter is always checked. Without a cloud session the request is
 * forwarded to the store login JSP instead of continuing down the chain. For allowed store
 * requests, auto-update and feature flags from StoreClientService are first published as request
 * attributes. init compiles the CellReportRegEx parameter into a shared pattern that
 * isCellReportResource uses.
 */
package telnerex.web.cloud.store;

import telnerex.msgs.web.WebReport.StoreAutoUpdateDetail;
import telnerex.msgs.web.WebReport.StoreAutoUpdatePreference;
import telnerex.msgs.web.WebReport.StoreFeature;
import telnerex.web.core.RequestUtil;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.annotation.WebInitParam;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The init parameter is a regular expression: each dot matches any character and $ anchors the
 * match at the end of the path.
 */
@WebFilter(filterName = "appStoreClientFilter",
        initParams = {@WebInitParam(name = "CellReportRegEx", value = "dc.do$|packageDetails.do$")})
public class AppStoreClientFilter implements Filter {
    private static final String CELL_REPORT_RESOURCE = "CellReportRegEx";
    // Static, so every instance shares the pattern from the most recent init; it stays null until
    // init finds the parameter.
    private static Pattern cellLevelReports = null;

    private static final Logger logger = LoggerFactory.getLogger(AppStoreClientFilter.class);
    String contextPath;

    // Request attribute names under which doFilter publishes the auto-update settings.
    private static final String STORE_AUTO_UPDATE_ENABLED = "storeAutoUpdateEnabled";
    private static final String STORE_AUTO_CHECKS_TURNED_OFF = "storeAutoChecksTurnedOff";

    @Inject
    private RequestUtil reqUtil;

    @Inject
    private StoreClientService clientService;

    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest) request;

        String pathInfo = ((HttpServletRequest) request).getServletPath();
        // An absent parameter counts as false.
        boolean isStore = reqUtil.getBooleanParameter("isStore", false);
        StoreAutoUpdateDetail detail;

        // This is a substring test, not the compiled pattern, so any servlet path containing one
        // of these names takes this branch. The return below keeps such paths from reaching the
        // general check.
        if (pathInfo.contains("dc.do") ||
                pathInfo.contains("packageDetails.do") ||
                pathInfo.contains("readme.do")) {
            if (isStore) {
                if (clientService.isCloudSessionAvailable((HttpServletRequest) req)) {
                    // Attributes are set before chain.doFilter so the target resource can read
                    // them; auto-update enabled is true only for the Enabled preference.
                    detail = clientService.getAutoUpdateConfig();
                    request.setAttribute(STORE_AUTO_CHECKS_TURNED_OFF, detail.getIsCheckAndUpdateDisabled());
                    request.setAttribute(
                            STORE_AUTO_UPDATE_ENABLED,
                            detail.getAUPreference() == StoreAutoUpdatePreference.Enabled);
                    request.setAttribute(
                            StoreFeature.COMMUNITY_REPORTS.name(),
                            clientService.isCommunitySupported());
                    request.setAttribute(
                            StoreFeature.AUTO_UPDATE_REPORTS.name(),
                            clientService.isAutoUpdatesSupported());

                    chain.doFilter(request, response);
                }
                else {
                    // Forwarding replaces the rest of the chain, so the target resource does not
                    // run for this request.
                    request.getRequestDispatcher("/softwarestore/loginframe/appStoreAuthenticate.jsp").forward(request, response);
                }
            }
            else {
                // Non-store requests to these paths pass without a session check.
                chain.doFilter(request, response);
            }

            return;
        }

        if (clientService.isCloudSessionAvailable((HttpServletRequest) req)) {
            chain.doFilter(request, response);

        }
        else {
            request.getRequestDispatcher("/softwarestore/loginframe/appStoreAuthenticate.jsp").forward(request, response);

        }

    }

    // Newlines and tabs are removed and the pattern is compiled case-insensitively, so a value
    // spread over several lines still compiles.
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        contextPath = filterConfig.getServletContext().getContextPath();
        if (filterConfig != null && filterConfig.getInitParameter(CELL_REPORT_RESOURCE) != null) {
            String patternString = filterConfig.getInitParameter(CELL_REPORT_RESOURCE).trim();
            patternString = patternString.replaceAll(Character.toString('\n'), "").replaceAll(Character.toString('\t'), "");
            cellLevelReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

            logger.trace("Admin only Resources : " + cellLevelReports.pattern());
        }

    }

    // find() searches anywhere in the path, so with the default value "/x/dc.do" matches but
    // "/x/dc.do/y" does not, because of the $ anchor. Returns false before init has set a pattern.
    protected boolean isCellReportResource(HttpServletRequest request) {

        String pathInfo = request.getServletPath();

        if (cellLevelReports == null) {
            return false;
        }

        return cellLevelReports.matcher(pathInfo).find();

    }

    // A missing capability counts as 0. Bit 14 is the mask 16384, so a value of 16384 or 16385
    // gives true and 8192 gives false.
    protected boolean hasCellLevelReportCapability(HttpServletRequest request) {
        Long capability = (Long) request.getSession().getAttribute("REPORTS_CELL_CAPABILITY");
        if (capability == null) {
            capability = Long.valueOf(0);
        }

        return (capability & (1 << 14)) != 0;

    }

}
