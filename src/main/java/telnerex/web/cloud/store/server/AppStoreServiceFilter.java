/*
 * Guards store requests by checking the HTTP session for a login token and an Authorized flag. A
 * path ending in appStoreSessionCheck.do gets a "true" or "false" body and never reaches the rest
 * of the chain. Paths ending in appStoreLoginService.do, storeconfig.do or communityReqDevOp.do
 * pass through unchecked; any other request gets 401 without a login token, 403 when logged in but
 * not authorized, and otherwise continues down the chain.
 */
package telnerex.web.cloud.store.server;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Servlet Filter implementation class AppStoreServiceFilter
 */
@WebFilter(filterName="AppStoreServiceFilter",displayName="AppStoreServiceFilter")
public class AppStoreServiceFilter  implements Filter {

	
    /**
     * @see Filter#init(FilterConfig)
     */
    public void init(FilterConfig filterConfig) throws ServletException {

    }

	@Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
            HttpServletRequest request = (HttpServletRequest) servletRequest;
            HttpServletResponse resp = (HttpServletResponse) servletResponse;
            
            if( request.getServletPath().endsWith("appStoreSessionCheck.do")) {
                resp.setCharacterEncoding("UTF-8");
				PrintWriter writer = resp.getWriter();
				// The && short-circuits, so checkAuthorization runs only after checkLogin has
				// found a session.
				writer.write("" + (checkLogin(request) && checkAuthorization(request)));
				writer.flush();
				return;
            }
            // check for login and authorization on all requests except login, so that if you are 
			// already logged in, you don't have to provide again. checks for non-ajax
			// requests - store config and community register(comes directly as a posts)
        	if (!(request.getServletPath().endsWith("appStoreLoginService.do")) && 
					!(request.getServletPath().endsWith("storeconfig.do")) && 
					!(request.getServletPath().endsWith("communityReqDevOp.do"))) {
                if(checkLogin(request)) {
                    if(checkAuthorization(request)) {
                        chain.doFilter(request,servletResponse);
                    }else{
                        resp.sendError(403,"Not authorized to see this content");
                    }
                }else{
                    resp.sendError(401);
                }
        	}else {
                chain.doFilter(request, servletResponse);
        	}
    }

    /**
     * getSession(false) avoids creating a session just to find it empty; a missing session or
     * missing LOGIN_TOKEN_INFO means not logged in.
     */
    private boolean checkLogin(HttpServletRequest request) {

		HttpSession session = request.getSession(false);

		if (session == null || session.getAttribute("LOGIN_TOKEN_INFO") == null) {
            return false;
        }

		return true;
	}
	
	/**
	 * getSession() would create a session if none existed, but both callers reach this only after
	 * checkLogin succeeds; Boolean.TRUE.equals turns a missing or non-Boolean attribute into
	 * false.
	 */
	private boolean checkAuthorization(HttpServletRequest request){

		//check roles
        boolean isAuthorized = Boolean.TRUE.equals(request.getSession().getAttribute("Authorized"));

        return isAuthorized;
	}


    /**
     * @see Filter#destroy()
     */
    public void destroy() {

    }
}
