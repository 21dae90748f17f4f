/*
 * Servlet filter that decides, for each request, whether the software store runs in local or
 * remote context, and records that choice as a request attribute for StoreCommonService. Before
 * choosing, it redirects users who lack store access and requests for the bare store path. For
 * remote requests by a logged-in user with no live cloud session, it forwards to a login page, an
 * error page or the auto-login loading page instead of continuing the chain.
 */
package telnerex.web.softwarestore;

import telnerex.web.cloud.store.StoreConstants;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.AuthFilter;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.ServerErrorDetails;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "softwareStoreContextFilter")
public class StoreContextFilter implements Filter {
	private static Logger logger = LoggerFactory.getLogger(StoreContextFilter.class);

	@Inject
	private CVConfig cvConfig;

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		HttpServletResponse resp = (HttpServletResponse) response;

		// Default to be Remote
		int contextType = StoreContext.REMOTE;

		// The servlet path is matched against protected resources, the bare store path and the
		// login frame path below.
		String pathInfo = req.getServletPath();

		if (AuthFilter.isProtectedResource(pathInfo) && !StoreUtil.isStoreAccessible()) {
			if (logger.isTraceEnabled()) {
				logger.trace("User does not have access to Store; redirecting to applications page...");
			}
			resp.sendRedirect(req.getContextPath() + "/applications");
			return;

		}

		// Only this exact ending is redirected; paths that already end in a slash, such as
		// /softwarestore/, pass on.
		if (pathInfo.endsWith("/softwarestore")) {
			resp.sendRedirect(req.getContextPath() + "/softwarestore/");
			return;
		}

		// When isCVStore holds, the request parameter is ignored and the context is always local.
		if (StoreUtil.isCVStore()) {
			contextType = StoreContext.LOCAL;
		} else {
			// The context can be chosen with the "context" request parameter (local or remote)

			String contextParam = req.getParameter("context");
			if (contextParam == null) {
				contextParam = "remote";
			}

			// Any value other than local or remote, e.g. context=foo, leaves the default remote
			// type in place.
			if (contextParam.equalsIgnoreCase("remote")) {
				contextType = StoreContext.REMOTE;
			} else if (contextParam.equalsIgnoreCase("local")) {
				contextType = StoreContext.LOCAL;
			}

			// Check if Cloud Session is present and logged in
			if (contextType == StoreContext.REMOTE && !pathInfo.contains("/softwarestore/loginframe/")
					&& isLoggedIn(req) && !isCloudSessionAvailable(req)) {
				// Reached only for remote requests outside the login frame, by a user who has a
				// login token but no current cloud session.
				ServletContext servletContext = request.getServletContext();

				// The flag lives in the servlet context, so once set it applies to every session.
				// Boolean.valueOf treats null or any text other than true, in any case, as false.
				String autoLoginDisabled = (String) servletContext.getAttribute("storeAutoLoginDisabled");
				if (Boolean.valueOf(autoLoginDisabled)) {
					// Cloud Authentication has been disabled due to some issue (due to server error or store disabled)
					request.getRequestDispatcher("/softwarestore/loginframe/appStoreAuthenticate.jsp").forward(request, response);
					return;
				} else {
					// Check for an error left by a previous auto login attempt
					Object storedError = req.getSession().getAttribute("storeAutoLoginError");
					boolean showLoginDialog = false;

					// The stored error is consumed: it is removed from the session before
					// dispatching, so a later request with no error goes on to the loading page.
					if (storedError != null) {
						ClientResp clientResp = (ClientResp) storedError;
						StoreConstants.ErrorType errorType = (StoreConstants.ErrorType) clientResp.getData("errorType");
						String errorMessage = (String) clientResp.getData("errorMessage");
						req.getSession().removeAttribute("storeAutoLoginError");

						// A server error shows the login dialog only when enableStoreLoginOnErrors
						// is configured; otherwise an errorCode of 1 does. The code is read as a
						// Double, so 1.0 becomes 1.
						if (errorType == StoreConstants.ErrorType.ServerError) {
							showLoginDialog = cvConfig.isEnableStoreLoginOnErrors(); 
							if (showLoginDialog) {
								logger.trace("enableStoreLoginOnErrors is set, showing login dialog... ");
							}
						} else if (clientResp.getData("errorCode") != null) {
							int errorCode = ((Double) clientResp.getData("errorCode")).intValue();
							if (errorCode == 1) {
								// Show the login dialog
								showLoginDialog = true;
							}
						}

						// Showing the dialog also sets the servlet-wide flag, so later requests go
						// straight to the login page without another auto-login attempt.
						if (showLoginDialog) {
							servletContext.setAttribute("storeAutoLoginDisabled", Boolean.TRUE.toString());
							request.getRequestDispatcher("/softwarestore/loginframe/appStoreAuthenticate.jsp").forward(request, response);
						} else {
							// Any other error forwards to the server-down page with the stored
							// message.
							ServerErrorDetails details = new ServerErrorDetails(null, errorMessage, "");
							req.getSession().setAttribute("SERVER_ERROR_DETAILS", details);
							request.getRequestDispatcher("/serverDown.jsp").forward(request, response);
						}

						return;
					}

					// With no stored error and still no cloud session, the loading page is shown
					// with the request marked by isStoreRequest.
					if (!isCloudSessionAvailable(req)) {
						// Require Auto Login
						if (!isCloudSessionAvailable(req)) {
							request.setAttribute("isStoreRequest", "true");
							request.getRequestDispatcher("/applications/loading.jsp").forward(request, response);
							return;
						}
					}
				}
			}
		}
		if (logger.isTraceEnabled()) {
			logger.trace("Software Store is working in " + ((contextType == StoreContext.REMOTE) ? "remote" : "local") + " context");
		}
		// Only requests that reach this point get the attribute; StoreCommonService.getContext
		// falls back to local when it is absent.
		req.setAttribute("SotwareStoreContext", contextType);
		chain.doFilter(req, resp);
	}

	@Override
	public void destroy() {
	}

	private boolean isLoggedIn(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		// getSession(false) checks for the login token without creating a new session.
		return session != null && session.getAttribute("LOGIN_TOKEN_INFO") != null;
	}

	public boolean isCloudSessionAvailable(HttpServletRequest req) {
		// Cloud authentication expires once its age exceeds the session's max inactive interval;
		// e.g. 1800 seconds gives 1,800,000 ms. A missing timestamp counts as 0. Expiry clears the
		// attributes through logout, so the second lookup then returns false.
		if (req.getSession() != null && req.getSession().getAttribute("cloudAuthenticated") != null) {
			Long time = (Long) req.getSession().getAttribute("cloudAuthenticatedTime");
			time = (time == null) ? 0 : time;
			time = new Date().getTime() - time;
			if (time > req.getSession().getMaxInactiveInterval() * 1000L) {
				logout(req);
			}
			return req.getSession().getAttribute("cloudAuthenticated") != null;
		}
		return false;
	}

	/**
	 * Clears the cloud flag, its timestamp and cloudhttpclient from the session; the login token
	 * is left in place.
	 */
	public void logout(HttpServletRequest req) {
		req.getSession().setAttribute("cloudAuthenticated", null);
		req.getSession().setAttribute("cloudAuthenticatedTime", null);
		req.getSession().setAttribute("cloudhttpclient", null);
	}
}
