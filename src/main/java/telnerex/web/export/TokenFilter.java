/*
 * Bootstraps a web session from a qsdktoken header on requests whose session has no
 * LOGIN_TOKEN_INFO yet, then lets the request through the filter chain. On that first request it
 * stores the job id log prefix and task id in the session, sets the JSTL locale from the
 * localeName header, and stores the token. It then resolves the user with LoginService.whoAmI and
 * passes a CheckCredentialResp built from that user to initializeUserSession. The finally block
 * calls logoutFromServer(true) after every request, whether or not a token was present or setup
 * ran.
 */
package telnerex.web.export;

import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.ServerException;
import telnerex.web.login.LoginService;
import telnerex.web.reports.ReportsConstants;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.IOException;
import java.util.Locale;

import org.apache.commons.lang3.LocaleUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenFilter implements Filter {
    
    private static Logger logger = LoggerFactory.getLogger(TokenFilter.class);
    /**
     * Looked up once per filter instance and shared by every request that instance handles.
     */
    private LoginService loginService = CVCoreUtil.lookup(LoginService.class);
    @Override
    public void doFilter(ServletRequest servletReq, ServletResponse servletResp, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletReq;
        HttpServletResponse response = (HttpServletResponse) servletResp;

        try {
        String token = request.getHeader("qsdktoken");
        String localeName = request.getHeader("localeName"); // set while performing schedule
        String securityEnabled = request.getHeader("isEndUserSecurity");
        logger.debug("securityEnabled flag: " + securityEnabled);
        request.getServletPath();
        // Setup runs only once per session: after LOGIN_TOKEN_INFO is set, later requests with the
        // same or another token go straight to the else branch.
        if (token != null && request.getSession().getAttribute("LOGIN_TOKEN_INFO") == null) {
            String taskId = request.getHeader("taskId"); // set while performing schedule
            String jobidLog = "";
            if (request.getParameter(ReportsConstants.SCHEDULE_JOB_ID) != null) {
                logger.debug("Extracting jobId from Request");
                // For a job id parameter of 123 this yields "JOBID: 123. ", which prefixes later
                // log lines and is kept in the session.
                jobidLog = getJobIdLog(request);
                request.getSession().setAttribute(ReportsConstants.SCHEDULE_JOB_ID_LOG, jobidLog);
            }
            if (taskId != null) {
                request.getSession().setAttribute("scheduleId", taskId);
                logger.info(jobidLog + "Schedule Request received");
            }
            
            if (!CVCoreUtil.isNullOrEmpty(localeName)) {
                try {
                    // A value such as en_US becomes that Locale; a malformed name makes
                    // LocaleUtils throw, which is logged, and the request proceeds without a
                    // locale.
                    Locale localeObj = LocaleUtils.toLocale(localeName);
                    Config.set(request, "jakarta.servlet.jsp.jstl.fmt.locale", localeObj);
                    logger.info("Locale set to " + localeObj.toString());
                } catch (Exception e) {
                    logger.error("Error Setting Locale for schedule", e);
                }
            }
            // Set before whoAmI, so if that lookup throws the session is already marked, and the
            // exception leaves doFilter after the finally block runs.
            request.getSession().setAttribute("LOGIN_TOKEN_INFO", token);
            
            ProcessingInstructionInfo info = loginService.whoAmI(token);
            UserEntity user = info.getUser();
            
            CheckCredentialResp credResp = new CheckCredentialResp();
            credResp.setToken(token);
            credResp.setUserName(user.getUserName());
            // The numeric user id is passed as the alias in string form, so 42 becomes "42".
            credResp.setAliasName("" + user.getUserId());
            credResp.setUserGUID(user.getUserGUID());
            
            try {
                loginService.initializeUserSession(credResp, request, response, false, false);
            } catch (Throwable e) {
                // The root cause is mapped through the friendly-exception wrapper. Only a
                // ServerException with the message UNAUTHORIZED_REQUEST gets status 901; any other
                // failure is dropped and the chain still runs.
                Throwable rootCause = CVCoreUtil.getRootCause(e);
                CVUtil cvUtil = (CVUtil)CVCoreUtil.lookup(CVUtil.class);
                rootCause = cvUtil.wrapInFriendlyExceptionIfRootExcIsKnown(rootCause);
                if (rootCause instanceof ServerException) {
                    ServerException e1 = (ServerException) rootCause;
                    if ("UNAUTHORIZED_REQUEST".equals(e1.getMessage())) {
                        logger.error(jobidLog, e);
                        response.sendError(901);
                    }
                }
            }
            chain.doFilter(servletReq, servletResp);
            
        } else {
            chain.doFilter(servletReq, servletResp);
        }
     }
        finally {
            try {             
                loginService.logoutFromServer(true);               
            }
            catch (Exception e) {
                logger.error("Failed to logout:", e);
            }
        }
    }

    private String getJobIdLog(HttpServletRequest request) {
        return "JOBID: " + request.getParameter(ReportsConstants.SCHEDULE_JOB_ID) + ". "; 
    }    
    
}
