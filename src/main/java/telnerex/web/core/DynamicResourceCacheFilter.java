/*
 * Servlet filter that sets Cache-Control: no-store on every response, except for JSP paths other
 * than a few entry and error pages. It always passes the request on down the chain.
 */
package telnerex.web.core;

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

@WebFilter(filterName = "dynamicResourceCacheFilter", asyncSupported = true)
public class DynamicResourceCacheFilter implements Filter {

	private final Logger logger = LoggerFactory.getLogger(DynamicResourceCacheFilter.class);

	
	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		HttpServletResponse httpResponse = (HttpServletResponse)resp;
		HttpServletRequest httpReq = (HttpServletRequest) req;
		String pathInfo = httpReq.getServletPath();
			
		boolean addNoCacheHeader = true;
		// /jobs/list.jsp may be cached, while /login/index.jsp, /500.jsp and a non-JSP path such
		// as /api/data get no-store. The test uses endsWith, so any path ending in /index.jsp is
		// excluded.
		if (pathInfo.endsWith(".jsp") && !pathInfo.endsWith("/index.jsp") && !pathInfo.endsWith("/login/index.jsp") && !pathInfo.endsWith("/login/logout.jsp")
				&& !pathInfo.endsWith("/404.jsp") && !pathInfo.endsWith("/500.jsp"))
			{
			addNoCacheHeader = false;
			}
		if (addNoCacheHeader) {
			httpResponse.setHeader("Cache-Control", "no-store");
		}	
		
		chain.doFilter(req, resp);
	}

	@Override
	public void destroy() {

	}

	@Override
	public void init(FilterConfig fConfig) throws ServletException {

	}

}
