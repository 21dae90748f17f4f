/*
 * Servlet filter that decides whether a request may go on down the chain. A request whose path
 * ends in /edgenotification is checked by sending its Authtoken header to
 * ApiCalls.checkTokenValidity, using the endpoint from the context stored for its tenant_id
 * parameter. Register, unregister and GET Config requests pass unchecked. Every other request is
 * judged by AuthHeaderValidator.validateRequest. A request that fails any check gets an error
 * status and is never passed on.
 */
package telnerex.web.api.jive.esf.filters;

import telnerex.web.api.jive.esf.auth.AuthHeaderValidator;
import telnerex.web.api.jive.esf.model.JiveContext;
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

@WebFilter(filterName = "jiveEsfAuthFilter")
public class AuthFilter implements Filter {
	private static final Logger logger = LoggerFactory
			.getLogger(AuthFilter.class);

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
	logger.info("AuthFilter");
		
		//Cast Request and Response to HttpServletRequest and HttpServletResponse to get other parameters 
	HttpServletRequest httpRequest = (HttpServletRequest) request;
	HttpServletResponse httpResponse = (HttpServletResponse) response;
	
	//if the request is on Edge Notification endpoint, validate the authtoken and return 
	if(httpRequest.getRequestURI().endsWith("/edgenotification")) {
		logger.info("Validating Edge Notification Request");
		if(validateAuthtoken(httpRequest)) {
			logger.info("Valid Authtoken received");
			chain.doFilter(request, response);
		} else {
			logger.info("Authtoken validation failed");
			httpResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
		}
	} else {
		//if the request does not need to be filtered, let it pass 
		if(excludeFromFilter(httpRequest)) {
			logger.info("Skipping AuthFilter");
			chain.doFilter(request, response);
		} 
		// if the request does need to be filtered, check the Authheaders using AuthHeaderValidator class 
		else {
			logger.info("Sending request to AuthHeaderValidator");
			String responseFromValidator = AuthHeaderValidator.validateRequest(httpRequest);
			logger.info("AuthHeaderValidator Responds with: " + responseFromValidator);
			
			//Send the matching error status for each validator response
			switch(responseFromValidator) {
				case "UNAUTHORIZED": logger.info("AuthHeader validation failed");
									 httpResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
							break;
				case "AUTHORIZED": break;
				case "BAD_REQUEST": logger.info("AuthHeader validation failed");
									httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
							break;
				default: logger.info("AuthHeader validation failed");
						 httpResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			}
			
			// Forwarding is kept apart from the switch so that only AUTHORIZED reaches the chain;
			// after a sendError the request simply ends here.
			if(responseFromValidator.equals("AUTHORIZED")){
				logger.info("Request Received from an Authentic Jive Instance");
				chain.doFilter(request, response);
			}
		
		}		
	}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void init(FilterConfig filterConfig) {

	}
	
	//returns true if request does not require Authentication
	public boolean excludeFromFilter(HttpServletRequest httpRequest) {
		String path = httpRequest.getRequestURI();
		logger.info("Received: " + path);
		if(path.endsWith("/register") || path.endsWith("/unregister") || path.endsWith("/edgenotification") || (path.endsWith("/Config") && httpRequest.getMethod().equalsIgnoreCase("GET"))) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns true only when both the header and the tenant_id query parameter are present, a
	 * context is stored for that tenant, and the token check against its endpoint succeeds. Every
	 * other outcome yields false, including any exception from loading or from the remote call,
	 * and the caller turns false into 401.
	 */
	private Boolean validateAuthtoken(HttpServletRequest httpRequest) {
		String Authtoken = httpRequest.getHeader("Authtoken");
		String tenantId = httpRequest.getParameter("tenant_id");
		try {
			if(CVCoreUtil.isNullOrEmpty(Authtoken)) {
				logger.error("No Authtoken provided");
			} else if (CVCoreUtil.isNullOrEmpty(tenantId)) {
				logger.error("No tenantId provided");
			} else {
				JiveContext jiveContext= StorageHandler.loadContext(tenantId, httpRequest);
				if(jiveContext == null) {
					logger.error("Could not load Jive Context using tenantId");
				} else {
					if(ApiCalls.checkTokenValidity(Authtoken, jiveContext.getEndpoint())) {
						logger.info("Received positive response from Validate Authtoken API");
						return true;
					} 
				}
			}
		} catch(Exception e) {
			logger.error("Could not validate Authtoken due to Exception: ", e);
		}
		return false;
	}

}
