/*
 * Sets browser cache headers on each response before passing the request on down the filter chain.
 * By default a response may be cached for one week; when dev mode or the configured
 * static-resource-caching switch is on, it sends no-cache headers and an expiry already in the
 * past instead. Dev mode is read once in init, while the caching switch is checked again on every
 * request.
 */
package telnerex.web.core;

import telnerex.web.core.config.CVCoreConfig;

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

@WebFilter( filterName = "staticResourceCacheFilter", asyncSupported = true)
public class StaticResourceCacheFilter implements Filter {
	private final Logger logger = LoggerFactory.getLogger(StaticResourceCacheFilter.class);
	
	private boolean isDevMode;
	private CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);

	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) 
			throws IOException, ServletException {
		HttpServletResponse httpResponse = (HttpServletResponse)resp;
		HttpServletRequest httpReq = (HttpServletRequest)req;
		
		if(logger.isTraceEnabled()) {
			logger.trace("Setting expires header on " + httpReq.getRequestURI());
		}
		// 1000*60*60*24*7 is 604,800,000 ms, which fits in an int, so the product does not
		// overflow before it is added to the long time.
		long expires = System.currentTimeMillis() + 1000 * 60 * 60  * 24  * 7;
		if(isDevMode || cvConfig.isStaticResourceCachingDisabled()) {
			httpResponse.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
			httpResponse.setHeader("Pragma", "no-cache");
			// An Expires value of 0 is the epoch, so the response counts as already expired.
			expires = 0;
		}
		httpResponse.setDateHeader ("Expires", expires);
		
		chain.doFilter(req, resp);
	}
	
	@Override
	public void destroy() {
	}

	@Override
	public void init(FilterConfig fConfig) throws ServletException {
		// The container calls init before any doFilter, so isDevMode is set before requests are
		// filtered.
		isDevMode = cvConfig.isDevMode();
	}
}
