/*
 * Gates download center pages by the user's capabilities before handing requests down the filter
 * chain. doFilter lets paths that AuthFilter does not report as protected pass straight through.
 * For protected paths, it checks open access, administrative capability or per-package visibility
 * depending on the session flag and the path, then either redirects or continues the chain.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.DCPackage;
import telnerex.web.core.AuthFilter;
import telnerex.web.core.RequestUtil;
import telnerex.web.downloadcenter.util.DCUtil;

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

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "downloadcenterFilter")
public class DownloadCenterFilter implements Filter {

	private final static Logger	logger	= LoggerFactory.getLogger(DownloadCenterFilter.class);
	
	@Inject
	private RequestUtil reqUtil;

	@Override
	public void init(FilterConfig filterConfig)
															throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
																					throws IOException, ServletException {
		logger.debug("DownloadCenter Filter Started...");
		
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		HttpServletResponse httpResponse = (HttpServletResponse) response;

		// getSession() creates a session if none exists, and the attribute is cast to Boolean and
		// unboxed, so a Boolean must already be stored there.
		boolean downloadCenterCap = (Boolean) httpRequest.getSession().getAttribute("INSTALLDOWNLOAD_CAPABILITY");
		boolean redirectToApplication = false;

		if (isProtectedResource(httpRequest)) {			
			if (!downloadCenterCap) {
				// Allow downloadcenter API and servlet request if Open Access is enabled
				ServletContext servletContext = request.getServletContext();
				// With no servlet context, the request passes on; otherwise only an attribute
				// equal to Boolean.TRUE avoids the redirect, so a missing or non-Boolean value
				// redirects.
				if (servletContext != null) {
					if(! ((Boolean.TRUE.equals(servletContext.getAttribute("bEnableOpenAccessDownloadCenter"))))) {
						redirectToApplication = true;
					}
				}
	
			} else if (downloadCenterCap && (httpRequest.getServletPath().contains("createpackage.do")
					|| httpRequest.getServletPath().contains("dcEntityDetails.jsp") || httpRequest.getServletPath().contains("dcConfig.jsp"))) {
	
				// Reached only when the capability flag is true and the path names one of the
				// three admin pages, which require administrative capability.
				Boolean administrativeCapability = DCUtil.getLoggedInUserCapablitityFromSession();
				if (!administrativeCapability) {
					redirectToApplication = true;
				}
			} else if (httpRequest.getServletPath().contains("packageDetails.do")) {
				Boolean administrativeCapability = DCUtil.getLoggedInUserCapablitityFromSession();
				String packageId = httpRequest.getParameter("packageId");
				if (packageId != null && !administrativeCapability) {
					DCPackage retPackage = DCUtil.getPackageIfAllowedForLoggedInUser(Integer.parseInt(packageId));
					if (retPackage == null) {
						redirectToApplication = true;
					}
				} else if (!administrativeCapability) {
					redirectToApplication = true;
				}
			}
			if (redirectToApplication) {
				logger.info("User doesn't have any rights to access download center.");
				// The chain is not called after a redirect, so later filters and the target
				// resource never run.
				httpResponse.sendRedirect(httpRequest.getContextPath()+"/applications");
			} else {
				chain.doFilter(httpRequest, httpResponse);
			}
		}else{
			chain.doFilter(httpRequest, httpResponse);
		}
	}

	private boolean isProtectedResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		boolean isProtected = AuthFilter.isProtectedResource(pathInfo);
		return isProtected;
	}
	

	@Override
	public void destroy() {
	}

}
