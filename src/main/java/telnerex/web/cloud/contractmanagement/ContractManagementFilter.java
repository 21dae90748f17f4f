/*
 * Guards non-Ajax .jsp and .do requests by working out the user's highest billing level (admin,
 * then manage, then view) from the capabilities that ContractSecurity returns. Users with no
 * level, or too low a level for certain pages, are sent to the applications page. Otherwise the
 * level is stored on the request, the user's CommCell mapping is copied through SurveyUtils, and
 * the request goes on down the chain. Any other request passes through unchecked. An exception
 * before the level is settled also sends the user away, but one after it only gets logged.
 */
package telnerex.web.cloud.contractmanagement;

import telnerex.msgs.web.Api.Components;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.ReportsUtil;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is filter class used to restrict access to the contract management
 * JSP pages based on the user's billing permission.
 */

@WebFilter(filterName = "ContractManagementFilter")
public class ContractManagementFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(ContractManagementFilter.class);

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        // Together these two flags tell the catch block whether a failure happened during the
        // permission check, which must block access, or after it.
        boolean requiresPermission = false;
        boolean permissionResolved = false;
        try {
            String requestPath = request.getServletPath();
            logger.trace("Requested Path: " + requestPath);

            // Ajax calls from inside the pages skip the check and go straight down the chain.
            if ((requestPath.endsWith(".jsp") || requestPath.endsWith(".do")) && !CVCoreUtil.isAjaxRequest(request)) {
                requiresPermission = true;
                ReportsUtil.getError();

                // The capabilities are fetched once here and reused for all three feature checks.
                List<Components> components = ContractSecurity.getBillingCapabilities();
                String permission = "";
                if (ContractSecurity.userHasBillingFeatureAccess(ContractConstants.FEATURE_ADMIN_BILLING, components)) {
                    permission = ContractConstants.ADMIN_PERMISSION;
                }
                // An empty string means no higher level matched, so the next lower level is tried
                // only then.
                if (permission.trim().equals("")) {
                    if (ContractSecurity.userHasBillingFeatureAccess(ContractConstants.FEATURE_MANAGE_BILLING, components)) {
                        permission = ContractConstants.MANAGE_PERMISSION;
                    }
                    if (permission.trim().equals("")) {
                        if (ContractSecurity.userHasBillingFeatureAccess(ContractConstants.FEATURE_VIEW_BILLING, components)) {
                            permission = ContractConstants.VIEW_PERMISSION;
                        }
                    }
                }
                
                /* Return user to applications if user is unauthorized to view the billing pages  */
                if (!permission.equalsIgnoreCase(ContractConstants.ADMIN_PERMISSION)
                        && !permission.equalsIgnoreCase(ContractConstants.MANAGE_PERMISSION)
                        && !permission.equalsIgnoreCase(ContractConstants.VIEW_PERMISSION)) {
                    // The permission is still "" when the user has none of the three billing
                    // features.
                    response.sendRedirect(request.getContextPath() + "/" + "applications");
                    return;
                }

                /* Return user to applications if user is not an admin and tries to access this page */
                if (requestPath.indexOf("/manageBillingGroup.jsp") > -1) {
                    // Any servlet path that contains this page name needs the admin level, so
                    // manage and view users are sent away.
                    if (!permission.equalsIgnoreCase(ContractConstants.ADMIN_PERMISSION)) {
                        response.sendRedirect(request.getContextPath() + "/" + "applications");
                        return;
                    }
                }
                
                /* Return user to applications if user is view only and tries to access these pages */
                if (requestPath.indexOf("/manageContract.jsp") > -1
                		|| requestPath.indexOf("/manageAggregator.jsp") > -1
                		|| requestPath.indexOf("/managePartner.jsp") > -1){
                    // Editing contracts, aggregators and partners needs the manage or admin level,
                    // so a view-only user is sent away.
                    if (!permission.equalsIgnoreCase(ContractConstants.ADMIN_PERMISSION)
                            && !permission.equalsIgnoreCase(ContractConstants.MANAGE_PERMISSION)) {
                        response.sendRedirect(request.getContextPath() + "/" + "applications");
                        return;
                    }
                }

                logger.trace("Contract permission: " + permission);
                // The pages read this attribute to decide what to show for the user's level.
                request.setAttribute("securityPermission", permission);
                // This is set before the CommCell copy, so a failure in that copy is only logged
                // and does not block access.
                permissionResolved = true;

                logger.trace("Getting [user-commcells] mapping from CSDB and dumping into CloudDB");
                SurveyUtils.dumpCommCellsInCloudDB(request, null);
            }
        } catch (Exception e) {
            logger.error("failed to get user permissions for contract management", e);
            /* Return user to applications if the billing permission could not be determined */
            if (requiresPermission && !permissionResolved) {
                // If the check was needed but never finished, the user is sent away instead of
                // being let through.
                response.sendRedirect(request.getContextPath() + "/" + "applications");
                return;
            }
        }

        // This is reached for requests that were not checked, for allowed users, and when a
        // failure came after the level was settled.
        chain.doFilter(request, servletResponse);
    }

    @Override
    public void destroy() {
    }
}
