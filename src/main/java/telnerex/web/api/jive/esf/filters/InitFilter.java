/*
 * Servlet filter that builds a UserContext for each request before it reaches its handler. It
 * finds the tenant id, loads the stored JiveContext for it and copies that context's username,
 * password and endpoint into a new UserContext. It then gets a QSDK token for those credentials
 * and stores the context as the request attribute usercontext. Register and unregister requests
 * skip all of this. Any other failure ends the request with 400 or 500 instead of passing it on.
 */
package telnerex.web.api.jive.esf.filters;

import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.api.jive.esf.util.StorageHandler;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "jiveEsfInitFilter")
public class InitFilter implements Filter {

	private static final Logger logger = LoggerFactory
			.getLogger(InitFilter.class);
	
	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		logger.debug("InitFilter");
		
		//Cast Request and Response to HttpServletRequest and HttpServletResponse to get other parameters 
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		HttpServletResponse httpResponse = (HttpServletResponse) response;
		String path = httpRequest.getRequestURI();
		logger.trace("Entering InitFilter");
		
		//if the request does not need to be filtered, let it pass 
		if (excludeFromFilter(path)) {
			logger.info("Skipping InitFilter");
			chain.doFilter(request, response);

		} else {
			//Get tenantId from the request to set up userContext 
			String tenantId = getTenantIdFromRequest(httpRequest);
			// chain.doFilter runs inside this try, so an exception thrown further down the chain
			// is also caught here, logged and answered with 500.
			try {
				if (!CVCoreUtil.isNullOrEmpty(tenantId)) {
					//load Jive-Context based on tenantId 
					JiveContext jiveContext = StorageHandler.loadContext(
							tenantId, httpRequest);
					//if valid jiveContext was loaded
					if (jiveContext != null) {
						//Generate UserContext object from jiveContext 
						logger.info("Generating UserContext from JiveContext");
						UserContext usercontext = new UserContext(
								jiveContext.getUsername(),
								jiveContext.getPassword(),
								jiveContext.getEndpoint());
						//Get QsdkToken for the userContext generated 
						String token = ApiCalls.getQsdkToken(
								usercontext.getUsername(),
								usercontext.getPassword(),
								usercontext.getEndpoint());
						//if token received add to userContext and set the userContext in request 
						if (token != null) {
							usercontext.setQsdkToken(token);
							// The token is set before the context is stored, so whatever later
							// reads the usercontext attribute finds it complete.
							request.setAttribute("usercontext", usercontext);
							chain.doFilter(request, response);
						} 
						//else return 500
						else {
							logger.error("Failed to get QsdkToken");
							httpResponse
									.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
						}
					} //else return 500
					else {
						logger.error("Failed to get JiveContext with tenant_id: "
								+ tenantId);
						httpResponse
								.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					}
				} //else return 400
				else {
					logger.error("Request Missing tenant_id");
					httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
				}
			} catch (Exception e) {
				logger.error("Failing due to Exception", e);
				httpResponse
						.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
	}
	
	//returns true if request does not need a UserContext
	private boolean excludeFromFilter(String path) {
		if (path.endsWith("/register") || path.endsWith("/unregister")) {
			return true;
		} else {
			return false;
		}
	}

	//extract tenantId from request according to request type 

	private String getTenantIdFromRequest(HttpServletRequest httpRequest) {
		try {
			String path = httpRequest.getRequestURI();
			if (CVCoreUtil.isNullOrEmpty(path)) {
				return null;
			} else if (path.endsWith("/edgenotification")) {
				return httpRequest.getParameter("tenant_id");

			} else {
				return (String) httpRequest
						.getAttribute("tenant_id");
			}
		} catch (Exception e) {
			logger.error("Could not get tenant_id from Request");
		}
		return null;
	}

	@Override
	public void init(FilterConfig fConfig) throws ServletException {
	}
}
