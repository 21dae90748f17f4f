/*
 * Authenticates scheduled-job requests that carry a "qsdktoken" header, runs them as the token's
 * user, and logs that user out afterwards. A request with no token, or whose session already holds
 * LOGIN_TOKEN_INFO, is passed on untouched. Otherwise doFilter resolves the user through the
 * WhoAmI call, fills the session and the shared RequestContext, and checks end-user security and
 * application rights for the "url" parameter. It then runs the chain, turns failures into the
 * status codes 901, 951, 953 or 903, and finally calls Logout and invalidates the session.
 * RequestContext is cleared on the way out.
 */
package telnerex.web.core;

import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.config.CVConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.core.util.mdc.MDC;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportsConstants;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.IOException;
import java.util.Locale;

import org.apache.commons.lang3.LocaleUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet Filter implementation class ScheduleFilter
 */
@WebFilter( filterName = "scheduleFilter" )
public class ScheduleFilter implements Filter {

    /**
     * These lookups run when the filter is created; cvConfig is static, so it is resolved once
     * when the class loads.
     */
    private static Logger logger = LoggerFactory.getLogger( ScheduleFilter.class );
    private ServerBroker serverBroker = CVCoreUtil.lookup( ServerBroker.class );
    private LoginService loginService = CVCoreUtil.lookup( LoginService.class );
    private static CVConfig cvConfig = CVCoreUtil.lookup( CVConfig.class );

    /**
     * Requests whose servlet path ends with one of these entries skip the end-user and
     * application-rights check but are still logged out afterwards.
     */
    private static final String[] END_USER_CHECK_EXCLUDE_PATHS = {
            "/reports/checkStoreUpdates.do",
            "/reports/setFetchLicenseTask.do"
    };

    /**
     * @see Filter#destroy()
     */
    @Override
    public void destroy() {

    }

    /**
     * Builds the log prefix shown before schedule log lines, e.g. job id 42 gives "JOBID: 42. ".
     * It is only called when the parameter is present, so "null" does not appear.
     */
    private String getJobIdLog(HttpServletRequest request)
    {
        return "JOBID: " + request.getParameter( ReportsConstants.SCHEDULE_JOB_ID ) + ". ";
    }
    /**
     * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
     */
    @Override
    public void doFilter( ServletRequest servletReq, ServletResponse servletResp, FilterChain chain )
            throws IOException, ServletException
    {

        // Set only after RequestContext.setReqAndResp succeeds, so the outer finally clears the
        // context only when it was filled here.
        boolean mustClearRequestContext = false;
        try
        {
            HttpServletRequest request = (HttpServletRequest) servletReq;
            HttpServletResponse response = (HttpServletResponse) servletResp;
            String token = request.getHeader( "qsdktoken" );
            String localeName = request.getHeader( "localeName" ); //To get locale of schedule being run.
            String securityEnabled = request.getHeader( "isEndUserSecurity" );
            logger.debug("securityEnabled flag: " + securityEnabled);
            String pathInfo = request.getServletPath();

            // This redirect runs before the token check, so it applies to every request. For
            // example, servlet path "/reports/run.do" with query "url=/reportsplus/x" becomes
            // "/commandcenter/reports/run.do?url=/reportsplus/x".
            if (cvConfig.getExportToolsVersion() > 1) {
                String scheduleUrl = request.getParameter("url");
                if (!CVCoreUtil.isNullOrEmpty(scheduleUrl)
                    && (scheduleUrl.startsWith("/reportsplus/") || scheduleUrl.startsWith("/#/reportDetails"))) {
                    String redirectTo = appendQueryString("/commandcenter" + pathInfo, request);
                    response.sendRedirect(redirectTo);
                    return;
                }
            }
            // Without a token the request is not a schedule run. An existing LOGIN_TOKEN_INFO
            // means the session is already signed in, so no logout follows.
            if( token == null || request.getSession().getAttribute( "LOGIN_TOKEN_INFO" ) != null )
            {
                chain.doFilter( servletReq, servletResp );
                return;
            }
                String jobidLog = "";
            String taskId = request.getHeader( "taskId" );
            // The job id prefix is also kept in the session under SCHEDULE_JOB_ID_LOG. When it is
            // absent, log lines carry an empty prefix.
            if(request.getParameter(ReportsConstants.SCHEDULE_JOB_ID) != null)
            {
                logger.debug("Extracting jobId from Request");
                jobidLog = getJobIdLog( request );
                request.getSession().setAttribute( ReportsConstants.SCHEDULE_JOB_ID_LOG, jobidLog );
            }
            if( taskId != null )
                request.getSession().setAttribute( "scheduleId", taskId );
            logger.info( jobidLog + "Schedule Request received" );
            //Set locale of the application to the user's locale
            if(!CVCoreUtil.isNullOrEmpty(localeName))
            {
                try {
                    // An unparsable locale name is only logged, and the schedule still runs with
                    // the default locale.
                    Locale localeObj = LocaleUtils.toLocale( localeName );
                    Config.set(request, Config.FMT_LOCALE, localeObj) ;
                    logger.info("Locale set to " + localeObj.toString());
                }catch(Exception e)
                {
                    logger.error("Error Setting Locale for schedule", e);
                }
            }
            // The token goes into the session before the WhoAmI call. The same object is stored
            // again after it has been filled with the user's name, id and GUID.
            CheckCredentialResp resp = new CheckCredentialResp();
            resp.setToken( token );
            request.getSession().setAttribute( "LOGIN_TOKEN_INFO", resp );

            String baseUrl = Util.getBaseUrl();
            RequestObject reqObj = new RequestObject(baseUrl + "WhoAmI");

            // Stays -1 only if WhoAmI fails, and that path returns 901 before userId is used.
            int userId = -1;
            try {
                ProcessingInstructionInfo info = serverBroker.getResponse( reqObj, ProcessingInstructionInfo.class );

                UserEntity user = info.getUser();
                resp.setUserName( user.getUserName() );
                resp.setAliasName( "" + user.getUserId() );
                userId = user.getUserId();
                resp.setUserGUID( user.getUserGUID() );
                LoginContextImpl context = CVCoreUtil.lookup( LoginContextImpl.class );
                // The login context is initialised only when it has no user entity yet, so the
                // user id can then be written into it.
                if( context.getUserEntity() == null ) {
                    context.init();
                }
                context.getUserEntity().setUserId( user.getUserId() );
                GetUserMappings userMapping =  loginService.getUserMapping();
                Integer providerId = userMapping.getProviderId();


                request.getSession().setAttribute( "LOGIN_TOKEN_INFO", resp );
                RequestContext.getSession().setAttribute("LOGIN_CONTEXT_OBJECT", null);

                String username = user.getUserName();
                String domain = null;
                try {
                    // A name like "CORP\alice" gives domain "CORP". A name without a backslash
                    // stores a null USER_DOMAIN.
                    if( username.contains( "\\" ) ) {
                        String[] unParts = username.split( "\\\\" );
                        domain = unParts[0];
                    }
                    request.getSession().setAttribute( "USER_DOMAIN", domain );
                } catch ( Exception ex )
                {
                    logger.error(jobidLog, ex);
                }

                loginService.setSessionVariables( request.getSession(), resp, domain, user.getUserName(),true );
                //TODO should provider in session be resetted after schedule jobs? Making a new login will overwrite that.
                if( providerId != null)
                    request.getSession().setAttribute( ReportsConstants.PROVIDER_ID, providerId );
                // True only when the provider type on resp is ActiveDirectory, as read after
                // setSessionVariables has run.
                request.getSession().setAttribute( "IS_DOMAIN_USER",
                        resp.getProviderType() != null && resp.getProviderType().equals( ProviderServiceType.ActiveDirectory ) );

                RequestContext.setReqAndResp( request, response );
                mustClearRequestContext = true;
                // Copies the application's MDC context into SLF4J's MDC for this thread's log
                // lines.
                org.slf4j.MDC.setContextMap( MDC.getContext() );
            } catch( Exception e ) {
                logger.error(jobidLog, e);
                // Any failure while resolving the user or setting up the session ends with 901.
                // The logout block below is not reached on this path.
                response.sendError( 901 );
                return;
            }

            try {
                logger.trace("Requested path: " + pathInfo);
                boolean endUserCheckRequired = true;
                // Matching uses endsWith, so any context prefix before "/reports/..." still
                // matches.
                for (String  endUserCheckNotRequiredPath : END_USER_CHECK_EXCLUDE_PATHS) {
                    if (pathInfo.endsWith(endUserCheckNotRequiredPath)) {
                        endUserCheckRequired = false;
                        break;
                    }
                }
                if (endUserCheckRequired) {
                    String requestUrl = request.getParameter("url");
                    logger.trace("requestUrl: " + requestUrl);
                    // An empty "url" skips both the security lookup and the rights check, and the
                    // chain runs.
                    if (!CVCoreUtil.isNullOrEmpty(requestUrl)) {
                        boolean endUserSecurityEnabled = isEndUserSecurityEnabled( request, securityEnabled, taskId, userId, requestUrl );
                        if( endUserSecurityEnabled )
                        {
                            logger.debug("enduser security is enabled");
                            // A granted end-user security check adds a valid-license override for
                            // Reports and marks the session with isEndUserSecurity.
                            LicenseUtil.addOverrideValidLicense( request, WebConsoleApplications.Reports );
                            request.getSession().setAttribute( "isEndUserSecurity", "true" );
                        }
                        // Rejects only when all three hold: the url does not start with
                        // "/webanalytics" (case-insensitive), the path lacks application rights,
                        // and end-user security was not granted.
                        if( !(requestUrl.toLowerCase().startsWith( "/webanalytics" ) ) && LicenseUtil.hasNoApplicationRights( pathInfo, request ) && !endUserSecurityEnabled ) {
                            logger.debug("Rejecting schedule request url : " + requestUrl + " for the request path: " + pathInfo);
                            throw new EndUserException("Not authorized to see this page", 403);
                        }
                    } else {
                        logger.info("Request URL is null or empty for path : " + pathInfo + ", proceeding...");
                    }
                }
                chain.doFilter( servletReq, servletResp );
            }
            catch( EndUserException ex )
            {
                // An EndUserException with code 403 maps to 953, and any other code maps to 951.
                Integer code = 951;
                if( ex.getCode() == 403 )
                {
                    code = 953;
                }
                logger.error(jobidLog, ex );
                response.sendError( code );
            }
            catch( Exception ex )
            {
                logger.error(jobidLog, ex );
                // Other exceptions map to 903. This includes a NumberFormatException from a
                // non-numeric isEndUserSecurity or taskId header.
                response.sendError( 903 );
            } finally {
                // For paths ending in getExternalDownloadConfig.do the token and session are kept,
                // and the outer finally clears the RequestContext instead.
                if (!pathInfo.endsWith("getExternalDownloadConfig.do")) {
                    try {
                        RequestContext.setReqAndResp( request, response );
                        request.getSession().setAttribute( "LOGIN_TOKEN_INFO", null );
                        logger.debug(jobidLog + "Invalidate the token.");
                        // Ends the server-side login for this token. The "audit=false" parameter
                        // is passed with the Logout call.
                        String r = serverBroker.getStringResponseForReq( new RequestObject( baseUrl + "Logout?audit=false" ) );
                        logger.debug(jobidLog + "Logout Resp: " + r);
                        if (request.isRequestedSessionIdValid()) {
                            logger.info("### invalidating JSessionId: " + StatelessCookieFilter.getJSessionId(request)
                                + " SessionId: " + request.getSession().getId());
                            request.getSession().invalidate();
                        }
                    } catch (Exception e1) {
                        // A failed logout or invalidation is only logged, because the response has
                        // already been written or errored.
                        logger.error(jobidLog + "Error while invalidating the token and session after running schedule " + e1.getMessage());
                    } finally {
                        RequestContext.clear();
                    }
                }
            }
            return;
        } finally
        {
            // The inner finally does not clear RequestContext for the excluded download path, or
            // when the chain is never reached, so this step does.
            if (mustClearRequestContext)
            {
                RequestContext.clear();
            }
        }

    }

    /**
     * Extracts the number between "reportId=" and the next "&". For "/r?reportId=12&x=1" the
     * prefix is removed, leaving "12&x=1", and then "&x=1" is removed, leaving 12. It returns -1
     * when "reportId=" is missing, when no "&" follows it, or when the value is not numeric.
     */
    private int getReportId( String url )
    {
        try
        {
            String repidStr = "reportId=";
            int pos = url.indexOf( repidStr );
            if( pos == -1 )
            {
                return -1;
            }
            url = url.replace( url.substring( 0, pos ) + repidStr, "" );
            pos = url.indexOf( "&" );
            if( pos == -1 )
            {
                return -1;
            }
            url = url.replace( url.substring( pos, url.length() ), "" );
            return Integer.parseInt( url );
        } catch ( NumberFormatException e )
        {
            return -1;
        }
    }
    /**
     * Returns false without a remote call when the header is absent or "0", or when there is no
     * taskId. Otherwise it POSTs taskId, userId and reportId to the schedule-security API and
     * returns true only when errorCode is 0. A non-numeric header or taskId throws
     * NumberFormatException to the caller.
     */
    private boolean isEndUserSecurityEnabled( HttpServletRequest request, String securityEnabled,
            String taskIdStr, int userId, String reportUrl )
    {
        logger.debug("checking for isEndUserSecurity");
        if( securityEnabled == null || Integer.parseInt( securityEnabled ) == 0 )
        {
            logger.debug("Returning false securityEnabled : " + securityEnabled);
            return false;
        }
        if( taskIdStr == null )
        {
            logger.debug("Returning false taskId : " + taskIdStr);
            return false;
        }
        int taskId = Integer.parseInt( taskIdStr );


        int reportId =  getReportId( reportUrl );
        logger.debug("taskId: " + taskIdStr + ", userId: " + userId + " reportId: "+ reportId + " url: " +reportUrl);

        String requestUrl = Util.getBaseUrl() + ReportsConstants.CheckScheduleSecurity_API +
                "?taskId=" + taskId + "&userId=" + userId + "&reportId=" + reportId;
        logger.debug("Calling checkScheduleSecurity api with request url: " + requestUrl);
        RequestObject req = new RequestObject( requestUrl );
        req.setRequestMethod( RequestMethod.POST );
        GenericResp resp = serverBroker.getResponse(req, GenericResp.class);
        logger.trace("return value: " + resp.getErrorCode());
        logger.trace("isEndUserSecurityEnabled completed");
        return ( resp.getErrorCode() == 0 );

    }

    /**
     * @see Filter#init(FilterConfig)
     */
    @Override
    public void init( FilterConfig arg0 ) throws ServletException {

    }

    /**
     * Appends the original query string with "?" or "&" as needed. For example, "/a" with "x=1"
     * gives "/a?x=1", "/a?b=2" gives "/a?b=2&x=1", and "/a?" gives "/a?x=1".
     */
    private String appendQueryString(String redirectTo, HttpServletRequest req) {
        logger.trace("Preserving query string for redirect");
        String qs = req.getQueryString();
        if (qs != null && !qs.isEmpty()) {
            if (redirectTo.endsWith("?")) {
                redirectTo += qs;
            } else if (redirectTo.contains("?")) {
                redirectTo += "&" + qs;
            } else {
                redirectTo += "?" + qs;
            }
        }
        return redirectTo;
    }

}
