/*
 * Handles requests that carry a qsdktoken header when the session has no login token yet. It
 * builds a login session from that token: it calls WhoAmI through serverBroker, copies the user's
 * details into a CheckCredentialResp, updates the login context, and sets session variables,
 * including the user's domain. It then checks license rights for the servlet path and only passes
 * the request on if that check succeeds. Failures are answered with the status codes 901, 951, 953
 * or 903. Requests without the header, or from a session that is already logged in, pass straight
 * through.
 */
package telnerex.web.core;

import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.handlers.LoginHandler;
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

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName="UnsubscribeFilter")
public class UnsubscribeFilter implements Filter {
	private static Logger logger = LoggerFactory.getLogger(ScheduleFilter.class);
	
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	private LoginHandler loginHandler = CVCoreUtil.lookup(LoginHandler.class);

	@Override
	public void destroy() {
		
	}
	
	private String getJobIdLog(HttpServletRequest request){
		// Builds a log prefix such as "JOBID: 42. "; the value is "null" when the parameter is
		// absent.
		return "JOBID: "+ request.getParameter(ReportsConstants.SCHEDULE_JOB_ID) + ". ";
	}
	
	@Override
	public void doFilter(ServletRequest servletReq, ServletResponse servletResp, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletReq;
		HttpServletResponse response = (HttpServletResponse) servletResp;
		String token = request.getHeader("qsdktoken");
		
		// Only the first tokened request of a session does this setup, because it stores
		// LOGIN_TOKEN_INFO, and later requests take the else branch.
		if(token != null && request.getSession().getAttribute("LOGIN_TOKEN_INFO") == null) {
			String jobidLog = "";
			if(request.getParameter(ReportsConstants.SCHEDULE_JOB_ID) != null){
				logger.debug("Extracting jobId from Request");
				jobidLog = getJobIdLog(request);
				request.getSession().setAttribute(ReportsConstants.SCHEDULE_JOB_ID_LOG, jobidLog);
			}
			logger.info(jobidLog + "Schedule Request received");
			CheckCredentialResp resp = new CheckCredentialResp();
			resp.setToken(token);
			//Setting login session with the token
			request.getSession().setAttribute("LOGIN_TOKEN_INFO", resp);
			String baseUrl = Util.getBaseUrl();
			RequestObject reqObj = new RequestObject(baseUrl+ "WhoAmI");
			ProcessingInstructionInfo info;
			try {
				info = serverBroker.getResponse(reqObj, ProcessingInstructionInfo.class);
				UserEntity user = info.getUser();
				//setting login token
				resp.setUserName(user.getUserName());
				// The alias name holds the numeric user id as a string.
				resp.setAliasName(user.getUserId()+"");
				resp.setUserGUID(user.getUserGUID());
				LoginContextImpl context = CVCoreUtil.lookup(LoginContextImpl.class);
				// The login context is only initialised when it has no user entity yet, so an
				// existing one is reused and its user id is overwritten.
				if(context.getUserEntity() == null){
					context.init();
				}
				context.getUserEntity().setUserId(user.getUserId());
				request.getSession().setAttribute("LOGIN_TOKEN_INFO", resp);
				
				RequestContext.getSession().setAttribute("LOGIN_CONTEXT_OBJECT", null);
				
				loginHandler.setSessionVariables(request.getSession(), resp, null, user.getUserName(), true);
				// set user domain and is domain user.
				String username = user.getUserName();
				try{
					String domain = "";
					// For "CORP\alice" the split on one backslash gives "CORP". A name without a
					// backslash leaves the domain as the empty string.
					if(username.contains("\\")){
						String[] unParts = username.split("\\\\");
						domain = unParts[0];
					}
					request.getSession().setAttribute("USER_DOMAIN", domain);
				}catch(Exception ex){
					logger.error(jobidLog, ex);
				}
				// This is false when the provider type is null, and true only for ActiveDirectory.
				request.getSession().setAttribute("IS_DOMAIN_USER", (resp.getProviderType() == null? 
										false:resp.getProviderType().equals(ProviderServiceType.ActiveDirectory)));
				
			}catch (Exception e) {
				// Any failure in the WhoAmI call or the session setup ends the request with status
				// 901.
				logger.error(jobidLog, e);
				request.getSession().removeAttribute("LOGIN_TOKEN_INFO");
				response.sendError(901);
				return;
			}
			try {
				//Get the path being accessed
				String pathInfo = request.getServletPath();
				//And check against the license
				if(LicenseUtil.hasNoApplicationRights(pathInfo, request)) {
					throw new EndUserException("Not authorized to see this page", 403);
				}
				chain.doFilter(servletReq, servletResp);
			}catch(EndUserException e) {
				// EndUserExceptions, including any thrown further down the chain, map to 953 for
				// code 403 and to 951 otherwise.
				Integer code = 951;
				if( e.getCode() == 403)
					code = 953;
				logger.error(jobidLog, e);
				response.sendError(code);
				return;
			}catch (Exception e) {
				// Any other exception from the license check or the rest of the chain gives status
				// 903.
				logger.error(jobidLog, e);
				response.sendError(903);
				return;
			}
		}else {
			chain.doFilter(servletReq, servletResp);
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}
}
